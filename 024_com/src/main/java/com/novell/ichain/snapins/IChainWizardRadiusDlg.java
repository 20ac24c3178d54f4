/*
 * Builds a modal dialog where a wizard user edits RADIUS settings (server address, port, shared
 * secret, reply and resend times) and a list of search-base contexts, all kept in a
 * WizardAuthProfile. One constructor starts a new profile from an address and optional search
 * bases; the other edits the caller's existing profile. The dialog listens to all of its own
 * widgets: Enter in a field moves focus to the next field, each key release reruns enableControls
 * to decide whether OK is enabled, and list selection controls the delete button. OK copies every
 * field into the profile, records pressed-button code 1 and disposes; Cancel records 2 and leaves
 * the profile untouched.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class IChainWizardRadiusDlg extends NDialog implements ActionListener,
                                                               KeyListener,
                                                               ListSelectionListener
{

    /**
     * Sizes come from IChain's shared object table; a missing key makes intValue throw
     * NullPointerException while the dialog is being built, and a non-Integer value throws
     * ClassCastException.
     */
    final int BUTTON_ICON_WIDTH =
        ((Integer) (IChain.getObject("BUTTON_ICON_WIDTH"))).intValue();

    final int BUTTON_ICON_HEIGHT =
        ((Integer) (IChain.getObject("BUTTON_ICON_HEIGHT"))).intValue();

    private final int BUTTON_PANEL_WIDTH =
        ((Integer) (IChain.getObject("BUTTON_PANEL_WIDTH"))).intValue();

    private final int BUTTON_PANEL_HEIGHT =
        ((Integer) (IChain.getObject("BUTTON_PANEL_HEIGHT"))).intValue();

    /**
     * Used as the fixed width of the search-base scroll pane.
     */
    final int RIGHT_PANEL_WIDTH =
        ((Integer) (IChain.getObject("RIGHT_PANEL_WIDTH"))).intValue();

    private final int RIGHT_PANEL_HEIGHT =
        ((Integer) (IChain.getObject("RIGHT_PANEL_HEIGHT"))).intValue();


    private JButton   okButton;
    private JButton   cancelButton;
    private JButton   helpButton;
    private IpAddressEditor   addressTF;
    private NIntTextField portTF;
    private NTextField secretTF;
    private NIntTextField replyTF;
    private NIntTextField resendTF;
    private NList       searchBaseLB;
    private JButton     addButton;
    private JButton     deleteButton;

    /**
     * Either a profile built by the first constructor or the caller's own object; OK writes into
     * it in place, so callers holding the same reference see the new values.
     */
    private WizardAuthProfile profile;
    /**
     * Set after the first paint so that focus and selection are applied only once.
     */
    private boolean bFocusSet = false;

    private Shell shell;
    private Frame frame;

    /**
     * Later repaints skip the focus step, so they don't pull focus back to the address field or
     * reselect text the user is typing.
     */
    public void paint( Graphics g )
    {
        if ( bFocusSet == false )
        {
            addressTF.requestFocus();
            super.paint( g );
            addressTF.selectAll();
            bFocusSet = true;
        }
        else
        {
            super.paint( g );
        }
    }

    public String getAddress()
    {

        return addressTF.getText();
    }

    public String getPort()
    {
        return portTF.getText();
    }

    public String getSecret()
    {
        return secretTF.getText();
    }

    public String getReply()
    {
        return replyTF.getText();
    }

    public String getResend()
    {
        return resendTF.getText();
    }


    /**
     * Returns null rather than an empty array when the list has no nodes; otherwise it returns the
     * node strings in list order.
     */
    public String[] getAuthSearchBase()
    {

        String[] bases = null;

        if( searchBaseLB.getNumNodes() > 0 )
        {

            bases = new String[ searchBaseLB.getNumNodes() ];

            for( int ii = 0; ii < searchBaseLB.getNumNodes(); ii ++ )
                bases[ ii ] = searchBaseLB.getNodeAt( ii ).toString();

            return bases;
        }
        else
            return bases;
    }

    public WizardAuthProfile getAuthProfile()
    {
      return profile;
    }

    /**
     * Needs every field, list and add/delete button already built by the constructor, because it
     * registers listeners on them and places them in panels. The panels are stacked vertically:
     * address, port, secret, reply time, resend time, then the search-base area.
     */
    private void initMainPanel()
    {
        JPanel mainPanel = new JPanel(
            new NVerticalFlowLayout( true, 10 ));
        addressTF.addActionListener( this );
        addressTF.addKeyListener( this );
        portTF.addActionListener( this );
        portTF.addKeyListener( this );
        secretTF.addActionListener( this );
        secretTF.addKeyListener( this );
        replyTF.addActionListener( this );
        replyTF.addKeyListener( this );
        resendTF.addActionListener( this );
        resendTF.addKeyListener( this );

        // Listens on the list inside NList so that selecting a node can enable the delete button.
        searchBaseLB.getList().addListSelectionListener( this );
        addButton.addActionListener( this );
        deleteButton.addActionListener( this );


        JLabel lblAddress =
            new JLabel( IChain.getString( "RADIUS_OPTIONS_ADDRESS_LABEL" ));
        JLabel lblPort =
               new JLabel( IChain.getString( "RADIUS_OPTIONS_PORT_LABEL" ));
        JLabel lblSecret =
              new JLabel( IChain.getString( "RADIUS_OPTIONS_SECRET_LABEL" ));
        JLabel lblReply =
             new JLabel( IChain.getString( "RADIUS_OPTIONS_REPLY_TIME_LABEL" ));
        JLabel lblResend =
              new JLabel( IChain.getString( "RADIUS_OPTIONS_RESEND_TIME_LABEL" ));
        JLabel lblSearchBase =
               new JLabel( IChain.getString( "RADIUS_OPTIONS_SEARCH_BASE_LABEL" ));

        // prepare left and right panel to add to mainPanel
        JPanel leftPanel =
            new JPanel( new NVerticalFlowLayout( true, 0 ));
        leftPanel.add( lblAddress, "Left" );
        leftPanel.add( addressTF, "Left" );

        JPanel portPanel =
             new JPanel( new NVerticalFlowLayout( false, 0 ));
        portPanel.add( lblPort, "Left" );
        portPanel.add( portTF, "Left" );

        JPanel secretPanel =
            new JPanel( new NVerticalFlowLayout( true, 0 ));
        secretPanel.add( lblSecret, "Left" );
        secretPanel.add( secretTF, "Left" );

        JPanel replyPanel =
            new JPanel( new NVerticalFlowLayout( false, 0 ));
        replyPanel.add( lblReply, "Left" );
        replyPanel.add( replyTF, "Left" );

        JPanel resendPanel =
            new JPanel( new NVerticalFlowLayout( false, 0 ));
        resendPanel.add( lblResend, "Left" );
        resendPanel.add( resendTF, "Left" );

        JPanel rightPanel = new JPanel(new BorderLayout(5, 5));

        // The height fits six lines of the current font plus 4 pixels. For example, a font height
        // of 15 gives 15 * 6 + 4 = 94 pixels at RIGHT_PANEL_WIDTH.
        JScrollPane lbScrollPane = new JScrollPane( searchBaseLB )
            {
                public Dimension getPreferredSize()
                {
                    FontMetrics nfm = getFontMetrics( getFont() );
                    int fh = nfm.getHeight();
                    return new Dimension(
                        RIGHT_PANEL_WIDTH,
                        fh * 6 + 4 );
                }

                // Minimum equals preferred, so the layout cannot shrink the list below six lines.
                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };

        JPanel btnPanel =
            new JPanel( new NVerticalFlowLayout( true, 5 ));
        btnPanel.add( addButton );
        btnPanel.add( deleteButton );
        // The label goes above the list, and the add and delete icons are stacked to its right.
        rightPanel.add( lblSearchBase, BorderLayout.NORTH );
        rightPanel.add( lbScrollPane, BorderLayout.CENTER );
        rightPanel.add( btnPanel, BorderLayout.EAST );

        mainPanel.add( leftPanel );
        mainPanel.add( portPanel );
        mainPanel.add( secretPanel );
        mainPanel.add( replyPanel );
        mainPanel.add( resendPanel );
        mainPanel.add( rightPanel );
        add( mainPanel, BorderLayout.CENTER );

    }

    /**
     * Sets the starting state. Add is enabled, delete stays off until a node is selected, and OK
     * stays off until enableControls finds every field filled. With a prefilled profile, OK
     * therefore stays disabled until a key release or an add or delete runs enableControls.
     */
    private void initButtonPanel()
    {

        JPanel buttonPanel = new JPanel(new FlowLayout());
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();

        Loc.setText( okButton, IChain.getString( "OK" ));
        Loc.setText( cancelButton, IChain.getString( "CANCEL" ));
        Loc.setText( helpButton, IChain.getString( "HELP" ));

        buttonPanel.add( okButton );
        buttonPanel.add( cancelButton );
        buttonPanel.add( helpButton );

        okButton.addActionListener( this );
        cancelButton.addActionListener( this );
        helpButton.addActionListener( this );

        addButton.setEnabled( true );
        deleteButton.setEnabled( false );
        searchBaseLB.clearSelection();

        okButton.setName( "OK" );
        cancelButton.setName( "Cancel" );
        helpButton.setName( "Help" );
        okButton.setEnabled( false );
        // Uses the BorderLayout that the constructor sets before calling this method.
        add( "South", buttonPanel );
    }

    /**
     * Handles the three dialog buttons, Enter in each text field, and the add and delete icons,
     * dispatching on the event source.
     */
    public void actionPerformed( ActionEvent e )
    {
        Object srcObj = e.getSource();

        if ( srcObj == okButton )
        {
            // The address vector is cleared and given exactly one entry, so any extra addresses in
            // an edited profile are dropped.
            profile.address.removeAllElements();
            profile.address.addElement( addressTF.getText() );
            profile.port = portTF.getIntValue();

            profile.secret = secretTF.getText();
            profile.replyTime = replyTF.getIntValue();
            profile.resendTime = resendTF.getIntValue();

            // With no search bases the profile is marked to bind anonymously; otherwise it is not.
            if( searchBaseLB.getNumNodes() <= 0 )
                profile.bindAnonymous = true;
            else
                profile.bindAnonymous = false;
            // The profile's search-base vector is rebuilt to match the list's current order.
            profile.searchBase.removeAllElements();
            for( int ii = 0; ii < searchBaseLB.getNumNodes(); ii++ )
            {
                NListNode node = searchBaseLB.getNodeAt( ii );
                profile.searchBase.addElement( node.toString() );
            }

            // The selection listener is removed before dispose on both OK and Cancel.
            searchBaseLB.getList().removeListSelectionListener( this );
            setPressedButton( 1 );
            dispose();
        }
        else if ( srcObj == cancelButton )
        {
            searchBaseLB.getList().removeListSelectionListener( this );
            setPressedButton( 2 );
            dispose();
        }
        else  if (  srcObj == helpButton )
        {
            // Help only records its code and opens help; the dialog stays open.
            setPressedButton( 32 );
            shell.launchHelp( "novellichain", "ichainwizardradiusprofiledlg", this );
        }
        else if ( srcObj == addressTF )
        {
            // Enter moves focus forward in a fixed chain: address, port, secret, reply, resend,
            // then OK.
            portTF.requestFocus();
        }
       else if ( srcObj == portTF )
        {
            secretTF.requestFocus();
        }
        else if ( srcObj == secretTF )
        {
            replyTF.requestFocus();
        }
         else if ( srcObj == replyTF )
        {
            resendTF.requestFocus();
        }
        else if ( srcObj == resendTF )
        {
            // Focus goes to OK only when it is enabled; otherwise Enter in the last field does
            // nothing.
            if ( okButton.isEnabled() )
                okButton.requestFocus();
        }
        else if ( srcObj == addButton )
        {
            // Opens a child dialog for one context and accepts it only when launch returns 1, the
            // same code this dialog records for OK.
            LDAPAddContextDlg dlg = new LDAPAddContextDlg( frame, this, shell );
            int button = dlg.launch();
            if ( button == 1 )
            {
                // Check if the container context is already exist in
                // the searchBaseLB or not.
                boolean dup = false;

                String str = dlg.getContext();
                // The duplicate test ignores case. For example, "OU=users,O=corp" is treated as
                // already present when "ou=Users,o=Corp" is listed, and it is skipped without any
                // message.
                for ( int ii = 0; ii < searchBaseLB.getNumNodes(); ii++ )
                {
                    NListNode node = searchBaseLB.getNodeAt( ii );
                    if ( str.equalsIgnoreCase( node.toString() ) )
                    {
                        dup = true;
                        break;
                    }
                }

                if ( dup == false )
                {
                    // After a new node is added, the selection is cleared and OK is re-evaluated.
                    searchBaseLB.addNode( str );
                    searchBaseLB.clearSelection();
                    enableControls();
                }
            }
        }
        else if ( srcObj == deleteButton )
        {
            // Delete is enabled only while valueChanged sees a selected node, so the index is
            // normally a valid selection.
            int sel = searchBaseLB.getSelectedIndex();
            searchBaseLB.removeNodeAt( sel );
            searchBaseLB.clearSelection();

            deleteButton.setEnabled( false );
             enableControls();
        }
    }

     /**
      * Typing in any listened field drops the current search-base selection.
      */
     public void keyPressed( KeyEvent e )
    {
        searchBaseLB.clearSelection();
    }

    /**
     * Runs on release so the field text already includes the typed key when OK is re-evaluated.
     */
    public void keyReleased(KeyEvent e)
    {
        enableControls();
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * The event may come from the NList or from its inner list, and both are accepted. Delete is
     * enabled exactly when a node is selected.
     */
    public void valueChanged( ListSelectionEvent e )
    {
        Object selectedObj = e.getSource();
        if ( ( selectedObj == searchBaseLB ) || (selectedObj == searchBaseLB.getList()))
        {
            deleteButton.setEnabled(searchBaseLB.getSelectedNode() != null);
        }
    }


    /**
     * The outer test guards against null text before length is called on it. OK is enabled only
     * when the address editor reports a complete address and the port, secret, reply and resend
     * fields are all non-empty.
     */
    private void enableControls()
    {
        if( ( addressTF.isComplete() ) && ( portTF.getText() != null ) &&
              ( secretTF.getText() != null )  &&( replyTF.getText() != null )&&
                (resendTF.getText() != null ))
        {
            if ( ( addressTF.isComplete() ) && ( portTF.getText().length() != 0 ) &&
                   ( secretTF.getText().length() != 0 )  &&( replyTF.getText().length() != 0 )&&
                    ( resendTF.getText().length() != 0 ))
            {
                okButton.setEnabled( true );
            }
            else
            {
                okButton.setEnabled( false );
            }
        }
        else
        {
            okButton.setEnabled( false );
        }
    }

    /**
     * Creates a fresh profile. The address argument is given only to the new WizardAuthProfile and
     * is not copied into the address field. Port, reply and resend start as "1812", "7" and "2".
     */
    public IChainWizardRadiusDlg( Frame frame, Component parent, Shell shell, String address, String[] searchBase )
    {
        super( parent, IChain.getString( "RADIUS_OPTIONS_DLG_TITLE"), true );
        addressTF = new IpAddressEditor( 16 );
        portTF = new NIntTextField("1812", 5, 1, 65535);
        secretTF = new NTextField( 25 );
        replyTF = new NIntTextField("7", 5, 1, 65535);
        resendTF = new NIntTextField("2", 5, 1, 65535);
        searchBaseLB = new NList();
        addButton = new JButton( widgets.getImageIcon( "add.gif" ))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };
        deleteButton = new JButton( widgets.getImageIcon( "delete.gif" ))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
            }

            public Dimension getMinimumSize()
            {
                return getPreferredSize();
            }
        };

        // A null array leaves the list empty. Entries are added as given, with no duplicate check.
        if ( searchBase != null )
        {
            for ( int ii = 0; ii < searchBase.length; ii++ )
            {
                 searchBaseLB.addNode( searchBase[ ii ]);
            }
        }
         // The BorderLayout must be set before initMainPanel and initButtonPanel, which add their
         // panels with CENTER and "South" constraints.
         setLayout( new BorderLayout(10, 10) );
         this.shell = shell;
         this.frame = frame;
         profile = new WizardAuthProfile( address );
         initMainPanel();
         initButtonPanel();
        // Sizes the dialog to the preferred sizes of its panels, including the fixed scroll-pane
        // and icon sizes.
        pack();
    }

    /**
     * Edits the caller's profile directly: OK overwrites its fields, and Cancel leaves them as
     * they were.
     */
    public IChainWizardRadiusDlg(Frame frame, Component parent, Shell shell,
                              WizardAuthProfile profile )
    {

        super( parent, IChain.getString( "RADIUS_OPTIONS_DLG_TITLE"), true );
            addressTF = new IpAddressEditor( 16 );
            portTF = new NIntTextField("1812", 5, 1, 65535);
            secretTF = new NTextField( 25 );
            replyTF = new NIntTextField("7", 5, 1, 65535);
            resendTF = new NIntTextField("2", 5, 1, 65535);
            searchBaseLB = new NList();
            addButton = new JButton( widgets.getImageIcon( "add.gif" ))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
                }

                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };

            deleteButton = new JButton( widgets.getImageIcon( "delete.gif" ))
            {
                public Dimension getPreferredSize()
                {
                    return new Dimension( BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT );
                }

                public Dimension getMinimumSize()
                {
                    return getPreferredSize();
                }
            };

            this.profile = profile;

            // Only the first address is shown. An empty address vector makes elementAt throw
            // ArrayIndexOutOfBoundsException.
            addressTF.setText((String)profile.address.elementAt( 0 ) );
            portTF.setIntValue(profile.port);
            secretTF.setText( profile.secret );
            replyTF.setIntValue( profile.replyTime );
            resendTF.setIntValue( profile.resendTime );

            // The profile's search bases are loaded in order, with no duplicate check.
            for ( int ii = 0; ii < profile.searchBase.size(); ii++ )
                searchBaseLB.addNode((String)profile.searchBase.elementAt(ii));

        setLayout( new BorderLayout(10, 10) );
        this.shell = shell;
        this.frame = frame;
        // Must follow the field setup above, because these methods attach listeners to the
        // prefilled widgets and lay them out.
        initMainPanel();
        initButtonPanel();

        pack();
    }
}
