/*
 * Adds a diagnostics submenu to the console's menu bar under Tools and to the popup menu, with
 * items that display a selected object's attributes, edit record enums and show object
 * information. initSnapin must run first: it stores the shell and the selected object collection
 * and records which menu kind this instance serves, which getMenuLocation and setupMenu both read.
 * getMenuItems builds the three items and enables them from the selection and from whether
 * GWServiceSnapin has an initial context. actionPerformed routes each click to its dialog, and
 * showDisplayObjectDialog resolves the selection into a directory object and/or a flat-store
 * context before opening DisplayObjectDialog.
 */
package com.novell.gw.admin.toolmenu.diag;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.config.ConversionException;
import com.novell.gw.admin.config.GWInformationDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.config.GwNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.view.GWViewResource;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwidManager;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
Provides the tools>>GroupWise diagnostics submenu
*/
public class GwDiagnosticsSubMenu  implements MenuSnapin, PopupMenuSnapin, ActionListener {

    /**
     * Created anew on each getMenuItems call; actionPerformed identifies the clicked item by
     * comparing references with these fields.
     */
    private JMenuItem displayObjectItem;
    private JMenuItem recordEnumsItem;
    private JMenuItem infoItem;

    private Shell shell;
    /**
     * Selection handed over by the snap-in context in initSnapin; may be null or empty, which
     * setupMenu and showDisplayObjectDialog check for.
     */
    private ObjectEntryCollection oeCollection;
    /**
     * Holds Shell.SNAPIN_POPUP_MENU or Shell.SNAPIN_MENU and is compared by reference with those
     * constants.
     */
    private Object snapinType;

   /**
    * Returns the snap-in unique name.
    * @return The name of the snap-in.
    */
   public String getSnapinName()
   {
      return new String ("GroupWise Diagnostics Display Object MenuSnapin"); //NON-NLS
   }

   /**
    * Returns the description of this snap-in.
    * @return The description string of this snap-in.
    */
   public String getSnapinDescription()
   {
      return new String ("Displays all set attributes of a GroupWise NDS or FLAIM object.");
   }

   /**
    * Called by the shell application to initialize the snap-in object.
    * @param snapinInfo The initialization data needed by the snap-in.
    * @return Returns true if the snap-in was initialized successfully.
    *         Returns false if the snap-in could not be initialized.
    */
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      shell = snapinInfo.getShell();

      SnapinContext snapinContext = snapinInfo.getSnapinContext();

      // Any context that is not a PopupMenuSnapinContext is cast to MenuSnapinContext, so a
      // context of another type would throw ClassCastException here.
      if (snapinContext instanceof PopupMenuSnapinContext) {
          snapinType = Shell.SNAPIN_POPUP_MENU;
          oeCollection = ((PopupMenuSnapinContext)snapinContext).getObjectCollection();
      }
      else {
          snapinType = Shell.SNAPIN_MENU;
          oeCollection = ((MenuSnapinContext)snapinContext).getObjectCollection();
      }
      return true;
   }

   /**
    * Called by the shell application prior to shutting down the snap-in.
    */
   public void shutdownSnapin()
   {
   }

   // MenuSnapin Interface

   /**
    * Returns the location and name for the root menu item.
    * @return A string designating the menu location and name. Use <em>%</em> to
    *         separate menu hierarchies.
    */
   public String getMenuLocation()
   {
      // The popup menu gets the bare label; the menu bar path nests it under Tools, giving
      // "Tools%" followed by the label, since '%' separates menu levels.
      if (snapinType == Shell.SNAPIN_POPUP_MENU) {
          return DiagResource.getString("GroupWiseDiagnostics"); // NON-NLS
      }
      else {
          return "Tools%"+DiagResource.getString("GroupWiseDiagnostics"); // NON-NLS
      }
   }

   /**
    * Returns the top-level menu items to be inserted into the application's
    * menubar.
    * @return The menu items.
    */
   public JMenuItem[] getMenuItems()
   {
      // The factory gets the label with its hot character stripped, and Loc.setText then receives
      // the unstripped string so the hot-character marker is handled there.
      displayObjectItem = NConeFactory.novellJMenuItem(new JMenuItem(), Loc.removeHotChar(DiagResource.getString("DisplayObject")), "");
      Loc.setText(displayObjectItem, DiagResource.getString("DisplayObject"));
      displayObjectItem.addActionListener(this);
      recordEnumsItem = NConeFactory.novellJMenuItem(new JMenuItem(), Loc.removeHotChar(DiagResource.getString("RecordEnumsMenu")), "");
      Loc.setText(recordEnumsItem, DiagResource.getString("RecordEnumsMenu"));
      recordEnumsItem.addActionListener(this);
      infoItem = NConeFactory.novellJMenuItem(new JMenuItem(), Loc.removeHotChar(GWViewResource.getString("GWViewInformation")), "");
      Loc.setText(infoItem, GWViewResource.getString("GWViewInformation"));
      infoItem.addActionListener(this);

      JMenuItem[] jMenuList = {displayObjectItem, recordEnumsItem, infoItem};

      // Must come after the three fields are assigned, because setupMenu calls setEnabled on each
      // of them.
      setupMenu();

      return jMenuList;
   }

   /**
    * Works out enablement: display object needs a usable selection, record enums needs an initial
    * context, and information needs both an initial context and an object that carries an ID.
    */
   private void setupMenu() {
       boolean enableInfo = false;
       boolean enableDispObj = false;
       boolean enableRecordEnums = false;

       if (GWServiceSnapin.getInitialContext() != null)
           enableRecordEnums = true;

       // Only the first selected entry decides enablement, so in a multiple selection the
       // remaining entries are ignored.
       if (oeCollection != null && oeCollection.hasSomeElements()) {
           enableDispObj = true;
           ObjectEntry oe = oeCollection.elements().next();
           NamespaceSnapin thisnamespace = oe.getNamespace();
           if (thisnamespace instanceof GwFlatNamespace)
               enableInfo = true;

           else if (thisnamespace instanceof NDSNamespace) {
               try {
                   // A directory entry qualifies for information only if its ID attribute is set;
                   // an SPIException is traced and leaves information disabled.
                   if (( (NDSNamespace) thisnamespace).getAttribute(oe, "NGW: GroupWise ID") != null)
                       enableInfo = true;
               }
               catch (SPIException e) {Debug.traceException(e);}
           }

           String oeClassName = oe.getObjectType().getName();
           // Checked after the namespace tests so these class names override them; for example an
           // "MTADirContext" entry in the flat namespace first sets enableInfo true, then this
           // chain clears it, leaving only display object enabled.
           if (oeClassName.equals("SystemRecDirContext")) {
               enableDispObj = false;
           }
           else if (oeClassName.equalsIgnoreCase("GroupWise Agent") ||
                               oeClassName.equals("MTADirContext") ||
                               oeClassName.equals("POADirContext") ||
                               oeClassName.equals("ExternalMTADirContext") ||
                               oeClassName.equals("ExternalPOADirContext")) {
               enableInfo = false;
           }
       }

       // With no initial context, record enums and information are both disabled whatever the
       // selection holds.
       displayObjectItem.setEnabled(enableDispObj);
       recordEnumsItem.setEnabled(enableRecordEnums);
       // Information also needs a connection to the GroupWise system
       infoItem.setEnabled(enableRecordEnums && enableInfo);

       return;
   }

   /**
    * Returns the first value component of the named attribute, or null when the attribute is
    * absent or has no values.
    */
   private static Object getFirstNdsAttrVal(NSObject nsobj, String attrname) {
       ObjectAttribute attribute = nsobj.getAttribute(attrname);
       if (attribute != null) {
           Enumeration en = attribute.getValueComponents();
           if (en.hasMoreElements()) {
               return en.nextElement();
           }
       }
       return null;
   }

   /**
    * Handler for Tools >> GroupWise diagnostics >> display object menu item.
    * Called from the ActionEvent handler below.
    */
   public static void showDisplayObjectDialog(Shell shell, ObjectEntryCollection oeCollection) {
       JFrame parentFrame = shell.getShellFrame();

       // The cast relies on the shell having registered an NDSNamespace under NDSNamespace.name.
       NDSNamespace ndsNS = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
       ExtendedDirContext flaimDirContext = GWServiceSnapin.getInitialContext();

       ObjectEntryCollection objectColNDS = null;
       ObjectEntryCollection objectColFlaimNS = null;
       if (oeCollection != null && oeCollection.hasSomeElements()) {
           // Only the first entry's namespace ID is checked; an ID matching neither branch leaves
           // both collections null and no dialog is shown.
           String namespaceid = oeCollection.getFirstElement().getNamespaceUniqueID();
           // if entry is in FLAIM namespace, convert to NDS entry
           if (namespaceid.equals("GroupWise Flat Namespace")) {
               objectColFlaimNS = oeCollection;
               try {
                   // Element 0 of the converted array is used; if conversion fails the trace is
                   // logged, objectColNDS stays null, and only the flat-store context can be
                   // shown.
                   objectColNDS = GwNamespace.convertToNDS(shell, oeCollection)[0];
               }
               catch (ConversionException e) {
                   Debug.traceException(e);
               }
           }
           else if (namespaceid.equals(NDSNamespace.name)) {
               objectColNDS = oeCollection;
           }
       }

       GwDirContext gwDirContext = null;
       NSObject nsObj = null;
       // Reset before the lookup; a failed getDetails leaves nsObj null, which also skips the ID
       // lookup further down.
       if (objectColNDS != null && objectColNDS.hasSomeElements()) {
           //NDS namespace entry, either explicitly selected or converted from FLAIM entry.
           //Get the NDS object.
           gwDirContext = null;
           try {
               nsObj = ndsNS.getDetails(objectColNDS.getFirstElement());
           }
           catch (SPIException e) {Debug.traceException(e);}
       }

       // A selection from the flat namespace takes this branch, so the ID-based lookup below runs
       // only for selections made in the directory namespace.
       if (objectColFlaimNS != null && objectColFlaimNS.hasSomeElements()) {
           //FLAIM namespace entry either explicitly selected
           //Get the GwDirContext
           try {
               // The unrooted name of the entry is looked up in the initial context and the result
               // is cast to GwDirContext.
               gwDirContext = (GwDirContext) flaimDirContext.getObject(GwNamespace.getUnrootedName(objectColFlaimNS.getFirstElement()));
           }
           catch (NamingException e) {
               Debug.traceException(e);
           }
       }

       //Otherwise, try to get FLAIM object from GroupWise ID of the NDS entry.
       else if (nsObj != null && (getFirstNdsAttrVal(nsObj,"NGW: GroupWise ID") != null)) {
           // ...but first, connect to domain database of NDS entry
           boolean connectionAvail = false;
           // No connection is attempted when the object already belongs to the current system;
           // otherwise connectToDomainOfObject decides whether the lookup can go ahead.
           if (GWServiceSnapin.isInCurrentSystem(nsObj))
               connectionAvail = true;
           else
               connectionAvail = GWServiceSnapin.connectToDomainOfObject(nsObj, true);

           if (connectionAvail) {
               try {
                   // Uses the initial context as it stands after the connection step above.
                   GwidManager flaimObjFromNs = GwAssocContext.getFlaimObjFromNs(nsObj, GWServiceSnapin.getInitialContext());
                   if (flaimObjFromNs != null) {
                       gwDirContext = flaimObjFromNs.getGwDirContext();
                   }
               }
               catch (NameNotFoundException e) {
                   // No GroupWise information for the selected object.
                   new NMsgBox(parentFrame,
                               Resource2.getString("GWAdmin"),
                               Resource2.getString("NoGroupWise"),
                               3).launch();
               }
               catch (NamingException e) {
                   Debug.traceException(e);
               }
           }
       }

       // The dialog opens when either half was found, passing null for the missing one; when both
       // are null nothing is shown, and only the NameNotFoundException case has told the user why.
       if (gwDirContext != null || nsObj != null) {
           DisplayObjectDialog displayObjectDlg =
               new DisplayObjectDialog(parentFrame,
                                       DiagResource.getString("GroupWiseDiagnostics"),
                                       true);
           // View mode 1 is set only while Debug.trace is on; otherwise the dialog's default mode
           // applies.
           if (Debug.trace)
               displayObjectDlg.setViewMode(1);

           displayObjectDlg.setModel(gwDirContext, nsObj);
           displayObjectDlg.setLocationRelativeTo(parentFrame);
           displayObjectDlg.showDlg();
       }

       return;
   }

   // ActionListener

   public void actionPerformed(ActionEvent e) {
       // Fetched once here and used as the owner and centring reference of each dialog.
       JFrame parentFrame = shell.getShellFrame();

       Object source = e. getSource();
       if (source == displayObjectItem) {
           // Delegates to the static handler so the same lookup can also be run with another shell
           // and selection.
           showDisplayObjectDialog(shell, oeCollection);
           return;
       }

       else if (source == recordEnumsItem) {
           GeneralEditDlg recordEnumsDlg = new GeneralEditDlg(parentFrame);
           recordEnumsDlg.setLocationRelativeTo(parentFrame);
           recordEnumsDlg.setVisible(true);
       }

       else if (source == infoItem) {
           // Reached only while infoItem is enabled, which setupMenu allows only when oeCollection
           // had at least one element.
           ObjectEntry oe = oeCollection.getFirstElement();
           GWInformationDlg tmpDlg = new GWInformationDlg(parentFrame, oe);
           tmpDlg.setLocationRelativeTo(parentFrame);
           tmpDlg.setVisible(true);
       }
   }

}
