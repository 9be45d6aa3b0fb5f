/*
 * Stand-in backend (see StandInServer): paying a shop by its code (a bill is a row of the shop's
 * orders, as MerchantHome and Finance count them: o_zt "0" until paid, then "1"; the shop's
 * top-up packages, vouchers drawn from a scanned code, paying with balances (Wallet.balances /
 * Wallet.take) and the pay password) and the points mall (categories, products, cart, orders,
 * refunds, daily sign-in).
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
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the consumer app's calls for paying a shop and for the points mall: each route is a
 * handler registered on Routes that reads the request through Call and reads or changes rows of
 * the shared Store in place. A bill or top-up order is first inserted unpaid (SubmitBillOrder,
 * topUp). payWithBalances then checks the pay password and points, applies a voucher, and covers
 * bank_pay from the balances the user switched on, in Wallet.PAY_BALANCES order. Mall orders start
 * at o_zt "1" and become "2" when paid; OperOrder turns "2" or "3" into "6" or cancels "1" to "0".
 * placeOrder takes the stock when an order is placed, and sign-in rewards follow sign_rewards by
 * the run of days signed in a row.
 */
final class PayMall {
    static void register(Routes r) {
        // ---- paying a shop by its code
        r.add("W:Shop/GetShopByCode", Routes.USER, c -> {
            Map<String, Object> code = c.store.first("pay_codes", "qrcode", c.get("code"));
            if (code == null || str(code.get("shop_id")).isEmpty()) return StandInServer.fail("收款码无效");
            Object shop = billShop(c, str(code.get("shop_id")));
            // the bill is paid at the code's own subsidy rate, which its merchant set (MerchantCodes)
            if (shop instanceof Map) ((Map<String, Object>) shop).put("subsidy_rate", str(code.get("subsidy_rate")));
            return shop;
        });
        r.add("W:Shop/GetShopById", Routes.USER, c -> billShop(c, c.get("s_id")));
        r.add("W:Shop/GetShopStoreInfo", Routes.USER, c -> billShop(c, c.get("s_id")));
        r.add("W:Shop/GetShopStoreType", Routes.USER, c -> MerchantTools.types(c.store, c.get("s_id")));
        // topping up a shop's stored value: the top-up order, answered with what the payment app is handed
        // (it stays unpaid until that app's notice, which no payment app sends to this host)
        r.add("W:Shop/UserStoreWeXin", Routes.USER, c -> {
            Object o = topUp(c);
            return o instanceof Map ? ConsumerShopsPay.weChatPay(c, str(((Map<?, ?>) o).get("o_dh"))) : o;
        });
        Routes.Handler alipay = c -> {
            Object o = topUp(c);
            if (!(o instanceof Map)) return o;
            Map<?, ?> order = (Map<?, ?>) o;
            return ConsumerShopsPay.alipayOrder(c, str(order.get("o_dh")), str(order.get("amount")), shopName(c, str(order.get("s_id"))) + "储值充值");
        };
        r.add("W:Shop/UserStoreAlipay", Routes.USER, alipay);
        r.add("W:Shop/QrCodeStoreAlipay", Routes.USER, alipay);
        // a recharge code the shop drew, as the scanning consumer's pay screen shows it (RechargeCodeInfoModel)
        r.add("W:Shop/GetStoreQrCodeInfo", Routes.USER, c -> {
            Map<String, Object> code = c.store.first("store_codes", "trade_dh", c.get("trade_dh"));
            Object refused = codeRefusal(code);
            return refused != null ? refused : row("s_id", code.get("shop_id"), "trade_dh", code.get("trade_dh"), "dueTime", code.get("due_time"),
                    "amount", code.get("amount"), "give_amount", code.get("give_cash"));
        });
        // a bill of mine (for a friend: buy_user) at the shop, unpaid, among the shop's orders
        r.add("W:Shop/SubmitBillOrder", Routes.USER, c -> {
            BigDecimal amount = dec(c.get("amount"));
            if (amount.signum() <= 0) return StandInServer.fail("请输入正确的金额");
            if (c.store.byId("shops", c.get("s_id")) == null) return StandInServer.fail("店铺不存在");
            Map<String, Object> o = c.store.insert("orders", row("shop_id", c.get("s_id"), "u_id", c.myId(), "o_dh", "B" + c.store.newId(),
                    "buy_user", c.get("buy_user"), "code", c.get("code"), "total_pay", money(amount), "bank_pay", money(amount),
                    "yh_amount", "0.00", "store_use", "0.00", "recharge_amount", "0.00", "pay_reduce", "0.00", "o_zt", "0", "refund_zt", "0",
                    "pay_method", "", "createtime", Store.now(), "end_time", "", "retire_reason", "", "retire_amount", "0.00", "retire_time", ""));
            return row("o_dh", o.get("o_dh"), "total_pay", o.get("total_pay"), "shop_name", shopName(c, c.get("s_id")));
        });
        r.add("W:UserInfo/CheckUserInfo", Routes.USER, c -> {
            String k = c.get("keyword");
            List<Map<String, Object>> found = c.store.where("users", u -> !k.isEmpty() && (k.equals(str(u.get("u_sj"))) || k.equals(str(u.get("u_zh")))));
            if (found.isEmpty()) return StandInServer.fail("用户不存在");
            Map<String, Object> u = found.get(0);
            return row("u_id", u.get("id"), "u_name", u.get("u_name"), "u_headimgurl", u.get("u_headimgurl"));
        });
        // state "1": my vouchers of the shop that this order can use; "0": those it can't (under their threshold, expired, not for this use)
        r.add("W:Voucher/GetVoucherList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> usable = ConsumerShopsPay.usableVouchers(c, c.get("shop_id"), c.get("use_type"), dec(c.get("money")));
            for (Map<String, Object> u : c.store.where("user_vouchers", x -> c.myId().equals(str(x.get("u_id"))) && "0".equals(str(x.get("state"))))) {
                Map<String, Object> v = c.store.byId("shop_vouchers", str(u.get("v_id")));
                if (v == null || !c.get("shop_id").equals(str(v.get("shop_id"))) || usable.contains(u) == "0".equals(c.get("state"))) continue;
                Map<String, Object> m = copy(v);
                m.put("v_id", u.get("id"));
                m.put("amount", "2".equals(str(v.get("dis_type"))) ? v.get("v_discount") : v.get("v_amount"));
                m.put("shop_name", shopName(c, str(v.get("shop_id"))));
                m.put("deduct_amount", money(ConsumerShopsPay.voucherOff(v, dec(c.get("money")))));
                Map<String, Object> shop = c.store.byId("shops", str(u.get("shop_id")));
                m.put("use_show", shop == null ? "全部店铺" : shop.get("shop_name"));
                out.add(m);
            }
            return c.page(out);
        });
        r.add("W:Voucher/GetVoucherActive", Routes.USER, c -> {
            Map<String, Object> a = c.store.byId("shop_vouchers", c.get("c_id"));
            if (a == null) return StandInServer.fail("活动不存在");
            Map<String, Object> out = copy(a);
            out.put("c_name", a.get("v_name"));
            out.put("c_amount", "2".equals(str(a.get("dis_type"))) ? a.get("v_discount") : a.get("v_amount"));
            out.put("c_note", a.get("note"));
            out.put("c_flag", "1".equals(str(a.get("stopflag"))) ? "2" : "1");
            out.put("is_draw", drawn(c, a) ? "1" : "0");
            return out;
        });

        // ---- points mall
        r.add("W:UserInfo/GetJfSum", Routes.USER, c -> row("jf_left", str(c.me.get("jf_left")), "public_left", str(c.me.get("public_left"))));
        r.add("W:BusMall/BusProdCateList", Routes.USER, c -> c.store.where("points_categories", "upid", "0"));
        r.add("W:BusMall/BusProdCateItemList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cate : c.store.where("points_categories", "upid", c.get("upid"))) {
                List<Object> brands = new ArrayList<>();
                for (Map<String, Object> p : c.store.where("points_products", "cate_sub", str(cate.get("id"))))
                    if (!brands.contains(p.get("brand"))) brands.add(p.get("brand"));
                out.add(row("codeName", cate.get("codeName"), "param1", cate.get("id"), "brands", brands));
            }
            return out;
        });
        r.add("W:BusMall/GetDtProdList", Routes.USER, c -> {
            // cateID "" or "-1": every category (the search and a shop's page send "-1")
            String cate = c.get("cateID"), sub = c.get("cateID_sub"), kw = c.get("keyword"), brand = c.get("brand"), shop = c.get("shop_id");
            List<Map<String, Object>> rows = c.store.where("points_products", p -> (cate.isEmpty() || "-1".equals(cate) || cate.equals(str(p.get("cate_top"))))
                    && (sub.isEmpty() || sub.equals(str(p.get("cate_sub")))) && (brand.isEmpty() || brand.equals(str(p.get("brand"))))
                    && (shop.isEmpty() || shop.equals(str(p.get("shop_id")))) && str(p.get("l_name")).contains(kw));
            if ("1".equals(c.get("sort"))) rows.sort((a, b) -> dec(b.get("sales")).compareTo(dec(a.get("sales"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : c.page(rows)) {
                out.add(row("id", p.get("id"), "l_name", p.get("l_name"), "l_pic", first(p.get("l_pic")), "l_danjia", p.get("l_danjia"),
                        "l_jf", p.get("l_jf"), "l_yj", p.get("l_yj"), "sales", p.get("sales"), "subsidy_rate", p.get("subsidy_rate"),
                        "l_label", p.getOrDefault("l_label", new ArrayList<>()), "width", p.get("width"), "height", p.get("height")));
            }
            return out;
        });
        r.add("W:BusMall/GetShopInfo", Routes.USER, c -> {
            Map<String, Object> s = c.store.byId("shops", c.get("s_id"));
            if (s == null) return StandInServer.fail("店铺不存在");
            Map<String, Object> out = copy(s);
            out.put("shop_id", s.get("id"));
            out.put("open_time", MerchantHome.hours(s));
            out.put("is_self", 1);
            out.put("is_delivery", 1);
            out.put("is_logistics", 1);
            return out;
        });
        r.add("W:BusMall/ProductDetail", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("points_products", c.get("p_id"));
            if (p == null) return StandInServer.fail("商品不存在");
            Map<String, Object> out = copy(p);
            Map<String, Object> s = c.store.byId("shops", str(p.get("shop_id")));
            Map<String, Object> shop = copy(s);
            shop.put("shop_id", p.get("shop_id"));
            shop.put("prod_count", String.valueOf(c.store.where("points_products", "shop_id", str(p.get("shop_id"))).size()));
            out.put("m_shop", shop);
            out.putIfAbsent("l_label", new ArrayList<>());
            return out;
        });
        r.add("W:BusMall/CalcPostFeeByPid", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("points_products", c.get("p_id"));
            if (p == null) return StandInServer.fail("商品不存在");
            Map<String, Object> spec = spec(p, c.get("gg_id"));
            BigDecimal price = dec(spec == null ? p.get("l_danjia") : spec.get("salesprice")).multiply(BigDecimal.valueOf(c.num("count", 1)));
            return postage(c, str(p.get("shop_id")), price);
        });
        r.add("W:BusMall/CalcFreightByAddr", Routes.USER, c -> {
            BigDecimal sum = BigDecimal.ZERO;
            String shop = "";
            for (Object id : c.list("l_IDs")) {
                Map<String, Object> cart = c.store.byId("points_carts", str(id));
                if (cart == null) continue;
                Map<String, Object> p = c.store.byId("points_products", str(cart.get("p_id")));
                shop = str(p.get("shop_id"));
                sum = sum.add(unitPrice(p, str(cart.get("gg_id"))).multiply(dec(cart.get("count"))));
            }
            return postage(c, shop, sum);
        });
        r.add("W:BusMall/DeliveryCost", Routes.USER, c -> {
            Map<String, Object> fee = postage(c, c.get("s_id"), dec(c.get("money")));
            Map<String, Object> rule = c.store.first("points_postage", "shop_id", c.get("s_id"));
            return row("cost_money", fee.get("cost_money"), "weightFee", "0.00", "dis_flag", rule == null ? "0" : "1",
                    "dis_time", rule == null ? "" : rule.get("dis_time"), "costNote", fee.get("threshold_note"));
        });
        r.add("W:BusMall/GetBusCart", Routes.USER, PayMall::cart);
        r.add("W:BusMall/AddBusCart", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("points_products", c.get("p_id"));
            Map<String, Object> spec = p == null ? null : spec(p, c.get("gg_id"));
            if (spec == null) return StandInServer.fail("请选择规格");
            List<Map<String, Object>> same = c.store.where("points_carts", x -> c.myId().equals(str(x.get("u_id")))
                    && c.get("p_id").equals(str(x.get("p_id"))) && c.get("gg_id").equals(str(x.get("gg_id"))));
            int count = c.num("count", 1) + (same.isEmpty() ? 0 : dec(same.get(0).get("count")).intValue());
            if (count > dec(spec.get("counts")).intValue()) return StandInServer.fail("库存不足");
            if (same.isEmpty()) c.store.insert("points_carts", row("u_id", c.myId(), "p_id", c.get("p_id"), "gg_id", c.get("gg_id"), "count", String.valueOf(count)));
            else same.get(0).put("count", String.valueOf(count));
            return "";
        });
        r.add("W:BusMall/EditBusCart", Routes.USER, c -> {
            Map<String, Object> cart = myCart(c, c.get("cart_id"));
            if (cart == null) return StandInServer.fail("购物车中没有该商品");
            int n = c.num("nums", 0);
            Map<String, Object> spec = spec(c.store.byId("points_products", str(cart.get("p_id"))), str(cart.get("gg_id")));
            if (n < 1) return StandInServer.fail("数量最少为1");
            if (spec != null && n > dec(spec.get("counts")).intValue()) return StandInServer.fail("库存不足");
            cart.put("count", String.valueOf(n));
            return "";
        });
        r.add("W:BusMall/DeleteBusCart", Routes.USER, c -> {
            for (Object id : c.list("l_IDs")) {
                Map<String, Object> cart = myCart(c, str(id));
                if (cart != null) c.store.table("points_carts").remove(cart);
            }
            return "";
        });
        r.add("W:BusMall/SubmitOrder", Routes.USER, c -> {
            Map<String, Object> p = c.store.byId("points_products", c.get("p_id"));
            Map<String, Object> spec = p == null ? null : spec(p, c.get("gg_id"));
            if (spec == null) return StandInServer.fail("请选择规格");
            int n = c.num("count", 1);
            if (n > dec(spec.get("counts")).intValue()) return StandInServer.fail("库存不足");
            List<Map<String, Object>> lines = new ArrayList<>();
            lines.add(line(c, p, spec, n));
            return placeOrder(c, str(p.get("shop_id")), lines);
        });
        r.add("W:BusMall/SubmitOrderByCart", Routes.USER, c -> {
            List<Map<String, Object>> lines = new ArrayList<>(), carts = new ArrayList<>();
            for (Object id : c.list("l_IDs")) {
                Map<String, Object> cart = myCart(c, str(id));
                if (cart == null) continue;
                Map<String, Object> p = c.store.byId("points_products", str(cart.get("p_id")));
                if (!c.get("s_id").equals(str(p.get("shop_id")))) continue;
                Map<String, Object> spec = spec(p, str(cart.get("gg_id")));
                if (dec(cart.get("count")).intValue() > dec(spec.get("counts")).intValue()) return StandInServer.fail("库存不足");
                lines.add(line(c, p, spec, dec(cart.get("count")).intValue()));
                carts.add(cart);
            }
            if (lines.isEmpty()) return StandInServer.fail("请选择商品");
            Object out = placeOrder(c, c.get("s_id"), lines);
            if (out instanceof Map) c.store.table("points_carts").removeAll(carts);
            return out;
        });
        r.add("W:BusMall/GetMyOrderByZT", Routes.USER, c -> {
            String zt = c.get("o_zt");
            List<Map<String, Object>> rows = c.store.where("points_orders", o -> c.myId().equals(str(o.get("u_id"))) && !"1".equals(str(o.get("o_zt")))
                    && (zt.isEmpty() || zt.equals(str(o.get("o_zt")))));
            rows.sort((a, b) -> str(b.get("create_date")).compareTo(str(a.get("create_date"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : c.page(rows)) out.add(orderView(c, o));
            return out;
        });
        r.add("W:BusMall/GetOrderView", Routes.USER, c -> {
            Map<String, Object> o = myMallOrder(c, c.get("o_dh"));
            return o == null ? StandInServer.fail("订单不存在") : orderView(c, o);
        });
        r.add("W:BusMall/GetWuLiuInfo", Routes.USER, c -> {
            Map<String, Object> o = myMallOrder(c, c.get("o_dh"));
            return o == null ? StandInServer.fail("订单不存在") : ShopMall.tracked(ShopMall.parcel(c.store, o, "6".equals(str(o.get("o_zt")))));
        });
        r.add("W:BusMall/OperOrder", Routes.USER, c -> {
            Map<String, Object> o = myMallOrder(c, c.get("o_dh"));
            if (o == null) return StandInServer.fail("订单不存在");
            String zt = str(o.get("o_zt"));
            if ("dan".equals(c.get("op"))) {
                if (!"3".equals(zt) && !"2".equals(zt)) return StandInServer.fail("订单当前不能确认收货");
                o.put("o_zt", "6");
            } else if ("cancel".equals(c.get("op"))) {
                if (!"1".equals(zt)) return StandInServer.fail("订单已支付，请申请售后");
                o.put("o_zt", "0");
            } else return StandInServer.fail("不支持的操作");
            return "";
        });
        r.add("W:BusMall/RefundReason", Routes.USER, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> x : c.store.table("refund_reasons")) out.add(x.get("reason"));
            return out;
        });
        r.add("W:BusMall/ApplyRefund", Routes.USER, c -> {
            Map<String, Object> o = myMallOrder(c, c.get("o_dh"));
            if (o == null) return StandInServer.fail("订单不存在");
            if (c.get("r_reason").isEmpty()) return StandInServer.fail("请选择退款原因");
            if (!"0".equals(str(o.get("refund_flag")))) return StandInServer.fail("该订单已申请售后");
            String zt = str(o.get("o_zt"));
            if ("1".equals(zt) || "0".equals(zt)) return StandInServer.fail("订单未支付");
            BigDecimal cash = BigDecimal.ZERO, jf = BigDecimal.ZERO;
            List<Object> items = new ArrayList<>();
            for (Object x : c.list("l_item")) {
                Map<String, Object> it = (Map<String, Object>) x, d = line(o, str(it.get("cart_id")));
                BigDecimal n = dec(it.get("refund_num"));
                if (d == null || n.signum() == 0) continue;
                cash = cash.add(dec(d.get("prod_money")).multiply(n));
                jf = jf.add(dec(d.get("prod_jf")).multiply(n));
                items.add(row("cart_id", d.get("id"), "refund_num", str(n)));
            }
            if (items.isEmpty()) return StandInServer.fail("请选择退款商品");
            o.put("refund_flag", "1");
            c.store.insert("points_refunds", row("o_dh", o.get("o_dh"), "u_id", c.myId(), "shop_id", o.get("shop_id"),
                    "r_reason", c.get("r_reason"), "r_text", c.get("r_text"), "r_money", money(cash), "r_jf", str(jf),
                    "refund_flag", "1", "typeID", "1", "applyTime", Store.now(), "l_RefundPic", new ArrayList<>(c.list("imgList")), "l_item", items));
            return "";
        });
        r.add("W:BusMall/RefundList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : c.page(c.store.where("points_refunds", "u_id", c.myId()))) out.add(refundView(c, f));
            return out;
        });
        r.add("W:BusMall/RefundDetail", Routes.USER, c -> {
            Map<String, Object> f = c.store.byId("points_refunds", c.get("id"));
            return f == null || !c.myId().equals(str(f.get("u_id"))) ? StandInServer.fail("售后单不存在") : refundView(c, f);
        });
        r.add("W:BusMall/CancelRefund", Routes.USER, c -> {
            Map<String, Object> f = c.store.byId("points_refunds", c.get("id"));
            if (f == null || !c.myId().equals(str(f.get("u_id")))) return StandInServer.fail("售后单不存在");
            if (!"1".equals(str(f.get("refund_flag")))) return StandInServer.fail("售后已处理，不能撤销");
            f.put("refund_flag", "4");
            Map<String, Object> o = c.store.first("points_orders", "o_dh", str(f.get("o_dh")));
            if (o != null) o.put("refund_flag", "0");
            return "";
        });
        r.add("W:Game/GetDailySignIn", Routes.USER, c -> {
            String today = Store.now().substring(0, 10), month = today.substring(0, 8);
            List<Object> info = new ArrayList<>();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            int days = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
            for (int d = 1; d <= days; d++) {
                String date = month + String.format("%02d", d);
                Map<String, Object> s = signOn(c, date);
                info.add(row("show_date", (cal.get(java.util.Calendar.MONTH) + 1) + "." + d, "is_sign", s == null ? "0" : "1", "amount", s == null ? "" : s.get("amount"), "multiple", "1"));
            }
            return row("jf_left", str(c.me.get("jf_left")), "serialSignIn", String.valueOf(serial(c, today)),
                    "today_signin", signOn(c, today) == null ? "0" : "1", "info", info);
        });
        r.add("W:Game/ExecSignIn", Routes.USER, c -> {
            String today = Store.now().substring(0, 10);
            if (signOn(c, today) != null) return StandInServer.fail("今日已签到，明日再来");
            int day = serial(c, today) + 1;
            List<Map<String, Object>> rules = c.store.table("sign_rewards");
            Map<String, Object> rule = rules.get(Math.min(day, rules.size()) - 1);
            c.store.insert("sign_ins", row("u_id", c.myId(), "date", today, "amount", rule.get("amount")));
            c.me.put("jf_left", str(dec(c.me.get("jf_left")).add(dec(rule.get("amount")))));
            Wallet.log(c.store, c.myId(), "jf", "", "", dec(rule.get("amount")), "每日签到");
            c.msg = "签到成功，获得" + str(rule.get("amount")) + "积分";
            return "";
        });
    }

    /** The shop as the bill and top-up screens read it (BuyOrderShopModel), with its subsidy rate and my stored value and bonus left there. */
    private static Object billShop(Call c, String sid) {
        Map<String, Object> s = c.store.byId("shops", sid);
        if (s == null) return StandInServer.fail("店铺不存在");
        BigDecimal[] left = MerchantTools.storeLeft(c.store, c.myId(), sid);
        return row("shop_id", sid, "shop_name", s.get("shop_name"), "shop_logo", s.get("shop_logo"),
                "subsidy_rate", str(s.get("subsidy_rate")).isEmpty() ? "0" : str(s.get("subsidy_rate")),
                "store_left", money(left[0]), "cash_left", money(left[1]));
    }

    /** A new unpaid top-up of my stored value at a shop: one of its packages (type_id), or a recharge code it drew (trade_dh). */
    private static Object topUp(Call c) {
        Map<String, Object> code = c.store.first("store_codes", "trade_dh", c.get("trade_dh"));
        Map<String, Object> type = c.store.byId("store_types", c.get("type_id"));
        Map<String, Object> pick = code != null ? code : type;
        if (c.get("trade_dh").isEmpty() && (type == null || !c.get("s_id").equals(str(type.get("shop_id"))))) return StandInServer.fail("请选择充值金额");
        Object refused = c.get("trade_dh").isEmpty() ? null : codeRefusal(code);
        if (refused != null) return refused;
        return c.store.insert("store_orders", row("o_dh", "T" + c.store.newId(), "u_id", c.myId(), "s_id", str(pick.get("shop_id")),
                "type_id", c.get("type_id"), "trade_dh", c.get("trade_dh"), "amount", money(dec(pick.get("amount"))),
                "give_cash", money(dec(pick.get("give_cash"))), "state", "0", "create_time", Store.now()));
    }

    /** Why a recharge code can't be paid (unknown, paid, or past its due time), or null. */
    private static Object codeRefusal(Map<String, Object> code) {
        if (code == null) return StandInServer.fail("充值码无效");
        if (!"0".equals(str(code.get("state")))) return StandInServer.fail("该充值码已使用");
        if (str(code.get("due_time")).compareTo(Store.now()) < 0) return StandInServer.fail("该充值码已过期");
        return null;
    }

    private static String shopName(Call c, String sid) {
        Map<String, Object> s = c.store.byId("shops", sid);
        return s == null ? "" : str(s.get("shop_name"));
    }

    /** A bill (a shop's order) or a points-mall order of mine, by number. */
    private static Map<String, Object> order(Call c, String dh) {
        Map<String, Object> o = c.store.first("orders", "o_dh", dh);
        if (o == null) o = c.store.first("points_orders", "o_dh", dh);
        return o == null || !c.myId().equals(str(o.get("u_id"))) ? null : o;
    }

    private static boolean mall(Call c, Map<String, Object> o) {
        return c.store.first("points_orders", "o_dh", str(o.get("o_dh"))) == o;
    }

    /** What an unpaid bill or points-mall order of mine costs (PayOrderModel). */
    static Object payInfo(Call c) {
        Map<String, Object> o = order(c, c.get("o_dh"));
        if (o == null) return StandInServer.fail("订单不存在");
        String sid = str(o.get("shop_id"));
        return row("o_dh", o.get("o_dh"), "s_id", sid, "shop_name", shopName(c, sid),
                "total_pay", o.get("total_pay"), "bank_pay", o.get("bank_pay"), "pay_reduce", o.get("pay_reduce"),
                "end_time", plusMinutes(str(o.get(mall(c, o) ? "create_time" : "createtime")), 15), "returnUrl", "");
    }

    /** Whether a bill or points-mall order of mine is paid, as the success screen reads it (PaySuccessModel; order_type "0" bill, "2" points). */
    static Object paidInfo(Call c) {
        Map<String, Object> o = order(c, c.get("o_dh"));
        if (o == null) return StandInServer.fail("订单不存在");
        boolean mall = mall(c, o), paid = mall ? !"0".equals(str(o.get("o_zt"))) && !"1".equals(str(o.get("o_zt"))) : !"0".equals(str(o.get("o_zt")));
        return row("shop_name", shopName(c, str(o.get("shop_id"))), "total_pay", o.get("total_pay"), "o_dh", o.get("o_dh"),
                "create_date", o.get(mall ? "create_date" : "createtime"), "cash_pay", o.get("bank_pay"), "o_zt", paid ? "1" : "0",
                "order_type", mall ? "2" : "0", "m_word", null);
    }

    /** The balances (Wallet.balances' names) that paid a bill, as the consumer's bill detail names them. */
    static final String[][] BILL_PARTS = {{"aloneAmount", "alone_amount"}, {"public_left", "public_amount"},
            {"giveAmount", "give_amount"}, {"moneyLeft", "money_amount"}, {"shop_voucher", "shopvouc_amount"}};

    /**
     * Pays an order with the pay password from the balances switched on (and a voucher); what they don't cover is refused.
     * A paid bill is done (o_zt "1"): what the shop's stored value paid is its store_use, the rest its bank_pay; it keeps what each balance paid.
     */
    static Object payWithBalances(Call c) {
        Map<String, Object> o = order(c, c.get("o_dh"));
        if (o == null) return StandInServer.fail("订单不存在");
        boolean mall = mall(c, o);
        if (!(mall ? "1" : "0").equals(str(o.get("o_zt")))) return StandInServer.fail("订单已支付");
        if (str(c.me.get("pay_pwd")).isEmpty()) return StandInServer.fail("请先设置操作密码");
        if (!str(c.me.get("pay_pwd")).equals(c.get("pwd"))) return StandInServer.fail("操作密码错误");
        BigDecimal jf = dec(o.get("jf_pay"));
        if (dec(c.me.get("jf_left")).compareTo(jf) < 0) return StandInServer.fail("积分不足");
        String refused = ConsumerShopsPay.useVoucher(c, o, c.get("yh_id"), "1");
        if (refused != null) return StandInServer.fail(refused);
        String shop = str(o.get("shop_id"));
        Map<String, BigDecimal> left = Wallet.balances(c, shop), use = new LinkedHashMap<>();
        BigDecimal due = dec(o.get("bank_pay"));
        for (String[] b : Wallet.PAY_BALANCES) {
            if (!"1".equals(c.get(b[0])) || due.signum() == 0) continue;
            BigDecimal take = left.get(b[1]).max(BigDecimal.ZERO).min(due);
            use.put(b[1], take);
            due = due.subtract(take);
        }
        if (due.signum() > 0) return StandInServer.fail("余额不足，请选择其他支付方式");
        String note = shopName(c, shop) + (mall ? "积分商城订单" : "到店付款");
        for (Map.Entry<String, BigDecimal> e : use.entrySet()) if (e.getValue().signum() > 0) Wallet.take(c, e.getKey(), shop, e.getValue(), note);
        if (jf.signum() > 0) {
            c.me.put("jf_left", str(dec(c.me.get("jf_left")).subtract(jf)));
            Wallet.log(c.store, c.myId(), "jf", "", "", jf.negate(), note);
        }
        if (mall) o.putAll(row("o_zt", "2", "pay_time", Store.now(), "PayType", "余额支付"));
        else {
            BigDecimal store = use.getOrDefault("store_left", BigDecimal.ZERO);
            o.putAll(row("o_zt", "1", "store_use", money(store), "bank_pay", money(dec(o.get("bank_pay")).subtract(store)),
                    "pay_method", "余额支付", "end_time", Store.now()));
            for (String[] part : BILL_PARTS) o.put(part[1], money(use.getOrDefault(part[0], BigDecimal.ZERO)));
        }
        return "";
    }

    private static boolean drawn(Call c, Map<String, Object> active) {
        return !c.store.where("user_vouchers", v -> c.myId().equals(str(v.get("u_id"))) && str(active.get("id")).equals(str(v.get("v_id")))).isEmpty();
    }

    private static String plusMinutes(String time, int minutes) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return f.format(new Date(f.parse(time).getTime() + minutes * 60000L));
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    private static Object first(Object list) {
        return list instanceof List && !((List<?>) list).isEmpty() ? ((List<?>) list).get(0) : "";
    }

    private static Map<String, Object> spec(Map<String, Object> p, String ggId) {
        if (p == null || !(p.get("l_gg") instanceof List)) return null;
        for (Object g : (List<?>) p.get("l_gg")) if (ggId.equals(str(((Map<?, ?>) g).get("gg_id")))) return (Map<String, Object>) g;
        return null;
    }

    private static BigDecimal unitPrice(Map<String, Object> p, String ggId) {
        Map<String, Object> s = spec(p, ggId);
        return dec(s == null ? p.get("l_danjia") : s.get("salesprice"));
    }

    /** The postage of a shop for goods worth [price]: free from its threshold on (CalcPostModel). */
    private static Map<String, Object> postage(Call c, String shop, BigDecimal price) {
        Map<String, Object> rule = c.store.first("points_postage", "shop_id", shop);
        BigDecimal threshold = rule == null ? BigDecimal.ZERO : dec(rule.get("threshold_amount"));
        boolean free = price.compareTo(threshold) >= 0;
        BigDecimal cost = free || rule == null ? BigDecimal.ZERO : dec(rule.get("cost_money"));
        return row("cost_money", money(cost), "weightFee", "0.00", "threshold_flag", free ? "0" : "1", "threshold_amount", money(threshold),
                "moneyLeft", money(threshold.subtract(price).max(BigDecimal.ZERO)), "templateName", rule == null ? "" : rule.get("templateName"),
                "threshold_note", free ? "已满" + money(threshold) + "元包邮" : "满" + money(threshold) + "元包邮");
    }

    private static Map<String, Object> myCart(Call c, String id) {
        Map<String, Object> cart = c.store.byId("points_carts", id);
        return cart == null || !c.myId().equals(str(cart.get("u_id"))) ? null : cart;
    }

    /** My cart grouped by shop (PointsCarModel). */
    private static Object cart(Call c) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        int n = 0;
        for (Map<String, Object> cart : c.store.where("points_carts", "u_id", c.myId())) {
            Map<String, Object> p = c.store.byId("points_products", str(cart.get("p_id")));
            Map<String, Object> spec = spec(p, str(cart.get("gg_id")));
            String sid = str(p.get("shop_id"));
            Map<String, Object> shop = shops.computeIfAbsent(sid, k -> row("shop_id", k, "shop_name", shopName(c, k), "l_order", new ArrayList<>()));
            BigDecimal count = dec(cart.get("count"));
            ((List<Object>) shop.get("l_order")).add(row("cart_id", cart.get("id"), "p_id", p.get("id"), "gg_id", cart.get("gg_id"),
                    "prod_pic", first(p.get("l_pic")), "prod_name", p.get("l_name"), "gg_name", spec.get("gg_name"), "prod_numb", str(count),
                    "prod_mony", money(dec(spec.get("salesprice"))), "prod_mxmony", money(dec(spec.get("salesprice")).multiply(count)),
                    "prod_yj", str(p.get("l_yj")), "prod_jf", str(spec.get("jfs")), "prod_jfSum", str(dec(spec.get("jfs")).multiply(count)), "yj_dis", "0"));
            n += count.intValue();
        }
        return row("cart_nums", String.valueOf(n), "l_shop", new ArrayList<>(shops.values()));
    }

    private static Map<String, Object> line(Call c, Map<String, Object> p, Map<String, Object> spec, int n) {
        BigDecimal count = BigDecimal.valueOf(n);
        return row("id", c.store.newId(), "p_id", p.get("id"), "gg_id", dec(spec.get("gg_id")).intValue(), "prod_pic", first(p.get("l_pic")),
                "prod_name", p.get("l_name"), "gg_name", spec.get("gg_name"), "prod_numb", String.valueOf(n), "prod_money", money(dec(spec.get("salesprice"))),
                "prod_mxmony", money(dec(spec.get("salesprice")).multiply(count)), "prod_jf", str(spec.get("jfs")),
                "prod_jfSum", str(dec(spec.get("jfs")).multiply(count)), "count", String.valueOf(n));
    }

    /** A new unpaid points-mall order (o_zt "1") of [lines], with postage when sent to an address; the stock is taken. */
    private static Object placeOrder(Call c, String shop, List<Map<String, Object>> lines) {
        String method = c.get("send_method").isEmpty() ? "1" : c.get("send_method");
        Map<String, Object> addr = c.store.byId("addresses", c.get("ad_id"));
        if (!"1".equals(method) && (addr == null || !c.myId().equals(str(addr.get("u_id"))))) return StandInServer.fail("请选择收货地址");
        BigDecimal goods = BigDecimal.ZERO, jf = BigDecimal.ZERO;
        int n = 0;
        for (Map<String, Object> l : lines) {
            goods = goods.add(dec(l.get("prod_mxmony")));
            jf = jf.add(dec(l.get("prod_jfSum")));
            n += dec(l.get("prod_numb")).intValue();
        }
        if (dec(c.me.get("jf_left")).compareTo(jf) < 0) return StandInServer.fail("积分不足");
        BigDecimal post = "1".equals(method) ? BigDecimal.ZERO : dec(postage(c, shop, goods).get("cost_money"));
        for (Map<String, Object> l : lines) {
            Map<String, Object> spec = spec(c.store.byId("points_products", str(l.get("p_id"))), str(l.get("gg_id")));
            spec.put("counts", str(dec(spec.get("counts")).subtract(dec(l.get("prod_numb")))));
        }
        BigDecimal total = goods.add(post);
        Map<String, Object> o = c.store.insert("points_orders", row("o_dh", "M" + c.store.newId(), "u_id", c.myId(), "shop_id", shop, "s_id", shop,
                "o_zt", "1", "refund_flag", "0", "send_method", method, "create_date", Store.now(), "create_time", Store.now(),
                "o_yf", money(post), "total_pay", money(total), "bank_pay", money(total), "jf_pay", str(jf), "pay_reduce", "0.00",
                "prod_numb", String.valueOf(n), "sh_addrID", addr == null ? "" : addr.get("id"),
                "sh_name", addr == null ? "" : addr.get("u_name"), "sh_sj", addr == null ? "" : addr.get("u_sj"),
                "sh_addr", addr == null ? "" : str(addr.get("cityname")) + str(addr.get("u_dz_cut")) + "-" + str(addr.get("house_no")),
                "l_detail", lines));
        return row("o_dh", o.get("o_dh"), "jf_pay", o.get("jf_pay"), "total_pay", o.get("total_pay"));
    }

    /** The line of order [o] with id [id], or null. */
    private static Map<String, Object> line(Map<String, Object> o, String id) {
        for (Object x : o.get("l_detail") instanceof List ? (List<?>) o.get("l_detail") : List.of())
            if (id.equals(str(((Map<String, Object>) x).get("id")))) return (Map<String, Object>) x;
        return null;
    }

    private static Map<String, Object> myMallOrder(Call c, String dh) {
        Map<String, Object> o = c.store.first("points_orders", "o_dh", dh);
        return o == null || !c.myId().equals(str(o.get("u_id"))) ? null : o;
    }

    private static final Map<String, String[]> STATES = Map.of(
            "0", new String[] {"已取消", "订单已取消"}, "1", new String[] {"待付款", "请尽快完成支付"},
            "2", new String[] {"待发货", "商家正在备货"}, "3", new String[] {"待收货", "商品已发出，请注意查收"},
            "6", new String[] {"已完成", "订单已完成，感谢您的支持"});

    /** An order as the list and the detail read it (PointsOrderModel / PointsOrderDetailModel). */
    private static Map<String, Object> orderView(Call c, Map<String, Object> o) {
        Map<String, Object> out = copy(o);
        String[] st = STATES.getOrDefault(str(o.get("o_zt")), new String[] {"", ""});
        out.put("title", st[0]);
        out.put("zt_desc", st[1]);
        Map<String, Object> s = c.store.byId("shops", str(o.get("shop_id")));
        out.put("shop_name", s == null ? "" : s.get("shop_name"));
        out.put("shop_logo", s == null ? "" : s.get("shop_logo"));
        out.put("start_date", o.get("create_date"));
        out.put("PayType", str(o.get("PayType")));
        out.put("subsidy_amount", "0");
        out.put("wuliu", ShopMall.parcel(c.store, o, "6".equals(str(o.get("o_zt")))));
        out.put("m_shop", row("s_id", o.get("shop_id"), "shopName", out.get("shop_name"), "phone", s == null ? "" : s.get("telephone"),
                "address", s == null ? "" : s.get("address")));
        List<Map<String, Object>> refunds = c.store.where("points_refunds", "o_dh", str(o.get("o_dh")));
        if (!refunds.isEmpty()) {
            Map<String, Object> f = refunds.get(refunds.size() - 1);
            out.put("r_id", f.get("id"));
            out.put("r_reason", f.get("r_reason"));
            out.put("r_text", f.get("r_text"));
            out.put("r_title", refundName(str(f.get("refund_flag"))));
            out.put("r_note", f.get("r_reason"));
        }
        return out;
    }

    private static String refundName(String flag) {
        switch (flag) {
            case "1": return "退款审核中";
            case "2": return "退款成功";
            case "3": return "商家已拒绝";
            default: return "已撤销申请";
        }
    }

    /** A refund as its list and detail read it (RefundListModel / PointsRefundOrderDetailModel). */
    private static Map<String, Object> refundView(Call c, Map<String, Object> f) {
        Map<String, Object> out = copy(f);
        Map<String, Object> s = c.store.byId("shops", str(f.get("shop_id")));
        out.put("shop_id", dec(f.get("shop_id")).intValue());
        out.put("shop_name", s == null ? "" : s.get("shop_name"));
        out.put("shop_logo", s == null ? "" : s.get("shop_logo"));
        out.put("refund_flagName", refundName(str(f.get("refund_flag"))));
        out.put("refund_note", str(f.get("refund_note")));
        List<Object> detail = new ArrayList<>();
        Map<String, Object> o = c.store.first("points_orders", "o_dh", str(f.get("o_dh")));
        for (Object x : o == null || !(f.get("l_item") instanceof List) ? List.of() : (List<?>) f.get("l_item")) {
            Map<String, Object> it = (Map<String, Object>) x, line = line(o, str(it.get("cart_id")));
            if (line == null) continue;
            Map<String, Object> d = copy(line);
            d.put("refund_num", it.get("refund_num"));
            d.put("prod_mony", d.get("prod_money"));
            detail.add(d);
        }
        out.put("l_detail", detail);
        return out;
    }

    private static Map<String, Object> signOn(Call c, String date) {
        List<Map<String, Object>> s = c.store.where("sign_ins", x -> c.myId().equals(str(x.get("u_id"))) && date.equals(str(x.get("date"))));
        return s.isEmpty() ? null : s.get(0);
    }

    /** Days signed in a row, ending on [day] (or the day before when [day] is not signed yet). */
    private static int serial(Call c, String day) {
        String d = signOn(c, day) == null ? plusMinutes(day + " 00:00:00", -24 * 60).substring(0, 10) : day;
        int n = 0;
        while (signOn(c, d) != null) {
            n++;
            d = plusMinutes(d + " 00:00:00", -24 * 60).substring(0, 10);
        }
        return n;
    }
}
