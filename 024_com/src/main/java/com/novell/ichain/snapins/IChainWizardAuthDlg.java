/*
 * Modal dialog that creates a new authentication profile or edits an existing one in the wizard
 * model, with a choice of certificate (mutual), LDAP or RADIUS type. The constructor used picks
 * the mode. In edit mode, readData copies the model's current profile into the radio selection, a
 * WizardAuthProfile and the mutual-mapping fields. Each Options button opens a sub-dialog, and an
 * accepted result replaces the held settings and sets optionsModified, which doEnable uses to gate
 * the OK button. On OK, actionPerformed refuses duplicate names, then saveData creates, renames or
 * updates the profile in the model and writes the selected type's settings, turning commas in
 * directory names back into semicolons.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as its own listener for every button, every radio button and the name field, so
 * actionPerformed and the key handlers tell events apart by their source.
 */
public class IChainWizardAuthDlg extends NDialog
							   implements ActionListener, KeyListener {
    private NSizedTextField nameTF;
    private JButton okButton;
    private JButton cancelButton;
    private JButton helpButton;
    private JButton ldapOptions;
    private JButton radiusOptions;
    /**
     * Set after the first paint so that focusing the name field and selecting its text happen only
     * once.
     */
    private boolean bFocusSet = false;
    private ButtonGroup group;
    private JRadioButton mutual;
    private JRadioButton ldap;
    private JRadioButton radius;
    /**
     * True only in the edit constructor; it must be set before initMainPanel and doEnable run,
     * since both read it.
     */
    private boolean isModify;
    private Frame frame;
    private Shell shell;
    /**
     * Becomes true when an LDAP or RADIUS options dialog is accepted, or when the name is edited
     * in edit mode; until then doEnable keeps OK disabled for those two types.
     */
    private boolean optionsModified = false;
    private JLabel mutualDescription;
    private JLabel ldapDescription;
    private JLabel radiusDescription;

    /**
     * Name the profile had when the edit dialog opened; empty in create mode. Rename and duplicate
     * checks compare against it ignoring case.
     */
    private String originalProfileName = "";
    /**
     * When true, a rename creates the new profile but does not delete the old one from the model.
     */
    private boolean inUse = false;
    private JButton mutualOptions;
    private IChainWizardModel model;
    /**
     * Working copy of the LDAP or RADIUS settings. It is null in create mode until an options
     * dialog returns one, and saveData reads from it when LDAP or RADIUS is selected.
     */
    private WizardAuthProfile profile;

    /**
     * Certificate-mapping settings are held in these fields rather than in profile: readData loads
     * them, an accepted CertificateMappingDlg replaces them, and saveData writes them.
     */
    private boolean mutualMappingAllowed = false;
    private String mutualMappingOrder = "";
    private boolean mutualSubjectUseSasAllowableSubjectNames = false;
    private boolean mutualDirectoryUseSasAllowableSubjectNames = false;
    private String mutualEmailFieldName = "";
    private String mutualIssuerSerialFieldName = "";

    /**
     * Create mode: no profile is loaded, so profile stays null, and doEnable (called from
     * initButtonPanel) disables every control but Cancel and Help until a name is typed.
     */
    public IChainWizardAuthDlg(Frame frame, Component c, Shell shell,
            IChainWizardModel model) {
        super(c, IChain.getString("NEW_AUTH_PROFILE_DLG_TITLE"), true);
        this.model = model;
        this.frame = frame;
        this.shell = shell;
        isModify = false;
        // The field must exist before initMainPanel, which registers this dialog as its action and
        // key listener.
        nameTF = new NSizedTextField(8);
        setLayout(new BorderLayout(10, 10));
        initMainPanel();
        initButtonPanel();
        pack();
    }

    public IChainWizardAuthDlg(Frame frame, Component c, Shell shell,
            IChainWizardModel model, String originalProfileName,
            boolean inUse) {
        super(c,IChain.getString("MODIFY_AUTH_PROFILE_DLG_TITLE"), true);
        this.model = model;
        this.frame = frame;
        this.shell = shell;
        isModify = true;
        nameTF = new NSizedTextField(8);
        nameTF.setText(originalProfileName);
        // The profile is made current here, before readData, which then reads the type and
        // settings through model getters that take no profile name.
        model.setCurrentAuthProfile(originalProfileName);
        profile = new WizardAuthProfile(originalProfileName);
        this.originalProfileName = originalProfileName;
        this.inUse = inUse;

        setLayout(new BorderLayout(10, 10));
        initMainPanel();
        initButtonPanel();
        // readData must follow the panel setup because it selects radio buttons built there. It
        // ends with doEnable so that the buttons match the loaded type.
        readData();
        pack();
    }

    /**
     * On the first paint only, gives the name field focus and selects its text, so an existing
     * name can be typed over at once in edit mode; later paints only delegate.
     */
    public void paint(Graphics g) {
            if(!bFocusSet){
                    nameTF.requestFocus();
                    super.paint(g);
                    nameTF.selectAll();
                    bFocusSet = true;
            }
            else{
                    super.paint(g);
            }
    }


    /**
     * Builds the name row at the top and three rows in the center, each pairing a radio button and
     * its description with its own Options button. The radio buttons share one ButtonGroup, so
     * selecting one clears the others.
     */
    private void initMainPanel() {
        JLabel nameLabel =
            new JLabel(IChain.getString("AUTH_PROFILE_NAME_LABEL"));
            
        Container namePanel = new JPanel(new NVerticalFlowLayout(true, 0));
        // Enter in the field reaches actionPerformed, which moves focus to OK; key events filter
        // characters and re-run doEnable.
        nameTF.addActionListener(this);
        nameTF.addKeyListener(this);
        namePanel.add(nameLabel);
        namePanel.add(nameTF);
        add(namePanel, BorderLayout.NORTH);

        Container typePanel =
            new JPanel(new NVerticalFlowLayout(true, 10));
            
        // Mutual Authentication Panel
        
        Container mutualPanel = new JPanel(new BorderLayout(20, 0));
        
        mutual = new JRadioButton(IChain.getString("AUTH_PROFILE_CERT_LABEL"));
        mutual.addActionListener(this);
        mutualDescription =
            new JLabel(IChain.getString("AUTH_PROFILE_CERT_DESCRIPTION"));

        mutualOptions =
            new JButton(IChain.getString("AUTH_PROFILE_OPTIONS_LABEL"));
            
        mutualOptions.addActionListener(this);
        
        Container mutualOptionsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));
        mutualOptionsPanel.add(mutualOptions);
        
        Container mutualTextPanel = new JPanel(new NVerticalFlowLayout(true, 0));
        mutualTextPanel.add(mutual);
        mutualTextPanel.add(mutualDescription);

        mutualPanel.add(mutualTextPanel, BorderLayout.CENTER);
        mutualPanel.add(mutualOptionsPanel, BorderLayout.EAST);

        // LDAP Authentication Panel
        
        Container ldapPanel = new JPanel(new BorderLayout(20, 0));
        ldap = new JRadioButton(IChain.getString("AUTH_PROFILE_LDAP_LABEL"));
        ldap.addActionListener(this);
        ldapDescription =
            new JLabel(IChain.getString("AUTH_PROFILE_LDAP_DESCRIPTION"));

        ldapOptions =
            new JButton(IChain.getString("AUTH_PROFILE_OPTIONS_LABEL"));
        ldapOptions.addActionListener(this);
        Container ldapOptionsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));
        ldapOptionsPanel.add(ldapOptions);

        Container ldapTextPanel = new JPanel(new NVerticalFlowLayout(true, 0));
        
        ldapTextPanel.add(ldap);
        ldapTextPanel.add(ldapDescription);

        ldapPanel.add(ldapTextPanel, BorderLayout.CENTER);
        ldapPanel.add(ldapOptionsPanel, BorderLayout.EAST);

        // RADIUS Authentication Panel
        
        Container radiusPanel = new JPanel(new BorderLayout(30, 0));
        radius = new JRadioButton(IChain.getString("AUTH_PROFILE_RADIUS_LABEL"));
        radius.addActionListener(this);
        radiusDescription =
            new JLabel(IChain.getString("AUTH_PROFILE_RADIUS_DESCRIPTION"));

        radiusOptions =
            new JButton(IChain.getString("AUTH_PROFILE_OPTIONS_LABEL"));
        radiusOptions.addActionListener(this);
        
        Container radiusOptionsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 10));
        radiusOptionsPanel.add(radiusOptions);

        Container radiusTextPanel = new JPanel(new NVerticalFlowLayout(true, 0));
        radiusTextPanel.add(radius);
        radiusTextPanel.add(radiusDescription);

        radiusPanel.add(radiusTextPanel, BorderLayout.CENTER);
        radiusPanel.add(radiusOptionsPanel, BorderLayout.EAST);

        // group
        
        group = new ButtonGroup();
        group.add(mutual);
        group.add(ldap);
        group.add(radius);
        // Certificate is the default type for a new profile; in edit mode readData may select
        // another.
        mutual.setSelected(true);

        typePanel.add(mutualPanel);
        typePanel.add(ldapPanel);
        typePanel.add(radiusPanel);
        
        add(typePanel, BorderLayout.CENTER);

        if (isModify) {
            nameTF.setEditable(true);
        }
        ldapOptions.setToolTipText(
            IChain.getString("AUTH_PROFILE_LDAP_OPTIONS_BUTTON_TOOLTIP"));
        radiusOptions.setToolTipText(
            IChain.getString("AUTH_PROFILE_RADIUS_OPTIONS_BUTTON_TOOLTIP"));
    }

    /**
     * This method initializes the buttonPanel.
     */
    private void initButtonPanel() {
        // Adds OK, Cancel and Help along the bottom, all routed to actionPerformed, then calls
        // doEnable. It must run after initMainPanel, because doEnable touches the radio buttons,
        // labels and options buttons created there.
        Container buttonPanel = new JPanel(new FlowLayout());
        okButton = new JButton();
        cancelButton = new JButton();
        helpButton = new JButton();

        Loc.setText(okButton, IChain.getString("OK"));
        Loc.setText(cancelButton, IChain.getString("CANCEL"));
        Loc.setText(helpButton, IChain.getString("HELP"));

        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.addActionListener(this);
        cancelButton.addActionListener(this);
        helpButton.addActionListener(this);

        // Fixed component names identify the buttons regardless of the localized labels.
        okButton.setName("OK");
        cancelButton.setName("Cancel");
        helpButton.setName("Help");

        add(BorderLayout.SOUTH, buttonPanel);
        doEnable();
    }

    /**
     * Overrides Component.getName to return the profile name currently typed in the field.
     */
    public String getName() {
        return nameTF.getText();
    }


    /**
     * Fills the dialog from the model's current profile. The type string is compared ignoring case
     * with the localized summary labels, so a null or unmatched type leaves the default
     * certificate selection.
     */
    private void readData() {
        profile.type = model.getAuthType();
        if (profile.type != null) {
            if (profile.type.equalsIgnoreCase(IChain.getString("SUMMARY_PROFILE_LDAP"))) {
                ldap.setSelected(true);
                
                // A null address array from the model leaves profile.address as it was
                // constructed.
                String[] addresses = model.getAuthAddress();
                if( addresses != null ) {
                    for(int i = 0; i < addresses.length; i++ ) {
                        profile.address.addElement( addresses[i] );
                    }
                }

                profile.port = model.getAuthPort();
                profile.enableSecure = model.getAuthEnableSecure();
                profile.loginType = model.getAuthLoginType();
                profile.bindAnonymous = model.getAuthAnonymousBind();
                // The model stores directory names with ';' separators, while the dialog works
                // with ','; for example "cn=admin;o=acme" becomes "cn=admin,o=acme". saveData
                // applies the reverse.
                profile.bindUsername = model.getAuthBindUsername().replace( ';', ',' );
                profile.bindPassword = model.getAuthBindPassword();
                profile.clientCertFile = model.getAuthCertFile();
                profile.fieldName = model.getAuthFieldName();
                String[] searchBases = model.getAuthSearchBase();
                if( searchBases != null ) {
                    for(int i = 0; i < searchBases.length; i++ ) {
                        profile.searchBase.addElement( searchBases[i].replace( ';', ',' ) );
                    }
                }

                String[] userContexts = model.getAuthUserContext();
                if( userContexts != null ) {
                    for(int i = 0; i < userContexts.length; i++ ) {
                        profile.userContext.addElement( userContexts[i].replace( ';', ',' ) );
                    }
                }
            } else
                if (profile.type.equalsIgnoreCase(IChain.getString("SUMMARY_PROFILE_RADIUS"))) {
    
                    radius.setSelected(true);
                    
                    String[] addresses = model.getAuthAddress();
                    if( addresses != null ) {
                        for(int i = 0; i < addresses.length; i++ ) {
                            profile.address.addElement( addresses[i] );
                        }
                    }

                    profile.port = model.getAuthPort();
                    profile.secret = model.getAuthSecret();
                    profile.replyTime = model.getAuthReplyTime();
                    profile.resendTime = model.getAuthResendTime();
                    profile.bindAnonymous = model.getAuthAnonymousBind();
                    // RADIUS search bases come from the ACL settings, not from the auth search
                    // base that the LDAP branch reads.
                    String[] searchBases = model.getAclSearchBase();
                    if( searchBases != null ) {
                        for(int i = 0; i < searchBases.length; i++ ) {
                            profile.searchBase.addElement( searchBases[i].replace( ';', ',' ) );
                        }
                    }
            } else
                if (profile.type.equalsIgnoreCase(IChain.getString("SUMMARY_PROFILE_MUTUAL"))) {
                    mutual.setSelected(true);
                    // Certificate settings go into the dialog's own fields, not into profile.
                    mutualMappingAllowed = model.getMutualMappingAllowed();
                    mutualMappingOrder = model.getMutualMappingOrder();
                    mutualSubjectUseSasAllowableSubjectNames =  model.getMutualSubjectUseSasAllowableSubjectNames();
                    mutualDirectoryUseSasAllowableSubjectNames = model.getMutualDirectoryUseSasAllowableSubjectNames();
                    mutualEmailFieldName = model.getMutualEmailFieldName();
                    mutualIssuerSerialFieldName = model.getMutualIssuerSerialFieldName();
            }
        }
        doEnable();
    }

    /**
     * Runs only after the duplicate check on OK. Create mode always creates a profile with the
     * typed name and the selected type. Edit mode creates one only when the name changed ignoring
     * case, deleting the old one first unless inUse; renaming "Corp" to "corp" creates and deletes
     * nothing. In both modes the type's settings are then written to the model.
     */
    private void saveData() {
        if( !isModify ) {
            if (mutual.isSelected()) {
                model.createAuthProfile(nameTF.getText(), IChain.getString("SUMMARY_PROFILE_MUTUAL"));
            } else if(ldap.isSelected() ){
                model.createAuthProfile(nameTF.getText(), IChain.getString("SUMMARY_PROFILE_LDAP"));
            } else {
                model.createAuthProfile(nameTF.getText(), IChain.getString("SUMMARY_PROFILE_RADIUS"));
            }
        } else {
            if (!originalProfileName.equalsIgnoreCase(nameTF.getText())) {
                if (!inUse) {
                    model.deleteAuthProfile(originalProfileName);
                }
                if (mutual.isSelected()) {
                    model.createAuthProfile(nameTF.getText(), IChain.getString("SUMMARY_PROFILE_MUTUAL"));
                } else if(ldap.isSelected() ){
                    model.createAuthProfile(nameTF.getText(), IChain.getString("SUMMARY_PROFILE_LDAP"));
                } else {
                    model.createAuthProfile(nameTF.getText(), IChain.getString("SUMMARY_PROFILE_RADIUS"));
                }
            }
        }

        // Only the selected type's settings are written; no setter is called for the other types.
        if(mutual.isSelected()) {
            model.setAuthType(IChain.getString("SUMMARY_PROFILE_MUTUAL"));
            model.setMutualMappingAllowed(mutualMappingAllowed);
            model.setMutualMappingOrder(mutualMappingOrder);
            model.setMutualSubjectUseSasAllowableSubjectNames(mutualSubjectUseSasAllowableSubjectNames);
            model.setMutualDirectoryUseSasAllowableSubjectNames(mutualDirectoryUseSasAllowableSubjectNames);
            model.setMutualEmailFieldName(mutualEmailFieldName);
            model.setMutualIssuerSerialFieldName(mutualIssuerSerialFieldName);
        } else if(ldap.isSelected()) {
            model.setAuthType(IChain.getString("SUMMARY_PROFILE_LDAP"));
            // Copies the address Vector into an array of the same size; an empty Vector gives an
            // empty array.
            String[] addresses = new String[profile.address.size()];
            for(int i = 0; i < profile.address.size(); i++ ) {
                addresses[i] = (String)profile.address.elementAt(i);
            }
            model.setAuthAddress( addresses );
            model.setAuthPort( profile.port );
            model.setAuthEnableSecure( profile.enableSecure );
            model.setAuthLoginType( profile.loginType );
            model.setAuthAnonymousBind( profile.bindAnonymous );

            // Reverses readData's mapping, turning ',' back into ';'.
            String b = profile.bindUsername;
            b = b.replace( ',', ';' );
            model.setAuthBindUsername( b );

            model.setAuthBindPassword( profile.bindPassword );
            model.setAuthFieldName( profile.fieldName );
            model.setAuthCertFile( profile.clientCertFile );
            // Empty user-context or search-base lists are skipped, so no setter is called for
            // them.
            if( profile.userContext.size() != 0 ) {
                String[] userContexts = new String[profile.userContext.size()];

                if( userContexts != null ) {
                    for(int i = 0; i < userContexts.length; i++ ) {
                        userContexts[i] = ((String)profile.userContext.elementAt(i)).replace( ',', ';' );
                    }
                }
                model.setAuthUserContext( userContexts );
            }

            if( profile.searchBase.size() != 0 ) {
                String[] searchBases = new String[profile.searchBase.size()];

                if( searchBases != null ) {
                    for(int i = 0; i < searchBases.length; i++ ) {
                        searchBases[i] = ((String)profile.searchBase.elementAt(i)).replace( ',', ';' );
                    }
                }
                model.setAuthSearchBase( searchBases );
            }

        } else if(radius.isSelected()) {
            // Only the first address is sent to the model for RADIUS.
            String[] address = new String[1];
            address[0] = (String)profile.address.elementAt(0);
            model.setAuthAddress(address);
            model.setAuthPort(profile.port);
            model.setAuthSecret(profile.secret);
            model.setAuthReplyTime(profile.replyTime);
            model.setAuthResendTime(profile.resendTime);
            // A non-empty search-base list turns anonymous bind off for both auth and ACL and
            // stores the bases in both. An empty list turns anonymous bind on and clears both with
            // null.
            if( profile.searchBase.size() > 0 ) {
                String[] searchBases = new String[profile.searchBase.size()];

                if( searchBases != null ) {
                    for(int i = 0; i < searchBases.length; i++ ) {
                        searchBases[i] = ((String)profile.searchBase.elementAt(i)).replace( ',', ';' );
                    }
                }
                model.setAuthAnonymousBind(false);
                model.setAuthSearchBase(searchBases);
                model.setAclBindAnonymous(false);
                model.setAclSearchBases(searchBases);
            } else {
                model.setAuthAnonymousBind(true);
                model.setAuthSearchBase(null);
                model.setAclBindAnonymous(true);
                model.setAclSearchBases(null);                
            }
        }
    }

    /**
     * Recomputes enabled state from the name text, the mode, the selected type and
     * optionsModified. An empty name disables everything but Cancel and Help. Otherwise the radio
     * buttons are enabled only in create mode, only the selected type's Options button is enabled,
     * and OK is enabled at once for certificate but for LDAP or RADIUS only after optionsModified
     * is set.
     */
    private void doEnable() {

        // Enable the OK and options buttons as appropriate for the user
        // input.

        // If the LDAP radio button is selected, enable the LDAP options button

        if (nameTF.getText().length() == 0) {
            okButton.setEnabled(false);
            mutualOptions.setEnabled(false);
            ldapOptions.setEnabled(false);
            radiusOptions.setEnabled(false);
            mutual.setEnabled(false);
            ldap.setEnabled(false);
            radius.setEnabled(false);
            mutualDescription.setEnabled(false);
            ldapDescription.setEnabled(false);
            radiusDescription.setEnabled(false);
        } else {
            // In edit mode the type cannot be changed from this dialog.
            if( isModify ) {
                // disable the radio buttons
                mutual.setEnabled(false);
                ldap.setEnabled(false);
                radius.setEnabled(false);
                mutualDescription.setEnabled(false);
                ldapDescription.setEnabled(false);
                radiusDescription.setEnabled(false);
            } else {
                // enable the radio buttons
                mutual.setEnabled(true);
                ldap.setEnabled(true);
                radius.setEnabled(true);
                mutualDescription.setEnabled(true);
                ldapDescription.setEnabled(true);
                radiusDescription.setEnabled(true);
            }
            
            if (mutual.isSelected()) {
                mutualOptions.setEnabled(true);
                ldapOptions.setEnabled(false);
                radiusOptions.setEnabled(false);
            } else if (ldap.isSelected()) {
                mutualOptions.setEnabled(false);
                ldapOptions.setEnabled(true);
                radiusOptions.setEnabled(false);
            } else if (radius.isSelected()) {
                mutualOptions.setEnabled(false);
                ldapOptions.setEnabled(false);
                radiusOptions.setEnabled(true);
            }
            // For example, a new LDAP profile named "web" keeps OK disabled until its Options
            // dialog is accepted.
            if (mutual.isSelected()) {
                okButton.setEnabled( true );
            } else {
                okButton.setEnabled( optionsModified );
            }
        }
    }
    
    /**
     * Searches all profile names in the model ignoring case, so "Web" matches an existing "web". A
     * null list counts as no match.
     */
    private boolean profileExists(String name) {
        String[] profiles = model.getAllAuthProfiles();
        if(profiles != null ) {
            for(int i = 0; i < profiles.length; i++ ) {
                if (name.equalsIgnoreCase(profiles[i])) {
                    return true;
                }
            }
        } else {
            return false;
        }
        return false;
    }

    /**
     * Dispatches on the event source: OK saves and closes, Cancel closes, Help opens the help
     * topic without closing, Enter in the name field moves focus to OK, and the Options buttons
     * open sub-dialogs. Radio button clicks fall through to doEnable.
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == okButton) {
            // A name that matches an existing profile is refused with a message box, and the
            // dialog stays open. In edit mode a match with the original name, ignoring case, is
            // allowed because it is the profile being edited.
            if (profileExists(nameTF.getText())) {
                if (!isModify) {
                    Object[] args = {nameTF.getText()};
                    String text =
                        MessageFormat.format(IChain.getString("DUPLICATE_PROFILE_NAME_MESSAGE"),
                                             args);
                    NMsgBox mb = new NMsgBox(this, IChain.getString("DUPLICATE_PROFILE_NAME_CAPTION"), text, 1);
                    mb.setVisible(true);
                    return;
                } else {
                    if (!originalProfileName.equalsIgnoreCase(nameTF.getText()))
                    {
                        Object[] args = {nameTF.getText()};
                        String text =
                            MessageFormat.format(IChain.getString("DUPLICATE_PROFILE_NAME_MESSAGE"),
                                                 args);
                        NMsgBox mb = new NMsgBox(this, IChain.getString("DUPLICATE_PROFILE_NAME_CAPTION"), text, 1);
                        mb.setVisible(true);
                        return;
                    }
                }
            }
            saveData();
            // The pressed-button code is set before dispose: 1 for OK here, 2 for Cancel and 32
            // for Help.
            setPressedButton(1);
            dispose();
        } else if (source == cancelButton) {
            setPressedButton(2);
            cancelButton.getSize();
            dispose();
        } else if (source == helpButton) {
            setPressedButton(32);
            shell.launchHelp("novellichain", "ichainwizardauthprofiledlg", this);
        } else if (source == nameTF) {
            okButton.requestFocus();
        } else if (source == mutualOptions) {
            // The sub-dialog starts from the held mapping values, and they change only if it
            // returns 1.
            CertificateMappingDlg mdlg = new CertificateMappingDlg(frame, this, shell, mutualMappingAllowed,
                                                                           mutualMappingOrder, mutualSubjectUseSasAllowableSubjectNames,
                                                                           mutualDirectoryUseSasAllowableSubjectNames, mutualEmailFieldName, mutualIssuerSerialFieldName);
            int result = mdlg.launch();
            if( result == 1 ) {
                // In create mode profile is still null unless an LDAP or RADIUS dialog was
                // accepted, so this leaves the flag as it was; OK for a certificate profile does
                // not depend on the flag.
                optionsModified = optionsModified || profile != null;
                mutualMappingAllowed = mdlg.getMutualMappingAllowed();
                mutualMappingOrder = mdlg.getMutualMappingOrder();
                mutualSubjectUseSasAllowableSubjectNames =  mdlg.getMutualSubjectUseSasAllowableSubjectNames();
                mutualDirectoryUseSasAllowableSubjectNames = mdlg.getMutualDirectoryUseSasAllowableSubjectNames();
                mutualEmailFieldName = mdlg.getMutualEmailFieldName();
                mutualIssuerSerialFieldName = mdlg.getMutualIssuerSerialFieldName();
                doEnable();
            }
        } else if (source == ldapOptions) {
            IChainWizardLdapDlg dlg;
            boolean pressedOK;
            // Edit mode, or create mode after an earlier accepted options dialog, passes the
            // working profile so the sub-dialog starts from current values; otherwise the
            // sub-dialog is built from the typed name and the model.
            if( isModify ) {
                dlg = new IChainWizardLdapDlg(frame, this, shell, profile);
            } else {
                if (optionsModified) {
                    dlg = new IChainWizardLdapDlg(frame, this, shell, profile);
                } else {
                    dlg = new IChainWizardLdapDlg(frame, this, shell, nameTF.getText(), model);
                }
            }
            pressedOK = (dlg.launch() == 1);
            if (pressedOK) {
                // The returned profile replaces the working copy as a whole.
                profile = dlg.getAuthProfile();
                optionsModified = true;
                doEnable();
            }
        } else if (source == radiusOptions) {            
            IChainWizardRadiusDlg dlg;
            if( isModify ) {
                dlg = new IChainWizardRadiusDlg(frame, this, shell, profile);
            } else {
                if (optionsModified) {
                    dlg = new IChainWizardRadiusDlg(frame, this, shell, profile);
                } else {
                    // RADIUS defaults take the model's ACL search bases.
                    dlg = new IChainWizardRadiusDlg(frame, this, shell, nameTF.getText(), model.getAclSearchBase());
                }
            }
            
            boolean pressedOK = (dlg.launch() == 1);
            if (pressedOK) {
                profile = dlg.getAuthProfile();
                optionsModified = true;
                doEnable();
            }
        } else {
            // Radio button clicks land here, so switching type re-enables the matching Options
            // button.
            doEnable();
        }

    }

    /**
     * No action; characters are filtered in keyTyped and state is updated in keyReleased.
     */
    public void keyPressed(KeyEvent e) {
        return;
    }

    /**
     * Runs after every key in the name field. In edit mode a non-empty name sets optionsModified,
     * so a rename alone enables OK for LDAP or RADIUS.
     */
    public void keyReleased(KeyEvent e) {
        if (isModify && nameTF.getText().length() > 0) {
            optionsModified = true;
        }
        doEnable();
    }

    /**
     * Blocks characters not allowed in a profile name: each listed character is consumed before it
     * reaches the field, and the system beeps. For example, typing "my.profile" yields
     * "myprofile".
     */
    public void keyTyped(KeyEvent e) {
        if (e.getSource() == nameTF) {
            char c = e.getKeyChar();
            switch (c) {
            case '*':
            case '?':
            case '/':
            case '\\':
            case '.':
            case ',':
            case ':':
            case ' ':
            case '<':
            case '>':
            case '|':
            case '"':
            case '\'':
                e.consume();
                Toolkit.getDefaultToolkit().beep();
                break;
            default:
                break;
            }
        }
    }

}
