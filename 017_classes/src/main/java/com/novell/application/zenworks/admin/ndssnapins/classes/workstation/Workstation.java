/*
 * Shared static helpers for workstation snap-in pages: looking up UI text and other resources by
 * key, granting or removing a trustee's rights on a directory object, and reading, masking and
 * writing back the zenimgImageFlags integer attribute of a workstation object. The rights helpers
 * each build a RightsObject for the target object, change the trustee's entries in memory, and
 * only then save the object through the namespace's update call. Failures in those helpers and in
 * setImagingFlag are mostly shown to the user in message boxes rather than thrown, so callers get
 * no sign that a save failed. A missing resource key, and some namespace failures in
 * setImagingFlag, instead raise AdminError.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.rights.ObjectRightsData;
import com.novell.admin.ndssnapins.rights.PropertyRightsData;
import com.novell.admin.ndssnapins.rights.RightsObject;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every member is static, so the class is used through its name rather than through instances.
 */
public class Workstation
{
    public static final String NAME =    // Package of this class
         new String ("com.novell.application.zenworks.admin.ndssnapins.classes.workstation");
    /**
     * The bundle is loaded once, when the class is initialized; if getBundle cannot find it,
     * initialization fails and no member of the class can be used.
     */
    static final ResourceBundle res = // Resource bundle for this package
                ResourceBundle.getBundle(NAME + ".ImagingWorkstationResourceBundle");
    /**
     * Codes passed to AdminError so a handler can tell a missing resource (1), a namespace failure
     * (2) and a value-component creation failure (3) apart.
     */
    private static final int MISSING_RESOURCE = 1;
    private static final int NAMESPACE_EXCEPTION = 2;
    private static final int COMPONENT_CREATION_EXCEPTION = 3;

    /**
     * Bits of the zenimgImageFlags value; each constant is one bit, so they can be combined as the
     * flag and mask arguments of setImagingFlag.
     */
    public static final int ZI_IMAGE_ON_NEXT_BOOT = 1 << 0;
    public static final int ZI_USE_WORKSTATIONS_IMAGE = 1 << 1;
    public static final int ZI_UPLOAD_IMAGE_ON_NEXT_BOOT = 1 << 2;
    /**
     * All three bits together (1 | 2 | 4 = 7); passing it as the mask lets setImagingFlag rewrite
     * every known bit at once.
     */
    public static final int ZI_FLAGS = ZI_IMAGE_ON_NEXT_BOOT | ZI_USE_WORKSTATIONS_IMAGE | ZI_UPLOAD_IMAGE_ON_NEXT_BOOT;

    /**
     * These constants are keys into the resource bundle, not display text; pass them to getString
     * to get the localized string.
     */
    public static final String RES_INFORMATION = "RES_INFORMATION";
    public static final String RES_INVALID_ENTRY_ERROR = "RES_INVALID_ENTRY_ERROR";
    public static final String RES_SOME_NOT_ADDED = "RES_SOME_NOT_ADDED";
    public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";
    public static final String RES_OPERATION_VETOED = "RES_OPERATION_VETOED";

    public static final String RES_HISTORY_PAGE_MENU = "RES_HISTORY_PAGE_MENU";
    public static final String RES_HISTORY_PAGE_NAME = "RES_HISTORY_PAGE_NAME";
    public static final String RES_HISTORY_PAGE_DESCRIPTION = "RES_HISTORY_PAGE_DESCRIPTION";

    public static final String RES_BASE_HISTORY_IMAGED_WITH = "RES_BASE_HISTORY_IMAGED_WITH";
    public static final String RES_BASE_HISTORY_IMAGE = "RES_BASE_HISTORY_IMAGE";
    public static final String RES_BASE_HISTORY_BASE = "RES_BASE_HISTORY_BASE";
    public static final String RES_ADD_ONS_INSTALLED_LABEL = "RES_ADD_ONS_INSTALLED_LABEL";

    public static final String RES_TAKE_IMAGE_ON_NEXT_BOOT = "RES_TAKE_IMAGE_ON_NEXT_BOOT";
    public static final String RES_SAVE_IMAGE_AS = "RES_SAVE_IMAGE_AS";
    public static final String RES_AT_FOLLOWING_PATH = "RES_AT_FOLLOWING_PATH";
    public static final String RES_CHECK_FOR_WORK_NEXT_BOOT = "RES_PUT_IMAGE_ON_NEXT_BOOT";
    public static final String RES_USE_THIS_IMAGE = "RES_USE_THIS_IMAGE";
    public static final String RES_IMAGE_SELECTED_ERROR = "RES_IMAGE_SELECTED_ERROR";
    public static final String RES_IMAGE_DIALOG_CAPTION = "RES_IMAGE_DIALOG_CAPTION";
    public static final String RES_IMAGING_DIALOG_CAPTION = "RES_IMAGING_DIALOG_CAPTION";
    public static final String RES_IMAGE_FILENAME_ERROR = "RES_IMAGE_FILENAME_ERROR";
    public static final String RES_IMAGE_PATH_ERROR = "RES_IMAGE_PATH_ERROR";
    public static final String RES_IMAGE_PATH_EXTENSION_ERROR = "RES_IMAGE_PATH_EXTENSION_ERROR";


    public static final String RES_UPLOAD_DIALOG_CAPTION = "RES_UPLOAD_DIALOG_CAPTION";
    public static final String RES_IMAGING_PAGE_TAB = "RES_IMAGING_PAGE_TAB";

    //Resources for the configuration page
    public static final String RES_CONFIG_PAGE_MENU = "RES_CONFIG_PAGE_MENU";
    public static final String RES_CONFIG_PAGE_NAME = "RES_CONFIG_PAGE_NAME";
    public static final String RES_CONFIG_PAGE_DESCRIPTION = "RES_CONFIG_PAGE_DESCRIPTION";

    public static final String RES_MCAST_LABEL = "RES_MCAST_LABEL ";
    public static final String RES_MCAST_SESSION_LABEL = "RES_MCAST_SESSION_LABEL";
    public static final String RES_MCAST_SERVER_LABEL = "RES_MCAST_SERVER_LABEL";
    public static final String RES_MCAST_PARTICIPANT_LABEL = "RES_MCAST_PARTICIPANT_LABEL";
    public static final String RES_SESSION_DISABLED = "RES_SESSION_DISABLED";

    public static final String RES_USE_COMPRESSION = "RES_USE_COMPRESSION";
    public static final String RES_OPTIMIZE_FOR_SPEED = "RES_OPTIMIZE_FOR_SPEED";
    public static final String RES_OPTIMIZE_BALANCED = "RES_OPTIMIZE_BALANCED";
    public static final String RES_OPTIMIZE_FOR_SPACE = "RES_OPTIMIZE_FOR_SPACE";


    // Resources for PXE Settings page
    public static final String RES_PXE_SETTINGS_PAGE_TAB = "RES_PXE_SETTINGS_PAGE_TAB";
    public static final String RES_PXE_SETTINGS_PAGE_MENU = "RES_PXE_SETTINGS_PAGE_MENU";
    public static final String RES_PXE_SETTINGS_PAGE_NAME = "RES_PXE_SETTINGS_PAGE_NAME";
    public static final String RES_PXE_SETTINGS_PAGE_DESCRIPTION = "RES_PXE_SETTINGS_PAGE_DESCRIPTION";
    
    public static final String RES_PXE_OVERRIDE_POLICY = "RES_PXE_OVERRIDE_POLICY";
    
    public static final String RES_PXE_MENU_LABEL = "RES_PXE_MENU_LABEL";
    public static final String RES_PXE_MENU_ALWAYS = "RES_PXE_MENU_ALWAYS";
    public static final String RES_PXE_MENU_ALLOW = "RES_PXE_MENU_ALLOW";
    public static final String RES_PXE_MENU_DISALLOW = "RES_PXE_MENU_DISALLOW";
    public static final String RES_PXE_MENU_FILENAME = "RES_PXE_MENU_FILENAME";
    public static final String RES_PXE_IMAGE_FILENAME = "RES_PXE_IMAGE_FILENAME";
    public static final String RES_PXE_FILENAME_HELP = "RES_PXE_FILENAME_HELP";
    
    // Resources for Partitioning and Merging page
    public static final String RES_PARTITION_WORK_PAGE_MENU = "RES_PARTITION_WORK_PAGE_MENU";
    public static final String RES_PARTITION_WORK_PAGE_NAME = "RES_PARTITION_WORK_PAGE_NAME";
    public static final String RES_PARTITION_WORK_PAGE_DESCRIPTION = "RES_PARTITION_WORK_PAGE_DESCRIPTION";

    public static final String RES_PARTITION_WORK_OVERRIDE_POLICY = "RES_PARTITION_WORK_OVERRIDE_POLICY";

    public static final String RES_DO_PARTITION_WORK = "RES_DO_PARTITION_WORK";

    public static final String RES_GENERAL_PAGE_TAB = "RES_GENERAL_PAGE_TAB";

    public static final String DIALOG_FONT = "DIALOG_FONT";


    /**
     * Returns the bundle entry for strKey as a String. A missing key is printed to the console and
     * turned into an AdminError with code MISSING_RESOURCE; the method declares no throws clause,
     * so that error is unchecked. Because the rights helpers call this inside their catch blocks,
     * a missing message key would replace the message box with that error.
     */
    public static String getString (String strKey)
   {

      try
      {
         return res.getString(strKey);
      }
      catch (MissingResourceException mre)
      {
         System.out.println ("Workstation::getString missing resource " + strKey);
         throw new AdminError (MISSING_RESOURCE, NAME + ".Workstation");
      }
   }

   /**
    * Works like getString but returns the stored object without converting it, so the caller must
    * cast it to the type it expects; only classes in this package can call it.
    */
   static Object getObject (String objKey)
   {
      try
      {
         return res.getObject(objKey);
      }
      catch (MissingResourceException mre)
      {
         System.out.println ("Workstation::getObject missing resource " + objKey);
         throw new AdminError (MISSING_RESOURCE, NAME + ".workstation");
      }

   }
    
    
    /**
     * Gives the trustee Browse on the object and adds Read and Compare to the property rights. The
     * new values are OR-ed onto the trustee's current effective rights, so no right it already
     * holds is removed. A veto shows an information box; any other SPI failure shows an error box
     * headed with the RES_SOME_NOT_ADDED text. Neither is rethrown.
     */
    public static void addReadRights(Shell parent, ObjectEntry trustee, ObjectEntry object)
    {
        try
        {
            // The RightsObject wraps the object being protected, and the trustee's rights are read
            // and changed through it.
            RightsObject rObj = new RightsObject(object, null, parent);
            
            // The effective rights for the ACL property serve as the base value for the property
            // rights set below.
            PropertyRightsData rights = rObj.getEffectivePropertyRights(trustee, "ACL");
            
            trustee.getObjectType().getName();
            
            NDSNamespace ns =rObj.getNameSpace();
            
            String trusteeDN = ns.getUnrootedName(trustee);
            
            // An empty unrooted name skips the whole change, so nothing is set and no update is
            // sent.
            if(trusteeDN.length() >0)
            {
                ObjectRightsData objRights = rObj.getEffectiveObjectRights(trustee);
                rObj.setAllObjectRights(trusteeDN,(objRights.getRights() | ObjectRightsData.BROWSE ));
                rObj.setAllPropertyRights(trusteeDN, rights.getRights() | PropertyRightsData.READ | PropertyRightsData.COMPARE);
                // The rights changes are only held in the RightsObject until the NSObject it wraps
                // is passed to update, which saves them.
                NSObject nsObject = rObj.getNSObject();
                ((AdminNamespace)ns).update(nsObject);
            }
        }
        catch (SnapinVetoException svex)
        {
            NMsgBox msg =
                        new NMsgBox (null, Workstation.getString(RES_INFORMATION),
                                 Workstation.getString(RES_OPERATION_VETOED), 1);
            msg.setVisible(true);
        }
        catch (com.novell.admin.common.exceptions.SPIException spix)
        {
            // The SPI error box is parented to the shell, while the veto box above is given no
            // parent.
            NSPIExceptionMsgBox msg =
                       new NSPIExceptionMsgBox (parent, spix, getString(RES_SOME_NOT_ADDED));
            msg.setVisible(true);
        }
        return;
    }

    /**
     * Grants Browse on the object and Write on the properties, with the same error handling as
     * addReadRights.
     */
    public static void addWriteRights(Shell parent, ObjectEntry trustee, ObjectEntry object)
    {
        try
        {
            RightsObject rObj = new RightsObject(object, null, parent);
            
            PropertyRightsData rights = rObj.getEffectivePropertyRights(trustee, "ACL");
            
            trustee.getObjectType().getName();
            
            // If the trustee already has write rights on the ACL property, the method returns
            // without changing or saving anything.
            if(!rights.hasWriteRights())
            {
                NDSNamespace ns =rObj.getNameSpace();
            
                String trusteeDN = ns.getUnrootedName(trustee);
            
                if(trusteeDN.length() >0)
                {
                    ObjectRightsData objRights = rObj.getEffectiveObjectRights(trustee);
                    // Same pattern as in addReadRights, but WRITE is added to the property rights
                    // instead of READ and COMPARE.
                    rObj.setAllObjectRights(trusteeDN,(objRights.getRights() | ObjectRightsData.BROWSE ));
                    rObj.setAllPropertyRights(trusteeDN, rights.getRights() | PropertyRightsData.WRITE);
                    NSObject nsObject = rObj.getNSObject();
                    ((AdminNamespace)ns).update(nsObject);
                }
            }
        }
        catch (SnapinVetoException svex)
        {
            NMsgBox msg =
                        new NMsgBox (null, Workstation.getString(RES_INFORMATION),
                                 Workstation.getString(RES_OPERATION_VETOED), 1);
            msg.setVisible(true);
        }
        catch (com.novell.admin.common.exceptions.SPIException spix)
        {
            NSPIExceptionMsgBox msg =
                       new NSPIExceptionMsgBox (parent, spix, getString(RES_SOME_NOT_ADDED));
            msg.setVisible(true);
        }
        return;
    }

    /**
     * Works out the trustee's unrooted name from the namespace of the trustee's own object type
     * and hands off to the String overload. This lookup runs outside any try block, so its
     * exceptions reach the caller, and a namespace that is not an NDSNamespace causes a
     * ClassCastException.
     */
    public static void removeRights(Shell parent, ObjectEntry trusteeOE, ObjectEntry objectOE)
    {
        NDSNamespace ns = (NDSNamespace) trusteeOE.getObjectType().getNamespace();
        String trusteeDN = ns.getUnrootedName(trusteeOE);
        removeRights(parent, trusteeDN, objectOE);
    }

    /**
     * Removes every right the named trustee holds on objectOE and saves the object. Unlike the add
     * methods, the SPI error box here uses the RES_DATA_NOT_SAVED text.
     */
    public static void removeRights(Shell parent, String trusteeDN, ObjectEntry objectOE)
    {
         try
        {
            RightsObject rObj = new RightsObject(objectOE, null, parent);
            // The namespace comes from the rights object, and the same namespace is used to save
            // it.
            NDSNamespace ns =rObj.getNameSpace();
            // The trustee is deleted from the object's rights, and the object is then saved. A
            // veto or any other SPI failure shows a message.
            rObj.deleteTrustee(trusteeDN);
            NSObject nsObject = rObj.getNSObject();
            ((AdminNamespace)ns).update(nsObject);
        }
        catch (SnapinVetoException svex)
        {
            NMsgBox msg =
                        new NMsgBox (null, Workstation.getString(RES_INFORMATION),
                                 Workstation.getString(RES_OPERATION_VETOED), 1);
            msg.setVisible(true);
        }
        catch (com.novell.admin.common.exceptions.SPIException spix)
        {
            NSPIExceptionMsgBox msg =
                       new NSPIExceptionMsgBox (parent, spix, getString(RES_DATA_NOT_SAVED));
            msg.setVisible(true);
        }

    }

    /**
     * Reads zenimgImageFlags from the workstation object named by ws, changes only the bits in
     * mask, and writes the result back. If the attribute is absent it is created; if it is
     * read-only nothing is written. A veto or an SPI failure shows a message; a namespace or
     * component-creation failure becomes an AdminError; an SPI failure while fetching the object
     * also shows a message.
     */
    public static void setImagingFlag(String ws, int flag, int mask, NDSNamespace ns)
    {
        ObjectEntry wsOE = null;
        NSObject wsNSObj = null;
        try
        {
            // Resolves the name to an entry and then fetches its full details; an SPI failure in
            // either call skips all later steps and reaches the outer catch, which shows the
            // invalid-entry message.
            wsOE = ((AdminNamespace)ns).getObjectEntry(ws);
            wsNSObj = ((AdminNamespace)ns).getDetails(wsOE);
            // The value stays 0 when the attribute is absent or has no value, so the masking below
            // starts from all bits clear.
            int imageFlags = 0;
            NDSAttributeDefinition def = null;
            NDSObjectAttribute flagsAttrib = (NDSObjectAttribute) wsNSObj.getAttribute("zenimgImageFlags");
            if(flagsAttrib != null)
            {
                Enumeration valueSet = ((ObjectAttribute)flagsAttrib).getValueComponents();
                if(valueSet.hasMoreElements())
                {
                    // Only the first value component is read; any later values are ignored.
                    LongValue imgValue = (LongValue)valueSet.nextElement();
                    Long value = imgValue.getLongValue();
                    // intValue keeps only the low 32 bits of the stored long.
                    imageFlags = value.intValue();
                }
            }
            
            //Lets see if we can unset whatever bits that need to be unset
            imageFlags &= ~mask;
            //Now lets see if we can add whatever is required
            imageFlags |= (flag & mask);
            
            // A worked case of the masking above: a stored value of 5 (bits 1 and 4), with flag
            // ZI_USE_WORKSTATIONS_IMAGE (2) and mask ZI_FLAGS (7), gives 5 & ~7 = 0, then 0 | (2 &
            // 7) = 2. With mask 1 and flag 0, 5 becomes 4 and bit 4 is kept. Flag bits outside the
            // mask are dropped: flag 3 with mask 1 sets only bit 1.
            if(flagsAttrib == null)
            {
                try
                {
                    //The image flags attribute is not present for this object 
                    //and is allowed by the schema - so lets try to add it here
                    def = ((NDSAttributeDefinition)((AdminNamespace)ns).
                                            getAttributeDefinition(wsOE, "zenimgImageFlags"));
                    // The new attribute is built from the definition the schema gives for this
                    // object's zenimgImageFlags, then given one integer value holding the computed
                    // flags.
                    flagsAttrib = new NDSObjectAttribute(def);
                    ValueComponent vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(imageFlags));
                    ((ObjectAttribute)flagsAttrib).addComponent(vc);
                    // The attribute is added to the in-memory object first; only the update call
                    // writes it to the directory.
                    wsNSObj.addAttribute (flagsAttrib);
                    ((AdminNamespace)ns).update (wsNSObj);
                    
                }
                catch (NamespaceException nsex)
                {
                    throw new AdminError (NAMESPACE_EXCEPTION, "Workstation.setImagingFlag");
                }
                catch (com.novell.admin.common.exceptions.SPIException spix)
                {
                  // In this branch an SPI failure shows the message and the method then returns
                  // normally, with nothing saved.
                  NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(null, spix, getString(RES_INVALID_ENTRY_ERROR));
                  msg.setVisible(true);
                }
                catch(ComponentCreationException e)
                {
                    throw new AdminError (COMPONENT_CREATION_EXCEPTION, "Workstation.setImagingFlag");
                }
                catch (SnapinVetoException svex)
                {
                    NMsgBox msg =
                    new NMsgBox (null, Workstation.getString(RES_INFORMATION),
                             Workstation.getString(RES_OPERATION_VETOED), 1);
                    msg.setVisible(true);
                }
            }
            else if(!((ObjectAttribute)flagsAttrib).getAttributeDefinition().isReadOnly())
            {    
                //Lets just use the oldVC for the replaceComponent
                try
                {
                    // If the existing attribute holds a value, the first value is replaced rather
                    // than a new one added, so the attribute stays single-valued. An empty value
                    // set gets the new value added.
                    Enumeration oldSet = ((ObjectAttribute)flagsAttrib).getValueComponents();
                    
                    // The integer component is created before the existing values are checked, so
                    // a creation failure becomes an AdminError before any value is changed.
                    ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(imageFlags));
                    
                    if(oldSet.hasMoreElements())
                        ((ObjectAttribute)flagsAttrib).replaceComponent((ValueComponent)oldSet.nextElement(), newVC);
                    else
                        ((ObjectAttribute)flagsAttrib).addComponent(newVC);
                    
                    ((AdminNamespace)ns).update (wsNSObj);
                    
                }
                catch (NamespaceException nsex)
                {
                    // This inner try has no SPIException handler, so an SPI failure during the
                    // update here is caught by the outer catch and shows the invalid-entry
                    // message.
                    throw new AdminError (NAMESPACE_EXCEPTION, "Workstation.setImagingFlag");
                }
                catch (SnapinVetoException svex)
                {
                    NMsgBox msg =
                    new NMsgBox (null, Workstation.getString(RES_INFORMATION),
                             Workstation.getString(RES_OPERATION_VETOED), 1);
                    msg.setVisible(true);
                }
                catch(ComponentCreationException e)
                {
                    throw new AdminError (COMPONENT_CREATION_EXCEPTION, "Workstation.setImagingFlag");
                }
            }            
            // Reached after any branch that did not throw, including the read-only case and a
            // handled veto or SPI failure.
            return;
        }
        catch(com.novell.admin.common.exceptions.SPIException  e)
        {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(null, e, getString(RES_INVALID_ENTRY_ERROR));
            msg.setVisible(true);
        }
        // Reached only after the outer SPI failure message has been shown.
        return;
    }



}
