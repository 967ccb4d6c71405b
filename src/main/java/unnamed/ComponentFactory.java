/*
 * Contract for building a non-null Component from a non-null Android Context and a ConfigTarget.
 */
package unnamed;

import android.content.Context;

public interface ComponentFactory {
  @NonNullable
  Component create(@NonNullable Context context, @NonNullable ConfigTarget configTarget);
}
