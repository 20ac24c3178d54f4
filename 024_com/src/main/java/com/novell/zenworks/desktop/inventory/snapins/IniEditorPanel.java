/*
 * Provides an editor panel for one multi-valued string attribute of a directory object that holds
 * INI-style text, chosen by a key from 1 to 5. On construction the attribute's values are loaded
 * into a text area, and that text is kept in iniData as the point Cancel returns to. Key,
 * document, import and default actions mark the text as changed and enable OK and Cancel. OK runs
 * writeToNDS, which parses the text with convertString into one string per section, replaces the
 * attribute's values and then notifies the DataModifiedInterface. Import, Export and Default move
 * text between the area and a chosen file or a bundled default resource.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;
import com.novell.zenworks.desktop.inventory.snapins.utility.StdButton;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registers itself as key listener on the text area and as action listener on all five buttons,
 * dispatching on the command strings passed to each StdButton.
 */
public class IniEditorPanel extends JPanel implements KeyListener, ActionListener
{

	/**
	 *  Internal variables used in this class.
	 */
	private JTextArea editorTxt;

	private static final String RESOURCE_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.WK_INV_PolicyResources";
	private static final String RESOURCE_508_BUNDLE_NAME = "com.novell.zenworks.desktop.inventory.snapins.WorkstationInventoryPolicy_508_bundle";
	/**
	 * resources supplies labels and messages, resources_508 the accessible names and descriptions,
	 * and m_props the layout gaps read in initializeDisplay.
	 */
	private ResourceBundle resources;
	private ResourceBundle resources_508;
	private ResourceBundle m_props;

	private StdButton okButton;
	private StdButton cancelButton;
	/**
	 * Internal JPanel in Which the TextArea resides
	 */
	private JPanel panel;

	/**
	 * Names of the five editable INI attributes; the constructor maps keys 1 to 5 onto them, and
	 * HWRULES also changes how convertString treats lines starting with ';'.
	 */
	private static final String ASSETINFO = "zeninvAssetInformation";
	private static final String ZIPPEDNAMES = "zeninvZippedNames";
	private static final String IBMNAMES = "zeninvIBMNames";
	private static final String SWRULES = "zeninvSWRules";
	private static final String HWRULES = "zeninvHWConfigRules";

	/**
	 * The attribute being edited; when it is null, writeToNDS creates it and adds it to nsObj on
	 * the first non-empty save.
	 */
	private NDSObjectAttribute wkInvIniAttrib;

	/**
	 * Attribute name, used to look up the definition when the attribute must be created and to
	 * detect HWRULES while parsing.
	 */
	private String attr;
	private NSObject nsObj;
	private DataModifiedInterface editorInterface;
	/**
	 * Resource name of the bundled default text, resolved against this class's package by
	 * importDefaultData.
	 */
	private String DEF_FILE;
	/**
	 * True from the first detected edit until a successful save or Cancel; callers read it through
	 * isContentsChanged.
	 */
	private boolean contentsChanged = false;
	/**
	 * Text restored by Cancel and returned by getData; it is set after the initial load and again
	 * after each successful write.
	 */
	private String iniData = null;
	/**
	 * Working sets used only during convertString: iniVector holds the entries of the current
	 * section and is renewed at each header, and iniSectionNameVector holds the headers seen so
	 * far and is renewed on each call.
	 */
	private Vector iniVector;
	private Vector iniSectionNameVector;

	// Key (1-5) selects which INI attribute is edited
	public IniEditorPanel(NSObject obj, DataModifiedInterface dataInterface, int key)
	{
		try
		{
			resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
			resources_508 = ResourceBundle.getBundle(RESOURCE_508_BUNDLE_NAME, Locale.getDefault());
			m_props = SnapinUtility.getResourceBundle();
		}
		catch (MissingResourceException res)
		{
			System.out.println("Missing Resources");
		}
		
		nsObj = obj;
		editorInterface = dataInterface;
		// Any key outside 1 to 5 leaves wkInvIniAttrib, attr and DEF_FILE null.
		switch (key)
		{
		case 1:
			// A null result is handled later: readFromNDS then shows nothing, and writeToNDS
			// creates the attribute.
			wkInvIniAttrib = (NDSObjectAttribute) nsObj.getAttribute(SWRULES);
			attr = SWRULES;
			DEF_FILE = "swrules.ini";
			break;

		case 2:
			wkInvIniAttrib = (NDSObjectAttribute) nsObj.getAttribute(ASSETINFO);
			attr = ASSETINFO;
			DEF_FILE = "assetinfo.ini";
			break;

		case 3:
			wkInvIniAttrib = (NDSObjectAttribute) nsObj.getAttribute(ZIPPEDNAMES);
			attr = ZIPPEDNAMES;
			DEF_FILE = "zipped.ini";
			break;

		case 4:
			wkInvIniAttrib = (NDSObjectAttribute) nsObj.getAttribute(IBMNAMES);
			attr = IBMNAMES;
			DEF_FILE = "ibmnames.ini";
			break;

		case 5:
			wkInvIniAttrib = (NDSObjectAttribute) nsObj.getAttribute(HWRULES);
			attr = HWRULES;
			DEF_FILE = "hwrules.ini";
			break;

		}
		// Runs after the key is resolved, because display setup reads the selected attribute into
		// the text area.
		initializeDisplay();
	}
	/**
	 * Function which gets called to initialize the layout of the panel.
	 * This creates the text area and the buttons and initializes the display
	 */
	private void initializeDisplay()
	{		
		// Gap sizes arrive as strings from the utility bundle; a non-numeric value throws
		// NumberFormatException out of the constructor.
		int INTER_COMP_GAP = Integer.parseInt(m_props.getString("INTER_COMP_GAP"));
		int INTER_BUTTON_GAP = Integer.parseInt(m_props.getString("INTER_BUTTON_GAP"));
				
		panel = this;
		
		GridBagLayout gblNameSpaceBinding = new GridBagLayout();
		panel.setLayout(gblNameSpaceBinding);

		// Prepare the editor Text Area
		editorTxt = new JTextArea();
		editorTxt.getAccessibleContext().setAccessibleName(resources_508.getString("INI_TA_NAME"));
		editorTxt.getAccessibleContext().setAccessibleDescription(resources_508.getString("INI_TA_DESCRIPTION"));
		JScrollPane scrollPane = new JScrollPane(editorTxt);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Prepare the nav Buttons
//		 get ok button
		okButton = new StdButton(resources.getString("OK"), "okButton");
		// Each mnemonic is the first character of its localized mnemonic string.
		okButton.setMnemonic(resources.getString("OK_MNEMONIC").charAt(0));
		okButton.getAccessibleContext().setAccessibleName(resources_508.getString("INI_OK_NAME"));
		okButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("INI_OK_DESCRIPTION"));
//		get import button
		StdButton importButton = new StdButton(resources.getString("IMPORT"), "importButton")
		{
			// Only the Import button gets fixed insets of INTER_BUTTON_GAP on every side and a
			// width of 75 pixels, keeping the base button's preferred height; its minimum size
			// equals that preferred size.
			public Insets getInsets()
			{
				return new Insets(INTER_BUTTON_GAP, INTER_BUTTON_GAP, INTER_BUTTON_GAP, INTER_BUTTON_GAP);
			}
			public Dimension getPreferredSize()
			{
				return new Dimension(75, super.getPreferredSize().height);
			}
			public Dimension getMinimumSize()
			{
				return new Dimension(75, super.getPreferredSize().height);
			}
		};
		importButton.setMnemonic(resources.getString("IMPORT_MNEMONIC").charAt(0));
		importButton.getAccessibleContext().setAccessibleName(resources_508.getString("INI_IMPORT_NAME"));
		importButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("INI_IMPORT_DESCRIPTION"));
//		get export button
		StdButton exportButton = new StdButton(resources.getString("EXPORT"), "exportButton");
		exportButton.setMnemonic(resources.getString("EXPORT_MNEMONIC").charAt(0));
		exportButton.getAccessibleContext().setAccessibleName(resources_508.getString("INI_EXPORT_NAME"));
		exportButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("INI_EXPORT_DESCRIPTION"));
//		get cancel Button
		cancelButton = new StdButton(resources.getString("CANCEL"), "cancelButton");
		cancelButton.setMnemonic(resources.getString("CANCEL_MNEMONIC").charAt(0));
		cancelButton.getAccessibleContext().setAccessibleName(resources_508.getString("INI_CANCEL_NAME"));
		cancelButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("INI_CANCEL_DESCRIPTION"));
//		get default Button
		StdButton defaultButton = new StdButton(resources.getString("DEFAULT"), "defaultButton");
		defaultButton.setMnemonic(resources.getString("DEFAULT_MNEMONIC").charAt(0));
		defaultButton.getAccessibleContext().setAccessibleName(resources_508.getString("INI_DEFAULT_NAME"));
		defaultButton.getAccessibleContext().setAccessibleDescription(resources_508.getString("INI_DEFAULT_DESCRIPTION"));

		// Five rows in one column; GridLayout gives every cell the same size, so all buttons match
		// the largest one.
		GridLayout gldButtons = new GridLayout(5, 1, INTER_BUTTON_GAP, INTER_BUTTON_GAP);
		JPanel buttonPanel = new JPanel(gldButtons);

		buttonPanel.add(okButton);
		buttonPanel.add(importButton);
		buttonPanel.add(exportButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(defaultButton);

		// The scroll pane gets weights 1.0 and fill BOTH, so it takes all extra space, while the
		// button column placed to its right keeps its preferred size.
		SnapinUtility.addComponent(panel, scrollPane, new GridBagConstraints(), 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST, new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));
		SnapinUtility.addComponent(panel, buttonPanel, new GridBagConstraints(), 3, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, new Insets(INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP, INTER_COMP_GAP));

		// Read from the nDS according to the key
		readFromNDS();
		// Snapshot taken before the listeners below are added, so loading does not mark the text
		// as changed and Cancel has a baseline to restore.
		iniData = editorTxt.getText();
		// Register for events for the textArea
		editorTxt.addKeyListener(this);
		editorTxt.getDocument().addDocumentListener(new DocListener ());
		// OK and Cancel start disabled and are enabled by the first edit.
		okButton.setEnabled(false);
		cancelButton.setEnabled(false);
		// Register for events for the buttons
		okButton.addActionListener(this);
		importButton.addActionListener(this);
		exportButton.addActionListener(this);
		cancelButton.addActionListener(this);
		defaultButton.addActionListener(this);
	}
	// Key Listener methods: typing or pressing Delete in the textArea
	// marks the contents as changed
	public void keyPressed(KeyEvent keyEvent)
	{
		if (keyEvent.getKeyCode() == KeyEvent.VK_DELETE)
		{
			contentsChanged = true;
			okButton.setEnabled(true);
			cancelButton.setEnabled(true);
		}
	}
	public void keyReleased(KeyEvent keyEvent)
	{
	}
	public void keyTyped(KeyEvent keyEvent)
	{
		contentsChanged = true;
		okButton.setEnabled(true);
		cancelButton.setEnabled(true);
	}
	/**
	 * The OK test is a separate if rather than part of the else-if chain, but because the command
	 * strings differ, only one handler runs per event.
	 */
	public void actionPerformed(ActionEvent event)
	{
		String ev = event.getActionCommand();
		System.out.println("Entered Listener");
		if (ev.equals("okButton"))
		{
			handleOk();
		}
		if(ev.equals("importButton"))
		{
			System.out.println("entered import");
			handleImport();
		}
		else if (ev.equals("exportButton"))
		{
			handleExport();
		}
		else if (ev.equals("cancelButton"))
		{
			handleCancel();
		}
		else if(ev.equals("defaultButton"))
		{
			System.out.println("entered Default");
			handleDefault();
		}
	}
	public void handleOk()
	{
		// On failure writeToNDS has already shown an error; the flag and buttons stay as they are
		// so the text can be corrected and saved again.
		if (writeToNDS() == false)
		{
			return;
		}
		// The owner is notified only after a successful write; contentsChanged is cleared here as
		// well because writeToNDS returns true without clearing it when there was no attribute and
		// nothing to write.
		editorInterface.dataModified();
		contentsChanged = false;
		System.out.println("Finished writing to NDS :" + contentsChanged);
	}
	private void handleImport()
	{
	    System.out.println("Entered Import");
	    // Runs later on the event thread, after the current button event has finished.
	    SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				//	If any data exists in the editor pane give a warning msg that new data would be entered 
	    String tmpBuffer = editorTxt.getText().trim();
	    		// Asks for confirmation only when the area holds non-blank text; any launch result
	    		// other than 8 leaves the text untouched.
	    		if (tmpBuffer!=null && !tmpBuffer.equals("")) 
	    		{
	                NMsgBox msg = new NMsgBox(null, resources.getString("NEWDATA_TITLE"),
	                        resources.getString("NEWDATA_MESSAGE"), 0);
	                int val = msg.launch();

	                // Go on only when the user confirms
	                if (val != 8) 
	                return;
	    		}
				JDialog parent = new JDialog();
				JFileChooser chooser = new JFileChooser();
				
				// Opens a modal file dialog owned by a new JDialog; cancelling it does nothing.
				if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION)
				{
					File file = chooser.getSelectedFile();
					if (file == null)
						return;

	                FileReader fr;
					BufferedReader dataIn = null;
					String dataBuffer = null;
					try
					{
						// Only the open can throw FileNotFoundException here; read errors are
						// reported inside importDataFromFile, which then returns null.
						fr = new FileReader (file.getAbsolutePath());   
						dataIn = new BufferedReader(fr);
					}
					catch (FileNotFoundException fnfe)
					{
						String errorMsg = resources.getString("INVALID_FILE") + " " +
														resources.getString("ERROR_IMPORT");
						NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"),
																									errorMsg, 3);
						msg.setVisible(true);
						return;
					}
					dataBuffer = importDataFromFile(dataIn);
					// A null buffer means an error was already shown; the old text is kept, but
					// the flag and buttons below are still set.
					if (dataBuffer != null)
						editorTxt.setText(dataBuffer);
					contentsChanged = true;
					okButton.setEnabled(true);
					cancelButton.setEnabled(true);
				}
			}
		});
	}

	private void handleExport()
	{
	    System.out.println("Entered Export");
	    // Uses an open-style chooser to pick the target, which exportDataToFile then creates or
	    // overwrites.
	    SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				System.out.println("Entered - run");
				// Getting the current editor pane content and preparing to write the buffer

				JDialog parent = new JDialog();
				JFileChooser chooser = new JFileChooser();
				if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION)
				{
					System.out.println("Entered");
					File file = chooser.getSelectedFile();
					if (file == null)
						return;
                  
					// exportDataToFile reports its own I/O errors, so anything that reaches this
					// catch is dropped silently.
					try
					{          
						exportDataToFile(file.getAbsolutePath(), editorTxt.getText());
					}
					catch (Exception e)
					{
					}
				}		
			}
		});
	}

	public void handleCancel()
	{
		// setText fires DocListener events that set the flag and enable the buttons, so the resets
		// below must come after it.
		editorTxt.setText(iniData);
		okButton.setEnabled(false);
		cancelButton.setEnabled(false);
		contentsChanged = false;
	}

	/**
	 * Same confirm-then-load flow as initializeWithDefaultData, but deferred onto the event queue;
	 * focus then moves to OK so the loaded defaults can be saved at once.
	 */
	private void handleDefault()
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				System.out.println("Entering Default");

//				If any data exists in the editor pane give a warning msg that new data would be entered
	            String tmpBuffer = editorTxt.getText().trim();
	            if (tmpBuffer!=null && !tmpBuffer.equals(""))
	            {
	                NMsgBox msg = new NMsgBox(null, resources.getString("NEWDATA_TITLE"),
	                        resources.getString("NEWDATA_MESSAGE"), 0);
	                int val = msg.launch();

	                if (val != 8) {
	                	return;
	                }
	            }

				importDefaultData();	            
              	contentsChanged = true;
              	okButton.setEnabled(true);
              	cancelButton.setEnabled(true);
              	okButton.requestFocus();
			}
		});
	}

	/**
	 * Synchronous form of the Default action for callers outside the button, with the same
	 * confirmation when the area holds text.
	 */
	public void initializeWithDefaultData ()
	{
		System.out.println("Entering Default");

		//	If any data exists in the editor pane give a warning msg that new data would be entered
        String tmpBuffer = editorTxt.getText().trim();
        if (tmpBuffer!=null && !tmpBuffer.equals(""))
        {
            NMsgBox msg = new NMsgBox(null, resources.getString("NEWDATA_TITLE"),
                    resources.getString("NEWDATA_MESSAGE"), 0);
            int val = msg.launch();

            if (val != 8) {
            	return;
            }
        }

		importDefaultData();	            
      	contentsChanged = true;
      	okButton.setEnabled(true);
      	cancelButton.setEnabled(true);
      	okButton.requestFocus();

	}
	
// Function to Import data from Default Files. 
	private void importDefaultData ()
	{
		// Resolves DEF_FILE relative to this class's package, so the default INI files must sit
		// beside the class on the classpath.
		InputStream istream = getClass().getResourceAsStream(DEF_FILE);
		BufferedReader dataIn = new BufferedReader(new InputStreamReader(istream));
		String dataBuffer = null;
		dataBuffer = importDataFromFile(dataIn);
		if (dataBuffer != null)
		{
       		// The area is cleared before the append, so the defaults replace the existing text
       		// rather than adding to it.
       		editorTxt.setText("");
			editorTxt.append(dataBuffer);
		}
	}
	
	private String importDataFromFile (BufferedReader dataIn)
	{
		// Adds a newline after every line read plus one more for the final null read: lines a and
		// b give "a\nb\n\n", and an empty stream gives a single "\n".
		String line = " ";
		StringBuffer dataBuffer = new StringBuffer("");
		try	{
			line = dataIn.readLine();
			if (line != null)
		   		dataBuffer.append(line);
		   	dataBuffer.append("\n");
        	while (line != null)
        	{
        		line = dataIn.readLine();
				if (line != null)
				{
	           		dataBuffer.append(line);
				}
		   		dataBuffer.append("\n");
        	}
        	// The reader is closed only when every read succeeds.
        	dataIn.close();
        }
       	catch (IOException ioe)
       	{
			String errorMsg = resources.getString("INVALID_FILE") + " " +
														resources.getString("ERROR_IMPORT");
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"), errorMsg, 
													 					 3);
			msg.setVisible(true);
			panel.getParent().requestFocus();
			return null;
        }
       	catch (NullPointerException npe)
       	{
			// A null reader ends here; both error paths show the same message, return focus to the
			// parent and return null.
			String errorMsg = resources.getString("INVALID_FILE") + " " +
														resources.getString("ERROR_IMPORT");
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"), errorMsg, 
													 					 3);
			msg.setVisible(true);
			panel.getParent().requestFocus();
			return null;
       	}
		return dataBuffer.toString();
	}

	public void exportDataToFile(String fileName, String exportData)
	{
		try {
                        // FileWriter truncates an existing file and uses the platform's default
                        // encoding; the text is written exactly as it stands, with no newline
                        // added.
                        BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
			out.write(exportData,0,exportData.length());
			out.close();
		}
		catch (FileNotFoundException ex)
		{
			String errorMsg = resources.getString("ERROR_EXPORT");
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"),
						errorMsg, 3);
			msg.setVisible(true);
			panel.getParent().requestFocus();
		}
		catch(IOException ex1)
		{
			String errorMsg = resources.getString("ERROR_EXPORT");
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"),
						errorMsg, 3);
			msg.setVisible(true);
			panel.getParent().requestFocus();
		}
		catch(NullPointerException npe)
		{
			// A null file name or null text ends here with the same export error.
			String errorMsg = resources.getString("ERROR_EXPORT");
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"),
						errorMsg, 3);
			msg.setVisible(true);
			panel.getParent().requestFocus();
		}
	}
	// Function which determines whether the specific attribute
	// Exists in NDS
	public boolean doesAttributeexistinNDS()
	{
		// True when the attribute was found at construction or created by an earlier writeToNDS.
		if (wkInvIniAttrib != null)
		{
			System.out.println("INI Attribute exists in NDS");
			return true;
		}

		System.out.println("INI Attribute does not exist in NDS");
		return false;
	}

	/**
	 * readFromNDS. Read the existing Contents from NDS, convert them to a string and
	 * display them.
	 */
	private void readFromNDS()
	{
		if (wkInvIniAttrib != null)
		{
			// Each value is cast to StringValue and followed by a newline; a value written by
			// writeToNDS already ends in a newline, so stored sections appear separated by a blank
			// line.
			Enumeration eValue = wkInvIniAttrib.getValueComponents();
			System.out.println(wkInvIniAttrib.getComponentCount());
			StringValue val;
			int count = 0;
			String t;
			while (eValue.hasMoreElements())
			{
				val = (StringValue) eValue.nextElement();
				t = val.getValue();
				System.out.println(t);
				editorTxt.append(t);
				editorTxt.append("\n");
			}
		}
	}
	public boolean writeToNDS()
	{
		// The namespace of the object's type supplies the attribute definition when the attribute
		// has to be created.
		ObjectEntry o = nsObj.getObjectEntry();
		AdminNamespace ns = (AdminNamespace)o.getObjectType().getNamespace();
		
		NDSNamespace nds = (NDSNamespace)ns;
		Vector vInitValues = null;
		// null from convertString means the text breaks the INI rules; the directory object is not
		// touched in that case.
		vInitValues = convertString(editorTxt.getText());
		if (vInitValues == null)
		{
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"),
					resources.getString("NDS_WRITE_ERROR"), 3);
			msg.setVisible(true);
	        panel.getParent().requestFocus();
			return false;
		}
		try
		{
			StringBuffer buffer = new StringBuffer("");
			// Replace the values of an existing attribute
			if (wkInvIniAttrib != null)
			{
				// All existing values are dropped first, so the attribute ends up holding exactly
				// one value per parsed section, in text order.
				wkInvIniAttrib.removeAllComponents();
				NDSAttributeDefinition def = null;
				def = null; 
				for (int i=0; i < vInitValues.size(); i++)
				{
					System.out.println(vInitValues.elementAt(i));
					// Each section block becomes one case-ignore string value.
					ValueComponent val = NDSSyntax.SYN_CI_STRING.createValueComponent((String) vInitValues.elementAt(i));
					wkInvIniAttrib.addComponent(val);
					buffer.append(vInitValues.elementAt(i));
					buffer.append('\n');
				}
			}
			else
			{
				// No attribute in NDS and nothing to write
				if (vInitValues.size() == 0)
				{
					// Disable the ok Button here
					okButton.setEnabled(false);
					// No attribute is created for empty text; contentsChanged is left for the
					// caller to clear.
					cancelButton.setEnabled(false);
					return true;
				}
				NDSAttributeDefinition def = null;
				// The definition is looked up by attr, and the new attribute is added to nsObj
				// only after all its values are in place.
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(o,attr);
				wkInvIniAttrib = new NDSObjectAttribute(def);
				for (int i=0; i < vInitValues.size(); i++)
				{
					ValueComponent val = NDSSyntax.SYN_CI_STRING.createValueComponent((String) vInitValues.elementAt(i));
					wkInvIniAttrib.addComponent(val);
					buffer.append(vInitValues.elementAt(i));
					buffer.append('\n');
				}
				nsObj.addAttribute(wkInvIniAttrib);
		
			}
			// New Cancel baseline, with an extra newline after each section: sections "[A]\nx=1\n"
			// and "[B]\ny=2\n" give "[A]\nx=1\n\n[B]\ny=2\n\n".
			iniData = buffer.toString();

			// Disable the ok Button here
			okButton.setEnabled(false);
			cancelButton.setEnabled(false);
			contentsChanged = false;
			return true;
		}
		catch (Exception e)
		{
			// Any exception from definition lookup, value creation or attribute updates is
			// reported as a write error, and false is returned.
			System.out.println("Something is wrong in WriteToNDS()");
			NMsgBox msg = new NMsgBox(null, resources.getString("ERRTITLE"),
					resources.getString("NDS_WRITE_ERROR"), 3);
			msg.setVisible(true);
			panel.getParent().requestFocus();
			return false;
		}
	}

	// Converts a String Read from the TextPane into Vector which can be written to Attribute
	// Logic: Create buffer . If empty add the Section Name else add it at the end
	// If we reach the end of Section then append it as an object to Vector
	// If we reach the end of Data then there could be two cases
	// 1. No Section Data in which case we return an empty Vector
	// 2. There is Section Data and we append it to Vector and return it.
	// If there is any syntactical error just return null which indicates error
	private Vector convertString(String Data)
	{
		StringBuffer buffer = null;
		String temp = "";
		Vector vecBuf = new Vector();
		Object obj = null;
		int i=0;
		String subString;
		iniSectionNameVector= new Vector();
		// StringTokenizer skips empty tokens, so repeated newlines produce no blank lines, and
		// each line is trimmed before it is checked.
		StringTokenizer st = new StringTokenizer (Data, "\n");
		while (st.hasMoreTokens())
		{
			temp = st.nextToken().trim();
			// Blank Data Should Just be ignored
			if (temp.equals(""))
				// ignore this
				continue;

			// If a Line is Commented then ignore it except for Hardware.ini file 
			if( !(attr.equals(HWRULES)) && (temp.charAt(0) == ';'))
				//ignore this line 
				continue;

			// A '[' anywhere marks the line as a header, so an entry such as a=[x] is rejected
			// because its '[' is not at position 0.
			int index1 = temp.indexOf('[');
			if (index1 != -1)
			{
				if(index1 !=0)
					return null;

				int index = temp.indexOf(']');
				// The first ']' must be the last character: "[A]" passes and "[A] x" fails, and a
				// header with no ']' also fails because indexOf gives -1 while the trimmed line is
				// non-empty.
				if(temp.length() != index+1)
					return null;
				
				// Covers the whole trimmed line, since '[' is at position 0 and ']' is last.
				subString  = temp.substring(index1, index+1);

				// i counts the headers seen; each section's block is stored when the next header
				// starts, and the last one is stored after the loop.
				if (i > 0) 
						vecBuf.addElement(buffer.toString());
				// Create a new vector for every SectionName
				iniVector = new Vector();
				if (iniSectionNameVector== null)
				{
					System.out.println("INIEditorPanel:convertString:iniVector Not Initialized Will Not check duplicate entries");
				}
				else
				{	
					// Headers are compared as exact text, so [A] and [a] count as different
					// sections; the call also records each new header.
					if(true == doesSectionNameEntryExist(temp))
					{
							System.out.println("INIEditorPanel:convertString:This Section Already Exist");
							return null;
					}
				}
				buffer = new StringBuffer();
				buffer.append(subString);
				buffer.append("\n");
				i++;
				continue;
			}
			else if (index1 == -1)
			{
					// An entry, or a hardware comment, that appears before any header is a syntax
					// error.
					if (buffer == null)
						// this is an error
						return null;
                    
					// If it is a comment line for Hardware.ini file then it can be right at the beginning of the line
					if((attr.equals(HWRULES)) && (temp.charAt(0) == ';')) 
					{
						// Hardware comments are kept inside the current section and skip the '='
						// and duplicate-key checks.
						buffer.append(temp);
						buffer.append("\n");
						continue;
					}
					// An Entry Should be of the form a = b.
					index1 = temp.indexOf('=');
					// A line needs an '=' to be an entry: "x" fails, while "x=" passes with an
					// empty value.
					if (index1 == -1)
						return null;
					else {
						if(iniVector == null) {
							System.out.println("INIEditorPanel:convertString:iniVector Not Initialized Will Not check duplicate entries");
						}
						else
						{
							// Duplicate keys are detected only within the current section, because
							// iniVector is renewed at each header.
							if(true == doesEntryExist(temp))
							{
								System.out.println("INIEditorPanel:convertString:This Entry Already Exist within a section");
								return null;
							}
						}
						buffer.append(temp);
						buffer.append("\n");
					}
			}
		}
		// Reached the End of Document without providing any SectionName
		//add an empty vector to overwrite the current settings
		if (buffer == null)
		{
			// Only blank or comment lines were found, or none at all; the empty Vector makes
			// writeToNDS clear the existing values.
			Vector tmpVector = new Vector();
			return tmpVector;
		}
		// For a non-hardware attribute, "[A]\nx = 1\n;note\n[B]\ny=2" gives the two blocks "[A]\nx
		// = 1\n" and "[B]\ny=2\n", since only whole lines are trimmed.
		vecBuf.addElement(buffer.toString());
		return vecBuf;
	}

	/**
	 * Compares the trimmed text before the first '=' with the key of each entry already in
	 * iniVector and records the whole entry when it is new. StringTokenizer skips leading
	 * delimiters, so for "=v" the compared key is "v", and a line of only '=' yields no token and
	 * is neither compared nor recorded.
	 */
	boolean doesEntryExist(String iniEntry)
	{
		String temp = iniEntry ;
		StringTokenizer st1 = new StringTokenizer(temp, "=");
		if(st1.hasMoreTokens())
		{
			temp = st1.nextToken().trim();

			int max = iniVector.size();
			for(int i=0 ; i<max; i++)
			{
				String tmpEntry = (String) iniVector.elementAt(i);
				StringTokenizer stEntry = new StringTokenizer(tmpEntry, "=");
				if(stEntry.hasMoreTokens())
				{
					tmpEntry = stEntry.nextToken().trim();
					if(tmpEntry.equals(temp))
					{
						System.out.println("INIEditorPanel:This Entry already exists" + tmpEntry);
						return true;
					}
				}
			}
			iniVector.addElement(iniEntry);
			return false;
		}

		return false;
	}

	/**
	 * Exact string match against the headers recorded during this convertString call; a new header
	 * is recorded before returning false, so the check and the registration happen in one step.
	 */
	boolean doesSectionNameEntryExist(String iniSectionName)
	{
		String temp = iniSectionName;
		int max = iniSectionNameVector.size();
		for(int i=0 ; i<max; i++)
		{
			String tmpEntry = (String)iniSectionNameVector.elementAt(i);
			if(tmpEntry.equals(temp))
			{
				return true;
			}
		}
		iniSectionNameVector.addElement(iniSectionName);
		return false;
	}



  // Accessor/Mutator methods for instance variable contentsChanged.
  public boolean isContentsChanged()
  {
    return contentsChanged;
  }
  
  public void setContentsChanged(boolean contentsChanged)
  {
    this.contentsChanged = contentsChanged;
  }
  
  /**
   * Returns the text from the last load or successful write, not the live editor contents.
   */
  public String getData()
  {
  	return iniData;
  }

  // Receives change events of editorText, and sets contentsChanged 
  // flag to true.
  private class DocListener implements DocumentListener
  {
    /**
     * Every document change, including the setText calls from Cancel, import and defaults, marks
     * the text as changed, covering edits that produce no key event.
     */
    public void changedUpdate(DocumentEvent evt)
    {
      System.out.println("DocListener:changedUpdate");
      contentsChanged = true;
      okButton.setEnabled(true);
	  cancelButton.setEnabled(true);
    }

    public void removeUpdate(DocumentEvent evt)
    {
      System.out.println("DocListener:removeUpdate");
      contentsChanged = true;
      okButton.setEnabled(true);
	  cancelButton.setEnabled(true);
    }

    public void insertUpdate(DocumentEvent evt)
    {
      System.out.println("DocListener:insertUpdate");
      contentsChanged = true;
      okButton.setEnabled(true);
	  cancelButton.setEnabled(true);
    }
  }
}
