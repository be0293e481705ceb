package com.tellerel.core.http.bean

import java.util.ArrayList

/**
 * 游戏详情：imgs 为截图，game 为“看了又看”的游戏列表。
 */
data class BtGameBean(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val client: String = "",
    val types: String = "",
    val server: String = "",
    val liucheng: String = "",
    val fuli_info: String = "",
    val jinquan_price: String = "",
    val video: Video = Video(),
    val imgs: ArrayList<BtImg> = ArrayList(),
    val game: ArrayList<BtGame> = ArrayList()
) {
    // viewtype 为 "2" 时播放视频，否则展示图片
    data class Video(
        val viewtype: String = "",
        val video: String = "",
        val image: String = ""
    )
}
