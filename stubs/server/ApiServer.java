// Stand-in for the app's API server and its country lookup (neither can be had here): serves stubs/server/stations.json on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final int PORT = 8087;
    public final JSONObject data;
    public final String base;
    /** What the app sent: "METHOD path form", in arrival order. */
    public final List<String> records = Collections.synchronizedList(new ArrayList<>());
    /** Answer every request with this HTTP status instead (0 = serve normally); for runs without a working server. */
    public volatile int failWith;
    /** Only requests whose path ends with this get the failWith answer ("" = every request). */
    public volatile String failPath = "";
    private final Map<Integer, JSONObject> stations = new LinkedHashMap<>();
    private final HttpServer http;

    public ApiServer(int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/stations.json")), StandardCharsets.UTF_8));
        JSONArray list = data.getJSONArray("stations");
        for (int i = 0; i < list.length(); i++) stations.put(list.getJSONObject(i).getInt("id"), list.getJSONObject(i));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("API stand-in on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        records.add(method + " " + path + (form.isEmpty() ? "" : " " + URLDecoder.decode(form, "UTF-8")));
        String[] p = path.substring(1).split("/");
        try {
            if (failWith != 0 && path.endsWith(failPath)) {
                send(ex, failWith, "text/plain", new byte[0]);
            } else if (path.equals("/json")) {
                json(ex, new JSONObject().put("status", "success").put("countryCode", data.getString("country")));
            } else if (p.length == 3 && p[0].equals("json") && p[1].equals("redirect")) {
                json(ex, data.getJSONObject("redirect"));
            } else if (p[0].equals("images")) {
                image(ex, stations.get(Integer.parseInt(p[p.length - 1].replaceAll("\\D", ""))));
            } else if (p[0].equals("streams")) {
                JSONObject s = stations.get(Integer.parseInt(p[1].replaceAll("\\D", "")));
                if (s == null || s.optInt("geoblocked") == 1) send(ex, 403, "text/plain", new byte[0]);
                else send(ex, 200, "audio/wav", wav(s.getInt("tone")));
            } else if (!String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).startsWith("Basic ")) {
                send(ex, 401, "text/plain", new byte[0]);
            } else if (path.endsWith("/last_update")) {
                json(ex, new JSONObject().put("code", 200).put("updated_at", data.getString("updated_at")));
            } else if (path.endsWith("/emisoras")) {
                json(ex, new JSONObject().put("code", 200).put("updated_at", data.getString("updated_at")).put("data", emisoras()));
            } else if (path.endsWith("/favorita") && method.equals("GET")) {
                json(ex, new JSONObject().put("code", 200).put("data", top()));
            } else if (p.length == 5 && p[3].equals("favorita")) {
                JSONObject s = stations.get(Integer.parseInt(p[4]));
                synchronized (this) {
                    s.put("favorita", Math.max(0, s.getInt("favorita") + (form.contains("favorita=true") ? 1 : -1)));
                }
                json(ex, new JSONObject().put("code", 200).put("favorita", s.getInt("favorita")));
            } else {
                // listen, like, feedback and error reports are only recorded
                json(ex, new JSONObject().put("code", 200));
            }
        } catch (Exception e) {
            send(ex, 404, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JSONArray emisoras() throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject s : stations.values()) {
            JSONObject e = new JSONObject().put("id", s.getInt("id")).put("nombre", s.getString("nombre"))
                    .put("url", base + "/streams/" + s.getInt("id") + ".wav").put("imagen", s.getInt("id") + ".png")
                    .put("geoblocked", s.getInt("geoblocked"));
            for (String k : new String[]{"url2", "url3", "ciudad", "frecuencia"})
                if (s.has(k)) e.put(k, s.isNull(k) ? JSONObject.NULL : k.startsWith("url") ? base + "/" + s.getString(k) : s.getString(k));
            out.put(e);
        }
        return out;
    }

    /** The stations with favourites, most first, at most 20. */
    private synchronized JSONArray top() throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : stations.values()) if (s.getInt("favorita") > 0) list.add(s);
        list.sort((a, b) -> b.optInt("favorita") - a.optInt("favorita"));
        JSONArray out = new JSONArray();
        for (JSONObject s : list.subList(0, Math.min(20, list.size())))
            out.put(new JSONObject().put("idEmiFavorita", s.getInt("id")).put("nombre", s.getString("nombre"))
                    .put("url", base + "/streams/" + s.getInt("id") + ".wav").put("imagen", s.getInt("id") + ".png")
                    .put("favorita", s.getInt("favorita")));
        return out;
    }

    private void image(HttpExchange ex, JSONObject s) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = img.getGraphics();
        g.setColor(Color.decode(s.getString("color")));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    /** Two seconds of a sine tone, 8 kHz 16-bit mono PCM. */
    static byte[] wav(int hz) {
        int rate = 8000, n = rate * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    private void json(HttpExchange ex, JSONObject body) throws IOException {
        send(ex, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
