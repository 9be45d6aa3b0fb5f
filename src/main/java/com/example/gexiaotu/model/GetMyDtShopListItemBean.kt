/*
 * Holds one shop row, including its order count and profit share, all as nullable text.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetMyDtShopListItemBean : Serializable {
    var id: String? = null
    var shop_name: String? = null                   // 店铺名称
    var shop_logo: String? = null                   // 店铺logo
    /**
     * Like the noted fields, these default to null.
     */
    var amount: String? = null
    var nums: String? = null
    var orderCount: String? = null                  // 订单数
    var agentName: String? = null
    var profits: String? = null                     // 分润
    var u_fig: String? = null
}
