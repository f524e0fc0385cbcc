/*
 * Top-level helpers that wrap the blankj utilcode library and the Android application object for
 * time formatting, hex encoding, toasts, countdowns, locale checks, asset reading, storage,
 * screen, device info and resource lookup. Several functions reach resources through
 * Utils.getApp(). The language checks chain together: getSystemLocale feeds getLanguage2, which
 * isEnglish, isChinese and getAppLanguageCode build on. countDownCoroutines returns the Job
 * launched in the caller's scope, so cancelling that Job stops the ticks.
 */
package com.project.core.util

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.Gravity

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 将毫秒时间戳转换为指定格式的时间字符串
 * @param pattern 日期格式
 * @return 格式化后的时间字符串
 */
fun Long.formatMillis(pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
    return TimeUtils.millis2String(this, pattern)
}

/** byte数组转16进制字符串 */
fun ByteArray.bytesToHex(): String {
    val sb = StringBuilder()
    for (b in this) {
        // Each byte becomes two uppercase hex digits, and Formatter treats a negative byte as
        // unsigned, so bytes 0x0A and -1 give "0AFF".
        sb.append(String.format("%02X", b))
    }
    return sb.toString()
}

/**
 * 显示Toast
 */
fun <T> showToast(resId: T) {
    // An Int is read as a string resource id and a String is shown as is; any other type throws
    // before a toast is made.
    val toast =
        when (resId) {
            is Int -> getString2(resId)
            is String -> resId
            else -> throw IllegalArgumentException("only int or string type")
        }
    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(toast)
}


/**
 * 通过 Flow 的，协程实现倒计时
 */
fun countDownCoroutines(
    total: Int,
    scope: CoroutineScope,
    onTick: (Int) -> Unit,
    onStart: (() -> Unit)? = null,
    onFinish: (() -> Unit)? = null
): Job {
    // For total 3 this emits 3, 2, 1, 0, which is total + 1 ticks, with a one second delay after
    // each, including after 0. A negative total emits nothing, so onStart and then onFinish run at
    // once.
    return flow {
        for (i in total downTo 0) {
            emit(i)
            delay(1000)
        }
    }
        .flowOn(Dispatchers.IO)//操作在io线程
        .onStart { onStart?.invoke() } // 开始之前
        .onCompletion { onFinish?.invoke() } // 完成时
        .onEach { onTick.invoke(it) } // 返回的数据
        .launchIn(scope)//CoroutineScope 作用域
}


/**
 * 获取当前语言是否为英文
 */
@JvmOverloads
fun isEnglish(ignoreCase: Boolean = true): Boolean {
    // Only the language part of the locale is compared, so en-US and en-GB both count as English.
    return "en".equals(getLanguage2(), ignoreCase)
}

/**
 * 获取当前语言是否为中文
 */
@JvmOverloads
fun isChinese(ignoreCase: Boolean = true): Boolean {
    return "zh".equals(getLanguage2(), ignoreCase)
}

/**
 * 判断系统语言是否为简体中文
 */
fun isChineseMainland(): Boolean {
    val systemLocale = getSystemLocale()
    val systemLang = systemLocale.language
    // displayCountry is rendered in the default display locale, so this match on "中国" depends on
    // that locale as well as the country.
    return systemLang.startsWith("zh") && "中国" == systemLocale.displayCountry
}

/**
 * 延迟加载
 * LazyThreadSafetyMode SYNCHRONIZED:只有一个线程可以获得值。
 * LazyThreadSafetyMode.PUBLICATION:多个线程可以获得值，但是只有第一个返回的值用作实例化的lambda函数的结果。
 * LazyThreadSafetyMode.NONE:没有锁,如果从多个线程访问，初始化行为是未定义的。但是这个也是最快的模式。
 */
fun <T> lazyWithMode(
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE,
    initializer: () -> T
) = lazy(mode, initializer)



/**
 * 获取语言类型
 *
 * 中国大陆返回 zh，其他中文地区返回 tw，否则返回系统语言
 */
fun getAppLanguageCode(): String = if (isChinese()) {
    // A zh-CN locale gives "zh", zh-TW gives "tw", and fr-FR falls through to "fr".
    if (isChineseMainland()) {
        "zh" // 简体中文
    } else {
        "tw"
    }
} else {
    getLanguage2()
}
fun readAssetText(jsonFileName: String): String {
    try {
        val inputStream: InputStream = Utils.getApp().getAssets().open(jsonFileName)
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len: Int
        // Reads 1024-byte chunks until read returns -1 and writes only the len bytes actually
        // filled.
        while (inputStream.read(buffer).also { len = it } != -1) {
            outputStream.write(buffer, 0, len)
        }
        inputStream.close()
        outputStream.close()
        // The bytes are decoded with the platform default charset.
        return outputStream.toString()
    } catch (e: IOException) {
        // Any IOException is printed, and the function then returns an empty string.
        e.printStackTrace()
    }
    return ""
}


fun formatStorageGb(): String {
    // Available bytes are divided by 1024³ and printed to two decimals, so 5368709120 bytes gives
    // "5.00"; the decimal separator follows the default locale.
    return String.format("%.2f", SDCardUtils.getInternalAvailableSize() / (1024f * 1024f * 1024f))
}

fun getScreenWidth(): Int = ScreenUtils.getScreenWidth()

fun getScreenDensity(): Float = ScreenUtils.getScreenDensity()

fun getScreenHeight(): Int = ScreenUtils.getScreenHeight()

fun getScreenDensityDpi(): Int = ScreenUtils.getScreenDensityDpi()

fun spToPx(spValue: Float): Int = SizeUtils.sp2px(spValue)

fun getStatusBarHeight(): Int = BarUtils.getStatusBarHeight()

/**
 * Return the system's language.
 *
 * @return the system's language
 */
fun getLanguage2(): String = getSystemLocale().language

/**
 * Return the system's Locale.
 *
 * @return the system's Locale
 */
fun getSystemLocale(): Locale = LanguageUtils.getSystemLanguage()


/**
 * Return the application's version name.
 *
 * @return the application's version name
 */
fun getAppVersionName2(): String = AppUtils.getAppVersionName()


fun getDeviceModel(): String = DeviceUtils.getModel()

/**
 * Return the device name.
 *
 * @return the device name
 */
fun getDeviceName(): String = Build.DEVICE


/**
 * Return the serial of device.
 *
 * @return the serial
 */
@SuppressLint("MissingPermission")
fun getDeviceSerial(): String {
    return PhoneUtils.getSerial()
}

/**
 * The receiver is a dimension resource id, resolved to whole pixels through the application's
 * resources.
 */
fun @receiver:DimenRes Int.getDimenPixelSize(): Int {
    return Utils.getApp().resources.getDimensionPixelSize(this)
}


fun dpToPx(dpValue: Float): Int {
    return SizeUtils.dp2px(dpValue)
}

fun generateUuid(): String {
    // Dashes are removed, leaving 32 hex characters.
    return UUID.randomUUID().toString().replace("-", "")
}

fun getNavBarHeight(): Int = BarUtils.getNavBarHeight()


fun getNowMillis(): Long = TimeUtils.getNowMills()

fun getNowString2(): String = TimeUtils.getNowString()

fun @receiver:ColorRes Int.getColor(): Int {
    // The receiver is a color resource id; the result is the resolved color int, not the id.
    return ContextCompat.getColor(Utils.getApp(), this)
}

fun getDrawable2(@DrawableRes resId: Int): Drawable {
    return ResourceUtils.getDrawable(resId)
}

fun getString2(@StringRes resId: Int): String {
    return Utils.getApp().getString(resId)
}
