// Part of the device stand-in (see DeviceStandIn): the air link's radio bands, as the RC answers
// AIRLINK_FREQUENCY_GET (AirLinkMessage.FrequencyGet) and takes AIRLINK_FREQUENCY_SET
// (FrequencySet). The radio has the 2.4G and 5.8G bands (hdSupportFrequencyList, by name). It runs
// (enableFrequencyList) the bands last set for the country the drone is in, with that set's
// operation, source and police-band flag; before any set for it, the bands that country allows.
// The country (cyCode) is the one whose area in countrycode/countryCode.json holds the drone's
// reported position; its bands are its band_type 0 entries in bandmode/BAND_MODE_CFG.txt (those of
// OTHER for a country the file does not list), named as FrequencyBand tags its band_flag; both
// files are read from the app's assets (Settings.assets: standin.device.assetsDir, default src/main/assets).
package standin.device;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfJoins;
import ixteto.protocol.AirLinkMessage;
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RadioBands {
    /** FrequencyBand's tags by band_flag. */
    private static final String[] TAGS = {"1.4G", "2.4G", "5.2G", "5.8G", "900M", "800M"};
    private static final String[] HARDWARE = {"2.4G", "5.8G"};

    private final DeviceStandIn owner;
    /** The last set for each country code it named. */
    private final Map<String, AirLinkMessage.FrequencySet> sets = new ConcurrentHashMap<>();

    RadioBands(DeviceStandIn owner) {
        this.owner = owner;
    }

    /** The answer to a band get or set; null for other requests. */
    MessageLite answer(IxtetoMessage in) {
        String name = Reports.typeName(in.getHeadData().getMessageIdValue());
        try {
            if ("AIRLINK_FREQUENCY_SET".equals(name)) {
                AirLinkMessage.FrequencySet set = AirLinkMessage.FrequencySet.parseFrom(in.getData().getValue());
                sets.put(set.getCyCode(), set);
                return DeviceActions.success(null);
            }
            if (!"AIRLINK_FREQUENCY_GET".equals(name)) return null;
            String country = country();
            AirLinkMessage.FrequencyGet.Builder out = AirLinkMessage.FrequencyGet.newBuilder().setCyCode(country);
            for (String band : HARDWARE) out.addHdSupportFrequencyList(AirLinkMessage.FrequencyInfo.newBuilder().setName(band));
            AirLinkMessage.FrequencySet set = sets.get(country);
            if (set != null) {
                out.addAllEnableFrequencyList(set.getFrequencyListList()).setOperation(set.getOperation())
                        .setIndicatOperationSource(set.getIndicatOperationSource()).setDefenseFlag(set.getDefenseFlag());
            } else {
                out.addAllEnableFrequencyList(allowed(country));
            }
            return DeviceActions.success(DeviceStandIn.pack(out.build()));
        } catch (IOException e) {
            return null;
        }
    }

    /** The country code of the area that holds the drone's reported position; "" when none does. */
    private String country() throws IOException {
        Point at;
        synchronized (owner.reports.hf) {
            at = Point.fromLngLat((Double) owner.reports.hf.fields.get("droneLongitude"),
                    (Double) owner.reports.hf.fields.get("droneLatitude"));
        }
        for (Feature f : FeatureCollection.fromJson(read("countrycode/countryCode.json")).features()) {
            if (f.geometry() instanceof Polygon && TurfJoins.inside(at, (Polygon) f.geometry())
                    || f.geometry() instanceof MultiPolygon && TurfJoins.inside(at, (MultiPolygon) f.geometry())) {
                return f.getStringProperty("ISO3166-1");
            }
        }
        return "";
    }

    /** The bands a country allows. */
    private List<AirLinkMessage.FrequencyInfo> allowed(String country) throws IOException {
        Map<String, List<AirLinkMessage.FrequencyInfo>> zones = new HashMap<>();
        for (JsonElement z : JsonParser.parseString(read("bandmode/BAND_MODE_CFG.txt")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("zone_list")) {
            List<AirLinkMessage.FrequencyInfo> bands = new ArrayList<>();
            for (JsonElement e : z.getAsJsonObject().getAsJsonArray("band_list")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("band_type").getAsInt() != 0) continue;
                bands.add(AirLinkMessage.FrequencyInfo.newBuilder().setName(TAGS[b.get("band_flag").getAsInt()])
                        .setFrequencyBegin(b.get("start").getAsInt()).setFrequencyEnd(b.get("end").getAsInt())
                        .setMaxPower(b.get("maxPower").getAsInt()).build());
            }
            zones.put(z.getAsJsonObject().get("country_code").getAsString(), bands);
        }
        return zones.getOrDefault(country, zones.get("OTHER"));
    }

    private String read(String asset) throws IOException {
        return Files.readString(new File(owner.settings.assets, asset).toPath());
    }
}
