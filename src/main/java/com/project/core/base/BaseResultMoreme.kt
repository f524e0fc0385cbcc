/*
 * Wraps a list reply whose status lives in Msg; list and firs return records only on success,
 * otherwise throwing APIException.
 */
package com.project.core.base

data class BaseResultMoreme<T>(
    val msg: Msg = Msg(),
    val records: List<T> = emptyList()
) {

    fun code() = msg.code()
    fun msg() = msg.msg()
    fun succeed() = msg.succeed()
    fun list(): List<T> {
        if (!succeed()) checkFail()
        return records
    }

    fun firs(): T {
        if (!succeed()) checkFail()
        return records.firstOrNull() ?: checkFail("List first null ")
    }

    private fun checkFail(msg: String = msg()): Nothing {
        throw APIException(msg)
    }

    fun checkSucceed() = if (succeed()) true else checkFail()
}
