package com.novell.application.servman.admin.ndssnapins.classes.snmpcommunitypolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Property-book page that edits three community strings, each stored as a directory attribute on
 * the policy object. It listens to its own text fields so it can flag the page as modified.
 */
public final class SnmpCommunityPolicyPanel extends AdminPage 
	implements DocumentListener
{
	/**
	 * Directory attribute names. They are also returned by getHandledAttributeNames and passed to
	 * the rights query.
	 */
	private final String MONITOR_COMMUNITY = "zenzfsMonitorCommunity";
	private final String CONTROL_COMMUNITY = "zenzfsControlCommunity";
	private final String TRAP_COMMUNITY = "zenzfsTrapCommunity";
	private JTextField monitorCommunity = null;
	private JTextField controlCommunity = null;
	private JTextField trapCommunity = null;
	private NDSObjectAttribute monitorCommunityAttrib = null;
	private NDSObjectAttribute controlCommunityAttrib = null;
	private NDSObjectAttribute trapCommunityAttrib = null;
	/**
	 * Values loaded by readData. saveValue compares against them so that an unchanged field is not
	 * rewritten. They stay null when the attribute is absent or could not be read.
	 */
	private String originalMonitor = null;
	private String originalControl = null;
	private String originalTrap = null;
    private Rights[] rights;
    private boolean canModify = false;
    private boolean canRead = false;


   /**  
    * Constructor
    */
   public SnmpCommunityPolicyPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject nsObj)
   {
		super(info, pageSnapin, nsObj);

   } // End SnmpCommunityPolicyPanel()


   public void shutdownSnapin()
   {		
		super.shutdownSnapin();

   } // End shutdownSnapin()


	/**
     * Enter the name of all of the attributes that are
     * handled by this page.  Any attributes named on this
     * list that are being handled elsewhere, on another
     * page of the property book, for example, will be
     * edited properly, except that this page's modified
     * indicator will not be properly set.
     */
    public String[] getHandledAttributeNames() 
    {    
		String [] array = new String [3];
		array[0] = MONITOR_COMMUNITY;
		array[1] = CONTROL_COMMUNITY;
		array[2] = TRAP_COMMUNITY;
		return array;    
	}  // end getHandledAttributeNames()  


    /**
     * canModify and canRead stay false until this runs, which leaves the fields disabled and
     * unread.
     */
    protected void checkRights() 
		throws SPIException
	{
        ObjectEntry obj = super.nsObj.getObjectEntry();
        NDSNamespace ns =
            (NDSNamespace)obj.getObjectType().getNamespace();

        rights = ((AdminNamespace)ns).getPropertyEffectiveRights(
                                                    obj, 
                                                    ((AuthenticationNamespace)ns).getAuthenticatedIdentity(obj), 
                                                    getHandledAttributeNames());
                    // Only the first entry of the returned rights is consulted, and it decides
                    // access for all three fields.
                    canModify = rights[0].hasWriteRights();
                    canRead = rights[0].hasReadRights();
      
    } // End checkRights()


   public Insets getInsets()
   {
		return new Insets(10, 10, 10, 10);
   } // End getInsets()


   /**
    *  Layout GUI Controls
    */
   protected void layoutControls()
   {
		JLabel monitorLabel = null;
		JLabel controlLabel = null;
		JLabel trapLabel = null;
		JTextField temp = null;

		// Create text fields and listen for changes (to set modified status)
		monitorCommunity = temp = new JTextField(80){ public Dimension getMinimumSize() {return getPreferredSize();}};
		// Minimum size equals preferred size (80 columns), as for the monitor field. GridBagLayout
		// falls back to minimum sizes when space is short, and this keeps the fields from
		// shrinking to nothing.
		controlCommunity = temp = new JTextField(80){ public Dimension getMinimumSize() {return getPreferredSize();}};
		trapCommunity = temp = new JTextField(80){ public Dimension getMinimumSize() {return getPreferredSize();}};
		monitorCommunity.getDocument().addDocumentListener(this);
		controlCommunity.getDocument().addDocumentListener(this);
		trapCommunity.getDocument().addDocumentListener(this);

		// Use a vertical box layout manager.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// Create a panel for the Community string controls
		JPanel pnlCommunity = new JPanel(new GridBagLayout()) 
		{ 
			// Height is capped at the minimum height so BoxLayout does not stretch the panel
			// vertically. Width may still grow.
			public Dimension getMaximumSize() 
			{
				return new Dimension(super.getMaximumSize().width, getMinimumSize().height);
			}
		} ;
		pnlCommunity.setBorder(new TitledBorder(SnmpCommunityPolicy.getString(SnmpCommunityPolicy.COMMUNITY_STRINGS_LABEL)));
		GridBagConstraints con = new GridBagConstraints();
		con.fill = GridBagConstraints.NONE;
		con.weighty = 1;
		con.insets = new Insets(2, 2, 2, 2);
		con.anchor = GridBagConstraints.WEST;

		// Monitor
		temp = monitorCommunity;
		monitorLabel = new JLabel("", SwingConstants.RIGHT);
		Loc.setText(monitorLabel, temp, SnmpCommunityPolicy.getString(SnmpCommunityPolicy.MONITOR_LABEL));
		con.gridx=0;
		con.gridy=0;
		con.weightx = 0;
		pnlCommunity.add(monitorLabel, con);
		con.gridx=1;
		con.weightx = 0.75;
		pnlCommunity.add(monitorCommunity, con);

		// Control
		controlLabel = new JLabel("", SwingConstants.RIGHT);
		Loc.setText(controlLabel, controlCommunity, SnmpCommunityPolicy.getString(SnmpCommunityPolicy.CONTROL_LABEL));
		con.gridx=0;
		con.gridy=1;
		con.weightx = 0;
		pnlCommunity.add(controlLabel, con);
		con.gridx=1;
		con.weightx = 0.75;
		pnlCommunity.add(controlCommunity, con);

		// Trap
		trapLabel = new JLabel("", SwingConstants.LEFT);
		Loc.setText(trapLabel, trapCommunity, SnmpCommunityPolicy.getString(SnmpCommunityPolicy.TRAP_LABEL));
		con.gridx=0;
		con.gridy=2;
		con.weightx = 0;
		pnlCommunity.add(trapLabel, con);
		con.gridx=1;
		con.weightx = 0.75;
		pnlCommunity.add(trapCommunity, con);

		// Add the Community string panel
		add(pnlCommunity);
		// The 10-pixel spacer and the glue below take the spare height, keeping the community
		// panel at the top.
		add(Box.createRigidArea(new Dimension(0, 10)));
        add(Box.createVerticalGlue());


        // Fields are editable only when both read and write rights are held.
        if ( (canModify == false ) || (canRead == false) )
        {
        	monitorCommunity.setEnabled(false);
        	controlCommunity.setEnabled(false);
        	trapCommunity.setEnabled(false);
        }

   } // End layoutControls()


   /**
    * Listeners are detached while setText runs so that loading values does not mark the page
    * modified. They are re-attached after the if, so they are restored whether or not reading was
    * allowed.
    */
   protected void readData()
   {
		// Remove listener to allow for setting values
		monitorCommunity.getDocument().removeDocumentListener(this);
		controlCommunity.getDocument().removeDocumentListener(this);
		trapCommunity.getDocument().removeDocumentListener(this);

        if (canRead == true)
        {
				// Get attributes
				monitorCommunityAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(MONITOR_COMMUNITY);
				controlCommunityAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(CONTROL_COMMUNITY);
				trapCommunityAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(TRAP_COMMUNITY);


				// Set the fields to the attributes
				if (monitorCommunityAttrib != null)
				{
					// Only the first value component is loaded into the field.
					originalMonitor = monitorCommunityAttrib.getValueComponents().nextElement().toString();
					monitorCommunity.setText(originalMonitor);
				}
				if (controlCommunityAttrib != null)
				{
					originalControl = controlCommunityAttrib.getValueComponents().nextElement().toString();
					controlCommunity.setText(originalControl);
				}
				if (trapCommunityAttrib != null)
				{
					originalTrap = trapCommunityAttrib.getValueComponents().nextElement().toString();
					trapCommunity.setText(originalTrap);
				}
		}

		// This will reset the listener on the fields.
		monitorCommunity.getDocument().addDocumentListener(this);
		controlCommunity.getDocument().addDocumentListener(this);
		trapCommunity.getDocument().addDocumentListener(this);

   } // End readData()


	/**
     * Called when the page or its property book is
     * being dismissed, or when some other page of
     * the property book has been selected.  The page
     * should perform edit validations if no errors 
     * have been found return true. The page should do 
     * necessary clean up of the page if no errors have 
     * been found.
     */
    public boolean killActive() 
    {
		// Could validate here or maybe perform clean up from the save.
		System.out.println("Kill active() from SnmpCommunityPolicy Panel");
		return super.killActive();

    } // End killActive()


	/**
	 * Creates the attribute when it is absent and the value is non-null. Deletes it when it is
	 * present and the value is null. Replaces its first component when the value differs from the
	 * original. In every other case nothing is done. Exceptions are printed and not rethrown, and
	 * false is returned for them.
	 */
	private boolean saveValue(Object value,
							Object originalValue,
							String attribName,
							NDSObjectAttribute fieldAttrib,
							NDSSyntax ndsSyntax)
    {
		NDSAttributeDefinition attribDef = null;
		NDSObjectAttribute newAttribute = null;
		ValueComponent[] vc = new ValueComponent[1];

		try
		{

			// Attribute does not exist in object
			if(fieldAttrib == null)
			{
				// Add new attribute if value is a valid value
				if (value != null)
				{
					vc[0] = ((Syntax)ndsSyntax).createValueComponent(value);
					ObjectEntry obj = super.nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
					// A new attribute must be built from its definition, which is looked up in the
					// object's namespace.
					attribDef = (NDSAttributeDefinition)ns.getAttributeDefinition(obj, attribName);
					newAttribute = new NDSObjectAttribute(attribDef);
					newAttribute.addComponent(vc[0]);
					super.nsObj.addAttribute(newAttribute);
				}
			}

			// Delete the value in the directory
			else if (value == null)
			{
				super.nsObj.deleteAttribute(attribName);
			}

			// Else replace the value in the directory with the new value
			else if (!value.equals(originalValue))
			{
				vc[0] = ((Syntax)ndsSyntax).createValueComponent(value);
				((ObjectAttribute)fieldAttrib).replaceComponent((ValueComponent)((ObjectAttribute)fieldAttrib).getValueComponents().nextElement(), vc[0]);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;

	} // End saveValue()


	/**
     * Called when the Apply or the OK button have been
     * pressed and all pages of the property book have
     * returned true from their killActive() method.  Any
     * changes made by the user should be applied when this
     * method is called.  If an error is detected the page
     * should display the error message to the user and
     * return false to indicate an error has occurred.  The
     * page should return true to the caller if no errors
     * have been found.
     */
    public boolean saveData() 
    {
   		String value = null;
   		Object tempObj = null;
   		boolean saved = true;

   		// Without write rights nothing is written, and true is still returned.
   		if (canModify == true)
   		{
			// Save monitor community
			value = monitorCommunity.getText();
			// An empty field becomes null. For an existing attribute this deletes it; for an
			// absent attribute nothing is created.
			tempObj = (value.length() > 0 ? value : null);
			saved &= saveValue(tempObj, originalMonitor, MONITOR_COMMUNITY, monitorCommunityAttrib, NDSSyntax.SYN_CE_STRING);
			
			// Save control community
			value = controlCommunity.getText();			
			tempObj = (value.length() > 0 ? value : null);
			saved &= saveValue(tempObj, originalControl, CONTROL_COMMUNITY, controlCommunityAttrib, NDSSyntax.SYN_CE_STRING);
			
			// Save trap community
			value = trapCommunity.getText();
			tempObj = (value.length() > 0 ? value : null);
			saved &= saveValue(tempObj, originalTrap, TRAP_COMMUNITY, trapCommunityAttrib, NDSSyntax.SYN_CE_STRING);
		}

		System.out.println("SAVE DATA in Search Order Panel\n");
		return(saved);
    } // End saveData()


    /**
     * DocumentListener methods
     */
    public void changedUpdate(DocumentEvent e)
    {
		// Any edit marks the page modified, even one that restores the original text. The
		// comparison in saveValue is what avoids writing unchanged values.
		super.propertyBook.setModified(true, super.pageSnapin);
    } // End changedUpdate()


    public void insertUpdate(DocumentEvent e)
    {
		super.propertyBook.setModified(true, super.pageSnapin);
    } // End insertUpdate()


    public void removeUpdate(DocumentEvent e)
    {
		super.propertyBook.setModified(true, super.pageSnapin);
    } // End removeUpdate()

   
} // End class SnmpCommunityPolicyPanel
