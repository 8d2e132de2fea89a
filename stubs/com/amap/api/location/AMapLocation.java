/*
 * Stand-in for AMap's location SDK (old 1.x API), which is not served: a position fix as the
 * device's locator reports it. See LocationManagerProxy for where the position comes from.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

	public AMapLocation(String provider) {
		super(provider);
	}
}
