/*
 * Collects options for migrating policy packages and turns them into a command line for an
 * external migration utility, which it starts through Runtime.exec. The constructor resolves the
 * starting container from the given directory entry, then builds the controls, fills their
 * defaults and runs the enable hook, in that order. After that, action and key events drive the
 * dialog: browsing replaces the target container, and the radio buttons and combo boxes switch
 * which naming controls are enabled. OK assembles the command, starts the process and disposes the
 * dialog. Cancel, Escape and closing the window set isCancelled before disposing.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

//#####################################################################################
//
//  class PackageMigrationDlg - collects the options for migrating policy packages
//                              and launches the migration utility
//
//#####################################################################################

public class PackageMigrationDlg extends NDialog
    implements ActionListener, KeyListener {

  /**
   * Console shell, used only to open the help topic.
   */
  private Shell shell;
  /**
   * Owner passed to the container browser; it is null when the component given to the constructor
   * is not a Frame.
   */
  private Frame parentFrame;
  /**
   * Entry the dialog was opened on. It supplies the namespace, the tree root name and the starting
   * point for browsing.
   */
  private ObjectEntry m_oe;
  /**
   * Namespace of m_oe, cast to the directory namespace so unrooted names can be read and, in
   * checkRights, rights queried.
   */
  private NDSNamespace m_ns;
  private static final String HTML_FILE = "packagemigrationdlg";

  private static final int MAX_DN_LENGTH = 255;

  private String name;
  /**
   * Target container as an unrooted name, or "[Root]" when that name is empty. It is always the
   * quoted first argument of the command.
   */
  private String containerName;

  /**
   * Column count for every sized text field in the dialog.
   */
  private int textFieldSize = 48;
  private boolean bLayout;

  private JButton createButton;
  private JButton browseButton;
  private NSizedTextField nameTF;
  private NSizedTextField containerTF;
  private JCheckBox subContainerCB = null;
  private JCheckBox previewCB = null;
  private JButton importButton = null;
  private JButton cancelButton = null;
  private JButton helpButton = null;

  // Naming option controls
  private NSizedTextField userPackageTF;
  private NSizedTextField workstationPackageTF;
  private NSizedTextField containerPackageTF;
  private JRadioButton createNewNameRB = null;
  private JRadioButton retainOldNameRB = null;
  private JComboBox createNewComboBox;
  private JComboBox retainOldComboBox;

  /**
   * Read only by enableControls; nothing in this class sets it to true.
   */
  private boolean bCreate = false;
  /**
   * Set to true on Cancel, Escape or window close. It stays false when the dialog closes after a
   * successful launch, so a caller can tell the two apart once the modal dialog returns.
   */
  boolean isCancelled = false;

  /**
   * Passing true to the superclass makes the dialog modal.
   */
  public PackageMigrationDlg(Component frame, Shell shell, ObjectEntry oe) {
    super(frame, packageutils.getString("MIGRATION_DLG_TITLE"), true);
    this.shell = shell;
    // A non-Frame parent is allowed; the browser then gets a null owner.
    this.parentFrame = (frame instanceof Frame) ? (Frame)frame : null;
    m_oe = oe;
    m_ns = (NDSNamespace)m_oe.getObjectType().getNamespace();

    bCreate = false;

    textFieldSize = 48;

    // Container name
    containerName = m_ns.getUnrootedName(m_oe);
    // An empty unrooted name means the entry is the tree root, so the display text "[Root]" is
    // used instead.
    if ( containerName.length() == 0 )
      containerName = "[Root]";

    // Order matters: populateFields and enableControls touch controls that only exist after
    // layoutControls has created them.
    layoutControls();
    populateFields();
    enableControls();
  }

  /** Lay out the controls */
  private void layoutControls() {
    // Builds every control and nests the panels. Top to bottom: target container, naming rule,
    // default package names, then the buttons. Listeners are registered here and the dialog is
    // packed, so the sizes come from the preferred sizes of the controls.
    setLayout( new BorderLayout(10, 8));
    JPanel mainPanel = new JPanel( new NVerticalFlowLayout(true, 18));

    //---------------------------------------------------------
    // Target Container panel
    //---------------------------------------------------------
    JPanel textPanel = new JPanel(new BorderLayout(10, 10));

    // Container Panel
    JPanel containerPanel = new JPanel( new BorderLayout());

    // Target Container Field
    containerTF = new NSizedTextField(textFieldSize);
    // Read-only, so the container can be changed only through the browse button. That keeps
    // containerName and the shown text in step.
    containerTF.setEditable( false );

    JLabel containerLB = new JLabel();
    Loc.setText( containerLB,  containerTF, packageutils.getString("MIGRATION_CONTAINER_TEXT"));

    // Icon-only button with a fixed 25x25 size, so the BorderLayout EAST slot does not stretch it.
    browseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
    {
      public Dimension getPreferredSize() { return new Dimension(25, 25); }
      public Dimension getMinimumSize() { return new Dimension(25, 25); }
    };
    browseButton.addActionListener(this);

    containerPanel.add( containerLB, BorderLayout.NORTH );
    containerPanel.add( containerTF, BorderLayout.CENTER);
    containerPanel.add( browseButton, BorderLayout.EAST);

    // SubContainer Panel
    JPanel subContainerPanel = new JPanel( new BorderLayout());

    // SubContainer CheckBox
    subContainerCB = new JCheckBox();
    Loc.setText( subContainerCB, packageutils.getString("MIGRATION_SUBCONTAINER_LABEL"));
    subContainerPanel.add( subContainerCB, BorderLayout.CENTER);


    // Preview Panel
    JPanel previewPanel = new JPanel( new BorderLayout());

    // PreviewCheck Box
    previewCB = new JCheckBox();
    Loc.setText( previewCB, packageutils.getString("MIGRATION_PREVIEW_LABEL"));
    previewPanel.add( previewCB, BorderLayout.CENTER);

    //---------------------------------------------------------
    // Buttons panel
    //---------------------------------------------------------
    JPanel buttonPanel = new JPanel( new GridLayout(1, 3, 5, 0));

    importButton = new JButton( packageutils.getString("OK"));
    buttonPanel.add( importButton);

    cancelButton = new JButton( packageutils.getString("CANCEL"));
    buttonPanel.add( cancelButton);

    helpButton = new JButton();
    Loc.setText( helpButton, packageutils.getString("HELP"));
    buttonPanel.add( helpButton);

    // Get the button dimensions
    int newDMWidth = (int)(buttonPanel.getPreferredSize().width * 1.5);
    int newDMHeight = buttonPanel.getPreferredSize().height;


    //---------------------------------------------------------
    // Naming Options panel
    //---------------------------------------------------------
    JPanel createNewPanel = new JPanel( new BorderLayout());
    JPanel retainOldPanel = new JPanel( new BorderLayout());
    JPanel namingOptionsPanel = new JPanel(new BorderLayout(10, 10));
    JPanel spacerPanel = new JPanel( new BorderLayout());
    JPanel spacerPanel2 = new JPanel( new BorderLayout());
    JPanel spacerPanel3 = new JPanel( new BorderLayout());
    // Three rows of label and field pairs, one row each for user, workstation and container
    // package names.
    JPanel defaultNamesPanel = new JPanel(new GridLayout(3, 2, 10, 10));
    defaultNamesPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    namingOptionsPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

    JLabel namingOptionsLB = new JLabel();
    Loc.setText( namingOptionsLB, namingOptionsLB, packageutils.getString("MIGRATION_SELECT_RULE_LABEL"));

    JLabel defaultNamesLB = new JLabel();
    Loc.setText( defaultNamesLB, defaultNamesLB, packageutils.getString("MIGRATION_DEFAULT_NAME_LABEL"));


    // User package name TextField
    userPackageTF = new NSizedTextField(textFieldSize);
    userPackageTF.setEditable(true);
    // Key listeners go only on the three name fields, so Enter, Escape and F1 act only while one
    // of them has focus.
    userPackageTF.addKeyListener(this);

    JLabel userPackageLB = new JLabel();
    Loc.setText( userPackageLB, userPackageTF, packageutils.getString("MIGRATION_USER_NAME_LABEL"));

    // Workstation package name TextField
    workstationPackageTF = new NSizedTextField(textFieldSize);
    workstationPackageTF.setEditable(true);
    workstationPackageTF.addKeyListener(this);

    JLabel workstationPackageLB = new JLabel();
    Loc.setText( workstationPackageLB, workstationPackageTF, packageutils.getString("MIGRATION_WORKSTATION_NAME_LABEL"));

    // Container package name TextField
    containerPackageTF = new NSizedTextField(textFieldSize);
    containerPackageTF.setEditable(true);
    containerPackageTF.addKeyListener(this);

    JLabel containerPackageLB = new JLabel();
    Loc.setText( containerPackageLB, containerPackageTF, packageutils.getString("MIGRATION_CONTAINER_NAME_LABEL"));

    // Create New Name Radio Button
    createNewNameRB = new JRadioButton();
    Loc.setText( createNewNameRB, packageutils.getString("MIGRATION_CREATE_NEW_RB"));
    createNewNameRB.addActionListener(this);

    // Retain Old Name Radio Button
    retainOldNameRB = new JRadioButton();
    Loc.setText( retainOldNameRB, packageutils.getString("MIGRATION_RETAIN_OLD_RB"));
    retainOldNameRB.addActionListener(this);

    // ButtonGroup
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add( createNewNameRB);
    buttonGroup.add( retainOldNameRB);

    // createNewRB combo
    createNewComboBox = new JComboBox();
    // Forces a heavyweight popup so the list can draw over heavyweight components in the dialog.
    createNewComboBox.setLightWeightPopupEnabled( false );
    createNewComboBox.setEditable( false );
    // Two rows, matching the two items added below, so no scrollbar is needed.
    createNewComboBox.setMaximumRowCount( 2 );
    createNewComboBox.addItem( packageutils.getString("MIGRATION_DEFAULT_LIST"));
    createNewComboBox.addItem( packageutils.getString("MIGRATION_PROMPT_LIST"));
    // The selected index is sent to the utility as the digit after /N, so item order is part of
    // the command-line contract: 0 is the default-list entry, 1 the prompt entry.
    createNewComboBox.setSelectedIndex( 0 );
    createNewComboBox.addActionListener( this );


    // retainOldRB combo
    retainOldComboBox = new JComboBox();
    retainOldComboBox.setLightWeightPopupEnabled( false );
    retainOldComboBox.setEditable( false );
    // Four rows, matching the four items, so all are visible at once.
    retainOldComboBox.setMaximumRowCount( 4 );
    retainOldComboBox.addItem( packageutils.getString("MIGRATION_DEFAULT_LIST"));
    retainOldComboBox.addItem( packageutils.getString("MIGRATION_PROMPT_LIST"));
    retainOldComboBox.addItem( packageutils.getString("MIGRATION_USE9X_LIST"));
    retainOldComboBox.addItem( packageutils.getString("MIGRATION_USENT_LIST"));
    // As with the create-new combo, the selected index (0 to 3) is sent as the digit after /R, so
    // reordering items changes the command.
    retainOldComboBox.setSelectedIndex( 0 );
    retainOldComboBox.addActionListener( this );

    // Fixed explanatory text, not editable. Its background is set to the panel colour so it reads
    // as a label rather than an input.
    final NTextArea retainOldTA = new NTextArea(packageutils.getString("MIGRATION_CANT_RETAIN_TEXT"));
    retainOldTA.setEditable( false );
    retainOldTA.setLineWrap(true);
    retainOldTA.setWrapStyleWord(true);
    retainOldTA.setRows( 2 );
    retainOldTA.setMargin(new Insets(0, 10, 0, 0));
    retainOldTA.setBackground( UIManager.getColor( "Panel.background" ) );

    // Add to Default Names Panel
    defaultNamesPanel.add( userPackageLB);
    defaultNamesPanel.add( userPackageTF);
    defaultNamesPanel.add( workstationPackageLB);
    defaultNamesPanel.add( workstationPackageTF);
    defaultNamesPanel.add( containerPackageLB);
    defaultNamesPanel.add( containerPackageTF);

    // Add to Create New Panel
    createNewPanel.add( createNewNameRB, BorderLayout.NORTH);
    createNewPanel.add( createNewComboBox, BorderLayout.CENTER);

    // Add to Retain Old Panel
    retainOldPanel.add( retainOldNameRB, BorderLayout.NORTH);
    retainOldPanel.add( retainOldTA, BorderLayout.CENTER);
    retainOldPanel.add( retainOldComboBox, BorderLayout.SOUTH);

    // Add to Naming Options Panel
    namingOptionsPanel.add( createNewPanel, BorderLayout.NORTH);
    namingOptionsPanel.add( retainOldPanel, BorderLayout.CENTER);

    // Checkbox listeners
    subContainerCB.addActionListener( this );
    previewCB.addActionListener( this );

    // Button listeners
    importButton.addActionListener( this );
    cancelButton.addActionListener( this );
    helpButton.addActionListener( this );

    // Add the button panel to the button panel holder
    // so the holder can be given the computed button dimensions
    JPanel buttonPanelHolder = new JPanel(new BorderLayout());
    // Placing the buttons EAST inside the wider holder right-aligns them.
    buttonPanelHolder.add( buttonPanel, BorderLayout.EAST );
    buttonPanelHolder.setPreferredSize(new Dimension(newDMWidth, newDMHeight));

    // Add to text panel
    textPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
    textPanel.add( containerPanel, BorderLayout.NORTH );
    textPanel.add( subContainerPanel, BorderLayout.CENTER );
    textPanel.add( previewPanel, BorderLayout.EAST);

    // NVerticalFlowLayout stacks these in the order they are added, from top to bottom.
    mainPanel.add( textPanel, BorderLayout.CENTER);
    mainPanel.add( namingOptionsLB, BorderLayout.CENTER );
    mainPanel.add( namingOptionsPanel, BorderLayout.CENTER);
    mainPanel.add( defaultNamesLB, BorderLayout.CENTER);
    mainPanel.add( defaultNamesPanel, BorderLayout.CENTER );
    mainPanel.add( buttonPanelHolder, BorderLayout.CENTER);

    // add the entire thing
    add( mainPanel, BorderLayout.CENTER);
    // pack must come after all panels are added so the dialog sizes to their preferred sizes.
    pack();

    // Closing the window cancels the dialog
    WindowAdapter wa =
      new WindowAdapter()
      {
        // Treats the title-bar close the same as Cancel.
        public void windowClosing(WindowEvent e)
        {
            isCancelled = true;
            dispose();
        }
      };
    addWindowListener(wa);
  }

  /** Set initial control data */
  private void populateFields() {

    // Set the container field
    String containerText = containerTF.getText();
    // The field is empty on first call, and containerName is never empty after the constructor, so
    // the container text is always filled here.
    if ( containerText.length() == 0 && containerName.length() > 0)
      containerTF.setText( containerName );

    subContainerCB.setSelected(false);
    // Preview is on by default, which adds /P rather than /M to the command.
    previewCB.setSelected( true);

    // The default names are sent on the command line whenever the fields are non-empty, even if
    // the fields are disabled.
    userPackageTF.setText( "User Package");
    workstationPackageTF.setText( "Workstation Package");
    containerPackageTF.setText( "Container Package");

    createNewNameRB.setSelected( true);
    retainOldNameRB.setSelected( false);

    createNewComboBox.setSelectedIndex( 0);
    retainOldComboBox.setSelectedIndex( 0);

    createNewComboBox.setEnabled( true);
    // Only the combo under the selected radio button is enabled, and the create-new rule is
    // selected first.
    retainOldComboBox.setEnabled( false);
  }

  //
  // CheckRights
  //
  protected boolean checkRights() {
    boolean bCreate = false;
    // Check for Create rights to container
    if ( containerName.length() > 0 ) {
      try {
        // Authenticated identity
        ObjectEntry userOE = ((AuthenticationNamespace)m_ns).getAuthenticatedIdentity(m_oe);
        ObjectEntry containerOE = ((AdminNamespace)m_ns).getObjectEntry( m_oe.getRoot().getName() + "/" + containerName );
        NDSObjectRights objRights = (NDSObjectRights)((AdminNamespace)m_ns).getObjectEffectiveRights( containerOE, userOE ); 
        bCreate = objRights.hasAddRights();
      }
      catch (SPIException e) {}
    }

    return( bCreate );
  }

  //
  // importButtonPressed - build the migrtpol command line, run it and go away
  //
  private void importButtonPressed() {
    // Builds the command as a single string. Example: container "OU1.O1", root "T1", subcontainers
    // unchecked, preview checked, create-new rule at index 0 and default names give: migrtpol
    // "OU1.O1" /T T1 /S- /P /N0 /U "User Package" /W "Workstation Package" /C "Container Package"
    // /H.
    String cmdLine = "migrtpol ";

    // Container name specified by user
    cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
    cmdLine = new StringBuffer().append( cmdLine ).append(containerName).toString();
    cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();

    // Root name
    cmdLine = new StringBuffer().append( cmdLine ).append(" /T ").toString();
    cmdLine = new StringBuffer().append( cmdLine ).append(m_oe.getRoot().getName()).toString();


    // Subcontainer
    if ( subContainerCB.isSelected()) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /S").toString();
    }
    else {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /S-").toString();
    }

    // Preview
    if ( previewCB.isSelected()) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /P").toString();
    }
    else {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /M").toString();
    }

    // Create new
    if ( createNewNameRB.isSelected()) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /N").toString();

      cmdLine = new StringBuffer().append( cmdLine ).append(createNewComboBox.getSelectedIndex()).toString();
    }

    // Retain old
    if ( retainOldNameRB.isSelected()) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /R").toString();

      cmdLine = new StringBuffer().append( cmdLine ).append(retainOldComboBox.getSelectedIndex()).toString();
    }

    // User package
    String userPackage = userPackageTF.getText();
    // Empty name fields are left out entirely. Enabled state is not checked, so disabled fields
    // still contribute their text.
    if ( userPackage.length() > 0 ) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /U ").toString();
      cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
      cmdLine = new StringBuffer().append( cmdLine ).append(userPackage).toString();
      cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
    }

    // Workstation package
    String workstationPackage = workstationPackageTF.getText();
    if ( workstationPackage.length() > 0 ) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /W ").toString();
      cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
      cmdLine = new StringBuffer().append( cmdLine ).append(workstationPackage).toString();
      cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
    }

    // Container package
    String containerPackage = containerPackageTF.getText();
    if ( containerPackage.length() > 0 ) {
      cmdLine = new StringBuffer().append( cmdLine ).append(" /C ").toString();
      cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
      cmdLine = new StringBuffer().append( cmdLine ).append(containerPackage).toString();
      cmdLine = new StringBuffer().append( cmdLine ).append('"').toString();
    }

    // /H is appended unconditionally as the last switch.
    cmdLine = new StringBuffer().append( cmdLine ).append(" /H").toString();


    // Launch the migration utility
    Runtime runtime = Runtime.getRuntime();
    try
    {
      // Starts the utility without waiting for it to finish or reading its output; the dialog
      // closes as soon as the process is created.
      Process process = runtime.exec( cmdLine );
    } catch (IOException e)
    {
      // On a launch failure the error is shown and the method returns before dispose, so the
      // dialog stays open for another try or a cancel.
      JOptionPane.showMessageDialog( this, e.getLocalizedMessage(),
          packageutils.getString("MIGRATION_DLG_TITLE"), JOptionPane.ERROR_MESSAGE );
      return;
    }


    dispose();
  }
  /** Hook for enabling controls once create rights are known; currently does nothing */
  private void enableControls() {
    if ( bCreate ) {
    }
  }

  /**
  * Gets container name from text field.
  *
  * @return Container name
  */
  public String getContainerName() {
    // Returns the stored container name, not the text field. The two are kept equal because only
    // the browse path changes either of them.
    return containerName;
  }

  /**
  * Enter starts the import, Escape cancels the dialog.
  *
  * @param keyEvent key event generated.
  */
    public void keyReleased(KeyEvent keyEvent) {
      // Enter launches only while the OK button is enabled.
      int keyCode = keyEvent.getKeyCode();
      if (keyCode == KeyEvent.VK_ENTER )
      {
        if ( importButton.isEnabled()) {
          importButtonPressed();
        }
      }
      else if (keyCode == KeyEvent.VK_ESCAPE ) // cancel the dialog..
         {
            isCancelled = true;
            dispose();
         }
    }

  /** Handles browse button event (i.e. display modal browser for user to select parent) */
  public void handleBrowseButton() {
    Cursor oldCursor = getCursor();
    Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
    // Wait cursor covers building the browser. It is reset before show so the browser is not
    // opened under it, then set again while the selection is applied.
    setCursor(newCursor);

    ObjectEntry startEntry = m_oe;
    if (!startEntry.getObjectType().isContainer()) {
      startEntry = startEntry.getParent();
    }

    Vector filterVector = new Vector();
    filterVector.addElement("Organization");
    filterVector.addElement("Organizational Unit");

    ObjectEntrySelector browser;
    // The filter list is built just above with two class names, so the filtered constructor is the
    // branch taken.
    if (filterVector == null || filterVector.isEmpty())
       browser = new ObjectEntrySelector(parentFrame, startEntry);
    else
    {
       int size = filterVector.size();
       String[] filter = new String[size];
       for (int i = 0;i < size; i++)
          filter[i] = (String)filterVector.elementAt(i);
       browser = new ObjectEntrySelector(parentFrame, startEntry,"",filter);
    }

    // The tree root cannot be picked in the browser.
    browser.setRootSelectable(false);
    setCursor(oldCursor);
    browser.show();
    // Only the first selected entry is used. A null result means the browser returned no
    // selection, and the container is left unchanged.
    ObjectEntry[] items = browser.getSelectedObjectEntries();
    if ( items != null) {
      setCursor(newCursor);
      String dn = m_ns.getUnrootedName(items[0]);
      // As in the constructor, an empty unrooted name becomes "[Root]", so the length check below
      // is always true.
      if ( dn.length() == 0 ) {
        dn = "[Root]";
      }
      if ( dn.length() > 0 ) {
        containerName = dn;
        containerTF.setText( containerName );
        enableControls();
      }
    }

    setCursor(oldCursor);
  }

  /** Help processing */
  public void help() {
      // Opens the help topic for this dialog through the shell, with this dialog as owner.
      this.shell.launchHelp("novellzfdmgmt", "IDH_migrate_policy_packages", this);
  }

  //
  // ActionListener Events
  //
  public void actionPerformed(final ActionEvent event)
  {
    // Dispatches on source identity; every button, radio button, checkbox and combo in the dialog
    // registers this same listener.
    Object src = event.getSource();
    if ( src == browseButton ) {
      handleBrowseButton();
    }
    else
    if ( src == importButton ) {
      importButtonPressed();
    }
    else
    if ( src == cancelButton ) {
      isCancelled = true;
      dispose();
    }
    else
    if ( src == helpButton ) {
      help();
    }
    else
    if ( src == createNewNameRB ) {
      createNewComboBox.setEnabled( true);
      retainOldComboBox.setEnabled( false);
      // Re-selecting create-new re-applies its combo's rule. The name fields are editable only
      // when the default entry (index 0) is selected.
      boolean bDefault = createNewComboBox.getSelectedIndex() == 0;
      userPackageTF.setEnabled( bDefault);
      workstationPackageTF.setEnabled( bDefault);
      containerPackageTF.setEnabled( bDefault);
    }
    else
    if ( src == retainOldNameRB ) {
      // Switching to retain-old does not touch the name fields; they keep whatever state the last
      // combo or radio event gave them.
      retainOldComboBox.setEnabled( true);
      createNewComboBox.setEnabled( false);
    }
    else
    if ( src == createNewComboBox ) {
      int index = createNewComboBox.getSelectedIndex();
      // Any non-default choice (index 1 or more) disables the three name fields, and going back to
      // 0 re-enables them.
      if ( index > 0 ) {
        userPackageTF.setEnabled( false);
        workstationPackageTF.setEnabled( false);
        containerPackageTF.setEnabled( false);
      }
      else {
        userPackageTF.setEnabled( true);
        workstationPackageTF.setEnabled( true);
        containerPackageTF.setEnabled( true);
      }
    }
    else
    if ( src == retainOldComboBox ) {
      int index = retainOldComboBox.getSelectedIndex();
      // Same rule for the retain-old combo: indexes 1 to 3 disable the name fields.
      if ( index > 0 ) {
        userPackageTF.setEnabled( false);
        workstationPackageTF.setEnabled( false);
        containerPackageTF.setEnabled( false);
      }
      else {
        userPackageTF.setEnabled( true);
        workstationPackageTF.setEnabled( true);
        containerPackageTF.setEnabled( true);
      }
    }
  }

  /****************************************************************************
   **
   ** KeyListener Implementation 
   **
   ***************************************************************************/

  public void keyPressed ( KeyEvent keyEvent )
  {
    // Escape cancels like the Cancel button, and F1 opens help. As with keyReleased, this fires
    // only while a name field has focus.
    switch ( keyEvent.getKeyCode() )
    {
      case KeyEvent.VK_ESCAPE:
        {
          isCancelled = true;
          dispose();
          break;
        }
      case KeyEvent.VK_F1:
        help();
        break;
      default:
        break;
    }
  }

  /**
   * Typed characters need no handling; the text fields update themselves.
   */
  public void keyTyped ( KeyEvent keyEvent )
  {
  }

}
