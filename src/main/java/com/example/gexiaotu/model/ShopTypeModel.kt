/*
 * Carries a single business state value as a nullable string.
 */
package com.example.gexiaotu.model

class ShopTypeModel {
    // 企业的营业状态
    var businessState: String? = null
}
