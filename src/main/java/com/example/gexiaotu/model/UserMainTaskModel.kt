/*
 * Holds one task's record as nullable Strings, so every value, pay_amount and diff_num included,
 * stays unparsed text.
 */
package com.example.gexiaotu.model

//用户任务信息
class UserMainTaskModel {
    var task_id: String? =null
    var shop_name: String? =null
    var o_dh: String? =null
    var pay_amount: String? =null
    var create_time: String? =null
    var subsidy_amount: String? =null
    var task_zt: String? =null
    var pross_num: String? =null
    var diff_num: String? =null
}
