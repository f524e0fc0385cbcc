@file:JvmName("ApiParams")

package com.telnolix.water.mvvm.model.repository.local

import androidx.collection.ArrayMap
import com.telnolix.water.DjmApplication

/*
 * Request parameters for the backend calls. Every call carries the public parameters: the app
 * language and, once signed in, the member id (mid).
 */

fun getPublicParams(): ArrayMap<String, Any> {
    // A new map on every call, so a caller's own keys never reach another request.
    val map = ArrayMap<String, Any>()
    map["language"] = DjmApplication.getSystemLanguage()
    // No member, or one with an empty id, leaves mid out rather than sending it empty.
    val mid = AccountStore.getInstance().user?.id
    if (!mid.isNullOrEmpty()) map["mid"] = mid
    return map
}

/** Image captcha for the key [uuid]. */
fun captchaParams(uuid: String): ArrayMap<String, Any> = getPublicParams().apply { put("uuid", uuid) }

/** SMS code to [phone], checked against the image captcha [code] shown for [uuid]. */
fun verifyCodeParams(phone: String, code: String, uuid: String): ArrayMap<String, Any> =
    getPublicParams().apply {
        put("phone", phone)
        put("code", code)
        put("uuid", uuid)
    }

/** A new store account number. */
fun withCode(): ArrayMap<String, Any> = getPublicParams()

/** The store's area, address, name and contact. */
fun addressParams(
    provinceId: Long, cityId: Long, regionId: Long, region: String, regionDetail: String,
    shopName: String, contacts: String
): ArrayMap<String, Any> = getPublicParams().apply {
    // The ids are sent as text.
    put("areaprovince", provinceId.toString())
    put("areacity", cityId.toString())
    put("arearegion", regionId.toString())
    put("areatxt", region)
    put("address", regionDetail)
    put("dmname", shopName)
    put("lxname", contacts)
}
