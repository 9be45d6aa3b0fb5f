/*
 * Carries nums_get and nums_use as nullable strings, null until assigned.
 */
package com.example.gexiaotu.model

class CouponsUseModel {
    var nums_get: String? = null
    var nums_use: String? = null

}
