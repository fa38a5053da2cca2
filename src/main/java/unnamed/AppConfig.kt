package unnamed

/** The app's settings: the API's base URL, which the system property troptop.api can point elsewhere. */
class AppConfig {
    val baseUrl: String get() = System.getProperty("troptop.api") ?: "https://app.example/api/v1/"
}
