/*
 * Stand-in backend (see StandInServer): the shop's own mall (categories, products, the orders
 * placed in it, shipping and parcel tracking) and redeeming an order by its code.
 * Tables: mall_classify, mall_products (consumers see those on sale: ConsumerShops), user_orders (the
 * consumers' online orders, ConsumerShopsPay; items: p_id, prod_mony, prod_numb), couriers, parcel_traces.
 */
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

final class ShopMall {
    /** Product fields the add/edit screen sends. */
    private static final String[] PROD_FIELDS = {"l_name", "l_pic1", "l_key", "l_yj", "l_danjia", "e_num", "l_yf", "is_delivery", "is_exchange", "cateID"};

    static void register(Routes r) {
        // the shop's categories in their order (ClassifyListModel)
        r.add("A:DtShop/GetClassify", Routes.ADMIN, c -> row("l_Classify", classify(c)));
        r.add("A:DtShop/AddClassify", Routes.ADMIN, c -> {
            int last = 0;
            for (Map<String, Object> k : classify(c)) last = Math.max(last, dec(k.get("sortID")).intValue());
            c.store.insert("mall_classify", row("shop_id", shopOf(c), "cateName", c.get("cateName"), "sortID", String.valueOf(last + 1)));
            return "";
        });
        r.add("A:DtShop/EditClassify", Routes.ADMIN, c -> {
            Map<String, Object> k = mine(c, "mall_classify", c.get("id"));
            if (k == null) return StandInServer.fail("分类不存在");
            k.put("cateName", c.get("cateName"));
            return "";
        });
        r.add("A:DtShop/DeleteClassify", Routes.ADMIN, c -> {
            Map<String, Object> k = mine(c, "mall_classify", c.get("id"));
            if (k == null) return StandInServer.fail("分类不存在");
            if (!c.store.where("mall_products", p -> str(k.get("id")).equals(str(p.get("cateID"))) && !"3".equals(str(p.get("check_flag")))).isEmpty()) {
                return StandInServer.fail("该分类下还有商品，不能删除");
            }
            c.store.table("mall_classify").remove(k);
            return "";
        });
        // l_IDs: the shop's category ids in their new order
        r.add("A:DtShop/EditClassifySort", Routes.ADMIN, c -> {
            List<Object> ids = c.list("l_IDs");
            for (int i = 0; i < ids.size(); i++) {
                Map<String, Object> k = mine(c, "mall_classify", str(ids.get(i)));
                if (k != null) k.put("sortID", String.valueOf(i + 1));
            }
            return "";
        });

        // product tabs by state with their counts (ProdCountModel): 1 on sale, 2 off the shelf
        r.add("A:DtShop/GetProdCount", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String[][] tabs = {{"1", "出售中"}, {"2", "已下架"}};
            for (String[] t : tabs) out.add(row("typeID", t[0], "typeName", t[1], "nums", String.valueOf(products(c, t[0]).size())));
            return out;
        });
        r.add("A:DtShop/GetMyProdList", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : products(c, c.get("typeID"))) out.add(product(c.store, p));
            return row("l_DtProd", out);
        });
        // one product with its details (MainShopGoodsDetailModel)
        r.add("A:DtShop/GetMyProdInfo", Routes.ADMIN, c -> {
            Map<String, Object> p = mine(c, "mall_products", c.get("id"));
            if (p == null || "3".equals(str(p.get("check_flag")))) return StandInServer.fail("商品不存在");
            return product(c.store, p);
        });
        r.add("A:DtShop/AddMyProd", Routes.ADMIN, c -> {
            Map<String, Object> p = row("shop_id", shopOf(c), "check_flag", "1", "sales", "0");
            return save(c, p) ? c.store.insert("mall_products", p).get("id") : StandInServer.fail("请选择商品分类");
        });
        r.add("A:DtShop/EditMyProd", Routes.ADMIN, c -> {
            Map<String, Object> p = mine(c, "mall_products", c.get("id"));
            if (p == null || "3".equals(str(p.get("check_flag")))) return StandInServer.fail("商品不存在");
            return save(c, p) ? "" : StandInServer.fail("请选择商品分类");
        });
        // check_flag: 1 puts it on sale, 2 takes it off
        r.add("A:DtShop/DownshelfMyProd", Routes.ADMIN, c -> {
            Map<String, Object> p = mine(c, "mall_products", c.get("id"));
            if (p == null || "3".equals(str(p.get("check_flag")))) return StandInServer.fail("商品不存在");
            p.put("check_flag", c.get("check_flag"));
            return "";
        });
        r.add("A:DtShop/DeleteMyProd", Routes.ADMIN, c -> {
            Map<String, Object> p = mine(c, "mall_products", c.get("id"));
            if (p == null) return StandInServer.fail("商品不存在");
            p.put("check_flag", "3");
            return "";
        });

        // orders placed in the shop's mall (MyOrderModel), newest first: o_zt "" all, 2 to ship, 3 shipped, 4 received; prod_name searches
        r.add("A:DtShop/GetShopOrder", Routes.ADMIN, c -> {
            String zt = c.get("o_zt"), word = c.get("prod_name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : c.store.where("user_orders", x -> shopOrder(c, x))) {
                if (!zt.isEmpty() && !zt.equals(str(o.get("o_zt")))) continue;
                Map<String, Object> a = order(c.store, o);
                if (!word.isEmpty() && ((List<Map<String, Object>>) a.get("user_order")).stream().noneMatch(l -> str(l.get("prod_name")).contains(word))) continue;
                out.add(a);
            }
            out.sort(Comparator.comparing((Map<String, Object> o) -> str(o.get("start_date"))).reversed());
            return c.page(out);
        });
        // the couriers to ship with (GetBankDictBean: codeName, param1 = courier code)
        r.add("A:DtShop/GetWuliuCom", Routes.ADMIN, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : c.store.table("couriers")) out.add(row("id", k.get("id"), "codeName", k.get("codeName"), "param1", k.get("param1")));
            return out;
        });
        // ships an order waiting for it: courier code param1, tracking number kddh
        r.add("A:DtShop/FillInOddNums", Routes.ADMIN, c -> {
            Map<String, Object> o = orderOf(c);
            if (o == null) return StandInServer.fail("订单不存在");
            if (!"2".equals(str(o.get("o_zt"))) || !"0".equals(str(o.get("sendType")))) return StandInServer.fail("该订单不是待发货状态");
            Map<String, Object> k = c.store.first("couriers", "param1", c.get("param1"));
            if (k == null) return StandInServer.fail("请选择快递公司");
            o.put("o_zt", "3");
            o.put("wu_com", k.get("codeName"));
            o.put("wu_code", k.get("param1"));
            o.put("wu_dh", c.get("kddh"));
            c.store.insert("parcel_traces", row("o_dh", o.get("o_dh"), "time", Store.now(), "status", "商家已发货，" + str(k.get("codeName")) + " 运单号 " + c.get("kddh")));
            return "";
        });
        // an order's parcel
        r.add("A:DtShop/GetWuLiuInfo", Routes.ADMIN, c -> {
            Map<String, Object> o = orderOf(c);
            if (o == null) return StandInServer.fail("订单不存在");
            return tracked(parcel(c.store, o, "4".equals(str(o.get("o_zt")))));
        });

        // an order to redeem, by the code the customer shows (RefundInfoModel)
        r.add("A:DtShop/GetOrderConfirm", Routes.ADMIN, c -> {
            Map<String, Object> o = orderOf(c);
            if (o == null) return StandInServer.fail("订单不存在");
            Map<String, Object> a = order(c.store, o);
            return row("o_dh", a.get("o_dh"), "order_time", a.get("start_date"), "total_pay", a.get("total_pay"),
                    "yh_amount", a.get("yh_amount"), "bank_pay", a.get("bank_pay"), "user_orders", a.get("user_order"));
        });
        // redeems a pick-up order (sendType 1) not yet redeemed: it is then received (o_zt 4)
        r.add("A:DtShop/ExecOrderConfirm", Routes.ADMIN, c -> {
            Map<String, Object> o = orderOf(c);
            if (o == null) return StandInServer.fail("订单不存在");
            if (!"1".equals(str(o.get("sendType")))) return StandInServer.fail("该订单需快递发货，不能核销");
            if (!"2".equals(str(o.get("o_zt")))) return StandInServer.fail("该订单已核销");
            o.put("o_zt", "4");
            o.put("end_date", Store.now());
            return "";
        });
    }

    /**
     * An order's parcel (WuliuBean), from its courier (wu_com, wu_code), number (wu_dh) and parcel_traces, newest first:
     * signed for when [received]; null while nothing was shipped. The consumer's orders, points-mall orders and delivery
     * vouchers keep theirs the same way.
     */
    static Map<String, Object> parcel(Store store, Map<String, Object> o, boolean received) {
        if (str(o.get("wu_dh")).isEmpty()) return null;
        Map<String, Object> k = store.first("couriers", "param1", str(o.get("wu_code")));
        List<Map<String, Object>> traces = new ArrayList<>();
        for (Map<String, Object> t : store.where("parcel_traces", "o_dh", str(o.get("o_dh")))) traces.add(row("time", t.get("time"), "status", t.get("status")));
        traces.sort(Comparator.comparing((Map<String, Object> t) -> str(t.get("time"))).reversed());
        return row("deliverynames", received ? "已签收" : "运输中", "expName", o.get("wu_com"),
                "expPhone", k == null ? "" : k.get("phone"), "number", o.get("wu_dh"), "list", traces);
    }

    /** A parcel, or the refusal when nothing was shipped. */
    static Object tracked(Map<String, Object> parcel) {
        return parcel == null ? StandInServer.fail("暂无物流信息") : parcel;
    }

    /** The merchant's shop: the shop_id sent (the one stored at log-in or after switching shops), else the account's. */
    static String shopOf(Call c) {
        String s = c.get("shop_id");
        return s.isEmpty() ? str(c.me.get("shop_id")) : s;
    }

    /** A row of this shop by id, else null. */
    static Map<String, Object> mine(Call c, String table, String id) {
        Map<String, Object> row = c.store.byId(table, id);
        return row != null && shopOf(c).equals(str(row.get("shop_id"))) ? row : null;
    }

    private static List<Map<String, Object>> classify(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : c.store.where("mall_classify", "shop_id", shopOf(c))) out.add(row("id", k.get("id"), "cateName", k.get("cateName"), "sortID", k.get("sortID")));
        out.sort(Comparator.comparing(k -> dec(k.get("sortID"))));
        return out;
    }

    private static List<Map<String, Object>> products(Call c, String state) {
        return c.store.where("mall_products", p -> shopOf(c).equals(str(p.get("shop_id"))) && state.equals(str(p.get("check_flag"))));
    }

    /** A product as the screens read it: with its category's name (sales: the units paid for, ConsumerShopsPay). */
    private static Map<String, Object> product(Store s, Map<String, Object> p) {
        Map<String, Object> out = copy(p);
        Map<String, Object> k = s.byId("mall_classify", str(p.get("cateID")));
        out.put("cateName", k == null ? "" : k.get("cateName"));
        return out;
    }

    /** Copies the sent fields and the details list (inside the signed JSON) into a product; false when the category is not the shop's. */
    private static boolean save(Call c, Map<String, Object> p) {
        if (mine(c, "mall_classify", c.get("cateID")) == null) return false;
        for (String f : PROD_FIELDS) p.put(f, c.get(f));
        List<Map<String, Object>> details = new ArrayList<>();
        for (Object d : c.list("details")) {
            Map<String, Object> m = (Map<String, Object>) d;
            details.add(row("id", str(m.get("id")).isEmpty() ? c.store.newId() : str(m.get("id")), "typeName", str(m.get("typeName")),
                    "contents", str(m.get("contents")), "fileUrl", str(m.get("fileUrl")), "firstImg", str(m.get("firstImg"))));
        }
        p.put("details", details);
        return true;
    }

    private static Map<String, Object> orderOf(Call c) {
        Map<String, Object> o = c.store.first("user_orders", "o_dh", c.get("o_dh"));
        return o != null && shopOrder(c, o) ? o : null;
    }

    /** Whether a consumer's online order is one of this shop's: paid (o_zt 2 to ship or to pick up, 3 shipped, 4 received). */
    private static boolean shopOrder(Call c, Map<String, Object> o) {
        return shopOf(c).equals(str(o.get("s_id"))) && List.of("2", "3", "4").contains(str(o.get("o_zt")));
    }

    /** An order as MyOrderModel reads it: its lines with the products' names, and the sums (goods + freight, less the discount). */
    static Map<String, Object> order(Store s, Map<String, Object> o) {
        Map<String, Object> out = copy(o);
        out.remove("items");
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO, count = BigDecimal.ZERO;
        for (Object i : StandInServer.list(o.get("items"))) {
            Map<String, Object> item = (Map<String, Object>) i;
            Map<String, Object> p = copy(s.byId("mall_products", str(item.get("p_id"))));
            lines.add(row("p_id", item.get("p_id"), "prod_name", str(p.get("l_name")), "l_key", str(p.get("l_key")), "prod_pic", str(p.get("l_pic1")),
                    "prod_mony", money(dec(item.get("prod_mony"))), "prod_numb", str(item.get("prod_numb"))));
            goods = goods.add(dec(item.get("prod_mony")).multiply(dec(item.get("prod_numb"))));
            count = count.add(dec(item.get("prod_numb")));
        }
        BigDecimal total = goods.add(dec(o.get("o_yf")));
        out.put("o_id", o.get("id"));
        out.put("user_order", lines);
        out.put("prod_numb", str(count));
        out.put("total_pay", money(total));
        out.put("yh_amount", money(dec(o.get("yh_amount"))));
        out.put("bank_pay", money(total.subtract(dec(o.get("yh_amount")))));
        out.put("wu_dh", str(o.get("wu_dh")));
        return out;
    }
}
