/*
 * Reads a KML file into a Kml model, and writes a Kml model back out as a KML file. Each direction
 * runs on a newly started background thread and reports through a listener, so results and errors
 * arrive on that worker thread. Both directions share one XStream instance built in the
 * constructor. That instance may only create types from the model packages, strings, primitives,
 * collections and null from XML. Parsing hands its path and listener to the thread it starts,
 * while saving leaves model, path and listener in fields that the save thread reads once it runs.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.KmlFileTransformListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.KmlTransformErrorEnum;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.SaveKmlErrorEnum;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.listener.SaveKmlListener;
import com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models.Kml;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;

/**
 * kml文件处理类
 */
public class KmlFileProccessor {
    /**
     * Shared by every parse and save started from this instance; each thread registers annotation
     * mappings on it before converting.
     */
    private XStream XSTREAM;
    private String filePath;// kml文件路径
    KmlFileTransformListener listener;
    SaveKmlListener saveKmlListener;
    private Kml kmlModel;// kml文件对应的model
    private String savePath;// 保存生成的kml文件路径
    /**
     * Package name of the host app, or null when the lookup fails; when set, it is added as one
     * more allowed-type pattern.
     */
    private String PACKET = null;

    public KmlFileProccessor(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only the package name is read.
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            PACKET = packInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        XSTREAM = new XStream(new DomDriver());// 生成xml文档解析对象
        // Without this, any tag the models lack would make fromXML throw and the whole file would
        // be reported as invalid.
        XSTREAM.ignoreUnknownElements();// 设置忽略未知元素
        // Permissions start from none, so fromXML refuses any type that the calls below do not add
        // back.
        XSTREAM.addPermission(NoTypePermission.NONE);
        XSTREAM.addPermission(NullPermission.NULL);
        XSTREAM.addPermission(PrimitiveTypePermission.PRIMITIVES);
        XSTREAM.allowTypes(new Class[]{String.class});
        // Any Collection subtype is accepted, so the implicit List fields in the models can be
        // created and filled.
        XSTREAM.allowTypeHierarchy(Collection.class);
        // The trailing ".**" covers the model package and every package below it, so model classes
        // such as Folder or Point need no separate listing.
        XSTREAM.allowTypesByWildcard(new String[]{
                Kml.class.getPackage().getName() + ".**"
        });// 允许kml模型包中的类型从xml中转换到对象
        if (PACKET != null) {
            XSTREAM.allowTypesByWildcard(new String[]{
                    PACKET
            });// 允许该类名通配符对应的类型从xml中转换到对象
        }
    }

    /**
     * kml文件转化为model
     *
     * @param kmlFilePath 文件全路径
     */
    public void transformKmlFileToModel(String kmlFilePath, KmlFileTransformListener listener) {
        // The path and listener are also handed to the new thread, so listener
        // callbacks run on that thread and not on the caller's.
        this.listener = listener;
        filePath = kmlFilePath;
        new KmlFileTransformThread(kmlFilePath, listener).start();
    }

    /**
     * model 转换生成kml文件
     */
    public void saveKmlModelAsFile(Kml model, String path, SaveKmlListener liSaveKmlListener) {
        // These three fields are the only way the save thread receives its input; it reads them
        // from the instance when it runs.
        saveKmlListener = liSaveKmlListener;
        savePath = path;
        kmlModel = model;
        new SaveKmlModelThread().start();
    }


    /**
     * kml文件解析线程
     */
    private class KmlFileTransformThread extends Thread {
        private final String filePath;
        private final KmlFileTransformListener listener;

        KmlFileTransformThread(String filePath, KmlFileTransformListener listener) {
            this.filePath = filePath;
            this.listener = listener;
        }

        @Override
        public void run() {
            // A null path ends the thread without calling the listener at all.
            if (filePath == null) {
                return;
            }
            File file = new File(filePath);
            if (!file.exists()) {
                if (listener != null) {
                    listener.onFailed(KmlTransformErrorEnum.FILE_NOT_EXIST);
                }
                return;
            }
            String result = null;
            // The buffer is sized from the file length so that it can hold the whole file.
            byte[] contents = new byte[(int) file.length()];
            FileInputStream in = null;
            try {
                in = new FileInputStream(file);
                in.read(contents);
                in.close();
            } catch (Exception e) {
                Log.e("readfile", e.getMessage());
                if (listener != null) {
                    listener.onFailed(KmlTransformErrorEnum.READ_FILE_EXCEPTION);
                }
                return;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // Decoded with the platform default charset, which is UTF-8 on Android.
            result = new String(contents);//kml文件内容
            // Example: a 0-byte file gives an empty array and an empty string, and is reported as
            // FILE_CONTENT_IS_NULL.
            if (TextUtils.isEmpty(result)) {
                if (listener != null) {
                    listener.onFailed(KmlTransformErrorEnum.FILE_CONTENT_IS_NULL);
                }
                return;
            } else if (!result.contains("kml") && listener != null) {
                listener.onFailed(KmlTransformErrorEnum.INVALID_FILE_DATA);
                return;
            }
            // Also covers the classes reached through Kml's field types, and it is repeated on
            // every parse.
            XSTREAM.processAnnotations(Kml.class);// 通过注解方式来标注那些成员属性和方法来映射xml文件中的节点或者属性
            Kml kml;
            try {
                kml = (Kml) XSTREAM.fromXML(result);// 执行转化
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onFailed(KmlTransformErrorEnum.INVALID_FILE_DATA);
                }
                return;
            }
            // A null result calls neither callback.
            if (kml != null && listener != null) {
                listener.onSuccess(kml);
            }
        }
    }

    /**
     * 保存生成的kml文件线程
     */
    private class SaveKmlModelThread extends Thread {
        @Override
        public void run() {
            // A null model is reported as KML_MODE_NULL before XStream is touched.
            if (kmlModel == null) {
                if (saveKmlListener != null) {
                    saveKmlListener.onFailed(SaveKmlErrorEnum.KML_MODE_NULL);
                }
                return;
            }
            // Uses the model's runtime class, so the annotations on a subclass of Kml are read as
            // well.
            XSTREAM.processAnnotations(kmlModel.getClass());// 通过注解方式来标注那些成员属性和方法来映射xml文件中的节点或者属性
            // Adds the same pattern that the constructor added, once more on each save, on the
            // shared instance.
            if (PACKET != null) {
                XSTREAM.allowTypesByWildcard(new String[]{
                        PACKET
                });// 允许该类名通配符对应的类型从xml中转换到对象
            }
            String xmlstr = null;
            try {
                // toXML writes no XML declaration, so one naming UTF-8 is put in front; FileWriter
                // uses the platform default, which is UTF-8 on Android.
                xmlstr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                        + XSTREAM.toXML(kmlModel);// 执行转化
            } catch (Exception e) {
                if (saveKmlListener != null) {
                    saveKmlListener.onFailed(SaveKmlErrorEnum.MODE_TRANSTORM_FAILED);
                }
                e.printStackTrace();
                return;
            }
            FileWriter writer = null;
            try {
                // false replaces any existing file at savePath instead of appending to it.
                writer = new FileWriter(savePath, false);
                writer.write(xmlstr);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                if (saveKmlListener != null) {
                    saveKmlListener.onFailed(SaveKmlErrorEnum.WRITE_EXCEPTION);
                }
                System.out.println("写入文件发生了异常");
                e.printStackTrace();
                return;
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // Reached only after the text was written and flushed without an IOException.
            if (saveKmlListener != null) {
                saveKmlListener.onSuccess();
            }
        }
    }

}
