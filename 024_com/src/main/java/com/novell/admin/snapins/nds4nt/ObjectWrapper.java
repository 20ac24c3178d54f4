package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <p>Simplify and normalize access to some of the NDS object attributes</p>
 *
 */
public class ObjectWrapper {
  /**
   * Public and mutable, so callers can swap the entry; the cached DN and member data are not reset
   * when they do.
   */
  public ObjectEntry oe;
  
  private String dn;
  private String context;

  private Hashtable memberHashtable;
  private AttributeWrapper memberAttr;
  private Hashtable childrenByRID;

  /**
   * <p>Construct object wrapper for the given object entry.</p>
   * @param oe object entry for which to construct this object wrapper
   */
  ObjectWrapper(ObjectEntry oe) {
    this.oe = oe;
  }
  
  /**
   * @return object entry associated with this object wrapper
   */
  ObjectEntry getObjectEntry() {
    return oe;
  }
  
  /**
   * @return object wrapper for the parent of this object wrapper
   */
  public ObjectWrapper getParent() {
    // Returns a new wrapper on each call, so nothing cached on this wrapper carries over to the
    // parent.
    return new ObjectWrapper(oe.getParent());
  }
  
  /**
   * <p>Return the equivalent object wrapper for the given DN</p>
   * @param dn DN of the object wrapper to be returned (without the tree name)
   * @return object wrapper
   */
  public ObjectWrapper getObjectWrapper(String dn) throws SPIException {
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    String treeName = oe.getRoot().getName();
    // The namespace lookup needs the tree name in front, joined with "/", so the dn given here
    // must be unrooted.
    ObjectEntry newOE = ((AdminNamespace) ns).getObjectEntry(treeName + "/" + dn);
    return new ObjectWrapper(newOE);
  }
  
  /**
   * @return the distinguished name of this object
   */
  public String getDN() {
    // The DN is computed once and cached for the life of this wrapper.
    if (dn == null) {
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      dn = ns.getUnrootedName(oe);
    }
    
    return dn;
  }

  /**
   * <p>Return the common name of this object</p>
   * @return common name
   */
  public String getCN() {
    return NDSName.commonNameDontUnroot(getDN());
  }
  /**
   * <p>Return the context of this object</p>
   * @return context
   */
  public String getContext() {
    return NDSName.containerNameDontUnroot(getDN());
  }
  
  /**
   * <p>Return an attribute wrapper for the given attribute name.</p>
   * @param attributeName name of attribute for which an attribute wrapper is to be built
   * @return attribute wrapper for the requested attribute name
   */
  public AttributeWrapper getAttribute(String attributeName) {
    // Returns null when the attribute cannot be read; the error is only printed, so callers must
    // null-check.
    try {
      return new AttributeWrapper(oe, attributeName);
    }
    catch (SPIException ex) {
      ex.printStackTrace();
    }
    return null;
  }
  
  /**
   * <p>Write the attribute held by the given attribute wrapper to the namespace for this object.</p>
   * @param attr attribute wrapper containing the attribute to be written
   * @return always false
   */
  boolean setAttribute(AttributeWrapper attr) {
    // Always returns false whether or not the write succeeded; failures are only printed, so
    // callers cannot detect them.
    try {
      NDSNamespace ns = (NDSNamespace) oe.getNamespace();
      ns.setAttribute(oe, attr.getAttribute());
    }
    catch (SPIException ex) {
      ex.printStackTrace();
    }
    return false;
  }
  
  public NDSObjectAttribute createAttribute(String attributeName)
                                          throws NamespaceException, SPIException {
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
    return new NDSObjectAttribute(def);
  }

  public NDSObjectAttribute createAttribute(String attributeName, ValueComponent[] vc)
                                          throws NamespaceException, SPIException {
    NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
    NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
    return new NDSObjectAttribute(def, vc);
  }

  public boolean addAttributeValue(String attributeName, ValueComponent vc) {
    return addAttributeValues(attributeName, new ValueComponent[] {vc});
  }

  /**
   * <p>Add the given values to an attribute of this object.</p>
   * @param attributeName attribute to be updated
   * @param vc component to be added
   * @return true if successful
   */
  public boolean addAttributeValues(String attributeName, ValueComponent[] vc) {
    // Returns true even when some values were dropped during the per-value retry below.
    try {
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
      NDSObjectAttribute attr = new NDSObjectAttribute(def);
      attr.addComponents(vc);

      try {
        ns.setAttribute(oe, attr);
      } catch (UniqueSPIException ex) {
          // On error -614 with several values, each value is added separately, so one value cannot
          // block the rest. With a single value the error is dropped and the method still returns
          // true. Any other unique error goes to the outer catch and returns false.
          if (ex.getErrorCode() == -614) {
              // retry the values one at a time
              if (vc.length > 1) {
                  for (int i = 0; i < vc.length; i++)
                      addAttributeValue(attributeName, vc[i]);
              }
          } else
              throw ex;
      }
            
      return true;
    }
    catch (NamespaceException e) {
      e.printStackTrace();
    }
    catch (SPIException e) {
      e.printStackTrace();
    }
    return false;
  }
  
  /**
   * <p>Remove the given value from an attribute of this object.</p>
   * @param attributeName attribute to be updated
   * @param vc component to be removed
   * @return true if successful
   */
  public boolean removeAttributeValue(String attributeName, ValueComponent vc) {
    return removeAttributeValues(attributeName, new ValueComponent[] {vc});
  }
  
  /**
   * <p>Remove the given values from an attribute of this object.</p>
   * @param attributeName attribute to be updated
   * @param vc component to be removed
   * @return true if successful
   */
  public boolean removeAttributeValues(String attributeName, ValueComponent[] vc) {
    try {
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      NDSAttributeDefinition def = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(oe, attributeName);
      NDSObjectAttribute attr = new NDSObjectAttribute(def, vc);
      attr.removeAllComponents();

      try {
        ns.setAttribute(oe, attr);
      } catch (UniqueSPIException ex) {
          // Same pattern as in addAttributeValues, but for error -602 on removal.
          if (ex.getErrorCode() == -602) {
              // retry the values one at a time
              if (vc.length > 1) {
                  for (int i = 0; i < vc.length; i++)
                      removeAttributeValue(attributeName, vc[i]);
              }
          } else
              throw ex;
      }
      
      return true;
    }
    catch (NamespaceException e) {
      e.printStackTrace();
    }
    catch (SPIException e) {
      e.printStackTrace();
      // Any other SPI error with several values also falls back to per-value removal. The result
      // is false even if every single removal then succeeds.
      if (vc.length > 1) {
          for (int i = 0; i < vc.length; i++)
              removeAttributeValue(attributeName, vc[i]);
          return false; 
      }
    }
    return false;
  }

  /**
   * <p>Return object wrappers for the child objects with the given class name.</p>
   * @param className name of class to identify child objects. null for any type of child.
   * @return array of object wrappers for the requested child objects
   */
  public ObjectWrapper[] getChildren(String className) {
    ObjectEntryEnumeration childEnum;

    // On an SPI error, children read so far are kept and the error is swallowed, so the result may
    // be partial or empty, but never null.
    Vector childVector = new Vector(100, 100);
    try {
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      if (className != null) {
        ResultModifier rm = new ResultModifier("");
        rm.addFilter(new ResultModifierFilterEntry("*", new String[] {className}));
        childEnum = ((AdminNamespace) ns).getChildren(oe, rm);
      }
      else {
        childEnum = ((AdminNamespace) ns).getChildren(oe);        
      }

      while(childEnum.hasMoreElements()) {
        ObjectEntry childOE = (ObjectEntry) childEnum.nextElement();
        childVector.addElement(new ObjectWrapper(childOE));
      }
    }
    catch (SPIException ex) {
    }

    ObjectWrapper[] childArray = new ObjectWrapper[childVector.size()];
    childVector.copyInto(childArray);

    return childArray;
  }

  /**
   * <p>Return the object wrapper for the given RID.</p>
   * @param rid RID of child to be returned
   * @return object wrapper of child with the given RID
   */
  public ObjectWrapper findChildByRID(long rid) {
    // The cache is keyed on the decimal string of the RID, matching the value used in the IWS:RID
    // filter.
    String RID = Long.toString(rid);
    ObjectWrapper m = null;
    
    if (childrenByRID != null) {
      m = (ObjectWrapper) childrenByRID.get(RID);
    }

    try {
      NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
      // Only a cache miss queries the directory. Misses are not remembered, so an unknown RID
      // queries again on every call.
      if (m == null) {
        FilterResultModifier.Filter filter = new FilterResultModifier.Filter();
        FilterResultModifier.FilterItemGroup grp = new FilterResultModifier.FilterItemGroup();
        grp.addFilterItem("IWS:RID", FilterResultModifier.EQUAL, RID, FilterResultModifier.AND);
        filter.addFilterItemGroupPair(grp, FilterResultModifier.AND);
        NDSFilterResultModifier rm = new NDSFilterResultModifier("", filter, false);
        ObjectEntryEnumeration children = ((AdminNamespace) ns).getChildren(oe, rm);
        while(children.hasMoreElements()) {
          ObjectEntry child = (ObjectEntry) children.nextElement();
          // Every match is stored under the same key, so if several children share a RID, the last
          // one returned wins.
          cacheChildrenByRID(RID, new ObjectWrapper(child));
        }

        // this is just a way to access the results we may have just gotten from ConsoleOne.
        if (childrenByRID != null)
          m = (ObjectWrapper) childrenByRID.get(RID);
      }
    }
    catch (SPIException ex) {
      ex.printStackTrace();
    }

    return m;
  }

  /**
   * <p>Used to cache a child object wrapper by its RID.
   * @param RID RID of child object wrapper to be cached
   * @param w object wrapper to be cached
   */
  public void cacheChildrenByRID(String RID, ObjectWrapper w) {
    if (childrenByRID == null)
      childrenByRID = new Hashtable();

    childrenByRID.put(RID, w);
  }

  /**
   * @param dn distinguished name of the member to check
   * @return the existing member with the given name, or null if there is none
   * @throws com.novell.admin.snapins.nds4nt.NDS4NTException
   */
  public DomainMember checkMemberName(String dn) throws NDS4NTException {
    // Returns null when the CN is free and is a valid user name. Returns the existing member when
    // the stored DN equals dn, ignoring case. Throws for an invalid name or for the same CN held
    // by a different DN.
    String cn = NDSName.commonNameDontUnroot(dn);
    // does the member list already include a user with the given context and a CN equal to the desired user name?
    String memberDN = getMemberDN(cn);
      
    if (memberDN == null) {
      if (DomainServiceSnapin.isValidUserName(cn) == false)
        throw new NDS4NTException(Domain.getString("DOMAIN_MEMBERSHIPPANEL_BAD_USER_NAME_ERROR"));
            
      return null;
    }
    else {
      if (dn.equalsIgnoreCase(memberDN))
        return findMember(cn);
    }
    
    throw new NDS4NTException("DOMAIN_MEMBERSHIPPANEL_DUP_USER_ERROR", new Object[] {cn, dn, memberDN});
  }
  
  /**
   * Checks the member table first, then whether an object with this CN exists directly under this
   * object. A hit there yields cn + "." + this DN.
   */
  public String getMemberDN(String cn) {
    // does the member list already include a user with the given distinguished name 
    DomainMember dm = findMember(cn);
    if (dm != null) {
      return dm.getMemberName();
    }
    else {
      // if not, does a user already exist with the given user name in the same group's context?
      try {
        NDSNamespace ns = (NDSNamespace) oe.getNamespace();
        if (((AdminNamespace) ns).doesExist(oe, cn)) {
          return cn + "." + getDN() ;
        }
      }
      catch (SPIException ex) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  public void addMemberDN(String dn) {
    // Only updates the in-memory member table; nothing is written to the directory.
    addMemberToHashtable(new DomainMember(dn, 0L));
  }
  
  public long assignNextRID() {
    return assignRIDs(1);
  }

  /**
   * <p>Reserve a block of RIDs from the master object's RID counter.</p>
   * @param count number of RIDs to reserve
   * @return first reserved RID, or 0 on failure
   */
  public long assignRIDs(int count) {
    // Returns counter + 1 as the first RID, e.g. a stored counter of 41 gives 42. Returns 0 when
    // the semaphore is not obtained, when the sum overflows, or on any exception.
    String name = "IWS:RID Counter";
    long RID = 0;

    NDSMasterObject obj = null;
    try {
      obj = NDSMasterObject.creator(oe);
      if (obj.acquireSemaphore("IWS-MUTEX", 60)) {
        RID  = obj.readCounter(name) + 1;
        // A sum that wraps past Long.MAX_VALUE comes out smaller than count, so overflow returns 0
        // and leaves the counter unmodified.
        if (RID + count < count)
          RID = 0;
        else 
          obj.modifyCounter(name, count);
      }
    }
    catch(Exception ex) {
      ex.printStackTrace();
      RID = 0;
    }
    // The master object is closed whether or not the semaphore was obtained or an exception was
    // thrown.
    if (obj != null) {
      obj.close();
    }
    return RID;
  }

  /**
   * Return the IWS:Member attribute for this object.
   */
  public AttributeWrapper getMemberAttribute() {
    // Read once and cached. A null result from getAttribute is not cached, so a failed read is
    // retried on the next call.
    if (memberAttr == null)
      memberAttr = getAttribute("IWS:Member");

    return memberAttr;
  }

  public Hashtable getMemberHashtable() {
    if (memberHashtable == null) {
      buildMemberHashtable(getMemberAttribute());
    }
    return memberHashtable;
  }

  public void buildMemberHashtable(AttributeWrapper attr) {
    // memberHashtable must be assigned before the loop. addMemberToHashtable calls
    // getMemberHashtable, which would otherwise call this method again.
    if (attr == null) {
      memberHashtable = new Hashtable();
      return;
    }
    memberHashtable = new Hashtable(attr.getComponentCount());
    Enumeration valueSet = attr.getValueComponents();
    while(valueSet.hasMoreElements()) { 
      addMemberToHashtable((ValueList) valueSet.nextElement());
    } 
  }

  public DomainMember findMember(String cn) {
    // Lookup is case-insensitive because the keys are upper-cased common names. Members with the
    // same CN in different contexts share one key, and the last one added wins.
    Object member = getMemberHashtable().get(cn.toUpperCase());
    if (member != null)
      return new DomainMember((ValueList) member);

    return null;
  }
  
  public void addMemberToHashtable(DomainMember m) {
    addMemberToHashtable(m.getValueList());
  }

  private void addMemberToHashtable(ValueList vl) {
    Hashtable h = getMemberHashtable();
    // key the hashtable on just the upper-cased common name of the user
    String dn = ((StringValue) vl.getElementAt(0)).getValue();
    String key = NDSName.commonNameDontUnroot(dn).toUpperCase();
    h.put(key, vl);
  }

  final static String[] IWSAttributes = {
    "IWS:Account Control",
    "IWS:Bad Password Count",
    "IWS:Bad Password Time",
    "IWS:Code Page",
    "IWS:Country Code",
    "IWS:Domain Trustees",
    "IWS:Exchange Site",
    "IWS:Extended Security A",
    "IWS:Extended Security B",
    "IWS:Extended Security C",
    "IWS:Extended Security D",
    "IWS:Group Membership",
    "IWS:Home Dir",
    "IWS:Home Drive",
    "IWS:Last Logoff",
    "IWS:Logon Count",
    "IWS:PrivateData",
    "IWS:Private Data Sensitive",
    "IWS:Privileges",
    "IWS:Profile Path",
    "IWS:Script Path",
    "IWS:SecurityDescriptor",
    "IWS:User Comment",
    "IWS:User Parameters",
    "IWS:Workstations"
  };

  public boolean setDomainAttributes(DomainMember dm, boolean allowAdmin, ValueList primaryGroup) {
    // Only the first two writes decide the result. ACL and trustee updates after them do not
    // change the return value.
    if (addAttributeValue("IWS:Domain Membership", dm.getValueList()) == false)
      return false;

    if (addAttributeValue("IWS:Group Membership", primaryGroup) == false)
      return false;

    // grant rights to the IWS:Extended Security attributes and to the entry
    AttributeWrapper aclAttr = getAttribute("ACL");
    if (aclAttr != null) {
      // Rights on the four Extended Security attributes go to this object's own DN, while entry
      // rights go to the member name.
      aclAttr.assignRights("IWS:Extended Security A", getDN(), 4);
      aclAttr.assignRights("IWS:Extended Security B", getDN(), 4);
      aclAttr.assignRights("IWS:Extended Security C", getDN(), 4);
      aclAttr.assignRights("IWS:Extended Security D", getDN(), 4);
      aclAttr.assignRights("[Entry Rights]", dm.getMemberName(), 16);
      setAttribute(aclAttr);
    }

    // The member is added as a domain trustee only when allowAdmin is set.
    if (allowAdmin) {
      addAttributeValue("IWS:Domain Trustees", new StringValue(NDSSyntax.SYN_DIST_NAME, dm.getMemberName()));
    }

    return true;
  }
  
  public void removeDomainAttributes(DomainMember userDM, DomainMember domainDM) {
    String domainDN = domainDM.getMemberName();
    
    removeAttributeValue("IWS:Domain Membership", domainDM.getValueList());
    removeAttributeValue("IWS:Domain Trustees",new StringValue(NDSSyntax.SYN_DIST_NAME, domainDM.getMemberName()));
    
    removeFromGroups("IWS:Group Membership", domainDN, userDM);
    removeFromGroups("IWS:Alias Membership", domainDN, userDM);
    
    // delete all rights that the member DN might have obtained
    AttributeWrapper aclAttr = getAttribute("ACL");
    if (aclAttr != null) {
      aclAttr.removeRights("[Entry Rights]", domainDM.getMemberName());
      setAttribute(aclAttr);
      }
  }

  public void removeFromGroups(String attrName, String domainDN, DomainMember userDM) {
    // walk the alias or group membership list and remove all groups for the given domain
    AttributeWrapper attr = getAttribute(attrName);
    if (attr != null) {
      Enumeration vc = attr.getValueComponents();
      while(vc.hasMoreElements()) {
        ValueList vl = (ValueList) vc.nextElement();
        String groupDN = ((StringValue) vl.getElementAt(0)).getValue();
        // Only groups whose container exactly equals domainDN (case-sensitive) are removed. The
        // attribute is written after each removal.
        if (domainDN.equals(NDSName.containerNameDontUnroot(groupDN))) {
          // delete the given component
          attr.removeComponent(vl);
          setAttribute(attr);
          try {
            // delete the user from the group's IWS:Member list
            ObjectWrapper groupObj = getObjectWrapper(groupDN);
            // The user is also removed from the group object's own IWS:Member list, so both sides
            // stay in step.
            groupObj.removeAttributeValue("IWS:Member", userDM.getValueList());
          }
          catch (SPIException ex) {
            ex.printStackTrace();
          }
        }
      }
    }
  }

  public void bumpGroupChangeCount() {
    AttributeWrapper attr = getAttribute("IWS:Group Member Change Count");
    if (attr != null) {
      // Read, increment by one, and write back; there is no semaphore around this.
      attr.setValue(attr.getLongValue() + 1);
      setAttribute(attr);
    }
  }
    
  public void updateGroupCounter(long rid) {
    // A RID with no matching child is silently ignored.
    ObjectWrapper obj = findChildByRID(rid);
    if (obj != null)
      obj.bumpGroupChangeCount();
  }

  public DomainMember removeMember(String dn) {
    // get the IWS:Member attribute for the current group
    AttributeWrapper attr = getAttribute("IWS:Member");
    // Returns the removed member, or null if dn is not in IWS:Member or it cannot be read.
    if (attr == null)
      return null;
    ValueComponent vc = attr.findMember(dn);
    if (vc != null) {
      attr.removeComponent(vc);
      setAttribute(attr);
      return new DomainMember((ValueList) vc);
    }
    return null;
  }

}
