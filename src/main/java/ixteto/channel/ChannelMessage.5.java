package ixteto.channel;

public final class ChannelMessage {
    public enum channelTopicType
            implements com.google.protobuf.Internal.EnumLite {
        ;

        private static final com.google.protobuf.Internal.EnumLiteMap<
                channelTopicType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<channelTopicType>() {
                    @java.lang.Override
                    public channelTopicType findValueByNumber(int number) {
                        return channelTopicType.forNumber(number);
                    }
                };

        private final int value;

        private channelTopicType(int value) {
            this.value = value;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channelTopicType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return channelTopicTypeVerifier.INSTANCE;
        }

        private static final class channelTopicTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new channelTopicTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return channelTopicType.forNumber(number) != null;
            }
        }
    }

    /**
     * Topic identifiers carried on the channel. 0 means no topic, and numbers outside the listed
     * ones are not mapped.
     */
    public enum channelTopicID
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 没有意义
         * </pre>
         *
         * <code>CHANNEL_TOPIC_UNKNOW = 0;</code>
         */
        CHANNEL_TOPIC_UNKNOW(0),
        /**
         * <pre>
         * 上报topic
         * 上报之后服务器会回复
         * </pre>
         *
         * <code>CHANNEL_TOPIC_REPORT = 10001;</code>
         */
        CHANNEL_TOPIC_REPORT(10001),
        /**
         * <pre>
         * 高频上报
         * </pre>
         *
         * <code>CHANNEL_TOPIC_HIGH_REPORT = 10002;</code>
         */
        CHANNEL_TOPIC_HIGH_REPORT(10002),
        /**
         * UNRECOGNIZED stands for a wire number that forNumber does not know. Its -1 is never
         * returned by getNumber, so it cannot be written back out as a real value.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 没有意义
         * </pre>
         *
         * <code>CHANNEL_TOPIC_UNKNOW = 0;</code>
         */
        public static final int CHANNEL_TOPIC_UNKNOW_VALUE = 0;
        /**
         * <pre>
         * 上报topic
         * 上报之后服务器会回复
         * </pre>
         *
         * <code>CHANNEL_TOPIC_REPORT = 10001;</code>
         */
        public static final int CHANNEL_TOPIC_REPORT_VALUE = 10001;
        /**
         * <pre>
         * 高频上报
         * </pre>
         *
         * <code>CHANNEL_TOPIC_HIGH_REPORT = 10002;</code>
         */
        public static final int CHANNEL_TOPIC_HIGH_REPORT_VALUE = 10002;

        @Override
        public final int getNumber() {
            // Only the UNRECOGNIZED placeholder has no real number, so asking for one throws
            // instead of returning -1.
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
        public static channelTopicID valueOf(int value) {
            // Same result as forNumber, including null for unknown numbers. It never returns
            // UNRECOGNIZED.
            return forNumber(value);
        }

        /*
       @param value The numeric wire value of the corresponding enum entry.
       @return The enum associated with the given numeric wire value.
         */
        public static channelTopicID forNumber(int value) {
            // Numbers are sparse: 0, 10001 and 10002 map to constants, and anything else, such as
            // 1, 10003 or -1, gives null rather than UNRECOGNIZED.
            switch (value) {
                case 0:
                    return CHANNEL_TOPIC_UNKNOW;
                case 10001:
                    return CHANNEL_TOPIC_REPORT;
                case 10002:
                    return CHANNEL_TOPIC_HIGH_REPORT;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channelTopicID>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                channelTopicID> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<channelTopicID>() {
                    // Lookups go through forNumber, so this map and the verifier always agree on
                    // which numbers are known.
                    @java.lang.Override
                    public channelTopicID findValueByNumber(int number) {
                        return channelTopicID.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return channelTopicIDVerifier.INSTANCE;
        }

        private static final class channelTopicIDVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new channelTopicIDVerifier();

            @Override
            public boolean isInRange(int number) {
                // True only for 0, 10001 and 10002, so the -1 of UNRECOGNIZED is reported as out
                // of range.
                return channelTopicID.forNumber(number) != null;
            }
        }

        /**
         * The wire number given to each constant. It is -1 only for UNRECOGNIZED, which getNumber
         * refuses to expose.
         */
        private final int value;

        private channelTopicID(int value) {
            this.value = value;
        }
    }

    /**
     * Endpoint addresses on the channel. 0 is unknown, 1 to 3 are individual endpoints, and 999
     * addresses all of them.
     */
    public enum channelAddress
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_UNKNOW = 0;</code>
         */
        UAV_CHANNEL_ADDRESS_UNKNOW(0),
        /**
         * <pre>
         * 主机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_MASTER_RC_APP = 1;</code>
         */
        UAV_CHANNEL_ADDRESS_MASTER_RC_APP(1),
        /**
         * <pre>
         * IOT透传到客户云 and iot应用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_CLOUD_API = 2;</code>
         */
        UAV_CHANNEL_ADDRESS_CLOUD_API(2),
        /**
         * <pre>
         * 从机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_SLAVE_RC_APP = 3;</code>
         */
        UAV_CHANNEL_ADDRESS_SLAVE_RC_APP(3),
        /**
         * <pre>
         *所有地址-只做下行使用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_EVERY = 999;</code>
         */
        UAV_CHANNEL_ADDRESS_EVERY(999),
        /**
         * UNRECOGNIZED stands for any unmapped wire number. getNumber throws on it, so the
         * placeholder -1 never goes back on the wire.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_UNKNOW = 0;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_UNKNOW_VALUE = 0;
        /**
         * <pre>
         * 主机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_MASTER_RC_APP = 1;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_MASTER_RC_APP_VALUE = 1;
        /**
         * <pre>
         * IOT透传到客户云 and iot应用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_CLOUD_API = 2;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_CLOUD_API_VALUE = 2;
        /**
         * <pre>
         * 从机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_SLAVE_RC_APP = 3;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_SLAVE_RC_APP_VALUE = 3;
        /**
         * <pre>
         *所有地址-只做下行使用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_EVERY = 999;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_EVERY_VALUE = 999;

        @Override
        public final int getNumber() {
            // Throws for the placeholder, so callers must check for UNRECOGNIZED before
            // serialising a parsed address.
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
        public static channelAddress valueOf(int value) {
            // Same result as forNumber, so it gives null and not UNRECOGNIZED for an unmapped
            // number.
            return forNumber(value);
        }

        /*
       @param value The numeric wire value of the corresponding enum entry.
       @return The enum associated with the given numeric wire value.
         */
        public static channelAddress forNumber(int value) {
            switch (value) {
                case 0:
                    return UAV_CHANNEL_ADDRESS_UNKNOW;
                case 1:
                    return UAV_CHANNEL_ADDRESS_MASTER_RC_APP;
                case 2:
                    return UAV_CHANNEL_ADDRESS_CLOUD_API;
                case 3:
                    return UAV_CHANNEL_ADDRESS_SLAVE_RC_APP;
                // Per its own comment, 999 addresses every endpoint and is only used downstream.
                // It still parses in any direction here.
                case 999:
                    return UAV_CHANNEL_ADDRESS_EVERY;
                default:
                    // Gaps such as 4 to 998, numbers above 999, and negatives including -1 all
                    // return null. Callers must handle null.
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channelAddress>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                channelAddress> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<channelAddress>() {
                    // Lookups go through forNumber, keeping this map consistent with forNumber and
                    // the verifier.
                    @java.lang.Override
                    public channelAddress findValueByNumber(int number) {
                        return channelAddress.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return channelAddressVerifier.INSTANCE;
        }

        private static final class channelAddressVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new channelAddressVerifier();

            @Override
            public boolean isInRange(int number) {
                // True only for 0, 1, 2, 3 and 999. Anything forNumber rejects, including -1, is
                // out of range.
                return channelAddress.forNumber(number) != null;
            }
        }

        /**
         * The wire number given to each constant. It is -1 only for UNRECOGNIZED, which getNumber
         * refuses to expose.
         */
        private final int value;

        private channelAddress(int value) {
            this.value = value;
        }
    }

}
