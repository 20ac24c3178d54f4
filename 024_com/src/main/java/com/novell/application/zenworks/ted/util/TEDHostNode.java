/*
 * Reads and writes a host node's directory attributes: its "Network Address" values, the
 * "zentedServer" and "zentedWorkingContext" references, and a version read through getXMLInfo. The
 * accessors load nsObj through verifyNSObject, directly or through getServer, before reading or
 * editing attributes on it. The setters share one pattern: a null argument empties the existing
 * attribute, and a value either replaces its components or creates the attribute from the
 * namespace's definition. getNetworkAddress and getServerNetworkAddress each cache their first
 * non-null result in a field, and the host lookup falls back to the server found through
 * getServer, a fallback that getXMLRPCAddress inherits.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.util.NSModel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.jdom.Element;
import org.jdom.JDOMException;

public class TEDHostNode extends TEDNode
{
    /**
     * Cached result of getNetworkAddress; once non-null it is returned without rereading the
     * attribute, and none of the setters here reset it.
     */
    private String hostIPAddress;    
    /**
     * Cached result of getServerNetworkAddress, also filled as a side effect when
     * getNetworkAddress falls back to the server.
     */
    private String serverIPAddress;
    
    
    public TEDHostNode(ObjectEntry oe)
    {
        super(oe);
    }

    public TEDHostNode(NSObject nsObj)
    {
        super(nsObj);
    }
    
    /**
     * Stores a single six-byte value of address type 9 built from the address bytes and the port,
     * replacing any existing components; a null address instead empties the attribute and ignores
     * the port.
     */
    public void setNetworkAddress(InetAddress address, int port) throws NamespaceException, SPIException
    {
        verifyNSObject();
        NDSObjectAttribute hostPort = (NDSObjectAttribute) this.nsObj.getAttribute("Network Address");

        if (address == null)
        {
            if (hostPort != null)
            {
                hostPort.removeAllComponents();
            }

            return;
        }

        // First two bytes hold the port number, followed by the four bytes of the IP address.
        byte[] byteAddress = new byte[6];
        // Only the first four bytes of the raw address are copied, into positions 2 to 5.
        System.arraycopy( address.getAddress(), 0, byteAddress, 2, 4);
        // The port is stored big-endian with only its low 16 bits kept: port 8080 (0x1F90) gives
        // byte 0 = 0x1F and byte 1 = 0x90, which getNetworkPort reassembles.
        byteAddress[1] = (byte) port;
        byteAddress[0] = (byte)(port >>> 8);
        
        // Type 9 is the type getNetworkPort searches for when it decodes the port.
        ValueList value = NetAddressFacade.createValueList(9, byteAddress);

        // With an existing attribute, clearing before adding leaves exactly this one value in it.
        if (hostPort != null)
        {
            hostPort.removeAllComponents();
            hostPort.addComponent(value);
        }
        else
        {           
            // With no attribute yet, the definition is fetched under the namespace lock and a new
            // attribute holding the single value is added to nsObj.
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "Network Address");          
            }
            
            ObjectAttribute newHostPort = new NDSObjectAttribute(attributeDefinition);
           
            newHostPort.addComponent(value);
            this.nsObj.addAttribute(newHostPort);
        }
    }
    
    /**
     * Stores one address value chosen by the first character: a leading digit means the string is
     * resolved with InetAddress and stored as type 1 with the raw address bytes, and anything else
     * is stored as type 13 (0x0d, the type the getters treat as a URL) with the string's bytes in
     * the platform default charset. An empty string throws from charAt(0).
     */
    public void setNetworkAddress(String hostName) throws NamespaceException, SPIException
    {
        verifyNSObject();
        NDSObjectAttribute hostPort = (NDSObjectAttribute) this.nsObj.getAttribute("Network Address");

        if (hostName == null)
        {
            if (hostPort != null)
            {
                hostPort.removeAllComponents();
            }

            return;
        }
        
        ValueList value = null;
        
        if (Character.isDigit(hostName.charAt(0)))
        {
            try
            {
                // If resolution fails, the stack trace is printed and the method returns with the
                // attribute unchanged, so the caller gets no exception.
                InetAddress address = InetAddress.getByName(hostName);
                value = NetAddressFacade.createValueList(1, address.getAddress());
            }
            catch (UnknownHostException uhe)
            {
                uhe.printStackTrace();
                return;
            }
        }
        else
        {
            value = NetAddressFacade.createValueList(13, hostName.getBytes());
        }
       
        
        if (hostPort != null)
        {
            hostPort.removeAllComponents();
            hostPort.addComponent(value);
        }
        else
        {           
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "Network Address");          
            }
            
            ObjectAttribute newHostPort = new NDSObjectAttribute(attributeDefinition);
           
            newHostPort.addComponent(value);
            this.nsObj.addAttribute(newHostPort);
        }
    }
    
    /**
     * Finds the server through getServer, reads its "Network Address" values and picks one: a type
     * 13 value is cut down to its host part and ends the scan if that host starts with a
     * non-digit, while a type 9 or 1 value is taken only if nothing was chosen before. Returns
     * null when there is no server, no attribute or no matching value; a null result is not
     * cached, so the lookup runs again on the next call.
     */
    public String getServerNetworkAddress() throws SPIException
    {
        if (serverIPAddress != null)  // don't get multiple times.
            return serverIPAddress;
        
        ObjectEntry server = getServer();
        ObjectAttribute serverObj = null;
        
        if (server != null)
        {
            synchronized (namespace)
            {
                serverObj = (NDSObjectAttribute) namespace.getAttribute(server, "Network Address");
            }
            
            if (serverObj != null)
            {

                Enumeration componentsEnum = serverObj.getValueComponents(); // Not Synchronized.

                String address = null;
                while (componentsEnum.hasMoreElements())
                {
                    NetAddressFacade netAddress = (NetAddressFacade) ((ValueList) componentsEnum.nextElement()).createFacade();

                    // URL address
                    if (0x0d == netAddress.getAddressType())
                    {
                        address = netAddress.getAddressString().toLowerCase();
                        
                        // skip past "://" when present, otherwise start at the beginning
                        int start = address.indexOf("://") + 1;
                        
                        // indexOf gives -1 when "://" is absent, so start is 0; when "://" sits at
                        // index 3, start becomes 4 and then 6, the first character after it.
                        if (start > 0)
                            start = start + 2;
                        
                        // The host part ends at the first colon after start (a port), else at the
                        // first slash after start; with neither, the rest of the string is the
                        // host.
                        int end = address.indexOf(':', start);
                        
                        if (end == -1)
                        {
                            end = address.indexOf('/', start);
                        }
                        
                        if (end == -1)
                        {
                            serverIPAddress = address.substring(start);  // DNS Name contains rest of address
                        }
                        else
                        {
                            serverIPAddress = address.substring(start, end);
                        }
                        
                        // A numeric host does not stop the loop, so a later type 13 value can
                        // still replace it; an empty host part makes charAt throw.
                        Character val = serverIPAddress.charAt(0);
                        
                        if (!Character.isDigit(val))  // a host name is preferred over a numeric address
                        {
                            break;
                        }
                    }
                    else if (serverIPAddress == null && (netAddress.getAddressType() == 9 || netAddress.getAddressType() == 1))  // don't overwrite an address found earlier.
                    {
                        serverIPAddress = netAddress.getAddressString();
                        // The address string is cut after its first colon plus one more character;
                        // with no colon, indexOf gives -1 and only the first character is dropped.
                        serverIPAddress = serverIPAddress.substring(serverIPAddress.indexOf(":") + 2, serverIPAddress.length());
                    }
                }
            }
        }

        return serverIPAddress;
    }
    
    /**
     * Reads this node's own "Network Address" values: a type 13 value is returned whole and
     * lowercased, without the host extraction done for the server, ends the scan and overrides any
     * type 9 or 1 value seen earlier. Otherwise the first type 9 or 1 value is trimmed the same
     * way as in getServerNetworkAddress.
     */
    public String getNetworkAddress() throws SPIException
    {
        if (hostIPAddress != null)  // don't get multiple times.
            return hostIPAddress;
        
        verifyNSObject();
        Enumeration componentsEnum = NSModel.getAttribute(this.oe, this.nsObj, "Network Address"); // Not Synchronized.


        if (componentsEnum != null)
        {
            while (componentsEnum.hasMoreElements())
            {
                NetAddressFacade netAddress = (NetAddressFacade) ((ValueList) componentsEnum.nextElement()).createFacade();

                // URL address
                if (0x0d == netAddress.getAddressType())
                {
                    // break immediately.
                    hostIPAddress = netAddress.getAddressString().toLowerCase();
                    break;
                }
                else if (hostIPAddress == null && (netAddress.getAddressType() == 9 || netAddress.getAddressType() == 1))  // don't overwrite an address found earlier.
                {
                    hostIPAddress = netAddress.getAddressString();
                    hostIPAddress = hostIPAddress.substring(hostIPAddress.indexOf(":") + 2, hostIPAddress.length());
                }
            }
        }
        
        // If the server lookup also yields null, null is returned and nothing is cached.
        if (hostIPAddress == null)   // fall back to the server's address
        {
            hostIPAddress = getServerNetworkAddress();
        }

        return hostIPAddress;
    }
    
    /**
     * Decodes the port from the first type 9 value; returns 0 when there is none or its byte
     * length is not 6.
     */
    public int getNetworkPort() throws SPIException
    {
        verifyNSObject();
        int port = 0;
        byte[] byteAddress = null;

        Enumeration componentsEnum = NSModel.getAttribute(this.oe, this.nsObj, "Network Address"); // Not Synchronized.
        
        if (componentsEnum != null)
        {
            while (componentsEnum.hasMoreElements())
            {
                NetAddressFacade netAddress = (NetAddressFacade) ((ValueList) componentsEnum.nextElement()).createFacade();
                
                // TCP address
                if (9 == netAddress.getAddressType())
                {
                    byteAddress = netAddress.getAddress();
                    break;
                }
            }
        }
        
        if (byteAddress == null || byteAddress.length != 6)
            return port;

        // Masking with 0xFF undoes sign extension: bytes 0x1F and 0x90 (-112 as a Java byte) give
        // 0x1F00 | 0x90 = 8080.
        port = (byteAddress[0] & 0xFF) << 8 | byteAddress[1] & 0xFF;
        
        return port;
    }
    
    /**
     * Returns the raw bytes of the first component whatever its address type, or null when the
     * attribute has no values; unlike getNetworkPort it does not look for type 9.
     */
    public byte[] getTCPNetworkAddress() throws SPIException
    {
        verifyNSObject();
        byte[] byteAddress = null;

        Enumeration componentsEnum = NSModel.getAttribute(this.oe, this.nsObj, "Network Address"); // Not Synchronized.
        
        if (componentsEnum != null)
        {
            if (componentsEnum.hasMoreElements())
            {
                NetAddressFacade netAddress = (NetAddressFacade) ((ValueList) componentsEnum.nextElement()).createFacade();
                byteAddress = netAddress.getAddress();              
            }
        }
        
        return byteAddress;
    }
    
    /**
     * Same replace-or-create steps as setNetworkAddress, but stores the caller's bytes unchanged
     * as type 9; getNetworkPort decodes them only when there are exactly six.
     */
    public void setTCPNetworkAddress(byte[] byteAddress) throws NamespaceException, SPIException
    {
        verifyNSObject();
        NDSObjectAttribute hostPort = (NDSObjectAttribute) this.nsObj.getAttribute("Network Address");

        if (byteAddress == null)
        {
            if (hostPort != null)
            {
                hostPort.removeAllComponents();
            }

            return;
        }

        ValueList value = NetAddressFacade.createValueList(9, byteAddress);

        if (hostPort != null)
        {
            hostPort.removeAllComponents();
            hostPort.addComponent(value);
        }
        else
        {           
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "Network Address");          
            }
            
            ObjectAttribute newHostPort = new NDSObjectAttribute(attributeDefinition);
           
            newHostPort.addComponent(value);
            this.nsObj.addAttribute(newHostPort);
        }
    }

    /**
     * Resolves only the first "zentedServer" typed name; returns null when the attribute is
     * absent.
     */
    public ObjectEntry getServer() throws SPIException
    {
        verifyNSObject();
        ObjectEntry oe2 = null;
        TypedNameFacade[] tns = null;
        String serverName = null;

        tns = NSModel.getTypedName(this.oe, this.nsObj, "zentedServer"); // Not Synchronized.

        if (tns != null)
        {
            synchronized (namespace)
            {
                // The full name is the tree name from the TEDObject constructors, a slash, and the
                // stored object name.
                serverName = this.treeName + "/" + tns[0].getObject();
                oe2 = ((AdminNamespace) namespace).getObjectEntry(serverName);
            }
        }

        return oe2;
    }
    
    /**
     * Writes the server's unrooted name as the only "zentedServer" value, which getServer later
     * reads back through getObject; null empties the attribute.
     */
    public void setServer(ObjectEntry server) throws SPIException, NamespaceException
    {
        verifyNSObject();
        NDSObjectAttribute svrAttr = (NDSObjectAttribute) this.nsObj.getAttribute("zentedServer");

        if (server == null)
        {
            if (svrAttr != null)
            {
                svrAttr.removeAllComponents();
            }

            return;
        }

        ValueList value = TypedNameFacade.createValueList(namespace.getUnrootedName(server), 0, 0);

        if (svrAttr != null)
        {
            svrAttr.removeAllComponents();
            svrAttr.addComponent(value);
        }
        else
        {           
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "zentedServer");          
            }
            
            ObjectAttribute svrAttr2 = new NDSObjectAttribute(attributeDefinition);
           
            svrAttr2.addComponent(value);
            this.nsObj.addAttribute(svrAttr2);
        }

    }
    
    /**
     * Takes its address from getNetworkAddress, so it may be the server's fallback address;
     * TEDUtil builds the result from it and selection.
     */
    public String getXMLRPCAddress(int selection) throws SPIException
    {
        String reqAddr = getNetworkAddress();
        return TEDUtil.getXMLRPCAddress(reqAddr, selection);
    }

    /**
     * Resolves the first "zentedWorkingContext" name; null when the attribute is unset.
     */
    public ObjectEntry getWorkingContext() throws SPIException
    {
        verifyNSObject();
        ObjectEntry oe2 = null;
        TypedNameFacade[] tns = null;
        String fdn = null;

        tns = NSModel.getTypedName(this.oe, this.nsObj, "zentedWorkingContext");

        if (tns != null)
        {
            synchronized(namespace)
            {
                fdn = tns[0].getObject();
                // The stored name is resolved against this entry's root, not by prefixing treeName
                // as getServer does.
                oe2 = ((AdminNamespace) namespace).getObjectEntry(this.oe.getRoot(), fdn);
            }
        }

        return oe2;
    }
    
    /**
     * Mirrors setServer for "zentedWorkingContext": null empties the attribute, otherwise the
     * context's unrooted name becomes its only value.
     */
    public void setWorkingContext(ObjectEntry context) throws SPIException, NamespaceException
    {
        verifyNSObject();
        NDSObjectAttribute svrAttr = (NDSObjectAttribute) this.nsObj.getAttribute("zentedWorkingContext");

        if (context == null)
        {
            if (svrAttr != null)
            {
                svrAttr.removeAllComponents();
            }

            return;
        }

        ValueList value = TypedNameFacade.createValueList(namespace.getUnrootedName(context), 0, 0);

        if (svrAttr != null)
        {
            svrAttr.removeAllComponents();
            svrAttr.addComponent(value);
        }
        else
        {           
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "zentedWorkingContext");          
            }
            
            ObjectAttribute svrAttr2 = new NDSObjectAttribute(attributeDefinition);
            
            svrAttr2.addComponent(value);
            this.nsObj.addAttribute(svrAttr2);
        }

    }

    /**
     * Returns the text of the "ZFSVersion" element from getXMLInfo, or null when that element is
     * absent.
     */
    public String getTEDVersion() throws SPIException, JDOMException, IOException
    {
        Element tedVer = getXMLInfo("ZFSVersion");
        if (tedVer != null)
            return tedVer.getText();
        else
            return null;
    }
    
    
    
}
