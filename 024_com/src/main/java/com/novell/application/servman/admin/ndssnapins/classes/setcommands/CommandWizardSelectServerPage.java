/*
 * Wizard page that lets the user pick a server from a drop-down, filled from the caller's
 * serverList or from a directory browse dialog, and checks the choice when the user moves on.
 * nextPage requires the entry to be of class "NCP Server" with an IP-style network address. It
 * appends the entry's address strings to the caller's targetServerAddresses vector. It stores the
 * chosen IP, and the port from XMLRPCSecurityUtil, in static fields read later by getIPAddress,
 * getPort and isSecure. Those getters therefore reflect the last check made by any instance.
 */
package com.novell.application.servman.admin.ndssnapins.classes.setcommands;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.shell.ShellNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class CommandWizardSelectServerPage extends NWizardPage implements ActionListener {
    /**
     * Class name used both to filter the browse dialog and to validate the chosen entry in
     * nextPage, where it is compared ignoring case.
     */
    private final String NCP_SERVER_CLASS_NAME = "NCP Server";
    /**
     * Set on first activation so the combo box is filled from serverList only once, even if the
     * user moves back and forth through the wizard.
     */
    private boolean loaded;
    private java.awt.Frame parentFrame;
    private com.novell.application.console.snapin.Shell shell;
    private com.novell.application.console.snapin.NamespaceSnapin ns;
    private com.novell.application.console.widgets.NWrapLabel descriptionCL;
    private JComboBox serverListCC;
    private JButton serverBrowseButtonCB;
    private Vector serverList;
    private String serverName;
    private boolean canRead;
    /**
     * Both flags start true in the constructor; when canModify is false, enableAllControls
     * disables the combo box and browse button instead of gating Next.
     */
    private boolean canModify;
    private Rights[] rights;
    /**
     * Caller-owned vector; nextPage appends address strings to it, so the caller sees them after
     * this page.
     */
    private Vector targetServerAddresses;
    ObjectEntryCollection objEntries;

    /**
     * Static, so the values written by nextPage are shared by every instance and read through the
     * static getters; ip is null, port 0 and securityUtil null until a server has been checked.
     */
    private static String ip;
    private static int port ;
    private static XMLRPCSecurityUtil securityUtil = null;

    public CommandWizardSelectServerPage( com.novell.application.console.widgets.NWizard wizard,
                                          Vector serverList, java.awt.Frame parent, Shell shell, Vector targetServerAddresses ) {
        super( wizard );
        parentFrame = parent;
        this.shell = shell;
        this.targetServerAddresses = targetServerAddresses;
        canRead = true;
        canModify = true;
        this.serverList = serverList;
    }

    /**
     * Lays out a three-row grid holding the description and a row with the combo box and browse
     * button. It also resolves the namespace snapin that nextPage and AddServer use; both check ns
     * for null before using it.
     */
    private void layoutControls() {
        java.awt.Container c = null;

        setLayout( new java.awt.GridLayout( 3, 1 ) );
        java.awt.Container temp = Box.createHorizontalBox();
        java.awt.Container temp1 = Box.createHorizontalBox();

        java.awt.Container browseButtonPan = new JPanel( new java.awt.FlowLayout( java.awt.FlowLayout.LEFT ) );

        // Fixed 25x25 size keeps the icon button square beside the combo box.
        serverBrowseButtonCB = new JButton( com.novell.admin.common.ui.uicommon.getImageIcon( "Browser.gif" ) ) {
            public java.awt.Dimension getPreferredSize()
            {
                return new java.awt.Dimension( 25, 25 );
            }

            public java.awt.Dimension getMinimumSize() {
                return new java.awt.Dimension( 25, 25 );
            }
        };

        serverListCC = new JComboBox() {
            public java.awt.Dimension getPreferredSize() {
                return new java.awt.Dimension( 350, 25 );
            }
        };

        // Not editable, so only names from serverList or from the browse dialog can be chosen.
        serverListCC.setEditable( false );

        descriptionCL = new com.novell.application.console.widgets.NWrapLabel( Res.getString( "SNMP_DESC" ), true );

        c = new JPanel( new java.awt.GridLayout( 1, 1 ) );
        c.add( descriptionCL );
        temp.add( c );
        browseButtonPan.add( serverListCC );
        browseButtonPan.add( serverBrowseButtonCB );
        temp1.add( browseButtonPan );
        add( temp );
        add( temp1 );
        ns = shell.getNamespaceSnapin( NDSNamespace.name );
        serverBrowseButtonCB.addActionListener( this );
    }

    /**
     * Only the first activation does any work: the layout is built when that activation has
     * direction 0, the combo box is loaded from serverList, and Next is enabled or disabled. Later
     * activations go straight to the superclass.
     */
    public int onActivate( int direction ) {
        if( loaded ) {
            return super.onActivate( direction );
        }

        loaded = true;

        if( direction == 0 ) {
            layoutControls();
        }

        for( int i = 0; i < serverList.size(); i++ ) {
            serverListCC.addItem( serverList.elementAt( i ) );
        }
        enableAllControls();
        return super.onActivate( direction );
    }

    /**
     * Reports a single attribute name as handled by this page.
     */
    public String[] getHandledAttributeNames() {
        String[] t = new String[1];
        t[0] = "zenzfsServerListForParams";
        return t;
    }

    /**
     * With modification allowed, Next is on only while the combo box has a selection (index -1
     * means none); an empty serverList leaves Next off until a server is browsed in.
     */
    private void enableAllControls() {
        if( !canModify ) {
            serverListCC.setEnabled( false );
            serverBrowseButtonCB.setEnabled( false );
        }
        else {
            if( serverListCC.getSelectedIndex() == -1 ) {
                super.wizard.setNextButton( false );
            }
            else {
                super.wizard.setNextButton( true );
            }
        }
    }

    public void help() {
        shell.launchHelp( "novellzfspolicies", "commandwizardselectserver", super.wizard );
    }

    public void actionPerformed( java.awt.event.ActionEvent event ) {
        // Controls are re-evaluated after AddServer because a browsed server becomes the selection
        // and can enable Next.
        if( ( event.getSource() == serverBrowseButtonCB ) ) {
            AddServer();
            enableAllControls();
        }
    }

    /**
     * Validates the selection before the wizard advances and returns 0 when it passes. On any
     * failure it shows a message, removes the name from the combo box so it is not offered again,
     * and returns -1.
     */
    public int nextPage() {

        if( ns != null ) {


            try {
                serverName = ( String )serverListCC.getSelectedItem();
                ObjectEntry o = ns.getObjectEntry(  serverName );
                // Any object class other than "NCP Server" (ignoring case) is rejected here.
                if( !(o.getObjectType().getName().equalsIgnoreCase(this.NCP_SERVER_CLASS_NAME)) ) {
                    String[] args = new String[ 1 ];
                    args[0] = serverName;
                    NDialog dialog = new NMsgBox( parentFrame, Res.getString( "ERROR" ), MessageFormat.format( Res.getString( "NOT_A_NCP_SERVER" ), args ), 3, null, null );
                    serverListCC.removeItem( serverName );
                    dialog.show();
                    serverListCC.requestFocus();
                    return -1;
                }

                // Reads the entry's details through its own namespace and takes the "Network
                // Address" attribute, which may be absent.
                NDSObjectAttribute networkAddressAttr = (NDSObjectAttribute)( ( (NDSNamespace)( o.getObjectType().getNamespace() ) ).getDetails( o ).getAttribute( "Network Address" ) );
                String addressString;
                boolean ipV4 = false;
                if ( networkAddressAttr != null ) {
                    for (java.util.Enumeration components = networkAddressAttr.getValueComponents();
                         components.hasMoreElements(); ) {

                        ValueList vl = ( ValueList )( components.nextElement() );
                        NetAddressFacade addressFacade = ( NetAddressFacade ) vl.createFacade();
                        addressString = addressFacade.getAddressString();
                        // Each address is appended before it is tested, so the vector gets every
                        // address up to and including the first IP-style one.
                        targetServerAddresses.addElement( addressString );
                        // lastIndexOf returning 0 means the prefix occurs only at the start, so a
                        // string such as "TCP:..." matches; the first match fixes ip and ends the
                        // loop.
                        if( (addressString.lastIndexOf("TCP:") == 0) ||
                            (addressString.lastIndexOf("UDP:") == 0) ||
                            (addressString.lastIndexOf("UDP6:") == 0) ||
                            (addressString.lastIndexOf("TCP6:") == 0)) {
                            ipV4 = true;
                            ip = new String(addressString.substring(5));
                            break;
                        } else if( (addressString.lastIndexOf("IP:") == 0) ) {
                            ipV4 = true;
                            ip = new String(addressString.substring( 4 ) );
                            break;
                        }
                    }

                    if (ipV4 == true) {
                        // Asks XMLRPCSecurityUtil for the port to use with this IP and keeps it
                        // statically for getPort. A result of -2 keeps the user on this page
                        // without a message.
                        securityUtil = new XMLRPCSecurityUtil(super.wizard, ip);
                        port = securityUtil.prepareForCall();

                        if (port <= 0) {
                            if ( port == -2 ) {
                                serverListCC.requestFocus();
                                return -1;
                            } else if ( port == -1 ) {
                                // no port found; the wizard continues anyway
                            }

                        }
                    }

                }
                // Reached both when the attribute is missing and when no address had a recognised
                // prefix.
                if (!ipV4) {
                    NDialog dialog = new NMsgBox( parentFrame, Res.getString( "ERROR" ), Res.getString( "SERVER_DONT_HAVE_VALID_IP_ADDRESS" ), 3, null, null );
                    serverListCC.removeItem( serverName );
                    dialog.show();
                    serverListCC.requestFocus();
                    return -1;

                }
            }
            catch( SPIException spiE ) {
                // Lookup failures from either layer are reported as an invalid server name, with
                // the same removal and -1 result.
                NDialog dialog = new NMsgBox( parentFrame, Res.getString( "ERROR" ), Res.getString( "INVALID_SERVER_NAME" ), 3, null, null );
                serverListCC.removeItem( serverName );
                dialog.show();
                serverListCC.requestFocus();
                return -1;
            }
            catch( com.novell.application.console.snapin.SnapinException snapinE ) {
                NDialog dialog = new NMsgBox( parentFrame, Res.getString( "ERROR" ), Res.getString( "INVALID_SERVER_NAME" ), 3, null, null );
                serverListCC.removeItem( serverName );
                dialog.show();
                serverListCC.requestFocus();
                return -1;
            }
            return 0;
        }
        else {
            // The message is shown and -1 is returned, so the wizard stays on this page.
            NMsgBox dialog = new NMsgBox( parentFrame, Res.getString( "SOFTWARE_PACKAGE_ERROR" ), Res.getString( "NDSNAMESPACE_NOT_LOADED" ), 3, null, null );

            dialog.setVisible( true);
            parentFrame.requestFocus();
            return -1;
        }
    }

    /**
     * Opens a single-selection browse dialog filtered to "NCP Server" objects, starting at the
     * first root placeholder. The chosen full name is added to both serverList and the combo box.
     * The wait cursor is dropped while the dialog is shown and restored on every exit path.
     */
    private void AddServer() {
        java.awt.Cursor cursor, newCursor;

        if( ns != null ) {
            cursor = getCursor();
            newCursor = new java.awt.Cursor( java.awt.Cursor.WAIT_CURSOR );
            setCursor( newCursor );

            String[] classes = new String[1];
            classes[0] = this.NCP_SERVER_CLASS_NAME;

            try {
                ObjectEntry objEntry;
                // An empty placeholder array makes index 0 throw, which the generic catch turns
                // into a silent return.
                ObjectEntry[] placeHolders = getPlaceHolders( shell );
                objEntry = placeHolders[ 0 ];

                ObjectEntrySelector ose = new ObjectEntrySelector( this.parentFrame );

                NamespaceSnapin ns1;
                ns1 = shell.getNamespaceSnapin( NDSNamespace.name );

                ObjectType[] filter = new ObjectType[ 1 ];
                filter[ 0 ] = new ObjectType( this.NCP_SERVER_CLASS_NAME, ns1, false );

                ose.setFilter( "", filter );
                ose.setInitialContext( objEntry );
                ose.setSelectionMode( 0 );
                ose.setFederationMode( 1 );
                ose.setRootSelectable( false );

                setCursor( cursor );
                ose.show();

                ObjectEntry[] objectEntries = ose.getSelectedObjectEntries();
                // Null means nothing was picked; the cursor was already restored before show, so
                // returning is enough.
                if( objectEntries == null ) {
                    return;
                }
                setCursor( newCursor );
                String fullName = objectEntries[ 0 ].getFullName();
                // Names already in serverList are ignored and are not reselected.
                if( !( serverList.contains( fullName ) ) ) {
                    serverList.addElement( fullName );
                    serverListCC.addItem( fullName );
                    serverListCC.setSelectedItem( fullName );
                }

            }

            catch( Exception e ) {
                setCursor( cursor );
                return;
            }
            setCursor( cursor );
        }
        else {
            NMsgBox dialog = new NMsgBox( parentFrame, Res.getString( "SOFTWARE_PACKAGE_ERROR" ), Res.getString( "NDSNAMESPACE_NOT_LOADED" ), 3, null, null );

            dialog.setVisible( true);
            parentFrame.requestFocus();
            return ;
        }
    }

    /**
     * Returns the IP stored by the last nextPage of any instance, or null before any server was
     * checked.
     */
    public static String getIPAddress( ) {

        return ip;
    }

    /**
     * Returns the port as text, for example "0" before any check, or a negative value such as "-1"
     * as returned by prepareForCall.
     */
    public static String getPort( ) {

        return (new Integer( port )).toString();

    }


    /**
     * Delegates to the XMLRPCSecurityUtil created by the last nextPage that found an IP-style
     * address.
     */
    public static boolean isSecure( ) {
        return securityUtil.isSecure();
    }
    /**
     * Collects, in enumeration order, the shell root's children whose type name equals the given
     * string exactly; the array is empty when none match.
     */
    private com.novell.application.console.snapin.ObjectEntry[] getPlaceHolders( com.novell.application.console.snapin.Shell shell ) throws com.novell.application.console.snapin.SnapinException {
        ObjectEntryEnumeration e;
        e = shell.getChildren( ShellNamespace.getRootObjectEntry(), null );

        Vector temp = new Vector();
        ObjectEntry objE, objEntries[] = null;

        while( e.hasMoreElements() ) {
            objE = e.next();
            if( objE.getObjectType().getName().equals( "NovellTheNetwork" ) ) {
                temp.addElement( objE );
            }
        }

        int number = temp.size();
        objEntries = new ObjectEntry[ number ];
        for( int i = 0; i < number; i++ ) {
            objEntries[ i ] = ( ObjectEntry )( temp.elementAt( i ) );
        }
        return objEntries;
    }
}
