/* Stand-in backend (see StandInServer): accounts as the start reads them, and the version check. */
package server;

import static server.Store.copy;
import static server.Store.str;

import java.util.Map;

final class Core {
    static void register(Routes r) {
        // merchant account with its shop (UserInfo.m_UserInfo)
        r.add("A:Agent/GetUserInfo", Routes.ADMIN, c -> Store.row("m_UserInfo", merchant(c.store, c.me), "isExist", "1"));
        // consumer account (NewUserInfo.m_UserInfo), with the wallet's figures as the wallet screens count them
        r.add("W:LoginRegist/GetUserInfo", Routes.USER, c -> Store.row("m_UserInfo", Wallet.figures(c, consumer(c.me))));
        // the consumer home's broadcast bar (BroadListModel), newest first
        r.add("W:Active/GetWordDrawBroad", Routes.USER, c -> {
            java.util.List<Map<String, Object>> rows = new java.util.ArrayList<>(c.store.table("broadcasts"));
            rows.sort((a, b) -> str(b.get("createtime")).compareTo(str(a.get("createtime"))));
            return rows;
        });
        // a newer version of the app for this side, if the store holds one (VersionModel)
        r.both("Index/CheckVersion", null, c -> {
            Map<String, Object> v = c.store.first("versions", "type", c.get("type"));
            boolean newer = v != null && compare(str(v.get("version")), c.get("version")) > 0;
            Map<String, Object> out = copy(v);
            out.put("status", newer ? 1 : 0);
            return out;
        });
    }

    /**
     * What the app sees of a merchant: the admin row without its password, with its unread system messages and its
     * shop's fields; telephone is the account's phone (where its SMS codes go), not the shop's.
     */
    static Map<String, Object> merchant(Store store, Map<String, Object> admin) {
        Map<String, Object> u = copy(admin);
        u.remove("pwd");
        u.remove("pay_pwd");
        u.put("telephone", admin.get("phone"));
        u.put("unreads", String.valueOf(store.where("system_msgs", m -> str(admin.get("id")).equals(str(m.get("admin_id"))) && !"1".equals(str(m.get("is_read")))).size()));
        Map<String, Object> shop = store.byId("shops", str(admin.get("shop_id")));
        if (shop != null) {
            for (Map.Entry<String, Object> e : shop.entrySet()) if (!e.getKey().equals("id")) u.putIfAbsent(e.getKey(), e.getValue());
        }
        return u;
    }

    /** What the app sees of a consumer: the user row without passwords; flag_pwd tells whether a pay password is set. */
    static Map<String, Object> consumer(Map<String, Object> user) {
        Map<String, Object> u = copy(user);
        u.remove("pwd");
        u.put("flag_pwd", str(user.get("pay_pwd")).isEmpty() ? "0" : "1");
        u.remove("pay_pwd");
        return u;
    }

    /** Compares dotted version numbers ("1.0.10" > "1.0.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
