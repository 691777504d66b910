/*
 * Small helpers: a coroutine scope lookup, a lens count per device type, hex text for bytes, a map
 * of an MQTT command, and a widened one-sided image crop.
 */
@file:JvmName("ExtKt")

package com.belvirex.androidmysdk.util

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale

fun getCoroutineScope(owner: LifecycleOwner?): CoroutineScope {
    // With no owner, this returns a new scope on the Main dispatcher that no lifecycle cancels.
    return owner?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
}

val MYDeviceInfo.cameraSize: Int
    get() = when (deviceType) {
        MYDeviceTypeEnum.CAMERA_REAL_THIRD -> 3
        MYDeviceTypeEnum.CAMERA_THIRD,
        MYDeviceTypeEnum.CAMERA_DOUBLE -> 2
        else -> 1
}

fun ByteArray.toHexString(asLowerCase: Boolean = true): String {
    return this.joinToString("") { byteToHex(asLowerCase, it) }
}

fun byteToHex(asLowerCase: Boolean, b: Byte): CharSequence {
    // The mask keeps negative bytes in the range 0..255, so -1 becomes FF. The digits are always
    // uppercase, and asLowerCase only adds a trailing space, giving "FF " when it is true.
    val hex = Integer.toHexString(b.toInt() and 0xFF).padStart(2,'0').uppercase(Locale.getDefault())
    return hex + if (asLowerCase) " " else ""
}

fun PublicMqttBean.toMap(): Map<String, Any?> {
    val map = LinkedHashMap<String,Any?>()
    map.put("cmd",this.cmd)
    map.put("cmd_type", this.cmd_type)
    map.put("sessionid", this.sessionid)
    map.put("value", this.value)
    return map
}

/**
 * 翻倍显示，左右都展示
 * 因为翻倍后就不能显示空白，要么是左面的图片要么是右边的图片，所以将拼接图进行裁剪
 */
fun createFakeGunBitmap(bitmap: Bitmap?, isLeft: Boolean): Bitmap? {
    if (bitmap == null) {
        return null;
    }
    // 图片的宽和高
    val weight = bitmap.width
    val height = bitmap.height
    val scaleWidth = 1.3299999f
    val scaleHeight = 1.05f
    // The image is scaled up by about 1.33 in width and 1.05 in height, then cut back to its
    // original size from the left or right edge. For a width of 100 the scaled width is 132, so a
    // right crop starts at x = 32.
    val create =
        Bitmap.createScaledBitmap(bitmap, (weight * scaleWidth).toInt(), (height * scaleHeight).toInt(), true)
    return if (isLeft) {
        //低位位置 x、y轴的位置，裁剪图x轴的开始位置，从左向右是递增。跟y轴无关
        Bitmap.createBitmap(create, 0, 0, weight, height);
    } else {
        //低位位置 x、y轴的位置，裁剪图x轴的开始位置。一个宽度值，从左向右是递增。跟y轴无关
        Bitmap.createBitmap(create, create.width - weight, 0, weight, height);
    }
}
