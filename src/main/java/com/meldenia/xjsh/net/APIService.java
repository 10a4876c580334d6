/*
 * Declares the Retrofit interface through which the app makes its network calls: Retrofit builds
 * the implementation, and each method returns a cold RxJava Flowable that sends its request only
 * when subscribed. Most methods follow one of two styles. Relative URLs starting with "&method="
 * name a server method and send a caller-built map as a form body through @FieldMap. Paths
 * starting with "/" replace the base URL's path and pass each argument as a URL query parameter.
 * Responses are typed as object, array, string or health wrapper beans, and the type parameter
 * sets the shape the converter must parse.
 */
package com.meldenia.xjsh.net;

import com.dortalor.ngr_library.bean.AdShopinfoBean;
import com.dortalor.ngr_library.bean.ApplauchBean;
import com.dortalor.ngr_library.bean.BaseArrayBean;
import com.dortalor.ngr_library.bean.BaseHealthBean;
import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.bean.BaseStringBean;
import com.dortalor.ngr_library.bean.CategeryBean;
import com.dortalor.ngr_library.bean.CouponNewLiveBean;
import com.dortalor.ngr_library.bean.CouponShopListBean;
import com.dortalor.ngr_library.bean.GetMainBannerBean;
import com.dortalor.ngr_library.bean.ReadAllmessageBean;
import com.dortalor.ngr_library.bean.ShopdetailBean;
import com.dortalor.ngr_library.bean.ShopdetailClickItemBean;
import com.dortalor.ngr_library.bean.UploadFileBean;
import com.dortalor.ngr_library.bean.UploadMoreFileBean;
import com.dortalor.ngr_library.bean.VersionCheckBean;
import com.dortalor.ngr_library.bean.WearShopListBean;
import com.meldenia.xjsh.model.AddressBean;
import com.meldenia.xjsh.model.AlipayAuthStatuBean;
import com.meldenia.xjsh.model.BindZhihuixingjiaListBean;
import com.meldenia.xjsh.model.CardSimpleBean;
import com.meldenia.xjsh.model.ChangeLinksBean;
import com.meldenia.xjsh.model.ChargeRecordBean;
import com.meldenia.xjsh.model.ConsumeWealthBean;
import com.meldenia.xjsh.model.CoupondecBean;
import com.meldenia.xjsh.model.CoupondetailBean;
import com.meldenia.xjsh.model.DiseaseByIdDetailBean;
import com.meldenia.xjsh.model.DoctorDetailBean;
import com.meldenia.xjsh.model.DrugCategoryBean;
import com.meldenia.xjsh.model.DrugDetailBean;
import com.meldenia.xjsh.model.DrugShopBean;
import com.meldenia.xjsh.model.GetAllPatientBean;
import com.meldenia.xjsh.model.GetCommonDiseaseBean;
import com.meldenia.xjsh.model.GetDepartmentInfoBean;
import com.meldenia.xjsh.model.GetHotBannaceBean;
import com.meldenia.xjsh.model.GetHotBannanceBean;
import com.meldenia.xjsh.model.GetHotcityBean;
import com.meldenia.xjsh.model.GetInfoDetailBean;
import com.meldenia.xjsh.model.GetInfobycateBean;
import com.meldenia.xjsh.model.GetMemberHotBalanceBean;
import com.meldenia.xjsh.model.GetQuestionListBean;
import com.meldenia.xjsh.model.GetRecommendDoctorBean;
import com.meldenia.xjsh.model.GetShopDetialBean;
import com.meldenia.xjsh.model.GetShopInfoBean;
import com.meldenia.xjsh.model.GetWeatherInfoBean;
import com.meldenia.xjsh.model.GooslistBean;
import com.meldenia.xjsh.model.HealthcateBean;
import com.meldenia.xjsh.model.HelpCenterBean;
import com.meldenia.xjsh.model.HelpCenterListBean;
import com.meldenia.xjsh.model.HelpDetailBean;
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.model.HexiaorecordBean;
import com.meldenia.xjsh.model.HotRechargeRecordBean;
import com.meldenia.xjsh.model.HotShopExplosiveLimitBean;
import com.meldenia.xjsh.model.HotshoplistBean;
import com.meldenia.xjsh.model.MedicailBannerBean;
import com.meldenia.xjsh.model.MedicailMenuBean;
import com.meldenia.xjsh.model.MedicialShopBean;
import com.meldenia.xjsh.model.MedicialZongheBean;
import com.meldenia.xjsh.model.ModifyPwdBean;
import com.meldenia.xjsh.model.MyConcenedZhihuixingjiaBean;
import com.meldenia.xjsh.model.MyCouponlistBean;
import com.meldenia.xjsh.model.MyEmrcodeBean;
import com.meldenia.xjsh.model.MyPrerogativeBean;
import com.meldenia.xjsh.model.MyfanBean;
import com.meldenia.xjsh.model.MyfanOrderBean;
import com.meldenia.xjsh.model.MyorderlistBean;
import com.meldenia.xjsh.model.NoticeBean;
import com.meldenia.xjsh.model.NoticeCategoryBean;
import com.meldenia.xjsh.model.NoticeFansBean;
import com.meldenia.xjsh.model.OfflineOrderListBean;
import com.meldenia.xjsh.model.OrderAddBean;
import com.meldenia.xjsh.model.PrepareOrderBean;
import com.meldenia.xjsh.model.PrepareOrderNewBean;
import com.meldenia.xjsh.model.PushmessageBean;
import com.meldenia.xjsh.model.PushmessageDetailBean;
import com.meldenia.xjsh.model.ReceiveShopAlipayCouponBean;
import com.meldenia.xjsh.model.RegisterNewBean;
import com.meldenia.xjsh.model.SearchDiseaseBydepartBean;
import com.meldenia.xjsh.model.SearchmedinelistBean;
import com.meldenia.xjsh.model.SelectXingjiaBean;
import com.meldenia.xjsh.model.WithdrawBean;
import com.meldenia.xjsh.model.WithdrawInfoBean;
import com.meldenia.xjsh.model.WithdrawRecordBean;
import com.meldenia.xjsh.model.ZhihuixingjiaMannageBean;
import com.meldenia.xjsh.model.ZhihuixingjiaRuleBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * APP的公共网络请求接口，
 */

public interface APIService {

    /**
     * 搜索栏
     */
    @POST("?app_key=YOUR_APP_KEY&client=&format=json&method=itaoke.app.hot.search&partner_id=top-sdk-app-20170903&sign=YOUR_SIGN&sign_method=md5&timestamp=1578623577351&v=1.0")
    Flowable<BaseArrayBean<String>> hotSearch();

    /**
     * 获取商品的种类
     *
     * @return 商品的类别
     */
    @POST("&method=itaoke.app.cat.get")
    Flowable<BaseArrayBean<CategeryBean>> getCatagery();

    /**
     * 获取商品的种类
     *
     * @return 商品的类别
     */
    @POST("&method=itaoke.app.cat.get")
    @FormUrlEncoded
    Flowable<BaseArrayBean<CategeryBean>> getCatagery(@FieldMap Map<String, String> maps);

    /**
     * 上传图片
     */
    @POST("?app_key=YOUR_APP_KEY&client=&format=json&method=itaoke.app.img.upload&partner_id=top-sdk-app-20170903&sign=YOUR_SIGN&sign_method=md5&timestamp=1578547871819&v=1.0")
    @Multipart
    Flowable<BaseObjectBean<UploadFileBean>> upload(@Part("uid") RequestBody uid,
                                                    @Part("token") RequestBody token,
                                                    @Part MultipartBody.Part file
    );

    /**
     * 获取首页轮播图
     *
     * @return 首页的轮播图
     */
    @POST("&method=itaoke.app.index.get")
    @FormUrlEncoded
    Flowable<BaseObjectBean<GetMainBannerBean>> getIndexAc(@FieldMap Map<String, String> maps);

    /**
     * 商品详情
     */
    @POST("&method=v2.app.item.detail")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ShopdetailBean>> shopDetail(@FieldMap Map<String, String> maps);

    /**
     * 淘口令转原始链接
     */
    @POST("&method=itaoke.app.item.tranfrom")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ShopdetailClickItemBean>> tranfrom(@FieldMap Map<String, String> maps);

    /**
     * 注册
     *
     * @param maps 用户信息
     * @return 用户详情
     */
    @POST("&method=v2.app.user.register_new")
    @FormUrlEncoded
    Flowable<BaseArrayBean<RegisterNewBean>> register_new(@FieldMap Map<String, String> maps);

    /**
     * 注册
     */
    @POST("&method=v2.app.user.register_new")
    @FormUrlEncoded
    Flowable<BaseObjectBean<RegisterNewBean>> register_newfinally(@FieldMap Map<String, String> maps);


    @POST("&method=v2.app.notice.commit")
    @FormUrlEncoded
    Flowable<BaseArrayBean<PushmessageBean>> noticeCommit(@FieldMap Map<String, String> maps);


    /**
     * 账户绑定
     */
    @POST("&method=v2.app.invite.bind")
    @FormUrlEncoded
    Flowable<BaseArrayBean<WithdrawInfoBean>> inviteBind(@FieldMap Map<String, String> maps);

    /**
     * 发送验证码
     */
    @POST("&method=v2.app.sms.send")
    @FormUrlEncoded
    Flowable<BaseArrayBean<ModifyPwdBean>> smsSend(@FieldMap Map<String, String> maps);

    /**
     * 重置密码
     */
    @POST("&method=itaoke.app.user.reset")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ModifyPwdBean>> userReset(@FieldMap Map<String, String> maps);

    /**
     * 提交申请
     */
    @POST("&method=itaoke.app.user.edit")
    @FormUrlEncoded
    Flowable<BaseArrayBean<WithdrawRecordBean>> userEdit(@FieldMap Map<String, String> maps);

    /**
     * 绑定智慧型家
     */
    @POST("&method=v2.app.my.application")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ZhihuixingjiaMannageBean>> application(@FieldMap Map<String, String> maps);

    /**
     * 券列表
     */
    @POST("&method=v2.app.coupon.list")
    @FormUrlEncoded
    Flowable<BaseArrayBean<CouponShopListBean>> couponShoplist(@FieldMap Map<String, String> maps);

    /**
     * Reads the shop rules under a v3 method name into an object wrapper of ZhihuixingjiaRuleBean.
     * Unlike the array-typed calls around it, the converter must find a single object in the reply
     * for this signature to parse. If the payload shape changes, the wrapper type here has to
     * change with it.
     */
    @POST("&method=v3.shop.rule")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ZhihuixingjiaRuleBean>> shopRule(@FieldMap Map<String, String> maps);

    /**
     * 搜索
     */
    @POST("?app_key=YOUR_APP_KEY&client=&format=json&method=itaoke.app.item.seafind&partner_id=top-sdk-app-20170903&sign=YOUR_SIGN&sign_method=md5&timestamp=1578628081742&v=1.0")
    @FormUrlEncoded
    Flowable<BaseStringBean<String>> seafind(@FieldMap Map<String, String> maps);

    /**
     * Uses the same method name as both getCatagery overloads, but types the reply as an object
     * wrapper of ModifyPwdBean instead of an array of CategeryBean. Retrofit parses each interface
     * method on its own, so one endpoint can be read through different wrapper types. A caller
     * picks whichever signature matches how it reads the result.
     */
    @POST("&method=itaoke.app.cat.get")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ModifyPwdBean>> catGet(@FieldMap Map<String, String> maps);

    /**
     * Posts the phone-change form and reads an array wrapper of ModifyPwdBean. That bean also
     * types the replies of smsSend, userReset, catGet and alipayEdit. Adding or renaming a field
     * in ModifyPwdBean therefore changes how all of these replies are parsed, not just this one.
     */
    @POST("&method=itaoke.app.phone.modify")
    @FormUrlEncoded
    Flowable<BaseArrayBean<ModifyPwdBean>> phoneModify(@FieldMap Map<String, String> maps);

    /**
     * 获取打底金
     */
    @POST("&method=itaoke.app.card.simple")
    @FormUrlEncoded
    Flowable<BaseObjectBean<CardSimpleBean>> cardSimple(@FieldMap Map<String, String> maps);

    /**
     * Reads the card-charge reply as an array wrapper of plain strings, so no element bean is
     * involved. Callers get the raw string items and must interpret them themselves. The related
     * cardSimple call above instead returns a typed CardSimpleBean.
     */
    @POST("&method=itaoke.app.card.charge")
    @FormUrlEncoded
    Flowable<BaseArrayBean<String>> cardCharge(@FieldMap Map<String, String> maps);

    /**
     * 验证并获取提现信息
     */
    @POST("&method=itaoke.app.draw.info")
    @FormUrlEncoded
    Flowable<BaseObjectBean<WithdrawInfoBean>> withdrwaInfo(@FieldMap Map<String, String> maps);

    /**
     * 转账
     */
    @POST("&method=itaoke.app.user.draw")
    @FormUrlEncoded
    Flowable<BaseObjectBean<WithdrawBean>> withdrwa(@FieldMap Map<String, String> maps);

    /**
     * Sends the same method name string as accountRecord below; the two differ only in the element
     * type of the returned array (WithdrawRecordBean here, ChargeRecordBean there). The method
     * string is sent verbatim, so editing its spelling changes the request for both methods that
     * copy it.
     */
    @POST("&method=itaoke.app.acount.record")
    @FormUrlEncoded
    Flowable<BaseArrayBean<WithdrawRecordBean>> withdrawRecord(@FieldMap Map<String, String> maps);

    /**
     * 会员账号设置
     */
    @POST("&method=itaoke.app.alipay.edit")
    @FormUrlEncoded
    Flowable<BaseArrayBean<ModifyPwdBean>> alipayEdit(@FieldMap Map<String, String> maps);

    /**
     * 转账历史
     */
    @POST("&method=itaoke.app.acount.record")
    @FormUrlEncoded
    Flowable<BaseArrayBean<ChargeRecordBean>> accountRecord(@FieldMap Map<String, String> maps);

    /**
     * 上传头像
     */
    @POST("&method=itaoke.app.avatar.upload")
    @Multipart
    Flowable<BaseObjectBean<UploadFileBean>> uploadUserhead(@Part("uid") RequestBody uid,
                                                            @Part("token") RequestBody token,
                                                            @Part MultipartBody.Part file);

    /**
     * 更新公告
     */
    @POST("&method=v2.app.notice.fans")
    @FormUrlEncoded
    Flowable<BaseObjectBean<NoticeCategoryBean>> getNoticeCategory(@FieldMap Map<String, String> maps);

    /**
     * 更新公告
     */
    @POST("&method=v3.app.notice.model")
    @FormUrlEncoded
    Flowable<BaseArrayBean<NoticeBean>> getNoticeList(@FieldMap Map<String, String> maps);

    /**
     * Reads the notice status into an object wrapper of CategeryBean, the bean the category calls
     * also use. Any change to CategeryBean's fields affects this status reply as well as the
     * category lists.
     */
    @POST("&method=v2.app.notice.status")
    @FormUrlEncoded
    Flowable<BaseObjectBean<CategeryBean>> getStatus(@FieldMap Map<String, String> maps);

    /**
     * 获取首页轮播广告
     *
     * @return 图文广告
     */
    @POST("&method=v2.app.launch")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ApplauchBean>> appLaunch(@FieldMap Map<String, String> maps);

    /**
     * 上传图片
     */
    @POST("&method=v3.app.img.upload")
    @Multipart
    Flowable<BaseObjectBean<UploadMoreFileBean>> uploadPic(@Part("uid") RequestBody uid,
                                                           @Part("token") RequestBody token,
                                                           @Part List<MultipartBody.Part> files);

    /**
     * 系统消息
     */
    @POST("&method=v2.app.notice")
    @FormUrlEncoded
    Flowable<BaseObjectBean<PushmessageBean>> appNotice(@FieldMap Map<String, String> maps);

    /**
     * 版本更新
     */
    @POST("&method=v2.app.version.check")
    @FormUrlEncoded
    Flowable<BaseObjectBean<VersionCheckBean>> versionCheck(@FieldMap Map<String, String> maps);

    /**
     * 订单列表
     */
    @POST("&method=itaoke.app.agent.order")
    @FormUrlEncoded
    Flowable<BaseArrayBean<MyfanOrderBean>> agentFanOrderlist(@FieldMap Map<String, String> maps);

    /**
     * 粉丝列表
     */
    @POST("&method=itaoke.app.agent.fans")
    @FormUrlEncoded
    Flowable<BaseObjectBean<MyfanBean>> agentFanlist(@FieldMap Map<String, String> maps);

    /**
     * 绑定淘宝
     */
    @POST("&method=v2.app.agent.place")
    @FormUrlEncoded
    Flowable<BaseArrayBean<BindZhihuixingjiaListBean>> agentPlace(@FieldMap Map<String, String> maps);

    /**
     * 推荐智慧型家
     */
    @POST("&method=v2.app.invite.bind")
    @FormUrlEncoded
    Flowable<BaseArrayBean<BindZhihuixingjiaListBean>> bindZhxj(@FieldMap Map<String, String> maps);

    /**
     * GET HealthCage
     */
    @POST("/90-86/?")
    Flowable<BaseHealthBean<HealthcateBean>> getHealthcate(@Query("showapi_appid") String showapi_appid,
                                                           @Query("showapi_sign") String showapi_sign,
                                                           @Query("showapi_timestamp") String showapi_timestamp,
                                                           @Query("showapi_res_gzip") String showapi_res_gzip);

    @POST("/546-1/?")
    Flowable<BaseHealthBean<GetCommonDiseaseBean>> getDepartment(@Query("showapi_appid") String showapi_appid,
                                                                 @Query("showapi_sign") String showapi_sign,
                                                                 @Query("showapi_timestamp") String showapi_timestamp,
                                                                 @Query("showapi_res_gzip") String showapi_res_gzip);

    /**
     * GET CommonDepartToDisease
     */
    @POST("/546-2/?")
    Flowable<BaseHealthBean<SearchDiseaseBydepartBean>> searchDisease(@Query("showapi_appid") String showapi_appid,
                                                                      @Query("showapi_sign") String showapi_sign,
                                                                      @Query("showapi_timestamp") String showapi_timestamp,
                                                                      @Query("showapi_res_gzip") String showapi_res_gzip,
                                                                      @Query("typeId") String typeId,
                                                                      @Query("subTypeId") String subTypeId,
                                                                      @Query("key") String key,
                                                                      @Query("page") String page);

    /**
     * Get the category of health info
     */
    @POST("/90-87/?")
    Flowable<BaseHealthBean<GetInfobycateBean>> getInfolist(@Query("showapi_appid") String showapi_appid,
                                                            @Query("showapi_sign") String showapi_sign,
                                                            @Query("showapi_timestamp") String showapi_timestamp,
                                                            @Query("showapi_res_gzip") String showapi_res_gzip,
                                                            @Query("tid") String tid,
                                                            @Query("key") String key,
                                                            @Query("page") String page);

    /**
     * Get info detail
     */
    @POST("/90-88/?")
    Flowable<BaseHealthBean<GetInfoDetailBean>> getInfoDetail(@Query("showapi_appid") String showapi_appid,
                                                              @Query("showapi_sign") String showapi_sign,
                                                              @Query("showapi_timestamp") String showapi_timestamp,
                                                              @Query("showapi_res_gzip") String showapi_res_gzip,
                                                              @Query("id") String id);


    /**
     * Get disease EncyclopediaDetail
     */
    @POST("/546-3/?")
    Flowable<BaseHealthBean<DiseaseByIdDetailBean>> getDiseaseDetail(@Query("showapi_appid") String showapi_appid,
                                                                     @Query("showapi_sign") String showapi_sign,
                                                                     @Query("showapi_timestamp") String showapi_timestamp,
                                                                     @Query("showapi_res_gzip") String showapi_res_gzip,
                                                                     @Query("id") String id);

    /**
     * Add Order
     */
    @POST("/ttmb/api/order/add/?")
    Flowable<BaseObjectBean<OrderAddBean>> orderAdd(@Query("cusmallToken")  String cusmallToken,
                                                    @Query("orderSign")  String orderSign,
                                                    @Query("sign")  String sign,
                                                    @Query("remark")  String remark,
                                                    @Query("nickname")  String nickname,
                                                    @Query("tel")  String tel,
                                                    @Query("address")  String address,
                                                    @Query("shopId")  String shopId,
                                                    @Query("uid")  String uid,
                                                    @Query("hotActivityId")  String hotActivityId);

    /**
     * Add Order
     */
    @POST("/ttmb/api/order/add/?")
    Flowable<BaseObjectBean<OrderAddBean>> orderAdd(@Query("cusmallToken")  String cusmallToken,
                                                    @Query("orderSign")  String orderSign,
                                                    @Query("sign")  String sign,
                                                    @Query("remark")  String remark,
                                                    @Query("nickname")  String nickname,
                                                    @Query("tel")  String tel,
                                                    @Query("address")  String address,
                                                    @Query("shopId")  String shopId,
                                                    @Query("uid")  String uid,
                                                    @Query("hotActivityId")  String hotActivityId,
                                                    @Query("orderType")  String orderType);

    /**
     * Cancel Order
     */
    @POST("/ttmb/api/order/cancel/?")
    Flowable<BaseObjectBean<HotshoplistBean>> orderCancel(@Query("cusmallToken")  String cusmallToken,
                                                          @Query("id")  String id,
                                                          @Query("orderType")  String orderType);
    /**
     * Confirm Order
     */
    @POST("/ttmb/api/order/confirm/?")
    Flowable<BaseObjectBean<HotshoplistBean>> orderConfirm(@Query("cusmallToken")  String cusmallToken,
                                                          @Query("id")  String id,
                                                          @Query("orderType")  String orderType);

    /**
     * Cancel Order
     */
    @POST("/ttmb/api/order/cancel/?")
    Flowable<BaseObjectBean<MyorderlistBean>> orderCancel(@Query("cusmallToken")  String cusmallToken,
                                                          @Query("orderStatus")  String orderStatus,
                                                          @Query("start")  String start,
                                                          @Query("limit")  String limit,
                                                          @Query("uid")  String uid,
                                                          @Query("token")  String token);

    @POST("&method=v3.get.help")
    Flowable<BaseArrayBean<HelpCenterBean>> getHelp();

    /**
     * Posts the caller's form map for the help list and reads an array wrapper of
     * HelpCenterListBean. The keys and values sent come only from the map the caller builds;
     * nothing is added here beyond the method name in the URL.
     */
    @POST("&method=v3.get.help.list")
    @FormUrlEncoded
    Flowable<BaseArrayBean<HelpCenterListBean>> getHelpList(@FieldMap Map<String, String> maps);

    /**
     * Posts the caller's form map for one help entry and reads a single HelpDetailBean in an
     * object wrapper. This differs from getHelpList, whose reply is an array.
     */
    @POST("&method=v3.get.help.details")
    @FormUrlEncoded
    Flowable<BaseObjectBean<HelpDetailBean>> helpDetail(@FieldMap Map<String, String> maps);

    /**
     * Prepares an order using only query parameters and no cusmallToken. Its reply is typed
     * PrepareOrderBean, unlike orderPrepare further down, which adds a token and orderType and
     * returns PrepareOrderNewBean. itemList is a single String, so the caller must serialise the
     * item list before the call. Retrofit then URL-encodes that text as one query value.
     */
    @POST("/ttmb/api/orderApi/prepare/?")
    Flowable<BaseObjectBean<PrepareOrderBean>> orderApi(  @Query("couponRecordId")  String couponRecordId,
                                                          @Query("areaId")  String areaId,
                                                          @Query("shopId")  String shopId,
                                                          @Query("itemList")  String itemList,
                                                          @Query("hotActivityId")  String hotActivityId);
    /**
     * 添加地址
     */
    @POST("/ttmb/api/member/saveAddress/?")
    Flowable<BaseObjectBean<AddressBean>> saveAddress(@QueryMap() Map<String, String> maps);

    /**
     * 添加地址
     */
    @POST("/ttmb/api/member/saveAddress/?")
    Flowable<BaseObjectBean<AddressBean>> saveAddress(@Query("cusmallToken")  String cusmallToken,
                                                      @Query("address")  String address
            ,@Query("tel")  String tel
            ,@Query("nickname")  String nickname
            ,@Query("areaId")  String areaId
            ,@Query("isDefault")  boolean isDefault
    );

    /**
     * 删除地址
     */
    @POST("/ttmb/api/member/delAddress/?")
    Flowable<BaseObjectBean<AddressBean>> delAddress(@Query("cusmallToken")  String cusmallToken,
                                                      @Query("addressId")  String addressId);

    /**
     *查看地址
     */
    @POST("/ttmb/api/member/getAddressList/?")
    Flowable<BaseObjectBean<AddressBean>> getAddressList(@Query("cusmallToken") String cusmallToken,
                                                         @Query("start") String start,
                                                         @Query("limit") String limit);



    /**
     * 热门商圈
     */
    @POST("/thebirds/hotcity/getList")
    Flowable<BaseObjectBean<GetHotcityBean>> getHotcity();

    /**
     * 地图搜索
     */
    @POST("/thebirds/serchMap/findMap/?")
    Flowable<BaseObjectBean<MedicialZongheBean>> findMap(@Query("keyword") String keyword,
                                                         @Query("lat") String lat,
                                                         @Query("lng") String lng,
                                                         @Query("types") String types,
                                                         @Query("radius") String radius,
                                                         @Query("offset") String offset,
                                                         @Query("page") String page);

    /**
     * 热门商圈 获取配置
     */
    @POST("/ttmb/api/shop/getHotBalanceAuth/?")
    Flowable<BaseObjectBean<GetHotBannaceBean>> getHotBalanceAuth(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("shopId") String shopId);

    /**
     * 热门商圈列表
     */
    @POST("/ttmb/api/shop/getHotBalance/?")
    Flowable<BaseObjectBean<GetHotBannanceBean>> getHotBalance(@Query("cusmallToken") String cusmallToken,
                                                               @Query("shopId") String shopId,
                                                               @Query("start") String start,
                                                               @Query("limit") String limit,
                                                               @Query("tel") String tel);

    /**
     * 获取热门商圈余额
     */
    @POST("/ttmb/api/shop/getMemberHotBalance/?")
    Flowable<BaseObjectBean<GetMemberHotBalanceBean>> getMemberHotBalance(@Query("cusmallToken") String cusmallToken,
                                                               @Query("shopId") String shopId,
                                                               @Query("start") String start,
                                                               @Query("limit") String limit,
                                                               @Query("tel") String tel);

    /**
     * 热门商圈充值
     */
    @POST("/ttmb/api/shop/addMemberHotBalance/?")
    Flowable<BaseObjectBean<String>> addMemberHotBalance(@Query("cusmallToken") String cusmallToken,
                                                               @Query("shopId") String shopId,
                                                               @Query("memberId") String memberId,
                                                               @Query("balance") String balance,
                                                               @Query("remark") String remark);

    /**
     * 热门商圈记录
     */
    @POST("/ttmb/api/hotactivity/hotRechargeRecord0")
    Flowable<BaseObjectBean<HotRechargeRecordBean>> hotRechargeRecord0(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("date") String date,
                                                                  @Query("rechargeType") String rechargeType,
                                                                  @Query("shopId") String shopId,
                                                                  @Query("start") String start,
                                                                  @Query("limit") String limit);
    /**
     * 优惠券
     */
    @POST("&method=v2.app.coupon.get")
    @FormUrlEncoded
    Flowable<BaseObjectBean<CouponNewLiveBean>> coupon(@FieldMap Map<String, String> maps);


    @POST("&method=itaoke.app.deduct")
    @FormUrlEncoded
    Flowable<BaseObjectBean<CoupondecBean>> deduct(@FieldMap Map<String, String> maps);


    /**
     * 热门推荐
     */
    @POST("/ttmb/api/member/getHotActivityList")
    Flowable<BaseObjectBean<MyPrerogativeBean>> getHotActivityList(@Query("cusmallToken") String cusmallToken,
                                                                            @Query("start") String start,
                                                                            @Query("limit") String limit,
                                                                            @Query("latStr") String latStr,
                                                                            @Query("lngStr") String lngStr);
    /**
     * 热门推荐红包
     */
    @POST("/ttmb/api/shop/findShopAlipayCouponDetail/?")
    Flowable<BaseObjectBean<CoupondetailBean>> findShopAlipayCouponDetail(@Query("cusmallToken") String cusmallToken,
                                                                                @Query("id") String id,
                                                                                @Query("latStr") String latStr,
                                                                                @Query("lngStr") String lngStr,
                                                                                @Query("shopId") String shopId);

    /**
     * 热门推荐红包
     */
    @POST("/ttmb/api/order/addWithHotActivity/?")
    Flowable<BaseObjectBean<OrderAddBean>> addWithHotActivity(@Query("cusmallToken") String cusmallToken,
                                                      @Query("orderSign")  String orderSign,
                                                      @Query("sign")  String sign,
                                                      @Query("remark")  String remark,
                                                      @Query("nickname")  String nickname,
                                                      @Query("tel")  String tel,
                                                      @Query("address")  String address,
                                                      @Query("shopId")  String shopId,
                                                      @Query("uid")  String uid,
                                                      @Query("hotActivityId")  String hotActivityId,
                                                      @Query("orderType")  String orderType);


    /**
     * 热门推荐红包
     */
    @POST("/ttmb/api/order/addWithHotActivityNew/?")
    Flowable<BaseObjectBean<OrderAddBean>> addWithHotActivityNew(@Query("cusmallToken") String cusmallToken,
                                                              @Query("orderSign")  String orderSign,
                                                              @Query("sign")  String sign,
                                                              @Query("remark")  String remark,
                                                              @Query("nickname")  String nickname,
                                                              @Query("tel")  String tel,
                                                              @Query("address")  String address,
                                                              @Query("shopId")  String shopId,
                                                              @Query("uid")  String uid,
                                                              @Query("hotActivityId")  String hotActivityId,
                                                              @Query("orderType")  String orderType);

    /**
     * 热门推荐红包
     */
    @POST("/ttmb/api/order/prepareWithHotActivity/?")
    Flowable<BaseObjectBean<PrepareOrderBean>> prepareWithHotActivity(@Query("cusmallToken") String cusmallToken,
                                                                      @Query("couponRecordId") String couponRecordId,
                                                                      @Query("areaId") String areaId,
                                                                      @Query("shopId") String shopId,
                                                                      @Query("itemList") String itemList,
                                                                      @Query("hotActivityId") String hotActivityId,
                                                                      @Query("orderType")  String orderType);

    /**
     * 热门推荐红包
     */
    @POST("/ttmb/api/order/prepareWithHotActivityNew/?")
    Flowable<BaseObjectBean<PrepareOrderBean>> prepareWithHotActivityNew(@Query("cusmallToken") String cusmallToken,
                                                                      @Query("couponRecordId") String couponRecordId,
                                                                      @Query("areaId") String areaId,
                                                                      @Query("shopId") String shopId,
                                                                      @Query("itemList") String itemList,
                                                                      @Query("hotActivityId") String hotActivityId,
                                                                      @Query("orderType")  String orderType);

    /**
     * 全部消息记录
     */
    @POST("&method=v3.app.read.notice")
    @FormUrlEncoded
    Flowable<BaseObjectBean<ReadAllmessageBean>> readAllNotice(@FieldMap Map<String, String> maps);


    /**
     * 免费活动
     */
    @POST("/ttmb/api/hotactivity/getHotActivityInfo/?")
    Flowable<BaseObjectBean<HotshoplistBean>> getHotActivityInfo(@Query("cusmallToken") String cusmallToken,
                                                                               @Query("shopId") String shopId,
                                                                               @Query("hotActivityId") String hotActivityId,
                                                                               @Query("start") String start,
                                                                               @Query("limit") String limit,
                                                                               @Query("propType") String propType);


    /**
     * 免费活动详情弹窗
     */
    @POST("/orderPrepare/explosiveLimit")
    Flowable<BaseObjectBean<HotShopExplosiveLimitBean>> explosiveLimit(@Query("goodsId") String goodsId,
                                                                            @Query("hotActivityId") String hotActivityId,
                                                                            @Query("shopId") String shopId);

    /**
     * Redeems order codes. codes is a single String, so several codes have to be joined by the
     * caller into one value before the call. The reply shares the HexiaoOrderBean type with both
     * findOrderById overloads, so one bean describes both the redeemed order and a looked-up
     * order.
     */
    @POST("/ttmb/api/order/useOrderCode/?")
    Flowable<BaseObjectBean<HexiaoOrderBean>> useOrderCode(@Query("cusmallToken") String cusmallToken,
                                                               @Query("orderId") String orderId,
                                                               @Query("type") String type,
                                                               @Query("codes") String codes);

    /**
     * 支付
     */
    @POST("/ttmb/api/order/payToOrder/?")
    Flowable<BaseObjectBean<OrderAddBean>> payToOrder(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("orderId") String orderId,
                                                                  @Query("payType") String payType,
                                                                  @Query("orderType") String orderType);

    @POST("/ttmb/api/order/selectOrderList/?")
    Flowable<BaseObjectBean<MyorderlistBean>> selectOrderList(@Query("cusmallToken") String cusmallToken,
                                                              @Query("orderStatus") String orderStatus,
                                                              @Query("start")  String start,
                                                              @Query("limit")  String limit,
                                                              @Query("uid")  String uid,
                                                              @Query("token")  String token,
                                                              @Query("orderType")  String orderType);

    /**
     * Pages through verification shops with start and limit passed as strings. The caller converts
     * the numbers to text, and Retrofit sends them as query values unchanged apart from URL
     * encoding.
     */
    @POST("/ttmb/api/verification/getVerificationShop/?")
    Flowable<BaseObjectBean<SelectXingjiaBean>> getVerificationShop(@Query("cusmallToken") String cusmallToken,
                                                              @Query("start")  String start,
                                                              @Query("limit")  String limit);

    /**
     * Takes the same start and limit paging as getVerificationShop and adds shopId as the last
     * argument. Arguments map to keys by position, so call sites must keep shopId after limit.
     */
    @POST("/ttmb/api/verification/getVerificationList/?")
    Flowable<BaseObjectBean<HexiaorecordBean>> getVerificationList(@Query("cusmallToken") String cusmallToken,
                                                              @Query("start")  String start,
                                                              @Query("limit")  String limit,
                                                                   @Query("shopId")  String shopId);

    /**
     * Pages with a single page value instead of the start/limit pair most list calls here use, and
     * filters by a dateTime string. The date format is whatever the caller builds; nothing here
     * parses or checks it.
     */
    @POST("/ttmb/api/order/selectOfflineOrderList")
    Flowable<BaseObjectBean<OfflineOrderListBean>> selectOfflineOrderList(@Query("cusmallToken") String cusmallToken,
                                                                          @Query("dateTime")  String dateTime,
                                                                          @Query("page")  String page);

    /**
     * 线上
     */
    @POST("/ttmb/api/order/findOrderById/?")
    Flowable<BaseObjectBean<HexiaoOrderBean>> findOrderById(@Query("cusmallToken") String cusmallToken,
                                                         @Query("orderId") String orderId);

    /**
     * 线下
     */
    @POST("/ttmb/api/order/findOrderById/?")
    Flowable<BaseObjectBean<HexiaoOrderBean>> findOrderById(@Query("cusmallToken") String cusmallToken,
                                                            @Query("orderId") String orderId,
                                                            @Query("type") String type);

    @POST("/ttmb/api/alipay/isOauth/?")
     Flowable<BaseObjectBean<AlipayAuthStatuBean>> isOauth(@Query("cusmallToken") String cusMallToken);

    /**
     * Passes accessToken and userId as URL query parameters alongside cusmallToken, and reads the
     * reply as an object wrapper around a plain String. Each value goes into the URL after URL
     * encoding.
     */
    @POST("/ttmb/api/alipay/setRedirect/?")
    Flowable<BaseObjectBean<String>> setRedirect(@Query("cusmallToken") String cusmallToken,
                                                           @Query("accessToken") String accessToken,
                                                           @Query("userId") String userId);


    /**
     * Requests a return for an order, with reason as free text and refundMoney as a String.
     * Retrofit URL-encodes both, so spaces or non-ASCII text in the reason are escaped rather than
     * breaking the URL. The reply is typed HotshoplistBean, like orderCancel and orderConfirm.
     */
    @POST("/ttmb/api/order/returnOrder/?")
    Flowable<BaseObjectBean<HotshoplistBean>> returnOrder(@Query("cusmallToken") String cusmallToken,
                                                          @Query("id") String id,
                                                          @Query("reason") String reason,
                                                          @Query("refundType") String refundType,
                                                          @Query("refundMoney") String refundMoney);

    /**
     * Prepares an order with cusmallToken and orderType and reads PrepareOrderNewBean. It differs
     * from orderApi, which hits another path, has no token or orderType, and returns
     * PrepareOrderBean. As there, itemList is one String the caller serialises before calling.
     */
    @POST("/ttmb/api/order/prepare/?")
    Flowable<BaseObjectBean<PrepareOrderNewBean>> orderPrepare(@Query("cusmallToken") String cusmallToken,
                                                             @Query("couponRecordId") String couponRecordId,
                                                             @Query("areaId") String areaId,
                                                             @Query("shopId") String shopId,
                                                             @Query("itemList") String itemList,
                                                             @Query("orderType") String orderType);

    /**
     * Reads an array whose elements are the nested CouponNewLiveBean.ListBean, the same element
     * type the coupon search call returns. A change to ListBean alters both replies. applyCan, by
     * contrast, reads whole CouponNewLiveBean items.
     */
    @POST("&method=v2.app.perfect.shop")
    @FormUrlEncoded
    Flowable<BaseArrayBean<CouponNewLiveBean.ListBean>> perfectShop(@FieldMap Map<String, String> maps);

    /**
     * 最新消息单条弹出
     */
    @POST("&method=v2.app.noticeone")
    @FormUrlEncoded
    Flowable<BaseObjectBean<PushmessageDetailBean>> noticeone(@FieldMap Map<String, String> maps);

    /**
     * 论坛
     */
    @POST("&method=v2.app.notice.fansone")
    @FormUrlEncoded
    Flowable<BaseObjectBean<NoticeFansBean>> noticeFansone(@FieldMap Map<String, String> maps);

    /**
     * Posts the hit form for a notice and reads an array wrapper of plain strings. No typed bean
     * is involved, so the caller handles the raw items.
     */
    @POST("&method=v2.app.notice.hits")
    @FormUrlEncoded
    Flowable<BaseArrayBean<String>> noticeHits(@FieldMap Map<String, String> maps);


    /**
     * 周边所有商户
     */
    @POST("/ttmb/api/member/selectLinks/?")
    Flowable<BaseObjectBean<MyConcenedZhihuixingjiaBean>> selectLinks(@Query("cusmallToken") String cusmallToken,
                                                             @Query("start") String start,
                                                             @Query("limit") String limit);

    /**
     * Passes isFollow as a String, so the caller chooses the exact text sent. saveAddress instead
     * takes a boolean isDefault, which Retrofit turns into "true" or "false" through toString. The
     * reply is typed ChangeLinksBean.
     */
    @POST("/ttmb/api/member/changeLinks")
    Flowable<BaseObjectBean<ChangeLinksBean>> changeLinks(@Query("cusmallToken") String cusmallToken,
                                                                     @Query("shopId") String shopId,
                                                                     @Query("isFollow") String isFollow);

    /**
     * 免费活动充值
     */
    @POST("/ttmb/api/alipay/generateAliPayOrder/?")
    Flowable<BaseObjectBean<OrderAddBean>> generateAliPayOrder(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("orderId") String orderId,
                                                                  @Query("orderType") String orderType,
                                                                  @Query("payType") String payType);

    /**
     * 免费活动充值 支付宝
     */
    @POST("/ttmb/api/order/receivingMoney")
    Flowable<BaseObjectBean<OrderAddBean>> receivingMoney(@Query("cusmallToken") String cusmallToken,
                                                               @Query("orderId") String orderId);

    /**
     * 领取首页支付宝红包
     */
    @POST("/ttmb/api/shop/receiveShopAlipayCoupon/?")
    Flowable<BaseObjectBean<ReceiveShopAlipayCouponBean>> receiveShopAlipayCoupon(@Query("cusmallToken") String cusmallToken,
                                                                       @Query("id") String id,
                                                                       @Query("shopId") String shopId);


    /**
     * 免费活动充值 支付宝
     */
    @POST("/ttmb/api/alipay/offlineOrderByAlipay")
    Flowable<BaseObjectBean<OrderAddBean>> offlineOrderByAlipay(@Query("cusmallToken") String cusmallToken,
                                                          @Query("money") String money,
                                                          @Query("shopId") String shopId);

    /**
     * 免费活动充值 微信线下微信
     */
    @POST("/ttmb/api/alipay/back_money")
    Flowable<BaseObjectBean<OrderAddBean>> back_money(@Query("cusmallToken") String cusmallToken,
                                                     @Query("money") String money,
                                                     @Query("shopId") String shopId);


    /**
     * 搜索
     */
    @POST("/thebirds/search/goods/?")
    Flowable<BaseObjectBean<SearchmedinelistBean>> searchGoods(@Query("keyword") String keyword,
                                                               @Query("type") String type,
                                                               @Query("cid") String cid,
                                                               @Query("start") String start,
                                                               @Query("limit") String limit,
                                                               @Query("lat") String lat,
                                                               @Query("lng") String lng);

    /**
     * 其他商户
     */
    @POST("/thebirds/home/getShops/?")
    Flowable<BaseObjectBean<MedicialShopBean>> getShops(@Query("start") String start,
                                                        @Query("limit") String limit,
                                                        @Query("lat") String lat,
                                                        @Query("lng") String lng);

    /**
     * 点击商户详情查看查看单个商圈中所有产品
     */
    @POST("/thebirds/shop/getGoodsList/?")
    Flowable<BaseObjectBean<GooslistBean>> detail(@Query("shopId") String shopId,
                                                  @Query("start") String start,
                                                  @Query("limit") String limit);

    /**
     * 点击产品进入查看详情，按需索取数据
     */
    @POST("/ttmb/api/goods/findGoodWithShop/?")
    Flowable<BaseObjectBean<GetShopDetialBean>> findGoodWithShop(@Query("cusmallToken") String cusmallToken,
                                                                 @Query("shopId") String shopId,
                                                                 @Query("goodId") String goodId,
                                                                 @Query("hotActivityId") String hotActivityId);

    /**
     * Sends eight String query parameters: a uid/token pair, cusmallToken, shopId, location and
     * paging. The location keys are latStr and lngStr here, while other endpoints use lat and lng.
     * When moving arguments between methods, keep each annotation's own key. All parameters are
     * Strings bound by position, so a misordered call still compiles.
     */
    @POST("/ttmb/api/shop/getShopInfo/?")
    Flowable<BaseObjectBean<GetShopInfoBean>> getShopInfo(@Query("uid") String uid,
                                                          @Query("token") String token,
                                                          @Query("cusmallToken") String cusmallToken,
                                                          @Query("shopId") String shopId,
                                                          @Query("latStr") String latStr,
                                                          @Query("lngStr") String lngStr,
                                                          @Query("start") String start,
                                                          @Query("limit") String limit);

    /**
     * Fetches goods details by id, with cusmallToken and a selectSpec string. The keys are sent in
     * the order declared, and any null argument is left out of the URL by Retrofit.
     */
    @POST("/thebirds/sub/goods/getInfo/?")
    Flowable<BaseObjectBean<DrugDetailBean>> getDrugInfo(@Query("id") String id,
                                                         @Query("cusmallToken") String cusmallToken,
                                                         @Query("selectSpec") String selectSpec);

    /**
     * Overloads the four-argument findGoodWithShop above with latStr and lngStr added. Java picks
     * the overload by argument count, and both send to the same path. The shorter form simply
     * never sends the location keys, rather than sending empty values.
     */
    @POST("/ttmb/api/goods/findGoodWithShop/?")
    Flowable<BaseObjectBean<GetShopDetialBean>> findGoodWithShop(@Query("cusmallToken") String cusmallToken,
                                                              @Query("shopId") String shopId,
                                                              @Query("goodId") String goodId,
                                                              @Query("hotActivityId") String hotActivityId,
                                                              @Query("latStr") String latStr,
                                                              @Query("lngStr") String lngStr);



    /**
     * 获取商品的类
     */
    @POST("/thebirds/home/menu/?")
    Flowable<BaseObjectBean<MedicailMenuBean>> menu();
    /**
     * 大分类活动列表
     */
    @POST("/thebirds/home/banner/?")
    Flowable<BaseObjectBean<MedicailBannerBean>> banner();

    /**
     * Reads the hot-money reply into CardSimpleBean, the same bean type cardSimple uses for its
     * form-posted call. Two endpoints thus share one bean, so its fields have to fit both replies.
     */
    @POST("/ttmb/api/member/getHotmoney/?")
    Flowable<BaseObjectBean<CardSimpleBean>> getHotmoney(@Query("cusmallToken") String cusmallToken);

    /**
     * Asks for a consume-wealth figure with goodsId, hotActivityId, shopId and buyNum, and sends
     * no cusmallToken. buyNum is a String, so the caller converts the quantity to text before the
     * call.
     */
    @POST("/orderPrepare/consumeWealth")
    Flowable<BaseObjectBean<ConsumeWealthBean>> consumeWealth(@Query("goodsId") String goodsId,
                                                              @Query("hotActivityId") String hotActivityId,
                                                              @Query("shopId") String shopId,
                                                              @Query("buyNum") String buyNum);

    /**
     * 药品分类
     */
    @GET("/thebirds/drug/category")
    Flowable<BaseObjectBean<DrugCategoryBean>> drugCategory();

    /**
     * Pages drug shops with page and count instead of start and limit, and passes the location
     * under the keys lat and lng. categoryId picks the category; drugCategory above is a
     * parameterless GET typed DrugCategoryBean.
     */
    @POST("/thebirds/drug/drugShops/?")
    Flowable<BaseObjectBean<DrugShopBean>> drugShops(@Query("categoryId") String categoryId,
                                                     @Query("page") String page,
                                                     @Query("count") String count,
                                                     @Query("lat") String lat,
                                                     @Query("lng") String lng);

    /**
     * Sends only cusmallToken and reads a GetDepartmentInfoBean. The path string is sent exactly
     * as written, so any edit to it changes the endpoint that is called.
     */
    @POST("/chunyun/common/getDepartmentsInfo")
    Flowable<BaseObjectBean<GetDepartmentInfoBean>> getDepartmentsInfo(@Query("cusmallToken") String cusmallToken);
    /**
     * 随机推荐3个医生
     */
    @POST("/chunyu/directimagetext/getRecommendedDoctors")
    Flowable<BaseObjectBean<GetRecommendDoctorBean>> getRecommendedDoctors(@Query("cusmallToken") String cusmallToken,
                                                                           @Query("ask") String ask);

    /**
     * Lists patients with only cusmallToken. The create, delete and update calls below all return
     * the same GetAllPatientBean type, so one bean parses both the list and the reply to each
     * edit.
     */
    @POST("/chunyu/patientInfo/getPatientInfoByUid")
    Flowable<BaseObjectBean<GetAllPatientBean>> getAllPatientInfoByUid(@Query("cusmallToken") String cusmallToken);

    /**
     * 创建主诉人
     */
    @POST("/chunyu/patientInfo/createPatientInfo")
    Flowable<BaseObjectBean<GetAllPatientBean>> createPatientInfo(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("name") String name,
                                                                  @Query("sex") String sex,
                                                                  @Query("birthday") String birthday,
                                                                  @Query("relationship") String relationship);
    /**
     * 删除主诉人
     */
    @POST("/chunyu/patientInfo/deletePatientInfo")
    Flowable<BaseObjectBean<GetAllPatientBean>> deletePatientInfo(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("id") String id);
    /**
     * 修改主诉人
     */
    @POST("/chunyu/patientInfo/updatePatientInfo")
    Flowable<BaseObjectBean<GetAllPatientBean>> updatePatientInfo(@Query("cusmallToken") String cusmallToken,
                                                                  @Query("name") String name,
                                                                  @Query("sex") String sex,
                                                                  @Query("birthday") String birthday,
                                                                  @Query("relationship") String relationship,
                                                                  @Query("id") String id);

    /**
     * Pages questions with start and limit as strings, identified by cusmallToken only, and reads
     * a GetQuestionListBean in an object wrapper.
     */
    @POST("/chunyu/question/getQuestionsByUser")
    Flowable<BaseObjectBean<GetQuestionListBean>> getQuestionsByUser(@Query("cusmallToken") String cusmallToken,
                                                                     @Query("start") String start,
                                                                     @Query("limit") String limit);

    /**
     * Looks up one doctor by doctorId with cusmallToken. The method name and path are used
     * verbatim: Retrofit matches nothing by name, only the annotation's path is sent.
     */
    @POST("/chunyun/common/doctorDetai")
    Flowable<BaseObjectBean<DoctorDetailBean>> doctorDetai(@Query("cusmallToken") String cusmallToken,
                                                           @Query("doctorId") String doctorId);
    /**
     * 快速问诊或图文问诊订单生成
     */
    @POST("/chunyu/questionorder/createOrder")
    Flowable<BaseObjectBean<GetRecommendDoctorBean>> createOrder(@Query("cusmallToken") String cusmallToken,
                                                           @Query("ask") String ask,
                                                           @Query("imageUrls") String imageUrls,
                                                           @Query("patientInfoId") String patientInfoId,
                                                           @Query("terminalCode") String terminalCode,
                                                           @Query("doctors") String doctors,
                                                           @Query("chargePriceTotal") String chargePriceTotal,
                                                           @Query("pay_type") String pay_type);


    /**
     * 生成商圈码
     */
    @POST("/ttmb/api/qrcode/generateShopQrcode/?")
    Flowable<BaseObjectBean<MyEmrcodeBean>> generateShopQrcode(@Query("cusmallToken") String cusmallToken,
                                                               @Query("shopId") String shopId,
                                                               @Query("type") String type);

    /**
     * Searches orders with a free-text queryStr, which Retrofit URL-encodes, plus start/limit
     * paging. The reply is MyorderlistBean, the type selectOrderList also returns, so a list
     * screen can parse both replies the same way.
     */
    @POST("/ttmb/api/order/findOrderWithQuery/?")
    Flowable<BaseObjectBean<MyorderlistBean>> findOrderWithQuery(@Query("cusmallToken") String cusmallToken,
                                                                 @Query("queryStr") String queryStr,
                                                                 @Query("start") String start,
                                                                 @Query("limit") String limit);//订单列表

    /**
     * 获取天气
     */
    @POST("/thebirds/weatherInfo/findweather")
    Flowable<BaseObjectBean<GetWeatherInfoBean>> findweather(@Query("cityCode") String cityCode);

    /**
     * 广告商品
     */
    @POST("&method=v2.app.ad.get")
    @FormUrlEncoded
    Flowable<BaseArrayBean<AdShopinfoBean>> adshopinfo(@FieldMap Map<String, String> maps);

    /**
     * Posts the form map and reads an array of whole CouponNewLiveBean items. perfectShop and the
     * coupon search instead read arrays of the nested CouponNewLiveBean.ListBean, so the element
     * type here must stay distinct from theirs.
     */
    @POST("&method=v2.app.apply.can")
    @FormUrlEncoded
    Flowable<BaseArrayBean<CouponNewLiveBean>> applyCan(@FieldMap Map<String, String> maps);

    /**
     * 解析订单码
     */
    @POST("/ttmb/api/order/deOrderCodeStr/?")
    Flowable<BaseObjectBean<ReceiveShopAlipayCouponBean>> deOrderCodeStr(@Query("cusmallToken") String cusmallToken,
                                                                         @Query("code") String code);

    /**
     * 我的支付宝券列表
     */
    @POST("/ttmb/api/member/getAlipayCounponList/?")
    Flowable<BaseObjectBean<MyCouponlistBean>> getAlipayCounponList(@Query("cusmallToken") String cusmallToken,
                                                                    @Query("start") String start,
                                                                    @Query("limit") String limit,
                                                                    @Query("latStr") String latStr,
                                                                    @Query("lngStr") String lngStr,
                                                                    @Query("status") String status);

    /**
     * 领取优惠券
     */
    @POST("/ttmb/api/coupon/receiveCoupon/?")
    Flowable<BaseObjectBean<GetShopDetialBean>> receiveCoupon(@Query("cusmallToken") String cusmallToken,
                                                              @Query("goodsId") String goodsId,
                                                              @Query("hotActivityId") String hotActivityId);

    /**
     * 搜索券
     */
    @POST("&method=v2.app.coupon.search")
    @FormUrlEncoded
    Flowable<BaseArrayBean<CouponNewLiveBean.ListBean>> search(@FieldMap Map<String, String> maps);

    /**
     * 福利商品列表
     */
    @POST("&method=v3.get.welfare")
    @FormUrlEncoded
    Flowable<BaseArrayBean<WearShopListBean>> welfareshoplist(@FieldMap Map<String, String> maps);

}
