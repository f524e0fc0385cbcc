/*
 * Deprecated empty interface that only extends its xlog flattener supertype.
 */
package app.log2;

import com.elvishew.xlog.flattener.d_2;

@Deprecated
public interface LogFlattener extends d_2 {
}
