/*
 * Shows and edits the signed-in user's profile: name, phone, real-name status and avatar. initData
 * registers the photo picker and then loads the profile. A picked image is Base64-style encoded
 * through BitmapManage and uploaded. Name edits go through a dialog and then a request. Successful
 * edits post EditUserEvent so other screens can refresh. An AuthEvent received while registered
 * reloads the profile, which keeps the status label current after verification.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson.JSONObject
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityUserSettingBinding
import com.example.gexiaotu.event.AuthEvent
import com.example.gexiaotu.event.EditUserEvent
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.NewUserInfo
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.ViewUtils
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserSettingActivity : BaseActivity<ActivityUserSettingBinding>(), View.OnClickListener {

    @JvmField
    var url: String = ""
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    override fun getBindingInflater(): (LayoutInflater) -> ActivityUserSettingBinding = ActivityUserSettingBinding::inflate

    override fun initData() {
        binding.titleBar.tvTitle.text = "编辑"
        // 初始化 ActivityResultLauncher
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // 处理返回的图片 Uri
            uri?.let {
                handleSelectedImage(it)
            }
        }
        loadData()
    }

    private fun handleSelectedImage(uri: Uri) {
        uri.let {
            // Keeps read access to the chosen image beyond the picker callback.
            contentResolver.takePersistableUriPermission(it, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // use closes the stream even if decoding throws; decodeStream yields null for data it
            // cannot decode.
            val bitmap = contentResolver.openInputStream(it).use { stream -> BitmapFactory.decodeStream(stream) }
            val img = BitmapManage.bitmapToString(bitmap)
            UploadImg(img)
        }
    }


    /**
     * Sends only the common request params and, on status "1", decrypts the payload and fills the
     * labels; any other status leaves the screen as it was.
     */
    private fun loadData() {
        val params = OkClient.paramsInstance.params
        val ctx = context ?: return
        if (params != null) OkClient.getInstance()?.post2(params, "LoginRegist/GetUserInfo", object : OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", ctx, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status) {
                    val userInfo = JSONObject.parseObject(EncryptUtil.httpdecrypt(body.data), NewUserInfo::class.java)
                    binding.tvName.text = userInfo.m_UserInfo?.u_name
                    binding.tvPhone.text = userInfo.m_UserInfo?.u_sj
                    // This label text is later compared in onClick to choose between the
                    // verification and already-verified screens, so the two strings must stay in
                    // step.
                    binding.tvAuth.text = if ("1" == userInfo.m_UserInfo?.realAuth) "已实名" else "未实名"
                    url = userInfo.m_UserInfo?.u_headimgurl.toString()
                    GlideUtils.loadAvatar(context, userInfo.m_UserInfo?.u_headimgurl, binding.iv1)
                }
            }
        })
    }

    /**
     * Adds the encoded image under u_headimgurl and, on success, switches the avatar to the
     * address the server returns.
     */
    private fun UploadImg(img: String) {
        val params = OkClient.paramsInstance.params
        params?.put("u_headimgurl", img)
        val ctx = context ?: return
        if (params != null) OkClient.getInstance()?.post2(params, "UserInfo/UploadHeadImg", object : OkClient.EntityCallBack<NewServiceModel>("UploadHeadImg", ctx, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status) {
                    val data = EncryptUtil.httpdecrypt(body.data)
                    // Drops the first and last characters of the decrypted text before using it as
                    // the address, e.g. a 12-character reply yields the middle 10.
                    url = data?.substring(1, data.length - 1).toString()
                    GlideUtils.loadAvatar(context, url, binding.iv1)
                    EventBus.getDefault().post(EditUserEvent())
                }
            }
        })
    }

    /**
     * Sends whatever the name label currently shows, so the label must be updated before this is
     * called.
     */
    private fun editUserName() {
        val params = OkClient.paramsInstance.params
        params?.put("u_name", binding.tvName.text.toString())
        val ctx = context ?: return
        if (params != null) OkClient.getInstance()?.post2(params, "UserInfo/EditUserName", object : OkClient.EntityCallBack<NewServiceModel>("EditUserName", ctx, NewServiceModel::class.java) {
            override fun onSuccess(response: Response<NewServiceModel>?) {
                super.onSuccess(response)
                val body = response!!.body()
                if (body != null && "1" == body.status) {
                    ToastUtil.showShort(context, "修改成功")
                    EventBus.getDefault().post(EditUserEvent())
                }
            }
        })
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.iv_back) finish()
        else if (id == R.id.iv_1) {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))

        } else if (id == R.id.ll_auth) {
            if (binding.tvAuth.text.toString() == "未实名"){
                startActivity(Intent(context, AuthActivity::class.java))
            } else {
                startActivity(Intent(context, AuthFinalActivity::class.java))
            }
        } else if (id == R.id.tv_name) {
            ViewUtils.showChoseDialog01(context,true, object : ViewUtils.OnEditDialogClickCallback{
                override fun clickEditOk(name: String) {
                    // Sets the label first because editUserName reads the new name from it; the
                    // label keeps the new text even if the request then fails.
                    binding.tvName.text = name
                    editUserName()
                }

                override fun clickCancel() {

                }

            })
        } else if (id == R.id.ll_phone) {
            startActivity(Intent(context, ChangePhoneActivity::class.java))
        } else if (id == R.id.btn_confirm) finish()
    }

    /**
     * Reloads the profile on the main thread so the real-name label reflects a finished
     * verification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AuthEvent?) {
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen returns to the foreground, and EventBus rejects a
        // second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }
}
