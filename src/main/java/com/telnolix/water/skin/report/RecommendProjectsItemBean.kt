/*
 * Holds a recommended project's key, position name and goods, each exposed through a read-only
 * property. The goods property returns the mutable list typed as List.
 */
package com.telnolix.water.skin.report

import com.telnolix.water.mvvm.model.entity.GoodsBean

data class RecommendProjectsItemBean(
    private val uuid: String = "",
    private val iposition: String = "",
    private val list: MutableList<GoodsBean> = mutableListOf()

) {
    val positionName get() = iposition

    val key get() = uuid

    val goods: List<GoodsBean> get() = list

    override fun toString(): String {
        return "RecommendProjectsItemBean(uuid=$uuid, iposition=$iposition, list=$list)"
    }
}
