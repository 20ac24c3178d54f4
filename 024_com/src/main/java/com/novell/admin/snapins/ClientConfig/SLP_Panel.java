/*
 * Edits the SLP scope list and directory agent list of a client configuration policy object, along
 * with their static and active flags and the distribution options for each section. The
 * constructor picks one of two parameter sets by object type, and every later step reads or writes
 * the same parameter IDs in that set. readData copies parameter values into the list vectors and
 * widgets, the action handlers edit those vectors, and saveData turns them into indexed pairs and
 * writes them back. checkRights sets canWrite, which saveData and enableControls both test, and
 * each listener event ends in enableControls so the buttons follow the current text, selection and
 * checkboxes.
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
import java.awt.Container;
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
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Panel for reading and saving the SLP scope and directory agent settings and
 * rights information.
 */
public final class SLP_Panel extends AdminPage implements ActionListener,
    KeyListener, ListSelectionListener, CaretListener, EnableControlsAccessor {
  // Panel widgets
  JTextField SLPScopeAddTF;
  /**
   * Holds the directory agent entry being typed; its SizedDocument caps its length, and its text
   * decides whether the directory Add and Replace buttons are enabled.
   */
  JTextField SLPDirectoryAddTF;
  JList SLPScopeList;
  JList SLPDirectoryList;
  JScrollPane SLPScopeScrollPane;
  JScrollPane SLPDirectoryScrollPane;
  JButton SLPScopeAddB;
  JButton SLPDirectoryDownB;
  JButton SLPScopeDeleteB;
  JButton SLPScopeReplaceB;
  JButton SLPScopeUpB;
  JButton SLPScopeDownB;
  JButton SLPDirectoryAddB;
  JButton SLPDirectoryDeleteB;
  JButton SLPDirectoryReplaceB;
  JButton SLPDirectoryUpB;
  JCheckBox SLPScopeStaticCkB;
  JCheckBox SLPDirectoryStaticCkB;
  /**
   * Created only for the 95 policy type, so it stays null for the other type; every use of it is
   * guarded by b95Snapin or sits in a 95-only branch.
   */
  JCheckBox SLPDirectoryActiveCkB;
  JPanel SLPScopePanel;
  JPanel SLPDirectoryPanel;
  JRadioButton scopeAppendListRB;
  JRadioButton scopeReplaceListRB;
  JRadioButton directoryAppendListRB;
  JRadioButton directoryReplaceListRB;
  JCheckBox enableScopeSettingsCB;
  JLabel scopeLabel;
  JLabel directoryLabel;
  JCheckBox enableDirectorySettingsCB;
  /**
   * Groups the two scope radio buttons so that only one can be selected; bg2 does the same for the
   * directory pair.
   */
  ButtonGroup bg1;
  ButtonGroup bg2;
  
  /**
   * Only one of param95 and paramNT is assigned, chosen by b95Snapin in the constructor; the other
   * stays null for the life of the panel.
   */
  ClientConfigParameters95 param95;
  ClientConfigParametersNT paramNT;
  
  // Internal  
  boolean canWrite;  
  /**
   * Set to true while readData fills the widgets; actionPerformed checks it, so events handled
   * during loading do not mark the page as modified.
   */
  boolean readingData = false;
  /**
   * True when the object type name is exactly "95 Client Config Policy". It selects the parameter
   * IDs (97 to 101 instead of 66 to 69) and decides whether the directory active checkbox exists.
   */
  private boolean b95Snapin;  
  
  // Intermediate Data storage
  Vector SLPScopeListData = new Vector();
  /**
   * Working copy of the directory agent entries, shared by reference with SLPDirectoryList through
   * setListData. The action handlers edit it in place, and saveData turns it into indexed pairs.
   */
  Vector SLPDirectoryListData = new Vector();

  // Vector for holding GUI Component objects.
  Vector textFields = new Vector();
  /**
   * listFields, textFields, checkBoxes and buttons are filled by layoutControls so that
   * addListeners and removeListeners can attach and detach this panel over the same set of
   * components.
   */
  Vector listFields = new Vector();
  Vector checkBoxes = new Vector();
  Vector buttons = new Vector();

  ObjectEntry ouOE;

  /**
   * This instance initializer runs after the superclass constructor returns and before the
   * constructor body. It reads super.nsObj and casts the object type's namespace to NDSNamespace,
   * which checkRights later casts to the authentication and admin namespace interfaces.
   */
  NDSNamespace namespace = (NDSNamespace) super.nsObj.getObjectEntry()
      .getObjectType().getNamespace();

  /**
   * Creates this panel and loads the client configuration parameters of the
   * associated object.
   * 
   * @param snapinInfo The snapin initialization information.
   * @param page The page snapin this panel belongs to.
   * @param nsObj The Namespace Object to which this page is associated.
   */
  public SLP_Panel(InitSnapinInfo snapinInfo, AdminPageSnapin page,
      NSObject nsObj) {
    // The superclass must be initialised first, because the type check below and the field
    // initialiser above both read super.nsObj.
    super(snapinInfo, page, nsObj);
    
    // The type name is compared exactly and case-sensitively; any other name, including a slightly
    // different spelling, falls into the NT branch.
    if (super.nsObj.getObjectEntry().getObjectType().getName().equals("95 Client Config Policy")) {
      b95Snapin = true;
    } else {
      b95Snapin = false;
    }
    // The parameter object from ClientConfig.getParam is cast to the type matching b95Snapin; if
    // it were the other type, this cast would throw ClassCastException during construction.
    if (b95Snapin) 
      param95 = (ClientConfigParameters95)ClientConfig.getParam(super.nsObj);
    else 
      paramNT = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
  }

  public boolean killActive() {
    return super.killActive();
  }

  public void shutdownSnapin() {
    // Listeners are detached before the superclass clears its references, so no event can reach
    // this panel once shutdown has begun.
    removeListeners();

    super.shutdownSnapin(); // clear references contained in Snapin
  }

  /**
   * Retrieves a list of eDirectory attribute names handled by this panel.
   * 
   * @return A list of Strings representing eDirectory attribute names.
   */
  public String[] getHandledAttributeNames() {
    // Reports the same attribute array that checkRights passes to getPropertyEffectiveRights, so
    // the rights check and the handled attributes refer to the same names.
    return ClientConfig.CLIENT_PARAMETERS_ATTR;
  }

  /**
   * Informs the property book to which this page belongs, that its contents
   * have been modified and therefore need to be saved.
   */
  public void setModified() {
    propertyBook.setModified(true, pageSnapin);
  }

  //---------------------------------------------------------------------------
  /**
   * Reads data from eDirectory.
   */
  protected void readData() {
    // Raised before any widget is changed and lowered in the finally block, so the flag is cleared
    // even when a parameter read throws.
    readingData = true;
    try {
      if (b95Snapin) {
        // Replaces the vector reference with the one returned by the parameter object. The add,
        // delete and move buttons then edit that returned vector directly, not a copy made here.
        SLPScopeListData = ((ClientConfigParameters)param95).getParamListData(97);
        SLPScopeStaticCkB.setSelected(((ClientConfigParameters) param95).getParamBoolValue(98));
        // The section counts as disabled only when neither the list parameter nor the static flag
        // parameter is distributed; if either one is distributed, the enable checkbox is ticked.
        if (((ClientConfigParameters)param95).isParamDistributed(97) == false 
            && ((ClientConfigParameters)param95).isParamDistributed(98) == false) {
          enableScopeSettingsCB.setSelected(false);
        } 
        else {
          enableScopeSettingsCB.setSelected(true);
          
          // When the section is enabled but a member parameter is not yet distributed, its option
          // is filled in ("1" for the flag, "2" for the list) and the page is marked modified, so
          // the stored options end up matching the state shown.
          if (((ClientConfigParameters)param95).isParamDistributed(98) == false) {
            ((ClientConfigParameters)param95).setParamDistOptions(98, "1");
            setModified();
          } 
          
          if (((ClientConfigParameters)param95).isParamDistributed(97) == false) {
            ((ClientConfigParameters)param95).setParamDistOptions(97, "2");
            setModified();
          }
          
          // A list option of "2" selects the append radio button and any other value selects
          // replace, the same mapping that setScopeDistOptions writes back.
          if (((ClientConfigParameters)param95).getParamDistOps(97).equals("2")) {
            scopeAppendListRB.setSelected(true);
          } 
          else {
            scopeReplaceListRB.setSelected(true);
          }
        }
        
        // The 95 directory section uses three parameters (list 99, static 100, active 101); all
        // three must be undistributed for the section to show as disabled.
        SLPDirectoryListData = ((ClientConfigParameters)param95).getParamListData(99);
        SLPDirectoryStaticCkB.setSelected(((ClientConfigParameters)param95).getParamBoolValue(100));
        SLPDirectoryActiveCkB.setSelected(((ClientConfigParameters)param95).getParamBoolValue(101));        
        if (((ClientConfigParameters)param95).isParamDistributed(99) == false 
            && ((ClientConfigParameters)param95).isParamDistributed(100) == false 
            && ((ClientConfigParameters)param95).isParamDistributed(101) == false) {
          enableDirectorySettingsCB.setSelected(false);
        } 
        else {
          enableDirectorySettingsCB.setSelected(true);
          
          if (((ClientConfigParameters)param95).isParamDistributed(100) == false) {
            ((ClientConfigParameters)param95).setParamDistOptions(100, "1");
            setModified();
          } 
          
          if (((ClientConfigParameters)param95).isParamDistributed(101) == false) {
            ((ClientConfigParameters)param95).setParamDistOptions(101, "1");
            setModified();
          }
          
          if (((ClientConfigParameters)param95).isParamDistributed(99) == false) {
            ((ClientConfigParameters)param95).setParamDistOptions(99, "2");
            setModified();
          }
          
          if (((ClientConfigParameters)param95).getParamDistOps(99).equals("2")) {
            directoryAppendListRB.setSelected(true);
          } 
          else {
            directoryReplaceListRB.setSelected(true);
          }
        }
      }
      else {
        // The NT branch repeats the 95 logic with parameters 66 and 67 for scope and 68 and 69 for
        // directory agents, and has no active flag.
        SLPScopeListData = ((ClientConfigParameters)paramNT).getParamListData(66);
        SLPScopeStaticCkB.setSelected(((ClientConfigParameters)paramNT).getParamBoolValue(67));
        if (((ClientConfigParameters)paramNT).isParamDistributed(66) == false 
            && ((ClientConfigParameters)paramNT).isParamDistributed(67) == false) {
          enableScopeSettingsCB.setSelected(false);
        } 
        else {
          enableScopeSettingsCB.setSelected(true);
          
          if (((ClientConfigParameters)paramNT).isParamDistributed(67) == false) {
            ((ClientConfigParameters)paramNT).setParamDistOptions(67, "1");
            setModified();
          } 
          
          if (((ClientConfigParameters)paramNT).isParamDistributed(66) == false) {
            ((ClientConfigParameters)paramNT).setParamDistOptions(66, "2");
            setModified();
          }
          
          if (((ClientConfigParameters)paramNT).getParamDistOps(66).equals("2")) {
            scopeAppendListRB.setSelected(true);
          } 
          else {
            scopeReplaceListRB.setSelected(true);
          }
        }
        
        SLPDirectoryListData = ((ClientConfigParameters)paramNT).getParamListData(68);
        SLPDirectoryStaticCkB.setSelected(((ClientConfigParameters)paramNT).getParamBoolValue(69));
        // Same rule as the scope section: the directory section shows as disabled only when both
        // 68 and 69 are undistributed.
        if (((ClientConfigParameters)paramNT).isParamDistributed(69) == false 
            && ((ClientConfigParameters)paramNT).isParamDistributed(68) == false) {
          enableDirectorySettingsCB.setSelected(false);
        } 
        else {
          enableDirectorySettingsCB.setSelected(true);
          
          if (((ClientConfigParameters)paramNT).isParamDistributed(69) == false) {
            ((ClientConfigParameters)paramNT).setParamDistOptions(69, "1");
            setModified();
          } 
          
          if (((ClientConfigParameters)paramNT).isParamDistributed(68) == false) {
            ((ClientConfigParameters)paramNT).setParamDistOptions(68, "2");
            setModified();
          }
          
          if (((ClientConfigParameters)paramNT).getParamDistOps(68).equals("2")) {
            directoryAppendListRB.setSelected(true);
          } 
          else {
            directoryReplaceListRB.setSelected(true);
          }
        }        
      }
      
      // Pushes the loaded vectors into the lists after all branches, so both lists show the data
      // even when the enable checkboxes are cleared.
      SLPScopeList.setListData(SLPScopeListData);
      SLPDirectoryList.setListData(SLPDirectoryListData);
    } 
    catch (Exception e) {
      // Any failure while reading is only printed, and the widgets keep whatever values had been
      // set before the failure.
      e.printStackTrace(System.out);
    } 
    finally {
      // Runs whether or not reading succeeded, so the enabled state always matches canWrite and
      // the enable checkboxes after a load.
      enableControls();
      readingData = false;
    }
  }

  //---------------------------------------------------------------------------
  /**
   * Saves this Panel's data to eDirectory. This should only make data
   * modifications and should not commit these changes to eDirectory.
   */
  public boolean saveData() {   
    // Without write rights nothing is written, but the method still returns true. Distribution
    // options, in contrast, are set directly by setScopeDistOptions and setDirectoryDistOptions
    // when the user acts.
    if (canWrite) {
      Vector scopeData = new Vector();
      Vector directoryData = new Vector();

      // Each entry becomes a two-element array of its position and its text. For example, the list
      // [a, b] gives [{"0","a"}, {"1","b"}], so the saved order is the order shown in the list.
      for (int i = 0; i < SLPScopeListData.size(); i++) {
        scopeData.addElement(new String[] { new String(new Integer(i)
            .toString()),
            (String) SLPScopeListData.elementAt(i) });
      }

      for (int i = 0; i < SLPDirectoryListData.size(); i++) {
        directoryData.addElement(new String[] { new String(new Integer(i)
            .toString()),
            (String) SLPDirectoryListData.elementAt(i) });
      }

      // The 95 branch writes five parameters including the active flag; the NT branch writes four,
      // because the active checkbox does not exist there.
      if (b95Snapin) {      
        ((ClientConfigParameters)param95).setParamValue(97, scopeData);
        ((ClientConfigParameters)param95).setParamValue(98,
            SLPScopeStaticCkB.isSelected());
        ((ClientConfigParameters)param95).setParamValue(99,
            directoryData);
        ((ClientConfigParameters)param95).setParamValue(100,
            SLPDirectoryStaticCkB.isSelected());
        ((ClientConfigParameters)param95).setParamValue(101,
            SLPDirectoryActiveCkB.isSelected());
      }
      else {      
        ((ClientConfigParameters)paramNT).setParamValue(66, scopeData);
        ((ClientConfigParameters)paramNT).setParamValue(67,
            SLPScopeStaticCkB.isSelected());
        ((ClientConfigParameters)paramNT).setParamValue(68,
            directoryData);
        ((ClientConfigParameters)paramNT).setParamValue(69,
            SLPDirectoryStaticCkB.isSelected());
      }
    }    
    // Always returns true, whether or not anything was written.
    return true;
  }

  protected void checkRights() throws SPIException {
    // Obtain the effective rights for the Object, and get the first value in
    // the attrs array.
    ObjectEntry rightsOE = super.nsObj.getObjectEntry();
    // Finds the identity that is logged in to this namespace; the effective rights below are
    // computed for that identity on this object.
    ObjectEntry OE = ((AuthenticationNamespace) namespace).getAuthenticatedIdentity(rightsOE);
    Rights[] attrs = ((AdminNamespace) namespace).getPropertyEffectiveRights(
        rightsOE, OE, ClientConfig.CLIENT_PARAMETERS_ATTR);
    // Only the first Rights entry is checked, and it must be non-null and report write rights;
    // otherwise canWrite becomes false and enableControls disables every input control.
    canWrite = ((attrs[0] != null) && (attrs[0].hasWriteRights() == true)) ? true
        : false;
  }

  /**
   * Builds two stacked sections, scope and directory agents, with the same structure: an enable
   * checkbox above an etched border that holds the append/replace radio buttons, the entry field,
   * the list with up/down buttons, the add/delete/replace row and the flag checkboxes. It ends by
   * attaching listeners, so readData and enableControls can only run after it, since they
   * dereference these widgets.
   */
  protected void layoutControls() {
    final int GAP = 4;
    final int V_GAP = 4;

    // Number of rows each list shows before its scroll pane begins to scroll.
    final int LIST_SIZE = 4;

    // -------------- big top level panel
    setLayout(new BorderLayout(GAP, V_GAP));

    // holds the scope and directory agent sections
    JPanel west = new JPanel(new GridLayout(0, 1, GAP, V_GAP));
    // GridLayout with zero rows and one column stacks the two sections vertically with equal
    // heights; the border adds 8 pixels of space on the right.
    west.setBorder(new EmptyBorder(0, 0, 0, 8));

    // -------------- For Scope SLP
    SLPScopePanel = new JPanel(new BorderLayout(GAP, 0));
    JPanel slpDistOptions = new JPanel(new FlowLayout(FlowLayout.LEFT,
        8, 0));
    JPanel slpOuterBorder = new JPanel(new BorderLayout());
    JPanel slpScopeCenterCenter = new JPanel(new BorderLayout(GAP, 0));
    JPanel slpScopeCenterEast = new JPanel(new BorderLayout(GAP, 0));
    JPanel slpScopeCenterEastSouth = new JPanel(new GridLayout(0, 1, GAP,
        V_GAP));
    JPanel slpScopeCenterSouth = new JPanel(new FlowLayout(
        FlowLayout.LEFT));
    JPanel slpScopeDistBorder = new JPanel(new BorderLayout());
    JPanel outerPS = new JPanel(new BorderLayout());
    
    slpOuterBorder.setBorder(new EtchedBorder());
    outerPS.setBorder(new EmptyBorder(0, 8, 0, 8));

    // Set up the distribution radio buttons
    scopeAppendListRB = new JRadioButton();
    scopeReplaceListRB = new JRadioButton();
    // The radio buttons are grouped before any listener is attached, so a click on one clears the
    // other without this panel handling it.
    bg1 = new ButtonGroup();
    bg1.add(scopeAppendListRB);
    bg1.add(scopeReplaceListRB);
        
    Loc.setText(scopeAppendListRB, ClientConfig.getString("DISTRIBUTE_APPEND"));    
    Loc.setText(scopeReplaceListRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));
    slpDistOptions.add(scopeAppendListRB);
    slpDistOptions.add(scopeReplaceListRB);
    // Radio buttons go into the same vector as the push buttons, which is why addListeners and
    // removeListeners must check instanceof before casting.
    buttons.add(scopeAppendListRB);
    buttons.add(scopeReplaceListRB);

    enableScopeSettingsCB = new JCheckBox();
    Loc.setText(enableScopeSettingsCB, ClientConfig.getString("SLP_SCOPE_SETTING"));    
    checkBoxes.add(enableScopeSettingsCB);
    slpScopeDistBorder.add(enableScopeSettingsCB, BorderLayout.NORTH);

    JPanel slpScopeCenterNorth = new JPanel(new BorderLayout(GAP, V_GAP));
    SLPScopeAddTF = new JTextField();
    // The text field's maximum length comes from the parameter object's getMax for the scope list
    // parameter (97 or 66), so typed or pasted text cannot grow past it.
    if (b95Snapin)
      SLPScopeAddTF.setDocument(new SizedDocument(SLP_Panel.this, ((ClientConfigParameters)param95)
        .getMax(97)));
    else
      SLPScopeAddTF.setDocument(new SizedDocument(SLP_Panel.this, ((ClientConfigParameters)paramNT)
          .getMax(66)));

    textFields.addElement(SLPScopeAddTF);
    slpScopeCenterNorth.add(SLPScopeAddTF, BorderLayout.NORTH);
    scopeLabel = new JLabel();
    // Passing the text field as well as the label links the two, so the label's text and mnemonic
    // apply to the field.
    Loc.setText(scopeLabel, SLPScopeAddTF, ClientConfig.getString("SLP_SCOPE"));
    JPanel stuffbagCenterCenter = new JPanel(new BorderLayout(8, 3));
    stuffbagCenterCenter.add(scopeLabel, BorderLayout.NORTH);
    // The list is built on the same vector object that the action handlers change; after each
    // change setListData is called so the list shows the new contents.
    SLPScopeList = new JList(SLPScopeListData);
    
    listFields.addElement(SLPScopeList);
    SLPScopeList.setVisibleRowCount(LIST_SIZE);
    // The mnemonic marker is stripped from the localized label before it is used as the list's
    // accessible name.
    SLPScopeList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("SLP_SCOPE")));    
    SLPScopeScrollPane = new JScrollPane(SLPScopeList);
    slpScopeCenterNorth.add(SLPScopeScrollPane, BorderLayout.CENTER);

    stuffbagCenterCenter.add(slpScopeCenterNorth, BorderLayout.CENTER);
    slpScopeCenterCenter.add(slpDistOptions,
        BorderLayout.NORTH);
    slpScopeCenterCenter.add(stuffbagCenterCenter, BorderLayout.CENTER);

    SLPScopeUpB = new JButton();
    buttons.addElement(SLPScopeUpB);
    Loc.setText(SLPScopeUpB, ClientConfig.getString("SLP_SCOPE_UP"));
    slpScopeCenterEastSouth.add(SLPScopeUpB);
    SLPScopeDownB = new JButton();
    buttons.addElement(SLPScopeDownB);
    Loc.setText(SLPScopeDownB, ClientConfig.getString("SLP_SCOPE_DOWN"));
    slpScopeCenterEastSouth.add(SLPScopeDownB);

    // up/down buttons pushed to the bottom of the east side
    slpScopeCenterEast.add(new JPanel(), BorderLayout.CENTER);
    // An empty panel in CENTER takes up the spare height, so the up/down buttons in SOUTH sit at
    // the bottom of the list area.
    slpScopeCenterEast.add(slpScopeCenterEastSouth, BorderLayout.SOUTH);

    slpScopeCenterCenter.add(slpScopeCenterEast, BorderLayout.EAST);

    // panel for the buttons under the label and text field
    SLPScopeAddB = new JButton();
    buttons.addElement(SLPScopeAddB);
    Loc.setText(SLPScopeAddB, ClientConfig.getString("SLP_SCOPE_ADD"));
    slpScopeCenterSouth.add(SLPScopeAddB);
    SLPScopeDeleteB = new JButton();
    buttons.addElement(SLPScopeDeleteB);
    Loc.setText(SLPScopeDeleteB, ClientConfig.getString("SLP_SCOPE_DELETE"));
    slpScopeCenterSouth.add(SLPScopeDeleteB);

    SLPScopeReplaceB = new JButton();
    buttons.addElement(SLPScopeReplaceB);
    Loc.setText(SLPScopeReplaceB, ClientConfig.getString("SLP_SCOPE_REPLACE"));
    slpScopeCenterSouth.add(SLPScopeReplaceB);

    // we made these panels just to get stuff south/center/west rather than
    // buttons being in a little box on the west side
    JPanel scopeWrapperSouth = new JPanel(new BorderLayout(GAP, 0));

    scopeWrapperSouth.add(slpScopeCenterSouth, BorderLayout.CENTER);

    JPanel slpSouthWest = new JPanel(new GridLayout(0, 1, GAP, V_GAP));
    SLPScopeStaticCkB = new JCheckBox();
    checkBoxes.addElement(SLPScopeStaticCkB);
    Loc.setText(SLPScopeStaticCkB, ClientConfig.getString("SLP_SCOPE_STATIC"));
    slpSouthWest.add(SLPScopeStaticCkB);
    scopeWrapperSouth.add(slpSouthWest, BorderLayout.EAST);

    SLPScopePanel.add(slpScopeCenterCenter, BorderLayout.CENTER);
    SLPScopePanel.add(scopeWrapperSouth, BorderLayout.SOUTH);

    outerPS.add(SLPScopePanel, BorderLayout.CENTER);
    slpOuterBorder.add(outerPS, BorderLayout.CENTER);
    slpScopeDistBorder.add(slpOuterBorder, BorderLayout.CENTER);

    west.add(slpScopeDistBorder);

    SLPDirectoryPanel = new JPanel(new BorderLayout(GAP, 0));
    JPanel slpDADistOptions = new JPanel(new FlowLayout(
        FlowLayout.LEFT, 8, 0));

    JPanel slpDAOuterBorder = new JPanel(new BorderLayout());
    JPanel slpDACenterCenter = new JPanel(new BorderLayout(GAP, 0));
    JPanel slpDACenterEast = new JPanel(new BorderLayout(GAP, 0));
    JPanel slpDACenterEastSouth = new JPanel(new GridLayout(0, 1, GAP,
        V_GAP));

    JPanel slpDACenterSouth = new JPanel(new FlowLayout(FlowLayout.LEFT));

    JPanel slpDADistBorder = new JPanel(new BorderLayout());

    JPanel outerPI = new JPanel(new BorderLayout());
    
    // set up the distribution radio buttons - again
    slpDAOuterBorder.setBorder(new EtchedBorder());
    outerPI.setBorder(new EmptyBorder(0, 8, 0, 8));

    directoryAppendListRB = new JRadioButton();
    directoryReplaceListRB = new JRadioButton();
    bg2 = new ButtonGroup();
    bg2.add(directoryAppendListRB);
    bg2.add(directoryReplaceListRB);
        
    Loc.setText(directoryAppendListRB, ClientConfig.getString("DISTRIBUTE_APPEND"));
    Loc.setText(directoryReplaceListRB, ClientConfig.getString("DISTRIBUTE_REPLACE"));
    slpDADistOptions.add(directoryAppendListRB);
    slpDADistOptions.add(directoryReplaceListRB);
    buttons.add(directoryAppendListRB);
    buttons.add(directoryReplaceListRB);

    enableDirectorySettingsCB = new JCheckBox();
    Loc.setText(enableDirectorySettingsCB, ClientConfig.getString("SLP_DIRECTORY_SETTING"));
    checkBoxes.add(enableDirectorySettingsCB);
    slpDADistBorder.add(enableDirectorySettingsCB, BorderLayout.NORTH);

    JPanel slpDACenterNorth = new JPanel(new BorderLayout(GAP, V_GAP));
    
    SLPDirectoryAddTF = new JTextField();
    if (b95Snapin)
      SLPDirectoryAddTF.setDocument(new SizedDocument(SLP_Panel.this, ((ClientConfigParameters)param95)
          .getMax(99)));
    else
      SLPDirectoryAddTF.setDocument(new SizedDocument(SLP_Panel.this, ((ClientConfigParameters)paramNT)
          .getMax(68)));
    
    // The label is built with its text and then set again through Loc.setText, which also links it
    // to the directory text field.
    directoryLabel = new JLabel(ClientConfig.getString("SLP_DIRECTORY"));
    Loc.setText(directoryLabel, SLPDirectoryAddTF, ClientConfig.getString("SLP_DIRECTORY"));
    
    textFields.addElement(SLPDirectoryAddTF);
    slpDACenterNorth.add(SLPDirectoryAddTF, BorderLayout.NORTH);
    
    JPanel stuffbagDACenterCenter = new JPanel(new BorderLayout(8, 3));

    stuffbagDACenterCenter.add(directoryLabel, BorderLayout.NORTH);
    SLPDirectoryList = new JList(SLPDirectoryListData);
    listFields.addElement(SLPDirectoryList);
    
    SLPDirectoryList.setVisibleRowCount(LIST_SIZE);
    SLPDirectoryList.getAccessibleContext().setAccessibleName(ClientConfig.removeMnemonic(ClientConfig.getString("SLP_DIRECTORY")));    
    
    SLPDirectoryScrollPane = new JScrollPane(SLPDirectoryList);
    slpDACenterNorth.add(SLPDirectoryScrollPane, BorderLayout.CENTER);

    stuffbagDACenterCenter.add(slpDACenterNorth, BorderLayout.CENTER);
    slpDACenterCenter.add(slpDADistOptions,
        BorderLayout.NORTH);
    slpDACenterCenter.add(stuffbagDACenterCenter, BorderLayout.CENTER);

    SLPDirectoryUpB = new JButton();
    buttons.addElement(SLPDirectoryUpB);
    Loc.setText(SLPDirectoryUpB, ClientConfig.getString("SLP_DIRECTORY_UP"));
    slpDACenterEastSouth.add(SLPDirectoryUpB);
    SLPDirectoryDownB = new JButton();
    buttons.addElement(SLPDirectoryDownB);
    Loc.setText(SLPDirectoryDownB, ClientConfig.getString("SLP_DIRECTORY_DOWN"));
    slpDACenterEastSouth.add(SLPDirectoryDownB);

    slpDACenterEast.add(new JPanel(), BorderLayout.CENTER);
    slpDACenterEast.add(slpDACenterEastSouth, BorderLayout.SOUTH);

    slpDACenterCenter.add(slpDACenterEast, BorderLayout.EAST);

    // panel for the buttons under the label and text field
    SLPDirectoryAddB = new JButton();
    buttons.addElement(SLPDirectoryAddB);
    Loc.setText(SLPDirectoryAddB, ClientConfig.getString("SLP_DIRECTORY_ADD"));
    slpDACenterSouth.add(SLPDirectoryAddB);
    SLPDirectoryDeleteB = new JButton();
    buttons.addElement(SLPDirectoryDeleteB);
    Loc.setText(SLPDirectoryDeleteB, ClientConfig.getString("SLP_DIRECTORY_DELETE"));
    slpDACenterSouth.add(SLPDirectoryDeleteB);

    SLPDirectoryReplaceB = new JButton();
    buttons.addElement(SLPDirectoryReplaceB);
    Loc.setText(SLPDirectoryReplaceB, ClientConfig.getString("SLP_DIRECTORY_REPLACE"));
    slpDACenterSouth.add(SLPDirectoryReplaceB);

    // wrapper for the directory agent buttons and check boxes
    JPanel slpDAWrapperSouth = new JPanel(new BorderLayout(GAP, 0));
    slpDAWrapperSouth.add(slpDACenterSouth, BorderLayout.CENTER);

    JPanel slpDASouthWest = new JPanel(new GridLayout(0, 1, GAP, V_GAP));
    SLPDirectoryStaticCkB = new JCheckBox();
    checkBoxes.addElement(SLPDirectoryStaticCkB);
    Loc.setText(SLPDirectoryStaticCkB, ClientConfig.getString("SLP_DIRECTORY_STATIC"));
    slpDASouthWest.add(SLPDirectoryStaticCkB);
    // The active checkbox is created, registered and added only for the 95 type; enableControls
    // guards its use the same way, since it would be null otherwise.
    if (b95Snapin) {
      SLPDirectoryActiveCkB = new JCheckBox();
      checkBoxes.addElement(SLPDirectoryActiveCkB);
      Loc.setText(SLPDirectoryActiveCkB, ClientConfig.getString("SLP_DIRECTORY_ACTIVE"));
      slpDASouthWest.add(SLPDirectoryActiveCkB);
    }
    slpDAWrapperSouth.add(slpDASouthWest, BorderLayout.EAST);

    SLPDirectoryPanel.add(slpDACenterCenter, BorderLayout.CENTER);
    SLPDirectoryPanel.add(slpDAWrapperSouth, BorderLayout.SOUTH);

    outerPI.add(SLPDirectoryPanel, BorderLayout.CENTER);
    slpDAOuterBorder.add(outerPI, BorderLayout.CENTER);
    slpDADistBorder.add(slpDAOuterBorder, BorderLayout.CENTER);

    west.add(slpDADistBorder);
    add(west, BorderLayout.CENTER);

    // Listeners are attached only after every widget exists and has been registered in its vector,
    // so addListeners covers all of them.
    addListeners();
  }

  /**
   * Recomputes the enabled state of every control from canWrite, the enable checkboxes, the text
   * field contents and the list selections. It is called after each list selection change, caret
   * movement and action event, and at the end of readData.
   */
  public void enableControls() {
    boolean scopeEable = true;
    boolean directoryEnable = true;
    
    // A section's controls are enabled only when the user has write rights and that section's
    // enable checkbox is ticked; either condition alone is not enough.
    if ((canWrite) && (enableScopeSettingsCB.isSelected() == true))
      scopeEable = true;
    else
      scopeEable = false;

    if ((canWrite) && (enableDirectorySettingsCB.isSelected() == true))
      directoryEnable = true;
    else
      directoryEnable = false;

    // Input controls are enabled only if the user has rights and the
    // corresponding settings check box is selected

    SLPScopeAddTF.setEnabled(scopeEable);
    SLPScopeList.setEnabled(scopeEable);
    SLPScopeScrollPane.setEnabled(scopeEable);
    
    scopeLabel.setEnabled(scopeEable);
    
    scopeAppendListRB.setEnabled(scopeEable);
    scopeReplaceListRB.setEnabled(scopeEable);
    
    // Add is enabled only for non-empty text that is not already in the list, so the list cannot
    // get duplicate entries through this button.
    SLPScopeAddB.setEnabled(scopeEable && (SLPScopeAddTF
        .getText().length() > 0)
        && (!SLPScopeListData.contains(SLPScopeAddTF.getText()) ? true : false));
    // Delete needs a selection; getSelectedIndex returns -1 when nothing is selected.
    SLPScopeDeleteB.setEnabled(scopeEable && (SLPScopeList
        .getSelectedIndex() != -1) ? true : false);
    // Replace is computed after Add and Delete and reuses their state: it needs new, non-duplicate
    // text and a selected entry.
    SLPScopeReplaceB.setEnabled(scopeEable && SLPScopeAddB.isEnabled()
        && SLPScopeDeleteB.isEnabled());
    // Up is allowed only when the selection is below the first row. For example, with three
    // entries and row 0 selected, Up stays disabled.
    SLPScopeUpB.setEnabled(scopeEable && (SLPScopeDeleteB.isEnabled() == true)
        && (SLPScopeList.getSelectedIndex() > 0) ? true : false);
    // Down is allowed only above the last row. With three entries, size - 1 is 2, so selecting row
    // 2 disables Down and rows 0 and 1 enable it.
    SLPScopeDownB.setEnabled(scopeEable
        && (SLPScopeDeleteB.isEnabled() == true)
        && (SLPScopeList.getSelectedIndex() < SLPScopeListData.size() - 1) ? true
        : false);
    SLPScopeStaticCkB.setEnabled(scopeEable);

    directoryLabel.setEnabled(directoryEnable);
    SLPDirectoryAddTF.setEnabled(directoryEnable);
    SLPDirectoryList.setEnabled(directoryEnable);
    SLPDirectoryScrollPane.setEnabled(directoryEnable);
  
    directoryAppendListRB.setEnabled(directoryEnable);
    directoryReplaceListRB.setEnabled(directoryEnable);
    
    SLPDirectoryAddB.setEnabled(directoryEnable
        && (SLPDirectoryAddTF.getText().length() > 0)
        && (!SLPDirectoryListData
            .contains(SLPDirectoryAddTF.getText()) ? true : false));
    SLPDirectoryDeleteB.setEnabled(directoryEnable
        && (SLPDirectoryList.getSelectedIndex() != -1) ? true
        : false);
    SLPDirectoryReplaceB.setEnabled(directoryEnable
        && SLPDirectoryAddB.isEnabled() && SLPDirectoryDeleteB.isEnabled());
    SLPDirectoryUpB.setEnabled(directoryEnable
        && (SLPDirectoryDeleteB.isEnabled() == true)
        && (SLPDirectoryList.getSelectedIndex() > 0) ? true : false);
    // Same rule as scope Down, applied to the directory list and its data vector.
    SLPDirectoryDownB
        .setEnabled(directoryEnable
            && SLPDirectoryDeleteB.isEnabled()
            && (SLPDirectoryList.getSelectedIndex() < SLPDirectoryListData
                .size() - 1) ? true : false);
    SLPDirectoryStaticCkB.setEnabled(directoryEnable);
    // The active checkbox is touched only for the 95 type, the only case where it exists.
    if (b95Snapin) {
      SLPDirectoryActiveCkB.setEnabled(directoryEnable);
    }
  }

  /**
   * Document that refuses insertions beyond a maximum length.
   */
  static class SizedDocument extends PlainDocument {
    /**
     * Upper bound on the document length, taken from the long passed to the constructor and cast
     * to int.
     */
    int maxLen;
    
    private final SLP_Panel outer;
    
    public SizedDocument(SLP_Panel panel, long size) {
      outer = panel;
      // The long is narrowed with a plain cast; values above Integer.MAX_VALUE would wrap.
      maxLen = (int) size;
    }

    public void insertString(int offs, String s, AttributeSet a)
        throws BadLocationException {

      // An insertion is accepted whole or not at all. For example, with maxLen 10 and 8 characters
      // present, pasting 3 characters is dropped entirely, not cut to 2. A null string is passed
      // straight to the superclass.
      if ((s == null) || (getLength() + s.length() <= maxLen)) {
        super.insertString(offs, s, a);
      }
    }
  }

  /**
   * Registers this panel as key and action listener on text fields, checkboxes and buttons, as
   * caret listener on text fields, and as selection listener on lists. removeListeners mirrors it
   * over the same vectors.
   */
  private void addListeners() {
    for (int i = 0; i < textFields.size(); i++) {
      ((JTextComponent) textFields.elementAt(i)).addKeyListener(this);
      ((JTextField) textFields.elementAt(i)).addActionListener(this);
      ((JTextField) textFields.elementAt(i)).addCaretListener(this);
    }

    for (int i = 0; i < listFields.size(); i++) {
      ((JList) listFields.elementAt(i)).addListSelectionListener(this);
    }

    for (int i = 0; i < checkBoxes.size(); i++) {
      ((JCheckBox) checkBoxes.elementAt(i)).addKeyListener(this);
      ((JCheckBox) checkBoxes.elementAt(i)).addActionListener(this);
    }

    for (int i = 0; i < buttons.size(); i++) {
      // The buttons vector mixes JRadioButton and JButton; casting a radio button to JButton would
      // throw ClassCastException, so the type is checked first.
      if (buttons.elementAt(i) instanceof JRadioButton) {
        ((JRadioButton) buttons.elementAt(i)).addKeyListener(this);
        ((JRadioButton) buttons.elementAt(i)).addActionListener(this);
      }
      else {
        ((JButton) buttons.elementAt(i)).addKeyListener(this);
        ((JButton) buttons.elementAt(i)).addActionListener(this);
      }  
    }
  }

  /**
   * Detaches exactly the listeners that addListeners attached, walking the same four vectors in
   * the same order.
   */
  private void removeListeners() {
    for (int i = 0; i < textFields.size(); i++) {
      ((JTextComponent) textFields.elementAt(i)).removeKeyListener(this);
      ((JTextField) textFields.elementAt(i)).removeActionListener(this);
      ((JTextField) textFields.elementAt(i)).removeCaretListener(this);
    }
    for (int i = 0; i < listFields.size(); i++) {
      ((JList) listFields.elementAt(i)).removeListSelectionListener(this);
    }

    for (int i = 0; i < checkBoxes.size(); i++) {
      ((JCheckBox) checkBoxes.elementAt(i)).removeKeyListener(this);
      ((JCheckBox) checkBoxes.elementAt(i)).removeActionListener(this);
    }
    for (int i = 0; i < buttons.size(); i++) {
      // The same instanceof check as in addListeners is needed, because the radio buttons share
      // the vector with the push buttons.
      if (buttons.elementAt(i) instanceof JRadioButton) {
        ((JRadioButton) buttons.elementAt(i)).removeKeyListener(this);
        ((JRadioButton) buttons.elementAt(i)).removeActionListener(this);
      }
      else {
        ((JButton) buttons.elementAt(i)).removeKeyListener(this);
        ((JButton) buttons.elementAt(i)).removeActionListener(this);
      }
    }
  }

  /* --------------------------------------------------------------------------- */
  /**
   * Notifies this page that a ListSelection has been fired from a list.
   * 
   * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
   */
  public void valueChanged(ListSelectionEvent e) {
    // A new list selection can enable or disable Delete, Replace, Up and Down, so the whole
    // enabled state is recomputed.
    enableControls();
  }

  /* --------------------------------------------------------------------------- */
  /**
   * Called when the caret in a text field has moved. Updates the enabled state
   * of the controls.
   * 
   * @param event The object containing the details of the caret change.
   * 
   * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
   */
  public void caretUpdate(CaretEvent event) {
    // Caret events fire as the text changes, including when setText(null) clears a field, so Add
    // and Replace follow the current text.
    enableControls();
  }

  /* --------------------------------------------------------------------------- */
  /**
   * Listener method for press events of a button, radio button or check box.
   * It allows the user to move items in a list up and down, and add or remove
   * items from the list. The user also has the ability to replace an item in
   * the list.
   * 
   * @param event Contains the origin of the event.
   */
  public void actionPerformed(ActionEvent event) {
    String newStr;
    String changeStr;
    int index;

    // The enable checkbox and both radio buttons for a section all lead to the same
    // distribution-option update for that section.
    if ((event.getSource() == enableScopeSettingsCB) || (event.getSource() == scopeAppendListRB) || (event.getSource() == scopeReplaceListRB)) {
      if (event.getSource() == enableScopeSettingsCB) {
        // Toggling the enable checkbox resets the choice to append before the options are written,
        // so a newly enabled section starts in append mode.
        scopeAppendListRB.setSelected(true);
      }
      setScopeDistOptions();
    }
    else if ((event.getSource() == enableDirectorySettingsCB) || (event.getSource() == directoryAppendListRB) || (event.getSource() == directoryReplaceListRB)) {
      if (event.getSource() == enableDirectorySettingsCB) {
        directoryAppendListRB.setSelected(true);
      }
      setDirectoryDistOptions();      
    }
    else if (event.getSource() == SLPScopeAddB) {
      changeStr = SLPScopeAddTF.getText();
      // Empty text adds nothing, but the field is still cleared and the list refreshed.
      if (changeStr.length() > 0)
        SLPScopeListData.addElement(changeStr);
      // Clearing the field moves the caret, which calls enableControls again and disables Add.
      SLPScopeAddTF.setText(null);
      SLPScopeList.setListData(SLPScopeListData);
      SLPScopeAddTF.requestFocus();
    }
    else if (event.getSource() == SLPScopeDeleteB) {
      // Removes the first element equal to the selected value; this matches the selected row
      // because Add keeps entries unique.
      SLPScopeListData.removeElement(SLPScopeList.getSelectedValue());
      SLPScopeList.setListData(SLPScopeListData);
      SLPScopeAddTF.requestFocus();
    }
    else if (event.getSource() == SLPScopeReplaceB) {
      newStr = SLPScopeAddTF.getText();
      if (newStr.length() >= 1) {
        changeStr = (String) SLPScopeList.getSelectedValue();
        // The new text is inserted at the old entry's position, which pushes the old entry one
        // place down; removeElement then removes it. For example, [a, b, c] with b replaced by x
        // gives [a, x, b, c] and then [a, x, c].
        index = SLPScopeListData.indexOf(changeStr);
        SLPScopeListData.insertElementAt(newStr, index);
        // This works because Add and Replace are disabled when the new text is already in the
        // list, so the first match is always the old entry.
        SLPScopeListData.removeElement(changeStr);
      }
      SLPScopeAddTF.setText(null);
      SLPScopeList.setListData(SLPScopeListData);
      SLPScopeAddTF.requestFocus();
    }
    else if (event.getSource() == SLPScopeUpB) {
      changeStr = (String) SLPScopeList.getSelectedValue();
      // Up is only enabled when the selection is below row 0, so index - 1 is never negative here.
      // For example, [a, b, c] with c selected becomes [a, b] and then [a, c, b].
      index = SLPScopeListData.indexOf(changeStr);
      SLPScopeListData.removeElement(changeStr);
      // Removing first and then inserting at index - 1 places the entry one row higher.
      SLPScopeListData.insertElementAt(changeStr, index - 1);
      SLPScopeList.setListData(SLPScopeListData);
      // Selecting the moved value again keeps the selection on it and scrolls it into view, so
      // repeated clicks keep moving the same entry.
      SLPScopeList.setSelectedValue(changeStr, true);
    }
    else if (event.getSource() == SLPScopeDownB) {
      changeStr = (String) SLPScopeList.getSelectedValue();
      index = SLPScopeListData.indexOf(changeStr);
      SLPScopeListData.removeElement(changeStr);
      SLPScopeListData.insertElementAt(changeStr, index + 1);
      SLPScopeList.setListData(SLPScopeListData);
      SLPScopeList.setSelectedValue(changeStr, true);
    }
    else if (event.getSource() == SLPDirectoryAddB) {
      changeStr = SLPDirectoryAddTF.getText();
      if (changeStr.length() > 0)
        SLPDirectoryListData.addElement(changeStr);
      SLPDirectoryAddTF.setText(null);
      SLPDirectoryList.setListData(SLPDirectoryListData);
      SLPDirectoryAddTF.requestFocus();
    }
    else if (event.getSource() == SLPDirectoryDeleteB) {
      SLPDirectoryListData.removeElement(SLPDirectoryList.getSelectedValue());
      SLPDirectoryList.setListData(SLPDirectoryListData);
      SLPDirectoryAddTF.requestFocus();
    }
    else if (event.getSource() == SLPDirectoryReplaceB) {
      newStr = SLPDirectoryAddTF.getText();
      if (newStr.length() >= 1) {
        changeStr = (String) SLPDirectoryList.getSelectedValue();
        index = SLPDirectoryListData.indexOf(changeStr);
        SLPDirectoryListData.insertElementAt(newStr, index);
        SLPDirectoryListData.removeElement(changeStr);
      }
      SLPDirectoryAddTF.setText(null);
      SLPDirectoryList.setListData(SLPDirectoryListData);
      SLPDirectoryAddTF.requestFocus();
    }
    else if (event.getSource() == SLPDirectoryUpB) {
      changeStr = (String) SLPDirectoryList.getSelectedValue();
      index = SLPDirectoryListData.indexOf(changeStr);
      SLPDirectoryListData.removeElement(changeStr);
      SLPDirectoryListData.insertElementAt(changeStr, index - 1);
      SLPDirectoryList.setListData(SLPDirectoryListData);
      SLPDirectoryList.setSelectedValue(changeStr, true);
    }
    else if (event.getSource() == SLPDirectoryDownB) {
      changeStr = (String) SLPDirectoryList.getSelectedValue();
      index = SLPDirectoryListData.indexOf(changeStr);
      // Inserting at index + 2 before removing the original gives the same result as the scope
      // version. For example, [a, b, c] with a selected gives [a, b, a, c], then removing the
      // first a gives [b, a, c].
      SLPDirectoryListData.insertElementAt(changeStr, index + 2);
      // removeElement drops the first occurrence, which is the original at index, because the copy
      // was inserted after it.
      SLPDirectoryListData.removeElement(changeStr);
      SLPDirectoryList.setListData(SLPDirectoryListData);
      SLPDirectoryList.setSelectedValue(changeStr, true);
    }

    // Any action outside readData marks the page as modified, including toggles of the static and
    // active checkboxes, which have no branch of their own here.
    if (!readingData) {
      setModified();
    }
    // Runs after every branch, so the button states always match the list contents just changed.
    enableControls();
  }

  /**
   * Writes the scope distribution options from the current widgets. When enabled, the static flag
   * gets "1" and the list gets "2" for append or "1" for replace; when disabled, both get "0" and
   * the append radio is selected again.
   */
  protected void setScopeDistOptions() {
    // This checks the checkbox's current state, so it must run after the toggle has taken effect,
    // as it does from actionPerformed and keyReleased.
    if (enableScopeSettingsCB.isSelected()) {
      if (b95Snapin) {
        ((ClientConfigParameters)param95).setParamDistOptions(98,"1");
        if (scopeAppendListRB.isSelected()) {
          ((ClientConfigParameters)param95).setParamDistOptions(97,"2");
        } 
        else {
          ((ClientConfigParameters)param95).setParamDistOptions(97,"1");
        }        
      }
      else {
        ((ClientConfigParameters)paramNT).setParamDistOptions(67,"1");
        if (scopeAppendListRB.isSelected()) {
          ((ClientConfigParameters)paramNT).setParamDistOptions(66,"2");
        } 
        else {
          ((ClientConfigParameters)paramNT).setParamDistOptions(66,"1");
        }
      }
    } 
    else {
      // Resetting to append while disabled means that re-enabling the section later starts from
      // append, the same default that actionPerformed sets.
      scopeAppendListRB.setSelected(true);
      if (b95Snapin) {
        ((ClientConfigParameters)param95).setParamDistOptions(98,"0");
        ((ClientConfigParameters)param95).setParamDistOptions(97,"0");
      }
      else {
        ((ClientConfigParameters)paramNT).setParamDistOptions(67,"0");
        ((ClientConfigParameters)paramNT).setParamDistOptions(66,"0");
      }
    }
  }

  /**
   * Same scheme as setScopeDistOptions for the directory agent section; in 95 mode the active flag
   * parameter 101 is set to the same value as the static flag.
   */
  protected void setDirectoryDistOptions() {
    if (enableDirectorySettingsCB.isSelected()) {
      if (b95Snapin) {
        ((ClientConfigParameters)param95).setParamDistOptions(100, "1");
        ((ClientConfigParameters)param95).setParamDistOptions(101, "1");
        if (directoryAppendListRB.isSelected()) {
          ((ClientConfigParameters)param95).setParamDistOptions(99, "2");
        } else {
          ((ClientConfigParameters)param95).setParamDistOptions(99, "1");
        }        
      }
      else {
        ((ClientConfigParameters)paramNT).setParamDistOptions(69, "1");
        if (directoryAppendListRB.isSelected()) {
          ((ClientConfigParameters)paramNT).setParamDistOptions(68, "2");
        } else {
          ((ClientConfigParameters)paramNT).setParamDistOptions(68, "1");
        }
      }
    } 
    else {
      directoryAppendListRB.setSelected(true);
      
      // When the section is disabled, every directory parameter of the current type is set to "0":
      // three for the 95 type and two for NT.
      if (b95Snapin) {
        ((ClientConfigParameters)param95).setParamDistOptions(100, "0");
        ((ClientConfigParameters)param95).setParamDistOptions(99, "0");
        ((ClientConfigParameters)param95).setParamDistOptions(101, "0");
      }
      else {
        ((ClientConfigParameters)paramNT).setParamDistOptions(69, "0");
        ((ClientConfigParameters)paramNT).setParamDistOptions(68, "0");
      }
    }
  }

  /* --------------------------------------------------------------------------- */
  /**
   * Called when any component registered as a key listener fires an event.
   * Calls setModified so that the properties are updated when the apply
   * button is pressed.
   * 
   * @param event The object containing the details of the component that has
   *          fired.
   * 
   * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
   */
  public void keyReleased(KeyEvent event) {
    // Any key release on a registered component marks the page modified, even keys that change
    // nothing, such as arrow keys in a text field.
    setModified();
    // Key releases on a section's enable checkbox or radio buttons also rewrite that section's
    // distribution options, using the widget state at the moment of release.
    if ((event.getSource() == enableScopeSettingsCB) || (event.getSource() == scopeAppendListRB) || (event.getSource() == scopeReplaceListRB)) {
      setScopeDistOptions();
    }
    else if ((event.getSource() == enableDirectorySettingsCB) || (event.getSource() == directoryAppendListRB) || (event.getSource() == directoryReplaceListRB)) {
      setDirectoryDistOptions();      
    }
  }

  /* --------------------------------------------------------------------------- */
  /**
   * Not Supported Emptied to meet specification of KeyListener Interface.
   * 
   * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
   */
  public void keyTyped(KeyEvent _e) {
  }

  /**
   * Not Supported Emptied to meet specification of KeyListener Interface.
   * 
   * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
   */
  public void keyPressed(KeyEvent _e) {
  }
}
