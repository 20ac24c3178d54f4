package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.admin.widgets.EditField;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel for choosing GW objects for inspection.  Primarily, this container
 * contains the list of GW objects for checking.  It supports the following controls:
 * <ul>
 * <li>A user name or library name field for checking a single database.</li>
 * <li>A combo box to select the type of object list to view.</li>
 * <li>A label showing the current options file.</li>
 * </ul>
 * When running standalone it instead offers the database type, database path,
 * post office name and object type.
 * This container uses the myJList and the myObjectEntry classes, which are specialized wrapper 
 * classes for working with GroupWise objects.  It reaches the other panels through
 * the CheckPanel cpanel member.
 * 
 * @see ButtonPanel
 * @see ActionPanel
 * @see myJList
 * @see myObjectEntry
 */
public class GWObjectsPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;
	
	/** Class member for referencing the application wrapper container */
	private CheckApp ckApp = null;
	/** Class member for referencing the tabbed panel container */
	private CheckPanel cpanel = null;
	/** Labels of the object list combo box, in the order of GWOBJ_USER, GWOBJ_LIB and GWOBJ_PO. */
	private final String[] strA = {
			Loc.removeHotChar(Resource.getString("csUsers_Resources")),
			Loc.removeHotChar(Resource.getString("csLibraries")),
			Loc.removeHotChar(Resource.getString("csPostOffices"))
    };
    /** Class member for referencing the combobox control */
	private GWComboBox combo = new GWComboBox(strA);

	public final static int CK_CHKOFF		= 0;
	public final static int CK_REMOTE		= 1;
	public final static int CK_ARCHIVE		= 2;
	public final static int CK_SERVER		= 3;
	
	// Other check options.
	public final static int CK_FULL_PO		= 0;
	public final static int CK_SINGLE_USER	= 1;
	public final static int CK_SINGLE_DB	= 2;
	public final static int CK_LIBRARY	 	= 3;

	// Object types returned by getGWObjectType.
	public final static int GWOBJ_USER		= 0;
	public final static int GWOBJ_LIB		= 1;
	public final static int GWOBJ_PO		= 2;
	public final static int GWOBJ_REMOTE	= 3;
	public final static int GWOBJ_ARCHIVE	= 4;
	public final static int GWOBJ_CLIENT	= 5;
	
	
	/** Class vector used to cache GroupWise user objects. */
	private Vector vecUser = new Vector(10, 10);
	/** Class vector used to cache GroupWise library objects. */
	private Vector vecLib = new Vector(10, 10);
	/** Class vector used to cache GroupWise post office objects. */
	private Vector vecPO = new Vector(10, 10);
	/** Class member for storing an instance of the specialized JList class used for containing user objects. */
	private myJList jlistUser = null;
	/** Class member for storing an instance of the specialized JList class used for containing library objects. */
	private myJList jlistLib = null;
	/** Class member for storing an instance of the specialized JList class used for containing post offices. */
	private myJList jlistPO = null;
	
	/** Class member for containing the scrollable GroupWise object type listing */
	private JScrollPane scrollPane;
	private JLabel optFileLabel = null;
	private ButtonGroup group1 = new ButtonGroup();
	private JRadioButton gwObjRB;
	private JRadioButton otypeRB;
	private ButtonGroup otGroup = new ButtonGroup();
	private JRadioButton userRB;
	private JRadioButton libRB;
	private GWTextField userTF;
	private GWTextField libTF;
	private RadioButtonListener rbListener = new RadioButtonListener();
	
	private EditField poNameED;
	private EditField dbPathED;
	private JLabel poNameLB ;
	private EditField gwObjUserED;
	private EditField gwObjLibED;
	private ButtonGroup groupDBStandalone = new ButtonGroup();
	private JRadioButton gwPORB;
	private JRadioButton gwRemoteRB;
	private JRadioButton gwArchiveRB;
	private ButtonGroup groupTypeStandalone = new ButtonGroup();
	private JRadioButton gwObjPORB;
	private JRadioButton gwObjUserRB;
	private JRadioButton gwObjLibRB;
	
	
	/**
	 * Only the cell position is set on the shared constraints before adding. GridBagLayout keeps
	 * its own copy of the constraints for each added component, so one object can serve every row.
	 */
	private void addGBC(GridBagConstraints c, Container comp, Component listObj, int x, int y) 
	{
		c.gridx			= x;
		c.gridy			= y;
		comp.add(listObj, c);
	}
	
	
	
	/**
	 * This shows a directory-only chooser over the application frame. It returns the chosen
	 * directory's absolute path, or null when the dialog is cancelled or nothing is chosen.
	 */
	private String showFileDialog(String title) 
	{
		File selectedDir	= null;
		UncFileChooser choosePath	= null;
		
		choosePath = new UncFileChooser();
		
		if (choosePath != null) 
		{
			choosePath.setDialogTitle(title);
			choosePath.setMultiSelectionEnabled(false);
			choosePath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			
			if (choosePath.showOpenDialog(ckApp.getParentFrame()) == JFileChooser.APPROVE_OPTION)
				selectedDir = choosePath.getSelectedFile();
		}

		if (selectedDir == null)
			return null;
		
		String ret = selectedDir.getAbsolutePath();
		
		return ret;
	}
	
	
	
	
	/**
	 * Setting the text fires the field's document listener, which refreshes the Run button. A
	 * cancelled dialog leaves the field unchanged.
	 */
	private void doBrowse() 
	{
		String dir = null;

		dir = showFileDialog(Resource.getString("csSelectDatabasePath"));
		
		if (dir != null) 
		{
			dbPathED.setText(dir);
		}
	}
	
	/**
	 * Private method for instantiating and initializing the visual widgets (JPanels)
	 * used when running standalone.  Also, registers listeners 
	 * to support state change and action events that are generated by the user interface.
	 */
	private void initStandalone() 
	{
		// When invoked from the client nothing is built, so the standalone fields stay null and
		// the panel stays empty.
		if (!ckApp.isInvokeFromClient()) {
			String	lbl;
			int		width = 120;
			
			lbl = Resource.getString("csPostOfficeDBType");
			gwPORB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
			Loc.setText(gwPORB, lbl);
			gwPORB.addItemListener(rbListener);
			groupDBStandalone.add(gwPORB);
			
			lbl = Resource.getString("csRemoteCaching");
			gwRemoteRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
			Loc.setText(gwRemoteRB, lbl);
			gwRemoteRB.addItemListener(rbListener);
			groupDBStandalone.add(gwRemoteRB);
			
			lbl = Resource.getString("csArchive");
			gwArchiveRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
			Loc.setText(gwArchiveRB, lbl);
			gwArchiveRB.addItemListener(rbListener);
			groupDBStandalone.add(gwArchiveRB);
					
			JPanel hPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(0, 1));
			EmptyBorder eb2 = new EmptyBorder(0,5,0,0);
			hPanel.setBorder(eb2);
			hPanel.add(gwPORB);
			hPanel.add(gwRemoteRB);
			hPanel.add(gwArchiveRB);
			
			JPanel tPanel1 = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
			tPanel1.setBorder(new TitledBorder(Resource.getString("csDatabaseType")));
			tPanel1.add(hPanel);
			
			//================================================
			//middle panel
			JPanel gridBagPanel = new JPanel(new GridBagLayout(), true); 
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.anchor			= GridBagConstraints.NORTHWEST;
			gbc.fill			= GridBagConstraints.HORIZONTAL;
			gbc.weightx			= 1.0;
			gbc.weighty			= 0.0;
			gbc.insets			= new Insets(0, 0, 0, 0);
			gbc.gridwidth		= 1;
			gbc.gridheight		= 1;
			int	y = 0;
					
			lbl = Resource.getString("csDatabasePath");
			JLabel jl = NConeFactory.novellJLabel(
                new JLabel(lbl), 
                Loc.removeHotChar(lbl),
                "This is a label");
			addGBC(gbc, gridBagPanel, jl, 0, y++);
						
			JButton jseek = NConeFactory.novellJButton(
                new JButton(ckApp.getIcon("folder.gif")), 
                Loc.removeHotChar(lbl),
                "This is a button");
			jseek.setAlignmentY(JButton.CENTER_ALIGNMENT);
			com.novell.gw.util.Misc.setAbsoluteSize(jseek, new Dimension(24, RB.BTN_HT));
			jseek.addActionListener(
				new ActionListener() 
				{
					public void actionPerformed(ActionEvent e) 
					{
						doBrowse();
					}
				});
			
			dbPathED = new EditField("", false, false);
			myDocumentListener dlisten = new myDocumentListener();
			dbPathED.getDocument().addDocumentListener(dlisten);
			
			NConeFactory.makeRelation(jl, dbPathED);  
			dbPathED.setMaxLength(256);
			dbPathED.setPreferredSize(new Dimension(100, RB.FLD_HT));

			Component glueBtn = Misc.setHorizontalPair(dbPathED, jseek, 5);
			addGBC(gbc, gridBagPanel, glueBtn, 0, y++);
			
			JLabel nullLabel = new JLabel(" ");
			addGBC(gbc, gridBagPanel, nullLabel, 0, y++);
	
			poNameED = new EditField("", false, false);
			poNameED.getDocument().addDocumentListener(dlisten);
			poNameLB = Resource.getLabel("csPostOfficeName", poNameED);
			lbl = Resource.getString("csPostOfficeName");
			NConeFactory.novellJTextField(poNameED, Loc.removeHotChar(lbl), "");
			poNameED.setMaxLength(256);
			poNameED.setPreferredSize(new Dimension(width, RB.FLD_HT));
			
			addGBC(gbc, gridBagPanel, poNameLB, 0, y++);
			addGBC(gbc, gridBagPanel, poNameED, 0, y++);
			
			
			// type of GroupWise object choice panel
							
			lbl = Resource.getString("csPostOfficeObjType");
			gwObjPORB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
			Loc.setText(gwObjPORB, lbl);
			gwObjPORB.addItemListener(rbListener);
			groupTypeStandalone.add(gwObjPORB);
						
			lbl = Resource.getString("csUsers_Resources");
			gwObjUserRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
			Loc.setText(gwObjUserRB, lbl);
			gwObjUserRB.addItemListener(rbListener);
			
			gwObjUserED = new EditField("", false, false);
			gwObjUserED.setMaxLength(256);
			gwObjUserED.setPreferredSize(new Dimension(100, RB.FLD_HT));
			
			gwObjUserED.getDocument().addDocumentListener(dlisten);

			groupTypeStandalone.add(gwObjUserRB);
			
			lbl = Resource.getString("csLibraries");
			gwObjLibRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
			Loc.setText(gwObjLibRB, lbl);
			gwObjLibRB.addItemListener(rbListener);
			
			gwObjLibED = new EditField("", false, false);
			gwObjLibED.setMaxLength(256);
			gwObjLibED.setPreferredSize(new Dimension(100, RB.FLD_HT));
			gwObjLibED.getDocument().addDocumentListener(dlisten);

			groupTypeStandalone.add(gwObjLibRB);
							
			JPanel tPanel2 = new JPanel(new GridBagLayout(), true);
			gbc = new GridBagConstraints();
			gbc.anchor			= GridBagConstraints.NORTHWEST;
			gbc.fill			= GridBagConstraints.HORIZONTAL;
			gbc.weightx			= 1.0;
			gbc.weighty			= 0.0;
			gbc.insets			= new Insets(0, 0, 0, 0);
			gbc.gridwidth		= 1;
			gbc.gridheight		= 1;
			y = 0;
			
			addGBC(gbc, tPanel2, gwObjPORB, 0, y++);
			addGBC(gbc, tPanel2, gwObjUserRB, 0, y++);
			addGBC(gbc, tPanel2, gwObjUserED, 0, y++);
			addGBC(gbc, tPanel2, gwObjLibRB, 0, y++);
			addGBC(gbc, tPanel2, gwObjLibED, 0, y++);
			
			// Selecting fires updateChangeMade(gwObjPORB) through rbListener, which touches
			// gwObjUserED and gwObjLibED. This line must therefore come after both fields are
			// created. It also leaves both name fields disabled.
			gwObjPORB.setSelected(true);
			
			JPanel tPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(1, 1));
			String title = Resource.getString("csObjectType");
			tPanel.setBorder(new TitledBorder(Loc.removeHotChar(title)));
			tPanel.add(tPanel2);
						
			JPanel vPanel1 = com.novell.gw.util.Misc.getVerticalLayoutPanel();
			JLabel lab1 = new JLabel(" ");
			vPanel1.add(lab1);
			optFileLabel = NConeFactory.novellJLabel(
                new JLabel(), 
                Resource.getString("csOptionsFileDefault"),
                "This is a label");
			setOptFileLabel(null);
			vPanel1.add(optFileLabel);
			
			
			//================================================
			// Master panel
			
			JPanel vPanel = com.novell.gw.util.Misc.getPanel(new GridLayout(0, 1));
	
			vPanel.add(tPanel1);
			vPanel.add(gridBagPanel);
			vPanel.add(tPanel);
	
			setLayout(new BorderLayout());
			add(BorderLayout.CENTER, vPanel);
			add(BorderLayout.SOUTH, vPanel1);
			
			// This is done last so that the item event runs updateChangeMade(gwPORB) with every
			// field already built. That call enables the post office name, and one database type
			// is always selected from here on.
			gwPORB.setSelected(true);
		}
	}
	
	
	
	
	/**
	 * Private method for instantiating and initializing the visual widgets (JPanels)
	 * used inside the console and when not running standalone.  
	 * Also, registers listeners to support state change and action events that are generated 
	 * by the user interface.
	 */
	private void initSnapin() 
	{
		scrollPane = NConeFactory.novellJScrollPane(
            new JScrollPane(), 
            "",
            "ScrollPane");
		userTF = new GWTextField();
		userTF.setMaxLength(255);
		NConeFactory.novellJTextField(userTF, Loc.removeHotChar(Resource.getString("csUser_Resource")), "");
		libTF = new GWTextField();
        NConeFactory.novellJTextField(libTF, Loc.removeHotChar(Resource.getString("csLibrary")), "");
        libTF.setMaxLength(255);
		
        String lbl = Resource.getStringWithColon("csGroupWiseObjects");
		gwObjRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl, true), 
                Loc.removeHotChar(lbl),               
                "This is a radio button");
		Loc.setText(gwObjRB, lbl);
		
		lbl = Resource.getString("csObjectType");
		otypeRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl, false), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
		Loc.setText(otypeRB, lbl);
		
		lbl = Resource.getString("csUser_Resource");
		userRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl, true),
                Loc.removeHotChar(lbl),
                "This is a radio button");
		Loc.setText(userRB, lbl);
		
		lbl = Resource.getString("csLibrary");
		libRB = NConeFactory.novellJRadioButton(
                new JRadioButton(lbl, false), 
                Loc.removeHotChar(lbl),
                "This is a radio button");
		Loc.setText(libRB, lbl);
		
		// comboIndex is the combo box index and also picks the initial list: 0 users, 1 libraries,
		// 2 post offices. The CK_ constants below are used only for those values: CK_FULL_PO is 0,
		// CK_SINGLE_USER is 1, CK_SINGLE_DB is 2.
		int comboIndex = 2;		// post offices unless the first selection says otherwise
		myObjectEntry entry;
		
		Vector listing = ckApp.getCurrentSelections();
		ObjectEntry de;
		boolean	first = true;
		GwAssocContext ent;
		
		if (ckApp.inConsoleOne()) {
		
			if (listing != null) {
				for (int idx = 0; idx < listing.size(); idx++) {
					// During scheduled events the selections are ObjectEntry values that must
					// first be resolved to a GwAssocContext. Otherwise they already are
					// GwAssocContext values.
					if (ckApp.doingSchedEvents()) {
						de = (ObjectEntry)listing.elementAt(idx);
						ent = com.novell.gw.admin.config.Misc.getGlueAndDisplayErrorsOnObject(ckApp.getDialog(), de);
					}else
						ent = (GwAssocContext)listing.elementAt(idx);
					
					entry = new myObjectEntry(ckApp, ent);
					// Only the first selected object picks the initial list.
					switch (entry.getType()) {
					// Entries of type 4, 8 or 512 are cached as users, 16 as post offices and 256
					// as libraries. Any other type goes into no list, but it still counts as the
					// first entry and so fixes the initial list.
					case 4:
					case 8:
					case 512:
						vecUser.addElement(entry);
						if (first) {
							comboIndex = CK_FULL_PO;
						}
						break;
					case 16:
						vecPO.addElement(entry);
						if (first) {
							comboIndex = CK_SINGLE_DB;
						}
						break;
					case 256:
						vecLib.addElement(entry);
						if (first) {
							comboIndex = CK_SINGLE_USER;
						}
						break;
					}
					first = false;
				}
			}
		}else {
			// Outside ConsoleOne the three lists are filled with fixed sample entries instead of
			// the current selections.
			vecUser.addElement(new myObjectEntry(ckApp, "User",
									"CubsDom.CubsPO.SampleUser"));
			vecUser.addElement(new myObjectEntry(ckApp, "GroupWise Resource",
									"CubsDom.CubsPO.someRes"));
			            
			vecLib.addElement(new myObjectEntry(ckApp, "GroupWise Library",
									"CubsDom.CubsPO.somelib"));
			vecPO.addElement(new myObjectEntry(ckApp, "GroupWise Post Office",
									"BullDom.BullPO"));
		}
		
		jlistUser = new myJList(ckApp, cpanel, vecUser);
		jlistLib = new myJList(ckApp, cpanel, vecLib);
		jlistPO = new myJList(ckApp, cpanel, vecPO);
		
		group1.add(gwObjRB);
		
		JPanel tPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
		tPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));
		
		combo.setLightWeightPopupEnabled(false);
		combo.setEditable(false);
		// The index is set before the listener is added, so the initial selection does not run
		// updateChangeMade.
		combo.setSelectedIndex(comboIndex);
		combo.addItemListener(new ComboBoxListener());
		tPanel.add(BorderLayout.NORTH, combo);
	
		scrollPane.setBorder(new EmptyBorder(10, 0, 0, 0));
		tPanel.add(BorderLayout.CENTER, scrollPane);
		
		JPanel bPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
		bPanel.add(BorderLayout.NORTH, gwObjRB);
		bPanel.add(BorderLayout.CENTER, tPanel);
		
		JPanel vPanel1 = com.novell.gw.util.Misc.getVerticalLayoutPanel();
		JLabel lab1 = new JLabel(" ");
		vPanel1.add(lab1);
		optFileLabel = NConeFactory.novellJLabel(
                new JLabel(), 
                Resource.getString("csOptionsFileDefault"),
                "This is a label");
		setOptFileLabel(null);
		vPanel1.add(optFileLabel);
		
		// comboIndex is compared with GWOBJ_ constants, which share its values, so the list shown
		// matches the combo entry.
		switch (comboIndex) {
		case GWOBJ_LIB:
			scrollPane.getViewport().setView(jlistLib);
			break;
		case GWOBJ_PO:
			scrollPane.getViewport().setView(jlistPO);
			break;
		default:
			scrollPane.getViewport().setView(jlistUser);
			break;
		}
		
		gwObjRB.addItemListener(rbListener);
		otypeRB.addItemListener(rbListener);
		userRB.addItemListener(rbListener);
		libRB.addItemListener(rbListener);
		
		myDocumentListener dlisten = new myDocumentListener();
		userTF.getDocument().addDocumentListener(dlisten);
		libTF.getDocument().addDocumentListener(dlisten);
		
		JPanel vPanel = com.novell.gw.util.Misc.getPanel(new BorderLayout());
		vPanel.add(BorderLayout.CENTER, bPanel);
		// getObjectTypePanel also puts otypeRB into group1, puts userRB and libRB into otGroup,
		// and disables them all. This call is what makes gwObjRB and otypeRB mutually exclusive.
		vPanel.add(BorderLayout.SOUTH, getObjectTypePanel());
	
		setLayout(new BorderLayout());
		add(BorderLayout.CENTER, vPanel);
		add(BorderLayout.SOUTH, vPanel1);
		
		// gwObjRB was created selected, so this keeps it the selected member of group1 now that
		// otypeRB has joined the group.
		gwObjRB.setSelected(true);
	}
	
	
	/**
	 * GWObjectPanel class constructor.  This constructor sets up the visual 
	 * widgets which support the GroupWise Check option panel.
	 * @param ck The top level application container.
	 * @param cpanel The panel that holds this container.
	 */
	public GWObjectsPanel(CheckApp ck, CheckPanel cpanel) 
	{
		ckApp	= ck;
		this.cpanel	= cpanel;
		
		// The snapin layout is used whenever running in ConsoleOne or not standalone.
		// initStandalone runs only outside ConsoleOne when standalone.
		if (ckApp.inConsoleOne())
			initSnapin();
		else
			if (ckApp.isRunningStandalone())
				initStandalone();
			else
				initSnapin();
	}
	
	

	/**
	 * Shows the current options file in the options file label.
	 * @param file The options file, or null for the default.
	 */
	public void setOptFileLabel(File file) 
	{
		// optFileLabel must already be built by one of the init methods. The tooltip carries the
		// bare path, while the label shows it inside the formatted text.
		if (file == null) {
			optFileLabel.setText(Resource.getString("csOptionsFileDefault"));
			optFileLabel.setToolTipText(optFileLabel.getText());
		} else {
			optFileLabel.setText(Resource.putStringInFormat("csOptionsFileFile", file.getAbsolutePath()));
			optFileLabel.setToolTipText(file.getAbsolutePath());
		}
	}
	
	
	
	/**
	 * Obtain an integer constant representing the user selected object type.
	 */
	public int getGWObjectType() 
	{
		int ret = -1;
		
		// When standalone, client invocation overrides every radio button. For a post office
		// database the object type buttons choose user, library or post office. Any other database
		// type is remote or archive, with archive as the fallback.
		if (ckApp.isRunningStandalone()) {
			if (ckApp.isInvokeFromClient()) {
				ret = GWOBJ_CLIENT;	
			}else {
				if (gwPORB.isSelected()) {
					if (gwObjUserRB.isSelected())
						ret = GWOBJ_USER;
					else if (gwObjLibRB.isSelected())
						ret = GWOBJ_LIB;
					else
						ret = GWOBJ_PO;
				}else {
					if (gwRemoteRB.isSelected())
						ret = GWOBJ_REMOTE;
					else
						ret = GWOBJ_ARCHIVE;
				}
			}
		}else {
		
			if (gwObjRB.isSelected()) {
				// The combo index equals the GWOBJ_ constant only because strA lists users,
				// libraries and post offices in that order. Reordering strA changes the type
				// returned here.
				ret = combo.getSelectedIndex();
			}else {
				if (userRB.isSelected())
					ret = GWOBJ_USER;
				else
					ret = GWOBJ_LIB;
			}
		}
		
		return ret;
	}
	
	/**
	 * This selects the control for the given type without any further checks. When standalone,
	 * USER and LIB have no effect, and client invocation ignores every type. In the snapin's list
	 * mode, USER, LIB and PO set the combo index, which fires ComboBoxListener when the index
	 * changes. In object type mode only USER and LIB are handled. Other values are ignored.
	 */
	public void setGWObjectType(int type)
	{
		if (ckApp.isRunningStandalone()) {
			if (ckApp.isInvokeFromClient()) {
			
			}else {
				switch(type) {
				case GWOBJ_USER:
					break;
				case GWOBJ_LIB:
					break;
				case GWOBJ_PO:
					gwPORB.setSelected(true);
					break;
				case GWOBJ_REMOTE:
					gwRemoteRB.setSelected(true);
					break;
				case GWOBJ_ARCHIVE:
					gwArchiveRB.setSelected(true);
				}
			}
		}else {
			if (gwObjRB.isSelected()) {			
				switch(type) {
				case GWOBJ_USER:
				case GWOBJ_LIB:
				case GWOBJ_PO:
					combo.setSelectedIndex(type);
					break;
				}
			}else {
				switch(type) {
				case GWOBJ_USER:
					userRB.setSelected(true);
					break;
				case GWOBJ_LIB:
					libRB.setSelected(true);
					break;
				}
			}
		}
	}


	
	/**
	 * Get the object list currently shown in the scroll pane.
	 */
	public myJList getJList() 
	{
		// The view is whichever myJList was last placed in the viewport; scrollPane exists only in
		// the snapin layout.
		myJList ret = (myJList) scrollPane.getViewport().getView();
		
		if (Debug.trace) {
			if (ret == jlistUser)
				Debug.trace("GWObjectsPanel.getJList returning USER list");
			else if (ret == jlistLib)
				Debug.trace("GWObjectsPanel.getJList returning LIB list");
			else if (ret == jlistPO)
				Debug.trace("GWObjectsPanel.getJList returning PO list");
		}
		
		return ret;
	}
	
	
	
	/**
	 * Get the selected GW objects of the shown list, or null when no list is shown.
	 */
	public Object[] getSelectedValues() 
	{
		myJList jl = getJList();
		
		if (jl == null) {
			Debug.trace("GWObjectsPanel.getSelectedValues: NULL jlist.");
			return null;
		}
		return jl.getSelectedValues();
	}

	
	
	/**
	 * Get a panel housing the various object types for selection on account of
	 * what radio button is toggled.
	 */
	private JPanel getObjectTypePanel() 
	{
		JPanel ret;
		ret = com.novell.gw.util.Misc.getPanel(null);
		
		// build top panel.
		JPanel tPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
		tPanel.setBorder(BorderFactory.createTitledBorder(new EtchedBorder(), ""));
			
		otGroup.add(userRB);
		tPanel.add(userRB);
		tPanel.add(userTF);
		tPanel.add(Box.createRigidArea(new Dimension(1, 10)));
		otGroup.add(libRB);
		tPanel.add(libRB);
		tPanel.add(libTF);
		tPanel.add(Box.createRigidArea(new Dimension(1, 10)));
		
		// The object type controls start disabled. updateChangeMade enables them when otypeRB is
		// chosen, and otypeRB itself is enabled only for a single selected post office.
		libRB.setEnabled(false);
		userRB.setEnabled(false);
		userTF.setEnabled(false);
		userTF.setBackground(null);
		libTF.setEnabled(false);
		libTF.setBackground(null);
		
		// build bottom panel.
		JPanel bPanel = com.novell.gw.util.Misc.getVerticalLayoutPanel();
		otypeRB.setEnabled(false);
		group1.add(otypeRB);
		bPanel.add(otypeRB);
		bPanel.add(tPanel);
	
		GridBagLayout gbl = new GridBagLayout();
		ret.setLayout(gbl);
		ret.setDoubleBuffered(false);
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.gridx			= 1;
		gbc.gridy			= 1;
		gbc.anchor			= GridBagConstraints.WEST;
		gbc.weightx			= 1.0;
		gbc.weighty			= 1.0;
		gbc.fill			= GridBagConstraints.BOTH;
		gbc.insets			= new Insets(10, 0, 0, 0);
		gbl.setConstraints(bPanel, gbc);
		ret.add(bPanel);
			
		return ret;
	}
	
	
	/**
	 * Enabled the GW object list.
	 * @param enableIt A boolean value indicating whether to enable the GW list box.
	 */
	private void enableList(boolean enableIt) 
	{
		jlistUser.setEnabled(enableIt);
		jlistLib.setEnabled(enableIt);
		jlistPO.setEnabled(enableIt);
		scrollPane.setEnabled(enableIt);
		combo.setEnabled(enableIt);
	}
	
	

	/**
	 * Method that is called by the visual widgets to reset the owner container.
	 * @param btn A JRadiobutton that is activated.
	 */
	private void updateChangeMade(JRadioButton btn) 
	{
		// index stays -1 when there is no action panel or btn matches no branch. It is still
		// passed to resetActionPanel and enableRunButton.
		boolean	enableTheList = false;
		int		index = -1;
		int gwObjectType = -1;
		
		// Determine the new scrolling listbox contents.
	
		if (btn == gwObjRB) { // reset
			Debug.trace("updateChangeMade: btn=gwObjRB");
						
			userRB.setEnabled(false);
			libRB.setEnabled(false);
			// otypeRB is usable only while the post office list is shown.
			// checkToEnableObjectTypeRB later narrows this to exactly one selected post office.
			otypeRB.setEnabled(getGWObjectType() == GWOBJ_PO);
			userTF.setEnabled(false);
			userTF.setBackground(null);
			libTF.setEnabled(false);
			libTF.setBackground(null);
			enableTheList = true;
			gwObjectType = getGWObjectType();
			
			if (cpanel.getActionPanel() != null)
				index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
		}else 
			if (btn == otypeRB) {
				Debug.trace("updateChangeMade: btn=otypeRB");
				userRB.setEnabled(true);
				libRB.setEnabled(true);
				if (userRB.isSelected()) {
					userTF.setEnabled(true);
					userTF.setBackground(Color.white);
					libTF.setEnabled(false);
					libTF.setBackground(null);				
					gwObjectType = GWOBJ_USER;
					if (cpanel.getActionPanel() != null)
						index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
				} else {
					userTF.setEnabled(false);
					userTF.setBackground(null);
					libTF.setEnabled(true);
					libTF.setBackground(Color.white);
					gwObjectType = GWOBJ_LIB;
					if (cpanel.getActionPanel() != null)
						index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
				}
			}else 
				if (btn == userRB) {
					Debug.trace("updateChangeMade: btn=userRB");				
					userTF.setEnabled(true);
					userTF.setBackground(Color.white);
					libTF.setEnabled(false);
					libTF.setBackground(null);
					gwObjectType = GWOBJ_USER;
					if (cpanel.getActionPanel() != null)
						index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
				}else 
					if (btn == libRB) {
						Debug.trace("updateChangeMade: btn=libRB");				
						userTF.setEnabled(false);
						userTF.setBackground(null);
						libTF.setEnabled(true);
						libTF.setBackground(Color.white);
						gwObjectType = GWOBJ_LIB;
						if (cpanel.getActionPanel() != null)
							index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
					}else
						if (btn == gwPORB) {
							if (gwObjUserRB.isSelected()) {
								gwObjectType = GWOBJ_USER;
								if (cpanel.getActionPanel() != null)
									index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
								gwObjUserED.setEnabled(true);
								gwObjUserED.setBackground(Color.white);
							}else
								if (gwObjLibRB.isSelected()) {
									gwObjectType = GWOBJ_LIB;
									if (cpanel.getActionPanel() != null)
										index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
									gwObjLibED.setEnabled(true);
									gwObjLibED.setBackground(Color.white);
								}else {
									gwObjectType = GWOBJ_PO;
									if (cpanel.getActionPanel() != null)
										index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
								}
							poNameED.setEnabled(true);
							poNameED.setBackground(Color.white);
							poNameLB.setEnabled(true);

							gwObjPORB.setEnabled(true);
							gwObjLibRB.setEnabled(true);
						}else 
							if (btn == gwRemoteRB || btn == gwArchiveRB) {
								gwObjectType = (btn == gwRemoteRB) ?
										GWOBJ_REMOTE : GWOBJ_ARCHIVE;
								if (cpanel.getActionPanel() != null)
									index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
								poNameED.setEnabled(false);
								poNameED.setBackground(null);
								poNameLB.setEnabled(false);
								
								// Selecting the user button runs updateChangeMade(gwObjUserRB)
								// through the listener, and that call enables gwObjUserED. The
								// lines below then disable it again, so the selection must stay
								// before them.
								gwObjUserRB.setSelected(true);
								gwObjPORB.setEnabled(false);
								gwObjLibRB.setEnabled(false);
								gwObjUserED.setEnabled(false);
								gwObjUserED.setBackground(null);
								gwObjLibED.setEnabled(false);
								
							}else
								if (btn == gwObjPORB) {
									gwObjectType = GWOBJ_PO;
									if (cpanel.getActionPanel() != null)
										index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
									gwObjUserED.setEnabled(false);
									gwObjUserED.setBackground(null);
									gwObjLibED.setEnabled(false);
									gwObjLibED.setBackground(null);
								}else
									if (btn == gwObjUserRB) {
										gwObjectType = GWOBJ_USER;
										if (cpanel.getActionPanel() != null)
											index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
										gwObjUserED.setEnabled(true);
										gwObjUserED.setBackground(Color.white);
										gwObjLibED.setEnabled(false);
										gwObjLibED.setBackground(null);
									}else
										if (btn == gwObjLibRB) {
											gwObjectType = GWOBJ_LIB;
											if (cpanel.getActionPanel() != null)
												index = cpanel.getActionPanel().getMappedActionIndex(gwObjectType);
											gwObjUserED.setEnabled(false);
											gwObjUserED.setBackground(null);
											gwObjLibED.setEnabled(true);
											gwObjLibED.setBackground(Color.white);
										}
		
		// Every button other than gwObjRB disables the list and the combo, so the list is enabled
		// only in list mode.
		if (!ckApp.isRunningStandalone())
			enableList(enableTheList);

		// Update the qualified listbox items.
		if (cpanel.getTabbedPanel() != null) {
			boolean doExclusions = true;
			// Lists are swapped and redrawn only for a list mode change in the snapin. Each redraw
			// starts at 0 with exclusions applied.
			if (!ckApp.isRunningStandalone() && btn == gwObjRB) {
				switch (gwObjectType) {
				case GWOBJ_USER:
					scrollPane.getViewport().setView(jlistUser);
					jlistUser.redrawJList(0, doExclusions);
					break;
				case GWOBJ_LIB:
					scrollPane.getViewport().setView(jlistLib);
					jlistLib.redrawJList(0, doExclusions);
					break;
				case GWOBJ_PO:
					scrollPane.getViewport().setView(jlistPO);
					jlistPO.redrawJList(0, doExclusions);
					// This is checked after the redraw so the count reflects the new post office
					// list.
					checkToEnableObjectTypeRB();
					break;
				}
			}

			cpanel.getActionPanel().resetActionPanel(gwObjectType, index);
		
			// Change the color of the Run button.
			cpanel.getButtonPanel().enableRunButton(index, "GWObjectsPanel.updateChangeMade");
		}
	}
	
	
	
	/**
	 * Enable the radio button otypeRB, for manually entering a GW object on account of 
	 * type, only when exactly one post office is selected.
	 */
	public void checkToEnableObjectTypeRB() 
	{
		if (jlistPO.getSelectedCount() == 1)
			otypeRB.setEnabled(true);
		else {
			Debug.trace("GWObjectsPanel.checkToEnableObjectTypeRB: otypeRB NOT enabled unless ONE PO listed.");
			otypeRB.setEnabled(false);
		}
    }
	
	
	
	/**
	 * Method for determining if a user or library database is entered by object type
	 * instead of being picked from the object list.
	 */
	public boolean inObjectTypeMode() 
	{
		boolean ret = false;
		
		if (!ckApp.isRunningStandalone() && otypeRB.isEnabled() && otypeRB.isSelected())
			ret = true;
			
		return ret;
	}
	
	
	
	/**
	 * Method for obtaining the entered database name, or null when not in object type mode.
	 */
	public String getEnteredDB() 
	{
		String ret = null;
		
		// The library text is returned whenever the user radio button is disabled or not selected.
		if (otypeRB.isEnabled() && otypeRB.isSelected()) {
			if (userRB.isEnabled() && userRB.isSelected())
				ret = userTF.getText();
			else
				ret = libTF.getText();
		}
		
		return ret;
	}
	
	/**
	 * Switches to object type mode and enters the given database as a user
	 * or library database.
	 * @param postOffice The post office name.
	 * @param db The database file name.
	 */	
	public void setEnteredDB(String postOffice, String db) 
	{
		Debug.trace("\n///////////////////////////////////////");
		Debug.trace("Single User GWObjectsPanel.setEnteredDB: " + postOffice + ", " + db);
		Debug.trace("///////////////////////////////////////");

		boolean userDB = false;
		// db must not be null. After lowercasing, a ".db" name starting with "user" or "pu" is a
		// user database and one starting with "dm" is a library. Any other ".db" name gets a debug
		// dialog and no change. A name without ".db" is treated as a user database; for example
		// "USER1AB.DB" becomes "user1ab.db", a user database, and the lowercased name is what goes
		// into the field.
		db = db.toLowerCase();		
		
		if (db.endsWith(".db")) {		
			if (db.startsWith("user") || db.startsWith("pu")) {
				userDB = true;
			}else 
				if (!db.startsWith("dm")) {
					Debug.traceDlg("We don't handle this database: " + db);
					return;
				}
		}else 
			userDB = true;
		
		// This changes the combo only when list mode is selected, so the post office list is shown
		// before the switch to object type mode.
		setGWObjectType(GWOBJ_PO);
	
		// Find the post office in myJList.
		
		int foundIt = -1;
	
		// The post office name is matched against each cached entry's host, ignoring case.
		// postOffice must be non-null whenever the cache is not empty.
		for (int idx=0; idx < vecPO.size(); idx++) {
			if (postOffice.compareToIgnoreCase(
			    ((myObjectEntry)vecPO.elementAt(idx)).getHost()) == 0) {
				foundIt = idx;
				break;
			}
		}
		
		if (foundIt >= 0)
			jlistPO.setSelectedValue(vecPO.elementAt(foundIt), true);
		
		// Set the radio buttons and update the action panel.
	
		otypeRB.setEnabled(true);
		// otypeRB is enabled first because inObjectTypeMode and getEnteredDB both require it
		// enabled. Selecting it deselects gwObjRB in group1.
		otypeRB.setSelected(true);

		if (userDB) {
			userRB.setSelected(true);
			userTF.setText(db);
		}else {
			libRB.setSelected(true);
			libTF.setText(db);
		}
		
		// updateChangeMade fires only for buttons whose state actually changed, and the user or
		// library choice is made after otypeRB's own event. This explicit call applies the final
		// state in every case.
		updateChangeMade(otypeRB);
	}
	
	
	
	/**
	 * Set the standalone options.
	 * @param path The database path.
	 * @param name The post office name.
	 * @param user The user or library name.
	 * @param dbType The type of database (1 remote, 2 archive, otherwise post office).
	 * @param gwObjectType The check option (CK_FULL_PO, CK_LIBRARY, otherwise a user).
	 */
	public void setStandaloneEnteredDB(String path, String name, String user, int dbType, int gwObjectType) 
	{
		// dbType 1 selects remote and 2 selects archive. The selection fires updateChangeMade,
		// which disables the post office fields, and name and user are ignored for these types.
		if (dbType == 1 || dbType == 2) {
			if (dbType == 1)
				setGWObjectType(GWOBJ_REMOTE);
			else
				setGWObjectType(GWOBJ_ARCHIVE);
		}else {
			setGWObjectType(GWOBJ_PO);
			
			if (name == null) name = "";
			
			poNameED.setText(name);
			
			// gwObjectType here is a CK_ check option, not a GWOBJ_ type. Anything other than
			// CK_LIBRARY or CK_FULL_PO selects a single user.
			if (gwObjectType == CK_LIBRARY) {
				gwObjLibRB.setSelected(true);
				if (user != null)
					gwObjLibED.setText(user);
			} else if (gwObjectType == CK_FULL_PO) {
				gwObjPORB.setSelected(true);
			}
			else {
				gwObjUserRB.setSelected(true);
				gwObjUserED.setText(user);
			}
		}
	
		// A null path becomes empty, which keeps somethingValidSelected false.
		if (path == null) path = "";
		dbPathED.setText(path);
	}
	
	
	/**
	 * Check to see if either a GW object or a post office is selected.
	 */
	public boolean somethingValidSelected() 
	{
		boolean ret = true;
		
		// When standalone, an empty database path fails, and so does an enabled but empty post
		// office name or user field. Client invocation is always valid. In the snapin, object type
		// mode is always valid whatever text was entered, while list mode needs a selection and an
		// action panel.
		if (ckApp.isRunningStandalone()) {
			if (!ckApp.isInvokeFromClient()) {
				if (dbPathED.getText().length() == 0)
					ret = false;
				else {
					if (poNameED.isEnabled() && poNameED.getText().length() == 0)
						ret = false;
					if (ret && gwObjUserED.isEnabled() && gwObjUserED.getText().length() == 0)
						ret = false;
					if (ret && gwObjLibED.isEnabled() && gwObjLibED.getText().length() == 0)
						ret = false;
				}
			}
		}else {
			if (gwObjRB.isSelected()) {
				Object[] objs = getSelectedValues();
				if (objs == null || objs.length == 0 || cpanel.getActionPanel() == null)
					ret = false;
			}else
				ret = true;
		}
		
		return ret;
	}

	
	
	/**
	 * These getters read the standalone fields, which exist only when initStandalone built them.
	 */
	public String getPathToPO()
	{ return dbPathED.getText(); }
	
	
	public String getPOName()
	{ return poNameED.getText(); }



	public String getUser_DBName()
	{ return gwObjUserED.getText(); }



	public String getLibName()
	{ return gwObjLibED.getText(); }

	
	
	
	/**
	 * Client invocation also counts as remote or archive mode.
	 */
	public boolean IsInRemoteArchiveMode()
	{
		boolean result = false;
		
		int gwObjectType = getGWObjectType();
		
		if( GWOBJ_REMOTE  == gwObjectType ||
			GWOBJ_ARCHIVE == gwObjectType ||
			GWOBJ_CLIENT  == gwObjectType)
		{
			result = true;
		}
	    return result ;
	}



	// CONTROL SUPPORT CLASSES
	// =======================
	
	class myDocumentListener implements DocumentListener 
	{
		/**
		 * Only attribute changes arrive here, so the Run button is left as it is.
		 */
		public void changedUpdate(javax.swing.event.DocumentEvent ev) 
		{
			
		}
		
		
		public void insertUpdate(DocumentEvent ev) 
		{
			// This starts from the tabbed panel's state, then when standalone applies the same
			// field rules as somethingValidSelected.
			boolean okay = cpanel.getTabbedPanel().isAnyDBSelected();
			
			if (ckApp.isRunningStandalone()) {
				if (ckApp.isInvokeFromClient()) {
					
				}else {
					if (dbPathED.getText().length() == 0)
						okay = false;
					else {
						if (poNameED.isEnabled() && poNameED.getText().length() == 0)
							okay = false;
						if (okay && gwObjUserED.isEnabled() && gwObjUserED.getText().length() == 0)
							okay = false;
						if (okay && gwObjLibED.isEnabled() && gwObjLibED.getText().length() == 0)
							okay = false;
					}
				}
			}
							
			cpanel.getButtonPanel().enableRunButton(okay);
		}
		
		
		/**
		 * Removing text only ever disables Run; a non-empty result leaves the button as it was.
		 */
		public void removeUpdate(DocumentEvent ev) 
		{
			// Disable Run once the field is empty.
			if (ev.getDocument().getLength() == 0) {
				cpanel.getButtonPanel().enableRunButton(false);
			}
		}
	}
	
	
	class ComboBoxListener implements ItemListener 
	{
		public void itemStateChanged(ItemEvent ev) 
		{
			// JComboBox fires DESELECTED for the old item and SELECTED for the new one. Reacting
			// to SELECTED alone gives one update per change.
			if (ev.getStateChange() == ItemEvent.SELECTED) {
				Debug.trace("**********************************");
				Debug.trace("GWObjectsPanel.ComboBoxListener");
				Debug.trace("**********************************");
			
				updateChangeMade(gwObjRB);
			}
		}
	}
	
	
	class RadioButtonListener implements ItemListener 
	{
		public void itemStateChanged(ItemEvent ev) 
		{
			// Within a ButtonGroup the previously chosen button fires DESELECTED, so only the
			// newly selected button triggers updateChangeMade.
			if (ev.getStateChange() == ItemEvent.SELECTED) {
				Debug.trace("**********************************");
				Debug.trace("GWObjectsPanel.RadioButtonListener");
				Debug.trace("**********************************");
			
				updateChangeMade((JRadioButton)ev.getSource());
			}
		}
	}
}
