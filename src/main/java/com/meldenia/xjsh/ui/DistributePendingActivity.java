/*
 * Lists the shop's members and their hot-product balance in pages of 20, lets the user filter the
 * list by the text typed into edt_content, and opens a dialog that adds or subtracts an amount for
 * one member. initView wires the search, refresh and load-more triggers; each one sets the shared
 * offset start and then calls getData. It also calls getBannace, which fills the two shop-wide
 * totals. getData adds each page to mListPurchase, and tapping tv4 in a row stores that member's
 * id before initCouponDialog opens. A successful save reloads the totals and restarts the list
 * from offset 0.
 */
package com.meldenia.xjsh.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.DividerDecoration;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.utils.DensityUtil;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.GetHotBannanceBean;
import com.meldenia.xjsh.model.GetMemberHotBalanceBean;
import com.meldenia.xjsh.net.APIService;
import com.meldenia.xjsh.presenter.MainPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DistributePendingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {
    /**
     * tv_mymoney and tv_distribute show the surplusMoney and ownMoney totals that getBannace
     * fetches.
     */
    private TextView tv_mymoney, tv_distribute;
    private EditText edt_content;
    private TextView lblcenter;
    private RecyclerView mRecyclerView;
    private PtrClassicFrameLayout mPTRView;
    private RefreshHandler mRefreshHandler;
    private BaseRecyclerViewAdapter<GetMemberHotBalanceBean.ListBean> mAdapter;
    /**
     * Rows behind mAdapter; a response for offset 0 clears this list, and any other response
     * appends to it.
     */
    private List<GetMemberHotBalanceBean.ListBean> mListPurchase = new ArrayList<>();
    /**
     * Offset sent to getMemberHotBalance; it moves in steps of 20 to match the page size "20" sent
     * with it, and search, refresh and a successful save reset it to 0.
     */
    private int start = 0;
    /**
     * tel holds the trimmed search text read at the start of every getData; memberId is set from
     * the tapped row and sent by the save request.
     */
    private String tel = "", memberId;
    /**
     * Replaced with a new Dialog each time initCouponDialog runs.
     */
    private Dialog mDialog;
    private GetMemberHotBalanceBean.ListBean mSelect;

    /**
     * Starts the screen with no extras; everything it shows comes from AppSession and the two
     * requests.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DistributePendingActivity.class));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {

        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_mymoney = (TextView) findViewById(R.id.tv_mymoney);
        tv_distribute = (TextView) findViewById(R.id.tv_distribute);
        edt_content = (EditText) findViewById(R.id.edt_content);
        // Pressing the keyboard action key hides the keyboard and runs a fresh search; returning
        // true consumes the action.
        edt_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(edt_content
                                        .getWindowToken(),
                                0);
                // Resetting start and re-enabling load-more before getData makes the response
                // replace the list rather than append to it.
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                getData();
                return true;
            }
        });
        // The search button does the same restart as the keyboard action but leaves the keyboard
        // as it is.
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                getData();
            }
        });
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        lblcenter.setText("分配爆品额度");
        mRecyclerView = (RecyclerView) findViewById(R.id.recycleview);

        // The presenter is attached by hand, but the contract callbacks below are empty, so the
        // data arrives through the direct requests in getData and getBannace.
        mPresenter = new MainPresenter();
        mPresenter.attachView(this);
        mPTRView = (PtrClassicFrameLayout) findViewById(R.id.material_style_ptr_frame);
        mRefreshHandler = new RefreshHandler(this, mPTRView, mRecyclerView);
        // With auto refresh off, the first page comes from the explicit getData call at the end of
        // initView.
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setCanLoadMore(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                mRefreshHandler.setCanLoadMore(true);
                getData();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more moves forward one page; if that request fails, getData's error handler
                // moves start back.
                start = start + 20;
                getData();
            }
        });
        mRecyclerView.addItemDecoration(new DividerDecoration(this, 1));
        // These are two separate requests, and each one shows and cancels SysWaitingDialog on its
        // own.
        getData();
        getBannace();
    }

    /**
     * Fetches the shop totals with a fixed offset "0", size "20" and empty search text; a success
     * updates only the two total fields, and a failure also stops the refresh and load-more
     * indicators.
     */
    private void getBannace() {
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().createAppRetrofit(APIService.class).getHotBalance(AppSession.cusmallToken,
                AppSession.mUser.shop_id + "", "0", "20", "").compose(RxScheduler.Flo_io_main()).
                subscribe(new Consumer<BaseObjectBean<GetHotBannanceBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GetHotBannanceBean> getMemberHotBalanceBeanBaseObjectBean) throws Exception {
                        SysWaitingDialog.cancle();
                        tv_mymoney.setText(OtherUtils.getMoneyText(getMemberHotBalanceBeanBaseObjectBean.model.surplusMoney));
                        tv_distribute.setText(OtherUtils.getMoneyText(getMemberHotBalanceBeanBaseObjectBean.model.ownMoney));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.show(throwable.getMessage(), Toast.LENGTH_SHORT);
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                    }
                });
    }

    /**
     * Requests one page at the current start with the current search text; a success stops the
     * indicators, merges the page into mListPurchase and binds a new adapter over that list.
     */
    private void getData() {
        tel = edt_content.getText().toString().trim();
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().createAppRetrofit(APIService.class).getMemberHotBalance(AppSession.cusmallToken,
                AppSession.mUser.shop_id + "", start + "", "20", tel).compose(RxScheduler.Flo_io_main()).
                subscribe(new Consumer<BaseObjectBean<GetMemberHotBalanceBean>>() {
                    @Override
                    public void accept(BaseObjectBean<GetMemberHotBalanceBean> getMemberHotBalanceBeanBaseObjectBean) throws Exception {
                        SysWaitingDialog.cancle();
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                        // Content is shown first, and an empty first page then replaces it with an
                        // empty view.
                        mRefreshHandler.getHintView().showContent();
                        // Only a first-page response clears the list; for example, a response at
                        // start 40 is appended after the 40 rows already held.
                        if (start == 0) {
                            mListPurchase.clear();
                            if (!CollectionUtils.isValid(getMemberHotBalanceBeanBaseObjectBean.model.list)) {
                                // On an empty result with no search text the ll_search bar is
                                // hidden; with search text it stays visible so the query can be
                                // changed.
                                if (TextUtil.isNull(tel)) {
                                    findViewById(R.id.ll_search).setVisibility(View.GONE);
                                    mRefreshHandler.getHintView().showEmptyView(0, "暂无会员，快去寻找会员吧～", null);
                                } else {
                                    findViewById(R.id.ll_search).setVisibility(View.VISIBLE);
                                    mRefreshHandler.getHintView().showEmptyView(0, "暂无该会员数据", null);
                                }
                            }
                        }

                        mListPurchase.addAll(getMemberHotBalanceBeanBaseObjectBean.model.list);
                        // An empty page turns load-more off until a search, refresh or save turns
                        // it back on.
                        if (!CollectionUtils.isValid(getMemberHotBalanceBeanBaseObjectBean.model.list)) {
                            mRefreshHandler.setCanLoadMore(false);
                        }
                        // Every response builds a new adapter over the same mListPurchase, so the
                        // RecyclerView is rebound to the whole accumulated list.
                        mAdapter = new BaseRecyclerViewAdapter<GetMemberHotBalanceBean.ListBean>(mListPurchase, R.layout.item_pending) {
                            @Override
                            public ArrayList<Integer> bindDataToView(VH holder, int position, GetMemberHotBalanceBean.ListBean model) {
                                TextView tv1 = (TextView) holder.get(R.id.tv1);
                                TextView tv2 = (TextView) holder.get(R.id.tv2);
                                TextView tv3 = (TextView) holder.get(R.id.tv3);
                                TextView tv4 = (TextView) holder.get(R.id.tv4);
                                tv1.setText(model.memberTel);
                                tv2.setText("爆品额度:  " + OtherUtils.getMoneyText(model.memberMoney));
                                tv3.setText("备注:  " + (TextUtil.isNull(model.remark) ? "" : model.remark));
                                // Tapping tv4 records which member the dialog's save request is
                                // for, then opens the amount dialog.
                                tv4.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        memberId = model.memberId;
                                        mSelect = model;
                                        initCouponDialog();
                                    }
                                });
                                return null;
                            }
                        };
                        mRecyclerView.setAdapter(mAdapter);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        // A failed load-more steps start back one page so the next attempt asks
                        // for the same offset; for example, if start 40 fails it returns to 20,
                        // and the next load-more requests 40 again.
                        if (start != 0) {
                            start = start - 20;
                        }
                        SysToast.show(throwable.getMessage(), Toast.LENGTH_SHORT);
                        mRefreshHandler.refreshComplete();
                        mRefreshHandler.onLoadMoreComplete();
                        mRefreshHandler.mHintView.hideLoadingView();
                    }
                });
    }

    /**
     * Builds a new amount dialog with a number field and a note field; save checks the input,
     * closes the dialog, sends the change for memberId, and on success reloads the totals and the
     * list.
     */
    private void initCouponDialog() {
        mDialog = new Dialog(this, R.style.update_fancy_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_distibutemoney, null);

        final EditText edt_tip = (EditText) view.findViewById(R.id.edt_tip);
        final EditText edt_number = (EditText) view.findViewById(R.id.edt_number);
        edt_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            // 小数点后最多保留两位
            @Override
            public void afterTextChanged(Editable s) {
                // Each change deletes at most the one character at index posDot + 3; for "1.234",
                // posDot is 1 and three digits follow, so index 4 is removed, leaving "1.23".
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // Text without a dot (-1) or with the dot at index 0 is left as typed.
                if (posDot <= 0) return;
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        // The dialog ignores the back key and outside touches, so only cancel or save close it.
        mDialog.setCancelable(false);

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Input that OtherUtils.isNumeric rejects stops here with a toast, and the dialog
                // stays open.
                if (!OtherUtils.isNumeric(edt_number.getText().toString())) {
                    SysToast.showShort("请输入正确的数字");
                    return;
                }

                // A negative amount needs a note; zero or a positive amount can be saved without
                // one.
                if ((Float.parseFloat(edt_number.getText().toString()) < 0) && TextUtil.isNull(edt_tip.getText().toString())) {
                    SysToast.showShort("如果你输入的值为负数，则必须输入备注！");
                    return;
                }


                mDialog.dismiss();
                SysWaitingDialog.show(DistributePendingActivity.this);
                // The amount is sent in hundredths: the typed value is multiplied by 100 and
                // passed through OtherUtils.floatromovedian, so "12.5" becomes 1250.0 before that
                // call.
                RetrofitClient.getInstance().createAppRetrofit(APIService.class).addMemberHotBalance(AppSession.cusmallToken,
                        AppSession.mUser.shop_id + "", memberId, OtherUtils.floatromovedian(Float.parseFloat(edt_number.getText().toString()) * 100), edt_tip.getText().toString()).compose(RxScheduler.Flo_io_main()).
                        subscribe(new Consumer<BaseObjectBean<String>>() {
                            @Override
                            public void accept(BaseObjectBean<String> baseObjectBean) throws Exception {
                                SysWaitingDialog.cancle();
                                // Success reloads the totals and restarts the list at offset 0 so
                                // the changed balance appears.
                                getBannace();
                                start = 0;
                                mRefreshHandler.setCanLoadMore(true);
                                getData();
                                SysToast.showShort("修改成功");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SysWaitingDialog.cancle();
                                SysToast.show(throwable.getMessage(), Toast.LENGTH_SHORT);
                            }
                        });
            }
        });
        mDialog.setCancelable(false);
        DensityUtil.getHeight();
        // The dialog width is 90% of DensityUtil.getWidth(); for example, 1080 gives 972, and the
        // height wraps the content.
        int width = (int) (0.9 * DensityUtil.getWidth());

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);// 控制对话框的大小
        mDialog.addContentView(view, params);
        mDialog.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distributepending;
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> objectBean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> listBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Left empty, so the system back key does not leave this screen; the llback view's finish() is
     * how it closes.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
