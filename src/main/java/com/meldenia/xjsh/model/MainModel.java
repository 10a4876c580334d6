/*
 * Implements MainContract.Model's login by getting CommonApiService through
 * RetrofitClient.getInstance().create. It passes the map unchanged to that service's login and
 * returns its Flowable.
 */
package com.meldenia.xjsh.model;

import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.net.CommonApiService;
import com.dortalor.ngr_library.net.RetrofitClient;
import com.meldenia.xjsh.contract.MainContract;

import io.reactivex.Flowable;

import java.util.Map;

public class MainModel implements MainContract.Model {

    @Override
    public Flowable<BaseObjectBean<LoginBean>> login(Map body) {
        return RetrofitClient.getInstance()
                .create(CommonApiService.class)
                .login(body);
    }
}
