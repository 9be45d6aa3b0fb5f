/*
 * A base for map screens that finds the map view in whatever layout a subclass supplies and hands
 * its map to a second onCreate hook. It forwards resume, pause, stop and destroy to that view, and
 * at start asks for any of the subclass's permissions not yet granted. onCreate fixes the order:
 * layout first, then the map search over the decor view, then the subclass hook, then the
 * permission request.
 */
package com.example.gexiaotu.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页基类：布局由 getLayoutId() 给出，其中的 MapView 的地图交给 onCreate(Bundle, TencentMap)，
 * 并把页面生命周期转给 MapView。onRequestPermissions() 返回的权限中未授予的会在创建时申请。
 */
public abstract class AbsMapActivity extends FragmentActivity {
    private static final int REQUEST_PERMISSIONS = 0x2000;

    protected Activity mContext;
    private MapView mMapView;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // The search starts at the decor view, so the map can sit at any depth in the layout; the
        // lifecycle overrides below use this field, so it must be set here before onResume runs.
        mMapView = findMapView(getWindow().getDecorView());
        onCreate(savedInstanceState, mMapView.getMap());
        requestPermissionsIfNeeded();
    }

    protected void onCreate(Bundle savedInstanceState, TencentMap map) {
    }

    /**
     * 需要申请的权限，默认不申请
     */
    protected String[] onRequestPermissions() {
        return null;
    }

    private void requestPermissionsIfNeeded() {
        String[] permissions = onRequestPermissions();
        // Runtime permissions exist only from API 23 (M); below that, or when the subclass asks
        // for nothing, no request is made.
        if (permissions == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        // Only ungranted permissions are requested; e.g. asking for location and camera with
        // camera already granted requests just location, and with both granted no request is made.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            requestPermissions(denied.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    /**
     * 地图不可用（没有地图或页面已销毁）时为 true
     */
    protected boolean checkMapInvalid() {
        // isDestroyed covers callbacks that arrive after the screen has closed, when the view
        // itself may still exist.
        return mMapView == null || mMapView.getMap() == null || isDestroyed();
    }

    /**
     * Depth-first search that returns the first MapView in child order, or null when the tree
     * holds none.
     */
    private static MapView findMapView(View view) {
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView mapView = findMapView(group.getChildAt(i));
                if (mapView != null) return mapView;
            }
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call reaches the map view after super, so the view follows the activity's
        // state.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
