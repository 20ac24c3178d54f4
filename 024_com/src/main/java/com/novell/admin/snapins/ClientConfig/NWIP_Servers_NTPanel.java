/*
 * Edits two ordered string lists on a client configuration object, parameter 92 (nearest servers)
 * and parameter 93 (domain servers), and how each list is distributed. The constructor fetches the
 * shared `param` object. `layoutControls` builds the controls and registers this panel as their
 * listener. `readData` then copies the lists and distribution options from `param` into them, so
 * `layoutControls` must run before `readData` or `enableControls` is called. The event handlers
 * edit the in-memory vectors but write distribution options to `param` at once, while `saveData`
 * writes the lists only when `checkRights` found write rights. After each change, `enableControls`
 * recomputes which controls are usable.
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
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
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
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The panel for NT NWIP Query Servers
 *
 */

public
class NWIP_Servers_NTPanel extends AdminPage implements ActionListener, CaretListener, EnableControlsAccessor, ListSelectionListener, KeyListener
{
    // Client config objects
    ClientConfigParametersNT
        param;

    // AdminPage controls
    private JTextField
        NearestServerTF,
        DomainServerTF;

    /**
     * One Add/Remove/Replace button set for each list; `enableControls` decides when each can be
     * clicked.
     */
    private JButton
        AddNearestBtn,
        RemoveNearestBtn,
        ReplaceNearestBtn,
        AddDomainBtn,
        RemoveDomainBtn,
        ReplaceDomainBtn;

    private JList
        NearestServerList,
        DomainServerList;

    private JScrollPane
        NearestServerScrollPane,
        DomainServerScrollPane;

    private JCheckBox
        nearestServerCkB,
        domainServerCkB;

    private JRadioButton
        appendNearestRB,
        replaceNearestRB,
        appendDomainRB,
        replaceDomainRB;

    private ButtonGroup
        nearestBG,
        domainBG;

    private JLabel
        domainLabel,
        serverLabel;

    /**
     * Backing vectors for the two lists. `readData` replaces them with the vectors returned by
     * `param`, the action handlers change them in place, and `saveData` reads them back in order.
     */
    Vector
        NearestServerListData,
        DomainServerListData;

    /**
     * Set only by `checkRights`; while false every control is disabled and `saveData` writes
     * nothing.
     */
    boolean
        canWrite;

    /**
     * True only while `readData` runs, and `actionPerformed` skips `setModified` while it is set.
     */
    boolean
        readingData = false;

    /**
     * Starts both vectors empty so `layoutControls` can build the lists before any data is read. A
     * `param` that is not a `ClientConfigParametersNT` throws `ClassCastException` here.
     */
    public
    NWIP_Servers_NTPanel( InitSnapinInfo info, AdminPageSnapin superSnapin, NSObject object )
    {
        super( info, superSnapin, object );
        // A default `GridLayout` has one cell, so the single panel added by `layoutControls` fills
        // the whole page.
        setLayout( new GridLayout( ) );

        NearestServerListData = new Vector( );
        DomainServerListData = new Vector( );

        param = (ClientConfigParametersNT) ClientConfig.getParam( super.nsObj );
    }

    /**
     * Copies both lists and their distribution state from `param` into the controls. An exception
     * is printed and ends loading, leaving whatever was set before it.
     */
    protected void
    readData( )
    {
        readingData = true;

        // Parameter 92 holds the nearest servers, 93 the domain servers
        try
        {
            NearestServerListData = param.getParamListData( 92 );
            NearestServerList.setListData( NearestServerListData );

            DomainServerListData = param.getParamListData( 93 );
            DomainServerList.setListData( DomainServerListData );

            // A distributed parameter with option "2" selects append; any other option value
            // selects replace.
            if( param.isParamDistributed( 92 ) )
            {
                if( param.getParamDistOps( 92 ).equals( "2" ) )
                {
                    appendNearestRB.setSelected( true );
                }
                else
                {
                    replaceNearestRB.setSelected( true );
                }

                nearestServerCkB.setSelected( true );
            }
            else
            {
                // When not distributed, append is still preselected, so the radio shown matches
                // the "2" that checking the box will write.
                nearestServerCkB.setSelected( false );
                appendNearestRB.setSelected( true );
            }

            if( param.isParamDistributed( 93 ) )
            {
                if( param.getParamDistOps( 93 ).equals( "2" ) )
                {
                    appendDomainRB.setSelected( true );
                }
                else
                {
                    replaceDomainRB.setSelected( true );
                }

                domainServerCkB.setSelected( true );
            }
            else
            {
                domainServerCkB.setSelected( false );
                appendDomainRB.setSelected( true );
            }
        }
        catch( Exception e )
        {
            e.printStackTrace( System.out );
        }
        finally
        {
            // Runs even when loading throws, so the enabled states match the loaded checkboxes;
            // `readingData` is cleared only after that refresh.
            enableControls( );
            readingData = false;
        }
    }

    /**
     * Writes each list as a vector of two-element String arrays holding the row index and the
     * name, so the displayed order is kept. For example ["a","b"] becomes [{"0","a"},{"1","b"}].
     * It returns true whether or not anything was written.
     */
    public boolean
    saveData( )
    {
        if ( canWrite )
        {
            Vector
                listData = new Vector( );
         
            for ( int row = 0; row < NearestServerListData.size( ); row++ )
            {
                listData.addElement( new String[] { new String ( new Integer( row ).toString( ) ), (String)NearestServerListData.elementAt( row ) } );
            }

            // Parameter 92 gets the nearest-server rows, and `listData` is then rebuilt from
            // scratch for parameter 93.
            param.setParamValue( 92, listData );

            listData = new Vector( );
         
            for ( int row = 0; row < DomainServerListData.size( ); row++ )
            {
                listData.addElement( new String[] { new String ( new Integer( row ).toString( ) ), (String)DomainServerListData.elementAt( row ) } );
            }

            param.setParamValue( 93, listData );

            return true;
        }

        return true;
    }

    public String[]
    getHandledAttributeNames( )
    {
        // The same attribute set whose effective rights `checkRights` looks up.
        return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
     * Looks up the signed-in identity's effective rights on the client parameters attribute and
     * allows writing only when the first returned entry is non-null and grants write rights. The
     * namespace casts throw `ClassCastException` if the object's namespace is not of those types.
     */
    protected void
    checkRights( ) throws SPIException
    {
        ObjectEntry entry = super.nsObj.getObjectEntry( );
        NDSNamespace nSpace = (NDSNamespace) entry.getObjectType( ).getNamespace( );
        Rights[] pmDNRights = ( (AdminNamespace) nSpace ).getPropertyEffectiveRights( entry,
                               ( (AuthenticationNamespace) nSpace ).getAuthenticatedIdentity( entry ),
                               ClientConfig.CLIENT_PARAMETERS_ATTR );

        // Check for write rights
        canWrite = pmDNRights[ 0 ] != null && pmDNRights[ 0 ].hasWriteRights( );
    }

    /**
     * Activation is passed to the superclass. Deactivation calls `readData` instead, which
     * replaces both list vectors and the option controls with the values `param` currently holds.
     */
    public void
    setActive( boolean isActive )
    {
        if ( isActive )
        {
            super.setActive( isActive );
        }
        else
        {
            readData( );
        }
    }

    /**
     * Stacks the nearest-server group (placed NORTH) above the domain-server group (CENTER). Each
     * group has a checkbox, an etched box with an append/replace radio row, and below that a
     * label, text field, scrolling list and a column of buttons on the east. Every control that
     * can change state registers this panel as its listener.
     */
    protected void
    layoutControls( )
    {
        // Top panel
        JPanel
            topPanel = new JPanel( new BorderLayout( 6, 6 ) );
        topPanel.setBorder( new EmptyBorder( 0, 0, 0, 6 ) );

        JPanel
            topLeftPanel = new JPanel( new BorderLayout( ) ),
            topRightPanel = new JPanel( new BorderLayout( ) );

        nearestServerCkB = new JCheckBox( );
        domainServerCkB = new JCheckBox( );
        nearestServerCkB.addActionListener( this );
        nearestServerCkB.addKeyListener( this );
        domainServerCkB.addActionListener( this );
        domainServerCkB.addKeyListener( this );

        Loc.setText( nearestServerCkB, ClientConfig.getString( "NWIP_NEAREST_SERVERS_GROUP" ) );
        Loc.setText( domainServerCkB, ClientConfig.getString( "NWIP_DOMAIN_SERVERS_GROUP" ) );

        topLeftPanel.add( nearestServerCkB, BorderLayout.NORTH );
        topRightPanel.add( domainServerCkB, BorderLayout.NORTH );

        JPanel
            tl_tlPanel = new JPanel( new BorderLayout( ) ),
            tl_tlLowerPanel = new JPanel( new BorderLayout( ) );
        JPanel
            topLeftLowerPanel = new JPanel( new BorderLayout( 6, 3 ) ),
            topLeftLeftPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
        tl_tlPanel.setBorder( new EtchedBorder( ) );
        tl_tlLowerPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );

        appendNearestRB = new JRadioButton( );
        replaceNearestRB = new JRadioButton( );
        appendNearestRB.addActionListener( this );
        appendNearestRB.addKeyListener( this );
        replaceNearestRB.addActionListener( this );
        replaceNearestRB.addKeyListener( this );

        Loc.setText( appendNearestRB, ClientConfig.getString( "DISTRIBUTE_APPEND" ) );
        Loc.setText( replaceNearestRB, ClientConfig.getString( "DISTRIBUTE_REPLACE" ) );

        // The button group keeps append and replace mutually exclusive within one list.
        nearestBG = new ButtonGroup( );
        nearestBG.add( appendNearestRB );
        nearestBG.add( replaceNearestRB );

        topLeftLeftPanel.add( appendNearestRB );
        topLeftLeftPanel.add( replaceNearestRB );
        tl_tlLowerPanel.add( topLeftLeftPanel, BorderLayout.NORTH );

        tl_tlLowerPanel.add( topLeftLowerPanel, BorderLayout.CENTER );
        tl_tlPanel.add( tl_tlLowerPanel, BorderLayout.CENTER );

        topLeftPanel.add( tl_tlPanel, BorderLayout.CENTER );

        topPanel.add( topLeftPanel, BorderLayout.NORTH );

        NearestServerTF = new JTextField( 20 );
        DomainServerTF = new JTextField( 20 );
        NearestServerTF.addCaretListener( this );
        NearestServerTF.addKeyListener( this );
        DomainServerTF.addCaretListener( this );
        DomainServerTF.addKeyListener( this );

        JPanel
            tll_ttiPanel = new JPanel( new BorderLayout( 6, 3 ) );
        JPanel
            tlr_ttiPanel = new JPanel( new BorderLayout( 6, 3 ) );

        serverLabel = new JLabel( );
        domainLabel = new JLabel( );
        Loc.setText( serverLabel, NearestServerTF, ClientConfig.getString( "NWIP_NEAREST_SERVERS_GROUP" ) );
        Loc.setText( domainLabel, DomainServerTF, ClientConfig.getString( "NWIP_DOMAIN_SERVERS_GROUP" ) );

        tll_ttiPanel.add( serverLabel, BorderLayout.NORTH );
        tlr_ttiPanel.add( domainLabel, BorderLayout.NORTH );

        NearestServerList = new JList( NearestServerListData );
        DomainServerList = new JList( DomainServerListData );
        // Each list gets its group text as its accessible name, passed through
        // `ClientConfig.removeMnemonic` first.
        NearestServerList.getAccessibleContext( ).setAccessibleName 
                ( ClientConfig.removeMnemonic( ClientConfig.getString( "NWIP_NEAREST_SERVERS_GROUP" ) ) );
        DomainServerList.getAccessibleContext( ).setAccessibleName 
                ( ClientConfig.removeMnemonic( ClientConfig.getString( "NWIP_DOMAIN_SERVERS_GROUP" ) ) );
        NearestServerScrollPane = new JScrollPane( NearestServerList );
        DomainServerScrollPane = new JScrollPane( DomainServerList );

        // Sets the preferred height of each list to three rows inside its scroll pane.
        NearestServerList.setVisibleRowCount( 3 );
        DomainServerList.setVisibleRowCount( 3 );

        NearestServerList.addListSelectionListener( this );
        DomainServerList.addListSelectionListener( this );

        AddNearestBtn = new JButton( );
        RemoveNearestBtn = new JButton( );
        ReplaceNearestBtn = new JButton( );
        AddNearestBtn.addActionListener( this );
        RemoveNearestBtn.addActionListener( this );
        ReplaceNearestBtn.addActionListener( this );

        Loc.setText( AddNearestBtn, ClientConfig.getString( "NWIP_ADD_NEAR" ) );
        Loc.setText( RemoveNearestBtn, ClientConfig.getString( "NWIP_REMOVE_NEAR" ) );
        Loc.setText( ReplaceNearestBtn, ClientConfig.getString( "NWIP_REPLACE_NEAR" ) );

        AddDomainBtn = new JButton( );
        RemoveDomainBtn = new JButton( );
        ReplaceDomainBtn = new JButton( );
        AddDomainBtn.addActionListener( this );
        RemoveDomainBtn.addActionListener( this );
        ReplaceDomainBtn.addActionListener( this );

        Loc.setText( AddDomainBtn, ClientConfig.getString( "NWIP_ADD_DOMAIN" ) );
        Loc.setText( ReplaceDomainBtn, ClientConfig.getString( "NWIP_REPLACE_DOMAIN" ) );
        Loc.setText( RemoveDomainBtn, ClientConfig.getString( "NWIP_REMOVE_DOMAIN" ) );

        JPanel
            tll_tlPanel = new JPanel( new BorderLayout( 6, 6 ) ),
            tlr_tlPanel = new JPanel( new BorderLayout( ) );

        tll_tlPanel.add( NearestServerTF, BorderLayout.NORTH );
        tlr_tlPanel.add( NearestServerScrollPane, BorderLayout.CENTER );
        tll_tlPanel.add( tlr_tlPanel, BorderLayout.CENTER );

        // One column with as many rows as buttons and 6-pixel gaps. Placing it NORTH in a
        // `BorderLayout` keeps the buttons at their preferred height instead of stretching to the
        // list's height.
        JPanel
            lleftButtonPanel = new JPanel( new GridLayout( 0, 1, 6, 6 ) ),
            leftButtonPanel = new JPanel( new BorderLayout( ) );

        lleftButtonPanel.add( AddNearestBtn );
        lleftButtonPanel.add( RemoveNearestBtn );
        lleftButtonPanel.add( ReplaceNearestBtn );

        leftButtonPanel.add( lleftButtonPanel, BorderLayout.NORTH );

        tll_ttiPanel.add( tll_tlPanel, BorderLayout.CENTER );
        topLeftLowerPanel.add( tll_ttiPanel, BorderLayout.CENTER );
        topLeftLowerPanel.add( leftButtonPanel, BorderLayout.EAST );

        JPanel
            topRightLowerPanel = new JPanel( new BorderLayout( 6, 3 ) );
        JPanel
            trr_tlPanel = new JPanel( new BorderLayout( ) );

        JPanel
            tr_tlPanel = new JPanel( new BorderLayout( ) ),
            tr_tlLowerPanel = new JPanel( new BorderLayout( ) ),
            topRightLeftPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 6, 6 ) );
        tr_tlPanel.setBorder( new EtchedBorder( ) );
        tr_tlLowerPanel.setBorder( new EmptyBorder( 6, 6, 6, 6 ) );

        appendDomainRB = new JRadioButton( );
        replaceDomainRB = new JRadioButton( );
        appendDomainRB.addActionListener( this );
        appendDomainRB.addKeyListener( this );
        replaceDomainRB.addActionListener( this );
        replaceDomainRB.addKeyListener( this );

        Loc.setText( appendDomainRB, ClientConfig.getString( "DISTRIBUTE_APPEND" ) );
        Loc.setText( replaceDomainRB, ClientConfig.getString( "DISTRIBUTE_REPLACE" ) );

        domainBG = new ButtonGroup( );
        domainBG.add( appendDomainRB );
        domainBG.add( replaceDomainRB );

        topRightLeftPanel.add( appendDomainRB );
        topRightLeftPanel.add( replaceDomainRB );

        tr_tlLowerPanel.add( topRightLeftPanel, BorderLayout.NORTH );

        tr_tlLowerPanel.add( topRightLowerPanel, BorderLayout.CENTER );
        tr_tlPanel.add( tr_tlLowerPanel, BorderLayout.CENTER );

        topRightPanel.add( tr_tlPanel, BorderLayout.CENTER );

        JPanel
            topRightTopPanel = new JPanel( new BorderLayout( ) );
        topRightTopPanel.add( topRightPanel, BorderLayout.NORTH );

        topPanel.add( topRightPanel, BorderLayout.CENTER );

        JPanel
            trl_tlPanel = new JPanel( new BorderLayout( 6, 6 ) );

        trl_tlPanel.add( DomainServerTF, BorderLayout.NORTH );
        trr_tlPanel.add( DomainServerScrollPane, BorderLayout.CENTER );
        trl_tlPanel.add( trr_tlPanel, BorderLayout.CENTER );

        JPanel
            lRightButtonPanel = new JPanel( new BorderLayout( ) ),
            rightButtonPanel = new JPanel( new GridLayout( 0, 1, 6, 6 ) );

        rightButtonPanel.add( AddDomainBtn );
        rightButtonPanel.add( RemoveDomainBtn );
        rightButtonPanel.add( ReplaceDomainBtn );

        lRightButtonPanel.add( rightButtonPanel, BorderLayout.NORTH );

        tlr_ttiPanel.add( trl_tlPanel, BorderLayout.CENTER );
        topRightLowerPanel.add( tlr_ttiPanel, BorderLayout.CENTER );
        topRightLowerPanel.add( lRightButtonPanel, BorderLayout.EAST );

        add( topPanel );
    }

    /**
     * Recomputes every control's state from `canWrite`, the checkboxes, the text fields and the
     * list selections. Add needs non-empty text not already in the list, using case-sensitive
     * `equals`, so "srv" and "SRV" can both be added. Remove needs a selected row, and Replace
     * needs both. For example, with list ["a","b"], text "a" and "b" selected, Add is off because
     * "a" is present, so Replace is off too.
     */
    public void
    enableControls( )
    {
        boolean
            nearCkbSelected = ( canWrite && nearestServerCkB.isSelected( ) ),
            domCkbSelected = ( canWrite && domainServerCkB.isSelected( ) );

        nearestServerCkB.setEnabled( canWrite );
        domainServerCkB.setEnabled( canWrite );

        // The text fields become read-only, not disabled, while their group's checkbox is clear.
        NearestServerTF.setEditable( nearCkbSelected );
        NearestServerList.setEnabled( nearCkbSelected );
        serverLabel.setEnabled( nearCkbSelected );
        DomainServerTF.setEditable( domCkbSelected );
        DomainServerList.setEnabled( domCkbSelected );
        domainLabel.setEnabled( domCkbSelected );

        appendNearestRB.setEnabled( nearCkbSelected );
        replaceNearestRB.setEnabled( nearCkbSelected );
        appendDomainRB.setEnabled( domCkbSelected );
        replaceDomainRB.setEnabled( domCkbSelected );

        AddNearestBtn.setEnabled( nearCkbSelected && NearestServerTF.getText( ).length( ) > 0 && ! ( NearestServerListData.contains( NearestServerTF.getText( ) ) ) );
        AddDomainBtn.setEnabled( domCkbSelected && DomainServerTF.getText( ).length( ) > 0 && ! ( DomainServerListData.contains( DomainServerTF.getText( ) ) ) );

        RemoveNearestBtn.setEnabled( nearCkbSelected && NearestServerList.getSelectedIndex( ) != -1 );
        RemoveDomainBtn.setEnabled( domCkbSelected && DomainServerList.getSelectedIndex( ) != -1 );

        ReplaceNearestBtn.setEnabled( nearCkbSelected && AddNearestBtn.isEnabled( ) && RemoveNearestBtn.isEnabled( ) );
        ReplaceDomainBtn.setEnabled( domCkbSelected && AddDomainBtn.isEnabled( ) && RemoveDomainBtn.isEnabled( ) );
    }

    // Distribution options: "2" append, "1" replace, "0" not distributed
    private void
    setDistributionOptions( Object source )
    {
        // Writes the option to `param` immediately rather than waiting for `saveData`. Checking a
        // box writes append ("2"), matching the radio button the handlers select, and clearing it
        // writes "0". Each radio button writes its own value.
        if ( source == nearestServerCkB )
        {
            if ( nearestServerCkB.isSelected( ) )
            {
                param.setParamDistOptions( 92, "2" );
            }
            else
            {
                param.setParamDistOptions( 92, "0" );
            }
        }
        else if ( source == domainServerCkB )
        {
            if ( domainServerCkB.isSelected( ) )
            {
                param.setParamDistOptions( 93, "2" );
            }
            else
            {
                param.setParamDistOptions( 93, "0" );
            }
        }
        else if ( source == appendNearestRB )
        {
            param.setParamDistOptions( 92, "2" );
        }
        else if ( source == replaceNearestRB )
        {
            param.setParamDistOptions( 92, "1" );
        }
        else if ( source == appendDomainRB )
        {
            param.setParamDistOptions( 93, "2" );
        }
        else if ( source == replaceDomainRB )
        {
            param.setParamDistOptions( 93, "1" );
        }
    }

    /**
     * Dispatches on the control that fired. Afterwards it marks the page modified, unless data is
     * being read, and refreshes the enabled states.
     */
    public void
    actionPerformed( ActionEvent theEvent )
    {
        Object source = theEvent.getSource( );

        if ( source == appendNearestRB ||
             source == replaceNearestRB ||
             source == appendDomainRB ||
             source == replaceDomainRB )
        {
            setDistributionOptions ( source );
        }
        else if ( source == nearestServerCkB )
        {
            // Append is selected both when checking and when clearing the box. On checking it
            // matches the "2" that `setDistributionOptions` writes; on clearing it remains the
            // default if the box is checked again.
            appendNearestRB.setSelected( true );
            setDistributionOptions ( source );
        }
        else if ( source == domainServerCkB )
        {
            appendDomainRB.setSelected( true );
            setDistributionOptions ( source );
        }
        else if ( source == AddNearestBtn )
        {
            String
                serverName = NearestServerTF.getText( );

            // Empty text is ignored. Duplicates are blocked only by `enableControls` disabling the
            // Add button, not by this handler.
            if ( serverName.length( ) >= 1 )
            {
                NearestServerListData.addElement( serverName );
                NearestServerTF.setText( null );
                // The vector was changed in place, so `setListData` is called again to rebuild the
                // list's model and show the change.
                NearestServerList.setListData( NearestServerListData );
                NearestServerTF.requestFocus( );
            }
        }
        else if ( source == RemoveNearestBtn )
        {
            if ( NearestServerList.getSelectedIndex( ) >= 0 )
            {
                // `removeElement` removes the first element equal to the selected value.
                NearestServerListData.removeElement( NearestServerList.getSelectedValue( ) );
                NearestServerList.setListData( NearestServerListData );
                NearestServerTF.requestFocus( );
            }
        }
        else if ( source == ReplaceNearestBtn )
        {
            if ( NearestServerList.getSelectedIndex( ) >= 0 )
            {
                String
                    serverName = NearestServerTF.getText( );

                if ( serverName.length( ) >= 1 )
                {
                    String
                        selected = (String)NearestServerList.getSelectedValue( );

                    // Inserts the new name at the selected name's index, pushing the old one down
                    // a slot, then removes the first match of the old name. For example,
                    // ["a","b","c"] with "b" selected and text "x" gives ["a","x","b","c"], then
                    // ["a","x","c"].
                    NearestServerListData.insertElementAt( serverName, NearestServerListData.indexOf( selected ) );
                    NearestServerListData.removeElement( selected );
                }
                // The field is cleared and the list refreshed even when the text was empty and
                // nothing was replaced.
                NearestServerTF.setText( null );
                NearestServerList.setListData( NearestServerListData );
                NearestServerTF.requestFocus( );
            }
        }
        else if ( source == AddDomainBtn )
        {
            String
                domainName = DomainServerTF.getText( );

            if ( domainName.length( ) >= 1 )
            {
                DomainServerListData.addElement( domainName );
                DomainServerTF.setText( null );
                DomainServerList.setListData( DomainServerListData );
                DomainServerTF.requestFocus( );
            }
        }
        else if ( source == RemoveDomainBtn )
        {
            // Same Remove steps as for the nearest list, applied to the domain list.
            if ( DomainServerList.getSelectedIndex( ) >= 0 )
            {
                DomainServerListData.removeElement( DomainServerList.getSelectedValue( ) );
                DomainServerList.setListData( DomainServerListData );
                DomainServerTF.requestFocus( );
            }
        }
        else if ( source == ReplaceDomainBtn )
        {
            if ( DomainServerList.getSelectedIndex( ) >= 0 )
            {
                String
                    domainName = DomainServerTF.getText( );

                if ( domainName.length( ) >= 1 )
                {
                    String
                        selected = (String)DomainServerList.getSelectedValue( );

                    // Same insert-then-remove replacement as the nearest list, so the new name
                    // takes the old one's position.
                    DomainServerListData.insertElementAt( domainName, DomainServerListData.indexOf( selected ) );
                    DomainServerListData.removeElement( selected );
                }
                DomainServerTF.setText( null );
                DomainServerList.setListData( DomainServerListData );
                DomainServerTF.requestFocus( );
            }
        }

        // Suppressed while `readData` is loading, so populating the controls does not count as a
        // user edit.
        if ( ! readingData )
        {
            setModified( );
        }

        enableControls( );
    }

    /**
     * Keeps Remove and Replace in step with the list selection.
     */
    public void
    valueChanged( ListSelectionEvent theEvent )
    {
        enableControls( );
    }

    /**
     * Called as the user types, so Add and Replace track the current text, including its duplicate
     * check.
     */
    public void
    caretUpdate( CaretEvent e )
    {
        enableControls( );
    }

    /**
     * Keyboard changes to the checkboxes and radio buttons get the same option handling as
     * `actionPerformed`. Every key release on any control that registered this listener marks the
     * page modified, including typing in the text fields, and unlike `actionPerformed` it has no
     * `readingData` check.
     */
    public void
    keyReleased( KeyEvent theEvent )
    {
        Object source = theEvent.getSource( );

        if ( source == appendNearestRB ||
             source == replaceNearestRB ||
             source == appendDomainRB ||
             source == replaceDomainRB )
        {
            setDistributionOptions ( source );
            enableControls( );
        }
        else if ( source == nearestServerCkB )
        {
            appendNearestRB.setSelected( true );
            setDistributionOptions ( source );
            enableControls( );
        }
        else if ( source == domainServerCkB )
        {
            appendDomainRB.setSelected( true );
            setDistributionOptions ( source );
            enableControls( );
        }

        setModified( );
    }

    /**
     * Only key releases matter; typed and pressed events are ignored.
     */
    public void keyTyped( KeyEvent theEvent ){ }
    public void keyPressed( KeyEvent theEvent ){ }

    /**
     * Reports to the property book, with this page's snapin, that the page has unsaved changes.
     */
    public void
    setModified( )
    {
        super.propertyBook.setModified( true, super.pageSnapin );
    }
}
