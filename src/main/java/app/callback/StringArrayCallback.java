/*
 * A Formatter specialised to String arrays, adding no members of its own.
 */
package app.callback;

import app.formatter.Formatter;

public interface StringArrayCallback extends Formatter<String[]> {
}
