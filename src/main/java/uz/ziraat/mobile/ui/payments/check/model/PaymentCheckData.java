/*
 * Bundles seven pieces of payment state into an Android Parcelable: category, service, pay
 * response, prepare data, service info, card and entry type. writeToParcel writes them in one
 * fixed order and puts an int 0 or 1 presence flag before each nested object and before the enum
 * name. The card is the exception and goes through writeParcelable.
 * PaymentCheckDataCreator.createFromParcel reads in exactly that order, so both methods must
 * change together. The no-argument constructor goes through the mask constructor with all bits
 * set, giving null objects and IN_PAYMENT.
 */
package uz.ziraat.mobile.ui.payments.check.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.payments.fields.model.response.PrepareDTO;
import uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO;
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData;
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO;
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;

public final class PaymentCheckData implements Parcelable {
   /**
    * Android finds this field by name to rebuild instances from a Parcel.
    */
   public static final Creator<PaymentCheckData> CREATOR = new PaymentCheckData.PaymentCheckDataCreator();
   public final PaymentCategoryDTO paymentCategoryDTO;
   public final PaymentServiceDTO paymentServiceDTO;
   public final PaymentPayResponseData paymentPayResponseData;
   public final PrepareDTO prepareDTO;
   public final ServiceInfoDTO serviceInfoDTO;
   public final CardData cardData;
   public final PaymentEnterType paymentEnterType;

   @Override
   public String toString() {
      return "PaymentCheckData(paymentCategoryDTO=" + this.paymentCategoryDTO + ", paymentServiceDTO=" + this.paymentServiceDTO + ", paymentPayResponseData=" + this.paymentPayResponseData + ", prepareDTO=" + this.prepareDTO + ", serviceInfoDTO=" + this.serviceInfoDTO + ", cardData=" + this.cardData + ", paymentEnterType=" + this.paymentEnterType + ')';
   }

   @Override
   public int hashCode() {
      PaymentCategoryDTO paymentCategoryDTO = this.paymentCategoryDTO;
      int lastHash = 0;
      // Uses the same 31-multiplier chain over all seven fields as the data-class style hashCode,
      // with null counted as 0, so objects that are equal here get the same hash.
      int hash = (paymentCategoryDTO == null ? 0 : paymentCategoryDTO.hashCode()) * 31;
      PaymentServiceDTO paymentServiceDTO = this.paymentServiceDTO;
      hash = (hash + (paymentServiceDTO == null ? 0 : paymentServiceDTO.hashCode())) * 31;
      PaymentPayResponseData paymentPayResponseData = this.paymentPayResponseData;
      hash = (hash + (paymentPayResponseData == null ? 0 : paymentPayResponseData.hashCode())) * 31;
      PrepareDTO prepareDTO = this.prepareDTO;
      hash = (hash + (prepareDTO == null ? 0 : prepareDTO.hashCode())) * 31;
      ServiceInfoDTO serviceInfoDTO = this.serviceInfoDTO;
      hash = (hash + (serviceInfoDTO == null ? 0 : serviceInfoDTO.hashCode())) * 31;
      CardData cardData = this.cardData;
      hash = (hash + (cardData == null ? 0 : cardData.hashCode())) * 31;
      PaymentEnterType paymentEnterType = this.paymentEnterType;
      return hash + (paymentEnterType != null ? paymentEnterType.hashCode() : lastHash);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentCheckData)) {
         return false;
      } else {
         PaymentCheckData data = (PaymentCheckData)other;
         if (!Intrinsics.areEqual(this.paymentCategoryDTO, data.paymentCategoryDTO)) {
             return false;
         } else if (!Intrinsics.areEqual(this.paymentServiceDTO, data.paymentServiceDTO)) {
             return false;
         } else if (!Intrinsics.areEqual(this.paymentPayResponseData, data.paymentPayResponseData)) {
             return false;
         } else if (!Intrinsics.areEqual(this.prepareDTO, data.prepareDTO)) {
             return false;
         } else if (!Intrinsics.areEqual(this.serviceInfoDTO, data.serviceInfoDTO)) {
             return false;
         } else if (!Intrinsics.areEqual(this.cardData, data.cardData)) {
             return false;
         } else {
            // Enum constants are singletons, so comparing references is enough, and two nulls
            // count as equal.
            return this.paymentEnterType == data.paymentEnterType;
         }
      }
   }

   @Override
   public int describeContents() {
      // Reports no special contents such as file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      PaymentCategoryDTO paymentCategoryDTO = this.paymentCategoryDTO;
      // The 0 or 1 flag tells the reader whether a nested object follows; a null field writes only
      // the flag.
      if (paymentCategoryDTO == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paymentCategoryDTO.writeToParcel(out, flags);
      }

      PaymentServiceDTO paymentServiceDTO = this.paymentServiceDTO;
      if (paymentServiceDTO == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paymentServiceDTO.writeToParcel(out, flags);
      }

      PaymentPayResponseData paymentPayResponseData = this.paymentPayResponseData;
      if (paymentPayResponseData == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         paymentPayResponseData.writeToParcel(out, flags);
      }

      PrepareDTO prepareDTO = this.prepareDTO;
      if (prepareDTO == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         prepareDTO.writeToParcel(out, flags);
      }

      ServiceInfoDTO serviceInfoDTO = this.serviceInfoDTO;
      if (serviceInfoDTO == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         serviceInfoDTO.writeToParcel(out, flags);
      }

      // No flag is written here, because writeParcelable records a null value itself and
      // readParcelable handles it on the other side.
      out.writeParcelable(this.cardData, flags);
      PaymentEnterType paymentEnterType = this.paymentEnterType;
      if (paymentEnterType == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         // The enum is stored by constant name, so a name that does not exist when the parcel is
         // read makes valueOf throw.
         out.writeString(paymentEnterType.name());
      }

   }

   public PaymentCheckData(PaymentCategoryDTO paymentCategoryDTO, PaymentServiceDTO paymentServiceDTO, PaymentPayResponseData paymentPayResponseData, PrepareDTO prepareDTO, ServiceInfoDTO serviceInfoDTO, CardData cardData, PaymentEnterType paymentEnterType) {
      this.paymentCategoryDTO = paymentCategoryDTO;
      this.paymentServiceDTO = paymentServiceDTO;
      this.paymentPayResponseData = paymentPayResponseData;
      this.prepareDTO = prepareDTO;
      this.serviceInfoDTO = serviceInfoDTO;
      this.cardData = cardData;
      this.paymentEnterType = paymentEnterType;
   }

   // Each set bit of defaultMask replaces the matching argument with its default
   public PaymentCheckData(PaymentCategoryDTO paymentCategoryDTO, PaymentServiceDTO paymentServiceDTO, PaymentPayResponseData paymentPayResponseData, PrepareDTO prepareDTO, ServiceInfoDTO serviceInfoDTO, CardData cardData, PaymentEnterType paymentEnterType, int defaultMask) {
      // Example: a mask of 64 keeps the six passed objects and replaces paymentEnterType with
      // IN_PAYMENT, and a mask of 1 only nulls paymentCategoryDTO.
      this((defaultMask & 1) != 0 ? null : paymentCategoryDTO,
              (defaultMask & 2) != 0 ? null : paymentServiceDTO,
              (defaultMask & 4) != 0 ? null : paymentPayResponseData,
              (defaultMask & 8) != 0 ? null : prepareDTO,
              (defaultMask & 16) != 0 ? null : serviceInfoDTO,
              (defaultMask & 32) != 0 ? null : cardData,
              (defaultMask & 64) != 0 ? PaymentEnterType.IN_PAYMENT : paymentEnterType);
   }

   public PaymentCheckData() {
      // 127 sets all seven bits, so the result has six null objects and paymentEnterType
      // IN_PAYMENT, not null.
      this((PaymentCategoryDTO)null, (PaymentServiceDTO)null, (PaymentPayResponseData)null, (PrepareDTO)null, (ServiceInfoDTO)null, (CardData)null, (PaymentEnterType)null, 127);
   }

   public static final class PaymentCheckDataCreator implements Creator {
      @Override
      public final PaymentCheckData createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates constructor arguments from left to right, so the reads below happen in
         // the same order that writeToParcel wrote the fields.
         return new PaymentCheckData(
                 (PaymentCategoryDTO) (parcel.readInt() == 0 ? null : PaymentCategoryDTO.CREATOR.createFromParcel(parcel)),
                 (PaymentServiceDTO) (parcel.readInt() == 0 ? null : PaymentServiceDTO.CREATOR.createFromParcel(parcel)), (PaymentPayResponseData) (parcel.readInt() == 0 ? null : PaymentPayResponseData.CREATOR.createFromParcel(parcel)), (PrepareDTO) (parcel.readInt() == 0 ? null : PrepareDTO.CREATOR.createFromParcel(parcel)), (ServiceInfoDTO) (parcel.readInt() == 0 ? null : ServiceInfoDTO.CREATOR.createFromParcel(parcel)),  (CardData)parcel.readParcelable(PaymentCheckData.class.getClassLoader()),
                  parcel.readInt() == 0 ? null : PaymentEnterType.valueOf(parcel.readString())
         );
      }

      @Override
      public PaymentCheckData[] newArray(int size) {
         // Required by Parcelable.Creator so that typed arrays of this class can be unparceled.
         return new PaymentCheckData[size];
      }
   }
}
