package com.meldenia.xjsh;

import android.app.Application;

public class XjshApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
