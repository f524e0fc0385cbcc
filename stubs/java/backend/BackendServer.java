/*
 * Stand-in for the app's backend HTTP API (not the real server): a small loopback server, written from the
 * app's callers (com.telnolix.water.http.ApiService and the skin API), that answers each endpoint from what
 * it stores in memory (members, tokens, clients, photos, videos, devices, portfolios, reports, goods,
 * programs, oil/pH readings, uploaded files). Envelope: {"code":200,"msg":"...","data":...}.
 * Error codes: 40006 image code wrong, 40007 SMS code wrong, 40008 account or phone exists,
 * 40009 wrong account or password, 500 other failures. Unknown paths: HTTP 404 with a JSON envelope.
 * Files: PUT/POST /oss/<key> stores (OSS path style, bucket "oss"), GET /oss/<key> serves it back.
 * Release: the latest app release it offers, "versionName:versionCode" (start option or property backend.release,
 * else the app's own): the version check answers it, /water/getApk the URL of its APK, generated into the file store.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class BackendServer {
    /** The app's own release (the manifest's versionName:versionCode): offered unless another is set. */
    public static final String APP_RELEASE = "1.1.93:193";
    private static final String BUCKET = "oss";
    private static final Gson TREE = new Gson();

    private interface Route { Object handle(Req r) throws Exception; }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** One request: query, form, multipart and JSON-object fields all land in f. */
    private static final class Req {
        final JsonObject f = new JsonObject();
        JsonElement json;
        String token, fileName, fileType;
        byte[] file;

        String get(String... names) {
            for (String n : names) {
                JsonElement e = f.get(n);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
            }
            return null;
        }

        String need(String... names) {
            String v = get(names);
            if (v == null) throw new Fail(500, "missing parameter " + names[0]);
            return v;
        }

        int num(int dflt, String... names) {
            try { String v = get(names); return v == null ? dflt : new BigDecimal(v).intValue(); } catch (NumberFormatException e) { return dflt; }
        }

        JsonObject obj() {
            if (json != null && json.isJsonObject()) return json.getAsJsonObject();
            throw new Fail(500, "JSON object body expected");
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom rnd = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new HashMap<>();
    private long seq = 1000;

    private final Map<String, JsonObject> members = new LinkedHashMap<>(), clients = new LinkedHashMap<>(),
            photos = new LinkedHashMap<>(), videos = new LinkedHashMap<>(), devices = new LinkedHashMap<>(),
            portfolios = new LinkedHashMap<>(), reports = new LinkedHashMap<>(), reportGoods = new LinkedHashMap<>(),
            avgs = new LinkedHashMap<>(), avgGoods = new LinkedHashMap<>(), oils = new LinkedHashMap<>(),
            takeImgs = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), captchas = new HashMap<>(), smsCodes = new HashMap<>(),
            fileTypes = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>(), generatedAccounts = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private BackendServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        accountRoutes();
        clientRoutes();
        deviceRoutes();
        reportRoutes();
        skinRoutes();
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.http.start();
        return s;
    }

    // Test-only: the codes a person reads off the captcha image and the SMS, kept in system properties so that
    // tests in every class loader of this JVM (Robolectric sandboxes) read them.
    public static String lastCaptchaCode() { return System.getProperty("backend.captcha"); }

    public static String smsCode(String phone) { return System.getProperty("backend.sms." + phone); }

    // The release offered, kept in a system property so that the start command and tests in every class loader set it.
    private static String[] release() { return System.getProperty("backend.release", APP_RELEASE).split(":"); }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 1) System.setProperty("backend.release", args[1]);
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- members, sign-in, config

    private void accountRoutes() {
        on("/magnifier/public/generateAccount", r -> {
            while (true) {
                String a = String.valueOf(10000000 + rnd.nextInt(90000000));
                if (first(members, m -> a.equals(s(m, "account"))) == null && generatedAccounts.add(a)) return a;
            }
        });
        on("/magnifier/public/generateCaptcha", r -> {
            String code = digits(4);
            captchas.put(String.valueOf(r.get("uuid")), code);
            System.setProperty("backend.captcha", code);
            return "data:image/png;base64," + captchaPng(code);
        });
        on("/magnifier/public/sendVerifiyCode", r -> {
            String phone = r.need("phone");
            String want = captchas.remove(String.valueOf(r.get("uuid")));
            if (want == null || !want.equals(r.get("code", "captcha"))) throw new Fail(40006, "image code wrong or expired");
            String sms = digits(4);
            smsCodes.put(phone, sms);
            System.setProperty("backend.sms." + phone, sms);
            System.out.println("[backend stand-in] SMS code for " + phone + ": " + sms);
            return "sent";
        });
        on("/magnifier/public/registeredMember", r -> {
            String account = r.need("account"), pwd = r.need("pwd", "password"), phone = r.need("phone");
            String code = r.get("verifycode", "verifyCode", "code");
            if (code == null || !code.equals(smsCodes.get(phone))) throw new Fail(40007, "SMS code wrong or expired");
            if (first(members, m -> account.equals(s(m, "account")) || phone.equals(s(m, "phone"))) != null)
                throw new Fail(40008, "account or phone already registered");
            smsCodes.remove(phone);
            JsonObject m = store(members, new JsonObject());
            copy(m, r, "account", "pwd", "phone", "dmname", "lxname", "areaprovince", "areacity", "arearegion", "areatxt", "address", "avatar");
            if (!m.has("pwd")) m.addProperty("pwd", pwd);
            m.addProperty("destroy", false);
            return signIn(m);
        });
        on("/magnifier/public/login", r -> {
            String account = r.need("account", "phone"), pwd = r.need("pwd", "password");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : filter(members, m -> (account.equals(s(m, "account")) || account.equals(s(m, "phone"))) && pwd.equals(s(m, "pwd"))))
                out.add(signIn(m));
            if (out.isEmpty()) throw new Fail(40009, "wrong account or password");
            return out;
        });
        on("/magnifier/member/updateMember", r -> {
            JsonObject m = members.get(r.get("id") != null ? r.get("id") : mid(r));
            if (m == null) throw new Fail(500, "member not found");
            copy(m, r, "pwd", "phone", "dmname", "lxname", "areaprovince", "areacity", "arearegion", "areatxt", "address", "avatar", "destroy");
            return "saved";
        });
        on("/token/findAppToken", r -> {
            String t = uuid();
            uploadTokens.add(t);
            return List.of(t);
        });
        on("/version/findByTypeAndSversion", r -> List.of(obj("appCode", Integer.parseInt(release()[1]), "sversion", release()[0],
                "isForceUpdate", 0, "isPromptUpdate", 0, "updateLog", "", "url", apk(release()[0]))));
        on("/water/getApk", r -> apk(release()[0]));
        on("/magnifier/public/findWaterRe", r -> ossConfig());
        on("/magnifier/public/findOssUploadUrlnew", r -> {
            List<JsonObject> out = new ArrayList<>();
            int i = 1;
            for (Map.Entry<String, String> e : ossConfig().entrySet())
                out.add(obj("id", String.valueOf(i++), "keystr", e.getKey(), "keyvalue", e.getValue(), "tgroup", "oss", "explain", e.getKey()));
            return out;
        });
        on("/magnifier/public/findServiceAgree", r -> {
            int type = r.num(1, "type");
            return obj("id", type, "type", type, "agreementUrl", baseUrl() + "/" + BUCKET + "/agreement/" + type + ".html",
                    "isvalid", 1, "isdel", 0, "languageid", r.num(0, "languageid", "language"), "devicetype", r.num(0, "devicetype"),
                    "createtime", "", "updatetime", "");
        });
        on("/scan/qrcode/scanmoreme", r -> {
            String key = r.need("msg").trim().replaceAll(".*[=/]", "");
            JsonObject pf = portfolio(key, key);
            if (pf == null) throw new Fail(500, "no client file for this code");
            JsonObject c = clients.get(s(pf, "clientId"));
            JsonObject m = members.get(s(pf, "mid") != null ? s(pf, "mid") : c == null ? "" : String.valueOf(s(c, "mid")));
            return obj("clientData", c == null ? null : client(c), "clientName", c == null ? "" : s(c, "cname"),
                    "clientPortfolio", recordFile(pf), "createTime", n(pf, "createtime"), "imgUrl", c == null || s(c, "clientimg") == null ? "" : s(c, "clientimg"),
                    "memberName", m == null ? "" : s(m, "dmname"), "portfolioId", s(pf, "id"));
        });
    }

    private JsonObject signIn(JsonObject m) {
        String t = uuid();
        tokens.put(t, s(m, "id"));
        m.addProperty("accessToken", t);
        JsonObject out = m.deepCopy();
        out.remove("pwd");
        return out;
    }

    private Map<String, String> ossConfig() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("bucketName", BUCKET);
        m.put("endPoint", baseUrl());
        m.put("ossUrl", baseUrl() + "/" + BUCKET);
        return m;
    }

    // ---------------------------------------------------------------- clients, photos, videos

    private void clientRoutes() {
        on("/magnifier/client/saveOrUpdateClient", r -> {
            JsonObject c = r.get("id") == null ? null : clients.get(r.get("id"));
            if (c == null) {
                c = store(clients, obj("createtime", now(), "mid", mid(r)));
            }
            copy(c, r, "mid", "cname", "sex", "age", "job", "telphone", "birthday", "clientimg", "areaprovince", "areacity", "arearegion", "areatxt", "address");
            // the birthday arrives as yyyy-MM-dd and is kept (and answered) as epoch millis, like the server's date field
            String birthday = s(c, "birthday");
            if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}"))
                c.addProperty("birthday", String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(birthday).getTime()));
            c.addProperty("updatetime", now());
            return client(c);
        });
        on("/magnifier/client/findClientList", r -> {
            String mid = mid(r), text = r.get("searchtxt");
            List<JsonObject> l = filter(clients, c -> (mid == null || mid.equals(s(c, "mid")))
                    && (text == null || String.valueOf(s(c, "cname")).contains(text) || String.valueOf(s(c, "telphone")).contains(text)));
            return page(newest(l, "updatetime"), r).stream().map(this::client).collect(Collectors.toList());
        });
        on("/magnifier/client/delClientMagnifier", r -> {
            String id = r.need("clientid", "id");
            clients.remove(id);
            photos.values().removeIf(p -> id.equals(s(p, "clientid")));
            videos.values().removeIf(p -> id.equals(s(p, "clientid")));
            for (JsonObject pf : filter(portfolios, p -> id.equals(s(p, "clientId")))) deletePortfolio(pf, 1);
            return "deleted";
        });
        on("/magnifier/photograph/addPhotograph", r -> {
            JsonElement list = r.json != null && r.json.isJsonArray() ? r.json : r.obj().get("magnifierClientImgList");
            String up = r.get("uuidPortfolio");
            List<JsonObject> out = new ArrayList<>();
            if (list != null && list.isJsonArray())
                for (JsonElement e : list.getAsJsonArray()) out.add(saveMedia(photos, e.getAsJsonObject(), up));
            return out;
        });
        on("/magnifier/photograph/findPhotograph", r -> media(photos, r));
        on("/magnifier/photograph/delPhotograph", r -> deleteMedia(photos, r));
        on("/magnifier/recordingScreen/addRecordingScreen", r -> saveMedia(videos, r.obj(), null));
        on("/magnifier/recordingScreen/findRecordingScreen", r -> media(videos, r));
        on("/magnifier/recordingScreen/delRecordingScreen", r -> deleteMedia(videos, r));
    }

    private JsonObject client(JsonObject c) {
        JsonObject out = c.deepCopy();
        String id = s(c, "id");
        out.addProperty("clientVideoCount", String.valueOf(filter(videos, v -> id.equals(s(v, "clientid"))).size()));
        return out;
    }

    private JsonObject saveMedia(Map<String, JsonObject> store, JsonObject in, String uuidPortfolio) {
        JsonObject o = in.deepCopy();
        o.remove("p_id");
        if (uuidPortfolio != null) o.addProperty("uuidPortfolio", uuidPortfolio);
        String id = s(o, "id"), uuid = s(o, "uuid");
        JsonObject old = first(store, p -> (id != null && id.equals(s(p, "id"))) || (uuid != null && uuid.equals(s(p, "uuid"))));
        if (old == null) {
            old = store(store, obj("createtime", now()));
            o.remove("id");
        }
        if (n(o, "createtime") == 0) o.remove("createtime");
        for (Map.Entry<String, JsonElement> e : o.entrySet()) old.add(e.getKey(), e.getValue());
        return old;
    }

    private List<JsonObject> media(Map<String, JsonObject> store, Req r) {
        String cid = r.get("clientid", "clientId", "cid"), uuid = r.get("uuid", "uuidPortfolio");
        return newest(filter(store, p -> (cid == null || cid.equals(s(p, "clientid"))) && (uuid == null || uuid.equals(s(p, "uuidPortfolio")))), "createtime");
    }

    private String deleteMedia(Map<String, JsonObject> store, Req r) {
        String id = r.get("id"), uuid = r.get("uuid");
        if (id == null && uuid == null) throw new Fail(500, "missing parameter id");
        store.values().removeIf(p -> (id != null && id.equals(s(p, "id"))) || (uuid != null && uuid.equals(s(p, "uuid"))));
        return "deleted";
    }

    // ---------------------------------------------------------------- devices

    private void deviceRoutes() {
        on("/magnifier/bindOrgByDev/scanForAndroid", r -> {
            JsonObject b = r.obj();
            String mid = s(b, "mid") != null ? s(b, "mid") : mid(r), code = s(b, "deviceCode");
            JsonObject d = first(devices, x -> code != null && code.equals(s(x, "deviceCode")) && (mid == null || mid.equals(s(x, "mid"))));
            if (d == null) d = store(devices, obj("createTime", now(), "calibrationTime", 0));
            copy(d, r, "deviceCode", "deviceName", "wifiName", "wifiPassword", "language", "deviceType");
            d.addProperty("mid", mid);
            return d;
        });
        on("/magnifier/deiceve/findMagnifierDervicePage", r -> {
            String mid = mid(r), text = r.get("searchtxt");
            List<JsonObject> l = newest(filter(devices, d -> (mid == null || mid.equals(s(d, "mid")))
                    && (text == null || String.valueOf(s(d, "deviceName")).contains(text) || String.valueOf(s(d, "deviceCode")).contains(text))), "createTime");
            return obj("totalCount", l.size(), "magnifierDerviceList", page(l, r));
        });
        on("/magnifier/deiceve/delMagnifierDervice", r -> {
            devices.remove(s(device(r), "id"));
            return "deleted";
        });
        on("/magnifier/deiceve/updateMagnifierDervice", r -> {
            copy(device(r), r, "deviceName", "wifiName", "wifiPassword", "language", "deviceType");
            return "saved";
        });
        on("/magnifier/deiceve/updateCalibrationTimeByDevice", r -> {
            device(r).addProperty("calibrationTime", now());
            return "saved";
        });
    }

    private JsonObject device(Req r) {
        String id = r.get("id"), code = r.get("deviceCode"), mid = mid(r);
        JsonObject d = id != null ? devices.get(id) : first(devices, x -> code != null && code.equals(s(x, "deviceCode")) && (mid == null || mid.equals(s(x, "mid"))));
        if (d == null) throw new Fail(500, "device not found");
        return d;
    }

    // ---------------------------------------------------------------- portfolios, case groups, reports, goods

    private void reportRoutes() {
        on("/magnifier/report/addReport", r -> s(saveReport(r.obj(), 0, mid(r)), "id"));
        on("/v1.1.2/magnifierPortfolio/saveWaterMagnifierPortfolio", r -> savePortfolio(r, 2));
        on("/v1.1.2/magnifierPortfolio/saveScalpMagnifierPortfolio", r -> savePortfolio(r, 3));
        Route update = r -> {
            JsonObject rep = report(r.need("id", "cgid", "uuid"));
            JsonObject b = r.obj().deepCopy();
            for (String k : new String[]{"id", "cgid", "r_id", "portfolioId", "uuidPortfolio"}) b.remove(k);
            JsonElement goods = b.remove("analysisReportAitagnameLinkGoods");
            for (Map.Entry<String, JsonElement> e : b.entrySet()) rep.add(e.getKey(), e.getValue());
            if (goods != null && goods.isJsonArray()) {
                reportGoods.values().removeIf(g -> s(rep, "id").equals(s(g, "magnifierCgid")));
                for (JsonElement g : goods.getAsJsonArray()) saveGoods(g.getAsJsonObject(), s(rep, "id"));
            }
            return "saved";
        };
        on("/magnifier/report/updateReportById", update);
        on("/magnifierCaseGroup/updateMagnifierCaseGroup", update);
        on("/magnifier/report/findAiAnalysisReportByCgid", r -> reportOut(report(r.need("id", "cgid", "uuid"))));
        on("/magnifier/report/delReport", r -> deleteReport(r.need("id", "cgid", "uuid")));
        on("/magnifierCaseGroup/delCaseGroupBycgid", r -> deleteReport(r.need("cgid", "id", "uuid")));
        on("/v1.1.2/magnifierPortfolio/delPortfolioCaseGroupSingle", r -> deleteReport(r.need("cgid", "uuidCase", "id")));
        on("/v1.1.2/magnifierPortfolio/delPortfolioCaseGroup", r -> {
            JsonObject pf = portfolio(r.get("portfolioId", "bagid"), r.get("uuid", "uuidPortfolio"));
            if (pf != null) deletePortfolio(pf, r.num(1, "type", "checktype"));
            return "deleted";
        });
        Route files = r -> {
            String cid = r.get("clientid", "clientId", "cid");
            return page(newest(filter(portfolios, p -> cid == null || cid.equals(s(p, "clientId"))), "createtime"), r)
                    .stream().map(this::recordFile).collect(Collectors.toList());
        };
        on("/v1.1.2/magnifierPortfolio/findClientPortfolio", files);
        on("/v2.0.0/detection/findClientPortfolio", files);
        on("/v1.1.2/magnifierPortfolio/findClientReportPage", r ->
                page(reportsOf(r), r).stream().map(this::reportOut).collect(Collectors.toList()));
        on("/magnifier/client/findMagnifierByClient", r -> {
            String cid = r.need("clientid", "clientId", "cid");
            int type = r.num(0, "checktype", "type");
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject pf : newest(filter(portfolios, p -> cid.equals(s(p, "clientId"))), "createtime")) {
                JsonArray cg = new JsonArray();
                for (JsonObject rep : filter(reports, x -> s(pf, "id").equals(s(x, "portfolioId")) && (type < 2 || n(x, "checktype") == type)))
                    cg.add(obj("id", s(rep, "id"), "uuid", s(rep, "uuid"), "iposition", s(rep, "iposition")));
                if (cg.size() > 0) out.add(obj("cpId", s(pf, "id"), "cpUuId", s(pf, "uuid"), "cpCreateTime", n(pf, "createtime"),
                        "createTime", fmt.format(new Date(n(pf, "createtime"))), "magnifierCgReport", cg));
            }
            return out;
        });
        on("/magnifier/report/saveOrUpdateReportGoods", r -> {
            JsonObject g = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.f.entrySet()) g.add(e.getKey(), e.getValue());
            return saveGoods(g, r.need("magnifierCgid", "cgid"));
        });
        on("/magnifier/report/delReportGoods", r -> {
            reportGoods.remove(r.need("id"));
            return "deleted";
        });
    }

    /** Finds a portfolio by id or uuid (either may be null). */
    private JsonObject portfolio(String id, String uuid) {
        return first(portfolios, p -> (id != null && id.equals(s(p, "id"))) || (uuid != null && uuid.equals(s(p, "uuid"))));
    }

    private JsonObject portfolioFor(String id, String uuid, String clientId, String mid, int checkType) {
        JsonObject pf = portfolio(id, uuid);
        if (pf == null) {
            pf = store(portfolios, obj("uuid", uuid != null ? uuid : uuid(), "clientId", clientId, "mid", mid, "createtime", now(),
                    "deviceMode", checkType == 3 ? 2 : 1));
        }
        return pf;
    }

    private JsonObject recordFile(JsonObject pf) {
        JsonObject out = pf.deepCopy();
        out.remove("mid");
        String id = s(pf, "id"), uuid = s(pf, "uuid");
        JsonObject c = clients.get(s(pf, "clientId"));
        out.addProperty("name", c == null ? "" : s(c, "cname"));
        out.addProperty("skincount", filter(reports, x -> id.equals(s(x, "portfolioId")) && n(x, "checktype") == 2).size());
        out.addProperty("scalpcount", filter(reports, x -> id.equals(s(x, "portfolioId")) && n(x, "checktype") == 3).size());
        out.addProperty("videoSize", filter(videos, v -> uuid.equals(s(v, "uuidPortfolio"))).size());
        return out;
    }

    private String savePortfolio(Req r, int checkType) {
        List<JsonElement> list = new ArrayList<>();
        if (r.json != null && r.json.isJsonArray()) r.json.getAsJsonArray().forEach(list::add);
        else list.add(r.obj());
        String pfId = null;
        for (JsonElement e : list) pfId = s(saveReport(e.getAsJsonObject(), checkType, mid(r)), "portfolioId");
        return pfId;
    }

    private JsonObject saveReport(JsonObject in, int checkType, String mid) {
        JsonObject rep = in.deepCopy();
        rep.remove("r_id");
        if (n(rep, "checktype") == 0 && checkType > 0) rep.addProperty("checktype", checkType);
        JsonObject pf = portfolioFor(s(rep, "portfolioId"), s(rep, "uuidPortfolio"), s(rep, "clientid"), mid, (int) n(rep, "checktype"));
        if (!pf.has("deviceId") && s(rep, "deviceId") != null) pf.addProperty("deviceId", s(rep, "deviceId"));
        rep.addProperty("portfolioId", s(pf, "id"));
        rep.addProperty("uuidPortfolio", s(pf, "uuid"));
        if (s(rep, "uuid") == null) rep.addProperty("uuid", uuid());
        if (n(rep, "createtime") == 0) rep.addProperty("createtime", now());
        String id = s(rep, "id"), uuid = s(rep, "uuid");
        JsonObject old = first(reports, x -> (id != null && id.equals(s(x, "id"))) || uuid.equals(s(x, "uuid")));
        if (old == null) old = store(reports, new JsonObject());
        String rid = s(old, "id");
        JsonElement goods = rep.remove("analysisReportAitagnameLinkGoods");
        for (Map.Entry<String, JsonElement> e : rep.entrySet()) old.add(e.getKey(), e.getValue());
        old.addProperty("id", rid);
        old.addProperty("cgid", rid);
        if (goods != null && goods.isJsonArray()) for (JsonElement g : goods.getAsJsonArray()) saveGoods(g.getAsJsonObject(), rid);
        return old;
    }

    private JsonObject report(String key) {
        JsonObject rep = first(reports, x -> key.equals(s(x, "id")) || key.equals(s(x, "cgid")) || key.equals(s(x, "uuid")));
        if (rep == null) throw new Fail(500, "report not found");
        return rep;
    }

    private JsonObject reportOut(JsonObject rep) {
        JsonObject out = rep.deepCopy();
        JsonArray goods = new JsonArray();
        reportGoods.values().stream().filter(g -> s(rep, "id").equals(s(g, "magnifierCgid")))
                .sorted(Comparator.comparingLong(g -> n(g, "index"))).forEach(goods::add);
        out.add("analysisReportAitagnameLinkGoods", goods);
        return out;
    }

    private String deleteReport(String key) {
        JsonObject rep = first(reports, x -> key.equals(s(x, "id")) || key.equals(s(x, "cgid")) || key.equals(s(x, "uuid")));
        if (rep != null) {
            reports.remove(s(rep, "id"));
            reportGoods.values().removeIf(g -> s(rep, "id").equals(s(g, "magnifierCgid")));
        }
        return "deleted";
    }

    /** Type 1 removes the whole portfolio; 2 (water) or 3 (scalp) removes only its reports of that type. */
    private void deletePortfolio(JsonObject pf, int type) {
        String id = s(pf, "id"), uuid = s(pf, "uuid");
        for (JsonObject rep : filter(reports, x -> id.equals(s(x, "portfolioId")) && (type < 2 || n(x, "checktype") == type)))
            deleteReport(s(rep, "id"));
        if (type < 2) {
            portfolios.remove(id);
            photos.values().removeIf(p -> uuid.equals(s(p, "uuidPortfolio")));
            videos.values().removeIf(p -> uuid.equals(s(p, "uuidPortfolio")));
            oils.values().removeIf(o -> id.equals(s(o, "bagid")));
            avgs.values().removeIf(a -> id.equals(s(a, "portfolioId")));
        }
    }

    private JsonObject saveGoods(JsonObject in, String cgid) {
        String id = s(in, "id");
        JsonObject g = id == null ? null : reportGoods.get(id);
        if (g == null) g = store(reportGoods, obj("crateTime", now()));
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getKey().equals("id")) g.add(e.getKey(), e.getValue());
        g.addProperty("magnifierCgid", cgid);
        return g;
    }

    /** Reports of one portfolio (bagid or uuid) and check type (2 water, 3 scalp; else all), newest first. */
    private List<JsonObject> reportsOf(Req r) {
        JsonObject pf = portfolio(r.get("bagid", "portfolioId"), r.get("uuid", "uuidPortfolio"));
        if (pf == null) return new ArrayList<>();
        int type = r.num(0, "checktype");
        return newest(filter(reports, x -> s(pf, "id").equals(s(x, "portfolioId")) && (type < 2 || n(x, "checktype") == type)), "createtime");
    }

    // ---------------------------------------------------------------- skin API (SkinApiService)

    private void skinRoutes() {
        on("/v2.0.0/detection/saveDetectionCaseGroup", r ->
                List.of(s(portfolioFor(null, r.need("uuidPortfolio", "uuid"), r.get("cid", "clientid"), mid(r), 3), "id")));
        on("/v2.0.0/detection/findReportPage", r -> {
            List<JsonObject> all = reportsOf(r);
            Map<String, List<JsonObject>> byPos = new LinkedHashMap<>();
            for (JsonObject rep : all) byPos.computeIfAbsent(String.valueOf(s(rep, "iposition")), k -> new ArrayList<>()).add(rep);
            JsonArray avgList = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : byPos.entrySet())
                avgList.add(average(e.getValue().get(0), e.getKey(), e.getValue()));
            JsonArray list = new JsonArray();
            page(all, r).forEach(x -> list.add(reportOut(x)));
            return obj("avgList", avgList, "list", list);
        });
        on("/v2.0.0/detection/findBagOils", r -> {
            JsonObject pf = portfolio(r.get("bagid"), r.get("uuid"));
            return pf == null ? List.of() : filter(oils, o -> s(pf, "id").equals(s(o, "bagid")));
        });
        on("/v2.0.0/detection/saveOrUpdateWaterOilTestReport", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(r.need("jsonString")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                JsonObject pf = portfolio(s(o, "bagid") != null ? s(o, "bagid") : s(o, "dcgid"), s(o, "uuid"));
                String bag = pf == null ? s(o, "uuid") : s(pf, "id");
                String type = s(o, "type") != null ? s(o, "type") : s(o, "detectionType");
                JsonObject old = first(oils, x -> String.valueOf(bag).equals(s(x, "bagid"))
                        && String.valueOf(type).equals(s(x, "type") != null ? s(x, "type") : s(x, "detectionType")));
                if (old == null) old = store(oils, new JsonObject());
                String id = s(old, "id");
                JsonArray vos = old.has("detectionValueVos") ? old.getAsJsonArray("detectionValueVos") : new JsonArray();
                for (Map.Entry<String, JsonElement> m : o.entrySet()) old.add(m.getKey(), m.getValue());
                // one record per file and type holds every position: a position's new value replaces its old one
                for (JsonElement v : o.has("detectionValueVos") ? o.getAsJsonArray("detectionValueVos") : new JsonArray()) {
                    String at = s(v.getAsJsonObject(), "detectionPositionName");
                    for (int i = vos.size() - 1; i >= 0; i--) if (String.valueOf(at).equals(s(vos.get(i).getAsJsonObject(), "detectionPositionName"))) vos.remove(i);
                    vos.add(v);
                }
                old.add("detectionValueVos", vos);
                old.addProperty("id", id);
                old.addProperty("testreportId", id);
                old.addProperty("bagid", bag);
                old.addProperty("mid", mid(r));
                ids.add(id);
            }
            return ids;
        });
        on("/v2.0.0/detection/saveAvgGoods", r -> {
            JsonObject b = r.obj();
            String id = s(b, "id");
            JsonObject g = id == null ? null : avgGoods.get(id);
            if (g == null) {
                String avg = r.need("uuid");
                if (first(avgs, a -> avg.equals(s(a, "uuid"))) == null) throw new Fail(500, "report average not found");
                g = store(avgGoods, new JsonObject());
            }
            for (Map.Entry<String, JsonElement> e : b.entrySet()) if (!e.getKey().equals("id")) g.add(e.getKey(), e.getValue());
            return s(g, "id");
        });
        on("/v2.0.0/detection/delAvgGoods", r -> {
            avgGoods.remove(r.need("id"));
            return "deleted";
        });
        on("/v2.0.0/detection/saveAvgSolution", r -> {
            String uuid = r.need("uuid");
            JsonObject avg = first(avgs, a -> uuid.equals(s(a, "uuid")));
            if (avg == null) throw new Fail(500, "report average not found");
            avg.getAsJsonObject("solutions").addProperty(r.get("tagFlag") == null ? "average_solution" : r.get("tagFlag"), String.valueOf(r.get("solution")));
            return "saved";
        });
        on("/v2.0.0/detection/saveTakeImg", r -> {
            JsonObject t = store(takeImgs, new JsonObject());
            copy(t, r, "mid", "cid", "uuid", "dateTime", "ossUrl", "language");
            return t;
        });
    }

    /** One AvgReportBean: per tagFlag the mean tagNum / tagValue of the position's reports, its solutions and goods. */
    private JsonObject average(JsonObject sample, String pos, List<JsonObject> group) {
        String key = s(sample, "portfolioId") + "/" + n(sample, "checktype") + "/" + pos;
        JsonObject avg = avgs.get(key);
        if (avg == null) {
            avg = obj("uuid", uuid(), "portfolioId", s(sample, "portfolioId"), "solutions", new JsonObject());
            avgs.put(key, avg);
        }
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> texts = new HashMap<>();
        for (JsonObject rep : group) {
            JsonElement progs = rep.get("magnifierReports");
            if (progs == null || !progs.isJsonArray()) continue;
            for (JsonElement p : progs.getAsJsonArray()) {
                JsonObject o = p.getAsJsonObject();
                String flag = s(o, "tagFlag");
                if (flag == null) continue;
                double[] sum = sums.computeIfAbsent(flag, k -> new double[3]);
                sum[0] += dbl(o, "tagNum");
                sum[1] += dbl(o, "tagValue");
                sum[2]++;
                if (s(o, "dermalogicatext") != null) texts.put(flag, s(o, "dermalogicatext"));
            }
        }
        JsonObject solutions = avg.getAsJsonObject("solutions");
        for (String flag : solutions.keySet()) sums.putIfAbsent(flag, new double[]{0, 0, 1});
        JsonArray vo = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            double[] v = e.getValue();
            JsonElement sol = solutions.get(e.getKey());
            vo.add(obj("tagFlag", e.getKey(), "tagNum", mean(v[0], v[2]), "tagValue", mean(v[1], v[2]),
                    "dermalogicatext", texts.getOrDefault(e.getKey(), ""), "solution", sol == null ? "" : sol.getAsString()));
        }
        String uuid = s(avg, "uuid");
        JsonArray goods = new JsonArray();
        filter(avgGoods, g -> uuid.equals(s(g, "uuid"))).forEach(goods::add);
        return obj("uuid", uuid, "iposition", pos, "avgMagnifierReportsVO", vo, "analysisReportCaseAvgGoodsList", goods);
    }

    private static String mean(double sum, double count) {
        return new BigDecimal(sum / count).setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void on(String path, Route route) { routes.put(path, route); }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/" + BUCKET + "/")) {
                fileStore(ex, path, body);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "application/json;charset=utf-8", envelope(404, "no such endpoint: " + path, JsonNull.INSTANCE));
                return;
            }
            Req r = parse(ex, body);
            byte[] out;
            synchronized (this) {
                try {
                    out = envelope(200, "success", gson.toJsonTree(route.handle(r)));
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), JsonNull.INSTANCE);
                }
            }
            send(ex, 200, "application/json;charset=utf-8", out);
        } catch (Exception e) {
            send(ex, 500, "application/json;charset=utf-8", envelope(500, String.valueOf(e), JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private byte[] envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return gson.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(data); }
    }

    /** Uploaded files: PUT or POST (raw or multipart, with an optional "key" field) stores, GET/HEAD serves, DELETE removes. */
    private void fileStore(HttpExchange ex, String path, byte[] body) throws Exception {
        String method = ex.getRequestMethod();
        synchronized (this) {
            if (method.equals("GET") || method.equals("HEAD")) {
                byte[] f = files.get(path);
                // A missing key gets a JSON envelope with code 404 here, unlike Aliyun OSS, which
                // answers a missing object with an XML error body (NoSuchKey).
                if (f == null) send(ex, 404, "application/json;charset=utf-8", envelope(404, "no such file: " + path, JsonNull.INSTANCE));
                else if (method.equals("HEAD")) {
                    ex.getResponseHeaders().set("Content-Type", fileTypes.get(path));
                    ex.sendResponseHeaders(200, -1);
                } else send(ex, 200, fileTypes.get(path), f);
                return;
            }
            if (method.equals("DELETE")) {
                files.remove(path);
                send(ex, 204, "text/plain", new byte[0]);
                return;
            }
            Req r = parse(ex, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] data = body;
            if (r.file != null) {
                data = r.file;
                type = r.fileType;
                if (r.get("key") != null) path = "/" + BUCKET + "/" + r.get("key");
            }
            files.put(path, data);
            fileTypes.put(path, type == null ? "application/octet-stream" : type);
            String etag = "\"" + hex(MessageDigest.getInstance("MD5").digest(data)) + "\"";
            ex.getResponseHeaders().set("ETag", etag);
            ex.getResponseHeaders().set("x-oss-request-id", uuid());
            if (method.equals("PUT")) send(ex, 200, "text/plain", new byte[0]);
            else send(ex, 200, "application/json;charset=utf-8", envelope(200, "success", new JsonPrimitive(baseUrl() + path)));
        }
    }

    /** The URL of that release's APK (a zip naming the release), generated into the file store on first request. */
    private String apk(String version) throws IOException {
        String path = "/" + BUCKET + "/app/water-" + version + ".apk";
        if (!files.containsKey(path)) {
            ByteArrayOutputStream apk = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                zip.putNextEntry(new ZipEntry("release.txt"));
                zip.write(("water " + version + "\n").getBytes(StandardCharsets.UTF_8));
            }
            files.put(path, apk.toByteArray());
            fileTypes.put(path, "application/vnd.android.package-archive");
        }
        return baseUrl() + path;
    }

    private Req parse(HttpExchange ex, byte[] body) {
        Req r = new Req();
        form(r, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r, new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            multipart(r, ex.getRequestHeaders().getFirst("Content-Type"), body);
        } else if (body.length > 0 && (type.contains("json") || body[0] == '{' || body[0] == '[')) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (r.json.isJsonObject()) for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) r.f.add(e.getKey(), e.getValue());
            } catch (RuntimeException ignored) {
                // not JSON: the body stays unread, as for any raw upload
            }
        }
        for (String h : new String[]{"token", "accessToken", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && r.token == null) r.token = v.replaceFirst("^Bearer ", "");
        }
        if (r.token == null) r.token = r.get("token", "accessToken");
        return r;
    }

    private static void form(Req r, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            r.f.addProperty(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Multipart as OkHttp writes it: text parts become fields, the first part with a filename is the file. */
    private static void multipart(Req r, String contentType, byte[] body) {
        String boundary = contentType.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headers.replaceFirst("(?is).*\\bname=\"([^\"]*)\".*", "$1");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.toLowerCase().contains("filename=")) {
                if (r.file != null) continue;
                r.file = bytes;
                r.fileName = headers.replaceFirst("(?is).*filename=\"([^\"]*)\".*", "$1");
                r.fileType = headers.toLowerCase().contains("content-type:")
                        ? headers.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
            } else {
                r.f.addProperty(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- small helpers

    /** The signed-in member: the "mid" field, else the member of the token sent. */
    private String mid(Req r) {
        String m = r.get("mid");
        return m != null ? m : r.token == null ? null : tokens.get(r.token);
    }

    private JsonObject store(Map<String, JsonObject> store, JsonObject o) {
        String id = String.valueOf(++seq);
        o.addProperty("id", id);
        store.put(id, o);
        return o;
    }

    private static void copy(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            JsonElement v = r.f.get(k);
            if (v != null && !v.isJsonNull()) o.add(k, v);
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : TREE.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static long n(JsonObject o, String k) {
        return (long) dbl(o, k);
    }

    private static double dbl(JsonObject o, String k) {
        try { String v = s(o, k); return v == null ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    private static JsonObject first(Map<String, JsonObject> store, Predicate<JsonObject> p) {
        for (JsonObject o : store.values()) if (p.test(o)) return o;
        return null;
    }

    private static List<JsonObject> filter(Map<String, JsonObject> store, Predicate<JsonObject> p) {
        return store.values().stream().filter(p).collect(Collectors.toList());
    }

    private static List<JsonObject> newest(List<JsonObject> l, String key) {
        l.sort(Comparator.comparingLong((JsonObject o) -> n(o, key)).reversed());
        return l;
    }

    /** Page numbers start at 1; no size means everything. */
    private static List<JsonObject> page(List<JsonObject> l, Req r) {
        int page = Math.max(1, r.num(1, "page", "currentPage", "currPage")), size = r.num(0, "size", "pageSize");
        if (size <= 0) return l;
        int from = (page - 1) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static long now() { return System.currentTimeMillis(); }

    private static String uuid() { return java.util.UUID.randomUUID().toString().replace("-", ""); }

    private String digits(int count) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < count; i++) b.append(rnd.nextInt(10));
        return b.toString();
    }

    private static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** The image captcha: the code's digits drawn on a noisy 120x40 PNG, base64. */
    private String captchaPng(String code) throws IOException {
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        for (int i = 0; i < 8; i++) {
            g.setColor(new Color(150 + rnd.nextInt(100), 150 + rnd.nextInt(100), 150 + rnd.nextInt(100)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(40), rnd.nextInt(120), rnd.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 12 + i * 26, 30 + rnd.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
