/*
 * Shows and edits the IPv4 address of the NCP server object that a cluster resource names, and
 * keeps the resource's load and unload scripts in step with it. checkRights fetches rights for the
 * two script attributes, and layoutControls uses them to enable the address editor. readData needs
 * that editor to exist: it fills the editor and two off-screen script text areas. currentIpAddress
 * holds the last read or saved address, and killActive and saveData compare the editor against it.
 * saveData rewrites the server's Network Address, puts the new address into both scripts, stores
 * the resource and raises its revision.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.IPAddressEditor;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.util.Util;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.ResourceScripts;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * This class is for specifying the IP address which clients should specify to
 * access files located on this cluster resource.
 */
public final class ResourceIPAddressPanel extends AdminPage
                                          implements EditorListener {

    /**
     * Filled by checkRights; layoutControls reads the first two entries, so checkRights must run
     * before it.
     */
    private Rights[] rights;
    private IPAddressEditor ipAddressEd;
    /**
     * Dotted-decimal address last read in readData or stored by saveData. It is the baseline for
     * detecting an edit and the old text that saveData replaces in the scripts.
     */
    private String currentIpAddress;

    private NDSObjectAttribute loadScriptAttrib;
    private NDSObjectAttribute unloadScriptAttrib;
    private NDSObjectAttribute ipAddressAttrib;
    /**
     * These areas are not added to the page in this class; they hold the script text read in
     * readData so that saveData can rewrite it.
     */
    private NTextArea loadScriptTA;
    private NTextArea unloadScriptTA;

    /**
     * Leading part of the resource's full name, up to and including the first slash; readData puts
     * it in front of the NCP server DN.
     */
    private String treeName;
    private NDSNamespace ns;
    private ObjectEntry clusterOe;
    private NSObject ncpServerObj;
    private ObjectEntry ncpServerOe;

    /**
     * Constructor: resolves the namespace, the parent cluster and the tree
     * name of the cluster resource object and creates the script text areas.
     * 
     * @param pInfo snapin initialization info
     * @param snapin the page's parent snapin class
     * @param nsObj the NDS object this page is displaying or editing
     */
    public ResourceIPAddressPanel( InitSnapinInfo pInfo,
                                   AdminPageSnapin snapin,
                                   NSObject nsObj ) {
        super( pInfo, snapin, nsObj );
        ObjectEntry clusterResourceOe = this.nsObj.getObjectEntry();
        ns = (NDSNamespace)clusterResourceOe.getObjectType().getNamespace();
        clusterOe = clusterResourceOe.getParent();
        String wholeDn = clusterResourceOe.getFullName();
        // For a full name of TREE/cn=res the prefix kept is TREE/, including the slash, so the
        // server DN can be appended directly.
        treeName = wholeDn.substring(0,wholeDn.indexOf("/")+1);

        // not managing focus lets the Tab key move focus on
        loadScriptTA = new NTextArea() {
          public boolean isManagingFocus() {      
            return false;        
          }      
        };
        NConeFactory.novellJTextArea( loadScriptTA, loadScriptTA.getText(), "" );
        unloadScriptTA = new NTextArea() {
          public boolean isManagingFocus() {      
            return false;        
          }      
        };
        NConeFactory.novellJTextArea( loadScriptTA, loadScriptTA.getText(), "" );

        setLayout( new BorderLayout( 0, 10 ) );
    }

    /**
     * This is called when the parent is switching pages and gives this page
     * an opportunity of preventing the switching.
     * <p>
     * @return boolean true if change is allowed, else false and this page
     * notifies the user why before returning.
     */
    public boolean killActive() {
        // user would like to know why the page won't "unselect"
        String newAddress = ipAddressToString( ipAddressEd.getAddress() );
        // An unchanged address is neither validated nor checked for use here.
        if ( currentIpAddress.equals( newAddress ) ) {
            return super.killActive();
        }
        // The format is checked before the cluster lookup, so isIpAddressUsed only sees a
        // well-formed address; focus returns to the editor so the user can correct it.
        if ( !ipAddressEd.validateAddress() ) {
            NMsgBox msg = new NMsgBox( parentFrame,
                NCSStrings.getString( "ERROR" ),
                NCSStrings.getString( "ERROR_INVALID_IP_ADDRESS" ),
                3 );
            msg.setVisible( true );
            ipAddressEd.requestFocus();
            return false;
        }
        // Rejects an address that NCSNDS.isIpAddressUsed reports as taken within this resource's
        // parent cluster.
        if ( NCSNDS.isIpAddressUsed( clusterOe, newAddress ) ) {
            NMsgBox msg = new NMsgBox( shell.getShellFrame(),
                    NCSStrings.getString( "ERROR" ),
                    NCSStrings.getString( "ERROR_IP_ADDRESS_IN_USE" ),
                    3 );
            msg.setVisible( true );
            ipAddressEd.requestFocus();
            return false;
        }
        return super.killActive();
    }

    /**
     * This method is called by ipAddressEd when the address is edited; it
     * marks the page modified and stops listening until the next save.
     */
    public void processEditorEvent( EditorEvent event ) {
        // Only the first edit after a load or save reaches here, because the listener is removed;
        // saveData adds it back once a changed address has been stored.
        propertyBook.setModified( true, pageSnapin );
        ipAddressEd.removeEditorListener( this );
    }

    /**
     * layoutControls reads the rights for these names by index, so this list must keep at least
     * these two entries.
     */
    public String[] getHandledAttributeNames() {
        String[] attributeNames = {"NCS:CRM Load Script",
                                   "NCS:CRM Unload Script"};
        return attributeNames;
    }

    protected void checkRights() throws SPIException {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace tmpNs = (NDSNamespace)oe.getObjectType().getNamespace();
        // Rights are requested for the identity authenticated on this object and only for the
        // handled attribute names.
        rights = ((AdminNamespace) tmpNs).getPropertyEffectiveRights( oe,
            ((AuthenticationNamespace)tmpNs).getAuthenticatedIdentity(oe),
            getHandledAttributeNames() );
    }

    protected void layoutControls() {
        ipAddressEd = new IPAddressEditor( false );
        ipAddressEd.addListener( this );
        // Write rights on both script attributes are required because saveData rewrites both
        // scripts; without them the address can be seen but not changed.
        if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights()) {
            ipAddressEd.setEnabled( false );
        }

        Container titledPanel =
                new NTitledPanel( NCSStrings.getString( "VOLUME_IP_ADDRESS" ),
                new FlowLayout( FlowLayout.LEFT, 10, 0 ) );
        titledPanel.add( ipAddressEd );

        Container somePanel = new JPanel( new FlowLayout( FlowLayout.LEFT,
                                                          0,
                                                          0 ) );
        somePanel.add( titledPanel );
        add( somePanel,
             BorderLayout.CENTER );
    }

    /**
     * convienience method
     */
    private String ipAddressToString( byte[] address ) {
        // Reads only the first four bytes, so the array must hold at least four. Each byte is
        // turned into decimal text by Util.byteToDecimal and the parts are joined with dots, e.g.
        // bytes 10,0,0,5 give 10.0.0.5.
        return new StringBuffer().append( String.valueOf(
            Util.byteToDecimal( address[0] ) ) ).append( "." ).append(
            String.valueOf( Util.byteToDecimal( address[1] ) ) ).append(
            "." ).append( String.valueOf( Util.byteToDecimal( address[2] ) ) ).append(
            "." ).append( String.valueOf( Util.byteToDecimal( address[3] ) ) ).toString();
    }

    protected void readData() {
        // read IP address from ncpServer
        try {
            // aquire the info needed to display the cluster resource's ncpServer object
            NDSObjectAttribute ncpServerAttrib =
                    (NDSObjectAttribute)nsObj.getAttribute(
                    "NCS:NCP Server" );
            // Only the first value of NCS:NCP Server is used; it is a DN without the tree part, so
            // treeName is put in front of it for the lookup.
            StringValue sv = (StringValue)ncpServerAttrib.getValueComponents().nextElement();
            String ncpServerDn = sv.getValue();
            ncpServerOe = ns.getObjectEntry( new StringBuffer(treeName).append(ncpServerDn).toString() );
            ncpServerObj = ns.getDetails( ncpServerOe );
            ipAddressAttrib = (NDSObjectAttribute)ncpServerObj.getAttribute(
                    "Network Address" );

            // Only the first Network Address value is read, through a network-address facade.
            ValueList vlTmp =
                    (ValueList)ipAddressAttrib.getValueComponents().nextElement();
            NetAddressFacade facTmp = (NetAddressFacade)vlTmp.createFacade();
            byte[] ipAddress = new byte[4];
            // The four address bytes start at offset 2 of the facade's bytes; saveData writes them
            // back in the same place, after two leading bytes.
            System.arraycopy( facTmp.getAddress(), 2, ipAddress, 0,
                ipAddress.length );
            ipAddressEd.setAddress( ipAddress );
            // Sets the baseline used by killActive and saveData; it is not updated if any lookup
            // above throws SPIException.
            currentIpAddress = ipAddressToString( ipAddress );
        } catch ( SPIException spie ) {
            // A failure reading the address is reported, and the scripts are still read
            // afterwards.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
                shell, spie, NCSStrings.getString(
                "ERROR_READING_IP_ADDRESS" ) );
            msgBox.setVisible( true );
        }

        // read the load script
        loadScriptTA.setText( "" );
        loadScriptAttrib =
                (NDSObjectAttribute)nsObj.getAttribute(
                "NCS:CRM Load Script" );
        try {
            // The text area was cleared just above, so a failed read leaves it empty instead of
            // holding text from an earlier read.
            AttributeReader.readStreamAttr( loadScriptAttrib, loadScriptTA,
                this );
        } catch ( SPIException spie ) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
                shell, spie, NCSStrings.getString(
                "ERROR_READING_RESOURCE_SCRIPT" ) );
            msgBox.setVisible( true );
        } catch ( Exception e ) {
            NMsgBox msgBox = new NMsgBox( parentFrame, NCSStrings.getString(
                    "ERROR" ), NCSStrings.getString( "ERROR_READING_RESOURCE_SCRIPT" ), 3 );
            msgBox.setVisible( true );
            // Any non-SPI failure ends readData here, so the unload script is not read and its
            // text area keeps whatever it held.
            return;
        }

        // read the unload script
        unloadScriptTA.setText( "" );
        unloadScriptAttrib =
                (NDSObjectAttribute)nsObj.getAttribute(
                "NCS:CRM Unload Script" );
        try {
            AttributeReader.readStreamAttr( unloadScriptAttrib,
                unloadScriptTA, this );
        } catch ( SPIException spie ) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(
                shell, spie, NCSStrings.getString(
                "ERROR_READING_RESOURCE_SCRIPT" ) );
            msgBox.setVisible( true );
        } catch ( Exception e ) {
            NMsgBox msgBox = new NMsgBox( parentFrame, NCSStrings.getString( "ERROR" ), NCSStrings.getString( "ERROR_READING_RESOURCE_SCRIPT" ), 3 );
            msgBox.setVisible( true );
            return;
        }
    }

    public boolean saveData() {
        NTextArea tmpTA;

        // get changes entered by the user
        byte[] newIpAddressBytes = ipAddressEd.getAddress();
        String newIpAddress = ipAddressToString( newIpAddressBytes );
        // When the address is unchanged, nothing is written to the directory and the revision is
        // not raised.
        if ( currentIpAddress.equals( newIpAddress ) ) {
            return true;
        }

        try {
            Debug.out( new StringBuffer().append( "new IP Address = " ).append(
                newIpAddress ).toString() );

            // modify the ncpServer object's Network Address attribute
            ObjectAttribute attrib = (ObjectAttribute)ipAddressAttrib;
            ((ObjectAttribute)ipAddressAttrib).removeAllComponents();
            // Two leading bytes come first, then the four new address bytes: the same layout
            // readData reads from offset 2. The old values were all removed just above, so the
            // attribute ends up with the two lists added next.
            byte[] ipxAddress = {2,
                                 12,
                                 newIpAddressBytes[0],
                                 newIpAddressBytes[1],
                                 newIpAddressBytes[2],
                                 newIpAddressBytes[3]};
            // The same bytes are stored twice, once with type value 8 and once with 9.
            ValueList valueList = NetAddressFacade.createValueList(
                    8L, ipxAddress );
            (attrib).addComponent( valueList );
            valueList = NetAddressFacade.createValueList(
                    9L, ipxAddress );
            (attrib).addComponent( valueList );
            // The server object is stored before the scripts change, so if a later step fails the
            // new address may already be saved while currentIpAddress still holds the old one.
            ns.update( ncpServerObj );

            // change the load script
            tmpTA = new NTextArea();
            // changeIPAddress gets the old address from currentIpAddress, so that field must still
            // hold the value from readData at this point.
            tmpTA.setText( ResourceScripts.changeIPAddress(
                loadScriptTA.getText(), currentIpAddress, newIpAddress ) );
            AttributeModifier.modifyStreamAttr( loadScriptAttrib, tmpTA );

            // reuse the text area for the unload script
            NConeFactory.novellJTextArea( tmpTA, tmpTA.getText(), "" );
            // change the unload script
            tmpTA.setText( ResourceScripts.changeIPAddress(
                unloadScriptTA.getText(), currentIpAddress, newIpAddress ) );
            AttributeModifier.modifyStreamAttr( unloadScriptAttrib, tmpTA );

        } catch ( SPIException spie ) {
            // Each failure returns false and leaves currentIpAddress and the editor listener as
            // they were.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell,
                spie, NCSStrings.getString(
                "DATA_NOT_SAVED" ) );
            msgBox.setVisible( true );
            return false;
        } catch ( SnapinException se ) {
            NMsgBox msgBox = new NMsgBox( parentFrame,
                NCSStrings.getString( "RESOURCE_IP_ADDRESS" ),
                new StringBuffer().append( NCSStrings.getString(
                "DATA_NOT_SAVED" ) ).append( "\n" ).append( se.toString() ).toString(),
                1 );
            msgBox.setVisible( true );
            return false;
        } catch ( SnapinVetoException sve ) {
            NMsgBox msgBox = new NMsgBox( parentFrame,
                NCSStrings.getString( "RESOURCE_IP_ADDRESS" ),
                NCSStrings.getString(
                "OPERATION_VETOED" ), 1 );
            msgBox.setVisible( true );
            return false;
        } catch ( NamespaceException nse ) {
            NMsgBox msgBox = new NMsgBox( parentFrame,
                NCSStrings.getString( "RESOURCE_IP_ADDRESS" ),
                new StringBuffer().append( NCSStrings.getString(
                "DATA_NOT_SAVED" ) ).append( "\n" ).append( nse.toString() ).toString(),
                1 );
            msgBox.setVisible( true );
            return false;
        }

        // store the resource object and increment its revision
        try {
            // The resource object is stored before its revision is raised; incResourceRevision
            // returns the new revision, which is only logged.
            ns.update( nsObj );
            int revision = NCSNDS.incResourceRevision( nsObj );
            Debug.out( new StringBuffer().append(
                    "ResourceIPAddressPanel: revision = " ).append(
                Integer.toString( revision ) ).toString() );
        } catch ( SPIException spie ) {
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( shell,
                spie, NCSStrings.getString(
                "DATA_NOT_SAVED" ) );
            msgBox.setVisible( true );
            return false;
        } catch ( SnapinVetoException sve ) {
            NMsgBox msgBox = new NMsgBox( parentFrame,
                NCSStrings.getString( "RESOURCE_IP_ADDRESS" ),
                NCSStrings.getString(
                "OPERATION_VETOED" ), 1 );
            msgBox.setVisible( true );
            return false;
        }

        // check to see if the resource is current on line
        if ( NCSNDS.isResourceOnline( nsObj ) ) {
            // An online resource only gets a warning; the save still completes and returns true.
            Debug.out( "ResourceIPAddressPanel: resource is online" );
            NMsgBox msgBox = new NMsgBox( parentFrame,
                NCSStrings.getString( "RESOURCE_PROPERTIES" ),
                NCSStrings.getString(
                "WARN_RESOURCE_IS_ONLINE" ), 1 );
            msgBox.setVisible( true );
        }

        // The new address becomes the baseline and edits are listened for again, so the next
        // change marks the page modified.
        currentIpAddress = newIpAddress;
        ipAddressEd.addListener( this );
        return true;
    }

} // end class ResourceIPAddressPanel
