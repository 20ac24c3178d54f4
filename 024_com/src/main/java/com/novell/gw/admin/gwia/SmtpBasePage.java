/*
 * Builds and runs a property page for the SMTP settings of a gateway agent, backed by a
 * GwiaCfgFile and, for one setting, a directory attribute. layoutControls reads the agent version
 * from the directory and lays out a three-column grid. Which rows exist and which controls are
 * enabled depend on whether that version is below 670. readData loads defaults, then config
 * values, and only afterwards attaches listeners; those listeners set per-setting dirty flags and
 * mark the property book modified. saveData writes back only flagged settings and clears their
 * flags, so a second call writes only a bind setting whose commit failed.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SmtpBasePage extends AdminPage implements KeyListener,
		ItemListener, PropertyChangeListener {
	private static final long serialVersionUID = 1L;
	private JCheckBox enableSMTP = NConeFactory
			.novellJCheckBox(new JCheckBox(),
					Loc.removeHotChar(GwiaRes.get("EnableSMTP")),
					"This is a check box");
	private JLabel sendThreads = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("SMTPSendThreads")), Loc.removeHotChar(GwiaRes
			.get("SMTPSendThreads")), "This is a label");
	private IncrementBox sendThreadsData = new IncrementBox();
	private JLabel recvThreads = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("SMTPReceiveThreads")), GwiaRes.get("SMTPReceiveThreads"),
			"This is a label");
	private IncrementBox recvThreadsData = new IncrementBox();
	private JCheckBox killThreadsCB = NConeFactory.novellJCheckBox(
			new JCheckBox(), Loc.removeHotChar(GwiaRes.get("KillThreads")),
			"This is a check box");
	private JCheckBox enableIMIPCB = NConeFactory.novellJCheckBox(
			new JCheckBox(), Loc.removeHotChar(GwiaRes.get("EnableIMIP")),
			"This is a check box");
	private JLabel hostname = new JLabel(GwiaRes.get("Hostname"));
	private NTextField hostnameData = new NTextField("");
	private JLabel relayHost = new JLabel(GwiaRes.get("RelayHost"));
	private NTextField relayHostData = new NTextField("");
	private JLabel scanCycle = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("ScanCycle")), GwiaRes.get("ScanCycle"), "This is a label");
	private IncrementBox scanCycleData = new IncrementBox();
	private JLabel seconds = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("ScanSeconds")), GwiaRes.get("ScanSeconds"),
			"This is a label");
	private JCheckBox bindTCPIPAddress = NConeFactory.novellJCheckBox(
			new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("BindTCPIPAddress")),
			"This is a check box");
	private JCheckBox force7BitOut = NConeFactory.novellJCheckBox(
			new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("Force7BitOut")),
			"This is a check box");
	private JLabel maxDeferHours = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("MaxDeferHours")), GwiaRes.get("MaxDeferHours"),
			"This is a label");
	private IncrementBox maxDeferHoursData = new IncrementBox();
	private JLabel retryInterval = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("MessageDeferInterval")), GwiaRes
			.get("MessageDeferInterval"), "This is a label");
	private NTextField retryIntervalData = new NTextField("");
	private JLabel hours = NConeFactory.novellJLabel(new JLabel(GwiaRes
			.get("DeferHours")), GwiaRes.get("DeferHours"), "This is a label");
	private JCheckBox noSMTPInfo = NConeFactory.novellJCheckBox(
			new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("NoSMTPVersion")),
			"This is a check box");
	private JCheckBox msgDelayedNotification = NConeFactory.novellJCheckBox(
			new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("DelayedMessageNotification")),
			"This is a check box");
	/**
	 * Shared, mutable constraints reused by addGBC for every component; reuse works because
	 * GridBagLayout keeps its own copy of the constraints on each add, so later changes to fill,
	 * insets or weightx affect only components added after them.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();
	/**
	 * Dirty flags, one per setting. Each instance of this page keeps its own set.
	 * Listeners set them; saveData clears each one and writes only the settings whose flag was
	 * set.
	 */
	private boolean Zsmtp = false;
	private boolean Zsnth = false;
	private boolean Zrcth = false;
	private boolean Zhost = false;
	private boolean Zrel = false;
	private boolean Zscan = false;
	private boolean ZbindTCPIP = false;
	private boolean Zforce7BitOut = false;
	private boolean ZmaxDeferHours = false;
	private boolean ZretryInterval = false;
	private boolean ZnoSMTPInfo = false;
	private boolean ZkillThreads = false;
	private boolean ZenableIMIP = false;
	private boolean ZmsgDelayedNotification = false;
	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;
	private ObjectEntry oe;
	private NDSNamespace ns;
	private GwiaCfgFile myCfg;
	/**
	 * Directory view of nsObj, set by readData when an initial context exists; getAttrValue,
	 * setAttrValue and the bind branch of saveData use it, and it stays null otherwise.
	 */
	protected ExtendedDirContext gwObj;

	/**
	 * Agent version read by layoutControls; it stays 0 when there is no context, no value or an
	 * unparsable value, and every version check treats 0 as below 670. readData, saveData and
	 * itemStateChanged branch on whatever value layoutControls left here.
	 */
	private int version = 0;

	/**
	 * Constructor.
	 * 
	 * @param objSnapin
	 *            Snapin owner for this page.
	 * @param nsobj
	 *            Namespace object containing eDir object to associate with.
	 */
	public SmtpBasePage(InitSnapinInfo info,
			AdminPageSnapin objSnapin,
			NSObject nsobj, GwiaCfgFile navData) {

		super(info, objSnapin, nsobj);
		// The property book comes from the page-snapin context; the listeners call setModified on
		// it to tell the shell this page has unsaved changes.
		this.thePropBook = ((PageSnapinContext) info
				.getSnapinContext()).getPropertyBook();
		this.ourSnapin = objSnapin;
		this.nsObj = nsobj;
		this.oe = this.nsObj.getObjectEntry();
		// The cast requires the object's type to belong to an NDS namespace; any other namespace
		// throws ClassCastException here.
		this.ns = (NDSNamespace) this.nsObj.getObjectEntry().getObjectType()
				.getNamespace();
		myCfg = navData;
		setLayout(new BorderLayout());
	}

	/**
	 * Laying out the page with concise components.
	 */
	protected void layoutControls() {
		// The version is read before the grid is built because which rows exist and which controls
		// are enabled depend on it.
		GwDirContext con = GWServiceSnapin.getInitialContext();
		if (con != null) {
			ExtendedDirContext context = GlueFactory.glueNsobject(nsObj, ns, con);
			try {
				// attribute 63110 holds the agent version
				Object ver = context.getAttrValue(String.valueOf(63110));
				if (ver != null) {
					// A non-numeric value throws NumberFormatException, which the generic catch
					// below logs, leaving version at 0.
					version = (new Integer(ver.toString())).intValue();
				}
			} catch (NamingException e) {
				Debug.traceException(e);
			} catch (Exception e) {
				Debug.traceException(e);
			}
		}
		// Thread counts are limited to 1..255 and the scan cycle to 0..86400 seconds, one day.
		sendThreadsData.setBounds(1, 255);
		recvThreadsData.setBounds(1, 255);
		scanCycleData.setBounds(0, 86400);
		maxDeferHoursData.setBounds(0, -1);
		NConeFactory.makeRelation(sendThreads, sendThreadsData.getTextField());
		NConeFactory.makeRelation(recvThreads, recvThreadsData.getTextField());
		NConeFactory.makeRelation(hostname, hostnameData);
		NConeFactory.makeRelation(relayHost, relayHostData);
		NConeFactory.makeRelation(scanCycle, scanCycleData.getTextField());
		NConeFactory.makeRelation(maxDeferHours, maxDeferHoursData
				.getTextField());
		NConeFactory.makeRelation(retryInterval, retryIntervalData);
		Loc.setText(enableSMTP, GwiaRes.get("EnableSMTP"));
		Loc.setText(bindTCPIPAddress, GwiaRes.get("BindTCPIPAddress"));
		Loc.setText(force7BitOut, GwiaRes.get("Force7BitOut"));
		Loc.setText(sendThreads, sendThreadsData, GwiaRes
				.get("SMTPSendThreads"));
		Loc.setText(recvThreads, recvThreadsData, GwiaRes
				.get("SMTPReceiveThreads"));
		Loc.setText(killThreadsCB, GwiaRes.get("KillThreads"));
		Loc.setText(enableIMIPCB, GwiaRes.get("EnableIMIP"));
		Loc.setText(hostname, hostnameData, GwiaRes.get("Hostname"));
		Loc.setText(relayHost, relayHostData, GwiaRes.get("RelayHost"));
		Loc.setText(scanCycle, scanCycleData, GwiaRes.get("ScanCycle"));
		Loc.setText(maxDeferHours, maxDeferHoursData, GwiaRes
				.get("MaxDeferHours"));
		Loc.setText(retryInterval, retryIntervalData, GwiaRes
				.get("MessageDeferInterval"));
		Loc.setText(noSMTPInfo, GwiaRes.get("NoSMTPVersion"));
		Loc.setText(msgDelayedNotification, GwiaRes
				.get("DelayedMessageNotification"));

		hostnameData.setMargin(WC.JTXT_FLD_MARGIN);
		relayHostData.setMargin(WC.JTXT_FLD_MARGIN);
		retryIntervalData.setMargin(WC.JTXT_FLD_MARGIN);

		// Column 0 holds labels and check boxes, column 1 the input fields, column 2 the unit
		// labels. rEnableSMTP is the running row counter, and the other r* variables remember the
		// row where a label went so its field can be placed on that row later.
		JPanel panelMain = new JPanel(new GridBagLayout());
		int rEnableSMTP = 0;
		int rSendThreads = 0;
		int rReceiveThreads = 0;
		int rHostname = 0;
		int rRelayHost = 0;
		int rScanCycle = 0;
		int rBindToTCPIP = 0;
		int rForce7BitOut = 0;
		int rMaxDeferHours = 0;
		int rRetryInterval = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 10, 5, 10);
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so this check box spans the rest of
		// its row.
		addGBC(panelMain, enableSMTP, 0, rEnableSMTP++, 0, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Assigning inside the call records the label's row (1 here) before the counter moves on;
		// following the same steps, receive threads lands on row 2, host name on 5, relay host on
		// 6 and scan cycle on 7.
		addGBC(panelMain, sendThreads, 0, rSendThreads = rEnableSMTP, 1, 1);
		rEnableSMTP++;
		addGBC(panelMain, recvThreads, 0, rReceiveThreads = rEnableSMTP, 1, 1);
		rEnableSMTP++;
		gbc.fill = GridBagConstraints.NONE;
		addGBC(panelMain, killThreadsCB, 0, rEnableSMTP++, 1, 1);
		addGBC(panelMain, enableIMIPCB, 0, rEnableSMTP++, 1, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;

		addGBC(panelMain, hostname, 0, rHostname = rEnableSMTP, 1, 1);
		rEnableSMTP++;
		addGBC(panelMain, relayHost, 0, rRelayHost = rEnableSMTP, 1, 1);
		rEnableSMTP++;
		addGBC(panelMain, scanCycle, 0, rScanCycle = rEnableSMTP, 1, 1);
		rEnableSMTP++;

		// The bind check box takes row 8 only below version 670, giving force 7-bit row 9 through
		// no-SMTP-version row 13. From 670 on it is never added, so force 7-bit takes row 8 and
		// every later row moves up by one.
		if (version < 670) {
			addGBC(panelMain, bindTCPIPAddress, 0, rEnableSMTP++, 0, 1);
		}

		gbc.fill = GridBagConstraints.NONE;
		addGBC(panelMain, force7BitOut, 0, rEnableSMTP++, 0, 1);
		gbc.fill = GridBagConstraints.HORIZONTAL;

		addGBC(panelMain, maxDeferHours, 0, rMaxDeferHours = rEnableSMTP, 1, 1);
		rEnableSMTP++;
		addGBC(panelMain, retryInterval, 0, rRetryInterval = rEnableSMTP, 1, 1);

		rEnableSMTP++;
		addGBC(panelMain, msgDelayedNotification, 0, rEnableSMTP++, 1, 1);
		addGBC(panelMain, noSMTPInfo, 0, rEnableSMTP++, 1, 1);

		// The retry-interval label and the two notification check boxes are added in every case
		// but enabled only for version 670 or later.
		if (version >= 670) {
			retryInterval.setEnabled(true);
			noSMTPInfo.setEnabled(true);
			msgDelayedNotification.setEnabled(true);
		} else {
			retryInterval.setEnabled(false);
			noSMTPInfo.setEnabled(false);
			msgDelayedNotification.setEnabled(false);
		}

		// Fields in column 1 go on the rows recorded above; only the host name and relay host
		// fields get weightx 1.0 and REMAINDER width, so they absorb extra horizontal space.
		gbc.insets = new Insets(0, 0, 5, 10);
		addGBC(panelMain, sendThreadsData, 1, rSendThreads, 1, 1);
		addGBC(panelMain, recvThreadsData, 1, rReceiveThreads, 1, 1);
		gbc.weightx = 1.0;
		addGBC(panelMain, hostnameData, 1, rHostname, 0, 1);
		addGBC(panelMain, relayHostData, 1, rRelayHost, 0, 1);
		gbc.weightx = 0.0;
		addGBC(panelMain, scanCycleData, 1, rScanCycle, 1, 1);
		addGBC(panelMain, maxDeferHoursData, 1, rMaxDeferHours, 1, 1);
		addGBC(panelMain, retryIntervalData, 1, rRetryInterval, 0, 1);

		if (version >= 670) {
			retryIntervalData.setEnabled(true);
		} else {
			retryIntervalData.setEnabled(false);
		}

		/* Columns 2's */
		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 0, 0, 10);
		// The unit labels sit beside the scan-cycle and max-defer fields on their recorded rows.
		addGBC(panelMain, seconds, 2, rScanCycle, 0, 1);
		addGBC(panelMain, hours, 2, rMaxDeferHours, 0, 1);
		// NORTH keeps the grid at its preferred height at the top of the BorderLayout set in the
		// constructor.
		add(panelMain, BorderLayout.NORTH);
	}

	/**
	 * Places comp at grid cell (x, y) with width w and height h through the shared gbc, keeping
	 * whatever fill, insets and weights the caller set last.
	 */
	private void addGBC(Container c, Component comp, int x, int y, int w, int h) {
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;
		c.add(comp, gbc);
	}

	/**
	 * Not used so far...
	 */
	protected void checkRights() {
		return;
	}

	public String[] getHandledAttributeNames() {
		// Returns null rather than a list of attribute names.
		return null;
	}

	/**
	 * Reads the data from the Configuration file and stores each value inside a
	 * variable according to its type.
	 */
	public void readData() {
		// Without a cfg file the controls keep their construction-time state and no listeners are
		// attached, so nothing on the page can be marked dirty.
		if (myCfg == null) {
			Debug.trace("SmtpBasePage: CFG file pointer is NULL.");
			return;
		}
		// Defaults are set first, so check boxes the config does not turn ON, and the
		// max-defer-hours box when its value is empty, keep these values.
		enableSMTP.setSelected(false);
		this.scanCycleData.setValue(10);
		this.sendThreadsData.setValue(2);
		this.recvThreadsData.setValue(4);
		if (version < 670) {
			this.bindTCPIPAddress.setSelected(false);
		}
		this.force7BitOut.setSelected(false);
		this.maxDeferHoursData.setValue(96);
		this.killThreadsCB.setSelected(false);
		this.enableIMIPCB.setSelected(true);

		if (myCfg.GetParmValue(GwiaCfgFile.CFG_SMTP).equals("ON"))
			this.enableSMTP.setSelected(true);

		this.sendThreadsData.setValue(myCfg
				.GetParmValue(GwiaCfgFile.CFG_SD));

		this.recvThreadsData.setValue(myCfg
				.GetParmValue(GwiaCfgFile.CFG_RD));

		this.hostnameData
				.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_HN));

		this.relayHostData.setText(myCfg
				.GetParmValue(GwiaCfgFile.CFG_MH));

		this.scanCycleData.setValue(myCfg
				.GetParmValue(GwiaCfgFile.CFG_P));
		// An absent or empty defer interval falls back to 20,20,20,60; it is shown in the field
		// but not written back unless the user edits it, since no flag is set here.
		String temp = myCfg
				.GetParmValue(GwiaCfgFile.CFG_MSGDEFERINTERVAL);
		if (temp == null || temp.length() == 0)
			temp = new String("20,20,20,60");
		this.retryIntervalData.setText(temp);

		// Only a non-empty value replaces the default of 96.
		if (!myCfg.GetParmValue(GwiaCfgFile.CFG_MAXDEFERHOURS).equals("")) {
			this.maxDeferHoursData.setValue(myCfg
					.GetParmValue(GwiaCfgFile.CFG_MAXDEFERHOURS));
		}

		GwDirContext con = GWServiceSnapin.getInitialContext();
		if (con != null) {
			// gwObj is set here, not in layoutControls; it stays null when no initial context
			// exists, and a null gwObj later makes saveData drop the bind setting.
			gwObj = GlueFactory.glueNsobject(nsObj, ns, con);
			if (version < 670) {
				// attribute 63150 holds the bind-to-address setting
				Object bind = getAttrValue(63150);
				if (bind != null) {
					try {
						Integer binding = new Integer(bind.toString());
						// Any value of 1 or more checks the box; a non-numeric value is ignored
						// and the box keeps its default of false.
						this.bindTCPIPAddress.setSelected ((binding.intValue() >= 1));
					} catch (Exception e) {
					}
				}
			}
		}

		if (myCfg.GetParmValue(GwiaCfgFile.CFG_FORCE7BIT).equals("ON"))
			this.force7BitOut.setSelected(true);
		if (myCfg.GetParmValue(GwiaCfgFile.CFG_DELAYEDMSGNOTIFICATION).equals(
				"ON")) {
			this.msgDelayedNotification.setSelected(true);
		} else
			this.msgDelayedNotification.setSelected(false);

		if (myCfg.GetParmValue(GwiaCfgFile.CFG_NOSMTPVERSION).equals("ON")) {
			this.noSMTPInfo.setSelected(true);
		} else
			this.noSMTPInfo.setSelected(false);
		if (myCfg.GetParmValue(GwiaCfgFile.CFG_KILLTHREADS).equals("ON")) {
			this.killThreadsCB.setSelected(true);
		}

		// The config stores the opposite sense: DISABLE_IMIP ON clears the check box, and saveData
		// writes OFF when it is checked.
		if (myCfg.GetParmValue(GwiaCfgFile.CFG_DISABLE_IMIP).equals("ON")) {
			this.enableIMIPCB.setSelected(false);
		}

		// add all the listeners to this set of controls.
		enableSMTP.addItemListener(this);
		// Listeners are attached only after every value above is loaded, so the setSelected,
		// setValue and setText calls in this method reach no listener and set no dirty flag.
		force7BitOut.addItemListener(this);
		bindTCPIPAddress.addItemListener(this);
		noSMTPInfo.addItemListener(this);
		msgDelayedNotification.addItemListener(this);
		hostnameData.addKeyListener(this);
		relayHostData.addKeyListener(this);
		retryIntervalData.addKeyListener(this);
		sendThreadsData.addPropertyChangeListener(this);
		recvThreadsData.addPropertyChangeListener(this);
		scanCycleData.addPropertyChangeListener(this);
		maxDeferHoursData.addPropertyChangeListener(this);
		killThreadsCB.addItemListener(this);
		enableIMIPCB.addItemListener(this);
	}

	@Override
	public boolean saveData() {
		// Each block clears its flag before writing, so a setting is written once per change. The
		// return value is false only when the directory commit for the bind setting fails; every
		// other setting just hands its value to myCfg.
		boolean saved = true;
		if (this.Zsmtp) {
			this.Zsmtp = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_SMTP,
					this.enableSMTP.isSelected() ? "ON" : "OFF");
		}
		if (this.Zsnth) {
			this.Zsnth = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_SD,
					this.sendThreadsData.getText());
		}
		if (this.Zrcth) {
			this.Zrcth = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_RD,
					this.recvThreadsData.getText());
		}
		if (this.Zhost) {
			this.Zhost = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_HN, this.hostnameData
					.getText());
		}
		if (this.Zrel) {
			this.Zrel = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_MH,
					this.relayHostData.getText());
		}
		if (this.Zscan) {
			this.Zscan = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_P, this.scanCycleData.getText());
		}
		if (this.ZbindTCPIP) {
			this.ZbindTCPIP = false;
			// When version is 670 or more, or gwObj is null, the flag is still cleared and the
			// bind change is dropped.
			if (version < 670 && gwObj != null) {
				// This setting goes straight to directory attribute 63150 and is committed at
				// once, not through the cfg file. On NamingException it is logged, stays pending
				// and the save reports failure.
				setAttrValue(63150, bindTCPIPAddress
					.isSelected() ? new Integer(1)
							: new Integer(0));
				try {
					gwObj.commit();
				} catch (NamingException e) {
					Debug.trace("Naming Exception - SmtpBasePage()");
					e.printStackTrace();
					this.ZbindTCPIP = true;
					saved = false;
				}
			}
		}
		if (this.Zforce7BitOut) {
			this.Zforce7BitOut = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_FORCE7BIT,
					this.force7BitOut.isSelected() ? "ON" : "OFF");
		}

		if (this.ZmaxDeferHours) {
			this.ZmaxDeferHours = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_MAXDEFERHOURS,
					this.maxDeferHoursData.getText());
		}

		if (this.ZretryInterval) {
			this.ZretryInterval = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_MSGDEFERINTERVAL,
					this.retryIntervalData.getText());
		}

		if (this.ZmsgDelayedNotification) {
			this.ZmsgDelayedNotification = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_DELAYEDMSGNOTIFICATION,
					this.msgDelayedNotification.isSelected() ? "ON" : "OFF");
		}

		if (this.ZnoSMTPInfo) {
			this.ZnoSMTPInfo = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_NOSMTPVERSION,
					this.noSMTPInfo.isSelected() ? "ON" : "OFF");
		}
		if (this.ZkillThreads) {
			this.ZkillThreads = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_KILLTHREADS,
					this.killThreadsCB.isSelected() ? "ON" : "OFF");
		}
		if (this.ZenableIMIP) {
			this.ZenableIMIP = false;
			// The sense is inverted because the config key disables the feature: a checked box
			// writes OFF.
			myCfg.PutParmValue(GwiaCfgFile.CFG_DISABLE_IMIP,
					this.enableIMIPCB.isSelected() ? "OFF" : "ON");
		}
		return saved;
	}

	/**
	 * Maps the check box that fired to its dirty flag, raising the bind flag only below version
	 * 670. Item events fire on both select and deselect, so toggling twice still leaves the flag
	 * set and saveData writes the current state. Every item event, whatever its source, then marks
	 * the property book modified.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();

		if (source == enableSMTP) {
			this.Zsmtp = true;
		} else if (source == bindTCPIPAddress) {
			if (version < 670) {
				this.ZbindTCPIP = true;
			}
		} else if (source == force7BitOut) {
			this.Zforce7BitOut = true;
		} else if (source == noSMTPInfo) {
			this.ZnoSMTPInfo = true;
		} else if (source == killThreadsCB) {
			this.ZkillThreads = true;
		} else if (source == enableIMIPCB) {
			this.ZenableIMIP = true;
		} else if (source == msgDelayedNotification) {
			this.ZmsgDelayedNotification = true;
		}

		thePropBook.setModified(true, ourSnapin);
	}

	/**
	 * We need to listen to JTextFields to detect when they get dirty
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Any property other than DIRTY is ignored and marks nothing.
		if (!evt.getPropertyName().equals("DIRTY"))
			return;

		Object source = evt.getSource();

		if (source == sendThreadsData) {
			this.Zsnth = true;
		} else if (source == recvThreadsData) {
			this.Zrcth = true;
		} else if (source == scanCycleData) {
			this.Zscan = true;
		} else if (source == maxDeferHoursData) {
			this.ZmaxDeferHours = true;
		}

		thePropBook.setModified(true, ourSnapin);
	}

	public void keyPressed(KeyEvent e) {
	}

	/**
	 * The field's isModified check means a key release sets a flag only once the field reports a
	 * change.
	 */
	public void keyReleased(KeyEvent e) {
		Object source = e.getSource();

		if (source == hostnameData && hostnameData.isModified()) {
			this.Zhost = true;
		} else if (source == relayHostData && relayHostData.isModified()) {
			this.Zrel = true;
		} else if (source == retryIntervalData && retryIntervalData.isModified()) {
			this.ZretryInterval = true;
		}

		// Marks the book modified if any of the three text flags is set, including one left over
		// from an earlier key.
		if (this.Zhost || this.Zrel || this.ZretryInterval) {
			thePropBook.setModified(true, ourSnapin);
		}
	}

	public void keyTyped(KeyEvent arg0) {
	}

	/**
	 * Reads directory attribute id through gwObj, returning null when the lookup throws
	 * NamingException; gwObj is set only by readData, so this is called after it.
	 */
	private Object getAttrValue(int id) {
		String key = String.valueOf(id);
		try {
			return gwObj.getAttrValue(key);
		} catch (NamingException e) {
			Debug.traceException(e);
			return null;
		}
	}

	/**
	 * Stages a value on gwObj; a NamingException here is only logged, so saveData learns of
	 * trouble only through the later commit.
	 */
	private void setAttrValue(int id, Object attr) {
		String key = String.valueOf(id);
		try {
			gwObj.setAttrValue(key, attr);
		} catch (javax.naming.NamingException e) {
			Debug.traceException(e);
			return;
		}
	}

}
