/*
 * Pairs each home section template with a hyphenated string key. The value property is a var, so
 * assigning it changes that constant's key everywhere it is read.
 */
package com.sylavel.skynews.ui.home

enum class HomeNewsTemplates(var value: String) {
    DEFCON_HEROES("defcon-heroes"),
    GENERIC_CAROUSAL("generic-carousal"),
    QUOTED_CAROUSAL("quoted-carousal"),
    HERO_THUMBNAILS("hero-thumbnails"),
    SPECIAL_SKY_BLUE_HERO_AND_THUMBNAILS("special-sky-blue-hero-and-thumbnails"),
    OPINION_CAROUSAL("opinion-carousal"),
    TWO_MAIN_HERO_THREE_SUB_HERO_GRID("two-main-hero-three-sub-hero-grid"),
    HORIZONTAL_SPECIAL_SKY_BLUE_HERO_AND_SUB_HEROES("horizontal-special-sky-blue-hero-and-sub-heroes")
}
