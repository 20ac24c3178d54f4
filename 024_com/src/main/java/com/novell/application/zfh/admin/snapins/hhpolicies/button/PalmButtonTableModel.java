package com.novell.application.zfh.admin.snapins.hhpolicies.button;

import com.novell.application.zfh.admin.snapins.dialogs.AppItem;
import com.novell.application.zfh.util.ButtonItem;
import com.novell.application.zfh.util.PalmButtonData;
import com.novell.application.zfh.util.PolicyConstants;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * There is one row per PALM_BUTTONS entry except "Pen", in that order. Rows are never added or
 * removed after construction; only their contents change.
 */
final class PalmButtonTableModel extends AbstractTableModel {

    private static final int MAX_BUTTON_ID_LEN = 16;
    private static final int MAX_BUTTON_STRING_LEN = 32;
    private static final char STRING_MEASURE_CHAR = 'O';

    // columns:
    // buttonID, buttonString
    public static final int COLUMN_ID_BUTTON_ID = 0;
    public static final int COLUMN_ID_BUTTON_STRING = 1;

    private String[] m_columnNames = new String[2];

    private java.util.ArrayList m_buttonData;

    private String m_noneString;

    private boolean m_bIsDataModified;

    public PalmButtonTableModel() {
        super();

        m_columnNames[COLUMN_ID_BUTTON_ID] = button.getString("COLUMN_BUTTON_ID");
        m_columnNames[COLUMN_ID_BUTTON_STRING] = button.getString("COLUMN_BUTTON_STRING");

        m_buttonData = createButtonData();
        m_noneString = button.getString("NO_ASSIGNMENT");

        m_bIsDataModified = false;
    }

    public int getColumnCount() {
        return( m_columnNames.length );
    }

    public String getColumnName(int column ) {
       return( m_columnNames[column] );
    }

    public int getRowCount() {
        return( m_buttonData.size() );
    }

    /**
     * Column 1 shows the no assignment text for a null or empty app. Otherwise it shows the app
     * with its code, or the app alone when the code is null.
     */
    public Object getValueAt(int row, int column ) {

       String result = null;

       ButtonItem buttonItem = getRowObject( row );
		 
       switch( column ) {
       case COLUMN_ID_BUTTON_ID:
          // m_buttonID serves both as a resource key and as the key into PalmButtonData.
          result = button.getString(buttonItem.m_buttonID);
          break;

       case COLUMN_ID_BUTTON_STRING:
          if (buttonItem.m_buttonString == null 
                || buttonItem.m_buttonString.length() == 0)
          {
             result = m_noneString;
          } else {
             if (buttonItem.m_buttonCode != null) {
                result = AppItem.makeDisplayString(
                	   buttonItem.m_buttonString, 
                	   buttonItem.m_buttonCode);
             } else {
                result = buttonItem.m_buttonString;
             }
          }
          break;
       } // end switch

       return( result );
    }

    public ButtonItem getRowObject(int rowIndex) {
       return( (ButtonItem)m_buttonData.get(rowIndex) );
    }

    /**
     * Overwrites the app and code of each existing row from the model and clears the modified
     * flag.
     */
    public void buildTable(PalmButtonData model) {

       // read button configs and update the table objects
       for (int i = 0, iEnd = m_buttonData.size(); i < iEnd; i++) {
          ButtonItem buttonItem = getRowObject(i);

          // read the button
          buttonItem.m_buttonString = model.getButtonApp(buttonItem.m_buttonID);

          // read the button subitem code
          buttonItem.m_buttonCode = model.getButtonCode(buttonItem.m_buttonID);
          
        }

        m_bIsDataModified = false;
        fireTableDataChanged();
    }

    /**
     * Every row is written back, including null app and code values for unassigned buttons.
     */
    public void saveButtonData(PalmButtonData model) {

       // save the table objects back to the button data
       for (int i = 0, iEnd = m_buttonData.size(); i < iEnd; i++) {
          ButtonItem buttonItem = getRowObject(i);
          if (buttonItem != null) {
             model.setButtonApp(
                   buttonItem.m_buttonID, buttonItem.m_buttonString);
             model.setButtonCode(
                   buttonItem.m_buttonID, buttonItem.m_buttonCode);
          }
       }

       m_bIsDataModified = false;
    }

    /**
     * Returns the button at the specified row in the table.
     *
     * @param index Row number of the button.
     * @return The button item (or <code>null</code> if the index is
     * invalid).
     */
    public ButtonItem getButton(int index) {

       ButtonItem buttonItem = null;

       // An out-of-range index gives null. A valid index gives a clone, so the caller cannot
       // change the table row directly.
       if (index >= 0 && index < m_buttonData.size()) {
          // return a copy of the item
          buttonItem = (ButtonItem)((ButtonItem)m_buttonData.get(index)).clone();
       }

       return buttonItem;
    }

    /**
     * Updates the button in the specified row in the table.
     *
     * @param index Row number of the button to update.
     * @param buttonItem Modified button
     */
    public void updateButton(int index, ButtonItem buttonItem) {

       if (index >= 0 && index < m_buttonData.size()) {
          // set a copy of the item
          m_buttonData.set(index, buttonItem.clone());
          m_bIsDataModified = true;

          fireTableRowsUpdated(index, index);
       }
    }

    /**
     * Returns all the specified buttons back to the default setting.
     *
     * @param indices Row numbers of the buttons to reset.
     * @return <code>true</code> if the buttons were reset; <code>false</code>
     * if none of the buttons were reset.
     */
    public boolean resetButtons(int[] indices) {

        boolean result = false;

        // Every index must be a valid row. Only the app string is cleared; the code stays, but
        // getValueAt hides it once the string is null. The method returns false only for an empty
        // array.
        for (int i = 0; i < indices.length; i++) {
           getRowObject(indices[i]).m_buttonString = null;
           m_bIsDataModified = true;
           fireTableRowsUpdated(indices[i], indices[i]);
           result = true;
        }

       return result;
    }

    public void setupColumnSizes(JTable table) {

       TableColumnModel columnModel = table.getColumnModel();

       // Get the metrics
       FontMetrics metrics = table.getFontMetrics(table.getFont());

       // Button IDs
       TableColumn column0 = columnModel.getColumn(COLUMN_ID_BUTTON_ID);
       StringBuffer sampleBuf = new StringBuffer(MAX_BUTTON_ID_LEN);
       for (int i = 0; i < MAX_BUTTON_ID_LEN; i++) {
          sampleBuf.append(STRING_MEASURE_CHAR);
       }

       // The preferred width is 16 'O' characters plus 4 pixels, e.g. 16 * 8 + 4 = 132 with an
       // 8-pixel 'O'. The assignment column uses 32 characters, e.g. 260.
       int width = metrics.stringWidth(sampleBuf.toString()) + 4;
       column0.setPreferredWidth(width);

       column0.setResizable(true);

       // Button assignments
       TableColumn column1 = columnModel.getColumn(COLUMN_ID_BUTTON_STRING);
       sampleBuf = new StringBuffer(MAX_BUTTON_STRING_LEN);
       for (int i = 0; i < MAX_BUTTON_STRING_LEN; i++) {
          sampleBuf.append(STRING_MEASURE_CHAR);
       }

       int width2 = metrics.stringWidth(sampleBuf.toString()) + 4;
       column1.setPreferredWidth(width2);

       column1.setResizable(true);

       // The viewport is sized to both columns and all rows, e.g. 132 + 260 wide and 16 * 5 = 80
       // high.
       table.setPreferredScrollableViewportSize(new Dimension(
             width + width2, table.getRowHeight() * getRowCount()));
    }

    public boolean isDataModified() {
       return( m_bIsDataModified );
    }

    private java.util.ArrayList createButtonData() {

        java.util.ArrayList data = new java.util.ArrayList();

        for (int i = 0, iEnd = PolicyConstants.PALM_BUTTONS.length;
             i < iEnd; i++)
        {
            // the pen is not a configurable button
            if (PolicyConstants.PALM_BUTTONS[i].equals(
                "Pen") == false)
            {
                data.add( 
   				 new ButtonItem(PolicyConstants.PALM_BUTTONS[i]) 
   			 );
            }
        }

        return data;
    }

}
