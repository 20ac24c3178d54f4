/*
 * Installs one module's role-based administration objects into a directory tree. The objects are a
 * module container under a given collection, the module's roles, and then its tasks and books.
 * install resolves the collection entry into rbsCollectionOE. The container step then sets
 * rbsModuleOE, which the task and book steps use as their parent, so the steps must run in that
 * order. Roles come first because createAllTheRoles fills rbsRoleNSObjectTable, which task and
 * book updates read when linking into roles. Each create method adds an entry from Object Class
 * and CN attributes and then runs its update method. If the name is already taken, it refreshes
 * the existing entry only when RBSUtil.isUpdateNeeded approves the version change. Rights on
 * attributes missing from the schema keep a task or book out of its roles, or drop a page from a
 * book.
 */
package com.novell.emframe.fw.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.RBSUtil;
import com.novell.emframe.fw.xmlinfos.BookClassObject;
import com.novell.emframe.fw.xmlinfos.ModuleClassObject;
import com.novell.emframe.fw.xmlinfos.RoleClassObject;
import com.novell.emframe.fw.xmlinfos.TaskClassObject;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSException;
import com.novell.rbs.RBSModule;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRights;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Element;
import org.jdom.JDOMException;

public class RBSObjectInstaller {

    // NDS error code returned when the entry already exists
    private static final int NAME_ALREADY_IN_USE = -606;

    /**
     * Tree entry given to the constructor; its object type supplies the namespace, and it is the
     * root for the authenticated identity and the collection context lookup.
     */
    private ObjectEntry treeOE;

    /**
     * Parsed module description that supplies the module name, version, description, rbsXMLInfo
     * and the role, task and book lists driving every create step.
     */
    private ModuleClassObject moduleClassObject;

    /**
     * Held as NDSNamespace but cast to AdminNamespace or AuthenticationNamespace at each call, so
     * the tree's namespace must implement those as well or the casts throw ClassCastException.
     */
    private NDSNamespace ns;
    
    /**
     * Collection entry resolved in install; it is the parent of the module container and of every
     * role, and the place where role names missing from the role table are looked up.
     */
    private ObjectEntry rbsCollectionOE;

    /**
     * Module container entry, set whether the container is newly created or already present; tasks
     * and books are created beneath it, so it must be set before createAllTheTasks runs.
     */
    private ObjectEntry rbsModuleOE;

    /**
     * Maps each role name exactly as RoleClassObject.getName returns it to the role's NSObject;
     * Hashtable keys are case-sensitive, so a task or book role name with different case misses
     * here and falls back to a directory lookup.
     */
    private Hashtable rbsRoleNSObjectTable;
    
    /**
     * Details of the identity authenticated on treeOE, fetched at the start of install.
     */
    private NSObject whoamiObj;

    /**
     * Constructor of RBSObjectInstaller
     * 
     */
    public RBSObjectInstaller(ObjectEntry tOE,
            ModuleClassObject mClassObject) {
        treeOE = tOE;
        // The namespace comes from the tree entry's object type; a non-NDS namespace fails this
        // cast at construction time.
        ns = (NDSNamespace)treeOE.getObjectType().getNamespace();
        moduleClassObject = mClassObject;
        // The role table starts empty and is only added to, so a second install on the same
        // instance still sees roles from the first.
        rbsRoleNSObjectTable = new Hashtable();
    }

    /**
     * Runs the four steps in a fixed order and lets every exception propagate; nothing here undoes
     * entries created before a failure, and sName is not read.
     */
    public void install(String rbsCollectionContext, String sName)
            throws SPIException, SnapinVetoException,
            ComponentCreationException, NamespaceException, RBSException,
            JDOMException, IOException {
        // Resolving the identity first means an authentication failure stops install before any
        // entry is created.
        ObjectEntry whoamiOE = ((AuthenticationNamespace)ns)
                .getAuthenticatedIdentity(treeOE);
        whoamiObj = ((AdminNamespace)ns).getDetails(whoamiOE);
        // The context string is resolved relative to treeOE; if it names no entry, the lookup's
        // exception ends install before the container step.
        rbsCollectionOE = ((AdminNamespace)ns)
                .getObjectEntry(treeOE, rbsCollectionContext);
        // Create the module container
        createTheRBSModuleContainer();
        // Create all the roles
        createAllTheRoles();
        // Create all the tasks and update the contained roles members in the
        // tasks as well
        createAllTheTasks();
        // Create all the books and update the pages membership
        createAllTheBooks();
    }/* end install */

    /**
     * Creates the rbsModule entry named after the module and writes its fields through
     * updateRBSModule. An existing entry is updated only if the version stored in its "version"
     * rbsXMLInfo element is older than the module's, as judged by RBSUtil.isUpdateNeeded.
     */
    private void createTheRBSModuleContainer() throws SPIException,
            SnapinVetoException, ComponentCreationException,
            NamespaceException, IOException, JDOMException {
        try {
            ValueComponent[] vals = new ValueComponent[1];
            // The Object Class value must match the "rbsModule" class passed to createObjectEntry
            // below, or the entry and its attribute set disagree.
            ValueComponent objectClassVal = ((Syntax)NDSSyntax.SYN_CLASS_NAME)
                    .createValueComponent("rbsModule");
            vals[0] = objectClassVal;
            // Attribute definitions are looked up on the parent collection entry, since the new
            // entry is not yet in the directory.
            NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsCollectionOE,
                                    "Object Class"), vals);
            // CN uses the case-insensitive string syntax and the same module name as
            // createObjectEntry, so the relative name and the CN value agree.
            ValueComponent[] nameVal = new ValueComponent[1];
            ValueComponent objectNameVal = ((Syntax)NDSSyntax.SYN_CI_STRING)
                    .createValueComponent(moduleClassObject.getModuleName());
            nameVal[0] = objectNameVal;
            NDSObjectAttribute objNameAttr = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsCollectionOE, "CN"),
                    nameVal);
            Vector attrNDSOV = new Vector();
            attrNDSOV.addElement(ndsAttrObj);
            attrNDSOV.addElement(objNameAttr);
            // rbsModuleOE is assigned before create, and the catch branch assigns it again from a
            // lookup so it points at the stored entry either way.
            rbsModuleOE = ((AdminNamespace)ns).createObjectEntry(rbsCollectionOE,
                    moduleClassObject.getModuleName(), "rbsModule");
            NSObject taskModuleObj = ((AdminNamespace)ns).createNSObject(rbsModuleOE,
                    attrNDSOV);
            ((AdminNamespace)ns).create(taskModuleObj);
            // The update runs only after create returns, so the wrapper writes onto an entry that
            // now exists.
            updateRBSModule(taskModuleObj);
        } catch (SPIException e) {
            // Only UniqueSPIException can carry the name-in-use code; any other SPIException is
            // rethrown unchanged.
            if (e instanceof UniqueSPIException) {
                // NAME_ALREADY_IN_USE marks an existing container; any other unique error code is
                // rethrown.
                if (((UniqueSPIException)e).getErrorCode() == NAME_ALREADY_IN_USE) {
                    rbsModuleOE = ((AdminNamespace)ns).getObjectEntry(rbsCollectionOE,
                            moduleClassObject.getModuleName());
                    NSObject moduleObj = ((AdminNamespace)ns).getDetails(rbsModuleOE);
                    RBSModule rbsModule = new RBSModule(moduleObj);
                    // The old version comes from the <version> element that updateRBSModule writes
                    // into rbsXMLInfo, unlike tasks, books and roles, which keep their version in
                    // the parameter string.
                    String oldVersion = RBSUtil
                            .getVersionFromElement(rbsModule
                                    .getrbsXMLInfo("version"));
                    boolean update = RBSUtil.isUpdateNeeded(oldVersion,
                            moduleClassObject.getVersion());
                    // When no update is needed the existing module is left exactly as stored,
                    // including its description.
                    if (update) {
                        updateRBSModule(moduleObj);
                    }
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
    } /* end createModuleContainer */

    /**
     * Creates the tasks in list order after the roles, so role links can use the role table. An
     * empty vector does nothing, and the first exception stops the loop with the earlier tasks
     * left in place.
     */
    private void createAllTheTasks() throws SPIException, SnapinVetoException,
            ComponentCreationException, NamespaceException, RBSException,
            JDOMException, IOException {
        // Get the tasks in from the module class object
        Vector taskList = moduleClassObject.getTasks();
        // Cycle through the task elements and creat the tasks
        for (int i = 0; i < taskList.size(); i++) {
            // Every element must be a TaskClassObject, or this cast throws ClassCastException.
            TaskClassObject taskClassObject = (TaskClassObject)taskList
                    .elementAt(i);
            // The returned NSObject is not needed here; createRBSTask writes the task itself.
            createRBSTask(taskClassObject);
        }
    }/* end createAllTheTasks */

    /**
     * Creates the books in list order, last in install, once the module container and roles exist;
     * an exception ends the loop, and books already created stay.
     */
    private void createAllTheBooks() throws SPIException, SnapinVetoException,
            ComponentCreationException, NamespaceException, RBSException,
            JDOMException, IOException {
        // Get the books in the module class object
        Vector bookList = moduleClassObject.getBooks();
        // Cycle through the book elements and create the books
        for (int i = 0; i < bookList.size(); i++) {
            // Every element must be a BookClassObject, or this cast throws ClassCastException.
            BookClassObject bookClassObject = (BookClassObject)bookList
                    .elementAt(i);
            createRBSBook(bookClassObject);
        }
    }

    /**
     * Creates or refreshes one rbsTask entry under the module container and returns the new or
     * existing task object. An existing task's version is read from its parameter string.
     */
    private NSObject createRBSTask(TaskClassObject taskClassObject)
            throws SPIException, SnapinVetoException,
            ComponentCreationException, NamespaceException, RBSException,
            JDOMException, IOException {
        NSObject taskObj = null;
        // getName must not return null, or this copy throws NullPointerException.
        String tempName = new String(taskClassObject.getName());
        // Strip the path info from the name
        String taskName = null;
        // Only the first dot counts: "a.Task" gives "Task", "a.b.Task" gives "b.Task", and a name
        // with no dot is used whole.
        int indexOfDelemeter = tempName.indexOf(".");
        if (indexOfDelemeter != -1) {
            taskName = tempName.substring(indexOfDelemeter + 1);
        } else {
            taskName = tempName;
        }
        // Same attribute-building pattern as the module container, but with the rbsTask class and
        // with definitions taken from rbsModuleOE, the task's parent.
        try {
            ValueComponent[] vals = new ValueComponent[1];
            ValueComponent objectClassVal = ((Syntax)NDSSyntax.SYN_CLASS_NAME)
                    .createValueComponent("rbsTask");
            vals[0] = objectClassVal;
            NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsModuleOE, "Object Class"),
                    vals);
            ValueComponent[] nameVal = new ValueComponent[1];
            ValueComponent objectNameVal = ((Syntax)NDSSyntax.SYN_CI_STRING)
                    .createValueComponent(taskName);
            nameVal[0] = objectNameVal;
            NDSObjectAttribute objNameAttr = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsModuleOE, "CN"), nameVal);
            Vector attrNDSOV = new Vector();
            attrNDSOV.addElement(ndsAttrObj);
            attrNDSOV.addElement(objNameAttr);
            // The stripped taskName is both the relative entry name and the CN value.
            ObjectEntry taskOE = ((AdminNamespace)ns).createObjectEntry(rbsModuleOE,
                    taskName, "rbsTask");
            taskObj = ((AdminNamespace)ns).createNSObject(taskOE, attrNDSOV);
            ((AdminNamespace)ns).create(taskObj);
            // A new task always gets its fields written; an existing one only when its version is
            // older.
            updateRBSTask(taskObj, taskClassObject);
        } catch (SPIException e) {
            // Only a UniqueSPIException carrying NAME_ALREADY_IN_USE means the task already
            // exists; every other SPIException is rethrown.
            if (e instanceof UniqueSPIException) {
                if (((UniqueSPIException)e).getErrorCode() == NAME_ALREADY_IN_USE) {
                    // The existing task is found under rbsModuleOE by the stripped name, the same
                    // name create used.
                    ObjectEntry taskOE = ((AdminNamespace)ns).getObjectEntry(rbsModuleOE,
                            taskName);
                    taskObj = ((AdminNamespace)ns).getDetails(taskOE);
                    RBSTask rbsTask = new RBSTask(taskObj);
                    // The stored version is taken from the "version" key of the existing task's
                    // parameter string via getVersionFromParameters.
                    String oldVersion = getVersionFromParameters(rbsTask
                            .getParameters());
                    boolean update = RBSUtil.isUpdateNeeded(oldVersion,
                            taskClassObject.getVersion());
                    if (update) {
                        updateRBSTask(taskObj, taskClassObject);
                    }
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
        // Holds the newly created task or, when the name was taken, the stored task read back by
        // getDetails.
        return taskObj;
    } /* end createRBSTask */

    private void updateRBSTask(NSObject taskObj,
            TaskClassObject taskClassObject) throws SPIException,
            SnapinVetoException, ComponentCreationException,
            NamespaceException, RBSException, JDOMException, IOException {
        // The schema comes from the task entry's own namespace and is used to check every
        // protected attribute name below.
        ObjectEntry taskOE = taskObj.getObjectEntry();
        NDSNamespace namespace = (NDSNamespace)taskOE.getNamespace();
        // get the schema for the namespace
        NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)((AdminNamespace)namespace)
                .getSchemaDefinition(taskOE);
        
        // update collects whether any field was set so the task is written once at the end;
        // addToRole is cleared by any right on an undefined attribute.
        boolean update = false;
        boolean addToRole = true;
        RBSTask rbsTask = new RBSTask(taskObj);
        // Set the entry point
        if (taskClassObject.getClassPath().length() > 0) {
            // An empty class path, parameter string or description leaves the stored value alone,
            // so empty input never clears a field.
            rbsTask.setEntryPoint(taskClassObject.getClassPath());
            update = true;
        }
        if (taskClassObject.getParameters().length() > 0) {
            rbsTask.setParameters(taskClassObject.getParameters());
            update = true;
        }
        if (taskClassObject.getRBSXMLInfo() != null) {
            rbsTask.setrbsXMLInfo(taskClassObject.getRBSXMLInfo());
            update = true;
        }
        // When secondary rights are given they go inside an "imanager" rbsXMLInfo element, reusing
        // any element the task already holds.
        if (taskClassObject.getSecondaryRightsElement() != null) {
            // iManagerElement ends up holding either the task's existing "imanager" element or a
            // new one.
            Element iManagerElement = null;
            Element secondaryRights = null;
            // Check to see if there is an IManager element allready
            iManagerElement = rbsTask.getrbsXMLInfo("imanager");
            // None there set it
            if (iManagerElement == null) {
                // A new element is built holding only the secondary rights.
                iManagerElement = new Element("imanager")
                        .addContent(taskClassObject.getSecondaryRightsElement());
            } else {
                // If there is then check for a secondary rights tab and remove
                // it
                secondaryRights = iManagerElement
                        .getChild("secondary-rights");
                // getChild returns the first "secondary-rights" child only, so only that one is
                // replaced by the new element.
                if (secondaryRights != null) {
                    iManagerElement.removeContent(secondaryRights);
                }
                // Now add the current secondary rights tab
                iManagerElement.addContent(taskClassObject
                        .getSecondaryRightsElement());
            }
            // The merged element is written back whether it was new or reused.
            rbsTask.setrbsXMLInfo(iManagerElement);
            update = true;
            
            // The task is not added to roles if its secondary rights secure
            // attributes that are not defined in the schema
            Element[] secondarySetElements = com.novell.rbs.RBSUtil
                    .getSecondarySetElements(new RBSObject[]
                    { rbsTask });
            // this should be off a security set element
            if (secondarySetElements != null) {
                // The outer loop condition stops at the next set element once addToRole is false,
                // since the inner break only leaves the rights loop.
                for (int i = 0; (i < secondarySetElements.length)
                        && (addToRole == true); i++) {
                    Element currentSetElement = secondarySetElements[i];
                    List rightsAssignmentChildren = currentSetElement
                            .getChildren("rights-assignment");
                    RBSRights[] rights = com.novell.rbs.RBSUtil.getRightsAssignment(
                            rightsAssignmentChildren, "");
                    if (rights != null) {
                        for (int j = 0; j < rights.length; j++) {
                            // A right passes when its protected name is one of the three bracketed
                            // pseudo-names (any case) or an attribute the schema defines. For
                            // example, a right on "[Entry Rights]" passes, while one on an
                            // attribute absent from the schema fails.
                            if (!((rights[j].getProtectedAttrName()
                                    .equalsIgnoreCase("[Entry Rights]"))
                                    || (rights[j].getProtectedAttrName()
                                            .equalsIgnoreCase("[All Attributes Rights]"))
                                    || (rights[j].getProtectedAttrName()
                                            .equalsIgnoreCase("[No Self Rights Assignment]"))
                                    || (schemaDef.isAttributeDefined(rights[j].getProtectedAttrName())))) {
                                D.out("--  Discarding task: " + ns.getUnrootedName(taskOE) + " attribute undefined: " + rights[j].getProtectedAttrName() );
                                // Only role linking is skipped; the task's other fields, including
                                // the secondary rights, are still written.
                                addToRole = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The description is set independently of the rights checks.
        if (taskClassObject.getDescData().length() > 0) {
            rbsTask.setDescription(taskClassObject.getDescData());
            update = true;
        }
        // Set the rights that control access, if they exist!
        RBSRights[] rights = taskClassObject.getRights();
        // Rights are stored on the task even when one of them names an undefined attribute; that
        // only stops the role linking below.
        if ((rights != null) && (rights.length > 0)) {
            rbsTask.setRights(rights);
            update = true;
            // The primary rights are checked only if the secondary rights passed, and the first
            // failing right ends the check.
            if (addToRole == true)
                for (int i = 0; (i < rights.length); i++)
                    if (!((rights[i].getProtectedAttrName()
                                    .equalsIgnoreCase("[Entry Rights]"))
                            || (rights[i].getProtectedAttrName()
                                    .equalsIgnoreCase("[All Attributes Rights]"))
                            || (rights[i].getProtectedAttrName()
                                    .equalsIgnoreCase("[No Self Rights Assignment]"))
                            || (schemaDef.isAttributeDefined(rights[i].getProtectedAttrName())))) {
                        D.out("--  Discarding task: " + ns.getUnrootedName(taskOE) + " attribute undefined: " + rights[i].getProtectedAttrName() );
                        addToRole = false ;
                        break;
                    }
        }
         // Role linking runs only when every checked right names a pseudo-attribute or a schema
         // attribute.
         if (addToRole) {
        // Add the task to some roles if they exist!
        String[] roleList = taskClassObject.getRoleList();
        // A null or empty role list leaves the task's content membership untouched.
        if ((roleList != null) && (roleList.length > 0)) {
            Vector rolesV = new Vector();
            // Each role name resolves through the role table first and otherwise through a lookup
            // under rbsCollectionOE.
            for (int j = 0; j < roleList.length; j++) {
                // Try to find the role in the table
                NSObject roleObj = (NSObject)rbsRoleNSObjectTable
                        .get(roleList[j]);
                // If it was not in the table get a reference to it
                if (roleObj != null)
                    rolesV.add(new RBSRole(roleObj));
                else {
                    // Get a reference to the role
                    ObjectEntry oe = null;
                    // A role that cannot be found is skipped silently, so one bad name does not
                    // stop the other links.
                    try {
                        oe = ((AdminNamespace)ns).getObjectEntry(rbsCollectionOE,
                                roleList[j]);
                    } catch (SPIException e) {
                        // Just no such role exits continue on
                        continue;
                    }
                    // This role is built from an ObjectEntry rather than from the NSObject the
                    // table branch uses.
                    rolesV.add(new RBSRole(oe));
                }
            }
            // If no names resolved, membership is not changed and no write is flagged.
            if (rolesV.size() > 0) {
                // Get the current contained roles
                RBSRole[] currentRoles = rbsTask.getContentMembership();
                // With no current membership the resolved roles are set as they are.
                if (currentRoles == null) {
                    RBSRole[] roles = new RBSRole[rolesV.size()];
                    rolesV.copyInto(roles);
                    rbsTask.setContentMembership(roles);
                    update = true;
                } else {
                    //
                    // Does the new role contain an entry for a role that
                    // already exists
                    //
                    boolean updateRole = false;
                    // Keeps the current roles in their order and appends each resolved role whose
                    // unrooted name matches none of them, ignoring case. For example, current [A,
                    // B] and resolved [b, C] give [A, B, C].
                    Vector mergedV = new Vector();
                    for (int k = 0; k < currentRoles.length; k++)
                        mergedV.add(currentRoles[k]);
                    RBSRole newRole, oldRole = null;
                    ObjectEntry oldRoleOE, newRoleOE;
                    String oldRoleName, newRoleName;
                    for (int i = 0; i < rolesV.size(); i++) {
                        boolean add = true;
                        newRole = (RBSRole)rolesV.elementAt(i);
                        // get the role name
                        newRoleOE = newRole.getObjectEntry();
                        newRoleName = ns.getUnrootedName(newRoleOE);
                        for (int j = 0; j < currentRoles.length; j++) {
                            oldRole = currentRoles[j];
                            // get the old role name
                            oldRoleOE = oldRole.getObjectEntry();
                            oldRoleName = ns.getUnrootedName(oldRoleOE);
                            // Names are compared as unrooted strings without regard to case, since
                            // two RBSRole wrappers of one entry are different objects.
                            if (newRoleName.equalsIgnoreCase(oldRoleName)) {
                                // It already exists don't add it
                                add = false;
                                break;
                            }
                        }
                        if (add == true) {
                            updateRole = true;
                            mergedV.add(newRole);
                        }
                    }
                    // Membership is rewritten only when at least one new role was appended.
                    if (updateRole) {
                        RBSRole[] roles = new RBSRole[mergedV.size()];
                        mergedV.copyInto(roles);
                        rbsTask.setContentMembership(roles);
                        update = true;
                    }
                }
            }
        }
     }
        // All changes go out in one write, and the task is not written at all if no field was set.
        if (update) {
            rbsTask.update();
        }
    } /* end updateRBSTask */

    /**
     * Creates or refreshes one rbsBook entry under the module container, following the same steps
     * as createRBSTask. It strips the name before the first dot and reads an existing book's
     * version from its parameter string.
     */
    private NSObject createRBSBook(BookClassObject bookClassObject)
            throws SPIException, SnapinVetoException,
            ComponentCreationException, NamespaceException, RBSException,
            JDOMException, IOException {
        NSObject bookObj = null;
        // getName must not return null, or this copy throws NullPointerException.
        String tempName = new String(bookClassObject.getName());
        // Strip the path info from the name
        String bookName = null;
        // "a.Book" becomes "Book"; only text after the first dot is kept.
        int indexOfDelemeter = tempName.indexOf(".");
        if (indexOfDelemeter != -1) {
            bookName = tempName.substring(indexOfDelemeter + 1);
        } else {
            bookName = tempName;
        }
        try {
            ValueComponent[] vals = new ValueComponent[1];
            ValueComponent objectClassVal = ((Syntax)NDSSyntax.SYN_CLASS_NAME)
                    .createValueComponent("rbsBook");
            vals[0] = objectClassVal;
            NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsModuleOE, "Object Class"),
                    vals);
            ValueComponent[] nameVal = new ValueComponent[1];
            ValueComponent objectNameVal = ((Syntax)NDSSyntax.SYN_CI_STRING)
                    .createValueComponent(bookName);
            nameVal[0] = objectNameVal;
            NDSObjectAttribute objNameAttr = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsModuleOE, "CN"), nameVal);
            Vector attrNDSOV = new Vector();
            attrNDSOV.addElement(ndsAttrObj);
            attrNDSOV.addElement(objNameAttr);
            // The stripped bookName is both the relative entry name and the CN value.
            ObjectEntry bookOE = ((AdminNamespace)ns).createObjectEntry(rbsModuleOE,
                    bookName, "rbsBook");
            bookObj = ((AdminNamespace)ns).createNSObject(bookOE, attrNDSOV);
            ((AdminNamespace)ns).create(bookObj);
            updateRBSBook(bookObj, bookClassObject);
        } catch (SPIException e) {
            if (e instanceof UniqueSPIException) {
                // Only the name-in-use code leads to reusing the existing book; other errors
                // propagate.
                if (((UniqueSPIException)e).getErrorCode() == NAME_ALREADY_IN_USE) {
                    ObjectEntry bookOE = ((AdminNamespace)ns).getObjectEntry(
                            rbsModuleOE, bookName);
                    bookObj = ((AdminNamespace)ns).getDetails(bookOE);
                    RBSBook rbsBook = new RBSBook(bookObj);
                    // An existing book is updated only if its stored "version" parameter is older
                    // than the class object's version.
                    String oldVersion = getVersionFromParameters(rbsBook
                            .getParameters());
                    boolean update = RBSUtil.isUpdateNeeded(oldVersion,
                            bookClassObject.getVersion());
                    if (update) {
                        updateRBSBook(bookObj, bookClassObject);
                    }
                } else {
                    throw e;
                }
            } else {
                throw e;
            }
        }
        // Returns the created or existing book object; createAllTheBooks ignores it.
        return bookObj;
    } /* end createRBSBook */

    /**
     * Copies the module's description, version and rbsXMLInfo onto the wrapper and writes once,
     * and only if one of them was set.
     */
    private void updateRBSModule(NSObject moduleObj) throws SPIException,
            SnapinVetoException, ComponentCreationException,
            NamespaceException, IOException, JDOMException {
        boolean update = false;
        RBSModule rbsModule = new RBSModule(moduleObj);
        if (moduleClassObject.getDescData().length() > 0) {
            rbsModule.setDescription(moduleClassObject.getDescData());
            update = true;
        }
        // Set the version
        if (moduleClassObject.getVersion().length() > 0) {
            // The version is stored as a <version> element in rbsXMLInfo, which is where
            // createTheRBSModuleContainer reads it on a later install.
            Element versionElement = new Element("version")
                    .addContent(moduleClassObject.getVersion());
            rbsModule.setrbsXMLInfo(versionElement);
            update = true;
        }
        // Set the rbsXMLInfo
        if (moduleClassObject.getRBSXMLInfo() != null) {
            // The module's own rbsXMLInfo is set after the version element.
            rbsModule.setrbsXMLInfo(moduleClassObject.getRBSXMLInfo());
            update = true;
        }
        if (update) {
            rbsModule.update();
        }
    } /* end updateRBSModule */

    /**
     * Copies book fields, keeps only pages whose rights name defined attributes, derives the
     * book's rights and links the book into roles. It writes once, and only if something was set.
     */
    private void updateRBSBook(NSObject bookObj,
            BookClassObject bookClassObject) throws SPIException,
            SnapinVetoException, ComponentCreationException,
            NamespaceException, RBSException, JDOMException, IOException {
        ObjectEntry bookOE = bookObj.getObjectEntry();
        // The schema of the book entry's namespace decides which protected attribute names count
        // as defined.
        NDSNamespace namespace = (NDSNamespace)bookOE.getNamespace();
        // get the schema for the namespace
        NDSSchemaDefinition schemaDef = (NDSSchemaDefinition)((AdminNamespace)namespace)
                .getSchemaDefinition(bookOE);

        // Here addToRole can only be cleared in the branch for books without surviving pages whose
        // first target type is "*".
        boolean update = false;
        boolean addToRole = true; 
        RBSBook rbsBook = new RBSBook(bookObj);
        // Set the entry point
        if (bookClassObject.getClassPath().length() > 0) {
            rbsBook.setEntryPoint(bookClassObject.getClassPath());
            update = true;
        }
        if (bookClassObject.getParameters().length() > 0) {
            rbsBook.setParameters(bookClassObject.getParameters());
            update = true;
        }
        if (bookClassObject.getRBSXMLInfo() != null) {
            rbsBook.setrbsXMLInfo(bookClassObject.getRBSXMLInfo());
            update = true;
        }
        if (bookClassObject.getDescData().length() > 0) {
            rbsBook.setDescription(bookClassObject.getDescData());
            update = true;
        }
        // Set the object type that this book works on
        if (bookClassObject.getObjectClassType().length > 0) {
            // getObjectClassType must not return null; an empty array leaves the stored target
            // types unchanged.
            rbsBook.setTargetObjectType(bookClassObject.getObjectClassType());
            update = true;
        }
        // Get the pages if they exist
        String[] pageList = bookClassObject.getPageList();
        // Pages are filtered one by one. For example, with pages [P1, P2] where P2's rights name
        // an attribute the schema lacks, membership becomes [P1] and the rights are recomputed
        // from [P1] alone.
        if ((pageList != null) && (pageList.length > 0)) {
            Vector pagesV = new Vector();
            for (int i = 0; i < pageList.length; i++) {
                // Each page's rights come from FwUtils.getPagesRights with a one-page array, and
                // the first failing right drops the page.
                boolean add = true;
                // Get the rights of this page
                RBSRights[] rights = FwUtils.getPagesRights(new String[]
                        { pageList[i] });
                // Now see if the page rights are protected by a defined attribute
                if (rights != null) {
                    for (int j = 0; j < rights.length; j++) {
                        // Uses the same pass test as tasks: a bracketed pseudo-name in any case,
                        // or an attribute the schema defines.
                        if (!((rights[j].getProtectedAttrName()
                                .equalsIgnoreCase("[Entry Rights]"))
                                || (rights[j].getProtectedAttrName()
                                        .equalsIgnoreCase("[All Attributes Rights]"))
                                || (rights[j].getProtectedAttrName()
                                        .equalsIgnoreCase("[No Self Rights Assignment]"))
                                || (schemaDef.isAttributeDefined(rights[j]
                                        .getProtectedAttrName())))) {
                            D.out("--  Discarding page: " + pageList[i]
                                    + " in book: " + ns.getUnrootedName(bookOE) +" attribute undefined: "+rights[j].getProtectedAttrName());
                            add = false;
                            break;
                        }
                    }
                }
                if (add)
                    pagesV.addElement(pageList[i]);
            }
            // pageList is reset so the rights step below sees only the surviving pages, or null
            // when none survived.
            pageList = null;
            if (pagesV.size() > 0) {
                pageList = (String[])pagesV.toArray(new String[pagesV.size()]);
                rbsBook.setPageMembership(pageList);
                update = true;
            } else { // No pages left, clear the pages and the rights
                // With every page dropped, the stored pages and rights are both cleared, and the
                // rights step takes its else branch.
                rbsBook.setPageMembership(null);
                rbsBook.setRights(null);
                update = true;
            }
        }
        // Now set the rights that control access, if they exist!
        if ((pageList != null)) {
            // Get the rights for them
            RBSRights[] pageRights = FwUtils.getPagesRights(pageList);
            // When pages survive, the book's rights come from those pages, not from
            // bookClassObject.getRights.
            if ((pageRights != null) && (pageRights.length > 0)) {
                rbsBook.setRights(pageRights);
                update = true;
            }
        } else {
            // Reached when the book has no page list or all its pages were dropped.
            String[] objectTypes = bookClassObject.getObjectClassType();
            // Only a book whose first target type is "*" takes rights from the class object; other
            // page-less books keep their stored rights unless these were cleared above.
            if ((objectTypes.length > 0) && objectTypes[0].equals("*")) {
                RBSRights[] rights = bookClassObject.getRights();
                if ((rights != null) && (rights.length > 0)) {
                    rbsBook.setRights(rights);
                    update = true;
                    // Only these class-object rights are checked against the schema for role
                    // linking, and the first failure stops it.
                    for (int i = 0; (i < rights.length); i++)
                        if (!((rights[i].getProtectedAttrName()
                                        .equalsIgnoreCase("[Entry Rights]"))
                                || (rights[i].getProtectedAttrName()
                                        .equalsIgnoreCase("[All Attributes Rights]"))
                                || (rights[i].getProtectedAttrName()
                                        .equalsIgnoreCase("[No Self Rights Assignment]"))
                                || (schemaDef.isAttributeDefined(rights[i].getProtectedAttrName())))) {
                            D.out("--  Discarding book: " + ns.getUnrootedName(bookOE) + " attribute undefined: " + rights[i].getProtectedAttrName() );
                            addToRole = false ;
                            break;
                        }
                }
            }
        }
        // Add the book to some roles if they exist!
        
         if (addToRole) {
        // The role list resolves and merges as for tasks: the role table first, a lookup under
        // rbsCollectionOE next, and unknown names skipped.
        String[] roleList = bookClassObject.getRoleList();
        if ((roleList != null) && (roleList.length > 0)) {
            Vector rolesV = new Vector();
            for (int j = 0; j < roleList.length; j++) {
                // Try to find the role in the table
                NSObject roleObj = (NSObject)rbsRoleNSObjectTable
                        .get(roleList[j]);
                // If it was not in the table get a reference to it
                if (roleObj != null)
                    rolesV.add(new RBSRole(roleObj));
                else {
                    // Get a reference to the role
                    ObjectEntry oe = null;
                    // Failing to find a role skips that name only.
                    try {
                        oe = ((AdminNamespace)ns).getObjectEntry(rbsCollectionOE,
                                roleList[j]);
                    } catch (SPIException e) {
                        // Just not such role exits continue on
                        continue;
                    }
                    rolesV.add(new RBSRole(oe));
                }
            }
            if (rolesV.size() > 0) {
                // Get the current contained roles
                RBSRole[] currentRoles = rbsBook.getContentMembership();
                // With no current membership the resolved roles are set as they are.
                if (currentRoles == null) {
                    RBSRole[] roles = new RBSRole[rolesV.size()];
                    rolesV.copyInto(roles);
                    rbsBook.setContentMembership(roles);
                    update = true;
                } else {
                    //
                    // Does the new role contain a entry for a role that
                    // already exists
                    //
                    boolean updateRole = false;
                    // Existing roles keep their order; resolved roles whose unrooted name matches
                    // none of them, ignoring case, are appended.
                    Vector mergedV = new Vector();
                    for (int k = 0; k < currentRoles.length; k++)
                        mergedV.add(currentRoles[k]);
                    RBSRole newRole, oldRole = null;
                    ObjectEntry oldRoleOE, newRoleOE;
                    String oldRoleName, newRoleName;
                    for (int i = 0; i < rolesV.size(); i++) {
                        boolean add = true;
                        newRole = (RBSRole)rolesV.elementAt(i);
                        // get the role name
                        newRoleOE = newRole.getObjectEntry();
                        newRoleName = ns.getUnrootedName(newRoleOE);
                        for (int j = 0; j < currentRoles.length; j++) {
                            oldRole = currentRoles[j];
                            // get the old role name
                            oldRoleOE = oldRole.getObjectEntry();
                            oldRoleName = ns.getUnrootedName(oldRoleOE);
                            if (newRoleName.equalsIgnoreCase(oldRoleName)) {
                                // It alerady exists don't add it
                                add = false;
                                break;
                            }
                        }
                        if (add == true) {
                            updateRole = true;
                            mergedV.add(newRole);
                        }
                    }
                    // Membership is written only when at least one role was added.
                    if (updateRole) {
                        RBSRole[] roles = new RBSRole[mergedV.size()];
                        mergedV.copyInto(roles);
                        rbsBook.setContentMembership(roles);
                        update = true;
                    }
                }
            }
        }       
         }
        // Write the changes if anything was set
        if (update)
            rbsBook.update(); 
    } /* end updateRBSBook */

    /**
     * Creates every role before any task or book and stores each in rbsRoleNSObjectTable so later
     * role links find it without a lookup.
     */
    private void createAllTheRoles() throws
            SPIException, SnapinVetoException, ComponentCreationException,
            NamespaceException, RBSException, IOException, JDOMException {
        // Get the roles from the module class element
        Vector roleList = moduleClassObject.getRoles();
        // Cycle through and create the roles
        for (int i = 0; i < roleList.size(); i++) {
            // Every element must be a RoleClassObject, or this cast throws ClassCastException.
            RoleClassObject roleClassObject = (RoleClassObject)roleList
                    .elementAt(i);
            // The table key is the unstripped role name, and a repeated name replaces the earlier
            // entry.
            NSObject roleObj = createRBSRole(roleClassObject);
            // add it to the table in case any tasks are in it
            rbsRoleNSObjectTable.put(roleClassObject.getName(), roleObj);
        }
    } /* end createAllTheRoles */

    /**
     * Creates or refreshes an rbsRole entry directly under the collection, not under the module.
     * The name is used whole, with no dot stripping, and the version is read from the parameter
     * string.
     */
    private NSObject createRBSRole(RoleClassObject roleClassObject)
            throws SPIException, SnapinVetoException,
            ComponentCreationException, NamespaceException, RBSException,
            IOException, JDOMException {
        String roleName = roleClassObject.getName();
        NSObject roleObj = null;
        ObjectEntry roleOE = null;
        try {
            ValueComponent[] vals = new ValueComponent[1];
            ValueComponent objectClassVal = ((Syntax)NDSSyntax.SYN_CLASS_NAME)
                    .createValueComponent("rbsRole");
            vals[0] = objectClassVal;
            NDSObjectAttribute ndsAttrObj = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsCollectionOE,
                                    "Object Class"), vals);
            ValueComponent[] nameVal = new ValueComponent[1];
            ValueComponent objectNameVal = ((Syntax)NDSSyntax.SYN_CI_STRING)
                    .createValueComponent(roleName);
            nameVal[0] = objectNameVal;
            NDSObjectAttribute objNameAttr = new NDSObjectAttribute(
                    (NDSAttributeDefinition)((AdminNamespace)ns)
                            .getAttributeDefinition(rbsCollectionOE, "CN"),
                    nameVal);
            Vector attrNDSOV = new Vector();
            attrNDSOV.addElement(ndsAttrObj);
            attrNDSOV.addElement(objNameAttr);
            // The role entry's parent is rbsCollectionOE, which is also where task and book role
            // lookups search.
            roleOE = ((AdminNamespace)ns).createObjectEntry(rbsCollectionOE,
                    roleName, "rbsRole");
            roleObj = ((AdminNamespace)ns).createNSObject(roleOE, attrNDSOV);
            ((AdminNamespace)ns).create(roleObj);
            updateRBSRole(roleObj, roleClassObject);
        } catch (SPIException e) {
            if (e instanceof UniqueSPIException) {
                // A name-in-use error means the role exists; it is refreshed only when its
                // "version" parameter is older.
                if (((UniqueSPIException)e).getErrorCode() == NAME_ALREADY_IN_USE) {
                    roleOE = ((AdminNamespace)ns).getObjectEntry(rbsCollectionOE,
                            roleName);
                    roleObj = ((AdminNamespace)ns).getDetails(roleOE);
                    RBSRole rbsRole = new RBSRole(roleObj);
                    String oldVersion = getVersionFromParameters(rbsRole
                            .getParameters());
                    boolean update = RBSUtil.isUpdateNeeded(oldVersion,
                            roleClassObject.getVersion());
                    if (update) {
                        updateRBSRole(roleObj, roleClassObject);
                    }
                } else
                    throw e;
            } else
                throw e;
        }
        // Returns the new or existing role object, which createAllTheRoles stores in the role
        // table.
        return roleObj;
    } /* end createRBSRole */

    /**
     * Sets the description, rbsXMLInfo and parameters when given. Unlike the other update methods
     * it calls update even when none of them was set.
     */
    private void updateRBSRole(NSObject roleObj,
            RoleClassObject roleClassObject) throws SPIException,
            SnapinVetoException, ComponentCreationException,
            NamespaceException, RBSException, IOException, JDOMException {
        RBSRole rbsRole = new RBSRole(roleObj);
        if (roleClassObject.getDescData().length() > 0)
            rbsRole.setDescription(roleClassObject.getDescData());
        if (roleClassObject.getRBSXMLInfo() != null)
            rbsRole.setrbsXMLInfo(roleClassObject.getRBSXMLInfo());
        if (roleClassObject.getParameters().length() > 0)
            rbsRole.setParameters(roleClassObject.getParameters());
        rbsRole.update();
    } /* end updateRBSRole */

    /**
     * Splits the parameter string on ';' via eMFrameUtils.parseParameters and returns the value
     * under "version". Properties.get returns null when the key is absent, and that null is what
     * goes to RBSUtil.isUpdateNeeded as the old version.
     */
    private String getVersionFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");
        return (String)parameters.get("version");
    }

} /* end RBSObjectInstaller */
