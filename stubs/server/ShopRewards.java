/*
 * Stand-in backend (see StandInServer): a merchant's reward tasks (shop_bonus_tasks, each paid out in
 * shop_bonus_logs) and, for a shop that manages splits, its participating shops (the shops whose
 * splits_shop_id it is) and what each shared (split_logs) (job 15). Registered from ShopSetup.
 */
package server;

import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;
import static server.Store.sum;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ShopRewards {
    static void register(Routes r) {
        // the totals on top of the rewards screen (GetShopBonusModel)
        r.add("A:DtShop/GetShopBonusTotal", Routes.ADMIN, c -> {
            List<Map<String, Object>> tasks = c.store.where("shop_bonus_tasks", "shop_id", c.get("shop_id"));
            List<Map<String, Object>> logs = c.store.where("shop_bonus_logs", "shop_id", c.get("shop_id"));
            String lastMonth = YearMonth.now().minusMonths(1).toString();
            return row("total_jf", str(sum(tasks, "total_money")),
                    "jf_progress", str(sum(withState(tasks, "0"), "total_money")),
                    "jf_end", str(sum(withState(tasks, "1"), "total_money")),
                    "acmlt_amount", money(sum(logs, "amount")),
                    "amount_last", money(sum(logs.stream().filter(l -> str(l.get("createtime")).startsWith(lastMonth)).toList(), "amount")));
        });
        // the tasks of one state in one month, a row per day (DividendsMonthModel), newest day first
        r.add("A:DtShop/ShopBonusByMonth", Routes.ADMIN, c -> {
            List<Map<String, Object>> tasks = withState(c.store.where("shop_bonus_tasks", "shop_id", c.get("shop_id")), c.get("task_zt"));
            Map<String, List<Map<String, Object>>> days = byPeriod(tasks, "create_time", 10, c.get("month"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> d : days.entrySet()) {
                out.add(row("time_day", d.getKey(), "total_money", str(sum(d.getValue(), "total_money")), "nums", String.valueOf(d.getValue().size())));
            }
            return c.page(out);
        });
        // the tasks of one state (of one day, when time_day is given), each with what has been paid out (DividendsModel);
        // a consumer's rewards screen opens the same list on purpose, and gets its own tasks
        r.add("A:DtShop/GetShopBonusTaskList", Routes.ANY, c -> {
            if (c.me.containsKey("u_sj")) return Wallet.bonusTaskList(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : newest(withState(c.store.where("shop_bonus_tasks", "shop_id", c.get("shop_id")), c.get("task_zt")), "create_time")) {
                if (!str(t.get("create_time")).startsWith(c.get("time_day"))) continue;
                List<Map<String, Object>> paid = c.store.where("shop_bonus_logs", "o_dh", str(t.get("o_dh")));
                out.add(row("o_dh", t.get("o_dh"), "task_zt", t.get("task_zt"), "total_money", str(t.get("total_money")),
                        "send_money", money(sum(paid, "amount")), "send_count", String.valueOf(paid.size()), "create_time", t.get("create_time")));
            }
            return c.page(out);
        });
        // the payouts of one task (DividendsDetailModel); a consumer's come from their own tasks' payouts
        r.add("A:DtShop/GetShopBonusDetailList", Routes.ANY, c -> {
            if (c.me.containsKey("u_sj")) return Wallet.bonusDetailList(c);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : newest(c.store.where("shop_bonus_logs", x -> c.get("o_dh").equals(str(x.get("o_dh")))
                    && c.get("shop_id").equals(str(x.get("shop_id")))), "createtime")) {
                out.add(row("createtime", l.get("createtime"), "type_name", l.get("type_name"), "amount", money(dec(l.get("amount")))));
            }
            return c.page(out);
        });
        // what the participating shops shared in all, this month and last month (SplitsNumModel)
        r.add("A:Index/GetSplitSum", Routes.ADMIN, c -> amounts(c.store.where("split_logs", "manager_shop_id", c.get("shop_id")), row()));
        // the participating shops, bound to this one by the salesman's 参与拆单 (shops.splits_shop_id): this shop bears
        // their subsidy rate; found by name, contact or phone (ShopPartakeListModel)
        r.add("A:Index/GetSplitsShopList", Routes.ADMIN, c -> {
            String keyword = c.get("keyword");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> shop : c.store.where("shops", "splits_shop_id", c.get("shop_id"))) {
                Map<String, Object> item = row("id", shop.get("id"), "shop_name", shop.get("shop_name"), "linkname", shop.get("linkname"),
                        "telephone", shop.get("telephone"), "splits_rate", str(shop.get("subsidy_rate")));
                if (!keyword.isEmpty() && !(str(item.get("shop_name")) + str(item.get("linkname")) + str(item.get("telephone"))).contains(keyword)) continue;
                out.add(amounts(splitLogs(c, str(shop.get("id"))), item));
            }
            return c.page(out);
        });
        // one participating shop's shares (ShopPartakeDetail), and its shares per day or month (ShopPartakeStatsModel)
        r.add("A:Index/GetShopSplitsLog", Routes.ADMIN, c -> {
            if (!isSplitShop(c)) return StandInServer.fail("该店铺未参与分担");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : newest(splitLogs(c, c.get("id")), "createtime")) {
                out.add(row("createtime", l.get("createtime"), "o_dh", l.get("o_dh"), "amount", money(dec(l.get("amount")))));
            }
            return c.page(out);
        });
        r.add("A:Index/SplitsShopDataDaily", Routes.ADMIN, c -> stats(c, 10));
        r.add("A:Index/SplitsShopDataMonthly", Routes.ADMIN, c -> stats(c, 7));
    }

    private static List<Map<String, Object>> withState(List<Map<String, Object>> tasks, String state) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : tasks) if (state.equals(str(t.get("task_zt")))) out.add(t);
        return out;
    }

    /** Rows sorted by a "yyyy-MM-dd HH:mm:ss" field, newest first. */
    static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> str(b.get(field)).compareTo(str(a.get(field))));
        return out;
    }

    /** Rows grouped by the first len characters of a time field (a day or a month), newest first, within prefix. */
    private static Map<String, List<Map<String, Object>>> byPeriod(List<Map<String, Object>> rows, String field, int len, String prefix) {
        Map<String, List<Map<String, Object>>> out = new LinkedHashMap<>();
        for (Map<String, Object> row : newest(rows, field)) {
            String time = str(row.get(field));
            if (time.length() < len || !time.startsWith(prefix)) continue;
            out.computeIfAbsent(time.substring(0, len), k -> new ArrayList<>()).add(row);
        }
        return out;
    }

    /** The item with total_amount, this_amount (this month) and last_amount (last month) of the shares. */
    private static Map<String, Object> amounts(List<Map<String, Object>> logs, Map<String, Object> item) {
        String thisMonth = YearMonth.now().toString(), lastMonth = YearMonth.now().minusMonths(1).toString();
        BigDecimal all = BigDecimal.ZERO, now = BigDecimal.ZERO, last = BigDecimal.ZERO;
        for (Map<String, Object> l : logs) {
            BigDecimal a = dec(l.get("amount"));
            String time = str(l.get("createtime"));
            all = all.add(a);
            if (time.startsWith(thisMonth)) now = now.add(a);
            if (time.startsWith(lastMonth)) last = last.add(a);
        }
        item.put("total_amount", money(all));
        item.put("this_amount", money(now));
        item.put("last_amount", money(last));
        return item;
    }

    private static boolean isSplitShop(Call c) {
        Map<String, Object> shop = c.store.byId("shops", c.get("id"));
        return shop != null && c.get("shop_id").equals(str(shop.get("splits_shop_id")));
    }

    /** What a participating shop shared with the merchant's shop. */
    private static List<Map<String, Object>> splitLogs(Call c, String shopId) {
        return c.store.where("split_logs", l -> c.get("shop_id").equals(str(l.get("manager_shop_id")))
                && shopId.equals(str(l.get("shop_id"))));
    }

    private static Object stats(Call c, int len) {
        if (!isSplitShop(c)) return StandInServer.fail("该店铺未参与分担");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> p : byPeriod(splitLogs(c, c.get("id")), "createtime", len, "").entrySet()) {
            out.add(row("times", p.getKey(), "amount", money(sum(p.getValue(), "amount"))));
        }
        return c.page(out);
    }
}
