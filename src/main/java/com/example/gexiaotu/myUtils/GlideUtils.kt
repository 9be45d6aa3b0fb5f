package com.example.gexiaotu.myUtils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.gexiaotu.R

object GlideUtils {
    /** Loads a picture (URL, Uri, file or resource). Nothing happens without a context or once its activity is gone. */
    fun loadImage(context: Context?, url: Any?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context!!).load(url).into(imageView)
    }

    /** Loads an avatar cropped to a circle; the default head shows while loading and on failure. */
    fun loadAvatar(context: Context?, url: Any?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context!!).load(url)
            .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.mini_head).error(R.mipmap.mini_head))
            .into(imageView)
    }

    /** Loads an avatar as it is (not cropped), with the default head while loading and on failure. */
    fun loadAvatar2(context: Context?, url: Any?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context!!).load(url)
            .apply(RequestOptions().placeholder(R.mipmap.mini_head).error(R.mipmap.mini_head))
            .into(imageView)
    }

    private fun usable(context: Context?): Boolean {
        if (context == null) return false
        return !(context is Activity && (context.isFinishing || context.isDestroyed))
    }
}
