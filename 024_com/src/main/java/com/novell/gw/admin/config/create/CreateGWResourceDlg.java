/*
 * Collects a resource name, a parent and an owner, then creates a GroupWise resource either as a
 * directory object with glued GroupWise attributes or, in external mode, directly as a GroupWise
 * subcontext. The constructor builds the form, and enableButtons keeps Create disabled until the
 * required text fields are filled. The two browse handlers are the only way to fill the
 * non-editable parent and owner fields; they also set oeBrowsedParent and oeBrowsedOwner. create()
 * reads oeBrowsedParent together with the inherited oeFromParent, and it reads the field texts.
 * The check boxes set inherited flags that are kept mutually exclusive.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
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
import com.novell.gw.admin.config.GwHierNamespace;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Misc;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.ValidatingTextField;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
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

import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class CreateGWResourceDlg
	extends CreateDlg
	implements ActionListener, ItemListener
{
	private static final long serialVersionUID = 1L;
	private Shell shell;
	private JButton createButton;
	private JButton cancelButton;
	private JButton helpButton;
	private JButton browseNDS;
	private JButton browseGW;
	private ValidatingTextField resourceNameTF;
	private GWTextField parentTF;
	private GWTextField ownerTF;
	private JCheckBox additionalPropertiesCB;
	private JCheckBox anotherCB;
	ObjectEntry oeBrowsedOwner;
	/**
	 * Read by initComponents to look up the default post office, so it must be assigned before
	 * initComponents runs.
	 */
	private ObjectEntry parentOE;

	public CreateGWResourceDlg(Frame parentFrame, Shell shell, ObjectEntry parentOE, boolean isExternal)
	{
		super(parentFrame, shell, parentOE, Resource2.getString("CreateResTitle"), isExternal);
		
		if (isExternal)
		{
			setTitle(Resource2.getString("CreateExternalResTitle"));
		}
		
		this.shell = shell;
		this.parentOE = parentOE;
		
		// initComponents reads the parentOE field, so the assignment above must come first.
		initComponents();
		pack();
		// Keeps the packed height but fixes the width at 400 pixels.
		setSize(400, getHeight());
	
		// Must run after initComponents, since it uses createButton and the other widgets created
		// there.
		enableButtons();
	}

	private void initComponents()
	{
		Container panel = this.getContentPane();
		JLabel label;

		// Column 0 holds labels and fields stacked row by row, and column 1 holds the button panel
		// spanning all rows.
		panel.setLayout(new GridBagLayout());
		
		//Resource Name
		label = NConeFactory.novellJLabel(new JLabel(Resource2.getString("ResNameField")), Resource2.getString("ResNameField"), "This is a label");

		resourceNameTF = ValidatingTextField.createNamingField();
		resourceNameTF.setColumns(25);
		resourceNameTF.setMaxLength(256);
		NConeFactory.novellJTextField(resourceNameTF, Resource2.getString("ResNameField"), "");

		NConeFactory.makeRelation(label, resourceNameTF);
				
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridx = 0;
		constraints.weightx = 1.0;
		panel.add(label, constraints);

		// The dialog itself is registered as the key listener, through the KeyListener it
		// inherits.
		resourceNameTF.addKeyListener(this);

		// Separate constraints for the fields, which stretch horizontally
		GridBagConstraints fieldConstraints = new GridBagConstraints();
		fieldConstraints.gridx = 0;
		fieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		panel.add(resourceNameTF, fieldConstraints);

		// Parent
		JLabel parentLabel;
		// In the GroupWise namespace the browsed parent is a directory container; otherwise it is
		// a post office, which is why the label differs.
		if (inGWNamespace)
		{
			parentLabel = new JLabel(Resource2.getString("GWOUField"));
		}
		else
			{
				parentLabel = new JLabel(Resource2.getString("GWPOField"));
			}
		// Rows added from here get a 5-pixel top gap until the insets are reset after the
		// additional-properties check box.
		constraints.insets = new Insets(5, 0, 0, 0);
		// In external mode the parent label and panel are built but not shown, so parentTF still
		// exists for enableButtons to read.
		if (!isExternal)
		{
			panel.add(parentLabel, constraints);
		}

		JPanel parentPanel = new JPanel(new BorderLayout());

		parentTF = new GWTextField(25);
		NConeFactory.novellJTextField(parentTF, parentLabel.getText(), "");
		parentTF.addKeyListener(this);

		// The parent field is prefilled with the first value of ngwDefaultPostOffice, resolved
		// under the current domain tree as "tree/value". A value that resolves to no entry, and
		// lookup errors, which are only traced, leave the field empty.
		if (!inGWNamespace)
		{
			try	
			{
				ObjectAttribute defaultPO = NdsUtils.getNamespace().getAttribute(parentOE, "ngwDefaultPostOffice");

				if (defaultPO != null)
				{
					// Only the first value of the attribute is used.
					ValueComponent vc = (ValueComponent)defaultPO.getValueComponents().nextElement();
					String treeName = NdsUtils.makeNDSTreeName(GWServiceSnapin.getCurrentDomainTree());
					oeBrowsedParent = nsNDS.getObjectEntry(treeName + "/" + vc.toString());
					// If the entry is not found, the field stays empty, so enableButtons keeps
					// Create disabled until a post office is browsed.
					if (oeBrowsedParent != null)
						parentTF.setText(vc.toString());
				}
			}
			catch (SPIException spie)
			{
				Debug.traceException(spie);
			}
		}

		// Read-only, so the parent can only change through the browse button, which also keeps
		// oeBrowsedParent in step.
		parentTF.setEditable(false);
		parentPanel.add(parentTF, BorderLayout.CENTER);

		URL url = getClass().getResource("/com/novell/admin/common/ui/images/Browser.gif");
		browseNDS = NConeFactory.novellJButton(new JButton(new ImageIcon(url)), Resource2.getString("BrowseKey"), "This is a button");
		int height = parentTF.getPreferredSize().height;
		// Browse buttons are sized from the field height plus 2; for example, a 20-pixel field
		// gives a 22x20 button.
		browseNDS.setMinimumSize(new Dimension(height + 2, height));
		browseNDS.setPreferredSize(new Dimension(height + 2, height));
		browseNDS.addActionListener(this);
		parentPanel.add(browseNDS, BorderLayout.EAST);

		if (!isExternal)
		{
			panel.add(parentPanel, fieldConstraints);
		}

		JPanel ownerPanel = new JPanel(new BorderLayout());
		// Uses the same constraints as the other labels, so it keeps the 5-pixel top inset.
		panel.add(new JLabel(Resource2.getString("OwnerField")), constraints);

		ownerTF = new GWTextField(25);
		NConeFactory.novellJTextField(ownerTF, Resource2.getString("Owner"), "");
		ownerTF.addKeyListener(this);
		ownerTF.setEditable(false);
		ownerPanel.add(ownerTF, BorderLayout.CENTER);

		url = getClass().getResource("/com/novell/gw/admin/config/images/Top.gif");
		browseGW = NConeFactory.novellJButton(new JButton(new ImageIcon(url)), Resource2.getString("BrowseKey"), "This is a button");
		
		height = ownerTF.getPreferredSize().height;
		browseGW.setMinimumSize(new Dimension(height + 2, height));
		browseGW.setPreferredSize(new Dimension(height + 2, height));
		browseGW.addActionListener(this);
		ownerPanel.add(browseGW, BorderLayout.EAST);

		panel.add(ownerPanel, fieldConstraints);
		
		additionalPropertiesCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("AdditionalProps")), "This is a check box");
		Loc.setText(additionalPropertiesCB, Resource2.getString("AdditionalProps"));
		additionalPropertiesCB.setHorizontalAlignment(SwingConstants.LEFT);
		additionalPropertiesCB.addItemListener(this);
		
		if (!isExternal)
		{
			panel.add(additionalPropertiesCB, constraints);
			// This reset happens only in non-external mode; in external mode anotherCB still gets
			// the 5-pixel gap.
			constraints.insets = new Insets(0, 0, 0, 0);
		}
		
		anotherCB = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(Resource2.getString("AnotherRes")), "This is a check box");
		Loc.setText(anotherCB, Resource2.getString("AnotherRes"));
		anotherCB.setHorizontalAlignment(SwingConstants.LEFT);
		anotherCB.addItemListener(this);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		panel.add(anotherCB, constraints);

		// Three stacked buttons with 5 pixels of vertical gap between them.
		JPanel buttonPanel = new JPanel(new GridLayout(3, 1, 0, 5));

		createButton = Resource2.getButton("OKKey");
		createButton.addActionListener(this);
		buttonPanel.add(createButton);

		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.NORTH;
		constraints.gridx = 1;
		// REMAINDER lets the button column span every row of the form.
		constraints.gridheight = GridBagConstraints.REMAINDER;
		constraints.weighty = 1.0;
		constraints.insets = new Insets(0, 10, 0, 0);
		panel.add(buttonPanel, constraints);
		// Enter triggers Create, which enableButtons gates the same way as the button.
		this.getRootPane().setDefaultButton(createButton);
		
		this.addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e)
			{
				resourceNameTF.requestFocus();
			}
		});
	}

	void create() throws SPIException,
					ComponentCreationException,
					NamespaceException
	{
		String owner = ownerTF.getText();

		String resourceName = resourceNameTF.getText();

		// The inherited flags record the check box states at the moment of creation.
		additionalPropertiesFlag = additionalPropertiesCB.isSelected();
		anotherFlag = anotherCB.isSelected();

		if (isExternal)
		{
			try
			{
				NameParser np = new GwNameParser();
				// The spawned-from entry's full name is parsed, and components 1 and 2 are taken
				// as domain and post office.
				Name name = np.parse(oeSpawnedFrom.getFullName());
				String domain = name.get(1);
				String post = name.get(2);

				ExtendedDirContext context = new ResourceDirContext();
				// Attribute ids are passed as decimal strings of numeric constants.
				context.setAttrValue(String.valueOf(50074), new Integer(0));
				context.setAttrValue(String.valueOf(50073), resourceName);
				context.setAttrValue(String.valueOf(50035), domain);
				context.setAttrValue(String.valueOf(50062), post);
				context.setAttrValue(String.valueOf(50081), owner);
				// On success the new context's name becomes gwDho; on NamingException the message
				// is shown and createSuccessfulFlag is not set.
				ExtendedDirContext newContext = GWServiceSnapin.getInitialContext().createSubcontext(context);
				createSuccessfulFlag = true;
				gwDho = new Dho(newContext.getNameInNamespace());
				return;
			}
			catch (NamingException ne)
			{
				NMsgBox box = new NMsgBox(this, Resource2.getString("CreateResTitle"), ne.getMessage(), 3);
				box.launch();
				return;
			}
		}

		// The roles swap with the namespace: in the GroupWise namespace the dialog starts from the
		// post office and the browsed entry is the container, and the reverse holds elsewhere. ne
		// is the container that receives the object, and gw is the post office.
		ObjectEntry ne = inGWNamespace ? oeBrowsedParent : oeFromParent;
		ObjectEntry gw = inGWNamespace ? oeFromParent : oeBrowsedParent;

		// Container and post office must lie in the same directory tree.
		if (!ne.getRoot().equals(gw.getRoot()))
		{
			NMsgBox box = new NMsgBox(this, Resource2.getString("GWAdmin"), Resource2.getString("CreateObjectInWrongTreeError"), 3);
			box.launch();
			return;
		}

		// Look up the GroupWise ID of the post office.
		NDSObjectAttribute gwidAttr = (NDSObjectAttribute) nsNDS.getAttribute(gw, "NGW: GroupWise ID");
		// The post office's GroupWise ID yields its domain and its host, which is used as the post
		// office name.
		Gwid newid = new Gwid(gwidAttr.toString());
		String domain = newid.getDho().getDomain();
		String post = newid.getDho().getHost();

		// Make sure we are connected to the system the post office belongs to.
		if (!inGWNamespace)
		{
			// A null GUID counts as not connected, just like a GUID that does not match the ID's
			// system.
			String curSystemID = GWServiceSnapin.getCurrentSystemGuid();

			if ((curSystemID == null) || !curSystemID.equals(newid.getSystemID()))
			{
				Misc.showNotConnectedDlg(this, null);
				return;
			}
		}

		try
		{
			ValueComponent[] vc = new ValueComponent[1];

			// Create CN attribute.
			vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(resourceName);
			NDSObjectAttribute cnAttr = new NDSObjectAttribute(nsNDS.getAttributeDefinition(ne, "CN"), vc);

			// Create Object Class attribute.
			vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Resource");
			NDSObjectAttribute objclssAttr = new NDSObjectAttribute(
					nsNDS.getAttributeDefinition(ne, "Object Class"), vc);

			// Create GroupWise owner attribute.
			vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(owner);
			NDSObjectAttribute ownerAttr = new NDSObjectAttribute(nsNDS.getAttributeDefinition(ne,
					"NGW: Owner"), vc);
			
			// The existence check comes after the attributes are built but before anything is
			// written, so a duplicate name writes nothing and sets objectExistsFlag.
			if (nsNDS.doesExist(ne, resourceName))
			{
				NMsgBox box = new NMsgBox(parentFrame, Resource2.getString("CreateResTitle"), Resource2.getString("ResAlreadyExists"), 
					3);
				box.launch();
				objectExistsFlag = true;
				return;
			}

			Vector attrs = new Vector();
			attrs.addElement(cnAttr);
			attrs.addElement(objclssAttr);
			attrs.addElement(ownerAttr);

			Debug.trace("oeFinalNDSParent: " + ne.getFullName());
			Debug.trace("resourceName: " + resourceName);

			// Create resource, glue NDS details to it, and write the attributes
			// to NDS.
			oeCreated = nsNDS.createObjectEntry(ne, resourceName, "GroupWise Resource");

			NSObject nso = nsNDS.createNSObject(oeCreated, attrs);
			nsNDS.create(nso);

			// Glue in GroupWise attributes.
			ExtendedDirContext glue = GlueFactory.glueNsobject(getDetailsOrDelete(oeCreated), nsNDS, GWServiceSnapin.getInitialContext());

			try
			{
				glue.setAttrValue(String.valueOf(50074), new Integer(0));
				glue.setAttrValue(String.valueOf(50076), new Integer(2));
				glue.setAttrValue(String.valueOf(58004), nsNDS.getUnrootedName(oeCreated));
				glue.setAttrValue(String.valueOf(50035), domain);
				glue.setAttrValue(String.valueOf(50062), post);
				glue.setAttrValue("NGW: Post Office", GwNamespace.getUnrootedName(gw));
				// Nothing is stored until commit, so createSuccessfulFlag and gwDho are set only
				// after all GroupWise attributes are written.
				glue.commit();
				createSuccessfulFlag = true;
				gwDho = ((GwAssocContext)glue).getDho();
			}
			catch (NamingException ne2)
			{
				System.out.println("Exception writing resource attributes.\n" + ne2);
				ne2.printStackTrace();
				ErrorUtils.showError(this, ne2);
				// If the GroupWise attributes fail, the new directory object is deleted, so no
				// resource is left without its GroupWise side.
				nsNDS.delete(oeCreated);
			}
		}
		catch (SnapinVetoException sve)
		{
			NMsgBox box = new NMsgBox(parentFrame, Resource2.getString("CreateResTitle"), Resource2.getString("ResCreateVetoed"), 2);
			box.launch();
			return;
		}
	}

	void reset()
	{
		// Only the name is cleared; parent and owner stay filled for the next resource.
		resourceNameTF.setText("");
		enableButtons();
	}


	void enableButtons()
	{
		boolean b = false;

		// External mode needs only a name and an owner, while directory mode also needs a parent.
		// For example, name "R1" with an owner but no parent leaves Create disabled.
		if (isExternal)
		{
			if ((resourceNameTF.getText().length() != 0) && (ownerTF.getText().length() != 0))
			{
				b = true;
			}
		}
		else if ((parentTF.getText().length() != 0) && (resourceNameTF.getText().length() != 0)
			&& (ownerTF.getText().length() != 0))
		{
			b = true;
		}
		createButton.setEnabled(b);

		// Outside the GroupWise namespace, owner browsing starts from the parent post office's
		// GroupWise ID, so it waits until a parent is chosen.
		browseGW.setEnabled(inGWNamespace || ((parentTF.getText().length() > 0) ? true : false));

		if (isExternal)
		{
			// Additional properties are never offered in external mode.
			additionalPropertiesCB.setEnabled(false);
		}
	}


	public void actionPerformed(ActionEvent ev)
	{
		Object object = ev.getSource();

		if (object == createButton)
		{
			doCreate();
		}
		else if (object == cancelButton)
		{
			dispose();
		}
		else if (object == helpButton)
		{
			if (!isExternal)
			{
				sh.launchHelp("novellgwadmin", "creresdlg", this);
			}
			else
				{
					sh.launchHelp("novellgwadmin", "crexresdlg", this);
				}
		}
		else if (object == browseNDS)
		{
			// The start node is the parent of oeFromParent in the GroupWise namespace, and then
			// one more level up whenever that node has a parent.
			ObjectEntry firstNode = (inGWNamespace && (oeFromParent != null))
					? oeFromParent.getParent() : oeFromParent;

			if ((firstNode != null) && (firstNode.getParent() != null))
			{
				firstNode = firstNode.getParent();
			}

			ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, firstNode);

			oes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

			// Containers are searched recursively when picking a container; post offices are
			// listed without recursion.
			if (inGWNamespace)
			{
				ObjectType[] types = new ObjectType[4];
				types[0] = new ObjectType("Organization", (NamespaceSnapin) nsNDS, true); // recursion on...
				types[1] = new ObjectType("Organizational Unit", (NamespaceSnapin) nsNDS, true);
				types[2] = new ObjectType("domain", (NamespaceSnapin) nsNDS, true);
				types[3] = new ObjectType("container", (NamespaceSnapin) nsNDS, true);
				oes.setFilter("", types);
			}
			else
				{
					ObjectType [] types = new ObjectType[] {new ObjectType("GroupWise Post Office", (NamespaceSnapin)nsNDS, false)};
					oes.setFilter("", types);  // turn recursion off (false)
				}
			
			oes.setLocationRelativeTo(parentFrame);
			oes.show(); 

			// selection made
			ObjectEntry[] arrObjEntries = oes.getSelectedObjectEntries();
			if (arrObjEntries != null) {
				ObjectEntry objEntry = arrObjEntries[0];
				if (objEntry != null) {
					String systemid  = GWServiceSnapin.getCurrentSystemGuid();
					try
					{

						ObjectAttribute gwidAttr;

						if (inGWNamespace)
						{
							oeBrowsedParent = objEntry;
							parentTF.setText(nsNDS.getUnrootedName(objEntry));
						}
						else
							{
								gwidAttr = nsNDS.getAttribute(objEntry, "NGW: GroupWise ID");
								Gwid gwid = new Gwid(gwidAttr.toString());
		
								// A post office from another system leaves the parent field and
								// oeBrowsedParent unchanged.
								if ((systemid == null) || !systemid.equals(gwid.getSystemID()))
								{
									Misc.showNotConnectedDlg(this, null);
									return;
								}
								else
									{
										oeBrowsedParent = objEntry;
										parentTF.setText(nsNDS.getUnrootedName(objEntry));
									}
							}
					}
					catch (SPIException spiex)
					{
						Debug.traceException(spiex);
						NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(shell, spiex);
						msgbox.show();
						// Returns before enableButtons, so the button state stays as it was.
						return;
					}
					enableButtons();
				}
			}
		}
		else if (object == browseGW)
		{
			GwHierNamespace gwns = new GwHierNamespace();
			ObjectEntry firstNode = null;

			try
			{
				// The start node is the spawned-from entry in the GroupWise namespace; otherwise
				// it is the post office named by the browsed parent's GroupWise ID.
				if (inGWNamespace)
				{
					firstNode = gwns.getObjectEntry(GwNamespace.getUnrootedName(oeSpawnedFrom));
				}
				else
					{
						NDSObjectAttribute gwidAttr = (NDSObjectAttribute) nsNDS.getAttribute(oeBrowsedParent, "NGW: GroupWise ID");
						Gwid newid = new Gwid(gwidAttr.toString());
						firstNode = gwns.getObjectEntry(newid.getDho().toString());
					}
			}
			catch (Exception ex)
			{
				// Any failure above, including a null parent, falls back to the first top-level
				// GroupWise entry.
				firstNode = gwns.getInitialObjectEntries()[0];
			}

			ObjectEntrySelector oes = new ObjectEntrySelector(parentFrame, firstNode);

			oes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// External mode lists only external users; otherwise the list shows users and
			// entities, without recursion.
			if (isExternal)
			{
				oes.setFilter("", new ObjectType[] { new ObjectType("ExternalUserDirContext", gwns, false) }); // recursion negated...
			}
			else
				{
					oes.setFilter("", new ObjectType[] { new ObjectType("UserDirContext", gwns, false),
									new ObjectType("EntityDirContext", gwns, false) }); // negate the recursion
				}

			oes.setLocationRelativeTo(parentFrame);
			oes.show();  // selection made
			
			ObjectEntry[] arrObjEntries = oes.getSelectedObjectEntries();
			if (arrObjEntries != null) {
				ObjectEntry objEntry = arrObjEntries[0];
				if (objEntry != null) {
					oeBrowsedOwner = objEntry;
					// The owner field gets the entry's short name, and create() uses that text as
					// the owner.
					ownerTF.setText(objEntry.getName());
					enableButtons();
				}
			}
		}
	}

	public void itemStateChanged(ItemEvent ev)
	{
		if (isExternal)
		{
			// In external mode the check boxes stay as enableButtons left them, with additional
			// properties disabled.
			return;
		}

		Object obj = ev.getSource();

		if ((obj == additionalPropertiesCB) || (obj == anotherCB))
		{
			// only one of these may be enabled at a time...
			anotherCB.setEnabled(!additionalPropertiesCB.isSelected());
			additionalPropertiesCB.setEnabled(!anotherCB.isSelected());
		}
	}
}
