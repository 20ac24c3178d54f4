package com.novell.application.zfh.admin.snapins.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.zfh.util.HostInfo;
import com.novell.application.zfh.util.ServiceObject;

import java.awt.Frame;

/**
 * Helpers for picking a Handheld service object and remembering the last choice.
 */
public class HandheldServiceUtil
{
   /**
    * The last chosen service DN is stored on the shell under this key, so every caller sharing the
    * MainShell sees the same value.
    */
   private final static String LAST_SERVICE_KEY="zfh.LastHandheldService";

   /**
    * Returns null when there is no shell or nothing has been stored yet.
    */
   public static String getDefaultService()
   {
      String strDistName = null;
      Shell shell = MainShell.getInstance();      
      if (null != shell)
      {
         strDistName = (String)shell.getObject(LAST_SERVICE_KEY);
      }
      return strDistName;
   }

   /**
    * Does nothing when there is no shell.
    */
   public static void setDefaultService(String strDistName)
   {
      Shell shell = MainShell.getInstance();
      if (null != shell)
      {
         shell.setObject(LAST_SERVICE_KEY, strDistName);
      }
   }

   /**
    * Bring up a browser dialog to choose a Handheld service
    * basePoint allows the browse dialog to appear in a certain context.  If null
    * is passed, the selector's default context is used.
    * If nothing is selected, null is returned.
    * Otherwise, an unrooted distinguished name is returned.
    */
   public static String browseForService(Frame frameOwner, ObjectEntry obePoint)
   {
      String strDistName = null;

      ObjectEntry obeCurPoint = obePoint;

      ObjectEntrySelector oes;

      if (null != obeCurPoint)
      {
         // A leaf start point is replaced by its parent, so the selector always opens at a
         // container.
         if (!obeCurPoint.getObjectType().isContainer())
         {
            obeCurPoint = obeCurPoint.getParent();
         }
        
         oes = new ObjectEntrySelector(frameOwner, obeCurPoint);
      }
      else
      {
         oes = new ObjectEntrySelector(frameOwner);
      }

      // Only zfhHandheldService objects are offered.
      oes.setFilter("", new String[] {"zfhHandheldService"});
      oes.show();
      ObjectEntry[] selectedEntries = oes.getSelectedObjectEntries();

      if (null != selectedEntries && selectedEntries.length > 0)
      {
         // When several entries are selected, only the first is used.
         ObjectEntry oe = selectedEntries[0];
         // The cast requires the selected object to come from the NDS namespace; any other
         // namespace throws ClassCastException.
         NDSNamespace namespace = (NDSNamespace) oe.getObjectType().getNamespace();
         strDistName = namespace.getUnrootedName(oe);
      }

      return strDistName;
   }

   /**
    * Each service has a HostInfo object associated with it. strServiceDN is unrooted.
    */
   public static HostInfo getHostInfo(ObjectEntry entry, String strServiceDN)
      throws SPIException
   {
      ObjectEntry oe = null;
      NDSNamespace namespace = (NDSNamespace) entry.getNamespace();
      // The DN is resolved from the root of the given entry's tree, so strServiceDN must be
      // unrooted and in the same tree.
      oe = namespace.getObjectEntry(entry.getRoot(), strServiceDN);
      ServiceObject service = new ServiceObject(oe);
      HostInfo hostinfo = service.getServerHostInfo();
      return hostinfo;
   }


}
