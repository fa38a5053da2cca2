/*
 * Renders one of ten Compose content blocks, chosen by caseIndex: invitation actions, a list of
 * recent operations, a list status line, an envelope header with an optional renew action, a card
 * with optional parts, a list of spaces, a name form, category chips, an editable text box and a
 * refused-operations section. Constructors fill caseIndex and four untyped slots, and f casts the
 * slots to the types its case expects. Every case returns the same unit value. Cached click
 * lambdas are reused from composer.O() unless a key check reports a change, and each optional part
 * is bracketed by a Z call and a matching p(false).
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;


import com.privodex.troptop.BudgetViewModel;
import com.privodex.troptop.R;
import com.privodex.troptop.core.network.Accueil;
import com.privodex.troptop.core.network.Categorie;
import com.privodex.troptop.core.network.Devise;
import com.privodex.troptop.core.network.EspaceResume;
import com.privodex.troptop.core.network.InvitationEspace;
import com.privodex.troptop.core.network.Operation;
import com.privodex.troptop.core.network.PageEnveloppes;
import com.privodex.troptop.core.network.PageProjets;
import com.privodex.troptop.core.network.PeriodePrecedente;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda implements s21 {
    /**
     * Picks the switch branch in f. The four-argument constructors set 1, 5 or 8; the
     * five-argument constructor takes any value, and anything outside 0 to 8 runs the default
     * block.
     */
    public final int caseIndex;
    /**
     * The slots are untyped, so their meaning depends on caseIndex; for example primary is an
     * InvitationEspace in case 0, an Accueil in case 1 and a j22 in case 6.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Case 8 layout: content goes to primary, onEdit to secondary, appUl to tertiary and text to
     * quaternary, matching the casts in that block.
     */
    public ComposeContentLambda(String text, c21 onEdit, n21 content, ul0 appUl) {
        this.caseIndex = 8;
        this.quaternary = text;
        this.secondary = onEdit;
        this.primary = content;
        this.tertiary = appUl;
    }

    /**
     * Arguments are not stored in name order: the second lands in tertiary, the third in
     * quaternary and the fourth in secondary. Callers must order them to fit the casts of the
     * chosen case; for case 0 the order is invitation, context, token, action.
     */
    public ComposeContentLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.tertiary = secondary;
        this.quaternary = tertiary;
        this.secondary = quaternary;
    }

    /**
     * Any caseIndex from 0 to 8 selects its block. Every other value, negatives included, runs the
     * default block, which expects a t63, Devise, n21 and DiscardAction. A slot of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public final Object f(Object receiver, Object composerParam, Object changed) {
        // The fields are copied into locals once, so each case casts the same four values.
        int caseIndex = this.caseIndex;
        // Used only by cases 4 and 8, where it is handed to c.p and by1.q.
        mz1 modifier = mz1.a;
        // Each cached lambda is rebuilt and passed to k0 when O() returns this value or when the
        // key checks report true; otherwise the object returned by O() is reused as is.
        ep emptySlot = k90.a;
        // Every case returns this value, including a pass that emits nothing.
        ul3 unit = ul3.a;
        Object secondary = this.secondary;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object primary = this.primary;

        // Each case renders a different composable content block
        switch (caseIndex) {
            case 0: {
                InvitationEspace invitation = (InvitationEspace) primary;
                Context context = (Context) tertiary;
                String token = (String) quaternary;
                c21 action = (c21) secondary;
                RowScope scope = (RowScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                scope.getClass();
                // R gets changedFlags & 1 and whether changedFlags & 0x11 differs from 16; for
                // changedFlags 16 the second argument is false, for 17 it is true. When R returns
                // false the block emits nothing and calls U instead. Case 6 alone skips this test.
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // CopyInvitationCode captures invitation, context and token, so all three are
                    // keys. The non-short-circuit | runs every key check on each pass, even after
                    // one already reports a change.
                    boolean firstKeysChanged = composer.f(invitation) | composer.h(context) | composer.f(token);
                    Object onFirstClick = composer.O();
                    if (firstKeysChanged || onFirstClick == emptySlot) {
                        onFirstClick = new CopyInvitationCode(invitation, context, token);
                        composer.k0(onFirstClick);
                    }
                    // The first call pairs the cached copy lambda with a label built from token
                    // through dj0.I under a fixed key.
                    dj0.e((c21) onFirstClick, null, false, null, null, null, dj0.I(388341343, new InvitationCodeLabel(token), composer),
                            composer, 805306368, 510);
                    // token is not a key here because the ShareInvitation lambda is built only from invitation
                    // and context.
                    boolean secondKeysChanged = composer.f(invitation) | composer.h(context);
                    Object onSecondClick = composer.O();
                    if (secondKeysChanged || onSecondClick == emptySlot) {
                        onSecondClick = new ShareInvitation(invitation, context);
                        composer.k0(onSecondClick);
                    }
                    dj0.e((c21) onSecondClick, null, false, null, null, null, ov3.f, composer, 805306368, 510);
                    // action from the slot is passed directly with no caching step, since it is
                    // already a c21 value.
                    dj0.e(action, null, false, null, null, null, ov3.g, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 1: {
                Accueil accueil = (Accueil) primary;
                c21 action = (c21) secondary;
                Devise devise = (Devise) tertiary;
                ColumnScope scope = (ColumnScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                scope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Operations are drawn in list order; an empty dernieresOperations draws
                    // nothing, not even a divider.
                    Iterator iterator = accueil.dernieresOperations.iterator();
                    int position = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextPosition = position + 1;
                        // position starts at 0 and only grows, so it goes negative only after more
                        // than Integer.MAX_VALUE items. In that case throwIndexOverflow throws
                        // ArithmeticException; the throw null after it is never reached.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Operation operation = (Operation) item;
                        // A 66.0F divider goes before every operation except the first, so three
                        // operations give two calls. Both branches open a Z group with a distinct
                        // key and share the p(false) below.
                        if (position > 0) {
                            composer.Z(-1492526808);
                            ListComponents.divider(66.0F, composer, 6, 0);
                        } else {
                            composer.Z(951210091);
                        }
                        composer.p(false);
                        String libelle = operation.libelle;
                        String sourceString = operation.type;
                        String date = UiSupport.formatDate(operation.dateOp);
                        String categorie = operation.categorie;
                        String auteur = operation.auteur;
                        String par;
                        // A null auteur leaves par null so that listOfNotNull drops it below; each
                        // branch opens its own group and closes it with p(false).
                        if (auteur == null) {
                            composer.Z(976432155);
                            composer.p(false);
                            par = null;
                        } else {
                            composer.Z(976432156);
                            par = yv1.y(R.string.saisie_par, new Object[]{auteur}, composer);
                            composer.p(false);
                        }
                        // listOfNotNull drops null parts before joining with " · ": with a date
                        // text D, categorie "Food" and no auteur the result is "D · Food". The -1
                        // limit keeps every part, so "..." is never appended.
                        String by = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{date, categorie, par}), " · ", "", "", -1, "...", null);
                        // Any type other than exactly "entree", null included, gets the "−"
                        // prefix; the same test sets the boolean passed to operationRow.
                        String letter = Intrinsics.areEqual(sourceString, "entree") ? "+" : "−";
                        // The amount text is the sign followed by formatAmount of montant in
                        // devise, so an "entree" always starts with "+".
                        ListComponents.operationRow(libelle, by, letter.concat(UiSupport.formatAmount(operation.montant, devise)),
                                Intrinsics.areEqual(sourceString, "entree"), action, 0L, composer, 0, 32);
                        position = nextPosition;
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                PageProjets pageProjets = (PageProjets) primary;
                ArrayList list0 = (ArrayList) tertiary;
                // quaternary is cast to j22 and held as t63, so the stored object must be a j22
                // even though only getValue is called on it.
                t63 valueState = (j22) quaternary;
                t63 uiState = (t63) secondary;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                itemScope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The loading value and the error from the budget state are shown first,
                    // whatever the list contents.
                    LoadingState loading = (LoadingState) valueState.getValue();
                    BudgetError error = ((BudgetActionState) uiState.getValue()).error;
                    ListComponents.loadStatus(loading, error, composer, 8);
                    // A null pageProjets never shows the empty message. The message needs a
                    // non-null page whose projets list is empty and an empty list0.
                    if (pageProjets != null && pageProjets.projets.isEmpty() && list0.isEmpty()) {
                        composer.Z(462238489);
                        me3.b(yv1.x(R.string.aucun_projet, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.Z(1387636436);
                    }
                    composer.p(false);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 3: {
                PageEnveloppes pageEnveloppes = (PageEnveloppes) primary;
                BudgetViewModel budgetViewModel = (BudgetViewModel) tertiary;
                j22 openState = (j22) quaternary;
                t63 uiState = (t63) secondary;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                itemScope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The column is built in a fixed order: d0, then k with the node factory when
                    // S is true or n0 otherwise, then the policy, localMap, composite key and
                    // modifier setters; the composite key setter runs only when S is true or O()
                    // returns something other than compositeKey. The p(true) at the end of the
                    // block closes it, and cases 4, 6, 8 and the default block repeat the same
                    // sequence.
                    o50 columnPolicy = m50.a(new gp(8.0F, new bp(0, (byte) 0)), sy.r, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    qh2 localMap = composer.l();
                    mz1 companionModifier = mz1.a;
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companionModifier);
                    ha0 nodeFactory = g90.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    uy1.w(composer, g90.f, columnPolicy);
                    uy1.w(composer, g90.e, localMap);
                    zj setCompositeKey = g90.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                        jb2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    uy1.w(composer, g90.d, materialized);
                    Object openAction = composer.O();
                    // No key is compared, so once stored this OpenDialog lambda is reused on every
                    // later pass, whatever openState holds then.
                    if (openAction == emptySlot) {
                        openAction = new OpenDialog(openState);
                        composer.k0(openAction);
                    }
                    c21 onOpen = (c21) openAction;
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    dj0.d(onOpen, fillElement, false, null, null, null, null, ListComponents.newEnvelopeButton, composer, 805306422, 508);
                    PeriodePrecedente periode;
                    // A null page gives a null periode, which hides the renew part below.
                    if (pageEnveloppes != null) {
                        periode = pageEnveloppes.periodePrecedente;
                    } else {
                        periode = null;
                    }
                    // The renew button and help text appear only when periode exists and its enveloppeCount is
                    // at least 1. Zero or negative hides them.
                    if (periode != null && periode.enveloppeCount > 0) {
                        composer.Z(-829722344);
                        String string = yv1.x(R.string.reconduction_faite, composer);
                        // The button is enabled exactly when the busy flag of the budget state is false.
                        boolean enabled = !((BudgetActionState) uiState.getValue()).busy;
                        // RenewEnvelopes captures budgetViewModel and the reconduction_faite text,
                        // so both are keys for reusing it.
                        boolean keysChanged = composer.h(budgetViewModel) | composer.f(string);
                        Object renewAction = composer.O();
                        if (keysChanged || renewAction == emptySlot) {
                            renewAction = new RenewEnvelopes(budgetViewModel, string);
                            composer.k0(renewAction);
                        }
                        dj0.d((c21) renewAction, fillElement, enabled, null, null, null, null,
                                dj0.I(-1954625415, new RenewEnvelopesLabel(periode), composer), composer, 805306416, 504);
                        me3.b(yv1.x(R.string.reconduire_aide, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, ((kk3) composer.j(mk3.a)).l, composer, 0, 0, 131070);
                    } else {
                        composer.Z(-872031268);
                    }
                    composer.p(false);
                    // Runs whether or not the renew part was shown, after its group has closed,
                    // and before the column is closed.
                    xw1.e(composer, androidx.compose.foundation.layout.a.n(companionModifier, 0.0F, 0.0F, 0.0F, 72.0F, 7));
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 4: {
                // Any of the three renderers may be null, which only drops its part; section has
                // no null check, so a null there throws NullPointerException when its g is called.
                r21 primaryRender = (r21) primary;
                r21 secondaryRender = (r21) tertiary;
                r21 quaternaryRender = (r21) quaternary;
                r70 section = (r70) secondary;
                ColumnScope scope = (ColumnScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                // The same boxed zero is the second argument for both quaternaryRender.g and
                // section.g.
                Integer zero = 0;
                scope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    pz1 columnModifier = uy1.z(androidx.compose.foundation.layout.a.n(by1.q(by1.p(fillElement)), 20.0F,
                            0.0F, 20.0F, 16.0F, 2), uy1.u(composer));
                    o50 columnPolicy = m50.a(new gp(14.0F, new bp(0, (byte) 0)), sy.r, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    qh2 localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ha0 nodeFactory = g90.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    zj setMeasurePolicy = g90.f;
                    uy1.w(composer, setMeasurePolicy, columnPolicy);
                    zj setLocalMap = g90.e;
                    uy1.w(composer, setLocalMap, localMap);
                    zj setCompositeKey = g90.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                        jb2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    zj setModifier = g90.d;
                    uy1.w(composer, setModifier, materialized);
                    // Each optional part opens a group with one of two adjacent keys, the higher
                    // one when the renderer exists, and both paths close with p(false).
                    if (primaryRender == null) {
                        composer.Z(1414967398);
                    } else {
                        composer.Z(1414967399);
                        // primaryRender is wrapped in RenderContent and drawn with the g value of
                        // the kk3 from composer.j(mk3.a); secondaryRender below uses its k value.
                        me3.a(((kk3) composer.j(mk3.a)).g, dj0.I(1908852093, new RenderContent(primaryRender), composer),
                                composer, 48);
                    }
                    composer.p(false);
                    if (secondaryRender == null) {
                        composer.Z(1415149740);
                    } else {
                        composer.Z(1415149741);
                        me3.a(((kk3) composer.j(mk3.a)).k, dj0.I(-182057434, new RenderContent(secondaryRender), composer),
                                composer, 48);
                    }
                    composer.p(false);
                    // A row opens inside the column with the same node sequence, reusing
                    // nodeFactory and the setter objects fetched for the column.
                    qu2 rowPolicy = pu2.a(ip.b, sy.p, composer, 54);
                    int rowCompositeKey = Long.hashCode(composer.T);
                    qh2 rowLocalMap = composer.l();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    uy1.w(composer, setMeasurePolicy, rowPolicy);
                    uy1.w(composer, setLocalMap, rowLocalMap);
                    if (composer.S || !Intrinsics.areEqual(composer.O(), rowCompositeKey)) {
                        jb2.s(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
                    }
                    uy1.w(composer, setModifier, rowMaterialized);
                    if (quaternaryRender == null) {
                        composer.Z(943781129);
                    } else {
                        composer.Z(-523744776);
                        quaternaryRender.g(composer, zero);
                    }
                    composer.p(false);
                    xw1.e(composer, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
                    // section is drawn inside the row, after quaternaryRender and the xw1.e call.
                    section.g(composer, zero);
                    // The first p(true) pairs with the row's d0 and the second with the column's,
                    // so their order matters.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 5: {
                Iterable espaces = (List) primary;
                AppViewModel appViewModel = (AppViewModel) tertiary;
                c21 action = (c21) secondary;
                t63 actionState = (t63) quaternary;
                ColumnScope scope = (ColumnScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                scope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    int position = 0;
                    // Entries are drawn in list order with a 58.0F divider before each one after
                    // the first; the index guard works as in case 1.
                    for (Object item : espaces) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        EspaceResume espaceResume = (EspaceResume) item;
                        if (position > 0) {
                            composer.Z(416867821);
                            ListComponents.divider(58.0F, composer, 6, 0);
                        } else {
                            composer.Z(-9103098);
                        }
                        composer.p(false);
                        String name = espaceResume.nom;
                        boolean current = espaceResume.actif;
                        // Every entry gets the same filled Home icon; only color, subtitle, click
                        // handler and trailing mark differ.
                        ImageVector icon = HomeKt.getHome(Icons.Filled.INSTANCE);
                        // The current flag picks the color, disables the click, and passes currentMark as
                        // the last content argument.
                        long color = current ? SpaceColors.current : SpaceColors.other;
                        String espTypeString = espaceResume.type;
                        // The hashCode switch is only a prefilter, and equals confirms the match.
                        // Values other than "chantier", "pro" and "menage", different case
                        // included, fall back to type_famille with group key -1558916935. A null type
                        // throws NullPointerException here.
                        int hashCode = espTypeString.hashCode();
                        int groupKey;
                        int typeString;
                        if (hashCode != -1077740695) {
                            if (hashCode != 111277) {
                                if (hashCode == 1432808500 && espTypeString.equals("chantier")) {
                                    groupKey = -1558920070;
                                    typeString = R.string.type_chantier;
                                } else {
                                    groupKey = -1558916935;
                                    typeString = R.string.type_famille;
                                }
                            } else if (espTypeString.equals("pro")) {
                                groupKey = -1558918411;
                                typeString = R.string.type_pro;
                            } else {
                                groupKey = -1558916935;
                                typeString = R.string.type_famille;
                            }
                        } else if (espTypeString.equals("menage")) {
                            groupKey = -1558921832;
                            typeString = R.string.type_menage;
                        } else {
                            groupKey = -1558916935;
                            typeString = R.string.type_famille;
                        }
                        // The subtitle joins type label, devise, and the n result of role with " · ", for
                        // example "Pro · XAF · …".
                        String sub = jb2.h(composer, groupKey, typeString, composer, false) + " · " + espaceResume.devise
                                + " · " + UiSupport.roleLabel(espaceResume.role, composer);
                        c21 onClick;
                        // A click handler exists only for an entry that is not current while the busy
                        // flag of the action state is false. In every other case onClick is null.
                        if (!current && !((ActionState) actionState.getValue()).busy) {
                            composer.Z(38351268);
                            // appViewModel, espaceResume and action are all keys because the SwitchSpace
                            // lambda captures all three.
                            boolean keysChanged = composer.h(appViewModel) | composer.f(espaceResume) | composer.f(action);
                            Object clickAction = composer.O();
                            if (keysChanged || clickAction == emptySlot) {
                                clickAction = new SwitchSpace(appViewModel, espaceResume, action);
                                composer.k0(clickAction);
                            }
                            onClick = (c21) clickAction;
                            composer.p(false);
                        } else {
                            composer.Z(38339425);
                            composer.p(false);
                            onClick = null;
                        }
                        // row receives onClick, which may be null, and currentMark only for a
                        // current entry.
                        ListComponents.row(name, icon, color, null, sub, false, false, onClick, current ? ListComponents.currentMark : null, composer, 1572864,
                                40);
                        position = nextPosition;
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                j22 prenom = (j22) primary;
                j22 nom = (j22) tertiary;
                AppViewModel appViewModel = (AppViewModel) quaternary;
                t63 actionState = (t63) secondary;
                // This block has no R test, so it always emits its content; changed is only cast,
                // and a null changed throws NullPointerException at getClass.
                mk scope = (mk) receiver;
                t90 composer = (t90) composerParam;
                ((Integer) changed).getClass();
                scope.getClass();
                pz1 columnModifier = androidx.compose.foundation.layout.a.n(mz1.a, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                o50 columnPolicy = m50.a(new gp(8.0F, new bp(0, (byte) 0)), sy.r, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                qh2 localMap = composer.l();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ha0 nodeFactory = g90.b;
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                uy1.w(composer, g90.f, columnPolicy);
                uy1.w(composer, g90.e, localMap);
                zj setCompositeKey = g90.g;
                if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                    jb2.s(compositeKey, composer, compositeKey, setCompositeKey);
                }
                uy1.w(composer, g90.d, materialized);
                String firstName = (String) prenom.getValue();
                boolean prenomChanged = composer.f(prenom);
                Object prenomSetter = composer.O();
                if (prenomChanged || prenomSetter == emptySlot) {
                    // Each field setter wraps its own j22 in StateSetter, 23 for prenom and 24 for
                    // nom, and is keyed only on that state, so the two are cached independently.
                    prenomSetter = new StateSetter(prenom, 23);
                    composer.k0(prenomSetter);
                }
                FormComponents.textField(firstName, (n21) prenomSetter, yv1.x(R.string.prenom, composer), false, 0, null, null, false, 0,
                        null, 0, null, null, composer, 0, 0, 8184);
                String lastName = (String) nom.getValue();
                boolean nomChanged = composer.f(nom);
                Object nomSetter = composer.O();
                if (nomChanged || nomSetter == emptySlot) {
                    nomSetter = new StateSetter(nom, 24);
                    composer.k0(nomSetter);
                }
                FormComponents.textField(lastName, (n21) nomSetter, yv1.x(R.string.nom, composer), false, 0, null, null, false, 0, null, 0,
                        null, null, composer, 0, 0, 8184);
                String saveLabel = yv1.x(R.string.enregistrer, composer);
                // SaveName captures appViewModel, prenom and nom, so all three are keys.
                boolean saveKeysChanged = composer.h(appViewModel) | composer.f(prenom) | composer.f(nom);
                Object onSave = composer.O();
                if (saveKeysChanged || onSave == emptySlot) {
                    onSave = new SaveName(appViewModel, prenom, nom);
                    composer.k0(onSave);
                }
                // The save button follows both fields, and the saved text, when shown, follows the
                // button inside the same column.
                FormComponents.actionButton(saveLabel, false, null, (c21) onSave, composer, 48);
                // The saved message appears only while the saved flag of the action state is true.
                // Either branch closes through the p(false) below.
                if (((ActionState) actionState.getValue()).saved) {
                    composer.Z(1819554846);
                    me3.b(yv1.x(R.string.enregistre_file, composer), null, ((d50) composer.j(f50.a)).a, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, ((kk3) composer.j(mk3.a)).l, composer, 0, 0, 131066);
                } else {
                    composer.Z(529583273);
                }
                composer.p(false);
                // Closes the column opened by d0 at the top of this block.
                composer.p(true);
                return unit;
            }
            case 7: {
                t63 selectedIds = (j22) primary;
                ArrayList categories = (ArrayList) tertiary;
                OperationFormViewModel formViewModel = (OperationFormViewModel) quaternary;
                t63 formState = (j22) secondary;
                RowScope scope = (RowScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                scope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Each selected id is matched by a linear scan to the first Categorie in
                    // categories with that id; ids with no match are dropped and duplicate ids
                    // give duplicate chips. For ids [3, 9, 3] and categories with ids 3 and 5, the
                    // chips are for 3 and 3.
                    Iterable ids = (List) selectedIds.getValue();
                    ArrayList selectedCategories = new ArrayList<>();
                    for (Number number : (Iterable<Number>) ids) {
                        int id = number.intValue();
                        int size = categories.size();
                        int index = 0;
                        Object candidate;
                        // The loop exits with candidate null once index reaches size, so an empty
                        // categories list gives null straight away.
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = categories.get(index);
                            index++;
                        } while (((Categorie) candidate).getId() != id);
                        Categorie categorie = (Categorie) candidate;
                        if (categorie != null) {
                            selectedCategories.add(categorie);
                        }
                    }
                    // Chips follow the order of the selected ids, not the order of categories.
                    int size = selectedCategories.size();
                    int index = 0;
                    while (index < size) {
                        Object item = selectedCategories.get(index);
                        index++;
                        Categorie categorie = (Categorie) item;
                        // The active id is read again for every chip. When categorieId is null, no chip is
                        // selected.
                        Integer activeId = ((OperationUpdate) formState.getValue()).getCategorieId();
                        int categorieId = categorie.getId();
                        boolean selected = activeId != null && activeId.intValue() == categorieId;
                        // The PickCategory lambda captures formViewModel and categorie, so both are keys.
                        boolean keysChanged = composer.h(formViewModel) | composer.f(categorie);
                        Object onClick = composer.O();
                        if (keysChanged || onClick == emptySlot) {
                            onClick = new PickCategory(formViewModel, categorie);
                            composer.k0(onClick);
                        }
                        // The chip label lambda captures categorie and is built through dj0.I on
                        // each pass.
                        ListComponents.filterChip(selected, (c21) onClick, dj0.I(-1535037971, new CategoryLabel(categorie), composer), null, false,
                                null, null, null, null, composer, 384);
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                String text = (String) quaternary;
                // onEdit feeds both the cached TextChange lambda and the third argument of
                // editableText.
                c21 onEdit = (c21) secondary;
                n21 content = (n21) primary;
                ul0 appUl = (ul0) tertiary;
                ColumnScope scope = (ColumnScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                scope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The Box here follows the same d0, k/n0, setter sequence. The p(true) after
                    // editableText closes it.
                    pz1 boxModifier = by1.q(modifier);
                    ew1 boxPolicy = mu.d(sy.f, false);
                    int compositeKey = Long.hashCode(composer.T);
                    qh2 localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ha0 nodeFactory = g90.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    uy1.w(composer, g90.f, boxPolicy);
                    uy1.w(composer, g90.e, localMap);
                    zj setCompositeKey = g90.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                        jb2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    uy1.w(composer, g90.d, materialized);
                    // The TextChange lambda captures onEdit and content. text and appUl go straight to
                    // editableText and are not keys.
                    boolean keysChanged = composer.f(onEdit) | composer.f(content);
                    Object key = composer.O();
                    if (keysChanged || key == emptySlot) {
                        key = new TextChange(onEdit, content);
                        composer.k0(key);
                    }
                    ListComponents.editableText(text, (n21) key, onEdit, appUl, true, composer, 24576, 0);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            default: {
                t63 refused = (t63) primary;
                Devise devise = (Devise) tertiary;
                n21 content = (n21) quaternary;
                DiscardAction discard = (DiscardAction) secondary;
                LazyItemScope itemScope = (LazyItemScope) receiver;
                t90 composer = (t90) composerParam;
                int changedFlags = (Integer) changed;
                itemScope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The default block wraps a section in a Box. Its child lambda captures
                    // refused, devise, content and discard and is rebuilt by dj0.I on each pass.
                    pz1 boxModifier = androidx.compose.foundation.layout.a.n(mz1.a, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    ew1 boxPolicy = mu.d(sy.f, false);
                    int compositeKey = Long.hashCode(composer.T);
                    qh2 localMap = composer.l();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ha0 nodeFactory = g90.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    uy1.w(composer, g90.f, boxPolicy);
                    uy1.w(composer, g90.e, localMap);
                    zj setCompositeKey = g90.g;
                    if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                        jb2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    uy1.w(composer, g90.d, materialized);
                    // The section title comes from refusees_titre, and all four slot values reach
                    // the list only through RefusedOperationsList.
                    ListComponents.section(yv1.x(R.string.refusees_titre, composer),
                            dj0.I(1255502321, new RefusedOperationsList(refused, devise, content, discard), composer), composer, 48, 0);
                    // Closes the Box opened by d0 above; the section is its only child.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Case 1 layout: accueil goes to primary, action to secondary, devise to tertiary and state to
     * quaternary.
     */
    public ComposeContentLambda(Accueil accueil, c21 action, Devise devise, j22 state) {
        this.caseIndex = 1;
        this.primary = accueil;
        this.secondary = action;
        this.tertiary = devise;
        this.quaternary = state;
    }

    /**
     * Case 5 slots: espaces goes to primary, appViewModel to tertiary, action to secondary, and
     * actionState to quaternary.
     */
    public ComposeContentLambda(List espaces, AppViewModel appViewModel, c21 action, t63 actionState) {
        this.caseIndex = 5;
        this.primary = espaces;
        this.tertiary = appViewModel;
        this.secondary = action;
        this.quaternary = actionState;
    }
}
