/*
 * Holds a shared dark navy Compose colour for the app's styles.
 */
@file:JvmName("ColorKt")

package com.app.singlewebview.ui.style

import androidx.compose.ui.graphics.Color

val secondary = Color(0xFF00162A)
