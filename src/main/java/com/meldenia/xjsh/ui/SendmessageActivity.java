/*
 * A screen for composing and sending a titled text message. The title and content fields each show
 * how many characters are left, out of 20 and 120. The cancel button asks whether to keep the
 * draft: it is saved to SharedPreferences and restored the next time initView runs, or else
 * cleared. Sending checks both fields, Base64-encodes the content and posts it with the session
 * uid and token. On success it clears the draft, closes the screen and asks
 * PushMessageListActivity to refresh.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.dialog.SysAlertDialog;
import com.dortalor.ngr_library.component.edittext.SysEditText;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.SharedPreferenceHelper;
import com.dortalor.ngr_library.utils.TextUtil;
import com.ypy.eventbus.EventBus;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.PushmessageBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class SendmessageActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    private TextView lblcenter;
    private SysEditText sysedt_title, sysedt_content;
    private TextView tv_titlecontent, tv_titletip;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SendmessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * The draft is saved and read under group mTag with this key, and cleared through mTag once it
     * is discarded or sent.
     */
    private static final String mMessageValue = "messagevalue";
    private static final String mTag = "SendmessageActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sendmessage;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        tv_titlecontent = (TextView) findViewById(R.id.tv_titlecontent);

        tv_titletip = (TextView) findViewById(R.id.tv_titletip);
        sysedt_title = (SysEditText) findViewById(R.id.sysedt_title);
        sysedt_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputed on every change from the current length: 5 characters typed gives
                // 还可输入15字.
                tv_titletip.setText("还可输入" + (20 - sysedt_title.getText().toString().length()) + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        sysedt_content = (SysEditText) findViewById(R.id.sysedt_content);
        sysedt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same countdown against 120: a 30-character body gives 还可输入90字.
                tv_titlecontent.setText("还可输入" + (120 - sysedt_content.getText().toString().length()) + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("发消息");

        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cancel always asks before leaving, so the draft is either saved or cleared explicitly.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysAlertDialog.Builder builder = new SysAlertDialog.Builder(SendmessageActivity.this);
                builder.setTitle("离开页面");
                builder.setMessage("是否保留编辑信息");
                // 否 means the draft is not kept: the stored draft is cleared before closing.
                builder.setPositiveButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SharedPreferenceHelper.clear(mTag);
                        finish();
                    }
                });
                builder.setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves the current title and content as they are, including empty
                        // strings, and the next visit restores them.
                        SharedPreferenceHelper.save(mTag, mMessageValue, new SendMessageValue(sysedt_title.getText().toString(), sysedt_content.getText().toString()));
                        dialog.dismiss();
                        finish();
                    }
                });
                builder.create().show();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        // getObject yields null when no draft is stored. Otherwise setText fires the watchers
        // above, so both counters reflect the restored text.
        SendMessageValue mSendMessageValue = (SendMessageValue) SharedPreferenceHelper.getObject(mTag, mMessageValue, SendMessageValue.class);
        if (mSendMessageValue != null) {
            sysedt_title.setText(mSendMessageValue.title);
            sysedt_content.setText(mSendMessageValue.content);
        }
    }

    /*** 发消息*/
    private void sendMessage() {
        // The title is checked before the content, so with both empty only the title message
        // shows; nothing is sent until both are non-empty.
        String title = sysedt_title.getText().toString();
        String content = sysedt_content.getText().toString();
        if (TextUtil.isNull(title)) {
            SysToast.show("标题不能为空", 1);
            return;
        }
        if (TextUtil.isNull(content)) {
            SysToast.show("内容不能为空", 1);
            return;
        }
        // Only the content is encoded, and the title goes as plain text. NO_WRAP keeps the result
        // on one line, so "hi" becomes aGk= with no trailing newline.
        String encoded = Base64.encodeToString(content.getBytes(), Base64.NO_WRAP);
        Map<String, String> map = new HashMap<>();
        map.put("uid", AppSession.uId);
        map.put("token", AppSession.token);
        map.put("content", encoded);
        map.put("title", title);
        map.put("content_type", "plaintext");
        // On success the draft is cleared, the screen closes and the message list is told to
        // refresh. On failure only a toast shows, and the draft and screen stay so the user can
        // retry.
        RetrofitClient.getInstance().create(APIService.class).noticeCommit(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseArrayBean<PushmessageBean>>() {
                    @Override
                    public void accept(BaseArrayBean<PushmessageBean> categeryBeanBaseArrayBean) {
                        SharedPreferenceHelper.clear(mTag);
                        finish();
                        EventBus.getDefault().post(new PushMessageListActivity.PushMessgaeListRefresh());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysToast.show("发送消息失败", 1);
                    }
                });

    }

    /**
     * The presenter callbacks are left empty because this screen calls the API directly instead of
     * going through the presenter.
     */
    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> categeryBeanBaseArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBeanBaseObjectBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The empty body drops the default back action, so this class leaves through the back view or
     * the cancel dialog.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Draft holder saved and read by class through SharedPreferenceHelper; its public fields carry
     * the title and content.
     */
    public static class SendMessageValue {
        public SendMessageValue(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String title;
        public String content;
    }
}
