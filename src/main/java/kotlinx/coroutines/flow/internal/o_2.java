/*
 * Subclass of n0_2 whose l0 returns true at once when the cause is an l_2, and passes every other
 * cause to the inherited b0.
 */
package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.internal.n0_2;

import org.jetbrains.annotations.NotNull;

final class o_2<T> extends n0_2<T> {

    public o_2(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull kotlin.coroutines.Continuation<? super T> continuation) {
        super(context, continuation);
    }

    @Override
    public boolean l0(@NotNull Throwable cause) {
        if (cause instanceof l_2) return true;
        return b0(cause);
    }
}
