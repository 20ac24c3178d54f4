package com.novell.managewise.nodemanagement.views.Queue;

import com.novell.application.console.snapin.AutoPromoteObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.ImageDataDefinition;
import com.novell.managewise.lego.ImageDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.LegoTableDataProvider;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapin;
import com.novell.managewise.nodemanagement.namespace.ExtendChildrenSnapinContext;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeMgntImages;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.utility.legotable.AbstractLegoTabularView;
import com.novell.utility.table.AbstractMWTabularView;

import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JTable;

public class NWQueueListView extends AbstractLegoTabularView implements ExtendChildrenSnapin,
                                                                          RetryListener,
                                                                          NodeMgntImages {
    private transient SnmpPropertiesProvider m_SnmpPropertiesProvider;
    public transient TableDataDefinition m_viewDD;
    public transient TableDataDefinition m_childrenDD;
    private transient ResourceBundle m_bundle = ResourceBundle.getBundle(
                                                    "com.novell.managewise.nodemanagement" +
                                                    ".resources.QueueResourceBundle");

    private static final int VIEW = 0;
    private static final int GET_CHILDREN = 1;
    private transient boolean m_Retry;
    private transient ObjectEntry m_PreviousOE;

    /*
     * Name under which the serialized settings of this view are stored.
     *
     */
    public String getSerializeFileName() {
        return this.getClass().getName();
    }

    public LegoTableDataProvider getLegoTableDataProvider() {
        // Built on first use and reused afterwards.
        if (m_viewDD == null) {
            buildDataDefinitions(VIEW);
        }
        return m_viewDD;
    }

    /*
     * Return the protocol properties for the Snmp objects that this view instantiates.
     * It delegates to the NodeSnapin to fetch the properties provider of the node.
     *
     */
    public Properties getProtocolProperties(ObjectEntry oe) {
        // Cached on first use; the entry passed in later calls is ignored until getChildren()
        // replaces the provider.
        if (m_SnmpPropertiesProvider == null) {
            m_SnmpPropertiesProvider = NodeSnapin.getSnmpPropertiesProvider(NodeSnapin.getNodeObjectEntry(oe));
        }
        return m_SnmpPropertiesProvider.getProtocolProperties();
    }

     /*
      * Return a string which is the name of the snapin that will be inserted
      * into a script engine namespace if this class is scriptable (from a view
      * perspective). Note that this function can return null if this class doesn't
      * want to be included in the script engine name space when exposed as a view.
      */
     public String getMWTableSnapinName() {
         return m_bundle.getString("Queue List View Snapin Name");
     }

     /*
      * Return a string which is the name of the snapin that will be inserted
      * into a novell console one name space if this class is scriptable (from a view
      * perspective). Note that this function can return null as well
      */

     public String getMWTableViewMenuName() {
         return m_bundle.getString("Queue List View Menu Name");
     }

     //-------------------------------------------------------------------------
     // Overriding Methods
     //
     //-------------------------------------------------------------------------

     /*
      * return descriptive help for the snapin. This string will be displayed by the
      * console one when selecting a snapin item in a snapin list dialog
      *
      */
     public String getSnapinDescription() {
         return m_bundle.getString("Queue List View Description");
     }

     /*
      * Used by Legotable to determine the location to store persisted settings.
      * (such as columns displayed)
      * This string should not be translated since portable settings must be persisted
      * in the same location. Note that re-using a name in
      * different modules will lead to conflicts.
      *
      */
     public String getParentUniqueID() {
         return "NWQueueListView";
     }

     /*
      * Creates the data definitions for this view/extended children view.
      * This method builds the columns for the view.
      *
      * Note: at the very least the first column must be the column shown in the default
      * "name" column. The rest of the columns by convension are persisted in the
      * same order they were built.
      *
      * @param built. the different type of data defs supported by this table.
      *
      */
     public void buildDataDefinitions(int built) {

         TableDataDefinition basicDD = new TableDataDefinition();

         SnmpIdentifier oid = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.2", 1);
         DisplayStringDataItem basicDI = new DisplayStringDataItem(oid);

         TextDataDefinition basicTDD = new TextDataDefinition();
         basicTDD.setDataItem(basicDI);


         // The first column must stay first: getChildren() reads it by index 0 and
         // createOEForRow() looks it up by this same localized caption.
         Column basicColumn = new Column(m_bundle.getString("Queue Name"));
         basicColumn.setAlwaysAvailable(true);

         basicDD.addColumn(basicColumn, basicTDD);


         if ( built == VIEW) {
             basicTDD.setRefreshRate(60);
             ImageDataItem imageDI = new ImageDataItem();


             imageDI.setValue(NodeSnapin.getAnInstance().getDisplayIcon(NodeSnapin.NAMESPACE_ID,
																		"queue_i.gif"));

             // The icon column holds one fixed image set here rather than a value fetched from the
             // agent.
             TextDataDefinition iconTDD = new ImageDataDefinition();
             iconTDD.setDataItem(imageDI);

             basicDD.addColumn(
							new Column(AbstractMWTabularView.m_TabularViewBundle.getString("Icon")), //$NON-NLS-1$
							iconTDD);

             SnmpIdentifier oid2 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.3", 3);
             EnumerationDataItem edi2 = new EnumerationDataItem
											("com.novell.managewise.nodemanagement" +
                                               ".resources.QueueTypeEnumBundle",
                                              oid2);

             TextDataDefinition tdd2 = new TextDataDefinition();
             tdd2.setDataItem(edi2);

             tdd2.setRefreshRate(60);
             basicDD.addColumn(new Column(m_bundle.getString("Type")),tdd2);

             SnmpIdentifier oid4 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.8", 3);

             IntegerDataItem di4 = new IntegerDataItem(oid4);

             TextDataDefinition tdd4 = new TextDataDefinition();
             tdd4.setDataItem(di4);

             tdd4.setRefreshRate(60);
             basicDD.addColumn(new Column(m_bundle.getString("# jobs")),tdd4);

             SnmpIdentifier oid5 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.9", 3);

             IntegerDataItem di5 = new IntegerDataItem(oid5);

             TextDataDefinition tdd5 = new TextDataDefinition();
             tdd5.setDataItem(di5);

             tdd5.setRefreshRate(60);
             basicDD.addColumn(new Column(m_bundle.getString("# Print Servers")),tdd5);

             SnmpIdentifier oid7 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.7", 3);
             DisplayStringDataItem di7 = new DisplayStringDataItem(oid7);

             TextDataDefinition tdd7 = new TextDataDefinition();
             tdd7.setDataItem(di7);

             tdd7.setRefreshRate(60);
             basicDD.addColumn(new Column(m_bundle.getString("Volume")),tdd7);


             SnmpIdentifier oid6 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.4", 3);
             EnumerationDataItem edi6 = new EnumerationDataItem
											("com.novell.managewise.nodemanagement." +
                                              "resources.QueueAddJobStateEnumBundle",
                                              oid6);
             // The enum data item maps the numeric agent value to words
             TextDataDefinition tdd6 = new TextDataDefinition();
             tdd6.setDataItem(edi6);

             tdd6.setRefreshRate(60);
             basicDD.addColumn(new Column(m_bundle.getString("Add Job State")),tdd6);


             SnmpIdentifier oid3 = new SnmpIdentifier(".1.3.6.1.4.1.23.2.28.4.2.1.5", 3);
             EnumerationDataItem edi3 = new EnumerationDataItem
	             							("com.novell.managewise.nodemanagement." +
                                              "resources.QueueServiceEnumBundle",
                                              oid3);
             // The enum data item maps the numeric agent value to words
             TextDataDefinition tdd3 = new TextDataDefinition();
             tdd3.setDataItem(edi3);

             tdd3.setRefreshRate(60);
             basicDD.addColumn(new Column(m_bundle.getString("Attach State")),tdd3);

         }
         if (built == VIEW) {
             basicDD.setRefreshRate(60);
             m_viewDD = basicDD;
         } else {
             m_childrenDD = basicDD;
         }

    }

    /*
     * Create an OE for a row, named after the row's "Queue Name" column
     * and carrying the row's instance.
     *
     */
    public ObjectEntry createOEForRow(int row) {

       ((JTable) mwTable).getColumnModel();
       // The index is found by caption, so the key must match the one used for the first column;
       // m_viewDD must already be built by getLegoTableDataProvider().
       int cIndex = m_viewDD.getColumnIndex(
							     m_bundle.getString("Queue Name"));
       String name = m_viewDD.getDataModel().getValueAt(row,cIndex).toString();
       ObjectType type = NodeSnapin.getObjectType(NodeManagement.QUEUE_INSTANCE);
       OID rowInstance = m_viewDD.getRow(row).getInstance();
       return new SNMPObjectEntry(name, type, m_ParentOE, rowInstance);
    }

    /*
     * Override this function to ensure that the permission for the requested
     * action is present. Each instance of snapin will store modes with the
     * permission -- so check and see if in the context of a parentname space
     * oe the snapin context is with respect to the right permission
     *
     */
    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
          // Both branches check the read-only task on the node that owns the entry and look for
          // the "NetWare-Server-MIB" among its instrumented MIBs.
          ViewSnapinContext vsc = null;
          Snapin[] snapins = null;

          if (context instanceof ViewSnapinContext) {
              vsc = (ViewSnapinContext)context;
              ObjectEntry nodeOE =  NodeSnapin.getNodeObjectEntry( vsc.getObjectEntry());
              if (NodeSnapin.isTabularViewReadTaskAllowed(nodeOE,
                         NodeSnapin.READ_ONLY + getParentUniqueID())) {

                  Vector theInstrumentedMibs = NodeSnapin.getInstrumentedMibs(nodeOE);

                  if ( theInstrumentedMibs.contains("NetWare-Server-MIB")) {
                      snapins = super.getSnapins(scope,context);
                  }
              } else {
                  // A view context without read permission gets no snapins at all.
                  return null;
              }
          }

          if (context instanceof ExtendChildrenSnapinContext) {
              if (NodeSnapin.isTabularViewReadTaskAllowed(
                                 NodeSnapin.getNodeObjectEntry(
                                    ((ExtendChildrenSnapinContext) context).getObjectEntry()),
                                    NodeSnapin.READ_ONLY + getParentUniqueID())) {

                    			Vector theInstrumentedMibs =
										NodeSnapin.getInstrumentedMibs
                                      		(NodeSnapin.getNodeObjectEntry
                                      		(((ExtendChildrenSnapinContext) context)
                                      		.getObjectEntry()));

                    if ( theInstrumentedMibs.contains("NetWare-Server-MIB")) {
                        snapins = super.getSnapins(scope,context);
                    }
                  // When reading is allowed, an extend-children context always gets exactly this
                  // snapin.
                  snapins = new Snapin[1];
                  snapins[0] =  this;
                  return snapins;
              }
              // Without read permission an extend-children context gets no snapins.
              return null;
          }
          // Reached by view contexts that passed the permission check and by every other kind of
          // context.
          snapins = super.getSnapins(scope,context);

          return snapins;
    }

    /*
     * See ExtendChildren interface documentation.
     *
     */
    public boolean doSnapinsExist(Scope scope,SnapinContext context) {

        // Children exist only when the node allows the read task and instruments the
        // "NetWare-Server-MIB"; a missing permission and a missing MIB both give false.
        if (context instanceof ExtendChildrenSnapinContext) {
            ObjectEntry oe =
                    ((ExtendChildrenSnapinContext) context).getObjectEntry();
            // Only if the read task is allowed and the node instruments the NetWare server MIB
            if (NodeSnapin.isTabularViewReadTaskAllowed(
                                NodeSnapin.getNodeObjectEntry(oe),
                                NodeSnapin.READ_ONLY + getParentUniqueID())) {

                    	Vector theInstrumentedMibs =
							NodeSnapin.getInstrumentedMibs
                              (NodeSnapin.getNodeObjectEntry(oe));

                if ( theInstrumentedMibs.contains("NetWare-Server-MIB")) {
                    return true;
                }
                return false;
            }
            return false;
            // same check for the view context, so that the snapin shows up in the views menu
        } else if (context instanceof ViewSnapinContext) {
             ViewSnapinContext vsc = (ViewSnapinContext)context;
              ObjectEntry nodeOE =  NodeSnapin.getNodeObjectEntry( vsc.getObjectEntry());
              if (NodeSnapin.isTabularViewReadTaskAllowed(nodeOE,
                         NodeSnapin.READ_ONLY + getParentUniqueID())) {

					Vector theInstrumentedMibs =
						NodeSnapin.getInstrumentedMibs(nodeOE);

                  if ( theInstrumentedMibs.contains("NetWare-Server-MIB")) {
                      return true;
                  }
                  return false;
              }
              return false;
        } else {
           // Contexts of any other kind always report that snapins exist.
           return true;
        }
    }

    /*
     * Obtain all the children of this node manager.This method looks up the appropriate
     * info from the target machine based on the target machine (hostname, community string)
     * instrumentation.. It then wraps these value into an enumeration of ObjectEntry
     *
     * The column with the name column caption will be shown as  the name
     * for this object entry.
     *
     */

    public ObjectEntryEnumeration getChildren(ObjectEntry oe) throws SnapinException {

        ObjectEntry resultInstance;

        ObjectType type = NodeSnapin.getObjectType(NodeManagement.QUEUE_INSTANCE);

       if (m_childrenDD == null) {
           buildDataDefinitions(GET_CHILDREN);
       }

       // Compared by reference: the properties provider and error handler are rebound only when a
       // different entry is asked for. The old handler is removed first so that the definition
       // never holds more than one of them.
       if (oe != m_PreviousOE) {
           if (m_ErrorHandler != null) {
               m_childrenDD.removeErrorListener(m_ErrorHandler);
           }
           // Fetch the properties object from NodeSnapin
           m_SnmpPropertiesProvider = NodeSnapin.getSnmpPropertiesProvider(
                                                NodeSnapin.getNodeObjectEntry(oe));

           m_ErrorHandler = new LegoErrorHandler(shell.getShellFrame(),
                                	m_SnmpPropertiesProvider, this);
           m_childrenDD.addErrorListener(m_ErrorHandler);
           m_PreviousOE = oe;
       }

        do {
            // Cleared before every attempt; only retry() sets it again, and only for m_childrenDD,
            // so the loop runs once unless the error handler asks for another try.
            m_Retry = false;
            try {
                // Each pass starts from a closed definition and reapplies the current protocol
                // properties, so a retry requested through retry() fetches again with the
                // properties the error handler may have changed.
                m_childrenDD.close();  // blocking

                // Set Properties
                m_childrenDD.setProtocolProperties(
                                m_SnmpPropertiesProvider.getProtocolProperties());

                m_childrenDD.syncGetAgentData();        // blocking
			} catch(ProxyNotRespondingException pe) {}
				catch (LegoException e) {
                System.out.println("Exception: " +e.getMessage());
                e.printStackTrace();
				}
        } while (m_Retry);

        // Return the enumeration
        if (m_childrenDD.getErrorStatus() == 0 ) {
            Vector objectEntries = new Vector();
            Enumeration Ids = m_childrenDD.getRows();
            while (Ids.hasMoreElements()) {
                Row rowObject = (Row)Ids.nextElement();
                // Column 0 is the "Queue Name" column because buildDataDefinitions() adds it
                // first; adding any column before it would break this cast.
                String name = ((DisplayStringDataItem)rowObject.getData(0)).toString();
                resultInstance = new SNMPObjectEntry(name, type, oe, rowObject.getInstance());
                objectEntries.addElement(resultInstance);
            }
            // Closed on both the success and the failure path, so no fetch stays open between
            // calls.
            m_childrenDD.close();  // blocking
            return(new AutoPromoteObjectEntryEnumeration(objectEntries));
        }
    m_childrenDD.close();
    throw new SnapinException();
    }

    public void retry(DataDefinition dd, Properties props) {
        // Only a failure on the children definition restarts the loop in getChildren(); all others
        // are handled by the base class.
        if (dd == m_childrenDD) {
            m_Retry = true;
			return;
        } else {
            super.retry(dd,props);
        }
    }

}
