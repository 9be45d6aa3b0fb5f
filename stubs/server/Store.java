/*
 * Stand-in backend (see StandInServer): the in-memory store. Loaded at start from seed.json (a
 * small world of accounts, shops, products, orders, ...): tables of rows, each row a JSON object.
 * Every call that writes changes it, so a later read shows the change.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    final Map<String, List<Map<String, Object>>> tables;
    private final Map<String, Blob> files = new LinkedHashMap<>();
    private long nextId = 100000;
    /** The server's base URL, ending in "/" (set when it starts); uploaded files are served at <url>files/<name>. */
    public volatile String url = "";

    Store(Map<String, List<Map<String, Object>>> tables) {
        this.tables = tables;
    }

    /**
     * Loads the seed file: the gexiaotu.seed property, else stubs/server/seed.json under the working directory.
     * The seed's pictures are "files/placeholder.png", the plain image beside it, served as an uploaded file.
     */
    public static Store load() throws IOException {
        Path p = Path.of(System.getProperty("gexiaotu.seed", "stubs/server/seed.json"));
        Map<String, List<Map<String, Object>>> t = new Gson().fromJson(Files.readString(p, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, List<LinkedHashMap<String, Object>>>>() {}.getType());
        Store store = new Store(t);
        Path image = p.resolveSibling("placeholder.png");
        if (Files.exists(image)) store.files.put("placeholder.png", new Blob("image/png", Files.readAllBytes(image)));
        return store;
    }

    /** Sets the base URL once the server listens, and points the seed's "files/..." pictures at it. */
    synchronized void serveAt(String base) {
        url = base;
        for (List<Map<String, Object>> rows : tables.values()) for (Map<String, Object> row : rows) hosted(row);
    }

    private Object hosted(Object o) {
        if (o instanceof String && ((String) o).startsWith("files/")) return ((String) o).replace("files/", url + "files/");
        if (o instanceof Map) for (Map.Entry<String, Object> e : ((Map<String, Object>) o).entrySet()) e.setValue(hosted(e.getValue()));
        if (o instanceof List) ((List<Object>) o).replaceAll(this::hosted);
        return o;
    }

    public synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    public List<Map<String, Object>> where(String table, String field, String value) {
        return where(table, r -> value.equals(str(r.get(field))));
    }

    public Map<String, Object> first(String table, String field, String value) {
        List<Map<String, Object>> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public Map<String, Object> byId(String table, String id) {
        return first(table, "id", id);
    }

    /** Adds a row with a fresh id (unless it has one) and returns it. */
    public synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        if (str(row.get("id")).isEmpty()) row.put("id", newId());
        table(table).add(row);
        return row;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Keeps an uploaded file; its URL is <host>files/<name>. */
    public synchronized String putFile(String type, byte[] bytes) {
        String name = newId();
        files.put(name, new Blob(type, bytes));
        return name;
    }

    synchronized Blob file(String name) {
        return files.get(name);
    }

    /** A copy of a row, for answers that add or hide fields. */
    public static Map<String, Object> copy(Map<String, Object> row) {
        return row == null ? new LinkedHashMap<>() : new LinkedHashMap<>(row);
    }

    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A value as the app's String fields read it: numbers without a trailing ".0". */
    public static String str(Object o) {
        if (o == null) return "";
        if (o instanceof Double || o instanceof BigDecimal) {
            BigDecimal d = new BigDecimal(o.toString()).stripTrailingZeros();
            return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
        }
        return o.toString();
    }

    public static BigDecimal dec(Object o) {
        try {
            return new BigDecimal(str(o).isEmpty() ? "0" : str(o));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static BigDecimal sum(List<Map<String, Object>> rows, String field) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> r : rows) s = s.add(dec(r.get(field)));
        return s;
    }

    public static String money(BigDecimal d) {
        return d.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static final class Blob {
        final String type;
        final byte[] bytes;
        Blob(String type, byte[] bytes) { this.type = type; this.bytes = bytes; }
    }
}
