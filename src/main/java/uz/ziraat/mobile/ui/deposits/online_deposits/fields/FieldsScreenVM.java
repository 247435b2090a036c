/*
 * Sets up the observable state for a deposit form screen. At construction it derives two values
 * from the deposit model held in saved state: the term length in days and a bracketed currency
 * label. openModel is bound to the saved entry. summaryView and openModelEventView are the same
 * objects as summary and openModelEvent. onCloseClick forwards to the base class close.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.fields;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.OpenBriveLixModel;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO;

public final class FieldsScreenVM extends BaseViewModel {
    public final void onCloseClick() {
        close();
    }
    public final MutableLiveData<String> summary;
    public final MutableLiveData<OpenBriveLixModel> openModel;
    public final MutableLiveData summaryView;
    public final MutableLiveData<String> currencyLabel;
    public final SingleLiveEvent<OpenBriveLixModel> openModelEvent;
    public final SingleLiveEvent openModelEventView;
    public final MutableLiveData<Boolean> loading;
    public final SingleLiveEvent<ProductBriveLixDTO> productEvent;
    public final SingleLiveEvent<Boolean> resultEvent;
    public long termDays;
    public long elapsedDays;

    public FieldsScreenVM(SavedStateHandle savedStateHandle) {
        super();
        this.summary = new MutableLiveData<>();
        this.openModelEvent = new SingleLiveEvent<>();
        this.loading = new MutableLiveData<>();
        this.productEvent = new SingleLiveEvent<>();
        this.resultEvent = new SingleLiveEvent<>();

        this.openModel = savedStateHandle.getLiveData("open_online_deposit_model");
        // This is a reference to summary, not a copy, so a value posted to summary is seen through
        // summaryView; openModelEventView works the same way below.
        this.summaryView = this.summary;
        this.currencyLabel = new MutableLiveData<>();
        this.openModelEventView = this.openModelEvent;

        OpenBriveLixModel model = this.openModel.getValue();
        ProductBriveLixDTO productBriveLix;
        String term;
        // The term is a month count held as text. Integer.parseInt throws NumberFormatException on
        // a non-numeric value, and a null anywhere in the chain leaves curMonthTerm null.
        Integer curMonthTerm = (model != null && (productBriveLix = model.productBriveLix) != null && (term = productBriveLix.term) != null) ? Integer.valueOf(Integer.parseInt(term)) : null;

        // Length of the deposit term in days, counted from today
        Calendar cal = Calendar.getInstance();
        Calendar tmp = Calendar.getInstance();
        if (curMonthTerm != null) {
            // Field 2 is Calendar.MONTH, so tmp moves ahead by whole calendar months; for example,
            // a 12-month term lands on the same day next year, 365 or 366 days on.
            tmp.add(2, curMonthTerm.intValue());
        }

        long diff = tmp.getTime().getTime() - cal.getTime().getTime();
        // cal is read before tmp, so with no term the gap is a few milliseconds and truncates to 0
        // days. toDays also drops any partial day, so a span shortened by a daylight-saving shift
        // can count one day less.
        termDays = TimeUnit.MILLISECONDS.toDays(diff);

        OpenBriveLixModel currentModel = this.openModel.getValue();
        ProductBriveLixDTO currentProduct;
        String currencyCode = (currentModel != null && (currentProduct = currentModel.productBriveLix) != null) ? currentProduct.currency : null;
        CurrencyAmount currency = CurrencyAmount.Lookup.fromId(currencyCode);
        // With no model, product or matching currency, currency is null and the label becomes
        // "(null)", since string concatenation prints a null reference as null.
        this.currencyLabel.setValue("(" + (currency != null ? currency.name() : null) + ')');
    }
}
