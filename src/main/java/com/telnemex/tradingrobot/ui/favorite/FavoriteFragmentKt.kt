/*
 * Declares the bundle key FavoriteFragment uses when opening the coin screen.
 */
@file:JvmName("FavoriteFragmentKt")

package com.telnemex.tradingrobot.ui.favorite

const val KEY_POSITION = "key position"
