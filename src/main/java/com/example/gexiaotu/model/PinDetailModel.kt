package com.example.gexiaotu.model

/**
 * A plain holder with no-arg construction and mutable fields. A field absent from the payload
 * keeps the default written here: null for text, 0 for numbers.
 */
class PinDetailModel {

    /**
     * prod_id : 账号ID号
     * prod_name : 
     * prod_pic : 图片
     * nums :已拼人数
     * numsAll :
     * o_zt :订单状态
     * note :页面上的预计结束时间 *:*
     * endTime :预计结束时间
     * reward :奖励
     * gid : 拼团ID号
     * userImgs : [{"u_headimgurl":"超级玛丽 图片","u_name":"用户名","flag_winner":0,"is_own":1,"id":"参团ID"}]
     * groupgame_pic :拼团规则
     * groupNums :参团人数
     * is_join :是否参团（0为不参们，1为参与）
     */

    var prod_id: Int = 0
    /**
     * prod_id above is an Int, but gid and the entry ids below are Strings. Compare them as the
     * types they are.
     */
    var prod_name: String? = null
    var prod_pic: String? = null
    var nums: Int = 0
    var numsAll: String? = null
    var o_zt: String? = null
    var note: String? = null
    var endTime: String? = null
    var reward: String? = null
    var gid: String? = null
    var groupgame_pic: String? = null
    var groupNums: String? = null
    /**
     * Defaults to 0, which the block above lists as not joined. A payload without is_join
     * therefore reads as not joined.
     */
    var is_join: Int = 0
    /**
     * limited_time has no entry in the block above; PinTimeModel carries a field of the same name.
     */
    var limited_time: String? = null
    /**
     * Null when the key is absent, so check it before iterating.
     */
    var userImgs: List<UserImgsBean>? = null

    class UserImgsBean {
        /**
         * u_headimgurl : 超级玛丽 图片
         * u_name : 用户名
         * flag_winner : 0
         * is_own : 1
         * id : 参团ID
         */

        var u_headimgurl: String? = null
        var u_name: String? = null
        var flag_winner: Int = 0
        var is_own: Int = 0
        var id: Int = 0
    }
}
