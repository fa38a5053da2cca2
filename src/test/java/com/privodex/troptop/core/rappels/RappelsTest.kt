/*
 * Tests the reminder side of the app. It covers the channels and unique work set up at start,
 * AlertesWorker notifying envelopes over their budget, and RappelWorker reminding when nothing was
 * entered today. Before each test a user signs in through ApiStub and a default ExportFilter is
 * saved, so settings changed by an earlier test do not carry over. Workers run in place through
 * runWorker, and their notifications are read from Robolectric's NotificationManager shadow.
 */
package com.privodex.troptop.core.rappels

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.privodex.troptop.ApiStub
import com.privodex.troptop.TropTopApp
import com.privodex.troptop.core.network.OperationSaisie
import com.privodex.troptop.runWorker
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExportFilter

@RunWith(RobolectricTestRunner::class)
class RappelsTest {
    private val app = RuntimeEnvironment.getApplication() as TropTopApp
    private val c = app.container
    private lateinit var token: String
    private val periode get() = c.session.getProfil()!!.periode.cle
    private val manager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications get() = shadowOf(manager).allNotifications

    @Before
    fun signIn() = runBlocking<Unit> {
        token = ApiStub.signIn(c)
        c.preferences.saveSettings(ExportFilter())
    }

    /**
     * Sets a 1000 budget on the category and posts a 1200 expense on the first day of the current
     * period, so spending reaches 1200 / 1000 = 120 %.
     */
    private fun overspend(categorie: Int, nom: String) {
        ApiStub.send("POST", "budgets", """{"categorie_id":$categorie,"montant_cible":"1000","nom":"$nom"}""", token)
        ApiStub.send("POST", "transactions", """{"type":"sortie","montant":"1200","categorie_id":$categorie,"date_op":"$periode-01"}""", token)
    }

    @Test
    fun theStartMakesTheChannelsAndSchedulesBothWorkers() {
        assertEquals(listOf("alertes", "rappels"), manager.notificationChannels.map { it.id }.sorted())
        val work = WorkManager.getInstance(app)
        // The unique work names are alertes and rappel, and each must have exactly one entry
        // waiting.
        for (name in listOf("alertes", "rappel")) assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork(name).get().single().state)
    }

    @Test
    fun envelopesOverTheirLimitAreNotifiedOnceWithASummary() {
        overspend(1, "Courses")
        overspend(2, "Transport")
        c.runWorker(AlertesWorker::class.java)
        // Notifications with FLAG_GROUP_SUMMARY are the group summary; all the others are one
        // alert per envelope.
        val (resumes, alertes) = notifications.partition { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        assertEquals(1, resumes.size)
        // Sorted, so the order in which the two envelopes were posted does not matter.
        assertEquals(
            listOf("Courses : budget dépassé (120 %)", "Transport : budget dépassé (120 %)"),
            alertes.map { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }.sorted(),
        )
        assertTrue(notifications.all { it.channelId == "alertes" && it.group == "tt_alertes" })
        // The alert's PendingIntent carries this action.
        assertEquals("com.privodex.troptop.action.OUVRIR_BUDGET", shadowOf(alertes[0].contentIntent).savedIntent.action)

        manager.cancelAll()
        // After the tray is cleared, a second run over the same overspending posts nothing,
        // because each envelope is notified only once.
        c.runWorker(AlertesWorker::class.java)
        assertEquals(0, notifications.size)
    }

    @Test
    fun alertsOffNotifyAndRecordNothing() = runBlocking {
        overspend(3, "Loisirs")
        // Alerts are switched off after the overspending exists, so the worker must neither notify
        // nor record it in alertesVues.
        c.preferences.saveSettings(ExportFilter(alertesActives = false))
        c.runWorker(AlertesWorker::class.java)
        assertEquals(0, notifications.size)
        assertEquals(emptySet<String>(), c.preferences.alertesVues())
    }

    @Test
    fun theReminderComesWhenNothingWasEnteredToday() = runBlocking {
        // A last entry dated yesterday means nothing has been entered today yet.
        c.preferences.saveDerniereSaisie(LocalDate.now().minusDays(1))
        c.runWorker(RappelWorker::class.java)
        assertEquals(listOf("rappels"), notifications.map { it.channelId })
        assertEquals("com.privodex.troptop.action.NOUVELLE_DEPENSE", shadowOf(notifications[0].contentIntent).savedIntent.action)

        manager.cancelAll()
        // An entry dated today, made through the container's operations, is enough for the next
        // run to post no reminder.
        c.operations.createOperation(OperationSaisie(montant = "500", dateOp = LocalDate.now().toString()), periode, null, null, null)
        c.runWorker(RappelWorker::class.java)
        assertEquals(0, notifications.size)
    }
}
