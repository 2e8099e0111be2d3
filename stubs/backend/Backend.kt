// Stand-in for the app's backend (the adcamp, collies and news API hosts): a small in-memory server that
// speaks the API clients' protocol for local runs and tests. It is not the real service.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.melnerex.apiclient.infrastructure.DesCipher
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.ResponseBody.Companion.toResponseBody
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.min
import kotlin.random.Random

/** Starts a fresh server on 127.0.0.1 (port 0 takes a free one) and returns its base URL for `mumu.api.host`. */
fun startBackend(port: Int = 0): String = Backend().start(port)

fun main(args: Array<String>) {
    val url = startBackend(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in backend listening at $url (run the app with -Dmumu.api.host=$url)")
}

/** The key text each client's converters pass to DesCipher: adcamp and collies share one, news has its own. */
private const val ADCAMP_KEY = "CHANGEME"
private const val NEWS_KEY = "<DES_KEY>"

private class Fail(val code: String, msg: String) : Exception(msg)
private class Page(val total: Int, val hasNext: Boolean, val rows: List<Any?>)

private class User(val id: Long, val openId: String, var token: String, val code: String, val registered: String) {
    var nick = "用户$id"; var sex = "Unknown"; var parentId = 0L; var channel = 0
    var job: String? = null; var edu: String? = null; var hobby: String? = null; var birthday: String? = null
    var cash = 0.0; var totalCash = 0.0; var withdrawn = 0.0; var gold = 0L; var totalGold = 0L
    var newbiePacket = false; var commented = false; var calendar = false; var profiled = false
    var aliName: String? = null; var aliAccount: String? = null; var wxName: String? = null; var wxAccount: String? = null
    var signDays = 0; var lastSign = ""; var lotteryNum = 0; var cards = 0; var answers = 0; var offeredScore = 0
    val cashFlow = mutableListOf<JsonObject>(); val goldFlow = mutableListOf<JsonObject>()
    val withdrawals = mutableListOf<JsonObject>(); val wheelLog = mutableListOf<JsonObject>()
    val scratchLog = mutableListOf<JsonObject>(); val feedback = mutableListOf<JsonObject>(); val messages = mutableListOf<JsonObject>()
    val draws = mutableMapOf<Long, JsonObject>()       // scratch ticket id -> result told by pre_req, waiting for open
    val again = mutableSetOf<Long>()                   // scratch tickets opened and not yet scratched again
    val chengyuTasks = mutableMapOf<Long, Int>()       // task id -> prize that may still be doubled
    val lastArticlePrize = mutableMapOf<String, Int>() // article type -> prize that may still be doubled
    var day = ""; val counts = mutableMapOf<String, Int>() // today's counters
}

class Backend {
    private val gson = Gson()
    private val settings = load("settings.json")
    private val newsData = load("articles.json")
    private val articles = newsData.getAsJsonArray("Articles").map { it.asJsonObject }
    private val users = mutableListOf<User>()
    private val marquee = ArrayDeque<String>()
    private var seq = 1000L
    private var host = ""

    private fun load(name: String): JsonObject = Backend::class.java.getResourceAsStream("/backend/$name")!!
        .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

    fun start(port: Int): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { handle(it) }
        server.createContext("/api/Upload/images") { upload(it) }
        server.createContext("/uploads/") { ex -> synchronized(this) { uploads[ex.requestURI.path.substringAfterLast('/')] }
            ?.let { send(ex, 200, "application/octet-stream", it) } ?: send(ex, 404, "text/plain", ByteArray(0)) }
        server.createContext("/verify/") { send(it, 200, "image/png", captchaPicture) }
        server.createContext("/page/") { page(it) }
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
        server.start()
        host = "http://127.0.0.1:${server.address.port}"
        return host
    }

    /** A static page of the settings' Pages (the in-app web page opens it) as plain HTML. */
    private fun page(ex: HttpExchange) {
        val content = settings.getAsJsonObject("Pages").str(ex.requestURI.path.removePrefix("/page/"))
        val html = "<html><head><meta charset=\"utf-8\"></head><body>${content ?: "页面不存在"}</body></html>"
        send(ex, if (content == null) 404 else 200, "text/html;charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }

    // ---- files: the image host's uploads (kept, served back) and the captcha's picture ----

    private val uploads = mutableMapOf<String, ByteArray>()

    /** The captcha's picture: a plain one-colour placeholder. */
    private val captchaPicture: ByteArray by lazy {
        val image = BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x8FB8DE); fillRect(0, 0, 320, 160); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** Keeps each file of a multipart upload and answers the URLs they are served at (none for an upload without files). */
    private fun upload(ex: HttpExchange) {
        val reader = MultipartReader(ex.requestBody.readBytes().toResponseBody(ex.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()))
        val paths = mutableListOf<String>()
        while (true) {
            val part = reader.nextPart() ?: break
            val file = Regex("filename=\"([^\"]*)\"").find(part.headers["Content-Disposition"] ?: "")?.groupValues?.get(1) ?: continue
            val name = synchronized(this) { "${++seq}-${file.substringAfterLast('/')}".also { uploads[it] = part.body.readByteArray() } }
            paths.add("http://${ex.requestHeaders.getFirst("Host")}/uploads/$name")
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(obj("IsSuccess" to true, "Paths" to paths, "Message" to "上传成功")).toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // ---- protocol: a DES-ciphered BaseReq in, a ciphered reply envelope out (same key) ----

    private fun open(raw: String): Pair<String?, JsonObject>? {
        for (key in listOf(ADCAMP_KEY, NEWS_KEY)) {
            try { return key to JsonParser.parseString(DesCipher.decrypt(raw, key)).asJsonObject } catch (e: Exception) { }
        }
        return try { null to JsonParser.parseString(raw).asJsonObject } catch (e: Exception) { null }
    }

    private fun handle(ex: HttpExchange) {
        val opened = open(ex.requestBody.readBytes().toString(Charsets.UTF_8))
        val key = opened?.first
        // The news client has its own key; collies' BaseReq carries ChannelName where adcamp's has Channel.
        val client = when { key == NEWS_KEY -> "news"; opened?.second?.has("ChannelName") == true -> "collies"; else -> "adcamp" }
        val call = Call(opened?.second ?: JsonObject())
        val body = synchronized(this) { reply(client, ex.requestURI.path, call, opened != null) }
        val text = gson.toJson(body)
        val bytes = (if (key == null) text else DesCipher.encrypt(text, key)).toByteArray(Charsets.UTF_8)
        // Plain JSON only when the request was plain; the converters skip deciphering for exactly this type.
        send(ex, 200, if (key == null) "application/json;charset=utf-8" else "text/plain;charset=utf-8", bytes)
    }

    private fun reply(client: String, path: String, call: Call, readable: Boolean): JsonObject {
        var result: Any? = null
        var code = "Success"
        try {
            if (!readable) throw Fail("ParamsError", "请求内容无法解析")
            result = (routes["$client $path"] ?: throw Fail("NotFound", "无此接口"))(call)
        } catch (f: Fail) {
            code = f.code; call.msg = f.message ?: ""
        } catch (e: Exception) {
            code = "SystemError"; call.msg = "服务器错误：$e"
        }
        val body = obj("Code" to code, "Msg" to call.msg, "IsSuccess" to (code == "Success"))
        if (client != "collies") { body.addProperty("RspTime", now()); body.addProperty("ReqId", UUID.randomUUID().toString()) }
        if (result is Page) {
            body.addProperty("Total", result.total); body.addProperty("HasNext", result.hasNext); body.add("Rows", gson.toJsonTree(result.rows))
        } else if (result != null) body.add("BusParam", gson.toJsonTree(result))
        return body
    }

    private inner class Call(val req: JsonObject) {
        val p: JsonObject = req.get("BusParam")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        var msg = "操作成功"
        val user: User
            get() = req.str("AuthToken")?.takeIf { it.isNotEmpty() }?.let { t -> users.find { it.token == t } }
                ?.also { it.today() } ?: throw Fail("Unauthorization", "登录已失效，请重新登录")

        fun page(list: List<Any?>): Page {
            val size = p.int("PageSize", 10).coerceAtLeast(1)
            val from = min((p.int("PageNum", 1).coerceAtLeast(1) - 1) * size, list.size)
            val to = min(from + size, list.size)
            return Page(list.size, to < list.size, list.subList(from, to))
        }
    }

    // ---- helpers ----

    private fun obj(vararg p: Pair<String, Any?>): JsonObject = gson.toJsonTree(linkedMapOf(*p)).asJsonObject
    private fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(k: String, def: Int = 0) = get(k)?.takeUnless { it.isJsonNull }?.asInt ?: def
    private fun JsonObject.dbl(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    private fun conf(k: String): JsonObject = settings.getAsJsonObject(k)
    /** Settings with this server's own address in place of {host} (the pages it serves). */
    private fun withHost(e: JsonElement) = JsonParser.parseString(e.toString().replace("{host}", host))
    private fun now(ms: Long = System.currentTimeMillis()) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
    private fun day(ms: Long = System.currentTimeMillis()) = SimpleDateFormat("yyyy-MM-dd").format(Date(ms))
    private fun r2(x: Double) = Math.round(x * 100) / 100.0
    private fun need(cond: Boolean, msg: String, code: String = "Fail") { if (!cond) throw Fail(code, msg) }

    /** Resets the daily counters on a new day; the wheel's free spins come back then. */
    private fun User.today() {
        if (day != day()) { day = day(); counts.clear(); lotteryNum = conf("LuckyWheel").int("DailyLotteryNum") }
    }
    private fun User.count(k: String) = counts[k] ?: 0
    private fun User.bump(k: String) = (count(k) + 1).also { counts[k] = it }

    private fun User.addGold(n: Long, reason: String) {
        gold += n; if (n > 0) totalGold += n
        goldFlow.add(obj("Id" to ++seq, "AppId" to 1, "UserId" to id, "OnPrice" to n, "AfterPrice" to gold,
            "FlowType" to if (n >= 0) "Income" else "Expend", "Reason" to reason, "AddTime" to now()))
    }
    private fun User.addCash(x: Double, reason: String) {
        cash = r2(cash + x); if (x > 0) totalCash = r2(totalCash + x)
        cashFlow.add(obj("Id" to ++seq, "UserId" to id, "AddTime" to now(), "OnPrice" to r2(x), "Reason" to reason,
            "FlowType" to if (x >= 0) "Income" else "Expend"))
    }
    /** Prize types as the wheel and the scratch tickets number them: 0 gold, 1 cash, 2 withdraw cards. */
    private fun User.prize(type: Int, amount: Double, reason: String) {
        when (type) { 0 -> addGold(amount.toLong(), reason); 1 -> addCash(amount, reason); else -> cards += amount.toInt() }
    }
    private fun User.prize(unit: String?, amount: Double, reason: String) = prize(if (unit == "Rmb") 1 else 0, amount, reason)
    private fun User.message(text: String) = messages.add(0, obj("UserToMessageId" to ++seq, "UserId" to id, "MessageId" to seq,
        "MessageClassification" to "SysMessage", "MessageContent" to text, "ReceiveTime" to now(), "HaveRead" to false))
    private fun missionPrize(type: String) = conf("Missions").getAsJsonArray("NewGuyTasks").map { it.asJsonObject }
        .first { it.str("UrlType") == type }.let { it.str("PriceUnit") to it.dbl("RewardPrice") }

    private fun baseInfo(u: User) = obj("Id" to u.id, "ChannelId" to u.channel, "AppId" to 1, "NickName" to u.nick, "UserHead" to "",
        "UserSex" to u.sex, "RegisterTime" to u.registered, "State" to "Normal", "ParentUserId" to u.parentId,
        "InvitationCode" to u.code, "AuthToken" to u.token, "UserJob" to u.job, "UserEducationBackground" to u.edu,
        "UserHobby" to u.hobby, "UserBirthday" to u.birthday, "IsAward" to false, "RewardAmount" to 0,
        "IsNewbieTaskCompleted" to if (u.profiled && u.parentId != 0L) 1 else 0, "IsNewbiePacket" to if (u.newbiePacket) 1 else 0, "IsTaskOn" to 1)

    private fun accountInfo(u: User) = obj("UserId" to u.id, "UserBalance" to u.cash, "TotalAmount" to u.totalCash,
        "MissionAmount" to u.totalCash, "ToCardAmount" to u.withdrawn, "UserGoldCoinBalance" to u.gold, "TotalGoldCoinAmount" to u.totalGold)

    private fun wheelInfo(u: User) = conf("LuckyWheel").let { w ->
        val items = w.getAsJsonArray("Items").map { it.asJsonObject }
        obj("WithdrawCardNum" to u.cards, "LotteryNum" to u.lotteryNum, "RewardItemNames" to items.map { it.str("Name") },
            "RewardItemTypes" to items.map { it.int("Type") }, "CanWatchVideo" to (u.count("wheelVideo") < w.int("DailyVideos")))
    }

    private fun ticket(id: Long) = settings.getAsJsonArray("ScratchTickets").map { it.asJsonObject }.find { it.int("Id").toLong() == id }
        ?: throw Fail("NotFound", "刮刮卡不存在")
    private fun User.ticketsLeft(t: JsonObject) = t.int("DailyTimes") - count("ticket${t.int("Id")}")

    private fun ladder(day: Int) = settings.getAsJsonArray("SignInLadder").let { it[(day - 1) % it.size()].asJsonObject }

    private fun articleStatus(u: User, type: String, id: Long) = conf("ArticleReward").let { r ->
        val today = u.count("article") < r.int("DailyLimit")
        obj("IsContinuousTiming" to r.get("IsContinuousTiming").asBoolean, "SingleTimes" to r.int("SingleTimes"),
            "HasNextReward" to (today && u.count("article$type$id") < r.int("PerArticle")), "RewardConfig" to true, "HasTodayReward" to today)
    }

    /** How far a user is with an activity-withdrawal rule. */
    private fun progress(u: User, type: String?) = when (type) {
        "ContinuousSignInDays" -> if (u.lastSign >= day(System.currentTimeMillis() - 86_400_000)) u.signDays else 0
        "WithdrawCardNum" -> u.cards
        "IncentiveVideo" -> u.count("video")
        "ReadArticle" -> u.count("article")
        else -> 0
    }
    private fun activityList(u: User) = settings.getAsJsonArray("ActivityWithdrawals").map { a ->
        a.asJsonObject.deepCopy().apply {
            getAsJsonArray("RouleList").forEach { r ->
                r.asJsonObject.addProperty("ActivityWithdrawalId", int("Id"))
                r.asJsonObject.addProperty("FinshedTaskCount", min(progress(u, r.asJsonObject.str("FinshTaskType")), r.asJsonObject.int("FinshTaskCount")))
            }
        }
    }
    private fun activityReady(u: User, a: JsonObject) = u.cash >= a.dbl("WithdrawalSill") &&
        a.getAsJsonArray("RouleList").all { it.asJsonObject.int("FinshedTaskCount") >= it.asJsonObject.int("FinshTaskCount") }

    private fun withdraw(u: User, amount: Double, fees: Double, channel: String?, settingId: Long): JsonObject {
        val (name, account) = when (channel) {
            "AliPay" -> u.aliName to u.aliAccount
            "WeChatPay" -> u.wxName to u.wxAccount
            else -> throw Fail("ParamsError", "请选择提现方式")
        }
        need(!account.isNullOrEmpty(), "请先绑定提现账户")
        need(u.cash >= amount, "余额不足", "NotEnoughMoney")
        u.addCash(-amount, "提现")
        u.withdrawn = r2(u.withdrawn + amount)
        val id = ++seq
        u.withdrawals.add(0, obj("Id" to id, "UserId" to u.id, "SettingId" to settingId, "Day" to day(), "BatchNo" to "W$id", "Amount" to amount,
            "Fees" to fees, "AmountToCredit" to r2(amount - fees), "CreateTime" to now(), "CashState" to "Auditing", "State" to "Auditing",
            "Remark" to "审核中", "ThirdChannel" to channel, "ThirdPayeeAccount" to account, "ThirdPayeeNickName" to u.nick, "ThirdPayeeRealName" to name))
        u.message("您的${amount}元提现申请已提交，正在审核。")
        return obj("Id" to id, "EstimatedArrivalTime" to now(System.currentTimeMillis() + 86_400_000))
    }

    private fun row(a: JsonObject) = obj("Id" to a.get("Id").asLong, "Title" to a.str("Title"),
        "CoverImgs" to (a.getAsJsonArray("CoverImgs") ?: JsonArray()), "PublishTime" to a.str("PublishTime"),
        "PublishTimeStr" to a.str("PublishTime")?.substring(5, 16), "AuthorName" to a.str("AuthorName"),
        "AuthorHeaderImgUrl" to (a.str("AuthorHeaderImgUrl") ?: ""), "ReadCount" to a.get("ReadCount").asLong, "CommentCount" to a.get("CommentCount").asLong)
    private fun inCategory(c: String?) = articles.filter { c == null || c == "Youlike" || it.str("Category") == c }
        .sortedByDescending { it.str("PublishTime") }

    // ---- the endpoints the app calls, keyed by client and path ----

    private fun on(f: Call.() -> Any?) = f

    /** The invitation share, whichever way the app reports it, pays once a day. */
    private val sharePrize = on {
        val u = user
        need(u.count("share") == 0, "今日分享奖励已领取")
        u.bump("share"); u.addGold(settings.int("SharePrizeGold").toLong(), "分享奖励")
        msg = "分享奖励领取成功"; true
    }

    private val routes: Map<String, Call.() -> Any?> = mapOf(
        "adcamp /app/report" to on { withHost(settings.get("AppGlobalSetting")) },
        "collies /api/report" to on { settings.get("ColliesGlobalSetting") },

        "adcamp /account/login_by_wechat" to on {
            val openId = p.str("OpenId")
            need(!openId.isNullOrEmpty(), "微信授权失败", "ParamsError")
            val u = users.find { it.openId == openId } ?: User(++seq, openId!!, "", seq.toString(), now()).also { nu ->
                users.add(nu); settings.getAsJsonArray("WelcomeMessages").forEach { nu.message(it.asString) }
            }
            u.token = UUID.randomUUID().toString().replace("-", "")
            u.channel = req.int("Channel")
            msg = "登录成功"
            baseInfo(u.also { it.today() })
        },
        "adcamp /account/base_info" to on { baseInfo(user) },
        "adcamp /account/account_info" to on { accountInfo(user) },
        "adcamp /account/logout" to on { user.token = ""; true },
        "adcamp /account/edit_profile" to on {
            val u = user
            u.job = p.str("UserJob"); u.edu = p.str("UserEducationBackground"); u.hobby = p.str("UserHobby")
            u.birthday = p.str("UserBirthday"); u.sex = p.str("UserSex") ?: u.sex
            if (!u.profiled) { u.profiled = true; missionPrize("ImprovingPersonal").let { (unit, x) -> u.prize(unit, x, "完善个人资料") } }
            baseInfo(u)
        },
        "adcamp /account/gold_2_rmb" to on {
            val u = user
            val n = p.int("ChanngeCount")
            need(n > 0, "兑换数量有误", "ParamsError")
            need(u.gold >= n, "金币不足", "NotEnoughMoney")
            u.addGold(-n.toLong(), "兑换零钱")
            u.addCash(n.toDouble() / conf("AppGlobalSetting").getAsJsonObject("AppSetting").int("GoldToRmb"), "金币兑换")
            accountInfo(u)
        },
        "adcamp /account/flow" to on { page(user.cashFlow.reversed()) },
        "adcamp /account/gold_flow" to on { page(user.goldFlow.reversed()) },
        "adcamp /account/newbie_surprise" to on {
            val u = user
            need(!u.newbiePacket, "新手红包不能重复领取")
            u.newbiePacket = true
            val g = conf("AppGlobalSetting")
            u.prize(g.str("NewbieTaskPrizeUnit"), g.dbl("NewbieTaskPrize"), "新手红包")
            obj("UserId" to u.id, "AddTime" to now(), "GetPrice" to g.dbl("NewbieTaskPrize"), "PriceUnit" to g.str("NewbieTaskPrizeUnit"))
        },

        "adcamp /withdraw/info" to on { obj("List" to settings.get("WithdrawItems")) },
        "adcamp /withdraw/account_info" to on {
            user.let { obj("UserId" to it.id, "AliPayRealName" to it.aliName, "AliPayAccount" to it.aliAccount,
                "WeChatRealName" to it.wxName, "WeChatAccount" to it.wxAccount, "WeChatNickName" to it.nick) }
        },
        "adcamp /withdraw/set_alipay" to on {
            val u = user
            need(!p.str("AliPayRealName").isNullOrBlank() && !p.str("AliPayAccount").isNullOrBlank(), "请填写支付宝姓名和账号", "ParamsError")
            u.aliName = p.str("AliPayRealName"); u.aliAccount = p.str("AliPayAccount"); true
        },
        "adcamp /withdraw/set_wechat2" to on {
            val u = user
            need(!p.str("WeChatAccount").isNullOrBlank(), "微信账号有误", "ParamsError")
            u.wxName = p.str("WeChatRealName"); u.wxAccount = p.str("WeChatAccount"); true
        },
        "adcamp /withdraw/apply" to on {
            val u = user
            val sid = p.int("AppWithdrawSettingId").toLong()
            val item = settings.getAsJsonArray("WithdrawItems").map { it.asJsonObject }.find { it.int("Id").toLong() == sid }
                ?: throw Fail("ParamsError", "提现金额有误")
            val todays = u.withdrawals.count { it.int("SettingId").toLong() == sid && it.str("Day") == day() }
            need(todays < item.int("PerDayLimitCount"), "今日该金额提现次数已用完")
            withdraw(u, item.dbl("Amount"), item.dbl("Fees"), p.str("ThirdChannel"), sid)
        },
        "adcamp /withdraw/records" to on {
            val fields = listOf("Id", "Amount", "CreateTime", "State", "ThirdChannel", "Remark", "CashState")
            page(user.withdrawals.map { w -> obj(*fields.map { it to w.get(it) }.toTypedArray()) })
        },
        "adcamp /withdraw/detail" to on {
            val id = p.get("WithdrawId")?.asLong
            user.withdrawals.find { it.get("Id").asLong == id }?.deepCopy()?.apply { remove("SettingId"); remove("Day") }
                ?: throw Fail("NotFound", "提现记录不存在")
        },
        "adcamp /withdraw/activity/can" to on { val u = user; obj("CanWithdrawal" to activityList(u).any { activityReady(u, it) }) },
        "adcamp /withdraw/activity/list" to on { activityList(user) },
        "adcamp /withdraw/activity/launch" to on {
            val u = user
            val a = activityList(u).find { it.int("Id") == p.int("Id") } ?: throw Fail("NotFound", "活动不存在")
            need(activityReady(u, a), "未满足提现条件", "NotReachPrizeCondition")
            a.getAsJsonArray("RouleList").map { it.asJsonObject }
                .forEach { r -> if (r.str("FinshTaskType") == "WithdrawCardNum") u.cards -= r.int("FinshTaskCount") }
            withdraw(u, a.dbl("WithdrawalSill"), a.dbl("Fees"), p.str("ThirdChannel"), -a.int("Id").toLong())
        },

        "adcamp /daily/watch_video_sign_in/today_info" to on {
            val u = user
            val signedToday = u.lastSign == day()
            val streak = if (u.lastSign >= day(System.currentTimeMillis() - 86_400_000)) u.signDays else 0
            obj("TodayIsSignIn" to signedToday, "SignInDayCount" to streak,
                "FutureSignInInfos" to (1..7).map { (streak + it - 1) % settings.int("SignInDays") + 1 }.map { d ->
                    obj("DayOrder" to d, "PriceUnit" to ladder(d).str("PriceUnit"), "RewardPrice" to ladder(d).dbl("RewardPrice")) })
        },
        "adcamp /daily/watch_video_sign_in" to on {
            val u = user
            need(u.lastSign != day(), "今日已签到")
            // A missed day or a full round starts the ladder again at day 1.
            val kept = u.lastSign == day(System.currentTimeMillis() - 86_400_000) && u.signDays < settings.int("SignInDays")
            u.signDays = if (kept) u.signDays + 1 else 1
            u.lastSign = day()
            val step = ladder(u.signDays)
            u.prize(step.str("PriceUnit"), step.dbl("RewardPrice"), "第${u.signDays}天签到")
            obj("SignGold" to step.dbl("RewardPrice").toInt())
        },
        "adcamp /daily/watch_video_sign_in/infos" to on {
            (1..settings.int("SignInDays")).map { d -> obj("DayOrder" to d, "DailyCount" to 1, "PriceUnit" to ladder(d).str("PriceUnit"),
                "RewardPrice" to ladder(d).dbl("RewardPrice"), "SignType" to 0) }
        },
        "adcamp /daily/share/url" to on { settings.str("ShareUrl")!!.replace("{code}", user.code) },

        "adcamp /activity/check_app_market_comment" to on { obj("AlreadyCommented" to user.commented, "NotqualifiedToComment" to false) },
        "adcamp /activity/app_market_comment_prize" to on {
            val u = user
            need(!u.commented, "好评奖励已领取")
            u.commented = true
            settings.dbl("AppMarketCommentPrize").let { u.addCash(it, "应用市场好评"); obj("UserId" to u.id, "PrizeMoney" to it) }
        },
        "adcamp /activity/open_calendar_reminder_prize" to on {
            val u = user
            need(!u.calendar, "签到提醒奖励已领取")
            u.calendar = true
            settings.dbl("CalendarReminderPrize").let { u.addCash(it, "开启签到提醒"); obj("UserId" to u.id, "PrizeMoney" to it) }
        },
        "adcamp /activity/check_withdraw" to on { obj("IsWithdraw" to user.withdrawals.isNotEmpty()) },
        "adcamp /activity/missions" to on {
            val u = user
            // Nothing reports a read tutorial (BrowseStrategy), so that task stays open.
            val done = mapOf("ImprovingPersonal" to u.profiled, "BandingInvicationCode" to (u.parentId != 0L),
                "SearchTask" to u.commented, "JxwTask" to u.calendar, "HowMuchMoney" to u.wheelLog.isNotEmpty(),
                "CpcSameDayFristPRize" to u.scratchLog.isNotEmpty(), "SameDayReadArticleNumber" to (u.count("readArticle") > 0),
                "LookVideoTimeNumber" to (u.count("readVideo") > 0), "ShareInvitationLink" to (u.count("share") > 0),
                "SameDayReadNewsTime" to (u.count("article") >= conf("ArticleReward").int("DailyLimit")))
            val m = conf("Missions")
            // New-user tasks are done once: the list keeps the ones still open.
            val newGuy = m.getAsJsonArray("NewGuyTasks").map { it.asJsonObject.deepCopy() }.filter { done[it.str("UrlType")] != true }
            obj("NewGuyTask" to obj("IsAllTasksCompleted" to newGuy.isEmpty(), "NewGuyTasks" to newGuy),
                "DailyTasks" to m.getAsJsonArray("DailyTasks").map { it.asJsonObject.deepCopy().apply { addProperty("IsCompleted", done[str("UrlType")] == true) } })
        },
        "adcamp /activity/lucky_wheel2_user_info" to on { wheelInfo(user) },
        "adcamp /activity/run_lucky_wheel2" to on {
            val u = user
            need(u.lotteryNum > 0, "今日抽奖次数已用完", "DrawCountExhaust")
            val items = conf("LuckyWheel").getAsJsonArray("Items").map { it.asJsonObject }
            var roll = Random.nextInt(items.sumOf { it.int("Weight") })
            val win = items.first { roll -= it.int("Weight"); roll < 0 }
            u.lotteryNum--
            u.prize(win.int("Type"), win.dbl("Amount"), "幸运大转盘")
            u.wheelLog.add(0, obj("Id" to ++seq, "UserId" to u.id, "Type" to win.int("Type"), "Amount" to win.dbl("Amount"), "CreatedAt" to now()))
            marquee.addFirst("${u.nick.take(3)}***抽中了${win.str("Name")}"); if (marquee.size > 20) marquee.removeLast()
            obj("WinItemName" to win.str("Name"), "WinItemType" to win.int("Type"), "WinItemAmount" to win.dbl("Amount"),
                "CanWatchVideo" to wheelInfo(u).get("CanWatchVideo").asBoolean)
        },
        "adcamp /activity/lucky_wheel2_watch_video" to on {
            val u = user
            need(wheelInfo(u).get("CanWatchVideo").asBoolean, "今日看视频次数已用完", "DrawCountExhaust")
            u.bump("wheelVideo"); u.lotteryNum += conf("LuckyWheel").int("VideoLotteryNum")
            wheelInfo(u)
        },
        "adcamp /activity/lucky_wheel2_log" to on { page(user.wheelLog) },
        "adcamp /activity/lucky_wheel2_prize_marquee" to on { obj("PrizeMarquee" to marquee.toList()) },
        "adcamp /activity/scratch_ticket_list" to on {
            val u = user
            page(settings.getAsJsonArray("ScratchTickets").map { it.asJsonObject }.map { t ->
                obj("Id" to t.int("Id"), "RemainingTimes" to u.ticketsLeft(t), "Title" to t.str("Title"), "ImgSrc" to t.str("ImgSrc"),
                    "IsPlayIncentiveVideo" to t.get("IsPlayIncentiveVideo").asBoolean) })
        },
        "adcamp /activity/pre_req_scratch_ticket" to on {
            val u = user
            val t = ticket(p.int("Id").toLong())
            need(u.ticketsLeft(t) > 0, "今日该刮刮卡已刮完", "DrawCountExhaust")
            // The result is fixed here and kept until the ticket is opened, so asking again tells the same.
            u.draws.getOrPut(t.int("Id").toLong()) {
                val award = Random.nextDouble() < t.dbl("WinRate")
                val amounts = t.getAsJsonArray("Amounts")
                obj("IsAward" to award, "WinningCode" to if (award) UUID.randomUUID().toString() else null,
                    "RewardType" to t.int("RewardType"), "RewardAmount" to amounts[Random.nextInt(amounts.size())].asDouble)
            }
        },
        "adcamp /activity/open_scratch_ticket" to on {
            val u = user
            val id = p.int("Id").toLong()
            val t = ticket(id)
            if (p.int("Type") == 1) {
                need(u.again.remove(id), "请先刮开刮刮卡")
                val gold = settings.int("ScratchAgainGold").toDouble()
                u.prize(0, gold, "刮刮乐再刮一次")
                u.scratchLog.add(0, obj("Id" to ++seq, "UserId" to u.id, "TicketTypeId" to id, "Type" to 0,
                    "IsScratchTicketAgain" to true, "Amount" to gold, "CreatedAt" to now()))
                obj("IsReward" to true, "RewardType" to 0, "RewardAmount" to gold, "RewardDes" to "${gold.toInt()}金币")
            } else {
                val draw = u.draws.remove(id) ?: throw Fail("Fail", "请先获取刮刮卡结果")
                need(u.ticketsLeft(t) > 0, "今日该刮刮卡已刮完", "DrawCountExhaust")
                u.bump("ticket$id"); u.again.add(id)
                val won = draw.get("IsAward").asBoolean && draw.str("WinningCode") == p.str("WinningCode")
                val type = draw.int("RewardType")
                val amount = if (won) draw.dbl("RewardAmount") else 0.0
                if (won) u.prize(type, amount, t.str("Title") ?: "刮刮乐")
                u.scratchLog.add(0, obj("Id" to ++seq, "UserId" to u.id, "TicketTypeId" to id, "Type" to type,
                    "IsScratchTicketAgain" to false, "Amount" to amount, "CreatedAt" to now()))
                obj("IsReward" to won, "RewardType" to type, "RewardAmount" to amount,
                    "RewardDes" to if (won) listOf("${amount.toInt()}金币", "${amount}元", "${amount.toInt()}张提现券")[type] else "未中奖")
            }
        },
        "adcamp /activity/scratch_ticket_log" to on { page(user.scratchLog) },
        "adcamp /activity/share_prize" to sharePrize,
        "adcamp /activity/interval_incentive_video_record" to on { user.bump("intervalVideo"); true },

        "adcamp /article/report" to on { articleStatus(user, p.str("ArticleType") ?: "Article", p.get("ArticleId")?.asLong ?: 0) },
        "adcamp /article/prize" to on {
            val u = user
            val r = conf("ArticleReward")
            val type = p.str("ArticleType") ?: "Article"
            val id = p.get("ArticleId")?.asLong ?: 0
            need(u.count("article") < r.int("DailyLimit"), "今日阅读奖励已领完", "TodayArticleHasReceived")
            need(u.count("article$type$id") < r.int("PerArticle"), "本篇奖励已领完", "CurrentArticleHasReceived")
            need(p.int("Duration") >= r.int("SingleTimes"), "阅读时长不足", "NotReachPrizeCondition")
            u.bump("article"); u.bump("article$type$id"); u.bump("read$type")
            val gold = r.int("Gold")
            u.addGold(gold.toLong(), if (type == "Video") "观看视频奖励" else "阅读资讯奖励")
            u.lastArticlePrize[type] = gold
            articleStatus(u, type, id).apply { addProperty("RewardPrice", gold) }
        },
        "adcamp /article/double_prize" to on {
            val u = user
            val type = p.str("ArticleType") ?: "Article"
            val amount = u.lastArticlePrize[type]
            need(amount != null && amount == p.int("Amount"), "没有可翻倍的奖励")
            u.lastArticlePrize.remove(type); u.addGold(amount!!.toLong(), "奖励翻倍"); true
        },

        "adcamp /chengyu/prize" to on {
            val u = user
            need(u.count("chengyu") < settings.int("ChengyuDailyLimit"), "今日答题奖励已领完", "NotReachPrizeCondition")
            val prizes = settings.getAsJsonArray("ChengyuPrizes")
            val amount = prizes[p.int("Round").coerceIn(0, prizes.size() - 1)].asInt
            u.bump("chengyu"); u.answers++
            u.addGold(amount.toLong(), if (p.int("Type") == 0) "成语接龙奖励" else "成语填字奖励")
            val task = ++seq
            u.chengyuTasks[task] = amount
            obj("Code" to 0, "TaskId" to task, "Amount" to amount)
        },
        "adcamp /chengyu/double_prize" to on {
            val u = user
            val amount = u.chengyuTasks.remove(p.get("TaskId")?.asLong) ?: throw Fail("Fail", "奖励已翻倍或不存在")
            u.addGold(amount.toLong(), "成语奖励翻倍"); true
        },
        "adcamp /chengyu/rank" to on {
            obj("Ranks" to users.filter { it.answers > 0 }.sortedByDescending { it.answers }.take(20)
                .map { obj("Name" to it.nick, "HeadUrl" to "", "AnswerNum" to it.answers) }, "UpdateAt" to now())
        },

        "adcamp /incentive_video/report" to on {
            val u = user
            val v = conf("IncentiveVideo")
            val score = p.int("Score")
            // Score 0 asks what the next video pays; a watched video reports exactly that offer.
            if (score != 0) {
                need(u.count("video") < v.int("DailyLimit"), "激励视频已抢光，请明天再来~", "DrawCountExhaust")
                need(score == u.offeredScore, "奖励金额有误", "ParamsError")
                u.bump("video"); u.addGold(score.toLong(), "看视频奖励")
            }
            val scores = v.getAsJsonArray("Scores")
            u.offeredScore = if (u.count("video") < v.int("DailyLimit")) scores[u.count("video") % scores.size()].asInt else 0
            obj("NextScore" to u.offeredScore, "TaskInterval" to v.int("TaskInterval"))
        },

        "adcamp /invite/base_info" to on {
            val code = req.str("AuthToken")?.let { t -> users.find { it.token == t && t.isNotEmpty() } }?.code ?: ""
            JsonParser.parseString(settings.get("Invitation").toString().replace("{code}", code))
        },
        "adcamp /invite/binding" to on {
            val u = user
            val code = p.str("InvitationCode")?.trim()
            need(u.parentId == 0L, "已经绑定过邀请码")
            val parent = users.find { it.code == code } ?: throw Fail("NotFound", "邀请码不存在")
            need(parent !== u, "不能绑定自己的邀请码")
            u.parentId = parent.id
            u.addGold(settings.int("InviteBindGold").toLong(), "填写邀请码")
            parent.addGold(settings.int("InviterGold").toLong(), "邀请好友${u.nick}")
            parent.message("${u.nick}填写了您的邀请码，奖励已到账。")
            true
        },
        "adcamp /invite/share" to sharePrize,

        "adcamp /msg" to on {
            val u = user
            val pg = page(u.messages)
            Page(pg.total, pg.hasNext, pg.rows.map { (it as JsonObject).deepCopy().also { _ -> it.addProperty("HaveRead", true) } })
        },
        "adcamp /msg/quick" to on { user.messages.take(p.int("Num", 3)) },
        "adcamp /ad/h5" to on { conf("H5Ads").get(p.str("AdveringSpaceName") ?: "")?.let { withHost(it) } ?: throw Fail("NotFound", "暂无广告") },

        "adcamp /feedback/add" to on {
            val u = user
            need(!p.str("TopicContent").isNullOrBlank(), "请填写反馈内容", "ParamsError")
            u.feedback.add(0, obj("Id" to ++seq, "TopicType" to (p.str("TopicType") ?: "Other"), "TopicContent" to p.str("TopicContent"),
                "AddTime" to now(), "TopicImg1" to (p.str("TopicImg1") ?: ""), "TopicImg2" to (p.str("TopicImg2") ?: ""), "TopicImg3" to (p.str("TopicImg3") ?: ""),
                "TopicState" to "WaitingForReply", "IsRead" to false, "ReplySysId" to 0))
            msg = "提交成功"; true
        },
        "adcamp /feedback/list" to on { page(user.feedback) },

        "news /article/categories" to on { newsData.get("Categories") },
        "news /article/list" to on { page(inCategory(p.str("Category")).map { row(it) }) },
        "news /article/detail" to on {
            val a = articles.find { it.get("Id").asLong == p.get("Id")?.asLong } ?: throw Fail("NotFound", "文章不存在")
            a.addProperty("ReadCount", a.get("ReadCount").asLong + 1)
            row(a).apply { addProperty("Comment", a.str("Comment")); addProperty("NewsCategory", a.str("Category")) }
        },
        "news /article/recommend" to on {
            page(inCategory(p.str("Category")).sortedByDescending { it.get("ReadCount").asLong }.map { row(it) }).rows
        },
    )
}
