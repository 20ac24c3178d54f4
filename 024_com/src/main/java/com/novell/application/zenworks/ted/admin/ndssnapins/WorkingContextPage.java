/*
 * Edits the zentedWorkingContext attribute of one subscriber object, or of a whole selection at
 * once in MOD mode. readData loads the current context into the text field, and killActive refuses
 * to leave the page unless the text resolves to a container. saveData writes the new context, then
 * calls setupRights to grant the subscriber rights in the new container's ACL and remove them from
 * the old one, and calls setDefaultPassword. updateTEDObjects afterwards calls update on each
 * subscriber. checkRights must run before layoutControls, because layoutControls reads the rights
 * array that checkRights fills.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.ted.util.TEDHostNode;
import com.novell.application.zenworks.ted.util.TEDNode;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.application.zenworks.util.ZENUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdom.Element;
import org.jdom.JDOMException;

public final class WorkingContextPage extends AdminPage implements ActionListener, KeyListener
{
	/**
	 * NDS attribute-rights bit flags, combined with bitwise OR. As a worked value,
	 * compare|read|write|self is 0x0F (15), the value setupRights grants, and DS_ALLR_PROP_RIGHTS
	 * is 0x01|0x02|0x04|0x08|0x20 = 0x2F (47).
	 */
	public static final int DS_ATTR_RIGHTS_COMPARE = 0x0001;
	public static final int DS_ATTR_RIGHTS_READ	= 0x0002;
	public static final int DS_ATTR_RIGHTS_WRITE = 0x0004;
	public static final int DS_ATTR_RIGHTS_SELF = 0x0008;
	public static final int DS_ATTR_RIGHTS_SUPERVISOR = 0x0020;
	public static final int DS_ATTR_RIGHTS_INHERITABLE = 0x0040;
	public static final int DS_ALLR_PROP_RIGHTS	= (DS_ATTR_RIGHTS_COMPARE | DS_ATTR_RIGHTS_READ | DS_ATTR_RIGHTS_WRITE | DS_ATTR_RIGHTS_SELF | DS_ATTR_RIGHTS_SUPERVISOR);

	/**
	 * Protected-attribute name matched, ignoring case, against ACL entries when granting or
	 * revoking the subscriber's entry rights.
	 */
	private final String ENTRY_RIGHTS = "[Entry Rights]";

	/**
	 * Subscriber for single-object mode, created in readData; setActive casts it to TEDHostNode,
	 * and saveData and updateTEDObjects use it when not in MOD mode.
	 */
	private TEDSubscriber subscriber;
	/**
	 * In MOD mode, holds the NSObject details of every selected object that setActive could read;
	 * saveData and updateTEDObjects loop over it.
	 */
	private Vector subscribers = new Vector();
	/**
	 * Namespace of the edited object, cast to NDS; setupRights and setDefaultPassword re-derive it
	 * if it is null.
	 */
	private NDSNamespace ns;

	private JButton contextButton;

	private NTextField workingContextTF;
	private JLabel workingContextLabel;
	/**
	 * Effective rights from checkRights, in the order of getHandledAttributeNames, so index 0 is
	 * the working-context attribute.
	 */
	private Rights rights[]; // array of rights objects
	private ObjectEntry oldWCOE;

	public WorkingContextPage(InitSnapinInfo initInfo, AdminPageSnapin ps, NSObject object)
	{
		super(initInfo, ps, object);
		ns = (NDSNamespace)object.getObjectEntry().getObjectType().getNamespace();
	}

	/**
	 * Checks TED version support; the MOD branch runs whether the page is being activated or
	 * deactivated.
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
		workingContextTF.requestFocus();
		if(super.pageSnapin.isMOD())
		{
			String unsupportedList = "";
			ObjectEntryCollection list = null;
			list = ((WorkingContextPageSnapin)super.pageSnapin).getNewSelectionList();
			if(list != null)
			{
				Enumeration e = list.elements();
				// Cleared first so that a repeated activation does not add the same objects twice.
				subscribers.clear();
				while(e.hasMoreElements())
				{
					try
					{
						ObjectEntry oe = (ObjectEntry)e.nextElement();
						// An object whose details cannot be read is logged and left out, so it is
						// neither checked nor saved.
						subscribers.addElement(((AdminNamespace)ns).getDetails(oe));
					}
					catch(Exception exc)
					{
						exc.printStackTrace();
					}
				}
				for(int i = 0; i < subscribers.size(); i++)
				{
					NSObject tempObj = (NSObject)subscribers.elementAt(i);
					TEDSubscriber sub = new TEDSubscriber((NSObject)subscribers.elementAt(i));
					String version = null;
					try
					{
						// Any failure here leaves version null, which counts as unsupported.
						version = sub.getTEDVersion();
					}
					catch(Exception npe0)
					{
					}
					boolean supported = false;
					if(version != null)
					{
						// Only the major number is compared: "3.1" becomes "3" and passes, "2.6"
						// becomes "2" and fails, and text that does not parse as an integer fails.
						int pos = version.indexOf(".");
						if(pos != -1)
						{
							version = version.substring(0, pos);
						}
						try
						{
							if((Integer.parseInt(version)) >= 3)
							{
								supported = true;
							}
						}
						catch(Exception exc)
						{
						}
					}
					if(!supported)
					{
						// One unsupported subscriber disables the controls for the whole
						// selection.
						workingContextTF.setEnabled(false);
						workingContextLabel.setEnabled(false);
						contextButton.setEnabled(false);
						// Each unsupported name goes on its own line, so that the single message
						// below lists them all.
						unsupportedList = unsupportedList + "\n" +
												ns.getUnrootedName(tempObj.getObjectEntry());
					}
				}
				if(!unsupportedList.equals(""))
				{
					NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
												TEDSnapins.getString(
													"workingContextMenuKey"),
												MessageFormat.format(
													TEDSnapins.getString(
														"workingContextErrorMsgMOD"),
														new Object[]{unsupportedList}),
										1);
					msgBox.show();
				}
			}
			// MOD mode always returns here, so the single-subscriber check below runs only outside
			// MOD mode.
			return;
		}
		if(active)
		{
			try
			{
				// If readData failed and left subscriber null, or the cast fails, the catch below
				// disables the controls and shows the same warning as an unsupported version.
				TEDHostNode sub = (TEDHostNode)subscriber;
				String version = sub.getTEDVersion();
				boolean supported = false;
				if(version != null)
				{
					int pos = version.indexOf(".");
					if(pos != -1)
					{
						version = version.substring(0, pos);
					}
					try
					{
						if((Integer.parseInt(version)) >= 3)
						{
							supported = true;
						}
					}
					catch(Exception exc)
					{
					}
				}
				// The isMOD test always passes here because MOD mode returned above, so only the
				// version decides.
				if(!supported && !super.pageSnapin.isMOD())
				{
					workingContextTF.setEnabled(false);
					workingContextLabel.setEnabled(false);
					contextButton.setEnabled(false);
					NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
												TEDSnapins.getString(
													"workingContextMenuKey"),
												TEDSnapins.getString(
													"workingContextErrorMsg"),
										1);
					msgBox.show();
				}
			}
			catch(Exception npe1)
			{
				npe1.printStackTrace();
				workingContextTF.setEnabled(false);
				workingContextLabel.setEnabled(false);
				contextButton.setEnabled(false);

				NMsgBox msgBox = new NMsgBox(super.propertyBook.getComponent(),
												TEDSnapins.getString(
													"workingContextMenuKey"),
												TEDSnapins.getString(
													"workingContextErrorMsg"),
										1);
				msgBox.show();
			}
		}
	}

	/**
	 * Called when this page is deactivated.
	 * The TextField contents are checked to ensure
	 * a valid Container has been entered.
	 */
	public boolean killActive()
	{
		// Set when the text does not name a readable container.
		boolean msgbox = false;

		try
		{
			String wc = workingContextTF.getText().trim();
			ObjectEntry root = super.nsObj.getObjectEntry().getRoot();
			// The trimmed text is resolved against the root of the edited object's tree; a lookup
			// failure arrives as SPIException.
			ObjectEntry wcOE = ((AdminNamespace)ns).getObjectEntry(root, wc);
			if(!wcOE.getObjectType().isContainer())
			{
				msgbox = true;
			}
		}
		catch(SPIException se)
		{
			msgbox = true;
		}

		if(msgbox)
		{
			NMsgBox m = new NMsgBox(super.parentFrame, TEDSnapins.getString("errorKey"),
									TEDSnapins.getString("wCErrorMessageKey"), 1);
			m.show();
			// Focus is pulled back to the text field, and returning false keeps the user on this
			// page.
			fixFocus();
			this.grabFocus();
			workingContextTF.requestFocus();
			return false;
		}
		return super.killActive();
	}


	/**
	 * Handles only the browse button: it opens a container picker and copies the first choice into
	 * the text field.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == contextButton)
		{
			// Restricts the picker to these three container class names, starting the browse at
			// the edited object's parent.
			String[] filters = new String[3];

			filters[0] = "Organizational Unit";
			filters[1] = "Organization";
			filters[2] = "Locality";

			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame,
						super.nsObj.getObjectEntry().getParent());
			oes.setFilter("", filters);
			oes.setSelectionMode(0);
			oes.setRootSelectable(true);
			oes.show();

			ObjectEntry[] oe;
			oe = oes.getSelectedObjectEntries();

			// Only the first selected entry is used; a cancelled dialog leaves the field
			// unchanged.
			if(oe != null && oe.length > 0)
			{
				NDSNamespace nds = (NDSNamespace)oe[0].getObjectType().getNamespace();

				workingContextTF.setText(nds.getUnrootedName(oe[0]));
				// Marking the field modified is what makes saveData write it; the property book
				// flag only marks the page as changed.
				workingContextTF.setModified(true);
				super.propertyBook.setModified(true, super.pageSnapin);
			}

			super.propertyBook.getComponent().requestFocus();
		}
	}


	/**
	 * checkRights requests rights for exactly this one attribute, which is why layoutControls
	 * reads only rights[0].
	 */
	public String[] getHandledAttributeNames()
	{
		return new String[]
		{
			"zentedWorkingContext"
		};
	}

	/**
	 * Gets the rights information from the object that will be used to
	 * enable and disable fields and controls.
	 */
	protected void checkRights() throws SPIException
	{
		// The local ns shadows the field but resolves the same kind of namespace from the edited
		// object.
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		// Effective rights of the logged-in identity on the handled attributes of the edited
		// object.
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe,
				((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe),
												getHandledAttributeNames());
	}

	protected void layoutControls()
	{
		setLayout(new BorderLayout(15, 5));

		JPanel mainPanel = new JPanel(new BorderLayout(0, 2));

		workingContextLabel = new JLabel();

		JPanel textPanel = new JPanel(new BorderLayout(2, 0));

		contextButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(22, 22);
			}
		};
		contextButton.getAccessibleContext().setAccessibleName("Working context Browser");
		contextButton.addActionListener(this);

		workingContextTF = new NTextField(20);


		// Without modify rights the field, label and browse button are all disabled, so the page
		// is read-only; this throws if checkRights has not filled rights first.
		if (!((NDSPropertyRights)rights[0]).canModify())
		{
			workingContextLabel.setEnabled(false);
			workingContextTF.setEnabled(false);
			workingContextTF.setEditable(false);
			contextButton.setEnabled(false);
		}

		// Each key press marks the property book modified through keyPressed.
		workingContextTF.addKeyListener(this);

		textPanel.add(workingContextTF, BorderLayout.CENTER);
		textPanel.add(contextButton, BorderLayout.EAST);

		// Takes the label text from the resource bundle and ties the label to the text field.
		Loc.setText(workingContextLabel, workingContextTF, TEDSnapins.getString("workingContextKey"));

		mainPanel.add(textPanel, BorderLayout.CENTER);
		mainPanel.add(workingContextLabel, BorderLayout.NORTH);

		add(mainPanel, BorderLayout.NORTH);
	}


	protected void readData()
	{
		try
		{
			subscriber = new TEDSubscriber(super.nsObj);
			// The previous context is kept so setupRights can tell whether it changed and revoke
			// the subscriber's rights there. In MOD mode each subscriber's own context is read at
			// save time instead.
			oldWCOE = subscriber.getWorkingContext();
			// With no stored context the field stays empty.
			if(oldWCOE != null)
			{
				String wc = ns.getUnrootedName(oldWCOE);
				workingContextTF.setText(wc);
			}
		}
		catch(SPIException spie)
		{
			NSPIExceptionMsgBox ebox = new NSPIExceptionMsgBox(super.shell,
						spie, TEDSnapins.getString("errorReadingKey"));
			ebox.setVisible(true);
		}
	}

	/**
	 * Writes the working context to the subscriber(s) and grants the
	 * subscriber rights to the new working context.
	 */

	public boolean saveData()
	{
		// Nothing is written unless the text field reports a change, for example after a pick at
		// the browse button.
		if(workingContextTF.isModified())
		{
			try
			{
				if(super.pageSnapin.isMOD())
				{
					for(int i = 0; i < subscribers.size(); i++)
					{
						// The same text is resolved against each subscriber's own tree root.
						String wc = workingContextTF.getText().trim();
						NSObject s = (NSObject)subscribers.elementAt(i);
						ObjectEntry root = s.getObjectEntry().getRoot();
						ObjectEntry wcOE = ((AdminNamespace)ns).getObjectEntry(root, wc);
						TEDSubscriber sub = new TEDSubscriber(s);
						// The subscriber's previous context is read before it is overwritten, so
						// that setupRights can compare the two and revoke rights from the old one.
						ObjectEntry subOldWCOE = sub.getWorkingContext();
						// Order per subscriber is write context, adjust ACLs, then set the
						// password. A failure stops the loop, leaving earlier subscribers already
						// changed.
						sub.setWorkingContext(wcOE);
						setupRights(ns, sub, wcOE, subOldWCOE);
						setDefaultPassword(sub);
					}
					return true;
				}
				String wc = workingContextTF.getText().trim();
				ObjectEntry root = super.nsObj.getObjectEntry().getRoot();
				ObjectEntry wcOE = ((AdminNamespace)ns).getObjectEntry(root, wc);
				subscriber.setWorkingContext(wcOE);
				setupRights(ns, subscriber, wcOE, oldWCOE);
				setDefaultPassword(subscriber);
			}
			catch(SPIException spie)
			{
				NSPIExceptionMsgBox ebox = new NSPIExceptionMsgBox(super.shell,
							spie, TEDSnapins.getString("errorWritingKey"));
				ebox.setVisible(true);
				return false;
			}
			catch(NamespaceException ne)
			{
				ne.printStackTrace();
				// Namespace failures become an AdminError instead of returning false.
				throw new AdminError(0, this.getClass().getName());
			}
			catch(JDOMException je)
			{
				je.printStackTrace();
				return false;
			}
			catch(IOException ioe)
			{
				ioe.printStackTrace();
				return false;
			}
			catch(ComponentCreationException ioe)
			{
				ioe.printStackTrace();
				return false;
			}
		}
		return true;
	}

	private void setDefaultPassword(TEDSubscriber sub) throws SPIException,
														NamespaceException,
														ComponentCreationException,
														JDOMException, IOException
	{
		// The "SetPassword" XML element marks that the default password was already set. A
		// failure to read it is passed on to the caller, and no password is set.
		Element setPass = ((TEDNode)sub).getXMLInfo("SetPassword");

		// The password is set only when no marker exists. The marker is stored after setPassword
		// succeeds, so a failed attempt is retried on the next save.
		if(setPass == null)
		{
			if(ns == null)
			{
				ns = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();
			}
			((AuthenticationNamespace)ns).setPassword(((TEDObject)sub).oe,
													ZENUtil.getSubDefaultPasswd());
			Element pass = new Element("SetPassword");
			pass.setText("true");
			((TEDNode)sub).setXMLInfo(pass);
		}
	}

	/**
	 * Grants the subscriber rights on the new context and removes them from the old one. Nothing
	 * happens when the new context is null or has the same unrooted name as the old one, ignoring
	 * case.
	 */
	private void setupRights(NDSNamespace ns, TEDSubscriber sub, ObjectEntry wcOE, ObjectEntry oldWCOE)
	{
		ObjectEntry subOE = null;
		String subName = null;
		boolean finished = false;
		try
		{
			if(wcOE != null &&
				(oldWCOE == null || !ns.getUnrootedName(wcOE).equalsIgnoreCase(
																ns.getUnrootedName(oldWCOE))))
			{
				// Only once this flag is set does the finally block revoke rights from the old
				// context. It runs even if granting fails.
				finished = true;
				subOE = ((TEDObject)sub).getObjectEntry();
				subName = ns.getUnrootedName(subOE);
				if(ns == null)
				{
					ns = (NDSNamespace)subOE.getObjectType().getNamespace();
				}
				NSObject wcObj = ((AdminNamespace)ns).getDetails(wcOE);
				ObjectAttribute acl = wcObj.getAttribute("ACL");
				if(acl != null)
				{
					boolean foundAll = false;
					boolean foundEntry = false;
					Enumeration e = acl.getValueComponents();
					if(e != null)
					{
						ObjectACLFacade aclFacade = null;
						ValueList vl = null;
						while(e.hasMoreElements())
						{
							try
							{
								vl = (ValueList)e.nextElement();
								aclFacade = new ObjectACLFacade(vl);
								// For each of the subscriber's two expected entries that already
								// exists, the four basic rights are ORed into its privileges and
								// the entry is rebuilt in place; for example, existing 0x20
								// becomes 0x2F.
								if(aclFacade.getSubjectName().equalsIgnoreCase(subName) &&
									aclFacade.getProtectedAttrName().equalsIgnoreCase(
									"[All Attributes Rights]"))
								{
									foundAll = true;
									long priv = aclFacade.getPrivileges();
									priv = priv | DS_ATTR_RIGHTS_COMPARE;
									priv = priv | DS_ATTR_RIGHTS_READ;
									priv = priv | DS_ATTR_RIGHTS_WRITE;
									priv = priv | DS_ATTR_RIGHTS_SELF;
									aclFacade.setPrivileges(priv);
									acl.replaceComponent(vl, ObjectACLFacade.createValueList(
																	aclFacade.getProtectedAttrName(),
																	aclFacade.getSubjectName(),
																	aclFacade.getPrivileges()));
								}
								if(aclFacade.getSubjectName().equalsIgnoreCase(subName) &&
									aclFacade.getProtectedAttrName().equalsIgnoreCase(ENTRY_RIGHTS))
								{
									foundEntry = true;
									long priv = aclFacade.getPrivileges();
									priv = priv | DS_ATTR_RIGHTS_COMPARE;
									priv = priv | DS_ATTR_RIGHTS_READ;
									priv = priv | DS_ATTR_RIGHTS_WRITE;
									priv = priv | DS_ATTR_RIGHTS_SELF;
									aclFacade.setPrivileges(priv);
									acl.replaceComponent(vl, ObjectACLFacade.createValueList(
																	aclFacade.getProtectedAttrName(),
																	aclFacade.getSubjectName(),
																	aclFacade.getPrivileges()));
								}
							}
							catch(IncompatibleComponentException ice)
							{
							}
						}
					}
					// Any missing entry is added with privileges 15, which is
					// compare|read|write|self.
					if(!foundAll && !foundEntry)
					{
						ValueComponent[] vc = new ValueComponent[2];
						vc[0] = ObjectACLFacade.createValueList("[All Attributes Rights]",
																subName, 15);
						vc[1] = ObjectACLFacade.createValueList(ENTRY_RIGHTS, subName, 15);
						acl.addComponents(vc);
					}
					else if(!foundAll)
					{
						ValueComponent[] vc = new ValueComponent[1];
						vc[0] = ObjectACLFacade.createValueList("[All Attributes Rights]",
																subName, 15);
						acl.addComponents(vc);
					}
					else if(!foundEntry)
					{
						ValueComponent[] vc = new ValueComponent[1];
						vc[0] = ObjectACLFacade.createValueList(ENTRY_RIGHTS, subName, 15);
						acl.addComponents(vc);
					}
				}
				else
				{
					// With no ACL at all, a new ACL attribute is built from its definition and
					// holds both entries.
					AttributeDefinition ad = ((AdminNamespace)ns).getAttributeDefinition(wcOE,
																							"ACL");
					acl = new ObjectAttribute(ad);
					ValueComponent[] vc = new ValueComponent[2];
					vc[0] = ObjectACLFacade.createValueList("[All Attributes Rights]",
															subName, 15);
					vc[1] = ObjectACLFacade.createValueList(ENTRY_RIGHTS, subName, 15);
					acl.addComponents(vc);
					wcObj.addAttribute(acl);
				}
				((AdminNamespace)ns).update(wcObj);
			}
		}
		catch(SPIException spie)
		{
			NSPIExceptionMsgBox ebox = new NSPIExceptionMsgBox(super.shell, spie,
									TEDSnapins.getString("errorWritingACLKey"));
			ebox.setVisible(true);
			spie.printStackTrace();
		}
		catch(NamespaceException ne)
		{
			ne.printStackTrace();
			// The finally block still runs before this error propagates.
			throw new AdminError(0, this.getClass().getName());
		}
		catch(SnapinVetoException sve)
		{
			sve.printStackTrace();
			NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"),
									TEDSnapins.getString("errorVetoWritingACLKey"),
									1);
			msgBox.show();
		}
		finally
		{
			// Remove the subscriber's rights from the previous working context
			if(finished && oldWCOE != null)
			{
				try
				{
					if(subOE == null)
					{
						subOE = ((TEDObject)sub).getObjectEntry();
					}
					if(subName == null)
					{
						subName = ns.getUnrootedName(subOE);
					}
					if(ns == null)
					{
						ns = (NDSNamespace)subOE.getObjectType().getNamespace();
					}
					NSObject wcObj = ((AdminNamespace)ns).getDetails(oldWCOE);
					ObjectAttribute acl = wcObj.getAttribute("ACL");
					if(acl != null)
					{
						// Matches are only recorded during the scan and removed after it, so the
						// enumeration is not changed while it is being read. If a name matches
						// more than once, only the last match is removed.
						Enumeration e = acl.getValueComponents();
						if(e != null)
						{
							ObjectACLFacade aclFacade = null;
							ValueList vl = null;
							ValueList aaVl = null;	//Old All Attributes value list
							ValueList erVl = null;	//Old Entry Rights value list
							while(e.hasMoreElements())
							{
								try
								{
									vl = (ValueList)e.nextElement();
									aclFacade = new ObjectACLFacade(vl);

									if(aclFacade.getSubjectName().equalsIgnoreCase(subName) &&
										aclFacade.getProtectedAttrName().equalsIgnoreCase(
										"[All Attributes Rights]"))
									{
										aaVl = ((ValueListFacade)aclFacade).getValueList();
									}
									else if(aclFacade.getSubjectName().equalsIgnoreCase(subName) &&
										aclFacade.getProtectedAttrName().equalsIgnoreCase(ENTRY_RIGHTS))
									{
										erVl = ((ValueListFacade)aclFacade).getValueList();
									}
								}
								catch(IncompatibleComponentException ice)
								{
									ice.printStackTrace();
								}
							}
							if(aaVl != null)
							{
								acl.removeComponent(aaVl);
							}
							if(erVl != null)
							{
								acl.removeComponent(erVl);
							}
						}
						((AdminNamespace)ns).update(wcObj);
					}
				}
				catch(SPIException spie)
				{
					NSPIExceptionMsgBox ebox = new NSPIExceptionMsgBox(super.shell,
							spie, TEDSnapins.getString("errorWritingACLKey"));
					ebox.setVisible(true);
					spie.printStackTrace();
				}
				catch(SnapinVetoException sve)
				{
					sve.printStackTrace();
					NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"),
									TEDSnapins.getString("errorVetoWritingACLKey"),
									1);
					msgBox.show();
				}
			}
		}
	}

	public boolean updateTEDObjects()
	{
		try
		{
			// In MOD mode each stored object is wrapped in a new TEDSubscriber and updated in
			// turn; a failure stops the loop and returns false.
			if(super.pageSnapin.isMOD())
			{
				for(int i = 0; i < subscribers.size(); i++)
				{
					NSObject s = (NSObject)subscribers.elementAt(i);
					TEDSubscriber sub = new TEDSubscriber(s);
					((TEDObject)sub).update();
				}
				return true;
			}
			((TEDObject)subscriber).update();
		}
		catch(SPIException spie)
		{
			NSPIExceptionMsgBox ebox = new NSPIExceptionMsgBox(super.shell, spie,
										TEDSnapins.getString("errorWritingKey"));
			ebox.setVisible(true);
			return false;
		}
		catch(SnapinVetoException sve)
		{
			NMsgBox msgBox = new NMsgBox(this, TEDSnapins.getString("informationKey"),
									TEDSnapins.getString("changesVetoedKey"),
									1);
			msgBox.show();
			return false;
		}
		return true;
	}

	public void keyPressed(KeyEvent e)
	{
		// Any key press, including keys that change no text, marks the page as changed.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e){}
}
