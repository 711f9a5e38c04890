/*
 * Stand-in for the app's backend server (the real one is not available): answers the actions the
 * app's HTTP layer calls under /fitApi/fit-api/ with {code, msg, data}, keeps what it is sent in
 * memory, serves files from a folder, and reads its fixed content (vip prices, version, app
 * config, articles, courses) from a JSON data file. SMS codes are printed instead of sent.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FitServer {

    public static final String ROOT = "/fitApi/fit-api/";

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer http;
    private final File filesDir;
    private final JsonObject data;

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    // "uid focusUserId"
    private final Set<String> follows = new HashSet<>();
    // "uid onlyIdKey" -> STWorkout
    private final Map<String, JsonObject> works = new LinkedHashMap<>();
    private final List<JsonObject> workTimes = new ArrayList<>();
    private final List<JsonObject> kinsfolk = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextId = 1;

    /** A refused call, answered with its code and message. */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Refused(String msg) {
            this(1, msg);
        }
    }

    public FitServer(int port, File filesDir) throws IOException {
        this(port, filesDir, new File("stubs/server/data.json"));
    }

    /** Port 0 takes any free port; a null filesDir becomes a new temp directory. */
    public FitServer(int port, File filesDir, File dataFile) throws IOException {
        this.filesDir = filesDir != null ? filesDir : Files.createTempDirectory("fitserver").toFile();
        this.filesDir.mkdirs();
        try (Reader reader = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public File filesDir() {
        return filesDir;
    }

    /** The fixed content read from the data file; a test may change it. */
    public JsonObject data() {
        return data;
    }

    /** The last code sent to this phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        File files = new File(args.length > 1 ? args[1] : "stubs/server/files");
        FitServer server = args.length > 2 ? new FitServer(port, files, new File(args[2])) : new FitServer(port, files);
        server.start();
        System.out.println("http://localhost:" + server.port() + ROOT + " (files: " + server.filesDir + ")");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(ROOT + "file/")) {
                sendFile(ex, path.substring(ROOT.length() + "file/".length()));
            } else if (!path.startsWith(ROOT)) {
                send(ex, 404, envelope(404, "not found", null));
            } else {
                JsonObject answer;
                try {
                    answer = envelope(0, "success", act(path.substring(ROOT.length()), params(ex)));
                } catch (Refused r) {
                    answer = envelope(r.code, r.getMessage(), null);
                }
                System.out.println(ex.getRequestMethod() + " " + path + " -> " + answer.get("code"));
                send(ex, 200, answer);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "服务器错误: " + e, null));
        } finally {
            ex.close();
        }
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", gson.toJsonTree(data));
        return answer;
    }

    private void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void sendFile(HttpExchange ex, String relative) throws IOException {
        File file = new File(filesDir, relative);
        if (!file.isFile() || !file.getCanonicalPath().startsWith(filesDir.getCanonicalPath() + File.separator)) {
            send(ex, 404, envelope(404, "文件不存在", null));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(200, file.length());
        Files.copy(file.toPath(), ex.getResponseBody());
    }

    // ---- request parameters: query string, then a JSON, form or multipart body ----

    private JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
        } else if (text.trim().startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String text, JsonObject p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            p.addProperty(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters; a file part is stored under photo/ and its path put in "upload". */
    private void multipart(byte[] body, String boundary, JsonObject p) throws IOException {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (file.find()) {
                String fileName = System.currentTimeMillis() + "_" + new File(file.group(1)).getName();
                File target = new File(filesDir, "photo/" + fileName);
                target.getParentFile().mkdirs();
                Files.write(target.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
                p.addProperty("upload", "file/photo/" + fileName);
            } else {
                p.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject p, String key) {
        String value = str(p, key);
        if (value == null || value.isEmpty()) throw new Refused("缺少参数: " + key);
        return value;
    }

    private static int num(JsonObject o, String key) {
        String value = str(o, key);
        try {
            return value == null || value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Refused("参数错误: " + key);
        }
    }

    /** A list value; a form body can only carry it as a JSON string. */
    private static JsonArray list(JsonObject p, String key) {
        JsonElement e = p.get(key);
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray page(JsonArray all, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(offset, 0); i < all.size() && (limit <= 0 || i < offset + limit); i++) out.add(all.get(i));
        return out;
    }

    // ---- actions ----

    private synchronized Object act(String action, JsonObject p) throws Exception {
        String arg = null;
        for (String withId : new String[]{"work/saveWorkInfo/", "workVideo/getVideDetails/"}) {
            if (action.startsWith(withId) && action.length() > withId.length()) {
                arg = action.substring(withId.length());
                action = withId;
            }
        }
        if (action.endsWith("/")) action = action.substring(0, action.length() - 1);
        switch (action) {
            case "user/sendCode": {
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(need(p, "phone"), code);
                System.out.println("验证码 " + str(p, "phone") + " (type " + str(p, "type") + "): " + code);
                return null;
            }
            case "user/register": {
                String phone = need(p, "phone");
                if (userByPhone(phone) != null) throw new Refused("该手机号已注册");
                String pwd = need(p, "pwd");
                checkCode(phone, str(p, "code"));
                JsonObject u = new JsonObject();
                int id = nextId++;
                u.addProperty("id", id);
                u.addProperty("name", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("phone", phone);
                u.addProperty("pwd", pwd);
                for (String key : new String[]{"sex", "job", "vip", "bookTotal", "spaceTotal"}) u.addProperty(key, 0);
                users.put(id, u);
                return login(u);
            }
            case "user/login": {
                JsonObject u = userByPhone(need(p, "phone"));
                if (u == null) throw new Refused("该手机号未注册");
                String pwd = str(p, "pwd");
                if (pwd != null && !pwd.isEmpty()) {
                    if (!pwd.equals(str(u, "pwd"))) throw new Refused("密码错误");
                } else {
                    checkCode(str(u, "phone"), str(p, "code"));
                }
                return login(u);
            }
            case "user/getUserDetails":
                return view(user(num(p, "uid")), false);
            case "user/updateAccout": {
                JsonObject u = user(p.has("id") ? num(p, "id") : num(p, "uid"));
                for (String key : new String[]{"name", "sex", "birthday", "job", "hometown", "addr", "recommend"}) {
                    if (p.has(key)) u.add(key, p.get(key));
                }
                return null;
            }
            case "user/updateUserPhoto":
                user(num(p, "uid")).addProperty("photo", need(p, "upload"));
                return null;
            case "user/delUser": {
                int uid = num(p, "uid");
                String phone = str(user(uid), "phone");
                if (p.has("phone") && !phone.equals(str(p, "phone"))) throw new Refused("手机号不匹配");
                users.remove(uid);
                follows.removeIf(f -> f.startsWith(uid + " ") || f.endsWith(" " + uid));
                works.keySet().removeIf(k -> k.startsWith(uid + " "));
                workTimes.removeIf(w -> num(w, "userId") == uid);
                kinsfolk.removeIf(k -> num(k, "userId") == uid || num(k, "toUserId") == uid);
                return null;
            }
            case "user/updatePhoneOrPwd": {
                JsonObject u = user(num(p, "uid"));
                String phone = need(p, "phone");
                JsonObject owner = userByPhone(phone);
                if (owner != null && owner != u) throw new Refused("该手机号已注册");
                checkCode(phone, str(p, "code"));
                u.addProperty("phone", phone);
                String pwd = str(p, "pwd");
                if (pwd != null && !pwd.isEmpty()) u.addProperty("pwd", pwd);
                return null;
            }
            case "focus/user": {
                int uid = num(p, "uid"), focus = num(p, "focusUserId");
                if (uid == focus) throw new Refused("不能自己关注自己");
                user(uid);
                user(focus);
                if (!follows.remove(uid + " " + focus)) follows.add(uid + " " + focus);
                return null;
            }
            case "focus/isFocus":
                return follows.contains(num(p, "uid") + " " + num(p, "focusUserId")) ? "1" : "0";
            case "coup/inform":
                user(num(p, "uid"));
                need(p, "informContent");
                System.out.println("举报: " + p);
                return null;
            case "getVipPrice":
                return data.get("vipPrices");
            case "gowechatpay":
                return pay(num(p, "type"), user(num(p, "uid")));
            case "app/version":
                return data.get("version");
            case "app/appConfig": {
                JsonArray out = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("appConfig")) {
                    if (num(e.getAsJsonObject(), "type") == num(p, "type")) out.add(e);
                }
                return out;
            }
            case "getTime":
                return LocalDate.now().toString();
            case "work/saveWorkInfo": {
                int uid = arg != null ? Integer.parseInt(arg) : num(p, "uid");
                user(uid);
                for (JsonElement e : list(p, "workInfos")) works.put(uid + " " + str(e.getAsJsonObject(), "onlyIdKey"), e.getAsJsonObject());
                return null;
            }
            case "work/delWorkInfo":
                for (JsonElement e : list(p, "onlyIdKeys")) works.keySet().removeIf(k -> k.endsWith(" " + e.getAsString()));
                return null;
            case "work/getWorkInfo": {
                JsonArray out = new JsonArray();
                works.forEach((k, w) -> {
                    if (k.startsWith(num(p, "uid") + " ")) out.add(w);
                });
                return out;
            }
            case "work/getWorkTime": {
                JsonArray out = new JsonArray();
                for (JsonObject w : workTimes) if (num(w, "userId") == num(p, "uid")) out.add(w);
                return out;
            }
            case "work/saveWorkTime":
                for (JsonElement e : list(p, "workTimes")) {
                    JsonObject w = e.getAsJsonObject();
                    user(num(w, "userId"));
                    workTimes.removeIf(old -> num(old, "userId") == num(w, "userId") && Objects.equals(str(old, "createTime"), str(w, "createTime")));
                    if (num(w, "id") == 0) w.addProperty("id", nextId++);
                    workTimes.add(w);
                }
                return null;
            case "kinsfolk/getUserKinsfolkList": {
                String phone = need(p, "phone");
                int type = num(p, "type");
                JsonArray out = new JsonArray();
                for (JsonObject k : kinsfolk) {
                    JsonObject shown = kin(k);
                    boolean mine = phone.equals(str(shown, "phone")) || phone.equals(str(shown, "toPhone"));
                    if (mine && (type < 1 || type > 3 || type == num(k, "type"))) out.add(shown);
                }
                return out;
            }
            case "kinsfolk/addKinsfolk": {
                JsonObject from = user(num(p, "userId"));
                String phone = need(p, "phone"), toPhone = need(p, "toPhone");
                if (phone.equals(toPhone)) throw new Refused("不能添加自己");
                JsonObject to = userByPhone(toPhone);
                if (to == null) throw new Refused("该手机号未注册");
                JsonObject k = findKin(phone, toPhone);
                if (k != null && num(k, "type") != 3) throw new Refused("已经添加过该亲友");
                if (k == null) {
                    k = new JsonObject();
                    k.addProperty("id", nextId++);
                    k.add("userId", from.get("id"));
                    k.add("toUserId", to.get("id"));
                    k.addProperty("phone", phone);
                    k.addProperty("toPhone", toPhone);
                    kinsfolk.add(k);
                }
                k.addProperty("type", 1);
                return kin(k);
            }
            case "kinsfolk/authorKinsfolk": {
                int type = num(p, "type");
                if (type != 2 && type != 3) throw new Refused("参数错误: type");
                JsonObject k = findKin(need(p, "phone"), need(p, "toPhone"));
                if (k == null) throw new Refused("没有该亲友请求");
                k.addProperty("type", type);
                return kin(k);
            }
            case "workVideo/getVideoList":
                return page(data.getAsJsonArray("videos"), num(p, "offset"), p.has("limit") ? num(p, "limit") : 10);
            case "workVideo/getVideDetails": {
                int id = arg != null ? Integer.parseInt(arg) : num(p, "id");
                for (JsonElement e : data.getAsJsonArray("videos")) {
                    if (num(e.getAsJsonObject(), "id") == id) return e;
                }
                throw new Refused("视频不存在");
            }
            case "course/getList": {
                String type = str(p, "type");
                JsonArray all = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("courses")) {
                    if (type == null || type.isEmpty() || type.equals(str(e.getAsJsonObject(), "type"))) all.add(e);
                }
                return page(all, num(p, "offset"), num(p, "limit"));
            }
            default:
                throw new Refused(404, "未知接口: " + action);
        }
    }

    private JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Refused("用户不存在");
        return u;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone.equals(str(u, "phone"))) return u;
        }
        return null;
    }

    /** A sent code is good for one use. */
    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) throw new Refused("验证码错误");
        codes.remove(phone);
    }

    private JsonObject login(JsonObject u) {
        u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return view(u, true);
    }

    /** The User as answered: no pwd, counts of fans and follows, the token only to its owner. */
    private JsonObject view(JsonObject u, boolean withToken) {
        JsonObject v = u.deepCopy();
        v.remove("pwd");
        if (!withToken) v.remove("token");
        int id = num(u, "id");
        v.addProperty("fensNum", follows.stream().filter(f -> f.endsWith(" " + id)).count());
        v.addProperty("focusNum", follows.stream().filter(f -> f.startsWith(id + " ")).count());
        return v;
    }

    private JsonObject findKin(String phone, String toPhone) {
        for (JsonObject k : kinsfolk) {
            JsonObject shown = kin(k);
            if (phone.equals(str(shown, "phone")) && toPhone.equals(str(shown, "toPhone"))) return k;
        }
        return null;
    }

    /** A relation with both sides' current phones, names and photos. */
    private JsonObject kin(JsonObject k) {
        JsonObject out = k.deepCopy();
        JsonObject from = users.get(num(k, "userId")), to = users.get(num(k, "toUserId"));
        if (from != null) {
            out.add("phone", from.get("phone"));
            out.add("userName", from.get("name"));
            out.add("userPhoto", from.get("photo"));
        }
        if (to != null) {
            out.add("toPhone", to.get("phone"));
            out.add("toUserName", to.get("name"));
            out.add("toUserPhoto", to.get("photo"));
        }
        return out;
    }

    /** A signed WeChat order for the plan's price; nothing here ever completes the payment. */
    private JsonObject pay(int type, JsonObject user) throws Exception {
        double price = 0;
        for (JsonElement e : data.getAsJsonArray("vipPrices")) {
            if (num(e.getAsJsonObject(), "vipType") == type) price = e.getAsJsonObject().get("vipPrice").getAsDouble();
        }
        if (price <= 0) throw new Refused("没有该会员类型");
        JsonObject wx = data.getAsJsonObject("wxPay");
        Map<String, String> order = new TreeMap<>();
        order.put("appid", str(wx, "appid"));
        order.put("partnerid", str(wx, "partnerid"));
        // A real prepayid comes from WeChat Pay's unified-order call. This one is made from the
        // clock and the order count, so WeChat does not know it.
        order.put("prepayid", "wx" + System.currentTimeMillis() + orders.size());
        order.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("package", "Sign=WXPay");
        StringBuilder signed = new StringBuilder();
        order.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
        signed.append("key=").append(str(wx, "key"));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        order.forEach((k, v) -> answer.addProperty(k.equals("package") ? "wxpackage" : k, v));
        answer.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
        JsonObject record = answer.deepCopy();
        record.add("uid", user.get("id"));
        record.addProperty("type", type);
        record.addProperty("price", price);
        orders.add(record);
        System.out.println("订单: " + record);
        return answer;
    }
}
