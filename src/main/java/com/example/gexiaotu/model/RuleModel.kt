package com.example.gexiaotu.model

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * No serialVersionUID is declared, so changing fields changes the computed UID and older
 * serialized copies stop deserializing.
 */
class RuleModel : Serializable {
    var amount: String? = null// 提现金额
    var returnAmount: String? = null// 返款金额
    var minimum: String? = null// 最小提现 现金额度
    var maximum: String? = null// 最大提现 现金额度
    var T0MaxAmount: String? = null// 未到账的最大提现金额
    @JSONField(name = "T0Cost") var t0Cost: String? = null// 实时转账手续费
    var T1Cost: String? = null// 次日到账手续费
    @JSONField(name = "T0DF") var t0DF: String? = null
    /**
     * Held as text, not Boolean, so availability checks must compare strings.
     */
    var Withdrawable: String? = null// 现金提现是否可用，true 可用 false不可用
    var ErrMsg: String? = null// 错误信息
    var TOStartTime: String? = null// 开始时间
    var TOEndTime: String? = null// 结束时间
    var Tax: String? = null
    var note: String? = null// 规则文字
}
