package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.inventory.snapins.filter.data.FilterExpression;
import com.novell.zenworks.inventory.snapins.filter.data.TableFilterEntry;
import com.novell.zenworks.inventory.snapins.filter.table.DefaultTableRowFilter;
import com.novell.zenworks.inventory.snapins.filter.table.util.CompareParameters;
import com.novell.zenworks.inventory.snapins.filter.table.util.DefaultComparator;
import com.novell.zenworks.inventory.snapins.filter.table.util.HeadLabel;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableFilter;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableRowFilter;
import com.novell.zenworks.inventory.snapins.filter.table.util.TableSorter;
import com.novell.zenworks.inventory.snapins.filter.ui.TableFilterDialog;
import com.novell.zenworks.inventory.snapins.filter.ui.TableSortDialog;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractDataType;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * <p><strong>SWDictionaryUtilities</strong> class provides different utility methods
 * used in the Software Dictionary snapin.</p>
 */

public class SWDictionaryUtilities
{
	/**
	 * Minimum Inventory server version. It is compared with the first token of the
	 * zeninvComponentStatus value.
	 */
	private static double ZENWORKS_6_5_VERSION = 6.5;
	
	/** Location of the resource file */
	private static final String RESOURCE_BUNDLE_NAME =
		"com.novell.zenworks.inventory.snapins.swdict.SWDictionaryResources";

	/** Resource bundle */
	private static ResourceBundle resources =
		ResourceBundle.getBundle( RESOURCE_BUNDLE_NAME, Locale.getDefault() );

	/** File extension maximun length */
	public static final int FILEEXT_MAXLEN = 32;
	
	/** Help Files mappings */
	private static Properties helpFileMappings;
	
	private static Class utilitiesClass;
	
	/**
	 * Loads the help mappings once per class load. Any Exception leaves helpFileMappings null, and
	 * lanuchHelp then does nothing. A missing resource gives a null stream, which Properties.load
	 * rejects, so it also lands in the catch.
	 */
	static
	{
		try
		{
			helpFileMappings = new Properties();
			// classForName turns ClassNotFoundException into NoClassDefFoundError. That is an
			// Error, so the catch below does not handle it.
			InputStream inputStream = (utilitiesClass == null ? (utilitiesClass =	classForName("com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryUtilities")) : utilitiesClass).getResourceAsStream("SWDictionaryHelpFiles.properties");
			try
			{
				helpFileMappings.load(inputStream);
			}
			finally
			{
				if (inputStream != null)
					inputStream.close();
			}
			System.out.println("SWDictionaryUtilities:Loaded SWDictionaryHelpFiles.properties successfully");		
		}
		catch(Exception e)
		{
			helpFileMappings = null;
			System.out.println("Exception occured while loading SWDictionaryHelpFiles.properties");	
		}
	}


	/**
	 * <p>Get resource bundle for the Software Dictionary snapin.</p>
	 *
	 * @return <code>ResourceBundle</code> object.
	 */
	public static ResourceBundle getSWDictionaryResourceBundle()
	{
		return resources;
	}

	/**
	* <p>validate a file/folder name.
	* Restrictions on a filename. The characters cannot contain the following: \/:*?"><|</p>
	*
	* @param fileName a file/folder name
	*
	* @return <code>true</code>if the file/folder name is valid. Otherwise <code>false</code>.
	*/
	public static boolean isValidFileName(String fileName){
		// A null or empty name counts as valid.
		if(fileName != null){
			for(int i = 0; i < fileName.length(); i++){
				if(fileName.charAt(i) == '\\' || fileName.charAt(i) == '/' || fileName.charAt(i) == ':' ||
						fileName.charAt(i) == '*' || fileName.charAt(i) == '?' || fileName.charAt(i) == '"' ||
						fileName.charAt(i) == '<' || fileName.charAt(i) == '>' || fileName.charAt(i) == '|'){
					return false;
				}
			}
		}
		return true;
	}

	/**
	* <p>validate file extension to be less than 32 characters.
	*
	* @param filename a file/folder name
	*
	* @return <code>true</code>if the file/folder name is valid. Otherwise <code>false</code>.
	*/
	public static boolean isValidFileExtension(String filename){
		// A name without a dot is valid. The extension includes the dot, so "a.txt" gives ".txt"
		// with length 4. At most 30 characters may follow the dot, because 31 including the dot is
		// still below FILEEXT_MAXLEN.
		if(filename != null && filename.indexOf('.') != -1){
			String fileExt = filename.substring(filename.lastIndexOf('.'),filename.length());
			if(fileExt.length() == 0 || fileExt.length() >= FILEEXT_MAXLEN){
				return false;
			}
		}
		return true;
	}

	/**
	 * Escapes the five predefined XML entities in one pass. Null and empty input are returned
	 * unchanged.
	 */
	public static String replaceXMLReservedEntities(String reserverString){

		if(reserverString == null || reserverString.length() == 0){
			return reserverString;
		}

		StringBuffer buff = new StringBuffer(reserverString);
		for(int index = 0; index < buff.length(); index ++){
			String newString = null;
			switch(buff.charAt(index)){
				case '&':
					newString = "&amp;";
					buff.replace(index, index + 1, newString);
					// Skips past the inserted entity so its own '&' is not escaped again. This
					// also stops the loop from expanding '&' without end. Example: "a&b" at index
					// 1 becomes "a&amp;b", index goes to 5, and the loop's ++ lands on 'b' at 6.
					index += newString.length() -1;
				break;

				case '<':
					newString = "&lt;";
					buff.replace(index, index + 1, newString);
					index += newString.length() -1;
				break;

				case '>':
					newString = "&gt;";
					buff.replace(index, index + 1, newString);
					index += newString.length() -1;
				break;

				case '"':
					newString = "&quot;";
					buff.replace(index, index + 1, newString);
					index += newString.length() -1;
				break;

				case '\'':
					newString = "&apos;";
					buff.replace(index, index + 1, newString);
					index += newString.length() -1;
				break;
			}
		}
		return buff.toString();
	}
	
	/**
	 * <p>Shows the filter dialog and applies a filter for a table.</p>
	 *
	 * @param frame a <code>Frame</code> object.
	 * @param table a <code>ZenWorksMWTable</code> object.
	 */
	public static boolean showFilterDialog (Frame frame, ZenWorksMWTable table)
	{
		FilterExpression filterExpression = null;
		TableFilter filterModel = table.getFilterModel();
		if (filterModel != null)
		{
			TableRowFilter rowFilter = filterModel.getFilter();
			if (rowFilter instanceof DefaultTableRowFilter)
			{
				filterExpression = ((DefaultTableRowFilter)rowFilter).getFilterExpression();
			}
		}
		// Builds one filter entry per column in view order. Each entry gets the model index, so a
		// filter still matches its data after columns are reordered.
		TableColumnModel columnModel = table.getColumnModel();
		Vector filterEntries = new Vector();
		int index = 0;
		
		for (Enumeration columns = columnModel.getColumns(); columns.hasMoreElements(); index++)
		{
			TableColumn column = (TableColumn)columns.nextElement();
			TableFilterEntry entry = table.getColumnFilterEntry(index);
			entry.setColumnIndex(column.getModelIndex());
			filterEntries.addElement(entry);
		}
		
		TableFilterDialog filterDialog = new TableFilterDialog(frame,filterEntries,table);
		
		// Initialize the filter dialog with the existing filter
		if (filterExpression != null)
		{
			filterDialog.setFilterExpression(filterExpression);
		}
		
		// Without a frame the dialog goes to (200,200). With a frame it is placed 100 right and
		// 200 down from the frame's origin.
		int x = 200;
		int y = 200;
		
		if (frame != null)
		{
			Point pt = frame.getLocation();
			x = pt.x + 100;
			y = pt.y + 200;
		}
		
		filterDialog.setLocation(x,y);
		filterDialog.show();
		
		// This compares references, so the table is only rebuilt when the dialog holds a different
		// expression object than before.
		if (filterExpression != filterDialog.getFilterExpression())
		{
			// Detaches the old filter from its model before replacing it, so it no longer receives
			// model events.
			if (filterModel != null)
				filterModel.getModel().removeTableModelListener(filterModel);
			
			if (filterDialog.getFilterExpression() == null)
			{
				table.setFilterModel(null);
				table.buildTableModel();
			}
			else
			{
				table.setFilterModel (
				new TableFilter ( 
					table.getAppModel(), 
					new DefaultTableRowFilter(filterDialog.getFilterExpression())));
				table.buildTableModel();
			}
		}
		
		// Returns whether a filter is active after the dialog closes.
		return (table.getFilterModel() != null);
	}
	
	/**
	 * <p>Shows the sort dialog and applies a sort for a table.</p>
	 *
	 * @param frame a <code>Frame</code> object.
	 * @param table a <code>ZenWorksMWTable</code> object.
	 */
	public static boolean showSortDialog (Frame frame, ZenWorksMWTable table)
	{
		// Show the sort dialog
		TableSortDialog sortDialog = new TableSortDialog (frame, table);
		DefaultComparator comparator = null;
		if (table.getSortModel() != null)
		{
			comparator = (DefaultComparator)table.getSortModel().getComparator();
		}
		
		// This compares references. Nothing changes unless the dialog produced a different
		// comparator object.
		if (comparator != sortDialog.getTableSortComparator())
		{
			// If the sort comparator changed
			DefaultComparator newComparator = null;
			if (sortDialog.getTableSortComparator() != null)
			{
				newComparator = (DefaultComparator)sortDialog.getTableSortComparator();
			}

			TableSorter oldTableSorter = table.getSortModel();
		
			if (oldTableSorter != null)
			{
				// Only the first sorted column's header icon is cleared. It is looked up by the
				// first entry of getSortedColumnID.
				if (oldTableSorter.getComparator() instanceof CompareParameters)
				{
					Object oldColumn = table.getColumn(((CompareParameters)oldTableSorter.getComparator()).getSortedColumnID()[0]).getHeaderValue();
					if (oldColumn instanceof JLabel)
					{
						((JLabel)oldColumn).setIcon(null);
					}
				}
			}
			// Detaches the old sorter from its model so it stops listening once replaced.
			if (oldTableSorter != null)
				oldTableSorter.getModel().removeTableModelListener (oldTableSorter);
		
			if (newComparator == null)
			{
				// No ranks so we restore the original table model
				table.setSortModel(null);
				table.buildTableModel();
			}
			else
			{
				if (newComparator instanceof CompareParameters)
				{
					// Only the first sort key decides which column header gets the HeadLabel.
					Object id = ((CompareParameters)newComparator).getSortedColumnID()[0];
					boolean isAcending = ((CompareParameters)newComparator).getAscending()[0];
					
					// The new sorter wraps table.getModel() as it stands at this moment.
					table.setSortModel(new TableSorter (table.getModel(), newComparator));
					table.buildTableModel();

					TableColumn column = table.getColumn(id);
					if (column.getHeaderValue() == column.getIdentifier())
					{
						column.setIdentifier(column.getIdentifier());
					}
					
					if (isAcending)
					{
						column.setHeaderValue(new HeadLabel(id.toString()));
					}
					else
					{
						column.setHeaderValue(new HeadLabel(id.toString()));
					}
				}
			}
		}
		
		// Returns whether a sort is active after the dialog closes.
		return (table.getSortModel() != null);
	}
			
	/**
	 * <p>Highlights a cell for a specific <code>JTable</code> object.</p>
	 *
	 * @param table a <code>JTable</code> object.
	 * @param rowToHighlight   a index to a row in the table.
	 * @param columnToHighlight a index to a column in the table.
	 */
	public static void highlightTableCell(
		final JTable table,
		final int rowToHighlight,
		final int columnToHighlight)
	{
		/* The highlighted cell is placed in the center of the table's viewable area.
			On the event dispatch thread:
				1 - Finds the bounds of the cell that is to be highlighted.
				2 - Creates a rectangle with the size of the table's viewable area,
					offset so that the highlighted cell lies in its center.
				3 - Calls the table's "scrollRectToVisible" method on the rectangle.
		*/
		SwingUtilities.invokeLater(
			new Runnable()
			{
				public void run()
				{
					// A row outside 0..rowCount-1 leaves selection and scrolling untouched.
					if (rowToHighlight >= 0 && rowToHighlight < table.getRowCount())
					{
						// Ends any in-progress adjustment so the selection set below is reported
						// as final.
						table.getSelectionModel().setValueIsAdjusting(false);
						table.getColumnModel().getSelectionModel().setValueIsAdjusting(false);
						
						table.setRowSelectionInterval(
							rowToHighlight, rowToHighlight);
							
						table.getSelectionModel().setAnchorSelectionIndex(
							rowToHighlight);
						table.getColumnModel().getSelectionModel().setAnchorSelectionIndex(
							columnToHighlight);
							
						Rectangle rectBoundsRowToHighlight =
							table.getCellRect(rowToHighlight, columnToHighlight, true);
						Rectangle rectVisibleBounds =
							table.getVisibleRect();
						// Example: a cell at y=500 in a 200-pixel-high view gives a rectangle from
						// y=400 to y=600, so scrolling puts the cell mid-view.
						Rectangle rectCenteredRowBounds =
							new Rectangle(rectBoundsRowToHighlight.x -
									(rectVisibleBounds.width / 2), rectBoundsRowToHighlight.y -
									(rectVisibleBounds.height / 2), rectVisibleBounds.width,
									rectVisibleBounds.height);
						table.scrollRectToVisible(rectCenteredRowBounds);
						
						if (!table.hasFocus())
						{
							table.requestFocus();
						}
						return;
					}
				}
			});
	}
	
	/**
	 * <p> Utility function which copies <code>source<\code> file to  
	 *     <code>destination<\code> file.</p>
	 *
	 * @param source the source file name
	 *
	 * @param destination the destination file name
	 * 
	 * @throws <code>IOException</code> exception occured while accessing file or directory.
	 */
	public static void copyFile(String source, String destination) throws IOException
	{
		// A null name is passed on as a null File.
		File srcFile = source != null ? new File(source) : null;
		File destiFile = destination != null ? new File(destination) : null;
		copyFile(srcFile ,destiFile);
	}

	/**
	 * <p> Utility function which copies <code>source<\code> file to  
	 *     <code>destination<\code> file.</p>
	 *
	 * @param source the source <code>File</code>. 
	 *
	 * @param destination the destination <code>File</code>.
	 * 
	 * @throws <code>IOException</code> exception occured while accessing file or directory.
	 */
	public static void copyFile(File source, File destination)throws IOException
	{
		InputStream in = new FileInputStream(source);
		try
		{
			// FileOutputStream creates the destination or truncates an existing file.
			OutputStream out = new FileOutputStream(destination);
			try
			{
				byte[] buf = new byte[1024];
				int len;
				// Copies in 1024-byte chunks until read reports end of file with -1.
				while ((len = in.read(buf)) > 0)
				{
					out.write(buf, 0, len);
				}
			}
			finally
			{
				out.close();
			}
		}
		finally
		{
			in.close();
		}
	}
	
	/**
	 * <p> Utility function which checks if <code>filePath<\code> file exists .</p>
	 *
	 * @param filePath the file
	 *
	 * @return true or false
	 * 
	 */
	public static boolean fileExists(String filePath)
	{
		// The File constructor throws NullPointerException for a null path.
		return new File(filePath).exists();
	}

	/**
	 * <p> Utility function which deletes <code>dir<\code> file/directory.</p>
	 *
	 * @param dir the file/directory
	 *
	 * @return true or false
	 * 
	 */
	public static boolean deleteFileOrDirectory(File dir)
	{
		// Children are deleted first, depth-first, because File.delete only removes empty
		// directories. The first failure stops the walk, and whatever is not yet deleted stays.
		if (dir.isDirectory())
		{
			String[] children = dir.list();
			for (int i=0; i<children.length; i++)
			{
				boolean success = SWDictionaryUtilities.deleteFileOrDirectory(new File(dir, children[i]));
				if (!success)
				{
					return false;
				}
			}
		}

		return dir.delete();
	 }
	 
	 /**
	 * <p> Utility function which create <code>dir<\code> directory.</p>
	 *
	 * @param dir the directory File
	 *
	 * @return true or false
	 * 
	 */
	public static boolean makeDirectory(File dir)
	{
		try
		{
			// An existing file or directory at this path is removed with its contents before
			// creating a fresh directory.
			if (dir.exists())
			{
				deleteFileOrDirectory (dir);
			}
			
			// mkdir creates only the last path element. Parents must already exist.
			dir.mkdir();
		}
		catch (Exception e)
		{
			 // Returns false only when an exception is thrown.
			 return false;
		}
		
		return true;   
	}
	
	public static String getFileSeparator()
	{
		String lstrFileSeparator = null;
		
		try
		{
			String lstrFromProperties = null;
			
			lstrFromProperties = System.getProperty("file.separator");		
			lstrFileSeparator = new String (lstrFromProperties);
		}
		catch  (SecurityException e)
		{
			// Falls back to a backslash when a security manager denies reading the property.
			lstrFileSeparator = new String ("\\");
		}
		
		return lstrFileSeparator;
	}
	
	/**
	 * <p>check if Inventory server compatiable with SW Dictionary feature.</p>
	 * @param nsObject <code>NSObject</code> object used to retrive Inventory Server attributes.
	 *
	 * @return true if Inventory Server version is > = ZenWorks 6.5 else false.
	 */
	public static boolean isInventoryServerSWDictionaryCompatiable(NSObject nsObject)
	{
		System.out.println("SWDictionaryFilesHandler:isInventoryServerSWDictionaryCompatiable....");
	
		NDSObjectAttribute zenInvComponentStatusAttr = (NDSObjectAttribute)nsObject.getAttribute("zeninvComponentStatus");
		if(zenInvComponentStatusAttr != null)
		{
			Enumeration enumeration = zenInvComponentStatusAttr.getValueComponents();
			if(enumeration.hasMoreElements())
			{
				// The first value's bytes become a string in the platform charset. Its first
				// space-separated token is read as the version. For example, "6.5 ..." gives 6.5,
				// which passes, and "6.0" fails. A non-numeric token throws NumberFormatException
				// to the caller.
				String zenInvComponentStatus = new String (((HexValue)enumeration.nextElement()).getValue());
				System.out.println("SWDictionaryFilesHandler:zenInvComponentStatus ="+zenInvComponentStatus);
						
				StringTokenizer st = new StringTokenizer(zenInvComponentStatus," ");
				if(st.hasMoreTokens())
				{
					double invServerVersion = Double.parseDouble(st.nextToken());
					System.out.println("SWDictionaryFilesHandler:invServerVersion ="+invServerVersion);
								
					if(invServerVersion >= ZENWORKS_6_5_VERSION)
					{
						return true;
					}
				}		
			}							
		}
		else
		{
			System.out.println("SWDictionaryFilesHandler:Failed to read NDS Attribute");
		}
		
		// A missing attribute or an attribute with no values yields false.
		return false;
	}

	/**
	 * <p>Read Dictionary path from NDS.</p>
	 * @param nsObject <code>NSObject</code> object used to retrive Dictionary path.
	 *
	 * @return dictionary path.
	 */
	public static String readDictionaryPathFromNDS(NSObject nsObject)
	{
		System.out.println("SWDictionaryFilesHandler:readDictionaryPathFromNDS....");

		NDSObjectAttribute zenInvDictPathAttr = (NDSObjectAttribute) nsObject.getAttribute("zeninvDictionaryPath");
		if (zenInvDictPathAttr != null)
		{
			System.out.println( "SWDictionaryFilesHandler:Read NDS Attribute successfully");

			Enumeration enumeration = zenInvDictPathAttr.getValueComponents();
			ValueList value = null;
			if(enumeration.hasMoreElements())
			{
				// Only the first value is used.
				value = (ValueList) enumeration.nextElement();
			}

			try
			{
				PathFacade pathFacade = new PathFacade(value);
				System.out.println("SWDictionaryFilesHandler:DictionaryPath"+pathFacade.getPath());
				return pathFacade.getPath();
			}
			catch (IncompatibleComponentException e)
			{
				System.out.println("SWDictionaryFilesHandler:Exception while reading path"+e);
			}                    
		}
		else
		{
			System.out.println("SWDictionaryFilesHandler:Failed to read NDS Attribute");
		}
		
		// Null when the attribute is missing or the path cannot be read.
		return null;
	}		

	/**
	 * <p>Read Inventory server abs dist name from NDS.</p>
	 * @param nsObject <code>NSObject</code> object used to retrive DN of the Inventory Server.
	 *
	 * @return distinguished name of the Inventory Server.
	 */		
	public static String readServerDNFromNDS(NSObject nsObject)
	{
		System.out.println("SWDictionaryFilesHandler:readServerDNFromNDS....");

		NDSObjectAttribute zenInvHostServerDNAttr = (NDSObjectAttribute)nsObject.getAttribute("zeninvHostServer");		
		String invServerDN = null;
		if(zenInvHostServerDNAttr != null)
		{
			Enumeration enumeration = zenInvHostServerDNAttr.getValueComponents();
			if(enumeration.hasMoreElements())
			{
				StringValue value = (StringValue) enumeration.nextElement();
				invServerDN = value.getValue();
			}
				
			System.out.println("SWDictionaryFilesHandler:InvServerDN ="+invServerDN);				
			// Appends the tree root name. For example, "Srv.Org" with root "Tree" gives
			// "Srv.Org.Tree". Null is returned only when the attribute is missing.
			invServerDN = invServerDN + "."+(nsObject.getObjectEntry().getRoot().getName());
		}
		return invServerDN;
	}	

	/**
	 * <p>Makes a deep copy of the Vector.</p>
	 *
	 * @param sourceVector a <code>Vector</code> object.
	 *
	 * @return <code>Vector</code> object.
	 */
	public static final Vector makeCopy (Vector sourceVector)
	{
		if (sourceVector == null)
			return null;
            
		Vector copiedVector = new Vector (sourceVector.size());
            
		for ( int i = 0; i < sourceVector.size(); i++ )
		{
			SWDictionaryAbstractDataType dt = (SWDictionaryAbstractDataType)sourceVector.elementAt(i);       
			copiedVector.add(dt.makeCopy());
		}
           
		return copiedVector;
	}
	
	/**
	 * <p>Used to lanuch help with help context passed as parameter.</p>
	 *
	 * @param shell a <code>Shell</code> object.
	 * @param helpContextID a <code>String</code> object.
	 * @param helpSource a <code>Window</code> object which is source of the help request.
	 */
	public static void lanuchHelp(Shell shell,String helpContextID,Window helpSource)
	{
		if(shell == null || helpContextID == null || helpSource == null)
		{
			return;
		}
		
		if(helpFileMappings != null)
		{
			// Keeps only the text after the last dot, so "a.b.Editor" becomes "Editor". An ID
			// without a dot is used whole, since lastIndexOf returns -1 and -1+1 is 0.
			helpContextID = helpContextID.substring(helpContextID.lastIndexOf('.')+1);			
			String helpDirectory = helpFileMappings.getProperty("RootDirectory");
			String helpFile = helpFileMappings.getProperty(helpContextID);
			System.out.println("Loading help for "+helpContextID+" from "+helpFile);
			// Help is shown only when both the RootDirectory entry and an entry for this ID exist.
			if(helpDirectory != null && helpFile != null)
			{			
				shell.launchHelp(helpDirectory,helpFile,helpSource);
			}
		}		
	}
	
	/**
	 * <p>Displays OptionPane with the message,title and options
	 *
	 * @param messge a <code>Object</code> object which needs to be displaye in OptionPane dialog.
	 * @param title a <code>String</code> tilte of the dailog.
	 * @param options a <code>int</code> number of button in the dilog box
	 * @param messageType a <code>int</code> type of message like JOptionPane.ERROR_MESSAGE.
	 */
	public static int showConfirmDialog(Frame frame,Object messge,String title,int options,int messageType)
	{
		// options is passed as the JOptionPane option type, such as YES_NO_OPTION.
		final JOptionPane optionPane = new JOptionPane(messge,messageType,options);
		final JDialog dialog = new JDialog(frame,title,true);
		dialog.setContentPane(optionPane);
		// The close box is disabled, so the dialog ends only through a button. A button sets
		// VALUE_PROPERTY.
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		optionPane.addPropertyChangeListener(new PropertyChangeListener() 
					{
						public void propertyChange(PropertyChangeEvent e) 
						{
							String prop = e.getPropertyName();
							if(dialog.isVisible() && (e.getSource() == optionPane) && (prop.equals(JOptionPane.VALUE_PROPERTY))) 
							{
	          						// Hiding the modal dialog returns control from
	          						// setVisible(true) below.
	          						dialog.setVisible(false);
		  						}
					}
				});
		dialog.pack();
		dialog.setLocationRelativeTo(frame);
		dialog.setVisible(true);
		
		// With the standard option types, the chosen button is an Integer such as
		// JOptionPane.YES_OPTION.
		return ((Integer)optionPane.getValue()).intValue();
	}
	
	public static boolean displayEditorDialog(ZenWorksDialog editorDialog)
	{
		// The modified flag is read after show() returns and before dispose(). A null dialog, or a
		// NullPointerException while showing it, yields false.
		try
		{
			editorDialog.show();	
			boolean isDataModified = editorDialog.isDataModified();
			editorDialog.dispose();
			return isDataModified;
		}
		catch(NullPointerException ne)
		{
			System.out.println("displayEditorDialog:NullPointerException");
		}
		
		return false;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an Error, so callers need no try block.
	 */
	static Class classForName(String s)
        {	
        	try
         	{
         		return Class.forName(s);
         	}
         	catch(ClassNotFoundException classnotfoundexception)
         	{
         		throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         	}
        } 	

}
