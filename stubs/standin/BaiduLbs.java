/*
 * Stand-in for Baidu LBS cloud's nearby search (http://api.map.baidu.com/geosearch/v3/nearby),
 * which is not here: plain HTTP on port 80 of the address the hosts file gives api.map.baidu.com,
 * started by ApiServer.start(). It answers from the
 * users the API server holds and their positions (lng, lat in the catalogue): those within
 * `radius` metres of `location` ("lng,lat"), with the role `tags` (1 lawyer, 2 user, 3 translator;
 * none: all), ordered by `sortby` ("distance:1" nearest first), page `page_index` of `page_size` (10).
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BaiduLbs implements HttpHandler {
    private static final String IMG_URL = "https://api.service.example:8444/api/user-img.htm?name=";
    private final Map<String, Map<String, Object>> users;

    private BaiduLbs(Map<String, Map<String, Object>> users) {
        this.users = users;
    }

    static void start(Map<String, Map<String, Object>> users) throws IOException {
        InetAddress address = InetAddress.getByName("api.map.baidu.com");
        HttpServer server = HttpServer.create(new InetSocketAddress(address, 80), 0);
        server.createContext("/geosearch/v3/nearby", new BaiduLbs(users));
        server.start();
        System.out.println("standin: Baidu LBS nearby search on http://" + address.getHostAddress() + ":80");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, Object> q = new HashMap<String, Object>(), r = new LinkedHashMap<String, Object>();
        try {
            // Only location, radius, tags, sortby, page_index and page_size are read here; the ak
            // key and geotable_id that Baidu's nearby search requires are ignored, so a request
            // with any key or none is answered the same.
            ApiServer.form(ex.getRequestURI().getRawQuery(), q);
            String[] at = ApiServer.s(q, "location").split(",");
            double lng = Double.parseDouble(at[0]), lat = Double.parseDouble(at[1]);
            int radius = ApiServer.i(q, "radius"), size = q.containsKey("page_size") ? ApiServer.i(q, "page_size") : 10;
            final int order = "distance:-1".equals(ApiServer.s(q, "sortby")) ? -1 : 1;
            List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> u : users.values()) {
                String tag = new String[] {"2", "1", "2", "3"}[ApiServer.i(u, "userType")];
                if (u.get("lng") == null || !ApiServer.empty(ApiServer.s(q, "tags")) && !tag.equals(ApiServer.s(q, "tags"))) continue;
                double uLng = Double.parseDouble(ApiServer.s(u, "lng")), uLat = Double.parseDouble(ApiServer.s(u, "lat"));
                int distance = (int) Math.round(metres(lng, lat, uLng, uLat));
                if (distance > radius) continue;
                Map<String, Object> c = ApiServer.view(u, "title=userName", "userRole", "realName", "lawyerGrade", "adept", "idleFlag");
                if (ApiServer.empty(ApiServer.s(u, "adept"))) c.remove("adept");
                c.put("location", new double[] {uLng, uLat});
                c.put("distance", distance);
                c.put("picture", IMG_URL + u.get("picture"));
                found.add(c);
            }
            Collections.sort(found, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    return order * ((Integer) a.get("distance") - (Integer) b.get("distance"));
                }
            });
            int from = Math.min(ApiServer.i(q, "page_index") * size, found.size());
            List<Map<String, Object>> page = found.subList(from, Math.min(from + size, found.size()));
            r.put("status", 0);
            r.put("total", found.size());
            r.put("size", page.size());
            r.put("contents", page);
        } catch (RuntimeException e) {
            r.put("status", 2);
            r.put("message", "参数错误");
        }
        byte[] body = new Gson().toJson(r).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Great-circle distance in metres. */
    private static double metres(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
