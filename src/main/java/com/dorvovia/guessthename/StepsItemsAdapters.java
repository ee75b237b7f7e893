/*
 * Adapts a list of Steps_items to a list view, with one row per item and the position used as the
 * row id. Each row shows the section name in a font loaded from assets, the score text, and lock
 * and star icons chosen from the item's two flags. The adapter keeps the list it was given and
 * reads it on every call, so the row count and contents follow that list.
 */
package com.dorvovia.guessthename;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class StepsItemsAdapters extends BaseAdapter {
    private List<Steps_items> mStepsItemsList;
    private Context mcontext;

    /**
     * The context is used both to inflate rows and to reach the font assets.
     */
    public StepsItemsAdapters(Context mcontext, List<Steps_items> mStepsItemsList){
        this.mcontext=mcontext;
        this.mStepsItemsList=mStepsItemsList;
    }


    @Override
    public int getCount() {
        return mStepsItemsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStepsItemsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
         // A fresh row is inflated on each call and the passed-in view is replaced, so no icon or
         // text carries over from an earlier row.
         view = View.inflate(mcontext,R.layout.item_steps_list, null);
        TextView tvSection=view.findViewById(R.id.tvSection);
        TextView tvScoreState=view.findViewById(R.id.tvScoreState);
        ImageView ivLockState=view.findViewById(R.id.ivLockState);
        ImageView ivStarState=view.findViewById(R.id.ivStarState);

        tvSection.setText(mStepsItemsList.get(pos).getSection());
        // The font file is loaded from assets again for every row that is drawn.
        Typeface font= Typeface.createFromAsset(mcontext.getAssets(),"fonts/Gabriola.otf");
        tvSection.setTypeface(font);
        tvScoreState.setText(mStepsItemsList.get(pos).getScoreState());

        // An item with lockState true shows the login icon, and one with false shows the locked
        // icon.
        if(mStepsItemsList.get(pos).getLockState()){
            ivLockState.setImageResource(R.drawable.login);
        }
        else{
            ivLockState.setImageResource(R.drawable.locked);
        }
        // The two branches cover true and false, so every row gets one of the two star images.
        if(mStepsItemsList.get(pos).getStarState()){
                ivStarState.setImageResource(R.drawable.star);
        }
        else if(!mStepsItemsList.get(pos).getStarState()){
                ivStarState.setImageResource(R.drawable.star_off);
        }
        return view;
    }
}
