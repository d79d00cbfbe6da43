/* NATIVE STAND-IN for libdf-pathplaning-lib (the geofence and path-planning library that
 * com.ixteto.lib.jniHelper.NativeHelper loads): readGeoFenceFile is forwarded to
 * standin.natives.PathPlanning; the library's other calls are not stood in. */
#include "forward.h"
#define T "standin/natives/PathPlanning"
#define P(n) Java_com_ixteto_lib_jniHelper_NativeHelper_##n

FWDO(T, P(readGeoFenceFile), "readGeoFenceFile", "(Ljava/lang/String;)Ljava/util/ArrayList;",
     (, jstring filePath), (, filePath))
