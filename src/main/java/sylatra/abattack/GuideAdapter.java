/*
 * Adapts a list of ExerciseGuideType entries to an Android adapter view, producing one
 * guide_layout view per entry with its title text and demonstration image.
 */
package sylatra.abattack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GuideAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Held by reference, not copied; getCount and getView read it directly.
     */
    ArrayList<ExerciseGuideType> guides;

    public GuideAdapter (Context mContext, ArrayList<ExerciseGuideType> guides){
        this.mContext = mContext;
        this.guides = guides;
    }
    @Override
    public int getCount() {
        return guides.size();
    }

    @Override
    public Object getItem(int position) {
        // Nothing is returned per item; getView reads guides by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so each returned view
        // is independent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.guide_layout, null);
        TextView title = (TextView) view.findViewById(R.id.GVTitleTextView);
        ImageView image = (ImageView) view.findViewById(R.id.GVImageView);
        title.setText(guides.get(position).title);
        image.setImageResource(guides.get(position).demonstrationGif);
        return  view;
    }
}
