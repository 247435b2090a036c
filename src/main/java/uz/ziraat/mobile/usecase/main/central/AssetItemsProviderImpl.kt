/*
 * Builds the asset overview by loading card, account and deposit balances plus the full card list
 * in parallel. It turns them into three group items and three chart totals, all expressed in the
 * currency given by currencyId. loadAll and update do the same computation and publish it through
 * LiveData; loadAll first publishes Loading placeholders, while update does not. Each group total
 * sums the convert amounts of its entries that match currencyId, and the cards total is further
 * reduced by the amount of one card whose account is shared with another card. Items and chart
 * entries always come in the order accounts, cards, deposits, tied to rainbowColors indices 0, 1
 * and 2.
 */
package uz.ziraat.mobile.usecase.main.central

import app.account.details.AccountDetails
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import asset.AssetChildItem
import asset.AssetItem
import asset.ConvertRes
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import lang.LangResource
import provider.AssetItemsProvider
import provider.LoanBalanceItem
import app.resource.ResourceLookup
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO
import uz.ziraat.mobile.ui.main.page.asset.model.card.CardsBalanceDTO
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs

/**
 * Implements AssetItemsProvider; the use cases are only read through their results, and all
 * published state lives in the LiveData fields below.
 */
class AssetItemsProviderImpl(
	private val resUtil: ResourceLookup,
	private val appCache: AccountDetails,
	private val cardsBalanceUseCase: LoadCardsBalanceUseCaseImpl,
	private val depositsBalanceUseCase: LoadDepositsBalanceUseCaseImpl,
	private val accountsBalanceUseCase: LoadAccountsBalanceUseCaseImpl,
	private val cardsUseCase: LoadCardsUseCaseImpl
) : AssetItemsProvider {

	/**
	 * Palette for account children, loaded lazily on first access; child i gets entry i modulo its
	 * size, so colors repeat once there are more accounts than entries.
	 */
	private val indigoColors by lazy { resUtil.getIntArray2(R.array.account_rainbow) }
	/**
	 * Same cycling palette, used for card children.
	 */
	private val amberColors by lazy { resUtil.getIntArray2(R.array.card_rainbow) }
	/**
	 * Same cycling palette, used for deposit children.
	 */
	private val purpleColors by lazy { resUtil.getIntArray2(R.array.deposit_rainbow) }
	/**
	 * Group colors: index 0 is accounts, 1 is cards and 2 is deposits, for both items and chart
	 * entries, so the array needs at least three entries. The JvmName keeps its getter from
	 * sharing a JVM signature with getRainbowColors().
	 */
	@get:JvmName("rainbowColorArray")
	private val rainbowColors by lazy { resUtil.getIntArray2(R.array.rainbow) }
	/**
	 * Read on every access, so a currency change in appCache between calls changes which convert
	 * entries later calls match.
	 */
	override val currencyId: String
		get() = appCache.amount.id

	override fun getRainbowColors(): IntArray = rainbowColors

	/**
	 * Holds three chart entries, set only after all four loads finish.
	 */
	private val _chartItems = MutableLiveData<List<LoanBalanceItem>>()

	/**
	 * Holds three entries, in the order accounts, cards, deposits.
	 */
	private val _items = MutableLiveData<List<Result<AssetItem>>>()
	override val items: LiveData<List<Result<AssetItem>>> get() = _items
	override val chartItems: LiveData<List<LoanBalanceItem>> get() = _chartItems

	/**
	 * Raw results are kept for observers; only deposits is exposed.
	 */
	private val _cards = MutableLiveData<Result<CardsBalanceDTO>>()
	private val _accounts = MutableLiveData<Result<AccountsBalanceDTO>>()
	private val _deposits = MutableLiveData<Result<DepositsBalanceDTO>>()
	override val depositsState: LiveData<Result<DepositsBalanceDTO>> get() = _deposits

	/**
	 * Loading and Error pass through unchanged. Success builds one child per account with a
	 * cycling color, plus a group item carrying the given total.
	 */
	private fun accountItems(resource: Result<AccountsBalanceDTO>, totalUzs: Double): Result<AssetItem> {
		if (resource == Result.Loading) {
			return Result.Loading
		}
		if (resource is Result.Error) {
			return resource
		}
		if (resource is Result.Success) {
			val accounts = resource.data.accounts
			// An account with no convert entry in currencyId gets a null conversion but still gets
			// a child and a color, so children stay one-to-one with accounts.
			val children =
				accounts.mapIndexed { i, account ->
					val converted =
						account.convert.find { it.currency == currencyId }
							?.let {
								// from is the selected currency and to is the account's own
								// currency; a lookup that finds nothing leaves that name null
								// instead of failing.
								val from = CurrencyAmount.Lookup.fromId(currencyId)
								val to = CurrencyAmount.Lookup.fromId(account.currency)
								ConvertRes(
									from?.name,
									to?.name,
									it.amount,
									it.rate
								)
							}
					// If the palette had 5 colors, the sixth account (i = 5) would reuse color 0.
					val colorId = indigoColors[(i) % indigoColors.size]
					AssetChildItem(converted, colorId)
				}

			return Result.Success(
				AssetItem(
					LangResource(R.string.nav_ttl__my_accounts, R.string.nav_ttl__my_accounts),
					rainbowColors[0],
					ArrayList(children),
					totalUzs
				)
			)
		}
		// Reached only by a Result subtype other than Loading, Error and Success.
		throw NoWhenBranchMatchedException()
	}

	/**
	 * Same shape as accountItems, but for cards, using the amber palette and group color 1.
	 */
	private fun cardItems(resource: Result<CardsBalanceDTO>, totalUzs: Double): Result<AssetItem> {
		if (resource == Result.Loading) {
			return Result.Loading
		}
		if (resource is Result.Error) {
			return resource
		}
		if (resource is Result.Success) {
			val cards = resource.data.cards
			val children =
					cards.mapIndexed { i, card ->
						val converted =
								card.convert.find { it.currency == currencyId }
										?.let {
											val from = CurrencyAmount.Lookup.fromId(currencyId)
											val to = CurrencyAmount.Lookup.fromId(card.currency)
											ConvertRes(
															from?.name,
															to?.name,
															it.amount,
															it.rate
													)
										}
						val colorId = amberColors[(i) % amberColors.size]
						AssetChildItem(converted, colorId)
					}

			return Result.Success(
					AssetItem(
							LangResource(R.string.lbl_cards, R.string.lbl_cards),
							rainbowColors[1],
							ArrayList(children),
							totalUzs
					)
			)
		}
		throw NoWhenBranchMatchedException()
	}

	/**
	 * Same shape as accountItems, but for deposits, using the purple palette and group color 2.
	 */
	private fun depositItems(resource: Result<DepositsBalanceDTO>, totalUzs: Double): Result<AssetItem> {
		if (resource == Result.Loading) {
			return Result.Loading
		}
		if (resource is Result.Error) {
			return resource
		}
		if (resource is Result.Success) {
			val deposits = resource.data.deposits
			val children =
					deposits.mapIndexed { i, deposit ->
						val converted =
								deposit.convert.find { it.currency == currencyId }
										?.let {
											val from = CurrencyAmount.Lookup.fromId(currencyId)
											val to = CurrencyAmount.Lookup.fromId(deposit.currency)
											ConvertRes(
															from?.name,
															to?.name,
															it.amount,
															it.rate
													)
										}
						val colorId = purpleColors[(i) % purpleColors.size]
						AssetChildItem(converted, colorId)
					}

			return Result.Success(
					AssetItem(
							LangResource(R.string.lbl_deposit, R.string.lbl_deposit),
							rainbowColors[2],
							ArrayList(children),
							totalUzs
					)
			)
		}
		throw NoWhenBranchMatchedException()
	}

	/**
	 * Every publish uses the LiveData value setter, so this must run on the main thread. It
	 * publishes Loading first, then the final lists once all four loads complete.
	 */
	override suspend fun loadAll() {
		coroutineScope {
			// These stay 0.0 for any group whose load did not succeed, so that group's chart entry
			// reads zero.
			var totalUzsCards = 0.0
			var totalUzsDeposits = 0.0
			var totalUzsAccounts = 0.0

			_cards.value = Result.Loading
			_deposits.value = Result.Loading
			_accounts.value = Result.Loading

			// Three Loading placeholders; the totals are still zero here.
			val loadingItems =
							listOf(
							accountItems(Result.Loading, totalUzsAccounts),
							cardItems(Result.Loading, totalUzsCards),
							depositItems(Result.Loading, totalUzsDeposits)
					)

			_items.value = loadingItems
			// The four loads run concurrently in this scope. If one throws, coroutineScope cancels
			// the others and rethrows, and nothing after the awaits is published.
			val cardsResource = async { cardsBalanceUseCase.invoke() }
			val accountsResource = async { accountsBalanceUseCase.loadBalance() }
			val depositsResource = async { depositsBalanceUseCase.invoke() }
			val cardsResourceAll =  async { cardsUseCase.invoke() }


			val cardsBalance = cardsResource.await()
			val accountsBalance = accountsResource.await()
			val depositsBalance = depositsResource.await()
			val cardList = cardsResourceAll.await()

			_cards.value = cardsBalance
			_accounts.value = accountsBalance
			_deposits.value = depositsBalance



			if (accountsBalance is Result.Success) {
				val accounts = accountsBalance.data.accounts
				// Example: two accounts whose matching converts are 100.0 and 250.5 give 350.5;
				// entries in other currencies are skipped.
				val total =
						accounts.sumOf { account ->
							account.convert
									.filter { it.currency == currencyId }
									.sumOf {
										it.amount
									}
						}
				totalUzsAccounts = total
			}
			// On an accounts error, items go back to three Loading entries. The final publish
			// later in this same call replaces them, and there the accounts group carries the
			// Error.
			if (accountsBalance is Result.Error) {
				val resetItems =
						listOf(
								accountItems(Result.Loading, totalUzsAccounts),
								cardItems(Result.Loading, totalUzsCards),
								depositItems(Result.Loading, totalUzsDeposits)
						)

				_items.value = resetItems
			}
			if (depositsBalance is Result.Success) {
				val deposits = depositsBalance.data.deposits
				val total =
						deposits.sumOf { deposit ->
							deposit.convert
									.filter { it.currency == currencyId }
									.sumOf {
										it.amount
									}
						}
				totalUzsDeposits = total
			}

			if (cardsBalance is Result.Success) {
				val cards = cardsBalance.data.cards
				val total =
						cards.sumOf { card ->
							card.convert
									.filter { it.currency == currencyId }
									.sumOf { it.amount }
						}
				totalUzsCards = total

				if (cardList is Result.Success) {
                    // Last card whose account is shared with another card; its balance is taken off the total
                    val allCards = cardList.data.cards
                    // Only cards with a non-blank account count. Each candidate is compared
                    // against the whole list, so the work grows with the square of the card count.
                    val linkedCardSource = allCards?.lastOrNull { dbCard ->
                        if (dbCard.account.isNullOrBlank()) return@lastOrNull false
                        
                        val card1 = allCards.filter { other -> dbCard.account == other.account }
                        card1.size > 1
                    }

                    // Matched by cardId in the balance list; when no source card was found, the
                    // comparison is against null.
                    val linkedCardTarget = cardsBalance.data.cards.lastOrNull { dto ->
                        dto.cardId == linkedCardSource?.cardId
                    }

                    // Takes only the first convert in currencyId, whereas the totals above sum
                    // every matching entry.
                    val credit = linkedCardTarget?.convert?.firstOrNull {
                        it.currency == currencyId
                    }

                    if (credit != null) {
                        // abs keeps the result non-negative: a total of 500.0 with a credit of
                        // 200.0 gives 300.0, while 100.0 with a credit of 300.0 gives 200.0.
                        totalUzsCards = abs(totalUzsCards - credit.amount)
                    }
                }
			}
			// The chart and the items use the same totals, so both views agree.
			val chart =
					listOf(
							LoanBalanceItem(totalUzsAccounts, rainbowColors[0]),
							LoanBalanceItem(totalUzsCards, rainbowColors[1]),
							LoanBalanceItem(totalUzsDeposits, rainbowColors[2])
					)
			_chartItems.value = chart

			val assetItems =
					listOf(
							accountItems(accountsBalance, totalUzsAccounts),
							cardItems(cardsBalance, totalUzsCards),
							depositItems(depositsBalance, totalUzsDeposits)
					)

			// Final publish; each group carries its own Success or Error, independent of the
			// others.
			_items.value = assetItems
		}
	}

	/**
	 * Same computation as loadAll, but without the Loading placeholders or the accounts-error
	 * reset, so observers keep their previous lists until the new ones arrive.
	 */
	override suspend fun update() {
		coroutineScope {
			var totalUzsCards = 0.0
			var totalUzsDeposits = 0.0
			var totalUzsAccounts = 0.0

			// Runs concurrently as in loadAll, and one failure cancels the rest.
			val cardsResource = async { cardsBalanceUseCase.invoke() }
			val accountsResource = async { accountsBalanceUseCase.loadBalance() }
			val depositsResource = async { depositsBalanceUseCase.invoke() }
			val cardsResourceAll =  async { cardsUseCase.invoke() }

			val cardsBalance = cardsResource.await()
			val accountsBalance = accountsResource.await()
			val depositsBalance = depositsResource.await()
			val cardList = cardsResourceAll.await()

			// Published before any totals are computed.
			_cards.value = cardsBalance
			_accounts.value = accountsBalance
			_deposits.value = depositsBalance


			if (accountsBalance is Result.Success) {
				val accounts = accountsBalance.data.accounts
				val total =
						accounts.sumOf { account ->
							account.convert
									.filter { it.currency == currencyId }
									.sumOf { it.amount }
						}
				totalUzsAccounts = total
			}
			if (depositsBalance is Result.Success) {
				val deposits = depositsBalance.data.deposits
				val total =
						deposits.sumOf { deposit ->
							deposit.convert
									.filter { it.currency == currencyId }
									.sumOf { it.amount }
						}
				totalUzsDeposits = total
			}

			if (cardsBalance is Result.Success) {
				val cards = cardsBalance.data.cards
				val total =
						cards.sumOf { card ->
							card.convert
									.filter { it.currency == currencyId }
									.sumOf { it.amount }
						}
				totalUzsCards = total

                // Same shared-account reduction as in loadAll.
                if (cardList is Result.Success) {
                    // Last card whose account is shared with another card; its balance is taken off the total
                    val allCards = cardList.data.cards
                    val linkedCardSource = allCards?.lastOrNull { dbCard ->
                        if (dbCard.account.isNullOrBlank()) return@lastOrNull false
                        val card1 = allCards.filter { other -> dbCard.account == other.account }

                        card1.size > 1
                    }

                    val linkedCardTarget = cardsBalance.data.cards.lastOrNull { dto ->
                        dto.cardId == linkedCardSource?.cardId
                    }


                    val credit = linkedCardTarget?.convert?.firstOrNull {
                        it.currency == currencyId
                    }

                    if (credit != null) {
                        totalUzsCards = abs(totalUzsCards - credit.amount)
                    }
                }
			}

			val chart =
					listOf(
							LoanBalanceItem(totalUzsAccounts, rainbowColors[0]),
							LoanBalanceItem(totalUzsCards, rainbowColors[1]),
							LoanBalanceItem(totalUzsDeposits, rainbowColors[2])
					)
			_chartItems.value = chart

			val assetItems =
					listOf(
							accountItems(accountsBalance, totalUzsAccounts),
							cardItems(cardsBalance, totalUzsCards),
							depositItems(depositsBalance, totalUzsDeposits)
					)
			// Replaces the whole list in one step.
			_items.value = assetItems
		}
	}
}
