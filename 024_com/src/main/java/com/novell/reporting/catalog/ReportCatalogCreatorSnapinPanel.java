package com.novell.reporting.catalog;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorInfo;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.reporting.common.Helper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

import jet.bean.JRDesign;
import jet.universe.ConnectionDesc;

/**
 * This class implements a console snapin for report catalog 
 * creation.
 */

public final class ReportCatalogCreatorSnapinPanel extends CreatorSnapinPanel implements ActionListener, ItemListener, KeyListener
{
	private final String snapinName = Catalog.getString("crtSnapinNameKey");
	private final String snapinDescription = Catalog.getString("crtSnapinDescKey");

	private final String RC_DIRECTORY = "Report Catalog Directory";
	private final String RC_DATA_SOURCE = "Report Data Source";
	private final String RC_CONTEXT = "Report Context";

	/**
	 * Codes passed to AdminError so the failing step can be told apart.
	 */
	private static final int SNAPIN_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	private static final int COMPONENT_CREATION_EXCEPTION = 3;

	/**
	 * Index 0 is the only entry that getAttributes pairs with a tree context, so the order of this
	 * array matters.
	 */
	private final String[] nvlDataSources = new String[]
	{
		"NDS Reporting", "Novell Reporting"
	};

	private final int STRUT_WIDTH = 20;

	private NTextField dirTF;
	private JButton browseDirButton;
	private JRadioButton nvlDataSrcButton;
	private JRadioButton usrDataSrcButton;
	private ButtonGroup dataSrcButtonGroup;
	private JComboBox nvlDataSrcCB;
	private NTextField usrDataSrcTF;
	private Shell shell;
	private JFrame parentFrame;

	private NDSObjectAttribute dirAttrib = null;
	private NDSObjectAttribute dataSrcAttrib = null;
	private NDSObjectAttribute contextAttrib = null;

	private NDSNamespace ndsns = null;
	private FSNamespace fsns = null;
	
	private ObjectEntry parentOE = null;
	private ObjectEntry rcDirOE = null;
	private String treeName = null;
	private String volumeName;
	private String pathName;
	private String rcName;
	private String dataSource;

	private JRDesign designerBean = null;

	/**
	 * snapin initialization method - we set the 
	 * dialog's parent frame based on what the Console 
	 * provides in InitSnapinInfo keep track of the initial 
	 * context in which this snapin started up
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		// The first current selection is the parent container, and its namespace is cast to
		// NDSNamespace.
		shell = info.getShell();

		// keep reference to parent frame, so that
		// we can put up message boxes relative to it
		parentFrame = shell.getShellFrame();

		// get context in which this context Creator will 
		// be used - typically an organization container
		parentOE = shell.getCurrentSelections().getFirstElement();

		// get the namespace out from the parentOE so that when 
		// getAttributes is called, we can get AttributeDefinitions 
		// from the necessary namespace
		ndsns = (NDSNamespace)parentOE.getObjectType().getNamespace();

		// get the tree name. This is used for the context of the
		// default Novell Reporting data source
		treeName = parentOE.getRoot().getName();

		// correctly disable the OK button
		setOKButtonEnabled(false);

		return true;
	}

	/**
	 * releases the controls and attributes held by this snapin
	 */
	public void shutdownSnapin()
	{
		dirTF = null;
		browseDirButton = null;
		nvlDataSrcButton = null;
		usrDataSrcButton = null;
		dataSrcButtonGroup = null;
		nvlDataSrcCB = null;
		usrDataSrcTF = null;
		dataSrcAttrib = null;
		contextAttrib = null;
		dirAttrib = null;
	}

	/**
	 * provides the name of the Creator to be used in the Creation Wizards 
	 * this is displayed in the Title for the creation dialog
	 */
	public String getSnapinName()
	{
		return snapinName;
	}

	/**
	 * provides the description of the snapin to be used in the Creation Wizard 
	 */
	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	/**
	 * this method is implemented to _restrict_ the access this
	 * Creator Snapin has to its creation set of attributes. 
	 * <br><br>
	 * We implement this method to return an array of String objects
	 * containing the names of the RC attributes that we need access to
	 */
	public String[] getHandledAttributeNames()
	{
		// These names must match the constants passed to getAttributeDefinition, and they are
		// listed in the same order as the array getAttributes returns.
		String[] attribs = new String[3];
		attribs[0] = RC_DIRECTORY;
		attribs[1] = RC_DATA_SOURCE;
		attribs[2] = RC_CONTEXT;

		return attribs;
	}

	/**
	 * builds the attributes of the new Report Catalog object
	 */
	public ObjectAttribute[] getAttributes()
	{
		// Get "Report Data Source" attribute definition from parent's ns
		NDSAttributeDefinition def = null;

		if (dataSrcAttrib == null)
		{
			try
			{
				def = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, RC_DATA_SOURCE);
				dataSrcAttrib = new NDSObjectAttribute(def);
			}
			catch (NamespaceException e)
			{
				// A NamespaceException aborts silently with null. SPI failures are shown to the
				// user before returning null.
				return null;
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
				nbox.setVisible(true);
				return null;
			}
		}
		else
		{
			// The attribute is reused across calls. Clearing it first keeps repeated getAttributes
			// calls from piling up values.
			dataSrcAttrib.removeAllComponents();
		}

		try
		{
			ValueComponent vc = null;
			vc = NDSSyntax.SYN_CI_STRING.createValueComponent(dataSource);
			dataSrcAttrib.addComponent(vc);
		}
		catch (NamespaceException e)
		{
			e.printStackTrace();
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
		}
		catch (ComponentCreationException e)
		{
			e.printStackTrace();
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
		}

		// Get "Report Context" attribute definition from parent's ns
		if (contextAttrib == null)
		{
			try
			{
				def = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, RC_CONTEXT);
				contextAttrib = new NDSObjectAttribute(def);
			}
			catch (NamespaceException e)
			{
				return null;
			}
			catch (com.novell.admin.common.exceptions.SPIException e)
			{
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
				nbox.setVisible(true);
				return null;
			}
		}
		else
		{
			// Cleared even when no new value follows, so a non-"NDS Reporting" source leaves the
			// context empty.
			contextAttrib.removeAllComponents();
		}

		// The Java literal yields two backslashes, e.g. treeName "CORP" gives "NDS:\\CORP".
		if (dataSource.equals(nvlDataSources[0]))
		{
			String context = "NDS:\\\\" + treeName;

			try
			{
				ValueComponent vc = null;
				vc = NDSSyntax.SYN_CI_STRING.createValueComponent(context);
				contextAttrib.addComponent(vc);
			}
			catch (NamespaceException e)
			{
				e.printStackTrace();
				throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
			}
			catch (ComponentCreationException e)
			{
				e.printStackTrace();
				throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
			}
		}

		// The order is directory, data source, context, matching getHandledAttributeNames.
		return new ObjectAttribute[]
		{
			dirAttrib, dataSrcAttrib, contextAttrib
		};
	}

	/**
	 * Callback method which is invoked after the name and class of the new
	 * object have been set by the user to have their individual values.
	 *
	 * @param name The new name value.
	 */
	@Override
	public void onNameSet(String name)
	{
		// keep track of the Report Catalog name
		rcName = name;
	}

	/**
	 * requests the Creator to allow or veto the new object creation process.
	 */
	@Override
	public boolean vetoCreation(CreatorInfo info)
	{
		// The bean found here is kept for onPostCreate. Returning true vetoes creation.
		boolean returnValue = false;

		// attempt to get the instance of the designer bean
		designerBean = Helper.getDesignerBean(this);

		// if the designer bean is not available, we veto creation
		if (designerBean == null)
		{
			NMsgBox msgBox = new NMsgBox(info.getFrame(), Catalog.getString("getDesignerBeanCaptionKey"), Catalog.getString("getDesignerBeanMessageKey"), 1);
			msgBox.setVisible(true);
			msgBox = null;
			returnValue = true;
		}

		return returnValue;
	}

	/**
	 * creates the catalog directory and its temp subdirectory and
	 * builds the Report Catalog Directory attribute. Returns false
	 * if the directory already exists or could not be created.
	 */
	@Override
	public boolean canCreate()
	{
		try
		{
			ObjectEntry catalogDirOE = null;
			NSObject dirNSObject = null;

			// rcDirOE and fsns are set only by the browse step. The OK button stays disabled until
			// dirTF has text, which happens only once a directory has been picked. An existing
			// directory with the same name stops creation instead of being reused.
			if (((AdminNamespace)fsns).doesExist(rcDirOE, rcName))
			{
				Object args[] = new Object[]
				{
				((new StringBuffer()).append(rcDirOE.getFullName()).append(FSNamespace.separator).append(rcName).toString())};

				MessageFormat msgForm = new MessageFormat(Catalog.getString("rcDirExistsMsg"));
				NMsgBox box = new NMsgBox(parentFrame, Catalog.getString("rcDirExistsTitle"), msgForm.format(args), 3);
				box.show();

				return false;
			}

			// The catalog directory must exist before its "temp" subdirectory can be created
			// inside it.
			catalogDirOE = ((AdminNamespace)fsns).createObjectEntry(rcDirOE, rcName, "Directory");

			dirNSObject = ((AdminNamespace)fsns).createNSObject(catalogDirOE, null);
			((AdminNamespace)fsns).create(dirNSObject);

			ObjectEntry tempDirOE = ((AdminNamespace)fsns).createObjectEntry(catalogDirOE, "temp", "Directory");
			dirNSObject = ((AdminNamespace)fsns).createNSObject(tempDirOE, null);
			((AdminNamespace)fsns).create(dirNSObject);

			NDSAttributeDefinition def = null;
			def = (NDSAttributeDefinition)((AdminNamespace)ndsns).getAttributeDefinition(parentOE, RC_DIRECTORY);
			// dirAttrib is only ever built here, so getAttributes returns it as null unless
			// canCreate has run through this point.
			dirAttrib = new NDSObjectAttribute(def);

			// The SYN_PATH value is a three-element vector, in this order: a Long 0, the unrooted
			// NDS name of the volume's federation object, and the directory path.
			Vector catDirVec = new Vector();
			catDirVec.addElement(new Long(0));
			catDirVec.addElement(ndsns.getUnrootedName(fsns.getFederationObjectEntry()));

			StringBuffer path = new StringBuffer(fsns.getFullDirectoryPath(catalogDirOE));

			// replace the forward slashes with backward slashes
			for (int i = 0; i < path.length(); i++)
			{
				if (path.charAt(i) == '/')
				{
					path.setCharAt(i, '\\');
				}
			}

			catDirVec.addElement(path.toString());

			ValueComponent value = NDSSyntax.SYN_PATH.createValueComponent(catDirVec);
			dirAttrib.addComponent(value);
		}
		catch (com.novell.admin.common.exceptions.SPIException e)
		{
			NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, e);
			nbox.setVisible(true);
			return false;
		}
		catch (com.novell.application.console.snapin.SnapinVetoException e)
		{
			NMsgBox box = new NMsgBox(parentFrame, Catalog.getString("createRCVetoTitle"), Catalog.getString("createRCVetoMsg"), 3);
			box.setVisible(true);
			return false;
		}
		catch (ComponentCreationException e)
		{
			e.printStackTrace();
			throw new AdminError(COMPONENT_CREATION_EXCEPTION, this.getClass().getName());
		}
		catch (NamespaceException e)
		{
			e.printStackTrace();
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
		}

		return true;
	}

	@Override
	/**
	 * template method allowing the the Creator Snapin to layout all of
	 * its controls within its CreatorSnapinMainPanel
	 * <br><br>
	 * Creator Snapin needs to implement the .add methods to place the 
	 * newly created controlled on the panel.
	 */
	public void layoutControls()
	{
		NVerticalFlowLayout vfLayout = new NVerticalFlowLayout();
		vfLayout.setExternalPadLeft(0);
		JPanel mainPanel = new JPanel(vfLayout);

		JLabel dirLabel = new JLabel();
		mainPanel.add(dirLabel, "Left");
		dirTF = new NTextField();
		dirTF.addKeyListener(this);
		dirTF.setEditable(false);

		browseDirButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
			// Fixed 20x20 size keeps the icon button square beside the text field.
			public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}

			public Dimension getMinimumSize()
			{
				return new Dimension(20, 20);
			}
		};

		browseDirButton.addActionListener(this);

		// set the text and mnemonic of dirTF
		Loc.setText(dirLabel, dirTF, Catalog.getString("createCatDlgCatpath"));
		// dirTF is read-only, so the label's hot key is given to the browse button instead of the
		// text field.
		dirLabel.setLabelFor(null);

		browseDirButton.setMnemonic(Loc.getHotChar(Catalog.getString("createCatDlgCatpath")));

		// make a panel for asking the directory
		JPanel iPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		iPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		iPanel.add(dirTF);
		JPanel buttonPanel = new JPanel(new GridLayout(1, 1));
		buttonPanel.add(browseDirButton);
		buttonPanel.setBorder(new EmptyBorder(0, 5, 0, 0));
		iPanel.add(buttonPanel);
		mainPanel.add(iPanel, "Left");

		// Widens the field to 250 while keeping the height the layout chose.
		Dimension dim = dirTF.getPreferredSize();
		dirTF.setPreferredSize(new Dimension(250, dim.height));

		JLabel dataSourceLabel = new JLabel(Catalog.getString("catalogDataSrc"));

		mainPanel.add(dataSourceLabel, "Left");

		//radio buttons for Novell Reporting data source selection
		nvlDataSrcButton = new JRadioButton("", true);
		Loc.setText(nvlDataSrcButton, Catalog.getString("nvlDataSrc"));
		
		//radio button for user data source selection
		usrDataSrcButton = new JRadioButton();
		Loc.setText(usrDataSrcButton, Catalog.getString("usrDataSrc"));
		
		dataSrcButtonGroup = new ButtonGroup();
		// The group keeps exactly one source selected. The Novell button starts selected.
		dataSrcButtonGroup.add(usrDataSrcButton);
		dataSrcButtonGroup.add(nvlDataSrcButton);
		
		usrDataSrcButton.addActionListener(this);
		nvlDataSrcButton.addActionListener(this);

		nvlDataSrcCB = new JComboBox(nvlDataSources);
		nvlDataSrcCB.addItemListener(this);
		// A combo box built from an array already selects item 0, so this may fire no item event.
		// That is why dataSource is read directly below.
		nvlDataSrcCB.setSelectedIndex(0);
		dataSource = nvlDataSrcCB.getSelectedItem().toString();

		usrDataSrcTF = new NTextField();
		usrDataSrcTF.addKeyListener(this);
		usrDataSrcTF.setEditable(false);

		JPanel tmpPanel = new JPanel();

		tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));

		// The combo box and user text field get two struts so they sit indented under their radio
		// buttons.
		tmpPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));
		tmpPanel.add(nvlDataSrcButton);

		mainPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));

		tmpPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));

		tmpPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));

		tmpPanel.add(nvlDataSrcCB);

		mainPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));

		tmpPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));

		tmpPanel.add(usrDataSrcButton);

		mainPanel.add(tmpPanel);

		tmpPanel = new JPanel();
		tmpPanel.setLayout(new BoxLayout(tmpPanel, BoxLayout.X_AXIS));

		tmpPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));
		tmpPanel.add(Box.createHorizontalStrut(STRUT_WIDTH));
		tmpPanel.add(usrDataSrcTF);

		mainPanel.add(tmpPanel);

		setLayout(new BorderLayout());
		add(mainPanel, BorderLayout.CENTER);

		// set correct default state of OK button
		setOKButtonEnabled(false);

		dirTF.setName("directoryTextField");
		browseDirButton.setName("browseButton");
		nvlDataSrcButton.setName("novellDataSrcButton");
		usrDataSrcButton.setName("userDataSrcButton");
		nvlDataSrcCB.setName("novellDataSourceComboBox");
		usrDataSrcTF.setName("userDataSourceTextField");
	}

	// check to enable the OK button
	private void enableControls()
	{
		boolean buttonState = true;

		// check that the user has selected/typed in
		// something within the textFields
		if (dirTF.getText().length() == 0)
		{
			buttonState = false;
		}

		// OK needs a directory, and also a name when a user data source is chosen.
		if (usrDataSrcButton.isSelected() && (usrDataSrcTF.getText().length() == 0))
		{
			buttonState = false;
		}

		setOKButtonEnabled(buttonState);
	}

	public void onPostCreate(ObjectEntry rcObjEntry)
	{
		boolean createWasSuccessful = true;

		// reset the designer bean to the report home directory.
		// The designer bean instance has already been acquired
		// in vetoCreation.

		if (rcObjEntry == null)
		{
			return;
		}

		// Relies on designerBean having been set by vetoCreation.
		designerBean.setReportHome(Helper.getJInfonetHomeDir());

		// initialize ConnectionDesc to be passed to designer bean
		ConnectionDesc connDesc = new ConnectionDesc();
		// Name and URL are both "jdbc:odbc:" plus the data source, e.g. "jdbc:odbc:NDS Reporting".
		connDesc.strName = (new StringBuffer("jdbc:odbc:")).append(dataSource).toString();
		connDesc.strURL = (new StringBuffer("jdbc:odbc:")).append(dataSource).toString();
		connDesc.strUser = "";
		connDesc.strPassword = null;
		connDesc.strDriver = "";

		String catalogDirPath = Helper.getRCDirPath(shell, rcObjEntry);

		// invoke createCatalog
		// to create the catalog file.
		designerBean.createCatalog(catalogDirPath, rcName, connDesc);
		// The bean reports failure through a status string that starts with "Error". Tables and
		// views are added only if the catalog file was created.
		if (!(designerBean.getStatus().startsWith("Error")))
		{
			// For example, directory "D:\cat" and name "Sales" give "D:\cat\Sales.cat".
			String catalogPath = (new StringBuffer()).append(catalogDirPath).append("\\").append(rcName).append(".cat").toString();

			// invoke addTableViews to add the tables and views to
			// the catalog
			designerBean.addTableViews(parentFrame, catalogPath, 1);

			// if there were problems encountered in adding the tables and views,
			// mark the creation as unsuccessful
			if (designerBean.getStatus().startsWith("Error"))
			{
				createWasSuccessful = false;
			}
		}
		else
		{
			createWasSuccessful = false;
		}

		if (!createWasSuccessful)
		{
			NMsgBox box = new NMsgBox(parentFrame, snapinName, designerBean.getStatus(), 3);
			box.setVisible(true);
		}
	}


	private static Class fsNamespaceClass;

	/**
	 * action event handler
	 */
	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();
		ObjectEntry tmpOE;

		if (src == browseDirButton)
		{
			String[] filter = new String[2];
			filter[0] = "Directory";
			filter[1] = "Volume";

			ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame, parentOE, "", filter);

			browser.setSelectionMode(0);
			browser.setFederationMode(1);
			browser.show();

			ObjectEntry items[] = browser.getSelectedObjectEntries();
			if (items != null)
			{
				tmpOE = items[0];

				// Only the first selected entry is used.
				if (tmpOE.getObjectType().getNamespace() instanceof FSNamespace)
				{
					rcDirOE = tmpOE;
					fsns = (FSNamespace)tmpOE.getObjectType().getNamespace();
					dirTF.setText(rcDirOE.getFullName());
				}
				else if (tmpOE.getObjectType().getNamespace() instanceof NDSNamespace)
				{
					try
					{
						// An NDS selection, such as a volume object, is mapped to its file-system
						// entry. The FSNamespace class is looked up once and cached in
						// fsNamespaceClass. If the mapping yields null, the directory field is
						// left unchanged.
						rcDirOE = shell.mapObjectEntryToInstanceOfNamespace(tmpOE, ((fsNamespaceClass != null) ? fsNamespaceClass : (fsNamespaceClass = classForName("com.novell.admin.ns.fs.FSNamespace"))).getName());
						if (rcDirOE != null)
						{
							fsns = (FSNamespace)rcDirOE.getObjectType().getNamespace();
							dirTF.setText(rcDirOE.getFullName());
						}
					}
					catch (SnapinException e)
					{
						e.printStackTrace();
						throw new AdminError(SNAPIN_EXCEPTION, this.getClass().getName());
					}
				}
			}
		}
		else if (src == usrDataSrcButton)
		{
			usrDataSrcTF.setEditable(true);
			nvlDataSrcCB.setEnabled(false);
			usrDataSrcTF.requestFocus();
			// Switching buttons re-reads dataSource from the control that just became active.
			dataSource = usrDataSrcTF.getText();
		}
		else if (src == nvlDataSrcButton)
		{
			nvlDataSrcCB.setEnabled(true);
			usrDataSrcTF.setEditable(false);
			nvlDataSrcCB.requestFocus();
			dataSource = nvlDataSrcCB.getSelectedItem().toString();
		}

		enableControls();
		return;
	}

	/**
	 * item state change event handler
	 */
	public void itemStateChanged(ItemEvent event)
	{
		// Selecting an item also fires DESELECTED for the old one. Only SELECTED updates
		// dataSource.
		if (event.getStateChange() == ItemEvent.SELECTED)
		{
			dataSource = nvlDataSrcCB.getSelectedItem().toString();
		}
	}

	/** 
	 * key typed event handler
	 */
	public void keyTyped(KeyEvent event)
	{
		Object src = event.getSource();

		if (src == usrDataSrcTF)
		{
			// The text may not yet hold the typed character here. keyReleased reads it again and
			// also updates the OK button.
			dataSource = usrDataSrcTF.getText();
		}
	}

	/**
	 * key released event handler
	 */
	public void keyReleased(KeyEvent event)
	{
		// the text field holds the typed character only after the key event
		if (event.getSource() == usrDataSrcTF)
		{
			dataSource = usrDataSrcTF.getText();
		}

		enableControls();
	}

	/**
	 * key pressed event handler
	 */
	public void keyPressed(KeyEvent event)
	{
		// Enter and Escape act on the dialog from either text field that has this listener.
		if (event.getKeyCode() == KeyEvent.VK_ENTER)
		{
			create();
		}
		else if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			cancel();
		}
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Rethrown as an unchecked Error so callers in static expressions need no try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
