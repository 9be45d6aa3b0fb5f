package com.example.gexiaotu.model

import java.io.Serializable

class ShopManageModel : Serializable {

    /**
     * Null when absent; treat it as an empty list.
     */
    var l_DtProd: List<LDtProdBean>? = null

    /**
     * This must stay Serializable, with DetailsBean too, for ShopManageModel to serialize.
     */
    class LDtProdBean : Serializable {
        //商品 0,无上架 1：已上架 2:已下架 3：已删除
        var check_flag: String? = null
        /**
         * l_key : 0
         * l_name : 商品名字
         * l_pic1 : 商品第一张图片
         * l_danjia : 商品单价
         * l_yj : 商品佣金
         * e_num : 服务次数
         * l_yf : 运费
         * is_delivery : 是否是物流商品 0：非物流商品 1：物流商品
         * id : 商品主键ID
         */

        //0,原价格 1，商品价格
        var l_key: String? = null
        //商品名字
        var l_name: String? = null
        //商品第一张图片
        var l_pic1: String? = null
        //商品单价
        var l_danjia: String? = null
        //商品佣金备注
        var l_yj: String? = null
        //次数
        var e_num: String? = null
        //邮费
        var l_yf: String? = null
        var sales: String? = null
        //是否是物流商品 0：非物流商品 1：物流商品
        var is_delivery:Int = 0
        //商品主键ID
        var id: String? = null
        //服务项目主键
        var cateID: String? = null
        //是否可以使用砍价
        var is_exchange:Int = 0
        //服务项目
        var cateName: String? = null
        var details: List<DetailsBean>? = null

        class DetailsBean : Serializable {
            /**
             * id : 商品详情主键
             * typeName : 类型
             * contents : 内容
             * fileUrl : 文件路径
             * firstImg : 第一张图地址
             * isOpen : false
             */

            var id: String? = null
            //图片|影集
            var typeName: String? = null
            var contents: String? = null
            //多图
            var fileUrl: String? = null
            //第一张
            var firstImg: String? = null
            /**
             * isOpen is false by default and matches the sample value false.
             */
            var isOpen: Boolean = false
        }
    }
}
