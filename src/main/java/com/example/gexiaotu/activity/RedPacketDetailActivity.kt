/*
 * Shows the details of one red packet, identified by the "r_o_dh" string extra of the launching
 * intent. initData wires the back button, the list and the countdown view, then requests the
 * details. The reply callback parses the data into RedPacketDetailModel, picks the type icon and a
 * layout branch from robFlag, and passes dt_item to the adapter. The countdown and the request
 * feed each other: while expireTime is still ahead a countdown runs, and when it finishes the
 * details are fetched again, so the screen follows the new state.
 */
package com.example.gexiaotu.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.RedPacketDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityRedPacketDetailBinding
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RedPacketDetailModel
import com.example.gexiaotu.myUtils.DateUtil
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.CustomCountDownTimerView3
import com.google.gson.Gson
import com.lzy.okgo.model.Response

class RedPacketDetailActivity : BaseActivity<ActivityRedPacketDetailBinding>() {

    /**
     * Created once with the activity and attached in initData; each successful reply hands its
     * dt_item to it through setList.
     */
    private val mAdapter = RedPacketDetailAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRedPacketDetailBinding {
        return ActivityRedPacketDetailBinding::inflate
    }

    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.rvRedPacketDetailList.layoutManager = LinearLayoutManager(this)
        binding.rvRedPacketDetailList.adapter = mAdapter

        // When the countdown ends the view is destroyed and the details are requested again, so a
        // change at expiry, such as a new robFlag, shows up without the user leaving the screen.
        binding.timerView.setTimerFinishListener(object :CustomCountDownTimerView3.TimerFinishListener{
            override fun onTimerFinish() {
                binding.timerView.destroy()
                getRed_DetailByOrder()
            }
        })

        // First load; in the code shown, every later load comes only from the timer finishing.
        getRed_DetailByOrder()

    }

    /**
     * Posts the order number to RedPacket/GetRed_DetailByOrder and updates the screen from the
     * reply. A reply is used only when its status is "1"; any other status, or a null body, leaves
     * the screen as it was.
     */
    private fun getRed_DetailByOrder() {
        val params = OkClient.paramsInstance.params
        // The key sent has the same name as the intent extra; getStringExtra returns null when the
        // extra is absent, and that null is what gets put.
        params?.put("r_o_dh",intent.getStringExtra("r_o_dh"))
        context?.let {
            params?.let { it1 ->
                val instance = OkClient.instance
                instance?.post2(it1, "RedPacket/GetRed_DetailByOrder",
                    object : OkClient.EntityCallBack<NewServiceModel>("GetRed_DetailByOrder", context!!, NewServiceModel::class.java) {
                        override fun onSuccess(response: Response<NewServiceModel>?) {
                            super.onSuccess(response)
                            val model = response!!.body()
                            if (model != null && "1" == model.status) {
                                // model.data is passed through EncryptUtil.httpdecrypt, and the
                                // string it returns is parsed as JSON into RedPacketDetailModel.
                                val decodeJson = EncryptUtil.httpdecrypt(model.data)
                                val redPacketDetailModel = Gson().fromJson<RedPacketDetailModel>(decodeJson, RedPacketDetailModel::class.java)
                                // typeID values other than "1", "2" or "3" leave the icon as it
                                // was.
                                when (redPacketDetailModel.typeID) {
                                    "1" -> binding.ivRedPacketTypeIcon.setImageResource(R.mipmap.red_packet_type_icon_1)
                                    "2" -> binding.ivRedPacketTypeIcon.setImageResource(R.mipmap.red_packet_type_icon_2)
                                    "3" -> binding.ivRedPacketTypeIcon.setImageResource(R.mipmap.red_packet_type_icon_3)
                                }

                                // Shown as received/total, e.g. rec_number 3 and r_number 10 give
                                // "3/10".
                                binding.tvRedPacketReceiveCount.text = "${redPacketDetailModel.rec_number}/${redPacketDetailModel.r_number}"

                                //根据红包状态显示或隐藏控件并赋值
                                when (redPacketDetailModel.robFlag) {
                                    "0" -> {
                                        // robFlag "0" shows the sender block with amountTotal and
                                        // hides tvContent and the status label; the countdown
                                        // starts only if expireTime is still in the future.
                                        if (DateUtil.parseDateToLong(redPacketDetailModel.expireTime) > System.currentTimeMillis()) {
                                            binding.timerView.visibility = View.VISIBLE
                                            // Remaining time plus 500 ms, so the finish callback
                                            // and the re-fetch fire just after the expiry instant:
                                            // expiry 30 s away gives 30000 + 500 = 30500 ms.
                                            binding.timerView.start(DateUtil.parseDateToLong(redPacketDetailModel.expireTime) - System.currentTimeMillis() + 500)
                                        } else {
                                            binding.timerView.visibility = View.GONE
                                        }
                                        binding.llContent.visibility = View.VISIBLE
                                        binding.tvContent.visibility = View.GONE
                                        binding.tvRedPacketDetailType.visibility = View.GONE
                                        GlideUtils.loadAvatar(context, redPacketDetailModel.u_headimgurl, binding.ivAvatar)
                                        binding.ivMid.setImageResource(R.mipmap.red_packet_detail_mid)
                                        binding.tvRedPacketDetailType.setTextColor(Color.parseColor("#E03331"))
                                        binding.tvName.text = redPacketDetailModel.u_name + "的红包"
                                        binding.tvRedPacketName.text = redPacketDetailModel.r_name
                                        binding.tvMoney.text = redPacketDetailModel.amountTotal
                                    }

                                    "1" -> {
                                        // "1" and "2" both hide the countdown and the sender block
                                        // and show only the status label; they differ in the
                                        // middle image, the label colour and the text.
                                        binding.timerView.visibility = View.GONE
                                        binding.llContent.visibility = View.GONE
                                        binding.ivMid.setImageResource(R.mipmap.red_packet_detail_mid_2)
                                        binding.tvRedPacketDetailType.setTextColor(Color.parseColor("#999999"))
                                        binding.tvRedPacketDetailType.visibility = View.VISIBLE
                                        binding.tvRedPacketDetailType.text = "红包已失效"
                                    }

                                    "2" -> {
                                        binding.timerView.visibility = View.GONE
                                        binding.llContent.visibility = View.GONE
                                        binding.ivMid.setImageResource(R.mipmap.red_packet_detail_mid)
                                        binding.tvRedPacketDetailType.setTextColor(Color.parseColor("#E03331"))
                                        binding.tvRedPacketDetailType.visibility = View.VISIBLE
                                        binding.tvRedPacketDetailType.text = "红包已抢完"
                                    }

                                    "3" -> {
                                        // "3" is laid out like "0" except that tvContent is also
                                        // shown and the single amount is displayed instead of
                                        // amountTotal.
                                        if (DateUtil.parseDateToLong(redPacketDetailModel.expireTime) > System.currentTimeMillis()) {
                                            binding.timerView.visibility = View.VISIBLE
                                            binding.timerView.start(DateUtil.parseDateToLong(redPacketDetailModel.expireTime) - System.currentTimeMillis() + 500)
                                        } else {
                                            binding.timerView.visibility = View.GONE
                                        }
                                        binding.ivMid.setImageResource(R.mipmap.red_packet_detail_mid)
                                        binding.tvRedPacketDetailType.setTextColor(Color.parseColor("#E03331"))
                                        binding.llContent.visibility = View.VISIBLE
                                        binding.tvContent.visibility = View.VISIBLE
                                        binding.tvRedPacketDetailType.visibility = View.GONE
                                        GlideUtils.loadAvatar(context, redPacketDetailModel.u_headimgurl, binding.ivAvatar)
                                        binding.tvName.text = redPacketDetailModel.u_name + "的红包"
                                        binding.tvRedPacketName.text = redPacketDetailModel.r_name
                                        binding.tvMoney.text = redPacketDetailModel.amount
                                    }
                                }
                                // Runs for every reply with status "1" whatever robFlag is; a
                                // robFlag outside "0" to "3" changes no visibility but the icon,
                                // the count and the list are still updated.
                                mAdapter.setList(redPacketDetailModel.dt_item)
                            }
                        }
                    })
            }
        }
    }
}
