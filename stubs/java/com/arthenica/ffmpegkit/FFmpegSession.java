// STAND-IN for ffmpeg-kit (see FFmpegKit): the record of one finished execute.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final long sessionId;
    private final String command;
    private final ReturnCode returnCode;
    private final String output;

    FFmpegSession(long sessionId, String command, ReturnCode returnCode, String output) {
        this.sessionId = sessionId;
        this.command = command;
        this.returnCode = returnCode;
        this.output = output;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getCommand() {
        return command;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output;
    }

    /**
     * This returns only the one summary line, not FFmpeg's full log.
     */
    public String getAllLogsAsString() {
        return output;
    }
}
