/*
 * Builds a console property page that shows a workstation object's inventory scan file name as
 * read-only text, with a checkbox that requests a full scan. The constructor loads the text and
 * accessibility bundles, layoutControls builds the two titled panels, and readData fills them from
 * the object's attributes. readData then registers the page as the checkbox's listener.
 * actionPerformed marks the page modified, and saveData writes the full-scan value and a
 * modification time back to the object's attributes. saveData uses the oe and ns fields that
 * checkRights sets, so checkRights must have run before any save.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksCheckBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksTextArea;
import com.novell.zenworks.desktop.inventory.snapins.utility.SnapinUtility;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

public class WorkstationObjectPage extends AdminPage implements ActionListener
{
    /**
     * Holds the layout gap values as strings; layoutControls parses them into the gap fields.
     */
    private ResourceBundle props;
    /**
     * Visible captions and texts come from resources; resources_508 supplies the accessible names
     * and descriptions for the same components.
     */
    private ResourceBundle resources;
    private ResourceBundle resources_508;

    private final static String RESOURCE_508_BUNDLE_NAME =
    "com.novell.zenworks.desktop.inventory.snapins.WorkstationObjectPage_508_bundle";
    private final static String RESOURCE_BUNDLE_NAME =
    "com.novell.zenworks.desktop.inventory.snapins.WK_OBJ_Resources";
    /**
     * Error code given to AdminError when a bundle cannot be loaded.
     */
    private final static int MISSING_RESOURCE = 1;
    static final private boolean DEBUG = true;

    private final static String SCANFILENAME = "zeninvScanFileName";
    private final static String FULLSCAN = "zeninvScanNumber";
    private final static String MODIFYTIME = "zeninvScanNumModifyTime";
    /**
     * Value written into zeninvScanNumber when the checkbox is checked; the same value is used
     * whether the attribute is created or replaced.
     */
    private final static long ForceFullScan = -1;

    /**
     * Filled in layoutControls; INTER_PANL_GAP and BORDER_COMP_GAP are both copies of
     * INTER_COMP_GAP.
     */
    private int INTER_COMP_GAP; // Gap between components
    private int INTER_COMP_INST;// Inter Component gap
    private int INTER_PANL_GAP; // Gap between panels
    private int BORDER_COMP_GAP;// Border Components gap

    /**
     * Shows the stored scan file name; wkScanFileNameLabel beside it holds the caption and carries
     * the accessible name.
     */
    private JLabel wkScanFileNameLBL;
    private boolean modifiedScanFileNameLBL = false;

    private ZenWorksCheckBox wkEnableFullScanCHK;
    /**
     * saveData writes nothing unless actionPerformed has set this to true.
     */
    private boolean modifiedEnableFullScanCHK = false;

    private JLabel wkScanFileNameLabel; //this is because of JAWS

    /**
     * Each stays null when the object lacks that attribute; saveData then creates a new attribute
     * and stores it back in the field.
     */
    private NDSObjectAttribute wkScanFileNameAttrib = null;
    private NDSObjectAttribute wkFullScanAttrib = null;
    private NDSObjectAttribute wkModifyTimeAttrib = null;

    /**
     * These three are filled by checkRights.
     */
    private String currentUserFDN;
    private ObjectEntry currentUser;
    private Rights[] rights;

    /**
     * Set in checkRights; saveData needs both to look up attribute definitions when it has to
     * create an attribute.
     */
    ObjectEntry oe = null;
    NDSNamespace ns = null;

    public WorkstationObjectPage(InitSnapinInfo snapinInfo, AdminPageSnapin
	    pageSnapin, NSObject nsObj)
    {
	super(snapinInfo, pageSnapin, nsObj);

	this.setLayout(new BorderLayout(3, 0));

	props = SnapinUtility.getResourceBundle();
	try
	{
	    resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME,
			    Locale.getDefault());

	    resources_508 = ResourceBundle.getBundle(
	    RESOURCE_508_BUNDLE_NAME, Locale.getDefault());
	}
	catch (MissingResourceException mre)
	{
	    // Either missing bundle is reported as an AdminError, so a missing bundle stops page
	    // construction.
	    throw new AdminError(MISSING_RESOURCE, RESOURCE_BUNDLE_NAME);
	}
    }

    /**
     * The method checkRights fetches the current user's effective rights on
     * the attributes handled by this page.
     * @exception SPIException.
     */
    protected void checkRights() throws SPIException
    {
	oe = super.nsObj.getObjectEntry();
	ns = (NDSNamespace)oe.getObjectType().getNamespace();
	// The same namespace object is cast to AuthenticationNamespace and AdminNamespace; the casts
	// throw ClassCastException if it does not implement both.
	AuthenticationNamespace ns1 = (AuthenticationNamespace)ns;
	currentUser = ns1.getAuthenticatedIdentity(oe);
	currentUserFDN = ns.getUnrootedName(currentUser);
	AdminNamespace ans = (AdminNamespace)ns;
	// Effective rights are requested only for the names from getHandledAttributeNames, which
	// excludes the modify-time attribute.
	rights = ans.getPropertyEffectiveRights(oe, currentUser,
		 getHandledAttributeNames());
    }

    /**
     * The method layoutControls initializes the components contained in this page.
    */

    protected void layoutControls()
    {
	// The gap values are strings in the props bundle; a value that is not an integer throws
	// NumberFormatException here.
	INTER_COMP_GAP = Integer.parseInt(props.getString("INTER_COMP_GAP"));
	INTER_COMP_INST= Integer.parseInt(props.getString("INTER_COMP_INST"));

	INTER_PANL_GAP = INTER_COMP_GAP;
	BORDER_COMP_GAP = INTER_COMP_GAP;

	// The preferred width is fixed at 400 pixels while the label keeps its natural height.
	wkScanFileNameLBL = new JLabel()
	{
	    public Dimension getPreferredSize()
	    {
		Dimension panlSize = super.getPreferredSize();
		return new Dimension(400, panlSize.height);
	    }
	};
	// The label's default font is reused for both text areas so their description text matches it.
	Font font = wkScanFileNameLBL.getFont();

	wkScanFileNameLabel = new JLabel();
	Loc.setText(wkScanFileNameLabel,
		wkScanFileNameLBL, 
		resources.getString("FILE_NAME_LBL"));

	//ScanOption=========================
	JComponent wkScanFilePanl = new ZenWorksPanel(
					new GridBagLayout(),
					resources_508.getString(
					"WO_SCAN_FILE_PANEL_NAME"),
					resources_508.getString(
					"WO_SCAN_FILE_PANEL_DESCRIPTION"));
	wkScanFilePanl.setBorder(
	    new TitledBorder(resources.getString("FILE_NAME_TITLE")));

	// The text area serves as a wrapping, read-only description 550 pixels wide; returning false
	// from isFocusTraversable lets keyboard focus skip it.
	ZenWorksTextArea wkScanFileNameTA = new ZenWorksTextArea(
		resources_508.getString("WO_SCAN_FILE_TF_NAME"),
		resources_508.getString("WO_SCAN_FILE_TF_DESCRIPTION"))
	    {
		public Dimension getPreferredSize()
		{
		    Dimension panlSize = super.getPreferredSize();
		    return new Dimension(550, panlSize.height);
		}

		public boolean isFocusTraversable()
		{
		    return false;
		}
	    };

	wkScanFileNameTA.setFont(font);
	wkScanFileNameTA.setText(resources.getString("FILE_NAME_TXT"));
	wkScanFileNameTA.setWrapStyleWord(true);
	wkScanFileNameTA.setLineWrap(true);
	// Giving it the page background and turning off editing makes it look like static text.
	wkScanFileNameTA.setBackground(this.getBackground());
	wkScanFileNameTA.setEditable(false);

	// Two columns span two rows for label and text field
	SnapinUtility.addComponent( wkScanFilePanl,
				    wkScanFileNameLabel,
				    new GridBagConstraints(),
				    0, 0,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.HORIZONTAL,
				    GridBagConstraints.CENTER,
				    new Insets( BORDER_COMP_GAP,
						BORDER_COMP_GAP,
						INTER_COMP_GAP,
						BORDER_COMP_GAP));
	SnapinUtility.addComponent( wkScanFilePanl,
				    wkScanFileNameLBL,
				    new GridBagConstraints(),
				    1, 0,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.HORIZONTAL,
				    GridBagConstraints.CENTER,
				    new Insets( BORDER_COMP_GAP,
						INTER_COMP_GAP,
						BORDER_COMP_GAP,
						BORDER_COMP_GAP));

	// Row 1 has gridwidth 2, so the description spans both the caption column and the value column
	// above it.
	SnapinUtility.addComponent( wkScanFilePanl,
				    wkScanFileNameTA,
				    new GridBagConstraints(),
				    0, 1,
				    2, 1,
				    1.0, 1.0,
				    GridBagConstraints.HORIZONTAL,
				    GridBagConstraints.CENTER,
				    new Insets( BORDER_COMP_GAP,
						INTER_COMP_GAP,
						BORDER_COMP_GAP,
						BORDER_COMP_GAP));

	//ScanRegistration===================	
	wkEnableFullScanCHK = new ZenWorksCheckBox(
	    resources.getString("FULL_SCAN_LBL"),
	    resources_508.getString("WO_FULL_SCAN_CHK_NAME"),
	    resources_508.getString("WO_FULL_SCAN_CHK_DESCRIPTION"));

	JComponent wkFullScanPanl = new ZenWorksPanel(
					new GridBagLayout(),
					resources_508.getString(
					"WO_FULL_PANEL_NAME"),
					resources_508.getString(
					"WO_FULL_PANEL_DESCRIPTION"));
	wkFullScanPanl.setBorder(
	    new TitledBorder(resources.getString("FULL_SCAN_TITLE")));
       
	ZenWorksTextArea wkFullScanTA = new ZenWorksTextArea(
		resources_508.getString("WO_FULL_SCAN_TA_NAME"),
		resources_508.getString("WO_FULL_SCAN_TA_DESCRIPTION"))
	    {
		public Dimension getPreferredSize()
		{
		    Dimension panlSize = super.getPreferredSize();
		    return new Dimension(550, panlSize.height);
		}

		public boolean isFocusTraversable()
		{
		    return false;
		}
	    };

	wkFullScanTA.setFont(font);
	wkFullScanTA.setText(resources.getString("FULL_SCAN_TXT"));
	wkFullScanTA.setWrapStyleWord(true);
	wkFullScanTA.setLineWrap(true);
	wkFullScanTA.setBackground(this.getBackground());
	wkFullScanTA.setEditable(false);

	// Checkbox in row 0, with its description text area in row 1 below it.
	SnapinUtility.addComponent( wkFullScanPanl,
				    wkEnableFullScanCHK,
				    new GridBagConstraints(),
				    0, 0,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.HORIZONTAL,
				    GridBagConstraints.CENTER,
				    new Insets( BORDER_COMP_GAP,
						BORDER_COMP_GAP,
						BORDER_COMP_GAP,
						BORDER_COMP_GAP));

	SnapinUtility.addComponent( wkFullScanPanl,
				    wkFullScanTA,
				    new GridBagConstraints(),
				    0, 1,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.HORIZONTAL,
				    GridBagConstraints.CENTER,
				    new Insets( BORDER_COMP_GAP,
						BORDER_COMP_GAP,
						BORDER_COMP_GAP,
						BORDER_COMP_GAP));

	//ScanPage===========================
	// Main Panel that holds Sub Panels
	ZenWorksPanel panl = new ZenWorksPanel(
					new GridBagLayout(),
					resources_508.getString(
					"WO_FULL_SCAN_MAIN_PANEL_NAME"),
					resources_508.getString(
					"WO_FULL_SCAN_MAIN_PANEL_DESCRIPTION"));
	// The main panel stacks the scan-file panel (row 0) above the full-scan panel (row 1), and
	// both fill their cells.
	SnapinUtility.addComponent( panl,
				    wkScanFilePanl,
				    new GridBagConstraints(),
				    0, 0,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.BOTH,
				    GridBagConstraints.CENTER,
				    new Insets( INTER_PANL_GAP, //also top
						INTER_PANL_GAP, //also left
						INTER_PANL_GAP, //also bottom
						INTER_PANL_GAP));//also right
	SnapinUtility.addComponent( panl,
				    wkFullScanPanl,
				    new GridBagConstraints(),
				    0, 1,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.BOTH,
				    GridBagConstraints.CENTER,
				    new Insets( INTER_PANL_GAP, //also top
						INTER_PANL_GAP, //also left
						INTER_PANL_GAP, //also bottom
						INTER_PANL_GAP));//also right

	// Replaces the BorderLayout set in the constructor, so the main panel sits in a single grid
	// cell anchored to the top left with 1-pixel insets.
	this.setLayout(new GridBagLayout());
	SnapinUtility.addComponent( this,
				    panl,
				    new GridBagConstraints(),
				    0, 0,
				    1, 1,
				    1.0, 1.0,
				    GridBagConstraints.BOTH,
				    GridBagConstraints.NORTHWEST,
				    new Insets( 1, 1, 1, 1)); 
    }


    /**
     * The method readData reads the current data from the Objectattribute
     * zeninvScanFileName and displays the result.
     */
    protected void readData()
    {
	// A null result is treated as the object not having the attribute; the casts assume NDS
	// attributes.
	wkScanFileNameAttrib =
	(NDSObjectAttribute)super.nsObj.getAttribute(SCANFILENAME);
	wkFullScanAttrib = 
	(NDSObjectAttribute)super.nsObj.getAttribute(FULLSCAN);
	wkModifyTimeAttrib = 
	(NDSObjectAttribute)super.nsObj.getAttribute(MODIFYTIME);

	if( wkScanFileNameAttrib != null )
	{
	    Enumeration attribValues =
	    ((ObjectAttribute)wkScanFileNameAttrib).getValueComponents();

	    // Only the first value is shown; if the attribute has no values, the label stays empty and
	    // the accessible name is not set.
	    if( attribValues.hasMoreElements() )
	    {
		ValueComponent valueComponent =
		(ValueComponent)attribValues.nextElement();
		String value = ((StringValue)valueComponent).getValue();

		wkScanFileNameLBL.setText( value );
		String labelName = resources.getString("FILE_NAME_LBL");
		// The caption and value are joined with no separator. For example, a caption "File name: "
		// and value "WS1.STR" give the accessible name "File name: WS1.STR".
		String atrbName = labelName + value;
		wkScanFileNameLabel.getAccessibleContext().setAccessibleName
		    (atrbName);
		wkScanFileNameLabel.getAccessibleContext().
		setAccessibleDescription(atrbName);

	    }
	}
	else
	{
	    // With no attribute, the value label stays blank and the caption alone becomes the
	    // accessible name and description.
	    System.out.println("value is null");
 	    String labelName = resources.getString("FILE_NAME_LBL");
	    wkScanFileNameLabel.getAccessibleContext().setAccessibleName
		    (labelName);
	    wkScanFileNameLabel.getAccessibleContext().
	    setAccessibleDescription(labelName);
	}

	// The stored scan number is not shown; the box always starts unchecked, so checking it only
	// means a new full-scan request.
	if( wkFullScanAttrib != null )
        {
	    //no need to care about value at this time
	    wkEnableFullScanCHK.setSelected(false);
        }
	else
	{
	    System.out.println("zeninvScanNumber:value is null");
	}

	// From here on, checkbox clicks reach actionPerformed, which enables saving.
	wkEnableFullScanCHK.addActionListener(this);

    }

    /**
     * The method saveData stores the full scan request and its modify time
     * in the object attributes.
     * @return This method returns a boolean value indicating whether
     *          the changes were successfully committed.
     */
    public boolean saveData()
    {
	// These hold the first existing value and its replacement for replaceComponent calls.
	ValueComponent oldZeninvHardwareScanCompValue = null,
		       newZeninvHardwareScanCompValue = null;

	Date now = null;
	try
	{
	    // If the scan number is missing and the box is checked, a new attribute is created. If it
	    // exists and the box is checked, its first value is replaced. If the box is unchecked,
	    // nothing is written either way.
	    if( modifiedEnableFullScanCHK )
	    {
		// If the object has no scan number yet and the box is checked, the attribute is
		// created holding ForceFullScan.
		if( wkFullScanAttrib == null && wkEnableFullScanCHK.isSelected() )
		{
		    // The attribute definition is found through ns and oe, the fields set by checkRights.
		    wkFullScanAttrib = new NDSObjectAttribute(
			(NDSAttributeDefinition)
			((AdminNamespace)ns).getAttributeDefinition(oe,FULLSCAN));
		    ((ObjectAttribute)wkFullScanAttrib).addComponent(
			((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new
			Long(ForceFullScan)));

		    // The new attribute is attached to nsObj, and the cached field now points to it.
		    super.nsObj.addAttribute( wkFullScanAttrib );
		    System.out.println("Jordan : new attribute created :" + FULLSCAN);

		    // In this branch the modify time is always the current time.
		    now = new java.util.Date();

		    // An existing time attribute has its first value replaced. If it exists with no
		    // values, it is left unchanged; if it is missing, it is created below.
		    if( wkModifyTimeAttrib != null )
		    {
			Enumeration attribValues =
			((ObjectAttribute)wkModifyTimeAttrib).getValueComponents();
			if( attribValues.hasMoreElements() )
			{
			    oldZeninvHardwareScanCompValue =
			    (ValueComponent)attribValues.nextElement();
			    newZeninvHardwareScanCompValue =
			    ((Syntax)NDSSyntax.SYN_TIME).createValueComponent
			    (now);

			    ((ObjectAttribute)wkModifyTimeAttrib).replaceComponent
			    (oldZeninvHardwareScanCompValue,
			     newZeninvHardwareScanCompValue);
			}
		    }
		    else if( wkModifyTimeAttrib == null )
		    {
			wkModifyTimeAttrib = new NDSObjectAttribute(
			    (NDSAttributeDefinition)
			    ((AdminNamespace)ns).getAttributeDefinition(oe,MODIFYTIME));
			((ObjectAttribute)wkModifyTimeAttrib).addComponent
			(((Syntax)NDSSyntax.SYN_TIME).createValueComponent(now));

			super.nsObj.addAttribute(wkModifyTimeAttrib);
		    }
		}
		else
		{
		    if( wkEnableFullScanCHK.isSelected() )
		    {
			//Make it -1
			System.out.println("Full Scan is checked make it -1");
			// Only the first value is swapped for ForceFullScan; an attribute with no values is
			// left as it is.
			Enumeration attribValues =
			((ObjectAttribute)wkFullScanAttrib).getValueComponents();
			if( attribValues.hasMoreElements() )
			{
			    oldZeninvHardwareScanCompValue =
			    (ValueComponent)attribValues.nextElement();
			    newZeninvHardwareScanCompValue =
			    ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent
			    (new Long(ForceFullScan));
			    
			    ((ObjectAttribute)wkFullScanAttrib).replaceComponent
			    (oldZeninvHardwareScanCompValue,
			     newZeninvHardwareScanCompValue);
			    
			    // now is set only when a scan-number value was replaced, and that time is what the
			    // modify-time code below writes.
			    now = new java.util.Date();
			}
			if( wkModifyTimeAttrib != null )
			{
			    Enumeration attr1Values =
			    ((ObjectAttribute)wkModifyTimeAttrib).getValueComponents();
			    if( attr1Values.hasMoreElements() )
			    {
				// Typed as Object and cast back to ValueComponent for replaceComponent.
				Object oldZeninvHardwareScanCompValue1 =
				(ValueComponent)attr1Values.nextElement();
				Object newZeninvHardwareScanCompValue1 =
				((Syntax)NDSSyntax.SYN_TIME).
				createValueComponent(now);

				((ObjectAttribute)
				wkModifyTimeAttrib).replaceComponent
				((ValueComponent)oldZeninvHardwareScanCompValue1,
				 (ValueComponent)newZeninvHardwareScanCompValue1);
			    }
			}
			else if( wkModifyTimeAttrib == null )
			{
			    // A missing modify-time attribute is created with the single time value and
			    // attached to nsObj.
			    wkModifyTimeAttrib = 
			    new NDSObjectAttribute(
				(NDSAttributeDefinition)
				((AdminNamespace)ns).getAttributeDefinition(oe,MODIFYTIME));
			    ((ObjectAttribute)wkModifyTimeAttrib).addComponent(
				((Syntax)NDSSyntax.SYN_TIME).
				createValueComponent( now ));

			    super.nsObj.addAttribute( wkModifyTimeAttrib );
			}
		    }
		}
	    }
	}
	catch (ComponentCreationException cre)
	{
	    // ComponentCreationException and NamespaceException make the save fail without any message
	    // to the user.
	    return false;
	}
	catch (NamespaceException nse)
	{
	    return false;
	}
	catch (SPIException e)
	{
	    // SPIException failures are shown to the user in a message box, and focus is restored
	    // before the save reports failure.
	    NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(
					    super.shell, e);
	    msgbox.setVisible(true);
	    fixFocus();
	    return(false);
	}
	// Also returned when the checkbox was never touched and nothing was written.
	return true;
    }
    public String[] getHandledAttributeNames()
    {
	// checkRights uses this list, so rights are fetched for the scan file name and scan number
	// only.
	return new String[] { SCANFILENAME , FULLSCAN };
    }

    public void actionPerformed(ActionEvent evt)
    {
	// Any action event marks the page modified in the property book, but only an event from the
	// checkbox sets the flag that saveData checks.
	super.propertyBook.setModified( true, super.pageSnapin );
	if( evt.getSource() == wkEnableFullScanCHK )
	{
	    modifiedEnableFullScanCHK = true;
	}
    }
}
