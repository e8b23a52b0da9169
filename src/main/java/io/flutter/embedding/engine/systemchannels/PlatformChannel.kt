/*
 * Defines the enums the platform channel decodes from Dart: device orientations, brightness,
 * system UI modes and overlays. Each constant carries the exact string Dart sends. Each
 * companion's fromValue hands its entries and that string to one shared lookup, so all four follow
 * the same matching and error rules.
 */
package io.flutter.embedding.engine.systemchannels

/** Enums of the platform channel; fromValue maps the Dart-side name and throws for an unknown one. */
class PlatformChannel {
    enum class DeviceOrientation(val encodedName: String) {
        PORTRAIT_UP("DeviceOrientation.portraitUp"),
        PORTRAIT_DOWN("DeviceOrientation.portraitDown"),
        LANDSCAPE_LEFT("DeviceOrientation.landscapeLeft"),
        LANDSCAPE_RIGHT("DeviceOrientation.landscapeRight");

        companion object {
            @JvmStatic
            @Throws(NoSuchFieldException::class)
            fun fromValue(value: String): DeviceOrientation = find(entries, value) { it.encodedName }
        }
    }

    enum class Brightness(val encodedName: String) {
        LIGHT("Brightness.light"),
        DARK("Brightness.dark");

        companion object {
            @JvmStatic
            @Throws(NoSuchFieldException::class)
            fun fromValue(value: String): Brightness = find(entries, value) { it.encodedName }
        }
    }

    /**
     * Entry order follows the declaration, but lookups do not depend on it because every encoded
     * name is unique.
     */
    enum class SystemUiMode(val encodedName: String) {
        LEAN_BACK("SystemUiMode.leanBack"),
        IMMERSIVE("SystemUiMode.immersive"),
        IMMERSIVE_STICKY("SystemUiMode.immersiveSticky"),
        EDGE_TO_EDGE("SystemUiMode.edgeToEdge");

        companion object {
            @JvmStatic
            @Throws(NoSuchFieldException::class)
            fun fromValue(value: String): SystemUiMode = find(entries, value) { it.encodedName }
        }
    }

    enum class SystemUiOverlay(val encodedName: String) {
        TOP_OVERLAYS("SystemUiOverlay.top"),
        BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

        companion object {
            @JvmStatic
            @Throws(NoSuchFieldException::class)
            fun fromValue(value: String): SystemUiOverlay = find(entries, value) { it.encodedName }
        }
    }

    private companion object {
        /**
         * Linear search for the first exact, case-sensitive match: "Brightness.dark" gives DARK,
         * while "Brightness.Dark" throws with the message "No such value: Brightness.Dark".
         */
        fun <E> find(values: List<E>, value: String, name: (E) -> String): E =
            values.firstOrNull { name(it) == value } ?: throw NoSuchFieldException("No such value: $value")
    }
}
