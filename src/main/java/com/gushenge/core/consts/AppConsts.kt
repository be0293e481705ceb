package com.gushenge.core.consts

object AppConsts {

    // 当前展示的游戏 id，默认是本应用自己的游戏，startGameDetail 打开其他游戏前会改写
    var gid = "101"
}
