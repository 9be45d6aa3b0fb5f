/*
 * Fills each shop row from a MyShopListModel, choosing labels, icons and buttons from
 * approve_state, the shop's flags and the adapter-wide type string. setType only stores the type
 * and convert reads it on each bind, so rows already on screen change only when they are bound
 * again.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MyShopListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MyShopListAdapter : BaseQuickAdapter<MyShopListModel, BaseViewHolder>(R.layout.my_shop_list_item),LoadMoreModule {

    /**
     * In convert, "0" allows the share, splits and edit controls for approved shops and shows the
     * share and splits icons by their flags. "1" hides the address and allows the level icon. Any
     * other value, null included, hides all of these but still shows a non-empty address.
     */
    private var type:String?=null
    fun setType(type: String?) { this.type = type }
    override fun convert(holder: BaseViewHolder, item: MyShopListModel) {
        holder.setText(R.id.tv_shop_name,item.shop_name)
            .setText(R.id.tv_shop_owner_name,"姓名："+item.linkname)
            .setText(R.id.tv_shop_phone,"手机号："+item.telephone)
            .setGone(R.id.ll_shop_tags,item.approve_state!=2)
            .setText(R.id.tv_shop_money,"￥${item.total_pay}")
            .setText(R.id.tv_shop_tag_1,"${item.subsidy_rate}%")
            .setGone(R.id.iv_shop_bind,item.qrcode_flag!=0)
            .setGone(R.id.iv_shop_add,item.approve_state==1||item.approve_state==2)
            .setGone(R.id.tv_error_message,item.approve_state!=3)
            .setText(R.id.tv_error_message,item.approve_note)
            .setText(R.id.tv_shop_tag_2,"${item.nums}笔")
            .setGone(R.id.ll_shop_address,type=="1")

        if (type=="0"){
            holder.setGone(R.id.btn_shop_share,item.approve_state!=2)
                .setGone(R.id.btn_share_splits,item.approve_state!=2)
                .setGone(R.id.iv_shop_edit,item.approve_state!=2)
        }else{
            holder.setGone(R.id.btn_shop_share,true)
                .setGone(R.id.btn_share_splits,true)
                .setGone(R.id.iv_shop_edit,true)
        }

        // Both branches set visibility because a recycled holder would otherwise keep the state of
        // the row it last showed.
        if (item.u_fig==1&&type=="1"){
            holder.setVisible(R.id.iv_shop_level,true)
        }else{
            holder.setGone(R.id.iv_shop_level,true)
        }
        if (item.share_flag==1&&type=="0"){
            holder.setVisible(R.id.iv_shop_share,true)
        }else{
            holder.setGone(R.id.iv_shop_share,true)
        }
        if (item.splits_flag==1&&type=="0"){
            holder.setVisible(R.id.iv_shop_splits,true)
        }else{
            holder.setGone(R.id.iv_shop_splits,true)
        }

        // States 0 to 3 set text, colour and background together. Any other value sets none of
        // them, so the label keeps what the holder last showed.
        when(item.approve_state){
            0->{
                holder.setText(R.id.tv_shop_type,"未认证")
                    .setTextColor(R.id.tv_shop_type, Color.parseColor("#999999"))
                        .setBackgroundResource(R.id.tv_shop_type, R.drawable.shape_solid_f2_corner_35)
            }
            1->{
                holder.setText(R.id.tv_shop_type,"审核中")
                    .setTextColor(R.id.tv_shop_type, Color.parseColor("#506AF6"))
                    .setBackgroundResource(R.id.tv_shop_type, R.drawable.shape_solid_e3_corner_35)
            }
            2->{
                holder.setText(R.id.tv_shop_type,"已认证")
                    .setTextColor(R.id.tv_shop_type, Color.parseColor("#CB680C"))
                    .setBackgroundResource(R.id.tv_shop_type, R.drawable.shape_solid_eb_corner_35)
            }
            3->{
                holder.setText(R.id.tv_shop_type,"认证驳回")
                    .setTextColor(R.id.tv_shop_type, Color.parseColor("#CE1010"))
                    .setBackgroundResource(R.id.tv_shop_type, R.drawable.shape_solid_e6_corner_35)
            }
        }

        if(item.create_time.isNullOrEmpty()){
            holder.setGone(R.id.tv_shop_time,true)
        }else{
            holder.setVisible(R.id.tv_shop_time,true)
                .setText(R.id.tv_shop_time,"入驻时间：${item.create_time}")
        }

        // This check runs after the earlier ll_shop_address setting and decides the final address
        // visibility: an empty or null address, or type "1", hides it.
        if(item.address.isNullOrEmpty()||type=="1"){
            holder.setGone(R.id.ll_shop_address,true)
        }else{
            holder.setVisible(R.id.ll_shop_address,true)
                .setText(R.id.tv_shop_address,item.address)
        }

        GlideUtils.loadImage(context,item.shop_logo,holder.getView<QMUIRadiusImageView>(R.id.iv_shop_avatar))
    }
}
