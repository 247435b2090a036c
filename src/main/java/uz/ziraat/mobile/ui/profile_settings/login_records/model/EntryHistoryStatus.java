/*
 * Two status constants, SUCCESS and FAILURE, with ordinals 0 and 1.
 */
package uz.ziraat.mobile.ui.profile_settings.login_records.model;

public enum EntryHistoryStatus {
    SUCCESS,
    FAILURE;

    private EntryHistoryStatus() {
    }
}
