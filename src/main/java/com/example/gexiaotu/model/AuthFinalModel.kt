/*
 * Holds real-name authentication data.
 */
package com.example.gexiaotu.model

import com.alibaba.fastjson.annotation.JSONField

class AuthFinalModel {
    var realAuth: String? = null
    /**
     * The fastjson annotation maps the key IdCardNum, with a capital I, onto this lowercase
     * property.
     */
    @JSONField(name = "IdCardNum") var idCardNum: String? = null
    var realName: String? = null

}
