/*
 * Builds and runs one property page that edits two script texts (a "top" and a "bottom" script), a
 * script engine path and a temp file extension for a directory object, with the four attribute
 * names picked by the panel type given to the constructor. The host must call checkRights before
 * layoutControls, because the control builders read the rights array, and layoutControls before
 * readData or setActive, because the editors are null until it runs. readData fills the controls
 * from the object's attributes and keeps the attribute handles. saveData writes back only what the
 * modified flags or extChanged mark as edited. Key, focus and action listeners mark the property
 * book modified and set extChanged.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Property page for the launch, distribution and uninstall scripts
 * of an application object.
 */
public final class ScriptsPanel extends AdminPage implements FocusListener, ActionListener, KeyListener
{
	/**
	 * Created in layoutControls with MAX_SCRIPT_BUFFER_SIZE and null before that; their isModified
	 * flags decide which scripts saveData writes.
	 */
	private NSizedTextArea topScriptTA = null;
	private NSizedTextArea bottomScriptTA = null;	
    /**
     * Holds the engine path; its own modified flag, not the book's, decides whether saveData
     * writes scriptEngineAttrib.
     */
    private NTextField ntfScriptEngine = null; 
    private JButton jbtnFileBrowse = null;
    private JLabel m_scriptEngineExtensionLabel = null;
    /**
     * Editable combo for the extension; m_scriptEngineExtensionEditor is its editor text field,
     * and saveData reads the value from there rather than from the selected item.
     */
    private JComboBox m_scriptEngineExtensionCB = null;
    private JTextField m_scriptEngineExtensionEditor = null;
    /**
     * Public, static and not final; it is read only when layoutControls builds the two editors, so
     * a change after that has no effect on this page.
     */
    public static int MAX_SCRIPT_BUFFER_SIZE = 65536;
    
    /**
     * Preferred size of each of the two script scroll panes.
     */
    public static final Dimension SCRIPT_BOX_DIMENSION = new Dimension(625, 115);
    
    /**
     * Handles set by readData, null when the object has no value yet; saveData creates the
     * attribute when its handle is null and modifies it otherwise.
     */
    private NDSObjectAttribute topScriptAttrib = null;
    private NDSObjectAttribute bottomScriptAttrib = null;
    private NDSObjectAttribute scriptEngineAttrib = null;
    private NDSObjectAttribute scriptEngineExtensionAttrib = null;
    
    /**
     * These stay empty if panelType matches none of the three page ids, and then all four handled
     * names are empty strings.
     */
    public String topScriptAttributeName = new String("");
    public String topScriptDisplayName = new String("");
    public String bottomScriptAttributeName = new String("");
    public String bottomScriptDisplayName = new String("");
    private String scriptEngineAttribName = new String("");
    private String scriptEngineExtensionAttribName = new String("");
    
    /**
     * Effective rights in the same order as getHandledAttributeNames: 0 top script, 1 bottom
     * script, 2 engine, 3 extension; filled by checkRights.
     */
    private Rights[] rights = null;
    private ObjectEntry currentUser;
    /**
     * Makes sure paint requests focus only on the first paint, not on every repaint.
     */
    private boolean paintCalled = false;
    /**
     * Set by a combo action or by typing in its editor; cleared at the end of readData and after
     * saveData writes the extension.
     */
    private boolean extChanged = false;

    /**
     * Constructor for ScriptsPanel
     * Constructs the scripts panel, depending on the type of scripts panel requested
     */
    public ScriptsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj, int panelType)
    {
        super(snapinInfo, snapin, obj);
        
		setLayout(new BorderLayout());
		
		// Set up attribute names according to appropriate panel type
        if (panelType == ((Integer) application.getObject("LAUNCH_SCRIPT_PAGE")).intValue()) {
			topScriptAttributeName = "App:Startup Script";
			topScriptDisplayName = application.getString("PRE_LAUNCH_SCRIPTS");
			
			bottomScriptAttributeName = "App:Shutdown Script";
			bottomScriptDisplayName = application.getString("POST_LAUNCH_SCRIPTS");
			
			// Each page type has its own engine and extension attributes, so launch, distribution
			// and uninstall scripts can use different engines.
			scriptEngineAttribName = "zenappScriptPlayerLaunch";
			scriptEngineExtensionAttribName = "zenappScriptTempFileLaunch";
        }
        else
        if (panelType == ((Integer) application.getObject("DIST_SCRIPT_PAGE")).intValue()) {
			topScriptAttributeName = "App:Pre Distribution Script";
			topScriptDisplayName = application.getString("PRE_DISTRIBUTION_SCRIPTS");
			
			bottomScriptAttributeName = "App:Post Distribution Script";
			bottomScriptDisplayName = application.getString("POST_DISTRIBUTION_SCRIPTS");
			
			scriptEngineAttribName = "zenappScriptPlayerDist";
			scriptEngineExtensionAttribName = "zenappScriptTempFileDist";
        }
		else
        if (panelType == ((Integer) application.getObject("UNINSTALL_SCRIPT_PAGE")).intValue()) {
			topScriptAttributeName = "zenappPreUninstallScript";
			topScriptDisplayName = application.getString("PRE_UNINSTALL_SCRIPTS");
			
			bottomScriptAttributeName = "zenappPostUninstallScript";
			bottomScriptDisplayName = application.getString("POST_UNINSTALL_SCRIPTS");
			
			scriptEngineAttribName = "zenappScriptPlayerUninstall";
			scriptEngineExtensionAttribName = "zenappScriptTempFileUninstall";
        }
    }

    /**
     * Runs each time the page is shown and puts focus in the top script; topScriptTA is null until
     * layoutControls has run.
     */
    public void setActive(boolean isFirstTimeShown)
    {
    	super.setActive(isFirstTimeShown);
        topScriptTA.requestFocus();
    }
    
    public void paint(Graphics g)
    {
        // Give the top script the focus on the first paint
        if (!paintCalled)
        {
            paintCalled = true;
            topScriptTA.requestFocus();
        }
        
        super.paint(g);
    }
       
    /**
     * Handles three sources: the browse button, the extension combo, and the "SERVEXT" hot key
     * action registered in layoutControls.
     */
    public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == jbtnFileBrowse)
		{
	        // Display shell browser dialog and set path of file.
	        NalFileChooser dlg = new NalFileChooser();
	        dlg.addChoosableFileFilter(NALFileFilter.EXE);
			dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
			dlg.setDefaultExtension("exe");
	        if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION)
	        {
	           // The engine field gets the absolute path of the chosen file and is flagged
	           // modified so saveData writes it.
	           ntfScriptEngine.setText(dlg.getSelectedFile().getAbsolutePath());
	           ntfScriptEngine.setModified(true);
	        }
	        dlg = null;
	        // The book is marked modified whether the dialog was approved or cancelled.
	        propertyBook.setModified(true, pageSnapin);
		}
		else if (src == m_scriptEngineExtensionCB)
		{
			// readData detaches this listener while it fills the combo, so only user changes reach
			// here.
			extChanged = true;
			propertyBook.setModified(true, pageSnapin);
		}
		else if (e.getActionCommand() != null && e.getActionCommand().equals("SERVEXT"))
		{
			// The hot key returns early, skipping fixFocus, so focus stays in the extension
			// editor.
			m_scriptEngineExtensionEditor.grabFocus();
			return;
		}
		fixFocus();
	}

	public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
        // Set the caret position to 0 when focus lost.
        if (e.getSource() == topScriptTA)
        {
            topScriptTA.setCaretPosition(0);
        }
    }

    /**
     * Drops the property change listeners that readData added; an attribute that was absent on
     * read has a null handle and had no listener.
     */
    public void shutdownSnapin()
    {
        if (topScriptAttrib != null)
        {
            topScriptAttrib.removePropertyChangeListener(this);
        }
        
        if (bottomScriptAttrib != null)
        {
            bottomScriptAttrib.removePropertyChangeListener(this);
        }
        
        super.shutdownSnapin();  
    }
    /**
     * Return Attribute Names handled by this page in an array of Strings
     */
    public String[] getHandledAttributeNames()
    {
        // The order matches the rights indices used in checkRights and the control builders.
        String[] attributes = new String[4];
        attributes[0] = topScriptAttributeName;
    	attributes[1] = bottomScriptAttributeName;
    	attributes[2] = scriptEngineAttribName;
	    attributes[3] = scriptEngineExtensionAttribName;
    	return attributes;
    }

    /**
     * Asks the namespace for the authenticated identity of the current session and its effective
     * rights on the four attributes, in handled-name order.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		currentUser = ns.getAuthenticatedIdentity(oe);
        String[] attributes = new String[4];
		attributes[0] = topScriptAttributeName;
    	attributes[1] = bottomScriptAttributeName;
		attributes[2] = scriptEngineAttribName;
		attributes[3] = scriptEngineExtensionAttribName;
		rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
    }
        
    /**
     * Lays out the label on the west, the path field in the center and the browse button on the
     * east.
     */
    private JPanel getScriptEngineLocPanel()
    {
		ntfScriptEngine = new NTextField();
		jbtnFileBrowse = new JButton(uicommon.getImageIcon("Browser.gif"));

		jbtnFileBrowse.getAccessibleContext().setAccessibleName(application.getString("ID_BROWSE_ACCESSIBLE"));
		jbtnFileBrowse.setPreferredSize(new Dimension(20,20));
		jbtnFileBrowse.setMinimumSize(new Dimension(20,20));
		jbtnFileBrowse.addActionListener(this);

       	JPanel mainPanel = new JPanel(new BorderLayout());
       	Box westBox = Box.createHorizontalBox();

	   	JLabel label = new JLabel(application.getString("SCRIPT_ENGINE_LOCATION"));
   		westBox.add(label);
		westBox.add(Box.createRigidArea(new Dimension(10, 1)));
		NConeFactory.makeRelation(label, ntfScriptEngine);

		Box eastBox = Box.createHorizontalBox();
		eastBox.add(Box.createRigidArea(new Dimension(10, 1)));
		eastBox.add(jbtnFileBrowse);

		mainPanel.add(westBox, BorderLayout.WEST);
		mainPanel.add(ntfScriptEngine, BorderLayout.CENTER);
        mainPanel.add(eastBox, BorderLayout.EAST);

		// Checking rights
        if (!((NDSPropertyRights) rights[2]).canModify())
        {
        	ntfScriptEngine.setEditable(false);
			jbtnFileBrowse.setEnabled(false);
        }

         return mainPanel;
	}
	
	private JPanel getScriptEngineExtPanel()
	{
		JPanel mainPanel = new JPanel(new BorderLayout());
		
		m_scriptEngineExtensionLabel = new JLabel();

		// Starts with three localized entries; the combo is editable, so any other extension can
		// be typed, and readData appends a stored value that is not in the list.
		String displayList[] = {application.getString("ID_SCRIPT_EXT_BAT"),
								application.getString("ID_SCRIPT_EXT_PERL"),
								application.getString("ID_SCRIPT_EXT_WIS")};
		
		m_scriptEngineExtensionCB = new JComboBox(displayList);
		
		Loc.setText(m_scriptEngineExtensionLabel, m_scriptEngineExtensionCB, application.getString("ID_SCRIPT_EXT_HEADER"));
		
		m_scriptEngineExtensionCB.setEditable(true);
		m_scriptEngineExtensionCB.setFocusTraversalKeysEnabled(true);
		
		mainPanel.add(m_scriptEngineExtensionLabel, BorderLayout.NORTH);
		mainPanel.add(m_scriptEngineExtensionCB, BorderLayout.CENTER);
		
		// Checking Rights
		if (!((NDSPropertyRights) rights[3]).canModify())
		{
			m_scriptEngineExtensionCB.setEnabled(false);
		}
		
		return mainPanel;
	}

    /** *****************************************************************************
     * AdminPage methods.
     *******************************************************************************
     */

    protected void layoutControls()
    {
    	
    	// Construct Script controls
        topScriptTA = new NSizedTextArea(MAX_SCRIPT_BUFFER_SIZE);
       	// With wrapping off, long script lines scroll horizontally inside the scroll pane and are
       	// not broken visually.
       	topScriptTA.setLineWrap(false);
       	
      	bottomScriptTA = new NSizedTextArea(MAX_SCRIPT_BUFFER_SIZE);
       	bottomScriptTA.setLineWrap(false);
       	
      // Checking Rights
      if (!((NDSPropertyRights) rights[0]).canModify())
      {
     		// Read-only scripts get the uicommon.bgColor background; only editing is turned off,
     		// so the text can still be selected.
     		topScriptTA.setEditable(false);
           	topScriptTA.setBackground(uicommon.bgColor);
      }
      
      if (!((NDSPropertyRights) rights[1]).canModify())
      {
     		bottomScriptTA.setEditable(false);
           	bottomScriptTA.setBackground(uicommon.bgColor);
      }

	   	JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 15));
	
	    JScrollPane topScroller = new JScrollPane(topScriptTA);
		topScroller.setPreferredSize(SCRIPT_BOX_DIMENSION);

	    JLabel topLabel = new JLabel();
       	JPanel topPanel = new JPanel(new BorderLayout());
		Loc.setText(topLabel, topScriptTA, topScriptDisplayName);
		topPanel.add(topLabel, BorderLayout.NORTH);
	    topPanel.add(topScroller, BorderLayout.CENTER);

   	    // Sections are stacked top script, bottom script, engine location, extension.
   	    mainPanel.add(topPanel);
   	    
	    JScrollPane bottomScroller = new JScrollPane(bottomScriptTA);
		bottomScroller.setPreferredSize(SCRIPT_BOX_DIMENSION);

	    JLabel bottomLabel = new JLabel();
       	JPanel bottomPanel = new JPanel(new BorderLayout());
		Loc.setText(bottomLabel, bottomScriptTA, bottomScriptDisplayName);
		bottomPanel.add(bottomLabel, BorderLayout.NORTH);
	    bottomPanel.add(bottomScroller, BorderLayout.CENTER);
   	    
   	    mainPanel.add(bottomPanel);
        // Both helper panels read the rights array, so checkRights must have run first.
        mainPanel.add(getScriptEngineLocPanel());
		mainPanel.add(getScriptEngineExtPanel());
        
        add(mainPanel, BorderLayout.CENTER);

        // Key listeners let the first key press mark the book modified; the focus listener resets
        // the top script caret.
        topScriptTA.addKeyListener(this);
        topScriptTA.addFocusListener(this);
        bottomScriptTA.addKeyListener(this);
        bottomScriptTA.addFocusListener(this);
		ntfScriptEngine.addKeyListener(this);
		// The editor component is cast to JTextField so typing can be watched and saveData can
		// read typed text that the combo has not yet committed.
		m_scriptEngineExtensionEditor = (JTextField) m_scriptEngineExtensionCB.getEditor().getEditorComponent();
		m_scriptEngineExtensionEditor.addKeyListener(this);
		
		// Alt + hot key of the extension label moves focus to the extension editor
		char hotChar = Loc.getHotChar(application.getString("ID_SCRIPT_EXT_HEADER"));
		// Character.MAX_VALUE is treated as "no hot key in the header string", and no keystroke is
		// registered then.
		if (hotChar!= Character.MAX_VALUE)
		{
			hotChar = Character.toUpperCase(hotChar);
			KeyStroke stroke = KeyStroke.getKeyStroke(hotChar, java.awt.event.KeyEvent.ALT_MASK);
			// WHEN_IN_FOCUSED_WINDOW makes Alt plus the hot key work from any control in the
			// window; it calls actionPerformed with the command "SERVEXT".
			mainPanel.registerKeyboardAction(this, "SERVEXT", stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
		}
    }

    /**
     * Reads data from the server for each of the two scripts,
     * the script engine and the temp file extension.
     */
    protected void readData()
    {
		// Reading Top Script 
		new CAttribReader();
    	InputStream scriptStream = null;
    	// Clearing first leaves the editor empty when the object has no top script attribute.
    	topScriptTA.setText("");
    	topScriptAttrib = (NDSObjectAttribute) nsObj.getAttribute(topScriptAttributeName);
    	try
    	{
    		if (topScriptAttrib != null)
    		{
    			// The stream is copied in 20-byte chunks; a 45-byte script gives reads of 20, 20
    			// and 5 bytes, then -1 ends the loop. toString decodes with the platform default
    			// charset, the same one getBytes uses in saveData.
    			byte[] someBufferArray = new byte[20];
    			int len = 0;
    			scriptStream = CAttribReader.readSTREAM(topScriptAttrib, null);
    			ByteArrayOutputStream scriptBytes = new ByteArrayOutputStream();
    			while (-1 != (len = scriptStream.read(someBufferArray)))
    			{    		
    				scriptBytes.write(someBufferArray, 0, len);
    			}    	
    			topScriptTA.setText(scriptBytes.toString());
    			// The listener is added only when the attribute exists, which matches the null
    			// checks in shutdownSnapin.
    			topScriptAttrib.addPropertyChangeListener(this);
    			scriptStream.close();
    		}
    	}
    	catch (IOException e) {}
    	catch (SPIException ee)
    	{
            // A read failure here shows the error and returns, so the bottom script, engine and
            // extension are not read.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, ee, application.getString("DATA_NOT_READ"));
            msg.setVisible(true);
            fixFocus();
            return;
    	}
		
		// Reading Bottom Script
    	bottomScriptTA.setText("");
    	bottomScriptAttrib = (NDSObjectAttribute) nsObj.getAttribute(bottomScriptAttributeName);
		try
    	{
    		if (bottomScriptAttrib != null)
    		{
    			byte[] someBufferArray = new byte[20];
    			int len = 0;
    			scriptStream = CAttribReader.readSTREAM(bottomScriptAttrib, null);
    			ByteArrayOutputStream scriptBytes = new ByteArrayOutputStream();
    			while (-1 != (len = scriptStream.read(someBufferArray)))
    			{    		
    				scriptBytes.write(someBufferArray, 0, len);
    			}    	
    			bottomScriptTA.setText(scriptBytes.toString());
    			bottomScriptAttrib.addPropertyChangeListener(this);
    			scriptStream.close();
    		}
    		
    		// Get the script engine aka Interpreter
    		String tempName = "";
			ntfScriptEngine.setText(tempName);
			scriptEngineAttrib = (NDSObjectAttribute) nsObj.getAttribute(scriptEngineAttribName);
 			// setModified(false) keeps the loaded value from counting as an edit, so saveData does
 			// not write it back unchanged.
 			ntfScriptEngine.setText(CAttribReader.readSTRING(scriptEngineAttrib, null));
 			ntfScriptEngine.setModified(false);
 			
 			//get the file extension
 			scriptEngineExtensionAttrib = (NDSObjectAttribute) nsObj.getAttribute(scriptEngineExtensionAttribName);
			// Detached so that the addItem and setSelectedItem calls below do not fire
			// actionPerformed and set extChanged.
			m_scriptEngineExtensionCB.removeActionListener(this);
			tempName = CAttribReader.readSTRING(scriptEngineExtensionAttrib, null);
			if (tempName != null)
			{
				boolean found = false;
				// A match is an exact string compare with each item's text; a stored value such as
				// ".vbs" that is none of the three entries is appended and selected.
				for (int i = 0; i < m_scriptEngineExtensionCB.getItemCount(); i++)
				{
					if (tempName.equals(m_scriptEngineExtensionCB.getItemAt(i).toString()))
					{
						found = true;
					}//endif found
					m_scriptEngineExtensionCB.setSelectedItem(tempName);
				}//end loop all items
				if (!found)	// add if not found in list
				{
					m_scriptEngineExtensionCB.addItem(tempName);
					m_scriptEngineExtensionCB.setSelectedItem(tempName);
				}//end if, not found
			}//endif tempname not null
			else
			{	// add a null item to be displayed when no attribute value
				// With no stored value an empty item is added and selected, so the combo shows a
				// blank extension.
				m_scriptEngineExtensionCB.addItem("");
				m_scriptEngineExtensionCB.setSelectedItem("");
			}
			m_scriptEngineExtensionCB.addActionListener(this);
			extChanged = false;	// need to reset flag after reading valud from server
    	}
    	catch (IOException e) {}
    	catch (SPIException ee)
    	{
            // This handler covers the bottom script, the engine and the extension reads.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, ee, application.getString("DATA_NOT_READ"));
            msg.setVisible(true);
            fixFocus();
            return;
    	}
    }

    /**
     * Saves the two scripts, the script engine and the temp file extension
     * into the data store.
     * Also prompts for confirmation before writing non-empty scripts
     * unless App:Flags has bit 0x00800000 set.
     *
     * @return boolean true if saved, false otherwise
     */
    public boolean saveData()
    {
		new CAttribCreator();
		new CAttribModifier();
		try
		{
		    // Give warning if trying to write script data when
		    // App:Flags does not have 0x00800000 set
		    if ((topScriptTA.isModified() || bottomScriptTA.isModified()) && (topScriptTA.getText().length() > 0 || bottomScriptTA.getText().length() > 0))
		    {
	            NDSObjectAttribute ndsattrAppFlags = (NDSObjectAttribute) nsObj.getAttribute("App:Flags");
	            int iAppFlags = 0;
	            
	            // A missing App:Flags counts as 0, so the confirmation is shown.
	            if (ndsattrAppFlags != null)
	            {
    				iAppFlags = CAttribReader.readINTEGER(ndsattrAppFlags, null);
	            }
	
	            if ( (iAppFlags & 0x00800000) == 0 )
	            {
	                String strMessage = "";
	    			// The message is picked by the top attribute name set in the constructor, one
	    			// per page type; with no match it stays empty.
	    			if (topScriptAttributeName == "App:Startup Script")
					{
                        strMessage = application.getString("ID_LaunchScriptsRefNetRes");
                        strMessage += application.getString("ID_NotAvailableUserDiscon");
                        strMessage += application.getString("ID_SaveDataAnyway");
					}
	    			else if (topScriptAttributeName == "App:Pre Distribution Script")
					{
                        strMessage = application.getString("ID_DistScriptsRefToNetRef");
                        strMessage += application.getString("ID_NotAvailableUserDiscon");
                        strMessage += application.getString("ID_SaveDataAnyway");
					}
	    			else if (topScriptAttributeName == "zenappPreUninstallScript")
					{
                        strMessage = application.getString("ID_UninstallScriptsRefToNetRef");
                        strMessage += application.getString("ID_NotAvailableUserDiscon");
                        strMessage += application.getString("ID_SaveDataAnyway");
					}
	    
	                NMsgBox msgBox = new NMsgBox(this, application.getString("ID_ConfirmDsWrite"),
	                                            strMessage, 0);
	                msgBox.show();
	                fixFocus();
	                // 16: the user declined to save
	                if (msgBox.getPressedButton() == 16)
	                {
	                    // Declining keeps the book modified and returns before anything is
	                    // written, so the whole page stays unsaved.
	                    propertyBook.setModified(true, pageSnapin);
	                    return false;
	                }
	            }
	    	}
			if (topScriptTA.isModified())
			{				 
				// With no existing attribute a new stream is created from the current text without
				// checking its length.
				if (topScriptAttrib == null) 
				{

					String totalBuffer = topScriptTA.getText();
					byte[] someBufferArray = totalBuffer.getBytes();
					topScriptAttrib = CAttribCreator.createSTREAM(nsObj, topScriptAttributeName, someBufferArray, null);
				}
				else
				{
					String totalBuffer = topScriptTA.getText();
					// An existing attribute is overwritten when the text is non-empty and deleted
					// when it is empty; a delete failure is printed and the save goes on.
					if (totalBuffer.length() > 0)
					{
						byte[] someBufferArray = totalBuffer.getBytes();
					CAttribModifier.modifySTREAM(topScriptAttrib, someBufferArray);
					}
					else	// Delete if empty
					{
						try
						{
							nsObj.deleteAttribute(topScriptAttributeName);
						}
						catch(Exception e)
						{
							System.out.println(" Exception\t"+e);
						}
					}
				}
				// Clearing the flag keeps the next save from writing the same script again.
				topScriptTA.setModified(false);
			}

			if (bottomScriptTA.isModified())
			{
				// Same create, overwrite or delete rules as the top script, applied to the bottom
				// attribute.
				if (bottomScriptAttrib == null) 
				{
					String totalBuffer = bottomScriptTA.getText();
							byte[] someBufferArray = totalBuffer.getBytes();
  					bottomScriptAttrib = CAttribCreator.createSTREAM(nsObj, bottomScriptAttributeName,someBufferArray, null);
				}
				else
				{
							String totalBuffer = bottomScriptTA.getText();
					if (totalBuffer.length() > 0)
					{
					byte[] someBufferArray = totalBuffer.getBytes();
					CAttribModifier.modifySTREAM(bottomScriptAttrib, someBufferArray);
					}
					else	// Delete if empty
					{
						try
						{
							nsObj.deleteAttribute(bottomScriptAttributeName);
						}
						catch(Exception e)
						{
							System.out.println(" Exception\t"+e);
						}
					}
				}
				bottomScriptTA.setModified(false);
			}
			
			// Save off the script engine and temp file extension info.
        	if (ntfScriptEngine.isModified())
			{
				// Created as a case-insensitive string when absent, otherwise modified; an empty
				// path is written as is.
				if (scriptEngineAttrib == null) 
				{
                    scriptEngineAttrib = CAttribCreator.createCI_STRING(nsObj, scriptEngineAttribName, ntfScriptEngine.getText(), null);
				}
				else
				{
	   				CAttribModifier.modifyCI_STRING(scriptEngineAttrib, ntfScriptEngine.getText());
				}
				ntfScriptEngine.setModified(false);
        	}
			if (extChanged)
			{
				// The value comes from the editor text, so a typed extension is saved even if
				// Enter was never pressed.
				String tempString = m_scriptEngineExtensionEditor.getText();
				if (tempString != null)
				{
					if (scriptEngineExtensionAttrib == null)
					{
						scriptEngineExtensionAttrib = CAttribCreator.createCI_STRING(nsObj, scriptEngineExtensionAttribName, tempString, null);
					}//end if, null attrib
					else
					{
						CAttribModifier.modifyCI_STRING(scriptEngineExtensionAttrib, tempString);
					}
				}//end if, tempstring !null
				extChanged = false;	// reset flag to indicate value written to server
			}//endif (extCHanged)
		}
		catch (SPIException e)
		{
	        // Any SPIException stops the remaining writes and returns false; writes made before
	        // the failing step are not undone here.
	        NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED")); 
	        msg.setVisible(true);
	        fixFocus();
	    	return false;
		}

        // Each listener is removed before it is added back, so every control ends up with exactly
        // one listener, both when keyPressed had already detached them and when it had not. The
        // next key press can then mark the book modified again.
        topScriptTA.removeKeyListener(this);
        topScriptTA.removeFocusListener(this);
        bottomScriptTA.removeKeyListener(this);
        bottomScriptTA.removeFocusListener(this);
        ntfScriptEngine.removeKeyListener(this);
        topScriptTA.addKeyListener(this);
     	topScriptTA.addFocusListener(this);
           	bottomScriptTA.addKeyListener(this);
     	bottomScriptTA.addFocusListener(this);
    	ntfScriptEngine.addKeyListener(this);
        return true;
    }

    /**
     * KeyEvent Methods
     */
    public void keyPressed(KeyEvent e)
	{
        // Marks the book modified on the first key press, then detaches from the scripts and
        // engine field so later keys do nothing until saveData re-attaches them. The extension
        // editor is not detached here.
        propertyBook.setModified(true, pageSnapin);

    	topScriptTA.removeKeyListener(this);
     	topScriptTA.removeFocusListener(this);
    	bottomScriptTA.removeKeyListener(this);
     	bottomScriptTA.removeFocusListener(this);
    	ntfScriptEngine.removeKeyListener(this);
    }

    public void keyReleased(KeyEvent e)
    {
    }
    
    public void keyTyped(KeyEvent e)
    {
		// The editor stays attached, and typing in it fires no combo action until the edit is
		// committed, so each typed key sets extChanged here.
		if (e.getSource() == m_scriptEngineExtensionEditor)
		{
			extChanged = true;
			propertyBook.setModified(true, pageSnapin);
		}
    }
}
