/*
 * Builds a read-only, sortable table model of remote operators of type User and their
 * remote-control rights. The constructor filters the given Vector in place, then renders each
 * remaining operator once into four cells: a name label with icon, a rights string, an assignment
 * description and where the rights were assigned. The table sees rows through the indexes
 * permutation, which starts as identity and can be replaced by setIndexes. sortByColumn hands
 * sorting to a lazily created TableSorter, then reports that all data changed.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * This class encapsulates the basic rules for building a <code>
 * javax.swing.table.TableModel</code> that is intended to provide
 * a view of all allowed remote operators on a workstation.
 */

public class AllRemoteOperatorsDataModel extends SortableTableModel implements RemoteOperatorSnapinConstants {
   Object[][] dataStore;
   int rowCount;
   int columnCount;

   Vector allRemoteOperators;
   ResourceBundle resBundle;

   String[] columnNames;

      /**
       * indexes for model to view row translation. Used by the TableSorter.
       */
   private int[] indexes;

   TableSorter sorter = null; // the sorter

   
   /**
    * Constructor
    */
   public AllRemoteOperatorsDataModel(Vector allRemoteOperators, ResourceBundle resBundle) {
      this.allRemoteOperators = allRemoteOperators;
      this.resBundle          = resBundle;
      columnCount             = 4;       

         // remove all RemoteOperator objects that are not of type User,
         // pay heed to the fact that the remove operation re-sizes the array
         // of elements
      Enumeration enumAllRemOps = this.allRemoteOperators.elements();
      while(enumAllRemOps.hasMoreElements()) {
         RemoteOperatorEx curOperator = (RemoteOperatorEx)enumAllRemOps.nextElement();
         if(!curOperator.getType().equals("User")) {
            this.allRemoteOperators.removeElement(curOperator);
            enumAllRemOps = this.allRemoteOperators.elements();
         }
      }

      rowCount = this.allRemoteOperators.size();
      dataStore = new Object[rowCount][columnCount];

      for (int i = 0; i < rowCount; i++) {
         RemoteOperatorEx curRemOp = (RemoteOperatorEx)this.allRemoteOperators.elementAt(i);
         
         // After filtering, every type is "User", so the icon always comes from User.gif.
         dataStore[i][0] = (Object)new RemOpNameLabel(curRemOp.getName(), 
                                                      new ImageIcon(getClass().getResource("/com/novell/admin/common/ui/images/"+curRemOp.getType()+".gif")), 
                                                      SwingConstants.LEFT);

         dataStore[i][1] = getRCRightsString(curRemOp.getPrivileges());

         dataStore[i][2] = getNearestAssignmentTypeString(curRemOp);

         dataStore[i][3] = curRemOp.getRightsAssignedAt();
      }

      // View row i shows model row indexes[i].
      indexes = new int[rowCount];
      for(int i=0; i<rowCount; i++)
         indexes[i] = i;

      columnNames = new String[4];
      columnNames[0] = resBundle.getString("OBJECT");
      columnNames[1] = resBundle.getString("RC_MGMT_RIGHTS");
      columnNames[2] = resBundle.getString("NRST_ASSIGN_TYPE");
      columnNames[3] = resBundle.getString("NRST_ASSIGN_AT");
   }

   public Class getColumnClass(int col) {
      // The class comes from the first row with a value in this column. With no such row the
      // class is Object.
      for (int i = 0; i < rowCount; i++) {
         if (dataStore[i][col] != null)
            return dataStore[i][col].getClass();
      }
      return Object.class;
   }

   public int getColumnCount() {
      return columnCount;
   }

   public String getColumnName(int col) {
      return columnNames[col];
   }

   public int[] getIndexes() {
      return indexes;
   }

      // return a string to describe the nearest assignment type
   private String getNearestAssignmentTypeString(RemoteOperatorEx curRemOp) {
      int assignType = curRemOp.getRightsAssignType();
      String assignTypeDescription = null;

      // Codes 1 to 5 pick a localized prefix, and codes 2 to 5 append the operator's association.
      // Any other code leaves the cell null, which getColumnClass skips.
      switch(assignType) {
         case 1:
            assignTypeDescription = resBundle.getString("TRUSTEE_ASSIGNMT");
            break;
         case 2:
            assignTypeDescription = resBundle.getString("MEMBER_OF_GROUP")
                                    + curRemOp.getRightsTypeAssociation();
            break;
         case 3:
            assignTypeDescription = resBundle.getString("OCCUPANT_OF_ROLE")
                                    + curRemOp.getRightsTypeAssociation();
            break;
         case 4:
            assignTypeDescription = resBundle.getString("INHERITED_FROM")
                                    + curRemOp.getRightsTypeAssociation();
            break;
         case 5:
            assignTypeDescription = resBundle.getString("SECURITY_EQUIVALENT_TO")
                                    + curRemOp.getRightsTypeAssociation();
            break;
         default: break;
      }
   
   return assignTypeDescription;
   }

   private String getRCRightsString(int rights) {
      System.out.println("privileges: " + rights);
   
      // 31 is the sum of the five masks tested below, so only that exact value gets the single
      // all-operations text.
      if(rights == 31)
         return resBundle.getString("ALL_ZEN_RC_OPERATIONS");
      else {
         StringBuffer retvalue = new StringBuffer();
      
         // Labels are appended in mask order 1, 4, 2, 8, 0x10, and RD always ends the text. For
         // example, rights 5 gives RC, RV, RD, and rights 0 gives RD alone.
         if((rights & 1) > 0)
            retvalue.append(resBundle.getString("RC_INDEX"));
            
         if((rights & 4) > 0)
            retvalue.append(resBundle.getString("RV_INDEX"));
            
         if((rights & 2) > 0)
            retvalue.append(resBundle.getString("FT_INDEX"));
            
         if((rights & 8) > 0)
            retvalue.append(resBundle.getString("RE_INDEX"));
            
         if((rights & 0x10) > 0)
            retvalue.append(resBundle.getString("RW_INDEX"));
            
            // display the diagnostic rights string by default
         retvalue.append(resBundle.getString("RD_INDEX"));
         return retvalue.toString();
      }
   }
   
   public int getRowCount() {
      return rowCount;
   }

   public Object getValueAt(int row, int col) {
      int actualRow = indexes[row];
      return dataStore[actualRow][col];
   }

   public boolean isCellEditable(int row, int col) {
      return false;
   }

   /**
    * The array is stored as given, without a copy or length check, so it must map every view row
    * below rowCount.
    */
   public void setIndexes(int[] indexes) {
      this.indexes = indexes;
   }

   public void sortByColumn(int col, boolean ascending) {
      if(sorter == null)
         sorter = new TableSorter(this);
   
      sorter.sort(col, ascending);
      // A full data-changed event makes views re-read every cell through indexes.
      fireTableDataChanged();
   }
}
