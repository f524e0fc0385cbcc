/*
 * Combines hashes as (initialHash + hashUpdate) * multiplier, letting int overflow wrap silently.
 */
package com.telnolix.water.mvvm.model.entity;

public final class HashCombiner {

    public static int combineHash(int initialHash, int hashUpdate, int multiplier) {
        return (initialHash + hashUpdate) * multiplier;
    }
}
