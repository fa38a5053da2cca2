package unnamed

/** A lazily built value, as kotlin.Lazy. */
interface LazyValue<out T> : kotlin.Lazy<T>

private class LazyRef<out T>(real: kotlin.Lazy<T>) : LazyValue<T>, kotlin.Lazy<T> by real

/** Thread-safety mode of [LazyFactory]'s values (the models only ask for PUBLICATION). */
enum class LazyMode { PUBLICATION }

/** kotlin.lazy for the models' child serializers; [mode] names a kotlin.LazyThreadSafetyMode. */
object LazyFactory {
    @JvmStatic
    fun <T> lazy(mode: Enum<*>, initializer: () -> T): LazyValue<T> =
        LazyRef(kotlin.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name), initializer))

    @JvmStatic
    fun <T> create(mode: Enum<*>, initializer: () -> T): LazyValue<T> = lazy(mode, initializer)
}

object Lazies {
    @JvmStatic
    fun <T> lazy(mode: Enum<*>, initializer: () -> T): LazyValue<T> = LazyFactory.lazy(mode, initializer)
}

object LazyHelpers {
    @JvmStatic
    fun <T> lazy(mode: Enum<*>, initializer: () -> T): LazyValue<T> = LazyFactory.lazy(mode, initializer)
}
