// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: a placeholder shown over
// a view or list until its data has loaded.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
