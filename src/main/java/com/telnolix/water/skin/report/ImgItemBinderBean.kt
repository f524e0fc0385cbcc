/*
 * Pairs an image string with a name; both default to empty.
 */
package com.telnolix.water.skin.report

data class ImgItemBinderBean(
    val img:String = "",
    val name:String = ""
)
