package com.novell.managewise.am.ui.datamodel;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This class contains data cache that is behind alot of the tables used in alarm view. </p>
 */
public abstract class SortCacheTableModel extends AbstractTableModel 
{
    /**
     * Only a default; the constructor always replaces it.
     */
    private static final int CACHE_SIZE = 200;
    
    // private instance variables.
    Vector rows = new Vector();  // outer vector holds the cached rows, each inner vector holds the columns of a row.
    Vector rowKeys = new Vector();
    int cacheSize=CACHE_SIZE; // number of rows in the cache
    /**
     * -1 marks an empty cache; getValueAt reloads nothing while either index is -1.
     */
    int firstIndex=-1;
    int lastIndex=-1;
    private int currentIndex=-1;
    boolean bAsending = false;

    /**
     * The cache window spans row - size/2 to row + size/2 - 1, so an odd size gives a window one
     * row short.
     */
    public SortCacheTableModel(int size)
    {
        super();

        cacheSize = size;
    }

    /**
     * Keeps a window of rows firstIndex..lastIndex. A row outside it reloads a window of cacheSize
     * rows centred on that row and keeps any rows that overlap.
     */
    public Object getValueAt(int row, int col) 
    {
        // if row is not between (firstIndex and LastIndex) reload the cache.
        if ((lastIndex != -1) && (firstIndex != -1)  && ( (row < firstIndex ) || (row > lastIndex) ) ) { 
            // requested row is outside the cache,
            // so try to get a cacheSize centered around the row 
            int startIndex = row - cacheSize/2;
            int endIndex = row + cacheSize/2 - 1;
            Vector v = new Vector();
            int nLoad;
            if (row < firstIndex) { // get previous chuncks
                
                // check first to make sure the startIndex is not negative.
                if (startIndex < 0) {
                    // Near the top, the window is pinned to 0..cacheSize-1. For example, row 50
                    // with size 200 gives -50 -> 0 and 149 -> 199.
                    startIndex = 0;
                    endIndex = cacheSize-1;
                }
                
                // Rows past the new end are dropped. If they are fewer than the cache holds, the
                // rest are kept and only rows from startIndex up are fetched.
                int nShift = lastIndex - endIndex;
                if (nShift < rows.size()) {
                    // Discard end of cache.
                    for (int i=0; i<nShift; i++) {
                        rows.removeElementAt(rows.size()-1);
                    }
                    
                    nLoad = firstIndex-startIndex;
                }
                else {
                    rows.removeAllElements();
                    nLoad = endIndex-startIndex+1;
                }
                
                // The cursor only moves forward, so it is rewound and then advanced to startIndex
                // before reading.
                reset();
                skip(startIndex);
                
                //load data in the vector and add to rows
                v.removeAllElements();
                int nNext = getNext(nLoad, v);
                if (nNext != 0) {
                    // Inserting backwards at position 0 keeps the fetched rows in ascending order.
                    for (int i=nNext-1; i>=0; i--) {
                        rows.insertElementAt(v.elementAt(i), 0);
                    }
                    
                    firstIndex = startIndex;
                    lastIndex = firstIndex+ rows.size()-1;
                }
            }
            else if (row > lastIndex) {
                // need to get the next chunk down
                
                // make sure the endIndex is not greater than max row count if so
                // just set it to max row count.
                if (endIndex > (getRowCount() -1) ) {
                    endIndex = (getRowCount() -1);
                    startIndex = endIndex - cacheSize + 1;
                }
                
                // For example, with a window of 0..199, row 250 and size 200: start 150, end 349.
                // This drops 150 rows from the front and loads 150 from row 200, giving 150..349.
                int nShift = startIndex - firstIndex;
                if (nShift < rows.size()) {
                    for (int i=0; i<nShift; i++) {
                        rows.removeElementAt(0);
                    }
                    
                    nLoad = endIndex - lastIndex;
                    
                    reset();
                    skip(lastIndex+1);
                }
                else {
                    rows.removeAllElements();
                    nLoad = endIndex-startIndex+1;
                    
                    reset();
                    skip(startIndex);
                }
                
                v.removeAllElements();
                int nNext = getNext(nLoad, v);
                if (nNext != 0) {
                    for (int i=0; i<nNext; i++) {
                        rows.addElement(v.elementAt(i));
                    }
                    
                    currentIndex = endIndex + 1;

                    // recalculate first and last index.
                    firstIndex = startIndex;
                    lastIndex = firstIndex + rows.size()-1;
                }
            }
        }
            
        // The index is relative to the window. With an empty cache firstIndex is -1, so the index
        // is row+1.
        int index = row-firstIndex;
		if (index >= rows.size() || index < 0) {
            // row is not in the cache.
            return (new String("No data at " + index));
        } 
        else { // get the requested record form cache.
            Vector rowData = (Vector)rows.elementAt(index);
            if ( rowData != null ) {
                // Each cached row is a Vector of column values; a col past its length throws.
                return (rowData.elementAt(col)); //get a specific column out of that record.
            }
            else {
                return (new String("No data"));
            }
        }
    }

    /**
     * This goes back to the data source and gets the row requested. </p>
     *
     * @param row is the row to be retrieved.
     *
     */
    private Object getARow(int row)
    {
        Vector v = new Vector();

        // position the temp cursor to that row.
        reset();
        skip(row);
        
        if ( getNext(1, v) == 1 ) {
            return (v.elementAt(0));
        }
        else {
            return (null);
        }

    }

    /**
     * The following callback routines must be implemented by extended class. </p>
     * <li> int getNext (int maxRows, Vector data);
     * <li> int getPrevious (int maxRows, Vector data);
     */ 
    public abstract int getNext (int maxRows, Vector data);
    public abstract int getPrevious (int maxRows, Vector data);
    /**
     * Advances the cursor by the given number of rows.
     */
    public abstract boolean skip (int maxRows); // forwards record cursor.
    /**
     * Moves the cursor back to the first row.
     */
    public abstract void reset (); // resets the cursor.

    /**
     * We do not allow the user to edit the cells.
     * @param row the row index 0 based.
     * @param col the column index 0 based.
     * @return false always for now.
     */
    public boolean isCellEditable(int row, int col)
    {
        return (false);
    }

    /**
     * Edits are not kept.
     * @param value the value to be set in the table as assigned by the user.
     * @param row the row index 0 based.
     * @param col the column index 0 based.
     */
    public void setValueAt(Object value, int row, int col)
    {
        // Should never be called.
    }

    /**
     * rows and rowKeys are kept parallel: every insert or drop is applied to both at the same
     * index.
     */
    public int insertRow (ISortable sort, Object o)
    {
        // figures out where the row being inserted.
        int index = getRowIndex(sort);

        if ( index >= 0 ) {
            // Below capacity, the window just grows and currentIndex moves if the new row lands
            // before it.
            if ( rows.size() < cacheSize ) { // regular starting off..
                rows.insertElementAt(o,index);
                rowKeys.insertElementAt(sort, index);

                if ( firstIndex == -1 ) firstIndex=0;
                if ( lastIndex == -1 )  lastIndex=0;
                else  lastIndex++;

                if ( currentIndex == -1 ) { currentIndex=0; }
                else {
                    if ( index < currentIndex ) {
                        currentIndex++;
                    }
                }
            }
            else {
                // table is full, drop the last entry.
                rows.insertElementAt(o,index);
                // At capacity, the last row is dropped to keep the size at cacheSize.
                rows.removeElementAt(rows.size()-1);
                // Also insert rowKeys.
                rowKeys.insertElementAt(sort, index);
                rowKeys.removeElementAt(rowKeys.size() -1);
            }
        }
                
        // -1 means the row sorts before a full window, so the window's indexes shift down by one.
        // For -2 nothing is cached.
        if ( index == -1 ) { // removed one off the beginning scoot indexes up.
            firstIndex++;
            lastIndex++;
            currentIndex++;
        }

        // Return index so the caller can fire the matching row insert event.
        return (index);
    }
    
    /**
     * Linear scan; every key must be the same ISortable type, because compare casts its argument.
     */
    private int getRowIndex(ISortable sort)
    {
        // Stays 0 when there are no keys or no key compares as the loop requires.
        int index=0;
        
        for (int i=0; i<rowKeys.size(); i++) {
            ISortable sortKey = (ISortable)rowKeys.elementAt(i);
            // bAsending starts false, so the descending test is used unless it is changed.
            if (bAsending) {
                if (sort.compare(sortKey) > 0) {
                    index = i+1;
                }
            }
            else {
                if (sort.compare(sortKey) < 0) {
                    index = i+1;
                }
            }
        }
        
        if ((rows.size() >= cacheSize)) {
            if (index == 0) {
                // The cache is full; mark the edges of the vector
                // with -1 (beginning) and -2 (end).
                return (-1);
            }
            if (index == rows.size()) {
                return (-2);
            }
        }
        return (index);
    }
}
