/*
 * String helpers for dotted directory names of the form name.containers.tree, plus an unsigned
 * 32-bit hash and eight-digit hex padding for building file text. A name that holds '=' counts as
 * typed; any other name counts as typeless. ConvertType2TypeLessDN maps a typed name to its
 * typeless form so the two forms can be compared.
 */
package com.novell.zenworks.desktop.inventory.InvSyncService;

import java.util.StringTokenizer;

public class SyncServiceUtils
{

/******************************************************************************************/
/********************************* public  ****************************************/
    public static String ConvertType2TypeLessDN(String dn)
    {

        StringTokenizer st = new StringTokenizer(dn,".");
        String tmp=null,temp=null;
        while(st.hasMoreTokens())
        {
            tmp=st.nextToken();
            // Keeps only the text after the last '=' in each part, so "CN=ws.OU=WS" gives "ws.WS";
            // a part without '=' passes unchanged, and an input with no parts returns null.
            tmp=tmp.substring(tmp.lastIndexOf("=")+1,tmp.length());
            if(temp == null)
            {
                temp = tmp;
            }
            else
            {
                temp = temp+"."+tmp;
            }
        }

        return temp;
    }
    public static  String convertDelSTRFileName(String strFileName)
    {
        // The name must contain a '.', and "X_12.STR" becomes "X_12_001.STR".
        strFileName=strFileName.substring(0,strFileName.lastIndexOf("."));
        strFileName=strFileName+"_001.STR";
        return strFileName;

    }

    public static  String extractContainer (String workstationDN)
    {
        workstationDN = extractDN(workstationDN);
        // Example: "ws.WS.org.TREE" first loses the tree, then the first part, leaving "WS.org".
        return workstationDN.substring(workstationDN.indexOf(".")+1,workstationDN.length());
    }

    public static  String extractDN (String workstationDN)
    {
        return workstationDN.substring(0,workstationDN.lastIndexOf("."));
    }

    public static  String extractTree(String workstationDN)
    {
        return workstationDN.substring(workstationDN.lastIndexOf(".")+1,workstationDN.length());
    }
    public static  String formatOffset (long l)
    {
        String offset = new String();
        offset = Long.toHexString(l);
        int l1 = offset.length();
        char[] ch = "00000000".toCharArray();
        for(int i=0;i<l1;i++)
        {
            // Right-aligns the hex digits, so 255 gives "000000ff"; l must fit in eight hex
            // digits, or the index goes negative.
            ch[8-(l1-i)] = offset.charAt(i);
        }

        return new String(ch);
    }
    public static  long getHashCode (String str)
    {
        str = str.toUpperCase();
        long tmpHash = 0;

        int offset = 0;
        int n = str.length();
        if (n < 16)
        {
            for (int i = n; i > 0; i--)
            {
                tmpHash = tmpHash*37;
                tmpHash = tmpHash +
                        str.charAt(offset++);

                // Reduces the value modulo 2^32; "AB" gives 65*37+66 = 2471.
                while (tmpHash > 0xFFFFFFFFL )
                {
                    tmpHash -= 0xFFFFFFFFL;
                    tmpHash -= 1;

                }
            }
        }
        else
        {
            char ch;
            int nDiv = n/8;
            // Samples characters n/8 apart; for n = 16 the step is 2 and offsets 0 to 14 are read.
            for (int i = n; i>0; i -= nDiv,offset+=nDiv)
            {
                tmpHash = tmpHash * 39;
                ch = str.charAt(offset);
                tmpHash = tmpHash + ch;
                //unsigned int limit
                while (tmpHash > 0xFFFFFFFFL )
                {
                    tmpHash -= 0xFFFFFFFFL;
                    tmpHash -= 1;
                }
            }
        }
        return tmpHash;
    }
    public static boolean isTypeDN(String workstationDN)
{
    if(workstationDN.indexOf('=')!=-1)
    {
        return true;
    }
    else
    {
        return false;
    }
}
    public static  boolean isTypelessDN(String workstationDN)
{
    if(isTypeDN(workstationDN)!=true)
    {
        return true;
    }
    else
    {
        return false;
    }
}

}
