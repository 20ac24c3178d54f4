/*
 * Registers the external subscriber general page in the console and saves its changes. initSnapin
 * declines on NetWare hosts, runs the base initialization and a licensing check, and only then
 * sets the tab, menu and snapin names and creates the page. saveData runs the base save, then the
 * page's updateTEDObjects. When isMOD is true, it also copies the staged parent subscriber name to
 * every entry in the object collection, updating each entry one at a time. showHelp opens a fixed
 * help topic over the window captured at initialization.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.ted.util.TEDSubscriber;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.licensing.ZENLicensing;

import java.awt.Window;
import java.util.Enumeration;

public final class ExtSubscriberIdentificationPageSnapin extends AdminPageSnapin
{
  private Window parentWindow;

  public boolean initSnapin(InitSnapinInfo info)
  {
    if (System.getProperty("os.name").toLowerCase().startsWith("netware")) {
      return false;
    }
    // The parent window is kept only so that showHelp can attach the help window to it.
    this.parentWindow = ((PageSnapinContext)(Object)info.getSnapinContext()).getParentWindow();
    if (super.initSnapin(info))
    {
      // A failed licensing check makes the snapin decline, so no page is created.
      if (!ZENLicensing.checkLicensingFromC1WithNag(this.shell, this.nsObj, 2))
      {
        return false;
      }
      this.tabName = TEDSnapins.getString("generalTabKey");
      this.menuName = TEDSnapins.getString("settingsMenuKey");
      this.snapin_name = TEDSnapins.getString("subscriberIDNameKey");
      this.snapin_description = TEDSnapins.getString("subscriberIDDesKey");
      this.thePanel = new ExtSubscriberIdentificationPage(this.info, this, this.nsObj);
      return true;
    }

    return false;
  }

  public boolean saveData() {
    // updateTEDObjects runs only after a successful base save, and its result replaces success.
    boolean success = super.saveData();
    if (success)
    {
      ExtSubscriberIdentificationPage p = (ExtSubscriberIdentificationPage)this.thePanel;
      success = p.updateTEDObjects();
    }
    // This branch runs whether or not the steps above succeeded.
    if (isMOD())
      try
      {
        ObjectAttribute parentSubAttr = this.nsObj.getAttribute("zentedParentSubscriber");
        if (parentSubAttr != null) {
          // Only the first value of the attribute is used; it is read as a typed name whose object
          // part gives the parent's name.
          ValueList vl = (ValueList)parentSubAttr.getValueComponents().nextElement();

          TypedNameFacade namefacade = (TypedNameFacade)vl.createFacade();
          String parentSubDN = namefacade.getObject();
          Enumeration e = getObjectEntryCollection().elements();
          // Each entry is wrapped, given the parent and updated separately; the first failure ends
          // the loop and returns false, while entries already updated keep the change.
          while (e.hasMoreElements())
          {
            TEDSubscriber sub = new TEDSubscriber((ObjectEntry)e.nextElement());
            sub.setParentSubscriber(parentSubDN);
            sub.update();
          }
        }
      }
      catch (SPIException spe)
      {
        NSPIExceptionMsgBox msgbox = new NSPIExceptionMsgBox(this.shell, spe, TEDSnapins.getString("errorWritingKey"));

        msgbox.setVisible(true);
        return false;
      }
      catch (NamespaceException ne) {
        ne.printStackTrace();
        throw new AdminError(0, getClass().getName());
      }
      catch (SnapinVetoException sve) {
        NMsgBox box = new NMsgBox(this.thePanel, TEDSnapins.getString("informationKey"), TEDSnapins.getString("changesVetoedKey"), 1);

        box.show();
        return false;
      }
    return success;
  }

  public void showHelp()
  {
    // The help topic is fixed and opened over the window captured in initSnapin.
    this.shell.launchHelp("novellzfsted", "ted.ext.subscriber.general", this.parentWindow);
  }
}
