/*
 * Builds and saves a property page for an external entity object. The constructor lays out
 * attribute editors that are bound through one DsuiGroup to the object's directory context. It
 * also adds a multi-valued email list filled from the namespace object, and a button that opens
 * the client options dialog. Edits to the email list set emailAddressesUpdated and mark the page
 * modified through the proxy. saveData then writes the email attribute to the namespace first, and
 * commits the directory context only when that write succeeds. The email controls exist only when
 * the schema reports the email attribute for the class, and both loading and saving check
 * emailAttrDefined before touching them.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NSizedMved;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.copts.ClientOptionsApp;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.StringController;
import com.novell.gw.admin.ui.StringEditor;
import com.novell.gw.admin.ui.TextAreaEditor;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Saved by the page proxy through MiniPageSnapin, and listens to its own client options button,
 * the email MVED and property change events.
 */
public class GWExtEntInfoPanel
        extends JPanel
        implements MiniPageSnapin, ActionListener, MvedListener, PropertyChangeListener {
    /**
     * Text field behind the first string editor; its current size gives the email row its
     * preferred width, so the list lines up with the editors above it.
     */
    private final JTextField netIDStringTF;

    /**
     * Constructor.
     *
     * @param proxy - reference to page proxy.
     */
    public GWExtEntInfoPanel(PageProxy proxy) {
        this.proxy = proxy;
        // obj is the directory context that every attribute editor reads and writes through
        // EdcModel, and that saveData finally commits.
        obj = proxy.getDirCtx();

        // nsObj is a separate namespace object that the email attribute is read from and written
        // to, apart from obj.
        nsObj = proxy.getNSObject();
        oe = nsObj.getObjectEntry();

        boolean allowPropertyEditing = proxy.allowPropertyEditing();

        // Checked once against the current domain tree's schema; false leaves emailAddressLabel
        // and emailAddressMved null, and skips both loading and saving of addresses.
        emailAttrDefined = (NdsUtils.isAttributeAvailable(GWServiceSnapin.getCurrentDomainTree(),"GroupWise External Entity", "Internet EMail Address"));
        Box mainBox = Box.createVerticalBox();

        setLayout(new BorderLayout(0, 0));

        mainBox.add(Box.createVerticalStrut(20));

        EdcModel model = new EdcModel(obj);
        // All attribute editors register with this one group, so the single setEnabled call after
        // them covers every field and getView returns them as one component.
        DsuiGroup controller = new DsuiGroup(model);

        // Kept in a local because its text field is needed after getView to size the email row.
        StringEditor netIDStringEditor = new StringEditor();
        controller.addDsui(   new DsuiAttrDescriptor(50094),
                                        netIDStringEditor,
                                        new StringController());

        controller.addDsui(   new DsuiAttrDescriptor(50032),
                                        new TextAreaEditor());

        controller.addDsui(   new DsuiAttrDescriptor(50091),
                                        new StringEditor(),
                                        new StringController());

        controller.addDsui(   new DsuiAttrDescriptor(50093),
                                       new StringEditor(),
                                       new StringController());

        controller.addDsui(   new DsuiAttrDescriptor(50096),
                                        new StringEditor(),
                                        new StringController());

        controller.addDsui(   new DsuiAttrDescriptor(50089),
                                        new StringEditor(),
                                        new StringController());
        
        controller.addDsui(   new DsuiAttrDescriptor(50095),
                                        new StringEditor(),
                                        new StringController());
        
        controller.addDsui(   new DsuiAttrDescriptor(50145),
                              new StringEditor(),
                              new StringController());
        

        // These editors are built only when the schema defines the named attribute for the class;
        // otherwise the field does not appear at all.
        if (NdsUtils.isAttributeAvailable(GWServiceSnapin.getCurrentDomainTree(),"GroupWise External Entity", "mobile"))
        	controller.addDsui(   new DsuiAttrDescriptor(50410),
                                        new StringEditor(),
                                        new StringController());

        if (NdsUtils.isAttributeAvailable(GWServiceSnapin.getCurrentDomainTree(),"GroupWise External Entity", "homePhone"))
        	controller.addDsui(   new DsuiAttrDescriptor(50412),
                                        new StringEditor(),
                                        new StringController());
        
        // Called after every addDsui, so the optional fields are disabled too when the user lacks
        // write rights.
        controller.setEnabled(allowPropertyEditing);

        mainBox.add(controller.getView());

        // The cast relies on the StringEditor dispatching events from a JTextField; any other
        // component type would throw ClassCastException here.
        netIDStringTF = (JTextField) netIDStringEditor.getEventDispatcher();

        if (emailAttrDefined) {
            //Build EMail Panel
            emailAddressLabel = new JLabel(Resource2.getString("EMailAddress"));

            // emailAddresses is a NSizedMVED to allow multiple email addresses
            emailAddressMved = new NSizedMved(500);
            Loc.setText(emailAddressLabel, emailAddressMved, emailAddressLabel.getText());

            JPanel uberPanel = NConeFactory.novellJPanel(new JPanel(new BorderLayout(10, 0)), "", "This is a Panel");

            // Size the MVED to the width of the net ID field with a fixed height.
            JPanel panel = new JPanel( new BorderLayout(0, 0)) {
                // Width follows the net ID field plus one pixel, height is fixed at 21: a
                // 200-pixel field gives 201 by 21, while before layout the field's size is 0 and
                // the width is 1.
                public Dimension getPreferredSize() {
                    Dimension dim = netIDStringTF.getSize();
                    return new Dimension(dim.width + 1, 21);
                }

                // Returning the preferred size keeps the layout from shrinking the list below the
                // text field's width.
                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };

            panel.add(emailAddressMved, BorderLayout.CENTER);

            uberPanel.add(emailAddressLabel, BorderLayout.WEST);
            uberPanel.add(panel, BorderLayout.EAST);
            mainBox.add(uberPanel);


            // Only the read-only case is handled; when editing is allowed both components keep
            // their default enabled state.
            if (!allowPropertyEditing) {
                emailAddressLabel.setEnabled(allowPropertyEditing);
                emailAddressMved.setEnabled(allowPropertyEditing);
            }

            // Filled before the MVED listener is added at the end of the constructor, so the
            // initial load cannot reach mvedChanged or mark the page modified.
            loadEMailAddresses();
        }

        mainBox.add(Box.createVerticalStrut(20));
        mainBox.add(Box.createVerticalGlue());

        mainBox.add(new JSeparator(SwingConstants.HORIZONTAL));
        mainBox.add(Box.createVerticalStrut(20));

        JPanel buttonPanel = new JPanel();
        // The button is always created but is disabled without write rights, so the client options
        // dialog cannot be opened from a read-only page.
        clientOptionsButton = Resource2.getButton("clientOptsBtn");
        clientOptionsButton.setEnabled(allowPropertyEditing);
        buttonPanel.add(clientOptionsButton);

        mainBox.add(buttonPanel);

        Box containerBox = Box.createHorizontalBox();
        containerBox.add(Box.createHorizontalStrut(20));
        containerBox.add(mainBox);
        containerBox.add(Box.createHorizontalStrut(20));
        add(containerBox, BorderLayout.NORTH);

        clientOptionsButton.addActionListener(this);
        // Null when the email attribute is not defined, in which case no email events are ever
        // received.
        if (emailAddressMved != null) {
            emailAddressMved.addMvedListener(this);
        }
    }

    /**
     * Saves the email addresses and commits the pending changes of the object.
     *
     * @return  <code>true</code> if data is saved.
     *          <code>false</code> if save data failed.
     */
    public boolean saveData() {
        try {
            // Email addresses go through the namespace first. Errors there are traced, and this
            // returns false without committing.
            if (!saveEMailAddresses()) {
                return false;
            }
            // A NamingException can come only from building or committing the UserMoveUtility,
            // since saveEMailAddresses declares none; it is shown to the user through the proxy's
            // MPEC.
            return new UserMoveUtility(obj).commit();

        } catch (NamingException namingException) {
            ErrorUtils.showError(proxy.getMPEC(), namingException);
        }

        return false;
    }


    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        JFrame shellFrame = MainShell.getInstance().getShellFrame();

        if (source == clientOptionsButton) {
            // An association context is unwrapped to its underlying directory context; any other
            // context is cast directly and must already be a GwDirContext.
            ExtendedDirContext edcTmp = obj;

            if (obj instanceof GwAssocContext) {
                edcTmp = ((GwAssocContext) obj).getGwDirContext();
            }

            GwDirContext tgtObj = (GwDirContext) edcTmp;

            // The same target object is added twice, giving the dialog a two-element model that
            // refers to one object.
            Vector modelVector = new Vector(2);
            modelVector.addElement(tgtObj);
            modelVector.addElement(tgtObj);

            ClientOptionsApp clientApp = ClientOptionsApp.getApp(shellFrame, modelVector);
            clientApp.showDlg();
        }
    }

    /**
     * Flags the email addresses as updated when the email attribute
     * changes and the MVED was modified, then marks the page modified.
     * The addresses are written in saveEMailAddresses( ).
     *
     * @param propertyChangeEvt      the event received.
     */
    public void propertyChange(PropertyChangeEvent propertyChangeEvt) {
        String property = propertyChangeEvt.getPropertyName();
        if ((property != null) && property.equals("Internet EMail Address")) {
            Debug.trace("propertyChange");
            // Set true if there are modifications to the MVED and the
            // MVED Gets hidden
            if (emailAddressMved.isModified()) {
                emailAddressesUpdated = true;
                emailAddressMved.hideList();
            }
        }

        // The page is marked modified for every property change, whatever the property name.
        proxy.setModified();
    }

    /**
     * Called when the MVED list changes; flags the email addresses as
     * updated if modified and marks the page modified.
     * The addresses are written in saveEMailAddresses( ).
     *
     * @param mvedEvent - mved event.
     */
    public void mvedChanged(MvedEvent mvedEvent) {
        Debug.trace("mvedChanged");
        // hideList and setModified run on each event, even when the MVED reports no modification.
        if (emailAddressMved.isModified()) {
            emailAddressesUpdated = true;
        }
        emailAddressMved.hideList();
        proxy.setModified();

        // After the first change the listener is removed; saveEMailAddresses registers it again
        // after a successful write, so later edits before a save rely on the flag already set.
        emailAddressMved.removeMvedListener(this);
    }

    /**
     * Loads the email attribute of the object to populate the MVED control.
     */
    private void loadEMailAddresses() {
        Debug.trace("Loading EMailAddress");
        if (emailAttrDefined) {
            // The cast assumes the namespace returns directory-typed attributes; a missing
            // attribute leaves the MVED empty.
            NDSObjectAttribute nsAttribute = (NDSObjectAttribute) nsObj.getAttribute("Internet EMail Address" );

            if( nsAttribute != null ){
                AttributeReader.readMultiCN( nsObj, nsAttribute, emailAddressMved, this );
            }
        }
    }

    /**
     * Replaces the email attribute with the
     * current set of addresses.
     */
    private boolean saveEMailAddresses() {
        // When the class has no email attribute or nothing was edited, nothing is written and true
        // lets saveData go on to the commit.
        if (emailAttrDefined && emailAddressesUpdated) {
            NDSNamespace ns = NdsUtils.getNamespace();
            try {
                // The old value is deleted and updated first, so createStrAttr replaces the
                // addresses instead of adding to them. When the new value cannot be made, the old
                // one is put back, so no address is lost.
                ObjectAttribute oldAddresses = nsObj.getAttribute( "Internet EMail Address" );
                if( oldAddresses != null ){
                    nsObj.deleteAttribute("Internet EMail Address");
                    ns.update( nsObj );
                }

                boolean created = false;
                try {
                    AttributeCreator.createStrAttr(  nsObj,
                                     "Internet EMail Address",
                                     emailAddressMved,
                                     NDSSyntax.SYN_CI_STRING,
                                     this );
                    created = true;
                } finally {
                    // Runs only when createStrAttr threw, since created is set right after it; any
                    // exception from the restore replaces the original one.
                    if( !created && oldAddresses != null ){
                        nsObj.addAttribute( oldAddresses );
                        ns.update( nsObj );
                    }
                }

                // Cleared only after a successful write; re-adding the listener removed in
                // mvedChanged lets the next edit set the flag again.
                emailAddressMved.setModified( false );
                emailAddressMved.addMvedListener(this);
            } catch (NamespaceException e) {
                Debug.traceException(e);
                return false;
            } catch (SPIException e) {
                Debug.traceException(e);
                return false;
            } catch (SnapinVetoException e) {
                Debug.traceException(e);
                return false;
            }
        }
        return true;
    }

    private ExtendedDirContext obj;
    private NSObject nsObj;
    private ObjectEntry oe;
    private PageProxy proxy;
    private NSizedMved emailAddressMved;
    private JLabel emailAddressLabel;
    private boolean emailAttrDefined = false;
    /**
     * Set by mvedChanged and propertyChange when the MVED reports changes; gates the write in
     * saveEMailAddresses.
     */
    private boolean emailAddressesUpdated = false;
    private JButton clientOptionsButton;
    private static final long serialVersionUID = 1L;
}
