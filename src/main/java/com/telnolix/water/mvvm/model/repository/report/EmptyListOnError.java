package com.telnolix.water.mvvm.model.repository.report;

import java.util.ArrayList;

import q3.o_2;

/**
 * Turns any failed remote list into an empty list so a zip that combines it with local results
 * still emits.
 */
public final class EmptyListOnError implements o_2 {
        @Override
        public final Object apply(Object throwable) {
            Throwable ex = (Throwable) throwable;
            // The error is dropped without logging.
            return new ArrayList();
        }
    }
