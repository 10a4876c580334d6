/*
 * Supplies one step of a guide overlay by implementing the guideview Component. getView inflates
 * layer_frends_1_2 as a clickable panel, and the four getters return fixed placement values:
 * anchor 2, fit position 16, no X offset and a Y offset of 10. A click on the panel is passed on
 * to the registered listener.
 */
package com.meldenia.xjsh.ui.home.guidance.simple;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.binioter.guideview.Component;
import com.meldenia.xjsh.R;

public class SimpleComponent_1_2 implements Component {
    private OnItemClickListener mListener;
    /**
     * Call this before the panel can be clicked, because the click handler calls mListener without
     * a null check.
     */
    public void setOnItemCliclListener(OnItemClickListener mListener){
        this.mListener = mListener;
    }



    @Override
    public View getView(LayoutInflater inflater) {
        LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_frends_1_2, null);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.OnitemClick();
            }
        });
        return ll;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 16;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }
    public interface OnItemClickListener{
        void OnitemClick();
    }
}
