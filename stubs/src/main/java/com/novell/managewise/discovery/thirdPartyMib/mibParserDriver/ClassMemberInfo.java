package com.novell.managewise.discovery.thirdPartyMib.mibParserDriver;

/**
 * Stand-in (with RootNode) for one member of a parsed third-party MIB object: its name, qualified
 * by the class name ("pkg.Class.Member"), its type and the value of that type.
 */
public class ClassMemberInfo {

    public static final String MEMBER_TYPE_INTEGER = "INTEGER";
    public static final String MEMBER_TYPE_STRING = "STRING";
    public static final String MEMBER_TYPE_OCTET = "OCTET";

    public String memberName;
    public String memberType;
    public Integer memberIntegerData;
    public String memberStringData;
    public byte[] memberByteArrayData;
}
