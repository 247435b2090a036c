package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

/**
 * Function without arguments
 */
@Keep
public interface Func0<T> {

    /**
     * Usual function with no args
     *
     * @return anything
     */
    T call();
}
