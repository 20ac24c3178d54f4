/*
 * Wraps a policy object: it reads and writes the "zentedSchedule" and
 * "zentedDistributorRefreshSchedule" octet-string attributes and answers the inherit-flag getters
 * with its own values. Each schedule getter loads nsObj through verifyNSObject, reads the
 * attribute's first value through NSModel as a HexValue and returns its bytes, or null when there
 * is none. Each setter empties the attribute on null; otherwise it replaces the components with
 * one octet-string value, creating the attribute from the namespace's definition when nsObj lacks
 * it.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.util.NSModel;

import java.io.IOException;
import java.util.Enumeration;

public class TEDPolicy extends TEDNode
{
    public TEDPolicy(ObjectEntry oe)
    {
        super(oe);
    }

    public TEDPolicy(NSObject nsObj)
    {
        super(nsObj);
    }
    
    // The boolean overloads ignore the flag and return this policy's own values.
     
    public byte[] getSchedule() throws SPIException
    {
        verifyNSObject();
        byte[] scheduleBytes = null;

        // Only the first value is read, and the cast requires it to be a HexValue.
        Enumeration componentsEnum = NSModel.getAttribute(this.oe, this.nsObj, "zentedSchedule"); // Not Synchronized.

        if (componentsEnum != null && componentsEnum.hasMoreElements())
        {
            HexValue hexVal = (HexValue) componentsEnum.nextElement();
            scheduleBytes = hexVal.getValue();
        }

        return scheduleBytes;
    }
    
    /**
     * Null empties the attribute but leaves it on nsObj; otherwise the bytes become its single
     * value.
     */
    public void setSchedule(byte[] scheduleBytes) throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        NDSObjectAttribute schd = (NDSObjectAttribute) this.nsObj.getAttribute("zentedSchedule");

        if (scheduleBytes == null)
        {
            if (schd != null)
            {
                schd.removeAllComponents();
            }

            return;
        }

        // The value is built from the NDS octet-string syntax directly, not through a facade as
        // the address setters in TEDHostNode do.
        ValueComponent value = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(scheduleBytes);

        if (schd != null)
        {
            schd.removeAllComponents();
            schd.addComponent(value);
        }
        else
        {           
            // When nsObj has no such attribute, its definition is fetched under the namespace lock
            // and a new attribute carrying the value is added.
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "zentedSchedule");          
            }
            
            NDSObjectAttribute newSched = new NDSObjectAttribute(attributeDefinition);
           
            newSched.addComponent(value);
            this.nsObj.addAttribute(newSched);
        }
    }

    public String getWorkingDirectory(boolean inherit) throws SPIException
    {
        return getWorkingDirectory();        
    }
    
    public int getIORate(boolean inherit) throws SPIException
    {
        return getIORate();
    }
    
    public TEDSubscriber getParentSubscriber(boolean inherit) throws SPIException
    {
        return getParentSubscriber();
    }

    public byte[] getVariables(boolean inherit) throws SPIException
    {
        return getVariables();
    }

    /**
     * Returns the same bytes as getVariables, with no separate resolution of effective values.
     */
    public byte[] getEffectiveVariables() throws SPIException, IOException
    {
        return getVariables();
    }
    public int getConsoleLevel(boolean inherit) throws SPIException
    {
        return getConsoleLevel();
    }

    public int getEmailLevel(boolean inherit) throws SPIException
    {
        return getEmailLevel();
    }

    public int getLogFileLevel(boolean inherit) throws SPIException
    {
        return getLogFileLevel();
    }

    public int getLogMaxDays(boolean inherit) throws SPIException
    {
        return getLogMaxDays();
    }

    public int getSNMPLevel(boolean inherit) throws SPIException
    {
        return getSNMPLevel();
    }

    public byte[] getLogFile(boolean inherit) throws SPIException
    {
        return getLogFile();
    }

    public int getConnectionTimeout(boolean inherit) throws SPIException
    {
        return getConnectionTimeout();
    }

    public int getMaxDistributions(boolean inherit) throws SPIException
    {
        return getMaxDistributions();
    }


    /*******************************************************************************************************************
     *      These methods only exist on the Policy
     *********************************************************/

    public byte[] getNDSRefreshSchedule() throws SPIException
    {
        verifyNSObject();
        byte[] scheduleBytes = null;

        // Same first-HexValue read as getSchedule, applied to the distributor refresh schedule.
        Enumeration componentsEnum = NSModel.getAttribute(this.oe, this.nsObj, "zentedDistributorRefreshSchedule"); 

        if (componentsEnum != null && componentsEnum.hasMoreElements())
        {
            HexValue hexVal = (HexValue) componentsEnum.nextElement();
            scheduleBytes = hexVal.getValue();
        }

        return scheduleBytes;
    }
    
    /**
     * Same clear, replace or create steps as setSchedule, applied to
     * "zentedDistributorRefreshSchedule".
     */
    public void setNDSRefreshSchedule(byte[] scheduleBytes) throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        NDSObjectAttribute schd = (NDSObjectAttribute) this.nsObj.getAttribute("zentedDistributorRefreshSchedule");

        if (scheduleBytes == null)
        {
            if (schd != null)
            {
                schd.removeAllComponents();
            }

            return;
        }

        ValueComponent value = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(scheduleBytes);

        if (schd != null)
        {
            schd.removeAllComponents();
            schd.addComponent(value);
        }
        else
        {           
            NDSAttributeDefinition attributeDefinition = null;
            
            synchronized(namespace)
            {
                attributeDefinition = (NDSAttributeDefinition) ((AdminNamespace) namespace).getAttributeDefinition(this.oe, "zentedDistributorRefreshSchedule");          
            }
            
            NDSObjectAttribute newSched = new NDSObjectAttribute(attributeDefinition);
           
            newSched.addComponent(value);
            this.nsObj.addAttribute(newSched);
        }
    }

}
