/*
 * Stand-in backend (see StandInServer): the consumer's orders. My bills at shops are rows of the
 * shops' orders (PayMall writes them, MerchantHome and Finance read them), shown in my states
 * (o_zt "0" unpaid, "1" in use, "2" to review, "3" reviewed, "5" cancelled) with the shop's refund;
 * the order list also shows my group-buy orders (group_orders) and online orders (user_orders, in a bill's states).
 */
package server;

import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ConsumerOrders {
    static final Map<String, String> STATES = Map.of("0", "待付款", "1", "使用中", "2", "待评价", "3", "已评价", "5", "已取消");

    static void register(Routes r) {
        // my orders of every kind, newest first, of one state when o_zt is given (UserOrderModel)
        r.add("W:Order/GetOrderSettleList", Routes.USER, c -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> o : c.store.where("orders", "u_id", c.myId())) all.add(consume(c.store, o));
            for (Map<String, Object> o : c.store.where("user_orders", "u_id", c.myId())) {
                Map<String, Object> shop = c.store.byId("shops", str(o.get("s_id")));
                all.add(row("id", str(o.get("id")), "shop_id", str(o.get("s_id")), "shop_name", shop == null ? "" : shop.get("shop_name"),
                        "shop_logo", shop == null ? "" : shop.get("shop_logo"), "order_type", str(o.get("order_type")), "o_dh", o.get("o_dh"),
                        "total_pay", o.get("total_pay"), "bank_pay", o.get("bank_pay"), "create_time", o.get("start_date"), "o_zt", onlineState(c.store, o),
                        "zt_name", ConsumerShopsPay.state(o)[0]));
            }
            for (Map<String, Object> o : c.store.where("group_orders", "u_id", c.myId())) {
                Map<String, Object> p = c.store.byId("group_buys", str(o.get("p_id")));
                String state = str(o.get("title_id"));
                all.add(row("id", str(o.get("id")), "shop_id", "", "shop_name", p.get("l_name"), "shop_logo", p.get("l_pic1"), "order_type", "4",
                        "o_dh", o.get("o_dh"), "total_pay", o.get("total_pay"), "bank_pay", o.get("bank_pay"), "create_time", o.get("start_date"),
                        "o_zt", "0".equals(state) ? "0" : "1".equals(state) || "4".equals(state) ? "4" : "1", "zt_name", GroupBuy.TITLES.get(state)));
            }
            String zt = c.get("o_zt");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : all) if (zt.isEmpty() || zt.equals(str(o.get("o_zt")))) rows.add(o);
            rows.sort(Comparator.comparing((Map<String, Object> o) -> str(o.get("create_time"))).reversed());
            return c.page(rows);
        });
        // one bill of mine (ConsumeOrderDetailModel)
        r.add("W:Order/GetOrderSetterView", Routes.USER, c -> {
            Map<String, Object> o = mine(c);
            if (o == null) return StandInServer.fail("订单不存在");
            Map<String, Object> m = consume(c.store, o);
            m.put("o_id", str(o.get("id")));
            m.put("refund_amount", money(dec(o.get("retire_amount"))));
            return m;
        });
        // cancels an unpaid bill, an unpaid group buy, or an online order (the list's 取消 sends all three here)
        r.add("W:Order/OperOrder", Routes.USER, c -> {
            Map<String, Object> o = mine(c), group = GroupBuy.mine(c);
            if (o == null && group == null) return ConsumerShopsPay.operate(c);
            if (o == null) {
                // an unpaid group buy has taken no stock (paying takes it) and has no cancelled state: it is dropped
                if (!"cancel".equals(c.get("op")) || GroupBuy.paid(group)) return StandInServer.fail("订单状态已变更");
                c.store.table("group_orders").remove(group);
                return "";
            }
            if (!"cancel".equals(c.get("op")) || !"0".equals(str(o.get("o_zt")))) return StandInServer.fail("订单状态已变更");
            o.put("o_zt", "5");
            return "";
        });
        // a review of an order's shop: stars, text and uploaded pictures; a bill is reviewed once
        r.add("W:Order/AddEvaluate", Routes.USER, c -> {
            Map<String, Object> o = mine(c), online = c.store.first("user_orders", "o_dh", c.get("o_dh"));
            if (o == null && online != null && c.myId().equals(str(online.get("u_id")))) o = online;
            if (o == null) return StandInServer.fail("订单不存在");
            if (o != online && !"2".equals(state(c.store, o))) return StandInServer.fail("该订单不能评价");
            int stars = c.num("user_h", 0);
            if (stars < 1 || stars > 5) return StandInServer.fail("请选择评分");
            if (c.get("vip_text").isEmpty()) return StandInServer.fail("请填写评价内容");
            c.store.insert("shop_evaluations", row("shop_id", ConsumerShopsPay.shopOf(o), "u_id", c.myId(), "o_dh", c.get("o_dh"), "vip_text", c.get("vip_text"),
                    "vip_date", Store.now(), "user_h", String.valueOf(stars), "l_Img", new ArrayList<>(c.list("l_img"))));
            return "";
        });
        // an uploaded picture, answered with its URL
        r.add("W:UserInfo/UploadImg", Routes.USER, ShopSetup::upload);
        // the shop's refund of a bill of mine (RefundDetailModel)
        r.add("W:Order/GetSettleRefundDetail", Routes.USER, c -> {
            Map<String, Object> o = mine(c);
            if (o == null) return StandInServer.fail("订单不存在");
            if (refund(o) == null) return StandInServer.fail("该订单没有退款");
            return refund(o);
        });
    }

    /** A bill of mine as my order screens read it (UserOrderModel, ConsumeOrderDetailModel): its shop, my state, what paid it. */
    private static Map<String, Object> consume(Store store, Map<String, Object> o) {
        Map<String, Object> m = row("alone_amount", "0.00", "public_amount", "0.00", "give_amount", "0.00", "money_amount", "0.00",
                "shopvouc_amount", "0.00", "cash_amount", "0.00", "order_type", "0");
        m.putAll(o);
        Map<String, Object> shop = store.byId("shops", str(o.get("shop_id")));
        String state = state(store, o);
        m.put("shop_name", shop == null ? str(o.get("shop_name")) : shop.get("shop_name"));
        m.put("shop_logo", shop == null ? "" : shop.get("shop_logo"));
        m.put("create_time", o.get("createtime"));
        m.put("create_date", o.get("createtime"));
        m.put("store_amount", o.get("store_use"));
        m.put("o_zt", state);
        m.put("zt_name", STATES.get(state));
        m.put("pay_type", o.get("pay_method"));
        m.put("payMethod", o.get("pay_method"));
        return m;
    }

    /** My state of a bill: unpaid and cancelled as they are, "1" while it awaits redemption, else paid: to review until I review it. */
    private static String state(Store store, Map<String, Object> o) {
        String zt = str(o.get("o_zt"));
        if ("0".equals(zt) || "5".equals(zt)) return zt;
        if ("2".equals(zt)) return "1";
        return reviewState(store, o);
    }

    /** My state of an online order in the list, as a bill's: unpaid "0", paid until received or redeemed "1", then to review, cancelled "5". */
    private static String onlineState(Store store, Map<String, Object> o) {
        switch (str(o.get("o_zt"))) {
            case "1": return "0";
            case "2":
            case "3": return "1";
            case "4": return reviewState(store, o);
            default: return "5";
        }
    }

    /** A used order's state: "2" to review until I review it, then "3". */
    private static String reviewState(Store store, Map<String, Object> o) {
        return store.first("shop_evaluations", "o_dh", str(o.get("o_dh"))) == null ? "2" : "3";
    }

    /** The shop's refund of a bill: the amount, reason and time, given back as cash unless the row names the balances it went back to. */
    private static Map<String, Object> refund(Map<String, Object> o) {
        if (dec(o.get("retire_amount")).signum() == 0) return null;
        Map<String, Object> m = row("refund_amount", o.get("retire_amount"), "pay_reduce", "0.00", "alone_amount", "0.00", "give_amount", "0.00",
                "money_amount", "0.00", "shopvouc_amount", "0.00", "store_amount", "0.00", "cash_amount", "0.00", "public_amount", "0.00",
                "cash_pay", o.get("retire_amount"), "l_problem", List.of(row("title", "退款原因", "content", o.get("retire_reason")),
                        row("title", "退款时间", "content", o.get("retire_time"))));
        if (o.get("retire_parts") instanceof Map) m.putAll((Map<String, Object>) o.get("retire_parts"));
        return m;
    }

    private static Map<String, Object> mine(Call c) {
        Map<String, Object> o = c.store.first("orders", "o_dh", c.get("o_dh"));
        return o == null || !c.myId().equals(str(o.get("u_id"))) ? null : o;
    }
}
