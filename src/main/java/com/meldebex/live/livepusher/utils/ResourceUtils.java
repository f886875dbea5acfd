package com.meldebex.live.livepusher.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * The resources of the app the module runs in.
 */
public class ResourceUtils {

	private static Resources resources;

	public static void init(Context context) {
		resources = context.getResources();
	}

	public static Resources getResources() {
		return resources;
	}
}
