/*
 * Names the Hilt view component builder by its fully qualified class name.
 */
package hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(builder = "dagger.hilt.android.internal.builders.ViewComponentBuilder")
public class ViewComponentBuilderMarker {
}
