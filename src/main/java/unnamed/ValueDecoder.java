/*
 * A single function object whose constructor argument picks one of thirty conversions, fixed for
 * its lifetime. Each call to invoke casts the input to the type that kind expects, so a mismatched
 * input raises ClassCastException. Many kinds rebuild saved values from a list, where
 * Boolean.FALSE or null in an entry stands for an absent nested value and other entries go through
 * the matching restore function in Serializers. Other kinds set properties on a builder, delete
 * all rows from a table, list text-processing activities or build keyframes, and several simply
 * return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Converts a single value; {@link #kind} selects the conversion.
 */
public final class ValueDecoder implements LambdaFunction {
    /**
     * Chosen once by the caller; values 0 to 28 select the numbered cases and every other value
     * falls to the default case.
     */
    public final int kind;

    public ValueDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                // Returns the same Integer it was given.
                Integer payload = (Integer) input;
                payload.intValue();
                return payload;
            case 1:
                Integer value = (Integer) input;
                // Negation happens before division, and Java integer division truncates toward
                // zero: 10 gives -2, 7 gives -1 and -10 gives 2.
                return Integer.valueOf(-value.intValue() / 4);
            case 2:
                Owner node = (Owner) input;
                // The input is only cast and then ignored; the result is always Unit.
                return Unit.INSTANCE;
            case 3:
                Byte value2 = (Byte) input;
                value2.byteValue();
                // A Byte formatted with %02x is treated as unsigned and padded to two digits, so
                // 10 becomes "0a" and -1 becomes "ff".
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{value2}, 1));
                return hex;
            case 4:
                Marker sideCore = (Marker) input;
                int i = Constants.value;
                // Returns TRUE for any Marker input.
                return Boolean.TRUE;
            case 5:
                SqlBuilder sideCore2 = (SqlBuilder) input;
                SqlExtensions.applyDefaults(sideCore2);
                return Unit.INSTANCE;
            case 6:
                SqlBuilder configure = (SqlBuilder) input;
                Brush[] brushArr = SqlExtensions.brushes;
                // Sets the flag entry on the builder, using Unit as a value that carries no data.
                configure.set(DrawKeys.flag, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                String value3 = (String) input;
                // Returns the input unchanged; the cast only checks that it is a String.
                return value3;
            case 8:
                Range interval = (Range) input;
                // Builds text starting with "[", the start and a comma, then lets
                // HashUtils.appendAndClose add the end with ')' as the closing mark.
                StringBuilder sb = new StringBuilder("[");
                sb.append(interval.start);
                sb.append(", ");
                return HashUtils.appendAndClose(sb, interval.end, ')');
            case 9:
                Database database = (Database) input;
                // Removes every row of the table. The finally block closes the statement even when
                // step throws.
                Statement statement = database.prepare("DELETE FROM operations");
                try {
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            case 10:
                OperationUpdate row = (OperationUpdate) input;
                // Every field argument is null or false, and the final int mask passed to copy
                // decides which of them replace the row's values and which are kept.
                return OperationUpdate.copy(row, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, 258047);
            case 11:
                Database database2 = (Database) input;
                // Removes every row of the table. The finally block closes the statement even when
                // step throws.
                Statement statement2 = database2.prepare("DELETE FROM outbox");
                try {
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
            case 12:
                ComposeScope scope = (ComposeScope) input;
                int i2 = Flags.value;
                // Reads three composition locals from the given scope; the context and density are
                // used as they are, while the policy may be absent.
                CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context3 = (Context) CompositionLocals.read(scope, localContext);
                DensityInfo density = (DensityInfo) CompositionLocals.read(scope, DensityLocals.localDensity);
                PolicyValue policyValue = (PolicyValue) CompositionLocals.read(scope, PolicyKey.local);
                // Without a provided policy no chooser can be built, so null is returned instead.
                if (policyValue == null) {
                    return null;
                }
                return new FileChooser(context3, density, policyValue.duration, policyValue.policy);
            case 13:
                Context context2 = (Context) input;
                // Asks the package manager for activities that handle PROCESS_TEXT with plain
                // text, with no extra query flags.
                List<ResolveInfo> queryIntentActivities = context2.getPackageManager()
                        .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain"), 0);
                ArrayList<ResolveInfo> arrayList = new ArrayList<>(queryIntentActivities.size());
                int size = queryIntentActivities.size();

                // Keeps this app's own activities and other apps' exported ones whose permission is granted.
                for (int i3 = 0; i3 < size; i3++) {
                    ResolveInfo info = queryIntentActivities.get(i3);
                    // Entries from this app's own package are kept without checking exported or
                    // permission.
                    if (!context2.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A null permission means the activity needs none, so such exported
                        // entries are always kept.
                        if (permission != null && context2.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                            continue;
                        }
                    }
                    arrayList.add(info);
                }
                return arrayList;
            case 14:
                AnimationBuilder animationBuilder = (AnimationBuilder) input;
                // Total length is 6000 ms with four steps: each move of 90 takes 300 ms and is
                // followed by a 1200 ms hold, for example 0 to 300 reaches 90, 300 to 1500 holds
                // at 90, and 1500 to 1800 reaches 180.
                animationBuilder.durationMillis = 6000;
                // Only the first keyframe is given the standard easing; the others keep whatever
                // easing the builder uses by default.
                animationBuilder.at(Float.valueOf(90.0f), 300).easing = Easings.standard;
                animationBuilder.at(Float.valueOf(90.0f), 1500);
                animationBuilder.at(Float.valueOf(180.0f), 1800);
                animationBuilder.at(Float.valueOf(180.0f), 3000);
                animationBuilder.at(Float.valueOf(270.0f), 3300);
                animationBuilder.at(Float.valueOf(270.0f), 4500);
                animationBuilder.at(Float.valueOf(360.0f), 4800);
                animationBuilder.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 15:
                SqlBuilder paragraph = (SqlBuilder) input;
                Linear linear = Linear.DEFAULT;
                Brush[] brushArr2 = SqlExtensions.brushes;
                Brush brush = SqlExtensions.brushes[1];
                // Sets the builder's mode entry to the default Linear value.
                paragraph.set(DrawKeys.mode, linear);
                return Unit.INSTANCE;
            case 16:
                Owner node2 = (Owner) input;
                // Same as kind 2: the Owner is ignored and Unit is returned.
                return Unit.INSTANCE;
            case 17:
                Map entries = (Map) input;
                // Wraps the map as given in a MapWrapper.
                return new MapWrapper(entries);
            case 18:
                // Returns the input with no cast, so any object, including null, passes through.
                return input;
            case 19:
                List spans = (List) input;
                // Expects at least four entries, in the order top start, top end, bottom end,
                // bottom start; each present entry is restored through the shape restore function.
                Object topStart = spans.get(0);
                LambdaFunction lambdaFunction = (LambdaFunction) Serializers.shapeSaver.restore;
                Shape shape = Equality.areEqual(topStart, Boolean.FALSE) || topStart == null ? null : (Shape) lambdaFunction.invoke(topStart);
                Object topEnd = spans.get(1);
                Shape shape2 = Equality.areEqual(topEnd, Boolean.FALSE) || topEnd == null ? null : (Shape) lambdaFunction.invoke(topEnd);
                Object bottomEnd = spans.get(2);
                Shape shape3 = Equality.areEqual(bottomEnd, Boolean.FALSE) || bottomEnd == null ? null : (Shape) lambdaFunction.invoke(bottomEnd);
                Object bottomStart = spans.get(3);
                Shape shape4 = Equality.areEqual(bottomStart, Boolean.FALSE) || bottomStart == null ? null : (Shape) lambdaFunction.invoke(bottomStart);
                return new RangeTuple(shape, shape2, shape3, shape4);
            case 20:
                List spans2 = (List) input;
                Object source = spans2.get(1);
                ItemParser lambdaFunction2 = Serializers.listSaver;
                // Entry 1 holds the saved list and entry 0 the text; entry 1 is restored through
                // the list restore function unless it is FALSE or null.
                List list = Equality.areEqual(source, Boolean.FALSE) || source == null ? null : (List) ((LambdaFunction) lambdaFunction2.restore).invoke(source);
                Object kind = spans2.get(0);
                // A null entry gives a null String rather than an exception.
                String type = kind != null ? (String) kind : null;
                return new AnnotatedString(list, type);
            case 21:
                int value4 = (Integer) input;
                return new IntWrapper(value4);
            case 22:
                List values = (List) input;
                // Any Number is accepted, so an Integer 3 becomes 3.0f.
                float min = ((Number) values.get(0)).floatValue();
                float max = ((Number) values.get(1)).floatValue();
                return new FloatPair(min, max);
            case 23:
                List sizes = (List) input;
                Object defaultPair = OffsetPair.DEFAULT;
                Object first = sizes.get(0);
                OffsetValue[] offsetValues = SizeValue.valueTypes;
                LambdaFunction sizeRestorer = Serializers.sizeSaver.restore;
                Equality.areEqual(first, Boolean.FALSE);
                // Both entries must be present and restore to a SizeValue, because their packed
                // values are read directly to build the pair.
                SizeValue sizeValue = first != null ? (SizeValue) sizeRestorer.invoke(first) : null;
                long c = sizeValue.packedValue;
                Object second = sizes.get(1);
                Equality.areEqual(second, Boolean.FALSE);
                SizeValue sizeValue2 = second != null ? (SizeValue) sizeRestorer.invoke(second) : null;
                long d = sizeValue2.packedValue;
                return new OffsetPair(c, d);
            case 24:
                Object value22 = ColorWrapper.DEFAULT;
                // Wraps the raw int as a color value.
                int raw6 = (Integer) input;
                return new ColorWrapper(raw6);
            case 25:
                float value5 = (Float) input;
                // Wraps the float value.
                return new FloatWrapper(value5);
            case 26:
                List bounds = (List) input;
                Object start = bounds.get(0);
                Integer x = start != null ? (Integer) start : null;
                int x2 = x.intValue();
                Object end = bounds.get(1);
                Integer y = end != null ? (Integer) end : null;
                int p2 = y.intValue();
                // Both entries must be Integers; Hashing.pack combines them into one long for the
                // wrapper.
                long combined = Hashing.pack(x2, p2);
                return new LongWrapper(combined);
            case 27:
                List edgeValues = (List) input;
                Object defaultTriple = TripleValue.DEFAULT;
                Object left = edgeValues.get(0);
                int colorFlags = ColorValue.flags;
                Equality.areEqual(left, Boolean.FALSE);
                // Entry 0 holds either FALSE, meaning the default color, or an int that
                // CompositionLocals.toColor converts into a color value.
                ColorValue paint = left != null
                        ? Equality.areEqual(left, Boolean.FALSE) ? new ColorValue(ColorValue.DEFAULT) : new ColorValue(CompositionLocals.toColor((Integer) left))
                        : null;
                long d2 = paint.value;
                Object right = edgeValues.get(1);
                Equality.areEqual(right, Boolean.FALSE);
                // Entry 1 goes through the span restore function and entry 2 supplies the float
                // stored with both values in TripleValue.
                SpanValue border = right != null ? (SpanValue) Serializers.spanSaver.restore.invoke(right) : null;
                long e = border.value;
                Object corners = edgeValues.get(2);
                Float floatValue = corners != null ? (Float) corners : null;
                float f = floatValue.floatValue();
                return new TripleValue(d2, e, f);
            case 28:
                Object input4 = input;
                // FALSE on its own, rather than a list, stands for the default size.
                if (Equality.areEqual(input4, Boolean.FALSE)) {
                    long j2 = SizeValue.DEFAULT;
                    return new SizeValue(j2);
                } else {
                    List dims = (List) input4;
                    Object width = dims.get(0);
                    Float floatValue2 = width != null ? (Float) width : null;
                    float width2 = floatValue2.floatValue();
                    Object height = dims.get(1);
                    OffsetValue height2 = height != null ? (OffsetValue) height : null;
                    // Entry 0 is a float and entry 1 an OffsetValue; SerialFieldChecker.pack joins
                    // the float and that value into the long the SizeValue holds.
                    long m = SerialFieldChecker.pack(width2, height2.value);
                    return new SizeValue(m);
                }
            default:
                // Any kind not listed above lands here: entry 0 is a String name, and entry 1,
                // unless FALSE or null, is restored through the range restore function.
                List items = (List) input;
                Object initialValue = items.get(0);
                String columnName = initialValue != null ? (String) initialValue : null;
                Object primaryKey = items.get(1);
                RangeTuple keyInfo = Equality.areEqual(primaryKey, Boolean.FALSE) || primaryKey == null ? null : (RangeTuple) ((LambdaFunction) Serializers.rangeSaver.restore).invoke(primaryKey);
                return new RowValue(columnName, keyInfo);
        }
    }
}
