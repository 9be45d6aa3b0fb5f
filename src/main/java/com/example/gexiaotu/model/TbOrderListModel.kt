package com.example.gexiaotu.model

class TbOrderListModel {
    /**
     * Money totals are kept as strings; parse them before doing arithmetic.
     */
    var total_amount: String? = null
    var total_tk: String? = null
    var total_tk_today: String? = null
    var total_tk_month: String? = null
    var total_tk_lastmonth: String? = null
    var ResultList: MutableList<ResultListBean>? = null

    class ResultListBean {
        var TradeParentId: String? = null
        /**
         * Defaults to 0 when unset, so it reads the same as a real status of 0.
         */
        var TkStatus = 0
        var TkStatusName: String? = null
        var ItemId: String? = null
        var ItemImg: String? = null
        var ItemTitle: String? = null
        var ItemLink: String? = null
        var SellerShopTitle: String? = null
        var TbPaidTime: String? = null
        var AlipayTotalPrice: String? = null
        var PubShareFee: String? = null
        var PayPrice_jf: String? = null
        var PayPrice: String? = null
    }
}
