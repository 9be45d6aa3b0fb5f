package com.example.gexiaotu.model

/**
 * Both counts are Int starting at 0, unlike the string-typed counts in the other models.
 */
class ShopListNumModel {

    /**
     * nums_my : 0
     * nums_team : 2
     */

    //我的店铺数
    var nums_my: Int = 0
    //团队店铺数
    var nums_team: Int = 0
}
