/*
 * Click handler for one TransferType: each click builds TransferArgData from the item, wraps it in
 * a MoneyTransferScreenAction and asks the screen's presenter, cast to MoneyTransferScreenVM, to
 * navigate with it.
 */
package app.transfer.form;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.navigation3.GlobalNavDirections.MoneyTransferScreenAction;
import uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreen;
import uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreenVM;
import uz.ziraat.mobile.ui.money_transfer.TransferType;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

public final class TransferClickListener implements View.OnClickListener {
   public final MoneyTransferScreen screen;
   public final TransferType item;

   public TransferClickListener(TransferType item, MoneyTransferScreen screen) {
      this.screen = screen;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      MoneyTransferScreen screen = this.screen;
      TransferType item = this.item;
      // These null checks run at click time, not in the constructor, so a null item or screen only
      // throws once the view is clicked.
      Intrinsics.checkNotNullParameter(item, "$item");
      Intrinsics.checkNotNullParameter(screen, "this$0");
      TransferArgData data = new TransferArgData(item, null, null, 6);
      MoneyTransferScreenAction action = new MoneyTransferScreenAction(data);
      ((MoneyTransferScreenVM)screen.createPresenter()).navigate(action);
   }
}
