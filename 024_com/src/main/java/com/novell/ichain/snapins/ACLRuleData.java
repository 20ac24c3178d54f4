package com.novell.ichain.snapins;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.StringTokenizer;

// Each Entry in the DATA_ACL that adheres to iChain ACL Rule
// specification:
//
// field name         type        1 byte    2-X bytes
// --------------------------------------------------
// Length             1 byte       data
// FQ Object name     string       length    variable.
//                    of URI     

public class ACLRuleData {

    // Access for tab call.
    public String getResourceName() {
        // If it's the null resource name const, return with no name.
        if (ResourceName.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME) == true) {
            return "";
        } else {
            return ResourceName;
        }
    }
    
    public void setResourceName(String name) {
        if ((name == null) || 
            (name.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME) == true)) {
            name = "";
        }
        ResourceName = name;
    }

    public String getURL() {
        // If it's the null resource URL const, return with no URL.
        if (URL.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME) == true) {
            return "";
        } else {
            return URL;
        }
    }

    public void setURL(String url) {
        if ((url == null) || 
            (url.equals(IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME) == true)) {
            url = "";
        }
        URL = url;
    }
    
    /**
     * Returns null only when both name and URL are null.
     */
    public byte[] getByteArray() {
        byte[] result = null;
        if ((ResourceName != null) || (URL != null)) {
            // Example: name and URL each encoding to 1 byte give 7, and 8 bytes written with the
            // length byte.
            int length = 5;  // 4 quotes + 1 space
            result = null;
            String base = null;

            byte[] ResourceNameByte = null;
            byte[] URLByte = null;

            try {
                // Encode the values.
                if ((ResourceName == null) || ResourceName.equals("")) {
                    // This also changes the field itself; the getters still return "" for it.
                    ResourceName = IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME;
                }
                base = URIconversions.convertToURI(ResourceName);
                ResourceNameByte = base.getBytes("UTF-8");
                length += (ResourceNameByte.length);

                if ((URL == null) || URL.equals("")) {
                    URL = IChainGlobalID.HARD_CODED_NULL_RESOURCE_NAME;
                }
                base = URIconversions.convertToURI(URL);
                URLByte = base.getBytes("UTF-8");
                length += (URLByte.length);
                
            } catch (UnsupportedEncodingException uee) {
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            try {

                // The reader masks this back to 0-255, so a longer entry is cut at the end of its
                // URL, then of its name, to 255 bytes; the entries after it stay in step.
                if (length > ACLRule.BYTE_MASK) {
                    URLByte = Arrays.copyOf(URLByte, Math.max(1, URLByte.length - (length - ACLRule.BYTE_MASK)));
                    ResourceNameByte = Arrays.copyOf(ResourceNameByte, ACLRule.BYTE_MASK - 5 - URLByte.length);
                    length = ACLRule.BYTE_MASK;
                }
                dos.writeByte((byte) length);     // Length
                // Resource name.
                dos.writeByte('"');
                dos.write(ResourceNameByte);
                dos.writeByte('"');
                dos.writeByte(' ');
                // URL.
                dos.writeByte('"');
                dos.write(URLByte);
                dos.writeByte('"');
                result = baos.toByteArray();
            } catch (IOException ioe) {
            }
        }
        return result;
    }

    protected String ResourceName;
    protected String URL;

    /**
     * Reads one entry: a length byte, then that many UTF-8 bytes of "name" "url".
     */
    public ACLRuleData(DataInputStream dis)
    {
        String base = null;
        byte b= 0;
        ResourceName = null;
        URL = null;
        try {
            // Read entry length byte.
            b =  dis.readByte();
            int len = (((int)b) & ACLRule.BYTE_MASK);
            byte[] bytes = new byte[len];
            dis.read(bytes);
            String temp = new String(bytes, "UTF-8");
            // Load values.
            StringTokenizer st = new StringTokenizer(temp, "\"");
            if (st.hasMoreTokens() == true) {
                temp = st.nextToken();
                temp = URIconversions.convertFromURI(temp);   
                ResourceName = temp;
            }
            if (st.hasMoreTokens() == true) {
                temp = st.nextToken(); // skip the separating blank
            }
            if (st.hasMoreTokens() == true) {
                temp = st.nextToken();
                temp = URIconversions.convertFromURI(temp);
                URL = temp;
            }
        } catch (EOFException eofe) {
        } catch (IOException ioe) {
        }
    }
    
    public ACLRuleData(ACLRuleResourceNode node) {
        if (node != null) {
            setResourceName(node.getName());
            setURL(node.getURL());
        } else {
            ResourceName = null;
            URL = null;
        }
    }
}
