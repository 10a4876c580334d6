/*
 * Shows a share sheet pinned to the bottom of the screen at full width, built from a custom layout
 * with two option rows and a cancel icon. The host supplies click listeners through the static
 * factory or the setters before the fragment builds its dialog. onCreateDialog inflates the
 * layout, finds the views, wires those listeners or falls back to dismissing, and wraps the layout
 * in an AlertDialog. onCreateView then removes the title and applies the background and the
 * outside-touch setting, and onStart sizes the window. Three private methods chain one after
 * another to slide the rows and the cancel icon up into place.
 */
package com.dortalor.ngr_library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.heytap.mcssdk.utils.LogUtil;
import com.dortalor.ngr_library.R;

public class ShareDialog extends DialogFragment {

    //布局
    private View mContentView;
    //dialog
    private Dialog mDialog;
    //布局填充器
    private LayoutInflater mInflater;
    //点击监听
    private View.OnClickListener mLeftListener;
    /**
     * Both listener fields are read only once, inside onCreateDialog; a null value there makes the
     * matching row simply dismiss the dialog.
     */
    private View.OnClickListener mRightListener;
    /**
     * Whether a touch outside the sheet closes it; read in onCreateView and pushed onto an
     * existing dialog by setOutDismiss.
     */
    private boolean onTch = true;
    private boolean isOnlyBnt = false;

    /****动画view*****/
    private RelativeLayout rl_item;
    /**
     * The left option row; its horizontal position also sets the bounce sizes in all three
     * animation steps, and its handler posts the chained steps.
     */
    private LinearLayout ll_weixin_h;
    /**
     * The right option row; doGoView_2 makes it visible when its slide starts.
     */
    private LinearLayout ll_weixin_p;
    /**
     * The cancel icon; it always dismisses, and doGoView_3 makes it visible when its slide starts.
     */
    private ImageView iv_click_cancel;
    /***************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The dialog already exists at this point because DialogFragment calls onCreateDialog
        // before asking for a view, so its window can be adjusted here before it is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.ui_shape_dialog_share_bg);
        // onTch is set by setOutDismiss and defaults to true, so by default the dialog starts
        // cancelable by an outside touch.
        getDialog().setCanceledOnTouchOutside(onTch);
        // The base Fragment implementation returns null, so the dialog keeps the content that the
        // AlertDialog builder set.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 获取并修改dialog的window参数
        Window window = getDialog().getWindow();
        // Reads the activity's default display in pixels and runs on every start; for example, on
        // a 1080x1920 screen the window becomes 1080 px wide and only as tall as the layout,
        // anchored to the bottom edge.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // 设置Width为屏幕宽度 Height为wrap_content
        window.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 创建一个DialogFragment
     *
     * @param leftListener  左边按钮监听
     * @param rightListener 右边按钮监听
     */
    public static ShareDialog createDialog(View.OnClickListener leftListener, View.OnClickListener rightListener) {
        // The empty Bundle makes getArguments non-null in onCreate. The listeners live only in
        // fields, so a fragment recreated by the system from saved state starts with null
        // listeners, and its rows then only dismiss.
        ShareDialog defaltDialog = new ShareDialog();
        Bundle bundle = new Bundle();
        defaltDialog.setArguments(bundle);
        defaltDialog.setOnLeftClickListener(leftListener);
        defaltDialog.setOnRightClickListener(rightListener);
        return defaltDialog;
    }

    /**
     * 设置左边按钮监听事件
     */
    public void setOnLeftClickListener(View.OnClickListener mLeftListener) {
        // This writes the same field as setLeftClickListener and setBuildLeftClickListener, so the
        // last of these calls made before onCreateDialog wins.
        this.mLeftListener = mLeftListener;
    }

    /**
     * 设置右边按钮监听事件
     */
    public void setOnRightClickListener(View.OnClickListener mRightListener) {
        this.mRightListener = mRightListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        //进行xml自定义dialog
        mInflater = getActivity().getLayoutInflater();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        // With a null root, the layout params on the XML root are not applied; the AlertDialog
        // supplies the container.
        mContentView = mInflater.inflate(R.layout.ui_dialog_share, null);
        //初始化控件
        initView(mContentView);
        //设置按钮监听回调
        //设置左边按钮点击事件
        if (mLeftListener != null) {
            ll_weixin_h.setOnClickListener(mLeftListener);
        } else {
            // A supplied listener replaces this fallback and does not close the dialog by itself,
            // so it must call dismiss if the sheet should close after a tap.
            ll_weixin_h.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        //设置右边按钮点击事件
        if (mRightListener != null) {
            ll_weixin_p.setOnClickListener(mRightListener);
        } else {
            ll_weixin_p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        //设置取消按钮点击事件
        iv_click_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //添加加载布局到对话中
        mBuilder.setView(mContentView);
        //创建dialog
        mDialog = mBuilder.create();
        //监听界面打开是否初始化完成
        ll_weixin_h.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }
        });
        // Kept in a field so setOutDismiss can change the outside-touch setting after creation.
        return mDialog;
    }

    /**
     * Reads sizes at call time, so the views must already be laid out; before layout, the height
     * and x are 0 and nothing moves. Example: with rl_item 400 px tall and ll_x at 120, the row
     * starts 400 px lower and accelerates into place over 200 ms. It then falls in from 30 px
     * above over 300 ms and rises from 15 px below over 300 ms, and doGoView_2 starts 600 ms after
     * the first slide ends. The horizontal x is used as a vertical offset.
     */
    private void doGoView_1() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float ll_heigth = rl_item.getHeight();
        float ll_widith = displayMetrics.widthPixels;
        final float ll_x = ll_weixin_h.getX();


        float ll_translateX = ll_widith - ll_x;
        LogUtil.d("ll_translateX=" + ll_translateX);
        LogUtil.d("ll_heigth=" + ll_heigth);
        LogUtil.d("ll_widith=" + ll_widith);
        LogUtil.d("ll_x=" + ll_x);

        // ABSOLUTE deltas are pixels relative to the view's laid-out position, so a fromY of
        // ll_heigth starts the view one container height below its place.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                ll_heigth,
                Animation.ABSOLUTE,
                0f);
        ta.setDuration(200);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TranslateAnimation ta = new TranslateAnimation(
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        -(ll_x / 4),
                        Animation.ABSOLUTE,
                        0f);
                ta.setDuration(300);
                ll_weixin_h.startAnimation(ta);
                // Each startAnimation on the same view replaces the one before it. The 300 ms
                // delay therefore lets the 300 ms drop finish before the second bounce, and the
                // 600 ms delay waits for both bounces.
                ll_weixin_h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TranslateAnimation ta = new TranslateAnimation(
                                Animation.ABSOLUTE,
                                0f,
                                Animation.ABSOLUTE,
                                0f,
                                Animation.ABSOLUTE,
                                (ll_x / 8),
                                Animation.ABSOLUTE,
                                0f);
                        ta.setDuration(300);
                        ll_weixin_h.startAnimation(ta);
                    }
                }, 300);
                ll_weixin_h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doGoView_2();
                    }
                }, 600);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setRepeatCount(0);
        ta.setRepeatMode(Animation.RESTART);
        // Fill-after holds the final offset, which is zero, so the row stays in place once the
        // single run ends.
        ta.setFillAfter(true);
        ll_weixin_h.startAnimation(ta);
    }


    /**
     * Repeats the slide for the right row with one bounce from -(ll_x/2), still based on the left
     * row's x. With ll_x at 120, that bounce drops from 60 px above. Making the row visible in
     * onAnimationStart means a row hidden in the layout appears only as it begins to rise.
     * doGoView_3 follows 300 ms after the slide ends.
     */
    private void doGoView_2() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float ll_heigth = rl_item.getHeight();
        float ll_widith = displayMetrics.widthPixels;
        final float ll_x = ll_weixin_h.getX();

        float ll_translateX = ll_widith - ll_x;
        LogUtil.d("ll_translateX=" + ll_translateX);
        LogUtil.d("ll_heigth=" + ll_heigth);
        LogUtil.d("ll_widith=" + ll_widith);
        LogUtil.d("ll_x=" + ll_x);

        TranslateAnimation ta = new TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                ll_heigth,
                Animation.ABSOLUTE,
                0f);
        ta.setDuration(200);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ll_weixin_p.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                TranslateAnimation ta = new TranslateAnimation(
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        0f,
                        Animation.ABSOLUTE,
                        -(ll_x / 2),
                        Animation.ABSOLUTE,
                        0f);
                ta.setDuration(300);
                ll_weixin_p.startAnimation(ta);
                ll_weixin_h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doGoView_3();
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setRepeatCount(0);
        ta.setRepeatMode(Animation.RESTART);
        ta.setFillAfter(true);
        ll_weixin_p.startAnimation(ta);
    }


    /**
     * Last step of the chain: the cancel icon becomes visible and slides up one container height
     * over 200 ms, with no bounce and nothing posted afterwards.
     */
    private void doGoView_3() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float ll_heigth = rl_item.getHeight();
        float ll_widith = displayMetrics.widthPixels;
        float ll_x = ll_weixin_h.getX();

        float ll_translateX = ll_widith - ll_x;
        LogUtil.d("ll_translateX=" + ll_translateX);
        LogUtil.d("ll_heigth=" + ll_heigth);
        LogUtil.d("ll_widith=" + ll_widith);
        LogUtil.d("ll_x=" + ll_x);

        TranslateAnimation ta = new TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                ll_heigth,
                Animation.ABSOLUTE,
                0f);
        ta.setDuration(200);
        ta.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                iv_click_cancel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setRepeatCount(0);
        ta.setRepeatMode(Animation.RESTART);
        ta.setFillAfter(true);
        iv_click_cancel.startAnimation(ta);
    }

    /**
     * 初始化控件
     */
    private void initView(View v) {

        // All four IDs must exist in ui_dialog_share; a missing one leaves a null field, and
        // onCreateDialog then throws when it sets that view's click listener.
        rl_item = (RelativeLayout) v.findViewById(R.id.rl_item);
        ll_weixin_h = (LinearLayout) v.findViewById(R.id.ll_weixin_h);
        ll_weixin_p = (LinearLayout) v.findViewById(R.id.ll_weixin_p);
        iv_click_cancel = (ImageView) v.findViewById(R.id.iv_click_cancel);
    }


    /**
     * 创建完DialogFragment之后确定左边按钮事件
     */
    public void setLeftClickListener(View.OnClickListener mLeftListener) {
        // Only stores the listener; it reaches the row only if onCreateDialog has not yet run.
        this.mLeftListener = mLeftListener;
    }

    /**
     * 创建完DialogFragment之后确定右边按钮事件
     */
    public void setRightClickListener(View.OnClickListener mRightListener) {
        this.mRightListener = mRightListener;
    }

    /**
     * 创建完DialogFragment之前确定左边按钮事件
     */
    public ShareDialog setBuildLeftClickListener(View.OnClickListener mLeftListener) {
        // Returns this so calls can chain, for example new
        // ShareDialog().setBuildLeftClickListener(a).setBuildRightClickListener(b), before the
        // fragment is shown.
        this.mLeftListener = mLeftListener;
        return this;
    }

    /**
     * 创建完DialogFragment之前确定右边按钮事件
     */
    public ShareDialog setBuildRightClickListener(View.OnClickListener mRightListener) {
        this.mRightListener = mRightListener;
        return this;
    }

    /**
     * 设置是否可以点击外面关闭
     */
    public void setOutDismiss(boolean onTch) {
        // Stores the setting for onCreateView and also applies it to a dialog that already exists.
        this.onTch = onTch;
        if (mDialog != null) {
            mDialog.setCanceledOnTouchOutside(onTch);
        }
    }
}
