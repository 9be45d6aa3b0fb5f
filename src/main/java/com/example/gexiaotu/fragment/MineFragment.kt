/*
 * Drives the shop-owner profile screen: it asks the server for the current account, decodes the
 * reply, fills the header views, and routes each menu row to its own activity. Both network calls
 * read the shared request params from OkClient, post them, and on status "1" decrypt the data
 * field with EncryptUtil before Gson parses it. The account load runs at start, on
 * pull-to-refresh, and whenever an AddShopEvent or EditUserEvent arrives. flagLeader is written by
 * the load and read by the bank-card and bind rows. The switch row can replace the stored login
 * and restart the app in the user home screen.
 */
package com.example.gexiaotu.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.gexiaotu.activity.BankCardActivity
import com.example.gexiaotu.activity.BindProgramsActivity
import com.example.gexiaotu.activity.BindWechatActivity
import com.example.gexiaotu.activity.DividendsActivity
import com.example.gexiaotu.activity.EditShopActivity
import com.example.gexiaotu.activity.SettingActivity
import com.example.gexiaotu.activity.ShareImageActivity
import com.example.gexiaotu.activity.UserHomeActivity
import com.example.gexiaotu.activity.VipListActivity
import com.example.gexiaotu.base.BaseFragment
import com.example.gexiaotu.databinding.FragmentMineBinding
import com.example.gexiaotu.event.AddShopEvent
import com.example.gexiaotu.event.EditUserEvent
import com.example.gexiaotu.model.GoUserInfo
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.UserInfo
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.StorageAppInfoUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Stays "" until the first successful load, so the bind row shows its toast until then. After
     * a load whose m_UserInfo is null it holds the text "null", because toString() on a null value
     * gives that text.
     */
    private var flagLeader = ""
    override fun initData(v: View) {
        // The header is set before the first load, so the refresh layout has it in place before
        // any refresh finishes.
        binding.srlRefresh.setRefreshHeader(ClassicsHeader(context))
        loadData()
        initListener()
    }

    private fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            loadData()
        }
        binding.ivEdit.setOnClickListener {
            startActivity(Intent(context, EditShopActivity::class.java))
        }
        binding.llVip.setOnClickListener {
            // The vip and fans rows open the same list screen and differ only by the "type" extra,
            // "1" or "2".
            startActivity(Intent(context, VipListActivity::class.java).putExtra("type","1"))
        }
        binding.llFans.setOnClickListener {
            startActivity(Intent(context, VipListActivity::class.java).putExtra("type","2"))
        }
        binding.llSetting.setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
        }
        binding.llShare.setOnClickListener {
            startActivity(Intent(context, ShareImageActivity::class.java))
        }
        binding.llEdit.setOnClickListener {
            startActivity(Intent(context, EditShopActivity::class.java))
        }
        binding.llDividends.setOnClickListener {
            startActivity(Intent(context, DividendsActivity::class.java))
        }
        binding.llBindBank.setOnClickListener {
            // Passes the raw leader flag, so the bank-card screen gets "" or "null" when no
            // successful load has set it.
            startActivity(Intent(context, BankCardActivity::class.java).putExtra("type",flagLeader))
        }
        binding.llHandoff.setOnClickListener {
         goUserInfo()
        }
        binding.llBind.setOnClickListener {
            // Any value other than the exact text "1", including "" and "null", shows a toast and
            // stops before navigation.
            if (flagLeader!="1"){
                ToastUtil.showShort(context,"该操作需要管理员权限")
                return@setOnClickListener
            }
            // The "bind" extra is "0" when tvPrograms is empty and "1" otherwise. For example, a
            // load with no relationUser name or head image clears the text, which gives "0".
            startActivity(Intent(context, BindProgramsActivity::class.java).putExtra("bind",if (binding.tvPrograms.text.isEmpty()) "0" else "1"))
        }
    }

    /**
     * Asks the server whether a linked user-side account exists. If it does, a confirm dialog
     * opens, and the stored session is swapped only after the user taps OK.
     */
    private fun goUserInfo(){
        val params = OkClient.getParamsInstance().params
        val mContext = context
        // Skips the request when the fragment is detached or no shared params are available.
        if (mContext == null||params==null) return
        val okClient = OkClient.getInstance()
        okClient?.post(params, "Agent/GoUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GoUserInfo",mContext,NewServiceModel::class.java) {

            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val model = response!!.body()
                if (model != null) {
                    if ("1" == model.status) {
                        val hexdecrypt = EncryptUtil.httpdecrypt(model.data)
                        val info = Gson().fromJson<GoUserInfo>(hexdecrypt, GoUserInfo::class.java)
                        // Anything other than isExist "1" ends here without a dialog or message.
                        if (info.isExist == "1") {
                            ViewUtils.showTipsDialog(context,true,"确定要切换成用户端吗？",object : ViewUtils.OnTipsDialogClickCallback {
                                override fun clickOk() {
                                    val uInfo = info.m_UserInfo
                                    // An account_bind of "0" first goes to WeChat binding with
                                    // type "bind". Any other value, null included, goes straight
                                    // to the user home screen.
                                    if (uInfo?.account_bind == "0"){
                                        startActivity(Intent().apply {
                                            // These writes run inside apply, so the new uid,
                                            // token, user flag "1" and empty shop_id are stored
                                            // before startActivity launches the binding screen.
                                            StorageAppInfoUtil.putInfo (context, "uid",uInfo?.id)
                                            StorageAppInfoUtil.putInfo (context, "token",uInfo?.token)
                                            StorageAppInfoUtil.putInfo (context, "user","1")
                                            StorageAppInfoUtil.putInfo (context, "shop_id","")
                                            setClass(context!!,BindWechatActivity::class.java).putExtra("type","bind")
                                        })
                                    }else{
                                        StorageAppInfoUtil.putInfo (context, "uid",uInfo?.id)
                                        StorageAppInfoUtil.putInfo (context, "token",uInfo?.token)
                                        StorageAppInfoUtil.putInfo (context, "user","1")
                                        StorageAppInfoUtil.putInfo (context, "shop_id","")
                                        val intent = Intent(context,
                                            UserHomeActivity::class.java)
                                        // NEW_TASK together with CLEAR_TASK clears the current
                                        // task, so back navigation cannot return to this shop-side
                                        // screen after the switch.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                        startActivity(intent)
                                    }
                                }

                            })
                        }
                    }
                }
            }
        })
    }
    /**
     * Fetches the account profile and fills the header. It also records flag_leader for the click
     * handlers, and the request is skipped when detached or missing params.
     */
    private fun loadData(){
            val params = OkClient.getParamsInstance().params
            val mContext = context
            if (mContext == null||params==null) return
            val okClient = OkClient.getInstance()
            okClient?.post(params, "Agent/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo",mContext,NewServiceModel::class.java) {

                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    // Finishes the refresh before the body is checked, so the spinner stops even
                    // when the status is not "1" or the body is null.
                    binding.srlRefresh.finishRefresh()
                    val model = response!!.body()
                    if (model != null) {
                        if ("1" == model.status) {
                            val hexdecrypt = EncryptUtil.httpdecrypt(model.data)
                            val info = Gson().fromJson<UserInfo>(hexdecrypt, UserInfo::class.java)
                            // flag_leader is converted with toString(), so flagLeader always ends
                            // up as a non-null string.
                            flagLeader = info.m_UserInfo?.flag_leader.toString()
                            binding.tvName.text = info.m_UserInfo?.shop_name
                            binding.tvPhone.text = info.m_UserInfo?.telephone
                            binding.tvVip.text = info.m_UserInfo?.members_count
                            binding.tvFans.text = info.m_UserInfo?.fans_count
                            // The text is cleared only when both u_name and u_headimgurl are null.
                            // Otherwise u_name is shown, and the bind row reads this text later.
                            binding.tvPrograms.text = if (info.m_UserInfo?.relationUser?.u_name==null&&info.m_UserInfo?.relationUser?.u_headimgurl==null) "" else info.m_UserInfo?.relationUser?.u_name
                            GlideUtils.loadImage(context,info.m_UserInfo?.shop_logo,binding.ivAvatar)
                        }
                    }
                }

                // Stops the refresh indicator on failure. The views keep whatever the last
                // successful load put there.
                override fun onError(response: Response<NewServiceModel>) {
                    super.onError(response)
                    binding.srlRefresh.finishRefresh()
                }

            })
    }
    /**
     * Both handlers run on the main thread, so loadData can update binding views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddShopEvent?) {
        loadData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EditUserEvent?) {
        loadData()
    }
    override fun onStart() {
        super.onStart()
        // The isRegistered guard stops a second registration each time the fragment restarts.
        // Registration then lasts until onDestroy, so events still reload data while the fragment
        // is stopped.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater,container,false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters once at destroy, which matches the single registration kept by the onStart
        // guard.
        EventBus.getDefault().unregister(this)
    }

}
