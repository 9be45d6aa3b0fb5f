/*
 * Callback interface that receives a single Int through accept.
 */
package com.example.gexiaotu.myUtils

interface IntConsumer {
    fun accept(value: Int)
}
