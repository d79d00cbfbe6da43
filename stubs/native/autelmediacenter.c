/* NATIVE STAND-IN for libautelmediacenter (the media centre library that com.ixteto.video.VideoSource
 * loads): forwards each native method of VideoSource that the app calls to
 * standin.natives.MediaCenter (stubs/java), which does the work in Java. */
#include "forward.h"
#define T "standin/natives/MediaCenter"
#define P(n) Java_com_ixteto_video_VideoSource_##n

FWD(T, P(InitChannel), "InitChannel", "(ILjava/lang/String;)J", jlong, CallStaticLongMethod, (, jint ch, jstring root), (, ch, root))
FWD(T, P(StartChannel), "StartChannel", "(I)J", jlong, CallStaticLongMethod, (, jint ch), (, ch))
FWD(T, P(CloseChannel), "CloseChannel", "(I)I", jint, CallStaticIntMethod, (, jint ch), (, ch))
FWD(T, P(IsChannelExist), "IsChannelExist", "(I)I", jint, CallStaticIntMethod, (, jint ch), (, ch))
FWD(T, P(RequestKeyFrame), "RequestKeyFrame", "(IJI)I", jint, CallStaticIntMethod, (, jint ch, jlong start, jint reason), (, ch, start, reason))
FWD(T, P(WriteDroneDeviceInfo), "WriteDroneDeviceInfo", "(Ljava/lang/String;)I", jint, CallStaticIntMethod, (, jstring sn), (, sn))
FWD(T, P(WriteRemoteDeviceInfo), "WriteRemoteDeviceInfo", "(Ljava/lang/String;)I", jint, CallStaticIntMethod, (, jstring sn), (, sn))
FWD(T, P(ParseSps), "ParseSps", "([BII[BI)I", jint, CallStaticIntMethod, (, jbyteArray b, jint off, jint len, jbyteArray out, jint n), (, b, off, len, out, n))
FWD(T, P(ParsePps), "ParsePps", "([BII[BI)I", jint, CallStaticIntMethod, (, jbyteArray b, jint off, jint len, jbyteArray out, jint n), (, b, off, len, out, n))
FWDV(T, P(WriteRTCLog), "WriteRTCLog", "(ILjava/lang/Object;)V", (, jint ch, jobject stats), (, ch, stats))
FWDV(T, P(InitRTCLogPath), "InitRTCLogPath", "(Ljava/lang/String;)V", (, jstring path), (, path))
FWD(T, P(StartStatisticsInfoChannel), "StartStatisticsInfoChannel", "(I)I", jint, CallStaticIntMethod, (, jint ch), (, ch))
FWD(T, P(SendTransmitStatisticsInfo), "SendTransmitStatisticsInfo", "(IJIII)I", jint, CallStaticIntMethod, (, jint ch, jlong pts, jint enc, jint dec, jint tx), (, ch, pts, enc, dec, tx))

/* com.ixteto.publisher.rtmp.RTMPWrapper (instance natives: the wrapper is passed first) */
#define TR "standin/natives/RtmpClient"
#define PR(n) Java_com_ixteto_publisher_rtmp_RTMPWrapper_##n
FWDV(TR, PR(nativeInit), "nativeInit", "(Ljava/lang/Object;Ljava/lang/Object;)V", (, jobject weak), (, caller, weak))
FWDV(TR, PR(nativeDestory), "nativeDestory", "(Ljava/lang/Object;)V", (), (, caller))
FWD(TR, PR(open), "open", "(Ljava/lang/Object;Ljava/lang/String;IIIZ)I", jint, CallStaticIntMethod,
    (, jstring url, jint w, jint h, jint fps, jboolean h264), (, caller, url, w, h, fps, h264))
FWD(TR, PR(writeAudio), "writeAudio", "(Ljava/lang/Object;[BIIJ)I", jint, CallStaticIntMethod,
    (, jbyteArray d, jint off, jint size, jlong ts), (, caller, d, off, size, ts))
FWD(TR, PR(writeVideo), "writeVideo", "(Ljava/lang/Object;[BIIJZIZ)I", jint, CallStaticIntMethod,
    (, jbyteArray d, jint off, jint size, jlong ts, jboolean key, jint type, jboolean block),
    (, caller, d, off, size, ts, key, type, block))
FWDV(TR, PR(sendPing), "sendPing", "(Ljava/lang/Object;J)V", (, jlong ts), (, caller, ts))
FWD(TR, PR(isConnected), "isConnected", "(Ljava/lang/Object;)Z", jboolean, CallStaticBooleanMethod, (), (, caller))
FWD(TR, PR(readSocketMessage), "readSocketMessage", "(Ljava/lang/Object;)I", jint, CallStaticIntMethod, (), (, caller))
FWD(TR, PR(close), "close", "(Ljava/lang/Object;)I", jint, CallStaticIntMethod, (), (, caller))
FWD(TR, PR(release), "release", "(Ljava/lang/Object;)I", jint, CallStaticIntMethod, (), (, caller))

/* com.ixteto.publisher.rtsp.RTSPWrapper (instance natives) */
#define TS "standin/natives/RtspClient"
#define PS(n) Java_com_ixteto_publisher_rtsp_RTSPWrapper_##n
FWDV(TS, PS(setup), "setup", "(Ljava/lang/Object;Ljava/lang/Object;)V", (, jobject weak), (, caller, weak))
FWDV(TS, PS(uninit), "uninit", "(Ljava/lang/Object;)V", (), (, caller))
FWD(TS, PS(start), "start", "(Ljava/lang/Object;Ljava/lang/String;IIII)I", jint, CallStaticIntMethod,
    (, jstring url, jint w, jint h, jint fps, jint codec), (, caller, url, w, h, fps, codec))
FWD(TS, PS(write), "write", "(Ljava/lang/Object;[BIJZ)I", jint, CallStaticIntMethod,
    (, jbyteArray d, jint len, jlong pts, jboolean key), (, caller, d, len, pts, key))
FWD(TS, PS(stop), "stop", "(Ljava/lang/Object;)I", jint, CallStaticIntMethod, (), (, caller))

/* com.ixteto.publisher.rtsp.JniRtsp (static natives: the local RTSP server) */
#define TJ "standin/natives/RtspServer"
#define PJ(n) Java_com_ixteto_publisher_rtsp_JniRtsp_##n
FWD(TJ, PJ(startRtspServer), "startRtspServer", "(Ljava/lang/String;I)Z", jboolean, CallStaticBooleanMethod,
    (, jstring path, jint port), (, path, port))
FWDV(TJ, PJ(stopRtspServer), "stopRtspServer", "()V", (), ())
FWDV(TJ, PJ(setMaxSubcribers), "setMaxSubcribers", "(I)V", (, jint n), (, n))
FWDV(TJ, PJ(pushFrame), "pushFrame", "(IZII[B)V", (, jint index, jboolean key, jint attr, jint seq, jbyteArray d),
    (, index, key, attr, seq, d))

/* com.ixteto.publisher.rtc.TelnoLiaPublisher (static natives; the publisher loads no library of
 * its own, so its natives are looked up in the media centre) */
#define TT "standin/natives/TelnoLiaPublish"
#define PT(n) Java_com_ixteto_publisher_rtc_TelnoLiaPublisher_##n
FWD(TT, PT(nativeSetup), "nativeSetup", "()J", jlong, CallStaticLongMethod, (), ())
FWD(TT, PT(nativeConfigure), "nativeConfigure", "(JLjava/lang/Object;Ljava/lang/Object;)I", jint, CallStaticIntMethod,
    (, jlong ctx, jobject param, jobject config), (, ctx, param, config))
FWDV(TT, PT(nativeAddListener), "nativeAddListener", "(JLjava/lang/Object;)V", (, jlong ctx, jobject l), (, ctx, l))
FWDV(TT, PT(nativePutFrame), "nativePutFrame", "(JLjava/lang/Object;)V", (, jlong ctx, jobject f), (, ctx, f))
FWDV(TT, PT(nativeStart), "nativeStart", "(J)V", (, jlong ctx), (, ctx))
FWDV(TT, PT(nativeStop), "nativeStop", "(J)V", (, jlong ctx), (, ctx))
FWDV(TT, PT(nativeRelease), "nativeRelease", "(J)V", (, jlong ctx), (, ctx))
