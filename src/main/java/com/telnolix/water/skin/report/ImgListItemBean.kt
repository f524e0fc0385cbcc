/*
 * Holds one tab's title and its image list. The items property reads and replaces that list, and
 * toString prints both fields.
 */
package com.telnolix.water.skin.report

data class ImgListItemBean(
    private val title: String = "",
    private var list: List<ImgItemBinderBean> = emptyList()
) {
    val titleText: String get() = title


    var items: List<ImgItemBinderBean>
        get() = list
        set(value) {
            list = value
        }

    override fun toString(): String {
        return "ImgListItemBinderBean(title=$title, list=$list)"
    }

}
