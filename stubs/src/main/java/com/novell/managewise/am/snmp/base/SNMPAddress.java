// Stand-in for the transport address of a received trap (package com.novell.managewise.am.snmp.base, which no
// file of the project holds): tlv_value holds the address octets and then the port, two octets (UDP: four
// address octets).
package com.novell.managewise.am.snmp.base;

public class SNMPAddress
{
    public byte[] tlv_value;

    public SNMPAddress(byte[] value)
    {
        tlv_value = value;
    }
}
