/*
 * Names the Hilt ServiceComponent by its fully qualified class name.
 */
package hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

@DefineComponentClasses(component = "dagger.hilt.android.components.ServiceComponent")
public class ServiceComponentMarker {
}
