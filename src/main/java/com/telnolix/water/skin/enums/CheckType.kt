package com.telnolix.water.skin.enums

/**
 * The backend's report check types: FILE (2) is the water report, saved together with its
 * portfolio (saveWaterMagnifierPortfolio).
 */
enum class CheckType(private val value: Int) {
    /**
     * value() is the backend's number, not the ordinal.
     */
    FILE(2);

    fun value() = value
}
