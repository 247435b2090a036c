package app.transfer.hilt;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import ui.transfer.di.ToPreviewPageArgs;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lang.RepeatData;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.favorites.model.Operation;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO;
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData;
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareDTO;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.preview.PreViewPage;

/**
 * A single observer class that dispatches on kind. The fragment must match the page type for that
 * kind, or the cast throws ClassCastException.
 */
public final class TransferResultObserver implements Observer {
    // 0: ToAccountPage accounts, 1: ToCardPage prepare result, otherwise PreViewPage state
    public final int kind;
    public final NavigationFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                Result resource = (Result) obj;
                ToAccountPage fragment = (ToAccountPage) this.fragment;
                // Results other than Success leave the account selection untouched.
                if (resource instanceof Result.Success) {
                    List<AccountDTO> accounts = ((AccountsDTO) ((Result.Success) resource).data).accounts;
                    TransferArgData transferArgs = fragment.getArgData();
                    RepeatData repeatData = transferArgs == null ? null : transferArgs.repeatData;
                    // Only Operation and OperationHistoryItem carry a sender. Any other repeat
                    // data, or none, falls through to the first account.
                    String str = null;
                    if (repeatData instanceof Operation) {
                        str = ((Operation) repeatData).sender;
                    } else if (repeatData instanceof OperationHistoryItem) {
                        str = ((OperationHistoryItem) repeatData).sender;
                    }
                    AccountDTO dto = null;
                    // A repeated operation selects the account whose stateName equals its sender.
                    // If no account matches, nothing is selected and there is no fallback to the
                    // first account.
                    if (str != null) {
                        Iterator<AccountDTO> iterator = accounts.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                AccountDTO next = iterator.next();
                                if (Objects.equals(next.stateName, str)) {
                                    dto = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (dto != null) {
                            fragment.createPresenter().selectAccount(dto);
                        }
                    } else {
                        // An empty account list leaves nothing selected.
                        AccountDTO first = (AccountDTO) CollectionsKt.getOrNull(accounts, 0);
                        if (first != null) {
                            fragment.createPresenter().selectAccount(first);
                        }
                    }
                }
                return;
            }
            case 1: {
                Result resource = (Result) obj;
                ToCardPage fragment = (ToCardPage) this.fragment;
                // The button stays disabled only while loading, and every other result re-enables
                // it.
                fragment.getBinding().actionButton.setEnabled(!(resource instanceof Result.Loading));
                if (resource instanceof Result.Success) {
                    CardData cardData = fragment.createPresenter().selectedCard.getValue();
                    // With no selected card the page does not navigate, but the loader is still
                    // hidden below.
                    if (cardData != null) {
                        OperationCheckData operationCheckData = new OperationCheckData(
                                cardData,
                                (OperationPrepareDTO) ((Result.Success) resource).data,
                                8
                        );
                        fragment.getNavController().navigate(new ToPreviewPageArgs(operationCheckData));
                    }
                    fragment.hideLoader();
                } else if (resource instanceof Result.Error) {
                    fragment.hideLoader();
                    // The loader is hidden before the global error handler runs.
                    NavigationFragment.handleGlobalError(fragment, (Result.Error) resource);
                }
                return;
            }
            // Covers every kind except 0 and 1.
            default: {
                PreViewPage.handleTransferState((PreViewPage) this.fragment, (Result) obj);
            }
        }
    }

    public TransferResultObserver(NavigationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
