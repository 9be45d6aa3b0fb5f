/*
 * Holds account balances and counts as nullable strings, each null until assigned.
 */
package com.example.gexiaotu.model

class CenterDataModel {
    var rewardLeft: String? = null
    var moneyLeft: String? = null
    var wages_left: String? = null //工资
    var perk_left: String? = null //分红余额
    var profit_total: String? = null //已得分红
    var team_count: String? = null //团队数
    var shop_count: String? = null    //品牌数
}
