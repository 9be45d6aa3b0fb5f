/*
 * Holds one month's earnings row, with the personal and team amounts kept as nullable strings.
 */
package com.example.gexiaotu.model

class EarningListModel {
    var months : String? = null // 年月
    var amount_my : String? = null // 个人收益
    var amount_team : String? = null // 团队收益
}
