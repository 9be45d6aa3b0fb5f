package com.example.gexiaotu.model

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle or Intent. Every field type, including the nested
 * LGgBean, must stay Serializable, or writing the object fails with NotSerializableException.
 */
class PinShopDetailModel : Serializable {

    /**
     * id : 商品ID号
     * l_name :
     * l_pic : 图片1,图片2,图片3
     * l_danjia :
     * l_yj :
     * l_jf :
     * l_yf :
     * l_num : 库存
     * l_text :
     * l_gg : [{"counts":"100","gg_name":"黑色","id":"","isOpen":false,"pic1":"图片"}]
     * l_joinRecord : []
     * sales :
     * reward :
     * reward_owner :
     * request : 开团人数
     * request_name :
     * history_num :
     * groupgame_pic :
     * purchases_notes :
     */

    var id: String? = null
    var l_name: String? = null
    var l_danjia: String? = null
    var l_yj: String? = null
    var l_jf: String? = null
    var l_yf: String? = null
    var l_num: Int = 0
    var l_text: String? = null
    var sales: Int = 0
    var reward: String? = null
    var reward_owner: String? = null
    var request: String? = null
    var request_name: String? = null
    var history_num: Int = 0
    var groupgame_pic: String? = null
    var purchases_notes: String? = null
    var l_pic: List<String>? = null
    var l_gg: List<LGgBean>? = null
    /**
     * Elements have no declared type; they are serialized along with this object, so each one must
     * be Serializable too.
     */
    var l_joinRecord: List<*>? = null

    /**
     * Must stay Serializable because l_gg is written out along with PinShopDetailModel.
     */
    class LGgBean : Serializable {
        /**
         * counts : 100
         * gg_name : 黑色
         * id :
         * isOpen : false
         * pic1 : 图片
         */

        var counts: String? = null
        var gg_name: String? = null
        var id: String? = null
        var isOpen: Boolean = false
        var pic1: String? = null
    }
}
