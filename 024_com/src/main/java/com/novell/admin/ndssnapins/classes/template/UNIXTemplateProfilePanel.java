package com.novell.admin.ndssnapins.classes.template;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextArea;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Property page for the UNIX profile of a template: primary group, login shell, home directory and
 * comments. useOld picks the attribute names: 1 the UNIX:* set, 2 the RFC2307_* set, and 0 leaves
 * every control read-only and saves nothing.
 */
public class UNIXTemplateProfilePanel extends AdminPage implements
							      FocusListener, KeyListener, ActionListener,
							      ListSelectionListener
{
  private final String PRIMARY_GROUP_ID = "UNIX:Primary GroupID";
  private final String LOGIN_SHELL = "UNIX:Login Shell";
  private final String HOME_DIRECTORY = "UNIX:Home Directory";
  private final String COMMENTS = "UNIX:Comments";
  private final String CN = "CN";
  private final String SECONDARY_GROUP = "Group Membership";
  private final String GROUP_ID = "UNIX:GID";

  /**
   * RFC2307_PRIMARY_GROUP_ID and RFC2307_GROUP_ID name the same attribute, gidNumber: on the user
   * it holds the primary group ID, and on a group its own ID.
   */
  private final String RFC2307_PRIMARY_GROUP_ID = "gidNumber";
  private final String RFC2307_LOGIN_SHELL = "loginShell";
  private final String RFC2307_HOME_DIRECTORY = "homeDirectory";
  private final String RFC2307_COMMENTS = "gecos";
  private final String RFC2307_GROUP_ID = "gidNumber";
  
  private final String KORN_SHELL_PATH = "/bin/ksh";
  private final String BOURNE_SHELL_PATH = "/bin/sh";
  private final String C_SHELL_PATH = "/bin/csh";
  private final String OTHER_SHELL_PATH = "/bin";

  static int RIGHT_PANEL_WIDTH;
  static int RIGHT_PANEL_HEIGHT;
  static int DESCRIPTION_HEIGHT;
	
  private JLabel primaryGroupLabel;
  private JLabel loginShellLabel;
  private JLabel homeDirectoryLabel;
  private JLabel commentsLabel;
	
  private NIntTextField primaryGroupIDTF;
  private NSizedTextField primaryGroupNameTF;
  private JList loginShellCB = null;
  private NSizedTextField loginShellPathTF;
  private NSizedTextField homeDirectoryTF;
  private NSizedTextArea commentsTA;
	
  private JButton browseButton;
	
  private JCheckBox deleteProfileCB = null;
	
  private NDSObjectAttribute userIDAttrib = null;
  private NDSObjectAttribute primaryGroupIDAttrib = null;
  private NDSObjectAttribute loginShellAttrib = null;
  private NDSObjectAttribute homeDirectoryAttrib = null;
  private NDSObjectAttribute commentsAttrib = null;
  
  
  /**
   * The order must match the index tests in readData and valueChanged: 0 Bourne, 1 C, 2 Korn, 3
   * other.
   */
  private String[] shells = {"Bourne", "C", "Korn", UNIXTemplate.getString( "OTHER_SHELL" ) };
  
  /**
   * One entry per name from getHandledAttributeNames, in the same order. It stays null when useOld
   * is 0.
   */
  private Rights[] rights;
  private final static String fileName =
    "com.novell.admin.ndssnapins.classes.template.UNIXTemplateProfilePanel";
  /**
   * 0, 1 or 2 as described on the class; set once by the constructor and read by every other
   * method.
   */
  private int useOld = 0;
  
  public UNIXTemplateProfilePanel(InitSnapinInfo snapinInfo,
				  AdminPageSnapin parentSnapin,
				  NSObject nsObject)
  {
    super(snapinInfo, parentSnapin, nsObject);
    setLayout(new BorderLayout());

    // Get the namespace and check whether this is handled namespace
    AdminNamespace ns = null;
    ObjectEntry entry = null;
    String className ="User";
    
    // posixAccount is probed first, and useOld becomes 2 only if that class uses uidNumber. If
    // posixAccount exists without uidNumber, nothing throws and useOld stays 0. The User class is
    // tried only when the posixAccount lookup throws.
    try {
      ObjectEntryCollection collection = (
	(PageSnapinContext)snapinInfo.getSnapinContext()).
	getObjectCollection();
      	  
      // With no selected object the page keeps useOld 0.
      if (!collection.hasSomeElements()) {
	return;
      }
      entry = collection.getFirstElement();
      className ="posixAccount";
      ns = (NDSNamespace)entry.getObjectType().getNamespace();	
      if ((ns.getClassDefinition(entry, className)).
	  isClassUsingAttribute("uidNumber"))
	useOld = 2;
    }
    catch (Exception ex) {
      // ns is still null if the failure came before it was set. The call below then throws, the
      // inner catch runs, and useOld stays 0.
      try {
	className="User";
	if ((ns.getClassDefinition(entry, className)).
	    isClassUsingAttribute("UNIX:UID"))
	  useOld = 1;
      }
      catch (Exception ex1) {
	useOld = 0;
      }
    }
  }
	
  /**
   * Must have if using action listener for components
   */
  public void actionPerformed( ActionEvent e) 
  {
    
    System.out.print(" Action performed will enable OK & APPLY buttons");

    Object cause = e.getSource();

    // An SPIException from the browse is reported and the page stays as it was before the error.
    if (cause == browseButton) {
      try {
	browseButtonPressed();
      }
      catch (SPIException ae) {
	new NSPIExceptionMsgBox(shell, ae, UNIXTemplate.getString("ERROR")).setVisible(true);
      }
    }
    else {
      if (cause == deleteProfileCB) {
        // Should be checked only when the delete profile is pressed
	// helps an OK or APPLY to be pressed
	propertyBook.setModified(true, pageSnapin);		
      }
    }
  }
	
  /**
   * Adds the group named in primaryGroupNameTF to Group Membership, creating the attribute when
   * the object has none. The value is appended without checking whether it is already present.
   */
  private void addToGroupMembership() throws SPIException
  {
    ObjectAttribute secondaryAttr =
      (NDSObjectAttribute) nsObj.getAttribute( SECONDARY_GROUP );
    try 
    {
      if( secondaryAttr == null )
        {
	  ObjectEntry attributeoe = nsObj.getObjectEntry();
	  NDSNamespace ns =
	    (NDSNamespace)attributeoe.getObjectType().getNamespace();
	  NDSAttributeDefinition def = null;
	  def = (NDSAttributeDefinition)ns.getAttributeDefinition(
	    attributeoe,
	    SECONDARY_GROUP );
	  secondaryAttr = new NDSObjectAttribute( def );
	  secondaryAttr.addComponent(
	    NDSSyntax.SYN_DIST_NAME.createValueComponent(
	      primaryGroupNameTF.getText()));
          nsObj.addAttribute(secondaryAttr);
	  
        }
      else
	{
	  secondaryAttr.addComponent(
	    NDSSyntax.SYN_DIST_NAME.createValueComponent(
	      primaryGroupNameTF.getText()));
	  
	}
    }
    catch (ComponentCreationException nse) 
    {
      throw new AdminError(3, fileName);
    }
    catch (NamespaceException nse) 
    {
      throw new AdminError(2, fileName);
    }
  }
	
  /**
   * This member opens a dialog object to allow the user to browse the
   * NDS tree and select a group object that will be the primary group
   * for the target user object
   */
	
  private void browseButtonPressed() throws SPIException
  {
    String[] objTypes = {"Group"};
    ObjectEntrySelector ose;
    ObjectEntry container_oe = null;
    ObjectEntry target_oe = nsObj.getObjectEntry();

    // Browsing starts in the target itself if it is a container, otherwise in its parent.
    if( target_oe.getObjectType().isContainer() )
      container_oe = target_oe;
    else
      container_oe = target_oe.getParent();

    ose = new ObjectEntrySelector(parentFrame, container_oe, "", objTypes);
    ose.setSelectionMode(0);
    ose.show();
    fixFocus();

    ObjectEntry[] groups = ose.getSelectedObjectEntries();
    // Cancel or an empty selection leaves the fields unchanged. Only the first selected group is
    // used.
    if( groups == null || groups.length <= 0 )
      return;
    NDSNamespace nsNDS =
      (NDSNamespace)   target_oe.getObjectType().getNamespace();
    String groupName = nsNDS.getUnrootedName(groups[0]);
    AdminNamespace ns = nsNDS;
    // The group is resolved by its unrooted name from the target's root, so its attributes can be
    // read.
    ObjectEntry nds_entry = ns.getObjectEntry(target_oe.getRoot(), groupName );
    NSObject obj = ns.getDetails(nds_entry);
    // Look up the group ID attribute of the schema in use
    NDSObjectAttribute oa = null;
    // With useOld 0 neither branch runs, so oa stays null and the group is reported as not a UNIX
    // group.
    if (useOld == 1) 
    {
      oa =  (NDSObjectAttribute) obj.getAttribute(GROUP_ID);
    }
    else
    {
      if (useOld == 2) {
	oa = (NDSObjectAttribute)obj.getAttribute(RFC2307_GROUP_ID);
      }
    }
      
      
    if( oa == null )
    {
      String warning = MessageFormat.format(
	UNIXTemplate.getString("NOT_UNIX_GROUP"),
	groupName);
      NMsgBox msgbox = new NMsgBox( parentFrame,
	template.getString( "ERROR" ),
	warning,
	3 );
      msgbox.setVisible( true );
      fixFocus(); 
    }
    else
    {
      AttributeReader.readInteger(oa, primaryGroupIDTF, this);
      primaryGroupNameTF.setText(groupName);
      // Mark as modified so that saveData writes the primary group ID
      primaryGroupIDTF.setModified(true);
      // saveData does not check for modified of primaryGroupNameTF
      // and it is modified at this moment, need to set for OK and APPLY
      propertyBook.setModified(true, pageSnapin);
    }
  }
	
  protected void checkRights() throws SPIException
  {
    // No handled schema, so rights stays null; layoutControls checks useOld before indexing it.
    if (useOld == 0)
      return;
    // Get Namespace
    ObjectEntry attributeoe = nsObj.getObjectEntry();
    NDSNamespace ns =
      (NDSNamespace)attributeoe.getObjectType().getNamespace();
    rights =
      ns.getPropertyEffectiveRights(
	attributeoe,
	ns.getAuthenticatedIdentity(attributeoe),
	getHandledAttributeNames());		
  }
	
  /**
   * Text fields, panels and labels are forced to RIGHT_PANEL_WIDTH by RIGHT_PANEL_HEIGHT beside
   * the label. Anything else keeps its own size, with the label pinned to the top of its column.
   * The sizes are read when Swing lays the panel out, so the static fields must be set by then.
   */
  private JPanel createPanel(JLabel label, Component component)
  {
    JPanel labelPanel = new JPanel(new BorderLayout(10,0));
    
    if(component  instanceof NTextField || 
       component instanceof JPanel || 
       component instanceof JLabel)
    {
      JPanel fixSizePanel = new JPanel(new BorderLayout(0,0)) {
	public Dimension getMinimumSize() {
	  return getPreferredSize();
	}
	
	public Dimension getPreferredSize() {
	  return new Dimension(
	    RIGHT_PANEL_WIDTH, 
	    RIGHT_PANEL_HEIGHT);
	}
      };			
      
      fixSizePanel.add(component,BorderLayout.CENTER);
      labelPanel.add(label,BorderLayout.WEST);
      labelPanel.add(fixSizePanel,BorderLayout.EAST);
    }
    else
    {
      JPanel dontFixSizePanel = new JPanel(new BorderLayout(0,0));
      	
      dontFixSizePanel.add(label, BorderLayout.NORTH);
      labelPanel.add(dontFixSizePanel, BorderLayout.WEST);
      labelPanel.add(component, BorderLayout.EAST);
    }
    
    return labelPanel;
  }
	
  public void focusGained( FocusEvent e )
  {
  }


  public void focusLost( FocusEvent e )
  {
  }
	
  /**
   * Four names, in the order used by rights and layoutControls: primary group, login shell, home
   * directory, comments. With useOld 0 all four entries are null.
   */
  public String[] getHandledAttributeNames()
  {	
    String[] attribs = new String[4];
    if (useOld == 1) {
      attribs[0] = PRIMARY_GROUP_ID;
      attribs[1] = LOGIN_SHELL;
      attribs[2] = HOME_DIRECTORY;
      attribs[3] = COMMENTS;
    }
    else {
      if (useOld == 2) {
	attribs[0] = this.RFC2307_PRIMARY_GROUP_ID;
	attribs[1] = this.RFC2307_LOGIN_SHELL;
	attribs[2] = this.RFC2307_HOME_DIRECTORY;
	attribs[3] = this.RFC2307_COMMENTS;
      }
    }
      
    return attribs;
  }
	
  /**
   * Finds the membership whose group ID (UNIX:GID, or gidNumber with useOld 2) text equals
   * primary_gid and returns the first match. It costs one getDetails call per membership. Returns
   * null when there is no Group Membership, no match, or any lookup throws.
   */
  private String getPrimaryGroupName( String primary_gid )
  {
    NDSObjectAttribute secondaryAttr = (NDSObjectAttribute)
    nsObj.getAttribute( SECONDARY_GROUP );
    if( secondaryAttr == null )
      return null;
    ObjectEntry attributeoe = nsObj.getObjectEntry();
    AdminNamespace ns = (NDSNamespace)attributeoe.getObjectType().getNamespace();
    ValueComponent value;
    Enumeration values = secondaryAttr.getValueComponents();
    try
    {	
      while( values.hasMoreElements() )
      {
	value = (ValueComponent)values.nextElement();
	String groupName = value.toString();
	ObjectEntry nds_entry = 
          ns.getObjectEntry( attributeoe.getRoot(), groupName );
	NSObject group = ns.getDetails(nds_entry);
	NDSObjectAttribute gidAttr = (NDSObjectAttribute)
                                 group.getAttribute( useOld == 2 ? RFC2307_GROUP_ID : GROUP_ID );
	if( gidAttr != null && gidAttr.toString().equals( primary_gid ) )
	  return groupName;
      }
    }
    catch( SPIException e )
    {
    }	
    return null;	
  }
	
  /**
   * The listeners are dropped after the first keystroke, so the page is marked modified once. Only
   * the end of a successful regular save adds them back; the early returns and a failed save leave
   * them off.
   */
  public void keyPressed( KeyEvent e ) 
  {
    // To handle the OK and APPLY buttons
    propertyBook.setModified(true,pageSnapin);
    loginShellPathTF.removeKeyListener( this );
    homeDirectoryTF.removeKeyListener( this );
    commentsTA.removeKeyListener( this );
  }
	
  public void keyReleased( KeyEvent e ) 
  {
  }
	
  public void keyTyped( KeyEvent e ) 
  {
  }
	
  /* 
    Asks for confirmation before leaving the page when the profile
    is marked for deletion.
  */
  public boolean killActive()
  {
    System.out.print( " kill Active entered.");
    // Only a result of 8 lets the page be left. Any other answer keeps it active with the box
    // still ticked.
    if (deleteProfileCB.isSelected())
      {
	System.out.print("\n Delete profile Selected");   
	int result = new NMsgBox(
	  parentFrame, 
	  UNIXTemplate.getString( "DELETE_PROFILE_CAPTION" ), 
	  UNIXTemplate.getString( "UNIX_TEMPLATE_PROFILE_DELETE" ),
	  0 ).launch();
	fixFocus();
	if( result == 8 )
	  return super.killActive();
	else
	  return false;
      }
    else 
      {
	System.out.print(" kill Active leaving.");
	return super.killActive();
      }
  }	
  /********************
   * The following member is used to layout the controls in the panel
   * Set the position and size for each
   * using layout manager
   ********************/
	
  protected void layoutControls()
  {		
    // Define labels
    primaryGroupLabel = new JLabel();
    loginShellLabel = new JLabel();
    homeDirectoryLabel = new JLabel();
    commentsLabel = new JLabel();

    // Define text fields
    primaryGroupIDTF = new NIntTextField(7,0L,4294967296L);
    primaryGroupNameTF = new NSizedTextField(256);
    primaryGroupIDTF.setEditable(false);
    primaryGroupNameTF.setEditable(false);
    loginShellPathTF = new NSizedTextField(256);
    homeDirectoryTF = new NSizedTextField(256);
    commentsTA = new NSizedTextArea(1024);
    
    // Define Check boxes 
    deleteProfileCB = new JCheckBox();
	
    // Set field label code
    Loc.setText(homeDirectoryLabel,homeDirectoryTF, UNIXTemplate.getString("HOME_DIRECTORY"));
    Loc.setText(commentsLabel, commentsTA, UNIXTemplate.getString("COMMENTS"));
    Loc.setText(deleteProfileCB, UNIXTemplate.getString( "DELETE_UNIX_PROFILE"));
    loginShellCB = new JList( shells );
    loginShellCB.setVisibleRowCount( 1 );
    // Set up the browse button
    browseButton =
      new JButton(uicommon.getImageIcon("Browser.gif")) {
      public Dimension getMinimumSize() {
	return new Dimension(20, 20);
      }
	    
      public Dimension	getPreferredSize	()
      {
	return new Dimension(20, 20);
      }
    };
    Loc.setText(primaryGroupLabel,browseButton, UNIXTemplate.getString("PRIMARY_GROUP"));
    Loc.setText(loginShellLabel,loginShellCB, UNIXTemplate.getString("LOGIN_SHELL"));
	
    // Listener registration
    loginShellPathTF.addKeyListener( this );
    homeDirectoryTF.addKeyListener( this );
    commentsTA.addKeyListener( this );
    deleteProfileCB.addActionListener( this );
    browseButton.addActionListener(this);
    
    // Set Editability based on the rights to the attributes
    if(useOld == 0) {
	primaryGroupIDTF.setEditable(false);
        primaryGroupNameTF.setEditable(false);
        browseButton.setEnabled(false);
        loginShellPathTF.setEditable(false);
        loginShellCB.setEnabled(false);
        homeDirectoryTF.setEditable(false);
        commentsTA.setEditable(false);
        commentsTA.setBackground(uicommon.bgColor);
	
    }
    else {
    // Indexes follow getHandledAttributeNames: 0 primary group, 1 login shell, 2 home directory, 3
    // comments. rights must be filled by checkRights before this runs whenever useOld is not 0.
    if( !((NDSPropertyRights)rights[0]).canModify() )
      {
	primaryGroupIDTF.setEditable(false);
        primaryGroupNameTF.setEditable(false);
        browseButton.setEnabled(false);
      }       
    if( !((NDSPropertyRights)rights[1]).canModify() )
      {
	loginShellPathTF.setEditable(false);
        loginShellCB.setEnabled(false);
      }       
    if( !((NDSPropertyRights)rights[2]).canModify() )
      {
	homeDirectoryTF.setEditable(false);
      }       
    if( !((NDSPropertyRights)rights[3]).canModify() )
      {
	commentsTA.setEditable(false);
        commentsTA.setBackground(uicommon.bgColor);
      }       
    }

    JPanel flow = new JPanel( new NVerticalFlowLayout( true,  25) );
	
    // These statics are shared by every instance and read by the sized panels at layout time.
    RIGHT_PANEL_WIDTH = 
      ((Integer)UNIXTemplate.getObject("RIGHT_PANEL_WIDTH")).intValue();
    RIGHT_PANEL_HEIGHT =
      ((Integer)UNIXTemplate.getObject("RIGHT_PANEL_HEIGHT")).intValue();
    DESCRIPTION_HEIGHT =
      ((Integer)UNIXTemplate.getObject("DESCRIPTION_HEIGHT")).intValue();
    
    JPanel temp = new JPanel(new BorderLayout(5,0));
    temp.add(primaryGroupIDTF, BorderLayout.WEST);
    temp.add(primaryGroupNameTF, BorderLayout.CENTER);
    temp.add(browseButton, BorderLayout.EAST);
    flow.add(createPanel(primaryGroupLabel, temp), "Left");
    
    temp = new JPanel(new BorderLayout(5,0));
    temp.add( 
      new JScrollPane(loginShellCB),
      BorderLayout.WEST);
    temp.add(loginShellPathTF, BorderLayout.CENTER);
    flow.add(createPanel(loginShellLabel, temp), "Left");
    
    flow.add(createPanel(homeDirectoryLabel, homeDirectoryTF), "Left");
    JScrollPane dsp = new JScrollPane(
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
      JScrollPane.HORIZONTAL_SCROLLBAR_NEVER) {
	  public float getAlignmentX(){
	    return 0.0f;
	  }
	  public Dimension getPreferredSize(){
	    return new Dimension(
	        RIGHT_PANEL_WIDTH,
	        DESCRIPTION_HEIGHT);
	  }
	};
	dsp.getViewport().add( commentsTA );
	flow.add( createPanel(commentsLabel, dsp), "Left");
        flow.add(deleteProfileCB,"Left");
	this.add( flow, BorderLayout.CENTER );
 }

  //end of function layout controls

  /**
   * Reads the profile attributes of the object into the controls.
   */

  protected void readData() 
  {
    System.out.print( "\n Reading data .......");

    if (useOld == 1) {
      primaryGroupIDAttrib = (NDSObjectAttribute)nsObj.getAttribute(PRIMARY_GROUP_ID);
      loginShellAttrib = (NDSObjectAttribute)nsObj.getAttribute(LOGIN_SHELL);
      homeDirectoryAttrib = (NDSObjectAttribute)nsObj.getAttribute(HOME_DIRECTORY);
      commentsAttrib = (NDSObjectAttribute)nsObj.getAttribute(COMMENTS);
    }
    else {
      if (useOld == 2) {
        primaryGroupIDAttrib = (NDSObjectAttribute)nsObj.getAttribute(RFC2307_PRIMARY_GROUP_ID);
	loginShellAttrib = (NDSObjectAttribute)nsObj.getAttribute(RFC2307_LOGIN_SHELL);
	homeDirectoryAttrib = (NDSObjectAttribute)nsObj.getAttribute(RFC2307_HOME_DIRECTORY);
	commentsAttrib = (NDSObjectAttribute)nsObj.getAttribute(RFC2307_COMMENTS);
      }
    }
    
    // Nothing is stored yet, so there is no profile to delete.
    if((primaryGroupIDAttrib==null) && (loginShellAttrib==null) && 
       (homeDirectoryAttrib == null) && (commentsAttrib == null))  {
      deleteProfileCB.setEnabled(false);
    }
    if( primaryGroupIDAttrib != null )
    {
      System.out.print(primaryGroupIDAttrib.toString());
      AttributeReader.readInteger(primaryGroupIDAttrib, primaryGroupIDTF, this );
      // The ID can change only through the browse button.
      primaryGroupIDTF.setEditable( false );
      // A missing match only shows an error, and the name field stays empty.
      String primaryGroupName = getPrimaryGroupName( primaryGroupIDTF.getText() );
      if( primaryGroupName == null )
      {
	      new NMsgBox(parentFrame, UNIXTemplate.getString( "ERROR" ),
	      UNIXTemplate.getString( "PRIMARY_GROUP_NOT_FOUND" ), 3).setVisible(true);
	      fixFocus(); 
      }
      else
	primaryGroupNameTF.setText(primaryGroupName);
    }
    if (loginShellAttrib != null) 
    {
      loginShellAttrib.addPropertyChangeListener(this);
      System.out.print(loginShellAttrib.toString());
      String shell = loginShellAttrib.toString();
      loginShellPathTF.setText(shell);
      if( shell.equals( BOURNE_SHELL_PATH ) )
      {
	loginShellCB.setSelectedValue(shells[0], true);
	loginShellPathTF.setEditable( false );
      }
      else if( shell.equals( C_SHELL_PATH ) )
      {
	loginShellCB.setSelectedValue(shells[1], true);
	loginShellPathTF.setEditable( false );
      }
      else if( shell.equals( KORN_SHELL_PATH ) )
      {
	loginShellCB.setSelectedValue(shells[2], true);
	loginShellPathTF.setEditable( false );
      }
      else
      {
	loginShellCB.setSelectedValue(shells[3], true);
	// If rights for login shell then the loginshellpathTF should also be editable
	/* this is to handle the case when other user can have other shell but enter some
	   garbage for shell path */
	if(((NDSPropertyRights)rights[1]).canModify() )
	  loginShellPathTF.setEditable( true );
	else
	  loginShellPathTF.setEditable( false );
	
      }
    }
    else 
    {
      // No shell is stored, so the page defaults to Bourne and marks the path modified so the next
      // save writes it.
      loginShellCB.setSelectedIndex( 0 );
      loginShellPathTF.setText( BOURNE_SHELL_PATH );
      loginShellPathTF.setEditable( false );
      // we set the loginShellPathTF as modified so as to enable the OK & Apply 'cause the logging Shell
      // attribute was not previously present
      loginShellPathTF.setModified(true);
    }

    // Registered only after the initial selection is made, so reading does not fire valueChanged.
    // Otherwise valueChanged would replace a stored custom path with /bin and mark the page
    // modified.
    loginShellCB.addListSelectionListener(this);
    if (homeDirectoryAttrib != null) 
    {
      homeDirectoryAttrib.addPropertyChangeListener(this);
      System.out.print(homeDirectoryAttrib.toString());
      homeDirectoryTF.setText(homeDirectoryAttrib.toString());
    }
    else {
      // Read CN; the default home value is set to /home/
      String cn = ((NDSObjectAttribute)nsObj.getAttribute(CN)).toString();
      homeDirectoryTF.setText("/home/");
    }
    if(commentsAttrib != null)
    {
      System.out.print(commentsAttrib.toString());
      AttributeReader.readStrAttr( commentsAttrib, commentsTA , this ); 
    }
  }

  /****************************** WRITE DATA STUFF *****************************/
  /**
    This member is called whenever the user presses the OK or APPLY button
    This should check the extra atributes such as primary group, secondary
    group etc.
  */
  public boolean saveData() 
  {
    // If the attribute is not handled do not save anything
    if (useOld == 0)
      return true;
    // If Delete Profile check box is selected just delete all attributes
    // of template and return true

    if (deleteProfileCB.isSelected())
    {
      System.out.print( " Delete button selected");
      try
      {
        // Removing the four attributes and returning skips every field write below. If a delete
        // throws, the error is shown and the save fails.
        if (useOld==1) {
          nsObj.deleteAttribute(this.PRIMARY_GROUP_ID);
          nsObj.deleteAttribute(this.LOGIN_SHELL);
          nsObj.deleteAttribute(this.HOME_DIRECTORY);
	  nsObj.deleteAttribute(this.COMMENTS);
        }
	else {
	  if (useOld==2) {
            nsObj.deleteAttribute(this.RFC2307_PRIMARY_GROUP_ID);
            nsObj.deleteAttribute(this.RFC2307_LOGIN_SHELL);
            nsObj.deleteAttribute(this.RFC2307_HOME_DIRECTORY);
	    nsObj.deleteAttribute(this.RFC2307_COMMENTS);
	  }
        }
        return true;
      }
      catch( NamespaceException e)
      {
        new NSPIExceptionMsgBox(shell, e, UNIXTemplate.getString("ERROR")).setVisible(true);
        return false;
      }
    }
    // Reached only with useOld 1 or 2, since 0 returns at the top. Each field is written only if
    // its control is marked modified, and the mark is then cleared so a second save does not write
    // it again.
    try
    {		
      /* Now write the Primary Group, getting the name from Primary Group Name TF. */
      System.out.print(" Save data entered ");
      if( primaryGroupIDTF.isModified())
      {
	System.out.print( "\n Primary Group ID is modified " );
	System.out.print(primaryGroupIDTF.getText());
	if( primaryGroupIDAttrib == null )
        {
	  if (useOld==1)
	    primaryGroupIDAttrib = 
              AttributeCreator.createInteger(nsObj, this.PRIMARY_GROUP_ID, primaryGroupIDTF, NDSSyntax.SYN_INTEGER, this);
	  else 
            if (useOld==2)
	      primaryGroupIDAttrib = 
                AttributeCreator.createInteger(nsObj, this.RFC2307_PRIMARY_GROUP_ID, primaryGroupIDTF, NDSSyntax.SYN_INTEGER, this);
        }
	else
	  AttributeModifier.modifyInteger(primaryGroupIDAttrib, primaryGroupIDTF, NDSSyntax.SYN_INTEGER);
	primaryGroupIDTF.setModified(false);
	// Runs after the ID is written and its mark cleared. If this throws the save fails, but a
	// later save will not add the membership unless a group is picked again.
	addToGroupMembership();
      }
      
      /* This member writes the information to the attribute if the document has become dirty. */
      if( loginShellPathTF.isModified() )
      {
	System.out.print( "\n Login Shell is modified " );
	if( loginShellAttrib == null )
        {
	  if (useOld == 1)
	    loginShellAttrib = 
	      AttributeCreator.createStrAttr(nsObj, this.LOGIN_SHELL, loginShellPathTF, 
					     NDSSyntax.SYN_CE_STRING, this);
	  else {
	    if (useOld == 2)
	      loginShellAttrib = 
		AttributeCreator.createStrAttr(nsObj, this.RFC2307_LOGIN_SHELL, loginShellPathTF, 
					       NDSSyntax.SYN_CE_STRING, this);
	  }
        }
	else
	  AttributeModifier.modifyStrAttr(loginShellAttrib, loginShellPathTF, NDSSyntax.SYN_CE_STRING);
	loginShellPathTF.setModified(false);
      }
      
      /* This member writes the information to the attribute if the document has become dirty. */
      if( homeDirectoryTF.isModified() )
      {
	System.out.print( "\n Home Directory is modified " );
	if( homeDirectoryAttrib == null )
        {
	  if (useOld == 1)
	    homeDirectoryAttrib = 
	      AttributeCreator.createStrAttr(nsObj, this.HOME_DIRECTORY, homeDirectoryTF, 
					     NDSSyntax.SYN_CE_STRING, this );
	  else {
	    if (useOld == 2)
	      homeDirectoryAttrib = 
		AttributeCreator.createStrAttr(nsObj, this.RFC2307_HOME_DIRECTORY, homeDirectoryTF, 
					       NDSSyntax.SYN_CE_STRING, this );
	    
	  }
        }
	else
	  AttributeModifier.modifyStrAttr(homeDirectoryAttrib, homeDirectoryTF, NDSSyntax.SYN_CE_STRING);	
	homeDirectoryTF.setModified(false);
      }
      
      /* This member writes the information to the attribute if the document has become dirty. */
      if( commentsTA.isModified() )
      {
	System.out.print( "\n comments modified " );
	if( commentsAttrib == null )
        {
	  if (useOld == 1)
	    commentsAttrib = 
	      AttributeCreator.createStrAttr(nsObj, this.COMMENTS, commentsTA, 
					     NDSSyntax.SYN_CI_STRING, this );
	  else {
	    if (useOld == 2)
	      commentsAttrib = 
		AttributeCreator.createStrAttr(nsObj, this.RFC2307_COMMENTS, commentsTA, 
					       NDSSyntax.SYN_CI_STRING, this );
	  }
        }
	else
	  AttributeModifier.modifyStrAttr(commentsAttrib, commentsTA, NDSSyntax.SYN_CI_STRING);
	commentsTA.setModified(false);
      }
    }
    catch( SPIException ae )
    {
      // Fields written before the failure stay written and unmarked. The rest keep their marks for
      // the next attempt.
      new NSPIExceptionMsgBox(shell, ae, template.getString("DATA_NOT_SAVED")).setVisible(true);
      return false;
    }
    
    /* Adding the Listeners here because they get removed in keyPressed() */
    loginShellPathTF.addKeyListener( this );
    homeDirectoryTF.addKeyListener( this );
    commentsTA.addKeyListener( this );
    return true;
  }
	
  /* The following member is called whenever the panel is initialized, or remade
     active after a kill active. It sets the focus to the browse button.
     */
  
  public void setActive( boolean makeActive )
  {
    super.setActive(makeActive);
    browseButton.requestFocus();
  }	
  
  // The following member can be  used to setup for modification
  public void setupMOD() 
  {
  }
  
  /**
   * Override the base class to perform custom cleanup
   */	
  
  public void shutdownSnapin()
  {
    if( primaryGroupIDAttrib != null )
    {
      primaryGroupIDAttrib.removePropertyChangeListener(this);
    }
    
    if( loginShellAttrib != null )
    {
      loginShellAttrib.removePropertyChangeListener(this);
    }
    
    if( homeDirectoryAttrib != null )
    {
      homeDirectoryAttrib.removePropertyChangeListener(this);
    }
    
    if( commentsAttrib != null )
    {
      commentsAttrib.removePropertyChangeListener(this);
    }
    
    if( loginShellCB != null) 
    {
      loginShellCB.removeListSelectionListener(this);
    }
    
    if( deleteProfileCB != null) 
    {
      deleteProfileCB.removeActionListener( this );
    }
    
    
    super.shutdownSnapin();
  }
  
  /**
   * Maps the list index to a fixed path and locks the field. Index 3, or -1 when nothing is
   * selected, gives /bin in an editable field.
   */
  public void valueChanged( ListSelectionEvent e )
  {
    JList cb = (JList)e.getSource();
    
    if( cb.getSelectedIndex() == 0 )
    {
      loginShellPathTF.setText(BOURNE_SHELL_PATH );
      loginShellPathTF.setEditable( false );
    }
    else if( cb.getSelectedIndex() == 1 )
    {
      loginShellPathTF.setText( C_SHELL_PATH);
      loginShellPathTF.setEditable( false );
    }
    
    else if( cb.getSelectedIndex() == 2 )
    {
      loginShellPathTF.setText( KORN_SHELL_PATH );
      loginShellPathTF.setEditable( false );
    }
    else
    {
      loginShellPathTF.setText(OTHER_SHELL_PATH);
      loginShellPathTF.setEditable( true );
    }
    /* the following lines are required because propertychangelistener is not added for 
      this control (loginShellPathTF).
      We have to set as modified for OK and APPLY..
      This is specially for the case when the user changes value to differnt from the primary
      just like he did but later brings it to the primary.. we still need to write back 
      primary to the Login Shell Atribute
    */
    loginShellPathTF.setModified(true);
    propertyBook.setModified(true, pageSnapin);
  }	
}
