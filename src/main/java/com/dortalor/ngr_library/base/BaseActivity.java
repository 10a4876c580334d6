package com.dortalor.ngr_library.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dortalor.ngr_library.ActivityStack;

/**
 * Base screen. onCreate registers the activity in ActivityStack, hands the intent to
 * resloveIntent and then, when getLayoutId is not 0, sets that layout and calls initView. With 0
 * the subclass sets its layout and calls initView itself after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    public abstract int getLayoutId();

    public abstract void initView();

    /**
     * Reads the extras the screen was started with. Runs inside super.onCreate, before the layout
     * is set, so initView can use what it stored.
     */
    public void resloveIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.add(this);
        mContext = this;
        resloveIntent(getIntent());
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }
}
