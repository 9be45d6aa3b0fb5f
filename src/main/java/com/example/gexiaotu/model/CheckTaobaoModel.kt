package com.example.gexiaotu.model

/**
 * The only field; treat both null and empty RelationId as unbound.
 */
class CheckTaobaoModel {
    var RelationId: String? = null //绑定成功id，如绑定不成功为空
}
