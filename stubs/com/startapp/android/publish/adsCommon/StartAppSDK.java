/*
 * Stand-in for the StartApp ad SDK's StartAppSDK, which no registry here serves: it shows no ads and does
 * nothing else; it only lets ResultatActivity's call run.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId) {
	}
}
