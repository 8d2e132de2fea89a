/*
 * Stand-in for AMap's location SDK (old 1.x API), which is not served: the listener of position
 * fixes, registered with LocationManagerProxy.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

	void onLocationChanged(AMapLocation location);
}
