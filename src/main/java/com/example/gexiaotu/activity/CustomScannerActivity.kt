/*
 * A scan screen in which zxing's CaptureManager drives this layout's barcode view. The manager
 * reads the scan options from the intent and decodes once. The activity forwards its lifecycle,
 * saved state, permission results and key presses to it.
 */
package com.example.gexiaotu.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityCustomScannerBinding
import com.journeyapps.barcodescanner.CaptureManager

/**
 * 扫一扫：ScanOptions.setCaptureActivity 指定的扫码页。扫码结果由 CaptureManager 按 zxing 的方式
 * setResult 后关闭本页返回给调用方。
 */
class CustomScannerActivity : BaseActivity<ActivityCustomScannerBinding>() {
    private lateinit var capture: CaptureManager

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCustomScannerBinding = ActivityCustomScannerBinding::inflate

    override fun initData() {
        binding.titleLayout.tvTitle.text = "扫一扫"
        binding.titleLayout.ivBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created after super.onCreate so the binding's scanner view can be used; the overrides
        // below rely on this lateinit field being set here.
        capture = CaptureManager(this, binding.zxingBarcodeScanner)
        capture.initializeFromIntent(intent, savedInstanceState)
        // Starts a single decode; when it finishes, CaptureManager sets the result and closes the
        // screen.
        capture.decode()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The scanner view gets each key first, and only keys it does not handle reach the default
        // handling.
        return binding.zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }
}
