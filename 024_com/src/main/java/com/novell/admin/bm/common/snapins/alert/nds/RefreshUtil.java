/*
 * Refreshes the timestamp attribute on NCP Server objects, either on the current object itself or
 * on the server objects found among its children. updateTimeStampAndNotify chooses the targets.
 * writeTimeStampAndNotify reads a server's existing timestamp entries and advances the one whose
 * event number is 22. writeTimeStampToNDS rebuilds the attribute on a freshly fetched copy of the
 * object and commits it through the namespace. writeTimeStampAndNotify stores its argument in
 * _ncpServer, which writeTimeStampToNDS reads when seeding a new attribute, so the two must run in
 * that order.
 */
package com.novell.admin.bm.common.snapins.alert.nds;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.FilterResultModifier;
import com.novell.admin.ns.FilterResultModifier.Filter;
import com.novell.admin.ns.FilterResultModifier.FilterItemGroup;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSFilterResultModifier;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

public class RefreshUtil 
{
	private static String ALERT_FLAG         = "BRDSRVS:Alert Flag";
	private static String NOTIFICATION_LIST  = "BRDSRVS:Alert Notification List";
	private static String MAIL_SERVER        = "BRDSRVS:Alert Mail Server";
	private static String BIT_MASK           = "BRDSRVS:Alert Bit Mask";
    private static String TIME_STAMP         = "BRDSRVS: Timestamp";

    /**
     * Event number of the timestamp entry this class advances; it is also the only seeded entry
     * that gets the current time.
     */
    private static int NBMALERT_NLM_TYPE = 22;

    private NSObject                _nsObj           = null;
    private AdminPageSnapin         _snapin          = null; 
    private ObjectEntry             _currentObject   = null;
    private ObjectEntry             _ncpServer       = null; 
    private NDSNamespace            _nameSpace       = null;
    private NDSObjectAttribute		_ndsObjAttr		 = null;

    public RefreshUtil(NSObject nsObj_, AdminPageSnapin snapin_)
    {       
        _nsObj       = nsObj_;
        _snapin      = snapin_;  
        _currentObject = _nsObj.getObjectEntry();
        _nameSpace = (NDSNamespace)_currentObject.getObjectType().getNamespace();
    }
    
    /**
     * Returns the children of a container, fetched through getChildren with a filter on TIME_STAMP
     * with the value "*" (the same OR item is added twice). A non-container, or any exception
     * during the lookup, yields an empty vector, so the caller writes nothing.
     */
    private Vector getContainers(ObjectEntry parentObject_){
        
        ObjectType objType_;
        ObjectEntry temp_=null;
        Vector buffer_ = new Vector();
        objType_ = parentObject_.getObjectType(); 

        if (objType_.isContainer()) {

            
	        try {
	            _nsObj.getObjectEntry().getNamespace();  
	            Enumeration enumer_;
	            
	            Filter filter = new Filter();   
	            
	            FilterItemGroup filterItem = new FilterItemGroup();
	            filterItem.addFilterItem(TIME_STAMP, "=", "*", FilterResultModifier.OR);
	            filterItem.addFilterItem(TIME_STAMP, "=", "*", FilterResultModifier.OR);
	            filter.addFilterItemGroupPair(filterItem, null);
			
	            NDSFilterResultModifier resultModifier = new NDSFilterResultModifier("", filter, true);

                enumer_ = ((AdminNamespace)_nameSpace).getChildren(parentObject_, resultModifier);
        
                while( enumer_.hasMoreElements() ) 
                {
                 temp_ = (ObjectEntry)enumer_.nextElement();
                 buffer_.addElement(temp_);
                }
              
		        return buffer_;			
		       
	           }
	        catch (Exception e_)
	         {
	            e_.printStackTrace();
	         }
	   }
        return buffer_;
    } 

   /**
    * Same as NDSWriter's helper but keyed on an ObjectEntry. Returns an empty attribute built from
    * the schema definition, or null after a message dialog or a printed exception.
    */
   private ObjectAttribute restoreAttrib(NDSNamespace ns , ObjectEntry objectEntry_, String attrName)
  {
    ObjectAttribute objAttr = null;
    NDSAttributeDefinition attrDef=null;

    try
      {

      attrDef = (NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(
                        objectEntry_, attrName);

      if (attrDef == null) {
         JOptionPane.showMessageDialog(null,"In restoreAttrib, attrDef is null");
      }else {
        objAttr = new ObjectAttribute(attrDef);
       }
      }catch (Exception e) {
      e.printStackTrace(System.out);
       }

    return objAttr;
  } 

  public boolean updateTimeStampAndNotify()
   {
    String objectName_ = _currentObject.getObjectType().getName();
    boolean flag_=true;
     
    // Targets are chosen by type name, compared case-insensitively with "NCP Server".
    if (objectName_.equalsIgnoreCase("NCP Server")) {
  
        try {
            flag_ = writeTimeStampAndNotify(_currentObject);
          }catch(Exception e) {
            flag_ = false;
            e.printStackTrace();
          }
     
    }else {
          try
           { 
              ObjectEntry temp_=null;
              String objName_ = new String("NCP Server");
              Vector containers_;
              containers_ = getContainers(_currentObject);
                
              for (int index_=0;index_<containers_.size();index_++){
                
                    temp_ = (ObjectEntry)containers_.elementAt(index_);
                   
                    if((temp_.getObjectType().getName()).equalsIgnoreCase(objName_)){
                    // The write is evaluated before flag_, so one failed server does not stop
                    // later servers from being written. The result is true only if every write
                    // succeeded, and it is also true when no child matches.
                    flag_ = writeTimeStampAndNotify(temp_) && flag_;
                    }
                } 
             
           }catch(Exception e_){
        
            flag_ = false;
            e_.printStackTrace();
           }
     }
  
    return flag_;


  }
  
/**
 * Public entry for a single server object. It also stores the object in _ncpServer for
 * writeTimeStampToNDS.
 */
public boolean writeTimeStampAndNotify(ObjectEntry objectEntry_)
  {
     boolean flag_=true;
     String objectName = objectEntry_.getObjectType().getName(); 
     ObjectAttribute  serverAttribute_;
     Vector timeStamps_ = new Vector();
     Vector newStamps_ = new Vector();
     ValueList valList_= new ValueList(NDSSyntax.SYN_TIMESTAMP);
     ValueList newList_=null;
     DateValue dateValue_ = null;
     LongValue eventID_  = null;
     LongValue replicaID_ = null;
     Calendar timeRightNow_ = Calendar.getInstance();
     DateValue newDate_ = null;
    
     _ncpServer = objectEntry_;

     try 
      {
         // get the Time Stamp attribute of the ncp server
        serverAttribute_ = _nameSpace.getAttribute(_ncpServer, TIME_STAMP);

         // With no existing attribute, writeTimeStampToNDS is called with nulls and seeds a new
         // set of entries.
         if (serverAttribute_ != null) {
            Enumeration enumer_ = serverAttribute_.getValueComponents();

            // get all the Time stamp related values & load it into vector (Vector timeStamps_)

            while( enumer_.hasMoreElements() ) 
             {
              valList_ = (ValueList) enumer_.nextElement();
              timeStamps_.addElement(valList_);
             
              }        

            // Update the time stamp of the NBM alert event id (22)
           
            Calendar rightNow_ = Calendar.getInstance();
            // Current time in whole seconds: milliseconds since the epoch divided by 1000, so 5999
            // ms gives 5.
            long currentSec_ = rightNow_.getTime().getTime();
            currentSec_ = currentSec_/1000;
            
            for (int index_ = 0; index_ < timeStamps_.size(); index_++)
            {       
     
             valList_ = (ValueList)timeStamps_.elementAt(index_);
             // Each value list is read by position: element 0 as the date, element 1 as the event
             // number compared with 22, and element 2 as the replica number. A list with another
             // layout fails these casts.
             dateValue_ = (DateValue)(Object)valList_.getElementAt(0);
             eventID_   = (LongValue)valList_.getElementAt(1);
             replicaID_ = (LongValue)valList_.getElementAt(2);
             long seconds_ = dateValue_.getMillis();
             long event_ = eventID_.getValue();
             long replica_ = replicaID_.getValue();
             if (event_ == NBMALERT_NLM_TYPE) {
              
               // If the stored time already equals now, the new time is moved one second ahead so
               // the value changes; for example, stored 100 and now 100 writes 101. currentSec_
               // keeps the increase, so any later entry with event 22 gets at least that value.
               if (seconds_ == currentSec_) {
                   currentSec_ = currentSec_ + 1;
               }
               seconds_ = currentSec_;

               valList_= TimeStampFacade.createValueList(seconds_,(int)replica_,(int)event_);
             } else {
              // Other entries are rebuilt with their own values so that they survive the rewrite,
              // which replaces the whole attribute.
              valList_= TimeStampFacade.createValueList(seconds_,(int)replica_,(int)event_);
              }
      
              System.out.println("The time stamp is "+valList_);
              newStamps_.addElement(valList_); 
             }  
   
    
       //overwrite the new time stamp to NDS    
  
       flag_ = writeTimeStampToNDS(serverAttribute_,newStamps_,objectEntry_);

         } else  
               flag_ = writeTimeStampToNDS(null,null,objectEntry_);
     
    } catch (SPIException e) {
       // Only SPIException is caught here. Other exceptions reach the caller, and
       // updateTimeStampAndNotify turns them into false.
       flag_ = false;
       e.printStackTrace();
    }

  return flag_;

  }

 /**
  * Writes the timestamp attribute onto a freshly fetched copy of objectEntry_. attrib_ only
  * selects the branch: in both cases a new empty attribute is built from the schema, so only the
  * values passed in timeStamps_ or the seeded ones are written.
  */
 private boolean writeTimeStampToNDS(ObjectAttribute attrib_, Vector timeStamps_, ObjectEntry objectEntry_)
  {
       boolean writeFlag_ = false;
       NSObject newNSObj_=null;
      
       
      try {
             
            newNSObj_=((AdminNamespace)_nameSpace).getDetails(objectEntry_);
                
            if (attrib_ != null) { //refresh
		
                System.out.println("Refreshing the existing attr");
                attrib_ = restoreAttrib(_nameSpace,objectEntry_,TIME_STAMP);
		        for (int index_=0;index_<timeStamps_.size();index_++){				
		            attrib_.addComponent((ValueList)timeStamps_.elementAt(index_));					
			       }
            } else if (attrib_ == null) {  // refresh
     
	  		System.out.println("Refreshing by restoring the attr");
	   		// Seeds six entries with replica 0. Indexes 0 to 4 get events 11 to 15 (11 plus the
	   		// index) with time 0, and index 5 gets event 22 with the current time in seconds.
	   		attrib_ = restoreAttrib(_nameSpace,_ncpServer,TIME_STAMP);
           ValueList[] valList_ = new ValueList[6];
	   		DateValue dateValue_ = new DateValue(NDSSyntax.SYN_TIME,0);
	   		LongValue eventID_ = null;
		   	LongValue replica_ = new LongValue(NDSSyntax.SYN_INTEGER,0);
		   	for (int index_=0;index_<6;index_++){
		      eventID_ =  new LongValue(NDSSyntax.SYN_INTEGER,(11+index_));
			  if (index_ != 5) {
			     valList_[index_]= TimeStampFacade.createValueList(dateValue_.getMillis(),(int)replica_.getValue(),(int)eventID_.getValue());
		      } else if (index_ == 5) {
				Calendar calObj_ =Calendar.getInstance();
				long secs_ = calObj_.getTime().getTime()/1000;
				DateValue newDate_ = new DateValue(NDSSyntax.SYN_TIME,secs_);
                LongValue newID_ = new LongValue(NDSSyntax.SYN_INTEGER,NBMALERT_NLM_TYPE);
                valList_[index_]= TimeStampFacade.createValueList(newDate_.getMillis(),(int)replica_.getValue(),(int)newID_.getValue());
			  }
		      attrib_.addComponent(valList_[index_]);					
			}  
		  }  
            // The attribute is added to the fetched copy and then committed. Any exception,
            // including one caused by a null from restoreAttrib, returns false.
            newNSObj_.addAttribute(attrib_);
            ((AdminNamespace)_nameSpace).update( newNSObj_ );
	          writeFlag_ = true;
	   } catch (Exception nE_) {         
		    writeFlag_ = false;
		    nE_.printStackTrace();
		}
        return writeFlag_;
     }


}
