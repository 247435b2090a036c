/*
 * Navigation directions for the toDepositStateScreen action, carrying one MessageDTO under the key
 * massage_dto. The constructor stores the DTO in the arguments map. getArguments copies it into a
 * new Bundle, choosing Parcelable or Serializable storage. equals, hashCode and toString read the
 * DTO back through getMassageDto.
 */
package deposits.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.ClassNames;
import androidx.activity.StringBuilders;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import hashing.ArgsHasher;
import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.R;

public final class ToDepositStateScreenArgs implements NavDirections {
    public final HashMap arguments;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ToDepositStateScreenArgs toDepositStateScreenArgs = (ToDepositStateScreenArgs) obj;
            // Equal when both hold the key or both lack it, and the DTOs match; two null DTOs
            // count as equal.
            return this.arguments.containsKey("massage_dto") == toDepositStateScreenArgs.arguments.containsKey("massage_dto") && (getMassageDto() == null ? toDepositStateScreenArgs.getMassageDto() == null : getMassageDto().equals(toDepositStateScreenArgs.getMassageDto()));
        }
        return false;
    }

    @Override
    public final int getActionId() {
        return R.id.toDepositStateScreen;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Without the key the returned Bundle is empty.
        if (this.arguments.containsKey("massage_dto")) {
            MessageDTO messageDTO = (MessageDTO) this.arguments.get("massage_dto");
            // The storage kind is chosen by the DTO class, not the instance. A Parcelable class,
            // or a null value, is stored as Parcelable; a Serializable class is stored as
            // Serializable; any other class throws.
            if (Parcelable.class.isAssignableFrom(MessageDTO.class) || messageDTO == null) {
                bundle.putParcelable("massage_dto", (Parcelable) Parcelable.class.cast(messageDTO));
            } else if (!Serializable.class.isAssignableFrom(MessageDTO.class)) {
                throw new UnsupportedOperationException(ClassNames.withSuffix(MessageDTO.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                bundle.putSerializable("massage_dto", (Serializable) Serializable.class.cast(messageDTO));
            }
        }
        return bundle;
    }

    public final MessageDTO getMassageDto() {
        return (MessageDTO) this.arguments.get("massage_dto");
    }

    public final int hashCode() {
        // A missing DTO contributes 0, so hashing never dereferences null; the action id is mixed
        // in as well.
        return ArgsHasher.combine(getMassageDto() != null ? getMassageDto().hashCode() : 0, 31, 31, R.id.toDepositStateScreen);
    }

    public final String toString() {
        // Starts from the action id and the massageDto label, then appends the DTO and closes the
        // brace.
        StringBuilder builder = StringBuilders.join("ToDepositStateScreen(actionId=", R.id.toDepositStateScreen, "){massageDto=");
        builder.append(getMassageDto());
        builder.append("}");
        return builder.toString();
    }

    public ToDepositStateScreenArgs(MessageDTO messageDTO) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Null is refused, so instances built here always hold a non-null DTO under massage_dto.
        if (messageDTO == null) {
            throw new IllegalArgumentException("Argument \"massage_dto\" is marked as non-null but was passed a null value.");
        }
        hashMap.put("massage_dto", messageDTO);
    }
}
