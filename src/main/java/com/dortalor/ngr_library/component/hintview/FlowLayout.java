/*
 * Lays out its children left to right in rows. It wraps to a new row when the next child would
 * pass the right padding or when that child's breakLine flag is set, and it can cap the number of
 * rows. onMeasure does all the placement work: it measures each visible child and stores its
 * position in the child's FlowLayout.LayoutParams x and y. It also records in mNewLineIndex where
 * the row cap cut the list, and sizes the layout to the rows kept. onLayout only reads those
 * stored values and gives cut-off children empty bounds, so it depends on a measure pass having
 * run first. drawChild paints red markers for per-child spacing and break flags, and every layout
 * pass rebinds child clicks to an OnItemClickListener with the child index.
 */
package com.dortalor.ngr_library.component.hintview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dortalor.ngr_library.R;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

public class FlowLayout extends ViewGroup {

    /**
     * Scratch list of the VISIBLE children for one onMeasure call; filled at its start and cleared
     * before it returns, so it is empty between passes.
     */
    ArrayList<View> mVisibleViews = new ArrayList<>();
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    /**
     * Set true by onMeasure when a two-row cap cuts children off, and false when the last child
     * starts the second row; each of these changes posts a MorelableChange on the default
     * EventBus.
     */
    private boolean showAllLable = false;
    private boolean isSingleLine;
    private Paint mPaint;
    /**
     * Row cap. The value 100 also serves as "no limit": onLayout cuts children only when the cap
     * differs from 100.
     */
    private int mMaxLines = 100;
    /**
     * Index, counted among VISIBLE children only, of the first child dropped by the row cap in the
     * last measure. 0 means nothing was cut, because a break can never happen at index 0.
     */
    private int mNewLineIndex;
    /**
     * Row breaks counted in the last measure: without a cut this is one less than the rows placed,
     * with a cut it equals the cap.
     */
    private int mTotalLines = 0;
    private static final String TAG = "FlowLayout";
    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both spacings default to 0 and single-line mode to false when the attributes are absent.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.FlowLayout);
        try {
            //得到宽高边距
            mHorizontalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_horizontalSpacing, 0);
            mVerticalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_verticalSpacing, 0);
            isSingleLine = ta.getBoolean(R.styleable.FlowLayout_flowlayout_isSingleLine,false);
        } finally {
            ta.recycle();
        }
        // Red, 2 px, anti-aliased paint used only by drawChild for the spacing and break markers.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(2);

    }

    public void setShowAllLable(boolean flag){
        this.showAllLable = flag;
    }

    public boolean isShowAllLable(){
        return showAllLable;
    }


    /**
     * Unlike setMaxLines this requests no new layout, so the new cap waits for the next measure
     * pass.
     */
    public void setmMaxLines(int maxlins){
        this.mMaxLines = maxlins;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Usable right edge in the layout's own coordinates. Example: width 300 with 10 px padding
        // on each side gives 290, and rows start at left 10.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec)-getPaddingRight();
        //判断换行的根据,根据最大宽度和宽度模式
        boolean wrap = (MeasureSpec.getMode(widthMeasureSpec)) != MeasureSpec.UNSPECIFIED;
        //初始化子控件的布局参数,left和top从内边距开始
        int left = getPaddingLeft(), top = getPaddingTop();
        //每一行占的高度
        int lineHeight = 0;
        int nHeight = 0;
        mTotalLines = 0;

        //初始化 计算最宽宽度
        mNewLineIndex = 0;
        int maxWidth = 0;
        hasLines = false;
        mVisibleViews.clear();
        //获取孩子个数
        int count = getChildCount();

        // Single-line mode overrides any cap from setMaxLines at every measure.
        if(isSingleLine){
            mMaxLines = 1;
        }
        //排除掉隐藏的控件
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            mVisibleViews.add(child);
        }

        count = mVisibleViews.size();
        // Starts true so that with no visible children the block after the loop adds no row
        // height, and the size is just the padding.
        boolean newLine = true;
        int spacing = 0;
        for (int i = 0; i < count; i++) {
            child = mVisibleViews.get(i);
            // Each child is measured against the full parent specs minus padding and its own
            // margins, with no width used yet, so any child may be as wide as the whole layout.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) child.getLayoutParams();
            //每个控件独立设置horizontalSpacing
            spacing = mHorizontalSpacing;
            if (params.horizontalSpacing >= 0)
                spacing = params.horizontalSpacing;

            boolean forceNewLine = params.breakLine;
            //得到控件的宽度和高度,包含了margin
            int childw = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            newLine = false;
            //空间不够或强制换行时换行
            if (wrap && i > 0 && (forceNewLine || left + childw > selfWidth)) {
                hasLines = true;
                //保存最大宽度
                maxWidth = Math.max(maxWidth, left - spacing);

                //高度增长,并清0
                top += lineHeight + mVerticalSpacing;

                //重新换行 宽度清0
                left = getPaddingLeft();

                mTotalLines = mTotalLines + 1;

                newLine = true;

                // The cap is reached when the break count equals it, so a cap of 1 stops at the
                // first break and keeps one row. Removing the vertical spacing leaves top at the
                // bottom of the last kept row. newLine stays true, so the code after the loop does
                // not add the row height a second time.
                if (mMaxLines == mTotalLines) {
                    mNewLineIndex = i;
                    top -= mVerticalSpacing;
                    if(mMaxLines==2){
                        showAllLable = true;
                        EventBus.getDefault().post(new MorelableChange());
                    }
                    lineHeight = 0;

                    break;
                }
                lineHeight = 0;
            }

            //最后一个控件换行时
            if(i==count-1&&newLine){
                if(mTotalLines<2){
                    showAllLable = false;
                    EventBus.getDefault().post(new MorelableChange());
                }
                newLine = false;
            }

            //为子控件设置位置
            params.x = params.leftMargin + left;
            params.y = top;

            left += childw + spacing;
            //每一行的高度,是每一行内的最高的控件决定的

            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());

            boolean forceNewLine1 = params.breakLine;
        }

        // Closes the last row unless the loop ended at the cap.
        if(!newLine){
            top += lineHeight;
            maxWidth = Math.max(maxWidth, left - spacing);
        }


        //调整自己宽度
        maxWidth += getPaddingRight();

        nHeight =  top + getPaddingBottom();

        mVisibleViews.clear();

        //设置自己的宽度和高度
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(nHeight, heightMeasureSpec));
    }


    /**
     * Switching back to multi-line restores the 100 no-limit value, dropping any cap set earlier.
     */
    public void setSingleLine(boolean isSingle){
        isSingleLine = isSingle;
        mMaxLines = isSingle ? 1 : 100;
        requestLayout();
    }
    public void setMaxLines(int maxLines){
        this.mMaxLines=maxLines;
        requestLayout();
    }
    /**
     * Alternative measure pass that differs from onMeasure. It ignores margins, keeps INVISIBLE
     * children, and breaks after a child whose breakLine is set rather than before it. It also
     * applies no row cap and logs each position.
     */
    private void setChild(int widthMeasureSpec, int heightMeasureSpec) {
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec)-getPaddingRight();
        //判断换行的根据,根据最大宽度和宽度模式
        boolean wrap = (MeasureSpec.getMode(widthMeasureSpec)) != MeasureSpec.UNSPECIFIED;
        //初始化子控件的布局参数,left和top从内边距开始
        int left = getPaddingLeft(), top = getPaddingTop();
        //每一行占的高度
        int lineHeight = 0;
        int nHeight = 0;
        //初始化 计算最宽宽度
        int maxWidth = 0;

        //获取孩子个数
        int count = getChildCount();

        boolean newLine = false;
        //View是孩子控件,
        View child;
        int spacing = 0;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            //如果是隐藏的控件,就跳过
            if (child.getVisibility() == GONE) {
                continue;
            }
            //测量孩子
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) child.getLayoutParams();
            //每个控件独立设置horizontalSpacing
            spacing = mHorizontalSpacing;
            if (params.horizontalSpacing >= 0)
                spacing = params.horizontalSpacing;


            //空间不够或强制换行时换行
            if (wrap && (newLine || left + child.getMeasuredWidth() > selfWidth)) {

                //保存最大宽度
                maxWidth = Math.max(maxWidth, left - spacing);
                //高度增长,并清0
                top += mVerticalSpacing + lineHeight;
                //重新换行 宽度清0
                left = getPaddingLeft();
                lineHeight = 0;

            }

            //为子控件设置位置
            params.x = left;
            params.y = top;

            left += child.getMeasuredWidth() + spacing;
            //每一行的高度,是每一行内的最高的控件决定的
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());

            Log.i("TAG",i+" x"+params.x+" y"+params.y+"heigth"+(top));

            newLine = params.breakLine;
        }

        //调整自己宽度
        maxWidth = Math.max(maxWidth, left - spacing) + getPaddingRight();
        // The last row is never closed inside the loop, so its height is added here.
        nHeight =  top + lineHeight + getPaddingBottom();

        //设置自己的宽度和高度
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(nHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        // Rebinding on every layout makes children added since the last pass report clicks too.
        clickInternal();
        // No cut was recorded. The full child count is never reached by the visible counter at the
        // comparison, so every child is kept.
        if (mNewLineIndex==0  && count>0){
            mNewLineIndex = count;
        }

        int visibleIndex = 0;
        boolean cut = false;
        // INVISIBLE children are not counted in the visible index but still get bounds, and once
        // cut is set it stays set for the rest of the loop.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                // Children from mNewLineIndex on get empty bounds in this pass.
                if (mMaxLines!=100 && mNewLineIndex==visibleIndex){
                    cut = true;
                }
                visibleIndex++;
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (cut) {
                // Zero-size bounds keep cut-off children in the hierarchy without showing them.
                child.layout(0, 0, 0, 0);
                continue;
            }
            FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) child.getLayoutParams();
            // Uses the x and y stored by the latest onMeasure.
            child.layout(params.x, params.y, params.x + child.getMeasuredWidth(), params.y + child.getMeasuredHeight());
        }
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);


    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The child is drawn first so the markers sit on top of it.
        boolean more = super.drawChild(canvas, child, drawingTime);
        FlowLayout.LayoutParams params = (FlowLayout.LayoutParams) child.getLayoutParams();
        // Tick length; w / 2 is integer division, so ticks run 4 px above and below the child's
        // vertical centre.
        int w = 8;
        //绘制范围
        if (params.horizontalSpacing > 0) {
            // Only an explicit per-child spacing above 0 is marked: a tick at the child's right
            // edge, a line across the spacing, and a closing tick.
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            canvas.drawLine(x, y - w / 2, x, y + w / 2, mPaint);
            canvas.drawLine(x, y, x + params.horizontalSpacing, y, mPaint);
            canvas.drawLine(x + params.horizontalSpacing, y - w / 2, x + params.horizontalSpacing, y + w / 2, mPaint);
        }
        //绘制标记
        if (params.breakLine) {
            // The break mark is an L running 6 px down from the middle of the right edge and then
            // 6 px to the right.
            float x = child.getRight();
            float y = child.getTop() + child.getHeight() / 2.0f;
            float markY = y + 6;
            canvas.drawLine(x, y, x, markY, mPaint);
            canvas.drawLine(x, markY, x + 6, markY, mPaint);
        }
        return more;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowLayout.LayoutParams;
    }

    @Override
    protected FlowLayout.LayoutParams generateDefaultLayoutParams() {
        return new FlowLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public FlowLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FlowLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are copied, so margins, spacing and the break flag start at their
        // defaults.
        return new FlowLayout.LayoutParams(p.width, p.height);
    }

    /**
     * Per-child settings read from XML. horizontalSpacing of -1 means the layout's spacing is
     * used, and 0 or more replaces it. x and y are filled by onMeasure and read by onLayout.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        //每个控件独特的horizontalSpacing
        public int horizontalSpacing = -1;

        /**
         * When set, onMeasure starts this child on a new row.
         */
        public boolean breakLine;

        int x;
        int y;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_LayoutParams);
            try {
                horizontalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_LayoutParams_layout_horizontalSpacing, -1);
                breakLine = ta.getBoolean(R.styleable.FlowLayout_LayoutParams_layout_breakLine, false);
            } finally {
                ta.recycle();
            }
        }
    }

    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        clickInternal();
    }


    /**
     * Overwrites each child's tag with its index among all children, GONE ones included, and
     * replaces its click listener; does nothing until a listener is set.
     */
    private void clickInternal(){
        if(onItemClickListener==null){
            return;
        }
        final int count = this.getChildCount();
        for (int i=0;i<count;i++){
            View view =getChildAt(i);
            final int position = i;
            view.setTag(position);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag unboxes to the position, and the listener field is read at click
                    // time, so a later setOnItemClickListener takes effect at once.
                    int pos = (int)v.getTag();
                    if (onItemClickListener!=null){
                        onItemClickListener.onClick(pos);
                    }
                }
            });
        }
    }

    /**
     * Payload-free event posted on the default EventBus when onMeasure changes showAllLable.
     */
    public class MorelableChange {

    }

    /**
     * Break count, not row count: three rows without a cap return 2.
     */
    public int getTotalLines(){
        return mTotalLines;
    }

    /**
     * True when the last measure broke at least one row.
     */
    public boolean hasLines;

    public interface OnItemClickListener{
        void onClick(int position);
    }


}
