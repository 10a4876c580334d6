/*
 * Holds the presenter's view from attachView until detachView, which the base screens call in
 * onDestroy.
 */
package com.dortalor.ngr_library.base;

public class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
