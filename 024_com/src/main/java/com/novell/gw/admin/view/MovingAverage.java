/*
 * Keeps the last length values in a ring buffer and returns the truncated integer mean of the
 * values held, or of all values added so far until the buffer first fills.
 */
package com.novell.gw.admin.view;

class MovingAverage {
    boolean isFull = false;
    int nextIndex = 0;
    int data[];
    int length;
    
    public MovingAverage(int length) {
        this.length = length;
        data = new int[length];
    }
    
    /**
     * Example with length 3: adding 4 then 5 returns 9 / 2 = 4; after a third value the buffer is
     * full, and later values overwrite the oldest, averaging all three slots.
     */
    public int addValue(int value) {
        int len = length;
        
        data[nextIndex] = value;
        nextIndex++;
        if (nextIndex == length) {
            nextIndex = 0;
            
            if (!isFull) {
                isFull = true;
            }
        }
        if (!isFull) {
            len = nextIndex;
        }

        int total = 0;
        
        for (int i = 0; i < len; i++) {
            total += data[i];
        }
        
        return total / len;
    }
}
