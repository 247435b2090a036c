package app.network.api;

import hd.c_2;

import uf.u_2;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO;
import uz.ziraat.mobile.ui.accounts.model.StatementsDTO;
import uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest;
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest;
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO;
import uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO;

import vf.a_2;
import vf.f_2;
import vf.o_2;

/**
 * Paths are relative; each method returns Object and takes c_2 as its last parameter.
 */
public interface AccountApi {

    @f_2("v1/account/list")
    Object getAccountList(c_2<? super u_2<BaseResponse<AccountsDTO>>> cont);

    @o_2("v1/account/statements")
    Object getAccountStatements(@a_2 AccountStatementRequest request, c_2<? super u_2<BaseResponse<StatementsDTO>>> cont);

    /**
     * send and download take the same HistoryDownloadRequest; only download returns a
     * HistoryDownloadDTO, send returns a MessageDTO.
     */
    @o_2("v1/account/statements/send")
    Object sendAccountStatementsDownload(@a_2 HistoryDownloadRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/account/statements/download")
    Object downloadAccountStatements(@a_2 HistoryDownloadRequest request, c_2<? super u_2<BaseResponse<HistoryDownloadDTO>>> cont);

    /**
     * Takes no request object, like getAccountList.
     */
    @f_2("v1/account/balance")
    Object getAccountBalance(c_2<? super u_2<BaseResponse<AccountsBalanceDTO>>> cont);
}
