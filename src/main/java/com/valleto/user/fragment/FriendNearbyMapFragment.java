/*
 * Shows nearby results as markers on an AMap 2D map and groups markers that lie close on screen
 * into clusters. The first location fix after the map activates this location source centres the
 * camera, and then the fragment unregisters from the app's shared location listener.
 * onRefreshSuccess draws one marker per result and keeps a parallel MarkerOptions list in the same
 * order as datas. Each camera change posts a message whose handler keeps the markers inside the
 * screen rectangle, groups them into MarkerCluster objects, clears the map and draws one marker
 * per cluster with the cluster attached. Tapping a cluster opens the detail screen for a single
 * member or the cluster list screen for several.
 */
package com.valleto.user.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.Projection;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.valleto.user.AppApplication;
import com.valleto.user.R;
import com.valleto.user.activity.FriendsNearbyActivity;
import com.valleto.user.activity.FriendsNearbyClusterActivity;
import com.valleto.user.activity.LawyerInfoDetailActivity;
import com.valleto.user.bean.response.FriendsNearbyResponse;

import java.util.ArrayList;
import java.util.List;

public class FriendNearbyMapFragment extends SupportMapFragment implements AMap.OnMarkerClickListener, AMap.OnCameraChangeListener,
        FriendsNearbyActivity.onDataRefreshEventListener, LocationSource, AMapLocationListener {

    /**
     * Kept in the same order as markerOptionsList; resetMarks pairs them by index.
     */
    private List<FriendsNearbyResponse> datas;
    /**
     * Set while the map has this fragment active as its location source, and null otherwise.
     */
    private OnLocationChangedListener mListener;
    // 存放所有的标记点信息
    private ArrayList<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
    // 页面中呈现的标记点信息
    private ArrayList<MarkerOptions> markerOptionsListInView = new ArrayList<MarkerOptions>();
    // 聚合网格大小
    private int gridSize = 40;

    //获取屏幕宽高
    private int width;
    /**
     * Full display size in pixels, read in onCreateView. resetMarks uses it as the visible
     * rectangle.
     */
    private int height;

    /**
     * Last tapped cluster, read by mMarkerClickHandler when it handles the posted message.
     */
    private MarkerCluster cluster;

    public static FriendNearbyMapFragment newInstance() {
        FriendNearbyMapFragment fragment = new FriendNearbyMapFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getMap().setMyLocationEnabled(true);//可触发定位并显示当前位置
        // Makes the map call activate and deactivate on this fragment.
        getMap().setLocationSource(this);
        getMap().getUiSettings().setMyLocationButtonEnabled(true);
        getMap().setMyLocationEnabled(true);
        getMap().setOnMarkerClickListener(this);
        getMap().setOnCameraChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void activate(OnLocationChangedListener Listener) {
        // Registering with the shared location listener routes fixes to
        // onLocationChanged(AMapLocation).
        mListener = Listener;
        AppApplication.getInstance().addLocationListener(this);
    }

    @Override
    public void deactivate() {
        mListener = null;
        AppApplication.getInstance().removeLocationListener(this);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only the first fix after activation gets past this check. deactivate below nulls
        // mListener and unregisters, so later fixes neither move the camera nor redraw the
        // location dot.
        if (mListener != null) {
            mListener.onLocationChanged(aMapLocation);//显示系统小蓝点
            // The camera centres on the fix at zoom level 16.
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
            deactivate();
        }
    }

    /**
     * Only AMapLocation fixes are handled; this callback and the provider callbacks below do
     * nothing.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onRefreshSuccess(List<FriendsNearbyResponse> datas, int totalPages) {
        // When datas is null, markerOptionsList keeps its previous contents.
        this.datas = datas;
        if (datas != null) {
            markerOptionsList.clear();
            for (FriendsNearbyResponse data : datas) {
                View view = View.inflate(getActivity(), R.layout.pop_single, null);
                // LatLng takes latitude first, so getLocation() holds longitude at index 0 and
                // latitude at index 1. These markers stay on the map until the next camera change
                // clears it.
                getMap().addMarker(new MarkerOptions()
                        .position(new LatLng(data.getLocation()[1], data.getLocation()[0]))
                        .icon(BitmapDescriptorFactory.fromView(view)));
                // Kept for clustering, where resetMarks projects its position to the screen. Its
                // index matches the result's index in datas.
                markerOptionsList.add(new MarkerOptions()
                        .position(new LatLng(data.getLocation()[1], data.getLocation()[0]))
                        .title("Marker")
                        .icon(BitmapDescriptorFactory.defaultMarker(240.0F)));
            }
        }
    }

    @Override
    public void onRefreshFail() {

    }

    /**
     * 地图可见区域改变事件监听
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // The camera change posts a message, so resetMarks runs later on the handler's thread and
        // not inside this callback.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    /**
     * Created with no Looper argument, so it handles messages on the thread that built the
     * fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                resetMarks();
            }
        }
    };

    private void resetMarks() {
        // The projection reflects the current camera, so on-screen tests match what the user now
        // sees.
        Projection projection = getMap().getProjection();
        markerOptionsListInView.clear();
        // 可视区域内标记点对应的数据，与markerOptionsListInView一一对应
        ArrayList<FriendsNearbyResponse> datasInView = new ArrayList<FriendsNearbyResponse>();
        // Counts through markerOptionsList so datas.get(index) picks the result for the same
        // marker.
        int index = 0;
        // 根据地图可视区域的变化改变需要呈现的标记点
        for (MarkerOptions mp : markerOptionsList) {
            Point p = projection.toScreenLocation(mp.getPosition());
            // The bounds are inclusive. Example: with a 1080 by 1920 display, a point at (1080,
            // 1920) counts as visible and one at (-1, 5) does not.
            if (p.x >= 0 && p.y >= 0 && p.x <= width && p.y <= height) {

                markerOptionsListInView.add(mp);
                datasInView.add(datas.get(index));
            }
            index++;
        }
        // 将页面呈现的标记点，根据位置进行分组
        ArrayList<MarkerCluster> clustersMarkerToShow = new ArrayList<MarkerCluster>();
        int i = 0;
        // First-fit grouping: each visible marker joins the first existing cluster whose bounds
        // contain its position, or else starts a new cluster. The result depends on order.
        // Example: if B lies in A's bounds and C does not, the clusters are {A, B} and {C}. i
        // keeps datasInView aligned with the marker.
        for (MarkerOptions mp : markerOptionsListInView) {
            if (clustersMarkerToShow.size() != 0) {
                boolean isIn = false;
                for (MarkerCluster cluster : clustersMarkerToShow) {
                    if (cluster.getBounds().contains(mp.getPosition())) {
                        cluster.addMarker(mp, datasInView.get(i));
                        isIn = true;
                        break;
                    }
                }
                if (!isIn) {
                    clustersMarkerToShow.add(new MarkerCluster(getActivity(), mp, projection, gridSize, datasInView.get(i)));
                }
            } else {
                clustersMarkerToShow.add(new MarkerCluster(getActivity(), mp, projection, gridSize, datasInView.get(i)));
            }
            i++;
        }
        // 将标记点图标都清空
        getMap().clear();

        // 将分组后的标记点添加到地图
        for (i = clustersMarkerToShow.size() - 1; i >= 0; i--) {
            MarkerCluster markerCluster = clustersMarkerToShow.get(i);
            // Called before getOptions so the options it returns reflect the cluster's members.
            markerCluster.setpositionAndIcon();
            getMap().addMarker(markerCluster.getOptions()).setObject(markerCluster);
        }
    }

    /**
     * 处理标记点击事件，等同于点击了整个maker分类之后的处理
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        MarkerCluster clicked = (MarkerCluster) marker.getObject();
        // Markers without a cluster object, such as those drawn in onRefreshSuccess, return false
        // so the map treats the click its default way.
        if (clicked == null) {
            return false;
        }
        // The cluster is stored before the message is posted, because the handler reads this field
        // rather than the message.
        cluster = clicked;
        mMarkerClickHandler.sendEmptyMessage(0);
        return true;
    }

    private Handler mMarkerClickHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A single member opens the detail screen with its title as "userName". Several
            // members send the whole list to the cluster screen. A size of zero does nothing.
            if (cluster.getSize() == 1) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LawyerInfoDetailActivity.class);
                intent.putExtra("userName", cluster.getDatas().get(0).getTitle());
                startActivity(intent);
            } else if (cluster.getSize() > 1) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FriendsNearbyClusterActivity.class);
                intent.putExtra("datas", cluster.getDatas());
                startActivity(intent);
            }
        }
    };
}
