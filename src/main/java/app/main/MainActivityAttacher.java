/*
 * Entry point that BaseMainActivity casts its component to, in order to attach a MainActivity.
 */
package app.main;

import uz.ziraat.mobile.base.MainActivity;

public interface MainActivityAttacher {
    void attachActivity(MainActivity activity);
}
