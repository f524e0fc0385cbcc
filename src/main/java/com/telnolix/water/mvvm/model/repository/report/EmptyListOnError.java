/*
 * RxJava function that ignores the incoming throwable and returns a new empty list, so a stream
 * can continue in place of an error.
 */
package com.telnolix.water.mvvm.model.repository.report;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

public final class EmptyListOnError implements Function {
        @Override
        public final Object apply(Object throwable) {
            Throwable ex = (Throwable) throwable;
            return new ArrayList();
        }
    }
