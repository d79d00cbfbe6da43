/*
 * Callback through which a SipProvider passes a received SIP message, together with the provider
 * itself, to its listener.
 */
package com.ixteto.publisher.gb28181.sip.provider;

import com.ixteto.publisher.gb28181.sip.message.Message;

public interface SipProviderListener {
    void onReceivedMessage(SipProvider sipProvider, Message message);
}
