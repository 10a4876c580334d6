/*
 * Patch of ultra-ptr 1.0.11's PtrUIHandler (served; this source replaces its class in the build).
 * The project's RefreshHeader implements the two-argument onUIRefreshComplete; the library's frame
 * keeps calling the one-argument form, which hands on to it.
 */
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame, boolean isHeader);

    default void onUIRefreshComplete(PtrFrameLayout frame) {
        onUIRefreshComplete(frame, true);
    }

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
