/*
 * Defines a fixed route string for each of the two account deletion screens.
 */
package com.sylavel.skynews.ui.deleteaccount

sealed class DeleteMyAccountScreens(val route: String) {
    object RequestInitiatorScreen :
        DeleteMyAccountScreens("RequestInitiatorScreen")

    object Warning :
        DeleteMyAccountScreens("Warning")
}
