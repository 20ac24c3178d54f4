package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.report.ReportTracer;
import com.novell.managewise.report.health.HealthConstants;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Dialog;
import java.util.ResourceBundle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ProfilePageSnapin implements PageSnapin,
                                          DynamicSnapin,
                                          ChangeListener,
                                          HealthConstants
{

  private boolean              hasHelp;
  private String               tabName;
  private String               tabID;
  private String               menuName;
  private PropertyBook         m_PropertyBook;
  private Shell                theShell;
  private ObjectEntry          m_SelectedObject;
  private ProfilePageApplet    m_Applet;
  /**
   * getString throws MissingResourceException for any key missing from this bundle.
   */
  private static ResourceBundle m_labels =
           ResourceBundle.getBundle(
           "com.novell.managewise.report.health.resources" +
           ".ProfilePageBundle");
  String siteName;
  private static String domainObjectType   = "Domain";
  
  public ProfilePageSnapin()
  {
    
  }

  /**
   * The app launcher will call this method to see if this Snapin is valid
   * for the object(s) in this context
   */
  public Snapin[] getSnapins(Scope sc, SnapinContext ctx)
  {
    // Returns null, not an empty array, when the snapin does not apply.
    Snapin[] validSnapins = null;

    if (doSnapinsExist(sc, ctx))
    {
      validSnapins = new Snapin[1];
      validSnapins[0] = this;
    }
    return validSnapins;
  }

  /**
   * Returns whether this snapin is valid for the current context
   */
  public boolean doSnapinsExist(Scope sc, SnapinContext ctx)
  {
    boolean doesExist = false;

    // Get propertybook
    m_PropertyBook = ((PageSnapinContext) ctx).getPropertyBook();

    // Obtain selected objects
    ObjectEntryCollection objectCollection =
      ((PageSnapinContext) ctx).getObjectCollection();

    // Only a single selected object is supported; an empty or multiple selection leaves the snapin
    // unavailable.
    if (objectCollection.hasSingleElement())
    {
      m_SelectedObject = objectCollection.getFirstElement();
      String namespaceKey = m_SelectedObject.getObjectType()
                                            .getNamespace()
                                            .getUniqueID();
      // Objects from this namespace qualify only when their type name is "mw"; siteName is not set
      // on this path.
      if(namespaceKey.equals("Novell Sample File System"))
      {  
        String tempObjectType = m_SelectedObject.getObjectType().getName();
        if(tempObjectType.equals("mw"))
          doesExist = true;
      }
      else if(namespaceKey.equals("ManageWise Namespace"))
      {
        try
        {
          // The page is offered only when the role service resolves a context for the object; on
          // RbsException it stays unavailable and siteName keeps whatever it held before.
          siteName = ((RoleService.getInstance())).findRBSContext(
                     m_SelectedObject);
          doesExist = true;  
        }
        catch(RbsException rbs)
        {
          ReportTracer.Debug.out(Tracer.DEBUG1, "Unable to obtain domain " + 
          "Name from Role Service: ", rbs);
        }
      }
    }

    return doesExist;
  }

  /**
   * Returns a description of this snapin
   */
  public String getSnapinDescription()
  {
    return m_labels.getString("Profile Page Description");
  }

  /**
   * Returns the name of this snapin.
   * This is called by the shell to display the name of the snapin
   * to the users ( The snapin creator obtaine this from the labels file
   * based on the ID)
   */
  public String getSnapinName()
  {
    return m_labels.getString("Profile Page Snapin name");
  }

  /**
   * This methos will initialize any variables of this snapin
   */
  public boolean initSnapin(InitSnapinInfo initinfo)
  {
    theShell = initinfo.getShell();
    tabName = m_labels.getString("Profile Page Tab Name");
    tabID = m_labels.getString("Profile Page Tab ID");
    menuName = m_labels.getString("Profile Page Menu Name");
    return true;
  }

  /**
   * This gets called when the snapin is about to be closed
   * The shutdown snapin will do some clean last minute cleaning
   * The shell calls this method.
   */
  public void shutdownSnapin()
  {
    // The page may never have been built, so the applet can still be null here.
    if (m_Applet != null)
      m_Applet.destroy();
  }

  public boolean canSave()
  {
    return true;
  }

  public String getMenuName()
  {
    return menuName;
  }

  /**
   * Creates the profile applet with the user's rights on the selected
   * object and returns it for the shell to show
   */
  public java.awt.Component getPage()
  {
    // Get currently selected objects user right  
    boolean editProfileAccess      = false;
    boolean createProfileAccess    = false;
    boolean deleteProfileAccess    = false;
    // Rights are checked again each time a page is built, so a new applet reflects the current
    // permissions on the selected object.
    editProfileAccess = NodeSnapin.isWriteTaskAllowed(m_SelectedObject,
      NodeSnapin.EDIT_HEALTH_PROFILES);
    createProfileAccess = NodeSnapin.isWriteTaskAllowed(m_SelectedObject,
      NodeSnapin.CREATE_HEALTH_PROFILES);
    deleteProfileAccess = NodeSnapin.isWriteTaskAllowed(m_SelectedObject,
      NodeSnapin.DELETE_HEALTH_PROFILES);

    m_Applet = new ProfilePageApplet(theShell.getShellFrame(),
                                    editProfileAccess,
                                    createProfileAccess,
                                    deleteProfileAccess,
                                    siteName,
                                    theShell);

    // The listener is attached before init so that changes made during initialisation also mark
    // the page modified.
    m_Applet.setChangeListener(this);
    m_Applet.init();
    return (m_Applet);
  }
  
 

  /**
   * This is one way that we can determine if we need to prompt the
   * user for saving the information
   */
  public void stateChanged(ChangeEvent e)
  {
    // Marking the book modified is what makes the shell prompt to save and later call saveData.
    m_PropertyBook.setModified(
                            true,      // Did we modify contents of the pages
                            this);     // We modified
  }

  public String getTabID()
  {
    return tabID;
  }

  public String getTabName()
  {
    return tabName;
  }

  public boolean hasHelp()
  {
    return true;
  }

  /**
   * The argument is ignored and the applet is restarted every time; getPage must have created it
   * first.
   */
  public void setActive(boolean active)
  {
    m_Applet.start();
  }

  public boolean killActive()
  {
    m_Applet.stop();
    return true;
  }
  
  public boolean saveData()
  {
    // New and edited profiles are saved only one way: when both flags are set, only
    // saveNewProfiles runs. Deletion is checked on its own and runs after either save.
    if(m_Applet.isNewProfile == true)
      m_Applet.saveNewProfiles();
    else if(m_Applet.isEditProfile == true)
      m_Applet.saveEditProfiles();
    if(m_Applet.isProfileDeleted == true)
      m_Applet.deleteProfiles();
    // All flags are cleared and the applet reloaded even when nothing was saved, so the next save
    // starts from a clean state.
    m_Applet.isNewProfile = false;
    m_Applet.isEditProfile = false;
    m_Applet.isProfileDeleted = false;
    m_Applet.initializeValues();
    return true;
  }

  public void showHelp()
  {
    theShell.launchHelp("novellsvrmgmt.hs",
                        m_labels.getString("healthprofiles"),
                        (Dialog) m_PropertyBook.getComponent());
  }

}
