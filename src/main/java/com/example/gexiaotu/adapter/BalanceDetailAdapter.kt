package com.example.gexiaotu.adapter

/**
 * The same rows as ShopBalanceDetailAdapter; the user's detail screen also hands over which
 * detail it shows.
 */
class BalanceDetailAdapter : ShopBalanceDetailAdapter() {
    private var type = ""

    fun setType(type: String) {
        this.type = type
    }
}
