// NATIVE STAND-IN for df-pathplaning-lib (stubs/native/df-pathplaning-lib.c forwards to it), the
// geofence and path-planning library behind com.ixteto.lib.jniHelper.NativeHelper: it reads a
// geofence file (such as the app's Global.gof asset), here a JSON array of GeoFenceModel as Gson
// writes it: name, latitude, longitude, radius, height, areaShape (CIRCLE, POLYGON), areaType and,
// for a polygon, latLngs.
package standin.natives;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixteto.lib.model.mission.model.GeoFenceModel;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class PathPlanning {
    private PathPlanning() {
    }

    /** The areas in the file; empty when it can't be read or parsed. */
    public static ArrayList<GeoFenceModel> readGeoFenceFile(String filePath) {
        try (Reader in = new InputStreamReader(new FileInputStream(filePath), StandardCharsets.UTF_8)) {
            ArrayList<GeoFenceModel> areas = new Gson().fromJson(in,
                    new TypeToken<ArrayList<GeoFenceModel>>() { }.getType());
            return areas != null ? areas : new ArrayList<>();
        } catch (IOException | RuntimeException e) {
            System.err.println("geofence stand-in: could not read " + filePath + ": " + e);
            return new ArrayList<>();
        }
    }
}
