/*
 * Shows and edits the remote control settings stored on a user object as a property page, with the
 * ignore policy check box at the top and a tabbed pane of remote control settings in the center.
 * The base class fetches effective rights for the six names from getHandledAttributeNames.
 * readData runs only when every one of those rights grants read access, and saveData only when
 * every one grants write access. readData builds the pane from the stored settings and routes its
 * change events and the check box to the base class handlers, which mark the page modified.
 * saveData writes the check box value to the ignore policy attribute and then the pane's settings.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.io.IOException;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JPopupMenu;

/**
 * Fills in the attribute list, layout, read and save steps on top of the base panel, which holds
 * oe, ns, rights and the shared check box, pane and attribute fields.
 */
public final class UserRemoteManagementPanel extends UserWKRemoteManagementPanel
{
	private JPopupMenu popupMenu;
	
	/**
	 * Creates the user remote management panel.
	 */
	public UserRemoteManagementPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj)
	{
		// The base constructor also caches the object's entry in oe and its namespace in ns, which
		// saveData uses to look up the attribute definition.
		super(info, snapin, obj);
		System.out.println("constructor of UserRemoteManagementPanel");
	}

	/**
	 * Get attribute names associated with this panel.
	 * @return	Names of attributes.
	 */
	public String[] getHandledAttributeNames()
	{
		// Return names of attributes
		return new String[] {
							"DM:Remote Control Settings",
							"DM:Disable Remote Control",
							"DM:Prompt On Remote Control",
							"DM:Remote Visible Signal",
							"DM:Remote Audible Signal",
							"DM:Ignore Policy"};
	}

	/**
	 * Layout the controls in this panel.
	 */
	protected void layoutControls()
	{		
		System.out.println("User rm panel layout controls");

		// Set layout
		setLayout(new BorderLayout(5, 5));
		// Create the check box
		ignorePolicyCHK = new JCheckBox();
		Loc.setText (ignorePolicyCHK,
                     remotemanagementpolicy.getString(
                               "RC_SETTING_IGNORE_USER_POLICY"));
		// With this panel as listener, the base actionPerformed marks the page modified and, once
		// the pane exists, enables it only while the box is checked.
		ignorePolicyCHK.addActionListener( this );
		this.add(ignorePolicyCHK, BorderLayout.NORTH);
		
	}

	/**
	 * Read data.
	 */
	protected void readData()
	{
		// Every one of the six rights entries, fetched in checkRights for the handled attribute
		// names, must grant read access; otherwise nothing is read, no tabbed pane is built and
		// the page shows only the check box.
		if (rights[0].hasReadRights() &&
			rights[1].hasReadRights() &&
			rights[2].hasReadRights() &&
			rights[3].hasReadRights() &&
			rights[4].hasReadRights() &&
			rights[5].hasReadRights())
		{		
			try
			{
				System.out.println("read data of User remote management panel");
				RemoteControlPolicySettings remoteCtrlSettings = 
						RemoteControlPolicySettings.readRemoteControlPolicySettings(nsObj);
				System.out.println("UserRemoteManagementPanel:readData:Startup time read from NDS = "+
								   remoteCtrlSettings.getStartupTimeout());
				
				// The null check stops a repeated read from adding a second pane to the center
				// slot; a later read keeps the pane built from the first settings.
				if(rcSettingTabbedPane==null){
					rcSettingTabbedPane = new RemoteControlSettingTabbePane(remoteCtrlSettings);
					this.add(rcSettingTabbedPane, BorderLayout.CENTER);
				}
				
				// The attribute is kept in the field so saveData can update it in place instead of
				// creating a new one.
				ignorePolicyAttrib = (NDSObjectAttribute)nsObj.getAttribute
														("DM:Ignore Policy");
				if(ignorePolicyAttrib != null)
				{			
					//get the attribute value
					Enumeration iterEnum = ((ObjectAttribute)ignorePolicyAttrib).getValueComponents();
					ValueComponent component;
					boolean ignorePolicy;
					// Only the first value is read: a stored true checks the box and enables the
					// pane, a stored false unchecks it and disables the pane.
					if (iterEnum.hasMoreElements())
					{
						component = (ValueComponent)iterEnum.nextElement();
						ignorePolicy = ((BooleanValue) component).getValue();
						ignorePolicyCHK.setSelected(ignorePolicy);
						rcSettingTabbedPane.setEnabled(ignorePolicy);
					}
				}
				else
				{
					System.out.println("Ignore policy is null");
					// With no stored attribute the pane starts disabled, as it would be with the
					// box unchecked.
					rcSettingTabbedPane.setEnabled(false);
				}

				// Missing write access on any of the six entries disables both controls,
				// overriding the state just set from the attribute, so a user who can read but not
				// write sees the values without changing them.
				if( !(rights[0].hasWriteRights() &&
					rights[1].hasWriteRights() &&
					rights[2].hasWriteRights() &&
					rights[3].hasWriteRights() &&
					rights[4].hasWriteRights() &&
					rights[5].hasWriteRights()))
				{
					rcSettingTabbedPane.setEnabled(false);
					ignorePolicyCHK.setEnabled(false);
				}
				
				((EventPanel)rcSettingTabbedPane).addPanelModifyListener(this);
			}
			catch (IOException e)
			{
				// An IO failure is shown to the user and the page stays open; the pane may be
				// missing if the failure came before it was built.
				NMsgBox nMsgBox = new NMsgBox
						(
								parentFrame,
								remotemanagementpolicy.getString (
									"IO_EXCEPTION_ERROR"),
								remotemanagementpolicy.getString (
									"INVALID_ENTRY_ERROR"),
								3,
								null,
								null
							);
				nMsgBox.setVisible (true);
				fixFocus ();
			}
			catch (NamespaceException ne)
			{
				// Namespace failures are not shown here but escalate as an AdminError.
				throw new AdminError (
					2,
					getClass().getName());
			}
			catch(SPIException ne)
			{
				NSPIExceptionMsgBox msgBox  = new NSPIExceptionMsgBox
												(
												 	shell, 
													ne,
													remotemanagementpolicy.getString (
														"INVALID_ENTRY_ERROR")
												);
				msgBox.setVisible (true);
				fixFocus ();
			}
			
		}
	}

	/**
	 * Save data.
	 */
	public boolean saveData()
	{
		System.out.println("User rm panel save data");
		// Without write access on all six entries nothing is written and the method still reports
		// success.
		if (rights[0].hasWriteRights() &&
			rights[1].hasWriteRights() &&
			rights[2].hasWriteRights() &&
			rights[3].hasWriteRights() &&
			rights[4].hasWriteRights() &&
			rights[5].hasWriteRights())
		{
			try
			{
				// A null field means readData found no stored attribute, so one is created from
				// the schema definition with one boolean value; storing it in the field sends a
				// later save down the update branch.
				if(ignorePolicyAttrib == null)
				{
					// Get attribute definition
					NDSAttributeDefinition attrDef = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition
											(oe, "DM:Ignore Policy");
					// Create attribute
					ignorePolicyAttrib = new NDSObjectAttribute (attrDef);
					//Create boolean value component
					ValueComponent component = NDSSyntax.SYN_BOOLEAN.
											createValueComponent(new Boolean(ignorePolicyCHK.isSelected()));
					// Add values to attribute
					ignorePolicyAttrib.addComponent(component);
					//add attribute to list
					nsObj.addAttribute(ignorePolicyAttrib);
				}
				else
				{
					//create value component
					Enumeration valueEnum = ((ObjectAttribute)ignorePolicyAttrib).getValueComponents();
					// An existing attribute without a value gets the check box state added; otherwise
					// only its first value is swapped for the check box state.
					ValueComponent changeComponent = NDSSyntax.SYN_BOOLEAN.
											createValueComponent(new Boolean(ignorePolicyCHK.isSelected()));
					if (valueEnum.hasMoreElements())
					{
						ValueComponent component = (ValueComponent) valueEnum.nextElement();
						((ObjectAttribute)ignorePolicyAttrib).replaceComponent(component,changeComponent);
					}
					else
					{
						ignorePolicyAttrib.addComponent(changeComponent);
					}
				}
													
				// The pane exists only after a successful readData; its settings are written after
				// the ignore policy value.
				if (rcSettingTabbedPane != null)
				{
					RemoteControlPolicySettings.saveRemoteControlSettings(nsObj,
																	  rcSettingTabbedPane.saveData());
				}
			}
			catch (NamespaceException ne)
			{
				throw new AdminError (
					2, this.getClass());
			}
			catch(SPIException ne)
			{
				NSPIExceptionMsgBox msgBox  = new NSPIExceptionMsgBox
												(
												 	shell, 
													ne, remotemanagementpolicy.getString (
																			"DATA_NOT_SAVED")
												);
				msgBox.setVisible (true);
				fixFocus ();
				return false;
			}
			catch(ComponentCreationException ne)
			{
				throw new AdminError (
					3, this.getClass());
			}
			catch (IOException ioe)
			{
				NMsgBox nMsgBox = new NMsgBox
						(
								parentFrame,
								remotemanagementpolicy.getString (
									"IO_EXCEPTION_ERROR"),
								remotemanagementpolicy.getString (
																"DATA_NOT_SAVED"),
								3,
								null,
								null
							);
				nMsgBox.setVisible (true);
				fixFocus ();
				return false;
			}
		}
		// Reported IO or SPI failures return false above; namespace and component creation
		// errors leave by exception.
		return true;
	}

	private void startWizard()
	{
	}
}
