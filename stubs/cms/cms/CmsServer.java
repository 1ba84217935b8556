// Stand-in for the app's CMS server: a small REST server that answers the calls of
// app.network2.ApiService (the CMS API under /api/) and app.network2.UserApi (the admin "my apps"
// API), worked out from the app's own code. It runs on 127.0.0.1 and keeps its data in memory,
// loaded from a JSON data file (stubs/cms/cms-data.json); writes (register, profile update,
// password change, logins and logouts) change the in-memory copy only.
//
// Data-file conventions: "{server}" in any string becomes http://127.0.0.1:PORT; a string
// "@#RRGGBB" (or "@#RRGGBB,#RRGGBB" for a gradient) becomes a colour object
// {app_data: {angle, colors: [{hex, alpha}], locations, type}, portal_data}; a site's
// "settings_extends": "<client_id>" takes that site's settings and merges its own over them.
// Pages, posts, categories and tags are stored by id and expanded on output (level, count,
// author_data, categories, tags, attributes_data, defaults). GET /media/<file> serves a small PNG.
package cms;

import com.google.gson.*;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CmsServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<JsonObject> sites = new ArrayList<>();
    private final JsonObject admin;
    private final Map<String, JsonObject> masterTokens = new HashMap<>();
    private final Map<String, JsonObject[]> userTokens = new HashMap<>();
    private final Set<String> revokedAdminTokens = new HashSet<>();
    private int nextUserId = 1000;

    /** An error answer: the HTTP code and the app's ErrorBody {message, errors: [{message, path}]}. */
    private static final class HttpError extends RuntimeException {
        final int code;
        final JsonObject body = new JsonObject();

        HttpError(int code, String message) {
            super(message);
            this.code = code;
            body.addProperty("message", message);
        }

        /** A validation error of one request field. */
        HttpError(String field, String message) {
            this(422, message);
            JsonArray errors = new JsonArray();
            errors.add(obj("message", message, "path", field));
            body.add("errors", errors);
        }
    }

    private CmsServer(HttpServer http, ExecutorService executor, JsonObject data) {
        this.http = http;
        this.executor = executor;
        for (JsonElement e : data.getAsJsonArray("sites")) sites.add(e.getAsJsonObject());
        for (JsonObject site : sites) {
            String base = str(site, "settings_extends");
            JsonObject from = sites.stream().filter(o -> base != null && base.equals(str(o, "client_id"))).findFirst().orElse(null);
            if (from != null) site.add("settings", merge(from.getAsJsonObject("settings").deepCopy(), site.getAsJsonObject("settings")));
            for (JsonElement u : arr(site, "users")) nextUserId = Math.max(nextUserId, u.getAsJsonObject().get("id").getAsInt() + 1);
        }
        for (JsonObject site : sites) colors(site);
        admin = data.has("admin") ? data.getAsJsonObject("admin") : new JsonObject();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the data of the given file. */
    public static CmsServer start(int port, Path dataFile) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            String text = Files.readString(dataFile, StandardCharsets.UTF_8)
                    .replace("{server}", "http://127.0.0.1:" + http.getAddress().getPort());
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "cms-server");
                t.setDaemon(true);
                return t;
            });
            CmsServer server = new CmsServer(http, executor, JsonParser.parseString(text).getAsJsonObject());
            http.createContext("/", server::handle);
            http.setExecutor(executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The app's base URL: http://127.0.0.1:PORT/api/ */
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs the server on the port of args[0] (default 8087) with the data file args[1]. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8087;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/cms/cms-data.json");
        CmsServer server = start(port, data);
        System.out.println("CMS stand-in serving " + server.url());
        Thread.currentThread().join();
    }

    /** GET /pages/<name>: a small HTML page of the site (web view screens), titled by its name. */
    private static byte[] page(String path) {
        String name = path.substring("/pages/".length()).replaceAll("[^A-Za-z0-9_.-]", "");
        return ("<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name
                + "</h1><a href=\"/pages/next\">Next</a></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                out = image(path);
                type = "image/png";
            } else if (path.startsWith("/pages/")) {
                out = page(path);
                type = "text/html; charset=utf-8";
            } else if (!path.startsWith("/api/")) {
                throw new HttpError(404, "Not found.");
            } else {
                String route = path.substring(5).replaceAll("/+$", "");
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                JsonObject body = body(ex);
                JsonElement result;
                synchronized (this) {
                    result = route(ex.getRequestMethod(), route, query, ex.getRequestHeaders(), body);
                }
                out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            code = e.code;
            out = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(obj("message", "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "The request body must be a JSON object.");
        }
    }

    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }

    // ---- Routes

    /** The method of each route under /api/ (besides GET pages/{id} and posts/{id}). */
    private static final Map<String, String> METHODS = Map.ofEntries(Map.entry("master-token", "GET"),
            Map.entry("get-latest-timestamp", "GET"), Map.entry("settings", "GET"), Map.entry("pages", "GET"),
            Map.entry("posts", "GET"), Map.entry("categories", "GET"), Map.entry("tags", "GET"),
            Map.entry("verify-user", "POST"), Map.entry("login", "POST"), Map.entry("register", "POST"),
            Map.entry("lost-password", "POST"), Map.entry("logout", "POST"), Map.entry("user/profile", "GET"),
            Map.entry("user/update-profile", "PUT"), Map.entry("user/change-password", "POST"),
            Map.entry("user/user-app", "POST"), Map.entry("user/logout", "POST"));

    private JsonElement route(String method, String path, Map<String, String> q, Headers h, JsonObject b) {
        boolean byId = path.startsWith("pages/") || path.startsWith("posts/");
        String wanted = byId ? "GET" : METHODS.get(path);
        if (wanted == null) throw new HttpError(404, "Not found.");
        if (!wanted.equalsIgnoreCase(method)) throw new HttpError(405, "The " + method + " method is not supported for this route.");
        if (path.equals("master-token")) return masterToken(h);
        if (path.equals("user/user-app")) return userApps(adminToken(h), b);
        if (path.equals("user/logout")) {
            revokedAdminTokens.add(adminToken(h));
            return obj("code", 200, "message", "Logged out successfully.", "data", obj("check", new JsonArray()));
        }
        JsonObject site = site(h);
        if (byId) {
            boolean page = path.startsWith("pages/");
            String id = path.substring(6);
            for (JsonElement e : arr(site, page ? "pages" : "posts")) {
                JsonObject item = e.getAsJsonObject();
                if (id.equals(str(item, "_id")) || id.equals(str(item, "slug"))) return expandItem(site, item, page ? "page" : "post");
            }
            throw new HttpError(404, (page ? "Page" : "Post") + " not found.");
        }
        JsonArray list = new JsonArray();
        switch (path) {
            case "get-latest-timestamp":
                JsonObject settings = site.getAsJsonObject("settings");
                return obj("_id", str(settings, "_id"), "init_updated_at", str(settings, "init_updated_at"));
            case "settings":
                return site.get("settings");
            case "pages":
                for (JsonElement e : arr(site, "pages")) list.add(expandItem(site, e.getAsJsonObject(), "page"));
                return list;
            case "categories":
                for (JsonElement e : arr(site, "categories")) list.add(expandCategory(site, e.getAsJsonObject()));
                return list;
            case "posts":
                return posts(site, q);
            case "tags":
                return tags(site, q);
            case "verify-user":
                boolean found = findUser(site, requireEmail(b)) != null;
                return obj("message", found ? "User found." : "User not found.", "status", found);
            case "login":
                return login(site, b);
            case "register":
                return register(site, b);
            case "lost-password":
                String email = requireEmail(b);
                if (findUser(site, email) == null) throw new HttpError(404, "No account was found with this email address.");
                return obj("code", "200", "data", obj("email_address", email),
                        "message", "A password reset link has been sent to your email address.");
            case "logout":
                // The app's profile screen sends the master token alone; a user token, when sent, is checked and revoked.
                if (!bearer(h).isEmpty()) user(site, h);
                userTokens.remove(bearer(h));
                return obj("message", "Logged out successfully.");
            case "user/profile":
                return obj("message", "Profile fetched successfully.", "user", publicUser(user(site, h)));
            case "user/update-profile":
                return updateProfile(site, user(site, h), b);
            default: // user/change-password
                return changePassword(user(site, h), b);
        }
    }

    // ---- Tokens

    private JsonObject masterToken(Headers h) {
        String id = h.getFirst("AmsClientID");
        String secret = h.getFirst("AmsClientSecret");
        if (blank(id) || blank(secret)) throw new HttpError(401, "Client credentials are missing.");
        for (JsonObject site : sites) {
            if (id.equals(str(site, "client_id")) && secret.equals(str(site, "client_secret"))) {
                String token = "mt_" + UUID.randomUUID().toString().replace("-", "");
                masterTokens.put(token, site);
                return obj("access_token", token, "token_type", "Bearer", "expires_in", 86400);
            }
        }
        throw new HttpError(401, "Invalid client credentials.");
    }

    /** The site of the AmsMasterToken header: 401 when it is missing, 419 (the app then asks for a new one) when unknown. */
    private JsonObject site(Headers h) {
        String token = h.getFirst("AmsMasterToken");
        if (blank(token)) throw new HttpError(401, "Unauthenticated.");
        JsonObject site = masterTokens.get(token);
        if (site == null) throw new HttpError(419, "Unauthenticated. Invalid Master token.");
        return site;
    }

    /** The last word of the Authorization header ("Bearer abc" or just "abc"). */
    private static String bearer(Headers h) {
        String value = h.getFirst("Authorization");
        if (blank(value)) return "";
        value = value.trim();
        return value.substring(value.lastIndexOf(' ') + 1);
    }

    private JsonObject user(JsonObject site, Headers h) {
        JsonObject[] session = userTokens.get(bearer(h));
        if (session == null || session[0] != site) throw new HttpError(401, "Unauthenticated.");
        return session[1];
    }

    private String adminToken(Headers h) {
        String token = bearer(h);
        if (token.isEmpty() || !token.equals(str(admin, "token")) || revokedAdminTokens.contains(token)) {
            throw new HttpError(401, "Unauthenticated.");
        }
        return token;
    }

    // ---- Content

    private JsonObject posts(JsonObject site, Map<String, String> q) {
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(site, "posts")) {
            JsonObject post = e.getAsJsonObject();
            if (!search.isEmpty() && !searchText(post).contains(search)) continue;
            if (matches(site, post, q)) found.add(post);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(p -> String.valueOf(str(p, "created_at")));
        switch (q.getOrDefault("sorting", "desc")) {
            case "asc":
                found.sort(byDate);
                break;
            case "featured":
                found.sort(Comparator.comparing((JsonObject p) -> !bool(p, "is_featured")).thenComparing(byDate.reversed()));
                break;
            default:
                found.sort(byDate.reversed());
        }
        JsonArray out = new JsonArray();
        found.stream().skip(number(q, "skip", 0)).limit(number(q, "limit", 20))
                .forEach(p -> out.add(expandItem(site, p, "post")));
        return obj("posts", out, "posts_count", found.size(), "attributes", filterAttributes(site));
    }

    /** filter[category] (with sub-categories), filter[post_tag], filter[is_featured], filter[<attribute id>] and author. */
    private boolean matches(JsonObject site, JsonObject post, Map<String, String> q) {
        for (Map.Entry<String, String> entry : q.entrySet()) {
            String key = entry.getKey();
            Set<String> wanted = csv(entry.getValue());
            if (wanted.isEmpty()) continue;
            if (key.equals("author")) {
                if (!wanted.contains(String.valueOf(str(post, "author_user_id")))) return false;
            } else if (key.startsWith("filter[") && key.endsWith("]")) {
                String name = key.substring(7, key.length() - 1);
                if (name.equals("is_featured")) {
                    if (bool(post, "is_featured") != wanted.contains("1")) return false;
                } else if (name.equals("category")) {
                    if (!intersects(post, "categories", withChildren(site, wanted))) return false;
                } else if (!intersects(post, name.equals("post_tag") ? "tags" : "attributes", wanted)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Set<String> withChildren(JsonObject site, Set<String> ids) {
        Set<String> all = new HashSet<>(ids);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonElement e : arr(site, "categories")) {
                JsonObject c = e.getAsJsonObject();
                if (all.contains(str(c, "parent")) && all.add(str(c, "_id"))) grew = true;
            }
        }
        return all;
    }

    private static boolean intersects(JsonObject item, String key, Set<String> ids) {
        for (JsonElement e : arr(item, key)) if (ids.contains(e.getAsString())) return true;
        return false;
    }

    private static String searchText(JsonObject post) {
        StringBuilder sb = new StringBuilder();
        for (String key : Arrays.asList("title", "description", "slug", "excerpt")) sb.append(str(post, key)).append(' ');
        for (JsonElement e : arr(post, "content")) {
            JsonObject value = e.getAsJsonObject().getAsJsonObject("value");
            if (value == null) continue;
            for (String key : Arrays.asList("title", "heading", "paragraph", "code")) {
                if (value.has(key) && value.get(key).isJsonObject()) sb.append(str(value.getAsJsonObject(key), "text")).append(' ');
            }
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    /** The filter lists of the posts answer: categories, tags and the site's attributes, as {id, label, icon_name, values: [{_id, name}]}. */
    private static JsonArray filterAttributes(JsonObject site) {
        JsonArray out = new JsonArray();
        out.add(obj("id", "category", "label", "Categories", "icon_name", "", "values", values(arr(site, "categories"))));
        out.add(obj("id", "post_tag", "label", "Tags", "icon_name", "", "values", values(arr(site, "tags"))));
        for (JsonElement e : arr(site, "attributes")) out.add(e.deepCopy());
        return out;
    }

    private static JsonArray values(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(obj("_id", str(e.getAsJsonObject(), "_id"), "name", str(e.getAsJsonObject(), "name")));
        return out;
    }

    private JsonElement tags(JsonObject site, Map<String, String> q) {
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : arr(site, "tags")) {
            JsonObject tag = e.getAsJsonObject();
            String text = (str(tag, "name") + " " + str(tag, "slug")).toLowerCase(Locale.ROOT);
            if (search.isEmpty() || text.contains(search)) found.add(tag);
        }
        found.sort(Comparator.comparing(t -> str(t, "name").toLowerCase(Locale.ROOT)));
        JsonArray out = new JsonArray();
        boolean paged = q.containsKey("skip") || q.containsKey("limit");
        found.stream().skip(paged ? number(q, "skip", 0) : 0).limit(paged ? number(q, "limit", 100) : Long.MAX_VALUE)
                .forEach(t -> out.add(expandTag(site, t)));
        // The paged tag list (getTags) sends skip and limit and reads {tags, tags_count}; the tag search
        // (getTagList) sends only search and reads a plain list.
        return paged ? obj("tags", out, "tags_count", found.size()) : out;
    }

    private JsonObject expandItem(JsonObject site, JsonObject item, String type) {
        JsonObject o = item.deepCopy();
        owner(site, o);
        o.addProperty("type", type);
        def(o, "status", "publish");
        def(o, "slug", slug(str(o, "title")));
        def(o, "comment_status", "open");
        def(o, "updated_at", str(o, "created_at"));
        def(o, "published_at", str(o, "created_at"));
        def(o, "published_immediate", true);
        def(o, "is_featured", false);
        def(o, "related_to", "categories");
        def(o, "override_post_master_settings", 0);
        for (String key : Arrays.asList("show_author", "show_categories", "show_tags", "show_related_posts", "show_publish_date")) def(o, key, 1);
        if (!o.has("monetization")) o.add("monetization", new JsonArray());
        int level = 0;
        JsonObject parent = o;
        while (level < 20 && (parent = byId(site, "pages", str(parent, "parent"))) != null) level++;
        o.addProperty("level", type.equals("page") ? level : 0);
        JsonArray content = arr(o, "content");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < content.size(); i++) {
            JsonObject block = content.get(i).getAsJsonObject();
            def(block, "status", 1);
            def(block, "position", i);
            JsonObject value = block.getAsJsonObject("value");
            if ("paragraph".equals(str(block, "item_type")) && value != null && value.has("paragraph")) {
                text.append(str(value.getAsJsonObject("paragraph"), "text").replaceAll("<[^>]+>", " ")).append(' ');
            }
        }
        o.add("content", content);
        def(o, "description", text.toString().replaceAll("\\s+", " ").trim());
        if (o.has("source_file") && !o.has("featured_media")) o.add("featured_media", obj("source_file", str(o, "source_file")));
        for (JsonElement e : arr(site, "authors")) {
            if (String.valueOf(str(o, "author_user_id")).equals(str(e.getAsJsonObject(), "user_id"))) o.add("author_data", e.deepCopy());
        }
        JsonArray categories = new JsonArray();
        for (JsonElement id : arr(o, "categories")) {
            JsonObject c = byId(site, "categories", id.getAsString());
            if (c != null) categories.add(expandCategory(site, c));
        }
        o.add("categories", categories);
        JsonArray tags = new JsonArray();
        for (JsonElement id : arr(o, "tags")) {
            JsonObject t = byId(site, "tags", id.getAsString());
            if (t != null) tags.add(expandTag(site, t));
        }
        o.add("tags", tags);
        o.add("attributes", arr(o, "attributes"));
        o.add("attributes_data", attributesData(site, o));
        return o;
    }

    /** The post's attributes with the terms it has: [{_id, label, icon_name, identifier, terms: [{_id, label, identifier}]}]. */
    private static JsonArray attributesData(JsonObject site, JsonObject post) {
        Set<String> has = new HashSet<>();
        for (JsonElement id : arr(post, "attributes")) has.add(id.getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(site, "attributes")) {
            JsonObject attribute = e.getAsJsonObject();
            JsonArray terms = new JsonArray();
            for (JsonElement v : arr(attribute, "values")) {
                String id = str(v.getAsJsonObject(), "_id");
                if (has.contains(id)) terms.add(obj("_id", id, "label", str(v.getAsJsonObject(), "name"), "identifier", id));
            }
            if (terms.size() > 0) {
                out.add(obj("_id", str(attribute, "id"), "label", str(attribute, "label"),
                        "icon_name", str(attribute, "icon_name"), "identifier", str(attribute, "id"), "terms", terms));
            }
        }
        return out;
    }

    private JsonObject expandCategory(JsonObject site, JsonObject category) {
        JsonObject o = category.deepCopy();
        owner(site, o);
        def(o, "slug", slug(str(o, "name")));
        def(o, "taxonomy", "category");
        def(o, "updated_at", str(o, "created_at"));
        int level = 0;
        JsonObject parent = o;
        while (level < 20 && (parent = byId(site, "categories", str(parent, "parent"))) != null) level++;
        o.addProperty("level", level);
        o.addProperty("count", countPosts(site, "categories", str(o, "_id")));
        if (o.has("source_file")) o.add("image", obj("source_file", str(o, "source_file")));
        return o;
    }

    private JsonObject expandTag(JsonObject site, JsonObject tag) {
        JsonObject o = tag.deepCopy();
        owner(site, o);
        def(o, "slug", slug(str(o, "name")));
        def(o, "taxonomy", "post_tag");
        def(o, "description", "");
        def(o, "updated_at", str(o, "created_at"));
        o.addProperty("count", countPosts(site, "tags", str(o, "_id")));
        return o;
    }

    private static int countPosts(JsonObject site, String key, String id) {
        int n = 0;
        for (JsonElement e : arr(site, "posts")) {
            JsonObject post = e.getAsJsonObject();
            if (!"draft".equals(str(post, "status")) && intersects(post, key, Set.of(id))) n++;
        }
        return n;
    }

    private static void owner(JsonObject site, JsonObject o) {
        JsonObject settings = site.getAsJsonObject("settings");
        o.add("app_id", settings.get("app_id"));
        o.add("user_id", settings.get("user_id"));
        o.add("client_id", settings.get("client_id"));
    }

    private static JsonObject byId(JsonObject site, String list, String id) {
        if (id == null) return null;
        for (JsonElement e : arr(site, list)) if (id.equals(str(e.getAsJsonObject(), "_id"))) return e.getAsJsonObject();
        return null;
    }

    // ---- Accounts

    private JsonObject login(JsonObject site, JsonObject b) {
        String email = !blank(str(b, "email_address")) ? str(b, "email_address") : str(b, "username");
        if (blank(email)) throw new HttpError("email_address", "The email address field is required.");
        String type = blank(str(b, "login_type")) ? "0" : str(b, "login_type");
        JsonObject user = findUser(site, email);
        if (type.equals("0")) {
            if (user == null || !String.valueOf(str(user, "password")).equals(str(b, "password"))) {
                throw new HttpError(401, "These credentials do not match our records.");
            }
        } else {
            if (blank(str(b, "social_access_token"))) {
                throw new HttpError("social_access_token", "The social access token field is required.");
            }
            if (user == null) user = newUser(site, email, "", "", "", type, "");
        }
        return session(site, user, "Login successful.");
    }

    private JsonObject register(JsonObject site, JsonObject b) {
        String email = requireEmail(b);
        String type = blank(str(b, "register_type")) ? "0" : str(b, "register_type");
        String password = String.valueOf(str(b, "password"));
        if (type.equals("0") && password.length() < 8) {
            throw new HttpError("password", "The password must be at least 8 characters.");
        }
        if (findUser(site, email) != null) throw new HttpError("email_address", "The email address has already been taken.");
        JsonObject user = newUser(site, email, password, str(b, "first_name"), str(b, "last_name"), type, str(b, "phone"));
        return session(site, user, "Registration successful.");
    }

    private JsonObject updateProfile(JsonObject site, JsonObject user, JsonObject b) {
        String email = str(b, "email_address");
        if (!blank(email)) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError("email_address", "The email address must be a valid email address.");
            JsonObject other = findUser(site, email);
            if (other != null && other != user) throw new HttpError("email_address", "The email address has already been taken.");
            user.addProperty("email_address", email);
        }
        for (String key : Arrays.asList("first_name", "last_name", "phone")) {
            if (b.has(key) && !b.get(key).isJsonNull()) user.addProperty(key, b.get(key).getAsString().trim());
        }
        user.addProperty("updated_at", TIME.format(Instant.now()));
        return obj("message", "Profile updated successfully.", "user", publicUser(user));
    }

    private JsonObject changePassword(JsonObject user, JsonObject b) {
        String old = String.valueOf(str(b, "old_password"));
        String fresh = String.valueOf(str(b, "new_password"));
        if (!old.equals(str(user, "password"))) throw new HttpError("old_password", "The old password is incorrect.");
        if (fresh.length() < 8) throw new HttpError("new_password", "The new password must be at least 8 characters.");
        if (fresh.equals(old)) throw new HttpError("new_password", "The new password must be different from the old password.");
        user.addProperty("password", fresh);
        return obj("message", "Password changed successfully.", "user", publicUser(user));
    }

    private JsonObject newUser(JsonObject site, String email, String password, String first, String last, String type, String phone) {
        String now = TIME.format(Instant.now());
        JsonObject user = obj("id", nextUserId++, "first_name", first == null ? "" : first, "last_name", last == null ? "" : last,
                "email_address", email, "password", password, "phone", phone == null ? "" : phone, "register_type", type,
                "profile_image", "", "created_at", now, "updated_at", now);
        if (!site.has("users")) site.add("users", new JsonArray());
        site.getAsJsonArray("users").add(user);
        return user;
    }

    /** LoginData: {message, access_token, expires_in, refresh_token, token_type, user}. */
    private JsonObject session(JsonObject site, JsonObject user, String message) {
        String token = "ut_" + UUID.randomUUID().toString().replace("-", "");
        userTokens.put(token, new JsonObject[]{site, user});
        return obj("message", message, "access_token", token, "expires_in", 86400,
                "refresh_token", "rt_" + UUID.randomUUID().toString().replace("-", ""), "token_type", "Bearer",
                "user", publicUser(user));
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject o = user.deepCopy();
        o.remove("password");
        return o;
    }

    private static JsonObject findUser(JsonObject site, String email) {
        for (JsonElement e : arr(site, "users")) {
            if (email.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "email_address"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String requireEmail(JsonObject b) {
        String email = str(b, "email_address");
        if (blank(email)) throw new HttpError("email_address", "The email address field is required.");
        if (!email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new HttpError("email_address", "The email address must be a valid email address.");
        return email.trim();
    }

    /** The admin's apps, paged: body {page (from 1), limit, search_field, product}; answer {code, message, data, total}. */
    private JsonObject userApps(String token, JsonObject b) {
        int page = Math.max(1, blank(str(b, "page")) ? 1 : b.get("page").getAsInt());
        int limit = blank(str(b, "limit")) ? 20 : b.get("limit").getAsInt();
        String search = blank(str(b, "search_field")) ? "" : str(b, "search_field").toLowerCase(Locale.ROOT);
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement e : arr(admin, "apps")) {
            if (String.valueOf(str(e.getAsJsonObject(), "app_name")).toLowerCase(Locale.ROOT).contains(search)) found.add(e);
        }
        JsonArray data = new JsonArray();
        found.stream().skip((long) (page - 1) * limit).limit(limit).forEach(e -> data.add(e.deepCopy()));
        return obj("code", 200, "message", "Success", "data", data, "total", found.size());
    }

    // ---- JSON helpers

    private static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean(); }

    private static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static void def(JsonObject o, String key, Object value) {
        if ((!o.has(key) || o.get(key).isJsonNull()) && value != null) o.add(key, GSON.toJsonTree(value));
    }

    private static boolean blank(String s) { return s == null || s.trim().isEmpty(); }

    private static Set<String> csv(String value) {
        Set<String> out = new HashSet<>();
        for (String part : value.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    private static long number(Map<String, String> q, String key, int fallback) {
        String value = q.get(key);
        if (blank(value)) return fallback;
        try {
            return Math.max(0, Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            throw new HttpError(400, "The " + key + " must be an integer.");
        }
    }

    private static String slug(String title) {
        return title == null ? "" : title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static JsonObject merge(JsonObject base, JsonObject over) {
        for (Map.Entry<String, JsonElement> e : over.entrySet()) {
            JsonElement old = base.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                base.add(e.getKey(), e.getValue());
            }
        }
        return base;
    }

    /** Expands the "@#RRGGBB[,#RRGGBB...]" colour shorthand of the data file into colour objects. */
    private static JsonElement colors(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(colors(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, colors(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@#")) {
            String[] hexes = e.getAsString().substring(1).split(",");
            JsonArray colors = new JsonArray();
            JsonArray locations = new JsonArray();
            for (int i = 0; i < hexes.length; i++) {
                colors.add(obj("alpha", 1, "hex", hexes[i].trim()));
                locations.add(new JsonPrimitive(String.valueOf(hexes.length == 1 ? 0 : i * 100 / (hexes.length - 1))));
            }
            JsonObject appData = obj("angle", hexes.length > 1 ? 90 : 0, "colors", colors, "locations", locations,
                    "type", hexes.length > 1 ? "linear" : "solid");
            return obj("app_data", appData, "portal_data", e.getAsString().substring(1));
        }
        return e;
    }
}
