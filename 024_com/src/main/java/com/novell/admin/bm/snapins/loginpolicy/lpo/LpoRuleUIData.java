/*
 * Loads the login policy rules of one directory object into rule elements, lets the rules panel
 * edit a cloned working copy, and writes that copy back to the object. getNDSData reads the
 * service values first, then attaches user and method values to the service with the matching rule
 * id, then loads sequence names and the password-window flag. putNDSData first grants missing ACL
 * rights on the containers and users the rules name, using the panel's rights check. It then
 * clears the stored attributes, renumbers rules by their sorted position, rebuilds every value and
 * updates the object. Entries whose update state has bit 4 set are skipped on both the ACL path
 * and the write path.
 */
package com.novell.admin.bm.snapins.loginpolicy.lpo;

import com.novell.admin.bm.resources.Lpo;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

public class LpoRuleUIData
{

      /**
       * The first four attributes are cleared and rewritten on save; the login sequence attribute
       * is only read.
       */
      public final static String LPO_SERVICES_ATTR               	= "sasPolicyServices";
      public final static String LPO_USERS_ATTR                 	= "sasPolicyUsers";
      public final static String LPO_METHODS_ATTR                	= "sasPolicyMethods";
      public final static String LPO_ALLOW_NDS_PASSWORD_ATTR		= "sasAllowNDSPasswordWindow";
      public final static String LPO_LOGIN_SEQUENCE_ATTR			= "SAS:Login Sequence";
      public final static String A_ACL 								= "ACL";
      public final static String DS_ENTRY_RIGHTS_NAME				= "[Entry Rights]";
      public final static String DS_ALL_ATTRS_NAME					= "[All Attributes Rights]";
      /**
       * Rights bits are combined with OR in updateACL, so missing read and write rights give 0x2 |
       * 0x4 = 0x6 in one ACL value.
       */
      public final static long DS_ENTRY_BROWSE						= 0x00000001;  
      public final static long DS_ATTR_READ							= 0x00000002;  
      public final static long DS_ATTR_WRITE						= 0x00000004;    
      
      // data members
      protected NSObject nsObj;
      protected NDSNamespace ndsNameSpace;
      /**
       * originalRules matches what was last loaded or saved; workingRules holds clones that the
       * panel edits, so edits never reach originalRules until a save succeeds.
       */
      Vector originalRules;
      Vector workingRules;
      Vector vSequenceList;
      boolean bAllowNdsPasswordWindow;
      /**
       * One more than the highest list order among loaded services, starting at 1; loaded orders 2
       * and 5 leave it at 6.
       */
      private int iNextRulesListOrder;
      private LpoRulesPanel thePanel;
      
      // constructor
      public LpoRuleUIData(NDSNamespace namespace, NSObject obj,LpoRulesPanel panel)
      {
          this.nsObj = obj;
          this.ndsNameSpace = namespace;
          originalRules = new Vector(1);
          workingRules = new Vector(1);
          vSequenceList = new Vector();
          bAllowNdsPasswordWindow = false;
          thePanel = panel;
          iNextRulesListOrder = 1;
      }

      /**
       * Clears the values in place on nsObj only; nothing reaches the directory until putNDSData
       * calls update. Each clear runs even if an earlier one failed.
       */
      private boolean clearAllAttributes()
      {
         boolean bOK = true;

         bOK = clearAttribute(LPO_SERVICES_ATTR);
         bOK = clearAttribute(LPO_USERS_ATTR);
         bOK = clearAttribute(LPO_METHODS_ATTR);
         bOK = clearAttribute(LPO_ALLOW_NDS_PASSWORD_ATTR);
         
         return bOK;
      } // clearAllAttributes()

      
      /**
       * A missing attribute counts as success; any exception is printed and turns the result into
       * false.
       */
      private boolean clearAttribute(String strAttr)
      {
         boolean bOK = true;
         ObjectAttribute objAttr = null;

         try
         {
        	objAttr = nsObj.getAttribute(strAttr);
        	if(objAttr != null)
        	{
        		objAttr.removeAllComponents();
        	} // if

         } // try
         catch(Exception e)
         {
            e.printStackTrace();
            bOK = false;
         }

         return bOK;
      } // clearAttribute()

      /**
       * Appends a clone of each rule, so the two lists share no rule objects.
       */
      private void copyOriginalToWorking()
      {
    	  for ( int i = 0; i < originalRules.size(); i++ )
          {
    		  LpoRuleElement rule = (LpoRuleElement)originalRules.elementAt(i);
    		  workingRules.addElement(rule.clone());
          }
    	  return;
      }
      
      /**
       * Appends clones after a successful save, so later working edits do not alter the saved
       * snapshot.
       */
      private void copyWorkingToOriginal()
      {
    	  for ( int i = 0; i < workingRules.size(); i++ )
          {
    		  LpoRuleElement rule = (LpoRuleElement)workingRules.elementAt(i);
    		  originalRules.addElement(rule.clone());
          }
    	  return;
      }
      
      /**
       * With several stored values the last one read wins; when the attribute is absent the field
       * keeps its current value, false after construction.
       */
      private boolean getAllowNDSData()
      {
         boolean bOK = true;
         Enumeration attrValueEnum;
         ObjectAttribute objAttr = null;

         try
         {
            objAttr = nsObj.getAttribute(LPO_ALLOW_NDS_PASSWORD_ATTR);
            if ( objAttr != null )
            {
		        attrValueEnum = objAttr.getValueComponents();
		
		        while(attrValueEnum.hasMoreElements())
		        {
		           BooleanValue value = (BooleanValue)attrValueEnum.nextElement();
		           this.bAllowNdsPasswordWindow = value.getValue(); 
		        }                 
            }
         }
         catch (Exception e)
         {
            e.printStackTrace();
            bOK = false;
         } // catch

         return bOK;
      } // getAllowNDSData()

      
      public boolean getAllowNdsPassword()
      {
          return bAllowNdsPasswordWindow;
      }
      
      /**
       * Rules must load before anything else because the working copy is built from them. All
       * three loads run even when one fails, and only the last result is returned.
       */
      public boolean getNDSData()
      {
    	 boolean bOK = true;
    	 bOK = this.loadLpoLists();
         bOK = this.loadSequenceList();   
         bOK = this.getAllowNDSData();
    	
         return bOK;
      } // getNDSData()

      public int getNextRulesListOrder()
      {
    	  return iNextRulesListOrder;
      }
      
      public Vector getSequenceList()
      {
    	  return vSequenceList;
      }

      public Vector getWorkingRuleElements()
      {
          return workingRules;
      }

      /**
       * Linear search using LpoRuleElement.equals that stops at the first match; a null source is
       * never found.
       */
      public boolean inRuleElementList(LpoRuleElement src, Vector list)
      {
    	  if(src == null)
    		  return false;
    	  boolean found = false;
    	  LpoRuleElement dest;
    	  for(int i=0; i < list.size() && !found; i++)
    	  {
    		  dest = (LpoRuleElement)list.elementAt(i);
    		  found = LpoRuleElement.equals(src, dest);
    	  }
    	  
    	  return found;
      }
      
      
      /**
       * Services are read first because each service value becomes one rule element, and user and
       * method values can only attach to an element that already exists.
       */
      public boolean loadLpoLists()
      {
         boolean bOK = true;
         Vector vList;
         
         int iSize = originalRules.size();
         // Emptying the list first keeps a reload from duplicating rules.
         if ( iSize > 0 ) originalRules.removeAllElements();
         vList = new Vector(1);
         Enumeration attrValueEnum;
         ObjectAttribute objAttrServices = null;
         ObjectAttribute objAttrUsers = null;
         ObjectAttribute objAttrMethods = null;

         try
         {
        	objAttrServices = nsObj.getAttribute(LPO_SERVICES_ATTR);
        	
        	if (objAttrServices != null)
        	{
        		attrValueEnum = objAttrServices.getValueComponents();
		
		        while(attrValueEnum.hasMoreElements())
		        {
                   LpoRuleElement ruleElement = new LpoRuleElement();
                   ValueList list = (ValueList)attrValueEnum.nextElement();
                   // Each stored value is a path-syntax value list whose type, volume and path
                   // feed the NDS service wrapper, and breakValue runs on it before conversion.
                   PathFacade path = (PathFacade)list.createFacade();
                   LpoNdsService ndsService = new LpoNdsService((int)path.getType(), path.getVolume(), path.getPath());
                   ndsService.breakValue();
                   LpoService service = new LpoService();
                   service.convertFromNdsService(ndsService);
                   
                   // The proposed order starts equal to the stored order, so an unmoved rule keeps
                   // its position when putNDSData copies the proposed order back.
                   ruleElement.setListOrder(service.getListOrder());
                   ruleElement.setProposedListOrder(service.getListOrder());
                   if(ruleElement.getListOrder() >= iNextRulesListOrder)
                   {
                	   iNextRulesListOrder = ruleElement.getListOrder() + 1;
                   }
                   
                   // Services and methods load with update state 0, users with 1; only bit 4 of
                   // this state is tested on save.
                   service.setUpdateState(0);

                   ruleElement.setService(service);
                   originalRules.addElement(ruleElement);
                   
		        } // while multiple values
        	}

        	// if service != null
        	
        	objAttrUsers = nsObj.getAttribute(LPO_USERS_ATTR);

        	if(objAttrUsers != null)
        	{
		        attrValueEnum = objAttrUsers.getValueComponents();
		
		        while(attrValueEnum.hasMoreElements())
		        {
                   LpoRuleElement ruleElement;
                   ValueList list = (ValueList)attrValueEnum.nextElement();
                   PathFacade path = (PathFacade)list.createFacade();
                   LpoNdsUser ndsUser = new LpoNdsUser((int)path.getType(), path.getVolume(), path.getPath());
                   ndsUser.breakValue();
                   LpoUser user = new LpoUser();
                   user.convertFromNdsUser(ndsUser);
                   
                   user.setUpdateState(1);

                   // match for order which is really the ruleId
                   for(int i=0; i < originalRules.size(); i++)
                   {
                	   ruleElement = (LpoRuleElement)originalRules.elementAt(i);
                	   if(user.getRuleId() == ruleElement.getService().getRuleId())
                	   {
                		   ruleElement.getUserList().addElement(user);
                		   break;
                	   }
                   }

		        } // while multiple values
        	}

        	// if user != null
        	
        	objAttrMethods = nsObj.getAttribute(LPO_METHODS_ATTR);
        	if(objAttrMethods != null)
        	{
		        attrValueEnum = objAttrMethods.getValueComponents();
		
		        while(attrValueEnum.hasMoreElements())
		        {
                   LpoRuleElement ruleElement;
                   ValueList list = (ValueList)attrValueEnum.nextElement();
                   PathFacade path = (PathFacade)list.createFacade();
                   LpoNdsMethod ndsMethod = new LpoNdsMethod((int)path.getType(), path.getVolume(), path.getPath());
                   ndsMethod.breakValue();
                   LpoMethod method = new LpoMethod();
                   method.convertFromNdsMethod(ndsMethod);
                   
                   method.setUpdateState(0);
                   // Methods keep their proposed order equal to the stored one, mirroring the
                   // service handling above.
                   method.setProposedListOrder(method.getListOrder());

                   // match for order which is really the ruleId
                   for(int i=0; i < originalRules.size(); i++)
                   {
                	   ruleElement = (LpoRuleElement)originalRules.elementAt(i);
                	   if(method.getRuleId() == ruleElement.getService().getRuleId())
                	   {
                		   ruleElement.getMethodList().addElement(method);
                		   break;
                	   }
                   }
                   
		        } // while multiple values
        	}

        	// if method != null
        	
     
         }
         catch (Exception e)
         {
            e.printStackTrace();
            bOK = false;
         } // catch
         
         // The working copy is built only when all three attributes were read without an
         // exception.
         if(bOK)
         {
        	 copyOriginalToWorking();
         }

         return bOK;
      } // loadLpoLists()
      
      
      /**
       * Keeps the text before the first semicolon of each value, so "abc;def" adds "abc", and
       * skips values without one. Names are appended without clearing earlier entries.
       */
      private boolean loadSequenceList()
      {
         boolean bOK = true;
         Enumeration attrValueEnum;
         ObjectAttribute objAttr = null;

         try
         {
            objAttr = nsObj.getAttribute(LPO_LOGIN_SEQUENCE_ATTR);
            if ( objAttr != null )
            {
		        attrValueEnum = objAttr.getValueComponents();
		
		        while(attrValueEnum.hasMoreElements())
		        {
		           StringValue value = (StringValue)attrValueEnum.nextElement();
		           String strValue = value.getValue(); 
		           int iIndex = strValue.indexOf(";");
		           if(iIndex != -1)
		           {
		        	   String strSequence = strValue.substring(0, iIndex);
		        	   this.vSequenceList.addElement(strSequence);
		           }
		        } // while
		           
            }
         }
         catch (Exception e)
         {
            e.printStackTrace();
            bOK = false;
         } // catch

         return bOK;
      } // loadSequenceList()
      
      /**
       * Order matters: ACL grants run before the attributes are cleared, the list is sorted before
       * rule ids are assigned, and originalRules is refreshed only after the directory update
       * succeeds.
       */
      public boolean putNDSData()
      {
         boolean bOK = true;
         
         int i = 0;
         int j = 0;
         ObjectAttribute objAttrServices = null;
         ObjectAttribute objAttrUsers = null;
         ObjectAttribute objAttrMethods = null;
         NDSAttributeDefinition adef;

         // Each ACL grant writes its target object at once, so those changes stay even if the save
         // below fails.
         updateMethodsACL();
         updateUsersACL();

         // Clearing before re-adding makes the saved values exactly the working rules. Only this
         // result and a later exception decide the return value.
         bOK = clearAllAttributes();
         
         // make sure we got them in sequential order in our working ruleset.
         thePanel.sortRuleList();
         
         // The size is read after sorting, and the loop uses positions in the sorted order.
         int iSize = workingRules.size();

         try
         {
            for(i=0; i < iSize; i++)
            {
            	LpoRuleElement rule = (LpoRuleElement)workingRules.elementAt(i);
            	// Rule ids follow sorted position, so the third rule gets 3. Its users and methods
            	// receive the same id, which is how loadLpoLists reattaches them later.
            	int iRuleId = i+1;
            	
            	// A service with bit 4 set in its update state is not written, and its rule id and
            	// list order stay unchanged.
            	if ( rule.getService() != null && ((rule.getService().getUpdateState() & 4) != 4))
            	{
            		// The proposed order chosen in the panel becomes the stored order.
            		rule.getService().setListOrder(rule.getProposedListOrder());
            		rule.getService().setRuleId(iRuleId);
            		LpoNdsService ndsService = new LpoNdsService(0, "", "");
            		rule.getService().convertToNdsService(ndsService);
            		ndsService.formValue();     // so we have a valuelist to add.
            		
                	// now add to the appropriate attributes with the valuelists fetched from the ndsobjects.
                    objAttrServices = nsObj.getAttribute(LPO_SERVICES_ATTR);
                    // formValue has built the value list held by the path facade; that list is the
                    // value stored in the attribute.
                    PathFacade path = ndsService.getPathFacade();
                    ValueList list = ((ValueListFacade)path).getValueList();

                    // When the object has no such attribute, one is created from the schema
                    // definition for this object; otherwise the value is appended to the attribute
                    // just cleared.
                    if(objAttrServices == null)
                    {
                       adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), LPO_SERVICES_ATTR);
                       objAttrServices = new ObjectAttribute(adef);
                       objAttrServices.addComponent(list);
                       nsObj.addAttribute(objAttrServices);
                    }
                    else
                    {
                       objAttrServices.addComponent(list);
                    }            		
            	} // if
            	
            	// classes are converted but not yet written to any attribute.
            	if ( rule.getCls() != null && ((rule.getCls().getUpdateState() & 4) != 4))
            	{
            		rule.getCls().setRuleId(iRuleId);
            		LpoNdsClass ndsClass = new LpoNdsClass(0, "", "");
            		rule.getCls().convertToNdsClass(ndsClass);
            		ndsClass.formValue();     // so we have a valuelist to add.
            		
                    PathFacade path = ndsClass.getPathFacade();
                    ((ValueListFacade)path).getValueList();
            		
            	} // if CLASS
            	
            	// Users are written under the rule's new id even when the rule's service was
            	// skipped.
            	int iSizeUser = rule.getUserList().size();
                for(j=0; j < iSizeUser; j++)
                {
                	LpoUser user = (LpoUser)rule.getUserList().elementAt(j);
                	if ( user != null && ((user.getUpdateState() & 4) != 4))
                	{
                		user.setRuleId(iRuleId);
                		LpoNdsUser ndsUser = new LpoNdsUser(0, "", "");
                		user.convertToNdsUser(ndsUser);
                		ndsUser.formValue();     // so we have a valuelist to add.
                		
                        objAttrUsers = nsObj.getAttribute(LPO_USERS_ATTR);

                        PathFacade path = ndsUser.getPathFacade();
                        ValueList list = ((ValueListFacade)path).getValueList();

                        if(objAttrUsers == null)
                        {
                           adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), LPO_USERS_ATTR);
                           objAttrUsers = new ObjectAttribute(adef);
                           objAttrUsers.addComponent(list);
                           nsObj.addAttribute(objAttrUsers);
                        }
                        else
                        {
                           objAttrUsers.addComponent(list);
                        }                		
                	} // if
                } // for
                
                int iSizeMethod = rule.getMethodList().size();
                for(j=0; j < iSizeMethod; j++)
                {
                	LpoMethod method = (LpoMethod)rule.getMethodList().elementAt(j);
                	if ( method != null && ((method.getUpdateState() & 4) != 4))
                	{
                		// Methods take their proposed order and the rule's id the same way
                		// services do.
                		method.setListOrder(method.getProposedListOrder());
                		method.setRuleId(iRuleId);
                		LpoNdsMethod ndsMethod = new LpoNdsMethod(0, "", "");
                		method.convertToNdsMethod(ndsMethod);
                		// The distinguished name is set after conversion, so this fixed name is
                		// what formValue puts into the stored value.
                		ndsMethod.setDistName("[Root]");
                		ndsMethod.formValue();     // so we have a valuelist to add.
                		
                        objAttrMethods = nsObj.getAttribute(LPO_METHODS_ATTR);

                        PathFacade path = ndsMethod.getPathFacade();
                        ValueList list = ((ValueListFacade)path).getValueList();

                        if(objAttrMethods == null)
                        {
                           adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), LPO_METHODS_ATTR);
                           objAttrMethods = new ObjectAttribute(adef);
                           objAttrMethods.addComponent(list);
                           nsObj.addAttribute(objAttrMethods);
                        }
                        else
                        {
                           objAttrMethods.addComponent(list);
                        }                		
                	} // if
                } // for   
            	
            } // for real rules

            ObjectAttribute objAttrAllowPassword;
            // The password-window flag is always written as one boolean value, whether or not any
            // rules exist.
            objAttrAllowPassword = nsObj.getAttribute(LPO_ALLOW_NDS_PASSWORD_ATTR);
            BooleanValue boolValue = new BooleanValue(NDSSyntax.SYN_BOOLEAN, this.getAllowNdsPassword());
            if(objAttrAllowPassword == null)
            {
               adef = (NDSAttributeDefinition)((AdminNamespace)ndsNameSpace).getAttributeDefinition(nsObj.getObjectEntry(), LPO_ALLOW_NDS_PASSWORD_ATTR);
               objAttrAllowPassword = new ObjectAttribute(adef);
               objAttrAllowPassword.addComponent(boolValue);
               nsObj.addAttribute(objAttrAllowPassword);
            }
            else
            {
               objAttrAllowPassword.addComponent(boolValue);
            }                             
                        
		    
         	// Action: Write the updated object back to the ndsnamespace
         
            ((AdminNamespace)ndsNameSpace).update(nsObj);
            
            // Reached only when every step above ran without an exception, so a failed save leaves
            // originalRules as before.
            copyWorkingToOriginal();
         } // try
         catch(Exception e)
         {
            e.printStackTrace();
            bOK = false;
         }

         return bOK;
      } // putNDSData()

      public void setAllowNdsPassword(boolean bVal)
      {
    	  bAllowNdsPasswordWindow = bVal;
      }
      
      public void setNextRulesListOrder(int iNewVal)
      {
    	  iNextRulesListOrder = iNewVal;
      }
      
      /**
       * Stores the caller's vector itself, so later changes the caller makes to it are seen here.
       */
      public void setSequenceList(Vector vec)
      {
    	  vSequenceList = vec;
      }
      
      /**
       * The given vector becomes the live working list that putNDSData writes.
       */
      public void setWorkingRuleElements(Vector vec)
      {
    	  workingRules=vec;
      }
      
   
      /**
       * Grants this object browse rights and attribute read and write rights on the object a
       * method or user names, adding only the rights not already held. It returns true at once
       * when all three are held. Directory errors from the interface layer are printed; other
       * exceptions also show a message to the user. Both return false.
       */
      private boolean updateACL(LpoMethod method, LpoUser user)
      {
    	  boolean bOK = true;
    	  boolean bBrowseRights = false;
    	  boolean bReadRights = false;
    	  boolean bWriteRights = false;
    	  String strDistName = "";
    	  
    	  if(method != null)
    	  {
    		  bBrowseRights = method.getBrowseRights();
    		  bReadRights = method.getReadRights();
    		  bWriteRights = method.getWriteRights();
    		  // When both arguments are non-null, the method's name and rights are used and the
    		  // user is ignored.
    		  strDistName = method.getDistName().getStringValue();
    	  }
    	  else if(user != null)
    	  {
    		  bBrowseRights = user.getBrowseRights();
    		  bReadRights = user.getReadRights();
    		  bWriteRights = user.getWriteRights();
    		  strDistName = user.getDistName().getStringValue();
    	  }

    	  
    	  if(bBrowseRights && bReadRights && bWriteRights)
    		  return true;
    	  
    	  // make acl entries in the user/container being updated.
    	  
    	  try
    	  {
	    	  ObjectEntry oeSubject;
	    	  ObjectEntry oeThis = nsObj.getObjectEntry();
	    	  // The subject is looked up as the tree root's name, a slash, then the stored
	    	  // distinguished name.
	    	  String strName = new StringBuffer().append(oeThis.getRoot().getName()).append("/").append(strDistName).toString();
	    	  oeSubject = ((AdminNamespace)ndsNameSpace).getObjectEntry(strName);
	    	  NSObject nsObject = ((AdminNamespace)ndsNameSpace).getDetails(oeSubject);
	    	  ObjectAttribute objAttr = nsObject.getAttribute(A_ACL);
	    	  strName = oeThis.getFullName();
	
	    	  // Everything up to the first slash of this object's full name is dropped, so
	    	  // "root/rest" becomes "rest". This name goes into each ACL value.
	    	  int iIndex = strName.indexOf("/");
	    	  strName = strName.substring(iIndex+1);
	    	  
	    	  // rights that are missing get granted here.
              if(!bBrowseRights)
              {
		          // make ObjectACL for entry browse
		          ValueList valList = ObjectACLFacade.createValueList(DS_ENTRY_RIGHTS_NAME, strName, DS_ENTRY_BROWSE);
		
		          // The subject's ACL attribute is created from its schema definition when absent.
		          // objAttr then holds it, so the attribute rights entry below is appended to it
		          // and not created a second time.
		          if(objAttr == null)
		          {
		              NDSAttributeDefinition adef = (NDSAttributeDefinition)
		                                       ((AdminNamespace)ndsNameSpace).getAttributeDefinition(oeSubject, A_ACL);
		              objAttr = new ObjectAttribute(adef);
		              objAttr.addComponent(valList);
		              nsObject.addAttribute(objAttr);
		          }
		          else
		          {
		              objAttr.addComponent(valList);
		          }
              }
              
              if(!bReadRights || !bWriteRights)		// if we need either of these rights
              {
		          // Only the missing bits are granted: missing read alone gives 0x2, and missing
		          // both gives 0x6.
		          long lVal = 0;
		          if(!bReadRights)
		        	  lVal |= DS_ATTR_READ;
		
		          if(!bWriteRights)
		        	  lVal |= DS_ATTR_WRITE;
		
		          // make ObjectACL for attributes
		          ValueList valList = ObjectACLFacade.createValueList(DS_ALL_ATTRS_NAME, strName, lVal);
		      
		          if(objAttr == null)
		          {
		              NDSAttributeDefinition adef = (NDSAttributeDefinition)
		                                       ((AdminNamespace)ndsNameSpace).getAttributeDefinition(oeSubject, A_ACL);
		              objAttr = new ObjectAttribute(adef);
		              objAttr.addComponent(valList);
		              nsObject.addAttribute(objAttr);
		          }
		          else
		          {
		              objAttr.addComponent(valList);
		          }
              }
	      
              ((AdminNamespace)ndsNameSpace).update(nsObject);
	              
		} // try
		catch(SPIException e)
		{
		    e.printStackTrace();
		    bOK = false;
		}
        catch(Exception e)
        {
           // Any exception other than SPIException is reported to the user with a message built
           // from resource strings around the method's or user's distinguished name, shown with
           // level 1.
           e.printStackTrace();

           String strMsg = "";
           
           if(method != null)
           {
        	   strMsg = Lpo.getString("RULES_DUPLICATE_ACL_METHOD_ERR_1");
        	   strMsg = new StringBuffer().append(strMsg).append(method.getDistName().getStringValue()).toString();
        	   strMsg = new StringBuffer().append(strMsg).append(Lpo.getString("RULES_DUPLICATE_ACL_ERR")).toString();
           }
           else if(user != null)
           {
        	   strMsg = Lpo.getString("RULES_DUPLICATE_ACL_USER_ERR_1");
        	   strMsg = new StringBuffer().append(strMsg).append(user.getDistName().getStringValue()).toString();
        	   strMsg = new StringBuffer().append(strMsg).append(Lpo.getString("RULES_DUPLICATE_ACL_ERR")).toString();
           }
           thePanel.outputMsg(Lpo.getString("RULES_DUPLICATE_ACL_ERR_TITLE"), strMsg, 1);
           bOK = false;
        }    	  
    	  
    	  return bOK;
      }
      
      /**
       * Only methods of type LPO_METHOD_TYPE_DISTNAME are checked for rights. Methods with bit 4
       * set in their update state are skipped.
       */
      private void updateMethodsACL()
      {
         // Only methods whose type equals LpoNdsMethod.LPO_METHOD_TYPE_DISTNAME are checked; an
         // ACL is written for each one that passes the rights check but lacks browse or read
         // rights.
         int i = 0;
         int j = 0;

         int iSize = workingRules.size();         

         for(i=0; i < iSize; i++)
         {
         	LpoRuleElement rule = (LpoRuleElement)workingRules.elementAt(i);
        	for(j=0;j < rule.getMethodList().size(); j++)
        	{
        		LpoMethod method = (LpoMethod)rule.getMethodList().elementAt(j);
        		
	        	// A null method ends the whole pass at once, so methods in later rules are neither
	        	// checked nor granted rights.
	        	if(method == null)
	        	{
	        		// we should not get here!
	        		return;
	        	}
	        	if ( ((method.getUpdateState() & 4) != 4))
	        	{
	        		Byte typeValue	= new Byte(method.getType());
	
	        		if(typeValue.intValue() == LpoNdsMethod.LPO_METHOD_TYPE_DISTNAME)
	        		{
	        			// All four flags are reset so that the values read below are only those
	        			// left by thePanel.checkNDSRights.
	        			method.setUpdateRights(false);
	        			method.setReadRights(false);
	        			method.setWriteRights(false);
	        			method.setBrowseRights(false);
	        			boolean bVal = thePanel.checkNDSRights(method, null);
	        			if ( bVal )
	        			{
	        				// With browse and read already held, nothing is granted. Otherwise,
	        				// unless the update flag was already set, a level-3 message names the
	        				// container and rights are granted.
	        				if(method.getBrowseRights() && method.getReadRights())
	        				{
	        					method.setUpdateRights(false);
	        				}
	        				else
	        				{
	        					if(!method.getUpdateRights())
	        					{
	        						String strMsg = Lpo.getString("RULES_CONTAINER_ERR_1");
	        						strMsg = new StringBuffer().append(strMsg).append(method.getDistName().getStringValue()).toString();
	        						strMsg = new StringBuffer().append(strMsg).append(Lpo.getString("RULES_CONTAINER_ERR_2")).toString();
	        						thePanel.outputMsg(Lpo.getString("RULES_CONTAINER_ERR_TITLE"), strMsg, 3);
	        						method.setUpdateRights(true);
	        					}
	        				}
	        			}
	        			else
	        			{
	        				// When the rights check returns false, no ACL change is made for this
	        				// method.
	        				method.setUpdateRights(false);
	        			}
	        			
	        			// updateACL's result is not used, so a failed grant does not stop the
	        			// save.
	        			if( method.getUpdateRights())
	        			{
	        				updateACL(method, null);
	        			}
	        		} // if method elec is a container.
	        		
	        	}	// if rep or add
        	} // for j, methods
        } // for i, rules
      }  // updateMethodsACL()
      
      /**
       * Follows the same steps as updateMethodsACL for every user with bit 4 clear, with no type
       * filter; a null user ends the whole pass.
       */
      private void updateUsersACL()
      {
    	  int i = 0;
          int j = 0;

          int iSize = workingRules.size();

          for(i=0; i < iSize; i++)
          {
        	  LpoRuleElement rule = (LpoRuleElement)workingRules.elementAt(i);
        	  for(j=0; j < rule.getUserList().size(); j++)
        	  {
	        	  LpoUser user = (LpoUser)rule.getUserList().elementAt(j);
	        	  if(user == null)
	        	  {
	        		  // we should not get here!
	        		  return;
	        	  }
	        	  if ( ((user.getUpdateState() & 4) != 4))
	        	  {
	        		  // The flags are reset so the checks below see only what
	        		  // thePanel.checkNDSRights sets.
	        		  user.setUpdateRights(false);
	        		  user.setReadRights(false);
	        		  user.setWriteRights(false);
	        		  user.setBrowseRights(false);
	        		  
	        		  boolean bVal = thePanel.checkNDSRights(null, user);
	        		  if(bVal)
	        		  {
		        		  // With browse and read held, no update is made; otherwise a level-3
		        		  // message is shown and rights are granted unless the update flag is
		        		  // already set.
		        		  if(user.getBrowseRights() && user.getReadRights())
		        		  {
		        			  user.setUpdateRights(false);
		        		  }
		        		  else
		        		  {
		        			  if(!user.getUpdateRights())
		        			  {
			        			  String strMsg = Lpo.getString("RULES_CONTAINER_ERR_1");
			        			  strMsg = new StringBuffer().append(strMsg).append(user.getDistName().getStringValue()).toString();
			        			  strMsg = new StringBuffer().append(strMsg).append(Lpo.getString("RULES_CONTAINER_ERR_2")).toString();
			        			  thePanel.outputMsg(Lpo.getString("RULES_CONTAINER_ERR_TITLE"), strMsg, 3);
			        			  user.setUpdateRights(true);
		        			  }
		        		  }
	        		  }
	        		  else
	        		  {
	        			  user.setUpdateRights(false);
	        		  }
	        		  
	        		  if( user.getUpdateRights())
	        		  {
	        			  updateACL(null, user);
	        		  }
	        	  }
        	  } // for j 
          } // for i
      }
}
