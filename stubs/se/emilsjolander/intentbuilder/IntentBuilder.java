/*
 * Stand-in for se.emilsjolander.intentbuilder.IntentBuilder, the intent-builder annotation (its
 * library is not served by any registry here; not part of the app). It only marks an activity; the
 * builder class its processor would make (EditContactActivityIntentBuilder) is committed as source.
 */
package se.emilsjolander.intentbuilder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface IntentBuilder {
}
