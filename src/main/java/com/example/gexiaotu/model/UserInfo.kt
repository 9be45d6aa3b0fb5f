package com.example.gexiaotu.model

//用户信息（包括管理员信息）
class UserInfo {
    var m_UserInfo: MUserInfoBean? = null
    var isExist: String? = null

    class MUserInfoBean {
        /**
         * Every field is a nullable String, counts and coordinates included. Compare flags with
         * "1" and "0" as text, and parse numbers before use.
         */
        var id //用户id
                : String? = null
        var u_name //用户名
                : String? = null
        var flag_leader //是否添加组长：1是，0否
                : String? = null
        var is_splits_manager //是否店铺分账管理员 1是 0否
                : String? = null
        var is_splits_settle //是否分账结算员 1是 0否
                : String? = null
        var a_headimgurl //店铺管理员头像
                : String? = null
        var token //凭证
                : String? = null
        var unreads //未读消息数量
                : String? = null
        var shop_id //店铺id
                : String? = null
        var shop_name //店铺名称
                : String? = null
        var shop_logo //店铺logo
                : String? = null
        var open_time //营业时间
                : String? = null
        var address //店铺地址
                : String? = null
        var logoff //店铺是否可用
                : String? = null
        var telephone //电话
                : String? = null
        var fans_count //粉丝数量
                : String? = null
        var flag_push //推送消息：1是，0否
                : String? = null
        var flag_push_account //是否是推送消息的账号（1是 0 否）
                : String? = null
        var members_count //成员总数
                : String? = null
        var latitude //纬度
                : String? = null
        var longitude //经度
                : String? = null
        var approve_state //账号申请状态 0未申请1待审核 2通过 3驳回 4自动驳回
                : String? = null
        var approve_note //存储备注，如果审核没有通过，将驳回原因写入
                : String? = null
        var closeFlag //是否关闭店铺，0否
                : String? = null
        /**
         * RelationUserBean sits beside MUserInfoBean inside UserInfo, not inside this class.
         */
        var relationUser: RelationUserBean? = null
    }

    class RelationUserBean {
        var u_headimgurl //用户头像
                : String? = null
        var u_name //用户名
                : String? = null
    }
}
