package unnamed;

public final class am3 extends le0 {

    public static final am3 f = new am3();

    @Override
    public final void Y(je0 context, Runnable block) {
        // Y and Z hand the block to the same executor and differ only in the last flag.
        fk0.g.f.f(block, true, false);
    }

    @Override
    public final void Z(je0 context, Runnable block) {
        fk0.g.f.f(block, true, true);
    }

    @Override
    public final le0 b0(int i) {
        kd1.t(i);
        // A request at or above fb3.d gets this same instance; smaller values go to the
        // superclass.
        if (i >= fb3.d) {
            return this;
        }
        return super.b0(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
