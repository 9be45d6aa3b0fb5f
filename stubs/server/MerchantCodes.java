/*
 * Stand-in backend (see StandInServer): the merchant's tools, part 2. Vouchers a shop issues
 * (shop_vouchers) and the users' claims of them (user_vouchers, state "0" unused, "1" used at its use_time);
 * payment codes (pay_codes: plates, kind "1", which exist before a shop binds them, and electronic
 * codes, kind "2", made for one shop), the shop's sales contact for codes (the salesman, shops.bd_id,
 * who opened it), and the links the app draws as QR codes.
 */
package server;

import static server.MerchantTools.newestFirst;
import static server.MerchantTools.positive;
import static server.MerchantTools.shop;
import static server.Store.copy;
import static server.Store.dec;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MerchantCodes {
    /** Where the codes the app draws point: payment plates, recharge codes, vouchers, the shop's invitation. */
    static final String BASE = "https://pay.vendor.example/";

    static void register(Routes r) {
        vouchers(r);
        payCodes(r);
    }

    // ---- vouchers (job 12) ----

    private static void vouchers(Routes r) {
        // how many of the shop's vouchers users have claimed and used (CouponsUseModel)
        r.add("A:DtShop/GetVoucherUsage", Routes.ADMIN, c -> {
            List<Map<String, Object>> claims = c.store.where("user_vouchers", "shop_id", shop(c));
            return row("nums_get", String.valueOf(claims.size()), "nums_use", String.valueOf(used(claims).size()));
        });
        // the shop's vouchers, newest first (CouponsListModel)
        r.add("A:DtShop/GetVoucherList", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : newestFirst(c.store.where("shop_vouchers", "shop_id", shop(c)), "createtime")) {
                out.add(voucher(c.store, v));
            }
            return c.page(out);
        });
        // a new voucher: amount off above a threshold (dis_type 1) or a discount up to a highest deduction (2)
        r.add("A:DtShop/AddVoucher", Routes.ADMIN, c -> {
            String type = c.get("dis_type"), begin = c.get("begin_time"), end = c.get("end_time");
            if (c.get("v_name").isEmpty()) return StandInServer.fail("请输入券名称");
            if (type.equals("1")) {
                if (!positive(c.get("v_amount"))) return StandInServer.fail("请输入抵扣金额");
                if (!c.get("limit").matches("\\d+(\\.\\d+)?")) return StandInServer.fail("请输入门槛金额");
                if (dec(c.get("v_amount")).compareTo(dec(c.get("limit"))) > 0) return StandInServer.fail("抵扣金额不能大于门槛金额");
            } else {
                if (!positive(c.get("v_discount")) || dec(c.get("v_discount")).compareTo(BigDecimal.TEN) >= 0) {
                    return StandInServer.fail("请输入正确的折扣");
                }
                if (!positive(c.get("highest"))) return StandInServer.fail("请输入最高抵扣金额");
            }
            if (!c.get("v_number").matches("[1-9]\\d*")) return StandInServer.fail("请输入正确的券数量");
            if (!begin.matches("\\d{4}-\\d{2}-\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2}")) return StandInServer.fail("请选择活动时间");
            if (end.compareTo(begin) < 0) return StandInServer.fail("结束时间不能早于开始时间");
            boolean one = type.equals("1");
            c.store.insert("shop_vouchers", row("shop_id", shop(c), "v_name", c.get("v_name"), "dis_type", one ? "1" : "2",
                    "v_amount", one ? c.get("v_amount") : "0", "limit", one ? c.get("limit") : "0",
                    "v_discount", one ? "0" : c.get("v_discount"), "highest", one ? "0" : c.get("highest"),
                    "use_settle", c.get("use_settle"), "use_shop", c.get("use_shop"), "v_number", c.get("v_number"),
                    "begin_time", begin, "end_time", end, "note", c.get("note"), "stopflag", "0", "createtime", Store.now()));
            return "";
        });
        // stop a voucher (users can no longer claim it) and use it again
        r.add("A:DtShop/DeleteVoucher", Routes.ADMIN, c -> stop(c, "1"));
        r.add("A:DtShop/ReuseVoucher", Routes.ADMIN, c -> stop(c, "0"));
        // one voucher with its claimed and used counts (CouponsDetailModel)
        r.add("A:DtShop/GetVoucherDetails", Routes.ADMIN, c -> {
            Map<String, Object> v = mine(c, c.get("id"));
            if (v == null) return StandInServer.fail("优惠券不存在");
            List<Map<String, Object>> claims = c.store.where("user_vouchers", "v_id", str(v.get("id")));
            return row("id", v.get("id"), "v_name", v.get("v_name"), "shop_name", shopName(c.store, v), "v_number", str(v.get("v_number")),
                    "nums_get", String.valueOf(claims.size()), "nums_use", String.valueOf(used(claims).size()));
        });
        // the link users scan to claim the voucher (ShareCodeModel)
        r.add("A:DtShop/GetVoucherQrCodeUrl", Routes.ADMIN, c -> {
            Map<String, Object> v = mine(c, c.get("id"));
            if (v == null) return StandInServer.fail("优惠券不存在");
            return link(c.store, str(v.get("shop_id")), BASE + "Voucher?c_id=" + v.get("id"));
        });
        // the shop's vouchers used in a month ("yyyy-MM"), newest first (CouponsRecordModel)
        r.add("A:DtShop/GetVoucherUseList", Routes.ADMIN, c -> {
            String month = c.get("month");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : newestFirst(used(c.store.where("user_vouchers", "shop_id", shop(c))), "use_time")) {
                if (!str(k.get("use_time")).startsWith(month)) continue;
                Map<String, Object> v = c.store.byId("shop_vouchers", str(k.get("v_id")));
                Map<String, Object> u = c.store.byId("users", str(k.get("u_id")));
                if (v == null) continue;
                out.add(row("id", k.get("id"), "v_name", v.get("v_name"), "dis_type", v.get("dis_type"), "v_amount", v.get("v_amount"),
                        "v_discount", v.get("v_discount"), "limit", v.get("limit"), "highest", v.get("highest"),
                        "shop_name", shopName(c.store, v), "u_name", u == null ? "" : u.get("u_name"),
                        "note", "V" + k.get("id"), "end_time", k.get("use_time")));
            }
            return c.page(out);
        });
    }

    private static List<Map<String, Object>> used(List<Map<String, Object>> claims) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : claims) if ("1".equals(str(k.get("state")))) out.add(k);
        return out;
    }

    private static Map<String, Object> mine(Call c, String id) {
        Map<String, Object> v = c.store.byId("shop_vouchers", id);
        return v != null && shop(c).equals(str(v.get("shop_id"))) ? v : null;
    }

    private static Object stop(Call c, String flag) {
        Map<String, Object> v = mine(c, c.get("id"));
        if (v == null) return StandInServer.fail("优惠券不存在");
        v.put("stopflag", flag);
        return "";
    }

    private static Map<String, Object> voucher(Store store, Map<String, Object> v) {
        Map<String, Object> out = copy(v);
        out.put("shop_name", shopName(store, v));
        List<String> range = new ArrayList<>();
        if ("1".equals(str(v.get("use_settle")))) range.add("到店买单");
        if ("1".equals(str(v.get("use_shop")))) range.add("店铺商城");
        out.put("usage_range", range.isEmpty() ? "不限" : String.join("、", range));
        return out;
    }

    private static Object shopName(Store store, Map<String, Object> row) {
        Map<String, Object> s = store.byId("shops", str(row.get("shop_id")));
        return s == null ? "" : s.get("shop_name");
    }

    /** A link with the shop it belongs to (ShareCodeModel). */
    private static Map<String, Object> link(Store store, String shop, String url) {
        Map<String, Object> s = copy(store.byId("shops", shop));
        return row("url", url, "shop_name", str(s.get("shop_name")), "shop_logo", str(s.get("shop_logo")));
    }

    // ---- payment codes (job 13) ----

    private static void payCodes(Routes r) {
        // the shop's default code, else its first; sq_id "0" when it has none (DefaultShopCodeModel)
        r.add("A:DtShop/GetDefaultShopQrCode", Routes.ADMIN, c -> {
            List<Map<String, Object>> codes = codes(c.store, shop(c));
            if (codes.isEmpty()) return row("sq_id", "0");
            return code(c.store, codes.get(0));
        });
        // who to call for a code plate: the salesman who opened the shop (CodeCardModel; state: the shop's review)
        r.add("A:DtShop/GetShopQrcodeState", Routes.ADMIN, c -> {
            Map<String, Object> s = copy(c.store.byId("shops", shop(c)));
            Map<String, Object> bd = c.store.byId("users", str(s.get("bd_id")));
            if (bd == null) return StandInServer.fail("暂无业务员信息");
            return row("state", str(s.get("approve_state")), "bd_user_name", bd.get("u_name"), "bd_user_phone", bd.get("u_sj"));
        });
        // the shop's codes, the default first (CodeListModel)
        r.add("A:DtShop/GetShopQrcodeList", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : codes(c.store, shop(c))) out.add(code(c.store, q));
            return out;
        });
        // a plate found by the number printed on it (or scanned) becomes the shop's
        r.add("A:DtShop/BindQrcodeByCode", Routes.ADMIN, c -> {
            Map<String, Object> q = c.store.first("pay_codes", "qrcode", c.get("qrcode"));
            if (q == null || !"1".equals(str(q.get("kind")))) return StandInServer.fail("码牌不存在");
            if (!str(q.get("shop_id")).isEmpty()) return StandInServer.fail("该码牌已被绑定");
            if (!positive(c.get("subsidy_rate"))) return StandInServer.fail("请选择补贴比例");
            q.put("shop_id", shop(c));
            q.put("subsidy_rate", c.get("subsidy_rate"));
            q.put("is_default", "0");
            return "";
        });
        // a new electronic code of the shop
        r.add("A:DtShop/AddVirtualQrCode", Routes.ADMIN, c -> {
            if (!positive(c.get("subsidy_rate"))) return StandInServer.fail("请选择补贴比例");
            String shop = shop(c);
            String id = c.store.newId();
            if ("1".equals(c.get("is_default"))) clearDefault(c.store, shop);
            c.store.insert("pay_codes", row("id", id, "qrcode", "E" + id, "shop_id", shop, "kind", "2",
                    "subsidy_rate", c.get("subsidy_rate"), "is_default", "1".equals(c.get("is_default")) ? "1" : "0"));
            return "";
        });
        r.add("A:DtShop/EditShopQrcode", Routes.ADMIN, c -> {
            Map<String, Object> q = mineCode(c);
            if (q == null) return StandInServer.fail("收款码不存在");
            if (!positive(c.get("subsidy_rate"))) return StandInServer.fail("请选择补贴比例");
            if ("1".equals(c.get("is_default"))) clearDefault(c.store, shop(c));
            q.put("subsidy_rate", c.get("subsidy_rate"));
            q.put("is_default", "1".equals(c.get("is_default")) ? "1" : str(q.get("is_default")));
            return "";
        });
        // unbind: a plate is free again, an electronic code is gone
        r.add("A:DtShop/unpinlessShopQrcode", Routes.ADMIN, c -> {
            Map<String, Object> q = mineCode(c);
            if (q == null) return StandInServer.fail("收款码不存在");
            if ("1".equals(str(q.get("kind")))) {
                q.put("shop_id", "");
                q.put("is_default", "0");
            } else {
                c.store.table("pay_codes").remove(q);
            }
            return "";
        });
        // one code's card (ShareCodeModel)
        r.add("A:DtShop/GetQRCodeUrlById", Routes.ADMIN, c -> {
            Map<String, Object> q = mineCode(c);
            if (q == null) return StandInServer.fail("收款码不存在");
            Map<String, Object> out = link(c.store, str(q.get("shop_id")), payUrl(q));
            out.put("qrcode", q.get("qrcode"));
            return out;
        });
        // the shop's invitation: the app's download page for this shop (ShareCodeModel)
        r.add("A:DtShop/GetShopCodeUrl", Routes.ADMIN, c -> link(c.store, shop(c), BASE + "download?s_id=" + shop(c)));
    }

    /** What a customer scans to pay the shop: the consumer app reads "Order" and the code. */
    static String payUrl(Map<String, Object> q) {
        return BASE + "Order?code=" + str(q.get("qrcode"));
    }

    private static List<Map<String, Object>> codes(Store store, String shop) {
        List<Map<String, Object>> l = store.where("pay_codes", "shop_id", shop);
        l.sort((a, b) -> str(b.get("is_default")).compareTo(str(a.get("is_default"))));
        return l;
    }

    private static Map<String, Object> code(Store store, Map<String, Object> q) {
        Map<String, Object> s = copy(store.byId("shops", str(q.get("shop_id"))));
        return row("sq_id", q.get("id"), "qrcode", q.get("qrcode"), "subsidy_rate", str(q.get("subsidy_rate")),
                "is_default", str(q.get("is_default")), "url", payUrl(q), "shop_name", str(s.get("shop_name")),
                "shop_logo", str(s.get("shop_logo")), "phone", str(s.get("telephone")));
    }

    private static Map<String, Object> mineCode(Call c) {
        Map<String, Object> q = c.store.byId("pay_codes", c.get("sq_id"));
        return q != null && shop(c).equals(str(q.get("shop_id"))) ? q : null;
    }

    private static void clearDefault(Store store, String shop) {
        for (Map<String, Object> q : store.where("pay_codes", "shop_id", shop)) q.put("is_default", "0");
    }
}
