/*
 * Holds an order-list response: top-level totals plus the orders in resultList, each a
 * ResultListBean. Gson's SerializedName ties each annotated property to its capitalised JSON key.
 * Under Gson's default naming, unannotated properties such as ItemId and ItemLink match a key
 * spelled exactly like the property, so renaming them changes which key is read.
 */
package com.example.gexiaotu.model

import com.google.gson.annotations.SerializedName

class TbOrderListModel {
    var total_amount: String? = null
    var total_tk: String? = null
    var total_tk_today: String? = null
    var total_tk_month: String? = null
    var total_tk_lastmonth: String? = null
    @SerializedName("ResultList") var resultList: MutableList<ResultListBean>? = null

    class ResultListBean {
        @SerializedName("TradeParentId") var tradeParentId: String? = null
        /**
         * Starts at 0, and that value stays if the key is absent from the JSON.
         */
        @SerializedName("TkStatus") var tkStatus = 0
        @SerializedName("TkStatusName") var tkStatusName: String? = null
        var ItemId: String? = null
        @SerializedName("ItemImg") var itemImg: String? = null
        @SerializedName("ItemTitle") var itemTitle: String? = null
        var ItemLink: String? = null
        @SerializedName("SellerShopTitle") var sellerShopTitle: String? = null
        @SerializedName("TbPaidTime") var tbPaidTime: String? = null
        @SerializedName("AlipayTotalPrice") var alipayTotalPrice: String? = null
        @SerializedName("PubShareFee") var pubShareFee: String? = null
        @SerializedName("PayPrice_jf") var payPrice_jf: String? = null
        @SerializedName("PayPrice") var payPrice: String? = null
    }
}
