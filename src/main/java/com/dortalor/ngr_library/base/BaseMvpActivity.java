package com.dortalor.ngr_library.base;

import com.dortalor.ngr_library.component.hintview.HintViewFramelayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * Base of the screens that work with a presenter. The lifecycle is BaseActivity's: resloveIntent,
 * then the layout and initView when getLayoutId is not 0. A screen that wants a presenter creates
 * it and attaches itself in initView; onDestroy detaches it, if there is one.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {

    protected P mPresenter;

    /**
     * Completes in onDestroy, which disposes every stream bound through bindAutoDispose.
     */
    private final CompletableSubject mDestroyScope = CompletableSubject.create();

    /**
     * For {@code .as(bindAutoDispose())}: the subscription is disposed when the screen is
     * destroyed, so a late reply no longer reaches its views.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(mDestroyScope);
    }

    /**
     * Height of the system status bar in pixels, 0 if the system does not define one.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Sets the layout inside a HintViewFramelayout whose title bar is shown above it.
     */
    public void setContentViewWithHintActionBar(int layoutId) {
        HintViewFramelayout hintView = new HintViewFramelayout(this);
        hintView.setContentView(layoutId);
        hintView.showActionbar();
        setContentView(hintView);
    }

    @Override
    protected void onDestroy() {
        mDestroyScope.onComplete();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
