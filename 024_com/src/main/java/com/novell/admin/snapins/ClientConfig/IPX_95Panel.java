/*
 * Edits six client settings held in a ClientConfigParameters95 object under numeric IDs 102 to
 * 107: five on/off options and a retry count. Each setting has a paired "Enabled" checkbox that
 * writes the setting's distribution flag straight into param as "1" or "0" and, together with the
 * write right found by checkRights, decides whether the value control can be edited.
 * layoutControls must build every control before readData fills them from param. saveData copies
 * the values back only when canWrite is set, and going inactive runs saveData followed by
 * readData.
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
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Acts as its own listener: action events from value controls and enable boxes mark the property
 * book modified, and action or key events from enable boxes also update distribution flags and
 * control enablement.
 */
public class IPX_95Panel extends AdminPage implements ActionListener, KeyListener, EnableControlsAccessor {

    /**
     * Value controls, created in layoutControls and filled by readData; each is enabled only while
     * its paired enable box is selected and the user may write.
     */
    private JCheckBox Access_7AH_CB;
    private JCheckBox Access_64H_CB;
    private JCheckBox DiagnosticsCB;
    private JCheckBox VGNMA_Mem_CB;
    private JCheckBox Source_RoutingCB;
    private NumericSpinner RetryCountNS;
    private JLabel RetryLabel;

    // distribution enable checkboxes
    private JCheckBox enableIPXAccess7AHCkB;
    /**
     * Paired with Access_7AH_CB and parameter 104; a selected box means the parameter is
     * distributed, and its caption reads Yes or No to match.
     */
    private JCheckBox enableIPXAccess64HCkB;
    private JCheckBox enableIPXRetryCkB;
    private JCheckBox enableIPXDiagnosticsCkB;
    private JCheckBox enableIPXPreAllocCkB;
    private JCheckBox enableIPXRoutingCkB;

    /**
     * Parameter store for the edited object; createParam(id) reads and writes values, and
     * isParamDistributed / setParamDistOptions hold the per-parameter distribution flag.
     */
    ClientConfigParameters95 param;
    /**
     * Stays false until checkRights finds write rights, so by default every control is disabled
     * and saveData writes nothing.
     */
    boolean canWrite;
    /**
     * Set for the whole of readData so that action events raised while controls are being filled
     * do not mark the page modified.
     */
    boolean readingData = false;

    public IPX_95Panel(InitSnapinInfo init, AdminPageSnapin pageSnapin, NSObject nsobj) {
        super(init, pageSnapin, nsobj);
        this.setLayout(new GridLayout());
        // The cast requires ClientConfig.getParam to return the Windows 95 parameter set for this
        // object.
        param = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    } //IPX_95Panel()

    /**
     * Loads values and distribution flags from param into the controls, then recomputes which
     * controls are enabled.
     */
    protected void readData() {
        readingData = true;
        try {
            Access_7AH_CB.setSelected(param.createParam(103).getBoolValue());
            // The stored value is a string parsed by new Integer, so a non-numeric value throws
            // here and skips every remaining step of the try block.
            RetryCountNS.setValue(new Integer(param.createParam(102).getValue()));
            Access_64H_CB.setSelected(param.createParam(104).getBoolValue());
            DiagnosticsCB.setSelected(param.createParam(105).getBoolValue());
            VGNMA_Mem_CB.setSelected(param.createParam(106).getBoolValue());
	        Source_RoutingCB.setSelected(param.createParam(107).getBoolValue());
	        // Distribution Checkboxes
	        if( param.isParamDistributed(103) ) {
	           enableIPXAccess7AHCkB.setSelected( true );
	           enableIPXAccess7AHCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else {
	           enableIPXAccess7AHCkB.setSelected( false );
	           enableIPXAccess7AHCkB.setText( ClientConfig.getString("No") );
	        }
	        if( param.isParamDistributed(104) ) {
	           enableIPXAccess64HCkB.setSelected( true );
	           enableIPXAccess64HCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else {
	           enableIPXAccess64HCkB.setSelected( false );
	           enableIPXAccess64HCkB.setText( ClientConfig.getString("No") );
	        }
	        if( param.isParamDistributed(102) ) {
	           enableIPXRetryCkB.setSelected( true );
	           enableIPXRetryCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else {
	           enableIPXRetryCkB.setSelected( false );
	           enableIPXRetryCkB.setText( ClientConfig.getString("No") );
	        }
	        if( param.isParamDistributed(105) ) {
	           enableIPXDiagnosticsCkB.setSelected( true );
	           enableIPXDiagnosticsCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else {
	           enableIPXDiagnosticsCkB.setSelected( false );
	           enableIPXDiagnosticsCkB.setText( ClientConfig.getString("No") );
	        }
	        if( param.isParamDistributed(106) ) {
	           enableIPXPreAllocCkB.setSelected( true );
	           enableIPXPreAllocCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else {
	           enableIPXPreAllocCkB.setSelected( false );
	           enableIPXPreAllocCkB.setText( ClientConfig.getString("No") );
	        }
	        if( param.isParamDistributed(107) ) {
	           enableIPXRoutingCkB.setSelected( true );
	           enableIPXRoutingCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else {
	           enableIPXRoutingCkB.setSelected( false );
	           enableIPXRoutingCkB.setText( ClientConfig.getString("No") );
	        }

        } catch (Exception e) {
            // Any failure is printed and loading stops; the finally block still runs, so
            // enablement is refreshed from whatever was loaded before the failure.
            e.printStackTrace(System.out);
            return;
        }
        finally {
            // Runs after the enable boxes are set so each value control's enabled state matches
            // the flags just loaded; readingData is cleared only afterwards.
            enableControls();
            readingData = false;
        }

    } //end readData()


    /**
     * Writes the five checkboxes and the spinner back into param when the user has write rights,
     * and otherwise writes nothing. It always returns true. Distribution flags are not written
     * here because setDistributionOptions stores them as soon as an enable box changes.
     */
    public boolean saveData() {
        if( canWrite ) {
	        param.createParam(103).setBoolValue( Access_7AH_CB.isSelected() );
	        param.createParam(104).setBoolValue( Access_64H_CB.isSelected() );
	        param.createParam(105).setBoolValue( DiagnosticsCB.isSelected() );
	        param.createParam(106).setBoolValue( VGNMA_Mem_CB.isSelected() );
	        param.createParam(107).setBoolValue( Source_RoutingCB.isSelected() );
            // The spinner value is stored as its decimal string, for example 5 becomes "5", which
            // matches how readData parses it.
            param.createParam(102).setValue( String.valueOf( RetryCountNS.getValue() ) );
	    }
	    return true;
    } //end saveData()

    public String[] getHandledAttributeNames()
    {
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /* 	Checks for write rights */
    protected void checkRights() throws SPIException
    {
        // Looks up the authenticated identity for this object's namespace and asks for its
        // effective rights on the client-parameters attribute.
        ObjectEntry objE = super.nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) objE.getObjectType().getNamespace();
        ObjectEntry id = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(objE);
        Rights[] test = ((AdminNamespace)ns).getPropertyEffectiveRights(objE, id, ClientConfig.CLIENT_PARAMETERS_ATTR);
        // Only the first Rights entry is consulted; canWrite is true only when that entry exists
        // and grants write rights.
        canWrite = test[0] != null && test[0].hasWriteRights();
    } // end checkRights()

    /**
     * Going inactive stores the controls into param and reloads them; going active is left to the
     * superclass.
     */
    public void setActive(boolean active) {
        if (active) super.setActive(active);
        else {
            // Saving before reloading pushes edits into param and then redisplays what param now
            // holds, including the recomputed enablement.
            saveData();
            readData();
        }
    } //end setActive()


    protected void layoutControls() {
        /*** layout ***/
        JPanel rightPanel = new JPanel(new BorderLayout(0, 0));
        // Both grids have seven rows, a heading or spacer followed by six settings, so each enable
        // box lines up with its value control on the same row.
        JPanel enablePanel = new JPanel(new GridLayout(7, 1, 3, 14));
        JPanel leftPanel = new JPanel(new BorderLayout(0, 0));
        JPanel enabledFieldPanel = new JPanel(new GridLayout(7, 1, 3, 10));
        rightPanel.setBorder(new EmptyBorder(0, 0, 0, 8));

	// enable checkboxes
    enableIPXAccess7AHCkB = new JCheckBox();
    enableIPXAccess64HCkB = new JCheckBox();
    enableIPXRetryCkB = new JCheckBox();
    enableIPXDiagnosticsCkB = new JCheckBox();
    enableIPXPreAllocCkB = new JCheckBox();
    enableIPXRoutingCkB = new JCheckBox();
	// Accessible Names
	setAccessibleName( enableIPXAccess7AHCkB, "IPX_7AH" );
	setAccessibleName( enableIPXAccess64HCkB, "IPX_64H" );
	setAccessibleName( enableIPXRetryCkB, "RETRY_COUNT" );
	setAccessibleName( enableIPXDiagnosticsCkB, "IPX_ENABLE_DIAGNOSTICS" );
	setAccessibleName( enableIPXPreAllocCkB, "IPX_VGNMA" );
	setAccessibleName( enableIPXRoutingCkB, "IPX_SOURCE_ROUTING" );
	// Listeners
	enableIPXAccess7AHCkB.addActionListener(this);
	// Key listeners let keyboard toggling of an enable box update distribution flags and
	// enablement in keyReleased.
	enableIPXAccess7AHCkB.addKeyListener(this);
	enableIPXAccess64HCkB.addActionListener(this);
	enableIPXAccess64HCkB.addKeyListener(this);
	enableIPXRetryCkB.addActionListener(this);
	enableIPXRetryCkB.addKeyListener(this);
	enableIPXDiagnosticsCkB.addActionListener(this);
	enableIPXDiagnosticsCkB.addKeyListener(this);
	enableIPXPreAllocCkB.addActionListener(this);
	enableIPXPreAllocCkB.addKeyListener(this);
	enableIPXRoutingCkB.addActionListener(this);
	enableIPXRoutingCkB.addKeyListener(this);
	// Enable heading
    JLabel ZWSenableLabel = new JLabel( ClientConfig.getString("Enabled") );
	ZWSenableLabel.setFont( ZWSenableLabel.getFont().deriveFont(Font.BOLD) );  
	// Bold heading occupying the first row of enablePanel, above the enable column.
	enablePanel.add( ZWSenableLabel );
       // ACCESS_7AH
       JPanel ZWSenableAccess7AHPanel = new JPanel( new BorderLayout() );
       // Each enable box sits at the top of its own panel with a 12-pixel left inset, so it keeps
       // its preferred height within the grid cell.
       ZWSenableAccess7AHPanel.setBorder( new EmptyBorder(0, 12, 0, 0) );
       ZWSenableAccess7AHPanel.add( enableIPXAccess7AHCkB, BorderLayout.NORTH);
	   enablePanel.add( ZWSenableAccess7AHPanel );
	   // ACCESS_64H
       JPanel ZWSenableAccess64HPanel = new JPanel( new BorderLayout() );
       ZWSenableAccess64HPanel.setBorder( new EmptyBorder(0, 12, 0, 0) );
       ZWSenableAccess64HPanel.add( enableIPXAccess64HCkB, BorderLayout.NORTH);
	   enablePanel.add( ZWSenableAccess64HPanel );
	   // RetryCount
       JPanel ZWSenableRetryCountPanel = new JPanel( new BorderLayout() );
       ZWSenableRetryCountPanel.setBorder( new EmptyBorder(0, 12, 0, 0) );
       ZWSenableRetryCountPanel.add( enableIPXRetryCkB, BorderLayout.NORTH);
	   enablePanel.add( ZWSenableRetryCountPanel );
	   // Diagnostics
       JPanel ZWSenableDiagnosticsPanel = new JPanel( new BorderLayout() );
       ZWSenableDiagnosticsPanel.setBorder( new EmptyBorder(0, 12, 0, 0) );
       ZWSenableDiagnosticsPanel.add( enableIPXDiagnosticsCkB, BorderLayout.NORTH);
	   enablePanel.add( ZWSenableDiagnosticsPanel );
	   // PreAlloc
       JPanel ZWSenablePreAllocPanel = new JPanel( new BorderLayout() );
       ZWSenablePreAllocPanel.setBorder( new EmptyBorder(0, 12, 0, 0) );
       ZWSenablePreAllocPanel.add( enableIPXPreAllocCkB, BorderLayout.NORTH);
	   enablePanel.add( ZWSenablePreAllocPanel );
	   // Routing
       JPanel ZWSenableRoutingPanel = new JPanel( new BorderLayout() );
       ZWSenableRoutingPanel.setBorder( new EmptyBorder(0, 12, 0, 0) );
       ZWSenableRoutingPanel.add( enableIPXRoutingCkB, BorderLayout.NORTH);
	   enablePanel.add( ZWSenableRoutingPanel );

       // field placement
       enabledFieldPanel.add( new JLabel() ); // spacer
     
        // ACCESS_7AH
        Access_7AH_CB = newCheckbox("IPX_7AH", enabledFieldPanel);

        // ACCESS_64H
        Access_64H_CB = newCheckbox("IPX_64H", enabledFieldPanel);

        // Retry Count
	// 0-65535 spinner for the retry count
	JPanel retryPanel = new JPanel(new BorderLayout(6, 0));
	JPanel rightRetryPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	RetryCountNS = new NumericSpinner(5,0,65535);
	// Spinner changes reach actionPerformed, which marks the page modified.
	RetryCountNS.addActionListener(this);
	RetryLabel = new JLabel();
	//Add the NumericSpinner and the label.
	RetryCountNS.setText(RetryLabel, ClientConfig.getString("RETRY_COUNT"));
    retryPanel.add(RetryLabel, "West");
	rightRetryPanel.add(RetryCountNS);
	retryPanel.add(rightRetryPanel, "Center");
	enabledFieldPanel.add( retryPanel );
            
        // Diagnostics
        DiagnosticsCB = newCheckbox("IPX_ENABLE_DIAGNOSTICS", enabledFieldPanel);

        // Pre-Allocate VGNMA
        VGNMA_Mem_CB = newCheckbox("IPX_VGNMA", enabledFieldPanel);

        // Source Routing
        Source_RoutingCB = newCheckbox("IPX_SOURCE_ROUTING", enabledFieldPanel);
        // field placement
        leftPanel.add( enabledFieldPanel, BorderLayout.WEST);
        
	JPanel block = new JPanel( new BorderLayout(12, 0) );
	block.add( enablePanel, BorderLayout.WEST);
	block.add( leftPanel, BorderLayout.CENTER);
	rightPanel.add( block, BorderLayout.NORTH);

	this.add(rightPanel);
 
	// Tab Order
	enableIPXAccess7AHCkB.setNextFocusableComponent( Access_7AH_CB );
	Access_7AH_CB.setNextFocusableComponent( enableIPXAccess64HCkB );
	enableIPXAccess64HCkB.setNextFocusableComponent( Access_64H_CB );
	Access_64H_CB.setNextFocusableComponent( enableIPXRetryCkB );
	enableIPXRetryCkB.setNextFocusableComponent( RetryCountNS );
	RetryCountNS.setNextFocusableComponent( enableIPXDiagnosticsCkB );
	enableIPXDiagnosticsCkB.setNextFocusableComponent( DiagnosticsCB );
	DiagnosticsCB.setNextFocusableComponent( enableIPXPreAllocCkB );
	enableIPXPreAllocCkB.setNextFocusableComponent( VGNMA_Mem_CB );
	VGNMA_Mem_CB.setNextFocusableComponent( enableIPXRoutingCkB );
	enableIPXRoutingCkB.setNextFocusableComponent( Source_RoutingCB );
	
    } //end layoutControls()

	/**
	 * Sets the box's accessible name to the localized "Enabled" text, a space, and the setting's
	 * label with its mnemonic marker removed.
	 */
	protected void setAccessibleName( JCheckBox cb, String label )
	{
		cb.getAccessibleContext().setAccessibleName(
			ClientConfig.getString("Enabled") +
			' ' + 
			ClientConfig.removeMnemonic( ClientConfig.getString(label) ));
	}
	
	/**
	 * Enable boxes are editable only with write rights. A value control is editable only when
	 * there are write rights and its enable box is selected. The retry label is dimmed together
	 * with its spinner.
	 */
	public void enableControls()
	{
		enableIPXAccess7AHCkB.setEnabled( canWrite );
		if( canWrite && enableIPXAccess7AHCkB.isSelected() )
		    Access_7AH_CB.setEnabled(true);
		else
		    Access_7AH_CB.setEnabled(false);

		enableIPXAccess64HCkB.setEnabled( canWrite );
		if( canWrite && enableIPXAccess64HCkB.isSelected() )
		    Access_64H_CB.setEnabled( true );
		else
		    Access_64H_CB.setEnabled( false );
		    
		enableIPXDiagnosticsCkB.setEnabled( canWrite );
		if( canWrite && enableIPXDiagnosticsCkB.isSelected() )
		    DiagnosticsCB.setEnabled( true );
		else
		    DiagnosticsCB.setEnabled( false );

		enableIPXPreAllocCkB.setEnabled( canWrite );
		if( canWrite && enableIPXPreAllocCkB.isSelected() )
		    VGNMA_Mem_CB.setEnabled( true );
		else
		    VGNMA_Mem_CB.setEnabled( false );
		    
		enableIPXRoutingCkB.setEnabled( canWrite );
		if( canWrite && enableIPXRoutingCkB.isSelected() )
		    Source_RoutingCB.setEnabled( true );
		else
		    Source_RoutingCB.setEnabled( false );	
		    
		enableIPXRetryCkB.setEnabled( canWrite );
		if( canWrite && enableIPXRetryCkB.isSelected() ) {
		    RetryCountNS.setEnabled( true );
		    RetryLabel.setEnabled( true );
		}
		else {
		    RetryCountNS.setEnabled( false );    
		    RetryLabel.setEnabled( false );
		}
		
	} //end enableControls()

    /**
     * Creates a checkbox with localized text, routes its actions to this panel so changes mark the
     * page modified, and adds it to panel unless panel is null.
     */
    private JCheckBox newCheckbox(String l, JComponent panel) {
        JCheckBox cb = new JCheckBox();
        Loc.setText(cb, ClientConfig.getString(l));
        cb.addActionListener(this);
        if (panel != null)
        {
            panel.add(cb);
        }
        return cb;
    }

    /**
     * Maps the enable box that fired the event to its parameter ID and stores "1" when it is
     * selected or "0" otherwise, then updates the caption to Yes or No. Any other source changes
     * nothing.
     */
    private void setDistributionOptions(Object src)
    {
	    if( src == enableIPXAccess7AHCkB )
	    {
	        if( enableIPXAccess7AHCkB.isSelected() )
	        {
	           param.setParamDistOptions( 103, "1" );
	           enableIPXAccess7AHCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else
	        {
	           param.setParamDistOptions( 103, "0" );
	           enableIPXAccess7AHCkB.setText( ClientConfig.getString("No") );
	        }
	    }
	    if( src == enableIPXAccess64HCkB )
	    {
	        if( enableIPXAccess64HCkB.isSelected() )
	        {
	           param.setParamDistOptions( 104, "1" );
	           enableIPXAccess64HCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else
	        {
	           param.setParamDistOptions( 104, "0" );
	           enableIPXAccess64HCkB.setText( ClientConfig.getString("No") );
	        }
	    }
	    if( src == enableIPXRetryCkB )
	    {
	        if( enableIPXRetryCkB.isSelected() )
	        {
	           param.setParamDistOptions( 102, "1" );
	           enableIPXRetryCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else
	        {
	           param.setParamDistOptions( 102, "0" );
	           enableIPXRetryCkB.setText( ClientConfig.getString("No") );
	        }
	    }
	    if( src == enableIPXDiagnosticsCkB )
	    {
	        if( enableIPXDiagnosticsCkB.isSelected() )
	        {
	           param.setParamDistOptions( 105, "1" );
	           enableIPXDiagnosticsCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else
	        {
	           param.setParamDistOptions( 105, "0" );
	           enableIPXDiagnosticsCkB.setText( ClientConfig.getString("No") );
	        }
	    }
	    if( src == enableIPXPreAllocCkB )
	    {
	        if( enableIPXPreAllocCkB.isSelected() )
	        {
	           param.setParamDistOptions( 106, "1" );
	           enableIPXPreAllocCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else
	        {
	           param.setParamDistOptions( 106, "0" );
	           enableIPXPreAllocCkB.setText( ClientConfig.getString("No") );
	        }
	    }
	    if( src == enableIPXRoutingCkB )
	    {
	        if( enableIPXRoutingCkB.isSelected() )
	        {
	           param.setParamDistOptions( 107, "1" );
	           enableIPXRoutingCkB.setText( ClientConfig.getString("Yes") );
	        }
	        else
	        {
	           param.setParamDistOptions( 107, "0" );
	           enableIPXRoutingCkB.setText( ClientConfig.getString("No") );
	        }
	    }
    }

    /**
     * A change to an enable box first updates the distribution flag and then enablement. Events
     * from any source mark the page modified unless readData is running.
     */
    public void actionPerformed(ActionEvent ae) {
        Object src = ae.getSource();
        if (src == enableIPXAccess7AHCkB 
            || src == enableIPXAccess64HCkB
            || src == enableIPXRetryCkB
            || src == enableIPXDiagnosticsCkB
            || src == enableIPXPreAllocCkB
            || src == enableIPXRoutingCkB
        )
        {
            setDistributionOptions(src);
            enableControls();    
        }
        if ( !readingData ) propertyBook.setModified(true, super.pageSnapin);
    }

//************************************************************************
// Implements KeyListener
//************************************************************************
    public void keyTyped(KeyEvent ke) {
    }

    public void keyPressed(KeyEvent ke) {
    }

    /**
     * Any key released over an enable box, even one that does not toggle it, stores the box's
     * current distribution flag again and refreshes enablement. Unlike actionPerformed, it marks
     * the page modified without checking readingData.
     */
    public void keyReleased(KeyEvent ke) {
	Object src = ke.getSource();
	if( src == enableIPXAccess7AHCkB
            || src == enableIPXAccess64HCkB
            || src == enableIPXRetryCkB
            || src == enableIPXDiagnosticsCkB
            || src == enableIPXPreAllocCkB
            || src == enableIPXRoutingCkB
        )
	{
	    setDistributionOptions( src );
	    enableControls();
	}
	setModified();
    }
//*************************************************************************
    public void setModified() { // triggers book modification indicator
        propertyBook.setModified(true, super.pageSnapin);
    }
} // end IPX_95Panel
