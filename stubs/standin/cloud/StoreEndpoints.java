// Stand-in for the value-added-service store (helper "locks"): the H5 store pages that checkVasPage links
// to (standin/h5/vas/<type>.html and their pay_result page), orders, card codes, trials and 4G data packages. Payment goes
// to WeChat, Alipay or Lenovo pay, which are billing: this stand-in takes the order and leaves it
// unpaid, grants no package, and redeems no trial or free package (a trial on offer is claimed as an
// unpaid package, which no device can be bound to); a card code redeems only when the
// card was sold, and only test code sells one (the cards map); only a paid package opens a
// device's service (video calls and phone-call reminders included, the reminder's state on the device's
// list row). An installed AI algorithm is offered an upgrade only when the maker
// published (/standin/alg/publish) a version above the one its camera reports running. No request, setting or date makes an order
// paid; only test code may mark one paid (the orders map is package-private for that).
// "My packages" (helper "start") lists the paid packages of the user's devices and unbinds them;
// automatic renewal is a payment contract, so none is signed or listed.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class StoreEndpoints {

    /** One order: what was chosen and whether it is paid. */
    static final class Order {
        final String id;
        final String deviceId;
        final String vasType;
        final String pkg;
        final String channel;
        volatile boolean paid;
        /** The device a paid package was opened on, null while it is unused. */
        volatile String openedOn;
        final long created = System.currentTimeMillis();
        /** How long a paid package runs from its order; an AI package is extended by another. */
        volatile long validMs = YEAR_MS;
        /** An AI package used up to extend another. */
        volatile boolean spent;
        /** An installed AI algorithm's settings on its device: switch, sensitivity, area mask, version. */
        volatile int enable = 1;
        volatile int sensitivity = 2;
        volatile int area = 0x0F;
        volatile int ver = 1;

        Order(String id, String deviceId, String vasType, String pkg, String channel) {
            this.id = id;
            this.deviceId = deviceId;
            this.vasType = vasType;
            this.pkg = pkg;
            this.channel = channel;
        }
    }

    /** The store's packages per service type: id, name, price in fen. */
    private static final String[][] PACKAGES = {
            {"cs_7d_month", "7-day cloud recording, 1 month", "1500"},
            {"cs_30d_year", "30-day cloud recording, 1 year", "29800"},
            {"flow_10g", "4G data 10 GB", "2000"},
            {"ai_person", "AI person recognition, 1 year", "9900"},
            {"ai_vehicle", "AI vehicle recognition, 1 year", "9900"},
            {"ai_pet", "AI pet recognition, 1 year", "6900"},
            {"ai_face", "AI face recognition, 1 year", "12900"},
            {"call_100", "Phone alarm reminder, 100 calls a year", "1200"},
    };

    /**
     * The AI algorithms on sale (vas type "1"), each a package above: package id, vas_pkg_id,
     * product_id, algorithm_id (the app's EventType code), description.
     */
    private static final Object[][] AI_ALGORITHMS = {
            {"ai_person", 101, 2001, 1, "Tells people from other motion"},
            {"ai_vehicle", 102, 2002, 2, "Alerts on cars in view"},
            {"ai_pet", 114, 2014, 14, "Alerts on cats and dogs"},
            {"ai_face", 115, 2015, 15, "Names the faces it knows"},
    };

    private static final long YEAR_MS = 365L * 24 * 3600 * 1000;

    static final Map<String, Order> orders = new LinkedHashMap<>();
    /** Cloud-storage cards sold, by card code: the package each opens (only test code issues one). */
    static final Map<String, String> cards = new LinkedHashMap<>();
    /** The cards redeemed, by card code: the order each became. */
    static final Map<String, Order> redeemed = new LinkedHashMap<>();
    /** devices the cloud offers a free cloud-storage trial (a world's or test's doing); claiming it grants nothing */
    static final java.util.Set<String> trialOffers = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private static final AtomicLong ids = new AtomicLong(900000);
    /** The newest version of each algorithm the maker published (by algorithm id), its package and the image's MD5; version 1 ships with the package. */
    static final Map<Integer, JsonObject> publishedAlgs = new java.util.concurrent.ConcurrentHashMap<>();

    private StoreEndpoints() {
    }

    static void register(CloudServer s) {
        for (String type : new String[]{"index", "0", "1", "2", "3", "4", "6", "11", "13", "14", "15", "17", "18", "22"}) {
            s.route("GET", "/standin/h5/vas/" + type + ".html", c -> storePage(type, c));
        }
        s.route("GET", "/standin/h5/vas/pay.html", StoreEndpoints::payPage);
        s.route("GET", "/standin/h5/vas/pay_result.html", c -> resultPage(c.query("order")));
        s.route("GET", "/standin/store/packages", c -> {
            JsonArray list = new JsonArray();
            for (String[] p : PACKAGES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", p[0]);
                o.addProperty("name", p[1]);
                o.addProperty("price", Integer.parseInt(p[2]));
                list.add(o);
            }
            return CloudServer.ok("data", list);
        });
        s.route("POST", "/standin/store/order", StoreEndpoints::createOrder);
        // the cloud-storage service terms the card and store pages link to
        s.route("POST", "/api/vas/protocol/v3/getServiceProtocolUrl", c -> CloudServer.ok("protocol_url", s.baseUrl() + "standin/h5/vas/protocol.html"));
        s.route("GET", "/standin/h5/vas/protocol.html", c -> "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Cloud service terms</title></head>"
                + "<body><h3>Cloud service terms</h3><p>Recordings are kept for the days of the package paid for the device.</p></body></html>");
        s.route("POST", "/v4/vas/alg/model/queryHomeAlgInfo", c -> homeAlgInfo());
        s.route("POST", "/v4/vas/alg/model/queryAlgSetting", StoreEndpoints::algSetting);
        // online as the caller's device list shows it (the data file's demo cameras too), else as the device reported itself
        s.route("POST", "/v4/vas/alg/model/queryDeviceOnline", c -> {
            String id = c.field("device_id");
            String user = AccountEndpoints.userIdOf(c);
            boolean online = false;
            for (HomeEndpoints.Listed l : user == null ? java.util.Collections.<HomeEndpoints.Listed>emptyList() : HomeEndpoints.devicesOf(user)) {
                online |= l.uid.equals(id) && l.online;
            }
            DeviceEndpoints.Device d = DeviceEndpoints.device(id);
            return CloudServer.ok("online_flag", online || (d != null && d.online) ? "Y" : "N");
        });
        s.route("POST", "/v4/vas/alg/model/extendValidity", StoreEndpoints::extendAlg);
        // the maker publishes a newer algorithm version (what a world or test does): its image is served for the cameras
        s.route("POST", "/standin/alg/publish", c -> {
            int alg = Integer.parseInt(c.field("algorithm_id"));
            String version = c.field("version");
            byte[] image = ("algorithm " + alg + " version " + version).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            String path = "standin/alg/" + alg + "-" + version + ".bin";
            s.route("GET", "/" + path, x -> image);
            JsonObject pkg = new JsonObject();
            pkg.addProperty("algorithm_version", version);
            pkg.addProperty("package_flash", String.valueOf(image.length));
            pkg.addProperty("package_ram", String.valueOf(image.length));
            pkg.addProperty("package_md5", md5(image));
            pkg.addProperty("download_url", s.baseUrl() + path);
            publishedAlgs.put(alg, pkg);
            return CloudServer.ok();
        });
        // a newer package only when the maker published a version above the one installed on the device
        s.route("POST", "/v4/vas/alg/model/checkAlgUpgrade", c -> {
            Order o = installedAlg(c.field("device_id"), c.field("algorithm_id"));
            JsonObject pkg = o == null ? null : publishedAlgs.get((Integer) aiAlgorithm(o.pkg)[3]);
            JsonObject r = CloudServer.ok();
            if (pkg != null && Integer.parseInt(pkg.get("algorithm_version").getAsString()) > o.ver) {
                r.add("algorithmUpgradePkg", pkg);
            }
            return r;
        });
        s.route("POST", "/v4/vas/alg/model/uninstallAlg", c -> {
            Order o = installedAlg(c);
            if (o == null) {
                return CloudServer.error("E_010_008", "algorithm not installed on this device");
            }
            o.openedOn = null;
            return CloudServer.ok();
        });
        s.route("GET", "/standin/store/order", c -> {
            Order o;
            synchronized (orders) {
                o = orders.get(c.query("id"));
            }
            if (o == null) {
                return CloudServer.error("E_010_001", "no such order");
            }
            JsonObject r = CloudServer.ok();
            r.addProperty("order_id", o.id);
            r.addProperty("pay_status", o.paid ? "paid" : "unpaid");
            return r;
        });
        // a device's 4G card: its data packages come by purchase only, so the card has none; the
        // free package a card may be given is a grant too and is not claimed here
        s.route("POST", "/api/vas/flowCard/v3/queryFlowPkg", StoreEndpoints::deviceFlowPkgs);
        s.route("POST", "/api/vas/flowCard/v3/queryAliCardInfo", StoreEndpoints::aliCardInfo);
        s.route("POST", "/api/vas/flowCard/v3/claimFlowPkg", c -> CloudServer.error("E_010_005", "no package to claim"));
        // card codes and trials are package grants: only a card sold (issued by test code, like a
        // paid order) redeems; nothing else is redeemed here
        s.route("POST", "/api/vas/cardTicket/v2/validateCardTicket", c -> CloudServer.error("E_011_002", "card code not valid"));
        s.route("POST", "/api/vas/cardTicket/v2/useFlowCardSecretPkg", c -> CloudServer.error("E_011_002", "card code not valid"));
        s.route("POST", "/api/vas/cardTicket/v2/checkCloudCard", StoreEndpoints::checkCloudCard);
        // binding a card's service code to a device; a trial's code is a grant and is refused
        s.route("POST", "/api/vas/probation/v2/serviceBound", StoreEndpoints::serviceBound);
        s.route("POST", "/api/vas/cardTicket/v2/exchangeCardTicket", c -> CloudServer.error("E_011_002", "card code not valid"));
        // a free (red-packet) package is a grant as well: the trial on offer is answered unpaid, so
        // binding it is refused like any unpaid package; a device without an offer has none to claim
        s.route("POST", "/api/vas/redPkg/v2/claimVasPkg", StoreEndpoints::claimTrial);
        // a package opens a device's service only once it is paid, and only one device
        s.route("POST", "/api/vas/pkg/v2/openDeviceVas", StoreEndpoints::openDeviceVas);
        s.route("POST", "/api/vas/cloud/v3/aliCloudStoragePkgEnable", StoreEndpoints::openDeviceVas);
        s.route("POST", "/api/vas/aiBigModel/v3/bind", StoreEndpoints::openDeviceVas);
        s.route("POST", "/api/vas/flowCard/v3/useFlowPkg", c -> {
            Order o;
            synchronized (orders) {
                o = orders.get(c.field("pkg_id"));
            }
            if (o == null || !o.paid) {
                return CloudServer.error("E_010_006", "package not paid");
            }
            o.openedOn = c.field("device_id");
            return CloudServer.ok();
        });
        // the user's paid package not yet in use, if any
        s.route("POST", "/api/vas/pkg/v3/getOneUnusedPkg", c -> {
            Order idle = null;
            synchronized (orders) {
                for (Order o : orders.values()) {
                    if (o.paid && o.openedOn == null) {
                        idle = o;
                        break;
                    }
                }
            }
            JsonObject r = CloudServer.ok();
            if (idle != null) {
                JsonObject pkg = new JsonObject();
                pkg.addProperty("subscribe_id", idle.id);
                pkg.addProperty("vas_pkg_name", idle.pkg);
                pkg.addProperty("vas_type", idle.vasType);
                pkg.addProperty("device_id", c.field("device_id"));
                r.add("vas_pkg_info", pkg);
                r.addProperty("title", idle.pkg);
            }
            return r;
        });
        // "my packages": the paid packages of the user's devices, and their 4G data packages
        s.route("POST", "/api/vas/pkg/v3/queryUserVasList", StoreEndpoints::userVasList);
        s.route("POST", "/api/vas/flowCard/v3/getFcFlowPkg", StoreEndpoints::userFlowPkgs);
        // the devices a package may go to: the user's devices
        s.route("POST", "/v5/am/queryPkgBindDeviceList", StoreEndpoints::pkgBindDeviceList);
        // the ids of the user's devices, which "my packages" is opened with
        s.route("POST", "/v5/am/queryUserAllDeviceId", c -> AccountEndpoints.userIdOf(c) == null
                ? CloudServer.error("E_000_003", "illegal token") : CloudServer.ok("data", devicesOfCaller(c)));
        // binding by the device list of the header, as the trial-bind call sends it
        s.route("POST", "/api/vas/pkg/v2/bindDevice", StoreEndpoints::bindDevice);
        // unbinding frees a device's package of that kind for another device
        s.route("POST", "/api/vas/pkg/v2/unbindDevice", c -> unbind(c, null, OTHER_TYPES));
        s.route("POST", "/api/vas/callPhone/v3/unbind", c -> unbind(c, c.field("subscribe_id"), "6"));
        s.route("POST", "/api/vas/aiBigModel/v3/unbind", c -> unbind(c, null, "18"));
        s.route("POST", "/v5/vas/unbindTweCallPkg", c -> unbind(c, c.field("subscribe_id"), "22"));
        s.route("POST", "/v5/vas/vmsPkgUnbind", c -> unbind(c, null, "13", "14"));
        // automatic renewal is a payment contract: none is ever signed here, so none is listed or stopped
        s.route("POST", "/api/vas/autoPay/v3/queryContract", c -> AccountEndpoints.userIdOf(c) == null
                ? CloudServer.error("E_000_003", "illegal token") : CloudServer.ok("contract_list", new JsonArray()));
        s.route("POST", "/api/vas/autoPay/v3/cancelContract", c -> CloudServer.error("E_010_009", "no such contract"));
        // video-call packages: the user's paid, unused one, and the state of a device's
        s.route("POST", "/v5/vas/getTweCallPkg", c -> {
            Order idle = null;
            synchronized (orders) {
                for (Order o : orders.values()) {
                    if (o.paid && o.openedOn == null && "22".equals(o.vasType)) {
                        idle = o;
                        break;
                    }
                }
            }
            JsonObject r = CloudServer.ok();
            if (idle != null) {
                JsonObject data = new JsonObject();
                data.addProperty("subscribeId", idle.id);
                data.addProperty("vasPkgName", idle.pkg);
                r.add("data", data);
            }
            return r;
        });
        s.route("POST", "/v5/vas/getTweCallPkgStatus", c -> {
            String deviceId = c.field("device_id");
            boolean open = false;
            boolean paidBefore = false;
            synchronized (orders) {
                for (Order o : orders.values()) {
                    if (o.paid && "22".equals(o.vasType)) {
                        paidBefore = true;
                        open |= deviceId.equals(o.openedOn);
                    }
                }
            }
            JsonObject r = CloudServer.ok();
            r.addProperty("status", open ? "1" : "0");
            r.addProperty("leftCallCount", 0);
            r.addProperty("isFirstPay", paidBefore);
            return r;
        });
    }

    /** Service types with an unbind call of their own; the cloud-storage unbind frees the others. */
    private static final String OTHER_TYPES = "other";
    private static final Set<String> OWN_UNBIND = new HashSet<>(Arrays.asList("6", "13", "14", "18", "22"));

    /**
     * The AI page: the user's paid AI packages (each on the device it was opened on, valid a year
     * from the order) and every algorithm on sale, marked subscribed when one is held.
     */
    private static Object homeAlgInfo() {
        JsonArray held = new JsonArray();
        java.util.Set<String> heldPkgs = new java.util.HashSet<>();
        long now = System.currentTimeMillis();
        synchronized (orders) {
            for (Order o : orders.values()) {
                Object[] alg = aiAlgorithm(o.pkg);
                if (!o.paid || alg == null || o.spent) {
                    continue;
                }
                heldPkgs.add(o.pkg);
                long expire = o.created + o.validMs;
                JsonObject m = new JsonObject();
                m.addProperty("vas_pkg_id", (Integer) alg[1]);
                m.addProperty("product_id", (Integer) alg[2]);
                m.addProperty("algorithm_id", (Integer) alg[3]);
                m.addProperty("vas_pkg_name", nameOf(o.pkg));
                m.addProperty("buz_sn", o.id);
                m.addProperty("device_id", o.openedOn);
                m.addProperty("device_name", o.openedOn);
                m.addProperty("status", 1);
                m.addProperty("expire_flag", now > expire ? "Y" : "N");
                m.addProperty("expire_time", expire);
                held.add(m);
            }
        }
        JsonArray onSale = new JsonArray();
        for (Object[] alg : AI_ALGORITHMS) {
            JsonObject a = new JsonObject();
            a.addProperty("vas_pkg_id", (Integer) alg[1]);
            a.addProperty("algorithm_id", (Integer) alg[3]);
            a.addProperty("vas_pkg_name", nameOf((String) alg[0]));
            a.addProperty("vas_pkg_desc", (String) alg[4]);
            a.addProperty("subscribe_status", heldPkgs.contains(alg[0]) ? 1 : 0);
            JsonObject product = new JsonObject();
            product.addProperty("product_id", (Integer) alg[2]);
            product.addProperty("fee_type", 1);
            product.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", packagePrice((String) alg[0]) / 100.0));
            a.add("payProductDef", product);
            onSale.add(a);
        }
        JsonObject r = CloudServer.ok();
        r.add("bannerDetails", new JsonArray());
        r.add("payVasSubscribeDefList", held);
        r.add("payVasAiProductDefs", onSale);
        return r;
    }

    /** The paid AI package (by its serial, buz_sn) installed on the request's device, or null. */
    private static Order installedAlg(CloudServer.Call c) {
        Order o;
        synchronized (orders) {
            o = orders.get(c.field("buz_sn"));
        }
        if (o == null || !o.paid || aiAlgorithm(o.pkg) == null || o.openedOn == null || !o.openedOn.equals(c.field("device_id"))) {
            return null;
        }
        return o;
    }

    /** The paid AI package of the algorithm installed on the device, or null. */
    private static Order installedAlg(String deviceId, String algorithmId) {
        synchronized (orders) {
            for (Order o : orders.values()) {
                Object[] alg = aiAlgorithm(o.pkg);
                if (o.paid && !o.spent && alg != null && String.valueOf(alg[3]).equals(algorithmId) && deviceId.equals(o.openedOn)) {
                    return o;
                }
            }
        }
        return null;
    }

    /**
     * The camera reports the algorithm version it now runs for the package (buz_sn); false when
     * that package is not installed on it.
     */
    public static boolean algorithmInstalled(String deviceId, String buzSn, int version) {
        Order o;
        synchronized (orders) {
            o = orders.get(buzSn);
        }
        if (o == null || !o.paid || aiAlgorithm(o.pkg) == null || !deviceId.equals(o.openedOn)) {
            return false;
        }
        o.ver = version;
        return true;
    }

    private static Object algSetting(CloudServer.Call c) {
        Order o = installedAlg(c);
        if (o == null) {
            return CloudServer.error("E_010_008", "algorithm not installed on this device");
        }
        Object[] alg = aiAlgorithm(o.pkg);
        long expire = o.created + o.validMs;
        JsonObject info = new JsonObject();
        info.addProperty("enable", o.enable);
        info.addProperty("sensitivity", o.sensitivity);
        info.addProperty("area", o.area);
        info.addProperty("ver", o.ver);
        info.addProperty("buz_sn", o.id);
        JsonObject product = new JsonObject();
        product.addProperty("algorithm_id", (Integer) alg[3]);
        product.addProperty("buz_sn", o.id);
        product.addProperty("status", 1);
        product.addProperty("expire_flag", System.currentTimeMillis() > expire ? "Y" : "N");
        product.addProperty("expire_time", expire);
        product.addProperty("vas_pkg_name", nameOf(o.pkg));
        product.addProperty("vas_pkg_id", (Integer) alg[1]);
        product.addProperty("product_id", (Integer) alg[2]);
        JsonObject r = CloudServer.ok();
        r.add("algorithm_info", info);
        r.add("product", product);
        return r;
    }

    /** Extends the installed package by the user's unused paid package of the same algorithm. */
    private static Object extendAlg(CloudServer.Call c) {
        Order installed = installedAlg(c);
        if (installed == null) {
            return CloudServer.error("E_010_008", "algorithm not installed on this device");
        }
        synchronized (orders) {
            for (Order spare : orders.values()) {
                if (spare != installed && spare.paid && spare.openedOn == null && spare.pkg.equals(installed.pkg)) {
                    spare.spent = true;
                    spare.openedOn = installed.openedOn;
                    installed.validMs += spare.validMs;
                    return CloudServer.ok();
                }
            }
        }
        return CloudServer.error("E_010_009", "no unused package to extend with");
    }

    private static Object[] aiAlgorithm(String pkg) {
        for (Object[] alg : AI_ALGORITHMS) {
            if (alg[0].equals(pkg)) {
                return alg;
            }
        }
        return null;
    }

    private static String nameOf(String pkg) {
        for (String[] p : PACKAGES) {
            if (p[0].equals(pkg)) {
                return p[1];
            }
        }
        return pkg;
    }

    /** Whether the order was made from, or is in use on, one of the user's devices. */
    private static boolean ofUser(Order o, Set<String> devices) {
        return devices.contains(o.deviceId) || (o.openedOn != null && devices.contains(o.openedOn));
    }

    private static Set<String> devicesOfCaller(CloudServer.Call c) {
        Set<String> ids = new HashSet<>();
        String user = AccountEndpoints.userIdOf(c);
        if (user != null) {
            for (HomeEndpoints.Listed d : HomeEndpoints.devicesOf(user)) {
                ids.add(d.uid);
            }
        }
        return ids;
    }

    private static Object userVasList(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Set<String> devices = devicesOfCaller(c);
        JsonArray list = new JsonArray();
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (!o.paid || "flow_10g".equals(o.pkg) || !ofUser(o, devices)) {
                    continue;
                }
                JsonObject p = new JsonObject();
                p.addProperty("subscribe_id", o.id);
                p.addProperty("vas_pkg_id", o.pkg);
                p.addProperty("vas_pkg_name", nameOf(o.pkg));
                p.addProperty("vas_type", o.vasType);
                p.addProperty("device_id", o.openedOn == null ? "" : o.openedOn);
                p.addProperty("status", o.openedOn == null ? "UNUSED" : "USED");
                p.addProperty("canTransfer", true);
                p.addProperty("can_transfer", "Y");
                p.addProperty("quotaCount", "1");
                list.add(p);
            }
        }
        JsonObject r = CloudServer.ok();
        r.add("vas_list", list);
        // automatic payment is a payment contract: none is ever signed here
        r.addProperty("is_sign_broker_activity", false);
        return r;
    }

    private static Object userFlowPkgs(CloudServer.Call c) {
        if (AccountEndpoints.userIdOf(c) == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        Set<String> devices = devicesOfCaller(c);
        JsonArray list = new JsonArray();
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (!o.paid || !"flow_10g".equals(o.pkg) || !ofUser(o, devices)) {
                    continue;
                }
                JsonObject p = new JsonObject();
                p.addProperty("pkg_id", o.id);
                p.addProperty("order_no", o.id);
                p.addProperty("product_id", o.pkg);
                p.addProperty("product_name", nameOf(o.pkg));
                p.addProperty("device_id", o.openedOn == null ? "" : o.openedOn);
                p.addProperty("is_mifi_pkg", "N");
                list.add(p);
            }
        }
        JsonObject r = CloudServer.ok();
        r.add("pkg_info", list);
        return r;
    }

    /** A device's 4G card: the paid data packages opened on it (10 GB each, counted in MB), each with its use and period. */
    private static Object deviceFlowPkgs(CloudServer.Call c) {
        String deviceId = c.field("device_id");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        JsonArray list = new JsonArray();
        int total = 0;
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (!o.paid || !"flow_10g".equals(o.pkg) || !deviceId.equals(o.openedOn)) {
                    continue;
                }
                JsonObject p = new JsonObject();
                p.addProperty("pkg_name", nameOf(o.pkg));
                boolean over = System.currentTimeMillis() > o.created + o.validMs;
                p.addProperty("pkg_status", over ? 2 : 1);
                p.addProperty("unlimited", "false");
                p.addProperty("pkg_total", 10 * 1024 + "MB");
                p.addProperty("pkg_used", "0MB");
                p.addProperty("start_time", day.format(new java.util.Date(o.created)));
                p.addProperty("end_time", day.format(new java.util.Date(o.created + o.validMs)));
                list.add(p);
                total += over ? 0 : 10 * 1024;
            }
        }
        JsonObject r = CloudServer.ok();
        // no data use is reported by the stand-in cards, so what is left is the whole
        r.addProperty("left_usage", String.valueOf(total));
        r.addProperty("current_total", String.valueOf(total));
        r.add("pkg_info", list);
        return r;
    }

    /** The same packages as the card's purchase history (sizes in MB, times as dates). */
    private static Object aliCardInfo(CloudServer.Call c) {
        String deviceId = c.field("device_id");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        JsonArray pkgs = new JsonArray();
        int total = 0;
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (!o.paid || !"flow_10g".equals(o.pkg) || !deviceId.equals(o.openedOn)) {
                    continue;
                }
                boolean over = System.currentTimeMillis() > o.created + o.validMs;
                JsonObject p = new JsonObject();
                p.addProperty("pkg_status", over ? 2 : 1);
                p.addProperty("unlimited", "false");
                p.addProperty("pkg_name", nameOf(o.pkg));
                p.addProperty("pkg_total", String.valueOf(10 * 1024));
                p.addProperty("pkg_used", "0");
                p.addProperty("start_time", day.format(new java.util.Date(o.created)));
                p.addProperty("end_time", day.format(new java.util.Date(o.created + o.validMs)));
                pkgs.add(p);
                total += over ? 0 : 10 * 1024;
            }
        }
        JsonObject flow = new JsonObject();
        flow.addProperty("flow_resource", String.valueOf(total));
        flow.addProperty("rest_of_flow", String.valueOf(total));
        JsonObject card = new JsonObject();
        card.add("flow_info", flow);
        card.add("flow_pkg_info", pkgs);
        JsonArray cards = new JsonArray();
        cards.add(card);
        return CloudServer.ok("flow_card_info", cards);
    }

    /** A card code sold and not yet redeemed: the service it opens (its code is the card's). */
    private static Object checkCloudCard(CloudServer.Call c) {
        String code = c.field("card_ticket_pwd");
        String pkg;
        synchronized (orders) {
            pkg = redeemed.containsKey(code) ? null : cards.get(code);
        }
        if (pkg == null) {
            return CloudServer.error("E_007_017", "no package with this card code");
        }
        JsonObject body = new JsonObject();
        body.addProperty("service_code", code);
        body.addProperty("service_name", nameOf(pkg));
        body.addProperty("service_expire_time", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                .format(new java.util.Date(System.currentTimeMillis() + YEAR_MS)));
        body.addProperty("service_expire_day", 365);
        return CloudServer.ok("body_info", body);
    }

    /** The trial on offer for the device: a month of 7-day cloud recording, left unpaid (one per device). */
    private static Object claimTrial(CloudServer.Call c) {
        String deviceId = c.field("device_id");
        if (!trialOffers.contains(deviceId)) {
            return CloudServer.error("E_010_005", "no package to claim");
        }
        Order trial = null;
        synchronized (orders) {
            for (Order o : orders.values()) {
                trial = "trial".equals(o.channel) && deviceId.equals(o.deviceId) ? o : trial;
            }
            if (trial == null) {
                trial = new Order(String.valueOf(ids.incrementAndGet()), deviceId, "0", "cs_7d_month", "trial");
                trial.validMs = 30L * 24 * 3600 * 1000;
                orders.put(trial.id, trial);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("subscribe_id", trial.id);
        body.addProperty("vas_pkg_name", nameOf(trial.pkg));
        body.addProperty("expire_time", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                .format(new java.util.Date(trial.created + trial.validMs)));
        body.addProperty("expire_day", 30);
        return CloudServer.ok("body_info", body);
    }

    /** Opens (bound_status "true") or frees a sold card's package on the device. */
    private static Object serviceBound(CloudServer.Call c) {
        String code = c.field("service_code");
        String deviceId = c.field("device_id");
        JsonObject r = new JsonObject();
        synchronized (orders) {
            String pkg = cards.get(code);
            Order o = redeemed.get(code);
            if (pkg == null || (o != null && o.openedOn != null && !deviceId.equals(o.openedOn))) {
                r.addProperty("error_no", "E_011_002");
                r.addProperty("error_msg", "service code not valid");
                return r;
            }
            if (o == null) {
                o = new Order(String.valueOf(ids.incrementAndGet()), deviceId, "0", pkg, "card");
                o.paid = true;
                orders.put(o.id, o);
                redeemed.put(code, o);
            }
            o.openedOn = "true".equals(c.field("bound_status")) ? deviceId : null;
        }
        r.addProperty("error_no", "0");
        return r;
    }

    private static Object pkgBindDeviceList(CloudServer.Call c) {
        String user = AccountEndpoints.userIdOf(c);
        if (user == null) {
            return CloudServer.error("E_000_003", "illegal token");
        }
        JsonArray rows = new JsonArray();
        for (HomeEndpoints.Listed d : HomeEndpoints.devicesOf(user)) {
            JsonObject row = new JsonObject();
            row.addProperty("deviceId", d.uid);
            row.addProperty("deviceAliasName", d.name);
            row.addProperty("deviceModel", d.model);
            row.addProperty("isDevAliPlatform", false);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        return CloudServer.ok("data", data);
    }

    private static Object bindDevice(CloudServer.Call c) {
        JsonElement header = c.json().get("header");
        String deviceId = "";
        if (header != null && header.isJsonObject() && header.getAsJsonObject().has("device_list")) {
            JsonArray ids = header.getAsJsonObject().getAsJsonArray("device_list");
            deviceId = ids.size() > 0 ? ids.get(0).getAsString() : "";
        }
        Order o;
        synchronized (orders) {
            o = orders.get(c.field("subscribe_id"));
            if (o == null || !o.paid) {
                // an unpaid package (an ungranted trial) is none the device can be bound to
                return CloudServer.error("E_007_017", "no paid package");
            }
            if (o.openedOn != null && !o.openedOn.equals(deviceId) && !"true".equals(c.field("can_transfer"))) {
                return CloudServer.error("E_010_007", "package in use on another device");
            }
            o.openedOn = deviceId;
        }
        return CloudServer.ok();
    }

    /**
     * Frees the packages of the given types in use on the device (only the one subscription when
     * subscribeId is given); OTHER_TYPES stands for every type without an unbind call of its own.
     */
    private static Object unbind(CloudServer.Call c, String subscribeId, String... types) {
        String deviceId = c.field("device_id");
        List<String> wanted = Arrays.asList(types);
        int freed = 0;
        synchronized (orders) {
            for (Order o : orders.values()) {
                boolean typeMatches = wanted.contains(OTHER_TYPES) ? !OWN_UNBIND.contains(o.vasType) : wanted.contains(o.vasType);
                if (deviceId.equals(o.openedOn) && typeMatches && (subscribeId == null || subscribeId.isEmpty() || subscribeId.equals(o.id))) {
                    o.openedOn = null;
                    freed++;
                }
            }
        }
        return freed > 0 ? CloudServer.ok() : CloudServer.error("E_010_008", "no package on this device");
    }

    private static int packagePrice(String pkg) {
        for (String[] p : PACKAGES) {
            if (p[0].equals(pkg)) {
                return Integer.parseInt(p[2]);
            }
        }
        return 0;
    }

    private static Object openDeviceVas(CloudServer.Call c) {
        Order o;
        synchronized (orders) {
            o = orders.get(c.field("subscribe_id"));
        }
        if (o == null || !o.paid) {
            return CloudServer.error("E_010_006", "package not paid");
        }
        String deviceId = c.field("device_id");
        synchronized (orders) {
            if (o.openedOn != null && !o.openedOn.equals(deviceId) && !"true".equals(c.field("transfer"))) {
                return CloudServer.error("E_010_007", "package in use on another device");
            }
            o.openedOn = deviceId;
        }
        return CloudServer.ok();
    }

    /** The cloud offers the device a free cloud-storage trial from now on (what a drive's world or a test sets up). */
    public static void offerTrial(String deviceId) {
        trialOffers.add(deviceId);
    }

    /**
     * The device list's csClaimStatus: "true" while the device's free trial is on offer and its cloud
     * storage is not open (the app shows the offer then), "0" otherwise.
     */
    static String claimStatus(String deviceId) {
        return trialOffers.contains(deviceId) && "UN_OPEN".equals(csDisplay(deviceId)) ? "true" : "0";
    }

    /** The store sells AI algorithms: the device list tells the app to show its AI tab. */
    static boolean sellsAlgorithms() {
        return AI_ALGORITHMS.length > 0;
    }

    /**
     * A device's cloud-storage state as the device list reports it: OPEN while a paid cloud package
     * opened on it runs, EXPIRED once the last one ran out, UN_OPEN when it never had one.
     */
    static String csDisplay(String deviceId) {
        String state = "UN_OPEN";
        long now = System.currentTimeMillis();
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (o.paid && o.pkg.startsWith("cs_") && deviceId.equals(o.openedOn)) {
                    if (now < o.created + o.validMs) {
                        return "OPEN";
                    }
                    state = "EXPIRED";
                }
            }
        }
        return state;
    }

    /**
     * A device's phone-call reminder package as the device list reports it (tweCallPkgInfo): "open" while a
     * paid call package opened on it runs (with its calls left and expiry), "expired" once the last one ran
     * out, "unopen" when it never had one.
     */
    static JsonObject callPackage(String deviceId) {
        JsonObject r = new JsonObject();
        r.addProperty("status", "unopen");
        long now = System.currentTimeMillis();
        synchronized (orders) {
            for (Order o : orders.values()) {
                if (o.paid && o.pkg.startsWith("call_") && deviceId.equals(o.openedOn)) {
                    boolean running = now < o.created + o.validMs;
                    r.addProperty("status", running ? "open" : "expired");
                    // the package's calls ("call_100": 100 a year); the stand-in makes no calls, so none is used
                    r.addProperty("leftCallCount", running ? Integer.parseInt(o.pkg.substring("call_".length())) : 0);
                    r.addProperty("expiredTime", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                            .format(new java.util.Date(o.created + o.validMs)));
                    if (running) {
                        return r;
                    }
                }
            }
        }
        return r;
    }

    private static synchronized Object createOrder(CloudServer.Call c) {
        String pkg = c.field("package_id");
        boolean known = false;
        for (String[] p : PACKAGES) {
            known |= p[0].equals(pkg);
        }
        if (!known) {
            return CloudServer.error("E_010_003", "no such package");
        }
        String channel = c.field("channel");
        if (!"wechat".equals(channel) && !"alipay".equals(channel) && !"lenovo".equals(channel)) {
            return CloudServer.error("E_010_004", "no such payment channel");
        }
        Order o = new Order(String.valueOf(ids.incrementAndGet()), c.field("device_id"), c.field("vas_type"), pkg, channel);
        synchronized (orders) {
            orders.put(o.id, o);
        }
        JsonObject r = CloudServer.ok();
        r.addProperty("order_id", o.id);
        r.addProperty("pay_status", "unpaid");
        return r;
    }

    /**
     * A service type's store page: its packages, each with a link per payment app to its checkout
     * (pay.html); the script lists them again where scripts run. The device is the one the app
     * names (the Lenovo page's device_list header, else the device_id parameter).
     */
    private static String storePage(String type, CloudServer.Call c) {
        String device = c.header("device_list") != null ? c.header("device_list") : c.query("device_id") == null ? "" : c.query("device_id");
        String prefix = "0".equals(type) || "4".equals(type) ? "cs_" : "1".equals(type) ? "ai_" : "3".equals(type) ? "flow_" : "17".equals(type) ? "call_" : "";
        StringBuilder list = new StringBuilder();
        for (String[] p : PACKAGES) {
            if (!p[0].startsWith(prefix)) {
                continue;
            }
            String buy = "/standin/h5/vas/pay.html?package_id=" + p[0] + "&amp;device_id=" + urlEncode(device) + "&amp;vas_type=" + type + "&amp;channel=";
            list.append("<p>").append(p[1]).append(' ').append(String.format(java.util.Locale.ROOT, "%.2f", Integer.parseInt(p[2]) / 100.0))
                    .append(" <a href=\"").append(buy).append("wechat\">WeChat</a> <a href=\"").append(buy).append("alipay\">Alipay</a></p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Cloud services</title></head><body>"
                + "<h3 id=\"title\">Cloud services</h3><div id=\"list\">" + list + "</div><p id=\"msg\"></p>"
                + "<script>"
                + "var vasType='" + type + "';"
                + "function deviceId(){return window.webkit&&webkit.getDeviceId?webkit.getDeviceId():'';}"
                + "function buy(id,channel){var x=new XMLHttpRequest();x.open('POST','/standin/store/order');"
                + "x.setRequestHeader('Content-Type','application/json');"
                + "x.onload=function(){var r=JSON.parse(x.responseText);if(r.error_code!=='0'){document.getElementById('msg').innerText=r.error_msg;return;}"
                + "location.href='/standin/h5/vas/pay_result.html?order='+r.order_id;};"
                + "x.send(JSON.stringify({package_id:id,channel:channel,device_id:deviceId(),vas_type:vasType}));}"
                + "window.onProductParams=function(p){document.getElementById('title').setAttribute('data-params',p);};"
                + "var q=new XMLHttpRequest();q.open('GET','/standin/store/packages');q.onload=function(){"
                + "var r=JSON.parse(q.responseText),h='';r.data.forEach(function(p){h+='<p>'+p.name+' '+(p.price/100).toFixed(2)"
                + "+' <button onclick=\"buy(\\''+p.id+'\\',\\'wechat\\')\">WeChat</button>"
                + " <button onclick=\"buy(\\''+p.id+'\\',\\'alipay\\')\">Alipay</button></p>';});"
                + "document.getElementById('list').innerHTML=h;};q.send();"
                + "</script></body></html>";
    }

    /**
     * A package's checkout: the order is made here, unpaid, and handed to the payment app by its
     * link (weixin:// or alipays://, which the app opens in that payment app).
     */
    private static String payPage(CloudServer.Call c) {
        JsonObject r = (JsonObject) createOrder(c);
        if (!"0".equals(r.get("error_code").getAsString())) {
            return "<!DOCTYPE html><html><body><p id=\"msg\">" + r.get("error_msg").getAsString() + "</p></body></html>";
        }
        String id = r.get("order_id").getAsString();
        String pkg = c.query("package_id");
        boolean wechat = "wechat".equals(c.query("channel"));
        String app = wechat ? "weixin://wap/pay?prepayid=" + id : "alipays://platformapi/startApp?appId=20000067&amp;order=" + id;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Checkout</title></head><body>"
                + "<h3>Order " + id + "</h3><p>" + nameOf(pkg) + " " + String.format(java.util.Locale.ROOT, "%.2f", packagePrice(pkg) / 100.0) + "</p>"
                + "<p><a href=\"" + app + "\">Pay with " + (wechat ? "WeChat" : "Alipay") + "</a></p>"
                + "<p><a href=\"/standin/h5/vas/pay_result.html?order=" + id + "\">Payment result</a></p></body></html>";
    }

    public static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format(java.util.Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlEncode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An order's result as its state is (the script asks again where scripts run); the Lenovo page's records link. */
    private static String resultPage(String orderId) {
        Order o;
        synchronized (orders) {
            o = orderId == null ? null : orders.get(orderId);
        }
        String state = o == null ? "No such order" : o.paid ? "Paid" : "Not paid";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment result</title></head><body>"
                + "<p id=\"result\">" + state + "</p><p><a href=\"javascript:LvPayJsInterface.gotoViewRecord()\">View records</a></p><script>"
                + "var id=new URLSearchParams(location.search).get('order');"
                + "var x=new XMLHttpRequest();x.open('GET','/standin/store/order?id='+id);x.onload=function(){"
                + "var r=JSON.parse(x.responseText),paid=r.pay_status==='paid';"
                + "document.getElementById('result').innerText=paid?'Paid':'Not paid';"
                + "if(window.webkit&&webkit.payResult){webkit.payResult(paid);}};x.send();"
                + "</script></body></html>";
    }
}
