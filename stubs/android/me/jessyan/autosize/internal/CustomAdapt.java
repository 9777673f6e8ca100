// Stand-in for AndroidAutoSize's CustomAdapt, written from this app's calls: an activity or fragment
// that gives its own design size (in dp) and the direction it is matched on.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
