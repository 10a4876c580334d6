/*
 * Manages one shop's promotional activity screen. Each onResume runs doGetData, which loads the
 * activity's switch, title, auto-add flag, id and goods lists; doGetEvent then fetches the
 * selected-goods total, and doViewUI builds two ItemEventAddFragment tabs in a ViewPager driven by
 * a SlidingTabLayout: selected (type 0) and unselected (type 1). The switch icon, the auto-add row
 * and a title edit committed when the keyboard hides each post updateActivity. Local state (check,
 * status, activityTitle) changes only inside the success callbacks. When either tab reports a
 * count, the total is refetched, the tab titles are rewritten and the other tab reloads.
 */
package com.meldenia.xjsh.ui.home.event;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseFragmentAdapter;
import com.dortalor.ngr_library.base.BaseMvpActivity;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.dialog.CommonNoticeDialog;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.GoodsActivityInfoPOJO;
import com.dortalor.ngr_library.pojo.GoodsListPOJO;
import com.dortalor.ngr_library.utils.Utils;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.util.SoftKeyBoardListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 爆款活动
 * </p>
 **/
@Route(path = "/home/event")
public class EventActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View,View.OnClickListener{

    //header
    private LinearLayout ll_root;
    /**
     * Switch icon for the whole activity; its drawable is set to set_bnt_on or set_bnt_off to
     * mirror the check field after every load or successful toggle.
     */
    private ImageView iv_click_set;
    //内容
    private LinearLayout ll_click_check;
    /**
     * Shows the auto-add flag held in status; initView makes it non-clickable, so it changes only
     * through doCheck.
     */
    private CheckBox cb_check;
    /**
     * Activity title editor; doInputName commits its text when the keyboard hides, and switch or
     * auto-add updates also send it when it differs from activityTitle.
     */
    private EditText et_input_event_name;
    private SlidingTabLayout stl_tab;
    private TextView lblcenter;
    private ViewPager vp_content;
    /**
     * Created by the first doViewUI and reused afterwards; the count callbacks check it for null
     * before refreshing titles.
     */
    private BaseFragmentAdapter mBaseFragmentAdapter;
    //本地变量
    private String orderId;
    private boolean wasOpened = false;
    /**
     * Rebuilt by every doViewUI: index 0 holds the selected-goods fragment and index 1 the
     * unselected one, matching mTitles and the tab positions.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<HexiaoOrderBean.OrderBean.OrderItemsBean.NlistBean> mSelectCoupon = new ArrayList<>();
    /**
     * Opens the screen with an orderId extra that resloveIntent reads back.
     */
    public static void startActivity(Context context,String orderId){
        Intent intent = new Intent(context,EventActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }
    public static void startActivity(Context context){
        Intent intent = new Intent(context,EventActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void resloveIntent(Intent intent) {
        // getStringExtra returns null when the extra was never put, as with the one-argument
        // starter.
        orderId = intent.getStringExtra("orderId");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_event;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        ll_root = (LinearLayout) findViewById(R.id.ll_root);
        iv_click_set = (ImageView) findViewById(R.id.iv_click_set);
        ll_click_check = (LinearLayout) findViewById(R.id.ll_click_check);
        cb_check = (CheckBox) findViewById(R.id.cb_check);
        et_input_event_name = (EditText) findViewById(R.id.et_input_event_name);
        // Stops the box from toggling itself on tap, so its checked state changes only after
        // doCheck's request succeeds; taps fall through to the ll_click_check row listener.
        cb_check.setClickable(false);
        stl_tab = (SlidingTabLayout) findViewById(R.id.stl_tab);
        lblcenter = (TextView) findViewById(R.id.lblcenter);
        vp_content = (ViewPager)findViewById(R.id.vp_content);
        lblcenter.setText("爆品活动");
        // This view is the only way out of the screen, because onBackPressed below is overridden
        // with an empty body.
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_click_set.setOnClickListener(this);
        ll_click_check.setOnClickListener(this);
        // Registers the keyboard listener whose hide callback commits the edited title.
        SoftKeyBoardListener.setListener(this, onSoftKeyBoardChangeListener);
    }
    private SoftKeyBoardListener.OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

        @Override
        public void keyBoardShow(int height) {
        }

        // When the keyboard closes, focus leaves the title field, the input method is told to
        // hide, and the title is sent if it changed.
        @Override
        public void keyBoardHide(int height) {
            // Making the root focusable in touch mode lets it take focus from the EditText;
            // otherwise requestFocus would leave the cursor in the title field.
            ll_root.setFocusableInTouchMode(true);
            ll_root.requestFocus();
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ll_root.getWindowToken(), 0);
            doInputName();
        }
    };

    /**
     * The empty body swallows the hardware back key, so the screen closes only through the llback
     * view.
     */
    @Override
    public void onBackPressed() {

    }
    /**
     * Reloads on every resume, so each return to this screen fetches fresh data and doViewUI
     * builds new tab fragments.
     */
    @Override
    protected void onResume() {
            super.onResume();
        doGetData();
    }
    /**
     * Each doGetData response replaces these four lists. The in-activity status list and goodsType
     * feed the selected tab; the two not-in-activity lists feed the unselected tab.
     */
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> goodsNotInActivityStatus = new ArrayList<>();
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsInActivityStatusBean> goodsInActivityStatus = new ArrayList<>();
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> goodsType = new ArrayList<>();
    private List<GoodsActivityInfoPOJO.ModelBean.GoodsTypeBean> goodsNotInActivityType = new ArrayList<>();
    /**
     * status holds the server's auto-add flag and check holds the activity switch; each is flipped
     * locally only after updateActivity succeeds.
     */
    private boolean status = false;
    private boolean check = false;
    /**
     * Last title known to the server; an edited title is sent only when it is non-empty and
     * differs from this value.
     */
    private String activityTitle;
    /**
     * Activity id from the last load, kept as a string and sent with every update and goods-list
     * request.
     */
    private String activityId;
    /**
     * Shows the waiting dialog and fetches activity info for the session's shop. On success it
     * fills the fields and view state, then chains doGetEvent with the returned id; on failure it
     * closes the dialog and toasts the error message.
     */
    private void doGetData() {
        SysWaitingDialog.show(this);
        Map<String,String> map = new HashMap<String,String>();
        map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
        RetrofitClient.getInstance().create(XJAPIService.class)
                .getActivityInfo(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<GoodsActivityInfoPOJO>() {
                    @Override
                    public void accept(GoodsActivityInfoPOJO pojo) throws Exception {
                        // The dialog closes here, so the follow-up count request in doGetEvent
                        // runs without it.
                        SysWaitingDialog.cancle();
                        goodsNotInActivityStatus = pojo.getModel().getGoodsNotInActivityStatus();
                        goodsInActivityStatus = pojo.getModel().getGoodsInActivityStatus();
                        goodsType = pojo.getModel().getGoodsType();
                        goodsNotInActivityType = pojo.getModel().getGoodsNotInActivityType();

                        // check mirrors the server switch, and the icon is chosen from the same
                        // flag.
                        check = pojo.getModel().isActivitySwitch();
                        if(pojo.getModel().isActivitySwitch()){
                            iv_click_set.setImageResource(R.drawable.set_bnt_on);
                        }else {
                            iv_click_set.setImageResource(R.drawable.set_bnt_off);
                        }
                        activityTitle = pojo.getModel().getActivityTitle();
                        et_input_event_name.setText(pojo.getModel().getActivityTitle());
                        // Puts the cursor after the last character of the loaded title.
                        et_input_event_name.setSelection(et_input_event_name.getText().length());
                        status = pojo.getModel().isIsAutoAdd();
                        cb_check.setChecked(status);
                        activityId = ""+pojo.getModel().getActivityId();
                        // The goods total needs the activity id, so the count request can start
                        // only after this response arrives.
                        doGetEvent(""+pojo.getModel().getActivityId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(e.getMessage());
                    }
                });
    }
    /**
     * Tab labels padded with spaces. Index 0 is rewritten with the selected total: a total of 3
     * gives "已选商品 (3)" with eight spaces on each side instead of eleven.
     */
    private String[] mTitles={
            "           已选商品           ",
            "           未选商品           "
    };
    /**
     * Requests the first page of the activity's goods list only to read its total; the returned
     * items are not used here, and the tabs are built once the title is updated.
     */
    private void doGetEvent(String activityId) {

        Map<String,String> map = new HashMap<>();
        map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
        map.put("activityId",activityId);
        // Every filter is sent as "0" together with pageNum 0; both count callbacks in doViewUI
        // repeat the same parameter set.
        map.put("goodsStatus","0");
        map.put("goodsType","0");
        map.put("listType","0");
        map.put("pageNum","0");
        RetrofitClient.getInstance().create(XJAPIService.class)
                .getActivityGoodsList(map)
                .compose(RxScheduler.Flo_io_main())
                    .as(bindAutoDispose())
                    .subscribe(new Consumer<GoodsListPOJO>() {
                        @Override
                        public void accept(GoodsListPOJO pojo) throws Exception {
                            mTitles[0] = "        已选商品 ("+pojo.getModel().getTotal()+")        ";
                            mTitles[1] = "           未选商品           ";
                            doViewUI();
                        }
                    }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // On failure the tabs are not built and the error message is
                                // toasted.
                                SysWaitingDialog.cancle();
                                SysToast.showShort(e.getMessage());
                            }
                        });

    }

    /**
     * Creates two fresh fragments and wires their count listeners and tab-select reload. It then
     * either creates the pager adapter or hands the existing one the new list and titles.
     */
    private void doViewUI() {
        mFragmentList = new ArrayList<>();
        mFragmentList.clear();
        //已选
        fragment = new ItemEventAddFragment();
        fragment.setActivityId(activityId);
        fragment.setGoodsNotInActivityStatusList(goodsInActivityStatus);
        fragment.setGoodsNotInActivityTypeList(goodsType);
        fragment.setItemType(0);
        // When this tab reports a count, the selected total is refetched and the tab titles are
        // redrawn if the adapter exists. The unselected tab then reloads so both lists reflect the
        // change.
        fragment.setOnCountListener(new ItemEventAddFragment.OnCountListener() {
            @Override
            public void OnCount(int count) {
                Map<String,String> map = new HashMap<>();
                map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
                map.put("activityId",activityId);
                map.put("goodsStatus","0");
                map.put("goodsType","0");
                map.put("listType","0");
                map.put("pageNum","0");
                RetrofitClient.getInstance().create(XJAPIService.class)
                        .getActivityGoodsList(map)
                        .compose(RxScheduler.Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<GoodsListPOJO>() {
                            @Override
                            public void accept(GoodsListPOJO pojo) throws Exception {
                                mTitles[0] = "        已选商品 ("+pojo.getModel().getTotal()+")        ";
                                mTitles[1] = "           未选商品           ";
                                if(mBaseFragmentAdapter!=null){
                                    mBaseFragmentAdapter.setData(mFragmentList,mTitles);
                                    mBaseFragmentAdapter.notifyDataSetChanged();
                                    stl_tab.notifyDataSetChanged();
                                }
                                // fragment_2 is assigned further down in this method; this line
                                // runs only after a network response, by which time the field is
                                // set.
                                fragment_2.doIntData();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                SysWaitingDialog.cancle();
                                SysToast.showShort(e.getMessage());
                            }
                        });
            }
        });
        mFragmentList.add(fragment);
        //未选
        fragment_2 = new ItemEventAddFragment();
        fragment_2.setActivityId(activityId);
        fragment_2.setGoodsNotInActivityStatusList(goodsNotInActivityStatus);
        fragment_2.setGoodsNotInActivityTypeList(goodsNotInActivityType);
        fragment_2.setItemType(1);
        // Mirrors the tab 0 listener, but reloads the selected tab after the titles are refreshed.
        fragment_2.setOnCountListener(new ItemEventAddFragment.OnCountListener() {
            @Override
            public void OnCount(int count) {
                Map<String,String> map = new HashMap<>();
                map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
                map.put("activityId",activityId);
                map.put("goodsStatus","0");
                map.put("goodsType","0");
                map.put("listType","0");
                map.put("pageNum","0");
                RetrofitClient.getInstance().create(XJAPIService.class)
                        .getActivityGoodsList(map)
                        .compose(RxScheduler.Flo_io_main())
                        .as(bindAutoDispose())
                        .subscribe(new Consumer<GoodsListPOJO>() {
                            @Override
                            public void accept(GoodsListPOJO pojo) throws Exception {
                                mTitles[0] = "        已选商品 ("+pojo.getModel().getTotal()+")        ";
                                mTitles[1] = "           未选商品           ";
                                if(mBaseFragmentAdapter!=null){
                                    mBaseFragmentAdapter.setData(mFragmentList,mTitles);
                                    mBaseFragmentAdapter.notifyDataSetChanged();
                                    stl_tab.notifyDataSetChanged();
                                }
                                fragment.doIntData();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                SysWaitingDialog.cancle();
                                SysToast.showShort(e.getMessage());
                            }
                        });
            }
        });
            mFragmentList.add(fragment_2);
            // The first build creates the adapter and attaches it to the pager; later builds from
            // onResume reuse it with the new fragments and titles.
            if(mBaseFragmentAdapter==null){
                mBaseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(),mFragmentList,mTitles);
                vp_content.setAdapter(mBaseFragmentAdapter);
            }else {
                mBaseFragmentAdapter.setData(mFragmentList,mTitles);
                mBaseFragmentAdapter.notifyDataSetChanged();
            }
            // Rebinds the tab strip to the pager after each build.
            stl_tab.setViewPager(vp_content);
            stl_tab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if(position==0){
                        fragment.intData();
                    }else {
                        fragment_2.intData();
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
    }
    ItemEventAddFragment fragment;
    ItemEventAddFragment fragment_2;
    /**
     * Confirmation dialog kept in a field so its button callback can dismiss it.
     */
    CommonNoticeDialog mCommonNoticeDialog ;
    @Override
    public void onClick(View v) {
        // Every click is dropped when Utils.isFastClick() returns false.
        if(!Utils.isFastClick())return;
        switch (v.getId()){
            case R.id.iv_click_set:
                /*开启    关闭   */
                if(check){
                    mCommonNoticeDialog = CommonNoticeDialog.createDialog("关闭活动","确认关闭爆品活动吗？",
                            "取消", "确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog is dismissed before the request is sent, and the
                                    // switch state changes only if that request succeeds.
                                    mCommonNoticeDialog.dismiss();
                                    //确定
                                    doCheckSet();
                                }
                            });
                    mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                }else {
                    doCheckSet();
                }
                break;
            case R.id.ll_click_check:
                /*供应商品自动补充爆品  开关*/
                doCheck();
                break;
        }
    }

    /**
     * Asks the server to invert the auto-add flag; for example, status false sends isAutoAdd
     * "true". A changed, non-empty title goes in the same request, and on success status flips and
     * the checkbox is updated.
     */
    private void doCheck() {
        Map<String,String> map = new HashMap<>();
        map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
        map.put("activityId",""+activityId);
        map.put("isAutoAdd",""+!status);
        final String myEventTitle = et_input_event_name.getText().toString();
        if(!TextUtils.isEmpty(myEventTitle)){
            if(!myEventTitle.equals(activityTitle)){
                map.put("activityTitle",""+myEventTitle);
            }
        }
        RetrofitClient.getInstance().create(XJAPIService.class)
                .updateActivity(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        SysWaitingDialog.cancle();
                        activityTitle = myEventTitle;
                        status = !status;
                        cb_check.setChecked(status);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Same pattern as doCheck, applied to the activity switch: check true sends activitySwitch
     * "false". On success check flips and the icon swaps between set_bnt_on and set_bnt_off.
     */
    private void doCheckSet() {
        Map<String,String> map = new HashMap<>();
        map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
        map.put("activityId",""+activityId);
        map.put("activitySwitch",""+!check);
        final String myEventTitle = et_input_event_name.getText().toString();
        if(!TextUtils.isEmpty(myEventTitle)){
            if(!myEventTitle.equals(activityTitle)){
                map.put("activityTitle",""+myEventTitle);
            }
        }
        RetrofitClient.getInstance().create(XJAPIService.class)
                .updateActivity(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        SysWaitingDialog.cancle();
                        activityTitle = myEventTitle;
                        check = !check;
                        if(check){
                            iv_click_set.setImageResource(R.drawable.set_bnt_on);
                        }else {
                            iv_click_set.setImageResource(R.drawable.set_bnt_off);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Sends only a title change. With activityTitle "A" and the field still "A", it returns
     * without a request; with an empty field, it toasts a prompt asking for an activity name.
     * Otherwise it posts the new title and stores it in activityTitle on success.
     */
    private void doInputName() {
        Map<String,String> map = new HashMap<>();
        map.put("shopId",""+ AppUserSession.getmUserInfo().getShopId());
        map.put("activityId",""+activityId);
        final String myEventTitle = et_input_event_name.getText().toString();
        if(!TextUtils.isEmpty(myEventTitle)){
            if(!myEventTitle.equals(activityTitle)){
                map.put("activityTitle",""+myEventTitle);
            }else return;
        }else {
            SysToast.showShort("请输入活动名称");
            return;
        }
        RetrofitClient.getInstance().create(XJAPIService.class)
                .updateActivity(map)
                .compose(RxScheduler.Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean bean) throws Exception {
                        SysWaitingDialog.cancle();
                        activityTitle = myEventTitle;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        SysWaitingDialog.cancle();
                        SysToast.showShort(e.getMessage());
                    }
                });
    }

    /**
     * Requests here go straight through RetrofitClient rather than the presenter, so these
     * contract callbacks have empty bodies.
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
    public void onSuccess(BaseObjectBean<LoginBean> bean) {

    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {

    }
}
