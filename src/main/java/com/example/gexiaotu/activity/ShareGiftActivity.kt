/*
 * Entry screen for sharing: it shows four share totals from the server and opens related screens
 * from its images and buttons. initData sets every click listener first and then calls
 * getShareTotal once. That request decrypts the response and writes the values straight into the
 * text views.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityShareGiftBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShareTotalModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class ShareGiftActivity : BaseActivity<ActivityShareGiftBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityShareGiftBinding
        = ActivityShareGiftBinding::inflate

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The left and right share images open the client list and the friend order list; neither
        // passes extras.
        binding.ivShareLeft.setOnClickListener {
            startActivity(Intent(getContext(), MyClientActivity::class.java))
        }
        binding.ivShareRight.setOnClickListener {
            startActivity(Intent(getContext(), FriendOrderActivity::class.java))
        }
        binding.btnShare.setOnClickListener {
            startActivity(Intent(getContext(), ClientShareImageActivity::class.java))
        }

        binding.ivRule.setOnClickListener {
            // The rule screen receives a fixed "code" extra and no other data.
            startActivity(Intent(getContext(), UserRuleDetailActivity::class.java).putExtra("code","1334"))
        }

        getShareTotal()
    }

    private fun getShareTotal() {

      // Without a params instance the totals are never requested and the text views keep their
      // layout text.
      val params = OkClient.getParamsInstance().params ?: return
      getContext()?.let {context ->
          OkClient.getInstance()?.post2(params, "UserInfo/GetShareTotal", object : OkClient.EntityCallBack<NewServiceModel>("GetShareTotal", context, NewServiceModel::class.java) {
              override fun onSuccess(response: Response<NewServiceModel>?) {
                  super.onSuccess(response)
                  response!!.body()?.let { result ->
                      if (result.status == "1"){
                          // Only a status of "1" is decrypted and parsed; any other status leaves
                          // the earlier values on screen.
                          val dataRaw = EncryptUtil.httpdecrypt(result.data)

                          // Gson maps the decrypted JSON onto ShareTotalModel field names, so a
                          // missing key gives a null field.
                          val data = Gson().fromJson(dataRaw, ShareTotalModel::class.java)
                          // Each total is copied as text without formatting, so the server decides
                          // how amounts and counts look.
                          binding.tvMoney1.text = data.moneyLeft
                          binding.tvMoney3.text = data.profit_total
                          binding.tvMoney4.text = data.day_order_count
                          binding.tvMoney5.text = data.day_user_count
                      }
                  }

              }
          })
        }
    }
}
