/*
 * Lets the user choose between two options, face registration and a shared image. The add button
 * then opens the screen for the choice made.
 */
package com.example.gexiaotu.activity

import android.content.Intent
import android.view.LayoutInflater

import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityAgencyBinding

class AgencyActivity : BaseActivity<ActivityAgencyBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAgencyBinding {
        return ActivityAgencyBinding::inflate
    }

    /**
     * Holds "1" for face registration or "2" for the shared image. It starts at "1", so pressing
     * add without choosing opens face registration.
     */
    private var type = "1"
    override fun initData() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivFace.setOnClickListener {
            type="1"
            binding.ivFaceCheck.setImageResource(R.mipmap.iv_check)
            binding.ivShareCheck.setImageResource(R.mipmap.iv_uncheck)
        }
        binding.ivShare.setOnClickListener {
            type="2"
            binding.ivShareCheck.setImageResource(R.mipmap.iv_check)
            binding.ivFaceCheck.setImageResource(R.mipmap.iv_uncheck)
        }
        binding.btnAdd.setOnClickListener {
            // Any value other than "1" opens the shared image screen.
            if (type=="1"){
                startActivity(Intent(this,FaceRegisterAddActivity::class.java))
            }else{
                startActivity(Intent(this,UserShareImageActivity::class.java))
            }
        }
    }
}
