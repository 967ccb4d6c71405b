package unnamed

import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/**
 * Creates a new [NavArgsLazy] delegate which provides access to the NavArgs specified by [Args].
 */
@UiThread
public inline fun <reified Args : NavArgs> Fragment.navArgs() = NavArgsLazy(Args::class) {
    // Arguments are read on first access, not at creation; missing arguments throw then.
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
