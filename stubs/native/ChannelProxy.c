/* NATIVE STAND-IN for libChannelProxy (the loopback channel proxy that
 * com.ixteto.network.ChannelProxyJni loads): forwards to standin.natives.ChannelProxy. */
#include "forward.h"
#define T "standin/natives/ChannelProxy"
#define P(n) Java_com_ixteto_network_ChannelProxyJni_##n

FWDV(T, P(ProxyStart), "ProxyStart", "()V", (), ())
FWDV(T, P(ProxyStop), "ProxyStop", "()V", (), ())
