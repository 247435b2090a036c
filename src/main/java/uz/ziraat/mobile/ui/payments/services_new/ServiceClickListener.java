/*
 * Click handler for one service entry: on tap it gets the screen's view model and asks it for that
 * single service, passing the service id and type as strings. It holds only the screen and the
 * item it was built with.
 */
package uz.ziraat.mobile.ui.payments.services_new;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;

import app.viewmodel.BaseViewModel;

public final class ServiceClickListener implements View.OnClickListener {
    public final PaymentServiceDTO item;
    public final PaymentServicesScreen screen;

    public ServiceClickListener(PaymentServicesScreen paymentServicesScreen, PaymentServiceDTO paymentServiceDTO) {
        this.screen = paymentServicesScreen;
        this.item = paymentServiceDTO;
    }

    @Override
    public final void onClick(View view) {
        PaymentServicesScreen paymentServicesScreen = this.screen;
        PaymentServiceDTO paymentServiceDTO = this.item;
        Intrinsics.checkNotNullParameter(paymentServicesScreen, "this$0");
        Intrinsics.checkNotNullParameter(paymentServiceDTO, "$item");
        // createPresenter is called on each click; this listener keeps no reference to the view
        // model between clicks.
        PaymentServicesScreenVM createPresenter = paymentServicesScreen.createPresenter();
        // String.valueOf never returns null (a null object becomes the text "null"), so the two
        // checks below cannot fail.
        String serviceId = String.valueOf(paymentServiceDTO.serviceId);
        String serviceType = String.valueOf(paymentServiceDTO.serviceType);
        Intrinsics.checkNotNullParameter(serviceId, "serviceId");
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        // Requests the selected service through the view model
        createPresenter.getOneService(serviceId, serviceType);
    }
}
