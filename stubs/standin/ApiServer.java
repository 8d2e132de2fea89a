/*
 * Stand-in for the app's server: HTTPS on port 8444 of the loopback address that the JVM's hosts
 * file gives the app's host names (-Djdk.net.hosts.file), routed by the last part of the path
 * (the host is ignored), answering {status, describe, content}. It keeps everything in memory:
 * users, tokens, random and SMS codes, reset permits, third-party bindings, uploaded images,
 * leave-messages, wills and memos; the catalogue (seed users, start-view images, cases) comes
 * from stubs/standin/catalogue.json.
 * SMS codes are never answered: they go to the console and to lastSmsCode(phone).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@SuppressWarnings("unchecked")
public class ApiServer implements HttpHandler {
    private static final String IMG_URL = "https://api.service.example:8444/api/user-img.htm?name=";
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).disableHtmlEscaping().create();
    private static final Random RND = new SecureRandom();

    private final Map<String, Object> catalogue;
    private final Map<String, Map<String, Object>> users = new HashMap<String, Map<String, Object>>(); // by userName (the phone)
    private final Map<String, String> tokens = new HashMap<String, String>(); // tokenKey -> userName
    private final Map<String, String> randomCodes = new HashMap<String, String>(); // phone -> nonce
    private final Map<String, String> smsCodes = new HashMap<String, String>(); // phone -> unused code
    private final Set<String> resetPermits = new HashSet<String>(); // userNames whose code was checked
    private final Map<String, String> bindings = new HashMap<String, String>(); // "share_media:uid" -> userName
    private final Map<String, byte[]> files = new HashMap<String, byte[]>(); // uploaded images by name
    private byte[] placeholder;
    private final Map<String, List<Map<String, Object>>> kept = new HashMap<String, List<Map<String, Object>>>(); // "kind userName" -> items
    private final Map<String, Map<String, Object>> wills = new HashMap<String, Map<String, Object>>(); // by userName
    private int lastId;

    /**
     * Starts the server once per JVM. Robolectric loads this class again in each sandbox, so the
     * guard is a system property; the server and its state stay in the loader that started it.
     */
    public static synchronized void start() {
        if (System.getProperty("standin.server") != null) return;
        try {
            char[] pw = System.getProperty("javax.net.ssl.trustStorePassword", "standin").toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            InetAddress address = InetAddress.getByName("api.service.example");
            HttpsServer server = HttpsServer.create(new InetSocketAddress(address, 8444), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", new ApiServer(System.getProperty("standin.catalogue", "stubs/standin/catalogue.json")));
            server.start();
            System.setProperty("standin.server", "https://" + address.getHostAddress() + ":8444");
            System.out.println("standin: API server on " + System.getProperty("standin.server"));
        } catch (Exception e) {
            throw new IllegalStateException("standin: the API server did not start", e);
        }
    }

    /** The last SMS code made for the phone, or null: for tests (works from any sandbox). */
    public static String lastSmsCode(String phone) {
        return System.getProperty("standin.sms." + phone);
    }

    public static void main(String[] args) {
        start();
    }

    private ApiServer(String catalogueFile) throws IOException {
        catalogue = GSON.fromJson(new String(Files.readAllBytes(Paths.get(catalogueFile)), StandardCharsets.UTF_8), Map.class);
        for (Object seed : (List<Object>) catalogue.get("users")) addUser((Map<String, Object>) seed);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), name = path.substring(path.lastIndexOf('/') + 1);
        try {
            Map<String, Object> q = new HashMap<String, Object>();
            form(ex.getRequestURI().getRawQuery(), q);
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type"), body = new String(raw, StandardCharsets.UTF_8).trim();
            if (type != null && type.startsWith("multipart/form-data")) multipart(raw, type.substring(type.indexOf("boundary=") + 9), q);
            else if (body.startsWith("{")) q.putAll(GSON.fromJson(body, Map.class)); else form(body, q);
            if (name.equals("user-img.htm")) {
                byte[] img = files.get(s(q, "name"));
                send(ex, "image/png", img != null ? img : placeholder());
                return;
            }
            Object content = route(name, q);
            reply(ex, 0, "操作成功", content);
        } catch (Fail f) {
            reply(ex, f.status, f.getMessage(), null);
        } catch (JsonParseException e) {
            reply(ex, 3, "参数错误", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 2, "服务器异常", null);
        }
    }

    private Object route(String name, Map<String, Object> q) {
        switch (name) {
            case "query-app-start-view.json": return startView();
            case "app-login-service.json": return session(checkPassword(s(q, "userName"), s(q, "password")));
            case "query-user-info.json": return pick(me(q, "userName"), "userName", "realName", "picture", "address", "adept",
                    "checkStatus", "lawyerGrade", "fansNum", "storeNum", "attentionNum", "lyunMoney");
            case "query-user-balance.json": {
                Map<String, Object> u = me(q, "userName"), r = pick(u, "userBalance");
                r.put("isPayPwdFlag", u.get("payPwd") == null ? "1" : "0");
                return r;
            }
            case "app-query-randomCode.json": {
                String random = Integer.toString(100000 + RND.nextInt(900000));
                randomCodes.put(phone(q), random);
                return random;
            }
            case "app-validate-service.json": return sendSmsCode(q);
            case "app-reset-check.json": {
                String n = s(q, "userName");
                if (!users.containsKey(n)) throw new Fail(6, "用户名不存在");
                useSmsCode(n, s(q, "validateNo"));
                resetPermits.add(n);
                return null;
            }
            case "app-reset-password.json": return resetPassword(s(q, "userName"), s(q, "password"));
            case "app-register-service.json": return register(q);
            case "add-nickname.json": {
                Map<String, Object> u = me(q, null);
                if (empty(s(q, "nickName"))) throw new Fail(3, "昵称不能为空");
                u.put("realName", s(q, "nickName"));
                return null;
            }
            case "other-login.json": {
                String n = bindings.get(thirdParty(q));
                if (n == null) throw new Fail(6, "该第三方账号尚未绑定");
                return session(users.get(n));
            }
            case "other-binding.json": {
                String key = thirdParty(q);
                Map<String, Object> u = checkPassword(s(q, "userName"), s(q, "password"));
                bindings.put(key, s(u, "userName"));
                return session(u);
            }
            case "other-register.json": {
                String key = thirdParty(q);
                Object r = register(q);
                bindings.put(key, s(q, "userName"));
                return r;
            }
            case "update-img.json": me(q, "userName").put("picture", store(q)); return null;
            case "upload-file.json": me(q, null); return Collections.singletonMap("path", store(q));
            case "query-message-count.json": {
                String n = user(q);
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("ordinaryCount", kept("message", n).size());
                r.put("audioCount", kept("audio", n).size());
                r.put("videoCount", kept("video", n).size());
                r.put("networkwillCount", wills.containsKey(n) ? 1 : 0);
                return r;
            }
            case "query-message-list.json": return page(kept("message", user(q)), q);
            case "query-message-detail.json": return item("message", q, "id");
            case "add-message.json": return keep("message", q, "messageDate", "messageTitle", "messageContent");
            case "update-message.json": item("message", q, "id").putAll(filled(q, "messageTitle", "messageContent")); return null;
            case "query-audio-message-list.json": return q.containsKey("id") ? item("audio", q, "id") : page(kept("audio", user(q)), q);
            case "query-video-message-list.json": return q.containsKey("id") ? item("video", q, "id") : page(kept("video", user(q)), q);
            case "add-audio-message.json": return keepMedia("audio", q);
            case "add-vedio-message.json": return keepMedia("video", q);
            case "query-networkwill-detail.json": {
                Map<String, Object> w = wills.get(user(q));
                if (w == null) throw new Fail(1, "还没有网络遗嘱");
                return w;
            }
            case "del-networkwill-detail.json":
                if (wills.remove(user(q)) == null) throw new Fail(1, "还没有网络遗嘱");
                return null;
            case "add-networkwill.json": return addWill(q);
            case "query-memo-list.json": {
                List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> m : kept("memo", user(q))) {
                    if (empty(s(q, "title")) || s(m, "title").contains(s(q, "title"))) found.add(m);
                }
                return page(found, q);
            }
            case "query-memo-detail.json": return item("memo", q, "memoId");
            case "write-memo.json": return keep("memo", q, "createDate", "title", "content");
            case "update-memo.json": item("memo", q, "memoId").putAll(filled(q, "title", "content")); return null;
            case "delete-memo.json": kept("memo", user(q)).remove(item("memo", q, "memoId")); return null;
            case "query-userCase-list.json": {
                Map<String, Map<String, Object>> projects = new LinkedHashMap<String, Map<String, Object>>();
                for (Map<String, Object> c : cases(user(q))) {
                    if ((empty(s(q, "searchTitle")) || s(c, "title").contains(s(q, "searchTitle"))) && !projects.containsKey(s(c, "title"))) {
                        projects.put(s(c, "title"), pick(c, "title", "status", "createDate"));
                    }
                }
                return page(new ArrayList<Map<String, Object>>(projects.values()), q);
            }
            case "query-case-list.json": {
                List<Map<String, Object>> entries = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> c : cases(user(q))) if (s(c, "title").equals(s(q, "title"))) entries.add(c);
                Map<String, Object> r = new LinkedHashMap<String, Object>();
                r.put("data", entries);
                r.put("totalPages", 1);
                return r;
            }
            case "query-case-detail.json":
                for (Map<String, Object> c : cases(user(q))) if (s(c, "id").equals(s(q, "id"))) return c;
                throw new Fail(1, "记录不存在");
            default:
                System.out.println("standin: no route for " + name);
                throw new Fail(1, "未知接口 " + name);
        }
    }

    private Object startView() {
        Map<String, Object> view = (Map<String, Object>) catalogue.get("startView"), r = new LinkedHashMap<String, Object>();
        List<String> imgs = new ArrayList<String>();
        for (Object img : (List<Object>) view.get("images")) imgs.add(IMG_URL + img);
        r.put("version", view.get("version"));
        r.put("imgs", imgs);
        return r;
    }

    private Map<String, Object> addUser(Map<String, Object> seed) {
        Map<String, Object> u = new LinkedHashMap<String, Object>((Map<String, Object>) catalogue.get("userDefaults"));
        u.putAll(seed);
        users.put(s(u, "userName"), u);
        return u;
    }

    /** The token's user; 4 for a missing or unknown token, 20 when q[nameKey] names someone else. */
    private Map<String, Object> me(Map<String, Object> q, String nameKey) {
        Map<String, Object> u = users.get(tokens.get(s(q, "tokenKey")));
        if (u == null) throw new Fail(4, "登录已失效，请重新登录");
        String n = nameKey == null ? null : s(q, nameKey);
        if (!empty(n) && !n.equals(u.get("userName"))) throw new Fail(20, "非正确访问方式");
        return u;
    }

    private Map<String, Object> checkPassword(String userName, String password) {
        if (empty(userName) || empty(password)) throw new Fail(10, "用户名和密码不能为空");
        Map<String, Object> u = users.get(userName);
        if (u == null) throw new Fail(6, "用户名不存在");
        if (!password.equals(u.get("password"))) throw new Fail(5, "密码错误");
        if ("1".equals(s(u, "userType"))) throw new Fail(19, "请从律师端登录");
        return u;
    }

    /** A new token for the user, answered as LoginResponse / RegisterResponse. */
    private Map<String, Object> session(Map<String, Object> u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "userName"));
        Map<String, Object> r = pick(u, "userName", "picture", "fansNum", "storeNum", "attentionNum");
        r.put("tokenKey", token);
        r.put("hxUserId", u.get("userName"));
        return r;
    }

    private Object register(Map<String, Object> q) {
        String n = s(q, "userName"), password = s(q, "password");
        if (empty(n) || empty(password)) throw new Fail(10, "用户名和密码不能为空");
        if (users.containsKey(n)) throw new Fail(7, "用户名已存在");
        useSmsCode(n, s(q, "validateNo"));
        Map<String, Object> seed = new HashMap<String, Object>();
        seed.put("userName", n);
        seed.put("password", password);
        return session(addUser(seed));
    }

    /** opType "1" registers (the phone must be new), "2" resets a password (the phone must be a user). */
    private Object sendSmsCode(Map<String, Object> q) {
        String phone = phone(q), opType = s(q, "opType"), random = s(q, "randomCode");
        if (random != null && !random.equals(randomCodes.remove(phone))) throw new Fail(3, "随机码错误");
        if ("2".equals(opType) && !users.containsKey(phone)) throw new Fail(6, "用户名不存在");
        if ("1".equals(opType) && users.containsKey(phone)) throw new Fail(7, "该手机号已注册");
        String code = String.format("%06d", RND.nextInt(1000000));
        smsCodes.put(phone, code);
        System.setProperty("standin.sms." + phone, code);
        System.out.println("standin: SMS code for " + phone + " (opType " + opType + "): " + code);
        return null;
    }

    private void useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw new Fail(9, "验证码错误");
        smsCodes.remove(phone);
    }

    private Object resetPassword(String userName, String password) {
        Map<String, Object> u = users.get(userName);
        if (u == null) throw new Fail(6, "用户名不存在");
        if (!resetPermits.contains(userName)) throw new Fail(9, "请先验证手机验证码");
        if (empty(password)) throw new Fail(10, "用户名和密码不能为空");
        if (password.equals(u.get("password"))) throw new Fail(8, "新密码和旧密码相同");
        u.put("password", password);
        resetPermits.remove(userName);
        tokens.values().removeAll(Collections.singleton(userName));
        return null;
    }

    /** The logged-in user's name (leave-messages, the will, memos, cases). */
    private String user(Map<String, Object> q) {
        return s(me(q, "userName"), "userName");
    }

    /** What the user keeps of a kind (message, audio, video, memo), newest first. */
    private List<Map<String, Object>> kept(String kind, String userName) {
        List<Map<String, Object>> items = kept.get(kind + " " + userName);
        if (items == null) kept.put(kind + " " + userName, items = new ArrayList<Map<String, Object>>());
        return items;
    }

    private Map<String, Object> item(String kind, Map<String, Object> q, String idKey) {
        for (Map<String, Object> m : kept(kind, user(q))) if (s(m, "id").equals(s(q, idKey))) return m;
        throw new Fail(1, "记录不存在");
    }

    /** Keeps the given fields, which must be filled, as a new item dated now. */
    private Map<String, Object> keep(String kind, Map<String, Object> q, String dateKey, String... keys) {
        Map<String, Object> m = filled(q, keys), u = me(q, "userName");
        m.put("id", ++lastId);
        m.put(dateKey, date());
        m.put("userName", u.get("userName"));
        m.put("realName", u.get("realName"));
        kept(kind, s(u, "userName")).add(0, m);
        return null;
    }

    private static Map<String, Object> filled(Map<String, Object> q, String... keys) {
        for (String k : keys) if (empty(s(q, k))) throw new Fail(3, "请填写完整");
        return pick(q, keys);
    }

    /** An audio or video message: the uploaded file is played from user-img.htm. */
    private Object keepMedia(String kind, Map<String, Object> q) {
        String file = store(q);
        keep(kind, q, "messageDate", "messageTitle");
        Map<String, Object> m = kept(kind, user(q)).get(0);
        m.putAll(pick(q, "receiver", "description"));
        m.put("messageContent", q.get("description"));
        m.put("h5", IMG_URL + file);
        return null;
    }

    /** Makes or replaces the user's will; the beneficiaries' shares add up to at most 100. */
    private Object addWill(Map<String, Object> q) {
        String n = user(q);
        List<Map<String, Object>> beneficiarys = (List<Map<String, Object>>) q.get("beneficiarys");
        if (beneficiarys == null || beneficiarys.isEmpty()) throw new Fail(3, "请填写受益人");
        int sum = 0;
        for (Map<String, Object> b : beneficiarys) sum += Integer.parseInt(s(b, "percent"));
        if (sum > 100) throw new Fail(3, "受益比例合计不能超过100%");
        Map<String, Object> w = pick(q, "realName", "beneficiarys", "contacts", "files", "sign");
        for (String list : new String[] {"contacts", "files"}) if (w.get(list) == null) w.put(list, new ArrayList<Object>());
        w.put("id", ++lastId);
        w.put("userName", n);
        w.put("messageDate", date());
        wills.put(n, w);
        return null;
    }

    private List<Map<String, Object>> cases(String userName) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Object c : (List<Object>) catalogue.get("cases")) if (userName.equals(((Map<String, Object>) c).get("userName"))) found.add((Map<String, Object>) c);
        return found;
    }

    /** One page (currentPage counts from 0; pageSize 0 means 20) as {data, totalPages, totalCount}. */
    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, Object> q) {
        int size = empty(s(q, "pageSize")) || s(q, "pageSize").equals("0") ? 20 : Integer.parseInt(s(q, "pageSize"));
        int from = (int) Math.min(all.size(), (long) size * Integer.parseInt(empty(s(q, "currentPage")) ? "0" : s(q, "currentPage")));
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("data", new ArrayList<Map<String, Object>>(all.subList(from, (int) Math.min(all.size(), (long) from + size))));
        r.put("totalPages", (all.size() + size - 1) / size);
        r.put("totalCount", all.size());
        return r;
    }

    private static Map<String, Object> date() {
        return Collections.<String, Object>singletonMap("time", System.currentTimeMillis());
    }

    private static String phone(Map<String, Object> q) {
        String phone = s(q, "mobileNum");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(3, "手机号码格式不正确");
        return phone;
    }

    private static String thirdParty(Map<String, Object> q) {
        if (empty(s(q, "uid"))) throw new Fail(16, "openid 不能为空");
        return s(q, "share_media") + ":" + s(q, "uid");
    }

    private static Map<String, Object> pick(Map<String, Object> from, String... keys) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        for (String k : keys) r.put(k, from.get(k));
        return r;
    }

    /** A field as text: JSON numbers keep the digits they were sent with. */
    private static String s(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : v.toString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static void form(String text, Map<String, Object> q) throws IOException {
        if (empty(text)) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts go into q as strings, file parts (any name) as bytes. */
    private static void multipart(byte[] raw, String boundary, Map<String, Object> q) {
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !m.find()) continue;
            byte[] data = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            q.put(m.group(1), part.substring(0, end).contains("filename=") ? data : new String(data, StandardCharsets.UTF_8));
        }
    }

    /** Keeps the request's file under a new name, which user-img.htm?name= then serves; answers the name. */
    private String store(Map<String, Object> q) {
        for (Object v : q.values()) {
            if (v instanceof byte[]) {
                String name = "upload-" + UUID.randomUUID().toString().replace("-", "");
                files.put(name, (byte[]) v);
                return name;
            }
        }
        throw new Fail(3, "没有上传文件");
    }

    /** A grey disc on a light ground, for any image name nothing was uploaded under. */
    private byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    img.setRGB(x, y, (x - 120) * (x - 120) + (y - 120) * (y - 120) < 6400 ? 0x9E9E9E : 0xE0E0E0);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private static void reply(HttpExchange ex, int status, String describe, Object content) throws IOException {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("status", status);
        r.put("describe", describe);
        r.put("content", content);
        send(ex, "application/json;charset=UTF-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String describe) {
            super(describe);
            this.status = status;
        }
    }
}
