/*
 * Shows a dialog-styled screen with the amount from the ErcodeShopBean passed in its intent, over
 * a dimmed background. Both buttons simply close it. The static startActivity launches it with the
 * extra already in place.
 */
package com.meldenia.xjsh.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortalor.ngr_library.base.BaseMvcActivity;
import com.dortalor.ngr_library.bean.ErcodeShopBean;
import com.meldenia.xjsh.R;

/**
 * Registered with ARouter under this path, in addition to the static startActivity below.
 */
@Route(path = "/main/mindgiftdialog")
public class MindGiftDialogActivtity extends BaseMvcActivity {
    private ErcodeShopBean mErcodeShopBean;
    /**
     * Puts the bean under the "ercodeShopBean" key, which initView reads back with
     * getSerializableExtra.
     */
    public static void startActivity(Context context , ErcodeShopBean mErcodeShopBean){
        Intent intent = new Intent(context,MindGiftDialogActivtity.class);
        intent.putExtra("ercodeShopBean",mErcodeShopBean);
        context.startActivity(intent);
    }
    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void resloveIntent(Intent intent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mindgiftdialog;
    }

    @Override
    public void initView() {
        mErcodeShopBean= (ErcodeShopBean) getIntent().getSerializableExtra("ercodeShopBean");
        // The color resource is applied to the content root, so it fills the whole window behind
        // the dialog's own layout.
        int color = getResources().getColor(R.color.a80000000);
        findViewById(android.R.id.content).setBackgroundColor(color); //设置背景颜色
        ((TextView) findViewById(R.id.tv_money)).setText(mErcodeShopBean.money);
        findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.ll_gohotshop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
