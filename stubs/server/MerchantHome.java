/*
 * Stand-in backend (see StandInServer): the merchant home (shop state, figures, notices, system
 * messages, bonus task, default QR code, switching shops), the shop's customer orders, and the
 * statistics built from them, and refunding an order (RefundActivity) to the balances and cash that paid it.
 * Tables: orders (a customer's order at a shop, bills paid by the shop's code (PayMall) among them:
 * o_zt "0" unpaid, "1" done, "2" awaiting redemption, "4" refunded, "5" cancelled by the customer
 * (ConsumerOrders shows a customer's own); money in total_pay, bank_pay
 * (the total less the discount yh_amount and the shop's stored value used, store_use),
 * recharge_amount; the paid ones are the shop's takings, which Finance lists too), shops
 * (open_time and close_time, "HH:mm"), shop_visits (a customer's visit to a shop), notices,
 * system_msgs (one admin's messages), the bonus card (ShopRewards' tasks and payouts), the shops an admin may switch to (those whose admin_id
 * it is, and its own shop_id),
 * reward_groups / reward_types (the shop's rewards by month, each what the ledger its cell opens got: Finance's vouchers,
 * its dividends among them, or Wallet's quotas of the shop's customers), sms_codes (codes "sent").
 */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;
import static server.Store.sum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class MerchantHome {

    static void register(Routes r) {
        // ---- merchant home (MainFragment, HomeActivity, HandoffActivity)
        r.add("A:DtShop/ShowBusinessState", Routes.ADMIN, c -> {
            Map<String, Object> shop = c.store.byId("shops", shopId(c));
            return row("businessState", shop != null && "1".equals(str(shop.get("closeFlag"))) && inHours(shop) ? "1" : "0");
        });
        r.add("A:DtShop/UpdaetShopCloseFlag", Routes.ADMIN, c -> {
            Map<String, Object> shop = c.store.byId("shops", shopId(c));
            String flag = c.get("closeFlag");
            if (shop == null) return StandInServer.fail("店铺不存在");
            if (!flag.equals("0") && !flag.equals("1")) return StandInServer.fail("参数错误");
            shop.put("closeFlag", flag);
            return "";
        });
        r.add("A:DtShop/RealTimeDataDaily", Routes.ADMIN, c -> {
            String today = day(new Date(), 0);
            List<Map<String, Object>> rows = paid(c, shopId(c), o -> dayOf(o).startsWith(today));
            List<Map<String, Object>> yesterday = paid(c, shopId(c), o -> dayOf(o).startsWith(day(new Date(), -1)));
            return row("m_DailyData", row(
                    "bank_pay", money(sum(rows, "bank_pay")), "store_use", money(sum(rows, "store_use")),
                    "quantity", String.valueOf(rows.size()), "collects", String.valueOf(customers(rows).size()),
                    "total_pay", money(sum(rows, "total_pay")), "yh_amount", money(sum(rows, "yh_amount")),
                    "proceeds", money(sum(rows, "bank_pay")), "quantity_yst", String.valueOf(yesterday.size())));
        });
        r.add("A:DtShop/RealTimeDataMonthly", Routes.ADMIN, c -> {
            String month = day(new Date(), 0).substring(0, 7);
            List<Map<String, Object>> rows = paid(c, shopId(c), o -> dayOf(o).startsWith(month));
            List<Map<String, Object>> refunded = c.store.where("orders", o -> shopId(c).equals(str(o.get("shop_id")))
                    && "4".equals(str(o.get("o_zt"))) && str(o.get("retire_time")).startsWith(month));
            return row("m_MontylyData", row(
                    "proceeds", money(sum(rows, "bank_pay")), "quantity", String.valueOf(rows.size()),
                    "retire", money(sum(refunded, "retire_amount")), "collects", String.valueOf(customers(rows).size()),
                    "total_amount", money(sum(rows, "total_pay"))));
        });
        // the shop's paid online orders waiting for it (to ship or to pick up: ShopMall), and refunds the customers asked for
        r.add("A:DtShop/GetPendingOrderInfo", Routes.ADMIN, c -> {
            String shop = shopId(c);
            int orders = c.store.where("user_orders", o -> shop.equals(str(o.get("s_id"))) && "2".equals(str(o.get("o_zt")))).size();
            int retire = c.store.where("orders", o -> shop.equals(str(o.get("shop_id"))) && "1".equals(str(o.get("refund_zt")))).size();
            return row("m_PendingOrder", row("pending_orders", orders, "pending_retire", retire));
        });
        // the shop's bonus card, from its reward tasks (shop_bonus_tasks) and their payouts (shop_bonus_logs), as the
        // 分红 screen lists them: how much of the tasks under way has been paid (percent), what all of them have paid
        // (my_jf), and the shop's rewards (account_total)
        r.add("A:DtShop/GetShopBonusTask", Routes.ADMIN, c -> {
            String shop = c.get("s_id").isEmpty() ? shopId(c) : c.get("s_id");
            List<Map<String, Object>> tasks = c.store.where("shop_bonus_tasks", "shop_id", shop);
            if (tasks.isEmpty()) return StandInServer.fail("暂无奖励任务");
            List<Map<String, Object>> logs = c.store.where("shop_bonus_logs", "shop_id", shop);
            BigDecimal target = BigDecimal.ZERO, done = BigDecimal.ZERO;
            for (Map<String, Object> t : filter(tasks, "task_zt", "0")) {
                target = target.add(dec(t.get("total_money")));
                done = done.add(sum(filter(logs, "o_dh", str(t.get("o_dh"))), "amount"));
            }
            BigDecimal percent = target.signum() == 0 ? BigDecimal.ZERO : done.multiply(BigDecimal.valueOf(100)).divide(target, 1, RoundingMode.HALF_UP);
            return row("my_jf", money(sum(logs, "amount")), "acmlt_total", money(done), "percent", percent.toPlainString(),
                    "target", str(target), "account_total", money(sum(cells(c.store, shop, ""), "amount")));
        });
        // notices for merchants, newest first; is_read for the signed-in admin
        r.add("A:Index/GetNoticeList", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : newest(c.store.where("notices", "type", "shop"), "createdate")) {
                Map<String, Object> m = copy(n);
                m.put("doc_id", str(n.get("id")));
                m.put("is_read", readers(n).contains(c.myId()) ? "1" : "0");
                out.add(m);
            }
            return c.page(out);
        });
        // the signed-in admin's system messages, newest first
        r.add("A:Index/GetSystemMsg", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : newest(c.store.where("system_msgs", "admin_id", c.myId()), "createdate")) {
                Map<String, Object> m = copy(n);
                m.put("doc_id", str(n.get("id")));
                out.add(m);
            }
            return c.page(out);
        });
        // the shops this admin may work in; flagCurrent marks the one it works in now
        r.add("A:Agent/AgentShopList", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> shop : adminShops(c)) {
                out.add(row("id", str(shop.get("id")), "shopID", str(shop.get("id")), "shop_name", str(shop.get("shop_name")),
                        "shop_logo", str(shop.get("shop_logo")), "address", str(shop.get("address")), "kq_userld", c.myId(),
                        "flagCurrent", str(shop.get("id")).equals(str(c.me.get("shop_id"))) ? "1" : "0"));
            }
            return out;
        });
        r.add("A:Agent/EditCurrentShop", Routes.ADMIN, c -> {
            String shop = c.get("shopID");
            if (adminShops(c).stream().noneMatch(o -> shop.equals(str(o.get("id"))))) {
                return StandInServer.fail("无权切换到该店铺");
            }
            c.me.put("shop_id", shop);
            return "";
        });

        // ---- customer orders (DataFragment, DataDetailActivity)
        // o_zt names the state listed; keyword matches the order number, the customer's name or phone
        r.add("A:Order/GetOrderList", Routes.ADMIN, c -> {
            String shop = shopId(c), state = c.get("o_zt"), key = c.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(c.store.where("orders", "shop_id", shop), "createtime")) {
                if (!state.isEmpty() && !state.equals(str(o.get("o_zt")))) continue;
                Map<String, Object> m = order(c.store, o);
                if (!key.isEmpty() && !(str(m.get("o_dh")).contains(key) || str(m.get("u_name")).contains(key) || str(m.get("u_sj")).contains(key))) continue;
                out.add(m);
            }
            return c.page(out);
        });
        r.add("A:Order/GetOrderView_0911", Routes.ADMIN, c -> {
            Map<String, Object> o = c.store.byId("orders", c.get("order_id"));
            if (o == null || !shopId(c).equals(str(o.get("shop_id")))) return StandInServer.fail("订单不存在");
            return order(c.store, o);
        });
        // RefundActivity: the paid amount, and the merchant's phone the SMS code goes to
        r.add("A:Order/OrderRefundInfo", Routes.ADMIN, c -> {
            Map<String, Object> o = c.store.byId("orders", c.get("order_id"));
            if (o == null || !shopId(c).equals(str(o.get("shop_id")))) return StandInServer.fail("订单不存在");
            return row("phone", str(c.me.get("phone")), "bank_pay", str(o.get("bank_pay")));
        });
        // refunds a paid order, up to what was paid, with the last code sent to the merchant's phone (p_type 10)
        r.add("A:Order/OrderRefundApply", Routes.ADMIN, c -> {
            Map<String, Object> o = c.store.byId("orders", c.get("order_id"));
            if (o == null || !shopId(c).equals(str(o.get("shop_id")))) return StandInServer.fail("订单不存在");
            if (!"1".equals(str(o.get("o_zt"))) && !"2".equals(str(o.get("o_zt")))) return StandInServer.fail("该订单不能退款");
            BigDecimal amount;
            try {
                amount = new BigDecimal(c.get("bank_pay"));
            } catch (NumberFormatException e) {
                return StandInServer.fail("退款金额不正确");
            }
            if (amount.signum() <= 0 || amount.compareTo(dec(o.get("bank_pay"))) > 0) return StandInServer.fail("退款金额不能超过实付金额");
            String phone = str(c.me.get("phone"));
            List<Map<String, Object>> sent = c.store.where("sms_codes", x -> phone.equals(str(x.get("phone"))) && "10".equals(str(x.get("p_type"))));
            if (sent.isEmpty() || !c.get("keyword").equals(str(sent.get(sent.size() - 1).get("code")))) return StandInServer.fail("验证码错误");
            c.store.table("sms_codes").removeAll(sent);
            // the refund goes back to the balances that paid the bill (the parts PayMall keeps), each up to its part; the rest is cash
            Map<String, Object> parts = new LinkedHashMap<>();
            BigDecimal cash = amount;
            String note = str(c.store.byId("shops", str(o.get("shop_id"))).get("shop_name")) + "退款";
            for (String[] part : PayMall.BILL_PARTS) {
                BigDecimal back = dec(o.get(part[1])).min(cash);
                if (back.signum() <= 0) continue;
                Wallet.giveBack(c.store, str(o.get("u_id")), part[0], str(o.get("shop_id")), back, note);
                parts.put(part[1], money(back));
                cash = cash.subtract(back);
            }
            parts.put("cash_pay", money(cash));
            o.put("retire_parts", parts);
            o.put("o_zt", "4");
            o.put("refund_zt", "2");
            o.put("retire_amount", money(amount));
            o.put("retire_reason", c.get("retire_reason"));
            o.put("retire_time", Store.now());
            return "";
        });

        // ---- statistics: the merchant's own shop (MessageFragment and its lists) under Records/ and
        // DtShop/, a shop a consumer looks after (ChartActivity and its lists) under Shop/
        stats(r, "A:Records/", "A:DtShop/", Routes.ADMIN);
        stats(r, "W:Shop/", "W:Shop/", Routes.USER);

        // ---- the shop's rewards in one month, by group (ShopDataCenterActivity)
        r.add("A:Financial/RewardByMonth", Routes.ADMIN, c -> {
            String shop = shopId(c), month = c.get("month");
            List<Map<String, Object>> cells = cells(c.store, shop, month);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : c.store.table("reward_groups")) {
                groups.add(row("keyValue", str(g.get("keyValue")), "title", str(g.get("title")), "data", filter(cells, "upid", str(g.get("keyValue")))));
            }
            return row("account_total", money(sum(cells, "amount")), "l_data", groups);
        });
    }

    /**
     * The shop's rewards in a period ("yyyy-MM"; "" all), a cell per reward_types row: what the ledger the cell opens
     * (ShopDataCenterAdapter) got in it, under the name that ledger's kind list gives the cell's sourceTypeID. The ledgers:
     * the shop's vouchers (Finance, its dividends among them) for fans_reward and shop_bonus, the exclusive quotas of its
     * customers for aloneAmount (named by the row), their consumption quotas for the others (Wallet).
     */
    private static List<Map<String, Object>> cells(Store store, String shop, String period) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : store.table("reward_types")) {
            String key = str(t.get("keyValue")), type = str(t.get("sourceTypeID"));
            boolean vouchers = key.equals("fans_reward") || key.equals("shop_bonus"), alone = key.equals("aloneAmount");
            List<Map<String, Object>> rows = vouchers ? Finance.vouchers(store, shop, type) : Wallet.shopLogs(store, shop, alone ? "alone" : "consume", alone ? "" : type);
            Map<String, Object> kind = vouchers ? store.byId("voucher_source_types", type) : alone ? null : store.first("consume_types", "type_id", type);
            BigDecimal got = BigDecimal.ZERO;
            for (Map<String, Object> l : filter(rows, period)) got = got.add(dec(l.get("amount")).max(BigDecimal.ZERO));
            Map<String, Object> cell = copy(t);
            cell.remove("id");
            if (kind != null) cell.put("textValue", kind.get("type_name"));
            cell.put("amount", money(got));
            out.add(cell);
        }
        return out;
    }

    /** The same figures for a merchant's own shop and for a shop a consumer looks after (shop_id names it). */
    private static void stats(Routes r, String records, String data, String session) {
        r.add(records + "AccumulativeTotal", session, c -> {
            String shop = statsShop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            String today = day(new Date(), 0);
            List<Map<String, Object>> all = paid(c, shop, o -> true);
            return row("total_acmlt", money(sum(all, "bank_pay")), "today_acmlt", money(sum(filter(all, today), "bank_pay")));
        });
        r.add(records + "ClientTotal", session, c -> {
            String shop = statsShop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            String today = day(new Date(), 0);
            List<Map<String, Object>> all = paid(c, shop, o -> true);
            return row("history_quantity", String.valueOf(customers(all).size()), "today_quantity", String.valueOf(customers(filter(all, today)).size()),
                    "persons", String.valueOf(visitors(c, shop, today).size()), "new_persons", String.valueOf(newCustomers(all, today).size()));
        });
        // one point a day over the last "days" days, oldest first
        r.add(records + "CollectionStatistics", session, c -> {
            String shop = statsShop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            List<Map<String, Object>> all = paid(c, shop, o -> true), out = new ArrayList<>();
            for (String d : lastDays(c.num("days", 7))) {
                List<Map<String, Object>> rows = filter(all, d);
                out.add(row("date", d.substring(5), "amount", money(sum(rows, "bank_pay")), "times", String.valueOf(rows.size())));
            }
            return out;
        });
        r.add(records + "ClientStatistics", session, c -> {
            String shop = statsShop(c);
            if (shop == null) return StandInServer.fail("店铺不存在");
            List<Map<String, Object>> all = paid(c, shop, o -> true), out = new ArrayList<>();
            for (String d : lastDays(c.num("days", 7))) {
                out.add(row("date", d.substring(5), "times", d, "persons", visitors(c, shop, d).size(),
                        "new_persons", newCustomers(all, d).size(), "quantity", customers(filter(all, d)).size()));
            }
            return out;
        });
        // cash taken per day / month with any, newest first, paged
        for (String[] p : new String[][] {{"Daily", "10"}, {"Monthly", "7"}}) {
            int len = Integer.parseInt(p[1]);
            r.add(data + "ShopData" + p[0], session, c -> {
                String shop = statsShop(c);
                if (shop == null) return StandInServer.fail("店铺不存在");
                List<Map<String, Object>> all = paid(c, shop, o -> true), out = new ArrayList<>();
                for (String t : periods(all, null, len)) {
                    List<Map<String, Object>> rows = filter(all, t);
                    out.add(row("times", t, "amount", money(sum(rows, "bank_pay")), "nums", String.valueOf(rows.size())));
                }
                return c.page(out);
            });
            r.add(records + "ClientData" + p[0], session, c -> {
                String shop = statsShop(c);
                if (shop == null) return StandInServer.fail("店铺不存在");
                List<Map<String, Object>> all = paid(c, shop, o -> true), out = new ArrayList<>();
                for (String t : periods(all, c.store.where("shop_visits", "shop_id", shop), len)) {
                    out.add(row("times", t, "persons", String.valueOf(visitors(c, shop, t).size()),
                            "new_persons", String.valueOf(newCustomers(all, t).size()), "quantity", String.valueOf(customers(filter(all, t)).size())));
                }
                return c.page(out);
            });
        }
    }

    /** The shop a merchant's call is about: the shop_id the app sends, else the admin's current shop. */
    static String shopId(Call c) {
        String s = c.get("shop_id");
        return s.isEmpty() ? str(c.me.get("shop_id")) : s;
    }

    /** The shops the signed-in admin belongs to: those it owns (shops.admin_id) and the one it works in (admins.shop_id). */
    private static List<Map<String, Object>> adminShops(Call c) {
        return c.store.where("shops", s -> c.myId().equals(str(s.get("admin_id"))) || str(s.get("id")).equals(str(c.me.get("shop_id"))));
    }

    /** The shop whose figures are asked for, or null when there is no such shop. */
    private static String statsShop(Call c) {
        String s = c.me.containsKey("shop_id") ? shopId(c) : c.get("shop_id");
        return c.store.byId("shops", s) == null ? null : s;
    }

    /** The shop's paid orders (done or awaiting redemption) that pass the test. */
    static List<Map<String, Object>> paid(Call c, String shop, java.util.function.Predicate<Map<String, Object>> test) {
        return c.store.where("orders", o -> shop.equals(str(o.get("shop_id"))) && ("1".equals(str(o.get("o_zt"))) || "2".equals(str(o.get("o_zt")))) && test.test(o));
    }

    /** An order as the app reads it (DataListModel, DataDetailModel): the row with its customer and state. */
    static Map<String, Object> order(Store store, Map<String, Object> o) {
        Map<String, Object> m = copy(o);
        Map<String, Object> u = copy(store.byId("users", str(o.get("u_id"))));
        String phone = str(u.get("u_sj"));
        m.put("order_id", str(o.get("id")));
        m.put("u_name", str(u.get("u_name")));
        m.put("u_sj", phone);
        m.put("hide_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        m.put("u_headimgurl", str(u.get("u_headimgurl")));
        m.put("create_date", str(o.get("createtime")));
        Map<String, Object> state = store.first("order_states", "o_zt", str(o.get("o_zt")));
        m.put("title", state == null ? "" : str(state.get("title")));
        return m;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : rows) if (value.equals(str(o.get(field)))) out.add(o);
        return out;
    }

    /** Rows whose createtime falls in the day ("yyyy-MM-dd") or month ("yyyy-MM"). */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String period) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : rows) if (dayOf(o).startsWith(period)) out.add(o);
        return out;
    }

    private static Set<String> customers(List<Map<String, Object>> orders) {
        Set<String> s = new HashSet<>();
        for (Map<String, Object> o : orders) s.add(str(o.get("u_id")));
        return s;
    }

    /** Customers whose first paid order at the shop falls in the period. */
    private static Set<String> newCustomers(List<Map<String, Object>> all, String period) {
        Map<String, String> first = new LinkedHashMap<>();
        for (Map<String, Object> o : all) first.merge(str(o.get("u_id")), dayOf(o), (a, b) -> a.compareTo(b) <= 0 ? a : b);
        Set<String> s = new HashSet<>();
        for (Map.Entry<String, String> e : first.entrySet()) if (e.getValue().startsWith(period)) s.add(e.getKey());
        return s;
    }

    private static Set<String> visitors(Call c, String shop, String period) {
        Set<String> s = new HashSet<>();
        for (Map<String, Object> v : c.store.where("shop_visits", "shop_id", shop)) if (dayOf(v).startsWith(period)) s.add(str(v.get("u_id")));
        return s;
    }

    /** The days or months (by length of the period text) that have any of the rows, newest first. */
    private static List<String> periods(List<Map<String, Object>> a, List<Map<String, Object>> b, int len) {
        TreeSet<String> s = new TreeSet<>();
        for (List<Map<String, Object>> rows : new List[] {a, b == null ? List.of() : b}) {
            for (Map<String, Object> o : rows) if (dayOf(o).length() >= len) s.add(dayOf(o).substring(0, len));
        }
        return new ArrayList<>(s.descendingSet());
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> str(b.get(field)).compareTo(str(a.get(field))));
        return out;
    }

    private static Set<String> readers(Map<String, Object> notice) {
        Set<String> s = new HashSet<>();
        for (Object o : StandInServer.list(notice.get("readers"))) s.add(str(o));
        return s;
    }

    private static String dayOf(Map<String, Object> row) {
        return str(row.get("createtime"));
    }

    private static String day(Date d, int offset) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    private static List<String> lastDays(int n) {
        List<String> out = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) out.add(day(new Date(), -i));
        return out;
    }

    /** Whether now falls in the shop's opening hours (open_time to close_time). */
    private static boolean inHours(Map<String, Object> shop) {
        String open = str(shop.get("open_time")), close = str(shop.get("close_time"));
        if (open.isEmpty() || close.isEmpty()) return false;
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        return now.compareTo(open) >= 0 && now.compareTo(close) < 0;
    }

    /** A shop's opening hours as the consumer's screens show them: "08:00-22:00". */
    static String hours(Map<String, Object> shop) {
        String open = str(shop.get("open_time")), close = str(shop.get("close_time"));
        return close.isEmpty() ? open : open + "-" + close;
    }
}
