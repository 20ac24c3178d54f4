/*
 * Extends ComputerSystem with cluster properties: interconnect details, a Types array, a node
 * limit and a state code, all behind synchronized accessors. The whole-array accessors copy Types
 * on the way in and on the way out, so callers never share the stored array. The indexed accessors
 * read or write the stored array directly. dumpMembers appends these five values after the
 * inherited members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class Cluster extends ComputerSystem {

    public static final String $CIMClassName = "CIM_Cluster";

    public static final String $version = "V2.1";

    public static final String $revision = null;

    private String Interconnect;

    private String InterconnectAddress;

    private Short [] Types;

    private Integer MaxNumberOfNodes;

    private Short ClusterState;

    public synchronized String getInterconnect() {
        return Interconnect;
    }

    public synchronized void setInterconnect(String Interconnect) {
        this.Interconnect = Interconnect;
    }

    public synchronized String getInterconnectAddress() {
        return InterconnectAddress;
    }

    public synchronized void setInterconnectAddress(String InterconnectAddress) {
        this.InterconnectAddress = InterconnectAddress;
    }

    /**
     * Returns a fresh copy, so changing the returned array leaves the stored one as it was; a null
     * array returns null.
     */
    public synchronized Short [] getTypes() {
        return (Types != null) ? Types.clone() : null;
    }

    /**
     * Reads one element of the stored array. A null array or a negative index throws
     * ArrayIndexOutOfBoundsException.
     */
    public synchronized Short getTypes(int index)
                throws ArrayIndexOutOfBoundsException {
        if (Types != null && index >= 0 && index <= Types.length)
            return Types[index];
        else
            throw new ArrayIndexOutOfBoundsException();
    }

    /**
     * Stores a copy, so later writes to the caller's array do not reach this object.
     */
    public synchronized void setTypes(Short [] Types) {
        this.Types = (Types != null) ? Types.clone() : null;
    }

    /**
     * Writes into the stored array in place, so an array must first be set through
     * setTypes(Short[]). With no array set it throws ArrayIndexOutOfBoundsException rather than
     * creating one.
     */
    public synchronized void setTypes(int index, Short Types)
                throws ArrayIndexOutOfBoundsException {
        if (this.Types != null && index >= 0 && index <= this.Types.length)
            this.Types[index] = Types;
        else
            throw new ArrayIndexOutOfBoundsException();
    }

    public synchronized Integer getMaxNumberOfNodes() {
        return MaxNumberOfNodes;
    }

    public synchronized void setMaxNumberOfNodes(Integer MaxNumberOfNodes) {
        this.MaxNumberOfNodes = MaxNumberOfNodes;
    }

    public synchronized Short getClusterState() {
        return ClusterState;
    }

    public synchronized void setClusterState(Short ClusterState) {
        this.ClusterState = ClusterState;
    }

    public String getCIMClassName() {
        return $CIMClassName;
    }

    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);
        d.add("Interconnect", Dump.string(getInterconnect()));
        d.add("InterconnectAddress", Dump.string(getInterconnectAddress()));
        // getTypes() hands Dump a copy of the array, not the stored one.
        d.add("Types", Dump.uintArray(getTypes()));
        d.add("MaxNumberOfNodes", Dump.uint(getMaxNumberOfNodes()));
        d.add("ClusterState", Dump.uint(getClusterState()));
    }
}
