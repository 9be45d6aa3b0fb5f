/*
 * Runs a clock-in game screen, with the following flow and shared state. getClockInInfo posts to
 * the server, decrypts the reply and fills every view, and it stores the current round in c_id and
 * the clock-in state in isClock. Two actions read these fields and then call getClockInInfo again
 * so the screen matches the server. One is joining a round with the stake held in amount, chosen
 * from a popup and confirmed with a password. The other is clocking in for the round. Until the
 * first load succeeds, c_id is empty and isClock is false.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityGameActiveBinding
import com.example.gexiaotu.model.ClockModel
import com.example.gexiaotu.model.GameActiveModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.security.NoSuchAlgorithmException

class GameActiveActivity : BaseActivity<ActivityGameActiveBinding>(), View.OnClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityGameActiveBinding = ActivityGameActiveBinding::inflate
    /**
     * Mirrors the server's is_clock flag after each load and makes the clock button do nothing
     * once it is true.
     */
    var isClock:Boolean = false
    /**
     * Holds the stake as text and is only ever set to "1", "10", "50", "100" or "1000", so the
     * popup's when-block always finds a row to highlight.
     */
    private var amount = "1"
    /**
     * Holds the round id from the last successful load, and both inputClock and clockIn send it.
     */
    var c_id = ""
    /**
     * Starts true and turns false for the life of this activity after the user presses OK on a
     * result dialog, so later reloads do not show the result again.
     */
    var showDialog = true
    /**
     * Loads the round as soon as the screen's data is initialised; the other requests rely on the
     * c_id it fills in.
     */
    override fun initData() {
        getClockInInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_right -> {
                startActivity(Intent(context, GameRecordingListActivity::class.java))
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.view_confirm -> {
                // A stored flag of "0" sends the user to set a payment password first, and the
                // return skips the password popup entirely.
                if(StorageAppInfoUtil.getInfo("flag_pwd",context!!) == "0"){
                    ToastUtil.showShort(context,"请先设置操作密码")
                    val intent = Intent()
                    intent.setClass(context!!, SetPayPasswordActivity::class.java)
                    startActivity(intent)
                    return
                }
                // Only a non-null code from the password popup goes on to inputClock, which hashes
                // it before sending.
                PassValitationPopwindow(context, binding.viewConfirm,object:PassValitationPopwindow.OnInputNumberCodeCallback {
                    override fun onSuccess(code: String?) {
                        code?.let { inputClock(it) }
                    }
                })
            }
            R.id.ll_spinner -> {
                val pop = PopupWindow()
                pop.contentView = layoutInflater.inflate(R.layout.game_pop_layout, null)
                // The width is three fifths of the screen, with the integer division done first:
                // 1082 px gives 1082/5 = 216, then 216*3 = 648.
                pop.width = context!!.resources.displayMetrics.widthPixels/5*3
                pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
                pop.isFocusable  = true
                val location = IntArray(2)
                // 获取 llSpinner 在屏幕上的位置，用于定位弹窗
                binding.llSpinner.getLocationOnScreen(location)
                val ll_1 = pop.contentView.findViewById<LinearLayout>(R.id.ll_1)
                val ll_2 = pop.contentView.findViewById<LinearLayout>(R.id.ll_2)
                val ll_3 = pop.contentView.findViewById<LinearLayout>(R.id.ll_3)
                val ll_4 = pop.contentView.findViewById<LinearLayout>(R.id.ll_4)
                val ll_5 = pop.contentView.findViewById<LinearLayout>(R.id.ll_5)

                // Tints the row that matches the current stake so the open popup shows which
                // amount is selected.
                when(amount){
                    "1"-> ll_1.setBackgroundColor(Color.parseColor("#F4BDBD"))
                    "10"-> ll_2.setBackgroundColor(Color.parseColor("#F4BDBD"))
                    "50"-> ll_3.setBackgroundColor(Color.parseColor("#F4BDBD"))
                    "100"-> ll_4.setBackgroundColor(Color.parseColor("#F4BDBD"))
                    "1000"-> ll_5.setBackgroundColor(Color.parseColor("#F4BDBD"))
                }

                // Each row updates the shown number and amount together and then closes the popup;
                // a dismissed popup leaves both unchanged.
                ll_1.setOnClickListener {
                    binding.tvNum.text = "1"
                    amount = "1"
                    pop.dismiss()
                }
                ll_2.setOnClickListener {
                    binding.tvNum.text = "10"
                    amount = "10"
                    pop.dismiss()
                }
                ll_3.setOnClickListener {
                    binding.tvNum.text = "50"
                    amount = "50"
                    pop.dismiss()
                }
                ll_4.setOnClickListener {
                    binding.tvNum.text = "100"
                    amount = "100"
                    pop.dismiss()
                }
                ll_5.setOnClickListener {
                    binding.tvNum.text = "1000"
                    amount = "1000"
                    pop.dismiss()
                }

                // Positions the popup with fixed pixel offsets from the spinner's screen
                // coordinates, read by getLocationOnScreen just above.
                pop.showAtLocation(binding.llSpinner, Gravity.TOP, location[0]-300, location[1]-440)

            }
            R.id.btn_clock -> {
                // While already clocked in, taps on the clock button send no request.
                if(!isClock) {
                    clockIn()
                }
            }
        }
    }

    fun getClockInInfo() {

        // The request uses the shared parameter object from OkClient, and nothing is sent when
        // that object or the context is null.
        val params = OkClient.paramsInstance.params
        val context = context

        if (context != null) {
            if (params != null)
                OkClient.instance?.post2(params, "Game/GetClockInInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetClockInInfo",context,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        // The views change only when the body says status "1"; this callback does
                        // nothing for any other status.
                        if (body != null && "1" == body.status) {
                            // The data field is encrypted, so it must go through httpdecrypt
                            // before Gson can parse it into GameActiveModel.
                            val decry = EncryptUtil.httpdecrypt(body.data)
                            val model: GameActiveModel = Gson().fromJson(decry, GameActiveModel::class.java)
                            c_id = model.c_id.toString()
                            binding.tvCId.text = "第${model.c_id}期"
                            // Uses !! on prev_clock here and below, so the reply must include the
                            // previous round's block.
                            binding.tvTodayIc.text = "第${model.prev_clock!!.prev_c_id}期"
                            binding.tvBottom.text = "${model.count_input.toString()}人已报名"
                            binding.tvName.text = model.prev_clock!!.luck_u_name.toString()
                            binding.tvPao.text = model.prev_clock!!.luck_money.toString()
                            binding.tvPeople.text = "${model.prev_clock!!.prev_lock_count}人已打卡/${model.prev_clock!!.prev_nolock_count}人未打卡"
                            binding.tvTipMoney.text = "瓜分份额 ${model.myself_input}"
                            // Sets isClock before the button images are chosen, so the clock
                            // button and its image agree.
                            isClock = model.is_clock == 1

                            // A c_zt of 0 shows the game button and hides the clock button. The
                            // tip then appears only if the user has a stake, and the button image
                            // reflects whether myself_input is 0. Any other c_zt shows the clock
                            // button instead, and the tip appears only while is_clock is 0.
                            if(model.c_zt == 0){
                                binding.btnClock.visibility = View.GONE
                                binding.btnGame.visibility = View.VISIBLE
                                if(model.myself_input == 0){
                                    binding.llTip.visibility = View.GONE
                                    binding.btnGame.setImageResource(R.mipmap.btn_game2)
                                }else{
                                    binding.llTip.visibility = View.VISIBLE
                                    binding.btnGame.setImageResource(R.mipmap.btn_game)

                                }
                            }else{
                                binding.btnGame.visibility = View.INVISIBLE
                                binding.btnClock.visibility = View.VISIBLE
                                if(model.is_clock == 0){
                                    binding.llTip.visibility = View.VISIBLE
                                    binding.btnClock.setImageResource(R.mipmap.btn_clock)
                                }else{
                                    binding.llTip.visibility = View.GONE
                                    binding.btnClock.setImageResource(R.mipmap.btn_clock2)
                                }
                            }

                            // m_result must be present, and a result dialog appears only when
                            // result_show is 1. A result_zt of 1 picks the win dialog, which shows
                            // the round, stake and share. Any other value picks the loss dialog,
                            // which shows only the stake.
                            if(showDialog && model.m_result!!.result_show == 1){
                                if(model.m_result!!.result_zt == 1){
                                    ViewUtils.showResultTipsDialog(context,false,model.m_result!!.result_c_id.toString(),
                                        model.m_result!!.result_input.toString(),
                                        model.m_result!!.result_carveup.toString(),
                                        object:ViewUtils.OnTipsDialogClickCallback{
                                            override fun clickOk() {
                                                // Clearing the flag only on OK means the dialog
                                                // returns on the next reload if it was closed some
                                                // other way.
                                                showDialog = false
                                            }
                                        })
                                }else{
                                    ViewUtils.showLoseTipsDialog(context,false,
                                        model.m_result!!.result_input.toString(),
                                        object:ViewUtils.OnTipsDialogClickCallback{
                                            override fun clickOk() {
                                                showDialog = false
                                            }
                                        })
                                }
                            }

                            GlideUtils.loadAvatar(context,model.prev_clock!!.luck_u_headimgurl,binding.ivAvatar)
                            GlideUtils.loadImage(context,model.rule_img,binding.ivBottom)
                            // Passes the running total to the custom view as text and then starts
                            // its run with a run count of 50.
                            binding.dcText.showNum = model.total_input.toString()
                            binding.dcText.runCount = 50
                            binding.dcText.startRun()
                        }
                    }
                })
        }
    }

    /**
     * Joins the current round with the selected amount, the c_id from the last load and a hashed
     * password.
     */
    private fun inputClock(pwd:String) {

        val params = OkClient.paramsInstance.params
        params?.put("amount", amount)
        params?.put("c_id", c_id)
        try {
            // If the hash throws NoSuchAlgorithmException, the stack trace is printed and the
            // request still goes out without a pwd entry.
            params?.put("pwd", Md5.getMD516(pwd))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        val context = context

        if (context != null) {
            if (params != null)
                OkClient.instance?.post2(params, "Game/InputClock", object : OkClient.EntityCallBack<NewServiceModel>("InputClock",context,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            ToastUtil.showShort(context,"投入成功")
                            // Reloads after a successful stake so the sign-up count, the share tip
                            // and the button images reflect it.
                            getClockInInfo()
                        }
                    }
                })
        }
    }

    /**
     * Clocks in for the round in c_id and shows a success dialog with the count the server
     * returns.
     */
    private fun clockIn() {

        val params = OkClient.paramsInstance.params
        params?.put("c_id", c_id)
        val context = context

        if (context != null) {
            if (params != null)
                OkClient.instance?.post2(params, "Game/ClockIn", object : OkClient.EntityCallBack<NewServiceModel>("ClockIn",context,NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        val body = response!!.body()
                        if (body != null && "1" == body.status) {
                            // The reply is decrypted the same way as in getClockInInfo and then
                            // parsed into ClockModel for clockInCount.
                            val decry = EncryptUtil.httpdecrypt(body.data)
                            val model: ClockModel = Gson().fromJson(decry, ClockModel::class.java)
                            ViewUtils.showGameSuccessDialog(context,false, model.clockInCount.toString(),
                                object : ViewUtils.OnTipsDialogClickCallback {
                                    override fun clickOk() {
                                        // Reloads only when the success dialog's OK is pressed;
                                        // until then isClock and the button keep their old state.
                                        getClockInInfo()
                                    }
                                })
                        }
                    }
                })
        }
    }
}
