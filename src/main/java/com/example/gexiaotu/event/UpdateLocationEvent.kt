package com.example.gexiaotu.event

import com.tencent.map.geolocation.TencentLocation

/**
 * 更新地址
 */
data class UpdateLocationEvent(val location: TencentLocation)
