/*
 * Wraps a content view in a FrameLayout and places empty, error or loading overlays over it, with
 * an optional action bar and a bottom load-more view. Each show method first removes the other
 * overlays from their parent, then adds its own through addViewInternal, which pushes it below the
 * action bar unless overlay mode is on. showContent removes every overlay so the content beneath
 * is seen. The content view comes from the first inflated child or from setContentView, while the
 * empty, error and loading views are built once in init and reused. The action bar is inflated
 * lazily, and showing or hiding it rewrites the params of the attached content, empty and loading
 * views so their top margins follow it.
 */
package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.component.listener.NoDoubleClickListener;

public class HintViewFramelayout extends FrameLayout implements HintView {

    /**
     * Set from the first XML child in onFinishInflate or by setContentView; none of the show
     * methods remove it.
     */
    View mContentView;
    /**
     * The empty and error views are inflated from the same layout but are separate instances.
     */
    View mEmptyView;
    View mErrorView;
    MainLoadingView mLoadingView;
    /**
     * Read from R.dimen.top_bar_height in init; setActionBarHeight affects only later margin and
     * bar-size updates.
     */
    int mActionBarHeight;
    int mLoadMoreHeight;
    ActionbarFrameLayout mActionbarView;
    /**
     * Created by the first ensureLoadmoreLayout call and never recreated.
     */
    MainLoadingView mLoadMoreFramlayout;


    public void setMainContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public View getContentView() {
        return mContentView;
    }

    public HintViewFramelayout(Context context) {
        super(context);
        init();
    }

    public HintViewFramelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HintViewFramelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HintViewFramelayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child becomes content; any further XML children stay as ordinary
        // children.
        if(getChildCount()>0) {
            mContentView = getChildAt(0);
        }
    }

    private void init() {
        // The overlays exist from construction on, so every show method can be called before the
        // first layout.
        createHintView();
        mActionBarHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.top_bar_height);
    }

    private void createHintView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mLoadingView = new MainLoadingView(getContext());
        LayoutParams layoutParams1 = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.CENTER;
        mLoadingView.setLayoutParams(layoutParams1);
        // Being clickable, the full-size loading view takes touches, so the content under it gets
        // no taps while it shows.
        mLoadingView.setClickable(true);

        // Inflated with this frame as parent but not attached, so they get FrameLayout params
        // without joining the hierarchy yet.
        mEmptyView = inflater.inflate(R.layout.layout_emptyview, this, false);
        mErrorView = inflater.inflate(R.layout.layout_emptyview, this, false);;
    }

    protected FrameLayout.LayoutParams generateLayoutParams(int height,int gravity) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        lp.gravity = gravity;
        return lp;
    }

    public void removeFromParent(View view){
        // Does nothing for null, and detaches the view from whatever ViewGroup holds it, not only
        // from this one.
        if(view==null){
            return;
        }
        final ViewParent parent = view.getParent();
        if(parent!=null&&parent instanceof ViewGroup){
            ((ViewGroup)parent).removeView(view);
        }
    }


    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    private void addViewInternal(View view ){
        // Detaching first lets a view that is already attached here or elsewhere be added again,
        // since addView rejects a child that still has a parent.
        removeFromParent(view);
        FrameLayout.LayoutParams layoutParams;
        if(view.getLayoutParams()==null){
            layoutParams = generateDefaultLayoutParams();
        }else{
            // An existing params object must be a FrameLayout.LayoutParams for this cast, and it
            // is changed in place.
            layoutParams = (LayoutParams) view.getLayoutParams();
        }
        // With the action bar hidden or in overlay mode, the view keeps the top margin its params
        // already carry.
        if(isShowActionbar()&&!isActionBarOverlay) {
            layoutParams.topMargin = mActionBarHeight;
        }
        addView(view, layoutParams);
    }

    @Override
    public void showEmptyView(final View.OnClickListener listener) {
        removeFromParent(mErrorView);
        removeFromParent(mLoadingView);
        addViewInternal(mEmptyView);
        // findViewById searches the whole frame, content included. A custom empty view may have no
        // view with this id.
        ImageView hintImage = (ImageView) HintViewFramelayout.this.findViewById(R.id.iv_empty_img);
        if (hintImage != null) {
            hintImage.setVisibility(GONE);
        }
        // A null listener still installs a handler that does nothing, which leaves the empty view
        // clickable.
        mEmptyView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                if(listener!=null){
                    listener.onClick(v);
                }
            }
        });
    }

    public void showEmptyView(int imgOff, String hint, final View.OnClickListener listener) {
        showEmptyView(listener);
        // The empty view must contain both iv_empty_img and tv_empty_hint, as these lookups are
        // used without a null check.
        ImageView hintImage = (ImageView) HintViewFramelayout.this.findViewById(R.id.iv_empty_img);
        // An image id of 0 or less hides the image; a null hint keeps the text already shown.
        if(imgOff > 0 ) {
            hintImage.setImageResource(imgOff);
            hintImage.setVisibility(VISIBLE);
        }else
            hintImage.setVisibility(GONE);

        TextView emptyHint = (TextView) HintViewFramelayout.this.findViewById(R.id.tv_empty_hint);
        if(hint != null) {
            emptyHint.setText(hint);
        }
    }

    public void showEmptyView(int imgOff, String hint, String actionText, final View.OnClickListener listener) {
        // The whole empty view gets a do-nothing handler here; the listener goes only to the
        // action text.
        showEmptyView((View.OnClickListener) null);

        final ImageView hintImage = (ImageView) HintViewFramelayout.this.findViewById(R.id.iv_empty_img);
        hintImage.setImageResource(imgOff);

        if(imgOff > 0 ) {
            hintImage.setVisibility(VISIBLE);
        }else
            hintImage.setVisibility(GONE);


        if(hint != null) {
            ((TextView)HintViewFramelayout.this.findViewById(R.id.tv_empty_hint)).setText(hint);
        }

        final TextView mTv_Action = (TextView) HintViewFramelayout.this.findViewById(R.id.mTv_Action);
        // The action text shows only when there is both a listener and a view with mTv_Action;
        // otherwise it is hidden if present.
        if(listener != null && mTv_Action != null) {
            mTv_Action.setVisibility(VISIBLE);
            mTv_Action.setText(actionText);
            mTv_Action.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onClickInternal(View v) {
                    listener.onClick(v);
                }
            });
        } else if (mTv_Action != null)
            mTv_Action.setVisibility(GONE);
    }

    /**
     * Shows the new view at once with a do-nothing handler, which also removes the error and
     * loading views.
     */
    public void setCustomEmptyView(View view) {
        if(mEmptyView!=null){
            removeFromParent(mEmptyView);
        }
        mEmptyView = view;
        showEmptyView((View.OnClickListener) null);
    }

    /**
     * The new content is appended after the existing children, so it draws above views added
     * earlier, including an overlay already showing.
     */
    public void setContentView(View view) {
        removeFromParent(mContentView);
        mContentView = view;
        addViewInternal(mContentView );
    }

    /**
     * Same as the View variant, but inflates the layout with this frame's params and forwards
     * clicks to the listener.
     */
    public void setCustomEmptyView(int layoutId, View.OnClickListener listener) {
        if(mEmptyView!=null){
            removeFromParent(mEmptyView);
        }
        mEmptyView = LayoutInflater.from(getContext()).inflate(layoutId,HintViewFramelayout.this,false);
        showEmptyView(listener);
    }

    private long lastShowTime;
    /**
     * Incremented by every showLoadingView and only compared for equality, so wrapping past the
     * int range does not matter.
     */
    private int mLoadingShows;
    @Override
    public void showLoadingView() {
        removeFromParent(mErrorView);
        removeFromParent(mEmptyView);
        addViewInternal(mLoadingView);
        // Start time used by hideLoadingView's 1000 ms check.
        lastShowTime = SystemClock.uptimeMillis();
        mLoadingShows++;
    }

    /**
     * If shown less than 1000 ms ago, removal waits 500 ms. Example: hide at 300 ms means removal
     * about 800 ms after showing. A delayed removal is dropped if loading was shown again meanwhile.
     */
    public void hideLoadingView(){
        long curTime = SystemClock.uptimeMillis();
        if(curTime-lastShowTime<1000){
            // Captured now so the delayed task can tell whether showLoadingView ran again in the
            // meantime.
            final int shows = mLoadingShows;
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (shows == mLoadingShows) {
                        removeFromParent(mLoadingView);
                    }
                }
            },500);
            return;
        }
        removeFromParent(mLoadingView);
    }



    @Override
    public void showErrorView(final View.OnClickListener listener) {
        removeFromParent(mEmptyView);
        removeFromParent(mLoadingView);
        // The error view starts from the same layout content as the empty view but keeps its own
        // click handler.
        addViewInternal(mErrorView);
        mErrorView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                if(listener!=null){
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public void showContent() {
        removeFromParent(mEmptyView);
        removeFromParent(mErrorView);
        removeFromParent(mLoadingView);
    }


    public void ensureLoadmoreLayout(){
        if(mLoadMoreFramlayout!=null){
            return;
        }
        mLoadMoreFramlayout = new MainLoadingView(getContext());
        LayoutParams layoutParams1 = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams1.gravity = Gravity.CENTER;
        mLoadingView.setLayoutParams(layoutParams1);
        // A fresh view has no parent, so it is added here full width, loadmoreHeight tall and at
        // the bottom, then shifted down by its own height so it starts just below the visible
        // area.
        if(mLoadMoreFramlayout.getParent()==null){
            mLoadMoreHeight = getResources().getDimensionPixelOffset(R.dimen.loadmoreHeight);
            addView(mLoadMoreFramlayout,generateLayoutParams(mLoadMoreHeight, Gravity.BOTTOM));
            ViewHelper.setTranslationY(mLoadMoreFramlayout,mLoadMoreHeight);
        }
        // Moves it to the end of the child list so it draws above content and overlays.
        bringChildToFront(mLoadMoreFramlayout);
    }

    public View getShowView() {
        // Returns the first child in index order that is not the load-more view, but only with at
        // least two children; with zero or one child it returns null even if that child is the
        // content.
        final int lastChildIndex = getChildCount();

        if(lastChildIndex > 1) {
            for(int i=0;i<lastChildIndex;i++){
                View child = getChildAt(i);
                if(child!= mLoadMoreFramlayout){
                    return child;
                }
            }
        }
        return null;
    }

    public int getActionBarHeight(){
        return mActionBarHeight;
    }

    public void setActionBarHeight(int height){
        mActionBarHeight = height;
    }

    /**
     * No gravity is set, so FrameLayout places the view at the top; used for the fixed-height
     * action bar.
     */
    protected FrameLayout.LayoutParams generateLayoutParams(int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,height);
        return lp;
    }

    protected FrameLayout.LayoutParams generateLayoutParamsWithMargin(int marginTop,int marginBottom,int gravity) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = marginTop;
        lp.bottomMargin = marginBottom;
        lp.gravity = gravity;
        return lp;
    }


    /**
     * Takes a dimension resource id, not pixels. Replaces the content params with full-size ones
     * anchored to the bottom and keeps the current top margin; mContentView must be set and hold
     * FrameLayout params.
     */
    public void setContentViewBottomMargin(int pixOffsetId){
        int topMargin = ((LayoutParams)(mContentView.getLayoutParams())).topMargin;
        int bottomMargin = getResources().getDimensionPixelOffset(pixOffsetId);
        mContentView.setLayoutParams(generateLayoutParamsWithMargin(topMargin, bottomMargin, Gravity.BOTTOM));
    }

    public LayoutParams generateLayoutParamsMarginBottom(int marginBottom,int gravity) {
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = marginBottom;
        layoutParams.gravity = gravity;
        return layoutParams;
    }

    /**
     * Creating, showing and applying margins happen as a side effect of this getter.
     */
    public ActionbarFrameLayout getActionBar(){
        showActionbar();
        return mActionbarView;
    }

    public boolean isShowActionbar(){
        // Counts as shown only when created, VISIBLE and attached to some parent.
        return mActionbarView!=null&& mActionbarView.getVisibility()==VISIBLE&&mActionbarView.getParent()!=null;
    }

    public void setContentView(int layoutResID) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(layoutResID, HintViewFramelayout.this, false);
        setContentView(view);
    }

    public void hideActionBar(){
        // Hides only while the bar is attached here and VISIBLE; either way the attached views
        // then get a top margin of 0.
        if(mActionbarView != null
                && mActionbarView.getParent()==this
                && mActionbarView.getVisibility() == VISIBLE) {
            mActionbarView.setVisibility(GONE);
        }
        boolean tmp = isActionBarOverlay;
        changeAllViewSize(true);
    }

    public void showActionbar() {
        ensureActionbarView();
        // An INVISIBLE bar is left as it is; only GONE is switched to VISIBLE.
        if(mActionbarView.getVisibility()==GONE){
            mActionbarView.setVisibility(VISIBLE);
        }
        // Outside overlay mode this gives the attached views a top margin equal to the action bar
        // height.
        changeAllViewSize(isActionBarOverlay);
        // The bar is inserted at index 0, so this is needed for it to draw above content and
        // overlays.
        bringChildToFront(mActionbarView);

    }

    private void changeAllViewSize(boolean overlay){

        changeViewSize(mContentView,overlay);
        changeViewSize(mEmptyView,overlay);
        changeViewSize(mLoadingView,overlay);
    }

    /**
     * Set only by setActionBarOverlay; when true, views fill the frame from the top and the bar
     * sits over them.
     */
    boolean isActionBarOverlay;
    /**
     * 设置全屏包括actionbar
     */
    public void setActionBarOverlay() {
        isActionBarOverlay = true;
        showActionbar();

    }

    public void changeViewSize(View view,boolean isActionbarOverlay){
        // Detached views are skipped; addViewInternal sets their margin when they are shown.
        if(view==null||view.getParent()==null ){
            return;
        }
        // Fresh params replace the old ones, so gravity and bottom margin set earlier, such as by
        // setContentViewBottomMargin, are lost.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if(isActionbarOverlay){
            layoutParams.topMargin = 0 ;
        } else {
            layoutParams.topMargin = mActionBarHeight;
        }
        view.setLayoutParams(layoutParams);
    }


    /**
     * 显示ActionbarView
     */
    private void ensureActionbarView() {
        // Inflated once and inserted at index 0, under later children until brought to front, with
        // a fixed height of mActionBarHeight.
        if(mActionbarView==null) {
            mActionbarView = (ActionbarFrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_actionbarview, this, false);
            FrameLayout.LayoutParams layoutParams = generateLayoutParams(mActionBarHeight);
            addView(mActionbarView, 0, layoutParams);
        }
        // Re-attaches the bar if it was removed from its parent after creation.
        if(mActionbarView!=null&&mActionbarView.getParent()==null){
            addView(mActionbarView, 0, generateLayoutParams(mActionBarHeight));
        }

    }

    public void bringActionBarToFront() {
        bringChildToFront(mActionbarView);
    }

    public void changEmptyViewTop(final View bellowView) {
        // Deferred to the next animation frame so that bellowView has been laid out and its bottom
        // is current.
        mEmptyView.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                // getBottom is relative to bellowView's own parent, and mEmptyView must already
                // hold FrameLayout params. Example: bottom 300 with a 48 px bar shown outside
                // overlay mode gives a top margin of 348; otherwise it is 300.
                int bellowBottom  = bellowView.getBottom();
                //重新为emptyView 摆放位置
                LayoutParams layoutParams = (LayoutParams) mEmptyView.getLayoutParams();
                if(isShowActionbar()&&!isActionBarOverlay) {
                    layoutParams.topMargin  = bellowBottom + mActionBarHeight;
                } else {
                    layoutParams.topMargin  = bellowBottom;
                }
                mEmptyView.setLayoutParams(layoutParams);
            }
        });
    }

}
