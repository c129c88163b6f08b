/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that answers
 * every request the app sends (short-reel feed, device registration, wallpapers, status categories
 * and videos, video templates, dashboard config) in the shape the app's code parses, and serves
 * the media those answers point at. Its data is catalog.json beside this file; the media (videos,
 * pictures, template zips) are made at start with Debian's ffmpeg and Java, cached under
 * target/localserver-media-<catalogue hash>. Tests and the README's start command call start().
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Answers the app's HTTP requests from a JSON catalogue and serves files generated from that same
 * catalogue. start() builds one instance per JVM; its constructor reads the catalogue and has
 * makeMedia write every file the answers will name before any request is handled. handle routes
 * each path to an endpoint, which reads fields merged by params, builds JSON from list() and names
 * files through url(); their /media/ paths come back through handle to media(). File names agree
 * between makeMedia and the endpoints only by convention. Request threads share devices and
 * feedCursors, and each is used under its own lock.
 */
public final class LocalServer {
    /** JVM-wide record of the running server, so classes loaded again by another class loader reuse it. */
    static final String URL_PROPERTY = "localserver.url";
    /**
     * The wallpaper endpoint expects this value in the request header named key; any other value,
     * or a missing header, gets 401.
     */
    static final String KEY = "local-dev-key";
    /**
     * Fixed sizes: reels per feed call, status videos per page, and templates per answer.
     */
    static final int FEED_BATCH = 8, STATUS_PAGE = 10, TEMPLATE_PAGE = 6;

    final String base;
    /**
     * Parsed catalog.json; endpoints read it through list() and copy objects before adding URLs to
     * them, so it stays unchanged between calls.
     */
    final JsonObject catalog;
    /**
     * Canonical media directory; url() paths are relative to it, and media() refuses any name that
     * resolves outside it.
     */
    final File media;
    /**
     * Maps a device id to {user id, secret}; filled by register and only touched under its own
     * lock.
     */
    final Map<String, String[]> devices = new HashMap<>();
    /**
     * Maps a user id to the reel index the next feed batch starts at.
     */
    final Map<String, Integer> feedCursors = new HashMap<>();
    /**
     * Shuffles templates for the random sort and makes device secrets.
     */
    final SecureRandom random = new SecureRandom();

    /** Starts the server once per JVM; sets and returns app.base.url (http://127.0.0.1:PORT/). */
    public static synchronized String start() {
        // Set only after a successful start, so later calls skip straight to returning the same
        // URL, including calls from classes loaded again.
        String url = System.getProperty(URL_PROPERTY);
        if (url == null) {
            try {
                // Port 0 lets the system pick a free port, which is read back on the next line for
                // the URL.
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
                LocalServer server = new LocalServer(url, new File("stubs/localserver/catalog.json"));
                http.createContext("/", server::handle);
                // A cached pool lets requests run at the same time, which is why the shared maps
                // are locked; daemon threads keep the pool from holding the JVM open.
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "localserver");
                    t.setDaemon(true);
                    return t;
                }));
                // started from a daemon thread, so its dispatcher thread is a daemon and the JVM can exit
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                // Waits until http.start has returned, so the server already accepts connections
                // when start() hands out the URL.
                starter.join();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(URL_PROPERTY, url);
        }
        // Set on every call, so app.base.url points at this server even if another value was put
        // there since the first start.
        System.setProperty("app.base.url", url);
        return url;
    }

    LocalServer(String base, File catalogFile) throws IOException {
        this.base = base;
        byte[] text = Files.readAllBytes(catalogFile.toPath());
        catalog = JsonParser.parseString(new String(text, StandardCharsets.UTF_8)).getAsJsonObject();
        File target = new File("target");
        File root = target.isDirectory() ? target : new File(System.getProperty("java.io.tmpdir"));
        // The directory name carries a hash of the catalogue bytes. The same catalogue reuses the
        // files already made there, and any edit gives a new directory whose media is made afresh.
        // The canonical form lets the prefix check in media() compare like with like.
        media = new File(root, "localserver-media-" + Integer.toHexString(Arrays.hashCode(text))).getCanonicalFile();
        // Runs before start() registers the handler, so every file the answers name exists before
        // the first request.
        makeMedia();
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Parsed once for all routes; a malformed JSON body throws here and is answered as 400
            // below.
            Map<String, String> p = params(ex);
            switch (path) {
                case "/toktok/feed": json(ex, 200, feed(p)); break;
                case "/toktok/register": register(ex, p); break;
                case "/wallpaper/list": wallpapers(ex, p); break;
                case "/status/categories": json(ex, 200, statusCategories()); break;
                case "/status/videos": json(ex, 200, statusVideos(p)); break;
                case "/api/v1/get-videos-pagination": json(ex, 200, templates(p, false)); break;
                case "/api/v1/get-cat-templates-pagination": json(ex, 200, templates(p, true)); break;
                case "/config/app": json(ex, 200, config()); break;
                default:
                    if (path.startsWith("/media/")) {
                        media(ex, path.substring("/media/".length()));
                    } else {
                        json(ex, 404, error("not found"));
                    }
            }
        } catch (RuntimeException e) {
            // Any runtime failure becomes a 400 whose error text is the exception's string.
            // Examples are a non-number page or seed, an empty catalogue list, or a missing
            // catalogue field.
            json(ex, 400, error(String.valueOf(e)));
        } finally {
            // Closing in finally ends the exchange on every path, including the early returns
            // inside the endpoints.
            ex.close();
        }
    }

    // ---- endpoints ----

    /** Next batch of reels for this user, cycling through the pool (the app appends; it has no cursor). */
    JsonObject feed(Map<String, String> p) {
        List<JsonElement> reels = list("reels");
        // Without userId, all callers share the cursor kept under the empty key.
        String user = p.getOrDefault("userId", "");
        JsonArray d = new JsonArray();
        // Reading the cursor and storing the next one form a single step, so two concurrent calls
        // for one user get consecutive batches.
        synchronized (feedCursors) {
            int at = feedCursors.getOrDefault(user, 0);
            for (int i = 0; i < FEED_BATCH; i++) {
                // Example with 5 reels and cursor 0: n runs 1,2,3,4,5,1,2,3, and the cursor
                // becomes 8 % 5 = 3, so the next batch starts at reel 4. n is 1-based to match the
                // reelNN files makeMedia wrote. An empty reels list makes % throw, which is
                // answered as 400.
                int n = (at + i) % reels.size() + 1;
                JsonObject item = new JsonObject();
                item.addProperty("b", url("thumbs/reel" + two(n) + ".jpg"));
                item.addProperty("v", url("videos/reel" + two(n) + ".mp4"));
                // The n field is the catalogue's string for that reel; the list is in the same
                // order as the numbered files.
                item.addProperty("n", reels.get(n - 1).getAsString());
                d.add(item);
            }
            feedCursors.put(user, (at + FEED_BATCH) % reels.size());
        }
        JsonObject payload = new JsonObject();
        payload.add("d", d);
        return with("payload", payload);
    }

    /** Issues an id and secret for a device id, and gives the same pair back when it asks again. */
    void register(HttpExchange ex, Map<String, String> p) throws IOException {
        String device = p.get("deviceId");
        // A missing or empty deviceId gets 400 before any id is issued.
        if (device == null || device.isEmpty()) {
            json(ex, 400, error("no deviceId"));
            return;
        }
        String[] user;
        // Lookup and insert happen under one lock, so two first calls for one device can't receive
        // two different pairs.
        synchronized (devices) {
            user = devices.get(device);
            if (user == null) {
                byte[] secret = new byte[16];
                random.nextBytes(secret);
                StringBuilder hex = new StringBuilder();
                for (byte b : secret) {
                    hex.append(String.format("%02x", b));
                }
                // Ids count up from the map size: the first new device gets local-user-1, the next
                // local-user-2. The 16 random bytes give a 32-character hex secret.
                user = new String[]{"local-user-" + (devices.size() + 1), hex.toString()};
                devices.put(device, user);
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("id", user[0]);
        payload.addProperty("secret", user[1]);
        json(ex, 200, with("payload", payload));
    }

    /** Photo-text categories; needs header key. images_as=string sends each images array as JSON text. */
    void wallpapers(HttpExchange ex, Map<String, String> p) throws IOException {
        // getFirst gives null when the header is absent, and null never equals KEY, so that case
        // also gets 401.
        if (!KEY.equals(ex.getRequestHeaders().getFirst("key"))) {
            json(ex, 401, error("bad key"));
            return;
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : list("wallpapers")) {
            JsonObject w = e.getAsJsonObject();
            String category = w.get("category").getAsString();
            JsonArray images = new JsonArray();
            // The catalogue's images field is a count. Files are named category_1.jpg up to
            // category_count.jpg, the same names makeMedia wrote.
            for (int i = 1; i <= w.get("images").getAsInt(); i++) {
                JsonObject image = new JsonObject();
                image.addProperty("url", url("wallpapers/" + category + "_" + i + ".jpg"));
                images.add(image);
            }
            JsonObject item = new JsonObject();
            item.addProperty("category", category);
            item.addProperty("is_new", w.get("is_new").getAsString());
            // With images_as=string, the array goes out as one string holding its serialised JSON;
            // otherwise it goes out as a JSON array.
            if ("string".equals(p.get("images_as"))) {
                item.addProperty("images", images.toString());
            } else {
                item.add("images", images);
            }
            data.add(item);
        }
        JsonObject answer = with("data", data);
        answer.addProperty("status", true);
        json(ex, 200, answer);
    }

    JsonObject statusCategories() {
        JsonArray items = new JsonArray();
        for (JsonElement e : list("status_categories")) {
            // deepCopy keeps the added cat_image out of the catalogue, so later calls see it
            // unchanged.
            JsonObject c = e.getAsJsonObject().deepCopy();
            // The picture is named after cat_tags, matching the cat/<tag>.png that makeMedia made.
            c.addProperty("cat_image", url("cat/" + c.get("cat_tags").getAsString() + ".png"));
            items.add(c);
        }
        return with("items", items);
    }

    /** Status videos filtered by category tag and language ("" = all), shuffled by seed, pages of 10. */
    JsonObject statusVideos(Map<String, String> p) {
        // category may list several tags separated by commas; an empty set matches every video.
        Set<String> tags = words(p.getOrDefault("category", ""));
        // The key is read as langauge exactly; a field named language is not looked at. Matching
        // ignores case.
        String language = p.getOrDefault("langauge", "");
        List<JsonObject> found = new ArrayList<>();
        List<JsonElement> all = list("status");
        for (int i = 0; i < all.size(); i++) {
            JsonObject s = all.get(i).getAsJsonObject();
            if ((tags.isEmpty() || tags.contains(s.get("category").getAsString()))
                    && (language.isEmpty() || language.equalsIgnoreCase(s.get("language").getAsString()))) {
                JsonObject item = new JsonObject();
                // File numbers come from the position in the full status list, not the filtered
                // one. So a video keeps its stNN files whatever filter is used.
                item.addProperty("video_thumb", url("thumbs/st" + two(i + 1) + ".jpg"));
                item.addProperty("video_url", url("status/st" + two(i + 1) + ".mp4"));
                item.addProperty("title", s.get("title").getAsString());
                item.addProperty("language", s.get("language").getAsString());
                item.addProperty("firstname", s.get("firstname").getAsString());
                found.add(item);
            }
        }
        // A Random seeded from seed gives the same order each time for the same seed and filter,
        // so later pages continue that order. Without seed, the catalogue order stays.
        if (p.containsKey("seed")) {
            Collections.shuffle(found, new Random(Long.parseLong(p.get("seed"))));
        }
        // Pages count from 1.
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        JsonArray items = new JsonArray();
        // Page 2 covers indexes 10 to 19, cut at the number found. Page 0 or below starts at a
        // negative index, so i >= 0 stops the loop at once and the page is empty. Any page past
        // the end is empty too.
        for (int i = (page - 1) * STATUS_PAGE; i >= 0 && i < Math.min(found.size(), page * STATUS_PAGE); i++) {
            items.add(found.get(i));
        }
        return with("items", items);
    }

    /** Templates, optionally of one category, in the asked order, leaving out the ids the app holds. */
    JsonObject templates(Map<String, String> p, boolean ofCategory) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("templates")) {
            found.add(e.getAsJsonObject());
        }
        JsonObject data = new JsonObject();
        if (ofCategory) {
            String cat = p.getOrDefault("cat_id", "");
            boolean known = false;
            // cat_id is compared as text with each category id; |= keeps scanning but records only
            // whether any id matched.
            for (JsonElement c : list("template_categories")) {
                known |= c.getAsJsonObject().get("id").getAsString().equals(cat);
            }
            // An unknown category gets status false and null data, with no templates list.
            if (!known) {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", false);
                answer.addProperty("message", "no category");
                answer.add("data", JsonNull.INSTANCE);
                return answer;
            }
            // Only templates whose cat_id equals the requested one remain; a known category with
            // none gives an empty templates list.
            found.removeIf(t -> !t.get("cat_id").getAsString().equals(cat));
        } else {
            // Only the all-templates answer carries the category list. Each image_url points at
            // cat/<lowercased name>.png, as made by makeMedia.
            JsonArray categories = new JsonArray();
            for (JsonElement e : list("template_categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("image_url", url("cat/" + c.get("name").getAsString().toLowerCase() + ".png"));
                categories.add(c);
            }
            data.add("categories", categories);
        }
        // A sort_by other than popular, newest or oldest, or none at all, shuffles with the shared
        // SecureRandom. Those answers differ from call to call.
        String sort = p.getOrDefault("sort_by", "random");
        if (sort.equals("popular")) {
            // popular and newest sort descending by popularity and by created; oldest sorts
            // ascending by created.
            found.sort(Comparator.comparingLong((JsonObject t) -> t.get("popularity").getAsLong()).reversed());
        } else if (sort.equals("newest")) {
            found.sort(Comparator.comparingLong((JsonObject t) -> t.get("created").getAsLong()).reversed());
        } else if (sort.equals("oldest")) {
            found.sort(Comparator.comparingLong((JsonObject t) -> t.get("created").getAsLong()));
        } else {
            Collections.shuffle(found, random);
        }
        Set<String> loaded = words(p.getOrDefault("video_loaded_ids", ""));
        // Ids the caller already holds are dropped after sorting. The next call with the grown
        // list then yields the next six in that order; for the random sort, they come from a fresh
        // shuffle.
        found.removeIf(t -> loaded.contains(t.get("id").getAsString()));
        JsonArray templates = new JsonArray();
        // At most TEMPLATE_PAGE templates are sent, and subList is only read here.
        for (JsonObject t : found.subList(0, Math.min(TEMPLATE_PAGE, found.size()))) {
            String name = "t" + t.get("id").getAsString();
            JsonObject item = new JsonObject();
            // These fields are copied as the catalogue has them; Gson stores a missing one as JSON
            // null.
            for (String key : new String[]{"id", "title", "is_new", "is_hot", "width", "height", "created"}) {
                item.add(key, t.get(key));
            }
            // All four names use tID, the stem template() used for the files and for the zip
            // folder.
            item.addProperty("thumb_url", url("templates/" + name + ".jpg"));
            item.addProperty("video_url", url("templates/" + name + "_preview.mp4"));
            item.addProperty("zip_url", url("templates/" + name + ".zip"));
            item.addProperty("zip", name + ".zip");
            templates.add(item);
        }
        data.add("templates", templates);
        JsonObject answer = with("data", data);
        answer.addProperty("status", true);
        answer.addProperty("message", "ok");
        return answer;
    }

    JsonObject config() {
        JsonArray apps = new JsonArray();
        List<JsonElement> moreApps = list("more_apps");
        for (int i = 0; i < moreApps.size(); i++) {
            JsonObject app = moreApps.get(i).getAsJsonObject().deepCopy();
            // Logos and banners are numbered by position from 1, as makeMedia numbered app1.png
            // and banner1.jpg.
            app.addProperty("logo", url("apps/app" + (i + 1) + ".png"));
            apps.add(app);
        }
        JsonArray banners = new JsonArray();
        List<JsonElement> bannerList = list("banners");
        for (int i = 0; i < bannerList.size(); i++) {
            JsonObject banner = bannerList.get(i).getAsJsonObject().deepCopy();
            banner.addProperty("image", url("apps/banner" + (i + 1) + ".jpg"));
            banners.add(banner);
        }
        JsonObject data = new JsonObject();
        data.add("moreApp", apps);
        data.add("bannerAds", banners);
        // module_type and version_code go out exactly as the catalogue holds them.
        data.add("module_type", catalog.get("module_type"));
        data.add("version_code", catalog.get("version_code"));
        return with("data", data);
    }

    /** A media file with Content-Length; a Range of bytes gives 206 with that part only. */
    void media(HttpExchange ex, String name) throws IOException {
        // The requested name is resolved to a canonical path, which must lie inside the media
        // directory and be a regular file. A name whose .. leaves that directory, or a folder,
        // gets 404.
        File file = new File(media, name).getCanonicalFile();
        if (!file.getPath().startsWith(media.getPath() + File.separator) || !file.isFile()) {
            json(ex, 404, error("not found"));
            return;
        }
        long length = file.length(), start = 0, end = length - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null) {
            // Only a single range of the form bytes=start-end is understood; a list of ranges does
            // not match.
            Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    // Suffix form: bytes=-500 on a 2000-byte file gives start 1500 and end 1999. A
                    // suffix longer than the file starts at 0.
                    start = Math.max(0, length - Long.parseLong(m.group(2)));
                } else {
                    start = Long.parseLong(m.group(1));
                    // An end past the file is cut to the last byte: bytes=100-99999 on 2000 bytes
                    // gives 100-1999.
                    end = m.group(2).isEmpty() ? end : Math.min(end, Long.parseLong(m.group(2)));
                }
            }
            // A header that does not match gets 416 with the total length and no body. So does a
            // start beyond the end, for example bytes=3000- on 2000 bytes.
            if (!m.matches() || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + length);
        }
        // The type comes from the extension only; anything else is sent as octet-stream.
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        long count = end - start + 1;
        // HEAD gets the same headers and length but no body; -1 tells the server that no body
        // follows.
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        // count fixes Content-Length, so exactly that many bytes must be written below.
        ex.sendResponseHeaders(code, count);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[64 * 1024];
            while (count > 0) {
                // Each read takes at most the buffer size or what is left, so the last read stops
                // at end.
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, count));
                out.write(buffer, 0, n);
                count -= n;
            }
        }
    }

    // ---- request and answer helpers ----

    /** Query and form or JSON body fields; nested JSON objects as "outer.inner". */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        // Query fields go in first; body fields with the same name replace them.
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = bytes.toByteArray();
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        // String.valueOf turns a missing header into the text null, so contains needs no null
        // check.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        // A body is read as JSON when the type says json or the text starts with {. A body that is
        // not a JSON object then throws and is answered as 400. Any other body is read as form
        // fields.
        if (!text.isEmpty() && (type.contains("json") || text.startsWith("{"))) {
            flatten("", JsonParser.parseString(text).getAsJsonObject(), p);
        } else {
            form(text, p);
        }
        return p;
    }

    static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            // A pair without = gives its key the empty value, and a repeated key keeps its last
            // value. URLDecoder also turns + into a space.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void flatten(String prefix, JsonObject object, Map<String, String> p) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (e.getValue().isJsonObject()) {
                // Nested keys join with dots, so {a:{b:1}} gives a.b = 1. Arrays and nulls are
                // skipped.
                flatten(prefix + e.getKey() + ".", e.getValue().getAsJsonObject(), p);
            } else if (e.getValue().isJsonPrimitive()) {
                p.put(prefix + e.getKey(), e.getValue().getAsString());
            }
        }
    }

    static Set<String> words(String commaList) {
        Set<String> words = new HashSet<>();
        // "a, b,,c" gives {a, b, c}. An empty or blank string gives an empty set, which callers
        // read as no filter or no held ids.
        for (String w : commaList.split(",")) {
            if (!w.trim().isEmpty()) {
                words.add(w.trim());
            }
        }
        return words;
    }

    static void json(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The length is sent first, so the answer has a fixed Content-Length. JSON text is never
        // empty, so zero, which would mean chunked, never occurs.
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    List<JsonElement> list(String key) {
        List<JsonElement> list = new ArrayList<>();
        // Copies the catalogue array into a list that callers can index and size; every key read
        // here must exist in catalog.json.
        catalog.getAsJsonArray(key).forEach(list::add);
        return list;
    }

    String url(String mediaPath) {
        return base + "media/" + mediaPath;
    }

    static String two(int n) {
        // Gives two digits for 1 to 99: 7 gives 07 and 12 gives 12. Endpoints and makeMedia both
        // use it, so their names agree.
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    // ---- media, made once per catalogue ----

    interface Maker {
        /**
         * Writes the whole file at the given path; make() renames it afterwards.
         */
        void make(File tmp) throws IOException;
    }

    /** Makes a file under a temporary name, then renames it, so an interrupted run leaves no half file. */
    void make(String name, Maker maker) throws IOException {
        File file = new File(media, name);
        // An existing file is kept. This is how a second start with the same catalogue skips all
        // the work.
        if (file.isFile()) {
            return;
        }
        file.getParentFile().mkdirs();
        // A temporary file left by a failed run is written over next time, since every maker
        // writes its file from the start.
        File tmp = new File(file.getParentFile(), "tmp-" + file.getName());
        maker.make(tmp);
        if (!tmp.renameTo(file)) {
            throw new IOException("cannot rename " + tmp);
        }
    }

    void makeMedia() throws IOException {
        int reels = list("reels").size();
        for (int i = 1; i <= reels; i++) {
            // Thumbnail and video share a hue, so each picture matches its video: reel 1 uses hue
            // 29 and reel 2 uses hue 58. The videos are 180x320 and 2 s long.
            video("videos/reel" + two(i) + ".mp4", i * 29, 180, 320, 2);
            image("thumbs/reel" + two(i) + ".jpg", i * 29, 180, 320);
        }
        List<JsonElement> status = list("status");
        for (int i = 1; i <= status.size(); i++) {
            // Status items use i*23+10, giving hues 33, 56, 79 and so on.
            video("status/st" + two(i) + ".mp4", i * 23 + 10, 180, 320, 2);
            image("thumbs/st" + two(i) + ".jpg", i * 23 + 10, 180, 320);
        }
        for (JsonElement c : list("status_categories")) {
            String tag = c.getAsJsonObject().get("cat_tags").getAsString();
            // hashCode may be negative; picture() reduces the hue with floorMod.
            image("cat/" + tag + ".png", tag.hashCode(), 128, 128);
        }
        for (JsonElement c : list("template_categories")) {
            String name = c.getAsJsonObject().get("name").getAsString().toLowerCase();
            image("cat/" + name + ".png", name.hashCode(), 128, 128);
        }
        for (JsonElement e : list("wallpapers")) {
            JsonObject w = e.getAsJsonObject();
            String category = w.get("category").getAsString();
            for (int i = 1; i <= w.get("images").getAsInt(); i++) {
                // Each wallpaper of a category is shifted by 40 degrees of hue from the one
                // before.
                image("wallpapers/" + category + "_" + i + ".jpg", category.hashCode() + i * 40, 360, 640);
            }
        }
        for (JsonElement e : list("templates")) {
            template(e.getAsJsonObject());
        }
        for (int i = 1; i <= list("more_apps").size(); i++) {
            image("apps/app" + i + ".png", i * 70, 96, 96);
        }
        for (int i = 1; i <= list("banners").size(); i++) {
            image("apps/banner" + i + ".jpg", i * 70 + 35, 640, 240);
        }
        for (JsonElement e : list("story")) {
            String name = e.getAsString();
            image("story/" + name + ".png", name.hashCode(), 360, 640);
            image("story/" + name + "_thumb.jpg", name.hashCode(), 120, 213);
        }
    }

    /**
     * A template zip as the video maker reads it: folder tID/ with python.json (the FFmpeg script:
     * each picture shown 2 s with a fade, joined, the watermark laid over, the music under it),
     * output.mp4 (the preview), the default pictures img1.jpg.. and music.m4a. The catalogue's
     * "broken" template has no "d" part, so its render command is cut short and fails.
     */
    void template(JsonObject t) throws IOException {
        String name = "t" + t.get("id").getAsString();
        int id = t.get("id").getAsInt(), count = t.get("images").getAsInt();
        int w = t.get("width").getAsInt(), h = t.get("height").getAsInt();
        // The preview and music are made before the zip, because the zip maker reads both back
        // from the media directory.
        image("templates/" + name + ".jpg", id * 37, w / 2, h / 2);
        video("templates/" + name + "_preview.mp4", id * 37, w / 2, h / 2, 2 * count);
        audio("templates/" + name + "_music.m4a", 300 + id, 2 * count);
        make("templates/" + name + ".zip", tmp -> {
            JsonObject script = new JsonObject();
            JsonObject video = new JsonObject();
            // Duration is in milliseconds, as text: 3 pictures give 6000.
            video.addProperty("duration", String.valueOf(count * 2000));
            script.add("video", video);
            JsonArray images = new JsonArray();
            StringBuilder filter = new StringBuilder();
            for (int i = 0; i < count; i++) {
                JsonObject image = new JsonObject();
                image.addProperty("name", "img" + (i + 1) + ".jpg");
                image.addProperty("w", w);
                image.addProperty("h", h);
                // Each picture input is looped and cut to 2 seconds.
                image.add("prefix", strings("-loop", "1", "-t", "2", "-i"));
                image.add("postfix", strings());
                images.add(image);
                // Each picture is scaled to the template size and faded in over its first half
                // second, labelled v0, v1 and so on.
                filter.append("[").append(i).append(":v]scale=").append(w).append(":").append(h)
                        .append(",setsar=1,{pythonf}=t=in:st=0:d=0.5[v").append(i).append("];");
            }
            for (int i = 0; i < count; i++) {
                filter.append("[v").append(i).append("]");
            }
            // With count 2, concat=n=2 joins the labels into [c]. Inputs 0 and 1 are the pictures
            // and input 2 is the music (hence count:a in r). The overlay picture is therefore read
            // from input count+1 = 3. It is scaled to a quarter of the width, with -2 keeping the
            // height even, and placed 10 pixels from the bottom right.
            filter.append("concat=n=").append(count).append(":v=1:a=0[c];[").append(count + 1)
                    .append(":v]scale=").append(w / 4).append(":-2[wm];[c][wm]{pythono}=W-w-10:H-h-10,format=yuv420p[v]");
            script.add("images", images);
            script.add("e", strings("-y"));
            JsonObject music = new JsonObject();
            music.addProperty("name", "music.m4a");
            music.add("prefix", strings("-i"));
            music.add("postfix", strings());
            JsonArray statics = new JsonArray();
            statics.add(music);
            script.add("static_inputs", statics);
            script.add("m", strings("-{pythoncomplex}", filter.toString()));
            script.add("r", strings("-map", "[v]", "-map", count + ":a"));
            script.add("i", strings());
            script.add("o", strings());
            script.add("n", strings());
            script.add("g", strings("-r", "25"));
            script.add("c", strings("-pix_fmt", "yuv420p"));
            if (!t.has("broken")) {
                script.add("d", strings("-t", String.valueOf(2 * count)));
            }
            script.add("s", strings("-shortest"));
            // The folder entry comes first, then the script, the preview, count pictures and the
            // music, all under tID/.
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(tmp))) {
                zip.putNextEntry(new ZipEntry(name + "/"));
                entry(zip, name + "/python.json", script.toString().getBytes(StandardCharsets.UTF_8));
                entry(zip, name + "/output.mp4", Files.readAllBytes(new File(media, "templates/" + name + "_preview.mp4").toPath()));
                for (int i = 0; i < count; i++) {
                    // Pictures inside the zip step by 60 degrees of hue: id 4 gives hues 148, 208
                    // and 268.
                    entry(zip, name + "/img" + (i + 1) + ".jpg", jpeg(id * 37 + i * 60, w, h));
                }
                entry(zip, name + "/music.m4a", Files.readAllBytes(new File(media, "templates/" + name + "_music.m4a").toPath()));
            }
        });
    }

    static void entry(ZipOutputStream zip, String name, byte[] bytes) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(bytes);
        zip.closeEntry();
    }

    static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }

    /** A solid picture; hue in degrees tells the items apart. */
    void image(String name, int hue, int w, int h) throws IOException {
        // The extension picks the encoder: .png gives PNG, and anything else gives JPEG.
        make(name, tmp -> Files.write(tmp.toPath(), name.endsWith(".png") ? picture(hue, w, h, "png") : jpeg(hue, w, h)));
    }

    static byte[] jpeg(int hue, int w, int h) throws IOException {
        return picture(hue, w, h, "jpg");
    }

    static byte[] picture(int hue, int w, int h, String format) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // floorMod keeps a negative hue within 0..359, so -50 becomes 310. Saturation and
        // brightness are fixed, so only the hue differs between pictures.
        g.setColor(Color.getHSBColor(Math.floorMod(hue, 360) / 360f, 0.55f, 0.85f));
        g.fillRect(0, 0, w, h);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** H.264 + AAC mp4 with faststart: a moving test picture turned by hue, and a tone. */
    void video(String name, int hue, int w, int h, int seconds) throws IOException {
        // The hue also rotates the testsrc2 picture and sets the tone to 200 plus the hue in Hz,
        // so hue 29 gives 229 Hz. +faststart puts the index at the front, so playback can begin
        // before the whole file arrives.
        make(name, tmp -> ffmpeg("-f", "lavfi", "-i", "testsrc2=size=" + w + "x" + h + ":duration=" + seconds + ":rate=15,hue=h=" + Math.floorMod(hue, 360),
                "-f", "lavfi", "-i", "sine=frequency=" + (200 + Math.floorMod(hue, 360)) + ":duration=" + seconds,
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "32k",
                "-shortest", "-movflags", "+faststart", tmp.getPath()));
    }

    void audio(String name, int frequency, int seconds) throws IOException {
        // A plain AAC tone; template() passes 300 plus the id as frequency and 2 s per picture as
        // length.
        make(name, tmp -> ffmpeg("-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds,
                "-c:a", "aac", "-b:a", "32k", tmp.getPath()));
    }

    static void ffmpeg(String... args) throws IOException {
        // -y overwrites an old temporary file, -nostdin keeps ffmpeg from reading input, and -v
        // error limits the output to errors.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y", "-nostdin"));
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output, with errors merged in, is read to its end before waitFor, so a full pipe
        // can't stall the process.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            // A non-zero exit becomes an IOException carrying the command and ffmpeg's output.
            // That stops the constructor, and so start().
            if (process.waitFor() != 0) {
                throw new IOException("ffmpeg failed: " + command + "\n" + output);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
