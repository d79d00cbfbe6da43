package com.ixteto.netty.message;

/**
 * Body of message 1282: the drone's answer to a camera command from the command centre.
 */
public class CameraCmdReply {
}
