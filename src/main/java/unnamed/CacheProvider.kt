package unnamed

/** The cached API answers, for the view models that read them. */
class CacheProvider(@JvmField val cache: CacheDao)
