/*
 * Builds and runs a property page that edits a user's domain environment: profile and script
 * paths, a home directory given either as a local path or as a drive letter plus network path, and
 * the workstations the user may log on to. layoutControls creates the widgets that readData fills
 * and saveData reads, and saveData writes through the attribute wrappers that readData creates, so
 * the calls must come in that order. Write rights from checkRights and the domain-membership flag
 * from readData decide, in enableControls, which controls can be used; enableControls runs again
 * after every radio-button click. Text edits mark the page modified except while readData is
 * filling the fields, and killActive keeps the user on the page while any workstation name fails
 * validation.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * UserDomainSettingsPanel
 *    -the GUI part of the User Domain Environment Page.
 */
public class UserDomainSettingsPanel
extends AdminPage
implements ActionListener,
           DocumentListener{

  /**
   * Attributes this page handles and checks rights for. checkRights reads the rights results by
   * position, so the first five entries must stay in this order: profile path, script path, home
   * dir, home drive, workstations.
   */
  private static String[] attributeNames = {
      "IWS:Profile Path",
      "IWS:Script Path",
      "IWS:Home Dir",
      "IWS:Home Drive",
      "IWS:Workstations",
      "IWS:Bad Password Count",
      "IWS:Code Page",
      "IWS:Country Code",
      "IWS:Last Logoff",
      "IWS:Logon Count",
      "IWS:SecurityDescriptor"
  };


  //Widgets
  private JRadioButton localPathButton;
  /**
   * Selects the network form of the home directory, meaning a drive letter from homeDriveCB plus
   * the path in netPathTF.
   */
  private JRadioButton networkPathButton;
  private NTextField profilePathTF;
  private NTextField scriptPathTF;
  private JComboBox homeDriveCB;
  private NTextField homeDirTF;
  private NTextField netPathTF;
  private JRadioButton loginAllButton;
  private JRadioButton loginSelectedButton;
  /**
   * Eight workstation name fields; readData fills them from the split workstations value and
   * saveData joins them back together.
   */
  private NTextField workstationsTF[];
  private JLabel noDomains;

  /**
   * Wrappers are created fresh on each readData call; saveData writes through them, so it depends
   * on readData having run first.
   */
  private AttributeWrapper scriptPathAttr;
  private AttributeWrapper profilePathAttr;
  private AttributeWrapper homeDirAttr;
  private AttributeWrapper homeDriveAttr;
  private AttributeWrapper workstationsAttr;
  /**
   * Write-permission flags set by checkRights; enableControls combines each one with
   * isDomainMember.
   */
  private boolean canWriteScriptPath;
  private boolean canWriteProfilePath;
  private boolean canWriteHomeDir;
  private boolean canWriteHomeDrive;
  private boolean canWriteWorkstations;

  /**
   * The values stored in the home drive attribute are matched against these entries by
   * setSelectedItem. A stored value not in this list leaves the combo's current selection as it
   * was, because the combo is not editable.
   */
  static String[] driveLetters = {
    "C:", "D:", "E:", "F:", "G:", "H:", "I:", "J:", "K:", "L:",
    "M:", "N:", "O:", "P:", "Q:", "R:", "S:", "T:", "U:", "V:",
    "W:", "X:", "Y:", "Z:",
  };  
  int selectedDrive;

  //Common data
  private static int TEXT_WIDTH;
  /**
   * Static fields, so each new panel's constructor overwrites the size that every panel and every
   * TextPanel uses.
   */
  private static int TEXT_HEIGHT;

  /**
   * Set by readData when the domain membership attribute has at least one value. While it is
   * false, every input control is disabled or read-only.
   */
  private boolean isDomainMember;

  /**
   * Set to true while readData pushes stored values into the fields, so the document events it
   * triggers are not taken as user edits.
   */
  private boolean readingData = false;

  /**
   * Creates new UserDomainSettingsPanel
   */
  public UserDomainSettingsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj) {
    super(snapinInfo, snapin, obj);

    // Sizes come from the shared resources and must be Integer objects, or the cast fails when the
    // panel is created.
    TEXT_WIDTH = ((Integer)Domain.getObject("TEXT_WIDTH")).intValue();
    TEXT_HEIGHT = ((Integer)Domain.getObject("TEXT_HEIGHT")).intValue();

    BorderLayout layout = new BorderLayout(0, 10);
    setLayout(layout);
  }

 /**
   * Labelled component row with a fixed preferred size.
   */
  private static class TextPanel extends JPanel{
    /**
     * Fixed size returned from both getPreferredSize and getMinimumSize, so the row keeps this
     * size under every layout.
     */
    int preferredWidth;
    int preferredHeight;
    private final UserDomainSettingsPanel owner;

    TextPanel(UserDomainSettingsPanel owner, String label, Component c, int width, int height){
      super(new BorderLayout(8,  0));
      this.owner = owner;

      preferredWidth = width;
      preferredHeight = height;
 
      JLabel l = new JLabel();
      Loc.setText(l, c, label);
      add(l, BorderLayout.WEST);
      add(c, BorderLayout.CENTER);
    } 

    /**
     * Uses the shared TEXT_WIDTH and TEXT_HEIGHT, which only hold real values after a panel
     * constructor has run.
     */
    TextPanel(UserDomainSettingsPanel owner, String label, Component c){
      this(owner, label, c, TEXT_WIDTH, TEXT_HEIGHT);
    }

    public Dimension getPreferredSize(){
      return new Dimension(preferredWidth, preferredHeight);
    }

    public Dimension getMinimumSize(){
      return getPreferredSize();
    }
  }

  private NTextField createTextField(Document doc){
    NTextField tf = new NTextField(){
      // Read-only fields are skipped when tabbing, so the focus order follows whatever
      // enableControls currently allows.
      public boolean isFocusTraversable(){
        return isEditable();
      }
    };
    if(doc != null){
      tf.setDocument(doc);
    }

    // The listener goes on after any replacement document is installed, so it observes the
    // document that actually holds the text.
    tf.getDocument().addDocumentListener(this);

    return tf;
  }

  private JRadioButton createRadioButton(String label, ButtonGroup group){
    JRadioButton button = new JRadioButton();
    Loc.setText(button, label);
    NConeFactory.novellJRadioButton(button, Loc.removeHotChar(label), "");

    // Each click marks the page modified and runs enableControls again, so the text fields that
    // depend on the chosen option update at once.
    button.addActionListener(this);    
    group.add(button);

    return button;
  }

  /**
   * Refuse to leave the page while a workstation name is invalid
   */
  public boolean killActive(){
    // Validation runs before the base class is asked, so an invalid workstation name keeps the
    // user on this page and shows one error message.
    if(!areWorkstationNamesValid()){
      return false;
    }

    return super.killActive();
  }

  public void actionPerformed(ActionEvent e){
    propertyBook.setModified(true, pageSnapin);    
    enableControls();
  }

  /**
   * Get attribute names handled by this property page.
   *
   * @return a String array of attribute names handled by this page.
   */
  public String[] getHandledAttributeNames(){
    return attributeNames;
  }

  protected void checkRights() throws SPIException{
    ObjectEntry oe = nsObj.getObjectEntry();
    NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
    // Rights are worked out for the identity that is currently logged in, not for the user object
    // being edited.
    ObjectEntry currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

    Rights[] rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributeNames);
    // A missing rights entry counts as no write permission.
    canWriteProfilePath = rights[0] != null && rights[0].hasWriteRights();
    canWriteScriptPath = rights[1] != null && rights[1].hasWriteRights();
    canWriteHomeDir = rights[2] != null && rights[2].hasWriteRights();
    canWriteHomeDrive = rights[3] != null && rights[3].hasWriteRights();
    canWriteWorkstations = rights[4] != null && rights[4].hasWriteRights();
  }

  protected void layoutControls(){
    // Replaces the BorderLayout set in the constructor; the rows below are stacked vertically with
    // a 10-pixel gap.
    this.setLayout(new NVerticalFlowLayout(true, 10));
    
    profilePathTF = createTextField(
                              new PlainDocument(){     
      public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException{
        //Path cannot be longer than 259 chars
        if(text == null || getLength() + text.length() <= 259){
          super.insertString(offset, text, attributes);
        }
      }
    });
    add(new TextPanel(this, Domain.getString("PROFILE_PATH"),
                      profilePathTF), "Left");  
    NConeFactory.makeRelation(new JLabel(Domain.getString("PROFILE_PATH")), profilePathTF);

    scriptPathTF = createTextField(
                               new PlainDocument(){     
      public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException{
        //Path cannot be longer than 259 chars
        if(text == null || getLength() + text.length() <= 259){
          super.insertString(offset, text, attributes);
        }
      }
    });
    add(new TextPanel(this, Domain.getString("SCRIPT_PATH"),
                      scriptPathTF), "Left");  
    NConeFactory.makeRelation(new JLabel(Domain.getString("SCRIPT_PATH")), scriptPathTF);

    // Home Directory  
    NTitledPanel homePanel = new NTitledPanel(Domain.getString("HOME_DIRECTORY"),
                                               new GridLayout(2, 1, 8, 8));

    ButtonGroup homeButtons = new ButtonGroup();

    JPanel localPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));

    localPathButton = createRadioButton(Domain.getString("LOCAL_PATH"), homeButtons);
    localPanel.add(localPathButton);
    homeDirTF = createTextField(null);
    // Repeats the call made in createRadioButton, this time with the group title placed before the
    // button's own label.
    NConeFactory.novellJRadioButton(localPathButton, Loc.removeHotChar(Domain.getString("HOME_DIRECTORY")+
                                                                       Domain.getString("LOCAL_PATH")), "");
    NConeFactory.makeRelation(new JLabel(Domain.getString("LOCAL_PATH")), homeDirTF);

    localPanel.add(new TextPanel(this, "",
                                 homeDirTF));
    homePanel.add(localPanel);

    JPanel netPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
    networkPathButton = createRadioButton(Domain.getString("CONNECT"), homeButtons);
    netPanel.add(networkPathButton);
    NConeFactory.novellJRadioButton(networkPathButton, Loc.removeHotChar(Domain.getString("HOME_DIRECTORY")+
                                                                         Domain.getString("CONNECT")), "");
    // The combo lists the 24 letters C: through Z:, and enableControls keeps it non-editable so
    // only these entries can be chosen.
    homeDriveCB = new JComboBox(driveLetters);
    NConeFactory.novellJComboBox(homeDriveCB, Loc.removeHotChar(Domain.getString("CONNECT")), "");
    homeDriveCB.setLightWeightPopupEnabled(false);
    netPanel.add(homeDriveCB);
    netPathTF = createTextField(null);
    netPanel.add(new TextPanel(this, Domain.getString("CONNECT_TO"),
                               netPathTF));    
    NConeFactory.makeRelation(new JLabel(Domain.getString("CONNECT_TO")), netPathTF);
    homePanel.add(netPanel);    
    add(homePanel, "Left");

    // Logon to workstations
    NTitledPanel wsPanel = new NTitledPanel(Domain.getString("MAY_LOGON_TO"),
                                             new BorderLayout());

    ButtonGroup loginButtons = new ButtonGroup();

    loginAllButton = createRadioButton(Domain.getString("ALL_WORKSTATIONS"), loginButtons);
   NConeFactory.novellJRadioButton(loginAllButton, Loc.removeHotChar(Domain.getString("MAY_LOGON_TO")+
                                                                     Domain.getString("ALL_WORKSTATIONS")), "");
    
    wsPanel.add(loginAllButton, BorderLayout.NORTH);    

    loginSelectedButton = createRadioButton(Domain.getString("THESE_WORKSTATIONS"), loginButtons);
    wsPanel.add(loginSelectedButton, BorderLayout.CENTER);    
    NConeFactory.novellJRadioButton(loginSelectedButton, Loc.removeHotChar(Domain.getString("MAY_LOGON_TO")+
                                                                           Domain.getString("THESE_WORKSTATIONS")), "");
  
    // The grid fills row by row, and row i holds fields i and i+4. The left column is therefore 1
    // to 4 and the right column 5 to 8.
    JPanel wsListPanel = new JPanel(new GridLayout(4, 2, 8, 8));
    workstationsTF = new NTextField[8];
    for(int i = 0; i < workstationsTF.length; i++){
      workstationsTF[i] = createTextField(
                                          new PlainDocument(){
        public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException{
          //Workstation name cannot be longer then 15 chars
          if(text == null || getLength() + text.length() <= 15){
            super.insertString(offset, text.toUpperCase(), attributes);
          }
        }
      });

      if(i > 0){
        // Links the fields in a chain from 1 to 8, so tabbing moves down the left column and then
        // down the right one, following the labels.
        workstationsTF[i-1].setNextFocusableComponent(workstationsTF[i]);
      }
      NConeFactory.makeRelation(new JLabel(Domain.getString("THESE_WORKSTATIONS")), workstationsTF[i]);      
    }

    for(int i = 0; i < 4; i++){
      wsListPanel.add(new TextPanel(this, (i + 1) + ".",
                                    workstationsTF[i], TEXT_WIDTH / 2, TEXT_HEIGHT));

      wsListPanel.add(new TextPanel(this, (i + 5) + ".",
                                    workstationsTF[i + 4], TEXT_WIDTH / 2, TEXT_HEIGHT));      
    }

    wsPanel.add(wsListPanel, BorderLayout.SOUTH);
    add(wsPanel, "Left");
        
    noDomains = new JLabel();
    add(noDomains, "Left");
  }

  private void enableControls(){
    profilePathTF.setEditable(isDomainMember && canWriteProfilePath);
    scriptPathTF.setEditable(isDomainMember && canWriteScriptPath);

    localPathButton.setEnabled(isDomainMember && canWriteHomeDir);
    networkPathButton.setEnabled(isDomainMember && canWriteHomeDir);
    
    // The local path field can be edited only while the local option is selected; the network path
    // field is governed by the home dir right, because saveData writes it to the home dir
    // attribute.
    homeDirTF.setEditable(isDomainMember && canWriteHomeDir && localPathButton.isSelected());    
    // Keeps the drive combo selection-only, so no free-text drive value can reach saveData.
    homeDriveCB.setEditable(false);
    homeDriveCB.setEnabled(isDomainMember && canWriteHomeDrive && networkPathButton.isSelected());
    netPathTF.setEditable(isDomainMember && canWriteHomeDir && networkPathButton.isSelected());

    loginAllButton.setEnabled(isDomainMember && canWriteWorkstations);
    loginSelectedButton.setEnabled(isDomainMember && canWriteWorkstations);

    for(int i = 0; i < workstationsTF.length; i++){
      workstationsTF[i].setEditable(isDomainMember && canWriteWorkstations && loginSelectedButton.isSelected());
    }
  }


  /**
   * Read data from attributes into page widgets
   */
  protected void readData(){
    // Must be set before any setText call below, or filling the fields would mark the page
    // modified.
    readingData = true;

    try{
      profilePathAttr = new AttributeWrapper(nsObj, "IWS:Profile Path");
      profilePathTF.setText(profilePathAttr.getStringValue());

      scriptPathAttr = new AttributeWrapper(nsObj, "IWS:Script Path");
      scriptPathTF.setText(scriptPathAttr.getStringValue());

      homeDirAttr = new AttributeWrapper(nsObj, "IWS:Home Dir");
      homeDriveAttr = new AttributeWrapper(nsObj, "IWS:Home Drive");
     
      workstationsAttr = new AttributeWrapper(nsObj, "IWS:Workstations");

      // Any stored drive letter means the network form. The home dir value then goes into the
      // network path field and the local field is cleared; with no drive, the value shows as a
      // local path.
      if(homeDriveAttr.getComponentCount() > 0){
        homeDriveCB.setSelectedItem(homeDriveAttr.getStringValue());
        networkPathButton.setSelected(true);

        netPathTF.setText(homeDirAttr.getStringValue());
        homeDirTF.setText("");
      }
      else{
        homeDirTF.setText(homeDirAttr.getStringValue());
        netPathTF.setText("");
        localPathButton.setSelected(true);
      }

      Enumeration valueSet = workstationsAttr.getValueComponents();
      String workstations = "";
      String comma = "";

      // Both radio buttons are set before the loop reads any values: at least one stored value
      // selects "these workstations", none selects "all".
      loginSelectedButton.setSelected(valueSet.hasMoreElements());
      loginAllButton.setSelected(!valueSet.hasMoreElements());

      // Values are joined with commas and then split again, so one stored value such as "A,B"
      // fills two fields. Beyond eight names, the extra ones are not shown.
      while(valueSet.hasMoreElements()){
        workstations = workstations + comma + ((StringValue)valueSet.nextElement()).getValue();
        comma = ",";
      }

      StringTokenizer tok = new StringTokenizer(workstations, ",");
      for(int i = 0; i < workstationsTF.length; i++){
        workstationsTF[i].setText(tok.hasMoreTokens() ? tok.nextToken() : "");
      }

      isDomainMember = new AttributeWrapper(nsObj, "IWS:Domain Membership").getComponentCount() > 0;
      noDomains.setText(isDomainMember ? "" : Domain.getString("NOT_DOMAIN_MEMBER"));      
    }
    catch(Exception e){
      e.printStackTrace();
    }
    finally{
      // Runs even if reading fails, so control states always match the flags as they stand;
      // readingData is cleared last so later edits mark the page modified.
      enableControls();    
      readingData = false; //Now we can sync Modify flag with users edits
    }
  }

  /**
   * Checks run in a fixed order: empty is accepted, then the configured maximum length, then a
   * single character is rejected, then each character is tested. A name that is both too short and
   * holds a bad character reports only the too-short error.
   */
  boolean isWorkstationNameValid(String workstationName){
    //Empty strings are acceptable
    if(workstationName.length() == 0){
      return true;
    }

    try{
      //Check the name against the configured maximum length
      Integer maxLength = (Integer)Domain.getObject("WS_NAME_MAX_LENGTH");
      if(workstationName.length() > maxLength.intValue()){
        // The maximum length is passed as a message argument, so the error text can show the
        // limit.
        throw new NDS4NTException("WS_NAME_TOO_LONG", new Object[]{maxLength});
      }

      //Check if name is not too short
      if(workstationName.length() == 1){
        throw new NDS4NTException("WS_NAME_TOO_SHORT");
      }

      //Check for invalid characters
      String invalidChars = Domain.getString("WS_NAME_INVALID_CHARS");
      for(int i = 0; i < workstationName.length(); i++){
        if(invalidChars.indexOf(workstationName.charAt(i)) >= 0){
          throw new NDS4NTException("WS_NAME_CONTAINS_INVALID_CHARS",
                                    new Object[]{workstationName.substring(i, i + 1)});
        }
      }
    }
    catch(NDS4NTException e){
      // Shows the message before returning false, so callers only need to test the result.
      e.display();

      return false;
    }

    return true;
  }

  boolean areWorkstationNamesValid(){
    for(int c = 0; c < workstationsTF.length; c++){
      // Stops at the first invalid field, so each check shows only one error.
      if(!isWorkstationNameValid(workstationsTF[c].getText())){
        return false;
      }
    }

    return true;
  }

  /**
   * Commit data from page widgets to attributes
   */
  public boolean saveData(){

    profilePathAttr.modifyValue(profilePathTF.getText());
    scriptPathAttr.modifyValue(scriptPathTF.getText());

    if(localPathButton.isSelected()){
      // In local mode the drive letter is removed, and the presence of a drive is what readData
      // uses to pick the network form the next time it loads.
      homeDriveAttr.removeAllComponents();
      homeDirAttr.modifyValue(homeDirTF.getText());
    }
    else{
      homeDriveAttr.modifyValue((String)homeDriveCB.getSelectedItem());
      homeDirAttr.modifyValue(netPathTF.getText());
    }

    if( !loginAllButton.isSelected()){      
      String workstations = "";
      String comma = "";
      for(int i = 0; i < workstationsTF.length; i++){
        String ws = workstationsTF[i].getText();
        // Empty fields are skipped when joining: fields "WS1", "", "WS3" are saved as the single
        // value "WS1,WS3".
        if(ws.length() > 0){
          workstations = workstations + comma + ws;
          comma = ",";
        }
      }

      workstationsAttr.modifyValue(workstations);
    }
    else{
      workstationsAttr.removeAllComponents();
    }

    // Returns true every time; invalid workstation names are caught in killActive, not here.
    return true;
  }

  //Document listener events - part of significant user input
  public void changedUpdate(DocumentEvent e){
    // Edits that readData makes while filling the fields are ignored; any other change marks the
    // page modified.
    if( !readingData){
      propertyBook.setModified(true, pageSnapin);
    }
  }

  public void insertUpdate(DocumentEvent e){
    // Inserts and removals go through the same path, so typing and deleting both count as changes.
    changedUpdate(e);
  }

  public void removeUpdate(DocumentEvent e){
    changedUpdate(e);
  }
}
