/*
 * Requires implementers to expose a file path and a Position.
 */
package unnamed

interface FileLocatable {
  val filePath: String

  val position: Position
}
