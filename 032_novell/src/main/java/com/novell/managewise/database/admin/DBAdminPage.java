package com.novell.managewise.database.admin;

import com.novell.application.console.snapin.AbstractPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

/**
 * Property page of a management domain that holds the database administration tools
 * (DBAdminToolBasePanel); the main menu shows the tools whose tasks a role of the user holds.
 */
public class DBAdminPage extends AbstractPageSnapin
{
  private static ResourceBundle currentRsrcBundle = null;
  private Shell theShell;

  public DBAdminPage() {}

  public void setInstanceData(Object instanceData) {}

  public String getSnapinName()
  {
    if (currentRsrcBundle == null)
      currentRsrcBundle = ResourceBundle.getBundle(DBAdminMainMenu.RESOURCE_BUNDLE_NAME);
    return currentRsrcBundle.getString("DB_ADMIN_TOOL_NAME");
  }

  public String getSnapinDescription()
  {
    return currentRsrcBundle.getString("DB_ADMIN_TOOL_DESCRIPTION");
  }

  /**
   * Adds the tools for the first selected object; with no selection the page is not added.
   */
  public boolean initAbstractSnapin(InitSnapinInfo info)
  {
    if (currentRsrcBundle == null)
      currentRsrcBundle = ResourceBundle.getBundle(DBAdminMainMenu.RESOURCE_BUNDLE_NAME);
    theShell = info.getShell();
    ObjectEntryCollection objects = ((PageSnapinContext)(Object)info.getSnapinContext()).getObjectCollection();
    if (objects == null || objects.getFirstElement() == null)
      return false;
    setLayout(new BorderLayout());
    add(new DBAdminToolBasePanel(theShell, objects), "Center");
    return true;
  }

  public boolean saveData()
  {
    return true;
  }

  public String getTabName()
  {
    return currentRsrcBundle.getString("Database Administration Utility");
  }

  public String getTabID()
  {
    return currentRsrcBundle.getString("Database Tab Title");
  }

  public String getMenuName()
  {
    return currentRsrcBundle.getString("Properties... Menu");
  }
}
