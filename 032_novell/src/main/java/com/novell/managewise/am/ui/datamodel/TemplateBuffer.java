/*
 * Caches the alarm templates read from a domain's agent in static fields shared by every caller,
 * together with the distinct quoted category, type and generator type values taken from them. Each
 * public getter loads the template list on first use through readTemplates. The three column
 * getters then build all three distinct-value lists together in readTemplateColumns. Once loaded,
 * the list is reused for every later call whatever domain and host are passed, and a failed read
 * leaves it null so the next call tries again.
 */
package com.novell.managewise.am.ui.datamodel;

import com.novell.managewise.am.api.AMTemplateEnum;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.AlarmTemplate;

import java.util.Vector;

public class TemplateBuffer
{

    static Vector tVector = null;
    static long    lCount;
    static Vector tTypes = null;
    static Vector tCategories = null;
    static Vector tgenTypes = null;
    static String domainName;
    static String domainAgentHost;

    /**
     * Only records the domain and host in the static fields. No templates are read until a static
     * getter runs, and that getter's own arguments replace these values.
     */
    public TemplateBuffer(String domainName, String domainAgentHost){
        TemplateBuffer.domainName =  domainName;
        TemplateBuffer.domainAgentHost = domainAgentHost;
    }
    
    private static void readTemplates(String domainName, String domainAgentHost){
        AMTemplateEnum templateEnum = new AMTemplateEnum();
        TemplateBuffer.domainName = domainName;
        TemplateBuffer.domainAgentHost = domainAgentHost;
        // Only AMException is caught here. It sets tVector to null, so the getters return null and
        // the next getter call tries again; lCount may already hold the new count if getNext was
        // what failed.
        try {
            templateEnum.connect(TemplateBuffer.domainName, 
                         TemplateBuffer.domainAgentHost);
            try {
                lCount =  templateEnum.getCount();
                tVector = templateEnum.getNext(lCount);
            }
            finally {
                // Disconnect runs even when getCount or getNext fails, and any exception it raises
                // is ignored, so the original AMException still reaches the catch below.
                try {
                    templateEnum.disconnect();
                }
                catch (Exception e) {
                }
            }
        }
        catch (AMException e){
            tVector = null;
        }
    }
    
    public static Vector getTemplates(String domainName, String domainAgentHost){
        if(tVector == null)
            readTemplates(domainName, domainAgentHost);
        return tVector;
    }
    
    public static Vector getTemplateTypes(String domainName, String domainAgentHost){
        if(tVector == null)
            readTemplates(domainName, domainAgentHost);
        // tTypes, tCategories and tgenTypes are filled together, so whichever getter runs first
        // builds all three, and they stay null while tVector is null.
        if (tTypes == null)
             readTemplateColumns();
        return tTypes;
    }
    
    public static Vector getTemplateCategories(String domainName, String domainAgentHost){
        if(tVector == null)
            readTemplates(domainName, domainAgentHost);
        if (tCategories == null)
             readTemplateColumns();
        return tCategories;
    }
    
    public static Vector getTemplateGenTypes(String domainName, String domainAgentHost){
        if(tVector == null)
            readTemplates(domainName, domainAgentHost);
        if (tgenTypes == null)
             readTemplateColumns();
        return tgenTypes;
    }
    
    private static void readTemplateColumns() {
        // collect the distinct quoted categories, types and generator types
        if (tVector == null)
            return;
        // Each value is wrapped in single quotes before the duplicate check. For example, a
        // category Network is stored once as 'Network' however many templates share it, and the
        // order follows first appearance.
        tCategories = new Vector();
        tTypes = new Vector();
        tgenTypes = new Vector();
        for (int i=0; i<tVector.size(); i++) {
          AlarmTemplate temp = (AlarmTemplate)tVector.elementAt(i);
          if (!isExist(tCategories, "'"+temp.alarm_category+"'")) 
              tCategories.addElement("'"+temp.alarm_category+"'"); 
          if (!isExist(tTypes, "'"+temp.alarm_type+"'")) 
              tTypes.addElement("'"+temp.alarm_type+"'");
          if (!isExist(tgenTypes, "'"+temp.alarm_generator_type+"'")) 
              tgenTypes.addElement("'"+temp.alarm_generator_type+"'");
        }     
    }

    /**
     * Linear search using equals; it returns true if any element matches c.
     */
    private static boolean isExist(Vector v, String c) {
      boolean retVal = false;
      for (int j=0; j<v.size(); j++)
        if (((String)v.elementAt(j)).equals(c)) 
          retVal = true;
      return retVal;
    }

    /**
     * Returns 0 before any read; otherwise it returns the count from the most recent getCount call
     * on the enumerator.
     */
    public static long getCount(){
        return lCount;
    }
}
