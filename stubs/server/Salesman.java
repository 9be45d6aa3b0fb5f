/*
 * Stand-in backend (see StandInServer): the salesman's business centre (job 33). A consumer becomes a
 * salesman (users.u_level above "0") by applying with a recommender (users.apply_state, up_id); the
 * team is the users whose up_id leads to the salesman (direct: up_id is the salesman; indirect: up_id
 * is a direct member). Levels and their conditions and rights: bd_levels, bd_level_conds,
 * bd_level_equities. Earnings: Wallet's wages and perk ledgers (wallet_logs). Shops a salesman registers for
 * someone are rows of shops with bd_id (approve_state 0 new, 1 in review, 2 certified); their
 * commission sharers: shop_shares; bonus-rate change requests: bonus_rate_applies; shop categories:
 * shop_classes; the onboarding case note: ShopSetup's confirmation doc. QR plates are rows of pay_codes of kind
 * "1" held by a salesman (bd_id).
 */
package server;

import static server.StandInServer.fail;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Salesman {
    static void register(Routes r) {
        apply(r);
        centre(r);
        team(r);
        shops(r);
        registerShop(r);
        plates(r);
    }

    // ---- becoming a salesman ----

    private static void apply(Routes r) {
        // the tasks an applicant must have done, and the state of the application (ApplyClerkModel)
        r.add("W:Shop/SalesmanInfo", Routes.USER, c -> {
            Map<String, Object> u = c.me;
            List<Map<String, Object>> tasks = new ArrayList<>();
            tasks.add(task("上传头像", "设置一张清晰的个人头像", !str(u.get("u_headimgurl")).isEmpty()));
            tasks.add(task("设置昵称", "填写您的昵称", !str(u.get("u_name")).isEmpty()));
            tasks.add(task("绑定手机号", "绑定您的常用手机号", !str(u.get("u_sj")).isEmpty()));
            tasks.add(task("实名认证", "完成实名认证", "1".equals(str(u.get("realAuth")))));
            return row("apply_state", str(u.get("apply_state")).isEmpty() ? "0" : str(u.get("apply_state")), "salesInfo", tasks);
        });
        // the recommender: a salesman found by phone (CheckUserModel); u_id "" when there is none
        r.add("W:UserInfo/CheckBDUserInfo", Routes.USER, c -> {
            Map<String, Object> u = c.store.first("users", "u_sj", c.get("keyword"));
            if (u == null || level(u) == 0 || u == c.me) return row("u_id", "");
            return checked(u);
        });
        r.add("W:Shop/SalesmanApply", Routes.USER, c -> {
            Map<String, Object> up = c.store.byId("users", c.get("up_id"));
            if (up == null || level(up) == 0 || up == c.me) return fail("请输入正确的推荐人号码");
            if (level(c.me) > 0 || "1".equals(str(c.me.get("apply_state")))) return fail("您已提交过申请");
            c.me.put("apply_state", "1");
            c.me.put("up_id", str(up.get("id")));
            return "";
        });
    }

    private static Map<String, Object> task(String title, String note, boolean done) {
        return row("title", title, "note", note, "imgUrl", "", "complete", done ? "1" : "0");
    }

    private static Map<String, Object> checked(Map<String, Object> u) {
        return row("u_id", str(u.get("id")), "u_name", str(u.get("u_name")), "u_headimgurl", str(u.get("u_headimgurl")));
    }

    static int level(Map<String, Object> u) {
        return dec(u.get("u_level")).intValue();
    }

    // ---- the business centre ----

    private static List<Map<String, Object>> direct(Store store, String id) {
        return store.where("users", u -> id.equals(str(u.get("up_id"))) && level(u) > 0);
    }

    private static List<Map<String, Object>> indirect(Store store, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : direct(store, id)) out.addAll(direct(store, str(d.get("id"))));
        return out;
    }

    private static List<Map<String, Object>> myShops(Store store, String id) {
        return store.where("shops", s -> id.equals(str(s.get("bd_id"))));
    }

    private static List<Map<String, Object>> teamShops(Store store, String id) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> team = direct(store, id);
        team.addAll(indirect(store, id));
        for (Map<String, Object> t : team) out.addAll(myShops(store, str(t.get("id"))));
        return out;
    }

    private static boolean certified(Map<String, Object> shop) {
        return "2".equals(str(shop.get("approve_state")));
    }

    private static int certifiedCount(List<Map<String, Object>> shops) {
        int n = 0;
        for (Map<String, Object> s : shops) if (certified(s)) n++;
        return n;
    }

    private static void centre(Routes r) {
        // every level with the salesman's progress towards it (BusinessCenterModel)
        r.add("W:UserInfo/GetUserLevel", Routes.USER, c -> {
            String me = c.myId();
            int directs = direct(c.store, me).size(), team = directs + indirect(c.store, me).size();
            int shops = certifiedCount(myShops(c.store, me));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : c.store.table("bd_levels")) {
                String dj = str(l.get("dj_id"));
                Map<String, Object> m = row("dj_id", dj, "dj_name", l.get("dj_name"), "dj_logo", str(l.get("dj_logo")),
                        "ck_target", str(l.get("ck_target")), "ck_progress", String.valueOf(directs),
                        "ck_target_team", str(l.get("ck_target_team")), "ck_progress_team", String.valueOf(team),
                        "qua_tagert", str(l.get("qua_tagert")), "qua_progress", String.valueOf(shops), "bar_color", str(l.get("bar_color")));
                List<Map<String, Object>> groups = new ArrayList<>();
                for (Map<String, Object> cond : c.store.where("bd_level_conds", "dj_id", dj)) {
                    Map<String, Object> group = null;
                    for (Map<String, Object> g : groups) if (str(g.get("condit_name")).equals(str(cond.get("group_name")))) group = g;
                    if (group == null) {
                        group = row("condit_name", str(cond.get("group_name")), "condit_logic", str(cond.get("condit_logic")), "children", new ArrayList<>());
                        groups.add(group);
                    }
                    int target = dec(cond.get("condit_target")).intValue();
                    int progress = progress(str(cond.get("measure")), directs, team, shops, c.me);
                    ((List<Object>) group.get("children")).add(row("condit_name", cond.get("condit_name"), "condit_logic", str(cond.get("condit_logic")),
                            "condit_img", "", "condit_target", String.valueOf(target), "condit_progress", String.valueOf(progress),
                            "is_conplete", progress >= target ? "1" : "0"));
                }
                m.put("up_condit", groups);
                List<Map<String, Object>> rights = new ArrayList<>();
                for (Map<String, Object> e : c.store.where("bd_level_equities", "dj_id", dj)) {
                    rights.add(row("eq_name", e.get("eq_name"), "eq_value", str(e.get("eq_value")), "eq_img", str(e.get("eq_img")), "eq_note", e.get("eq_note")));
                }
                m.put("dj_equity", rights);
                out.add(m);
            }
            return out;
        });
        // the salesman's totals (CenterDataModel): the balances of the wages and perk ledgers that the 工资 and 补贴
        // screens list and their withdrawals draw on, and all perks earned
        r.add("W:UserInfo/GetBDCenterData", Routes.USER, c -> {
            String me = c.myId();
            BigDecimal earned = Store.sum(Wallet.logs(c, "perk", l -> dec(l.get("amount")).signum() > 0), "amount");
            return row("wages_left", money(Store.sum(Wallet.logs(c, "wages", l -> true), "amount")),
                    "perk_left", money(Store.sum(Wallet.logs(c, "perk", l -> true), "amount")), "profit_total", money(earned),
                    "team_count", String.valueOf(direct(c.store, me).size() + indirect(c.store, me).size()),
                    "shop_count", String.valueOf(myShops(c.store, me).size()));
        });
    }

    private static int progress(String measure, int directs, int team, int shops, Map<String, Object> me) {
        switch (measure) {
            case "direct": return directs;
            case "team": return team;
            case "shops": return shops;
            default: return "1".equals(str(me.get("realAuth"))) ? 1 : 0;
        }
    }

    // ---- the team ----

    private static String levelName(Store store, Map<String, Object> u) {
        Map<String, Object> l = store.first("bd_levels", "dj_id", String.valueOf(level(u)));
        return l == null ? "" : str(l.get("dj_name"));
    }

    private static List<Map<String, Object>> byLevel(List<Map<String, Object>> users, String level) {
        if (level.isEmpty()) return users;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users) if (level.equals(str(u.get("u_level")))) out.add(u);
        return out;
    }

    private static void team(Routes r) {
        // the salesman, the upline and the team's counts (BDInfoModel), by level when one is picked
        r.add("W:UserInfo/GetBDTeamCount", Routes.USER, c -> {
            String me = c.myId(), lv = c.get("u_level");
            int directs = byLevel(direct(c.store, me), lv).size(), indirects = byLevel(indirect(c.store, me), lv).size();
            Map<String, Object> up = c.store.byId("users", str(c.me.get("up_id")));
            return row("u_name", str(c.me.get("u_name")), "u_headimgurl", str(c.me.get("u_headimgurl")), "u_sj", str(c.me.get("u_sj")),
                    "level_id", str(c.me.get("u_level")), "level_name", levelName(c.store, c.me),
                    "direct_count", String.valueOf(directs), "indirect_count", String.valueOf(indirects), "team_total", String.valueOf(directs + indirects),
                    "up_u_name", up == null ? "无" : str(up.get("u_name")), "up_phone", up == null ? "" : str(up.get("u_sj")));
        });
        // the levels to filter by (ClientClassModel)
        r.add("W:UserInfo/GetBDLevelDic", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : c.store.table("bd_levels")) out.add(row("dj_value", str(l.get("dj_id")), "dj_name", l.get("dj_name")));
            return out;
        });
        r.add("W:UserInfo/DirectBDUser", Routes.USER, c -> members(c, direct(c.store, c.myId())));
        r.add("W:UserInfo/IndirectBDTeam", Routes.USER, c -> members(c, indirect(c.store, c.myId())));
    }

    /** Team members found by name or phone, of the picked level, a page of them (ClientListModel). */
    private static Object members(Call c, List<Map<String, Object>> users) {
        String key = c.get("keyword");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : byLevel(users, c.get("u_level"))) {
            if (!key.isEmpty() && !str(u.get("u_name")).contains(key) && !str(u.get("u_sj")).contains(key)) continue;
            String id = str(u.get("id"));
            out.add(row("id", id, "u_headimgurl", str(u.get("u_headimgurl")), "u_name", str(u.get("u_name")), "u_sj", str(u.get("u_sj")),
                    "u_zh", str(u.get("u_zh")), "u_level", str(u.get("u_level")), "level_name", levelName(c.store, u),
                    "team_count", String.valueOf(direct(c.store, id).size() + indirect(c.store, id).size()),
                    "creat_time", str(u.get("reg_time"))));
        }
        return c.page(out);
    }

    // ---- the salesman's shops ----

    /** A shop of the salesman's own, else null. */
    private static Map<String, Object> mine(Call c, String id) {
        Map<String, Object> s = c.store.byId("shops", id);
        return s != null && c.myId().equals(str(s.get("bd_id"))) ? s : null;
    }

    private static Object shopList(Call c, List<Map<String, Object>> shops) {
        String name = c.get("shop_name");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : shops) {
            if (!name.isEmpty() && !str(s.get("shop_name")).contains(name)) continue;
            String id = str(s.get("id"));
            List<Map<String, Object>> orders = c.store.where("orders", "shop_id", id);
            Map<String, Object> bd = c.store.byId("users", str(s.get("bd_id")));
            boolean plate = !c.store.where("pay_codes", q -> id.equals(str(q.get("shop_id"))) && "1".equals(str(q.get("kind")))).isEmpty();
            out.add(row("id", id, "shop_name", s.get("shop_name"), "linkname", str(s.get("linkname")), "shop_logo", str(s.get("shop_logo")),
                    "address", str(s.get("address")), "create_time", str(s.get("create_time")), "approve_state", dec(s.get("approve_state")).intValue(),
                    "approve_note", str(s.get("approve_note")), "subsidy_rate", str(s.get("subsidy_rate")), "telephone", str(s.get("telephone")),
                    "u_name", bd == null ? "" : str(bd.get("u_name")), "u_sj", bd == null ? "" : str(bd.get("u_sj")),
                    "qrcode_flag", plate ? 1 : 0, "total_pay", money(Store.sum(orders, "total_pay")), "nums", String.valueOf(orders.size())));
        }
        return c.page(out);
    }

    private static void shops(Routes r) {
        r.add("W:UserInfo/MyShopListNums", Routes.USER, c ->
                row("nums_my", myShops(c.store, c.myId()).size(), "nums_team", teamShops(c.store, c.myId()).size()));
        r.add("W:UserInfo/GetMyShopList", Routes.USER, c -> shopList(c, myShops(c.store, c.myId())));
        r.add("W:UserInfo/GetTeamShopList", Routes.USER, c -> shopList(c, teamShops(c.store, c.myId())));

        // commission sharers of a shop (ShareCommissionModel)
        r.add("W:UserInfo/SharedUserList", Routes.USER, c -> {
            if (mine(c, c.get("s_id")) == null) return fail("店铺不存在");
            List<Map<String, Object>> shares = c.store.where("shop_shares", "shop_id", c.get("s_id"));
            List<Map<String, Object>> users = new ArrayList<>();
            for (Map<String, Object> s : shares) {
                Map<String, Object> u = c.store.byId("users", str(s.get("u_id")));
                users.add(row("id", str(s.get("id")), "u_sj", str(u.get("u_sj")), "u_name", str(u.get("u_name")),
                        "rate", str(s.get("rate")), "u_headimgurl", str(u.get("u_headimgurl"))));
            }
            return row("sum_rate", str(Store.sum(shares, "rate")), "l_user", users);
        });
        r.add("W:UserInfo/AddSharedUser", Routes.USER, c -> {
            String shop = c.get("s_id"), to = c.get("to_u_id");
            if (mine(c, shop) == null) return fail("店铺不存在");
            if (c.store.byId("users", to) == null) return fail("请输入正确的用户手机号");
            if (dec(c.get("rate")).signum() <= 0) return fail("请选择佣金比例");
            List<Map<String, Object>> shares = c.store.where("shop_shares", "shop_id", shop);
            if (shares.size() >= 3) return fail("最多只能添加3个用户");
            for (Map<String, Object> s : shares) if (to.equals(str(s.get("u_id")))) return fail("该用户已添加");
            if (Store.sum(shares, "rate").add(dec(c.get("rate"))).compareTo(new BigDecimal(100)) > 0) return fail("佣金比例合计不能超过100%");
            c.store.insert("shop_shares", row("shop_id", shop, "u_id", to, "rate", c.get("rate")));
            return "";
        });

        // the shop's bonus rate and its latest change request (BonusRateInitModel); a shop not yet
        // certified changes it freely (is_edit "1"), a certified one asks for a review
        r.add("W:UserInfo/GetBonusRateInit", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("s_id"));
            if (s == null) return fail("店铺不存在");
            Map<String, Object> a = lastApply(c.store, str(s.get("id")));
            return row("s_id", dec(s.get("id")).intValue(), "bonus_rate", bonusRate(s, a), "is_edit", certified(s) ? "0" : "1",
                    "apply_zt", a == null ? "0" : str(a.get("apply_zt")), "apply_reason", a == null ? "" : str(a.get("apply_reason")),
                    "remark", a == null ? "" : str(a.get("remark")));
        });
        r.add("W:UserInfo/EditBonusRate", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("s_id"));
            if (s == null) return fail("店铺不存在");
            String rate = c.get("bonus_rate");
            if (!"1".equals(rate) && !"2".equals(rate)) return fail("请选择分红方式");
            if (!certified(s)) {
                s.put("bonus_rate", rate);
                return "";
            }
            Map<String, Object> a = lastApply(c.store, str(s.get("id")));
            if (a != null && "1".equals(str(a.get("apply_zt")))) return fail("申请审核中");
            if (c.get("apply_reason").isEmpty()) return fail("请输入修改原因");
            c.store.insert("bonus_rate_applies", row("shop_id", str(s.get("id")), "bonus_rate", rate, "apply_reason", c.get("apply_reason"),
                    "apply_zt", "1", "remark", "", "createtime", Store.now()));
            return "";
        });

        // the shop a shop shares split orders with, or the shops of the same phone it may pick (SplitsShopModel)
        r.add("W:UserInfo/GetSplitsShop", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("shop_id"));
            if (s == null) return fail("店铺不存在");
            Map<String, Object> bound = c.store.byId("shops", str(s.get("splits_shop_id")));
            List<Map<String, Object>> list = new ArrayList<>();
            if (bound != null) {
                list.add(partner(bound));
            } else {
                for (Map<String, Object> o : c.store.where("shops", o -> o != s && certified(o) && str(s.get("telephone")).equals(str(o.get("telephone"))))) list.add(partner(o));
            }
            return row("is_splits", bound == null ? "0" : "1", "splits_rate", str(s.get("subsidy_rate")), "l_shop", list);
        });
        r.add("W:UserInfo/SetSplitsShop", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("shop_id"));
            if (s == null) return fail("店铺不存在");
            Map<String, Object> o = c.store.byId("shops", c.get("splits_shop_id"));
            if (o == null || o == s || !certified(o) || !str(s.get("telephone")).equals(str(o.get("telephone")))) return fail("只能绑定同一手机号的商家");
            if (!str(s.get("splits_shop_id")).isEmpty()) return fail("已绑定拆单商家");
            s.put("splits_shop_id", str(o.get("id")));
            return "";
        });
    }

    private static Map<String, Object> lastApply(Store store, String shop) {
        List<Map<String, Object>> a = store.where("bonus_rate_applies", "shop_id", shop);
        return a.isEmpty() ? null : a.get(a.size() - 1);
    }

    private static int bonusRate(Map<String, Object> shop, Map<String, Object> apply) {
        if (apply != null && "1".equals(str(apply.get("apply_zt")))) return dec(apply.get("bonus_rate")).intValue();
        int rate = dec(shop.get("bonus_rate")).intValue();
        return rate == 0 ? 1 : rate;
    }

    private static Map<String, Object> partner(Map<String, Object> s) {
        return row("id", str(s.get("id")), "shop_logo", str(s.get("shop_logo")), "shop_name", s.get("shop_name"), "address", str(s.get("address")));
    }

    // ---- registering a shop for someone ----

    private static final String[] EDIT_FIELDS = {"shopAbout", "companyType", "shop_name", "shop_logo", "linkname", "cityname",
            "license_img", "address", "open_time", "close_time", "district", "subsidy_rate", "approve_state", "shop_class", "longitude", "latitude",
            "telephone", "accOpenImg", "headImg", "cashierImg", "cardPersonImg", "cardNationalImg", "province", "city", "closeFlag"};

    private static void registerShop(Routes r) {
        // a merchant account and a new shop for a phone that has confirmed its SMS code (ShopIdDataModel)
        r.add("W:Shop/RegisterFace", Routes.USER, c -> {
            String phone = c.get("phone");
            if (c.get("name").isEmpty() || phone.isEmpty() || c.get("shop_name").isEmpty()) return fail("请填写完整信息");
            if (!Account.checkCode(c.store, phone, "1", c.get("keyword"))) return fail("验证码错误");
            if (c.store.first("admins", "phone", phone) != null) return fail("该手机号已开通账户");
            Map<String, Object> shop = c.store.insert("shops", row("shop_name", c.get("shop_name"), "linkname", c.get("name"), "telephone", phone,
                    "bd_id", c.myId(), "approve_state", "0", "approve_note", "", "closeFlag", "1", "logoff", "0", "create_time", Store.now()));
            Map<String, Object> admin = c.store.insert("admins", row("u_name", c.get("name"), "phone", phone, "pwd", "", "token", "", "shop_id", str(shop.get("id")),
                    "flag_leader", "1", "a_headimgurl", "", "unreads", "0", "flag_push", "1", "flag_push_account", "1"));
            shop.put("admin_id", str(admin.get("id")));
            return row("shop_id", str(shop.get("id")));
        });
        // what the shop's forms hold so far, its settlement card as the merchant's side keeps it (ShopDetailModel)
        r.add("W:Shop/GetShopEditInfo", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("shop_id"));
            if (s == null) return fail("店铺不存在");
            Map<String, Object> out = row("id", str(s.get("id")));
            Map<String, Object> card = Store.copy(c.store.first("bank_cards", "shop_id", str(s.get("id"))));
            for (String f : EDIT_FIELDS) out.put(f, str(s.get(f)));
            for (String f : ShopSetup.CARD_FIELDS) out.put(f, str(card.get(f)));
            out.put("l_shop_pic", s.containsKey("l_shop_pic") ? s.get("l_shop_pic") : new ArrayList<>());
            return out;
        });
        r.add("W:Shop/GetShopClassType", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : c.store.table("shop_classes")) out.add(row("codeName", k.get("cateName"), "codeValue", str(k.get("codeValue"))));
            return out;
        });
        // step 1: the shop's base facts (ShopDetailModel)
        r.add("W:Shop/AuthShopBase", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("shop_id"));
            if (s == null) return fail("店铺不存在");
            String[] need = {"linkname", "telephone", "shop_name", "city", "address", "shop_logo", "subsidy_rate", "shop_class", "shopAbout", "open_time", "close_time"};
            for (String f : need) if (c.get(f).isEmpty()) return fail("请填写完整店铺信息");
            for (String f : new String[] {"shop_logo", "linkname", "telephone", "shop_name", "province", "city", "district", "address", "subsidy_rate",
                    "shopAbout", "open_time", "close_time", "shop_class"}) s.put(f, c.get(f));
            ShopSetup.keepPoint(c, s);
            s.put("cityname", region(c.store, c.get("province")) + region(c.store, c.get("city")) + region(c.store, c.get("district")));
            return row("id", str(s.get("id")));
        });
        // step 2: the licence, identity and shop pictures
        r.add("W:Shop/AuthShopStore", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("shop_id"));
            if (s == null) return fail("店铺不存在");
            List<String> pics = new ArrayList<>();
            for (Object o : c.list("l_shop_pic")) if (!str(o).isEmpty()) pics.add(str(o));
            String[] need = {"license_img", "cardPersonImg", "cardNationalImg", "headImg", "cashierImg"};
            for (String f : need) if (c.get(f).isEmpty()) return fail("请上传所有图片");
            if (pics.size() < 3 || ("1".equals(c.get("companyType")) && c.get("accOpenImg").isEmpty())) return fail("请上传所有图片");
            for (String f : need) s.put(f, c.get(f));
            s.put("companyType", c.get("companyType"));
            s.put("accOpenImg", c.get("accOpenImg"));
            s.put("l_shop_pic", pics);
            return "";
        });
        // the stand-in reads no pictures: the card's bank and number are typed in
        r.add("W:BankCard/OcrBankCard", Routes.USER, c -> fail("未能识别银行卡，请手动填写"));
        // step 3: the settlement card, confirmed by an SMS code to its phone; the shop goes to review
        r.add("W:Shop/AddShopBankCard", Routes.USER, c -> {
            Map<String, Object> s = mine(c, c.get("shop_id"));
            if (s == null) return fail("店铺不存在");
            String[] need = {"realName", "phone", "bankNo", "cardFrontImg", "cardBackImg", "bankName", "openBankName"};
            for (String f : need) if (c.get(f).isEmpty()) return fail("请填写完整银行卡信息");
            if (!Account.checkCode(c.store, c.get("phone"), "6", c.get("keyword"))) return fail("验证码错误");
            Map<String, Object> card = ShopSetup.settlementCard(c.store, s.get("id"));
            for (String f : need) card.put(f, c.get(f));
            s.put("approve_state", "1");
            return "";
        });
    }

    private static String region(Store store, String id) {
        String name = ShopSetup.region(id);
        return name == null ? "" : name;
    }

    // ---- QR plates ----

    private static Map<String, Object> myPlate(Call c, String id) {
        Map<String, Object> q = c.store.byId("pay_codes", id);
        return q != null && "1".equals(str(q.get("kind"))) && c.myId().equals(str(q.get("bd_id"))) ? q : null;
    }

    private static void plates(Routes r) {
        // the salesman's plates, bound ("1") or not ("0"), found by shop name or number (CodeBrandListModel)
        r.add("W:Shop/GetShopQrcodeList", Routes.USER, c -> {
            List<Map<String, Object>> mine = c.store.where("pay_codes", q -> "1".equals(str(q.get("kind"))) && c.myId().equals(str(q.get("bd_id"))));
            String key = c.get("shop_name");
            boolean bound = "1".equals(c.get("is_binding"));
            int count = 0;
            List<Map<String, Object>> info = new ArrayList<>();
            for (Map<String, Object> q : mine) {
                Map<String, Object> s = c.store.byId("shops", str(q.get("shop_id")));
                if (s != null) count++;
                if ((s != null) != bound) continue;
                String name = s == null ? "" : str(s.get("shop_name"));
                if (!key.isEmpty() && !name.contains(key) && !str(q.get("qrcode")).contains(key)) continue;
                info.add(row("id", str(q.get("id")), "shop_name", name, "qrcode", str(q.get("qrcode")), "bind_state", s == null ? 0 : 1,
                        "amount", money(s == null ? BigDecimal.ZERO : Store.sum(c.store.where("orders", "shop_id", str(s.get("id"))), "total_pay"))));
            }
            return row("count", String.valueOf(count), "count_nobind", String.valueOf(mine.size() - count), "info", c.page(info));
        });
        // unbinding a plate takes the salesman's log-in password
        r.add("W:Shop/UnpinlessShopQrcode", Routes.USER, c -> {
            Map<String, Object> q = myPlate(c, c.get("sq_id"));
            if (q == null) return fail("码牌不存在");
            if (!c.get("pwd").equals(str(c.me.get("pwd")))) return fail("密码错误");
            q.put("shop_id", "");
            q.put("is_default", "0");
            return "";
        });
        // the salesman's direct team, to hand plates to (IssuedListModel)
        r.add("W:Shop/GetMySubUser", Routes.USER, c -> {
            String key = c.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : direct(c.store, c.myId())) {
                if (!key.isEmpty() && !str(u.get("u_name")).contains(key) && !str(u.get("u_sj")).contains(key)) continue;
                out.add(row("id", str(u.get("id")), "u_name", str(u.get("u_name")), "u_sj", str(u.get("u_sj")), "u_headimgurl", str(u.get("u_headimgurl"))));
            }
            return out;
        });
        // free plates (by number) go to a member of the direct team
        r.add("W:Shop/AllotMyQrcode", Routes.USER, c -> {
            Map<String, Object> to = c.store.byId("users", c.get("g_id"));
            if (to == null || !c.myId().equals(str(to.get("up_id")))) return fail("请先选择代理");
            List<Map<String, Object>> plates = new ArrayList<>();
            for (Object code : c.list("l_qrcode")) {
                Map<String, Object> q = c.store.first("pay_codes", "qrcode", str(code));
                if (q == null || myPlate(c, str(q.get("id"))) == null) return fail("码牌不存在");
                if (!str(q.get("shop_id")).isEmpty()) return fail("已绑定的码牌不能下发");
                plates.add(q);
            }
            if (plates.isEmpty()) return fail("请选择码牌");
            for (Map<String, Object> q : plates) q.put("bd_id", str(to.get("id")));
            return "";
        });
        // the salesman's certified shops, to bind a plate to (MerchantsListModel)
        r.add("W:Shop/GetBindShopList", Routes.USER, c -> {
            String name = c.get("shop_name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : myShops(c.store, c.myId())) {
                if (certified(s) && (name.isEmpty() || str(s.get("shop_name")).contains(name))) out.add(partner(s));
            }
            return out;
        });
        r.add("W:Shop/BindShopQrcode", Routes.USER, c -> bind(c, myPlate(c, c.get("sq_id"))));
        // a plate scanned from My shops (its number after "=")
        r.add("W:Shop/BindQrcodeByCode", Routes.USER, c -> {
            Map<String, Object> q = c.store.first("pay_codes", "qrcode", c.get("qrcode"));
            return bind(c, q == null ? null : myPlate(c, str(q.get("id"))));
        });
    }

    private static Object bind(Call c, Map<String, Object> plate) {
        if (plate == null) return fail("码牌不存在");
        if (!str(plate.get("shop_id")).isEmpty()) return fail("该码牌已被绑定");
        Map<String, Object> s = mine(c, c.get("shop_id"));
        if (s == null || !certified(s)) return fail("店铺未认证");
        plate.put("shop_id", str(s.get("id")));
        plate.put("subsidy_rate", str(s.get("subsidy_rate")));
        plate.put("is_default", c.store.where("pay_codes", q -> str(s.get("id")).equals(str(q.get("shop_id")))).size() == 1 ? "1" : "0");
        return "";
    }
}
