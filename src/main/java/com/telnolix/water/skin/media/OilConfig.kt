/*
 * Persists oil detection settings, sound and reminder skipping, in the MMKV store named
 * "OliConfig".
 */
package com.telnolix.water.skin.media

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool

/**
 * 油分检测相关的本地配置（声音开关、是否跳过提醒）
 */
object OilConfig : MMKVOwner("OliConfig") {

    var sound by mmkvBool(true)

    var isSkipReminderOil by mmkvBool(false)

}
