package com.meldenia.xjsh.ui.home.guidance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortalor.ngr_library.ActivityStack;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.Config;
import com.dortalor.ngr_library.base.BaseMvcActivity;
import com.dortalor.ngr_library.base.WebViewActivity;
import com.meldenia.xjsh.R;

/**
 * The agreement gate. The sign-in screen opens it on every resume until the user has accepted the
 * 用户协议 and 隐私协议 (AppUserSession.getAgreement). Both open in the in-app browser; 同意 records
 * the acceptance and returns to the sign-in screen, 不同意 leaves the app.
 */
public class AgreementActivity extends BaseMvcActivity {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AgreementActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        setFinishOnTouchOutside(false);
        findViewById(R.id.tv_user_protect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(AgreementActivity.this, Config.PERIVACY_USER_URL, "用户协议", 1);
            }
        });
        findViewById(R.id.tv_protectyinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(AgreementActivity.this, Config.PERIVACY_INDEX_URL, "隐私协议", 1);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUserSession.setAgreement();
                finish();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityStack.exitApp();
            }
        });
    }

    /**
     * The back key is swallowed: the gate is left by agreeing or declining.
     */
    @Override
    public void onBackPressed() {
    }
}
