package com.novell.managewise.mib.compiler;

/**
 * Values of the symbol table entries (SDEntry.attributes and SDEntry.inScope).
 */
interface SDConsts
{
    /** attributes: the entry names a type; def.mem holds its MIBType. */
    int SD_TYPE   = 1;
    /** attributes: the entry names an OID value; def.mem holds its MIBDBTreeNode. */
    int SD_OID    = 2;
    /** attributes: the entry names a module. */
    int SD_MODULE = 3;

    /** inScope: defined by a MIB file being compiled. */
    int SCOPE_FILE      = 1;
    /** inScope: predefined by the compiler (standard modules). */
    int SCOPE_PRIMED    = 2;
}
