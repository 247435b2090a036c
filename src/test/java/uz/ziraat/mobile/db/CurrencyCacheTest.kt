/*
 * Checks the currency DAO on an in-memory Room MainDatabase built anew for each test instance, so
 * no rows carry over, and closed after each test; the suspending calls run inside runBlocking.
 */
package uz.ziraat.mobile.db

import android.app.Application
import androidx.room.Room
import app.currency.db.CurrencyEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The currency cache on the database AppComponent builds: saving replaces what was stored, and
 * clearing empties it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CurrencyCacheTest {

    /**
     * allowMainThreadQueries lets the DAO work on the thread that runBlocking holds.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        database.close()
    }

    @Test
    fun savingReplacesTheCachedCurrenciesAndClearEmptiesThem() = runBlocking {
        val dao = database.getCurrencyDao()
        dao.insertAll(listOf(CurrencyEntity("860", "UZS", "Sum"), CurrencyEntity("840", "USD", "Dollar")))
        // This list holds only EUR, so reading back just EUR shows the earlier rows were dropped,
        // not kept.
        dao.insertAll(listOf(CurrencyEntity("978", "EUR", "Euro")))
        assertEquals(listOf(CurrencyEntity("978", "EUR", "Euro")), dao.getAll())

        dao.clear()
        assertEquals(emptyList<CurrencyEntity>(), dao.getAll())
    }
}
