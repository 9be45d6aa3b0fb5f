/*
 * Binds one task per row. Each row shows the shop name, the remaining order count, the payment
 * amount, a position counter, and a nine-step progress strip whose icons come from pross_num.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserMainTaskModel

class MainTaskAdapter : BaseQuickAdapter<UserMainTaskModel, BaseViewHolder>(R.layout.main_task_item), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: UserMainTaskModel) {
        holder.setText(R.id.tv_name, "店铺名字：${item.shop_name}")
            .setText(R.id.tv_num, "${item.diff_num}单")
            .setText(R.id.tv_money, "${item.pay_amount}元")
            .setText(R.id.tv_point, "${holder.layoutPosition + 1}/${getDefItemCount()}")
        // pross_num must be a whole-number string; null or any other text throws.
        val int = item.pross_num!!.toInt()
        // Step k is reached when the count is at least k, so 4 lights steps 1 to 4. The end steps
        // use the red icon set, and step 9 needs exactly 9, so a count above 9 leaves it unlit. A
        // negative count lights only step 1.
        holder.setImageResource(R.id.iv_1, if (int == 0) R.mipmap.red_type_1 else R.mipmap.red_type_2)
            .setImageResource(R.id.iv_2, if (int > 1) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_3, if (int > 2) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_4, if (int > 3) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_5, if (int > 4) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_6, if (int > 5) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_7, if (int > 6) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_8, if (int > 7) R.mipmap.type_2 else R.mipmap.type_1)
            .setImageResource(R.id.iv_9, if (int == 9) R.mipmap.red_type_2 else R.mipmap.red_type_1)

    }



}
