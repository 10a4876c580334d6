package com.dortalor.ngr_library.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.R;
import com.dortalor.ngr_library.base.BaseMvcActivity;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.ErcodeShopBean;
import com.dortalor.ngr_library.bean.GetOrderIdBean;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.CommonApiService;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.zxing.camera.CameraFrames;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The scanner: the camera's picture under an aiming frame. Its opener reads no result, so the
 * scanner acts on a QR code itself: a shop's QR (a link carrying "params", "turnType" and "lv")
 * opens the gift popup with what the server tells of the shop; any other code is a coupon's, and
 * opens the redeem screen of its order. Those screens live in the app, so they are reached by
 * path, as are manual input and the verification records (the two buttons below). A code the
 * server refuses is shown and scanning goes on.
 */
public class CaptureActivity extends BaseMvcActivity implements CameraFrames.PreviewCallback {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CaptureActivity.class));
    }

    private ImageView mPreview;
    /** True while a code read is with the server; frames meanwhile are shown, not read. */
    private boolean mHandling;
    /** The request for the code read, if any. */
    private Disposable mRequest;

    @Override
    public int getLayoutId() {
        return R.layout.ngr_activity_capture;
    }

    @Override
    public void initView() {
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.lblcenter)).setText("扫一扫");
        mPreview = (ImageView) findViewById(R.id.iv_capture_preview);
        findViewById(R.id.tv_capture_input).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/inputhexiao").navigation(CaptureActivity.this);
            }
        });
        findViewById(R.id.tv_capture_record).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/hexiaorecord").navigation(CaptureActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CameraFrames.open(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CameraFrames.close(this);
    }

    @Override
    protected void onDestroy() {
        if (mRequest != null) {
            mRequest.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onPreviewFrame(Bitmap frame) {
        mPreview.setImageBitmap(frame);
        if (mHandling) {
            return;
        }
        String text = decode(frame);
        if (text != null) {
            mHandling = true;
            handle(text);
        }
    }

    /** The text of the QR code in the frame, or null when it shows none. */
    private static String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    private void handle(String text) {
        Uri uri = Uri.parse(text);
        String params = uri.isHierarchical() ? uri.getQueryParameter("params") : null;
        if (params != null) {
            mRequest = RetrofitClient.getInstance().create(CommonApiService.class)
                    .deQrcode(AppUserSession.getCusmallToken(), params, uri.getQueryParameter("turnType"), uri.getQueryParameter("lv"))
                    .compose(RxScheduler.<BaseObjectBean<ErcodeShopBean>>Flo_io_main())
                    .subscribe(new Consumer<BaseObjectBean<ErcodeShopBean>>() {
                        @Override
                        public void accept(BaseObjectBean<ErcodeShopBean> bean) {
                            ARouter.getInstance().build("/main/mindgiftdialog")
                                    .withSerializable("ercodeShopBean", bean.model).navigation(CaptureActivity.this);
                            finish();
                        }
                    }, mRefused);
        } else {
            mRequest = RetrofitClient.getInstance().create(CommonApiService.class).deOrderCode(text)
                    .compose(RxScheduler.<BaseObjectBean<GetOrderIdBean>>Flo_io_main())
                    .subscribe(new Consumer<BaseObjectBean<GetOrderIdBean>>() {
                        @Override
                        public void accept(BaseObjectBean<GetOrderIdBean> bean) {
                            ARouter.getInstance().build("/main/hexiaoquanrecord")
                                    .withString("orderId", bean.model.orderId).navigation(CaptureActivity.this);
                            finish();
                        }
                    }, mRefused);
        }
    }

    private final Consumer<Throwable> mRefused = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            SysToast.showShort(throwable.getMessage());
            mHandling = false;
        }
    };
}
