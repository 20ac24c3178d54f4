/*
 * BinaryPredicate for sorting PackagePropertyData by name (column 0) or value (column 1),
 * comparing case-insensitively with nulls first; execute returns true when p1 belongs before p2,
 * and order false reverses the result.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.data.PackagePropertyData;
import com.objectspace.jgl.BinaryPredicate;

/**
 * Used in sorting algorithm for app properties
 * 
 */
class PropPredicate implements BinaryPredicate
{
    /**
     * Any column other than 0 or 1 leaves both values null, so every pair compares equal.
     */
    int column;
    /**
     * True sorts ascending, false descending.
     */
    boolean order;
    
    public PropPredicate(int column, boolean order)
    {
        super();
        this.column = column;
        this.order = order;
    }
  
    public boolean execute(Object p1,Object p2)
    {
        int status = 0;
        String val1 = null;
        String val2 = null;
        
        PackagePropertyData  x1 = (PackagePropertyData)p1;
        PackagePropertyData  x2 = (PackagePropertyData)p2;
        switch (column)
        {
            case 0:
                val1 = x1.getName();
                val2 = x2.getName();
                break;
            case 1:
                val1 = x1.getValue();
                val2 = x2.getValue();
                break;
            default:
                System.out.println("Should not be here");
        }
        
        // Null sorts before any non-null value.
        if ( (val1 == null) && (val2 != null) )
        {
            status = -1;       
        }
        else
        {
            if ( (val1 != null) && (val2 == null) )
            {
                status = 1;
            }
            else 
            {
                if ( (val1 == null) && (val2 == null) ) 
                {
                    status = 0;               
                }
                else
                {
                    // Upper-casing makes "abc" against "ABD" negative, so execute returns true.
                    status = val1.toUpperCase().compareTo(val2.toUpperCase());
                }          
            } 
        }
        // Negating keeps equal pairs at 0, so execute returns false for them in both orders.
        if (order == false) status *= -1;
        return status < 0;   
    }
}
