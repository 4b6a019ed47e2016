// Stand-in for the coupon API at RestClient.BASE_URL, which can't be had here: a small HTTP server
// on 127.0.0.1 that answers couponapply.php and registration.php as the app expects. Its coupons
// come from stubs/coupons.txt, one "CODE CATEGORY" a line; the codes applied and mobiles
// registered are kept in memory. Run from the project's root: java stubs/CouponServer.java PORT
// (0 takes a free port); it prints the port it listens on.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CouponServer {
    static final Map<String, String> categories = new HashMap<>();
    static final Set<String> applied = new HashSet<>();
    static final Set<String> users = new HashSet<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs/coupons.txt"))) {
            String[] coupon = line.trim().split("\\s+");
            if (coupon.length == 2) categories.put(coupon[0], coupon[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/jsfshopsmobileapi/couponapply.php", exchange -> answer(exchange, apply(form(exchange))));
        server.createContext("/jsfshopsmobileapi/registration.php", exchange -> answer(exchange, register(form(exchange))));
        server.start();
        System.out.println(server.getAddress().getPort());
    }

    /** "success" applies the coupon; "invalid" if it was applied before. */
    static synchronized String apply(Map<String, String> form) {
        String code = form.get("couponcode");
        String category = categories.get(code);
        if (category == null || !category.equals(form.get("category"))) return "unsuccess";
        return applied.add(code) ? "success" : "invalid";
    }

    /** "success" registers the mobile; "unsuccess" if it is registered already. */
    static synchronized String register(Map<String, String> form) {
        return users.add(form.get("mobile")) ? "success" : "unsuccess";
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    static void answer(HttpExchange exchange, String status) throws IOException {
        byte[] json = ("{\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }
}
