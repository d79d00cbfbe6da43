package ixteto.protocol;

public final class ResponseMessage {
  private ResponseMessage() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * <pre>
   * errorCode：错误码
   * </pre>
   */
  public enum errorCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>ERR_NONE = 0;</code>
     */
    ERR_NONE(0),
    /**
     * <code>ERR_SIGN = 1;</code>
     */
    ERR_SIGN(1),
    /**
     * <code>ERR_SRCH = 2;</code>
     */
    ERR_SRCH(2),
    /**
     * <code>ERR_DEST = 3;</code>
     */
    ERR_DEST(3),
    /**
     * <code>ERR_NXIO = 4;</code>
     */
    ERR_NXIO(4),
    /**
     * <code>ERR_NODEV = 5;</code>
     */
    ERR_NODEV(5),
    /**
     * <pre>
     * 无空间
     * </pre>
     *
     * <code>ERR_NOSPC = 6;</code>
     */
    ERR_NOSPC(6),
    /**
     * <pre>
     * 无此项
     * </pre>
     *
     * <code>ERR_NOENT = 7;</code>
     */
    ERR_NOENT(7),
    /**
     * <pre>
     * 正忙
     * </pre>
     *
     * <code>ERR_READY = 8;</code>
     */
    ERR_READY(8),
    /**
     * <pre>
     * 已存在
     * </pre>
     *
     * <code>ERR_EXIST = 9;</code>
     */
    ERR_EXIST(9),
    /**
     * <pre>
     * 是目录
     * </pre>
     *
     * <code>ERR_ISDIR = 10;</code>
     */
    ERR_ISDIR(10),
    /**
     * <pre>
     * 加密错误
     * </pre>
     *
     * <code>ERR_ENCRY = 11;</code>
     */
    ERR_ENCRY(11),
    /**
     * <pre>
     * 解密错误
     * </pre>
     *
     * <code>ERR_DECRY = 12;</code>
     */
    ERR_DECRY(12),
    /**
     * <pre>
     * 是文件
     * </pre>
     *
     * <code>ERR_ISFILE = 13;</code>
     */
    ERR_ISFILE(13),
    /**
     * <pre>
     * 文件/目录损坏
     * </pre>
     *
     * <code>ERR_DAMAGE = 14;</code>
     */
    ERR_DAMAGE(14),
    /**
     * <pre>
     * 不是目录
     * </pre>
     *
     * <code>ERR_NOTDIR = 15;</code>
     */
    ERR_NOTDIR(15),
    /**
     * <code>ERR_NOTFILE = 16;</code>
     */
    ERR_NOTFILE(16),
    /**
     * <code>ERR_IO = 30;</code>
     */
    ERR_IO(30),
    /**
     * <code>ERR_PERM = 31;</code>
     */
    ERR_PERM(31),
    /**
     * <code>ERR_FBIG = 32;</code>
     */
    ERR_FBIG(32),
    /**
     * <pre>
     * 只读文件系统
     * </pre>
     *
     * <code>ERR_ROFS = 33;</code>
     */
    ERR_ROFS(33),
    /**
     * <code>ERR_AGAIN = 34;</code>
     */
    ERR_AGAIN(34),
    /**
     * <code>ERR_NOMEM = 35;</code>
     */
    ERR_NOMEM(35),
    /**
     * <code>ERR_INVAL = 36;</code>
     */
    ERR_INVAL(36),
    /**
     * <code>ERR_BUSY = 37;</code>
     */
    ERR_BUSY(37),
    /**
     * <code>ERR_REFUSE = 38;</code>
     */
    ERR_REFUSE(38),
    /**
     * <code>ERR_TIMEOUT = 39;</code>
     */
    ERR_TIMEOUT(39),
    /**
     * <code>ERR_SUPPORT = 40;</code>
     */
    ERR_SUPPORT(40),
    /**
     * <code>ERR_SERVICE = 41;</code>
     */
    ERR_SERVICE(41),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>ERR_NONE = 0;</code>
     */
    public static final int ERR_NONE_VALUE = 0;
    /**
     * <code>ERR_SIGN = 1;</code>
     */
    public static final int ERR_SIGN_VALUE = 1;
    /**
     * <code>ERR_SRCH = 2;</code>
     */
    public static final int ERR_SRCH_VALUE = 2;
    /**
     * <code>ERR_DEST = 3;</code>
     */
    public static final int ERR_DEST_VALUE = 3;
    /**
     * <code>ERR_NXIO = 4;</code>
     */
    public static final int ERR_NXIO_VALUE = 4;
    /**
     * <code>ERR_NODEV = 5;</code>
     */
    public static final int ERR_NODEV_VALUE = 5;
    /**
     * <pre>
     * 无空间
     * </pre>
     *
     * <code>ERR_NOSPC = 6;</code>
     */
    public static final int ERR_NOSPC_VALUE = 6;
    /**
     * <pre>
     * 无此项
     * </pre>
     *
     * <code>ERR_NOENT = 7;</code>
     */
    public static final int ERR_NOENT_VALUE = 7;
    /**
     * <pre>
     * 正忙
     * </pre>
     *
     * <code>ERR_READY = 8;</code>
     */
    public static final int ERR_READY_VALUE = 8;
    /**
     * <pre>
     * 已存在
     * </pre>
     *
     * <code>ERR_EXIST = 9;</code>
     */
    public static final int ERR_EXIST_VALUE = 9;
    /**
     * <pre>
     * 是目录
     * </pre>
     *
     * <code>ERR_ISDIR = 10;</code>
     */
    public static final int ERR_ISDIR_VALUE = 10;
    /**
     * <pre>
     * 加密错误
     * </pre>
     *
     * <code>ERR_ENCRY = 11;</code>
     */
    public static final int ERR_ENCRY_VALUE = 11;
    /**
     * <pre>
     * 解密错误
     * </pre>
     *
     * <code>ERR_DECRY = 12;</code>
     */
    public static final int ERR_DECRY_VALUE = 12;
    /**
     * <pre>
     * 是文件
     * </pre>
     *
     * <code>ERR_ISFILE = 13;</code>
     */
    public static final int ERR_ISFILE_VALUE = 13;
    /**
     * <pre>
     * 文件/目录损坏
     * </pre>
     *
     * <code>ERR_DAMAGE = 14;</code>
     */
    public static final int ERR_DAMAGE_VALUE = 14;
    /**
     * <pre>
     * 不是目录
     * </pre>
     *
     * <code>ERR_NOTDIR = 15;</code>
     */
    public static final int ERR_NOTDIR_VALUE = 15;
    /**
     * <code>ERR_NOTFILE = 16;</code>
     */
    public static final int ERR_NOTFILE_VALUE = 16;
    /**
     * <code>ERR_IO = 30;</code>
     */
    public static final int ERR_IO_VALUE = 30;
    /**
     * <code>ERR_PERM = 31;</code>
     */
    public static final int ERR_PERM_VALUE = 31;
    /**
     * <code>ERR_FBIG = 32;</code>
     */
    public static final int ERR_FBIG_VALUE = 32;
    /**
     * <pre>
     * 只读文件系统
     * </pre>
     *
     * <code>ERR_ROFS = 33;</code>
     */
    public static final int ERR_ROFS_VALUE = 33;
    /**
     * <code>ERR_AGAIN = 34;</code>
     */
    public static final int ERR_AGAIN_VALUE = 34;
    /**
     * <code>ERR_NOMEM = 35;</code>
     */
    public static final int ERR_NOMEM_VALUE = 35;
    /**
     * <code>ERR_INVAL = 36;</code>
     */
    public static final int ERR_INVAL_VALUE = 36;
    /**
     * <code>ERR_BUSY = 37;</code>
     */
    public static final int ERR_BUSY_VALUE = 37;
    /**
     * <code>ERR_REFUSE = 38;</code>
     */
    public static final int ERR_REFUSE_VALUE = 38;
    /**
     * <code>ERR_TIMEOUT = 39;</code>
     */
    public static final int ERR_TIMEOUT_VALUE = 39;
    /**
     * <code>ERR_SUPPORT = 40;</code>
     */
    public static final int ERR_SUPPORT_VALUE = 40;
    /**
     * <code>ERR_SERVICE = 41;</code>
     */
    public static final int ERR_SERVICE_VALUE = 41;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static errorCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static errorCode forNumber(int value) {
      switch (value) {
        case 0: return ERR_NONE;
        case 1: return ERR_SIGN;
        case 2: return ERR_SRCH;
        case 3: return ERR_DEST;
        case 4: return ERR_NXIO;
        case 5: return ERR_NODEV;
        case 6: return ERR_NOSPC;
        case 7: return ERR_NOENT;
        case 8: return ERR_READY;
        case 9: return ERR_EXIST;
        case 10: return ERR_ISDIR;
        case 11: return ERR_ENCRY;
        case 12: return ERR_DECRY;
        case 13: return ERR_ISFILE;
        case 14: return ERR_DAMAGE;
        case 15: return ERR_NOTDIR;
        case 16: return ERR_NOTFILE;
        case 30: return ERR_IO;
        case 31: return ERR_PERM;
        case 32: return ERR_FBIG;
        case 33: return ERR_ROFS;
        case 34: return ERR_AGAIN;
        case 35: return ERR_NOMEM;
        case 36: return ERR_INVAL;
        case 37: return ERR_BUSY;
        case 38: return ERR_REFUSE;
        case 39: return ERR_TIMEOUT;
        case 40: return ERR_SUPPORT;
        case 41: return ERR_SERVICE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<errorCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        errorCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<errorCode>() {
            @java.lang.Override
            public errorCode findValueByNumber(int number) {
              return errorCode.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return errorCodeVerifier.INSTANCE;
    }

    private static final class errorCodeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier 
                INSTANCE = new errorCodeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return errorCode.forNumber(number) != null;
            }
          };

    private final int value;

    private errorCode(int value) {
      this.value = value;
    }
  }

  public static final class responseMessage extends
      com.google.protobuf.GeneratedMessageLite<
          responseMessage, responseMessage.Builder> implements
      responseMessageOrBuilder {
    private responseMessage() {
      errDesc_ = "";
    }
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    /**
     * <code>int32 result = 1;</code>
     */
    @java.lang.Override
    public int getResult() {
      return result_;
    }
    /**
     * <code>int32 result = 1;</code>
     */
    private void setResult(int value) {
      
      result_ = value;
    }
    /**
     * <code>int32 result = 1;</code>
     */
    private void clearResult() {
      
      result_ = 0;
    }

    public static final int ERRCODE_FIELD_NUMBER = 2;
    private int errCode_;
    /**
     * <code>int32 errCode = 2;</code>
     */
    @java.lang.Override
    public int getErrCode() {
      return errCode_;
    }
    /**
     * <code>int32 errCode = 2;</code>
     */
    private void setErrCode(int value) {
      
      errCode_ = value;
    }
    /**
     * <code>int32 errCode = 2;</code>
     */
    private void clearErrCode() {
      
      errCode_ = 0;
    }

    public static final int ERRDESC_FIELD_NUMBER = 3;
    private java.lang.String errDesc_;
    /**
     * <code>string errDesc = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getErrDesc() {
      return errDesc_;
    }
    /**
     * <code>string errDesc = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getErrDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(errDesc_);
    }
    /**
     * <code>string errDesc = 3;</code>
     */
    private void setErrDesc(
        java.lang.String value) {
      value.getClass();
  
      errDesc_ = value;
    }
    /**
     * <code>string errDesc = 3;</code>
     */
    private void clearErrDesc() {
      
      errDesc_ = getDefaultInstance().getErrDesc();
    }
    /**
     * <code>string errDesc = 3;</code>
     */
    private void setErrDescBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      errDesc_ = value.toStringUtf8();
    }

    public static final int DATA_FIELD_NUMBER = 4;
    private com.google.protobuf.Any data_;
    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    @java.lang.Override
    public boolean hasData() {
      return data_ != null;
    }
    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Any getData() {
      return data_ == null ? com.google.protobuf.Any.getDefaultInstance() : data_;
    }
    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    private void setData(com.google.protobuf.Any value) {
      value.getClass();
  data_ = value;
      
    }
    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    private void mergeData(com.google.protobuf.Any value) {
      value.getClass();
  if (data_ != null &&
          data_ != com.google.protobuf.Any.getDefaultInstance()) {
        data_ =
          com.google.protobuf.Any.newBuilder(data_).mergeFrom(value).buildPartial();
      } else {
        data_ = value;
      }
      
    }
    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    private void clearData() {  data_ = null;
      
    }

    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ixteto.protocol.ResponseMessage.responseMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ixteto.protocol.ResponseMessage.responseMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ixteto.protocol.ResponseMessage.responseMessage, Builder> implements
        ixteto.protocol.ResponseMessage.responseMessageOrBuilder {
      // Construct using ixteto.protocol.ResponseMessage.responseMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 result = 1;</code>
       */
      @java.lang.Override
      public int getResult() {
        return instance.getResult();
      }
      /**
       * <code>int32 result = 1;</code>
       */
      public Builder setResult(int value) {
        copyOnWrite();
        instance.setResult(value);
        return this;
      }
      /**
       * <code>int32 result = 1;</code>
       */
      public Builder clearResult() {
        copyOnWrite();
        instance.clearResult();
        return this;
      }

      /**
       * <code>int32 errCode = 2;</code>
       */
      @java.lang.Override
      public int getErrCode() {
        return instance.getErrCode();
      }
      /**
       * <code>int32 errCode = 2;</code>
       */
      public Builder setErrCode(int value) {
        copyOnWrite();
        instance.setErrCode(value);
        return this;
      }
      /**
       * <code>int32 errCode = 2;</code>
       */
      public Builder clearErrCode() {
        copyOnWrite();
        instance.clearErrCode();
        return this;
      }

      /**
       * <code>string errDesc = 3;</code>
       */
      @java.lang.Override
      public java.lang.String getErrDesc() {
        return instance.getErrDesc();
      }
      /**
       * <code>string errDesc = 3;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getErrDescBytes() {
        return instance.getErrDescBytes();
      }
      /**
       * <code>string errDesc = 3;</code>
       */
      public Builder setErrDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setErrDesc(value);
        return this;
      }
      /**
       * <code>string errDesc = 3;</code>
       */
      public Builder clearErrDesc() {
        copyOnWrite();
        instance.clearErrDesc();
        return this;
      }
      /**
       * <code>string errDesc = 3;</code>
       */
      public Builder setErrDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setErrDescBytes(value);
        return this;
      }

      /**
       * <code>.google.protobuf.Any data = 4;</code>
       */
      @java.lang.Override
      public boolean hasData() {
        return instance.hasData();
      }
      /**
       * <code>.google.protobuf.Any data = 4;</code>
       */
      @java.lang.Override
      public com.google.protobuf.Any getData() {
        return instance.getData();
      }
      /**
       * <code>.google.protobuf.Any data = 4;</code>
       */
      public Builder setData(com.google.protobuf.Any value) {
        copyOnWrite();
        instance.setData(value);
        return this;
        }
      /**
       * <code>.google.protobuf.Any data = 4;</code>
       */
      public Builder setData(
          com.google.protobuf.Any.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue.build());
        return this;
      }
      /**
       * <code>.google.protobuf.Any data = 4;</code>
       */
      public Builder mergeData(com.google.protobuf.Any value) {
        copyOnWrite();
        instance.mergeData(value);
        return this;
      }
      /**
       * <code>.google.protobuf.Any data = 4;</code>
       */
      public Builder clearData() {  copyOnWrite();
        instance.clearData();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ixteto.protocol.ResponseMessage.responseMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "result_",
              "errCode_",
              "errDesc_",
              "data_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
                "\u0004\u0003\u0208\u0004\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ixteto.protocol.ResponseMessage.responseMessage> parser = PARSER;
          if (parser == null) {
            synchronized (ixteto.protocol.ResponseMessage.responseMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ixteto.protocol.ResponseMessage.responseMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final ixteto.protocol.ResponseMessage.responseMessage DEFAULT_INSTANCE;
    static {
      responseMessage defaultInstance = new responseMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        responseMessage.class, defaultInstance);
    }

    public static ixteto.protocol.ResponseMessage.responseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<responseMessage> PARSER;

    public static com.google.protobuf.Parser<responseMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface responseMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 result = 1;</code>
     */
    int getResult();

    /**
     * <code>int32 errCode = 2;</code>
     */
    int getErrCode();

    /**
     * <code>string errDesc = 3;</code>
     */
    java.lang.String getErrDesc();
    /**
     * <code>string errDesc = 3;</code>
     */
    com.google.protobuf.ByteString
        getErrDescBytes();

    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    boolean hasData();
    /**
     * <code>.google.protobuf.Any data = 4;</code>
     */
    com.google.protobuf.Any getData();
  }
}
