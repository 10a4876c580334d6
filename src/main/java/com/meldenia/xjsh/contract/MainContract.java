/*
 * Declares three roles that work together: Model.login returns the login response as a Flowable,
 * Presenter.login takes the request fields, and View receives login or category results, errors
 * and loading changes.
 */
package com.meldenia.xjsh.contract;

import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.LoginBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MainContract {

    interface Model {
        Flowable<BaseObjectBean<LoginBean>> login(Map body);
    }

    interface View {
        void onSuccess(BaseObjectBean<LoginBean> bean);

        void onSuccess(BaseArrayBean<CategeryBean> bean);

        void onError(Throwable throwable);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void login(Map<String, String> map);
    }
}
