/*
 * Bitwise not, and, or and xor for byte and short. Each operand is promoted to int, combined, and
 * cast back, which keeps only the low 8 or 16 bits.
 */
package app.mivenia;

import kotlin.f1_2;
import kotlin.internal.f_2;

public final class BitwiseOpsKt {
   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final byte inv(byte $this$inv) {
      // For example, (byte)0x0F becomes int 15, ~15 is -16, and the cast gives (byte)0xF0.
      return (byte)(~$this$inv);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final short inv(short $this$inv) {
      return (short)(~$this$inv);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final byte and(byte $this$and, byte other) {
      // Sign extension during promotion sets the same high bits on both sides and the cast drops
      // them, so the low bits match a pure byte operation.
      return (byte)($this$and & other);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final short and(short $this$and, short other) {
      return (short)($this$and & other);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final byte or(byte $this$or, byte other) {
      return (byte)($this$or | other);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final short or(short $this$or, short other) {
      return (short)($this$or | other);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final byte xor(byte $this$xor, byte other) {
      return (byte)($this$xor ^ other);
   }

   @f_2
   @f1_2(
      version = "1.1"
   )
   private static final short xor(short $this$xor, short other) {
      return (short)($this$xor ^ other);
   }
}
