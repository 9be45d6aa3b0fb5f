/*
 * Renders each GameRecordListModel as a game_record_list_item row. The record's is_clock state
 * chooses the status text, its colour, and whether a gain or loss amount is shown. The period,
 * time and stake are shown for every row.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GameRecordListModel

class GameRecordListAdapter : BaseQuickAdapter<GameRecordListModel, BaseViewHolder>(R.layout.game_record_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameRecordListModel) {

        // Only 0, 1 and 2 are handled; any other value leaves the status views and ll_get as the
        // recycled row last set them.
        when (item.is_clock) {
            0 -> {
                // State 0 means waiting: a gold status colour, and ll_get is hidden because
                // nothing has been won or lost yet.
                holder.setText(R.id.tv_type, "等待打卡").setTextColor(R.id.tv_type, Color.parseColor("#DEA509"))
                        .setGone(R.id.ll_get, true)
            }
            1 -> {
                // State 1 shows ll_get with a label meaning gained, followed by reward_amount.
                holder.setText(R.id.tv_type, "打卡成功").setTextColor(R.id.tv_type, Color.parseColor("#B71C1C"))
                        .setVisible(R.id.ll_get, true).setText(R.id.tv_get_type, "获得")
                        .setText(R.id.tv_get, item.reward_amount)
            }
            2 -> {
                // State 2 shows ll_get in grey with a label meaning lost, followed by loss_amount.
                holder.setText(R.id.tv_type, "打卡失败").setTextColor(R.id.tv_type, Color.parseColor("#AAAAAA"))
                        .setVisible(R.id.ll_get, true).setText(R.id.tv_get_type, "损失")
                        .setText(R.id.tv_get, item.loss_amount)
            }
        }

        // c_id becomes the period label, so 7 shows as 第7期.
        holder.setText(R.id.tv_day, "第${item.c_id}期").setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_put, item.joint_amount)
    }
}
