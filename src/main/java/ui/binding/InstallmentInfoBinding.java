/*
 * Groups the ten views of an instalment row so an adapter can fill them without repeated lookups;
 * the constructor copies each argument into the field of the same name. Unlike the card bindings,
 * it implements no ViewBinding and has no root, so whoever creates it must keep the row's root
 * view.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;

/**
 * The views of one instalment row (recycler_list_installment_info) of a loan's schedule.
 */
public final class InstallmentInfoBinding {
    public final SquareImageViewH actionToggle;
    public final TextView debtAmount;
    public final TextView docType;
    public final AppCompatTextView docTypeText;
    public final ExpandableLayout expandableLayout;
    public final AppCompatTextView infoLoan;
    public final LinearLayoutCompat layoutTop;
    public final ImageView line;
    public final TextView totalBalance;
    public final AppCompatTextView totalSum;

    public InstallmentInfoBinding(SquareImageViewH actionToggle, TextView debtAmount, TextView docType,
                                  AppCompatTextView docTypeText, ExpandableLayout expandableLayout,
                                  AppCompatTextView infoLoan, LinearLayoutCompat layoutTop, ImageView line,
                                  TextView totalBalance, AppCompatTextView totalSum) {
        this.actionToggle = actionToggle;
        this.debtAmount = debtAmount;
        this.docType = docType;
        this.docTypeText = docTypeText;
        // Only stored here; expanding or collapsing it, and tying that to actionToggle, is left to
        // the code holding this binding.
        this.expandableLayout = expandableLayout;
        this.infoLoan = infoLoan;
        this.layoutTop = layoutTop;
        this.line = line;
        this.totalBalance = totalBalance;
        this.totalSum = totalSum;
    }
}
