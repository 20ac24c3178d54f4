package com.novell.managewise.lsm.tracedisplay.buffer;

/**
 *  This class defines a mapping object with fixed pointers
 */
class Mapping{
    /**
     *  The only data member for the class
     */
    private int map_value_[];

    /**
     *  Constructor initializes a new Mapping object
     */
    public Mapping(int r_b, int r_e, int d_b, int d_e){
        // Index order is fixed: 0 raw begin, 1 raw end, 2 decoded begin, 3 decoded end; other
        // indexes throw ArrayIndexOutOfBoundsException.
        map_value_ = new int[4];
        map_value_[0] = r_b;
        map_value_[1] = r_e;
        map_value_[2] = d_b;
        map_value_[3] = d_e;
    }

    /**
     *  Reads whole or part of the mapping object
     *  @param which The element to read
     */
    public int readElement(int which){
        return map_value_[which];
    }

    /**
     *  Write to the object
     *  @param which The element to write to
     *  @param value The value to write to element which
     */
    public void writeElement(int which, int value){
        map_value_[which] = value;
    }

}
