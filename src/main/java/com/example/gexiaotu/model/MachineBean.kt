/*
 * Serializable holder of five nullable text fields, none set until assigned.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class MachineBean : Serializable {
    var id: String? = null
    var snNo: String? = null
    var have: String? = null
    var power: String? = null
    var fault: String? = null
}
