/*
 * Removes, commits and re-links a directory user held in obj, falling back to a resource-transfer
 * dialog when needed. removeGwAccount and commit each retry once after transferResources succeeds,
 * if the first attempt throws ContextNotEmptyException. commit also handles
 * ChangeINetAddressException by prompting or by setting "Use GroupWise INet Address" to true.
 * storeResourceInfo captures three attribute values and the tree root, and updateResources later
 * uses them to re-glue each owned resource. For that reason storeResourceInfo must run first, or
 * updateResources returns false.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWResTransferDlg;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.WidgetUtils;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.ChangeINetAddressException;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.naming.ContextNotEmptyException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

public class UserMoveUtility {
   private static final String DOM_NAME = String.valueOf(50035);
   private static final String HOST_NAME = String.valueOf(50062);
   private static final String OBJ_NAME = String.valueOf(50073);
   private static final String DN = String.valueOf(58004);
   /**
    * Values filled by storeResourceInfo; they stay null until it succeeds.
    */
   private Object domVal;
   private Object hostVal;
   private Object nameVal;
   private ObjectEntry treeOE;
   private ExtendedDirContext obj;
   private ExtendedDirContext ictx = GWServiceSnapin.getInitialContext();

   public UserMoveUtility(ExtendedDirContext obj) {
      this.obj = obj;
   }

   /**
    * An associated object is removed with destroyGwContext, and any other object with
    * destroySubcontext(""). It returns false when the transfer is declined or fails. Exceptions
    * from the second attempt propagate.
    */
   public boolean removeGwAccount() throws NamingException {
      boolean success = false;
      if(this.obj instanceof GwAssocContext) {
         GwAssocContext userObj = (GwAssocContext)this.obj;

         try {
            userObj.destroyGwContext();
            success = true;
         } catch (ContextNotEmptyException e) {
            if(this.transferResources()) {
               userObj.destroyGwContext();
               success = true;
            }
         }
      } else {
         try {
            this.obj.destroySubcontext("");
            success = true;
         } catch (ContextNotEmptyException e) {
            if(this.transferResources()) {
               this.obj.destroySubcontext("");
               success = true;
            }
         }
      }

      return success;
   }

   public boolean commit() throws NamingException {
      return this.commit(true);
   }

   /**
    * A ChangeINetAddressException from either the first commit or the retry is handled the same
    * way. With prompt false, the flag is set to true and the commit is repeated. The result is
    * false when the resource transfer does not succeed.
    */
   public boolean commit(boolean prompt) throws NamingException {
      boolean success = false;

      try {
         this.obj.commit();
         success = true;
      } catch (ContextNotEmptyException e) {
         if(this.transferResources()) {
            try {
               this.obj.commit();
               success = true;
            } catch (ChangeINetAddressException cie) {
               if(prompt) {
                  success = this.useGroupWiseINetAddress(cie);
               } else {
                  // A further ChangeINetAddressException from this second commit is not caught
                  // here and reaches the caller.
                  this.obj.setAttrValue("Use GroupWise INet Address", new Boolean(true));
                  this.obj.commit();
                  success = true;
               }
            }
         }
      } catch (ChangeINetAddressException cie) {
         if(prompt) {
            success = this.useGroupWiseINetAddress(cie);
         } else {
            this.obj.setAttrValue("Use GroupWise INet Address", new Boolean(true));
            this.obj.commit();
            success = true;
         }
      }

      return success;
   }

   /**
    * For associated objects the DN comes from the inner GW directory context. The dialog gets a
    * third argument of true only for other objects. The result is true only when the dialog
    * reports a successful transfer, and a NamingException is traced and yields false.
    */
   public boolean transferResources() {
      boolean success = false;
      Shell shell = MainShell.getInstance();
      Dho dho = null;

      try {
         ExtendedDirContext ctx = this.obj;
         if(this.obj instanceof GwAssocContext) {
            ctx = ((GwAssocContext)this.obj).getGwDirContext();
         }

         String userDN = ctx.getNameInNamespace();
         dho = new Dho(userDN);
         GWResTransferDlg transfer;
         if(this.obj instanceof GwAssocContext) {
            transfer = new GWResTransferDlg(shell, dho);
         } else {
            transfer = new GWResTransferDlg(shell, dho, true);
         }

         transfer.setLocationRelativeTo(shell.getShellFrame());
         transfer.setBackground(uicommon.bgColor);
         WidgetUtils.showWindowThreadSafe(transfer);
         if(transfer.transferSuccessful()) {
            success = true;
         }
      } catch (NamingException e) {
         Debug.traceException(e);
      }

      return success;
   }

   /**
    * With both addresses known the prompt reads text1 + old + text2 + new + text3; for example,
    * old "a@x" and new "b@y" produce text1 + "a@x" + text2 + "b@y" + text3. Pressed button 8 sets
    * the flag to true, and any other button sets it to false. The object is then committed and
    * true is returned.
    */
   public boolean useGroupWiseINetAddress(ChangeINetAddressException cie) throws NamingException {
      String newAddr = cie.getNewAddress();
      String oldAddr = cie.getOldAddress();
      String promptText = "";
      boolean useInternet = false;
      if(newAddr != null && oldAddr != null) {
         String text1 = Resource2.getString("INetAddressPrompt1");
         String text2 = Resource2.getString("INetAddressPrompt2");
         String text3 = Resource2.getString("INetAddressPrompt3");
         promptText = text1 + oldAddr + text2 + newAddr + text3;
      } else {
         promptText = Resource2.getString("INetAddressesPrompt");
      }

      Shell d = MainShell.getInstance();
      NMsgBox responseBox = new NMsgBox(d.getShellFrame(), Resource2.getString("GWAdmin"), promptText, 0);
      int choice = responseBox.launch();
      if(choice == 8) {
         useInternet = true;
      }

      this.obj.setAttrValue("Use GroupWise INet Address", new Boolean(useInternet));
      this.obj.commit();
      return true;
   }

   /**
    * Returns false for objects that are not GwAssocContext. Otherwise it records the root entry of
    * the NDS object's tree and the three attribute values.
    */
   public boolean storeResourceInfo() {
      if(!(this.obj instanceof GwAssocContext)) {
         return false;
      } else {
         NsobjectAdaptor nsAdaptor = ((GwAssocContext)this.obj).getNdsDirContext();
         this.treeOE = nsAdaptor.getNsobject().getObjectEntry().getRoot();

         try {
            this.domVal = this.obj.getAttrValue(DOM_NAME);
            this.hostVal = this.obj.getAttrValue(HOST_NAME);
            this.nameVal = this.obj.getAttrValue(OBJ_NAME);
            return true;
         } catch (NamingException e) {
            Debug.traceException(e);
            return false;
         }
      }
   }

   /**
    * Owned resources are listed under the dotted key of the three stored values; for example, "D",
    * "H" and "U" give "D.H.U". Each resource is fetched as first.second.name, glued to its DN
    * value and committed. A failure does not stop the loop, and only the last failure is thrown
    * once every entry has been tried.
    */
   public boolean updateResources() throws NamingException, SPIException {
      Exception failException = null;
      if(this.obj instanceof GwAssocContext && this.domVal != null && this.hostVal != null && this.nameVal != null) {
         NamingEnumeration ne = ((GwDirContext)this.ictx).listOwnedResources(this.domVal + "." + this.hostVal + "." + this.nameVal);

         while(ne.hasMore()) {
            try {
               NameClassPair ncp = (NameClassPair)ne.next();
               String ptFullName = ncp.getName();
               ExtendedDirContext resourceCtx = (ExtendedDirContext)this.ictx.getObject(this.domVal + "." + this.hostVal + "." + ptFullName);
               String wpDN = (String)resourceCtx.getAttrValue(DN);
               ExtendedDirContext resourceAssocCtx = GlueFactory.glueGwdho(this.treeOE.getName(), (NDSNamespace)this.treeOE.getNamespace(), this.ictx, resourceCtx, wpDN);
               resourceAssocCtx.commit();
            } catch (NamingException e) {
               failException = e;
            } catch (SPIException e) {
               failException = e;
            }
         }

         if(failException != null) {
            if(failException instanceof NamingException) {
               throw (NamingException)failException;
            } else {
               throw (SPIException)failException;
            }
         } else {
            return true;
         }
      } else {
         return false;
      }
   }
}
