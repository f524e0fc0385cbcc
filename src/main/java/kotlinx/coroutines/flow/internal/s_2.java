/*
 * A singleton Continuation whose context is EmptyCoroutineContext and whose resumeWith discards
 * every result, so it can be passed wherever a continuation is required and nothing runs on
 * resumption.
 */
package kotlinx.coroutines.flow.internal;

import org.jetbrains.annotations.NotNull;

final class s_2 implements kotlin.coroutines.Continuation<Object> {

    @NotNull
    public static final s_2 a;

    @NotNull
    private static final kotlin.coroutines.CoroutineContext b;

    private s_2() {
    }

    @Override
    @NotNull
    public kotlin.coroutines.CoroutineContext getContext() {
        return b;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
    }

    static {
        a = new s_2();
        b = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
