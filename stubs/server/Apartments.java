/*
 * Stand-in backend (see StandInServer): rental apartments: option groups, listings with filters, a landlord's own
 * listings, details and edits. Tables: apartment_types (the option groups), apartments (a listing: region ids
 * province / city / district with their names in municipalities, u_dz the region names followed by the street).
 */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.row;
import static server.Store.str;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

final class Apartments {
    /** The coded fields of a listing, the option group naming them, and the text field the detail adds. */
    private static final String[][] CODED = {
        {"orientation", "朝向", "str_orientation"}, {"degree_decoration", "装修程度", "str_degree_decoration"},
        {"building_condition", "房屋状态", "str_building_condition"}, {"payType", "付款方式", "str_payType"}};

    static void register(Routes r) {
        // option groups (HouseClassModel: type and its entries), in stored order
        r.add("W:Apartment/ApartmentTypeAll", Routes.USER, c -> {
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            for (Map<String, Object> t : c.store.table("apartment_types")) {
                groups.computeIfAbsent(str(t.get("type")), k -> new ArrayList<>()).add(row("codeName", t.get("codeName"), "param1", t.get("param1")));
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) out.add(row("type", g.getKey(), "info", g.getValue()));
            return out;
        });
        // listed apartments put on top (HouseHotModel)
        r.add("W:Apartment/GetApartmentTop", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.where("apartments", x -> "1".equals(str(x.get("check_flag"))) && "1".equals(str(x.get("is_top"))))) out.add(brief(c.store, a));
            return out;
        });
        // listed apartments (MineHouseModel) matching the keyword and every chosen filter
        r.add("W:Apartment/GetApartmentList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.where("apartments", "check_flag", "1")) if (matches(c, a)) out.add(brief(c.store, a));
            return c.page(out);
        });
        // my own apartments on one side: check_flag "1" listed, "2" taken down
        r.add("W:Apartment/GetMyApartmentList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.where("apartments", x -> c.myId().equals(str(x.get("u_id"))) && c.get("check_flag").equals(str(x.get("check_flag"))))) {
                out.add(brief(c.store, a));
            }
            return c.page(out);
        });
        r.add("W:Apartment/DelMyApartment", Routes.USER, c -> {
            Map<String, Object> a = mine(c);
            if (a == null) return StandInServer.fail("房源不存在");
            c.store.table("apartments").remove(a);
            return "";
        });
        r.add("W:Apartment/DownshelfMyProd", Routes.USER, c -> {
            Map<String, Object> a = mine(c);
            if (a == null) return StandInServer.fail("房源不存在");
            a.put("check_flag", c.get("check_flag"));
            return "";
        });
        // one apartment (HouseDetailModel) with its option texts and the owner's other listed apartments
        r.add("W:Apartment/GetApartmentInfo", Routes.USER, c -> {
            Map<String, Object> a = c.store.byId("apartments", c.get("id"));
            if (a == null) return StandInServer.fail("房源不存在");
            Map<String, Object> out = copy(a);
            for (String[] f : CODED) out.put(f[2], codeName(c.store, f[1], str(a.get(f[0]))));
            List<Map<String, Object>> lease = new ArrayList<>();
            for (Map<String, Object> o : c.store.where("apartments", x -> x != a && str(a.get("u_id")).equals(str(x.get("u_id"))) && "1".equals(str(x.get("check_flag"))))) {
                Map<String, Object> l = brief(c.store, o);
                l.put("l_pic1", l.remove("l_pic"));
                for (String[] f : CODED) l.put(f[2], codeName(c.store, f[1], str(o.get(f[0]))));
                lease.add(l);
            }
            out.put("lease_list", lease);
            return out;
        });
        // a landlord adds an apartment (no id) or changes one of theirs; images and facilities come as lists
        r.add("W:Apartment/EditMyApartment", Routes.USER, c -> {
            if (!"1".equals(str(c.me.get("is_homeowner")))) return StandInServer.fail("您还不是房东，不能发布房源");
            Map<String, Object> a;
            if (c.get("id").isEmpty()) {
                a = c.store.insert("apartments", row("u_id", c.myId(), "check_flag", "1", "is_top", "0"));
            } else {
                a = mine(c);
                if (a == null) return StandInServer.fail("房源不存在");
            }
            for (String f : new String[] {"phone", "community_name", "room_number", "province", "city", "district", "area", "rental_price",
                    "rooms", "living_rooms", "bathrooms", "floors", "orientation", "degree_decoration", "building_condition", "payType",
                    "house_desc", "house_notice", "homeowner_remark"}) {
                a.put(f, c.get(f));
            }
            // the form sends the street alone (it shows the region apart, and strips municipalities from u_dz when it edits)
            String region = "";
            for (String f : new String[] {"province", "city", "district"}) region += Objects.toString(ShopSetup.region(c.get(f)), "");
            a.put("municipalities", region);
            a.put("u_dz", c.get("u_dz").startsWith(region) ? c.get("u_dz") : region + c.get("u_dz"));
            a.put("imglist", c.list("imglist"));
            a.put("facility_list", c.list("facility_list"));
            return "";
        });
    }

    private static Map<String, Object> mine(Call c) {
        Map<String, Object> a = c.store.byId("apartments", c.get("id"));
        return a != null && c.myId().equals(str(a.get("u_id"))) ? a : null;
    }

    /** A listing row as the lists read it: first picture and option texts. */
    private static Map<String, Object> brief(Store store, Map<String, Object> a) {
        List<Object> imgs = StandInServer.list(a.get("imglist"));
        return row("id", a.get("id"), "l_pic", imgs.isEmpty() ? null : imgs.get(0), "community_name", a.get("community_name"), "room_number", a.get("room_number"),
                "rental_price", a.get("rental_price"), "degree", codeName(store, "装修程度", str(a.get("degree_decoration"))),
                "orientation", codeName(store, "朝向", str(a.get("orientation"))), "area", a.get("area"), "rooms", a.get("rooms"),
                "living_rooms", a.get("living_rooms"), "bathrooms", a.get("bathrooms"), "floors", a.get("floors"));
    }

    private static String codeName(Store store, String type, String code) {
        for (Map<String, Object> t : store.where("apartment_types", "type", type)) if (code.equals(str(t.get("param1")))) return str(t.get("codeName"));
        return "";
    }

    /** The list filters: keyword in the community, room or address; rooms; area range "lo-hi"; coded fields; park and distance from it. */
    private static boolean matches(Call c, Map<String, Object> a) {
        String kw = c.get("keyword");
        if (!kw.isEmpty() && !(str(a.get("community_name")) + str(a.get("room_number")) + str(a.get("u_dz"))).contains(kw)) return false;
        if (!c.get("room_type").isEmpty() && !c.get("room_type").equals(str(a.get("rooms")))) return false;
        String[] range = c.get("area_type").split("-");
        if (range.length == 2 && (dec(a.get("area")).compareTo(dec(range[0])) < 0 || dec(a.get("area")).compareTo(dec(range[1])) >= 0)) return false;
        for (String f : new String[] {"orientation", "degree_decoration", "payType", "garden_area"}) {
            if (!c.get(f).isEmpty() && !c.get(f).equals(str(a.get(f)))) return false;
        }
        return c.get("renge_band").isEmpty() || dec(a.get("distance")).compareTo(dec(c.get("renge_band"))) <= 0;
    }
}
