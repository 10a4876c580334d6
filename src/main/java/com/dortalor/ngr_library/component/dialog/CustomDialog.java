/*
 * Builds a dialog with a message and up to two buttons from an inflated layout. The constructor
 * looks up the buttons, the message view and the divider once. The setters then show and fill
 * those views before show() is called.
 */
package com.dortalor.ngr_library.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dortalor.ngr_library.R;

/**
 * 对话框的管理
 */
public class CustomDialog {

    private Dialog mDialog;
    private View mViewMiddleDivider;
    private Button mButtonPositive;
    private Button mButtonNegative;
    View rootView;
    private TextView message;
    public CustomDialog(Context context,int resId) {
        // The default layout is always inflated first and is then replaced when resId is non-zero.
        // A custom layout must contain all four ids, or a later setter calls a method on a null
        // view.
        mDialog = new Dialog(context, R.style.update_fancy_dialog);
        rootView=LayoutInflater.from(context).inflate(R.layout.dialog_layout_custom, null);
        if(resId!=0){
            rootView = LayoutInflater.from(context).inflate(resId, null);
        }
        mDialog.setContentView(rootView);
        mButtonPositive = (Button) rootView.findViewById(R.id.mBtnPositive);
        mButtonNegative = (Button) rootView.findViewById(R.id.mBtnNegative);
        message= (TextView) rootView.findViewById(R.id.message);
        mViewMiddleDivider = rootView.findViewById(R.id.btn_middle_divider);
    }

    public void show() {
        // Calling show() again while the dialog is showing does nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * 设置第一个按钮显示信息
     * @param text
     * @param listener
     */
    public void setPositiveButton(String text, View.OnClickListener listener) {
        mButtonPositive.setVisibility(View.VISIBLE);
        // Showing the positive button also shows the divider and swaps the negative button's
        // background, so the two buttons look like a pair.
        mViewMiddleDivider.setVisibility(View.VISIBLE);
        mButtonNegative.setBackgroundResource(R.drawable.fancy_dialog_alertex_dlg_btn_singlebtn_drawable_right);
        mButtonPositive.setText(text);
        mButtonPositive.setOnClickListener(listener);
    }

    /**
     * 设置第二个按钮显示信息
     * @param text
     * @param listener
     */
    public  void setNegativeButton(String text, View.OnClickListener listener) {
        mButtonNegative.setVisibility(View.VISIBLE);
        mButtonNegative.setText(text);
        mButtonNegative.setOnClickListener(listener);
    }

    /**
     * 设置Dialog中的消息
     * @param msg
     */
    public void setMessage(String[] msg){
        // The lines are joined with HTML breaks, so {"a","b"} becomes "a<br/>b" and shows as two
        // lines. A null or empty array leaves the current text as it is.
        if (msg != null&&msg.length>0) {
            String htmlMsgFormat = "";
            for (int i=0;i<msg.length;i++){
                if(i!=msg.length-1){
                    htmlMsgFormat+=msg[i]+"<br/>";
                }else{
                    htmlMsgFormat+=msg[i];
                }
            }
            // A lone empty entry such as {""} leaves the text unchanged, but {"",""} produces
            // "<br/>" and is applied.
            if (!TextUtils.isEmpty(htmlMsgFormat)) {
                message.setText(Html.fromHtml(htmlMsgFormat));
            }
        }
    }


    public void setCancelable(boolean flag){
        mDialog.setCancelable(flag);
    }
}
