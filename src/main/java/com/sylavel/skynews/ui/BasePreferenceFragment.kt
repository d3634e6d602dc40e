package com.sylavel.skynews.ui

import androidx.preference.PreferenceFragmentCompat

/**
 * Base for the settings screens built from preferences; subclasses supply onCreatePreferences.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
