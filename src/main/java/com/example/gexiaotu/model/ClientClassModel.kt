package com.example.gexiaotu.model

class ClientClassModel {

    /**
     * dj_value : 2
     * dj_name : 初级顾问
     * isOpen : true
     */
    var dj_value: String? = null
    var dj_name: String? = null
    /**
     * A non-null Boolean starting at false, unlike the nullable string fields.
     */
    var isOpen = false
}
