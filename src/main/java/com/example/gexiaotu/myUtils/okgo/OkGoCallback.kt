/*
 * Callback contract: success receives a typed result, while fail carries no error detail.
 */
package com.example.gexiaotu.myUtils.okgo

interface OkGoCallback<T> {
    fun success(success: T)
    fun fail()
}
