package com.novell.managewise.cim.schema;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Defines the protocol suitable for a ManageWise CIM object.
 *
 */
public abstract class CIMObject implements Serializable{

  /**
   * Get the time this object was created.
   *
   * The time is returned as a java-style integer time -- that is, the number of
   * seconds after January 1, 1970 GMT.
   *
   * @return The time this object was created
   */
  public int getTimeCreated() {
    return m_timeCreated;
  }

  /**
   * Creation time in whole seconds since the epoch, truncated to an int. It is set when the object
   * is constructed.
   */
  private int m_timeCreated = (int)(System.currentTimeMillis()/1000);

  /**
   * Add another back-link (a reference) to this object.
   *
   * The added backlink indicates that some other object is referencing
   * this one.
   */
  protected final synchronized void addBacklink(CIMObject obj) {
    if (obj == null) {
      return;
    }
    // The Vector is created on the first backlink. A referrer already present is not added again,
    // so each one appears once.
    if (m_backlinkSet == null) {
        m_backlinkSet = new Vector(8);
        m_backlinkSet.addElement(obj);
    } else if (!m_backlinkSet.contains(obj)) {
        m_backlinkSet.addElement(obj);
    }
  }

  /**
   * Remove a backlink (a reference) from this object.
   *
   * The removed backlink indicates that some other object was previously
   * referencing this one.  This indicates that the object is no longer
   * referencing this one.
   */
  protected final synchronized void removeBacklink(CIMObject obj) {
    if (obj == null) {
        return;
    }
    if (m_backlinkSet == null) {
        return;
    }
    // contains and removeElement compare through equals, which compares ids. So two objects with
    // the same id count as the same backlink.
    m_backlinkSet.removeElement(obj);
    return;
  }

  private Vector m_backlinkSet = null; // default to no backlinks


  /**
   * Get the list of <code>CIMObjects</code> that refer to this object (via an
   * association).
   *
   * @return CIMObject[] An array of associated objects, or this method returns
   * a zero-length array.
   */
  public final synchronized CIMObject[] getAssociations() {
    CIMObject[] arr;
    if (m_backlinkSet != null) {
      // Returns a copy, so callers may change the array without touching the backlink set.
      arr = new CIMObject[m_backlinkSet.size()];
      m_backlinkSet.copyInto(arr);
    } else {
      arr = new CIMObject[0];
    }
    return arr;
  }

  /**
   * Transfer associations of this object to <code>xfer</code>. This will
   * call {@link CIMObject#changeReference(CIMObject, CIMObject)} on each
   * object associated with this object; <code>"this"</code> will be replaced
   * by <code>xfer</code>.
   *
   * @param xfer object to which to transfer associations
   */
  public final synchronized void transferAssociations(CIMObject xfer) {
    // Iterate a snapshot, so the loop is unaffected if changeReference adds or removes backlinks
    // on this object.
    CIMObject assoc[] = getAssociations();

    for (int i = 0; i < assoc.length; i++) {
      assoc[i].changeReference(this, xfer);
    }
  }

  /**
   * Get the list of objects that this object refers to (via an association).
   *
   * @return CIMObject[] An array of referred to objects, or this method returns
   * a zero-length array.
   */
  public final synchronized CIMObject[] getReferences() {
    // Subclasses supply the entries through listReferences. The default adds nothing, which gives
    // a zero-length array.
    Vector vec = new Vector();
    this.listReferences(vec);
    CIMObject[] arr = new CIMObject[vec.size()];
    vec.copyInto(arr);
    return arr;
  }

  /**
   * Generated code will use this method to collect all the references in
   * various properties.
   *
   * @param vec vector to which the references are added
   */
  protected void listReferences(Vector vec) {
  }

  // Removes this object's backlink from the referenced object.
  protected synchronized void removeReference(CIMObject obj) {
    if (obj == null) {    // can't remove reference to null
      return;
    }
    // The backlink is stored on the referenced object, so this object is removed from obj's set,
    // not from its own.
    obj.removeBacklink(this);   // correct, even for associations
  }

  // Registers this object as a backlink on the referenced object.
  protected final synchronized void addReference(CIMObject obj) {
    if (obj == null) {    // can't add reference to null
      return;
    }
    obj.addBacklink(this);
  }

  /**
   * Replace references to object <code>obj</code> with reference to
   * <code>xfer</code>.  Classes that need to validate that their
   * values remain well value should override this one class
   * member (along with the {@link CIMObject#listReferences(Vector)}
   * class member) to do so.
   *
   * @param obj Object to replace
   * @param xfer Replacement object
   */
  protected synchronized void changeReference(CIMObject obj, CIMObject xfer) {
  }


  /**
   * Get the CIM class name of this object.
   *
   * @return CIM class name
   */
  abstract public String getCIMClassName();

  /**
   * Returns a String containing a readable dump of the object's members and
   * associations.
   *
   * @return String dump of the object
   */
  public final synchronized String dump() {

    // Create the buffer to hold the dumped object
    Dump dump = new Dump(this, getCIMClassName(), this.getAssociations());

    // Subclass does the actual dumping of members
    dumpMembers(dump);

    // Convert dump object to a string and return the string
    return dump.dump();
  }

  /**
   * Same member collection as dump(), but written as a MOF instance. Overridden properties are
   * left out.
   */
  public final synchronized String export() {

    // Create the buffer to hold the dumped object
    Dump dump = new Dump(this, getCIMClassName(), this.getAssociations());

    // Subclass does the actual dumping of members
    dumpMembers(dump);

    // Convert dump object to a string and return the string
    return dump.export();
  }

  /**
   * Dump all member data to the specified buffer.
   *
   * <p>Example:
   * <pre>
   *      dump.add("Name", Dump.string(m_name));
   * </pre>
   *
   * @param dump the buffer collecting the members
   */
  protected void dumpMembers(Dump dump) {
  }


    /**
     * Set the object's id
     * @param id the new id
     */
    public void setid$(Long id) {
        id$ = id;
    }

    /**
     * get the id of the object
     * @return the id
     */
    public Long getid$() {
        return id$;
    }

    /**
     * Set the object's class
     * @param classId the new class
     */
    public void setclass$(Integer classId) {
        class$ = classId;
    }
    /**
     * get the class of the object
     * @return the class
     */
    public Integer getclass$() {
        return class$;
    }


    /**
     * A null id, or an id of -1, means the object is not persistent.
     */
    private Long id$;
    private Integer class$;

    /**
     * Holds each property name passed to a successful setProperty, once each, in the order of
     * first change.
     */
    private Vector m_change = new Vector();

    /**
     * get the id of the object
     * @return the id
     */
     public Long getId() {
         return id$;
     }

    /**
     * get the mwclass of the Object
     * @return the class id
     */
    public Integer getClassId(){return class$;}

    /**
     * get the ClassFamily of the Object
     * @return the part of the CIM class name before the first underscore
     */
    public String getClassFamily(){
        // Example: "Win32_UserAccount" gives "Win32". A name with no underscore gives an empty
        // string.
        String className = getCIMClassName();

        int uscoreIndex = className.indexOf('_');

        if (uscoreIndex < 0)
        {
            uscoreIndex = 0;

        }
        return className.substring(0, uscoreIndex);
    }


    /**
     * get the ClassName of the Object
     * @return the part of the CIM class name after the first underscore
     */
    public String getClassName(){
        // Example: "Win32_UserAccount" gives "UserAccount". With no underscore, indexOf returns
        // -1, so the whole name is returned.
        String className = getCIMClassName();

        int uscoreIndex = className.indexOf('_');

        return className.substring(uscoreIndex + 1);
    }


    /**
     * determine if the object still persists
     * @return true or false;
     */
    public boolean isPersistent(){
        Long id = getId();
        if(id == null || id.longValue() == -1)
        {
            return false;
        }
        else
        {
            return true;
        }
    }


    /**
     * get the value of a property in the object
     * @param propName the name of the property
     * @return the value of the property as an Object.
     */
    public Object getProperty(String propName)throws CIMException{

        try{
            String accessorName = "get"+propName;

            // propName is appended as given and is case-sensitive: "Name" looks up a public
            // no-argument getName.
            java.lang.reflect.Method met = this.getClass().getMethod(accessorName);

            Object invokeObj = this;

            // An exception thrown by the getter arrives wrapped in InvocationTargetException, and
            // that wrapper becomes the root cause.
            Object propObj = met.invoke(invokeObj);

            return propObj;

        } catch(java.lang.IllegalAccessException iae){
            CIMException cme = new CIMException(iae);
            // The trace is refilled here, but printStackTrace prints the root cause's trace
            // because one is held.
            cme.fillInStackTrace();
            throw cme;
        }catch(InvocationTargetException ite){
            CIMException cme = new CIMException(ite);
            cme.fillInStackTrace();
            throw cme;
        }catch(java.lang.NoSuchMethodException nsme){
            CIMException cme = new CIMException(nsme);
            cme.fillInStackTrace();
            throw cme;
        }
    }



    /**
     * set the value of a property in the object
     * @param propName name of the property
     * @param obj the value of the property as an Object
     */
    public void setProperty(String propName, Object obj)throws CIMException{

        try{
            String mutatorName = "set"+propName;

            Object[] paramObjects = new Object[]{obj};
            // Lookup uses the exact runtime class of obj. An Integer value does not match a setter
            // declared with int or Number, which gives NoSuchMethodException. A null obj matches
            // a public one-argument setter of that name whose parameter is not primitive.
            java.lang.reflect.Method met = (obj == null) ? findNullableSetter(mutatorName)
                : this.getClass().getMethod(mutatorName, new Class[]{obj.getClass()});

            Object invokeObj = this;



            met.invoke(invokeObj, paramObjects);

        } catch(java.lang.IllegalAccessException iae){
            CIMException cme = new CIMException(iae);
            cme.fillInStackTrace();
            throw cme;
        }catch(InvocationTargetException ite){
            CIMException cme = new CIMException(ite);
            cme.fillInStackTrace();
            throw cme;
        }catch(java.lang.IllegalArgumentException iae){
            CIMException cme = new CIMException(iae);
            cme.fillInStackTrace();
            throw cme;
        }catch(java.lang.NoSuchMethodException nsme){
            CIMException cme = new CIMException(nsme);
            cme.fillInStackTrace();
            throw cme;
        }
        // A name is recorded only after the setter succeeds, and only once.
        if(!m_change.contains(propName))
        {
            m_change.addElement(propName);
        }
    }


    /**
     * return a list of changes
     * @return array of the names of the changed properties
     */
    public String[] getChanges(){
        String[] names = new String[m_change.size()];
        m_change.copyInto(names);
        return names;
    }



    /**
     * cleanout the history of this object
     */
    public void resetChanges(){
        // Only the recorded names are cleared. Property values are left as they are.
        m_change.removeAllElements();
    }

    private java.lang.reflect.Method findNullableSetter(String name) throws NoSuchMethodException {
        java.lang.reflect.Method[] methods = this.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            Class[] types = methods[i].getParameterTypes();
            if (methods[i].getName().equals(name) && types.length == 1 && !types[0].isPrimitive()) {
                return methods[i];
            }
        }
        throw new NoSuchMethodException(name);
    }



    public boolean equals(Object obj)
    {
        // Equality is by id, whatever the subclass; an object without an id equals only itself.
        // Backlink lookups rely on this.
        if (obj instanceof CIMObject)
        {
            Long otherId = ((CIMObject)obj).getId();
            if (otherId == null || getId() == null)
                return obj == this;
            if (otherId.equals(getId()))
                return true;
        }
        return false;
    }
}
