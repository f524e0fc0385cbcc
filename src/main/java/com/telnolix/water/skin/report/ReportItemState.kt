/*
 * Holds a read-only list of image items and a mutable position, defaulting to empty and 0.
 */
package com.telnolix.water.skin.report

open class ReportItemState(
    val items: List<ImgListItemBean> = emptyList(),
    var position: Int = 0,
) {

}
