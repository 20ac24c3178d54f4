package com.novell.managewise.maps.atlassnapins;

class FindMutex {
    public static final int FIND_OFF = 0;
    public static final int FIND_ON = 1;

    /**
     * The constructor always overwrites this, so -1 is never read.
     */
    private int curr_value = -1;

    // Constructor: Establishes initial value.
    public FindMutex(int init_value) {
        curr_value = init_value;
    }

    // Sets the current value of the mutex. Setting occurs in critical
    // region because only one thread can be in it at a time.
    public synchronized void setValue(int new_value) {
        curr_value = new_value;
    }

    // Returns the current value of the mutex. Getting occurs in
    // critical region.
    public synchronized int getValue() {
        return curr_value;
    }
}
