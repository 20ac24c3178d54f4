/*
 * Shows and edits which web access gateway a domain or post office uses, kept on the edited object
 * as two directory attributes: a domain name and a gateway name. The constructor builds the
 * components, then fills them from the directory, then registers the checkbox listener. Toggling
 * the checkbox either removes the two attributes or writes the known domain defaults back. The
 * edit button opens an object selector and writes the chosen domain and gateway straight to the
 * directory context. For a post office, the owning domain's values are read once and kept as the
 * fallback shown when there is no override.
 */
package com.novell.gw.admin.config.props;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.config.GWObjectSelector;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.mpec.MPEC;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.ListSelectionModel;

/**
 * Receives its own edit-button action events and override-checkbox item events, so each handler
 * only needs to serve one source.
 */
public class GWDefWebAccessPanel extends JPanel implements ActionListener, ItemListener
{
	/**
	 * Only PO_TYPE is compared anywhere, so any other value behaves as the domain case.
	 */
	public static final int DOMAIN_TYPE = 0;
	public static final int PO_TYPE = 1;
	
	// default web access fields
	private static final String DEF_GW_DOM = String.valueOf( 58026 );
	/**
	 * Both attribute ids are read and written as a pair; the override counts as set only when both
	 * have values.
	 */
	private static final String DEF_GW_GATE = String.valueOf( 58027 );

	private static final String DEF_LABEL = Resource2.getString("DefinedAt");
	private static final String NO_DEF_LABEL = Resource2.getString("NotDefined");
	
	private JCheckBox 		defGateCB;
	private GWTextField 	defGateField;
	private JButton			defGateButton;
	private JLabel			gateDefLabel;

	/**
	 * Fixed at construction; every enable decision in updateEnabling is ANDed with it.
	 */
	private final boolean				allowEdit;
	private final int 					type;
	private String domName;
	/**
	 * Filled only for a post office whose domain defines both values; otherwise they stay null and
	 * the field shows empty as the fallback.
	 */
	private String domDefDomName;
	private	String domDefGateName;
	private final MPEC					mpec;
	private final ExtendedDirContext 	dirCtx;
	/**
	 * Used both to read the owning domain's attributes by name and as the search context for the
	 * gateway selector.
	 */
	private final ExtendedDirContext 	ictx = GWServiceSnapin.getInitialContext();
	private final PageProxy 			proxy;

	public GWDefWebAccessPanel( PageProxy proxy, int type )
	{
		super();

		this.proxy	= proxy;
		this.type	= type;
		this.dirCtx	= proxy.getDirCtx();
		this.mpec	= proxy.getMPEC();
		this.allowEdit = proxy.allowPropertyEditing();

		// The checkbox listener is added after fillFields, so its setSelected call does not fire
		// itemStateChanged and remove or rewrite the attributes while loading.
		initComponents();
		fillFields();
		addListeners();
		
	}	// end constructor
	
	private void initComponents()
	{
		setLayout( new GridBagLayout() );

		// override checkbox and label
		JLabel overrideLabel = new JLabel();
		overrideLabel.setText( Resource2.getString( "Override" ) );
		overrideLabel.setEnabled( allowEdit );

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.EAST;
		gbc.insets = new Insets( 10, 10, 0, 0 );
	
		defGateCB = new JCheckBox();
		defGateCB.setEnabled( allowEdit );
		Loc.setText( overrideLabel, defGateCB, Resource2.getString( "Override" ) );
		NConeFactory.novellJCheckBox( defGateCB, Loc.removeHotChar( overrideLabel.getText() ), "" );
		add( overrideLabel, gbc );

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.EAST;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.insets = new Insets( 5, 10, 0, 0 );
		add( defGateCB, gbc );

		// separator
		JSeparator separator = new JSeparator();
		separator.setOrientation( JSeparator.VERTICAL );
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridheight = 3;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.insets = new Insets( 10, 10, 10, 10 );
		add( separator, gbc );

		// def gate label
		JLabel defaultWebAccessLabel = new JLabel( Resource2.getString( "DefaultWebAccessGateway" ) );
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 2;
		gbc.gridy = 0;
		gbc.insets = new Insets( 10, 0, 0, 10 );
		add( defaultWebAccessLabel, gbc );

		// def gate field		
		JPanel panel = new JPanel();
		panel.setLayout( new BorderLayout() );

		defGateField = new GWTextField();
		Loc.setText( defaultWebAccessLabel, defGateField, Resource2.getString( "DefaultWebAccessGateway" ) );
		NConeFactory.novellJTextField( defGateField, Loc.removeHotChar( defaultWebAccessLabel.getText() ), "" );
		
		defGateField.setPreferredSize( new Dimension( 300, defGateField.getPreferredSize().height ) );
		// The field is read-only; its text changes only through setDefGateText.
		defGateField.setEditable( false );
		defGateField.setOpaque( false );		
	
		panel.add( defGateField, BorderLayout.CENTER );

		// def gate button
        defGateButton = Resource2.getIconButton( "edit.gif" );
		defGateButton.setPreferredSize( new Dimension( 26, 22 ) );
		defGateButton.addActionListener( this );
		panel.add( defGateButton, BorderLayout.EAST );

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 2;
		gbc.gridy = 1;
		gbc.weightx = 1.0;
		gbc.insets = new Insets( 5, 0, 0, 10 );
		add( panel, gbc );

		// gate def label
		gateDefLabel = new JLabel();
		// The constraints from the field row are reused, not recreated, so weightx 1.0 carries
		// over to this label and to the spacer below.
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 2;
		gbc.gridy = 2;
		gbc.insets = new Insets( 5, 0, 10, 10 );
		add( gateDefLabel, gbc );

		// spacer
		JPanel spacerPanel = new JPanel();
		gbc.gridy = 3;
		// The spacer takes all spare vertical space, which keeps the rows above packed at the top.
		gbc.weighty = 1.0;
		add( spacerPanel, gbc );
	}

	private void fillFields()
	{
		try
		{			
			if ( type == PO_TYPE )
			{
				// get the domain defaults for the post office's domain
				Attribute defDomNameAttr = null;
				Attribute defGateNameAttr = null;

				// If the post office has no domain name, no lookup is made and both default
				// attributes stay null, so the label reads not defined.
				domName = (String)dirCtx.getAttrValue( String.valueOf( 50035 ) );
				if ( domName != null )
				{
					String[] attrIds = new String [2];
					attrIds[0] = DEF_GW_DOM;
					attrIds[1] = DEF_GW_GATE;
					Attributes atts = ictx.getAttributes( domName , attrIds );
					defDomNameAttr = atts.get( DEF_GW_DOM );
					defGateNameAttr = atts.get( DEF_GW_GATE );
				}
				if ( ( defDomNameAttr == null ) || ( defGateNameAttr == null ) )
				{
					gateDefLabel.setText( NO_DEF_LABEL );
				}
				else	// there is an answer
				{
					domDefDomName = (String)defDomNameAttr.get();
					domDefGateName = (String)defGateNameAttr.get();

					// The label becomes the defined-at text, two spaces, then the domain name,
					// e.g. the text then "  Dom1".
					gateDefLabel.setText( DEF_LABEL + "  " + domName );
				}
			}	// end type == PO

			// domain or Post Office
			String webAccessDomName = (String)dirCtx.getAttrValue( DEF_GW_DOM );
			String webAccessGateName = (String)dirCtx.getAttrValue( DEF_GW_GATE );

			// One attribute without the other counts as no override, so the checkbox stays clear.
			boolean gateOverride = ( webAccessDomName != null ) && ( webAccessGateName != null );

			defGateCB.setSelected( gateOverride );
			updateEnabling( gateOverride );
	
			if ( gateOverride )
			{
				setDefGateText( webAccessDomName, webAccessGateName );
			}
			else if ( type == PO_TYPE ) 
			{
				// fill in with post office domain default
				setDefGateText( domDefDomName, domDefGateName );
			}
		}
		catch ( NamingException ne )
		{
			Debug.traceException( ne );
		}
	}

	private void addListeners()
	{
		defGateCB.addItemListener( this );
	}

	/**
	 * Only the edit button is registered with this listener. On OK, the first selected row's
	 * domain and gateway are written at once and shown in the field.
	 */
	public void actionPerformed( ActionEvent evt )
	{
		String[] colHdrs =
		{
			Resource2.getString( "DomainHdr" ),
			Resource2.getString( "GatewayNameHdr" )
		};
		String[] colAttrs = 
		{ 
			String.valueOf( 50035 ), 
			String.valueOf( 50062 )
		};

		BasicAttributes filters = new BasicAttributes();
		filters.put( "Search Index", new Integer( 234 ) );
		filters.put( "Search New Record Type", new Integer( 123 ) );
		filters.put( String.valueOf( 50168 ), new Integer( 2 ) );
		filters.put( String.valueOf( 63077 ), new Integer( 119 ) );
		
		GWObjectSelector selector = new GWObjectSelector( mpec, colHdrs, ictx );
		selector.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		selector.setSearch( filters, colAttrs, 1 );
		selector.setLocationRelativeTo( this );

		int status = selector.showDialog();

		Object[] rowData = null;
		if ( status == JOptionPane.OK_OPTION )
		{
			rowData = selector.getSelectedRowData();
			// Only the first selected row is used; an empty selection changes nothing.
			if ( rowData.length > 0 )
			{	
				// Each row holds values in colAttrs order, so row[0] is the domain and row[1] is
				// the gateway name.
				Object[] row = (Object[])rowData[0];

				try
				{
					String selDom = (String)row[0];
					String selGate = (String)row[1];

					// If the first write throws, nothing else changes; if the second throws, the
					// domain attribute is already written but the field text is not updated.
					dirCtx.setAttrValue(  DEF_GW_DOM, selDom );
					dirCtx.setAttrValue(  DEF_GW_GATE, selGate );
					setDefGateText( selDom, selGate );
				}
				catch ( NamingException ne )
				{
					Debug.traceException( ne );
				}
			}
		}
	}

	/**
	 * Joins the two names with a dot, e.g. "Dom1" and "WebAcc" give "Dom1.WebAcc"; either one null
	 * gives an empty field.
	 */
	private void setDefGateText( String dom, String gate )
	{
		if ( ( dom == null ) || ( gate == null ) )
		{
			defGateField.setText( "" );
		}
		else
		{
			String defGateName = dom + "." + gate;
			defGateField.setText( defGateName );
		}
	}
	
	public void updateEnabling( boolean enabled )
	{
		defGateField.setEnabled( enabled && allowEdit );
		defGateButton.setEnabled( enabled && allowEdit );
		// The label is enabled in the opposite case, because it describes the inherited default
		// that applies when there is no override.
		gateDefLabel.setEnabled( !enabled && allowEdit );
	}

	/**
	 * Clearing the checkbox removes both attributes and shows the domain default. Setting it
	 * writes the domain defaults back only when both are known, so for a domain nothing is written
	 * until the edit button is used.
	 */
	public void itemStateChanged( ItemEvent evt )
	{
		// check gw web access override checkbox
		boolean override = defGateCB.isSelected();
		updateEnabling( override );
		
		if ( !override )
		{
			// remove the attributes
			try
			{
				dirCtx.removeAttr( DEF_GW_DOM );
				dirCtx.removeAttr( DEF_GW_GATE );

				setDefGateText( domDefDomName, domDefGateName );
			}
			catch ( NamingException ne )
			{
				Debug.traceException( ne );
			}
		}
		else
		{
			// put back the domain defaults
			try
			{
				if ( ( domDefDomName != null ) && ( domDefGateName != null ) )
				{
					dirCtx.setAttrValue( DEF_GW_DOM, domDefDomName );
					dirCtx.setAttrValue( DEF_GW_GATE, domDefGateName );
				}
			}
			catch ( NamingException ne )
			{
				Debug.traceException( ne );
			}
		}
	}
}

// end GWDefWebAccessPanel.java
