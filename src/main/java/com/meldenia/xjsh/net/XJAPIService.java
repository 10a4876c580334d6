/*
 * Declares the server endpoints as a Retrofit interface; a Retrofit instance builds the
 * implementation, and every method sends a POST. Methods marked FormUrlEncoded send the entries of
 * their map argument as form fields through FieldMap. The methods with no parameters send no
 * fields, and versionLast sends its one value as a URL query parameter. Replies are converted into
 * the imported POJO types or into BaseObjectBean, which is typed for the order-verification and
 * version calls. Going by their descriptions, findOrderById checks whether an order can be
 * verified and useOrderCode then verifies it.
 */
package com.meldenia.xjsh.net;

import com.dortalor.ngr_library.bean.BaseObjectBean;
import com.dortalor.ngr_library.pojo.AddApplicationPOJO;
import com.dortalor.ngr_library.pojo.BalancePOJO;
import com.dortalor.ngr_library.pojo.BusinessListPOJO;
import com.dortalor.ngr_library.pojo.BusinessTitlePOJO;
import com.dortalor.ngr_library.pojo.CollectPOJO;
import com.dortalor.ngr_library.pojo.GetHotBalancePOJO;
import com.dortalor.ngr_library.pojo.GetQrcodePOJO;
import com.dortalor.ngr_library.pojo.GetVerificationListPOJO;
import com.dortalor.ngr_library.pojo.GoodsActivityInfoPOJO;
import com.dortalor.ngr_library.pojo.GoodsListPOJO;
import com.dortalor.ngr_library.pojo.HomePOJO;
import com.dortalor.ngr_library.pojo.LoginPOJO;
import com.dortalor.ngr_library.pojo.MationListPOJO;
import com.dortalor.ngr_library.pojo.MemberHotBalancePOJO;
import com.dortalor.ngr_library.pojo.MessageDetailPOJO;
import com.dortalor.ngr_library.pojo.MessageListPOJO;
import com.dortalor.ngr_library.pojo.MessagePOJO;
import com.dortalor.ngr_library.pojo.MineSettingListPOJO;
import com.dortalor.ngr_library.pojo.OrderCodeStrPOJO;
import com.dortalor.ngr_library.pojo.PayTypeListPOJO;
import com.dortalor.ngr_library.pojo.PushMessagePOJO;
import com.dortalor.ngr_library.pojo.UpdataAppPOJO;
import com.dortalor.ngr_library.pojo.WebDetailPOJO;
import com.dortalor.ngr_library.pojo.WithdrawAccountPOJO;
import com.dortalor.ngr_library.pojo.XingJiaListPOJO;
import com.meldenia.xjsh.model.HexiaoOrderBean;
import com.meldenia.xjsh.model.VersionNewBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path begins with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path the base URL carries. Each Flowable is cold: no request goes out until something
 * subscribes, and each new subscription sends the request again. Retrofit rejects a FieldMap that
 * is null or holds a null key or value. For the Map<String, Object> methods, each value is turned
 * into form text by its string conversion.
 */
public interface XJAPIService {

    /**
     * 最新App版本
     */
    @POST("/xj/app/version/last")
    Flowable<UpdataAppPOJO> lastApp();

    /**发送验证码
     *
     */
    @FormUrlEncoded
    @POST("/xj/verification/sendCode")
    Flowable<BaseObjectBean> sendCode(@FieldMap Map<String, String> map);

    /**用户登录
     *
     */
    @FormUrlEncoded
    @POST("/xj/login/login")
    Flowable<LoginPOJO> loginInto(@FieldMap Map<String, String> map);

    /**获取个人基本信息
     *
     */
    @POST("/xj/user/info")
    Flowable<LoginPOJO> userInfo();

    /**获取个人二维码信息
     *
     */
    @POST("/xj/applet/getQrcode")
    Flowable<GetQrcodePOJO> getQrcode();

    /**修改个人信息
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/updateInfo")
    Flowable<BaseObjectBean> updateInfo(@FieldMap Map<String, String> map);

    /**修改个人密码
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/changePassword")
    Flowable<BaseObjectBean> changePassword(@FieldMap Map<String, String> map);

    /**添加意见反馈
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/feedback/add")
    Flowable<BaseObjectBean> feedbackAdd(@FieldMap Map<String, String> map);

    /**获取当前所有支付方式
     *
     */
    @POST("/xj/config/payType/list")
    Flowable<PayTypeListPOJO> payTypeList();

    /**获取首页
     *
     */
    @POST("/xj/home/page")
    Flowable<HomePOJO> homePage();

    /**获取个人活动配置列表
     *
     */
    @POST("/xj/user/config/model/list")
    Flowable<XingJiaListPOJO> modelList();

    /**开启和关闭个人配置
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/config/model/open")
    Flowable<BaseObjectBean> modelOpen(@FieldMap Map<String, String> map);

    /**修改个人活动配置
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/config/model/update")
    Flowable<BaseObjectBean> modelUpdate(@FieldMap Map<String, String> map);

    /**个人通知配置列表
     *
     */
    @POST("/xj/user/config/notice/list")
    Flowable<MineSettingListPOJO> noticeList();

    /**开启个人通知配置
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/config/notice/open")
    Flowable<BaseObjectBean> noticeOpen(@FieldMap Map<String, String> map);

    /**活动商品列表
     *
     */
    @FormUrlEncoded
    @POST("/xj/activity/hot/getActivityGoodsList")
    Flowable<GoodsListPOJO> getActivityGoodsList(@FieldMap Map<String, String> map);

    /**查询提现账户信息
     *
     */
    @POST("/xj/distributor/subAccountWithdrawals/queryWithdrawAccount")
    Flowable<WithdrawAccountPOJO> queryWithdrawAccount();

    /**修改提现账户信息
     *
     */
    @FormUrlEncoded
    @POST("/xj/distributor/subAccountWithdrawals/updateWithdrawAccountInfo")
    Flowable<BaseObjectBean> updateWithdrawAccountInfo(@FieldMap Map<String, String> map);

    /**申请提现
     *
     */
    @FormUrlEncoded
    @POST("/xj/distributor/subAccountWithdrawals/applyWithdraw")
    Flowable<BaseObjectBean> applyWithdraw(@FieldMap Map<String, String> map);

    /**查询消息列表
     *
     */
    @FormUrlEncoded
    @POST("/xj/information/getList")
    Flowable<MessageListPOJO> getList(@FieldMap Map<String, Object> map);

    /**查询消息详情
     *
     */
    @FormUrlEncoded
    @POST("/xj/information/getInformation")
    Flowable<MessageDetailPOJO> getInformation(@FieldMap Map<String, Object> map);

    /**查询主活动
     *
     */
    @FormUrlEncoded
    @POST("/xj/activity/hot/getActivityInfo")
    Flowable<GoodsActivityInfoPOJO> getActivityInfo(@FieldMap Map<String, String> map);

    /**获取消息列表
     *
     */
    @POST("/xj/information/getInfoList")
    Flowable<MessagePOJO> getInfoList();

    /**未读消息标记为已读
     *
     */
    @FormUrlEncoded
    @POST("/xj/information/allRead")
    Flowable<BaseObjectBean> allRead(@FieldMap Map<String, Object> map);

    /**新增或删除应用
     *
     */
    @FormUrlEncoded
    @POST("/xj/home/app/edit")
    Flowable<BaseObjectBean> appEdit(@FieldMap Map<String, String> map);

    /**新增或删除活动商品
     *
     */
    @FormUrlEncoded
    @POST("/xj/activity/hot/changeActivityGoods")
    Flowable<BaseObjectBean> changeActivityGoods(@FieldMap Map<String, String> map);

    /**修改主活动
     *
     */
    @FormUrlEncoded
    @POST("/xj/activity/hot/updateActivity")
    Flowable<BaseObjectBean> updateActivity(@FieldMap Map<String, String> map);

    /**计算热点余额
     *
     */
    @FormUrlEncoded
    @POST("/xj/hotBalance/calcMemberHotBalance")
    Flowable<BalancePOJO> calcMemberHotBalance(@FieldMap Map<String, String> map);

    /**添加热点余额
     *
     */
    @FormUrlEncoded
    @POST("/xj/hotBalance/addMemberHotBalance")
    Flowable<BaseObjectBean> addMemberHotBalance(@FieldMap Map<String, String> map);

    /**查询热点余额
     *
     */
    @FormUrlEncoded
    @POST("/xj/hotBalance/getHotBalance")
    Flowable<GetHotBalancePOJO> getHotBalance(@FieldMap Map<String, String> map);

    /**查询余额记录
     *
     */
    @FormUrlEncoded
    @POST("/xj/hotBalance/getMemberHotBalance")
    Flowable<MemberHotBalancePOJO> getMemberHotBalance(@FieldMap Map<String, String> map);

    /**转移余额
     *
     */
    @FormUrlEncoded
    @POST("/xj/hotBalance/assignMemberHotBalance")
    Flowable<BaseObjectBean> assignMemberHotBalance(@FieldMap Map<String, String> map);

    /**查询文章配置列表
     *
     */
    @POST("/xj/article/home")
    Flowable<BusinessTitlePOJO> homeTitle();

    /**查询文章配置列表详情
     *
     */
    @FormUrlEncoded
    @POST("/xj/article/list")
    Flowable<BusinessListPOJO> articleList(@FieldMap Map<String, String> map);

    /**推荐文章
     *
     */
    @FormUrlEncoded
    @POST("/xj/article/commend")
    Flowable<BaseObjectBean> commend(@FieldMap Map<String, String> map);

    /**收藏文章
     *
     */
    @FormUrlEncoded
    @POST("/xj/article/collect")
    Flowable<BaseObjectBean> collect(@FieldMap Map<String, String> map);

    /**查询文章详情
     *
     */
    @FormUrlEncoded
    @POST("/xj/article/detail")
    Flowable<WebDetailPOJO> articleDetail(@FieldMap Map<String, String> map);

    /**收藏内容
     *
     */
    @FormUrlEncoded
    @POST("/xj/user/article/collect")
    Flowable<CollectPOJO> articleCollect(@FieldMap Map<String, String> map);

    /**
     * 首页应用管理
     * 接口描述：获取全部应用。提供给用户挑选自己所需应用。
     */
    @FormUrlEncoded
    @POST("/xj/home/app/all")
    Flowable<AddApplicationPOJO> homeAppAll(@FieldMap Map<String, String> map);

    /**
     * 根据二维码获取所有数据
     * 接口描述：根据二维码获取所有数据。
     */
    @FormUrlEncoded
    @POST("/xj/verifiedClerk/deOrderCodeStr")
    Flowable<OrderCodeStrPOJO> deOrderCodeStr(@FieldMap Map<String, String> map);

    /**
     * 查询订单信息
     * 接口描述：查看该订单的信息是否正确，订单状态是否可以核销。
     */
    @FormUrlEncoded
    @POST("/xj/verifiedClerk/findOrderById")
    Flowable<BaseObjectBean<HexiaoOrderBean>> findOrderById(@FieldMap Map<String,String> params);
    /**
     * 核销订单
     * 接口描述：对该订单进行核销。
     */
    @FormUrlEncoded
    @POST("/xj/verifiedClerk/useOrderCode")
    Flowable<BaseObjectBean<HexiaoOrderBean>> useOrderCode(@FieldMap Map<String,String> params);
    /**
     * 核销订单历史
     */
    @FormUrlEncoded
    @POST("/xj/verifiedClerk/getVerificationList")
    Flowable<GetVerificationListPOJO> getVerificationList(@FieldMap Map<String,String> params);

    /**
     * 版本更新接口
     * 接口描述：根据传过来的版本号检测是否需要更新。
     *
     * @param versionNumber  版本号
     */
    @POST("/publish/version/last")
    Flowable<BaseObjectBean<VersionNewBean>> versionLast(@Query("versionNumber") String versionNumber);

    /**
     * 获取最新的推送消息
     */
    @POST("/xj/send/information/getInfo")
    Flowable<PushMessagePOJO> getInfo();
    /**
     * 已发送的推送消息列表
     */
    @FormUrlEncoded
    @POST("/xj/send/information/getInformationList")
    Flowable<MationListPOJO> getInformationList(@FieldMap Map<String,String> params);

    /**
     * 发送推送消息
     */
    @FormUrlEncoded
    @POST("/xj/send/information/sendInformation")
    Flowable<BaseObjectBean> sendInformation(@FieldMap Map<String,String> params);
}
