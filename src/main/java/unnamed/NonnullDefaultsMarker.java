/*
 * Empty class whose annotations declare parameters non-null by default.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;

@PreserveAnnotation
@ParametersAreNonnullByDefault
public final class NonnullDefaultsMarker {}
