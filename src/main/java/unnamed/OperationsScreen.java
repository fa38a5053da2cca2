/*
 * Composes the operations summary inside a lazy list item as one column of nested layout nodes,
 * reading the observed operations, month, profile, filter, search text and load error on each run.
 * Entry and exit totals come from the same operation list, and their difference sets the balance
 * and its color. The period label is worked out from the month string and the profile's start day,
 * and is shown beside both totals and between the previous and next buttons. User actions go
 * through small action objects that hold the callbacks and are remembered in the composer, so they
 * are rebuilt only when the callbacks object changes.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyItemScope;


import com.privodex.troptop.R;
import com.privodex.troptop.core.network.Devise;
import com.privodex.troptop.core.network.Espace;
import com.privodex.troptop.core.network.Profil;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Operations summary section: count header, entry and exit totals, balance, period navigation,
 * filter chips, search field and load error.
 */
public final class OperationsScreen implements Function3 {
    /**
     * Observed list of OperationItem values; it drives the count, both totals, and the choice
     * between the offline caption and the error banner.
     */
    public final ObservableValue operations;
    /**
     * Observed month string; its first seven characters must be in the yyyy-MM form that
     * YearMonth.parse accepts, and the whole string is the fallback label.
     */
    public final ObservableValue month;
    /**
     * May hold a Profil whose espace gives the day each period starts on; a null profile or espace
     * means day 1.
     */
    public final MutableValue profile;
    public final Devise currency;
    /**
     * Held by every remembered action; when composer.changed reports it changed, all four actions
     * are rebuilt.
     */
    public final OperationsActions callbacks;
    /**
     * Observed filter type: "sortie" selects chip 1, "entree" selects chip 2, and any other value,
     * null included, selects chip 0.
     */
    public final ObservableValue filterType;
    public final ObservableValue searchText;
    /**
     * Observed load error; when it is null the error banner is still composed and receives null.
     */
    public final ObservableValue loadError;

    public OperationsScreen(ObservableValue operations, ObservableValue month, MutableValue profile, Devise currency, OperationsActions callbacks, ObservableValue filterType, ObservableValue searchText, ObservableValue loadError) {
        this.operations = operations;
        this.month = month;
        this.profile = profile;
        this.currency = currency;
        this.callbacks = callbacks;
        this.filterType = filterType;
        this.searchText = searchText;
        this.loadError = loadError;
    }

    /**
     * Emits, in this order, a header with the count, a row with the entry and exit totals, a
     * balance row, a card holding period navigation, filter chips and the search field, then
     * either a caption or an error banner. When shouldExecute returns false, the previous output
     * is kept through skipToGroupEnd.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        HorizontalAlign start = UiSupport.start;
        itemScope.getClass();

        // Only bits 0 and 4 of the changed flags matter here; the value 16, with bit 4 set and bit
        // 0 clear, is the one case passed to shouldExecute as false.
        int flags = intValue & 0x11;

        if (composer.shouldExecute(intValue & 1, flags != 16)) {
            // The outer column puts 12 of spacing between its children.
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, new ArrangementAlignment(0, (byte) 0));
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Of the four padding values, only the last one, 14, is non-zero.
            UiModifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, 0.0F, 0.0F, 14.0F, 7);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(columnSpacing, start, composer, 6);
            // The compound key hash is narrowed to an int so it can be compared with the
            // remembered value further down.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope = composer.currentLocals();
            UiModifier materialized = ComposeUtils.materialize(composer, paddedModifier);

            NodeConstructor constructor = UiNodeSetters.constructor;
            // Every layout node below follows this same order: start a reusable node, create or
            // reuse it, set the measure policy, the locals, the key hash and the modifier, emit
            // the children, then end(true); changing the order would misalign the composer's
            // slots.
            composer.startReusableNode();

            // The node is created only while inserting, on first composition; on recomposition the
            // node already in this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocals, composeScope);

            NodeSetter headerKeyHashSetter = UiNodeSetters.setKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash is not written again.
            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, headerKeyHashSetter);
            }

            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);

            String title = StringResources.get(R.string.onglet_operations, composer);
            Object[] formatArgs = new Object[1];
            ObservableValue operationsState = this.operations;
            // The count both selects the plural form and is the only format argument, so a count
            // of 1 and a count of 3 can use different wordings.
            int count = ((List) operationsState.getValue()).size();
            formatArgs[0] = ((List) operationsState.getValue()).size();

            // Resources are read from the composition local so that the quantity string follows
            // the current configuration.
            OperationsComponents.sectionHeader(title, null,
                    ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c))
                    .getQuantityString(R.plurals.operations_trouvees, count, Arrays.copyOf(formatArgs, 1)), composer, 0, 2);

            // Entries are the items whose operation type equals "entree"; their montant values are
            // then added exactly with BigDecimal.
            Iterable allEntries = (List) operationsState.getValue();
            ArrayList arrayList = new ArrayList<>();

            for (Object element : allEntries) {
                OperationItem item = (OperationItem) element;

                if (NullSafeEquality.areEqual(item.operation.type, "entree")) {
                    arrayList.add(element);
                }
            }

            // With no entries the total stays BigDecimal.ZERO, so an empty list shows zero rather
            // than failing.
            BigDecimal bigDecimal = BigDecimal.ZERO;
            int entryCount = arrayList.size();

            for (int i = 0; i < entryCount; i++) {
                OperationItem item = (OperationItem) arrayList.get(i);
                bigDecimal = bigDecimal.add(item.operation.montant);
            }

            // Exits are found the same way, with type "sortie"; items of any other type are
            // counted in the header but in neither total.
            Iterable allExits = (List) operationsState.getValue();
            ArrayList arrayList2 = new ArrayList<>();

            for (Object element : allExits) {
                OperationItem item = (OperationItem) element;

                if (NullSafeEquality.areEqual(item.operation.type, "sortie")) {
                    arrayList2.add(element);
                }
            }

            BigDecimal bigDecimal2 = BigDecimal.ZERO;
            int exitCount = arrayList2.size();

            for (int i = 0; i < exitCount; i++) {
                OperationItem item = (OperationItem) arrayList2.get(i);
                bigDecimal2 = bigDecimal2.add(item.operation.montant);
            }

            // Balance equals entries minus exits: entries 150.00 and exits 200.50 give -50.50,
            // which later selects the negative color.
            BigDecimal subtract = bigDecimal.subtract(bigDecimal2);

            String str = (String) this.month.getValue();
            // If formatting fails, the raw month string is shown as the label.
            Object fallback = str;

            Profil profil = (Profil) this.profile.getValue();
            Espace espace;
            int startDay;
            // The start day comes from the profile's espace; without it the label falls back to
            // the calendar-month form.
            if (profil != null && (espace = profil.espace) != null) {
                startDay = espace.startDay;
            } else {
                startDay = 1;
            }

            String finalLabel;
            // A start day of 1 or less means a calendar month, labelled with the full month name
            // and the year.
            if (startDay <= 1) {
                Object result;
                try {
                    // Only the first seven characters are parsed, so a longer value such as one
                    // with a day suffix still works; "LLLL" gives the standalone month name in the
                    // default locale.
                    String formattedMonth = YearMonth.parse(StringsKt.take(str, 7)).format(DateTimeFormatter.ofPattern("LLLL yyyy"));
                    result = formattedMonth;

                    // The length check guards charAt(0); only the first letter is titlecased, so a
                    // lowercase month name gets a capital letter.
                    if (formattedMonth.length() > 0) {
                        result = CharsKt.titlecase(formattedMonth.charAt(0)) + formattedMonth.substring(1);
                    }
                } catch (Throwable th) {
                    // Any parse or format error is caught and wrapped, so bad input shows the
                    // fallback instead of crashing the composition.
                    result = new FailureResult(th);
                }

                finalLabel = (String) (!(result instanceof FailureResult) ? result : fallback);
            } else {
                Object result;
                try {
                    // The period start uses the full month string, while the following month is
                    // computed from its first seven characters.
                    LocalDate firstDayOfMonth = PeriodAmountUtils.periodStart(str, startDay);
                    // The end date is one day before the value that periodStart gives for the
                    // following month with the same startDay. This makes the range end just before
                    // the next period begins.
                    LocalDate minusDays = PeriodAmountUtils.periodStart(PeriodAmountUtils.shiftMonth(StringsKt.take(str, 7), 1L), startDay).minusDays(1L);

                    // The range is joined by an en dash and only its end carries the year, so a
                    // start day of 25 gives a label like "25 MMM – 24 MMM yyyy".
                    result = firstDayOfMonth.format(DateTimeFormatter.ofPattern("d MMM")) + " \u2013 "
                            + minusDays.format(DateTimeFormatter.ofPattern("d MMM yyyy"));
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }

                // A failure in either periodStart call or in shiftMonth falls back to the raw
                // month string, the same as the calendar-month case.
                finalLabel = (String) (!(result instanceof FailureResult) ? result : fallback);
            }

            // The totals row spaces its cells by 10 and aligns them to the top.
            SpacedArrangement rowSpacing = new SpacedArrangement(10.0F, new ArrangementAlignment(0, (byte) 0));
            VerticalAlign top = UiSupport.top;

            RowPolicy rowPolicy = RowLayouts.rowPolicy(rowSpacing, top, composer, 6);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope2 = composer.currentLocals();
            UiModifier materialized2 = ComposeUtils.materialize(composer, modifier);

            NodeConstructor reusedConstructor = UiNodeSetters.constructor;

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(reusedConstructor);
            } else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, composeScope2);

            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash2)) {
                HashUtils.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }

            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, materialized2);

            // Each total is labelled with its caption, an em dash, then the period label, so it is
            // clear which period the amount covers.
            String entriesLabel = HashUtils.concat(StringResources.get(R.string.entrees, composer), " \u2014 ", finalLabel);
            Devise currency = this.currency;
            String str2 = UiSupport.formatAmount(bigDecimal, currency);
            LocalKey colorsKey = ThemeLocals.colors;

            // Each cell has weight 1, so the two cells share the row width equally; entries use
            // the palette's primary color and exits the extended negative color.
            OperationsComponents.amountCell(entriesLabel, str2, ((ColorPalette) composer.consume(colorsKey)).primary, LayoutWeights.weightOne(), composer, 0);

            String sortiesLabel = HashUtils.concat(StringResources.get(R.string.sorties, composer), " \u2014 ", finalLabel);
            String str3 = UiSupport.formatAmount(bigDecimal2, currency);
            LocalKey extendedKey = ExtendedLocals.extendedColors;

            OperationsComponents.amountCell(sortiesLabel, str3, ((ExtendedColors) composer.consume(extendedKey)).negative, LayoutWeights.weightOne(), composer, 0);

            // This closes the totals row, so the balance row that follows is a sibling inside the
            // outer column.
            composer.end(true);

            RowPolicy balancePolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, new ArrangementAlignment(0, (byte) 0)), top, composer, 6);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope3 = composer.currentLocals();
            UiModifier materialized3 = ComposeUtils.materialize(composer, modifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(reusedConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, balancePolicy);
            NodeUpdater.set(composer, setLocals, composeScope3);

            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash3)) {
                HashUtils.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, materialized3);

            String soldeName = StringResources.get(R.string.solde, composer);
            String currencyString = UiSupport.formatAmount(subtract, currency);

            long balanceColor;

            // A negative balance uses the negative color and zero or a positive balance uses
            // primary; each branch has its own replace group key, so switching between them
            // replaces that group.
            if (subtract.signum() < 0) {
                composer.startReplaceGroup(709423111);
                balanceColor = ((ExtendedColors) composer.consume(extendedKey)).negative;
                composer.end(false);
            } else {
                composer.startReplaceGroup(709424545);
                balanceColor = ((ColorPalette) composer.consume(colorsKey)).primary;
                composer.end(false);
            }

            OperationsComponents.amountCell(soldeName, currencyString, balanceColor, LayoutWeights.weightOne(), composer, 0);

            // A weighted spacer fills the second half of the row, so the balance cell is as wide
            // as one of the cells above.
            Spacers.spacer(composer, LayoutWeights.weightOne());
            composer.end(true);

            // The same fill element serves both the card and the search field.
            FillElement fillWidth = androidx.compose.foundation.layout.c.a;

            // The card gets padding of 12 inside, and its column spaces children by 10.
            UiModifier cardModifier = androidx.compose.foundation.layout.a.j(OperationsComponents.card(fillWidth, null, composer, 1), 12.0F);

            ColumnPolicy cardPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(10.0F, new ArrangementAlignment(0, (byte) 0)), start, composer, 6);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope4 = composer.currentLocals();
            UiModifier materialized4 = ComposeUtils.materialize(composer, cardModifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(reusedConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, cardPolicy);
            NodeUpdater.set(composer, setLocals, composeScope4);

            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash4)) {
                HashUtils.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, materialized4);

            VerticalAlign centerVertically = UiSupport.centerVertically;

            // spaceBetween places the previous button at the start, the label in the middle and
            // the next button at the end, all centered vertically.
            RowPolicy navigationPolicy = RowLayouts.rowPolicy(RowArrangements.spaceBetween, centerVertically, composer, 48);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope5 = composer.currentLocals();
            UiModifier materialized5 = ComposeUtils.materialize(composer, modifier);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(reusedConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, navigationPolicy);
            NodeUpdater.set(composer, setLocals, composeScope5);

            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash5)) {
                HashUtils.applyKeyHash(keyHash5, composer, keyHash5, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, materialized5);

            // The button box is clipped to corners rounded by 8 and outlined with a border of
            // width 1 in the extended outline color.
            UiModifier previousModifier = ComposeUtils.border(ModifierClips.clip(androidx.compose.foundation.layout.c.l(modifier, 38.0F), CornerShapes.rounded(8.0F)), 1.0F,
                    ((ExtendedColors) composer.consume(extendedKey)).outline, CornerShapes.rounded(8.0F));

            OperationsActions callbacks = this.callbacks;
            // The action is remembered: it is rebuilt only when callbacks changed or the slot
            // still holds the EMPTY sentinel. The second argument of OperationsPeriodAction is 0
            // for previous and 1 for next.
            boolean previousChanged = composer.changed(callbacks);
            Object previousAction = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (previousChanged || previousAction == empty) {
                previousAction = new OperationsPeriodAction(callbacks, 0);
                composer.updateRememberedValue(previousAction);
            }

            // The clickable modifier runs the remembered action on tap; the box inside centers the
            // icon.
            UiModifier previousClickable = androidx.compose.foundation.a.f(previousModifier, false, null, null, (Function0) previousAction, 15);
            BoxAlign center = UiSupport.center;

            LayoutPolicy previousPolicy = BoxLayouts.boxPolicy(center, false);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope6 = composer.currentLocals();
            UiModifier materialized6 = ComposeUtils.materialize(composer, previousClickable);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(reusedConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, previousPolicy);
            NodeUpdater.set(composer, setLocals, composeScope6);

            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash6)) {
                HashUtils.applyKeyHash(keyHash6, composer, keyHash6, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, materialized6);

            // Chevron icon is built once and cached
            VectorIcon icon = AppUiUtils.chevronLeftIcon;
            // The path is the left chevron inside a 24 by 24 viewport, filled solid black.
            if (icon == null) {
                VectorBuilder builder = new VectorBuilder("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(ColorValues.BLACK);

                ArrayList path = new ArrayList<>(32);
                path.add(new PathMove(15.41F, 7.41F));
                path.add(new PathLine(14.0F, 6.0F));
                path.add(new PathRelativeLine(-6.0F, 6.0F));
                path.add(new PathRelativeLine(6.0F, 6.0F));
                path.add(new PathRelativeLine(1.41F, -1.41F));
                path.add(new PathLine(10.83F, 12.0F));
                path.add(PathClose.INSTANCE);

                VectorBuilder.addPath(builder, path, fill);
                icon = builder.build();
                AppUiUtils.chevronLeftIcon = icon;
            }

            String precedent = StringResources.get(R.string.precedente, composer);

            // The precedente string is the icon's content description.
            IconViews.draw(icon, precedent, null, 0L, composer, 0, 12);
            composer.end(true);

            LocalKey typographyKey = TypographyLocals.typography;
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyKey)).headerStyle;

            // Weight 1 lets the period label take all the width between the two buttons, and it
            // uses the header text style.
            TextViews.text(finalLabel, LayoutWeights.weightOne(), 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130044);

            UiModifier nextModifier = ComposeUtils.border(ModifierClips.clip(androidx.compose.foundation.layout.c.l(modifier, 38.0F), CornerShapes.rounded(8.0F)), 1.0F,
                    ((ExtendedColors) composer.consume(extendedKey)).outline, CornerShapes.rounded(8.0F));

            // The next action is remembered in its own slot, separate from the previous action.
            boolean nextChanged = composer.changed(callbacks);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new OperationsPeriodAction(callbacks, 1);
                composer.updateRememberedValue(nextAction);
            }

            UiModifier nextClickable = androidx.compose.foundation.a.f(nextModifier, false, null, null, (Function0) nextAction, 15);

            LayoutPolicy nextPolicy = BoxLayouts.boxPolicy(center, false);
            int keyHash7 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap composeScope7 = composer.currentLocals();
            UiModifier materialized7 = ComposeUtils.materialize(composer, nextClickable);

            composer.startReusableNode();

            if (composer.inserting) {
                composer.createNode(reusedConstructor);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(composer, setMeasurePolicy, nextPolicy);
            NodeUpdater.set(composer, setLocals, composeScope7);

            if (composer.inserting || !NullSafeEquality.areEqual(composer.rememberedValue(), keyHash7)) {
                HashUtils.applyKeyHash(keyHash7, composer, keyHash7, setKeyHash);
            }

            NodeUpdater.set(composer, setModifier, materialized7);

            // The next icon comes from NavigationIcons and is labelled with the suivante string.
            IconViews.draw(NavigationIcons.forwardIcon(), StringResources.get(R.string.suivante, composer), null, 0L, composer, 0, 12);
            composer.end(true);
            // The first end closes the next button box and the second closes the navigation row.
            composer.end(true);

            // The chip order is all, exits, entries, which matches the indices chosen by the
            // filter mapping below.
            List options = CollectionsKt.listOf(new String[]{StringResources.get(R.string.toutes, composer), StringResources.get(R.string.sorties, composer),
                    StringResources.get(R.string.entrees, composer)});

            String filter = (String) this.filterType.getValue();
            // For example, "entree" maps to 2 and highlights the entries chip, while a null filter
            // highlights "all".
            int selectedItem = NullSafeEquality.areEqual(filter, "sortie") ? 1 : NullSafeEquality.areEqual(filter, "entree") ? 2 : 0;

            boolean filterChanged = composer.changed(callbacks);
            Object filterAction = composer.rememberedValue();
            if (filterChanged || filterAction == empty) {
                // OperationsInputAction tag 0 handles chip selection and tag 1 handles search
                // text; both hold the same callbacks.
                filterAction = new OperationsInputAction(callbacks, 0);
                composer.updateRememberedValue(filterAction);
            }

            OperationsComponents.filterChips(options, selectedItem, (Function1) filterAction, null, null, composer, 0, 24);

            String input = (String) this.searchText.getValue();

            RoundedShape fieldShape = CornerShapes.rounded(10.0F);
            long focusedBackground = ((ExtendedColors) composer.consume(extendedKey)).fieldBackground;
            long unfocusedBackground = ((ExtendedColors) composer.consume(extendedKey)).fieldBackground;
            long clear = ColorValues.TRANSPARENT;
            long unset = ColorValues.UNSPECIFIED;

            // Both container arguments use fieldBackground, so the background does not change on focus.
            FieldColors fieldColors = FieldColorDefaults.defaults((ColorPalette) composer.consume(colorsKey), (SelectionColors) composer.consume(SelectionLocals.selection))
                    .copy(unset, unset, unset, unset, focusedBackground, unfocusedBackground, unset, unset, unset, unset, null, clear, clear, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset,
                    unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset, unset);

            boolean inputChanged = composer.changed(callbacks);
            Object onInputChange = composer.rememberedValue();
            if (inputChanged || onInputChange == empty) {
                onInputChange = new OperationsInputAction(callbacks, 1);
                composer.updateRememberedValue(onInputChange);
            }

            // The field shows the current search text and sends each edit to the remembered input
            // action; the placeholder and leading icon are shared lambdas.
            TextFields.outlined(input, (Function1) onInputChange, fillWidth, false, null, CommonLambdas.searchPlaceholder, CommonLambdas.searchLeadingIcon, null, null, null, true, 0, 0, fieldShape, fieldColors, composer,
                    113246592);
            // This closes the card column.
            composer.end(true);

            // When an error exists but operations are still listed, only a caption with the
            // hors_ligne_copie string appears in the secondary color. Otherwise errorBanner is
            // composed with the current error, which may be null.
            if (this.loadError.getValue() != null && !((List) operationsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1931768011);

                String offlineMsg = StringResources.get(R.string.hors_ligne_copie, composer);
                TextStyleSpec labelStyle2 = ((TypeScale) composer.consume(typographyKey)).captionStyle;

                TextViews.text(offlineMsg, null, ((ExtendedColors) composer.consume(extendedKey)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2001973304);
                OperationsComponents.errorBanner((LoadError) this.loadError.getValue(), composer, 0);
                composer.end(false);
            }

            // This closes the outer column opened at the start.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
