/*
 * Shows the shop's codes as a scaled, swipeable carousel and lets the user save any card to the
 * gallery. initData wires the arrow, add and list buttons and a snapping scroll listener onto a
 * ScaleLayoutManager, then requests DtShop/GetShopQrcodeList. The encrypted reply is decrypted,
 * parsed and appended to mList, which feeds the adapter. A SetCodeEvent clears mList and
 * refetches. The activity stays registered with EventBus from onStart until onDestroy, and
 * long-pressing a card writes it to MediaStore as a JPEG.
 */
package com.example.gexiaotu.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.gexiaotu.R
import com.example.gexiaotu.adapter.NewCodeListAdapter
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityPayCodeBinding
import com.example.gexiaotu.event.SetCodeEvent
import com.example.gexiaotu.model.CodeListModel
import com.example.gexiaotu.model.NewServiceModel
import com.example.gexiaotu.myUtils.EncryptUtil
import com.example.gexiaotu.myUtils.ToastUtil
import com.example.gexiaotu.myUtils.okgo.OkClient
import com.example.gexiaotu.viewone.viewpager_layoutmanager.ScaleLayoutManager
import com.google.gson.Gson
import com.lzy.okgo.model.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 付款码
 */
class ShareCodeActivity : BaseActivity<ActivityPayCodeBinding>(), View.OnClickListener {

    /**
     * Holds the codes shown in the carousel. Fetches append to it, so it must be cleared before a
     * refetch, and its size decides which position counts as the last one.
     */
    private val mList = ArrayList<CodeListModel>()
    private var mAdapter = NewCodeListAdapter()
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPayCodeBinding {
        return ActivityPayCodeBinding::inflate
    }

    override fun initData() {
        // Cards are spaced by 10dp converted to pixels, shrink to 0.9 scale away from the centre,
        // and at most three are visible at once.
        val manager = ScaleLayoutManager.Builder(context, dp2px(context!!, 10f))
            .setMinScale(0.9F)
            .setMaxVisibleItemCount(3)
            .build()
        binding.tvRight.setOnClickListener { startActivity(Intent(context, CodeListActivity::class.java)) }
        binding.btnAdd.setOnClickListener { startActivity(Intent(context, SetCodeActivity::class.java).putExtra("add",true).putExtra("type","2")) }
        binding.ivCodeLeft.setOnClickListener {
            scrollToPreviousItem(manager, binding.recycler)
        }
        binding.ivCodeRight.setOnClickListener {
            scrollToAddPreviousItem(manager, binding.recycler)
        }
        getShopQrcodeList()
        binding.recycler.layoutManager = manager
        binding.recycler.adapter = mAdapter
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the view snaps to the manager's current card and the
                // indicator shows whether it is the first, last or a middle card. With a single
                // card, position 0 matches the first branch, so the left image is used.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.smoothScrollToPosition(manager.currentPosition)
                    val currentPosition = manager.currentPosition

                    if (currentPosition == 0) {
                        binding.ivType.setImageResource(R.mipmap.now_left)
                    } else if (currentPosition == mList.size - 1) {
                        binding.ivType.setImageResource(R.mipmap.now_right)
                    } else {
                        binding.ivType.setImageResource(R.mipmap.now_mid)
                    }
                }
            }
        })
        // Long-pressing a card saves the pressed item view as an image. Returning true consumes
        // the event.
        mAdapter.setOnItemLongClickListener { adapter, view, i ->
            saveImage(view)
            true
        }
    }

    /**
     * Rounds dp to whole pixels: at density 2.75, 10dp gives 27.5 + 0.5 = 28.0, so 28px.
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Moves the carousel one card back. At position 0 nothing happens.
     */
    private fun scrollToPreviousItem(
        layoutManager: ScaleLayoutManager,
        recyclerView: RecyclerView
    ) {
        val currentPosition = layoutManager.currentPosition
        if (currentPosition > 0) {
            val previousPosition = currentPosition - 1
            recyclerView.smoothScrollToPosition(previousPosition)
        }
    }

    /**
     * Moves one card forward, comparing against the last index. With 3 cards the last index is 2,
     * so nothing happens from position 2. An empty list gives -1, so no scroll is made.
     */
    private fun scrollToAddPreviousItem(
        layoutManager: ScaleLayoutManager,
        recyclerView: RecyclerView
    ) {
        val currentPosition = layoutManager.currentPosition
        val totalItemCount = mList.size - 1
        if (currentPosition < totalItemCount) {
            val previousPosition = currentPosition + 1
            recyclerView.smoothScrollToPosition(previousPosition)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }

    /**
     * Posts the shared parameters and, only when the reply status is "1", decrypts the data field
     * and parses it as a JSON array of CodeListModel. The result is appended to mList, which is
     * then handed to the adapter. Nothing is sent if context or params is null.
     */
    private fun getShopQrcodeList() {
        val params = OkClient.paramsInstance.params
        val context = context
        if (context != null && params != null) {
            OkClient.instance?.post(
                params,
                "DtShop/GetShopQrcodeList",
                object : OkClient.EntityCallBack<NewServiceModel>(
                    "GetShopQrcodeList",
                    context,
                    NewServiceModel::class.java
                ) {
                    override fun onSuccess(response: Response<NewServiceModel>?) {
                        super.onSuccess(response)
                        response!!.body()?.let {
                            if ("1" == it.status) {
                                val enData = EncryptUtil.httpdecrypt(it.data)
                                val module =
                                    Gson().fromJson(enData, Array<CodeListModel>::class.java)
                                val mData = module.toMutableList()
                                mList.addAll(mData)
                                mAdapter.setList(mList)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap, inserts an empty row into
     * external MediaStore images, and writes the bitmap there as a JPEG at quality 90. Each
     * outcome shows a toast and makes rlLayoutBackground visible. createBitmap throws if the view
     * has zero width or height.
     */
    private fun saveImage(itemView: View) {
        val bitmap = Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        itemView.draw(canvas)

        val contentResolver = context?.contentResolver
        if (contentResolver != null) {
            val contentValues = ContentValues()
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                contentResolver.openOutputStream(uri).use { outputStream ->
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)) {
                        ToastUtil.showShort(context, "保存成功！")
                        binding.rlLayoutBackground.visibility = View.VISIBLE
                    } else {
                        ToastUtil.showShort(context, "保存失败！")
                        binding.rlLayoutBackground.visibility = View.VISIBLE
                    }
                }
            } else {
                ToastUtil.showShort(context, "保存失败！")
                binding.rlLayoutBackground.visibility = View.VISIBLE
            }
        } else {
            ToastUtil.showShort(context, "保存失败！")
            binding.rlLayoutBackground.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on the main thread. Clearing first keeps the refetched codes from being appended after
     * the old ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetCodeEvent) {
        mList.clear()
        getShopQrcodeList()
    }

    /**
     * onStart runs each time the activity returns to the foreground, so this check keeps it from
     * registering twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
