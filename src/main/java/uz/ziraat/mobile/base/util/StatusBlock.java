/*
 * Three status values: ON_LOGIN, IN_LOGIN and IN_PROGRESS.
 */
package uz.ziraat.mobile.base.util;

public enum StatusBlock {
    ON_LOGIN,
    IN_LOGIN,
    IN_PROGRESS
}
