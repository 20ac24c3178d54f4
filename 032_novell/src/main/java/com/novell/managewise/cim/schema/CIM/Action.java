package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *  Defines commands and their respective information that can be used
 *  to change the state of a managed system element.
 */
public abstract class Action extends com.novell.managewise.cim.schema.CIMObject 
    {

    /**
     *  Class name: CIM_Action
     * <br>Version: V2.1
     * <br>Revision: null
     */
    public final static String $CIMClassName = "CIM_Action";

    /**
     * CIM schema version.
     */
    public final static String $version = "V2.1";

    /**
     * CIM schema revision.
     */
    public final static String $revision = null;

    /**
     *  The Name property defines the label by which the object is known.
     */
    private java.lang.String Name;

    /**
     * Every accessor here is synchronized on the instance, so a get never interleaves with a set
     * on the same object. Separate calls still do not form one atomic step.
     */
    public synchronized java.lang.String getName()
        {
        return this.Name;
        }

    /**
     * Stores the value exactly as given. Null is accepted and leaves the property unset.
     */
    public synchronized void setName(final java.lang.String Name)
        {
        this.Name = Name;
        }

    /**
     *  Indicates the version information associated with creation of the
     *  element.
     */
    private java.lang.String Version;

    public synchronized java.lang.String getVersion()
        {
        return this.Version;
        }

    public synchronized void setVersion(final java.lang.String Version)
        {
        this.Version = Version;
        }

    /**
     *  Indicates the last known state of the element. The state property is
     *  defined in the context of the element being local or remote. The
     *  overall state of an element can be unknown for the following reasons:
     *  - The implementation cannot reliably contact the element (i.e., due
     *  to a link failure to a remote element); - The implementation is (or
     *  was) in the process of transitioning to a known state(s); or - The
     *  implementation has chosen not to return a value.
     */
    private java.lang.Short SoftwareElementState;

    /**
     * This is a Short wrapper rather than a short so the property can stay null. dumpMembers
     * reports it through Dump.uint as an unsigned number.
     */
    public synchronized java.lang.Short getSoftwareElementState()
        {
        return this.SoftwareElementState;
        }

    public synchronized void setSoftwareElementState(
        final java.lang.Short SoftwareElementState)
        {
        this.SoftwareElementState = SoftwareElementState;
        }

    /**
     *  The SoftwareElementID defines a unique identifer for the element
     *  based on the naming scheme of the associated SoftwareIdentity class.
     *  The naming scheme for the SoftwareIdentity ID is defined by the
     *  value of the IdentifyinginformationType property in the associated
     *  SoftwareIdentity.
     */
    private java.lang.String SoftwareElementID;

    public synchronized java.lang.String getSoftwareElementID()
        {
        return this.SoftwareElementID;
        }

    public synchronized void setSoftwareElementID(
        final java.lang.String SoftwareElementID)
        {
        this.SoftwareElementID = SoftwareElementID;
        }

    /**
     *  Indicates the value used to uniquely identify the operating system
     *  on which the associated CIM_SoftwareElement is designed to run.
     */
    private java.lang.Short TargetOperatingSystem;

    public synchronized java.lang.Short getTargetOperatingSystem()
        {
        return this.TargetOperatingSystem;
        }

    public synchronized void setTargetOperatingSystem(
        final java.lang.Short TargetOperatingSystem)
        {
        this.TargetOperatingSystem = TargetOperatingSystem;
        }

    /**
     *  Uniquely identifies the action.
     */
    private java.lang.String ActionID;

    public synchronized java.lang.String getActionID()
        {
        return this.ActionID;
        }

    public synchronized void setActionID(final java.lang.String ActionID)
        {
        this.ActionID = ActionID;
        }

    /**
     *  The publishable direction of the action.
     */
    private java.lang.Short Direction;

    public synchronized java.lang.Short getDirection()
        {
        return this.Direction;
        }

    public synchronized void setDirection(final java.lang.Short Direction)
        {
        this.Direction = Direction;
        }

    /**
     *  The Caption property is a short textual description (one- line
     *  string) of the object.
     */
    private java.lang.String Caption;

    public synchronized java.lang.String getCaption()
        {
        return this.Caption;
        }

    public synchronized void setCaption(final java.lang.String Caption)
        {
        this.Caption = Caption;
        }

    /**
     *  The Description property provides a textual description of the
     *  object.
     */
    private java.lang.String Description;

    public synchronized java.lang.String getDescription()
        {
        return this.Description;
        }

    public synchronized void setDescription(final java.lang.String Description)
        {
        this.Description = Description;
        }

    /**
     * Returns the CIM class name for this object.
     */
    public java.lang.String getCIMClassName()
        {
        // $CIMClassName is static and is not dispatched virtually. A subclass that only redeclared
        // the field would still get this value, so every subclass here overrides this method too.
        return $CIMClassName;
        }

    /**
     * Lists the properties and associated values of this object.
     */
    protected void dumpMembers(com.novell.managewise.cim.schema.Dump res)
        {
        // Superclass properties come first, then this class's in declaration order. Strings go
        // through Dump.string and Shorts through Dump.uint, and unset (null) values are passed on
        // as well.
        super.dumpMembers(res);
        res.add("Name", Dump.string( getName()));
        res.add("Version", Dump.string( getVersion()));
        res.add("SoftwareElementState", Dump.uint( getSoftwareElementState()));
        res.add("SoftwareElementID", Dump.string( getSoftwareElementID()));
        res.add("TargetOperatingSystem", Dump.uint( getTargetOperatingSystem()));
        res.add("ActionID", Dump.string( getActionID()));
        res.add("Direction", Dump.uint( getDirection()));
        res.add("Caption", Dump.string( getCaption()));
        res.add("Description", Dump.string( getDescription()));
        }
    }
