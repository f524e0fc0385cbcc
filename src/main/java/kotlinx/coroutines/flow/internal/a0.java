/*
 * Wraps an Integer value around a flow built with BufferOverflow.DROP_OLDEST and seeded through e
 * with the start value; getValue and e0 both read P() inside synchronized(this).
 */
package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.t0_2;

import org.jetbrains.annotations.NotNull;

final class a0 extends j0_2<Integer> implements t0_2<Integer> {

    public a0(int initialValue) {
        super(1, Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        e(initialValue);
    }

    @Override
    @NotNull
    public Integer getValue() {
        synchronized (this) {
            return ((Number) P()).intValue();
        }
    }

    public final boolean e0(int delta) {
        // Keeping the lock across the read and the call to e stops two concurrent calls from
        // reading the same value; with value 3 and two calls of e0(1), the second sees 4 and
        // passes 5.
        synchronized (this) {
            return e(((Number) P()).intValue() + delta);
        }
    }
}
