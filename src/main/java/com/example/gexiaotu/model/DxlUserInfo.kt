/*
 * Wraps one user's record in m_UserInfo, which is null until it is set. Text fields are nullable
 * strings, while flags such as u_role, flag_account, is_force and u_level are Ints that default to
 * 0, so an absent value reads as 0.
 */
package com.example.gexiaotu.model

class DxlUserInfo {
    var m_UserInfo : MUserInfoBean? = null

    class MUserInfoBean {
        var id : String? = null
        var renAccount : RenAccountBean? = null
        var dev_number : String? = null
        var u_headimgurl : String? = null
        var u_name : String? = null
        var entName : String? = null
        var realName : String? = null
        var idCardNum : String? = null
        var realAuth : String? = null
        var token : String? = null
        var u_sj : String? = null
        var phone : String? = null
        var logoff : String? = null
        var u_role = 0
        var moneyAll : String? = null
        var moneyLeft : String? = null
        var moneyFrozen : String? = null
        var weChat_openid : String? = null
        var weChat_name : String? = null
        var weChat_img : String? = null
        var alipay_id : String? = null
        var alipay_name : String? = null
        var flag_push : String? = null
        var flag_account = 0
        var relationUser : RelationUserBean? = null
        var is_force = 0
        var u_level = 0
        var saleBonus : String? = null
        var pay_flag : String? = null
        var sign_model = 0
        var is_detail = 0
        var percents : String? = null
        var areaName : String? = null
        /**
         * This is an Int here but a String in DtShopBean, so values from the two models cannot be
         * compared without conversion.
         */
        var is_rentFree = 0
        var entCode : String? = null

        class RenAccountBean {
            var deposit = 0
        }

        /**
         * Declares no properties, so an instance carries no data beyond being non-null.
         */
        class RelationUserBean
    }
}
