/*
 * Aliases over ViewUtils: show, visible and visibleView set VISIBLE; hide, gone and goneView set
 * GONE; none of them sets INVISIBLE.
 */
package app.ext

import android.view.View

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.show(this)

fun View.gone() = ViewUtils.hide(this)

fun View.visibleView() = ViewUtils.show(this)

fun View.goneView() = ViewUtils.hide(this)

@JvmName("showOf")
fun show(view: View) = ViewUtils.show(view)

@JvmName("hideOf")
fun hide(view: View) = ViewUtils.hide(view)
