package com.example.gexiaotu.event

/**
 * dxl激活成功
 */
class DxlActivationEvent
