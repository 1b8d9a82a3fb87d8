// Stand-in for the ad SDK's keep-this annotation (tells a shrinker to keep the class).
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@interface PreserveAnnotation {
}
