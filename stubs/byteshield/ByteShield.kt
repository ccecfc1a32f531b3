// Stand-in for the ByteShield app-protection SDK, which cannot be had here: its self-test fails
// when the app is debuggable or a debugger is attached, as the SDK's tamper check would.
package byteshield

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug

object ByteShield {
    fun selfTest(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0 && !Debug.isDebuggerConnected()
}
