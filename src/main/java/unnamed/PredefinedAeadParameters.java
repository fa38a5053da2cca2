/*
 * Builds ten shared parameter objects once, during class initialization, each from a builder given
 * fixed sizes and a p9 constant. Each build sits in its own try block, and any exception is
 * rethrown as g60. Because this happens inside a static initializer, loading the class then fails
 * with ExceptionInInitializerError and none of the fields are usable.
 */
package unnamed;

public abstract class PredefinedAeadParameters {

    public static final db a;
    public static final db b;
    public static final sa c;
    public static final sa d;
    public static final ba e;
    public static final ba f;
    public static final xu3 g;
    public static final xu3 h;
    public static final xu3 i;
    public static final xu3 j;

    static {
        try {
            // a and b are built the same way and differ only in the value passed to J.
            ha3 builder = db.b();
            builder.H();
            builder.J(16);
            builder.K();
            builder.h = p9.u;
            a = builder.h();
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            ha3 builder = db.b();
            builder.H();
            builder.J(32);
            builder.K();
            builder.h = p9.u;
            b = builder.h();
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            // c and d follow the same pattern through sa and differ only in the value passed to J.
            ha3 builder = sa.b();
            builder.I(16);
            builder.J(16);
            builder.K();
            builder.h = p9.r;
            c = builder.g();
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            ha3 builder = sa.b();
            builder.I(16);
            builder.J(32);
            builder.K();
            builder.h = p9.r;
            d = builder.g();
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            // e and f differ in the values passed to h and l, while i and j receive the same
            // values in both.
            var builder = ba.b();
            builder.h(16);
            builder.i(32);
            builder.l(16);
            builder.j(16);
            builder.i = p9.l;
            builder.j = p9.o;
            e = builder.b();
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            var builder = ba.b();
            builder.h(32);
            builder.i(32);
            builder.l(32);
            builder.j(16);
            builder.i = p9.l;
            builder.j = p9.o;
            f = builder.b();
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            // g and h share the first argument and differ in their p9 constant. i uses h's
            // constant with a different first argument.
            g = xu3.b(12, p9.Q);
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            h = xu3.b(12, p9.R);
        } catch (Exception e) {
            throw new g60(e);
        }

        try {
            i = xu3.b(8, p9.R);
        } catch (Exception e) {
            throw new g60(e);
        }

        // j reuses the object built for i rather than building another, so j == i holds.
        j = i;
    }
}
