/* Stand-in backend (see StandInServer): one request, with what its handler reads. */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Call {
    public final Store store;
    public final String keyName, route;
    final Map<String, String> form;
    final Map<String, Object> param;
    /** The signed-in account (a row of users, admins or agents), when the route needs one. */
    public Map<String, Object> me;
    /** Shown by the app as a toast when not empty. */
    public String msg = "";
    /** The server's base URL, ending in "/" (an uploaded file is served at host + "files/" + name). */
    public String host = "";

    Call(Store store, String keyName, Map<String, String> form, Map<String, Object> param, String route) {
        this.store = store;
        this.keyName = keyName;
        this.form = form;
        this.param = param;
        this.route = route;
    }

    /** A field as the app sent it (plain form field, else the signed JSON), "" when absent. */
    public String get(String name) {
        String v = form.get(name);
        if (v != null) return v;
        Object o = param.get(name);
        return o == null ? "" : Store.str(o);
    }

    public int num(String name, int dflt) {
        try {
            return (int) Double.parseDouble(get(name));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A list that only travels inside the signed JSON (l_IDs, l_img, imgList, ...). */
    public List<Object> list(String name) {
        Object o = param.get(name);
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    boolean signIn(String table) {
        String uid = get("u_id"), token = get("token");
        if (uid.isEmpty() || token.isEmpty()) return false;
        for (String t : table.equals(Routes.ANY) ? new String[] {Routes.USER, Routes.ADMIN} : new String[] {table}) {
            Map<String, Object> row = store.byId(t, uid);
            if (row != null && token.equals(Store.str(row.get("token")))) {
                me = row;
                return true;
            }
        }
        return false;
    }

    /** The page the app asks for with pageIndex (from 1) and pageCount. */
    public <T> List<T> page(List<T> rows) {
        int size = num("pageCount", 10), index = Math.max(1, num("pageIndex", 1));
        int from = Math.min(rows.size(), (index - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    public String myId() {
        return me == null ? "" : Store.str(me.get("id"));
    }
}
