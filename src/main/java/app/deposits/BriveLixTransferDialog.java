/*
 * Shows the transfer types as a list in a bottom sheet and reports the chosen one. The constructor
 * builds the adapter with the dialog itself as its listener. onViewCreated binds the layout, sets
 * up the list, shows or hides the title and submits the types. onTransferTypeSelected hands the
 * choice to the callback. The binding is only set between onViewCreated and onDestroyView, so code
 * using it must run inside that window.
 */
package app.deposits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.deposit.transfer.TransferTypeAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import app.ext.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import uz.ziraat.mobile.ui.deposits.online_deposits.model.BriveLixTransferType;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import ui.binding.AccountsBinding;

/**
 * Bottom sheet listing every BriveLixTransferType. A pick goes to onTypeSelected, then the
 * dialog closes.
 */
public final class BriveLixTransferDialog extends BottomSheetDialogFragment implements OnTransferTypeListener {
    /**
     * A blank title hides the title view instead of showing an empty line.
     */
    public final String title;
    public final TransferTypeAdapter adapter;

    public final Function1<BriveLixTransferType, Unit> onTypeSelected;

    /**
     * The system re-creates the dialog with this constructor. The title and callback are gone, so
     * onCreate closes it at once.
     */
    public BriveLixTransferDialog() {
        this("", null);
    }

    public BriveLixTransferDialog(String title, Function1<? super BriveLixTransferType, Unit> onTypeSelected) {
        this.title = title;
        // The cast only narrows the declared parameter. A function accepting a supertype also
        // accepts BriveLixTransferType.
        this.onTypeSelected = (Function1<BriveLixTransferType, Unit>) onTypeSelected;
        this.adapter = new TransferTypeAdapter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog window is created, for the bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, uz.ziraat.mobile.R.style.CustomBottomSheetDialogTheme);
        if (onTypeSelected == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        return inflater.inflate(uz.ziraat.mobile.R.layout.dialog_list_munis_bottom, container, false);
    }

    public AccountsBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding = AccountsBinding.bind(view);

        // RecyclerView lays out no rows until it has a layout manager, so one is set before the
        // adapter gets data.
        RecyclerView rvItemsList = (RecyclerView) binding.accountsList;
        if (rvItemsList != null) {
            rvItemsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        }

        RecyclerView rvList = binding != null ? (RecyclerView) binding.accountsList : null;
        if (rvList != null) {
            rvList.setAdapter(adapter);
        }

        if (StringsKt.isBlank(title)) {
            if (binding != null) {
                TextView titleText = (TextView) binding.titleText;
                if (titleText != null) {
                    ViewUtils.hide(titleText);
                }
            }
        } else {
            TextView titleText = binding != null ? (TextView) binding.titleText : null;
            if (titleText != null) {
                titleText.setText(title);
            }
        }

        // Every enum value is submitted in declaration order, so the rows follow the order of the
        // constants.
        adapter.submitList(ArraysKt.toList(BriveLixTransferType.values()));
    }


    @Override
    public void onTransferTypeSelected(BriveLixTransferType type) {
        // The callback runs before dismiss(), while the dialog is still showing.
        onTypeSelected.invoke(type);

        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding stops the fragment from holding the destroyed view tree while the
        // fragment object itself lives on.
        binding = null;
    }


    public static final class DialogTag {
    }

    /**
     * TAG is the simple name of the nested DialogTag class, "DialogTag".
     */
    public static final String TAG =  Reflection.getOrCreateKotlinClass(DialogTag.class).getSimpleName();
}
