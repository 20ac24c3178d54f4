package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.utility.cache.ObjectCache;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * This is the base data model to display a views rows.
 * Whenever a view is to be displayed this class to be extended.
 * This implements AbstractTableModel        
 */
public abstract class CacheDataModel extends AbstractTableModel {

/**
* fixed database size for CacheDataModel
*/

    private static final int CACHE_SIZE = 200;

/**
* Constant object for number of rows to be retrieved in a single read request.
*/
    
    private static  final int READ_ROW_SIZE = 8;       

/**
* Thread Object used for thread creation
*/    
    
    transient Thread fetcherThread = new Thread();

/**
* contains current row number for retrieval
*/    
    
    transient int currentRow;

/**
* Stores the data for views to be displayed
*/    

    transient ObjectCache rows;

/**
* Stores the size/length of cache 
*/    

    int cacheSize = CACHE_SIZE;


/**
* Thread subclass to retrieve the data from the cache. 
* Overrides the run() method to issue a getNext() request
* to retrieve the rows and store them in the cache
*/     
    
    static class FetcherThreadObject extends Thread {
        private CacheDataModel model;

        /*stores the number of rows to read*/
        private int noOfRowsToFetch;

        /**
         * The start row is read from model.currentRow when run begins, not when the thread is
         * created.
         */
        FetcherThreadObject(CacheDataModel aModel, int noOfRowsToFetch) {
            super("RowFetcherThread");                          // NOI18N
            model = aModel;
            model = aModel;
            this.noOfRowsToFetch = noOfRowsToFetch;
        }
        
/**
* Overrides the run() method to issue a getNext() request to retrieve the data 
* and notifies listeners that the rows were updated
*/
        
        public void run() {
            try {
                // The enumerator is rewound and moved to currentRow on every fetch, so reads from
                // getObjectIDAt or getValueAtForExport move the same position.
                model.reset();
                model.skip(model.currentRow);
                Vector tempBuffer = model.getNext(noOfRowsToFetch);
                int size = tempBuffer.size();
                Integer key = null;
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        key = new Integer(model.currentRow + i);
                        model.rows.put(key, tempBuffer.elementAt(i));
                    }
                } 
                
                    // Repaints rows 0 to currentRow + 20 whatever number of rows arrived, even
                    // none; with currentRow 40 that is rows 0 to 60, and the table then asks
                    // getValueAt again.
                    model.fireTableRowsUpdated(0, model.currentRow + 20);

            } catch (AMException amExp) {   
               // On failure nothing is cached, so the next miss starts another fetch.
               System.out.println(amExp);
            }
        }
    }
    
/**
* Methods to issue requests to the underlying row enumeration
* @param size  Number of rows to retrieve or skip
*/
    public abstract Vector getNext(int size) throws AMException; 
    public abstract void reset() throws AMException; 
    public abstract boolean skip(int size) throws AMException; 
    public abstract Vector getFirst(int size) throws AMException; 

/**
* Constructor sets the cache size and creates the cache
*/    
    public CacheDataModel(int size){
        // The size passed in replaces the default of 200 for this cache and for any cache rebuilt
        // later.
        cacheSize = size;
        rows = new ObjectCache(0, size);        
    }
        
/**
* Clears the cache and resets the enumeration.
*/    
    
    public synchronized void initialize() throws AMException {
        clearCache();
        reset();
    }
    
/**
* Clear the data cache
*/    
    
    public void clearCache(){
        if (rows != null) {
            rows.clear();
        }
    }

/**
* Return the valueat the given coordinates 
* It initializes a thread for data retrieval if there are
* not already a pending request.
* @Param  rowIndex     Row index
* @Param  colIndex     Col Index
*/
    
     public Object getValueAt(int rowIndex, int colIndex) {
            // Negative rows are treated as not loaded.
            if (rowIndex < 0) {
                return null;
            }
            if (rows == null) {
               rows = new ObjectCache(0, cacheSize);
            }
            Integer rowObject = new Integer(rowIndex);
            Object ret = rows.get(rowObject);
            if (ret != null) {
                // A column index beyond the row's length throws ArrayIndexOutOfBoundsException.
                return ((Vector)ret).elementAt(colIndex);
            }
            else {
                // Only one fetch runs at a time; a miss while a fetch is running returns null
                // without queuing its row and relies on the repaint that follows to ask again.
                if (!fetcherThread.isAlive()) {
                    currentRow = rowIndex;
                    fetcherThread = new FetcherThreadObject(this, READ_ROW_SIZE);
                    fetcherThread.setPriority(Thread.MAX_PRIORITY);
                    fetcherThread.start(); 
                }
            }
            // null means the row is not loaded yet.
            return null;
    }
    public void addARowToCache(Integer index, Object aRow) {
        rows.put(index, aRow);
    }
    
/**
* Returns false, to specify that its all a read only system
*/   	
    
    public boolean isCellEditable(int rowIndex, int colIndex) {
        return false;
    }
    
    /**
     * Reads on the caller's thread rather than the fetch thread: eight rows from rowIndex are
     * cached where missing, so a miss at row 10 fills rows 10 to 17.
     */
    public Object getObjectIDAt(int rowIndex, int colIndex) {
        
        Integer rowkey = new Integer(rowIndex);
        Object objectAtRow = null;
        
        if(rows == null){
            rows = new ObjectCache(0, cacheSize); 
        }
        else{
            objectAtRow = rows.get(rowkey);
        }
        try {
        if (objectAtRow == null) {
            reset();
            if (rowIndex > 0) {
                skip(rowIndex);
            }
            Vector objectsAtRow = getNext(READ_ROW_SIZE);
            int size = objectsAtRow.size();
            if (objectsAtRow.size() > 0) {
                for (int i = 0; i < size; i++){
                    Integer key = new Integer (rowIndex + i);
                    Object existingRow = rows.get(key);
                    if (existingRow == null) {
                        rows.put(key, objectsAtRow.elementAt(i));
                    }
                }
                objectAtRow =   objectsAtRow.elementAt(0);
                return (((Vector)objectAtRow).elementAt(colIndex));
            }
        }else{
            return ((Vector)objectAtRow).elementAt(colIndex);
        }
        } catch (AMException amExp) {
            }
        // Reached when nothing exists at that offset or an AMException was swallowed.
        return null;
    }
    
    /**
     * Same synchronous read as getObjectIDAt, but column 0 holds the severity and is returned as
     * its image.
     */
    public Object getValueAtForExport(int rowIndex, int colIndex) {
        Integer rowkey = new Integer(rowIndex);
        Object objectAtRow = null;
        
        if(rows == null){
            rows = new ObjectCache(0, cacheSize); 
        }
        else{
            objectAtRow = rows.get(rowkey);
        }
        try {
        if (objectAtRow == null) {
            reset();
            if (rowIndex > 0) {
                skip(rowIndex);
            }
            Vector objectsAtRow = getNext(READ_ROW_SIZE);
            int size = objectsAtRow.size();
            if (objectsAtRow.size() > 0) {
                for (int i = 0; i < size; i++){
                    Integer key = new Integer (rowIndex + i);
                    Object existingRow = rows.get(key);
                    if (existingRow == null) {
                        rows.put(key, objectsAtRow.elementAt(i));
                    }
                }
                // column 0 holds the severity
                if(colIndex == 0){
                    Integer severity = (Integer) (
                                    ((Vector)objectsAtRow.elementAt(0)).
                                    elementAt(colIndex));
                    return AbstractAlarmQueryDataModel.
                            getSeverityImageObject(getClass(), severity, false);
                }
                else{
                    return (((Vector)objectsAtRow.elementAt(0)).
                                    elementAt(colIndex));
                }
            }
        }else{
            if(colIndex == 0){
                Integer severity = (Integer) ((Vector)objectAtRow).
                                        elementAt(colIndex);
                return AbstractAlarmQueryDataModel.
                    getSeverityImageObject(getClass(), severity, false);
            }
            else{
                return ((Vector)objectAtRow).elementAt(colIndex);
            }
        }
        } catch (AMException amExp) {
            }
        return null;
    }
}
