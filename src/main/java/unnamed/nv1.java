package unnamed;

/** Result helpers: C is throwOnFailure. */
public final class nv1 {
    private nv1() {
    }

    public static void C(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
