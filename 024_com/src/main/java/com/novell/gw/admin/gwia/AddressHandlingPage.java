/*
 * Builds a property-book page for the gateway's address-handling settings and moves them between
 * Swing controls and a GwiaCfgFile. The constructor captures the property book, snapin, object and
 * configuration. layoutControls builds three bordered panels and enables two outbound options only
 * when the directory reports a version of 650 or more. readData fills the controls from
 * configuration values and only then attaches listeners. The listeners set per-control change
 * flags and mark the book modified. saveData writes back just the flagged values and clears each
 * flag.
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
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.admin.widgets.WrapLabel;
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

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

//////////////////////////////////////////////////////////////////////
//
//	AddressHandlingPage
//
//////////////////////////////////////////////////////////////////////

public class AddressHandlingPage
	extends AdminPage
	implements KeyListener, ItemListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * The stored values for the sender address format; their order here matches the combo items
	 * added in layoutControls, so readData and saveData can map index 0 to 3 directly to these
	 * strings.
	 */
	private static final String AH_DOMAIN = "DOMAIN";
	private static final String AH_PO = "PO";
	private static final String AH_USER = "USER";
	private static final String AH_AUTO = "AUTO";
	
	// address Styles
	private TitledBorder addrStyleBox = new TitledBorder( GwiaRes.get( "AddrStyleBox" ) );
	private JCheckBox ignoreInetAddr = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "IgnoreInetAddr" ) ), "This is a check box" );
	private WrapLabel addrComment = new WrapLabel( GwiaRes.get( "AddrStyleComment" ) );

	// inbound style
	private TitledBorder inboundBox = new TitledBorder( GwiaRes.get( "InboundBox" ) );
	private JCheckBox expandGroups = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "ExpandGroups" ) ), "This is a check box" );
	private JCheckBox leaveUnderscores = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "DontReplaceUnderscore" ) ), "This is a check box" );

	// outbound style
	private TitledBorder outboundBox = new TitledBorder( GwiaRes.get( "OutboundBox" ) );
	private JLabel foreign822 = new JLabel( GwiaRes.get( "Foreign822" ) );
	private NTextField foreign822Data = new NTextField( "" );
	private JLabel foreignMIME = new JLabel( GwiaRes.get( "ForeignMIME" ) );
	private NTextField foreignMIMEData = new NTextField( "" );
	private JCheckBox displayLastFirst = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "DisplayLastFirst" ) ), "This is a check box" );
	private JCheckBox notFamiliar = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "NotFamiliar" ) ), "This is a check box" );
	private JLabel sendersFormat = NConeFactory.novellJLabel(
		new JLabel(), GwiaRes.get( "SendersFormat" ), "This is a label" );
	private JComboBox sendersFormatData = NConeFactory.novellJComboBox( new GWComboBox(),
		Loc.removeHotChar( GwiaRes.get( "SendersFormat" ) ), "" );
	private JLabel placeQualifiers = NConeFactory.novellJLabel(
		new JLabel( GwiaRes.get( "PlaceQualifiers" ) ), GwiaRes.get( "PlaceQualifiers" ),
		"This is a label" );
	private JCheckBox expandGroupsOut = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "ExpandGroupsOut" ) ), "This is a check box" );
	private JCheckBox fromRealUser = NConeFactory.novellJCheckBox( new JCheckBox(),
		Loc.removeHotChar( GwiaRes.get( "FromRealUser" ) ), "This is a check box" );
	/**
	 * Makes onLeft and onRight mutually exclusive, but the buttons join the group only in
	 * readData.
	 */
	private ButtonGroup sideGroup = new ButtonGroup();
	private JRadioButton onLeft = NConeFactory.novellJRadioButton( new JRadioButton(),
		Loc.removeHotChar( GwiaRes.get( "OnLeft" ) ), "This is a Radio button" );
	private JRadioButton onRight = NConeFactory.novellJRadioButton( new JRadioButton(),
		Loc.removeHotChar( GwiaRes.get( "OnRight" ) ), "This is a Radio button" );

	/**
	 * Shared by every addGBC call; layoutControls changes anchor, fill, weights and insets between
	 * calls, so each component gets whatever settings were last assigned.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	// change flags, set when the user edits the matching control
	private boolean Zaddr = false;
	private boolean Zgrp = false;
	private boolean Z822 = false;
	private boolean Zmime = false;
	private boolean Zfmt = false;
	private boolean Zqual = false;
	private boolean ZgrpOut = false;
	private boolean ZfromRealUser = false;
	private boolean ZleaveUnderscores = false;
	private boolean ZdisplayLastFirst = false;
	private boolean ZnotFamiliar = false;

	protected PropertyBook thePropBook;
	protected PageSnapin ourSnapin;
	protected NSObject nsObj;

	private NDSNamespace ns;

	/**
	 * readData checks this for null and then leaves the controls at their defaults.
	 */
	private GwiaCfgFile myCfg;

	public AddressHandlingPage( InitSnapinInfo info, AdminPageSnapin snapin,
		NSObject obj, GwiaCfgFile theCfg )
	{
		super( info, snapin, obj );

		// Makes the combo's list open in a heavyweight window instead of being painted inside the
		// Swing component layer.
		this.sendersFormatData.setLightWeightPopupEnabled(false);
		// The cast reaches the property book, which the listeners later mark as modified.
		PageSnapinContext sc =  (PageSnapinContext)info.getSnapinContext();
		this.thePropBook = sc.getPropertyBook();
		this.ourSnapin = snapin;
		this.nsObj = obj;
		// The namespace must be NDS or this cast throws ClassCastException; layoutControls passes
		// it to glueNsobject.
		ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();
		// CFG
		myCfg = theCfg;
	}



	// create all the controls to get dropped into the panels
	// at this point, don't populate the data.  Just create

	protected void layoutControls()
	{
		// Stays 0 when there is no initial context, the attribute is absent or the value does not
		// parse, which disables the two version-gated outbound options.
		int gwVersion = 0;
		GwDirContext ctx = GWServiceSnapin.getInitialContext();
		if (ctx != null)
		{
			ExtendedDirContext xdc = GlueFactory.glueNsobject( nsObj, ns, ctx );
			try
			{
				// The attribute key is the decimal string form of 63110. The value's toString is
				// parsed as an integer, so "700" gives 700; a NumberFormatException lands in the
				// generic catch below.
				Object obVer = xdc.getAttrValue( String.valueOf(63110));
				if (obVer != null)
					gwVersion = (new Integer(obVer.toString())).intValue();
			}
			catch (NamingException nme)
			{
				Debug.traceException( nme );
			}
			catch (Exception e)
			{
				Debug.traceException( e );
			}
		}
		// set up the page
		setLayout( new BorderLayout() );

		// set up the address style box
		JPanel addrPanel = NConeFactory.novellJPanel( new JPanel(), "", "a panel" );
		addrPanel.setLayout( new BoxLayout( addrPanel, BoxLayout.Y_AXIS ) );
		// The titled border sits outside, with 3 pixels of padding on the left, bottom and right
		// and none on top.
		CompoundBorder cb = new CompoundBorder( addrStyleBox, new EmptyBorder( 0, 3, 3, 3 ) );
		addrPanel.setBorder( cb );
		JPanel ignorePanel = NConeFactory.novellJPanel( new JPanel(), "", "a panel" );
		ignorePanel.setLayout( new BorderLayout() );
		ignorePanel.add( ignoreInetAddr, "West" );
		Loc.setText( ignoreInetAddr, GwiaRes.get( "IgnoreInetAddr" ) );
		JPanel addrCommentPanel = NConeFactory.novellJPanel( new JPanel(), "", "a panel" );
		addrCommentPanel.setLayout( new BorderLayout() );
		// A 20-pixel strut indents the wrapping comment so it sits under the checkbox text.
		addrCommentPanel.add( Box.createHorizontalStrut( 20 ), "West" );
		addrCommentPanel.add( addrComment, "Center" );
		addrPanel.add( ignorePanel );
		addrPanel.add( addrCommentPanel );
		
		// set up the inbound style box
		JPanel inboundPanel = NConeFactory.novellJPanel( new JPanel(), "", "a panel" );
		CompoundBorder cbInbound = new CompoundBorder( inboundBox, new EmptyBorder( 0, 3, 3, 3 ) );
		inboundPanel.setBorder( cbInbound );
		inboundPanel.setLayout( new GridBagLayout() );
		// In the inbound box both checkboxes stretch across the full width, since weightx is 1 and
		// fill is horizontal.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.insets = new Insets( 0, 5, 0, 5 );
		Loc.setText( expandGroups, GwiaRes.get( "ExpandGroups" ) );
		addGBC( inboundPanel, expandGroups, 0, 0, 1, 1 );
		Loc.setText( leaveUnderscores, GwiaRes.get( "DontReplaceUnderscore" ) );
		addGBC( inboundPanel, leaveUnderscores, 0, 1, 1, 1 );
		
		// set up the outbound style box
		JPanel outboundPanel = NConeFactory.novellJPanel( new JPanel(), "", "a panel" );
		CompoundBorder cbOutbound = new CompoundBorder( outboundBox, new EmptyBorder( 0, 3, 3, 3 ) );
		outboundPanel.setBorder( cbOutbound );
		outboundPanel.setLayout( new GridBagLayout() );
		
		NConeFactory.makeRelation( foreign822, foreign822Data );
		NConeFactory.makeRelation( foreignMIME, foreignMIMEData );
		Loc.setText( foreign822, foreign822Data, GwiaRes.get( "Foreign822" ) );
		Loc.setText( foreignMIME, foreignMIMEData, GwiaRes.get( "ForeignMIME" ) );
		Loc.setText( sendersFormat, sendersFormatData, GwiaRes.get( "SendersFormat" ) );
		Loc.setText( onLeft, GwiaRes.get( "OnLeft" ) );
		Loc.setText( onRight, GwiaRes.get( "OnRight" ) );
		Loc.setText( expandGroupsOut, GwiaRes.get( "ExpandGroupsOut" ) );
		Loc.setText( fromRealUser, GwiaRes.get( "FromRealUser" ) );
		Loc.setText( displayLastFirst, GwiaRes.get( "DisplayLastFirst" ) );
		Loc.setText( notFamiliar, GwiaRes.get( "NotFamiliar" ) );
		foreign822Data.setMargin(WC.JTXT_FLD_MARGIN);
		foreignMIMEData.setMargin(WC.JTXT_FLD_MARGIN);
		// The item order must stay aligned with AH_DOMAIN, AH_PO, AH_USER and AH_AUTO, because
		// selection is stored and restored by index.
		sendersFormatData.addItem( GwiaRes.get( "DomPoUserAndHost" ) );
		sendersFormatData.addItem( GwiaRes.get( "PoUserAndHost" ) );
		sendersFormatData.addItem( GwiaRes.get( "UserAndHost" ) );
		sendersFormatData.addItem( GwiaRes.get( "Auto" ) );


		//  add the items to grid bag layout
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.insets = new Insets( 0, 5, 0, 5 );
		addGBC( outboundPanel, foreign822, 0, 0, 1, 1 );
		addGBC( outboundPanel, foreignMIME, 0, 1, 1, 1 );
		addGBC( outboundPanel, sendersFormat, 0, 2, 1, 1 );
		// The qualifier label and both radio buttons span both columns, and the radios get a
		// 20-pixel left inset so they appear nested under the label.
		addGBC( outboundPanel, placeQualifiers, 0, 3, 2, 1 );
		gbc.insets = new Insets( 0, 20, 0, 5 );
		addGBC( outboundPanel, onLeft, 0, 4, 2, 1);
		addGBC( outboundPanel, onRight, 0, 5, 2, 1);
		gbc.insets = new Insets( 0, 5, 0, 5 );
		
		addGBC( outboundPanel, expandGroupsOut, 0, 6, 1, 1 );
		addGBC( outboundPanel, fromRealUser, 0, 7, 1, 1 );
		
		addGBC( outboundPanel, displayLastFirst, 0, 8, 1, 1 );
		addGBC( outboundPanel, notFamiliar, 0, 9, 1, 1 );

		gbc.weightx = 1;
		gbc.insets = new Insets( 0, 5, 0, 5 );
		addGBC( outboundPanel, foreign822Data, 1, 0, 1, 1 );
		addGBC( outboundPanel, foreignMIMEData, 1, 1, 1, 1 );
		addGBC( outboundPanel, sendersFormatData, 1, 2, 1, 1 );
		
		// A version of 700 enables both checkboxes and 600 disables them. Disabled boxes are still
		// loaded by readData and are never flagged by the user, so saveData leaves their values
		// untouched.
		if (gwVersion >= 650)
		{
			expandGroupsOut.setEnabled( true );
			fromRealUser.setEnabled( true );
		}
		else
		{
			expandGroupsOut.setEnabled( false );
			fromRealUser.setEnabled( false );
		}
		
		
		// Only addrPanel gets weighty 1 inside this panel. Because the panel is added at North,
		// the BorderLayout gives it just its preferred height.
		JPanel p = NConeFactory.novellJPanel( new JPanel( new GridBagLayout() ), "", "a panel" );
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets( 0, 10, 4, 10 );
		addGBC( p, addrPanel, 0, 0, 1, 1 );
		gbc.weighty = 0;
		addGBC( p, inboundPanel, 0, 1, 1, 1 );
		gbc.insets = new Insets( 0, 10, 0, 10 );
		addGBC( p, outboundPanel, 0, 2, 1, 1 );
		add( p, "North" );

	}	// layoutControls

	/**
	 * Sets only the grid position and span, so all other constraint fields carry over from the
	 * caller. GridBagLayout copies the constraints on add, so reusing the gbc object does not
	 * affect components already placed.
	 */
	private void addGBC( Container c, Component comp, int x, int y, int width, int height)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		c.add( comp, gbc );
	}



	// load the controls from the CFG file, then start listening for changes

	protected void readData()
	{
		// With no configuration, listeners are never attached, so no change flag can be set and
		// saveData writes nothing.
		if (myCfg == null)
		{
			Debug.trace("AddressHandlingPage: CFG file pointer is NULL." );
			return;
		}
		// Each boolean option uses the same pattern: clear it, then select it only if the value is
		// exactly "ON". "OFF" or any other text leaves it cleared.
		ignoreInetAddr.setSelected( false );
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_NOINET ).equals( "ON" ))
			ignoreInetAddr.setSelected( true );
		expandGroups.setSelected( false );
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_GROUP ).equals( "ON" ))
			expandGroups.setSelected( true );
		leaveUnderscores.setSelected( false );
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_DONTREPLACEUNDERSCORE ).equals( "ON" ))
			leaveUnderscores.setSelected( true );
			
		// The left position is the default, and CFG_AQOR equal to "ON" selects the right one
		// instead.
		onLeft.setSelected( true );
		onRight.setSelected( false );
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_AQOR ).equals( "ON" ))
		{
			onLeft.setSelected( false );
			onRight.setSelected( true );
		}
			
		foreign822Data.setText( myCfg.GetParmValue( GwiaCfgFile.CFG_FD822 ) );
		foreignMIMEData.setText( myCfg.GetParmValue( GwiaCfgFile.CFG_FDMIME ) );
		
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_KEEPSENDGROUPS ).equals( "ON" ))
			expandGroupsOut.setSelected( true );
		else
			expandGroupsOut.setSelected( false );
			
		if ( myCfg.GetParmValue( GwiaCfgFile.CFG_REALMAILFROM ).equals( "ON" ))
			fromRealUser.setSelected(true);
		else
			fromRealUser.setSelected(false);
			
		String sFmt = myCfg.GetParmValue( GwiaCfgFile.CFG_AQL );
		// The default of 3 makes any unrecognised value show Auto; for example "PO" gives 1 and
		// "XYZ" gives 3.
		int idx = 3;
		if (sFmt.equals( AH_DOMAIN ))
			idx = 0;
		else if (sFmt.equals( AH_PO ))
			idx = 1;
		else if (sFmt.equals( AH_USER ))
			idx = 2;
		else if (sFmt.equals( AH_AUTO ))
			idx = 3;
		// This runs before the combo's listener is attached, so loading does not set Zfmt.
		sendersFormatData.setSelectedIndex( idx );
		
		displayLastFirst.setSelected( false );
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_DISPLAYLASTFIRST ).equals( "ON" ))
			displayLastFirst.setSelected( true );
		notFamiliar.setSelected( false );
		if (myCfg.GetParmValue( GwiaCfgFile.CFG_NOTFAMILIAR ).equals( "ON" ))
			notFamiliar.setSelected( true );
			
		// get ready to act on changes
		ignoreInetAddr.addItemListener( this );
		expandGroups.addItemListener( this );
		leaveUnderscores.addItemListener( this );
		foreign822Data.addKeyListener( this );
		foreignMIMEData.addKeyListener( this );
		
		sendersFormatData.addItemListener( this );
		// Once grouped, selecting one radio deselects the other, so both fire item events and both
		// map to Zqual.
		sideGroup.add( onLeft );
		sideGroup.add( onRight );
		onLeft.addItemListener( this );
		onRight.addItemListener( this );
		expandGroupsOut.addItemListener( this );
		fromRealUser.addItemListener( this );
		displayLastFirst.addItemListener( this );
		notFamiliar.addItemListener( this );

	}	// readData



	@Override
	public boolean saveData()
	{
		// Each block writes only when its flag was set since the last save, then clears the flag.
		// Unchanged parameters keep their stored text, and boolean options are written as "ON" or
		// "OFF".
		if(Zaddr == true ) // inet Addr
		{
			Zaddr = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_NOINET, ignoreInetAddr.isSelected() ? "ON" : "OFF" );
		}

		if(Zgrp == true )   // expand groups
		{
			Zgrp = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_GROUP, expandGroups.isSelected() ? "ON" : "OFF" );
		}
		
		if (ZleaveUnderscores == true)
		{
			ZleaveUnderscores = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_DONTREPLACEUNDERSCORE, leaveUnderscores.isSelected() ? "ON" : "OFF" );
		}
		
		if (Zqual == true)
		{
			Zqual = false;
			// CFG_AQOR records only whether the right-hand position is chosen; choosing the left
			// writes "OFF".
			myCfg.PutParmValue( GwiaCfgFile.CFG_AQOR, onRight.isSelected() ? "ON" : "OFF" );
		}
		
		if (Z822 == true)
		{
			Z822 = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_FD822, foreign822Data.getText() );
		}
			
		if (Zmime == true)
		{
			Zmime = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_FDMIME, foreignMIMEData.getText() );
		}
		
		if (Zfmt == true)
		{
			Zfmt = false;
			// Converts the combo index back to the stored string; index 2 saves "USER". The array
			// must keep the same order as the combo items.
			String [] qualOpts = { AH_DOMAIN, AH_PO, AH_USER, AH_AUTO };
			String saveStr = qualOpts[sendersFormatData.getSelectedIndex()];

		
			myCfg.PutParmValue( GwiaCfgFile.CFG_AQL, saveStr);
		}

		if (ZgrpOut == true)
		{
			ZgrpOut = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_KEEPSENDGROUPS, expandGroupsOut.isSelected() ? "ON" : "OFF" );
		}
		if (ZfromRealUser == true)
		{
			ZfromRealUser = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_REALMAILFROM, fromRealUser.isSelected() ? "ON": "OFF" );	
		}
		
		if (ZdisplayLastFirst == true)
		{
			ZdisplayLastFirst = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_DISPLAYLASTFIRST, displayLastFirst.isSelected() ? "ON" : "OFF" );
		}
		
		if (ZnotFamiliar == true)
		{
			ZnotFamiliar = false;
			myCfg.PutParmValue( GwiaCfgFile.CFG_NOTFAMILIAR, notFamiliar.isSelected() ? "ON" : "OFF" );
		}
		
		
		// Always reports success, whichever parameters were written.
		return true;
	}	// saveData

	public String[] getHandledAttributeNames()
	{
		return null;
	}	// getHandledAttributeNames

	
	protected void checkRights()
	{
		
	}	// checkRights


	// this is where we handle the change detection routine
	public void itemStateChanged( ItemEvent e )
	{
		// Sources are matched by identity against this page's own controls. A combo change fires
		// both a deselect and a select event, and each one sets Zfmt again.
		Object theObj = e.getSource();

		if (theObj == this.ignoreInetAddr)
			Zaddr = true;
		else if (theObj == this.expandGroups)
			Zgrp = true;
		else if (theObj == this.onRight || theObj == this.onLeft)
			Zqual = true;
		else if (theObj == this.sendersFormatData)
			Zfmt = true;
		else if (theObj == this.expandGroupsOut)
			ZgrpOut = true;
		else if (theObj == this.fromRealUser)
			ZfromRealUser = true;
		else if (theObj == this.leaveUnderscores)
			ZleaveUnderscores = true;
		else if (theObj == this.displayLastFirst)
			ZdisplayLastFirst = true;
		else if (theObj == this.notFamiliar)
			ZnotFamiliar = true;
			
		// Runs for every item event, including the deselection half of a radio or combo change,
		// whether or not a flag matched.
		thePropBook.setModified(true, this.ourSnapin);
	}	// itemStateChanged



	public void keyPressed(KeyEvent e)
	{
	}	// keyPressed


	public void keyReleased(KeyEvent e)
	{
		// Text changes are detected only on key release, and only when the field's isModified
		// reports true.
		Object obSave = e.getSource();

		if (obSave == foreign822Data && foreign822Data.isModified())
			Z822 = true;
		else if (obSave == foreignMIMEData && foreignMIMEData.isModified())
			Zmime = true;

		// Once either text flag is set, every later key release in either field marks the book
		// modified again until saveData clears the flags.
		if (Z822 || Zmime)
			thePropBook.setModified(true, this.ourSnapin);
	}	// keyReleased


	/**
	 * Left empty; only keyReleased is used for change detection, and this method exists to
	 * complete the KeyListener interface.
	 */
	public void keyTyped(KeyEvent e)
	{
	}	// keyTyped
}	// AddressHandlingPage
