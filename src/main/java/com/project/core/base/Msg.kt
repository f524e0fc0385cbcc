package com.project.core.base

/**
 * The message part of a [BaseResultMoreme] envelope; code 200 is success.
 */
data class Msg(private val code: Int = 0, private val msg: String = "") {
    fun code() = code
    fun msg() = msg
    /**
     * Only 200 succeeds, so the default code 0 counts as a failure.
     */
    fun succeed() = code == 200
}
