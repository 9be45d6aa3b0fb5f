/*
 * Stand-in backend (see StandInServer): a consumer's friend team (referrals by up_id), share codes and team orders (the friends'
 * paid bills among the shops' orders, with the profit they bring and whether it is settled), and the business card.
 */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class Friends {
    static void register(Routes r) {
        // header of the friend team (ClientAllModel); counts of friends whose name or phone holds the keyword
        r.add("W:UserInfo/GetTeamCount", Routes.USER, c -> {
            String kw = c.get("keyword");
            Map<String, Object> up = c.store.byId("users", str(c.me.get("up_id")));
            Map<String, Object> out = row("u_name", c.me.get("u_name"), "u_headimgurl", c.me.get("u_headimgurl"), "u_sj", c.me.get("u_sj"));
            int direct = matching(direct(c.store, c.myId()), kw).size(), indirect = matching(indirect(c.store, c.myId()), kw).size();
            out.put("direct_count", String.valueOf(direct));
            out.put("indirect_count", String.valueOf(indirect));
            out.put("team_total", String.valueOf(direct + indirect));
            out.put("up_u_name", up == null ? "" : str(up.get("u_name")));
            return out;
        });
        // friends I referred (ClientListModel), then the friends they referred
        r.add("W:UserInfo/DirectUser", Routes.USER, c -> clients(c, direct(c.store, c.myId())));
        r.add("W:UserInfo/IndirectTeam", Routes.USER, c -> clients(c, indirect(c.store, c.myId())));
        // my invitation link (ShareCodeModel.url) and the shop-share link, each carrying my id
        r.add("W:Index/GetShareUrl", Routes.USER, c -> shareUrl(c, "user"));
        r.add("W:Index/GetShopShareUrl", Routes.USER, c -> shareUrl(c, "shop"));
        // share-for-gifts totals (ShareTotalModel) from my direct friends' paid orders
        r.add("W:UserInfo/GetShareTotal", Routes.USER, c -> {
            List<Map<String, Object>> friends = direct(c.store, c.myId());
            List<Map<String, Object>> orders = teamOrders(c.store, friends);
            String today = Store.now().substring(0, 10);
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            out.put("day_order_count", String.valueOf(orders.stream().filter(o -> str(o.get("createtime")).startsWith(today)).count()));
            out.put("day_user_count", String.valueOf(friends.stream().filter(u -> str(u.get("reg_time")).startsWith(today)).count()));
            out.put("profit_total", money(Store.sum(orders, "profit")));
            out.put("moneyLeft", money(Store.sum(c.store.where("orders", o -> orders.contains(o) && !"1".equals(str(o.get("settled")))), "profit")));
            return out;
        });
        // my direct friends' orders (UserOrderModel), newest first, with shop, buyer and the shop's name of their state
        r.add("W:Order/GetDirectOrderSettle", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : teamOrders(c.store, direct(c.store, c.myId()))) {
                Map<String, Object> x = MerchantHome.order(c.store, o);
                Map<String, Object> shop = c.store.byId("shops", str(o.get("shop_id")));
                x.put("shop_name", shop == null ? "" : shop.get("shop_name"));
                x.put("shop_logo", shop == null ? "" : shop.get("shop_logo"));
                x.put("create_time", o.get("createtime"));
                x.put("zt_name", x.get("title"));
                out.add(x);
            }
            out.sort((a, b) -> str(b.get("create_time")).compareTo(str(a.get("create_time"))));
            return c.page(out);
        });

        // my business card (UserCardInfoModel) with its background picture, visit count and recent visitors
        r.add("W:BusCard/GetBusCardInfo", Routes.USER, c -> {
            Map<String, Object> card = card(c);
            Map<String, Object> out = copy(card);
            for (String f : new String[] {"template", "background", "headimg_view", "name_view", "job_view", "phone_view", "address_view", "company_view"}) {
                out.put(f, dec(card.get(f)).intValue());
            }
            Map<String, Object> bg = c.store.first("card_backgrounds", "background", str(card.get("background")));
            if (str(card.get("background_picture")).isEmpty()) out.put("background_picture", bg == null ? null : bg.get("background_pic"));
            List<Map<String, Object>> visits = c.store.where("card_visits", "card_u_id", c.myId());
            visits.sort((a, b) -> str(b.get("createtime")).compareTo(str(a.get("createtime"))));
            List<Map<String, Object>> heads = new ArrayList<>();
            for (Map<String, Object> v : visits) {
                Map<String, Object> u = c.store.byId("users", str(v.get("u_id")));
                heads.add(row("headimgurl", u == null ? "" : u.get("u_headimgurl")));
            }
            out.put("page_view", visits.size());
            out.put("headimgs", heads);
            out.put("share_url", "pages/card/card?u_id=" + c.myId());
            return out;
        });
        // saves the card's fields, template, background and which fields show
        r.add("W:BusCard/EditBusCard", Routes.USER, c -> {
            Map<String, Object> card = card(c);
            for (String f : new String[] {"name", "phone", "job_title", "address", "company", "introduction", "headimgurl", "profile_picture",
                    "headimg_view", "name_view", "phone_view", "job_view", "company_view", "address_view", "template", "background"}) {
                if (c.form.containsKey(f) || c.param.containsKey(f)) card.put(f, c.get(f));
            }
            if (!"0".equals(c.get("background"))) card.remove("background_picture");
            return "";
        });
        // the card templates and preset backgrounds (BusCardTemplatesModel: id is the number the card stores)
        r.add("W:BusCard/GetBusCardTemplates", Routes.USER, c -> choices(c.store.table("card_templates"), "template"));
        r.add("W:BusCard/GetBusCardBackgrounds", Routes.USER, c -> choices(c.store.table("card_backgrounds"), "background"));
        // an own background picture (base64) for my card
        r.add("W:BusCard/UploadBackground", Routes.USER, c -> {
            Map<String, Object> card = card(c);
            card.put("background", "0");
            card.put("background_picture", upload(c, c.get("picture")));
            return "";
        });
        // who looked at my card (CardLookModel), newest first
        r.add("W:BusCard/GetBusCardRecord", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : c.store.where("card_visits", "card_u_id", c.myId())) {
                Map<String, Object> u = c.store.byId("users", str(v.get("u_id")));
                out.add(row("u_name", u == null ? "" : u.get("u_name"), "headimgurl", u == null ? "" : u.get("u_headimgurl"), "createtime", v.get("createtime")));
            }
            out.sort((a, b) -> str(b.get("createtime")).compareTo(str(a.get("createtime"))));
            return out;
        });
    }

    static List<Map<String, Object>> direct(Store store, String uid) {
        return store.where("users", "up_id", uid);
    }

    static List<Map<String, Object>> indirect(Store store, String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : direct(store, uid)) out.addAll(direct(store, str(u.get("id"))));
        return out;
    }

    private static List<Map<String, Object>> matching(List<Map<String, Object>> users, String kw) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users) {
            if (kw.isEmpty() || str(u.get("u_name")).contains(kw) || str(u.get("u_sj")).contains(kw)) out.add(u);
        }
        return out;
    }

    private static List<Map<String, Object>> clients(Call c, List<Map<String, Object>> users) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : matching(users, c.get("keyword"))) {
            String id = str(u.get("id"));
            out.add(row("id", id, "u_headimgurl", u.get("u_headimgurl"), "u_name", u.get("u_name"), "u_sj", u.get("u_sj"), "u_zh", u.get("u_zh"),
                    "u_level", u.get("u_level"), "team_count", String.valueOf(direct(c.store, id).size() + indirect(c.store, id).size()),
                    "creat_time", u.get("reg_time")));
        }
        out.sort((a, b) -> str(b.get("creat_time")).compareTo(str(a.get("creat_time"))));
        return c.page(out);
    }

    private static Object shareUrl(Call c, String kind) {
        Map<String, Object> link = c.store.first("share_links", "kind", kind);
        if (link == null) return StandInServer.fail("暂无分享链接");
        return row("u_name", c.me.get("u_name"), "url", str(link.get("url")) + "?u_id=" + c.myId());
    }

    private static List<Map<String, Object>> teamOrders(Store store, List<Map<String, Object>> friends) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> u : friends) ids.add(str(u.get("id")));
        return store.where("orders", o -> ids.contains(str(o.get("u_id"))) && ("1".equals(str(o.get("o_zt"))) || "2".equals(str(o.get("o_zt")))));
    }

    /** My card; a consumer without one gets an empty card showing every field. */
    private static Map<String, Object> card(Call c) {
        Map<String, Object> card = c.store.first("bus_cards", "u_id", c.myId());
        if (card != null) return card;
        return c.store.insert("bus_cards", row("u_id", c.myId(), "name", c.me.get("u_name"), "phone", c.me.get("u_sj"), "template", "1", "background", "1",
                "headimg_view", "1", "name_view", "1", "phone_view", "1", "job_view", "1", "company_view", "1", "address_view", "1"));
    }

    private static List<Map<String, Object>> choices(List<Map<String, Object>> rows, String number) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : rows) out.add(row("id", str(t.get(number)), "background_pic", t.get("background_pic")));
        return out;
    }

    /** Keeps an uploaded base64 image and gives its URL under the server's files/. */
    static String upload(Call c, String base64) {
        byte[] bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        return c.store.url + "files/" + c.store.putFile("image/jpeg", bytes);
    }
}
