package uz.ziraat.mobile.ui.transfer.page.transfer_page.util

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The transfer tabs' pager (the pager that TabPagerBinding2 holds beside its tab strip). */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
