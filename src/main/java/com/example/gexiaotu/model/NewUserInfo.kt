/*
 * Wraps a single user record, m_UserInfo, whose profile, balance, counter and flag values are all
 * nullable strings. The inner record also holds a list of LAgencyBean entries, each a type and
 * area name pair. Every property defaults to null, so a record built without a given value leaves
 * that property null.
 */
package com.example.gexiaotu.model

class NewUserInfo {
    /**
     * Stays null until it is set, so every read of a user field must handle its absence first.
     */
    var m_UserInfo: MUserInfoBean? = null

    class MUserInfoBean {
        var id: String? = null
        var u_name: String? = null
        var u_zh: String? = null
        var u_sj: String? = null
        var u_level: String? = null
        var u_headimgurl: String? = null
        var logoff: String? = null
        var realAuth: String? = null
        var is_homeowner: String? = null
        /**
         * Flags such as this one are strings, not Booleans, so a check must compare the text
         * itself.
         */
        var flag_pwd: String? = null
        var token: String? = null
        var public_left: String? = null
        var jf_left: String? = null
        var nums_nopay: String? = null
        var nums_use: String? = null
        var nums_refund: String? = null
        var nums_conplete: String? = null
        var account_bind: String? = null
        var apply_state: String? = null
        var flag_push: String? = null
        var account_total: String? = null
        var store_left: String? = null
        var shop_voucher: String? = null
        var voucher: String? = null
        //------------------------分销字段 S-----------------------------------------------
        var alipay_name: String? = null
        var alipay_id: String? = null
        var weChat_img: String? = null
        var weChat_openid: String? = null
        var weChat_name: String? = null
        var aloneAmount: String? = null
        var giveAmount: String? = null
        var rewardLeft: String? = null
        var moneyLeft: String? = null
        //------------------------分销字段 E-----------------------------------------------
        var l_agency: List<LAgencyBean>? = null

        /**
         * This field sits after the closing marker, so it falls outside the block the markers set
         * off.
         */
        var deepSeek_show: String? = null
        class LAgencyBean {
            var agency_type: String? = null
            var agency_areaName: String? = null
        }
    }
}
