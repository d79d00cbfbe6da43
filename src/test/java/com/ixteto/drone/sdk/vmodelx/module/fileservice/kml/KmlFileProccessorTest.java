/*
 * Round-trips a mission model through KmlFileProccessor. A Kml with one Document, one Folder of
 * two Placemarks and one alternate landing point is written with saveKmlModelAsFile, read back
 * with transformKmlFileToModel, and compared field by field. Both calls report through listeners,
 * so each result is passed to the test through a one-slot BlockingQueue and taken with a 10 second
 * poll, which yields null on timeout. The same path is read again after deletion and must give
 * FILE_NOT_EXIST. A second test feeds XML that does not parse and expects INVALID_FILE_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.KmlFileTransformListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.KmlTransformErrorEnum;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.SaveKmlErrorEnum;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.SaveKmlListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.AlternateLandingPointInfo;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.AlternateLandingPoints;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Document;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Folder;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Kml;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Placemark;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** A mission model saved as a KML file reads back through the same processor; a missing file fails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KmlFileProccessorTest {

    @Test
    public void savedKmlReadsBackAndMissingFileFails() throws Exception {
        // The processor takes an Android Context, here the Robolectric application.
        KmlFileProccessor proccessor = new KmlFileProccessor(RuntimeEnvironment.getApplication());
        // createTempFile leaves an empty file on disk. The save writes the model over it at the
        // same path.
        File file = File.createTempFile("mission", ".kml");

        // Coordinates follow the KML order longitude,latitude,altitude: 113.9 east, 22.5 north, 50
        // high.
        Placemark first = placemark(0, "113.9,22.5,50");
        Placemark second = placemark(1, "113.91,22.51,60");
        Folder folder = new Folder();
        folder.setTemplateId("0");
        // 8.5 is exact in binary floating point, so the read-back value can be compared with a
        // delta of 0.
        folder.setAutoFlightSpeed(8.5f);
        folder.setGimbalYaw(12);
        folder.setPlacemarkList(Arrays.asList(first, second));
        AlternateLandingPointInfo info = new AlternateLandingPointInfo();
        // Index 3 differs from the placemark indices 0 and 1. The read-back check therefore cannot
        // pass by picking up a placemark's index.
        info.setIndex(3);
        AlternateLandingPoints points = new AlternateLandingPoints();
        points.setAlternateLandingPointInfos(Collections.singletonList(info));
        folder.setAlternateLandingPoints(points);
        Document document = new Document();
        document.setFolderList(Collections.singletonList(folder));
        Kml kml = new Kml();
        kml.setXmlns("http://www.opengis.net/kml/2.2");
        kml.setDocument(document);

        // The queue holds one item: add throws IllegalStateException if a listener fires twice
        // before the test polls.
        BlockingQueue<Object> saved = new ArrayBlockingQueue<>(1);
        proccessor.saveKmlModelAsFile(kml, file.getPath(), new SaveKmlListener() {
            @Override public void onSuccess() { saved.add("ok"); }
            @Override public void onFailed(SaveKmlErrorEnum error) { saved.add(error); }
        });
        // Both ways of failing break this equality: a timeout makes poll return null, and a failed
        // save puts a SaveKmlErrorEnum here.
        assertEquals("ok", saved.poll(10, TimeUnit.SECONDS));

        BlockingQueue<Object> read = new ArrayBlockingQueue<>(1);
        // One listener serves both reads. The first result is polled before the second read
        // starts, so the single slot is free again.
        KmlFileTransformListener listener = new KmlFileTransformListener() {
            @Override public void onSuccess(Kml result) { read.add(result); }
            @Override public void onFailed(KmlTransformErrorEnum error) { read.add(error); }
        };
        proccessor.transformKmlFileToModel(file.getPath(), listener);
        Object result = read.poll(10, TimeUnit.SECONDS);
        // When the result is not a Kml, the message shows the error enum, or null on timeout.
        assertTrue(String.valueOf(result), result instanceof Kml);
        Kml back = (Kml) result;
        assertEquals("http://www.opengis.net/kml/2.2", back.getXmlns());
        Folder folderBack = back.getDocument().getFolderList().get(0);
        assertEquals("0", folderBack.getTemplateId());
        assertEquals(8.5f, folderBack.getAutoFlightSpeed(), 0f);
        assertEquals(12, folderBack.getGimbalYaw());
        assertEquals(2, folderBack.getPlacemarkList().size());
        // getIndex returns a boxed Integer, so the expected value is boxed too and the two compare
        // as objects.
        assertEquals(Integer.valueOf(1), folderBack.getPlacemarkList().get(1).getIndex());
        assertEquals("113.91,22.51,60", folderBack.getPlacemarkList().get(1).getPoint().getCoordinates());
        assertEquals(3, folderBack.getAlternateLandingPoints().getAlternateLandingPointInfos().get(0).getIndex());

        file.delete();
        // The path now names no file, so the same listener must receive FILE_NOT_EXIST.
        proccessor.transformKmlFileToModel(file.getPath(), listener);
        assertEquals(KmlTransformErrorEnum.FILE_NOT_EXIST, read.poll(10, TimeUnit.SECONDS));
    }

    /** A file whose XML does not parse is reported as invalid data to the listener. */
    @Test
    public void malformedKmlFails() throws Exception {
        KmlFileProccessor proccessor = new KmlFileProccessor(RuntimeEnvironment.getApplication());
        File file = File.createTempFile("broken", ".kml");
        // The Document element is never closed, so the XML cannot parse.
        Files.write(file.toPath(), "<kml><Document></kml>".getBytes(StandardCharsets.UTF_8));
        BlockingQueue<Object> read = new ArrayBlockingQueue<>(1);
        proccessor.transformKmlFileToModel(file.getPath(), new KmlFileTransformListener() {
            @Override public void onSuccess(Kml result) { read.add(result); }
            @Override public void onFailed(KmlTransformErrorEnum error) { read.add(error); }
        });
        assertEquals(KmlTransformErrorEnum.INVALID_FILE_DATA, read.poll(10, TimeUnit.SECONDS));
        file.delete();
    }

    /**
     * Builds a Placemark that carries only an index and a Point with the given coordinate string.
     */
    private static Placemark placemark(int index, String coordinates) {
        Point point = new Point();
        point.setCoordinates(coordinates);
        Placemark placemark = new Placemark();
        placemark.setIndex(index);
        placemark.setPoint(point);
        return placemark;
    }
}
