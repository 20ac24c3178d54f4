/*
 * Runs a multi-step web form that edits which roles are directly assigned to one directory member,
 * where each role has a scope and an inheritable flag. execute reads the nextState request
 * parameter and calls one handler. initializeAssociationObjects loads the member's direct
 * associations into a TreeSet of ModifyMemberAssociationObject rows, kept in the session cache
 * under "TreeNodes"; the add, delete, scope and inheritance handlers change only that cached set.
 * Each editing handler stores a "ModifyMemberTableChanged" flag in the session and calls
 * loadTableData, which turns the set into indexed "Member.Role.N.*" result strings for the page.
 * updateMemberAssociations is the final step: it builds an RBSAssociation from every cached row,
 * writes them to the member, and clears the cached set.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.servlet.eMFrameServlet;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRole;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

public class ModifyMemberAssignedRolesTask extends Task {
    /**
     * Request, context and result properties of the current execute call; every handler reads
     * them, so execute must set them before it dispatches.
     */
    private HttpServletRequest req;
	private TaskContext context;
	private Properties resultStrings;
    /**
     * Session cache from the task context; across requests it holds "TreeNodes",
     * "rbsAssociatedObject", "SelectedMember" and "ModifyMemberTableChanged".
     */
    private Hashtable associationObjects;
	/**
	 * NDS namespace and the tree's root entry. The tree's name is appended to unrooted names to
	 * build lookup names, and a scope equal to that name stands for the tree itself.
	 */
	private NDSNamespace namespace;
    private ObjectEntry treeOE;
	/**
	 * Text of the last exception; it is copied into the result messages and not read anywhere
	 * else.
	 */
	private String strException;
    private String EMPTY_STRING = "";
    /**
     * String flag, "true" or "false". The editing handlers set it when the cached table changes
     * and copy it into the session, where updateMemberAssociations reads it.
     */
    private String modifyMemberTableChanged = "false";
	/**
	 * Number of roles or scopes added, used as the count in the failure summary built by
	 * setErrorMessageURL; addRolesToTable and addScopeToTable advance it, addRoleAndScopeToTable
	 * does not.
	 */
	private int totalObjects = 0;


    /**
     * Entry point for every request of the form. It caches the request, result properties, session
     * cache and namespace in fields, then dispatches on nextState and returns the chosen handler's
     * result; false comes back together with an error message in resultStrings.
     */
    public boolean execute(TaskContext context, Properties resultStrings) {
		this.context = context;
		this.resultStrings = resultStrings;
		req = context.getHttpServletRequest();
        associationObjects = context.getSessionCache();

		AuthenticationBroker broker = context.getAuthenticationBroker();
        // The broker returns the tree's ObjectEntry under the "NDSNamespace" key, and its
        // namespace serves every lookup in this class.
        treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
        namespace = (NDSNamespace)treeOE.getNamespace();

		// The parameter is matched case-insensitively, and a missing or unknown value falls back to
		// the initial form.
		String nextState = ((ServletRequest)req).getParameter("nextState");

		if (nextState == null || nextState.equalsIgnoreCase("initialState")){
			return showInitialForm();
		}
        else if (nextState.equalsIgnoreCase("initializeAssociationObjects")) {
            return initializeAssociationObjects();
        }
        else if (nextState.equalsIgnoreCase("addRolesToTable")) {
            return addRolesToTable();
        }
        else if (nextState.equalsIgnoreCase("deleteMembersFromTable")) {
            return deleteMembersFromTable();
        }
        else if (nextState.equalsIgnoreCase("addScopeToTable")) {
            return addScopeToTable();
        }
        else if (nextState.equalsIgnoreCase("addRoleAndScopeToTable")) {
            return addRoleAndScopeToTable();
        }
        else if (nextState.equalsIgnoreCase("modifyMemberScopeInTable")) {
            return modifyMemberScopeInTable();
        }
        else if (nextState.equalsIgnoreCase("updateMemberAssociations")) {
            // Only this state writes to the directory; every other state changes only the session
            // copy of the rows.
            return updateMemberAssociations();
        }
        else {
            return showInitialForm();
        }
    }

    /**
     * Shows the starting form. Removing any cached rows means a later initializeAssociationObjects
     * begins with an empty set instead of merging into rows from an earlier unsaved edit.
     */
    private boolean showInitialForm(){
        clearTreeSet();
        return true;
    }

    /**
     * Removes the cached rows under "TreeNodes". It is a no-op when the session cache is null or
     * holds no rows.
     */
    private void clearTreeSet() {
        if (associationObjects != null) {
            if (associationObjects.containsKey("TreeNodes")) {
                associationObjects.remove("TreeNodes");
            }
        }
    }

    /**
     * Returns the cached row set if one exists, otherwise a new empty set ordered by
     * AssociationObjectComparator; initializeAssociationObjects stores the filled set under
     * "TreeNodes".
     */
    private TreeSet getTreeSet() {
        TreeSet nodes = null;

        if (associationObjects.containsKey("TreeNodes")){
            nodes = (TreeSet)associationObjects.get("TreeNodes");
        }
        else{
            nodes = new TreeSet(new AssociationObjectComparator());
            associationObjects.put("TreeSet", nodes);
        }
        return nodes;
    }

    /**
     * Loads the member's direct role associations into the cached row set and renders the table.
     * The member name comes from the MemberName parameter. When that is absent, as on the return
     * link built by setErrorMessageURL, it comes from the session instead. Rows already cached are
     * kept and the directory's rows are added to them, so the set's comparator decides which
     * duplicates collapse.
     */
    private boolean initializeAssociationObjects(){
        String selectedMember = ((ServletRequest)req).getParameter("MemberName");
        TreeSet treeNodes = getTreeSet();

        RBSCollection []rbsCollections = null;
        ObjectEntry memberOE = null;
        RBSAssociatedObject rbsAssociatedObject = null;
        RBSAssociation[] rbsAssociations = null;
        Enumeration associationEnum = null;
        int iRoleCount = 0;

        try {
            if (selectedMember == null) {
                selectedMember = (String)associationObjects.get("SelectedMember");
            }

            memberOE = ((AdminNamespace)namespace).getObjectEntry(treeOE, selectedMember);

            //now make sure this is a valid member type that can have role assignments
            if (!isValidMemberType(memberOE)) {
                // Only organizations, organizational units, groups and users pass
                // isValidMemberType; any other class stops here with a wrong-class message and
                // nothing is cached.
                resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
                resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "GetMemberName.WrongClass", context));
                return false;
            }

            // The associated object is cached so that updateMemberAssociations writes the edited
            // rows back to this same member.
            rbsAssociatedObject = new RBSAssociatedObject(memberOE);
            rbsAssociations = rbsAssociatedObject.getDirectRoleAssociations();
        }
        catch (Exception e){
            D.out(e);
            strException =  eMFrameUtils.getExceptionMessage(e, context);

            String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
            eMFrameUtils.setErrorMessage(resultStrings, strTitle, strException); 

            return false;
        }

        // With a null array no rows are added, but the member is still cached and an empty table
        // is shown.
        if (rbsAssociations != null) {
            for (int i=0; i < rbsAssociations.length; i++){
                    // Role names are stored unrooted, so later lookups can append the tree's name
                    // to them.
                    String strRoleName = namespace.getUnrootedName(((RBSObject)rbsAssociations[i].getRole()).getObjectEntry());
                    // isInherited becomes the string "true" or "false", which is how rows and the
                    // page hold the inheritable flag.
                    String strInheritable = String.valueOf(rbsAssociations[i].isInherited());

                    String strScopeName = EMPTY_STRING;
                    ObjectEntry scopeOE = rbsAssociations[i].getScope();

                    // A scope of class Top is kept by its full name instead of unrooted.
                    // loadTableData and updateMemberAssociations treat a scope equal to the tree's
                    // name as the tree.
                    if (scopeOE.getObjectType().getName().equalsIgnoreCase("Top")) {
                        strScopeName = scopeOE.getFullName();
                    }
                    else {
                        strScopeName = namespace.getUnrootedName(scopeOE);
                    } 

                    ModifyMemberAssociationObject associationObject = new ModifyMemberAssociationObject(
                        selectedMember, strRoleName, strScopeName, strInheritable);

                    // TreeSet.add ignores a row the comparator finds equal to one already present,
                    // so iRoleCount can exceed the number of rows actually stored.
                    treeNodes.add(associationObject);
                    iRoleCount++;
            }
        }

        associationObjects.put("TreeNodes", treeNodes);
        associationObjects.put("rbsAssociatedObject", rbsAssociatedObject);
        associationObjects.put("SelectedMember", selectedMember);
        resultStrings.put("RBSSelectedMember", selectedMember);
        // loadTableData overwrites this count with the number of rows it actually renders.
        resultStrings.put("Member.Role.Count", Integer.toString(iRoleCount));

        context.addToHistory(memberOE);

        loadTableData();

        return true;
    }

    /**
     * Writes each cached row, in the set's order, as Member.Role.N.FullName, ScopeFullName,
     * ScopeDisplayName, Inheritable and roleType, and then writes Member.Role.Count. Each role is
     * read from the directory to find self-management roles. The first lookup failure aborts with
     * an error message, and the rows written before it stay in resultStrings.
     */
    private boolean loadTableData() {
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        String selectedMember = ((ServletRequest)req).getParameter("RBSSelectedMember");
        int iRoleCount = 0;

        if (treeNodes != null){
            // The snapshot array gives the rows in the comparator's order, which is the order the
            // page lists them.
            Object[] treeNodeArray = treeNodes.toArray();

            for (int i=0; i < treeNodeArray.length; i++){
                ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodeArray[i];

                String roleName = associationObject.getRoleName();
                String scopeDisplayName = associationObject.getScopeName();
                // Display name and full name start equal; only the display name is rewritten, for
                // the tree and for self-management roles.
                String scopeFullName = associationObject.getScopeName();
                String inheritable = associationObject.getInheritable();
                String rbsAdmin_RoleType = "iManager";
                //If the scope is the tree itself, display it as "[root]"
                if (scopeFullName.equalsIgnoreCase(treeOE.getName())) {
                    scopeDisplayName = "[root]";
                }

                try {
                    // The lookup name is the unrooted role name followed by the tree's name.
                    ObjectEntry roleOE = ((AdminNamespace)namespace).getObjectEntry(roleName + treeOE.getName());
                    RBSRole role = new RBSRole(roleOE);
                    role.getParameters();
                    // When self-management is switched off in the servlet, these rows stay in the
                    // cached set but are left off the page. iRoleCount is not advanced, so the
                    // indexes stay contiguous. For rows A, B and C, where B is a self-management
                    // role and the feature is off, A is index 0, C is index 1 and the count is 2.
                    if (isSelfProvisioningEguideRole(role)) {
                        boolean thisEnabled = eMFrameServlet.isThisEnabled();
                        if (!thisEnabled) {
                            //skip self-management roles; they are not counted
                            continue;
                            
                        }
                        // An enabled self-management row shows a fixed label instead of its scope
                        // and gets roleType "self-provisioning" instead of "iManager".
                        scopeDisplayName = "[Self-Management]";
                        rbsAdmin_RoleType = "self-provisioning";
                    }
                }
                catch (SPIException e){
                    D.out(e);
                    strException =  eMFrameUtils.getExceptionMessage(e, context);
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
                    resultStrings.put("GeneralMsg.MsgBody", strException);
                    return false;
                }

                resultStrings.put("Member.Role." + iRoleCount + ".FullName", roleName);
                resultStrings.put("Member.Role." + iRoleCount + ".ScopeFullName", scopeFullName);
                resultStrings.put("Member.Role." + iRoleCount + ".ScopeDisplayName", scopeDisplayName);
                resultStrings.put("Member.Role." + iRoleCount + ".Inheritable", inheritable);
				resultStrings.put("Member.Role." + iRoleCount + ".roleType", rbsAdmin_RoleType);
			iRoleCount++;
            }
        }
		// The member name is echoed to the page; when the request carries no RBSSelectedMember,
		// the session copy is used.
		if (selectedMember == null) {
			selectedMember = (String)associationObjects.get("SelectedMember");
		}

		resultStrings.put("RBSSelectedMember", selectedMember);
		resultStrings.put("Member.Role.Count", Integer.toString(iRoleCount));
		return true;
    }

    /**
     * Adds each role named in the "$"-separated NewRoleMembers parameter to the cached set, with
     * inheritable "true". Each name is checked in turn: it must not be the tree, it must exist, it
     * must be a role object, and the self-management rules must allow it. Rejected names are
     * collected in m_errors as {name, title, message, ""} arrays. Valid names are added even when
     * others fail. Pending inheritance edits are then applied and the table is rendered; any
     * rejection turns the result into the failure summary with a return link.
     */
    private boolean addRolesToTable(){
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        String inheritanceChanged = ((ServletRequest)req).getParameter("MemberInheritanceChanged");
		String selectedMember = ((ServletRequest)req).getParameter("RBSSelectedMember");
        String newRoleMembers = ((ServletRequest)req).getParameter("NewRoleMembers");
        String inheritance = "true";
        String newRoleName = EMPTY_STRING;
        String scopeName = EMPTY_STRING;
        ArrayList m_errors = new ArrayList();
        boolean bSelfProvisioningRole = false;
        boolean err = false;
        //Set this to be valid. If it is invalid, it gets set to false
        boolean validMemberObject = true;
        int notDeletedObjects = 0;

        // The splitter drops empty tokens, so "A$$B" yields two names.
        String [] newMemberArray = spliceJavaScriptString(newRoleMembers, "$");

        for (int i=0; i < newMemberArray.length; i++) {
             // Names are decoded only after the list has been split on "$".
             newRoleName = eMFrameUtils.urlDecode(newMemberArray[i], context);
             validMemberObject = true;
             // The tree cannot receive a role, whether it is written as "[root]" or by its name.
             if (newRoleName.equalsIgnoreCase("[root]") || 
                  newRoleName.equalsIgnoreCase(treeOE.getName())) {
                  //Tree or Root is not a valid member of a role.
                  validMemberObject = false;
                  err = true;
                  D.out("Tree or Root is not a valid role member. - " + newRoleName);
                  if(!isNameInArrayList(m_errors, newRoleName)) {
                      m_errors.add(new String [] {newRoleName, eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", context), 
                                  eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.TREE_NOT_VALID_MEMBER", context),""});

                      notDeletedObjects = notDeletedObjects + 1;
                  }
             }
             else if (!isValid(newRoleName)) {
                 validMemberObject = false;
                 err = true;
                 D.out("Member name not valid. - " + newRoleName); //Object not found or invalid.
				 if(!isNameInArrayList(m_errors, newRoleName)) {
					 m_errors.add(new String [] {newRoleName, eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context), 
                     eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND", context), 
                         new String [] {newRoleName}), ""});
					notDeletedObjects = notDeletedObjects + 1;
				}
			}
            else {
                // A null type, returned when the lookup throws, passes this check; only a known
                // type other than rbsRole is rejected.
                String m_sNewMemberType = getObjectTypeFromString(treeOE, newRoleName);
                if ((m_sNewMemberType != null) && !m_sNewMemberType.equalsIgnoreCase("rbsRole")) {
                    validMemberObject = false;
                    err = true;
                    D.out("Member object type is not in the list. - " + m_sNewMemberType); 
                    if(!isNameInArrayList(m_errors, newRoleName)) {
                        m_errors.add(new String [] {newRoleName, eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", context), 
                                    eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NOT_VALID_MEMBER_TYPE", context), 
                                    new String [] {newRoleName}), ""});   
                        notDeletedObjects = notDeletedObjects + 1;
                    }
                }
                else {
                     // A self-management role needs the feature switched on in the servlet and a
                     // container as the member.
                     bSelfProvisioningRole = isSelfProvisioningEguideRole(newRoleName);
                    if (bSelfProvisioningRole) {
                        boolean thisEnabled = eMFrameServlet.isThisEnabled();
                        if (!thisEnabled) {
                            err = true;
                            D.out("This is not enabled. Can't add Self-Management role to member." + newRoleName); 
                            // This error row is added without the duplicate-name check used
                            // elsewhere, so a repeated name appears once per occurrence.
                            m_errors.add(new String [] {newRoleName, eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", context), 
                                            eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.SelfmanagementNotEnabled", context),""});
                            notDeletedObjects = notDeletedObjects + 1;
                            // continue skips the add, history and count steps for this name.
                            continue;
                        }

                        try {
                            //Need to get the object type of the object that is being added (self management role assigned to)
                            ObjectEntry selectedMemberOE = ((AdminNamespace)namespace).getObjectEntry(selectedMember + treeOE.getName());
                            ObjectType objectType = selectedMemberOE.getObjectType();

                            boolean isContainerObject = objectType.isContainer();
                            //If this is NOT a container object then - can't use "self-provisioning" role with leaf objects
                            if (!isContainerObject) {
                                validMemberObject = false;
                                err = true;
                                D.out("Member object type is not a container." + objectType.getName()); 
                                if(!isNameInArrayList(m_errors, selectedMemberOE.getName())) {
                                    m_errors.add(new String [] {selectedMemberOE.getName(), eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.MEMBER_ROLE_ASSIGNMENT", context), 
                                                eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.LEAF_CANNOT_BE_ASSIGNED", context), 
                                                new String [] {selectedMemberOE.getName()}), ""});   
                                    notDeletedObjects = notDeletedObjects + 1;
                                }
                                continue;
                            }
                        }
                        catch (SPIException e){
                            D.out(e);
                            strException =  eMFrameUtils.getExceptionMessage(e, context);
                            String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
                            eMFrameUtils.setErrorMessage(resultStrings, strTitle, strException);
                        } 
                    }
                 
                     // The row gets an empty scope unless the role is self-management; a row the
                     // set already holds is not added twice.
                     addRoleToTree(treeNodes, newRoleName, selectedMember);
                     //add this to the history list
                     addObjectToHistory(newRoleName);
                     // Table flag and count are updated even if the set already held an equal row.
                     modifyMemberTableChanged = "true";
                     totalObjects = totalObjects + 1;
                }
            } 
        }
        
        // Pending inheritance edits from the page are applied after the additions; here a missing
        // parameter counts as no change.
        if(((inheritanceChanged != null) && inheritanceChanged.equalsIgnoreCase("true"))){
            modifyMemberInheritanceInTable();

            modifyMemberTableChanged = "true";
        }
        
        // The field's current value goes into the session, where updateMemberAssociations reads it
        // to decide whether to save.
        associationObjects.put("ModifyMemberTableChanged", modifyMemberTableChanged);

        loadTableData();

        // setErrorMessageURL always returns false, so any rejected name makes the step report
        // failure even though the valid names were added.
        if (err){
            return setErrorMessageURL(totalObjects, m_errors);
        }

        return true;
    }
	
    /**
     * Handles "$"-separated role;scope entries from ModifyScopeList and adds each role at its
     * scope with inheritable "true". The role must exist. The scope, with "[root]" mapped to the
     * tree's name, must be an existing container. Self-management roles are skipped without an
     * error, and a failure to read the role only sets a general error message.
     */
    private boolean addScopeToTable(){
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        String inheritanceChanged = ((ServletRequest)req).getParameter("MemberInheritanceChanged");
        String selectedMember = ((ServletRequest)req).getParameter("RBSSelectedMember");
        String modifyScopeList = ((ServletRequest)req).getParameter("ModifyScopeList");
        String inheritance = "true";
        String newRoleName = EMPTY_STRING;
        String newScopeName = EMPTY_STRING;
        String oldScopeName = EMPTY_STRING;
        ArrayList m_errors = new ArrayList();
        boolean err = false;
        //Set the objects to be valid unless they are not
        boolean validRoleObject = true;
        boolean validScopeObject = true;
        int notDeletedObjects = 0;
        
        String [] memberScopeArray = spliceJavaScriptString(modifyScopeList, "$");

        for (int i=0; i < memberScopeArray.length; i++) {
             String nameScopeString = memberScopeArray[i];
             validRoleObject = true;
             validScopeObject = true;
             // Each entry must carry both tokens: the role first, then the scope.
             String [] nameScopeArray = spliceJavaScriptString(nameScopeString, ";");

            newRoleName = eMFrameUtils.urlDecode(nameScopeArray[0], context);
            if (!isValid(newRoleName)) {
                validRoleObject = false;
                err = true;
                D.out("Member name not valid. - " + newRoleName); //Object not found or invalid.
                 if(!isNameInArrayList(m_errors, newRoleName)) {
                     m_errors.add(new String [] {newRoleName, eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context), 
                                                    eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND", context), 
                                                    new String [] {newRoleName}), ""});   
                    notDeletedObjects = notDeletedObjects + 1;
                }

            }
            else {
                newScopeName = eMFrameUtils.urlDecode(nameScopeArray[1], context);

                // The page shows the tree as "[root]". It is stored by the tree's name, which
                // loadTableData maps back to "[root]" for display.
                if (newScopeName.equalsIgnoreCase("[root]")){
                     newScopeName = treeOE.getName();
                }
                // isValidScope also writes its own title and body into the general message, and
                // the scope is added to m_errors for the summary.
                if (!isValidScope(newScopeName)) {
                    //Let the user know the scope does not exist
                    validScopeObject = false;
                    err = true;
                    D.out("Scope name not valid. - " + newScopeName); //Scope Object not found or invalid.
                    if(!isNameInArrayList(m_errors, newScopeName)) {
                        m_errors.add(new String [] {newScopeName, eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context), 
                            eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_NOT_FOUND_IN_TREE", context), 
                            new String [] {newScopeName}), ""});   
                        notDeletedObjects = notDeletedObjects + 1;
                    }
                }
                else if (validRoleObject && validScopeObject) {
                    try {
                        ObjectEntry roleOE = ((AdminNamespace)namespace).getObjectEntry(newRoleName + treeOE.getName());
                        RBSRole role = new RBSRole(roleOE);

                        role.getParameters();
                        boolean isSelfProvisioningRole = isSelfProvisioningEguideRole(role);
                        // A self-management role takes the member as its scope, so it is never
                        // added here with a chosen scope.
                        if (!isSelfProvisioningRole) {
                            // addRoleAndScopeToTree either fills in the empty scope of the role's
                            // existing row or adds a new row. totalObjects is advanced whatever it
                            // returns.
                            addRoleAndScopeToTree(newRoleName, newScopeName, inheritance, selectedMember);
                            //add this to the history list
                            addObjectToHistory(newScopeName);
                            modifyMemberTableChanged = "true";
                            totalObjects = totalObjects + 1;
                        }
                    }
                    catch (SPIException e){
                       D.out(e);
                       strException =  eMFrameUtils.getExceptionMessage(e, context);
                       resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
                       resultStrings.put("GeneralMsg.MsgBody", strException);
                    }
                }
            } 
        }

        // The page must send MemberInheritanceChanged, because the value is compared without a
        // null check.
        if(inheritanceChanged.equalsIgnoreCase("true")){
            modifyMemberInheritanceInTable();

            modifyMemberTableChanged = "true";
        }
        
        associationObjects.put("ModifyMemberTableChanged", modifyMemberTableChanged);

        loadTableData();

        if (err){
            return setErrorMessageURL(totalObjects, m_errors);
        }

        return true;
    }

    /**
     * Adds role and scope pairs from NewMemberAndScope to the selected member; its "$"-separated
     * entries hold ";"-separated role and scope tokens. For each pair: the member must not be the
     * tree, the role must exist and be a role object, and the scope must be an existing container.
     * A self-management role also needs the feature enabled and a container member. Rows are added
     * only after an entry's checks are done, and added rows are not counted in totalObjects.
     */
    private boolean addRoleAndScopeToTable(){
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        String inheritanceChanged = ((ServletRequest)req).getParameter("MemberInheritanceChanged");
        String selectedMember = ((ServletRequest)req).getParameter("RBSSelectedMember");
        String newMemberAndScope = ((ServletRequest)req).getParameter("NewMemberAndScope"); //This is a roll up of all the roles added to this dialog box
        String inheritance = "true";
        String roleName = EMPTY_STRING;
        String scopeName = EMPTY_STRING;
        ArrayList m_errors = new ArrayList();
        boolean err = false;
        boolean validRoleAndScope = true;
        int notDeletedObjects = 0;

        String [] memberScopeArray = spliceJavaScriptString(newMemberAndScope, "$");

        for (int i=0; i < memberScopeArray.length; i++) {
             String nameScopeString = memberScopeArray[i];
            validRoleAndScope = true;//Reset for each entry; checked after going through the inner array
             String [] nameScopeArray = spliceJavaScriptString(nameScopeString, ";");
             int j = 0;
                
            //Go through all of the role and scope pairs
            for(j = 0; j < nameScopeArray.length; j++) {
                // Each pass reads two tokens, because j advances once here and once in the loop
                // header. For tokens R1;S1;R2;S2 the passes read R1 with S1, then R2 with S2.
                roleName = eMFrameUtils.urlDecode(nameScopeArray[j++], context);
                scopeName = eMFrameUtils.urlDecode(nameScopeArray[j], context);
                // If the member is the tree or "[root]", every pair of the entry fails.
                if (selectedMember.equalsIgnoreCase("[root]") || 
                    selectedMember.equalsIgnoreCase(treeOE.getName())) {
                    //Tree or Root is not a valid member of a role. Unable to add the scope and role to the list box because tree or root is not valid for being assigned a role
                    validRoleAndScope = false;
                    err = true;
                    D.out("Tree or Root is not a valid role member. - " + selectedMember); //Tree or Root is not a valid member of a role.
                    if(!isNameInArrayList(m_errors, selectedMember)) {
                        m_errors.add(new String [] {selectedMember, eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", context), 
                                    eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.TREE_NOT_VALID_MEMBER", context),""});
                        notDeletedObjects = notDeletedObjects + 1;
                    }
                }
                else {
                    if (scopeName.equalsIgnoreCase("[root]")) {
                         scopeName = treeOE.getName();
                    }

                    if (!isValid(roleName)) {
                        //Let the user know the object does not exist
                        validRoleAndScope = false;
                        err = true;
                        D.out("Member name not valid. - " + roleName); //Object not found or invalid.
                         if(!isNameInArrayList(m_errors, roleName)) {
                             m_errors.add(new String [] {roleName, eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context), 
                             eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND", context), 
                                 new String [] {roleName}), ""});
                            notDeletedObjects = notDeletedObjects + 1;
                        }
                    }
                    else if (!isValidScope(scopeName)) {
                        //Let the user know the scope does not exist
                        validRoleAndScope = false;
                        err = true;
                        D.out("Scope name not valid. - " + scopeName); //Scope Object not found or invalid.
                        if(!isNameInArrayList(m_errors, scopeName)) {
                            m_errors.add(new String [] {scopeName, eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context), 
                                                eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_NOT_FOUND_IN_TREE", context), 
                                                new String [] {scopeName}), ""});
                            notDeletedObjects = notDeletedObjects + 1;
                        }
                    }
                    else {
                        String m_strRoleType = getObjectTypeFromString(treeOE, roleName);
                        // As in addRolesToTable, a null type from a failed lookup is not rejected.
                        if ((m_strRoleType != null) && !m_strRoleType.equalsIgnoreCase("rbsRole")) {
                            //Only role objects can be assigned
                            validRoleAndScope = false;
                            err = true;
                            D.out("Member object type is not in the list. - " + m_strRoleType); 
                            if(!isNameInArrayList(m_errors, roleName)) {
                                m_errors.add(new String [] {roleName, eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", context), 
                                            eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NOT_VALID_MEMBER_TYPE", context), 
                                            new String [] {roleName}), ""});   
                                notDeletedObjects = notDeletedObjects + 1;
                            }
                        }
                        else {
                            //A self provisioning role is only allowed when "this" is enabled
                             boolean bSelfProvisioningRole = isSelfProvisioningEguideRole(roleName);
                            if (bSelfProvisioningRole) {
                                boolean thisEnabled = eMFrameServlet.isThisEnabled();
                                if (!thisEnabled) {
                                    validRoleAndScope = false;
                                    err = true;
                                    D.out("This is not enabled. Can't add Self-Management role to member." + roleName); 
                                    // This row skips the duplicate-name check, so each occurrence
                                    // of the role adds its own error row.
                                    m_errors.add(new String [] {roleName, eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", context), 
                                                    eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.SelfmanagementNotEnabled", context),""});
                                    notDeletedObjects = notDeletedObjects + 1;
                                }
                                else {
                                   try {
                                        //Need to get the object type of the object that is being added (self management role assigned to)
                                        ObjectEntry selectedMemberOE = ((AdminNamespace)namespace).getObjectEntry(selectedMember + treeOE.getName());
                                        ObjectType objectType = selectedMemberOE.getObjectType();

                                        boolean isContainerObject = objectType.isContainer();
                                        //If this is NOT a container object then - can't use "self-provisioning" role with leaf objects
                                        if (!isContainerObject) {
                                            validRoleAndScope = false;
                                            err = true;
                                            D.out("Member object type is not a container." + objectType.getName()); 
                                            if(!isNameInArrayList(m_errors, selectedMemberOE.getName())) {
                                                m_errors.add(new String [] {selectedMemberOE.getName(), eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.MEMBER_ROLE_ASSIGNMENT", context), 
                                                            eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.LEAF_CANNOT_BE_ASSIGNED", context), 
                                                            new String [] {selectedMemberOE.getName()}), ""});   
                                                notDeletedObjects = notDeletedObjects + 1;
                                            }
                                        }
                                    }
                                    catch (SPIException e){
                                        D.out(e);
                                        strException =  eMFrameUtils.getExceptionMessage(e, context);
                                        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
                                        eMFrameUtils.setErrorMessage(resultStrings, strTitle, strException);
                                    } 
                                }
                             }
                        }
                    }
                }
            }
            //All role/scope pairs of this entry have been validated
            if (validRoleAndScope) {
                // roleName and scopeName hold the last pair read. For an entry with several pairs,
                // only that last pair is added, and only when no pair of the entry failed.
                addRoleAndScopeToTree(roleName, scopeName, inheritance, selectedMember);
                modifyMemberTableChanged = "true";
                //add this to the history list
                addObjectToHistory(roleName);
                addObjectToHistory(scopeName);
            }
            
        }

        if(inheritanceChanged.equalsIgnoreCase("true")){
            modifyMemberInheritanceInTable();

            modifyMemberTableChanged = "true";
        }
        
        associationObjects.put("ModifyMemberTableChanged", modifyMemberTableChanged);

        loadTableData();

        if (err){
            return setErrorMessageURL(totalObjects, m_errors);
        }

        return true;

    }

    /**
     * Applies pending inheritance edits, then removes the rows named in the "$"-separated
     * DeleteMemberFromRoleList parameter from the cached set, then re-renders. Each item is
     * decoded as a whole and only then split on ";" into a role and an optional scope. The add
     * handlers do the opposite: they split first and decode each token.
     */
    private boolean deleteMembersFromTable(){
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        String strDeleteList = ((ServletRequest)req).getParameter("DeleteMemberFromRoleList");
        ((ServletRequest)req).getParameter("DeleteMemberFromRoleListCount");
        ((ServletRequest)req).getParameter("MemberName");
        String inheritanceChanged = ((ServletRequest)req).getParameter("MemberInheritanceChanged");
        String [] strDeleteItems = spliceJavaScriptString(strDeleteList, "$");
        String strRoleScopePair = EMPTY_STRING;


        //update the inheritance values first.
        if(inheritanceChanged.equalsIgnoreCase("true")){
            modifyMemberInheritanceInTable();

            modifyMemberTableChanged = "true";
        }

        for (int i=0; i < strDeleteItems.length; i++) {
            strRoleScopePair = eMFrameUtils.urlDecode(strDeleteItems[i], context);
            String [] roleScopeArray = spliceJavaScriptString(strRoleScopePair, ";");

            String roleName = roleScopeArray[0];
            String scopeName = "";

            // An item without ";" removes the role's row with an empty scope, which is how
            // addRolesToTable stores ordinary roles.
            if (roleScopeArray.length > 1){
                scopeName = roleScopeArray[1];
            }

			// update the tree 
			removeRoleAndScopeFromTree(treeNodes, roleName, scopeName);
            // The flag is set for each item, even when no row matched.
            modifyMemberTableChanged = "true";
        }

        associationObjects.put("ModifyMemberTableChanged", modifyMemberTableChanged);

		loadTableData();

        return true;

    }
   
    /**
     * Saves the cached rows as the member's direct role associations when anything changed;
     * otherwise it reports that there were no changes. Every row is resolved to directory objects
     * before anything is written, so a lookup failure returns without calling
     * setDirectRoleAssociations or update. Each return path clears the cached set, so further
     * edits need a fresh initializeAssociationObjects.
     */
    private boolean updateMemberAssociations(){
        String inheritanceChanged = ((ServletRequest)req).getParameter("MemberInheritanceChanged");
        String formChanged = (String)associationObjects.get("ModifyMemberTableChanged");

        // Inheritance edits sent with the save count as a change even when the session flag is
        // "false".
        if(inheritanceChanged.equalsIgnoreCase("true")){
            //update the inheritance values first.
            modifyMemberInheritanceInTable();
            formChanged = "true";
        }

        if ((formChanged != null) && formChanged.equalsIgnoreCase("true")) {
            RBSAssociatedObject rbsAssociatedObject = (RBSAssociatedObject)associationObjects.get("rbsAssociatedObject");
            TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
			((ServletRequest)req).getParameter("RBSSelectedMember");

            // The array holds one association per row, in the set's order. Rows that loadTableData
            // hides, such as self-management roles while the feature is off, are written too.
            RBSAssociation[] rbsroles = new RBSAssociation[treeNodes.size()];

            Object[] treeNodeArray = treeNodes.toArray();
            // The changed flag is reset before the write, so after a failed write the session flag
            // is already "false".
            modifyMemberTableChanged = "false";
            associationObjects.put("ModifyMemberTableChanged", "false"); 

            for (int i=0; i < treeNodeArray.length; i++) {
                ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodeArray[i];
                String strRoleName = associationObject.getRoleName();
                String strScopeName = associationObject.getScopeName();
                String strInheritable = associationObject.getInheritable();
                ObjectEntry scopeOE = null; 

                try {
                    // A scope equal to the tree's name is looked up as it is; any other scope gets
                    // the tree's name appended.
                    if (treeOE.getName().equalsIgnoreCase(strScopeName)) {
                        scopeOE = ((AdminNamespace)namespace).getObjectEntry(strScopeName);
                    } 
                    else {
                        scopeOE = ((AdminNamespace)namespace).getObjectEntry(strScopeName + treeOE.getName());
                    }
                    RBSRole role = new RBSRole(((AdminNamespace)namespace).getObjectEntry(strRoleName + treeOE.getName()));
                    // Every association is built for the member cached by
                    // initializeAssociationObjects, whatever member name the row holds.
                    ObjectEntry memberOE = ((RBSObject)rbsAssociatedObject).getObjectEntry();
                    // Boolean.valueOf yields true only for "true" in any case; any other value,
                    // including null, yields false.
                    boolean inheritable = Boolean.valueOf(strInheritable).booleanValue();
                    rbsroles[i] = new RBSAssociation(memberOE, role, scopeOE, -1L, inheritable);
                }
                catch (SPIException e){
                    D.out(e);
                    strException =  eMFrameUtils.getExceptionMessage(e, context);
                    resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
                    resultStrings.put("GeneralMsg.MsgBody", strException);
                    clearTreeSet();
                    return false;
                }
            }

            try {
                // The full array is handed over in one call and then written by update; on success
                // the modify-member confirmation is shown.
                rbsAssociatedObject.setDirectRoleAssociations(rbsroles);
                rbsAssociatedObject.update();

				resultStrings.put("GeneralMsg.MsgTitle", 
					eMFrameUtils.getLocalizedString("FwResources", "ModifyMemberAssignedRoles.MODIFY_MEMBER_TITLE", context));
				resultStrings.put("GeneralMsg.MsgBody", 
					eMFrameUtils.getLocalizedString("FwResources", "ModifyMemberAssignedRoles.MODIFY_MEMBER_SUCCESS", context));
            }
			catch (Exception e){

				D.out(e);
				strException =  eMFrameUtils.getExceptionMessage(e, context);

				resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "Error", context));
				resultStrings.put("GeneralMsg.MsgBody", strException);

                clearTreeSet();

                return false;
			}

        }       
        else {
            // Reached when neither the session flag nor the request reports a change; nothing is
            // written to the directory.
            resultStrings.put("GeneralMsg.MsgTitle", 
                eMFrameUtils.getLocalizedString("FwResources", "ModifyMemberAssignedRoles.Title", context));
            resultStrings.put("GeneralMsg.MsgBody", 
			eMFrameUtils.getLocalizedString("FwResources", "ModifyMemberAssignedRoles.NO_MEMBER_ASSOCIATION_CHANGES", context));
        }

        clearTreeSet();
        return true;
    }

    /**
     * Applies MemberInheritanceList to the matching cached rows; its "$"-separated entries each
     * hold role;scope;inheritance tokens. An entry that names no cached row changes nothing.
     */
    private void modifyMemberInheritanceInTable(){
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        ((ServletRequest)req).getParameter("MemberName");
        ((ServletRequest)req).getParameter("MemberInheritanceChanged");
        String MemberInheritanceList = ((ServletRequest)req).getParameter("MemberInheritanceList");

        String [] memberInheritanceArray = spliceJavaScriptString(MemberInheritanceList, "$");
        for (int i=0; i < memberInheritanceArray.length; i++) {
            String [] nameScopeInheritanceArray = spliceJavaScriptString(memberInheritanceArray[i], ";");
            // Each entry must carry all three tokens, and each token is decoded after splitting.
            String roleName = eMFrameUtils.urlDecode(nameScopeInheritanceArray[0], context);
            String scopeName = eMFrameUtils.urlDecode(nameScopeInheritanceArray[1], context);
            String inheritance = eMFrameUtils.urlDecode(nameScopeInheritanceArray[2], context);

            updateScopeInheritance(treeNodes, roleName, scopeName, inheritance);
        }
    }

    /**
     * Changes the scope of one cached row, using only the first entry of ModifyScopeList, whose
     * tokens are role, old scope and new scope. The new scope, with "[root]" mapped to the tree's
     * name, only has to exist; addScopeToTable also requires a container. A missing scope ends
     * with the failure summary. Otherwise the row is rewritten, unless the role already has a row
     * at the new scope.
     */
    private boolean modifyMemberScopeInTable(){
        TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        String inheritanceChanged = ((ServletRequest)req).getParameter("MemberInheritanceChanged");
        ((ServletRequest)req).getParameter("RBSSelectedMember");
        String modifyScopeList = ((ServletRequest)req).getParameter("ModifyScopeList");
        String inheritance = "true";
        String newRoleName = EMPTY_STRING;
        String newScopeName = EMPTY_STRING;
        String oldScopeName = EMPTY_STRING;
        ArrayList m_errors = new ArrayList();
        boolean roleScopeChanged = false;

        String [] memberScopeArray = spliceJavaScriptString(modifyScopeList, "$");

        if ((memberScopeArray != null) && (memberScopeArray.length > 0)) {
            String nameScopeString = memberScopeArray[0];
            String [] nameScopeArray = spliceJavaScriptString(nameScopeString, ";");

            //Each entry holds role;oldScope;newScope
            newRoleName = eMFrameUtils.urlDecode(nameScopeArray[0], context);
            oldScopeName = eMFrameUtils.urlDecode(nameScopeArray[1], context);
            newScopeName = eMFrameUtils.urlDecode(nameScopeArray[2], context);
            if (newScopeName.equalsIgnoreCase("[root]")){
                    newScopeName = treeOE.getName();
                }
            
            if (!isValid(newScopeName)) {
                //Let the user know the objects does not exist
                 if(!isNameInArrayList(m_errors, newScopeName)) {
                     m_errors.add(new String [] {newScopeName, eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context), 
                                                    eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_NOT_FOUND_IN_TREE", context),""});
                }

                // Use error page in order to report all cases.
                String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.ModifyRoleScopeTitle", context);
                String strBody = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRBSObjectDescription.Failure", context);

                // The failure text is formatted with totalObjects as its number, and the m_errors
                // rows are listed with it.
                eMFrameUtils.setMooErrorMessage(resultStrings, strTitle,  eMFrameUtils.formatMessage(strBody,
                    new String[] { Integer.toString(totalObjects)}),m_errors);

                // Unlike setErrorMessageURL, no return link is set here; the URL is empty.
                resultStrings.put("GeneralMsg.Url", "");

                return false;
            }
            // Returns false when the role already has a row at the new scope; the table is then
            // left as it is and the flag is not set.
            roleScopeChanged = replaceExistingScopeObject(treeNodes, newRoleName, newScopeName, oldScopeName);

            if (roleScopeChanged) {
                modifyMemberTableChanged = "true";
            }
        }
        if(inheritanceChanged.equalsIgnoreCase("true")){
            modifyMemberInheritanceInTable();

            modifyMemberTableChanged = "true";
        }
        
        associationObjects.put("ModifyMemberTableChanged", modifyMemberTableChanged);

        loadTableData();

        return true;

    }

    /**
     * Sets the inheritable value on the first row whose role and scope match, ignoring case, and
     * stops there. It returns true whether or not a row matched. The row object is changed in
     * place, so the set itself holds the new value.
     */
    private boolean updateScopeInheritance(TreeSet treeNodes, String roleName, String scopeName, String inheritance){
        Iterator treeNodesIterator = treeNodes.iterator();

        while (treeNodesIterator.hasNext()){
            ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodesIterator.next();

            if (associationObject.getRoleName().equalsIgnoreCase(roleName)
                && associationObject.getScopeName().equalsIgnoreCase(scopeName)) { 
                associationObject.setInheritable(inheritance);
                break;
            }
        }      

        return true;
    }

    /**
     * Builds a row with inheritable "true" and adds it unless the set already holds an equal row.
     * The scope is empty, or the member itself for a self-management role: adding self-management
     * role R for member M gives member M, role R, scope M. Always returns true.
     */
    private boolean addRoleToTree(TreeSet treeNodes, String roleName, String selectedMember){
		String scopeName = EMPTY_STRING;
		String inheritable = "true";
		boolean inTree = false;


        if (isSelfProvisioningEguideRole(roleName)) {
            scopeName = selectedMember;
        }

        ModifyMemberAssociationObject associationObject = new ModifyMemberAssociationObject(selectedMember, roleName, scopeName, inheritable);

		if(treeNodes != null) {
			inTree = treeNodes.contains(associationObject);
		}

		if(!inTree){
			treeNodes.add(associationObject);
		}
			
		return true;
	}

    /**
     * Adds a role at a scope to the cached set, returning false if an equal row already exists.
     * Otherwise, if the role already has a row with an empty scope, that row takes the new scope
     * instead of a second row being added. For example, after addRolesToTable leaves role R with
     * scope "", adding R at OU1 turns that row into R at OU1. The inheritable argument applies
     * only to a new row; a reused row keeps its own value.
     */
    private boolean addRoleAndScopeToTree(String roleName, String newScopeName, String inheritable, String selectedMember){
        ModifyMemberAssociationObject associationObject = new ModifyMemberAssociationObject(selectedMember, roleName, newScopeName, inheritable);
		TreeSet treeNodes = (TreeSet)associationObjects.get("TreeNodes");
        boolean inTree = treeNodes.contains(associationObject);

        if (!inTree){
            String oldScopeName = "";
            boolean nullScope = isScopeNull(treeNodes, roleName, newScopeName);
            if (nullScope){
                //do a replace
                replaceExistingScopeObject(treeNodes, roleName, newScopeName, oldScopeName);
            }
            else {
                //Add the role/scope to the list box
			    treeNodes.add(associationObject);
            }
			
            return true;
        }

        return false;

    }

    /**
     * Unless the role already has a row at newScopeName, moves the first row matching the role and
     * oldScopeName to newScopeName and returns true, even when no row matched. Matching ignores
     * case, and the row is changed in place through a snapshot array.
     */
    private boolean replaceExistingScopeObject(TreeSet treeNodes, String roleName, String newScopeName, String oldScopeName) {
        Object[] treeNodeArray = treeNodes.toArray();
        boolean m_bRoleScopeAssociation = false;
        m_bRoleScopeAssociation = doesRoleScopeAssociationExist(treeNodeArray, roleName, newScopeName);
        if (!m_bRoleScopeAssociation){
            for (int i=0; i < treeNodeArray.length; i++) {
                ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodeArray[i];

                if (associationObject.getRoleName().equalsIgnoreCase(roleName) 
                    &&
                    associationObject.getScopeName().equalsIgnoreCase(oldScopeName)) {
                    associationObject.setScopeName(newScopeName);
                    break;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * True if any row pairs the role with the given scope, with both names compared ignoring case.
     */
    private boolean doesRoleScopeAssociationExist(Object[] treeNodeArray, String roleName, String newScopeName) {
        for (int i=0; i < treeNodeArray.length; i++) {
            ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodeArray[i];

            if (associationObject.getRoleName().equalsIgnoreCase(roleName) 
                &&
                associationObject.getScopeName().equalsIgnoreCase(newScopeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any row for the role has an empty scope; the newScopeName argument takes no part in
     * the test.
     */
    private boolean isScopeNull(TreeSet treeNodes, String roleName, String newScopeName) {
        String emptyScope = EMPTY_STRING;
        Object[] treeNodeArray = treeNodes.toArray();
        for (int i=0; i < treeNodeArray.length; i++) {
            ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodeArray[i];
            if (associationObject.getRoleName().equalsIgnoreCase(roleName) 
                &&
                associationObject.getScopeName().equalsIgnoreCase(emptyScope)){
                    return true;
                }
        }
        return false;
    }

	/**
	 * Removes the first row whose role and scope match, ignoring case. Looping over a snapshot
	 * array lets the set be changed inside the loop. Returns true whether or not a row was found.
	 */
	private boolean removeRoleAndScopeFromTree(TreeSet treeNodes, String roleName, String scopeName) {
		Object[] treeNodeArray = treeNodes.toArray();

        for (int i=0; i < treeNodeArray.length; i++) {
            ModifyMemberAssociationObject associationObject = (ModifyMemberAssociationObject)treeNodeArray[i];

            if (associationObject.getRoleName().equalsIgnoreCase(roleName) 
                &&
                associationObject.getScopeName().equalsIgnoreCase(scopeName)) {
                treeNodes.remove(associationObject);
                break;
            }
        }

        return true;
	}

    /**
     * True when the name, with the tree's name appended, resolves in the namespace; any
     * SPIException counts as not found. The object's class is not checked.
     */
    private boolean isValid(String objectFDN) {
        try {
            ((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());
        }
        catch (SPIException e){
            return false;
        } 
        return true;
    }

     /**
      * Like isValid, but the object must also be a container. On either failure it also writes a
      * title and body into the general message, which a later message can overwrite.
      */
     private boolean isValidScope(String objectFDN) {
        //This method needs to check to see if the scope we are trying to add the
        //role to is a container. If it is not, the user gets an error message.
        ObjectEntry objectEntry = null;
        try {
            objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());
            ObjectType objectType = objectEntry.getObjectType();
            boolean isContainerObject = objectType.isContainer();
            if (!isContainerObject) {
                resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.MODIFY_MEMBER_ASSIGNED_ROLE_TITLE", context));
                resultStrings.put("GeneralMsg.MsgBody",eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.MODIFY_MEMBER_ASSIGNED_ROLE", context));
                return false;
            }
        }
        catch (SPIException e){
            resultStrings.put("GeneralMsg.MsgTitle",eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", context));
            resultStrings.put("GeneralMsg.MsgBody",eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_OBJECT_NOT_FOUND", context));
            return false;
        }
        return true;
    }

    /**
     * True for classes that DirUtils.isOfType matches to Organization, Organizational Unit, Group
     * or User. A class named rbsScope is rejected before any match is tried.
     */
    public boolean isValidMemberType(ObjectEntry objectEntry) {
        String[] validMemberTypes = {"Organization", "Organizational Unit", "Group", "User"};

        ObjectType objecttype = objectEntry.getObjectType();
        for(int i=0; i < validMemberTypes.length; i++) {
            if (objecttype.getName().equals("rbsScope")){
                return false;
            }
            if (DirUtils.isOfType(objecttype, validMemberTypes[i], true)) {
                return true;
            }
        }   
        return false;
    }

    /**
     * True when the role's parameters carry a type of "eGuide", ignoring case. Null parameters or
     * an SPIException give false.
     */
    private boolean isEguideRole(RBSRole role) {
        boolean rVal = false;

        try {
            String paramStr = role.getParameters();
            if (paramStr != null) {
                String roleType = getTypeFromParameters(paramStr);
                if (roleType.equalsIgnoreCase("eGuide")) {
                    rVal = true;
                }
            }
        }
        catch (SPIException e){
            return false;
        }
        return rVal;
    }

    /**
     * True only when the role's ";"-separated parameters carry a "self-provisioning" value equal
     * to "true", ignoring case. Null parameters, a missing key or an SPIException all give false.
     */
    private boolean isSelfProvisioningEguideRole(RBSRole role) {
        try {
            String paramStr = role.getParameters();
            if (paramStr != null) {
                String paramString = getSelfProvisioningFromParameters(paramStr);
                if (paramString != null) {
                    if (paramString.equalsIgnoreCase("true")) {
                        return true;
                    }
                }
            }
        }
        catch (SPIException e){
            return false;
        }
        return false;
    }

    /**
     * Looks the role up by its unrooted name plus the tree's name and applies the check above; a
     * failed lookup counts as not self-management.
     */
    private boolean isSelfProvisioningEguideRole(String roleName) {
        try {
            ObjectEntry roleOE = ((AdminNamespace)namespace).getObjectEntry(roleName + treeOE.getName());
            RBSRole role = new RBSRole(roleOE);
            return isSelfProvisioningEguideRole(role);
        }
        catch (SPIException e){
            return false;
        }
    }

    /**
     * Each error row is a String array with the name at index 0. Names match ignoring case, so the
     * summary lists each name once where callers check first.
     */
    private boolean isNameInArrayList(ArrayList m_errors, String memberScopeName) {
        //check to see if name exists in the list
        Object [] errorArray = m_errors.toArray();
        String [] arrayItem = null;

        for(int i=0; i < errorArray.length; i++){
            arrayItem = (String[])errorArray[i];
            if (memberScopeName.equalsIgnoreCase(arrayItem[0])) { 
                return true;
            }
        }

        return false;
    }
    /**
     * Parses the parameter string on ";" with eMFrameUtils.parseParameters and returns the "type"
     * value, or null when the key is absent.
     */
    private String getTypeFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

        return (String)parameters.get("type");
    }

     /**
      * Same parsing as getTypeFromParameters, but returns the "self-provisioning" value, or null
      * when it is absent.
      */
     private String getSelfProvisioningFromParameters(String paramStr) {
        Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

        return (String)parameters.get("self-provisioning");
    }

    /**
     * Splits on any character of delimiter and drops empty tokens and the delimiters themselves.
     * "A$$B" split on "$" gives {"A", "B"}, and an empty string gives an empty array.
     */
    private String [] spliceJavaScriptString(String joinedString, String delimiter) {
        StringTokenizer tokenIzer = new StringTokenizer(joinedString,delimiter,false);
            String [] stringArray = new String[tokenIzer.countTokens()];
            int tokenCount = 0;
            while(tokenIzer.hasMoreTokens()) {
                stringArray[tokenCount] = tokenIzer.nextToken();
                tokenCount++;
            }

        return stringArray;
    }

   /**
    * Returns the class name of the object found by appending the tree's name, or null when the
    * lookup throws. The namespace comes from the treeOE argument, not from the field.
    */
   private String getObjectTypeFromString(ObjectEntry treeOE, String objectName) {
        ObjectEntry objectEntry = null;
        NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();
        String m_sTypeName = null;
        try { 
            objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectName + treeOE.getName());
        } 
        catch (SPIException e) { 
            D.out(e);
        }

        if (objectEntry != null) {
            m_sTypeName = objectEntry.getObjectType().getName();
        }
        return m_sTypeName;
    }

    /**
     * Puts the localized failure summary, numbered by totalObjects and listing the m_errors rows,
     * into resultStrings. It also adds a link back to this task's page at the
     * initializeAssociationObjects state. The link carries no MemberName, so that step reloads the
     * member from the session. Always returns false, and callers return that value, so the step
     * reports failure.
     */
    private boolean setErrorMessageURL(int totalObjects, ArrayList m_errors) {

        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "ModifyMemberAssignedRoles.MODIFY_MEMBER_TITLE", context);
        String strBody = eMFrameUtils.getLocalizedString("FwResources", "ModifyRBSObjectDescription.Failure", context);

        eMFrameUtils.setMooErrorMessage(resultStrings, strTitle,  eMFrameUtils.formatMessage(strBody,     
            new String[] { Integer.toString(totalObjects)}),m_errors);

        //Link back to the member's role assignment page
        String m_sNextState = "initializeAssociationObjects";
		String m_sMerge = "fw.ModifyMemberAssignedRolesPage";
		String taskId = ((ServletRequest)req).getParameter("taskId");
		String userContext = ((ServletRequest)req).getParameter("User.context");
        // With taskId "t1" and User.context "o=a", the result is
        // webacc?taskId=t1&merge=fw.ModifyMemberAssignedRolesPage&nextState=initializeAssociationObjects&User.context=o%3Da.
        String   url = "webacc?";
                url += "taskId=";
                url = url + encodeUrlParameter(taskId);
                url = url + "&merge=";
                url = url + m_sMerge;
                url = url + "&nextState=";
                url = url + m_sNextState;
                url = url + "&User.context=";
                url = url + encodeUrlParameter(userContext);

        resultStrings.put("GeneralMsg.Url", url);

		return false;
	}

    /**
     * URL-encodes value as UTF-8. A null value becomes the text "null", because String.valueOf
     * turns a null object into "null". UTF-8 is a charset every Java platform must support, so the
     * empty fallback is not expected to run.
     */
    private String encodeUrlParameter(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            D.out(e);
            return EMPTY_STRING;
        }
    }

	/**
	 * Adds the object to the task context's history. The tree's own name is looked up as it is;
	 * other names get the tree's name appended. A failed lookup sets an error message and returns
	 * false; callers in this class ignore the result.
	 */
	private boolean addObjectToHistory(String objectFDN){
		ObjectEntry objectEntry;
		try {
            if (treeOE.getName().equalsIgnoreCase(objectFDN)){
                objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN);
            }
            else {
            objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());
            }
            context.addToHistory(objectEntry);
		}
        catch (SPIException e){
            D.out(e);

			strException =  eMFrameUtils.getExceptionMessage(e, context);

			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", context);
			eMFrameUtils.setErrorMessage(resultStrings, strTitle, strException); 
            return false;
        }
        return true;
	}
}
