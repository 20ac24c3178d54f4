package com.novell.managewise.mib.compiler;

import java.util.Hashtable;

/**
 * One symbol of the symbol table: a module, or a name defined in a module. def.mem holds what the
 * name stands for (MIBType for types, MIBDBTreeNode for OID values). A module entry keeps the
 * names it imports (name to module name).
 */
class SDEntry implements SDConsts
{
    /** What an entry stands for, filled in when its definition is parsed or linked. */
    static class SDDef
    {
        Object mem;
    }

    String    name;
    SDEntry   module;
    int       attributes;
    int       inScope;
    SDDef     def = new SDDef();
    Hashtable imports;
    String    fileName;
    int       lineNo;

    SDEntry(String name, SDEntry module)
    {
        this.name = name;
        this.module = module;
    }

    String getModuleName()
    {
        return module == null ? name : module.name;
    }
}
