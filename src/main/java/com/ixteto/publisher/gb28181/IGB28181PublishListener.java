package com.ixteto.publisher.gb28181;

import com.ixteto.publisher.IPublishListener;

/** Progress of a GB28181Publisher: the publisher events of its SIP session and channels. */
public interface IGB28181PublishListener extends IPublishListener {
}
