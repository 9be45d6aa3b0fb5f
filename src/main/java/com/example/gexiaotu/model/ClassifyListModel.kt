/*
 * Wraps a nullable list of categories, each holding an id, name and sortID as strings.
 */
package com.example.gexiaotu.model

class ClassifyListModel {


    var l_Classify: List<LClassifyBean>? = null

    class LClassifyBean {
        /**
         * id : 1
         * cateName : 核心提升
         *
         */
        var id: String? = null
        var cateName: String? = null
        var sortID: String? = null
    }
}
