package com.novell.admin.ndssnapins.classes.gams;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.security.japi.gams.GAMSWrap;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Display-only page. For the clearance chosen in the combo, each label is placed in the
 * read/write, read-only or no-access list according to GAMSWrap.HRLCompare. saveData writes
 * nothing.
 */
public final class SecurityPolicyAccessPanel extends AdminPage implements ItemListener, ActionListener
{
	private JComboBox clearanceCombo;
	private NList readAndWriteAccess;
	private NList readOnlyAccess;
	private NList noAccess;
	/**
	 * While false, itemStateChanged ignores combo events, so filling the combo does not rebuild
	 * the lists for each added item. While true, readData does nothing.
	 */
	private boolean readDataComplete = false;
	private boolean debug = false;
	private ObjectEntry securityPolicyOE;
	private String securityPolicyObjectDN;
	private NDSNamespace ns;
	private Vector allClearances;
	private Vector labelNames;
	private int currentClearanceIndex;
	/**
	 * Saved by killActive and reselected by name on the next setActive, because indexes can shift
	 * after a re-read.
	 */
	private String currentClearanceName;

	public SecurityPolicyAccessPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObject)
	{
		super(info, snapin, nsObject);

		securityPolicyOE = nsObject.getObjectEntry();
		ns = (NDSNamespace)securityPolicyOE.getObjectType().getNamespace();
		securityPolicyObjectDN = ns.getUnrootedName(securityPolicyOE);

		// Establishes a baseline look for the panel.
		setLayout(new BorderLayout(5,5));

		// 10 is only the initial capacity. The vectors grow as needed.
		allClearances = new Vector(10);
		labelNames = new Vector(10);
	}

	/**
	 * Not used.
	 */
	public void actionPerformed(ActionEvent event)
	{
	}

	protected void checkRights() throws SPIException
	{
	}

	/**
	 * Returns the attribute names handled by this page.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] adminPageAttributes = new String[8];
		int ii = 0;
		adminPageAttributes[ii++] = "masvClearanceNames";

		return adminPageAttributes;
	}

	public void itemStateChanged(ItemEvent event)
	{
		// Ignores events fired while populateClearanceControls adds or removes items.
		if( readDataComplete )
		{
			if( event.getSource() == clearanceCombo )
			{
				// A selection change fires both DESELECTED and SELECTED. Acting only on SELECTED
				// rebuilds the lists once.
				if( event.getStateChange() == ItemEvent.SELECTED )
				{
					currentClearanceIndex = clearanceCombo.getSelectedIndex();
					setDisplayForClearance( currentClearanceIndex, false );
				}
			}
		}
	}

	/**
	 * Remembers the selected clearance when the page is left.
	 */
	public boolean killActive()
	{
		if(debug)
			System.out.println("SecurityPolicyAccessPanel.killActive() called");
		
		setMyFocus();

		// Null when the combo is empty.
		currentClearanceName = (String)clearanceCombo.getSelectedItem();

		return true;
	}

	/**
	 * The method for doing any necessary control layout for this tab.
	 */
	protected void layoutControls()
	{
		JPanel comboPanel;
		JLabel clearanceLabel;
		NWrapLabel instr;
		JComponent roAccessList, rwAccessList, noAccessList;
		JComponent roListScroll, rwListScroll, noListScroll;
		NWrapLabel roAccessLabel, rwAccessLabel, noAccessLabel;
		int columnWidth, scrollHeight;
		Dimension tabDim = (Dimension)gams.getObject("PROPERTY_PAGE_DIM");
		Dimension dim, dimRODesc, dimRWDesc, dimNADesc;
		Dimension dimCombo, dimLabel;
		JPanel flowPanel;
		JPanel lowerPanel, lowerPartyPanel;
		NVerticalFlowLayout layout;
		JPanel roAccessPanel, rwAccessPanel, noAccessPanel;
		int heightAvail, largestLabel;
		int instrPix;
		int rightMargin = 10;
		int titlePix = 25;
		int vertMargin = 5;
		int pixAvailable = 30;

	// **** Build the instructions panel ****
		flowPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );

		// Label for message for user
		instr = new NWrapLabel( gams.getString("CLEARANCE_ACCESS_INSTRUCTIONS") );
		instr.setMaxWidth( tabDim.width - rightMargin );
		flowPanel.add( instr );

		dim = flowPanel.getPreferredSize();
		// The height of the wrapped instructions, later taken out of the list height.
		instrPix = dim.height;

	// **** Build the clearance combo panel ****
        clearanceCombo = NConeFactory.novellJComboBox( 
            new JComboBox(), gams.getString("CLEARANCE_LABEL"), "a combobox" );
        
        //Create the label for the combo box
        clearanceLabel = NConeFactory.novellJLabel( 
            new JLabel( gams.getString("CLEARANCE_LABEL") ), 
            gams.getString("CLEARANCE_LABEL"), "a label" );
        
        // Setup combo box
        clearanceCombo.setEditable( false );
        clearanceCombo.setEnabled( true );
		clearanceCombo.setMaximumRowCount( 20 );
		clearanceCombo.setBorder( BorderFactory.createRaisedBevelBorder() );

        //Make relationship between label and combo box for UI enhancement
        NConeFactory.makeRelation( clearanceLabel, clearanceCombo );
        NConeFactory.novellJComboBox( clearanceCombo, 
            gams.getString("CLEARANCE_ACCESS_INSTRUCTIONS") + " " + 
            Loc.removeHotChar( gams.getString("CLEARANCE_LABEL") ), 
            "This is a" + "combo box" );
        
        // A heavyweight popup is drawn in its own window, so heavyweight components do not hide
        // it.
        clearanceCombo.setLightWeightPopupEnabled(false);
        
		// Add the combo and label to a panel
        clearanceCombo.addItemListener( this );
		dimLabel = clearanceLabel.getPreferredSize();
		dimCombo = clearanceCombo.getPreferredSize();
		// The combo fills the tab width less the margin and the label. For example, 400 - 10 - 80
		// gives 310 pixels.
		Dimension newComboDim = new Dimension( tabDim.width - rightMargin - dimLabel.width, dimCombo.height );
		clearanceCombo.setPreferredSize( newComboDim );
		comboPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
		comboPanel.add( clearanceLabel );
		comboPanel.add( clearanceCombo );
		dim = comboPanel.getPreferredSize();

	// **** Make the lower panel (should contain the three lists for R/W, ReadOnly and No Access)
	    heightAvail = tabDim.height - instrPix - dim.height - titlePix;
		// The three columns split the width left after the margin. For example, (400 - 10) / 3
		// gives 130, and integer division drops the remainder.
		columnWidth = ( tabDim.width - rightMargin ) / 3;

		//Create each section of lists with labels and descriptions
		readAndWriteAccess = new NList();
		readOnlyAccess = new NList();
		noAccess = new NList();
		
		// The lists only show results, so their inner lists start disabled.
		rwAccessList = (JComponent)( readAndWriteAccess.getList() );
		roAccessList = (JComponent)( readOnlyAccess.getList() );
		noAccessList = (JComponent)( noAccess.getList() );
		
		//Start with disabling the NLists
		rwAccessList.setEnabled(false);
		roAccessList.setEnabled(false);
		noAccessList.setEnabled(false);
		
		//Wrap each list in a scroll pane
		rwListScroll = new JScrollPane( rwAccessList );
		roListScroll = new JScrollPane( roAccessList );		
		noListScroll = new JScrollPane( noAccessList );		

		roAccessLabel = new NWrapLabel( gams.getString("READ_ONLY_ACCESS_LABEL") );
		rwAccessLabel = new NWrapLabel( gams.getString("READ_AND_WRITE_ACCESS_LABEL") );
		noAccessLabel = new NWrapLabel( gams.getString("NO_ACCESS_ACCESS_LABEL") );

		//set max width of descriptions to columnWidth
		roAccessLabel.setMaxWidth( columnWidth );
		rwAccessLabel.setMaxWidth( columnWidth );
		noAccessLabel.setMaxWidth( columnWidth );

		//Get each description's preferred height and find the largest
		dimRODesc = roAccessLabel.getPreferredSize();
		dimRWDesc = rwAccessLabel.getPreferredSize();
		dimNADesc = noAccessLabel.getPreferredSize();
		largestLabel = Math.max( dimRODesc.height, dimRWDesc.height );
		// The tallest description sets the height for all three scroll panes, which keeps the
		// columns aligned.
		largestLabel = Math.max( largestLabel, dimNADesc.height );

		//Place each column in its own panel 
		rwAccessPanel = new JPanel( new NVerticalFlowLayout( true, vertMargin ) );
		roAccessPanel = new JPanel( new NVerticalFlowLayout( true, vertMargin ) );
		noAccessPanel = new JPanel( new NVerticalFlowLayout( true, vertMargin ) );
		rwAccessPanel.add( rwAccessLabel, "Left" );
		rwAccessPanel.add( rwListScroll, "Left" );
		roAccessPanel.add( roAccessLabel, "Left" );
		roAccessPanel.add( roListScroll, "Left" );
		noAccessPanel.add( noAccessLabel, "Left" );
		noAccessPanel.add( noListScroll, "Left" );

		// For example, a tab height of 300 less instructions 40, combo 25, description 30 and
		// title 25 gives 180 pixels.
		scrollHeight = tabDim.height - instrPix - dim.height - largestLabel - titlePix;
		Dimension scrollDim = new Dimension( columnWidth, scrollHeight );

		rwListScroll.setPreferredSize( scrollDim );
		roListScroll.setPreferredSize( scrollDim );
		noListScroll.setPreferredSize( scrollDim );

		//Place the three panels in a single panel to place them side by side
		lowerPartyPanel = new JPanel( new FlowLayout(FlowLayout.LEFT, 0, 0) );
		lowerPartyPanel.add( rwAccessPanel );
		lowerPartyPanel.add( roAccessPanel );
		lowerPartyPanel.add( noAccessPanel );

		//Pad the lower panel by 5 pixels at top and bottom
   	    layout = new NVerticalFlowLayout( false, vertMargin );
        layout.setExternalPadTop( 5 );
   	    layout.setExternalPadLeft( 0 );
   	    layout.setExternalPadBottom( 5 );
		lowerPanel =  new JPanel( layout );

		//Add the panels to alignment on top of lowerPanel
		lowerPanel.add( comboPanel, "Left" );
		lowerPanel.add( lowerPartyPanel, "Left" );

		//Add the panels to this page
		add( flowPanel, BorderLayout.NORTH );
		add( lowerPanel, BorderLayout.CENTER );

	} //END layoutControls

	/**
	 * Fills the clearance combo box with the existing clearances.
	 */
	private void populateClearanceControls()
	{
		int[] retPosition = new int[1];
		String[] retName = new String[1];
		int retval;

		allClearances.removeAllElements();
		// Clearing the combo can fire item events. readDataComplete keeps those from rebuilding
		// the lists.
		clearanceCombo.removeAllItems();

		int[] clrPointers = new int[1];
		String nameSevrity = "";
		String nameSecrecy = "";

		if( true )
		{
            // Search for clearances to populate the combo box.
            retPosition[0] = -1; 
    
            do
            {
                retval = GAMSWrap.ScanHRLs( 1,
                                    retPosition,
                                    retName );
    
                // On an error the loop ends after the dialog, and the clearances already added
                // stay in the combo.
                if( retval != 0 )
                {
                    // ScanHRLs returned with error code.
                    String tempMsg;
                    Object[] args;
                    args = new Object[1];
                    args[0] = new Integer(retval);
                    tempMsg = MessageFormat.format(gams.getString("GET_EXISTING_CLEARANCES_ERROR_MSG"), args);
                    
                     NDialog dial = new NMsgBox( super.shell.getShellFrame(),
                         gams.getString("GET_EXISTING_CLEARANCES_ERROR_TITLE"),
                         tempMsg,
                         3,
                         null, null);
                     dial.show();
                     
                     if(debug)
                         System.out.println("ERROR: " + retval + " from ScanHRLs");
                } //END if
                else
                {
                    clearanceCombo.addItem( retName[0] );
                } //END else
    
            } while ( (retval == 0) && ( retPosition[0] != -1 ) );
		} //END if

		
	} //END populateClearanceControls

    private void populateControls()
    {
        populateClearanceControls();
        // Labels are read after clearances. setDisplayForClearance needs both.
        populateLabelControls();
    } //END populateControls

    /**
     * Reads the existing label names into labelNames.
     */
    void populateLabelControls()
    {
        int[] retPosition = new int[1];
        String[] retName = new String[1];
        
        // Cleared so repeated reads do not duplicate names.
        labelNames.removeAllElements();
        int retval;
        
        // Search for labels to populate labelNames Vector.
        retPosition[0] = -1; 
        
        do
        {
            // On an error the loop ends after the dialog, and the labels already added stay in
            // labelNames.
            retval = GAMSWrap.ScanHRLs( 0,
                                           retPosition,
                                           retName );
        
            if( retval != 0 )
            {
                // ScanHRLs returned with error code.
                String tempMsg;
                Object[] args;
                args = new Object[1];
                args[0] = new Integer(retval);
                tempMsg = MessageFormat.format(gams.getString("GET_EXISTING_LABELS_ERROR_MSG"), args);
                
                 NDialog dial = new NMsgBox( super.shell.getShellFrame(),
                     gams.getString("GET_EXISTING_LABELS_ERROR_TITLE"),
                     tempMsg,
                     3,
                     null, null);
                 dial.show();
                 
                 if(debug)
                     System.out.println("ERROR: " + retval + " from ScanHRLs");
            } //END if
            else
            {
                labelNames.addElement( retName[0] );
            } //END else
        
        } while ( (retval == 0) && ( retPosition[0] != -1 ) );
        
    } //END populateLabelControls

    /*
     * Reads the clearances and labels unless they have already been read.
     */
	protected void readData()
	{

		// Only read when not already read
		if (!readDataComplete)
		{
			populateControls();

			// Set only after populating, so the combo items added during populateControls did not
			// trigger itemStateChanged.
			readDataComplete = true;
			readAndWriteAccess.clearSelection();
			readOnlyAccess.clearSelection();
			noAccess.clearSelection();
		}
	}

	/**
	 * Nothing is saved by this page.
	 */
	public boolean saveData()
	{
		// Always succeeds, because this page never changes stored data.
		return true;
	}

	/*
	 * @see com.novell.admin.common.ui.AdminPage#setActive(boolean)
	 */
	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);

		if(debug)
		{
			System.out.println("SecurityPolicyAccessPanel::setActive() called");
			System.out.println("SecurityPolicyAccessPanel::setActive isFirstTimeShown = " + isFirstTimeShown);
		}

		if (!isFirstTimeShown)
		{
			// Re-reads so that clearances or labels changed elsewhere appear, then reselects the
			// remembered clearance by name.
			readDataComplete = false;
			readData();
			clearanceCombo.setSelectedItem( currentClearanceName );
			currentClearanceIndex = clearanceCombo.getSelectedIndex();
			setDisplayForClearance( currentClearanceIndex, true );
		} //END if
		else
		{
			setDisplayForClearance( currentClearanceIndex, true );
		} //END else
	} //END setActive

	/**
	 * Sorts the labels into the three access lists for the selected clearance.
	 */
	private void setDisplayForClearance( int clearanceIndex, boolean initialDisplay )
	{
		int ii;
		int result;
		String clearance;
		String label;

		// The three lists are rebuilt from scratch on every call.
		readAndWriteAccess.removeAllNodes();
		readOnlyAccess.removeAllNodes();
		noAccess.removeAllNodes();
		
		// The clearance is taken from the combo's current selection.
		clearance = (String)clearanceCombo.getSelectedItem();

		int size = labelNames.size();
		for(ii = 0; ii < size; ii++)
		{
			label = (String)labelNames.elementAt(ii);

			// One native comparison per label. Result 1 goes to read-only, 3 to read/write, and
			// any other value to no access.
			result = GAMSWrap.HRLCompare( 1,
										  clearance,
										  0,
										  label );

			switch( result )
			{
				case 1:
					readOnlyAccess.addNode(label);
					break;
				case 3:
					readAndWriteAccess.addNode(label);
					break;
				default:
					noAccess.addNode(label);
					break;
			}
		}
	}
	
	
	/**
	 * Gives the focus to the enclosing dialog, if any.
	 */
	private void setMyFocus()
	{
		Component panel;
		Component parent;

		panel = this;

		// Walks up the parents. The first JDialog found gets the focus. Reaching a JFrame first
		// leaves the focus unchanged.
		while ( !((parent = panel.getParent()) instanceof JFrame ))
		{
			if (parent instanceof JDialog)
			{
				parent.requestFocus();
				return;
			}

			panel = parent;
		}
	}

	
	

	public void setupMOD()
	{
	}

	public void shutdownSnapin()
	{
		if(debug)
			System.out.println("shutdownSnapin");
		super.shutdownSnapin();
	}

}
