/*
 * Wraps a reply; succeedData returns data only for code 200 and non-null data, otherwise throws
 * APIException with msg.
 */
package com.project.core.base

data class BaseResultWater<T>(
    val code: Int = 0,

    val data: T,

    val msg: String = ""
) {
    fun succeed() = code == 200
    fun succeedData(): T = if (succeed() && data != null) data else failException()
    fun isAwait() = code == 50002
    private fun failException(): Nothing = throw APIException(msg)
}
