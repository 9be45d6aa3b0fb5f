/*
 * Callbacks that report a payment's outcome: success, an error with its status, or cancellation.
 */
package com.example.gexiaotu.wechat

interface PayListener {
    fun onPaySuccess()
    fun onPayError(resultStatus: String?)
    fun onPayCancel()
}
