/*
 * Stand-in for se.emilsjolander.intentbuilder.Extra, the intent-builder annotation for an extra
 * field (its library is not served by any registry here; not part of the app). It only marks the
 * field; the committed EditContactActivityIntentBuilder reads and writes the extra.
 */
package se.emilsjolander.intentbuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Extra {
}
