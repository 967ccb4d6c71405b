/*
 * Declares no members of its own beyond those required by Repository.
 */
package unnamed

internal interface CompoundSource: Repository
