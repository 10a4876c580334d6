/*
 * Shows the signed-in user's profile page: name, role, shop name and round head image, plus rows
 * that each open another screen. initView fills the text at once from the user cached in
 * AppUserSession. Every onResume then calls doGetData, which fetches user info from the server,
 * stores the reply back into AppUserSession, and redraws the fields and the avatar. The request's
 * subscription is kept in mDisposables and cleared in onDestroyView, so a reply that arrives after
 * the views are gone is dropped. All row clicks go through onClick, which passes them on only when
 * Utils.isFastClick allows.
 */
package com.meldenia.xjsh.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.auth.third.ui.context.CallbackContext;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dortalor.ngr_library.AppUserSession;
import com.dortalor.ngr_library.base.BaseMvpFragment;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.component.SysWaitingDialog;
import com.dortalor.ngr_library.component.circleImageView.CircleImageView;
import com.dortalor.ngr_library.component.toast.SysToast;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.dortalor.ngr_library.utils.ImageUtils;
import com.dortalor.ngr_library.utils.Utils;
import com.uber.autodispose.AutoDisposeConverter;
import com.meldenia.xjsh.R;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.net.XJAPIService;
import com.meldenia.xjsh.presenter.MainPresenter;
import com.meldenia.xjsh.ui.PersonInfoActivity;
import com.meldenia.xjsh.ui.mine.AboutUsActivity;
import com.meldenia.xjsh.ui.mine.AboutXieyiActivity;
import com.meldenia.xjsh.ui.mine.FeedbackActivity;
import com.meldenia.xjsh.ui.mine.MineSetingActivity;
import com.meldenia.xjsh.ui.mine.MyShouCangActivity;
import com.meldenia.xjsh.ui.mine.XingjiaSetActivity;
import com.meldenia.xjsh.util.ProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class MeFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View,View.OnClickListener{
    private TextView tv_mine_title_top;
    /**
     * Holds each doGetData subscription. It is cleared, not disposed, in onDestroyView, so it can
     * still accept new subscriptions if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private CircleImageView iv_mine_icon;
    private TextView tv_mine_user_name;
    private TextView tv_mine_user_state;
    private TextView tv_mine_shop_status;
    private RelativeLayout rl_click_my_info;
    /**
     * The seven clickable rows, together with rl_click_my_info, all share this fragment as their
     * click listener.
     */
    private LinearLayout ll_click_shop_set,ll_click_shou_cang,ll_click_xie_yi,ll_click_about_us,ll_click_fan_kui,ll_click_set;
    TextView tvMineTitleTop;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Binds the views and routes every row's click to onClick. It then shows the cached session
     * values before the network refresh in onResume replaces them.
     */
    @RequiresApi(api = 23)
    @Override
    protected void initView(View view) {
        tv_mine_title_top=(TextView)view.findViewById(R.id.tv_mine_title_top);
        iv_mine_icon=(CircleImageView) view.findViewById(R.id.iv_mine_icon);
        tv_mine_user_name=(TextView)view.findViewById(R.id.tv_mine_user_name);
        tv_mine_user_state=(TextView)view.findViewById(R.id.tv_mine_user_state);
        tv_mine_shop_status=(TextView)view.findViewById(R.id.tv_mine_shop_status);
        rl_click_my_info=(RelativeLayout)view.findViewById(R.id.rl_click_my_info);
        ll_click_shop_set=(LinearLayout)view.findViewById(R.id.ll_click_shop_set);
        ll_click_shou_cang=(LinearLayout)view.findViewById(R.id.ll_click_shou_cang);
        ll_click_xie_yi=(LinearLayout)view.findViewById(R.id.ll_click_xie_yi);
        ll_click_about_us=(LinearLayout)view.findViewById(R.id.ll_click_about_us);
        ll_click_fan_kui=(LinearLayout)view.findViewById(R.id.ll_click_fan_kui);
        ll_click_set=(LinearLayout)view.findViewById(R.id.ll_click_set);
        rl_click_my_info.setOnClickListener(this);
        ll_click_shop_set.setOnClickListener(this);
        ll_click_shou_cang.setOnClickListener(this);
        ll_click_xie_yi.setOnClickListener(this);
        ll_click_about_us.setOnClickListener(this);
        ll_click_fan_kui.setOnClickListener(this);
        ll_click_set.setOnClickListener(this);
        // The session values are shown right away so the page is not blank while doGetData runs.
        // This requires AppUserSession.getmUserInfo() to return a user at this point.
        tv_mine_user_state.setText(AppUserSession.getmUserInfo().getRole());
        tv_mine_user_name.setText(AppUserSession.getmUserInfo().getUsername());
        tv_mine_shop_status.setText(AppUserSession.getmUserInfo().getShopName());
        // Top padding is the status bar height plus a quarter of it, using integer division. For
        // example, 100 px gives 100 + 25 = 125 px, and 98 px gives 98 + 24 = 122 px.
        tv_mine_title_top.setPadding(0, getStatusBarHeight() + getStatusBarHeight() / 4, 0, 0);
    }
    /**
     * Requests user info and handles the reply in two callbacks that both touch views; the
     * Disposable is added to mDisposables so onDestroyView can drop it.
     */
    private void doGetData(){
        mDisposables.add(RetrofitClient.getInstance().create(XJAPIService.class)
                .userInfo()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<LoginPOJO>() {
                    @Override
                    public void accept(LoginPOJO loginPOJO) {
                        // Closes the shared waiting dialog. Both the success path and the error
                        // path do this, so the dialog never stays up after a reply.
                        SysWaitingDialog.cancle();
                        // The reply is saved to the session first, so the head-image path read on
                        // the next line comes from the fresh data, as do the values a later
                        // initView shows.
                        AppUserSession.setmUserInfo(loginPOJO);
                        // CircleCrop makes the image round, and the same default icon is used both
                        // while loading and when the load fails.
                        Glide.with(getActivity()).load(ImageUtils.imageUrL(AppUserSession.getmUserInfo().getHeadpic()))
                                .apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.mine_head_icon).placeholder(R.drawable.mine_head_icon).into(iv_mine_icon);
                        // The text fields are read from loginPOJO.getModel() directly, while
                        // initView reads the same values through the session.
                        tv_mine_user_state.setText(loginPOJO.getModel().getRole());
                        tv_mine_user_name.setText(loginPOJO.getModel().getUsername());
                        tv_mine_shop_status.setText(loginPOJO.getModel().getShopName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SysWaitingDialog.cancle();
                        // On failure the throwable's message is shown as a short toast, and the
                        // fields keep whatever they already showed.
                        SysToast.showShort(throwable.getMessage());
                    }
                }));
    }
    @Override
    public void onSuccess(BaseObjectBean bean) {}

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, for example after closing one of the screens
        // opened in onClick, so changes made there are shown.
        doGetData();
    }

    @Override
    public void onSuccess(BaseArrayBean<CategeryBean> bean) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void hideLoading() {
        // Dismisses the ProgressDialog singleton. The other MainContract.View callbacks here do
        // nothing.
        ProgressDialog.getInstance().dismiss();

    }

    @Override
    public void showLoading() {}

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {return null;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Any click for which Utils.isFastClick() returns false is ignored before the id is
        // checked.
        if (!Utils.isFastClick()) return;
        // Each row id maps to one screen's static startActivity, called with the host activity. An
        // id not listed here does nothing.
        switch (v.getId()){
            case R.id.rl_click_my_info:
                PersonInfoActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_shop_set:
                XingjiaSetActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_shou_cang:
                MyShouCangActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_xie_yi:
                AboutXieyiActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_about_us:
                AboutUsActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_fan_kui:
                FeedbackActivity.startActivity(getActivity());
                break;
            case R.id.ll_click_set:
                MineSetingActivity.startActivity(getActivity());
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the request code, result code and data unchanged to
        // CallbackContext.onActivityResult from the auth library.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before super.onDestroyView(), so no callback can write to
        // views that are being torn down.
        mDisposables.clear();
        super.onDestroyView();
    }

    /**
     * Carries no data; only its type has meaning.
     */
    public static class ModifyInfoSuccess{

    }
}
