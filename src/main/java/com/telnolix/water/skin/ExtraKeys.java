/*
 * String keys for the single-module flag, the next-detection item and the module data type, shared
 * so that code writing a value and code reading it use the same name.
 */
package com.telnolix.water.skin;

/**
* 功能：配置关联表
*/
public final class ExtraKeys {
    public static final @org.jetbrains.annotations.NotNull String IS_SINGLE_MODULE = "isSingleModule";//是否单模块
    public static final @org.jetbrains.annotations.NotNull String NEXT_DETECTION = "nextDetection";//下一项检测
    public static final @org.jetbrains.annotations.NotNull String MODULE_TYPE = "ModuleType";//模块数据类型
}
