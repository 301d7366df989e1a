// Stand-in backend (see StandInServer): addresses, real-name entries (the member's "idCards"),
// orders, payment and delivery.
// Orders are made from the member's checked cart (Shop) or one product, paid from the member's
// balances (State books "fund", "wallet", "capital"). Third-party pay (quick pay, Alipay) is a
// billing service: its stand-in only records the request and answers the pay page or pay info;
// the pay page shows the bill and leaves the order unpaid.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Orders {

    /** The region names by id: the same table the app ships (assets/CNProvince.json). */
    private static final Path REGIONS = Path.of("src/main/assets/CNProvince.json");
    /** Goods under this amount pay the shipping fee. */
    private static final BigDecimal FREE_SHIPPING = new BigDecimal(100), FEE = new BigDecimal(10);

    static void register(StandInServer server) {
        State state = server.state;
        JsonObject seed = state.seed("orders");
        Map<String, List<JsonObject>> addresses = byMember(seed.getAsJsonObject("addresses"));
        JsonObject tracks = seed.getAsJsonObject("tracks");
        JsonObject stock = seed.getAsJsonObject("stock");
        JsonArray couponTypes = seed.getAsJsonArray("couponOrderTypes");
        Map<Long, String> regions = regions();
        // the shop's catalogue, from its seed data: orders take their lines' prices from it
        JsonObject shop = state.seed("shop");
        Map<String, JsonObject> products = new HashMap<>();
        shop.getAsJsonArray("products").forEach(p -> products.put(State.text(p.getAsJsonObject(), "pttId"), p.getAsJsonObject()));
        List<JsonObject> billing = new ArrayList<>();
        long[] next = {0, 0}; // the last order number and address id given
        for (JsonElement element : seed.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject().deepCopy();
            long time = System.currentTimeMillis() - order.remove("hoursAgo").getAsLong() * 3600000L;
            order.addProperty("orderTime", time);
            order.addProperty("orderDate", date(time));
            if (order.has("checkHoursAgo")) {
                time = System.currentTimeMillis() - order.remove("checkHoursAgo").getAsLong() * 3600000L;
                order.addProperty("checkTime", time);
                order.addProperty("checkDate", date(time));
            }
            state.orders.add(order);
            next[0] = Math.max(next[0], order.get("orderNo").getAsLong());
        }
        for (List<JsonObject> list : addresses.values()) {
            for (JsonObject address : list) {
                next[1] = Math.max(next[1], address.get("fabId").getAsLong());
            }
        }

        server.route("GET nulife/address/getAddress", request -> copies(list(addresses, code(request))));
        server.route("GET nulife/address/getDefaultAddress", request -> {
            for (JsonObject address : list(addresses, code(request))) {
                if ("1".equals(State.text(address, "isDefault"))) {
                    return address.deepCopy();
                }
            }
            return null;
        });
        server.route("GET nulife/address/setDefaultAddress", request -> {
            JsonObject address = address(addresses, code(request), request.required("fabId"));
            list(addresses, code(request)).forEach(other -> other.remove("isDefault"));
            address.addProperty("isDefault", "1");
            return "设置成功";
        });
        server.route("GET nulife/address/deleteAddress", request -> {
            list(addresses, code(request)).remove(address(addresses, code(request), request.required("fabId")));
            return "删除成功";
        });
        // Saves a new address (it becomes the default) or edits the one named by fabId.
        server.route("POST nulife/address/saveAddress", request -> {
            String fabId = request.param("fabId");
            JsonObject address = fabId == null || fabId.isEmpty() ? new JsonObject() : address(addresses, code(request), fabId);
            Long province = id(request.param("province"));
            if (province == null || !regions.containsKey(province)) {
                throw new StandInServer.Fail("NL_5101", "请选择收货区域");
            }
            JsonObject fields = new JsonObject();
            for (String field : new String[]{"firstName", "lastName", "address", "mobiletele"}) {
                fields.addProperty(field, request.required(field));
            }
            if (!State.text(fields, "mobiletele").matches("\\d{11}")) {
                throw new StandInServer.Fail("NL_5102", "请输入11位手机号码");
            }
            for (String field : new String[]{"province", "city", "district"}) {
                Long id = id(request.param(field));
                fields.addProperty(field, id);
                fields.addProperty(field + "Name", id == null ? null : regions.get(id));
            }
            fields.addProperty("postalcode", request.param("postalcode"));
            fields.entrySet().forEach(field -> address.add(field.getKey(), field.getValue()));
            if (!address.has("fabId")) {
                address.addProperty("fabId", ++next[1]);
                list(addresses, code(request)).forEach(other -> other.remove("isDefault"));
                address.addProperty("isDefault", "1");
                list(addresses, code(request)).add(address);
            }
            return address.get("fabId").getAsString();
        });
        server.route("GET nulife/cross/list", request -> idCards(request.member));

        // One order per order type of the checked cart's lines; the cart's checked groups go.
        server.route("POST nulife/order/addJpoMemberOrder", request -> {
            String user = code(request);
            JsonObject address = address(addresses, user, request.required("fabId"));
            Map<Integer, List<JsonObject>> byType = new LinkedHashMap<>();
            for (JsonObject line : Shop.checkedCartLines(state, user)) {
                JsonObject product = products.get(State.text(line, "productId"));
                if (product == null) {
                    throw new StandInServer.Fail("NL_4001", "商品不存在");
                }
                byType.computeIfAbsent(product.get("orderType").getAsInt(), k -> new ArrayList<>())
                        .add(item(product, line.get("qty").getAsInt(), shop));
            }
            if (byType.isEmpty()) {
                throw new StandInServer.Fail("NL_5001", "请选择购买的商品");
            }
            for (List<JsonObject> items : byType.values()) {
                checkIdCard(state, user, items, request.param("idCardId"));
            }
            List<JsonObject> made = new ArrayList<>();
            for (Map.Entry<Integer, List<JsonObject>> entry : byType.entrySet()) {
                made.add(order(state, next, user, address, request, entry.getKey(), entry.getValue(), couponTypes));
            }
            Shop.clearChecked(state, user);
            return success(made);
        });
        server.route("POST nulife/order/addOrderByProductId", request -> {
            String user = code(request);
            JsonObject product = products.get(request.required("pttId"));
            if (product == null) {
                throw new StandInServer.Fail("NL_4001", "商品不存在");
            }
            int qty = Integer.parseInt(request.required("qty"));
            if (qty <= 0) {
                throw new StandInServer.Fail("NL_4002", "请输入正确的数量");
            }
            List<JsonObject> items = new ArrayList<>();
            items.add(item(product, qty, shop));
            JsonObject address = address(addresses, user, request.required("fabId"));
            checkIdCard(state, user, items, request.param("idCardId"));
            return success(List.of(order(state, next, user, address, request, product.get("orderType").getAsInt(), items, couponTypes)));
        });
        // The member's orders, newest first, by status ("0" or none: all) and order number.
        server.route("GET nulife/order/getMyOrder", request -> {
            String status = request.param("status");
            String number = request.param("memberOrderNo");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : state.orders) {
                if (code(request).equals(State.text(order, "userCode"))
                        && (status == null || status.equals("0") || status.equals(State.text(order, "status")))
                        && (number == null || State.text(order, "memberOrderNo").contains(number.trim()))) {
                    list.add(order.deepCopy());
                }
            }
            list.sort((a, b) -> Long.compare(b.get("orderTime").getAsLong(), a.get("orderTime").getAsLong()));
            JsonObject result = new JsonObject();
            result.add("dataList", StandInServer.GSON.toJsonTree(request.page(list)));
            return result;
        });
        server.route("POST nulife/order/deleteOrderInfo", request -> {
            JsonObject order = unpaid(state, "orderNo", request.required("orderNo"));
            if (!code(request).equals(State.text(order, "userCode"))) {
                throw new StandInServer.Fail("NL_5002", "订单不存在");
            }
            state.orders.remove(order);
            return "删除成功";
        });
        // Another member's unpaid order, for paying it.
        server.route("GET nulife/order/getOrderByRecommend", request -> {
            String user = request.required("userCode");
            String number = request.required("memberOrderNo");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : state.orders) {
                if (user.equals(State.text(order, "userCode")) && number.equals(State.text(order, "memberOrderNo"))
                        && order.get("status").getAsInt() == 1) {
                    found.add(order.deepCopy());
                }
            }
            return success(found);
        });
        server.route("GET nulife/product/verifyProductStock", request -> {
            checkStock(unpaid(state, "memberOrderNo", request.required("memberOrderNo")), stock);
            return "库存充足";
        });
        // Fund pay: the payer's fund pays the whole order (the member's own, or userCode's).
        server.route("POST nulife/pays/funds", request -> {
            State.checkCiphertext(request.param("password"));
            JsonObject order = unpaid(state, "memberOrderNo", request.required("orderNO"));
            String owner = request.param("userCode");
            if (!(owner == null || owner.isEmpty() ? code(request) : owner).equals(State.text(order, "userCode"))) {
                throw new StandInServer.Fail("NL_5002", "订单不存在");
            }
            checkStock(order, stock);
            BigDecimal amount = order.get("amount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
            state.move(code(request), "fund", amount.negate(), "订单支付 " + State.text(order, "memberOrderNo"));
            paid(order, stock);
            order.addProperty("jjAmount", amount.toPlainString());
            return "支付成功";
        });
        // The parts add up to the amount; coupons (useCouponIds) lower the third-party part.
        // Balances pay at once; a third-party part goes to billing, which answers the pay page
        // (quick pay) or the pay info (Alipay, appId 1).
        server.route("POST nulife/orderPay", request -> {
            JsonObject order = unpaid(state, "orderNo", request.required("orderNo"));
            BigDecimal third = money(request, "payAmt"), wallet = money(request, "dzAmt"), capital = money(request, "productAmt");
            BigDecimal amount = order.get("amount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
            if (third.signum() < 0 || wallet.signum() < 0 || capital.signum() < 0 || third.add(wallet).add(capital).compareTo(amount) != 0) {
                throw new StandInServer.Fail("NL_5005", "支付金额有误");
            }
            String coupons = request.param("useCouponIds");
            if ("1".equals(State.text(order, "isCouponOrder")) && (coupons == null || coupons.isEmpty())) {
                throw new StandInServer.Fail("NL_5007", "优惠券商品必须用优惠券购买");
            }
            BigDecimal discount = BigDecimal.ZERO;
            for (String id : coupons == null ? new String[0] : coupons.split(",")) {
                for (JsonObject coupon : Money.coupons(state)) {
                    if (id.trim().equals(State.text(coupon, "jucId")) && code(request).equals(State.text(coupon, "userCode"))) {
                        discount = discount.add(coupon.get("cpValue").getAsBigDecimal());
                    }
                }
            }
            third = third.subtract(discount).max(BigDecimal.ZERO);
            checkStock(order, stock);
            JsonObject reply = new JsonObject();
            if (third.signum() > 0) {
                JsonObject bill = new JsonObject();
                request.params.forEach(bill::addProperty);
                bill.addProperty("payer", code(request));
                bill.addProperty("billAmt", third.toPlainString());
                bill.addProperty("time", System.currentTimeMillis());
                billing.add(bill);
                String url = server.url() + "billing/" + billing.size();
                // The pay page of the bill; the stand-in takes no payment, so the order stays unpaid.
                StandInServer.Page page = new StandInServer.Page("<html><body><p>订单号：" + State.text(order, "memberOrderNo")
                        + "</p><p>支付金额：¥" + third.toPlainString() + "</p><p>未支付</p></body></html>");
                server.openRoute("GET billing/" + billing.size(), r -> page);
                reply.addProperty("1".equals(request.param("appId")) ? "rt8_payInfo" : "payUrl", url);
                return reply;
            }
            String number = State.text(order, "memberOrderNo");
            if (state.balance(code(request), "wallet").compareTo(wallet) < 0 || state.balance(code(request), "capital").compareTo(capital) < 0) {
                throw new StandInServer.Fail("NL_3001", "余额不足");
            }
            if (coupons != null && !coupons.isEmpty()) {
                Money.useCoupons(state, code(request), coupons, number);
                order.addProperty("cpValue", discount.toPlainString());
            }
            if (wallet.signum() > 0) {
                state.move(code(request), "wallet", wallet.negate(), "订单支付 " + number);
            }
            if (capital.signum() > 0) {
                state.move(code(request), "capital", capital.negate(), "订单支付 " + number);
            }
            paid(order, stock);
            order.addProperty("dzAmount", wallet.toPlainString());
            order.addProperty("cyjjAmt", capital.toPlainString());
            return reply;
        });
        // The tracking of a parcel of one of the member's orders.
        server.route("GET nulife/getAnyongExpressHundred", request -> {
            String com = request.required("com"), num = request.required("num");
            for (JsonObject order : state.orders) {
                if (!code(request).equals(State.text(order, "userCode")) || !order.has("pdSendInfoList")) {
                    continue;
                }
                for (JsonElement parcels : order.getAsJsonArray("pdSendInfoList")) {
                    for (JsonElement parcel : parcels.getAsJsonObject().getAsJsonArray("numList")) {
                        if (com.equals(State.text(parcels.getAsJsonObject(), "com")) && num.equals(State.text(parcel.getAsJsonObject(), "num"))
                                && tracks.has(com + "/" + num)) {
                            return tracks.get(com + "/" + num);
                        }
                    }
                }
            }
            throw new StandInServer.Fail("NL_5201", "暂无物流信息");
        });
    }

    private static JsonObject order(State state, long[] next, String user, JsonObject address, StandInServer.Request request,
                                    int orderType, List<JsonObject> items, JsonArray couponTypes) {
        BigDecimal goods = BigDecimal.ZERO, pv = BigDecimal.ZERO;
        boolean cross = false;
        for (JsonObject item : items) {
            BigDecimal qty = new BigDecimal(item.get("qty").getAsInt());
            goods = goods.add(qty.multiply(new BigDecimal(State.text(item, "vipPrice"))));
            pv = pv.add(qty.multiply(new BigDecimal(State.text(item, "pv"))));
            cross |= "C".equals(State.text(item, "smNo"));
        }
        BigDecimal fee = goods.compareTo(FREE_SHIPPING) < 0 ? FEE : BigDecimal.ZERO;
        long time = System.currentTimeMillis();
        JsonObject order = new JsonObject();
        String orderNo = String.valueOf(++next[0]);
        order.addProperty("memberOrderNo", "W" + new SimpleDateFormat("yyyyMMdd").format(new Date(time)) + orderNo.substring(orderNo.length() - 4));
        order.addProperty("orderNo", orderNo);
        order.addProperty("userCode", user);
        order.addProperty("orderType", orderType);
        order.addProperty("status", 1);
        order.addProperty("amount", goods.add(fee).doubleValue());
        order.addProperty("productPrice", goods.doubleValue());
        order.addProperty("pvAmt", pv.stripTrailingZeros().toPlainString());
        order.addProperty("fee", fee.setScale(2).toPlainString());
        order.addProperty("isCouponOrder", couponTypes.contains(new JsonPrimitive(orderType)) ? 1 : 0);
        order.addProperty("idCardId", cross ? request.param("idCardId") : null);
        for (String field : new String[]{"firstName", "lastName", "mobiletele", "province", "provinceName", "city", "cityName",
                "district", "districtName", "address", "postalcode"}) {
            order.add(field, address.get(field));
        }
        order.addProperty("orderTime", time);
        order.addProperty("orderDate", date(time));
        order.add("productList", StandInServer.GSON.toJsonTree(items));
        state.orders.add(order);
        return order.deepCopy();
    }

    /** Cross-border goods need one of the member's real-name entries. */
    private static void checkIdCard(State state, String user, List<JsonObject> items, String idCard) throws StandInServer.Fail {
        if (items.stream().anyMatch(item -> "C".equals(State.text(item, "smNo")))
                && idCards(state.members.get(user)).stream().noneMatch(entry -> State.text(entry, "idCardId").equals(idCard))) {
            throw new StandInServer.Fail("NL_5003", "跨境商品请选择实名信息");
        }
    }

    /** An order line (OrderProduct fields) of qty of the shop's product. */
    private static JsonObject item(JsonObject product, int qty, JsonObject shop) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"productName", "productNo", "smNo", "pv"}) {
            item.add(field, product.get(field));
        }
        item.addProperty("qty", qty);
        item.addProperty("vipPrice", product.get("price").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString());
        item.addProperty("retailPrice", product.get("retailPrice").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonArray images = product.getAsJsonArray("images");
        item.add("img", images == null || images.size() == 0 ? null : shop.getAsJsonObject("pictures").get(images.get(0).getAsString()));
        return item;
    }

    /** Marks the order paid (to be shipped) and takes its goods from the stock. */
    private static void paid(JsonObject order, JsonObject stock) {
        long time = System.currentTimeMillis();
        order.addProperty("status", 2);
        order.addProperty("checkTime", time);
        order.addProperty("checkDate", date(time));
        for (JsonElement item : order.getAsJsonArray("productList")) {
            String productNo = State.text(item.getAsJsonObject(), "productNo");
            if (stock.has(productNo)) {
                stock.addProperty(productNo, stock.get(productNo).getAsInt() - item.getAsJsonObject().get("qty").getAsInt());
            }
        }
    }

    private static void checkStock(JsonObject order, JsonObject stock) throws StandInServer.Fail {
        for (JsonElement element : order.getAsJsonArray("productList")) {
            JsonObject item = element.getAsJsonObject();
            String productNo = State.text(item, "productNo");
            if (stock.has(productNo) && stock.get(productNo).getAsInt() < item.get("qty").getAsInt()) {
                throw new StandInServer.Fail("NL_5004", "库存不足：" + State.text(item, "productName"));
            }
        }
    }

    /** The unpaid order whose field holds value, of any member. */
    private static JsonObject unpaid(State state, String field, String value) throws StandInServer.Fail {
        for (JsonObject order : state.orders) {
            if (value.equals(State.text(order, field))) {
                if (order.get("status").getAsInt() != 1) {
                    throw new StandInServer.Fail("NL_5006", "订单已支付");
                }
                return order;
            }
        }
        throw new StandInServer.Fail("NL_5002", "订单不存在");
    }

    private static JsonObject success(List<JsonObject> orders) {
        JsonObject result = new JsonObject();
        result.add("success", StandInServer.GSON.toJsonTree(orders));
        return result;
    }

    private static JsonObject address(Map<String, List<JsonObject>> addresses, String user, String fabId) throws StandInServer.Fail {
        for (JsonObject address : list(addresses, user)) {
            if (fabId.equals(State.text(address, "fabId"))) {
                return address;
            }
        }
        throw new StandInServer.Fail("NL_5100", "地址不存在");
    }

    private static List<JsonObject> list(Map<String, List<JsonObject>> byMember, String user) {
        return byMember.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static Map<String, List<JsonObject>> byMember(JsonObject seed) {
        Map<String, List<JsonObject>> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            entry.getValue().getAsJsonArray().forEach(item -> list(map, entry.getKey()).add(item.getAsJsonObject().deepCopy()));
        }
        return map;
    }

    private static Map<Long, String> regions() {
        Map<Long, String> names = new HashMap<>();
        try {
            for (JsonElement province : JsonParser.parseString(new String(Files.readAllBytes(REGIONS), StandardCharsets.UTF_8)).getAsJsonArray()) {
                regions(province.getAsJsonObject(), "stateProvince", "city", names);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }

    private static void regions(JsonObject region, String kind, String below, Map<Long, String> names) {
        names.put(region.get(kind + "Id").getAsLong(), State.text(region, kind + "Name"));
        if (below != null && region.get(below) != null && region.get(below).isJsonArray()) {
            for (JsonElement child : region.getAsJsonArray(below)) {
                regions(child.getAsJsonObject(), below, below.equals("city") ? "district" : null, names);
            }
        }
    }

    /** The member's real-name entries (PagerNumber fields), kept on the member as "idCards". */
    private static List<JsonObject> idCards(JsonObject member) {
        List<JsonObject> cards = new ArrayList<>();
        if (member.has("idCards")) {
            member.getAsJsonArray("idCards").forEach(card -> cards.add(card.getAsJsonObject().deepCopy()));
        }
        return cards;
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> copies = new ArrayList<>();
        list.forEach(item -> copies.add(item.deepCopy()));
        return copies;
    }


    private static BigDecimal money(StandInServer.Request request, String name) throws StandInServer.Fail {
        String value = request.param(name);
        try {
            return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("NL_5005", "支付金额有误");
        }
    }

    private static Long id(String value) {
        return value == null || value.isEmpty() ? null : Long.valueOf(value);
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static String code(StandInServer.Request request) {
        return request.member.get("userCode").getAsString();
    }
}
