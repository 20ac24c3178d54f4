/*
 * Builds and runs a dialog that creates a GroupWise distribution list object in the directory
 * under a chosen container and ties it to a post office. The constructor lays out a name field, a
 * read-only parent field filled from a default post office or a browser, two mutually exclusive
 * option check boxes and Create, Cancel and Help buttons. create() checks that both containers
 * share a tree, that the system is connected and that the name is free. It then creates the
 * directory object, glues it to a GroupWise context and sets and commits its GroupWise attributes.
 * The parent and namespace state (inGWNamespace, oeFromParent, oeBrowsedParent, nsNDS) is
 * inherited from CreateDlg and shared by create() and the browse handler.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.Gwid;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Vector;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The dialog listens to its own buttons and check boxes; it also passes itself as a key listener
 * to both text fields, which the language only allows if CreateDlg supplies KeyListener.
 */
public class CreateGWDistListDlg extends CreateDlg implements ActionListener, ItemListener
{
   private static final long serialVersionUID = 1;
	
	private JButton createButton, cancelButton, helpButton, browseNDS;
	private ValidatingTextField distListNameTF;
	private GWTextField parentTF;
	private JCheckBox additionalPropertiesCB, anotherCB;

	/**
	 * The object selected in the browser when the dialog was opened.
	 */
	private ObjectEntry parentOE;

	/**
	 * Creates new object.
	 *
	 * @param frame  the parent frame of this dialog.
	 * @param sh the shell that this dialog was created under
	 * @param objectEntry    ObjectEntry of the object selected in the browser.
	 */
	public CreateGWDistListDlg(Frame frame, Shell sh, ObjectEntry objectEntry)
	{
		super(frame, sh, objectEntry, Resource2.getString("CreateDLTitle"));
		
		//needed for filling in the parent field when started from NDS
		parentOE = objectEntry;
		// initComponents must run before enableButtons, because enableButtons reads both text
		// fields and sets the state of createButton, all of which it builds.
		initComponents();
		enableButtons();
		pack();
		// Keeps the packed height but fixes the width at 400 pixels, so a long parent name cannot
		// widen the dialog.
		setSize(400, getHeight());
	}

	private void initComponents()
	{
		Container pane = getContentPane();
		pane.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints;

		JLabel distListNameLabel = NConeFactory.novellJLabel((new JLabel(Resource2.getString("DLNameField"))), Resource2.getString("DLNameField"),
		                                       "This is a label");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.weightx = 1;
		pane.add(distListNameLabel, gridBagConstraints);

		// The dialog's key listener is attached to the name field, and names longer than 256
		// characters are not accepted.
		distListNameTF = ValidatingTextField.createNamingField();
		distListNameTF.addKeyListener(this);
		distListNameTF.setMaxLength(256);

		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.gridx = 0;
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		pane.add(distListNameTF, fieldConstraints);

		// In the GroupWise namespace the parent is a directory container for the new object;
		// otherwise it is a post office, so the label text switches with inGWNamespace.
		JLabel parentLabel = NConeFactory.novellJLabel((new JLabel(Resource2.getString(inGWNamespace ? "GWOUField" : "GWPOField"))), Resource2.getString(inGWNamespace ? "GWOUField" : "GWPOField"),
                           "This is a label");
		// The constraints object still holds gridx 0, anchor WEST and weightx 1 from the first
		// label; only a 5-pixel top gap is added here, and later rows inherit it.
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		pane.add(parentLabel, gridBagConstraints);

		JPanel parentPanel = new JPanel(new BorderLayout());
		parentTF = new GWTextField();
		parentTF.addKeyListener(this);
		// The parent cannot be typed, so it is set only by the default post office lookup below or
		// by the browse button.
		parentTF.setEditable(false);
		//if nds snapin selected, set the parent field to the default post office
		if (!inGWNamespace)
		{
			try
			{
				//get the post-office name and set it
				ObjectAttribute atr = nsNDS.getAttribute(parentOE, "ngwDefaultPostOffice");
				if (atr != null)
				{
					// Only the first value of the attribute is used; its text is joined to the
					// tree name as tree + "/" + value to resolve the post office entry that
					// create() later reads through oeBrowsedParent.
					ValueComponent val = (ValueComponent) atr.getValueComponents().nextElement();
					String domainName = NdsUtils.makeNDSTreeName(GWServiceSnapin.getCurrentDomainTree());
					//get the parent of the DL which is a post-office
					oeBrowsedParent = nsNDS.getObjectEntry(domainName + "/" + val.toString());
					parentTF.setText(val.toString());
				}
			}
			catch (SPIException e)
			{
				// On failure the parent field stays empty, so Create stays disabled until the user
				// browses for a post office.
				Debug.traceException(e);
			}
		}
		parentPanel.add(parentTF, BorderLayout.CENTER);

		URL browserUrl = getClass().getResource("/com/novell/admin/common/ui/images/Browser.gif");
		browseNDS = NConeFactory.novellJButton((new JButton(new ImageIcon(browserUrl))), Resource2.getString("BrowseKey"), "This is a button");
		// The browse button takes the text field's preferred height and is 2 pixels wider than
		// that height, so it sits flush beside the field.
		int browseHeight = parentTF.getPreferredSize().height;
		browseNDS.setMinimumSize(new Dimension(browseHeight + 2, browseHeight));
		browseNDS.setPreferredSize(new Dimension(browseHeight + 2, browseHeight));
		browseNDS.addActionListener(this);

		parentPanel.add(browseNDS, BorderLayout.EAST);
		pane.add(parentPanel, fieldConstraints);

		additionalPropertiesCB = new JCheckBox(Resource2.getString("AdditionalProps"));
		NConeFactory.novellJCheckBox(additionalPropertiesCB, Loc.removeHotChar(Resource2.getString("AdditionalProps")), "This is a check box");
		additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
		additionalPropertiesCB.addItemListener(this);
		pane.add(additionalPropertiesCB, gridBagConstraints);

		anotherCB = NConeFactory.novellJCheckBox(new JCheckBox(Resource2.getString("AnotherDL")), Loc.removeHotChar(Resource2.getString("AnotherDL")),
		                           "This is a check box");
		anotherCB.setHorizontalAlignment(SwingConstants.LEFT);
		anotherCB.addItemListener(this);
		// The last check box anchors top-left with no inset, so any extra vertical space collects
		// below it.
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		pane.add(anotherCB, gridBagConstraints);

		// Three equal rows with a 5-pixel gap stack Create, Cancel and Help in one column.
		JPanel rightside = new JPanel(new GridLayout(3, 1, 0, 5));

		createButton = Resource2.getButton("OKKey");
		createButton.addActionListener(this);
		rightside.add(createButton);

		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		rightside.add(cancelButton);

		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		rightside.add(helpButton);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.gridx = 1;
		// The button column sits in column 1 and spans all rows; weighty 1 plus the NORTH anchor
		// keeps the buttons at the top.
		gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		pane.add(rightside, gridBagConstraints);

		// Pressing Enter in the dialog triggers Create.
		this.getRootPane().setDefaultButton(createButton);

		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent ev)
			{
				distListNameTF.requestFocus();
			}
		});

	}

	/**
	 * Creates the new object with the given name.
	 */
	void create() throws SPIException, ComponentCreationException, NamespaceException
	{
		String distListName = distListNameTF.getText();
		// Both check box states are stored in inherited flags before any check, so they are set
		// even when creation stops early.
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();

		//decide on which is GW management container
		//and which one is NDS management container
		ObjectEntry gwMgtContainer, nonGWMgtContainer;
		// The roles swap by namespace: in the GroupWise namespace the browsed entry holds the new
		// object and the starting entry is the post office; from the directory side it is the
		// reverse.
		gwMgtContainer = inGWNamespace ? oeBrowsedParent : oeFromParent;
		nonGWMgtContainer = inGWNamespace ? oeFromParent : oeBrowsedParent;
		//make sure that both of them are in same tree
		if (!gwMgtContainer.getRoot().equals(nonGWMgtContainer.getRoot()))
		{
			new NMsgBox(this, Resource2.getString("GWAdmin"),
			            Resource2.getString("CreateObjectInWrongTreeError"),
			            3).launch();
			return;
		}

		//get the domain and post-office ids from NDS for the selected post office
		NDSObjectAttribute atr = (NDSObjectAttribute) nsNDS.getAttribute(nonGWMgtContainer, "NGW: GroupWise ID");
		// The post office's GroupWise ID is parsed once; its DHO gives the domain id (getDomain)
		// and the post office id (getHost) that are written to the new list below.
		Gwid gwid = new Gwid(atr.toString());
		String domainId, poId;
		domainId = gwid.getDho().getDomain();
		poId = gwid.getDho().getHost();
		//in case NDS was selected, check to see that we are connected to that system
		if (!inGWNamespace)
		{
			//compare the two system guids
			String currDomainId = GWServiceSnapin.getCurrentSystemGuid();
			// A null current system guid counts as not connected, the same as a guid that differs
			// from the post office's system.
			if (currDomainId == null || !currDomainId.equals(gwid.getSystemID()))
			{
				Misc.showNotConnectedDlg(this, null);
				return;
			}
		}
		try
		{
			//get the DL class
			ValueComponent[] value_components = new ValueComponent[1];
			// One single-slot array is filled first with the class name and then with the list
			// name, and each fill feeds one attribute.
			value_components[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(
			                          "GroupWise Distribution List");
			NDSObjectAttribute atrObjectClassDL = new NDSObjectAttribute(
			    nsNDS.getAttributeDefinition(gwMgtContainer, "Object Class"),
			    value_components);

			//get the DL name
			value_components[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(
			                          distListName);
			NDSObjectAttribute atrCNDL = new NDSObjectAttribute(
			    nsNDS.getAttributeDefinition(gwMgtContainer, "CN"),
			    value_components);

			// Verify that object does not already exist
			if (nsNDS.doesExist(gwMgtContainer, distListName))
			{
				new NMsgBox(parentFrame,
				            Resource2.getString(
				                "CreateDLTitle"),
				            Resource2.getObjAlreadyExistsString(
				                distListName),
				            3).launch();
				objectExistsFlag = true;
				return;
			}

			// OK, object does not exist yet. Go ahead and create.
			Vector objectVector = new Vector();
			objectVector.addElement(atrObjectClassDL);
			objectVector.addElement(atrCNDL);

			// The directory object is built in three steps: an entry under the container, an NS
			// object carrying the class and CN attributes, then create() to store it.
			oeCreated = nsNDS.createObjectEntry(gwMgtContainer,
			                                    distListName,
			                                    "GroupWise Distribution List");
			NSObject nsObj = nsNDS.createNSObject(oeCreated, objectVector);
			nsNDS.create(nsObj);
			// read the new object back and glue it to the DL context
			NSObject dlNSObj = getDetailsOrDelete(oeCreated);
			// Gluing wraps the stored object in a context that takes GroupWise attributes by
			// numeric id string or by name.
			ExtendedDirContext dlContext = GlueFactory.glueNsobject(dlNSObj, nsNDS, GWServiceSnapin.getInitialContext());
			try
			{
				//set the DL-type first
				dlContext.setAttrValue(String.valueOf(
				                           50076),
				                       new Integer(1));

				dlContext.setAttrValue(
				    //set the object name, then the domainId and poId
				    String.valueOf(58004),
				    nsNDS.getUnrootedName(oeCreated));
				dlContext.setAttrValue(String.valueOf(
				                           50035),
				                       domainId);
				dlContext.setAttrValue(
				    String.valueOf(50062),
				    poId);

				dlContext.setAttrValue(String.valueOf(
				                           63133),
				                       new Integer(1));
				//set the post office name
				dlContext.setAttrValue(
				    "NGW: Post Office",
				    nsNDS.getUnrootedName(nonGWMgtContainer));
				//now commit the values
				dlContext.commit();

				createSuccessfulFlag = true;
				//keep the DHO of the new DL
				gwDho = ((GwAssocContext) dlContext).getDho();
			}
			catch (NamingException e)
			{
				Debug.traceException(e);
				// A missing name is treated as a lost connection, and the freshly created
				// directory object is deleted; any other naming error is only reported.
				if (e instanceof NameNotFoundException)
				{
					Misc.showNotConnectedDlg(this, e);
					//delete the Newly created DL object from NDS
					nsNDS.delete(oeCreated);
				}
				else
				  ErrorUtils.showError(this, e);
			}
		}
		catch (SnapinVetoException vetoException)
		{
			new NMsgBox(parentFrame,
			            Resource2.getString("CreateDLTitle"),
			            Resource2.getString("ObjCreateVetoed"),
			            2).launch();
		}
	}

	void reset()
	{
		// Only the name is cleared; the parent and check boxes are kept, and enableButtons then
		// disables Create until a new name is typed.
		distListNameTF.setText("");
		enableButtons();
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		Object target = evt.getSource();
		if (target == createButton)
		{
			doCreate();
		}
		else if (target == cancelButton)
		{
			dispose();
		}
		else if (target == helpButton)
		{
			sh.launchHelp("novellgwadmin", "credldlg", this);
		}
		else if (target == browseNDS)
		{
			//get the parent container of oeFromParent
			ObjectEntry startingOE = inGWNamespace ? (oeFromParent == null ? oeFromParent : oeFromParent.getParent()) : oeFromParent;
			//start browsing one level higher when possible
			if (startingOE != null && startingOE.getParent() != null)
				startingOE = startingOE.getParent();

			ObjectEntrySelector selector = new ObjectEntrySelector(parentFrame, startingOE);
			selector.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The GroupWise side may choose only container types as the parent; the directory side
			// may choose only GroupWise post offices.
			if (inGWNamespace)
			{
				ObjectType groups[] = {
				                          new ObjectType("Organization", (NamespaceSnapin) nsNDS, true),
				                          new ObjectType("Organizational Unit", (NamespaceSnapin) nsNDS, true),
				                          new ObjectType("domain", (NamespaceSnapin) nsNDS, true),
				                          new ObjectType("container", (NamespaceSnapin) nsNDS, true)
				                      };
				selector.setFilter("", groups);
			}
			else
			{
				ObjectType groups[] = {
				                          new ObjectType("GroupWise Post Office", (NamespaceSnapin) nsNDS, false)
				                      };
				selector.setFilter("", groups);
			}
			selector.setLocationRelativeTo(parentFrame);
			selector.show();
			// Get the selected entry
			ObjectEntry[] list = selector.getSelectedObjectEntries();
			if (list != null)
			{
				// Single selection makes the first entry the chosen one; storing it in
				// oeBrowsedParent is what create() later uses as the parent.
				ObjectEntry selectedOE = list[0];
				if (selectedOE != null)
				{
					oeBrowsedParent = selectedOE;
					parentTF.setText(nsNDS.getUnrootedName(selectedOE));
					enableButtons();
				}
			}
		}
	}

	void enableButtons()
	{
		boolean enableCreate = false;
		// Create is enabled only when both the parent and the name contain text.
		if ((parentTF.getText().length() > 0) && (distListNameTF.getText().length() > 0))
			enableCreate = true;
		createButton.setEnabled(enableCreate);
	}

	public void itemStateChanged(ItemEvent evt)
	{
		Object target = evt.getSource();
		// the two check boxes exclude each other
		if (target == additionalPropertiesCB || target == anotherCB)
		{
			// Selecting either check box disables the other, and clearing it enables the other
			// again, so at most one option is set at a time.
			anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
			additionalPropertiesCB.setEnabled(!anotherCB.isSelected());

		}
	}
}
