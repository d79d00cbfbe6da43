/*
 * Declares one callback that hands an int bitrate to implementers.
 */
package com.ixteto.publisher.rtc;

public interface IAgoraRtcPublisherListener {
  void onReceiveBitrateUpdateFromAgoraPlayer(int bitrate);
}
