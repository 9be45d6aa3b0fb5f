/*
 * Stand-in backend (see StandInServer): a merchant's finance centre. Every figure is summed from
 * the shop's rows: settlements, shop_balance_logs, shop_points_logs, shop_voucher_logs (with
 * voucher_source_types; the shop's dividends, shop_bonus_logs, stand among them as kind DIVIDENDS), orders (money collected: the shop's paid orders, as MerchantHome counts
 * them, bills paid by code among them), fan_incomes and split_settlements. Ledger amounts are
 * signed: above 0 gained, below 0 used.
 */
package server;

import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;
import static server.Store.sum;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class Finance {
    /** The voucher kind (voucher_source_types) the shop's dividends, the 分红 screen's payouts, take in the voucher ledger. */
    static final String DIVIDENDS = "106005";

    static void register(Routes r) {
        // the hub's figures (FinanceModel): balance, points (integration), vouchers
        r.add("A:Financial/GetFinancialBalance", Routes.ADMIN, c -> row(
                "balance", money(sum(rows(c, "shop_balance_logs"), "amount")),
                "integration", money(sum(rows(c, "shop_points_logs"), "amount")),
                "consumervoucher", money(sum(vouchers(c.store, ShopMall.shopOf(c), ""), "amount"))));

        // settlements whose period falls in beginMonth..endMonth (yyyy-MM), newest first (SettleListModel)
        r.add("A:Financial/ShopDaySettleList", Routes.ADMIN, c -> {
            String from = c.get("beginMonth"), to = c.get("endMonth");
            List<Map<String, Object>> in = newest(rows(c, "settlements", s -> within(month(s.get("period")), from, to)), "period");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : in) out.add(row("id", s.get("id"), "o_zt", s.get("o_zt"), "o_ztName", s.get("o_ztName"), "period", s.get("period"), "settle_amount", money(dec(s.get("settle_amount")))));
            return row("settle_amount", money(sum(in, "settle_amount")), "nums", String.valueOf(in.size()), "l_Settle", c.page(out));
        });

        // the points ledger (BalanceDetailModel) and its totals (BalanceDataModel)
        r.add("A:Financial/GetJFShopDetailList", Routes.ADMIN, c -> ledger(c, rows(c, "shop_points_logs"), Store::str));
        r.add("A:Financial/GetJFShopSum", Routes.ADMIN, c -> totals(rows(c, "shop_points_logs"), Store::str));

        // voucher kinds (QuotaClassModel), the voucher ledger of one kind (sourceTypeID; empty: all) and its totals
        r.add("A:Financial/ShopRewardTypeDict", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : c.store.table("voucher_source_types")) out.add(row("type_id", t.get("id"), "type_name", t.get("type_name")));
            return out;
        });
        r.add("A:Financial/GetVoucherShopDetailList", Routes.ADMIN, c -> ledger(c, vouchers(c), Store::money));
        r.add("A:Financial/GetVoucherShopSum", Routes.ADMIN, c -> totals(vouchers(c), Store::money));

        // money collected today (DayListModel), newest first
        r.add("A:Financial/GetCollectToday_0911", Routes.ADMIN, c -> {
            String today = LocalDate.now().toString();
            List<Map<String, Object>> in = collections(c, o -> day(o.get("order_time")).equals(today));
            Map<String, Object> out = collected(in);
            out.put("subsidy_base", money(sum(in, "subsidy")));
            out.put("info", c.page(in));
            return out;
        });
        // money collected in all (totals) and from beginTime to endTime (period sums and rows) (MonthListModel)
        r.add("A:Financial/GetCollectionAcmu_0911", Routes.ADMIN, c -> {
            List<Map<String, Object>> all = collections(c, o -> true);
            List<Map<String, Object>> in = filter(all, o -> within(day(o.get("order_time")), c.get("beginTime"), c.get("endTime")));
            Map<String, Object> out = collected(all);
            out.put("subsidy_amount", money(sum(all, "subsidy")));
            out.put("period_amount_jy", money(sum(in, "total_amount")));
            out.put("period_amount_sk", money(sum(in, "bank_pay")));
            out.put("period_amount_yh", money(sum(in, "yh_amount")));
            out.put("period_amount_cz", money(sum(in, "recharge_amount")));
            out.put("info", c.page(in));
            return out;
        });

        // income from fans' spending: all, this month, today, yesterday; then beginTime..endTime (FansLogsModel)
        r.add("A:Financial/ShopFanIncome", Routes.ADMIN, c -> {
            LocalDate today = LocalDate.now();
            String thisMonth = today.toString().substring(0, 7);
            List<Map<String, Object>> all = rows(c, "fan_incomes");
            List<Map<String, Object>> in = newest(rows(c, "fan_incomes", f -> within(day(f.get("order_time")), c.get("beginTime"), c.get("endTime"))), "order_time");
            List<Map<String, Object>> info = new ArrayList<>();
            for (Map<String, Object> f : in) info.add(row("order_id", f.get("order_id"), "o_dh", f.get("o_dh"), "total_amount", money(dec(f.get("total_amount"))), "note", f.get("note"), "order_time", f.get("order_time")));
            return row("shop_id", ShopMall.shopOf(c),
                    "totoal_amount_all", money(sum(all, "total_amount")),
                    "totoal_amount_month", money(sum(filter(all, f -> day(f.get("order_time")).startsWith(thisMonth)), "total_amount")),
                    "totoal_amount_today", money(sum(filter(all, f -> day(f.get("order_time")).equals(today.toString())), "total_amount")),
                    "totoal_amount_yesterday", money(sum(filter(all, f -> day(f.get("order_time")).equals(today.minusDays(1).toString())), "total_amount")),
                    "period_amount_all", money(sum(in, "total_amount")),
                    "period_amount_month", money(sum(filter(in, f -> day(f.get("order_time")).startsWith(thisMonth)), "total_amount")),
                    "info", c.page(info));
        });

        // the shop's share of split settlements: totals (SplitsNumModel), by day and by month (ShopPartakeStatsModel)
        r.add("A:Financial/GetSplitSettleSum", Routes.ADMIN, c -> {
            List<Map<String, Object>> all = newest(rows(c, "split_settlements"), "settle_time");
            String thisMonth = LocalDate.now().toString().substring(0, 7), lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7);
            return row("total_amount", money(sum(all, "amount")),
                    "this_amount", money(sum(filter(all, s -> month(s.get("settle_time")).equals(thisMonth)), "amount")),
                    "last_amount", money(sum(filter(all, s -> month(s.get("settle_time")).equals(lastMonth)), "amount")),
                    "splits_rate", all.isEmpty() ? "0" : str(all.get(0).get("splits_rate")));
        });
        r.add("A:Financial/SplitsSettleDaily", Routes.ADMIN, c -> c.page(byPeriod(rows(c, "split_settlements"), s -> day(s.get("settle_time")))));
        r.add("A:Financial/SplitsSettleMonthly", Routes.ADMIN, c -> c.page(byPeriod(rows(c, "split_settlements"), s -> month(s.get("settle_time")))));
    }

    private static List<Map<String, Object>> rows(Call c, String table) {
        return c.store.where(table, "shop_id", ShopMall.shopOf(c));
    }

    private static List<Map<String, Object>> rows(Call c, String table, Predicate<Map<String, Object>> test) {
        return filter(rows(c, table), test);
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) if (test.test(row)) out.add(row);
        return out;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String time) {
        rows.sort(Comparator.comparing((Map<String, Object> row) -> str(row.get(time))).reversed());
        return rows;
    }

    private static String day(Object time) {
        String t = str(time);
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static String month(Object time) {
        String t = str(time);
        return t.length() >= 7 ? t.substring(0, 7) : t;
    }

    /** from <= value <= to, as text of the same form (yyyy-MM or yyyy-MM-dd); an empty bound is open. */
    private static boolean within(String value, String from, String to) {
        return (from.isEmpty() || value.compareTo(from) >= 0) && (to.isEmpty() || value.compareTo(to) <= 0);
    }

    private static List<Map<String, Object>> vouchers(Call c) {
        String kind = c.get("sourceTypeID");
        return vouchers(c.store, ShopMall.shopOf(c), kind.equals("null") ? "" : kind);
    }

    /** The shop's voucher ledger of one kind ("": all): its shop_voucher_logs, and its dividends (shop_bonus_logs) as kind DIVIDENDS. */
    static List<Map<String, Object>> vouchers(Store store, String shop, String kind) {
        List<Map<String, Object>> out = filter(store.where("shop_voucher_logs", "shop_id", shop), v -> kind.isEmpty() || kind.equals(str(v.get("sourceTypeID"))));
        if (!kind.isEmpty() && !kind.equals(DIVIDENDS)) return out;
        for (Map<String, Object> l : store.where("shop_bonus_logs", "shop_id", shop)) {
            out.add(row("sourceTypeID", DIVIDENDS, "amount", l.get("amount"), "note", l.get("type_name"), "createtime", l.get("createtime")));
        }
        return out;
    }

    /** A ledger's rows, newest first, filtered by direct ("1" gained, "-1" used, "" all), paged. */
    private static List<Map<String, Object>> ledger(Call c, List<Map<String, Object>> rows, Function<BigDecimal, String> format) {
        String direct = c.get("direct");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : newest(rows, "createtime")) {
            int sign = dec(l.get("amount")).signum();
            if (direct.equals("1") && sign <= 0 || direct.equals("-1") && sign >= 0) continue;
            out.add(row("createtime", l.get("createtime"), "note", l.get("note"), "amount", (sign > 0 ? "+" : "") + format.apply(dec(l.get("amount")))));
        }
        return c.page(out);
    }

    private static Map<String, Object> totals(List<Map<String, Object>> rows, Function<BigDecimal, String> format) {
        BigDecimal got = BigDecimal.ZERO, used = BigDecimal.ZERO;
        for (Map<String, Object> l : rows) {
            BigDecimal a = dec(l.get("amount"));
            if (a.signum() > 0) got = got.add(a);
            else used = used.subtract(a);
        }
        return row("sun_get", format.apply(got), "sum_use", format.apply(used));
    }

    private static Map<String, Object> collected(List<Map<String, Object>> rows) {
        return row("total_amount", money(sum(rows, "total_amount")), "yh_amount", money(sum(rows, "yh_amount")),
                "recharge_amount", money(sum(rows, "recharge_amount")));
    }

    /**
     * The shop's paid orders as the collection lists read them, newest first, those passing [test]: the total, the
     * discount, the stored value used (recharge_amount), what was paid (bank_pay) and the subsidy on it at the rate of the
     * code it was paid on (PayMall keeps it), the shop's where it has none.
     */
    private static List<Map<String, Object>> collections(Call c, Predicate<Map<String, Object>> test) {
        String shop = ShopMall.shopOf(c);
        Map<String, Object> s = c.store.byId("shops", shop);
        BigDecimal rate = s == null ? BigDecimal.ZERO : dec(s.get("subsidy_rate"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : MerchantHome.paid(c, shop, x -> true)) {
            Map<String, Object> code = c.store.first("pay_codes", "qrcode", str(o.get("code")));
            BigDecimal own = code == null || str(code.get("subsidy_rate")).isEmpty() ? rate : dec(code.get("subsidy_rate"));
            Map<String, Object> m = row("order_id", o.get("id"), "o_dh", o.get("o_dh"), "order_time", o.get("createtime"), "total_amount", money(dec(o.get("total_pay"))),
                    "yh_amount", money(dec(o.get("yh_amount"))), "recharge_amount", money(dec(o.get("store_use"))), "bank_pay", money(dec(o.get("bank_pay"))),
                    "subsidy", money(dec(o.get("bank_pay")).multiply(own).divide(BigDecimal.valueOf(100))));
            if (test.test(m)) out.add(m);
        }
        return newest(out, "order_time");
    }

    /** Amounts summed per day or month, newest first. */
    private static List<Map<String, Object>> byPeriod(List<Map<String, Object>> rows, Function<Map<String, Object>, String> period) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Map<String, Object> s : rows) sums.merge(period.apply(s), dec(s.get("amount")), BigDecimal::add);
        List<Map<String, Object>> out = new ArrayList<>();
        sums.entrySet().stream().sorted(Map.Entry.<String, BigDecimal>comparingByKey().reversed())
                .forEach(e -> out.add(row("times", e.getKey(), "amount", money(e.getValue()))));
        return out;
    }
}
