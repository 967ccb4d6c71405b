// Stand-in for the app's backend. This is NOT the real server: it commands no chargers, checks no
// sign-ins and takes no payments. It answers every path with JSON read from a data folder given by
// the user (one file per path, read again on every request; a file that is not .json, such as a
// picture, is sent as it is with its type); a path with no file gets the plain success envelope;
// payment paths always answer "unpaid". See stubs/backend/README.md.
//
// Run (Java 17, no dependencies): java stubs/backend/Backend.java [--port 8081] [--data DIR]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.List;
import java.util.regex.Pattern;

public class Backend {

    static final String SUCCESS = "{\"code\":0,\"msg\":\"success\",\"data\":null}";
    // code 1 is the app's plain failure code (HttpCode.SCAN_FAIL); it shows msg and does not jump home.
    static final String UNPAID = "{\"code\":1,\"msg\":\"未支付 (unpaid: the stand-in backend takes no payments)\",\"data\":null}";
    // Payment result query: success envelope, but a trade state other than "SUCCESS" = not paid.
    static final String PAY_ORDER_NOTPAY = "{\"code\":0,\"msg\":\"success\",\"data\":{\"state\":{\"code\":\"NOTPAY\",\"message\":\"未支付\"},\"stateMsg\":\"未支付\",\"orderAmount\":0}}";
    // Payment verification result: value 19000001 = "payment not done yet" step.
    static final String VERIFY_NOTPAY = "{\"code\":0,\"msg\":\"success\",\"data\":{\"value\":19000001}}";

    record Forced(Pattern path, String body) {}

    static Forced forced(String regex, String body) {
        return new Forced(Pattern.compile(regex), body);
    }

    // Payment paths: answered like this whatever the data folder holds. Listed in README.md.
    static final List<Forced> PAYMENT = List.of(
            forced("/app/v1/payment/pay", UNPAID),                          // WeChat Pay / Alipay
            forced("/app/v1/baoFuPay/getPayParam", UNPAID),                 // BaoFu
            forced("/app/v1/pay/yop/payment/createOrder", UNPAID),          // YOP (YiBao)
            forced("/app/v1/pay/payScore/createServiceOrder", UNPAID),      // WeChat PayScore
            forced("/app/v1/pay/payScore/queryServiceOrder/[^/]+", UNPAID),
            forced("/app/v1/pay/zhiMaScore/createSureZhiMaOrder", UNPAID),  // Alipay credit (Zhima)
            forced("/app/v1/pay/zhiMaScore/queryZhiMaOrder/[^/]+", UNPAID),
            forced("/app/v1/member/wallet/walletRecharge", UNPAID),         // wallet recharge
            forced("/app/v1/member/wallet/groupWalletRecharge", UNPAID),
            forced("/app/v1/member/wallet/discount/activityRecharge", UNPAID),
            forced("/app/v1/order/payOrder/getPaymentVerificationMessage", UNPAID),
            forced("/app/v1/order/payOrder/getPayOrder/[^/]+", PAY_ORDER_NOTPAY),
            forced("/app/v1/order/payOrder/getVerifiedResult/[^/]+", VERIFY_NOTPAY),
            forced("/app/v1/sett/settlementOrder/orderSett/[^/]+/[^/]+", UNPAID), // wallet settlement
            forced("/app/v1/sett/settlementOrder/settGroundLock/[^/]+", UNPAID),
            forced("/app/v1/order/groundLock/settlement/[^/]+", UNPAID));

    static Path dataDir;

    public static void main(String[] args) throws IOException {
        int port = 8081;
        String data = "stubs/backend/data";
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--data" -> data = args[i + 1];
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (args.length % 2 != 0) throw new IllegalArgumentException("usage: [--port N] [--data DIR]");
        dataDir = Paths.get(data).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        System.out.println("stand-in backend on http://127.0.0.1:" + port + "  data folder: " + dataDir
                + (Files.isDirectory(dataDir) ? "" : "  (missing: every path answers the default)"));
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            log(method, path, query, body, ex.getRequestHeaders().getFirst("Content-Type"));

            int status = 200;
            String type = "application/json; charset=utf-8";
            String answer = null;
            byte[] out = null;
            for (Forced f : PAYMENT) {
                if (f.path().matcher(path).matches()) {
                    answer = f.body();
                    System.out.println("    -> payment path: answered unpaid");
                    break;
                }
            }
            if (answer == null) {
                Path file = find(path);
                if (file == null) {
                    answer = SUCCESS;
                } else {
                    out = Files.readAllBytes(file);
                    String name = file.getFileName().toString();
                    if (name.endsWith(".json")) {
                        Path st = file.resolveSibling(name.replaceFirst("\\.json$", ".status"));
                        if (Files.isRegularFile(st)) status = Integer.parseInt(Files.readString(st).trim());
                    } else {
                        String guessed = URLConnection.guessContentTypeFromName(name);
                        type = guessed != null ? guessed : "application/octet-stream";
                    }
                    System.out.println("    -> " + dataDir.relativize(file) + (status != 200 ? " (HTTP " + status + ")" : ""));
                }
            }
            if (out == null) out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            System.out.println("    !! " + e);
            throw e;
        }
    }

    /**
     * The data file for a request path: DIR/<path>.json, or DIR/<path> itself when that is a file
     * that is not .json (a picture, a firmware file). Each path segment may also be matched by a
     * folder (or, for the last segment, a file) named "_", so DIR/oauth/sms/_/_/code.json answers
     * /oauth/sms/1/13800000000/code. The concrete name wins over "_" at every level.
     */
    static Path find(String path) {
        String[] segs = path.replaceAll("^/+|/+$", "").split("/+");
        if (segs.length == 0 || segs[0].isEmpty()) return null;
        for (String s : segs) if (s.equals("..") || s.equals(".")) return null;
        return walk(dataDir, segs, 0);
    }

    static Path walk(Path dir, String[] segs, int i) {
        boolean last = i == segs.length - 1;
        for (String name : new String[] {segs[i], "_"}) {
            Path p = dir.resolve(last ? name + ".json" : name);
            if (last && Files.isRegularFile(p)) return p;
            Path asIs = dir.resolve(name);
            if (last && !name.endsWith(".json") && Files.isRegularFile(asIs)) return asIs;
            if (!last && Files.isDirectory(p)) {
                Path found = walk(p, segs, i + 1);
                if (found != null) return found;
            }
            if (name.equals("_")) break;
        }
        return null;
    }

    static void log(String method, String path, String query, byte[] body, String type) {
        StringBuilder sb = new StringBuilder().append(LocalTime.now().withNano(0)).append(' ')
                .append(method).append(' ').append(path);
        if (query != null) sb.append('?').append(query);
        if (body.length > 0) {
            boolean text = type == null || type.contains("json") || type.startsWith("text")
                    || type.contains("x-www-form-urlencoded");
            if (text) {
                String s = new String(body, StandardCharsets.UTF_8).replaceAll("\\s*\\n\\s*", " ");
                sb.append("  body: ").append(s.length() > 2000 ? s.substring(0, 2000) + "...(" + s.length() + " chars)" : s);
            } else {
                sb.append("  body: <").append(body.length).append(" bytes ").append(type).append('>');
            }
        }
        System.out.println(sb);
    }
}
