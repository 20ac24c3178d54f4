/*
 * Compares two byte arrays under one of five fixed relations: equal, less, greater, less-or-equal
 * and greater-or-equal. An index chooses the relation and also selects its label from the filter
 * dialog's resource bundle. A shared, lazily built list offers one instance per relation for
 * selection. Equality between instances depends only on that index.
 */
package com.novell.managewise.util.filter;

import java.io.Serializable;
import java.util.Vector;

public class ByteArrayOperator implements BooleanOperator, Serializable {

    /**
     * The relation codes double as indexes into operators, so their order must match the label
     * array.
     */
    public final static int EQUALS = 0;
    public final static int LESSER = 1;
    public final static int GREATER = 2;
    public final static int LESSER_OR_EQUAL = 3;
    public final static int GREATER_OR_EQUAL = 4;

    /**
     * Labels are looked up once, when the class is initialized, so the bundle must be loadable at
     * that point.
     */
    final static String operators[] = {
                                                FilterDialog.filterBundle.getString(" = "),
                                                FilterDialog.filterBundle.getString(" < "), 
                                                FilterDialog.filterBundle.getString(" > "),
                                                FilterDialog.filterBundle.getString(" <="),
                                                FilterDialog.filterBundle.getString(" >=")
                                         };

    private int m_type;

    // Returns all the Unique Operators
    private static Vector allOperators = null;
    /**
     * On the first call this builds the cached list with one operator per label, in code order;
     * later calls return the same Vector.
     */
    public static synchronized java.util.Vector getAllByteArrayOperators() {
        if (allOperators == null) {
            allOperators = new java.util.Vector(5,3);
            for(int i = 0; i<operators.length;i++)
                allOperators.addElement(new ByteArrayOperator(i));
        }
        return allOperators;
    }


    public ByteArrayOperator(int type) {
        if ((type < 0) || (type > operators.length)) {
            throw new IllegalArgumentException("Invalid Operator " + type + " specified");
        }
        m_type = type;
    }

    public boolean evaluate(Object val1, Object val2) {
        byte byte1[] = (byte[])val1;
        byte byte2[] = (byte[])val2;
        if ( byte1.length != byte2.length ) {
            //Arrays not of same length - treat this as not equal
            return false;
        }

        // Holds the signed difference of the first unequal bytes, or zero when every byte matches.
        // For {1,2} and {1,5} it becomes 2 - 5 = -3, so LESSER and LESSER_OR_EQUAL hold.
        int comparison = 0;
        // Bytes are signed, so 0x80 (-128) counts as less than 0x01.
        for (int i=0;i<byte1.length;i++) {
            if (byte1[i] != byte2[i]) {
                comparison = byte1[i] - byte2[i];
                break;
            }
        }

    	switch( m_type ) {
        case EQUALS:
            return ((comparison == 0) ? true : false);
        case LESSER:
            return ((comparison < 0) ? true : false);
        case GREATER:
            return ((comparison > 0) ? true : false);
        case LESSER_OR_EQUAL:
            return ((comparison <= 0) ? true : false);
        case GREATER_OR_EQUAL:
            return ((comparison >= 0) ? true : false);
        default:
            return false;
    	}
    }

    public boolean allowSelectionFromList() {
        return true;
    }


    public String toString() {
        try {
            return operators[m_type];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return "Invalid Operator";
        }
    }

    public boolean equals(Object obj)
    {
        try{
            if( ( (ByteArrayOperator) obj ).m_type != m_type )
                return false;
            return true;

        }
        catch (Exception ex)
        {
            return false;
        }
    }    

    public boolean equals(ByteArrayOperator obj)
    {
        try{
            if ( obj.m_type != m_type )
                return false;
            return true;
        } catch (Exception ex)
        {
            return false;
        }
    }

}
