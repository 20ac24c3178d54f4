/*
 * Finishes a new service object after the framework has created it under the selected container.
 * initSnapin must run first: it records the shell, its frame and the parent container, and takes
 * the directory namespace from the parent's type. onPostCreate sets the version attribute and adds
 * an ACL entry that lets the object read and write all of its own attributes. It commits these
 * changes, then asks for a password through setDASPassword, and deletes the new object when no
 * password gets set. layoutControls adds nothing, and getAttributes and getHandledAttributeNames
 * return null.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.bm.resources.RadSnap;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * The <code>DasCreatorSnapinPanel</code> creates a Dial Access Service object.
 *
 * After creation it sets the attribute RADIUS:DAS Version, grants the new
 * object read and write rights to all its attributes and asks for its password.
 */

public final class DasCreatorSnapinPanel extends CreatorSnapinPanel
    implements
        ActionListener,
        KeyListener
{

    // Snapin Name
    private final String snapinName = "Dial Access Service";
    private final String snapinDescription = "Create a Dial Access Service";
    
    // Version Information in NDS
    private static final String RADIUS_GROUP_DAS_VERSION_ATTR = "RADIUS:DAS Version";
    private static final int RADIUS_GROUP_DAS_VERSION_DEF     = 1;    
    public static final String A_ACL = "ACL";

    // For ACL
    public static final String DS_ALL_ATTRS_NAME  = "[All Attributes Rights]";
    /**
     * Rights bits combined in onPostCreate: 0x2 | 0x4 gives 6, which is read plus write.
     */
    public static final long DS_ATTR_READ           = 0x00000002;
    public static final long DS_ATTR_WRITE          = 0x00000004;
    
    
    // Snapin Related Info
    private Shell shell;
    private JFrame           parentFrame;
    /**
     * Starts empty in initSnapin; it is filled from the dialog and upper-cased before being set on
     * the new object.
     */
    private String m_strNewPassword;
    private ObjectEntry parentOE = null;
    private NDSNamespace ndsns = null;
    private String newObjectName;

    public void keyPressed(KeyEvent e) { }
    public void keyTyped(KeyEvent e) { }
    public void actionPerformed(ActionEvent e)
    {
        e.getSource();
        enableControls();
    }

    /**
     * Releasing Enter starts creation at once, with no separate click.
     */
    public void keyReleased(KeyEvent e)
    {
        enableControls();
        boolean buttonState = true;
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
          this.create();
        }
    }

    public boolean canCreate()
    {
        return checkData();
    }
    /**
     * @return check result of the input data
     */
    private boolean checkData()
    {
        return true;
    }
    
    private void enableControls()
    {
        boolean buttonState = true;
    }

    public ObjectAttribute[] getAttributes()
    {
        return null;
    }

    public String[] getHandledAttributeNames()
    {
      return null;
    }

    public String getSnapinDescription()
    {
      return snapinDescription;
    }

    public String getSnapinName()
    {
      return snapinName;
    }

    /**
     * @param snapinInfo
     * @return true once the snapin is initialised
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
        shell = snapinInfo.getShell();
        parentFrame = shell.getShellFrame();
        // get the parent organization  
        parentOE = shell.getCurrentSelections().getFirstElement();
        if (parentOE == null)
        { 
            // in case, no selection in the detail pane
            // parent is the selected container in the tree
            parentOE = shell.getTreeSelection();
        }

        // The namespace comes from the parent's object type and is cast to the directory
        // namespace; every later read, update, delete and password call goes through it.
        ndsns = (NDSNamespace) parentOE.getObjectType().getNamespace();
		
		m_strNewPassword = "";
        return true;
    }  

    public void onNameSet(String objectName)
    {
      
    }
  
    /**
     * Runs once the object exists. Exceptions from any step are printed and not rethrown; one
     * thrown before the update leaves the created object without version or rights, and no
     * password is asked for.
     */
    public void onPostCreate(ObjectEntry newObject)
    {
        System.out.println("Add Service ...");
        try
        {
            // Set Version
            NSObject nsObj =  ((AdminNamespace)ndsns).getDetails(newObject);
            ObjectAttribute objAttr = nsObj.getAttribute(RADIUS_GROUP_DAS_VERSION_ATTR);
            LongValue lValueOld = null;
            LongValue lValueNew = null;
            String strVersion = null;
            if (objAttr != null)
            {
                Enumeration attrValueEnum = objAttr.getValueComponents();
                // Every existing value is replaced with the default, so an object that already has
                // several values ends with each of them set to 1.
                while (attrValueEnum.hasMoreElements()) 
                {
                    lValueOld = (LongValue)attrValueEnum.nextElement();
                    // The default 1 is turned into a string and parsed back into a Long for the
                    // LongValue.
                    strVersion = new Integer(RADIUS_GROUP_DAS_VERSION_DEF).toString();
                    lValueNew = new LongValue(NDSSyntax.SYN_INTEGER, new Long (strVersion));
                    objAttr.replaceComponent(lValueOld,lValueNew);
                }
            }
            else
            {
                NDSAttributeDefinition adef = (NDSAttributeDefinition) ((AdminNamespace)ndsns).getAttributeDefinition ( 
                        nsObj.getObjectEntry(), RADIUS_GROUP_DAS_VERSION_ATTR);
                objAttr = new ObjectAttribute ( adef );
                strVersion = new Integer(RADIUS_GROUP_DAS_VERSION_DEF).toString();
                lValueNew = new LongValue(NDSSyntax.SYN_INTEGER, new Long (strVersion));
                objAttr.addComponent(lValueNew);
                nsObj.addAttribute(objAttr);
                
            }
            // Set Rights
            ObjectAttribute rightsAttr = nsObj.getAttribute( A_ACL );
            // The entry names the new object itself as trustee on all attributes, so the service
            // object can read and write its own data.
            ValueList valList = ObjectACLFacade.createValueList(DS_ALL_ATTRS_NAME, ndsns.getUnrootedName(newObject), DS_ATTR_READ | DS_ATTR_WRITE);
            if ( rightsAttr == null )
            {
                NDSAttributeDefinition adef = (NDSAttributeDefinition) ((AdminNamespace)ndsns).getAttributeDefinition ( 
                        newObject, A_ACL);
                rightsAttr = new ObjectAttribute ( adef );
                rightsAttr.addComponent ( valList );
                nsObj.addAttribute ( rightsAttr );
            }
            else
            {
                rightsAttr.addComponent ( valList );
            }
            
            // Write to NDS
            ((AdminNamespace)ndsns).update(nsObj);
            // Set Password
            if (!setDASPassword(newObject))
            {
                ((AdminNamespace)ndsns).delete(newObject);
            }           
        }
        catch (SPIException spiException)
        {
            spiException.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public void layoutControls()
    {
    }
    
    /**
     * Output Message
     */
    public void outputMsg(String MsgTitle, String Msg, int MsgType)
    {
        NMsgBox  mb = new NMsgBox(this, MsgTitle, Msg, MsgType);

        mb.setVisible(true);
    } // End of outputMsg()
	
	  /**
     * Change Password
     */
     private boolean setDASPassword(ObjectEntry oe)
    {
      // key input password
      String strTitle = RadSnap.getString( "CHG_PWD_TITLE2" );
      // Shows the password dialog and returns true only when a password was set on oe. Cancelling,
      // or a failed setPassword call, returns false, and onPostCreate then deletes the object.
      DasChgPwdDialog chgPwdDlg = new DasChgPwdDialog( strTitle, this, shell , true );
	    // Closing through the window frame does nothing, so the dialog ends only through its
	    // buttons and getPressedButton reflects that choice.
	    chgPwdDlg.setDefaultCloseOperation( JDialog.DO_NOTHING_ON_CLOSE );
      chgPwdDlg.setVisible(true );
      // button 1 confirms the dialog
      if ((chgPwdDlg.getPressedButton())!= 1)
	  {
	       System.out.println((chgPwdDlg.getPressedButton()));
	       return false;      //cancel
	  }
    
      // A null array keeps the previous password, which after initSnapin is the empty string; an
      // empty password is still sent to setPassword.
      char[] chars = chgPwdDlg.m_newPasswordEdit.getPassword(); 
      if ( chars != null ){
		  m_strNewPassword = new String( chars );  
	  }
      if(m_strNewPassword.length() > 0) {
         // The password is upper-cased before it is stored, so "secret" is set as "SECRET".
         m_strNewPassword= m_strNewPassword.toUpperCase();   
      }
      chgPwdDlg.closeDialog();
      
      try
      {
          ((AuthenticationNamespace)ndsns).setPassword( oe, m_strNewPassword );
      }
                         
     catch( SPIException e )
     {

      // The help ID chooses the message; both duplicate-value IDs show the same duplicate-password
      // message.
      UniqueSPIException ue = (UniqueSPIException)e;
      String strHelpID = ue.getHelpID();
                               
      // Failed authentication
      if(strHelpID.equals("IDS_T_ERR_FAILED_AUTHENTICATION"))
      {
          outputMsg( RadSnap.getString("CHG_PWD_PWD_ERR_TITLE"), RadSnap.getString("CHG_PWD_FAILED_AUTHENTICATION_ERR"), 3 );
		      return false;
      }

      // password duplicate failed
	    // Duplicate Value error
      else if(strHelpID.equals("IDS_T_ERR_DUPLICATE_VALUE") ||
        strHelpID.equals("IDS_T_ERR_MULTIPLE_215")) {

         outputMsg(RadSnap.getString("CHG_PWD_PWD_ERR_TITLE"), RadSnap.getString("CHG_PWD_DUPLICATE_PASSWORD_ERR") , 3 );
         return false;
      }
      // SPIExceptions with any other help ID, a missing entry, value or attribute among them,
      // return false with no message, so the caller deletes the object.
      return false;
      }

      return true;
    }
    

    public void shutdownSnapin()
    {
      // not used
    }
}
