/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, which a Retrofit instance
 * turns into a client at runtime. Every method takes its address through @Url, so the caller
 * supplies the full or base-relative URL on each call. The @Query values are URL-encoded and
 * appended in declaration order. Each method returns an unexecuted Call, so nothing is sent until
 * the caller runs execute or enqueue, and one Call runs only once. Bodies are decoded into the
 * bean types by the converter registered on the Retrofit builder.
 */
package com.tellerel.core.api

import com.gushenge.core.beans.Safety
import com.gushenge.core.beans.SmsResult
import com.gushenge.core.beans.UserInfo
import com.tellerel.core.activities.kezi.DataBean.TestBean
import com.tellerel.core.http.bean.AccountListBean
import com.tellerel.core.http.bean.AccountListNewBean
import com.tellerel.core.http.bean.AllGiftBean
import com.tellerel.core.http.bean.AppraiseAllBean
import com.tellerel.core.http.bean.AppraiseBean
import com.tellerel.core.http.bean.BtGameBean
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.Code9
import com.tellerel.core.http.bean.CodeResult
import com.tellerel.core.http.bean.Codes3
import com.tellerel.core.http.bean.Codes4
import com.tellerel.core.http.bean.CommentBean
import com.tellerel.core.http.bean.DaiJinQuanBean
import com.tellerel.core.http.bean.ExerciseBean
import com.tellerel.core.http.bean.FuLiBean
import com.tellerel.core.http.bean.GameAccountBean
import com.tellerel.core.http.bean.GameDetail
import com.tellerel.core.http.bean.GameDetailBean
import com.tellerel.core.http.bean.GameDetailMiddle
import com.tellerel.core.http.bean.GameLeftBean
import com.tellerel.core.http.bean.GameRightBean
import com.tellerel.core.http.bean.GameSortBean
import com.tellerel.core.http.bean.HomeBannerList
import com.tellerel.core.http.bean.HomeBeans
import com.tellerel.core.http.bean.HomeContentBean
import com.tellerel.core.http.bean.HomeOthersNewBean
import com.tellerel.core.http.bean.HuoDongBean
import com.tellerel.core.http.bean.HwGameContentBean
import com.tellerel.core.http.bean.KaPaiBean
import com.tellerel.core.http.bean.KeJinBean
import com.tellerel.core.http.bean.LaunchBean
import com.tellerel.core.http.bean.LbBean
import com.tellerel.core.http.bean.ProvCityBean
import com.tellerel.core.http.bean.QQServiceBean
import com.tellerel.core.http.bean.RebateBean
import com.tellerel.core.http.bean.RebateContentBean
import com.tellerel.core.http.bean.RecoverRedeem
import com.tellerel.core.http.bean.RecoverRuleBean
import com.tellerel.core.http.bean.RecoverSmallList
import com.tellerel.core.http.bean.ServiceBean
import com.tellerel.core.http.bean.ServiceInfoBean
import com.tellerel.core.http.bean.ServiceTimeBean
import com.tellerel.core.http.bean.ShareBean
import com.tellerel.core.http.bean.StrategyBean
import com.tellerel.core.http.bean.TeQuanBean
import com.tellerel.core.http.bean.UpdateBean
import com.tellerel.core.http.bean.UserCardBean
import com.tellerel.core.http.bean.UserCenterBean
import com.tellerel.core.http.bean.VipPriceBean
import com.tellerel.core.http.bean.VoucherBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Int and Long query values go out as their decimal toString form, so code 1234 becomes code=1234.
 * Every parameter is a non-null Kotlin type, so no query key here can be omitted by passing null.
 */
interface ApiService {
    /**
     * The body decodes straight into TestBean rather than inside the generic Code type, so callers
     * read its fields directly.
     */
    @GET
    fun getTestData(@Url url: String,@Query("uid") uid: String,@Query("city") city: String,@Query("channel") channel: String ):Call<TestBean>

    @GET
    fun getHomeOthers(@Url url: String,@Query("type") type: Int):Call<Code<HomeOthersNewBean>>

    @GET
    fun getGameLeft(@Url url: String):Call<Code<GameLeftBean>>
    @GET
    fun getAllGifts(@Url url: String,@Query("game_id") id: String):Call<Code<AllGiftBean>>
    @GET
    fun getRecoverSmallList(@Url url: String,@Query("uid") uid: String):Call<Code<RecoverSmallList>>

    @GET
    fun getGameCollect(@Url url: String,@Query("uid") uid: String, @Query("id") id: String):Call<Codes3>
    /**
     * When a caller omits type and register, Kotlin fills in "3" and "1" before the call reaches
     * Retrofit, so the URL still ends with &type=3&register=1.
     */
    @GET
    fun codePhoneLogByApp(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("appname") appname: String,
        @Query("member_id") member_id: String,
        @Query("type1") type1: String,
        @Query("type") type: String = "3",
        @Query("register") register: String = "1"
    ):Call<Code<SmsResult>>

    @GET
    fun getShareInfo(@Url url: String,@Query("uid") uid: String, @Query("t") t: String):Call<Code<ShareBean>>

    /**
     * The interface does no signing; the caller must compute sign for the same t it passes here,
     * and both are sent as given.
     */
    @GET
    fun bindEmail(@Url url: String,
        @Query("uid") uid: String,
        @Query("email") email: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: Int,
        @Query("t") t: Long,
        @Query("sign") sign: String,
        @Query("appname") appname: String):Call<Code<String>>
    /**
     * All eleven query values are Strings bound by position, so swapping two arguments such as
     * prov and city still compiles but sends each value under the other key; named arguments avoid
     * this.
     */
    @GET
    fun uploadDeviceInfo(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("address") address: String,
        @Query("oaid") oaid: String,
        @Query("mac") mac: String,
        @Query("android") android: String,
        @Query("channel") channel: String,
        @Query("apps") apps: String,
        @Query("reg_app") reg_app: String,
        @Query("prov") prov: String,
        @Query("city") city: String,
        @Query("brand") brand: String
    ):Call<Code9>

    /**
     * The verification code is a String here, while bindEmail and verifyPhoneCode take an Int. An
     * Int loses leading zeros, so "0123" would go out as code=123 there but unchanged here.
     */
    @GET
    fun registerByPhone(
        @Url url: String,
        @Query("phone") phone: String,
        @Query("passwd") passwd: String,
        @Query("sessionid") sessionid: String,
        @Query("code") code: String,
        @Query("invite") invite: String,
        @Query("member_id") member_id: String,
        @Query("appname") appname: String):Call<Code<String>>

    @GET
    fun getQqService(@Url url: String):Call<QQServiceBean>

    /**
     * A Call<Void> discards the response body, so the caller learns the outcome only from the HTTP
     * status.
     */
    @GET
    fun reportConversion(@Url url: String,@Query("userId") userId: String,
        @Query("cvTime") cvTime: Long):Call<Void>

    @GET
    fun getHomeBanners(@Url url: String):Call<CodeResult<HomeBannerList>>

    @GET
    fun getRecoverRule(@Url url: String):Call<RecoverRuleBean>

    @GET
    fun getGameStrategy(@Url url: String,@Query("gid") gid: String):Call<Code<StrategyBean>>

    @GET
    fun getGameDetailMiddle(@Url url: String,@Query("uid") uid: String,@Query("id") id: String):Call<Code<GameDetailMiddle>>


    /**
     * The page number p comes before type, so positional call sites must keep that order.
     */
    @GET
    fun getKaPaiList(@Url url: String,@Query("p") p: Int,@Query("type") type: Int):Call<Code<KaPaiBean>>

    @GET
    fun uploadImei(@Url url: String,@Query("imei") imei: String,@Query("androidid") androidid: String):Call<Codes3>

    @GET
    fun getUserCard(@Url url: String,@Query("uid") uid: String):Call<Code<UserCardBean>>

    @GET
    fun getProvCityList(@Url url: String):Call<ProvCityBean>
    /**
     * The Kotlin parameter is named dos because do is a reserved word; the key sent is still do.
     */
    @GET
    fun useVoucher(@Url url: String,@Query("token") token: String,
                   @Query("id") id: String, @Query("do") dos: String,@Query("member_id") member_id: String):Call<Code<VoucherBean>>
    @GET
    fun getAppraiseAll(@Url url: String,@Query("id") id: String,@Query("p") p: Int,
                      @Query("gid") gid: String,@Query("uid") uid: String):Call<AppraiseAllBean>

    @GET
    fun getLaunchConfig(@Url url: String):Call<Code<LaunchBean>>

    @GET
    fun getWelfareList(@Url url: String,@Query("p") p: Int):Call<Code<FuLiBean>>
    @GET
    fun getVipPrice(@Url url: String,@Query("id") id: String):Call<Code<VipPriceBean>>
    @GET
    fun verifyRealName(@Url url: String,@Query("uid") uid: String,
                       @Query("name") name: String,@Query("idcard") idcard: String):Call<Codes3>

    @GET
    fun getGameInfo(@Url url: String,@Query("id") id: String):Call<Codes4>

    @GET
    fun getVoucherCoupon(@Url url: String,@Query("uid") uid: String,
                         @Query("id") id: String):Call<DaiJinQuanBean>

    @GET
    fun bindPhone(@Url url: String,
             @Query("uid") uid: String, @Query("phone") phone: String, @Query("type") type: String,
                  @Query("t") t: Long, @Query("sign") sign: String, @Query("appname") appname: String, @Query("type1") type1: String):Call<Code<String>>
    @GET
    fun replyComment(@Url url: String,@Query("uid") uid: String,
                     @Query("id") id: String,@Query("content") content: String,
                     @Query("zid") zid: String,@Query("huifu_id") huifu_id: String):Call<Codes3>

    /**
     * The key sent is channer exactly as written in the annotation; only the annotation value
     * reaches the server, not the Kotlin parameter name.
     */
    @GET
    fun uploadChannelInfo(@Url url: String,@Query("channer") channer: String,
                          @Query("appname") appname: String,@Query("uid") uid: String,
                          @Query("androidid") androidid: String):Call<Codes3>
    @GET
    fun getKeJinList(@Url url: String):Call<Code<KeJinBean>>
    /**
     * This is one of the signed calls; t is a Long timestamp and sign is passed through unchanged.
     */
    @GET
    fun getUserInfo(@Url url: String,
                    @Query("uid") uid: String, @Query("t") t: Long, @Query("sign") sign: String,
                    @Query("appname") appname: String):Call<Code<UserInfo>>
    @GET
    fun registerByName(@Url url: String,@Query("user_name") user_name: String,
                       @Query("passwd") passwd: String,@Query("t") t: String,@Query("sign") sign: String,
                       @Query("invite") invite: String,@Query("member_id") member_id: String,
                       @Query("appname") appname: String):Call<Code<String>>
    @GET
    fun getActivityList(@Url url: String, @Query("uid")uid: String):Call<Code<HuoDongBean>>

    @GET
    fun getGameAccount(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("gid") gid: String,
        @Query("appname") appname: String,
        @Query("type") type: String):Call<GameAccountBean>
    /**
     * The result is Code<String>, the same shape the login, register and bind calls decode, so the
     * payload is a single string rather than an object.
     */
    @GET
    fun getRawText(@Url url: String):Call<Code<String>>

    @GET
    fun getGiftBag(@Url url: String,@Query("gid") id: String):Call<Code<LbBean>>

    /**
     * p precedes type here, as in getKaPaiList.
     */
    @GET
    fun getHomeList(@Url url: String,@Query("p") p: Int,@Query("type") type: Int):Call<Code<HomeBeans>>

    @GET
    fun getExerciseList(@Url url: String,@Query("uid") uid: String):Call<Code<ExerciseBean>>
    @GET
    fun getServiceInfo(@Url url: String):Call<Code<ServiceInfoBean>>
    @GET
    fun getServiceTime(
        @Url url: String,
        @Query("create_time") create_time: String,
        @Query("id") id: String):Call<ServiceTimeBean>

    @GET
    fun getGameAccountByUser(
        @Url url: String,
        @Query("user_id") user_id: String,
        @Query("game_id") game_id: String):Call<GameAccountBean>
    @GET
    fun getRebateInfo(@Url url: String,@Query("gid") gid: String):Call<Code<RebateBean>>

    /**
     * getAccountList and getAccountHistory send the same user_id key and decode the same
     * AccountListBean. Only the URL the caller supplies tells them apart.
     */
    @GET
    fun getAccountList(@Url url: String,@Query("user_id") user_id: String):Call<AccountListBean>
    @GET
    fun cancelAccount(@Url url: String,@Query("uid") uid: String):Call<Codes3>
    /**
     * type precedes p here, the reverse of getKaPaiList and getHomeList, so copying a call site
     * across will silently swap the values.
     */
    @GET
    fun getGameRightList(@Url url: String,@Query("type") type: Int,@Query("p") p: Int):Call<GameRightBean>

    @GET
    fun verifyPhoneCode(@Url url: String,
                   @Query("uid") uid: String, @Query("phone") phone: String, @Query("sessionid") sessionid: String,
                   @Query("code") code: Int, @Query("t") t: Long, @Query("sign") sign: String,
                   @Query("appname") appname: String):Call<Code<String>>
    @GET
    fun getRecoverRedeem(@Url url: String,@Query("uid") uid: String):Call<Code<RecoverRedeem>>
    @GET
    fun getUserCenter(@Url url: String,
                      @Query("uid") uid: String,
                      @Query("appname") appname: String,
                      @Query("type") type: String):Call<Code<UserCenterBean>>

    @GET
    fun getPrivilegeList(@Url url: String,@Query("uid") uid: String):Call<TeQuanBean>

    @GET
    fun getHomeDefault(@Url url: String):Call<Code<HomeBeans>>

    @GET
    fun getBtGameDetail(@Url url: String,@Query("id") id: String):Call<Code<BtGameBean>>
    @GET
    fun getRebateContent(@Url url: String,@Query("fid") fid: String):Call<Code<RebateContentBean>>

    @GET
    fun logoutUser(@Url url: String,@Query("user_id") user_id: String,
                   @Query("appname") appname: String):Call<Codes3>
    @GET
    fun getHomeContent(@Url url: String,@Query("type") type: String):Call<Code<HomeContentBean>>
    /**
     * versionCode is sent as a String, so the caller decides its textual form.
     */
    @GET
    fun checkUpdate(@Url url: String,
                    @Query("app_type") app_type: String,
                    @Query("versionCode") versionCode: String):Call<Code<UpdateBean>>

    /**
     * The Kotlin name time maps to the key t, the key the other signed calls use.
     */
    @GET
    fun getSafetyInfo(
        @Url url: String,
        @Query("uid") uid: String,
        @Query("t") time: Long,
        @Query("sign") sign: String,
        @Query("member_id") member_id: String
    ):Call<Code<Safety>>
    @GET
    fun getHwGameContent(@Url url: String,
                         @Query("uid") uid: String,
                         @Query("id") id: String):Call<Code<HwGameContentBean>>
    @GET
    fun getAccountHistory(@Url url: String,@Query("user_id") user_id: String):Call<AccountListBean>

    @GET
    fun getAppraiseList(@Url url: String,
                        @Query("id") id: String,@Query("p") p: Int,
                        @Query("sort") sort: Int,@Query("uid") uid: String):Call<AppraiseBean>
    @GET
    fun loginByName(@Url url: String,@Query("user_name") user_name: String,@Query("passwd") passwd: String,
                    @Query("t") t: String,@Query("sign") sign: String,@Query("appname") appname: String):Call<Code<String>>
    @GET
    fun getCommentDetail(@Url url: String,@Query("uid") uid: String,
                         @Query("id") id: String):Call<Code<CommentBean>>
    /**
     * All profile changes go through the single value key, so the caller encodes which field
     * changes inside that string.
     */
    @GET
    fun updateUserInfo(@Url url: String,@Query("uid") uid: String,@Query("t") t: Long,
                       @Query("sign") sign: String,@Query("value") value: String,
                       @Query("appname") appname: String):Call<Code<UserInfo>>
    @POST
    fun submitAppraise(@Url url: String,@Query("uid") uid: String,@Query("id") id: String,
                       @Query("content") content: String,@Query("pingfen") pingfen: String):Call<Codes3>
    /**
     * The key here is literally dos, unlike useVoucher, whose dos parameter is sent as do.
     */
    @GET
    fun submitAction(@Url url: String,@Query("uid") uid: String,@Query("id") id: String,
                       @Query("dos") dos: String):Call<Codes3>
    @GET
    fun payOrder(@Url url: String,@Query("id") id: String,@Query("pay") pay: String):Call<Codes3>
    @GET
    fun confirmOrder(@Url url: String,@Query("token") token: String,@Query("id") id: String):Call<Codes3>

    @GET
    fun getGameDetail(@Url url: String,@Query("uid") uid: String,
                      @Query("id") id: String):Call<Code<GameDetailBean>>
    /**
     * The Kotlin name timestamp is sent under the key ts, and the Void result again leaves only
     * the HTTP status to check.
     */
    @GET
    fun reportDevice(@Url url: String,@Query("mac") mac: String,
                     @Query("imei") imei: String, @Query("oaid") oaid: String,
                     @Query("ts") timestamp: Long):Call<Void>
    @GET
    fun getBtGameByType(@Url url: String,@Query("uid") uid: String,
                        @Query("id") id: String,@Query("type") type: String):Call<Code<BtGameBean>>
    /**
     * This sends the same uid and id as getGameDetail plus member_id, but it decodes into
     * GameDetail rather than GameDetailBean, so the two results are not interchangeable.
     */
    @GET
    fun getGameDetailWithMember(@Url url: String,
                                @Query("uid") uid: String,@Query("id") id: String,
                                @Query("member_id") member_id: String):Call<Code<GameDetail>>

    //ServiceList
    @GET
    fun getServiceList(@Url url: String,@Query("id") id: String,@Query("p") p: Int):Call<ServiceBean>

    @GET
    fun getGameSortList(@Url url: String):Call<Code<GameSortBean>>

    /**
     * The parameter is named uid but is sent under user_id, and the result is Code-wrapped, unlike
     * getAccountList.
     */
    @GET
    fun getAccountListNew(@Url url: String, @Query("user_id") uid: String):Call<Code<AccountListNewBean>>


}
