package com.novell.managewise.cim.schema;

/**
 * Wraps a CIM datetime string as given. It is neither parsed nor validated.
 */
public class Datetime {
    private String m_stringVal;

    public Datetime(String val) {
        m_stringVal = val;
    }

    /**
     * Returns the date and time represented by this string in CIM string format
     */
    public String toCIMString() {
        return m_stringVal;
    }

    /**
     * function to allow generated code to push strings to typed arrays
     */
    static Datetime[] getInstance(String[] array) {
        // A null array gives null. Otherwise the result has the same length, and null elements
        // stay null.
        Datetime[] ary = null;

        if (array != null) {
            int size = array.length;

            ary = new Datetime[size];

            for (int i = 0; i < size; i++) {
                if (array[i] != null)
                    ary[i] = new Datetime(array[i]);
                else
                    ary[i] = null;
            }
        }

        return ary;

    }

    /**
     * function to allow generated code to push datetime to string
     */
    static String toCIMString(Datetime value) {
        // A null value throws NullPointerException.
        return value.toCIMString();
    }

    /**
     * function to allow generated code to push datetime types to string arrays
     */
    static String[] toCIMString(Datetime[] array) {
        // A null array gives null. Null elements map to null strings.
        String[] ary = null;

        if (array != null) {
            int size = array.length;

            ary = new String[size];

            for (int i = 0; i < size; i++) {
                if (array[i] != null)
                    ary[i] = array[i].toCIMString();
                else
                    ary[i] = null;
            }
        }

        return ary;
    }
}
