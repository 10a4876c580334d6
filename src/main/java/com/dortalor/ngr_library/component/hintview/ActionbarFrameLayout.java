/*
 * A title bar built on FrameLayout, driving four children that onFinishInflate looks up by id: a
 * title TextView, a LinearLayout of actions, an EditText and a navigation ImageView. Nearly every
 * public method touches those children, so it must run after inflation. createAction turns each
 * Action into a TextView (when its title is non-empty) or an ImageView, tags the view with the
 * Action, and inserts it into the container. Later calls find actions by child index or by
 * matching that tag. Text colors come from mActionBarStyle when each view is created; dispatchDraw
 * paints a bottom line only while isShowBottomLine is true.
 */
package com.dortalor.ngr_library.component.hintview;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.component.listener.NoDoubleClickListener;
import com.dortalor.ngr_library.component.textview.TextSpan;
import com.dortalor.ngr_library.utils.CompatUtil;
import com.dortalor.ngr_library.utils.DensityUtil;

public class ActionbarFrameLayout extends FrameLayout {
    private int mActionBarHeight;
    private TextView mTvTitle;
    /**
     * Each child added by createAction carries its Action as its tag; the hide, show, replace and
     * remove methods rely on that tag.
     */
    private LinearLayout mActionsView;   //采用为每个action单独设置tag的方式

    /**
     * Thickness of the bottom line in pixels, computed once from DensityUtil.dip2px(1).
     */
    private static final int LINE_HEIGHT = DensityUtil.dip2px(1);
    private ColorDrawable mBottomLineDrawable;
    private ImageView mNaviaationView;
    private EditText mEtActionBar;

    /**
     * createAction reads this when it builds a text action. updateStyle has no Light branch, so
     * switching to Light leaves existing views as they are.
     */
    private ActionBarStyle mActionBarStyle = ActionBarStyle.Dark;  //默认actionbar的风格是Dark

    public enum ActionBarStyle {
        Dark,
        Light
    }

    /**
     * updateStyle touches the child views, so this must not be called before onFinishInflate.
     */
    public void setActionBarStyle(ActionBarStyle actionBarStyle) {
        this.mActionBarStyle = actionBarStyle;
        updateStyle();

    }

    /***
     * 设置ActionBar的navigation的返回图标
     */
    public void setNaviaationDrawable(@DrawableRes int drawableRes) {
        // LEFT gravity pins the bitmap to the left edge of the navigation view's background
        // instead of stretching it.
        setActionBack(mNaviaationView, drawableRes, Gravity.LEFT);
    }

    /**
     * Only Dark does anything: it sets a white background, sets the title color, gives every
     * TextView action a single color and resets the navigation icon. Any other style falls through
     * unchanged.
     */
    public void updateStyle() {
        int actionCount = mActionsView.getChildCount();
        switch (mActionBarStyle) {
            case Dark:
                setBackgroundColor(getResources().getColor(R.color.white));
                mTvTitle.setTextColor(getResources().getColor(R.color.ngr_titlebarMainTextColor));

                if (actionCount > 0) {
                    for (int i = 0; i < actionCount; i++) {
                        View actionView = mActionsView.getChildAt(i);
                        if (actionView instanceof TextView) {
                            ((TextView) actionView).setTextColor(getResources().getColor(R.color.ngr_titlebarMainTextColor));
                        }
                    }
                }
                // 更换一下导航图标
                setNaviaationDrawable(R.drawable.ngr_entrysource_back_white);  //返回图标
                break;
            default:
                break;
        }
    }

    public ActionbarFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public ActionbarFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionbarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ActionbarFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from every constructor but reads only resources, because the child views do not exist
     * until inflation finishes.
     */
    private void init(Context context) {
        mActionBarHeight = context.getResources().getDimensionPixelOffset(R.dimen.top_bar_height);
        mBottomLineDrawable = new ColorDrawable(getResources().getColor(R.color.ngr_textColorSecondary));
    }


    // ********************************************标题相关

    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
        mTvTitle.setLines(1);  //1行显示
        mTvTitle.setVisibility(VISIBLE);
        // This resets the size to textsize_36 on every call, overriding an earlier setTitleSize;
        // call setTitleSize after setTitle.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_36));
    }

    public void setTitleSize(int sizePs) {
        // The value is taken as raw pixels, not sp.
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePs);
    }

    /***
     * 标题设置多行 第二行不同的大小显示
     */
    public void setTitleMultLine(CharSequence title, CharSequence subTitle) {
        // The subtitle is prefixed with a newline so it lands on the second of two lines, sized
        // textsize_24 against textsize_36 for the title. A null title or subTitle throws on
        // toString().
        mTvTitle.setLines(2);  //2行显示
        TextSpan.setTextSize(mTvTitle, title.toString(), "\n" + subTitle.toString(),
                getResources().getDimensionPixelSize(R.dimen.textsize_36),
                getResources().getDimensionPixelSize(R.dimen.textsize_24));
        mTvTitle.setVisibility(VISIBLE);
    }

    public CharSequence getTitle() {
        return mTvTitle.getText();
    }

    public View getTitleView() {
        return mTvTitle;
    }

    public void animTitleTextView(float percentage) {
        // Shifts the title down by its bottom edge times percentage; for example, height 40 and
        // top 10 at 0.5 give a 25 px shift. From 0 to 0.8, alpha fades linearly from 1 to 0 (0.4
        // gives 1 - 0.4 * 1.25 = 0.5). At -0.2 or below, alpha is 1.2 - |p| (-0.7 gives 0.5).
        // Between the two ranges, alpha keeps its previous value.
        float translationY = (mTvTitle.getHeight() + mTvTitle.getTop())
                * percentage;
        ViewHelper.setTranslationY(mTvTitle, translationY);
        if (percentage >= 0 && percentage <= 0.8f) {
            ViewHelper.setAlpha(mTvTitle, 1 - percentage * (1 / 0.8f));
        } else if (percentage <= -0.2f) {
            ViewHelper.setAlpha(mTvTitle, 1.2f - Math.abs(percentage));
        }
    }

    // ********************************************输入框相关

    /***
     * actionbar可输入
     */
    public EditText getEditText() {
        // 隐藏Titleview
        mEtActionBar.setVisibility(VISIBLE);
        // Calling this getter also swaps the title out for the edit box; setTitle shows the title
        // again but does not hide the edit box.
        mTvTitle.setVisibility(GONE);
        return mEtActionBar;
    }

    // ********************************************Action添加 隐藏  删除相关

    /**
     * 添加一个action，添加在右边的最后
     *
     * @param action action
     */
    public void addAction(Action action) {
        addAction(action, mActionsView.getChildCount());
    }

    /**
     * 隐藏某个Action
     *
     * @param itemPosition
     */
    public void hideAcitonAt(int itemPosition) {
        final int childCount = mActionsView.getChildCount();
        // An index outside the children is ignored silently, as is a child whose tag is not an
        // Action.
        if (itemPosition < 0 || itemPosition >= childCount)
            return;
        View actionView = mActionsView.getChildAt(itemPosition);
        if (actionView.getTag() == null || !(actionView.getTag() instanceof Action)) {
            return;
        }
        actionView.setVisibility(GONE);
    }

    /**
     * 显示某个Action
     *
     * @param itemPosition
     */
    public void showAcitonAt(int itemPosition) {
        final int childCount = mActionsView.getChildCount();
        // Same guards as hideAcitonAt. A GONE child still counts toward the indexes.
        if (itemPosition < 0 || itemPosition >= childCount)
            return;
        View actionView = mActionsView.getChildAt(itemPosition);
        if (actionView.getTag() == null || !(actionView.getTag() instanceof Action)) {
            return;
        }
        actionView.setVisibility(VISIBLE);
    }

    /**
     * 替换与originAction对应的ImageView形式action的图片
     *
     * @param originAction
     * @param originPosition 图片资源id
     */
    public void replaceActionDrawable(Action originAction, int originPosition) {
        // The second argument is used as a drawable resource id. Action does not override equals,
        // so only the identical instance matches. Every matching ImageView is updated and text
        // actions are skipped.
        final int childCount = mActionsView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View actionView = mActionsView.getChildAt(i);
            if (actionView == null) continue;
            Object actionTag = actionView.getTag();
            if (actionTag == null || !(actionTag instanceof Action)) {
                continue;
            }
            Action action = (Action) actionTag;  //获取属性对应的图片的原型
            if (!action.equals(originAction)) {
                continue;
            } else {  //切换
                if (!(actionView instanceof ImageView))//目前只支持ImageView形式的action
                    continue;
                setActionBack((ImageView) actionView, originPosition, Gravity.CENTER);
            }
        }
    }

    /**
     * replace某个actionItem
     *
     * @param originPosition
     * @param targetDrawableRID
     */
    public void replaceActionDrawable(int originPosition, int targetDrawableRID) {
        final int childCount = mActionsView.getChildCount();
        // ViewGroup.getChildAt returns null for an index out of range, so the null check also
        // covers bad positions.
        final View actionView = mActionsView.getChildAt(originPosition);
        if (actionView == null || actionView.getTag() == null) {
            return;
        }
        if (!(actionView instanceof ImageView))//目前只支持ImageView形式的action
            return;
        // Unlike creation, which centers the bitmap, RIGHT pins the new bitmap to the right edge
        // of the view.
        setActionBack((ImageView) actionView, targetDrawableRID, Gravity.RIGHT);
    }

    public void changeActionTextColor(int originPosition, @ColorInt int color) {
        // setTextColor with a single int replaces the state list from createAction, so a disabled
        // item no longer turns #DFDFDF.
        final View actionView = mActionsView.getChildAt(originPosition);
        if (actionView == null || actionView.getTag() == null) {
            return;
        }
        if (!(actionView instanceof TextView))//目前只支持TextView形式
            return;
        ((TextView) actionView).setTextColor(color);
    }

    /***
     * 替换drawble
     *
     * @param position actionbar对应的item位置
     * @param drawable 对应的drawble
     */
    public void changeActionImageDrawable(final int position, @DrawableRes int drawable) {
        replaceActionDrawable(position, drawable);
    }

    /**
     * 添加一个action
     *
     * @param action
     * @param position action的位置
     */
    public void addAction(Action action, int position) {
        // The position is handed straight to LinearLayout.addView, so it must lie between 0 and
        // the child count.
        mActionsView.addView(createAction(action), position);
    }

    /**
     * replace某个actionItem
     *
     * @param action
     * @param position
     */
    public void replaceAction(Action action, int position) {
        // Removing first keeps the new view at the same index the old one held.
        removeActionAt(position);
        addAction(action, position);
    }

    /**
     * A non-empty title makes a TextView, with any drawable id above 0 placed to the left of the
     * text. Otherwise an ImageView shows the drawable as its background.
     */
    private View createAction(final Action action) {
        View actionView;
        if (!TextUtils.isEmpty(action.getTitle())) {//这里做一个空判断
            // using TextView
            TextView tv = new TextView(getContext());
            actionView = tv;
            tv.setText(action.getTitle());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_32));
            tv.setCompoundDrawablePadding(DensityUtil.dip2px(2));
            int imgRes = action.getDrawable();
            if (imgRes > 0) {
                Drawable drawable = getResources().getDrawable(imgRes);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                tv.setCompoundDrawables(drawable, null, null, null);
            }
            tv.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            int padding = DensityUtil.dip2px(10);
            // With dip2px(10) as padding, this gives half of it on the left and all of it on the
            // right.
            tv.setPadding(padding / 2, 0, padding, 0);

            // ColorStateList takes the first entry that matches, and the empty state set matches
            // everything, so the disabled entry must come first. In Dark, action.textColor is
            // ignored.
            if (mActionBarStyle == ActionBarStyle.Dark) {  //暗色主题
                //设置彩色的模式
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{} // []与上面是OR关系 只要有一个为true就可以  一个都没有也是true
                };

                int[] colors = new int[]{
                        Color.parseColor("#DFDFDF"), //
                        getResources().getColor(R.color.ngr_titlebarMainTextColor),
                };
                ColorStateList csl = new ColorStateList(states, colors);
                tv.setTextColor(csl);
            } else {  //亮色
                int[][] states = new int[][]{
                        new int[]{-android.R.attr.state_enabled}, // disabled
                        new int[]{android.R.attr.state_enabled}, // enabled
                };
                int[] colors;
                // The custom color is used only when it differs from the DEFAULTCOLOR_INVILIDE
                // sentinel; otherwise the fixed #222222 applies.
                if (action.textColor != Action.DEFAULTCOLOR_INVILIDE)
                    colors = new int[]{
                            Color.parseColor("#DFDFDF"), //
                            action.textColor,
                    };
                else { // 默认的黑色
                    colors = new int[]{
                            Color.parseColor("#DFDFDF"), //
                            Color.parseColor("#222222"),
                    };
                }
                ColorStateList csl = new ColorStateList(states, colors);
                tv.setTextColor(csl);
            }
            tv.setLayoutParams(params);
        } else {
            //using Image
            ImageView iv = new ImageView(getContext());
            actionView = iv;
            int imgRes = action.getDrawable();
            setActionBack(iv, imgRes, Gravity.CENTER);
            iv.setScaleType(ImageView.ScaleType.CENTER);
            // The image slot is 0.8 times the bar height wide and full height; a 48 px bar gives
            // (int) 38.4 = 38 px. The values are copied into LinearLayout.LayoutParams because the
            // parent is a LinearLayout.
            final float density = 0.8f;
            LayoutParams params = new LayoutParams(
                    (int) (mActionBarHeight * density), mActionBarHeight);
            iv.setLayoutParams(new LinearLayout.LayoutParams(params.width,
                    params.height));
        }

        // Each click is routed through NoDoubleClickListener to performAction, which receives the
        // clicked view.
        actionView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                action.performAction(v);
            }
        });
        // Every lookup by Action depends on this tag, so overwriting a child's tag elsewhere hides
        // it from those methods.
        actionView.setTag(action);//设置这个属性
        return actionView;
    }

    /**
     * 把图片资源设为背景，并给其中的位图指定gravity
     */
    private void setActionBack(ImageView iv, int imgRes, int gravity) {
        // The drawable goes into the background rather than the image source, so BitmapDrawable
        // gravity decides where the bitmap sits. setTileModeXY(null, null) turns tiling off so
        // gravity takes effect, and mutate keeps these changes off other drawables loaded from the
        // same resource. Drawables that are neither kind are set as they are. Resource id 0 makes
        // getDrawable throw, so an Action without a title needs a valid drawable.
        Drawable backGround = getContext().getResources().getDrawable(imgRes);
        //gravity 设置有效的重要代码
        if (backGround instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable) backGround;
            stateListDrawable.mutate();
            stateListDrawable.setDither(true);
            final Drawable.ConstantState state = stateListDrawable.getConstantState();
            if (state instanceof DrawableContainer.DrawableContainerState) {
                // Gravity is applied to every BitmapDrawable state inside the state list; other
                // kinds of child are left alone.
                final Drawable[] drawables = ((DrawableContainer.DrawableContainerState) state).getChildren();
                for (final Drawable drawable : drawables) {
                    if (drawable instanceof BitmapDrawable) {
                        final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        bitmapDrawable.setTileModeXY(null, null);
                        bitmapDrawable.setGravity(gravity);
                        bitmapDrawable.mutate();
                        bitmapDrawable.setDither(true);
                    }
                }

            }
        } else if (backGround instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) backGround;
            bitmapDrawable.setTileModeXY(null, null);
            bitmapDrawable.setGravity(gravity);
            bitmapDrawable.setDither(true);
            bitmapDrawable.mutate();
        }
        CompatUtil.setBackground(iv, backGround);
    }

    /**
     * 移除所有的action
     */
    public void removeAllActions() {
        // This clears every child of the container, whether or not it carries an Action tag.
        mActionsView.removeAllViews();
    }

    /**
     * 移除指定位置的action
     *
     * @param position
     */
    public void removeActionAt(int position) {
        mActionsView.removeViewAt(position);
    }

    /**
     * actionbar某个item设置可用不可用
     *
     * @param position  对应position的item
     * @param isEnabled
     */
    public void setEnabled(int position, boolean isEnabled) {
        // There is no bounds check: an index outside the children makes child null and throws
        // NullPointerException. A disabled text action shows the #DFDFDF state color.
        final View child = mActionsView.getChildAt(position);
        child.setEnabled(isEnabled);
    }


    /***
     * 移除与action对应的item
     *
     * @param action
     */
    public void removeAction(Action action) {
        final int childCount = mActionsView.getChildCount();
        // Walking backwards means each removal shifts only indexes already visited, so every
        // matching child is removed.
        for (int i = childCount - 1; i >= 0; i--) {
            View actionView = mActionsView.getChildAt(i);
            if (actionView == null) continue;
            Object actionTag = actionView.getTag();
            if (actionTag == null || !(actionTag instanceof Action)) {
                continue;
            }
            final Action action_Item = (Action) actionTag;
            if (action_Item.equals(action)) {//判断是否相等
                mActionsView.removeView(actionView);
            }
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout inflated into this view must contain these four ids; a missing one leaves a
        // null field that later calls dereference.
        mTvTitle = (TextView) findViewById(R.id.actionbar_title);
        mActionsView = (LinearLayout) findViewById(R.id.actionbar_actionMenu_container);
        mEtActionBar = (EditText) findViewById(R.id.actionbar_edit);
        mNaviaationView = (ImageView) findViewById(R.id.actionbar_navigation);

        // By default, tapping navigation finishes the host Activity, but only when the context is
        // an Activity; setOnNavigationClick replaces this.
        mNaviaationView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onClickInternal(View v) {
                // 关闭acitivity或点击了home图标
                final Context context = ActionbarFrameLayout.this.getContext();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        // The style is applied here because the child views first exist at this point.
        updateStyle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super puts the line above the children. Bounds are recomputed on every
        // draw so the line follows size changes.
        super.dispatchDraw(canvas);
        if (isShowBottomLine) {
            mBottomLineDrawable.setBounds(0, getHeight() - LINE_HEIGHT,
                    getWidth(), getHeight());
            mBottomLineDrawable.draw(canvas);
        }
    }

    private boolean isShowBottomLine = false;  //默认不显示底部线

    public void hideNaviagationView() {
        mNaviaationView.setVisibility(GONE);
    }

    /**
     * 隐藏底部的分割线
     */
    public void hideBottomLine() {
        isShowBottomLine = false;
        // invalidate triggers a redraw so dispatchDraw stops painting the line.
        invalidate();
    }


    public void setOnNavigationClick(View.OnClickListener listener) {
        mNaviaationView.setOnClickListener(listener);
    }

    public ImageView getNavigationView() {
        return mNaviaationView;
    }

    /**
     * action
     */
    public static abstract class Action {
        /**
         * A value of 0 means no icon; createAction attaches an icon to a text action only when the
         * id is above 0.
         */
        private final int mDrawable;
        /**
         * Sentinel meaning no custom text color; createAction compares textColor against it in the
         * Light style.
         */
        public static final int DEFAULTCOLOR_INVILIDE = Color.parseColor("#222222");
        /**
         * The title is read once, when the view is built, so changing it afterwards does not
         * update an existing view.
         */
        public CharSequence mActionTitle;   //默认是不用的
        public
        @ColorInt
        int textColor = DEFAULTCOLOR_INVILIDE;  //初始化为无效颜色

        public Action(int drawable) {
            this.mDrawable = drawable;
        }

        public Action(int drawable, CharSequence title) {
            this.mDrawable = drawable;
            this.mActionTitle = title;
        }

        public Action(CharSequence title) {
            this.mActionTitle = title;
            mDrawable = 0;
        }

        public Action(CharSequence title, @ColorInt int textColor) {
            this.mActionTitle = title;
            mDrawable = 0;
            this.textColor = textColor;
        }

        public void setTitle(String title) {
            this.mActionTitle = title;
        }

        public int getDrawable() {
            return mDrawable;
        }

        public CharSequence getTitle() {
            return mActionTitle;
        }


        /**
         * Called on each click that passes the click listener, with the action's own view.
         */
        public abstract void performAction(View view);
    }

    public int getActionCount() {
        // Children set to GONE are still counted.
        return mActionsView.getChildCount();
    }
}
