/*
 * Collects one shop's detail: its DtShopBean, its cabinets, lines and agent, and summary figures
 * as text.
 */
package com.example.gexiaotu.model

import java.io.Serializable
import java.util.ArrayList

class GetMyShopDetailsBean : Serializable {
    var m_DtShop: DtShopBean? = null
    /**
     * Both lists may be null, not just empty, so check them before iterating.
     */
    var l_Cabinet: ArrayList<CabinetBean>? = null
    var l_CipherLine: ArrayList<CipherLineBean>? = null
    var jo_agent: GetMySubAgentItemBean? = null
    var extra: String? = null
    var amount: String? = null
    var orderCount: String? = null                  // 订单数
    var profits: String? = null                     // 分润
}
