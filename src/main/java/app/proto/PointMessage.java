package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A lite message with latitude (field 1) and longitude (field 2), both doubles.
 */
public final class PointMessage extends GeneratedMessageLite<PointMessage, PointBuilder> implements MessageLiteOrBuilder {
    private static final PointMessage DEFAULT_INSTANCE;
    private static volatile Parser<PointMessage> parser;
    private double latitude_;
    private double longitude_;

    static {
        DEFAULT_INSTANCE = new PointMessage();
        GeneratedMessageLite.registerDefaultInstance(PointMessage.class, DEFAULT_INSTANCE);
    }

    public static PointBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public double getLatitude() {
        return latitude_;
    }

    public double getLongitude() {
        return longitude_;
    }

    public static void writeLatitude(PointMessage message, double value) {
        message.latitude_ = value;
    }

    public static void writeLongitude(PointMessage message, double value) {
        message.longitude_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PointMessage();
            case NEW_BUILDER:
                return new PointBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The schema in protobuf's message-info encoding: two double fields, numbers 1 and 2.
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0000\u0002\u0000",
                        new Object[]{"latitude_", "longitude_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (PointMessage.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
