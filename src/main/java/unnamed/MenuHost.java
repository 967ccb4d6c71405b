/*
 * Contract for hosts that hold MenuProvider objects, added plainly, tied to a LifecycleOwner, or
 * tied to an owner and a Lifecycle.State, and that can also remove providers or invalidate the
 * menu.
 */
package unnamed;

import android.annotation.SuppressLint;

public interface MenuHost {

    void addMenuProvider(@NonNull MenuProvider provider);


    void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner);


    @SuppressLint("LambdaLast")
    void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner,
            @NonNull Lifecycle.State state);


    void invalidateMenu();

    void removeMenuProvider(@NonNull MenuProvider provider);
}
