/*
 * Renders one of two form bodies, chosen by the mode each constructor fixes. Mode 0 is a sign-up
 * form with first name, email, password and invitation code, plus space name and type chips when
 * the code is blank. Mode 1, handled by the default branch, is the report export panel. Both
 * constructors pack their arguments into the same Object fields, and g casts them back per mode,
 * so a field's meaning depends on mode. Callbacks are reused from composer.O() and rebuilt only
 * when a key check reports a change or the slot holds the marker k90.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.privodex.troptop.R;
import com.privodex.troptop.core.network.OffreEspace;
import com.privodex.troptop.core.network.Rapport;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Contenu compose : formulaire d'inscription (mode 0) et export du rapport (mode 1).
 */
public final class ScreenContentLambda implements r21 {

    /**
     * The first constructor sets 0, which picks the sign-up branch of g; the second sets 1, which
     * g handles in its default branch.
     */
    public final int mode;
    /**
     * Each Object field holds a different type per mode, for example the email state in mode 0 and
     * the c21 offer callback in mode 1, so the pairing of field and mode is fixed by the
     * constructor used.
     */
    public final Object emailOrOnOffre;
    public final Object codeOrViewModel;
    public final Object nomEspaceOrRapport;
    public final Object typeEspaceOrResult;
    /**
     * g reads this as InscriptionUiState in mode 0 and as a possibly null OffreEspace in mode 1.
     */
    public final t63 formUiState;
    /**
     * Holds the first-name state in mode 0 and the ExportUiState state in mode 1.
     */
    public final j22 exportFormatState;
    public final Object passwordOrContext;
    public final Object inscriptionOrLabel;
    public final Object typesOrLauncher;

    /**
     * prenomState is stored in exportFormatState and uiState in formUiState, and g reads them back
     * from those fields.
     */
    public ScreenContentLambda(j22 prenomState, j22 emailState, j22 codeInvitationState, j22 nomEspaceState, InscriptionViewModel inscription, j22 typeEspaceState, j22 uiState, j22 passwordState, List espaces) {
        this.mode = 0;
        this.exportFormatState = prenomState;
        this.emailOrOnOffre = emailState;
        this.codeOrViewModel = codeInvitationState;
        this.nomEspaceOrRapport = nomEspaceState;
        this.inscriptionOrLabel = inscription;
        this.typeEspaceOrResult = typeEspaceState;
        this.formUiState = uiState;
        this.passwordOrContext = passwordState;
        this.typesOrLauncher = espaces;
    }

    /**
     * offreState is stored in formUiState and formState in exportFormatState; g reads them as
     * OffreEspace and ExportUiState.
     */
    public ScreenContentLambda(c21 onOffre, OffreViewModel viewModel, Rapport rapport, ExportResult result, j22 offreState, j22 formState, Context context, String label, ru1 launcher) {
        this.mode = 1;
        this.emailOrOnOffre = onOffre;
        this.codeOrViewModel = viewModel;
        this.nomEspaceOrRapport = rapport;
        this.typeEspaceOrResult = result;
        this.formUiState = offreState;
        this.exportFormatState = formState;
        this.passwordOrContext = context;
        this.inscriptionOrLabel = label;
        this.typesOrLauncher = launcher;
    }

    /**
     * Every path returns ul3.a. When composer.R(...) returns false for the bits of changedArg, it
     * calls composer.U() and returns before drawing anything.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        ul3 unit = ul3.a;
        final ep empty = k90.a;
        final Object typesOrLauncher = this.typesOrLauncher;
        final Object inscriptionOrLabel = this.inscriptionOrLabel;
        final Object passwordOrContext = this.passwordOrContext;
        final t63 formUiState = this.formUiState;
        final Object typeEspaceOrResult = this.typeEspaceOrResult;
        final Object nomEspaceOrRapport = this.nomEspaceOrRapport;
        final Object codeOrViewModel = this.codeOrViewModel;
        final Object emailOrOnOffre = this.emailOrOnOffre;

        switch (this.mode) {

            case 0: {
                final j22 emailState = (j22) emailOrOnOffre;
                final j22 codeInvitationState = (j22) codeOrViewModel;
                final j22 nomEspaceState = (j22) nomEspaceOrRapport;
                InscriptionViewModel viewModel = (InscriptionViewModel) inscriptionOrLabel;
                final j22 typeEspaceState = (j22) typeEspaceOrResult;
                final j22 passwordState = (j22) passwordOrContext;
                final List espaces = (List) typesOrLauncher;

                t90 composer = (t90) composerArg;
                final int changed = (Integer) changedArg;

                // Passes bit 0 of changed and whether its low two bits differ from 2; for example,
                // changed = 2 gives (0, false).
                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    return unit;
                }
                final String titre = yv1.x(R.string.inscription_titre, composer);
                d73 typographyLocal = mk3.a;
                // Typography is read once from mk3.a through composer.j, and its fields f, l and m
                // give the different text styles used below.
                kk3 defaultTheme = (kk3) composer.j(typographyLocal);
                final cf3 titreStyle = defaultTheme.f;
                me3.b(titre, null, 0L, 0L, m01.i, 0L, null, 0L, 0, false, 0, 0, titreStyle, composer, 1572864, 0, 131006);
                // In mode 0 the first-name state is the one held in exportFormatState.
                final j22 prenomState = this.exportFormatState;
                final String prenom = (String) prenomState.getValue();
                boolean invalidateCache = composer.f(prenomState);
                Object cachedValue = composer.O();
                // StateSetter(prenomState, 10) is kept from the slot unless composer.f flags
                // prenomState or the slot holds the marker; a new one is stored with k0 for later
                // passes.
                if (invalidateCache || cachedValue == empty) {
                    cachedValue = new StateSetter(prenomState, 10);
                    composer.k0(cachedValue);
                }
                n21 onPrenomChange = (n21) cachedValue;
                final String prenomLabel = yv1.x(R.string.prenom, composer);
                ApiError prenomApiError = ((InscriptionUiState) formUiState.getValue()).error;
                Map prenomErrors;
                final String prenomError;
                // Only the "prenom" key of fieldErrors is shown under this field; a null error or
                // a null map gives no message.
                if (prenomApiError != null && (prenomErrors = prenomApiError.fieldErrors) != null) {
                    prenomError = (String) prenomErrors.get("prenom");
                } else {
                    prenomError = null;
                }
                ImageVector prenomIcon = PersonKt.getPerson(Icons.Filled.INSTANCE);
                FormComponents.textField(prenom, onPrenomChange, prenomLabel, false, 0, prenomError, null, false, 0, prenomIcon, 6, null, tc0.g, composer, 0, 6, 2520);
                final String email = (String) emailState.getValue();
                boolean invalidateCache2 = composer.f(emailState);
                Object emailSetter = composer.O();
                if (invalidateCache2 || emailSetter == empty) {
                    emailSetter = new StateSetter(emailState, 11);
                    composer.k0(emailSetter);
                }
                n21 onEmailChange = (n21) emailSetter;
                final String emailLabel = yv1.x(R.string.email, composer);
                ApiError emailApiError = ((InscriptionUiState) formUiState.getValue()).error;
                Map emailErrors;
                final String emailError;
                if (emailApiError != null && (emailErrors = emailApiError.fieldErrors) != null) {
                    emailError = (String) emailErrors.get("email");
                } else {
                    emailError = null;
                }
                final ImageVector emailIcon = EmailKt.getEmail(Icons.Filled.INSTANCE);
                qf originalSet = tc0.d;
                qf keywordSet = tc0.e;
                // The email field's content types are the union of the sets in tc0.d and tc0.e,
                // wrapped in a new qf.
                Set contentTypes = SetsKt.plus(originalSet.b, keywordSet.b);

                FormComponents.textField(email, onEmailChange, emailLabel, false, 6, emailError, null, false, 0, emailIcon, 6, null, new qf(contentTypes), composer, 24576, 6, 2504);
                final String password = (String) passwordState.getValue();
                // This setter has no key check, so it is built only when the slot holds the
                // marker.
                Object passwordSetter = composer.O();
                if (passwordSetter == empty) {
                    passwordSetter = new StateSetter(passwordState, 12);
                    composer.k0(passwordSetter);
                }
                n21 onPasswordChange = (n21) passwordSetter;
                final String passwordLabel = yv1.x(R.string.mot_de_passe, composer);
                ApiError passwordApiError = ((InscriptionUiState) formUiState.getValue()).error;
                Map passwordErrors;
                final String passwordError;
                if (passwordApiError != null && (passwordErrors = passwordApiError.fieldErrors) != null) {
                    passwordError = (String) passwordErrors.get("mot_de_passe");
                } else {
                    passwordError = null;
                }
                FormComponents.textField(password, onPasswordChange, passwordLabel, true, 0, passwordError, null, false, 0, LockKt.getLock(Icons.Filled.INSTANCE), 6, null, tc0.f, composer, 3120, 6, 2512);
                final String mdpRegle = yv1.x(R.string.mdp_regle, composer);
                final cf3 mdpRegleStyle = ((kk3) composer.j(typographyLocal)).l;
                // The rule text under the password uses secondaryText from ExtendedColors, read
                // through ExtendedLocals.extendedColors.
                final long mdpRegleColor = ((ExtendedColors) composer.j(ExtendedLocals.extendedColors)).secondaryText;
                me3.b(mdpRegle, null, mdpRegleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, mdpRegleStyle, composer, 0, 0, 131066);
                final String code = (String) codeInvitationState.getValue();
                boolean invalidateCache3 = composer.f(codeInvitationState);
                Object codeSetter = composer.O();
                if (invalidateCache3 || codeSetter == empty) {
                    codeSetter = new StateSetter(codeInvitationState, 13);
                    composer.k0(codeSetter);
                }
                n21 onCodeChange = (n21) codeSetter;
                final String codeLabel = yv1.x(R.string.code_invitation_facultatif, composer);
                ApiError codeApiError = ((InscriptionUiState) formUiState.getValue()).error;
                Map codeErrors;
                final String codeError;
                if (codeApiError != null && (codeErrors = codeApiError.fieldErrors) != null) {
                    codeError = (String) codeErrors.get("code_invitation");
                } else {
                    codeError = null;
                }
                FormComponents.textField(code, onCodeChange, codeLabel, false, 0, codeError, null, false, 0, null, 0, null, null, composer, 0, 0, 8152);
                // Sans code d'invitation, l'espace est cree : nom et type a saisir.
                boolean withoutInvitationCode = StringsKt.isBlank((String) codeInvitationState.getValue());
                // isBlank treats a whitespace-only code as absent, so "  " still shows the space
                // fields; each branch opens with composer.Z and its own constant and ends with
                // composer.p(false).
                if (withoutInvitationCode) {
                    composer.Z(-507747455);
                    final String nomEspace = (String) nomEspaceState.getValue();
                    boolean nomEspaceChanged = composer.f(nomEspaceState);
                    Object nomEspaceSetter = composer.O();
                    if (nomEspaceChanged || nomEspaceSetter == empty) {
                        nomEspaceSetter = new StateSetter(nomEspaceState, 14);
                        composer.k0(nomEspaceSetter);
                    }
                    n21 onNomEspaceChange = (n21) nomEspaceSetter;
                    final String nomEspaceLabel = yv1.x(R.string.nom_espace, composer);
                    // The space name field passes null as its error, so fieldErrors is not checked
                    // for it.
                    FormComponents.textField(nomEspace, onNomEspaceChange, nomEspaceLabel, false, 0, null, null, false, 0, null, 0, null, null, composer, 0, 0, 8184);
                    final String typeEspaceLabel = yv1.x(R.string.type_espace, composer);
                    final cf3 typeEspaceLabelStyle = ((kk3) composer.j(typographyLocal)).m;
                    me3.b(typeEspaceLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, typeEspaceLabelStyle, composer, 0, 0, 131070);
                    // The chips come from TypeEspaceChips over espaces and typeEspaceState, passed
                    // through dj0.I into a flow row with 8.0F spacing given in gp.
                    ListComponents.flowRow(null, new gp(8.0F, new bp(0, (byte) 0)), null, null, 0, 0,
                            dj0.I(-1174318022, new TypeEspaceChips(espaces, typeEspaceState), composer), composer, 1572912, 61);
                    composer.p(false);
                } else {
                    composer.Z(-847648551);
                    // With a non-blank code only this help text shows; the space name and type
                    // states are not cleared, they are only hidden.
                    final String string = yv1.x(R.string.code_invitation_aide, composer);
                    final cf3 labelStyle = ((kk3) composer.j(typographyLocal)).l;
                    me3.b(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131070);
                    composer.p(false);
                }
                final ApiError formError = ((InscriptionUiState) formUiState.getValue()).error;
                Map fieldErrors = formError != null ? formError.fieldErrors : null;
                // errorMessage is called only when the error is null or its fieldErrors map is
                // null or empty; with field errors, messages appear only under the fields that
                // look up their keys.
                if (fieldErrors != null && !fieldErrors.isEmpty()) {
                   composer.Z(-520945240);
                } else {
                   composer.Z(-847644048);
                   FormComponents.errorMessage(((InscriptionUiState) formUiState.getValue()).error, composer, 0);
                }
                composer.p(false);

                final String inscrireLabel = yv1.x(R.string.s_inscrire, composer);
                boolean loading = ((InscriptionUiState) formUiState.getValue()).loading;
                // The keys are viewModel, checked with h, and the prenom, email, nomEspace,
                // typeEspace and code states, checked with f.
                boolean submitKeysChanged = composer.h(viewModel) | composer.f(prenomState) | composer.f(emailState) | composer.f(nomEspaceState) | composer.f(typeEspaceState) | composer.f(codeInvitationState);
                Object submitAction = composer.O();
                if (submitKeysChanged || submitAction == empty) {
                    InscriptionSubmit newSubmitAction = new InscriptionSubmit(viewModel, prenomState, emailState, passwordState, nomEspaceState, typeEspaceState, codeInvitationState);
                    composer.k0(newSubmitAction);
                    submitAction = newSubmitAction;
                }
                // The loading flag from the ui state fills the same second argument that the
                // export buttons fill with their running flag.
                FormComponents.actionButton(inscrireLabel, loading, null, (c21) submitAction, composer, 0);
                return unit;
            }
            default: {
                // The fields are cast back to the types the second constructor stored.
                c21 onOffre = (c21) emailOrOnOffre;
                OffreViewModel viewModel = (OffreViewModel) codeOrViewModel;
                Rapport rapport = (Rapport) nomEspaceOrRapport;
                final ExportResult result = (ExportResult) typeEspaceOrResult;
                final Context context = (Context) passwordOrContext;
                final String shareLabel = (String) inscriptionOrLabel;
                ru1 launcher = (ru1) typesOrLauncher;

                t90 composer = (t90) composerArg;
                final int changed = (Integer) changedArg;

                if (!composer.R(changed & 1, (changed & 3) != 2)) {
                    composer.U();
                    return unit;
                }

                final String aide = yv1.x(R.string.export_aide, composer);
                d73 typographyLocal = mk3.a;
                me3.b(aide, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((kk3) composer.j(typographyLocal)).l, composer, 0, 0, 131070);

                // Export refuse si l'offre desactive explicitement "export" ou si le serveur repond OFFRE_REQUISE.
                OffreEspace offreEspace = (OffreEspace) formUiState.getValue();
                final boolean exportRefused;
                // A null offer or a missing "export" key leaves this false; only an explicit false
                // refuses. For example, fonctions {export=false} gives true and {} gives false.
                if (offreEspace != null) {
                    Boolean exportFonction = (Boolean) offreEspace.fonctions.get("export");
                    exportRefused = exportFonction != null ? !exportFonction.booleanValue() : false;
                } else {
                    exportRefused = false;
                }

                final t63 formState = exportFormatState;
                boolean refused = exportRefused;

                // The server check runs only when the offer did not refuse; a null erreur compares
                // null with "OFFRE_REQUISE" and stays false.
                if (!refused) {
                    ApiError formError = ((ExportUiState) formState.getValue()).erreur;
                    refused = Intrinsics.areEqual(formError != null ? formError.code : null, "OFFRE_REQUISE");
                }

                if (refused) {
                    composer.Z(-1704443901);
                    final String refusText = yv1.x(R.string.offre_export_refuse, composer);
                    final long errorColor = ((d50) composer.j(f50.a)).w;
                    me3.b(refusText, null, errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);

                    // The refusal path shows error-colored text and a button that calls onOffre,
                    // with content from ExportScreenSingletons.offreButtonContent; no export
                    // buttons are drawn.
                    dj0.d(onOffre, null, false, null, null, null, null, ExportScreenSingletons.offreButtonContent, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.Z(-1704078225);
                    final String csv = yv1.x(R.string.export_csv, composer);
                    // The CSV button shows as running only while enCours equals "csv", so only the
                    // format in progress shows it.
                    boolean csvRunning = Intrinsics.areEqual(((ExportUiState) formState.getValue()).enCours, "csv");

                    boolean csvKeysChanged = composer.h(viewModel);
                    Object csvClick = composer.O();
                    if (csvKeysChanged || csvClick == empty) {
                        // CSV uses ExportFormatClick index 0 and ZIP index 1; each click is
                        // rebuilt only when composer.h flags viewModel or the slot holds the
                        // marker.
                        ExportFormatClick newCsvClick = new ExportFormatClick(viewModel, 0);
                        composer.k0(newCsvClick);
                        csvClick = newCsvClick;
                    }
                    FormComponents.actionButton(csv, csvRunning, null, (c21) csvClick, composer, 0);

                    // ZIP is offered only if rapport.export.formats contains "zip"; rapport is
                    // dereferenced here, so this branch requires a non-null rapport.
                    boolean zipOffered = rapport.export.formats.contains("zip");
                    if (zipOffered) {
                        composer.Z(-1703922326);
                        final String zip = yv1.x(R.string.export_zip, composer);
                        boolean zipRunning = Intrinsics.areEqual(((ExportUiState) formState.getValue()).enCours, "zip");

                        boolean zipKeysChanged = composer.h(viewModel);
                        Object zipClick = composer.O();
                        if (zipKeysChanged || zipClick == empty) {
                            ExportFormatClick newZipClick = new ExportFormatClick(viewModel, 1);
                            composer.k0(newZipClick);
                            zipClick = newZipClick;
                        }
                        FormComponents.actionButton(zip, zipRunning, null, (c21) zipClick, composer, 0);
                        final String zipAide = yv1.x(R.string.export_zip_aide, composer);
                        final cf3 labelStyle2 = ((kk3) composer.j(typographyLocal)).l;
                        me3.b(zipAide, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer, 0, 0, 131070);
                    } else {
                        // The no-zip path still calls Z with its own constant, so both paths end
                        // on the shared composer.p(false) below.
                        composer.Z(-1717101170);
                    }
                    composer.p(false);

                    // Any erreur reaching this point has a code other than "OFFRE_REQUISE",
                    // because that code takes the refusal branch.
                    FormComponents.errorMessage(((ExportUiState) formState.getValue()).erreur, composer, 8);

                    // The ready message and the file actions appear only when an ExportResult was
                    // passed in, and result.name fills the export_pret text.
                    boolean hasResult = result != null;
                    if (hasResult) {
                        composer.Z(-1703575095);
                        final String msg = yv1.y(R.string.export_pret, new Object[]{result.name}, composer);
                        me3.b(msg, null, 0L, 0L, m01.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);

                        Number lineCount = result.lines;
                        // A null line count hides the operations text; otherwise the count goes
                        // through intValue, for example a Long 12 gives 12.
                        if (lineCount == null) {
                            composer.Z(-1703457823);
                        } else {
                            composer.Z(-1703457822);
                            int count = lineCount.intValue();
                            String countText = yv1.y(R.string.rapport_nb_operations, new Object[]{count}, composer);
                            cf3 countStyle = ((kk3) composer.j(typographyLocal)).l;
                            me3.b(countText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131070);

                        }
                        composer.p(false);

                        // Rangee des deux actions sur le fichier exporte.
                        qu2 rowPolicy = pu2.a(new gp(8.0F, new bp(0, (byte) 0)), sy.o, composer, 6);

                        // The row's composite key is the hash of composer.T, and jb2.s writes it
                        // again when composer.S is set or the slot value differs from it.
                        int compositeKey = Long.hashCode(composer.T);
                        qh2 localMap = composer.l();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, mz1.a);
                        ha0 nodeFactory = g90.b;

                        composer.d0();

                        // composer.S selects between k(nodeFactory) and n0(); then the row policy,
                        // local map, key and materialized modifier are written through the g90
                        // setters in that order.
                        if (composer.S) {

                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }

                        uy1.w(composer, g90.f, rowPolicy);
                        uy1.w(composer, g90.e, localMap);
                        zj setCompositeKey = g90.g;
                        if (composer.S || !Intrinsics.areEqual(composer.O(), compositeKey)) {
                            jb2.s(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        uy1.w(composer, g90.d, materialized);
                        // Keyed on context, result and shareLabel, so a new result rebuilds
                        // ExportContextAction around the new file.
                        boolean shareKeysChanged = composer.h(context) | composer.h(result) | composer.f(shareLabel);
                        Object shareAction = composer.O();
                        if (shareKeysChanged || shareAction == empty) {
                            shareAction = new ExportContextAction(context, result, shareLabel);
                            composer.k0(shareAction);
                        }
                        dj0.d((c21) shareAction, null, false, null, null, null, null, ExportScreenSingletons.contextActionContent, composer, 805306368, 510);
                        // Pairs launcher with result, and is rebuilt when composer.h flags either
                        // one.
                        boolean saveKeysChanged = composer.h(launcher) | composer.h(result);
                        Object saveAction = composer.O();
                        if (saveKeysChanged || saveAction == empty) {
                            saveAction = new ExportLauncherAction(launcher, result);
                            composer.k0(saveAction);
                        }
                        dj0.d((c21) saveAction, null, false, null, null, null, null, ExportScreenSingletons.launcherActionContent, composer, 805306368, 510);
                        // The true argument pairs with composer.d0() above, unlike the p(false)
                        // calls that follow the Z calls.
                        composer.p(true);
                        // The saved notice sits inside the result branch, so it shows only when
                        // enregistre is set and a result is present.
                        if (((ExportUiState) formState.getValue()).enregistre) {
                            composer.Z(360708283);
                            final String exportEnregistre = yv1.x(R.string.export_enregistre, composer);
                            me3.b(exportEnregistre, null, ((d50) composer.j(f50.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((kk3) composer.j(typographyLocal)).l, composer, 0, 0, 131066);
                        } else {
                            composer.Z(-1717101170);
                        }
                        composer.p(false);
                    } else {
                        composer.Z(-1717101170);
                    }
                    // These two calls pair with the Z of the result branch and the Z of the
                    // non-refused branch.
                    composer.p(false);
                    composer.p(false);
                }
                // The fiscal notice comes after both branches, so it shows whether export is
                // refused or offered.
                final String sansFiscal = yv1.x(R.string.export_sans_fiscal, composer);
                cf3 sansFiscalStyle = ((kk3) composer.j(typographyLocal)).l;
                me3.b(sansFiscal, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, sansFiscalStyle, composer, 0, 0, 131070);

                return unit;

            }
        }
    }

}
