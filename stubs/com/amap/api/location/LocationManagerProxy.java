/*
 * Stand-in for AMap's location SDK (old 1.x API), which is not served. The device's locator: it
 * reports one fix at once to each listener, taken from the setting standin.location ("longitude,
 * latitude", a system property), Beijing's Tian'anmen (116.397428,39.90923) when unset.
 */
package com.amap.api.location;

import android.content.Context;

public class LocationManagerProxy {

	private static LocationManagerProxy instance;

	public static synchronized LocationManagerProxy getInstance(Context context) {
		if (instance == null) {
			instance = new LocationManagerProxy();
		}
		return instance;
	}

	public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
		String[] position = System.getProperty("standin.location", "116.397428,39.90923").split(",");
		AMapLocation location = new AMapLocation(provider);
		location.setLongitude(Double.parseDouble(position[0].trim()));
		location.setLatitude(Double.parseDouble(position[1].trim()));
		location.setTime(System.currentTimeMillis());
		listener.onLocationChanged(location);
	}
}
