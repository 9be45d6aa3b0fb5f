/*
 * Holds an item-search result: TotalResults plus the items in resultList, each with optional
 * promotion tags and extra image URLs. Every class here implements Serializable, so the model and
 * its nested beans can go through Java serialization. A nested bean added without Serializable
 * would make that fail with NotSerializableException.
 */
package com.example.gexiaotu.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TbShopListModel : Serializable{
    var TotalResults = 0
    @SerializedName("ResultList") var resultList: MutableList<ResultListBean>? = null

    class ResultListBean : Serializable {
        var ItemId: String? = null
        @SerializedName("ClickUrl") var clickUrl: String? = null
        var IncomeRate: String? = null
        @SerializedName("IncomeAmount") var incomeAmount: String? = null
        var ReservePrice: String? = null
        @SerializedName("ZkFinalPrice") var zkFinalPrice: String? = null
        @SerializedName("FinalPromotionPrice") var finalPromotionPrice: String? = null
        @SerializedName("Title") var title: String? = null
        @SerializedName("PictUrl") var pictUrl: String? = null
        var SellerId: String? = null
        /**
         * Default 0 remains when the key is missing.
         */
        @SerializedName("UserType") var userType = 0
        var ShopTitle: String? = null
        var AnnualVol: String? = null
        var Provcity: String? = null
        var RealPostFee: String? = null
        @SerializedName("PromotionTagList") var promotionTagList: MutableList<PromotionTagListBean>? = null
        /**
         * Has no annotation, so under Gson's default naming it is read from the key SmallImages
         * exactly as written.
         */
        var SmallImages: MutableList<String>? = null

        class PromotionTagListBean : Serializable {
            @SerializedName("PromotionDesc") var promotionDesc: String? = null
            var PromotionFee: String? = null
            var PromotionStartTime: String? = null
            var PromotionEndTime: String? = null
        }
    }

}
