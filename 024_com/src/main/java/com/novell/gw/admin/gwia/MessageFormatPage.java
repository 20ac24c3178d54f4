/*
 * Builds a gateway's message-format properties page and moves its settings between the Swing
 * controls, a GwiaCfgFile and the gateway's directory object. layoutControls runs first: it reads
 * the gateway version, the signature override and the gateway signature from the directory, builds
 * the panels, and fills the signature combo. readData loads each control from the config
 * parameters and attaches the listeners only at the end. Listeners set one Z flag per setting and
 * mark the property book modified. saveData then writes only the flagged settings to the config
 * file and writes the signature attributes to gwObj, committing them there.
 */
package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 * MessageFormatPage - the message formatting settings page of the gateway.
 */
public class MessageFormatPage extends AdminPage implements KeyListener, ItemListener,
		PropertyChangeListener, ActionListener {

	private static final long serialVersionUID = 1L;
	private TitledBorder inBox = new TitledBorder(GwiaRes.get("InboundBox"));
	private JLabel inThreads = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("InboundThreads")), GwiaRes.get("InboundThreads"),
			"This is a label");
	/**
	 * Inbound thread count; layoutControls limits it to 1..255 and readData sets it to 4 unless
	 * the config holds a value.
	 */
	private IncrementBox inThreadsData = new IncrementBox();
	private JLabel viewName = new JLabel(GwiaRes.get("GWViewName"));
	private NTextField viewNameData = new NTextField("", 10);
	private TitledBorder outBox = new TitledBorder(GwiaRes.get("OutboundBox"));
	private JLabel outThreads = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("OutboundThreads")), GwiaRes.get("OutboundThreads"),
			"This is a label");
	private IncrementBox outThreadsData = new IncrementBox();
	/**
	 * Puts rfc822 and mime in one group, so selecting one deselects the other.
	 */
	private ButtonGroup rfcMimeGroup = new ButtonGroup();
	private JLabel defEncoding = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("DefEncoding")),
			Loc.removeHotChar(GwiaRes.get("DefEncoding")), "This is a label");

	JRadioButton rfc822 = NConeFactory.novellJRadioButton(new JRadioButton("Radio"), Loc.removeHotChar(GwiaRes.get("BasicRFC822")),
			"This is a radio button");

	private JCheckBox uuEncode = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(GwiaRes.get("UUEncode")), "This is a check box");
	JRadioButton mime = NConeFactory.novellJRadioButton(new JRadioButton("Radio"), Loc.removeHotChar(GwiaRes.get("Mime")),
			"This is a radio button");
	private JLabel lineWrap = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("LineWrap")), GwiaRes.get("LineWrap"),
			"This is a label");
	private JCheckBox flatForward = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("RemoveEmptyMessages")), "This is a check box");
	private JCheckBox quotedWrap = NConeFactory.novellJCheckBox(new JCheckBox(), Loc.removeHotChar(GwiaRes.get("QuotedWrap")),
			"This is a check box");
	private JLabel lineWrapLength = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("LineWrapLength")),
			GwiaRes.get("LineWrapLength"), "This is a label");
	private IncrementBox lineWrapLengthData = new IncrementBox();
	private JCheckBox disableMIMEMap = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("DisableMIMEMapping")), "This is a check box");
	private JCheckBox overrideDefSignatureCB = NConeFactory.novellJCheckBox(new JCheckBox(Resource2.getString("Override")),
			Loc.removeHotChar(Resource2.getString("Override")), "This is a check box");
	/**
	 * Created in layoutControls. Index 0 is always the NoneMenu entry and the global signature
	 * names follow from index 1.
	 */
	private JComboBox sigListCombo;
	private JCheckBox relayAddSignCB = NConeFactory.novellJCheckBox(new JCheckBox(),
			Loc.removeHotChar(GwiaRes.get("RelayAddSignature")), "This is a check box");
	
	/**
	 * Set only in layoutControls when a directory context exists. Otherwise it stays null.
	 */
	private ExtendedDirContext gwObj = null;

	private JLabel definedAt = new JLabel();
	private GridBagConstraints gbc = new GridBagConstraints();
	private NDSNamespace ns;
	/**
	 * May be null; readData then returns before touching any control.
	 */
	private GwiaCfgFile myCfg;

	/**
	 * These dirty flags belong to each instance of this page. Each one is set by
	 * a listener and cleared by saveData just before its value is written, so saveData writes only
	 * the settings changed since the last save.
	 */
	private boolean Zinth = false;
	private boolean Zouth = false;
	private boolean Zview = false;
	private boolean Zmime = false;
	private boolean Zuuen = false;
	private boolean Zwrap = false;
	private boolean Zwlen = false;
	private boolean ZflatFwd = false;
	private boolean ZdisableMIMEMap = false;
	private boolean ZrelayAddSign = false;
	private boolean ZoverrideDefSignature = false;
	
	/**
	 * Mirrors the override checkbox. It is loaded from the directory in layoutControls and changed
	 * in actionPerformed; resetSignatureList uses it to pick the signature shown and to enable the
	 * combo.
	 */
	private boolean signatureOverride = false;
	/**
	 * Filled on first need by getSystemDefaultSignature and left null if the system record has no
	 * value.
	 */
	private String sysSignature = null;
	/**
	 * Read from the gateway object in layoutControls and shown when the override is on.
	 */
	private String gatewaySignature = null;

	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;

	/**
	 * The snapin context must be a PageSnapinContext and the object's namespace an NDSNamespace,
	 * or the casts throw ClassCastException.
	 */
	public MessageFormatPage(InitSnapinInfo initSnapinInfo, AdminPageSnapin ourSnapin, NSObject nsObj, GwiaCfgFile cfg) {
		super(initSnapinInfo, ourSnapin, nsObj);
		thePropBook = ((PageSnapinContext) initSnapinInfo.getSnapinContext()).getPropertyBook();
		this.ourSnapin = ourSnapin;
		this.nsObj = nsObj;
		ns = (NDSNamespace) this.nsObj.getObjectEntry().getObjectType().getNamespace();
		this.myCfg = cfg;
		this.setLayout(new BorderLayout());
	}

	protected void layoutControls() {

		// Stays 0 when there is no directory context, the attribute is missing or parsing fails;
		// disableMIMEMap is then disabled.
		int gwversion = 0;
		GwDirContext dsContext = GWServiceSnapin.getInitialContext();

		if (dsContext != null) {
			// Retrieve Gateway object and gateway version
			gwObj = GlueFactory.glueNsobject(this.nsObj, ns, dsContext);

			try {
				// Get Gateway version
				Object obj = gwObj.getAttrValue(String.valueOf(63110));
				if (obj != null) {
					// A value that is not an integer throws NumberFormatException, caught below as
					// Exception, so the override and gateway signature reads after it are skipped
					// too.
					gwversion = new Integer(obj.toString()).intValue();
				}
				// Get Signatures override
				obj = gwObj.getAttrValue(String.valueOf(63213));
				if (obj != null) {
					// Any nonzero value turns the override on, matching saveData, which stores 1.
					if ((new Integer( obj.toString()).intValue()) != 0 ) {
						signatureOverride = true;
					}
					else {
						signatureOverride = false;
					}
				}
				// Get Gateway Signature
				obj = gwObj.getAttrValue(String.valueOf(55030));
				if (obj != null) {
					gatewaySignature = obj.toString();
				}
				
			} catch (NamingException e) {
				Debug.traceException(e);
			} catch (Exception e2) {
				Debug.traceException(e2);
			}
		}

		JPanel inGroup = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");
		inGroup.setBorder(new CompoundBorder(inBox, new EmptyBorder(0, 8, 8, 8)));
		inThreadsData.setBounds(1, 255);
		NConeFactory.makeRelation(inThreads, inThreadsData.getTextField());
		NConeFactory.makeRelation(viewName, viewNameData);
		Loc.setText(inThreads, inThreadsData, GwiaRes.get("InboundThreads"));
		Loc.setText(viewName, viewNameData, GwiaRes.get("GWViewName"));
		viewNameData.setMargin(WC.JTXT_FLD_MARGIN);
		// gbc is shared by every addGBC call, so each setting here stays in force for later
		// components until reassigned; the order of these assignments decides each component's
		// placement.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.insets = new Insets(0, 0, 5, 10);
		this.addGBC(inGroup, inThreads, 0, 0, 1, 1);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weightx = 0;
		gbc.insets = new Insets(0, 0, 5, 0);
		this.addGBC(inGroup, inThreadsData, 1, 0, 1, 1);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel outGroup = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");
		outGroup.setBorder(new CompoundBorder(outBox, new EmptyBorder(0, 8, 8, 8)));
		outThreadsData.setBounds(1, 255);
		rfcMimeGroup.add(rfc822);
		rfcMimeGroup.add(mime);
		NConeFactory.makeRelation(outThreads, outThreadsData.getTextField());
		NConeFactory.makeRelation(lineWrapLength, lineWrapLengthData.getTextField());
		Loc.setText(outThreads, outThreadsData, GwiaRes.get("OutboundThreads"));
		Loc.setText(rfc822, GwiaRes.get("BasicRFC822"));
		Loc.setText(uuEncode, GwiaRes.get("UUEncode"));
		Loc.setText(mime, GwiaRes.get("Mime"));
		Loc.setText(quotedWrap, GwiaRes.get("QuotedWrap"));
		Loc.setText(lineWrapLength, lineWrapLengthData, GwiaRes.get("LineWrapLength"));
		Loc.setText(flatForward, GwiaRes.get("RemoveEmptyMessages"));
		Loc.setText(disableMIMEMap, GwiaRes.get("DisableMIMEMapping"));
		Loc.setText(relayAddSignCB, GwiaRes.get("RelayAddSignature"));

		// Sets the line-wrap length limits; readData sets the value to 72 unless the config holds
		// one.
		lineWrapLengthData.setBounds(1, -1);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.insets = new Insets(0, 0, 3, 10);
		this.addGBC(outGroup, outThreads, 0, 0, 1, 1);
		gbc.insets = new Insets(0, 0, 1, 10);
		this.addGBC(outGroup, defEncoding, 0, 1, 2, 1);
		gbc.insets = new Insets(0, 15, 1, 10);
		this.addGBC(outGroup, rfc822, 0, 2, 2, 1);
		gbc.insets = new Insets(0, 30, 1, 10);
		this.addGBC(outGroup, uuEncode, 0, 3, 2, 1);
		gbc.insets = new Insets(0, 15, 0, 10);
		this.addGBC(outGroup, mime, 0, 4, 2, 1);
		gbc.insets = new Insets(3, 0, 1, 10);
		this.addGBC(outGroup, lineWrap, 0, 5, 2, 1);
		gbc.insets = new Insets(0, 15, 1, 10);
		this.addGBC(outGroup, quotedWrap, 0, 6, 2, 1);
		gbc.insets = new Insets(0, 20, 0, 10);
		this.addGBC(outGroup, lineWrapLength, 0, 7, 1, 1);
		gbc.insets = new Insets(3, 0, 3, 10);
		this.addGBC(outGroup, flatForward, 0, 8, 1, 1);
		
		/*
		 * Add the Signature combo 
		 */
		sigListCombo = NConeFactory.novellJComboBox(new JComboBox(), Loc
				.removeHotChar(Resource2.getString("GlobSignatureListTitle")), "");

		// Makes the combo popup use a heavyweight window rather than a lightweight one.
		sigListCombo.setLightWeightPopupEnabled(false);
		JLabel label = new JLabel(Resource2.getString("GlobSignDefault"));
		
		gbc.insets = new Insets(0, 0, 0, 5);
		// Rows 9 to 11 hold the signature label, the signature panel (added further down at row
		// 10) and the relay checkbox, in that order.
		this.addGBC(outGroup, label, 0, 9, 1, 1);
		gbc.insets = new Insets(0, 0, 0, 5);		
		this.addGBC(outGroup, relayAddSignCB, 0, 11, 1, 1);
		/*
		 * Panel holding the override checkbox and the signature list
		 */
		JPanel  sigPanel = NConeFactory.novellJPanel( new JPanel( new GridBagLayout()), "", "a panel" );
		
		/*
		 * Add the checkbox to override global values 
		 */
		overrideDefSignatureCB.setEnabled(true);
		// The override checkbox reports through actionPerformed, while the combo reports through
		// itemStateChanged, added in readData.
		overrideDefSignatureCB.addActionListener(this);
		NConeFactory.novellJCheckBox(overrideDefSignatureCB, Loc.removeHotChar(Resource2
				.getString("Override")), "");
		GridBagConstraints cn2 = new GridBagConstraints();
		cn2.anchor = GridBagConstraints.WEST;
		cn2.gridy = 1;
		cn2.insets = new Insets(0, 15, 0, 5);
		sigPanel.add( overrideDefSignatureCB, cn2 );
		
		/*
		 * Add the signature list combo
		 */
		GridBagConstraints cn = new GridBagConstraints();
		cn.anchor = GridBagConstraints.WEST;
		cn.gridx = 1;
		cn.gridy = 1;
		cn.weightx = 1;
		cn.fill = GridBagConstraints.HORIZONTAL;
		cn.insets = new Insets( 0, 10, 2, 5 );
		sigPanel.add( sigListCombo, cn );
		// The none entry must be at index 0 before the list is added. saveData treats index 0 as
		// removing the gateway signature, and resetSignatureList searches matches from index 1.
		sigListCombo.insertItemAt(Resource2.getString("NoneMenu"), 0);
		
		/*
		 * Add the signature list items 
		 */
		GwDirContext context = GWServiceSnapin.getInitialContext();
		try {
			// Each global signature goes in at i + 1, after the none entry. With no context or a
			// null list, only none is offered. Once filled, resetSignatureList is called to set
			// the selection and enabled state.
			String[] list = context != null ? context.getGWGlobalSignatureList() : null;
			if (list != null) {
				for (int i = 0; i < list.length; i++) {
					sigListCombo.insertItemAt(list[i], i + 1);
				}
			}
		} catch (NamingException e) {
			Debug.traceException(e);
		}
		
		
		/*
		 * Setup signaure list - sets selections 
		 */
		resetSignatureList();
		
		/*
		 * Add the signature panel
		 */
		gbc.insets = new Insets(0, 0, 2, 10);
		// sigPanel goes in row 10, between the label at row 9 and relayAddSignCB at row 11.
		this.addGBC(outGroup, sigPanel, 0, 10, 1, 1);
		
		
		gbc.anchor = GridBagConstraints.EAST;
		gbc.weightx = 0;
		gbc.insets = new Insets(0, 0, 0, 0);
		this.addGBC(outGroup, outThreadsData, 1, 0, 1, 1);
		gbc.insets = new Insets(0, 0, 0, 0);
		this.addGBC(outGroup, lineWrapLengthData, 1, 7, 1, 1);
		// Names the current system as the source of the default signature; resetSignatureList
		// greys this label out while the gateway overrides it.
		definedAt.setText(Resource2.getString("DefinedAt") + GWServiceSnapin.getCurrentSystemName());
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets( 0, 0, 0, 0 );
		this.addGBC(outGroup, definedAt, 1, 9, 1, 1);

		JPanel mainJPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "a panel");

		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		// inGroup is the only panel given vertical weight, so it takes any extra height; the
		// outbound group and checkbox below keep their preferred height.
		gbc.insets = new Insets(0, 10, 5, 10);
		this.addGBC(mainJPanel, inGroup, 0, 0, 1, 1);
		gbc.weighty = 0;
		gbc.insets = new Insets(0, 10, 5, 10);
		this.addGBC(mainJPanel, outGroup, 0, 1, 1, 1);
		this.addGBC(mainJPanel, disableMIMEMap, 0, 2, 1, 1);
		
		// Mapping can be switched off only for a gateway version of 650 or more, as read from the
		// directory above.
		if ( gwversion >= 650 )
			disableMIMEMap.setEnabled(true);
		else
			disableMIMEMap.setEnabled(false);
		
		this.add(mainJPanel, BorderLayout.NORTH);
	}

	/**
	 * Positions a component with the shared gbc. GridBagLayout stores a copy of the constraints,
	 * so later changes to gbc do not move components already added.
	 */
	private void addGBC(Container container, Component argComponent, int argGridx, int argGridy, int argGridwidth,
			int argGridheight) {
		gbc.gridx = argGridx;
		gbc.gridy = argGridy;
		gbc.gridwidth = argGridwidth;
		gbc.gridheight = argGridheight;
		container.add(argComponent, gbc);
	}
	
	/**
	 * Picks the signature to show: gatewaySignature when the override is on, otherwise the system
	 * default (fetched once). It then selects the first combo entry from index 1 that matches it
	 * ignoring case. Example: items [none, Sales, Legal] and signature "legal" select index 2. A
	 * signature with no match leaves the selection unchanged, and a null signature selects none.
	 */
	private void resetSignatureList()
	{
		String signature = null;
		Debug.trace( "MessageFormatPage.resetSignatureList" );
		

		overrideDefSignatureCB.setSelected( signatureOverride );

		Debug.trace( "  signatureOverride: " + signatureOverride );
		if ( signatureOverride )
		{
			if ( gatewaySignature != null )
			{
				signature = gatewaySignature;
				Debug.trace( "  gatewaySignature: " + gatewaySignature );
			}			else
				Debug.trace( "  gatewaySignature is null" );
		}
		else
		{
			if ( sysSignature == null )
			{
				getSystemDefaultSignature();
				Debug.trace( "  sysSignature: " + sysSignature );
			}
			signature = sysSignature;
		}

		if ( signature != null )
		{
			int	cnt = sigListCombo.getItemCount();
			for ( int i = 1; i < cnt; i++ )
			{
				if ( signature.compareToIgnoreCase( (String)sigListCombo.getItemAt( i ) ) == 0 )
				{
					sigListCombo.setSelectedIndex( i );
					break;
				}
			}
		}
		else
			sigListCombo.setSelectedIndex( 0 );

		// The combo is editable only while the gateway overrides the system default.
		sigListCombo.setEnabled( signatureOverride );
		definedAt.setEnabled( !signatureOverride );
	}
	
	/**
	 * Looks up the current system's record object by name and reads one attribute into
	 * sysSignature. If the attribute is missing or a naming error occurs, sysSignature stays null,
	 * so the next resetSignatureList call tries again.
	 */
	private void getSystemDefaultSignature()
	{
		Attribute   attr = null;
		
		ExtendedDirContext context = GWServiceSnapin.getInitialContext();
		if ( context != null )
		{
			try
			{
				GwDirContext system = (GwDirContext)context.getObject("{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName());
				attr = system.getAttrs().get(String.valueOf(55029));
	
				if (attr != null) {
					sysSignature = (String)attr.get();
				}
			}
			catch (NamingException e)
			{
				Debug.traceException(e);
			}
			
		}
		
	}
	


	/**
	 * Fills every control from the config parameters. Flag parameters count as set only when equal
	 * to exactly "ON".
	 */
	public void readData() {
		if (myCfg == null) {
			Debug.trace("MessageFormatPage: CFG file pointer is NULL.");
			return;
		}

		// Defaults of 4 threads each and a wrap length of 72 stay when the matching parameter is
		// empty.
		inThreadsData.setValue(4);
		outThreadsData.setValue(4);
		lineWrapLengthData.setValue(72);

		mime.setSelected(false);
		rfc822.setSelected(true);
		// rfc822 is preselected, so any value other than ON leaves basic RFC822 encoding chosen.
		if ((myCfg.GetParmValue(GwiaCfgFile.CFG_MIME)).equals("ON")) {
			mime.setSelected(true);
			rfc822.setSelected(false);
		}

		uuEncode.setSelected(false);
		if ((myCfg.GetParmValue(GwiaCfgFile.CFG_UUEAA)).equals("ON")) {
			uuEncode.setSelected(true); // UUEncode list of attachments
		}
		// UUEncode applies only to basic RFC822 output, so it is disabled while MIME is selected,
		// the same rule itemStateChanged applies.
		if (mime.isSelected()) {
			uuEncode.setEnabled(false);
		} else {
			uuEncode.setEnabled(true);
		}

		quotedWrap.setSelected(true);
		// The stored parameter is inverted: ON clears quotedWrap, and saveData writes OFF when the
		// box is checked.
		if ((myCfg.GetParmValue(GwiaCfgFile.CFG_NQPMT)).equals("ON")) {
			quotedWrap.setSelected(false);
		}

		if ((myCfg.GetParmValue(GwiaCfgFile.CFG_FLATFWD)).equals("ON")) {
			flatForward.setSelected(true);
		} else {
			flatForward.setSelected(false);
		}

		viewNameData.setText(myCfg.GetParmValue(GwiaCfgFile.CFG_MAILVIEW));

		String strThreads = myCfg.GetParmValue(GwiaCfgFile.CFG_RT);
		// An empty parameter keeps the default set above instead of overwriting it.
		if (!strThreads.equals(""))
			inThreadsData.setValue(strThreads);

		strThreads = myCfg.GetParmValue(GwiaCfgFile.CFG_ST);
		if (!strThreads.equals(""))
			outThreadsData.setValue(strThreads);

		strThreads = myCfg.GetParmValue(GwiaCfgFile.CFG_WRAP);
		if (!strThreads.equals(""))
			lineWrapLengthData.setValue(strThreads);

		if ((myCfg.GetParmValue(GwiaCfgFile.CFG_NOMAPPRIORITY)).equals("ON")) {
			disableMIMEMap.setSelected(true);
		} else {
			disableMIMEMap.setSelected(false);
		}

		/*
		 * Set up the relay add signature button
		 */
		relayAddSignCB.setSelected(false);
		if ((myCfg.GetParmValue(GwiaCfgFile.CFG_RELAYADDSIGNATURE)).equals("ON")) {
			relayAddSignCB.setSelected(true);
		}

		// Add the change listeners
		inThreadsData.addPropertyChangeListener(this);
		// Listeners are attached only after every value is set, so the setValue and setSelected
		// calls above do not raise dirty flags.
		viewNameData.addKeyListener(this);
		outThreadsData.addPropertyChangeListener(this);
		lineWrapLengthData.addPropertyChangeListener(this);
		rfc822.addItemListener(this);
		uuEncode.addItemListener(this);
		mime.addItemListener(this);
		quotedWrap.addItemListener(this);
		flatForward.addItemListener(this);
		disableMIMEMap.addItemListener(this);
		sigListCombo.addItemListener( this );
		relayAddSignCB.addItemListener( this );

	}

	/**
	 * Writes each flagged setting and clears its flag first, so a later save does not write it
	 * again unless it changes anew. Flags cleared here stay cleared even if the directory write
	 * below fails.
	 */
	public boolean saveData() {

		// Only write out the modified fields.
		Debug.trace("MessageFormatPage: saveData");
		if (Zmime == true) {
			Zmime = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_MIME, mime.isSelected() ? "ON" : "OFF");
		}
		if (Zuuen == true) {
			Zuuen = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_UUEAA, uuEncode.isSelected() ? "ON" : "OFF");
		}
		if (Zwrap == true) {
			Zwrap = false;
			// Inverted like readData: a checked quotedWrap stores OFF and an unchecked one stores
			// ON.
			myCfg.PutParmValue(GwiaCfgFile.CFG_NQPMT, quotedWrap.isSelected() ? "OFF" : "ON");
		}
		if (Zinth == true) {
			Zinth = false;
			// The text is written as shown, with no further check here.
			myCfg.PutParmValue(GwiaCfgFile.CFG_RT, inThreadsData.getText());
		}
		if (Zouth == true) {
			Zouth = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_ST, outThreadsData.getText());
		}
		if (Zview == true) {
			Zview = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_MAILVIEW, viewNameData.getText());
		}
		if (Zwlen == true) {
			Zwlen = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_WRAP, lineWrapLengthData.getText());
		}
		if (ZflatFwd == true) {
			ZflatFwd = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_FLATFWD, flatForward.isSelected() ? "ON" : "OFF");
		}

		if (ZdisableMIMEMap == true) {
			ZdisableMIMEMap = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_NOMAPPRIORITY, disableMIMEMap.isSelected() ? "ON" : "OFF");
		}
		if (ZrelayAddSign == true) {
			ZrelayAddSign = false;
			myCfg.PutParmValue(GwiaCfgFile.CFG_RELAYADDSIGNATURE, relayAddSignCB.isSelected() ? "ON" : "OFF");
		}
		
		try
		{
				
			// Set by a change of the override checkbox or of the combo selection.
			if ( ZoverrideDefSignature == true ) 
			{
	
				if ( overrideDefSignatureCB.isSelected() )
				{
					Debug.trace( "  overrideDefSignatureCB.isSelected(): " + overrideDefSignatureCB.isSelected() );
					
					// Stores 1 as the override value, which layoutControls reads back as on.
					gwObj.setAttrValue(String.valueOf( 63213 ), new Integer( 1 ));
					// Index 0 is the none entry, so choosing it removes the gateway's own
					// signature while the override stays on.
					if ( sigListCombo.getSelectedIndex() == 0 )
					{
						gwObj.removeAttr(String.valueOf( 55030 ));
						Debug.trace( "  Removing signature from gateway" );
					}
					else
					{
						gwObj.setAttrValue(String.valueOf( 55030 ), sigListCombo.getSelectedItem());
						Debug.trace( "  Setting signature " + (String)sigListCombo.getSelectedItem() + " on gateway" );
	
					}
				}
				else
				{
					// Turning the override off removes both attributes, so the gateway falls back
					// to the system default signature.
					gwObj.removeAttr(String.valueOf( 63213 ) );
					gwObj.removeAttr(String.valueOf( 55030 ));
					Debug.trace( "  Removing signature attribtues from gateway" );
				}
				// Directory changes take effect only on commit. This block runs only after the
				// override checkbox or the signature list changed, and it uses gwObj, which is set
				// only when layoutControls found a directory context.
				gwObj.commit();
	
			}
		}
		catch (NamingException e)
		{
			Debug.traceException(e);
			// A directory failure is reported as false; config parameters written above stay
			// written.
			return false;
		}
		// Reports success unless a directory write failed.
		return true;
	}

	/**
	 * Sets the save flag for whichever control changed. Item events arrive for both selection and
	 * deselection, so a combo change sets the signature flag even for the old item's deselection.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source == uuEncode) {
			Zuuen = true;

		} else if (source == quotedWrap) {
			Zwrap = true;
		} else if (source == mime) {
			// Choosing rfc822 also deselects mime through the group, which fires an event here as
			// well, so Zmime is set either way. UUEncode is enabled only without MIME.
			Zmime = true;
			if (mime.isSelected())
				uuEncode.setEnabled(false);
			else {
				uuEncode.setEnabled(true);
			}

		} else if (source == flatForward) {
			ZflatFwd = true;

		} else if (source == disableMIMEMap) {
			ZdisableMIMEMap = true;
		} else if ( source == relayAddSignCB ) {
			ZrelayAddSign = true;
		} else if ( source == sigListCombo ) {
			ZoverrideDefSignature = true;
		}
		

		// Sources without a branch of their own still mark the property book modified, but set no
		// save flag. These include rfc822, the other radio button in the group.
		thePropBook.setModified(true, ourSnapin);
	}

	/**
	 * Only the DIRTY property counts as an edit; other property changes are ignored.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		if (!e.getPropertyName().equals("DIRTY"))
			return;
		Object source = e.getSource();
		if (source == inThreadsData) {
			Zinth = true;
		} else if (source == outThreadsData) {
			Zouth = true;
		} else if (source == lineWrapLengthData) {
			Zwlen = true;
		}
		thePropBook.setModified(true, ourSnapin);
	}

	public void keyPressed(KeyEvent event) {
	}

	/**
	 * Key releases that leave the text unchanged, such as arrow keys, neither set Zview nor mark
	 * the page modified.
	 */
	public void keyReleased(KeyEvent event) {
		// only mark dirty when the text was actually modified
		if (event.getSource() == viewNameData) {
			if (viewNameData.isModified()) {
				Zview = true;
				thePropBook.setModified(true, ourSnapin);
			}
		}
	}

	public void keyTyped(KeyEvent event) {
	}

	protected void checkRights() {
	}

	public String[] getHandledAttributeNames() {
		return null;
	}

	/**
	 * Toggling the override sets its save flag and redraws the signature list from the stored
	 * gateway or system signature. A combo choice made before unchecking the box is replaced by
	 * the system default shown by resetSignatureList.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		Debug.trace("MessageFormatPage.actionPerformed");
		if (source == overrideDefSignatureCB) {
			ZoverrideDefSignature = true;
			Debug.trace( "  overrideDefSignatureCB selected" );
			if ( overrideDefSignatureCB.isSelected() )
				signatureOverride = true;
			else
				signatureOverride = false;
				
			resetSignatureList();
			thePropBook.setModified(true, ourSnapin);
			
		} else if (source == sigListCombo) {
			thePropBook.setModified(true, ourSnapin);
		}
	}

	
}
