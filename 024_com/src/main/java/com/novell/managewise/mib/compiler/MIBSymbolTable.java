package com.novell.managewise.mib.compiler;

import com.novell.managewise.mib.db.MIBDBTrap;
import com.novell.managewise.mib.db.MIBDBTreeNode;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The symbols of all modules of one compilation. A definition whose parent OID, type or trap
 * enterprise is not known yet (defined later, or in a file compiled later) is kept as a pending
 * reference; SDFlush resolves them all once every file is parsed and reports the names that stay
 * undefined.
 */
class MIBSymbolTable implements SDConsts, StdMIBType
{
    private MIBCErrorHandler errHandler;
    /** module name to module entry */
    private Hashtable modules = new Hashtable();
    /** module name to (symbol name to entry) */
    private Hashtable tables = new Hashtable();
    private Vector pending = new Vector();

    /** A reference that could not be resolved when it was parsed. */
    private abstract class Pending
    {
        SDEntry scope;
        String  what;
        String  fileName;
        int     lineNo;

        abstract boolean resolve();
    }

    MIBSymbolTable(MIBCErrorHandler errHandler)
    {
        this.errHandler = errHandler;
    }

    /** Returns the module entry of the name, creating it on first use. */
    SDEntry SDInsertModule(String name, boolean primed)
    {
        SDEntry module = (SDEntry) modules.get(name);
        if (module == null)
        {
            module = new SDEntry(name, null);
            module.attributes = SD_MODULE;
            module.inScope = primed ? SCOPE_PRIMED : SCOPE_FILE;
            module.imports = new Hashtable();
            modules.put(name, module);
            tables.put(name, new Hashtable());
        }
        return module;
    }

    /** Returns the entry of the name in the module, creating it on first use. */
    SDEntry SDInsert(String name, SDEntry module)
    {
        Hashtable table = (Hashtable) tables.get(module.name);
        SDEntry entry = (SDEntry) table.get(name);
        if (entry == null)
        {
            entry = new SDEntry(name, module);
            table.put(name, entry);
        }
        return entry;
    }

    /** The entry of a name defined in the named module, or null. */
    SDEntry SDFind(String name, String moduleName)
    {
        Hashtable table = (Hashtable) tables.get(moduleName);
        return table == null ? null : (SDEntry) table.get(name);
    }

    /**
     * Looks a name up as the module sees it: its own definitions, then its imports. An imported
     * name whose module holds no such entry is looked for in every module, so a name imported from
     * a module that is not compiled but that the compiler primes under another module still
     * resolves. Returns null when the name is neither defined nor imported.
     */
    SDEntry SDLookup(String name, SDEntry module)
    {
        SDEntry entry = SDFind(name, module.name);
        if (entry != null && entry.def.mem != null)
            return entry;
        String from = (String) module.imports.get(name);
        if (from == null)
            return entry;
        SDEntry imported = SDFind(name, from);
        if (imported != null && imported.def.mem != null)
            return imported;
        for (Enumeration e = tables.elements(); e.hasMoreElements();)
        {
            SDEntry other = (SDEntry) ((Hashtable) e.nextElement()).get(name);
            if (other != null && other.def.mem != null)
                return other;
        }
        return entry;
    }

    private Object lookupMem(String name, SDEntry module, int attributes)
    {
        SDEntry entry = SDLookup(name, module);
        if (entry == null || entry.def.mem == null || entry.attributes != attributes)
            return null;
        return entry.def.mem;
    }

    /**
     * Places the node defined by an OID value such as { ifEntry 1 } or { iso org(3) dod(6) 1 }.
     * components holds one Object[] {name or null, Long number or null} per component. Returns
     * false while the first name is unknown.
     */
    boolean attachOID(SDEntry entry, MIBDBTreeNode node, Vector components)
    {
        Object[] first = (Object[]) components.elementAt(0);
        MIBDBTreeNode parent;
        int start;
        if (first[0] != null)
        {
            parent = (MIBDBTreeNode) lookupMem((String) first[0], entry.module, SD_OID);
            if (parent == null)
                return false;
            start = 1;
        }
        else
        {
            parent = MIBDBTreeNode.getRoot();
            start = 0;
        }
        for (int i = start; i < components.size() - 1; i++)
        {
            Object[] c = (Object[]) components.elementAt(i);
            MIBDBTreeNode child = parent.addChild(((Long) c[1]).longValue(), TYPE_OBJECTIDENTIFIER,
                                                  (String) c[0], entry.getModuleName());
            if (child.nodeType == 0)
                child.nodeType = TYPE_OBJECTIDENTIFIER;
            parent = child;
        }
        Object[] last = (Object[]) components.lastElement();
        node.subID = ((Long) last[1]).longValue();
        MIBDBTreeNode placed = parent.addChild(node);
        if (placed != node)
        {
            // The sub-ID was already there (an intermediate node or a primed one): it takes the
            // definition.
            placed.name = node.name;
            placed.moduleName = node.moduleName;
            placed.snmpType = node.snmpType;
            placed.nodeType = node.nodeType;
            placed.properties = node.properties;
            placed.attributes = node.attributes;
            placed.description = node.description;
            placed.units = node.units;
            placed.reserved = node.reserved;
            placed.mibRootNode = node.mibRootNode;
            placed.augments = node.augments;
            for (Enumeration e = node.data.elements(); e.hasMoreElements();)
                placed.data.addElement(e.nextElement());
        }
        entry.def.mem = placed;
        return true;
    }

    /** Places an OID definition now, or keeps it until SDFlush when its parent is not known yet. */
    void defineOID(final SDEntry entry, final MIBDBTreeNode node, final Vector components,
                   String fileName, int lineNo)
    {
        if (attachOID(entry, node, components))
            return;
        Pending p = new Pending()
        {
            boolean resolve()
            {
                return attachOID(entry, node, components);
            }
        };
        p.scope = entry.module;
        p.what = (String) ((Object[]) components.elementAt(0))[0];
        p.fileName = fileName;
        p.lineNo = lineNo;
        pending.addElement(p);
    }

    /**
     * Gives the node the syntax of the named type: its base code, or TYPE_SEQUENCE for a SEQUENCE
     * type; a SEQUENCE OF node keeps its code and only checks that the row type exists.
     */
    private boolean applyType(MIBDBTreeNode node, MIBType target, String typeName, SDEntry module)
    {
        MIBType type = (MIBType) lookupMem(typeName, module, SD_TYPE);
        if (type == null)
            return false;
        if (node != null && node.snmpType != TYPE_SEQUENCE_OF)
            node.snmpType = type.type;
        if (target != null)
        {
            target.type = type.type;
            if (target.restriction == RESTRICT_NONE)
            {
                target.restriction = type.restriction;
                target.lower = type.lower;
                target.upper = type.upper;
            }
        }
        return true;
    }

    /** Resolves a type reference of a node (or of a type being defined) now or at SDFlush. */
    void useType(final MIBDBTreeNode node, final MIBType target, final String typeName,
                 final SDEntry module, String fileName, int lineNo)
    {
        if (applyType(node, target, typeName, module))
            return;
        Pending p = new Pending()
        {
            boolean resolve()
            {
                return applyType(node, target, typeName, module);
            }
        };
        p.scope = module;
        p.what = typeName;
        p.fileName = fileName;
        p.lineNo = lineNo;
        pending.addElement(p);
    }

    /** Sets the ENTERPRISE node of a trap now or at SDFlush. */
    void useEnterprise(final MIBDBTrap trap, final String name, final SDEntry module,
                       String fileName, int lineNo)
    {
        Pending p = new Pending()
        {
            boolean resolve()
            {
                MIBDBTreeNode node = (MIBDBTreeNode) lookupMem(name, module, SD_OID);
                trap.enterprise = node;
                return node != null;
            }
        };
        if (p.resolve())
            return;
        p.scope = module;
        p.what = name;
        p.fileName = fileName;
        p.lineNo = lineNo;
        pending.addElement(p);
    }

    /** Number of references still waiting for a definition. */
    int pendingCount()
    {
        return pending.size();
    }

    /**
     * Resolves the pending references, repeating while any pass resolves one (a definition may
     * wait for another pending one). Each name that stays undefined is reported with its file and
     * line, and then MIBCLinkException is thrown.
     */
    void SDFlush(Object unused) throws IOException, MIBCLinkException
    {
        boolean progress = true;
        while (progress && !pending.isEmpty())
        {
            progress = false;
            for (int i = 0; i < pending.size();)
            {
                if (((Pending) pending.elementAt(i)).resolve())
                {
                    pending.removeElementAt(i);
                    progress = true;
                }
                else
                    i++;
            }
        }
        if (pending.isEmpty())
            return;
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < pending.size(); i++)
        {
            Pending p = (Pending) pending.elementAt(i);
            errHandler.directMsgs("\n" + p.fileName + ":Line No:" + p.lineNo + ":"
                                  + errHandler.getString("UNDEFINEDNAME") + " " + p.what + "\n");
            if (i > 0)
                names.append(' ');
            names.append(p.what);
        }
        pending.removeAllElements();
        throw new MIBCLinkException(names.toString());
    }
}
