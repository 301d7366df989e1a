// Stand-in backend (see StandInServer): balances, ledgers, transfers, withdrawals, bank cards,
// bank types and coupons, seeded from seed-money.json. Books live in State: "wallet", "fund",
// "capital" (startup fund) and "voucher".
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

class Money {

    private static final long DAY = 86400000L;

    /**
     * Coupons by state: {jucId, userCode (null while unclaimed), cpNo, cpName, cpValue, startTime,
     * endTime (yyyy-MM-dd), used, memberOrderNo, usedTime}.
     */
    private static final Map<State, List<JsonObject>> COUPONS = new WeakHashMap<>();

    static synchronized List<JsonObject> coupons(State state) {
        return COUPONS.computeIfAbsent(state, k -> new ArrayList<>());
    }

    /** Marks the member's coupons (ids "3,7") used for an order. */
    static void useCoupons(State state, String userCode, String ids, String memberOrderNo) throws StandInServer.Fail {
        List<JsonObject> picked = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject coupon = find(coupons(state), c -> c.get("jucId").getAsString().equals(id.trim())
                    && userCode.equals(State.text(c, "userCode")) && "0".equals(status(c)));
            if (coupon == null) {
                throw new StandInServer.Fail("NL_3004", "优惠券不可用");
            }
            picked.add(coupon);
        }
        for (JsonObject coupon : picked) {
            coupon.addProperty("used", true);
            coupon.addProperty("memberOrderNo", memberOrderNo);
            coupon.addProperty("usedTime", LocalDate.now().toString());
        }
    }

    static void register(StandInServer server) {
        State state = server.state;
        JsonObject seed = state.seed("money");
        for (JsonElement element : seed.getAsJsonArray("ledger")) {
            JsonObject move = element.getAsJsonObject();
            try {
                state.move(State.text(move, "userCode"), State.text(move, "book"), move.get("amount").getAsBigDecimal(), State.text(move, "notes"))
                        .addProperty("time", System.currentTimeMillis() - move.get("daysAgo").getAsLong() * DAY);
            } catch (StandInServer.Fail fail) {
                throw new IllegalStateException(fail);
            }
        }
        JsonObject regions = seed.getAsJsonObject("regions");
        Map<String, JsonObject> cards = new HashMap<>();
        for (JsonElement card : seed.getAsJsonArray("bankCards")) {
            cards.put(State.text(card.getAsJsonObject(), "userCode"), withRegionNames(card.getAsJsonObject(), regions));
        }
        List<JsonObject> bound = objects(seed.getAsJsonArray("boundCards"));
        List<JsonObject> withdrawals = new ArrayList<>();
        List<JsonObject> coupons = coupons(state);
        coupons.addAll(objects(seed.getAsJsonArray("coupons")));

        // balances
        server.route("GET nulife/bankBooks/balances", request -> bankbook(state, request, "wallet"));
        server.route("GET nulife/funds/balances", request -> bankbook(state, request, "fund"));
        server.route("GET nulife/products/points/balances", request -> points(state, request, "voucher"));
        server.route("GET nulife/venture/capital/balances", request -> {
            JsonObject reply = points(state, request, "capital");
            reply.add("parameter", seed.get("capitalLimitPercent"));
            return reply;
        });
        server.route("GET nulife/venture/capital/count", request -> {
            String userCode = userCode(request);
            return String.valueOf(state.orders.stream().map(order -> State.text(order, "userCode")).distinct()
                    .filter(code -> state.members.containsKey(code)
                            && userCode.equals(State.text(state.members.get(code), "recommendNo"))).count());
        });

        // ledgers
        server.route("GET nulife/pays/receives", request -> ledger(state, request, "wallet", entry -> true));
        server.route("GET nulife/pays/funds", request -> ledger(state, request, "fund", entry -> true));
        server.route("GET nulife/venture/capital", request -> ledger(state, request, "capital", entry -> true));
        server.route("GET nulife/products/points", request -> ledger(state, request, "voucher", entry -> true));
        server.route("GET nulife/transfers/accounts", request -> ledger(state, request, "wallet",
                entry -> entry.has("taId") && entry.get("amount").getAsBigDecimal().signum() < 0));
        server.route("GET nulife/transfers/accounts/receiveds", request -> ledger(state, request, "wallet",
                entry -> entry.has("taId") && entry.get("amount").getAsBigDecimal().signum() > 0));
        server.route("GET nulife/sends/notes", request -> page(request, inRange(request, withdrawals, userCode(request), "createTime")));

        // moves
        server.route("POST nulife/transfers/accounts", request -> transfer(state, request, "wallet"));
        server.route("POST nulife/venture/capital/transfer/accounts", request -> transfer(state, request, "capital"));
        server.route("POST nulife/venture/capital/conversion", request -> {
            BigDecimal amount = amount(request.param("amount"));
            state.move(userCode(request), "capital", amount.negate(), "创业基金转换");
            state.move(userCode(request), "wallet", amount, "创业基金转换转入");
            return "转换成功";
        });
        server.route("POST nulife/sends/notes", request -> {
            State.checkCiphertext(request.param("password"));
            JsonObject card = cards.get(userCode(request));
            if (card == null) {
                throw new StandInServer.Fail("NL_3003", "请先完善银行卡信息");
            }
            BigDecimal amount = amount(request.param("amount"));
            JsonObject entry = state.move(userCode(request), "wallet", amount.negate(), "提现");
            JsonObject record = new JsonObject();
            record.addProperty("id", withdrawals.size() + 1);
            record.addProperty("userCode", userCode(request));
            record.addProperty("remittanceMoney", amount);
            record.addProperty("fee", 0);
            record.addProperty("createTime", entry.get("time").getAsLong());
            record.addProperty("registerStatus", "1");
            record.addProperty("sendRemark", State.text(card, "bank") + " 尾号" + State.text(card, "bankCard").replaceAll(".*(.{4})$", "$1"));
            withdrawals.add(record);
            return "提现申请已提交";
        });

        // bank cards
        server.route("GET nulife/address/getBank", request -> {
            JsonArray types = new JsonArray();
            for (JsonElement name : seed.getAsJsonArray("bankTypes")) {
                JsonObject type = new JsonObject();
                type.add("bankValue", name);
                types.add(type);
            }
            return types;
        });
        server.route("GET nulife/bank", request -> cards.get(userCode(request)));
        server.route("POST nulife/bank", request -> {
            boolean save = "save".equals(request.required("saveOrUpdate"));
            if (save == cards.containsKey(userCode(request))) {
                throw new StandInServer.Fail("NL_3003", save ? "银行卡已存在" : "银行卡不存在");
            }
            JsonObject card = new JsonObject();
            card.addProperty("userCode", userCode(request));
            for (String name : new String[]{"bankProvince", "bankCity", "bank", "bankAddress", "bankCard", "bankName"}) {
                card.addProperty(name, name.equals("bankCity") ? request.param(name) : request.required(name));
            }
            cards.put(userCode(request), withRegionNames(card, regions));
            return save ? "新增成功" : "编辑成功";
        });
        server.route("GET nulife/bindList", request -> mine(bound, userCode(request)));
        server.route("POST nulife/unbindCard", request -> {
            String bindId = request.required("bindId");
            if (!bound.removeIf(card -> bindId.equals(State.text(card, "bindId")) && userCode(request).equals(State.text(card, "userCode")))) {
                throw new StandInServer.Fail("NL_3003", "银行卡不存在");
            }
            return "解绑成功";
        });

        // coupons: status 0 unused, 1 used, 2 expired; 3 the unused ones an order may take
        server.route("GET nulife/getMyUserCouponInfo", request -> {
            String wanted = "3".equals(request.param("status")) ? "0" : request.param("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : mine(coupons, userCode(request))) {
                if (wanted == null || wanted.equals(status(coupon))) {
                    rows.add(coupon);
                }
            }
            return page(request, rows);
        });
        server.route("POST nulife/coupon/couponExchange", request -> {
            String cpNo = request.required("cpNo");
            JsonObject coupon = find(coupons, c -> State.text(c, "cpNo").equals(cpNo));
            if (coupon == null) {
                throw new StandInServer.Fail("NL_3005", "兑换码不存在");
            }
            if (State.text(coupon, "userCode") != null) {
                throw new StandInServer.Fail("NL_3005", "兑换码已被兑换");
            }
            coupon.addProperty("userCode", userCode(request));
            return "兑换成功";
        });
    }

    private static String userCode(StandInServer.Request request) {
        return State.text(request.member, "userCode");
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsJsonObject().deepCopy()));
        return list;
    }

    private static JsonObject find(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    private static List<JsonObject> mine(List<JsonObject> list, String userCode) {
        List<JsonObject> rows = new ArrayList<>();
        list.stream().filter(row -> userCode.equals(State.text(row, "userCode"))).forEach(rows::add);
        return rows;
    }

    /** A positive amount of money, at most two decimals. */
    private static BigDecimal amount(String text) throws StandInServer.Fail {
        try {
            BigDecimal amount = new BigDecimal(text.trim());
            if (amount.signum() > 0 && amount.scale() <= 2) {
                return amount;
            }
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new StandInServer.Fail("NL_3006", "金额有误");
    }

    private static String status(JsonObject coupon) {
        if (coupon.has("used") && coupon.get("used").getAsBoolean()) {
            return "1";
        }
        return LocalDate.parse(State.text(coupon, "endTime")).isBefore(LocalDate.now()) ? "2" : "0";
    }

    /** The card with bankProvince/bankCity as names and bankProvinceId/bankCityId as ids. */
    private static JsonObject withRegionNames(JsonObject card, JsonObject regions) {
        for (String name : new String[]{"bankProvince", "bankCity"}) {
            String id = State.text(card, name);
            card.addProperty(name + "Id", id == null ? null : Long.valueOf(id));
            card.addProperty(name, id == null || !regions.has(id) ? null : regions.get(id).getAsString());
        }
        return card;
    }

    private static JsonObject bankbook(State state, StandInServer.Request request, String book) {
        JsonObject reply = new JsonObject();
        reply.addProperty("userCode", userCode(request));
        reply.addProperty("balance", state.balance(userCode(request), book).toPlainString());
        return reply;
    }

    private static JsonObject points(State state, StandInServer.Request request, String book) {
        JsonObject balance = new JsonObject();
        balance.addProperty("userCode", userCode(request));
        balance.addProperty("balance", state.balance(userCode(request), book));
        balance.addProperty("productPointType", book);
        JsonObject reply = new JsonObject();
        reply.add("productPointBalance", balance);
        return reply;
    }

    /** Moves a book from the member to another: both ledgers get the move, tagged with its taId. */
    private static String transfer(State state, StandInServer.Request request, String book) throws StandInServer.Fail {
        State.checkCiphertext(request.param("paypassword"));
        String from = userCode(request);
        String to = request.required("destinationUserCode");
        if (!state.members.containsKey(to) || to.equals(from)) {
            throw new StandInServer.Fail("NL_3007", "转入会员编号有误");
        }
        BigDecimal amount = amount(request.param("money"));
        String notes = request.param("notes");
        long taId = state.ledger.size() + 1;
        for (JsonObject entry : new JsonObject[]{state.move(from, book, amount.negate(), notes == null || notes.isEmpty() ? "转账至" + to : notes),
                state.move(to, book, amount, notes == null || notes.isEmpty() ? "来自" + from + "的转账" : notes)}) {
            entry.addProperty("taId", taId);
            entry.addProperty("transferUserCode", from);
            entry.addProperty("destinationUserCode", to);
        }
        return "转账成功";
    }

    /** The member's moves of a book that pass the test, in the requested dates, newest first, paged. */
    private static JsonObject ledger(State state, StandInServer.Request request, String book, Predicate<JsonObject> test) {
        List<JsonObject> moves = new ArrayList<>();
        for (int i = 0; i < state.ledger.size(); i++) {
            JsonObject entry = state.ledger.get(i);
            if (book.equals(State.text(entry, "book")) && test.test(entry)) {
                BigDecimal amount = entry.get("amount").getAsBigDecimal();
                JsonObject row = entry.deepCopy();
                row.addProperty("journalId", i + 1);
                row.addProperty("money", amount.abs());
                row.addProperty("dealType", amount.signum() < 0 ? "D" : "A");
                row.addProperty("createTime", entry.get("time").getAsLong());
                row.addProperty("dealDate", entry.get("time").getAsLong());
                row.addProperty("status", 2);
                moves.add(row);
            }
        }
        return page(request, inRange(request, moves, userCode(request), "createTime"));
    }

    /** The member's rows whose time field falls in startTime..endTime (yyyy-MM-dd), newest first. */
    private static List<JsonObject> inRange(StandInServer.Request request, List<JsonObject> rows, String userCode, String timeField) {
        ZoneId zone = ZoneId.systemDefault();
        String start = request.param("startTime");
        String end = request.param("endTime");
        long from = start == null || start.isEmpty() ? Long.MIN_VALUE : LocalDate.parse(start).atStartOfDay(zone).toInstant().toEpochMilli();
        long to = end == null || end.isEmpty() ? Long.MAX_VALUE : LocalDate.parse(end).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : mine(rows, userCode)) {
            long time = row.get(timeField).getAsLong();
            if (time >= from && time < to) {
                found.add(0, row);
            }
        }
        found.sort((a, b) -> Long.compare(b.get(timeField).getAsLong(), a.get(timeField).getAsLong()));
        return found;
    }

    /** {"data": the rows of page pageNum (from 1) of pageSize}. */
    private static JsonObject page(StandInServer.Request request, List<JsonObject> rows) {
        int size = request.param("pageSize") == null ? 10 : Integer.parseInt(request.param("pageSize"));
        int first = request.param("pageNum") == null ? 0 : (Integer.parseInt(request.param("pageNum")) - 1) * size;
        JsonArray data = new JsonArray();
        rows.stream().skip(first).limit(size).forEach(data::add);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }
}
