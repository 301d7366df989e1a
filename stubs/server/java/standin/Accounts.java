// Stand-in backend (see StandInServer): sign-in and the member's own info.
package standin;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

class Accounts {

    static void register(StandInServer server) {
        State state = server.state;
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
    }
}
