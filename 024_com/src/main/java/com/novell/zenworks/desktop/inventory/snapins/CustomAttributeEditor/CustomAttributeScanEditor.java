/*
 * A modal dialog for choosing which classes are scanned for custom attributes, and which attribute
 * values each class has. classHash maps every known data class name to a Vector whose first
 * element is the name shown to the user. customHash maps each chosen data class to its Vector of
 * attribute values. The parallel vectors data_class and user_class follow customHash's keys in
 * class-list order, so one index names the same class in the list, both vectors and customHash.
 * Add and Modify open a CustomAttributeAdd dialog that is given customHash and this editor, which
 * it reports back to through dataModified. OK passes customHash to writeToNDS and closes the
 * dialog.
 */
package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import com.novell.admin.ns.NSObject;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.DataModifiedInterface;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustomAttributeScanEditor extends JDialog implements CustomAttributeConstantsInterface, CustomAttributeInterface

{
	
	/**
	 * Shows the attribute values of the selected class only; populateAttrList empties and refills
	 * it on each selection.
	 */
	private JList attrList;
	private static boolean DEBUG = false;
	private JList classList;
	private DefaultListModel listModel_Class;
	private DefaultListModel listModel_Attr;
	/**
	 * Edited state: data class name to Vector of attribute values. Import replaces this reference,
	 * Remove deletes keys, OK writes the whole table and Export saves it to a file.
	 */
	private Hashtable customHash;
	/**
	 * Every class that can be chosen, mapped to a Vector whose first element is the display name;
	 * this dialog only reads it.
	 */
	private Hashtable classHash;
	private CustomAttributeData customData;
	/**
	 * Display names in class-list order; entry i always names the same class as data_class entry
	 * i, so both vectors must be changed together.
	 */
	private Vector user_class;
	private Vector data_class;
	private StdButton okButton,modifyButton,addButton,removeButton;
	/**
	 * Holds this dialog so the anonymous Runnables and message boxes can use it as their owner.
	 */
	private JDialog tempDialog;
	private ResourceBundle resource,reason;
	private ResourceBundle m_508_resources;
	private ResourceBundle m_props;
	/**
	 * Set to true by every button action, including Cancel and Help, before the command is
	 * dispatched.
	 */
	boolean contentsChanged = false;
	
	private JFrame parent;
	private DataModifiedInterface dmInterface;
	private NSObject nsObj;
	/**
	 * All classes from classHash as parallel arrays; their length is the total that can be chosen,
	 * which is compared with user_class.size() to decide whether Add stays enabled.
	 */
	private String[] base_user_class;
	private String[] base_data_class;
	/**
	 * HELPSET and HELPFILE are passed to DesktopService.launchHelp when Help or F1 is used.
	 */
	private static String HELPSET = "novellzeninven";
	private static String HELPFILE = "custom_attribute_editor";
	
	
	/**
	 * Loads the resource bundles, builds the widgets, then loads the data; initializeDefaultValues
	 * needs both the widgets and both hashtables, so it must come last. Any missing bundle or key
	 * is only printed, and because setVisible is the last step the dialog is then never shown.
	 */
	public CustomAttributeScanEditor( JFrame parent, DataModifiedInterface dmInterface, NSObject nsObj )
	{
		super(parent);
		try
		{
			this.parent = parent;
			this.nsObj = nsObj;
			resource = ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeResourceBundle", Locale.getDefault() );
			reason = ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeReasonBundle", Locale.getDefault() );
			m_508_resources = ResourceBundle.getBundle( "com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttribute_508_bundle",Locale.getDefault());
			this.dmInterface = dmInterface;

			setTitle(resource.getString("CUSTOM_ATTR_DLG_TITLE"));
			initializeCustomAttributeDisplay();
			try
			{
				initializeEditorValues();
			}
			catch( CustomAttributeScanException cse )
			{
				// initializeEditorValues has already shown the error, so the dialog is left
				// unshown.
				return;
			}
			initializeDefaultValues();
			// The dialog was made modal during setup, so this call does not return until
			// handleCancel hides it.
			setVisible(true);
		}
		catch( MissingResourceException mre )
		{
	    		System.out.println( "Missing Resources" + mre.getMessage() );
		}
	}
    
	/**
	 * Lays out a three-row grid: labels in row 0, the class/attribute split pane across two
	 * columns in row 1 with the Add/Remove/Modify column beside it, and the
	 * OK/Cancel/Import/Export/Help row in row 2.
	 */
	private void initializeCustomAttributeDisplay( )
	{
		
		Container pane = getContentPane();
        
		pane.setLayout( new GridBagLayout() );

		listModel_Class = new DefaultListModel();
		classList = new JList(listModel_Class);
		classList.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		classList.addListSelectionListener(new ListSelectionHandler());

		JScrollPane classScrollPane = new JScrollPane(classList);
		classScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		classScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );
		
		listModel_Attr = new DefaultListModel();
		attrList = new JList(listModel_Attr);
		JScrollPane attrScrollPane = new JScrollPane(attrList);
		attrScrollPane.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
		attrScrollPane.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED );

		// One handler serves every button and tells them apart by action command. The strings it
		// compares against must match the second StdButton argument and the command given to
		// registerKeyboardAction below.
		ButtonEventHandler buttonHandler = new ButtonEventHandler();

		// Create the buttons
		addButton = new StdButton( resource.getString( "ADD" ),  "Add" );
		// The mnemonic is the first character of the localized string.
		addButton.setMnemonic( resource.getString( "ADD_MNEMONIC" ).charAt( 0 ) );
		addButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_ADD_NAME")); 
		addButton.getAccessibleContext().setAccessibleDescription((m_508_resources.getString("CASE_ADD_DESC")));
		addButton.addActionListener( buttonHandler );
		
		removeButton = new StdButton( resource.getString( "REMOVE" ),  "Remove" );
		removeButton.setMnemonic( resource.getString( "REMOVE_MNEMONIC" ).charAt( 0 ) );
		removeButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_REMOVE_NAME")); 
		removeButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_REMOVE_DESC"));
		removeButton.addActionListener( buttonHandler );

		
		modifyButton = new StdButton( resource.getString( "MODIFY" ),  "Modify" );
		modifyButton.setMnemonic( resource.getString( "MODIFY_MNEMONIC" ).charAt( 0 ) );
		modifyButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_MODIFY_NAME")); 
		modifyButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_MODIFY_DESC"));
		modifyButton.addActionListener( buttonHandler );

		// OK, Cancel Buttons
		okButton = new StdButton( resource.getString( "OK" ), "okButton" );
		okButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_OK_NAME")); 
		okButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_OK_DESC"));

		StdButton cancelButton = new StdButton( resource.getString( "CANCEL" ), "cancelButton");
		cancelButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_CANCEL_NAME")); 
		cancelButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_CANCEL_DESC"));

		// Import, Export Buttons
		StdButton importButton = new StdButton( resource.getString( "IMPORT" ), "importButton" );
		importButton.setMnemonic( resource.getString( "IMPORT_MNEMONIC" ).charAt( 0 ) );
		importButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_IMPORT_NAME")); 
		importButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_IMPORT_DESC"));

		StdButton exportButton = new StdButton( resource.getString( "EXPORT" ), "exportButton");
		exportButton.setMnemonic( resource.getString( "EXPORT_MNEMONIC" ).charAt( 0 ) );
		exportButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_EXPORT_NAME")); 
		exportButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_EXPORT_DESC"));

		//Help button

		StdButton helpButton = new StdButton( resource.getString( "HELP" ), "helpButton" );
		helpButton.setMnemonic( resource.getString( "HELP_MNEMONIC" ).charAt( 0 ) );
		helpButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CASE_HELP_NAME")); 
		helpButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CASE_HELP_DESC"));

		//Create the panel for the Add, Remove, Modify Buttons
		Container buttonPanel = new JPanel( new GridLayout(3,1,6,6 ));

		buttonPanel.add( addButton );
		buttonPanel.add( removeButton );
		buttonPanel.add( modifyButton );
		
		//Create the panel for Ok, Cancel, Import, Export, Help Buttons
		JPanel westPanel = new JPanel(new GridBagLayout());
		
		// Ok button
		SnapinUtility.addComponent( westPanel, okButton, new GridBagConstraints(),
				0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
				new Insets(6,6,6,4) ); 
		
		// Cancel button
		SnapinUtility.addComponent( westPanel, cancelButton, new GridBagConstraints(),
				1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
				new Insets(6,4,6,4) ); 

		// Import button
		SnapinUtility.addComponent( westPanel, importButton, new GridBagConstraints(),
				2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
				new Insets(6,4,6,4) ); 
		// Export button
		SnapinUtility.addComponent( westPanel, exportButton, new GridBagConstraints(),
				3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,
				new Insets(6,4,6,4) ); 

		// Help Button
		SnapinUtility.addComponent( westPanel, helpButton, new GridBagConstraints(),
				4, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NONE,GridBagConstraints.EAST,
				new Insets(6,4,6,6) ); 

		// Create the Split plane
		JSplitPane splitPane = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
		splitPane.setLeftComponent( classScrollPane );
		splitPane.setRightComponent( attrScrollPane );
		// The divider starts 210 pixels from the left, inside a 500 by 400 preferred size, which
		// leaves the attribute list the wider side.
		splitPane.setDividerLocation( 210 );
		splitPane.setPreferredSize( new Dimension( 500, 400 ) );
		
		// Label for Class Name, Attribute Name
		JLabel classLabel = new JLabel( resource.getString( "CLASS_NAMES" ) );
		JLabel attrLabel = new JLabel( resource.getString( "ATTR_NAMES" ) );

		//Add the components
		SnapinUtility.addComponent( pane, classLabel, new GridBagConstraints(), 
				0, 0, 1, 1, 70.0, 0.0, GridBagConstraints.NONE, 
		        GridBagConstraints.WEST, new Insets( 6, 10, 6, 0 ) );

		SnapinUtility.addComponent( pane, attrLabel, new GridBagConstraints(), 
						1, 0, 1, 1, 30.0, 0.0, GridBagConstraints.NONE, 
				        GridBagConstraints.WEST, new Insets( 6, 2, 6, 0 ) );

		SnapinUtility.addComponent( pane, splitPane, new GridBagConstraints(), 
				0, 1, 2, 1, 100.0, 1.0, GridBagConstraints.BOTH,
				GridBagConstraints.CENTER, new Insets(6, 6, 6, 6));
		
		SnapinUtility.addComponent( pane, buttonPanel, new GridBagConstraints(), 
				2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.HORIZONTAL,
		        GridBagConstraints.CENTER, new Insets( 6, 6, 6, 6 ) );
		
		SnapinUtility.addComponent( pane, westPanel, new GridBagConstraints(), 
				0, 2, 2, 1, 100.0, 0.0, GridBagConstraints.HORIZONTAL,
				GridBagConstraints.CENTER, new Insets(0, 0, 0, 0));
		
		// Add ButtonHandler to each of the buttons
		okButton.addActionListener( buttonHandler );
		cancelButton.addActionListener( buttonHandler );
		// Escape anywhere in the window fires the cancel command when the key is released (the
		// final true argument).
		cancelButton.registerKeyboardAction( buttonHandler, "cancelButton", KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 0, true ), JComponent.WHEN_IN_FOCUSED_WINDOW );
		importButton.addActionListener( buttonHandler );
		exportButton.addActionListener( buttonHandler );
		helpButton.addActionListener( buttonHandler );
		// F1 opens help the same way, without the Help button having focus.
		helpButton.registerKeyboardAction( buttonHandler, "helpButton", KeyStroke.getKeyStroke( KeyEvent.VK_F1, 0, true ), JComponent.WHEN_IN_FOCUSED_WINDOW );
		// Modify and Remove start disabled until initializeDefaultValues finds a saved class. OK
		// stays disabled until Import, Remove or dataModified changes something.
		modifyButton.setEnabled( false );
		removeButton.setEnabled( false );
		okButton.setEnabled(false);
		pack();

		// Without a parent the dialog opens at 200,200. Otherwise it is offset from the parent's
		// top-left corner: a parent at 100,50 gives 125,60.
		int xpos=200, ypos=200;
		if( parent != null )
		{
			parent.getSize();
			Point parentPoint = parent.getLocation();
			xpos = parentPoint.x+25;
			ypos = parentPoint.y+10;
		}
		setLocation(xpos, ypos);
		setResizable(false);
		// Modal, so the constructor's setVisible(true) blocks until the dialog is closed.
		setModal(true);
		tempDialog = this;
	}
	
	/**
	 * Loads the saved settings. A failure to create the data object is shown and rethrown, so the
	 * constructor stops. A failure while reading from NDS is shown and rethrown the same way.
	 */
	private void initializeEditorValues() throws CustomAttributeScanException
	{
		try
		{
			customData = new CustomAttributeData(nsObj);
			customData.initializeFromNDS();
			customHash = customData.getCustomHash();
			classHash = customData.getClassHash();
			// Assign the hashtable entries to classname and dataclass variables
			int hashSize = classHash.size();
			base_user_class = new String[hashSize];
			base_data_class = new String[hashSize];
			Enumeration keys = classHash.keys();
			int i = 0;
			Vector dummyVector; 
			while( keys.hasMoreElements() )
			{
				base_data_class[i] = (String)keys.nextElement();
				dummyVector = (Vector)classHash.get( base_data_class[i] );
				// The display name is the first element of the class's Vector.
				base_user_class[i] = (String)dummyVector.firstElement();
				i++;
			}
		}
		catch( CustomAttributeScanException cse )
		{
			NMsgBox msgBox = new NMsgBox( tempDialog, resource.getString( "ERRTITLE" ), cse.getErrorMessage(), 3 );
			msgBox.setVisible( true );
			throw cse;
		}
	}

	/**
	 * Maps the selected display name back to a vector index with user_class.indexOf. That index
	 * also indexes data_class, so populateAttrList can find the class in customHash. With no
	 * selection (-1) the attribute list is left as it is.
	 */
	private class ListSelectionHandler implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e) 
		{

			Object listSelectedClass = null;
			int classIndex = -1;
			if (classList.getSelectedIndex() != -1)
			{
				classIndex = user_class.indexOf( (String)classList.getSelectedValue());
				populateAttrList(classIndex);
			}
			attrList.updateUI();
		}
	}

	private class ButtonEventHandler implements ActionListener
	{
		public void actionPerformed( ActionEvent e )
		{
			// Set before the command is checked, so even Cancel and Help mark the contents as
			// changed. A command that matches no branch does nothing else.
			contentsChanged = true;
			String command = e.getActionCommand();

			if( command.equals( "okButton" ) )
			{
				handleOK();
			}
			else if( command.equals( "cancelButton" ) )
			{
				handleCancel();
			}
			else if( command.equals( "importButton" ) )
			{
				handleImport();
			}
			else if( command.equals( "exportButton" ) )
			{
				handleExport();
			}
			else if( command.equals( "helpButton" ) )
			{
				handleHelp();
			}
			else if( command.equals( "Add" ) )
			{
				handleAdd();
			}
			else if( command.equals( "Remove" ) )
			{
				handleRemove();
			}
			else if( command.equals( "Modify" ) )
			{
				handleModify();
			}
		}
	}
	
	/**
	 * The save runs in a later event-dispatch task, after the OK click has been handled, and shows
	 * a wait cursor over this dialog while it runs.
	 */
	private void handleOK()
	{
		System.out.println("Entered OK");
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				JPanel globalGlassPane = SnapinUtility.showWaitCursor( tempDialog );
				try
				{
					customData.writeToNDS( nsObj, customHash );
				}
				catch (Exception nsex) {
					SnapinUtility.hideWaitCursor(globalGlassPane);
					NMsgBox msgBox = new NMsgBox( tempDialog, resource.getString( "ERRTITLE" ), resource.getString("NDS_WRITE_ERROR"), 3 );
					msgBox.setVisible( true );
				}
				// The parent is notified and the dialog closed whether the write succeeded or the
				// error box was shown.
				dmInterface.dataModified();
				handleCancel();
				SnapinUtility.hideWaitCursor( globalGlassPane );
			}
		} );
	}

	/**
	 * Also used by OK to close. Because the dialog is modal, hiding it lets the constructor's
	 * setVisible(true) return, and dispose releases the window.
	 */
	private void handleCancel()
	{
		System.out.println("Entered Cancel");
		setVisible(false);
		this.dispose();
	}

	private void handleImport()
	{
		System.out.println("Entered Import");
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				// A throwaway dialog serves only as the file chooser's parent and is disposed as
				// soon as the chooser returns.
				JDialog dummyDlg = new JDialog();
		
				JFileChooser fc = new JFileChooser();
				int returnVal = fc.showOpenDialog(dummyDlg);
				dummyDlg.dispose();

				if (returnVal == JFileChooser.APPROVE_OPTION) 
				{
					File file = fc.getSelectedFile();
					if (file == null)
					{
						return;
					}
					try
					{
						customData.importValues( file.getAbsolutePath());
						// customHash is fetched again, so the editor works on whatever table
						// customData holds after the import.
						customHash = customData.getCustomHash();
					}
					catch( CustomAttributeScanException cse) 
					{
						NMsgBox msgBox = new NMsgBox( tempDialog, resource.getString( "ERRTITLE" ), cse.getErrorMessage(), 3 );
						msgBox.setVisible( true );
						System.out.println("Error in Import");
						// On failure customHash and both lists keep their earlier contents.
						return;
					}
					// initializeDefaultValues appends to the class list, so both lists are emptied
					// first; otherwise the old entries would appear twice.
					listModel_Class.removeAllElements();
					listModel_Attr.removeAllElements();
					modifyButton.setEnabled( false );
					removeButton.setEnabled( false );
					// Add is re-enabled here; initializeDefaultValues disables it again if the
					// imported table already uses every class.
					addButton.setEnabled( true );
					initializeDefaultValues();
					// OK is enabled after any successful import, even if the file matches what was
					// saved.
					okButton.setEnabled(true);
				}

			} 
		});
	}			

	private void handleExport()
	{
		System.out.println("Entered Export");
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				System.out.println("Entered - run");
				JDialog dummyDlg = new JDialog();
		
				JFileChooser fc = new JFileChooser();
				int returnVal = fc.showOpenDialog(dummyDlg);
				dummyDlg.dispose();
				if (returnVal == JFileChooser.APPROVE_OPTION) 
				{
					System.out.println("Entered");
					File file = fc.getSelectedFile();
					if (file == null)
					{
						return;
					}
					try
					{
						// Writes the current customHash, including edits not yet saved with OK, to
						// the chosen path.
						customData.exportDataToFile(file.getAbsolutePath(),customHash);
					}
					catch (Exception ex) 
					{
						// A scan exception shows its own message; any other exception shows its
						// toString text.
						String errMsg = ( ex instanceof CustomAttributeScanException ) ? ((CustomAttributeScanException)ex).getErrorMessage() : ex.toString();
						NMsgBox msgBox = new NMsgBox( tempDialog, resource.getString( "ERRTITLE" ), errMsg, 3 );
						msgBox.setVisible( true );
					}
				}

			} 
		});
	}			

	private void handleAdd()
	{
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				// Offers only classes not yet in user_class, as two vectors where index i names
				// the same class. For example, if the known classes are A, B and C and B is
				// already chosen, A and C are offered.
				Vector local_user_class = new Vector();
				Vector local_data_class = new Vector();

				for (int i = 0; i < base_user_class.length; i++)
				{
					if( !user_class.contains(base_user_class[i]))
					{
						local_user_class.addElement(base_user_class[i]);
						local_data_class.addElement(base_data_class[i]);
					}
				}
				popupDialog( local_user_class, local_data_class );
			}
		} );
	}
	
	/**
	 * Relies on a selected class; Remove is only enabled while the class list has entries, and
	 * each path that enables it selects index 0 or a named class.
	 */
	private void handleRemove()
	{
		String className = (String)classList.getSelectedValue();
		int classIndex = user_class.indexOf(className);
		String dataClass = (String)data_class.elementAt(classIndex);
		
		// The class and its attributes leave customHash only in memory; the change is stored only
		// when OK writes the table.
		customHash.remove(dataClass);
		
		// The same index is removed from both vectors to keep them parallel with each other and
		// with the list.
		user_class.removeElementAt(classIndex);
		data_class.removeElementAt(classIndex);
		
		listModel_Class.removeElement(className);
		
		addButton.setEnabled(true);
		// Selects the first remaining class and shows its attributes. When the last class is
		// removed, the attribute list is cleared and Modify and Remove are disabled instead.
		if( ! listModel_Class.isEmpty())
		{
			classList.setSelectedIndex(0);
			populateAttrList(0);
		}
		else
		{
			listModel_Attr.removeAllElements();
			modifyButton.setEnabled( false );
			removeButton.setEnabled( false );
		}
		okButton.setEnabled(true);
	}

	private void handleModify()
	{
		String className = (String)classList.getSelectedValue();
		int classIndex = user_class.indexOf(className);
		Object dataClass;
		Vector dummyUserVector = new Vector(1);
		Vector dummyDataVector = new Vector(1);

		dataClass = data_class.elementAt(classIndex);
		dummyUserVector.addElement(className);
		dummyDataVector.addElement(dataClass);
		// One-element vectors limit the CustomAttributeAdd dialog to the selected class.
		popupDialog( dummyUserVector, dummyDataVector );
	}

	private void handleHelp()
	{
		DesktopService.launchHelp( HELPSET, HELPFILE, tempDialog);	
	}
	
	/**
	 * Rebuilds data_class and user_class from customHash's keys and appends their display names to
	 * the class list. Every key in customHash must have an entry in classHash, because the display
	 * name is read as the first element of that entry.
	 */
	private void initializeDefaultValues()
	{
		Enumeration keys = customHash.keys();
		int hashSize = customHash.size();

		data_class = new Vector(hashSize);
		user_class = new Vector(hashSize);
		String extractKey;
		Vector dummyVector;
		int i = 0;
		while(keys.hasMoreElements())
		{
			extractKey = (String)keys.nextElement();
			data_class.addElement(extractKey);
			dummyVector = (Vector)classHash.get(data_class.elementAt(i));
			user_class.addElement((String)dummyVector.firstElement());
			i++;
		}
		// When every known class is already listed (for example 5 of 5), there is nothing left to
		// add.
		if( user_class.size() == base_user_class.length )
		{
			addButton.setEnabled(false);
		}
		// With an empty table nothing is listed, and the enabled state of Modify and Remove is
		// left unchanged.
		if( hashSize > 0 )
		{
			for( i = 0; i < hashSize; i++ )
			{
				listModel_Class.addElement((String)user_class.elementAt(i));
			}
			classList.setSelectedIndex(0);
			populateAttrList(0);
			modifyButton.setEnabled(true);
			removeButton.setEnabled(true);
		}
	}
	/**
	 * selectedIndex is a data_class index, not a list-model index. The class it names must be a
	 * key in customHash, since its Vector of values is read without a null check.
	 */
	private void populateAttrList(int selectedIndex)
	{
	
		listModel_Attr.removeAllElements();
		
		Vector custom_values = (Vector)customHash.get(data_class.elementAt(selectedIndex));
		for( int i = 0; i < custom_values.size(); i++ )
		{
			listModel_Attr.addElement(custom_values.elementAt(i));
		}
	}
	/**
	 * Called back after the add dialog finishes. A new class (from Add) is appended to both
	 * vectors and the list. For an existing class (from Modify), only the selection and the
	 * attribute list are refreshed.
	 */
	public void dataModified( String pUserClass, String pDataClass)
	{
		if( !user_class.contains(pUserClass))
		{
			user_class.addElement(pUserClass);
			data_class.addElement(pDataClass);
			listModel_Class.addElement(pUserClass);
			classList.updateUI();
		}
		if( user_class.size() == base_user_class.length )
		{
			addButton.setEnabled(false);
		}
 		// Selects the class and scrolls to it. The attribute list is then rebuilt from that
 		// class's current entry in customHash.
 		classList.setSelectedValue(pUserClass,true);
		populateAttrList(user_class.indexOf((String)classList.getSelectedValue()));
		// The first class to appear enables Modify and Remove.
		if( ! modifyButton.isEnabled())
		{
			modifyButton.setEnabled(true);
			removeButton.setEnabled(true);
		}
		okButton.setEnabled(true);
	}

	/**
	 * Passes this editor's own customData and customHash references to CustomAttributeAdd,
	 * together with the candidate class vectors.
	 */
	private void popupDialog(Vector pUserClassName, Vector pDataClass)
	{
		new CustomAttributeAdd(parent,this,pUserClassName, pDataClass,customData,customHash);
	}
}
