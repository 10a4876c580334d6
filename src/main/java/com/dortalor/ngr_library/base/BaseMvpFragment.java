package com.dortalor.ngr_library.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * Base of the fragments that work with a presenter. onCreateView inflates getLayoutId and hands
 * the root to initView before returning it, so the fields initView sets are ready in onResume.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {

    protected P mPresenter;

    protected Context mContext;

    /**
     * Completes in onDestroy, which disposes every stream bound through bindAutoDispose.
     */
    private final CompletableSubject mDestroyScope = CompletableSubject.create();

    public abstract int getLayoutId();

    protected abstract void initView(View rootView);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView);
        return rootView;
    }

    /**
     * For {@code .as(bindAutoDispose())}: the subscription is disposed when the fragment is
     * destroyed.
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

    @Override
    public void onDestroy() {
        mDestroyScope.onComplete();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
