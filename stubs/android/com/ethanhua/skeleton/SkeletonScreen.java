// Stand-in for the Skeleton library's screen type (com.ethanhua.skeleton), written from this app's calls.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void hide();
}
