package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** The String serializer, under the names the models use. */
class p73 private constructor() : KSerializer<String> by String.serializer() {
    companion object {
        @JvmField val a = p73()
    }
}

class StringCodec private constructor() : KSerializer<String> by String.serializer() {
    companion object {
        @JvmField val INSTANCE = StringCodec()
    }
}

/** The Int serializer, under the names the models use. */
class lc1 private constructor() : KSerializer<Int> by Int.serializer() {
    companion object {
        @JvmField val a = lc1()
    }
}

class IntCodec private constructor() : KSerializer<Int> by Int.serializer() {
    companion object {
        @JvmField val INSTANCE = IntCodec()
    }
}

/** The Boolean serializer, under the name a model uses. */
class ut private constructor() : KSerializer<Boolean> by Boolean.serializer() {
    companion object {
        @JvmField val a = ut()
    }
}
