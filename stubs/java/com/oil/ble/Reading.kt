// Stand-in for com.oil.ble (the oil and pH meter's Bluetooth module, not a public library):
// written from the app's callers. One value the meter reports.
package com.oil.ble

data class Reading(val value: Float, val isPh: Boolean)
