/*
 * Renders sign-in calendar cells. An entry with a null or empty show_date collapses its date
 * block. Other entries show the date, a tv_double label that is hidden when multiple is "1", and
 * either a signed state or an unsigned state. In the unsigned state, the reward label depends on
 * whether the day has passed.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SignInfoModel
import java.util.Calendar

class DateAdapter : BaseQuickAdapter<SignInfoModel.InfoBean, BaseViewHolder>(R.layout.item_date) {

    override fun convert(holder: BaseViewHolder, item: SignInfoModel.InfoBean) {
        if(item.show_date==null||item.show_date!!.length==0){
            holder.setGone(R.id.ll_date,true)
        }else{
            holder.setGone(R.id.ll_date,false)
            holder.setText(R.id.tv_date,item.show_date)
            holder.setGone(R.id.tv_double,if (item.multiple=="1") true else false)
            if (item.is_sign=="1") {
                holder.
                setVisible(R.id.iv_sign,true).
                setGone(R.id.tv_integral,true).
                setTextColor(R.id.tv_double, Color.parseColor("#EC782F")).
                setBackgroundResource(R.id.ll_bg,R.drawable.shape_solid_sign_corner_5)
            }
            else {
                holder.setGone(R.id.iv_sign,true).
                setVisible(R.id.tv_integral,true).
                setTextColor(R.id.tv_double, Color.parseColor("#999999")).setBackgroundResource(R.id.ll_bg,
                    R.drawable.shape_solid_white_corner_5)
                // show_date is split on "." and its second part is read as a day number, so a date
                // without an integer second part throws. Only the day of month is compared: "6.12"
                // shows the past label on the 15th and "+amount" on the 10th.
                val day=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
                if (day>item.show_date!!.split(".")[1].toInt()){
                    holder.setText(R.id.tv_integral,"已过")
                    holder.setGone(R.id.tv_double,true)
                    holder.setTextColor(R.id.tv_integral, Color.parseColor("#999999"))
                }else{
                    holder.setText(R.id.tv_integral,"+${item.amount}")
                    holder.setTextColor(R.id.tv_integral, Color.parseColor("#333333"))
                }

            }
        }
    }

}
