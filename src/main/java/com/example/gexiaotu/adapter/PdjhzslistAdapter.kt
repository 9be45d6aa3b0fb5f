/*
 * A plain RecyclerView adapter that shows delivery entries from WuliuModel with their status,
 * names and product image. When bool is true it reports Int.MAX_VALUE items and maps each position
 * back onto the list with a modulo, so a scrolling view can cycle through the entries without end.
 * When bool is false it shows the list once.
 */
package com.example.gexiaotu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.gexiaotu.R
import com.example.gexiaotu.model.WuliuModel

class PdjhzslistAdapter(
    private val context: Context,
    private val listBeans: List<WuliuModel.LWuliuBean>,
    private val bool: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var map: HashMap<*, *> = HashMap<Any?, Any?>()
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdjh, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The modulo wraps the endless position: with 3 entries, position 7 shows entry 7 % 3 = 1.
        // In endless mode the list must not be empty, because a size of 0 makes the modulo divide
        // by zero. In finite mode an empty list reports 0 items, so this line is never reached.
        val listBean = listBeans[position % listBeans.size]
        (holder as ViewHolder).tvContent.text = listBean.status
        val deliverynames = listBean.deliverynames
        holder.tvName.text = deliverynames
        Glide.with(context).load(listBean.prod_pic).into(holder.ivShop)
    }

    override fun getItemCount(): Int {
        return if (bool) {
            Int.MAX_VALUE
        } else {
            listBeans.size
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Looks up the three child views once per inflated row, so onBindViewHolder only has to assign
     * content.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var ivShop: ImageView
        var tvContent: TextView

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            ivShop = itemView.findViewById(R.id.iv_shop)
            tvContent = itemView.findViewById(R.id.tv_content)
        }
    }
}
