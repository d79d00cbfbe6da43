/* NATIVE STAND-IN for libixteto_rtc_center, which IxtetoPlayerManager loads beside the media
 * centre; no Java class declares natives of it, so the stand-in only needs to load. */
#include <jni.h>
JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) { return JNI_VERSION_1_6; }
