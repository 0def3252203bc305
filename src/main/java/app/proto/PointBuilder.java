/*
 * Builds a PointMessage in protobuf lite. Each setter calls copyOnWrite first, so the builder owns
 * a private copy of instance before PointMessage writes the coordinate into it.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PointBuilder extends GeneratedMessageLite.Builder<PointMessage, PointBuilder>
        implements MessageLiteOrBuilder {
    public final void setLatitude(double latitude) {
        copyOnWrite();
        PointMessage.writeLatitude(instance, latitude);
    }

    public final void setLongitude(double longitude) {
        copyOnWrite();
        PointMessage.writeLongitude(instance, longitude);
    }

    public PointBuilder(PointMessage defaultInstance) {
        super(defaultInstance);
    }
}
