// Stand-in for the device's profile install (ART profile compilation): writes a plain record of
// the install in the context's files dir.
package androidx.profileinstaller

import android.content.Context
import java.io.File

class d_2(private val context: Context?, type: Int) : Runnable {
    override fun run() {
        val ctx = context ?: return
        File(ctx.filesDir, "profileinstaller_record").writeText("installed ${ctx.packageName}\n")
    }
}
