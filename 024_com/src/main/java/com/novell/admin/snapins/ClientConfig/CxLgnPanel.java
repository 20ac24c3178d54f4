/*
 * Builds a property page that edits one block of client configuration settings: an on/off switch,
 * a wildcard-search option, a search timeout, and two parallel lists that pair tree names with
 * catalog names. The constructor picks a 95 or NT parameter set from the object's type, and all
 * later reads, writes and distribution changes go to that set through fixed parameter ids.
 * readData copies the stored values into the widgets and normalizes distribution options, the
 * listeners keep the two lists aligned and mark the page modified, and saveData writes the widget
 * state back when checkRights found write access. Most state changes end in enableControls, which
 * works out what is editable from canWrite, the enable box, the text fields and the list
 * selection.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * The page is its own listener for every control, so each handler method tells its sources apart
 * by comparing the event source with the widget fields.
 */
public class CxLgnPanel extends AdminPage implements ActionListener,
 KeyListener, ListSelectionListener, ChangeListener, CaretListener, EnableControlsAccessor
{
	private JCheckBox EnableCB;
	private JCheckBox WildCardSearchCB;
	private JLabel SearchTimeoutLabel;
	private JLabel ImprovPerfLabel;
	private JLabel TreeListLabel;
	private JLabel CatalogListLabel;
	private NTextField TreeTF;
	private NTextField CatalogTF;
	private NumericSpinner SearchTimeoutNS;

	/**
	 * Shown side by side; row i of TreeList and row i of CatalogList describe one pair, and the
	 * listeners below keep their selection and scrolling in step.
	 */
	private JList TreeList;
	private JList CatalogList;

	private JScrollPane TreeListPane;
	private JScrollPane CatalogListPane;

	/**
	 * Parallel backing data: element i of TreeListData and element i of CatalogListData form one
	 * pair, so Add, Remove and Replace change both, and saveData writes both by position. readData
	 * replaces these references with the vectors returned by getParamListData.
	 */
	private Vector TreeListData;
	private Vector CatalogListData;

	private JButton AddBtn;
	private JButton ReplaceBtn;
	private JButton RemoveBtn;
	/**
	 * Set once in the constructor; only the matching param95 or paramNT field is assigned, and the
	 * other stays null, so every access must go through a bIs95 check.
	 */
	private boolean bIs95;
	private JRadioButton appendRB;
	private JRadioButton replaceRB;

	ClientConfigParameters95 param95;
	ClientConfigParametersNT paramNT;
	/**
	 * False until checkRights runs, so until then enableControls disables every control and
	 * saveData writes nothing.
	 */
	boolean canWrite;

	//Flag to indicate that data is being refreshed
	boolean readingData = false;

	public CxLgnPanel(InitSnapinInfo initinfo, AdminPageSnapin snapin,
	 NSObject nsObj)
	{
		super(initinfo, snapin, nsObj);

		this.setLayout(new BorderLayout());

		// Exact name match; any other object type name is handled as an NT policy.
		if (super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy")){
			bIs95 = true;
			param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
		}
		else{
			bIs95 = false;
			paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
		}

		// Start empty so layoutControls can build the JLists before readData loads the stored
		// lists.
		TreeListData = new Vector();
		CatalogListData = new Vector();
	}

	/**
	 * Creates every widget, so it must run before readData or enableControls, which dereference
	 * these fields. The enable box sits on top, with everything else inside an etched border below
	 * it: the search options row, then the append/replace radios, then the two labelled columns
	 * with their text fields and lists, and the button row.
	 */
	protected void layoutControls()
	{
		JPanel panel1;
		JPanel panel2;
		Container panel3;
		Container panel4;
		Container panel5;
		Container panel6;
		Container panel7;
		Container panel8;

		Container panel9;
		Container panel10;
		JPanel panel11;
		Container panel12;
		JPanel panel13;
		JPanel panel14;

		final int HGAP = 3;
		final int VGAP = 3;
		final int BTWN_GAP = 8;

		panel1 = new JPanel(new BorderLayout( HGAP, VGAP ));
		panel2 = new JPanel( new BorderLayout( BTWN_GAP, VGAP ));
		panel3 = new JPanel( new BorderLayout( BTWN_GAP, VGAP ));
		panel4 = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, VGAP ));
		panel5 = new JPanel( new GridLayout( 3, 1, BTWN_GAP, VGAP ));
		panel6 = new JPanel( new BorderLayout( BTWN_GAP, (2 * VGAP) ));
		panel7 = new JPanel( new BorderLayout( BTWN_GAP, (2 * VGAP) ));
		panel8 = new JPanel( new GridLayout( 1, 2, BTWN_GAP, (2 * VGAP) ));

		panel9 = new JPanel( new BorderLayout( BTWN_GAP, (2 * VGAP) ));
		panel10 = new JPanel( new FlowLayout( FlowLayout.CENTER, BTWN_GAP, BTWN_GAP ));
		panel11 = new JPanel( new BorderLayout());
		panel12 = new JPanel( new FlowLayout( FlowLayout.LEFT, BTWN_GAP, 0 ));

		ButtonGroup buttonGroup = new ButtonGroup();

		panel13 = new JPanel( new BorderLayout());
		panel14 = new JPanel( new BorderLayout());
		panel1.setBorder(new EmptyBorder(0, 0, 0, BTWN_GAP ));
		panel2.setBorder(new EtchedBorder());
		panel13.setBorder(new EmptyBorder(0, BTWN_GAP, BTWN_GAP, BTWN_GAP ));
		panel11.setBorder(new EtchedBorder());
		panel14.setBorder(new EmptyBorder(0, BTWN_GAP, 0, BTWN_GAP ));

		EnableCB = new JCheckBox();
		WildCardSearchCB = new JCheckBox();
		SearchTimeoutNS = new NumericSpinner( 2, 2, 999 );
		SearchTimeoutLabel = new JLabel();
		ImprovPerfLabel = new JLabel( ClientConfig.getString( "CXLGN_IMPROVED_PERF" ) );

		// The JLists read the vectors given here; after the vectors are changed, setListData is
		// called again so the lists show the new contents.
		TreeList = new JList( TreeListData );
		TreeListPane = new JScrollPane( TreeList );
		CatalogList = new JList( CatalogListData );
		CatalogListPane = new JScrollPane( CatalogList );
		TreeListLabel = new JLabel();
		CatalogListLabel = new JLabel();
		TreeTF = new NTextField( 10 );
		CatalogTF = new NTextField( 15 );

		AddBtn = new JButton();
		ReplaceBtn = new JButton();
		RemoveBtn = new JButton();

		appendRB = new JRadioButton();
		replaceRB = new JRadioButton();
		buttonGroup.add(appendRB);
		buttonGroup.add(replaceRB);

		//Register  opportune action and  event listeners
		WildCardSearchCB.addActionListener( this );
		EnableCB.addActionListener( this );
		AddBtn.addActionListener( this );
		ReplaceBtn.addActionListener( this );
		RemoveBtn.addActionListener( this );
		TreeList.addListSelectionListener( this );
		CatalogList.addListSelectionListener( this );
		appendRB.addActionListener( this );
		replaceRB.addActionListener( this );
		SearchTimeoutNS.addActionListener( this );
		// Key releases mark the page modified, and caret updates recompute Add/Replace enablement
		// on each edit of either field.
		TreeTF.addKeyListener(this);
		CatalogTF.addKeyListener(this);
		TreeTF.addCaretListener(this);
		CatalogTF.addCaretListener(this);
		TreeList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("CXLGN_TREE")));
		CatalogList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("CXLGN_CATALOG")));
		// Viewport change events keep the two lists scrolled to the same position, so paired rows
		// stay side by side.
		TreeListPane.getViewport().addChangeListener(this);
		CatalogListPane.getViewport().addChangeListener(this);

		Loc.setText( WildCardSearchCB, ClientConfig.getString( "CXLGN_WILD_CARD_SEARCH" ) );
		Loc.setText( EnableCB, ClientConfig.getString( "CXLGN_ENABLE" ) );
		SearchTimeoutNS.setText( SearchTimeoutLabel, ClientConfig.getString( "CXLGN_SEARCH_TIMEOUT" ) );
	  SearchTimeoutNS.getAccessibleContext().setAccessibleName(ClientConfig.getString( "CXLGN_SEARCH_TIMEOUT" ));
	  
		Loc.setText( AddBtn, ClientConfig.getString( "CLIENT_BUTTON_ADD" ) );
		Loc.setText( RemoveBtn, ClientConfig.getString( "CLIENT_BUTTON_REMOVE" ) );
		Loc.setText( ReplaceBtn, ClientConfig.getString( "CLIENT_BUTTON_REPLACE" ) );

		Loc.setText( TreeListLabel, TreeTF,
						 ClientConfig.getString( "CXLGN_TREE" ) );
		Loc.setText( CatalogListLabel, CatalogTF,
							ClientConfig.getString( "CXLGN_CATALOG" ) );

		Loc.setText(appendRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
		Loc.setText(replaceRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));

		panel1.add( EnableCB, BorderLayout.NORTH );

		panel12.add(appendRB);
		panel12.add(replaceRB);

		panel3.add( SearchTimeoutLabel, BorderLayout.CENTER );
		panel4.add( SearchTimeoutNS, BorderLayout.WEST );
		panel3.add( panel4, BorderLayout.WEST );

		panel5.add( WildCardSearchCB );
		panel5.add( panel3 );
		panel5.add( ImprovPerfLabel );

		panel6.add( TreeTF, BorderLayout.NORTH );
		panel6.add( TreeListPane, BorderLayout.CENTER );

		panel7.add( CatalogTF, BorderLayout.NORTH );
		panel7.add( CatalogListPane, BorderLayout.CENTER );

		// Same 1x2 grid shape as panel8, so each label sits above its own text field and list
		// column.
		JPanel panel20 = new JPanel(new GridLayout( 1, 2, BTWN_GAP, (2 * VGAP) ));
		panel20.add( TreeListLabel );
		panel20.add( CatalogListLabel );
		panel8.add( panel6 );
		panel8.add( panel7 );

		panel10.add( AddBtn );
		panel10.add( RemoveBtn );
		panel10.add( ReplaceBtn );

		panel14.add( panel12, BorderLayout.NORTH );
		panel9.add( panel20, BorderLayout.NORTH );
		panel9.add( panel8, BorderLayout.CENTER );
		panel9.add( panel10, BorderLayout.SOUTH );

		panel14.add( panel9, BorderLayout.CENTER );

		panel11.add( panel14, BorderLayout.CENTER );

		panel13.add( panel5, BorderLayout.NORTH );
		panel13.add( panel11, BorderLayout.CENTER );

		panel2.add( panel13, BorderLayout.CENTER );

		panel1.add( panel2, BorderLayout.CENTER );

		this.add( panel1 );

		// Set up tab order...
		TreeTF.setNextFocusableComponent( CatalogTF );
		CatalogTF.setNextFocusableComponent( TreeListPane );
		TreeListPane.setNextFocusableComponent( CatalogListPane );

	}

	/**
	 * Every control except the enable box needs both write access and the enable box checked; the
	 * enable box itself needs only write access.
	 */
	public void enableControls()
	{
		boolean enabled = canWrite && EnableCB.isSelected();
		EnableCB.setEnabled(canWrite);
		WildCardSearchCB.setEnabled( enabled );
		SearchTimeoutLabel.setEnabled( enabled );
		TreeListLabel.setEnabled( enabled );
		CatalogListLabel.setEnabled( enabled );
		TreeListLabel.setEnabled( enabled );
		ImprovPerfLabel.setEnabled( enabled );
		SearchTimeoutNS.setEnabled( enabled );
		TreeTF.setEnabled( enabled );
		CatalogTF.setEnabled( enabled );
		appendRB.setEnabled( enabled );
		replaceRB.setEnabled( enabled );
		// Add needs both fields non-empty; for example tree "T1" with an empty catalog field turns
		// off both Add and Replace.
		if (enabled && (TreeTF.getText()).length() > 0 && (CatalogTF.getText()).length() > 0 )
		{
			AddBtn.setEnabled( true );
			// Only the tree list's selection is tested; valueChanged mirrors it into the catalog
			// list, so the two normally agree.
			if( TreeList.getSelectedIndex() != -1 ){
				ReplaceBtn.setEnabled( true );
			}else{
				ReplaceBtn.setEnabled( false );
			}
		} else {
			AddBtn.setEnabled( false );
			ReplaceBtn.setEnabled( false );
		}

		if (enabled && TreeList.getSelectedIndex() != -1 )
		{
			RemoveBtn.setEnabled( true );
		}else
		{
			RemoveBtn.setEnabled( false );
		}
	}

	/**
	 * Sets canWrite from the current identity's effective rights on the client parameters
	 * attribute.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry e = nsObj.getObjectEntry();
		// The namespace is cast to NDSNamespace and then used through its AdminNamespace and
		// AuthenticationNamespace views.
		NDSNamespace obj = (NDSNamespace)e.getObjectType().getNamespace();
		Rights[] rights = ((AdminNamespace)obj).getPropertyEffectiveRights(e,
		 ((AuthenticationNamespace)obj).getAuthenticatedIdentity(e), ClientConfig.CLIENT_PARAMETERS_ATTR);
		// Only the first Rights entry is checked; a null entry counts as no write access.
		canWrite = (rights[0] != null) && rights[0].hasWriteRights();
	}

	/**
	 * Refreshes every widget from the parameter set and, when the section is enabled, rewrites any
	 * distribution option that does not match one of the allowed combinations.
	 */
	protected void readData()
	{
		// While this is true, actionPerformed does not mark the page modified.
		readingData = true;
		if(bIs95){
			// 95 parameter ids: 18 enable, 19 wild card, 20 search timeout, 21 tree list, 22 catalog list
			EnableCB.setSelected( param95.createParam( 18 ).getBoolValue() );
			WildCardSearchCB.setSelected( param95.createParam( 19 ).getBoolValue() );
			// The timeout is wrapped in an Integer for the spinner; saveData turns the spinner
			// value back into a string.
			SearchTimeoutNS.setValue( new Integer(param95.createParam( 20 ).getValue() ) );
			TreeListData = param95.getParamListData( 21 );
			CatalogListData = param95.getParamListData( 22 );
			// Installing a new list model also clears the previous selection, so Remove and
			// Replace start disabled.
			TreeList.setListData( TreeListData );
			CatalogList.setListData( CatalogListData );

			// Normalization runs only when the section is enabled; when it is off, the stored
			// options are left as they are.
			if (EnableCB.isSelected()){
				//enforce defaults
				if (!param95.getParamDistOps(19).equals("1")){
					param95.setParamDistOptions( 19, "1" );
					setModified();
				}
				// Any change made here calls setModified, so opening a page whose stored options
				// needed correcting leaves it marked modified.
				if (!param95.getParamDistOps(20).equals("1")){
					param95.setParamDistOptions( 20, "1" );
					setModified();
				}
				// If the tree list option is "1", the catalog list is forced to "1" as well. Any
				// other value switches both lists to "2"; for example tree "0" and catalog "1"
				// both become "2".
				if (param95.getParamDistOps(21).equals("1")){
					if (!param95.getParamDistOps(22).equals("1")){
						param95.setParamDistOptions( 22, "1" );
						setModified();
					}
				} else {
					if (!param95.getParamDistOps(21).equals("2")){
						param95.setParamDistOptions( 21, "2" );
						setModified();
					}
					if (!param95.getParamDistOps(22).equals("2")){
						param95.setParamDistOptions( 22, "2" );
						setModified();
					}
				}
	
				//set "replace"/"append" states
				if (param95.getParamDistOps(21).equals("2")){
					appendRB.setSelected(true);
				} else {
					replaceRB.setSelected(true);
				}
			}
		} else {
			// NT parameter ids: 26 enable, 27 wild card, 28 search timeout, 29 tree list, 30 catalog list
			EnableCB.setSelected( paramNT.createParam( 26 ).getBoolValue() );
			WildCardSearchCB.setSelected( paramNT.createParam( 27 ).getBoolValue() );
			SearchTimeoutNS.setValue( new Integer(paramNT.createParam( 28 ).getValue() ) );
			TreeListData = paramNT.getParamListData( 29 );
			CatalogListData = paramNT.getParamListData( 30 );
			TreeList.setListData( TreeListData );
			CatalogList.setListData( CatalogListData );
	
			// Same normalization as the 95 branch, applied to ids 27 to 30.
			if (EnableCB.isSelected()){
				//enforce defaults
				if (!paramNT.getParamDistOps(27).equals("1")){
					paramNT.setParamDistOptions( 27, "1" );
					setModified();
				}
				if (!paramNT.getParamDistOps(28).equals("1")){
					paramNT.setParamDistOptions( 28, "1" );
					setModified();
				}
				if (paramNT.getParamDistOps(29).equals("1")){
					if (!paramNT.getParamDistOps(30).equals("1")){
						paramNT.setParamDistOptions( 30, "1" );
						setModified();
					}
				} else {
					if (!paramNT.getParamDistOps(29).equals("2")){
						paramNT.setParamDistOptions( 29, "2" );
						setModified();
					}
					if (!paramNT.getParamDistOps(30).equals("2")){
						paramNT.setParamDistOptions( 30, "2" );
						setModified();
					}
				}
	
				//set "replace"/"append" states
				if (paramNT.getParamDistOps(29).equals("2")){
					appendRB.setSelected(true);
				} else {
					replaceRB.setSelected(true);
				}
			}
		}

		// Run after every widget is loaded so the button states match the new data; readingData is
		// cleared only after that.
		enableControls();
		readingData = false;
	}

	/**
	 * Copies the widget state into the chosen parameter set. It returns true in every case, so
	 * saving never blocks leaving the page.
	 */
	public boolean saveData()
	{
			// Without write access nothing is written.
			if ( canWrite ){
				Vector tempV1 = new Vector();
				Vector tempV2 = new Vector();
				if(bIs95){
					param95.createParam( 18 ).setBoolValue( EnableCB.isSelected() );
					param95.createParam( 19 ).setBoolValue( WildCardSearchCB.isSelected() );
					param95.createParam( 20 ).setValue( String.valueOf( SearchTimeoutNS.getValue() ) );
					CCParam temp1 = param95.createParam( 21 );
					CCParam temp2 = param95.createParam( 22 );
					// The catalog list takes the tree list's distribution option, so both lists
					// are saved with the same mode.
					temp2.setDistOp( temp1.getDistOp() );

					// Each entry becomes a two-element array of its position and text, such as
					// ["0","TREE_A"] then ["1","TREE_B"]; vector order decides the position.
					for( int i = 0; i < TreeListData.size(); i++ ){
						tempV1.addElement( new String[]{ new String( (new Integer(i)).toString() ), (String)TreeListData.elementAt( i ) } );
					}
					param95.setParamValue( 21, tempV1 );
	
					for( int i = 0; i < CatalogListData.size(); i++ ){
						tempV2.addElement( new String[]{ new String( (new Integer(i)).toString() ), (String)CatalogListData.elementAt( i ) } );
					}
					param95.setParamValue( 22, tempV2 );
					return true;
				} else {
					paramNT.createParam( 26 ).setBoolValue( EnableCB.isSelected() );
					paramNT.createParam( 27 ).setBoolValue( WildCardSearchCB.isSelected() );
					paramNT.createParam( 28 ).setValue( String.valueOf( SearchTimeoutNS.getValue() ) );
					// NT counterpart of the block above, using ids 26 to 30.
					CCParam temp1 = paramNT.createParam( 29 );
					CCParam temp2 = paramNT.createParam( 30 );
					temp2.setDistOp( temp1.getDistOp() );

					for( int i = 0; i < TreeListData.size(); i++ ){
						tempV1.addElement( new String[]{ new String( (new Integer(i)).toString() ), (String)TreeListData.elementAt( i ) } );
					}
					paramNT.setParamValue( 29, tempV1 );
	
					for( int i = 0; i < CatalogListData.size(); i++ ){
						tempV2.addElement( new String[]{ new String( (new Integer(i)).toString() ), (String)CatalogListData.elementAt( i ) } );
					}
					paramNT.setParamValue( 30, tempV2 );
					return true;
				}
			}
		return true;
	}

	/**
	 * Leaving the page commits the widget state to the parameter objects and always allows the
	 * switch.
	 */
	public boolean killActive()
	{
		saveData();
		return true;
	}

	/**
	 * A true argument goes to the base class. A false argument reloads the widgets from the
	 * parameter set, replacing any unsaved widget edits.
	 */
	public void setActive( boolean include )
	{
		if( include ) {
			// Treat as if adding (or re-adding) a page.
			super.setActive( include );
		}
		else {
			// Treat as if user switched to another page (or canceled out);
			// re-read data.
			readData();
		}
	}

	/**
	 * The same attribute names that checkRights uses to look up write rights.
	 */
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/*
	This is a private class that provides a custom component and L&F
	for the little up/down arrow buttons used for numeric stuff.
	*/
	private static class MiniArrowButton extends BasicArrowButton
	{
		private final CxLgnPanel owner;

		MiniArrowButton( CxLgnPanel obj, int dir )
		{
			super(dir);
			owner = obj;
		}

		/**
		 * Scales the standard size with integer division; for example 16x16 becomes 11 wide
		 * (112/10) and 10 high (112/11).
		 */
		public Dimension getPreferredSize()
		{
			Dimension size = super.getPreferredSize();

			// Make the buttons smaller than standard.
			int width = (7 * size.width) / 10;
			int height = (7 * size.height) / 11;
			return new Dimension(width, height);
		}
	}

	/*
	This class creates a customized numeric-only text field with a limited
	range of values.
	*/
	private static class RangeTextField extends NIntTextField
	{
		/**
		 * Copies of the bounds that are also passed to the superclass constructor; the getters
		 * return these copies.
		 */
		private long upperLimit;
		private long lowerLimit;
		private String lastValidEntry;
		private final CxLgnPanel owner;

		RangeTextField( CxLgnPanel obj, String initVal, int size, long lower, long upper )
		{
			super(initVal, size, lower, upper);
			owner = obj;
			lastValidEntry = "";
			// getDefString returns this field, which the constructor sets to the initial value.
			lastValidEntry = initVal; // prime the pump w/initial val
			lowerLimit = lower;
			upperLimit = upper;
		}

		public long getLowerBound()
		{
			return lowerLimit;
		}

		public long getUpperBound()
		{
			return upperLimit;
		}

		public String getDefString()
		{
			return lastValidEntry;
		}
	}

	/* intf ActionListener
		 Called when the either the append or replace radio buttons are selected, or
		 whenever the "Add", "Remove", or "Replace" buttons are clicked.  "Add" adds
		 a pair of tree/catalog entries to their respective lists.  "Remove" removes
		 the selected pair of tree/catalog entries from their respective lists.
		 "Replace" replaces the selected tree or catalog entry with a new tree/catalog pair.
	*/
	public void actionPerformed( ActionEvent actev )
	{
		String TreeTemp, CatalogTemp;

		// Any action event marks the page modified, except while readData is refreshing the
		// widgets.
		if( !readingData ){
			 super.propertyBook.setModified(true,super.pageSnapin);
		}

		// Append is selected whichever way the box is toggled, which matches the "2" written to
		// both lists when the section is enabled.
		if( actev.getSource() == EnableCB )
		{
			appendRB.setSelected( true );
			if( EnableCB.isSelected() )
			{
				if(bIs95){
					//set our cx login section to be distributed with ALL ("1") clients
					param95.setParamDistOptions( 18, "1" );
	
					//enforce defaults for write operations, no multi-distribution replace property...
					param95.setParamDistOptions( 19, "1" );
					// Same values that readData's normalization keeps: options for the wildcard
					// and timeout ids set to "1", and both lists set to append mode "2".
					param95.setParamDistOptions( 20, "1" );
					param95.setParamDistOptions( 21, "2" );
					param95.setParamDistOptions( 22, "2" );
				} else {
					//set our cx login section to be distributed with ALL ("1") clients
					paramNT.setParamDistOptions( 26, "1" );
	
					//enforce defaults for write operations, no multi-distribution replace property...
					paramNT.setParamDistOptions( 27, "1" );
					paramNT.setParamDistOptions( 28, "1" );
					paramNT.setParamDistOptions( 29, "2" );
					paramNT.setParamDistOptions( 30, "2" );
				}
			}
			else
			{
				if(bIs95){
					//set our cx login section 'distribution off' ("0")
					param95.setParamDistOptions( 18, "0" );
					// Turning the section off writes "0" to all five ids, and readData then skips
					// normalization for them.
					param95.setParamDistOptions( 19, "0" );
					param95.setParamDistOptions( 20, "0" );
					param95.setParamDistOptions( 21, "0" );
					param95.setParamDistOptions( 22, "0" );
				} else {
					//set our cx login section 'distribution off' ("0")
					paramNT.setParamDistOptions( 26, "0" );
					paramNT.setParamDistOptions( 27, "0" );
					paramNT.setParamDistOptions( 28, "0" );
					paramNT.setParamDistOptions( 29, "0" );
					paramNT.setParamDistOptions( 30, "0" );
				}
			}
		}
		else if( actev.getSource() == appendRB )
		{
			// Append and replace always change both lists together, keeping the pairing rule that
			// readData enforces.
			if(bIs95){
				param95.setParamDistOptions( 21, "2" );
				param95.setParamDistOptions( 22, "2" );
			}else{
				paramNT.setParamDistOptions( 29, "2" );
				paramNT.setParamDistOptions( 30, "2" );
			}
		}
		else if( actev.getSource() == replaceRB )
		{
			if(bIs95){
				param95.setParamDistOptions( 21, "1" );
				param95.setParamDistOptions( 22, "1" );
			}else{
				paramNT.setParamDistOptions( 29, "1" );
				paramNT.setParamDistOptions( 30, "1" );
			}
		}
		else if( actev.getSource() == AddBtn )
		{
			TreeTemp = TreeTF.getText();
			CatalogTemp = CatalogTF.getText();

			// With either field empty, nothing is added; only the final enableControls runs.
			if ( TreeTemp.length() > 0 && CatalogTemp.length() > 0 )
			{
				TreeListData.addElement( TreeTemp );
				CatalogListData.addElement( CatalogTemp );
				// Clearing the fields fires caret updates, which disable Add until new text is
				// typed in both fields.
				TreeTF.setText( null );
				CatalogTF.setText( null );
				TreeList.setListData( TreeListData );
				CatalogList.setListData( CatalogListData );
				TreeTF.requestFocus();
			}
		}

		else if( actev.getSource() == RemoveBtn )
		{
			// Each list's own selected index is used; valueChanged keeps them equal, so the
			// removed entries form one pair.
			if( TreeList.getSelectedIndex() != -1 && CatalogList.getSelectedIndex() != -1 )
			{
				int treeIdx = TreeList.getSelectedIndex();
				int catIdx = CatalogList.getSelectedIndex();
				TreeListData.removeElementAt( treeIdx );
				CatalogListData.removeElementAt( catIdx );

				TreeList.setListData( TreeListData );
				CatalogList.setListData( CatalogListData );
				TreeTF.requestFocus();
			}
		}

		else if( actev.getSource() == ReplaceBtn )
		{
			// The selection check and the text check are separate: with a row selected but a field
			// empty, the entries stay unchanged, but the fields are still cleared and the lists
			// reloaded.
			if( TreeList.getSelectedIndex() != -1 && CatalogList.getSelectedIndex() != -1 )
			{
				TreeTemp = TreeTF.getText();
				CatalogTemp = CatalogTF.getText();

				if ( TreeTemp.length() > 0 && CatalogTemp.length() > 0 ){
					// Insert the new entry at the old entry's index before removing the old one,
					// so the pair keeps its row in both lists. The old entry then sits one row
					// below the selected index.
					int treeIdx = TreeList.getSelectedIndex();
					int catIdx = CatalogList.getSelectedIndex();
					TreeListData.insertElementAt( TreeTemp, treeIdx );
					CatalogListData.insertElementAt( CatalogTemp, catIdx );
					TreeListData.removeElementAt( treeIdx + 1 );
					CatalogListData.removeElementAt( catIdx + 1 );
				}

				// Reloading the lists clears the selection, so Replace and Remove turn off again
				// in the enableControls call at the end.
				TreeTF.setText( null );
				CatalogTF.setText( null );
				TreeList.setListData( TreeListData );
				CatalogList.setListData( CatalogListData );
				TreeTF.requestFocus();
			}
		}
		// Recomputes the button states after any handled action, including a click that changed
		// nothing.
		enableControls();
	}

	/* intf KeyListener
		 -Key released marks the page as modified.
	*/
	public void keyReleased( KeyEvent evt )
	{
		// Any key released in either text field marks the page modified, including keys that
		// change no text.
		setModified();
	}

	public void keyTyped( KeyEvent evt )
	{
	}

	public void keyPressed( KeyEvent evt )
	{
	}

	/**
	 * Public so the key handler and readData's normalization can flag the property book without
	 * going through actionPerformed.
	 */
	public void setModified(){
		super.propertyBook.setModified(true,super.pageSnapin);
	}

	/* intf ChangeListener
		 -Triggered by a change in the state of the scroll panes, we update
		 the status of the tree and catalog list scroll panes to the same position.
	*/
	public void stateChanged( ChangeEvent changev )
	{
		// Whichever viewport moved, the other one is given its position, so paired rows stay on
		// the same line.
		if( changev.getSource() == TreeListPane.getViewport() ){
			CatalogListPane.getViewport().setViewPosition( (TreeListPane.getViewport()).getViewPosition());

		} else if( changev.getSource() == CatalogListPane.getViewport() ){
			TreeListPane.getViewport().setViewPosition( (CatalogListPane.getViewport()).getViewPosition());
		}
	}

	/* intf CaretListener
		 -Called when the caret position is updated, ie. there's a change in the
		 field text.  It updates the button states (add, replace, etc) on the way out...
	*/
	public void caretUpdate( CaretEvent evt )
	{
		// Each text edit changes whether both fields are non-empty, which decides the state of Add
		// and Replace.
		enableControls();
	}

	/* intf ListSelectionListener
		 -Just updates the selection in the matched list entry in the other associated
		 tree or catalog list.
	*/
	public void valueChanged( ListSelectionEvent lsvent )
	{
		// Selecting a row in one list selects the same index in the other list; the echoed event
		// then asks for the index that is already selected.
		if( lsvent.getSource() == TreeList ) {
			CatalogList.setSelectedIndex( TreeList.getSelectedIndex() );

		} else if( lsvent.getSource() == CatalogList ){
			TreeList.setSelectedIndex( CatalogList.getSelectedIndex() );
		}
		// Remove and Replace depend on the selection, so the button states are recomputed after
		// each selection change.
		enableControls();
	}

}
