/*
 * Shows a shop's hot-product credit summary and a paged list of members with their allocated
 * credit, and lets staff change or allocate each member's credit through two modal dialogs.
 * initView requests the shop summary and the first member page; list responses fill mListPurchase,
 * then doInitView builds or refreshes the adapter, while RefreshHandler drives pull-to-refresh and
 * load-more by changing pageNum. Each row opens initCouponDialog to add or subtract an amount, or
 * fetches pay types into mTypeList and opens initCheckDialog, where a pay type is picked from a
 * popup. Amounts are shown with two decimals but sent and received as integer cents, and both
 * dialogs' saves reset pageNum to 0 and reload the summary and the list.
 */
package com.meldenia.xjsh.ui.home.allocation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.adapter.BaseRecyclerViewAdapter;
import com.dortalor.ngr_library.component.hintview.RefreshHandler;
import com.dortalor.ngr_library.component.scrollview.SysPopWindow;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.BalancePOJO;
import com.dortalor.ngr_library.pojo.GetHotBalancePOJO;
import com.dortalor.ngr_library.pojo.MemberHotBalancePOJO;
import com.dortalor.ngr_library.pojo.PayTypeListPOJO;
import com.dortalor.ngr_library.utils.CollectionUtils;
import com.dortalor.ngr_library.utils.DensityUtil;
import com.dortalor.ngr_library.utils.OtherUtils;
import com.dortalor.ngr_library.utils.TextUtil;
import com.dortalor.ngr_library.utils.Utils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.util.EditTextUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own clicks for the back icon and the phone search button; the MainContract.View
 * callbacks below have empty bodies, so all loading runs through the direct Retrofit calls in this
 * class.
 */
public class AllocationActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View, View.OnClickListener {

    /**
     * Starts the screen with no extras; the shop it works on comes from AppUserSession's logged-in
     * user.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AllocationActivity.class);
        context.startActivity(intent);
    }

    private RelativeLayout rl_head;
    private TextView tv_my_mun;
    private TextView tv_last_mun;
    private TextView tv_click_check;
    private EditText edt_input_phone;
    private ImageView iv_click_back;
    private PtrFrameLayout mPTRView;
    private RecyclerView rv_list;
    private RefreshHandler mRefreshHandler;
    /**
     * Created once on the first list response, then reused; later responses hand it the current
     * mListPurchase through setDataList.
     */
    private BaseRecyclerViewAdapter<MemberHotBalancePOJO.ModelBean.ListBean> mAdapter;
    private int page = 0;
    /**
     * Replaced by the server list on page 0 and appended to on later pages, so the adapter must be
     * given this field again after each response.
     */
    private List<MemberHotBalancePOJO.ModelBean.ListBean> mListPurchase = new ArrayList<>();


    /**
     * Looks up the views, then shows the waiting dialog before starting two requests; each
     * request's callback cancels the dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        rl_head = findViewById(R.id.rl_head);
        tv_my_mun = findViewById(R.id.tv_my_mun);
        tv_last_mun = findViewById(R.id.tv_last_mun);
        edt_input_phone = findViewById(R.id.edt_input_phone);
        iv_click_back = findViewById(R.id.iv_click_back);
        tv_click_check = findViewById(R.id.tv_click_check);
        mPTRView = findViewById(R.id.material_style_ptr_frame);
        rv_list = findViewById(R.id.rv_list);
        iv_click_back.setOnClickListener(this);
        tv_click_check.setOnClickListener(this);
        // Pads the header below the transparent status bar set up in onResume, plus a quarter of
        // its height: a 96 px status bar gives 120 px of top padding.
        rl_head.setPadding(0, getStatusBarHeight() + getStatusBarHeight() / 4, 0, 0);
        SysWaitingDialog.show(this);
        doGetData();
        doGetDataList();
        // Runs before either response arrives, so the refresh handler exists when the list
        // callback completes its indicators.
        initRefreshHandler(rv_list);
    }

    /**
     * Called after every successful list response: the first call creates the adapter and its
     * LinearLayoutManager, which replaces the one-column grid manager set by initRefreshHandler;
     * later calls only swap the data in and notify.
     */
    private void doInitView() {
        if (mAdapter == null) {
            rv_list.setLayoutManager(new LinearLayoutManager(this));

            // Binds one member row: phone, credit and optional remark, plus the two action
            // buttons, which capture this row's member.
            mAdapter = new BaseRecyclerViewAdapter<MemberHotBalancePOJO.ModelBean.ListBean>(mListPurchase, R.layout.item_allocation_list) {
                @Override
                public ArrayList<Integer> bindDataToView(VH vh, int i, MemberHotBalancePOJO.ModelBean.ListBean model) {

                    TextView tv_phone_nb = vh.get(R.id.tv_phone_nb);
                    TextView tv_allocation_mun = vh.get(R.id.tv_allocation_mun);
                    TextView tv_tip = vh.get(R.id.tv_tip);
                    TextView tv_click_change = vh.get(R.id.tv_click_change);
                    TextView tv_click_fenpei = vh.get(R.id.tv_click_fenpei);
                    tv_phone_nb.setText(model.getMemberTel());
                    DecimalFormat df = new DecimalFormat("#0.00");
                    // Credit is held in cents and shown with two decimals: 1999 becomes "19.99".
                    double v = model.getMemberMoney() / 100.0;
                    tv_allocation_mun.setText("爆品额度:  " + df.format(v));
                    // A row with no remark hides the remark line entirely, so a recycled view
                    // never shows a previous member's remark.
                    if (TextUtils.isEmpty(model.getRemark())) {
                        tv_tip.setVisibility(View.GONE);
                    } else {
                        tv_tip.setVisibility(View.VISIBLE);
                        tv_tip.setText("备注:  " + model.getRemark());
                    }
                    tv_click_change.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the member's current credit in cents so the dialog can
                            // preview the new total.
                            initCouponDialog(model.getMemberMoney(), model.getMemberId());
                        }
                    });
                    tv_click_fenpei.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pay types are fetched again on every tap, and the dialog opens only
                            // after they arrive; on failure a toast shows the error and no dialog
                            // appears.
                            RetrofitClient.getInstance().create(XJAPIService.class).payTypeList()
                                    .compose(RxScheduler.Flo_io_main())
                                    .as(bindAutoDispose())
                                    .subscribe(new Consumer<PayTypeListPOJO>() {
                                        @Override
                                        public void accept(PayTypeListPOJO pojo) {
                                            SysWaitingDialog.cancle();
                                            // mTypeList is shared with initCheckDialog and the
                                            // pay-type popup, which both read it after this
                                            // assignment.
                                            mTypeList = new ArrayList<>();
                                            mTypeList = pojo.getModel().getPayTypeList();
                                            initCheckDialog(model.getMemberMoney(), model.getMemberId());
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            SysWaitingDialog.cancle();
                                            SysToast.showShort(throwable.getMessage());
                                        }
                                    });
                        }
                    });
                    return null;
                }
            };
            rv_list.setAdapter(mAdapter);

        } else {
            mAdapter.setDataList(mListPurchase);
            mAdapter.notifyDataSetChanged();
        }
        initRefreshHandler(rv_list);
    }

    /**
     * check is the selected position in mTypeList, used by the popup to highlight a row; payType
     * is that entry's id, which is what the server receives.
     */
    private int check = 0;
    /**
     * Last amount parsed from the payment field of the allocation dialog.
     */
    private double mCountMun = 0;
    private String payType = "";

    /**
     * Builds the paid-allocation dialog: the payment amount is sent to the server to compute the
     * matching credit, which prefills the editable actual-allocation field, and saving submits
     * both amounts with the chosen pay type and remark.
     */
    private void initCheckDialog(int money, int memberId) {
        // Each new dialog starts with the first pay type selected in the popup.
        check = 0;
        mDialog = new Dialog(AllocationActivity.this, R.style.update_fancy_dialog);

        View view = LayoutInflater.from(AllocationActivity.this).inflate(R.layout.dialog_layout_fenpei, null);

        LinearLayout ll_click_check = view.findViewById(R.id.ll_click_check);
        EditText edt_number = view.findViewById(R.id.edt_number);
        TextView tv_last_mun = view.findViewById(R.id.tv_last_mun);
        tv_type = view.findViewById(R.id.tv_type);
        EditText edt_number_di_xian = view.findViewById(R.id.edt_number_di_xian);
        EditText edt_tip = view.findViewById(R.id.edt_tip);
        iv_add = view.findViewById(R.id.iv_add);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);

        edt_number.setInputType(8194);
        edt_number_di_xian.setInputType(8194);

        // Preselects the first pay type's id; if the list is empty, payType keeps whatever value
        // the field already held.
        if (mTypeList != null && mTypeList.size() > 0) {
            payType = mTypeList.get(check).getId();
        }
        ll_click_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ischeck blocks a second popup while one is showing; the arrow flips up here and
                // back in the popup's dismiss listener.
                if (!ischeck) {
                    iv_add.setImageResource(R.drawable.withdraw_more_up);
                    showConsultationOptions(ll_click_check);
                }
            }
        });

        edt_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtils.inputDouble(s, edt_number);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                // Clearing the payment field resets the label and empties the actual-allocation
                // field, so no stale computed value stays.
                if (TextUtils.isEmpty(s1)) {
                    tv_last_mun.setText("应分配额度及抵现卡：");
                    edt_number_di_xian.setText("");
                    return;
                }
                // Partial input with a leading or trailing dot sends no request; calculation waits
                // until the number is complete.
                if (s1.charAt(0) == '.') {
                    return;
                }
                if (s1.charAt(s1.length() - 1) == '.') {
                    return;
                }
                mCountMun = Double.parseDouble(s1);
                // Converted to cents, rounded to the nearest cent: "12.5" becomes 1250.
                int money = (int) Math.round(mCountMun * 100);
                Map<String, String> map = new HashMap<>();
                // Each accepted edit sends its own calculation request with the shop id and the
                // amount in cents.
                map.put("shopId", AppUserSession.getmUserInfo().getShopId() + "");
                map.put("money", money + "");
                RetrofitClient.getInstance().create(XJAPIService.class).calcMemberHotBalance(map)
                        .compose(RxScheduler.Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<BalancePOJO>() {
                            @Override
                            public void accept(BalancePOJO pojo) {
                                DecimalFormat df = new DecimalFormat("#0.00");
                                // The returned balance is in cents: 1250 is shown as "12.50", and
                                // the actual-allocation field is prefilled from it, though staff
                                // may still edit it.
                                tv_last_mun.setText("应分配额度及抵现卡：" + df.format(pojo.getModel().getBalance() / 100.0));
                                edt_number_di_xian.setText((pojo.getModel().getBalance() / 100) + "");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SysToast.showShort(throwable.getMessage());
                            }
                        });
            }
        });
        edt_number_di_xian.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtils.inputDouble(s, edt_number_di_xian);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Not cancelable by back key or outside touch; only the cancel button or a successful save
        // closes it.
        mDialog.setCancelable(false);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }

                // Checks run in order and each failure shows a toast and stops: pay-type label
                // present, payment amount present, numeric, no leading or trailing dot, then the
                // same checks on the actual-allocation amount.
                if (TextUtils.isEmpty(tv_type.getText().toString())) {
                    SysToast.showShort("请选择支付方式");
                    return;
                }
                String s = edt_number.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    SysToast.showShort("请输入支付金额");
                    return;
                }
                if (!OtherUtils.isNumeric(s)) {
                    SysToast.showShort("请输入正确的支付金额");
                    return;
                }
                if (s.charAt(0) == '.') {
                    SysToast.showShort("请输入正确的支付金额");
                    return;
                }
                if (s.charAt(s.length() - 1) == '.') {
                    SysToast.showShort("请输入正确的支付金额");
                    return;
                }
                String s1 = edt_number_di_xian.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    SysToast.showShort("请输入实际分配额度");
                    return;
                }
                if (!OtherUtils.isNumeric(edt_number_di_xian.getText().toString())) {
                    SysToast.showShort("请输入正确的实际分配额度");
                    return;
                }
                if (s1.charAt(0) == '.') {
                    SysToast.showShort("请输入正确的实际分配额度");
                    return;
                }
                if (edt_number_di_xian.getText().charAt(edt_number_di_xian.length() - 1) == '.') {
                    SysToast.showShort("请输入正确的实际分配额度");
                    return;
                }

                // A remark is required before submitting when the selected pay-type id is "9", as
                // the toast text states.
                if (payType.equals("9")) {
                    if (TextUtils.isEmpty(edt_tip.getText().toString())) {
                        SysToast.showShort("当支付方式为其他时, 请填写备注");
                        return;
                    }
                }
                // Both amounts go to the server in cents, rounded to the nearest cent.
                double w = Double.parseDouble(s1);
                // Rounding instead of casting matters because of binary fractions: "0.29" times
                // 100 is 28.999999999999996, which rounds to 29 but a plain cast would make 28.
                int balance = (int) Math.round(w * 100);
                double v1 = Double.parseDouble(s);

                int money = (int) Math.round(v1 * 100);
                Map<String, String> map = new HashMap<>();
                map.put("shopId", AppUserSession.getmUserInfo().getShopId() + "");
                map.put("money", money + "");
                map.put("memberId", memberId + "");
                map.put("payType", payType + "");
                map.put("remark", edt_tip.getText().toString());
                map.put("balance", balance + "");
                // Sends shop, member, pay type, remark, the payment in cents as money and the
                // allocated credit in cents as balance.
                RetrofitClient.getInstance().create(XJAPIService.class).assignMemberHotBalance(map)
                        .compose(RxScheduler.Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<BaseObjectBean>() {
                            @Override
                            public void accept(BaseObjectBean model) {
                                // Page 0 makes the reloaded list replace the old one instead of
                                // appending to it.
                                pageNum = 0;
                                doGetData();
                                doGetDataList();
                                mDialog.dismiss();
                                SysToast.showShort(model.msg);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                SysToast.showShort(throwable.getMessage());
                            }
                        });
            }
        });

        mDialog.setCancelable(false);
        // The dialog is 90% of the screen width and wraps its height: a 1080 px wide screen gives
        // 972 px.
        int width = DensityUtil.getWidth();
        width = (int) (0.9 * width);
        int height = DensityUtil.getHeight();
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(view, layout);
        mDialog.show();
    }

    private BaseRecyclerViewAdapter<PayTypeListPOJO.ModelBean.PayTypeListBean> mTypeAdapter;
    private List<PayTypeListPOJO.ModelBean.PayTypeListBean> mTypeList;

    /**
     * These views live in the currently open allocation dialog and popup; they are fields so the
     * popup's click and dismiss callbacks can update them.
     */
    SysPopWindow optionsPopWindow;
    TextView tv_type;
    ImageView iv_add;
    private boolean ischeck = false;

    /**
     * Opens the pay-type popup under the anchor; choosing an entry sets check, payType and the
     * dialog's type label, then closes the popup.
     */
    public void showConsultationOptions(View anchorView) {

        // With no pay types loaded or an empty list, no popup opens and ischeck stays false, so a
        // later tap can try again.
        if (mTypeList == null) {
            return;
        }
        if (mTypeList.size() <= 0) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.withdraw_pop_fenpei, null);
        optionsPopWindow = new SysPopWindow(AllocationActivity.this, contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        optionsPopWindow.showPopupWindow(anchorView, R.dimen.space_1t);
        ischeck = true;

        // Keeps full opacity on the activity window while adding the dim-behind flag.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        RecyclerView rv_list = contentView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));

        mTypeAdapter = new BaseRecyclerViewAdapter<PayTypeListPOJO.ModelBean.PayTypeListBean>(mTypeList, R.layout.item_with_fenpei) {
            @Override
            public ArrayList<Integer> bindDataToView(VH vh, int i, PayTypeListPOJO.ModelBean.PayTypeListBean model) {
                TextView tv_type_name = vh.get(R.id.tv_type_name);
                LinearLayout ll_root = vh.get(R.id.ll_root);
                tv_type_name.setText(model.getName());
                // Only the row at position check is highlighted; every other row is reset to the
                // default colours because row views are recycled.
                if (check == i) {
                    tv_type_name.setTextColor(getResources().getColor(R.color.white));
                    ll_root.setBackgroundColor(getResources().getColor(R.color.T7EACFF));
                } else {
                    tv_type_name.setTextColor(getResources().getColor(R.color.T171717));
                    ll_root.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return null;
            }
        };
        mTypeAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClick<PayTypeListPOJO.ModelBean.PayTypeListBean>() {
            @Override
            public void onItemClick(View v, int position, PayTypeListPOJO.ModelBean.PayTypeListBean model) {
                check = position;
                payType = mTypeList.get(check).getId();
                tv_type.setText(mTypeList.get(position).getName());
                optionsPopWindow.dismiss();
            }
        });
        rv_list.setAdapter(mTypeAdapter);
        // Dismissal, whether by selection or otherwise, clears ischeck and restores the down arrow
        // so the popup can open again.
        optionsPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ischeck = false;
                iv_add.setImageResource(R.drawable.withdraw_more);
            }
        });
    }


    /**
     * Runs its setup only once: after the handler exists, later calls with a non-null list return
     * at once, so listeners are never registered twice.
     */
    private void initRefreshHandler(RecyclerView list_view) {
        if (list_view != null && mRefreshHandler != null) {
            return;
        }
        mRefreshHandler = new RefreshHandler(this, mPTRView, list_view);
        // A one-column grid acts as a plain vertical list until doInitView installs its own
        // manager.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 1);
        list_view.setLayoutManager(mGridLayoutManager);
        mRefreshHandler.setAutoRefresh(false);
        mRefreshHandler.setCanRefresh(true);
        mRefreshHandler.setOnRefreshListener(new RefreshHandler.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 0 and re-enables load-more, which an empty
                // later page turns off.
                pageNum = 0;
                mRefreshHandler.setCanLoadMore(true);
                doGetDataList();
            }
        });
        mRefreshHandler.setOnloadMoreListener(new RefreshHandler.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the next page; the response appends it or disables further
                // loading.
                pageNum++;
                doGetDataList();
            }
        });
    }

    /**
     * Zero-based page index sent to the server; page 0 means the list is replaced rather than
     * extended.
     */
    private int pageNum = 0;

    /**
     * Fetches one member page for the shop, filtered by the phone field's current text, so refresh
     * and load-more keep any active search.
     */
    private void doGetDataList() {
        String s = edt_input_phone.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", AppUserSession.getmUserInfo().getShopId() + "");
        map.put("pageNum", pageNum + "");
        map.put("tel", s + "");
        RetrofitClient.getInstance().create(XJAPIService.class).getMemberHotBalance(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<MemberHotBalancePOJO>() {
                    @Override
                    public void accept(MemberHotBalancePOJO pojo) {
                        SysWaitingDialog.cancle();
                        if (mRefreshHandler != null) {
                            mRefreshHandler.onLoadMoreComplete();
                            mRefreshHandler.refreshComplete();
                        }
                        // Page 0 replaces the list; a later page appends its members, and an empty
                        // later page switches load-more off.
                        if (pageNum == 0) {
                            mListPurchase = pojo.getModel().getList();
                        } else {
                            if (pojo.getModel().getList().size() != 0) {
                                mListPurchase.addAll(pojo.getModel().getList());
                            } else {
                                mRefreshHandler.setCanLoadMore(false);
                            }
                        }
                        // The empty hint is only decided on page 0: with no phone typed it reports
                        // no members, otherwise that the searched member was not found.
                        if (pageNum == 0) {
                            if (!CollectionUtils.isValid(mListPurchase)) {
                                if (TextUtils.isEmpty(edt_input_phone.getText().toString())) {
                                    mRefreshHandler.getHintView().showEmptyView(0, "暂无会员", null);

                                } else {
                                    mRefreshHandler.getHintView().showEmptyView(0, "未查询到该会员", null);
                                }
                            } else {
                                mRefreshHandler.getHintView().showContent();
                            }
                        }
                        // Runs even when the page is empty, so the adapter always reflects the
                        // current list.
                        doInitView();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On failure the refresh and load-more indicators are still completed so
                        // they do not spin forever.
                        if (mRefreshHandler != null) {
                            mRefreshHandler.onLoadMoreComplete();
                            mRefreshHandler.refreshComplete();
                        }
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Loads the shop's credit summary: surplus money goes to tv_my_mun and own money to
     * tv_last_mun, both converted from cents.
     */
    private void doGetData() {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", AppUserSession.getmUserInfo().getShopId() + "");
        RetrofitClient.getInstance().create(XJAPIService.class).getHotBalance(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<GetHotBalancePOJO>() {
                    @Override
                    public void accept(GetHotBalancePOJO pojo) {
                        SysWaitingDialog.cancle();
                        DecimalFormat df = new DecimalFormat("#0.00");

                        // 123456 cents is shown as "1234.56".
                        double v = pojo.getModel().getSurplusMoney() / 100.0;
                        double v1 = pojo.getModel().getOwnMoney() / 100.0;
                        tv_my_mun.setText(df.format(v) + "");
                        tv_last_mun.setText(df.format(v1) + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(throwable.getMessage());
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_allocation;
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * The hardware back key does nothing here; only the back icon finishes the activity.
     */
    @Override
    public void onBackPressed() {
    }

    private void getData() {

    }

    /**
     * On API 21 and above the status and navigation bars become transparent with dark status icons
     * and content laid out beneath them, which is why initView pads the header.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

            View decorView = getWindow().getDecorView();
        }
        getData();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_click_back:
                finish();

                break;
            case R.id.tv_click_check:

                // Searching needs a phone number; the new search restarts at page 0 with the
                // waiting dialog shown until the response.
                if (TextUtils.isEmpty(edt_input_phone.getText().toString())) {
                    SysToast.showShort("请输入手机号");
                    return;
                }
                SysWaitingDialog.show(this);
                pageNum = 0;
                doGetDataList();

                break;
        }
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> baseObjectBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shared by both dialogs: whichever was opened last is the one cancel and successful save
     * dismiss.
     */
    private Dialog mDialog;
    /**
     * mun is the preview of the member's credit after the change, in display units; add is true
     * for increase and false for decrease.
     */
    private double mun = 0;
    private boolean add = true;

    /**
     * Builds the adjust dialog: the typed amount is added to or subtracted from the member's
     * current credit for a live preview, and saving sends the signed change in cents.
     */
    private void initCouponDialog(int money, int memberId) {

        // Each new dialog starts in add mode.
        add = true;
        mDialog = new Dialog(AllocationActivity.this, R.style.update_fancy_dialog);

        View view = LayoutInflater.from(AllocationActivity.this).inflate(R.layout.dialog_layout_distibutemoney, null);

        EditText edt_tip = view.findViewById(R.id.edt_tip);
        EditText edt_number = view.findViewById(R.id.edt_number);
        TextView tv_mun = view.findViewById(R.id.tv_mun);
        TextView tv_last_mun = view.findViewById(R.id.tv_last_mun);

        edt_number.setInputType(8194);

        DecimalFormat df = new DecimalFormat("#0.00");
        // money is in cents: 500 shows as "5.00".
        double v1 = money / 100.0;
        tv_mun.setText("原有爆品额度：" + df.format(v1));
        tv_last_mun.setText("修改后爆品额度: ");

        edt_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextUtils.inputDouble(s, edt_number);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();

                if (TextUtils.isEmpty(s1)) {
                    tv_last_mun.setText("修改后爆品额度: ");
                    return;
                }
                if (s1.charAt(0) == '.') {
                    return;
                }
                if (s1.charAt(s1.length() - 1) == '.') {
                    return;
                }
                // Preview with money 500 and input "2.5": add gives (500 + 250) / 100 = 7.5,
                // subtract gives 2.5.
                if (add) {
                    mun = (money + Double.parseDouble(s1) * 100.0) / 100.0;
                } else {
                    mun = (money - Double.parseDouble(s1) * 100.0) / 100.0;

                }
                tv_last_mun.setText("修改后爆品额度: " + mun);
                int i = s1.indexOf(".");

                // No dot means nothing to trim; a leading dot was already rejected above.
                if (i <= 0) {
                    return;
                }
                // Keep at most two decimal places
                if (s1.length() - i - 1 > 2) {
                    // Deleting fires this watcher again: "1.234" becomes "1.23", which is parsed
                    // again so the preview matches the trimmed text, and pasted longer fractions
                    // shrink one digit per pass.
                    s.delete(i + 3, i + 4);
                }
            }
        });
        mDialog.setCancelable(false);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_click_add = view.findViewById(R.id.tv_click_add);
        TextView tv_click_move = view.findViewById(R.id.tv_click_move);
        // Switching mode restyles both buttons and recomputes the preview from the current input,
        // if it is a complete number.
        tv_click_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                add = true;

                tv_click_add.setTextColor(getResources().getColor(R.color.white));
                tv_click_move.setTextColor(getResources().getColor(R.color.T7CBEFF));

                tv_click_add.setBackgroundResource(R.drawable.item_allocation_dialog_left_bg_on);
                tv_click_move.setBackgroundResource(R.drawable.item_allocation_dialog_right_bg_off);
                String s1 = edt_number.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    return;
                }
                if (s1.charAt(0) == '.') {
                    return;
                }
                if (s1.charAt(s1.length() - 1) == '.') {
                    return;
                }
                if (add) {
                    mun = (money + Double.parseDouble(s1) * 100.0) / 100.0;
                } else {
                    mun = (money - Double.parseDouble(s1) * 100.0) / 100.0;

                }
                tv_last_mun.setText("修改后爆品额度: " + mun);
            }
        });
        tv_click_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add = false;
                tv_click_add.setTextColor(getResources().getColor(R.color.T7CBEFF));
                tv_click_move.setTextColor(getResources().getColor(R.color.white));


                tv_click_add.setBackgroundResource(R.drawable.item_allocation_dialog_left_bg_off);
                tv_click_move.setBackgroundResource(R.drawable.item_allocation_dialog_right_bg_on);

                String s1 = edt_number.getText().toString();
                if (TextUtils.isEmpty(s1)) {
                    return;
                }
                if (s1.charAt(0) == '.') {
                    return;
                }
                if (s1.charAt(s1.length() - 1) == '.') {
                    return;
                }
                if (add) {
                    mun = (money + Double.parseDouble(s1) * 100.0) / 100.0;
                } else {
                    mun = (money - Double.parseDouble(s1) * 100.0) / 100.0;

                }
                tv_last_mun.setText("修改后爆品额度: " + mun);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isFastClick()) {
                    return;
                }
                // Before any request the amount must be numeric with no leading or trailing dot;
                // each failure shows a toast and stops.
                if (!OtherUtils.isNumeric(edt_number.getText().toString())) {
                    SysToast.showShort("请输入正确的数字");
                    return;
                }
                String s1 = edt_number.getText().toString();

                if (s1.charAt(0) == '.') {
                    SysToast.showShort("请输入正确的有效数据");
                    return;
                }
                if (s1.charAt(s1.length() - 1) == '.') {
                    SysToast.showShort("请输入正确的有效数据");
                    return;
                }
                // The change is signed cents: "2.5" in subtract mode becomes -250.
                int money = 0;
                if (add) {
                    money = (int) Math.round(Double.parseDouble(s1) * 100);
                } else {
                    money = -(int) Math.round(Double.parseDouble(s1) * 100);
                }

                // A change that rounds to zero is rejected: "0.004" becomes 0.4 cents, which
                // rounds to 0.
                if (money == 0) {
                    SysToast.showShort("请输入正确的有效数据");
                    return;
                }
                // Lowering a member's credit requires a remark.
                if (money < 0) {
                    if (TextUtil.isNull(edt_tip.getText().toString())) {
                        SysToast.showShort("如果你减少爆品额度，则必须输入备注！");
                        return;
                    }
                }
                Map<String, String> map = new HashMap<>();
                map.put("shopId", AppUserSession.getmUserInfo().getShopId() + "");
                map.put("memberId", memberId + "");
                map.put("balance", money + "");
                map.put("remark", edt_tip.getText().toString());
                // This request is built with createAppRetrofit, while the other requests here use
                // create.
                RetrofitClient.getInstance().createAppRetrofit(XJAPIService.class).addMemberHotBalance(map)
                        .compose(RxScheduler.Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<BaseObjectBean>() {
                            @Override
                            public void accept(BaseObjectBean objectBean) {
                                // On success the list restarts from page 0, the summary and list
                                // reload, and the server's message is shown before the dialog
                                // closes.
                                SysWaitingDialog.cancle();
                                pageNum = 0;
                                doGetData();
                                doGetDataList();
                                SysToast.showShort(objectBean.msg);
                                mDialog.dismiss();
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
        int width = DensityUtil.getWidth();
        width = (int) (0.9 * width);
        int height = DensityUtil.getHeight();
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(view, layout);
        mDialog.show();
    }
}
