/*
 * Lets the user view and change the shop's subsidy rate: on start it loads the current rate, the
 * rate label opens a one-column wheel from 3 to 20, and the add button posts the chosen value. All
 * three paths share subsidyRate, which starts at "20" and is overwritten by the server reply and
 * by each picker confirmation. Whatever it holds when the button is pressed is what gets saved, so
 * saving before the load returns sends the default.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivitySetRatioBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopDetailModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

class SetRatioActivity : BaseActivity<ActivitySetRatioBinding>() {
    /**
     * Refilled on every open so its indices match the options1 index passed to the picker
     * callback.
     */
    private val subList = ArrayList<String>()

    /**
     * Kept as the bare number string; only the label adds the percent sign.
     */
    var subsidyRate = "20"
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySetRatioBinding {
        return ActivitySetRatioBinding::inflate
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.btnAdd.setOnClickListener {
            editSubsidy_rate()
        }
        binding.tvRatio.setOnClickListener {
            showPicker()
        }

        getShopInfo()
    }


    /**
     * On status "1" it shows a toast and closes; any other status keeps the screen open.
     */
    private fun editSubsidy_rate() {
        val params: HttpParams? = OkClient.paramsInstance.params
        params?.put("subsidy_rate", subsidyRate)
        if (context == null || params == null) return
        OkClient.instance?.post(params, "Index/EditSubsidy_rate", object :
            OkClient.EntityCallBack<NewServiceModel>("EditSubsidy_rate", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                if (response!!.body() != null)
                    if ("1" == response.body().status) {
                        ToastUtil.showShort(context, "修改成功")
                        finish()
                    }
            }
        })

    }

    /**
     * On status "1" it decrypts the payload, parses it as ShopDetailModel and replaces
     * subsidyRate, e.g. 15 becomes "15" and the label "15%".
     */
    private fun getShopInfo() {
        val params: HttpParams? = OkClient.paramsInstance.params
        if (context == null || params == null) return
        OkClient.instance?.post(params, "DtShop/GetShopCurrent", object :
            OkClient.EntityCallBack<NewServiceModel>("GetShopCurrent", context, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                if (response!!.body() != null)
                    if ("1" == response.body().status) {
                        val decrypt = EncryptUtil.httpdecrypt(response.body().data);
                        val result = Gson().fromJson(decrypt, ShopDetailModel::class.java)
                        subsidyRate = result.subsidy_rate.toString()
                        binding.tvRatio.text = "$subsidyRate%"
                    }
            }
        })

    }


    /**
     * Preselection matches subsidyRate against the list by exact string, so a value outside "3" to
     * "20" or formatted differently finds no row.
     */
    private fun showPicker() {
        val list =
            listOf("3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20")
        subList.clear()
        subList.addAll(list)
        // Only options1 matters because there is a single column; it indexes subList, so choosing
        // the third row sets "5".
        val pvOptions = OptionsPickerBuilder(context) { options1: Int, option2: Int, options3: Int, v: View? ->
            subsidyRate = subList.get(options1)
            binding.tvRatio.text = subList.get(options1) + "%"
        }.setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
            .setContentTextSize(20) //设置滚轮文字大小
            .setOutSideCancelable(false).setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc")).build<String>()

        // single independent column of rates
        pvOptions.setNPicker(subList, null, null);

        // preselect the current rate
        pvOptions.setSelectOptions(subList.indexOf(subsidyRate));
        pvOptions.show()
    }
}
