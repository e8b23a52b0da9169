/*
 * Answers method calls for a channel by handing them to the handler in the owner's f field, except
 * that role 15 answers the text-actions query itself from the package manager.
 */
package androidx.profileinstaller

import android.content.Intent
import android.content.pm.PackageManager
import com.google.firebase.crashlytics.internal.common.t_2

/**
 * Merged class: c picks the role. 14 and 15 answer a channel's calls for the owner t_2 in d (15
 * answers ProcessText.queryTextActions itself); otherwise d is only a holder (a completer, a
 * registrar's view).
 */
class a_2(@JvmField var d: Any?, @JvmField val c: Int) : T4.o_2 {
    override fun onMethodCall(call: T4.m_2, result: T4.p_2?) {
        if (c == 15 && call.a == "ProcessText.queryTextActions") {
            val packageManager = (d as t_2).d as PackageManager
            // Asks for activities that accept ACTION_PROCESS_TEXT with plain text, with no extra
            // query flags.
            val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            // Maps each activity's class name to its label; two entries with the same name keep
            // the later label.
            result?.success(packageManager.queryIntentActivities(intent, 0).associate {
                it.activityInfo.name to it.loadLabel(packageManager).toString()
            })
        } else {
            forward(d, call, result)
        }
    }

    companion object {
        /** Hands the call to the host's handler in the owner's f, or answers notImplemented. */
        @JvmStatic
        fun forward(owner: Any?, call: T4.m_2, result: T4.p_2?) {
            // With no handler the call is answered notImplemented, unless result is null, in which
            // case nothing is sent.
            val handler = (owner as t_2).f as T4.o_2?
            if (handler == null) result?.notImplemented() else handler.onMethodCall(call, result)
        }
    }
}
