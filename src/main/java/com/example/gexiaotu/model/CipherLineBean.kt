/*
 * Serializable, so a whole entry can go into an Intent extra or Bundle.
 */
package com.example.gexiaotu.model

import java.io.Serializable

//商户的密码线
class CipherLineBean : Serializable {
    var id: String? = null
    var l_no: String? = null
}
