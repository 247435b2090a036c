/*
 * Fetches the user's loan balances and publishes them to three LiveData holders: the raw result, a
 * single total-balance item and a single loans asset card. loadAll and update run the same steps,
 * which are to await the use case, post the raw result, sum each loan's amounts in the account
 * currency, and then map the result into an AssetItem. The account currency comes from
 * accountId(), which is read on each comparison. Colours come from lazily loaded resource arrays
 * shared by both paths.
 */
package uz.ziraat.mobile.usecase.main.central

import androidx.lifecycle.MutableLiveData
import asset.AssetChildItem
import asset.AssetItem
import asset.ConvertRes
import app.account.details.AccountDetails
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lang.LangResource
import loans.LoadLoansBalanceUseCase
import provider.LoanBalanceItem
import provider.LoanItemsProvider
import app.resource.ResourceLookup
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO
import uz.ziraat.mobile.usecase.loan.LoadLoansBalanceUseCaseImpl

class LoanItemsProviderImpl(
    private val resUtil: ResourceLookup,
    private val appCache: AccountDetails,
    loanUseCase: LoadLoansBalanceUseCaseImpl
) : LoanItemsProvider {
    private val loanUseCase: LoadLoansBalanceUseCase = loanUseCase

    /**
     * Each array is read from resources on first access, and each later access reuses that array.
     */
    private val indigoColors = lazy { resUtil.getIntArray2(R.array.account_rainbow) }
    private val amberColors = lazy { resUtil.getIntArray2(R.array.card_rainbow) }
    private val purpleColors = lazy { resUtil.getIntArray2(R.array.deposit_rainbow) }
    private val rainbowColors = lazy { resUtil.getIntArray2(R.array.rainbow) }

    /**
     * Values are set with postValue, so the calls may run off the main thread, and observers may
     * see only the last value when several posts arrive before delivery.
     */
    override val balanceItems = MutableLiveData<List<LoanBalanceItem>>()
    override val assetItems = MutableLiveData<List<Result<AssetItem>>>()
    override val loansBalance =
        MutableLiveData<Result<LoansBalanceDTO>>()

    override suspend fun loadAll() = coroutineScope {
        val loansResult = async {
            loanUseCase.loadLoansBalance()
        }

        // The async block is awaited at once, so the load runs without overlapping any other work.
        val balance = loansResult.await()
        loansBalance.postValue(balance)

        // Sum of all loan amounts converted into the current account's currency
        val totalLoans = when (balance) {
            is Result.Success -> {
                // For each loan, this sums every convert entry whose currency equals the account
                // id. For example, entries of 100 and 50 in that currency give 150, and a loan
                // with no match adds 0.
                val amounts = balance.data.loans.map { loan -> loan.convert.filter { it.currency == accountId() }.sumOf { it.amount } }
                amounts.sum()
            }
            else -> 0.0
        }
        // Reading index 0 requires the colour array to be non-empty.
        val balanceItem = listOf(
            LoanBalanceItem(
                value = totalLoans,
                color = indigoColors.value[0]
            )
        )
        balanceItems.postValue(balanceItem)
        val assets = listOf(mapLoansToAssets(balance))
        assetItems.postValue(assets)
    }

    /**
     * Repeats loadAll step for step, so any change to one should be made to the other as well.
     */
    override suspend fun update() = coroutineScope {
        val loansResult = async {
            loanUseCase.loadLoansBalance()
        }

        val balance = loansResult.await()
        loansBalance.postValue(balance)
        // Sum of all loan amounts converted into the current account's currency
        val totalLoans = when (balance) {
            is Result.Success -> {
                val amounts = balance.data.loans.map { loan -> loan.convert.filter { it.currency == accountId() }.sumOf { it.amount } }
                amounts.sum()
            }
            else -> 0.0
        }
        val balanceItem = listOf(
            LoanBalanceItem(
                value = totalLoans,
                color = indigoColors.value[0]
            )
        )
        balanceItems.postValue(balanceItem)
        val assets = listOf(mapLoansToAssets(balance))
        assetItems.postValue(assets)
    }

    /**
     * Reads the id from the cached account amount on every call, so it reflects the cache at that
     * moment.
     */
    fun accountId(): String = appCache.amount.id

    /**
     * Error results pass through unchanged and Loading stays Loading, so only Success builds a
     * card.
     */
    private fun mapLoansToAssets(response: Result<LoansBalanceDTO>): Result<AssetItem> = when (response) {
        is Result.Error -> response
        Result.Loading -> Result.Loading
        is Result.Success -> {
            val children = response.data.loans.mapIndexed { index, dto ->
                val amount = dto.convert.find { it.currency == accountId() }
                val convert = if (amount != null) ConvertRes(
                    CurrencyAmount.Lookup.fromId(accountId())?.name,
                    CurrencyAmount.Lookup.fromId(dto.currency)?.name,
                    amount.amount,
                    amount.rate
                ) else null
                // Colors repeat cyclically when there are more loans than colors
                val index = index.rem(indigoColors.value.size)
                // With 3 colours, the loan at index 4 takes 4 rem 3, which is 1, so it gets the
                // second colour.
                val color = indigoColors.value[index]
                AssetChildItem(
                    convert,
                    color
                )
            }

            // The card takes its title from nav_ttl_my_credits for both language slots, and its
            // colour from the second rainbow entry, so that array needs at least 2 items.
            val loanViewItem = AssetItem(
                LangResource(
                    R.string.nav_ttl_my_credits,
                    R.string.nav_ttl_my_credits
                ),
                rainbowColors.value[1],
                ArrayList(children),
                children.sumOf { it.convertItem?.balance ?: 0.0 }
            )
            Result.Success(loanViewItem)
        }
    }
}
