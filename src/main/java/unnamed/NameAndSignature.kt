/*
 * Pairs a Name with a signature string. Being a data class, it compares and hashes by both fields.
 */
package unnamed

data class NameAndSignature(val name: Name, val signature: String)
