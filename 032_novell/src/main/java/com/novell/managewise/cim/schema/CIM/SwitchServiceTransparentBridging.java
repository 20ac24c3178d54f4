/*
 * Narrows a ServiceComponent association so that the group end holds only a BridgeService and the
 * part end only a TransparentBridgingService. The broad setters check the runtime type, allow
 * null, and throw IllegalArgumentException otherwise; then they delegate to the narrow overloads,
 * which store through the parent class. changeReference replaces whichever end holds the old
 * instance when the new one fits, and dumpMembers adds both ends after the parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.CIMAssociation;
import com.novell.managewise.cim.schema.CIMObject;
import com.novell.managewise.cim.schema.Dump;

public class SwitchServiceTransparentBridging extends ServiceComponent
        implements CIMAssociation
{
    public static final String $CIMClassName =
                    "CIM_SwitchServiceTransparentBridging";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    public SwitchServiceTransparentBridging()
    {
        super();
    }

    /**
     * A Service that is not a BridgeService, for example a TransparentBridgingService, throws
     * here.
     */
    public synchronized void setGroupComponent( Service groupComponent )
    {
        if ((groupComponent instanceof BridgeService) ||
                (groupComponent == null))
        {
            setGroupComponent((BridgeService)groupComponent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setGroupComponent( BridgeService groupComponent )
    {
        // This overload does no check of its own, because its parameter type already limits what
        // can reach it.
        super.setGroupComponent(groupComponent);
    }

    public synchronized void setPartComponent( Service partComponent )
    {
        if ((partComponent instanceof TransparentBridgingService) ||
                (partComponent == null))
        {
            setPartComponent((TransparentBridgingService)partComponent);
        }
        else
        {
            throw new IllegalArgumentException();
        }
    }

    public synchronized void setPartComponent(
            TransparentBridgingService partComponent )
    {
        super.setPartComponent(partComponent);
    }

    /**
     * The part end is checked first, then the group end. If the old object X sits at the part end
     * and the new object is a BridgeService but not a TransparentBridgingService, the part end
     * keeps X. A new object of the wrong type changes nothing and raises no error.
     */
    protected synchronized void changeReference(
            CIMObject oldCIMObject, CIMObject newCIMObject )
    {
        if (oldCIMObject == getPartComponent$obj())
        {
            if ((newCIMObject instanceof TransparentBridgingService) ||
                (newCIMObject == null))
            {
                setPartComponent( (TransparentBridgingService)newCIMObject );
            }
        }

        if (oldCIMObject == getGroupComponent$obj())
        {
            if ((newCIMObject instanceof BridgeService) ||
                (newCIMObject == null))
            {
                setGroupComponent((BridgeService)newCIMObject);
            }
        }
    }

    /**
     ** Returns the class type for this CIM object.
     **
     ** @return String containing the class name
     **/
    public String getCIMClassName()
    {
        return $CIMClassName;
    }

    protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump)
    {
        super.dumpMembers(dump);
        // Each end is dumped as its object and again as its getter's value through Dump.uint.
        dump.add("GroupComponent", getGroupComponent$obj(), "GroupComponent" );
        dump.add("GroupComponent", Dump.uint(getGroupComponent()), "GroupComponent");
        dump.add("PartComponent", getPartComponent$obj(), "PartComponent" );
        dump.add("PartComponent", Dump.uint(getPartComponent()), "PartComponent");
    }
}
