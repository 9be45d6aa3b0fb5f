/*
 * Collects a product's fields, main image, category and a list of detail rows, then submits them
 * as a new product or as an edit. Images come from the system photo picker and are uploaded at
 * once. The returned address goes either to the main image or to a new detail row, depending on
 * which button opened the picker. Text rows are written in AddTextActivity and come back through
 * AddTextEvent, so the screen registers with EventBus in initData and unregisters in onDestroy.
 * Categories are fetched on open, and the category picker has nothing to show until they arrive.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.AddStoreDetailAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAddStoreBinding
import com.example.gexiaotu.event.AddShopEvent
import com.example.gexiaotu.event.AddTextEvent
import com.example.gexiaotu.model.ClassifyListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.model.ShopManageModel
import com.example.gexiaotu.myUtils.BitmapManage
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.myUtils.KeyBoardUtils
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.clickWithTrigger
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 添加 / 编辑店铺商城的商品。ShopManageActivity 打开时 extra "isModify" 为 true 表示编辑，
 * 此时 "model" 为要编辑的商品。提交成功后发 AddShopEvent 让商品管理页刷新。
 */
class AddStoreActivity : BaseActivity<ActivityAddStoreBinding>() {
    /**
     * Read from the extra in initData; it also picks the submit endpoint, decides whether "id" is
     * sent and chooses the success toast.
     */
    private var isModify = false
    private var model: ShopManageModel.LDtProdBean? = null
    //商品主图
    private var url = ""
    //商品分类
    private var cateID = ""
    private val classList = ArrayList<ClassifyListModel.LClassifyBean>()
    /**
     * Detail rows in display order; after every change the adapter is given this same list again,
     * and the list is handed to the submit callback.
     */
    private val detailList = ArrayList<ShopManageModel.LDtProdBean.DetailsBean>()
    private val mAdapter = AddStoreDetailAdapter()
    //选的图片是详情图片还是主图
    private var isDetailImage = false
    /**
     * Assigned in initData; registerForActivityResult must be called before the activity is
     * started.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddStoreBinding = ActivityAddStoreBinding::inflate

    override fun initData() {
        isModify = intent.getBooleanExtra("isModify", false)
        model = intent.getSerializableExtra("model") as ShopManageModel.LDtProdBean?
        binding.title.tvTitle.text = if (isModify) "编辑商品" else "添加商品"
        binding.btnAdd.text = "提交"
        binding.tvSubsidy.text = "请选择商品分类"
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = mAdapter

        // The picker returns null when the user backs out, and then nothing is uploaded.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // use closes the stream after decoding; BitmapManage turns the bitmap into the
                // string that is uploaded.
                val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                UploadImg(BitmapManage.bitmapToString(bitmap))
            }
        }
        if (isModify) {
            // Fields are filled only when editing and a model came with the intent.
            model?.let { setModel(it) }
        }
        EventBus.getDefault().register(this)
        initListener()
        getClassify()
    }

    private fun setModel(item: ShopManageModel.LDtProdBean) {
        binding.etName.setText(item.l_name)
        binding.etSpecification.setText(item.l_key)
        binding.etPrice.setText(item.l_yj)
        binding.etSellingPrice.setText(item.l_danjia)
        binding.etInventory.setText(item.e_num)
        binding.etDeliveryFees.setText(item.l_yf)
        // Only the value 1 checks a box, so 0 or any other value leaves it clear.
        binding.checkbox.isChecked = item.is_delivery == 1
        binding.checkbox2.isChecked = item.is_exchange == 1
        // A missing category becomes empty, which the submit check treats as not chosen.
        cateID = item.cateID ?: ""
        if (!item.cateName.isNullOrEmpty()) binding.tvSubsidy.text = item.cateName
        url = item.l_pic1 ?: ""
        if (url.isNotEmpty()) GlideUtils.loadImage(context, url, binding.shopLogo)
        // Existing rows are copied into detailList, so removals and edits work on this screen's
        // own list.
        item.details?.let { detailList.addAll(it) }
        mAdapter.setList(detailList)
    }

    private fun initListener() {
        binding.title.ivBack.setOnClickListener { finish() }
        binding.shopLogo.setOnClickListener {
            isDetailImage = false
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.tvSubsidy.setOnClickListener { showClassPicker() }
        // 详情：添加图片
        binding.ivTool1.setOnClickListener {
            isDetailImage = true
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        // 详情：添加文字
        binding.ivTool2.setOnClickListener {
            // Passing the current size as position makes onEvent append the returned text as a new
            // row; e.g. with three rows, position 3 is not below the size.
            startActivity(Intent(context, AddTextActivity::class.java).putExtra("word", "").putExtra("position", detailList.size))
        }
        mAdapter.addChildClickViewIds(R.id.iv_edit)
        // Text rows open AddTextActivity with their own index, so the result overwrites that row;
        // any other row is removed at once.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit) {
                // 文字行去编辑，其他行删除
                if (detailList[position].typeName == "word") {
                    startActivity(Intent(context, AddTextActivity::class.java)
                        .putExtra("word", detailList[position].contents)
                        .putExtra("position", position))
                } else {
                    detailList.removeAt(position)
                    mAdapter.setList(detailList)
                }
            }
        }
        // Checks run in order and stop at the first failure, so only one toast shows; the delivery
        // fee is required only when the delivery box is checked.
        binding.btnAdd.clickWithTrigger {
            if (url.isEmpty()) {
                ToastUtil.showShort(context, "请上传商品图片")
                return@clickWithTrigger
            }
            if (binding.etName.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入商品名称")
                return@clickWithTrigger
            }
            if (binding.etSpecification.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入商品规格")
                return@clickWithTrigger
            }
            if (binding.etPrice.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入商品原价")
                return@clickWithTrigger
            }
            if (binding.etSellingPrice.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入商品售价")
                return@clickWithTrigger
            }
            if (binding.etInventory.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入商品库存")
                return@clickWithTrigger
            }
            if (cateID.isEmpty()) {
                ToastUtil.showShort(context, "请选择商品分类")
                return@clickWithTrigger
            }
            if (binding.checkbox.isChecked && binding.etDeliveryFees.text.isEmpty()) {
                ToastUtil.showShort(context, "请输入运费")
                return@clickWithTrigger
            }
            submit()
        }
    }

    private fun showClassPicker() {
        KeyBoardUtils.hideKeyboard(binding.tvSubsidy)
        // classList stays empty until getClassify's reply arrives, and also when that reply lists
        // no categories.
        if (classList.isEmpty()) {
            ToastUtil.showShort(context, "请先添加商品分类")
            return
        }
        val classItem = ArrayList<String>()
        for (item in classList) {
            // A null name shows as the text "null" through toString.
            classItem.add(item.cateName.toString())
        }
        val pvClass = OptionsPickerBuilder(context) { options1, _, _, _ ->
            binding.tvSubsidy.text = classItem[options1]
            // One index serves both lists because classItem was built from classList in the same
            // order.
            cateID = classList[options1].id.toString()
        }.setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setOutSideCancelable(false)
            .setSubmitColor(Color.parseColor("#FFD400"))
            .setCancelColor(Color.parseColor("#cccccc"))
            .build<String>()
        // Only the first column is used; the other two are null.
        pvClass.setNPicker(classItem, null, null)
        pvClass.show()
    }

    private fun getClassify() {
        // When no params are available the request is skipped without a message.
        val params = OkClient.paramsInstance.params ?: return
        OkClient.getInstance()?.post(params, "DtShop/GetClassify",
            object : OkClient.EntityCallBack<NewServiceModel>("GetClassify", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        // The reply's data is decrypted before Gson parses it; the old list is
                        // cleared first, so a repeated call does not duplicate entries.
                        val classify = Gson().fromJson(EncryptUtil.httpdecrypt(body.data), ClassifyListModel::class.java)
                        classList.clear()
                        classify.l_Classify?.let { classList.addAll(it) }
                    }
                }
            })
    }

    private fun UploadImg(imgData: String) {
        val params = OkClient.paramsInstance.params ?: return
        params.put("base64Data", imgData)
        OkClient.getInstance()?.post(params, "DtShop/UploadImg",
            object : OkClient.EntityCallBack<NewServiceModel>("UploadImg", context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        val info = EncryptUtil.httpdecrypt(body.data)
                        // 返回的是带引号的图片地址
                        val imageUrl = info?.substring(1, info.length - 1).toString()
                        // isDetailImage was set by the button that opened the picker, so one
                        // upload path serves both targets.
                        if (isDetailImage) {
                            detailList.add(ShopManageModel.LDtProdBean.DetailsBean().apply {
                                typeName = "img"
                                fileUrl = imageUrl
                                firstImg = imageUrl
                            })
                            mAdapter.setList(detailList)
                        } else {
                            url = imageUrl
                            GlideUtils.loadImage(context, url, binding.shopLogo)
                        }
                    }
                }
            })
    }

    private fun submit() {
        val params = OkClient.paramsInstance.params ?: return
        // Only edits send the id of the product being edited.
        if (isModify) params.put("id", model?.id)
        params.put("l_name", binding.etName.text.toString())
        params.put("l_pic1", url)
        params.put("l_key", binding.etSpecification.text.toString())
        params.put("l_yj", binding.etPrice.text.toString())
        params.put("l_danjia", binding.etSellingPrice.text.toString())
        params.put("e_num", binding.etInventory.text.toString())
        params.put("l_yf", binding.etDeliveryFees.text.toString())
        params.put("is_delivery", if (binding.checkbox.isChecked) "1" else "0")
        params.put("is_exchange", if (binding.checkbox2.isChecked) "1" else "0")
        params.put("cateID", cateID)
        // The same name is used as the endpoint suffix and as the callback's tag.
        val keyName = if (isModify) "EditMyProd" else "AddMyProd"
        OkClient.getInstance()?.post(params, "DtShop/$keyName",
            object : OkClient.EntityCallBack4<NewServiceModel>(keyName, "details", detailList, context, NewServiceModel::class.java) {
                override fun onSuccess(response: Response<NewServiceModel>?) {
                    super.onSuccess(response)
                    val body = response!!.body()
                    if (body != null && "1" == body.status) {
                        ToastUtil.showShort(context, if (isModify) "修改成功" else "添加成功")
                        // AddShopEvent lets listening screens refresh before this one closes.
                        EventBus.getDefault().post(AddShopEvent())
                        finish()
                    }
                }
            })
    }

    /**
     * AddTextActivity 编辑完的文字：position 为已有行则修改，否则新加一行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddTextEvent) {
        // An index below the size edits that row even when the new text is empty; a new row is
        // added only for non-empty text.
        if (event.position < detailList.size) {
            detailList[event.position].contents = event.string
        } else if (event.string.isNotEmpty()) {
            detailList.add(ShopManageModel.LDtProdBean.DetailsBean().apply {
                typeName = "word"
                contents = event.string
            })
        }
        mAdapter.setList(detailList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register in initData, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this)
    }
}
