package com.telnolix.water.utils

import com.blankj.utilcode.util.PathUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A log file named [name].log in the app's internal log folder; each line starts with its time.
 */
class LogFile(name: String) {
    private val file = File(PathUtils.getInternalAppFilesPath() + File.separator + "log", "$name.log")

    fun log(message: String) {
        file.parentFile?.mkdirs()
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
        file.appendText("$time $message\n")
    }
}
