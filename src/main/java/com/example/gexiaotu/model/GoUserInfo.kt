package com.example.gexiaotu.model

class GoUserInfo {
    var m_UserInfo: MUserInfoBean? = null
    var isExist: String? = null //二维码注册标记 0表示未注册，1表示注册成功
    class MUserInfoBean {
        var id: String? = null
        var u_name: String? = null
        var u_headimgurl: String? = null
        var u_zh: String? = null
        var u_sj: String? = null
        var token: String? = null
        var account_bind: String? = null
        var logoff: String? = null
        /**
         * u_level is a String, so compare it against "0" to "3", not against integers.
         */
        var u_level: String? = null//  0是 免费用户 1代理用户 2代运营管理者 3 总部管理者
        /**
         * The label shown depends on both apply_state and u_level, so read the two together.
         */
        var apply_state: String? = null
        //此字段 0 为 未申请 显示 申请代理， 1 为待审核 显示 待审核 ， 2 为 未通过 显示 未通过 3为 已通过 且用户身份 u_level = 0时 显示联系商务 4是过期商户 u_level=1时为续费代理
        var flag_pwd: String? = null
        var moneyLeft: String? = null//独立利益余额
        var rewardLeft: String? = null//独立奖励余额
        var public_left: String? = null//公共收益余额
        var aloneAmount: String? = null //独立利益累计
        var giveAmount: String? = null //独立奖励累计提成
        var store_left: String? = null   //保证金余
        /**
         * This class stores account_total exactly as received; it is never recomputed from the
         * four balances.
         */
        var account_total: String? = null //账户总资产 保证金+独立利益+独立奖励+公共收益=总价值
        var jf_left: String? = null//当前积分
        var alipay_name: String? = null
        var alipay_id: String? = null
        var weChat_img: String? = null
        var weChat_name: String? = null
        var weChat_openid: String? = null
        var nums_nopay: String? = null
        var nums_use: String? = null
        var nums_conplete: String? = null
        var nums_refund: String? = null
    }
}
