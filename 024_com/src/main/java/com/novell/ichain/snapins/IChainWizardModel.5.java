package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NMved;
import java.beans.PropertyChangeListener;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Vector;

import javax.swing.JLabel;

/**
 * iChain wizard model
 * 
 */
public class IChainWizardModel implements PropertyChangeListener {
	  /**
	   * These variables are not individual to an instance;
	   * they are shared by all instances.
	   */
		private static String configPassword = "";

	  // authentication config 
		private static String isoNameLdap = "";
		private static String guestNameLdap = "";
		private static String proxyIpAddress = "";
		private static String passwordManagementUrl = "";
		private static String authorizedLogging = "";
		private static String unauthorizedLogging = "";
		private static Vector authenticationProfiles;
		private static Vector webserverAccelerators;
		private static boolean isoModified;
		private static boolean aclModified;
		private static int initialAuthenticationProfileCount;
		private static AclCheckProfile aclcheckProfile;
	  //Solution config
		private static String serverPersistenceEnable = "";
		private static String sendCertErrorPage = "0";
		private static String sendCertErrorPageLanguage = "English";

	//file: in-memory copy of the exported configuration, written to \ichain.nas
		private byte[] fileOutput;

		////////////////////////////////////
	  //iSolution Objects//
		protected Shell shell;
		private NList addList;
		private NList deleteList;
		private NSObject isoObj;
		private NSObject aclObj;

	  ////////////////////////////////////
	  /**
	   * parseAcceleratorAddCommand
	   */
		private void parseAcceleratorAddCommand(String parseLine, String dnName) {
			String acceleratorName;
			String subString = parseLine.substring(16);
			int endIndex = subString.indexOf(" ");
			acceleratorName = subString.substring(0,endIndex);
			subString = parseLine.substring(17 +
											endIndex);
	  		
			if (subString.startsWith("webserver")) {
				addAcceleratorWebserverAddress(acceleratorName,dnName);
			}

			else if (subString.startsWith("address")) {
				addAcceleratorProxyAddress(acceleratorName,dnName);
			}

			else if (subString.startsWith("authentication profile")) {
				addAcceleratorAuthProfile(acceleratorName,dnName);
			}

			else if (subString.startsWith("securex trustedrootsfilelist")) {
				addAcceleratorTrustedRoot(acceleratorName,dnName);
			}

		}

	  ////////////////////////////////////
	  /**
	   * dumpConfig
	   */
		public void dumpConfig()
		{
			WebserverAccelerator tempAccelerator;
			AuthenticationProfile tempProfile;

			System.out.println(isoNameLdap);
			System.out.println(guestNameLdap);
			System.out.println(passwordManagementUrl);
			System.out.println(authorizedLogging);
			System.out.println(unauthorizedLogging);

			String tempaclAddress[];
			tempaclAddress = aclcheckProfile.getAddress();
			if (tempaclAddress != null) {
				for (int i = 0; i < tempaclAddress.length; i++) {
					System.out.println("Aclcheck ldap address = " + tempaclAddress[i]);
				}
			}
			System.out.println("Aclcheck ldap port = " + aclcheckProfile.getPort());
			System.out.println("Aclcheck ldap user = " + aclcheckProfile.getBindUsername());
			System.out.println("Aclcheck ldap password = " + "********");

			for (int j = 0; j < authenticationProfiles.size(); j++) {
				tempProfile = (AuthenticationProfile) authenticationProfiles.elementAt(j);
				System.out.println("Authentication " + j + " name = " + tempProfile.getName());
				System.out.println("Authentication " + j + " type = " + tempProfile.getType());
				System.out.println("Authentication " + j + " address = " + tempProfile.getAddress());
				System.out.println("Authentication " + j + " port = " + tempProfile.getPort());
				System.out.println("Authentication " + j + " enablesecure = " + tempProfile.getEnableSecure());
				System.out.println("Authentication " + j + " logintype = " + tempProfile.getLoginType());
				System.out.println("Authentication " + j + " bindanonymous = " + tempProfile.getBindAnonymous());
				System.out.println("Authentication " + j + " bindusername = " + tempProfile.getBindUsername());
				System.out.println("Authentication " + j + " bindpassword = " + "********");
				System.out.println("Authentication " + j + " clientcertfile = " + tempProfile.getClientCertFile());
				System.out.println("Authentication " + j + " fieldname = " + tempProfile.getFieldName());
				System.out.println("Authentication " + j + " radius secret = " + "********");
				System.out.println("Authentication " + j + " radius reply time = " + tempProfile.getReplyTime());
				System.out.println("Authentication " + j + " radius resend time = " + tempProfile.getResendTime());

				String tempuserContext[];
				String tempsearchBase[];
				tempuserContext = tempProfile.getUserContext();
				tempsearchBase = tempProfile.getSearchBase();
				if (tempuserContext != null) {
					for (int k = 0; k < tempuserContext.length; k++) {
						System.out.println("Authentication " + j + " user context " + k + "= " +tempuserContext[k]);
					}
				}
				if (tempsearchBase != null) {
					for (int k = 0; k < tempsearchBase.length; k++) {
						System.out.println("Authentication " + j + " search base " + k + "= " +tempsearchBase[k]);
					}
				}
			}

			for (int i = 0; i < webserverAccelerators.size(); i++)
			{
				tempAccelerator = (WebserverAccelerator) webserverAccelerators.elementAt(i);
				System.out.println("Accelerator " + i + " name = " + tempAccelerator.getName());
				System.out.println("Accelerator " + i + " DNS name = " + tempAccelerator.getDnsName());
				System.out.println("Accelerator " + i + " Custom login page = " + tempAccelerator.getCustomLoginPage());
				System.out.println("Accelerator " + i + " Proxy Port = " + tempAccelerator.getProxyPort());
				System.out.println("Accelerator " + i + " Webserver Port = " + tempAccelerator.getWebserverPort());
				System.out.println("Accelerator " + i + " Send X-Forwarded-For = " + tempAccelerator.getSendXForwardedFor());
				System.out.println("Accelerator " + i + " Fill host header type = " + tempAccelerator.getFillHostHeaderType());
				System.out.println("Accelerator " + i + " Alt host name = " + tempAccelerator.getAltHostName());
				System.out.println("Accelerator " + i + " Host mismatch error = " + tempAccelerator.getHostMismatchError());
				System.out.println("Accelerator " + i + " Ssl Port = " + tempAccelerator.getSslPort());
				System.out.println("Accelerator " + i + " Ssl Key ID = " + tempAccelerator.getSslKeyID());
				System.out.println("Accelerator " + i + " Tunnel traffic = " + tempAccelerator.getTunnelTraffic());
				System.out.println("Accelerator " + i + " Tunnel only SSL = " + tempAccelerator.getTunnelOnlySSL());
				System.out.println("Accelerator " + i + " Maximum Idle Time = " + tempAccelerator.getAuthMaxIdleTime());
				System.out.println("Accelerator " + i + " Cookie Domain = " + tempAccelerator.getCookieDomain());
				System.out.println("Accelerator " + i + " Forward Authentication = " + tempAccelerator.getForwardAuthentication());
				System.out.println("Accelerator " + i + " And / Or profiles = " + tempAccelerator.getMultipleProfileRule());
				System.out.println("Accelerator " + i + " Authenticate only on a restricted page = " + tempAccelerator.getAuthenticateOnlyRestricted());
				System.out.println("Accelerator " + i + " Enable this accelerator = " + tempAccelerator.getEnabled());
				System.out.println("Accelerator " + i + " Enable authentication = " + tempAccelerator.getEnableAuthentication());
				System.out.println("Accelerator " + i + " Enable sslizer = " + tempAccelerator.getEnableSslizer());
				System.out.println("Accelerator " + i + " Enable pathrule = " + tempAccelerator.getPathruleEnable());
				System.out.println("Accelerator " + i + " Pathrule subpath = " + tempAccelerator.getPathruleSubpath());
				System.out.println("Accelerator " + i + " Pathrule type = " + tempAccelerator.getPathruleType());
				System.out.println("Accelerator " + i + " Pathrule strip = " + tempAccelerator.getPathruleStrip());
				System.out.println("Accelerator " + i + " Pathrule multihomemaster = " + tempAccelerator.getPathruleMultihomeMaster());

				String tempwebserverAddress[];
				String tempproxyAddress[];
				String tempauthProfiles[];
				String tempunhandled[];
				tempwebserverAddress = tempAccelerator.getWebserverAddress();
				tempproxyAddress = tempAccelerator.getProxyAddress();
				tempauthProfiles = tempAccelerator.getAuthProfile();
				tempunhandled = tempAccelerator.getUnhandledParam();
				if(tempwebserverAddress != null) {
					for (int k = 0; k < tempwebserverAddress.length; k++) {
						System.out.println("Accelerator " + i + " webserver address " + k + "= " +tempwebserverAddress[k]);
					}
				}
				if(tempproxyAddress != null) {
					for (int k = 0; k < tempproxyAddress.length; k++) {
						System.out.println("Accelerator " + i + " proxy address " + k + "= " +tempproxyAddress[k]);
					}
				}
				if(tempauthProfiles != null) {
					for (int k = 0; k < tempauthProfiles.length; k++) {
						System.out.println("Accelerator " + i + " authentication profile " + k + "= " +tempauthProfiles[k]);
					}
				}
				if(tempunhandled != null) {
					for (int k = 0; k < tempunhandled.length; k++) {
						System.out.println("Accelerator " + i + " unhandled parameter " + k + "= " +tempunhandled[k]);
					}
				}
			}
			System.out.println(serverPersistenceEnable);
			System.out.println(sendCertErrorPage);
			System.out.println(sendCertErrorPageLanguage);

		}

	  ////////////////////////////////////
	  /**
	   * importConfiguration
	   */
		private boolean importConfiguration(ByteArrayOutputStream output)
		{
			BufferedReader in;
			StringReader stringReader;
			try {
				stringReader = new StringReader (output.toString());
				in = new BufferedReader(stringReader);
                boolean end = false;
                while (end == false) {
                    String init = in.readLine();
                    if (init == null) {
                    	end = true;
                    }
                    else
                    {
	        			parseLine(init);
                    }
                }
				initialAuthenticationProfileCount = authenticationProfiles.size();
				in.close();
			}
			catch(IOException io_e) {
				System.out.println("Error --- " + io_e.toString());
				return false;
			}
			return true;
		}

	  ////////////////////////////////////
	  /**
	   * getCurrentConfiguration
	   */
		public boolean getCurrentConfiguration(String thisPassword)
		{
			configPassword = thisPassword;
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			NFtpClient ftpclient = new NFtpClient();
			ftpclient.setPassive(true);
			if(!ftpclient.openServer(proxyIpAddress,21))
			{
				System.out.println("Connect failed.");
				return false;
			}
			if(!ftpclient.login("config",configPassword))
			{
				System.out.println("login failed.");
				return false;
			}
			if (!ftpclient.get("current.nas",output))
			{
				System.out.println("get failed.");
				return false;
			}
			ftpclient.closeServer();
			importConfiguration(output);
			try{
				output.close();
			}
			catch(IOException io_e) {
				System.out.println("Error --- " + io_e.toString());
			}
			return true;
		}

	  ////////////////////////////////////
	  /**
	   * updateISO
	   */
	  	public boolean updateISO()
	  	{
	  		if (!isoModified)
	  			return true;
	  		NDSNamespace nns;

			try {
				nns = (NDSNamespace) (isoObj.getObjectEntry().getObjectType()).getNamespace();
 		  		nns.update(isoObj);
			}
	    	catch(SPIException e ) {
	    		new NSPIExceptionMsgBox(shell, e, IChain.getString("DATA_NOT_SAVED")).setVisible(true);
                return false;
	    	}
			catch(SnapinVetoException e)
			{
				System.out.println(e);
				return false;
			}
	  		return true;
	  	}
	  ////////////////////////////////////
	  /**
	   * updateACL
	   */
	  	public boolean updateACL()
	  	{
	  		if (!aclModified)
	  			return true;
	  		NDSNamespace nns;
	  		NDSObject ndsObj = null;
	  		ObjectEntry objectRoot;

			try {
		  		objectRoot = aclObj.getObjectEntry().getRoot();
				nns = (NDSNamespace) (aclObj.getObjectEntry().getObjectType()).getNamespace();
 		  		nns.update(aclObj);

				ObjectEntry objectEntry;
				ClassDefinition ad[];
	  			NMved f;
	  			NDSObjectAttribute a;
	  			ObjectAttribute af;
		  		NListNode nodes[];
		        nodes = addList.getNodes();
		  		NListNode deleteNodes[];
		        deleteNodes = deleteList.getNodes();
		  		for (int i = 0; i < addList.getNumNodes(); i++){
			  		objectEntry = nns.getObjectEntry(objectRoot,((JLabel)nodes[i]).getText());
					ndsObj = (NDSObject)nns.getDetails(objectEntry);

					/**
					 * add multi-valued attribute for selected "Authentication Service
					 * Object(s)"
					 */
			  		f = new NMved();
					Object gs = null;
				    a = (NDSObjectAttribute) ((DefaultNSObject)ndsObj).getAttribute("brdsrvsRuleObject");
					
		 		   	if(a == null)
		 		   	{
						boolean acl_Aux = false;
						ad = ((DefaultNSObject)ndsObj).getClassDefinitions();
						if(ad != null)
						{
					 		for (int k = 0; k < ad.length;k++)
					 		{
					 			ClassDefinition test = ad[k];
					 			if (test.getName().equalsIgnoreCase("brdsrvsRuleObjects"))
					 				acl_Aux = true;
				 			}
						}
						if (!acl_Aux)
						{
			 				ClassDefinition brdsrvsRuleObjects = nns.getClassDefinition(objectRoot,"brdsrvsRuleObjects");
			 				ndsObj.addAuxiliaryClassDefinition(brdsrvsRuleObjects,null);
						}
						NDSAttributeDefinition brdsrvsRuleObject = (NDSAttributeDefinition)
			 			nns.getAttributeDefinition(objectEntry,"brdsrvsRuleObject");
						af = new NDSObjectAttribute(brdsrvsRuleObject);
						gs = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(nns.getUnrootedName(aclObj.getObjectEntry()));
						af.addComponent(gs);
					 	((DefaultNSObject)ndsObj).addAttribute(af);
						af.addPropertyChangeListener(this);
		 		   	}
		 		   	else
		 		   	{
		 		   		af = (ObjectAttribute)a;
		 		   		af.addPropertyChangeListener(this);

		 		   		AttributeReader.readStrAttr(af,f,this);
		 		   		f.addItem(nns.getUnrootedName(aclObj.getObjectEntry()));
			            com.novell.admin.ndssnapins.classes.shared.AttributeModifier.modifyStrAttr(af,f,(NDSSyntax)NDSSyntax.SYN_DIST_NAME);
		 		   	}
					/**
					 * save object
					 */
					nns.update(ndsObj);
		  		}
      
				addList.removeAllNodes();
		  		for (int i = 0; i < deleteList.getNumNodes(); i++){
			  		objectEntry = nns.getObjectEntry(objectRoot,((JLabel)deleteNodes[i]).getText());
					ndsObj = (NDSObject)nns.getDetails(objectEntry);

					/**
					 * remove this ACL object from the multi-valued attribute
					 */
			  		f = new NMved();
				    a = (NDSObjectAttribute) ((DefaultNSObject)ndsObj).getAttribute("brdsrvsRuleObject");
					if (a != null)
					{
		 		   		af = (ObjectAttribute)a;
		 		   		AttributeReader.readStrAttr(af,f,this);
		 		   		if(f.exists(nns.getUnrootedName(aclObj.getObjectEntry())))
		 				   ;
		 		   		String[] values=f.getStrings();
		 		   		int numItems = values.length;

		 		   		// Clear the List
		 		   		f.clear();

		 		   		// Rebuild the list w/out the ACL object's unrooted name
		 		   		for(int j=0;j<numItems;j++){
		 				   if (!(values[j]).equalsIgnoreCase(nns.getUnrootedName(aclObj.getObjectEntry())))
					          f.addItem(values[j]);
		 		   		}

			            com.novell.admin.ndssnapins.classes.shared.AttributeModifier.modifyStrAttr(af,f,(NDSSyntax)NDSSyntax.SYN_DIST_NAME);
					}
					nns.update(ndsObj);
		  		}
      
				deleteList.removeAllNodes();
			}
	    	catch(SPIException e ) {
	    		new NSPIExceptionMsgBox(shell, e, IChain.getString("DATA_NOT_SAVED")).setVisible(true);
	    		return false;
	    	}
			catch(NamespaceException n)
			{
				System.out.println(n);
				return false;
			}
			catch(ComponentCreationException c)
			{
				System.out.println(c);
				return false;
			}
			catch(SnapinVetoException s)
			{
				System.out.println(s);
				return false;
			}
	  		return true;
	  	}
	  ////////////////////////////////////
	  /**
	   * finish
	   * how it works:
	   * 1. export the configuration to memory.
	   * 2. write it out to a file.
	   * 3. send it over ftp.
	   * 4. save the ACL and iSolution objects.
	   */
	  	public boolean finish(int action) {
			InputStream is = exportConfiguration(action);
		   	if(is != null){
			    try {
				    FileOutputStream fos = new FileOutputStream("\\ichain.nas");
			        fos.write(fileOutput);
		  		  	fos.close();
  		        }
	  	  	    catch( IOException io_e){
      	  		    System.out.println("Error --- " + "file \\ichain.nas not written." + io_e.toString());
      	        }
				NFtpClient ftpclient = new NFtpClient();
				ftpclient.setPassive(true);
				if(!ftpclient.openServer(getFtpAddress()))
				{
					return false;
				}
				if(!ftpclient.login("config",configPassword))
				{
					return false;
				}
				if (!ftpclient.put("ichain.nas,execute",is))
				{
					return false;
				}
				ftpclient.closeServer();
				updateACL();
				updateISO();
				return true;
			}
			return false;
	  	}

	  ////////////////////////////////////
}
