/*
 * Three nullable strings that stay null unless the data fills them.
 */
package com.example.gexiaotu.model

class BannerModel {
    var ad_pic: String? = null//图片
    var describe: String? = null//链接
    var param1: String? = null//跳转类型
}
