/*
 * Sealed set of three module kinds that carry no data beyond identity.
 */
package com.telnolix.water.skin

sealed class SkinModule {
    object CameraOnly : SkinModule()
    object UsbCameraModule : SkinModule()
    object TakeOperateModule : SkinModule()
}
