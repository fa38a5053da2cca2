package unnamed;

public final class Hashing {
    private Hashing() {
    }

    /** Two ints in one long, the first in the high half (Compose's packInts). */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
