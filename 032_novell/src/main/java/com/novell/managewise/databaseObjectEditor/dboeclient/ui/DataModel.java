package com.novell.managewise.databaseObjectEditor.dboeclient.ui;

import com.novell.managewise.databaseObjectEditor.dboeclient.InterfaceInformation;

import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * A class extending <code>AbstractTableModel</code> and implementing 
 * <code>TableModelListener</code>. The definition of 
 * <code>AbstractTableModel</code> treats all of the cells in the
 * TableModel as if they contained Objects, and returns "Object.class"
 * for each method call to <code>getColumnClass()</code>. The model
 * fires <code>fireTableDataChanged()</code>
 * to all <code>TableModelListener</code>s whenever its data changes.
 * 
 * The abstract method <code>getValueAt</code> has been overriden to show the 
 * values of the data in three columns : MAC address, Network address
 * and Interface type. Each row corresponds to one record of an 
 * InterfaceInformation object. The <code>addInterface()</code> and 
 * <code>deleteInterfaces</code> methods adds or deletes rows which correspond
 * to an interface of a node. 
 * <code>editInterface</code> allows one to change the model data corresponding 
 * to an interface. The approach here is always to update a row if interface parameter 
 * change.
 */


public class DataModel extends AbstractTableModel implements TableModelListener{

    /**
     * These indexes follow the order of m_colNames and the cases in getValueAt.
     */
    public static final int MAC_CODE_COL=0;
    public static final int IP_CODE_COL=1;
    public static final int TYPE_CODE_COL=2;
    
   
    /**
     * One table row. Its fields are public and are changed in place by editInterface and
     * editOperationOnNode.
     */
    class VectorData{
        public String macAddr ;
        public String ipAddr ;
        public String inttype ;
        
        public VectorData(){
        
    }
    
    public VectorData(String macAddr,String ipAddr,String inttype){
        this.macAddr = macAddr ;
        this.ipAddr = ipAddr;
        this.inttype = inttype ;
    }

    
}
    
    /**
     * A string array of column name namely MAC address,Network address and Interface type.
     */
        
    public String[] m_colNames = {"MAC Address","Network Address","Interface Type"};

    /**
     * data is null until the first row is added, and it becomes null again when deleteInterfaces
     * empties it. getRowCount treats null as zero rows.
     */
    Vector data; 
  
     /** 
      * returns the number of columns.
      */
    
    public int getColumnCount() {
        return m_colNames.length;
    }
    
    /**
     * returns the column name
     * @param column the column index.
     */
    
    public String getColumnName(int column) { return m_colNames[column]; }
   
    /**
     * returns the row count
     */
    
    public int getRowCount() { 
        if( data == null ) {
            return 0;
        } else {
            return data.size();
        }
    }
    
    /**
     * returns the Object of an entry specified by row && col.
     *
     * @param row	the row whose values are to be queried.
     * @param col 	the column whose values are to be queried.                 
     */
    
    public Object getValueAt(int row, int col) {
        Object temp=null ;
        // Any column index outside 0–2 yields null.
        switch(col){
            
            case MAC_CODE_COL : temp = ((VectorData)data.elementAt(row)).macAddr ;
                     break ;
            
            case IP_CODE_COL : temp = ((VectorData)data.elementAt(row)).ipAddr ;
                     break ;   
            
            case TYPE_CODE_COL : temp = ((VectorData)data.elementAt(row)).inttype ;
                     break ;
        }
        
        return temp ;
    }
    
    /**
     * Does nothing when the table model is changed.
     */
    
    public void tableChanged(TableModelEvent e){
        
    
    
    }
   
    /**
     * This method gets called whenever an interface 
     * has to be added. If it is the first time interface is being added to 
     * the table then a new data Vector is created else the 
     * existing one is extended.
     *
     * @param macAddr  gives the MAC address 
     * @param ipAddr   gives the IP address
     * @param ipType   gives the interface type
     */  
    
    public void addInterface(String macAddr,String ipAddr,String ipType){
        
        VectorData ob = new VectorData(macAddr,ipAddr,ipType) ;
        
            if(data == null)
           data= new Vector() ;
        
            data.addElement(ob) ;
            fireTableDataChanged() ;
    
    }
    
    /**
     * This method gets invoked when an interface or set of
     * interfaces have to be deleted from the model. This is done by deleting the 
     * corresponding row(s) from the model itself.
     *
     * The row indices need not be sorted; they are sorted here and removed
     * from the highest to the lowest.
     *
     *
     * @param delRows an integer <code>int</code> array of selected interfaces
     *
     *
     */
    
    public void deleteInterfaces(int[] delRows){
        
        
        int i,j,temp=0,temp1=0,temp2=0 ;

        /** Bubble sort of the row indices in ascending order *****/
        for(i=0;i<delRows.length-1;i++){
            for(j=0;j<(delRows.length-1-i);j++){
        if(delRows[j+1] < delRows[j]){
                    temp = delRows[j] ;
                    delRows[j] = delRows[j+1] ;
                    delRows[j+1] = temp ;
                }
            }
        }

        for(i=delRows.length-1;i>=0;i--){
            data.removeElementAt(delRows[i]) ;
        }

        if(data.size()==0)
        data = null ;
        
        
      // Below call is made to really reflect a row deletion                                      
        
        fireTableDataChanged() ;
                
        
    }
    
    
   /**Following method gets invoked when the interface parameters have to be changed.
    *
    *
    * @param   modRow is row no. of the selected interface which has to be updated
    * @param   macAddr the new MAC address
    * @param   ipAddr the new network address
    * @param   ipType the new interface type
   */
    public void editInterface(int modRow,String macAddr,String ipAddr,String ipType){
        ((VectorData)data.elementAt(modRow)).macAddr = macAddr ;
        ((VectorData)data.elementAt(modRow)).ipAddr = ipAddr ;
        ((VectorData)data.elementAt(modRow)).inttype = ipType ;
        fireTableDataChanged() ;
        
    }
       
  
    
    /**
     * Method called when the edit operation is performed on a node. This fills the 
     * model with the interfaces of a node.
     *
     * @param intInfo is a <code>Vector</code> object of <code>InterfaceInformation objects</code>.
     * This <code> Vector </code> object represents the interface of a
     * particular node. 
     */
    
    public void editOperationOnNode(Vector intInfo){
        // A null or empty input leaves existing rows as they are rather than clearing them.
        if(intInfo == null)
            return ;

        if(intInfo.size() == 0)
            return ;
        
        // A new vector replaces any previous rows.
        data = new Vector() ;
        
        for(int i=0;i<intInfo.size() ; i++){
            data.addElement(new VectorData()) ;
            ((VectorData)data.elementAt(i)).macAddr = ((InterfaceInformation)intInfo.elementAt(i)).getMacAddress() ;
            ((VectorData)data.elementAt(i)).ipAddr = ((InterfaceInformation)intInfo.elementAt(i)).getNetworkAddress() ;
            ((VectorData)data.elementAt(i)).inttype = ((InterfaceInformation)intInfo.elementAt(i)).getInterfaceType() ;
            
               }
        
        fireTableDataChanged() ;
        
    }
    
       

    /**
     * clears the whole table.
     */
    public void clearTable(){
        // Unlike deleteInterfaces, this keeps an empty non-null vector.
        if(data != null){
            data.removeAllElements() ;
            fireTableDataChanged() ;
        }
           
        
    }

}
