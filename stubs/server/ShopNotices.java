/*
 * Stand-in backend (see StandInServer): announcements (notices of type "user"; MerchantHome lists those of type "shop"), a merchant's system
 * messages (system_msgs) and the rule documents (rule_docs, by the doc_id the app asks for) (job 16, and
 * the rules of job 15). Registered from ShopSetup. Rows are answered as NoticeModel reads them.
 */
package server;

import static server.Store.copy;
import static server.Store.str;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShopNotices {
    static void register(Routes r) {
        // announcements for consumers, newest first, without their bodies; is_read for the signed-in account
        // (the merchant's list is MerchantHome's)
        r.add("W:Index/GetNoticeList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : c.page(ShopRewards.newest(c.store.where("notices", "type", "user"), "createdate"))) {
                Map<String, Object> item = notice(c, n);
                item.remove("contents");
                out.add(item);
            }
            return out;
        });
        // one announcement; reading it marks it read for the signed-in account
        r.both("Index/GetNoticeDetail", Routes.ANY, c -> {
            Map<String, Object> n = c.store.byId("notices", c.get("doc_id"));
            if (n == null) return StandInServer.fail("公告不存在");
            List<Object> readers = new ArrayList<>(StandInServer.list(n.get("readers")));
            if (!readers.contains(c.myId())) readers.add(c.myId());
            n.put("readers", readers);
            return notice(c, n);
        });
        // the merchant's system messages, newest first, as they stood; the page read is then marked read
        r.add("A:Index/ReadSystemMsg", Routes.ADMIN, c -> {
            List<Map<String, Object>> page = c.page(ShopRewards.newest(c.store.where("system_msgs", "admin_id", c.myId()), "createdate"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : page) {
                out.add(copy(m));
                m.put("is_read", "1");
            }
            c.me.put("unreads", String.valueOf(c.store.where("system_msgs", m -> c.myId().equals(str(m.get("admin_id")))
                    && !"1".equals(str(m.get("is_read")))).size()));
            return out;
        });
        // a rule document by doc_id
        r.both("Index/GetRuleDesc", null, c -> {
            Map<String, Object> doc = c.store.first("rule_docs", "doc_id", c.get("doc_id"));
            return doc == null ? StandInServer.fail("规则不存在") : copy(doc);
        });
    }

    /** A notice as NoticeModel reads it: doc_id is its id, is_read whether the signed-in account has read it. */
    private static Map<String, Object> notice(Call c, Map<String, Object> n) {
        Map<String, Object> item = copy(n);
        item.put("doc_id", str(n.get("id")));
        item.put("is_read", StandInServer.list(n.get("readers")).contains(c.myId()) ? "1" : "0");
        return item;
    }
}
