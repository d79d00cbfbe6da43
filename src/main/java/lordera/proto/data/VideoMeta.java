package lordera.proto.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class VideoMeta extends GeneratedMessageLite<VideoMeta, VideoMeta.Builder> implements VideoMetaOrBuilder {
    public static final int CODEC_DATA_FIELD_NUMBER = 4;
    public static final int CODEC_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 3;
    private static volatile Parser<VideoMeta> PARSER;
    public static final int SENT_FRAMES_FIELD_NUMBER = 5;
    public static final int WIDTH_FIELD_NUMBER = 2;
    private static final VideoMeta DEFAULT_INSTANCE;
    private int codec_;
    private int width_;
    private int height_;
    private ByteString codecData_ = ByteString.EMPTY;
    private int sentFrames_;

    private VideoMeta() {
    }

    @Override
    public int getCodecValue() {
        return this.codec_;
    }

    @Override
    public VideoCodec getCodec() {
        VideoCodec videoCodec = VideoCodec.forNumber(this.codec_);
        return videoCodec == null ? VideoCodec.UNRECOGNIZED : videoCodec;
    }

    private void setCodecValue(int i) {
        this.codec_ = i;
    }

    private void setCodec(VideoCodec videoCodec) {
        this.codec_ = videoCodec.getNumber();
    }

    private void clearCodec() {
        this.codec_ = 0;
    }

    @Override
    public int getWidth() {
        return this.width_;
    }

    private void setWidth(int i) {
        this.width_ = i;
    }

    private void clearWidth() {
        this.width_ = 0;
    }

    @Override
    public int getHeight() {
        return this.height_;
    }

    private void setHeight(int i) {
        this.height_ = i;
    }

    private void clearHeight() {
        this.height_ = 0;
    }

    @Override
    public ByteString getCodecData() {
        return this.codecData_;
    }

    private void setCodecData(ByteString byteString) {
        byteString.getClass();
        this.codecData_ = byteString;
    }

    private void clearCodecData() {
        this.codecData_ = getDefaultInstance().getCodecData();
    }

    @Override
    public int getSentFrames() {
        return this.sentFrames_;
    }

    private void setSentFrames(int i) {
        this.sentFrames_ = i;
    }

    private void clearSentFrames() {
        this.sentFrames_ = 0;
    }

    public static VideoMeta parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VideoMeta parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static VideoMeta parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static VideoMeta parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static VideoMeta parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static VideoMeta parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static VideoMeta parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideoMeta parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VideoMeta parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VideoMeta parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static VideoMeta parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static VideoMeta parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VideoMeta videoMeta) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(videoMeta);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VideoMeta, Builder> implements VideoMetaOrBuilder {
        private Builder() {
            super(VideoMeta.DEFAULT_INSTANCE);
        }

        @Override
        public int getCodecValue() {
            return this.instance.getCodecValue();
        }

        public Builder setCodecValue(int i) {
            copyOnWrite();
            ((VideoMeta) this.instance).setCodecValue(i);
            return this;
        }

        @Override
        public VideoCodec getCodec() {
            return this.instance.getCodec();
        }

        public Builder setCodec(VideoCodec videoCodec) {
            copyOnWrite();
            ((VideoMeta) this.instance).setCodec(videoCodec);
            return this;
        }

        public Builder clearCodec() {
            copyOnWrite();
            ((VideoMeta) this.instance).clearCodec();
            return this;
        }

        @Override
        public int getWidth() {
            return this.instance.getWidth();
        }

        public Builder setWidth(int i) {
            copyOnWrite();
            ((VideoMeta) this.instance).setWidth(i);
            return this;
        }

        public Builder clearWidth() {
            copyOnWrite();
            ((VideoMeta) this.instance).clearWidth();
            return this;
        }

        @Override
        public int getHeight() {
            return this.instance.getHeight();
        }

        public Builder setHeight(int i) {
            copyOnWrite();
            ((VideoMeta) this.instance).setHeight(i);
            return this;
        }

        public Builder clearHeight() {
            copyOnWrite();
            ((VideoMeta) this.instance).clearHeight();
            return this;
        }

        @Override
        public ByteString getCodecData() {
            return this.instance.getCodecData();
        }

        public Builder setCodecData(ByteString byteString) {
            copyOnWrite();
            ((VideoMeta) this.instance).setCodecData(byteString);
            return this;
        }

        public Builder clearCodecData() {
            copyOnWrite();
            ((VideoMeta) this.instance).clearCodecData();
            return this;
        }

        @Override
        public int getSentFrames() {
            return this.instance.getSentFrames();
        }

        public Builder setSentFrames(int i) {
            copyOnWrite();
            ((VideoMeta) this.instance).setSentFrames(i);
            return this;
        }

        public Builder clearSentFrames() {
            copyOnWrite();
            ((VideoMeta) this.instance).clearSentFrames();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoMeta();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\f\u0002\u000b\u0003\u000b\u0004\n\u0005\u000b", new Object[]{"codec_", "width_", "height_", "codecData_", "sentFrames_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VideoMeta> parser = PARSER;
                if (parser == null) {
                    synchronized (VideoMeta.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        VideoMeta instance = new VideoMeta();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VideoMeta.class, instance);
    }

    public static VideoMeta getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<VideoMeta> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
