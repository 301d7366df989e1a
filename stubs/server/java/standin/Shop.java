// Stand-in backend (see StandInServer): products, categories, announcements and carts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

class Shop {

    /**
     * Carts by state, then by user code: one group per order type
     * {scId, orderType, isCheck, companyCode, teamType, isMobile, isShipments, cartProduct: [line]},
     * a line {sclId, scId, productId (the product's pttId), productNo, uniNo, productName,
     * productDesc, price, pv, qty, orderType, productColor, productSize, crossBorder, productStatus,
     * imageList}.
     */
    private static final Map<State, Map<String, List<JsonObject>>> CARTS = new WeakHashMap<>();
    private static int nextId;

    static synchronized List<JsonObject> cart(State state, String userCode) {
        return CARTS.computeIfAbsent(state, k -> new HashMap<>()).computeIfAbsent(userCode, k -> new ArrayList<>());
    }

    /** The lines of the member's checked groups (copies). */
    static List<JsonObject> checkedCartLines(State state, String userCode) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject group : cart(state, userCode)) {
            if (group.get("isCheck").getAsInt() == 1) {
                for (JsonElement line : group.getAsJsonArray("cartProduct")) {
                    lines.add(line.getAsJsonObject().deepCopy());
                }
            }
        }
        return lines;
    }

    /** Removes the member's checked groups (once ordered). */
    static void clearChecked(State state, String userCode) {
        cart(state, userCode).removeIf(group -> group.get("isCheck").getAsInt() == 1);
    }

    static void register(StandInServer server) {
        State state = server.state;
        JsonObject seed = state.seed("shop");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("products")) {
            products.add(product(element.getAsJsonObject(), seed.getAsJsonObject("pictures")));
        }
        List<JsonObject> notices = new ArrayList<>();
        seed.getAsJsonArray("announcements").forEach(notice -> notices.add(notice.getAsJsonObject()));
        notices.sort(Comparator.comparingLong((JsonObject notice) -> notice.get("createtime").getAsLong()).reversed());

        // Categories of the member's team holding products, each with its first showQuantity ones.
        server.route("GET nulife/product/getOrderTypeListByUser", request -> {
            String smNo = request.param("smNo");
            String quantity = request.param("showQuantity");
            String team = request.member.get("teamCode").getAsString();
            List<JsonObject> categories = new ArrayList<>();
            for (JsonElement orderType : seed.getAsJsonArray("categories")) {
                List<JsonObject> list = filter(products, product -> product.get("orderType").equals(orderType)
                        && team.equals(State.text(product, "teamCode")) && (smNo == null || smNo.equals(State.text(product, "smNo"))));
                if (quantity != null && list.size() > Integer.parseInt(quantity)) {
                    list = list.subList(0, Integer.parseInt(quantity));
                }
                if (!list.isEmpty()) {
                    JsonObject category = new JsonObject();
                    category.add("orderType", orderType);
                    category.add("recommendProductList", StandInServer.GSON.toJsonTree(list));
                    categories.add(category);
                }
            }
            return categories;
        });
        server.route("GET nulife/product/getProductListByOrderType", request -> {
            String orderType = request.param("orderType");
            String team = request.param("teamCode");
            String name = request.param("productNameStr");
            String smNo = request.param("smNo");
            return request.page(filter(products, product -> (orderType == null || orderType.equals(State.text(product, "orderType")))
                    && (team == null || team.equals(State.text(product, "teamCode")))
                    && (name == null || State.text(product, "productName").contains(name))
                    && (smNo == null || smNo.equals(State.text(product, "smNo")))));
        });
        server.route("GET nulife/product/getRelateProductList", request -> {
            String uniNo = request.required("uniNo");
            String orderType = request.required("orderType");
            String team = request.param("teamCode");
            return filter(products, product -> !uniNo.equals(State.text(product, "uniNo")) && orderType.equals(State.text(product, "orderType"))
                    && (team == null || team.equals(State.text(product, "teamCode"))));
        });
        server.route("GET nulife/notice/queryForList", request -> {
            JsonObject result = new JsonObject();
            result.add("dataList", StandInServer.GSON.toJsonTree(request.page(notices)));
            return result;
        });

        server.route("POST nulife/shoppingcart/addToCart", request -> {
            String productId = request.required("productId");
            JsonObject product = products.stream().filter(p -> productId.equals(State.text(p, "pttId"))).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail("NL_4001", "商品不存在"));
            int qty = quantity(request.required("qty"));
            String color = request.param("productColor");
            String size = request.param("productSize");
            List<JsonObject> cart = cart(state, code(request));
            JsonObject group = cart.stream().filter(g -> g.get("orderType").equals(product.get("orderType"))).findFirst().orElse(null);
            if (group == null) {
                group = new JsonObject();
                group.addProperty("scId", "SC" + (++nextId));
                group.add("orderType", product.get("orderType"));
                group.addProperty("isCheck", 1);
                group.addProperty("companyCode", request.param("companyCode"));
                group.addProperty("teamType", request.param("teamType"));
                group.addProperty("isMobile", request.param("isMobile"));
                group.addProperty("isShipments", "0");
                group.add("cartProduct", new JsonArray());
                cart.add(group);
            }
            for (JsonElement element : group.getAsJsonArray("cartProduct")) {
                JsonObject line = element.getAsJsonObject();
                if (productId.equals(State.text(line, "productId")) && same(color, State.text(line, "productColor")) && same(size, State.text(line, "productSize"))) {
                    line.addProperty("qty", line.get("qty").getAsInt() + qty);
                    return "加入购物车成功";
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("sclId", "SCL" + (++nextId));
            line.add("scId", group.get("scId"));
            line.addProperty("productId", productId);
            for (String field : new String[]{"productNo", "uniNo", "productName", "productDesc", "price", "pv", "imageList"}) {
                line.add(field, product.get(field));
            }
            line.addProperty("orderType", State.text(product, "orderType"));
            line.addProperty("qty", qty);
            line.addProperty("productColor", color);
            line.addProperty("productSize", size);
            line.addProperty("crossBorder", "C".equals(State.text(product, "smNo")) ? 1 : 0);
            line.addProperty("productStatus", "1");
            group.getAsJsonArray("cartProduct").add(line);
            return "加入购物车成功";
        });
        server.route("GET nulife/shoppingcart/getCartOrderList", request -> {
            List<JsonObject> groups = new ArrayList<>();
            cart(state, code(request)).forEach(group -> groups.add(group.deepCopy()));
            return groups;
        });
        server.route("POST nulife/shoppingcart/deleCartproduct", request -> {
            JsonObject group = group(state, request, request.required("scId"));
            JsonArray lines = group.getAsJsonArray("cartProduct");
            lines.remove(line(group, request.required("sclId")));
            if (lines.size() == 0) {
                cart(state, code(request)).remove(group);
            }
            return "删除成功";
        });
        server.route("POST nulife/shoppingcart/editCartqty", request -> {
            String sclId = request.required("sclId");
            int qty = quantity(request.required("qty"));
            for (JsonObject group : cart(state, code(request))) {
                for (JsonElement line : group.getAsJsonArray("cartProduct")) {
                    if (sclId.equals(State.text(line.getAsJsonObject(), "sclId"))) {
                        line.getAsJsonObject().addProperty("qty", qty);
                        return "修改成功";
                    }
                }
            }
            throw new StandInServer.Fail("NL_4003", "购物车中没有该商品");
        });
        server.route("POST nulife/shoppingcart/editOrderCartStatus", request -> {
            String isCheck = request.required("isCheck");
            if (!isCheck.equals("0") && !isCheck.equals("1")) {
                throw new StandInServer.Fail("NL_2002", "参数错误：isCheck");
            }
            group(state, request, request.required("scId")).addProperty("isCheck", Integer.parseInt(isCheck));
            return "修改成功";
        });
    }

    /** A seeded product as the app reads it: its pictures become imageList (middle) and imageList2. */
    private static JsonObject product(JsonObject seed, JsonObject pictures) {
        JsonObject product = seed.deepCopy();
        JsonArray images = new JsonArray();
        JsonArray carousel = new JsonArray();
        for (JsonElement name : (JsonArray) product.remove("images")) {
            JsonObject image = new JsonObject();
            image.add("imageLink", pictures.get(name.getAsString()));
            image.addProperty("imageSize", images.size() == 0 ? "middle" : "small");
            images.add(image);
            carousel.add(image.deepCopy());
        }
        product.add("imageList", images);
        product.add("imageList2", carousel);
        return product;
    }

    private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        list.stream().filter(test).forEach(result::add);
        return result;
    }


    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static String code(StandInServer.Request request) {
        return request.member.get("userCode").getAsString();
    }

    private static int quantity(String qty) throws StandInServer.Fail {
        try {
            if (Integer.parseInt(qty) > 0) {
                return Integer.parseInt(qty);
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new StandInServer.Fail("NL_4002", "请输入正确的数量");
    }

    private static JsonObject group(State state, StandInServer.Request request, String scId) throws StandInServer.Fail {
        for (JsonObject group : cart(state, code(request))) {
            if (scId.equals(State.text(group, "scId"))) {
                return group;
            }
        }
        throw new StandInServer.Fail("NL_4003", "购物车中没有该商品");
    }

    private static JsonElement line(JsonObject group, String sclId) throws StandInServer.Fail {
        for (JsonElement line : group.getAsJsonArray("cartProduct")) {
            if (sclId.equals(State.text(line.getAsJsonObject(), "sclId"))) {
                return line;
            }
        }
        throw new StandInServer.Fail("NL_4003", "购物车中没有该商品");
    }
}
