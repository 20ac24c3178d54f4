/*
 * Defines the query comparison operators as instances keyed by an index into the symbol table,
 * named by EQUALS through NOOP. getAllOperators builds, once, a shared list with one instance per
 * symbol in index order; toString gives the symbol and equals compares only the index.
 */
package com.novell.managewise.rbs;

import com.novell.managewise.util.filter.BooleanOperator;

import java.io.Serializable;
import java.util.Vector;

/**
 * These are some of the available query operators.
 * @see com.novell.managewise.util.filter.BooleanOperator
 **/
class Operators implements BooleanOperator, Serializable {

    public static final int EQUALS       =0;
    public static final int LESSTHAN     =1;
    public static final int GREATERTHAN  =2;
    public static final int NOTEQUALS    =3;
    public static final int NOOP         =4;

    /**
     * Indexed by the constants above, and its length bounds valid types, so a new operator needs a
     * constant and an entry at the matching position.
     */
    final static String operators[] =
    {
        "=",
        "<",
        ">",
        "!=",
        ""
    };

    private int m_type;
    private static Vector allOperators=null;

    /**
     * Synchronized so concurrent first calls build one list; every caller then shares that same
     * Vector.
     */
    public static synchronized Vector getAllOperators() {
        if( allOperators == null ) {
            allOperators= new Vector(5,3);
            for( int i= 0; i< operators.length; i++ ) {
                allOperators.addElement(new Operators(i));
            }
        }
        return allOperators;
    }

    public Operators(int type) {
        // Only 0 to 4 pass, so 5 throws and m_type always indexes operators.
        if( (type < 0) || (type >= operators.length) )
            throw new IllegalArgumentException("Invalid Operator "+type+" specified");

        m_type= type;
    }

    public boolean evaluate(Object o1, Object o2) {

        // right now just return false. Need to find proper comparisions for
        // each type
        return false;
    }


    public boolean allowSelectionFromList()  { return true; }


    public String toString() {
        try {
            return operators[m_type];
        } catch (ArrayIndexOutOfBoundsException x) {
            return "Invalid Operator";
        }
    }

    public boolean equals(Object o) {
        if (!(o instanceof Operators) || ((Operators) o).m_type != m_type)
            return false;
        else
            return true;
    }
}
