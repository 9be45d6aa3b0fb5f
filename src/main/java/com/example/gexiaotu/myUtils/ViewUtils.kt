/*
 * Builds and shows the app's modal dialogs, plus a few screen and transition helpers, from one
 * singleton that keeps no state between calls. Each show method creates a Dialog with a custom
 * style, sets a fixed layout, fills its views from the arguments, wires click listeners, calls
 * show() and returns the dialog so the caller can dismiss it later. Button listeners dismiss first
 * and only then call the matching method of one of the three callback interfaces, so the dialog is
 * already closing when caller code runs. Close icons, the back key and outside touches (when
 * allowed) dismiss without reaching any callback.
 */
package com.example.gexiaotu.myUtils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.example.gexiaotu.R
import com.example.gexiaotu.activity.NewWebViewActivity
import com.example.gexiaotu.viewone.CustomCountDownTimerView2
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar

object ViewUtils {

    private val toast: Toast? = null

    /**
     * Builds a loading dialog but does not show it; the caller must call show() and later
     * dismiss() on the result. The progress ring is tinted black and msg goes into the tip text.
     * isCancel controls whether the back key can close it.
     */
    fun  createLoadingDialog(context: Context?, msg: String?, isCancel: Boolean): Dialog {


        // Inflated with a null parent, so the root's XML layout params are not applied; the
        // explicit WRAP_CONTENT params passed to setContentView below size the content instead.
        var view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null) // 加载布局
        var layout1 = view.findViewById<LinearLayout>(R.id.dialog_view) // 加载布局
        var img = view.findViewById<CircleProgressBar>(R.id.img)
        var tipText = view.findViewById<TextView>(R.id.tipTextView)
        img.setColorSchemeResources( R.color.black)
        tipText.text = msg // 设置加载信息

        // A null context fails here at the latest, through the !! assertion, so callers must pass
        // a live Context.
        var loadingDialog = Dialog(context!!,R.style.transparentBackDialog) // 创建自定义样式dialog
        loadingDialog.setCancelable(isCancel)
        // Only the inner dialog_view container is set as content, not the inflated root, and it is
        // wrapped to its own size inside the transparent-background style.
        loadingDialog.setContentView(layout1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)) // 设置布局
        return loadingDialog
    }

    /**
     * Per the Android rule, overridePendingTransition only takes effect right after startActivity
     * or finish, so call this immediately after starting the next activity; the new screen slides
     * in from the left.
     */
    fun overridePendingTransitionCome(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    /**
     * Applies the left-slide animation to a just-started activity and then finishes the current
     * one, so the caller should have called startActivity just before this.
     */
    fun overridePendingTransitionComeFinish(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        activity.finish()
    }

    /**
     * Finishes first and then sets the right-slide animation, which is the order the platform
     * needs for the animation to apply to this close.
     */
    fun overridePendingTransitionBack(activity: Activity) {
        activity.finish()
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }
    /**
     * Callback for dialogs that return text: clickEditOk gets the EditText content. clickCancel is
     * called only by showChoseDialog01; the other users never call it.
     */
    interface OnEditDialogClickCallback{
        fun clickEditOk(name:String)
        fun clickCancel()
    }
    /**
     * Single-button callback; clickOk runs after the dialog is dismissed by its confirm control.
     */
    interface OnTipsDialogClickCallback{
        fun clickOk()
    }
    /**
     * Two-button callback used by the confirm/cancel dialogs; both methods run after dismiss.
     */
    interface OnChoseDialogClickCallback{
        fun clickOk()
        fun clickCancel()
    }



    //编辑昵称弹窗
    fun showChoseDialog01(context: Context?, isCanceledOnTouchOutside:Boolean, onChoseDialogClickCallback: OnEditDialogClickCallback?): Dialog {
        // Shows the nickname edit dialog. With a null callback, both buttons only dismiss. The
        // agree button passes the raw, untrimmed text, which may be empty, because there is no
        // check here, unlike showAddShopDialog.
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.edit_name_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val bt_agree = dialog.findViewById<Button>(R.id.bt_agree)
        val bt_close = dialog.findViewById<Button>(R.id.bt_close)
        var et_name = dialog.findViewById<EditText>(R.id.et_name)
        // The close button maps to clickCancel, so the caller can tell an explicit cancel from a
        // back-key or outside-touch dismissal, which call nothing.
        bt_close.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickCancel()
            }else{
                dialog.dismiss()
            }
        }
        // The EditText is read when the button is tapped, not when the dialog is built, so the
        // callback gets whatever the user typed.
        bt_agree.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickEditOk(et_name.text.toString())
            }else{
                dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Shows text in tv_code with two action buttons and an icon. tv_ok leads to clickOk and
     * tv_close to clickCancel, while iv_close only dismisses.
     */
    fun showPinTipsDialog(context: Context?, isCanceledOnTouchOutside:Boolean, text:String,onChoseDialogClickCallback: OnChoseDialogClickCallback?): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.pin_tips_dialog)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
        val tv_close = dialog.findViewById<TextView>(R.id.tv_close)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        var tv_code = dialog.findViewById<TextView>(R.id.tv_code)
        tv_code.text = text
        // Unlike tv_close, this icon never reaches the callback, so callers waiting for a cancel
        // result get none from it.
        iv_close.setOnClickListener {
            dialog.dismiss()

        }
        tv_close.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickCancel()
            }else{
                dialog.dismiss()
            }
        }
        tv_ok.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickOk()
            }else{
                dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }


    /**
     * Shows bank account details read-only. The card number goes through
     * DeviceUtils.addSpacesEveryFourChars before display, while the owner, bank and branch names
     * are shown as given. The callback is non-null here, so confirm always calls clickOk.
     */
    fun showBankInfoDialog(context: Context?, isCanceledOnTouchOutside:Boolean,bankName:String,bankNo:String,bankUserName:String,bankBranch:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.bank_info_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_bank_card_num = dialog.findViewById<TextView>(R.id.tv_bank_card_num)
        val tv_bank_card_owner = dialog.findViewById<TextView>(R.id.tv_bank_card_owner)
        val tv_bank_name = dialog.findViewById<TextView>(R.id.tv_bank_name)
        val tv_bank_branch = dialog.findViewById<TextView>(R.id.tv_bank_branch)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)

        tv_bank_card_num.text = DeviceUtils.addSpacesEveryFourChars(bankNo)
        tv_bank_card_owner.text = bankUserName
        tv_bank_name.text = bankName
        tv_bank_branch.text = bankBranch

        // Confirm reports clickOk. The close icon, back key or an outside touch end the dialog
        // silently.
        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }


    /**
     * Shows content as a percentage with confirm and cancel. Cancel only dismisses, so clickOk is
     * the only signal the caller gets.
     */
    fun showEditCodeDialog(context: Context?, isCanceledOnTouchOutside:Boolean,content: String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.edit_code_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_no = dialog.findViewById<TextView>(R.id.tv_no)
        val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)

        // A percent sign is always appended, so content should be the bare number, for example "5"
        // shows as "5%".
        tv_no.text = "$content%"

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }
        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    /**
     * Same confirm/cancel shape as showEditCodeDialog, but the content is shown exactly as passed,
     * without a suffix.
     */
    fun showBindCodeDialog(context: Context?, isCanceledOnTouchOutside:Boolean,content: String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.bind_code_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_no = dialog.findViewById<TextView>(R.id.tv_no)
        val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)

        tv_no.text = content

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }
        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }



    /**
     * Shows a text message and an image loaded from url, with a single confirm button and no close
     * control. The only other ways out are the back key or an outside touch when that is enabled.
     */
    fun showImageTipsDialog(context: Context?, isCanceledOnTouchOutside:Boolean,content:String,url:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.image_tips_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
        val iv_image = dialog.findViewById<ImageView>(R.id.iv_image)

        tv_content.text = content
        // The image loads through GlideUtils after the views are filled, so the dialog may appear
        // before the picture does.
        GlideUtils.loadImage(context,url,iv_image)

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }

        dialog.show()
        return dialog
    }

    /**
     * Single-confirm dialog that shows pao as given; closing without the button skips clickOk.
     */
    fun showLoseTipsDialog(context: Context?, isCanceledOnTouchOutside:Boolean,pao:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.lose_tips_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_pao = dialog.findViewById<TextView>(R.id.tv_pao)

        tv_pao.text = pao

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }

        dialog.show()
        return dialog
    }
    /**
     * Single-confirm result dialog that puts day into tv_day unchanged.
     */
    fun showGameSuccessDialog(context: Context?, isCanceledOnTouchOutside:Boolean,day:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.game_success_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_day = dialog.findViewById<TextView>(R.id.tv_day)

        tv_day.text = day

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }

        dialog.show()
        return dialog
    }


    /**
     * Fills three fields and reports only clickOk; put and share are shown unchanged.
     */
    fun showResultTipsDialog(context: Context?, isCanceledOnTouchOutside:Boolean,day:String,put:String,share:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.result_tips_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_day = dialog.findViewById<TextView>(R.id.tv_day)
        val tv_put = dialog.findViewById<TextView>(R.id.tv_put)
        val tv_share = dialog.findViewById<TextView>(R.id.tv_share)

        // day is wrapped in a period label, so "12" shows as 第12期; pass only the number.
        tv_day.text = "第${day}期"
        tv_put.text = put
        tv_share.text = share

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }

        dialog.show()
        return dialog
    }



    /**
     * Offer dialog with a countdown to time. The dialog closes on confirm, cancel or when the
     * timer ends, and only confirm calls clickOk. The confirm control here is an ImageView, so the
     * layout must declare btn_confirm as an image.
     */
    fun showNewUserDialog(context: Context?, isCanceledOnTouchOutside: Boolean,time:String,discount:String,yj:String,price:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.new_user_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<ImageView>(R.id.btn_confirm)
        val btn_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val timer_view = dialog.findViewById<CustomCountDownTimerView2>(R.id.timer_view)
        val tv_discount_num = dialog.findViewById<TextView>(R.id.tv_discount_num)
        val tv_discount = dialog.findViewById<TextView>(R.id.tv_discount)
        val tv_price = dialog.findViewById<TextView>(R.id.tv_price)

        // The countdown starts only if the parsed deadline is still in the future; for a past time
        // the timer view is never started and the dialog stays until closed by hand.
        if(DateUtil.parseDateToLong(time)>System.currentTimeMillis()){
            // Remaining milliseconds plus 500, for example a deadline 10,000 ms ahead starts the
            // timer at 10,500 ms. The deadline is parsed again here, so the value is measured
            // slightly after the check above.
            timer_view.start(DateUtil.parseDateToLong(time)-System.currentTimeMillis()+500)
        }

        tv_discount_num.text = discount
        tv_discount.text = "原价：¥$yj"
        tv_price.text = "¥$price"


        // When the timer ends, the dialog dismisses itself. That dismissal also fires the dismiss
        // listener below, so destroy() runs there and then once more here.
        timer_view.setTimerFinishListener(object : CustomCountDownTimerView2.TimerFinishListener {
            override fun onTimerFinish() {
                dialog.dismiss()
                timer_view.destroy()
            }
        })


        btn_cancel.setOnClickListener {
            dialog.dismiss()
        }

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk() }
        // 添加dismiss事件监听器
        dialog.setOnDismissListener {
            // Every way the dialog closes (buttons, back key, outside touch, timer) goes through
            // this listener, so the timer view is released in all cases.
            callback -> timer_view.destroy()
        }
        dialog.show()
        return dialog
    }



    /**
     * Asks for an operation password for the code shown in tv_no. Confirm passes the password to
     * clickEditOk only when the field is not empty, and the close icon dismisses without any
     * callback.
     */
    fun showCancelCodeDialog(context: Context?,isCanceledOnTouchOutside:Boolean,no:String,onEditDialogClickCallback: OnEditDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.cancel_code_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val tv_no = dialog.findViewById<TextView>(R.id.tv_no)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        val et_password = dialog.findViewById<EditText>(R.id.et_password)

        // The code is prefixed with the label 码牌编码：, so no should be the bare code.
        tv_no.text = "码牌编码："+no


        btn_confirm.setOnClickListener {
            // The empty check does not trim, so a password of only spaces passes. On empty input a
            // toast is shown and the dialog stays open for another try.
            if( et_password.text.isEmpty()){
                ToastUtil.showShort(context, "操作密码不能为空")
            }else {
                dialog.dismiss()
                onEditDialogClickCallback.clickEditOk(et_password.text.toString())
            }
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }
    /**
     * Promotional dialog that loads the same image URL, content, into both a small and a large
     * ImageView. It uses the by_dialog style, and its window is set to full width.
     */
    fun showActiveTipsDialog(context: Context?, isCanceledOnTouchOutside:Boolean,content:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.by_dialog)
        // The full-width, wrap-height layout is applied before setContentView, and the window is
        // null-checked because Dialog.window is nullable in Kotlin.
        dialog.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setContentView(R.layout.active_tips_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<ImageView>(R.id.btn_confirm)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)
        val iv_small  =dialog.findViewById<ImageView>(R.id.iv_small)
        val iv_big  =dialog.findViewById<ImageView>(R.id.iv_big)
        // Both views load the same URL; content is an image address, not display text.
        GlideUtils.loadImage(context,content,iv_small)
        GlideUtils.loadImage(context,content,iv_big)

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }


    /**
     * Generic message dialog: content goes to tv_content, confirm calls clickOk and the close
     * control (a TextView here despite its name) only dismisses.
     */
    fun showTipsDialog(context: Context?, isCanceledOnTouchOutside:Boolean,content:String,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.tips_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val iv_close = dialog.findViewById<TextView>(R.id.iv_close)
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
        tv_content.text = content
        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    /**
     * Notice-only dialog with no callback; its single button just dismisses, so callers that need
     * to act afterwards must use the returned Dialog.
     */
    fun showMapTipsDialog(context: Context?, isCanceledOnTouchOutside: Boolean): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.maps_tips_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)


        btn_confirm.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
        return dialog
    }

    /**
     * Sign-in dialog built from two images: tapping the confirm image calls clickOk and the close
     * image dismisses silently.
     */
    fun showSignDialog(context: Context?, isCanceledOnTouchOutside: Boolean,onTipsDialogClickCallback:OnTipsDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.sign_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<ImageView>(R.id.btn_confirm)
        val iv_close = dialog.findViewById<ImageView>(R.id.iv_close)

        btn_confirm.setOnClickListener {
            dialog.dismiss()
            onTipsDialogClickCallback.clickOk()
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
        return dialog
    }

    /**
     * Asks for a category name. Confirm refuses empty input with a toast and keeps the dialog
     * open; otherwise it dismisses and passes the name to clickEditOk.
     */
    fun showAddShopDialog(context: Context?, isCanceledOnTouchOutside: Boolean,onEditDialogClickCallback:OnEditDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.add_shop_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val iv_close = dialog.findViewById<TextView>(R.id.iv_close)
        val et_name = dialog.findViewById<EditText>(R.id.et_name)
        btn_confirm.setOnClickListener {
            // Untrimmed check, so whitespace-only names are accepted and passed on.
            if(et_name.text.isEmpty()){
                ToastUtil.showShort(context,"分类名不能为空")
            }else {
                dialog.dismiss()
                onEditDialogClickCallback.clickEditOk(et_name.text.toString())
            }
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    /**
     * Same flow and empty-name rule as showAddShopDialog, but on the edit_shop_dialoga layout.
     */
    fun showEditShopDialog(context: Context?, isCanceledOnTouchOutside: Boolean,onEditDialogClickCallback:OnEditDialogClickCallback): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.edit_shop_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val iv_close = dialog.findViewById<TextView>(R.id.iv_close)
        val et_name = dialog.findViewById<EditText>(R.id.et_name)
        btn_confirm.setOnClickListener {
            if(et_name.text.isEmpty()){
                ToastUtil.showShort(context,"分类名不能为空")
            }else {
                dialog.dismiss()
                onEditDialogClickCallback.clickEditOk(et_name.text.toString())
            }
        }
        iv_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

    /**
     * Shows a shop name, user name and avatar for confirmation. All three may be null; the names
     * are assigned straight to the TextViews, and the avatar URL is handed to
     * GlideUtils.loadAvatar. With a null callback, both buttons only dismiss.
     */
    fun showUserDialog(context: Context?, isCanceledOnTouchOutside: Boolean,shopName:String?,userName:String?,headUrl:String?,onChoseDialogClickCallback: OnChoseDialogClickCallback?): Dialog {
        val dialog = Dialog(context!!, R.style.MyProgressDialog)
        dialog.setContentView(R.layout.show_user_dialoga)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val bt_agree = dialog.findViewById<TextView>(R.id.bt_agree)
        val bt_close = dialog.findViewById<TextView>(R.id.bt_close)
        var tv_shop_name = dialog.findViewById<TextView>(R.id.tv_shop_name)
        var tv_user_name = dialog.findViewById<TextView>(R.id.tv_user_name)
        var iv_avatar = dialog.findViewById<ImageView>(R.id.iv_avatar)

        tv_shop_name.text = shopName
        tv_user_name.text = userName
        // The avatar loads after the text is set, so it may appear after the dialog is already
        // showing.
        GlideUtils.loadAvatar(context,headUrl,iv_avatar)

        bt_close.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickCancel()
            }else{
                dialog.dismiss()
            }
        }
        bt_agree.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickOk()
            }else{
                dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }

    /**
     * Recharge confirmation: shows money in tv_money and a sentence in tv_content with the shop
     * name recoloured. tv_ok leads to clickOk and tv_close to clickCancel, or just dismiss when
     * the callback is null.
     */
    fun giveCashDialog (context: Context?,isCanceledOnTouchOutside:Boolean,money:String,name:String,onChoseDialogClickCallback: OnChoseDialogClickCallback?): Dialog {
        val dialog = Dialog(context!!,R.style.MyProgressDialog)
        dialog.setContentView(R.layout.give_cash_dialog)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        val tv_ok = dialog.findViewById<TextView>(R.id.tv_ok)
        val tv_close = dialog.findViewById<TextView>(R.id.tv_close)
        val tv_money = dialog.findViewById<TextView>(R.id.tv_money)
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)

        tv_money.text = money
        var builder = SpannableStringBuilder()
        // The fixed prefix is five characters, so a shop name that does not occur in the prefix
        // starts at index 5, and money appears after ¥ before the trailing text.
        val text = "是否确认在${name}店铺充值¥${money}充值金"
        // indexOf finds the first match. For name "ABC", start is 5 and end is 8, so only the shop
        // name is recoloured.
        val startIndex = text.indexOf(name) // 获取店铺名的起始位置
        val endIndex = startIndex + name.length // 获取店铺名的结束位置
        builder.append(text)
        val greenColorSpan = ForegroundColorSpan(Color.parseColor("#333333")) // 店铺名的颜色
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading if text is later inserted at either
        // edge of the name.
        builder.setSpan(greenColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置店铺名的颜色
        tv_content.text = builder

        tv_close.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickCancel()
            }else{
                dialog.dismiss()
            }
        }
        tv_ok.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickOk()
            }else{
                dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }


    /**
     * Agreement dialog whose message holds two tappable ranges. Characters 14 to 19 open the user
     * agreement and 21 to 26 open the privacy policy, both in NewWebViewActivity. The offsets are
     * fixed, so msg must be at least 27 characters long and worded so those ranges fall on the
     * link text, or setSpan throws or marks the wrong words.
     */
    fun showChoseDialog03(context: Context, isCanceledOnTouchOutside: Boolean,msg:String?,onChoseDialogClickCallback: OnChoseDialogClickCallback? ): Dialog {
        val dialog = Dialog(context,R.style.MyProgressDialog)
        val builder = SpannableStringBuilder()
        builder.append(msg)
        //点击事件的处理
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) { //打开用户协议页面
                // The URL and title travel as the url and title extras, the keys
                // NewWebViewActivity reads. Starting from the dialog's context keeps it open
                // beneath the new page.
                context.startActivity( Intent(context, NewWebViewActivity::class.java).putExtra("url", Constant.register_url).putExtra("title","用户协议"))
            }
        }
        val clickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) { //打开隐私政策页面
                context.startActivity( Intent(context, NewWebViewActivity::class.java).putExtra("url",Constant.ruler_url).putExtra("title","隐私政策"))
            }
        }

        // End offsets are exclusive: 14 to 20 covers six characters and 21 to 27 covers the next
        // six, with one character between them left plain.
        builder.setSpan(clickableSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickableSpan2, 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.setContentView(R.layout.dialog_ys_new)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)

        // The context is cast to Activity to read the screen size, so passing an Application or
        // service context throws ClassCastException.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            // The dialog window is fixed at 60 percent of the screen height, for example 1200 px
            // on a 2000 px screen, whatever the length of msg.
            layoutParams.height = (screenHeight * 0.6).toInt()
            window.attributes = layoutParams
        }
        val bt_cancelPlan = dialog.findViewById<View>(R.id.bt_cancelPlan) as TextView
        val bt_suspendCancel = dialog.findViewById<View>(R.id.bt_suspendCancel) as TextView
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
        tv_content.text = builder
        // The ClickableSpans react to taps only once LinkMovementMethod is installed; without it
        // the agreement links are plain text.
        tv_content.movementMethod = LinkMovementMethod.getInstance()  //只有这两句才可以设置链接可以点击
        tv_content.text = builder
        bt_suspendCancel.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickCancel()
            }else{
                dialog.dismiss()
            }
        }
        bt_cancelPlan.setOnClickListener {
            if(onChoseDialogClickCallback!=null) {
                dialog.dismiss()
                onChoseDialogClickCallback.clickOk()
            }else{
                dialog.dismiss()
            }
        }
        dialog.show()
        return dialog
    }


    /**
     * Returns the status bar height in pixels by looking up the framework dimen by name. It
     * returns 0 when that resource is missing, because getIdentifier reports an unknown name as 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        // The lookup goes by name in the android package, so it reads the platform's value for the
        // current configuration, not an app resource.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }
}
