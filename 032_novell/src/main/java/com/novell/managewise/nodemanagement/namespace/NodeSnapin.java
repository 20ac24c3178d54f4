package com.novell.managewise.nodemanagement.namespace;

import com.novell.application.console.objectdata.ObjectProperties;
import com.novell.application.console.snapin.AutoPromoteObjectEntryEnumeration;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InvalidateCacheEvent;
import com.novell.application.console.snapin.InvalidateCacheListener;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.lego.Cache;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.FileSnmpPropertiesProvider;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.LegoException;
import com.novell.managewise.lego.SnmpPropertiesProvider;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemgmt.SNMPAttributes;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.snmp.C1SnmpPropertiesProvider;
import com.novell.utility.trace.Tracer;

import java.awt.Frame;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * One class serves as namespace, entry mapper, display-name and display-icon provider and
 * cache-invalidation listener. Most state is static, so every instance the console loads shares
 * the same shell, object types, icon table and Cache entries; image_name and the listener flag
 * belong to each instance.
 */
public class NodeSnapin implements NamespaceSnapin,
                                 MapObjectEntrySnapin, 
                                 DisplayNameSnapin, 
                                 DisplayIconSnapin,
                                 InvalidateCacheListener, NodeMgntImages {

 /**
  * Tracer the static helpers use to report a null node entry at BRIEF level before they return
  * early.
  */
 private static Tracer tracer = Tracer.getTracer("NodeSnapin", "NodeSnapin", Tracer.BACKGROUND);
 /**
  * Set by every initSnapin call, so the last initialized instance wins. The static helpers that
  * build a LegoErrorHandler on the shell frame, map entries or load extension snapins dereference
  * it, so initSnapin has to run before them.
  */
 private static Shell shell;
 /**
  * Guards the diagnostic println blocks; while it is false they are skipped.
  */
 private static boolean DEBUG = false;
 /**
  * Snapin type under which getChildren loads extension snapins for parents it has no branch for.
  */
 public static Object EXTEND_CHILDREN_SNAPIN = NamespaceRegistration.EXTEND_CHILDREN_SNAPIN;
 /**
  * Unique ID of the namespace whose nodes are read from local files. Entries whose type belongs to
  * it pass every is*Allowed check without RoleService, and their MIB list is read over SNMP rather
  * than from stored attributes.
  */
 public static String FILE_SYSTEM_NAMESPACE_ID = "Novell Sample File System";
 public static String NODE_NAMESPACE_ID = "Node";
 /**
  * Returned by getUniqueID. getNodeObjectEntry climbs parents only for entries whose namespace
  * reports this ID, and invalidateCache compares against it to choose between clearing one node
  * and clearing the whole Cache.
  */
 public static String NAMESPACE_ID = "com.novell.managewise.node.NodeSnapin";
 /**
  * Parent type name below which mapObjectEntry adds the SNMP provider parent entry.
  */
 public static String PARENT_OBJECT_TYPE = "_Providers";
 /**
  * Type name of node entries. getNodeObjectEntry stops its parent walk at it, and
  * getSnmpPropertiesProvider and setProtocolProperties treat such entries as file-backed, using
  * the entry name as the file name. getDisplayIcon gives them the server image.
  */
 public static String FILE_SYSTEM_SNAPIN_TYPE = "mw";

 /**
  * Localized display names keyed by object type name. newObjectEntry and getChildren call
  * getString, which throws MissingResourceException when a key is absent, so every container type
  * shown needs a bundle entry.
  */
 protected static ResourceBundle bundle = ResourceBundle.getBundle(
                                       "com.novell.managewise.nodemanagement.resources.NodeManagementBundle");

 /**
  * Used both as the display name and as the ObjectType name of the provider parent and provider
  * entries, so getChildren can dispatch on an entry's type name with these same strings.
  */
 public static String SNMP_PROVIDER_PARENT_TYPE_NAME = "SNMP Provider Parent";
 public static String SNMP_PROVIDER_TYPE_NAME = "SNMP Provider";

 public static final String GENERIC_NODE_OBJECT_TYPE = "GenericNode";
 /**
  * Namespace ID used to map entries into the generic node namespace, and by getRealNodeObjectEntry
  * to recognise entries already in it.
  */
 public static final String GENERIC_NODE_X_NAMESPACE = "GenericNode";
 /**
  * Created at the end of the one-time type setup in initSnapin. Until then both are null, and
  * mapObjectEntry or getChildren would build provider entries with a null type.
  */
 private static ObjectType SnmpProviderParentType = null, SnmpProviderType = null;

 /**
  * The first NodeSnapin constructed; later constructions leave it unchanged.
  */
 private static NodeSnapin lastInstance;

 /**
  * An object to lock onto so only one thread will try to create the object types at any given time.
  */
 private static Object m_createObjectTypesLock = new Object();

 /**
  * Flag which indicates we have already run the code which creates the object types.
  */
 private static volatile boolean m_createObjectTypes;


 /**
  * Types for the fixed containers and service leaves, created once in initSnapin. getChildren
  * reads them when it builds entries with explicit types rather than through newObjectEntry.
  * UnknownObjectType is the fallback for records whose type name has no entry in the type tables.
  */
 private static ObjectType UnknownObjectType,
                           NodeDevices,
                           NodeOSServices,
                           NodeServices,
                           NodeDevicesAdaptersContainer,
                           NodeOSKernelContainer,
                           NodeOSNetworkContainer,
                           NodeServicesFileContainer,
                           NodeServicesPrintContainer,
                           NodeServicesRMONService,
                           NodeServicesRMON_II_Service,
                           NodeServicesSwitchService;

 /**
  * hastable which contains all of the object types.
  */
 private static Hashtable allObjectTypes;

 /**
  * hashtable which contains the the object type of the device instances with the device
  * container type as the key.
  * The object types are those returned from enumerating the SNMP Host Resources object.
  */
 private static Hashtable deviceInstanceTypes;

 /**
  * hashtable which contains the device container name which belongs with each device instance type.
  * Note: this is the reverse of the deviceInstanceTypes; it is used to find a containers SNMP
  * device name with the containers OB.
  */
 private static Hashtable deviceContainerTypes;

 /**
  * hashtable which contains the OS instance object types keyed by their container names.
  */
 private static Hashtable OSInstanceTypes;

 /**
  * hashtable which contains the service instance object types keyed by their container names.
  */
 private static Hashtable ServiceInstanceTypes;

 /**
  * Loaded ImageIcons keyed by image file name, filled lazily by getDisplayIcon and shared by all
  * instances. Types mapped to the same file share one icon object, and Hashtable's own locking
  * keeps each get and put atomic.
  */
 private static Hashtable icons = new Hashtable(50);    // big enough to hold all
 /**
  * Keys of the protocol Properties built by getDefaultProperties and overlaid from properties
  * files. getChildren reads TARGET_IP_ADDRESS from a node's protocol properties to add it to the
  * device error message.
  */
 private static String TARGET_IP_ADDRESS = "TARGET_IP_ADDRESS";
 private static String PROTOCOL = "PROTOCOL";
 private static String DEFAULT_PROTOCOL = "SNMP";
 private static String IPX = "IPX";
 private static String RETRY_TIMEOUT = "RETRY_TIMEOUT";
 private static String NUMBER_OF_RETRIES = "NUMBER_OF_RETRIES";
 private static String MWSERVER_IP_ADDRESS = "MWSERVER_IP_ADDRESS";
 private static String READ_COMMUNITY_STRING = "READ_COMMUNITY_STRING";
 private static String WRITE_COMMUNITY_STRING = "WRITE_COMMUNITY_STRING";
 private static String FILE_SYSTEM_ONLY = "FILE_SYSTEM_ONLY";
 /**
  * Task names within the Node Management role category. The is*Allowed checks take a task name
  * such as these as taskName and ask RoleService whether the node's role context grants it.
  */
 public static String ACTIVE_TASKS = "Node Management Active Tasks";
 public static String VIEW_NETWARE_SERVER_CONFIGURATION = "Read Only Set Parameter";
 public static String EDIT_NETWARE_SERVER_CONFIGURATION = "Read Write Set Parameter";
 public static String VIEW_HEALTH_PROFILES = "Read Only Health Profiles";
 public static String EDIT_HEALTH_PROFILES = "Read Write Health Profiles";
 public static String CREATE_HEALTH_PROFILES = "Create Health Profiles";
 public static String DELETE_HEALTH_PROFILES = "Delete Health Profiles";
 public static String VIEW_HEALTH_REPORTS = "Read Only Health Reports";
 public static String EDIT_HEALTH_REPORTS = "Read Write Health Reports";
 public static String CREATE_HEALTH_REPORTS = "Create Health Reports";
 public static String DELETE_HEALTH_REPORTS = "Delete Health Reports";

 /**
  * Rights to perform any read action in Node Management
  */
 public static String READ_ONLY_ALL ="Read Only All";

 /**
  * Rights to perform any write action in Node Management
  */
 public static String READ_WRITE_ALL ="Read Write All";

 /**
  * Rights to read trend charts
  */
 public static String READ_ONLY_TREND ="Read Only Trend";

 /**
  * Rights to perform any write action in trend charts
  */
 public static String READ_WRITE_TREND ="Read Write Trend";

 /**
  * Rights to read any table view
  */
 public static String READ_ONLY_ALL_TABLES ="Read Only All TabularView";

 /**
  * Rights to perform any write action in any tabular view
  */
 public static String READ_WRITE_ALL_TABLES ="Read Write All TabularView";

 /**
  * Task-name prefix; the trailing space is part of the value, so any text appended starts after
  * it.
  */
 public static String READ_ONLY ="Read Only ";

 public static String READ_WRITE ="Read Write ";

 /**
  * Grant checked by isActionAllowed after READ_WRITE_ALL and before the specific task; holding it
  * allows every action task. The trailing space belongs to the name RoleService must match.
  */
 public static String ACTIONS_ALL = "All Actions ";

 /**
  * Scratch field that each getDisplayIcon(String) call writes with the chosen image file name and
  * then reads back to look up or load the icon. It belongs to the instance, so calls on the same
  * instance from several threads share it.
  */
 public String image_name;

 /**
  * Builds an entry whose display name is the bundle text for objTypeName and whose type is the one
  * registered under that same name in allObjectTypes. It needs initSnapin to have filled the
  * table, and a name that was never registered yields an entry with a null type.
  */
 private ObjectEntry newObjectEntry(String objTypeName, ObjectEntry parent) {

  return new ObjectEntry(bundle.getString(objTypeName),
                            (ObjectType)allObjectTypes.get(objTypeName),
                            parent);
 }

 /**
  * array of object type name pairs. The first element is the logical
  * container object type and the second is the corresponding Instance
  * object type.
  */
 private static String[][] m_allDeviceTypeNames = {
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.OTHER_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.UNKNOWN_INSTANCE},
  {NodeManagement.CPU_CONTAINER, NodeManagement.CPU_INSTANCE},
  {NodeManagement.LAN_ADAPTER_CONTAINER, NodeManagement.LAN_ADAPTER_INSTANCE},
  {NodeManagement.PRINTER_CONTAINER, NodeManagement.PRINTER_INSTANCE},
  {NodeManagement.STORAGE_CONTAINER, NodeManagement.STORAGE_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.VIDEO_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.AUDIO_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.COPROCESSOR_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.KEYBOARD_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.MODEM_INSTANCE},
  {NodeManagement.PORTS_CONTAINER, NodeManagement.PARALLEL_PORT_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.POINTING_DEVICE_INSTANCE},
  {NodeManagement.PORTS_CONTAINER, NodeManagement.SERIAL_PORT_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.TAPE_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.CLOCK_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.VOLATILE_MEMORY_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.NONVOLATILE_MEMORY_INSTANCE},
  {NodeManagement.OTHER_DEVICE_CONTAINER, NodeManagement.MIRRORED_SOFTWARE_LINK_INSTANCE}
 };

 /**
  * <br><b>Description:</b>
  * array of object type name pairs. The first element is the logical
  * container object type and the second is the corresponding Instance
  * object type.
  */
 private static String[][] m_allAdapterTypeNames = {
  {NodeManagement.OTHER_ADAPTER_CONTAINER, NodeManagement.OTHER_ADAPTER_INSTANCE},
  {NodeManagement.LAN_ADAPTER_CONTAINER, NodeManagement.LAN_ADAPTER_INSTANCE},
  {NodeManagement.OTHER_ADAPTER_CONTAINER, NodeManagement.PRINTER_ADAPTER_INSTANCE},
  {NodeManagement.DISK_ADAPTER_CONTAINER, NodeManagement.DISK_ADAPTER_INSTANCE},
  {NodeManagement.OTHER_ADAPTER_CONTAINER, NodeManagement.VIDEO_ADAPTER_INSTANCE},
  {NodeManagement.OTHER_ADAPTER_CONTAINER, NodeManagement.AUDIO_ADAPTER_INSTANCE},
 };

 /**
  * <br><b>Description:</b>
  * array of object type name pairs. The first element is the logical
  * container object type and the second is the corresponding Instance
  * object type.
  */
 private static String[][] m_allOSTypeNames = {
  {NodeManagement.USERS_CONTAINER, NodeManagement.USERS_INSTANCE},
  {NodeManagement.LOGICAL_BOARDS_CONTAINER, NodeManagement.LOGICAL_BOARD_INSTANCE},
  {NodeManagement.CONNECTIONS_CONTAINER, NodeManagement.CONNECTIONS_INSTANCE},
  {NodeManagement.INSTALLED_SOFTWARE_CONTAINER, NodeManagement.APPLICATION_INSTANCE},
  {NodeManagement.NLMS_CONTAINER, NodeManagement.NLM_INSTANCE},
  {NodeManagement.MEMORY_CONTAINER, NodeManagement.MEMORY_INSTANCE},
  {NodeManagement.THREADS_CONTAINER, NodeManagement.THREAD_INSTANCE},
  {NodeManagement.INTERRUPTS_CONTAINER, NodeManagement.INTERRUPT_INSTANCE},
  {NodeManagement.ADDRESS_SPACE_CONTAINER, NodeManagement.ADDRESS_SPACE_INSTANCE},
 };

 /**
  * <br><b>Description:</b>
  * array of object type name pairs. The first element is the logical
  * container object type and the second is the corresponding Instance
  * object type.
  */
 private static String[][] m_allServiceTypeNames = {
  {NodeManagement.VOLUMES_CONTAINER, NodeManagement.VOLUME_INSTANCE},
  {NodeManagement.QUEUE_CONTAINER, NodeManagement.QUEUE_INSTANCE},
  {NodeManagement.NDPS_CONTAINER, NodeManagement.NDPS_INSTANCE}
 };

 /**
  * <br><b>Description:</b>
  * array of object type name pairs. The first element is the parent
  * object type and the second is the corresponding child
  * object type.
  */
 private static String[][] m_miscTypeNames = {
  {NodeManagement.STORAGE_INSTANCE, NodeManagement.PARTITION_INSTANCE},
  {NodeManagement.NETWORK_CONTAINER, NodeManagement.PROTOCOL_INSTANCE},
  {NodeManagement.VOLUME_INSTANCE, NodeManagement.SEGMENTS_INSTANCE},
  {NodeManagement.QUEUE_INSTANCE, NodeManagement.QUEUE_JOB_INSTANCE},
  {NodeManagement.NLM_INSTANCE, NodeManagement.RESOURCE_TAG}
 };

 /**
  * True once this instance has registered itself as invalidate cache listener.
  */
 private boolean m_isNamespaceSnapinInstance = false;


 /**
  * Registers a container type and an instance type for each device pair, then fills the two device
  * lookup tables. Several pairs share a container, and each later put replaces the earlier value.
  * The other-device container ends up mapped to the instance type of the last pair that names it,
  * the mirrored software link instance, and its container ObjectType is re-created for each such
  * pair. deviceContainerTypes, by contrast, keeps one entry per instance name.
  */
 private void createDeviceObjectTypes() {
  int size = m_allDeviceTypeNames.length;
  // Both tables are created here, so createAdapterObjectTypes, which adds to deviceInstanceTypes,
  // must run after this method.
  deviceInstanceTypes = new Hashtable(size * 2);
  deviceContainerTypes = new Hashtable(size * 2);
  ObjectType objType;
  objType = new ObjectType(NodeManagement.OTHER_DEVICE_CONTAINER, this, true);
  allObjectTypes.put(NodeManagement.OTHER_DEVICE_CONTAINER, objType);
  int i;
  for (i = 0; i < size; i++) {
   allObjectTypes.put(m_allDeviceTypeNames[i][0],
                      new ObjectType(m_allDeviceTypeNames[i][0], this, true));

   ObjectType thisObjType = new ObjectType(m_allDeviceTypeNames[i][1], this, false);
   allObjectTypes.put(m_allDeviceTypeNames[i][1], thisObjType);

   deviceInstanceTypes.put(m_allDeviceTypeNames[i][0], thisObjType);
   // Keyed by instance type name and holding the container name, so getChildren can find a device
   // record's container from its m_type. For example, the CPU instance name maps to the CPU
   // container name.
   deviceContainerTypes.put(thisObjType.getName(), m_allDeviceTypeNames[i][0]);
  }
 }

 /**
  * Adds adapter container and instance types to allObjectTypes and deviceInstanceTypes. The LAN
  * adapter pair repeats one from the device list, so its types are replaced by the ones created
  * here. Four pairs share the other-adapter container, so deviceInstanceTypes ends up mapping that
  * container to the audio adapter instance type, the last one listed. That value decides the first
  * match test in getChildren's adapter branch.
  */
 private void createAdapterObjectTypes() {
  int size = m_allAdapterTypeNames.length;
  ObjectType objType;
  objType = new ObjectType(NodeManagement.OTHER_ADAPTER_CONTAINER, this, true);
  allObjectTypes.put(NodeManagement.OTHER_ADAPTER_CONTAINER, objType);
  int i;
  for (i = 0; i < size; i++) {
   // The array holds the same constant reference as the shared container, so this test skips
   // re-creating the other-adapter container type registered just above.
   if (m_allAdapterTypeNames[i][0] != NodeManagement.OTHER_ADAPTER_CONTAINER) {
    allObjectTypes.put(m_allAdapterTypeNames[i][0],
                       new ObjectType(m_allAdapterTypeNames[i][0], this, true));
   }
   ObjectType thisObjType = new ObjectType(m_allAdapterTypeNames[i][1], this, false);
   allObjectTypes.put(m_allAdapterTypeNames[i][1], thisObjType);
   deviceInstanceTypes.put(m_allAdapterTypeNames[i][0], thisObjType);
  }
 }

 /**
  * Registers only the child column of each pair, as a leaf type. The parent names are not read
  * here, and these types get no entry in the per-container lookup tables.
  */
 private void createMiscObjectTypes() {
  int size = m_miscTypeNames.length;
  int i;
  for (i = 0; i < size; i++) {
   ObjectType thisObjType = new ObjectType(m_miscTypeNames[i][1], this, false);
   allObjectTypes.put(m_miscTypeNames[i][1], thisObjType);
  }
 }

 /**
  * Registers each OS container as a bag type and its instance as a leaf, and maps container to
  * instance in a fresh OSInstanceTypes table. getChildren later builds these containers through
  * newObjectEntry, which reads the registered types.
  */
 private void creatOSObjectTypes() {
  int size = m_allOSTypeNames.length;
  OSInstanceTypes = new Hashtable(size * 2);
  int i;
  for (i = 0; i < size; i++) {
   allObjectTypes.put(m_allOSTypeNames[i][0], new ObjectType(m_allOSTypeNames[i][0], this, true));
   ObjectType thisObjType = new ObjectType(m_allOSTypeNames[i][1], this, false);
   allObjectTypes.put(m_allOSTypeNames[i][1], thisObjType);
   OSInstanceTypes.put(m_allOSTypeNames[i][0], thisObjType);
  }
 }

 /**
  * Same scheme as the OS types, applied to the volume, queue and NDPS containers, with the
  * container-to-instance mapping kept in a fresh ServiceInstanceTypes table.
  */
 private void creatServiceObjectTypes() {
  int size = m_allServiceTypeNames.length;
  ServiceInstanceTypes = new Hashtable(size * 2);
  int i;
  for (i = 0; i < size; i++) {
   allObjectTypes.put(m_allServiceTypeNames[i][0], new ObjectType(m_allServiceTypeNames[i][0], this, true));
   ObjectType thisObjType = new ObjectType(m_allServiceTypeNames[i][1], this, false);
   allObjectTypes.put(m_allServiceTypeNames[i][1], thisObjType);
   ServiceInstanceTypes.put(m_allServiceTypeNames[i][0], thisObjType);
  }
 }

 /**
  * Constructs without touching the shared tables; the first instance built is remembered for
  * getAnInstance.
  */
 public NodeSnapin() {
  if (DEBUG) {
   System.out.println(new StringBuffer().append("NodeSnapin NodeSnapin(). Hashcode : ")
                                        .append(hashCode()).toString());
  }
  if (lastInstance == null) {
   lastInstance = this;
  }
 }

 /**
  * Returns the first instance ever constructed, building one if none exists. An instance built
  * here has not been through initSnapin, so the shell and the type tables depend on some other
  * instance having been initialized.
  */
 public static NodeSnapin getAnInstance() {
  if (lastInstance == null) {
   new NodeSnapin();
  }
  return lastInstance;
 }

 /**
  * Reads the shared type table, which stays null until initSnapin has run, so calling this earlier
  * fails with a NullPointerException. A name that was never registered gives null.
  */
 public static ObjectType getObjectType(String typeName) {
  return (ObjectType)allObjectTypes.get(typeName);
 }

 /**
  * Asks the shell to map the entry into the generic node namespace, counting a SnapinException as
  * no mapping. Without a mapping, the original entry is returned when its type has no namespace or
  * belongs to the file-system namespace, and null is returned for any other namespace.
  */
 public static com.novell.application.console.snapin.ObjectEntry mapToGenericNodeObjectEntry(com.novell.application.console.snapin.ObjectEntry entry) {
  ObjectEntry nodeObjectEntry = null;
  try {
   nodeObjectEntry = shell.mapObjectEntryToNamespace(entry, GENERIC_NODE_X_NAMESPACE);
  } catch ( SnapinException snapinE) {
  }
  if (nodeObjectEntry == null) {
   NamespaceSnapin snapin = entry.getObjectType().getNamespace();
   if ((snapin != null) && (!FILE_SYSTEM_NAMESPACE_ID.equals(snapin.getUniqueID())))
    return nodeObjectEntry;
   else
    return entry;
  }
  return nodeObjectEntry;
 }

 /**
  * Translate the nodeObjectEntry passed in. The passed in nodeObjectEntry
  * represents the node that is being selected on.  The NodeObjectEntry may be
  * for:
  * a) mw namespace entry
  *    Selecting on a node from MW namespace
  *    Example: "Working Set/File Services/server1".
  *             Node object entry would be server1.
  * b) GenericNode entry
  *    Selecting on a child object in the GenericNode namespace
  *    Example: "Node Devices/AMI Processor."
  *        "GenericNode" would be the namespace, "Node Devices" would be the
  *        parent and "AMI Processor" would be the selected object.
  *        The objectEntry that we would want to look at is above the "GenericNode"
  *        namespace (item 'a'. above) in order to determine the invoking node.
  *
  * @param  entry  objectEntry into the Node namespace
  *
  */
 public static com.novell.application.console.snapin.ObjectEntry getNodeObjectEntry(com.novell.application.console.snapin.ObjectEntry entry) {
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry = null;
  // Entries from other namespaces are returned unchanged. Inside this namespace the loop climbs
  // parents until it meets a _NodeRoot entry, whose parent is returned, or an entry of the node
  // type, which is itself returned; running out of parents gives null. For example, a CPU
  // Container under Node Devices under node-type entry server1 climbs twice and returns server1.
  NamespaceSnapin snapin = entry.getObjectType().getNamespace();
  if ((snapin != null) && (NAMESPACE_ID.equals(snapin.getUniqueID()))) {
   try {
    while (true) {
     if (entry.getObjectType().getName().equals("_NodeRoot")) {
      entry = entry.getParent();
      return entry;
     }
     if (entry.getObjectType().getName().equals(FILE_SYSTEM_SNAPIN_TYPE)) {
      return entry;
     }
     entry = entry.getParent();
     if (entry == null) {
      return null;
     }
    }
   } catch (Exception ex) {
    // An exception thrown during the walk is reported on standard output, and the method then
    // returns null.
    System.out.println("Exception occured : in determining the nodeObjectEntry" +
                       " of a given Object Entry");
   }
   return nodeObjectEntry;
  }
  else
   return entry;
 }

 /**
  * Translate the nodeObjectEntry to the real node if it is in GenericNode
  * namespace.
  *
  */
 public static com.novell.application.console.snapin.ObjectEntry getRealNodeObjectEntry(com.novell.application.console.snapin.ObjectEntry entry) {
  // Entries in the generic node namespace sit directly below their real node, so their parent is
  // returned; any other entry is returned as is.
  NamespaceSnapin snapin = entry.getObjectType().getNamespace();
  if ((snapin != null) && (GENERIC_NODE_X_NAMESPACE.equals(snapin.getUniqueID()))) {
   return entry.getParent();
  } else
   return entry;
 }


 /**
  * Builds the built-in defaults, then loads Protocol.properties from the working directory on top
  * of them. Keys present in that file replace the defaults, and the other keys keep them. An
  * absent or unreadable file leaves the defaults and prints a notice, and each call reads the file
  * again.
  */
 public static Properties getDefaultProperties () {
  Properties props = new Properties();
  props.put (PROTOCOL, DEFAULT_PROTOCOL);
  props.put (TARGET_IP_ADDRESS, "localhost");
  props.put (READ_COMMUNITY_STRING, "public");
  props.put (WRITE_COMMUNITY_STRING, "public");
  props.put (RETRY_TIMEOUT, "1000");
  props.put (NUMBER_OF_RETRIES, "3");

  // override the defaults from the local protocol file, if present
  FileInputStream in = null;
  try {
   in = new FileInputStream("Protocol.properties");
   props.load(in);
  } catch (IOException e) {
   System.out.println("No Protocols.properties file found, using defaults.");
  } finally {
   // Closes the stream whether or not loading succeeded; a failure to close is ignored because the
   // properties have already been read.
   if (in != null) {
    try {
     in.close();
    } catch (IOException ioe) {
    }
   }
  }
  return props;
 }


 private static Vector localGetInstrumentedMibs(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry,
                                                Frame shellFrame)
                                                 throws LegoException {
  // Returns the node's MIB name list from Cache and looks it up on a miss. Nodes whose type
  // belongs to a namespace other than the file-system one read stored SNMP attributes, while
  // file-system nodes and types without a namespace query the agent over SNMP.
  String objectEntryName = nodeObjectEntry.getFullName();
  Vector result = (Vector)Cache.get(objectEntryName, NodeManagement.INSTRUMENTED_SNMP_MIBS);
  if (result == null) {
   NamespaceSnapin snapin = nodeObjectEntry.getObjectType().getNamespace();
   if ((snapin != null) && (!FILE_SYSTEM_NAMESPACE_ID.equals(snapin.getUniqueID()))) {
    result = getMibsViaDataBase(nodeObjectEntry);
   }
   else {
    result = getMibsViaSnmp(nodeObjectEntry);
   }
  }

  // Stores the list under the node's full name so the next call hits the cache. A null result is
  // not stored, so a failed lookup is tried again on the next call.
  if (result != null) {
   Cache.put(objectEntryName, NodeManagement.INSTRUMENTED_SNMP_MIBS, result);
  }
  return result;
 }

 /**
  * Reads the SNMP attribute object stored for the node and copies its supported MIB names into a
  * Vector in array order. A missing attribute object, a null array or an empty array all give null
  * rather than an empty Vector, and getChildren treats null as no children.
  */
 private static Vector getMibsViaDataBase(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {
  Vector result = null;

  SNMPAttributes snmpAttributes =
   (SNMPAttributes)ObjectProperties.getObject(nodeObjectEntry,
               "MW_SNMPAttribues:com.novell.managewise.nodemgmt.SNMPAttributes");

  if (snmpAttributes != null ) {
   String[] mibs = snmpAttributes.getSupportedMIBs();
   if (mibs != null) {
    int len = mibs.length;
    if (len > 0) {
     result = new Vector(len);
     for (int i=0; i < len ; i++) {
      result.addElement(mibs[i]);
     }
    }
   }
  }
  return result;
 }

 /**
  * Queries the node's agent through its cached properties provider and reports errors through a
  * LegoErrorHandler on the shell frame. A LegoException is swallowed and gives null, as does a
  * null provider.
  */
 public static Vector getMibsViaSnmp(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {
  Vector result = null;
  SnmpPropertiesProvider snmpProvider = getSnmpPropertiesProvider(nodeObjectEntry);
  if (snmpProvider == null)
   return null;
  LegoErrorHandler errorHandler = new LegoErrorHandler(shell.getShellFrame(), snmpProvider);
  try {
   result = MIBList.getInstrumentedMibs(snmpProvider, errorHandler);
  } catch (LegoException exc) {
   // ignore exceptions
  }
  return result;
 }

 /**
  * Update the cache with MIBs
  */
 public static void updateInstrumentedMibs(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry, Vector mibVector) {
  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "updateInstrumentedMibs: nodeObjectEntry passed in as null.");
   return;  // this should never happen
  }

  // Merges mibVector into the cached list: names not yet present are appended to the cached Vector
  // in mibVector's order, and the Vector is put back. With nothing cached, mibVector itself
  // becomes the cached list. For example, cached [A, B] and mibVector [B, C] leave [A, B, C]
  // cached.
  String objectEntryName = nodeObjectEntry.getFullName();

  Vector newMibVector = (Vector)Cache.get(objectEntryName, NodeManagement.INSTRUMENTED_SNMP_MIBS);
  if (newMibVector != null) {
   Cache.remove(objectEntryName, NodeManagement.INSTRUMENTED_SNMP_MIBS);
   Enumeration elements = mibVector.elements();
   while (elements.hasMoreElements()) {
    String mibName = (String)elements.nextElement();
    if(!newMibVector.contains(mibName))
     newMibVector.addElement(mibName);
   }
  }
  else {
   newMibVector = mibVector;
  }
  Cache.put(objectEntryName, NodeManagement.INSTRUMENTED_SNMP_MIBS, newMibVector);
 }

 /**
  * Get the MIBs that are supported by the node
  */
 public static Vector getInstrumentedMibs(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {

  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "getInstrumentedMibs: nodeObjectEntry passed in as null.");
   return null;  // this should never happen
  }

  Vector mibs = null;
  try {
   // Wraps localGetInstrumentedMibs so callers get null instead of a LegoException, and prints the
   // exception's message.
   mibs = localGetInstrumentedMibs(nodeObjectEntry, shell.getShellFrame());
  } catch (LegoException e) {
   System.out.println("NodeSnapin:getInstrumentedMibs exception : " + e.getMessage());
  }
  return mibs;
 }


 public static Properties getFileProperties (String filename) {
  // Starts from getDefaultProperties, which already holds the built-in values overlaid by
  // Protocol.properties, and loads the named file on top, so the named file wins for any key it
  // sets. An absent or unreadable file leaves the defaults in place.
  Properties props = getDefaultProperties();

  FileInputStream in = null;
  try {
   in = new FileInputStream (filename);
   props.load (in);
  } catch (IOException e) {
   if (DEBUG) {
    System.out.println ("No Protocols.properties file found, using defaults.");
   }
  }
  // Closes the stream after loading; a failure to close is ignored because the values are already
  // in props.
  if (in != null) {
   try {
    in.close();  // Cleanup Handle
   } catch (IOException ioe) {
   }
  }

  return props;
 }

 /**
  * Acts only on entries of the node type. It writes props to a file named after the entry, with a
  * header giving the update time, and caches them under the node's full name. For any other type
  * nothing is written or cached.
  */
 public static void
 setProtocolProperties (com.novell.application.console.snapin.ObjectEntry nodeObjectEntry,
                        Properties props,
                        boolean override,
                        boolean localOnly) {

  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "setProtocolProperties: nodeObjectEntry passed in as null.");
   return;  // this should never happen
  }
  String objectTypeName = nodeObjectEntry.getObjectType().getName();
  if (objectTypeName.equals(FILE_SYSTEM_SNAPIN_TYPE)) {
   FileOutputStream fw = null;
   try {
    // The file name is the entry's short name, resolved against the working directory;
    // getSnmpPropertiesProvider gives the same name to the file-backed provider.
    fw = new FileOutputStream(nodeObjectEntry.getName());
    props.save(fw, "Protocol Properties last updated : " + new Date(System.currentTimeMillis()));
   }
   catch (java.io.IOException e) {
    e.printStackTrace();
   }
   finally {
    if ( fw != null) {
     try {
      fw.close();
     } catch (IOException ioe) {
      System.out.println("Excpetion Message : " + ioe.getMessage());
      ioe.printStackTrace();
     }
    }
   }
  // Runs after the write attempt whatever its outcome, because write and close failures are caught
  // above.
  Cache.put(nodeObjectEntry.getFullName(), NodeManagement.PROTOCOL_PROPERTIES, props);
  return;
  }
 }

 /**
  * Returns the node's cached properties provider, or creates and caches one. Node-type entries get
  * a file-backed provider that reads the file named after the entry, and any other entry gets a
  * C1SnmpPropertiesProvider built from the entry. The method is synchronized on the class, so two
  * callers asking for the same node cannot both miss the cache and create separate providers.
  */
 public static synchronized SnmpPropertiesProvider getSnmpPropertiesProvider
                     (com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {

  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "getSnmpPropertiesProvider: nodeObjectEntry passed in as null.");
   return null;  // this should never happen
  }
  SnmpPropertiesProvider result = (SnmpPropertiesProvider)Cache.get(nodeObjectEntry.getFullName(), NodeManagement.PROTOCOL_PROPERTIES_PROVIDER);
  if (result != null) {
   return result;
  }
  result = null;
  String objectTypeName = nodeObjectEntry.getObjectType().getName();
  if (objectTypeName.equals(FILE_SYSTEM_SNAPIN_TYPE)) {
   result = new com.novell.managewise.lego.FileSnmpPropertiesProvider(nodeObjectEntry.getName());
  }
  else
   result = new C1SnmpPropertiesProvider(nodeObjectEntry);

  //cache the output for later use
  Cache.put(nodeObjectEntry.getFullName(), NodeManagement.PROTOCOL_PROPERTIES_PROVIDER, result);
  return result;
 }

 /**
  * <br><b>Description:</b>
  * Returnes the global protocol properties for a given mwserver

  * @param  mwServerAddress: mwserver to which the protocol properties
  *         are required.
  */
 public static Properties getGlobalProperties (String mwServerAddress) {
  /*  Global Properties are saved locally on the client.
   *  They will not change dynamically.
   */
  return getDefaultProperties();
 }

 public static Properties getProtocolProperties(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {
  // Same result as getCustomProperties. The properties come from the node's provider, so for a
  // node-type entry they reflect its file.
  return getCustomProperties(nodeObjectEntry);
 }

 /**
  * Public method to get the protocol properties of a node.
  *
  * @param  nodeObjectEntry
  */
 public static Properties getCustomProperties (com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {
  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "getCustomProperties: nodeObjectEntry passed in as null.");
   return null;
  }
  // Gets or creates the node's cached provider and asks it for its protocol properties.
  return getSnmpPropertiesProvider(nodeObjectEntry).getProtocolProperties();
 }

  /**
   * Returns the node's device records from Cache, or fetches them from the agent. With no handler
   * given, errors go to a LegoErrorHandler on the shell frame. A LegoErrorHandler drives a
   * DeviceList built on the provider, and any other ErrorListener goes to DeviceList.getAllDevices
   * with the provider's properties. A LegoException gives null and nothing is cached, so the next
   * call tries again.
   */
  public static Vector getDevicesList(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry,
                                             ErrorListener errorHandler) {

  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "getDevicesList: nodeObjectEntry passed in as null.");
   return null;  // this should never happen
  }

  String objectEntryName = nodeObjectEntry.getFullName();
  Vector result = (Vector)Cache.get(objectEntryName, NodeManagement.SNMP_DEVICE_TABLE);
  if (result == null) {
   SnmpPropertiesProvider provider = getSnmpPropertiesProvider(nodeObjectEntry);
   Properties props = provider.getProtocolProperties();
   if (DEBUG) {
    System.out.println("Using protocol properties : " + props);
   }
   if (errorHandler == null) {
    errorHandler = new LegoErrorHandler(shell.getShellFrame(), provider);
   }
   try {
    DeviceList list;
    if (errorHandler instanceof LegoErrorHandler ) {
     list = new DeviceList(provider, (LegoErrorHandler)errorHandler);
     result = list.getDevices() ;
    }
    else
     result = DeviceList.getAllDevices(props, errorHandler);
   } catch (LegoException e) {
    return null;
   }
   Cache.put(objectEntryName, NodeManagement.SNMP_DEVICE_TABLE, result);
  }
  return result;
 }

 public static Vector getAdapterList(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry,
                                            LegoErrorHandler errorHandler) {
  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "getAdapterList: nodeObjectEntry passed in as null.");
   return null;  // this should never happen
  }

  // Returns the node's adapter records from Cache, or reads them through an AdapterList on the
  // node's provider, creating a shell-frame error handler when none is given. On a LegoException
  // the result stays null and is not cached.
  String objectEntryName = nodeObjectEntry.getFullName();
  Vector result = (Vector)Cache.get(objectEntryName, NodeManagement.SNMP_ADAPTER_TABLE);
  if (result == null) {
   try {
    SnmpPropertiesProvider provider = getSnmpPropertiesProvider(nodeObjectEntry);
    if (errorHandler == null) {
     errorHandler = new LegoErrorHandler(shell.getShellFrame(), provider);
    }
    AdapterList list;
    list = new AdapterList(provider, errorHandler);
    result = list.getAllAdapters();
    Cache.put(objectEntryName, NodeManagement.SNMP_ADAPTER_TABLE, result);
   } catch (LegoException e) {
   }
  }
  return result;
 }

 /**
  * Get all of the Instrumented OS Containers

  * @param  nodeObjectEntry: objectEntry of the mwserver
  * @return the instrumented containers, or null if they could not be read
  */
  public static Vector getInstrumentedContainers(com.novell.application.console.snapin.ObjectEntry nodeObjectEntry) {
  if (nodeObjectEntry == null) {
   if (tracer.traceEnabled(Tracer.BRIEF))
    tracer.out(Tracer.BRIEF, "getInstrumentedContainers: nodeObjectEntry passed in as null.");
   return null;  // this should never happen
  }

  // Returns the OS and service container names the node's agent reports, taken from Cache or read
  // through OSEntries; a LegoException gives null without caching.
  Vector instrementedContainers = (Vector)Cache.get(nodeObjectEntry.getFullName(), NodeManagement.OS_AND_SERVICES_TABLE);

  if (instrementedContainers == null) {
   SnmpPropertiesProvider provider = getSnmpPropertiesProvider(nodeObjectEntry);
   LegoErrorHandler mainWindowErrorHandler
    = new LegoErrorHandler(shell.getShellFrame(), provider);
   try {
    instrementedContainers = OSEntries.getOSEntries(provider, mainWindowErrorHandler);
   } catch (LegoException ex) {
    return null;
   }
   // A null answer is stored as an empty Vector, so a node that reports no containers is cached
   // and not queried again, and callers get an empty list rather than null.
   if (instrementedContainers == null) {
    instrementedContainers = new Vector(0);
   }
   Cache.put(nodeObjectEntry.getFullName(), NodeManagement.OS_AND_SERVICES_TABLE, instrementedContainers);
  }
  return instrementedContainers;
 }

 /**
  * <br><b>Description: </b> Returns whether a given tabular view read operation is allowed.
  *
  * @param  nodeObjectEntry represents the current node.
  * @param  taskName specifies the task that needs to be checkd
  */
 public static boolean isTabularViewReadTaskAllowed(
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry, String taskName) {

  // Entries of the file-system namespace pass without a role check. The entry's type must have a
  // namespace, because its unique ID is read directly.
  NamespaceSnapin nodeSnapin = nodeObjectEntry.getObjectType().getNamespace();
  if(nodeSnapin.getUniqueID().equals(FILE_SYSTEM_NAMESPACE_ID)) {
   return true;
  }

  // A node granted the general read task needs no table-specific grant; isReadTaskAllowed already
  // covers READ_ONLY_ALL, READ_WRITE_ALL and taskName.
  if (isReadTaskAllowed(nodeObjectEntry, taskName))
   return true;

  boolean isAllowed= false;
  RoleService rs = RoleService.getInstance();
  String rbsContext;
  try{
   rbsContext = rs.findRBSContext(nodeObjectEntry);
   // Otherwise a grant on all tables, read-only or read-write, or the named task itself allows the
   // read. An RbsException while finding the context or checking leaves the answer false.
   isAllowed = rs.isTaskAvailable(rbsContext, "Node Management", READ_ONLY_ALL_TABLES)
           || rs.isTaskAvailable(rbsContext, "Node Management", READ_WRITE_ALL_TABLES)
           || rs.isTaskAvailable(rbsContext, "Node Management", taskName);
  }
  catch(RbsException re){
   re.printStackTrace();
  }
  return isAllowed;
 }


 /**
  * <br><b>Description: </b> Returns whether a given tabular view write operation is allowed.
  *
  * @param  nodeObjectEntry represents the current node.
  * @param  taskName specifies the task that needs to be checkd
  */
 public static boolean isTabularViewWriteTaskAllowed(
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry, String taskName) {

  NamespaceSnapin nodeSnapin = nodeObjectEntry.getObjectType().getNamespace();
  if(nodeSnapin.getUniqueID().equals(FILE_SYSTEM_NAMESPACE_ID)) {
   return true;
  }

  // Write access on tables: the general write check comes first, then READ_WRITE_ALL_TABLES or the
  // named task. Read-only grants do not count here, and an RbsException leaves the answer false.
  if (isWriteTaskAllowed(nodeObjectEntry, taskName))
   return true;

  boolean isAllowed= false;
  RoleService rs = RoleService.getInstance();
  String rbsContext;
  try{
   rbsContext = rs.findRBSContext(nodeObjectEntry);
   isAllowed = rs.isTaskAvailable(rbsContext, "Node Management", READ_WRITE_ALL_TABLES)
           || rs.isTaskAvailable(rbsContext, "Node Management", taskName);
  }
  catch(RbsException re){
   re.printStackTrace();
  }
  return isAllowed;
 }

 /**
  * <br><b>Description: </b> Returns whether a given read operation is allowed.
  *
  * @param  nodeObjectEntry represents the current node.
  * @param  taskName specifies the task that needs to be checkd
  */
 public static boolean isReadTaskAllowed(
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry, String taskName) {

  // File-system namespace entries are allowed outright; other entries are checked in the role
  // context that RoleService finds for the node.
  NamespaceSnapin nodeSnapin = nodeObjectEntry.getObjectType().getNamespace();
  if(nodeSnapin.getUniqueID().equals(FILE_SYSTEM_NAMESPACE_ID)) {
   return true;
  }
  boolean isAllowed= false;
  RoleService rs = RoleService.getInstance();
  String rbsContext;
  try{
   rbsContext = rs.findRBSContext(nodeObjectEntry);
   // Either all-read grant, either all-write grant, or the named task allows the read, and the ||
   // stops at the first grant found. An RbsException leaves the answer false.
   isAllowed = rs.isTaskAvailable(rbsContext, "Node Management", READ_ONLY_ALL)
           || rs.isTaskAvailable(rbsContext, "Node Management", READ_WRITE_ALL)
           || rs.isTaskAvailable(rbsContext, "Node Management", taskName);
  }
  catch(RbsException re){
   re.printStackTrace();
  }
  return isAllowed;

 }

 /**
  * <br><b>Description: </b> Returns whether a given write operation is allowed.
  *
  * @param  nodeObjectEntry represents the current node.
  * @param  taskName specifies the task that needs to be checkd
  */
 public static boolean isWriteTaskAllowed(
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry, String taskName) {
  NamespaceSnapin nodeSnapin = nodeObjectEntry.getObjectType().getNamespace();
  if(nodeSnapin.getUniqueID().equals(FILE_SYSTEM_NAMESPACE_ID)) {
   return true;
  }
  boolean isAllowed= false;
  RoleService rs = RoleService.getInstance();
  String rbsContext;
  try{
   rbsContext = rs.findRBSContext(nodeObjectEntry);
   // Only READ_WRITE_ALL or the named task allows a write; READ_ONLY_ALL does not count, and an
   // RbsException leaves the answer false.
   isAllowed = rs.isTaskAvailable(rbsContext, "Node Management", READ_WRITE_ALL)
           || rs.isTaskAvailable(rbsContext, "Node Management", taskName);
  }
  catch(RbsException re){
   re.printStackTrace();
  }
  return isAllowed;
 }

 /*
  * <br><b>Description: </b> Returns whether all actions related to a given task is allowed.
  *
  * @param  nodeObjectEntry represents the current node.
  * @param  taskName specifies the task that needs to be checkd
  */
 public static boolean isActionAllowed(
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry, String taskName) {

  NamespaceSnapin nodeSnapin = nodeObjectEntry.getObjectType().getNamespace();
  if(nodeSnapin.getUniqueID().equals(FILE_SYSTEM_NAMESPACE_ID)) {
   return true;
  }
  boolean isAllowed= false;
  RoleService rs = RoleService.getInstance();
  String rbsContext;
  try{
   rbsContext = rs.findRBSContext(nodeObjectEntry);
   // Checks READ_WRITE_ALL, then ACTIONS_ALL, then the named task, stopping at the first grant.
   // For example, a role holding only ACTIONS_ALL is allowed without taskName being checked. An
   // RbsException leaves the answer false.
   if(rs.isTaskAvailable(rbsContext, "Node Management", READ_WRITE_ALL)){
    isAllowed = true;
   }else if(rs.isTaskAvailable(rbsContext, "Node Management", ACTIONS_ALL)){
    isAllowed = true;
   }else {
    isAllowed = rs.isTaskAvailable(rbsContext, "Node Management", taskName);
   }
  }
  catch(RbsException re){
   re.printStackTrace();
  }
  return isAllowed;
 }

 /**
  * MapObjectEntrySnapin Method
  */
 public com.novell.application.console.snapin.ObjectEntry mapObjectEntry(com.novell.application.console.snapin.ObjectEntry parent) throws SnapinException {

   // Adds one entry below foreign entries: a provider parent below a _Providers entry, and a
   // provider entry below a node-type entry. For any other parent type there is no mapping, and
   // null is returned.
   String parentTypeName = parent.getObjectType().getName();
   if (DEBUG) {
    System.out.println(new StringBuffer()
               .append("NodeSnapin mapObjectEntry( ParentName :").append(parent.getName())
      .append(" , ParentTypeName : ").append(parentTypeName).append(" ).")
      .append(" Hashcode : ").append(hashCode()).toString());
   }
   if (parentTypeName.equals(PARENT_OBJECT_TYPE))
    return new ObjectEntry(SNMP_PROVIDER_PARENT_TYPE_NAME, SnmpProviderParentType, parent);
   else if (parentTypeName.equals(FILE_SYSTEM_SNAPIN_TYPE)) {
       return new ObjectEntry(SNMP_PROVIDER_TYPE_NAME, SnmpProviderType, parent);
   }
   else return null;
 }

 /**
   * InvalidateCacheListener method
   */
 public void invalidateCache(InvalidateCacheEvent event) {
   ObjectEntry objEntry = event.getObjectEntry();
  int eventType = event.getID();
  // only events with ID 0 are handled
  if (eventType != 0) {
    return;
  }
  // The entry's type must have a namespace, because its unique ID is read without a null check.
  ObjectType objType = objEntry.getObjectType();

  NamespaceSnapin snapin = objType.getNamespace();
  if (snapin.getUniqueID() != NAMESPACE_ID) {
   // Outside the Node namespace, clear the complete cache.
   Cache.clear();
  } else {
   // Only remove the cache of the node that owns this entry.
   Cache.remove(getNodeObjectEntry(objEntry));
  }
  return;
 }


 /**
  * NamespaceSnapin Method
  */
 public ObjectEntryEnumeration getChildren(com.novell.application.console.snapin.ObjectEntry parent) throws SnapinException {
   // Dispatches on the parent's type name. The provider parent, provider or node entry, and the
   // services, devices, adapter and OS containers each have a branch. Other parents are handled
   // according to the type of the parent's own parent, and anything left goes to extension
   // snapins. Returning null means no children.
   String parentTypeName = parent.getObjectType().getName();
   if (DEBUG) {
    System.out.println(new StringBuffer()
               .append("NodeSnapin getChildren( ParentName :").append(parent.getName())
      .append(" , ParentTypeName : ").append(parentTypeName).append(" ).")
      .append(" Hashcode : ").append(hashCode()).toString());
   }
  // A provider parent always has exactly one child, the provider entry, and needs no agent query.
  if (parentTypeName.equals(SNMP_PROVIDER_PARENT_TYPE_NAME)) {
   ObjectEntry[] objEntrys = new ObjectEntry[1];
   objEntrys[0] = new ObjectEntry(SNMP_PROVIDER_TYPE_NAME, SnmpProviderType, parent);
   return new DefaultObjectEntryEnumeration(objEntrys);
  }

        //Get the mwserver objectEntry for the selected file object.
  com.novell.application.console.snapin.ObjectEntry nodeObjectEntry = NodeSnapin.getNodeObjectEntry(parent);
        Vector instrumentedMibs = null;
        // Retrieve the set of MIBs that this agent supports.
        try {
   // The node's MIB list is fetched before any further branch, from Cache when present; a
   // LegoException becomes a SnapinException carrying its message.
   instrumentedMibs = localGetInstrumentedMibs(nodeObjectEntry, shell.getShellFrame());
        }
        catch(LegoException e) {
            e.printStackTrace();
            throw new SnapinException(e.getMessage());
        }

  // Provider and node entries get the top-level containers; without a MIB list they have no
  // children.
  if (parentTypeName.equals(SNMP_PROVIDER_TYPE_NAME) ||
      parentTypeName.equals(FILE_SYSTEM_SNAPIN_TYPE)) {
    if (instrumentedMibs==null) {
      return null;
    }
    Vector temp = new Vector(3,2); // 3 is initial containers size with increament of 2
    boolean needDevicesContainer = false;
    boolean needServicesContainer = false;

    // Host Resources MIB support brings the devices, OS and services containers, while the
    // RMON-family, RMON2 and bridge MIBs bring only the services container. For example, a list
    // holding just BRIDGE-MIB yields a single Services child. A list holding HOST-RESOURCES-MIB
    // yields Devices, OS and Services, in that order.
    if(instrumentedMibs.contains("HOST-RESOURCES-MIB")) {
     needDevicesContainer = true;  //Need snmp provider, host mibs are available.
     needServicesContainer = true;
    }
    if(instrumentedMibs.contains("RFC1271-MIB") ||
   instrumentedMibs.contains("TOKEN-RING-RMON-MIB")||
       instrumentedMibs.contains("RFCXXFDDI-MIB")) {
      needServicesContainer = true;
    }
    if (instrumentedMibs.contains("RMON2-MIB")) {
      needServicesContainer = true;
    }
    if (instrumentedMibs.contains("BRIDGE-MIB")) {
      needServicesContainer = true;
    }

  if (needDevicesContainer) { //atleast host resource mibs
      temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.NODE_DEVICES_CONTAINER), NodeDevices, parent));
   temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.NODE_OS_CONTAINER), NodeOSServices, parent));
  }
  if (needServicesContainer) {
      temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.NODE_SERVICES_CONTAINER), NodeServices, parent));
  }
   return new DefaultObjectEntryEnumeration(temp);
  }
  else if (parentTypeName.equals(NodeManagement.NODE_SERVICES_CONTAINER)) {
  // Services container: the file and print service containers depend on the containers the agent
  // reports, and the RMON, RMON II and switch services depend on the MIB list.
  System.out.println("Services Object Selected ");
  boolean FileServicesFound = false, PrintServicesFound = false;
  Vector temp = new Vector(3,2);
  // The protocol properties serve only as a gate here: a node without them, or whose container
  // list cannot be read, has no children.
  Properties properties = getProtocolProperties(getNodeObjectEntry(parent));
  if(properties == null)
  return null;
  Vector Containers = getInstrumentedContainers(nodeObjectEntry);
  if (Containers == null)
  return null;
  // Reported volumes make file services appear; a reported queue or NDPS container makes print
  // services appear.
  if (Containers.contains(NodeManagement.VOLUMES_CONTAINER)) {
  FileServicesFound = true;
  }
  if (Containers.contains(NodeManagement.QUEUE_CONTAINER) || Containers.contains(NodeManagement.NDPS_CONTAINER)) {
  PrintServicesFound = true;
  }
  if(FileServicesFound ) {
  temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.FILE_SERVICE_CONTAINER), NodeServicesFileContainer, parent));
  }
  if(PrintServicesFound) {
   temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.PRINT_SERVICE_CONTAINER), NodeServicesPrintContainer, parent));
  }

   // The MIB list can be null here, because only the node branch returns early on a null list; in
   // that case only the file and print entries are returned.
   if (instrumentedMibs == null) {
    return new DefaultObjectEntryEnumeration(temp);
   }
   if(instrumentedMibs.contains("RFC1271-MIB") ||
         instrumentedMibs.contains("TOKEN-RING-RMON-MIB")||
        instrumentedMibs.contains("RFCXXFDDI-MIB")) {
    temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.RMON_SERVICE), NodeServicesRMONService, parent));
   }
   if (instrumentedMibs.contains("RMON2-MIB")) {
       System.out.println ("Contains in Miblist ");
       temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.RMON_II_SERVICE), NodeServicesRMON_II_Service, parent));
   }
   if (instrumentedMibs.contains("BRIDGE-MIB")) {
    temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.SWITCH_SERVICE), NodeServicesSwitchService, parent));
   }
   return new DefaultObjectEntryEnumeration(temp);
  }
  else if (parentTypeName.equals(NodeManagement.NODE_DEVICES_CONTAINER)) {
   // Devices container: the device table is read with errors reported on the shell frame and
   // grouped into one container entry per category. A failed read raises a SnapinException; when
   // the node's TARGET_IP_ADDRESS property is set, its text gets " : " and that value appended.
   Vector list = getDevicesList(nodeObjectEntry, new LegoErrorHandler(shell.getShellFrame() , getSnmpPropertiesProvider(nodeObjectEntry)));
   if (list == null) {
    Properties props = getProtocolProperties(nodeObjectEntry);
    String s = "Unable to get device list from the agent";
    String ipAddr = props.getProperty(TARGET_IP_ADDRESS);
    if (ipAddr != null) {
     s += " : " + ipAddr;
    }
    throw new SnapinException(s);
   }
   int size = list.size();
   boolean cpuFound = false;
   boolean lanFound = false;
   boolean diskFound = false;
   boolean printFound = false;
   boolean portFound = false;
   boolean otherFound = false;
   // Sized for one entry per record; at most six category entries are added.
   Vector temp = new Vector(size);
   // Each category produces an entry only for its first record, so entries follow the order in
   // which categories first appear. For example, records CPU, CPU, storage and keyboard give a CPU
   // container, a storage container and an other-devices container. The keyboard record lands in
   // the last one because it matches no named category.
   for (int i = 0; i < size; i++) {
    DeviceRecord rec = (DeviceRecord)list.elementAt(i);
    String devType = rec.m_type;
    String containerType = null;
    if (devType == NodeManagement.CPU_INSTANCE) {
     if (!cpuFound) {
      containerType = NodeManagement.CPU_CONTAINER;
      cpuFound = true;
     } else
      continue;
    }
    else if (devType == NodeManagement.LAN_ADAPTER_INSTANCE) {
     // LAN adapters are only listed, as a single adapter container,
     // when the NetWare-Server MIB is instrumented.
     if (instrumentedMibs.contains("NetWare-Server-MIB")) {
      if (!lanFound) {
       containerType = NodeManagement.ADAPTER_CONTAINER;
       lanFound = true;
      } else
       continue;
     } else {
      continue;
     }
    }
    else if (devType == NodeManagement.STORAGE_INSTANCE) {
     if (!diskFound) {
      containerType = NodeManagement.STORAGE_CONTAINER;
      diskFound = true;
     } else
      continue;
    }
    else if (devType == NodeManagement.PRINTER_INSTANCE) {
     if (!printFound) {
      containerType = NodeManagement.PRINTER_CONTAINER;
      printFound = true;
     } else
      continue;
    }
    else if (devType == NodeManagement.PARALLEL_PORT_INSTANCE ||
             devType == NodeManagement.SERIAL_PORT_INSTANCE) {
     if (!portFound) {
      containerType = NodeManagement.PORTS_CONTAINER;
      portFound = true;
     } else
      continue;
    }  else {
     if (!otherFound) {
      containerType = NodeManagement.OTHER_DEVICE_CONTAINER;
      otherFound = true;
     } else
      continue;
    }
    // The SNMPObjectEntry keeps the first record's m_Instance with the container entry; its name
    // and type both come from the container type name.
    temp.addElement(
                new SNMPObjectEntry(bundle.getString(containerType),
                                    (ObjectType)allObjectTypes.get(containerType),
                                    parent,
      rec.m_Instance));
   }
   return new DefaultObjectEntryEnumeration(temp);
  }
  else if (parentTypeName.equals(NodeManagement.ADAPTER_CONTAINER)) {
     // Adapter container: the adapter table is grouped into at most three inner containers (LAN,
     // disk and other), each added when its first record appears. For example, records video, LAN
     // and video give an other-adapter container followed by a LAN adapter container.
     SnmpPropertiesProvider proto = getSnmpPropertiesProvider(nodeObjectEntry);
     Vector list = getAdapterList(nodeObjectEntry, new LegoErrorHandler(shell.getShellFrame(), proto));
   if (list == null) {
    throw new SnapinException("Unable to get adapter list from the agent");
   }
   int size = list.size();
   Vector temp = new Vector(size);
   boolean diskFound = false;
   boolean lanFound = false;
   boolean otherFound = false;
   for (int i = 0; i < size; i++) {
    String rec = ((AdapterRecord)list.elementAt(i)).m_type;
    String containerType = null;
    if (rec == NodeManagement.LAN_ADAPTER_INSTANCE) {
     if (lanFound == true) {
      continue;
     } else {
      lanFound = true;
      containerType = NodeManagement.LAN_ADAPTER_CONTAINER;
     }
    }
    else if (rec == NodeManagement.DISK_ADAPTER_INSTANCE) {
     if (diskFound == true) {
      continue;
     } else {
      diskFound = true;
      containerType = NodeManagement.DISK_ADAPTER_CONTAINER;
     }
    } else {
     // all other adapter types share one container
     if (otherFound == true) {
      continue;
     } else {
      otherFound = true;
      containerType = NodeManagement.OTHER_ADAPTER_CONTAINER;
     }
    }
    // Unlike in the device branch, these container entries are plain ObjectEntry objects without
    // an instance value.
    temp.addElement(
                new ObjectEntry(bundle.getString(containerType),
                                (ObjectType)allObjectTypes.get(containerType),
                                parent));
   }
   return new DefaultObjectEntryEnumeration(temp);
  }
  else if (parentTypeName.equals(NodeManagement.NODE_OS_CONTAINER)) {
   /*
    * Checks to see what containers are actually available and their types.
    * Returns that set of containers.
    */
   boolean KernelFound = false;
   boolean NetworkFound = false;
   boolean UsersFound = false;
   boolean InstalledSoftwareFound = false;
   boolean NLMsFound = false;
   Vector temp = new Vector(5,2);
   // As in the services branch, the properties only gate the query; null properties or an
   // unreadable container list give no children.
   Properties properties = getProtocolProperties(getNodeObjectEntry(parent));
   if(properties == null)
    return null;
   Vector Containers = getInstrumentedContainers(nodeObjectEntry);
   if (Containers == null)
    return null;

   // Kernel appears for any of memory, threads, interrupts or address space, and network for
   // logical boards or connections. Users, installed software and NLMs each appear for their own
   // container. For example, reported threads and NLMs give Kernel and then NLMs.
   if (Containers.contains(NodeManagement.MEMORY_CONTAINER) ||
       Containers.contains(NodeManagement.THREADS_CONTAINER) ||
       Containers.contains(NodeManagement.INTERRUPTS_CONTAINER) ||
       Containers.contains(NodeManagement.ADDRESS_SPACE_CONTAINER)) {
    KernelFound = true;
   }
   if (Containers.contains(NodeManagement.LOGICAL_BOARDS_CONTAINER) ||
       Containers.contains(NodeManagement.CONNECTIONS_CONTAINER)) {
    NetworkFound = true;
   }
   if (Containers.contains(NodeManagement.USERS_CONTAINER)) {
    UsersFound = true;
   }
   if (Containers.contains(NodeManagement.INSTALLED_SOFTWARE_CONTAINER)) {
    InstalledSoftwareFound = true;
   }
   if (Containers.contains(NodeManagement.NLMS_CONTAINER)) {
    NLMsFound = true;
   }

   if(KernelFound ) {
    // Kernel and network use the fixed types created in initSnapin; the remaining containers get
    // their types from allObjectTypes through newObjectEntry.
    temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.KERNEL_CONTAINER), NodeOSKernelContainer, parent));
   }
   if(NetworkFound) {
    temp.addElement(new ObjectEntry(bundle.getString(NodeManagement.NETWORK_CONTAINER), NodeOSNetworkContainer, parent));
   }
   if(UsersFound) {
    temp.addElement(newObjectEntry(NodeManagement.USERS_CONTAINER, parent));
   }
   if(InstalledSoftwareFound) {
    temp.addElement(newObjectEntry(NodeManagement.INSTALLED_SOFTWARE_CONTAINER, parent));
   }
   if(NLMsFound) {
    temp.addElement(newObjectEntry(NodeManagement.NLMS_CONTAINER, parent));
   }
   return new DefaultObjectEntryEnumeration(temp);
  }
  Vector objects = null;
  // The parent is a container built below the devices, adapter, services or
  // OS container; its grandparent tells which kind of children it has.
  com.novell.application.console.snapin.ObjectEntry grandParent = parent.getParent();
  String objType = grandParent.getObjectType().getName();
  // Device inner container: lists each record whose container matches this parent's type name. The
  // container is found by looking up the record's m_type in deviceContainerTypes, and each entry
  // is named by the record's description and carries its instance. For example, under a CPU
  // container, records CPU a, storage b and CPU c give entries a and c. A record type without a
  // registered ObjectType gets UnknownObjectType.
  if (objType.equals(NodeManagement.NODE_DEVICES_CONTAINER)) {
   //Get the devices list and build the description
   Vector list = getDevicesList(nodeObjectEntry, new LegoErrorHandler(shell.getShellFrame() , getSnmpPropertiesProvider(nodeObjectEntry)));
   if (list == null) {
    throw new SnapinException("Unable to get device list from the agent");
   }
   int size = list.size();
   objects = new Vector(size);

   for (int i = 0; i < size; i++) {
    DeviceRecord rec = (DeviceRecord)list.elementAt(i);
    String devType = rec.m_type;
    String containerType = (String)deviceContainerTypes.get(devType);
    if (!containerType.equals(parentTypeName)) {
     continue;  // this is not in our container
    }
    ObjectType objectType= (ObjectType)allObjectTypes.get(devType);
    if (objectType == null) {
     objectType = UnknownObjectType;
    }
    objects.addElement(new SNMPObjectEntry(rec.m_description,
                                   objectType,
                                   parent,
                                   rec.m_Instance));
   }
   return new DefaultObjectEntryEnumeration(objects);
  }
  else  if (objType.equals(NodeManagement.ADAPTER_CONTAINER)) {
   SnmpPropertiesProvider proto = getSnmpPropertiesProvider(nodeObjectEntry);
   Vector list = getAdapterList(nodeObjectEntry, new LegoErrorHandler(shell.getShellFrame(), proto));
   if (list == null) {
    throw new SnapinException("Unable to get adapter list from the agent");
   }
   int size = list.size();
   objects = new Vector(size);

   // The instance type is the one deviceInstanceTypes holds for this adapter container. A
   // container missing from the table falls back to UnknownObjectType. Adapter records whose
   // m_type equals that type's name are listed; the other-adapter container also lists every
   // record that is neither a LAN nor a disk adapter, each with its own type.
   ObjectType objectType = (ObjectType)deviceInstanceTypes.get(parentTypeName);
   if (objectType == null) {
    objectType = UnknownObjectType;
   }
   String requestObjectTypeName = objectType.getName();

   // With the tables built in initSnapin, the LAN and disk containers list records of their own
   // instance type. The other-adapter container's table entry is the audio adapter type, so audio
   // records match the first test. Video, printer and other-adapter records pass the second test
   // and keep their own types.
   for (int i = 0; i < size; i++) {
    AdapterRecord rec = (AdapterRecord)list.elementAt(i);
    if (rec.m_type.equals(requestObjectTypeName)) {
     objects.addElement(new ObjectEntry(rec.m_description,
                                   objectType,
                                   parent));
    } else if (parentTypeName.equals(NodeManagement.OTHER_ADAPTER_CONTAINER)
               && !rec.m_type.equals(NodeManagement.LAN_ADAPTER_INSTANCE)
               && !rec.m_type.equals(NodeManagement.DISK_ADAPTER_INSTANCE)) {
     ObjectType recType = (ObjectType)allObjectTypes.get(rec.m_type);
     objects.addElement(new ObjectEntry(rec.m_description,
                                   (recType != null) ? recType : UnknownObjectType,
                                   parent));
    }
   }
   return new DefaultObjectEntryEnumeration(objects);
  } else if (objType.equals(NodeManagement.NODE_SERVICES_CONTAINER) || objType.equals(NodeManagement.NODE_OS_CONTAINER)) {
   // Services and OS inner containers list their own inner containers in a fixed order, each only
   // when the agent reports it; a null container list counts as empty.
   objects = new Vector(5,2);
   Vector instrumentedContainers = getInstrumentedContainers(nodeObjectEntry);
   if (instrumentedContainers == null) {
    instrumentedContainers = new Vector(0);
   }

   if (parentTypeName.equals(NodeManagement.FILE_SERVICE_CONTAINER)) {
    if (instrumentedContainers.contains(NodeManagement.VOLUMES_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.VOLUMES_CONTAINER, parent));
    }
   } else if (parentTypeName.equals(NodeManagement.PRINT_SERVICE_CONTAINER)) {
    if (instrumentedContainers.contains(NodeManagement.QUEUE_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.QUEUE_CONTAINER, parent));
    }
    if (instrumentedContainers.contains(NodeManagement.NDPS_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.NDPS_CONTAINER, parent));
    }
   } else if (parentTypeName.equals(NodeManagement.KERNEL_CONTAINER)) {
    if (instrumentedContainers.contains(NodeManagement.THREADS_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.THREADS_CONTAINER, parent));
    }
    if (instrumentedContainers.contains(NodeManagement.INTERRUPTS_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.INTERRUPTS_CONTAINER, parent));
    }
    if (instrumentedContainers.contains(NodeManagement.MEMORY_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.MEMORY_CONTAINER, parent));
    }
    if (instrumentedContainers.contains(NodeManagement.ADDRESS_SPACE_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.ADDRESS_SPACE_CONTAINER, parent));
    }
   } else if (parentTypeName.equals(NodeManagement.NETWORK_CONTAINER)) {
    if (instrumentedContainers.contains(NodeManagement.LOGICAL_BOARDS_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.LOGICAL_BOARDS_CONTAINER, parent));
    }
    if (instrumentedContainers.contains(NodeManagement.CONNECTIONS_CONTAINER)) {
     objects.addElement(newObjectEntry(NodeManagement.CONNECTIONS_CONTAINER, parent));
    }
   }
   // An empty result falls through to the extension snapins. This happens for the RMON, RMON II
   // and switch service entries, which sit below the services container but match no case here.
   if (!objects.isEmpty()) {
    return new DefaultObjectEntryEnumeration(objects);
   }
  }
   // Otherwise the children are supplied by the registered extend children snapins.
   Scope[] scope = {new NamespaceTypeScope(EXTEND_CHILDREN_SNAPIN, NAMESPACE_ID, parentTypeName)};
  ExtendChildrenSnapinContext context = new ExtendChildrenSnapinContext(parent);
  // The context carries the parent entry, and the same InitSnapinInfo initializes every extension
  // snapin loaded for it.
  InitSnapinInfo initSnapinInfo = new InitSnapinInfo(shell, EXTEND_CHILDREN_SNAPIN, context);

  // Loads the snapins registered as extend-children snapins for this namespace and the parent's
  // type name.
  Snapin [] snapins = shell.loadSnapins(scope, context);
  // Each loaded snapin, in load order, is initialized with the shell and the parent's context,
  // asked for the parent's children and shut down, and the resulting entries are concatenated.
  // Each snapin must implement ExtendChildrenSnapin, or the cast fails.
  if (snapins.length > 0) {
   Vector temp = new Vector();
       for (int i=0; i < snapins.length; i++) {
    ExtendChildrenSnapin exObject = (ExtendChildrenSnapin)snapins[i];
    Snapin nsSnapin = (Snapin)exObject;
    nsSnapin.initSnapin(initSnapinInfo);
    ObjectEntryEnumeration objectEntries = exObject.getChildren(parent);
    nsSnapin.shutdownSnapin();
    while (objectEntries.hasMoreElements())
     temp.addElement(objectEntries.next());
   }
   return new DefaultObjectEntryEnumeration(temp);
  }
  // Reached when no extension snapin is registered for this parent type; the parent then has no
  // children.
  return null;  // no children
 }

 public ObjectEntryEnumeration getChildren(com.novell.application.console.snapin.ObjectEntry parent,
                                           ResultModifier modifier)  throws SnapinException {
  // The ResultModifier is not applied, so the result equals getChildren(parent).
  return getChildren(parent);
 }

 public ObjectEntryEnumeration getChildContainers(
   com.novell.application.console.snapin.ObjectEntry parent,
   ResultModifier rm) throws SnapinException {
  // Wraps the full child list in an AutoPromoteObjectEntryEnumeration, which handles how the
  // console presents those children as containers.
  return new AutoPromoteObjectEntryEnumeration(getChildren(parent));
 }


 public ObjectType[] getObjectTypes(com.novell.application.console.snapin.ObjectEntry parent) {
  // Returns null for every parent; types are reached through getObjectType and through the entries
  // that getChildren builds.
  return null;
 }

 /**
  * Snapin Method
  */
 public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
  // Each init overwrites the shared static shell, including inits that are not namespace loads.
  shell = initSnapinInfo.getShell();
  // Only a namespace-type load registers this instance as a cache-invalidation listener and sets
  // the flag that shutdownSnapin checks. The lock on this pairs with the synchronized
  // shutdownSnapin.
  if (initSnapinInfo.getSnapinType().equals(Shell.SNAPIN_NAMESPACE)) {
   synchronized(this) {
    shell.addInvalidateCacheListener(this);
    m_isNamespaceSnapinInstance = true;
   }
  }

  if (DEBUG) {
   System.out.println(new StringBuffer()
               .append("NodeSnapin:initSnapin(). Hashcode : ").append(hashCode())
      .append(" shell : ").append(shell.hashCode()).toString());
  }


  // Double-checked creation of the shared type tables: the volatile flag is read without the lock,
  // checked again under it, and set only after every table is filled. A thread that sees the flag
  // true therefore also sees the finished tables. The instance that gets here first passes itself
  // as the owning snapin of every type.
  if (!m_createObjectTypes) {
   synchronized(m_createObjectTypesLock) {
    if (!m_createObjectTypes) {

 NodeDevices= new ObjectType(NodeManagement.NODE_DEVICES_CONTAINER, this, true); // isBag is true
     NodeOSServices= new ObjectType(NodeManagement.NODE_OS_CONTAINER, this, true);
     NodeServices= new ObjectType(NodeManagement.NODE_SERVICES_CONTAINER, this, true);
     NodeDevicesAdaptersContainer= new ObjectType(NodeManagement.ADAPTER_CONTAINER, this, true);
     NodeOSKernelContainer = new ObjectType(NodeManagement.KERNEL_CONTAINER, this, true);
     NodeOSNetworkContainer = new ObjectType(NodeManagement.NETWORK_CONTAINER, this, true);
     NodeServicesFileContainer = new ObjectType(NodeManagement.FILE_SERVICE_CONTAINER, this, true);
     NodeServicesPrintContainer = new ObjectType(NodeManagement.PRINT_SERVICE_CONTAINER, this, true);
     NodeServicesRMONService = new ObjectType(NodeManagement.RMON_SERVICE, this, false);
     NodeServicesRMON_II_Service = new ObjectType(NodeManagement.RMON_II_SERVICE, this, false);
     NodeServicesSwitchService = new ObjectType(NodeManagement.SWITCH_SERVICE, this, false);

     // Initial capacity is (19 device pairs + 9 OS pairs) * 2 = 56. Hashtable grows past that as
     // the fixed, adapter, service and miscellaneous types are added too.
     allObjectTypes = new Hashtable(
       (m_allDeviceTypeNames.length + m_allOSTypeNames.length) * 2);
     allObjectTypes.put(NodeManagement.NODE_DEVICES_CONTAINER, NodeDevices);
     allObjectTypes.put(NodeManagement.NODE_SERVICES_CONTAINER, NodeServices);
     allObjectTypes.put(NodeManagement.NODE_OS_CONTAINER, NodeOSServices);
     allObjectTypes.put(NodeManagement.ADAPTER_CONTAINER, NodeDevicesAdaptersContainer);
     allObjectTypes.put(NodeManagement.KERNEL_CONTAINER, NodeOSKernelContainer);
     allObjectTypes.put(NodeManagement.NETWORK_CONTAINER, NodeOSNetworkContainer);
     allObjectTypes.put(NodeManagement.FILE_SERVICE_CONTAINER, NodeServicesFileContainer);
     allObjectTypes.put(NodeManagement.PRINT_SERVICE_CONTAINER, NodeServicesPrintContainer);
     allObjectTypes.put(NodeManagement.RMON_SERVICE, NodeServicesRMONService);
     allObjectTypes.put(NodeManagement.RMON_II_SERVICE, NodeServicesRMON_II_Service);
     allObjectTypes.put(NodeManagement.SWITCH_SERVICE, NodeServicesSwitchService);

     // Order matters: createDeviceObjectTypes creates deviceInstanceTypes, which
     // createAdapterObjectTypes then extends and partly overwrites.
     createDeviceObjectTypes();
     createAdapterObjectTypes();
     creatOSObjectTypes();
     creatServiceObjectTypes();
     createMiscObjectTypes();
     // Fallback type for device and adapter records that have no registered type; it is not put
     // into allObjectTypes here.
     UnknownObjectType = new ObjectType(NodeManagement.UNKNOWN_OBJECT_TYPE, this, true);
     SnmpProviderParentType = new ObjectType(SNMP_PROVIDER_PARENT_TYPE_NAME, this, true);
     SnmpProviderType = new ObjectType(SNMP_PROVIDER_TYPE_NAME, this, true);
     m_createObjectTypes = true;
    }
   }
  }
  // Always reports success.
  return true;
 }

 /**
  * Instance data is not kept.
  */
 public void setInstanceData(Object instanceData) {
 }

 public String getSnapinName() {return "Server Snapin";}

 public String getSnapinDescription() {return "Server Snapin Description";}

 public synchronized void shutdownSnapin() {
  // Removes the listener only if initSnapin registered this instance as a namespace snapin; the
  // flag stays set afterwards.
  if (m_isNamespaceSnapinInstance) {
   shell.removeInvalidateCacheListener(this);
  }
 }

 /**
  * NamespaceSnapin method
  */
 public String getUniqueID() { return NAMESPACE_ID; }

 /**
  * NamespaceSnapin method.
  */
 public String getFullName(ObjectEntry objectEntry){
  // Builds the name from the parent's full name, a dot and this entry's name. For example, an
  // entry C whose parent's full name is A.B gets A.B.C, and an entry with no parent gets just its
  // own name.
  com.novell.application.console.snapin.ObjectEntry parent = objectEntry.getParent();
  if (parent != null) {
   return parent.getFullName() + "." + objectEntry.getName();
  }
  return objectEntry.getName();
 }

 /**
  * NamespaceSnapin method.
  * There are no root object entries for this namespace.
  * @return null - always
  */
 public com.novell.application.console.snapin.ObjectEntry[] getInitialObjectEntries() {
  if(DEBUG) System.out.println("NodeSnapin:getObjectEntries");
  // The namespace has no roots of its own; its entries are reached through those that
  // mapObjectEntry adds below foreign entries.
  return null;
 }

 /**
  * NamespaceSnapin method.
  * There are no root object entries for this namespace.
  */
 public com.novell.application.console.snapin.ObjectEntry getObjectEntry(String name) throws ObjectNotFoundException {
  if(DEBUG) System.out.println("NodeSnapin:getObjectEntry( Name : " + name + " )");
  // Lookup by name is not supported: null is returned instead of throwing ObjectNotFoundException.
  return null;
 }


 /**
  ***************************************************************************
  * Display Name Snapin
  ***************************************************************************
  */
 public String getDisplayName(ObjectEntry objectEntry) {
  // The display name is the entry's name as getChildren built it, which for containers is already
  // the bundle text.
  return objectEntry.getName();
 }
 /**
  ***************************************************************************
  * Display Name Snapin
  ***************************************************************************
  */
 public String getDisplayName(String namespaceId, String typeName) {
  // Type names are shown unchanged.
  return typeName;
 }

 /**
  ***************************************************************************
  * Display Icon Snapin
  ***************************************************************************
  */
 public Icon getDisplayIcon(ObjectEntry entry) {
  // Icons depend only on the entry's type name.
  return getDisplayIcon(entry.getObjectType().getName());
 }

 public Icon getDisplayIcon(String namespaceId, String typeName) {

  // Types of this namespace, and the node type from any namespace, get icons; other namespaces'
  // types get null.
  if (namespaceId.equals(NAMESPACE_ID)) {
   return getDisplayIcon(typeName);
  }
  if (typeName.equals(NodeSnapin.FILE_SYSTEM_SNAPIN_TYPE))
   return getDisplayIcon(typeName);
  return null;
 }

 protected Icon getDisplayIcon(String typeName) {
   // Maps a type name, or an image file name passed directly, to an image file name. An unmatched
   // name throws MissingResourceException, which the catch below turns into the unknown image or,
   // for the node type, the server image.
   try {
    if ( typeName == "node.devices.container")
     image_name = "devices.gif";
    else if ( typeName == "node.os.container")
     image_name = "os.gif";
    else if ( typeName == "node.services.container")
     image_name = "services.gif";
    else if (typeName == "CPU Container")
     image_name = "cpu_c.gif";
    else if (typeName == "Storage Container")
     image_name = "disk_c.gif";
    else if ( typeName == "node.adapter.container")
     image_name = "adapter_c.gif";
    else if ( typeName == "Printer Container")
     image_name = "print_c.gif";
    else if ( typeName == "Ports Container")
     image_name = "ports_c.gif";
    else if ( typeName == "Other Container")
     image_name = "OtherDevices.gif";
    else if ( typeName == "LAN Adapter Container")
     image_name = "adapter_c.gif";
    else if ( typeName == "Disk Adapter Container")
     image_name = "adapter_c.gif";
    else if ( typeName == "Other Adapter Container")
     image_name = "adapter_c.gif";
    else if ( typeName == "CPU Instance")
     image_name = "cpu_i.gif";
    else if ( typeName == "Storage Instance")
     image_name = "disk_i.gif";
    else if ( typeName == "LAN Adapter Instance")
     image_name = "adapter_i.gif";
    else if ( typeName == "Disk Adapter Instance")
     image_name = "adapter_i.gif";
    else if ( typeName == "Other Adapter Instance")
     image_name = "adapter_i.gif";
    else if ( typeName == "Printer Instance")
     image_name = "print_i.gif";
    else if ( typeName == "Video Instance")
     image_name = "monitr_i.gif";
    else if ( typeName == "Keyboard Instance")
     image_name = "Keyboard.gif";
    else if ( typeName == "Parallel Port Instance")
     image_name = "paral_i.gif";
    else if ( typeName == "Pointing Device Instance")
     image_name = "Mouse.gif";
    else if ( typeName == "Serial Port Instance")
     image_name = "serial_i.gif";
    else if ( typeName == "Kernel Container")
     image_name = "Kernel.gif";
    else if ( typeName == "Network Container")
     image_name = "Network.gif";
    else if ( typeName == "Users Container")
     image_name = "user_c.gif";
    else if ( typeName == "Installed Software Container")
     image_name = "instsw_c.gif";
    else if ( typeName == "NLMs Container")
     image_name = "nlms_c.gif";
    else if ( typeName == "Address Space Container")
     image_name = "AddressSpaces.gif";
    else if ( typeName == "Threads Container")
     image_name = "Threads.gif";
    else if ( typeName == "Interrupts Container")
     image_name = "Interrupts.gif";
    else if ( typeName == "Memory Container")
     image_name = "memory_c.gif";
    else if ( typeName == "Connections Container")
     image_name = "connec_c.gif";
    else if ( typeName == "Logical Boards Container")
     image_name = "LogicalBoards.gif";
    else if ( typeName == "Users Instance")
     image_name = "user_i.gif";
    else if ( typeName == "Memory Instance")
     image_name = "memory_i.gif";
    else if ( typeName == "NLM Instance")
     image_name = "nlms_i.gif";
    else if ( typeName == "Running Software Instance")
     image_name = "RunningSoftware.gif";
    else if ( typeName == "Connections Instance")
     image_name = "connec_i.gif";
    else if ( typeName == "Application Instance")
     image_name = "Application.gif";
    else if ( typeName == "Address Space Instance")
     image_name = "AddressSpace.gif";
    else if ( typeName == "Threads Instance")
     image_name = "Thread.gif";
    else if ( typeName == "Interrupts Instance")
     image_name = "Interrupt.gif";
    else if ( typeName == "Logical Boards Instance")
     image_name = "LogicalBoard.gif";
    else if ( typeName == "File Service Container")
     image_name = "FileService.gif";
    else if ( typeName == "Print Service Container")
     image_name = "PrintServices.gif";
    else if ( typeName == "RMON Service")
     image_name = "RMON_Service.gif";
    else if ( typeName == "RMON_II Service")
     image_name = "RMON_II_Service.gif";
    else if ( typeName == "Switch Service")
     image_name = "Switch_Service.gif";
    else if ( typeName == "Volumes Container")
     image_name = "volume_c.gif";
    else if ( typeName == "Queue Container")
     image_name = "QueueServices.gif";
    else if ( typeName == "NDPS Container")
     image_name = "NDPSServices.gif";
    else if ( typeName == "Volume Instance")
     image_name = "volume_i.gif";
    else if ( typeName == "Queue Instance")
     image_name = "queue_i.gif";
    else if ( typeName == "File Instance")
     image_name = "file_i.gif";
    else if ( typeName == "NDPS Instance")
     image_name = "ndps_i.gif";
    else if ( typeName == "Partition Instance")
     image_name = "Partition.gif";
    else if ( typeName == "Protocol Instance")
     image_name = "protocol.gif";
    else if ( typeName == "Segment Instance")
     image_name = "VolumeSegment.gif";
    else if ( typeName == "Interrupt Service Routine")
     image_name = "service_routine.gif";
    else if ( typeName == "Disk Cache Instance")
     image_name = "DiskCache.gif";
    else if ( typeName == "Virtual Memory Instance")
     image_name = "VirtualMemory.gif";
    else if ( typeName == "Queue Job Instance")
     image_name = "Queue_job_instance.gif";
    else if ( typeName == "Resource Tag")
     image_name = "ResourceTag.gif";
    else if ( typeName == "devices.gif")
                image_name = "devices.gif";
    else if ( typeName == "os.gif")
                image_name = "os.gif";
    else if ( typeName == "services.gif")
                image_name = "services.gif";
    else if ( typeName == "cpu_c.gif")
                image_name = "cpu_c.gif";
    else if ( typeName == "disk_c.gif")
                image_name = "disk_c.gif";
    else if ( typeName == "adapter_c.gif")
                image_name = "adapter_c.gif";
    else if ( typeName == "print_c.gif")
                image_name = "print_c.gif";
    else if ( typeName == "ports_c.gif")
                image_name = "ports_c.gif";
    else if ( typeName == "OtherDevices.gif")
                image_name = "OtherDevices.gif";
    else if ( typeName == "adapter_c.gif")
                image_name = "adapter_c.gif";
    else if ( typeName == "adapter_c.gif")
                image_name = "adapter_c.gif";
    else if ( typeName == "adapter_c.gif")
                image_name = "adapter_c.gif";
    else if ( typeName == "cpu_i.gif")
                image_name = "cpu_i.gif";
    else if ( typeName == "disk_i.gif")
                image_name = "disk_i.gif";
    else if ( typeName == "adapter_i.gif")
                image_name = "adapter_i.gif";
    else if ( typeName == "adapter_i.gif")
                image_name = "adapter_i.gif";
    else if ( typeName == "adapter_i.gif")
                image_name = "adapter_i.gif";
    else if ( typeName == "print_i.gif")
                image_name = "print_i.gif";
    else if ( typeName == "monitr_i.gif")
                image_name = "monitr_i.gif";
    else if ( typeName == "Keyboard.gif")
                image_name = "Keyboard.gif";
    else if ( typeName == "paral_i.gif")
                image_name = "paral_i.gif";
    else if ( typeName == "Mouse.gif")
                image_name = "Mouse.gif";
    else if ( typeName == "serial_i.gif")
                image_name = "serial_i.gif";
    else if ( typeName == "Kernel.gif")
                image_name = "Kernel.gif";
    else if ( typeName == "Network.gif")
                image_name = "Network.gif";
    else if ( typeName == "user_c.gif")
                image_name = "user_c.gif";
    else if ( typeName == "instsw_c.gif")
                image_name = "instsw_c.gif";
    else if ( typeName == "nlms_c.gif")
                image_name = "nlms_c.gif";
    else if ( typeName == "AddressSpaces.gif")
                image_name = "AddressSpaces.gif";
    else if ( typeName == "Threads.gif")
                image_name = "Threads.gif";
    else if ( typeName == "Interrupts.gif")
                image_name = "Interrupts.gif";
    else if ( typeName == "memory_c.gif")
                image_name = "memory_c.gif";
    else if ( typeName == "connec_c.gif")
                image_name = "connec_c.gif";
    else if ( typeName == "LogicalBoards.gif")
                image_name = "LogicalBoards.gif";
    else if ( typeName == "user_i.gif")
                image_name = "user_i.gif";
    else if ( typeName == "memory_i.gif")
                image_name = "memory_i.gif";
    else if ( typeName == "nlms_i.gif")
                image_name = "nlms_i.gif";
    else if ( typeName == "RunningSoftware.gif")
                image_name = "RunningSoftware.gif";
    else if ( typeName == "connec_i.gif")
                image_name = "connec_i.gif";
    else if ( typeName == "Application.gif")
                image_name = "Application.gif";
    else if ( typeName == "AddressSpace.gif")
                image_name = "AddressSpace.gif";
    else if ( typeName == "Thread.gif")
                image_name = "Thread.gif";
    else if ( typeName == "Interrupt.gif")
                image_name = "Interrupt.gif";
    else if ( typeName == "LogicalBoard.gif")
                image_name = "LogicalBoard.gif";
    else if ( typeName == "FileService.gif")
                image_name = "FileService.gif";
    else if ( typeName == "PrintServices.gif")
                image_name = "PrintServices.gif";
    else if ( typeName == "RMON_Service.gif")
                image_name = "RMON_Service.gif";
    else if ( typeName == "RMON_II_Service.gif")
                image_name = "RMON_II_Service.gif";
    else if ( typeName == "Switch_Service.gif")
                image_name = "Switch_Service.gif";
    else if ( typeName == "volume_c.gif")
                image_name = "volume_c.gif";
    else if ( typeName == "QueueServices.gif")
                image_name = "QueueServices.gif";
    else if ( typeName == "NDPSServices.gif")
                image_name = "NDPSServices.gif";
    else if ( typeName == "volume_i.gif")
                image_name = "volume_i.gif";
    else if ( typeName == "queue_i.gif")
                image_name = "queue_i.gif";
    else if ( typeName == "file_i.gif")
                image_name = "file_i.gif";
    else if ( typeName == "ndps_i.gif")
                image_name = "ndps_i.gif";
    else if ( typeName == "Partition.gif")
                image_name = "Partition.gif";
    else if ( typeName == "protocol.gif")
                image_name = "protocol.gif";
    else if ( typeName == "VolumeSegment.gif")
                image_name = "VolumeSegment.gif";
    else if ( typeName == "service_routine.gif")
                image_name = "service_routine.gif";
    else if ( typeName == "DiskCache.gif")
                image_name = "DiskCache.gif";
    else if ( typeName == "VirtualMemory.gif")
                image_name = "VirtualMemory.gif";
    else if ( typeName == "Queue_job_instance.gif")
                image_name = "Queue_job_instance.gif";
    else if ( typeName == "ResourceTag.gif")
                image_name = "ResourceTag.gif";
    else
     throw new java.util.MissingResourceException(typeName, "NodeSnapin", typeName);


   }
  catch ( java.util.MissingResourceException mre) {
   // Fallback image for unmatched names. The node type name, for example, falls through the whole
   // chain and is given server16.gif.
   image_name = "unknown.gif";
   if (typeName.equals(FILE_SYSTEM_SNAPIN_TYPE)) {
    image_name = "server16.gif";
   }
  }
  // Icons are cached by file name, so a second request for the same image reuses the loaded icon.
  ImageIcon icon = (ImageIcon)icons.get(image_name);
  if (icon != null) {
   return icon;
  } else {
   // Absolute resource path, resolved through this class's loader.
   String path = "/com/novell/managewise/nodemanagement/images/"
           + image_name;
   URL url = getClass().getResource(path);
   // An image resource that cannot be found is reported and replaced by the unknown image through
   // one recursive call. unknown.gif matches no chain entry and reaches that call's lookup through
   // the fallback. If unknown.gif itself cannot be found, MissingResourceException propagates to
   // the caller.
   if ( url == null) {
    System.err.println("Image error in NodeSnapin.getDisplayImage : "+ path);
    if (typeName.equals("unknown.gif")) {
      throw new java.util.MissingResourceException("Unable to load " + path
                  + " image.", null, null);
    }
    else {
        return getDisplayIcon("unknown.gif");
    }
   }
   else {
    // The icon's description is its image file name, and the icon is cached under that same name.
    icon = new ImageIcon(url, image_name);
    icons.put(image_name, icon);
    return icon;
   }

  }
 }

 /**
  * DisplayIconSnapin method.
  */
 public boolean doesIconChangePerEntry(ObjectType objType) {
  // Icons depend only on the type, so the console may reuse one icon for all entries of a type.
  return false;
 }

}
