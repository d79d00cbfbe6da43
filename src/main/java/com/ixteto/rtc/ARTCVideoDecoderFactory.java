/*
 * Creates pass-through decoders for H264 tracks and advertises H264 as the only supported codec;
 * every decoder it builds forwards frames to the player on the channel given at construction.
 */
package com.ixteto.rtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.telnolia.VideoCodecInfo;
import org.telnolia.VideoDecoder;
import org.telnolia.VideoDecoderFactory;

public class ARTCVideoDecoderFactory implements VideoDecoderFactory {
  private int mChannel = 0;
  public ARTCVideoDecoderFactory(int channel)
  {
    mChannel = channel;
  }
  public VideoDecoder createDecoder(String codecName) {
    return this.createDecoder(new VideoCodecInfo(codecName, new HashMap<String, String>()));
  }

  /**
   * The name match ignores case, so "h264" also matches, and any other codec gets null. The
   * trackid parameter is read only when params is non-empty, so the String overload always yields
   * a null track id.
   */
  public VideoDecoder createDecoder(VideoCodecInfo info) {
    String trackId = null;
    if (info.name.equalsIgnoreCase("H264")) {
      if(info.params.size() > 0)
        trackId = info.params.get("trackid");
     return new FakeVideoDecoder(trackId,mChannel);
    } else {
      return null;
    }
  }

  public VideoCodecInfo[] getSupportedCodecs() {
    return supportedCodecs();
  }

  static VideoCodecInfo[] supportedCodecs() {
    List<VideoCodecInfo> supportedCodecs = new ArrayList();
    HashMap<String, String> baseParams = new HashMap();
    baseParams.put("level-asymmetry-allowed", "1");
    baseParams.put("profile-level-id", "42e01f");
    baseParams.put("packetization-mode", "1");
    supportedCodecs.add(new VideoCodecInfo("H264", baseParams));
    return (VideoCodecInfo[])supportedCodecs.toArray(new VideoCodecInfo[supportedCodecs.size()]);
  }
}
