/*
 * Writes the alert settings held by an AlertDataModel onto one directory object and commits them
 * through the NDS namespace. The constructor captures the object, the model's AlertData,
 * AlertConditionsData and BitMaskValidator, and the namespace of the object's type. Each public
 * update method then rewrites one attribute (bit mask, notification list, notification scheme flag
 * or mail servers) and calls update on the namespace. A missing attribute is built from its schema
 * definition through restoreAttrib, and an existing one is emptied and refilled. A null list, a
 * cleared specific-alert status or the Inherit scheme deletes the attribute instead. Each method
 * reports success as a boolean and prints, rather than rethrows, the exceptions it catches.
 */
package com.novell.admin.bm.common.snapins.alert.nds;

import com.novell.admin.bm.common.snapins.alert.AlertConditionsData;
import com.novell.admin.bm.common.snapins.alert.AlertData;
import com.novell.admin.bm.common.snapins.alert.BitMaskValidator;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Vector;

import javax.swing.JOptionPane;

public class NDSWriter
{
	/**
	 * The first four attribute names each belong to one update method: ALERT_FLAG to the
	 * notification scheme, NOTIFICATION_LIST to the e-mail recipients, MAIL_SERVER to the mail
	 * servers and BIT_MASK to the alert conditions.
	 */
	private static String ALERT_FLAG         = "BRDSRVS:Alert Flag";
	private static String NOTIFICATION_LIST  = "BRDSRVS:Alert Notification List";
	private static String MAIL_SERVER        = "BRDSRVS:Alert Mail Server";
	private static String BIT_MASK           = "BRDSRVS:Alert Bit Mask";
	private static String TIME_STAMP		 = "BRDSRVS: Timestamp";
	
	/**
	 * Scheme names that updateAlertNotificationScheme compares case-insensitively with
	 * AlertData.getNotificationScheme(). A scheme matching none of them never causes a value to be
	 * written.
	 */
	public static String NS_INHERIT    = "Inherit";
	public static String NS_SEND_ALERT = "Send alert";
	public static String NS_NONE       = "None";

	private static long  NS_INHERIT_VALUE = 0;   
	/**
	 * Integer values stored in the alert flag: Send alert writes 7 and None writes 0, while
	 * Inherit removes the attribute instead of storing a value.
	 */
	private static long  NS_SEND_ALERT_VALUE = 7;
	private static long  NS_NONE_VALUE = 0;
	
	/**
	 * Type number passed with each address to EmailAddressFacade.createValueList, so every
	 * notification list entry is written with type 3.
	 */
	private static int ALERT_EMAIL_TYPE = 3;
	   	
	private AlertDataModel 			_dataModel    	 = null;
	private AlertData              	_data            = null;
	private AlertConditionsData		_acData			 = null;
	private BitMaskValidator		_validator		 = null;
    private NSObject                _nsObj           = null;
    private AdminPageSnapin         _snapin          = null;
    
    private NDSObjectAttribute		_ndsAttrib		 = null;
	private AttributeDefinition		_defn		 = null;
	private ObjectAttribute			_objAttr		 = null;
	private NDSNamespace 			_ndsNameSpace    = null;
	private NMsgBox					_errorBox		 = null;

    /**
     * Takes the data holders and validator from the model once; only updateAlertBitMask fetches
     * the validator again. The namespace cast requires the object's type to belong to an
     * NDSNamespace, otherwise a ClassCastException leaves the constructor.
     */
    public NDSWriter(NSObject nsObj_, AdminPageSnapin snapin_, AlertDataModel dataModel_)
    {       
        _nsObj       = nsObj_;
        _snapin      = snapin_;
        _dataModel   = dataModel_;
        _data        = dataModel_.getAlertData();    
        _acData		 = dataModel_.getACData();
        _validator   = dataModel_.getValidator();
        _ndsNameSpace = (NDSNamespace)nsObj_.getObjectEntry().getObjectType().getNamespace();
    }

/**
 * Replaces every value of the attribute with the single given component. The change stays local
 * until the caller invokes update on the namespace. Always returns true.
 */
private boolean modifyObjectValues(ObjectAttribute objAttr_,ValueComponent valComp_)
                                 throws NamespaceException, NullPointerException, SPIException,SnapinVetoException
		{
        	boolean done = true;
		    objAttr_.removeAllComponents();
	        objAttr_.addComponent(valComp_);

	    return done;
       }

  /**
   * Builds an empty attribute from the schema definition of attrName for the object's entry, for
   * use when the object does not carry that attribute yet. Returns null when no definition is
   * found (after a message dialog) or when the lookup throws. A caller that then adds components
   * to the result fails with a NullPointerException.
   */
  private ObjectAttribute restoreAttrib(NDSNamespace ns , NSObject nsObj, String attrName)
  {
    ObjectAttribute objAttr = null;
    NDSAttributeDefinition attrDef=null;

    try
      {

      attrDef = (NDSAttributeDefinition)((AdminNamespace) ns).getAttributeDefinition(
                               nsObj.getObjectEntry(), attrName);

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

    
    /////////////////////////List of all Updation Methods/////////////////////////////////  

   // Updates the Alert Bit Mask into NDS


    public boolean updateAlertBitMask(ObjectEntry currentObject_)
    {   
        byte[] bitMask_=new byte[2];
        boolean[] bitValues_;
        HexValue conditions_=null;
        boolean writeSuccess_=false;
        boolean hasMask_;
        ObjectAttribute attrib_;
		
        // Read again from the model, so the validator used is the one the model holds at call time
        // rather than at construction.
        _validator = _dataModel.getValidator();    
        
 		try
		  {
 		   // With specific alerts on, the condition flags are packed into bytes by the validator
 		   // and wrapped as an octet string. With them off, the attribute is deleted and
 		   // conditions_ stays null, so the write below is skipped.
 		   hasMask_=_acData.getCurrentSpecificAlertStatus();
 		   
	   	    if (hasMask_) {
			  bitValues_=_acData.getCurrentBitMask();   
			  bitMask_=_validator.getResultantBytes(bitValues_);
			  conditions_ = new HexValue(NDSSyntax.SYN_OCTET_STRING,bitMask_);
	   	    }else {
				_nsObj.deleteAttribute(BIT_MASK);
				writeSuccess_ = true;
	   	    }

			// An existing attribute is emptied and refilled, otherwise a new one is built from the
			// schema and attached. writeSuccess_ is set before the namespace update, so an
			// exception from update is caught below and turns it back to false.
			if (conditions_ != null) {
				attrib_ = _nsObj.getAttribute(BIT_MASK);
			
				if(attrib_ != null){
                    modifyObjectValues(attrib_,conditions_);
					writeSuccess_ = true;  	  
				}else {   
                    attrib_ = restoreAttrib(_ndsNameSpace,_nsObj,BIT_MASK);
                    
                    modifyObjectValues(attrib_,conditions_);
                    _nsObj.addAttribute(attrib_);  
					writeSuccess_ = true;			
				}
			}

	        ((AdminNamespace)_ndsNameSpace).update( _nsObj );
					
		 }
		catch(NullPointerException e)
		 {
		   // A null from restoreAttrib, or from a data holder, ends here as a failed write.
		   writeSuccess_=false;
           System.out.println("Null Pointer Exception occured while writing");
		 } 
		catch(Exception e)
		 {     
		   writeSuccess_=false;
		   e.printStackTrace();
		 }	
           
        return writeSuccess_;        
     }

   // Updates the Email address into NDS (for the alert)

  public boolean updateAlertEmails(ObjectEntry currentObject_)
   {
    boolean writeSuccess_=false;
    Vector _emails;
    ObjectAttribute objAttr_;
    EmailAddressFacade facade_= null;
    ValueList valList_ = new ValueList(NDSSyntax.SYN_EMAIL_ADDRESS);
    StringValue strVal_ = null;
    ValueComponent valComp_ = null;
    String email_ = null;
    // Wraps the fixed type 3, whose value is passed to createValueList for every recipient.
    LongValue long_ = new LongValue(NDSSyntax.SYN_INTEGER,ALERT_EMAIL_TYPE);
       
	  try 
	  {	 	 
	      _emails = _data.getEmailRecipients();
          objAttr_=_nsObj.getAttribute(NOTIFICATION_LIST);
            
          ObjectAttribute attrib_;
			
	      // Four cases. An existing attribute with a recipient list is emptied and refilled with
	      // one value list per address, in list order. An existing attribute with a null list is
	      // deleted. A missing attribute with a list is created from the schema and filled. A
	      // missing attribute with a null list is deleted as well. An empty but non-null list
	      // leaves an attribute with no values rather than deleting it.
	      if (objAttr_ != null) {
	            if (_emails != null){
	                objAttr_.removeAllComponents();
                    for (int index_=0;index_<_emails.size();index_++){	
                        email_ =(String)_emails.elementAt(index_); 
                        valList_ = EmailAddressFacade.createValueList(long_.getValue(),email_);                   
                        objAttr_.addComponent(valList_);
                    }            
	            }else {
	                _nsObj.deleteAttribute(NOTIFICATION_LIST);                
 	            }

	       }else {  
			 _emails = _data.getEmailRecipients();

	         if (_emails != null){
			   attrib_ = restoreAttrib(_ndsNameSpace,_nsObj,NOTIFICATION_LIST);
               for (int index_=0;index_<_emails.size();index_++){	
				  email_ =(String) _emails.elementAt(index_); 
	              valList_ = EmailAddressFacade.createValueList(long_.getValue(),email_);                   
				  attrib_.addComponent(valList_);
				}            
			   _nsObj.addAttribute(attrib_);
			   
	       	} else {
			   _nsObj.deleteAttribute(NOTIFICATION_LIST);	 
	         }

	       }
	        ((AdminNamespace)_ndsNameSpace).update( _nsObj );
	        // Success is recorded only after update returns, so any exception while building or
	        // committing the values leaves false.
	        writeSuccess_= true;
	  }
	  catch(NamespaceException nsE_)
	  {         
		writeSuccess_= false;
		System.out.println(" Name space exception occured ");
		nsE_.printStackTrace();
	  }  
	  catch(Exception e)
	  {         
		writeSuccess_= false;
		e.printStackTrace();
	  }  
           
        return writeSuccess_;
                
    }

  // Updates the Notification Scheme into NDS (for the alert)

public boolean updateAlertNotificationScheme(ObjectEntry currentObject_)
 {
           boolean writeSuccess_=false;
           NSObject newNSObj_;
		   ValueList valList_ = new ValueList(NDSSyntax.SYN_INTEGER);
		   // Read outside the try block. A null scheme makes the first equalsIgnoreCase throw
		   // inside it, where the NullPointerException is caught and false is returned.
		   String notifScheme_ = _data.getNotificationScheme();
		   LongValue attribValue_= null;

		   
          try {
    	    // Works on a freshly fetched copy of currentObject_ rather than the constructor's
    	    // _nsObj, so only this copy is committed here.
    	    newNSObj_=((AdminNamespace)_ndsNameSpace).getDetails(currentObject_);
    		// Kept in the _objAttr field, overwriting whatever an earlier call left there.
    		_objAttr = newNSObj_.getAttribute(ALERT_FLAG); 
    			
    		if (_objAttr != null) {
    			// Components are cleared before the scheme is matched. An unrecognised scheme
    			// therefore leaves the attribute empty on the local copy, update is never called,
    			// and the method returns false.
    			_objAttr.removeAllComponents();
    				
    			// Matching ignores case; for example "send ALERT" matches NS_SEND_ALERT and stores
    			// 7.
    			if (notifScheme_.equalsIgnoreCase(NS_INHERIT)) {	
                    newNSObj_.deleteAttribute(ALERT_FLAG);
    				((AdminNamespace)_ndsNameSpace).update(newNSObj_);
    				writeSuccess_=true;
    			} else if (notifScheme_.equalsIgnoreCase(NS_SEND_ALERT))  {
    				   			
    				attribValue_ = new LongValue(NDSSyntax.SYN_INTEGER,NS_SEND_ALERT_VALUE);
    				modifyObjectValues(_objAttr,attribValue_);
    				((AdminNamespace)_ndsNameSpace).update( newNSObj_ );
    				writeSuccess_=true;

    			} else if (notifScheme_.equalsIgnoreCase(NS_NONE)) {
    			   
    				attribValue_ = new LongValue(NDSSyntax.SYN_INTEGER,NS_NONE_VALUE);
    				modifyObjectValues(_objAttr,attribValue_);
    				((AdminNamespace)_ndsNameSpace).update(newNSObj_);
    				writeSuccess_=true;
    			}
    				
    		}else  {  
    			// Missing attribute: Inherit only deletes it, while Send alert and None create it
    			// with the single value 7 or 0. update runs and success is reported for any scheme
    			// string, even one matching none of the three.
    			ObjectAttribute objAttr_  = restoreAttrib(_ndsNameSpace,newNSObj_,ALERT_FLAG);	
    			
    			 if (notifScheme_.equalsIgnoreCase(NS_INHERIT)) {	
    			   
    			   newNSObj_.deleteAttribute(ALERT_FLAG);
    			 } else if (notifScheme_.equalsIgnoreCase(NS_SEND_ALERT))  {
    			    
    			  attribValue_ = new LongValue(NDSSyntax.SYN_INTEGER,NS_SEND_ALERT_VALUE);
    			  objAttr_.addComponent(attribValue_);   
    			  newNSObj_.addAttribute(objAttr_); 

    			 } else if (notifScheme_.equalsIgnoreCase(NS_NONE)) {
    			  
    			  attribValue_ = new LongValue(NDSSyntax.SYN_INTEGER,NS_NONE_VALUE);
    			  objAttr_.addComponent(attribValue_);   
    			  newNSObj_.addAttribute(objAttr_);   
    			 }
	        		
                 ((AdminNamespace)_ndsNameSpace).update( newNSObj_ );
                 writeSuccess_=true;
    		}	    				

          } catch(NullPointerException e){
			writeSuccess_=false;
			System.out.println("Null pointer exception occured");
          }catch(NamespaceException nE_) {
     		    writeSuccess_=false;
      		  nE_.printStackTrace();
			
          } catch(SPIException e)  {
                writeSuccess_=false;
                e.printStackTrace(System.out);
          } catch(SnapinVetoException e) {
                writeSuccess_=false;
                e.printStackTrace(System.out);
          }catch(Exception e_) {         
             writeSuccess_=false;
             e_.printStackTrace();
          }  

     return writeSuccess_;

}

 // Updates the Alert Mail Servers into NDS

public boolean updateAlertServers(ObjectEntry currentObject_)    
 {
           ObjectAttribute attrib_ = _nsObj.getAttribute(MAIL_SERVER);
           Vector dataVector_=new Vector();
           boolean writeSuccess_=false;
           StringValue valueComp_ = null;
           String value_ = null;
    	try
    		{
    			// Same four-case logic as updateAlertEmails, except that each server name is
    			// stored as a case-ignore string value.
    			if (attrib_ != null) {
    				dataVector_ = _data.getEmailServers();
    				
                    if (dataVector_ != null) {
    					
                        attrib_.removeAllComponents();  
    					
    					for (int index_=0;index_<dataVector_.size();index_++) {				
    						value_ =(String)dataVector_.elementAt(index_);
    						valueComp_=new StringValue(NDSSyntax.SYN_CI_STRING,value_);
    						attrib_.addComponent(valueComp_); 					
    					}  
    					
    				} else {
    					_nsObj.deleteAttribute(MAIL_SERVER);
    				}  			
    			} else  {
    				
                   attrib_ = restoreAttrib(_ndsNameSpace,_nsObj, MAIL_SERVER);
    	    		dataVector_ = _data.getEmailServers();
    				
                    if (dataVector_ != null) {
    				
    					for (int index_=0;index_<dataVector_.size();index_++) {				
    						value_ =(String)dataVector_.elementAt(index_);
    						valueComp_=new StringValue(NDSSyntax.SYN_CI_STRING,value_);
    						attrib_.addComponent(valueComp_);						
    					}  
                        _nsObj.addAttribute(attrib_);   					
    				} else {
    					_nsObj.deleteAttribute(MAIL_SERVER);
    				}  		
    			}
                ((AdminNamespace)_ndsNameSpace).update( _nsObj );
                writeSuccess_=true;
    		}
    		catch(NullPointerException npE_) {
    			
    				// writeSuccess_ is still false in every catch because it is only set after
    				// update. Exceptions of other types, such as a ClassCastException from a
    				// non-String entry, propagate to the caller.
    				npE_.printStackTrace();
    			
    		}
    		catch(SPIException spiE_) {
    			
    				spiE_.printStackTrace();
    			
    		}
    		catch(NamespaceException nsE_) {
    			
               nsE_.printStackTrace();
    		  
    		}catch(SnapinVetoException svE_) {
    			
    			svE_.printStackTrace();
    		}

   return writeSuccess_;

}

}
