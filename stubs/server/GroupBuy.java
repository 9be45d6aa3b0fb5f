/*
 * Stand-in backend (see StandInServer): group buys and pickup vouchers (consumer). Products
 * (group_buys, group_buy_specs) are sold in daily time slots (group_buy_slots); a paid order joins
 * the product's open team (group_teams) and a full team draws its winners; pickup vouchers
 * (delivery_vouchers) are given away or sent to an address. An order left unpaid may be paid on the
 * app's general pay screen too (ConsumerShopsPay hands it here). A shipped order and a voucher sent to
 * an address keep their parcel as ShopMall's orders do (wu_com, wu_code, wu_dh, parcel_traces).
 */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class GroupBuy {
    /** An order's state (title_id) and the text the app shows for it. */
    static final Map<String, String> TITLES = Map.of("0", "待付款", "1", "未拼中", "2", "待发货", "3", "已发货",
            "4", "交易完成", "5", "等待成团");

    static void register(Routes r) {
        // the day's time slots (PinTimeModel): begin/end on the slot's day
        r.add("W:GroupBuying/GroupLimitedTime", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : c.store.table("group_buy_slots")) {
                out.add(row("notes", s.get("notes"), "limited_time", str(s.get("id")), "begin_time", begin(s), "end_time", end(s)));
            }
            return out;
        });
        // the products of a slot, with the avatars of their open team (PinListModel)
        r.add("W:GroupBuying/ProdListByTime", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : c.page(c.store.where("group_buys",
                    g -> "1".equals(str(g.get("on_sale"))) && c.get("limited_time").equals(str(g.get("limited_time")))))) {
                out.add(listed(c.store, p));
            }
            return out;
        });
        // one product with its specs, stock and sales (PinShopDetailModel)
        r.add("W:GroupBuying/GroupBuyDetail", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("group_buys", c.get("prodID"));
            if (p == null) return StandInServer.fail("商品不存在");
            Map<String, Object> m = copy(p);
            m.put("l_pic", pics(p));
            List<Map<String, Object>> specs = new ArrayList<>();
            int stock = 0;
            for (Map<String, Object> g : c.store.where("group_buy_specs", "p_id", str(p.get("id")))) {
                specs.add(row("id", str(g.get("id")), "gg_name", g.get("gg_name"), "counts", str(g.get("counts")), "pic1", g.get("pic1"), "isOpen", false));
                stock += dec(g.get("counts")).intValue();
            }
            m.put("l_gg", specs);
            m.put("l_num", stock);
            m.put("sales", c.store.where("group_orders", o -> str(o.get("p_id")).equals(str(p.get("id"))) && paid(o)).size());
            m.put("history_num", c.store.where("group_teams", "p_id", str(p.get("id"))).size());
            m.put("l_joinRecord", new ArrayList<>());
            return m;
        });
        // the product's open team in a slot (PinProgressModel)
        r.add("W:GroupBuying/GetGroupProgress", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("group_buys", c.get("p_id"));
            if (p == null) return StandInServer.fail("商品不存在");
            Map<String, Object> team = openTeam(c.store, p);
            List<String> imgs = avatars(c.store, team);
            return row("gid", team == null ? "" : str(team.get("id")), "userIngCount", imgs.size(), "userIngImgs", imgs,
                    "totalCount", dec(p.get("request")).intValue());
        });
        // an unpaid order for a spec, sent to one of my addresses; answers its number
        r.add("W:GroupBuying/SubmitLimitedGroup", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("group_buys", c.get("p_id"));
            if (p == null || !"1".equals(str(p.get("on_sale")))) return StandInServer.fail("该拼团已结束");
            Map<String, Object> slot = c.store.byId("group_buy_slots", str(p.get("limited_time")));
            if (slot == null || Store.now().compareTo(end(slot)) > 0) return StandInServer.fail("当前活动已结束");
            if (Store.now().compareTo(begin(slot)) < 0) return StandInServer.fail("当前活动未开始");
            Map<String, Object> spec = c.store.byId("group_buy_specs", c.get("gg_id"));
            if (spec == null || !str(spec.get("p_id")).equals(str(p.get("id")))) return StandInServer.fail("请选择规格");
            if (dec(spec.get("counts")).signum() <= 0) return StandInServer.fail("库存不足");
            Map<String, Object> a = Addresses.mine(c, c.get("ad_id"));
            if (a == null) return StandInServer.fail("请选择收货地址");
            String id = c.store.newId();
            BigDecimal total = dec(p.get("l_danjia")).add(dec(p.get("l_yf")));
            Map<String, Object> o = row("id", id, "o_dh", "G" + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id,
                    "u_id", c.myId(), "p_id", str(p.get("id")), "gg_id", str(spec.get("id")), "gid", "", "limited_time", str(p.get("limited_time")),
                    "prod_numb", "1", "prod_mony", p.get("l_danjia"), "o_yf", p.get("l_yf"), "total_pay", money(total), "bank_pay", money(total),
                    "title_id", "0", "flag_winner", "0", "start_date", Store.now(), "pay_time", "", "expire_time", "", "wu_dh", "", "wu_com", "");
            address(o, a);
            c.store.insert("group_orders", o);
            return str(o.get("o_dh"));
        });
        // what an unpaid order of mine costs (PayOrderModel)
        r.add("W:GroupBuying/GetOrderPayInfo", Routes.USER, c -> {
            Map<String, Object> o = mine(c);
            return o == null ? StandInServer.fail("订单不存在") : payInfo(c, o);
        });
        // WeChat or Alipay pays what my balance (money_use) leaves of an unpaid order of mine: what the payment app is
        // handed (the order stays unpaid until that app's notice, which no payment app sends to this host)
        r.add("W:GroupBuying/GroupOrderPayWeiXin", Routes.USER, c -> {
            Object o = outsidePay(c, "1");
            return o instanceof Map ? ConsumerShopsPay.weChatPay(c, str(((Map<?, ?>) o).get("o_dh"))) : o;
        });
        r.add("W:GroupBuying/GroupOrderPayAlipay", Routes.USER, c -> {
            Object o = outsidePay(c, "2");
            if (!(o instanceof Map)) return o;
            Map<String, Object> order = (Map<String, Object>) o;
            return ConsumerShopsPay.alipayOrder(c, str(order.get("o_dh")), str(((Map<?, ?>) order.get("pending_pay")).get("cash")), name(c.store, order));
        });
        // pays an order from my balance (moneyLeft, then shop_voucher) after the pay password; the order joins a team
        r.add("W:GroupBuying/GroupOrderPayWallet", Routes.USER, c -> {
            Object refused = checkPayPwd(c);
            if (refused != null) return refused;
            Map<String, Object> o = mine(c);
            if (o == null) return StandInServer.fail("订单不存在");
            if (paid(o)) return StandInServer.fail("订单已支付");
            BigDecimal cost = dec(o.get("bank_pay")), left = dec(c.me.get("moneyLeft")), vouchers = dec(c.me.get("shop_voucher"));
            if (left.add(vouchers).compareTo(cost) < 0) return StandInServer.fail("余额不足");
            BigDecimal fromLeft = left.min(cost);
            c.me.put("moneyLeft", money(left.subtract(fromLeft)));
            c.me.put("shop_voucher", money(vouchers.subtract(cost.subtract(fromLeft))));
            join(c.store, o);
            return "";
        });
        // a paid order of mine and its team (PayPinSuccessModel)
        r.add("W:GroupBuying/PaySuccessGroup", Routes.USER, c -> {
            Map<String, Object> o = mine(c);
            if (o == null || !paid(o)) return StandInServer.fail("订单未支付");
            return row("gid", o.get("gid"), "o_dh", o.get("o_dh"), "total_pay", o.get("total_pay"), "bank_pay", o.get("bank_pay"),
                    "sh_name", o.get("sh_name"), "sh_sj", o.get("sh_sj"), "sh_addr", o.get("sh_addr"));
        });
        // one team: product, members, whether I am in it (PinDetailModel); for a group buy's id, my newest team of it, else its open team
        r.add("W:GroupBuying/GetGroupInfo", Routes.USER, c -> {
            Map<String, Object> team = c.store.byId("group_teams", c.get("gid"));
            Map<String, Object> buy = team == null ? c.store.byId("group_buys", c.get("gid")) : null;
            if (buy != null) {
                List<Map<String, Object>> mine = c.store.where("group_orders", o -> c.myId().equals(str(o.get("u_id"))) && c.get("gid").equals(str(o.get("p_id"))) && paid(o));
                mine.sort(Comparator.comparing(o -> str(o.get("pay_time"))));
                team = mine.isEmpty() ? openTeam(c.store, buy) : c.store.byId("group_teams", str(mine.get(mine.size() - 1).get("gid")));
            }
            if (team == null) return StandInServer.fail("拼团不存在");
            Map<String, Object> p = c.store.byId("group_buys", str(team.get("p_id")));
            Map<String, Object> slot = c.store.byId("group_buy_slots", str(team.get("limited_time")));
            List<Map<String, Object>> members = members(c.store, team);
            List<Map<String, Object>> imgs = new ArrayList<>();
            boolean joined = false;
            for (Map<String, Object> o : members) {
                Map<String, Object> u = c.store.byId("users", str(o.get("u_id")));
                boolean own = c.myId().equals(str(o.get("u_id")));
                joined |= own;
                imgs.add(row("u_headimgurl", u == null ? "" : u.get("u_headimgurl"), "u_name", u == null ? "" : u.get("u_name"),
                        "flag_winner", dec(o.get("flag_winner")).intValue(), "is_own", own ? 1 : 0, "id", dec(o.get("id")).intValue()));
            }
            String endTime = slot == null ? "" : end(slot);
            return row("prod_id", dec(team.get("p_id")).intValue(), "prod_name", p.get("l_name"), "prod_pic", p.get("l_pic1"),
                    "nums", members.size(), "numsAll", str(team.get("request")), "o_zt", members.size() >= dec(team.get("request")).intValue() ? "1" : "0",
                    "note", endTime, "endTime", endTime, "reward", p.get("reward"), "gid", str(team.get("id")), "groupgame_pic", p.get("groupgame_pic"),
                    "groupNums", String.valueOf(members.size()), "is_join", joined ? 1 : 0, "limited_time", str(team.get("limited_time")), "userImgs", imgs);
        });
        // the members of a team (GroupListModel)
        r.add("W:GroupBuying/GetGroupUser", Routes.USER, c -> {
            Map<String, Object> team = c.store.byId("group_teams", c.get("gid"));
            if (team == null) return StandInServer.fail("拼团不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : members(c.store, team)) {
                Map<String, Object> u = c.store.byId("users", str(o.get("u_id")));
                String img = u == null ? "" : str(u.get("u_headimgurl"));
                out.add(row("u_name", u == null ? "" : u.get("u_name"), "u_headimgurl", img.isEmpty() ? null : img,
                        "updateTime", o.get("pay_time"), "flag_winner", str(o.get("flag_winner"))));
            }
            return out;
        });
        // my paid group-buy orders: zt "" all, "1" in a team, "2" won, "3" not won (PinOrderModel)
        r.add("W:GroupBuying/GetMyOrderByZT_Group", Routes.USER, c -> {
            List<String> states = Map.of("1", List.of("5"), "2", List.of("2", "3", "4"), "3", List.of("1")).get(c.get("zt"));
            List<Map<String, Object>> rows = c.store.where("group_orders",
                    o -> c.myId().equals(str(o.get("u_id"))) && paid(o) && (states == null || states.contains(str(o.get("title_id")))));
            rows.sort(Comparator.comparing((Map<String, Object> o) -> str(o.get("start_date"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : c.page(rows)) {
                Map<String, Object> m = order(c.store, o);
                Map<String, Object> team = c.store.byId("group_teams", str(o.get("gid")));
                m.put("numsAll", team == null ? "" : str(team.get("request")));
                m.put("numsNow", team == null ? "0" : String.valueOf(members(c.store, team).size()));
                out.add(m);
            }
            return out;
        });
        // one group-buy order of mine (PinOrderDetailModel); its gid is the group buy (the product), which the
        // screen opens as the product (查看进度) and as the team to go on with (继续拼, GetGroupInfo)
        r.add("W:GroupBuying/GetOrderView_Group", Routes.USER, c -> {
            Map<String, Object> o = mine(c);
            if (o == null) return StandInServer.fail("订单不存在");
            Map<String, Object> m = order(c.store, o);
            m.put("gid", str(o.get("p_id")));
            m.put("sh_addrID", o.get("ad_id"));
            m.put("wuliu", parcel(c.store, o));
            return m;
        });
        // sends an order that waits for shipping to another of my addresses
        r.add("W:GroupBuying/ChangeOrderAddress", Routes.USER, c -> {
            Map<String, Object> o = mine(c);
            if (o == null) return StandInServer.fail("订单不存在");
            if (!"2".equals(str(o.get("title_id")))) return StandInServer.fail("当前订单不能修改地址");
            Map<String, Object> a = Addresses.mine(c, c.get("ad_id"));
            if (a == null) return StandInServer.fail("请选择收货地址");
            address(o, a);
            return "";
        });

        // my pickup vouchers, unused ("0") or used ("1"), newest first (DeliveryVoucherModel)
        r.add("W:GroupBuying/DeliveryVoucherList", Routes.USER, c -> {
            List<Map<String, Object>> rows = c.store.where("delivery_vouchers",
                    v -> c.myId().equals(str(v.get("u_id"))) && c.get("flag_used").equals(str(v.get("flag_used"))));
            rows.sort(Comparator.comparing((Map<String, Object> v) -> str(v.get("create_time"))).reversed());
            return c.page(rows);
        });
        // one voucher of mine (DeliveryVoucherDetailModel)
        r.add("W:GroupBuying/PickupDetails", Routes.USER, c -> {
            Map<String, Object> v = voucher(c);
            if (v == null) return StandInServer.fail("提货券不存在");
            Map<String, Object> m = copy(v);
            m.put("u_headimgurl", c.me.get("u_headimgurl"));
            return m;
        });
        // the parcel of a voucher of mine sent to an address (received: o_zt "2")
        r.add("W:GroupBuying/PickupWuliu", Routes.USER, c -> {
            Map<String, Object> v = voucher(c);
            if (v == null) return StandInServer.fail("提货券不存在");
            return ShopMall.tracked(ShopMall.parcel(c.store, v, "2".equals(str(v.get("o_zt")))));
        });
        // gives an unused voucher of mine to another user
        r.add("W:GroupBuying/TransferVoucher", Routes.USER, c -> {
            Object refused = checkPayPwd(c);
            if (refused != null) return refused;
            Map<String, Object> v = voucher(c);
            if (v == null || !"0".equals(str(v.get("flag_used")))) return StandInServer.fail("提货券不可用");
            if (c.store.byId("users", c.get("user_to")) == null) return StandInServer.fail("接收人不存在");
            if (c.myId().equals(c.get("user_to"))) return StandInServer.fail("不能转赠给自己");
            v.put("u_id", c.get("user_to"));
            v.put("source_note", "好友赠送");
            return "";
        });
        // uses an unused voucher of mine: the goods are sent to one of my addresses
        r.add("W:GroupBuying/ConfirmDelivery", Routes.USER, c -> {
            Object refused = checkPayPwd(c);
            if (refused != null) return refused;
            Map<String, Object> v = voucher(c);
            if (v == null || !"0".equals(str(v.get("flag_used")))) return StandInServer.fail("提货券不可用");
            Map<String, Object> a = Addresses.mine(c, c.get("addrID"));
            if (a == null) return StandInServer.fail("请选择收货地址");
            address(v, a);
            v.putAll(row("flag_used", "1", "used_time", Store.now(), "method", "2", "method_name", "快递配送", "o_zt", "1"));
            return "";
        });
    }

    /** A slot's begin and end on its day (today plus its "day" offset). */
    static String begin(Map<String, Object> slot) {
        return day(slot) + " " + str(slot.get("begin"));
    }

    static String end(Map<String, Object> slot) {
        return day(slot) + " " + str(slot.get("end"));
    }

    private static String day(Map<String, Object> slot) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, dec(slot.get("day")).intValue());
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    private static List<String> pics(Map<String, Object> p) {
        List<String> out = new ArrayList<>();
        for (String s : str(p.get("l_pic")).split(",")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static boolean paid(Map<String, Object> o) {
        return !str(o.get("pay_time")).isEmpty();
    }

    /** The paid orders of a team, in the order they were paid. */
    static List<Map<String, Object>> members(Store store, Map<String, Object> team) {
        if (team == null) return new ArrayList<>();
        List<Map<String, Object>> l = store.where("group_orders", o -> str(team.get("id")).equals(str(o.get("gid"))) && paid(o));
        l.sort(Comparator.comparing(o -> str(o.get("pay_time"))));
        return l;
    }

    /** The newest team of the product in its slot that still has room. */
    static Map<String, Object> openTeam(Store store, Map<String, Object> p) {
        Map<String, Object> open = null;
        for (Map<String, Object> t : store.where("group_teams", t -> str(t.get("p_id")).equals(str(p.get("id")))
                && str(t.get("limited_time")).equals(str(p.get("limited_time"))))) {
            if (members(store, t).size() < dec(t.get("request")).intValue()
                    && (open == null || str(t.get("create_time")).compareTo(str(open.get("create_time"))) > 0)) open = t;
        }
        return open;
    }

    /** A product as lists show it: with the avatars and the count of its open team's members (PinListModel). */
    static Map<String, Object> listed(Store store, Map<String, Object> p) {
        Map<String, Object> m = copy(p);
        List<String> imgs = avatars(store, openTeam(store, p));
        m.put("userIngImgs", imgs);
        m.put("userIngCount", imgs.size());
        return m;
    }

    static List<String> avatars(Store store, Map<String, Object> team) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> o : members(store, team)) {
            Map<String, Object> u = store.byId("users", str(o.get("u_id")));
            out.add(u == null ? "" : str(u.get("u_headimgurl")));
        }
        return out;
    }

    /** A paid order joins the open team (or starts one); a team that fills up draws its winners by payment order. */
    private static void join(Store store, Map<String, Object> o) {
        Map<String, Object> p = store.byId("group_buys", str(o.get("p_id")));
        Map<String, Object> team = openTeam(store, p);
        if (team == null) {
            team = store.insert("group_teams", row("p_id", str(p.get("id")), "limited_time", str(p.get("limited_time")),
                    "request", str(p.get("request")), "create_time", Store.now()));
        }
        o.put("gid", str(team.get("id")));
        o.put("pay_time", Store.now());
        o.put("title_id", "5");
        Map<String, Object> spec = store.byId("group_buy_specs", str(o.get("gg_id")));
        if (spec != null) spec.put("counts", String.valueOf(dec(spec.get("counts")).intValue() - 1));
        List<Map<String, Object>> members = members(store, team);
        if (members.size() >= dec(team.get("request")).intValue()) {
            int winners = dec(p.get("nums_winner")).intValue();
            for (int i = 0; i < members.size(); i++) {
                members.get(i).put("flag_winner", i < winners ? "1" : "0");
                members.get(i).put("title_id", i < winners ? "2" : "1");
            }
        }
    }

    /** An order as the order list and detail read it (PinOrderModel / PinOrderDetailModel). */
    private static Map<String, Object> order(Store store, Map<String, Object> o) {
        Map<String, Object> m = copy(o);
        Map<String, Object> p = store.byId("group_buys", str(o.get("p_id")));
        Map<String, Object> spec = store.byId("group_buy_specs", str(o.get("gg_id")));
        String state = str(o.get("title_id"));
        m.put("title", TITLES.getOrDefault(state, ""));
        m.put("o_zt", paid(o) ? "1" : "0");
        m.put("reward", p.get("reward"));
        m.put("reward_owner", p.get("reward_owner"));
        m.put("user_order", List.of(row("id", str(o.get("id")), "p_id", str(o.get("p_id")), "prod_name", p.get("l_name"), "prod_pic", p.get("l_pic1"),
                "prod_mony", o.get("prod_mony"), "prod_numb", o.get("prod_numb"), "gg", spec == null ? "" : spec.get("gg_name"),
                "gg_id", str(o.get("gg_id")), "request", dec(p.get("request")).intValue(), "request_name", p.get("request_name"))));
        return m;
    }

    /** What an unpaid order of mine costs (PayOrderModel), the product naming it on the pay screens. */
    static Object payInfo(Call c, Map<String, Object> o) {
        if (paid(o)) return StandInServer.fail("订单已支付");
        return row("prod_name", name(c.store, o), "shop_name", name(c.store, o), "s_id", "", "o_dh", o.get("o_dh"), "total_pay", o.get("total_pay"),
                "bank_pay", o.get("bank_pay"), "pay_reduce", "0.00", "end_time", "", "returnUrl", "");
    }

    /** Whether an order of mine is paid, as the success screen reads it (PaySuccessModel; order_type "4" a group buy). */
    static Map<String, Object> paidInfo(Store store, Map<String, Object> o) {
        return row("shop_name", name(store, o), "total_pay", o.get("total_pay"), "o_dh", o.get("o_dh"), "create_date", o.get("start_date"),
                "cash_pay", o.get("bank_pay"), "o_zt", paid(o) ? "1" : "0", "order_type", "4", "m_word", null);
    }

    /**
     * Pays an unpaid order of mine on the pay screen (PayActivity) with the pay password, wholly from the balances switched on
     * there (a group buy is of no one shop: the balances as Wallet.balances gives them for ""); the order joins a team, as
     * GroupOrderPayWallet has it.
     */
    static Object payWithBalances(Call c, Map<String, Object> o) {
        if (str(c.me.get("pay_pwd")).isEmpty()) return StandInServer.fail("请先设置支付密码");
        if (!str(c.me.get("pay_pwd")).equals(c.get("pwd"))) return StandInServer.fail("支付密码错误");
        if (paid(o)) return StandInServer.fail("订单已支付");
        Map<String, Object> plan = ConsumerShopsPay.plan(c, o, b -> "1".equals(c.get(b[0])));
        if (dec(plan.remove("cash")).signum() > 0) return StandInServer.fail("余额不足，请选择其他支付方式");
        for (Map.Entry<String, Object> e : plan.entrySet()) if (dec(e.getValue()).signum() > 0) Wallet.take(c, e.getKey(), "", dec(e.getValue()), name(c.store, o));
        join(c.store, o);
        return "";
    }

    /** My unpaid order whose rest, after my balance (money_use: moneyLeft, shop_voucher), goes to WeChat ("1") or Alipay ("2"): noted as pending_pay. */
    private static Object outsidePay(Call c, String method) {
        Map<String, Object> o = mine(c);
        if (o == null) return StandInServer.fail("订单不存在");
        if (paid(o)) return StandInServer.fail("订单已支付");
        Map<String, Object> plan = ConsumerShopsPay.plan(c, o, b -> "1".equals(c.get("money_use")) && (b[1].equals("moneyLeft") || b[1].equals("shop_voucher")));
        Object cash = plan.remove("cash");
        if (dec(cash).signum() == 0) return StandInServer.fail("余额已足够支付，请使用余额支付");
        o.put("pending_pay", row("method", method, "cash", cash, "plan", plan));
        return o;
    }

    private static String name(Store store, Map<String, Object> o) {
        Map<String, Object> p = store.byId("group_buys", str(o.get("p_id")));
        return p == null ? "" : str(p.get("l_name"));
    }

    /** A won order's parcel, signed for once the order is done (title_id "4"). */
    static Map<String, Object> parcel(Store store, Map<String, Object> o) {
        return ShopMall.parcel(store, o, "4".equals(str(o.get("title_id"))));
    }

    /** Copies an address onto an order or voucher as its receiver. */
    private static void address(Map<String, Object> target, Map<String, Object> a) {
        target.put("ad_id", str(a.get("id")));
        target.put("sh_name", a.get("u_name"));
        target.put("sh_sj", a.get("u_sj"));
        target.put("sh_addr", str(a.get("cityname")) + str(a.get("u_dz_cut")) + "-" + str(a.get("house_no")));
    }

    static Map<String, Object> mine(Call c) {
        Map<String, Object> o = c.store.first("group_orders", "o_dh", c.get("o_dh"));
        return o == null || !c.myId().equals(str(o.get("u_id"))) ? null : o;
    }

    private static Map<String, Object> voucher(Call c) {
        Map<String, Object> v = c.store.first("delivery_vouchers", "o_dh", c.get("o_dh"));
        return v == null || !c.myId().equals(str(v.get("u_id"))) ? null : v;
    }

    /** The pay password (sent as Md5.getMD516) must be set and match. */
    static Object checkPayPwd(Call c) {
        if (str(c.me.get("pay_pwd")).isEmpty()) return StandInServer.fail("请先设置支付密码");
        if (!str(c.me.get("pay_pwd")).equals(c.get("pay_pwd"))) return StandInServer.fail("支付密码错误");
        return null;
    }
}
