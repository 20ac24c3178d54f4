/*
 * Builds and runs a modal editor dialog that shows a table of application entries and lets the
 * user add, modify, remove, import from a file and export to a file before saving. addComponents
 * builds the table and a column of eight buttons, and every button goes to one dispatcher that
 * calls a handle method chosen by the button's action command. The three-argument constructor also
 * calls initializeDisplay, which reads a serialized string through the directory interface on a
 * background thread and then fills the table on the Swing event thread. OK turns the table back
 * into a string, writes it through the same interface and closes the dialog only when the write
 * succeeds. The handlers, the selection listener and the table focus handler all change which
 * buttons are enabled.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.common.ui.SortableTableModel;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

/**
 * Acts as the list-selection listener for the table and the key listener for both the table and
 * the dialog, so keyboard shortcuts and the enabling of Remove and Modify are handled in this
 * class.
 */
public class CustomScanEditor implements ListSelectionListener, KeyListener
{
	/**
	* Class global variables
	*/
	protected 		JDialog			m_dialog;
	/**
	 * Holds the entries; every handler reads or writes it, and its row count decides which buttons
	 * are enabled.
	 */
	protected 		CSETable 		m_table;

	private static final boolean DEBUG = true;

	/**
	 * Kept as fields because the handlers, the listeners and the add/modify dialog change their
	 * enabled state after the dialog is built.
	 */
	private StdButton m_okButton, m_cancelButton, m_addButton, m_removeButton, m_modifyButton, m_helpButton;
	StdButton m_importButton, m_exportButton;
	/**
	 * Display strings for labels, titles and error messages, looked up by key.
	 */
	ResourceBundle					m_resources;
	/**
	 * Accessible names and descriptions for the dialog, the table, the panels and each button.
	 */
	private ResourceBundle			m_508_resources;
	/**
	 * Layout values stored as strings (gaps, table height) and parsed with Integer.parseInt, so a
	 * non-numeric value throws NumberFormatException while the dialog is built.
	 */
	ResourceBundle					m_props;
	/**
	 * Row count of the button column's GridLayout; it equals the eight buttons added to
	 * buttonPanel, one per row.
	 */
	private static final int 		NUM_BUTTONS=8;
	private Container				parent;
	/**
	 * Source and destination of the saved data; only the two- and three-argument constructors set
	 * it.
	 */
	CustomScanNDSInterface 			ndsInterface;
	/**
	 * Passed to launchHelp; it stays null when the editor is built through the one- or
	 * two-argument constructor.
	 */
	private Shell 					shell;
	private InitSnapinInfo		  	info;

	// Help
	public static final	String HS_FILE_NAME		= "novellzenworks";
	/**
	 * Help file name and topic tag that both the Help button and the F1 key hand to
	 * SnapinUtility.launchHelp.
	 */
	public static final	String CSE_TAG 			= "custom_scan_editor";
	// Help end

	private boolean initialFlag;

	/**
	* Constructor
	*/
	public CustomScanEditor(Component parent)
	{
		// The parent must be a Frame or null, because addComponents casts it to Frame when it
		// creates the JDialog.
		this.parent = (Container)parent;
		m_resources = CSEUtility.getResourceBundle();
		m_508_resources = CSEUtility.getAccessResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		addComponents();
		// This constructor does not call initializeDisplay, so the table starts empty; because the
		// dialog is modal, this call blocks until the dialog is hidden.
		m_dialog.setVisible(true);
	}

	/**
	* Constructor 2
	*/
	public CustomScanEditor(Component parent, CustomScanNDSInterface ndsInterface)
	{
		// Delegates with a null shell, so help is launched without a shell.
		this(parent, ndsInterface, null);
	}

	/**
	* Constructor 3
	*/
	public CustomScanEditor(Component parent, CustomScanNDSInterface ndsInterface, Shell theShell)
	{
		this.parent = (Container)parent;
		this.shell = theShell;
		this.ndsInterface = ndsInterface;
		m_resources = CSEUtility.getResourceBundle();
		m_508_resources = CSEUtility.getAccessResourceBundle();
		m_props = SnapinUtility.getResourceBundle();
		addComponents();
		// Must run before setVisible: the dialog is modal, so setVisible(true) does not return
		// until the dialog closes, and the load thread has to be running already to fill the table
		// while the dialog is on screen.
		initializeDisplay();
		m_dialog.setVisible(true);
	}


	/**
	* This method adds all the swing components to the window.
	*/
	public void addComponents()
	{
		int tableWidth;

		// The cast requires parent to be a Frame or null.
		m_dialog = new JDialog((Frame)parent);

                m_dialog.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_DLG_NAME"));
                m_dialog.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_DLG_DESC"));

		Container dialogPane = m_dialog.getContentPane();
		dialogPane.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		String columnNames[] = {
			m_resources.getString("VENDOR_NAME"),
			m_resources.getString("PRODUCT_NAME"),
			m_resources.getString("PRODUCT_VERSION"),
			m_resources.getString("FILE_NAME"),
			m_resources.getString("FILE_SIZE_IN_BYTES")
		};

		// Strip the mnemonic marker from the column names
		for (int i=0; i<columnNames.length; i++)
		{
			// Removes the first '&' from each header, so "&Vendor" becomes "Vendor"; this relies
			// on each resource string containing an '&'.
			int stringIndex = columnNames[i].indexOf('&');
			columnNames[i] = columnNames[i].substring(0, stringIndex)+columnNames[i].substring(stringIndex+1);
		}

		// The starting column widths are the header lengths in characters; the renderer array is
		// passed to CSETable with all entries null.
		int initialWidth[] = new int[columnNames.length];
		TableCellRenderer columnRenderer[] = new TableCellRenderer[columnNames.length];

		for (int i=0; i<initialWidth.length; i++)
			initialWidth[i] = columnNames[i].length();

		m_table = new CSETable(columnNames, initialWidth, columnRenderer);

                m_table.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_TABLE_NAME"));
                m_table.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_TABLE_DESC"));


		m_table.setAutoCreateColumnsFromModel (true);
		// Selection changes update Remove and Modify through valueChanged; key events on the table
		// reach keyPressed and keyReleased.
		m_table.getSelectionModel().addListSelectionListener(this);
		m_table.addKeyListener(this);
		// beginning of okButton;
		m_okButton = new StdButton(m_resources.getString("OK"), "okButton");
                m_okButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_OK_NAME"));
                m_okButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_OK_DESC"));

		m_cancelButton = new StdButton(m_resources.getString("CANCEL"), "cancelButton");
                m_cancelButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_CANCEL_NAME"));
                m_cancelButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_CANCEL_DESC"));

		m_addButton = new StdButton(m_resources.getString("ADD..."), "addButton");
		// The mnemonic is the first character of the resource value, so that value must not be
		// empty.
		m_addButton.setMnemonic(m_resources.getString("ADD_MNEMONIC").charAt(0));
                m_addButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_ADD_NAME"));
                m_addButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_ADD_DESC"));

		m_removeButton = new StdButton(m_resources.getString("REMOVE"), "removeButton");
		m_removeButton.setMnemonic(m_resources.getString("REMOVE_MNEMONIC").charAt(0));
                m_removeButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_REMOVE_NAME"));
                m_removeButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_REMOVE_DESC"));

		m_modifyButton = new StdButton(m_resources.getString("MODIFY"), "modifyButton");
		m_modifyButton.setMnemonic(m_resources.getString("MODIFY_MNEMONIC").charAt(0));
                m_modifyButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_MODIFY_NAME"));
                m_modifyButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_MODIFY_DESC"));

		m_importButton = new StdButton(m_resources.getString("IMPORT"), "importButton");
		m_importButton.setMnemonic(m_resources.getString("IMPORT_MNEMONIC").charAt(0));
                m_importButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_IMPORT_NAME"));
                m_importButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_IMPORT_DESC"));

		m_exportButton = new StdButton(m_resources.getString("EXPORT"), "exportButton");
		m_exportButton.setMnemonic(m_resources.getString("EXPORT_MNEMONIC").charAt(0));
                m_exportButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_EXPORT_NAME"));
                m_exportButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_EXPORT_DESC"));

		m_helpButton = new StdButton(m_resources.getString("HELP"), "helpButton");
		m_helpButton.setMnemonic(m_resources.getString("HELP_MNEMONIC").charAt(0));
                m_helpButton.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_HELP_NAME"));
                m_helpButton.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_HELP_DESC"));

		Font tableFont = m_table.getTableHeader().getFont();
		FontMetrics metrics = m_table.getTableHeader().getFontMetrics(tableFont);
		// The preferred table width is the pixel width of the five raw header strings, measured in
		// the header font with their '&' still in place, plus 100. For example, headers of 60, 70,
		// 80, 50 and 110 pixels give 470.
		tableWidth =  metrics.stringWidth(m_resources.getString("VENDOR_NAME"));
		tableWidth += metrics.stringWidth(m_resources.getString("PRODUCT_NAME"));
		tableWidth += metrics.stringWidth(m_resources.getString("PRODUCT_VERSION"));
		tableWidth += metrics.stringWidth(m_resources.getString("FILE_NAME"));
		tableWidth += metrics.stringWidth(m_resources.getString("FILE_SIZE_IN_BYTES"));
		tableWidth += 100;
		final int scrollWidth = tableWidth;

		// The anonymous subclass fixes the preferred size at that width and at the height read
		// from PREFERRED_CSE_TABLE_HEIGHT; the property is parsed again on every size query.
		JScrollPane scrollPane = new JScrollPane(m_table){ public Dimension getPreferredSize(){ return new Dimension(scrollWidth, Integer.parseInt(m_props.getString("PREFERRED_CSE_TABLE_HEIGHT")));}
		};
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Makes the table's first focus gain pass focus on to Export or Import; see
		// TableFocusHandler.
		m_table.addFocusListener( new TableFocusHandler());
		JPanel tablePanel = new JPanel();

                tablePanel.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_MAIN_PANEL"));
                tablePanel.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_MAIN_DESC"));

		tablePanel.setLayout(new GridBagLayout());

		// JTable added to a JPanel
		SnapinUtility.addComponent (tablePanel, scrollPane, new GridBagConstraints(),
                            		0, 0, 1, 1, 0.0, 0.0,
                            		GridBagConstraints.BOTH, GridBagConstraints.CENTER,
                            		new Insets (0, 0, 0, 0));

		// marginX pads around the table and the button column; interButtonGap is both the
		// horizontal and the vertical gap of the button grid.
		int marginX 		= Integer.parseInt(m_props.getString("INTER_COMP_GAP"));
		int interButtonGap 	= Integer.parseInt(m_props.getString("INTER_BUTTON_GAP"));
		GridLayout layoutManager = new GridLayout(NUM_BUTTONS, 1, interButtonGap, interButtonGap);
		JPanel buttonPanel = new JPanel(layoutManager);

                buttonPanel.getAccessibleContext().setAccessibleName(m_508_resources.getString("CSE_BUTTON_PANEL"));
                buttonPanel.getAccessibleContext().setAccessibleDescription(m_508_resources.getString("CSE_BUTTON_DESC"));

		buttonPanel.add(m_okButton);
		buttonPanel.add(m_cancelButton);
		buttonPanel.add(m_addButton);
		buttonPanel.add(m_removeButton);
		buttonPanel.add(m_modifyButton);
		buttonPanel.add(m_importButton);
		buttonPanel.add(m_exportButton);
		buttonPanel.add(m_helpButton);

		// Event Handlers for the buttons
		ButtonEventHandler bytHandler = new ButtonEventHandler();
		// One shared handler dispatches every button by its action command.
		m_okButton.addActionListener(bytHandler);
		m_cancelButton.addActionListener(bytHandler);
		m_addButton.addActionListener(bytHandler);
		m_removeButton.addActionListener(bytHandler);
		m_modifyButton.addActionListener(bytHandler);
		m_importButton.addActionListener(bytHandler);
		m_exportButton.addActionListener(bytHandler);
		m_helpButton.addActionListener(bytHandler);
		// End of Event Handler for the Buttons

		// Toggle the state of the buttons
		m_okButton.setEnabled(false);

		// OK, Remove, Modify and Export start disabled. Later code turns them on: removal and
		// import enable OK, loading and import enable Export, and selection or focus while rows
		// exist enables Remove and Modify.
		m_removeButton.setEnabled(false);
		m_modifyButton.setEnabled(false);
		m_exportButton.setEnabled(false);
		// End of toggling the state of the buttons

		// Add the content to the Dialog Box
		SnapinUtility.addComponent (dialogPane, tablePanel, gbc, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets (marginX, marginX, marginX, 0));
		// The table panel sits in column 0 with weight 1.0, so it takes the extra space; the
		// button column in column 1 has weight 0 and is anchored to the top.
		SnapinUtility.addComponent (dialogPane, buttonPanel, gbc, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.NORTH, new Insets (marginX, marginX, marginX, marginX));
		// End adding content to the Dialog Box

		m_dialog.addKeyListener(this);


		// Finally setting the Size
		m_dialog.pack();
		// pack runs before the location is set, so the size comes from the preferred sizes set
		// above.
		m_dialog.setTitle(m_resources.getString("CUSTOM_SCAN_EDITOR_TITLE"));

		int x = 200, y = 200; // Default location of the dialog box with no parent

		if (parent != null)
		{
			Dimension parentSize = parent.getSize();
			Point parentLocation = parent.getLocation();

			// Offsets the dialog 50 pixels right and down from the parent's top-left corner, so a
			// parent at (100, 80) puts it at (150, 130); with no parent it goes to (200, 200).
			x = parentLocation.x+50;
			y = parentLocation.y+50;
		}

		m_dialog.setLocation(x, y);

		m_dialog.setResizable(false);
		// Modal, so setVisible(true) in the constructors blocks until the dialog is hidden.
		m_dialog.setModal(true);

	}

	/**
	*	This method starts a thread that reads the CSE data from NDS and then renders it into the table
	*/

	private void initializeDisplay()
	{
	    // Runs the directory read off the event thread, so the dialog can appear and show the wait
	    // cursor while the read is in progress.
	    new Thread("CSE_initialize_Thread")
		{
			public void run()
			{
				// NDS interface
				String ndsDataString;
				// End NDS interface

				// Showing the wait cursor
				JPanel glassPanel = SnapinUtility.showWaitCursor(m_dialog);

				// send a message to NDS Object to get data from NDS.

				ndsDataString = ndsInterface.readCSEDataFromNDS();
				// A null result means the read failed, so an error is shown and the table stays
				// empty. An empty string means nothing is stored, so the table stays empty with no
				// message.
				if (ndsDataString == null)
				{
					SnapinUtility.hideWaitCursor(glassPanel);
					JOptionPane.showMessageDialog(m_dialog, m_resources.getString("NDS_GET_ERROR"));
					return;
				}

				if (!ndsDataString.equals(""))
				{
					CustomScanDataStream cse_dataStream = new CustomScanDataStream();
					Vector cse_data = null;
					try
					{
						// Parses the stored string into a vector of rows; corrupt data shows the
						// exception's message and leaves the table empty.
						cse_data = cse_dataStream.importDataFromString(ndsDataString);
					}
					catch (DataCorruptedException e)
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						JOptionPane.showMessageDialog(m_dialog, e.getMessage());
						return;
					}
					if (cse_data == null) // If no data was fetched from NDS, just return
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						return;
					}

					// Read the vector data and fill the table
					final Vector loadedData = cse_data;
					// The table and button updates are passed to the Swing event thread.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							m_table.importData(loadedData);
							m_table.refresh();

							m_dialog.invalidate();
							m_dialog.validate();

							// Focus goes to Export when rows were loaded, otherwise to Import.
							if (m_table.getNumRows() > 0)
							{
								System.out.println("Setting focus to Export button");
								m_exportButton.setEnabled(true);
								m_exportButton.requestFocus();
							}
							else
							{
								System.out.println("Setting focus to import button");
								m_importButton.requestFocus();
							}
						}
					});
				}
				// Also reached in the empty-string case, where nothing is scheduled.
				SnapinUtility.hideWaitCursor(glassPanel);
			}
		}.start();

	}

	/**
	*  This method writes the table data to NDS by calling the method writeCSEDataToNDS() of the NDS interface
	*/
	private void handleOK()
	{
		// Runs on the event thread: it serializes the table, writes the result through the
		// interface and closes the dialog only on success.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				JPanel glassPanel = SnapinUtility.showWaitCursor(m_dialog);

				String exportString=new String("");

				CustomScanDataStream cse_dataStream = new CustomScanDataStream();

				// Read the table data and fill the vector
				Vector cse_data = m_table.exportData();

				try
				{
					// A serialization error shows its message and keeps the dialog open with its
					// data.
					exportString = cse_dataStream.exportDataToString(cse_data);
				}
				catch (DataCorruptedException e)
				{
					SnapinUtility.hideWaitCursor(glassPanel);
					JOptionPane.showMessageDialog(m_dialog, e.getMessage());
					return;
				}

				// talk to NDS and write the data.
				boolean succeeded = ndsInterface.writeCSEDataToNDS(exportString);
				// A failed write shows a message and leaves the dialog open, so the user can try
				// OK again or cancel.
				if (!succeeded)
				{
					SnapinUtility.hideWaitCursor(glassPanel);
					JOptionPane.showMessageDialog(m_dialog, m_resources.getString("NDS_WRITE_ERROR"));
					return; // so that handleCancel does not get called.
				}

				handleCancel();
			}
		}
		);
	}

	/**
	*	Disposes the JDialog box by making it invisible
	*/
	private void handleCancel()
	{
		// Reached from Cancel, from Escape and after a successful OK; it releases the bundle held
		// by CSEUtility before hiding and disposing the dialog.
		CSEUtility.releaseResourceBundle();
		m_dialog.setVisible(false);
		m_dialog.dispose();
	}

	/**
	*	Brings up a dialog box for adding an application
	*/
	private void handleAdd()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// OK and Export are handed to the add dialog together with the table.
				StdButton gOkJustImportButtons[] = new StdButton[2];

				gOkJustImportButtons[0] = m_okButton;
				gOkJustImportButtons[1] = m_exportButton;

				AddApplication application = new AddApplication(m_dialog, m_table, gOkJustImportButtons);
				application.m_dialog.setTitle(m_resources.getString("ADD_APPLICATION_TITLE"));
				application.m_dialog.setVisible(true);

				application.m_vendorNameField.requestFocus();
			}
		}
		);
	}

	/**
	* Removes the selected rows from the JTable
	*/
	private void handleRemove()//remove
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// The selection is read before it is cleared; with nothing selected the method
				// returns without changing anything.
				int row[] = m_table.getSelectedRows();
				m_table.clearSelection();

				if (row == null || row.length == 0)
					return;

				m_table.deleteRows(row);
				m_table.refresh();
				// When a sort column is recorded (lastColSorted is non-negative), the sort is
				// applied again in its stored direction, so the remaining rows keep the user's
				// order.
				if(((SortableTableModel)m_table.getDataModel()).lastColSorted >= 0)
					((SortableTableModel)m_table.getDataModel()).sortByColumn(((SortableTableModel)m_table.getDataModel()).lastColSorted,((SortableTableModel)m_table.getDataModel()).isAscent);

				int numberOfRows = m_table.getNumRows();
				// After a removal OK is enabled, and Export stays enabled only while rows remain.
				// For example, removing the last row leaves OK on and Export off.
				if(numberOfRows >= 0)
				{
				    System.out.println("Elwood : Number of Rows :" + numberOfRows);
					m_okButton.setEnabled(true);
					m_exportButton.setEnabled(true);

      				if(numberOfRows == 0)
					{
						m_okButton.setEnabled(true);
						m_exportButton.setEnabled(false);
					}
				}
				else
				{
				    System.out.println("Elwood : Number of Rows is :"+numberOfRows);

					m_okButton.setEnabled(false);
					m_exportButton.setEnabled(false);
				}

				// The selection was cleared, so Remove and Modify stay disabled until a new
				// selection or focus gain.
				m_removeButton.setEnabled(false);
				m_modifyButton.setEnabled(false);
			}
		}
		);
	}

	/**
	 * Will bring up a dialog box with the data of the selected application
	 * Allows modification of the application's data and writes it back to the
	 * JTable
	 */
	private void handleModify()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				int row[] = m_table.getSelectedRows();
				StdButton gOkJustExportButtons[] = new StdButton[2];

				gOkJustExportButtons[0] = m_okButton;
				gOkJustExportButtons[1] = m_exportButton;

				System.out.println("Elwood : Modify Button Pressed :");

				AddApplication application;
				// Only a single selected row is edited; zero rows or several rows do nothing.
				if (row != null && row.length == 1)
				{
					m_table.clearSelection();
				    
				    System.out.println("Elwood : Will instantiate AddApplication object :");
					application = new AddApplication(m_dialog, m_table, gOkJustExportButtons);
					// Copies the five column values of the row, as text, into the matching fields
					// of the dialog.
					application.m_vendorNameField.setText(((m_table.getValueAt(row[0],0)).toString()));
					application.m_productNameField.setText(((m_table.getValueAt(row[0],1)).toString()));
					application.m_productVersionField.setText(((m_table.getValueAt(row[0],2)).toString()));
					application.m_fileNameField.setText(((m_table.getValueAt(row[0],3)).toString()));
					application.m_fileSizeField.setText(((m_table.getValueAt(row[0],4)).toString()));
					// Records the index of the edited row in the dialog.
					application.modifyRowNumber = row[0];
					
					System.out.println("Elwood : Will not make dialog box visible :");
					application.m_dialog.setTitle(m_resources.getString("MODIFY_APPLICATION_TITLE"));
					application.m_dialog.setVisible(true);

					application.m_fileNameField.requestFocus();
					m_removeButton.setEnabled(false);
					m_modifyButton.setEnabled(false);
				}
			}
		}
		);
	}

	/**
	 * Brings up a JFileChooser in the LOAD mode for importing application data
	 * from the file to the JTable
	 * @see AddApplication
	 */
	private void handleImport()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// The wait cursor covers both the file chooser and the load.
				JPanel glassPanel = SnapinUtility.showWaitCursor(m_dialog);
				JFileChooser fileChooser = new JFileChooser();
				int returnVal = fileChooser.showOpenDialog(m_dialog);
				if (returnVal == JFileChooser.APPROVE_OPTION)
				{
					File file = fileChooser.getSelectedFile();
					if (file == null)
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						return;
					}

					CustomScanDataStream cse_dataStream = new CustomScanDataStream();

					// Read the file now
					Vector cse_data = null;
					try
					{
						// Parses the chosen file into rows; corrupt content and a missing file
						// each show a message and return before the table is touched.
						cse_data = cse_dataStream.importDataFromFile(file.getAbsolutePath());
					}
					catch (DataCorruptedException e)
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						JOptionPane.showMessageDialog(m_dialog, e.getMessage());
						return;
					}
					catch (FileNotFoundException e)
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						JOptionPane.showMessageDialog(m_dialog, m_resources.getString("FILE_NOT_FOUND"));
						return;
					}

					if (cse_data == null) // If no data was fetched from file, just return
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						return;
					}

					// Read the vector data and fill the table
					m_table.importData(cse_data);
					m_table.refresh();
					// After a load, OK and Export are enabled, because the table now holds data to
					// save or to write out.
					m_okButton.setEnabled(true);
					m_exportButton.setEnabled(true);
					
					// Applies the recorded sort again so the imported rows follow the current
					// column order.
					if(((SortableTableModel)m_table.getDataModel()).lastColSorted >= 0)
						((SortableTableModel)m_table.getDataModel()).sortByColumn(((SortableTableModel)m_table.getDataModel()).lastColSorted,((SortableTableModel)m_table.getDataModel()).isAscent);
					// Lays the dialog out again so the table and scroll pane reflect the new rows.
					m_dialog.invalidate();
					m_dialog.validate();
				}
				SnapinUtility.hideWaitCursor(glassPanel);
			}
		}
		);

	}

	/**
	 * Brings up a JFileChooser in the SAVE mode for exporting application data seen
	 * in the table to the file
	 * @see AddApplication
	 */
	private void handleExport()
	{
		// Writes the table's current rows to the chosen file; a false result from exportDataToFile
		// shows an error message.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				JPanel glassPanel = SnapinUtility.showWaitCursor(m_dialog);

				Vector dataOnJTable;
				CustomScanDataStream cse_dataStream;
				JFileChooser fileChooser = new JFileChooser();

				int returnVal = fileChooser.showSaveDialog(m_dialog);
				// Cancelling the chooser skips the write and only hides the wait cursor.
				if (returnVal == JFileChooser.APPROVE_OPTION)
				{
					File file = fileChooser.getSelectedFile();
					cse_dataStream = new CustomScanDataStream();
					dataOnJTable=m_table.exportData();
					boolean success = cse_dataStream.exportDataToFile(file.getAbsolutePath(), dataOnJTable);
					if (!success)
					{
						SnapinUtility.hideWaitCursor(glassPanel);
						JOptionPane.showMessageDialog(m_dialog, m_resources.getString("NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE"));
						return;
					}
				}
				SnapinUtility.hideWaitCursor(glassPanel);
			}
		}
		);
	}

	/**
	* Launches help
	*/
	private void handleHelp()
	{
		// The same help call that F1 triggers in keyReleased.
		SnapinUtility.launchHelp(HS_FILE_NAME, CSE_TAG, shell, m_dialog);
	}


    /** ListSelectionListener interface method implementation */
	public void valueChanged(ListSelectionEvent e)
	{
		// Remove and Modify are enabled only when the table has rows

		int rowCount = m_table.getRowCount();

		System.out.println("Inside valueChanged() row count  "+rowCount);

		// Enables Remove and Modify whenever the table has any rows, whatever the number of
		// selected rows.
		if (rowCount > 0)
		{
 			m_removeButton.setEnabled(true);
			m_modifyButton.setEnabled(true);
		}
		else
		{
			m_removeButton.setEnabled(false);
			m_modifyButton.setEnabled(false);
		}
	}

	// ******************************  Beginning of keylistener methods ***********************************/

	/** KeyListener interface method implementation */
    public void keyPressed(KeyEvent e)
    {
    	int keyCode = e.getKeyCode();

    	// Enter while the table has focus acts as a click on OK.
    	if (m_table.hasFocus()==true && keyCode==KeyEvent.VK_ENTER)
    	{
	    	m_okButton.doClick(); // pressing the enter key is taken as hitting the OK button
    	}
    }

    /** KeyListener interface method implementation */
    public void keyTyped(KeyEvent e)
    {

    }

	/** KeyListener interface method implementation */
    public void keyReleased(KeyEvent e)
    {
    	int keyCode = e.getKeyCode();

    	// F1 opens help and Escape acts as Cancel; both react on key release, for events from the
    	// table and from the dialog, where this listener is registered.
    	if (keyCode == KeyEvent.VK_F1)
   		{
		  	SnapinUtility.launchHelp(HS_FILE_NAME, CSE_TAG, shell, m_dialog);
    	}

    	if (keyCode == KeyEvent.VK_ESCAPE) // Escape key pressed
    	{
    		//  Implementing escape key
			m_cancelButton.doClick();
    	}
    }

	// ****************************  Ending of keylistener methods ***************************************/


    //Focus Event Handler for the JTable
    private class TableFocusHandler implements FocusListener
    {
		/** FocusListener interface method implementation */
		public void focusGained(FocusEvent e)
		{
			// Each focus gain sets Remove and Modify according to whether rows exist. The first
			// gain also passes focus on to Export when there are rows, or to Import when the table
			// is empty. initialFlag then stays true for the life of the editor, so this hand-off
			// happens only once.
			int rowCount = m_table.getRowCount();
			System.out.println("Total Rows "+rowCount);

			if (rowCount > 0)
			{
				m_removeButton.setEnabled(true);
				m_modifyButton.setEnabled(true);

				//This block being executed for the first time only
				if(initialFlag == false)
				{
					m_exportButton.setEnabled(true);
					m_exportButton.requestFocus();
					initialFlag = true;
				}
			}
			else
			{
				m_removeButton.setEnabled(false);
				m_modifyButton.setEnabled(false);

				if(initialFlag == false)
				{
					m_importButton.setEnabled(true);
					m_importButton.requestFocus();
					initialFlag = true;
				}
			}
		}

		/** FocusListener interface method implementation */
		public void focusLost(FocusEvent e)
		{
			System.out.println("Inside focus lost");
		}
    }

   //ButtonEventHandler is an ActionListener implementation
   private class ButtonEventHandler implements ActionListener
    {
        //action handler for all the buttons
        public void actionPerformed (ActionEvent event)
        {
            // Dispatches on the command strings given when the buttons were created; an unmatched
            // command does nothing.
            String text = event.getActionCommand ();//gets the action command of the button
            if (text.equals ("okButton"))
				handleOK ();
            else if (text.equals ("cancelButton"))
				handleCancel ();
            else if (text.equals ("addButton"))
				handleAdd ();
            else if (text.equals ("importButton"))
				handleImport ();
            else if (text.equals ("modifyButton"))
				handleModify ();
            else if (text.equals ("exportButton"))
				handleExport ();
            else if (text.equals ("helpButton"))
				handleHelp ();
            else if (text.equals ("removeButton"))
				handleRemove ();
        }
    }

   public static void main(String args[])
      {
	 CustomScanEditor table = null;
	 try
	 {
	     // The constructor shows the modal dialog and returns only after the dialog closes; the
	     // data file is read after that.
	     table = new CustomScanEditor(new JFrame());
	 }
	 catch (Exception e)
	 {
	     e.printStackTrace();
	 }

		 CustomScanDataStream cse_dataStream = new CustomScanDataStream();

		// Read the file now
		Vector cse_data = null;
		try
		{
			// A corrupt file shows its message and any other failure prints a line; in both cases
			// cse_data stays null and main returns at the check below.
			cse_data = cse_dataStream.importDataFromFile("D:\\temp\\ser.dat");
		}
		catch (DataCorruptedException e)
		{
			JOptionPane.showMessageDialog(new JFrame(), e.getMessage());
		}
		catch (Exception e)
		{
		    System.out.println("File not found");
		}

		if (cse_data == null || table == null) // If no data was fetched from file, just return
		{
			return;
		}

				// Runs only when both the editor and the file data exist; it lays out the dialog,
				// which is already closed at this point.
				table.m_dialog.invalidate();
				table.m_dialog.validate();
      }
}
