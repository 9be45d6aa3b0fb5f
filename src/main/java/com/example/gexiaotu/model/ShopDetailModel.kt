/*
 * Holds one shop's full profile as flat nullable fields covering identity and contact, location,
 * opening hours, approval and class codes, bank account details, document photos and picture
 * lists, all stored as strings or string lists.
 */
package com.example.gexiaotu.model

class ShopDetailModel {
    var id: String? = null
    var shopAbout: String? = null
    var realName: String? = null
    var phone: String? = null
    var companyType: String? = null
    //店铺名称
    var shop_name: String? = null
    //店铺logo
    var shop_logo: String? = null
    var linkname: String? = null
    var cityname: String? = null
    //营业执照
    var license_img: String? = null
    var address: String? = null
    /**
     * Opening and closing times are separate strings here, whereas ShopInfoModel's sample holds a
     * single range such as 7:00—21:00.
     */
    var open_time: String? = null
    var close_time: String? = null
    var district: String? = null
    //补贴比率
    var subsidy_rate: String? = null
    //速审|已通过|未通过
    var approve_state: String? = null
    //退货：0，免费：1，送货：3，自取：2
    var shop_class: String? = null
    /**
     * The coordinates are strings and stay null when unset, so they must be checked and parsed
     * before any map use.
     */
    var longitude: String? = null
    var latitude: String? = null
    /**
     * There are five fixed picture slots alongside the l_shop_pic list, and nothing in this class
     * keeps the two in step.
     */
    var shop_pic1: String? = null
    var shop_pic2: String? = null
    var shop_pic3: String? = null
    var shop_pic4: String? = null
    var shop_pic5: String? = null
    var bankName: String? = null
    //银行卡号
    var bankNo: String? = null
    //开户行
    var openBankName: String? = null
    //开户行预留手机号
    var telephone: String? = null
    //开户行账户照片
    var accOpenImg: String? = null
    //负责人照片
    var headImg: String? = null
    //收银台照片
    var cashierImg: String? = null
    //双证合一照片
    var cardPersonImg: String? = null
    //国标版营业执照照片
    var cardNationalImg: String? = null
    //法人身份证正反面
    var cardFrontImg: String? = null
    var cardBackImg: String? = null
    var province: String? = null
    var city: String? = null
    //1展示，0隐藏
    var closeFlag: String? = null
    /**
     * Both lists stay null rather than empty until assigned.
     */
    var l_confirmImg: List<String>? = null
    var l_shop_pic: List<String>? = null
}
