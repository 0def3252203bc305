package app.proto;

import com.google.protobuf.G_2;
import com.google.protobuf.L;
import com.google.protobuf.t0_2;

public final class PointBuilder extends G_2
        implements t0_2 {
    /**
     * Every setter calls copyOnWrite before writing into instance. Any new setter must keep that
     * order.
     */
    public final void setLatitude(double d) {
        copyOnWrite();
        PointMessage.writeLatitude((PointMessage) instance, d);
    }

    public final void setLongitude(double d) {
        copyOnWrite();
        PointMessage.writeLongitude((PointMessage) instance, d);
    }

    public PointBuilder(L l) {
        super(l);
    }
}
