package app.network.api;

import java.util.List;

import hd.c_2;

import uf.u_2;

import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.core.network.BaseResponse;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest;
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO;
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest;

import vf.a_2;
import vf.o_2;

/**
 * Every endpoint here uses o_2 with a request object, including the read-only list and get calls.
 */
public interface AutoPaymentApi {

    /**
     * The list calls wrap a List directly in BaseResponse rather than a DTO holding the list.
     */
    @o_2("v1/autopay/list")
    Object getAutoPaymentList(@a_2 AutoPaymentListRequest request, c_2<? super u_2<BaseResponse<List<AutoPaymentDTO>>>> cont);

    @o_2("v1/autopay/status")
    Object updateAutoPayStatus(@a_2 AutoPayStatusRequest request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/autopay/history/list")
    Object getAutoPaymentHistoryList(@a_2 AutoPaymentHistoryListRequest request, c_2<? super u_2<BaseResponse<List<AutoPaymentHistoryDTO>>>> cont);

    @o_2("v1/autopay/history/get")
    Object getAutoPaymentHistory(@a_2 AutoPaymentHistoryGetRequest request, c_2<? super u_2<BaseResponse<AutoPaymentHistoryDTO>>> cont);

    /**
     * Delete and get share the AutoPaymentHistoryID request type even though they address an auto
     * payment.
     */
    @o_2("v1/autopay/delete")
    Object deleteAutoPayment(@a_2 AutoPaymentHistoryID request, c_2<? super u_2<BaseResponse<MessageDTO>>> cont);

    @o_2("v1/autopay/get")
    Object getAutoPayment(@a_2 AutoPaymentHistoryID request, c_2<? super u_2<BaseResponse<AutoPaymentDTO>>> cont);

    /**
     * Returns the same AutoPaymentHistoryDTO type as getAutoPaymentHistory.
     */
    @o_2("v1/autopay/history/pay/hard")
    Object payHistoryItemNow(@a_2 HistoryItemForcePayRequest request, c_2<? super u_2<BaseResponse<AutoPaymentHistoryDTO>>> cont);
}
