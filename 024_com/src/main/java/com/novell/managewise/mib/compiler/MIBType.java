package com.novell.managewise.mib.compiler;

/**
 * A type known to the symbol table: its base syntax code (MIBTypeConsts), an optional range or
 * size restriction (lower..upper) and the status of its definition. Named types (textual
 * conventions) carry their name and module.
 */
class MIBType
{
    byte   type;
    byte   restriction;
    long   lower;
    long   upper;
    byte   status;
    String name;
    String moduleName;
    String displayHint;

    MIBType(byte type, byte restriction, long lower, long upper, byte status)
    {
        this.type = type;
        this.restriction = restriction;
        this.lower = lower;
        this.upper = upper;
        this.status = status;
    }
}
