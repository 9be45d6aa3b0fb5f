/*
 * Carries one nullable id, which Gson reads from the JSON key RelationId.
 */
package com.example.gexiaotu.model

import com.google.gson.annotations.SerializedName

class CheckTaobaoModel {
    @SerializedName("RelationId") var relationId: String? = null //绑定成功id，如绑定不成功为空
}
