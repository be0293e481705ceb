/*
 * Mutable data holder with two matching groups of text, account, link and integer flags for qq and
 * vx, where only is_qq and is_vx default to 0.
 */
package com.tellerel.core.http.bean

data class ServiceInfoBean(
    var qqText: String,
    var qq: String,
    var qqAccount: String,
    var on_qq: Int,
    var is_qq: Int=0,
    var qqLink: String,
    var vxText: String,
    var vx: String,
    var vxAccount: String,
    var is_vx: Int=0,
    var on_vx: Int,
    var vxLink: String
)
