// Stand-in for Google's Mobile Ads SDK, which no package registry here serves: a request that
// carries nothing, since the stand-in fetches no ads.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
