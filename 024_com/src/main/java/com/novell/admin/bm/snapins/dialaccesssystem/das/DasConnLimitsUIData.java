/*
 * Reads four integer RADIUS group settings from a directory object and writes back only the ones
 * that changed: concurrent limit, aged interval, interim accounting timeout and maximum history
 * record. Each get method loads one attribute through getNDSIntData, falling back to a default,
 * and stores the result in both an old and a new field. Callers change the protected new fields
 * between a read and a write. Each put method compares new with old and skips the write when they
 * are equal; after a successful write it copies new into old, so repeating the put does nothing.
 * getNDSData and putNDSData run all four in a fixed order.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;

/**
 * DasConnLimitsUIData: Class for connection limits panel NDS related data
 *
 */
public class DasConnLimitsUIData
{
  
    // Dial Access System Group
    public static final String DAS_CONCURR_LIMIT_ATTR   = "RADIUS:Concurrent Limit"; 
    public static final String DAS_AGED_INTERVAL_ATTR   = "RADIUS:Aged Interval"; 
    public static final String DAS_ACCT_TIMEOUT_ATTR    = "RADIUS:Interim Accting Timeout"; 
    public static final String DAS_MAX_USER_RECORD_ATTR = "RADIUS:Maximum History Record"; 

    /**
     * Defaults that getNDSIntData returns when an attribute has no value or the read fails; a
     * default read this way becomes the old value, so it is written back only if the new value is
     * later changed.
     */
    public static final int RADIUS_GROUP_CONCURRENT_LIMIT_DEF   = -2147483643;
    public static final int RADIUS_GROUP_INTERIM_ACCT_TIMEOUT_DEF   = 10;
    public static final int RADIUS_GROUP_AGED_INTERVAL_DEF   = 7;
    public static final int RADIUS_GROUP_MAX_HISTORY_REC_DEF   = 30;
    
    /**
     * Directory object whose attributes are read and changed in place; ndsNameSpace is cast to
     * AdminNamespace to look up attribute definitions and to commit the object.
     */
    protected NSObject nsObj;
    protected NDSNamespace ndsNameSpace;
    
    /**
     * The old fields hold the last value read or successfully written, and the new fields hold the
     * value to write; an equal pair means there is nothing to write.
     */
    private int m_iOldConcurrLimit;
    private int m_iOldAgedInterval;
    private int m_iOldAcctTimeout;
    private int m_iOldMaxUserRecord;
    protected int m_iNewConcurrLimit;
    protected int m_iNewAgedInterval;
    protected int m_iNewAcctTimeout;
    protected int m_iNewMaxUserRecord;

    /**
    * Constructor
    */
    public DasConnLimitsUIData(NDSNamespace nameSpace, NSObject ndsObj)
    {
        nsObj = ndsObj;
        ndsNameSpace = nameSpace; 
    }

    public boolean getNDSAcctTimeout()
    {
        int iValue[] = new int[1];
        boolean bOK = true;
        // The one-element array carries the value out of getNDSIntData while the return value
        // carries success; on failure the default is stored, so both fields still get a usable
        // value.
        bOK = getNDSIntData(DAS_ACCT_TIMEOUT_ATTR, RADIUS_GROUP_INTERIM_ACCT_TIMEOUT_DEF, iValue);
        m_iOldAcctTimeout = iValue[0];
        m_iNewAcctTimeout = iValue[0];
        return bOK;
    }

    public boolean getNDSAgedInterval()
    {
        
        int iValue[] = new int[1];
        boolean bOK = true;
        bOK = getNDSIntData(DAS_AGED_INTERVAL_ATTR,RADIUS_GROUP_AGED_INTERVAL_DEF, iValue);
        m_iOldAgedInterval = iValue[0];
        m_iNewAgedInterval = iValue[0];
        return bOK;
    }

    public boolean getNDSConcurrentLimit()
    {
        
        int iValue[] = new int[1];
        boolean bOK = true;
        bOK = getNDSIntData(DAS_CONCURR_LIMIT_ATTR, RADIUS_GROUP_CONCURRENT_LIMIT_DEF, iValue);
        m_iOldConcurrLimit = iValue[0];
        m_iNewConcurrLimit = iValue[0];
        return bOK;
    }
    /**
     * All four reads always run, even after one fails; the flag returned is false if any read
     * failed.
     */
    public boolean getNDSData()
    {
        boolean bOK = true;
        bOK &= getNDSConcurrentLimit();
        bOK &= getNDSAgedInterval();
        bOK &= getNDSAcctTimeout();
        bOK &= getNDSMaxHistoryRecord();
        return bOK;
    }

    /**
     * Resolves the attribute's first value component to an int. An absent attribute or an
     * attribute with no values yields defaultValue and true; any exception, including a component
     * that is not a LongValue, yields defaultValue and false.
     */
    private boolean getNDSIntData(String attributeName, int defaultValue, int[] intValue)
    {
        boolean bOK = true; 
        int iValue;
        try
        {
            ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
            if (objAttr != null)
            {
                Enumeration attrValueEnum = objAttr.getValueComponents();
                if (attrValueEnum.hasMoreElements()) 
                {
                    LongValue lvalue = (LongValue)attrValueEnum.nextElement();
                    // Only the first value is used; after the shift and cast below, 0x1_0000_0005
                    // ends up as 5 and 0xFFFFFFFF as -1.
                    long value = lvalue.getValue();
                    // keep only the low 32 bits
                    iValue = (int)((value << 32) >>> 32); 
                }
                else 
                {
                    iValue = defaultValue;
                }
        
            } 
            else 
            {
                iValue = defaultValue;
            }
        }
        catch(Exception e)
        {
            bOK = false;
            iValue = defaultValue;
        }
        intValue[0] = iValue;
        return bOK;
    }
    public boolean getNDSMaxHistoryRecord()
    {
        
        int iValue[] = new int[1];
        boolean bOK = true;
        bOK = getNDSIntData(DAS_MAX_USER_RECORD_ATTR, RADIUS_GROUP_MAX_HISTORY_REC_DEF, iValue);
        m_iOldMaxUserRecord = iValue[0];
        m_iNewMaxUserRecord = iValue[0];
        return bOK;
    }


    public boolean putNDSAcctTimeout()
    {
        boolean bOK = true;
        // Unchanged values are not written, so reading and saving without edits makes no directory
        // update.
        if (m_iOldAcctTimeout == m_iNewAcctTimeout)
        {
            return bOK;
        }
        bOK = putNDSIntData(DAS_ACCT_TIMEOUT_ATTR, m_iNewAcctTimeout);
        // Old is synced only after a successful write, so a failed write is tried again on the
        // next put.
        if (bOK)
        {
            m_iOldAcctTimeout = m_iNewAcctTimeout;
        }
        return bOK;
    }

    public boolean putNDSAgedInterval()
    {
        boolean bOK = true;
        if (m_iOldAgedInterval == m_iNewAgedInterval)
        {
            return bOK;
        }
        bOK = putNDSIntData(DAS_AGED_INTERVAL_ATTR, m_iNewAgedInterval);
        if (bOK)
        {
            m_iOldAgedInterval = m_iNewAgedInterval;
        }
        return bOK;
    }

    public boolean putNDSConcurrentLimit()
    {
        boolean bOK = true;
        if (m_iOldConcurrLimit == m_iNewConcurrLimit)
        {
            return bOK;
        }
        bOK = putNDSIntData(DAS_CONCURR_LIMIT_ATTR, m_iNewConcurrLimit);
        if (bOK)
        {
            m_iOldConcurrLimit = m_iNewConcurrLimit;
        }
        return bOK;
    }
    /**
     * All four writes always run; the flag returned is false if any write failed.
     */
    public boolean putNDSData()
    {
        boolean bOK = true;
        bOK &= putNDSConcurrentLimit();
        bOK &= putNDSAgedInterval();
        bOK &= putNDSAcctTimeout();
        bOK &= putNDSMaxHistoryRecord();
        return bOK;
    }

    /**
     * Replaces the attribute's value with a single integer. It removes the first existing value
     * component, then adds the new one, creating the attribute from the schema definition when the
     * object lacks it, and commits the whole object through update. Errors during removal are
     * swallowed; errors while adding or committing return false, and the callers then leave their
     * old fields unchanged.
     */
    public boolean putNDSIntData(String attributeName, int iValue)
    {
        boolean bOK = true;

        //first delete the entry
        ObjectAttribute objAttr = nsObj.getAttribute(attributeName);
        try
        {
            if (objAttr != null)
            {
                Enumeration attrValueEnum = objAttr.getValueComponents();
                if (attrValueEnum.hasMoreElements()) 
                {
                    LongValue lvalue = (LongValue)attrValueEnum.nextElement();
                    objAttr.removeComponent(lvalue);
                }
            }
        } 
        catch(Exception e)
        {
            //ignore this
        }
        //now add one entry to the attributes
        try
        {
          LongValue lvalue = new LongValue(NDSSyntax.SYN_INTEGER, iValue);
          if (objAttr == null)
          {
              // The definition is looked up for this object's entry, so the new attribute carries
              // the syntax the schema expects before the integer component is added.
              NDSAttributeDefinition adef = (NDSAttributeDefinition) ((AdminNamespace)ndsNameSpace).getAttributeDefinition ( 
                      nsObj.getObjectEntry(), attributeName);
              objAttr = new ObjectAttribute ( adef );
              objAttr.addComponent(lvalue);
              nsObj.addAttribute(objAttr);
          }
          else
          {
              objAttr.addComponent(lvalue);
          }
          ((AdminNamespace)ndsNameSpace).update(nsObj);
        }
        catch(Exception e)
        {
            bOK = false;
        }
        return bOK;
    }

    public boolean putNDSMaxHistoryRecord()
    {
        boolean bOK = true;
        if (m_iOldMaxUserRecord == m_iNewMaxUserRecord)
        {
            return bOK;
        }
        bOK = putNDSIntData(DAS_MAX_USER_RECORD_ATTR, m_iNewMaxUserRecord);
        if (bOK)
        {
            m_iOldMaxUserRecord = m_iNewMaxUserRecord;
        }
        return bOK;
    }
}
