package com.dortalor.ngr_library.component;

import android.widget.BaseAdapter;

/**
 * Base of the library's list adapters.
 */
public abstract class SysBaseAdapter extends BaseAdapter {
}
