package kotlinx.coroutines.flow.internal;

import kotlin.z0_2;

import org.jetbrains.annotations.NotNull;

public final class q_2 {

    @z0_2
    public static final int a(int index) {
        // A negative index means an int counter wrapped, e.g. MAX_VALUE + 1 becomes MIN_VALUE.
        if (index < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        return index;
    }

    // Rethrows the abort exception unless it was raised for the given collector
    public static final void b(@NotNull a exception, @NotNull kotlinx.coroutines.flow.FlowCollector<?> owner) {
        // Reference identity, not equals: only the very collector that aborted swallows it.
        if (exception.a != owner) {
            throw exception;
        }
    }
}
