package ixteto.lightspeaker;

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
import java.util.Objects;

public final class LightSpeakerMessage {
    private LightSpeakerMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class LightSpeakerQueryRspMessage extends GeneratedMessageLite<LightSpeakerQueryRspMessage, LightSpeakerQueryRspMessage.Builder> implements LightSpeakerQueryRspMessageOrBuilder {
        public static final int PAGECONTENT_FIELD_NUMBER = 4;
        public static final int PAGEINDEX_FIELD_NUMBER = 5;
        private static volatile Parser<LightSpeakerQueryRspMessage> PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int STRVALUE_FIELD_NUMBER = 3;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final LightSpeakerQueryRspMessage DEFAULT_INSTANCE = new LightSpeakerQueryRspMessage();
        private int pageIndex_;
        private int seq_;
        private int value_;
        private String strValue_ = "";
        private Internal.ProtobufList<LightSpeakerPageContentMessage> pageContent_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerQueryRspMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerQueryRspMessage() {
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public int getValue() {
            return this.value_;
        }

        private void setValue(int value) {
            this.value_ = value;
        }

        private void clearValue() {
            this.value_ = 0;
        }

        public String getStrValue() {
            return this.strValue_;
        }

        public ByteString getStrValueBytes() {
            return ByteString.copyFromUtf8(this.strValue_);
        }

        private void setStrValue(String value) {
            Objects.requireNonNull(value);
            this.strValue_ = value;
        }

        private void clearStrValue() {
            this.strValue_ = getDefaultInstance().getStrValue();
        }

        private void setStrValueBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strValue_ = value.toStringUtf8();
        }

        public List<LightSpeakerPageContentMessage> getPageContentList() {
            return this.pageContent_;
        }

        public List<? extends LightSpeakerPageContentMessageOrBuilder> getPageContentOrBuilderList() {
            return this.pageContent_;
        }

        public int getPageContentCount() {
            return this.pageContent_.size();
        }

        public LightSpeakerPageContentMessage getPageContent(int index) {
            return this.pageContent_.get(index);
        }

        public LightSpeakerPageContentMessageOrBuilder getPageContentOrBuilder(int index) {
            return this.pageContent_.get(index);
        }

        private void ensurePageContentIsMutable() {
            Internal.ProtobufList<LightSpeakerPageContentMessage> tmp = this.pageContent_;
            if (!tmp.isModifiable()) {
                this.pageContent_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPageContent(int index, LightSpeakerPageContentMessage value) {
            Objects.requireNonNull(value);
            ensurePageContentIsMutable();
            this.pageContent_.set(index, value);
        }

        private void addPageContent(LightSpeakerPageContentMessage value) {
            Objects.requireNonNull(value);
            ensurePageContentIsMutable();
            this.pageContent_.add(value);
        }

        private void addPageContent(int index, LightSpeakerPageContentMessage value) {
            Objects.requireNonNull(value);
            ensurePageContentIsMutable();
            this.pageContent_.add(index, value);
        }

        private void addAllPageContent(Iterable<? extends LightSpeakerPageContentMessage> values) {
            ensurePageContentIsMutable();
            AbstractMessageLite.addAll(values, this.pageContent_);
        }

        private void clearPageContent() {
            this.pageContent_ = emptyProtobufList();
        }

        private void removePageContent(int index) {
            ensurePageContentIsMutable();
            this.pageContent_.remove(index);
        }

        public int getPageIndex() {
            return this.pageIndex_;
        }

        private void setPageIndex(int value) {
            this.pageIndex_ = value;
        }

        private void clearPageIndex() {
            this.pageIndex_ = 0;
        }

        public static LightSpeakerQueryRspMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerQueryRspMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerQueryRspMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerQueryRspMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerQueryRspMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerQueryRspMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerQueryRspMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerQueryRspMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerQueryRspMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerQueryRspMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerQueryRspMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerQueryRspMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerQueryRspMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerQueryRspMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "value_", "strValue_", "pageContent_", LightSpeakerPageContentMessage.class, "pageIndex_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\0\u0001\u0005\u0005\0\u0001\0\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u001b\u0005\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerQueryRspMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerQueryRspMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerQueryRspMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerQueryRspMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerQueryRspMessage, Builder> implements LightSpeakerQueryRspMessageOrBuilder {
            private Builder() {
                super(LightSpeakerQueryRspMessage.DEFAULT_INSTANCE);
            }

            public int getSeq() {
                return this.instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).clearSeq();
                return this;
            }

            public int getValue() {
                return this.instance.getValue();
            }

            public Builder setValue(int value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).clearValue();
                return this;
            }

            public String getStrValue() {
                return this.instance.getStrValue();
            }

            public ByteString getStrValueBytes() {
                return this.instance.getStrValueBytes();
            }

            public Builder setStrValue(String value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setStrValue(value);
                return this;
            }

            public Builder clearStrValue() {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).clearStrValue();
                return this;
            }

            public Builder setStrValueBytes(ByteString value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setStrValueBytes(value);
                return this;
            }

            public List<LightSpeakerPageContentMessage> getPageContentList() {
                return DesugarCollections.unmodifiableList(((LightSpeakerQueryRspMessage) this.instance).getPageContentList());
            }

            public int getPageContentCount() {
                return this.instance.getPageContentCount();
            }

            public LightSpeakerPageContentMessage getPageContent(int index) {
                return this.instance.getPageContent(index);
            }

            public Builder setPageContent(int index, LightSpeakerPageContentMessage value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setPageContent(index, value);
                return this;
            }

            public Builder setPageContent(int index, LightSpeakerPageContentMessage.Builder builderForValue) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setPageContent(index, builderForValue.build());
                return this;
            }

            public Builder addPageContent(LightSpeakerPageContentMessage value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).addPageContent(value);
                return this;
            }

            public Builder addPageContent(int index, LightSpeakerPageContentMessage value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).addPageContent(index, value);
                return this;
            }

            public Builder addPageContent(LightSpeakerPageContentMessage.Builder builderForValue) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).addPageContent(builderForValue.build());
                return this;
            }

            public Builder addPageContent(int index, LightSpeakerPageContentMessage.Builder builderForValue) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).addPageContent(index, builderForValue.build());
                return this;
            }

            public Builder addAllPageContent(Iterable<? extends LightSpeakerPageContentMessage> values) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).addAllPageContent(values);
                return this;
            }

            public Builder clearPageContent() {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).clearPageContent();
                return this;
            }

            public Builder removePageContent(int index) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).removePageContent(index);
                return this;
            }

            public int getPageIndex() {
                return this.instance.getPageIndex();
            }

            public Builder setPageIndex(int value) {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).setPageIndex(value);
                return this;
            }

            public Builder clearPageIndex() {
                copyOnWrite();
                ((LightSpeakerQueryRspMessage) this.instance).clearPageIndex();
                return this;
            }
        }
    }

    public interface LightSpeakerQueryRspMessageOrBuilder extends MessageLiteOrBuilder {
        LightSpeakerPageContentMessage getPageContent(int i);

        int getPageContentCount();

        List<LightSpeakerPageContentMessage> getPageContentList();

        int getPageIndex();

        int getSeq();

        String getStrValue();

        ByteString getStrValueBytes();

        int getValue();
    }

    public static final class LightSpeakerPageContentMessage extends GeneratedMessageLite<LightSpeakerPageContentMessage, LightSpeakerPageContentMessage.Builder> implements LightSpeakerPageContentMessageOrBuilder {
        private static volatile Parser<LightSpeakerPageContentMessage> PARSER = null;
        public static final int STRVALUE_FIELD_NUMBER = 1;
        private static final LightSpeakerPageContentMessage DEFAULT_INSTANCE = new LightSpeakerPageContentMessage();
        private String strValue_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerPageContentMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerPageContentMessage() {
        }

        public String getStrValue() {
            return this.strValue_;
        }

        public ByteString getStrValueBytes() {
            return ByteString.copyFromUtf8(this.strValue_);
        }

        private void setStrValue(String value) {
            Objects.requireNonNull(value);
            this.strValue_ = value;
        }

        private void clearStrValue() {
            this.strValue_ = getDefaultInstance().getStrValue();
        }

        private void setStrValueBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strValue_ = value.toStringUtf8();
        }

        public static LightSpeakerPageContentMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerPageContentMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerPageContentMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerPageContentMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerPageContentMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerPageContentMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerPageContentMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerPageContentMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerPageContentMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerPageContentMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerPageContentMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerPageContentMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerPageContentMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerPageContentMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"strValue_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerPageContentMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerPageContentMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerPageContentMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerPageContentMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerPageContentMessage, Builder> implements LightSpeakerPageContentMessageOrBuilder {
            private Builder() {
                super(LightSpeakerPageContentMessage.DEFAULT_INSTANCE);
            }

            public String getStrValue() {
                return this.instance.getStrValue();
            }

            public ByteString getStrValueBytes() {
                return this.instance.getStrValueBytes();
            }

            public Builder setStrValue(String value) {
                copyOnWrite();
                ((LightSpeakerPageContentMessage) this.instance).setStrValue(value);
                return this;
            }

            public Builder clearStrValue() {
                copyOnWrite();
                ((LightSpeakerPageContentMessage) this.instance).clearStrValue();
                return this;
            }

            public Builder setStrValueBytes(ByteString value) {
                copyOnWrite();
                ((LightSpeakerPageContentMessage) this.instance).setStrValueBytes(value);
                return this;
            }
        }
    }

    public interface LightSpeakerPageContentMessageOrBuilder extends MessageLiteOrBuilder {
        String getStrValue();

        ByteString getStrValueBytes();
    }

    public static final class LightSpeakerQueryMessage extends GeneratedMessageLite<LightSpeakerQueryMessage, LightSpeakerQueryMessage.Builder> implements LightSpeakerQueryMessageOrBuilder {
        public static final int MODULEID_FIELD_NUMBER = 2;
        public static final int PAGEINDEX_FIELD_NUMBER = 4;
        private static volatile Parser<LightSpeakerQueryMessage> PARSER = null;
        public static final int QUERY_FIELD_NUMBER = 3;
        public static final int SEQ_FIELD_NUMBER = 1;
        private static final LightSpeakerQueryMessage DEFAULT_INSTANCE = new LightSpeakerQueryMessage();
        private int moduleID_;
        private int pageIndex_;
        private int query_;
        private int seq_;

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerQueryMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerQueryMessage() {
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public int getModuleID() {
            return this.moduleID_;
        }

        private void setModuleID(int value) {
            this.moduleID_ = value;
        }

        private void clearModuleID() {
            this.moduleID_ = 0;
        }

        public int getQuery() {
            return this.query_;
        }

        private void setQuery(int value) {
            this.query_ = value;
        }

        private void clearQuery() {
            this.query_ = 0;
        }

        public int getPageIndex() {
            return this.pageIndex_;
        }

        private void setPageIndex(int value) {
            this.pageIndex_ = value;
        }

        private void clearPageIndex() {
            this.pageIndex_ = 0;
        }

        public static LightSpeakerQueryMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerQueryMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerQueryMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerQueryMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerQueryMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerQueryMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerQueryMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerQueryMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerQueryMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerQueryMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerQueryMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerQueryMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerQueryMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerQueryMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "moduleID_", "query_", "pageIndex_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerQueryMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerQueryMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerQueryMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerQueryMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerQueryMessage, Builder> implements LightSpeakerQueryMessageOrBuilder {
            private Builder() {
                super(LightSpeakerQueryMessage.DEFAULT_INSTANCE);
            }

            public int getSeq() {
                return this.instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).clearSeq();
                return this;
            }

            public int getModuleID() {
                return this.instance.getModuleID();
            }

            public Builder setModuleID(int value) {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).setModuleID(value);
                return this;
            }

            public Builder clearModuleID() {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).clearModuleID();
                return this;
            }

            public int getQuery() {
                return this.instance.getQuery();
            }

            public Builder setQuery(int value) {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).setQuery(value);
                return this;
            }

            public Builder clearQuery() {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).clearQuery();
                return this;
            }

            public int getPageIndex() {
                return this.instance.getPageIndex();
            }

            public Builder setPageIndex(int value) {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).setPageIndex(value);
                return this;
            }

            public Builder clearPageIndex() {
                copyOnWrite();
                ((LightSpeakerQueryMessage) this.instance).clearPageIndex();
                return this;
            }
        }
    }

    public interface LightSpeakerQueryMessageOrBuilder extends MessageLiteOrBuilder {
        int getModuleID();

        int getPageIndex();

        int getQuery();

        int getSeq();
    }

    public static final class LightSpeakerRunTimeRspMessage extends GeneratedMessageLite<LightSpeakerRunTimeRspMessage, LightSpeakerRunTimeRspMessage.Builder> implements LightSpeakerRunTimeRspMessageOrBuilder {
        private static volatile Parser<LightSpeakerRunTimeRspMessage> PARSER = null;
        public static final int RLT_FIELD_NUMBER = 2;
        public static final int SEQ_FIELD_NUMBER = 1;
        private static final LightSpeakerRunTimeRspMessage DEFAULT_INSTANCE = new LightSpeakerRunTimeRspMessage();
        private int rlt_;
        private int seq_;

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerRunTimeRspMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerRunTimeRspMessage() {
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public int getRlt() {
            return this.rlt_;
        }

        private void setRlt(int value) {
            this.rlt_ = value;
        }

        private void clearRlt() {
            this.rlt_ = 0;
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerRunTimeRspMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerRunTimeRspMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerRunTimeRspMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerRunTimeRspMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerRunTimeRspMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "rlt_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerRunTimeRspMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerRunTimeRspMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerRunTimeRspMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerRunTimeRspMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerRunTimeRspMessage, Builder> implements LightSpeakerRunTimeRspMessageOrBuilder {
            private Builder() {
                super(LightSpeakerRunTimeRspMessage.DEFAULT_INSTANCE);
            }

            public int getSeq() {
                return this.instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((LightSpeakerRunTimeRspMessage) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((LightSpeakerRunTimeRspMessage) this.instance).clearSeq();
                return this;
            }

            public int getRlt() {
                return this.instance.getRlt();
            }

            public Builder setRlt(int value) {
                copyOnWrite();
                ((LightSpeakerRunTimeRspMessage) this.instance).setRlt(value);
                return this;
            }

            public Builder clearRlt() {
                copyOnWrite();
                ((LightSpeakerRunTimeRspMessage) this.instance).clearRlt();
                return this;
            }
        }
    }

    public interface LightSpeakerRunTimeRspMessageOrBuilder extends MessageLiteOrBuilder {
        int getRlt();

        int getSeq();
    }

    public static final class LightSpeakerRunTimeMessage extends GeneratedMessageLite<LightSpeakerRunTimeMessage, LightSpeakerRunTimeMessage.Builder> implements LightSpeakerRunTimeMessageOrBuilder {
        private static volatile Parser<LightSpeakerRunTimeMessage> PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final LightSpeakerRunTimeMessage DEFAULT_INSTANCE = new LightSpeakerRunTimeMessage();
        private int seq_;
        private ByteString value_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerRunTimeMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerRunTimeMessage() {
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public ByteString getValue() {
            return this.value_;
        }

        private void setValue(ByteString value) {
            Objects.requireNonNull(value);
            this.value_ = value;
        }

        private void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        public static LightSpeakerRunTimeMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerRunTimeMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerRunTimeMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerRunTimeMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerRunTimeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerRunTimeMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerRunTimeMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerRunTimeMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerRunTimeMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerRunTimeMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerRunTimeMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerRunTimeMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerRunTimeMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerRunTimeMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "value_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\n", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerRunTimeMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerRunTimeMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerRunTimeMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerRunTimeMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerRunTimeMessage, Builder> implements LightSpeakerRunTimeMessageOrBuilder {
            private Builder() {
                super(LightSpeakerRunTimeMessage.DEFAULT_INSTANCE);
            }

            public int getSeq() {
                return this.instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((LightSpeakerRunTimeMessage) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((LightSpeakerRunTimeMessage) this.instance).clearSeq();
                return this;
            }

            public ByteString getValue() {
                return this.instance.getValue();
            }

            public Builder setValue(ByteString value) {
                copyOnWrite();
                ((LightSpeakerRunTimeMessage) this.instance).setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((LightSpeakerRunTimeMessage) this.instance).clearValue();
                return this;
            }
        }
    }

    public interface LightSpeakerRunTimeMessageOrBuilder extends MessageLiteOrBuilder {
        int getSeq();

        ByteString getValue();
    }

    public static final class LightSpeakerControlRspMessage extends GeneratedMessageLite<LightSpeakerControlRspMessage, LightSpeakerControlRspMessage.Builder> implements LightSpeakerControlRspMessageOrBuilder {
        private static volatile Parser<LightSpeakerControlRspMessage> PARSER = null;
        public static final int RLT_FIELD_NUMBER = 2;
        public static final int SEQ_FIELD_NUMBER = 1;
        private static final LightSpeakerControlRspMessage DEFAULT_INSTANCE = new LightSpeakerControlRspMessage();
        private int rlt_;
        private int seq_;

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerControlRspMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerControlRspMessage() {
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public int getRlt() {
            return this.rlt_;
        }

        private void setRlt(int value) {
            this.rlt_ = value;
        }

        private void clearRlt() {
            this.rlt_ = 0;
        }

        public static LightSpeakerControlRspMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerControlRspMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerControlRspMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerControlRspMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerControlRspMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerControlRspMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerControlRspMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerControlRspMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerControlRspMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerControlRspMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerControlRspMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerControlRspMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerControlRspMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerControlRspMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "rlt_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0004\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerControlRspMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerControlRspMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerControlRspMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerControlRspMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerControlRspMessage, Builder> implements LightSpeakerControlRspMessageOrBuilder {
            private Builder() {
                super(LightSpeakerControlRspMessage.DEFAULT_INSTANCE);
            }

            public int getSeq() {
                return this.instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((LightSpeakerControlRspMessage) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((LightSpeakerControlRspMessage) this.instance).clearSeq();
                return this;
            }

            public int getRlt() {
                return this.instance.getRlt();
            }

            public Builder setRlt(int value) {
                copyOnWrite();
                ((LightSpeakerControlRspMessage) this.instance).setRlt(value);
                return this;
            }

            public Builder clearRlt() {
                copyOnWrite();
                ((LightSpeakerControlRspMessage) this.instance).clearRlt();
                return this;
            }
        }
    }

    public interface LightSpeakerControlRspMessageOrBuilder extends MessageLiteOrBuilder {
        int getRlt();

        int getSeq();
    }

    public static final class LightSpeakerControlMessage extends GeneratedMessageLite<LightSpeakerControlMessage, LightSpeakerControlMessage.Builder> implements LightSpeakerControlMessageOrBuilder {
        public static final int ACTION_FIELD_NUMBER = 3;
        public static final int MODULEID_FIELD_NUMBER = 2;
        private static volatile Parser<LightSpeakerControlMessage> PARSER = null;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int STRVALUEEX_FIELD_NUMBER = 6;
        public static final int STRVALUE_FIELD_NUMBER = 5;
        public static final int VALUE_FIELD_NUMBER = 4;
        private static final LightSpeakerControlMessage DEFAULT_INSTANCE = new LightSpeakerControlMessage();
        private int action_;
        private int moduleID_;
        private int seq_;
        private int value_;
        private String strValue_ = "";
        private String strValueEx_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LightSpeakerControlMessage.class, DEFAULT_INSTANCE);
        }

        private LightSpeakerControlMessage() {
        }

        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        public int getModuleID() {
            return this.moduleID_;
        }

        private void setModuleID(int value) {
            this.moduleID_ = value;
        }

        private void clearModuleID() {
            this.moduleID_ = 0;
        }

        public int getAction() {
            return this.action_;
        }

        private void setAction(int value) {
            this.action_ = value;
        }

        private void clearAction() {
            this.action_ = 0;
        }

        public int getValue() {
            return this.value_;
        }

        private void setValue(int value) {
            this.value_ = value;
        }

        private void clearValue() {
            this.value_ = 0;
        }

        public String getStrValue() {
            return this.strValue_;
        }

        public ByteString getStrValueBytes() {
            return ByteString.copyFromUtf8(this.strValue_);
        }

        private void setStrValue(String value) {
            Objects.requireNonNull(value);
            this.strValue_ = value;
        }

        private void clearStrValue() {
            this.strValue_ = getDefaultInstance().getStrValue();
        }

        private void setStrValueBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strValue_ = value.toStringUtf8();
        }

        public String getStrValueEx() {
            return this.strValueEx_;
        }

        public ByteString getStrValueExBytes() {
            return ByteString.copyFromUtf8(this.strValueEx_);
        }

        private void setStrValueEx(String value) {
            Objects.requireNonNull(value);
            this.strValueEx_ = value;
        }

        private void clearStrValueEx() {
            this.strValueEx_ = getDefaultInstance().getStrValueEx();
        }

        private void setStrValueExBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.strValueEx_ = value.toStringUtf8();
        }

        public static LightSpeakerControlMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerControlMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerControlMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerControlMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerControlMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LightSpeakerControlMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LightSpeakerControlMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerControlMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerControlMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerControlMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LightSpeakerControlMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LightSpeakerControlMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LightSpeakerControlMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LightSpeakerControlMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "moduleID_", "action_", "value_", "strValue_", "strValueEx_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0208\u0006\u0208", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LightSpeakerControlMessage> tmpPARSER = PARSER;
                    if (tmpPARSER == null) {
                        synchronized (LightSpeakerControlMessage.class) {
                            tmpPARSER = PARSER;
                            if (tmpPARSER == null) {
                                tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpPARSER;
                            }
                        }
                    }
                    return tmpPARSER;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LightSpeakerControlMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LightSpeakerControlMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LightSpeakerControlMessage, Builder> implements LightSpeakerControlMessageOrBuilder {
            private Builder() {
                super(LightSpeakerControlMessage.DEFAULT_INSTANCE);
            }

            public int getSeq() {
                return this.instance.getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).clearSeq();
                return this;
            }

            public int getModuleID() {
                return this.instance.getModuleID();
            }

            public Builder setModuleID(int value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setModuleID(value);
                return this;
            }

            public Builder clearModuleID() {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).clearModuleID();
                return this;
            }

            public int getAction() {
                return this.instance.getAction();
            }

            public Builder setAction(int value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setAction(value);
                return this;
            }

            public Builder clearAction() {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).clearAction();
                return this;
            }

            public int getValue() {
                return this.instance.getValue();
            }

            public Builder setValue(int value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).clearValue();
                return this;
            }

            public String getStrValue() {
                return this.instance.getStrValue();
            }

            public ByteString getStrValueBytes() {
                return this.instance.getStrValueBytes();
            }

            public Builder setStrValue(String value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setStrValue(value);
                return this;
            }

            public Builder clearStrValue() {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).clearStrValue();
                return this;
            }

            public Builder setStrValueBytes(ByteString value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setStrValueBytes(value);
                return this;
            }

            public String getStrValueEx() {
                return this.instance.getStrValueEx();
            }

            public ByteString getStrValueExBytes() {
                return this.instance.getStrValueExBytes();
            }

            public Builder setStrValueEx(String value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setStrValueEx(value);
                return this;
            }

            public Builder clearStrValueEx() {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).clearStrValueEx();
                return this;
            }

            public Builder setStrValueExBytes(ByteString value) {
                copyOnWrite();
                ((LightSpeakerControlMessage) this.instance).setStrValueExBytes(value);
                return this;
            }
        }
    }

    public interface LightSpeakerControlMessageOrBuilder extends MessageLiteOrBuilder {
        int getAction();

        int getModuleID();

        int getSeq();

        String getStrValue();

        ByteString getStrValueBytes();

        String getStrValueEx();

        ByteString getStrValueExBytes();

        int getValue();
    }

    public enum lightSpeakerTopicID implements Internal.EnumLite {
        LIGHTSPERKER_TOPIC_UNKNOW(0),
        LIGHTSPERKER_TOPIC_CONTROL(10001),
        LIGHTSPERKER_TOPIC_CONTROL_RSP(10002),
        LIGHTSPERKER_TOPIC_RUNTIME(10003),
        LIGHTSPERKER_TOPIC_RUNTIME_RSP(10004),
        LIGHTSPERKER_TOPIC_QUERY(10005),
        LIGHTSPERKER_TOPIC_QUERY_RSP(10006),
        LIGHTSPERKER_TOPIC_VOICE_FILE(10007),
        LIGHTSPERKER_TOPIC_VOICE_FILE_RSP(10008),
        LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC(10009),
        LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_RETRY(10010),
        LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_NTFY(10011),
        LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_REQ(10012),
        LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_RSP(10013),
        LIGHTSPERKER_TOPIC_VOICE_PLAY_STATUS_NTFY(10014),
        LIGHTSPERKER_TOPIC_VOICE_UPLOAD_STATUS_NTFY(10015),
        LIGHTSPERKER_TOPIC_VOICE_FILE_TRANSMIT_START(10016),
        LIGHTSPERKER_TOPIC_VOICE_FILE_TRANSMIT_END(10017),
        LIGHTSPERKER_TOPIC_UPLOAD_STATUS_REQ(10018),
        LIGHTSPERKER_TOPIC_UPLOAD_STATUS_RSP(10019),
        LIGHTSPERKER_TOPIC_FILE_INSTALL_START(10020),
        LIGHTSPERKER_TOPIC_FILE_INSTALL_END(10021),
        UNRECOGNIZED(-1);
        
        public static final int LIGHTSPERKER_TOPIC_CONTROL_RSP_VALUE = 10002;
        public static final int LIGHTSPERKER_TOPIC_CONTROL_VALUE = 10001;
        public static final int LIGHTSPERKER_TOPIC_FILE_INSTALL_END_VALUE = 10021;
        public static final int LIGHTSPERKER_TOPIC_FILE_INSTALL_START_VALUE = 10020;
        public static final int LIGHTSPERKER_TOPIC_QUERY_RSP_VALUE = 10006;
        public static final int LIGHTSPERKER_TOPIC_QUERY_VALUE = 10005;
        public static final int LIGHTSPERKER_TOPIC_RUNTIME_RSP_VALUE = 10004;
        public static final int LIGHTSPERKER_TOPIC_RUNTIME_VALUE = 10003;
        public static final int LIGHTSPERKER_TOPIC_UNKNOW_VALUE = 0;
        public static final int LIGHTSPERKER_TOPIC_UPLOAD_STATUS_REQ_VALUE = 10018;
        public static final int LIGHTSPERKER_TOPIC_UPLOAD_STATUS_RSP_VALUE = 10019;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_RETRY_VALUE = 10010;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_NTFY_VALUE = 10011;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_REQ_VALUE = 10012;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_RSP_VALUE = 10013;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_VALUE = 10009;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_RSP_VALUE = 10008;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_TRANSMIT_END_VALUE = 10017;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_TRANSMIT_START_VALUE = 10016;
        public static final int LIGHTSPERKER_TOPIC_VOICE_FILE_VALUE = 10007;
        public static final int LIGHTSPERKER_TOPIC_VOICE_PLAY_STATUS_NTFY_VALUE = 10014;
        public static final int LIGHTSPERKER_TOPIC_VOICE_UPLOAD_STATUS_NTFY_VALUE = 10015;
        private static final Internal.EnumLiteMap<lightSpeakerTopicID> internalValueMap = new Internal.EnumLiteMap<lightSpeakerTopicID>() {
            @Override
            public lightSpeakerTopicID findValueByNumber(int number) {
                return lightSpeakerTopicID.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static lightSpeakerTopicID valueOf(int value) {
            return forNumber(value);
        }

        public static lightSpeakerTopicID forNumber(int value) {
            if (value == 0) {
                return LIGHTSPERKER_TOPIC_UNKNOW;
            }
            switch (value) {
                case LIGHTSPERKER_TOPIC_CONTROL_VALUE:
                    return LIGHTSPERKER_TOPIC_CONTROL;
                case LIGHTSPERKER_TOPIC_CONTROL_RSP_VALUE:
                    return LIGHTSPERKER_TOPIC_CONTROL_RSP;
                case 10003:
                    return LIGHTSPERKER_TOPIC_RUNTIME;
                case 10004:
                    return LIGHTSPERKER_TOPIC_RUNTIME_RSP;
                case 10005:
                    return LIGHTSPERKER_TOPIC_QUERY;
                case LIGHTSPERKER_TOPIC_QUERY_RSP_VALUE:
                    return LIGHTSPERKER_TOPIC_QUERY_RSP;
                case 10007:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE;
                case 10008:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_RSP;
                case 10009:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC;
                case 10010:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_RETRY;
                case 10011:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_NTFY;
                case 10012:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_REQ;
                case 10013:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_ASNYC_STATUS_RSP;
                case 10014:
                    return LIGHTSPERKER_TOPIC_VOICE_PLAY_STATUS_NTFY;
                case 10015:
                    return LIGHTSPERKER_TOPIC_VOICE_UPLOAD_STATUS_NTFY;
                case 10016:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_TRANSMIT_START;
                case 10017:
                    return LIGHTSPERKER_TOPIC_VOICE_FILE_TRANSMIT_END;
                case 10018:
                    return LIGHTSPERKER_TOPIC_UPLOAD_STATUS_REQ;
                case 10019:
                    return LIGHTSPERKER_TOPIC_UPLOAD_STATUS_RSP;
                case 10020:
                    return LIGHTSPERKER_TOPIC_FILE_INSTALL_START;
                case 10021:
                    return LIGHTSPERKER_TOPIC_FILE_INSTALL_END;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<lightSpeakerTopicID> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return lightSpeakerTopicIDVerifier.INSTANCE;
        }

        private static final class lightSpeakerTopicIDVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new lightSpeakerTopicIDVerifier();

            public boolean isInRange(int number) {
                return lightSpeakerTopicID.forNumber(number) != null;
            }
        }

        lightSpeakerTopicID(int value) {
            this.value = value;
        }
    }
}
