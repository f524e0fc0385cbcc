/*
 * Holds one tab's label text, divider visibility and numeric type code.
 */
package com.telnolix.water.skin.details

data class DetailsTypeItem(val data: String, val isLineShow: Boolean = false, val dataType: Int = 0)
