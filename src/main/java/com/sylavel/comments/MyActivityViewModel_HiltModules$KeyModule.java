/*
 * Supplies the fully qualified class name of MyActivityViewModel as a string key.
 */
package com.sylavel.comments;

public abstract class MyActivityViewModel_HiltModules$KeyModule {
    public static String provide() {
        return "com.sylavel.comments.MyActivityViewModel";
    }
}
