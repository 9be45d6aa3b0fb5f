package com.example.gexiaotu.model

/**
 * Money values come as two-decimal text, e.g. "100.00". Parse them before comparing or summing.
 */
class PinOrderDetailModel {

    /**
     * o_dh : 订单号
     * send_time : 发货时间
     * wuliu : {"deliverynames":"物流公司","number":"物流编号","deliverystatus":"物流状态","list":[{"status":"快递状态","time":"时间"},{"status":"快递状态","time":"时间"}],"expName":"","expPhone":""}
     * sh_name : 收货人
     * sh_sj :
     * sh_addr : 收货地址
     * r_money : 0.00
     * r_time : 退款成功时间
     * sh_addrID : 1
     * expire_time : 72小时
     * user_order : [{"prod_name":"账号1","p_id":"1","prod_mony":"100","prod_numb":"1","prod_pic":"图片","id":"710808","gg":"规格"},{"prod_name":"账号2","p_id":"1","prod_mony":"0","prod_numb":"1","prod_pic":"图片","id":"710807","gg":"规格"}]
     * total_pay : 100.00
     * bank_pay : 100.00
     * yh_amount :
     * o_yf :
     * is_sale :1
     * refund_flag :0
     * o_zt :订单状态
     * g_zt :拼团状态
     * title : 拼团活动
     * title_id : 2
     * gid :拼团ID号
     * reward : 奖励
     * reward_owner :
     * start_date :拼团开始结束时间段
     * group_time :活动剩余时间
     * flag_reminder : 1提醒，0不提醒
     * winner_flag : 1中奖，2未中奖 3失败
     * wu_dh : 物流编号
     * wu_com : 物流公司
     */

    var o_dh: String? = null
    var send_time: String? = null
    var sh_name: String? = null
    var sh_sj: String? = null
    var sh_addr: String? = null
    var r_money: String? = null
    var r_time: String? = null
    var sh_addrID: String? = null
    var expire_time: String? = null
    var total_pay: String? = null
    var bank_pay: String? = null
    var yh_amount: String? = null
    var o_yf: String? = null
    var is_sale: String? = null
    /**
     * Flags such as refund_flag, is_sale and flag_reminder are Strings like "0" or "1". Compare
     * them as text, not as numbers.
     */
    var refund_flag: String? = null
    var o_zt: String? = null
    var g_zt: String? = null
    var title: String? = null
    var title_id: String? = null
    var gid: String? = null
    var reward: String? = null
    var reward_owner: String? = null
    var start_date: String? = null
    var group_time: String? = null
    var flag_reminder: String? = null
    /**
     * The block documents winner_flag (1, 2 or 3). flag_winner is a separate field, and each one
     * is filled only from its own key.
     */
    var winner_flag: String? = null
    var flag_winner: String? = null
    var wu_dh: String? = null
    var wu_com: String? = null
    var wuliu: WuliuBean? = null
    /**
     * This UserOrderBean is a different type from PinOrderModel.UserOrderBean, so neither can be
     * assigned to the other.
     */
    var user_order: List<UserOrderBean>? = null

    class WuliuBean {
        /**
         * deliverynames : 物流公司
         * number : 物流编号
         * deliverystatus : 物流状态
         * list : [{"status":"快递状态","time":"时间"},{"status":"快递状态","time":"时间"}]
         * expName :
         * expPhone :
         */

        var deliverynames: String? = null
        var number: String? = null
        var deliverystatus: String? = null
        var expName: String? = null
        var expPhone: String? = null
        var list: List<ListBean>? = null

        class ListBean {
            /**
             * status : 快递状态
             * time : 时间
             */

            var status: String? = null
            var time: String? = null
        }
    }

    /**
     * Adds gg_id, request and request_name beyond the keys listed in the block below.
     */
    class UserOrderBean {
        /**
         * prod_name : 账号1
         * p_id : 1
         * prod_mony : 100
         * prod_numb : 1
         * prod_pic : 图片
         * id : 710808
         * gg : 规格
         */

        var prod_name: String? = null
        var p_id: String? = null
        var prod_mony: String? = null
        var prod_numb: String? = null
        var prod_pic: String? = null
        var id: String? = null
        var gg: String? = null
        var gg_id: String? = null
        var request: Int = 0
        var request_name: String? = null
    }
}
