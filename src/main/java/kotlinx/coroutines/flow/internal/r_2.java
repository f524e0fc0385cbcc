/*
 * Declares a flow that can be fused into a new flow with a given context, buffer capacity and
 * overflow policy, plus a static helper that supplies defaults for omitted arguments.
 */
package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.j2_2;

import org.jetbrains.annotations.NotNull;

/**
 * The shared interface for a fuseable flow.
 */

@j2_2
public interface r_2<T> extends kotlinx.coroutines.flow.Flow<T> {

    @NotNull
    kotlinx.coroutines.flow.Flow<T> b(@NotNull kotlin.coroutines.CoroutineContext context, int capacity, @NotNull kotlinx.coroutines.channels.BufferOverflow onBufferOverflow);

    final class a {
        public static kotlinx.coroutines.flow.Flow a(r_2 self, kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask, Object object) { // Java default arguments are unsupported
            // A non-null trailing argument is rejected before any defaults are applied.
            if (object != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            // Each mask bit replaces one argument with its default: bit 1 gives
            // EmptyCoroutineContext, bit 2 gives capacity -3, bit 4 gives BufferOverflow.SUSPEND;
            // for example, mask 3 keeps only the onBufferOverflow that was passed.
            return self.b((mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
        }
    }
}
