/*
 * Supplies the fully qualified name of AbTestingScreenViewModel as a plain string key.
 */
package com.sylavel.abtesting.ui;

/**
 * The key module
 */
public abstract class AbTestingScreenViewModel_HiltModules$KeyModule {

    public static String provide() {
        return "com.sylavel.abtesting.ui.AbTestingScreenViewModel";
    }

}
