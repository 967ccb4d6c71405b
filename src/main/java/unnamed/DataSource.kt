/*
 * A scope provider that can also report its resolved type.
 */
package unnamed

interface DataSource : ScopeProvider {
    fun getType(): ResolvedType
}
