/*
 * A collector that forwards each emitted value to a SendChannel, so collecting a flow into it
 * feeds that channel in order.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.j2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@j2_2
public final class y_2<T> implements kotlinx.coroutines.flow.FlowCollector<T> {

    @NotNull
    private final SendChannel<T> a_3;

    public y_2(@NotNull SendChannel<? super T> channel) {
        // The unchecked cast is sound because a channel that accepts a supertype of T also accepts
        // every T sent through emit.
        this.a_3 = (SendChannel<T>) channel;
    }

    @Override
    @Nullable
    public Object emit(T value, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation) {
        // When send suspends, COROUTINE_SUSPENDED must be returned unchanged so the caller
        // suspends too; any other result means the send finished and emit reports Unit.
        Object result = a_3.send(value, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }
}
