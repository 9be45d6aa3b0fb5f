/*
 * Holds one user's card data: text fields, the Int template, background and *_view values, the
 * share fields, and head image URLs in headimgs.
 */
package com.example.gexiaotu.model

//用户卡片模板信息
class UserCardInfoModel {
    var id: String? = null
    var name: String? = null
    var job_title: String? = null
    var company: String? = null
    var phone: String? = null
    var address: String? = null
    var introduction: String? = null
    var headimgurl: String? = null
    var profile_picture: String? = null
    /**
     * Int fields here default to 0 whenever no value is set.
     */
    var template = 0
    var background = 0
    var headimg_view = 0
    var name_view = 0
    var job_view = 0
    var phone_view = 0
    var address_view = 0
    var company_view = 0
    var background_picture: String? =  null
    var share_url: String? = null
    var share_title: String? = null
    var page_view = 0
    var headimgs: MutableList<HeadimgsBean>? = null

    class HeadimgsBean {
        var headimgurl: String? = null
    }
}
