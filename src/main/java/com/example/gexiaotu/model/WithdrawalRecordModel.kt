/*
 * Holds one withdrawal record; status and type codes such as bank_pay and o_type are strings,
 * compared as text.
 */
package com.example.gexiaotu.model

class WithdrawalRecordModel {
    var id:String?=null//流水id
    var title:String?=null
    var start_date:String?=null//时间
    var pi_reason:String?=null//原因
    var amount:String?=null//金额
    var bank_pay:String?=null//状态(0成功,1失败)
    var o_type:String?=null//类型(0内购,1供应链,2体系内购)
    var o_zt:String?=null
    var o_ztName:String?=null
    var note:String?=null//备注
}
