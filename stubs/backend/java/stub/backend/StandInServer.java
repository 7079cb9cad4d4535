// Stand-in for the HiResponder app's backend (not the real server), used by tests and the start command.
package stub.backend;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stub.backend.Replies.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working stand-in for https://api.backend.example/: the 32 endpoints of the app's APIService,
 * with sessions, free-use quotas, orders (paid only through {@link #confirmPayment}) and streamed answers.
 */
public final class StandInServer {

    /** One received request. */
    public static final class Recorded {
        public final String method, path, body;
        public final Map<String, String> headers, form;
        public final List<Part> files;

        Recorded(String method, String path, Map<String, String> headers, Map<String, String> form, String body, List<Part> files) {
            this.method = method;
            this.path = path;
            this.headers = Map.copyOf(headers);
            this.form = Map.copyOf(form);
            this.body = body;
            this.files = List.copyOf(files);
        }
    }

    /** One multipart file part. */
    public static final class Part {
        public final String name, filename, contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final int SUCCESS = 2000;
    private static final int STREAM_STEPS = 4;
    private static final List<String> SURPLUS_TYPES = List.of("huashu", "ai_chat", "chat", "quwei_one", "quwei_two");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private interface Route {
        Object handle(Call call) throws IOException;
    }

    /** An answer with an envelope code other than 2000. */
    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final class User {
        final String id, nick;
        boolean vip;
        String vipEnd = "", isGender = "";
        int gender = 1;
        final Map<String, Integer> surplus = new HashMap<>();

        User(String id, String nick) {
            this.id = id;
            this.nick = nick;
        }

        int left(String type) {
            return surplus.computeIfAbsent(type, t -> initialSurplus);
        }
    }

    private record Order(User user, String memberType) {}

    private record Stream(String answer, AtomicInteger polls) {}

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> sessions = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Set<String> paid = ConcurrentHashMap.newKeySet();
    private final Map<String, Stream> streams = new ConcurrentHashMap<>();
    private final AtomicInteger serial = new AtomicInteger();
    private final AtomicInteger userIds = new AtomicInteger(100_000);
    private final User anonymous = new User("0", "游客");
    private volatile long answerDelayMillis = 1500;
    private volatile int initialSurplus = 3;

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        routes.put("api/send/code", this::sendCode);
        routes.put("api/login", this::login);
        routes.put("api/loginout", this::logout);
        routes.put("api/userinfo", c -> userInfo(c.needUser()));
        routes.put("api/update/gender", this::updateGender);
        routes.put("api/pay/member", this::payMember);
        routes.put("api/deductSurplusByType", this::deduct);
        routes.put("api/config", c -> Replies.config());
        routes.put("api/tools", c -> Replies.tools());
        routes.put("api/chat", c -> {
            JsonObject b = c.json();
            String answer = Replies.chat(c.need(b, "question"), c.need(b, "tone"), intOf(b, "sex"));
            spend(c.caller(), "chat");
            return stream(c.need(b, "question_id"), answer);
        });
        routes.put("api/baidu/deepseek/mentor", c -> {
            JsonObject b = c.json();
            String answer = Replies.mentor(c.need(b, "question"), intOf(b, "sex"));
            needAiChat(c.caller());
            return stream(c.need(b, "question_id"), answer);
        });
        routes.put("api/baidu/deepseek/cesuan", this::cesuan);
        routes.put("api/chatresponse", this::poll);
        routes.put("api/baidu/deepseek/response", this::poll);
        routes.put("api/baidu/deepseek/chat", metered("huashu", c -> {
            c.need("question_id");
            return Replies.huasu(c.need("question"), c.form("sex", "1"));
        }));
        routes.put("api/search", metered("huashu", c -> Replies.search(c.need("search"), c.form("type", "search"),
                c.number("page_no", 1, 1, 10_000), c.number("page_size", 30, 1, 100))));
        routes.put("api/hunyuan", c -> {
            check(!c.rec.files.isEmpty(), "上传的图片不能为空");
            c.need("question_id");
            String caption = Replies.caption(c.rec.files.size(), c.form("type", "pyq"));
            needAiChat(c.caller());
            return chatResponse(caption);
        });
        routes.put("api/get/content", metered("quwei_one", c -> Replies.content(c.need("type"), serial.getAndIncrement())));
        routes.put("api/godreply", metered("quwei_two", c -> Replies.titled("神回复", c.number("num", 10, 1, 50))));
        routes.put("api/joke", metered("quwei_two", c -> Replies.titled("雷人笑话", c.number("num", 10, 1, 50))));
        routes.put("api/naowan", metered("quwei_two", c -> Replies.naowan(c.number("num", 10, 1, 50))));
        routes.put("api/blood", metered("quwei_two", c -> {
            String me = c.need("me"), he = c.need("he");
            check(List.of("A", "B", "AB", "O").containsAll(List.of(me, he)), "血型只能是A、B、AB、O");
            return Replies.blood(me, he);
        }));
        routes.put("api/zodiac", metered("quwei_two", c -> {
            String me = c.need("me"), he = c.need("he"), animals = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
            check(me.length() == 1 && he.length() == 1 && animals.contains(me) && animals.contains(he), "生肖应为鼠…猪之一");
            return Replies.zodiac(me, he);
        }));
        routes.put("api/xingzuo", metered("quwei_two", c -> Replies.xingzuo(c.need("me"), c.need("he"))));
        routes.put("api/star", metered("quwei_two", c -> {
            String date = c.need("date");
            check(date.matches("\\d{4}-\\d{2}-\\d{2}"), "日期格式应为YYYY-MM-DD");
            return Replies.star(c.need("astro"), date);
        }));
        routes.put("api/dob", metered("quwei_two", c -> {
            int month = c.number("m", 0, 1, 12), day = c.number("d", 0, 1, 31);
            check(day <= LocalDate.of(2000, month, 1).lengthOfMonth(), "当前月没有这么多天哦");
            return Replies.dob(month, day);
        }));
        routes.put("api/jixiong", metered("quwei_two", c -> {
            String number = c.need("number");
            check(number.matches("[0-9]{1,20}"), "请输入1-20位数字");
            return Replies.jixiong(number);
        }));
        routes.put("api/cangtoushi", metered("quwei_two", c -> {
            String word = c.need("word"), len = c.need("len"), type = c.need("type"), pat = c.need("pat");
            int chars = word.codePointCount(0, word.length());
            check(chars >= 2 && chars <= 8, "内容限制在2-8个字之间");
            check(len.matches("[01]") && type.matches("[1-5]") && pat.matches("[1-3]"), "len/type/pat参数错误");
            return Replies.cangtoushi(word, len, type, pat);
        }));
        routes.put("api/hotword", metered("quwei_two", c -> Replies.lookup("网络流行语", c.need("word"), c.number("num", 10, 1, 50))));
        routes.put("api/dream", metered("quwei_two", c -> Replies.lookup("周公解梦", c.need("word"), c.number("num", 10, 1, 50))));
        routes.put("api/complaint", c -> {
            c.need("content");
            c.need("contact_information");
            return "ok";
        });
        routes.put("api/advert/callback", c -> "ok");
    }

    /** Starts a server on 127.0.0.1 and a free port. */
    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stand-in backend", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public void setAnswerDelayMillis(long answerDelayMillis) {
        this.answerDelayMillis = answerDelayMillis;
    }

    public void setInitialSurplus(int initialSurplus) {
        this.initialSurplus = initialSurplus;
    }

    /** The last code sent to this phone by api/send/code, or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Stands for the payment provider's notification: marks the order's user VIP (once; repeats are ignored). */
    public synchronized void confirmPayment(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("unknown order " + orderNo);
        if (!paid.add(orderNo)) return;
        order.user().vip = true;
        order.user().vipEnd = "lifetime".equals(order.memberType()) ? "2199-12-31"
                : LocalDate.now().plusDays(Long.parseLong((String) plan(order.memberType()).get("day"))).toString();
    }

    public List<Recorded> requests() {
        return List.copyOf(requests);
    }

    /** The last request to this path ("api/chat" or "/api/chat"), or null. */
    public Recorded last(String path) {
        String wanted = path.startsWith("/") ? path.substring(1) : path;
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(wanted)) return requests.get(i);
        }
        return null;
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            int status = 200;
            Object reply;
            try {
                Call call = new Call(ex);
                Route route = routes.get(call.rec.path);
                if (route == null) {
                    status = 404;
                    reply = envelope(404, "no such endpoint: " + call.rec.path, null);
                } else {
                    reply = envelope(SUCCESS, "success", route.handle(call));
                }
            } catch (ApiError e) {
                reply = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply = envelope(5000, e.toString(), null);
            }
            byte[] out = GSON.toJson(reply).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new ApiError(4000, message);
    }

    private static int intOf(JsonObject body, String key) {
        JsonElement e = body.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException notANumber) {
            throw new ApiError(4000, key + "应为整数");
        }
    }

    /** One request: parsed, recorded, and asked for its session. */
    private final class Call {
        final HttpExchange ex;
        final Recorded rec;

        Call(HttpExchange ex) throws IOException {
            this.ex = ex;
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(", ", v)));
            String type = headers.getOrDefault("content-type", "").toLowerCase(Locale.ROOT);
            Map<String, String> form = new LinkedHashMap<>();
            List<Part> files = new ArrayList<>();
            String body = "";
            ApiError malformed = null;
            if (type.startsWith("multipart/form-data")) {
                try {
                    parseMultipart(raw, headers.get("content-type"), form, files);
                } catch (ApiError e) {
                    malformed = e;
                }
            } else {
                body = new String(raw, UTF_8);
                if (type.startsWith("application/x-www-form-urlencoded")) parseForm(body, form);
            }
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            rec = new Recorded(ex.getRequestMethod(), path, headers, form, body, files);
            requests.add(rec);
            if (malformed != null) throw malformed;
        }

        String need(String key) {
            String value = rec.form.get(key);
            check(value != null && !value.isEmpty(), "缺少参数" + key);
            return value;
        }

        String form(String key, String fallback) {
            return rec.form.getOrDefault(key, fallback);
        }

        int number(String key, int fallback, int min, int max) {
            String value = form(key, "").trim();
            check(value.matches("\\d{0,9}"), key + "应为整数");
            int n = value.isEmpty() ? fallback : Integer.parseInt(value);
            check(n >= min && n <= max, key + "应在" + min + "到" + max + "之间");
            return n;
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(rec.body).getAsJsonObject();
            } catch (JsonParseException | IllegalStateException e) {
                throw new ApiError(4000, "请求体应为JSON对象");
            }
        }

        String need(JsonObject body, String key) {
            JsonElement e = body.get(key);
            check(e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty(), "缺少参数" + key);
            return e.getAsString();
        }

        /** The `token` header, else the `session` cookie; "" without either. */
        String token() {
            String token = rec.headers.getOrDefault("token", "");
            for (String cookie : rec.headers.getOrDefault("cookie", "").split(";")) {
                if (token.isEmpty() && cookie.trim().startsWith("session=")) token = cookie.trim().substring("session=".length());
            }
            return token;
        }

        /** The session's user, or null. */
        User user() {
            return sessions.get(token());
        }

        User needUser() {
            User user = user();
            if (user == null) throw new ApiError(4003, "校验过时，请重新登录");
            return user;
        }

        /** The session's user, or the anonymous caller. */
        User caller() {
            User user = user();
            return user == null ? anonymous : user;
        }
    }

    private static void parseForm(String body, Map<String, String> form) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    /** Text parts go to form (JSON-encoded strings unquoted), parts with a filename to files. */
    private static void parseMultipart(byte[] raw, String contentType, Map<String, String> form, List<Part> files) {
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType);
        check(m.find(), "multipart缺少boundary");
        byte[] delimiter = ("\r\n--" + m.group(1)).getBytes(ISO_8859_1);
        int pos = indexOf(raw, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        check(pos >= 0, "multipart格式错误");
        pos += delimiter.length - 2;
        while (pos + 1 < raw.length && !(raw[pos] == '-' && raw[pos + 1] == '-')) {
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(ISO_8859_1), pos);
            int end = headEnd < 0 ? -1 : indexOf(raw, delimiter, headEnd + 4);
            check(end >= 0, "multipart格式错误");
            String name = null, filename = null, type = null;
            for (String line : new String(raw, pos, headEnd - pos, UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    Matcher n = PART_NAME.matcher(line), f = PART_FILENAME.matcher(line);
                    if (n.find()) name = n.group(1);
                    if (f.find()) filename = f.group(1);
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring("content-type:".length()).trim();
                }
            }
            check(name != null, "multipart分段缺少name");
            byte[] data = Arrays.copyOfRange(raw, headEnd + 4, end);
            if (filename == null) form.put(name, unquote(new String(data, UTF_8)));
            else files.add(new Part(name, filename, type, data));
            pos = end + delimiter.length;
        }
    }

    /** Retrofit's Gson converter sends @Part String values as JSON strings, quotes included. */
    private static String unquote(String text) {
        if (text.length() < 2 || !text.startsWith("\"") || !text.endsWith("\"")) return text;
        try {
            return GSON.fromJson(text, String.class);
        } catch (JsonParseException e) {
            return text;
        }
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ---- quotas ----

    /** Serves the route, then counts one use of the type (4031 once none are left). */
    private Route metered(String type, Route route) {
        return c -> {
            Object data = route.handle(c);
            spend(c.caller(), type);
            return data;
        };
    }

    private synchronized void spend(User user, String type) {
        if (user.vip) return;
        if (user.left(type) <= 0) throw new ApiError(4031, "免费次数已用完");
        user.surplus.put(type, user.left(type) - 1);
    }

    private synchronized void needAiChat(User user) {
        if (!user.vip && user.left("ai_chat") <= 0) throw new ApiError(1100, "免费次数已用完");
    }

    private Object deduct(Call c) {
        JsonElement types = c.json().get("type");
        check(types != null && types.isJsonArray(), "type应为数组");
        User user = c.caller();
        synchronized (this) {
            if (!user.vip) {
                for (JsonElement t : types.getAsJsonArray()) {
                    String type = t.getAsString();
                    check(SURPLUS_TYPES.contains(type), "未知的次数类型" + type);
                    user.surplus.put(type, Math.max(0, user.left(type) - 1));
                }
            }
        }
        return "ok";
    }

    // ---- streamed answers ----

    private static Map<String, Object> chatResponse(String text) {
        return obj("response", text, "responses", text, "content", text);
    }

    /** Stores the whole answer for the polls, then returns it after answerDelayMillis. */
    private Object stream(String questionId, String answer) {
        streams.put(questionId, new Stream(answer, new AtomicInteger()));
        try {
            Thread.sleep(answerDelayMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return chatResponse(answer);
    }

    /** Each poll returns a longer prefix of the stored answer, then the whole of it. */
    private Object poll(Call c) {
        Stream stream = streams.get(c.need("question_id"));
        if (stream == null) return chatResponse("");
        int polls = Math.min(stream.polls().incrementAndGet(), STREAM_STEPS);
        int[] chars = stream.answer().codePoints().toArray();
        int shown = (chars.length * polls + STREAM_STEPS - 1) / STREAM_STEPS;
        return chatResponse(new String(chars, 0, shown));
    }

    private Object cesuan(Call c) {
        JsonObject body = c.json();
        int type = intOf(body, "type");
        check(type >= 1 && type <= 4, "type应为1-4");
        JsonElement lists = body.get("lists");
        check(lists != null && lists.isJsonArray() && lists.getAsJsonArray().size() > 0, "缺少参数lists");
        List<String[]> persons = new ArrayList<>();
        for (JsonElement e : lists.getAsJsonArray()) {
            check(e.isJsonObject(), "lists的元素应为对象");
            JsonObject p = e.getAsJsonObject();
            persons.add(new String[]{c.need(p, "name"), c.need(p, "sex"), c.need(p, "birthday"), c.need(p, "birthplace")});
        }
        return stream(c.need(body, "question_id"), Replies.cesuan(type, persons));
    }

    // ---- accounts and billing ----

    private Object sendCode(Call c) {
        String phone = c.need("phone");
        String code = String.format("%04d", ThreadLocalRandom.current().nextInt(10_000));
        codes.put(phone, code);
        System.out.println("[stand-in backend] login code for " + phone + ": " + code);
        return obj("phone", phone);
    }

    private Object login(Call c) {
        String phone = c.need("phone");
        String code = codes.get(phone);
        if (code == null || !code.equals(c.form("code", ""))) throw new ApiError(4001, "验证码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        c.ex.getResponseHeaders().add("Set-Cookie", "session=" + token + "; Path=/");
        User user = usersByPhone.computeIfAbsent(phone, p ->
                new User(String.valueOf(userIds.incrementAndGet()), "用户" + p.substring(Math.max(0, p.length() - 4))));
        sessions.put(token, user);
        synchronized (this) {
            return obj("img", avatar(user), "nick_name", user.nick, "token", token, "user_id", user.id,
                    "vip", user.vip, "vip_limit_time", user.vipEnd);
        }
    }

    private static String avatar(User user) {
        return "http://static.example/avatar/" + user.id + ".png";
    }

    private Object logout(Call c) {
        sessions.remove(c.token());
        c.ex.getResponseHeaders().add("Set-Cookie", "session=; Max-Age=0; Path=/");
        return "ok";
    }

    private synchronized Object userInfo(User user) {
        List<Map<String, Object>> surplus = SURPLUS_TYPES.stream().map(t -> obj("type", t, "surplus_time", user.left(t))).toList();
        return obj("avatar_url", avatar(user), "nick_name", user.nick, "user_id", user.id, "is_vip", user.vip,
                "vip_end_time", user.vipEnd, "is_gender", user.isGender, "gender", user.gender, "surplus", surplus);
    }

    private Object updateGender(Call c) {
        String gender = c.need("gender");
        check(gender.equals("1") || gender.equals("2"), "gender应为1或2");
        User user = c.needUser();
        synchronized (this) {
            user.isGender = gender;
            user.gender = Integer.parseInt(gender);
        }
        return "ok";
    }

    private static Map<String, Object> plan(String type) {
        return Replies.PLANS.stream().filter(p -> p.get("type").equals(type)).findFirst()
                .orElseThrow(() -> new ApiError(4000, "未知的会员类型" + type));
    }

    private Object payMember(Call c) {
        User user = c.needUser();
        String type = c.need("member_type"), amount = c.need("amount"), method = c.need("pay_method");
        check(amount.equals(plan(type).get("amount") + "00"), "金额与套餐不符");
        check(method.equals("wx") || method.equals("ali"), "pay_method应为wx或ali");
        String orderNo = "HR" + System.currentTimeMillis() + serial.getAndIncrement();
        orders.put(orderNo, new Order(user, type));
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return obj("appid", "wx_standin_app", "noncestr", nonce, "order_no", orderNo, "partnerid", 1_600_000_001,
                "prepayid", "prepay_" + orderNo, "sign", Integer.toHexString((orderNo + nonce + timestamp).hashCode()),
                "timestamp", timestamp,
                "alipay", "app_id=standin&out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=" + type + "&method=" + method);
    }
}
