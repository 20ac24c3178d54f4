package com.novell.application.zenworks.admin.ndssnapins.classes.copypolicypackage;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Dialog for copying a policy package, opened from the menu.
 */
public class copypolicypackageDlg extends NDialog implements ActionListener, 
		KeyListener, ItemListener
{
	private Shell shell;

	private Frame parentFrame;

	/**
	 * The object entry for the object to be acted on.
	 */
	private ObjectEntry m_oe;

	/**
	 * The namespace of the object entry.
	 */
	private NDSNamespace m_ns;

	/**
	 * The ID of our help file
	 */
	private static final String HTML_FILE = "copypolicypackagedlg";

	/**
	 * The maximum length of a distinguished name.
	 */
	private static final int MAX_DN_LENGTH = 255;


	private String name;

	private String containerName;

	private String srcContext;

	private String destContainer;

	/**
	 * The width of the text fields.
	 */
	private int textFieldSize = 48;

	private boolean bLayout;

	private JButton createButton;

	private JButton browseButton;

	private JButton browseButton1;

	private NSizedTextField srcContextTF;

	private NSizedTextField destContainerTF;
	
	private List destContainerList;

	private JCheckBox subContainerCB = null;

	private JCheckBox previewCB = null;

	/**
	 * Import button
	 */
	private JButton importButton = null;

	/**
	 * Cancel button
	 */
	private JButton cancelButton = null;

	/**
	 * Add button
	 */
	private JButton addButton = null;

	/**
	 * Delete button
	 */
	private JButton deleteButton = null;
	/**
	 * The help button.
	 */
	private JButton helpButton = null;

	private boolean bCreate;

	boolean isCancelled = false;
	/**
	 * Constructor.
	 * 
	 * @param frame
	 *            the parent component.
	 * @param shell
	 *            the console shell.
	 * @param oe
	 *            the object entry for the object to be acted on.
	 */
    public copypolicypackageDlg(Component frame, final Shell shell, final ObjectEntry oe)
	{
        // Passes true as the modal flag, so show() blocks the caller until the dialog is disposed.
        super(frame, copypolicypackage.getString("COPYPOL_DLG_TITLE"), true);

        this.shell = shell;
        this.parentFrame = (Frame) frame;

		m_oe = oe;
		// The object's namespace must be an NDSNamespace or this cast throws; checkRights later
		// also casts it to AuthenticationNamespace and AdminNamespace.
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
		bCreate = false;
		textFieldSize = 64;
		// Both locations start empty, so populateFields leaves both text fields blank on open.
		// They are set only by the browse handlers.
		srcContext = "";
		if (srcContext.length() == 0) {
		}
		destContainer = "";
		if (destContainer.length() == 0) {
		}

		layoutControls();
		populateFields();
		enableControls();
	} // constructor

	/**
	 * Layout the dialog.
	 */
	private void layoutControls()
	{
		// The fields are built before populateFields and enableControls run, because those two
		// read them.
		this.setLayout(new BorderLayout(10,8));
		JPanel textPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		JPanel titlePanel = new JPanel(new BorderLayout());
		JLabel titleLB = new JLabel(copypolicypackage.getString("COPYPOL_DLG_DESCRIPTION"));
		JLabel sourceLB = new JLabel(copypolicypackage.getString("COPYPOL_SRCCONTEXT_DESCRIPTION"));
		titlePanel.add(titleLB, BorderLayout.NORTH);
		titlePanel.add(sourceLB, BorderLayout.SOUTH);

		JPanel containerPanel = new JPanel(new BorderLayout());
		JLabel containerLB = new JLabel();
		srcContextTF = new NSizedTextField(textFieldSize);
		srcContextTF.setEditable(false);
		Loc.setText(containerLB, srcContextTF, copypolicypackage.getString("COPYPOL_SRCCONTEXT_TEXT"));
		browseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(25, 25);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(25, 25);
			}
		};
		browseButton.addActionListener(this);
		containerPanel.add(containerLB, BorderLayout.NORTH);
		containerPanel.add(srcContextTF, BorderLayout.CENTER);
		containerPanel.add(browseButton, BorderLayout.EAST);
		containerPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		JPanel destTitlePanel = new JPanel(new BorderLayout());
		JLabel destTitleLB = new JLabel(copypolicypackage.getString("COPYPOL_DESTCONTAINER_DESCRIPTION"));
		JLabel destTitleLB2 = new JLabel(copypolicypackage.getString("COPYPOL_DESTCONTAINER_DESCRIPTION2"));
		JLabel destTitleLB3 = new JLabel(copypolicypackage.getString("COPYPOL_DESTCONTAINER_DESCRIPTION3"));
		destTitlePanel.add(destTitleLB, BorderLayout.NORTH);
		destTitlePanel.add(destTitleLB2, BorderLayout.CENTER);
		destTitlePanel.add(destTitleLB3, BorderLayout.SOUTH);

		JPanel destContainerPanel = new JPanel(new BorderLayout());
		JLabel destContainerLB = new JLabel();
		destContainerTF = new NSizedTextField(textFieldSize);
		destContainerTF.setEditable(false);
		Loc.setText(destContainerLB, destContainerTF, copypolicypackage.getString("COPYPOL_DESTCONTAINER_TEXT"));
		browseButton1 = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(25, 25);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(25, 25);
			}
		};
		browseButton1.addActionListener(this);
		destContainerPanel.add(destContainerLB, BorderLayout.NORTH);
		destContainerPanel.add(destContainerTF, BorderLayout.CENTER);
		destContainerPanel.add(browseButton1, BorderLayout.EAST);

		JPanel destContainerListPanel = new JPanel(new BorderLayout());
		JLabel destListLB = new JLabel();
		destContainerList = new List();
		destContainerList.setMultipleMode(false);
		destContainerList.addItemListener(this);
		Loc.setText(destListLB, destContainerList, copypolicypackage.getString("COPYPOL_DESTCONTAINER_LIST"));
		destContainerListPanel.add(destListLB, BorderLayout.NORTH);
		destContainerListPanel.add(destContainerList, BorderLayout.SOUTH);

		//sub button panel
		JPanel subButtonPanel = new JPanel(new GridLayout(1, 6, 5, 0));
		addButton = new JButton();
		Loc.setText(addButton, copypolicypackage.getString("ADD"));
		subButtonPanel.add(addButton);
		deleteButton = new JButton();
		Loc.setText(deleteButton, copypolicypackage.getString("DELETE"));
		subButtonPanel.add(deleteButton);

		//hold the buttons to the EAST without squashing them down any thinner than their preferred size
		int newSubDMWidth = (int) (subButtonPanel.getPreferredSize().width * 1.5);
		int newSubDMHeight = subButtonPanel.getPreferredSize().height;
		JPanel subButtonPanelHolder = new JPanel(new BorderLayout());
		subButtonPanelHolder.add(subButtonPanel, BorderLayout.EAST);
		subButtonPanelHolder.setPreferredSize(new Dimension(newSubDMWidth, newSubDMHeight));
		
		JPanel destinationPanel = new JPanel(new BorderLayout());
		destinationPanel.add(destContainerListPanel, BorderLayout.NORTH);
		destinationPanel.add(destContainerPanel, BorderLayout.CENTER);
		destinationPanel.add(subButtonPanelHolder, BorderLayout.SOUTH);
		destinationPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		JPanel buttonPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		importButton = new JButton(copypolicypackage.getString("OK"));
		buttonPanel.add(importButton);
		cancelButton = new JButton(copypolicypackage.getString("CANCEL"));
		buttonPanel.add(cancelButton);
		helpButton = new JButton();
		int newDMWidth = (int) (buttonPanel.getPreferredSize().width * 1.5);
		int newDMHeight = buttonPanel.getPreferredSize().height;
		addButton.addActionListener(this);
		deleteButton.addActionListener(this);
		importButton.addActionListener(this);
		cancelButton.addActionListener(this);
		helpButton.addActionListener(this);
		Component[] keyTargets = { srcContextTF, destContainerTF, destContainerList, browseButton,
				browseButton1, addButton, deleteButton, importButton, cancelButton };
		for (int i = 0; i < keyTargets.length; i++)
			keyTargets[i].addKeyListener(this);

		//hold the buttons to the EAST without squashing them down any thinner than their preferred size
		JPanel buttonPanelHolder = new JPanel(new BorderLayout());
		buttonPanelHolder.add(buttonPanel, BorderLayout.EAST);
		buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth, newDMHeight));

		textPanel.add(titlePanel);
		textPanel.add(containerPanel);
		textPanel.add(destTitlePanel);
		textPanel.add(destinationPanel);
		textPanel.add(buttonPanelHolder);
		this.add(textPanel, BorderLayout.CENTER);
		this.pack();
		
		// Closing the window counts as a cancel, the same as the Cancel button and Escape.
		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				isCancelled = true;
			dispose();
			}
		};
		this.addWindowListener(wa);

	} // layoutControls

	/**
	 * Populate the fields with the current values.
	 */
	private void populateFields()
	{
		String containerText = srcContextTF.getText();
		// This only fills a field that is still empty, and only from a non-empty stored value.
		if (containerText.length() == 0 && srcContext.length() > 0)
		{
			srcContextTF.setText(srcContext);
		}
		
		String destContainerText = destContainerTF.getText();
		if (destContainerText.length() == 0 && destContainer.length() > 0)
		{
			destContainerTF.setText(destContainer);
		}
		
	} // populateFields

	/**
	 * Determine whether the current user has create rights on the source
	 * context.
	 * 
	 * @return true if the user has add rights on the source context.
	 */
	protected boolean checkRights()
	{
		// This local shadows the field of the same name, so the field keeps its value. An empty
		// source context returns false without querying the directory.
		boolean bCreate = false;

		// Perform the checks for rights.
		if (srcContext.length() > 0)
		{
			try
			{
				ObjectEntry userOE = ((AuthenticationNamespace) m_ns)
						.getAuthenticatedIdentity(m_oe);
				// The full name is the tree root name, a slash, then the unrooted source context.
				// Any SPIException below leaves the result false.
				ObjectEntry containerOE = ((AdminNamespace) m_ns).getObjectEntry(
						m_oe.getRoot().getName() + "/" + srcContext);

				// Get the effective rights.
				NDSObjectRights objRights = (NDSObjectRights)
						((AdminNamespace) m_ns).getObjectEffectiveRights(containerOE, userOE);

				// See if objects can be added.
				bCreate = objRights.hasAddRights();
			} catch (SPIException spiex)
			{
				// Deny rights
			}
		}

		return bCreate;
	} // checkRights

	/**
	 * User pressed the OK button. Gather the required information and kick
	 * off the copy process.
	 */
	private void importButtonPressed()
	{
		try
	  {
		// Opening the list file truncates any earlier copydest.lst, even when this run passes a
		// single destination with /D. If it cannot be opened, the outer catch skips the command
		// and the dialog still closes.
		PrintStream ps = new PrintStream(new FileOutputStream("copydest.lst"));
		String cmdDestContainer = "";
		boolean singleContainer = false;
		boolean writeToFile = false;
		// Destinations are the value still in the destination field plus every list entry.
		int listItems	= destContainerList.countItems();
		
		if ( destContainer.length() > 0)
        {
	      singleContainer = true;
        }
		
		// more than one destination goes through the list file
		if (listItems == 1 && singleContainer || listItems > 1)
        {
	      writeToFile = true;
        }
		
		if (singleContainer)
        {
		if (writeToFile)
        {
          cmdDestContainer = destContainer;
		  System.out.println(cmdDestContainer);
		  ps.println(cmdDestContainer);
        }
		else
        {
		// An inline destination is wrapped in double quotes so a name with spaces stays one value.
		cmdDestContainer = "";
		cmdDestContainer += '"';
		cmdDestContainer += destContainer;
		cmdDestContainer += '"';
		System.out.println(cmdDestContainer);
        }
        }
		
		// In file mode each list entry is written on its own line, after the field value.
		for(int i=0; i < listItems; i++)
		{
			if (writeToFile)
            {
			cmdDestContainer = destContainerList.getItem(i);
			System.out.println(cmdDestContainer);
			ps.println(cmdDestContainer);
            }
			else
            {
		cmdDestContainer = "";
		cmdDestContainer += '"';
		cmdDestContainer += destContainerList.getItem(i);
		cmdDestContainer += '"';
		System.out.println(cmdDestContainer);
            }
		}
		
		// The command has the form: copypol "<source>" /T <tree root> then /F copydest.lst or /D
		// "<dest>", then /C /V.
		String cmdLine = "copypol ";
		
		cmdLine += '"';
		cmdLine += srcContext;
		cmdLine += '"';
		cmdLine += " ";
		cmdLine += "/T ";
		cmdLine += m_oe.getRoot().getName();
		
		if (writeToFile)
        {
		cmdLine += " ";
		cmdLine += "/F ";
		cmdLine += "copydest.lst";
        }
		else
        {
		cmdLine += " ";
		cmdLine += "/D ";
		cmdLine += cmdDestContainer;
        }
		
		cmdLine += " ";
		cmdLine += "/C";
		cmdLine += " ";
		cmdLine += "/V";
		
		Runtime runtime = Runtime.getRuntime();
		try
		{
			// The process is started without waiting for it to finish. A failure to start it is
			// reported to the user.
			runtime.exec(cmdLine);
		} catch (IOException ioe)
		{
			showError(ioe);
		}
		ps.close();
	  }
	  catch(IOException ioe) { showError(ioe); }

	  // The dialog closes whether or not the command started.
	  dispose();
	} // importButtonPressed

	private void showError(IOException ioe)
	{
		JOptionPane.showMessageDialog(this, ioe.toString(),
				copypolicypackage.getString("COPYPOL_DLG_TITLE"), JOptionPane.ERROR_MESSAGE);
	}


	/**
	 * Set the enable state of the Add, Delete and OK buttons.
	 */
	private void enableControls()
	{
		if (bCreate == true)
		{
		}
		
    // The line after the Add update sets Delete's final state from the current selection.
    if (destContainerList.getSelectedIndex() >= 0) // anything in list to delete?
    {
	deleteButton.setEnabled(true);
    }
	// Add is enabled only while the destination field holds text.
	addButton.setEnabled(!destContainerTF.getText().equals("")); // anything in destination text field to add?
	deleteButton.setEnabled(destContainerList.getSelectedItem() != null);
	importButton.setEnabled(srcContext.length() > 0
			&& (destContainer.length() > 0 || destContainerList.getItemCount() > 0));

	} // enableControls

	/**
	 * Implementation of the KeyListener interface method. <br>
	 * Determines whether the Enter or Esc keys were pressed and activates the
	 * buttons if need be.
	 * 
	 * @param e
	 *            The event that happened.
	 */
	public void keyReleased(KeyEvent e)
	{
		int code = e.getKeyCode();

		if (code == KeyEvent.VK_ENTER)
		{
			// Enter runs the copy only while the OK button is enabled.
			if (importButton.isEnabled() == true)
			{
				importButtonPressed();
			}
		} // enter
		else if (code == KeyEvent.VK_ESCAPE)
		{
			isCancelled = true;
			dispose();
		} // escape
	} // keyReleased

	/**
	 * Returns the source context.
	 * @return the source location
	 */
	public String getsrcContext()
	{
		return srcContext;
	}

	public void handleBrowseButton()
	{
    // The wait cursor covers building the selector. It is restored before show() and set again
    // while the chosen name is read.
    Cursor oldCursor = this.getCursor();
    Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
    this.setCursor(newCursor);
    ObjectEntry startEntry = m_oe;
    // Browsing starts at the object itself if it is a container, otherwise at its parent.
    if (!startEntry.getObjectType().isContainer())
    {
	   startEntry = startEntry.getParent();
    }
		
		Vector filterVector = new Vector();
		// As source, the selector offers Organization and Organizational Unit containers and the
		// five policy package classes.
		filterVector.addElement("Organization");
		filterVector.addElement("Organizational Unit");
		filterVector.addElement("zenUserPackage");
        filterVector.addElement("zenWorkstationPackage");
        filterVector.addElement("zenContainerPackage");
        filterVector.addElement("zenServerPackage");
        filterVector.addElement("zenServiceLocationPackage");

		ObjectEntrySelector browser;
		if (filterVector != null && !filterVector.isEmpty())
		{
			int size = filterVector.size();
			String filter[] = new String[size];
			for (int i = 0; i < size; i++)
			{
				filter[i] = (String) filterVector.elementAt(i);
			}
	        browser = new ObjectEntrySelector(parentFrame, startEntry, "", filter);			
		}
		else
		{
			browser = new ObjectEntrySelector(parentFrame, startEntry);
		}
		// The tree root itself cannot be picked.
		browser.setRootSelectable(false);
    this.setCursor(oldCursor);

		browser.show();
	  ObjectEntry[] items = new ObjectEntry[1];
    items = browser.getSelectedObjectEntries();
    // Only the first selected entry is used. A null result, meaning nothing was chosen, leaves the
    // source unchanged.
    if (items != null)
    {
	   this.setCursor(newCursor);
	   String dn = m_ns.getUnrootedName(items[0]);
	   // An empty unrooted name is shown as "[Root]", so the value stored next is never empty.
	   if (dn.length() == 0)
	   {
		   dn = "[Root]";
	   }
	   if (dn.length() > 0)
	   {
		   srcContext = dn;
           srcContextTF.setText(srcContext);
	  }
    }
		
    this.setCursor(oldCursor);

  } //handleBrowseButton

	public void handleBrowseButton1()
	{
    Cursor oldCursor = this.getCursor();
    Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
    this.setCursor(newCursor);
    ObjectEntry startEntry = m_oe;
    if (!startEntry.getObjectType().isContainer())
    {
	   startEntry = startEntry.getParent();
    }
		
		Vector filterVector = new Vector();
		// As destination, only Organization and Organizational Unit containers are offered.
		filterVector.addElement("Organization");
		filterVector.addElement("Organizational Unit");
		
		// create the ObjectEntry Selector based on if a filter of object types is provided or not

		ObjectEntrySelector browser;
		if (filterVector != null && !filterVector.isEmpty())
		{
			int size = filterVector.size();
			String filter[] = new String[size];
			for (int i = 0; i < size; i++)
			{
				filter[i] = (String) filterVector.elementAt(i);
			}
	        browser = new ObjectEntrySelector(parentFrame, startEntry, "", filter);			
		}
		else
		{
			browser = new ObjectEntrySelector(parentFrame, startEntry);
		}
		
		browser.setRootSelectable(false);
    this.setCursor(oldCursor);

		browser.show();
	  ObjectEntry[] items = new ObjectEntry[1];
    items = browser.getSelectedObjectEntries();
    if (items != null)
    {
	   this.setCursor(newCursor);
	   String dn = m_ns.getUnrootedName(items[0]);
	   if (dn.length() == 0)
	   {
		   dn = "[Root]";
	   }
	   if (dn.length() > 0)
	   {
		   destContainer = dn;
           destContainerTF.setText(destContainer);
           // This refreshes the buttons so Add becomes available for the name just chosen.
           enableControls();
	  }
    }
		
    this.setCursor(oldCursor);

  } //handleBrowseButton1

  public void handleAddButton()
  {
    // Entries are not checked, so the same container can be listed more than once.
    destContainerList.addItem(destContainer);
    destContainerTF.setText("");
    // The stored value is cleared too, so importButtonPressed does not count it a second time as
    // the field destination.
    destContainer = "";
  }
  
  public void handleDeleteButton()
  {
    int index = destContainerList.getSelectedIndex();
    // With no selection the index is -1 and nothing is removed.
    if (index >= 0)
    {
      destContainerList.remove(index);
    }
  }

	/**
	 * The user pressed the help button or pressed the F1 key in the dialog.
	 */
	public void help()
	{
	} // help

	/**
	 * Implementation of the ActionListener interface method. <br>
	 * Determines which button was clicked and reacts accordingly.
	 * 
	 * @param event
	 *            The event that happened.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		if (src == browseButton)
		{
			handleBrowseButton();
		} else if (src == browseButton1)
		{
			handleBrowseButton1();
		} else if (src == addButton)
		{
			handleAddButton();
		} else if (src == deleteButton)
		{
			handleDeleteButton();
		} // import
		else if (src == importButton)
		{
			importButtonPressed();
		} // cancel
		else if (src == cancelButton)
		{
			isCancelled = true;
			dispose();
		}

		// See what needs to be enabled/disabled.
		enableControls();
	} // actionPerformed

	/**
	 * Implementation of the KeyListener interface method. Trap the F1 key and
	 * use it to display help. Trap the escape key to respond the same as
	 * Cancel pressed.
	 * 
	 * @param event
	 *            The event that happened.
	 */
	public void keyPressed(KeyEvent event)
	{
		switch (event.getKeyCode())
		{

		case KeyEvent.VK_ESCAPE:
			// Escape is handled here and again in keyReleased, so both can call dispose.
			isCancelled = true;
			dispose();
			break;

		case KeyEvent.VK_F1:
			help();
			break;
		} // switch
	} // keyPressed

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * A listener method called when item state changes in the list of
	 * destination containers.
	 * 
	 * @param event The item event.
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// See if we need to enable the delete button.
		enableControls();
	} // itemStateChanged

} // copypolicypackageDlg
