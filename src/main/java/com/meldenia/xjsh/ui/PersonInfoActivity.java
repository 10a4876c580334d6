/*
 * Shows and edits the signed-in user's nickname and avatar. The starting values come from
 * AppUserSession. The nickname dialog and the photo flow store pending edits in the nickName and
 * headpic fields, and the save button sends only the non-empty ones to updateInfo. A picked photo
 * arrives as a PhotoEvent, is compressed on a new thread, and is then uploaded to OSS under a name
 * built from its pixel size. Only a successful upload sets headpic and reloads the avatar. The
 * back key is ignored, so the screen closes through the back row or through a save.
 */
package com.meldenia.xjsh.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.circleImageView.CircleImageView;
import com.dortalor.ngr_library.component.photo.PhotoActivity;
import com.dortalor.ngr_library.component.photo.PhotoEvent;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.BitmapHelp;
import com.dortalor.ngr_library.utils.DensityUtil;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.ypy.eventbus.EventBus;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.util.OssUpload;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements MainContract.View only with empty callbacks; the profile update itself is sent
 * straight through RetrofitClient in doSubmit.
 */
public class PersonInfoActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    private TextView lblcenter;
    private TextView bt_save;
    private CircleImageView img_head;
    private TextView tv_nick;
    private TextView tv_taobao;
    private Dialog mDialog;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEventMainThread receives PhotoEvent posts
        // only while this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personinfo;
    }

    @RequiresApi(api = 24)
    @Override
    public void initView() {
        img_head = this.findViewById(R.id.img_head);
        bt_save = this.findViewById(R.id.bt_save);
        this.findViewById(R.id.ll_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen image is not returned here; it is handled in onEventMainThread, whose
                // PhotoEvent carries the image file path in mMsg.
                PhotoActivity.selectPhotoDiaglog(PersonInfoActivity.this, true, PersonInfoActivity.class.getName());
            }
        });

        this.findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonInfoActivity.this.finish();
            }
        });
        this.findViewById(R.id.ll_nickname).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initNickDialog();
            }
        });
        tv_nick = this.findViewById(R.id.tv_nick);
        // The label shows the session name, but the nickName field stays empty until the dialog
        // saves, so an untouched name is never sent.
        tv_nick.setText(AppUserSession.getmUserInfo().getUsername());
        lblcenter = (TextView) this.findViewById(R.id.lblcenter);
        lblcenter.setText("个人信息");

        // This local shadows the headpic field, which stays empty, so the current avatar is only
        // displayed and never resubmitted. Glide shows the default icon while loading and if
        // loading fails.
        String headpic = AppUserSession.getmUserInfo().getHeadpic();
        Glide.with(PersonInfoActivity.this).load(headpic)
                .placeholder(R.drawable.mine_head_icon)
                .error(R.drawable.mine_head_icon)
                .into(img_head);
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });


    }

    /**
     * Sends a partial update. If only the nickname changed, the map is just {nickName}. If neither
     * field is set, the screen closes without a request. A successful reply closes the screen; an
     * error shows its message and keeps the screen open so the user can retry.
     */
    private void doSubmit() {
        if (TextUtils.isEmpty(nickName) && TextUtils.isEmpty(headpic)) {
            finish();
            return;
        }
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(nickName)) {
            map.put("nickName", nickName);
        }
        if (!TextUtils.isEmpty(headpic)) {
            map.put("headpic", headpic + "");
        }
        RetrofitClient.getInstance().create(XJAPIService.class).updateInfo(map).compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean BaseBean) {
                        SysWaitingDialog.cancle();
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }


    /**
     * Builds a new Dialog on every tap and reassigns mDialog, so the button handlers always
     * dismiss the dialog currently showing. Because it is not cancelable, it closes only via
     * cancel or a non-empty save.
     */
    private void initNickDialog() {
        mDialog = new Dialog(this, R.style.update_fancy_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.ngr_patient_view_pop_addnewtag, null);
        EditText edt_name = view.findViewById(R.id.edt_name);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edt_name.getText().toString();
                // nickName and the label are updated only after the empty check, so an empty
                // entry keeps the earlier nickname.
                if (TextUtil.isNull(s)) {
                    SysToast.show("请输入昵称", 1);
                    return;
                }
                nickName = s;
                tv_nick.setText(s);
                mDialog.dismiss();
            }
        });

        mDialog.setCancelable(false);
        int height = DensityUtil.getHeight();
        // The dialog takes 80% of the screen width, so a 1080-pixel-wide screen gives 864, with
        // height wrapping its content.
        int width = (int) (DensityUtil.getWidth() * 0.8);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(view, layoutParams);
        mDialog.show();
    }

    /**
     * Pending edits, where an empty string means unchanged. headpic holds the uploaded object
     * name, not a full URL.
     */
    private String headpic = "";
    String nickName = "";

    /**
     * Compression runs on a new thread and overwrites event.mMsg with the compressed file's path,
     * so launchPhotoFinish reads and uploads the compressed file. The emitted string only signals
     * completion; its text is never used. A compression error is shown as a toast and nothing is
     * uploaded.
     */
    public void onEventMainThread(final PhotoEvent event) {
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                //图片压缩
                String path = BitmapHelp.compressImage(event.mMsg);
                event.mMsg = path;
                e.onNext("This msg from work thread :" + Thread.currentThread().getName());
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.newThread())//指定工作线程发送数据，最初指定有效。
                .observeOn(AndroidSchedulers.mainThread())//指定主线程接受和处理数据
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        launchPhotoFinish(event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysToast.showShort(throwable.getMessage());
                    }
                });


    }

    /**
     * 照片选择后后续处理
     *
     * @param event
     */
    private void launchPhotoFinish(PhotoEvent event) {
        // An empty path means there is no image, so nothing is uploaded and the avatar stays as it
        // is.
        String msg = event.getMsg();
        if (TextUtil.isNull(msg)) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image bounds are decoded, without loading pixels, so outWidth and outHeight are
        // cheap to get. An 800 by 600 image passes 800 and 600 to getUploadImgName.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(msg, options);
        final String imgName = OtherUtils.getUploadImgName(options.outWidth, options.outHeight);
        // Both callbacks post their work through runOnUiThread because they touch views or show
        // toasts.
        OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // headpic changes only here, so a failed upload leaves any earlier pending
                        // avatar in place. The display prepends IMG_URL to the object name, while
                        // the save request sends the bare name.
                        headpic = imgName;
                        Glide.with(PersonInfoActivity.this).load(RetrofitClient.IMG_URL + imgName).into(img_head);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SysToast.showShort("头像上传失败");
                    }
                });
            }
        };
        // Uploads the local file at msg under the object key imgName; the result comes back
        // through completedCallback.
        OssUpload.uploadFileOss(this, imgName, msg, completedCallback);
    }

    /**
     * The contract's loading, error and success callbacks are left empty, so presenter responses
     * have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> res) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    /**
     * Not calling super disables the back key; the screen is left through the back row or a save.
     */
    @Override
    public void onBackPressed() {
        //屏蔽返回
    }
}
