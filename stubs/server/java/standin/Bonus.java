// Stand-in backend (see StandInServer): messages, week reports, welfare, income and team.
// Records come from seed-bonus.json; the team, its areas and pending members from State.members
// (linkNo = placement parent, side 0 left / 1 right; memberLevelName "待审会员" = pending). The rec
// bonus list (getMyPromotionWill) is served by Accounts, from its share orders.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Bonus {

    private static final String PENDING = "待审会员";
    private static final String[] DETAIL = {"ventureSalesPv", "ventureLeaderPv", "recommendBonusPv", "successLeaderPv", "successSalesPv"};

    static void register(StandInServer server) {
        State state = server.state;
        JsonObject seed = state.seed("bonus");
        List<JsonObject> messages = rows(seed, "messages");

        server.route("GET nulife/consulting/list", request -> {
            List<JsonObject> list = mine(messages, request, false);
            list.sort(Comparator.comparingLong((JsonObject m) -> m.get("issucetime").getAsLong()).reversed());
            return listResult("data", request.page(list));
        });
        server.route("POST nulife/consulting/askQuestions", request -> {
            JsonObject message = new JsonObject();
            message.addProperty("userCode", code(request.member));
            message.addProperty("type", 1);
            message.addProperty("content", request.required("content"));
            message.addProperty("issucetime", System.currentTimeMillis());
            messages.add(message);
            return "提交成功";
        });

        // Business reminders: this month's PV of the member and of the two areas against the next award.
        server.route("GET nulife/index/getNowAchievement", request -> {
            String me = code(request.member);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject award : mine(rows(seed, "awards"), request, false)) {
                BigDecimal[] area = {BigDecimal.ZERO, BigDecimal.ZERO};
                String[] top = new String[2];
                for (JsonObject member : state.members.values()) {
                    int leg = leg(state, member, me);
                    if (leg >= 0) {
                        area[leg] = area[leg].add(monthPv(seed, code(member)));
                        if (me.equals(member.get("linkNo").getAsString())) {
                            top[leg] = code(member);
                        }
                    }
                }
                int champion = area[0].signum() == 0 && area[1].signum() == 0 ? -1 : area[0].compareTo(area[1]) >= 0 ? 0 : 1;
                BigDecimal personal = monthPv(seed, me);
                BigDecimal best = champion < 0 ? BigDecimal.ZERO : area[champion];
                BigDecimal rest = champion < 0 ? BigDecimal.ZERO : area[1 - champion];
                Calendar month = Calendar.getInstance();
                month.set(Calendar.DAY_OF_MONTH, 1);
                SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
                JsonObject row = new JsonObject();
                row.addProperty("type", "now");
                row.add("awards", award.get("awards"));
                row.add("nextAwards", award.get("nextAwards"));
                row.addProperty("checkStartTime", day.format(month.getTime()));
                month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));
                row.addProperty("checkEndTime", day.format(month.getTime()));
                row.addProperty("reconstitution", personal);
                row.addProperty("needReconstitution", need(award, "personalTarget", personal));
                row.addProperty("championSide", champion);
                row.addProperty("championUserCode", champion < 0 ? null : top[champion]);
                row.addProperty("championAchievement", best);
                row.addProperty("needChampionAchievement", need(award, "championTarget", best));
                row.addProperty("surplusAchievement", rest);
                row.addProperty("needSurplusAchievement", need(award, "surplusTarget", rest));
                list.add(row);
            }
            return request.page(list);
        });

        // Week reports: the member's rows of the asked week (all weeks when none), newest first.
        server.route("GET nulife/bonus/jbdMemberStarQuery", request -> {
            List<JsonObject> all = mine(rows(seed, "achievements"), request, false);
            all.sort(Comparator.comparing((JsonObject r) -> r.get("wWeek").getAsString()));
            int best = 0;
            for (JsonObject row : all) {
                best = Math.max(best, row.get("honorStar").getAsInt());
                row.addProperty("passStar", best);
            }
            Collections.reverse(all);
            return listResult("data", request.page(inWeek(all, request)));
        });
        server.route("GET nulife/bonus/getJbdMemberLinkCalcHist", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : mine(rows(seed, "points"), request, true)) {
                if (row.has("sendDate")) {
                    JsonObject detail = new JsonObject();
                    for (String name : DETAIL) {
                        detail.add(name, row.remove(name));
                    }
                    BigDecimal total = sum(detail);
                    detail.addProperty("bounsPv", total);
                    row.add("bonusSendDetail", detail);
                    row.addProperty("total", total);
                    row.addProperty("remittanceMoney", row.get("freezeStatus").getAsInt() == 1 ? BigDecimal.ZERO : total);
                    row.addProperty("petName", request.member.get("petName").getAsString());
                    row.add("memberLevel", request.member.get("memberLevel"));
                    list.add(row);
                }
            }
            return listResult("data", request.page(list));
        });
        server.route("GET nulife/bonus/jbdWeekCommendedAward", request -> {
            List<JsonObject> list = mine(rows(seed, "recommendPoints"), request, true);
            for (int i = 0; i < list.size(); i++) {
                JsonObject row = list.get(i);
                row.addProperty("rownum", i + 1);
                row.addProperty("roundMoney", share(row.remove("pv"), row.get("reit")).toPlainString());
                row.add("memberLevel", field(state, row.get("reuserCode"), "memberLevel"));
            }
            return listResult("dataList", request.page(list));
        });
        server.route("GET nulife/appAnyongblyjQuery", request -> {
            List<JsonObject> list = mine(rows(seed, "retainPoints"), request, true);
            for (JsonObject row : list) {
                row.add("lastName", field(state, row.get("keepUserCode"), "lastName"));
            }
            return listResult("data", request.page(list));
        });
        server.route("GET nulife/appAnyongygsstgjf", request -> {
            List<JsonObject> list = mine(rows(seed, "ontimePoints"), request, true);
            for (JsonObject row : list) {
                row.addProperty("roundMoney", share(row.get("rePvamt"), row.get("reit")));
                for (String name : new String[]{"firstName", "lastName", "petName", "memberLevel"}) {
                    row.add(name, field(state, row.get("reuserCode"), name));
                }
            }
            return listResult("data", request.page(list));
        });
        server.route("GET nulife/getAnyongRetailBonusPv", request ->
                listResult("data", request.page(mine(rows(seed, "retailPv"), request, true))));

        // Welfare points: the years summed from their months, and the months of one year.
        server.route("GET nulife/bonus/jbdTravelPoints", request -> {
            Map<String, JsonObject> years = new LinkedHashMap<>();
            for (JsonObject month : sortedWelfare(seed, request)) {
                String year = month.get("fYear").getAsString();
                JsonObject id = years.computeIfAbsent(year, k -> {
                    JsonObject y = new JsonObject();
                    y.addProperty("fyear", k);
                    y.addProperty("userCode", code(request.member));
                    y.addProperty("total", BigDecimal.ZERO);
                    y.addProperty("passStar", 0);
                    return y;
                });
                id.addProperty("total", id.get("total").getAsBigDecimal().add(month.get("usePoint").getAsBigDecimal()));
                id.addProperty("passStar", Math.max(id.get("passStar").getAsInt(), month.get("passStar").getAsInt()));
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject id : years.values()) {
                JsonObject row = new JsonObject();
                row.add("id", id);
                list.add(row);
            }
            return request.page(list);
        });
        server.route("GET nulife/bonus/jbdTravelPointDetails", request -> {
            String year = request.required("fYear");
            List<JsonObject> list = sortedWelfare(seed, request);
            list.removeIf(month -> !year.equals(month.get("fYear").getAsString()));
            return request.page(list);
        });

        // Estimated income: the weeks not yet sent, and their sum up to the last one's end day.
        server.route("GET nulife/getCalculationIncome", request -> listResult("data", income(seed, request)));
        server.route("GET nulife/getSumCalculationIncome", request -> {
            BigDecimal total = BigDecimal.ZERO;
            String last = null;
            for (JsonObject row : income(seed, request)) {
                total = total.add(row.get("bounsPv").getAsBigDecimal());
                last = last == null ? row.get("wWeek").getAsString() : last;
            }
            Map<String, String> sum = new HashMap<>();
            sum.put("total", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            sum.put("byjhTime", last == null ? null : weekEnd(last));
            return sum;
        });

        // Team: every member placed below, by the area (side) of the member's own leg.
        server.route("GET nulife/appAnyongLRAreas", request -> {
            String me = code(request.member);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject member : state.members.values()) {
                int leg = leg(state, member, me);
                if (leg >= 0) {
                    JsonObject row = teamRow(member);
                    row.addProperty("side", leg);
                    list.add(row);
                }
            }
            list.sort(Comparator.comparingInt((JsonObject r) -> r.get("side").getAsInt())
                    .thenComparing(r -> r.get("createTime").getAsString()));
            return request.page(list);
        });
        server.route("GET nulife/appAnyongRegisMem", request -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject member : state.members.values()) {
                if (pendingOf(member, code(request.member))) {
                    list.add(teamRow(member));
                }
            }
            list.sort(Comparator.comparing(r -> r.get("createTime").getAsString()));
            return listResult("data", request.page(list));
        });
        server.route("POST nulife/delAnyongMemberVO", request -> {
            JsonObject member = state.members.get(request.required("userCode"));
            if (member == null || !pendingOf(member, code(request.member))) {
                throw new StandInServer.Fail("NL_5001", "该会员不是您的待审会员");
            }
            state.members.remove(code(member));
            return null;
        });
    }

    private static String code(JsonObject member) {
        return member.get("userCode").getAsString();
    }

    /** Copies of a seed table's rows. */
    private static List<JsonObject> rows(JsonObject seed, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : seed.getAsJsonArray(name)) {
            list.add(row.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** The signed-in member's rows; byWeek also keeps only the asked week, newest first. */
    private static List<JsonObject> mine(List<JsonObject> rows, StandInServer.Request request, boolean byWeek) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.removeIf(row -> !code(request.member).equals(row.get("userCode").getAsString()));
        if (!byWeek) {
            return list;
        }
        list.sort(Comparator.comparing((JsonObject r) -> r.get("wWeek").getAsString()).reversed());
        return inWeek(list, request);
    }

    private static List<JsonObject> inWeek(List<JsonObject> list, StandInServer.Request request) {
        String week = request.param("wweek") != null ? request.param("wweek") : request.param("wWeek");
        if (week != null && !week.isEmpty()) {
            list.removeIf(row -> !week.equals(row.get("wWeek").getAsString()));
        }
        return list;
    }


    private static Map<String, Object> listResult(String key, List<?> rows) {
        Map<String, Object> result = new HashMap<>();
        result.put(key, rows);
        return result;
    }

    /** The side of me's leg that member is placed in, or -1 when it is not below me. */
    private static int leg(State state, JsonObject member, String me) {
        for (int depth = 0; member != null && depth < state.members.size(); depth++) {
            JsonElement link = member.get("linkNo");
            if (link == null || link.isJsonNull()) {
                return -1;
            }
            if (me.equals(link.getAsString())) {
                return member.has("side") ? member.get("side").getAsInt() : 0;
            }
            member = state.members.get(link.getAsString());
        }
        return -1;
    }

    private static boolean pendingOf(JsonObject member, String me) {
        return member.has("memberLevelName") && PENDING.equals(member.get("memberLevelName").getAsString())
                && member.has("recommendNo") && me.equals(member.get("recommendNo").getAsString());
    }

    private static JsonObject teamRow(JsonObject member) {
        JsonObject row = new JsonObject();
        for (String name : new String[]{"userCode", "nUserCode", "lastName", "memberLevel"}) {
            row.add(name, member.get(name));
        }
        if (!member.has("memberLevel") && member.has("memberLevelName") && PENDING.equals(member.get("memberLevelName").getAsString())) {
            row.addProperty("memberLevel", 0);
        }
        row.addProperty("createTime", member.has("createTime") ? member.get("createTime").getAsString() : "");
        return row;
    }

    private static JsonElement field(State state, JsonElement userCode, String name) {
        JsonObject member = state.members.get(userCode.getAsString());
        return member == null ? null : member.get(name);
    }

    private static BigDecimal monthPv(JsonObject seed, String userCode) {
        JsonElement pv = seed.getAsJsonObject("monthPv").get(userCode);
        return pv == null ? BigDecimal.ZERO : pv.getAsBigDecimal();
    }

    private static BigDecimal need(JsonObject award, String target, BigDecimal done) {
        return award.get(target).getAsBigDecimal().subtract(done).max(BigDecimal.ZERO);
    }

    /** pv * reit (a fraction: 0.10 for 10 %), to the cent. */
    private static BigDecimal share(JsonElement pv, JsonElement reit) {
        return pv.getAsBigDecimal().multiply(reit.getAsBigDecimal()).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal sum(JsonObject detail) {
        BigDecimal total = BigDecimal.ZERO;
        for (String name : DETAIL) {
            total = total.add(detail.get(name).getAsBigDecimal());
        }
        return total;
    }

    private static List<JsonObject> sortedWelfare(JsonObject seed, StandInServer.Request request) {
        List<JsonObject> list = mine(rows(seed, "welfare"), request, false);
        list.sort(Comparator.comparing((JsonObject r) -> r.get("wMonth").getAsString()).reversed());
        for (int i = 0; i < list.size(); i++) {
            JsonObject month = list.get(i);
            month.addProperty("fYear", month.get("wMonth").getAsString().substring(0, 4));
            month.addProperty("logId", i + 1);
            month.addProperty("dealType", "1");
            month.addProperty("createUser", "system");
        }
        return list;
    }

    /** The member's weeks not yet sent, newest first, each with its sum as bounsPv. */
    private static List<JsonObject> income(JsonObject seed, StandInServer.Request request) {
        List<JsonObject> list = mine(rows(seed, "points"), request, true);
        list.removeIf(row -> row.has("sendDate"));
        for (JsonObject row : list) {
            row.addProperty("bounsPv", sum(row));
            row.addProperty("petName", request.member.get("petName").getAsString());
        }
        return list;
    }

    /** The last day (yyyyMMdd) of a period YYYYNN: four a month, the fourth to the month's end. */
    private static String weekEnd(String week) {
        int year = Integer.parseInt(week.substring(0, 4));
        int period = Integer.parseInt(week.substring(4)) - 1;
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, period / 4, 1);
        day.set(Calendar.DAY_OF_MONTH, period % 4 == 3 ? day.getActualMaximum(Calendar.DAY_OF_MONTH) : (period % 4 + 1) * 7);
        return new SimpleDateFormat("yyyyMMdd").format(day.getTime());
    }
}
