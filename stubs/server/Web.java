/*
 * Stand-in backend (see StandInServer): the pages the app opens in its web screens (agreement,
 * privacy policy, withdrawal rules, bonus-pool rules) and the app's update package, all served by
 * GET from the "pages" table; the bonus-pool rules and the customer-service contact as calls.
 */
package server;

import static server.Store.row;
import static server.Store.str;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Web {
    static void register(Routes r) {
        // WebActivity: the bonus-pool rules as HTML (NoticeModel), the same page served at bonus-pool-rules.html
        r.add("A:Statistics/BonusPoolRules", null, c -> {
            Map<String, Object> p = c.store.first("pages", "path", "bonus-pool-rules.html");
            if (p == null) return StandInServer.fail("暂无活动说明");
            return row("doc_id", p.get("id"), "title", p.get("title"), "contents", p.get("content"));
        });
        // ServiceActivity: the customer-service phone and QR code (ServiceCodeModel)
        r.add("A:UserInfo/GetCustomerService", Routes.ANY, c -> {
            Map<String, Object> s = c.store.first("customer_service", "side", c.me.containsKey("shop_id") ? "shop" : "user");
            if (s == null) return StandInServer.fail("暂无客服");
            return Store.copy(s);
        });
    }

    /** A page (or package) a GET asks for by its path under the base URL, or null when there is none. */
    static Store.Blob page(Store store, String path) {
        Map<String, Object> p = store.first("pages", "path", path.startsWith("/") ? path.substring(1) : path);
        return p == null ? null : new Store.Blob(str(p.get("type")), str(p.get("content")).getBytes(StandardCharsets.UTF_8));
    }
}
