/*
 * Deletes role-based-services directory objects in a two-step web task. The "initialState" request
 * builds the list of allowed object types and sets up the target chooser. The "doDeleteObject"
 * request deletes each named object after preparing it: roles lose their members, content and
 * scope members; tasks and books are removed from the roles that contain them; collections and
 * modules have their children deleted before them. Helpers pass results back through shared
 * fields: strException carries a failure reason, err marks any failure, m_errors holds one {name,
 * title, reason} row per failure, and totalObjects counts deletions for the final summary message.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSScope;
import com.novell.rbs.RBSTask;

import java.util.ArrayList;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

final public class DeleteRBSObjectsTask extends Task {
    
    HttpServletRequest req;
    TaskContext context; 
    Properties m_resultStrings;
    
    /**
     * Chooses a step from the nextState parameter, with any other value treated like the initial
     * form. The namespace is taken from the broker entry stored under "NDSNamespace", so every
     * later namespace call depends on that entry being an ObjectEntry.
     */
    public boolean execute(TaskContext context, Properties resultStrings) {
        
        this.context = context;
        m_resultStrings = resultStrings;
        req = context.getHttpServletRequest();
        nextState = req.getParameter("nextState");
        
        broker = context.getAuthenticationBroker();
        
        // Update this code whenever the brokered object is changed of this key string.
        treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        namespace = (NDSNamespace)treeOE.getNamespace();
        
        if ("initialState".equalsIgnoreCase(nextState)) {
            // The allowed types are kept in m_objectVector so that a later doDeleteObject call on
            // this same instance can check targets against them.
            m_objectVector = this.getTargetObjects(context);
            String[] targetObjArray = (String [])m_objectVector.toArray(new String[m_objectVector.size()]);
            eMFrameUtils.setupTargetChooser(context, m_resultStrings, targetObjArray);
            return showInitialForm();
        } else if ("doDeleteObject".equalsIgnoreCase(nextState)) {
            String objectName = req.getParameter("DeleteObjectName");
            // m_objectVector is filled only by an earlier initialState call on this instance. If
            // it is still null, no object passes the type check and each one is reported as an
            // invalid target.
            return doDeleteObject(objectName, m_objectVector);
        }
        else return showInitialForm();
    }
    
    /**
     * Always returns true and prepares nothing beyond what execute has already set.
     */
    private boolean showInitialForm() {
        return true;
    }
    
    
    /**
     * Empties a role so it can be deleted. Members and content are removed with a single update,
     * then every member of every scope is removed with a second update. On any exception it stores
     * the message in strException for the caller's addNotDeleted, sets an error message in the
     * result strings and returns false.
     */
    private boolean cleanUpScopes(ObjectEntry roleObjectEntry) {
        ObjectEntry roleOE = null;
        ObjectEntryEnumeration oeEnum = null;
        boolean doUpdate = false;
        try {
            oeEnum = ((AdminNamespace)namespace).getChildren(roleObjectEntry);
            RBSRole role = new RBSRole(roleObjectEntry);
            
            // Clean up role scopes, membership, and content by collections
            RBSObject[] content = role.getContent();
            RBSAssociation[] members = role.getMembers();
            if (members != null) {
                role.deleteMembers(members);
                doUpdate = true;
            }
            if (content != null) {
                role.deleteContent(content);
                doUpdate = true;
            }
            // The role is written only if members or content were removed, so a role with neither
            // gets no update here.
            if (doUpdate) {
                role.update();
            }
            
            RBSScope[] scopesArray = role.getAllScopeObjects();
            if (scopesArray != null){
                for (int i=0; i< scopesArray.length; i++) {
                    ObjectEntry[] scopeMemberArray = scopesArray[i].getMembers();
                    if (scopeMemberArray != null) {
                        for (int j=0; j<scopeMemberArray.length; j++) {
                            // Each scope member is re-read with getDetails before deleteMember is
                            // called on it.
                            scopesArray[i].deleteMember(((AdminNamespace)namespace).getDetails(scopeMemberArray[j]));
                        }
                    }
                }
                // Commits the scope member removals. Both this branch and a null scope array
                // return true.
                role.update();
                return true;
            }
            return true;
        } catch (Exception e) {
            D.out(e);
            strException=eMFrameUtils.getExceptionMessage(e,context);
            String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
            eMFrameUtils.setErrorMessage(m_resultStrings,strTitle, strException);
            return false;
        } 
    } 
        
    /**
     * Unpacks the selected names, looks up each entry, checks its type against validObjects,
     * prepares it by type, and then deletes it. A failure on one object is recorded and the loop
     * moves on, so the other objects are still processed.
     */
    private boolean doDeleteObject (String objectName, Vector validObjects)  {
        String[] objArray = eMFrameUtils.unpack(objectName, context);
        ObjectEntry objectEntry = null;
        ObjectEntry childObjEntry = null;
        ObjectEntry taskObjEntry = null;;
        ObjectType objectType = null;
        
        // Clears the error rows and the success count from any earlier run, so the summary
        // reflects only this call.
        m_errors.clear();
        totalObjects = 0;
        for (int i=0; i<objArray.length; i++) {
            try {
                objectEntry = ((AdminNamespace)namespace).getObjectEntry(treeOE, objArray[i]);
                objectType = objectEntry.getObjectType();
                
                // RBS Object
                boolean foundObj = false;
                if (validObjects != null) {
                    // The loop does not stop at the first match; any single match is enough.
                    // Example: with ["rbsRole","rbsTask"] and an rbsTask object, the second
                    // element sets foundObj.
                    for (int cnt=0; cnt<validObjects.size(); cnt++) {
                        if (DirUtils.isOfType(objectType, (String)validObjects.elementAt(cnt), false)) {
                            foundObj = true;
                        }
                    }
                }                 
                if (!foundObj) {
                    notDeletedObjects++;
                    err = true;
                    D.out("Cannot delete this type of object: " + objectType);
                    m_errors.add(new String[] {objArray[i], 
                        eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context), 
                        eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.InvalidTargetObject", context)
                    });
                    continue;
                }
            } catch (SPIException e) {
                notDeletedObjects++;
                err = true;
                D.out(e);
                m_errors.add(new String[] {objArray[i], 
                    eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
                    eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.NotFound", context), new String[] {objArray[i]})
                });
                continue;
            }
            
            // For a collection, child roles are emptied and deleted, and child modules have their
            // tasks deleted before the module itself. Children of other types are left alone. The
            // collection itself is then deleted by the common step at the end of the loop.
            if (objectType.getName().equals("rbsCollection")) {
                ObjectEntryEnumeration childrenEnum = null;
                ObjectEntryEnumeration moduleEnum = null;
                
                try{
                    childrenEnum = ((AdminNamespace)namespace).getChildren(objectEntry);
                } catch (SPIException e) {
                    notDeletedObjects++;
                    err = true;
                    D.out(e);
                    strError = eMFrameUtils.getExceptionMessage(e, context);
                    m_errors.add(new String[] {objArray[i], 
                        eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
                        strError
                    });
                    continue;
                }
                
                if (childrenEnum != null) {
    	            while (childrenEnum.hasMoreElements()) {
    	                childObjEntry = (ObjectEntry)childrenEnum.nextElement();
    	                if (childObjEntry.getObjectType().getName().equals("rbsRole")) {
    	                    // A child role whose cleanup fails is skipped and listed with the
    	                    // reason that cleanUpScopes stored in strException.
    	                    if (!cleanUpScopes(childObjEntry)) {
    	                        addNotDeleted(childObjEntry.getName(), strException);
    	                        continue;
    	                    }
    	                    boolean rVal = deleteObject(childObjEntry);
    	                    if (rVal) {
	                            totalObjects++;
                            	displayName = buildDisplayName(displayName, namespace.getUnrootedName(childObjEntry));
    	                    }
    	                } else if (childObjEntry.getObjectType().getName().equals("rbsModule")) {
    	                    try{
    	                        moduleEnum = ((AdminNamespace)namespace).getChildren(childObjEntry);
    	                    } catch (SPIException e) {
    	                        // This error row uses the top-level collection name rather than
    	                        // the module name. The continue skips only this module.
    	                        notDeletedObjects++;
    	                        err = true;
    	                        D.out(e);
    	                        strError = eMFrameUtils.getExceptionMessage(e, context);
    	                        m_errors.add(new String[] {objArray[i], 
    	                            eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
    	                            strError
    	                        });
    	                        continue;
    	                    }
    	                    while (moduleEnum.hasMoreElements()) {
                                taskObjEntry = (ObjectEntry)moduleEnum.nextElement();
                                if (!removeBookTaskAssociations(taskObjEntry)) {
                                    addNotDeleted(taskObjEntry.getName(), strException);
                                    continue;
                                }
                                boolean deleteValue = deleteObject(taskObjEntry);
    	                        if (deleteValue) {
    	                            totalObjects++;
                                    displayName = buildDisplayName(displayName, namespace.getUnrootedName(taskObjEntry));
    	                        }
    	                    }
                            // The module is deleted even if some of its tasks failed; any
                            // resulting failure is recorded by deleteObject.
                            boolean deleteValue = deleteObject(childObjEntry);
                            if (deleteValue) {
                                totalObjects++;
                                displayName = buildDisplayName(displayName, namespace.getUnrootedName(childObjEntry));
                            }
    	                }
    	            }
                } else{
                    // Only reached if getChildren returned null; the collection is deleted
                    // directly.
                    boolean deleteValue = deleteObject(objectEntry);
    	            if (deleteValue){
    	                totalObjects++;
                        displayName = buildDisplayName(displayName, namespace.getUnrootedName(objectEntry));
    	            }
                    // Skips the common delete below so the collection is not deleted a second
                    // time.
                    continue;
                }
            } else if (objectType.getName().equals("rbsRole")) {
                // A role is deleted only after its cleanup succeeds.
                if (!cleanUpScopes(objectEntry)) {
                    addNotDeleted(objArray[i], strException);
                    continue;
                }
            }  else if (objectType.getName().equals("rbsModule")) {
                ObjectEntryEnumeration moduleEnum = null;
                try{
                    moduleEnum = ((AdminNamespace)namespace).getChildren(objectEntry);
                } catch (SPIException e) {
                    notDeletedObjects++;
                    err = true;
                    D.out(e);
                    strError = eMFrameUtils.getExceptionMessage(e, context);
                     m_errors.add(new String[] {objArray[i], 
                        eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
                        strError
                    });
                    continue;
                }
                while (moduleEnum.hasMoreElements()) {
                    taskObjEntry = (ObjectEntry)moduleEnum.nextElement();
                    if (!removeBookTaskAssociations(taskObjEntry)) {
                        addNotDeleted(taskObjEntry.getName(), strException);
                        continue;
                    }
                    boolean deleteValue = deleteObject(taskObjEntry);
                    if (deleteValue) {
                        totalObjects++;
                        displayName = buildDisplayName(displayName, namespace.getUnrootedName(taskObjEntry));
                    }
                }
            } else if (objectType.getName().equals("rbsTask") || (objectType.getName().equals("rbsBook"))) {
                // A task or book is deleted only after it has been removed from every role that
                // contains it.
                if (!removeBookTaskAssociations(objectEntry)) {
                    addNotDeleted(objArray[i], strException);
                    continue;
                }
            }
            // The common delete step, reached by every object type that was not skipped by a
            // continue.
            boolean deleteValue = deleteObject(objectEntry);
            if (deleteValue) {
                totalObjects++;
                displayName = buildDisplayName(displayName, namespace.getUnrootedName(objectEntry));
            }
        }
        
        // If any failure occurred, reports the number of successful deletions together with the
        // error rows. It then clears err and m_errors so the next run starts clean, and returns
        // false.
        if (err) {
            String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context);
            String strBody = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.ErrorForObject", context);
            eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, new String[] {Integer.toString(totalObjects)}), m_errors);
            
            m_errors.clear();
            err = false;
            return false; 
        }
        
        // The count includes children. Example: a collection holding two roles, all deleted, gives
        // totalObjects 3 (2 roles plus the collection).
        String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Success", context);
        String strBody = eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.SuccessForObject", context);
        eMFrameUtils.setSuccessMessage(m_resultStrings,strTitle,eMFrameUtils.formatMessage(strBody, new String[] {Integer.toString(totalObjects)}));
        return true;
    }
    
    /**
     * Counts the object as not deleted and lists it with the reason.
     */
    private void addNotDeleted(String name, String reason) {
        // Setting err makes doDeleteObject end with the failure summary instead of the success
        // message.
        notDeletedObjects++;
        err = true;
        m_errors.add(new String[] {name,
            eMFrameUtils.getLocalizedString("BaseResources", "DeleteObject.Failure", context),
            reason
        });
    }

    /**
     * Deletes one entry. A SPIException or a SnapinVetoException is recorded as a failure with its
     * message and gives false. On success, the entry's unrooted name is also removed from the
     * context history.
     */
    private boolean deleteObject(ObjectEntry objectEntry) {
        try {
            ((AdminNamespace)namespace).delete(objectEntry);
        } catch (SPIException e) {
            D.out(e);
            strError = eMFrameUtils.getExceptionMessage(e, context);
            addNotDeleted(objectEntry.getName(), strError);
            return false;
        } catch (SnapinVetoException e) {
            D.out(e);
            strError = eMFrameUtils.getExceptionMessage(e, context);
            addNotDeleted(objectEntry.getName(), strError);
            return false;
        }
        context.removeFromHistory(namespace.getUnrootedName(objectEntry));
        return true;
    }
    
    
    /**
     * Splits the objectTypeName parameter on commas; for example, "rbsRole,rbsTask" gives
     * [rbsRole, rbsTask]. StringTokenizer drops empty tokens, so "rbsRole,,rbsTask" also gives two
     * entries. Without the parameter, all five RBS types are allowed.
     */
    private Vector getTargetObjects(TaskContext context) {
        Vector validObjects = new Vector(5);
        String targetObjects = req.getParameter("objectTypeName");
        if (targetObjects != null) {
            StringTokenizer st = new StringTokenizer(targetObjects, ",");
            String strObject = null;
            while (st.hasMoreTokens()) {
                strObject = st.nextToken();
                validObjects.addElement(strObject);
            }
            return validObjects;
        } 
        validObjects.addElement("rbsCollection");
        validObjects.addElement("rbsModule");
        validObjects.addElement("rbsRole");
        validObjects.addElement("rbsTask");
        validObjects.addElement("rbsBook");
        return validObjects;
    }
    
    /**
     * Joins names with a newline and a space. The comparison is by reference, so it matches the
     * field's initial "" literal: "" then "A" gives "A", and then "B" gives "A\n B".
     */
    private String buildDisplayName(String dispName, String objName) {
        if (dispName == "") {
            dispName = objName;
        } else {
            dispName = dispName + "\n " + objName;
        }
        return dispName;
    }
    
    /**
     * Acts only on rbsTask and rbsBook entries; any other type returns true untouched. It finds
     * the roles that hold the task in their content, removes it from them and writes the task
     * once.
     */
    private boolean removeBookTaskAssociations(ObjectEntry rbsObjEntry) {
        if (rbsObjEntry.getObjectType().getName().equals("rbsTask") || rbsObjEntry.getObjectType().getName().equals("rbsBook")) {
            RBSTask rbsTask = new RBSTask(rbsObjEntry);
            RBSRole[] roles = null;
            try {
                roles = rbsTask.getContentMembership();
            } catch (SPIException e) {
                D.out(e);
                strException=eMFrameUtils.getExceptionMessage(e,context);
                // Unlike the update failure below, this path passes the exception itself to
                // setErrorMessage, while strException still gets the text for the caller.
                eMFrameUtils.setErrorMessage(m_resultStrings, e);
                return false;
            }
            if (roles != null) {
                try {
                    rbsTask.deleteContentMembership(roles);
                    rbsTask.update();
                } catch (Exception e) {
                    D.out(e);
                    strException=eMFrameUtils.getExceptionMessage(e,context);
                    String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
                    eMFrameUtils.setErrorMessage(m_resultStrings,strTitle, strException);
                    return false;
                }
            }
        }
        return true;
    }
    
    AuthenticationBroker broker = null;
    ObjectEntry treeOE = null;
    NDSNamespace namespace = null;
    String nextState="";
    
    /**
     * Each element is a String[3] of {object name, failure title, reason}, passed as a whole to
     * setMooErrorMessage.
     */
    ArrayList m_errors = new ArrayList();
    
    Vector m_objectVector = null;
    
    /**
     * Collects the unrooted names of the deleted objects through buildDisplayName. It is not reset
     * between runs.
     */
    String displayName = "";
    String strError = "";
    /**
     * Carries the reason from cleanUpScopes or removeBookTaskAssociations back to doDeleteObject,
     * which passes it to addNotDeleted.
     */
    String strException = "";
    
    /**
     * Set by any failure path and cleared only after the failure summary has been written.
     */
    boolean err = false;
    
    int totalObjects = 0;
    /**
     * Incremented on each failure; the summary messages report only totalObjects.
     */
    int notDeletedObjects = 0;
}
