package uz.ziraat.core.util.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that delivers each value set after subscription only once.
 * <p>
 * A new subscription (for example after a configuration change) does not receive the last
 * value again; observers are only called after a value has been set.
 * <p>
 * Note that only one observer is going to be notified of each change.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * Set on every new value and cleared by the first wrapped observer that sees it, so each value
     * reaches one observer at most once.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun postValue(value: T?) {
        // Set before passing the value on, so the flag is already true when observers run.
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
