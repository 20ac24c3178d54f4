/*
 * Sorts JDOM handler documents so that those whose root has a "default" child come before those
 * without; documents alike in that respect compare equal.
 */
package com.novell.emframe.fw;

import java.util.Comparator;

import org.jdom.Document;
import org.jdom.Element;

class HandlerComparator implements Comparator
{
    public int compare(Object o1, Object o2)
    {
        Document doc1 = (Document)o1;
        Document doc2 = (Document)o2;
        Element able = doc1.getRootElement().getChild("default");
        Element baker = doc2.getRootElement().getChild("default");
        // Example: a document with "default" against one without gives -1, so it sorts first.
        if((able == null && baker == null) || (able != null && baker != null))
        {
            return(0);
        }
        else
        {
            if(able == null && baker != null)
            {
                return(1);
            }
            else
            {
                return(-1);
            }
        }
    }
}
