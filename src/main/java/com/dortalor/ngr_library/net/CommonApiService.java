/*
 * Declares the HTTP endpoints as a Retrofit interface. Calling a method builds a request and
 * returns an RxJava Flowable that sends it on subscription and emits the reply converted to the
 * declared type. Paths starting with "/" replace the base URL's path, "&method=" paths are
 * resolved as relative references against the base URL, and @Url methods take the whole address
 * from the caller. The download method streams raw bytes, so its caller must read and close the
 * ResponseBody.
 */
package com.dortalor.ngr_library.net;

import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.ErcodeShopBean;
import com.dortalor.ngr_library.bean.GetOrderIdBean;
import com.dortalor.ngr_library.bean.LoginBean;
import com.dortalor.ngr_library.bean.UploadFileBean;
import com.dortalor.ngr_library.bean.UserRequestBean;
import com.dortalor.ngr_library.pojo.BusinessTitlePOJO;
import com.dortalor.ngr_library.pojo.LoginPOJO;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口服务
 */

public interface CommonApiService {
    /**
     * Each map entry becomes one form field, and the reply is parsed as an array-wrapped bean of
     * strings.
     */
    @POST("&method=v2.user.relation.add_to")
    @FormUrlEncoded
    Flowable<BaseArrayBean<String>> add_to(@FieldMap Map<String, String> params);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("/xj/verification/sendCode")
    Flowable<BaseObjectBean> sendCode(@FieldMap Map<String, String> params);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/xj/user/changePassword")
    Flowable<BaseObjectBean> changePassword(@FieldMap Map<String, String> params);

    /**
     * Same path and form fields as loginInto; only the type the reply is parsed into differs.
     */
    @FormUrlEncoded
    @POST("/xj/login/login")
        //登录
    Flowable<BaseObjectBean<LoginBean>> login(@FieldMap Map<String, String> params);

    /**
     * 自定义上传文件
     *
     * @param uid  用户id
     * @param file 直接上传
     */
    @Multipart
    @POST("&method=v3.app.file.upload")
    Flowable<BaseObjectBean<UploadFileBean>> uploadCustomFile(@Part("uid") RequestBody uid,
                                                              @Part("token") RequestBody token,
                                                              @Part MultipartBody.Part file);

    /**
     * Same form-map shape and reply type as add_to, sent with a different method value.
     */
    @POST("&method=v2.user.relation.exist")
    @FormUrlEncoded
    Flowable<BaseArrayBean<String>> relationExist(@FieldMap Map<String, String> params);

    /**
     * Takes no arguments, so Retrofit sends an empty POST body; the reply is parsed straight into
     * BusinessTitlePOJO with no wrapper bean.
     */
    @POST("/xj/article/home")
    Flowable<BusinessTitlePOJO> homeTitle();

    /**
     * Overloaded by the one-argument deOrderCode on another path. The arguments are appended as
     * query parameters after the "/?", and a null argument is left out of the URL.
     */
    @POST("/ttmb/api/order/deOrderCode/?")
    Flowable<BaseObjectBean<GetOrderIdBean>> deOrderCode(@Query("cusmallToken") String cusmallToken,@Query("code")String code);
    //二维码解析
    @POST("/ttmb/api/qrcode/deQrcode/?")
    Flowable<BaseObjectBean<ErcodeShopBean>> deQrcode(@Query("cusmallToken") String cusmallToken, @Query("params") String params, @Query("turnType") String turnType, @Query("lv") String lv);


    /**
     * 店铺扫一扫
     */
    @POST("/xj/verifiedClerk/deOrderCode")
    Flowable<BaseObjectBean<GetOrderIdBean>> deOrderCode(@Query("code")String code);
    /**
     * 获取token
     */
    @POST("/ttmb/getToken?pid=0")
    Flowable<BaseObjectBean<UserRequestBean>> getToken(@Query("cusmallToken") String cusmallToken,@Query("tel") String tel,@Query("ttmbUid") String ttmbUid);

    /**
     * Parsed into LoginPOJO, so the caller reads ret, msg and model directly instead of through
     * BaseObjectBean.
     */
    @POST("/xj/login/login")
    @FormUrlEncoded
    Flowable<LoginPOJO> loginInto(@FieldMap Map<String, String> params);

    /**
     * 登录
     *
     * @param url      登录地址
     * @param usename  用户名
     * @param password 密码
     */
    @POST
    @FormUrlEncoded
    Flowable<BaseObjectBean<String>> login3(@Url String url, @Field("usename") String usename, @Field("password") String password);

    /**
     * 文件下载
     * @param range 断点续传需要的参数
     * @param url   文件下载地址
     */
    @Streaming
    @GET
    Flowable<ResponseBody> download(@Header("RANGE") String range, @Url String url);

}
