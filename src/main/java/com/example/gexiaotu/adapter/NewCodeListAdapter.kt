/*
 * Binds each CodeListModel to a row with the code text, shop name, subsidy rate and default badge.
 * The badge is hidden unless is_default is "1". It also loads the shop logo and draws a QR code
 * for the item's url into a square view sized from the screen.
 */
package com.example.gexiaotu.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CodeListModel
import com.example.gexiaotu.myUtils.EncodingUtils
import com.example.gexiaotu.myUtils.GlideUtils

class NewCodeListAdapter : BaseQuickAdapter<CodeListModel, BaseViewHolder>(R.layout.new_code_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CodeListModel) {
        holder.setText(R.id.tv_code,item.qrcode)
            .setText(R.id.shop_name,item.shop_name)
            .setText(R.id.tv_subsidy,"扫码支付可享${item.subsidy_rate}%积分")
            .setGone(R.id.iv_default_code,item.is_default!="1")

        GlideUtils.loadAvatar(context,item.shop_logo,holder.getView(R.id.shop_logo))
        val view = holder.getView<ImageView>(R.id.iv_code)
        // Screen width is read on every bind. On a 1080-pixel-wide display the code view becomes
        // 540 by 540, and integer division drops any odd pixel.
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(outMetrics)
        // QR code view is sized to half the screen width
        val params = view.layoutParams
        params.width = outMetrics.widthPixels/2
        params.height = outMetrics.widthPixels/2
        view.layoutParams = params

        // The bitmap is requested at 200 by 200, whatever size the view was given above.
        view.setImageBitmap(EncodingUtils.createQRCode(item.url,200,200,context))
    }
}
