/*
 * Groups nearby map markers for one screen projection. The constructor takes the first marker,
 * builds a box gridSize pixels on each side of its screen point, and starts the shown marker
 * options from it. addMarker appends markers and their people in step. setpositionAndIcon reads
 * the final count and positions, so it must run after the last add and before getOptions is put on
 * the map.
 */
package com.valleto.user.fragment;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.valleto.user.R;
import com.valleto.user.bean.response.FriendsNearbyResponse;

import java.util.ArrayList;

/**
 * The people whose markers fall within gridSize pixels of the first one's: one marker on the map,
 * at their middle, showing how many they are.
 */
public class MarkerCluster {

	private Context context;
	private MarkerOptions options;
	private LatLngBounds bounds;
	private ArrayList<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	private ArrayList<FriendsNearbyResponse> datas = new ArrayList<FriendsNearbyResponse>();

	public MarkerCluster(Context context, MarkerOptions first, Projection projection, int gridSize, FriendsNearbyResponse data) {
		this.context = context;
		Point p = projection.toScreenLocation(first.getPosition());
		// Screen y grows downward, so (x - g, y + g) is the lower-left corner and (x + g, y - g)
		// the upper-right one. With gridSize 50 at (200, 300), the box spans screen points (150,
		// 350) to (250, 250).
		bounds = new LatLngBounds.Builder().include(projection.fromScreenLocation(new Point(p.x - gridSize, p.y + gridSize)))
				.include(projection.fromScreenLocation(new Point(p.x + gridSize, p.y - gridSize))).build();
		// The options are anchored at the centre and use the first marker's icon, so a one-member
		// cluster looks exactly like that marker.
		options = new MarkerOptions().anchor(0.5f, 0.5f).position(first.getPosition()).icon(first.getIcon());
		addMarker(first, data);
	}

	public LatLngBounds getBounds() {
		return bounds;
	}

	public void addMarker(MarkerOptions marker, FriendsNearbyResponse data) {
		markers.add(marker);
		// markers and datas grow together, so index i of each list describes the same person.
		datas.add(data);
	}

	/**
	 * A cluster of more than one moves to their middle and shows their number.
	 */
	public void setpositionAndIcon() {
		if (markers.size() < 2) {
			return;
		}
		// The middle is the plain average of latitudes and longitudes. Markers at (30.0, 120.0)
		// and (30.2, 120.4) give (30.1, 120.2).
		double lat = 0, lng = 0;
		for (MarkerOptions marker : markers) {
			lat += marker.getPosition().latitude;
			lng += marker.getPosition().longitude;
		}
		TextView count = (TextView) View.inflate(context, R.layout.pop_cluster, null);
		count.setText(String.valueOf(markers.size()));
		options.position(new LatLng(lat / markers.size(), lng / markers.size())).icon(BitmapDescriptorFactory.fromView(count));
	}

	public MarkerOptions getOptions() {
		return options;
	}

	public int getSize() {
		return markers.size();
	}

	public ArrayList<FriendsNearbyResponse> getDatas() {
		return datas;
	}
}
