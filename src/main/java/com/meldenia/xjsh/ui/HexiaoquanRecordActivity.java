/*
 * Shows one order's coupon codes and lets the user verify a chosen subset of them. The order id
 * arrives as an intent extra. initView wires the buttons and then calls getEventLive, which
 * fetches the order and fills the header and two lists: codes from nlist as checkboxes and codes
 * from olist as plain text. Each checkbox writes its state into the bean it shows and calls
 * intOkButton, which rebuilds mSelectCoupon and toggles the confirm button. Confirming through the
 * dialog calls hexiaoCoupon, which posts the selected codes with the order id and, on success,
 * moves to VerificationActivity.
 */
package com.meldenia.xjsh.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.dialog.SysAlertDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.utils.GsonUtil;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.verification.VerificationActivity;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/main/hexiaoquanrecord")
public class HexiaoquanRecordActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * Puts the order id under the "orderId" key, the same key resloveIntent reads and the ARouter
     * call in InputHexiaomaActivity sets.
     */
    public static void startActivity(Context context,String orderId){
        Intent intent=new Intent(context,HexiaoquanRecordActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    /**
     * Null when the screen is opened without the extra; it is then put into both request maps
     * unchanged.
     */
    private String orderId;
    @Override
    public void resloveIntent(Intent intents) {
        orderId = intents.getStringExtra("orderId");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hexiaocoupon;
    }

    private ImageView imgview;
    private TextView tv_ok, tv_name, tv_shopname, tv_shengyunumber, tv_number, tv_price, lblright;
    private TextView lblcenter;
    /**
     * Derived state rebuilt by intOkButton on every checkbox change, and read by hexiaoCoupon when
     * the user confirms.
     */
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mSelectCoupon = new ArrayList<>();
    private RecyclerView mRecyclerView,mRecyclerViewOld;
    private BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mAdapter,mAdapterOld;
    /**
     * Starts as an empty list so intOkButton can run in initView before any data exists. It is
     * later replaced by the server's nlist, so the check flags set by the rows are the ones
     * intOkButton scans.
     */
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mList = new ArrayList<>();
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mListOld = new ArrayList<>();
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        imgview = findViewById(R.id.imgview);
        tv_ok = findViewById(R.id.tv_ok);
        // Runs before the order loads. mList is still empty here, so the confirm button starts
        // disabled.
        intOkButton();
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's "确认" button, wired as the negative button, is the one that starts
                // verification; "取消" only dismisses.
                SysAlertDialog.Builder builder = new SysAlertDialog.Builder(HexiaoquanRecordActivity.this);
                builder.setTitle("核销");
                builder.setMessage("是否核销券码");
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        hexiaoCoupon();
                    }
                });
                builder.create().show();

            }
        });
        tv_shopname = findViewById(R.id.tv_shopname);
        tv_number = findViewById(R.id.tv_number);
        tv_shengyunumber = findViewById(R.id.tv_shengyunumber);
        tv_price = findViewById(R.id.tv_price);
        lblright = findViewById(R.id.lblright);
        tv_name = findViewById(R.id.tv_name);
        lblright.setText("核销记录");
        // The right label opens HexiaoRecordActivity and leaves this screen on the back stack.
        lblright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HexiaoRecordActivity.startActivity(HexiaoquanRecordActivity.this);
            }
        });
        lblcenter = findViewById(R.id.lblcenter);
        lblcenter.setText("核销券码");
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRecyclerView = findViewById(R.id.recycleview);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        mRecyclerViewOld = findViewById(R.id.recycleviewed);
        mRecyclerViewOld.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewOld.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Runs only once, from initView, so the lists are not refreshed while the screen stays
        // open.
        getEventLive();
    }

    private void hexiaoCoupon() {
        // selected codes are sent as a JSON object: code -> "0"
        HashMap<String, String> ss = new HashMap<>();
        for (int m = 0; m < mSelectCoupon.size(); m++) {
            // Duplicate codes collapse into one map key, so each code is sent at most once.
            ss.put(mSelectCoupon.get(m).getCode(), "0");
        }
        Map<String, String> maps = new HashMap<>();
        maps.put("orderId", orderId);
        maps.put("codes", GsonUtil.convert(ss));
        // On success the response body is not read: the screen moves to VerificationActivity and
        // closes. An error shows its message and leaves the screen unchanged.
        RetrofitClient.getInstance().createAppRetrofit(XJAPIService.class).useOrderCode(maps).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<HexiaoOrderBean>>() {
            @Override
            public void accept(BaseObjectBean<HexiaoOrderBean> bean) throws Exception {
                VerificationActivity.startActivity(HexiaoquanRecordActivity.this);
                // Finishing keeps this screen, with its stale unverified list, off the back stack
                // behind VerificationActivity.
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                SysToast.showShort(e.getMessage());
            }
        });
    }

    private void getEventLive() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        RetrofitClient.getInstance().createAppRetrofit(XJAPIService.class).findOrderById(map).compose(RxScheduler.Flo_io_main()).as(bindAutoDispose()).subscribe(new Consumer<BaseObjectBean<HexiaoOrderBean>>() {
            @Override
            public void accept(BaseObjectBean<HexiaoOrderBean> bean) throws Exception {
                // Only the first order item is shown. An empty orderItems makes get(0) throw, and
                // that lands in the error consumer below.
                Glide.with(HexiaoquanRecordActivity.this).load(ImageUtils.imageUrL(bean.model.order.orderItems.get(0).thumbnail)).into(imgview);
                tv_name.setText(bean.model.order.orderItems.get(0).title);
                // "##0.00" always keeps two decimals and at least one integer digit. A totalFee of
                // "1999" gives 19.99 and shows "￥19.99", and "5" gives 0.05 and shows "￥0.05".
                DecimalFormat df = new DecimalFormat("##0.00");
                // totalFee is in cents
                double cc = Float.parseFloat((bean.model.order.orderItems.get(0).totalFee)) / 100.00;
                String s = df.format(cc);
                tv_price.setText("￥" + s);
                // The remaining count and the quantity both show nnum as sent by the server, not
                // the size of nlist.
                tv_shengyunumber.setText("剩余" + bean.model.order.orderItems.get(0).nnum + "张未核销");
                tv_number.setText("×" + bean.model.order.orderItems.get(0).nnum);
                // The adapters below hold these same list objects, so the beans the checkboxes
                // change are the ones intOkButton reads.
                mList = bean.model.order.orderItems.get(0).nlist;
                mListOld = bean.model.order.orderItems.get(0).olist;
                // Each section's container is shown only when its list passes
                // CollectionUtils.isValid. Otherwise it is hidden, so an empty section leaves no
                // header behind.
                if (CollectionUtils.isValid(mList)) {
                    findViewById(R.id.ll_nothexiao).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.ll_nothexiao).setVisibility(View.GONE);
                }
                if (CollectionUtils.isValid(mListOld)) {
                    findViewById(R.id.ll_old).setVisibility(View.VISIBLE);
                    mList = bean.model.order.orderItems.get(0).nlist;
                    mAdapterOld = new BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean>(
                            mListOld,R.layout.item_scancouponrecord) {
                        @Override
                        public ArrayList<Integer> bindDataToView(VH holder, int position, HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean mo) {
                            TextView tv_oldcode=(TextView)  holder.get(R.id.ch_name);
                            // The regex adds two tabs after every group of four characters. For
                            // example, "123456789" becomes "1234\t\t5678\t\t9". A trailing group
                            // shorter than four gets no tabs.
                            tv_oldcode.setText("券码"+" :" +mo.code.replaceAll("(.{4})", "$1\t\t"));
                            return null;
                        }
                    };
                    mRecyclerViewOld.setAdapter(mAdapterOld);
                } else {
                    findViewById(R.id.ll_old).setVisibility(View.GONE);
                }
                tv_shopname.setText(bean.model.shopeName);
                // A new adapter is built on each successful load. The confirm button is not
                // recomputed here; it changes only when a checkbox toggles.
                mAdapter = new BaseRecyclerViewAdapter<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean>(
                         mList,R.layout.item_hexiaocouponrecord) {
                    @Override
                    public ArrayList<Integer> bindDataToView(VH holder, int position, HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean mo) {

                        CheckBox ch_name = (CheckBox) holder.get(R.id.ch_name);
                        // The checked state comes from the bean on every bind, because recycled
                        // rows keep the state of the item they showed before. The old listener is
                        // detached first, so this does not write into the bean the row showed before.
                        ch_name.setOnCheckedChangeListener(null);
                        if (mo.check) {
                            ch_name.setChecked(true);
                        } else {
                            ch_name.setChecked(false);
                        }
                        ch_name.setText(" 券码：" + mo.code.replaceAll("(.{4})", "$1\t\t"));
                        // The listener reads the bean back from this tag, which is set on each
                        // bind to the item the row now shows.
                        ch_name.setTag(R.id.show_key, mo);
                        ch_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean mm = (HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean) buttonView.getTag(R.id.show_key);
                                mm.check = isChecked;
                                intOkButton();
                            }
                        });
                        return null;
                    }
                };
                mRecyclerView.setAdapter(mAdapter);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Any failure, including parsing or an empty orderItems, shows the same fixed
                // message with no retry, and the views keep their layout defaults.
                SysToast.showShort("加载失败");
            }
        });

    }

    // rebuilds the selection from the checked coupons and toggles the confirm button
    private void intOkButton() {
        mSelectCoupon.clear();
        // Scans every loaded bean, not only visible rows, so items scrolled off screen stay
        // selected.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).check) {
                mSelectCoupon.add(mList.get(i));

            }
        }
        if (mSelectCoupon.size() > 0) {
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_on);
            tv_ok.setEnabled(true);
        } else {
            tv_ok.setEnabled(false);
            tv_ok.setBackgroundResource(R.drawable.rectangle_bgredlogin_off);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }

    /**
     * Left empty, so the system back key does nothing here; the llback view is the way to close
     * the screen.
     */
    @Override
    public void onBackPressed() {

    }
}
