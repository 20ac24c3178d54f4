/*
 * Holds the session state of a role editing or role creation flow. That state is a set of string
 * flags and names, a key-to-member table, and an ordered list of RoleAssocObject entries, each
 * carrying one member's scopes. The add methods keep that list at one entry per member name. Every
 * lookup finds the first entry whose name equals the given one exactly, so matching is
 * case-sensitive. Adds and removes raise or lower roleMemberCount as entries appear or vanish. A
 * lookup that misses returns an empty string, an empty table or null, depending on the method.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.eMFrameUtils;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public final class RoleManagementInfo implements Serializable {

  /**
   * Maps caller-chosen keys to member names; a repeated key replaces the earlier name, and as a
   * Hashtable it rejects null keys and values.
   */
  private Hashtable memberScopeTable = new Hashtable ();
    
  /**
   * Ordered RoleAssocObject entries; insertion order is the order that getMemberList and
   * getRoleAssocObjects report.
   */
  private Vector roleAssocVector = new Vector (); 

  private String selectedRoleDisplayName= "";
  private String selectedRoleFullName = "";
  private String createRoleName = "";
  private String createRoleFullName = "";
  private String createRoleDisplayName = "";
  private String createRoleContext = "";
  private String createRoleDescription = "";
  /**
   * Flags from here on are stored as the strings "true" or "false" and start at "false"; their
   * setters accept any text, so readers compare strings rather than parse booleans.
   */
  private String createNewRole = "false";
  private String assignedTasksChanged = "false";
  private String assignedTasksCount = "";
  private String assignedTasks = "";
  private String tableChanged = "false";
  private String inheritanceChanged = "false";
  private String selfProvisioningRole = "false";
  private String eguideRoleValue = "false";
  private String roleType = "iManager";
  private String rbsAdmin_RoleType = "iManager";
  private boolean initialSetup = true;
  private int roleMemberCount = 0; // total number of members in roleAssocVector

  public void setSelectedRoleDisplayName(String selectedRoleDisplayName){
    this.selectedRoleDisplayName = selectedRoleDisplayName;
  }
  public String getSelectedRoleDisplayName () {
    return selectedRoleDisplayName;
  }

  public void setSelectedRoleFullName(String selectedRoleFullName){
    this.selectedRoleFullName = selectedRoleFullName;
  }
  public String getSelectedRoleFullName () {
    return selectedRoleFullName;
  }

  public void setInitialSetup(boolean initialSetup){
    this.initialSetup = initialSetup;
  }
  public boolean getInitialSetup () {
    return initialSetup;
  }

  public void setCreateNewRole (String createNewRole) {
    this.createNewRole = createNewRole;
  }
  public String getCreateNewRole () {
  return createNewRole;
  }

  public void setCreateRoleFullName(String createRoleFullName){
    this.createRoleFullName = createRoleFullName;
  }
  public String getCreateRoleFullName () {
    return createRoleFullName;
  }

  public void setCreateRoleDisplayName(String createRoleDisplayName){
    this.createRoleDisplayName = createRoleDisplayName;
  }
  public String getCreateRoleDisplayName () {
    return createRoleDisplayName;
  }

  public void setCreateRoleDescription(String createRoleDescription){
    this.createRoleDescription = createRoleDescription;
  }
  public String getCreateRoleDescription () {
    return createRoleDescription;
  }

  public void setCreateRoleContext(String createRoleContext){
    this.createRoleContext = createRoleContext;
  }
  public String getCreateRoleContext () {
    return createRoleContext;
  }

  public String getAssignedTasksChanged () {
    return assignedTasksChanged;
  }

  public void setAssignedTasksChanged (String assignedTasksChanged) {
    this.assignedTasksChanged = assignedTasksChanged;
  }

  public String getInheritanceChanged () {
    return inheritanceChanged;
  }

  public void setInheritanceChanged (String inheritanceChanged) {
    this.inheritanceChanged = inheritanceChanged;
  }

  public String getAssignedTasksCount () {
    return assignedTasksCount;
  }

  public void setAssignedTasksCount (String assignedTasksCount) {
    this.assignedTasksCount = assignedTasksCount;
  }

  public String getAssignedTasks () {
    return assignedTasks;
  }

  public void setAssignedTasks (String assignedTasks) {
    this.assignedTasks = assignedTasks;
  }

  public void setRBSAdmin_RoleType (String rbsAdmin_RoleType) {
    this.rbsAdmin_RoleType = rbsAdmin_RoleType;
  }
  public String getRBSAdmin_RoleType () {
    return rbsAdmin_RoleType;
  }

  public void setSelfProvisioningRole (String selfProvisioningRole) {
    this.selfProvisioningRole = selfProvisioningRole;
  }
  public String getSelfProvisioningRole () {
    return selfProvisioningRole;
  }

  public void setEguideRole (String eguideRoleValue) {
    this.eguideRoleValue = eguideRoleValue;
  }
  public String getEguideRole () {
    return eguideRoleValue;
  }

  public String getTableChangedValue () {
    return tableChanged;
  }

  public void setTableChangedValue (String tableChanged) {
    this.tableChanged = tableChanged;
  }

  /**
   * Empties only the key-to-member table; the member list and roleMemberCount are not touched.
   */
  public void clearTableData () {
    memberScopeTable.clear();
  }

  public void addTableMember (String key, String memberName) {
    memberScopeTable.put(key, memberName);
  }

  /**
   * Drops every member entry but leaves roleMemberCount at its current value; a caller that needs
   * the two to agree also calls setRoleMemberCount.
   */
  public void clearRoleMemberData () {
    roleAssocVector.removeAllElements();
  }
  
  /**
   * Uses the member's own name as its scope and marks it inheritable, so an existing member gains
   * that scope instead of a second entry.
   */
  public void addEguideRoleMember (String memberName) {
      this.addRoleMember (memberName, memberName, "true");
  }

  /**
   * Adds a member by name alone. For example, adding "A" three times leaves one entry, counts one
   * member and calls addTempScope on that entry twice.
   */
  public void addRoleMember (String memberName) {
    /* when this method is used, the number of scopes is 
    * the number of times the member is added to the table.
    */
    boolean memberExists = false;
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        memberExists = true;
        assocObject.addTempScope();
        break;
      }
    }
    // Only a name not yet present creates an entry and raises roleMemberCount, so the count tracks
    // distinct names added here.
    if (!memberExists) {
      RoleAssocObject assocObject = new RoleAssocObject(memberName);
      roleAssocVector.addElement(assocObject);
      roleMemberCount ++;
    }
  }

  /**
   * Creates an entry that already holds the given scope and inheritable flag. For a known name it
   * hands the scope to addRoleMemberScope, which searches the list a second time.
   */
  public void addRoleMember (String memberName, String scopeName, String inheritable) {
    boolean memberExists = false;
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        memberExists = true;
        break;
      }
    }
    if (!memberExists) {
      RoleAssocObject assocObject = new RoleAssocObject(memberName, scopeName, inheritable);
      roleAssocVector.addElement(assocObject);
      roleMemberCount ++;
    }
    else {
      addRoleMemberScope (memberName, scopeName, inheritable);
    }
  }

  public int getRoleMemberCount () {
    return roleMemberCount;
  }
  
  /**
   * Removes one scope from the first entry with this name; an unknown member name changes nothing.
   */
  public void removeRoleMember (String memberName, String scopeName) {
    // the member itself is removed once its last scope is gone
    Enumeration roleAssocEnum = roleAssocVector.elements();
    RoleAssocObject assocObject = null;
    while (roleAssocEnum.hasMoreElements()) {
      assocObject = (RoleAssocObject)roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        assocObject.removeScope(scopeName);
        int count = assocObject.getScopeCount();
        if (count == 0 ) {
          roleAssocVector.removeElement(assocObject);
          roleMemberCount --;
        }
        // The loop stops right after removeElement, so the enumeration is never advanced over the
        // changed vector.
        break;
      }
    }
  }
 
  /**
   * Drops the whole entry with all its scopes at once, and lowers roleMemberCount only when a
   * match is found.
   */
  public void removeRoleMember (String memberName) {
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        roleAssocVector.removeElement (assocObject);
        roleMemberCount --;
        break;
      }
    }
  }

   /**
    * Same effect as removeRoleMember(String): the first entry with this name is removed and the
    * count drops by one.
    */
   public void removeMemberFromWizard (String memberName) {
     Enumeration roleAssocEnum = roleAssocVector.elements();
     while (roleAssocEnum.hasMoreElements()) {
       RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
       if (assocObject.getName().equals(memberName)) {
         roleAssocVector.removeElement (assocObject);
         roleMemberCount --;
         break;
       }
     }
   }
  
  /**
   * Adds the scope to an existing member only; an unknown name is ignored and no entry is created.
   */
  public void addRoleMemberScope (String memberName, String scopeName, String inheritable) {
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        assocObject.addScope(scopeName, inheritable);
        break;
      }
    }
  }
  
  /**
   * Unlike removeRoleMember(String, String), the entry stays in the list and roleMemberCount is
   * unchanged even when its last scope goes.
   */
  public void removeRoleMemberScope (String memberName, String scopeName) {
    Enumeration roleAssocEnum = roleAssocVector.elements();
    String tempScopeName="";
    String tempInheritance = "false";
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        assocObject.removeScope(scopeName);
        break;
      }
    }
  }

  /**
   * Returns an empty string, not null, for a key that is not in the table.
   */
  public String getTableMember (String key) {
    String memberName ="";
    if (memberScopeTable.containsKey(key)) {
      memberName = (String)memberScopeTable.get(key);
    }
    return memberName;
  }

  /**
   * Hands out the live table, so edits by the caller change this object's state directly.
   */
  public Hashtable getMemberScopeTableData () {
    return (memberScopeTable);
  }

  /**
   * Overrides the tracked count; later adds and removes continue from this value rather than
   * recounting the list.
   */
  public void setRoleMemberCount (int count) {
    this.roleMemberCount = count;
  }

  /**
   * With no matching member the result is a fresh empty Hashtable; with one, it is whatever
   * getScopeHastable returns for that entry.
   */
  public Hashtable getScopeInheritanceTable (String memberName) {
    Hashtable scopeInheritanceTable = new Hashtable();
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        scopeInheritanceTable = assocObject.getScopeHastable();
        break;
      }
    }
    return scopeInheritanceTable;
  }

  /**
   * Goes through addScope, so a scope the member lacks is added, whereas setMemberInheritance only
   * modifies scopes already present. Unknown member names are ignored.
   */
  public void setScopeInheritance (String memberName, String scopeName, String inheritance) {
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        assocObject.addScope(scopeName, inheritance);
        break;
      }
    }
  }

   public void setMemberInheritance (String memberName, String scopeName, String inheritance) {
    /* Should NOT create any new scopeOb, but just modify the
    * RoleScopeObject inheritance value.
    */
    Enumeration roleAssocEnum = roleAssocVector.elements();
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        assocObject.modifyScopeInheritance(scopeName, inheritance);
        break;
      }
    }
  }

  public Enumeration getRoleAssocObjects () {
    return roleAssocVector.elements();
  }

  /**
   * Returns the live vector; elements added or removed through it bypass roleMemberCount.
   */
  public Vector getRoleAssocObjectsVector () {
    return roleAssocVector;
   }

  /**
   * Names come out in list order, and the array length is the list size at the time of the call,
   * not roleMemberCount.
   */
  public String[] getMemberList(){
    String memberList[] = new String[roleAssocVector.size()];
    Enumeration roleAssocEnum = roleAssocVector.elements();
    RoleAssocObject assocObj = null;
    int i=0;
    while (roleAssocEnum.hasMoreElements()) {
      assocObj = (RoleAssocObject)roleAssocEnum.nextElement();
      memberList[i]=assocObj.getName();
      i++;
    }
    return memberList;
  }

  /**
   * Rebuilds the full name array on every call and compares with case-sensitive equals.
   */
  public boolean searchForMember(String searchString){
    String[] memberList = getMemberList();
    boolean memberFound=false;
    for (int i=0; i<memberList.length; i++) {
      if(memberList[i].equals(searchString)){
        memberFound = true;
        break;
      }
    }
    return memberFound;
  }

  /**
   * Returns null when no member matches, so callers must check before enumerating.
   */
  public Enumeration getMemberScopes(String searchString){
    Enumeration roleAssocEnum = roleAssocVector.elements();
    Enumeration memberScopes = null;
    while (roleAssocEnum.hasMoreElements()) {
       RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
       if (assocObject.getName().equals(searchString)) {
        memberScopes = assocObject.getScopes();
        break;
      }
    }
    return memberScopes;
  }

  /**
   * Yields an empty string for an unknown member.
   */
  public String getMemberDisplayName(String memberName) {
    Enumeration roleAssocEnum = roleAssocVector.elements();
    String displayName = "";
    while (roleAssocEnum.hasMoreElements()) {
      RoleAssocObject assocObject = (RoleAssocObject) roleAssocEnum.nextElement();
      if (assocObject.getName().equals(memberName)) {
        displayName = assocObject.getDisplayName();
        break;
      }
    }
    return displayName;
  }

  
  /**
   * Wraps any array, primitive or object, as an Enumeration through reflection; a non-array
   * argument raises IllegalArgumentException carrying its class name.
   */
  private Enumeration makeEnumeration(final Object obj) {
    Class type = obj.getClass();

    if (!type.isArray()) {
      throw new IllegalArgumentException(obj.getClass().toString());
    }

    return new Enumeration() {
       // The length is fixed when the wrapper is built; calling nextElement past the end lets
       // Array.get throw ArrayIndexOutOfBoundsException.
       int size = Array.getLength(obj);
       int cursor;

       public boolean hasMoreElements() {
         return cursor < size;
       }

       public Object nextElement() {
         return Array.get(obj, cursor++);
       }
    };
  }

  /**
   * Returns the text after the first dot left once backslash-dot sequences are rewritten to
   * backslash-hash, with that rewrite undone on the returned text; with no such dot the input
   * comes back unchanged.
   */
  private String removeObjectName(String objectName) {

    String strEncodedObject = eMFrameUtils.replaceSubString(objectName,"\\.", "\\#");

    int iDotIndex = strEncodedObject.indexOf(".");

    if (-1 != iDotIndex) {
      String strEncodedLastName = strEncodedObject.substring(iDotIndex + 1, strEncodedObject.length());
      
      strEncodedLastName = eMFrameUtils.replaceSubString(strEncodedLastName, "\\#", "\\.");
      return strEncodedLastName;
    }
    else {
      return objectName;
    }
  }


}
