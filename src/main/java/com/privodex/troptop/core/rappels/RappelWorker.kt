/*
 * Posts a daily entry reminder when the last recorded entry date differs from today, after
 * checking that reminders are enabled and that a profile can be loaded.
 */
package com.privodex.troptop.core.rappels

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.privodex.troptop.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import unnamed.Notifier
import unnamed.PreferencesRepository
import unnamed.SessionStore

/**
 * Rappel quotidien de saisie : envoie un rappel local si la dernière saisie connue
 * n'est pas d'aujourd'hui. Ne fait rien si les rappels sont désactivés ou si aucun
 * profil n'est disponible.
 */
@HiltWorker
class RappelWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val repo: PreferencesRepository,
    private val session: SessionStore,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        // The setting is read before the session, so disabled reminders skip the profile load
        // entirely.
        if (!repo.settings.first().rappelsActifs) return Result.success()
        if (session.getProfil() == null) session.load()
        if (session.getProfil() == null) return Result.success()

        val derniere = repo.derniereSaisie()
        // This yields ISO yyyy-MM-dd text in the device's default zone, and the comparison below
        // is plain string equality, so a stored date in any other format never matches and always
        // triggers the reminder.
        val aujourdhui = LocalDate.now().toString()
        if (derniere != aujourdhui) {
            // Each run uses the fixed id 7001 and no group.
            Notifier.afficher(
                applicationContext,
                notifyId = 7001,
                channelId = "rappels",
                titre = applicationContext.getString(R.string.rappel_titre),
                texte = applicationContext.getString(R.string.rappel_texte),
                actionDeepLink = "com.privodex.troptop.action.NOUVELLE_DEPENSE",
                groupe = null,
                resume = false,
            )
        }
        // Success is returned whether or not a reminder was sent, so the job is never retried.
        return Result.success()
    }
}
