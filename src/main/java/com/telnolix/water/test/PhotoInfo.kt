/*
 * Describes one photo slot: placeholder drawable, taken photo path and caption.
 */
package com.telnolix.water.test

import androidx.annotation.DrawableRes

data class PhotoInfo(
    @DrawableRes val idRes: Int,
    var path: String,
    val text: String
)
