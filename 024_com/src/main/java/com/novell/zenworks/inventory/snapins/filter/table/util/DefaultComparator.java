/*
 * Compares two table model rows over an ordered list of sort columns, which are named by JTable
 * column identifier. For each column it picks a comparison from the column's declared class:
 * numbers, dates, strings, booleans, other Comparable values, or finally the text of each value.
 * compare walks the keys in order, and the first key that finds a difference decides the result;
 * descending keys flip its sign.
 */
package com.novell.zenworks.inventory.snapins.filter.table.util;

import java.io.Serializable;
import java.text.Collator;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class DefaultComparator implements CompareParameters,TableRowComparator,Serializable {
    /**
     * Parallel arrays: columnID[i] is sorted ascending when ascending[i] is true, and both always
     * have the same length.
     */
    protected  Object[] columnID;
    protected  boolean ascending[];
    protected  JTable table ;
    /**
     * A single collator shared by every instance, so string order follows the default locale.
     */
    protected static Collator collator = Collator.getInstance();
    /**
     * These four are filled lazily through classForName the first time each type test is reached.
     */
    static Class numberClass ;
    static Class dateClass;
    static Class stringClass ;
    static Class booleanClass ;

    public DefaultComparator(JTable table,Object[] columnID,boolean ascending[]){
        // Throws IllegalArgumentException when the lengths differ. The elements are copied so that
        // later changes to the caller's arrays do not alter the sort.
        if(columnID.length != ascending.length ) throw new IllegalArgumentException();
        this.columnID = new Object[columnID.length];
        this.ascending = new boolean[ascending.length];

        for(int i=0; i < columnID.length; i++){
            this.columnID[i]        = columnID[i];
            this.ascending[i]       = ascending[i];
        }
        this.table         = table;
    }

    /**
     * Example with keys {A ascending, B descending}: two rows equal in A but where
     * compare_ascending gives 1 on B return -1. The result is 0 only when every key compares
     * equal.
     */
    public int compare(TableModel model,int row1,int row2){
        int columnIndex;
        int value;
        for( columnIndex = 0; columnIndex < columnID.length; columnIndex++ ){
              value = compare_ascending(model, row1, row2,columnID[columnIndex]);
              if( value != 0 ){
                  if( ascending[ columnIndex ] ) {
                    return( value );
                  }
                  else{
                      if( value > 0 ){
                            return( -1 );
                      }
                      else if( value < 0 ){
                          return( 1 );
                      }
                      else{
                          continue;
                      }
                  }
              }
       }
       return( 0 );
    }

    public int compare_ascending(TableModel model, int row1, int row2,Object columnID){
        Class type ;
        double doublevalue1;
        double doublevalue2;
        long datevalue1;
        long datavalue2 ;
        String stringvalue1;
        String stringvalue2;
        boolean booleanvalue1;
        boolean booleanvalue2;
        int value;

        // The identifier is resolved through the table's column model and then converted to a
        // model column, so the sort still works after the user moves columns.
        int columnIndex = table.getColumnModel().getColumnIndex(columnID);
        int columnModelIndex = table.convertColumnIndexToModel(columnIndex);
        type = model.getColumnClass(columnModelIndex);
        Object value1 = model.getValueAt(row1,columnModelIndex);
        Object value2 = model.getValueAt(row2, columnModelIndex);
        // Null sorts before any non-null value, and two nulls are equal.
        if( ( value1 == null ) & ( value2 == null ) ) return( 0 );
        else if( value1 == null ) return( -1 );
        else if( value2 == null ) return( 1 );
        // This matches only column classes whose direct superclass is Number, such as Integer or
        // Double. Values are compared as doubles, so 2 and 10.0 give -1.
        if( type.getSuperclass() ==  ( numberClass == null ? ( numberClass = classForName("java.lang.Number") ) : numberClass )){
            doublevalue1 = ((Number)value1).doubleValue();
            doublevalue2 = ((Number)value2).doubleValue();
            if( doublevalue1 < doublevalue2 ) return( -1 );
            if( doublevalue1 > doublevalue2 ) return( 1 );
            return( 0 );
        }
        else if( type == ( dateClass == null ? ( dateClass = classForName("java.util.Date") ) :dateClass )){
            // Dates are ordered by their millisecond times.
            datevalue1 = ((Date)value1).getTime();
            datavalue2 = ((Date)value2).getTime();
            if( datevalue1 < datavalue2 ) return( -1 );
            if( datevalue1 > datavalue2 ) return( 1 );
            return( 0 );
        }
        else if( type == ( stringClass == null ? ( stringClass = classForName("java.lang.String") ) :stringClass)){
            stringvalue1 = (String)value1;
            stringvalue2 = (String)value2;
            // The collator result is clamped to -1, 0 or 1.
            value = collator.compare(stringvalue1, stringvalue2);
            if( value < 0 ) return( -1 );
            if( value > 0 ) return( 1 );
            return( 0 );
        }
        else if( type == ( booleanClass == null ? ( booleanClass = classForName("java.lang.Boolean") ) :booleanClass )){
            booleanvalue1 = ( (Boolean)value1 ).booleanValue();
            booleanvalue2 = ( (Boolean)value2 ).booleanValue();
            if( booleanvalue1 == booleanvalue2 ) return( 0 );
            // false sorts before true.
            if( booleanvalue1 ) return( 1 );
            return( -1 );
        }
        else if( value1 instanceof Comparable){
            // value2 is passed to value1's compareTo unchecked, so it must be of a type value1
            // accepts.
            return( ( (Comparable)value1).compareTo(value2));
        }
        else{
            // Last resort: the values' toString text, compared with the collator.
            stringvalue1 = value1.toString();
            stringvalue2 = value2.toString();
            value = collator.compare(stringvalue1, stringvalue2);
            if( value < 0 ) return( -1 );
            if( value > 0 ) return( 1 );
            return( 0 );
        }
    }

    public  Object[] getSortedColumnID(){
        // Returns the internal array itself, so changes by a caller alter the sort keys.
        return(columnID);
    }

    public  void setSortedColumnID(Object[] id){
        // Copies into the existing array: id must be no longer than it, and a shorter id leaves
        // the remaining entries unchanged.
        for(int i=0 ; i < id.length; i++ ){
            columnID[i] = id[i];
        }
    }

    public  boolean[] getAscending(){
        return( ascending );
    }

    public  void setAscending(boolean[] ascending){
        // Same rule as setSortedColumnID: the input may not be longer than the stored flags.
        for(int i = 0 ; i < ascending.length ; i++ ){
            this.ascending[i] = ascending[i] ;
        }
    }
/**
 * Convenience function. Saves the catch block for ClassNotFoundException on
 * each call to Class.forName()
 */
 static Class classForName(String name)
{
    try
    {
        return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
        // Rethrown as an Error, so callers need no checked catch.
        throw new NoClassDefFoundError(ex.getMessage());
    }
}
}
