/* Stand-in backend (see StandInServer): the consumer home (banners, rebate tasks, hot group buys), the
 * nearby shops (categories, apartments, shop lists, search history, open cities) and a shop's pages
 * (detail, vouchers, evaluations, online menu of the goods on sale in the shop's mall (ShopMall), cart).
 * Orders and paying: ConsumerShopsPay. */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsumerShops {
    static void register(Routes r) {
        // consumer home: banners of a kind (BannerModel), in their order
        r.add("W:Index/GetIndexBanner", Routes.USER, c -> {
            List<Map<String, Object>> rows = c.store.where("banners", "typeid", c.get("typeid"));
            rows.sort(Comparator.comparing(b -> dec(b.get("sort"))));
            return rows;
        });
        // my rebate tasks (UserMainTaskModel): nine paid orders complete one; diff_num is what is left
        r.add("W:UserInfo/GetRebateTask", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : c.store.where("rebate_tasks", "u_id", c.myId())) {
                Map<String, Object> m = copy(t);
                m.put("diff_num", String.valueOf(Math.max(0, 9 - count(str(t.get("pross_num"))))));
                out.add(m);
            }
            return c.page(out);
        });
        // group buys on sale, most joined first (PinListModel), with the users now joining each
        r.add("W:GroupBuying/HotGroupBuying", Routes.USER, c -> {
            List<Map<String, Object>> rows = c.store.where("group_buys", "on_sale", "1");
            rows.sort(Comparator.comparing((Map<String, Object> g) -> dec(g.get("sales"))).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : c.page(rows)) out.add(GroupBuy.listed(c.store, g));
            return out;
        });
        // a group buy can be opened only while it is on sale
        r.add("W:GroupBuying/CheckProdLimited", Routes.USER, c -> {
            Map<String, Object> g = c.store.byId("group_buys", c.get("id"));
            if (g == null || !"1".equals(str(g.get("on_sale")))) return StandInServer.fail("该拼团已结束");
            return "";
        });

        // nearby shops: categories (MainClassModel); the top apartments are answered in Apartments
        r.add("W:Index/GetShopClassify", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> k : c.store.table("shop_classes")) {
                out.add(row("cateID", str(k.get("codeValue")), "cateName", k.get("cateName"), "catePic", k.get("catePic")));
            }
            return row("ja_Info", out);
        });
        // listed shops of a city, matching a keyword, in the order asked (MainShopListBean)
        r.add("W:index/GetShopList", Routes.USER, c -> {
            String keyword = c.get("keyword"), city = c.get("city");
            if (!keyword.isEmpty() && c.num("pageIndex", 1) == 1) {
                c.store.insert("search_logs", row("u_id", c.myId(), "keyword", keyword, "create_time", Store.now()));
            }
            return shopPage(c, c.store.where("shops", s -> listed(s) && (city.isEmpty() || city.equals(str(s.get("city"))))
                    && matches(c.store, s, keyword)));
        });
        // listed shops of a category, in a city or district ("1" recommended, "2" nearest first)
        r.add("W:index/GetShopListByClass", Routes.USER, c -> {
            String keyword = c.get("keyword"), cls = c.get("shop_class"), city = c.get("city"), district = c.get("district");
            return shopPage(c, c.store.where("shops", s -> listed(s) && cls.equals(str(s.get("shop_class")))
                    && (city.isEmpty() || city.equals(str(s.get("city"))))
                    && (district.isEmpty() || district.equals(str(s.get("district")))) && matches(c.store, s, keyword)));
        });
        // my search history, newest first, each keyword once (SelectModel); deleting clears it
        r.add("W:Shop/GetSearchLogList", Routes.USER, c -> {
            List<Map<String, Object>> rows = c.store.where("search_logs", "u_id", c.myId());
            rows.sort(Comparator.comparing((Map<String, Object> l) -> str(l.get("create_time"))).reversed());
            Map<String, Object> seen = new LinkedHashMap<>();
            for (Map<String, Object> l : rows) seen.putIfAbsent(str(l.get("keyword")), row("keyword", l.get("keyword")));
            return new ArrayList<>(seen.values());
        });
        r.add("W:Shop/DelSearchLog", Routes.USER, c -> {
            c.store.table("search_logs").removeIf(l -> c.myId().equals(str(l.get("u_id"))));
            return "";
        });
        // the keywords searched most by everyone
        r.add("W:Shop/GetHotKeyWord", Routes.USER, c -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> l : c.store.table("search_logs")) counts.merge(str(l.get("keyword")), 1, Integer::sum);
            List<Map.Entry<String, Integer>> top = new ArrayList<>(counts.entrySet());
            top.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : top.subList(0, Math.min(10, top.size()))) out.add(row("keyword", e.getKey()));
            return out;
        });
        // open cities matching a keyword, and the open districts of a city (DialogAddressListModel)
        r.add("W:Index/GetOpenCity", Routes.USER, c -> areas(c.store, "", c.get("keyword")));
        r.add("W:Index/GetOpenDistrict", Routes.USER, c -> c.get("city").isEmpty() ? List.of() : areas(c.store, c.get("city"), ""));

        // a shop's page (MainShopDetailModel): my vouchers drawn there, evaluations, the first goods
        r.add("W:Shop/GetShopInfo", Routes.USER, c -> {
            Map<String, Object> s = c.store.byId("shops", c.get("s_id"));
            if (s == null) return StandInServer.fail("店铺不存在");
            String sid = str(s.get("id"));
            Map<String, Object> m = shopItem(c, s);
            m.remove("meters");
            m.remove("create_time");
            m.remove("fans_count");
            m.put("shop_id", sid);
            m.put("telephone", s.get("telephone"));
            m.put("shopAbout", s.get("shopAbout"));
            m.put("license_img", s.get("license_img"));
            List<Object> pics = new ArrayList<>();
            for (int i = 1; i <= 5; i++) if (!str(s.get("shop_pic" + i)).isEmpty()) pics.add(s.get("shop_pic" + i));
            m.put("shop_pic", pics);
            Map<String, BigDecimal> mine = Wallet.balances(c, sid);
            m.put("aloneAmount", money(mine.get("aloneAmount")));
            m.put("store_left", money(mine.get("store_left")));
            // the shop sells stored value while it has recharge tiers (the 储值活动 its merchant keeps)
            m.put("is_recharge", c.store.where("store_types", "shop_id", sid).isEmpty() ? "0" : "1");
            m.put("shop_vip", str(s.get("shop_vip")).isEmpty() ? "0" : s.get("shop_vip"));
            List<Map<String, Object>> vouchers = new ArrayList<>();
            for (Map<String, Object> v : c.store.where("shop_vouchers", "shop_id", sid)) {
                boolean drawn = !c.store.where("user_vouchers", u -> c.myId().equals(str(u.get("u_id")))
                        && str(v.get("id")).equals(str(u.get("v_id")))).isEmpty();
                vouchers.add(row("v_id", Integer.parseInt(str(v.get("id"))), "dis_type", v.get("dis_type"), "v_name", v.get("v_name"),
                        "v_amount", "2".equals(str(v.get("dis_type"))) ? v.get("v_discount") : v.get("v_amount"),
                        "v_limit", "满" + str(v.get("limit")) + "可用", "is_draw", drawn ? "1" : "0"));
            }
            m.put("l_voucher", vouchers);
            List<Map<String, Object>> evaluations = evaluations(c.store, sid);
            m.put("nums_pj", String.valueOf(evaluations.size()));
            List<Map<String, Object>> pj = new ArrayList<>();
            for (Map<String, Object> e : evaluations.subList(0, Math.min(2, evaluations.size()))) {
                Map<String, Object> p = copy(e);
                p.put("pj_pic", e.getOrDefault("l_Img", List.of()));
                pj.add(p);
            }
            m.put("l_pj", pj);
            List<Map<String, Object>> goods = onSale(c.store, "shop_id", sid);
            m.put("l_goods", goods.subList(0, Math.min(3, goods.size())));
            return m;
        });
        // claim a voucher once
        r.add("W:Voucher/DrawVoucher", Routes.USER, c -> {
            Map<String, Object> v = c.store.byId("shop_vouchers", c.get("c_id"));
            if (v == null) return StandInServer.fail("优惠券不存在");
            if ("1".equals(str(v.get("stopflag")))) return StandInServer.fail("活动未在进行中");
            if (!c.store.where("user_vouchers", u -> c.myId().equals(str(u.get("u_id"))) && str(v.get("id")).equals(str(u.get("v_id")))).isEmpty()) {
                return StandInServer.fail("您已领取过该优惠券");
            }
            c.store.insert("user_vouchers", row("u_id", c.myId(), "v_id", str(v.get("id")), "shop_id", v.get("shop_id"),
                    "state", "0", "draw_time", Store.now()));
            return "";
        });
        // a shop's evaluations, newest first (EvaluateListModel)
        r.add("W:Shop/GetShopEvaluate", Routes.USER, c -> c.page(evaluations(c.store, c.get("s_id"))));

        // the online menu: categories and their goods with my cart count (ShopMenuModel)
        r.add("W:Shop/GetOnLineClass", Routes.USER, c -> {
            List<Map<String, Object>> cates = new ArrayList<>(), prods = new ArrayList<>();
            List<Map<String, Object>> classes = c.store.where("mall_classify", "shop_id", c.get("s_id"));
            classes.sort(Comparator.comparing(k -> dec(k.get("sortID"))));
            for (Map<String, Object> k : classes) {
                String id = str(k.get("id"));
                List<Map<String, Object>> options = new ArrayList<>();
                for (Map<String, Object> g : onSale(c.store, "cateID", id)) options.add(goods(c, g));
                if (options.isEmpty()) continue;
                cates.add(row("id", id, "codeName", k.get("cateName"), "param1", options.size()));
                prods.add(row("id", id, "title", k.get("cateName"), "options", options));
            }
            return row("l_cate", cates, "l_prod", prods);
        });
        // one of the goods (MainShopGoodsDetailModel)
        r.add("W:Shop/OnLineGoodsDetail", Routes.USER, c -> {
            Map<String, Object> g = onSale(c.store, c.get("p_id"));
            if (g == null) return StandInServer.fail("商品不存在");
            Map<String, Object> m = goods(c, g);
            m.put("shop_id", Integer.parseInt(str(g.get("shop_id"))));
            m.put("l_yf", g.get("l_yf"));
            m.put("details", g.getOrDefault("details", List.of()));
            return m;
        });
        // my cart at a shop (ShopCarModel)
        r.add("W:Shop/GetOnLineCart", Routes.USER, c -> cart(c, c.get("shop_id")));
        // one more of the goods in my cart, up to its stock
        r.add("W:Shop/AddOnLineCart", Routes.USER, c -> {
            Map<String, Object> g = onSale(c.store, c.get("p_id"));
            if (g == null) return StandInServer.fail("商品不存在");
            Map<String, Object> line = cartLine(c, str(g.get("id")));
            int n = line == null ? 1 : count(str(line.get("prod_numb"))) + 1;
            return setCount(c, g, line, n);
        });
        // the count of the goods in my cart (0 takes it out)
        r.add("W:Shop/EditOnLine", Routes.USER, c -> {
            Map<String, Object> g = onSale(c.store, c.get("p_id"));
            if (g == null) return StandInServer.fail("商品不存在");
            int n = c.num("nums", -1);
            if (n < 0) return StandInServer.fail("数量有误");
            return setCount(c, g, cartLine(c, str(g.get("id"))), n);
        });
        r.add("W:Shop/ClearOnLineCart", Routes.USER, c -> {
            String shop = c.get("shop_id");
            c.store.table("online_carts").removeIf(l -> c.myId().equals(str(l.get("u_id"))) && shop.equals(str(l.get("shop_id"))));
            return "";
        });
        ConsumerShopsPay.register(r);
    }

    /** Shops a consumer may find: certified and not closed down. */
    static boolean listed(Map<String, Object> s) {
        return "2".equals(str(s.get("approve_state"))) && !"1".equals(str(s.get("logoff")));
    }

    private static boolean matches(Store store, Map<String, Object> s, String keyword) {
        return keyword.isEmpty() || str(s.get("shop_name")).contains(keyword) || str(s.get("trade_name")).contains(keyword)
                || className(store, s).contains(keyword);
    }

    private static String className(Store store, Map<String, Object> s) {
        Map<String, Object> k = store.first("shop_classes", "codeValue", str(s.get("shop_class")));
        return k == null ? "" : str(k.get("cateName"));
    }

    /** Sorts (hot: most fans, new: newest, star: best rated, "2": nearest) and pages shop rows. */
    private static List<Map<String, Object>> shopPage(Call c, List<Map<String, Object>> shops) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> s : shops) items.add(shopItem(c, s));
        String sort = c.get("sort");
        Comparator<Map<String, Object>> order;
        if ("new".equals(sort)) order = Comparator.comparing((Map<String, Object> m) -> str(m.get("create_time"))).reversed();
        else if ("star".equals(sort)) order = Comparator.comparing((Map<String, Object> m) -> dec(m.get("star_rate"))).reversed();
        else if ("2".equals(sort)) order = Comparator.comparing(m -> (Double) m.get("meters"));
        else order = Comparator.comparing((Map<String, Object> m) -> dec(m.get("fans_count"))).reversed();
        items.sort(order);
        List<Map<String, Object>> page = c.page(items);
        for (Map<String, Object> m : page) {
            m.remove("meters");
            m.remove("create_time");
            m.remove("fans_count");
        }
        return page;
    }

    /** A shop as the lists show it (MainShopListBean), with its distance from the request's lat/lng. */
    static Map<String, Object> shopItem(Call c, Map<String, Object> s) {
        String sid = str(s.get("id"));
        double meters = meters(c.get("lat"), c.get("lng"), str(s.get("latitude")), str(s.get("longitude")));
        boolean vouchers = !c.store.where("shop_vouchers", "shop_id", sid).isEmpty();
        return row("id", sid, "shop_name", s.get("shop_name"), "shop_logo", s.get("shop_logo"), "shop_class", className(c.store, s),
                "trade_name", str(s.get("trade_name")), "address", s.get("address"), "longitude", s.get("longitude"),
                "latitude", s.get("latitude"), "closeFlag", s.get("closeFlag"), "open_time", MerchantHome.hours(s),
                "dis", meters == Double.MAX_VALUE ? "" : meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000),
                "alone_amount", money(Wallet.balances(c, sid).get("aloneAmount")), "subsidy_rate", str(s.get("subsidy_rate")),
                "is_buy", onSale(c.store, "shop_id", sid).isEmpty() ? "0" : "1",
                "is_drop", str(s.get("is_drop")).isEmpty() ? "0" : s.get("is_drop"), "star_rate", starRate(c.store, sid),
                "flag_voucher", vouchers ? "show" : "hide", "meters", meters, "create_time", str(s.get("create_time")),
                "fans_count", str(s.get("fans_count")));
    }

    /** Great-circle distance in metres; MAX_VALUE when either point is unknown. */
    private static double meters(String lat1, String lng1, String lat2, String lng2) {
        try {
            double p1 = Math.toRadians(Double.parseDouble(lat1)), p2 = Math.toRadians(Double.parseDouble(lat2));
            double dp = p2 - p1, dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /** The mean of the shop's evaluation stars to one decimal, "5.0" before any. */
    private static String starRate(Store store, String shopId) {
        List<Map<String, Object>> rows = store.where("shop_evaluations", "shop_id", shopId);
        if (rows.isEmpty()) return "5.0";
        return Store.sum(rows, "user_h").divide(BigDecimal.valueOf(rows.size()), 1, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static List<Map<String, Object>> evaluations(Store store, String shopId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : store.where("shop_evaluations", "shop_id", shopId)) {
            Map<String, Object> m = copy(e);
            Map<String, Object> u = store.byId("users", str(e.get("u_id")));
            m.put("u_name", u == null ? "" : u.get("u_name"));
            m.put("u_headimgurl", u == null ? "" : u.get("u_headimgurl"));
            out.add(m);
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("vip_date"))).reversed());
        return out;
    }

    private static List<Map<String, Object>> areas(Store store, String city, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store.where("open_areas", "city", city)) {
            if (str(a.get("areaName")).contains(keyword)) out.add(row("areaID", a.get("areaID"), "areaName", a.get("areaName")));
        }
        return out;
    }

    /** One of the goods on sale (the merchant's mall_products with check_flag "1"), else null. */
    static Map<String, Object> onSale(Store store, String id) {
        Map<String, Object> g = store.byId("mall_products", id);
        return g != null && "1".equals(str(g.get("check_flag"))) ? g : null;
    }

    private static List<Map<String, Object>> onSale(Store store, String field, String value) {
        return store.where("mall_products", g -> value.equals(str(g.get(field))) && "1".equals(str(g.get("check_flag"))));
    }

    /** One of the goods as the menu and the detail show it, with my count of it in the cart. */
    private static Map<String, Object> goods(Call c, Map<String, Object> g) {
        Map<String, Object> line = cartLine(c, str(g.get("id")));
        return row("id", str(g.get("id")), "l_pic1", g.get("l_pic1"), "l_name", g.get("l_name"), "l_danjia", g.get("l_danjia"),
                "l_yj", g.get("l_yj"), "e_num", str(g.get("e_num")), "sales", str(g.get("sales")), "l_key", g.get("l_key"),
                "cartNum", line == null ? "0" : str(line.get("prod_numb")), "is_delivery", g.get("is_delivery"),
                "is_exchange", g.get("is_exchange"));
    }

    static int count(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, Object> cartLine(Call c, String goodsId) {
        List<Map<String, Object>> l = c.store.where("online_carts", x -> c.myId().equals(str(x.get("u_id"))) && goodsId.equals(str(x.get("p_id"))));
        return l.isEmpty() ? null : l.get(0);
    }

    private static Object setCount(Call c, Map<String, Object> g, Map<String, Object> line, int n) {
        if (n > count(str(g.get("e_num")))) return StandInServer.fail("库存不足");
        if (n == 0) {
            if (line != null) c.store.table("online_carts").remove(line);
        } else if (line == null) {
            c.store.insert("online_carts", row("u_id", c.myId(), "shop_id", str(g.get("shop_id")), "p_id", str(g.get("id")), "prod_numb", String.valueOf(n)));
        } else {
            line.put("prod_numb", String.valueOf(n));
        }
        return "";
    }

    /** My cart lines at a shop with the goods' names and prices, and their totals (ShopCarModel). */
    static Map<String, Object> cart(Call c, String shopId) {
        List<Map<String, Object>> lines = new ArrayList<>();
        BigDecimal amount = BigDecimal.ZERO, yj = BigDecimal.ZERO, yf = BigDecimal.ZERO;
        int num = 0;
        for (Map<String, Object> l : c.store.where("online_carts", x -> c.myId().equals(str(x.get("u_id"))) && shopId.equals(str(x.get("shop_id"))))) {
            Map<String, Object> g = onSale(c.store, str(l.get("p_id")));
            if (g == null) continue;
            int n = count(str(l.get("prod_numb")));
            num += n;
            amount = amount.add(dec(g.get("l_danjia")).multiply(BigDecimal.valueOf(n)));
            yj = yj.add(dec(g.get("l_yj")).multiply(BigDecimal.valueOf(n)));
            yf = yf.max(dec(g.get("l_yf")));
            lines.add(row("p_id", str(g.get("id")), "cart_id", str(l.get("id")), "prod_name", g.get("l_name"), "prod_pic", g.get("l_pic1"),
                    "prod_mony", g.get("l_danjia"), "prod_mxmony", g.get("l_yj"), "prod_numb", String.valueOf(n), "l_key", g.get("l_key"),
                    "is_delivery", g.get("is_delivery"), "is_exchange", g.get("is_exchange")));
        }
        return row("total_num", String.valueOf(num), "total_yf", money(yf), "total_yj", money(yj), "total_amount", money(amount), "l_cart", lines);
    }
}
