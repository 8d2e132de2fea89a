/*
 * Stand-in for the app's server: HTTPS on port 8444 of the loopback address that the JVM's hosts
 * file gives the app's host names (-Djdk.net.hosts.file), routed by the last part of the path
 * (the host is ignored), answering {status, describe, content}. It keeps everything in memory:
 * users, tokens, random and SMS codes, reset permits, third-party bindings and uploaded images,
 * and in each user's map the wallet (userBalance, payPwd, trades, bankCards, yunCards); the
 * catalogue (seed users, start-view images, bank names, YUN cards to activate) comes from
 * stubs/standin/catalogue.json. SMS codes are never answered: they go to the console and to
 * lastSmsCode(phone). A charge order only credits the wallet when the payment notification
 * (app-allinpay-NotifyUrl.htm, trade_status TRADE_SUCCESS) comes for it, as a billing service
 * sends it; the app never sends it.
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
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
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
    private final Set<String> payPermits = new HashSet<String>(); // the same, for the pay password
    private final Map<String, Object[]> orders = new HashMap<String, Object[]>(); // unpaid charge orders: userName, amount, way
    private int lastId = 1000; // ids of cards, trades and orders
    private final Map<String, String> bindings = new HashMap<String, String>(); // "share_media:uid" -> userName
    private final Map<String, byte[]> files = new HashMap<String, byte[]>(); // uploaded images by name
    private byte[] placeholder;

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
            ApiServer api = new ApiServer(System.getProperty("standin.catalogue", "stubs/standin/catalogue.json"));
            server.createContext("/", api);
            server.start();
            BaiduLbs.start(api.users);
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
            case "app-reset-check.json":
            case "app-paypad-check.json": {
                String n = s(q, "userName");
                if (!users.containsKey(n)) throw new Fail(6, "用户名不存在");
                useSmsCode(n, s(q, "validateNo"));
                (name.startsWith("app-pay") ? payPermits : resetPermits).add(n);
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
            case "app-reset-paypwd.json": {
                Map<String, Object> u = me(q, null);
                String p = s(q, "payPwd");
                if (!payPermits.contains(u.get("userName"))) throw new Fail(9, "请先验证手机验证码");
                if (p == null || !p.matches("\\d{6}")) throw new Fail(3, "支付密码为6位数字");
                payPermits.remove(u.get("userName"));
                u.put("payPwd", p);
                u.put("payPwdErrors", 0);
                return null;
            }
            case "query-user-wallet.json": return wallet(me(q, "userName"), q);
            case "query-user-Defaultbankcard.json": {
                List<Map<String, Object>> cards = list(me(q, "userName"), "bankCards");
                if (cards.isEmpty()) throw new Fail(1, "暂无默认银行卡");
                Map<String, Object> r = pick(cards.get(0), "id", "cardId", "cardType", "bankCardImg");
                r.put("bankname", cards.get(0).get("bankName"));
                return r;
            }
            case "query-user-bankcardList.json": return page(list(me(q, null), "bankCards"), q);
            case "add-bankCard.json": {
                Map<String, Object> u = me(q, null);
                String no = cardNo(q);
                List<Map<String, Object>> cards = list(u, "bankCards");
                for (Map<String, Object> c : cards) if (no.equals(c.get("cardId"))) throw new Fail(12, "该银行卡已添加");
                Map<String, Object> c = new LinkedHashMap<String, Object>();
                c.put("id", ++lastId);
                c.put("cardId", no);
                String bank = (String) ((Map<String, Object>) catalogue.get("banks")).get(no.substring(0, 4));
                c.put("bankName", bank == null ? "银行卡" : bank);
                c.put("cardType", "储蓄卡");
                c.put("bankCardImg", "bank-card.png");
                c.put("bankCardOwnership", u.get("realName"));
                c.put("isDefault", cards.isEmpty() ? 1 : 0);
                c.put("isDetele", 0);
                c.put("userName", u.get("userName"));
                cards.add(c);
                return null;
            }
            case "change-bankDetOrDel.json": {
                // The default card is always the first; deleting it makes the next one the default.
                List<Map<String, Object>> cards = list(me(q, null), "bankCards");
                Map<String, Object> card = null;
                for (Map<String, Object> c : cards) if (String.valueOf(c.get("id")).equals(s(q, "id"))) card = c;
                String op = s(q, "operation");
                if (card == null || !"default".equals(op) && !"delete".equals(op)) throw new Fail(3, "参数错误");
                cards.remove(card);
                if (op.equals("default")) cards.add(0, card);
                for (int i = 0; i < cards.size(); i++) cards.get(i).put("isDefault", i == 0 ? 1 : 0);
                return null;
            }
            case "add-payMoney.json": {
                // No cardId: Alipay; with one: the bank card pays.
                Map<String, Object> u = me(q, null), r = new LinkedHashMap<String, Object>();
                boolean alipay = empty(s(q, "cardId"));
                if (!alipay) cardNo(q);
                BigDecimal amount = charge(s(q, "tradeNum"));
                String id = order(u, amount, alipay ? "支付宝充值" : "银行卡充值");
                r.put("signStr", "out_trade_no=\"" + id + "\"&total_fee=\"" + amount + "\"&subject=\"钱包充值\"&sign=\"standin\"");
                r.put("orderId", id);
                r.put("sourceId", 0);
                return r;
            }
            case "wx-payMoney.json": {
                Map<String, Object> u = me(q, null), r = new LinkedHashMap<String, Object>();
                String fen = s(q, "tradeNum");
                r.put("partnerid", "standin");
                r.put("prepayid", order(u, charge(fen != null && fen.matches("\\d+") ? new BigDecimal(fen).movePointLeft(2).toPlainString() : null), "微信充值"));
                r.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                r.put("timestamp", Long.toString(System.currentTimeMillis() / 1000));
                r.put("sign", "standin");
                return r;
            }
            case "app-allinpay-NotifyUrl.htm": {
                String id = s(q, "out_trade_no");
                if (!orders.containsKey(id)) throw new Fail(3, "订单不存在");
                if ("TRADE_SUCCESS".equals(s(q, "trade_status"))) {
                    Object[] o = orders.remove(id);
                    trade(users.get(o[0]), 0, (BigDecimal) o[1], (String) o[2], null);
                }
                return null;
            }
            case "app-withdrawMoney.json": {
                Map<String, Object> u = me(q, null);
                BigDecimal amount = amount(s(q, "withdrawMoney"));
                String no = cardNo(q);
                pay(u, s(q, "payPwd"), amount);
                trade(u, 2, amount, "提现到尾号" + no.substring(no.length() - 4) + "的银行卡", null);
                return null;
            }
            case "app-transferMoney.json": {
                Map<String, Object> u = me(q, "sourceUserName"), to = users.get(s(q, "targetUserName"));
                if (to == null || to == u) throw new Fail(6, "收款用户不存在");
                BigDecimal amount = amount(s(q, "transferMoney"));
                pay(u, s(q, "payPwd"), amount);
                trade(u, 1, amount, s(q, "tradeRemark"), to);
                trade(to, 3, amount, s(q, "tradeRemark"), u);
                return null;
            }
            case "activeYunKa.json": {
                Map<String, Object> u = me(q, null), card = yunCard(s(q, "cardNo"));
                if (card == null || !card.get("activateNo").equals(s(q, "activateNo"))) throw new Fail(3, "卡号或激活码错误");
                if (card.get("holder") != null) throw new Fail(12, "该YUN卡已被激活");
                card.put("holder", u.get("userName"));
                Map<String, Object> y = pick(card, "cardName", "cardNo", "faceValue", "appCoverImg");
                y.put("id", Integer.toString(++lastId));
                y.put("activateStatus", 1);
                y.put("validDate", System.currentTimeMillis() + ((Number) card.get("validDays")).longValue() * 86400000L);
                list(u, "yunCards").add(0, y);
                return null;
            }
            case "query-user-yunkaList.json": return page(list(me(q, null), "yunCards"), q);
            case "query-user-yunkaInfo.json": {
                for (Map<String, Object> y : list(me(q, null), "yunCards")) {
                    if (y.get("id").equals(s(q, "cardId"))) return pick(yunCard(s(y, "cardNo")), "appFullCoverImg", "cardName", "cardNo", "description");
                }
                throw new Fail(3, "YUN卡不存在");
            }
            case "query-recLawyer-list.json": {
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : people(1)) if ("1".equals(s(u, "rec"))) r.add(view(u, "userName", "realName", "picture", "strongField=adept", "empAge", "lawyerType"));
                return page(r, q).get("data");
            }
            case "query-serOftenLawyer-list.json": {
                List<Map<String, Object>> hot = people(1);
                Collections.sort(hot, new java.util.Comparator<Map<String, Object>>() {
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return i(b, "views") - i(a, "views");
                    }
                });
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : hot) r.add(view(u, "id", "userName", "realName", "userRole", "adept", "picture"));
                return page(r, q).get("data");
            }
            case "query-lawyersInfo-list.json": {
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : found(1, keyword(q, "qCondition"))) r.add(view(u, "userName", "realName", "adept", "lawyerPicture=picture"));
                return page(r, q);
            }
            case "query-myFriendsInfo-list.json": {
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : found(-1, keyword(q, "qCondition"))) r.add(view(u, "userName", "realName", "userRole", "picture"));
                return page(r, q);
            }
            case "app-common-query.json": {
                List<Object> r = new ArrayList<Object>();
                if ("3".equals(s(q, "type"))) for (Map<String, Object> u : found(3, keyword(q, "keyword"))) r.add(view(u, "id", "phone=userName", "realName", "adept", "picture"));
                return page(r, q);
            }
            case "query-lawyer-list.json": {
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : people(1)) {
                    if (near(u, "provinces", q) && near(u, "town", q) && near(u, "region", q) && anyOf(s(u, "adept"), s(q, "adept"))
                            && (i(q, "lawyerGrade") == 0 || i(q, "lawyerGrade") == i(u, "lawyerGrade")))
                        r.add(view(u, "id", "userName", "realName", "adept", "price", "lawyerPicture=picture", "provinces", "town", "region", "address", "lawyerGrade", "rank=lawyerGrade"));
                }
                return page(r, q);
            }
            case "query-translateExpert-list.json": {
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : people(3)) {
                    if (near(u, "provinces", q) && near(u, "town", q) && anyOf(s(u, "adept"), s(q, "condition")) && (i(q, "sex") < 0 || s(q, "sex").equals(s(u, "sex"))))
                        r.add(translator(u));
                }
                return page(r, q);
            }
            case "query-translate-detail.json": return translator(translatorById(s(q, "id")));
            case "app-common-query-details.json": {
                Map<String, Object> u = translatorById(s(q, "relevanceId")), r = view(u, "idleFlag", "userRole", "userType", "isTranslateExpert", "checkType");
                r.put("translate", translator(u));
                return r;
            }
            case "query-account-infoByStrong.json": {
                Map<String, Object> u = users.get(s(q, "contactUserName"));
                if (u == null) throw new Fail(6, "用户不存在");
                u.put("views", i(u, "views") + 1);
                return view(u, "userName", "realName", "picture", "address", "checkType", "userType", "isTranslateExpert", "adept", "empAge", "price",
                        "idleFlag", "lawyerGrade", "province=provinces", "town");
            }
            case "app-put-push-lawyer-translate.json": {
                List<Object> r = new ArrayList<Object>();
                for (Map<String, Object> u : people(-1)) if ("1".equals(s(u, "push"))) r.add(view(u, "name=realName", "picture", "personType=userType", "price", "remark=adept", "idleFlag"));
                return r;
            }
            case "update-img.json": me(q, "userName").put("picture", store(q)); return null;
            case "upload-file.json": me(q, null); return Collections.singletonMap("path", store(q));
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

    /** opType "1" registers (the phone must be new); the others ("2" resets the password, "3" sets the pay password) need a user. */
    private Object sendSmsCode(Map<String, Object> q) {
        String phone = phone(q), opType = s(q, "opType"), random = s(q, "randomCode");
        if (random != null && !random.equals(randomCodes.remove(phone))) throw new Fail(3, "随机码错误");
        if (!"1".equals(opType) && !users.containsKey(phone)) throw new Fail(6, "用户名不存在");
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

    /** The wallet's summary and one page of its trades, newest first. */
    private Map<String, Object> wallet(Map<String, Object> u, Map<String, Object> q) {
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        List<Map<String, Object>> trades = list(u, "trades");
        for (Map<String, Object> t : trades) {
            BigDecimal n = new BigDecimal(s(t, "tradeNum"));
            if (!s(t, "tradeDate").startsWith(month)) continue;
            if (n.signum() > 0) in = in.add(n); else out = out.subtract(n);
        }
        Map<String, Object> r = page(trades, q);
        r.put("accountBalance", balance(u));
        r.put("thisMonthInCome", in);
        r.put("thisMonthExPend", out);
        r.put("isPayPwdFlag", u.get("payPwd") == null ? 1 : 0);
        r.put("yunKaCount", list(u, "yunCards").size());
        return r;
    }

    /**
     * Moves money in (type 0 charge, 3 transfer in) or out (1 transfer out, 2 withdraw) of the
     * wallet and writes the trade; other is the user on the other side of a transfer.
     */
    private void trade(Map<String, Object> u, int type, BigDecimal amount, String remark, Map<String, Object> other) {
        boolean in = type == 0 || type == 3;
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("id", ++lastId);
        t.put("tradeType", type);
        t.put("tradeNum", (in ? "+" : "-") + amount);
        t.put("tradeDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        t.put("tradeRemark", remark);
        if (other != null) {
            t.put("targetUserName", other.get("userName"));
            t.put("targetRealrName", other.get("realName"));
            t.put("targetUserImg", other.get("picture"));
        }
        list(u, "trades").add(0, t);
        u.put("userBalance", balance(u).add(in ? amount : amount.negate()).toPlainString());
    }

    /**
     * Checks the pay password and the balance. The third wrong password in a row answers 31 and
     * drops the pay password, which locks paying until the user sets a new one.
     */
    private static void pay(Map<String, Object> u, String payPwd, BigDecimal amount) {
        if (u.get("payPwd") == null) throw new Fail(30, "请先设置支付密码");
        if (!u.get("payPwd").equals(payPwd)) {
            int errors = ((Number) u.getOrDefault("payPwdErrors", 0)).intValue() + 1;
            u.put("payPwdErrors", errors % 3);
            if (errors < 3) throw new Fail(30, "支付密码错误，还可输入" + (3 - errors) + "次");
            u.remove("payPwd");
            throw new Fail(31, "支付密码连续3次输入错误，交易失败，请重新设置支付密码");
        }
        u.put("payPwdErrors", 0);
        if (balance(u).compareTo(amount) < 0) throw new Fail(29, "余额不足");
    }

    private String order(Map<String, Object> u, BigDecimal amount, String way) {
        String id = "CZ" + ++lastId;
        orders.put(id, new Object[] {u.get("userName"), amount, way});
        return id;
    }

    private Map<String, Object> yunCard(String cardNo) {
        for (Object c : (List<Object>) catalogue.get("yunCards")) {
            if (((Map<String, Object>) c).get("cardNo").equals(cardNo)) return (Map<String, Object>) c;
        }
        return null;
    }

    private static BigDecimal balance(Map<String, Object> u) {
        return new BigDecimal(s(u, "userBalance"));
    }

    /** A sum of money in yuan: more than 0, at most 2 decimals. */
    private static BigDecimal amount(String yuan) {
        try {
            BigDecimal a = new BigDecimal(yuan);
            if (a.signum() > 0 && a.scale() <= 2) return a.setScale(2);
        } catch (RuntimeException e) {
            // not a number
        }
        throw new Fail(3, "金额不正确");
    }

    private static BigDecimal charge(String yuan) {
        BigDecimal a = amount(yuan);
        if (a.compareTo(new BigDecimal(100000)) > 0) throw new Fail(3, "单笔充值最多10万元");
        return a;
    }

    private static String cardNo(Map<String, Object> q) {
        String no = s(q, "cardId");
        if (no == null || !no.matches("\\d{16,19}")) throw new Fail(3, "银行卡号不正确");
        return no;
    }

    /** The users of a type (-1: all), in the order of their user names. */
    private List<Map<String, Object>> people(int userType) {
        List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> u : users.values()) if (userType < 0 || userType == i(u, "userType")) r.add(u);
        Collections.sort(r, new java.util.Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return s(a, "userName").compareTo(s(b, "userName"));
            }
        });
        return r;
    }

    /** The users of a type whose user name, name or skills hold the keyword. */
    private List<Map<String, Object>> found(int userType, String keyword) {
        List<Map<String, Object>> r = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> u : people(userType)) if ((s(u, "userName") + s(u, "realName") + s(u, "adept")).contains(keyword)) r.add(u);
        return r;
    }

    private static String keyword(Map<String, Object> q, String key) {
        String k = s(q, key);
        if (k == null || k.trim().isEmpty()) throw new Fail(3, "请输入搜索内容");
        return k.trim();
    }

    private Map<String, Object> translatorById(String id) {
        for (Map<String, Object> u : people(3)) if (s(u, "id").equals(id)) return u;
        throw new Fail(6, "该翻译不存在");
    }

    private static Map<String, Object> translator(Map<String, Object> u) {
        return view(u, "id", "userName", "realName", "adeptLanguage=adept", "expertPicture=picture", "idleFlag", "price", "provinces", "town", "sex", "checkFlag", "empAge");
    }

    /** The fields of a user an answer shows; "a=b" shows field b under the name a, userRole is the role's name. */
    static Map<String, Object> view(Map<String, Object> u, String... keys) {
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        for (String k : keys) {
            String[] ab = k.split("=");
            r.put(ab[0], ab[ab.length - 1].equals("userRole") ? new String[] {"用户", "律师", "用户", "翻译"}[i(u, "userType")] : u.get(ab[ab.length - 1]));
        }
        return r;
    }

    /** A filter on a place: empty takes all, otherwise either name holds the other ("广西" and "广西壮族自治区"). */
    private static boolean near(Map<String, Object> u, String key, Map<String, Object> q) {
        String want = s(q, key), have = u.get(key) == null ? "" : s(u, key);
        return empty(want) || !have.isEmpty() && (have.contains(want) || want.contains(have));
    }

    /** True when no wish is given ("a_b"), or the skills hold one of them. */
    private static boolean anyOf(String skills, String wishes) {
        if (empty(wishes)) return true;
        for (String w : wishes.split("_")) if (skills != null && skills.contains(w)) return true;
        return false;
    }

    /** One page of a list: currentPage counts from 0, pageSize 0 means 20. */
    private static Map<String, Object> page(List<?> all, Map<String, Object> q) {
        int size = i(q, "pageSize") > 0 ? i(q, "pageSize") : 20, from = (int) Math.min((long) i(q, "currentPage") * size, all.size());
        Map<String, Object> r = new LinkedHashMap<String, Object>();
        r.put("data", all.subList(from, (int) Math.min((long) from + size, all.size())));
        r.put("totalCount", all.size());
        r.put("totalPages", (all.size() + size - 1) / size);
        return r;
    }

    /** The user's list under the key, made empty on first use. */
    private static List<Map<String, Object>> list(Map<String, Object> u, String key) {
        if (!u.containsKey(key)) u.put(key, new ArrayList<Object>());
        return (List<Map<String, Object>>) u.get(key);
    }

    static int i(Map<String, Object> m, String key) {
        return m.get(key) == null ? 0 : (int) Double.parseDouble(s(m, key));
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
    static String s(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? null : v.toString();
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    static void form(String text, Map<String, Object> q) throws IOException {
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
