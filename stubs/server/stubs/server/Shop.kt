// Back-end stand-in (stubs/server), not the shop's real server, which can't be had: the state it keeps
// (accounts, SMS codes, tokens, the catalogue from seed.json, bags, orders, addresses, search history,
// uploads) and what each endpoint of the app's ApiService does with it. Written from the app's own
// calls and beans; fresh state for each start.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

const val MALL = "PLATFORM_RETAIL_MALL"

/** A refused request: success=false with a message the app shows, and errCode where the app acts on one. */
class Refusal(message: String, val errCode: Int? = null) : Exception(message)

class Category(var classBCategoryId: Long = 0, var classBCategoryName: String = "", var categoryImg: String = "",
               var categoryLabelName: String = "", var type: String = MALL)
class Sku(var mallSkuId: String = "", var classBCategoryId: Long = 0, var skuName: String = "", var skuSubTitle: String = "",
          var skuSpec: String = "", var skuPrice: Double = 0.0, var skuCrossedPrice: Double = 0.0, var skuCoverPic: String = "",
          var skuMainPics: String = "", var skuDetailPics: String = "", var sales: Int = 0, var type: String = MALL)
class Banner(var id: String = "", var projectName: String = "TOC_APP", var bannerPosition: String = MALL, var orderNo: Int = 0,
             var pic: String = "", var skipType: String = "NO", var skipDesc: String = "")
class Dict(var id: String = "", var type: String = "", var value: String = "", var img: String = "", var remark: String = "")
class H5File(var id: String = "", var fileName: String = "", var fileUrl: String = "", var jumpPath: String = "")
class Account(var id: Long = 0, var phone: String = "", var password: String = "", var nickName: String = "", var headImg: String = "",
              var gender: String = "", var wxOpenId: String = "", var consumptionIntegral: Double = 0.0, var equityIntegral: Double = 0.0,
              var accessCoLife: Boolean = false, var accessCoBeauty: Boolean = false, var accessDiscoverBrand: Boolean = false)
class Address(var id: Long = 0, var cUserId: Long = 0, var contactName: String = "", var contactPhone: String = "",
              var provinceId: Int = 0, var cityId: Int = 0, var districtId: Int = 0, var province: String = "", var city: String = "",
              var district: String = "", var address: String = "", var isDefault: Int = 0)
class LogisticsInfo(var logisticsCompany: String = "", var logisticsNo: String = "")
class OrderSku(var orderId: String = "", var mallSkuId: String = "", var skuId: String = "", var skuName: String = "",
               var skuSpec: String = "", var skuPrice: Double = 0.0, var skuCoverPic: String = "", var skuMainPics: String = "",
               var num: Int = 0, var logisticsInfoList: List<LogisticsInfo>? = null)
/** ageMin and addressId only carry seed orders' values in; they are cleared once used, so no answer shows them. */
class Order(var id: String = "", var docNo: String = "", var cUserId: Long = 0, var type: String = MALL, var status: Int = 200,
            var receiverName: String = "", var receiverPhone: String = "", var receiverAddress: String = "", var createDate: String = "",
            var payAmount: Double = 0.0, var payType: String = "BHT", var payChannel: String = "WECHAT_APP", var remark: String = "",
            var skuList: List<OrderSku> = listOf(), var ageMin: Long? = null, var addressId: Long? = null)
class Parcel(var com: String = "", var cname: String = "", var state: String = "", var track: List<List<Any>> = listOf())
class BagLine(var mallSkuId: String, var num: Int, var selected: Int, var orderNo: String)
class Seed(var categories: List<Category> = listOf(), var skus: List<Sku> = listOf(), var banners: List<Banner> = listOf(),
           var pageConfig: JsonObject = JsonObject(), var dictionary: List<Dict> = listOf(), var regions: List<List<Any>> = listOf(),
           var files: List<H5File> = listOf(), var accounts: List<Account> = listOf(), var addresses: List<Address> = listOf(),
           var orders: List<Order> = listOf(), var parcels: Map<String, Parcel> = mapOf())

class Shop(seedText: String, private val baseUrl: String, private val log: (String) -> Unit) {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    private val started = LocalDateTime.now().withNano(0)
    private val seed = gson.fromJson(seedText.replace("@/", baseUrl), Seed::class.java)
    private val accounts = seed.accounts.toMutableList()
    private val addresses = seed.addresses.toMutableList()
    private val orders = seed.orders.toMutableList()
    private val codes = HashMap<String, String>()          // "phone/type" -> code not yet used
    private val lastCodes = HashMap<String, String>()      // phone -> last code "sent"
    private val tokens = HashMap<String, Long>()           // token -> account id
    private val bags = HashMap<Long, MutableList<BagLine>>()
    private val histories = HashMap<Long, MutableList<String>>()
    val uploads = HashMap<String, ByteArray>()
    private var nextId = 100000L

    init {
        for (o in orders) {
            val a = addresses.first { it.id == o.addressId }
            val date = started.minusMinutes(o.ageMin ?: 0)
            o.ageMin = null; o.addressId = null
            complete(o, a.contactName, a.contactPhone, "${a.province} ${a.city} ${a.district} ${a.address}", date)
            o.skuList.forEach { l -> l.logisticsInfoList?.forEach { it.logisticsCompany = seed.parcels.getValue(it.logisticsNo).cname } }
        }
    }

    // The code is only logged (as "[SMS gateway] …") and kept here, not texted, so whoever drives
    // the app reads it from this method or from the log; a real shop server would not hand a sent
    // code back.
    @Synchronized fun lastSmsCode(phone: String): String? = lastCodes[phone]

    /** Answers one API call (path after /api/v2/tp/); the result is the wrapper's data. */
    @Synchronized fun call(path: String, b: JsonObject, token: String): Any? {
        val me by lazy { account(token) }
        val parts = path.split('/')
        return when (path) {
            "sms/vCode" -> sendCode(b.s("phone"), b.s("type"))
            "vCode/checkVCode" -> checkCode(b.s("phone"), b.s("vcode"), b.s("type"), false)
            "customer/login" -> login(b)
            "customer/wechat/login" -> {
                // WeChat login normally trades the authorization code with WeChat's service for an
                // openid. Here the openid is simply "wx-" plus the code, so the same code always
                // finds the same bound account, and an unbound one gets an empty token with the
                // openid to bind at the next login.
                val openId = "wx-" + b.s("code").ifBlank { throw Refusal("微信授权失败，请重试") }
                mapOf("token" to (accounts.find { it.wxOpenId == openId }?.let(::newToken) ?: ""), "yyhAppWxOpenId" to openId)
            }
            "customer/detail" -> detail(me)
            "customer/update" -> updateUser(me, b)
            "customer/pwdUpdate" -> updatePassword(b)
            "customer/logout" -> { me; tokens.remove(token); null }
            "mallSku/classBList" -> seed.categories.filter { it.type == b.s("type").ifEmpty { MALL } }
            "mallSku/detail" -> sku(b.s("mallSkuId"))
            "mallSku/page" -> skuPage(b, tokens[token])
            "mallSku/skuNameList" -> b.s("skuName").trim().let { kw ->
                if (kw.isEmpty()) listOf() else skusOfType(b).filter { it.skuName.contains(kw, true) }.take(10).map { mapOf("skuName" to it.skuName) }
            }
            "skuSearchHistory/list" -> histories[me.id] ?: listOf<String>()
            "skuSearchHistory/delete" -> histories[me.id]?.run { if (b.i("isAll") == 1) clear() else remove(b.s("nameKey")) }.let { null }
            "shoppingCart/retailList" -> bagList(me)
            "shoppingCart/skuNum" -> bag(me).size
            "shoppingCart/add" -> addToBag(me, b)
            "shoppingCart/update" -> updateBag(me, b)
            "shoppingCart/delete" -> {
                val ids = b.strings("mallSkuIdList").ifEmpty { throw Refusal("请选择要删除的商品") }
                bag(me).removeAll { it.mallSkuId in ids }; null
            }
            "orderInfo/preOrder" -> { me; preOrder(b) }
            "orderInfo/add" -> addOrder(me, b)
            "orderInfo/page" -> orderPage(me, b)
            "orderInfo/detail" -> order(me, b.s("id"))
            "orderInfo/cancel" -> order(me, b.s("orderId")).run {
                if (status != 200) throw Refusal("该订单当前状态不可取消")
                status = 250; null
            }
            "orderInfo/pay" -> pay(order(me, b.s("orderId")))
            "userAddress/page" -> page(addresses.filter { it.cUserId == me.id }.sortedByDescending { it.isDefault }, b)
            "userAddress/add" -> Address(cUserId = me.id).also { fill(it, b); it.id = nextId++; addresses.add(it) }.let { null }
            "userAddress/update" -> fill(address(me, b.l("id")), b)
            "userAddress/delete" -> addresses.remove(address(me, b.l("id"))).let { null }
            "dataDictionary/page" -> page(seed.dictionary.filter { b.s("type").isEmpty() || it.type == b.s("type") }, b)
            "appFileConfig/detail" -> seed.files.find { it.fileName == b.s("fileName") } ?: throw Refusal("未找到该文件")
            "banner/page" -> page(seed.banners.filter {
                it.bannerPosition == b.s("bannerPosition").ifEmpty { MALL } && (b.s("projectName").isEmpty() || it.projectName == b.s("projectName"))
            }.sortedBy { it.orderNo }, b)
            "pageConfig/detail" -> seed.pageConfig
            else -> when {
                parts.size == 3 && path.startsWith("region/getByParentId/") -> seed.regions
                    .filter { (it[1] as Number).toInt() == parts[2].toIntOrNull() }.map { mapOf("id" to (it[0] as Number).toInt(), "name" to it[2]) }
                parts.size == 4 && path.startsWith("logistics/query/") -> logistics(me, parts[2], parts[3])
                parts.size == 3 && path.startsWith("userAddress/detail/") -> address(me, parts[2].toLongOrNull())
                else -> throw NoSuchElementException(path)
            }
        }
    }

    /** /oss/upload: keeps the file and answers the URL it is served at. */
    @Synchronized fun upload(token: String, file: ByteArray?, fileName: String): String {
        account(token)
        if (file == null || file.isEmpty()) throw Refusal("请选择要上传的文件")
        val ext = fileName.substringAfterLast('.', "jpg").lowercase().filter { it.isLetterOrDigit() }.ifEmpty { "jpg" }
        val name = "${nextId++}.$ext"
        // Uploads stay in this map for the life of the Shop and are served from baseUrl +
        // "upload/<name>", not from an object store; a new Shop starts with none.
        uploads[name] = file
        return "${baseUrl}upload/$name"
    }

    // ---- accounts

    /** The account a C-Token names; errCode 11000 (the app's session expiry) when it is missing or ended. */
    private fun account(token: String): Account {
        if (token.isEmpty()) throw Refusal("请先登录", 11000)
        return tokens[token]?.let { id -> accounts.first { it.id == id } } ?: throw Refusal("登录已失效，请重新登录", 11000)
    }

    private fun sendCode(phone: String, type: String): Any? {
        if (!phone.matches(Regex("1\\d{10}"))) throw Refusal("请输入正确的手机号")
        if (type !in setOf("LOGIN", "PWD_UPDATE")) throw Refusal("验证码类型有误")
        if (type == "PWD_UPDATE" && accounts.none { it.phone == phone }) throw Refusal("该手机号尚未注册")
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes["$phone/$type"] = code
        lastCodes[phone] = code
        log("[SMS gateway] to $phone ($type): 验证码 $code")
        return null
    }

    private fun checkCode(phone: String, code: String, type: String, use: Boolean): Any? {
        if (code.isEmpty() || codes["$phone/$type"] != code) throw Refusal("验证码错误或已失效")
        if (use) codes.remove("$phone/$type")
        return null
    }

    private fun login(b: JsonObject): String {
        val phone = b.s("phone")
        val account = when (b.s("loginType")) {
            "VCODE" -> {
                checkCode(phone, b.s("vCode"), "LOGIN", true)
                accounts.find { it.phone == phone } ?: Account(id = nextId++, phone = phone, nickName = "用户" + phone.takeLast(4)).also { accounts.add(it) }
            }
            "PWD" -> accounts.find { it.phone == phone && it.password.isNotEmpty() && it.password == b.s("password") }
                ?: throw Refusal("手机号或密码错误")
            else -> throw Refusal("不支持的登录方式")
        }
        val openId = b.s("yyhAppWxOpenId")
        if (openId.isNotEmpty()) {
            accounts.filter { it.wxOpenId == openId }.forEach { it.wxOpenId = "" }
            account.wxOpenId = openId
        }
        return newToken(account)
    }

    private fun newToken(a: Account): String = java.util.UUID.randomUUID().toString().replace("-", "").also { tokens[it] = a.id }

    private fun detail(a: Account) = mapOf(
        "id" to a.id.toString(), "phone" to a.phone, "nickName" to a.nickName, "headImg" to a.headImg, "gender" to a.gender,
        "bindWechat" to a.wxOpenId.isNotEmpty(), "consumptionIntegral" to a.consumptionIntegral, "equityIntegral" to a.equityIntegral,
        "shoppingCartSkuCount" to bag(a).size, "preSendOrderCount" to orders.count { it.cUserId == a.id && it.status == 400 },
        "accessCoLife" to a.accessCoLife, "accessCoBeauty" to a.accessCoBeauty, "accessDiscoverBrand" to a.accessDiscoverBrand)

    private fun updateUser(a: Account, b: JsonObject): Any? {
        if (b.has("nickName") && b.s("nickName").isBlank()) throw Refusal("昵称不能为空")
        if (b.has("gender") && b.s("gender") !in setOf("男", "女", "")) throw Refusal("性别有误")
        if (b.has("nickName")) a.nickName = b.s("nickName").trim()
        if (b.has("gender")) a.gender = b.s("gender")
        if (b.has("headImg")) a.headImg = b.s("headImg")
        return null
    }

    private fun updatePassword(b: JsonObject): Any? {
        val a = accounts.find { it.phone == b.s("phone") } ?: throw Refusal("该手机号尚未注册")
        if (!b.s("password").matches(Regex("[A-Za-z0-9]{6,12}"))) throw Refusal("密码须为6-12位字母或数字")
        checkCode(a.phone, b.s("vCode"), "PWD_UPDATE", true)
        a.password = b.s("password")
        return null
    }

    // ---- catalogue

    private fun sku(id: String) = seed.skus.find { it.mallSkuId == id } ?: throw Refusal("商品不存在或已下架")

    private fun skusOfType(b: JsonObject) = seed.skus.filter { it.type == b.s("type").ifEmpty { MALL } }

    private fun skuPage(b: JsonObject, accountId: Long?): Any {
        val kw = b.s("skuName").trim()
        val cat = b.l("classBCategoryId")
        if (kw.isNotEmpty() && accountId != null) histories.getOrPut(accountId) { mutableListOf() }.run {
            remove(kw); add(0, kw); if (size > 20) removeAt(20)
        }
        val order: Comparator<Sku> = when (b.s("sortType")) {
            "SALES_VOLUME" -> compareBy { it.sales }
            "PRICE" -> compareBy { it.skuPrice }
            else -> compareBy { it.mallSkuId.toLongOrNull() ?: 0 }   // newest first by default
        }
        val list = skusOfType(b).filter { (cat == null || it.classBCategoryId == cat) && it.skuName.contains(kw, true) }
        return page(list.sortedWith(if (b.s("orderType") == "ASC") order else order.reversed()), b)
    }

    // ---- bag

    private fun bag(a: Account) = bags.getOrPut(a.id) { mutableListOf() }

    private fun addToBag(a: Account, b: JsonObject): Any? {
        val sku = sku(b.s("mallSkuId"))
        val num = b.i("num")
        if (num < 1) throw Refusal("商品数量不能小于1")
        val line = bag(a).find { it.mallSkuId == sku.mallSkuId } ?: BagLine(sku.mallSkuId, 0, 1, (nextId++).toString()).also { bag(a).add(0, it) }
        line.num = minOf(line.num + num, 99)
        return null
    }

    private fun updateBag(a: Account, b: JsonObject): Any? {
        val items = b.objects("mallSkuList").ifEmpty { throw Refusal("请选择商品") }
        var found = 0
        for (item in items) {
            val line = bag(a).find { it.mallSkuId == item.s("mallSkuId") } ?: continue
            if (item.i("num") > 0) line.num = minOf(item.i("num"), 99)
            line.selected = if (b.i("selected") == 1) 1 else 0
            found++
        }
        if (found == 0) throw Refusal("购物车中没有该商品")
        return null
    }

    private fun bagList(a: Account): Any {
        val lines = bag(a).map { it to sku(it.mallSkuId) }
        val chosen = lines.filter { it.first.selected == 1 }
        val original = round(chosen.sumOf { (l, s) -> (if (s.skuCrossedPrice > 0) s.skuCrossedPrice else s.skuPrice) * l.num })
        val settle = round(chosen.sumOf { (l, s) -> s.skuPrice * l.num })
        return mapOf("mallSkuList" to lines.map { (l, s) ->
            mapOf("mallSkuId" to s.mallSkuId, "skuName" to s.skuName, "skuSpec" to s.skuSpec, "skuPrice" to s.skuPrice,
                "skuCrossedPrice" to s.skuCrossedPrice, "num" to l.num, "selected" to l.selected, "coverPic" to s.skuCoverPic, "orderNo" to l.orderNo)
        }, "selectedNum" to chosen.sumOf { it.first.num }, "preferentialAmount" to round(original - settle),
            "totalOriginalPrice" to original, "totalSettlementPrice" to settle)
    }

    // ---- orders

    /** The order lines a request names, each with its SKU; refused when empty or unknown. */
    private fun lines(b: JsonObject) = b.objects("mallSkuList").ifEmpty { throw Refusal("请选择商品") }.map {
        if (it.i("num") < 1) throw Refusal("商品数量不能小于1")
        sku(it.s("mallSkuId")) to it.i("num")
    }

    private fun preOrder(b: JsonObject): Any {
        val lines = lines(b)
        return mapOf("mallSkuList" to lines.map { (s, n) ->
            mapOf("mallSkuId" to s.mallSkuId, "skuName" to s.skuName, "skuSpec" to s.skuSpec, "skuPrice" to s.skuPrice, "num" to n, "coverPic" to s.skuCoverPic)
        }, "totalOriginalPrice" to round(lines.sumOf { (s, n) -> (if (s.skuCrossedPrice > 0) s.skuCrossedPrice else s.skuPrice) * n }),
            "totalSettlementPrice" to round(lines.sumOf { (s, n) -> s.skuPrice * n }))
    }

    private fun addOrder(a: Account, b: JsonObject): String {
        val lines = lines(b)
        if (b.s("receiverName").isBlank() || b.s("receiverPhone").isBlank() || b.s("receiverAddress").isBlank()) throw Refusal("请选择收货地址")
        val o = Order(id = (nextId++).toString(), cUserId = a.id, type = b.s("type").ifEmpty { MALL }, payType = b.s("payType").ifEmpty { "BHT" },
            payChannel = b.s("payChannel").ifEmpty { "WECHAT_APP" }, remark = b.s("remark"),
            skuList = lines.map { (s, n) -> OrderSku(mallSkuId = s.mallSkuId, num = n) })
        complete(o, b.s("receiverName"), b.s("receiverPhone"), b.s("receiverAddress"), LocalDateTime.now().withNano(0))
        if (b.get("shoppingCartSettle")?.asBoolean == true) bag(a).removeAll { line -> lines.any { it.first.mallSkuId == line.mallSkuId } }
        orders.add(o)
        return o.id
    }

    /** Fills an order's receiver, date, number, lines and amount from its SKUs. */
    private fun complete(o: Order, name: String, phone: String, address: String, date: LocalDateTime) {
        o.receiverName = name; o.receiverPhone = phone; o.receiverAddress = address
        o.createDate = date.format(time)
        o.docNo = date.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id.takeLast(4).padStart(4, '0')
        for (l in o.skuList) sku(l.mallSkuId).let {
            l.orderId = o.id; l.skuId = it.mallSkuId; l.skuName = it.skuName; l.skuSpec = it.skuSpec; l.skuPrice = it.skuPrice
            l.skuCoverPic = it.skuCoverPic; l.skuMainPics = it.skuMainPics
        }
        o.payAmount = round(o.skuList.sumOf { it.skuPrice * it.num })
    }

    private fun order(a: Account, id: String) = orders.find { it.id == id && it.cUserId == a.id } ?: throw Refusal("订单不存在")

    private fun orderPage(a: Account, b: JsonObject): Any {
        val statuses = b.get("statusList")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt }.orEmpty()
        val key = b.s("key").trim()
        val today = LocalDate.now()
        // the dates sent first, else the condition's days
        val (from, to) = when (b.s("dateConditionEnum")) {
            "TODAY" -> today to today
            "YESTERDAY" -> today.minusDays(1) to today.minusDays(1)
            "MONTH" -> today.withDayOfMonth(1) to today.withDayOfMonth(today.lengthOfMonth())
            else -> null to null
        }.let { (f, t) -> Pair(dateTime(b.s("startDate")) ?: f?.atStartOfDay(), dateTime(b.s("endDate")) ?: t?.atTime(23, 59, 59)) }
        val list = orders.filter { o ->
            val at = LocalDateTime.parse(o.createDate, time)
            o.cUserId == a.id && (statuses.isEmpty() || o.status in statuses) && (b.s("type").isEmpty() || o.type == b.s("type")) &&
                (b.s("docNo").isEmpty() || o.docNo == b.s("docNo")) && (from == null || !at.isBefore(from)) && (to == null || !at.isAfter(to)) &&
                (key.isEmpty() || o.docNo.contains(key) || o.skuList.any { it.skuName.contains(key, true) })
        }
        return page(list.sortedWith(compareByDescending<Order> { it.createDate }.thenByDescending { it.id.toLong() }), b)
    }

    /** A date and time as the app sends it ("yyyy-MM-dd HH:mm:ss"), or null when none is sent. */
    private fun dateTime(text: String): LocalDateTime? = text.takeIf { it.isNotEmpty() }?.let { LocalDateTime.parse(it, time) }

    /** Pay data for the order's channel. No payment service confirms a payment here, so the order stays unpaid. */
    private fun pay(o: Order): String {
        if (o.status != 200) throw Refusal("该订单当前状态不可支付")
        return when (o.payChannel) {
            "WECHAT_APP" -> {
                val nonce = java.util.UUID.randomUUID().toString().replace("-", "")
                val stamp = (System.currentTimeMillis() / 1000).toString()
                val sign = java.security.MessageDigest.getInstance("MD5").digest("${o.docNo}$nonce$stamp".toByteArray())
                    .joinToString("") { "%02x".format(it) }
                gson.toJson(mapOf("appId" to "stand-in-app", "nonceStr" to nonce, "package" to "Sign=WXPay", "paySign" to sign,
                    "prepayId" to "prepay-${o.docNo}", "timeStamp" to stamp))
            }
            "ALIPAY_NATIVE" -> "${baseUrl}pay/qr/${o.docNo}"
            else -> throw Refusal("暂不支持该支付方式")
        }
    }

    private fun logistics(a: Account, no: String, phone: String): Any {
        val o = orders.find { o -> o.cUserId == a.id && o.skuList.any { l -> l.logisticsInfoList.orEmpty().any { it.logisticsNo == no } } }
        val p = seed.parcels[no]
        if (o == null || p == null) throw Refusal("未查询到该物流单号")
        if (o.receiverPhone.takeLast(4) != phone) throw Refusal("收件人手机号后四位不正确")
        // The track times come from seed.json as minutes before this Shop was built, which keeps a
        // seeded parcel's history recent on every start; they do not come from a carrier.
        val track = p.track.map { mapOf("time" to started.minusMinutes((it[0] as Number).toLong()).format(time), "content" to it[1]) }
        return mapOf("message" to "ok", "no" to no, "com" to p.com, "cname" to p.cname, "status" to "200", "state" to p.state,
            "list" to gson.toJson(track.reversed()))
    }

    // ---- addresses

    private fun address(a: Account, id: Long?) = addresses.find { it.id == id && it.cUserId == a.id } ?: throw Refusal("地址不存在")

    private fun fill(t: Address, b: JsonObject): Any? {
        if (b.s("contactName").isBlank()) throw Refusal("请填写收货人")
        if (b.s("contactPhone").length != 11) throw Refusal("请填写正确的手机号")
        if (b.s("province").isBlank() || b.s("city").isBlank() || b.s("district").isBlank()) throw Refusal("请选择所在地区")
        if (b.s("address").isBlank()) throw Refusal("请填写详细地址")
        t.contactName = b.s("contactName"); t.contactPhone = b.s("contactPhone"); t.address = b.s("address")
        t.provinceId = b.i("provinceId"); t.cityId = b.i("cityId"); t.districtId = b.i("districtId")
        t.province = b.s("province"); t.city = b.s("city"); t.district = b.s("district")
        t.isDefault = if (b.i("isDefault") == 1) 1 else 0
        if (t.isDefault == 1) addresses.filter { it.cUserId == t.cUserId && it !== t }.forEach { it.isDefault = 0 }
        return null
    }

    // ---- helpers

    private fun <T> page(all: List<T>, b: JsonObject): Map<String, Any> {
        val size = b.i("pageSize", 20).coerceAtLeast(1)
        val current = b.i("currentPage", 1).coerceAtLeast(1)
        return mapOf("records" to all.drop((current - 1) * size).take(size), "total" to all.size, "size" to size,
            "current" to current, "pages" to (all.size + size - 1) / size)
    }

    private fun round(v: Double) = Math.round(v * 100) / 100.0
}

fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
fun JsonObject.i(k: String, default: Int = 0): Int = get(k)?.takeIf { it.isJsonPrimitive }?.asNumber?.toInt() ?: default
fun JsonObject.l(k: String): Long? = get(k)?.takeIf { it.isJsonPrimitive }?.asLong
fun JsonObject.objects(k: String): List<JsonObject> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
fun JsonObject.strings(k: String): List<String> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
