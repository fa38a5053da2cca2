/*
 * Fetches the current period's home data and notifies each envelope at level "attention" or
 * "depasse" whose alert key is not yet in the seen set stored in DataStore. Each run then rewrites
 * that set to the stored keys prefixed by the current period id plus those of every envelope now
 * on alert, and every path returns success.
 */
package com.privodex.troptop.core.rappels

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.privodex.troptop.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.first
import unnamed.ApiSuccess
import unnamed.BudgetRepository
import unnamed.Notifier
import unnamed.PreferencesRepository
import unnamed.SessionStore
import unnamed.dataStore

/**
 * Surveille le niveau des enveloppes de la période courante et notifie celles qui
 * passent en « attention » ou « depasse ». Chaque alerte n'est notifiée qu'une fois ;
 * seules les clés de la période courante sont conservées.
 */
@HiltWorker
class AlertesWorker @AssistedInject constructor(
    @Assisted ctx: Context,
    @Assisted params: WorkerParameters,
    private val repo: PreferencesRepository,
    private val session: SessionStore,
    private val budgets: BudgetRepository,
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        if (session.getProfil() == null) session.load()
        val p = session.getProfil() ?: return Result.success()
        // A null or blank period key ends the run.
        val periodeId = p.periode?.key?.takeIf { it.isNotBlank() } ?: return Result.success()

        // Any non-success response ends the run without touching the seen set.
        val acc = when (val e = budgets.accueil(periodeId)) {
            is ApiSuccess -> e.data
            else -> return Result.success()
        }

        // When alerts are disabled, the run stops before the seen set is pruned or updated.
        if (!repo.settings.first().alertesActives) return Result.success()

        val seen = repo.alertesVues()
        val attention = acc.enveloppes.liste.filter { it.niveau == "attention" || it.niveau == "depasse" }
        val nouvelles = attention.filter { Notifier.cleAlerte(periodeId, it) !in seen }

        val prefix = "$periodeId:"
        // Keys from other periods are dropped: for period "p1", only keys beginning with "p1:"
        // remain.
        val toKeep = seen.filter { it.startsWith(prefix) }.toMutableSet()
        // All current alerts are marked seen, including new ones beyond the three notified below.
        attention.forEach { toKeep += Notifier.cleAlerte(periodeId, it) }

        // Une notification par nouvelle alerte (3 au plus), plus une synthèse s'il y en a plusieurs.
        nouvelles.take(3).forEach { env ->
            val depasse = env.niveau == "depasse"
            val texte = if (depasse)
                // A missing percentage falls back to 100 for an overrun and 80 for a warning.
                applicationContext.getString(R.string.alerte_depasse, env.categorie, env.pourcentage ?: 100)
            else
                applicationContext.getString(R.string.alerte_attention, env.categorie, env.pourcentage ?: 80)
            // The notification id is 8000 plus the envelope id modulo 1000, so id 1234 gives 8234.
            Notifier.afficher(
                applicationContext,
                notifyId = 8000 + (env.id % 1000),
                channelId = "alertes",
                titre = applicationContext.getString(R.string.alerte_titre),
                texte = texte,
                actionDeepLink = "com.privodex.troptop.action.OUVRIR_BUDGET",
                groupe = "tt_alertes",
                resume = false,
            )
        }
        if (nouvelles.size > 1) {
            // The summary count is capped at 3, so five new alerts still read as three.
            val n = nouvelles.size.coerceAtMost(3)
            Notifier.afficher(
                applicationContext,
                notifyId = 7999,
                channelId = "alertes",
                titre = applicationContext.getString(R.string.alerte_titre),
                texte = applicationContext.resources.getQuantityString(R.plurals.alertes_resume, n, n),
                actionDeepLink = "com.privodex.troptop.action.OUVRIR_BUDGET",
                groupe = "tt_alertes",
                resume = true,
            )
        }

        // This runs even when nothing is new, so pruning happens on every run that reaches this
        // point.
        repo.context.dataStore.edit { prefs -> prefs[repo.alertesVuesKey] = toKeep }
        return Result.success()
    }
}
