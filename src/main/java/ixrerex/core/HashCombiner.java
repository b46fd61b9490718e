package ixrerex.core;

public final class HashCombiner {
    // Adds a value's hash to a running hash and scales the sum
    public static int combineHashes(int value, int previous, int factor) {
        // Overflow wraps silently; e.g. value 3, previous 4, factor 31 gives 217.
        return (Integer.hashCode(value) + previous) * factor;
    }
}
