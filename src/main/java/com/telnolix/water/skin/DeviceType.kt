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
     * WaterMode and ScalpMode have their own folders; every other mode, now only ScalpWaterMode,
     * uses the combined ones.
     */
    val aiDirectory: String
        get() = when (this) {
            WaterMode -> StoragePaths.AppDirs.WATER_AI_DIR
            ScalpMode -> StoragePaths.AppDirs.SCALP_AI_DIR
            else -> StoragePaths.AppDirs.SCALP_WATER_AI_DIR
        }
    val takeDirectory: String
        get() = when (this) {
            WaterMode -> StoragePaths.AppDirs.WATER_TAKE_DIR
            ScalpMode -> StoragePaths.AppDirs.SCALP_TAKE_DIR
            else -> StoragePaths.AppDirs.SCALP_WATER_TAKE_DIR
        }
}
