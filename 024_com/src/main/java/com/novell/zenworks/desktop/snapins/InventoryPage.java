/*
 * Shows a workstation's inventory attributes, read from a directory object, as a read-only
 * two-column table of labels and values. The last scan time appears beneath the table, next to a
 * button that launches a further inventory view on its own thread. checkRights asks for the
 * current user's effective rights to the nineteen names from getHandledAttributeNames, and
 * readData reads those rights by the same positions, so the two lists must stay in step.
 * layoutControls builds the model, labels and button that readData later fills, so both must run
 * before readData. Rows 0 to 17 hold one attribute each, the nineteenth name feeds the scan-time
 * label, and reSizeTable then widens the columns to fit the longest label and value.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Table model for the inventory table that turns down every edit so the page stays display-only;
 * it also keeps a reference to the owning page.
 */
class MinInfoTableModel extends DefaultTableModel
{
	public MinInfoTableModel(InventoryPage tableReference, Object[] columnNames, int rowCount)
	{
		// The row count given here creates that many empty rows at once, so later setValueAt calls
		// on rows 0 to rowCount-1 need no added rows.
		super(columnNames, rowCount);
		table = tableReference;
	}
	/**
	 * Returns false for every row and column, so JTable never opens a cell editor.
	 */
	public boolean isCellEditable(int row,int col)
	{
		return false;
	}
	private InventoryPage table;
}


public final class InventoryPage extends AdminPage
{
	
	/**
	 * Sizes both arrays to the 18 table rows; layoutControls fills the names and readData fills
	 * the values.
	 */
	public InventoryPage(InitSnapinInfo is, AdminPageSnapin asp, NSObject obj)
	{
		super(is,asp,obj);
		minInfoNames = new String[noOfMinAttrs];
		minInfoValues = new String [noOfMinAttrs];
	}

	/**
	* Looks up the logged-in user and the effective rights that user has
	* to each of the handled attributes of the object.
	* @exception SPIException SPI exception causing errors
	*/
	
	protected void checkRights() throws SPIException
	{
		// Save the object entry for the object we're examining.
		// We get that from the ns object.
		ObjectEntry objectEntry = super.nsObj.getObjectEntry();

		// Save the namespace object for this entry to a local variable.
		NDSNamespace ns = (NDSNamespace)objectEntry.getObjectType().getNamespace();

		// Save the ObjectEntry of the currently logged-in user to a local variable.
		AuthenticationNamespace authns = (AuthenticationNamespace)ns;
		// The unrooted name and the rights query below both use this identity. The rights come
		// back in the order of getHandledAttributeNames, so rights[i] is the right to the i-th
		// name, and readData depends on that.
		this.currentUser = authns.getAuthenticatedIdentity( objectEntry );

		// Save the unrooted name of the current user to a String variable.
		this.currentUserFDN = ns.getUnrootedName(this.currentUser);

		// Get the rights the current user has to the object and several of its attributes.
		this.rights = ((AdminNamespace)ns).getPropertyEffectiveRights(objectEntry, this.currentUser, this.getHandledAttributeNames() );

		// Only a trace on standard output; it changes no state.
		System.out.println("Check rights is called");
	}/**
	* Read data from the NSObject into the swing controls.
	*/
	public void readData()
		{
		// Needs the rights from checkRights and the components from layoutControls. Each block
		// below reads attribute i only when rights[i] grants read, so an attribute the user cannot
		// read leaves row i blank.
		System.out.println("read Data is called");
		// Only the first value component is examined, because the break runs after the first
		// element whether or not it is empty. A multi-valued attribute therefore shows just its
		// first value, and an empty first value leaves minInfoValues[0] unchanged.
		if(rights[0].hasReadRights())
			{
			NDSObjectAttribute objAttrCompType = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Computer Type");
			
			// When the object lacks the attribute, getAttribute gives null and the row is skipped.
			if (objAttrCompType != null)
				{
				java.util.Enumeration e = objAttrCompType.getValueComponents();
				while(e.hasMoreElements())
					{
					// The value component's toString supplies the text shown in the table.
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[0] = new String(strCompType);
						}
						break;
					}
				}
		}
		if(rights[1].hasReadRights())
			{
			// Same pattern for row 1; each later block repeats it with its own attribute name and
			// index, following the order of getHandledAttributeNames.
			NDSObjectAttribute objAttrMachineModel = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Computer Model");				if(objAttrMachineModel!= null)
				{
				java.util.Enumeration e = objAttrMachineModel.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[1] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[2].hasReadRights())
			{
			NDSObjectAttribute objAttrModelNum= (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Model Number");				if(objAttrModelNum != null)
				{
				java.util.Enumeration e = objAttrModelNum.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[2] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[3].hasReadRights())
			{
			NDSObjectAttribute objAttrAssetTag= (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Asset Tag");				if(objAttrAssetTag != null)
				{
				java.util.Enumeration e = objAttrAssetTag.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[3] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[4].hasReadRights())
			{
			NDSObjectAttribute objAttrSerialNum = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Serial Number");				if(objAttrSerialNum != null)
				{
				java.util.Enumeration e = objAttrSerialNum.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[4] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[5].hasReadRights())
			{
			NDSObjectAttribute objAttrProcessorType = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Processor Type");				if(objAttrProcessorType != null)
				{
				java.util.Enumeration e = objAttrProcessorType.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[5] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[6].hasReadRights())
			{
			NDSObjectAttribute objAttrOSType = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV OS Type");				if(objAttrOSType != null)
				{
				java.util.Enumeration e = objAttrOSType.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[6] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[7].hasReadRights())
			{
			NDSObjectAttribute objAttrOSRevision = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV OS Revision");				if(objAttrOSRevision != null)
				{
				java.util.Enumeration e = objAttrOSRevision.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[7] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[8].hasReadRights())
			{
			NDSObjectAttribute objAttrNovellClientVersion = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Novell Client Version");				if(objAttrNovellClientVersion != null)
				{
				java.util.Enumeration e = objAttrNovellClientVersion .getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[8] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[9].hasReadRights())
			{
			NDSObjectAttribute objAttrMACAddress = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV MAC Address");				if(objAttrMACAddress != null)
				{
				java.util.Enumeration e = objAttrMACAddress.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[9] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[10].hasReadRights())
			{
			NDSObjectAttribute objAttrIPAddress = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV IP Address");				if(objAttrIPAddress != null)
				{
				java.util.Enumeration e = objAttrIPAddress.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[10] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[11].hasReadRights())
			{
			NDSObjectAttribute objAttrIPXAddress = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV IPX Address");				if(objAttrIPXAddress != null)
				{
				java.util.Enumeration e = objAttrIPXAddress.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[11] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[12].hasReadRights())
			{
			NDSObjectAttribute objAttrBIOSType = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV BIOS Type");				if(objAttrBIOSType != null)
				{
				java.util.Enumeration e = objAttrBIOSType.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[12] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[13].hasReadRights())
			{
			NDSObjectAttribute objAttrNICType = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV NIC Type");				if(objAttrNICType != null)
				{
				java.util.Enumeration e = objAttrNICType.getValueComponents();
				while(e.hasMoreElements())
					{
					// Unlike the text attributes, this component is cast to HexValue and its raw
					// bytes are decoded with the platform default charset. The cast throws
					// ClassCastException for any other component type, and the syntax name and id
					// are printed to standard output first.
					ValueComponent vc = (ValueComponent)e.nextElement();
					Syntax syn = vc.getSyntax();
					String syntaxName = syn.getName();
					int syntaxId = syn.getId();
					System.out.println("name: "+syntaxName+" id: "+syntaxId);

					byte [] compType = ((HexValue)vc).getValue();
					String strCompType= new String(compType);
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[13] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[14].hasReadRights())
			{
			NDSObjectAttribute objAttrSubNetAddress = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV SubNet Address");				if(objAttrSubNetAddress != null)
				{
				java.util.Enumeration e = objAttrSubNetAddress.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[14] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[15].hasReadRights())
			{
			NDSObjectAttribute objAttrMemory = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Memory Size");				if(objAttrMemory != null)
				{
				java.util.Enumeration e = objAttrMemory.getValueComponents();
				while(e.hasMoreElements())
					{
					String strCompType = e.nextElement().toString();
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[15] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[16].hasReadRights())
			{
			// Disk Info is decoded from HexValue bytes the same way as NIC Type.
			NDSObjectAttribute objAttrDisk= (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Disk Info");
			if(objAttrDisk!= null)
				{
				System.out.println("disk info");
				java.util.Enumeration e = objAttrDisk.getValueComponents();
				while(e.hasMoreElements())
					{
					ValueComponent vc = (ValueComponent)e.nextElement();
					Syntax syn = vc.getSyntax();
					String syntaxName = syn.getName();
					int syntaxId = syn.getId();
					System.out.println("name: "+syntaxName+" id: "+syntaxId);

					byte [] compType = ((HexValue)vc).getValue();
					String strCompType= new String(compType);
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[16] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[17].hasReadRights())
			{
			// Video Type is decoded from HexValue bytes the same way as NIC Type.
			NDSObjectAttribute objAttrVideo = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Video Type");				if(objAttrVideo != null)
				{
				java.util.Enumeration e = objAttrVideo.getValueComponents();
				while(e.hasMoreElements())
					{
					ValueComponent vc = (ValueComponent)e.nextElement();
					Syntax syn = vc.getSyntax();
					String syntaxName = syn.getName();
					int syntaxId = syn.getId();
					System.out.println("name: "+syntaxName+" id: "+syntaxId);

					byte [] compType = ((HexValue)vc).getValue();
					String strCompType= new String(compType);
					if( strCompType != null && (strCompType.length() != 0 ))
						{
						minInfoValues[17] = new String(strCompType);
						}
						break;
					}
				}
			}
		if(rights[18].hasReadRights())
			{
			// The scan date is stored as the text of a long and read as milliseconds since the
			// epoch through Date(long), so "1000" means one second past it. It is formatted in the
			// default locale with LONG date and LONG time styles and goes to a label, not a table
			// row.
			NDSObjectAttribute objAttrLastScan = (NDSObjectAttribute)super.nsObj.getAttribute("ZEN:INV Last Scan Date");				if(objAttrLastScan != null)
				{
				java.util.Enumeration e = objAttrLastScan.getValueComponents();
				String strLastScan;
				while(e.hasMoreElements())
					{
					strLastScan = e.nextElement().toString();
					if(strLastScan != null && (strLastScan.length() != 0))
						{
						try
							{
							// Non-numeric text throws NumberFormatException, which is caught
							// below, so the label keeps whatever text it had.
							long dateValue = Long.parseLong(strLastScan);
							Date dValue = new java.util.Date(dateValue);
							java.text.DateFormat df = java.text.DateFormat.getDateTimeInstance(
							java.text.DateFormat.LONG,java.text.DateFormat.LONG);
							lastScanData.setText(df.format(dValue));
							// The accessible name and description add the same formatted time to
							// their bundle prefixes, so assistive tools report the time the label
							// shows.
							lastScanTitle.getAccessibleContext().setAccessibleName(resource_Ex.getString("Key_String_LastScanStatus_AssName" )+  df.format(dValue));
							lastScanTitle.getAccessibleContext().setAccessibleDescription(resource_Ex.getString("Key_String_LastScanStatus_AssDesc" )+  df.format(dValue));
							}
						catch(Exception ex)
							{
							System.out.println("Unable to parse the string for long" );
							}
						}
						// As in the other blocks, only the first value component is used.
						break;
					}
				}
			}
		else
			{
			// Without read rights to the scan date, the label and the advanced button are both
			// disabled and the accessible texts carry only their prefixes. The button's state
			// depends on rights[18] alone.
			lastScanTitle.setEnabled(false);
			advanced.setEnabled(false);
			lastScanTitle.getAccessibleContext().setAccessibleName(resource_Ex.getString("Key_String_LastScanStatus_AssName"));
			lastScanTitle.getAccessibleContext().setAccessibleDescription(resource_Ex.getString("Key_String_LastScanStatus_AssDesc"));
			}
		//setting the values
		columnSize = 0;
		// Copies the non-null values into column 1, so unreadable rows stay blank. columnSize
		// tracks the longest value in characters, and maxString[1] keeps that string for
		// reSizeTable to measure. For example, "Dell" (4) and then "Pentium III" (11) leave
		// maxString[1] as "Pentium III"; because the comparison is strict, an equally long later
		// value does not replace it.
		for (int i=0;i<(noOfMinAttrs);i++)
			{
			if(minInfoValues[i]!= null)
				{
				minInfoDefModel.setValueAt(minInfoValues[i],i,1);
				if(columnSize < (minInfoValues[i]).length())
					{
					columnSize = (minInfoValues[i]).length();
					maxString[1] = new String(minInfoValues[i]);
					}
				}
			}
		//Resizing the table
		reSizeTable();

	}

	/**
	 * Sets each column's minimum width from the pixel width of its longest string, then widens
	 * column 1 so the pair spans at least 600 pixels. The table's auto-resize is off, so JTable
	 * does not stretch the columns by itself.
	 */
	private void reSizeTable()
		{
		TableColumn tc= null;
		int tableWidths = 600 ;
		Object obj = null;
		int fixedWidth = 0;
		int[] sizes = new int[noOfColumns];
		int totWidth = 0;

		for ( int k = 0;k<noOfColumns;k++)
			{
			// When a column has a longest string, the default renderer for the model's column
			// class (Object for DefaultTableModel) renders it and its preferred width is used;
			// otherwise the column's current minimum width is used.
			if(maxString[k]!= null)
				{
			tc = minInfoTable.getColumnModel().getColumn(k);
			obj = minInfoDefModel.getColumnClass(k);

			TableCellRenderer renderer = minInfoTable.getDefaultRenderer((Class)obj);
			Component comp = renderer.getTableCellRendererComponent(minInfoTable,
			maxString[k], false, false, 0, k);
			sizes[k]= comp.getPreferredSize().width;
				}
			else
				sizes[k]= tc.getMinWidth();
				// Despite the indentation, this runs for every column, not just the else branch,
				// so totWidth sums all the measured widths.
				totWidth = totWidth + sizes[k];

			}
		// Example: widths of 150 and 200 sum to 350, which is under 600, so column 1 becomes 600 -
		// 150 = 450. With a sum of 700, nothing changes.
		if(totWidth < tableWidths)
			{
			sizes[1]= tableWidths -sizes[0];
			}
		for ( int i= 0;i<noOfColumns;i++)
			{
			// Adds a 5-pixel margin to each column, so the example gives minimums of 155 and 455.
			// TableColumn raises the current width whenever it is below the new minimum.
			minInfoTable.getColumnModel().getColumn(i).setMinWidth(sizes[i]+5);
			}

		// Paints the viewport area below the last row in the table's own background so the empty
		// space matches the rows.
		minInfoSP.getViewport().setBackground(minInfoTable.getBackground());

	}


	/**
	* Layout the swing controls on the panel.
	*/

	
	protected void layoutControls()
		{
		//Setting the border layout
		setLayout(new BorderLayout());

		// Labels follow the first 18 names of getHandledAttributeNames, so the label in row i
		// matches the value readData stores in minInfoValues[i].
		minInfoNames[0] = new String(resource.getString("Key_String_CompManufacturer"));
		minInfoNames[1] = new String(resource.getString("Key_String_CompModel"));
		minInfoNames[2] = new String(resource.getString("Key_String_ModelNumber"));
		minInfoNames[3] = new String(resource.getString("Key_String_AssetTag"));
		minInfoNames[4] = new String(resource.getString("Key_String_SerialNum"));
		minInfoNames[5] = new String(resource.getString("Key_String_Processor"));
		minInfoNames[6] = new String(resource.getString("Key_String_OS"));
		minInfoNames[7] = new String(resource.getString("Key_String_OSVersion"));
		minInfoNames[8] = new String(resource.getString("Key_String_NovellClient"));
		minInfoNames[9] = new String(resource.getString("Key_String_MacAddress"));
		minInfoNames[10] = new String(resource.getString("Key_String_IPAddress"));
		minInfoNames[11] = new String(resource.getString("Key_String_IPXAddress"));
		minInfoNames[12] = new String(resource.getString("Key_String_BIOS_Type"));
		minInfoNames[13] = new String(resource.getString("Key_String_NICType"));
		minInfoNames[14] = new String(resource.getString("Key_String_SubnetMask"));
		minInfoNames[15] = new String(resource.getString("Key_String_Memory"));
		minInfoNames[16] = new String(resource.getString("Key_String_Disk"));
		minInfoNames[17] = new String(resource.getString("Key_String_Video"));

		columnNames = new String[noOfColumns];
		columnNames[0]= new String(resource.getString("Key_String_MinTable_Column_Type"));
		columnNames[1]= new String(resource.getString("Key_String_MinTable_Column_Value"));

		// The model starts with 18 rows whose cells are all null.
		minInfoDefModel = new MinInfoTableModel(this,columnNames,noOfMinAttrs);

		minInfoTable = new JTable(minInfoDefModel);

		// Reordering is disabled because setValueAt and reSizeTable address the columns by index:
		// 0 for labels and 1 for values.
		minInfoTable.getTableHeader().setReorderingAllowed(false);

		minInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// maxString is created here, so readData, which writes maxString[1], must not run before
		// layoutControls.
		maxString = new String[noOfColumns];

		columnSize = 0;
		// Fills column 0 and keeps the longest label in maxString[0], using the same strict length
		// rule as readData.
		for (int i=0;i<(noOfMinAttrs);i++)
			{
			minInfoDefModel.setValueAt(minInfoNames[i],i,0);
			if(columnSize < (minInfoNames[i]).length())
				{
				columnSize = (minInfoNames[i]).length();
				maxString[0] = new String(minInfoNames[i]);
				}
			}

		minInfoSP = new JScrollPane(minInfoTable);

		minInfoSP.getAccessibleContext().setAccessibleName(resource_Ex.getString("Key_String_MinWSInformation_Table_AssName"));
		minInfoSP.getAccessibleContext().setAccessibleDescription(resource_Ex.getString("Key_String_MinWSInformation_Table_AssDesc"));

		minInfoTable.getAccessibleContext().setAccessibleName(resource_Ex.getString("Key_String_MinWSInformation_Table_AssName"));
		minInfoTable.getAccessibleContext().setAccessibleDescription(resource_Ex.getString("Key_String_MinWSInformation_Table_AssDesc"));


		minInfoLabel = new JLabel();
		Loc.setText(minInfoLabel, minInfoTable, resource.getString("Key_String_Mininfo"));

		advanced= new JButton();
		Loc.setText(advanced, resource.getString("Key_String_MoreWSInformation"));
		advanced.getAccessibleContext().setAccessibleName(resource_Ex.getString("Key_String_MoreWSInformation_AssName"));
		advanced.getAccessibleContext().setAccessibleDescription(resource_Ex.getString("Key_String_MoreWSInformation_AssDesc"));
		// The anonymous listener below can only capture final locals; the shell frame is taken
		// now, at layout time, not at click time.
		final NSObject tempObj = super.nsObj;

		final JFrame tempFrame = super.shell.getShellFrame();
		

		advanced.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
			// Each click starts a new thread for LaunchInventoryApplications so the listener
			// returns at once; repeated clicks start separate launches.
			new Thread(new LaunchInventoryApplications(
												tempObj,
												"Inventory",
												tempFrame)).start();
			}
		});
		 JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		 panel.add(advanced);

		// This label pair receives the formatted scan time in readData.
		lastScanTitle= new JLabel();
		lastScanData = new JLabel();

		JPanel lastScan = new JPanel(new FlowLayout(FlowLayout.LEFT));
		lastScan.add(lastScanTitle);
		lastScan.add(lastScanData);

		Loc.setText(lastScanTitle, lastScanData , resource.getString("Key_String_LastScanStatus"));
		// Stacks the right-aligned button row above the last-scan row.
		JPanel bottomPanel= new JPanel();
		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.Y_AXIS));
		bottomPanel.add(panel);
		bottomPanel.add(lastScan);


		// The table goes in the centre, the heading label above it and the button with the scan
		// time below it.
		add(minInfoSP,BorderLayout.CENTER);
		add(minInfoLabel,BorderLayout.NORTH);
		add(bottomPanel,BorderLayout.SOUTH);
		

		}

		/**
		 * Returns a new array of nineteen names on each call. Indices 0 to 17 are the table rows,
		 * and index 18 is the scan date, which readData handles separately.
		 */
		public String[] getHandledAttributeNames()
		{
		//The order matches the rights indices used in readData.
		return new String[] { "ZEN:INV Computer Type",
							  "ZEN:INV Computer Model",
							  "ZEN:INV Model Number",
							  "ZEN:INV Asset Tag",
							  "ZEN:INV Serial Number",
							  "ZEN:INV Processor Type",
							  "ZEN:INV OS Type",
							  "ZEN:INV OS Revision",
							  "ZEN:INV Novell Client Version",
							  "ZEN:INV MAC Address",
							  "ZEN:INV IP Address",
							  "ZEN:INV IPX Address",
							  "ZEN:INV BIOS Type",
							  "ZEN:INV NIC Type",
							  "ZEN:INV SubNet Address",
							  "ZEN:INV Memory Size",
							  "ZEN:INV Disk Info",
							  "ZEN:INV Video Type",
							  "ZEN:INV Last Scan Date"};
	}

	/**
	* This page is read-only; nothing is written back to the NSObject.
	* Always returns false.
	*/
	public boolean saveData()
	{
		return false;

	}
	
		

	/**
	 * Identity found by checkRights and used in its rights query.
	 */
	ObjectEntry currentUser;
	String currentUserFDN;

	/**
	 * One entry per name from getHandledAttributeNames, filled by checkRights; it stays null until
	 * then, so readData cannot run first.
	 */
	Rights[] rights;

	//The UI components
	final int noOfMinAttrs = 18;
	/**
	 * The label and value columns; this count sizes columnNames, maxString and the loops in
	 * reSizeTable.
	 */
	final int noOfColumns=2;
	String[] minInfoNames; //stores the names of the table fields
	String[] minInfoValues;//stores the values for the table fields
	JLabel minInfoLabel;
	JTable minInfoTable;
	/**
	 * Holds the MinInfoTableModel built in layoutControls, whose cells cannot be edited.
	 */
	DefaultTableModel minInfoDefModel;//table model
	JScrollPane minInfoSP;
	
	//Message Bundles
	ResourceBundle resource=null;
	/**
	 * resource supplies the visible texts and resource_Ex the accessible names and descriptions.
	 */
	ResourceBundle resource_Ex=null;
	
	JLabel lastScanTitle,lastScanData;
	JTextArea lastScan;
	JScrollPane lastScanSP;
	
	JButton advanced;

	String[] columnNames;
	/**
	 * Longest string per column (0 for labels, 1 for values); a null entry makes reSizeTable fall
	 * back to the column's minimum width.
	 */
	String[] maxString;
	/**
	 * Character length of the longest string found so far; it is reset to zero before each scan.
	 */
	int columnSize;
	{
		// This instance initializer runs after the superclass constructor and before the
		// constructor body. It follows the null initializers of resource and resource_Ex, which
		// run first in textual order, so moving it above them would let those nulls overwrite the
		// bundles. getBundle throws MissingResourceException if a bundle cannot be found.
		resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle");
		resource_Ex = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.LaunchInventoryBundle_Ex");
	}
}
