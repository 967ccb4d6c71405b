/*
 * Declares a binary class source that pushes its contents into visitor callbacks. writeClassData
 * feeds a ClassVisitor, and writeMemberData feeds a MemberVisitorFactory. The factory's annotation
 * callbacks hand back class visitors, and those hand back member visitors, which lead on to nested
 * member and value visitors. Each visitor type has a visitEnd callback.
 */
package unnamed

interface BinaryClassSource {
    val name: String

    val container: ContainerInfo

    fun writeClassData(visitor: ClassVisitor, data: ByteArray?)

    val resolver: ClassReference

    fun writeMemberData(visitor: MemberVisitorFactory, data: ByteArray?)

    interface MemberVisitorFactory {
        fun visitClassAnnotation(name: MemberName, desc: String, value: Any?): ClassVisitor?
        fun visitMethodAnnotation(name: MemberName, desc: String): IndexedClassVisitor?
    }

    interface ClassVisitor {
        fun visitEnd()

        fun visitMember(name: ClassReference, desc: SourceDescriptor): MemberVisitor?
    }

    /**
     * Adds a form of visitMember that also takes an Int index; visitMethodAnnotation returns this
     * type rather than a plain ClassVisitor.
     */
    interface IndexedClassVisitor : ClassVisitor {
        fun visitIndexedMember(index: Int, name: ClassReference, desc: SourceDescriptor): MemberVisitor?
    }

    interface MemberVisitor {
        fun visitEnd()
        fun visitValue(name: MemberName?, value: Any?)
        fun visitMemberLink(name: MemberName, link: ClassReference, target: MemberName)
        fun visitNested(name: MemberName, nested: ClassReference): MemberVisitor?
        fun visitAnnotationSource(name: MemberName): ValueVisitor?
    }

    interface ValueVisitor {
        fun visitEnd()
        fun visitValue(value: Any?)
        fun visitLink(link: ClassReference, target: MemberName)
    }
}
