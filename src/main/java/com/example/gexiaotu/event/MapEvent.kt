package com.example.gexiaotu.event

import com.tencent.tencentmap.mapsdk.maps.model.Marker

/**
 * 地图
 */
data class MapEvent(val mPoiMarker: Marker)
