/*
 * Exposes a Boolean connectivity state. It registers for the connectivity-change broadcast, and on
 * each one it logs and hands c a value recomputed by l_2.a from the ConnectivityManager. a()
 * returns that same computation on demand.
 */
package o2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

internal class m_2(context: Context, taskExecutor: s2.b_2) :
    f_2<Boolean>(context, taskExecutor) {

    private val g =
        b.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun f(): IntentFilter {
        return IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
    }

    override fun a() = l_2.a(g)

    override fun g(intent: Intent) {
        // Any other or missing action is ignored.
        if (intent.action == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        h2.g_2.d().a(l_2.a, "Network broadcast received")
        c(l_2.a(g))
    }
}
