/*
 * Holds request path fragments and a few key names as plain vals in one singleton object. Most
 * entries are query strings that start with '?' and set the ct and ac parameters. When Retrofit
 * resolves such a reference against its base URL, the base path is kept and only the query is
 * replaced. The entries are val rather than const, so they cannot be used as annotation arguments
 * and must be applied at runtime.
 */
package com.tellerel.core.api

// 接口路径及相关键名
object ApiPaths {

    val gameInfoUrl = "?ct=appnew&ac=game_info"

    val gameInfo1Url = "?ct=appnew&ac=game_info1"

    val gameCommentUrl = "?ct=appnew&ac=game_pinglun"

    val gameCommentReplyUrl = "?ct=appnew&ac=game_pinglun_huifu"

    val commentDetailsUrl = "?ct=appnew&ac=pinglun_details"

    val addCommentReplyUrl = "?ct=appnew&ac=add_pingluns_huifu"

    val reInfoUrl = "?ct=app&ac=re_info_zswh_new"

    val usernameRegisterUrl = "?ct=app&ac=username_reg_new"

    val loginUrl = "?ct=app&ac=login_new"

    val phoneLoginUrl = "?ct=app&ac=phone_login_new"

    val cityNameUrl = "?ct=changer&ac=city_name"

    /**
     * Entries without '?' or '/' are relative paths. Retrofit requires a base URL ending in '/',
     * so these are appended to the base path.
     */
    val kefuPath = "api/kefu"

    val onKefuPath = "api/on_kefu"

    val couponUrl = "?ct=appnew&ac=coupon"

    val getCouponUrl = "?ct=appnew&ac=get_coupon"

    val gameVipUrl = "?ct=appnew&ac=game_vip"

    val fanliListUrl = "?ct=appnew&ac=fanli_list"

    val fanliContentUrl = "?ct=appnew&ac=fanli_content"

    val indexUrl = "?ct=appnew&ac=index"

    val indexNewImgUrl = "?ct=appnew&ac=index_new_img"

    /**
     * This holds the same two parameters as most entries but in reversed order. Any code that
     * compares these strings literally must use this order.
     */
    val isUpdateUrl = "?ac=isupdate&ct=appnew"

    val indexZkUrl = "?ct=appnew&ac=index_zk"

    val indexInfoUrl = "?ct=appnew&ac=index_info"

    val accountUrl = "?ct=appnew&ac=account"

    val accountInfoUrl = "?ct=app&ac=account_info_new"

    val huodongNewUrl = "?ac=huodong_new&ct=appnew"

    val inviteUrl = "?ct=app&ac=invite"

    val huodongUrl = "?ct=app_huodong&ac=huodong"

    val gonglueUrl = "?ct=appnew&ac=gonglue"

    val signContentUrl = "?ct=appnew&ac=sign_content"

    val pinglunZanUrl = "?ct=appnew&ac=pinglun_zan"

    val pinglunHuifuZanUrl = "?ct=appnew&ac=pinglun_huifu_zan"

    val gameInfo2Url = "?ct=appnew&ac=game_info2"

    val serverUrl = "?ct=appnew&ac=server"

    val addCommentUrl = "?ct=appnew&ac=add_pingluns"

    val userDatasUrl = "?ct=app&ac=user_datas"

    val huishouUrl = "?ct=appnew&ac=huishou"

    val xiaohaoHuishouUrl = "?ct=appnew&ac=xiaohao_huishou"

    val huishouListUrl = "?ct=appnew&ac=huishou_list"

    /**
     * The leading '/' makes this an absolute path. When resolved, it drops every path segment of
     * the base URL, unlike the entries that start with '?'.
     */
    val huishouFanUrl = "/?ct=appnew&ac=huishou_fan"

    val noShuhuiListUrl = "?ct=appnew&ac=noshuhui_list"

    val shuhuiListUrl = "?ct=appnew&ac=shuhui_list"

    val huishouRuleUrl = "?ct=appnew&ac=huishou_rule"

    val detailsUrl = "?ct=appnew&ac=details"

    val indexBottomUrl = "?ct=appnew&ac=index_bottom"

    val appChannerUrl = "?ct=appnew&ac=app_channer"

    val bindEmailUrl = "?ct=app&ac=bind_email_new"

    val bindPhoneUrl = "?ct=app&ac=bind_phone_new"

    val anquanUrl = "?ct=app&ac=anquan_new"

    val bindCodeUrl = "?ct=app&ac=bind_code_new"

    val mobileCodeUrl = "?ct=app&ac=mobile_code_new"

    /**
     * Entries prefixed with fl share ct=appfl. The lqUserOyUrl and flLbListUrl entries further
     * down use the same ct but lack the prefix.
     */
    val flIndexDetailsOyUrl = "?ct=appfl&ac=index_details_oy"

    val flIndexUrl = "?ct=appfl&ac=index"

    val flUserOyUrl = "?ct=appfl&ac=user_oy"

    val flTanMessUrl = "?ct=appfl&ac=tan_mess"

    val flUserFuliNoOppoUrl = "?ct=appfl&ac=user_fuli_no_oppo"

    val flUserFuliNoUrl = "?ct=appfl&ac=user_fuli_no"

    val flUserListLbOyOppoOneUrl = "?ct=appfl&ac=user_list_lb_oy_oppo_one"

    val flTradeUrl = "?ct=appfl&ac=trade"

    val flIndexKejinUrl = "?ct=appfl&ac=index_kejin"

    val flGameUrl = "?ct=appfl&ac=game"

    val flPayIdcardUrl = "?ct=appfl&ac=pay_idcard"

    /**
     * This value is a key name, not a path, so it must never be resolved against a base URL.
     */
    val ldyzksyKey = "oney_ldyzksy"

    val flUserH5Url = "?ct=appfl&ac=user_h5"

    val fenleiGameUrl = "?ct=appnew&ac=fenlei_game"

    val fenleiUrl = "?ct=appnew&ac=fenlei"

    /**
     * This entry uses ct=appflzx, unlike the appfl entries around it.
     */
    val tqlbUrl = "?ct=appflzx&ac=tqlb"

    val flIndexDetailsNewUrl = "?ct=appfl&ac=index_details_new"

    val flDetailsNewUrl = "?ct=appfl&ac=details_new"

    val flDetailsCouponUrl = "?ct=appfl&ac=details_coupon"

    val lqUserOyUrl = "?ct=appfl&ac=lq_user_oy"

    val gameLbUrl = "?ct=app&ac=game_lb"

    val flLbListUrl = "?ct=appfl&ac=lb_list"

    val userCancelUrl = "?ct=app&ac=user_cancel_new"

    val getIdcardUrl = "?ct=app&ac=get_idcard"

    val unbindIdcardUrl = "?ct=app&ac=unbind_idcard"

    /**
     * These two entries are relative paths like kefuPath and carry no query.
     */
    val gameListZPath = "qsjapp/get_game_list_z"

    val bannerPath = "admin/banner"

    val welcomeUrl = "?ct=app&ac=welcome_sktqsy"

    /**
     * Like ldyzksyKey, these three entries are plain keys. collectUKey and collectUsKey differ by
     * one character, so swapping them gives no compile error.
     */
    val qqKey = "qq"

    val collectUKey = "collect_u"

    val collectUsKey = "collect_us"

}
