/*
 * Stand-in for the directory client library's com.novell.admin.ns.nds.ReplicaPointerFacade (not part of the
 * project): reads and builds replica pointer (server, type, number, count, address hint) values of the in-memory directory.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

public class ReplicaPointerFacade extends ValueListFacade
{
    /** IncompatibleComponentException unless the list is of the SYN_REPLICA_POINTER syntax. */
    public ReplicaPointerFacade(ValueList valueList) throws IncompatibleComponentException
    {
        super(valueList);
        if (valueList.getSyntax() != NDSSyntax.SYN_REPLICA_POINTER)
        {
            throw new IncompatibleComponentException("not a SYN_REPLICA_POINTER value: " + valueList.getSyntax());
        }
    }

    public static ValueList createValueList(String serverName, int replicaType, int replicaNumber, int replicaCount,
        NetAddressFacade hint)
    {
        return new ValueList(NDSSyntax.SYN_REPLICA_POINTER, new ValueComponent[] {
            new StringValue(NDSSyntax.SYN_DIST_NAME, serverName), new LongValue(NDSSyntax.SYN_INTEGER, replicaType), new LongValue(NDSSyntax.SYN_INTEGER, replicaNumber),
            new LongValue(NDSSyntax.SYN_INTEGER, replicaCount), hint.getValueList() });
    }

    public String getServerName()
    {
        return stringAt(0);
    }

    public int getReplicaType()
    {
        return (int) longAt(1);
    }

    /** The name of the replica type (Master, Read/Write ...), from the namespace's resources. */
    public String getReplicaTypeName()
    {
        String[] keys = { nds.REPL_TYPE_MASTER, nds.REPL_TYPE_RW, nds.REPL_TYPE_RO, nds.REPL_TYPE_SUB_REF,
            nds.REPL_TYPE_VIR_RW, nds.REPL_TYPE_VIR_RO };
        int type = getReplicaType();
        return nds.getString(type >= 0 && type < keys.length ? keys[type] : nds.REPL_TYPE_UNKNOWN);
    }

    public int getReplicaNumber()
    {
        return (int) longAt(2);
    }

    public int getReplicaCount()
    {
        return (int) longAt(3);
    }

    public NetAddressFacade getNetworkAddressHint()
    {
        return (NetAddressFacade) ((ValueList) valueList.getElementAt(4)).createFacade();
    }
}
