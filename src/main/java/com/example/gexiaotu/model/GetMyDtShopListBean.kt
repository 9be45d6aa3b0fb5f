/*
 * Lists shop items in dt_Shop, which starts empty rather than null, plus nums and flag_month as
 * text.
 */
package com.example.gexiaotu.model

import java.io.Serializable
import java.util.ArrayList

class GetMyDtShopListBean:Serializable {
    var dt_Shop: ArrayList<GetMyDtShopListItemBean> = ArrayList()
    var nums: String? = null
    var flag_month: String? = null
}
