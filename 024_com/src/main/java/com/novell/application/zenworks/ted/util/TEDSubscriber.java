package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.util.NSModel;

import java.util.Enumeration;

/**
 * <p>Title: TEDSubscriber.java</p>
 * <p>Description:  A class to express a subscriber</p>
 */

public class TEDSubscriber extends TEDSubscriberNode
{
    public TEDSubscriber(ObjectEntry oe)
    {
        super(oe);
    }
    
    public TEDSubscriber(NSObject nsObj)
    {
        super(nsObj);
    }
    
    /**
     * Get the schedule byte array associated with this object.
     *
     * @param updateFromPolicy boolean, indicate if the schedule is retrieved
     *                                  from the binding policy when the policy schedule is used
     *
     * @return  A byte array.
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     */
    public byte[] getSchedule(boolean updateFromPolicy) throws SPIException
    {
        // A policy object reads only its own attribute. Any other object takes the binding
        // policy's schedule only when three things hold: updateFromPolicy is true,
        // usePolicySchedule() is true, and getPolicy() returns a policy. Every other case falls
        // back to the object's own attribute. Only the first zentedSchedule value is used, and
        // null is returned when there is none.
        verifyNSObject();

        byte[] schedule = null;
        Enumeration hexAttrObjs = NSModel.getAttribute(oe, nsObj, "zentedSchedule");
            
        // A policy object always uses its own schedule attribute. Otherwise,
        // when updateFromPolicy is set and the policy schedule is to be used,
        // the schedule of the binding policy is taken if there is one.
        if (oe.getObjectType().getName().equals("zentedPolicy2"))
        {
            if ((hexAttrObjs != null) && (hexAttrObjs.hasMoreElements()))
                schedule = ((HexValue)hexAttrObjs.nextElement()).getValue();
        }
        else
        {
            if (updateFromPolicy)
            {
                if (usePolicySchedule())
                {
                    TEDPolicy policy = getPolicy();
                    // With no binding policy the policy flag is ignored and the object's own value
                    // is used.
                    if (policy != null)
                        schedule = policy.getSchedule();
                    else
                    {
                        if ((hexAttrObjs != null) && (hexAttrObjs.hasMoreElements()))
                            schedule = ((HexValue)hexAttrObjs.nextElement()).getValue();
                    }
                }
                else
                {
                    if ((hexAttrObjs != null) && (hexAttrObjs.hasMoreElements()))
                        schedule = ((HexValue)hexAttrObjs.nextElement()).getValue();
                }
            }
            else
            {
                if ((hexAttrObjs != null) && (hexAttrObjs.hasMoreElements()))
                    schedule = ((HexValue)hexAttrObjs.nextElement()).getValue();
            }
        }
        
        return schedule;
    }
    
    /**
     * Set byte array for schedule associated with this object.
     * A null schedule removes the existing schedule values.
     *
     * @param schedule the schedule byte array
     *
     * @exception com.novell.admin.common.exceptions.SPIException
     * @exception com.novell.admin.ns.NamespaceException
     * @exception com.novell.admin.ns.ComponentCreationException
     */
    public void setSchedule(byte[] schedule) 
        throws SPIException, NamespaceException, ComponentCreationException
    {
        verifyNSObject();
        
        NDSObjectAttribute oa = (NDSObjectAttribute) nsObj.getAttribute("zentedSchedule");
        
        // Null clears all values but keeps the attribute on the object. A non-null schedule
        // replaces every existing value with this single octet string.
        if (schedule == null)
        {
            if (oa != null)
            {
                oa.removeAllComponents();
            }
        }
        else
        {
            ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(schedule);
            
            if (oa != null)
            {
                oa.removeAllComponents();
                oa.addComponent(vc);
            }
            else
            {
                // No attribute exists yet, so one is built from the schema definition and attached
                // to nsObj. The definition lookup holds the namespace lock, like the other
                // namespace calls in these classes.
                NDSAttributeDefinition ad = null;
                synchronized (namespace)
                {
                    ad = (NDSAttributeDefinition)
                        ((AdminNamespace)namespace).getAttributeDefinition(oe, "zentedSchedule");
                }
                oa = new NDSObjectAttribute(ad);
                oa.addComponent(vc);
                nsObj.addAttribute(oa);
            }
        }
    }
    
}
