package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.GetChildrenContext;

/**
	* Hidden namespace for Alarm objects. It serves as the root container of all objects involved in Alarm Management.
 */
public class AlarmNamespace implements NamespaceSnapin, NamespaceSnapinRev2 {

  // Static variable to hold the unique SnapinID
  static final String SNAPINID = "AlarmNamespace";
  
  // The console shell obtained at initialization
  private Shell shell;
  
  /**
   * Used as the ObjectType name in initSnapin and in the popup scopes of AlarmManagerRegistration;
   * both must agree.
   */
  public static final String ALARM_TYPENAME = "Alarm";
  
  // The OBJECT_FULLNAME_DELIMITER is a delimiter that gets inserted between the namespace unique id
  // and an object's name to build the object's full name
  private char OBJECT_FULLNAME_DELIMITER = (char)28;  

  // The instance is stored in a static variable by the constructor and
  // returned by subsequent calls to get the instance

  public AlarmNamespace() {
    // Every construction overwrites theInstance, so getAnInstance returns the most recently
    // constructed instance, including the one the console creates.
    theInstance = this;
  }

  public static AlarmNamespace theInstance = null;

  public String getSnapinName() {
    return "Alarm Namespace Snap-in";
  }

  /**
   * getAnInstance returns the stored instance of AlarmNamespace, creating one if none exists.
   */
  public static AlarmNamespace getAnInstance() {
    // An instance created here never goes through initSnapin, so its shell and objectType stay
    // null unless the console initializes it.
    if (theInstance == null)
      theInstance =  new AlarmNamespace();
    return(theInstance);
  }

  public String getSnapinDescription() {
    return("A hidden namespace for Alarm objects.");
  }

  /**
   * Unique ID of this namespace.
   */
  private final String namespaceName = SNAPINID;

  private ObjectType objectType;

  /**
   * Called by the console on namespace instantiation
   */
  public boolean initSnapin(InitSnapinInfo info)
  {
    shell = info.getShell();
    objectType = new ObjectType(ALARM_TYPENAME, this, false);
    return true;
  }

  /**
   * Called by the console on namespace termination
   */
  public void shutdownSnapin() {
    // No resources to close or events to unregister
  }
  
  public String getUniqueID() {
    return(namespaceName);
  } 

  // getInitialObjectEntries.   This one never returns any entries as we do not want this hidden root
  // namespace to show up in the ViewSnapin tree or in the Browser
  public ObjectEntry[] getInitialObjectEntries() {
    // Returns null, not an empty array, so callers must handle null.
    return(null);
  }


  public ObjectEntry[] getInitialObjectEntries(ObjectEntry parentFilter, GetChildrenContext context)
  {
    return(null);
  }
 
  public ObjectEntry getObjectEntry(String fullname) {
    return(null);
  }

  public ObjectEntry getObjectEntry(ObjectEntry parent, String name) {
    return(null);
  }

  public ObjectEntry getAlarmObjectEntry(ObjectEntry parent, String name) {
    return(null);
  }

  public String getFullName(ObjectEntry entry) {
    // The prefix is the parent's namespace ID, not this namespace's. A null parent causes a
    // NullPointerException. Example: parent namespace "AlarmNamespace" and name "A1" give
    // "AlarmNamespace" + (char)28 + "A1".
    NamespaceSnapin selectedNamespace = entry.getParent().getObjectType().getNamespace();
    return(new StringBuffer(String.valueOf(selectedNamespace.getUniqueID())).append(
      OBJECT_FULLNAME_DELIMITER).append(entry.getName()).toString());
  }

  public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier resultModifier)
  {
    // Always null; this namespace exposes no children.
    ObjectEntryEnumeration objectList = null;
    return(objectList);
  }

  public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier resultModifier)
  {
    ObjectEntryEnumeration objectList = null;
    return(objectList);
  }

  public ObjectType[] getObjectTypes(ObjectEntry parent)
  {
     return(null);
  }
} // namespace
