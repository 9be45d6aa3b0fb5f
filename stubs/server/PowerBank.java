/*
 * Stand-in backend (see StandInServer): the power-bank agent side (DxlOkClient, WebApiAgent.ashx),
 * entered from the merchant home (Agent/DianXLLogin).
 * Tables: agents (an agent; upid names the agent above), pb_cabinets (a cabinet: agent_id holds it,
 * upid issued it, shop_id "0" when no shop is bound, state "1" offline, fault/warm flags, is_active
 * with its three photos), pb_machines (the power banks in a cabinet's slots), shops (rows with an
 * agent_id are the agent's merchants, with their lease fee: unit, amount, freeTime, topoff, lineFee),
 * pb_rents (a power bank's rental: o_zt "0" renting, "1" unpaid, "2" done, "3" cancelled, "4" over time,
 * "5" refunded), pb_line_rents (a charging line's rental), pb_lines (an agent's charging lines),
 * pb_notices (msg_type "1" notices, "3" announcements), pb_flows (devices in "0" and out "1"),
 * pb_dicts (dictionaries by dict: industry, line_fee, order_by).
 */
package server;

import static server.Store.copy;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;
import static server.Store.sum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class PowerBank {

    static void register(Routes r) {
        // the merchant's own agent account (the agent with the merchant's phone)
        r.add("A:Agent/DianXLLogin", Routes.ADMIN, c -> {
            Map<String, Object> a = c.store.first("agents", "phone", str(c.me.get("phone")));
            if (a == null) return StandInServer.fail("您还不是充电宝代理");
            if (str(a.get("token")).isEmpty()) a.put("token", java.util.UUID.randomUUID().toString().replace("-", ""));
            Map<String, Object> u = copy(a);
            u.remove("pwd");
            u.put("pay_flag", str(u.remove("pay_pwd")).isEmpty() ? "0" : "1");
            return row("m_UserInfo", u);
        });

        // ---- home (DxlMainFragment)
        r.add("D:GetIndexNotice", Routes.AGENT, c -> {
            List<Map<String, Object>> list = c.page(c.store.where("pb_notices", "msg_type", c.get("msg_type")));
            return row("l_Notice", list);
        });
        r.add("D:GetNewIndexTj", Routes.AGENT, c -> {
            String from = since(c.get("type"));
            String me = c.myId();
            List<Map<String, Object>> rents = c.store.where("pb_rents", x -> mine(c, x) && str(x.get("startTime")).compareTo(from) >= 0);
            return row("profit", money(sum(rents, "totalPay")), "orderCount", String.valueOf(rents.size()),
                    "shopNums", count(c.store.where("shops", x -> me.equals(str(x.get("agent_id"))) && str(x.get("create_time")).compareTo(from) >= 0)),
                    "cabNums", count(c.store.where("pb_cabinets", x -> me.equals(str(x.get("agent_id"))) && str(x.get("createtime")).compareTo(from) >= 0)),
                    "agentNums", count(c.store.where("agents", x -> me.equals(str(x.get("upid"))) && str(x.get("createtime")).compareTo(from) >= 0)),
                    "lineNums", count(c.store.where("pb_lines", x -> me.equals(str(x.get("agent_id"))) && str(x.get("createtime")).compareTo(from) >= 0)));
        });
        r.add("D:GetCabintCount", Routes.AGENT, c -> {
            List<Map<String, Object>> cabs = myCabinets(c);
            List<Object> out = new ArrayList<>();
            out.add(row("online", count(filter(cabs, x -> !"1".equals(str(x.get("state"))))), "unline", count(filter(cabs, x -> "1".equals(str(x.get("state"))))),
                    "warmCount", count(filter(cabs, x -> "1".equals(str(x.get("warm"))))), "faultCount", count(filter(cabs, x -> "1".equals(str(x.get("fault")))))));
            return out;
        });

        // ---- achievement (DxlAchievementFragment)
        r.add("D:GetMyProfit", Routes.AGENT, c -> {
            List<Map<String, Object>> rents = c.store.where("pb_rents", x -> mine(c, x) && "2".equals(str(x.get("o_zt"))));
            String month = since("mouth");
            return row("mouthProfit", money(sum(filter(rents, x -> str(x.get("startTime")).compareTo(month) >= 0), "totalPay")),
                    "totalProfit", money(sum(rents, "totalPay")), "saleBonus", money(Store.dec(c.me.get("saleBonus"))),
                    "frozenProfit", money(sum(c.store.where("pb_rents", x -> mine(c, x) && "0".equals(str(x.get("o_zt")))), "totalPay")));
        });
        r.add("D:GetMyStatistics", Routes.AGENT, c -> {
            String me = c.myId();
            List<Map<String, Object>> cabs = myCabinets(c);
            List<Map<String, Object>> lines = c.store.where("pb_lines", "agent_id", me);
            List<Map<String, Object>> rents = c.store.where("pb_rents", x -> mine(c, x));
            List<Map<String, Object>> lineRents = c.store.where("pb_line_rents", x -> lines.stream().anyMatch(l -> str(l.get("l_no")).equals(str(x.get("l_no")))));
            return row("amount", money(sum(rents, "totalPay").add(sum(lineRents, "totalPay"))), "cabNums", count(cabs),
                    "cabBindNums", count(filter(cabs, PowerBank::bound)), "shopNums", count(c.store.where("shops", "agent_id", me)),
                    "orderCount", count(rents), "agentNums", count(c.store.where("agents", "upid", me)), "lineNums", count(lines),
                    "lineBindNums", count(filter(lines, PowerBank::bound)), "lineOrderCount", count(lineRents));
        });

        // ---- team (DxlClientFragment): direct members, and their members
        r.add("D:GetDictOrderBy", Routes.AGENT, c -> c.store.where("pb_dicts", "dict", "order_by"));
        r.add("D:GetTeamMembers", Routes.AGENT, c -> members(c, c.store.where("agents", "upid", c.myId())));
        r.add("D:GetInDirectTeamMembers", Routes.AGENT, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.where("agents", "upid", c.myId())) out.addAll(c.store.where("agents", "upid", str(a.get("id"))));
            return members(c, out);
        });

        // ---- cabinets (TabCabinetsActivity): my own, and those issued to my members
        r.add("D:GetMyCabinetList", Routes.AGENT, c -> cabinetList(c, myCabinets(c)));
        r.add("D:GetSubCabinetList", Routes.AGENT, c -> cabinetList(c, c.store.where("pb_cabinets", x -> c.myId().equals(str(x.get("upid"))) && !c.myId().equals(str(x.get("agent_id"))))));
        r.add("D:GetMachineList", Routes.AGENT, c -> {
            Map<String, Object> cab = c.store.byId("pb_cabinets", c.get("id"));
            if (cab == null) return StandInServer.fail("设备不存在");
            return row("m_Cabinet", cabinet(c, cab), "l_Machine", c.store.where("pb_machines", "cab_id", str(cab.get("id"))));
        });
        r.add("D:MachineForce", Routes.AGENT, c -> {
            Map<String, Object> m = c.store.first("pb_machines", "snNo", c.get("snNo"));
            if (m == null || !"1".equals(str(m.get("have")))) return StandInServer.fail("该充电宝不在仓内");
            m.put("have", "0");
            c.msg = "弹出成功";
            return "";
        });
        r.add("D:PopallMachine", Routes.AGENT, c -> {
            Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", c.get("cabNo"));
            if (cab == null) return StandInServer.fail("设备不存在");
            for (Map<String, Object> m : c.store.where("pb_machines", "cab_id", str(cab.get("id")))) m.put("have", "0");
            c.msg = "弹出成功";
            return "";
        });
        r.add("D:GetBindDtShopList", Routes.AGENT, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : c.page(c.store.where("shops", x -> c.myId().equals(str(x.get("agent_id"))) && str(x.get("shop_name")).contains(c.get("shop_name")))))
                out.add(row("id", s.get("id"), "shop_name", s.get("shop_name"), "shop_logo", s.get("shop_logo"), "linkname", s.get("linkname")));
            return out;
        });
        r.add("D:BindingDtShop", Routes.AGENT, c -> {
            Map<String, Object> cab = c.store.byId("pb_cabinets", c.get("id"));
            Map<String, Object> shop = c.store.byId("shops", c.get("shop_id"));
            if (cab == null || shop == null || !c.myId().equals(str(shop.get("agent_id")))) return StandInServer.fail("商户不存在");
            cab.put("shop_id", shop.get("id"));
            return "";
        });
        r.add("D:UnbindDtShop", Routes.AGENT, c -> {
            Map<String, Object> cab = c.store.byId("pb_cabinets", c.get("id"));
            if (!payPwd(c)) return StandInServer.fail("操作密码错误");
            if (cab == null) return StandInServer.fail("设备不存在");
            cab.put("shop_id", "0");
            return "";
        });
        r.add("D:CallBackCabine", Routes.AGENT, c -> {
            Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", c.get("cabNo"));
            if (!payPwd(c)) return StandInServer.fail("操作密码错误");
            if (cab == null || !c.myId().equals(str(cab.get("upid")))) return StandInServer.fail("不能回拨该设备");
            cab.put("agent_id", c.myId());
            return "";
        });
        r.add("D:GetLeasedReport", Routes.AGENT, c -> {
            Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", c.get("cabNo"));
            List<Map<String, Object>> rents = c.store.where("pb_rents", "cabNo", c.get("cabNo"));
            Map<String, Object> out = row("shopName", shopName(c, cab));
            String[][] periods = {{since("day"), "9"}, {since("yesterday"), since("day")}, {since("week"), "9"}, {since("lastweek"), since("week")},
                    {since("mouth"), "9"}, {since("lastmonth"), since("mouth")}, {"", "9"}};
            for (int i = 0; i < periods.length; i++) {
                String from = periods[i][0], to = periods[i][1];
                List<Map<String, Object>> in = filter(rents, x -> str(x.get("startTime")).compareTo(from) >= 0 && str(x.get("startTime")).compareTo(to) < 0);
                out.put("nums" + i, count(in));
                out.put("amounts" + i, money(sum(in, "totalPay")));
            }
            return out;
        });
        r.add("D:GetRentRecord", Routes.AGENT, c -> c.page(rents(c, c.store.where("pb_rents", "cabNo", c.get("cabNo")))));
        r.add("D:SelectFlowRecord", Routes.AGENT, c -> {
            Map<String, List<Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> f : c.store.where("pb_flows", x -> c.myId().equals(str(x.get("agent_id"))) && c.get("type").equals(str(x.get("type")))
                    && (str(x.get("upName")) + str(x.get("note"))).contains(c.get("keyword")))) {
                months.computeIfAbsent(str(f.get("createTime")).substring(0, 7), k -> new ArrayList<>()).add(f);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : months.entrySet()) out.add(row("month", e.getKey(), "Detail", e.getValue()));
            return c.page(out);
        });
        r.add("D:GetMySubAgent", Routes.AGENT, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : c.store.where("agents", x -> c.myId().equals(str(x.get("upid"))) && str(x.get("agentName")).contains(c.get("agentName"))))
                out.add(row("id", a.get("id"), "a_zh", a.get("phone"), "agentName", a.get("agentName"), "upid", a.get("upid"), "agentUpName", c.me.get("agentName"), "fig", a.get("a_headimgurl"), "u_fig", a.get("a_headimgurl")));
            return row("dt_agent", out);
        });
        r.add("D:AllotMyCabine", Routes.AGENT, c -> {
            Map<String, Object> to = c.store.byId("agents", c.get("agent_id"));
            if (to == null || !c.myId().equals(str(to.get("upid")))) return StandInServer.fail("请选择代理");
            List<Object> nos = c.list("l_cabNo");
            if (nos.isEmpty()) return StandInServer.fail("请选择设备");
            for (Object no : nos) {
                Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", str(no));
                if (cab == null || !c.myId().equals(str(cab.get("agent_id")))) return StandInServer.fail("设备" + no + "不可下发");
            }
            for (Object no : nos) {
                Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", str(no));
                cab.put("agent_id", to.get("id"));
                cab.put("upid", c.myId());
                cab.put("equity_have", c.get("equity_have"));
                c.store.insert("pb_flows", row("agent_id", c.myId(), "type", "1", "upName", to.get("agentName"), "createTime", Store.now(), "num", "1", "note", "下发设备" + no));
            }
            return "";
        });

        // ---- rentals (TabRentActivity)
        r.add("D:GetALLRentRecord", Routes.AGENT, c -> c.page(rents(c, c.store.where("pb_rents", x -> mine(c, x)))));
        r.add("D:GetALLLineRentRecord", Routes.AGENT, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : c.store.where("pb_line_rents", x -> c.myId().equals(str(lineOf(c, x).get("agent_id"))) && filters(c, x))) {
                Map<String, Object> m = copy(x);
                m.put("shop_name", shopName(c, lineOf(c, x)));
                out.add(m);
            }
            return c.page(out);
        });

        // ---- merchants (DxlMerchantActivity, DxlDistributionActivity, DxlMerchantDetailActivity, ActivityPortableBatteryRule)
        r.add("D:TeamShopList", Routes.AGENT, c -> {
            List<String> team = new ArrayList<>();
            team.add(c.myId());
            for (Map<String, Object> a : c.store.where("agents", "upid", c.myId())) team.add(str(a.get("id")));
            String agent = c.get("agent");
            return shopList(c, c.store.where("shops", x -> (agent.isEmpty() ? team.contains(str(x.get("agent_id"))) : agent.equals(str(x.get("agent_id"))))
                    && (c.get("province").isEmpty() || c.get("province").equals(str(x.get("province"))))
                    && (c.get("city").isEmpty() || c.get("city").equals(str(x.get("city"))))
                    && (c.get("district").isEmpty() || c.get("district").equals(str(x.get("district"))))));
        });
        r.add("D:GetMyDtShopList", Routes.AGENT, c -> shopList(c, c.store.where("shops", x -> c.myId().equals(str(x.get("agent_id"))) && !"1".equals(str(x.get("direct"))))));
        r.add("D:DirectShopList", Routes.AGENT, c -> shopList(c, c.store.where("shops", x -> c.myId().equals(str(x.get("agent_id"))) && "1".equals(str(x.get("direct"))))));
        r.add("D:GetMyShopDetails", Routes.AGENT, c -> {
            Map<String, Object> s = c.store.byId("shops", c.get("id"));
            if (s == null || str(s.get("agent_id")).isEmpty()) return StandInServer.fail("商户不存在");
            Map<String, Object> shop = copy(s);
            shop.put("industry", dictName(c, "industry", str(s.get("industry"))));
            shop.put("leaseFeeName", leaseFeeName(s));
            shop.put("lineFeeName", dictName(c, "line_fee", str(s.get("lineFee"))));
            Map<String, Object> agent = c.store.byId("agents", str(s.get("agent_id")));
            Map<String, Object> up = agent == null ? null : c.store.byId("agents", str(agent.get("upid")));
            List<Map<String, Object>> rents = c.store.where("pb_rents", x -> str(s.get("id")).equals(str(shopOf(c, x).get("id"))));
            List<Object> cabs = new ArrayList<>();
            for (Map<String, Object> cab : c.store.where("pb_cabinets", "shop_id", str(s.get("id")))) cabs.add(cabinet(c, cab));
            return row("m_DtShop", shop, "l_Cabinet", cabs, "l_CipherLine", c.store.where("pb_lines", "shop_id", str(s.get("id"))),
                    "jo_agent", agent == null ? null : row("id", agent.get("id"), "agentName", agent.get("agentName"), "upid", agent.get("upid"), "agentUpName", up == null ? "" : up.get("agentName")),
                    "amount", money(sum(rents, "totalPay")), "orderCount", count(rents), "profits", money(sum(filter(rents, x -> "2".equals(str(x.get("o_zt")))), "totalPay")));
        });
        r.add("D:UpdatCabineLeaseFee", Routes.AGENT, c -> {
            Map<String, Object> s = myShop(c, c.get("id"));
            if (s == null) return StandInServer.fail("商户不存在");
            if (Store.dec(c.get("amount")).signum() <= 0) return StandInServer.fail("请选择收费金额");
            s.put("unit", c.get("unit"));
            s.put("amount", c.get("amount"));
            s.put("freeTime", c.get("freeTime"));
            s.put("topoff", c.get("topoff"));
            return "";
        });
        r.add("D:LineDict", Routes.AGENT, c -> row("l_dict", c.store.where("pb_dicts", "dict", "line_fee")));
        r.add("D:UpdatLineLeaseFeeOld", Routes.AGENT, c -> {
            Map<String, Object> s = myShop(c, c.get("id"));
            if (s == null) return StandInServer.fail("商户不存在");
            s.put("lineFee", c.get("lineFee"));
            return "";
        });
        r.add("D:GetMyUnboundCabinet", Routes.AGENT, c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cab : filter(myCabinets(c), x -> !bound(x)))
                out.add(row("id", cab.get("id"), "cabNo", cab.get("cabNo"), "numberOf", count(c.store.where("pb_machines", "cab_id", str(cab.get("id"))))));
            return out;
        });
        r.add("D:GetMyUnboundCipherLine", Routes.AGENT, c -> c.store.where("pb_lines", x -> c.myId().equals(str(x.get("agent_id"))) && !bound(x)));
        r.add("D:BatchBindCabine", Routes.AGENT, c -> batchBind(c, "pb_cabinets", "cabNo", c.list("l_cabNo")));
        r.add("D:BatchBindCipherLine", Routes.AGENT, c -> batchBind(c, "pb_lines", "l_no", c.list("l_no")));

        // ---- adding a merchant (DxlAddShopActivity)
        r.add("D:IndustryDict", Routes.AGENT, c -> row("l_dict", c.store.where("pb_dicts", "dict", "industry")));
        r.add("D:UploadImg", Routes.AGENT, c -> {
            String data = c.get("base64Data");
            if (data.isEmpty()) return StandInServer.fail("图片不能为空");
            String name = c.store.putFile("image/jpeg", java.util.Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1)));
            return c.store.url + "files/" + name;
        });
        r.add("D:AddDirectShop", Routes.AGENT, c -> {
            for (String f : new String[] {"shop_name", "linkname", "telephone", "address"}) if (c.get(f).isEmpty()) return StandInServer.fail("请填写完整信息");
            Map<String, Object> s = row("shop_name", c.get("shop_name"), "linkname", c.get("linkname"), "telephone", c.get("telephone"), "address", c.get("address"),
                    "industry", c.get("industry"), "province", c.get("province"), "city", c.get("city"), "district", c.get("district"),
                    "open_time", c.get("open_time"), "close_time", c.get("close_time"), "shop_logo", c.get("shop_logo"), "l_picUrl", c.list("l_picUrl"),
                    "latitude", c.get("latitude"), "longitude", c.get("longitude"),
                    "agent_id", c.get("agent_id").isEmpty() ? c.myId() : c.get("agent_id"), "direct", "1", "unit", "0", "amount", "1", "freeTime", "5", "topoff", "20",
                    "create_time", Store.now(), "approve_state", "2", "closeFlag", c.get("closeFlag"), "logoff", "0");
            c.store.insert("shops", s);
            return "";
        });

        // ---- activation rewards (DxlActivationActivity, DxlUpPhotoActivity)
        r.add("D:GetActiveCabinet", Routes.AGENT, c -> {
            if (!c.get("photo_door").isEmpty()) {
                Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", c.get("cabNo"));
                if (cab == null || !c.myId().equals(str(cab.get("agent_id")))) return StandInServer.fail("设备不存在");
                for (String f : new String[] {"photo_door", "photo_machine", "photo_taken"}) cab.put(f, c.get(f));
                cab.put("photo_state", "0");
                return "";
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cab : filter(myCabinets(c), x -> c.get("isActive").isEmpty() || c.get("isActive").equals(str(x.get("isActive")))))
                out.add(row("cabNo", cab.get("cabNo"), "shop_name", shopName(c, cab), "trade_state", cab.get("trade_state"), "isActive", cab.get("isActive"),
                        "photo_door", cab.get("photo_door"), "photo_machine", cab.get("photo_machine"), "photo_taken", cab.get("photo_taken"), "photo_state", cab.get("photo_state")));
            return c.page(out);
        });
    }

    /** The cabinets the agent holds. */
    private static List<Map<String, Object>> myCabinets(Call c) {
        return c.store.where("pb_cabinets", "agent_id", c.myId());
    }

    private static boolean bound(Map<String, Object> x) {
        return !str(x.get("shop_id")).isEmpty() && !"0".equals(str(x.get("shop_id")));
    }

    /** Whether a rental was made at a cabinet the agent holds. */
    private static boolean mine(Call c, Map<String, Object> rent) {
        Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", str(rent.get("cabNo")));
        return cab != null && c.myId().equals(str(cab.get("agent_id")));
    }

    private static Map<String, Object> shopOf(Call c, Map<String, Object> rent) {
        Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", str(rent.get("cabNo")));
        Map<String, Object> s = cab == null ? null : c.store.byId("shops", str(cab.get("shop_id")));
        return s == null ? row() : s;
    }

    private static Map<String, Object> lineOf(Call c, Map<String, Object> rent) {
        Map<String, Object> l = c.store.first("pb_lines", "l_no", str(rent.get("l_no")));
        return l == null ? row() : l;
    }

    private static String shopName(Call c, Map<String, Object> holder) {
        Map<String, Object> s = holder == null ? null : c.store.byId("shops", str(holder.get("shop_id")));
        return s == null ? "" : str(s.get("shop_name"));
    }

    private static Map<String, Object> myShop(Call c, String id) {
        Map<String, Object> s = c.store.byId("shops", id);
        return s != null && c.myId().equals(str(s.get("agent_id"))) ? s : null;
    }

    private static boolean payPwd(Call c) {
        return !c.get("pay_pwd").isEmpty() && c.get("pay_pwd").equals(str(c.me.get("pay_pwd")));
    }

    /** The rentals' status, keyword and date filters the rental screens send. */
    private static boolean filters(Call c, Map<String, Object> x) {
        String kw = c.get("keyword");
        return (c.get("o_zt").isEmpty() || c.get("o_zt").equals(str(x.get("o_zt"))))
                && (kw.isEmpty() || (str(x.get("cabNo")) + str(x.get("snNo")) + str(x.get("l_no"))).contains(kw))
                && (c.get("startTime").isEmpty() || str(x.get("startTime")).compareTo(c.get("startTime")) >= 0)
                && (c.get("endTime").isEmpty() || str(x.get("startTime")).substring(0, 10).compareTo(c.get("endTime")) <= 0);
    }

    private static List<Map<String, Object>> rents(Call c, List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) {
            if (!filters(c, x)) continue;
            Map<String, Object> m = copy(x);
            m.put("shop_name", str(shopOf(c, x).get("shop_name")));
            Map<String, Object> back = c.store.byId("shops", str(x.get("return_shop_id")));
            m.put("return_shop_name", back == null ? "" : back.get("shop_name"));
            out.add(m);
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("startTime"))).reversed());
        return out;
    }

    private static Object members(Call c, List<Map<String, Object>> agents) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : agents) {
            if (!str(a.get("agentName")).contains(c.get("agentName"))) continue;
            String id = str(a.get("id"));
            List<Map<String, Object>> rents = c.store.where("pb_rents", x -> {
                Map<String, Object> cab = c.store.first("pb_cabinets", "cabNo", str(x.get("cabNo")));
                return cab != null && id.equals(str(cab.get("agent_id")));
            });
            out.add(row("id", id, "agentName", a.get("agentName"), "a_headimgurl", a.get("a_headimgurl"), "u_role", a.get("u_role"),
                    "u_rs", count(c.store.where("agents", "upid", id)), "nums", count(c.store.where("pb_cabinets", "agent_id", id)),
                    "amount", money(sum(rents, "totalPay")), "flag", str(a.get("percents")).isEmpty() ? "0" : "1", "createtime", a.get("createtime")));
        }
        String key = c.get("OrderBy");
        if (!key.isEmpty()) out.sort(Comparator.comparing((Map<String, Object> m) -> "createtime".equals(key) ? str(m.get(key)) : money(Store.dec(m.get(key))), PowerBank::numeric).reversed());
        return c.page(out);
    }

    private static int numeric(String a, String b) {
        try {
            return new java.math.BigDecimal(a).compareTo(new java.math.BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static Object cabinetList(Call c, List<Map<String, Object>> cabs) {
        List<Map<String, Object>> found = filter(cabs, x -> str(x.get("cabNo")).contains(c.get("cabNo")));
        List<Map<String, Object>> bound = filter(found, PowerBank::bound), unbound = filter(found, x -> !bound(x));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> cab : c.page("1".equals(c.get("state")) ? unbound : bound)) list.add(cabinet(c, cab));
        return row("l_Cabinet", list, "nums_online", count(bound), "nums_offline", count(unbound));
    }

    /** A cabinet as CabinetBean reads it. */
    private static Map<String, Object> cabinet(Call c, Map<String, Object> cab) {
        Map<String, Object> m = copy(cab);
        Map<String, Object> s = c.store.byId("shops", str(cab.get("shop_id")));
        Map<String, Object> holder = c.store.byId("agents", str(cab.get("agent_id")));
        List<Map<String, Object>> slots = c.store.where("pb_machines", "cab_id", str(cab.get("id")));
        m.put("shop_id", s == null ? "0" : s.get("id"));
        m.put("shop_name", s == null ? "" : s.get("shop_name"));
        m.put("shop_logo", s == null ? "" : s.get("shop_logo"));
        m.put("realName", holder == null ? "" : holder.get("agentName"));
        m.put("num_borrow", count(slots));
        m.put("num_return", count(filter(slots, x -> "1".equals(str(x.get("have"))))));
        m.put("btn_showFlag", c.myId().equals(str(cab.get("agent_id"))) ? "1" : "0");
        return m;
    }

    private static Object shopList(Call c, List<Map<String, Object>> shops) {
        // the figures cover beginTime..endTime (days) when given, else this month
        String from = c.get("beginTime").isEmpty() ? since("mouth") : c.get("beginTime"), to = c.get("endTime").isEmpty() ? "9" : c.get("endTime") + " 23:59:59";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : shops) {
            if (!str(s.get("shop_name")).contains(c.get("shop_name"))) continue;
            List<Map<String, Object>> rents = c.store.where("pb_rents", x -> str(s.get("id")).equals(str(shopOf(c, x).get("id"))));
            List<Map<String, Object>> monthRents = filter(rents, x -> str(x.get("startTime")).compareTo(from) >= 0 && str(x.get("startTime")).compareTo(to) <= 0);
            Map<String, Object> agent = c.store.byId("agents", str(s.get("agent_id")));
            out.add(row("id", s.get("id"), "shop_name", s.get("shop_name"), "shop_logo", s.get("shop_logo"), "amount", money(sum(monthRents, "totalPay")),
                    "nums", count(c.store.where("pb_cabinets", "shop_id", str(s.get("id")))), "orderCount", count(monthRents),
                    "agentName", agent == null ? "" : agent.get("agentName"), "profits", money(sum(rents, "totalPay")), "u_fig", agent == null ? "" : agent.get("a_headimgurl")));
        }
        String key = c.get("sortKey").contains("累计") ? "profits" : "amount";
        out.sort(Comparator.comparing((Map<String, Object> m) -> Store.dec(m.get(key))));
        if (!"asc".equals(c.get("sort"))) java.util.Collections.reverse(out);
        return row("dt_Shop", c.page(out), "nums", count(out), "flag_month", "1");
    }

    private static Object batchBind(Call c, String table, String field, List<Object> nos) {
        Map<String, Object> s = myShop(c, c.get("shop_id"));
        if (s == null) return StandInServer.fail("商户不存在");
        if (nos.isEmpty()) return StandInServer.fail("请选择设备");
        for (Object no : nos) {
            Map<String, Object> x = c.store.first(table, field, str(no));
            if (x == null || !c.myId().equals(str(x.get("agent_id"))) || bound(x)) return StandInServer.fail(no + "不可绑定");
        }
        for (Object no : nos) c.store.first(table, field, str(no)).put("shop_id", s.get("id"));
        return "";
    }

    private static String dictName(Call c, String dict, String value) {
        for (Map<String, Object> d : c.store.where("pb_dicts", "dict", dict)) if (value.equals(str(d.get("codeValue")))) return str(d.get("codeName"));
        return "";
    }

    /** The lease fee as the merchant detail shows it, e.g. "2元/1小时，免费5分钟，封顶20元". */
    private static String leaseFeeName(Map<String, Object> s) {
        return str(s.get("amount")) + "元/" + ("1".equals(str(s.get("unit"))) ? "30分钟" : "1小时") + "，免费" + str(s.get("freeTime")) + "分钟，封顶" + str(s.get("topoff")) + "元";
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) if (p.test(x)) out.add(x);
        return out;
    }

    private static String count(List<?> rows) {
        return String.valueOf(rows.size());
    }

    /** The start ("yyyy-MM-dd HH:mm:ss") of a period: day, yesterday, week (from Monday), lastweek, mouth (this month), lastmonth. */
    static String since(String period) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        switch (period) {
            case "yesterday": cal.add(Calendar.DAY_OF_MONTH, -1); break;
            case "week": case "lastweek":
                cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                if (period.equals("lastweek")) cal.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case "mouth": case "lastmonth":
                cal.set(Calendar.DAY_OF_MONTH, 1);
                if (period.equals("lastmonth")) cal.add(Calendar.MONTH, -1);
                break;
            default: break;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
    }
}
