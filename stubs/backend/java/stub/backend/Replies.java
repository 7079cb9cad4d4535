// Stand-in for the HiResponder app's backend (not the real server), used by tests and the start command: the computed replies.
package stub.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.IntFunction;
import java.util.stream.IntStream;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** Builds every reply from what was asked, so a test sees its input come back. */
final class Replies {
    private Replies() {}

    private static final String DOCS = "http://docs.example/file/agreement/";
    private static final String ICONS = "http://static.example/icon/";
    private static final String FILLER = "春风明月花山水云天心长梦情思远歌清秋雨柳江夜星光晚晴千里故人归来望相逢笑语暖时年岁红尘知音留香落霞飞";
    private static final String[] RHYMES = {"香", "长", "光", "乡", "方", "扬"};
    private static final String[] CESUAN_TYPES = {"", "八字测算", "姻缘测算", "运势测算", "八字合婚"};

    static final List<Map<String, Object>> PLANS = List.of(
            obj("amount", "30", "day", "30", "desc", "每天仅需1元", "name", "月度会员", "origin", "58", "type", "month"),
            obj("amount", "198", "day", "365", "desc", "每天仅需0.5元", "name", "年度会员", "origin", "398", "type", "year"),
            obj("amount", "298", "day", "36500", "desc", "一次开通，永久使用", "name", "永久会员", "origin", "998", "type", "lifetime"));

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        return map;
    }

    private static List<Map<String, Object>> list(int n, IntFunction<Map<String, Object>> item) {
        return IntStream.range(0, n).mapToObj(item).toList();
    }

    /** A stable number in [0, n) derived from the seed values. */
    static int pick(int n, Object... seed) {
        return Math.floorMod(Objects.hash(seed), n);
    }

    private static String sexName(int sex) {
        return sex == 2 ? "女生" : "男生";
    }

    static String chat(String question, String tone, int sex) {
        String[] lines = {"这句话我记下了，下次见面当面回答你", "被你这么一说，我今天的心情都变好了",
                "你这么问，是不是有一点点想我了", "我认真想了想，答案只能当面告诉你"};
        return "【" + tone + "】Ta说：“" + question + "”。用" + tone + "的语气，" + sexName(sex) + "可以这样回：“"
                + lines[pick(lines.length, question, tone)] + "。”";
    }

    static String mentor(String question, int sex) {
        return "恋爱导师：关于“" + question + "”，先别急着下结论。第一，站在Ta的角度想想这句话背后的需要；"
                + "第二，作为" + sexName(sex) + "，用轻松真诚的方式回应；第三，把话题引向你们都感兴趣的事，慢慢拉近距离。";
    }

    /** persons: {name, sex, birthday, birthplace} each. */
    static String cesuan(int type, List<String[]> persons) {
        String people = persons.stream().map(p -> "姓名：" + p[0] + "，性别：" + p[1] + "，生日：" + p[2] + "，出生地：" + p[3] + "。\n")
                .collect(Collectors.joining());
        return "【" + CESUAN_TYPES[type] + "】\n" + people + "综合评分" + (60 + pick(40, type, people))
                + "分：命局五行较为平衡，近期贵人运旺，宜把握机会、稳中求进。";
    }

    static Map<String, Object> huasu(String question, String sex) {
        List<String> responses = Stream.of("先共情再回应", "用幽默化解", "顺势抛出新话题")
                .map(way -> "回复（" + way + "）：Ta说“" + question + "”\n听你说“" + question + "”，我更想多了解你一点了。\n提示："
                        + way + "，让Ta感到被在意。").toList();
        String extra = "高阶心理分析：对方说“" + question + "”，表面是随口一问，其实是在试探你的态度（"
                + sexName("2".equals(sex) ? 2 : 1) + "视角）。";
        return obj("extra", extra, "responses", responses);
    }

    static Map<String, Object> blood(String me, String he) {
        int score = 60 + pick(40, "blood", me, he);
        return obj("title", me + "型与" + he + "型的血型配对", "pair", me + "型 × " + he + "型",
                "content", me + "型的你与" + he + "型的Ta配对指数" + score + "%：性格互补，多沟通就能相处融洽。");
    }

    static Map<String, Object> zodiac(String me, String he) {
        return obj("title", "属" + me + "与属" + he + "的生肖配对",
                "mcontent", "男属" + me + "、女属" + he + "：彼此欣赏，相处融洽。",
                "fcontent", "女属" + me + "、男属" + he + "：互相包容，感情稳定。",
                "mcontent1", "属" + me + "的人重情义，遇到属" + he + "的人容易心动。",
                "fcontent1", "属" + he + "的人细心体贴，能给属" + me + "的人安全感。");
    }

    static Map<String, Object> xingzuo(String me, String he) {
        String grade = Stream.of("友情：", "爱情：", "婚姻：", "亲情：")
                .map(label -> label + "★".repeat(1 + pick(5, me, he, label))).collect(Collectors.joining(" "));
        return obj("title", me + "座与" + he + "座的星座配对", "grade", grade,
                "content", me + "座的你和" + he + "座的Ta在一起，既有默契又有新鲜感，多给对方一些空间会更好。");
    }

    static Map<String, Object> star(String astro, String date) {
        String[] indexes = {"综合指数", "爱情指数", "工作指数", "财运指数", "健康指数"};
        List<Map<String, Object>> list = new ArrayList<>(list(indexes.length, i ->
                obj("type", indexes[i], "content", (50 + pick(50, astro, date, indexes[i])) + "%")));
        String[] colors = {"红色", "蓝色", "金色", "白色", "紫色"};
        String[] signs = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
        list.add(obj("type", "幸运颜色", "content", colors[pick(colors.length, astro, date, 1)]));
        list.add(obj("type", "幸运数字", "content", String.valueOf(1 + pick(9, astro, date, 2))));
        list.add(obj("type", "贵人星座", "content", signs[pick(signs.length, astro, date, 3)]));
        list.add(obj("type", "今日概述", "content", astro + "在" + date + "这一天运势平稳，适合主动表达心意。"));
        return obj("list", list);
    }

    static Map<String, Object> dob(int month, int day) {
        String who = month + "月" + day + "日出生的人";
        return obj("title", who + "的性格",
                "content", "<p>" + who + "热情真诚，做事有主见。</p><p>" + who + "在感情中专一，重视陪伴与沟通。</p>");
    }

    static Map<String, Object> jixiong(String number) {
        int digitSum = number.chars().map(c -> c - '0').sum();
        int score = Math.floorMod(number.chars().reduce(7, (acc, c) -> acc * 31 + c - '0'), 101);
        String result = score >= 80 ? "大吉" : score >= 60 ? "吉" : score >= 40 ? "平" : "凶";
        return obj("score", String.valueOf(score), "result", result,
                "shuli", "数字总和" + digitSum + "，对应八十一数理第" + (digitSum % 81 + 1) + "数",
                "gaishu", "号码" + number + "的数理" + result + "，整体运势" + (score >= 60 ? "向好" : "平稳") + "。",
                "conclusion", "号码" + number + "的吉凶评分为" + score + "分，结论：" + result + "。");
    }

    /** Poems of len "0" (5 chars) / "1" (7 chars) per line; type 1..5 places the word's characters at head/tail/middle/rising/falling. */
    static Map<String, Object> cangtoushi(String word, String len, String type, String pat) {
        int[] chars = word.codePoints().toArray();
        int width = "1".equals(len) ? 7 : 5;
        List<Map<String, Object>> poems = new ArrayList<>();
        for (int poem = 0; poem < 3; poem++) {
            String rhyme = RHYMES[pick(RHYMES.length, word, pat, poem)];
            StringBuilder text = new StringBuilder();
            for (int line = 0; line < chars.length; line++) {
                int at = switch (type) {
                    case "2" -> width - 1;
                    case "3" -> width / 2;
                    case "4" -> Math.min(line, width - 1);
                    case "5" -> Math.max(width - 1 - line, 0);
                    default -> 0;
                };
                for (int col = 0; col < width; col++) {
                    if (col == at) text.appendCodePoint(chars[line]);
                    else if (col == width - 1 && rhymes(pat, line)) text.append(rhyme);
                    else text.append(FILLER.charAt(pick(FILLER.length(), word, poem, line, col, pat)));
                }
                text.append(line % 2 == 0 ? "，" : "。");
            }
            poems.add(obj("content", text.toString()));
        }
        return obj("list", poems);
    }

    /** Which lines end on the poem's rhyme: pat 1 双句一压 lines 2, 4, …; 2 双句押韵 line 1 too; 3 一三四押 lines 1, 3, 4. */
    private static boolean rhymes(String pat, int line) {
        return switch (pat) {
            case "2" -> line == 0 || line % 2 == 1;
            case "3" -> line == 0 || line == 2 || line == 3;
            default -> line % 2 == 1;
        };
    }

    static Map<String, Object> search(String word, String type, int page, int size) {
        int total = 5;
        int from = (page - 1) * size;
        List<Map<String, Object>> lists = list(Math.max(0, Math.min(total - from, size)), i ->
                obj("title", "「" + word + "」的回复思路" + (from + i + 1) + "（" + type + "）", "content", List.of(
                        obj("key", 2, "value", "Ta说：" + word),
                        obj("key", 1, "value", "回复：听你说“" + word + "”，我突然很想见你。"),
                        obj("key", 1, "value", "回复：关于“" + word + "”，我们可以慢慢聊。"))));
        boolean empty = lists.isEmpty();
        return obj("lists", lists, "pagination", obj("current_page", page, "from", empty ? 0 : from + 1,
                "last_page", (total + size - 1) / size, "per_page", size, "to", empty ? 0 : from + lists.size(), "total", total));
    }

    static Map<String, Object> content(String type, int serial) {
        String[] phrases = {"今天的风有点甜，因为想到了你", "你是我见过最好看的风景", "早点休息，梦里见",
                "遇见你之后，连空气都变得温柔", "我想和你一起慢慢变老", "你笑起来的样子真好看"};
        return obj("content", IntStream.range(serial * 4, serial * 4 + 4)
                .mapToObj(n -> type + "·" + (n + 1) + "：" + phrases[n % phrases.length]).collect(Collectors.joining("\n")));
    }

    /** kind 神回复 / 雷人笑话: [{title, content}]. */
    static Map<String, Object> titled(String kind, int num) {
        return obj("list", list(num, i ->
                obj("title", kind + " " + (i + 1), "content", "第" + (i + 1) + "条" + kind + "：问“今天吃什么？”答“吃一堑长一智。”")));
    }

    static Map<String, Object> naowan(int num) {
        return obj("list", list(num, i ->
                obj("quest", "脑筋急转弯 " + (i + 1) + "：什么东西越洗越脏？", "result", "第" + (i + 1) + "题答案：水")));
    }

    /** kind 网络流行语 / 周公解梦: [{title, content, result}]. */
    static Map<String, Object> lookup(String kind, String word, int num) {
        String meaning = "周公解梦".equals(kind) ? "梦见" + word + "，预示近期会有好消息。" : word + "是网友用来表达情绪的流行说法。";
        return obj("list", list(num, i -> {
            String text = kind + "「" + word + "」释义" + (i + 1) + "：" + meaning;
            return obj("title", word, "content", text, "result", text);
        }));
    }

    static String caption(int pictures, String type) {
        return "已收到" + pictures + "张图片（" + type + "）。配文：把这" + pictures + "张照片里的好天气，都留给值得的人。";
    }

    private static Map<String, Object> item(String name, Object config) {
        return obj("app_version", "1.0.0", "config", config, "name", name, "remark", "");
    }

    private static String doc(String name) {
        return DOCS + URLEncoder.encode(name, StandardCharsets.UTF_8) + ".html";
    }

    private static List<Map<String, Object>> tones(String... types) {
        return list(types.length, i -> obj("icon", "", "type", types[i]));
    }

    static Map<String, Object> config() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("auto_renewal_agreement", item("自动续费协议", doc("自动续费协议")));
        config.put("contact", item("联系客服", obj("qq", "800000001", "telephone", "400-000-0000")));
        config.put("has_wx_service", item("微信客服", 0));
        config.put("pay_method", item("支付方式", List.of("wx", "ali")));
        config.put("privacy_agreement", item("隐私政策", doc("隐私政策")));
        config.put("show_code_login", item("验证码登录", 1));
        config.put("show_mobile_login", item("手机号登录", 1));
        config.put("show_wechat_login", item("微信登录", 0));
        config.put("show_xy", item("默认勾选协议", 0));
        config.put("vip_explain", item("会员说明", obj("content", "开通会员后可无限次使用全部功能。",
                "list", List.of("无限次话术搜索", "无限次AI聊天", "全部趣味功能"), "title", "会员说明")));
        config.put("vip_service_agreement", item("会员服务协议", doc("会员服务协议")));
        config.put("vip_type", item("会员套餐", PLANS));
        config.put("yuqiMale", item("男生语气", tones("高情商", "幽默", "撒娇", "霸道", "温柔", "可爱", "直接", "文艺", "暖心")));
        config.put("yuqiFemale", item("女生语气", tones("高情商", "撒娇", "可爱", "温柔", "幽默", "高冷", "文艺", "直接", "俏皮")));
        config.put("vip_right_img", item("会员权益图", List.of(ICONS + "vip_right_1.png", ICONS + "vip_right_2.png")));
        config.put("vip_comment", item("用户评价", List.of(
                obj("name", "小**", "head", ICONS + "head_1.png", "comment", "回复很有用，聊天不再尬了", "mark", 5),
                obj("name", "阿**", "head", ICONS + "head_2.png", "comment", "话术很多，值得开通", "mark", 5),
                obj("name", "林**", "head", ICONS + "head_3.png", "comment", "恋爱导师很贴心", "mark", 4))));
        return config;
    }

    private static List<Map<String, Object>> mids(String prefix, String... types) {
        return list(types.length, i ->
                obj("iconFemale", ICONS + prefix + i + "_female.png", "iconMale", ICONS + prefix + i + "_male.png", "type", types[i]));
    }

    static Map<String, Object> tools() {
        String[] btm = {"失恋分手语录", "毒鸡汤", "神回复", "渣男语录", "雷人笑话", "脑筋急转弯", "藏头诗", "朋友圈配文",
                "网络流行语", "周公解梦", "星座运势", "星座配对", "生日性格", "生肖配对", "血型配对", "吉凶测试"};
        return obj("btmList", list(btm.length, i -> obj("icon", ICONS + "btm_" + i + ".png", "type", btm[i])), "dailyIncrease", 1314,
                "frequentAsks", List.of("女生说在忙怎么回？", "第一次约会聊什么？", "她说晚安后怎么回？", "怎么回复“呵呵”？"),
                "hotKeys", List.of("在干嘛", "晚安", "我生气了", "你是谁", "想你了", "随便"),
                "midList", mids("mid_", "八字测算", "运势测算", "八字合婚", "姻缘测算", "土味情话", "彩虹屁", "早安心语", "晚安心语", "舔狗日记"),
                "midListTop", mids("top_", "高情商回复", "恋爱键盘", "恋爱导师"));
    }
}
