/*
 * Feeds a banner with image URLs: each page is a plain ImageView created in code that fills its
 * parent and centre-crops, and each bind loads the URL into it with Glide.
 */
package com.example.gexiaotu.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(imageUrls: List<String>) :
    BannerAdapter<String, ImageAdapter.ImageHolder>(imageUrls) {
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always passes an ImageView as the holder's root
         * view.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // parent is asserted non-null, so a null parent throws NullPointerException here.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Passing itemView to Glide.with ties the load to the lifecycle of whatever hosts that
        // view.
        Glide.with(holder.itemView)
            .load(data)
            .into(holder.imageView)
    }
}
