/*
 * Signals that a flow was stopped on purpose once no more elements are needed, and carries the
 * collector it was raised for, so a handler can compare that collector with its own.
 */
package kotlinx.coroutines.flow.internal;

import java.util.concurrent.CancellationException;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class a extends CancellationException {

    @JvmField
    @NotNull
    public final transient kotlinx.coroutines.flow.FlowCollector<?> a;

    public a(@NotNull kotlinx.coroutines.flow.FlowCollector<?> flow) {
        super("Flow was aborted, no more elements needed");
        this.a = flow;
    }

    // Fake stack trace
    @Override
    @NotNull
    public Throwable fillInStackTrace() {
        // An empty trace skips capturing frames each time this exception is thrown.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
