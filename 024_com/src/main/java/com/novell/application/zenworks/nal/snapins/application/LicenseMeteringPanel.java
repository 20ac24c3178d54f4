package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.DNTextField;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The license metering panel allows the user to specify NLS settings
 * for this application.
 */

public final class LicenseMeteringPanel extends AdminPage
implements ActionListener
{
	//*************************************************************************
	// private final attributes
	//*************************************************************************

		/** Check box for using a known license key **/
	private JCheckBox		useCB;

		/** Check box for the NLS no-run option **/
	private JCheckBox		noRunCB;

		/** Name for Product Container **/
	private DNTextField		tf;

		/** Label for Product Container **/
	private JLabel				tfLabel;

		/** Attribute holding the NLS flags **/
	private NDSObjectAttribute flagsAttrib;
	
		/** Attributes used for Product Container **/
	private NDSObjectAttribute	containerAttrib;
	
	/**
	 * App:Flags is only read, to test the net resolution bit when the use box is ticked; this page
	 * never writes it.
	 */
	private NDSObjectAttribute  ndsattrAppFlags;

		/** NDSnamespace used for reading attribute definitions **/
	private NDSNamespace		ns;
	
		/** Rights assigned to this user **/
	private Rights[]			rights;
	
		/** Current user logged in **/
	private ObjectEntry			currentUser;
	
		/** Set by checkRights to determine if the user
		 ** can modify the data
		 **/
	private boolean canModify = true;
	
		/** Determines if paint has called **/
	private boolean paintCalled = false;
	
		// NLS Flag values
	private final int NLS_USE_NLS					= 1;
	/**
	 * These are bit values: BOTH is 1 and 2 together, which is the value readData and saveData use
	 * for both boxes checked.
	 */
	private final int NLS_NO_RUN_LSROQ_FAILS		= 2;
	private final int BOTH							= 3; 

	//*************************************************************************
	// Constructor
	//*************************************************************************

	/**
	 * Constructs the L&M Panel form.  Just saves data and calls the super
	 * constructor.
	 *
	 * @param info           InitSnapinInfo object
	 * @param snapin         Snapin for this panel
	 * @param nsObj          Object to be updated
	 */
	public LicenseMeteringPanel( InitSnapinInfo info, AdminPageSnapin snapin,
		NSObject nsObj )
	{
		super( info, snapin, nsObj );
	
		// The namespace is cast to NDSNamespace, so an object from any other namespace throws
		// ClassCastException here.
		ns = (NDSNamespace)nsObj.getObjectEntry().getObjectType().getNamespace();
	}

	/**
	 * Sets the panel active
	 *
	 * @param bFirstTime     True if the user hasn't seen this page before
	 */
	public void setActive(boolean bFirstTime)
	{
		super.setActive(bFirstTime);
		useCB.requestFocus();  // !IMPORTANT this has to be after super.setActive
	}

	
	/**
	 * Overrides this method to set the initial focus.
	*/
	public void paint(Graphics g) 
	{
		// Focus is taken only on the first paint, so later repaints do not pull focus back to the
		// check box.
		if (!paintCalled)
		{
			paintCalled = true;
			useCB.requestFocus();
		}
		super.paint(g);
	}

	/**
	 * Checks that if the user has selected the "Use Licensing Key"
	 * check box that they enter a valid NLS product Container name
	 *
	 * @return true if the panel is active false, if the panel is inactive
	 */
	public boolean killActive()
	{
		// An empty container name blocks leaving the page only while the use box is checked;
		// whitespace-only text passes this check.
		if (useCB.isSelected() && tf.getText().length() == 0)
		{
			// Use Licensing Key checkbox is selected and the user
			// has not entered a valid NLS Product Container name.
		    NMsgBox msg = new NMsgBox(propertyBook.getComponent(), application.getString("ERROR"), application.getString("ID_noLicenseSpecifiedKey"), 3);
			
			msg.show();

			// Focus is restored after the modal message box closes.
			fixFocus();
		
			// Returning false keeps the user on this page.
			return false;
		}
		
		return super.killActive();
	}

	/**
	 * Gets the list of attributes & classes handled by this snapin.
	 * This list will be sorted and merged with the list of attributes
	 * obtained from any other snapins.
	 */
	public String[] getHandledAttributeNames()
	{
		// The order matters: checkRights reads rights[0] and rights[1] for these two names in this
		// order.
		String attributes[] = new String[2];
		attributes[0] = "App:NLSFlags";
		attributes[1] = "App:NLSProductContainer";
		
		return attributes;
	}

	

	/**
	 * Checks whether the current user can modify the handled attributes
	 *
	 * @throws SPIException if there was a problem getting rights
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		// Get the rights for all handled attributes
		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
		
		// Both attributes must be modifiable; rights on only one of them disables every control on
		// the page.
		if (((NDSPropertyRights)rights[0]).canModify() &&
			((NDSPropertyRights)rights[1]).canModify())
		{
			canModify = true;
		}
		else
		{
			canModify = false;
		}
	}

	
	
	
	/**
	 * Creates the control that will be laid out on the page
	 */
	protected void layoutControls( )
	{
		setLayout( new BorderLayout(10, 5) );
		JPanel p1 = new JPanel( new BorderLayout(10, 5) );
		JPanel p2 = new JPanel( new BorderLayout( 0, 5) );

		// The NLS_USE_NLS_AT_RUNTIME checkbox.
		useCB = new JCheckBox( );
		useCB.addActionListener(this);
		Loc.setText(useCB, application.getString( "ID_useLicensingKey" ));
		p1.add(useCB, "North");
		p1.add(new JPanel(), "West");

		JPanel tfLabelPanel = new JPanel(new BorderLayout(5, 0));
		p1.add(tfLabelPanel, "Center");

				// The Product Container field.
		JPanel p22 = new JPanel(new BorderLayout(0, 2));

		tf = new DNTextField(shell.getShellFrame(), nsObj.getObjectEntry(), "", 
			new String[] {"NLS:Product Container" }, false);
		tf.addActionListener(this);
		tf.setFocusComponent( propertyBook.getComponent());
		

		tfLabel = new JLabel(application.getString( "ID_associateLicenseKey" ));
		NConeFactory.makeRelation(tfLabel, tf.getTextField());

		p22.add(tfLabel, "North");
		p22.add(tf, "South");
		p2.add(p22, "North");

		// The NLS_NO_RUN_IF_LSROQ_FAILS checkbox.
		noRunCB = new JCheckBox( );
		noRunCB.addActionListener(this);
		Loc.setText(noRunCB, application.getString( "ID_nlsNoRunKey" ));


		p2.add(noRunCB, "South");
		tfLabelPanel.add(p2, "Center");
		
		
		add( p1, "North");
	}

	


	/**
	 * Reads values from the attributes and places the data into the controls
	 *
	 */
	protected void readData()
	{
		// Each of these is null when the object lacks the attribute, and each use below is guarded
		// by a null check.
		flagsAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:NLSFlags");
		containerAttrib = (NDSObjectAttribute)nsObj.getAttribute("App:NLSProductContainer");
		ndsattrAppFlags = (NDSObjectAttribute)nsObj.getAttribute("App:Flags");

		if (flagsAttrib != null)
		{
			Enumeration valueComponents = flagsAttrib.getValueComponents();

			if (valueComponents.hasMoreElements())
			{
				// There is only 1 value for App:NLSFlags
				Long value = ((LongValue)valueComponents.nextElement()).getLongValue();

				// Only the exact values 1, 2 and 3 check boxes; any other value, such as 0 or 5,
				// leaves both unchecked.
				int flags = value.intValue();
				
				// Both boxes are cleared first, so a reread does not keep a stale selection.
				useCB.setSelected(false);
				noRunCB.setSelected(false);

				if (flags == NLS_USE_NLS)
				{
					useCB.setSelected(true);
				}
				else if (flags == NLS_NO_RUN_LSROQ_FAILS)
				{
					noRunCB.setSelected(true);
				}
				else if (flags == BOTH)
				{
					useCB.setSelected(true);
					noRunCB.setSelected(true);
				}
			}
		}	
		
		if (containerAttrib != null)
		{
			Enumeration valueComponents = containerAttrib.getValueComponents();

			if (valueComponents.hasMoreElements())
			{
				// Only the first value is shown in the field.
				ValueList vl = (ValueList)valueComponents.nextElement();
				TypedNameFacade facade = (TypedNameFacade)vl.createFacade();
				tf.setText(facade.getObject());
			}
		}
		
		// This runs after the boxes are set, so the enabled state matches the loaded values.
		enableControls();
	}

	/**
	 * Writes the controls' value back to the object
	 *
	 * @return <code>true</code> This function can throw an error if there
	 *  is a problem.
	 */
	public boolean saveData()
	{
                
		// This builds the same encoding readData decodes: 3 for both, 1 for use only, 2 for no-run
		// only, 0 for neither. A no-run box left checked while disabled still counts, giving 2.
		int flags = 0;
		

		if (useCB.isSelected() && noRunCB.isSelected())
		{
			flags = 3;
		}
		else if (useCB.isSelected())
		{
			flags = 1;
		}
		else if (noRunCB.isSelected())
		{
			flags = 2;
		}

		// Catch all SPIExceptions that may be thrown in this function.
		try
		{
			// A missing attribute is created only for a non-zero value; an existing one is always
			// overwritten, even with 0.
			if (flagsAttrib == null)
			{
				if (flags != 0)
				{
					flagsAttrib = CAttribCreator.createINTEGER(nsObj, "App:NLSFlags", flags, null);
				}
			}
			else
			{
				CAttribModifier.modifyINTEGER(flagsAttrib, flags);
			}

			// The container is rewritten only when the field was edited, so an untouched field
			// leaves the stored value as read.
			if (tf.isModified())
			{
				ValueList vl = TypedNameFacade.createValueList(tf.getText(), 0, 0);

				if (containerAttrib == null)
				{
					NDSAttributeDefinition def = 
						(NDSAttributeDefinition)ns.getAttributeDefinition(nsObj.getObjectEntry(),
							"App:NLSProductContainer");                      

					
					containerAttrib = new NDSObjectAttribute(def);
					containerAttrib.addComponent(vl);

					nsObj.addAttribute(containerAttrib);
				}
				else
				{
					// All old values are removed, so the attribute holds exactly the one name
					// entered.
					containerAttrib.removeAllComponents();
					containerAttrib.addComponent(vl);
				}
			}
		}
		catch (SPIException e)
		{
			// After the message, the method reports the failed save by returning false.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,e);
			msg.setVisible(true);

			fixFocus();
			return false;
		}
		catch (NamespaceException e)
		{
			// Throw another exception...we should never get a namespace exception here.
			throw new AdminError(1,
			    this.getClass().getName());
		}
		
		return true;
	}

	//*************************************************************************
	// Implements ActionListener
	//*************************************************************************
	/**
	 * Called by a control for an action listener
	 *
	 * @param e        Event describing the action.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Has the use Licensing Key been checked?
		if (e.getSource() == (Object)useCB)
		{
			// Confirm with the user when the application flags lack the
			// net resolution flag required by license metering.
			if (useCB.isSelected())
			{
				try
				{
					// A missing App:Flags counts as 0, so the confirmation is shown.
					int iAppFlags = 0;
					
					// Read the attribute value if the attribute is present.
					if (ndsattrAppFlags != null)
					  iAppFlags = CAttribReader.readINTEGER(ndsattrAppFlags, null);
					  
					// Check if App Flags does not contain the ZENAPPF_APPLICATION_FORCE_HIGHEST_NET_RESOLUTION_DISPLAY flag
					// if not then show a message prompting for a write operation and ask for permission.
					if ((iAppFlags & 0x00800000) == 0)
					{
						String strMessage = application.getString ("ID_LicMeterReqNetRes");
						
						strMessage += "\n\n";

						strMessage += application.getString ("ID_Continue");
						strMessage += "\n";

						NMsgBox msgBox = new NMsgBox (this, application.getString ("ID_ConfirmDsWrite"), strMessage, 0);
						msgBox.show ();
						fixFocus();
						// This button unticks the box again and returns before the page is marked
						// modified.
						if (msgBox.getPressedButton () == 16)
					  	{
					  		useCB.setSelected (false);
					  		return;
					  	}	
					}
				}
				catch (Exception exc)
				{
					// If reading the flags or showing the dialog throws, the box stays checked and
					// the page is still marked modified.
					System.out.println ("Ignoring an exception in the License & Metering Page");
				}
			}
		}
		// Every action, including edits in the text field and clicks on the no-run box, updates
		// enabling and marks the page modified.
		enableControls();
		propertyBook.setModified(true,pageSnapin);
	}

	/**
	 * Enables / disables fields depending on values selected and rights 
	 */
	private void enableControls()
	{
		// Rights take precedence over the selection: without them all four controls stay disabled
		// whatever is checked.
		if (canModify == false)
		{
			// No rights to all values, make controls disabled
			useCB.setEnabled(false);
			tfLabel.setEnabled(false);
			tf.setEnabled(false);
			noRunCB.setEnabled(false);
		}
		else
		{
			// Has the user selected useLicenseKey
			if (useCB.isSelected()) 
			{
				// The container field and the no-run box follow the use box, because they only
				// apply when licensing is on.
				tfLabel.setEnabled(true);
				tf.setEnabled(true);
				noRunCB.setEnabled(true);
			}
			else 
			{
				tfLabel.setEnabled(false);
				tf.setEnabled(false);
				noRunCB.setEnabled(false);
			}
		}
	}
}
