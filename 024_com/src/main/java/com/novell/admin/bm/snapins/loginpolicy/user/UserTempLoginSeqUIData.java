/*
 * Holds one user's temporary login window, as a check state and a single long timestamp, between
 * the page and the directory. getNDSData reads the SAS:NDS Password Window attribute into these
 * fields, and the page then reads or sets them. putNDSData maps the state back onto the attribute
 * and calls update only when something changed. Both directory methods catch any exception, print
 * it and return false.
 */
package com.novell.admin.bm.snapins.loginpolicy.user;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;

public class UserTempLoginSeqUIData
{
   public static final String USER_NDS_PASSWORD_WINDOW_ATTR = "SAS:NDS Password Window";
   protected NSObject  nsObj;
   protected NDSNamespace	ndsNameSpace;
   public static final int MAY_USE_UNTIL 		= 0;
   public static final int MAY_USE_FOR_UNCHECKED = 1;
   public static final int MAY_USE_FOR_CHECKED 	= 2;

   /**
    * Starts at 1, and getNDSData leaves it unchanged when the attribute is absent.
    */
   private long 			lTimeStamp;
   private int				iCheckState;


   public UserTempLoginSeqUIData(NDSNamespace namespace, NSObject obj )
   {
	  nsObj = obj;
	  ndsNameSpace = namespace;
	  lTimeStamp = 1;
	  iCheckState = MAY_USE_UNTIL;
   }

   public int getCheckState()
   {
	   return iCheckState;
   }

   public boolean getNDSData()
   {
	  boolean bOK = true;

   try
   {
	 ObjectAttribute objAttr = nsObj.getAttribute(USER_NDS_PASSWORD_WINDOW_ATTR);

	 if( objAttr != null )
	 {
	 	// Any attribute that is present counts as MAY_USE_UNTIL, whether or not its time has
	 	// passed; the page makes that check.
	 	iCheckState = MAY_USE_UNTIL;

		LongValue lVal;

		Enumeration valueComponents = objAttr.getValueComponents();
		while(valueComponents.hasMoreElements())
		{
			lVal = (LongValue)valueComponents.nextElement();
			// If there are several components, the last one read wins.
			lTimeStamp = lVal.getValue();
		}
	  }
	  else
	  {
	  	iCheckState = MAY_USE_FOR_UNCHECKED;
	  }
   }
   catch(Exception e)
   {
	    e.printStackTrace();
	    bOK = false;
   }
   return bOK;
   }

   public long getTimeStamp()
   {
		return lTimeStamp;
   }

   public boolean putNDSData()
   {
	 boolean bOK = true;
	 boolean bChanged = false;
   ObjectAttribute objAttr;

   try
   {
	   objAttr = nsObj.getAttribute(USER_NDS_PASSWORD_WINDOW_ATTR);
	   LongValue lVal = new LongValue(NDSSyntax.SYN_INTEGER,lTimeStamp);

	   if( objAttr != null )
	   {
   	 	LongValue lOldVal;

		Enumeration valueComponents = objAttr.getValueComponents();
		while(valueComponents.hasMoreElements())
		{
			lOldVal = (LongValue)valueComponents.nextElement();
			// Each component is handled the same way: kept, replaced by lVal or removed; an
			// attribute with no components leaves bChanged false.
			if(iCheckState == MAY_USE_UNTIL)
			{
	 			bChanged = false; // don't modify
			}
			else if(iCheckState == MAY_USE_FOR_CHECKED)
			{
				bChanged = true;
				objAttr.replaceComponent(lOldVal, lVal);
			}
			else if(iCheckState == MAY_USE_FOR_UNCHECKED)
			{
				bChanged = true;
				objAttr.removeComponent(lOldVal);
			}
		}
	   }
	   else
	   {
	   	    // Without the attribute, only a checked days choice needs a write; the definition is
	   	    // looked up from the namespace to build the new attribute.
	   	    if(iCheckState == MAY_USE_FOR_CHECKED)
		  	{
		     bChanged = true;
	// This object doesn't have an NDS Password Window and we trying to set it
		     NDSAttributeDefinition adef = (NDSAttributeDefinition)
			   ((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(),USER_NDS_PASSWORD_WINDOW_ATTR);

	         objAttr = new ObjectAttribute( adef );
	         objAttr.addComponent(lVal);
	         nsObj.addAttribute(objAttr);
	       }
	       else
	       {
			 bChanged = false; // don't modify
	       }
	   }

	   // Skips the directory update when the value was kept or was already absent.
	   if( bChanged )
	   {
         ((AdminNamespace)ndsNameSpace).update(nsObj);
  	   }

    }
    catch(Exception e)
    {
	 e.printStackTrace();
	 bOK = false;
    }
    return bOK;
   }
   public void setCheckState(int checkState)
   {
	 iCheckState = checkState;
   }

   public void setTimeStamp(long timeStamp)
   {
		lTimeStamp = timeStamp;
   }

}
