package uz.ziraat.mobile.ui.favorites.adapters

import uz.ziraat.mobile.ui.favorites.model.Favourite

// Two favourites match when they are equal.
val differCallback: (Favourite, Favourite) -> Boolean = { old, new ->
    old == new
}
