/*
 * Binds one shop per row of a load-more list. Each row gets text fields, three markers shown or
 * hidden by string flags, a background chosen by an adapter-wide type, five star icons from the
 * rating's first digit, and the logo through GlideUtils. convert reads type on every bind, so
 * setType must be called before rows are bound.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainShopListBean
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MainShopListAdapter : BaseQuickAdapter<MainShopListBean, BaseViewHolder>(R.layout.main_shop_list_item), LoadMoreModule {
    /**
     * This single value chooses the background for all rows. Null or any value but "1" gives the
     * white background.
     */
    private var type: String? = null;
    fun setType(type: String?) { this.type = type }

    override fun convert(holder: BaseViewHolder, item: MainShopListBean) {
        holder.setText(R.id.tv_product_name, item.shop_name)
            .setGone(R.id.iv_dian, item.is_drop == "0")
            .setGone(R.id.tv_quan, item.flag_voucher != "show")
            .setGone(R.id.tv_close, item.closeFlag == "1")
            .setText(R.id.tv_star, item.star_rate)
            .setText(R.id.tv_dis, item.dis)
            .setText(R.id.tv_address, item.address)
            .setText(R.id.tv_class, "${item.shop_class}  ${item.trade_name}")
            .setText(R.id.tv_bt, "补贴比列${item.subsidy_rate}%")
            .setBackgroundResource(
                R.id.ll, if (type == "1") {
                    R.drawable.shape_solid_main_shop_corner_5
                } else {
                    R.drawable.shape_solid_white_corner_5
                }
            )
        // Only the first character of star_rate is read, so "3.8" gives 3 lit stars. A null, empty
        // or non-digit rating throws.
        val substring = item.star_rate!!.substring(0, 1).toInt()
        holder.setImageResource(R.id.star_1, if (substring >= 1) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        holder.setImageResource(R.id.star_2, if (substring >= 2) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        holder.setImageResource(R.id.star_3, if (substring >= 3) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        holder.setImageResource(R.id.star_4, if (substring >= 4) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        // Star five needs exactly 5, while the others light at or above their number. A first
        // digit above 5 therefore lights four stars.
        holder.setImageResource(R.id.star_5, if (substring == 5) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        GlideUtils.loadImage(context, item.shop_logo, holder.getView<QMUIRadiusImageView>(R.id.iv_product))
    }

}
