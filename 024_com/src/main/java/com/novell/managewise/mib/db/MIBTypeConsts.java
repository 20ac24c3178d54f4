/*
 * Byte codes used as MIB node types. Values 0 to 21 are value syntaxes and structural kinds, 100
 * to 107 are SMI macro kinds, and the two negative values mark trap node types. Because the three
 * ranges do not overlap, a single byte field can hold any of them without ambiguity.
 */
package com.novell.managewise.mib.db;

public interface MIBTypeConsts{
   /**
    * Zero is the default snmpType given by the MIBDBTreeNode constructors that take no type.
    */
   byte TYPE_UNKNOWN              = 0;
   byte TYPE_NONLEAF              = 1;
   byte TYPE_SEQUENCE_OF          = 2;
   byte TYPE_SEQUENCE             = 3;
   byte TYPE_OBJECTIDENTIFIER     = 4;
   byte TYPE_NULL                 = 5;
   byte TYPE_NETADDRESS           = 6;
   byte TYPE_INTEGER              = 7;
   byte TYPE_COUNTER              = 8;
   byte TYPE_GAUGE                = 9;
   byte TYPE_TIMETICKS            = 10;
   byte TYPE_COUNTER32            = 11;
   byte TYPE_GAUGE32              = 12;
   byte TYPE_COUNTER64            = 13;
   byte TYPE_INTEGER32            = 14;
   byte TYPE_UINTEGER32           = 15;
   byte TYPE_UNSIGNED32           = 16;
   byte TYPE_IPADDRESS            = 17;
   byte TYPE_OCTETSTRING          = 18;
   byte TYPE_OPAQUE               = 19;
   byte TYPE_TEMP                 = 20;

   byte TYPE_BITS		  = 21;

   //Macro Type
   byte TYPE_OBJECT_TYPE          = 100;
   byte TYPE_NOTIFICATION_TYPE    = 101;
   byte TYPE_TRAP_TYPE            = 102;
   byte TYPE_MODULE_IDENTITY      = 103;
   byte TYPE_OBJECT_IDENTITY      = 104;
   byte TYPE_MODULE_COMPLIANCE    = 105;
   byte TYPE_OBJECT_GROUP         = 106;
   byte TYPE_NOTIFICATION_GROUP   = 107;

   //Nodetypes
   byte TYPE_SPECIFICTRAP 	  = -2;
   byte TYPE_ENTERPRISETRAPS 	  = -1;
}
