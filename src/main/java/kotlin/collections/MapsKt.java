/*
 * Kotlin map helpers exposed as one static facade: each method forwards unchanged to a same-named
 * function in MapsKt__MapsKt, MapsKt__MapsJVMKt or the MapsKt___MapsKt superclass, and the private
 * constructor blocks instances.
 */
package kotlin.collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class MapsKt extends MapsKt___MapsKt {
    private MapsKt() {
    }

    /**
     * build and createMapBuilder are marked for use from public inline code, and both forward to
     * the JVM part.
     */
    @PublishedApi
    @SinceKotlin(
            version = "1.3"
    )
    @NotNull
    public static Map build(@NotNull Map map) {
        return MapsKt__MapsJVMKt.build(map);
    }

    @PublishedApi
    @SinceKotlin(
            version = "1.3"
    )
    @NotNull
    public static Map createMapBuilder(int i) {
        return MapsKt__MapsJVMKt.createMapBuilder(i);
    }

    @NotNull
    public static Map emptyMap() {
        return MapsKt__MapsKt.emptyMap();
    }

    @NotNull
    public static LinkedHashMap linkedMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.linkedMapOf(pairs);
    }

    /**
     * Also JVM-specific, it turns an expected entry count into a hash map capacity.
     */
    @PublishedApi
    public static int mapCapacity(int i) {
        return MapsKt__MapsJVMKt.mapCapacity(i);
    }

    /**
     * The single-pair overload goes to the JVM part, while the vararg form below goes to the
     * common part.
     */
    @NotNull
    public static Map mapOf(@NotNull Pair pair) {
        return MapsKt__MapsJVMKt.mapOf(pair);
    }

    @NotNull
    public static Map mapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mapOf(pairs);
    }

    @NotNull
    public static Map mutableMapOf(@NotNull Pair... pairs) {
        return MapsKt__MapsKt.mutableMapOf(pairs);
    }

    @NotNull
    public static List toList(@NotNull Map map) {
        return MapsKt___MapsKt.toList(map);
    }

    @NotNull
    public static Map toMap(@NotNull Iterable iterable) {
        return MapsKt__MapsKt.toMap(iterable);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static Map toMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMap(map);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static Map toMutableMap(@NotNull Map map) {
        return MapsKt__MapsKt.toMutableMap(map);
    }
}
