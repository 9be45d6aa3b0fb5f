/*
 * Stand-in backend (see StandInServer): log-in, registration and SMS codes of both sides, and the
 * account security screens (passwords, phone, push switches, account deletion, real name, profile,
 * switching between the merchant and the consumer account of one phone). A code the server
 * "sends" is kept in the table sms_codes (phone, p_type, code) and is used up by the call that
 * checks it.
 */
package server;

import static server.StandInServer.fail;
import static server.Store.copy;
import static server.Store.row;
import static server.Store.str;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Account {
    private static final Random RANDOM = new Random();

    static void register(Routes r) {
        // an SMS code to a phone: 1 register, 2 log in, 3 forget password, 7 bind / change to a new phone
        r.both("LoginRegist/SendCode", null, c -> {
            String phone = c.get("phone"), type = c.get("p_type");
            Map<String, Object> account = byPhone(c, phone);
            if (("2".equals(type) || "3".equals(type)) && account == null) return fail("该手机号未注册");
            if (("1".equals(type) || "7".equals(type)) && account != null) return fail("该手机号已注册");
            return send(c.store, phone, type);
        });
        // an SMS code to the signed-in account's own phone: 4 pay password, 7 change phone, 8 account deletion
        r.add("W:LoginRegist/SendCodeByUid", Routes.USER, c -> send(c.store, phone(c.me), c.get("p_type")));
        r.add("A:LoginRegist/SendCodeByUid", Routes.ADMIN, c -> send(c.store, phone(c.me), c.get("p_type")));

        // log-in by password or SMS code; each log-in gives the account a fresh token (NewUserInfo / UserInfo)
        r.add("W:LoginRegist/UserLogin", null, c -> passwordLogin(c));
        r.add("A:Agent/UserLogin", null, c -> passwordLogin(c));
        r.add("W:LoginRegist/UserLoginByCode", null, c -> codeLogin(c));
        r.add("A:Agent/UserLoginByCode", null, c -> codeLogin(c));
        // WeChat: the code WeChat hands back stands for the WeChat identity (weChat_openid); log-in finds the
        // consumer bound to it or opens one without a phone, binding stores it on the signed-in consumer
        r.add("W:LoginRegist/LoginByWeChatAPP", null, c -> {
            if (c.get("code").isEmpty()) return fail("微信授权失败");
            Map<String, Object> u = c.store.first("users", "weChat_openid", c.get("code"));
            if (u == null) {
                u = c.store.insert("users", consumer("微信用户", "wx_" + c.get("code"), "", ""));
                u.put("weChat_openid", c.get("code"));
                u.put("account_bind", "1");
            }
            return login(c, u);
        });
        r.add("W:UserInfo/BindWeChat", Routes.USER, c -> {
            Map<String, Object> other = c.store.first("users", "weChat_openid", c.get("code"));
            if (c.get("code").isEmpty()) return fail("微信授权失败");
            if (other != null && other != c.me) return fail("该微信已绑定其他账号");
            c.me.put("weChat_openid", c.get("code"));
            c.me.put("account_bind", "1");
            return "";
        });

        // a new consumer (logged in at once) or a new merchant account (logs in later)
        r.add("W:LoginRegist/Register", null, c -> {
            String phone = c.get("phone");
            if (byPhone(c, phone) != null) return fail("该手机号已注册");
            if (!checkCode(c.store, phone, "1", c.get("keyword"))) return fail("验证码错误");
            Map<String, Object> u = c.store.insert("users", consumer("用户" + phone.substring(Math.max(0, phone.length() - 4)), phone, phone, c.get("pwd")));
            u.put("token", token());
            u.put("dev_number", c.get("dev_number"));
            return row("m_UserInfo", Core.consumer(u));
        });
        r.add("A:LoginRegist/Register", null, c -> {
            String phone = c.get("phone");
            if (byPhone(c, phone) != null) return fail("该手机号已注册");
            if (!checkCode(c.store, phone, "1", c.get("keyword"))) return fail("验证码错误");
            c.store.insert("admins", row("u_name", phone, "phone", phone, "pwd", c.get("pwd"), "token", "", "shop_id", "",
                    "flag_leader", "1", "is_splits_manager", "0", "is_splits_settle", "0", "a_headimgurl", "", "unreads", "0",
                    "flag_push", "1", "flag_push_account", "1", "logoff", "0"));
            return "";
        });
        // a new log-in password by an SMS code
        r.both("LoginRegist/ForgetPwdLogin", null, c -> {
            Map<String, Object> account = byPhone(c, c.get("phone"));
            if (account == null) return fail("该手机号未注册");
            if (!checkCode(c.store, c.get("phone"), "3", c.get("keyword"))) return fail("验证码错误");
            account.put("pwd", c.get("pwd_new"));
            return "";
        });
        // a new log-in password by the old one
        r.add("W:LoginRegist/UpdatePwdLogin", Routes.USER, c -> updatePassword(c));
        r.add("A:Agent/UpdatePwdLogin", Routes.ADMIN, c -> updatePassword(c));
        // the consumer's pay (operation) password by an SMS code
        r.add("W:LoginRegist/UpdatePwdPay", Routes.USER, c -> {
            if (!checkCode(c.store, phone(c.me), "4", c.get("keyword"))) return fail("验证码错误");
            c.me.put("pay_pwd", c.get("pwd_new"));
            return "";
        });

        // the consumer's phone: bind one (answers the account), or change to a new one
        r.add("W:UserInfo/BindPhone", Routes.USER, c -> {
            Object fail = newPhone(c);
            return fail != null ? fail : row("m_UserInfo", Core.consumer(c.me));
        });
        r.add("W:UserInfo/UpdatePhoneCheck", Routes.USER, c ->
                checkCode(c.store, phone(c.me), "7", c.get("keyword")) ? "" : fail("验证码错误"));
        r.add("W:UserInfo/UpdatePhone", Routes.USER, c -> {
            Object fail = newPhone(c);
            return fail != null ? fail : "";
        });

        // push switches
        r.add("W:UserInfo/EditPushflag", Routes.USER, c -> set(c, "flag_push"));
        r.add("A:Agent/EditPushflag", Routes.ADMIN, c -> set(c, "flag_push"));
        r.add("A:Agent/EditPushflagAccount", Routes.ADMIN, c -> set(c, "flag_push_account"));

        // account deletion: asked for with an SMS code (logoff "2", under review), or called off (logoff "0")
        r.add("W:UserInfo/UserLogOff", Routes.USER, c -> logOff(c));
        r.add("A:Agent/AgentLogOff", Routes.ADMIN, c -> logOff(c));
        r.add("W:UserInfo/UserLogOffClose", Routes.USER, c -> {
            c.me.put("logoff", "0");
            return "";
        });
        r.add("A:Agent/AgentLogOffClose", Routes.ADMIN, c -> {
            c.me.put("logoff", "0");
            return "";
        });

        // real name (AuthFinalModel)
        r.add("W:UserInfo/RealIdAuth", Routes.USER, c -> {
            if (!c.get("IdCardNum").matches("\\d{17}[\\dXx]")) return fail("身份证号格式不正确");
            c.me.put("realName", c.get("realName"));
            c.me.put("IdCardNum", c.get("IdCardNum"));
            c.me.put("realAuth", "1");
            return "";
        });
        r.add("W:UserInfo/GetUserAuthInfo", Routes.USER, c ->
                row("realAuth", str(c.me.get("realAuth")), "IdCardNum", str(c.me.get("IdCardNum")), "realName", str(c.me.get("realName"))));

        // profile: name and avatar (the avatar arrives as Base64 JPEG; the answer is its URL)
        r.add("W:UserInfo/EditUserName", Routes.USER, c -> set(c, "u_name"));
        r.add("W:UserInfo/UploadHeadImg", Routes.USER, c -> {
            String name = c.store.putFile("image/jpeg", Base64.getMimeDecoder().decode(c.get("u_headimgurl")));
            String url = c.store.url + "files/" + name;
            c.me.put("u_headimgurl", url);
            return url;
        });

        // the other side of the same phone: the merchant's consumer account (GoUserInfo), the consumer's merchant account (UserInfo)
        r.add("A:Agent/GoUserInfo", Routes.ADMIN, c -> {
            Map<String, Object> u = c.store.first("users", "u_sj", phone(c.me));
            if (u == null) return row("isExist", "0");
            if (str(u.get("token")).isEmpty()) u.put("token", token());
            return row("isExist", "1", "m_UserInfo", Core.consumer(u));
        });
        r.add("W:LoginRegist/GoAgentInfo", Routes.USER, c -> {
            Map<String, Object> a = c.store.first("admins", "phone", phone(c.me));
            if (a == null) return row("isExist", "0");
            if (str(a.get("token")).isEmpty()) a.put("token", token());
            return row("isExist", "1", "m_UserInfo", Core.merchant(c.store, a));
        });

        // the power-bank agent's account (DxlUserInfo; pay_flag tells whether an operation password is set)
        r.add("D:GetUserInfo", Routes.AGENT, c -> {
            Map<String, Object> a = copy(c.me);
            a.remove("pwd");
            a.put("pay_flag", str(a.remove("pay_pwd")).isEmpty() ? "0" : "1");
            a.putIfAbsent("u_sj", a.get("phone"));
            return row("m_UserInfo", a);
        });
        // the agent's SMS code, p_type inside m_VCode (4: operation password)
        r.add("D:SendCodeByUid", Routes.AGENT, c -> {
            Object extra = c.param.get("m_VCode");
            return send(c.store, phone(c.me), extra instanceof Map ? str(((Map<?, ?>) extra).get("p_type")) : c.get("p_type"));
        });
        r.add("D:ForgetPwdPay", Routes.AGENT, c -> {
            if (!checkCode(c.store, phone(c.me), "4", c.get("keyword"))) return fail("验证码错误");
            c.me.put("pay_pwd", c.get("pwd"));
            return "";
        });
    }

    /** The account of a phone on the side the call came from: merchants (Agent/) or consumers (WebAPI/). */
    private static Map<String, Object> byPhone(Call c, String phone) {
        if (phone.isEmpty()) return null;
        return c.route.startsWith("A:") ? c.store.first("admins", "phone", phone) : c.store.first("users", "u_sj", phone);
    }

    /** A consumer's phone is u_sj, a merchant's and an agent's is phone. */
    private static String phone(Map<String, Object> account) {
        return account.containsKey("u_sj") ? str(account.get("u_sj")) : str(account.get("phone"));
    }

    /** A new consumer account's row: no pay password, nothing bound, empty balances. */
    private static Map<String, Object> consumer(String name, String zh, String phone, String pwd) {
        return row("u_name", name, "u_zh", zh, "u_sj", phone, "pwd", pwd, "pay_pwd", "", "u_level", "0", "u_headimgurl", "",
                "logoff", "0", "realAuth", "0", "is_homeowner", "0", "public_left", "0", "jf_left", "0", "account_bind", "0",
                "apply_state", "0", "flag_push", "1", "shop_voucher", "0", "voucher", "0");
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Object send(Store store, String phone, String type) {
        if (phone.isEmpty()) return fail("手机号码不能为空");
        store.insert("sms_codes", row("phone", phone, "p_type", type, "code", String.format("%06d", RANDOM.nextInt(1000000)), "createtime", Store.now()));
        return "";
    }

    /** Whether code is the last one sent to phone for p_type; a matching code is used up. */
    static boolean checkCode(Store store, String phone, String type, String code) {
        List<Map<String, Object>> sent = store.where("sms_codes", s -> phone.equals(str(s.get("phone"))) && type.equals(str(s.get("p_type"))));
        if (sent.isEmpty() || code.isEmpty() || !code.equals(str(sent.get(sent.size() - 1).get("code")))) return false;
        store.table("sms_codes").removeAll(sent);
        return true;
    }

    private static Object login(Call c, Map<String, Object> account) {
        account.put("token", token());
        if (c.route.startsWith("A:")) return row("m_UserInfo", Core.merchant(c.store, account), "isExist", "1");
        return row("m_UserInfo", Core.consumer(account));
    }

    private static Object passwordLogin(Call c) {
        Map<String, Object> account = byPhone(c, c.get("phone"));
        if (account == null || !str(account.get("pwd")).equals(c.get("pwd"))) return fail("账号或密码错误");
        return login(c, account);
    }

    private static Object codeLogin(Call c) {
        Map<String, Object> account = byPhone(c, c.get("phone"));
        if (account == null) return fail("该手机号未注册");
        if (!checkCode(c.store, c.get("phone"), "2", c.get("keyword"))) return fail("验证码错误");
        return login(c, account);
    }

    private static Object updatePassword(Call c) {
        if (!str(c.me.get("pwd")).equals(c.get("pwd"))) return fail("原密码错误");
        c.me.put("pwd", c.get("pwd_new"));
        return "";
    }

    /** Binds the phone a code was sent to (p_type 7) to the signed-in consumer; null when done. */
    private static Object newPhone(Call c) {
        String phone = c.get("phone");
        Map<String, Object> other = c.store.first("users", "u_sj", phone);
        if (other != null && other != c.me) return fail("该手机号已注册");
        if (!checkCode(c.store, phone, "7", c.get("keyword"))) return fail("验证码错误");
        c.me.put("u_sj", phone);
        return null;
    }

    private static Object logOff(Call c) {
        if (!checkCode(c.store, phone(c.me), "8", c.get("keyword"))) return fail("验证码错误");
        c.me.put("logoff", "2");
        return "";
    }

    private static Object set(Call c, String field) {
        c.me.put(field, c.get(field));
        return "";
    }
}
