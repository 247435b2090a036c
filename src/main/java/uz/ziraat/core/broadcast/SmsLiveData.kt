package uz.ziraat.core.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * The one-time code from an incoming SMS. While observed it listens for the SMS Retriever
 * broadcast (the message text arrives in its extras) and posts the digits of the code.
 */
class SmsLiveData(private val context: Context) : LiveData<String>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.extras?.getString(EXTRA_SMS_MESSAGE) ?: return
            CODE.find(message)?.let { value = it.value }
        }
    }

    override fun onActive() {
        SmsRetriever.getClient(context).startSmsRetriever()
        val filter = IntentFilter(SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
        }
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

    companion object {
        const val SMS_RETRIEVED_ACTION = SmsRetriever.SMS_RETRIEVED_ACTION
        const val EXTRA_SMS_MESSAGE = SmsRetriever.EXTRA_SMS_MESSAGE
        private val CODE = Regex("\\d{4,6}")
    }
}
