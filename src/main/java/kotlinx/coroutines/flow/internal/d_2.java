/*
 * Abstract contract over a slot type F: a boolean test on a slot, and a call that returns an array
 * of Continuations for a slot.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public abstract class d_2<F> {

    public abstract boolean a(F slot);

    @NotNull
    public abstract kotlin.coroutines.Continuation<Unit>[] b(F slot);
}
