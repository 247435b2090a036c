package loader

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** The app's shared Coil image loader. */
fun Context.provideCoil(): ImageLoader = imageLoader
