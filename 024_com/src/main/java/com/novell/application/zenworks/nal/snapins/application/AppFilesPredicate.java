/*
 * Orders two ApplicationFilesNode objects for a BinaryPredicate-based sort, returning true when
 * the first belongs before the second. Column 0 compares names, 1 targets and 2 sources, ignoring
 * case and putting null values ahead of non-null ones; in column 0 a type 2 node precedes a type 1
 * node whatever the names. A false order flag reverses every result.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

/**
 * This class implements the Binary Predicate used in sorting
 * ApplicationFilesNode objects
 *  
 */
class AppFilesPredicate implements BinaryPredicate
{
    int    column;
    boolean order;
    
    public AppFilesPredicate( int column, boolean order )
    {
        this.column = column;
        this.order = order;
    }
    
    /**
     * With order false, names "a" and "B" give -1, flipped to 1, so execute returns false and "B"
     * sorts first.
     */
    public boolean execute(Object first, Object second)
    {
        int result = 0;;
        ApplicationFilesNode node1 =  (ApplicationFilesNode)first;
        ApplicationFilesNode node2 =  (ApplicationFilesNode)second;
        
        // In the name column, type 2 nodes sort before type 1 nodes
        if( column == 0 && node1.getType() == 1 && node2.getType() == 2 )
        {
            result = 1;
        }
        else if( column == 0 && node1.getType() == 2 && node2.getType() == 1 )
        {
            result = -1;
        }
        else
        {
            String str1 = null;
            String str2 = null;
            
            switch( column )
            {
                case 0:
                    str1 = node1.getName();
                    str2 = node2.getName();
                    break;
                    
                case 1:
                    str1 = node1.getTarget();
                    str2 = node2.getTarget();
                    break;
                    
                case 2:
                    str1 = node1.getSource();
                    str2 = node2.getSource();
                    break;
                    
                // Any other column leaves both strings null, so result stays 0 and execute returns
                // false for every pair.
                default:
                    System.out.println( "Should not be here" );
            }
            
            if( str1 == null && str2 != null )
            {
                result = -1;
            }
            else if( str1 != null && str2 == null )
            {
                result = 1;
            }
            else if( str1 == null && str2 == null )
            {
                result = 0;
            }
            else
            {
                result = str1.toUpperCase().compareTo( str2.toUpperCase() );
            }
        }
        
        if( order == false )
        {
            result *= -1;
        }
        
        // Equal keys yield false both ways, making this a strict less-than test.
        return result < 0;
    }
}
