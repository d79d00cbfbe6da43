/*
 * Builds the outgoing SIP messages: new requests, a request repeated with credentials after a
 * challenge, MESSAGE requests, and responses that copy the dialog headers of the request they
 * answer. Every request goes through request(), which takes the Via values, From tag, Call-ID and
 * CSeq from the SipProvider, so one provider's state is shared by all requests it builds.
 * Responses copy the Via, From, Call-ID and CSeq text and add a To tag where needed.
 * Content-Length is never set here, because Message.toString computes it when the message is sent.
 */
package com.ixteto.publisher.gb28181.sip.message;

import com.ixteto.publisher.gb28181.sip.address.NameAddress;
import com.ixteto.publisher.gb28181.sip.address.SipURL;
import com.ixteto.publisher.gb28181.sip.header.AuthorizationHeader;
import com.ixteto.publisher.gb28181.sip.header.CSeqHeader;
import com.ixteto.publisher.gb28181.sip.header.ContactHeader;
import com.ixteto.publisher.gb28181.sip.header.Header;
import com.ixteto.publisher.gb28181.sip.header.RequestLine;
import com.ixteto.publisher.gb28181.sip.header.StatusLine;
import com.ixteto.publisher.gb28181.sip.provider.SipProvider;

/** Builds the SIP requests and responses of a GB28181 device. */
public class MessageFactory {

    private static Message request(SipProvider sp, String method, SipURL requestUri, NameAddress from, NameAddress to,
                                   NameAddress contact, String callId, long cseq) {
        Message m = new Message();
        m.setRequestLine(new RequestLine(method, requestUri));
        // Via names the provider's transport, address and port, asks for rport, and gets a fresh
        // branch so each request starts a new transaction.
        m.addHeader(new Header("Via", "SIP/2.0/" + sp.getTransportName() + " " + sp.getViaAddress() + ":" + sp.getPort()
                + ";rport;branch=" + SipProvider.pickBranch()));
        // Every request built with one provider carries the same From tag.
        m.addHeader(new Header("From", from + ";tag=" + sp.getLocalTag()));
        // Without an explicit To, the request URI is used, with no tag.
        m.addHeader(new Header("To", (to != null ? to : new NameAddress(requestUri)).toString()));
        m.addHeader(new Header("Call-ID", callId));
        m.addHeader(new CSeqHeader(cseq, method));
        if (contact != null) {
            m.addHeader(new ContactHeader(contact));
        }
        // Added last, after Contact when there is one.
        m.addHeader(new Header("Max-Forwards", "70"));
        return m;
    }

    /** A new request in a new call. */
    public static Message createRequest(SipProvider sp, String method, SipURL requestUri, NameAddress from,
                                        NameAddress to, NameAddress contact, String body) {
        // A fresh Call-ID and the provider's next CSeq, so each call starts its own dialog.
        Message m = request(sp, method, requestUri, from, to, contact, SipProvider.pickCallId(sp.getViaAddress()), sp.nextCSeq());
        if (body != null) {
            // Bodies here are always labeled application/sdp.
            m.setBody("application/sdp", body);
        }
        return m;
    }

    /** Repeats the challenged request (same Call-ID, next CSeq) with the credentials. */
    public static Message createAuthorizeRequest(SipProvider sp, NameAddress requestUri, NameAddress to, NameAddress from,
                                                 NameAddress contact, String body, AuthorizationHeader authorization,
                                                 Message challenged) {
        CSeqHeader cseq = challenged.getCSeqHeader();
        // The repeated request reuses the challenged method, and REGISTER is assumed when there is
        // no CSeq.
        String method = cseq != null ? cseq.getMethod() : "REGISTER";
        String callId = challenged.getCallId() != null ? challenged.getCallId() : SipProvider.pickCallId(sp.getViaAddress());
        // nextCSeq is always consumed, and the larger of it and the challenged CSeq plus one is
        // used; e.g. 3 from the provider and 5 challenged give 6. Contact falls back to the From
        // address.
        Message m = request(sp, method, requestUri.getAddress(), from, to, contact != null ? contact : from, callId,
                Math.max(sp.nextCSeq(), cseq != null ? cseq.getSequenceNumber() + 1 : 1));
        // Added after Max-Forwards; the caller must already have filled the header, including its
        // response value.
        m.addHeader(authorization);
        if (body != null) {
            m.setBody("application/sdp", body);
        }
        return m;
    }

    /** A MESSAGE request carrying a body (MANSCDP XML). */
    public static Message createMessageRequest(SipProvider sp, NameAddress requestUri, NameAddress from, NameAddress to,
                                               String contentType, String body, String requestType) {
        // No Contact. To defaults to the request URI's name address, and each MESSAGE gets its own
        // Call-ID.
        Message m = request(sp, "MESSAGE", requestUri.getAddress(), from, to != null ? to : requestUri, null,
                SipProvider.pickCallId(sp.getViaAddress()), sp.nextCSeq());
        // A null content type leaves out Content-Type.
        m.setBody(contentType, body);
        return m;
    }

    /** A response to the request, with its Via, From, To, Call-ID and CSeq. */
    public static Message createResponse(Message request, int code, String reason, NameAddress contact, String requestType) {
        Message m = new Message();
        m.setStatusLine(new StatusLine(code, reason));
        // Only these headers are copied, in their request order. Each copy is a new Header with
        // the same name and text.
        for (Header h : request.headers()) {
            String n = h.getName();
            if (n.equalsIgnoreCase("Via") || n.equalsIgnoreCase("From") || n.equalsIgnoreCase("Call-ID")
                    || n.equalsIgnoreCase("CSeq")) {
                m.addHeader(new Header(n, h.getValue()));
            } else if (n.equalsIgnoreCase("To")) {
                String to = h.getValue();
                // A 100 response keeps To untouched. Any higher code adds a newly picked tag
                // unless the request's To already contains ";tag=", e.g. To: <sip:x> becomes To:
                // <sip:x>;tag=123.
                if (code > 100 && !to.contains(";tag=")) {
                    to = to + ";tag=" + SipProvider.pickTag();
                }
                m.addHeader(new Header("To", to));
            }
        }
        // Contact comes after all the copied headers.
        if (contact != null) {
            m.addHeader(new ContactHeader(contact));
        }
        return m;
    }

    public static Message createTryingResponse(Message request, int code, String reason, NameAddress contact, String requestType) {
        // Behaves exactly as createResponse, including the random To tag for codes above 100.
        return createResponse(request, code, reason, contact, requestType);
    }

    public static Message createByeResponse(Message request, int code, String reason, NameAddress contact, String requestType) {
        // Behaves exactly as createResponse.
        return createResponse(request, code, reason, contact, requestType);
    }

    /** The 200 answer to an INVITE: local tag, contact and the local SDP. */
    public static Message createInviteResponse(Message request, int code, String reason, String localTag,
                                               NameAddress contact, String contentType, String body, String requestType) {
        Message m = new Message();
        m.setStatusLine(new StatusLine(code, reason));
        for (Header h : request.headers()) {
            String n = h.getName();
            if (n.equalsIgnoreCase("To")) {
                String to = h.getValue();
                // Takes the tag from the caller rather than picking one, unless the request's To
                // already has a tag.
                m.addHeader(new Header("To", to.contains(";tag=") ? to : to + ";tag=" + localTag));
            } else if (n.equalsIgnoreCase("Via") || n.equalsIgnoreCase("From") || n.equalsIgnoreCase("Call-ID")
                    || n.equalsIgnoreCase("CSeq")) {
                m.addHeader(new Header(n, h.getValue()));
            }
        }
        if (contact != null) {
            m.addHeader(new ContactHeader(contact));
        }
        // setBody adds Content-Type only when both the type and the body are non-null.
        m.setBody(contentType, body);
        return m;
    }

    /** The 200 answer to a catalog query, with a body. */
    public static Message createCatalogResponse(Message request, int code, String reason, NameAddress from,
                                                NameAddress requestUri, NameAddress contact, NameAddress to,
                                                String contentType, String body, String requestType) {
        // Header copying follows createResponse, including its random To tag, and the body is
        // attached afterwards.
        Message m = createResponse(request, code, reason, contact, requestType);
        m.setBody(contentType, body);
        return m;
    }
}
