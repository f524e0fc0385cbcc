/*
 * Cancellation exception with a fixed message; o_2's l0 returns true for it directly instead of
 * passing it to b0, and it keeps an empty stack trace.
 */
package kotlinx.coroutines.flow.internal;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class l_2 extends CancellationException {

    public l_2() {
        super("Child of the scoped flow was cancelled");
    }

    // Fake stack trace
    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
