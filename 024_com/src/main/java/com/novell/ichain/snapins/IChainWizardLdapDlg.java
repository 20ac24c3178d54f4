/*
 * Edits one LDAP authentication profile for a wizard: a table of LDAP servers, a login format (DN,
 * email or field name), a list of contexts or search bases, and an anonymous or username bind. One
 * constructor builds a new WizardAuthProfile and fills the server table from an IChainWizardModel;
 * the other loads a given profile into the widgets through readData. Both build every widget
 * first, then pack, then load data, because the loaders write straight into those widgets. Button
 * clicks, radio changes, key releases and list selections all lead to enableControls, which
 * recomputes what is enabled and whether OK may be pressed. OK checks the passwords, copies the
 * widgets back into the profile with saveData, and closes the dialog with result 1.
 */
package com.novell.ichain.snapins;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.widgets;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener for its buttons and radios, for selection changes in the server table
 * and the context list, and for key events in the bind and field-name text fields.
 */
public class IChainWizardLdapDlg extends NDialog implements ActionListener,
                                                   ListSelectionListener,
                                                   KeyListener
{
  /**
   * Row 0 acts as the template for the whole server list: saveData takes port, connection type and
   * trusted root file only from it, doAdd pre-fills new servers from it, and editing it copies its
   * settings to every other row.
   */
  private AclAuthLDAPServersTable aclAuthLDAPServersTable;
  /**
   * Each group lets only one of its radios be selected: formatGroup holds the three login formats
   * and bindGroup the anonymous and username bind choices.
   */
  private ButtonGroup formatGroup, bindGroup;
  private JRadioButton dnButton,emailButton,fieldButton;
  private NList contextList;
  private JRadioButton bindAnonymousButton, bindUsernameButton;
  private NSizedTextField userTF;
  private JPasswordField passwordTF, confirmTF;
  private NTextField fieldTF;
  private JButton addAddress, deleteAddress, modifyAddress, addContext, deleteContext, modifyContext;
  private JLabel contextLabel, userLabel,passLabel,confirmLabel;
  private JPanel bindPanel, fieldPanel;
  private JButton okButton, cancelButton, helpButton;
  /**
   * Stays false until the first paint, so paint asks for the initial focus just once.
   */
  private boolean bFocusSet = false;
  private Shell shell;
  private Frame frame;
  /**
   * Set only by the new-profile constructor. The existing-profile constructor leaves it null, and
   * it is read only by initializeTableForNewProfile, which that constructor does not call.
   */
  private IChainWizardModel model;
  /**
   * The profile being edited. saveData writes into this object in place, so with the
   * existing-profile constructor the caller's own object changes when OK is pressed.
   */
  private WizardAuthProfile profile;

  /**
   * Read from the IChain resources when the dialog is built. Each entry is cast to Integer, so a
   * missing or non-Integer entry stops construction with an exception.
   */
  final int BUTTON_ICON_WIDTH = ((Integer)IChain.getObject("BUTTON_ICON_WIDTH")).intValue();
  final int BUTTON_ICON_HEIGHT = ((Integer)IChain.getObject("BUTTON_ICON_HEIGHT")).intValue();
  final int RIGHT_PANEL_WIDTH = ((Integer)IChain.getObject("RIGHT_PANEL_WIDTH")).intValue();
  final int RIGHT_PANEL_HEIGHT = ((Integer)IChain.getObject("RIGHT_PANEL_HEIGHT")).intValue();

  /**
   * Passed to userTF as its size limit, so the bind username accepts up to 256 characters.
   */
  private final int MAX_DN_LENGTH = 256;
  private final int MAX_PW_LENGTH = 32;


  /**
   * Holds the edited values only after OK has run saveData. After Cancel or Escape it is the
   * profile exactly as it was when the dialog was built.
   */
  public WizardAuthProfile getAuthProfile()
  {
     return profile;
  }

  /**
   * On the first paint the DN radio button gets the focus before painting, so the dialog opens
   * with the login-format choice focused. Every later paint just delegates to the superclass.
   */
  public void paint(Graphics offscreenGraphics)
  {
    if (bFocusSet == false)
    {
      dnButton.requestFocus();
      super.paint(offscreenGraphics);
      bFocusSet = true;      
    }
    else
    {
      super.paint(offscreenGraphics);
    }
  }  



   /**
    * Clears the table, then adds one row for each model address. Every row shares the model's
    * port, admin name, password, trusted root file and connection type. With an address count of
    * zero the table stays empty, which keeps OK disabled.
    */
   private void initializeTableForNewProfile()
   {
      aclAuthLDAPServersTable.removeAllNodes();
      int addressCount = this.model.getAclAddressCount();
      if (addressCount > 0)
      {
         String[] addresses = this.model.getAclAddresses();
         int port = this.model.getAclPort();
         String adminName = this.model.getAclAdminName();
         String password = this.model.getPassword();
         boolean enableSecure = this.model.getAclEnableSecure();
         String trustedRootFileName = this.model.getTrustedRootFile();
         // The row stores the localized label rather than a flag. saveData turns it back into a
         // boolean by comparing it with AA_SECURE_STATE_STRING, so both sides must use the same
         // resource key.
         String connectionType = enableSecure ? IChain.getString("AA_SECURE_STATE_STRING") : IChain.getString("AA_NORMAL_STATE_STRING");
         for (int i = 0; i < addressCount; i++)
         {
            // Semicolons in the admin name become commas for display and editing, e.g.
            // "cn=admin;o=org" becomes "cn=admin,o=org".
            aclAuthLDAPServersTable.addNode(new AclAuthLDAPServersNode(addresses[i],
                                                                    Integer.toString(port),
                                                                    adminName.replace(';', ','),
                                                                    password,
                                                                    trustedRootFileName,
                                                                    connectionType)
                                           );
         }
      }
   }

  /**
   * Loads an existing profile into the widgets. Every server row gets the same port, bind
   * username, bind password and client certificate file. The port is turned into text by string
   * concatenation, e.g. 389 becomes "389".
   */
  private void readData()
  {
    String connectionType;
    if(profile.enableSecure)
      connectionType =  IChain.getString("AA_SECURE_STATE_STRING");
    else
      connectionType = IChain.getString("AA_NORMAL_STATE_STRING");

    String p = "" + profile.port;

    for(int i =0; i < profile.address.size(); i++)
    {
      String address =  (String)profile.address.elementAt(i);

      aclAuthLDAPServersTable.addNode(
        new AclAuthLDAPServersNode(address,
                                   p,
                                   profile.bindUsername,
                                   profile.bindPassword,
                                   profile.clientCertFile,
                                   connectionType
                                   )
                                   );
    }


    // A login type of "DN", in any case, loads userContext into the list. Every other value loads
    // searchBase. Within that branch "EMAIL" selects the email radio, and any other value selects
    // the field-name radio and fills fieldTF.
    if(profile.loginType.equalsIgnoreCase("DN"))
    {
      for(int i=0; i < profile.userContext.size(); i++)
        contextList.addNode((String)profile.userContext.elementAt(i));

      // For a username bind the stored password goes into both the password and confirm fields, so
      // verifyPasswords passes if the user leaves them untouched.
      if(profile.bindAnonymous == true)
        bindAnonymousButton.setSelected(true);
      else
      {
        bindUsernameButton.setSelected(true);
        userTF.setText(profile.bindUsername);
        passwordTF.setText(profile.bindPassword);
        confirmTF.setText(profile.bindPassword);
      }

      dnButton.setSelected(true);
    }
    else
    {
      for(int i=0; i < profile.searchBase.size(); i++)
        contextList.addNode((String)profile.searchBase.elementAt(i));

      if(profile.bindAnonymous == true)
        bindAnonymousButton.setSelected(true);
      else
      {
        bindUsernameButton.setSelected(true);
        userTF.setText(profile.bindUsername);
        passwordTF.setText(profile.bindPassword);
        confirmTF.setText(profile.bindPassword);
      }

      if(profile.loginType.equalsIgnoreCase("EMAIL"))
        emailButton.setSelected(true);
      else
      {
        fieldButton.setSelected(true);
        fieldTF.setText(profile.fieldName);
      }
    }

    // Refreshes the OK button state for the loaded data. The context list then starts with no
    // entry selected.
    enableControls();
    contextList.clearSelection();
  }


  /**
   * Requires at least one server row, since row 0 is read without a check. OK is enabled only when
   * the table has rows. A port that is not numeric makes Integer.parseInt throw
   * NumberFormatException. clientCertFile is overwritten only for a secure connection; otherwise
   * it keeps its earlier value.
   */
  private void saveData()
  {
    AclAuthLDAPServersNode node = (AclAuthLDAPServersNode)aclAuthLDAPServersTable.getNodeAt(0); 
    profile.port = Integer.parseInt(node.getPort());
    boolean b = (node.getConnectionType().equalsIgnoreCase(IChain.getString("AA_SECURE_STATE_STRING")));
    profile.enableSecure = b;
    if(b == true)
      profile.clientCertFile = node.getTrustedRootFile();

    // The address list is rebuilt from scratch, in table order, from every row.
    profile.address.removeAllElements();
    for(int i=0; i < aclAuthLDAPServersTable.getRowCount(); i++) {
      AclAuthLDAPServersNode n = (AclAuthLDAPServersNode)aclAuthLDAPServersTable.getNodeAt(i);
      profile.address.addElement(n.getIPAddress());
    }
 

    // Each branch sets loginType and rebuilds only its own list: DN fills userContext, while EMAIL
    // and FIELDNAME fill searchBase. The other list is left as it was. With an anonymous bind,
    // bindUsername and bindPassword are not written, so they keep their earlier values in the
    // profile.
    if(dnButton.isSelected())
    {
      profile.loginType = "DN";
      profile.userContext.removeAllElements();
      for(int i=0; i < contextList.getNumNodes(); i++)
        profile.userContext.addElement(((JLabel)contextList.getNodeAt(i)).getText());

      profile.bindAnonymous = bindAnonymousButton.isSelected();
      if(profile.bindAnonymous == false)
      {
        // On a mismatch this returns before the bind credentials are written, but the address
        // list, login type and contexts above are already stored. actionPerformed checks the
        // passwords before calling saveData, so OK does not reach this with a mismatch.
        if(verifyPasswords() == false)
        {
          passwordTF.requestFocus();
          return;
        }

        profile.bindUsername = userTF.getText();
        // getPassword returns a char array, which is turned into a String for storage in the
        // profile.
        profile.bindPassword = new String(passwordTF.getPassword());
      }

      
    }
    else if(emailButton.isSelected())
    {
      profile.loginType = "EMAIL";
      profile.searchBase.removeAllElements();
      for(int i=0; i < contextList.getNumNodes(); i++)
        profile.searchBase.addElement(((JLabel)contextList.getNodeAt(i)).getText());

      profile.bindAnonymous = bindAnonymousButton.isSelected();
      if(profile.bindAnonymous == false)
      {
        if(verifyPasswords() == false)
        {
          passwordTF.requestFocus();
          return;
        }
        profile.bindUsername = userTF.getText();
        profile.bindPassword = new String(passwordTF.getPassword());
      }

    }
    else if(fieldButton.isSelected())
    {
      profile.loginType = "FIELDNAME";
      // fieldName is written only for the field-name format. The other branches leave it
      // unchanged.
      profile.fieldName = fieldTF.getText();
      profile.searchBase.removeAllElements();
      for(int i=0; i < contextList.getNumNodes(); i++)
        profile.searchBase.addElement(((JLabel)contextList.getNodeAt(i)).getText());

      profile.bindAnonymous = bindAnonymousButton.isSelected();
      if(profile.bindAnonymous == false)
      {
        if(verifyPasswords() == false)
        {
          passwordTF.requestFocus();
          return;
        }

        profile.bindUsername = userTF.getText();
        profile.bindPassword = new String(passwordTF.getPassword());
      }
    }
  }


  
  
  /**
   * Builds the server section and the login-format section. Later code depends on the field
   * assignments made here: the table, radio buttons, context list and bind fields must exist
   * before readData, enableControls or initializeTableForNewProfile run.
   */
  private void initMainPanel()
  {
    JPanel tempPanel1, tempPanel2, tempPanel3;

    // -----------------------------------------------------
    // LDAP Servers
    // -----------------------------------------------------
    NTitledPanel serverPanel = new NTitledPanel(IChain.getString("LDAP_OPTIONS_TABLE_LABEL"),new BorderLayout(6,1));
    // AWT removes a component from its current parent before adding it, so the later add at NORTH
    // moves this panel. The CENTER slot then goes to formatPanel.
    add(serverPanel,BorderLayout.CENTER);

    // -----------------------------------------------------
    // Server Table, Columns and Scrollable Viewport
    // -----------------------------------------------------
    tempPanel2 = new JPanel(new BorderLayout(0,0));
    tempPanel2.add(new Label(IChain.getString("LDAP_SERVERS_LABEL")),BorderLayout.CENTER);

 
    //----------------------------------
    // Buttons (Add, Modify and Delete)
    // ---------------------------------
    tempPanel3 = new JPanel(new NVerticalFlowLayout(true,5));

    // These anonymous subclasses fix the preferred and minimum size to the configured icon size,
    // so the layout cannot stretch the icon buttons.
    addAddress = new JButton(widgets.getImageIcon("add.gif")) {
       public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
       public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }

     };

    deleteAddress = new JButton(widgets.getImageIcon("delete.gif")) {
       public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
       public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }

     };

    modifyAddress = new JButton(widgets.getImageIcon("edit.gif")) {
       public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
       public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }

     };

    addAddress.setToolTipText(IChain.getString("LDAP_OPTIONS_ADD_SERVER_BUTTON_TOOLTIP"));
    deleteAddress.setToolTipText(IChain.getString("LDAP_OPTIONS_DELETE_SERVER_BUTTON_TOOLTIP"));
    modifyAddress.setToolTipText(IChain.getString("LDAP_OPTIONS_MODIFY_SERVER_BUTTON_TOOLTIP"));

    tempPanel3.add(addAddress,"Left");
    tempPanel3.add(deleteAddress,"Left");
    tempPanel3.add(modifyAddress,"Left");

    addAddress.addActionListener(this);
    deleteAddress.addActionListener(this);
    modifyAddress.addActionListener(this);

    //-----------
    // Table
    //-----------
    aclAuthLDAPServersTable = new AclAuthLDAPServersTable();
    aclAuthLDAPServersTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    aclAuthLDAPServersTable.getSelectionModel().addListSelectionListener(this);
    // A double-click on a row opens the modify dialog for the selected row, the same as the modify
    // button.
    aclAuthLDAPServersTable.addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getClickCount() == 2)
            doModify();
        } 
      });

    // The constructors add rows only after this method runs. enableControls later derives these
    // two buttons from the selection in any case.
    if (aclAuthLDAPServersTable.getRowCount() == 0)
    {
      modifyAddress.setEnabled(false);
      deleteAddress.setEnabled(false);
    }
    else
    {
      aclAuthLDAPServersTable.getSelectionModel().setSelectionInterval(0, 0);
    }

    //---------------
    // Scroll Pane
    //---------------
    JScrollPane scrollpane = new JScrollPane(aclAuthLDAPServersTable);
    // Keeps the scroll viewport at about 350 by 60 pixels, whatever the number of rows.
    aclAuthLDAPServersTable.setPreferredScrollableViewportSize(new Dimension(350, 60));
    // -----------------------------------------------------
    // Put the table in a panel
    // -----------------------------------------------------
    serverPanel.add(tempPanel2, BorderLayout.NORTH);
    serverPanel.add(tempPanel3, BorderLayout.EAST);
    serverPanel.add(scrollpane, BorderLayout.CENTER);
    
    add(serverPanel,BorderLayout.NORTH);




    // -----------------------------------------------------
    // LDAP Format
    // -----------------------------------------------------
    NTitledPanel formatPanel = new NTitledPanel(IChain.getString("LDAP_OPTIONS_LOGIN_FORMAT_LABEL"),new BorderLayout(10,10));

    dnButton = new JRadioButton(IChain.getString("LDAP_OPTIONS_DN_LABEL"));
    dnButton.addActionListener(this);

    emailButton = new JRadioButton(IChain.getString("LDAP_OPTIONS_EMAIL_LABEL"));
    emailButton.addActionListener(this);
    fieldButton = new JRadioButton(IChain.getString("LDAP_OPTIONS_FIELD_LABEL"));
    fieldButton.addActionListener(this);

    tempPanel1 = new JPanel(new NVerticalFlowLayout(true,0));
    tempPanel1.add(dnButton);
    tempPanel1.add(emailButton);
    tempPanel1.add(fieldButton);

    formatPanel.add(tempPanel1, BorderLayout.NORTH);

    formatGroup = new ButtonGroup();
    formatGroup.add(dnButton);
    formatGroup.add(emailButton);
    formatGroup.add(fieldButton);

    // DN is the default format. readData replaces it when a profile is loaded.
    dnButton.setSelected(true);

    tempPanel1 = new JPanel(new BorderLayout(10,10));
    tempPanel1.setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createLoweredBevelBorder(),
                        BorderFactory.createEmptyBorder(10,10,10,10)));

    tempPanel2 = new JPanel(new BorderLayout(10,0));
    contextLabel = new JLabel(IChain.getString("LDAP_OPTIONS_CONTEXT_LABEL"));
    tempPanel2.add(contextLabel, BorderLayout.NORTH);
    contextList = new NList();
    tempPanel2.add(contextList, BorderLayout.CENTER);
    // The context area prefers 275 by 100 pixels and will not shrink below the list's own
    // preferred size.
    tempPanel2.setPreferredSize(new Dimension(275, 100));
    tempPanel2.setMinimumSize(contextList.getPreferredSize());
       

    addContext = new JButton(widgets.getImageIcon("add.gif")) {
       public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
       public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }
     };

    deleteContext = new JButton(widgets.getImageIcon("delete.gif")) {
       public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
       public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }
     };

    modifyContext = new JButton(widgets.getImageIcon("edit.gif")) {
       public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(BUTTON_ICON_WIDTH, BUTTON_ICON_HEIGHT); }
       public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }
     };


    addContext.setToolTipText(IChain.getString("LDAP_ADD_CONTEXT_BUTTON_TOOLTIP"));
    deleteContext.setToolTipText(IChain.getString("LDAP_DELETE_CONTEXT_BUTTON_TOOLTIP"));
    modifyContext.setToolTipText(IChain.getString("LDAP_MODIFY_CONTEXT_BUTTON_TOOLTIP"));

    addContext.addActionListener(this);
    deleteContext.addActionListener(this);
    modifyContext.addActionListener(this);

    tempPanel3 = new JPanel(new NVerticalFlowLayout(true,5));
    tempPanel3.add(addContext, "Left");
    tempPanel3.add(deleteContext, "Left");
    tempPanel3.add(modifyContext, "Left");
    tempPanel2.add(tempPanel3, BorderLayout.EAST);



    tempPanel1.add(tempPanel2, BorderLayout.NORTH);
    // -----------------------------------------------------
    // Bind method panel: anonymous vs. username.  This
    // panel is shown for every login format
    // -----------------------------------------------------
    bindPanel = new JPanel(new NVerticalFlowLayout(true,0));


    bindAnonymousButton = new JRadioButton(IChain.getString("LDAP_OPTIONS_BINDANONYMOUS_LABEL"));
    bindAnonymousButton.addActionListener(this);
    bindUsernameButton = new JRadioButton(IChain.getString("LDAP_OPTIONS_BINDUSERNAME_LABEL"));
    bindUsernameButton.addActionListener(this);
    bindGroup = new ButtonGroup();
    bindGroup.add(bindAnonymousButton);
    bindGroup.add(bindUsernameButton);
    // Anonymous bind is the default, which starts with the username and password fields disabled.
    bindAnonymousButton.setSelected(true);

    userLabel = new JLabel(IChain.getString("SUMMARY_LDAP_USERNAME_PASSWORD_BIND_USERNAME"));
    passLabel = new JLabel(IChain.getString("AA_PASSWORD_LABEL"));
    confirmLabel = new JLabel(IChain.getString("AA_PASSWORD_CONFIRM_LABEL"));
    // The username field is 21 columns wide and limited to MAX_DN_LENGTH characters. Both password
    // fields are 33 columns wide.
    userTF = new NSizedTextField(21, MAX_DN_LENGTH);
    passwordTF = new JPasswordField(33);
    confirmTF = new JPasswordField(33);

    bindPanel.add(bindAnonymousButton, "Left");
    bindPanel.add(bindUsernameButton, "Left");
    // The true flags pass the label text through Loc.setText and indent each row by 17 pixels,
    // placing it under the bind radio buttons.
    bindPanel.add(createPanel(userLabel, (Component)userTF, true, true), "Left");    
    bindPanel.add(createPanel(passLabel, (Component)passwordTF, true, true), "Left");
    bindPanel.add(createPanel(confirmLabel, (Component)confirmTF, true, true), "Left");

    tempPanel1.add(bindPanel, BorderLayout.CENTER);

    // Each key release in these fields runs enableControls, so OK turns on or off while the user
    // types. Escape in any of them closes the dialog.
    userTF.addKeyListener(this);
    passwordTF.addKeyListener(this);
    confirmTF.addKeyListener(this);

    JLabel fieldLabel = new JLabel(IChain.getString("LDAP_OPTIONS_FIELDNAME_LABEL"));
    fieldTF = new NTextField();
    fieldTF.addKeyListener(this);
    // Not indented. enableControls shows this row only for the field-name format.
    fieldPanel = createPanel(fieldLabel, (Component)fieldTF, true, false);
    tempPanel1.add(fieldPanel, BorderLayout.SOUTH);

    formatPanel.add(tempPanel1, BorderLayout.CENTER);
    add(formatPanel, BorderLayout.CENTER);

    // The listeners go on the JList inside the NList, since that is where selection and mouse
    // events occur.
    contextList.getList().addListSelectionListener(this);
    contextList.getList().addMouseListener(new MouseAdapter()
      {
        public void mouseClicked(MouseEvent e)
        {
          if (e.getClickCount() == 2)
            doModifyContext();
        } 
      });
  }

 
  /**
   * Adds OK, Cancel and Help along the bottom. Each one's text is set through Loc.setText from the
   * IChain resources, and actionPerformed handles all three.
   */
  private void initButtonPanel()
 {
    JPanel buttonPanel;

    // ------------------------------------------------
    // setup the button panel
    // ------------------------------------------------
    buttonPanel = new JPanel (new FlowLayout ());
    okButton = new JButton ();
    cancelButton = new JButton ();
    helpButton = new JButton ();

    Loc.setText (okButton, IChain.getString ("OK"));
    Loc.setText (cancelButton, IChain.getString ("CANCEL"));
    Loc.setText (helpButton, IChain.getString ("HELP"));

    buttonPanel.add (okButton);
    buttonPanel.add (cancelButton);
    buttonPanel.add (helpButton);

    okButton.addActionListener (this);
    cancelButton.addActionListener (this);
    helpButton.addActionListener (this);

    okButton.setName ("OK");
    cancelButton.setName ("Cancel");
    helpButton.setName ("Help");

    // --------------------
    // add button panel to south
    // --------------------
    add ("South", buttonPanel);
  }

  /**
   * With an empty table the server dialog opens blank. Otherwise it is pre-filled with row 0's
   * port, admin, password, trusted root file and connection type, with no address, so new servers
   * default to the shared settings.
   */
  private void doAdd()
  {
    AclAuthLDAPServersNode node = null;
    AclAuthLDAPServersDlg addAclAuthLDAPServerDlg = null;

    if (aclAuthLDAPServersTable.getRowCount() == 0)
    {
       addAclAuthLDAPServerDlg = new AclAuthLDAPServersDlg(this.frame,
                                                         this,
                                                         shell,
                                                         IChain.getString("NEW_AUTHENTICATION_SERVER_CAPTION")
                                                         );
    }
    else
    {
      // Take the settings from the first node in the table
      node = (AclAuthLDAPServersNode)aclAuthLDAPServersTable.getNodeAt(0);

      addAclAuthLDAPServerDlg = new AclAuthLDAPServersDlg(this.frame,
                                                          this,
                                                          shell,
                                                          IChain.getString("NEW_AUTHENTICATION_SERVER_CAPTION"),
                                                          null,
                                                          node.getPort(),
                                                          node.getAdmin(),
                                                          node.getPassword(),
                                                          node.getTrustedRootFile(),
                                                          node.getConnectionType(), 
                                                          false,
                                                          false);
    } 

    // A result of 1 means the server dialog was accepted. Any other result leaves the table
    // unchanged.
    if (addAclAuthLDAPServerDlg.launch() == 1)
    {
      // A duplicate address shows a message and drops the new row altogether.
      if (doesIPAddressExist(addAclAuthLDAPServerDlg.getIPAddress()))
      {
        return;
	  }

      aclAuthLDAPServersTable.addNode(
          new AclAuthLDAPServersNode(
            addAclAuthLDAPServerDlg.getIPAddress(),
            addAclAuthLDAPServerDlg.getPort(),
            addAclAuthLDAPServerDlg.getAdmin(),
            addAclAuthLDAPServerDlg.getPassword(),
            addAclAuthLDAPServerDlg.getTrustedRootFile(),
            addAclAuthLDAPServerDlg.getConnectionType()
            )
        );

      // The buttons are enabled only if some row is selected. actionPerformed runs enableControls
      // after this and derives the same state again.
      if (aclAuthLDAPServersTable.getSelectedNode() != null)
      {
        modifyAddress.setEnabled(true);
        deleteAddress.setEnabled(true); 
      }
    }
  }
  
   /**
    * Reached from the modify button and from a double-click on a row. Editing row 0, found by
    * reference comparison, also rewrites every other row with the new port, admin, password,
    * trusted root file and connection type, keeping each row's own address. With three rows,
    * changing row 0's port to 636 sets rows 1 and 2 to 636.
    */
   final void doModify()
   {
     boolean firstEntry;
     AclAuthLDAPServersNode nodeModify = (AclAuthLDAPServersNode)aclAuthLDAPServersTable.getSelectedNode();
   
     if (nodeModify ==  (AclAuthLDAPServersNode)aclAuthLDAPServersTable.getNodeAt(0))
     {
        firstEntry = true;
     }
     else
     {
        firstEntry = false;
     }
   
     AclAuthLDAPServersDlg modifyAclAuthLDAPServerDlg = new AclAuthLDAPServersDlg(
                                                        this.frame,
                                                        this,
                                                        shell,
                                                        IChain.getString("MODIFY_AUTHENTICATION_SERVER_CAPTION"),
                                                        nodeModify.getIPAddress(),
                                                        nodeModify.getPort(),
                                                        nodeModify.getAdmin(),
                                                        nodeModify.getPassword(),
                                                        nodeModify.getTrustedRootFile(),
                                                        nodeModify.getConnectionType(),
                                                        true,
                                                        firstEntry);
   
     if (modifyAclAuthLDAPServerDlg.launch() == 1)
     {
        // The duplicate check runs only when the address changed, so saving a row with its own
        // address does not match itself. On a duplicate the method returns before any row is
        // updated.
        if (modifyAclAuthLDAPServerDlg.getIPAddress().equals(nodeModify.getIPAddress()) == false)
        {
           if (doesIPAddressExist(modifyAclAuthLDAPServerDlg.getIPAddress()))
           {
              return;
           }
        }
   
        // The row is replaced through the key of the old node, so it keeps its position in the
        // table.
        aclAuthLDAPServersTable.updateNode(nodeModify.getKey(),
                                new AclAuthLDAPServersNode(
                                modifyAclAuthLDAPServerDlg.getIPAddress(),
                                modifyAclAuthLDAPServerDlg.getPort(),
                                modifyAclAuthLDAPServerDlg.getAdmin(),
                                modifyAclAuthLDAPServerDlg.getPassword(),
                                modifyAclAuthLDAPServerDlg.getTrustedRootFile(),
                                modifyAclAuthLDAPServerDlg.getConnectionType()
                             )
                          );  
        if (firstEntry == true)
        {
           // Copy the first entry's settings to the remaining servers
           for (int i = 1; i < aclAuthLDAPServersTable.getRowCount(); i++)
           {
              AclAuthLDAPServersNode modifyNode = (AclAuthLDAPServersNode)aclAuthLDAPServersTable.getNodeAt(i);
              aclAuthLDAPServersTable.updateNode(modifyNode.getKey(),
                                new AclAuthLDAPServersNode(
                                modifyNode.getIPAddress(),
                                modifyAclAuthLDAPServerDlg.getPort(),
                                modifyAclAuthLDAPServerDlg.getAdmin(),
                                modifyAclAuthLDAPServerDlg.getPassword(),
                                modifyAclAuthLDAPServerDlg.getTrustedRootFile(),
                                modifyAclAuthLDAPServerDlg.getConnectionType()
                             )
                          );  
           }
        }


     }
   }


  /**
   * Changes the selected label's text in place, which keeps its position in the list. It relies on
   * a selection existing: the modify button is enabled only while a context is selected.
   */
  final void doModifyContext()
  {
     JLabel node = (JLabel)contextList.getSelectedNode();
   
     LDAPAddContextDlg modifyContextDlg = new LDAPAddContextDlg(this.frame, this, shell,node.getText());

     if (modifyContextDlg.launch() == 1)
     {        
       node.setText(modifyContextDlg.getContext());
     }
   }




  /*-------------------------------------------------------------------------------
    Displays the modal dialog box.

    Returns:
      int   the button that was pressed
    -------------------------------------------------------------------------------*/
  public int launch()
  {

    // Sets the initial enabled state before showing, because the constructors that fill the table
    // do not all run enableControls.
    enableControls();


    // The dialog is modal, so setVisible returns only after dispose. The result is 1 after OK and
    // 2 after Cancel. Escape disposes without setting a result, so the value is whatever was set
    // last, e.g. 32 after Help.
    setVisible(true);
    return getPressedButton();
  }

  /**
   * The three format branches differ only in the context label text and whether the field-name row
   * is shown. OK needs at least one server, at least one context, and for the field-name format a
   * non-empty field name. A username bind also needs a non-empty username and equal password
   * lengths. For example, "abc" and "abd" still enable OK; verifyPasswords catches that mismatch
   * when OK is pressed.
   */
  public void enableControls()
  {
    if(dnButton.isSelected())
    {
       contextLabel.setText(IChain.getString("LDAP_OPTIONS_CONTEXT_LABEL"));
       bindPanel.setVisible(true);
       fieldPanel.setVisible(false);
       if (aclAuthLDAPServersTable.getRowCount() == 0 || contextList.getNumNodes() == 0)
       {
         okButton.setEnabled(false);
       }
       else if ((bindUsernameButton.isSelected() && userTF.getText().length() <= 0) ||
                (bindUsernameButton.isSelected() && (passwordTF.getPassword().length != confirmTF.getPassword().length)))
       {
         okButton.setEnabled(false);
       }
       else
       {
         okButton.setEnabled(true);
       }
    }
    else if(emailButton.isSelected())
    {
       contextLabel.setText(IChain.getString("LDAP_OPTIONS_SEARCHBASE_LABEL"));
       bindPanel.setVisible(true);
       fieldPanel.setVisible(false);

       if (aclAuthLDAPServersTable.getRowCount() == 0 || contextList.getNumNodes() == 0)
       {
         okButton.setEnabled(false);
       }
       else if ((bindUsernameButton.isSelected() && userTF.getText().length() <= 0) ||
                (bindUsernameButton.isSelected() && (passwordTF.getPassword().length != confirmTF.getPassword().length)))
       {
         okButton.setEnabled(false);
       }
       else
       {
         okButton.setEnabled(true);
       }


    }
    else if(fieldButton.isSelected())
    {
       contextLabel.setText(IChain.getString("LDAP_OPTIONS_SEARCHBASE_LABEL"));
       bindPanel.setVisible(true);
       fieldPanel.setVisible(true);

       if (aclAuthLDAPServersTable.getRowCount() == 0 || contextList.getNumNodes() == 0 ||
           fieldTF.getText().length() <= 0)
       {
         okButton.setEnabled(false);
       }
       else if ((bindUsernameButton.isSelected() && userTF.getText().length() <= 0) ||
                (bindUsernameButton.isSelected() && (passwordTF.getPassword().length != confirmTF.getPassword().length)))
       {
         okButton.setEnabled(false);
       }
       else
       {
         okButton.setEnabled(true);
       }
    }


    // The server modify and delete buttons follow the table selection, so they never act on a
    // missing row.
    if (aclAuthLDAPServersTable.getSelectionModel().isSelectionEmpty())
    {
      modifyAddress.setEnabled(false);
      deleteAddress.setEnabled(false);
    }
    else
    {
      modifyAddress.setEnabled(true);
      deleteAddress.setEnabled(true);
    }

    // The username and password fields, and their labels, can be edited only for a username bind.
    if(bindUsernameButton.isSelected())
    { 
      userLabel.setEnabled(true);
      userTF.setEnabled(true);
      passLabel.setEnabled(true);
      passwordTF.setEnabled(true);
      confirmLabel.setEnabled(true);
      confirmTF.setEnabled(true);
    }
    else
    {
      userLabel.setEnabled(false);
      userTF.setEnabled(false);
      passLabel.setEnabled(false);
      passwordTF.setEnabled(false);
      confirmLabel.setEnabled(false);
      confirmTF.setEnabled(false);
    }

    // The context modify and delete buttons follow the list selection, which doModifyContext and
    // the delete branch rely on.
    if (contextList.getSelectedNode() != null)
    {
      modifyContext.setEnabled(true);
      deleteContext.setEnabled(true);
    }
    else
    {
      modifyContext.setEnabled(false);
      deleteContext.setEnabled(false);
    }
  }

  /**
   * Dispatches on the event source. Every branch except OK, Cancel, Help and modify-context ends
   * by running enableControls.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object eventObject = null;
    // -----------------------------------------------------
    // OK
    // -----------------------------------------------------

    eventObject = e.getSource();

    if (eventObject == okButton)
    {
      // The passwords are checked only for a username bind. A mismatch keeps the dialog open with
      // focus in the password field, and nothing is saved.
      if (bindUsernameButton.isSelected() && verifyPasswords() == false)
      {
        passwordTF.requestFocus();
        return;
      }
      saveData();
      setPressedButton(1);
      dispose();
    }
    // -----------------------------------------------------
    // CANCEL
    // -----------------------------------------------------
    else if (eventObject == cancelButton)
    {
      setPressedButton(2);
      dispose();
    }
    // -----------------------------------------------------
    // HELP
    // -----------------------------------------------------
    else if (eventObject == helpButton)
    {
      // Help records 32 as the pressed button and opens the help topic without closing the dialog.
      setPressedButton(32);
      shell.launchHelp("novellichain", "ichainwizardldapprofiledlg", this);     
    }
    // -----------------------------------------------------
    // Add Server
    // -----------------------------------------------------
    else if (eventObject == addAddress)
    {
       doAdd();
       enableControls();
    }
    // -----------------------------------------------------
    // Modify Server
    // -----------------------------------------------------
    else if (eventObject == modifyAddress)
    {
       doModify();
       enableControls();
    }
    // -----------------------------------------------------
    // Delete Server
    // -----------------------------------------------------
    else if (eventObject == deleteAddress)
    {
       // The table allows only a single selection, so this removes at most one row.
       aclAuthLDAPServersTable.removeSelectedNodeList();
       enableControls();
    }
    else if (eventObject == addContext)
    {

      // A result of 1 means the context dialog was accepted and its text is added as a new list
      // entry. Any other result adds nothing.
      LDAPAddContextDlg addContextDlg = new LDAPAddContextDlg(this.frame, this, shell);

      if (addContextDlg.launch() == 1)
      {
        contextList.addNode(addContextDlg.getContext());
      }
      enableControls();
    }
    else if (eventObject == deleteContext)
    {

      // Uses the selected index, which exists because this button is enabled only while a context
      // is selected.
      contextList.removeNodeAt(contextList.getSelectedIndex());
      enableControls();
    }
    else if (eventObject == modifyContext)
    {
      // Only the text of an entry changes and the number of entries stays the same, so the OK
      // conditions stay as they were.
      doModifyContext();
    }
    else if (eventObject == dnButton)
    {
      enableControls();
    }
    else if (eventObject == emailButton)
    { 
      enableControls();
    }
    else if (eventObject == fieldButton)
    {
      enableControls();
    }
    else if (eventObject == bindUsernameButton)
    {
      enableControls();
    }
    else if (eventObject == bindAnonymousButton)
    {
      enableControls();
    }
    else
    {
      enableControls();
    }
  }

  // --------------------------------------------------------------------------
  // Builds a row with the label on the left and the component on the right
  // --------------------------------------------------------------------------
  private JPanel createPanel  ( JLabel     jl,
                                Component  jc,
                                boolean    loadMsg,
                                boolean    includeSep )

  {
    // When loadMsg is set and a component is given, the label text goes through Loc.setText, onto
    // the checkbox itself in the checkbox case. A checkbox row holds only the checkbox at WEST,
    // without the label. Any other row puts the label at WEST and the component inside a
    // fixed-size right panel at EAST, so every input column has the same width.
    JPanel panel = null;

    // -----------------------------------------------------
    // Navigate to the right place in the resource file,
    // and extract the text into the label and component
    // -----------------------------------------------------
    if (loadMsg && jc != null)
    {
       if (jc instanceof JCheckBox)
          Loc.setText((AbstractButton)jc, jl.getText());
       else
          Loc.setText(jl,jc, jl.getText());
    }

    panel = new JPanel( new BorderLayout(10, 0) );

    if (jc instanceof JCheckBox)
    {
       panel.add(jc, BorderLayout.WEST);
       return panel;
    }

    // Fixing this panel at RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT gives every labelled row the
    // same input width, whatever the component's own preferred size.
    JPanel rightPanel  =  new JPanel( new BorderLayout(0, 0) ) 
      {
        public java.awt.Dimension getPreferredSize() { return new java.awt.Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT); }
        public java.awt.Dimension getMinimumSize() { return getPreferredSize(); }
      };

    if (jc != null)
       rightPanel.add(jc, BorderLayout.CENTER);


    panel.add(jl, BorderLayout.WEST);
    panel.add(rightPanel, BorderLayout.EAST);

    if (includeSep)
    {
       // Indent the left component
       panel.setBorder(BorderFactory.createEmptyBorder(0,17,0,0));
    }

    return panel;
  }

 /**
  * Compares the two fields as Strings. Different lengths return false with no message. Equal text
  * returns true. Equal length with different text shows the error box, then returns false. For
  * example, "abc" and "abcd" fail without a message, while "secret" and "secreT" show the error.
  * Callers move the focus to the password field on false.
  */
 private boolean verifyPasswords()
 {
   String pw1 = new String(passwordTF.getPassword());
   String pw2 = new String(confirmTF.getPassword());

   if (pw1.length() != pw2.length())
   {
      return false;
   }
   else if (pw1.equals(pw2))
   {
      return true;
   }

   NMsgBox messageBox = new NMsgBox(this,
                                    IChain.getString("ERROR"),
                                    IChain.getString("AA_PASSWORDS_DIFFERENT_ERROR_MESSAGE"),
                                    3);

   messageBox.setVisible(true);
   return false;       
 }


  /*-------------------------------------------------------------------------------
    To satisfy the requirements of the KeyListener interface.
    -------------------------------------------------------------------------------*/
  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Runs enableControls after every key release in the text fields, so the OK state follows each
   * keystroke.
   */
  public void keyReleased(KeyEvent e)
  {
    enableControls();
  }

  // Escape closes the dialog
  public void keyPressed(KeyEvent e)
  {
    // Closes without setting a result and without saveData, so the profile keeps its earlier
    // values.
    if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
      dispose();
  }

  /**
   * Shared by the server table and the context list. Either selection change refreshes the buttons
   * that depend on it.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    enableControls();
  }


  /**
   * Uses the table's nodeExists lookup for the address. On a match it shows a message with the
   * address as the first format argument and returns true, so doAdd and doModify drop the change.
   */
  private boolean doesIPAddressExist(String IPAddress)
  {
    if(aclAuthLDAPServersTable.nodeExists(IPAddress))
    {
      Object[] args = { IPAddress };
      NMsgBox messageBox = new NMsgBox(this,
                                       IChain.getString("DUPLICATE_IP_ADDRESS_CAPTION"),
                                       MessageFormat.format(IChain.getString("DUPLICATE_IP_ADDRESS_MESSAGE"), args),
                                       1);
      messageBox.setVisible(true);
      return true;
    }

    return false;
  }


  /**
    * Creates the dialog for a new profile, filling the server table
    * from the wizard model.
    *
    * @param parent The component over which this dialog will
    *               be centered.
    * @param profileName The name of the new profile.
    */
  public IChainWizardLdapDlg(Frame frame,
                             Component parent,
                             Shell shell,
                             String profileName,
                             IChainWizardModel model)
  {
    // The true flag makes the dialog modal, which is what lets launch block until the user closes
    // it.
    super(parent,
          IChain.getString("LDAP_OPTIONS_DLG_TITLE"),
          true);

    // Set up the layout
    setLayout(new BorderLayout(10, 10));

    this.shell = shell;
    this.frame = frame;
    this.model = model;
    // A new, empty profile with the given name. Nothing is written to it until OK runs saveData.
    profile = new WizardAuthProfile(profileName);
        
    // Initialize the data panel
    initMainPanel();
       
    // Init the button panel
    initButtonPanel();

    // Packing happens before the table is filled, so the size comes from the fixed viewport and
    // panel sizes rather than from the number of rows.
    pack();

    // The table is filled last, once it exists. enableControls is not called here, so launch sets
    // the OK state before showing.
    initializeTableForNewProfile();
  }


  public IChainWizardLdapDlg(Frame frame,
                             Component parent,
                             Shell shell,
                             WizardAuthProfile profile)
  {
    // Same modal setup as the new-profile constructor, but model stays null, since only the
    // new-profile path reads it.
    super(parent,
          IChain.getString("LDAP_OPTIONS_DLG_TITLE"),
          true);

    // Set up the layout
    setLayout(new BorderLayout(10, 10));

    this.shell = shell;
    // The caller's profile is kept by reference, so OK writes the edits straight into the caller's
    // object.
    this.profile = profile;
    this.frame = frame;
    // Initialize the data panel
    initMainPanel();
       
    // Init the button panel
    initButtonPanel();

    pack();
    // Loads the profile only after the panels are built, because readData writes directly into the
    // table, list, radios and text fields.
    readData();
  }

}
