/*
 * Handles a successful GetShopAloneItem reply for ShopExclusiveActivity. When status is "1", it
 * passes data through EncryptUtil.httpdecrypt and parses the result as a JSON array of
 * ShopAloneItemModel. It then appends the rows to the activity's mList and hands the whole list to
 * mAdapter.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopAloneItemModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShopAloneItemCallback(
    activity: Activity,
    private val context: ShopExclusiveActivity,
    cls: Class<NewServiceModel>?
) : OkClient.EntityCallBack<NewServiceModel>("GetShopAloneItem", activity, cls) {

    override fun onSuccess(response: Response<NewServiceModel>?) {
        super.onSuccess(response)
        context.loadingDialog?.dismiss()
        val model = response!!.body()
        if (model != null) {
            if ("1" == model.status) {
                val res = EncryptUtil.httpdecrypt(model.data)
                val gson = Gson()
                val list = gson.fromJson(res, Array<ShopAloneItemModel>::class.java).toMutableList()
                context.mList.addAll(list)
                // A full page of 10 means more rows may follow. For example, 7 rows sets start to
                // false, so the next load-more ends the list.
                context.start = list.size == 10
                context.mAdapter.setList(context.mList)
            }
        }
    }
}
