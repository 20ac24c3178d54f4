package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.rights.UNIXTrusteeAssigner;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.UNIXMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * <p>This class implements the Identification tab for Group object
 * from the UNIX extension snapin.</p>
 */
public class UNIXGroupIdentificationPanel extends AdminPage implements KeyListener, ActionListener
{
	// Schema variants detected for the selected object
	private static final int NEW_AUXILLARY_SCHEMA = 0;
	private static final int EXTENDED_ACL_SCHEMA = 1;
	private static final int NEW_SCHEMA_ONLY = 2;

	private final String GROUP_ID = "UNIX:GID";
	private final String WORKSTATIONS = "UNIX:Workstation List";
	private final String GROUP_MEMBERSHIP = "Group Membership";
	private final String MEMBER = "Member";
	private final String PRIMARY_GROUP_ID = "UNIX:Primary GroupID";
	private final String RFC2307_GROUP_ID = "gidNumber";
	private final String VER2_UAM_WORKSTATIONS = "uamPosixWorkstationList";
	/**
	 * Same attribute name as RFC2307_GROUP_ID. The group's own GID and a user's primary GID are
	 * both read from gidNumber.
	 */
	private final String RFC2307_PRIMARY_GROUP_ID = "gidNumber";

	private JLabel groupIDLabel;
	private NIntTextField groupIDTF;

	private JCheckBox deleteProfileCB;

	private NDSObjectAttribute groupIDAttrib = null;
	Rights[] rights;

	static int RIGHT_PANEL_WIDTH;
	static int RIGHT_PANEL_HEIGHT;
	private static int DESCRIPTION_HEIGHT;

	private static final String fileName = "com.novell.admin.ndssnapins.classes.user.UNIXGroupIdentificationPanel";

	/**
	 * Drives every attribute-name choice in this class. Only EXTENDED_ACL_SCHEMA and
	 * NEW_SCHEMA_ONLY ever read or write attributes.
	 */
	private int useOld = NEW_AUXILLARY_SCHEMA;

	ObjectEntry selectedObject = null;

	/**
	 * Picks the schema variant from the directory schema, not from the group itself. The probes
	 * use the posixAccount and User classes even though this page edits a Group.
	 */
	public UNIXGroupIdentificationPanel(InitSnapinInfo initinfo, AdminPageSnapin snapin, NSObject nsobj)
	{
		super(initinfo, snapin, nsobj);
		this.setLayout(new BorderLayout());

		selectedObject = null;
		String className = "User";
		AdminNamespace admnamespace = null;
		try
		{

			//get the current objectEntry
			PageSnapinContext pagesnapincontext = (PageSnapinContext) initinfo.getSnapinContext();
			ObjectEntryCollection objectEntryCollection = pagesnapincontext.getObjectCollection();

			// With nothing selected, useOld stays NEW_AUXILLARY_SCHEMA and selectedObject stays
			// null.
			if(!objectEntryCollection.hasSomeElements()) return;

			selectedObject = objectEntryCollection.getFirstElement();

			String auxclassname = "posixAccount";

			admnamespace = (NDSNamespace)selectedObject.getObjectType().getNamespace();

			// get class definition and local attribute of the class
			ClassDefinition auxclassDef = admnamespace.getClassDefinition(selectedObject, auxclassname);
			// If posixAccount exists but lacks uidNumber, no exception is thrown and useOld keeps
			// its default.
			boolean authIdentityIntact = auxclassDef.isClassUsingAttribute("uidNumber");

			if (authIdentityIntact)
			{
				// Returning here skips the User-class fallback, so the RFC 2307 attribute names
				// win over the UNIX: ones.
				useOld = NEW_SCHEMA_ONLY;
				//This is a 'Schema-Only' Object.
				return;
			}
		}
		catch(Exception e)
		{
			//getClassDefinition may throw an exception if the class is not defined
			try
			{
				// This is reached only when the posixAccount lookup failed. It tests whether the
				// User class carries the UNIX: attributes.
				ClassDefinition classDef = admnamespace.getClassDefinition(selectedObject, className);
				boolean authIdentityIntactOld = classDef.isClassUsingAttribute("UNIX:UID");
				//We use the old schema
				if (authIdentityIntactOld)
					useOld = EXTENDED_ACL_SCHEMA;
			}
			catch(Exception ex)
			{
				// If neither probe succeeds, the page treats the object as having no UNIX schema.
				// Fields become read-only and nothing is saved.
				useOld = NEW_AUXILLARY_SCHEMA;
			}
		}
	}


	/**
	 *	Notify the page's property book that the page values have changed.
	*/
	public void actionPerformed(ActionEvent e)
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 *	checkForWorkstations
	 *	Check of the particular Group Attribute has valid values.
	*/
	private boolean checkForWorkstations()
	{
		// Always false under NEW_AUXILLARY_SCHEMA, because no attribute name is chosen for it.
		NDSObjectAttribute oa = null;
		if (useOld == EXTENDED_ACL_SCHEMA) oa = (NDSObjectAttribute) super.nsObj.getAttribute(WORKSTATIONS);
		else if (useOld == NEW_SCHEMA_ONLY) oa = (NDSObjectAttribute) super.nsObj.getAttribute(VER2_UAM_WORKSTATIONS);

		if (oa != null)
			return true; //Found Problem! - return

		return false;
	}

	/**
	 *	checkRights
	 *	This should be overriden by derived classes if needed.
	*/
	protected void checkRights() throws SPIException
	{
		// Fills rights with one entry per name from getHandledAttributeNames(). layoutControls
		// reads rights[0] when deciding whether the field is editable.
		ObjectEntry entry = super.nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		AdminNamespace adminNamespace = (AdminNamespace)ns;
		AuthenticationNamespace authNamespace = (AuthenticationNamespace)ns;

		rights =
			adminNamespace.getPropertyEffectiveRights(
				entry,
				authNamespace.getAuthenticatedIdentity(entry),
				getHandledAttributeNames());
	}

	/**
	 * Creates a two column panel for each attribute.
	 */
	private JPanel createPanel(JLabel caption, Component txtfield)
	{
		JPanel tfPanel = new JPanel(new BorderLayout(10, 0));

		//Provide a single row with a beveled border to txtfield.
		if((txtfield instanceof NTextField) || (txtfield instanceof JPanel) || (txtfield instanceof JLabel))
		{
			// Minimum size equals preferred size so BorderLayout keeps every right column the same
			// fixed width, whatever the caption length.
			JPanel rightPanel = new JPanel(new BorderLayout(0, 0)){
				//Override the getMinimumSize method to make all the right panels equal size reagrdless
				//of the text or component in caption field.
				public Dimension getMinimumSize()
				{
					return getPreferredSize();
				}
				public Dimension getPreferredSize()
				{
					return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
				}
			};

			rightPanel.add(txtfield, BorderLayout.CENTER);

			//set up a single row panel to contain the label
			//and the caption
			tfPanel.add(caption, BorderLayout.WEST);
			tfPanel.add(rightPanel, BorderLayout.EAST);

		} //single-row bordered attribute field
		else
		{
			// For other component types, the caption is pinned to the top of the west column
			// instead of being centred beside a tall component.
			JPanel rightPanel = new JPanel(new BorderLayout(0, 0));
			rightPanel.add(caption, BorderLayout.NORTH);

			tfPanel.add(rightPanel, BorderLayout.WEST);
			tfPanel.add(txtfield, BorderLayout.EAST);
		}

		return tfPanel;
	}

	/**
	 *	deleteWorkstations
	 *	Remove this group from the Group Membership of every entry listed in the group's workstations attribute
	*/
	private void deleteWorkstations()
	{
		// Removes this group from the Group Membership of every entry in the group's workstation
		// list. It must run while the workstation attribute is still present.
		ObjectAttribute oaWorkList = null;
		if (useOld == EXTENDED_ACL_SCHEMA) oaWorkList = (NDSObjectAttribute) super.nsObj.getAttribute(WORKSTATIONS);
		else if (useOld == NEW_SCHEMA_ONLY) oaWorkList = (NDSObjectAttribute)super.nsObj.getAttribute(VER2_UAM_WORKSTATIONS);

		//If there is a WorkStations attribute
		if (oaWorkList != null )
		{
			// To get Property Change event fires from WorkStation attribute
			oaWorkList.addPropertyChangeListener(this);

			ObjectEntry sgobjEntry = super.nsObj.getObjectEntry();
			NDSNamespace sgobjNamespace = (NDSNamespace)sgobjEntry.getObjectType().getNamespace();

			Enumeration e = oaWorkList.getValueComponents();
			Vector grpvector = new Vector();

			try
			{
				// All the entries in the Group Workstations attribute is enumerated
				while (e.hasMoreElements())
				{
					ValueComponent vc = (ValueComponent) e.nextElement();

					//Get the NSOject for the user present in the GroupWorkstations Attribute
					NSObject user = sgobjNamespace.getDetails(sgobjNamespace.getObjectEntry(sgobjEntry.getRoot(),vc.toString()));
					/* Membership attribute is fetched for that user*/
					ObjectAttribute groupMembershipAttrib = (NDSObjectAttribute) user.getAttribute(GROUP_MEMBERSHIP);

					// The group's unrooted name, as a distinguished-name value, is what gets
					// matched and removed from each membership list.
					Syntax distNameSyntax = NDSSyntax.SYN_DIST_NAME;

					//get the Primary Group Component
					ValueComponent vmember = distNameSyntax.createValueComponent(sgobjNamespace.getUnrootedName(sgobjEntry));
					//Remove the group component id from the membership attribute
					if (groupMembershipAttrib != null)
						groupMembershipAttrib.removeComponent(vmember);

					// Each entry is written on its own. A failure ends the loop there, and entries
					// updated before it keep their change.
					sgobjNamespace.update(user);
				}
			}
			catch (SPIException e1)
			{
				// An error code of -602 is treated as expected, and no dialog is shown for it.
				boolean Expected = false;
				if(e1 instanceof UniqueSPIException)
				{
					UniqueSPIException uniquespiex = (UniqueSPIException)e1;
					if(uniquespiex.getErrorCode() == -602)
					{
						Expected = true;
					}
				}
				if(!Expected)
				{
					NSPIExceptionMsgBox spiexmsgbox =
						new NSPIExceptionMsgBox(
							super.shell,
							e1,
							UNIXGroup.getString("RELATIONS_NOT_CORRECT"));
					spiexmsgbox.setVisible(true);

					fixFocus();
				}
			}
			catch(SnapinVetoException ve)
			{
				NMsgBox nmsgbox = new NMsgBox(super.parentFrame,
										group.getString("INFORMATION"),
										UNIXGroup.getString("OPERATION_VETOED"),
										1);
				nmsgbox.setVisible(true);
				fixFocus();
			}
			catch(ComponentCreationException ex)
			{
				//An exception that should have been handled earlier occurred, throw an error here.
				throw new AdminError(3, this.getClass());
			}
		}
	}

	/**
	* Returns the attributes of this page.
	*/
	public String[] getHandledAttributeNames()
	{
		// The array always has length 1. Under NEW_AUXILLARY_SCHEMA its only element is null.
		String[] theAttribs = new String[1];
		switch(useOld)
		{
			case EXTENDED_ACL_SCHEMA:
				theAttribs[0] = GROUP_ID;
				break;
			case NEW_AUXILLARY_SCHEMA:
				break;
			case NEW_SCHEMA_ONLY:
				theAttribs[0] = RFC2307_GROUP_ID;
				break;
		}
		return theAttribs;
	}

	public void keyPressed(KeyEvent e)
	{
		// Only the first key press marks the page modified. The listener is then removed and is
		// added back at the end of a successful saveData.
		super.propertyBook.setModified(true, super.pageSnapin);
		groupIDTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e){}

	public void keyTyped(KeyEvent e){}

	/**
	 * killActive
	 * The property book calls this method when the page loses focus.
	 * @return java.lang.Boolean - if the page is not modified,
	 * then it will return true.
	 */
	public boolean killActive()
	{
		//Check if delete UNIX profile is selected.
		//return value of true means that the page may be deactivated.
		UNIXMenuSnapin obj = new UNIXMenuSnapin();
		// Returning false keeps the property book on this page.
		ObjectEntry entry = super.nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
			String groupObjName = ns.getUnrootedName(entry);

		if (deleteProfileCB.isSelected())
		{
			//Verify if there are users who have this group as their primary group.
			if(obj.checkForUsers(entry))
			{
				String primaryGroupDelete = MessageFormat.format(UNIXGroup.getString("PRIMARY_GROUP_DELETE"), new Object[]{groupObjName});
					NMsgBox msgBox =
							new NMsgBox(
									super.parentFrame,
									group.getString("ERROR"),
									primaryGroupDelete,
									3);
				msgBox.setVisible(true);
				fixFocus();
				//return false so that the property book will stay on this page
				//even if user clicks OK or APPLY button.
				deleteProfileCB.setSelected(false);
				super.propertyBook.setModified(false, super.pageSnapin);
				return false;
			}
			else
			{
				//	VERIFY IF THE WORKSTATIONS ATTRIBUTE IS NOT NULL THEN QUERY FOR DELTE PROFILE ELSE
				//	QUERY FOR DELETE PROFILE DIRECTLY
				if (checkForWorkstations())
				{
					int err =	new NMsgBox(
									super.parentFrame,
									UNIXGroup.getString("DELETE_PROFILE_CAPTION"),
									UNIXGroup.getString("GRPDEL_FAIL_WT"),
									0).launch();

					fixFocus();
					// Only a launch result of 8 lets the page close. Any other result undoes the
					// delete request.
					if (err == 8)
					{
						return super.killActive();
					}
					else
					{
						deleteProfileCB.setSelected(false);
						super.propertyBook.setModified(false, super.pageSnapin);
						return false;
					}
				}
				else
				{
					int err =	new NMsgBox(
									super.parentFrame,
									UNIXGroup.getString("DELETE_PROFILE_CAPTION"),
									UNIXGroup.getString("UNIX_GROUP_PROFILE_DELETE"),
									0).launch();

					fixFocus();
					if (err == 8)
					{
						return super.killActive();
					}
					else
					{
						deleteProfileCB.setSelected(false);
						super.propertyBook.setModified(false, super.pageSnapin);
						return false;
					}
				}
			}
		}
		else
		{
			// The blank-ID check applies only when creating an object and only after the field was
			// edited.
			if(!(super.pageSnapin.isMOD()))
				if(groupIDTF.isModified())
				if(groupIDTF.getText().length() == 0)
				{
					//Ok button pressed with empty text field
					System.out.print("\n User ID Field is blank");
					NMsgBox nmsgbox = new NMsgBox(super.parentFrame,
											group.getString("ERROR"), //Caption
											UNIXGroup.getString("GROUP_ID_BLANK"),//msgKey
											3);
					nmsgbox.setVisible(true);
					fixFocus();
					return false;
				}

			return super.killActive();
		}
	}

	/**
	* Lays out constant controls.
	*/
	protected void layoutControls()
	{
		// These sizes are static, so the last page laid out sets them for all instances.
		// createPanel reads them.
		RIGHT_PANEL_WIDTH =
			((Integer) UNIXGroup.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT =
			((Integer) UNIXGroup.getObject("RIGHT_PANEL_HEIGHT"))
				.intValue();
		DESCRIPTION_HEIGHT =
			((Integer) UNIXGroup.getObject("DESCRIPTION_HEIGHT"))
				.intValue();

		groupIDLabel = new JLabel();
		groupIDTF = new NIntTextField(7, 0, Integer.MAX_VALUE);
		Loc.setText(groupIDLabel, groupIDTF, UNIXGroup.getString("GROUP_ID"));

		deleteProfileCB = new JCheckBox();
		Loc.setText(deleteProfileCB, UNIXGroup.getString("DELETE_UNIX_PROFILE"));

		groupIDTF.addKeyListener(this);
		deleteProfileCB.addActionListener(this);
		// If no UNIX schema was detected or the user does not have appropriate rights,
		// set group ID as uneditable and disable the Delete Profile CheckBox
		if ( (useOld != NEW_AUXILLARY_SCHEMA)&&(rights[0].hasWriteRights()))
		{

		}
		else
		{

			groupIDTF.setEditable(false);
			deleteProfileCB.setEnabled(false);
		}

		//A container for holding all the components.
		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 25));

		//Don't show Group ID text field if modifying existing object
		if(!super.pageSnapin.isMOD())
		{
			JPanel groupIDPanel = new JPanel(new BorderLayout(5,0));
			groupIDPanel.add(groupIDTF, BorderLayout.WEST);

			//Panel holding Group text field and its label
			mainPanel.add(createPanel(groupIDLabel, groupIDPanel), "Left");
		}

		//Add the mainPanel in North of BorderLayout of AdminPage, this
		//prevents mainPanel from expanding in Y-axis direction when
		//property book is sized bigger.
		this.add(mainPanel, BorderLayout.NORTH);

		//Put the "Delete Profile" checkbox in the bottom of AdminPage
		this.add(deleteProfileCB, BorderLayout.CENTER);
	}

	/**
	*	modifyUsers
	*	Modify the users' primary group ID
	*/
	private void modifyUsers(ObjectEntry sgobjEntry) throws SPIException
	{
		// Rewrites a member's primary GID only if it currently equals the group's stored GID, so
		// members with another primary group keep theirs.
		try
		{
			AdminNamespace admnamespace = (NDSNamespace)sgobjEntry.getObjectType().getNamespace();

			// Reads the group fresh from the directory, so sGroupID is the value as stored there.
			NSObject sgns = admnamespace.getDetails(sgobjEntry);

			//Get the Group GID attribute
			ObjectAttribute oaGroupID = null;
			if (useOld == EXTENDED_ACL_SCHEMA) oaGroupID = (NDSObjectAttribute) sgns.getAttribute(GROUP_ID);
			else if (useOld == NEW_SCHEMA_ONLY) oaGroupID = (NDSObjectAttribute)sgns.getAttribute(RFC2307_GROUP_ID);

			if (oaGroupID != null )
			{
				//Get the Group's GID value
				String sGroupID = oaGroupID.toString();

				//Get the GroupMember attribute from the group
				ObjectAttribute oaMember = (NDSObjectAttribute) sgns.getAttribute(MEMBER);

				if (oaMember != null)
				{
					NSObject user;
					NDSObjectAttribute oaPrimaryGroupID = null;

					//Get a list of all the member of the group
					Enumeration e = oaMember.getValueComponents();

					//Get each member of the group
					while (e.hasMoreElements())
					{
						ValueComponent vc = (ValueComponent) e.nextElement();

						//Get each one by one its NSObject from the ValueComponent
						user = admnamespace.getDetails(admnamespace.getObjectEntry(sgobjEntry.getRoot(),vc.toString()));

						//Get the attribute for Primary Group ID
						if (useOld == EXTENDED_ACL_SCHEMA) oaPrimaryGroupID = (NDSObjectAttribute) user.getAttribute(PRIMARY_GROUP_ID);
						else if (useOld == NEW_SCHEMA_ONLY) oaPrimaryGroupID = (NDSObjectAttribute)user.getAttribute(RFC2307_PRIMARY_GROUP_ID);

						if (oaPrimaryGroupID != null )
						{
							//If Group GID value in UNIX tab and the Primary GroupID value matches
							if (((ObjectAttribute)oaPrimaryGroupID).toString().equals(sGroupID))
							{
								AttributeModifier.modifyInteger(
									oaPrimaryGroupID,
									groupIDTF,
									NDSSyntax.SYN_INTEGER);
								admnamespace.update(user);
							}
						}
					}
				}
			}
		}
		catch(SnapinVetoException e)
		{
			NMsgBox nmsgbox = new NMsgBox(super.parentFrame,
									UNIXGroup.getString("INFORMATION"),
									UNIXGroup.getString("OPERATION_VETOED"),
									1);
			nmsgbox.setVisible(true);
			fixFocus();
		}
	}

	/**
	* Loads the property page with data from the nds object.
	*/
	protected void readData()
	{
		//Get the attributes from nsObj.
		if(useOld == EXTENDED_ACL_SCHEMA)
			groupIDAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(GROUP_ID);
		else if(useOld == NEW_SCHEMA_ONLY)
			groupIDAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(RFC2307_GROUP_ID);

		//When the UNIX tab is invoked for an already created group then only the
		//delete profile button should be enabled.
		if(groupIDAttrib != null && useOld != NEW_AUXILLARY_SCHEMA)
		{
			AttributeReader.readInteger(groupIDAttrib, groupIDTF, this);
		}
		else // There is no group ID attribute , in this case we need not worry for the uid display [CHECK]
		{
			deleteProfileCB.setEnabled(false);
		}

	}

	/**
	* Saves the changes to the obejct in the directory.
	* @return boolean boolean indicating success of the saveData operation.
	*/
	public boolean saveData()
	{

		// If the ID field was not edited and no profile delete is requested, nothing is written and
		// the call reports success.
		if(groupIDTF.isModified() || deleteProfileCB.isSelected())
		{
			AttributeDefinition attrib = null;
			ValueComponent val_attr[] = new ValueComponent[1];
			// Under NEW_AUXILLARY_SCHEMA an edited field makes the save report failure.
			if (useOld == NEW_AUXILLARY_SCHEMA)
				return false;
			else if (useOld == NEW_SCHEMA_ONLY)
			{
				// Adds the posixGroup and uamPosixGroup auxiliary classes when missing, then the
				// delete, trustee and GID steps below run. Errors here are printed and the save
				// reports failure.
				try
				{
					// Check if has objectclass Posix and if not the Add object class and make
					// gidNumber as the local attribute
					// If it is Account then do the same for uid

					ObjectEntry objEntry = selectedObject;
					AdminNamespace admnamespace = (NDSNamespace)objEntry.getNamespace();
					NSObject nsObj = admnamespace.getDetails(objEntry);

					String className = objEntry.getObjectType().getName();
					ClassDefinition classDef = null;
					boolean containsPosixGrp = false;
					boolean containsUAMPosixGrp = false;

					// Get Object classes of Group object being modified
					ObjectAttribute userAttr = (NDSObjectAttribute)nsObj.getAttribute("Object Class");
					if (userAttr != null)
					{
						Enumeration enume = userAttr.getValueComponents();
						while (enume.hasMoreElements())
						{
							String objclass = enume.nextElement().toString();
							if (objclass == null || objclass.length() == 0)
								System.out.println("Null");
							else
							{
								if (objclass.equals("posixGroup"))
									containsPosixGrp = true;
								else if (objclass.equals("uamPosixGroup"))
									containsUAMPosixGrp = true;
							}
						}
					}
					//if object class not there add the class and the attributes
					if (!(containsPosixGrp == true))
					{
						SchemaDefinition sd = admnamespace.getSchemaDefinition(objEntry);
						classDef = sd.getClassDefinition("posixGroup");
						AttributeDefinition attributeDefInput = sd.getAttributeDefinition("CN");
						attrib = sd.getAttributeDefinition(RFC2307_GROUP_ID);
						ValueComponent val_Input[] = {new StringValue(attributeDefInput.getSyntax(),objEntry.getName())};
						Syntax syntax = attrib.getSyntax();
						syntax.getStrategy();
						try
						{
							// Text that does not parse as a long is stored as 0.
							val_attr[0] = new LongValue(attrib.getSyntax(), Long.valueOf(groupIDTF.getText()));
						}
						catch(NumberFormatException nfe)
						{
							val_attr[0] = new LongValue(attrib.getSyntax(), 0L);
						}
						ObjectAttribute oa_arr[] = new ObjectAttribute[]{new NDSObjectAttribute(attributeDefInput, val_Input),
																		new NDSObjectAttribute(attrib, val_attr)};
						// posixGroup is attached with a cn value and the GID from the field.
						nsObj.addAuxiliaryClassDefinition(classDef, oa_arr);
					}
					//Add UAM Posix Group Auxiliary class
					if (!(containsUAMPosixGrp == true))
					{
						SchemaDefinition sd = admnamespace.getSchemaDefinition(objEntry);
						classDef = sd.getClassDefinition("uamPosixGroup");

						AttributeDefinition uidAtribDef = sd.getAttributeDefinition(VER2_UAM_WORKSTATIONS);
						ValueComponent val_uid[] = {new StringValue(uidAtribDef.getSyntax(),VER2_UAM_WORKSTATIONS)};
						ObjectAttribute oaUID[] = new ObjectAttribute[1];
						oaUID[0] = new NDSObjectAttribute(uidAtribDef, val_uid);

						// uamPosixGroup is attached with no attribute values.
						nsObj.addAuxiliaryClassDefinition(classDef,null);
					}
					//If Auxiliary class has been added ,then update the details of the object
					if ((!(containsPosixGrp == true)) || (!(containsUAMPosixGrp == true)))

						admnamespace.update(nsObj);
				}
				catch(SPIException spex)
				{
					spex.printStackTrace();
					return false;
				}
				catch(NamespaceException nse)
				{
					nse.printStackTrace();
					return false;
				}
				catch(Exception e)
				{
					e.printStackTrace();
					return false;
				}
			}

			// The delete path returns true before trustees and the GID are touched. A
			// NamespaceException makes the save report failure.
			if(deleteProfileCB.isSelected()) //If the delete button is checked delete the UNIX profile
			{
				try
				{
					if(useOld == EXTENDED_ACL_SCHEMA)
					{
						super.nsObj.deleteAttribute(GROUP_ID);
						// Sits between the two deletes because it reads the workstation list that
						// the next line removes.
						deleteWorkstations();
						super.nsObj.deleteAttribute(WORKSTATIONS);
					}
					else if(useOld == NEW_SCHEMA_ONLY)
					{
						super.nsObj.deleteAttribute(RFC2307_GROUP_ID);
						deleteWorkstations();
						super.nsObj.deleteAttribute(VER2_UAM_WORKSTATIONS);
					}
					return true;
				}
				catch(NamespaceException exc)
				{
					return false;
				}
			}

			try
			{
				// Grants [Public] a trustee assignment on the GID, workstation and Member
				// attributes for the detected schema.
				if(useOld == EXTENDED_ACL_SCHEMA)
				{
					UNIXTrusteeAssigner.assignTrustee(GROUP_ID, "[Public]", 2, super.nsObj);
					UNIXTrusteeAssigner.assignTrustee(WORKSTATIONS, "[Public]", 2, super.nsObj);
				}
				else if(useOld == NEW_SCHEMA_ONLY)
				{
					UNIXTrusteeAssigner.assignTrustee(RFC2307_GROUP_ID, "[Public]", 2, super.nsObj);
					UNIXTrusteeAssigner.assignTrustee(VER2_UAM_WORKSTATIONS, "[Public]", 2, super.nsObj);
				}
				UNIXTrusteeAssigner.assignTrustee(MEMBER, "[Public]", 2, super.nsObj);

				if(groupIDTF.isModified())
				{
					// A null groupIDAttrib means no GID was read at load time, so one is created
					// instead of modified.
					if(groupIDAttrib == null)
					{
						//This conditon should occur only the first time when the UNIX tab is selected.
						//If we come from the delete part then we should not and cannot come to this part.
						//So this condition should occur for new groups or when the UNIX tab is invoked for
						//an already created user.
						//Create and set the attribute only if use extended auxillary class
						if(useOld == EXTENDED_ACL_SCHEMA)
							groupIDAttrib = AttributeCreator.createInteger(super.nsObj, GROUP_ID, groupIDTF, NDSSyntax.SYN_INTEGER, this);
						else if(useOld == NEW_SCHEMA_ONLY)
						{
							NDSObjectAttribute oa = null;
							try
							{
								// Builds on attrib and val_attr prepared in the auxiliary-class
								// step above.
								oa = new NDSObjectAttribute(attrib, val_attr);
							}catch(Exception x){ x.printStackTrace();
								}
								AttributeModifier.modifyInteger(
										oa,
										groupIDTF,
										NDSSyntax.SYN_INTEGER);

						}
					}
					else
					{
						//If the user is being modified and the group ID is different
						// then allow to modify the user's primary group ID also , if the group is part of user's membership list.
						//Modify the primary group ID of the group's members to the new group ID only if the
						//user's primary group ID is equal to the old group's ID.
						//Remember to do this before replacing the old value with a new one.
						AttributeModifier.modifyInteger(
							groupIDAttrib,
							groupIDTF,
							NDSSyntax.SYN_INTEGER);
						// Runs after the group's own value is set from the field. Members are
						// matched against the GID re-read from the directory.
						modifyUsers(super.nsObj.getObjectEntry());
					}
							((NTextField)groupIDTF).setModified(false);
						}
			}
			catch(SPIException e)
			{
				NSPIExceptionMsgBox spiexmsgbox =
					new NSPIExceptionMsgBox(
						super.shell,
						e,
						group.getString("DATA_NOT_SAVED"));
				spiexmsgbox.setVisible(true);

					fixFocus();
				return false;
			}
			//Add the listeners to all UNIX property page controls
			groupIDTF.addKeyListener(this);
			return true;
		}
		return true;
	}

	/**
	 *	setActive
	*/
	public void setActive(boolean active)
	{
		super.setActive(active);

		groupIDTF.requestFocus();
	}

	public void setupMOD()
	{
	}

	public void shutdownSnapin()
	{
		// remove change listeners
		if(groupIDAttrib != null) groupIDAttrib.removePropertyChangeListener(this);

		super.shutdownSnapin();
	}
}
