package model

import androidx.annotation.DrawableRes

/** A selectable style or category: its title and its background image (read as first / second). */
data class SelectionMode(val first: String, @DrawableRes val second: Int)
