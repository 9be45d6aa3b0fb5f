/*
 * Binds a pin product row: up to four participant avatars chosen by userIngCount and loaded with
 * Picasso from userIngImgs, then name, prices and reward texts, then the product picture through
 * GlideUtils. Rows are recycled, so in the 1..4 case slots past the count are reset before the new
 * images load.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PinListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.squareup.picasso.Picasso

class PinShopListAdapter : BaseQuickAdapter<PinListModel, BaseViewHolder>(R.layout.pin_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PinListModel) {

        // Zero shows the placeholder in all four slots, 1..4 loads that many URLs, and any other
        // count tries to load all four.
        when {
            item.userIngCount == 0 -> {
                holder.setImageResource(R.id.iv_head, R.mipmap.mini_head)
                holder.setImageResource(R.id.iv_head_2, R.mipmap.mini_head)
                holder.setImageResource(R.id.iv_head_3, R.mipmap.mini_head)
                holder.setImageResource(R.id.iv_head_4, R.mipmap.mini_head)
            }
            item.userIngCount in 1..4 -> {
                val heads = listOf(R.id.iv_head, R.id.iv_head_2, R.id.iv_head_3, R.id.iv_head_4)
                // For example, a count of 2 resets indexes 2 and 3 (iv_head_3, iv_head_4): their
                // pending Picasso requests are cancelled and the placeholder is set, so an image
                // requested for an earlier row bound to this holder cannot land there later.
                for (index in item.userIngCount until 4) {
                    Picasso.get().cancelRequest(holder.getView(heads[index]) as QMUIRadiusImageView)
                    holder.setImageResource(heads[index], R.mipmap.mini_head)
                }
                // A null userIngImgs or a list shorter than the count throws inside the loop. The
                // exception is printed, loading stops at that slot, and that slot and any later
                // ones below the count keep what they showed before.
                try {
                    for (index in 0 until item.userIngCount) {
                        val itemId = when (index) {
                            0 -> R.id.iv_head
                            1 -> R.id.iv_head_2
                            2 -> R.id.iv_head_3
                            3 -> R.id.iv_head_4
                            else -> throw IndexOutOfBoundsException("userIngCount 超出了预期范围")
                        }
                        val userImg = item.userIngImgs!![index]
                        // An empty URL is skipped, so that slot keeps its current image.
                        if (userImg.isNotEmpty()) {
                            Picasso.get().load(userImg).into(holder.getView(itemId) as QMUIRadiusImageView)
                        }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // Negative counts and counts above four only fill the four available avatars
                for (index in 0 until 4) {
                    // Each failure breaks out of the loop. With two URLs, iv_head and iv_head_2
                    // load, index 2 throws, and the last two slots are left as they were, since
                    // this branch neither cancels nor resets.
                    try {
                        val itemId = when (index) {
                            0 -> R.id.iv_head
                            1 -> R.id.iv_head_2
                            2 -> R.id.iv_head_3
                            3 -> R.id.iv_head_4
                            else -> throw IndexOutOfBoundsException("userIngCount 超出了预期范围")
                        }
                        val userImg = item.userIngImgs!![index]
                        if (userImg.isNotEmpty()) {
                            Picasso.get().load(userImg).into(holder.getView(itemId) as QMUIRadiusImageView)
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        break
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                        break
                    } catch (e: Exception) {
                        e.printStackTrace()
                        break
                    }
                }
            }
        }

        // Both prices get a "¥" prefix. reward_owner fills the 拼中 (积分) line and reward fills the
        // 未拼中 (消费券) line.
        holder.setText(R.id.tv_product_name, item.l_name)
            .setText(R.id.tv_z_price, "¥" + item.l_danjia)
            .setText(R.id.tv_real_price, "¥" + item.l_yj)
            .setText(R.id.tv_price, "拼中得" + item.reward_owner + "积分")
            .setText(R.id.tv_unit_price, "未拼中得" + item.reward + "消费券")
            .setText(R.id.tv_detail, item.reward_desc)
        // l_pic1 is used when it is non-null and non-empty; otherwise l_pic is loaded.
        if (item.l_pic1 != null && item.l_pic1?.length != 0) {
            GlideUtils.loadImage(context, item.l_pic1, holder.getView(R.id.iv_product) as QMUIRadiusImageView)
        } else {
            GlideUtils.loadImage(context, item.l_pic, holder.getView(R.id.iv_product) as QMUIRadiusImageView)
        }
    }


}
