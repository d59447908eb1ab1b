// Stand-in for the app's backend server (the other end of com.privolin.online.common.AppService):
// a small HTTP server on this machine that answers every endpoint in the app's JSON envelope
// {"code":1|0,"message":...,"data":...} from stubs/backend/data.json. Login codes, orders, uploads
// and watch records live in memory. Nothing here confirms a payment, so no course is ever bought.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** A crash-log upload as received (multipart parts file, userid, equipment). */
    public static class Upload {
        public final String userId, equipment, fileName;
        public final byte[] bytes;

        Upload(String userId, String equipment, String fileName, byte[] bytes) {
            this.userId = userId;
            this.equipment = equipment;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long CODE_TTL_MS = 5 * 60 * 1000;
    private static final Pattern APK = Pattern.compile("api/download/app-(\\d+)\\.apk");

    private interface Handler { Object handle(Map<String, String> p, HttpExchange ex) throws Exception; }

    /** A refusal: answered with code 0 and this message. */
    private static class Fail extends Exception {
        Fail(String message) { super(message); }
    }

    /** A success with its own message. */
    private static class Ok {
        final String message; final Object data;
        Ok(String message, Object data) { this.message = message; this.data = data; }
    }

    private static class IssuedCode {
        final String code; final long time; boolean used;
        IssuedCode(String code) { this.code = code; this.time = System.currentTimeMillis(); }
    }

    private final int requestedPort;
    private final JsonObject data;
    private final Map<String, JsonObject> classes = new HashMap<>();
    private final Set<String> userIds = new HashSet<>();
    private final Set<String> media = new HashSet<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong orderSeq = new AtomicLong();

    private final Map<String, IssuedCode> codes = new ConcurrentHashMap<>();
    private final List<Upload> uploads = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> watchRecords = new CopyOnWriteArrayList<>();
    private final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();
    // "userId:courseId" of the purchases that stand. Nothing adds to it: no payment is confirmed here.
    private final Set<String> purchases = Collections.synchronizedSet(new HashSet<>());

    private HttpServer server;
    private ExecutorService pool;

    public BackendServer(int port) {
        this(port, Paths.get("stubs/backend/data.json"));
    }

    public BackendServer(int port, Path dataFile) {
        requestedPort = port;
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement c : data.getAsJsonArray("classes")) classes.put(str(c.getAsJsonObject(), "Id"), c.getAsJsonObject());
        for (Map.Entry<String, JsonElement> login : data.getAsJsonObject("logins").entrySet()) {
            for (JsonElement u : login.getValue().getAsJsonObject().getAsJsonArray("userList")) userIds.add(str(u.getAsJsonObject(), "UserId"));
        }
        collectMedia(data);

        routes.put("GET api/config", (p, ex) -> data.get("config"));
        routes.put("POST api/phoneCode", (p, ex) -> phoneCode(p));
        routes.put("POST api/login", (p, ex) -> login(p));
        routes.put("GET api/homeClasses", (p, ex) -> lessons(p, "home"));
        routes.put("GET api/myClasses", (p, ex) -> lessons(p, "my"));
        routes.put("GET api/openClasses", (p, ex) -> lessons(p, "open"));
        routes.put("GET api/classState", (p, ex) -> classState(p));
        routes.put("GET api/version", (p, ex) -> version(p));
        routes.put("POST api/uploadErrorFile", (p, ex) -> upload(ex));
        routes.put("GET api/goodCourses", (p, ex) -> goodCourses(p));
        routes.put("GET api/courseInfo", (p, ex) -> found(data.getAsJsonObject("courseInfo"), need(p, "courseId"), "课程不存在"));
        routes.put("GET api/goodVideo", (p, ex) -> goodVideo(p));
        routes.put("GET api/pack", (p, ex) -> { user(p); return found(data.getAsJsonObject("packs"), need(p, "packId"), "课程包不存在"); });
        routes.put("POST api/sendPay", (p, ex) -> sendPay(p));
        routes.put("POST api/watchData", (p, ex) -> watchData(p));
    }

    public synchronized BackendServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** http://localhost:PORT/ : what the app's online.base.url should be. */
    public String getBaseUrl() { return "http://localhost:" + getPort() + "/"; }

    /** The last code issued for this phone (used or not), or null. */
    public String lastCode(String phone) {
        IssuedCode c = codes.get(phone);
        return c == null ? null : c.code;
    }

    public List<Upload> uploads() { return Collections.unmodifiableList(uploads); }

    /** Each: userId, videoId, endTime, stayTime, status. */
    public List<Map<String, String>> watchRecords() { return Collections.unmodifiableList(watchRecords); }

    /** Each: the signed fields answered (appid, mch_id, nonce_str, prepay_id, timestamp, sign) plus userId, packId, payType, amount, paid. */
    public List<Map<String, String>> orders() { return Collections.unmodifiableList(orders); }

    public Set<String> purchases() { return Collections.unmodifiableSet(purchases); }

    /** Uppercase hex MD5 of "k1=v1&k2=v2&...&key=KEY" with the keys sorted (the sign of sendPay). */
    public static String sign(Map<String, String> fields, String key) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        sb.append("key=").append(key);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bytes served as the apk of this version (seeded by the version, so the same each time). */
    public static byte[] apkBytes(int version, int size) {
        byte[] b = new byte[size];
        new Random(version).nextBytes(b);
        return b;
    }

    // ---- endpoints ----

    private Ok phoneCode(Map<String, String> p) throws Fail {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new Fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new IssuedCode(code));
        System.out.println("[backend] SMS to " + phone + ": code " + code);
        return new Ok("验证码已发送", null);
    }

    // A phone with no login in data.json is refused (after its code is checked and spent).
    private Ok login(Map<String, String> p) throws Fail {
        String phone = p.get("phone");
        IssuedCode c = phone == null ? null : codes.get(phone);
        synchronized (codes) {
            if (c == null || c.used || !c.code.equals(p.get("code"))) throw new Fail("验证码错误");
            c.used = true;
        }
        if (System.currentTimeMillis() - c.time > CODE_TTL_MS) throw new Fail("验证码已过期，请重新获取");
        JsonElement login = data.getAsJsonObject("logins").get(phone);
        if (login == null) throw new Fail("该手机号未注册");
        return new Ok("登录成功", login);
    }

    private JsonArray lessons(Map<String, String> p, String kind) throws Fail {
        JsonObject mine = data.getAsJsonObject("lessons").getAsJsonObject(user(p));
        JsonArray all = new JsonArray();
        if (mine != null && mine.has(kind)) for (JsonElement id : mine.getAsJsonArray(kind)) all.add(classes.get(id.getAsString()));
        return page(all, p);
    }

    private JsonElement classState(Map<String, String> p) throws Fail {
        user(p);
        String classId = need(p, "classId");
        JsonElement room = data.getAsJsonObject("rooms").get(classId);
        if (room == null) throw new Fail(classes.containsKey(classId) ? "课程尚未开始，暂不能进入教室" : "课堂不存在");
        return room;
    }

    private JsonObject version(Map<String, String> p) throws Fail {
        int current = num(p, "version");
        JsonObject latest = data.getAsJsonObject("version");
        int v = latest.get("Version").getAsInt();
        if (v <= current) throw new Fail("已是最新版本");
        JsonObject out = new JsonObject();
        out.addProperty("Version", v);
        out.addProperty("Text", str(latest, "Text"));
        out.addProperty("isForced", latest.get("isForced").getAsInt());
        out.addProperty("DownloadUrl", "{base}api/download/app-" + v + ".apk");
        return out;
    }

    private Ok upload(HttpExchange ex) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) throw new Fail("请求格式错误");
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        byte[] file = null;
        byte[] body = readAll(ex.getRequestBody());
        byte[] delim = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // Prefix CRLF so the first delimiter looks like the others.
        byte[] all = new byte[body.length + 2];
        all[0] = '\r'; all[1] = '\n';
        System.arraycopy(body, 0, all, 2, body.length);
        int at = indexOf(all, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < all.length && all[start] == '-' && all[start + 1] == '-') break;
            int headEnd = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(all, delim, headEnd < 0 ? start : headEnd);
            if (headEnd < 0 || next < 0) throw new Fail("请求格式错误");
            String head = new String(all, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(all, headEnd + 4, next);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (name.group(1).equals("file")) {
                    file = content;
                    fileName = fn.find() ? fn.group(1) : "";
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
        if (file == null || file.length == 0) throw new Fail("上传文件为空");
        uploads.add(new Upload(fields.get("userid"), fields.get("equipment"), fileName, file));
        return new Ok("上传成功", null);
    }

    private JsonArray goodCourses(Map<String, String> p) throws Fail {
        String uid = user(p);
        JsonArray out = new JsonArray();
        for (JsonElement e : page(data.getAsJsonArray("goodCourses"), p)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("isBuy", purchases.contains(uid + ":" + str(c, "CourseId")) ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    private JsonElement goodVideo(Map<String, String> p) throws Fail {
        user(p);
        JsonObject info = found(data.getAsJsonObject("courseInfo"), need(p, "courseId"), "课程不存在").getAsJsonObject();
        String chapterId = need(p, "chapterId");
        boolean inCourse = false;
        for (JsonElement ch : info.getAsJsonArray("Chaperlist")) inCourse |= chapterId.equals(str(ch.getAsJsonObject(), "ChaperId"));
        if (!inCourse) throw new Fail("章节不存在");
        return found(data.getAsJsonObject("videos"), chapterId, "该章节暂无视频");
    }

    private Map<String, String> sendPay(Map<String, String> p) throws Fail {
        String uid = user(p);
        JsonObject pack = found(data.getAsJsonObject("packs"), need(p, "packId"), "课程包不存在").getAsJsonObject();
        if (!"WxPay".equals(p.get("payType"))) throw new Fail("不支持的支付方式");
        JsonObject pay = data.getAsJsonObject("pay");
        byte[] nonce = new byte[16];
        random.nextBytes(nonce);
        StringBuilder nonceHex = new StringBuilder();
        for (byte x : nonce) nonceHex.append(String.format("%02x", x));
        Map<String, String> answer = new TreeMap<>();
        answer.put("appid", str(pay, "appid"));
        answer.put("mch_id", str(pay, "mch_id"));
        answer.put("nonce_str", nonceHex.toString());
        answer.put("prepay_id", "wx" + System.currentTimeMillis() + String.format("%04d", orderSeq.incrementAndGet()));
        answer.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.put("sign", sign(answer, str(pay, "key")));
        Map<String, String> order = new LinkedHashMap<>(answer);
        order.put("userId", uid);
        order.put("packId", p.get("packId"));
        order.put("payType", p.get("payType"));
        order.put("amount", str(pack, "Price"));
        order.put("paid", "false");
        orders.add(order);
        return answer;
    }

    private Ok watchData(Map<String, String> p) throws Fail {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("userId", user(p));
        r.put("videoId", need(p, "videoId"));
        r.put("endTime", p.get("endTime"));
        r.put("stayTime", p.get("stayTime"));
        r.put("status", String.valueOf(num(p, "status")));
        watchRecords.add(r);
        return new Ok("记录成功", null);
    }

    // ---- helpers ----

    private String user(Map<String, String> p) throws Fail {
        String uid = p.get("userId");
        if (uid == null || !userIds.contains(uid)) throw new Fail("用户不存在");
        return uid;
    }

    private static String need(Map<String, String> p, String name) throws Fail {
        String v = p.get(name);
        if (v == null || v.isEmpty()) throw new Fail("参数错误: " + name);
        return v;
    }

    private static int num(Map<String, String> p, String name) throws Fail {
        try {
            return Integer.parseInt(need(p, name).trim());
        } catch (NumberFormatException e) {
            throw new Fail("参数错误: " + name);
        }
    }

    private static JsonElement found(JsonObject map, String key, String message) throws Fail {
        JsonElement e = map.get(key);
        if (e == null) throw new Fail(message);
        return e;
    }

    /** Page `page` (from 1) of `limit` items; past the end it is empty. */
    private static JsonArray page(JsonArray all, Map<String, String> p) throws Fail {
        int page = num(p, "page"), limit = num(p, "limit");
        if (page < 1 || limit < 1) throw new Fail("参数错误: page/limit");
        JsonArray out = new JsonArray();
        for (long i = (long) (page - 1) * limit; i < Math.min(all.size(), (long) page * limit); i++) out.add(all.get((int) i));
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private void collectMedia(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) collectMedia(m.getValue());
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectMedia(x);
        else if (e.isJsonPrimitive() && e.getAsString().startsWith("{base}media/")) media.add(e.getAsString().substring("{base}".length()));
    }

    private static Map<String, String> parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return into;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return into;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Handler h = routes.get(method + " " + path);
            Matcher apk = APK.matcher(path);
            int latest = data.getAsJsonObject("version").get("Version").getAsInt();
            if (h != null) {
                Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery(), new HashMap<>());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), p);
                }
                JsonObject env = new JsonObject();
                try {
                    Object r = h.handle(p, ex);
                    Ok ok = r instanceof Ok ? (Ok) r : new Ok("success", r);
                    env.addProperty("code", 1);
                    env.addProperty("message", ok.message);
                    env.add("data", GSON.toJsonTree(ok.data));
                } catch (Fail f) {
                    env.addProperty("code", 0);
                    env.addProperty("message", f.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && apk.matches() && Integer.parseInt(apk.group(1)) == latest) {
                send(ex, 200, "application/vnd.android.package-archive", apkBytes(latest, data.getAsJsonObject("version").get("ApkSize").getAsInt()));
            } else if (method.equals("GET") && data.getAsJsonObject("pages").has(path)) {
                send(ex, 200, "text/html; charset=utf-8", str(data.getAsJsonObject("pages"), path).replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && media.contains(path)) {
                send(ex, 200, "video/mp4", apkBytes(path.hashCode(), 4096)); // a stand-in payload, seeded by the path
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089).start();
        System.out.println("Backend stand-in listening on " + s.getBaseUrl() + " (port " + s.getPort() + ")");
    }
}
