/*
 * Provides a property page that edits three directory attributes of one object: an integer of PXE
 * flags and two PXE filename strings. The controls and the rights must exist before the data is
 * touched. checkRights fills the rights array, layoutControls builds the controls and calls
 * enableControls, and readData then loads the attribute values into them. Any rights-dependent
 * call fails while rights is still null. User edits reach actionPerformed or keyReleased, which
 * mark the property book modified. saveData then creates, replaces or deletes the attributes on
 * the shared nsObj. The m_bPolicyPage flag decides whether an override-policy checkbox is added
 * and whether it gates the other controls.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * Acts as its own listener: the radio buttons, the override checkbox and both browse buttons
 * report to actionPerformed, and the two filename fields report key releases to keyReleased.
 */
public final
class PXESettingsPage extends AdminPage implements KeyListener, ActionListener {

	/**
	 * Effective rights for the names returned by getHandledAttributeNames; it is null until
	 * checkRights runs, and canModify reads only its first entry.
	 */
	private Rights[] rights = null;
	/**
	 * Instance initializers run after the AdminPage constructor returns, so super.nsObj must
	 * already be set by then for this to work.
	 */
	private ObjectEntry oe = super.nsObj.getObjectEntry();
	/**
	 * Namespace of the edited object, used in saveData to look up attribute definitions and in
	 * browseForFile.
	 */
	private NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	
	/**
	 * True when the page edits a policy; false adds the override checkbox and an extra grid row
	 * and column.
	 */
	private boolean m_bPolicyPage;
	// display objects
	private NCheckBox m_overridePolicyCB;
	/**
	 * The controls below are created in layoutControls and stay null until it runs, so readData,
	 * saveData and enableControls depend on it having run first.
	 */
	private JLabel m_pxeMenuStateLabel;
	private JRadioButton m_showMenuRB;
	private JRadioButton m_allowMenuRB;
	private JRadioButton m_disallowMenuRB;
	private JLabel m_pxeMenuFileLabel;
	private NSizedTextField m_pxeMenuFileTF;
	private JButton m_pxeMenuFileButton;
	private JLabel m_pxeImageLabel;
	private NSizedTextField m_pxeImageTF;
	private JButton m_pxeImageButton;
	private NTextArea m_explanationTF;
	
	// attributes
	private NDSObjectAttribute m_pxeFlagsAttrib;
	/**
	 * These hold the attributes as read in readData, or as created in saveData, so that a later
	 * save replaces the value instead of adding a second attribute.
	 */
	private NDSObjectAttribute m_pxeMenuFileAttrib;
	private NDSObjectAttribute m_pxeImageFileAttrib;
	
	// constants
	private static final int PXE_FLAG_MENU_DISALLOW = 0x0000;
	/**
	 * The low two bits hold one menu state (0 disallow, 1 allow, 2 show) and bit value 4 marks the
	 * override; for example, 6 means show with override and 4 means disallow with override.
	 */
	private static final int PXE_FLAG_MENU_ALLOW = 0x0001;
	private static final int PXE_FLAG_MENU_SHOW = 0x0002;
	private static final int PXE_FLAG_OVERRIDE_POLICY = 0x0004;
    
    /**
     * Creates a new instance.
     */
    public PXESettingsPage(boolean bPolicyPage,
    							InitSnapinInfo snapinInfo,
								AdminPageSnapin snapin,
								NSObject obj) {
        // Only the policy flag is stored here; oe and ns have already been initialized from nsObj
        // by the field initializers.
        super(snapinInfo,
              snapin,
              obj);
        // Must be set before layoutControls, which uses it to choose the layout.
        m_bPolicyPage = bPolicyPage;
    }
    
    /**
     * Entry point when page becomes active.
     */
    public void setActive(boolean isFirstTimeShown) {
        // Adds nothing to the base behaviour; the data is loaded in readData, not here.
        super.setActive(isFirstTimeShown);
    }
    
    /**
     * Enables or disables the controls based on the rights and the override state.
     */
    private void enableControls() {
    	
        // Without write rights, every control, including the override checkbox, is disabled
        // whatever its state.
        boolean bCanModify = canModify();
        
        if(bCanModify)
        {
	    	// The checkbox exists only on non-policy pages, hence the null test.
	    	if(m_overridePolicyCB != null)
	    		m_overridePolicyCB.setEnabled(true);
			// On a policy page the settings are always editable; on an object page they are
			// editable only while the override checkbox is ticked, and the short-circuit keeps the
			// checkbox unread when m_bPolicyPage is true.
			if(m_bPolicyPage || m_overridePolicyCB.isSelected())
			{
    		 	m_pxeMenuStateLabel.setEnabled(true);
		 		m_showMenuRB.setEnabled(true);
		 		m_allowMenuRB.setEnabled(true);
		 		m_disallowMenuRB.setEnabled(true);
		 		m_pxeMenuFileLabel.setEnabled(true);
		 		m_pxeMenuFileTF.setEnabled(true);
		 		// Editability is switched along with the enabled state because layoutControls
		 		// creates both filename fields as non-editable.
		 		m_pxeMenuFileTF.setEditable(true);
		 		m_pxeMenuFileButton.setEnabled(true);
		 		m_pxeImageLabel.setEnabled(true);
		 		m_pxeImageTF.setEnabled(true);
		 		m_pxeImageTF.setEditable(true);
		 		m_pxeImageButton.setEnabled(true);
				m_explanationTF.setEnabled(true);
			}
    		else
    		{
		 		// With write rights but no override on an object page, the inherited values are
		 		// shown greyed out.
		 		m_pxeMenuStateLabel.setEnabled(false);
		 		m_showMenuRB.setEnabled(false);
		 		m_allowMenuRB.setEnabled(false);
		 		m_disallowMenuRB.setEnabled(false);
		 		m_pxeMenuFileLabel.setEnabled(false);
		 		m_pxeMenuFileTF.setEnabled(false);
		 		m_pxeMenuFileTF.setEditable(false);
		 		m_pxeMenuFileButton.setEnabled(false);
		 		m_pxeImageLabel.setEnabled(false);
		 		m_pxeImageTF.setEnabled(false);
		 		m_pxeImageTF.setEditable(false);
		 		m_pxeImageButton.setEnabled(false);
				m_explanationTF.setEnabled(false);
    		}
        }
        else
        {
	    	// The null test matters on policy pages, where the checkbox is never created.
	    	if(m_overridePolicyCB != null)
	    		m_overridePolicyCB.setEnabled(false);
	 		m_pxeMenuStateLabel.setEnabled(false);
	 		m_showMenuRB.setEnabled(false);
	 		m_allowMenuRB.setEnabled(false);
	 		m_disallowMenuRB.setEnabled(false);
	 		m_pxeMenuFileLabel.setEnabled(false);
	 		m_pxeMenuFileTF.setEnabled(false);
	 		m_pxeMenuFileTF.setEditable(false);
	 		m_pxeMenuFileButton.setEnabled(false);
	 		m_pxeImageLabel.setEnabled(false);
	 		m_pxeImageTF.setEnabled(false);
	 		m_pxeImageTF.setEditable(false);
	 		m_pxeImageButton.setEnabled(false);
			m_explanationTF.setEnabled(false);
        }
    }
    
    /**
     * Dispatches on the event source; only the browse buttons change field text, while every
     * branch marks the page modified so the property book will call saveData.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == m_pxeMenuFileButton) {
            // bring up the browse dialog to get the filename
            String filename = browseForFile();
        	// Cancelling the browse dialog returns null, which leaves the field and the modified
        	// state unchanged.
        	if(filename != null)
        	{
	    		m_pxeMenuFileTF.setText(filename);
	    		super.propertyBook.setModified(true, super.pageSnapin);
	        }
        }
        else if (src == m_pxeImageButton) {
            // bring up the browse dialog to get the filename
            String filename = browseForFile();
        	if(filename != null)
        	{
	    		m_pxeImageTF.setText(filename);
	    		super.propertyBook.setModified(true, super.pageSnapin);
        	}
        }
        else if (src == m_showMenuRB || src == m_allowMenuRB || src == m_disallowMenuRB)
        {
        	super.propertyBook.setModified(true, super.pageSnapin);
        	// Re-evaluating the enabled state keeps the controls in step after a change.
        	enableControls();
        }
        else if (!m_bPolicyPage && src == m_overridePolicyCB)
        {
        	super.propertyBook.setModified(true, super.pageSnapin);
        	// Ticking or clearing the override is what enables or greys out the settings controls,
        	// so enableControls must run here.
        	enableControls();
        }
    }
    
    /**
     * Gets this pages handled attributes.
     *
     * @return handled attributes
     */
    public String[] getHandledAttributeNames() {
        // The order matters: checkRights passes this array on, and canModify looks only at the
        // first rights entry, which comes from the flags attribute in the first position.
        String[] attributes = new String[]{"zenimgPXEFlags",
                                           "zenimgPXEMenuFilename",
                                           "zenimgPXEImageFilename"};
        return attributes;
    }    
    
    /**
     * Reads the current user's effective rights to the handled attributes.
     */    
    protected void checkRights() throws SPIException {
        // These locals shadow the fields of the same names and are computed the same way.
        ObjectEntry oe = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        // Rights are computed for whoever is authenticated against this object, not for the object
        // itself.
        ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
        String[] attributes = getHandledAttributeNames();
        // The result replaces the whole rights array; canModify and enableControls read it
        // afterwards.
        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
                                                                 currentUser,
                                                                 attributes);
    }
    
    /**
     * Displays the controls.
     */
    protected void layoutControls() {
        // The value of row is never changed, so each cell position reduces to a fixed offset plus
        // indent.
        int row = 0;
        int indent = 0;
        
        // On a policy page (indent 0), the cells are: the state label at (0,0), a filler at column
        // 0 for rows 1–3, the radios at column 1 in rows 1–3, the menu label in row 4, the menu
        // field plus button in row 5, the image label in row 6, the image field plus button in row
        // 7, the help text in row 8 and a bottom filler in row 9. An object page shifts all of
        // these by one.
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        setLayout(gridbag);
        
        if(!m_bPolicyPage)
        {
        	// An indent of 1 moves every later control one column right and one row down, making
        	// room for the checkbox in row 0 and the filler in column 0.
        	indent = 1;
    		m_overridePolicyCB = new NCheckBox();
	        constraints.gridx = 0;
	        constraints.gridy = 0;
	        constraints.gridwidth = 4;
	        constraints.gridheight = 1;
	        constraints.weightx = 0;
	        constraints.weighty = 5;
	        constraints.fill = GridBagConstraints.HORIZONTAL;
	        constraints.anchor = GridBagConstraints.WEST;
	        gridbag.setConstraints(m_overridePolicyCB, constraints);
	        // The checkbox is both the first argument and the target of Loc.setText, unlike the
	        // filename labels, which are paired with their text fields.
	        Loc.setText(m_overridePolicyCB, m_overridePolicyCB, Workstation.getString("RES_PXE_OVERRIDE_POLICY"));
	        m_overridePolicyCB.addActionListener(this);
	        add(m_overridePolicyCB);
	        
	        // Add filler column
	        JPanel filler = new JPanel();
	        constraints.gridx = 0;
	        constraints.gridy = 1;
	        constraints.gridwidth = 1;
	        // Spans the eight rows below the checkbox, so the whole settings block sits indented
	        // under it.
	        constraints.gridheight = 8;
	        constraints.weightx = 5;
	        constraints.weighty = 0;
	        constraints.fill = GridBagConstraints.BOTH;
	        constraints.anchor = GridBagConstraints.WEST;
	        gridbag.setConstraints(filler, constraints);
	        add(filler);
        }
        
        // Label for the PXE Menu display state
        m_pxeMenuStateLabel = new JLabel(Workstation.getString("RES_PXE_MENU_LABEL"));
        constraints.gridx = row + indent;
        constraints.gridy = row + indent;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeMenuStateLabel, constraints);
        add(m_pxeMenuStateLabel);

        // Add filler column
        JPanel filler = new JPanel();
        // This filler indents the three radio buttons under the state label.
        constraints.gridx = row + indent;
        constraints.gridy = row + 1 + indent;
        constraints.gridwidth = 1;
        constraints.gridheight = 3;
        constraints.weightx = 5;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(filler, constraints);
        add(filler);

        // Always show the PXE menu
        m_showMenuRB = new JRadioButton();
        constraints.gridx = row + 1 + indent;
        constraints.gridy = row + 1 + indent;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        // Only the first radio button carries horizontal weight, so column 1 takes most of the
        // extra width.
        constraints.weightx = 90;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_showMenuRB, constraints);
        m_showMenuRB.addActionListener(this);
        Loc.setText(m_showMenuRB, Workstation.getString("RES_PXE_MENU_ALWAYS"));
        add(m_showMenuRB);

        // Allow the PXE menu
        m_allowMenuRB = new JRadioButton();
        constraints.gridx = row + 1 + indent;
        constraints.gridy = row + 2 + indent;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_allowMenuRB, constraints);
        m_allowMenuRB.addActionListener(this);
        Loc.setText(m_allowMenuRB, Workstation.getString("RES_PXE_MENU_ALLOW"));
        add(m_allowMenuRB);

        // Disallow the PXE menu
        m_disallowMenuRB = new JRadioButton();
        constraints.gridx = row + 1 + indent;
        constraints.gridy = row + 3 + indent;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_disallowMenuRB, constraints);
        m_disallowMenuRB.addActionListener(this);
        Loc.setText(m_disallowMenuRB, Workstation.getString("RES_PXE_MENU_DISALLOW"));
        add(m_disallowMenuRB);
        
        // The group makes the three menu states mutually exclusive, which matches the single state
        // saveData encodes.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_showMenuRB);
        buttonGroup.add(m_allowMenuRB);
        buttonGroup.add(m_disallowMenuRB);
        
        // Label for PXE Menu Filename
        m_pxeMenuFileLabel = new JLabel();
        constraints.gridx = row + indent;
        constraints.gridy = row + 4 + indent;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeMenuFileLabel, constraints);
        add(m_pxeMenuFileLabel);

        // PXE Menu Filename
        m_pxeMenuFileTF = new NSizedTextField(512);
        constraints.gridx = row + indent;
        constraints.gridy = row + 5 + indent;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        // A weight of 95 makes the text field take nearly all the row's spare width, leaving the
        // browse button in column 2 at its natural size.
        constraints.weightx = 95;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeMenuFileTF, constraints);
        // Add keylistener to text component to know when it changes
        m_pxeMenuFileTF.addKeyListener(this);
        // The field starts read-only; the enableControls call at the end of this method makes it
        // editable when allowed.
        m_pxeMenuFileTF.setEditable(false);
        // Loc.setText puts the localized text on the label and ties that label to the text field.
        Loc.setText(m_pxeMenuFileLabel, m_pxeMenuFileTF, Workstation.getString("RES_PXE_MENU_FILENAME"));
        add(m_pxeMenuFileTF);
        
        // Button to help select a file
        m_pxeMenuFileButton = new JButton(uicommon.getImageIcon("context.gif")) {
        	// JButton does not override getPreferredSize to provide for small images
        	// Since JButton is sized on basis of icon size, make it square with larger dimension - suitable for all icons
        	public Dimension getPreferredSize() {
        		Dimension dBase = super.getPreferredSize();
        		// For example, a base size of 24×18 becomes 24×24; a base size of 16×22 becomes
        		// 22×22.
        		if (dBase.height < dBase.width) return new Dimension(dBase.width, dBase.width);
        		return new Dimension(dBase.height, dBase.height);
        	}
        	public Dimension checkMinimumSize(Dimension d) {
        		// Returns the given size as is.
        		return d;
        	}
        };	// button with icon for edit
        constraints.gridx = row + 2 + indent;
        constraints.gridy = row + 5 + indent;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 5;
        constraints.weighty = 5;
        // A fill of NONE keeps the button at its square preferred size instead of stretching it to
        // the cell.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeMenuFileButton, constraints);		
        add(m_pxeMenuFileButton);
        m_pxeMenuFileButton.addActionListener(this);

        // Label for PXE Image Filename
        m_pxeImageLabel = new JLabel();
        constraints.gridx = row + indent;
        constraints.gridy = row + 6 + indent;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.weightx = 0;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeImageLabel, constraints);
        add(m_pxeImageLabel);

        // PXE Image Filename
        m_pxeImageTF = new NSizedTextField(512);
        constraints.gridx = row + indent;
        constraints.gridy = row + 7 + indent;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.weightx = 95;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeImageTF, constraints);
        // Add keylistener to text component to know when it changes
        m_pxeImageTF.addKeyListener(this);
        m_pxeImageTF.setEditable(false);
        Loc.setText(m_pxeImageLabel, m_pxeImageTF, Workstation.getString("RES_PXE_IMAGE_FILENAME"));
        add(m_pxeImageTF);
        
        // Button to help select a file
        m_pxeImageButton = new JButton(uicommon.getImageIcon("context.gif")) {
        	// JButton does not override getPreferredSize to provide for small images
        	// Since JButton is sized on basis of icon size, make it square with larger dimension - suitable for all icons
        	public Dimension getPreferredSize() {
        		Dimension dBase = super.getPreferredSize();
        		if (dBase.height < dBase.width) return new Dimension(dBase.width, dBase.width);
        		return new Dimension(dBase.height, dBase.height);
        	}
        	public Dimension checkMinimumSize(Dimension d) {
        		return d;
        	}
        };	// button with icon for edit
        constraints.gridx = row + 2 + indent;
        constraints.gridy = row + 7 + indent;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.weightx = 5;
        constraints.weighty = 5;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(m_pxeImageButton, constraints);		
        add(m_pxeImageButton);
        m_pxeImageButton.addActionListener(this);

        // A read-only, word-wrapped, four-row text area with the panel background shows the help
        // text as though it were part of the panel.
        m_explanationTF = new NTextArea();
        constraints.gridx = row + indent;
        constraints.gridy = row + 8 + indent;
        constraints.gridwidth = 2;
        constraints.gridheight = 1;
        constraints.weightx = 100;
        constraints.weighty = 10;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.NORTH;
        m_explanationTF.setText( Workstation.getString("RES_PXE_FILENAME_HELP"));
        m_explanationTF.setEditable(false);
		m_explanationTF.setLineWrap(true);
		m_explanationTF.setWrapStyleWord(true);
        m_explanationTF.setRows(4);
        m_explanationTF.setMargin(new Insets(4, 4, 4, 4));
        m_explanationTF.setBackground(UIManager.getColor( "Panel.background"));
        JScrollPane scrollPane = new JScrollPane(m_explanationTF);
        gridbag.setConstraints(scrollPane, constraints);
        add(scrollPane);
        
        // Add filler column
        filler = new JPanel();
        constraints.gridx = row + indent;
        constraints.gridy = row + 9 + indent;
        constraints.gridwidth = 3;
        constraints.gridheight = 1;
        constraints.weightx = 100;
        // The large vertical weight sends nearly all spare height to this bottom filler, so the
        // controls stay packed at the top.
        constraints.weighty = 300;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(filler, constraints);
        add(filler);
        
        // Sets the initial enabled state; this needs the rights from checkRights.
        enableControls();
    }
    
    /**
     * Reads in the data to the controls.
     */
    protected void readData() {
        m_pxeFlagsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgPXEFlags");
        // Allow is the fallback when the flags attribute is missing or has no value.
        m_allowMenuRB.setSelected(true);			// set the default
        if(m_pxeFlagsAttrib != null)
        {
            Enumeration valueSet = m_pxeFlagsAttrib.getValueComponents();
            if(valueSet.hasMoreElements())
            {
            	// Only the first value is read; it is assumed to be a LongValue.
            	Long value = ((LongValue)valueSet.nextElement()).getLongValue();
            	int flags = value.intValue();
            	// Show is tested before allow, so a value with both bits set (3) appears as show,
            	// and one with neither bit (0 or 4) appears as disallow.
            	if((flags & PXE_FLAG_MENU_SHOW) == PXE_FLAG_MENU_SHOW)
            		m_showMenuRB.setSelected(true);
            	else if((flags & PXE_FLAG_MENU_ALLOW) == PXE_FLAG_MENU_ALLOW)
            		m_allowMenuRB.setSelected(true);
            	else
            		m_disallowMenuRB.setSelected(true);
            	// A clear override bit leaves the checkbox as it is rather than clearing it.
            	if((flags & PXE_FLAG_OVERRIDE_POLICY) == PXE_FLAG_OVERRIDE_POLICY)
            		m_overridePolicyCB.setSelected(true);
            }
        }
        m_pxeMenuFileAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgPXEMenuFilename");
        // Cleared first, so a missing attribute or an empty value set shows as an empty field.
        m_pxeMenuFileTF.setText("");
        if(m_pxeMenuFileAttrib != null)
        {
	        Enumeration valueSet = m_pxeMenuFileAttrib.getValueComponents();
	        if(valueSet.hasMoreElements())
	        {
	        	// The text comes from the value's toString.
	        	String value = valueSet.nextElement().toString();	
	        	m_pxeMenuFileTF.setText(value);
	        }
        }
        m_pxeImageFileAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgPXEImageFilename");
        m_pxeImageTF.setText("");
        if(m_pxeImageFileAttrib != null)
        {
	        Enumeration valueSet = m_pxeImageFileAttrib.getValueComponents();
	        if(valueSet.hasMoreElements())
	        {
	        	String value = valueSet.nextElement().toString();	
	        	m_pxeImageTF.setText(value);
	        }
        }
        // The override state may have just changed, so the enabled state is worked out again.
        enableControls();
    }
    
    /**
     * Entry point for when data should be saved, this method indicates whether
     * the data on the pages was sucessfully saved.
     *
     * @return true if the data was sucessfully saved.
     */
    public boolean saveData() {
        // Without write rights, nothing is written and the method still returns true.
        if (canModify()) {
            // When disallow is selected, neither assignment below runs, so the menu state stays 0.
            int flags = 0;
            
            if(m_showMenuRB.isSelected())
            	flags = PXE_FLAG_MENU_SHOW;
            else if(m_allowMenuRB.isSelected())
            	flags = PXE_FLAG_MENU_ALLOW;
            // For example, show plus a ticked override gives 2 | 4 = 6.
            if(m_overridePolicyCB != null && m_overridePolicyCB.isSelected())
            	flags |= PXE_FLAG_OVERRIDE_POLICY;
            // If readData found no flags attribute, one is built from the schema definition and
            // added to nsObj; otherwise its first value is replaced, but only when the definition
            // is writable.
            if(m_pxeFlagsAttrib == null)
            {
                try {
                	NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgPXEFlags");
                    m_pxeFlagsAttrib = new NDSObjectAttribute(def);
                    ValueComponent vc =	NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(flags));
                    m_pxeFlagsAttrib.addComponent(vc);
                    // Keeping the new attribute in the field means the next save takes the replace
                    // branch.
                    super.nsObj.addAttribute(m_pxeFlagsAttrib);
                }
                catch (NamespaceException e) {
                    // Programming Error - component not found
                    throw new AdminError(2,this.getClass());
                }
                catch (SPIException e) {
                    // Net error
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,Workstation.getString("RES_INVALID_ENTRY_ERROR"));
                    msg.setVisible(true);
                    fixFocus();
                    return false;
                }
                catch (ComponentCreationException e) {
                    throw new AdminError(3,this.getClass());
                }
            } 
            else if(!m_pxeFlagsAttrib.getAttributeDefinition().isReadOnly())
            {                                                         
                try {
                    // The replace takes the first existing value as the old component, matching
                    // what readData displayed.
                    ValueComponent oldVC = (ValueComponent)m_pxeFlagsAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(flags));
                    m_pxeFlagsAttrib.replaceComponent(oldVC, newVC);
                }
                catch (NamespaceException e) {
                    // Programming Error - component not found
                    throw new AdminError(2,this.getClass());
                }                                            	
                catch (ComponentCreationException e) {
                    throw new AdminError(3,this.getClass());
                }                	
            }                                                                
            String filename = m_pxeMenuFileTF.getText();
            // An empty field means no menu file: the attribute is deleted if readData found one,
            // and nothing happens otherwise.
            if(filename.equals(""))
            {
            	// no file specified, delete the attribute
            	if(m_pxeMenuFileAttrib != null)
            	{
	                try {
	                	super.nsObj.deleteAttribute("zenimgPXEMenuFilename");
	                }
	                catch (NamespaceException e) {
	                    // Programming Error - component not found
	                    throw new AdminError(2,this.getClass());
	                }
            	}
            }
            else if(m_pxeMenuFileAttrib == null)
            {
                try {
                	NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgPXEMenuFilename");
                    m_pxeMenuFileAttrib = new NDSObjectAttribute(def);
                    // Filenames are stored with the SYN_CE_STRING syntax, while the flags use
                    // SYN_INTEGER.
                    ValueComponent vc =	NDSSyntax.SYN_CE_STRING.createValueComponent(filename);
                    m_pxeMenuFileAttrib.addComponent(vc);
                    super.nsObj.addAttribute(m_pxeMenuFileAttrib);
                }
                catch (NamespaceException e) {
                    // Programming Error - component not found
                    throw new AdminError(2,this.getClass());
                }
                catch (SPIException e) {
                    // Net error
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,Workstation.getString("RES_INVALID_ENTRY_ERROR"));
                    msg.setVisible(true);
                    fixFocus();
                    return false;
                }
                catch (ComponentCreationException e) {
                    throw new AdminError(3,this.getClass());
                }
            } 
            else if(!m_pxeMenuFileAttrib.getAttributeDefinition().isReadOnly())
            {                                                         
                try {
                    ValueComponent oldVC = (ValueComponent)m_pxeMenuFileAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_CE_STRING.createValueComponent(filename);
                    m_pxeMenuFileAttrib.replaceComponent(oldVC, newVC);
                }
                catch (NamespaceException e) {
                    // Programming Error - component not found
                    throw new AdminError(2,this.getClass());
                }                                            	
                catch (ComponentCreationException e) {
                    throw new AdminError(3,this.getClass());
                }                	
            }                                                                
            // The image filename follows the same delete, create or replace rules as the menu
            // filename.
            filename = m_pxeImageTF.getText();
            if(filename.equals(""))
            {
            	// no file specified, delete the attribute
            	if(m_pxeImageFileAttrib != null)
            	{
	                try {
	                	// Deleting by name goes through nsObj; m_pxeImageFileAttrib keeps its
	                	// reference afterwards.
	                	super.nsObj.deleteAttribute("zenimgPXEImageFilename");
	                }
	                catch (NamespaceException e) {
	                    // Programming Error - component not found
	                    throw new AdminError(2,this.getClass());
	                }
            	}
            }
            else if(m_pxeImageFileAttrib == null)
            {
                try {
                	NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgPXEImageFilename");
                    m_pxeImageFileAttrib = new NDSObjectAttribute(def);
                    ValueComponent vc =	NDSSyntax.SYN_CE_STRING.createValueComponent(filename);
                    m_pxeImageFileAttrib.addComponent(vc);
                    super.nsObj.addAttribute(m_pxeImageFileAttrib);
                }
                catch (NamespaceException e) {
                    // Programming Error - component not found
                    throw new AdminError(2,this.getClass());
                }
                catch (SPIException e) {
                    // Net error
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,Workstation.getString("RES_INVALID_ENTRY_ERROR"));
                    msg.setVisible(true);
                    fixFocus();
                    return false;
                }
                catch (ComponentCreationException e) {
                    throw new AdminError(3,this.getClass());
                }
            } 
            else if(!m_pxeImageFileAttrib.getAttributeDefinition().isReadOnly())
            {                                                         
                try {
                    ValueComponent oldVC = (ValueComponent)m_pxeImageFileAttrib.getValueComponents().nextElement();
                    ValueComponent newVC = NDSSyntax.SYN_CE_STRING.createValueComponent(filename);
                    m_pxeImageFileAttrib.replaceComponent(oldVC, newVC);
                }
                catch (NamespaceException e) {
                    // Programming Error - component not found
                    throw new AdminError(2,this.getClass());
                }                                            	
                catch (ComponentCreationException e) {
                    throw new AdminError(3,this.getClass());
                }                	
            }                                                                
        }
        // Reaching this line means each of the three attributes was handled without a namespace
        // failure.
        return true;
    }
  
    /**  
     * Lets the user browse for a file.
     *
     * @return the name of the selected file, or null if nothing was selected.
     */
    private String browseForFile() {
        // Stays null unless the user picks an entry from a file-system namespace, so callers treat
        // null as "no change".
        String filename = null;
        Cursor oldCursor = getCursor();
        // The wait cursor covers only the setup of the selector and is restored before the modal
        // dialog opens.
        Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(newCursor);

        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        ObjectEntry[] items = new ObjectEntry[1];
        
        // Setup for the ObjectEntrySelector.
        ObjectEntry startEntry = oe.getParent();
        // Only show files and volumes
        String[] filter = new String[2];
        filter[0] = "File";
        filter[1] = "Volume"; 

        ObjectEntrySelector browser = new ObjectEntrySelector(
            super.parentFrame, startEntry);
        // Single selection means only items[0] is used below.
        browser.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        browser.setFederationMode(1);
        browser.setFilter("", // NameSpace identifier "
            filter);

        setCursor(oldCursor);

        // execute it, this is a modal dialog
        browser.show();
        // The modal show returns only once the dialog closes, after which focus is brought back to
        // the page.
        fixFocus();

        items = browser.getSelectedObjectEntries();
        // A cancelled dialog gives null here.
        if (items == null) {
            return filename;
        }

        // only file system entries give a filename
        setCursor(newCursor);
        NamespaceSnapin nssnap = items[0].getObjectType().getNamespace();
        // A selection outside a file-system namespace leaves filename null.
        if (nssnap instanceof FSNamespace) {
            FSNamespace fsns = (FSNamespace) nssnap;
            setCursor(newCursor);
			filename = fsns.getFullDirectoryPath(items[0]);

            // Now, back up through the string till we get the slash to arrive
            // at the name of the file.
            int i = filename.lastIndexOf(File.separator);
            if (i == -1)
                i = filename.lastIndexOf("/");
			if (i != -1)
				filename =
					filename.substring(i + 1);
        }
        
        
        // The normal cursor is restored on both the file and the non-file path.
        setCursor(oldCursor);
        
		return filename;        
    }

	/**
	 * Left empty because the KeyListener interface requires it; changes are detected on key
	 * release instead.
	 */
	public void keyPressed(KeyEvent e) {
		return;
	}

	public void keyReleased(KeyEvent e) {
        // Any key released in either filename field marks the page modified, even one that does
        // not change the text.
        super.propertyBook.setModified(true/*changed*/, super.pageSnapin);
		return;
	}
	
	public void keyTyped(KeyEvent e) {
		return;
	}
	
    /**
     * Called by enableControls and saveData; rights must already have been filled by checkRights.
     */
    private boolean canModify() {
        boolean bCanModify = false;  // no we can't
            // Only the first entry is checked, so write rights to the flags attribute decide
            // editing for all three attributes.
            if ((rights[0] != null) && (rights[0].hasWriteRights())) {
                bCanModify = true;
            }
        return bCanModify;
    }
}
