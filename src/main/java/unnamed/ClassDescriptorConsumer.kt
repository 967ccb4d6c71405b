/*
 * Callback receiving class descriptors; NoOpConsumer is a singleton that ignores them.
 */
package unnamed

interface ClassDescriptorConsumer {
    fun consume(classDescriptor: ClassDescriptor)

    object NoOpConsumer : ClassDescriptorConsumer {
        override fun consume(classDescriptor: ClassDescriptor) {
        }
    }
}
