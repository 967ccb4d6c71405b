/*
 * Interface with a single annotated method, getScope, that returns a ResolvedType.
 */
package unnamed;

public interface ScopeProvider {

  @CategoryAnnotation
  ResolvedType getScope();
}
