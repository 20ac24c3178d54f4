// Stand-in for the server registry client library (com.novell.service.registry), which no registry of packages
// serves: an in-memory registry for this run, keys and values kept per root key.
// One named value of a key: its type (0 none, 1 string, 3 binary, 4 32-bit number, 7 string list) and data.
package com.novell.service.registry;

public class Value
{
    public String name;
    public int type;
    byte[] data;

    Value(String name, int type, byte[] data)
    {
        this.name = name;
        this.type = type;
        this.data = data;
    }

    public String toString()
    {
        switch (type)
        {
            case 4:
                return String.valueOf(NativeRegistryKey.toInt(data));
            case 1:
            case 2:
            case 7:
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < data.length; i++)
                    sb.append(data[i] == 0 ? (i < data.length - 1 && data[i + 1] != 0 ? "," : "") : String.valueOf((char) (data[i] & 0xFF)));
                return sb.toString();
            default:
                StringBuffer hex = new StringBuffer();
                for (int i = 0; i < data.length; i++)
                    hex.append(Integer.toHexString((data[i] & 0xFF) | 0x100).substring(1)).append(' ');
                return hex.toString().trim();
        }
    }
}
