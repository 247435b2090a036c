/*
 * Declares two constants, OFFLINE with ordinal 0 and ONLINE with ordinal 1.
 */
package uz.ziraat.mobile.ui.deposits.model;

public enum DepositType {
  OFFLINE,
  ONLINE;
}
