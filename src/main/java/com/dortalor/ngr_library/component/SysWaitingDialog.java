/*
 * Keeps one app-wide loading dialog in static fields, with an animated wave image and a tip text.
 * Every show overload funnels into the string version, which does nothing while a dialog is
 * already showing and otherwise builds a fresh Dialog and hands it to createDialog. The back key
 * dismisses through cancle and posts a DialogCancel event on EventBus for subscribers. cancle
 * dismisses after 500 ms; cancleNotWait dismisses at once. setTipText changes the text of the last
 * built dialog.
 */
package com.dortalor.ngr_library.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.utils.CompatUtil;
import com.dortalor.ngr_library.utils.LogUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.ypy.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class SysWaitingDialog {
    private static Dialog mLoadingDialog;
    private static WeakReference<Activity> mContext;
    private static ImageView mAnimationView;
    /**
     * Loaded once when the class initialises, so Config.mContext must be set before this class is
     * first used; the single drawable is shared by every dialog built.
     */
    private static AnimationDrawable mAnimDrawable = (AnimationDrawable) Config.mContext.getResources().getDrawable(R.drawable.wave_animlist);
    private static TextView mTipTextView;
    private static long mLastBackClickTime;

    public static void show(Activity ctx) {
        show(ctx, R.string.loading);
    }

    /**
     * Passes true as the cancelable flag; the four-argument int overload forwards its notBack
     * argument into that same position.
     */
    public static void showCancancel(Activity ctx) {
        show(ctx, R.string.loading, true, false);
    }

    public static void show(Activity ctx, String text) {
        show(ctx, text, false, false);
    }

    public static void show(Activity ctx, int res) {
        show(ctx, res, false, false);
    }

    public static void show(Activity ctx, int res, boolean notBack, boolean showTitle) {
        show(ctx, ctx.getResources().getString(res), notBack, showTitle);
    }

    /**
     * Exceptions anywhere here are caught and printed, so show never throws to its caller.
     */
    public static void show(Activity ctx, String loadStr, boolean cancancel, boolean showTitle) {
        try {
            // While a dialog is visible, later calls are ignored and the first text stays; use
            // setTipText to change it.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                return;
            }
            mContext = new WeakReference<Activity>(ctx);
            try {
                mLoadingDialog = new Dialog(mContext.get(), R.style.loading_dialog);
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
            // Returns before building the view so no dialog is shown on a finishing activity,
            // where showing could throw.
            if (ctx.isFinishing())
                return;
            String loadString = "";

            createDialog(loadString, cancancel, showTitle);
            // Overwrites whatever text createDialog set with the caller's string.
            if (mTipTextView != null) {
                mTipTextView.setText(loadStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the back key on both down and up, so the dialog's own back handling never runs;
     * dismissal happens only on up. Because of this, back closes the dialog even when it was made
     * non-cancelable.
     */
    static DialogInterface.OnKeyListener mOnKeyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface arg0, int arg1, KeyEvent event) {
            if (arg1 == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    SysWaitingDialog.cancle();
                    EventBus.getDefault().post(new SysWaitingDialog.DialogCancel());
                }

                return true;
            }

            return false;
        }
    };

    /**
     * @param cancancel 是否可取消
     */
    private static void createDialog(String message, boolean cancancel, boolean showTitle) {
        // Inflated against the activity held by the weak reference set in show.
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.dialog_loading, null);
        mAnimationView = view.findViewById(R.id.img_loading);
        // Uses the shared frame animation as this image view's background.
        CompatUtil.setBackground(mAnimationView, mAnimDrawable);
        mTipTextView = view.findViewById(R.id.tv_loadingtip);
        mTipTextView.setTextColor(Color.WHITE);
        if (!TextUtil.isNull(message)) {
            mTipTextView.setText(message);
        } else {
            mTipTextView.setText(R.string.loading);
        }

        mLoadingDialog.setOnKeyListener(mOnKeyListener);

        mLoadingDialog.setCancelable(cancancel);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Zero dim amount leaves the screen behind the dialog undimmed.
        mLoadingDialog.getWindow().setDimAmount(0);
        mLoadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        try {
            // A failure to show is swallowed, and the animation still starts below.
            mLoadingDialog.show();
        } catch (Exception e) {

        }
        if (SysWaitingDialog.mAnimDrawable != null) {
            // Clears any view animation, then starts the frame animation.
            mAnimationView.clearAnimation();
            mAnimDrawable.start();
        }
    }

    /**
     * Dismissal runs 500 ms later through a Handler on the calling thread's looper, so that thread
     * needs a Looper. A show call within that window is ignored because the old dialog is still
     * showing, and the pending runnable then dismisses it.
     */
    public static void cancle() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null) {
                    if (mAnimDrawable != null && mAnimationView != null) {
                        mAnimDrawable.stop();
                        mAnimationView.clearAnimation();
                    }
                    try {
                        mLoadingDialog.dismiss();
                        // Both calls sit in one try, so a failure is only printed and never
                        // reaches the caller.
                        mLoadingDialog.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 500);
    }

    /**
     * Same teardown as cancle, run immediately on the calling thread.
     */
    public static void cancleNotWait() {
        if (mLoadingDialog != null) {
            if (mAnimDrawable != null && mAnimationView != null) {
                mAnimDrawable.stop();
                mAnimationView.clearAnimation();
            }
            try {
                mLoadingDialog.dismiss();
                mLoadingDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The field is never set back to null, so this returns true once any dialog has been built,
     * even after it is dismissed.
     */
    public static boolean getDialogState() {
        if (mLoadingDialog != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Updates the last built text view whether or not its dialog is visible; before the first show
     * it does nothing.
     */
    public static void setTipText(String tipText) {
        if (mTipTextView != null) {
            mTipTextView.setText(tipText);
        }
    }

    /**
     * Event with no fields, posted when the back key dismisses the dialog.
     */
    public static class DialogCancel {
    }
}
