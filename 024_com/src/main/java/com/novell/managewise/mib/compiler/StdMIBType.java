package com.novell.managewise.mib.compiler;

import com.novell.managewise.mib.db.MIBTypeConsts;

/**
 * The standard SMI types and macros, by the codes of MIBTypeConsts.
 */
interface StdMIBType extends MIBTypeConsts
{
    /** MIBType.restriction: no constraint, a value range, a size range, an enumeration. */
    byte RESTRICT_NONE  = 0;
    byte RESTRICT_RANGE = 1;
    byte RESTRICT_SIZE  = 2;
    byte RESTRICT_ENUM  = 3;
}
