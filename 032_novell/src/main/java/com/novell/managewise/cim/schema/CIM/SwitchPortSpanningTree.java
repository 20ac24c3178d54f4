/*
 * Narrows the RelaysAmong association to link a SwitchPort, as Antecedent, with a
 * SpanningTreeService, as Dependent. It adds eight spanning-tree properties of that link:
 * priority, state, enable, path cost, and the designated root, cost, bridge and port. The role
 * setters follow a two-step pattern. The wide overload takes the superclass type, rejects anything
 * else with IllegalArgumentException, and hands off through a cast to the narrow overload, which
 * calls the superclass setter. changeReference reuses the narrow setters, and dumpMembers writes
 * the inherited members, then both roles, then the eight properties.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchPortSpanningTree extends RelaysAmong 
    implements CIMAssociation
{

    /*
    **==========================================================================
    **
    ** Class Qualifiers
    **
    **==========================================================================
    */

    public static final String $CIMClassName = "CIM_SwitchPortSpanningTree";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /*
    **==========================================================================
    **
    ** Class  Members
    **
    **==========================================================================
    */

    private Byte Priority;
    /**
     * State, Enable, PathCost, DesignatedCost and DesignatedPort are Shorts holding -32768 to
     * 32767; they are stored without checking against any list of allowed codes.
     */
    private Short State;
    private Short Enable;
    private Short PathCost;
    /**
     * DesignatedRoot and DesignatedBridge are free strings; no format is checked when they are
     * set.
     */
    private String DesignatedRoot;
    private Short DesignatedCost;
    private String DesignatedBridge;
    private Short DesignatedPort;

    /*
    **==========================================================================
    **
    ** Associations Methods
    **
    **==========================================================================
    */

    public synchronized void setAntecedent(ProtocolEndpoint object)
    {
        // A ProtocolEndpoint that is not a SwitchPort throws IllegalArgumentException and leaves
        // the Antecedent unchanged; null is accepted.
        if (!(object instanceof SwitchPort || object == null))
            throw new IllegalArgumentException();
        // The cast selects the SwitchPort overload at compile time, null included, so the call
        // goes forward instead of back into this method.
        setAntecedent((SwitchPort) object);
    }

    public synchronized void setAntecedent(SwitchPort object)
    {
        super.setAntecedent(object);
    }

    public synchronized void setDependent(RelayService object)
    {
        // The Dependent follows the same rule: only a SpanningTreeService or null is accepted, and
        // a plain RelayService throws.
        if (!(object instanceof SpanningTreeService || object == null))
            throw new IllegalArgumentException();
        setDependent((SpanningTreeService) object);
    }

    public synchronized void setDependent(SpanningTreeService object)
    {
        // Passes the already narrowed object to the superclass setter.
        super.setDependent(object);
    }


    /*
    **==========================================================================
    **
    ** Priority Methods
    **
    **==========================================================================
    */

    public synchronized Byte getPriority()
    {
        return this.Priority;
    }

    /**
     * Byte holds only -128 to 127, so a priority outside that range must be narrowed by the caller
     * before it can be stored.
     */
    public synchronized void setPriority(Byte x)
    {
        this.Priority = x;
    }

    /*
    **==========================================================================
    **
    ** State Methods
    **
    **==========================================================================
    */

    public synchronized Short getState()
    {
        return this.State;
    }

    public synchronized void setState(Short x)
    {
        this.State = x;
    }

    /*
    **==========================================================================
    **
    ** Enable Methods
    **
    **==========================================================================
    */

    public synchronized Short getEnable()
    {
        return this.Enable;
    }

    public synchronized void setEnable(Short x)
    {
        this.Enable = x;
    }

    /*
    **==========================================================================
    **
    ** PathCost Methods
    **
    **==========================================================================
    */

    public synchronized Short getPathCost()
    {
        return this.PathCost;
    }

    public synchronized void setPathCost(Short x)
    {
        this.PathCost = x;
    }

    /*
    **==========================================================================
    **
    ** DesignatedRoot Methods
    **
    **==========================================================================
    */

    public synchronized String getDesignatedRoot()
    {
        return this.DesignatedRoot;
    }

    public synchronized void setDesignatedRoot(String x)
    {
        this.DesignatedRoot = x;
    }

    /*
    **==========================================================================
    **
    ** DesignatedCost Methods
    **
    **==========================================================================
    */

    public synchronized Short getDesignatedCost()
    {
        return this.DesignatedCost;
    }

    /**
     * DesignatedCost is stored apart from PathCost; neither one is derived from the other here.
     */
    public synchronized void setDesignatedCost(Short x)
    {
        this.DesignatedCost = x;
    }

    /*
    **==========================================================================
    **
    ** DesignatedBridge Methods
    **
    **==========================================================================
    */

    public synchronized String getDesignatedBridge()
    {
        return this.DesignatedBridge;
    }

    public synchronized void setDesignatedBridge(String x)
    {
        this.DesignatedBridge = x;
    }

    /*
    **==========================================================================
    **
    ** DesignatedPort Methods
    **
    **==========================================================================
    */

    public synchronized Short getDesignatedPort()
    {
        return this.DesignatedPort;
    }

    public synchronized void setDesignatedPort(Short x)
    {
        this.DesignatedPort = x;
    }

    /*
    **==========================================================================
    **
    ** Associations Methods
    **
    **==========================================================================
    */

    protected synchronized void 
    changeReference(CIMObject oldObject, CIMObject newObject)
    {
        // The Dependent is tried before the Antecedent. A replacement of the wrong type, for
        // example a plain RelayService for the Dependent, is ignored rather than rejected, because
        // the narrow setter is reached only after the instanceof test passes.
        if (oldObject == this.getDependent$obj() && 
            ((newObject instanceof SpanningTreeService) || newObject == null))
            setDependent((SpanningTreeService) newObject);

        if (oldObject == this.getAntecedent$obj() && 
            ((newObject instanceof SwitchPort) || newObject == null))
            setAntecedent((SwitchPort) newObject);
    }


    /*
    **==========================================================================
    **
    ** Get Class Name
    **
    **==========================================================================
    */

    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    /*
    **==========================================================================
    **
    ** Dump Class
    **
    **==========================================================================
    */

    protected void dumpMembers(Dump dump)
    {
        // Each role gets two entries, the object and its Long, both tagged with the role name as a
        // third argument; the Byte priority goes through Dump.uint like the Shorts.
        super.dumpMembers(dump);
        dump.add("Antecedent", this.getAntecedent$obj(), "Antecedent");
        dump.add("Antecedent", Dump.uint(this.getAntecedent()), "Antecedent");
        dump.add("Dependent", this.getDependent$obj(), "Dependent");
        dump.add("Dependent", Dump.uint(this.getDependent()), "Dependent");
        dump.add("Priority", Dump.uint(this.getPriority()));
        dump.add("State", Dump.uint(this.getState()));
        dump.add("Enable", Dump.uint(this.getEnable()));
        dump.add("PathCost", Dump.uint(this.getPathCost()));
        // The two string properties use Dump.string; every other property here uses Dump.uint.
        dump.add("DesignatedRoot", Dump.string(this.getDesignatedRoot()));
        dump.add("DesignatedCost", Dump.uint(this.getDesignatedCost()));
        dump.add("DesignatedBridge", Dump.string(this.getDesignatedBridge()));
        dump.add("DesignatedPort", Dump.uint(this.getDesignatedPort()));
   }
}
