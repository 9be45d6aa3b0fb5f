package com.example.gexiaotu.model

class AuthFinalModel {
    var realAuth: String? = null
    var IdCardNum: String? = null
    var realName: String? = null

}
