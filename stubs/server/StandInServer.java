/*
 * Stand-in for the app's backend (the real one can't be had): a small HTTP server on the JDK's
 * com.sun.net.httpserver that speaks the app's protocol exactly as the client code fixes it
 * (myUtils/okgo/OkClient.kt and DxlOkClient.kt):
 *   POST <host>Agent/<path> and <host>WebAPI/<path>   (OkClient: the path names the call)
 *   POST <host>WebApiAgent.ashx                        (DxlOkClient: the RSA-encrypted "method" names it)
 * Form fields: the caller's own params in plain, plus version, device, u_id, token, shop_id, and
 *   method = RSA(keyName), param = AES-CBC(Base64(JSON of all fields)), reqtime,
 *   sign = MD5(method + param + reqtime + API_KEY).
 * A bad sign is refused. Answers are {status, msg, data} with data = Base64(AES(JSON)); "1" is
 * success and "99" a missing or unknown session. Every answer is computed from the in-memory
 * Store (loaded from seed.json beside this file) and the request.
 *
 * Start it alone: mvn -B -q compile exec:java -Dexec.mainClass=server.StandInServer [-Dexec.args=8080]
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    /** The app's keys (Constant, Url, DxlEncryptUtil) and the private half of its RSA pair. */
    static final Keys APP = new Keys("ec5JxyDacqDcoYmCzMunEF56EUpsq2za", "JxgbpBg8LrTxZjyC", "hWdySGotzmPBJGeifHc5obB5vewqzbfd");
    static final Keys DXL = new Keys("JSiFmdmNDtvEsTthYvtAJLGieoXizQ6s", "vrRg4HnccGT2GC82", "3SBpcHDsRLBs5Vp7oXbTJgJNmN8umB6k");
    static final String RSA_PRIVATE = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBALnj4UEwCtF209jDqN0dgfoTCAfjtSAzoMPEAg55HPfYgsotuoyDwWLXZt4XQET3tjY8SEB/GIqyjKMmk/qA+LVbhr3xvjjCvcB6hEPma+c5VQw1kaoENKwHcaKbvayDinhKhHk1iYuDc71jL/eMyMjppEZtYatJXG/K0YtlIOc1AgMBAAECgYAZEXghGF99G+85vjkZiI8ssEBXAAg/DXdSry4v0XlsmxAYP852gJYlxDKlJLGQG2/BJKQBvqIKokWBAwTVtWrUntyyVf365py5yHNOdo0RHkAaNF5GuVXdX/Lg/2qB3xJqmbzB3lzRIAhPjsM09YyPI+Ax/JZ3/SpB1BUqv/ppwQJBAL4p86qLQWM+rwxqiEoiIW2Gf/eUjE9xNtqCWSe6/Ozvymm5OgjGYl0N8A/vj83uhYOHaC89DE3PHFpEmaiYo/0CQQD6PycButkdlLkbsK0ht+kJ0Pe/6l9amtO5s4gvQowWn/Xh+J5hztHhXAYCW1n+auYO8eMHRMGi6NRFEq8ynwmZAkAPBBMImXxtUMrTySm/6NgI5QD/1MwLjd4N/RL7Lym/r+Ok24p4nOmxfWNCbuFFGpuSWkPgzwpErqEHg7k6deslAkEAst2OyOq/oygZQxR+OzqTw+NsIe2oqD9AFFyhe34qWUWOXyzwL+K/G0BGP0sCQRoxQ/9akWhwqzuV9aUMOrd4CQJAFpkwcB64hxp3yeaBCElStaEFD0Y4jDa0F4x8S+5AnmwwL1MH/AZzhldu5IPEx8utBIeWf1NQZTSK5f7kYDvAmg==";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    public final Store store;
    final Routes routes = new Routes();
    private HttpServer http;

    public StandInServer(Store store) {
        this.store = store;
        Endpoints.registerAll(routes);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        store.serveAt("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        return store.url;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Store.load());
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + url);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/files/")) {
                Store.Blob blob = store.file(path.substring("/files/".length()));
                if (blob == null) { reply(ex, 404, "text/plain", new byte[0]); return; }
                reply(ex, 200, blob.type, blob.bytes);
                return;
            }
            if ("GET".equals(ex.getRequestMethod())) {
                Store.Blob page = Web.page(store, path);
                if (page == null) reply(ex, 404, "text/plain", new byte[0]); else reply(ex, 200, page.type, page.bytes);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            out = GSON.toJson(answer(path, form(body))).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            out = "{\"status\":\"0\",\"msg\":\"服务器错误\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8);
        }
        reply(ex, 200, type, out);
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** The whole protocol for one request: sign, decryption, session, dispatch, encrypted answer. */
    Map<String, Object> answer(String path, Map<String, String> form) throws Exception {
        boolean dxl = path.endsWith("/WebApiAgent.ashx");
        Keys keys = dxl ? DXL : APP;
        String method = form.getOrDefault("method", "");
        String param = form.getOrDefault("param", "");
        String expected = md5(method + param + form.getOrDefault("reqtime", "") + keys.apiKey);
        if (!expected.equals(form.get("sign"))) return result("0", "签名错误", null, keys);
        String keyName = rsaDecrypt(method);
        String route;
        if (dxl) route = "D:" + keyName;
        else if (path.startsWith("/Agent/")) route = "A:" + path.substring("/Agent/".length());
        else if (path.startsWith("/WebAPI/")) route = "W:" + path.substring("/WebAPI/".length());
        else return result("0", "未知接口", null, keys);
        Call call = new Call(store, keyName, form, decryptParam(param, keys), route);
        Routes.Route r = routes.find(route);
        if (r == null) return result("0", "未知接口 " + route, null, keys);
        if (r.session != null && !call.signIn(r.session)) return result("99", "", null, keys);
        Object data;
        synchronized (store) {
            data = r.handler.handle(call);
        }
        if (data instanceof Fail) return result(((Fail) data).status, ((Fail) data).msg, null, keys);
        return result("1", call.msg, data, keys);
    }

    static Map<String, Object> result(String status, String msg, Object data, Keys keys) throws Exception {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("msg", msg == null ? "" : msg);
        m.put("data", data == null ? "" : aes(Cipher.ENCRYPT_MODE, GSON.toJson(data), keys));
        return m;
    }

    /** The JSON inside "param": AES, then (on the app's side) one more Base64 layer. */
    static Map<String, Object> decryptParam(String param, Keys keys) {
        Map<String, Object> m = new HashMap<>();
        if (param.isEmpty()) return m;
        String text = param;
        if (!param.trim().startsWith("{")) {
            try {
                text = aes(Cipher.DECRYPT_MODE, param, keys);
                if (!text.trim().startsWith("{")) text = new String(Base64.getMimeDecoder().decode(text.trim()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return m;
            }
        }
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                m.put(x.getKey(), GSON.fromJson(x.getValue(), Object.class));
            }
        }
        return m;
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            m.putIfAbsent(k, v);
        }
        return m;
    }

    static String aes(int mode, String text, Keys keys) throws Exception {
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(keys.aes.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(keys.iv.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getMimeEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static String rsaDecrypt(String b64) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE)));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getMimeDecoder().decode(b64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's short password hash (Md5.getMD516): the middle 16 of the 32 hex digits. */
    public static String md5Short(String s) {
        return md5(s).substring(8, 24);
    }

    static final class Keys {
        final String aes, iv, apiKey;
        Keys(String key, String iv, String apiKey) {
            this.aes = key.substring(key.length() - 16);
            this.iv = iv;
            this.apiKey = apiKey;
        }
    }

    /** A handler's refusal: answered with this status and message and no data. */
    public static final class Fail {
        final String status, msg;
        Fail(String status, String msg) { this.status = status; this.msg = msg; }
    }

    public static Fail fail(String msg) {
        return new Fail("0", msg);
    }

    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : List.of();
    }
}
