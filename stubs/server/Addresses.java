/*
 * Stand-in backend (see StandInServer): the consumer's delivery addresses. Region ids are named
 * from the app's own region list (src/main/assets/china.json, the list the address picker shows).
 */
package server;

import static server.Store.row;
import static server.Store.str;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Addresses {
    private static Map<String, String> regions;

    static void register(Routes r) {
        // my addresses, the default first (AddressModel)
        r.add("W:CoinMall/GetAddressList", Routes.USER, c -> {
            List<Map<String, Object>> mine = c.store.where("addresses", "u_id", c.myId());
            mine.sort((a, b) -> str(b.get("u_fig")).compareTo(str(a.get("u_fig"))));
            return mine;
        });
        // my default delivery address, else my first; {} when I have none (AddressModel)
        r.add("W:CoinMall/GetDefaultAddress", Routes.USER, c -> {
            List<Map<String, Object>> mine = c.store.where("addresses", "u_id", c.myId());
            for (Map<String, Object> a : mine) if ("1".equals(str(a.get("u_fig")))) return a;
            return mine.isEmpty() ? row() : mine.get(0);
        });
        // a new address; my first one becomes the default
        r.add("W:CoinMall/AddAddress", Routes.USER, c -> {
            Object refused = check(c);
            if (refused != null) return refused;
            Map<String, Object> a = row("u_id", c.myId(), "u_fig", c.store.where("addresses", "u_id", c.myId()).isEmpty() ? "1" : "0", "u_addrTown", "");
            fill(c, a);
            c.store.insert("addresses", a);
            return "";
        });
        r.add("W:CoinMall/EditAddress", Routes.USER, c -> {
            Map<String, Object> a = mine(c, c.get("id"));
            if (a == null) return StandInServer.fail("地址不存在");
            Object refused = check(c);
            if (refused != null) return refused;
            fill(c, a);
            return "";
        });
        // removes one of my addresses; when it was the default, my next one becomes the default
        r.add("W:CoinMall/DeleteAddress", Routes.USER, c -> {
            Map<String, Object> a = mine(c, c.get("ad_id"));
            if (a == null) return StandInServer.fail("地址不存在");
            synchronized (c.store) {
                c.store.table("addresses").remove(a);
            }
            List<Map<String, Object>> left = c.store.where("addresses", "u_id", c.myId());
            if ("1".equals(str(a.get("u_fig"))) && !left.isEmpty()) left.get(0).put("u_fig", "1");
            return "";
        });
    }

    /** An address of mine by id, else null. */
    static Map<String, Object> mine(Call c, String id) {
        Map<String, Object> a = c.store.byId("addresses", id);
        return a == null || !c.myId().equals(str(a.get("u_id"))) ? null : a;
    }

    private static Object check(Call c) {
        if (c.get("u_name").isEmpty()) return StandInServer.fail("请填写收货人姓名");
        if (!c.get("u_sj").matches("1\\d{10}")) return StandInServer.fail("请输入正确的手机号");
        if (name(c.get("u_addrCounty")).isEmpty() && name(c.get("u_addrCity")).isEmpty()) return StandInServer.fail("请选择收货地址");
        if (c.get("house_no").isEmpty()) return StandInServer.fail("请填写门牌号");
        return null;
    }

    /** The fields as sent; u_dz is the region names followed by the street, which becomes u_dz_cut. */
    private static void fill(Call c, Map<String, Object> a) {
        String city = name(c.get("u_addrPro")) + name(c.get("u_addrCity")) + name(c.get("u_addrCounty"));
        String dz = c.get("u_dz");
        for (String k : new String[] {"u_name", "u_sj", "u_dz", "u_addrPro", "u_addrCity", "u_addrCounty", "house_no", "latitude", "longitude"}) {
            a.put(k, c.get(k));
        }
        a.put("cityname", city);
        a.put("areaName", name(c.get("u_addrCounty")));
        a.put("u_dz_cut", dz.startsWith(city) ? dz.substring(city.length()) : dz);
    }

    /** A region's name by its id, "" when unknown. */
    private static synchronized String name(String id) {
        if (regions == null) {
            regions = new HashMap<>();
            try {
                List<Map<String, Object>> l = new Gson().fromJson(Files.readString(Path.of("src/main/assets/china.json"), StandardCharsets.UTF_8),
                        new TypeToken<ArrayList<Map<String, Object>>>() {}.getType());
                for (Map<String, Object> p : l) regions.put(str(p.get("areaid")), str(p.get("areaname")));
            } catch (IOException e) {
                // no region list: regions stay unnamed
            }
        }
        return regions.getOrDefault(id, "");
    }
}
