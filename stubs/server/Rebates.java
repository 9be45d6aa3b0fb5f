/* Stand-in backend (see StandInServer): Taobao and Meituan rebates: the Taobao binding, categories, product search, search history, rebate orders and claims; Meituan sign-in links and order pages (mt_url of a Meituan order, order_type "3", in orders, with no shop of ours: its shop_name is the seller's). */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Rebates {
    static void register(Routes r) {
        // my Taobao relation id (CheckTaobaoModel), empty while I have not bound Taobao
        r.add("W:Rebate/CheckScPublisher", Routes.USER, c -> {
            Map<String, Object> p = c.store.first("taobao_publishers", "u_id", c.myId());
            return row("RelationId", p == null ? "" : str(p.get("relation_id")));
        });
        // a Meituan page for the product type, signed in as me (a URL, as a JSON string)
        r.add("W:MeiTuan/LoginFree", Routes.USER, c -> {
            Map<String, Object> link = c.store.first("meituan_links", "productType", c.get("productType"));
            if (link == null) return StandInServer.fail("暂不支持该业务");
            return str(link.get("url")) + "&sid=" + c.myId();
        });
        // the Meituan page of a Meituan order of mine (order_type "3", among the bills), signed in as me (a URL, as a JSON string)
        r.add("W:MeiTuan/SqtOrderDetail", Routes.USER, c -> {
            Map<String, Object> o = c.store.first("orders", "o_dh", c.get("o_dh"));
            if (o == null || !c.myId().equals(str(o.get("u_id"))) || !"3".equals(str(o.get("order_type")))) return StandInServer.fail("订单不存在");
            return str(o.get("mt_url")) + "&sid=" + c.myId();
        });
        // product categories (GetBankDictBean)
        r.add("W:Rebate/GetTaobaoCat", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : c.store.table("taobao_cats")) out.add(row("id", t.get("id"), "codeName", t.get("codeName"), "codeValue", t.get("codeValue")));
            return out;
        });
        // products (TbShopListModel) of a category and/or holding the words q, sorted; a search is kept in my history
        r.add("W:Rebate/TaobaoMaterialGet", Routes.USER, c -> {
            String cat = c.get("cat"), q = c.get("q").trim();
            List<Map<String, Object>> items = c.store.where("taobao_items", i -> (cat.isEmpty() || cat.equals(str(i.get("cat")))) && str(i.get("Title")).contains(q));
            Comparator<Map<String, Object>> by = sort(c.get("sort"));
            if (by != null) items.sort(by);
            if (!q.isEmpty() && c.num("pageIndex", 1) == 1) {
                c.store.table("taobao_search_logs").removeIf(l -> c.myId().equals(str(l.get("u_id"))) && q.equals(str(l.get("keyword"))));
                c.store.insert("taobao_search_logs", row("u_id", c.myId(), "keyword", q, "createtime", Store.now()));
            }
            return row("TotalResults", items.size(), "ResultList", c.page(items));
        });
        // my search history (SelectModel), newest first, and clearing it
        r.add("W:Rebate/GetSearchLogList", Routes.USER, c -> {
            List<Map<String, Object>> logs = c.store.where("taobao_search_logs", "u_id", c.myId());
            logs.sort((a, b) -> str(b.get("createtime")).compareTo(str(a.get("createtime"))));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : logs) out.add(row("keyword", l.get("keyword")));
            return out;
        });
        r.add("W:Rebate/DelSearchLog", Routes.USER, c -> {
            c.store.table("taobao_search_logs").removeIf(l -> c.myId().equals(str(l.get("u_id"))));
            return "";
        });
        // my claimed rebate orders (TbOrderListModel): totals, and a page filtered by status and order number
        r.add("W:Rebate/MyOrderTaobao", Routes.USER, c -> {
            List<Map<String, Object>> mine = c.store.where("taobao_orders", "u_id", c.myId());
            String status = c.get("TkStatus"), no = c.get("o_dh");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : mine) {
                if ((status.isEmpty() || status.equals(str(o.get("TkStatus")))) && str(o.get("TradeParentId")).contains(no)) rows.add(order(o));
            }
            rows.sort((a, b) -> str(b.get("TbPaidTime")).compareTo(str(a.get("TbPaidTime"))));
            String month = Store.now().substring(0, 7);
            java.time.LocalDate last = java.time.LocalDate.now().minusMonths(1);
            String lastMonth = String.format("%04d-%02d", last.getYear(), last.getMonthValue());
            Map<String, Object> out = row("total_amount", money(Store.sum(mine, "AlipayTotalPrice")), "total_tk", money(Store.sum(mine, "PubShareFee")),
                    "total_tk_today", money(paidIn(mine, Store.now().substring(0, 10))), "total_tk_month", money(paidIn(mine, month)),
                    "total_tk_lastmonth", money(paidIn(mine, lastMonth)));
            out.put("ResultList", c.page(rows));
            return out;
        });
        // one rebate order by its number (TbOrderListModel.ResultListBean), if nobody else has claimed it
        r.add("W:Rebate/GetOrderTaobao", Routes.USER, c -> {
            Map<String, Object> o = c.store.first("taobao_orders", "TradeParentId", c.get("o_dh").trim());
            if (o == null) return StandInServer.fail("未找到该订单");
            if (!str(o.get("u_id")).isEmpty() && !c.myId().equals(str(o.get("u_id")))) return StandInServer.fail("该订单已被认领");
            return order(o);
        });
        // claims an unclaimed rebate order for me
        r.add("W:Rebate/ClaimOrderTaobao", Routes.USER, c -> {
            Map<String, Object> o = c.store.first("taobao_orders", "TradeParentId", c.get("o_dh").trim());
            if (o == null) return StandInServer.fail("未找到该订单");
            if (!str(o.get("u_id")).isEmpty()) return StandInServer.fail(c.myId().equals(str(o.get("u_id"))) ? "您已认领该订单" : "该订单已被认领");
            o.put("u_id", c.myId());
            return "";
        });
    }

    private static Map<String, Object> order(Map<String, Object> o) {
        Map<String, Object> x = copy(o);
        x.remove("u_id");
        x.put("TkStatus", dec(o.get("TkStatus")).intValue());
        return x;
    }

    private static BigDecimal paidIn(List<Map<String, Object>> orders, String prefix) {
        List<Map<String, Object>> in = new ArrayList<>();
        for (Map<String, Object> o : orders) if (str(o.get("TbPaidTime")).startsWith(prefix)) in.add(o);
        return Store.sum(in, "PubShareFee");
    }

    /** The app's sort names: relevance keeps the stored order. */
    private static Comparator<Map<String, Object>> sort(String sort) {
        switch (sort) {
            case "tk_total_sales_des": return (a, b) -> dec(b.get("TkTotalSales")).compareTo(dec(a.get("TkTotalSales")));
            case "total_sales_des": return (a, b) -> dec(b.get("AnnualVol")).compareTo(dec(a.get("AnnualVol")));
            case "final_promotion_price_des": return (a, b) -> dec(b.get("FinalPromotionPrice")).compareTo(dec(a.get("FinalPromotionPrice")));
            case "final_promotion_price_asc": return (a, b) -> dec(a.get("FinalPromotionPrice")).compareTo(dec(b.get("FinalPromotionPrice")));
            default: return null;
        }
    }
}
