/*
 * Holds a sign-in summary with string counters and a per-date list of is_sign flags, amounts and
 * multiples.
 */
package com.example.gexiaotu.model

class SignInfoModel {
    var jf_left: String? = null
    var serialSignIn: String? = null
    var today_signin: String? = null
    var info: List<InfoBean>? = null

    class InfoBean {
        var show_date: String? = null
        var is_sign: String? = null
        var amount: String? = null
        var multiple: String? = null
    }
}
