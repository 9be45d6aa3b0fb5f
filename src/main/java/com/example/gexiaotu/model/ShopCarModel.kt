/*
 * Holds a shopping cart: string totals for item count, freight, commission and amount, plus a list
 * of LCartBean lines. Both classes implement Serializable, and Java serialization requires every
 * non-transient field to be serializable, so LCartBean must stay Serializable for the cart to
 * serialize.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class ShopCarModel : Serializable {

    /**
     * total_num : 2
     * total_yf : 0
     * total_yj : 309
     * total_amount : 10309.00
     * l_cart : [{"p_id":"1","cart_id":"176","prod_name":"爽歪歪旺旺牛奶麦香","prod_mony":"10000.00","prod_mxmony":"100.00","prod_numb":"1","l_key":"0","is_delivery":"0","is_exchange":"0"}]
     */

    //商品数
    @get:JvmName("totalNumValue")
    var total_num: String? = null
    //运费
    @get:JvmName("totalYfValue")
    var total_yf: String? = null
    //佣金
    var total_yj: String? = null
    //合计
    @get:JvmName("totalAmountValue")
    var total_amount: String? = null
    /**
     * In the sample, total_amount 10309.00 equals prod_mony 10000.00 plus total_yj 309 plus
     * total_yf 0.
     */
    var l_cart: List<LCartBean>? = null

    fun getTotal_num(): String? = total_num
    /**
     * Same clash is avoided by naming the property getter totalYfValue.
     */
    fun getTotal_yf(): String? = total_yf
    /**
     * Same clash is avoided by naming the property getter totalAmountValue, while total_yj keeps
     * its default getter.
     */
    fun getTotal_amount(): String? = total_amount

    /**
     * A single cart line whose values stay strings (prod_numb is "1" in the sample), so callers
     * parse them before doing arithmetic.
     */
    class LCartBean : Serializable {
        /**
         * p_id : 1
         * cart_id : 176
         * prod_name : 爽歪歪旺旺牛奶麦香
         * prod_mony : 10000.00
         * prod_mxmony : 100.00
         * prod_numb : 1
         * l_key : 0
         * is_delivery : 0
         * is_exchange : 0
         */

        //商品id
        var p_id: String? = null
        //购物车id
        var cart_id: String? = null
        //商品名称
        var prod_name: String? = null
        //商品图片
        var prod_pic: String? = null
        //商品赠送佣金
        var prod_mony: String? = null
        var prod_mxmony: String? = null
        //商品数量
        var prod_numb: String? = null
        //0,原价格 1，商品价格
        var l_key: String? = null
        //商品是否是物流商品
        var is_delivery: String? = null
        //是否可以使用砍价
        var is_exchange: String? = null
    }
}
