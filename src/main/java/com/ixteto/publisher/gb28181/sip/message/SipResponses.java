/*
 * Maps a SIP status code to a reason phrase: a fixed phrase for the common codes, otherwise a
 * generic phrase for the code's hundred range.
 */
package com.ixteto.publisher.gb28181.sip.message;

/** Reason phrases of SIP status codes. */
public class SipResponses {
    public static String reasonOf(int code) {
        switch (code) {
            case 100: return "Trying";
            case 180: return "Ringing";
            case 200: return "OK";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 408: return "Request Timeout";
            case 481: return "Call/Transaction Does Not Exist";
            case 486: return "Busy Here";
            case 500: return "Server Internal Error";
            case 503: return "Service Unavailable";
            default:
                // Example: 302 gives Redirection and 499 gives Client Error. Codes below 100, or
                // 600 and above, all give Global Failure.
                if (code >= 100 && code < 200) return "Provisional";
                if (code >= 200 && code < 300) return "Success";
                if (code >= 300 && code < 400) return "Redirection";
                if (code >= 400 && code < 500) return "Client Error";
                if (code >= 500 && code < 600) return "Server Error";
                return "Global Failure";
        }
    }
}
