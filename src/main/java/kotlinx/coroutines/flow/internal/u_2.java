/*
 * Holds three Symbol constants named NULL, UNINITIALIZED and DONE, each created once as a single
 * shared instance; the static methods a, b and c have empty bodies.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.jvm.JvmField;
import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class u_2 {

    @JvmField
    @NotNull
    public static final Symbol a = new Symbol("NULL");

    @JvmField
    @NotNull
    public static final Symbol b = new Symbol("UNINITIALIZED");

    @JvmField
    @NotNull
    public static final Symbol c = new Symbol("DONE");

    public static void a() {
    }

    public static void b() {
    }

    public static void c() {
    }
}
