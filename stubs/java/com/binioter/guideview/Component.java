/*
 * Stand-in for the overlay guide SDK com.binioter.guideview (no registry serves it): one piece of a
 * guide, a view that Guide places beside the highlighted target.
 */
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    /** The piece's view; it is measured with wrap_content. */
    View getView(LayoutInflater inflater);

    /** The side of the target it goes to: 1 left, 2 top, 3 right, 4 bottom, 5 over the target. */
    int getAnchor();

    /** Its alignment along that side: 16 start, 32 center, 48 end. */
    int getFitPosition();

    /** Moves it right by this many dp after placing. */
    int getXOffset();

    /** Moves it down by this many dp after placing. */
    int getYOffset();
}
