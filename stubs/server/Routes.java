/* Stand-in backend (see StandInServer): the table of calls it answers. */
package server;

import java.util.HashMap;
import java.util.Map;

public final class Routes {
    /** Who must be signed in: a consumer ("users"), a merchant ("admins"), a power-bank agent ("agents"), or nobody (null). */
    public static final String USER = "users", ADMIN = "admins", AGENT = "agents", ANY = "*";

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    static final class Route {
        final String session;
        final Handler handler;
        Route(String session, Handler handler) { this.session = session; this.handler = handler; }
    }

    private final Map<String, Route> map = new HashMap<>();

    /** key is "A:<path>" (Agent/), "W:<path>" (WebAPI/) or "D:<keyName>" (WebApiAgent.ashx); paths match without case. */
    public void add(String key, String session, Handler handler) {
        map.put(key.toLowerCase(), new Route(session, handler));
    }

    /** The same call under both OkClient prefixes. */
    public void both(String path, String session, Handler handler) {
        add("A:" + path, session, handler);
        add("W:" + path, session, handler);
    }

    Route find(String key) {
        return map.get(key.toLowerCase());
    }
}
