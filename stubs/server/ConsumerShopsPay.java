/* Stand-in backend (see StandInServer): ordering a shop's goods online and paying for the order.
 * The cart becomes a row of "user_orders", the shop's online orders (ShopMall ships and redeems them);
 * paying by balance takes the money where each balance lives (Wallet.balances / Wallet.take); WeChat
 * and Alipay get their order parameters, and the order stays unpaid until their notice (none reaches
 * this host). */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsumerShopsPay {
    static void register(Routes r) {
        // how many of my unused vouchers of a shop an amount may use (OrderCouponsCountModel)
        r.add("W:Voucher/GetVoucherCount", Routes.USER, c -> row("count",
                usableVouchers(c, c.get("shop_id"), c.get("use_type"), dec(c.get("money"))).size()));
        // my cart at a shop becomes an unpaid order, to pick up ("1") or to deliver ("0") (SubmitOrderModel)
        r.add("W:Shop/SubmitOnLineOrder", Routes.USER, c -> {
            String shopId = c.get("shop_id"), sendType = c.get("sendType");
            Map<String, Object> shop = c.store.byId("shops", shopId);
            Map<String, Object> cart = ConsumerShops.cart(c, shopId);
            List<Map<String, Object>> lines = (List<Map<String, Object>>) cart.get("l_cart");
            if (shop == null || lines.isEmpty()) return StandInServer.fail("购物车还没有商品");
            Map<String, Object> address = c.store.byId("addresses", c.get("ad_id"));
            if ("0".equals(sendType) && (address == null || !c.myId().equals(str(address.get("u_id"))))) {
                return StandInServer.fail("请选择收货地址");
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> l : lines) {
                Map<String, Object> g = ConsumerShops.onSale(c.store, str(l.get("p_id")));
                if (ConsumerShops.count(str(l.get("prod_numb"))) > ConsumerShops.count(str(g.get("e_num")))) {
                    return StandInServer.fail(g.get("l_name") + "库存不足");
                }
                items.add(row("id", c.store.newId(), "p_id", l.get("p_id"), "prod_name", l.get("prod_name"), "prod_pic", l.get("prod_pic"),
                        "prod_mony", l.get("prod_mony"), "prod_numb", l.get("prod_numb")));
            }
            BigDecimal yf = "0".equals(sendType) ? dec(cart.get("total_yf")) : BigDecimal.ZERO;
            BigDecimal total = dec(cart.get("total_amount")).add(yf);
            long now = System.currentTimeMillis();
            Map<String, Object> order = c.store.insert("user_orders", row("o_dh", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + c.store.newId(),
                    "u_id", c.myId(), "s_id", shopId, "order_type", "1", "sendType", "0".equals(sendType) ? "0" : "1",
                    "ad_id", address == null ? "" : str(address.get("id")),
                    "sh_name", address == null ? "" : address.get("u_name"), "sh_sj", address == null ? "" : address.get("u_sj"),
                    "sh_addr", address == null ? "" : str(address.get("cityname")) + str(address.get("u_dz_cut")) + str(address.get("house_no")),
                    "items", items, "prod_numb", cart.get("total_num"), "o_yf", money(yf), "total_pay", money(total),
                    "yh_id", "", "yh_amount", "0.00", "pay_reduce", "0.00", "bank_pay", money(total), "cash_pay", "0.00",
                    "pay_type", "", "pay_detail", row(), "subsidy_amount", "0.00", "o_zt", "1",
                    "start_date", Store.now(), "end_time", time(now + 15 * 60 * 1000), "pay_time", ""));
            String voucher = useVoucher(c, order, c.get("yh_id"), "2");
            if (voucher != null) {
                c.store.table("user_orders").remove(order);
                return StandInServer.fail(voucher);
            }
            c.store.table("online_carts").removeIf(l -> c.myId().equals(str(l.get("u_id"))) && shopId.equals(str(l.get("shop_id"))));
            return row("o_dh", order.get("o_dh"), "total_pay", order.get("bank_pay"), "shop_name", shop.get("shop_name"), "end_time", order.get("end_time"));
        });
        // what an unpaid order of mine still costs (PayOrderModel); group buys: GroupBuy; bill and points-mall orders: PayMall
        r.add("W:Shop/GetOrderPayInfo", Routes.USER, c -> {
            if (mine(c) == null) return GroupBuy.mine(c) != null ? GroupBuy.payInfo(c, GroupBuy.mine(c)) : PayMall.payInfo(c);
            Object o = payable(c);
            if (!(o instanceof Map)) return o;
            Map<String, Object> order = (Map<String, Object>) o;
            List<Map<String, Object>> items = (List<Map<String, Object>>) order.get("items");
            return row("prod_name", items.isEmpty() ? "" : items.get(0).get("prod_name"), "o_dh", order.get("o_dh"), "s_id", order.get("s_id"),
                    "end_time", order.get("end_time"), "total_pay", order.get("total_pay"), "returnUrl", "",
                    "pay_reduce", order.get("pay_reduce"), "bank_pay", order.get("bank_pay"), "shop_name", shopName(c, order));
        });
        // the outside pay methods (PayMannerModel)
        r.add("W:Shop/GetBillPayModel", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : c.store.table("pay_methods")) {
                out.add(row("codeName", p.get("codeName"), "imgUrl", p.get("imgUrl"), "codeValue", p.get("codeValue")));
            }
            return out;
        });
        // my balances that can pay at the shop s_id (WalletInfoModel)
        r.add("W:UserInfo/GetWalletInfo", Routes.USER, c -> {
            Map<String, Object> w = row("s_id", c.get("s_id"), "rewardLeft", money(dec(c.me.get("rewardLeft"))), "jf_left", str(c.me.get("jf_left")));
            Map<String, BigDecimal> b = Wallet.balances(c, c.get("s_id"));
            for (Map.Entry<String, BigDecimal> e : b.entrySet()) w.put(e.getKey(), money(e.getValue()));
            w.put("account_total", money(Wallet.total(b)));
            for (String k : new String[] {"alipay_name", "alipay_id", "weChat_img", "weChat_name", "weChat_openid"}) w.put(k, str(c.me.get(k)));
            return w;
        });
        // pays an order wholly from the balances switched on, after the pay password; group buys: GroupBuy; bill and points-mall orders: PayMall
        r.add("W:Shop/QuotaBillPay", Routes.USER, c -> {
            if (mine(c) == null) return GroupBuy.mine(c) != null ? GroupBuy.payWithBalances(c, GroupBuy.mine(c)) : PayMall.payWithBalances(c);
            if (str(c.me.get("pay_pwd")).isEmpty()) return StandInServer.fail("请先设置支付密码");
            if (!str(c.me.get("pay_pwd")).equals(c.get("pwd"))) return StandInServer.fail("支付密码错误");
            Object o = payable(c);
            if (!(o instanceof Map)) return o;
            Map<String, Object> order = (Map<String, Object>) o;
            String voucher = useVoucher(c, order, c.get("yh_id"), "1");
            if (voucher != null) return StandInServer.fail(voucher);
            Map<String, Object> plan = plan(c, order);
            if (dec(plan.remove("cash")).signum() > 0) return StandInServer.fail("余额不足，请选择其他支付方式");
            for (String[] b : Wallet.PAY_BALANCES) {
                BigDecimal take = dec(plan.get(b[1]));
                if (take.signum() > 0) Wallet.take(c, b[1], str(order.get("s_id")), take, shopName(c, order) + "在线下单");
            }
            paid(c, order, "balance", plan);
            return "";
        });
        // WeChat app pay: the balances switched on cover part, WeChat the rest (NewPayModel)
        r.add("W:Order/BillOrderPayWeiXin", Routes.USER, c -> {
            Object o = payable(c);
            if (!(o instanceof Map)) return o;
            Map<String, Object> order = (Map<String, Object>) o;
            Object cash = outsidePay(c, order, "1");
            if (!(cash instanceof String)) return cash;
            Map<String, Object> m = payModel(order, (String) cash);
            m.putAll(weChatPay(c, str(order.get("o_dh"))));
            order.put("prepay_id", m.get("PrepayId"));
            return m;
        });
        // Alipay app pay: the order string for the Alipay SDK (NewPayModel.SdkBody)
        r.add("W:Order/BillOrderPayAlipayReduce", Routes.USER, c -> {
            Object o = payable(c);
            if (!(o instanceof Map)) return o;
            Map<String, Object> order = (Map<String, Object>) o;
            Object cash = outsidePay(c, order, "2");
            if (!(cash instanceof String)) return cash;
            Map<String, Object> m = payModel(order, (String) cash);
            m.put("SdkBody", alipayOrder(c, str(order.get("o_dh")), (String) cash, shopName(c, order)));
            return m;
        });
        // whether an order of mine is paid (PaySuccessModel: o_zt "1" paid, "0" not yet); group buys: GroupBuy; bill and points-mall orders: PayMall
        r.add("W:Shop/CheckOrderPay", Routes.USER, c -> {
            Map<String, Object> order = mine(c);
            if (order == null) return GroupBuy.mine(c) != null ? GroupBuy.paidInfo(c.store, GroupBuy.mine(c)) : PayMall.paidInfo(c);
            return row("shop_name", shopName(c, order), "total_pay", order.get("total_pay"), "o_dh", order.get("o_dh"),
                    "create_date", order.get("start_date"), "cash_pay", order.get("bank_pay"),
                    "o_zt", str(order.get("pay_time")).isEmpty() ? "0" : "1", "order_type", order.get("order_type"), "m_word", null);
        });
        // an online order of mine (ShopOrderDetailModel)
        r.add("W:Shop/GetOnLineOrderView", Routes.USER, c -> {
            Map<String, Object> order = mine(c);
            if (order == null) return StandInServer.fail("订单不存在");
            Map<String, Object> shop = c.store.byId("shops", str(order.get("s_id")));
            Map<String, Object> m = copy(order);
            m.put("o_id", order.get("id"));
            String[] state = state(order);
            m.put("zt_name", state[0]);
            m.put("zt_desc", state[1]);
            m.put("m_shop", row("s_id", str(order.get("s_id")), "shopName", shop == null ? "" : shop.get("shop_name"), "address", shop == null ? "" : shop.get("address")));
            m.put("user_order", order.get("items"));
            m.put("wuliu", ShopMall.parcel(c.store, order, "4".equals(str(order.get("o_zt")))));
            return m;
        });
        // the parcel of an online or a group-buy order of mine
        r.add("W:Shop/GetOnLineWuLiuInfo", Routes.USER, c -> {
            Map<String, Object> order = mine(c);
            if (order != null) return ShopMall.tracked(ShopMall.parcel(c.store, order, "4".equals(str(order.get("o_zt")))));
            Map<String, Object> group = GroupBuy.mine(c);
            return group == null ? StandInServer.fail("订单不存在") : ShopMall.tracked(GroupBuy.parcel(c.store, group));
        });
        r.add("W:Shop/OperOnLineOrder", Routes.USER, ConsumerShopsPay::operate);
    }

    /** Cancels an unpaid order of mine, or confirms that a delivered one arrived ("dan"); ConsumerOrders hands on the list's cancel. */
    static Object operate(Call c) {
        Map<String, Object> order = mine(c);
        if (order == null) return StandInServer.fail("订单不存在");
        String op = c.get("op"), zt = str(order.get("o_zt"));
        if ("cancel".equals(op) && "1".equals(zt)) {
            order.put("o_zt", "5");
            for (Map<String, Object> v : c.store.where("user_vouchers", "o_dh", str(order.get("o_dh")))) {
                v.put("state", "0");
                v.put("o_dh", "");
            }
        } else if ("dan".equals(op) && "3".equals(zt)) {
            order.put("o_zt", "4");
        } else {
            return StandInServer.fail("订单状态已变更");
        }
        return "";
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static Map<String, Object> mine(Call c) {
        Map<String, Object> order = c.store.first("user_orders", "o_dh", c.get("o_dh"));
        return order == null || !c.myId().equals(str(order.get("u_id"))) ? null : order;
    }

    /** My order while it can still be paid, else the refusal. */
    private static Object payable(Call c) {
        Map<String, Object> order = mine(c);
        if (order == null) return StandInServer.fail("订单不存在");
        if (!"1".equals(str(order.get("o_zt")))) return StandInServer.fail("订单已支付或已取消");
        if (str(order.get("end_time")).compareTo(Store.now()) < 0) return StandInServer.fail("订单已超时");
        return order;
    }

    private static String shopName(Call c, Map<String, Object> order) {
        Map<String, Object> shop = c.store.byId("shops", str(order.get("s_id")));
        return shop == null ? "" : str(shop.get("shop_name"));
    }

    /** The state's name and note on the order screens. */
    static String[] state(Map<String, Object> order) {
        boolean pickup = "1".equals(str(order.get("sendType")));
        switch (str(order.get("o_zt"))) {
            case "1": return new String[] {"待付款", "请在" + order.get("end_time") + "前完成支付"};
            case "2": return pickup ? new String[] {"待自提", "请凭取货码到店自提"} : new String[] {"待发货", "商家正在备货"};
            case "3": return new String[] {"待收货", "商品已发出"};
            case "4": return new String[] {"已完成", "感谢您的购买"};
            default: return new String[] {"已取消", "订单已取消"};
        }
    }

    /** My unused, unexpired vouchers of a shop that an amount reaches, for a kind of payment ("2" online: use_shop, else at the counter: use_settle). */
    static List<Map<String, Object>> usableVouchers(Call c, String shopId, String useType, BigDecimal amount) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : c.store.where("user_vouchers", x -> c.myId().equals(str(x.get("u_id"))) && "0".equals(str(x.get("state"))))) {
            Map<String, Object> v = c.store.byId("shop_vouchers", str(u.get("v_id")));
            if (v != null && shopId.equals(str(v.get("shop_id"))) && !Wallet.voucherState(u, v).equals("3") && dec(v.get("limit")).compareTo(amount) <= 0
                    && "1".equals(str(v.get("2".equals(useType) ? "use_shop" : "use_settle")))) {
                out.add(u);
            }
        }
        return out;
    }

    /** Takes a voucher of mine (yh_id = its user_vouchers id; "", "0" none) off the order; the refusal text, else null. */
    static String useVoucher(Call c, Map<String, Object> order, String yhId, String useType) {
        if (yhId.isEmpty() || "0".equals(yhId) || "null".equals(yhId) || !str(order.get("yh_id")).isEmpty()) return null;
        Map<String, Object> u = c.store.byId("user_vouchers", yhId);
        if (u == null || !usableVouchers(c, shopOf(order), useType, dec(order.get("total_pay"))).contains(u)) return "优惠券不可用";
        BigDecimal total = dec(order.get("total_pay"));
        BigDecimal off = voucherOff(c.store.byId("shop_vouchers", str(u.get("v_id"))), total);
        order.put("yh_id", yhId);
        order.put("yh_amount", money(off));
        order.put("bank_pay", money(total.subtract(off)));
        u.put("state", "1");
        u.put("o_dh", order.get("o_dh"));
        u.put("use_time", Store.now());
        return null;
    }

    /** What a voucher takes off a total: its amount (dis_type 1), or its discount up to its highest deduction; never more than the total. */
    static BigDecimal voucherOff(Map<String, Object> v, BigDecimal total) {
        BigDecimal off = "1".equals(str(v.get("dis_type"))) ? dec(v.get("v_amount"))
                : total.subtract(total.multiply(dec(v.get("v_discount"))).divide(BigDecimal.TEN));
        if (!"1".equals(str(v.get("dis_type"))) && dec(v.get("highest")).signum() > 0) off = off.min(dec(v.get("highest")));
        return off.min(total);
    }

    /** An order's shop: online and points-mall orders name it s_id, the shop's own orders (bills paid by code) shop_id. */
    static String shopOf(Map<String, Object> order) {
        return str(order.containsKey("s_id") ? order.get("s_id") : order.get("shop_id"));
    }

    /** What each balance switched on would pay of the order, in turn, and the rest ("cash"). */
    private static Map<String, Object> plan(Call c, Map<String, Object> order) {
        return plan(c, order, b -> "1".equals(c.get(b[0])));
    }

    /** The same, for the balances (Wallet.PAY_BALANCES: switch, balance) that [use] lets pay; an order of no shop: Wallet.balances for "". */
    static Map<String, Object> plan(Call c, Map<String, Object> order, java.util.function.Predicate<String[]> use) {
        Map<String, Object> plan = new LinkedHashMap<>();
        BigDecimal due = dec(order.get("bank_pay"));
        Map<String, BigDecimal> left = Wallet.balances(c, str(order.get("s_id")));
        for (String[] b : Wallet.PAY_BALANCES) {
            BigDecimal take = use.test(b) ? left.get(b[1]).max(BigDecimal.ZERO).min(due) : BigDecimal.ZERO;
            plan.put(b[1], money(take));
            due = due.subtract(take);
        }
        plan.put("cash", money(due));
        return plan;
    }

    /** The part an outside pay method has to pay, or a refusal when the balances cover it all. */
    private static Object outsidePay(Call c, Map<String, Object> order, String method) {
        String voucher = useVoucher(c, order, c.get("yh_id"), "1");
        if (voucher != null) return StandInServer.fail(voucher);
        Map<String, Object> plan = plan(c, order);
        String cash = (String) plan.remove("cash");
        if (dec(cash).signum() == 0) return StandInServer.fail("余额已足够支付，请使用余额支付");
        order.put("pending_pay", row("method", method, "cash", cash, "plan", plan));
        return cash;
    }

    /** What WeChat's SDK is handed to pay an order (WeiXinModel): the app and merchant ids, a prepay id, a signed stamp. */
    static Map<String, Object> weChatPay(Call c, String tradeNo) {
        Map<String, Object> wx = c.store.first("pay_methods", "codeValue", "1");
        String nonce = StandInServer.md5(c.store.newId()).substring(0, 16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + tradeNo;
        return row("AppId", wx.get("app_id"), "PartnerId", wx.get("mch_id"), "PrepayId", prepay, "NonceStr", nonce, "TimeStamp", stamp,
                "Package", "Sign=WXPay", "PaySign", StandInServer.md5(wx.get("app_id") + nonce + "Sign=WXPay" + wx.get("mch_id") + prepay + stamp).toUpperCase(),
                "h5_url", "");
    }

    /** The signed order string Alipay's SDK is handed to pay [amount] for an order. */
    static String alipayOrder(Call c, String tradeNo, String amount, String subject) {
        Map<String, Object> ali = c.store.first("pay_methods", "codeValue", "2");
        String content = "{\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"" + subject + "\"}";
        String body = "app_id=" + ali.get("app_id") + "&biz_content=" + java.net.URLEncoder.encode(content, java.nio.charset.StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + java.net.URLEncoder.encode(Store.now(), java.nio.charset.StandardCharsets.UTF_8) + "&version=1.0";
        return body + "&sign=" + StandInServer.md5(body);
    }

    private static Map<String, Object> payModel(Map<String, Object> order, String cash) {
        return row("o_dh", order.get("o_dh"), "total_pay", order.get("total_pay"), "cash_pay", cash, "pay_reduce", order.get("pay_reduce"),
                "end_time", order.get("end_time"), "tradeNo", order.get("o_dh"));
    }

    /** The order is paid: its state moves on and the goods' stock and sales follow. */
    private static void paid(Call c, Map<String, Object> order, String payType, Map<String, Object> plan) {
        order.put("o_zt", "2");
        order.put("pay_type", payType);
        order.put("pay_detail", plan);
        order.put("pay_time", Store.now());
        Map<String, Object> shop = c.store.byId("shops", str(order.get("s_id")));
        BigDecimal rate = shop == null ? BigDecimal.ZERO : dec(shop.get("subsidy_rate"));
        order.put("subsidy_amount", money(dec(order.get("bank_pay")).multiply(rate).divide(BigDecimal.valueOf(100))));
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
            Map<String, Object> g = c.store.byId("mall_products", str(item.get("p_id")));
            if (g == null) continue;
            int n = ConsumerShops.count(str(item.get("prod_numb")));
            g.put("e_num", String.valueOf(ConsumerShops.count(str(g.get("e_num"))) - n));
            g.put("sales", String.valueOf(ConsumerShops.count(str(g.get("sales"))) + n));
        }
    }
}
