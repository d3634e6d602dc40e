/*
 * Defines the app's shared Compose colour palette as top-level constants, and the JvmName
 * annotation fixes the Java class they compile into as ColorsKt. Each value is a packed ARGB Long
 * passed to the Compose Color constructor.
 */
@file:JvmName("ColorsKt")

package com.sylavel.skynews

import androidx.compose.ui.graphics.Color

val Red200: Color = Color(0xFFE1A9AB)

val Red300: Color = Color(0xFFE48080)

val Red500: Color = Color(0xFFCA0A00)

val Red550: Color = Color(0xFFC90000)

val Red700: Color = Color(0xFF810700)

val Red600: Color = Color(0xFFB4272E)

val LightGrey: Color = Color(0xFFF0F0F0)

val White: Color = Color(0xFFFFFFFF)

val Black: Color = Color(0xFF000000)

val Neutral800: Color = Color(0xFF202223)

val Neutral400: Color = Color(0xFF606669)

val Neutral100: Color = Color(0xFFE0E1E2)

val Neutral50: Color = Color(0xFFF5F5F5)

val Blue500: Color = Color(0xFF002672)

val Blue700: Color = Color(0xFF00043B)

val Material500 : Color = Color(0xFF081E26)
