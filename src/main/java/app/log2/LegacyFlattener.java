/*
 * Deprecated empty subclass that adds nothing to its xlog flattener parent.
 */
package app.log2;

import com.elvishew.xlog.flattener.b_2;

@Deprecated
public class LegacyFlattener extends b_2 {
}
