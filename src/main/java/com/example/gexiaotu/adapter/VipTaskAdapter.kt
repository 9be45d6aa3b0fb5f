/*
 * Binds one upgrade condition per row, showing the name, a progress label and a done or not-done
 * label. Whether the row is last and its condit_logic decide between the choose image and the huo
 * view. A single style index, set through setPosition and shared by all rows, picks the label
 * background and choose image. That index is read only while binding, so it must be set before
 * data is supplied or refreshed for rows to use it.
 */
package com.example.gexiaotu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.BusinessCenterModel

class VipTaskAdapter : BaseQuickAdapter<BusinessCenterModel.UpConditBean.ChildrenBean, BaseViewHolder>(R.layout.vip_task_item), LoadMoreModule {
    /**
     * Style index read by every convert call. Values 0 to 4 have a style, and any other value
     * leaves background and choose image as last bound.
     */
    private var position = 0
    fun setPosition(position: Int) { this.position = position }
    override fun convert(holder: BaseViewHolder, item: BusinessCenterModel.UpConditBean.ChildrenBean) {
        // Progress reads like "进度(2/5)" for progress 2 and target 5. Only is_conplete "1" counts
        // as done.
        holder.setText(R.id.tv_awaken_title, item.condit_name)
            .setText(R.id.tv_awaken_num, "进度(${item.condit_progress}/${item.condit_target})")
            .setText(R.id.tv_awaken_type, if (item.is_conplete == "1") "已完成" else "未完成")
        try {
            // Compares against the data count, so with 3 items only the row at position 2 takes
            // the last-row branch.
            if (holder.layoutPosition + 1 == getDefItemCount()) {
                // On the last row, "或" shows the choose image. Both choose and huo are hidden when
                // the logic is anything else.
                if (item.condit_logic == "或") {
                    holder.setVisible(R.id.choose, true).setGone(R.id.huo, true)
                } else {
                    holder.setGone(R.id.choose, true).setGone(R.id.huo, true)
                }
            } else {
                if (item.condit_logic == "或") {
                    // Between rows, "或" shows huo. Otherwise huo becomes INVISIBLE, keeping its
                    // space, while choose is GONE.
                    holder.setGone(R.id.choose, true).setVisible(R.id.huo, true)
                } else {
                    holder.setGone(R.id.choose, true).setVisible(R.id.huo, false)
                }
            }
        } catch (e: Exception) {
            // Any exception here is only printed, and binding carries on with the styling and
            // image below.
            e.printStackTrace()
        }
        when (position) {
            // Style 0 uses one background whatever is_conplete holds and sets no choose image.
            0 -> {
                holder.setBackgroundResource(
                    R.id.tv_awaken_type,
                    R.drawable.shape_solid_a3_corner_35
                )
            }
            1 -> {
                // Styles 1 to 4 each pair a not-done background ("0") and a done background with
                // their own choose image. Values other than "0" count as done here.
                holder.setBackgroundResource(
                    R.id.tv_awaken_type,
                    if (item.is_conplete == "0") R.drawable.shape_solid_a3_corner_35 else R.drawable.shape_solid_7a_corner_35
                ).setImageResource(R.id.choose, R.mipmap.choose_one)
            }
            2 -> {
                holder.setBackgroundResource(
                    R.id.tv_awaken_type,
                    if (item.is_conplete == "0") R.drawable.shape_solid_cb_corner_35 else R.drawable.shape_solid_97_corner_35
                ).setImageResource(R.id.choose, R.mipmap.choose_one_2)
            }
            3 -> {
                holder.setBackgroundResource(
                    R.id.tv_awaken_type,
                    if (item.is_conplete == "0") R.drawable.shape_solid_e0_corner_35 else R.drawable.shape_solid_c1_corner_35
                ).setImageResource(R.id.choose, R.mipmap.choose_one_3)
            }
            4 -> {
                holder.setBackgroundResource(
                    R.id.tv_awaken_type,
                    if (item.is_conplete == "0") R.drawable.shape_solid_88_corner_35 else R.drawable.shape_solid_12_corner_35
                ).setImageResource(R.id.choose, R.mipmap.choose_one_4)
            }
        }
        // Loads condit_img straight with Glide into iv_bot_1, using the adapter's context.
        val builder = Glide.with(context).load(item.condit_img)
        builder.into(holder.getView<ImageView>(R.id.iv_bot_1))
    }
}
