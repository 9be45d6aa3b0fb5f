package com.example.gexiaotu.model

//    点击分类获取商品列表时->
//      typeID字段为一级或二级分类的主键(onlyTopThree为true时传一级分类的主键,
//      而onlyTopThree为false时传二级分类的主键),
//      typeName_1字段为一级分类名称,而二级分类名称无传;
//      获取全部商品列表时->typeID字段为"000000",typeName_1字段无传.
//     typeName 一级分类名
//typeID 分类ID
//nums   对应的分类数量

class ProdCountModel {
    var typeID: String? = null

    var typeName: String? = null

    /**
     * The count is a string, so parse it before summing the categories.
     */
    var nums: String? = null
}
