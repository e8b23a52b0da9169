/*
 * Holds either seven nullable system bar style values with a role number c, or, through the File
 * constructor, only a folder in g.
 */
package k3

import io.flutter.embedding.engine.systemchannels.PlatformChannel.Brightness
import java.io.File

/** Merged class: role 6 is a system overlay style; the file-store role keeps its folder in g. */
class c_2(
    @JvmField val statusBarColor: Int?,
    @JvmField val statusBarIconBrightness: Brightness?,
    @JvmField val systemStatusBarContrastEnforced: Boolean?,
    @JvmField val systemNavigationBarColor: Int?,
    @JvmField val systemNavigationBarIconBrightness: Brightness?,
    @JvmField val systemNavigationBarDividerColor: Int?,
    @JvmField val systemNavigationBarContrastEnforced: Boolean?,
    @JvmField val c: Int,
) {
    @JvmField
    var g: Any? = null

    /**
     * The folder form passes null for every style value and 0 for c.
     */
    constructor(folder: File) : this(null, null, null, null, null, null, null, 0) {
        this.g = folder
    }
}
