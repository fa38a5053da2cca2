package unnamed;

import com.privodex.troptop.core.network.Profil;

import kotlin.Unit;

/**
 * Fills a lazy list with the profile screen's items. The item calls add them in order, so
 * reordering the calls reorders the screen.
 */
public final class ProfileContent implements LambdaFunction {
    public final WritableState editName;
    public final Profil profile;
    public final Action onOpen;
    public final WritableState prenom;
    public final WritableState nom;
    public final AppViewModel appViewModel;
    public final ReadableState actionState;
    public final Action onEdit;
    public final Action onDelete;
    public final Action onShare;
    public final Action onRefresh;
    public final Action onFilter;
    public final Action onSort;
    public final Action onSelect;
    public final Action onBack;
    public final Action onHelp;
    public final ReadableState theme;
    public final Action onLogout;
    public final WritableState banner;

    /**
     * actionState and theme are taken as WritableState but kept only as ReadableState.
     */
    public ProfileContent(WritableState editName, Profil profile, Action onOpen, WritableState prenom, WritableState nom, AppViewModel appViewModel, WritableState actionState, Action onEdit, Action onDelete, Action onShare, Action onRefresh, Action onFilter, Action onSort, Action onSelect, Action onBack, Action onHelp, WritableState theme, Action onLogout, WritableState banner) {
        this.editName = editName;
        this.profile = profile;
        this.onOpen = onOpen;
        this.prenom = prenom;
        this.nom = nom;
        this.appViewModel = appViewModel;
        this.actionState = actionState;
        this.onEdit = onEdit;
        this.onDelete = onDelete;

        this.onShare = onShare;
        this.onRefresh = onRefresh;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.theme = theme;
        this.onLogout = onLogout;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object lazy) {
        LazyScope scope = (LazyScope) lazy;
        scope.getClass();

        // The shared leading item always comes first.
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
        int shaderIndex1 = 56826461;

        ComposableBlock composer1 = new ComposableBlock(shaderIndex1, lambdaFunction1, true);
        LazyScope.item(scope, composer1);

        Profil pp = this.profile;
        AppViewModel st2 = this.appViewModel;

        ProfileInfoItem lambdaFunction2 = new ProfileInfoItem(pp, st2, 0);
        int shaderIndex2 = 829868412;
        ComposableBlock composer2 = new ComposableBlock(shaderIndex2, lambdaFunction2, true);
        LazyScope.item(scope, composer2);

        Action ed = this.onEdit;
        Action dd = this.onDelete;
        Action sd = this.onShare;

        // Edit, delete and share are grouped into a single item.
        ActionsItem rbLambda = new ActionsItem(ed, dd, sd, 1);
        int shaderIndex3 = 1602910363;
        ComposableBlock dl = new ComposableBlock(shaderIndex3, rbLambda, true);
        LazyScope.item(scope, dl);

        Profil ppp = this.profile;
        Action rr = this.onRefresh;
        Action ff2 = this.onFilter;
        Action ss2 = this.onSort;
        Action xx = this.onSelect;

        ProfileActionsItem reliquat = new ProfileActionsItem(ppp, rr, ff2, ss2, xx, 0);
        int shaderIndex4 = -1919014982;
        ComposableBlock alfa = new ComposableBlock(shaderIndex4, reliquat, true);
        LazyScope.item(scope, alfa);

        Action bb = this.onBack;
        Action hh2 = this.onHelp;

        // Back and help are paired in one item, placed after the profile actions.
        ActionPairItem omega = new ActionPairItem(bb, hh2, 0);
        int shaderIndex5 = -1145973031;
        ComposableBlock zeta = new ComposableBlock(shaderIndex5, omega, true);
        LazyScope.item(scope, zeta);

        ReadableState ttt = this.theme;
        AppViewModel vv = this.appViewModel;
        Action cc = this.onLogout;
        WritableState nn = this.banner;

        // Settings comes last and receives the logout action and the banner state.
        SettingsItem omicron = new SettingsItem(ttt, vv, cc, nn, 0);
        int shaderIndex6 = -372931080;
        ComposableBlock sigma = new ComposableBlock(shaderIndex6, omicron, true);
        LazyScope.item(scope, sigma);

        return Unit.INSTANCE;
    }
}
