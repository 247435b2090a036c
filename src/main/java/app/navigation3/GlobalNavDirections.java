/*
 * Builds the navigation directions for global actions. Static factories return either a bare
 * action id or a nested NavDirections object that keeps its arguments in a raw HashMap keyed by
 * the destination's argument names. When navigation asks for getArguments(), each nested class
 * copies that map into a fresh Bundle, choosing putString, putParcelable or putSerializable from
 * the argument's declared class. equals, hashCode and toString read the same map through typed
 * getters, and no state is shared between instances.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg;
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter;
import uz.ziraat.mobile.ui.humo_pay.models.NFCPinType;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;
import uz.ziraat.mobile.ui.transfer.model.TransferArgData;

/**
 * Each nested action pairs a fixed action id from getActionId() with the arguments that a() packs into a new
 * Bundle on every call.
 */
public final class GlobalNavDirections {

    /**
     * Fails fast with IllegalArgumentException when base64pdf is null, because the
     * ReceiptScreenAction constructor rejects it; the string is stored as given and is not decoded
     * here.
     */
    public static ReceiptScreenAction toReceiptScreen(String base64pdf) {
        return new ReceiptScreenAction(base64pdf);
    }

    /**
     * Carries no arguments, so ActionOnlyNavDirections supplies only the action id and an empty
     * Bundle.
     */
    public static ActionOnlyNavDirections toMainScreen() {
        return new ActionOnlyNavDirections(R.id.actionGlobalMainScreen);
    }

    /**
     * The PIN screen for HUMO Pay, opened from the home-screen widget.
     */
    public static NfcPinScreenAction ActionGlobalNfcScreenPin() {
        // Takes no parameters because the constructor seeds all three arguments with defaults; a
        // caller needing another pin type, entry state or card can only change them through the
        // returned object's public arguments map.
        return new NfcPinScreenAction();
    }

    /**
     * Not returned by any factory in this class, so callers build it directly with its
     * constructor.
     */
    public static final class SmsConfigDialogAction implements NavDirections {
        /**
         * Raw map from argument name to value, using the same key string as the Bundle, so the two
         * must stay identical or the destination misses the value. It is public and mutable, which
         * is why every reader checks containsKey instead of assuming the key exists.
         */
        public final HashMap arguments = new HashMap();

        /**
         * Null is accepted and the key is stored either way, so getArguments still writes the key,
         * with a null value.
         */
        public SmsConfigDialogAction(SmsConfirmArg.PaymentArg dialogsSmsArg) {
            this.arguments.put("dialogs.sms.arg", dialogsSmsArg);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("dialogs.sms.arg")) {
                SmsConfirmArg smsArg = (SmsConfirmArg) this.arguments.get("dialogs.sms.arg");
                // The test uses the declared class SmsConfirmArg, not the runtime type of smsArg,
                // so every instance takes the same branch; a null value always goes through
                // putParcelable, which stores the key mapped to null.
                if (Parcelable.class.isAssignableFrom(SmsConfirmArg.class) || smsArg == null) {
                    bundle.putParcelable("dialogs.sms.arg", (Parcelable) Parcelable.class.cast(smsArg));
                } else if (Serializable.class.isAssignableFrom(SmsConfirmArg.class)) {
                    bundle.putSerializable("dialogs.sms.arg", (Serializable) Serializable.class.cast(smsArg));
                } else {
                    // Reached only for a non-null value whose declared class is neither Parcelable
                    // nor Serializable, and the exception surfaces when navigation reads the
                    // arguments, not at construction.
                    throw new UnsupportedOperationException(SmsConfirmArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // A new Bundle is built on each call, so edits a caller makes to it do not reach the
            // arguments map.
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionSmsConfigDialog;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && SmsConfigDialogAction.class == object.getClass()) {
                SmsConfigDialogAction that = (SmsConfigDialogAction) object;
                // A missing key and a key mapped to null both read as null through the getter, so
                // this presence check must run before the value comparison to keep them apart.
                if (this.arguments.containsKey("dialogs.sms.arg") != that.arguments.containsKey("dialogs.sms.arg")) {
                    return false;
                } else {
                    if (this.getSmsArg() != null) {
                        // Only the one argument is compared; the action id is fixed per class, so
                        // the class check above already covers it.
                        return this.getSmsArg().equals(that.getSmsArg());
                    } else {
                        return that.getSmsArg() == null;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getSmsArg() != null ? this.getSmsArg().hashCode() : 0);
            // With a null arg the result goes from 1 to 31*1+0 = 31, and the return is 31*31 +
            // actionId = 961 + actionId. Key presence is not hashed, so a removed key and a null
            // value collide here while equals still tells them apart.
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionSmsConfigDialog(actionId=" + this.getActionId() + "){dialogsSmsArg=" + this.getSmsArg() + "}";
        }

        /**
         * Unchecked cast from the raw map; it returns null both when the key is absent and when it
         * maps to null, and a value of another type put into the public map throws
         * ClassCastException here.
         */
        public SmsConfirmArg getSmsArg() {
            return (SmsConfirmArg) this.arguments.get("dialogs.sms.arg");
        }
    }

    public static final class ToWebViewScreenAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * A null url is accepted and later written to the Bundle as a null string under the url
         * key.
         */
        public ToWebViewScreenAction(String url) {
            this.arguments.put("url", url);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("url")) {
                String url = (String) this.arguments.get("url");
                // A String goes straight into putString, so this class needs no Parcelable or
                // Serializable branch.
                bundle.putString("url", url);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.toWebViewScreen;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && ToWebViewScreenAction.class == object.getClass()) {
                ToWebViewScreenAction that = (ToWebViewScreenAction) object;
                if (this.arguments.containsKey("url") != that.arguments.containsKey("url")) {
                    return false;
                } else {
                    if (this.getUrl() != null) {
                        return this.getUrl().equals(that.getUrl());
                    } else {
                        return that.getUrl() == null;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same scheme as the other actions: 31 times (31 plus the url hash, or 0 for null)
            // plus the action id.
            result = 31 * result + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ToWebViewScreen(actionId=" + this.getActionId() + "){url=" + this.getUrl() + "}";
        }

        public String getUrl() {
            return (String) this.arguments.get("url");
        }
    }

    public static final class ReceiptScreenAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ReceiptScreenAction(String base64pdf) {
            // Checked here rather than in getArguments, so for instances built by this constructor
            // the key is always present and its value is never null unless the public map is
            // changed afterwards.
            if (base64pdf == null) {
                throw new IllegalArgumentException("Argument \"base64pdf\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("base64pdf", base64pdf);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("base64pdf")) {
                String base64pdf = (String) this.arguments.get("base64pdf");
                // The whole encoded document travels as one Bundle string, with no size check
                // before it is handed to navigation.
                bundle.putString("base64pdf", base64pdf);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.actionGlobalReceiptScreen;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && ReceiptScreenAction.class == object.getClass()) {
                ReceiptScreenAction that = (ReceiptScreenAction) object;
                if (this.arguments.containsKey("base64pdf") != that.arguments.containsKey("base64pdf")) {
                    return false;
                } else {
                    if (this.getBase64pdf() != null) {
                        return this.getBase64pdf().equals(that.getBase64pdf());
                    } else {
                        return that.getBase64pdf() == null;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getBase64pdf() != null ? this.getBase64pdf().hashCode() : 0);
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            // Prints the entire base64pdf string, so the output grows with the document size.
            return "ActionGlobalReceiptScreen(actionId=" + this.getActionId() + "){base64pdf=" + this.getBase64pdf() + "}";
        }

        public String getBase64pdf() {
            return (String) this.arguments.get("base64pdf");
        }
    }

    public static final class NfcPinScreenAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * SELECT_CARD is put with an explicit null so the key exists; getArguments then writes it
         * as a null parcelable, and equals treats it as present rather than missing.
         */
        public NfcPinScreenAction() {
            this.arguments.put("isFirstInNFC", NFCPinType.CHUCK_PIN);
            this.arguments.put("ENTER_STATE", TorviNoEnter.MAIN_SCREEN);
            this.arguments.put("SELECT_CARD", null);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            CardDTO selectCard;
            TorviNoEnter enterState;
            NFCPinType pinType;
            // The three arguments are written in a fixed order, each with the same declared-class
            // test; an UnsupportedOperationException from one stops the method before the later
            // keys are written.
            if (this.arguments.containsKey("isFirstInNFC")) {
                pinType = (NFCPinType) this.arguments.get("isFirstInNFC");
                if (Parcelable.class.isAssignableFrom(NFCPinType.class) || pinType == null) {
                    bundle.putParcelable("isFirstInNFC", (Parcelable) Parcelable.class.cast(pinType));
                } else if (Serializable.class.isAssignableFrom(NFCPinType.class)) {
                    bundle.putSerializable("isFirstInNFC", (Serializable) Serializable.class.cast(pinType));
                } else {
                    throw new UnsupportedOperationException(NFCPinType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("ENTER_STATE")) {
                enterState = (TorviNoEnter) this.arguments.get("ENTER_STATE");
                if (Parcelable.class.isAssignableFrom(TorviNoEnter.class) || enterState == null) {
                    bundle.putParcelable("ENTER_STATE", (Parcelable) Parcelable.class.cast(enterState));
                } else if (Serializable.class.isAssignableFrom(TorviNoEnter.class)) {
                    bundle.putSerializable("ENTER_STATE", (Serializable) Serializable.class.cast(enterState));
                } else {
                    throw new UnsupportedOperationException(TorviNoEnter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("SELECT_CARD")) {
                selectCard = (CardDTO) this.arguments.get("SELECT_CARD");
                // With the default null card the null short-circuit picks putParcelable whatever
                // CardDTO implements.
                if (Parcelable.class.isAssignableFrom(CardDTO.class) || selectCard == null) {
                    bundle.putParcelable("SELECT_CARD", (Parcelable) Parcelable.class.cast(selectCard));
                } else if (Serializable.class.isAssignableFrom(CardDTO.class)) {
                    bundle.putSerializable("SELECT_CARD", (Serializable) Serializable.class.cast(selectCard));
                } else {
                    throw new UnsupportedOperationException(CardDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public TorviNoEnter getEnterState() {
            return (TorviNoEnter) this.arguments.get("ENTER_STATE");
        }

        @Override
        public int getActionId() {
            return R.id.actionGlobalNFCPinScreen;
        }

        /**
         * The getter follows the key name isFirstInNFC, but the stored value is an NFCPinType, not
         * a boolean.
         */
        public NFCPinType getIsFirstInNFC() {
            return (NFCPinType) this.arguments.get("isFirstInNFC");
        }

        public CardDTO getSelectCard() {
            return (CardDTO) this.arguments.get("SELECT_CARD");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && NfcPinScreenAction.class == object.getClass()) {
                NfcPinScreenAction that = (NfcPinScreenAction) object;
                // Each argument is checked in turn, key presence first and then value, returning
                // false at the first mismatch; when all earlier checks pass, the SELECT_CARD value
                // comparison decides the result.
                if (this.arguments.containsKey("isFirstInNFC") != that.arguments.containsKey("isFirstInNFC")) {
                    return false;
                } else if (this.getIsFirstInNFC() != null ? !this.getIsFirstInNFC().equals(that.getIsFirstInNFC()) : that.getIsFirstInNFC() != null) {
                    return false;
                } else if (this.arguments.containsKey("ENTER_STATE") != that.arguments.containsKey("ENTER_STATE")) {
                    return false;
                } else if (this.getEnterState() != null ? !this.getEnterState().equals(that.getEnterState()) : that.getEnterState() != null) {
                    return false;
                } else if (this.arguments.containsKey("SELECT_CARD") != that.arguments.containsKey("SELECT_CARD")) {
                    return false;
                } else {
                    return this.getSelectCard() != null ? this.getSelectCard().equals(that.getSelectCard()) : that.getSelectCard() == null;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getIsFirstInNFC() != null ? this.getIsFirstInNFC().hashCode() : 0);
            result = 31 * result + (this.getEnterState() != null ? this.getEnterState().hashCode() : 0);
            result = 31 * result + (this.getSelectCard() != null ? this.getSelectCard().hashCode() : 0);
            // With all three values null the result goes 1, 31, 961, 29791, and the return is
            // 31*29791 + actionId = 923521 + actionId; larger hashes simply wrap on int overflow.
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalNFCPinScreen(actionId=" + this.getActionId() + "){isFirstInNFC=" + this.getIsFirstInNFC() + ", ENTERSTATE=" + this.getEnterState() + ", SELECTCARD=" + this.getSelectCard() + "}";
        }
    }

    public static final class MoneyTransferScreenAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Unlike ConversionScreenAction, a null transferType is accepted and stored, so
         * getArguments writes the key with a null parcelable value.
         */
        public MoneyTransferScreenAction(TransferArgData transferType) {
            this.arguments.put("transfer_type", transferType);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("transfer_type")) {
                TransferArgData transferType = (TransferArgData) this.arguments.get("transfer_type");
                // Both transfer actions share the transfer_type key and this branch logic; only
                // the action id and the constructor's null rule differ.
                if (Parcelable.class.isAssignableFrom(TransferArgData.class) || transferType == null) {
                    bundle.putParcelable("transfer_type", (Parcelable) Parcelable.class.cast(transferType));
                } else if (Serializable.class.isAssignableFrom(TransferArgData.class)) {
                    bundle.putSerializable("transfer_type", (Serializable) Serializable.class.cast(transferType));
                } else {
                    throw new UnsupportedOperationException(TransferArgData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_moneyTransferScreen;
        }

        public TransferArgData getTransferType() {
            return (TransferArgData) this.arguments.get("transfer_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && MoneyTransferScreenAction.class == object.getClass()) {
                GlobalNavDirections.MoneyTransferScreenAction that = (GlobalNavDirections.MoneyTransferScreenAction) object;
                if (this.arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
                    return false;
                } else {
                    if (this.getTransferType() != null) {
                        return this.getTransferType().equals(that.getTransferType());
                    } else {
                        return that.getTransferType() == null;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTransferType() != null ? this.getTransferType().hashCode() : 0);
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalMoneyTransferScreen(actionId=" + this.getActionId() + "){transferType=" + this.getTransferType() + "}";
        }
    }

    public static final class ConversionScreenAction implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ConversionScreenAction(TransferArgData transferType) {
            // Rejects null up front, so getTransferType returns non-null unless the public map is
            // changed afterwards.
            if (transferType == null) {
                throw new IllegalArgumentException("Argument \"transfer_type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("transfer_type", transferType);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("transfer_type")) {
                TransferArgData transferType = (TransferArgData) this.arguments.get("transfer_type");
                if (Parcelable.class.isAssignableFrom(TransferArgData.class) || transferType == null) {
                    __outBundle.putParcelable("transfer_type", (Parcelable) Parcelable.class.cast(transferType));
                } else if (Serializable.class.isAssignableFrom(TransferArgData.class)) {
                    __outBundle.putSerializable("transfer_type", (Serializable) Serializable.class.cast(transferType));
                } else {
                    throw new UnsupportedOperationException(TransferArgData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @Override
        public int getActionId() {
            // Because equals compares exact classes, a ConversionScreenAction never equals a
            // MoneyTransferScreenAction even when their transfer types match.
            return R.id.actionGlobalConversionScreen;
        }

        public TransferArgData getTransferType() {
            return (TransferArgData) this.arguments.get("transfer_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && ConversionScreenAction.class == object.getClass()) {
                ConversionScreenAction that = (ConversionScreenAction) object;
                if (this.arguments.containsKey("transfer_type") != that.arguments.containsKey("transfer_type")) {
                    return false;
                } else {
                    if (this.getTransferType() != null) {
                        return this.getTransferType().equals(that.getTransferType());
                    } else {
                        return that.getTransferType() == null;
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTransferType() != null ? this.getTransferType().hashCode() : 0);
            // Same hash scheme as MoneyTransferScreenAction, but the different action id keeps the
            // two classes' hashes apart for equal transfer types.
            return 31 * result + this.getActionId();
        }

        @Override
        public String toString() {
            return "ActionGlobalConversionScreen(actionId=" + this.getActionId() + "){transferType=" + this.getTransferType() + "}";
        }
    }
}
