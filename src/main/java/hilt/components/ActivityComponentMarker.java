/*
 * Names the Hilt ActivityComponent by its fully qualified class name.
 */
package hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.ActivityComponent")
public class ActivityComponentMarker {
}
