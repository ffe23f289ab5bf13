// Stand-in for the job site's API server, which can't be had here.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

public final class ApiServer {

    public final HttpServer http;

    // sites: site id to phone; companies: token to name, "" while not filled in.
    public ApiServer(int port, Map<String, String> sites, Map<String, String> companies, Set<String> frozen)
            throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/config", exchange -> {
            String phone = sites.get(exchange.getRequestHeaders().getFirst("x-site-id"));
            if (phone == null) send(exchange, 400, "站点不存在", null);
            else send(exchange, 200, "ok", "{\"kefu_phone\":\"" + phone + "\"}");
        });
        http.createContext("/company", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("authorization").replaceFirst("^Bearer", "").trim();
            String name = companies.get(token);
            if (name == null) send(exchange, 401, "请先登录", null);
            else if (name.isEmpty()) send(exchange, 1001, "请先完善企业信息", null);
            else if (frozen.contains(token)) send(exchange, 403, "账号已冻结，请联系客服："
                    + sites.get(exchange.getRequestHeaders().getFirst("x-site-id")), null);
            else send(exchange, 200, "ok", "{\"name\":\"" + name + "\"}");
        });
        http.start();
    }

    private static void send(HttpExchange exchange, int code, String msg, String data) throws IOException {
        byte[] body = ("{\"code\":" + code + ",\"msg\":\"" + msg + "\",\"data\":" + data + "}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
