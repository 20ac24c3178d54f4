package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** Identification page for Domain Group object. */
public final class GroupIdentificationPanel
	 extends AdminPage
	 implements ActionListener, ListSelectionListener, MouseListener
{
	/** Attributes handled by this snap-in. */
	private static String[] attributeNames = new String[]
	{
		"Description",
		"IWS:Member",
		"IWS:SecurityDescriptor",
		"IWS:Group Member Change Count",
		"CN",
		"IWS:Attribute",
		"IWS:Alias Membership",
		"IWS:RID",
	};

	/** Description field; editable only with write rights. */
	private NJTextField descTF;

	/** Membership list. */
	MemberTable membersTable;

	/** Add button. */
	private JButton addButton;

	/** Delete button. */
	private JButton deleteButton;

	/** Details button. */
	private JButton detailsButton;

	/** Object properties -> Trustees command button. */
	private JButton trusteesButton;

	/** Description comment attribute. */
	private AttributeWrapper descAttr;

	/** Membership list attribute. */
	private AttributeWrapper membersAttr;

	/** Group object ACL (internal Security Descriptor). */
	private AttributeWrapper securityDescriptorAttr;

	/** If false, the description attribute is read-only. */
	private boolean canWriteDesc;

	/** If false, the membership list attribute is read-only. */
	private boolean canWriteMembers;

	/** If false, the ACL (internal Security Descriptor) attribute is read-only. */
	private boolean canWriteSecurityDescriptor;

	/** Icon used to represent a user. */
	private Icon userIcon;

	/** Icon used to represent a group. */
	private Icon groupIcon;

	/** The Domain. */
	ObjectWrapper domainObj;

	/** Privileges of the Domain object. */
	int domainPrivileges;

	/** Standard width for text boxes. */
	static int TEXT_WIDTH = 560;

	/** Standard height for text boxes. */
	private static int TEXT_HEIGHT = ((Integer) Domain.getObject("TEXT_HEIGHT")).intValue();

	/** Set to true while reading data so updates won't be treated like user input. */
	boolean readingData = false;

	/** Indicates if the object is an alias. */
	boolean objectIsAlias;

	/** Construct a new identification panel. */
	public GroupIdentificationPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		 super(snapinInfo, snapin, obj);

		 // Alias objects keep their back link in "IWS:Alias Membership" and may list groups as
		 // members, so readData and saveData both branch on this flag.
		 objectIsAlias = super.nsObj.getObjectEntry().getObjectType().getName().equals("IWS Alias");

		 userIcon = super.shell.getDisplayIcon(NDSNamespace.name, "User");
		 groupIcon = super.shell.getDisplayIcon(NDSNamespace.name, "IWS Group");
	}

	/** Always allow the page to go inactive. */
	public boolean killActive()
	{
		 return true;
	}

	/** Report which attributes we handle. */
	public String[] getHandledAttributeNames()
	{
		 return attributeNames;
	}

	/** Get the current user rights and set UI flags accordingly. */
	protected void checkRights() throws SPIException
	{
		 // Get the current user rights.
		 ObjectEntry oe = super.nsObj.getObjectEntry();
		 NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		 ObjectEntry currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
		 // The rights array follows the order of attributeNames, so entries 0, 1 and 2 are
		 // Description, IWS:Member and IWS:SecurityDescriptor; reordering attributeNames changes
		 // which flag each right feeds.
		 Rights[] rights = ((AdminNamespace) ns).getPropertyEffectiveRights(oe, currentUser, attributeNames);

		 // These flags are used to enable and disable the user interface.
		 canWriteDesc = (rights[0] != null) && rights[0].hasWriteRights();
		 // A null entry counts as no write right, which leaves that part of the page read-only.
		 canWriteMembers = (rights[1] != null) && rights[1].hasWriteRights();
		 canWriteSecurityDescriptor = (rights[2] != null) && rights[2].hasWriteRights();
	}

	/** Lay out the UI controls. */
	protected void layoutControls()
	{
		 setLayout(new NVerticalFlowLayout(true, 5));
		 ((NVerticalFlowLayout) getLayout()).setExternalPadLeft(10);
		 ((NVerticalFlowLayout) getLayout()).setExternalPadTop(0);

		 JLabel descLabel = new JLabel();
		 add(descLabel, "Left");

		 descTF = new NJTextField();
		 // This document caps the description at 256 characters and turns bare LFs into CR LF.
		 // Every accepted insert or removal calls setModified, which does nothing while readData
		 // is filling the field.
		 descTF.setDocument(new PlainDocument()
			{
				 public void insertString(int offset, String text, AttributeSet attributes)
						throws BadLocationException
				 {
					 if (text != null)
					 {
							// Expand any naked LFs to CR LFs.
              for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1))
              {
                // Example: "a\nb" becomes "a\r\nb". The next search finds the same LF, now
                // preceded by CR, so it is not expanded twice.
                if ((i == 0) || (text.charAt(i - 1) != '\r'))
                {
                  text = text.substring(0, i) + "\r" + text.substring(i);
                }
              }

							 // Room is counted after expansion, so added CRs use up the limit.
							 // With 250 characters present, a 10-character paste keeps only its
							 // first 6.
							 int spaceLeft = 256 - this.getLength();
              if (text.length() > spaceLeft)
							 {
                  text = text.substring(0, spaceLeft);
							 }
              // When the field is full, spaceLeft is 0, nothing is inserted and the page is not
              // marked modified.
              if (text.length() > 0)
							 {
                 super.insertString(offset, text, attributes);
                 setModified();
              }
					 }
					 else
					 {
							super.insertString(offset, text, attributes);
							setModified();
					 }
				 }

				 public void remove(int offs, int len) throws BadLocationException
				 {
					 super.remove(offs, len);
					 setModified();
				 }
			});
		 descLabel = NConeFactory.novellJLabel(new JLabel(Domain.getString("DESCRIPTION")),
					Loc.removeHotChar(Domain.getString("DESCRIPTION")), "");
		 NConeFactory.makeRelation(descLabel, descTF);
		 Loc.setText(descLabel, descTF, Domain.getString("DESCRIPTION"));
		 add(descLabel, "Left");

		 descTF.setEditable(canWriteDesc);
		 descTF.setPreferredSize(new Dimension(TEXT_WIDTH, TEXT_HEIGHT));
		 add(descTF, "Left");

		 add(new JLabel(), "Left");

		 JLabel membersLabel = new JLabel(Domain.getString("MEMBERS"));
		 NConeFactory.novellJLabel(membersLabel, Loc.removeHotChar(Domain.getString("MEMBERS")), "");
		 add(membersLabel, "Left");

		 // Reset first so that a domain without IWS:Privileges leaves bit 0 clear.
		 domainPrivileges = 0;
		 ObjectEntry parentOE = super.nsObj.getObjectEntry().getParent();
		 NDSNamespace ns = (NDSNamespace) parentOE.getObjectType().getNamespace();
		 domainObj = new ObjectWrapper(parentOE);
		 AttributeWrapper privAttr = domainObj.getAttribute("IWS:Privileges");
		 if (privAttr != null)
		 {
				domainPrivileges = privAttr.getIntegerValue();
		 }
		 // Bit 0 of the domain privileges is passed to the member table.
		 membersTable = new MemberTable(super.nsObj, ((domainPrivileges & 1) != 0))
        {
			    public boolean approveItem(MemberObject member)
			    {
             // Names ending in "$" are never shown in the member list.
             return !member.getObjectName().endsWith("$");
			    }
        };
     NConeFactory.novellJTable(membersTable, membersLabel.getText(), "");
     membersTable.addMouseListener(this);
		 membersTable.getSelectionModel().addListSelectionListener(this);

		 // Tying the preferred size to the minimum keeps the vertical flow layout from shrinking
		 // the list below 560 x 280.
		 JScrollPane scrollPane = new JScrollPane(membersTable)
			{
				 public Dimension getMinimumSize()
				 {
					 return new Dimension(TEXT_WIDTH, 280);
				 }
				 public Dimension getPreferredSize()
				 {
					 return getMinimumSize();
				 }
			};
		 add(scrollPane, "Center");

		 JPanel buttonBox = new JPanel(new FlowLayout());
		 addButton = new JButton();
		 Loc.setText(addButton, Domain.getString("ADDACCESS"));
     NConeFactory.novellJButton(addButton, (Loc.removeHotChar(Domain.getString("ADDACCESS"))), "");
		 addButton.addActionListener(this);
		 buttonBox.add(addButton);

		 deleteButton = new JButton();
		 Loc.setText(deleteButton, Domain.getString("DELETEACCESS"));
		 NConeFactory.novellJButton(deleteButton, (Loc.removeHotChar(Domain.getString("DELETEACCESS"))), "");
		 deleteButton.addActionListener(this);
		 buttonBox.add(deleteButton);
		 add(buttonBox, "Left");

		 detailsButton = new JButton();
		 Loc.setText(detailsButton, Domain.getString("PROPERTIES"));
		 NConeFactory.novellJButton(detailsButton, (Loc.removeHotChar(Domain.getString("PROPERTIES"))), "");
		 detailsButton.addActionListener(this);
		 buttonBox.add(detailsButton);
		 trusteesButton = new JButton();
		 Loc.setText(trusteesButton, Domain.getString("TRUSTEES_BUTTON"));
		 NConeFactory.novellJButton(trusteesButton, (Loc.removeHotChar(Domain.getString("TRUSTEES_BUTTON"))), "");
		 trusteesButton.addActionListener(this);
	}

	/** Enable/disable controls based on selection, readonly attributes, etc. */
	private void enableControls()
	{
		 addButton.setEnabled(canWriteMembers);
		 // Delete needs write rights on IWS:Member and a selection. Details needs only a
		 // selection.
		 deleteButton.setEnabled(canWriteMembers && (membersTable.getSelectedRowCount() > 0));
		 detailsButton.setEnabled(membersTable.getSelectedRowCount() > 0);
		 trusteesButton.setEnabled(canWriteSecurityDescriptor);
	}

	/** Read data from attributes. */
	protected void readData()
	{
		 // readingData stays true until the finally block, so setText and table population do not
		 // mark the page modified. The finally block also runs enableControls if a read throws.
		 readingData = true;
		 try
		 {
				descAttr = new AttributeWrapper(super.nsObj, "Description");
				String descString = descAttr.getStringValue();
				if (descString != null)
				{
					 // A null description leaves the field's current text as it is.
					 descTF.setText(descString);
				}

				// Clearing first keeps a second read from duplicating rows.
				membersTable.clear();
				membersAttr = new AttributeWrapper(super.nsObj, "IWS:Member", this);
				// Every member starts with the user icon. The alias pass below swaps it for
				// groups.
				membersTable.populateTable(membersAttr, userIcon, true);

            // Change the icon to "group" if the entry is actually a group,
            // not a user. This only applies if the object is an alias.
				if (objectIsAlias)
				{
					 ObjectEntry domainOE = domainObj.getObjectEntry();
					 NDSNamespace ns = (NDSNamespace) domainOE.getNamespace();
					 for (int i = 0; i < membersTable.getRowCount(); ++i)
					 {
						 MemberObject member = membersTable.getItemAt(i);
						 // A name not found among domain members is looked up in the domain, and
						 // if it exists it gets the group icon. A failed lookup is ignored, so
						 // that entry keeps the user icon and the read goes on.
						 if (domainObj.findMember(member.getObjectName()) == null)
						 {
								try
								{
								 if (((AdminNamespace) ns).doesExist(domainOE, member.getObjectName()))
								 {
								 	member.setIcon(groupIcon);
								 }
								}
								catch (SPIException ignored)
								{
								}
						 }
					 }
				}

				securityDescriptorAttr = new AttributeWrapper(super.nsObj, "IWS:SecurityDescriptor", this);
		 }
		 finally
		 {
				enableControls();
				readingData = false;
		 }
	}

	/** Write attribute data to server. */
	public boolean saveData()
	{
		 ObjectEntry oe = super.nsObj.getObjectEntry();
		 NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		 boolean membersChanged = false;

		 // The description is written on every save, changed or not.
		 descAttr.modifyValue(descTF.getText());

		 if (membersAttr != null)
		 {
            // Construct the name of the group membership attribute based on whether
            // this is an Alias or a group object.
					  String groupMembersAttrName = objectIsAlias ? "IWS:Alias Membership" : "IWS:Group Membership";
				    // The group's own reference, its unrooted name plus RID, is the value added to
				    // or removed from each member's membership attribute. This keeps both sides of
				    // the link in step.
				    DomainMember thisDM = new DomainMember(ns.getUnrootedName(super.nsObj.getObjectEntry()),
                                          (new AttributeWrapper(super.nsObj, "IWS:RID")).getLongValue());
				    ValueList groupVL = ((ValueListFacade) thisDM).getValueList();

				    // Delete group from member objects' membership attributes.
				    ValueComponent[] vc = ((ObjectAttribute) membersAttr.getAttribute()).getDeletedComponents();
				    // Removals are processed before additions.
				    for (int i = 0; i < vc.length; ++i)
            {
							 try
							 {
								 DomainMember otherDM = new DomainMember((ValueList) vc[i]);
			           ObjectWrapper otherObj = domainObj.getObjectWrapper(otherDM.getMemberName());
			           otherObj.removeAttributeValue(groupMembersAttrName, groupVL);
			           membersChanged = true;
							 }
			         catch (SPIException ex)
			         {
				         ex.printStackTrace();
                 // Put the value back, so IWS:Member still lists a member whose back link could
                 // not be removed.
                 membersAttr.addComponent(vc[i]);
							 }
            }

				    // Add group to member objects' membership attributes.
				    vc = ((ObjectAttribute) membersAttr.getAttribute()).getAddedComponents();
				    for (int i = 0; i < vc.length; ++i)
				    {
							 try
							 {
				         DomainMember otherDM = new DomainMember((ValueList) vc[i]);
				         ObjectWrapper otherObj = domainObj.getObjectWrapper(otherDM.getMemberName());
                 otherObj.addAttributeValue(groupMembersAttrName, groupVL);
                 membersChanged = true;
							 }
							 catch (SPIException ex)
							 {
                 ex.printStackTrace();
                 // Drop the value, so IWS:Member does not list a member whose back link could not
                 // be added.
                 membersAttr.removeComponent(vc[i]);
							 }
				    }
				    if (membersChanged)
				    {
              // The domain counter is bumped only when at least one back link changed. Aliases and
              // groups pass different values.
              domainObj.updateGroupCounter(objectIsAlias ? 544L : 512L);
				    }
		 }

		 // Always true. Per-member failures are logged and rolled back in the attribute, not
		 // reported to the caller.
		 return true;
	}

	/** Call setModified() unless we're in the middle of reading data from a server. */
	void setModified()
	{
		 if (!readingData)
		 {
        super.propertyBook.setModified(true, this.pageSnapin);
		 }
	}

	/** Handler for ActionEvent from the buttons. */
	public void actionPerformed(ActionEvent e)
	{
		 Object src = e.getSource();
		 if (src == addButton)
		 {
				addButtonPressed();
		 }
		 else if (src == deleteButton)
		 {
				deleteButtonPressed();
		 }
		 else if (src == detailsButton)
		 {
				showDetails();
		 }
		 else if (src == trusteesButton)
		 {
				trusteesButtonPressed();
		 }
		 enableControls();
	}

	/** Add a group or user to the membership set. */
	private void addButtonPressed()
	{
		 // The browser offers only names not ending in "$" for which findInsertPoint on the
		 // current member list is non-negative.
		 MemberTable nameTable = new MemberTable(super.nsObj, true)
			{
				 public boolean approveItem(MemberObject member)
				 {
            return (!member.getObjectName().endsWith("$")) &&
              (membersTable.findInsertPoint(member) >= 0);
				 }
			};
     NConeFactory.novellJTable(nameTable, Domain.getString("TABLE_NAME"), "");
		 JScrollPane scrollPane = new JScrollPane(nameTable)
			{
				 public Dimension getMinimumSize()
				 {
					 return new Dimension(350, 300);
				 }
				 public Dimension getPreferredSize()
				 {
            return getMinimumSize();
				 }
			};
     if (objectIsAlias)
		 {
				// Include global groups in the list options for aliases.
				nameTable.addGlobalGroups();
		 }
     nameTable.populateTable(domainObj.getMemberAttribute(), userIcon, false);

		 int reply = JOptionPane.showOptionDialog(this, scrollPane, Domain.getString("DOMAIN_MEMBER_BROWSER"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE, null,
				(new Object[] {Domain.getString("OK"), Domain.getString("CANCEL")}), Domain.getString("CANCEL"));
		 // OK is option index 0, which equals OK_OPTION. Cancel or closing the dialog leaves
		 // membership unchanged.
		 if (reply != JOptionPane.OK_OPTION)
		 {
				return;
		 }
		 MemberObject[] selectedItems = nameTable.getSelectedItems();
		 for (int i = 0; i < selectedItems.length; ++i)
		 {
			 // This only changes the table. The server and the back links are written in saveData.
			 membersTable.addItem(selectedItems[i]);
		 }
	}

	/** Remove groups or users from the membership set. */
	private void deleteButtonPressed()
	{
		 membersTable.removeSelectedItems();
	}

	/** Display property page for the group or user which has been selected. */
	private void showDetails()
	{
     Cursor oldCursor = getTopLevelAncestor().getCursor();
     getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		 ObjectEntry thisOE = super.nsObj.getObjectEntry();
		 String treeName = thisOE.getRoot().getName();
		 NDSNamespace ns = (NDSNamespace) thisOE.getObjectType().getNamespace();
		 MemberObject[] selectedItems = membersTable.getSelectedItems();
		 // Only the first selected item is shown.
		 if (selectedItems.length > 0)
		 {
				ObjectEntry oe = selectedItems[0].getObject().getObjectEntry();
				super.shell.showDetails(new DefaultObjectEntryCollection(oe), false);
		 }
     getTopLevelAncestor().setCursor(oldCursor);
	}

	/** Not implemented. */
	private void trusteesButtonPressed()
	{
		 // Do nothing.
	}

	/** Mark the page as modified and pass the event on.
	 * @param e the change event.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
      super.propertyBook.setModified(true, this.pageSnapin);
      super.propertyChange(e);
	}

	/** Respond to selection changes. */
	public void valueChanged(ListSelectionEvent e)
	{
		 if (!e.getValueIsAdjusting() && (e.getFirstIndex() != -1))
		 {
       enableControls();
     }
	}

	/** Ignore mouse events. */
	public void mouseEntered(MouseEvent e)
	{
		 // Do nothing.
	}

	/** Ignore mouse events. */
	public void mouseExited(MouseEvent e)
	{
		 // Do nothing.
	}

	/** Ignore mouse events. */
	public void mousePressed(MouseEvent e)
	{
		 // Do nothing.
	}

	/** Ignore mouse events. */
	public void mouseReleased(MouseEvent e)
	{
		 // Do nothing.
	}

	/** Catch double mouse clicks on the membership list and
   * display the associated user/group property sheet.
   */
	public void mouseClicked(MouseEvent e)
	{
		 // Modifiers must equal BUTTON1_MASK exactly, so only a plain left double click opens
		 // details. Shift or Ctrl double clicks are ignored.
		 if ((e.getClickCount() == 2) && (e.getModifiers() == MouseEvent.BUTTON1_MASK))
		 {
        showDetails();
		 }
	}
}
