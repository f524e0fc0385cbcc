/*
 * Pairs a Throwable with a coroutine context. Every CoroutineContext operation (fold, get,
 * minusKey, plus) is forwarded to the wrapped context b, so lookups by key see exactly b's
 * elements. The exception stays readable through the public field a by any code holding this
 * object.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class n_2 implements kotlin.coroutines.CoroutineContext {

    @JvmField
    @NotNull
    public final Throwable a;
    /**
     * Delegate for all four context operations; it is set once in the constructor.
     */
    private final kotlin.coroutines.CoroutineContext b;

    public n_2(@NotNull Throwable exception, @NotNull kotlin.coroutines.CoroutineContext context) {
        this.a = exception;
        this.b = context;
    }

    @Override
    public <R> R fold(R initial, @NotNull kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return b.fold(initial, operation);
    }

    @Override
    @Nullable
    public <E extends kotlin.coroutines.CoroutineContext.Element> E get(@NotNull kotlin.coroutines.CoroutineContext.Key<E> key) {
        return b.get(key);
    }

    @Override
    @NotNull
    public kotlin.coroutines.CoroutineContext minusKey(@NotNull kotlin.coroutines.CoroutineContext.Key<?> key) {
        // Like plus, this returns a context derived from b alone, so the result no longer carries
        // the exception in a.
        return b.minusKey(key);
    }

    @Override
    @NotNull
    public kotlin.coroutines.CoroutineContext plus(@NotNull kotlin.coroutines.CoroutineContext other) {
        return b.plus(other);
    }
}
