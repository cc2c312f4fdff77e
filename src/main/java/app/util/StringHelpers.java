/*
 * Stateless static helpers that fold small repeated patterns into one call: concatenation, appends
 * to a caller's StringBuilder, logging through ExoPlayer's Log, a protobuf merge, a text color,
 * SQLite null binds and a Kotlin flag read. A helper that takes a StringBuilder appends to the
 * caller's instance, and one that returns a String returns the builder's whole content.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.folioreader.ui.view.StyleableTextView;
import com.folioreader.util.UiUtil;

import app.data.converter2.ConverterDelegate;
import com.google.android.exoplayer2.util.Log;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import kotlin.jvm.internal.Intrinsics;

public class StringHelpers {
    public static String concat(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * The parameters run prefix, value, tag, but Log.d receives the tag first and prefix plus value
     * second.
     */
    public static void logDebug(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }

    /**
     * Shifts value so that origin becomes zero, scales it, then adds offset; for example, value
     * 10, origin 4, scale 2 and offset 1 give (10 - 4) * 2 + 1 = 13.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as length 4; ("abc", 2) returns
     * 5.
     */
    public static int lengthPlus(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }

    /**
     * Throws on a null text, and the sum and product wrap on int overflow; "a" hashes to 97, so
     * ("a", 1, 31) gives (97 + 1) * 31 = 3038.
     */
    public static int hashStep(String text, int add, int multiplier) {
        return (text.hashCode() + add) * multiplier;
    }

    /**
     * The two classes are wrapped in a ConverterKey, so the map has to be keyed by that type for
     * the lookup to match.
     */
    public static Object getByClassPair(Class<?> first, Class<?> second, Map map) {
        return map.get(new ConverterDelegate.ConverterKey(first, second));
    }

    /**
     * The capacity only presizes the builder and never limits the result; a negative capacity
     * makes the StringBuilder constructor throw.
     */
    public static String concatWithCapacity(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // The label RecyclerView puts in its exception messages; its own method is package-private.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The builder comes second in the parameters, but the text is appended as first class,
     * separator, second class, suffix; for example, String.class, " -> ", Integer.class and ";"
     * add "java.lang.String -> java.lang.Integer;".
     */
    public static String appendClassNames(Class<?> first, StringBuilder sb, String separator, Class<?> second, String suffix) {
        sb.append(first.getName());
        sb.append(separator);
        sb.append(second.getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String concat(String prefix, long number) {
        return prefix + number;
    }

    public static String concat(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concat(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * String.format uses the default locale and throws if the format and args don't match; the
     * formatted text goes in before the suffix.
     */
    public static String appendFormatted(String format, Object[] args, StringBuilder sb, String suffix) {
        sb.append(String.format(format, args));
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, int number, String suffix) {
        sb.append(number);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendToString(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendMessage(Throwable error, StringBuilder sb) {
        sb.append(error.getMessage());
        return sb.toString();
    }

    public static StringBuilder builderOf(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOf(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /**
     * newBuilder(base) starts from a copy of base, and mergeFrom overlays other: singular fields
     * set in other replace base's values and repeated fields are concatenated. buildPartial skips
     * the check that required fields are set.
     */
    public static ProtoBuf.Type mergeTypes(ProtoBuf.Type base, ProtoBuf.Type other) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(base);
        builder.mergeFrom(other);
        return builder.buildPartial();
    }

    /**
     * colorRes is a resource id that ContextCompat resolves to a color int, while selectedColor
     * goes to UiUtil unchanged as the first argument.
     */
    public static void setTextColors(Context context, int colorRes, int selectedColor, StyleableTextView textView) {
        textView.setTextColor(UiUtil.getColorList(selectedColor, ContextCompat.getColor(context, colorRes)));
    }

    /**
     * SQLite parameter indices start at 1, and each of the four given indices is set to NULL in
     * turn.
     */
    public static void bindNulls(SupportSQLiteStatement statement, int first, int second, int third, int fourth) {
        statement.bindNull(first);
        statement.bindNull(second);
        statement.bindNull(third);
        statement.bindNull(fourth);
    }

    public static void appendClassName(Class<?> cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }

    public static void append(StringBuilder sb, String first, char c, String second) {
        sb.append(first);
        sb.append(c);
        sb.append(second);
    }

    /**
     * get returns a boxed Boolean; the Kotlin check throws with the given message if it is null,
     * so the unboxing on return never sees null.
     */
    public static boolean getFlag(Flags.BooleanFlagField flagField, int flags, String message) {
        Boolean value = flagField.get(flags);
        Intrinsics.checkExpressionValueIsNotNull(value, message);
        return value;
    }

    public static String appendClassNameToString(Class<?> cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    public static StringBuilder builderOf(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * As in the String overload, Log.d receives the tag first, and the int is written in decimal
     * after the prefix.
     */
    public static void logDebug(String prefix, int number, String tag) {
        Log.d(tag, prefix + number);
    }
}
