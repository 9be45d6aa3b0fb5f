package com.example.gexiaotu.model

import java.io.Serializable

/**
 * Serializing this also serializes every list element, so the nested beans must stay Serializable.
 * With no serialVersionUID declared, the JVM derives one from the fields, so editing them changes
 * it.
 */
class TbShopListModel : Serializable{
    var TotalResults = 0
    var ResultList: MutableList<ResultListBean>? = null

    class ResultListBean : Serializable {
        var ItemId: String? = null
        var ClickUrl: String? = null
        var IncomeRate: String? = null
        var IncomeAmount: String? = null
        var ReservePrice: String? = null
        var ZkFinalPrice: String? = null
        var FinalPromotionPrice: String? = null
        var Title: String? = null
        var PictUrl: String? = null
        var SellerId: String? = null
        var UserType = 0
        var ShopTitle: String? = null
        var AnnualVol: String? = null
        var Provcity: String? = null
        var RealPostFee: String? = null
        var PromotionTagList: MutableList<PromotionTagListBean>? = null
        var SmallImages: MutableList<String>? = null

        class PromotionTagListBean : Serializable {
            var PromotionDesc: String? = null
            var PromotionFee: String? = null
            var PromotionStartTime: String? = null
            var PromotionEndTime: String? = null
        }
    }

}
