/*
 * A property page that edits dial-up settings held in a GwiaCfgFile: the enable flag, the ETRN
 * host and queue, and the dial user ID and password. layoutControls builds three stacked sections.
 * readData fills the controls from the config and only then attaches listeners. From that point
 * the listeners set one flag per field and mark the property book modified, and saveData writes
 * back only the flagged parameters and clears every flag. The password is never shown. It lives in
 * passwordData, which is filled from the config or from a set-password dialog.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DialupPage extends AdminPage 
							implements ActionListener, KeyListener, ItemListener
{
	private static final long serialVersionUID = 1L;

	// A. PagePanel
		// 1. ETRN Dial Up Section
	private JCheckBox enableDialup = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(GwiaRes.get ("EnableDialup")), "This is a check box");
	private JLabel etrnHost = new JLabel(GwiaRes.get ("ETRNHost"));
	private NTextField etrnHostData = new NTextField("");

	private JLabel etrnQueue = new JLabel(GwiaRes.get ("ETRNQueue"));
	/**
	 * The default "etrnqueue" is visible only until readData overwrites it from the config.
	 */
	private NTextField etrnQueueData = new NTextField("etrnqueue");

		// 2. Dial Host access data
	private TitledBorder rasBox = new TitledBorder(GwiaRes.get ("RASBox"));

	private JLabel username = new JLabel(GwiaRes.get ("RASUser"));
	private NTextField usernameData = new NTextField("");

	private JLabel password = NConeFactory.novellJLabel(new JLabel(), GwiaRes.get ("RASPassword"), "This is a label");
	/**
	 * The password is kept only in this string; it is written to the config when the password or
	 * the username has changed.
	 */
	private String passwordData = new String("");
	private GWButton setPasswordBtn = new GWButton();

		// 3. Dial up comment
	private WrapLabel dialComment = new WrapLabel(GwiaRes.get ("DialComment"));

	/**
	 * A single constraints object is shared by every addGBC call, so any setting made for one
	 * component carries over to later ones until it is changed again.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Each DialupPage instance has its own set of these flags. saveData clears all of
	 * them.
	 */
	private boolean dialupChanged = false;
	private boolean hostChanged = false;
	private boolean queueChanged = false;
	private boolean usernameChanged = false;
	private boolean passwordChanged = false;

	protected PropertyBook thePropBook = null;
	protected PageSnapin ourSnapin = null;
	protected NSObject nsObj = null;
	private ObjectEntry oe = null;
	private NDSNamespace ns = null;
	private GwiaCfgFile myCfg = null;


	public DialupPage(InitSnapinInfo initSnapinInfo, 
						AdminPageSnapin ourPageSnapin, 
						NSObject nObj, 
						GwiaCfgFile theCfg)
	{
		super(initSnapinInfo, ourPageSnapin, nObj);

		// The property book is kept so that listeners can flag this page as modified.
		thePropBook = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getPropertyBook();
		ourSnapin = ourPageSnapin;
		nsObj = nObj;

		oe = nsObj.getObjectEntry();
		ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		myCfg = theCfg;

		// layoutControls adds everything NORTH, so any extra height stays empty below the
		// controls.
		setLayout(new BorderLayout());
	}


	protected void layoutControls()
	{
		// label associations
		NConeFactory.makeRelation(etrnHost, etrnHostData);
		NConeFactory.makeRelation(etrnQueue, etrnQueueData);
		NConeFactory.makeRelation(username, usernameData);

		// buttons
	  NConeFactory.novellJButton(setPasswordBtn, Loc.removeHotChar( Resource2.getString( "SetPasswordKey")), "");

		// --------- Apply text and tool tips ---------------
		Loc.setText(enableDialup, GwiaRes.get("EnableDialup"));
		Loc.setText(etrnHost, etrnHostData, GwiaRes.get("ETRNHost"));
		Loc.setText(etrnQueue, etrnQueueData, GwiaRes.get("ETRNQueue"));
		Loc.setText(username, usernameData, GwiaRes.get("RASUser"));
		password.setText(Loc.removeHotChar(GwiaRes.get("RASPassword")));// accessible wierdness
		Loc.setText(setPasswordBtn, Resource2.getString( "SetPasswordKey"));

		// -------------- Set Margins ------------
		etrnHostData.setMargin(WC.JTXT_FLD_MARGIN);
		etrnQueueData.setMargin(WC.JTXT_FLD_MARGIN);
		usernameData.setMargin(WC.JTXT_FLD_MARGIN);

 		// -----------ETRN Dial up Section------------
 		JPanel dialupSection = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");
 		gbc.anchor = GridBagConstraints.WEST;
 		gbc.fill = GridBagConstraints.BOTH;
 
 //	Left side
 		gbc.weightx = 0;
 		gbc.weighty = 1;
 		gbc.insets = new Insets(0,0,5,0);
 		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the checkbox spans the rest of its
 		// row.
 		addGBC(dialupSection, enableDialup, 0, 0, 0, 1);
 		addGBC(dialupSection, etrnHost, 0, 1, 1, 1);
 		addGBC(dialupSection, etrnQueue, 0, 2, 1, 1);
 //	Begin right side
 		gbc.weightx = 1;
 		// Giving the right column a weightx of 1 sends extra width to the text fields, while the
 		// labels keep their preferred width; the left inset of 10 separates the two columns.
 		gbc.insets = new Insets(0,10,5,0);
 		addGBC(dialupSection, etrnHostData, 1, 1, 1, 1);
 		gbc.insets = new Insets(0,10,0,0);
 		addGBC(dialupSection, etrnQueueData, 1, 2, 1, 1);
 
 		// -----------RAS Host Access Data Section-------
 		JPanel rasSection = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");
 		rasSection.setBorder(new CompoundBorder(rasBox, new EmptyBorder(0, 8,8,8)));
 		gbc.anchor = GridBagConstraints.WEST;
 		gbc.fill = GridBagConstraints.BOTH;
 //	Left Side
 		gbc.weightx = 0;
 		gbc.weighty = 1;
 		gbc.insets = new Insets(0,0,5,10);
 		addGBC(rasSection, username, 0, 0, 1, 1);
 		gbc.insets = new Insets(0,0,0,10);
 		addGBC(rasSection, password, 0, 1, 1, 1);
 //	begin right side
 		gbc.weightx = 1;
 		gbc.insets = new Insets(0,0,5,0);
 		addGBC(rasSection, usernameData, 1, 0, 1, 1);
 		// Fill NONE with weightx 0 keeps the password button at its own size, anchored west,
 		// instead of stretching it like the username field.
 		gbc.fill = GridBagConstraints.NONE;
 		gbc.weightx = 0;
 		gbc.insets = new Insets(0,0,0,0);
 		addGBC(rasSection, setPasswordBtn, 1, 1, 1, 1);
 
 // 	---------Add all sections to panel------
 		JPanel rasPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");
 
 		// The sections stack in one column with 10-pixel side margins, 10 pixels below the dial-up
 		// section and 20 below the RAS section.
 		gbc.anchor = GridBagConstraints.NORTHWEST;
 		gbc.fill = GridBagConstraints.BOTH;
 		gbc.weightx = 1;
 		gbc.weighty = 1;
 		gbc.insets = new Insets(0,10,10,10);
 		addGBC(rasPanel, dialupSection, 0, 0, 1, 1);
 		gbc.insets = new Insets(0,10,20,10);
 		addGBC(rasPanel, rasSection, 0, 1, 1, 1);
 		gbc.insets = new Insets(0,10,0,10);
 		addGBC(rasPanel, dialComment, 0, 2, 1, 1);
 
 
		add(rasPanel, BorderLayout.NORTH);
	}


	/**
	 * Only the grid position and span are set here; anchor, fill, weights and insets come from
	 * whatever gbc already holds. GridBagLayout copies the constraints on add, so reusing gbc is
	 * fine.
	 */
	private void addGBC(Container c, Component comp, int x, int y, int w, int h)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		
		c.add(comp, gbc);
	}


	public void readData()
	{

		// With no config the method returns before the listeners are added, so no edit on the page
		// is ever flagged.
		if (myCfg == null) {
			Debug.trace("DialupPage: CFG file pointer is NULL.");
			return;
		}

		enableDialup.setSelected(false);         
		// Only the exact string "ON" checks the box; any other value, such as "on", leaves it
		// cleared. Because the item listener is added later, this produces no change flag.
		if (myCfg.GetParmValue(GwiaCfgFile.CFG_USE_DIALUP).equals("ON"))
			enableDialup.setSelected(true);

		etrnHostData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_ETRN_HOST));
		etrnQueueData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_ETRN_QUEUE));
		usernameData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_DIAL_USERID));

		passwordData = myCfg.GetParmValue(GwiaCfgFile.CFG_DIAL_PASSWORD);
		// Setting a password is possible only while the username field has text.
		setPasswordBtn.setEnabled(usernameHasData());


		// Add listeners
		enableDialup.addItemListener(this);
		etrnHostData.addKeyListener(this);
		etrnQueueData.addKeyListener(this);
		usernameData.addKeyListener(this);
		setPasswordBtn.addActionListener(this);
 
	}



	/**
	 * Unflagged fields are not written, so values the user never touched keep their config form.
	 * The method always returns true.
	 */
	public boolean saveData()
	{
 		Debug.trace("DialupPage: saveData");
 		//*******Dial up results to object
 		if (dialupChanged)
 			myCfg.PutParmValue(GwiaCfgFile.CFG_USE_DIALUP, (enableDialup.isSelected()==true ? "ON" : "OFF"));
 
 		if (hostChanged)
 			myCfg.PutParmValue(GwiaCfgFile.CFG_ETRN_HOST, etrnHostData.getText());
 
 		if (queueChanged)
 			myCfg.PutParmValue(GwiaCfgFile.CFG_ETRN_QUEUE, etrnQueueData.getText());
 
 		if (usernameChanged)
 			myCfg.PutParmValue(GwiaCfgFile.CFG_DIAL_USERID, usernameData.getText());
 
 
 		// The password is rewritten when either field changed, and an empty username forces it
 		// empty. For example, clearing the user ID and saving writes "" to both CFG_DIAL_USERID
 		// and CFG_DIAL_PASSWORD.
 		if (passwordChanged || usernameChanged) {
 			// If there's no ID, there shouldn't be a password
 			if (!usernameHasData())
 				passwordData = "";
 			myCfg.PutParmValue(GwiaCfgFile.CFG_DIAL_PASSWORD, passwordData);
 		}
 		// Clearing the flags means the next save writes only edits made after this one.
 		passwordChanged=false;
 		usernameChanged=false;
 		queueChanged=false;
 		hostChanged = false;
 		dialupChanged=false;
 		return true;
	}



	// -------------- Listeners -----------------

	// **Events related to the listeners
	// A. Button Pressed --> Set password event
	public void actionPerformed(ActionEvent ev)
	{
		Object source = ev.getSource();
		Shell mainshell = MainShell.getInstance();

		//--------------Password Dialog----------------
		if (source == setPasswordBtn) {
			NSetPasswordDlg npw = new NSetPasswordDlg(mainshell);
			// Only a return value of 1 is taken as a new password; any other value leaves
			// passwordData and the flags unchanged.
			int newpw = npw.launch();
			fixFocus();
			if (newpw == 1) {
				passwordChanged=true;
				passwordData = npw.getNewPassword();
				thePropBook.setModified(true, ourSnapin);
			}
		}
	}


	// C. Radio button and check box related events
	public void itemStateChanged(ItemEvent ev)
	{
		Object source = ev.getSource();

		// Every item event marks the page modified, but only enableDialup sets a save flag.
		if (source == enableDialup)
			dialupChanged=true;

		thePropBook.setModified(true, ourSnapin);

	}

	// D. Other key events for tracking text changes
	public void keyPressed(KeyEvent ev) {}
	public void keyReleased(KeyEvent ev)
	{
		Object source = ev.getSource();

		// A flag is set only when the field reports isModified, and flags are never cleared here;
		// once any flag is set, every later key release marks the page modified again.
		if ((source == etrnHostData) && etrnHostData.isModified())
			hostChanged = true;
		else if ((source == etrnQueueData) && etrnQueueData.isModified())
				queueChanged = true;
			else if (source == usernameData) {
				// The password button is re-enabled or disabled on every key release in the
				// username field, even when nothing was modified.
				setPasswordBtn.setEnabled(usernameHasData());
				if (usernameData.isModified()) 
					usernameChanged = true;
			}

		if (hostChanged || queueChanged || usernameChanged)
			thePropBook.setModified(true, ourSnapin);
	}


	//---------KeyListener stuffs----------
	public void keyTyped(KeyEvent ev) {}


	public String[] getHandledAttributeNames() { return null; }


	// ------------- Utilities ---------------

	private boolean usernameHasData() { return (usernameData.getText().length() > 0); }

	/**
	 * Only traces the call; no control is disabled here.
	 */
	protected void checkRights()
	{
		Debug.trace("DialupPage: checkRights() entered.");
	}
}
