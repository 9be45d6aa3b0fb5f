/*
 * Stand-in backend (see StandInServer): the merchant's tools, part 1. Stored-value members
 * (store_logs: each recharge or spending of a user at a shop, the one place the consumer's
 * stored value there is kept, as Wallet reads and spends it too; store_types: the shop's recharge
 * tiers; store_codes: recharge codes a merchant draws), staff (rows of admins with the shop's
 * shop_id, so an added employee signs in like any merchant), shop members and fans (shop_fans),
 * and the SMS codes the staff form asks for (sms_codes). Vouchers and payment codes: MerchantCodes.
 */
package server;

import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MerchantTools {
    static void register(Routes r) {
        storedValue(r);
        staff(r);
        MerchantCodes.register(r);
    }

    /** The shop the merchant works in: the shop_id the app sends, else the account's own. */
    static String shop(Call c) {
        String s = c.get("shop_id");
        return s.isEmpty() ? str(c.me.get("shop_id")) : s;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String field) {
        rows.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get(field))).reversed());
        return rows;
    }

    static boolean positive(String s) {
        try {
            return new BigDecimal(s).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ---- stored value (job 10) ----

    private static void storedValue(Routes r) {
        // the shop's totals (SaveInfoModel): money left on members' accounts, recharged today, recharged ever
        r.add("A:UserStore/GetUserStoreSum", Routes.ADMIN, c -> {
            List<Map<String, Object>> logs = c.store.where("store_logs", "shop_id", shop(c));
            BigDecimal left = BigDecimal.ZERO, today = BigDecimal.ZERO, total = BigDecimal.ZERO;
            String day = Store.now().substring(0, 10);
            for (Map<String, Object> l : logs) {
                BigDecimal a = dec(l.get("amount"));
                if ("1".equals(str(l.get("direction")))) {
                    left = left.add(a);
                    total = total.add(a);
                    if (str(l.get("createTime")).startsWith(day)) today = today.add(a);
                } else {
                    left = left.subtract(a);
                }
            }
            return row("amount_left", money(left), "amount_today", money(today), "amount_total", money(total));
        });
        // members with stored value at the shop (SaveListModel), found by name or phone
        r.add("A:UserStore/GetUserStoreList", Routes.ADMIN, c -> {
            String key = c.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : balances(c.store, shop(c)).entrySet()) {
                Map<String, Object> u = c.store.byId("users", e.getKey());
                if (u == null) continue;
                if (!key.isEmpty() && !str(u.get("u_name")).contains(key) && !str(u.get("u_sj")).contains(key)) continue;
                BigDecimal[] b = e.getValue();
                out.add(row("user_id", e.getKey(), "u_name", u.get("u_name"), "u_sj", u.get("u_sj"),
                        "u_headimgurl", u.get("u_headimgurl"), "amount_left", money(b[0]), "cash_left", money(b[1]),
                        "total_left", money(b[0].add(b[1]))));
            }
            return c.page(out);
        });
        // one member's movements at the shop, newest first (SaveMoneyListModel)
        r.add("A:UserStore/GetUserStoreDetails", Routes.ADMIN, c -> {
            String shop = shop(c), user = c.get("user_id");
            List<Map<String, Object>> rows = c.store.where("store_logs",
                    l -> shop.equals(str(l.get("shop_id"))) && user.equals(str(l.get("user_id"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : newestFirst(rows, "createTime")) {
                out.add(row("createTime", l.get("createTime"), "note", l.get("note"), "amount", money(dec(l.get("amount"))),
                        "cash_amount", money(dec(l.get("cash_amount"))), "direction", str(l.get("direction"))));
            }
            return c.page(out);
        });
        // the shop's recharge tiers in their order (SaveActiveListModel)
        r.add("A:UserStore/GetStoreTypeList", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : types(c.store, shop(c))) {
                out.add(row("id", t.get("id"), "amount", t.get("amount"), "give_cash", t.get("give_cash")));
            }
            return out;
        });
        r.add("A:UserStore/AddStoreType", Routes.ADMIN, c -> {
            Object bad = checkType(c);
            if (bad != null) return bad;
            String shop = shop(c);
            c.store.insert("store_types", row("shop_id", shop, "amount", c.get("amount"), "give_cash", c.get("give_cash"),
                    "sort", types(c.store, shop).size() + 1));
            return "";
        });
        r.add("A:UserStore/EditStoreType", Routes.ADMIN, c -> {
            Map<String, Object> t = type(c);
            if (t == null) return StandInServer.fail("活动不存在");
            Object bad = checkType(c);
            if (bad != null) return bad;
            t.put("amount", c.get("amount"));
            t.put("give_cash", c.get("give_cash"));
            return "";
        });
        r.add("A:UserStore/DeleteStoreType", Routes.ADMIN, c -> {
            Map<String, Object> t = type(c);
            if (t == null) return StandInServer.fail("活动不存在");
            c.store.table("store_types").remove(t);
            return "";
        });
        // the new order: the tiers' ids in l_IDs
        r.add("A:UserStore/EditStoreTypeSort", Routes.ADMIN, c -> {
            String shop = shop(c);
            List<Object> ids = c.list("l_IDs");
            for (int i = 0; i < ids.size(); i++) {
                Map<String, Object> t = c.store.byId("store_types", str(ids.get(i)));
                if (t != null && shop.equals(str(t.get("shop_id")))) t.put("sort", i + 1);
            }
            return "";
        });
        // a recharge code for an amount with a bonus rate (percent); a consumer scans its url to pay it (SaveCodeModel)
        r.add("A:UserStore/GetUserStoreUrl", Routes.ADMIN, c -> {
            String amount = c.get("amount"), rate = c.get("give_rate");
            if (!positive(amount)) return StandInServer.fail("请输入正确的充值金额");
            BigDecimal give;
            try {
                give = new BigDecimal(amount).multiply(new BigDecimal(rate)).divide(new BigDecimal("100"));
            } catch (NumberFormatException e) {
                return StandInServer.fail("请输入正确的赠送比例");
            }
            String shop = shop(c);
            Map<String, Object> s = c.store.byId("shops", shop);
            String trade = "S" + c.store.newId();
            String due = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000));
            Map<String, Object> code = c.store.insert("store_codes", row("trade_dh", trade, "shop_id", shop,
                    "amount", money(new BigDecimal(amount)), "give_rate", rate, "give_cash", money(give),
                    "total_amount", money(new BigDecimal(amount).add(give)), "due_time", due, "state", "0"));
            return row("amount", code.get("amount"), "total_amount", code.get("total_amount"), "due_time", due,
                    "shop_name", s == null ? "" : s.get("shop_name"),
                    "url", MerchantCodes.BASE + "userstore?trade_dh=" + trade + "&s_id=" + shop);
        });
    }

    /** Each member's money left at the shop: {recharged money, bonus money}, in the order they joined. */
    static Map<String, BigDecimal[]> balances(Store store, String shop) {
        List<Map<String, Object>> logs = store.where("store_logs", "shop_id", shop);
        logs.sort(Comparator.comparing(l -> str(l.get("createTime"))));
        Map<String, BigDecimal[]> out = new LinkedHashMap<>();
        for (Map<String, Object> l : logs) add(out.computeIfAbsent(str(l.get("user_id")), k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO}), l);
        return out;
    }

    /** One user's money left at a shop (at every shop when shop is ""): {recharged money, bonus money}. */
    static BigDecimal[] storeLeft(Store store, String user, String shop) {
        BigDecimal[] b = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (Map<String, Object> l : store.where("store_logs", l -> user.equals(str(l.get("user_id"))) && (shop.isEmpty() || shop.equals(str(l.get("shop_id")))))) add(b, l);
        return b;
    }

    /** Adds a movement to {recharged money, bonus money}: a recharge (direction "1") adds, spending takes away. */
    private static void add(BigDecimal[] b, Map<String, Object> l) {
        BigDecimal sign = "1".equals(str(l.get("direction"))) ? BigDecimal.ONE : BigDecimal.ONE.negate();
        b[0] = b[0].add(dec(l.get("amount")).multiply(sign));
        b[1] = b[1].add(dec(l.get("cash_amount")).multiply(sign));
    }

    /** A shop's recharge tiers in the merchant's order (sort), as both sides list them. */
    static List<Map<String, Object>> types(Store store, String shop) {
        List<Map<String, Object>> l = store.where("store_types", "shop_id", shop);
        l.sort(Comparator.comparing(t -> dec(t.get("sort"))));
        return l;
    }

    private static Map<String, Object> type(Call c) {
        Map<String, Object> t = c.store.byId("store_types", c.get("id"));
        return t != null && shop(c).equals(str(t.get("shop_id"))) ? t : null;
    }

    private static Object checkType(Call c) {
        if (!positive(c.get("amount"))) return StandInServer.fail("请输入正确的金额");
        if (!c.get("give_cash").matches("\\d+(\\.\\d+)?")) return StandInServer.fail("请输入正确的赠送金额");
        return null;
    }

    // ---- staff, members and fans (job 11) ----

    private static void staff(Routes r) {
        // the shop's other accounts (EmployeeListModel), found by name or phone
        r.add("A:DtShop/EmployeeList", Routes.ADMIN, c -> {
            String shop = shop(c), me = c.myId(), key = c.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.where("admins", "shop_id", shop)) {
                if (me.equals(str(a.get("id")))) continue;
                if (!key.isEmpty() && !str(a.get("u_name")).contains(key) && !str(a.get("phone")).contains(key)) continue;
                out.add(row("id", a.get("id"), "agentName", a.get("u_name"), "a_zh", a.get("phone"),
                        "a_headimgurl", a.get("a_headimgurl"), "flag_leader", (int) dec(a.get("flag_leader")).doubleValue()));
            }
            return out;
        });
        // one employee (EmployeeDetailModel); role 1 is a leader
        r.add("A:DtShop/GetEmployeeInfo", Routes.ADMIN, c -> {
            Map<String, Object> a = employee(c);
            if (a == null) return StandInServer.fail("员工不存在");
            return row("emp_id", (int) dec(a.get("id")).doubleValue(), "agentName", a.get("u_name"), "a_zh", a.get("phone"),
                    "a_headimgurl", a.get("a_headimgurl"), "create_time", a.get("create_time"),
                    "role", (int) dec(a.get("flag_leader")).doubleValue());
        });
        r.add("A:DtShop/EditEmployee", Routes.ADMIN, c -> {
            Map<String, Object> a = employee(c);
            if (a == null) return StandInServer.fail("员工不存在");
            String role = c.get("role");
            if (!role.equals("0") && !role.equals("1")) return StandInServer.fail("请选择员工权限");
            a.put("flag_leader", role);
            return "";
        });
        r.add("A:DtShop/DelEmployee", Routes.ADMIN, c -> {
            Map<String, Object> a = employee(c);
            if (a == null) return StandInServer.fail("员工不存在");
            c.store.table("admins").remove(a);
            return "";
        });
        // a new account of the shop, after the SMS code sent to its phone (p_type 12); a_pwd is Md5.getMD516 of the password
        r.add("A:DtShop/AddEmployee", Routes.ADMIN, c -> {
            String phone = c.get("phone"), role = c.get("role");
            if (c.get("name").isEmpty()) return StandInServer.fail("请输入员工姓名");
            if (!phone.matches("1\\d{10}")) return StandInServer.fail("请输入正确的手机号");
            if (c.get("a_pwd").isEmpty()) return StandInServer.fail("请输入员工密码");
            if (!codeMatches(c.store, phone, "12", c.get("keyword"))) return StandInServer.fail("验证码错误");
            if (c.store.first("admins", "phone", phone) != null) return StandInServer.fail("该手机号已是店员账号");
            Map<String, Object> a = c.store.insert("admins", row("u_name", c.get("name"), "phone", phone, "pwd", c.get("a_pwd"),
                    "shop_id", shop(c), "flag_leader", role.equals("1") ? "1" : "0", "is_splits_manager", "0",
                    "is_splits_settle", "0", "a_headimgurl", "", "unreads", "0", "flag_push", "1", "flag_push_account", "0",
                    "create_time", Store.now()));
            a.put("token", "token-admin-" + a.get("id"));
            return "";
        });
        // the shop's members, the users with stored value there (VipListModel, m_type 1)
        r.add("A:DtShop/GetShopMembers", Routes.ADMIN, c -> {
            String shop = shop(c), key = c.get("keyword");
            Map<String, String> joined = new LinkedHashMap<>();
            List<Map<String, Object>> logs = c.store.where("store_logs", "shop_id", shop);
            logs.sort(Comparator.comparing(l -> str(l.get("createTime"))));
            for (Map<String, Object> l : logs) joined.putIfAbsent(str(l.get("user_id")), str(l.get("createTime")));
            Map<String, BigDecimal[]> left = balances(c.store, shop);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, String> e : joined.entrySet()) {
                Map<String, Object> u = user(c.store, e.getKey(), key);
                if (u == null) continue;
                BigDecimal[] b = left.get(e.getKey());
                out.add(vip(shop, u, 1, e.getValue(), money(b[0].add(b[1]))));
            }
            return c.page(out);
        });
        // the users who follow the shop (VipListModel, m_type 2), newest first
        r.add("A:DtShop/GetShopFans", Routes.ADMIN, c -> {
            String shop = shop(c), key = c.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : newestFirst(c.store.where("shop_fans", "shop_id", shop), "addTime")) {
                Map<String, Object> u = user(c.store, str(f.get("user_id")), key);
                if (u != null) out.add(vip(shop, u, 2, str(f.get("addTime")), "0.00"));
            }
            return c.page(out);
        });
    }

    /** Whether code is the newest SMS code sent to phone for that purpose. */
    static boolean codeMatches(Store store, String phone, String type, String code) {
        List<Map<String, Object>> sent = store.where("sms_codes", s -> phone.equals(str(s.get("phone"))) && type.equals(str(s.get("p_type"))));
        return !sent.isEmpty() && !code.isEmpty() && code.equals(str(sent.get(sent.size() - 1).get("code")));
    }

    private static Map<String, Object> employee(Call c) {
        Map<String, Object> a = c.store.byId("admins", c.get("emp_id"));
        return a != null && shop(c).equals(str(a.get("shop_id"))) && !c.myId().equals(str(a.get("id"))) ? a : null;
    }

    private static Map<String, Object> user(Store store, String id, String key) {
        Map<String, Object> u = store.byId("users", id);
        if (u == null || (!key.isEmpty() && !str(u.get("u_name")).contains(key) && !str(u.get("u_sj")).contains(key))) return null;
        return u;
    }

    private static Map<String, Object> vip(String shop, Map<String, Object> u, int type, String added, String amount) {
        return row("s_id", (int) dec(shop).doubleValue(), "u_name", u.get("u_name"), "u_headimgurl", u.get("u_headimgurl"),
                "m_type", type, "aloneAmount", amount, "addTime", added);
    }
}
