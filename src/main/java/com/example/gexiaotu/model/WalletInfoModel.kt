package com.example.gexiaotu.model

/**
 * Balances are nullable strings; account_total is its own field and is not computed from the
 * others here.
 */
class WalletInfoModel{
    var moneyLeft:String?=null//账户剩余金额
    var rewardLeft:String?=null//激励中心
    var aloneAmount:String?=null//个人内购
    var public_left:String?=null//公益中心
    var giveAmount :String? =null//赠送
    var store_left:String?=null//供应链
    var account_total:String?=null//账户总金额
    var jf_left:String?=null//积分
    var s_id :String? =null
    var shop_voucher:String?=null//代金券状态
    var alipay_name:String?=null//支付宝账户的真实名称
    var alipay_id:String?=null//支付宝账户id
    var weChat_img:String?=null//微信账户的微信头像
    var weChat_name:String?=null//微信账户的微信名称
    var weChat_openid:String?=null//微信账户的openid

}
