/*
 * Exposes BaseQuickAdapter's mHeaderLayout field as a property reference on the adapter passed in.
 * name, the owner class and a JVM getter descriptor describe the property, while get and set read
 * and write the field on the receiver cast to BaseQuickAdapter.
 */
package unnamed

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class HeaderLayoutProperty(adapter: BaseQuickAdapter<*, *>) : vy7(adapter) {
        override val name: String
            get() = "mHeaderLayout"

        override fun getOwner(): KDeclarationContainer {
            return Reflection.getOrCreateKotlinClass(BaseQuickAdapter::class.java)
        }

        /**
         * In JVM descriptor form, this names a no-argument getter returning LinearLayout.
         */
        override fun getSignature(): String {
            return "getMHeaderLayout()Landroid/widget/LinearLayout;"
        }

        override fun get(): Any? {
            return (this.receiver as BaseQuickAdapter<*, *>).mHeaderLayout
        }

        /**
         * The value is cast to LinearLayout, so passing null or any other type throws instead of
         * writing the field.
         */
        override fun set(value: Any?) {
            (this.receiver as BaseQuickAdapter<*, *>).mHeaderLayout = value as LinearLayout
        }
    }
