/*
 * Handles a successful Shop/GetShopEvaluate reply for ShopEvaluateActivity. When status is "1", it
 * runs data through EncryptUtil.httpdecrypt and parses the result as a JSON array of
 * EvaluateListModel. It then appends the rows to the activity's mList and hands the whole list to
 * mAdapter.
 */
package com.example.gexiaotu.activity

import android.app.Activity
import com.example.gexiaotu.model.EvaluateListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShopEvaluateCallback(
    activity: Activity,
    private val context: ShopEvaluateActivity,
    cls: Class<NewServiceModel>?
) : OkClient.EntityCallBack<NewServiceModel>("GetShopEvaluate", activity, cls) {

    override fun onSuccess(response: Response<NewServiceModel>?) {
        super.onSuccess(response)
        context.loadingDialog?.dismiss()
        val model = response!!.body()
        if (model != null) {
            if ("1" == model.status) {
                val res = EncryptUtil.httpdecrypt(model.data)
                val gson = Gson()
                val list = gson.fromJson(res, Array<EvaluateListModel>::class.java).toMutableList()
                context.mList.addAll(list)
                // Exactly 10 rows, the page size loadData asks for, keeps start true so another
                // page is tried; any fewer ends paging.
                context.start = list.size == 10
                context.mAdapter.setList(context.mList)
            }
        }

    }
}
