package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilder extends GeneratedMessageLite.Builder<PointMessage, PointBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Every setter calls copyOnWrite before writing into instance. Any new setter must keep that
     * order.
     */
    public final void setLatitude(double d) {
        copyOnWrite();
        PointMessage.writeLatitude(instance, d);
    }

    public final void setLongitude(double d) {
        copyOnWrite();
        PointMessage.writeLongitude(instance, d);
    }

    public PointBuilder(PointMessage l) {
        super(l);
    }
}
