package com.example.gexiaotu.model

class PinProgressModel {

    /**
     * gid : 710833
     * userIngCount : 预加载的用户头像数量
     * userIngImgs : ["超级玛丽 图片","超级玛丽 图片",""]
     * totalCount : 本期总参拼名额
     */

     var gid: String? = null
     /**
      * The sample list has three entries, one of them "". Entries may be empty strings, so skip
      * those when loading avatars.
      */
     var userIngCount: Int = 0
     var userIngImgs: List<String>? = null
     var totalCount: Int = 0
}
