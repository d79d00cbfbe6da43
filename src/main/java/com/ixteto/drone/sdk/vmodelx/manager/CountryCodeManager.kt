/*
 * Maps a latitude/longitude to a country code, returns country boundary features as GeoJSON, and
 * hands a chosen code to the platform's Wi-Fi or telephony country setting. Construction starts
 * one background job on the IO dispatcher. That job builds the two coordinate rings hkPolygon and
 * moPolygon, then parses a GeoJSON asset into the features map and sets hasInitialized. Lookups
 * that arrive earlier poll that flag every 2 s, for at most MAX_WAIT_COUNT tries, before reading
 * features. getCountryCodeByLocation tests the two rings first on the caller's thread, then an
 * optional priority code, then every stored feature, and reports an empty string when nothing
 * contains the point.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfJoins

import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds boundary data that is filled once in the background and then only read. Every
 * public-facing call either answers at once from the rings or runs its work in coroutineScope, so
 * callbacks may arrive on a background thread.
 */
class CountryCodeManager {
    /**
     * Boundary features keyed by the code that getCountryCode extracts. Only getDataFromAsset
     * writes it, during the init job. The lookup methods read it after waiting on hasInitialized.
     * Keys are never empty, because empty or null codes are skipped on insert.
     */
    private val features = HashMap<String, Feature>()

    /**
     * Stays null until the init job has run initHKAreaPolygon. getSpecialAreaCode treats null as
     * no match.
     */
    private var hkPolygon: Polygon? = null
    /**
     * Stays null until the init job has run initMOAreaPolygon. getSpecialAreaCode treats null as
     * no match.
     */
    private var moPolygon: Polygon? = null
    /**
     * Becomes true once, after getDataFromAsset returns, and only when SDKManager's sContext was
     * non-null at init time. It means the asset load was attempted, not that features is
     * non-empty.
     */
    private val hasInitialized = AtomicBoolean(false)

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others, so the init
     * job and later lookups run independently. The handler logs any exception that a child does
     * not catch itself.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob()
                + CoroutineExceptionHandler { _, exception ->
            SDKLog.e("MSDK_PROTO_ERROR", "CountryCodeManager [coroutineScope] $exception")
            exception.printStackTrace()
        })

    /**
     * Returns CODE_HK if the point lies inside hkPolygon, else CODE_MO if it lies inside
     * moPolygon, else an empty string. Callers pass latitude first, but Point.fromLngLat takes
     * longitude first, so the arguments are swapped here. For example, lat=10.0 and lng=20.0
     * become Point(20.0, 10.0).
     */
    private fun getSpecialAreaCode(lat: Double, lng: Double): String {
        val point = Point.fromLngLat(lng, lat)
        // A ring that is not built yet counts as no match.
        val hk = hkPolygon
        // hkPolygon is checked before moPolygon, so a point inside both rings yields CODE_HK.
        if (hk != null && TurfJoins.inside(point, hk)) {
            return CODE_HK
        }
        val mo = moPolygon
        if (mo != null && TurfJoins.inside(point, mo)) {
            return CODE_MO
        }
        // The empty string is the no-match signal that getCountryCodeByLocation tests with
        // TextUtils.isEmpty.
        return ""
    }

    /**
     * Builds moPolygon as a single outer ring with no holes. The coordinate list is converted to
     * geojson Points and wrapped as the one ring that Polygon.fromLngLats expects.
     */
    private fun initMOAreaPolygon() {
        val points: MutableList<IxtetoLatLng> = ArrayList()
        // Each fromLngLat call takes longitude first, then latitude, which matches the Point
        // conversion below.
        points.add(IxtetoLatLng.fromLngLat(113.53487033792601, 22.20683893001349))
        points.add(IxtetoLatLng.fromLngLat(113.53306373467763, 22.21222271247997))
        points.add(IxtetoLatLng.fromLngLat(113.53403218111373, 22.21300153409058))
        points.add(IxtetoLatLng.fromLngLat(113.53499755144117, 22.21345477970769))
        points.add(IxtetoLatLng.fromLngLat(113.53595703063519, 22.213617833342653))
        points.add(IxtetoLatLng.fromLngLat(113.53725682572133, 22.213707202400215))
        points.add(IxtetoLatLng.fromLngLat(113.5390530948759, 22.21350930491134))
        points.add(IxtetoLatLng.fromLngLat(113.54116003604958, 22.212977439239594))
        points.add(IxtetoLatLng.fromLngLat(113.54180946343865, 22.213361338773666))
        points.add(IxtetoLatLng.fromLngLat(113.54244384965375, 22.21437634897299))
        points.add(IxtetoLatLng.fromLngLat(113.54341956051115, 22.2163201633861))
        points.add(IxtetoLatLng.fromLngLat(113.54436768684326, 22.216917022691433))
        points.add(IxtetoLatLng.fromLngLat(113.54531580072779, 22.216932966497055))
        points.add(IxtetoLatLng.fromLngLat(113.5466194850236, 22.216754208350096))
        points.add(IxtetoLatLng.fromLngLat(113.54755103875203, 22.21660737722914))
        points.add(IxtetoLatLng.fromLngLat(113.5483060831744, 22.216731838920055))
        points.add(IxtetoLatLng.fromLngLat(113.54904783733275, 22.216597817274206))
        points.add(IxtetoLatLng.fromLngLat(113.54996084719028, 22.216961680634725))
        points.add(IxtetoLatLng.fromLngLat(113.55083657598806, 22.217019132763568))
        points.add(IxtetoLatLng.fromLngLat(113.5545928901646, 22.216731784590422))
        points.add(IxtetoLatLng.fromLngLat(113.5563499710135, 22.215306639354154))
        points.add(IxtetoLatLng.fromLngLat(113.55920462027842, 22.214060213369322))
        points.add(IxtetoLatLng.fromLngLat(113.56136877774026, 22.212912269374826))
        points.add(IxtetoLatLng.fromLngLat(113.56709329885308, 22.21042244545083))
        points.add(IxtetoLatLng.fromLngLat(113.5702474106107, 22.20884577407142))
        points.add(IxtetoLatLng.fromLngLat(113.571437525291, 22.208488758428018))
        points.add(IxtetoLatLng.fromLngLat(113.60113822859256, 22.207943334118212))
        points.add(IxtetoLatLng.fromLngLat(113.62266485591007, 22.198614929173935))
        points.add(IxtetoLatLng.fromLngLat(113.62970543696326, 22.17751629095916))
        points.add(IxtetoLatLng.fromLngLat(113.62903294937905, 22.134334272741214))
        points.add(IxtetoLatLng.fromLngLat(113.6265575225085, 22.118982522773294))
        points.add(IxtetoLatLng.fromLngLat(113.61699870493032, 22.08628940013655))
        points.add(IxtetoLatLng.fromLngLat(113.57953905949319, 22.08289930783181))
        points.add(IxtetoLatLng.fromLngLat(113.56485225101085, 22.100598281344375))
        points.add(IxtetoLatLng.fromLngLat(113.54953957302297, 22.10071975578387))
        points.add(IxtetoLatLng.fromLngLat(113.5481628600769, 22.11934550807807))
        points.add(IxtetoLatLng.fromLngLat(113.5494435880558, 22.14472955128123))
        points.add(IxtetoLatLng.fromLngLat(113.53825379927503, 22.158433744784972))
        points.add(IxtetoLatLng.fromLngLat(113.52721234458801, 22.18323805974751))
        points.add(IxtetoLatLng.fromLngLat(113.53454881339405, 22.199847190027967))
        points.add(IxtetoLatLng.fromLngLat(113.5354113708828, 22.204531310531607))
        // This repeats the first coordinate, which closes the ring as a GeoJSON polygon ring
        // requires.
        points.add(IxtetoLatLng.fromLngLat(113.53487033792601, 22.20683893001349))
        // Outer list of rings. Its first and only entry is the boundary, so the polygon has no
        // inner holes.
        val areaPolygon: MutableList<List<Point>> = ArrayList()
        val areaPoints: MutableList<Point> = ArrayList()
        for (bean in points) {
            // Longitude stays first here, so the Point order matches the IxtetoLatLng order above.
            areaPoints.add(Point.fromLngLat(bean.longitude, bean.latitude))
        }
        areaPolygon.add(areaPoints)
        moPolygon = Polygon.fromLngLats(areaPolygon)
        // Clearing the IxtetoLatLng list leaves areaPoints intact, because areaPoints holds
        // separately created Point objects.
        points.clear()
    }

    /**
     * Builds hkPolygon the same way initMOAreaPolygon builds moPolygon: one closed outer ring,
     * converted to Points and stored in the field.
     */
    private fun initHKAreaPolygon() {
        val points: MutableList<IxtetoLatLng> = ArrayList()
            // Points follow the ring's boundary in order. Reordering them would change the shape
            // that TurfJoins.inside tests against.
            points.add(IxtetoLatLng.fromLngLat(114.03130069899737, 22.50684418882986))
            points.add(IxtetoLatLng.fromLngLat(114.03795245387846, 22.506030263775926))
            points.add(IxtetoLatLng.fromLngLat(114.0435469761938, 22.50432100556823))
            points.add(IxtetoLatLng.fromLngLat(114.04715918745342, 22.50301869942085))
            points.add(IxtetoLatLng.fromLngLat(114.0504189878584, 22.50171638101044))
            points.add(IxtetoLatLng.fromLngLat(114.05235724755795, 22.502001264210705))
            points.add(IxtetoLatLng.fromLngLat(114.0564540237437, 22.504158217970385))
            points.add(IxtetoLatLng.fromLngLat(114.05737910223655, 22.509489412168307))
            points.add(IxtetoLatLng.fromLngLat(114.0607270053552, 22.513965828678607))
            points.add(IxtetoLatLng.fromLngLat(114.06457820819907, 22.516802652936903))
            points.add(IxtetoLatLng.fromLngLat(114.06937980609274, 22.517535128622768))
            points.add(IxtetoLatLng.fromLngLat(114.07374089041946, 22.51932560839998))
            points.add(IxtetoLatLng.fromLngLat(114.07647196964535, 22.524940901134002))
            points.add(IxtetoLatLng.fromLngLat(114.07841022934497, 22.529620264445413))
            points.add(IxtetoLatLng.fromLngLat(114.08215459467442, 22.531898853537086))
            points.add(IxtetoLatLng.fromLngLat(114.0855244666036, 22.53254976104057))
            points.add(IxtetoLatLng.fromLngLat(114.08816752859138, 22.53574340056724))
            points.add(IxtetoLatLng.fromLngLat(114.08940751070804, 22.53653484698816))
            points.add(IxtetoLatLng.fromLngLat(114.09195594527841, 22.537127100604536))
            points.add(IxtetoLatLng.fromLngLat(114.0936831509182, 22.536408932566474))
            points.add(IxtetoLatLng.fromLngLat(114.09622506706472, 22.53418177906171))
            points.add(IxtetoLatLng.fromLngLat(114.09842431394691, 22.534076803702163))
            points.add(IxtetoLatLng.fromLngLat(114.10012217687131, 22.53451751111949))
            points.add(IxtetoLatLng.fromLngLat(114.10214226195694, 22.535004004686385))
            points.add(IxtetoLatLng.fromLngLat(114.10420569709652, 22.535198578580378))
            points.add(IxtetoLatLng.fromLngLat(114.1065293925451, 22.53414437435302))
            points.add(IxtetoLatLng.fromLngLat(114.10836511650643, 22.532978577038193))
            points.add(IxtetoLatLng.fromLngLat(114.10913815225092, 22.53141029258842))
            points.add(IxtetoLatLng.fromLngLat(114.10985207292504, 22.530257776030567))
            points.add(IxtetoLatLng.fromLngLat(114.11120271938483, 22.52960725658008))
            points.add(IxtetoLatLng.fromLngLat(114.1119230717764, 22.529458735005477))
            points.add(IxtetoLatLng.fromLngLat(114.11268844619536, 22.52976765970064))
            points.add(IxtetoLatLng.fromLngLat(114.11416772235913, 22.530363508496762))
            points.add(IxtetoLatLng.fromLngLat(114.11522272169242, 22.530943734010208))
            points.add(IxtetoLatLng.fromLngLat(114.11575655426856, 22.531498166682752))
            points.add(IxtetoLatLng.fromLngLat(114.11611350608962, 22.532603138440734))
            points.add(IxtetoLatLng.fromLngLat(114.1164672485292, 22.533856623852003))
            points.add(IxtetoLatLng.fromLngLat(114.11752848196409, 22.534462571574466))
            points.add(IxtetoLatLng.fromLngLat(114.11867974688164, 22.53459028921955))
            points.add(IxtetoLatLng.fromLngLat(114.11993068535332, 22.53495265008631))
            points.add(IxtetoLatLng.fromLngLat(114.12089542064507, 22.536004113951122))
            points.add(IxtetoLatLng.fromLngLat(114.1221946184445, 22.537741712857198))
            points.add(IxtetoLatLng.fromLngLat(114.12308216765871, 22.538424845379552))
            points.add(IxtetoLatLng.fromLngLat(114.12385397379518, 22.53881097606792))
            points.add(IxtetoLatLng.fromLngLat(114.12530768625993, 22.53973766577535))
            points.add(IxtetoLatLng.fromLngLat(114.12603446037986, 22.539832703767672))
            points.add(IxtetoLatLng.fromLngLat(114.12669693730311, 22.53973766577535))
            points.add(IxtetoLatLng.fromLngLat(114.1275040680639, 22.539525633069232))
            points.add(IxtetoLatLng.fromLngLat(114.12862318695954, 22.539936640521304))
            points.add(IxtetoLatLng.fromLngLat(114.1295643445842, 22.541056914347905))
            points.add(IxtetoLatLng.fromLngLat(114.12997632587565, 22.541518568289206))
            points.add(IxtetoLatLng.fromLngLat(114.13054904043145, 22.54184758351859))
            points.add(IxtetoLatLng.fromLngLat(114.13139420394481, 22.54198419544838))
            points.add(IxtetoLatLng.fromLngLat(114.13232037130751, 22.541800045179585))
            points.add(IxtetoLatLng.fromLngLat(114.13416618661392, 22.541485657699))
            points.add(IxtetoLatLng.fromLngLat(114.13530428374094, 22.542198980909973))
            points.add(IxtetoLatLng.fromLngLat(114.1363973706064, 22.54307862406209))
            points.add(IxtetoLatLng.fromLngLat(114.13733639073479, 22.54340533648991))
            points.add(IxtetoLatLng.fromLngLat(114.13816094410788, 22.543598807549344))
            points.add(IxtetoLatLng.fromLngLat(114.13874623042727, 22.543355256765253))
            points.add(IxtetoLatLng.fromLngLat(114.1403537959144, 22.542871070543896))
            points.add(IxtetoLatLng.fromLngLat(114.14142464670232, 22.542781952454106))
            points.add(IxtetoLatLng.fromLngLat(114.14193514499902, 22.542193378597048))
            points.add(IxtetoLatLng.fromLngLat(114.14327090193058, 22.542044058170916))
            points.add(IxtetoLatLng.fromLngLat(114.1441959584966, 22.541999976985593))
            points.add(IxtetoLatLng.fromLngLat(114.1445811472529, 22.541130502450102))
            points.add(IxtetoLatLng.fromLngLat(114.14594764397964, 22.541218093142433))
            points.add(IxtetoLatLng.fromLngLat(114.14749943919918, 22.541642080959136))
            points.add(IxtetoLatLng.fromLngLat(114.14856946409469, 22.54195658236526))
            points.add(IxtetoLatLng.fromLngLat(114.14840996763235, 22.542967847275236))
            points.add(IxtetoLatLng.fromLngLat(114.14830435326814, 22.543015620599377))
            points.add(IxtetoLatLng.fromLngLat(114.14855516432857, 22.543859662513228))
            points.add(IxtetoLatLng.fromLngLat(114.14892077336219, 22.544488697346935))
            points.add(IxtetoLatLng.fromLngLat(114.14931735916372, 22.5448549764113))
            points.add(IxtetoLatLng.fromLngLat(114.15022472036628, 22.54590998541525))
            points.add(IxtetoLatLng.fromLngLat(114.15044646313038, 22.546219925845662))
            points.add(IxtetoLatLng.fromLngLat(114.15081718463955, 22.546329780004342))
            points.add(IxtetoLatLng.fromLngLat(114.15145085977804, 22.54636162997204))
            points.add(IxtetoLatLng.fromLngLat(114.15188837315145, 22.54681547364875))
            points.add(IxtetoLatLng.fromLngLat(114.15198320408007, 22.547239469136485))
            points.add(IxtetoLatLng.fromLngLat(114.15193578621268, 22.547713233516163))
            points.add(IxtetoLatLng.fromLngLat(114.15152195768462, 22.548097419858422))
            points.add(IxtetoLatLng.fromLngLat(114.15023562572708, 22.54785457171971))
            points.add(IxtetoLatLng.fromLngLat(114.14981060746567, 22.548121312020896))
            points.add(IxtetoLatLng.fromLngLat(114.14965542171853, 22.54839999536631))
            points.add(IxtetoLatLng.fromLngLat(114.149579984139, 22.549168553542373))
            points.add(IxtetoLatLng.fromLngLat(114.14969421809252, 22.549821462968907))
            points.add(IxtetoLatLng.fromLngLat(114.14982635812873, 22.550455076093897))
            points.add(IxtetoLatLng.fromLngLat(114.15025096357886, 22.550873093831513))
            points.add(IxtetoLatLng.fromLngLat(114.15116482724778, 22.55112389582544))
            points.add(IxtetoLatLng.fromLngLat(114.1517485209277, 22.551961536195535))
            points.add(IxtetoLatLng.fromLngLat(114.15162997181011, 22.552670155996438))
            points.add(IxtetoLatLng.fromLngLat(114.1517506718373, 22.553386745550952))
            points.add(IxtetoLatLng.fromLngLat(114.1518325675774, 22.554235601280794))
            points.add(IxtetoLatLng.fromLngLat(114.15209983191949, 22.5546973986241))
            points.add(IxtetoLatLng.fromLngLat(114.15233281127729, 22.55488458827128))
            points.add(IxtetoLatLng.fromLngLat(114.15277250423117, 22.554697481166656))
            points.add(IxtetoLatLng.fromLngLat(114.15488203503759, 22.554395789143655))
            points.add(IxtetoLatLng.fromLngLat(114.15539069943395, 22.554905357946936))
            points.add(IxtetoLatLng.fromLngLat(114.1559338495527, 22.555172084617368))
            points.add(IxtetoLatLng.fromLngLat(114.15635712892811, 22.554995653622996))
            points.add(IxtetoLatLng.fromLngLat(114.15668904492111, 22.55503598546153))
            points.add(IxtetoLatLng.fromLngLat(114.15707053466502, 22.55583415614545))
            points.add(IxtetoLatLng.fromLngLat(114.15754039491623, 22.55726131531658))
            points.add(IxtetoLatLng.fromLngLat(114.15827320274639, 22.55887754283293))
            points.add(IxtetoLatLng.fromLngLat(114.15893386797757, 22.55950861177051))
            points.add(IxtetoLatLng.fromLngLat(114.15936493949914, 22.560356533636508))
            points.add(IxtetoLatLng.fromLngLat(114.16021198457508, 22.56126215830858))
            points.add(IxtetoLatLng.fromLngLat(114.1607134581302, 22.56165623146424))
            points.add(IxtetoLatLng.fromLngLat(114.16134352662237, 22.561946829855984))
            points.add(IxtetoLatLng.fromLngLat(114.16190001772537, 22.561683993549906))
            points.add(IxtetoLatLng.fromLngLat(114.16236126441106, 22.561337663223085))
            points.add(IxtetoLatLng.fromLngLat(114.16317598754961, 22.55951045785436))
            points.add(IxtetoLatLng.fromLngLat(114.16358333866526, 22.559126304316564))
            points.add(IxtetoLatLng.fromLngLat(114.16497569968215, 22.55916213220621))
            points.add(IxtetoLatLng.fromLngLat(114.16596496681882, 22.559852772109807))
            points.add(IxtetoLatLng.fromLngLat(114.16701677732482, 22.561020357514735))
            points.add(IxtetoLatLng.fromLngLat(114.16754913278857, 22.561306963183682))
            points.add(IxtetoLatLng.fromLngLat(114.16843927455784, 22.561310934656504))
            points.add(IxtetoLatLng.fromLngLat(114.16908588184128, 22.561107912991403))
            points.add(IxtetoLatLng.fromLngLat(114.17024309623264, 22.55985725076569))
            points.add(IxtetoLatLng.fromLngLat(114.17111727933565, 22.559545934546335))
            points.add(IxtetoLatLng.fromLngLat(114.17211089919465, 22.559633513548178))
            points.add(IxtetoLatLng.fromLngLat(114.17352045330017, 22.559671837989143))
            points.add(IxtetoLatLng.fromLngLat(114.17467572609854, 22.559930595188476))
            points.add(IxtetoLatLng.fromLngLat(114.17560678673783, 22.560020136561548))
            points.add(IxtetoLatLng.fromLngLat(114.17649910478843, 22.559984308895906))
            points.add(IxtetoLatLng.fromLngLat(114.17729296376399, 22.55963000129674))
            points.add(IxtetoLatLng.fromLngLat(114.1776227296125, 22.558250629362362))
            points.add(IxtetoLatLng.fromLngLat(114.17772617856997, 22.55664671445544))
            points.add(IxtetoLatLng.fromLngLat(114.17780629710302, 22.555572761642807))
            points.add(IxtetoLatLng.fromLngLat(114.18030220121722, 22.5546021378497))
            points.add(IxtetoLatLng.fromLngLat(114.18102206475874, 22.55408462074554))
            points.add(IxtetoLatLng.fromLngLat(114.18126346481074, 22.55486887996892))
            points.add(IxtetoLatLng.fromLngLat(114.18150692112408, 22.555324618473563))
            points.add(IxtetoLatLng.fromLngLat(114.18200265337305, 22.55543608605933))
            points.add(IxtetoLatLng.fromLngLat(114.18493439197812, 22.5550949366734))
            points.add(IxtetoLatLng.fromLngLat(114.18657856589618, 22.55465502093847))
            points.add(IxtetoLatLng.fromLngLat(114.18680304907616, 22.554694652645836))
            points.add(IxtetoLatLng.fromLngLat(114.18738499563233, 22.555582592251497))
            points.add(IxtetoLatLng.fromLngLat(114.18773758475339, 22.555667137578922))
            points.add(IxtetoLatLng.fromLngLat(114.18814092119032, 22.55561044319296))
            points.add(IxtetoLatLng.fromLngLat(114.18862279527019, 22.55481297432371))
            points.add(IxtetoLatLng.fromLngLat(114.18890231070469, 22.554443219593765))
            points.add(IxtetoLatLng.fromLngLat(114.18921053623114, 22.55423759207335))
            points.add(IxtetoLatLng.fromLngLat(114.19038374215256, 22.554369065785522))
            points.add(IxtetoLatLng.fromLngLat(114.19060746788887, 22.55439475308478))
            points.add(IxtetoLatLng.fromLngLat(114.19069695931177, 22.554593551863917))
            points.add(IxtetoLatLng.fromLngLat(114.19098213717587, 22.555055921867392))
            points.add(IxtetoLatLng.fromLngLat(114.19150479502412, 22.555527228608724))
            points.add(IxtetoLatLng.fromLngLat(114.19175027028473, 22.55580307637183))
            points.add(IxtetoLatLng.fromLngLat(114.19202841929996, 22.55599070477284))
            points.add(IxtetoLatLng.fromLngLat(114.19230897837764, 22.556000531837896))
            points.add(IxtetoLatLng.fromLngLat(114.19248554253511, 22.55585668173964))
            points.add(IxtetoLatLng.fromLngLat(114.19328167215832, 22.55543427527593))
            points.add(IxtetoLatLng.fromLngLat(114.19447946888414, 22.55531338812007))
            points.add(IxtetoLatLng.fromLngLat(114.19539611379389, 22.555686385949883))
            points.add(IxtetoLatLng.fromLngLat(114.19587743252322, 22.55570425534721))
            points.add(IxtetoLatLng.fromLngLat(114.19614711091725, 22.55695174958811))
            points.add(IxtetoLatLng.fromLngLat(114.19699692976366, 22.556817726437785))
            points.add(IxtetoLatLng.fromLngLat(114.19733552388368, 22.556577610775506))
            points.add(IxtetoLatLng.fromLngLat(114.19759916077584, 22.556517301931137))
            points.add(IxtetoLatLng.fromLngLat(114.19840288300571, 22.556615293042142))
            points.add(IxtetoLatLng.fromLngLat(114.19929047125902, 22.556644426262395))
            points.add(IxtetoLatLng.fromLngLat(114.19997787916361, 22.55720820458461))
            points.add(IxtetoLatLng.fromLngLat(114.20060808482413, 22.557479620651478))
            points.add(IxtetoLatLng.fromLngLat(114.20104794534626, 22.557312948361883))
            points.add(IxtetoLatLng.fromLngLat(114.20134749014085, 22.55641043743627))
            points.add(IxtetoLatLng.fromLngLat(114.20177058299117, 22.55608255031136))
            points.add(IxtetoLatLng.fromLngLat(114.20223115998562, 22.556136287664543))
            points.add(IxtetoLatLng.fromLngLat(114.20424836853113, 22.55633349960206))
            points.add(IxtetoLatLng.fromLngLat(114.20669347450001, 22.556499174053528))
            points.add(IxtetoLatLng.fromLngLat(114.20749054834852, 22.55608705006098))
            points.add(IxtetoLatLng.fromLngLat(114.20995574757336, 22.555866569509774))
            points.add(IxtetoLatLng.fromLngLat(114.21145072961752, 22.55635579905949))
            points.add(IxtetoLatLng.fromLngLat(114.2132886872916, 22.554840554516176))
            points.add(IxtetoLatLng.fromLngLat(114.21541444030811, 22.555043708292203))
            points.add(IxtetoLatLng.fromLngLat(114.21599341850555, 22.555299559718904))
            points.add(IxtetoLatLng.fromLngLat(114.2168284535228, 22.554868371141552))
            points.add(IxtetoLatLng.fromLngLat(114.21702598836765, 22.555643680580303))
            points.add(IxtetoLatLng.fromLngLat(114.21792836516795, 22.55598780025261))
            points.add(IxtetoLatLng.fromLngLat(114.21942147298802, 22.55454645850442))
            points.add(IxtetoLatLng.fromLngLat(114.21965941240069, 22.55393698397849))
            points.add(IxtetoLatLng.fromLngLat(114.22006570631976, 22.553646758179852))
            points.add(IxtetoLatLng.fromLngLat(114.22048771379224, 22.553634320066394))
            points.add(IxtetoLatLng.fromLngLat(114.22081319505128, 22.55305387166443))
            points.add(IxtetoLatLng.fromLngLat(114.22088502601923, 22.552440246757712))
            points.add(IxtetoLatLng.fromLngLat(114.2211589513459, 22.551855014427417))
            points.add(IxtetoLatLng.fromLngLat(114.22163034207864, 22.551614538038123))
            points.add(IxtetoLatLng.fromLngLat(114.22255958486329, 22.551366683793773))
            points.add(IxtetoLatLng.fromLngLat(114.22325993681062, 22.550902313572593))
            points.add(IxtetoLatLng.fromLngLat(114.22385669356532, 22.551004447079052))
            points.add(IxtetoLatLng.fromLngLat(114.22420686954143, 22.55087176968388))
            points.add(IxtetoLatLng.fromLngLat(114.22525515189415, 22.549578164543206))
            points.add(IxtetoLatLng.fromLngLat(114.22601942747309, 22.548597943806257))
            points.add(IxtetoLatLng.fromLngLat(114.22687915268978, 22.547856511147543))
            points.add(IxtetoLatLng.fromLngLat(114.22660081016153, 22.546965069126372))
            points.add(IxtetoLatLng.fromLngLat(114.22584434029142, 22.546077760654484))
            points.add(IxtetoLatLng.fromLngLat(114.22546723502711, 22.545190456630962))
            points.add(IxtetoLatLng.fromLngLat(114.22632022778583, 22.543697765694745))
            points.add(IxtetoLatLng.fromLngLat(114.22594991146838, 22.539105372396463))
            points.add(IxtetoLatLng.fromLngLat(114.23326113734095, 22.541409659588624))
            points.add(IxtetoLatLng.fromLngLat(114.23698117325165, 22.547908616650687))
            points.add(IxtetoLatLng.fromLngLat(114.24246030402111, 22.5539001516418))
            points.add(IxtetoLatLng.fromLngLat(114.24886952251546, 22.55402432716268))
            points.add(IxtetoLatLng.fromLngLat(114.26186322958006, 22.56011039098688))
            points.add(IxtetoLatLng.fromLngLat(114.28005256925843, 22.560368813001702))
            points.add(IxtetoLatLng.fromLngLat(114.29796169965881, 22.56144654527586))
            points.add(IxtetoLatLng.fromLngLat(114.32547881222098, 22.56235001551724))
            points.add(IxtetoLatLng.fromLngLat(114.36758383788788, 22.527926131732315))
            points.add(IxtetoLatLng.fromLngLat(114.38688035576007, 22.492376317219907))
            points.add(IxtetoLatLng.fromLngLat(114.42971680794705, 22.428630099354265))
            points.add(IxtetoLatLng.fromLngLat(114.44683866522445, 22.342155394030627))
            points.add(IxtetoLatLng.fromLngLat(114.40706963857758, 22.244622701366794))
            points.add(IxtetoLatLng.fromLngLat(114.34622323723568, 22.186169681967286))
            points.add(IxtetoLatLng.fromLngLat(114.24942138450837, 22.11795274017379))
            points.add(IxtetoLatLng.fromLngLat(114.09860813181336, 22.126859081984435))
            points.add(IxtetoLatLng.fromLngLat(114.02074577201108, 22.126209278995702))
            points.add(IxtetoLatLng.fromLngLat(113.88571397671188, 22.142246719488398))
            points.add(IxtetoLatLng.fromLngLat(113.83978551114251, 22.16043034057806))
            points.add(IxtetoLatLng.fromLngLat(113.80944238259588, 22.196131523884574))
            points.add(IxtetoLatLng.fromLngLat(113.7973059626301, 22.275324168233254))
            points.add(IxtetoLatLng.fromLngLat(113.81481619176827, 22.379167010667715))
            points.add(IxtetoLatLng.fromLngLat(113.84930229007006, 22.403101449789148))
            points.add(IxtetoLatLng.fromLngLat(113.8812215507395, 22.42981568486651))
            points.add(IxtetoLatLng.fromLngLat(113.95353165803158, 22.473238256458643))
            points.add(IxtetoLatLng.fromLngLat(113.99828920500812, 22.503524220470922))
            points.add(IxtetoLatLng.fromLngLat(114.01646608462522, 22.507673576542217))
            points.add(IxtetoLatLng.fromLngLat(114.02594545606217, 22.508323681095604))
            points.add(IxtetoLatLng.fromLngLat(114.02955334212209, 22.507147006645056))
            // Identical to the first coordinate, which closes the ring.
            points.add(IxtetoLatLng.fromLngLat(114.03130069899737, 22.50684418882986))
        // Single-ring wrapper, as in initMOAreaPolygon.
        val areaPolygon: MutableList<List<Point>> = ArrayList()
        val areaPoints: MutableList<Point> = ArrayList()
        for (bean in points) {
            areaPoints.add(Point.fromLngLat(bean.longitude, bean.latitude))
        }
        areaPolygon.add(areaPoints)
        hkPolygon = Polygon.fromLngLats(areaPolygon)
        // As in initMOAreaPolygon, clearing the source list does not touch the Points that
        // hkPolygon holds.
        points.clear()
    }

    /**
     * Runs all loading off the constructing thread, so the constructor returns before any data is
     * ready. Lookups cover that gap by polling hasInitialized.
     */
    init {
        coroutineScope.launch(Dispatchers.IO) {
            SDKLog.d(TAG, "CountryCodeManager init start")
            // The rings are built before the asset is parsed. The synchronous ring check in
            // getCountryCodeByLocation therefore starts matching before the slower features load
            // ends.
            initMOAreaPolygon()
            initHKAreaPolygon()
            // If sContext is null, the whole block is skipped. features stays empty,
            // hasInitialized stays false, and the load-finish notice is never sent, so every
            // lookup waits its full 20 s.
            SDKManager.get().sContext?.apply {
                getDataFromAsset(this)
                // This is set after getDataFromAsset whatever that call's outcome. An empty or
                // unparsable asset still unblocks waiters, who then find no features and answer
                // with an empty string.
                hasInitialized.set(true)
                // AreaCodeManager is told the load finished with true, even when getDataFromAsset
                // logged an error and stored nothing.
                AreaCodeManager.getInstance().notifyDBLoadFinish(true)
            }
            SDKLog.d(TAG, "CountryCodeManager init end")
        }
    }

    /**
     * Callers can use this to skip a lookup that would otherwise block up to 20 s while the init
     * job is still running.
     */
    internal fun hasInited(): Boolean {
        return hasInitialized.get()
    }

    /**
     * 通过经纬度获取国家码
     */
    internal fun getCountryCodeByLocation(
        latitude: Double,
        longitude: Double,
        priorityCode: String? = null,
        callback: ((String) -> Unit)
    ) {
        SDKLog.i(TAG, "getCountryCodeByLocation->lat:$latitude;lon:$longitude")
        // The two rings are tested before any waiting. A hit there calls back immediately, even
        // while the features load is still in progress.
        val specialAreaCode = getSpecialAreaCode(latitude, longitude)
        if (!TextUtils.isEmpty(specialAreaCode)) {
            SDKLog.i(TAG, "Obtain the country code for Hong Kong and Macau:$specialAreaCode")
            // On this path the callback runs synchronously on the caller's thread. All other
            // results are delivered from a Default-dispatcher coroutine.
            callback(specialAreaCode)
            return
        }
        // Dispatchers.Default here overrides the scope's IO dispatcher for this coroutine only.
        coroutineScope.launch(Dispatchers.Default) {
            var count = 0
            // Polls at most MAX_WAIT_COUNT times with a 2000 ms delay, so it waits at most 10 × 2
            // s = 20 s. If the flag turns true during the fourth delay, the loop exits after about
            // 8 s. After the limit it continues anyway and searches whatever features holds,
            // possibly nothing.
            while (!hasInitialized.get() && count < MAX_WAIT_COUNT) {
                SDKLog.e(TAG, "wait loading country code count=$count")
                count++
                delay(2000)
            }
            // Longitude goes first and the altitude is fixed at 0.0. The containment tests only
            // use the horizontal position.
            val coordinate = Point.fromLngLat(longitude, latitude, 0.0)
            // A priorityCode that is null, absent from features, or has no geometry skips this
            // test. The full scan below then decides the result.
            if (priorityCode != null && features[priorityCode]?.geometry() != null) {
                // The non-null assertions rely on the null check in the condition just above. A
                // hit returns priorityCode unchanged, without the ERROR_COUNTRY_CODE mapping that
                // the scan applies.
                if (checkInside(coordinate, features[priorityCode]!!.geometry()!!)) {
                    callback(priorityCode)
                    return@launch
                }
            }
            // HashMap iteration order is unspecified, so if features overlap, which code wins
            // depends on that order. The first feature containing the point ends the coroutine
            // through return@launch, which works inside this lambda because forEach is inline.
            features.forEach { (code, feature) ->
                run {
                    val roundMap = feature.geometry()
                    if (roundMap != null) {
                        if (checkInside(coordinate, roundMap)) {
                            // A feature stored under ERROR_COUNTRY_CODE still matches
                            // geometrically, but it is reported as an empty string, the same as no
                            // match.
                            callback(if (code.isNotEmpty() && code != ERROR_COUNTRY_CODE) {
                                code
                            } else {
                                ""
                            })
                            return@launch
                        }
                    }
                }
            }
            // Reached only when no stored feature contains the point, including when features is
            // empty after the wait timed out.
            callback("")
        }
    }

    /**
     * 通过国家码返回围栏
     */
    internal fun getCountryCodeFeatureCollection(
        codeList: List<String>,
        callback: ((String) -> Unit)
    ) {
        // Returns, as one GeoJSON FeatureCollection string, every stored feature whose code
        // appears in codeList. It uses the same 20 s wait on hasInitialized as
        // getCountryCodeByLocation.
        SDKLog.i(TAG, "getCountryCodeFeatureCollection->codeList:$codeList")
        coroutineScope.launch(Dispatchers.Default) {
            var count = 0
            while (!hasInitialized.get() && count < MAX_WAIT_COUNT) {
                SDKLog.e(TAG, "wait loading country code count=$count")
                count++
                delay(2000)
            }
            // Built by iterating features rather than codeList. Output order follows the map,
            // duplicates in codeList add nothing, and unknown codes are silently absent. For
            // example, codeList ["A", "A", "Z"] with only "A" stored yields one feature.
            val newFeatureList = ArrayList<Feature>()
            features.forEach { (code, feature) ->
                run {
                    if (codeList.contains(code)) {
                        newFeatureList.add(feature)
                    }
                }
            }
            // An empty list still gives a valid FeatureCollection, so the callback receives JSON
            // with an empty features array rather than nothing.
            val featureCollection = FeatureCollection.fromFeatures(newFeatureList)
            SDKLog.i(
                TAG,
                "getCountryCodeFeatureCollection->newFeatureList:${newFeatureList.size}"
            )
            // The callback always gets serialized JSON text, never the Feature objects, and it is
            // invoked on the Default dispatcher.
            callback(featureCollection.toJson())
        }
    }

    /**
     * Only Polygon and MultiPolygon geometries can contain a point. Points, lines and geometry
     * collections return false, so such features never match.
     */
    private fun checkInside(
        coordinate: Point,
        geometry: Geometry
    ): Boolean {
        // The smart cast in each branch selects the matching TurfJoins.inside overload for Polygon
        // or MultiPolygon.
        return when (geometry) {
            is Polygon -> {
                TurfJoins.inside(coordinate, geometry)
            }
            is MultiPolygon -> {
                TurfJoins.inside(coordinate, geometry)
            }
            else -> false
        }
    }

    /**
     * Forwards a country code to the platform unless the connected aircraft is a DragonFish. The
     * platform call runs in a background coroutine, and failures are only logged.
     */
    internal fun syncCountryCodeChange(code: String) {
        val firstDroneDevice = DeviceManager.get().firstDroneDevice
        // Either signal suffices: DeviceManager's own isDragonFish check, or the first drone
        // device reporting a DragonFish DroneType. A null firstDroneDevice leaves only the first
        // check.
        if (DeviceManager.get().isDragonFish()
            || (firstDroneDevice != null && DroneType.isDragonFish(firstDroneDevice.getDroneType()))
        ) {
            SDKLog.i(TAG, "syncCountryCodeChange->drone is dragonfish, do not sync country code")
            return
        }
        // The call returns before the platform update happens. The caller gets no result or error
        // from the platform update.
        coroutineScope.launch(Dispatchers.Default) {
            try {
                // A null sContext makes the !! throw a NullPointerException, which the catch below
                // logs instead of passing it to the scope's handler.
                sendSyncBroadcast(SDKManager.get().sContext!!, code)
            } catch (e: Exception) {
                e.printStackTrace()
                SDKLog.i(TAG, e.toString())
            }
        }
    }

    /**
     * Chooses the route by Build.VERSION.SDK_INT. API 23 and 24 call WifiManager.setCountryCode by
     * reflection, 30 sends a broadcast, and 31 calls setDefaultCountryCode by reflection. Every
     * other level only writes the log line and changes nothing.
     */
    private fun sendSyncBroadcast(context: Context, countryCode: String) {
        val SDKVersion = Build.VERSION.SDK_INT
        SDKLog.i(TAG, "sendSyncBroadcast -> countryCode:$countryCode SDKVersion:$SDKVersion")
        when (SDKVersion) {
            // The two reflective branches catch their own exceptions. A missing method or a denied
            // call is logged and does not reach syncCountryCodeChange's catch.
            23, 24 -> {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                try {
                    // Boolean::class.java is the primitive boolean class, so the lookup matches a
                    // (String, boolean) signature rather than (String, Boolean).
                    val method = WifiManager::class.java
                        .getMethod("setCountryCode", String::class.java, Boolean::class.java)
                    // true is passed as the second argument on every call.
                    method.invoke(wifiManager, countryCode, true)
                    SDKLog.i(TAG, "sendSyncBroadcast -> setCountryCode")
                } catch (e: Exception) {
                    SDKLog.e(TAG, "sendSyncBroadcast -> setCountryCode e=$e")
                }
            }
            // This branch has no local try. An exception from sendBroadcast propagates to the
            // catch in syncCountryCodeChange.
            30 -> {
                // The action and extra names are plain strings. The receiver side must use exactly
                // these keys to read the code.
                val broadcast = Intent("android.telephony.action.NETWORK_COUNTRY_CHANGED")
                broadcast.putExtra("android.telephony.extra.NETWORK_COUNTRY", countryCode)
                context.sendBroadcast(broadcast)
                SDKLog.i(TAG, "sendSyncBroadcast -> sendBroadcast ")
            }
            31 -> {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                try {
                    // This method takes only the code string, unlike the two-argument
                    // setCountryCode used for API 23 and 24.
                    val method = WifiManager::class.java
                        .getMethod("setDefaultCountryCode", String::class.java)
                    method.invoke(wifiManager, countryCode)
                    SDKLog.i(TAG, "sendSyncBroadcast -> setDefaultCountryCode")
                } catch (e: Exception) {
                    SDKLog.e(TAG, "sendSyncBroadcast -> setDefaultCountryCode e=$e")
                }
            }
        }
    }

    /**
     * Fills features from the JSON asset at JSON_FILE. An empty or missing asset, or a parse
     * error, leaves features empty or partly filled and only logs. The caller sets hasInitialized
     * afterwards either way.
     */
    private fun getDataFromAsset(context: Context) {
        val countryJson = loadAssetFile(context, JSON_FILE)
        if (TextUtils.isEmpty(countryJson)) {
            SDKLog.e(TAG, "initializeOfflineDatabase-->countryJson is empty")
            return
        }
        try {
            // The !! follows the emptiness check above, which rules out null here.
            val featureCollection = FeatureCollection.fromJson(countryJson!!)
            val countryList = featureCollection?.features()
            if (countryList != null && countryList.isNotEmpty()) {
                SDKLog.i(TAG, "initializeOfflineDatabase-size=${countryList.size}")
                for (feature in countryList) {
                    // Features without any usable code property are skipped rather than stored
                    // under an empty key.
                    val code = getCountryCode(feature)
                    if (code != null && code.isNotEmpty()) {
                        // When two features resolve to the same code, the later one in the file
                        // replaces the earlier one.
                        features[code] = feature
                    }
                }
            }
            // Clears only the list returned by features(). The Feature objects already put into
            // the features map stay reachable there.
            countryList?.clear()
        } catch (ex: Exception) {
            // An exception part-way through the loop keeps every feature stored before it, so
            // features can end up partly filled.
            SDKLog.e(TAG, ex.message ?: "initializeOfflineDatabase->got exception")
        }
    }

    /**
     * Takes the first non-empty of three properties, tried in order: "ISO3166-1", then
     * "not:ISO3166-1:alpha2", then "short_name:en". For example, an empty "ISO3166-1" with
     * "not:ISO3166-1:alpha2" set to "XX" returns "XX".
     */
    private fun getCountryCode(feature: Feature): String? {
        val code1 = feature.getStringProperty("ISO3166-1")
        if (!code1.isNullOrEmpty()) {
            return code1
        }
        val code2 = feature.getStringProperty("not:ISO3166-1:alpha2")
        if (!code2.isNullOrEmpty()) {
            return code2
        }
        // Unlike the two checks above, this is returned as is, so the result may be null or empty.
        // getDataFromAsset filters both out.
        return feature.getStringProperty("short_name:en")
    }

    /**
     * Reads a whole asset as a UTF-8 string and returns null when no asset manager is available or
     * opening or reading fails. Assets come from SDKManager's compatible context.
     */
    private fun loadAssetFile(context: Context, fileName: String): String? {
        try {
            // The compatible context is fetched twice. The !! relies on the first call having
            // returned a context with non-null assets.
            val inputStream = if (SDKManager.get().getCompatibleContext()?.assets != null) {
                SDKManager.get().getCompatibleContext()!!.assets.open(fileName)
            } else null
            if (inputStream == null) {
                SDKLog.e(TAG, "load $fileName error:inputStream is null")
                return null
            }
            // The buffer is sized from available() and filled by a single read. The string then
            // holds the bytes that one read returned.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            // The bytes are decoded as UTF-8 regardless of the platform's default charset.
            return String(buffer, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            SDKLog.e(TAG, "load $JSON_FILE error:${e.message}")
        }
        // Reached only after an exception was logged in the catch above.
        return null
    }

    companion object {
        /**
         * Used as the log tag in every SDKLog call, except the scope's exception handler, which
         * logs under its own tag.
         */
        private const val TAG = "CountryCodeManager"
        /**
         * A path relative to the assets root, opened by loadAssetFile.
         */
        private const val JSON_FILE = "countrycode/countryCode.json"
        /**
         * Returned by getSpecialAreaCode for points inside hkPolygon.
         */
        private const val CODE_HK = "HK"
        /**
         * Returned by getSpecialAreaCode for points inside moPolygon.
         */
        private const val CODE_MO = "MO"
        /**
         * Combined with the 2000 ms delay in both wait loops, this caps the wait at 20 s per call.
         */
        private const val MAX_WAIT_COUNT = 10
        /**
         * A feature code that getCountryCodeByLocation's scan reports as an empty string, so
         * callers see it as no match.
         */
        private const val ERROR_COUNTRY_CODE = "-99"
    }
}
