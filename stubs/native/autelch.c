/* NATIVE STAND-IN for libautelch, which com.ixteto.channel.IxtetoChannelJni loads before
 * libautelchannel; its natives are in libautelchannel, so the stand-in only needs to load. */
#include <jni.h>
JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) { return JNI_VERSION_1_6; }
