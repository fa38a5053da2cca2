package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.privodex.troptop.MainActivity
import com.privodex.troptop.R
import com.privodex.troptop.core.network.Enveloppe
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's notifications: budget alerts and the daily reminder. */
object Notifier {
    /** An intent for the main screen to start, then clear (ExportCoroutine case 2): the update's permission setting. */
    @JvmField val pendingIntent = MutableStateFlow<Intent?>(null)

    /** The key an alert is remembered by: the period, the envelope and its level. */
    fun cleAlerte(periodeId: String, enveloppe: Enveloppe): String = "$periodeId:${enveloppe.id}:${enveloppe.niveau}"

    /** Creates the channels "alertes" and "rappels". */
    fun creerCanaux(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannels(
            listOf(
                NotificationChannel("alertes", context.getString(R.string.canal_alertes), NotificationManager.IMPORTANCE_DEFAULT),
                NotificationChannel("rappels", context.getString(R.string.canal_rappels), NotificationManager.IMPORTANCE_DEFAULT),
            ),
        )
    }

    /** Posts a notification whose tap opens the app with [actionDeepLink] as its action, in [groupe] if any, [resume] marking the group's summary. */
    fun afficher(
        context: Context,
        notifyId: Int,
        channelId: String,
        titre: String,
        texte: String,
        actionDeepLink: String,
        groupe: String?,
        resume: Boolean,
    ) {
        val tap = Intent(context, MainActivity::class.java).setAction(actionDeepLink).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val notification = Notification.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(titre)
            .setContentText(texte)
            .setContentIntent(PendingIntent.getActivity(context, notifyId, tap, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .setGroup(groupe)
            .setGroupSummary(resume)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notifyId, notification)
    }
}
