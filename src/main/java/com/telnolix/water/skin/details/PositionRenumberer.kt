/*
 * Appends running numbers to matching iposition strings so that shared positions become distinct,
 * e.g. two "A" entries become "A1" and "A2".
 */
package com.telnolix.water.skin.details

import com.telnolix.water.dp.entity.ReportBean

/**
 * 重新安排位置的类
 */
class PositionRenumberer(
    private val list: List<ReportBean>
) : (String?, List<ReportBean>) -> Unit {

    override fun invoke(position: String?, items: List<ReportBean>) {
        renumberPositions(position, items)
    }

    /**
     * items only decides whether to act; the renumbering walks the constructor's list, not items.
     */
    fun renumberPositions(position: String?, items: List<ReportBean>) {
        // 检查是否需要处理，仅当数组长度大于 1 时
        if (items.size > 1) {
            // 遍历列表，找出 iposition 等于 position 的项
            list
                .filter { it.iposition == position }
                .forEachIndexed { index, item ->
                    // 追加序号，从 1 开始逐步累加
                    item.iposition = item.iposition + (index + 1)
                }

        }
    }
}
