// Stand-in for the ad SDK, which is not rebuilt here: only the trigger that MainActivity names.
package com.ironsource.mobilcore;

public class MobileCore {

	public enum AD_UNIT_SHOW_TRIGGER { APP_EXIT }
}
