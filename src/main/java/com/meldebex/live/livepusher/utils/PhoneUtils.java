/*
 * Reads the system auto-rotation setting through the context's content resolver; any nonzero value
 * means on, and a missing setting defaults to 0, giving false.
 */
package com.meldebex.live.livepusher.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * some phone function utils
 */
public class PhoneUtils {

	/**
	 * 判断是否开启了屏幕自动旋转
	 */
	public static boolean isActivityCanRotation(Context context) {

		return Settings.System.getInt(
				context.getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) != 0;
	}
}
