// Stand-in for the mall's server, which can't be had. A small HTTP server that answers the app's requests
// (CODE:-:fields, see GAPS) from its data file: events, promotions and coupons, a coupon redeemed once per
// user, feedback kept and printed, the app's version compared, and a user id with a welcome message for a
// request without one. The app's URL stays as it is: the JVM's http.proxyHost/http.proxyPort point here.
// Run: java MallServer [port] [data file]   (defaults: 8080, stubs/mall-data.txt)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MallServer {

    private final Map<String, String> settings = new HashMap<>();
    private final List<String[]> events = new ArrayList<>();
    private final List<String[]> promotions = new ArrayList<>();
    private final List<String[]> coupons = new ArrayList<>();
    private final Set<String> redeemed = new HashSet<>();
    // Feedback received, as "user: title|description".
    public final List<String> feedback = new ArrayList<>();
    private int users;

    public MallServer(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            String[] rest = java.util.Arrays.copyOfRange(f, 1, f.length);
            if (f[0].equals("event")) {
                events.add(rest);
            } else if (f[0].equals("promotion")) {
                promotions.add(rest);
            } else if (f[0].equals("coupon")) {
                coupons.add(rest);
            } else {
                settings.put(f[0], f[1]);
            }
        }
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        MallServer mall = new MallServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> mall.handle(exchange));
        server.start();
        System.out.println("Mall server stand-in on 127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/mall-data.txt");
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        String request = new String(body.toByteArray(), StandardCharsets.UTF_8);
        String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath();
        String reply = answer(request, url);
        System.out.println("REQUEST " + request + "\nREPLY   " + reply);
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    synchronized String answer(String request, String url) {
        String[] f = request.split(":-:", -1);
        String code = f[0];
        String user = f.length > 2 ? f[2] : "";
        StringBuilder reply = new StringBuilder();
        if (user.isEmpty()) {
            user = "U" + (++users);
            reply.append("SU:-:").append(url).append(":-:").append(settings.get("sms")).append(":-:").append(user)
                    .append(":-:").append(settings.get("update")).append(":-:").append(settings.get("mall"))
                    .append(":-:").append(settings.get("update2"))
                    .append(":--:PM:-:Welcome to MyMall:-:").append(settings.get("welcome")).append(":--:");
        }
        if (code.equals("EU")) {
            reply.append(list("EU", events, 0, 1, 2, 3));
        } else if (code.equals("P2U")) {
            reply.append(list("P2U", promotions, 2, 0, 1));
        } else if (code.equals("E2C")) {
            reply.append(list("E2C", coupons, 2, 0, 1));
        } else if (code.equals("PDU") || code.equals("EDC")) {
            String[] item = find(code.equals("PDU") ? promotions : coupons, f);
            reply.append(item == null ? "ERROR:-:This item is no longer available"
                    : code + ":-:" + item[2] + ":-:" + item[3] + ":-:" + item[4] + ":-:" + item[5]);
        } else if (code.equals("ERC")) {
            String[] item = find(coupons, f);
            if (item == null) {
                reply.append("ERC:-:0:-:This coupon is no longer available");
            } else if (!redeemed.add(user + "/" + item[0] + "/" + item[1])) {
                reply.append("ERC:-:0:-:You have already redeemed this coupon");
            } else {
                reply.append("ERC:-:1");
            }
        } else if (code.equals("UM") && f.length > 4) {
            String latest = settings.get("version");
            reply.append(compareVersions(f[4], latest) < 0
                    ? "UM:-:1:-:Version " + latest + " is available.\\nSelect Update to download it."
                    : "NU:-:You have the latest version (" + f[4] + ").");
        } else if (code.equals("FB") && f.length > 4) {
            feedback.add(user + ": " + f[4]);
            System.out.println("FEEDBACK " + user + ": " + f[4]);
            reply.append("FB");
        } else {
            reply.append("ERROR:-:Unknown request");
        }
        return reply.toString();
    }

    private static String list(String code, List<String[]> items, int... columns) {
        if (items.isEmpty()) {
            return "ERROR:-:Nothing to show at the moment";
        }
        StringBuilder out = new StringBuilder();
        for (String[] item : items) {
            out.append(out.length() > 0 ? ":--:" : "").append(code);
            for (int c : columns) {
                out.append(":-:").append(item[c]);
            }
        }
        return out.toString();
    }

    // The promotion or coupon whose id and id2 are the request's fields 4 and 5.
    private static String[] find(List<String[]> items, String[] f) {
        for (String[] item : items) {
            if (f.length > 5 && item[0].equals(f[4]) && item[1].equals(f[5])) {
                return item;
            }
        }
        return null;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
