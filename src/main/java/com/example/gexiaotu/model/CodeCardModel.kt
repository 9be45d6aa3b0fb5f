/*
 * Holds a review state code plus the bd_user_name and bd_user_phone strings.
 */
package com.example.gexiaotu.model

class CodeCardModel {

    /**
     * state : 2        1 待审核 2 审核成功 3 审核拒绝
     */
    var state: String? = null
    var bd_user_name: String? = null
    var bd_user_phone: String? = null
}
