/*
 * A single shared view state, built by passing null to ViewState.
 */
package unnamed

object EmptyState : ViewState(null)
