/*
 * Builds a java.util.concurrent.CancellationException that carries a cause. That class has no
 * constructor taking a cause, so each helper creates the exception from a message and then
 * attaches the cause with initCause.
 */
package app.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.f1_2;
import kotlin.internal.f_2;

public final class CancellationExceptionsKt {
   @f1_2(
      version = "1.4"
   )
   @f_2
   private static final CancellationException CancellationException(Throwable cause) {
      // With no message given, the cause's toString() becomes the message, or null when the cause
      // is null.
      CancellationException exception = new CancellationException(cause != null ? cause.toString() : null);
      exception.initCause(cause);
      return exception;
   }

   @f1_2(
      version = "1.4"
   )
   @f_2
   private static final CancellationException CancellationException(String message, Throwable cause) {
      CancellationException exception = new CancellationException(message);
      exception.initCause(cause);
      return exception;
   }

   @f1_2(
      version = "1.4"
   )
   public static void reserved() {
   }
}
