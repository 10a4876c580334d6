/*
 * Logs a user in through CommonApiService, copies the returned user and token into the static
 * AppSession fields, and then requests a second token, the mall token, using a date-based
 * signature. The login result reaches the view through onSuccess or onError, wrapped by
 * showLoading and hideLoading. The follow-up token request runs only after a successful login, on
 * its own subscription, so its outcome never changes what the view was already told about the
 * login.
 */
package com.meldenia.xjsh.presenter;

import com.dortalor.ngr_library.AppSession;
import com.dortalor.ngr_library.base.BasePresenter;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.bean.UserLoginModel;
import com.dortalor.ngr_library.bean.UserRequestBean;
import com.dortalor.ngr_library.net.CommonApiService;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.dortalor.ngr_library.net.RxScheduler;
import com.dortalor.ngr_library.utils.DateTimeHelper;
import com.dortalor.ngr_library.utils.TextUtil;
import com.ypy.eventbus.EventBus;
import com.meldenia.xjsh.contract.MainContract;
import com.meldenia.xjsh.model.MainModel;

import io.reactivex.functions.Consumer;

import java.util.Map;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private MainContract.Model model;

    public MainPresenter() {
        model = new MainModel();
    }

    @Override
    public void login(Map<String, String> map) {
        // With no view attached the method returns at once and no request is sent, since every
        // callback below dereferences mView.
        if (isViewAttached()) {
            mView.showLoading();
            RetrofitClient.getInstance().create(CommonApiService.class).login(map).compose(
                    RxScheduler.<BaseObjectBean<LoginBean>>Flo_io_main())
                    .subscribe(new Consumer<BaseObjectBean<LoginBean>>() {
                        @Override
                        public void accept(final BaseObjectBean<LoginBean> bean) throws Exception {
                            // The session fields are filled before the refresh event is posted, so
                            // any subscriber to UserDataRefresh reads the new user, id and token.
                            AppSession.expire_time = bean.data.user_token.expire_time;
                            AppSession.uId = bean.data.user.id;
                            AppSession.token = bean.data.user_token.token;
                            AppSession.mUser = bean.data.user;
                            EventBus.getDefault().post(new UserLoginModel.UserDataRefresh());
                            String date = DateTimeHelper.format("yyyy-MM-dd");
                            // The signature is the MD5 of today's date as yyyy-MM-dd joined with a
                            // fixed suffix, so its value changes once per calendar day.
                            String sign = TextUtil.stringToMD5(date + "-ttmb");
                            // The view is told of success and the spinner hidden before the token
                            // call starts, so a slow or failing token fetch neither delays nor
                            // undoes the login result.
                            mView.onSuccess(bean);
                            mView.hideLoading();
                            // fetch the mall token with the daily signature
                            RetrofitClient.getInstance().createAppRetrofit(CommonApiService.class)
                                    .getToken(sign, bean.data.user.mobile, AppSession.uId).compose(
                                    RxScheduler.<BaseObjectBean<UserRequestBean>>Flo_io_main())
                                    .subscribe(new Consumer<BaseObjectBean<UserRequestBean>>() {
                                        @Override
                                        public void accept(BaseObjectBean<UserRequestBean> requestBean) throws Exception {
                                            AppSession.cusmallToken = requestBean.model.cusmallToken;
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A token failure goes to the same onError as a login
                                            // failure, after the login success has already been
                                            // shown.
                                            mView.onError(throwable);
                                        }
                                    });
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.onError(throwable);
                            mView.hideLoading();
                        }
                    });
        } else {
            return;
        }
    }
}
