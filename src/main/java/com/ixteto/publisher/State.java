package com.ixteto.publisher;

/**
 * Life cycle of a publisher: idle until prepared (inited), started while it sends, stopped after
 * stop. The spelling ePublistStopped is the one the publishers use.
 */
public enum State {
    ePublishIdle,
    ePublishInited,
    ePublishStarted,
    ePublistStopped
}
