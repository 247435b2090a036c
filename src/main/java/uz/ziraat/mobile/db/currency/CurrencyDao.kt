/*
 * Room access to the CurrencyEntity table: reads every row, inserts a list with replace on
 * conflict, deletes all rows, and pairs a delete with a fresh insert.
 */
package uz.ziraat.mobile.db.currency

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.currency.db.CurrencyEntity
import app.sizing.ListSizeProvider

@Dao
interface CurrencyDao : ListSizeProvider<CurrencyEntity> {
    @Query("SELECT * FROM CurrencyEntity")
    suspend fun getAll(): List<CurrencyEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<CurrencyEntity>): List<Long>

    @Query("DELETE FROM CurrencyEntity")
    suspend fun clear()

    /**
     * Running clear and the insert in one transaction means an exception rolls back the delete, so
     * readers never see the emptied table.
     */
    @Transaction
    suspend fun clearAndSave(list: List<CurrencyEntity>) {
        clear()
        insert(list)
    }
}
