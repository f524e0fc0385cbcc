/*
 * Holds one entry's label plus image resource ids for its plain and selected states.
 */
package com.telnolix.water.test

data class TakeInfo(
    val idRes: Int,
    val idResSelect: Int,
    val text: String
)
