/*
 * Stand-in for the app's server: HTTPS on port 8444 of the loopback address that the JVM's hosts
 * file gives the app's host names (-Djdk.net.hosts.file), routed by the last part of the path
 * (the host is ignored), answering {status, describe, content}. It keeps everything in memory:
 * users, tokens, random and SMS codes, reset permits, third-party bindings, uploaded images,
 * comments, praises and favourites, leave-messages, wills and memos, and in each user's map the
 * wallet (userBalance, payPwd, trades, bankCards, yunCards); the catalogue (seed users,
 * start-view images, news, blogs, audio and video with their categories and the news banner,
 * cases, bank names, YUN cards to activate) comes from stubs/standin/catalogue.json.
 * SMS codes are never answered: they go to the console and to lastSmsCode(phone). A charge order
 * only credits the wallet when the payment notification (app-allinpay-NotifyUrl.htm, trade_status
 * TRADE_SUCCESS) comes for it, as a billing service sends it; the app never sends it.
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
import java.math.RoundingMode;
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
    private final Map<String, String> bindings = new HashMap<String, String>(); // "share_media:uid" -> userName
    private final Map<String, byte[]> files = new HashMap<String, byte[]>(); // uploaded images by name
    private byte[] placeholder;
    private final List<Map<String, Object>> friendRequests = new ArrayList<Map<String, Object>>(); // from, to, remark, friReqState, id
    private final Map<String, Map<String, Integer>> friends = new HashMap<String, Map<String, Integer>>(); // userName -> friend -> star (0/1)
    private final Map<String, Integer> trials = new HashMap<String, Integer>(); // userName -> free translations used
    private static final int FREE_TRIALS = 1;
    private final Map<String, List<Map<String, Object>>> comments = new HashMap<String, List<Map<String, Object>>>(); // by article id, newest first
    private final Set<String> praises = new HashSet<String>(); // "articleId userName"
    private final Map<String, Map<String, Object>> stores = new LinkedHashMap<String, Map<String, Object>>(); // "userName articleId" -> favourite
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
            String catalogueFile = System.getProperty("standin.catalogue", "stubs/standin/catalogue.json");
            ApiServer api = new ApiServer(catalogueFile);
            server.createContext("/", api);
            server.start();
            BaiduLbs.start(api.users);
            System.setProperty("standin.server", "https://" + address.getHostAddress() + ":8444");
            System.out.println("standin: API server on " + System.getProperty("standin.server"));
            MailServer.start(catalogueFile);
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
        for (Object kept : (List<Object>) catalogue.get("stores")) {
            Map<String, Object> f = (Map<String, Object>) kept;
            stores.put(f.get("userName") + " " + s(f, "storeId"), f);
        }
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
                // The sign part is always the fixed text "standin". A real Alipay order string
                // instead carries a signature computed over its own fields.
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
                // partnerid and sign are always the fixed text "standin". WeChat Pay instead gives
                // the merchant's id and a signature computed over the other payment fields with
                // the merchant's key.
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
            case "send-friend-request.json": {
                String me = s(me(q, "userName"), "userName"), to = s(q, "contactUserName");
                if (!users.containsKey(to)) throw new Fail(6, "用户不存在");
                if (to.equals(me) || friendsOf(me).containsKey(to) || pendingRequest(me, to) != null) throw new Fail(12, "已是好友或已发送过好友请求");
                Map<String, Object> r = new HashMap<String, Object>();
                r.put("from", me);
                r.put("to", to);
                r.put("remark", s(q, "remark"));
                r.put("friReqState", 1);
                r.put("id", friendRequests.size() + 1);
                friendRequests.add(r);
                return null;
            }
            case "query-myReceiveFriendSend-list.json": {
                String me = s(me(q, "userName"), "userName");
                List<Object> list = new ArrayList<Object>();
                for (Map<String, Object> r : friendRequests) {
                    if (!me.equals(r.get("to"))) continue;
                    Map<String, Object> item = contactOf(s(r, "from"));
                    item.putAll(pick(r, "remark", "friReqState", "id"));
                    item.put("userName", me);
                    list.add(item);
                }
                return list;
            }
            case "send-affirmOrReject.json": {
                String me = s(me(q, "userName"), "userName"), from = s(q, "contactUserName");
                Map<String, Object> r = pendingRequest(from, me);
                if (r == null || !"2".equals(s(q, "friReqState"))) throw new Fail(3, "没有待处理的好友请求");
                r.put("friReqState", 2);
                friendsOf(me).put(from, 0);
                friendsOf(from).put(me, 0);
                return null;
            }
            case "app-query-allContactList.json": {
                String me = s(me(q, "userName"), "userName");
                List<Object> list = new ArrayList<Object>();
                for (Map.Entry<String, Integer> f : friendsOf(me).entrySet()) {
                    Map<String, Object> c = contactOf(f.getKey());
                    c.put("userName", me);
                    c.put("id", me + "-" + f.getKey());
                    c.put("friReqState", 2);
                    c.put("friStartState", f.getValue());
                    list.add(c);
                }
                return list;
            }
            case "add-startFriend.json": {
                Map<String, Integer> mine = friendsOf(s(me(q, "userName"), "userName"));
                if (!mine.containsKey(s(q, "contactUserName"))) throw new Fail(3, "对方不是你的好友");
                mine.put(s(q, "contactUserName"), "1".equals(s(q, "friStartState")) ? 1 : 0);
                return null;
            }
            case "del-friend.json": {
                String me = s(me(q, "userName"), "userName"), other = s(q, "contactUserName");
                if (friendsOf(me).remove(other) == null) throw new Fail(3, "对方不是你的好友");
                friendsOf(other).remove(me);
                return null;
            }
            case "app-query-complimentary-service-count.json": {
                Integer used = trials.get(s(me(q, "userName"), "userName"));
                return FREE_TRIALS - (used == null ? 0 : used);
            }
            case "app-add-complimentary-service.json": {
                String me = s(me(q, "userName"), "userName");
                int used = trials.containsKey(me) ? trials.get(me) : 0;
                if (used >= FREE_TRIALS) throw new Fail(12, "您已试用过免费服务");
                trials.put(me, used + 1);
                return null;
            }
            case "app-lyt-service-start.json": return startTranslation(me(q, "userName"), users.get(s(q, "translateUserName")));
            case "update-img.json": me(q, "userName").put("picture", store(q)); return null;
            case "upload-file.json": me(q, null); return Collections.singletonMap("path", store(q));
            case "query-news-list.json": {
                Map<String, Object> r = page(articles("news", "type", s(q, "id")), q);
                r.put("lbdata", "0".equals(s(q, "currentPage")) ? catalogue.get("newsBanner") : new ArrayList<Object>());
                return r;
            }
            case "query-news-detail.json": return detail(q, "news", "newsId");
            case "query-blog-detail.json": return detail(q, "blog", "blogId");
            case "query-video-detail.json": return detail(q, "video", "id");
            case "query-audio-detail.json": return detail(q, "audio", "id");
            case "query-blog-type.json": return catalogue.get("blogTypes");
            case "query-blog-list.json": return page(articles("blog", "type", s(q, "id")), q);
            case "query-userBlog-list.json": return page(articles("blog", "userName", s(q, "userName")), q);
            case "query-video-list.json": return page(articles("video", "type", s(q, "id")), q);
            case "exec-praise.json": praises.add(s(q, "praiseId") + " " + s(me(q, "userName"), "userName")); return null;
            case "cancel-praise.json": praises.remove(s(q, "praiseId") + " " + s(me(q, "userName"), "userName")); return null;
            case "exec-store.json": {
                Map<String, Object> f = pick(q, "storeId", "storeUserName", "storeType", "title");
                f.put("userName", me(q, "userName").get("userName"));
                f.put("createTime", date());
                stores.put(f.get("userName") + " " + s(q, "storeId"), f);
                return null;
            }
            case "cancel-store.json": stores.remove(s(me(q, "userName"), "userName") + " " + s(q, "storeId")); return null;
            case "query-mystore.json": {
                Object n = me(q, "userName").get("userName");
                List<Map<String, Object>> mine = new ArrayList<Map<String, Object>>();
                for (Map<String, Object> f : stores.values()) if (f.get("userName").equals(n) && s(f, "storeType").equals(s(q, "storeType"))) mine.add(0, f);
                return page(mine, q);
            }
            case "query_blog_comment.json": return page(comments(s(q, "blogId")), q);
            case "query_news_comment.json": return page(comments(s(q, "newsId")), q);
            case "query-video-comment.json": case "query-audio-comment.json": return page(comments(s(q, "id")), q);
            case "add-blog-comment.json": return comment(q, "blogId");
            case "add-news-comment.json": return comment(q, "newsId");
            case "add-video-comment.json": case "add-audio-comment.json": return comment(q, "id");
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
            case "update-user-info.json": {
                Map<String, Object> u = me(q, "userName");
                u.put("realName", s(q, "nickName"));
                u.put("address", s(q, "province") + "_" + s(q, "city"));
                return null;
            }
            case "add-user-info.json": {
                Map<String, Object> u = me(q, "userName");
                for (String k : new String[] {"realName", "sex", "province", "city", "cardType", "identityCardNo"}) {
                    if (empty(s(q, k))) throw new Fail(3, "请填写完整的认证信息");
                }
                if (q.get("identityCardFile") != null) u.put("identityCardPicture", store(q));
                u.put("checkStatus", 2);
                return null;
            }
            case "app-update-password.json": {
                Map<String, Object> u = me(q, "userName");
                if (empty(s(q, "newPassword"))) throw new Fail(10, "用户名和密码不能为空");
                if (!u.get("password").equals(s(q, "password"))) throw new Fail(5, "原密码错误");
                if (u.get("password").equals(s(q, "newPassword"))) throw new Fail(8, "新密码和旧密码相同");
                u.put("password", s(q, "newPassword"));
                return null;
            }
            case "query-money-log-list.json": return page((List<Map<String, Object>>) me(q, "userName").get("moneyLog"), q);
            default:
                System.out.println("standin: no route for " + name);
                throw new Fail(1, "未知接口 " + name);
        }
    }

    private Map<String, Integer> friendsOf(String userName) {
        Map<String, Integer> mine = friends.get(userName);
        if (mine == null) friends.put(userName, mine = new LinkedHashMap<String, Integer>());
        return mine;
    }

    private Map<String, Object> pendingRequest(String from, String to) {
        for (Map<String, Object> r : friendRequests) {
            if (from.equals(r.get("from")) && to.equals(r.get("to")) && "1".equals(s(r, "friReqState"))) return r;
        }
        return null;
    }

    /** The user as the other side of a friendship (the LYunContacts / RequestFriendsListResponse fields). */
    private Map<String, Object> contactOf(String userName) {
        Map<String, Object> u = users.get(userName), c = pick(u, "picture", "adept", "lawyerGrade");
        c.put("contactUserName", userName);
        c.put("contactRealName", u.get("realName"));
        c.put("contactUserType", s(u, "userType"));
        return c;
    }

    /** The paid translation: five minutes at a twelfth of the translator's hourly price, from user to translator. */
    private Object startTranslation(Map<String, Object> u, Map<String, Object> translator) {
        if (translator == null || !"3".equals(s(translator, "userType"))) throw new Fail(6, "翻译人员不存在");
        BigDecimal price = new BigDecimal(s(translator, "price")).divide(new BigDecimal(12), 2, RoundingMode.HALF_UP);
        BigDecimal balance = new BigDecimal(s(u, "userBalance"));
        if (balance.compareTo(price) < 0) throw new Fail(29, "余额不足，请充值后再使用");
        trade(u, 4, price, null, translator);
        trade(translator, 3, price, null, u);
        Map<String, Object> r = new HashMap<String, Object>();
        r.put("lytServiceId", UUID.randomUUID().toString());
        return r;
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
     * Moves money in (type 0 charge, 3 transfer in) or out (1 transfer out, 2 withdraw, 4 translation) of the
     * wallet and writes the trade; other is the user on the other side of a transfer or translation.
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

    /** The catalogue's articles of a kind (news, blog, audio, video) whose field has the value, as list rows. */
    private List<Map<String, Object>> articles(String kind, String field, String value) {
        List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
        for (Object o : (List<Object>) catalogue.get("articles")) {
            Map<String, Object> a = (Map<String, Object>) o;
            if (kind.equals(a.get("kind")) && String.valueOf(value).equals(s(a, field))) found.add(row(a));
        }
        return found;
    }

    private Map<String, Object> row(Map<String, Object> a) {
        Map<String, Object> r = new LinkedHashMap<String, Object>(a), author = users.get(s(a, "userName"));
        if (author != null) {
            r.putAll(pick(author, "realName", "lawyerGrade"));
            r.put("userImg", author.get("picture"));
        }
        int stored = 0;
        for (Map<String, Object> f : stores.values()) if (s(f, "storeId").equals(s(a, "id"))) stored++;
        r.put("storeCount", stored);
        r.put("commentCount", comments(s(a, "id")).size());
        return r;
    }

    /** One article with its counts and whether loginUserName praised and kept it. */
    private Object detail(Map<String, Object> q, String kind, String idKey) {
        String id = s(q, idKey), me = s(q, "loginUserName");
        for (Map<String, Object> a : articles(kind, "id", id)) {
            int praised = 0;
            for (String p : praises) if (p.startsWith(id + " ")) praised++;
            a.put("praiseCount", praised);
            a.put("praiseFlag", praises.contains(id + " " + me));
            a.put("storeFlag", stores.containsKey(me + " " + id));
            return a;
        }
        throw new Fail(6, "内容不存在");
    }

    private List<Map<String, Object>> comments(String articleId) {
        List<Map<String, Object>> list = comments.get(articleId);
        if (list == null) comments.put(articleId, list = new ArrayList<Map<String, Object>>());
        return list;
    }

    /** A comment by loginUserName on the article named by idKey. */
    private Object comment(Map<String, Object> q, String idKey) {
        Map<String, Object> u = me(q, "loginUserName"), c = pick(q, "content", "userAlias");
        c.putAll(pick(u, "userName", "realName", "picture"));
        c.put("commentDate", date());
        comments(s(q, idKey)).add(0, c);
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

    private static Map<String, Object> date() {
        return Collections.<String, Object>singletonMap("time", System.currentTimeMillis());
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
        if (content instanceof Map && ((Map<String, Object>) content).containsKey("lbdata")) r.put("lbdata", ((Map<String, Object>) content).remove("lbdata")); // the news banner stands beside content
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
