package ixteto.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class MeshDeviceMessage {
    private MeshDeviceMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface MeshDeviceHeartBeatOrBuilder extends MessageLiteOrBuilder {
        public String getId();

        public ByteString getIdBytes();
    }

    public static final class MeshDeviceHeartBeat extends GeneratedMessageLite<MeshDeviceHeartBeat, MeshDeviceHeartBeat.Builder> implements MeshDeviceHeartBeatOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        private static final MeshDeviceHeartBeat DEFAULT_INSTANCE = new MeshDeviceHeartBeat();
        private static volatile Parser<MeshDeviceHeartBeat> PARSER;
        private String id_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MeshDeviceHeartBeat.class, DEFAULT_INSTANCE);
        }

            private MeshDeviceHeartBeat() {
        }

            @Override 
        public String getId() {
            return this.id_;
        }

            @Override 
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        public static MeshDeviceHeartBeat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceHeartBeat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceHeartBeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceHeartBeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceHeartBeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceHeartBeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceHeartBeat parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceHeartBeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceHeartBeat parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceHeartBeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceHeartBeat parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceHeartBeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MeshDeviceHeartBeat prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MeshDeviceHeartBeat, Builder> implements MeshDeviceHeartBeatOrBuilder {
            private Builder() {
                super(MeshDeviceHeartBeat.DEFAULT_INSTANCE);
            }

                @Override 
            public String getId() {
                return ((MeshDeviceHeartBeat) this.instance).getId();
            }

                @Override 
            public ByteString getIdBytes() {
                return ((MeshDeviceHeartBeat) this.instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((MeshDeviceHeartBeat) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((MeshDeviceHeartBeat) this.instance).clearId();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((MeshDeviceHeartBeat) this.instance).setIdBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MeshDeviceHeartBeat();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MeshDeviceHeartBeat> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeshDeviceHeartBeat.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                return parser;
                            }
                            return parser;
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

        public static MeshDeviceHeartBeat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MeshDeviceHeartBeat> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MeshDeviceRegisterOrBuilder extends MessageLiteOrBuilder {
        String getDeviceName();

        ByteString getDeviceNameBytes();

        String getId();

        ByteString getIdBytes();
    }

    public static final class MeshDeviceRegister extends GeneratedMessageLite<MeshDeviceRegister, MeshDeviceRegister.Builder> implements MeshDeviceRegisterOrBuilder {
        public static final int DEVICENAME_FIELD_NUMBER = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private static final MeshDeviceRegister DEFAULT_INSTANCE = new MeshDeviceRegister();
        private static volatile Parser<MeshDeviceRegister> PARSER;
        private String id_ = "";
        private String deviceName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MeshDeviceRegister.class, DEFAULT_INSTANCE);
        }

            private MeshDeviceRegister() {
        }

            @Override 
        public String getId() {
            return this.id_;
        }

            @Override 
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

            @Override 
        public String getDeviceName() {
            return this.deviceName_;
        }

            @Override 
        public ByteString getDeviceNameBytes() {
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        private void setDeviceName(String value) {
            value.getClass();
            this.deviceName_ = value;
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void setDeviceNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceName_ = value.toStringUtf8();
        }

        public static MeshDeviceRegister parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceRegister parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceRegister parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceRegister parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceRegister parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceRegister parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceRegister parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceRegister parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceRegister parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceRegister parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceRegister parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceRegister parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MeshDeviceRegister prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MeshDeviceRegister, Builder> implements MeshDeviceRegisterOrBuilder {
            private Builder() {
                super(MeshDeviceRegister.DEFAULT_INSTANCE);
            }

                @Override 
            public String getId() {
                return ((MeshDeviceRegister) this.instance).getId();
            }

                @Override 
            public ByteString getIdBytes() {
                return ((MeshDeviceRegister) this.instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((MeshDeviceRegister) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((MeshDeviceRegister) this.instance).clearId();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((MeshDeviceRegister) this.instance).setIdBytes(value);
                return this;
            }

                @Override 
            public String getDeviceName() {
                return ((MeshDeviceRegister) this.instance).getDeviceName();
            }

                @Override 
            public ByteString getDeviceNameBytes() {
                return ((MeshDeviceRegister) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceName(String value) {
                copyOnWrite();
                ((MeshDeviceRegister) this.instance).setDeviceName(value);
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((MeshDeviceRegister) this.instance).clearDeviceName();
                return this;
            }

            public Builder setDeviceNameBytes(ByteString value) {
                copyOnWrite();
                ((MeshDeviceRegister) this.instance).setDeviceNameBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MeshDeviceRegister();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "deviceName_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MeshDeviceRegister> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeshDeviceRegister.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                return parser;
                            }
                            return parser;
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

        public static MeshDeviceRegister getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MeshDeviceRegister> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MeshDeviceResultOrBuilder extends MessageLiteOrBuilder {
        String getId();

        ByteString getIdBytes();

        int getResult();
    }

    public static final class MeshDeviceResult extends GeneratedMessageLite<MeshDeviceResult, MeshDeviceResult.Builder> implements MeshDeviceResultOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int RESULT_FIELD_NUMBER = 2;
        private static final MeshDeviceResult DEFAULT_INSTANCE = new MeshDeviceResult();
        private static volatile Parser<MeshDeviceResult> PARSER;
        private String id_ = "";
        private int result_;

        static {
            GeneratedMessageLite.registerDefaultInstance(MeshDeviceResult.class, DEFAULT_INSTANCE);
        }

            private MeshDeviceResult() {
        }

            @Override 
        public String getId() {
            return this.id_;
        }

            @Override 
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        private void setIdBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

            @Override 
        public int getResult() {
            return this.result_;
        }

        private void setResult(int value) {
            this.result_ = value;
        }

        private void clearResult() {
            this.result_ = 0;
        }

        public static MeshDeviceResult parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceResult parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceResult parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceResult parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceResult parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceResult parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceResult parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceResult parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MeshDeviceResult prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MeshDeviceResult, Builder> implements MeshDeviceResultOrBuilder {
            private Builder() {
                super(MeshDeviceResult.DEFAULT_INSTANCE);
            }

                @Override 
            public String getId() {
                return ((MeshDeviceResult) this.instance).getId();
            }

                @Override 
            public ByteString getIdBytes() {
                return ((MeshDeviceResult) this.instance).getIdBytes();
            }

            public Builder setId(String value) {
                copyOnWrite();
                ((MeshDeviceResult) this.instance).setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((MeshDeviceResult) this.instance).clearId();
                return this;
            }

            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                ((MeshDeviceResult) this.instance).setIdBytes(value);
                return this;
            }

                @Override 
            public int getResult() {
                return ((MeshDeviceResult) this.instance).getResult();
            }

            public Builder setResult(int value) {
                copyOnWrite();
                ((MeshDeviceResult) this.instance).setResult(value);
                return this;
            }

            public Builder clearResult() {
                copyOnWrite();
                ((MeshDeviceResult) this.instance).clearResult();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MeshDeviceResult();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"id_", "result_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MeshDeviceResult> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeshDeviceResult.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                return parser;
                            }
                            return parser;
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

        public static MeshDeviceResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MeshDeviceResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MeshDeviceInfoOrBuilder extends MessageLiteOrBuilder {
        String getDeviceID();

        ByteString getDeviceIDBytes();

        String getDeviceName();

        ByteString getDeviceNameBytes();

        int getIsOnline();

        int getPayloadList(int i);

        int getPayloadListCount();

        List<Integer> getPayloadListList();

        int getPriority();
    }

    public static final class MeshDeviceInfo extends GeneratedMessageLite<MeshDeviceInfo, MeshDeviceInfo.Builder> implements MeshDeviceInfoOrBuilder {
        public static final int DEVICEID_FIELD_NUMBER = 1;
        public static final int DEVICENAME_FIELD_NUMBER = 2;
        public static final int ISONLINE_FIELD_NUMBER = 4;
        public static final int PAYLOADLIST_FIELD_NUMBER = 5;
        public static final int PRIORITY_FIELD_NUMBER = 3;
        private static final MeshDeviceInfo DEFAULT_INSTANCE = new MeshDeviceInfo();
        private static volatile Parser<MeshDeviceInfo> PARSER;
        private int isOnline_;
        private int priority_;
        private Internal.IntList payloadList_ = emptyIntList();
        private int payloadListMemoizedSerializedSize = -1;
        private String deviceID_ = "";
        private String deviceName_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MeshDeviceInfo.class, DEFAULT_INSTANCE);
        }

            private MeshDeviceInfo() {
        }

            @Override 
        public String getDeviceID() {
            return this.deviceID_;
        }

            @Override 
        public ByteString getDeviceIDBytes() {
            return ByteString.copyFromUtf8(this.deviceID_);
        }

        private void setDeviceID(String value) {
            value.getClass();
            this.deviceID_ = value;
        }

        private void clearDeviceID() {
            this.deviceID_ = getDefaultInstance().getDeviceID();
        }

        private void setDeviceIDBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceID_ = value.toStringUtf8();
        }

            @Override 
        public String getDeviceName() {
            return this.deviceName_;
        }

            @Override 
        public ByteString getDeviceNameBytes() {
            return ByteString.copyFromUtf8(this.deviceName_);
        }

        private void setDeviceName(String value) {
            value.getClass();
            this.deviceName_ = value;
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void setDeviceNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceName_ = value.toStringUtf8();
        }

            @Override 
        public int getPriority() {
            return this.priority_;
        }

        private void setPriority(int value) {
            this.priority_ = value;
        }

        private void clearPriority() {
            this.priority_ = 0;
        }

            @Override 
        public int getIsOnline() {
            return this.isOnline_;
        }

        private void setIsOnline(int value) {
            this.isOnline_ = value;
        }

        private void clearIsOnline() {
            this.isOnline_ = 0;
        }

            @Override 
        public List<Integer> getPayloadListList() {
            return this.payloadList_;
        }

            @Override 
        public int getPayloadListCount() {
            return this.payloadList_.size();
        }

            @Override 
        public int getPayloadList(int index) {
            return this.payloadList_.getInt(index);
        }

        private void ensurePayloadListIsMutable() {
            Internal.IntList tmp = this.payloadList_;
            if (!tmp.isModifiable()) {
                this.payloadList_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPayloadList(int index, int value) {
            ensurePayloadListIsMutable();
            this.payloadList_.setInt(index, value);
        }

        private void addPayloadList(int value) {
            ensurePayloadListIsMutable();
            this.payloadList_.addInt(value);
        }

        private void addAllPayloadList(Iterable<? extends Integer> values) {
            ensurePayloadListIsMutable();
            AbstractMessageLite.addAll(values, this.payloadList_);
        }

        private void clearPayloadList() {
            this.payloadList_ = emptyIntList();
        }

        public static MeshDeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MeshDeviceInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MeshDeviceInfo, Builder> implements MeshDeviceInfoOrBuilder {
            private Builder() {
                super(MeshDeviceInfo.DEFAULT_INSTANCE);
            }

                @Override 
            public String getDeviceID() {
                return ((MeshDeviceInfo) this.instance).getDeviceID();
            }

                @Override 
            public ByteString getDeviceIDBytes() {
                return ((MeshDeviceInfo) this.instance).getDeviceIDBytes();
            }

            public Builder setDeviceID(String value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setDeviceID(value);
                return this;
            }

            public Builder clearDeviceID() {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).clearDeviceID();
                return this;
            }

            public Builder setDeviceIDBytes(ByteString value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setDeviceIDBytes(value);
                return this;
            }

                @Override 
            public String getDeviceName() {
                return ((MeshDeviceInfo) this.instance).getDeviceName();
            }

                @Override 
            public ByteString getDeviceNameBytes() {
                return ((MeshDeviceInfo) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceName(String value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setDeviceName(value);
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).clearDeviceName();
                return this;
            }

            public Builder setDeviceNameBytes(ByteString value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setDeviceNameBytes(value);
                return this;
            }

                @Override 
            public int getPriority() {
                return ((MeshDeviceInfo) this.instance).getPriority();
            }

            public Builder setPriority(int value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setPriority(value);
                return this;
            }

            public Builder clearPriority() {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).clearPriority();
                return this;
            }

                @Override 
            public int getIsOnline() {
                return ((MeshDeviceInfo) this.instance).getIsOnline();
            }

            public Builder setIsOnline(int value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setIsOnline(value);
                return this;
            }

            public Builder clearIsOnline() {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).clearIsOnline();
                return this;
            }

                @Override 
            public List<Integer> getPayloadListList() {
                return DesugarCollections.unmodifiableList(((MeshDeviceInfo) this.instance).getPayloadListList());
            }

                @Override 
            public int getPayloadListCount() {
                return ((MeshDeviceInfo) this.instance).getPayloadListCount();
            }

                @Override 
            public int getPayloadList(int index) {
                return ((MeshDeviceInfo) this.instance).getPayloadList(index);
            }

            public Builder setPayloadList(int index, int value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).setPayloadList(index, value);
                return this;
            }

            public Builder addPayloadList(int value) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).addPayloadList(value);
                return this;
            }

            public Builder addAllPayloadList(Iterable<? extends Integer> values) {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).addAllPayloadList(values);
                return this;
            }

            public Builder clearPayloadList() {
                copyOnWrite();
                ((MeshDeviceInfo) this.instance).clearPayloadList();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MeshDeviceInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"deviceID_", "deviceName_", "priority_", "isOnline_", "payloadList_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003\u0004\u0004\u0004\u0005'", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MeshDeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeshDeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                return parser;
                            }
                            return parser;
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

        public static MeshDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MeshDeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MeshDeviceIfnoListOrBuilder extends MessageLiteOrBuilder {
        MeshDeviceInfo getDeviceInfo(int i);

        int getDeviceInfoCount();

        List<MeshDeviceInfo> getDeviceInfoList();
    }

    public static final class MeshDeviceIfnoList extends GeneratedMessageLite<MeshDeviceIfnoList, MeshDeviceIfnoList.Builder> implements MeshDeviceIfnoListOrBuilder {
        public static final int DEVICEINFO_FIELD_NUMBER = 1;
        private static final MeshDeviceIfnoList DEFAULT_INSTANCE = new MeshDeviceIfnoList();
        private static volatile Parser<MeshDeviceIfnoList> PARSER;
        private Internal.ProtobufList<MeshDeviceInfo> deviceInfo_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(MeshDeviceIfnoList.class, DEFAULT_INSTANCE);
        }

            private MeshDeviceIfnoList() {
        }

            @Override 
        public List<MeshDeviceInfo> getDeviceInfoList() {
            return this.deviceInfo_;
        }

        public List<? extends MeshDeviceInfoOrBuilder> getDeviceInfoOrBuilderList() {
            return this.deviceInfo_;
        }

            @Override 
        public int getDeviceInfoCount() {
            return this.deviceInfo_.size();
        }

            @Override 
        public MeshDeviceInfo getDeviceInfo(int index) {
            return this.deviceInfo_.get(index);
        }

        public MeshDeviceInfoOrBuilder getDeviceInfoOrBuilder(int index) {
            return this.deviceInfo_.get(index);
        }

        private void ensureDeviceInfoIsMutable() {
            Internal.ProtobufList<MeshDeviceInfo> tmp = this.deviceInfo_;
            if (!tmp.isModifiable()) {
                this.deviceInfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setDeviceInfo(int index, MeshDeviceInfo value) {
            value.getClass();
            ensureDeviceInfoIsMutable();
            this.deviceInfo_.set(index, value);
        }

        private void addDeviceInfo(MeshDeviceInfo value) {
            value.getClass();
            ensureDeviceInfoIsMutable();
            this.deviceInfo_.add(value);
        }

        private void addDeviceInfo(int index, MeshDeviceInfo value) {
            value.getClass();
            ensureDeviceInfoIsMutable();
            this.deviceInfo_.add(index, value);
        }

        private void addAllDeviceInfo(Iterable<? extends MeshDeviceInfo> values) {
            ensureDeviceInfoIsMutable();
            AbstractMessageLite.addAll(values, this.deviceInfo_);
        }

        private void clearDeviceInfo() {
            this.deviceInfo_ = emptyProtobufList();
        }

        private void removeDeviceInfo(int index) {
            ensureDeviceInfoIsMutable();
            this.deviceInfo_.remove(index);
        }

        public static MeshDeviceIfnoList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceIfnoList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceIfnoList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceIfnoList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceIfnoList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDeviceIfnoList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDeviceIfnoList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceIfnoList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceIfnoList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceIfnoList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDeviceIfnoList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDeviceIfnoList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MeshDeviceIfnoList prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MeshDeviceIfnoList, Builder> implements MeshDeviceIfnoListOrBuilder {
            private Builder() {
                super(MeshDeviceIfnoList.DEFAULT_INSTANCE);
            }

                @Override 
            public List<MeshDeviceInfo> getDeviceInfoList() {
                return DesugarCollections.unmodifiableList(((MeshDeviceIfnoList) this.instance).getDeviceInfoList());
            }

                @Override 
            public int getDeviceInfoCount() {
                return ((MeshDeviceIfnoList) this.instance).getDeviceInfoCount();
            }

                @Override 
            public MeshDeviceInfo getDeviceInfo(int index) {
                return ((MeshDeviceIfnoList) this.instance).getDeviceInfo(index);
            }

            public Builder setDeviceInfo(int index, MeshDeviceInfo value) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).setDeviceInfo(index, value);
                return this;
            }

            public Builder setDeviceInfo(int index, MeshDeviceInfo.Builder builderForValue) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).setDeviceInfo(index, builderForValue.build());
                return this;
            }

            public Builder addDeviceInfo(MeshDeviceInfo value) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).addDeviceInfo(value);
                return this;
            }

            public Builder addDeviceInfo(int index, MeshDeviceInfo value) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).addDeviceInfo(index, value);
                return this;
            }

            public Builder addDeviceInfo(MeshDeviceInfo.Builder builderForValue) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).addDeviceInfo(builderForValue.build());
                return this;
            }

            public Builder addDeviceInfo(int index, MeshDeviceInfo.Builder builderForValue) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).addDeviceInfo(index, builderForValue.build());
                return this;
            }

            public Builder addAllDeviceInfo(Iterable<? extends MeshDeviceInfo> values) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).addAllDeviceInfo(values);
                return this;
            }

            public Builder clearDeviceInfo() {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).clearDeviceInfo();
                return this;
            }

            public Builder removeDeviceInfo(int index) {
                copyOnWrite();
                ((MeshDeviceIfnoList) this.instance).removeDeviceInfo(index);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MeshDeviceIfnoList();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"deviceInfo_", MeshDeviceInfo.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MeshDeviceIfnoList> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeshDeviceIfnoList.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                return parser;
                            }
                            return parser;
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

        public static MeshDeviceIfnoList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MeshDeviceIfnoList> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MeshDevicePriorityOrBuilder extends MessageLiteOrBuilder {
        String getDeviceID();

        ByteString getDeviceIDBytes();

        int getPriority();
    }

    public static final class MeshDevicePriority extends GeneratedMessageLite<MeshDevicePriority, MeshDevicePriority.Builder> implements MeshDevicePriorityOrBuilder {
        public static final int DEVICEID_FIELD_NUMBER = 1;
        public static final int PRIORITY_FIELD_NUMBER = 2;
        private static final MeshDevicePriority DEFAULT_INSTANCE = new MeshDevicePriority();
        private static volatile Parser<MeshDevicePriority> PARSER;
        private int priority_;
        private String deviceID_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(MeshDevicePriority.class, DEFAULT_INSTANCE);
        }

            private MeshDevicePriority() {
        }

            @Override 
        public String getDeviceID() {
            return this.deviceID_;
        }

            @Override 
        public ByteString getDeviceIDBytes() {
            return ByteString.copyFromUtf8(this.deviceID_);
        }

        private void setDeviceID(String value) {
            value.getClass();
            this.deviceID_ = value;
        }

        private void clearDeviceID() {
            this.deviceID_ = getDefaultInstance().getDeviceID();
        }

        private void setDeviceIDBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.deviceID_ = value.toStringUtf8();
        }

            @Override 
        public int getPriority() {
            return this.priority_;
        }

        private void setPriority(int value) {
            this.priority_ = value;
        }

        private void clearPriority() {
            this.priority_ = 0;
        }

        public static MeshDevicePriority parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDevicePriority parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDevicePriority parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDevicePriority parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDevicePriority parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MeshDevicePriority parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MeshDevicePriority parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDevicePriority parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDevicePriority parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDevicePriority parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MeshDevicePriority parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MeshDevicePriority parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(MeshDevicePriority prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<MeshDevicePriority, Builder> implements MeshDevicePriorityOrBuilder {
            private Builder() {
                super(MeshDevicePriority.DEFAULT_INSTANCE);
            }

                @Override 
            public String getDeviceID() {
                return ((MeshDevicePriority) this.instance).getDeviceID();
            }

                @Override 
            public ByteString getDeviceIDBytes() {
                return ((MeshDevicePriority) this.instance).getDeviceIDBytes();
            }

            public Builder setDeviceID(String value) {
                copyOnWrite();
                ((MeshDevicePriority) this.instance).setDeviceID(value);
                return this;
            }

            public Builder clearDeviceID() {
                copyOnWrite();
                ((MeshDevicePriority) this.instance).clearDeviceID();
                return this;
            }

            public Builder setDeviceIDBytes(ByteString value) {
                copyOnWrite();
                ((MeshDevicePriority) this.instance).setDeviceIDBytes(value);
                return this;
            }

                @Override 
            public int getPriority() {
                return ((MeshDevicePriority) this.instance).getPriority();
            }

            public Builder setPriority(int value) {
                copyOnWrite();
                ((MeshDevicePriority) this.instance).setPriority(value);
                return this;
            }

            public Builder clearPriority() {
                copyOnWrite();
                ((MeshDevicePriority) this.instance).clearPriority();
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MeshDevicePriority();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"deviceID_", "priority_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<MeshDevicePriority> parser = PARSER;
                    if (parser == null) {
                        synchronized (MeshDevicePriority.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                return parser;
                            }
                            return parser;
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

        public static MeshDevicePriority getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MeshDevicePriority> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
