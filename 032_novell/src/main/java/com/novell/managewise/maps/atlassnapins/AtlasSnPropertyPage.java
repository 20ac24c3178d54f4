package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.maps.atlashelper.AtlasHelper;
import com.novell.managewise.maps.atlassnapinsdefs.AtlasSnDefs;
import com.novell.utility.trace.Tracer;

/**
 * <pre>
 *
 *  Module:       AtlasSnPropertyPage class
 *
 *  Description:
 *
 *  Implementation of the class used to add the property pages to the console.
 *  Segment and computer objects, and objects that can be mapped into the
 *  Atlas namespace, get a set of attribute page snapins.
 *
 * </pre>
 */
public class AtlasSnPropertyPage implements DynamicSnapin
{

    /**
     * Each ID becomes one AttributePageSnapin, and the pages are created in array order.
     */
    private static final int[]  m_segmentProxyID = {
        1,
        2,
        3
    };

    private static final int[]  m_computerProxyID = {
        4,
        5};

    private static final String m_domainObjectType = "Domain";

    protected Shell m_shell;
    protected ObjectEntry m_entry;

    /**
      * Get this snapin's description.
      */
    public String getSnapinDescription() {
        return AtlasHelper.getResourceString("AtlasPageDescription");
    }

    /**
      * Get this snapin's name.
      */
    public String getSnapinName() {
        return AtlasHelper.getResourceString("AtlasPageName");
    }

    /**
      * Initialize this snapin and keep its shell.
      */
    public boolean initSnapin(InitSnapinInfo i_info) {
        // A null info reports failure and leaves m_shell null.
        if (i_info == null) {
            return false;
        }
        m_shell = i_info.getShell();
        return true;
    }

    /**
      * Shutdown this snapin.
      */
    public void shutdownSnapin() {
    }

    /**
      * Return the set of snapins.
      */
      public Snapin[] getSnapins(Scope i_scope, SnapinContext i_context) {
          if (i_scope == null) {
              return null;
          }

          DefaultObjectEntryCollection entryCollection = null;

          // Only page contexts carry an object collection. The cast requires that collection to be
          // a DefaultObjectEntryCollection. Any other context returns null.
          if (i_context instanceof PageSnapinContext) {
              entryCollection = (DefaultObjectEntryCollection)
                  ((PageSnapinContext)i_context).getObjectCollection();
          }

          if (entryCollection == null || entryCollection.hasNoElements()) {
              return null;
          } else {
              // Only the first selected entry decides the page set. m_entry is read by
              // createSnapins, so it must be set before that call.
              m_entry = entryCollection.getFirstElement();
              String objectType = m_entry.getObjectType().getName();
              if (objectType.equals("segment")) {
                  return createSnapins(m_segmentProxyID);
              } else if (objectType.equals("computer")) {
                  return createSnapins(m_computerProxyID);
              } else {
                  // Try to map it...
                  m_entry = CrossNamespaceSupport.mapObjectEntryToNamespace(
                      m_entry, AtlasSnDefs.NAMESPACE_UNIQUE_ID);

                  if (m_entry == null) {
                      return null;
                  } else {
                      return createSnapins(m_computerProxyID);
                  }
              }
          }
      }

      /**
       * Returns an array of proxyIDs.length. If a page constructor throws, the slots from that
       * index on stay null and only a trace records it.
       */
      private Snapin []createSnapins(int [] proxyIDs)
      {
          Snapin []sns = null;

          try
          {
              sns = new Snapin[proxyIDs.length];

              for(int i = 0; i < proxyIDs.length; i++)
              {
                  AttributePageSnapin aPage =
                      new AttributePageSnapin(proxyIDs[i]);

                  aPage.setPageObjEntry(m_entry);
                  sns[i] = aPage;
              }
          }

          catch(Exception e)
          {
              AtlasSn.AtlasTracer.out(Tracer.BRIEF,
                  "Exception in AtlasSnPropertyPage:createSnapins(" +
                  proxyIDs +") : ", e);
          }

          return sns;
      }


      /**
        * This method will be invoked every time the console needs to know
        * if you have snapins (tab pages for this case). This method will not
        * generate the actual snapin (tab pages), but will decide if the
        * framework needs to ask for them. You MUST implement this method.
        */
       public boolean doSnapinsExist(Scope i_scope, SnapinContext i_context) {
           // Always true, so the console always asks getSnapins, which may still return null.
           return true;
       }
}
