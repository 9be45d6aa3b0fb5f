/*
 * Describes one payment option, and only isOpen is non-null, defaulting to false.
 */
package com.example.gexiaotu.model

class PayMannerModel {

    var codeName: String? = null        //名字
    var imgUrl: String? = null      //url
    var codeValue: String? = null    //值
    var isOpen = false     //是否开启
}
