package com.gushenge.core.beans

import org.litepal.crud.LitePalSupport

/**
 * 已下载的游戏：aurl 为下载地址，packageName 取自下载的安装包。
 */
class Game : LitePalSupport() {
    var aurl = ""
    var packageName = ""
    var name = ""
    var icon = ""
}
