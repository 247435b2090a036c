/*
 * Lists the currency choices, each with a string id and a LangResource that pairs a label string
 * with a title string. ALL has the text id "ALL", while the other constants use strings of digits.
 * Lookup.fromId turns an id back into a constant with a linear scan of values() and returns null
 * when nothing matches.
 */
package uz.ziraat.core;

import lang.LangResource;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;

public enum CurrencyAmount {
  ALL("ALL", new LangResource(R.string.lbl_all, R.string.all_title)),
  UZS("000", new LangResource(R.string.lbl_uzs, R.string.uzs_title)),
  USD("840", new LangResource(R.string.lbl_usd, R.string.usd_title)),
  EUR("978", new LangResource(R.string.lbl_eur, R.string.eur_title)),
  JPY("392", new LangResource(R.string.lbl_jpy, R.string.jpy_title)),
  RUB("643", new LangResource(R.string.lbl_rub, R.string.rub_title)),
  CHF("756", new LangResource(R.string.lbl_chf, R.string.chf_title)),
  GBP("826", new LangResource(R.string.lbl_gbp, R.string.gbp_title)),
  TRY("949", new LangResource(R.string.lbl_try, R.string.try_title));

  private final String id;
  private final LangResource res;

  static {
    // The Lookup instance made here is not kept; fromId is static and needs no instance.
    new Lookup();
  }

  public static final class Lookup {
    /**
     * Compares ids with the null-safe Intrinsics.areEqual and returns the first match, so
     * fromId("840") gives USD, while an unknown id or null gives null.
     */
    public static CurrencyAmount fromId(String id) {
      CurrencyAmount result = null;
      for (CurrencyAmount it : CurrencyAmount.values()) {
        if (Intrinsics.areEqual(it.getId(), id)) {
          result = it;
          break;
        }
      }
      return result;
    }
  }

  CurrencyAmount(String id, LangResource res) {
    this.id = id;
    this.res = res;
  }

  public final LangResource getResource() {
    return this.res;
  }

  public final String getId() {
    return this.id;
  }
}
