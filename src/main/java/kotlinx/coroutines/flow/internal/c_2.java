/*
 * Holds one shared zero-length Continuation array that callers can reuse instead of allocating
 * empty arrays; a() has an empty body.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class c_2 {

    @JvmField
    @NotNull
    public static final kotlin.coroutines.Continuation<Unit>[] a = new kotlin.coroutines.Continuation[0];

    public static void a() {
    }
}
