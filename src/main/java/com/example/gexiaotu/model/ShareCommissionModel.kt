/*
 * Holds a commission summary string, sum_rate, and a nullable list of LUserBean entries, each
 * carrying a user's id, phone, name, rate and head image URL.
 */
package com.example.gexiaotu.model

class ShareCommissionModel {

    /**
     * sum_rate : 0.00
     * l_user : [{"id":"ABC","u_sj":"123","rate":"0.00","u_headimgurl":""}]
     */

    var sum_rate: String? = null
    var l_user: List<LUserBean>? = null

    class LUserBean {
        /**
         * id : ABC
         * u_sj : 123
         * rate : 0.00
         * u_headimgurl :
         */
        var id: String? = null
        //手机号
        var u_sj: String? = null
        //姓名
        var u_name: String? = null
        //为团队赚取的利润
        var rate: String? = null
        /**
         * This can be an empty string, as in the sample, not only null.
         */
        var u_headimgurl: String? = null
    }
}
