/*
 * Wraps a PtrFrameLayout pull-to-refresh container around a HintViewFramelayout content area and
 * adds a load-more footer that slides up when the scrolling view reaches its end. Each constructor
 * supplies the frame, the hint view and the scroll target. init() then builds the header, creates
 * a content view from the ContentType when the hint view has none, and installs the pull handler.
 * A pull calls OnRefreshListener, and reaching the bottom runs the show animation, which then
 * calls OnLoadMoreListener. Callers end each cycle with refreshComplete() or onLoadMoreComplete();
 * the latter slides the footer back out.
 */
package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.component.gridview.SysGridView;
import com.dortalor.ngr_library.utils.LogUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.PtrUIHandler;

public class RefreshHandler {

    public PtrFrameLayout mPtrFrameLayout;
    public HintViewFramelayout mHintView;

    /**
     * Read on every pull check in checkCanDoRefresh, so a change takes effect on the next gesture.
     */
    public boolean isCanRefresh = true;
    /**
     * Read only by ensureContentView, and only when the hint view has no content yet; constructors
     * that take no type keep the RecylerView default.
     */
    private ContentType mContentType = ContentType.RecylerView;
    private RecyclerView mRecyclerView;
    private ListView mListView;
    private ScrollView mScrollView;
    private NestedScrollView mNestedScrollView;
    private SysGridView mSysgridView;
    /**
     * When false, startLoamoreAnim does nothing, so no footer appears and no load-more callback
     * fires.
     */
    private boolean isCanloadmore = true;

    /**
     * ensureHeadView sets this to a RefreshHeader, and init casts it to View for the header, so it
     * must be a View as well as a handler.
     */
    public PtrUIHandler mPtrUIHandler;
    /**
     * init posts a delayed refresh callback only when this is true at the moment init runs.
     */
    public boolean isAutoRefresh;

    private RefreshHandler(){}

    /**
     * Inflates the shared refresh layout; init then reads the hint view from it and creates a
     * content view for contentType if it has none.
     */
    public RefreshHandler(Context context, ContentType contentType){
        mPtrFrameLayout = (PtrFrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_base_refresh,null);
        mContentType  =  contentType;
        init();
    }

    /**
     * Puts contentLayout into the inflated hint view and looks up the RecyclerView by id inside
     * it, so recylerView must be an id in that layout. The list gets a vertical linear layout
     * manager and the load-more scroll listener before init.
     */
    public RefreshHandler(Context context,int contentLayout,int recylerView){
        mPtrFrameLayout = (PtrFrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_base_refresh,null);
        mHintView = (HintViewFramelayout) mPtrFrameLayout.getContentView();
        mHintView.setContentView(contentLayout);
        mRecyclerView = (RecyclerView) mHintView.findViewById(recylerView);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mPtrFrameLayout.getContext(),LinearLayoutManager.VERTICAL,false));
        // The pull check in init tests this view instead of the frame's content view, so it must
        // be the view that actually scrolls.
        mTargetCheckedView = mRecyclerView;
        setRecylerViewOnLoadMore(mRecyclerView);
        init();
    }

    /**
     * The frame's content view must be a HintViewFramelayout. mNestedScrollView is assigned before
     * the listener is attached because the listener reads the field, not its argument.
     */
    public RefreshHandler(Context context,PtrFrameLayout mPtrFrameLayout,NestedScrollView mScrollView){
        this.mPtrFrameLayout = mPtrFrameLayout;
        this.mNestedScrollView = mScrollView;
        mHintView = (HintViewFramelayout) this.mPtrFrameLayout.getContentView();
        mTargetCheckedView =  mScrollView;
        setmNestedScrollViewOnLoadMore(mScrollView);
        init();
    }

    /**
     * Replaces any item animator and layout manager the supplied RecyclerView already had, then
     * attaches the bottom-reached listener.
     */
    public RefreshHandler(Context context,PtrFrameLayout mPtrFrameLayout,RecyclerView mRecyclerView){
        this.mPtrFrameLayout = mPtrFrameLayout;
        this.mRecyclerView = mRecyclerView;
        mHintView = (HintViewFramelayout) this.mPtrFrameLayout.getContentView();
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.mPtrFrameLayout.getContext(),LinearLayoutManager.VERTICAL,false));
        mTargetCheckedView = this.mRecyclerView;
        setRecylerViewOnLoadMore(this.mRecyclerView);
        init();
    }

    /**
     * A plain ScrollView gets no load-more listener here, so only pull-to-refresh applies to it.
     */
    public RefreshHandler(Context context,PtrFrameLayout mPtrFrameLayout,ScrollView mScrollView){
        this.mPtrFrameLayout = mPtrFrameLayout;
        this.mScrollView = mScrollView;
        mHintView = (HintViewFramelayout) this.mPtrFrameLayout.getContentView();
        mTargetCheckedView = mScrollView;
        init();
    }

    public RefreshHandler(Context context,PtrFrameLayout mPtrFrameLayout,SysGridView mSysgridView){
        this.mPtrFrameLayout = mPtrFrameLayout;
        this.mSysgridView = mSysgridView;
        mHintView = (HintViewFramelayout) this.mPtrFrameLayout.getContentView();
        mTargetCheckedView = mSysgridView;
        setlistOnLoadMore(mSysgridView);
        init();
    }

    /**
     * The view whose scroll position decides whether a pull may start; set by the constructors or
     * by ensureContentView.
     */
    View mTargetCheckedView;

    /**
     * The hint view is read from the frame inside init, and content is created from contentType
     * when the hint view is empty.
     */
    public RefreshHandler(PtrFrameLayout mPtrFrameLayout, ContentType contentType){
        this.mPtrFrameLayout = mPtrFrameLayout;
        mContentType = contentType;
        init();
    }

    public PtrFrameLayout getPtrFramlayout() {
        return mPtrFrameLayout;
    }

    public HintViewFramelayout getHintView() {
        return mHintView;
    }

    /**
     * The order matters: ensureHintView must run before ensureContentView, which dereferences
     * mHintView, and ensureHeadView must run before setHeaderView, which would otherwise receive
     * null. Timing values are in milliseconds: the loading state lasts at least 1000, and the
     * closing durations are 200 and 600.
     */
    public void init() {
        ensureHintView();
        ensureHeadView();
        ensureContentView();
        mPtrFrameLayout.setResistance(3);
        mPtrFrameLayout.setLoadingMinTime(1000);
        mPtrFrameLayout.setDurationToClose(200);
        mPtrFrameLayout.setDurationToCloseHeader(600);
        mPtrFrameLayout.setHeaderView((View) mPtrUIHandler);
        mPtrFrameLayout.addPtrUIHandler(mPtrUIHandler);
        // This only invokes the listener and does not pull the header down; the listener is read
        // when the runnable runs, 100 ms later.
        if(isAutoRefresh){
            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mOnRefreshListener!=null){
                        mOnRefreshListener.onRefresh();
                    }
                }
            }, 100);
        }
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only if refreshing is enabled and mTargetCheckedView is at its
                // top. The library's content argument is swapped for that view so that the hint
                // view wrapping the list does not decide.
                return isCanRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, mTargetCheckedView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if(mOnRefreshListener!=null){
                    mOnRefreshListener.onRefresh();
                }
            }
        });
    }

    /**
     * Returns early when the hint view already holds content, so content set by a constructor is
     * kept. For ListView, RecylerView, Gridview and NestedScrollView the getter creates the view
     * on first use. ScrollView, WebView and PinnedSectionListView add nothing and leave
     * mTargetCheckedView as it was.
     */
    private void  ensureContentView() {
        if (mHintView.getContentView() != null) {
            return;
        }
        switch (mContentType) {
            case ListView:
                ListView listView = getListView();
                mHintView.setContentView(listView);
                mTargetCheckedView = listView;
                break;
            case RecylerView:
                mRecyclerView = getRecylerView();
                mHintView.setContentView(mRecyclerView);
                mTargetCheckedView = mRecyclerView;
                break;
            case Gridview:
                SysGridView sysGridView = getGridView();
                mHintView.setContentView(sysGridView);
                mTargetCheckedView = sysGridView;
                break;
            case NestedScrollView:
                NestedScrollView nestedScrollView = getNestedScrollView();
                mHintView.setContentView(nestedScrollView);
                mTargetCheckedView = nestedScrollView;
                break;
            case ScrollView:
                break;
            case WebView:
                break;
        }
    }

    /**
     * Each call builds a new RefreshHeader. Width -1 is MATCH_PARENT, and the height comes from
     * the space_100 dimension read through Config.mContext, which must already be set.
     */
    private void ensureHeadView() {
        RefreshHeader mHeader= new RefreshHeader(mPtrFrameLayout.getContext());
        mHeader.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, Config.mContext.getResources().getDimensionPixelOffset(R.dimen.space_100)));
        mPtrUIHandler = mHeader;
    }

    private void ensureHintView() {
        mHintView = (HintViewFramelayout) mPtrFrameLayout.getContentView();
    }

    /**
     * Builds a transparent list with no divider and an empty selector, places it in the hint view
     * and attaches the load-more scroll listener. The instance is cached in mListView, so
     * getListView returns it afterwards.
     */
    private ListView createListView() {
        mListView = new ListView(mPtrFrameLayout.getContext());
        mListView.setCacheColorHint(0);
        mListView.setDivider(null);
        mListView.setFadingEdgeLength(0);
        mListView.setSelector(mPtrFrameLayout.getResources().getDrawable(R.drawable.emptyselector));
        mListView.setBackgroundColor(0);
        mHintView.setContentView(mListView);
        setlistOnLoadMore(mListView);
        return mListView;
    }

    /**
     * Grid counterpart of createListView, cached in mSysgridView and given the same AbsListView
     * load-more listener.
     */
    private SysGridView createGridView() {
        mSysgridView = new SysGridView(mPtrFrameLayout.getContext());
        mSysgridView.setCacheColorHint(0);
        mSysgridView.setFadingEdgeLength(0);
        mSysgridView.setSelector(mPtrFrameLayout.getResources().getDrawable(R.drawable.emptyselector));
        mSysgridView.setBackgroundColor(0);
        mHintView.setContentView(mSysgridView);
        setlistOnLoadMore(mSysgridView);
        return mSysgridView;
    }

    /**
     * Gets no styling; bottom detection is attached only on API 23 and above.
     */
    private NestedScrollView createNestedScrollView(){
        mNestedScrollView = new NestedScrollView(mPtrFrameLayout.getContext());
        mHintView.setContentView(mNestedScrollView);
        setmNestedScrollViewOnLoadMore(mNestedScrollView);
        return mNestedScrollView;
    }

    /**
     * Same setup as the RecyclerView constructors, a vertical linear layout manager plus default
     * item animator, then cached in mRecyclerView.
     */
    private RecyclerView createRecyclerView() {
        mRecyclerView = new RecyclerView(mPtrFrameLayout.getContext());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mPtrFrameLayout.getContext(), LinearLayoutManager.VERTICAL, false));
        mHintView.setContentView(mRecyclerView);
        setRecylerViewOnLoadMore(mRecyclerView);
        return mRecyclerView;
    }


    /**
     * A lazy getter: the first call creates and installs the list, and later calls return that
     * same instance.
     */
    public ListView getListView() {
        if (mListView != null) {
            return mListView;
        }
        return createListView();
    }

    public SysGridView getGridView() {
        if (mSysgridView != null) {
            return mSysgridView;
        }
        return createGridView();
    }

    public NestedScrollView getNestedScrollView(){
        if(mNestedScrollView!=null) return  mNestedScrollView;
        return createNestedScrollView();
    }

    public RecyclerView getRecylerView() {
        if(mRecyclerView!=null){
            return mRecyclerView;
        }
        return createRecyclerView();
    }

    /**
     * A null listener makes the load-more signal a no-op, although the footer has still been
     * shown.
     */
    private void callLoadmoreListener() {
        if (mOnLoadMore != null){
            mOnLoadMore.onLoadMore();
        }
    }

    /**
     * True while the view can still scroll toward its top. For an AbsListView it is also true when
     * the first visible item is past position 0 or item 0 is shifted up; a first child top of 4
     * with padding top 10 gives true. Other views fall back to scrollY > 0.
     */
    public boolean checkReachTopCanDown(View targetView){
        if (targetView instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) targetView;
            return canScrollVertically(targetView, -1)
                    || absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                    .getTop() < absListView.getPaddingTop());
        } else {
            return canScrollVertically(targetView, -1) || targetView.getScrollY() > 0;
        }
    }

    /**
     * True while more content lies below. For an AbsListView it is false once position count-1 is
     * visible; an empty list gives last visible -1 against count-1 = -1, so false. A ScrollView is
     * at the bottom when scrollY equals child height minus view height, e.g. 1500 - 500 = 1000,
     * and one with no child counts as scrollable. A WebView compares scaled content height with
     * height plus scroll.
     */
    public boolean checkReachBottomCanUp(View view){
        if(view instanceof AbsListView){
            AbsListView absListView = (AbsListView) view;
            boolean canReachbottom = canScrollVertically(view,1)||absListView.getLastVisiblePosition() != (absListView.getCount() -1);
            return canReachbottom;
        }else if(view instanceof WebView){
            WebView webView = (WebView) view;
            if ( canScrollVertically(view,1) || webView.getContentHeight() * webView.getScale() !=(webView.getHeight() + webView.getScrollY()) ){
                return true;
            }else{
                return false;
            }
        }else if(view instanceof ScrollView){
            ScrollView scrollView = (ScrollView) view;
            View scrollViewChild = scrollView.getChildAt(0);
            if (scrollViewChild != null){
                return canScrollVertically(view,1) || scrollView.getScrollY()  != (scrollViewChild .getHeight() - scrollView.getHeight());
            }else{
                return true;
            }
        }else{
            boolean result = canScrollVertically(view,1);
            return result;
        }
    }

    /**
     * A negative direction checks upward scrolling and a positive one downward.
     */
    public boolean canScrollVertically(View view,int f){
        boolean result = ViewCompat.canScrollVertically(view, f);
        return result;
    }

    /**
     * Also replaces mRecyclerView. The bottom check runs on every scroll state change, so reaching
     * the end can trigger it several times; the guards in startLoamoreAnim allow only one footer
     * animation at a time.
     */
    public void setRecylerViewOnLoadMore(RecyclerView recylerView){
        mRecyclerView = recylerView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Long s = System.currentTimeMillis();
                int indx = 0;
                View view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                if (view!=null){
                    indx = recyclerView.getChildAdapterPosition(view);
                }
                // canScrollVertically(1) is false once the last row is fully in view, including
                // when the list is too short to scroll.
                if(!recyclerView.canScrollVertically(1)){
                    startLoamoreAnim();
                }
            }
        });
    }

    /**
     * setOnScrollListener replaces any scroll listener the list had. The check uses the list
     * passed here rather than the callback's argument.
     */
    public void setlistOnLoadMore(final AbsListView listView){
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                boolean canScrollVertically = checkReachBottomCanUp(listView);
                if ( !canScrollVertically){
                    startLoamoreAnim();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

    }

    /**
     * The bottom is reached when scrollY equals child measured height minus view measured height,
     * e.g. 2000 - 800 = 1200. The check reads mNestedScrollView and its first child, so the field
     * must hold this view and that view must have a child. Reaching the top only logs.
     */
    public void setmNestedScrollViewOnLoadMore(NestedScrollView mScrollView){
        // the scroll change listener is only available from API 23
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if(scrollY==mNestedScrollView.getChildAt(0).getMeasuredHeight()-mNestedScrollView.getMeasuredHeight()){
                        LogUtils.w("setmNestedScrollViewOnLoadMore  BOTTOM SCROLL");
                        startLoamoreAnim();
                    }
                    if(scrollY==0){
                        LogUtils.i("setmNestedScrollViewOnLoadMore  TOP SCROLL");
                    }
                }
            });
        }
    }

    /**
     * Non-null only while the footer is sliding out; onLoadMoreComplete checks it so that a second
     * hide is not started.
     */
    ValueAnimator mHideLoadmoreAnim;

    /**
     * Non-null only while the footer is sliding in; startLoamoreAnim checks it so that repeated
     * bottom hits do not restart it.
     */
    ValueAnimator mShowLoadmoreAnim;

    /**
     * Animates a value from 0 to mLoadMoreHeight over 250 ms. The content moves from -height back
     * to 0 while the footer moves from 0 down to height; with height 120, value 60 gives content
     * -60 and footer 60. The footer's loading animation stops only on a normal end, not on cancel.
     */
    private void hideLoadMoreAnim(){
        final View contentView = mHintView.getShowView();
        mHideLoadmoreAnim = ValueAnimator.ofFloat(0,mHintView.mLoadMoreHeight);
        mHideLoadmoreAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ViewHelper.setTranslationY(contentView, value - mHintView.mLoadMoreHeight);
                ViewHelper.setTranslationY(mHintView.mLoadMoreFramlayout, value);
            }
        });
        mHideLoadmoreAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mHideLoadmoreAnim = null;
                mHintView.mLoadMoreFramlayout.stopLoadAnim();
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                mHideLoadmoreAnim = null;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mHideLoadmoreAnim.setInterpolator(new FastOutSlowInInterpolator());
        mHideLoadmoreAnim.setDuration(250);
        mHideLoadmoreAnim.start();
    }

    /**
     * Starts only when no show animation is running, the content sits at translation 0 (footer
     * hidden) and load-more is enabled. The value runs from height to 0, so the content slides up
     * by the footer height while the footer slides into view. The listener fires when the 250 ms
     * animation ends, not when the bottom is hit; a cancelled show fires nothing.
     */
    private void startLoamoreAnim(){
        // The footer layout must exist before mLoadMoreFramlayout and mLoadMoreHeight are read
        // below.
        mHintView.ensureLoadmoreLayout();
        if(mShowLoadmoreAnim==null&&ViewHelper.getTranslationY(mHintView.getShowView())==0&&isCanloadmore){
            final View contentview = mHintView.getShowView();
            mShowLoadmoreAnim = ValueAnimator.ofFloat(mHintView.mLoadMoreHeight,0);
            mShowLoadmoreAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    ViewHelper.setTranslationY(contentview, value - mHintView.mLoadMoreHeight);
                    ViewHelper.setTranslationY(mHintView.mLoadMoreFramlayout, value);
                }
            });
            mShowLoadmoreAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mHintView.mLoadMoreFramlayout.startLoadAnim();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mShowLoadmoreAnim=null;
                    callLoadmoreListener();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    mShowLoadmoreAnim = null;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mShowLoadmoreAnim.setInterpolator(new FastOutSlowInInterpolator());
            mShowLoadmoreAnim.setDuration(250);
            mShowLoadmoreAnim.start();
        }
    }

    /**
     * Does not hide a footer that is already showing.
     */
    public void setCanLoadMore(boolean isCanloadmore){
        this.isCanloadmore = isCanloadmore;
    }

    /**
     * Each call with true posts one onRefresh call 100 ms later; the header is not shown.
     */
    public void setAutoRefresh(boolean isAutoRefresh){
        this.isAutoRefresh = isAutoRefresh;
        if(isAutoRefresh){
            mPtrFrameLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mOnRefreshListener!=null){
                        mOnRefreshListener.onRefresh();
                    }
                }
            }, 100);
        }
    }

    public void setCanRefresh(boolean isCanRefresh){
        this.isCanRefresh = isCanRefresh;
    }

    private OnLoadMoreListener  mOnLoadMore;

    public void setOnloadMoreListener(OnLoadMoreListener onloadMore){
        mOnLoadMore = onloadMore;
    }

    private OnRefreshListener  mOnRefreshListener;
    public void setOnRefreshListener(OnRefreshListener onRefreshListener){
        mOnRefreshListener = onRefreshListener;
    }

    /**
     * Does nothing when no footer was ever created or the content is at 0, that is, with the
     * footer hidden. A show animation still moving, with translation neither 0 nor
     * mLoadMoreHeight, is cancelled first so two animations do not drive the same views. The hide
     * then starts unless one is already running.
     */
    public void onLoadMoreComplete(){
        if(mHintView.mLoadMoreFramlayout==null) return;
        if(ViewHelper.getTranslationY(mHintView.getShowView())==0)return;
        if(mShowLoadmoreAnim!=null&&ViewHelper.getTranslationY(mHintView.getShowView())!=0&&ViewHelper.getTranslationY(mHintView.getShowView())!=mHintView.mLoadMoreHeight){
            mShowLoadmoreAnim.cancel();
            mShowLoadmoreAnim=null;
        }
        if(mHideLoadmoreAnim!=null) return;
        hideLoadMoreAnim();
    }

    /**
     * Ends the frame's refreshing state and leaves the load-more footer untouched.
     */
    public void refreshComplete(){
        mPtrFrameLayout.refreshComplete();
    }

    public interface OnRefreshListener{
        void onRefresh();
    }

    public interface OnLoadMoreListener{
        void onLoadMore();
    }

    /**
     * ensureContentView builds content only for ListView, RecylerView, Gridview and
     * NestedScrollView; the other values leave the content to the caller.
     */
    public enum ContentType {
        PinnedSectionListView,ListView, RecylerView, ScrollView, WebView, Gridview,NestedScrollView
    }
}
