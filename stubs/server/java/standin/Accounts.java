// Stand-in backend (see StandInServer): sign-in, the member's own info and passwords, registering
// and placing members (each member's "linkNo" and "side", 0 left / 1 right, under it), shares,
// potential members and rec bonuses (from the share orders in seed-accounts.json), real-name
// certification (kept on the member as "idCards"), uploaded files (GET files?name=...) and the
// version check with its update file.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StandInServer server) {
        State state = server.state;
        JsonObject seed = state.seed("accounts");
        List<JsonObject> shareOrders = new ArrayList<>();
        seed.getAsJsonArray("shareOrders").forEach(order -> shareOrders.add(order.getAsJsonObject()));
        Map<String, byte[]> files = new HashMap<>();
        files.put("update.apk", ("stand-in update package\n").repeat(4000).getBytes(StandardCharsets.UTF_8));

        server.openRoute("POST nulife/login", request -> {
            String userName = request.required("userName");
            String password = request.required("password");
            JsonObject member = state.members.get(userName);
            if (member == null || !password.equals(member.get("password").getAsString())) {
                throw new StandInServer.Fail("NL_1001", "用户名或密码错误");
            }
            Map<String, String> loginUser = new HashMap<>();
            loginUser.put("userName", userName);
            loginUser.put("token", state.signIn(userName));
            return loginUser;
        });
        server.route("GET nulife/showUserInfo", request -> State.userInfo(request.member));

        server.route("POST nulife/editMember", request -> {
            JsonObject member = request.member;
            for (String key : new String[]{"sex", "petName", "address", "email", "clAddress"}) {
                if (request.param(key) != null) {
                    member.addProperty(key, request.param(key));
                }
            }
            if (request.param("province") != null) {
                setRegion(member, request.param("province"), request.param("city"), request.param("district"));
            }
            return State.userInfo(member);
        });
        server.route("POST nulife/avatars/uploads", request -> {
            String url = store(server, files, "avatar-" + code(request.member) + "-" + files.size(), request.required("Img"));
            request.member.addProperty("avatar", url);
            return url;
        });
        server.openRoute("GET files", request -> {
            byte[] file = files.get(request.required("name"));
            if (file == null) {
                throw new StandInServer.Fail("NL_2002", "文件不存在");
            }
            return file;
        });

        server.openRoute("POST nulife/resetPwd", request -> {
            JsonObject member = state.members.get(request.required("userCode"));
            if (member == null || !request.required("mobiletele").equals(text(member, "mobiletele"))
                    || !request.required("papernumber").equalsIgnoreCase(text(member, "papernumber"))) {
                throw new StandInServer.Fail("NL_1003", "会员编号、手机号码与证件号码不符");
            }
            String password = String.format("%06d", RANDOM.nextInt(1000000));
            member.addProperty("password", password);
            return password;
        });
        server.route("POST nulife/modifyPwd", request -> {
            String key = "1".equals(request.required("type")) ? "password" : "advancedPassword";
            if (!request.required("oldPassword").equals(text(request.member, key))) {
                throw new StandInServer.Fail("NL_1005", "原密码错误");
            }
            request.member.addProperty(key, request.required("newPassword"));
            return "修改成功";
        });

        server.route("GET nulife/getMember", request -> linkInfo(state, member(state, request.required("userCode"))));
        server.route("GET nulife/getLink", request -> linkInfo(state,
                member(state, placement(state, request.required("linkNo"), "true".equals(request.param("autoSide")), side(request)))));
        server.route("POST nulife/register", request -> {
            JsonObject recommender = member(state, request.required("recommendNo"));
            String linkNo = freeSide(state, request);
            String code = String.valueOf(state.members.keySet().stream().filter(key -> key.matches("\\d+")).mapToLong(Long::parseLong).max().orElse(10000) + 1);
            JsonObject member = new JsonObject();
            member.addProperty("userCode", code);
            member.addProperty("nUserCode", "");
            member.addProperty("password", String.format("%06d", RANDOM.nextInt(1000000)));
            member.addProperty("petName", "");
            member.addProperty("lastName", request.required("firstName") + request.required("lastName"));
            member.addProperty("countryCode", text(recommender, "countryCode"));
            member.addProperty("teamCode", text(recommender, "teamCode"));
            member.addProperty("recommendNo", code(recommender));
            member.addProperty("linkNo", linkNo);
            member.addProperty("side", Integer.parseInt(side(request)));
            member.addProperty("memberLevel", 0);
            member.addProperty("memberLevelName", "待审会员");
            member.addProperty("papernumber", request.param("papernumber"));
            member.addProperty("createTime", now());
            state.members.put(code, member);
            Map<String, String> reply = new HashMap<>();
            reply.put("userCode", code);
            reply.put("password", member.get("password").getAsString());
            return reply;
        });
        server.route("POST nulife/user/addUserInfo", request -> {
            JsonObject member = request.member;
            if (!text(member, "linkNo").isEmpty()) {
                throw new StandInServer.Fail("NL_2004", "安置信息已完善");
            }
            member.addProperty("linkNo", freeSide(state, request));
            member.addProperty("side", Integer.parseInt(side(request)));
            member.addProperty("papernumber", request.param("papernumber"));
            member.addProperty("lastName", request.required("firstName") + request.required("lastName"));
            return "完善成功";
        });

        server.route("GET nulife/atualshare/getActualShare", request -> {
            List<JsonObject> recommended = recommended(state, code(request.member));
            Map<String, String> count = new HashMap<>();
            count.put("newEntrants", String.valueOf(recommended.size()));
            for (String meal : new String[]{"33", "500", "720"}) {
                count.put("setMeal" + meal, String.valueOf(shareOrders.stream().filter(order -> paid(order)
                        && meal.equals(text(order, "setMeal")) && recommended.contains(state.members.get(text(order, "userCode")))).count()));
            }
            return count;
        });
        server.route("GET nulife/atualshare/getMyShareOrder", request -> request.page(potentials(state, shareOrders, code(request.member))));
        server.route("GET nulife/atualshare/getMyShareOrderTotal", request -> {
            List<JsonObject> potentials = potentials(state, shareOrders, code(request.member));
            long purchased = potentials.stream().filter(potential -> potential.get("status").getAsInt() != 1).count();
            Map<String, String> info = new HashMap<>();
            info.put("PurchasedCount", String.valueOf(purchased));
            info.put("notPurchasedCount", String.valueOf(potentials.size() - purchased));
            return info;
        });
        server.route("GET nulife/getMyPromotionWill", request -> {
            List<JsonObject> recommended = recommended(state, code(request.member));
            String week = request.param("wWeek");
            List<JsonObject> bonuses = new ArrayList<>();
            for (JsonObject order : shareOrders) {
                if (paid(order) && recommended.contains(state.members.get(text(order, "userCode")))
                        && (week == null || week.isEmpty() || week.equals(text(order, "wWeek")))) {
                    JsonObject bonus = new JsonObject();
                    bonus.addProperty("reuserCode", text(order, "userCode"));
                    bonus.addProperty("memberOrderNo", text(order, "memberOrderNo"));
                    bonus.addProperty("sendMoney", text(order, "recBonus"));
                    bonus.add("status", order.get("bonusStatus"));
                    bonuses.add(bonus);
                }
            }
            Map<String, Object> result = new HashMap<>();
            result.put("data", request.page(bonuses));
            return result;
        });
        server.route("POST nulife/cross/identity", request -> {
            JsonObject card = new JsonObject();
            String code = code(request.member);
            JsonArray cards = request.member.has("idCards") ? request.member.getAsJsonArray("idCards") : new JsonArray();
            String id = "IC" + (cards.size() + 1);
            card.addProperty("idCardId", id);
            card.addProperty("userCode", code);
            card.addProperty("identityNo", request.required("identity"));
            card.addProperty("realName", request.required("realName"));
            card.addProperty("mobile", request.required("mobile"));
            card.addProperty("frontImg", store(server, files, "front-" + code + "-" + id, request.required("front")));
            card.addProperty("backImg", store(server, files, "back-" + code + "-" + id, request.required("back")));
            card.addProperty("passFlag", "0");
            cards.add(card);
            request.member.add("idCards", cards);
            return card;
        });

        server.openRoute("GET api", request -> {
            JsonObject release = seed.getAsJsonObject("release").deepCopy();
            release.addProperty("path", server.url() + "files?name=update.apk");
            release.addProperty("update_url", "");
            return release;
        });
    }

    private static String code(JsonObject member) {
        return member.get("userCode").getAsString();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The member of a code, its userCode or its "08" display code (nUserCode). */
    private static JsonObject member(State state, String userCode) throws StandInServer.Fail {
        JsonObject member = state.members.get(userCode);
        for (JsonObject other : state.members.values()) {
            member = member == null && userCode.equals(text(other, "nUserCode")) ? other : member;
        }
        if (member == null) {
            throw new StandInServer.Fail("NL_2002", "会员" + userCode + "不存在");
        }
        return member;
    }

    private static String side(StandInServer.Request request) {
        return "1".equals(request.param("side")) ? "1" : "0";
    }

    /** The code of the member placed under linkNo on side, or null when that side is free. */
    private static String child(State state, String linkNo, String side) {
        for (JsonObject member : state.members.values()) {
            if (linkNo.equals(text(member, "linkNo")) && side.equals(text(member, "side"))) {
                return code(member);
            }
        }
        return null;
    }

    /** Where a member goes: under linkNo, or with autoSide at the foot of linkNo's leg on side. */
    private static String placement(State state, String linkNo, boolean autoSide, String side) throws StandInServer.Fail {
        linkNo = code(member(state, linkNo));
        for (String next; autoSide && (next = child(state, linkNo, side)) != null; ) {
            linkNo = next;
        }
        return linkNo;
    }

    /** Checks the register / complete form and returns the link member whose chosen side is free. */
    private static String freeSide(State state, StandInServer.Request request) throws StandInServer.Fail {
        if (request.required("papernumber").trim().length() != 18) {
            throw new StandInServer.Fail("NL_2003", "身份证格式错误");
        }
        String linkNo = placement(state, request.required("linkNo"), "true".equals(request.param("autoSide")), side(request));
        if (child(state, linkNo, side(request)) != null) {
            throw new StandInServer.Fail("NL_2005", ("0".equals(side(request)) ? "左" : "右") + "边有人占用无法注册");
        }
        return linkNo;
    }

    private static Map<String, String> linkInfo(State state, JsonObject member) {
        Map<String, String> info = new HashMap<>();
        info.put("userCode", code(member));
        info.put("userName", text(member, "lastName"));
        info.put("left", child(state, code(member), "0"));
        info.put("right", child(state, code(member), "1"));
        return info;
    }

    private static List<JsonObject> recommended(State state, String userCode) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject member : state.members.values()) {
            if (userCode.equals(text(member, "recommendNo"))) {
                members.add(member);
            }
        }
        members.sort((a, b) -> code(a).compareTo(code(b)));
        return members;
    }

    private static boolean paid(JsonObject order) {
        return order.get("status").getAsInt() != 1;
    }

    /** The members userCode recommended, each with the status of its latest share order (1: none paid). */
    private static List<JsonObject> potentials(State state, List<JsonObject> shareOrders, String userCode) {
        List<JsonObject> potentials = new ArrayList<>();
        for (JsonObject member : recommended(state, userCode)) {
            JsonObject potential = new JsonObject();
            potential.addProperty("userName", text(member, "lastName"));
            potential.addProperty("userCode", code(member));
            potential.addProperty("mobileTelephone", text(member, "mobiletele"));
            potential.addProperty("imageLink", text(member, "avatar"));
            potential.addProperty("createTime", text(member, "createTime"));
            potential.addProperty("status", 1);
            for (JsonObject order : shareOrders) {
                if (code(member).equals(text(order, "userCode"))) {
                    potential.addProperty("createTime", text(order, "createTime"));
                    potential.add("status", order.get("status"));
                }
            }
            potentials.add(potential);
        }
        return potentials;
    }


    /** Keeps an uploaded file (its bytes arrive as ISO-8859-1 text) and returns its address. */
    private static String store(StandInServer server, Map<String, byte[]> files, String name, String content) {
        files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        return server.url() + "files?name=" + name;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Region names for the picker's ids, read from the app's own region list. */
    private static void setRegion(JsonObject member, String province, String city, String district) {
        String[] names = {"", "", ""};
        try {
            JsonArray provinces = JsonParser.parseString(new String(Files.readAllBytes(
                    Path.of("src/main/assets/CNProvince.json")), StandardCharsets.UTF_8)).getAsJsonArray();
            for (JsonElement p : provinces) {
                if (text(p.getAsJsonObject(), "stateProvinceId").equals(province)) {
                    names[0] = text(p.getAsJsonObject(), "stateProvinceName");
                    for (JsonElement c : p.getAsJsonObject().getAsJsonArray("city")) {
                        if (text(c.getAsJsonObject(), "cityId").equals(city)) {
                            names[1] = text(c.getAsJsonObject(), "cityName");
                            for (JsonElement d : c.getAsJsonObject().getAsJsonArray("district")) {
                                if (text(d.getAsJsonObject(), "districtId").equals(district)) {
                                    names[2] = text(d.getAsJsonObject(), "districtName");
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        member.addProperty("provinceName", names[0]);
        member.addProperty("cityName", names[1]);
        member.addProperty("districtName", names[2]);
    }
}
