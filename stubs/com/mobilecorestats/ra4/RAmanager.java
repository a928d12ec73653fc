// Stand-in for the ad SDK, which is not rebuilt here: it sets the screen's layout and shows no ad.
package com.mobilecorestats.ra4;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

public class RAmanager {

	public static void setContentView(Activity activity, int layout, boolean showAds) {
		activity.setContentView(layout);
	}

	/** Shows no ad; for APP_EXIT the activity is finished, as a closed exit ad does. */
	public static void showInterstitial(Activity activity, MobileCore.AD_UNIT_SHOW_TRIGGER trigger, Object callback) {
		if (trigger == MobileCore.AD_UNIT_SHOW_TRIGGER.APP_EXIT) {
			activity.finish();
		}
	}
}
