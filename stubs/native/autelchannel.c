/* NATIVE STAND-IN for libautelchannel (the link channel library that
 * com.ixteto.channel.IxtetoChannelJni loads): forwards the natives that the app calls to
 * standin.natives.IxtetoChannel (stubs/java). */
#include "forward.h"
#define T "standin/natives/IxtetoChannel"
#define P(n) Java_com_ixteto_channel_IxtetoChannelJni_##n

FWD(T, P(OpenIxtetoChannel), "OpenIxtetoChannel", "(Ljava/lang/String;)I", jint, CallStaticIntMethod, (, jstring sn), (, sn))
FWDV(T, P(CloseIxtetoChannel), "CloseIxtetoChannel", "()V", (), ())
FWD(T, P(initLink), "initLink", "(Ljava/lang/String;)I", jint, CallStaticIntMethod, (, jstring dir), (, dir))
FWD(T, P(channelWanStart), "channelWanStart", "(Ljava/lang/String;ILjava/lang/String;I)I", jint,
    CallStaticIntMethod, (, jstring host, jint port, jstring uuid, jint key), (, host, port, uuid, key))
FWDV(T, P(channelWanStop), "channelWanStop", "()V", (), ())
FWDO(T, P(channelWanGetStatus), "channelWanGetStatus", "()Ljava/lang/Object;", (), ())
