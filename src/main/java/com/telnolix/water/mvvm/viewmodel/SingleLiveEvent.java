/*
 * A LiveData that delivers each set or posted value at most once. Every write raises a pending
 * flag, and the first wrapped observer to see the value clears it. With several observers, only
 * one receives each update, which observe logs. A value still pending when a new observer
 * registers is delivered to it.
 */
package com.telnolix.water.mvvm.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telnolix.water.ToastUtils2;

import java.util.concurrent.atomic.AtomicBoolean;

//SingleLiveEvent 解决了 LiveData 默认的消息重发问题，每次设置的值只分发一次。
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner lifecycleOwner,
                        @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            ToastUtils2.logDebug("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Observe the internal MutableLiveData
        super.observe(lifecycleOwner, t -> {
            // Checking and clearing happen in one atomic step; the first wrapper to run consumes
            // the value, and the rest see false and skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }


    @Override
    public void postValue(T value) {
        // The flag is raised before posting, so it is already set when the value is dispatched on
        // the main thread.
        pending.set(true);
        super.postValue(value);
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    @MainThread
    public void setNullValue() {
        setValue(null);
    }
}
