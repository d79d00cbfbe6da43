/*
 * Stands in for a decoder inside the peer connection. initDecode must run first, because decode
 * reads the frame width and height from the stored settings. Each decode numbers frames from zero
 * in call order and always reports OK.
 */
package com.ixteto.rtc;

import com.ixteto.drone.sdk.log.SDKLog;
import com.ixteto.player.codec.StreamData;
import com.ixteto.player.player.IxtetoPlayerManager;

import java.nio.ByteBuffer;

import org.telnolia.EncodedImage;
import org.telnolia.VideoCodecStatus;
import org.telnolia.VideoDecoder;

/**
 * Does no decoding: each encoded frame is copied into a StreamData and dispatched to
 * IxtetoPlayerManager on mChannel.
 */
public class FakeVideoDecoder implements VideoDecoder {
  private Settings mSettings;
  private int mFrameNum = 0;
  private String mTrackId = null;
  private int mChannel = 0;
  public FakeVideoDecoder(String trackId,int channel)
  {
    this.mTrackId = trackId;
    mChannel = channel;
  }
  @Override
  public VideoCodecStatus initDecode(Settings settings, Callback decodeCallback) {
    mSettings = settings;

    return  VideoCodecStatus.OK;
  }

  @Override
  public VideoCodecStatus release() {
    return VideoCodecStatus.OK;
  }

  @Override
  public VideoCodecStatus decode(EncodedImage frame, DecodeInfo info) {
    StreamData  data = new StreamData();




    data.keyframe = (frame.frameType == EncodedImage.FrameType.VideoFrameKey ? 1 : 0);
    data.pts = frame.captureTimeMs;
    data.size = frame.buffer.remaining();
    // Copies exactly the remaining bytes; reading through a duplicate leaves the position of the
    // frame's own buffer unchanged.
    data.framedata = new byte[data.size];
    ByteBuffer buffer = frame.buffer.duplicate();
    buffer.get(data.framedata);
    data.width = mSettings.width;
    data.height = mSettings.height;

    // Post-increment, so the first frame gets sequence 0, the second 1, and so on; the counter
    // belongs to this decoder instance.
    data.frameseq = mFrameNum++;
    data.codecType = 0;
    data.streamSourceType = StreamData.StreamSourceType.Net;
    IxtetoPlayerManager.getInstance().DispatchStreamData(mChannel,data);

    // Only key frames are logged, together with the track id and channel this decoder was built
    // for.
    if(frame.frameType == EncodedImage.FrameType.VideoFrameKey ) {
      SDKLog.i( "VideoReceiver","Noiled " + mTrackId +" mChannel: " + mChannel +" keyframe:" + data.keyframe + " pts:" + frame.captureTimeMs);
    }

    return  VideoCodecStatus.OK;
  }

  @Override
  public String getImplementationName() {
    return "ARTCFakeDecoder";
  }
}
