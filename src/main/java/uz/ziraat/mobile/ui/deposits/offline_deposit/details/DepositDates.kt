@file:JvmName("DepositDates")

package uz.ziraat.mobile.ui.deposits.offline_deposit.details

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A deposit's date as the bank sends it (yyyyMMdd) in the form the online deposit's details show it
 * (dd.MM.yyyy, as SingleBriveLixScreen.formatDate); null stays null.
 */
fun depositDate(date: String?): String? =
    date?.let { SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(it) }
        ?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
