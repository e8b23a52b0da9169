/*
 * Maps an asset name to its key under the flutter_assets folder, e.g. "a.png" becomes
 * "flutter_assets/a.png".
 */
package O4

/** Asset loader: the lookup key of a Flutter asset. */
class e_2 {
    fun b(asset: String): String = "flutter_assets/$asset"
}
