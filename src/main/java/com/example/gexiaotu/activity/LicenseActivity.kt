/*
 * Loads a merchant licence image from the "image_url" extra into the bound ImageView through
 * GlideUtils. Tapping the image opens the same URL in ImagePreview's viewer.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater

import cc.shinichi.library.ImagePreview

import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityLicenseBinding
import com.example.gexiaotu.myUtils.GlideUtils

class LicenseActivity : BaseActivity<ActivityLicenseBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLicenseBinding
        = ActivityLicenseBinding::inflate

    override fun initData() {
        binding.title.tvTitle.text = "商家资质许可证"
        binding.title.ivBack.setOnClickListener { finish() }
        GlideUtils.loadImage(context, intent.getStringExtra("image_url"), binding.imageLicense)
        binding.imageLicense.setOnClickListener {
            // The extra is read again on each tap. If it is missing, toString gives the text
            // "null" instead of throwing.
            ImagePreview.getInstance().setContext(context!!).setImage(
                intent.getStringExtra("image_url").toString(),
            ).start()
        }
    }
}
