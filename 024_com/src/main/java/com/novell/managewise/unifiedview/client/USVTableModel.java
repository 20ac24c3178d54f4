/*
 * Serves as table model, cell renderer and cell editor for a result table. Callers set the shape
 * and column type codes with setReturnResult and the rows with setData, then call fireDataChanged
 * so the table reads them again. Column type codes 1 to 6 drive getColumnClass, and type 5 cells
 * hold Integer alarm statuses that getValueAt turns into icons through getImageIcon.
 * buildColumnModel swaps in fresh columns and carries over the widths of the old ones. The icon
 * array, tracer and bundle are static, so each construction replaces them for all instances and
 * reloads the icons.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Toolkit;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class USVTableModel extends AbstractTableModel implements USVConstants, TableCellRenderer, TableCellEditor
{
    /**
     * Cell values indexed [row][column]; a type 5 column must hold Integer values, and a type 6
     * column holds the JComboBox that the renderer and editor return.
     */
    private transient Object [][] data;
    private transient int numOfRows;
    private transient int numOfColumns;
    /**
     * Per-column type codes: 1 Integer, 2 Long, 3 String, 4 ImageIcon, 5 alarm status shown as
     * ExportImageIcon, 6 JComboBox, and any other code String.
     */
    private transient int colTypes[];
    private transient String colLabels[];
    /**
     * Widths of the columns taken out by the last removeAllColumns call, with colCount holding how
     * many there were; addColumns reuses them by position.
     */
    private transient int widths[];
    private transient int colCount;
    /**
     * Index of the last type 5 column seen by setReturnResult; it keeps its previous value,
     * initially 0, when the types contain none.
     */
    private transient int alarmCol;
    private static final transient String m_imageDir = "/com/novell/managewise/unifiedview/images/";

    // Array of image file names.  These file names should not be localized since we use the names on the system.
    private static transient String imgFileArray[] = {"error16.gif",  //$NON-NLS-1$
							"chkmrk.gif",   //$NON-NLS-1$
                                                        "info.gif",     //$NON-NLS-1$
							"minor.gif",    //$NON-NLS-1$
							"major.gif",    //$NON-NLS-1$
							"severe.gif",   //$NON-NLS-1$
							"unknown.gif"}; //$NON-NLS-1$

    // Image file descriptions.
    private static transient String imgFileDescrArr[] = {"ERROR",   //$NON-NLS-1$
							"NOALARMS",  //$NON-NLS-1$
							"INFORMATIONAL",  //$NON-NLS-1$
							"MINOR",  //$NON-NLS-1$
							"MAJOR",  //$NON-NLS-1$
							"SEVERE",  //$NON-NLS-1$
							"UNKNOWN"  //$NON-NLS-1$
							};

    /**
     * Seven icons in the same order as imgFileArray; an entry is null when its image resource was
     * not found.
     */
    private static transient ImageIcon[] icon = null;
    private static transient Tracer tracer = null;
    private static transient ResourceBundle usvBundle= null;

    /**
     * Filled lazily by getColumnClass, so each class name is looked up only once.
     */
    static Class  integerClass, longClass, stringClass, imageIconClass,
			comboBoxClass, exportImageIconClass;

    public USVTableModel(Tracer sessionTracer, ResourceBundle sessionBundle)
    {
		// The tracer must be set before setImageIcons runs, because that method reports load
		// failures through it.
		tracer = sessionTracer;
		usvBundle = sessionBundle;
		setImageIcons(getClass());
    }

     public void readObject(InputStream in)
    {
    	return;
    }

    public void writeObject(OutputStream out)
    {
    	return;
    } 


    //Methods required by the TableModel interface
    public int getColumnCount() { return numOfColumns; }
    public int getRowCount() { return numOfRows;}
    public Object getValueAt(int r, int c) {

		if (data == null)
			return null;

		if(colTypes == null)
			return null;

		// alarm status column: show the icon for the stored status value
		if (colTypes[c] == 5)
		{
			// Example: a stored Integer 3 gives icon[4], which was loaded from major.gif.
			return getImageIcon(((Integer)data[r][c]).intValue());
		}
		else
	    		return data[r][c];
    }

     public String getColumnName(int i) {

		if(colLabels == null)
			return null;
		else
	    		return colLabels[i];
    }

    public Class getColumnClass(int c) {

		if(colTypes == null)
			return null;

		switch(colTypes[c])
		{
			case	1:
				if (integerClass != null)
					return integerClass;
				return integerClass = loadClass("java.lang.Integer"); 

			case	2:
				if (longClass != null)
					return longClass;
				return longClass = loadClass("java.lang.Long"); 

			case	3:
				if (stringClass != null)
					return stringClass;
				return stringClass = loadClass("java.lang.String"); 
			
			case	4:
				if (imageIconClass != null)
					return imageIconClass;
				return imageIconClass = loadClass("javax.swing.ImageIcon"); 

			case    5:
				if (exportImageIconClass != null)
					return exportImageIconClass;
				return exportImageIconClass = loadClass("com.novell.utility.table.ExportImageIcon"); 

			case	6:
				if (comboBoxClass != null)
					return comboBoxClass;
				return comboBoxClass = loadClass("javax.swing.JComboBox"); 

			// Unknown codes, including 0, fall back to String just like code 3.
			default:
				if (stringClass != null)
					return stringClass;
				return stringClass = loadClass("java.lang.String"); 
		}
    }
    public boolean isCellEditable(int r, int c) {

		if (getColumnName(c) == null)
			return false;

		// Only the column whose label matches the bundle's mibs_implemented text, ignoring case,
		// is editable, and it is editable in every row.
		if (getColumnName(c).equalsIgnoreCase(usvBundle.getString("mibs_implemented")))
			return true;
		else
			return false;
    }


	/**
		Rebuilds the column model: removes all existing columns (remembering their widths)
		and adds one column per label, in the order of the column type array that is passed in.
	*/
	public void	buildColumnModel(TableColumnModel columnModel)
    	{
		if(columnModel == null)
			return;

		// Removal must come first, because it records the colCount and widths that addColumns then
		// applies.
		removeAllColumns(columnModel);
		addColumns(columnModel);

    	}



	// private methods
    	private void addColumns(TableColumnModel columnModel)
	{
		int j;
		TableColumn newColumn;

		try {
			// Columns are created with model index j, so view column j shows model column j; any
			// exception ends the loop, keeps the columns added so far and is only traced.
			for(j=0; j < numOfColumns; j++)
			{
				newColumn = new TableColumn(j);
				newColumn.setHeaderValue(colLabels[j]);
				// Columns past the old count keep TableColumn's default preferred width; for
				// example, going from 3 to 5 columns, columns 3 and 4 get no stored width.
				if (j < colCount) // set the width for the new model
				{
					newColumn.setPreferredWidth(widths[j]);
				}
				columnModel.addColumn(newColumn);
			}
		} catch (Exception ex)
		{
			tracer.out(TRACER_DEBUG, ex + " in add columns");
		}

		return;
	}

	public void removeAllColumns(TableColumnModel columnModel)
	{
		int j;
		TableColumn oldColumn[];
		Enumeration columns;

		// The columns are first copied into an array and removed afterwards, so the enumeration is
		// not walked while the model changes.
		colCount = columnModel.getColumnCount();
		widths = new int[colCount];
		oldColumn = new TableColumn[colCount];
		columns = columnModel.getColumns();
		j = 0;
		while(columns.hasMoreElements())
		{
			oldColumn[j] = (TableColumn) columns.nextElement();
			widths[j] = oldColumn[j].getWidth();
			j++;
		}
		for(j=0; j < colCount; j++)
			columnModel.removeColumn(oldColumn[j]);
		return;
	}

    public void setReturnResult(int numOfColumns, int numOfRows, int colTypes[], String colLabels[]) {

        this.numOfColumns = numOfColumns;
        this.numOfRows = numOfRows;
        this.colTypes = colTypes;
        this.colLabels = colLabels;

    	// If several columns have type 5, the last one wins, and getAlarmValue reads only that
    	// column.
    	if (colTypes != null)
      		for (int i=0; i < colTypes.length; i++)
   				if (colTypes[i] == 5)
					alarmCol = i;

	}
    public void setNumOfRows(int numOfRows)
    {
	this.numOfRows = numOfRows;
    }
    public void setData(Object data[][]) {
	this.data = data;
    }
    /**
     * Needed after setData or setReturnResult, because those change state without notifying the
     * table's listeners.
     */
    public void fireDataChanged() { this.fireTableDataChanged(); }


    /* Implementation of the TableCellRenderer interface */

    public Component getTableCellRendererComponent(JTable table,
                                                   Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column)
    {
        // The cell value itself is the component, so this only works for cells that hold a
        // JComboBox (type 6).
        return (JComboBox) value;
    }

    public Component getTableCellEditorComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 int row,
                                                 int column)
    {
        return (JComboBox) value;
    }

    /**
     * No listeners are stored, so stopCellEditing and cancelCellEditing notify no one.
     */
    public void addCellEditorListener(CellEditorListener l)
    {
    }

    public void cancelCellEditing()
    {
    }

    public Object getCellEditorValue()
    {
        // A fixed text, not the combo box's selection.
        return "Combo box";
    }

    public boolean isCellEditable(EventObject anEvent)
    {
        return true;
    }

    public void removeCellEditorListener(CellEditorListener l)
    {
    }

    public boolean shouldSelectCell(EventObject anEvent)
    {
        return true;
    }

    public boolean stopCellEditing()
    {
        return true;
    }

    public void shutdown()
    {
	// Afterwards getValueAt returns null and both counts are 0; widths and alarmCol are kept.
	data = null;
	colLabels = null;
	colTypes = null;
	numOfRows = 0;
	numOfColumns = 0;
    }

    /** load the icon images
     * @param theClass class that calls this
     */
	public static void setImageIcons(Class theClass)
	{
		// full path of image file
		URL imageName;

		// Image initialization
		icon = new ImageIcon[imgFileArray.length];
		// Exceptions are caught per file, so one bad image does not stop the rest from loading.
		for ( int i = 0; i < imgFileArray.length; i++ )
		{			
			try {
				// The path is resolved as an absolute resource through theClass, so the images
				// must be reachable from that class's loader.
				imageName = theClass.getResource(m_imageDir+imgFileArray[i]);
				if ( imageName != null )
				{					
					// The description comes from the matching imgFileDescrArr entry; for example,
					// index 3 gets MINOR.
					icon[i] = new USVImageIcon(Toolkit.getDefaultToolkit().getImage(imageName));
        			icon[i].setDescription(imgFileDescrArr[i]);
    			}
    			else
    			{
					icon[i] = null;
				}
			}
			catch (Exception _e)
    		{
                tracer.out(USVConstants.TRACER_DEBUG, " The Image Icon not found : " + icon[i] + "     " + _e);
			}
		}
	}

    public int getAlarmValue(int row)
    {
	// -1 covers both the case of no data and a row past the end of data.
	if (data == null)
		return -1;

	if (row >= data.length)
		return -1;

	// Requires setReturnResult and setData to have run, so that alarmCol names a column holding an
	// Integer.
	return ((Integer)(data[row][alarmCol])).intValue();
    }

    /**
     * utility method: maps an alarm status value (-1 to 5) to its icon
     */
    public static ImageIcon getImageIcon(int status)
    {
		ImageIcon	iconImg = null;

		// Statuses -1 to 5 map to icon[status + 1], and any other value gets the no-alarm icon at
		// index 1; setImageIcons must have run first, since icon starts null.
		switch (status)
		{
			case -1:
				iconImg = icon[0];
				break;
			case 0:
				iconImg = icon[1];
				break;
			case 1:
				iconImg = icon[2];
				break;
			case 2:
				iconImg = icon[3];
				break;
			case 3:
				iconImg = icon[4];
				break;
			case 4:
				iconImg = icon[5];
				break;
			case 5:
				iconImg = icon[6];
				break;
			default:
				iconImg = icon[1];
		}
        return iconImg;
    }

    static Class loadClass(String s)
    {
        try {
            // A missing class becomes a NoClassDefFoundError, which is an Error, so callers of
            // getColumnClass need not catch it.
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
