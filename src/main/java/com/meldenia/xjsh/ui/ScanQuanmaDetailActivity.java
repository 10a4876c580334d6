/*
 * Shows an order's codes: a text label and a QR image derived from the order, plus two lists of
 * coupon codes taken from nlist and olist. resloveIntent keeps the order id, and initView finds
 * the views and sets up two vertical lists. Each onStart calls initData, which shows a waiting
 * dialog and asks findOrderById for the order. The success consumer fills the labels, builds the
 * QR payload, toggles the img_hexiao stamp and both list sections, then renders the QR through
 * zxing. mDisposable keeps the latest request so that onDestroy can cancel it.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.zxing.activity.QrCodeHelper;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ScanQuanmaDetailActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Adapter for the first order item's nlist, shown in mRecyclerView.
     */
    private BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mAdapter;
    /**
     * Adapter for the same item's olist, shown in mRecyclerViewOld; both lists share the NlistBean
     * row type.
     */
    private BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mAdapterOld;
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mList = new ArrayList<>();
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mListOld = new ArrayList<>();
    private RecyclerView mRecyclerView, mRecyclerViewOld;
    private TextView lblcenter;
    private TextView tv_time, tv_number, tv_shopinfo, tv_hexiaoma;

    private ImageView img_hexiao, img_ercode;
    /**
     * Start at 300, but zxing overwrites both with img_ercode's current size on every call.
     */
    private int width = 300;
    private int height = 300;
    private String oderId;
    /**
     * Holds only the most recent findOrderById subscription; each onStart replaces it.
     */
    private Disposable mDisposable;

    /**
     * Stores the id under the oderId key that resloveIntent reads, so the spellings must match.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, ScanQuanmaDetailActivity.class);
        intent.putExtra("oderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void resloveIntent(Intent intent) {
        // initData sends this value as the order id, so it must be set before onStart.
        oderId = intent.getStringExtra("oderId");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        img_hexiao = findViewById(R.id.img_hexiao);
        img_ercode = findViewById(R.id.img_ercode);
        tv_time = findViewById(R.id.tv_time);
        tv_number = findViewById(R.id.tv_number);
        tv_shopinfo = findViewById(R.id.tv_shopinfo);
        tv_hexiaoma = findViewById(R.id.tv_hexiaoma);
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("查看券码");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recycleview);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Second list, for olist codes, configured the same way as the first.
        mRecyclerViewOld = (RecyclerView) findViewById(R.id.recycleviewold);
        mRecyclerViewOld.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewOld.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in initView means that every return to the screen refetches the
        // order and rebuilds both adapters.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Only a request still in flight is cancelled here, and the dialog is dismissed along with
        // it; a request that has finished already dismissed the dialog in its own consumer.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            SysWaitingDialog.cancle();
        }
        super.onDestroy();
    }

    private void initData() {
        // The dialog stays up until one of the two consumers or onDestroy cancels it.
        SysWaitingDialog.show(this);
        // No lifecycle binding is applied to this stream, so cancellation relies on mDisposable
        // and onDestroy.
        mDisposable = RetrofitClient.getInstance()
                .createAppRetrofit(APIService.class)
                .findOrderById(AppSession.cusmallToken, oderId, "")
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<BaseObjectBean<HexiaoOrderBean>>() {
                    @Override
                    public void accept(BaseObjectBean<HexiaoOrderBean> bean) throws Exception {
                        // Dismissed first so the dialog closes even if a later step throws. RxJava
                        // then passes that exception to the error consumer, which cancels again
                        // and shows a toast.
                        SysWaitingDialog.cancle();
                        String orderNo = bean.model.order.orderNo;
                        // The label joins the last four characters of orderNo with the order id
                        // zero-padded to eight digits. For example, orderNo ABCD1234 and id 57
                        // give 1234 followed by 00000057. An orderNo shorter than four characters,
                        // or a non-numeric id, throws here.
                        tv_hexiaoma.setText("核销码 :" + orderNo.substring(orderNo.length() - 4, orderNo.length()) + String.format("%08d", Integer.parseInt(bean.model.order.id)));
                        tv_shopinfo.setText("商品信息: " + bean.model.order.goodsNames);
                        tv_number.setText("可用数量: " + bean.model.order.goodsCount);
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // payTime and expireTime are strings parsed to long and formatted as
                        // milliseconds since the epoch, using the device's default time zone.
                        String startDate = simpleDateFormat.format(Long.parseLong(bean.model.order.payTime));
                        String endDate = simpleDateFormat.format(Long.valueOf(bean.model.order.expireTime));
                        tv_time.setText("有效期 :" +startDate + "至" + endDate);
                        // The QR payload is payTime followed by the order id, shopId and openid,
                        // each zero-padded to eight digits. For example, payTime 1000, id 5,
                        // shopId 12 and openid 3 give 1000, 00000005, 00000012 and 00000003 joined
                        // without spaces. A value longer than eight digits keeps all its digits,
                        // and any non-numeric value throws.
                        String code = bean.model.order.payTime + String.format("%08d", Integer.parseInt(bean.model.order.id)) + String.format("%08d", Integer.parseInt(bean.model.shopId)) + String.format("%08d", Integer.parseInt(bean.model.order.openid));
                        // Only status 4 shows the img_hexiao stamp; every other status hides it,
                        // and a null orderStatus throws.
                        if (bean.model.order.orderStatus.equals("4")) {
                            img_hexiao.setVisibility(View.VISIBLE);
                        } else {
                            img_hexiao.setVisibility(View.GONE);
                        }
                        // Only the first order item is read, and an empty orderItems list throws
                        // before either list is shown.
                        mList = bean.model.order.orderItems.get(0).nlist;
                        // The ll_nothexiao section shows only when CollectionUtils.isValid accepts
                        // nlist; the adapter below is built in either case.
                        if (CollectionUtils.isValid(mList)) {
                            findViewById(R.id.ll_nothexiao).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.ll_nothexiao).setVisibility(View.GONE);
                        }
                        // olist controls the ll_old section by the same rule.
                        mListOld = bean.model.order.orderItems.get(0).olist;
                        if (CollectionUtils.isValid(mListOld)) {
                            findViewById(R.id.ll_old).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.ll_old).setVisibility(View.GONE);
                        }
                        // Each row shows only the coupon's code field after a fixed prefix.
                        mAdapter = new BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean>(mList, R.layout.item_scancouponrecord) {
                            @Override
                            public ArrayList<Integer> bindDataToView(BaseRecyclerViewAdapter.VH holder, int position, HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean bean) {
                                ((TextView) holder.get(R.id.ch_name)).setText("券码 :" + bean.code);
                                return null;
                            }
                        };
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapterOld = new BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean>(mListOld, R.layout.item_scancouponrecord) {
                            @Override
                            public ArrayList<Integer> bindDataToView(BaseRecyclerViewAdapter.VH holder, int position, HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean bean) {
                                ((TextView) holder.get(R.id.ch_name)).setText("券码 :" + bean.code);
                                return null;
                            }
                        };
                        mRecyclerViewOld.setAdapter(mAdapterOld);
                        // The QR is drawn last, so an exception in any earlier step leaves the
                        // previous image in place.
                        zxing(code);


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached on a request failure or on any exception thrown by the success
                        // consumer; the screen keeps its previous contents.
                        SysWaitingDialog.cancle();
                        SysToast.showShort("加载失败");
                    }
                });
    }

    /**
     * Sizes the bitmap from img_ercode's current width and height, which are 0 if the view has not
     * been measured yet; what the builder does with that is left to QrCodeHelper. A null or empty
     * code skips drawing, and a null bitmap leaves the old image.
     */
    private void zxing(String code) {

        width = img_ercode.getWidth();
        height = img_ercode.getHeight();

        if (!TextUtils.isEmpty(code)) {
            //生成二维码
            QrCodeHelper.Builder builder = new QrCodeHelper.Builder();
            builder.setText(code);//设置二维码文字内容
            builder.setSize(img_ercode.getWidth(), img_ercode.getHeight());
            Bitmap bitmap = builder.bulid().createQrCodeBitmap();
            if (bitmap != null)
                img_ercode.setImageBitmap(bitmap);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_scanquanmadetail;
    }

    /**
     * Left empty: the order request reports through its own consumers, not through these
     * MainContract.View callbacks.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> categeryBeanBaseArrayBean) {
    }

    /**
     * Overridden without calling super, so the back key does nothing; llback's finish is the way
     * out provided here.
     */
    @Override
    public void onBackPressed() {
    }

}
