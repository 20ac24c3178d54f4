package com.novell.admin.bm.common.ui;

import com.novell.admin.bm.nds.BMNDSUtil;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

/** 
 * Class maintains a list of servers bound to a Service Agent Object.
 */
public class BMServiceServerUIData 
{
    /**
     * Name of auxiliary class for service
     */
    public final static String BM_AUXILIARY_CLASS = "serviceAuxClass";
    
    /**
     * Name of atribute bound to service
     */
    public final static String BM_SERVICE_HOSTS_ATTR = "serviceHosts";
    
    /**
     * Name of auxiliary class for server
     */
    public final static String BM_HOST_AUXILIARY_CLASS = "serviceHostAuxClass";
    
    /**
     * Name of atribute bound to server
     */
    public final static String BM_SERVICE_HOSTED_SERVICES_ATTR = "serviceHostedServices";

    /**
     * m_vOldServerList is the server set last read from or written to the directory, and
     * m_vNewServerList is the edited set. putNDSData saves the difference between the two.
     */
    protected NSObject m_nsObj = null;
    protected NDSNamespace m_ndsNameSpace = null;
    protected Vector m_vNewServerList = null;
    private Vector m_vOldServerList = null;

    /**
     * Creates a new instance of BMServiceServerUIData
     * @param nameSpace NDSNamespace
     * @param nsObj NSObject for service
     */
    public BMServiceServerUIData(NDSNamespace nameSpace, NSObject nsObj) 
    {
        // Both lists start empty, so putNDSData before getNDSData treats every server in the new
        // list as added.
        m_nsObj = nsObj;
        m_ndsNameSpace = nameSpace;
        m_vOldServerList = new Vector();
        m_vNewServerList = new Vector();
    }
    
    
    /**
     * Add service to given server.
     * @param service Service to be added.
     * @param server Server the service is added to.
     * @return If the add is suceessfull.
     */
    private boolean addServiceToServer(String service, String server)
    {
        // The service name is split at its first "/". For "T/svc.o", the tree prefix is "T/" and
        // the name is "svc.o"; the server becomes "T/" + server. With no "/", indexOf is -1, the
        // prefix is empty and the whole string is the name.
        int index = service.indexOf("/");
        String serviceName = service.substring(index+1);
        String treeName = service.substring(0, index+1);
        String serverName = new StringBuffer(treeName).append(server).toString();
        boolean bAdd = false;

        try {
            // Get the server
            ObjectEntry objEntry = ((AdminNamespace)m_ndsNameSpace).getObjectEntry(serverName);
            NSObject newNSObj = ((AdminNamespace)m_ndsNameSpace).getDetails(objEntry);
            
            // Make sure aux class is there
            BMNDSUtil.addAuxiliary(m_ndsNameSpace, newNSObj, BM_HOST_AUXILIARY_CLASS);
            
            // Update the serviceHostedServices attribute
            ObjectAttribute objAttr = newNSObj.getAttribute(BM_SERVICE_HOSTED_SERVICES_ATTR);
            
            // The server does not have the attribute yet. One is built from the schema definition,
            // and bAdd records that it must be attached to the object before the update.
            if(objAttr == null)
            {
                // We need to get a new attr and remember that fact,
                // as we need to add it to the obj later...
                AttributeDefinition attrDefi = ((AdminNamespace)m_ndsNameSpace).
                    getAttributeDefinition(newNSObj.getObjectEntry(), BM_SERVICE_HOSTED_SERVICES_ATTR);
                objAttr  = new ObjectAttribute (attrDefi);
                bAdd = true;
            }
                
            // Need to add the service to this serviceHostedServices attribute
            StringValue value = new StringValue(NDSSyntax.SYN_DIST_NAME,  serviceName);
            // The value is given as a distinguished name of the service without the tree prefix.
            objAttr.addComponent(value);
            if(bAdd)
                newNSObj.addAttribute(objAttr);
            ((AdminNamespace)m_ndsNameSpace).update(newNSObj);
            return true;
        } catch(Exception e) {}
        // Any exception from lookup, schema or update ends here, and the caller stores the false
        // in its status.
        return false;
    }


    /**
     * Delete a service from a given server.
     * @param service Service to be removed.
     * @param server Server the service is removed from.
     * @return If the delete is suceessfull.
     */
    private boolean deleteServiceFromServer(String service, String server)
    {
        int index = service.indexOf("/");
        String serviceName = service.substring(index+1);
        String treeName = service.substring(0, index+1);
        String serverName = new StringBuffer(treeName).append(server).toString();
        try 
        {
            // Find server
            ObjectEntry objEntry = 
                ((AdminNamespace)m_ndsNameSpace).getObjectEntry(serverName);
            NSObject newNSObj = ((AdminNamespace)m_ndsNameSpace).getDetails(objEntry);
            
            // Remove this service from the serviceHostedServices attribute
            ObjectAttribute objAttr = newNSObj.getAttribute(BM_SERVICE_HOSTED_SERVICES_ATTR);
            // A server without the attribute has nothing to remove, and that still counts as
            // success.
            if(objAttr != null)
            {
                StringValue value = new StringValue(NDSSyntax.SYN_DIST_NAME,  serviceName);
                objAttr.removeComponent(value);
                ((AdminNamespace)m_ndsNameSpace).update(newNSObj);
            }
            return true;
        } catch (Exception e){}
        return false;
    }

    /**
     * Obtains the server data instance variable for this instance of the BMServiceUIData object.
     * @return boolean
     */
    public boolean getNDSData() 
    {
    	boolean bOK = true;
    	// Both lists are cleared so repeated loads replace, rather than append to, earlier
    	// results.
    	m_vOldServerList.removeAllElements();
    	m_vNewServerList.removeAllElements();

        // Get our hosts
    	bOK = getNDSNameData(BM_SERVICE_HOSTS_ATTR, m_vOldServerList);
    	if(bOK)
    	{
    		for(int i = 0; i < m_vOldServerList.size(); i++)
    		{
    			String server = (String)m_vOldServerList.elementAt(i);
		        // The new list gets its own copy of each entry, so edits made through
		        // getServerList leave the baseline untouched.
		        m_vNewServerList.addElement(new String(server));
    		}
    	}
        return bOK;
    }

    /**
     * Adds the string values of the named attribute of the object to the given vector.
     * @return false if reading the attribute failed.
     */
    protected boolean getNDSNameData(String attributeName, Vector vString)
    {
    	boolean bOK = true;
    	try
    	{
	        // Get the desired attribute from the current object.
	        ObjectAttribute objAttr = m_nsObj.getAttribute(attributeName);
	
	        // An absent attribute adds nothing and still returns true.
	        if(objAttr != null)
	        {
	            // Get attribute value components
	            Enumeration attrValueEnum = objAttr.getValueComponents();
	
	            // For each of the attribute values
	            while (attrValueEnum.hasMoreElements())
	            {
	                // Every component is expected to be a StringValue. Any other type throws, is
	                // caught below and returns false.
	                StringValue value = (StringValue) attrValueEnum.nextElement();
	                vString.addElement(value.getValue());
	            }
	        }
    	}
    	catch(Exception ex)
    	{
    		bOK = false;
    	}
        return bOK;
    }

    /**
     * Returns the list of servers associated with this service Object.
     * @return Vector
     */
    public Vector getServerList()
    {
        // This is the live vector that putNDSData compares against the baseline, so callers add
        // and remove servers in it directly.
        return m_vNewServerList;
    }

    /**
     * Case-insensitive check whether the element is in the list.
     */
    private boolean isInList(String element, Vector list)
    {
    	boolean bFound = false;
        for(int i = 0; i < list.size(); i++)
        {
            // Names that differ only in case count as the same server, so a case change alone
            // causes no add or remove.
            if(element.equalsIgnoreCase((String)list.elementAt(i)))
            {
                bFound = true;
                break;
            }
        }
        return bFound;
    }

    /**
     * @return boolean
     */
    public boolean putNDSData()
    {
    	boolean bOK = true;

        // Add service auxiliary object class to the service's object class attribute
        bOK = BMNDSUtil.addAuxiliary(m_ndsNameSpace, m_nsObj, BM_AUXILIARY_CLASS);

        // Save the service name
        String serviceObjName = m_nsObj.getObjectEntry().getFullName();
        boolean bChanged = false;
        boolean bFirstTime = false;
        
        try
        {
            // Update the servers in the service Hosts attribute
            ObjectAttribute objAttr = m_nsObj.getAttribute(BM_SERVICE_HOSTS_ATTR);

            // The service has no hosts attribute yet. The new attribute is attached only if some
            // server was added.
            if(objAttr == null)
            {
                // We need to get a new attr and remember that fact,
                // as we need to add it to the obj later...
            	bFirstTime = true;
                AttributeDefinition attrDefi = ((AdminNamespace)m_ndsNameSpace).
                    getAttributeDefinition(m_nsObj.getObjectEntry(), BM_SERVICE_HOSTS_ATTR);
                    objAttr  = new ObjectAttribute (attrDefi);
            }

            // Compare the old set of servers with the new set and update the list if needed
            int i;
            // Removal pass: servers in the baseline but not in the edited list come off the
            // service and lose this service in their own attribute.
            for(i = 0; i < m_vOldServerList.size(); i++)
            {
                String name = (String)m_vOldServerList.elementAt(i);
                boolean bFound = isInList(name, m_vNewServerList);

                // If is not in new list, we have removed it - update service
                if(!bFound)
                {
                	if(bFirstTime) // This should never happen
                		System.out.println("Should not happen");
                    bChanged = true;
                    StringValue value = new StringValue(NDSSyntax.SYN_DIST_NAME,  name);
                    objAttr.removeComponent(value);
                    
                    // Update host's serviceHostedServices attribute
                    bOK = deleteServiceFromServer(serviceObjName, name) && bOK;
                }
            }
            // Addition pass: servers in the edited list but not in the baseline are added on both
            // sides.
            for(i = 0; i < m_vNewServerList.size(); i++)
            {
                String name = (String)m_vNewServerList.elementAt(i);
                boolean bFound = isInList(name, m_vOldServerList);

                // If is not in old list, we have addded it - update service
                if(!bFound)
                {
                    bChanged = true;
                    StringValue value = new StringValue(NDSSyntax.SYN_DIST_NAME,  name);
                    objAttr.addComponent(value);
                    
                    // Update host's serviceHostedServices attribute
                    bOK = addServiceToServer(serviceObjName, name) && bOK;
                }
            }
            // The service object is written only when a difference was found. The baseline is then
            // reset to the edited list, so the next save compares against what was written.
            if(bChanged)
            {
                if(bFirstTime)
                    m_nsObj.addAttribute(objAttr);
                ((AdminNamespace) m_ndsNameSpace).update(m_nsObj);
                m_vOldServerList.removeAllElements();
                for(i = 0; i < m_vNewServerList.size(); i++)
                {
                    m_vOldServerList.addElement((String)m_vNewServerList.elementAt(i));
                }
            }
        }
        catch (Exception ex)
        {
            // On failure the baseline is not reset, so a later save compares against the same old
            // list again.
            bOK = false;
        }

        return bOK;
    }
}
