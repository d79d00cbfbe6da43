package com.ixteto.publisher.rtc;

import com.ixteto.publisher.IPublisher;

/** A publisher that streams through an RTC service whose access token expires and is renewed. */
public interface AgoraRtcPublisher extends IPublisher {
    void renewToken(String newToken);
}
