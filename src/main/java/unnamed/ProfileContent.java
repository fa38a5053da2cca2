/*
 * Fills a lazy list with profile sections: invoke receives the LazyScope and appends a shared
 * leading item, then six composable items in fixed order. Each item wraps a lambda built from the
 * fields it needs (states, view model and click actions), so the values set once in the
 * constructor reach the items each time the list content is built. The profile and the view model
 * feed several items, while each action goes to exactly one.
 */
package unnamed;

import com.privodex.troptop.core.network.Profil;

import kotlin.Unit;

public final class ProfileContent implements LambdaFunction {
    /**
     * The constructor keeps the caller's state and action objects as given, so the items work on
     * the same state objects the caller holds.
     */
    public final WritableState editName;
    public final Profil profile;
    public final Action onOpen;
    public final WritableState prenom;
    public final WritableState nom;
    public final AppViewModel appViewModel;
    public final ReadableState actionState;
    public final Action onSpaces;
    public final Action onName;
    public final Action onInvitations;
    public final Action onMembers;
    public final Action onOffer;
    public final Action onDevices;
    public final Action onArchives;
    public final Action onUpdate;
    public final Action onHelp;
    public final ReadableState theme;
    public final Action onLogout;
    public final WritableState banner;

    /**
     * actionState and theme are taken as WritableState but kept only as ReadableState.
     */
    public ProfileContent(WritableState editName, Profil profile, Action onOpen, WritableState prenom, WritableState nom, AppViewModel appViewModel, WritableState actionState, Action onSpaces, Action onName, Action onInvitations, Action onMembers, Action onOffer, Action onDevices, Action onArchives, Action onUpdate, Action onHelp, WritableState theme, Action onLogout, WritableState banner) {
        this.editName = editName;
        this.profile = profile;
        this.onOpen = onOpen;
        this.prenom = prenom;
        this.nom = nom;
        this.appViewModel = appViewModel;
        this.actionState = actionState;
        this.onSpaces = onSpaces;
        this.onName = onName;

        this.onInvitations = onInvitations;
        this.onMembers = onMembers;
        this.onOffer = onOffer;
        this.onDevices = onDevices;
        this.onArchives = onArchives;
        this.onUpdate = onUpdate;
        this.onHelp = onHelp;
        this.theme = theme;
        this.onLogout = onLogout;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object lazy) {
        // The cast fails with ClassCastException on any other type, and getClass() fails on null,
        // before any item is added.
        LazyScope scope = (LazyScope) lazy;
        scope.getClass();

        // The leading item comes from a shared static holder and takes no per-instance data.
        LazyScope.item(scope, ProfileSingletons.leadingItem);

        WritableState editName = this.editName;
        Profil p = this.profile;
        Action oo = this.onOpen;
        WritableState prenom = this.prenom;
        WritableState nom = this.nom;
        AppViewModel appViewModel = this.appViewModel;
        ReadableState actionState = this.actionState;

        // appViewModel is shared by the summary, info and settings items. profile is shared by the
        // summary, info and profile-actions items.
        ProfileSummaryItem lambdaFunction1 = new ProfileSummaryItem(editName, p, oo, prenom, nom, appViewModel, actionState);
        // Each block pairs its lambda with a fixed int key that no other block here reuses, plus
        // true.
        int shaderIndex1 = 56826461;

        ComposableBlock composer1 = new ComposableBlock(shaderIndex1, lambdaFunction1, true);
        LazyScope.item(scope, composer1);

        Profil pp = this.profile;
        AppViewModel st2 = this.appViewModel;

        // Only the profile and the view model are needed here; the trailing int is 0, while
        // ActionsItem below gets 1.
        ProfileInfoItem lambdaFunction2 = new ProfileInfoItem(pp, st2, 0);
        int shaderIndex2 = 829868412;
        ComposableBlock composer2 = new ComposableBlock(shaderIndex2, lambdaFunction2, true);
        LazyScope.item(scope, composer2);

        Action spaces = this.onSpaces;
        Action name = this.onName;
        Action invitations = this.onInvitations;

        // Spaces, name and invitations are grouped into a single item.
        ActionsItem rbLambda = new ActionsItem(spaces, name, invitations, 1);
        int shaderIndex3 = 1602910363;
        ComposableBlock dl = new ComposableBlock(shaderIndex3, rbLambda, true);
        LazyScope.item(scope, dl);

        Profil ppp = this.profile;
        Action members = this.onMembers;
        Action offer = this.onOffer;
        Action devices = this.onDevices;
        Action archives = this.onArchives;

        // The profile travels with the four remaining list actions into one item, the third to
        // read the profile.
        ProfileActionsItem reliquat = new ProfileActionsItem(ppp, members, offer, devices, archives, 0);
        int shaderIndex4 = -1919014982;
        ComposableBlock alfa = new ComposableBlock(shaderIndex4, reliquat, true);
        LazyScope.item(scope, alfa);

        Action update = this.onUpdate;
        Action help = this.onHelp;

        // Update and help are paired in one item, placed after the profile actions.
        ActionPairItem omega = new ActionPairItem(update, help, 0);
        int shaderIndex5 = -1145973031;
        ComposableBlock zeta = new ComposableBlock(shaderIndex5, omega, true);
        LazyScope.item(scope, zeta);

        ReadableState ttt = this.theme;
        AppViewModel vv = this.appViewModel;
        Action cc = this.onLogout;
        WritableState nn = this.banner;

        // Theme, view model, logout action and banner go to the last item, so settings close the
        // list.
        SettingsItem omicron = new SettingsItem(ttt, vv, cc, nn, 0);
        int shaderIndex6 = -372931080;
        ComposableBlock sigma = new ComposableBlock(shaderIndex6, omicron, true);
        LazyScope.item(scope, sigma);

        // Returns Unit; the only output is the items added to scope.
        return Unit.INSTANCE;
    }
}
