/*
 * Keeps four counts as nullable text, so callers must parse them before doing any arithmetic.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetCabintCountBean : Serializable {
    var online:String?=null
    var unline:String?=null
    var warmCount:String?=null
    var faultCount:String?=null
}
