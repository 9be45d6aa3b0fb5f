/*
 * Shows the user's profit and statistics figures. initData sends two separate posts through
 * DxlOkClient, named GetMyProfit and GetMyStatistics, each using the params held by
 * DxlOkClient.paramsInstance. In each callback, a body whose status is "1" has its data decrypted
 * with DxlEncryptUtil.httpdecrypt, parsed by Gson into a bean, and the bean's string fields are
 * copied into TextViews of the binding. The two requests share no state, so their replies may
 * arrive in either order, and each fills only its own views.
 */
package com.example.gexiaotu.fragment

import android.view.View
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentDxlAchievementBinding
import com.example.gexiaotu.model.GetMyProfitBean
import com.example.gexiaotu.model.GetMyStatisticsBean
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.DxlEncryptUtil
import com.example.gexiaotu.myUtils.okgo.DxlOkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class DxlAchievementFragment : BaseFragment<FragmentDxlAchievementBinding>() {

    override fun initData(v: View) {
        // Both requests start one after the other without waiting, since neither needs the other's
        // result.
        getMyProfit()
        getMyStatistics()
    }

    private fun getMyProfit() {
        val params = DxlOkClient.paramsInstance.params
        val applyContext = context
        // Nothing is sent when the fragment has no context or the params are null, so the views
        // keep their layout text.
        if (applyContext != null && params != null) {
            DxlOkClient.instance?.post(
                params,
                object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetMyProfit",
                    applyContext,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        // A null body ends the callback, and any status other than "1" is ignored
                        // with no message.
                        val body = response!!.body() ?: return
                        if ("1" == body.status) {
                            // data arrives encrypted and has to be decrypted before Gson can read
                            // it as JSON.
                            val json = DxlEncryptUtil.httpdecrypt(body.data)
                            val myProfitBean = Gson().fromJson(json, GetMyProfitBean::class.java)
                            // View names do not follow field names: mouthProfit goes to
                            // tvAddMoney, totalProfit to tvAddDevice and saleBonus to tvRedBag, so
                            // change both sides together.
                            binding.tvAddMoney.text = myProfitBean.mouthProfit
                            binding.tvAddDevice.text = myProfitBean.totalProfit
                            binding.tvRedBag.text = myProfitBean.saleBonus
                        }
                    }
                }
            )
        }
    }

    private fun getMyStatistics() {
        val params = DxlOkClient.paramsInstance.params
        val applyContext = context
        if (applyContext != null && params != null) {
            DxlOkClient.instance?.post(
                params,
                object : DxlOkClient.EntityCallBack<NewServiceModel>(
                    "GetMyStatistics",
                    applyContext,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body() ?: return
                        if ("1" == body.status) {
                            val json = DxlEncryptUtil.httpdecrypt(body.data)
                            val statisticsBean =
                                Gson().fromJson(json, GetMyStatisticsBean::class.java)
                            // The first field fills tvClientMoney, and the eight count fields fill
                            // a two-column grid: tvLeft1-4 from the cab, cabBind, order and shop
                            // fields, and tvRight1-4 from the line, lineBind, lineOrder and agent
                            // fields.
                            binding.tvClientMoney.text = statisticsBean.amount
                            binding.tvLeft1.text = statisticsBean.cabNums
                            binding.tvLeft2.text = statisticsBean.cabBindNums
                            binding.tvLeft3.text = statisticsBean.orderCount
                            binding.tvLeft4.text = statisticsBean.shopNums
                            binding.tvRight1.text = statisticsBean.lineNums
                            binding.tvRight2.text = statisticsBean.lineBindNums
                            binding.tvRight3.text = statisticsBean.lineOrderCount
                            binding.tvRight4.text = statisticsBean.agentNums
                        }
                    }
                }
            )
        }
    }

    override fun createBinding(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?): FragmentDxlAchievementBinding {
        // attachToRoot is false, so inflate does not add the view to container.
        return FragmentDxlAchievementBinding.inflate(inflater, container, false)
    }
}
