package com.example.gexiaotu.event

/**
 * 车辆回调
 */
class CarEvent
