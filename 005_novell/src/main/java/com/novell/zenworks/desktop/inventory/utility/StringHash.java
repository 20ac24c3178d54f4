package com.novell.zenworks.desktop.inventory.utility;

public class StringHash {

    /**
     * The result stays in 0..2^32-1. For example, "ab" hashes to 97*37+98 = 3687.
     */
    public static long getHashCode(String str) {
        long hashCode = 0;
        int index = 0;
        int len = str.length();
        int i;
        if (len < 16) { /* small value, hash the whole string */

            for (i = len; i > 0; i--) {
                hashCode = hashCode * 37 + str.charAt(index++);

                // Keep it 32bit
                while (hashCode > 0xFFFFFFFFL) {
                    // Subtracting 2^32 keeps the value modulo 2^32. The product before it still
                    // fits in a long.
                    hashCode = hashCode - 0xFFFFFFFFL - 1;
                }
            }
        } else { /* large value, sample the string with a variable skipping interval */

            // Reads every len/8-th character, 8 to 12 samples, e.g. indexes 0,2,...,14 for length
            // 16.
            int skip = len / 8; /* interval derived from the string length */
            for (i = len; i > 0; i -= skip, index += skip) {
                hashCode = hashCode * 39 + str.charAt(index);
                while (hashCode > 0xFFFFFFFFL) {
                    hashCode = hashCode - 0xFFFFFFFFL - 1;
                }
            }
        }
        return hashCode;

    }

}
