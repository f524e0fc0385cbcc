/*
 * A stateless collector singleton whose emit ignores each value and returns Unit without
 * suspending, so collecting into it only runs the upstream flow.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class t_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {

    @NotNull
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object value, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
