package com.telnolix.water.mvvm.model.entity

/**
 * A recommended project (instrument or product) of a position's average report, identified by
 * the average's uuid.
 */
data class GoodsBean(
    var id: String? = null,
    var uuid: String = "",
    var goodsName: String = "",
    // 1 仪器, 2 产品
    var goodsType: Int = 1,
    // 1 新增, 2 修改, 3 删除
    var action: Int = -1
)
