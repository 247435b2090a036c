package app.network.api;

import hd.c_2;

import uf.u_2;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO;
import uz.ziraat.mobile.ui.accounts.model.request.HistoryDownloadRequest;
import uz.ziraat.mobile.ui.cards.model.CardIdRequest;
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryListDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryRequest;

import vf.a_2;
import vf.o_2;

/**
 * History send and download reuse HistoryDownloadRequest and HistoryDownloadDTO from the accounts
 * package, matching AccountApi.
 */
public interface CardApi {

    @o_2("v1/card/maskedpan")
    Object getMaskedPan(@a_2 CardIdRequest request, c_2<? super u_2<BaseResponse<MaskedPanDTO>>> cont);

    @o_2("v1/card/history/send")
    Object sendCardHistory(@a_2 HistoryDownloadRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    /**
     * The result is typed as a MessageDTO, not a dedicated card type.
     */
    @o_2("v1/card/cvv")
    Object getCardCvv(@a_2 CardIdRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    /**
     * Its path is under v1/receiver, not v1/card.
     */
    @o_2("v1/receiver/history/list")
    Object getReceiverHistoryList(@a_2 ReceiverHistoryRequest request, c_2<? super u_2<BaseResponse<ReceiverHistoryListDTO>>> cont);

    @o_2("v1/card/history/download")
    Object downloadCardHistory(@a_2 HistoryDownloadRequest request, c_2<? super u_2<BaseResponse<HistoryDownloadDTO>>> cont);
}
