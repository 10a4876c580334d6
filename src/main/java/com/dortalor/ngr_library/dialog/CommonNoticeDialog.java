/*
 * Builds a two-button notice as a DialogFragment. createDialog stores the texts in the arguments
 * Bundle and the right-button listener in a field. onCreateDialog inflates the layout, fills it
 * from the Bundle and wraps it in a themed Dialog of fixed width. The texts survive recreation
 * through the arguments, but the listener lives only in the field. A fragment the system recreates
 * therefore has none, and its right button just dismisses.
 */
package com.dortalor.ngr_library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortalor.ngr_library.R;

/**
 * Confirmation dialog: a title, a message and two buttons. The left button (a cancel) closes the
 * dialog; the right button runs the caller's listener, which closes the dialog itself.
 */
public class CommonNoticeDialog extends DialogFragment {

    private View.OnClickListener mRightListener;

    /**
     * 创建一个DialogFragment
     *
     * @param title         标题
     * @param content       内容
     * @param leftText      左边按钮文字（取消）
     * @param rightText     右边按钮文字（确定）
     * @param rightListener 右边按钮监听
     */
    public static CommonNoticeDialog createDialog(String title, String content, String leftText, String rightText,
                                                  View.OnClickListener rightListener) {
        CommonNoticeDialog dialog = new CommonNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("leftText", leftText);
        bundle.putString("rightText", rightText);
        dialog.setArguments(bundle);
        dialog.mRightListener = rightListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Inflated with no parent, so the root's layout params come from setContentView below and
        // not from the layout file.
        View view = getActivity().getLayoutInflater().inflate(R.layout.ngr_dialog_common_notice, null);
        ((TextView) view.findViewById(R.id.tv_notice_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.tv_notice_content)).setText(args.getString("content"));
        TextView left = (TextView) view.findViewById(R.id.tv_notice_left);
        left.setText(args.getString("leftText"));
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView right = (TextView) view.findViewById(R.id.tv_notice_right);
        right.setText(args.getString("rightText"));
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, dismissing is its job; without one, the right button
                // acts like the left.
                if (mRightListener != null) {
                    mRightListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });

        Dialog dialog = new Dialog(getActivity(), R.style.update_fancy_dialog);
        // The width comes from the dimension resource in pixels and the height wraps the content,
        // so a longer message makes the dialog taller.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.ngr_notice_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT));
        return dialog;
    }
}
