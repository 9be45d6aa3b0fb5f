/*
 * Builds a screen for sending one of three packet types, keyed by the string field type, and keeps
 * a live total in tvRedPacketTotalAmount as the count and amount fields change. The type picker
 * popup resets the inputs and switches which layouts are visible. Typing an 11-character receiver
 * runs a lookup that fills uId. The send button checks the inputs and the stored password flag,
 * then opens a password popup whose callback dispatches on type to one of three POST methods. Each
 * of these, on success, posts RedPacketEvent and opens ShareRedPacketActivity. A later ShareEvent
 * closes this screen.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPutRedBinding
import com.example.gexiaotu.event.RedPacketEvent
import com.example.gexiaotu.event.ShareEvent
import com.example.gexiaotu.model.BuyOrderShopModel
import com.example.gexiaotu.model.CheckUserModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.RedPacketModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.Md5
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.pay.PassValitationPopwindow
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.NoSuchAlgorithmException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PutRedPacketActivity : BaseActivity<ActivityPutRedBinding>() {

    /**
     * Chooses which layouts showClassPop reveals, how the two watchers compute the total, which
     * fields the send button checks and which sendRed_ method the password callback calls.
     */
    var type = "2"  // 1-普通 2-手气 3-专享
    /**
     * Filled only when the receiver lookup returns a non-empty u_id; cleared whenever the receiver
     * text is not exactly 11 characters; sent as to_u_id for type "3".
     */
    var uId = ""
    /**
     * Stays empty until GetSubsidyRate succeeds; every send method passes it through unchanged as
     * subsidy_rate.
     */
    var ratio = ""

    override fun initData() {
        binding.title.tvTitle.text = "发红包"

        binding.llContent.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }

        binding.title.ivBack.setOnClickListener {
            finish()
        }

        binding.title.tvRight.visibility = View.VISIBLE
        binding.title.tvRight.text = "红包记录"
        binding.title.tvRight.setOnClickListener {
            startActivity(Intent(this, RedPacketManagerActivity::class.java))
        }

        binding.tvRedPacketType.setOnClickListener {
            showClassPop()
        }

        // Type "3" needs a resolved receiver instead of a count, while types "1" and "2" need a
        // count; every type needs a non-empty amount. The checks test only for emptiness, not
        // numeric range.
        binding.btnAddressSave.clickWithTrigger {
            if (type == "3") {
                if (uId.isEmpty()) {
                    ToastUtil.showShort(context, "请输入收款人手机号")
                    return@clickWithTrigger
                }
            } else {
                if (binding.etRedPacketCount.text.toString().isEmpty()) {
                    ToastUtil.showShort(context, "请输入红包个数")
                    return@clickWithTrigger
                }
            }
            if (binding.etRedPacketAmount.text.toString().isEmpty()) {
                ToastUtil.showShort(context, "请输入红包金额")
                return@clickWithTrigger
            }
            // A stored flag_pwd of "0" sends the user to set a password instead of paying; any
            // other value, including one never stored, goes on to the password prompt.
            if (StorageAppInfoUtil.getInfo("flag_pwd", context!!) == "0") {
                ToastUtil.showShort(context, "请先设置操作密码")
                Intent().let {
                    it.setClass(context!!, SetPayPasswordActivity::class.java)
                    startActivity(it)
                }
            } else {
                PassValitationPopwindow(context, binding.btnAddressSave, object : PassValitationPopwindow.OnInputNumberCodeCallback {
                    override fun onSuccess(password: String?) {
                        password?.let {
                            // type is read when the password is entered, not when the button was
                            // tapped. Only "1", "2" and "3" are ever assigned, and a null password
                            // sends nothing.
                            when(type) {
                                "1" -> {
                                    sendRed_Ordinary(it)
                                }
                                "2" -> {
                                    sendRed_Luck(it)
                                }
                                "3" -> {
                                    sendRed_Exclusive(it)
                                }
                            }
                        }
                    }
                })
            }
        }

        // Recomputes the total when the count changes. An empty or "0" count, or an amount that is
        // empty, "0" or ".", shows "0.00".
        binding.etRedPacketCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && s.toString() != "0") {
                    if (binding.etRedPacketAmount.text.toString().isNotEmpty() && binding.etRedPacketAmount.text.toString() != "0" && binding.etRedPacketAmount.text.toString() != ".") {
                        // For type "1" the total is per-packet amount times count at two decimals,
                        // e.g. amount 1.5 and count 3 give 4.50; other types show the amount text
                        // unchanged, since it is already the total.
                        if (type == "1") {
                            val bigDecimal1 = BigDecimal(binding.etRedPacketAmount.text.toString())
                            val bigDecimal2 = BigDecimal(s.toString())
                            val bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP)
                            binding.tvRedPacketTotalAmount.text = bigDecimal.toString()
                        } else {
                            binding.tvRedPacketTotalAmount.text = binding.etRedPacketAmount.text.toString()
                        }
                    } else {
                        binding.tvRedPacketTotalAmount.text = "0.00"
                    }
                } else {
                    binding.tvRedPacketTotalAmount.text = "0.00"
                }
            }
        })
        // Mirrors the count watcher from the amount side. For type "1" it also trims extra
        // decimals, so both watchers must agree on the formula.
        binding.etRedPacketAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && s.toString() != "0") {
                    if (type == "1") {
                        // Cuts input to two decimals, e.g. "12.3456" has '.' at index 2 and
                        // 7-2-1=4 digits after it, so everything from index 5 is deleted, leaving
                        // "12.34". The delete fires this watcher again, and that second pass
                        // computes the total.
                        val index = s!!.indexOf('.')
                        if (index != -1) {  // 开始算小数位数
                            if (s.length - index - 1 > 2) { // 超过2位小数
                                s.delete(index + 3, s.length)
                            } else {
                                // A lone "." cannot be parsed by BigDecimal, so it shows "0.00"
                                // instead.
                                if (s.toString() != "." && binding.etRedPacketCount.text.toString().isNotEmpty() && binding.etRedPacketCount.text.toString() != "0") {
                                    val bigDecimal1 = BigDecimal(s.toString())
                                    val bigDecimal2 = BigDecimal(binding.etRedPacketCount.text.toString())
                                    val bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP)
                                    binding.tvRedPacketTotalAmount.text = bigDecimal.toString()
                                } else {
                                    binding.tvRedPacketTotalAmount.text = "0.00"
                                }
                            }
                        } else {
                            if (binding.etRedPacketCount.text.toString().isNotEmpty() && binding.etRedPacketCount.text.toString() != "0") {
                                val bigDecimal1 = BigDecimal(s.toString())
                                val bigDecimal2 = BigDecimal(binding.etRedPacketCount.text.toString())
                                val bigDecimal = bigDecimal1.multiply(bigDecimal2).setScale(2, RoundingMode.HALF_UP)
                                binding.tvRedPacketTotalAmount.text = bigDecimal.toString()
                            } else {
                                binding.tvRedPacketTotalAmount.text = "0.00"
                            }
                        }
                    } else {
                        // For types "2" and "3" the amount is already the total, so its text is
                        // copied as typed.
                        binding.tvRedPacketTotalAmount.text = binding.etRedPacketAmount.text.toString()
                    }
                } else {
                    binding.tvRedPacketTotalAmount.text = "0.00"
                }
            }
        })
        binding.etRedPacketReceiver.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only exactly 11 characters start a lookup. Any shorter or longer text hides the
                // avatar and clears uId, so a stale receiver cannot be sent.
                if (s.isNullOrEmpty() || s.length != 11) {
                    binding.layoutAvatar.visibility = View.GONE
                    uId = ""
                    return
                }
                checkUserInfo(s.toString())
            }
        })

        // Runs once on setup so ratio and the rate label are filled before a send.
        getSubsidyRate()
    }

    /**
     * Shows a bottom popup for picking the type, with viewAll made visible behind it and hidden
     * again by the dismiss listener.
     */
    fun showClassPop() {
        KeyboardUtils.hideSoftInput(this)
        val popupWindow = PopupWindow()
        popupWindow.contentView = layoutInflater.inflate(R.layout.pop_red_packet_choose, null)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true

        val setRedPacketTv: TextView = popupWindow.contentView.findViewById(R.id.tv_red_packet)
        val setRedPacketLuckyTv: TextView = popupWindow.contentView.findViewById(R.id.tv_red_packet_lucky)
        val setRedPacketExclusiveTv: TextView = popupWindow.contentView.findViewById(R.id.tv_red_packet_exclusive)
        val cancelTv: TextView = popupWindow.contentView.findViewById(R.id.tv_cancel)

        setRedPacketTv.setOnClickListener {
            // Choosing the current type only closes the popup, so typed values survive.
            if (type != "1") {
                type = "1"
                binding.tvRedPacketType.text = "普通红包"
                binding.tvRedPacketAmount.text = "单个消费券金额"
                // Clearing the three inputs fires their watchers, which reset the total to "0.00"
                // and clear uId, so nothing carries over between types.
                binding.etRedPacketCount.setText("")
                binding.etRedPacketAmount.setText("")
                binding.etRedPacketReceiver.setText("")
                binding.ivRedPacketType.visibility = View.GONE
                binding.layoutReceiver.visibility = View.GONE
                binding.layoutAvatar.visibility = View.GONE
                binding.layoutCount.visibility = View.VISIBLE
            }
            popupWindow.dismiss()
        }
        setRedPacketLuckyTv.setOnClickListener {
            if (type != "2") {
                type = "2"
                binding.tvRedPacketType.text = "拼手气红包"
                binding.tvRedPacketAmount.text = "总消费券金额"
                binding.etRedPacketCount.setText("")
                binding.etRedPacketAmount.setText("")
                binding.etRedPacketReceiver.setText("")
                binding.ivRedPacketType.visibility = View.VISIBLE
                binding.layoutReceiver.visibility = View.GONE
                binding.layoutAvatar.visibility = View.GONE
                binding.layoutCount.visibility = View.VISIBLE
            }
            popupWindow.dismiss()
        }
        setRedPacketExclusiveTv.setOnClickListener {
            if (type != "3") {
                type = "3"
                binding.tvRedPacketType.text = "专享红包"
                binding.tvRedPacketAmount.text = "消费券金额"
                binding.etRedPacketCount.setText("")
                binding.etRedPacketAmount.setText("")
                binding.etRedPacketReceiver.setText("")
                binding.ivRedPacketType.visibility = View.GONE
                binding.layoutReceiver.visibility = View.VISIBLE
                binding.layoutAvatar.visibility = View.GONE
                // The exclusive type hides the count row and shows the receiver row, matching the
                // button check that needs uId instead of a count.
                binding.layoutCount.visibility = View.GONE
            }
            popupWindow.dismiss()
        }
        cancelTv.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.viewAll.visibility = View.VISIBLE
        popupWindow.showAtLocation(binding.viewAll, Gravity.BOTTOM, 0, 0)
        // Set after showing, but it covers every close path: a choice, cancel, or a tap outside
        // while the popup is focusable.
        popupWindow.setOnDismissListener {
            binding.viewAll.visibility = View.GONE
        }
    }

    // 验证收款人
    private fun checkUserInfo(phone: String) {
        // If params is null no request is sent, and the avatar and uId keep their current state.
        val params = OkClient.paramsInstance.params
        params?.put("keyword", phone)
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "UserInfo/CheckUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("CheckUserInfo", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            // status "1" marks success; the payload in data is decrypted by
                            // EncryptUtil.httpdecrypt before it is parsed. Other statuses get no
                            // handling in this override.
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val model = JSONObject.parseObject(data, CheckUserModel::class.java)
                                // A reply with no u_id counts as "no such user": the avatar stays
                                // hidden and uId stays empty, so a type "3" send stays blocked.
                                if (model.u_id.isNullOrEmpty()) {
                                    binding.layoutAvatar.visibility = View.GONE
                                    uId = ""
                                } else {
                                    uId = model.u_id.toString()
                                    binding.layoutAvatar.visibility = View.VISIBLE
                                    GlideUtils.loadAvatar(this@PutRedPacketActivity.context, model.u_headimgurl, binding.ivAvatar)
                                    binding.tvAvatarName.text = model.u_name
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    // 获取补贴率
    private fun getSubsidyRate() {
        val params = OkClient.paramsInstance.params
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "RedPacket/GetSubsidyRate", object : OkClient.EntityCallBack<NewServiceModel>("GetSubsidyRate", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            // The decrypted payload is read as BuyOrderShopModel, and only
                            // subsidy_rate is used: it is stored as text in ratio and shown with a
                            // trailing "%".
                            if ("1" == it.status) {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val model = Gson().fromJson(data, BuyOrderShopModel::class.java)
                                ratio = model.subsidy_rate.toString()
                                binding.tvRedPacketRatio.text = "${model.subsidy_rate}%"
                            }
                        }
                    }
                })
            }
        }
    }

    // 普通红包
    fun sendRed_Ordinary(password: String) {
        val params = OkClient.paramsInstance.params
        // An empty note falls back to a fixed greeting, as in the other two send methods.
        params?.put("r_name", if (binding.etRedPacketNote.text.toString().isEmpty()) "恭喜发财，大吉大利" else binding.etRedPacketNote.text.toString())
        params?.put("r_number", binding.etRedPacketCount.text.toString())
        // Sends the per-packet amount typed by the user, not the computed total, together with the
        // count.
        params?.put("amount", binding.etRedPacketAmount.text.toString())
        params?.put("subsidy_rate", ratio)
        // On NoSuchAlgorithmException pay_pwd is left out of params, and the request is still
        // sent.
        try {
            params?.put("pay_pwd", Md5.getMD516(password))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "RedPacket/SendRed_Ordinary", object : OkClient.EntityCallBack<NewServiceModel>("SendRed_Ordinary", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val model = Gson().fromJson(data, RedPacketModel::class.java)
                                // RedPacketEvent is posted before the share screen opens. r_o_dh
                                // from the decrypted reply is the only value passed on.
                                EventBus.getDefault().post(RedPacketEvent())
                                startActivity(Intent(this@PutRedPacketActivity.context, ShareRedPacketActivity::class.java).putExtra("r_o_dh", model.r_o_dh))
                            }
                        }
                    }
                })
            }
        }
    }

    // 手气红包
    fun sendRed_Luck(password: String) {
        val params = OkClient.paramsInstance.params
        params?.put("r_name", if (binding.etRedPacketNote.text.toString().isEmpty()) "恭喜发财，大吉大利" else binding.etRedPacketNote.text.toString())
        params?.put("r_number", binding.etRedPacketCount.text.toString())
        // Sends the total label, which for type "2" holds the amount text as typed.
        params?.put("amount", binding.tvRedPacketTotalAmount.text.toString())
        params?.put("subsidy_rate", ratio)
        try {
            params?.put("pay_pwd", Md5.getMD516(password))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "RedPacket/SendRed_Luck", object : OkClient.EntityCallBack<NewServiceModel>("SendRed_Luck", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val model = Gson().fromJson(data, RedPacketModel::class.java)
                                EventBus.getDefault().post(RedPacketEvent())
                                startActivity(Intent(this@PutRedPacketActivity.context, ShareRedPacketActivity::class.java).putExtra("r_o_dh", model.r_o_dh))
                            }
                        }
                    }
                })
            }
        }
    }

    // 专享红包
    fun sendRed_Exclusive(password: String) {
        val params = OkClient.paramsInstance.params
        params?.put("r_name", if (binding.etRedPacketNote.text.toString().isEmpty()) "恭喜发财，大吉大利" else binding.etRedPacketNote.text.toString())
        // uId was checked as non-empty by the button handler before the password prompt; amount
        // again comes from the total label, which mirrors the typed amount for type "3".
        params?.put("to_u_id", uId)
        params?.put("amount", binding.tvRedPacketTotalAmount.text.toString())
        params?.put("subsidy_rate", ratio)
        try {
            params?.put("pay_pwd", Md5.getMD516(password))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        context?.let {
            if (params != null) {
                OkClient.instance?.post2(params, "RedPacket/SendRed_Exclusive", object : OkClient.EntityCallBack<NewServiceModel>("SendRed_Exclusive", it, NewServiceModel::class.java) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if (it.status == "1") {
                                val data = EncryptUtil.httpdecrypt(it.data)
                                val model = Gson().fromJson(data, RedPacketModel::class.java)
                                EventBus.getDefault().post(RedPacketEvent())
                                startActivity(Intent(this@PutRedPacketActivity.context, ShareRedPacketActivity::class.java).putExtra("r_o_dh", model.r_o_dh))
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * 监听红包分享
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareEvent) {
       // Closes this screen once a ShareEvent arrives on the main thread, e.g. after the share
       // screen opened by a send reports back.
       finish()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs again whenever the activity returns to view, so the isRegistered check
        // stops a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onStart, so a finished screen no longer gets ShareEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPutRedBinding
        = ActivityPutRedBinding::inflate

}
