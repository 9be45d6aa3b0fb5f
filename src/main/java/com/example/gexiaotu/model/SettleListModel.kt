/*
 * Holds a settlement summary: a total amount and record count kept as strings, plus a nullable
 * list of LSettleBean entries, each with its own id, type, period and amount.
 */
package com.example.gexiaotu.model

class SettleListModel {

    /**
     * settle_amount : 4305.00
     * l_Settle : [{"id":"20190111150322","o_zt":"1","o_ztName":"商品销售","period":"2019-01-11","settle_amount":"4305.00"}]
     */
    //结算总金额
    var settle_amount: String? = null
    //结算记录数量
    var nums: String? = null
    /**
     * Stays null until assigned; the sample has one entry whose settle_amount, 4305.00, equals the
     * top-level total.
     */
    var l_Settle: List<LSettleBean>? = null

    class LSettleBean {
        /**
         * id : 20190111150322
         * o_zt : 1
         * o_ztName : 商品销售
         * period : 2019-01-11
         * settle_amount : 4305.00
         */

        //流水单号
        var id: String? = null
        /**
         * In the sample, the value "1" pairs with o_ztName 商品销售.
         */
        var o_zt: String? = null
        //商品销售、送货佣金、套餐服务费、店铺服务费
        var o_ztName: String? = null
        //2019-01-11
        var period: String? = null
        var settle_amount: String? = null
    }
}
