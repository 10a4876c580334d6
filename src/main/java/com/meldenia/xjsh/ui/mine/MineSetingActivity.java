/*
 * Shows the account settings screen: a list of notification toggles fetched from the server, a
 * footer row that shows and clears the Glide image cache, and a logout button. initView first
 * shows the list saved in ACache under the user name plus "out", or a waiting dialog if nothing is
 * saved, and then always asks the server through doGetData. Each reply is saved back to ACache and
 * redrawn by doInitView. Tapping a toggle goes through doCheck, which sends the new state, updates
 * the stored login object and then fetches the list again.
 */
package com.meldenia.xjsh.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dortalor.ngr_library.component.adapter.HeaderAndFooterWrapper;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.dialog.CommonNoticeDialog;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.dortalor.ngr_library.pojo.MineSettingListPOJO;
import com.dortalor.ngr_library.utils.DensityUtil;
import com.dortalor.ngr_library.utils.TextUtil;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.home.more.util.ACache;
import com.meldenia.xjsh.util.GlideCacheUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineSetingActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    private TextView lblcenter;
    private RecyclerView rv_list;
    private View footview;
    /**
     * Rows of the toggle list; replaced as a whole by the cached copy or by each server reply,
     * never edited in place.
     */
    private List<MineSettingListPOJO.ModelBean.ListBean> mListPurchase = new ArrayList<>();
    private BaseRecyclerViewAdapter<MineSettingListPOJO.ModelBean.ListBean> mAdapter;
    private TextView bt_click_back_login;
    private Dialog mDialog;
    /**
     * One field is shared by the cache, logout and voice dialogs; each confirm listener reads it
     * when clicked, so it dismisses the dialog most recently created.
     */
    private CommonNoticeDialog mCommonNoticeDialog;

    private TextView tv_huan_cun;
    private LinearLayout rv_root;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_set;
    }

    public static void startActivity(Context mContext) {
        Intent mintent = new Intent(mContext, MineSetingActivity.class);
        mContext.startActivity(mintent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wires the views, reads the cache size into the footer, sets up both confirm dialogs and
     * starts the first load; the footer must be inflated first because rv_root and tv_huan_cun are
     * looked up inside it, not in the activity layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        footview = LayoutInflater.from(this).inflate(R.layout.item_set_list_foot, null, false);
        rv_root = footview.findViewById(R.id.rv_root);
        tv_huan_cun = footview.findViewById(R.id.tv_huan_cun);
        findViewById(R.id.llback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lblcenter = findViewById(R.id.lblcenter);
        rv_list = findViewById(R.id.rv_list);
        bt_click_back_login = findViewById(R.id.bt_click_back_login);
        lblcenter.setText("设置");
        // The size text comes from GlideCacheUtil and is read once here; it is not refreshed later
        // except by the clear action below.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(MineSetingActivity.this);
        tv_huan_cun.setText(cacheSize);

        rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonNoticeDialog = CommonNoticeDialog.createDialog("清除缓存",
                        "确定清除缓存？",
                        "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCommonNoticeDialog.dismiss();
                                GlideCacheUtil.getInstance().clearImageAllCache(MineSetingActivity.this);
                                // The label is set to a fixed zero text right after clearing
                                // instead of measuring the cache again.
                                tv_huan_cun.setText("0.0KB");
                            }
                        });
                mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());


            }
        });

        bt_click_back_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCommonNoticeDialog = CommonNoticeDialog.createDialog("退出登录",
                        "确定退出当前登录账号吗？",
                        "取消", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mCommonNoticeDialog.dismiss();
                                // Logout is left entirely to AppUserSession; this screen does not
                                // finish itself or clear its own ACache entry.
                                AppUserSession.LoginOut();
                            }
                        });
                mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());


            }
        });
        // The key is the user name with "out" appended, so each account keeps its own saved list;
        // a null result (nothing saved yet) falls through to the waiting dialog.
        MineSettingListPOJO mineSettingListPOJO = (MineSettingListPOJO) ACache.get(MineSetingActivity.this).getAsObject(AppUserSession.getUserName() + "out");
        if (mineSettingListPOJO != null) {
            mListPurchase = mineSettingListPOJO.getModel().getList();
            doInitView();
        } else {
            SysWaitingDialog.show(this);
        }
        // Runs even when a saved list was shown, so cached rows appear at once and are replaced
        // when the server answers.
        doGetData();
    }

    /**
     * Fetches the toggle list; on success it closes the waiting dialog, stores the reply under the
     * same per-user key read in initView and redraws; on failure it closes the dialog and toasts
     * the error message, leaving any rows already shown.
     */
    private void doGetData() {
        RetrofitClient.getInstance().create(XJAPIService.class).noticeList().compose(RxScheduler.<MineSettingListPOJO>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<MineSettingListPOJO>() {
                    @Override
                    public void accept(MineSettingListPOJO mineSettingListPOJO) {
                        SysWaitingDialog.cancle();
                        ACache.get(MineSetingActivity.this).put(AppUserSession.getUserName() + "out",
                                mineSettingListPOJO);
                        mListPurchase = mineSettingListPOJO.getModel().getList();

                        doInitView();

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
     * Builds a new adapter and footer wrapper on every call, so each redraw rebinds every row from
     * the current mListPurchase and re-adds the same footer view to the new wrapper.
     */
    private void doInitView() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseRecyclerViewAdapter<MineSettingListPOJO.ModelBean.ListBean>(mListPurchase,
                R.layout.item_mine_set_list) {
            @Override
            public ArrayList<Integer> bindDataToView(VH holder, final int position, final MineSettingListPOJO.ModelBean.ListBean model) {
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                ImageView iv_click_set = (ImageView) holder.get(R.id.iv_click_set);
                tv_name.setText(model.getName());


                // The switch image reflects the server's open state for the row; it is not flipped
                // locally on tap, only after the re-fetch that follows a successful doCheck.
                if (model.isHasOpen()) {
                    iv_click_set.setImageResource(R.drawable.set_bnt_on);
                } else {
                    iv_click_set.setImageResource(R.drawable.set_bnt_off);
                }

                iv_click_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only turning off an open row whose bizKey is exactly "NEED_VOICE_PUSH"
                        // asks for confirmation; every other tap, including turning that row back
                        // on, calls doCheck at once.
                        if (model.isHasOpen() && model.getBizKey().equals("NEED_VOICE_PUSH")) {
                            mCommonNoticeDialog = CommonNoticeDialog.createDialog("关闭语音播报",
                                    "关闭语音播报后，将不会有语音播报\n" +
                                            "(建议开启,以免错过重要信息)",
                                    "取消", "确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mCommonNoticeDialog.dismiss();
                                            // Requests the opposite of the row's current state,
                                            // e.g. an open voice row sends open=false.
                                            doCheck(model.getBizKey(), position, !model.isHasOpen());
                                        }
                                    });
                            mCommonNoticeDialog.show(getSupportFragmentManager(), mCommonNoticeDialog.getTag());
                        } else {
                            doCheck(model.getBizKey(), position, !model.isHasOpen());
                        }
                    }
                });
                return null;
            }
        };
        // The footer holds the cache row, so it has to be added to each new wrapper for the cache
        // controls to stay visible under the list.
        HeaderAndFooterWrapper mWrapperAdapter = new HeaderAndFooterWrapper(mAdapter);
        mWrapperAdapter.addFooterView(footview);
        rv_list.setAdapter(mWrapperAdapter);

    }

    /**
     * Sends bizKey and the wanted state as strings, e.g. {bizKey: "NEED_VOICE_PUSH", open:
     * "false"}; the waiting dialog stays up until the request ends.
     */
    private void doCheck(final String bizkey, final int position, final boolean HasOpen) {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("bizKey", "" + bizkey);
        mMap.put("open", "" + HasOpen);
        SysWaitingDialog.show(this);
        RetrofitClient.getInstance().create(XJAPIService.class).noticeOpen(mMap).compose(RxScheduler.<BaseObjectBean>Flo_io_main())
                .as(bindAutoDispose())
                .subscribe(new Consumer<BaseObjectBean>() {
                    @Override
                    public void accept(BaseObjectBean LoginPOJO) {
                        SysWaitingDialog.cancle();
                        // Keeps the session's login object in step with the change: the
                        // "NEED_VOICE_PUSH" key updates the voice flag, and any other key is
                        // treated as the message flag.
                        LoginPOJO mLoginPOJO = AppUserSession.getLoginPOJO();
                        if (bizkey.equals("NEED_VOICE_PUSH")) {
                            mLoginPOJO.getModel().setNeedVoicePush(HasOpen);
                        } else {
                            mLoginPOJO.getModel().setNeedMessagePush(HasOpen);
                        }
                        AppUserSession.setmUserInfo(mLoginPOJO);

                        // Re-fetching redraws the switches from the server's state, and doGetData
                        // also overwrites the cached list with it.
                        doGetData();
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
     * Consumes the back key without finishing, so this screen closes only through the llback view.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Builds a non-cancelable dialog with a name field; Save with an empty field shows a toast and
     * keeps the dialog open, otherwise it just dismisses it.
     */
    private void initNickDialog() {
        mDialog = new Dialog(this, R.style.update_fancy_dialog);
        View mPopupView = LayoutInflater.from(this).inflate(R.layout.ngr_patient_view_pop_addnewtag, null);

        final EditText edt_name = (EditText) mPopupView.findViewById(R.id.edt_name);

        mPopupView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mPopupView.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtil.isNull(edt_name.getText().toString())) {
                    SysToast.show("请输入昵称", Toast.LENGTH_LONG);
                    return;
                }
                mDialog.dismiss();

            }
        });
        mDialog.setCancelable(false);

        DensityUtil.getHeight();
        // The dialog width is 80% of the width from DensityUtil, e.g. 1080 gives 864, and its
        // height wraps the content.
        int mWeight = (int) (DensityUtil.getWidth() * (0.80));
        ViewGroup.LayoutParams mLayoutParams = new ViewGroup.LayoutParams(mWeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.addContentView(mPopupView, mLayoutParams);
        mDialog.show();
    }

    /**
     * These MainContract.View callbacks are left empty here; this screen's data comes from its own
     * direct requests, not from the presenter.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> baseObjectBean) {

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
}
