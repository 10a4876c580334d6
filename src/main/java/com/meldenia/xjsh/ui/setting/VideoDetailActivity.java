/*
 * Plays a single video whose address arrives as the "url" extra: startActivity puts it into the
 * Intent, resloveIntent copies it into the url field, and initView hands it to the VideoView,
 * attaches a MediaController and starts playback. The presenter view callbacks are left empty, so
 * the screen reacts to none of them.
 */
package com.meldenia.xjsh.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.presenter.MainPresenter;

public class VideoDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private String url;

    private VideoView videoView;

    public static void startActivity(Context cxt, String url) {
        Intent it = new Intent(cxt, VideoDetailActivity.class);
        it.putExtra("url", url);
        cxt.startActivity(it);
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // initView passes this field to setVideoPath, so the given address is played only when
        // this has already run; without the extra the field is null.
        url = intent.getStringExtra("url");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 配置播放地址
        videoView = (VideoView) findViewById(R.id.video_content);
        videoView.setVideoPath(url);
        //设置控制条
        MediaController controller = new MediaController(this);
        videoView.setMediaController(controller);
        //请求焦点
        videoView.requestFocus();

        // Playback starts without waiting for a tap; the MediaController supplies play, pause and
        // seeking once it is shown.
        videoView.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_videodetail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseArrayBean) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Leaving super uncalled means the system back key does not close this screen; only the llback
     * view finishes it.
     */
    @Override
    public void onBackPressed() {

    }
}
