package uz.ziraat.mobile.ui.automatic_payments.updated_main

import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ScreenLayoutBindingA
import uz.ziraat.core.view.image.SquareImageViewH
import uz.ziraat.core.view.toolbar.SampleToolbar

// The automatic payments screen's views in the shared binding, under the names the screen gives
// them (the binding holds them in the order initBindingViews passes them).

/** "Add an automatic payment". */
val ScreenLayoutBindingA.primaryButton: AppCompatButton get() = btnCloseLoanDetail as AppCompatButton

val ScreenLayoutBindingA.toolbar: SampleToolbar get() = credictsToolbar as SampleToolbar

/** The instructions tab. */
val ScreenLayoutBindingA.secondaryButton: TextView get() = detailBackBr

/** The status (history) tab. */
val ScreenLayoutBindingA.tertiaryButton: TextView get() = detailNextBr

val ScreenLayoutBindingA.image: SquareImageViewH get() = imgNoData as SquareImageViewH

/** The empty-list message. */
val ScreenLayoutBindingA.titleText: AppCompatTextView get() = noDataText

/** The empty-history message. */
val ScreenLayoutBindingA.subtitleText: AppCompatTextView get() = noDataText1

/** The automatic payments. */
val ScreenLayoutBindingA.listView: RecyclerView get() = rvDetails as RecyclerView

/** Their history. */
val ScreenLayoutBindingA.secondaryListView: RecyclerView get() = rvGivenFrom as RecyclerView

val ScreenLayoutBindingA.spinner: Spinner get() = spCredictType as Spinner
