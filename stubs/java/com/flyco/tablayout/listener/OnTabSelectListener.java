/*
 * Stand-in for the tab strip SDK com.flyco.tablayout (the served build is AndroidX): the callback
 * of a tap on a tab.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped; the pager has moved to it. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
