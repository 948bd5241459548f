// Stand-in for Google's Mobile Ads SDK, which no package registry here serves: an empty banner
// view that a layout can hold. It uses no network and shows no ad content.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        // Nothing to fetch: the banner stays empty.
    }
}
