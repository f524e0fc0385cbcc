/*
 * Sealed device modes with an integer mode value, each resolving its AI-result and capture
 * directories from StoragePaths.AppDirs.
 */
package com.telnolix.water.skin

import app.constants.StoragePaths

/**
 * 设备模式，对应 AI 结果目录和拍摄目录
 */
sealed class DeviceType(val mode: Int) {
    object WaterMode : DeviceType(2)
    object ScalpMode : DeviceType(3)
    object ScalpWaterMode : DeviceType(4)

    /**
     * Both getters match the two explicit objects by identity, so the else branch covers only
     * ScalpWaterMode, the one remaining subclass.
     */
    val aiDirectory: String
        get() = when (this) {
            WaterMode -> StoragePaths.AppDirs.waterAiDir
            ScalpMode -> StoragePaths.AppDirs.scalpAiDir
            else -> StoragePaths.AppDirs.scalpWaterAiDir
        }
    val takeDirectory: String
        get() = when (this) {
            WaterMode -> StoragePaths.AppDirs.waterTakeDir
            ScalpMode -> StoragePaths.AppDirs.scalpTakeDir
            else -> StoragePaths.AppDirs.scalpWaterTakeDir
        }
}
