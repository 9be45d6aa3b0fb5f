/*
 * Stand-in backend (see StandInServer): opening, certifying and editing a shop (AddShop, AddShopSecond,
 * AddShopFinal, EditShop, SetRatio), uploads, SMS codes, the shop's bank cards and its mini-program
 * binding (job 14); rewards and splits (ShopRewards, job 15) and notices and rules (ShopNotices, job 16)
 * are registered from here too.
 * Regions are named from the region list the app ships (src/main/assets/china.json under the working
 * directory, like the seed).
 */
package server;

import static server.Store.copy;
import static server.Store.row;
import static server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopSetup {
    /** A shop's own fields as ShopDetailModel reads them (absent ones are answered as ""). */
    static final String[] SHOP_FIELDS = {"id", "shop_name", "shop_logo", "linkname", "telephone", "province", "city",
            "district", "address", "subsidy_rate", "shopAbout", "open_time", "close_time", "shop_class", "longitude",
            "latitude", "approve_state", "closeFlag", "companyType", "license_img", "cardPersonImg", "cardNationalImg",
            "headImg", "cashierImg", "accOpenImg", "shop_pic1", "shop_pic2", "shop_pic3", "shop_pic4", "shop_pic5"};
    /** What the base step (AuthShopBase) and the edit screen (EditShopInfo) send of a shop. */
    static final String[] BASE_FIELDS = {"shop_logo", "linkname", "telephone", "shop_name", "province", "city",
            "district", "address", "subsidy_rate", "shopAbout", "open_time", "close_time", "shop_class"};
    /** A settlement bank card (table bank_cards, one row per card of a shop). */
    static final String[] CARD_FIELDS = {"realName", "phone", "bankNo", "bankName", "openBankName", "cardFrontImg", "cardBackImg"};

    private static Map<String, String> regions;

    /** Keeps the map point (latitude, longitude) that a shop form sends, when one was picked. */
    static void keepPoint(Call c, Map<String, Object> shop) {
        for (String f : new String[] {"latitude", "longitude"}) if (!c.get(f).isEmpty()) shop.put(f, c.get(f));
    }

    static void register(Routes r) {
        // the shop the merchant is working on (empty for a shop not yet created), and the same for the edit screen
        r.add("A:DtShop/GetShopCurrent", Routes.ADMIN, c -> shopView(c.store, shop(c)));
        r.add("A:DtShop/GetShopInfo", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            return shop == null ? StandInServer.fail("店铺不存在") : shopView(c.store, shop);
        });
        // business categories and banks (GetBankDictBean)
        r.add("A:DtShop/GetShopClassType", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : c.store.table("shop_classes")) out.add(row("codeName", k.get("cateName"), "codeValue", k.get("codeValue")));
            return out;
        });
        r.add("A:DtShop/GetBankDict", Routes.ADMIN, c -> c.store.table("banks"));
        r.add("W:BankCard/GetBankDict", Routes.USER, c -> c.store.table("banks"));
        // an uploaded picture: kept, and answered with its URL
        r.add("A:DtShop/UploadImg", Routes.ADMIN, ShopSetup::upload);
        // the stand-in has no card recognition: the user types the bank and number in
        r.add("A:DtShop/OcrBankCard", Routes.ADMIN, c -> StandInServer.fail("未能识别银行卡，请手动填写"));
        // step 1: the shop's base data; creates the shop when the merchant has none selected
        r.add("A:DtShop/AuthShopBase", Routes.ADMIN, c -> {
            Object refused = checkBase(c);
            if (refused != null) return refused;
            Map<String, Object> shop = shop(c);
            if (shop == null) {
                shop = c.store.insert("shops", row("admin_id", c.myId(), "approve_state", "0", "approve_note", "",
                        "closeFlag", "0", "logoff", "0", "fans_count", "0", "members_count", "0"));
                c.me.put("shop_id", shop.get("id"));
            }
            for (String f : BASE_FIELDS) shop.put(f, c.get(f));
            keepPoint(c, shop);
            return shopView(c.store, shop);
        });
        // the example and the form to download shown on step 2 (a salesman's shop form asks it under Shop/)
        Routes.Handler confirmation = c -> {
            Map<String, Object> doc = copy(c.store.first("rule_docs", "doc_id", "confirm"));
            doc.put("describe", c.store.url + str(doc.get("describe")));
            return doc;
        };
        r.add("A:DtShop/ConfirmationDisplay", Routes.ANY, confirmation);
        r.add("W:Shop/ConfirmationDisplay", Routes.USER, confirmation);
        // step 2: licence, ID and shop photos (the three shop photos travel in the signed JSON as l_shop_pic)
        r.add("A:DtShop/AuthShopStore", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            if (shop == null) return StandInServer.fail("请先填写店铺信息");
            List<Object> pics = c.list("l_shop_pic");
            if (pics.size() != 3 || pics.contains("")) return StandInServer.fail("请上传3张营业场所照片");
            String type = c.get("companyType");
            for (String f : new String[] {"license_img", "cardPersonImg", "cardNationalImg", "headImg", "cashierImg"}) {
                shop.put(f, c.get(f));
            }
            shop.put("companyType", type);
            shop.put("accOpenImg", "1".equals(type) ? c.get("accOpenImg") : "");
            shop.put("l_shop_pic", new ArrayList<>(pics));
            return "";
        });
        // step 3: the settlement card, checked against the SMS code; the application then waits for review
        r.add("A:DtShop/AddShopBankCard", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            if (shop == null) return StandInServer.fail("请先填写店铺信息");
            if (!useCode(c, c.get("phone"), "6")) return StandInServer.fail("验证码错误");
            Map<String, Object> card = settlementCard(c.store, shop.get("id"));
            for (String f : CARD_FIELDS) card.put(f, c.get(f));
            shop.put("approve_state", "1");
            shop.put("approve_note", "");
            return "";
        });
        // the edit screen and the rate screen
        r.add("A:DtShop/EditShopInfo", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            Object refused = checkBase(c);
            if (refused != null) return refused;
            for (String f : BASE_FIELDS) shop.put(f, c.get(f));
            keepPoint(c, shop);
            for (int i = 1; i <= 5; i++) shop.put("shop_pic" + i, c.get("shop_pic" + i));
            return "";
        });
        r.add("A:Index/EditSubsidy_rate", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            if (!rateOk(c)) return StandInServer.fail("补贴比例须在3%到20%之间");
            shop.put("subsidy_rate", c.get("subsidy_rate"));
            return "";
        });
        // the shop's bank cards (BankCardModel)
        r.add("A:Financial/BankCardAll", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> card : c.store.where("bank_cards", "shop_id", c.get("shop_id"))) {
                out.add(row("id", card.get("id"), "bankName", card.get("bankName"), "bankNo", card.get("bankNo"),
                        "realName", card.get("realName")));
            }
            return out;
        });
        r.add("A:Financial/AddBankCard", Routes.ADMIN, c -> {
            if (shop(c) == null) return StandInServer.fail("店铺不存在");
            if (!useCode(c, c.get("phone"), "6")) return StandInServer.fail("验证码错误");
            Map<String, Object> card = c.store.insert("bank_cards", row("shop_id", c.get("shop_id"), "createtime", Store.now()));
            for (String f : CARD_FIELDS) card.put(f, c.get(f));
            return "";
        });
        r.add("A:Financial/EditBankCard", Routes.ADMIN, c -> {
            Map<String, Object> card = c.store.byId("bank_cards", c.get("bc_id"));
            if (card == null || !str(card.get("shop_id")).equals(c.get("shop_id"))) return StandInServer.fail("银行卡不存在");
            if (!useCode(c, c.get("phone"), "6")) return StandInServer.fail("验证码错误");
            for (String f : CARD_FIELDS) card.put(f, c.get(f));
            return "";
        });
        // the mini-program binding: a code to scan (shop_bind_codes: o_zt 0 waiting, 1 scanned, 3 bound)
        r.add("A:DtShop/ShareBindUser", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            String oDh = "BD" + c.store.newId();
            c.store.insert("shop_bind_codes", row("shop_id", shop.get("id"), "o_dh", oDh, "o_zt", "0", "u_id", "",
                    "createtime", Store.now()));
            return row("o_dh", oDh, "url", c.store.url + "bind?o_dh=" + oDh, "shop_name", shop.get("shop_name"),
                    "shop_logo", shop.get("shop_logo"));
        });
        r.add("A:DtShop/BindUserInfo", Routes.ADMIN, c -> {
            Map<String, Object> code = bindCode(c);
            if (code == null) return StandInServer.fail("二维码已失效");
            Map<String, Object> user = c.store.byId("users", str(code.get("u_id")));
            return row("o_zt", code.get("o_zt"), "u_name", user == null ? "" : user.get("u_name"),
                    "u_headimgurl", user == null ? "" : user.get("u_headimgurl"), "u_sj", user == null ? "" : user.get("u_sj"));
        });
        r.add("A:DtShop/ConfirmBindUser", Routes.ADMIN, c -> {
            Map<String, Object> code = bindCode(c);
            if (code == null) return StandInServer.fail("二维码已失效");
            Map<String, Object> user = c.store.byId("users", str(code.get("u_id")));
            if (!"1".equals(str(code.get("o_zt"))) || user == null) return StandInServer.fail("用户尚未扫码");
            c.store.byId("shops", str(code.get("shop_id"))).put("relationUser",
                    row("id", user.get("id"), "u_name", user.get("u_name"), "u_headimgurl", user.get("u_headimgurl")));
            code.put("o_zt", "3");
            return "";
        });
        r.add("A:DtShop/UnpinlessBindUser", Routes.ADMIN, c -> {
            Map<String, Object> shop = shop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            if (!useCode(c, phone(c.me), "11")) return StandInServer.fail("验证码错误");
            shop.remove("relationUser");
            return "";
        });
        ShopRewards.register(r);
        ShopNotices.register(r);
    }

    /** The shop the request names (OkClient sends the merchant's stored shop_id), or null. */
    static Map<String, Object> shop(Call c) {
        String id = c.get("shop_id");
        return id.isEmpty() ? null : c.store.byId("shops", id);
    }

    /** A shop as ShopDetailModel reads it: its fields, its region names (cityname), shop photos and its first bank card. */
    static Map<String, Object> shopView(Store store, Map<String, Object> shop) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String f : SHOP_FIELDS) v.put(f, shop == null ? "" : str(shop.get(f)));
        String cityname = "";
        for (String f : new String[] {"province", "city", "district"}) {
            String name = region(str(v.get(f)));
            if (name != null) cityname += name;
        }
        v.put("cityname", cityname);
        v.put("l_shop_pic", shop == null || shop.get("l_shop_pic") == null ? new ArrayList<>() : shop.get("l_shop_pic"));
        Map<String, Object> card = shop == null ? null : store.first("bank_cards", "shop_id", str(shop.get("id")));
        for (String f : CARD_FIELDS) v.put(f, card == null ? "" : str(card.get(f)));
        return v;
    }

    /** The shop's settlement card (its first bank card), as both sides' certify forms keep it; a new one when it has none. */
    static Map<String, Object> settlementCard(Store store, Object shopId) {
        Map<String, Object> card = store.first("bank_cards", "shop_id", str(shopId));
        return card != null ? card : store.insert("bank_cards", row("shop_id", shopId, "createtime", Store.now()));
    }

    /** The region rules of the base step and the edit screen: known regions, a rate from 3 to 20. */
    private static Object checkBase(Call c) {
        if (region(c.get("province")) == null || region(c.get("city")) == null) return StandInServer.fail("请选择地区");
        if (!rateOk(c)) return StandInServer.fail("补贴比例须在3%到20%之间");
        return null;
    }

    private static boolean rateOk(Call c) {
        int rate = c.num("subsidy_rate", 0);
        return rate >= 3 && rate <= 20;
    }

    /** A region's name by its areaid, from the app's china.json; null when unknown. */
    static synchronized String region(String id) {
        if (regions == null) {
            Map<String, String> m = new HashMap<>();
            try {
                String json = Files.readString(Path.of("src/main/assets/china.json"), StandardCharsets.UTF_8);
                for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    m.put(o.get("areaid").getAsString(), o.get("areaname").getAsString());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            regions = m;
        }
        return regions.get(id);
    }

    static Object upload(Call c) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(c.get("base64Data"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return StandInServer.fail("图片上传失败");
        return c.store.url + "files/" + c.store.putFile("image/jpeg", bytes);
    }

    /** Whether the request's keyword is a code sent to this phone for this purpose; a good code is used up. */
    private static boolean useCode(Call c, String phone, String type) {
        return Account.checkCode(c.store, phone, type, c.get("keyword"));
    }

    /** The phone of a signed-in account: a merchant's phone, a consumer's u_sj. */
    private static String phone(Map<String, Object> account) {
        return str(account.get(account.containsKey("u_sj") ? "u_sj" : "phone"));
    }

    private static Map<String, Object> bindCode(Call c) {
        List<Map<String, Object>> codes = c.store.where("shop_bind_codes", x -> c.get("o_dh").equals(str(x.get("o_dh")))
                && c.get("shop_id").equals(str(x.get("shop_id"))));
        return codes.isEmpty() ? null : codes.get(0);
    }
}
