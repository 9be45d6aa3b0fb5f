/*
 * Stand-in backend (see StandInServer): the consumer's wallet and quotas (exclusive and gift quotas
 * per shop, general quota, consumption quotas, stored value, vouchers, points), red packets,
 * rewards and tasks (equity rewards, rebate tasks, the clock-in game, earnings), wages and
 * withdrawals to Alipay.
 *
 * Ledgers: wallet_logs rows {u_id, kind, type_id, s_id, amount (+ got, - used), note, createtime};
 * kind is alone, give, public, consume, reward, jf, wages or perk. A balance is the sum of its
 * kind's rows, except the ones a payment may use, which live in one place each and which every
 * change also logs: exclusive and gift quotas in alone_accounts (amount_left per quota and shop),
 * stored value in store_logs (MerchantTools: each recharge or spending of a user at a shop),
 * the general quota and points in the user row (public_left, jf_left), as moneyLeft and
 * shop_voucher are (no ledger). The pay screens, the mine tab and payments all read them through
 * balances() and change them through take() (a refund through giveBack()).
 */
package server;

import static server.Store.copy;
import static server.Store.dec;
import static server.Store.money;
import static server.Store.row;
import static server.Store.str;
import static server.Store.sum;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Wallet {
    /** The balances a payment may use, in the order the pay screens apply them: the request's switch, the field naming it. */
    static final String[][] PAY_BALANCES = {
            {"alone_use", "aloneAmount"}, {"public_use", "public_left"}, {"give_use", "giveAmount"},
            {"money_use", "moneyLeft"}, {"store_use", "store_left"}, {"shopvouc_user", "shop_voucher"}};

    static void register(Routes r) {
        // ---- quotas and ledgers (BalanceDetailModel lists, BalanceDataModel sums)
        ledger(r, "W:UserInfo/GetAloneDetails", "W:UserInfo/GetAlongDetailsSum", "alone", null);
        ledger(r, "W:UserInfo/GetGiveDetails", "W:UserInfo/GetGiveDetailsSum", "give", null);
        ledger(r, "W:UserInfo/JfLogList", "W:UserInfo/GetJfSum", "jf", "jf_left");
        ledger(r, "W:UserInfo/GetPublicList", "W:UserInfo/GetPublicSum", "public", "public_left");
        ledger(r, "W:UserInfo/GetConsumeList", "W:UserInfo/GetConsumeSum", "consume", "consume_sum");
        ledger(r, "W:UserInfo/ShopRewardDetailByType", "W:UserInfo/ShopRewardSumByType", "reward", null);
        ledger(r, "W:UserInfo/GetWagesDetailList", "W:UserInfo/GetWagesSum", "wages", "wages_left");
        ledger(r, "W:UserInfo/GetPerkDetailList", "W:UserInfo/GetPerkSum", "perk", "perk_left");
        r.add("W:UserInfo/GetConsumeType", Routes.USER, c -> types(c.store, "consume_types"));
        r.add("W:UserInfo/ShopRewardTypeDict", Routes.USER, c -> types(c.store, "shop_reward_types"));
        // the merchant's view of the consumption and exclusive quotas its customers got and used in its shop
        r.add("A:Financial/GetConsumeType", Routes.ADMIN, c -> types(c.store, "consume_types"));
        r.add("A:Financial/GetConsumeList", Routes.ADMIN, c -> c.page(details(c, shopLogs(c.store, str(c.me.get("shop_id")), "consume", c.get("sourceTypeID")))));
        r.add("A:Financial/GetConsumeSum", Routes.ADMIN, c -> sums(shopLogs(c.store, str(c.me.get("shop_id")), "consume", c.get("sourceTypeID")), "consume_sum"));
        r.add("A:Financial/GetAloneDetails", Routes.ADMIN, c -> c.page(details(c, shopLogs(c.store, str(c.me.get("shop_id")), "alone", ""))));
        r.add("A:Financial/GetAlongDetailsSum", Routes.ADMIN, c -> sums(shopLogs(c.store, str(c.me.get("shop_id")), "alone", ""), null));

        // this month's rewards by kind (DataCenterModel)
        r.add("W:UserInfo/RewardByMonth", Routes.USER, c -> {
            String month = c.get("month");
            BigDecimal total = BigDecimal.ZERO;
            Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> item : c.store.table("data_center_items")) {
                String key = str(item.get("keyValue")), type = str(item.get("type_id"));
                String kind = key.equals("aloneAmount") ? "alone" : key.equals("fans_reward") || key.equals("shop_bonus") ? "reward" : "consume";
                BigDecimal got = sum(logs(c, kind, l -> dec(l.get("amount")).signum() > 0 && str(l.get("createtime")).startsWith(month)
                        && (type.isEmpty() || type.equals(str(l.get("type_id"))))), "amount");
                total = total.add(got);
                Map<String, Object> g = groups.computeIfAbsent(str(item.get("group")), k -> row("keyValue", k, "title", item.get("group_title"), "data", new ArrayList<>()));
                ((List<Object>) g.get("data")).add(row("keyValue", key, "textValue", item.get("textValue"), "upid", item.get("group"),
                        "sourceTypeID", type, "amount", money(got)));
            }
            return row("account_total", money(total), "l_data", new ArrayList<>(groups.values()));
        });

        // ---- exclusive (alone) and gift (give) quotas per shop
        for (String kind : new String[] {"alone", "give"}) {
            String K = kind.equals("alone") ? "Alone" : "Give";
            r.add("W:UserInfo/GetShop" + K + "List", Routes.USER, c -> c.page(shopList(c, kind)));
            r.add("W:UserInfo/Get" + K + "Total", Routes.USER, c -> {
                List<Map<String, Object>> accs = accounts(c, kind, null);
                Map<String, Object> last = latestDue(accs);
                return row(kind + "_total", money(sum(accs, "amount_left")),
                        "last_dueamount", last == null ? "0.00" : money(dec(last.get("amount_left"))), "last_duetime", last == null ? "" : last.get("due_time"));
            });
            r.add("W:UserInfo/GetShop" + K + "Item", Routes.USER, c -> {
                String zt = c.get("o_zt");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> a : accounts(c, kind, c.get("s_id"))) if (zt.isEmpty() || zt.equals(state(a))) out.add(item(a));
                return c.page(out);
            });
            r.add("W:UserInfo/GetShop" + K + "Sum", Routes.USER, c -> {
                List<Map<String, Object>> accs = accounts(c, kind, c.get("s_id"));
                Map<String, Object> shop = c.store.byId("shops", c.get("s_id"));
                return row("shop_name", shop == null ? "" : shop.get("shop_name"), "total_left", money(sum(accs, "amount_left")),
                        "will_expire", money(sum(filter(accs, a -> state(a).equals("3")), "amount_left")));
            });
        }
        // what one exclusive quota can still give away (AloneTransferModel)
        r.add("W:UserInfo/GetAloneTransferInit", Routes.USER, c -> {
            Map<String, Object> a = myAccount(c);
            if (a == null) return StandInServer.fail("额度不存在");
            return row("amount_left", money(dec(a.get("amount_left"))), "max_amount", money(dec(a.get("amount_left"))),
                    "note", "可赠送给好友，赠送后对方获得同店铺的赠送额度");
        });
        // gives part of an exclusive quota to another consumer, as a gift quota of the same shop
        r.add("W:UserInfo/AloneLeftTransfer", Routes.USER, c -> {
            Map<String, Object> a = myAccount(c);
            Map<String, Object> to = byPhone(c.store, c.get("to_u_zh"));
            BigDecimal amount = dec(c.get("amount"));
            Object refused = payCheck(c, amount, a == null ? BigDecimal.ZERO : dec(a.get("amount_left")));
            if (refused != null) return refused;
            if (to == null) return StandInServer.fail("接收人不存在");
            if (str(to.get("id")).equals(c.myId())) return StandInServer.fail("不能赠送给自己");
            a.put("amount_left", money(dec(a.get("amount_left")).subtract(amount)));
            a.put("amount_give", money(dec(a.get("amount_give")).add(amount)));
            c.store.insert("alone_accounts", row("u_id", to.get("id"), "kind", "give", "s_id", a.get("s_id"), "note", "好友赠送",
                    "amount_total", money(amount), "amount_left", money(amount), "amount_give", "0.00",
                    "create_time", Store.now(), "due_time", a.get("due_time")));
            log(c.store, c.myId(), "alone", "", str(a.get("s_id")), amount.negate(), "赠送给" + to.get("u_name"));
            log(c.store, str(to.get("id")), "give", "", str(a.get("s_id")), amount, c.me.get("u_name") + "赠送");
            return "";
        });

        // ---- stored value (充值金) per shop
        r.add("W:UserInfo/GetShopStoreList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String sid : storeShops(c)) {
                Map<String, Object> shop = c.store.byId("shops", sid);
                BigDecimal[] left = MerchantTools.storeLeft(c.store, c.myId(), sid);
                out.add(row("id", sid, "s_id", sid, "shop_name", shop.get("shop_name"), "shop_logo", shop.get("shop_logo"),
                        "amount_left", money(left[0]), "cash_left", money(left[1])));
            }
            sortBy(out, "amount_left", c.get("sort"));
            return c.page(out);
        });
        r.add("W:UserInfo/GetStoreTotal", Routes.USER, c -> {
            BigDecimal[] left = MerchantTools.storeLeft(c.store, c.myId(), "");
            return row("store_total", money(left[0]), "cash_total", money(left[1]));
        });
        // my stored-value movements (at one shop when s_id is given), newest first: recharges +, spending -
        Routes.Handler storeRecord = c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> l : newest(storeLogs(c, c.get("s_id")), "createTime")) {
                Map<String, Object> shop = c.store.byId("shops", str(l.get("shop_id")));
                BigDecimal sign = "1".equals(str(l.get("direction"))) ? BigDecimal.ONE : BigDecimal.ONE.negate();
                out.add(row("shop_name", shop.get("shop_name"), "shop_logo", shop.get("shop_logo"), "createTime", l.get("createTime"),
                        "note", l.get("note"), "amount", money(dec(l.get("amount")).multiply(sign)), "cash_amount", money(dec(l.get("cash_amount")).multiply(sign))));
            }
            return c.page(out);
        };
        r.add("W:UserInfo/GetStoreRecord", Routes.USER, storeRecord);
        r.add("W:UserInfo/GetShopStoreDetails", Routes.USER, storeRecord);

        // ---- vouchers (state 1 usable, 2 used, 3 expired) and the team's monthly totals
        r.add("W:Voucher/GetMyVoucher", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : c.store.where("user_vouchers", "u_id", c.myId())) {
                Map<String, Object> v = c.store.byId("shop_vouchers", str(u.get("v_id")));
                if (v == null || !voucherState(u, v).equals(c.get("state"))) continue;
                Map<String, Object> shop = c.store.byId("shops", str(u.get("shop_id")));
                String limit = str(v.get("limit")).isEmpty() ? str(v.get("min_amount")) : str(v.get("limit"));
                out.add(row("v_id", u.get("id"), "v_name", v.get("v_name"), "shop_id", u.get("shop_id"), "shop_name", shop == null ? "" : shop.get("shop_name"),
                        "dis_type", v.get("dis_type"), "amount", str(v.get("dis_type")).equals("2") && !str(v.get("v_discount")).isEmpty() ? v.get("v_discount") : v.get("v_amount"),
                        "limit", limit, "highest", dec(v.get("highest")).signum() > 0 ? "最高抵扣" + str(v.get("highest")) + "元" : "",
                        "deduct_amount", v.get("v_amount"), "use_settle", v.get("use_settle"), "use_shop", v.get("use_shop"),
                        "use_show", shop == null ? "全部店铺" : shop.get("shop_name"), "end_time", v.get("end_time"), "note", v.get("note"),
                        "usable_note", "", "isOpen", false));
            }
            return c.page(out);
        });
        r.add("A:UserInfo/MonthlyTeamTotal", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : byMonth(c.store.where("earnings", "u_id", c.myId())).entrySet())
                out.add(row("the_day2", e.getKey(), "amount", money(e.getValue()[1])));
            return c.page(out);
        });
        r.add("W:UserInfo/QuerySetterMonthly", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, BigDecimal[]> e : byMonth(c.store.where("earnings", "u_id", c.myId())).entrySet())
                out.add(row("months", e.getKey(), "amount_my", money(e.getValue()[0]), "amount_team", money(e.getValue()[1])));
            return c.page(out);
        });

        // ---- red packets, paid from the general quota (public_left)
        r.add("W:RedPacket/GetSubsidyRate", Routes.USER, c -> {
            Map<String, Object> rate = c.store.first("red_packet_rates", "u_level", str(c.me.get("u_level")));
            return row("subsidy_rate", rate == null ? "0" : rate.get("subsidy_rate"));
        });
        r.add("W:RedPacket/SendRed_Ordinary", Routes.USER, c -> sendRed(c, "1"));
        r.add("W:RedPacket/SendRed_Luck", Routes.USER, c -> sendRed(c, "2"));
        r.add("W:RedPacket/SendRed_Exclusive", Routes.USER, c -> sendRed(c, "3"));
        r.add("W:RedPacket/GetShareRedInfo", Routes.USER, c -> {
            Map<String, Object> p = c.store.first("red_packets", "r_o_dh", c.get("r_o_dh"));
            if (p == null) return StandInServer.fail("红包不存在");
            Map<String, Object> to = c.store.byId("users", str(p.get("to_u_id")));
            return row("r_id", p.get("id"), "r_o_dh", p.get("r_o_dh"), "r_name", p.get("r_name"), "r_amount", p.get("amount"),
                    "r_type", p.get("typeID"), "r_number", p.get("r_number"), "expireTime", p.get("expireTime"),
                    "receiver_name", to == null ? "" : to.get("u_name"), "share_url", "share/red?r_o_dh=" + p.get("r_o_dh"),
                    "share_img", "", "share_title", p.get("r_name"));
        });
        r.add("W:RedPacket/SendRed_History", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : newest(c.store.where("red_packets", "u_id", c.myId()), "createTime")) {
                Map<String, Object> m = redRow(p);
                m.put("amount", p.get("amount"));
                m.put("progress", "已领取" + received(c.store, p).size() + "/" + p.get("r_number"));
                m.put("robFlag", robFlag(c.store, p));
                out.add(m);
            }
            return c.page(out);
        });
        r.add("W:RedPacket/SendRed_Total", Routes.USER, c -> {
            List<Map<String, Object>> sent = c.store.where("red_packets", "u_id", c.myId());
            return row("u_name", c.me.get("u_name"), "totalAmount", money(sum(sent, "amount")), "counts", String.valueOf(sent.size()), "luck_count", "0");
        });
        r.add("W:RedPacket/ReceiveRed_History", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : newest(c.store.where("red_receipts", "u_id", c.myId()), "createTime")) {
                Map<String, Object> m = redRow(c.store.first("red_packets", "r_o_dh", str(g.get("r_o_dh"))));
                m.put("amount", g.get("amount"));
                m.put("createTime", g.get("createTime"));
                out.add(m);
            }
            return c.page(out);
        });
        r.add("W:RedPacket/ReceiveRed_Total", Routes.USER, c -> {
            List<Map<String, Object>> got = c.store.where("red_receipts", "u_id", c.myId());
            int luck = 0;
            for (Map<String, Object> g : got) if (isLuckKing(c.store, g)) luck++;
            return row("u_name", c.me.get("u_name"), "totalAmount", money(sum(got, "amount")), "counts", String.valueOf(got.size()), "luck_count", String.valueOf(luck));
        });
        r.add("W:RedPacket/GetRed_DetailByOrder", Routes.USER, c -> {
            Map<String, Object> p = c.store.first("red_packets", "r_o_dh", c.get("r_o_dh"));
            if (p == null) return StandInServer.fail("红包不存在");
            Map<String, Object> from = c.store.byId("users", str(p.get("u_id"))), to = c.store.byId("users", str(p.get("to_u_id")));
            List<Map<String, Object>> items = new ArrayList<>();
            Map<String, Object> mine = null;
            for (Map<String, Object> g : received(c.store, p)) {
                Map<String, Object> u = c.store.byId("users", str(g.get("u_id")));
                items.add(row("id", g.get("id"), "u_id", g.get("u_id"), "u_name", u.get("u_name"), "u_headimgurl", str(u.get("u_headimgurl")).isEmpty() ? null : u.get("u_headimgurl"),
                        "createTime", g.get("createTime"), "amount", g.get("amount"), "luck_King", isLuckKing(c.store, g) ? "1" : "0", "note", ""));
                if (str(g.get("u_id")).equals(c.myId())) mine = g;
            }
            Map<String, Object> m = redRow(p);
            m.putAll(row("id", p.get("id"), "stopFlag", robFlag(c.store, p).equals("1") ? "1" : "0",
                    "amount", mine == null ? p.get("amount") : mine.get("amount"), "amountTotal", p.get("amount"),
                    "u_headimgurl", from.get("u_headimgurl"), "u_name", from.get("u_name"), "r_number", p.get("r_number"),
                    "rec_number", String.valueOf(items.size()), "robFlag", mine != null ? "3" : robFlag(c.store, p),
                    "mine", str(p.get("u_id")).equals(c.myId()) ? "1" : "0", "receiver_name", to == null ? "" : to.get("u_name"),
                    "receiver_head", to == null ? "" : to.get("u_headimgurl"), "seconds", "0", "dt_item", items));
            return m;
        });

        // ---- equity rewards (bonus tasks in points) and rebate tasks
        r.add("W:Index/GetUserBonusTotal", Routes.USER, c -> {
            List<Map<String, Object>> t = c.store.where("user_bonus_tasks", "u_id", c.myId());
            List<Map<String, Object>> going = filter(t, x -> str(x.get("task_zt")).equals("0")), done = filter(t, x -> str(x.get("task_zt")).equals("1"));
            BigDecimal last = BigDecimal.ZERO;
            String lastMonth = java.time.YearMonth.now().minusMonths(1).toString();
            for (Map<String, Object> x : t) if (str(x.get("create_time")).startsWith(lastMonth)) last = last.add(dec(x.get("send_money")));
            return row("total_jf", str(c.me.get("jf_left")), "acmlt_amount", money(sum(t, "send_money")), "amount_last", money(last),
                    "jf_progress", Store.str(sum(going, "total_money").subtract(sum(going, "send_money"))), "jf_end", Store.str(sum(done, "total_money")));
        });
        // the mine tab's card (MainTaskModel): how much of my tasks under way has been paid (percent), what all of them
        // have paid (my_jf, as acmlt_amount above) and the total of my balances (account_total, as GetUserInfo's)
        r.add("W:Index/GetUserBonusTask", Routes.USER, c -> {
            List<Map<String, Object>> t = c.store.where("user_bonus_tasks", "u_id", c.myId());
            List<Map<String, Object>> going = filter(t, x -> str(x.get("task_zt")).equals("0"));
            BigDecimal target = sum(going, "total_money"), paid = sum(going, "send_money");
            BigDecimal percent = target.signum() == 0 ? BigDecimal.ZERO : paid.multiply(BigDecimal.valueOf(100)).divide(target, 1, RoundingMode.HALF_UP);
            return row("percent", percent.toPlainString(), "my_jf", money(sum(t, "send_money")), "acmlt_total", money(paid),
                    "target", Store.str(target), "account_total", money(total(balances(c, ""))));
        });
        r.add("W:Index/UserBonusByMonth", Routes.USER, c -> {
            Map<String, List<Map<String, Object>>> days = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> x : bonusTasks(c)) if (str(x.get("create_time")).startsWith(c.get("month")))
                days.computeIfAbsent(str(x.get("create_time")).substring(0, 10), k -> new ArrayList<>()).add(x);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet())
                out.add(row("time_day", e.getKey(), "nums", String.valueOf(e.getValue().size()), "total_money", Store.str(sum(e.getValue(), "total_money"))));
            return c.page(out);
        });
        r.add("W:Index/GetUserBonusTaskList", Routes.USER, Wallet::bonusTaskList);
        r.add("W:Index/GetUserBonusDetailList", Routes.USER, Wallet::bonusDetailList);
        // finished rebate tasks (UserMainTaskModel); the current ones are ConsumerShops' GetRebateTask
        r.add("W:UserInfo/GetRebateTaskRecord", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : newest(c.store.where("finished_rebate_tasks", "u_id", c.myId()), "create_time")) {
                Map<String, Object> m = copy(t);
                m.put("diff_num", "0");
                out.add(m);
            }
            return c.page(out);
        });

        // ---- the clock-in game: stake on a round (c_zt 0 open for stakes), clock in the next day (c_zt 1)
        r.add("W:Game/GetClockInInfo", Routes.USER, c -> {
            Map<String, Object> open = c.store.first("clock_rounds", "c_zt", "0");
            Map<String, Object> prev = c.store.first("clock_rounds", "c_zt", "2");
            Map<String, Object> mineOpen = stake(c, open), mineClock = stake(c, c.store.first("clock_rounds", "c_zt", "1"));
            Map<String, Object> cur = mineClock != null ? c.store.first("clock_rounds", "c_zt", "1") : open;
            Map<String, Object> mine = mineClock != null ? mineClock : mineOpen;
            List<Map<String, Object>> stakes = c.store.where("clock_stakes", "c_id", str(cur.get("id")));
            List<Map<String, Object>> prevStakes = c.store.where("clock_stakes", "c_id", str(prev.get("id")));
            Map<String, Object> luck = null;
            for (Map<String, Object> s : prevStakes) if (luck == null || dec(s.get("reward_amount")).compareTo(dec(luck.get("reward_amount"))) > 0) luck = s;
            Map<String, Object> lu = luck == null ? null : c.store.byId("users", str(luck.get("u_id")));
            Map<String, Object> myPrev = stake(c, prev);
            return row("c_id", num(cur.get("id")), "total_input", sum(stakes, "joint_amount").intValue(), "count_input", stakes.size(),
                    "myself_input", mine == null ? 0 : dec(mine.get("joint_amount")).intValue(), "c_zt", num(cur.get("c_zt")),
                    "is_clock", mine == null ? 0 : num(mine.get("is_clock")), "rule_img", "",
                    "prev_clock", row("prev_c_id", num(prev.get("id")), "luck_u_name", lu == null ? "" : lu.get("u_name"),
                            "luck_u_headimgurl", lu == null ? "" : lu.get("u_headimgurl"), "luck_money", luck == null ? "0" : money(dec(luck.get("reward_amount"))),
                            "prev_lock_count", filter(prevStakes, s -> num(s.get("is_clock")) == 1).size(),
                            "prev_nolock_count", filter(prevStakes, s -> num(s.get("is_clock")) != 1).size()),
                    "m_result", row("result_c_id", num(prev.get("id")), "result_zt", myPrev != null && num(myPrev.get("is_clock")) == 1 ? 1 : 0,
                            "result_show", 0, "result_input", myPrev == null ? 0 : dec(myPrev.get("joint_amount")).intValue(),
                            "result_carveup", myPrev == null ? 0 : dec(myPrev.get("reward_amount")).intValue()));
        });
        r.add("W:Game/InputClock", Routes.USER, c -> {
            Map<String, Object> round = c.store.byId("clock_rounds", c.get("c_id"));
            if (round == null || !str(round.get("c_zt")).equals("0")) return StandInServer.fail("本期已截止报名");
            BigDecimal amount = dec(c.get("amount"));
            Object refused = payCheck(c, amount, dec(c.me.get("public_left")));
            if (refused != null) return refused;
            c.me.put("public_left", money(dec(c.me.get("public_left")).subtract(amount)));
            log(c.store, c.myId(), "public", "", "", amount.negate(), "打卡挑战第" + round.get("id") + "期报名");
            Map<String, Object> s = stake(c, round);
            if (s == null) c.store.insert("clock_stakes", row("c_id", round.get("id"), "u_id", c.myId(), "joint_amount", money(amount),
                    "create_time", Store.now(), "is_clock", "0", "reward_amount", "0", "loss_amount", "0"));
            else s.put("joint_amount", money(dec(s.get("joint_amount")).add(amount)));
            return "";
        });
        r.add("W:Game/ClockIn", Routes.USER, c -> {
            Map<String, Object> round = c.store.byId("clock_rounds", c.get("c_id"));
            Map<String, Object> s = stake(c, round);
            if (round == null || !str(round.get("c_zt")).equals("1") || s == null) return StandInServer.fail("您未报名本期挑战");
            s.put("is_clock", "1");
            int count = c.store.where("clock_stakes", x -> str(x.get("u_id")).equals(c.myId()) && num(x.get("is_clock")) == 1).size();
            return row("is_clock", 1, "clockInCount", count);
        });
        r.add("W:Game/ClockRecordTotal", Routes.USER, c -> {
            List<Map<String, Object>> s = c.store.where("clock_stakes", "u_id", c.myId());
            return row("total_input", money(sum(s, "joint_amount")), "total_reward", money(sum(s, "reward_amount")), "join_count", s.size(),
                    "clock_count", filter(s, x -> num(x.get("is_clock")) == 1).size());
        });
        r.add("W:Game/GetClockRecordList", Routes.USER, c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> s : newest(c.store.where("clock_stakes", "u_id", c.myId()), "create_time")) {
                Map<String, Object> m = copy(s);
                m.put("c_id", num(s.get("c_id")));
                m.put("is_clock", num(s.get("is_clock")));
                out.add(m);
            }
            return c.page(out);
        });

        // ---- withdrawals of wages (typeID Wages) or perks (Perk) to the bound Alipay account
        r.add("W:UserInfo/GetTiXianRule", Routes.USER, c -> c.store.first("cash_rules", "id", "160801"));
        r.add("W:UserInfo/SubmitCashApply", Routes.USER, c -> {
            String kind = c.get("typeID").equals("Wages") ? "wages" : "perk";
            BigDecimal amount = dec(c.get("amount"));
            Map<String, Object> rule = c.store.byId("cash_rules", "160801");
            Object refused = payCheck(c, amount, sum(logs(c, kind, l -> true), "amount"));
            if (refused != null) return refused;
            if (str(c.me.get("alipay_id")).isEmpty()) return StandInServer.fail("请先绑定支付宝");
            if (amount.compareTo(dec(rule.get("minimum"))) < 0) return StandInServer.fail("最低提现" + rule.get("minimum") + "元");
            BigDecimal real = amount.subtract(amount.multiply(dec(rule.get("T0Cost"))).divide(new BigDecimal("100"))).subtract(dec(rule.get("T0DF")));
            log(c.store, c.myId(), kind, "", "", amount.negate(), "提现");
            c.store.insert("cash_applies", row("u_id", c.myId(), "title", kind.equals("wages") ? "工资提现" : "补贴提现", "start_date", Store.now(),
                    "pi_reason", "", "amount", money(amount), "bank_pay", money(real.setScale(2, RoundingMode.HALF_DOWN)), "o_type", "0",
                    "o_zt", "0", "o_ztName", "审核中", "note", "支付宝 " + c.me.get("alipay_id")));
            return "";
        });
        r.add("W:UserInfo/GetUserCashList", Routes.USER, c -> c.page(newest(c.store.where("cash_applies", "u_id", c.myId()), "start_date")));
        r.add("A:Financial/GetAgentCashList", Routes.ANY, c -> c.page(newest(c.store.where("cash_applies", "u_id", c.myId()), "start_date")));
        // binds Alipay with the code Account's SendCodeByUid sent (p_type 6)
        r.add("W:UserInfo/EditAlipay", Routes.USER, c -> {
            if (!Account.checkCode(c.store, str(c.me.get("u_sj")), "6", c.get("code"))) return StandInServer.fail("验证码错误");
            c.me.put("alipay_name", c.get("alipay_name"));
            c.me.put("alipay_id", c.get("alipay_id"));
            return "";
        });
    }

    /** The mine tab's figures from the rows its screens list: exclusive and gift quotas, stored value, their total, usable vouchers. */
    static Map<String, Object> figures(Call c, Map<String, Object> u) {
        Map<String, BigDecimal> b = balances(c, "");
        for (String f : new String[] {"aloneAmount", "giveAmount", "store_left"}) u.put(f, money(b.get(f)));
        u.put("account_total", money(total(b)));
        int usable = 0;
        for (Map<String, Object> x : c.store.where("user_vouchers", "u_id", c.myId())) {
            Map<String, Object> v = c.store.byId("shop_vouchers", str(x.get("v_id")));
            if (v != null && voucherState(x, v).equals("1")) usable++;
        }
        u.put("voucher", String.valueOf(usable));
        return u;
    }

    // ---- the balances a payment may use

    /** What I have of each pay balance (PAY_BALANCES' fields) at a shop; the quotas and stored value of every shop when shop is "". */
    static Map<String, BigDecimal> balances(Call c, String shop) {
        Map<String, BigDecimal> b = new LinkedHashMap<>();
        b.put("aloneAmount", sum(usable(c, "alone", shop), "amount_left"));
        b.put("public_left", dec(c.me.get("public_left")));
        b.put("giveAmount", sum(usable(c, "give", shop), "amount_left"));
        b.put("moneyLeft", dec(c.me.get("moneyLeft")));
        b.put("store_left", MerchantTools.storeLeft(c.store, c.myId(), shop)[0]);
        b.put("shop_voucher", dec(c.me.get("shop_voucher")));
        return b;
    }

    static BigDecimal total(Map<String, BigDecimal> balances) {
        BigDecimal t = BigDecimal.ZERO;
        for (BigDecimal v : balances.values()) t = t.add(v);
        return t;
    }

    /**
     * Takes [amount] (no more than balances() shows) from one pay balance at a shop, where that balance lives, and logs it;
     * a per-shop balance taken at no shop ("") comes off the shops that hold it, each logged under its own shop.
     */
    static void take(Call c, String field, String shop, BigDecimal amount, String note) {
        BigDecimal due = amount;
        switch (field) {
            case "aloneAmount":
            case "giveAmount":
                String kind = field.equals("aloneAmount") ? "alone" : "give";
                List<Map<String, Object>> accs = usable(c, kind, shop);
                accs.sort(Comparator.comparing(a -> str(a.get("due_time"))));
                Map<String, BigDecimal> byShop = new LinkedHashMap<>();
                for (Map<String, Object> a : accs) {
                    BigDecimal part = dec(a.get("amount_left")).min(due);
                    a.put("amount_left", money(dec(a.get("amount_left")).subtract(part)));
                    due = due.subtract(part);
                    if (part.signum() > 0) byShop.merge(str(a.get("s_id")), part, BigDecimal::add);
                }
                for (Map.Entry<String, BigDecimal> e : byShop.entrySet()) log(c.store, c.myId(), kind, "", e.getKey(), e.getValue().negate(), note);
                break;
            case "store_left":
                for (String s : shop.isEmpty() ? storeShops(c) : List.of(shop)) {
                    BigDecimal part = MerchantTools.storeLeft(c.store, c.myId(), s)[0].max(BigDecimal.ZERO).min(due);
                    if (part.signum() > 0) c.store.insert("store_logs", row("shop_id", s, "user_id", c.myId(), "amount", money(part), "cash_amount", "0.00",
                            "direction", "2", "note", note, "createTime", Store.now()));
                    due = due.subtract(part);
                }
                break;
            default:
                c.me.put(field, money(dec(c.me.get(field)).subtract(amount)));
                if (field.equals("public_left")) log(c.store, c.myId(), "public", "", "", amount.negate(), note);
        }
    }

    /**
     * Gives [amount] back to one pay balance of user [uid] at a shop, where take() took it from (the quotas the other way
     * round: the latest due first, each up to its amount_total less what was given away), and logs it.
     */
    static void giveBack(Store store, String uid, String field, String shop, BigDecimal amount, String note) {
        switch (field) {
            case "aloneAmount":
            case "giveAmount":
                String kind = field.equals("aloneAmount") ? "alone" : "give";
                List<Map<String, Object>> accs = store.where("alone_accounts", a -> uid.equals(str(a.get("u_id"))) && kind.equals(str(a.get("kind")))
                        && shop.equals(str(a.get("s_id"))));
                accs.sort(Comparator.comparing((Map<String, Object> a) -> str(a.get("due_time"))).reversed());
                BigDecimal due = amount;
                for (Map<String, Object> a : accs) {
                    BigDecimal part = dec(a.get("amount_total")).subtract(dec(a.get("amount_give"))).subtract(dec(a.get("amount_left"))).max(BigDecimal.ZERO).min(due);
                    a.put("amount_left", money(dec(a.get("amount_left")).add(part)));
                    due = due.subtract(part);
                }
                log(store, uid, kind, "", shop, amount, note);
                break;
            default:
                Map<String, Object> user = store.byId("users", uid);
                user.put(field, money(dec(user.get(field)).add(amount)));
                if (field.equals("public_left")) log(store, uid, "public", "", "", amount, note);
        }
    }

    /** My quotas of a kind at a shop (every shop when ""), still to be used: not expired. */
    private static List<Map<String, Object>> usable(Call c, String kind, String shop) {
        return filter(accounts(c, kind, shop.isEmpty() ? null : shop), a -> !state(a).equals("4"));
    }

    /** My stored-value movements at a shop (every shop when ""). */
    private static List<Map<String, Object>> storeLogs(Call c, String shop) {
        return c.store.where("store_logs", l -> c.myId().equals(str(l.get("user_id"))) && (shop.isEmpty() || shop.equals(str(l.get("shop_id")))));
    }

    /** The shops where I have stored value, each once. */
    private static List<String> storeShops(Call c) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> l : c.store.where("store_logs", "user_id", c.myId())) if (!out.contains(str(l.get("shop_id")))) out.add(str(l.get("shop_id")));
        return out;
    }

    // ---- ledgers

    /** A list route and a sum route over one kind of the signed-in consumer's ledger. */
    private static void ledger(Routes r, String list, String sum, String kind, String balanceField) {
        r.add(list, Routes.USER, c -> c.page(details(c, logs(c, kind, typeFilter(c)))));
        r.add(sum, Routes.USER, c -> {
            Map<String, Object> out = sums(logs(c, kind, typeFilter(c)), balanceField);
            if (kind.equals("public") || kind.equals("jf")) out.put(balanceField, str(c.me.get(balanceField)));
            return out;
        });
    }

    private static Predicate<Map<String, Object>> typeFilter(Call c) {
        String t = c.get("sourceTypeID");
        return l -> t.isEmpty() || t.equals("null") || t.equals(str(l.get("type_id")));
    }

    static List<Map<String, Object>> logs(Call c, String kind, Predicate<Map<String, Object>> test) {
        return newest(c.store.where("wallet_logs", l -> str(l.get("u_id")).equals(c.myId()) && kind.equals(str(l.get("kind"))) && test.test(l)), "createtime");
    }

    /** The quotas of a kind (consume, alone) the customers got and used in a shop, of one type ("" or "null": all), newest first. */
    static List<Map<String, Object>> shopLogs(Store store, String shop, String kind, String type) {
        return newest(store.where("wallet_logs", l -> str(l.get("kind")).equals(kind) && shop.equals(str(l.get("s_id")))
                && (type.isEmpty() || type.equals("null") || type.equals(str(l.get("type_id"))))), "createtime");
    }

    /** Ledger rows as BalanceDetailModel, filtered by direct ("1" got, "-1" used, "" all). */
    private static List<Map<String, Object>> details(Call c, List<Map<String, Object>> rows) {
        String direct = c.get("direct");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : rows) {
            int sign = dec(l.get("amount")).signum();
            if (direct.equals("1") && sign < 0 || direct.equals("-1") && sign > 0) continue;
            out.add(row("createtime", l.get("createtime"), "note", l.get("note"), "amount", (sign > 0 ? "+" : "") + money(dec(l.get("amount")))));
        }
        return out;
    }

    /** BalanceDataModel: what was got and used, and the balance under balanceField. */
    private static Map<String, Object> sums(List<Map<String, Object>> rows, String balanceField) {
        BigDecimal got = sum(filter(rows, l -> dec(l.get("amount")).signum() > 0), "amount");
        BigDecimal used = sum(filter(rows, l -> dec(l.get("amount")).signum() < 0), "amount").negate();
        Map<String, Object> out = row("sun_get", money(got), "sum_use", money(used));
        if (balanceField != null) out.put(balanceField, money(got.subtract(used)));
        return out;
    }

    static void log(Store store, String uid, String kind, String type, String shop, BigDecimal amount, String note) {
        store.insert("wallet_logs", row("u_id", uid, "kind", kind, "type_id", type, "s_id", shop, "amount", money(amount), "note", note, "createtime", Store.now()));
    }

    private static List<Map<String, Object>> types(Store store, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : store.table(table)) out.add(row("type_id", t.get("type_id"), "type_name", t.get("type_name")));
        return out;
    }

    // ---- quota accounts

    private static List<Map<String, Object>> accounts(Call c, String kind, String shop) {
        return c.store.where("alone_accounts", a -> str(a.get("u_id")).equals(c.myId()) && kind.equals(str(a.get("kind")))
                && (shop == null || shop.equals(str(a.get("s_id")))));
    }

    private static Map<String, Object> myAccount(Call c) {
        Map<String, Object> a = c.store.byId("alone_accounts", c.get("acc_id"));
        return a != null && str(a.get("u_id")).equals(c.myId()) && str(a.get("kind")).equals("alone") ? a : null;
    }

    /** "4" expired, "2" used up, "3" expiring within 30 days, else "1" in use. */
    private static String state(Map<String, Object> a) {
        String due = str(a.get("due_time")), today = Store.now().substring(0, 10);
        if (due.compareTo(today) < 0) return "4";
        if (dec(a.get("amount_left")).signum() == 0) return "2";
        if (due.compareTo(java.time.LocalDate.now().plusDays(30).toString()) <= 0) return "3";
        return "1";
    }

    private static Map<String, Object> item(Map<String, Object> a) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(str(a.get("due_time")).substring(0, 10)));
        return row("acc_id", a.get("id"), "amount_give", money(dec(a.get("amount_give"))), "amount_left", money(dec(a.get("amount_left"))),
                "note", a.get("note"), "create_time", a.get("create_time"), "due_time", a.get("due_time"),
                "surplus_time", state(a).equals("3") ? days + "天" : "", "amount_total", money(dec(a.get("amount_total"))));
    }

    /** ExclusiveListModel: one row per shop, sorted by what is left (sort asc/desc). */
    private static List<Map<String, Object>> shopList(Call c, String kind) {
        Map<String, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
        for (Map<String, Object> a : accounts(c, kind, null)) byShop.computeIfAbsent(str(a.get("s_id")), k -> new ArrayList<>()).add(a);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byShop.entrySet()) {
            Map<String, Object> shop = c.store.byId("shops", e.getKey());
            Map<String, Object> last = latestDue(e.getValue());
            out.add(row("s_id", e.getKey(), "shop_name", shop.get("shop_name"), "shop_logo", shop.get("shop_logo"),
                    "amount_left", money(sum(e.getValue(), "amount_left")), "last_dueamount", last == null ? "0.00" : money(dec(last.get("amount_left"))),
                    "last_duetime", last == null ? "" : last.get("due_time")));
        }
        sortBy(out, "amount_left", c.get("sort"));
        return out;
    }

    /** The quota that falls due first among those with something left and not yet expired. */
    private static Map<String, Object> latestDue(List<Map<String, Object>> accs) {
        Map<String, Object> best = null;
        for (Map<String, Object> a : accs) {
            String s = state(a);
            if ((s.equals("1") || s.equals("3")) && (best == null || str(a.get("due_time")).compareTo(str(best.get("due_time"))) < 0)) best = a;
        }
        return best;
    }

    // ---- red packets

    private static Object sendRed(Call c, String type) {
        BigDecimal amount = dec(c.get("amount"));
        int number = type.equals("3") ? 1 : c.num("r_number", 0);
        if (number <= 0) return StandInServer.fail("请输入红包个数");
        BigDecimal total = type.equals("1") ? amount.multiply(BigDecimal.valueOf(number)) : amount;
        Object refused = payCheck(c, total, dec(c.me.get("public_left")));
        if (refused != null) return refused;
        if (type.equals("3") && c.store.byId("users", c.get("to_u_id")) == null) return StandInServer.fail("收款人不存在");
        c.me.put("public_left", money(dec(c.me.get("public_left")).subtract(total)));
        String dh = "R" + c.store.newId();
        log(c.store, c.myId(), "public", "", "", total.negate(), "发红包");
        Map<String, Object> p = c.store.insert("red_packets", row("r_o_dh", dh, "u_id", c.myId(), "typeID", type,
                "typeName", type.equals("1") ? "普通红包" : type.equals("2") ? "拼手气红包" : "专享红包", "r_name", c.get("r_name"),
                "amount", money(total), "r_number", String.valueOf(number), "to_u_id", c.get("to_u_id"), "subsidy_rate", c.get("subsidy_rate"),
                "createTime", Store.now(), "expireTime", java.time.LocalDateTime.now().plusDays(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
        Map<String, Object> to = c.store.byId("users", c.get("to_u_id"));
        return row("r_id", p.get("id"), "r_o_dh", dh, "r_name", p.get("r_name"), "r_amount", p.get("amount"), "r_type", type,
                "r_number", p.get("r_number"), "expireTime", p.get("expireTime"), "receiver_name", to == null ? "" : to.get("u_name"),
                "share_url", "", "share_img", "", "share_title", p.get("r_name"));
    }

    private static Map<String, Object> redRow(Map<String, Object> p) {
        return row("r_id", p.get("id"), "r_o_dh", p.get("r_o_dh"), "typeID", p.get("typeID"), "typeName", p.get("typeName"),
                "r_name", p.get("r_name"), "createTime", p.get("createTime"), "expireTime", p.get("expireTime"), "robFlag", "0");
    }

    private static List<Map<String, Object>> received(Store store, Map<String, Object> p) {
        return store.where("red_receipts", "r_o_dh", str(p.get("r_o_dh")));
    }

    /** "2" all taken, "1" expired, "0" still open. */
    private static String robFlag(Store store, Map<String, Object> p) {
        if (received(store, p).size() >= Integer.parseInt(str(p.get("r_number")))) return "2";
        if (str(p.get("expireTime")).compareTo(Store.now()) < 0) return "1";
        return "0";
    }

    private static boolean isLuckKing(Store store, Map<String, Object> g) {
        Map<String, Object> p = store.first("red_packets", "r_o_dh", str(g.get("r_o_dh")));
        if (p == null || !str(p.get("typeID")).equals("2")) return false;
        for (Map<String, Object> o : received(store, p)) if (dec(o.get("amount")).compareTo(dec(g.get("amount"))) > 0) return false;
        return true;
    }

    // ---- rewards, tasks, game

    /** My bonus tasks of one state (of one day, when time_day is given), newest first (DividendsModel). */
    static Object bonusTaskList(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : newest(bonusTasks(c), "create_time"))
            if (str(x.get("create_time")).startsWith(c.get("time_day"))) out.add(x);
        return c.page(out);
    }

    /** What one bonus task has paid out (DividendsDetailModel). */
    static Object bonusDetailList(Call c) {
        return c.page(newest(c.store.where("bonus_details", "o_dh", c.get("o_dh")), "createtime"));
    }

    private static List<Map<String, Object>> bonusTasks(Call c) {
        String zt = c.get("task_zt");
        return c.store.where("user_bonus_tasks", x -> str(x.get("u_id")).equals(c.myId()) && (zt.isEmpty() || zt.equals(str(x.get("task_zt")))));
    }

    private static Map<String, Object> stake(Call c, Map<String, Object> round) {
        if (round == null) return null;
        List<Map<String, Object>> l = c.store.where("clock_stakes", s -> str(s.get("c_id")).equals(str(round.get("id"))) && str(s.get("u_id")).equals(c.myId()));
        return l.isEmpty() ? null : l.get(0);
    }

    // ---- shared checks and helpers

    /** The pay-password and balance checks of every payment: null when it may go ahead. */
    private static Object payCheck(Call c, BigDecimal amount, BigDecimal left) {
        String pwd = str(c.me.get("pay_pwd"));
        if (pwd.isEmpty()) return StandInServer.fail("请先设置操作密码");
        if (!pwd.equals(c.get(c.get("pwd").isEmpty() ? "pay_pwd" : "pwd"))) return StandInServer.fail("操作密码错误");
        if (amount.signum() <= 0) return StandInServer.fail("请输入正确的金额");
        if (amount.compareTo(left) > 0) return StandInServer.fail("余额不足");
        return null;
    }

    private static Map<String, Object> byPhone(Store store, String phone) {
        if (phone.isEmpty()) return null;
        Map<String, Object> u = store.first("users", "u_sj", phone);
        return u != null ? u : store.first("users", "u_zh", phone);
    }

    /** "2" used, "3" expired, "1" usable (a user_vouchers row and its shop_vouchers row). */
    static String voucherState(Map<String, Object> u, Map<String, Object> v) {
        if (str(u.get("state")).equals("1")) return "2";
        String end = str(v.get("end_time"));
        return !end.isEmpty() && end.substring(0, Math.min(10, end.length())).compareTo(Store.now().substring(0, 10)) < 0 ? "3" : "1";
    }

    /** Per month (newest first): [own, team] sums of earnings rows. */
    private static Map<String, BigDecimal[]> byMonth(List<Map<String, Object>> rows) {
        Map<String, BigDecimal[]> m = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> e : rows) {
            BigDecimal[] s = m.computeIfAbsent(str(e.get("createtime")).substring(0, 7), k -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
            int i = str(e.get("from_u_id")).equals(str(e.get("u_id"))) ? 0 : 1;
            s[i] = s[i].add(dec(e.get("amount")));
        }
        return m;
    }

    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Predicate<Map<String, Object>> test) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : rows) if (test.test(x)) out.add(x);
        return out;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String field) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> str(b.get(field)).compareTo(str(a.get(field))));
        return out;
    }

    private static void sortBy(List<Map<String, Object>> rows, String field, String sort) {
        Comparator<Map<String, Object>> cmp = Comparator.comparing(x -> dec(x.get(field)));
        rows.sort(sort.equals("asc") ? cmp : cmp.reversed());
    }

    private static int num(Object o) {
        return dec(o).intValue();
    }
}
