package com.dortalor.ngr_library.component.hintview;

import android.view.View;

/**
 * The overlays a content frame can show over its content.
 */
public interface HintView {
    void showEmptyView(View.OnClickListener listener);

    void showLoadingView();

    void showErrorView(View.OnClickListener listener);

    void showContent();
}
