package com.novell.application.rbs;

import com.novell.application.rbs.profile.RbsProfile;
import com.novell.java.security.Authenticator;
import com.novell.java.security.AuthenticatorException;
import com.novell.java.security.KeyManagementException;
import com.novell.java.security.LoginException;
import com.novell.service.jncp.NDSException;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsServiceIdentity;

public class RbsLogin
{
		 /**
		 * Obtains information about the Services(Including LdapServices) 
		 * running on the box and stores the Tree, Server, services and user name in m_Profile.
		 * 
		 * @exception RbsException
		 *              In case of RbsExceptions .
		 */

		public static void prepare() throws RbsException
		{
				
				String ServiceInfo=null;
				try
				{	
					ServiceInfo = getServiceInfo();
				}
				catch(RbsException re)
				{
					RbsTrace.trace("Unable to Login to the Server. "+re);
					m_Profile=null;
					return;
				}
				catch(Exception e)
				{
					RbsTrace.trace("Exception in  Login to the Server "+e);
					m_Profile=null;
					return;
				}
				if(ServiceInfo==null)
				{
					RbsTrace.trace("Service Info returned from the Native call is nulll.... Returning  ");
					m_Profile=null;
					return;
				}
				try{
						//ServiceInfo is a ',' separated list:
						//  tree name, server name, then pairs of service DN and service type
						
						// This information is stored in a profile
						
						RbsName objRbsName = new RbsName(ServiceInfo,',');
						
						// First field is always the name of the tree
						String TreeName = objRbsName.get(0);
						
						//Second is always the Name of the Server
						String ServerName = objRbsName.get(1);
						
						RbsProfile ht = new RbsProfile();
						ht.setStringValue("Tree","name",TreeName);
						ht.setStringValue("Tree","server",ServerName);
						
						String TopologyDBValue = null;
						int len = objRbsName.size();
						//For each of the  Services obtained store Name and type
						for(int i=2 ; i <len ;  i+=2)
						{
								String DNValue = objRbsName.get(i);
								String TypeValue = objRbsName.get(i+1);
				
								// When several services have this type, the last one in the list
								// wins.
								if(TypeValue.equalsIgnoreCase(TOPOLOGY_DATABASE)) 
								TopologyDBValue = DNValue;
								
								// Keys follow the field index: i=2 gives "service 1", i=4 gives
								// "service 3".
								ht.setStringValue(ServerName,"service "+(i-1),DNValue);
								ht.setStringValue(DNValue,"type",TypeValue);
						}
						
						//The user name is built from the first part of the server name
						//and the context of the Topology Database service:
						//  <server>_ZFSUser.<service context>
						RbsName Topology = new RbsName(TopologyDBValue);
					
						RbsName objServer = new RbsName(ServerName);
						String ServName = objServer.get(0);
						String NewUserName = ServName + "_ZFSUser."+ Topology.getSuffix(0);
						
						ht.setStringValue("Tree","user",NewUserName);
						// The profile is published only after every field is set, so m_Profile is
						// never seen half filled.
						m_Profile = ht;
						RbsTrace.trace("Sucessfully obtained information from slogin "+" Tree "+TreeName+" ServerName "+ServerName);
				}
				catch(NullPointerException ne)
				{
					// Null fields in the service info surface as this exception and leave
					// m_Profile null.
					RbsTrace.trace("Some of the values from the ServiceInfo are NULL .. returning "+ne);
					m_Profile = null;
					return;
				}
		}
		
		/**
		 * Shared by prepare() and login(); the last successful call replaces it.
		 */
		static RbsProfile m_Profile=null; //(store the NewUserName which is the key to extract the password 
		static String INI_FILE ="nds.ini";
		static String NATIVE_BIN ="slogin";
		public static final String TOPOLOGY_DATABASE = "Topology Database";
		static final int LOGIN_RETRIES = 10;
		static final long LOGIN_RETRY_WAIT = 1000;
		 /**
		 * Logs in the service identity described in the configuration file.
		 * 
		 * @param String context ---> Current Organization Name.
		 *        String INI_FILE--->configuration file from which the Tree, Server and service are obtained.
		 *          
		 *
		 * @exception RbsException
		 *              In case of RbsExceptions .
		 */
		
		public static RbsIdentity login( String  context, String INI_FILE) throws RbsException
		{
			
			String TreeName=null; 
			String ServerName = null;
			String ServiceDN = null;
			String ServiceName = null;
			String ContextName  =null;
			// A missing or unreadable configuration ends the process with System.exit(0) instead
			// of throwing.
			try
			{
				RbsProfile ht = new RbsProfile(INI_FILE);
				if(ht==null)
				{
					RbsTrace.trace("Unable to get information from   "+INI_FILE);
					System.exit(0);
				}
				m_Profile = ht;		
				TreeName = ht.getStringValue("Tree","name","");
				ServerName = ht.getStringValue("Tree","server","");
				ServiceDN = ht.getStringValue(ServerName,"service","");
				
				//Split the service DN into the service name and its context,
				//as required by NdsServiceIdentity.
				com.novell.application.rbs.RbsName RbsServiceName = new com.novell.application.rbs.RbsName(ServiceDN);
				ServiceName = RbsServiceName.get(0);
				ContextName = RbsServiceName.getSuffix(0);
				RbsTrace.trace("Login Details  TreeName   "+TreeName+" Server "+ServerName+" Service "+ServiceDN+" Context "+ContextName);
			}
			catch(Exception e)
			{
				RbsTrace.trace(" Unable to get information from the Configuration File .... Exiting");
				System.exit(0);
			}
				
			try
			{
					// Scopes are nested from the top: top level, tree, context, then the service;
					// each takes its parent.
					NdsIdentityScope topLevel = new NdsIdentityScope();
					NdsIdentityScope treeLevel = new NdsIdentityScope(TreeName, topLevel);
					NdsIdentityScope orgLevel = new NdsIdentityScope(ContextName, treeLevel);
					NdsServiceIdentity ServiceIdentity = new NdsServiceIdentity(ServiceName, orgLevel);
					
					// Retries while the root cause is NDS error -672, at most LOGIN_RETRIES times
					// LOGIN_RETRY_WAIT milliseconds apart. Any other LoginException, and the -672 of
					// the last attempt, is rethrown.
					int retries = 0;
					while(true)
					{
						try
						{
						Authenticator.login(ServiceIdentity);
						//If the Control reaqches this point the Authentication has been successful..
						//exit the loop.
						return(new RbsIdentity(ServiceIdentity));
						}
						catch (LoginException le)
						{
							// The login is retried while the root cause is NDS error -672
							int ErrorCode = -672;
							// Every LoginException caught here is cast to AuthenticatorException
							// to read its root cause.
							Throwable t = ((AuthenticatorException)le).getRootCause();
							if((t instanceof NDSException) && 
												((NDSException)t).getCCode()  == ErrorCode && retries++ < LOGIN_RETRIES) 
							{
								try
								{
									Thread.sleep(LOGIN_RETRY_WAIT);
								}
								catch (InterruptedException ie)
								{
									// An interrupt ends the retries; the interrupt status is kept.
									Thread.currentThread().interrupt();
									throw le;
								}
								continue;
							}
							else
							{
								throw le;
							}
						}
					} // End While for (;;)
			} 
			catch (KeyManagementException ex)
			{
					 throw new RbsException(ex);
			}
		}	// End Login
		
		public static void logout(RbsIdentity id) throws RbsException
		{
				Authenticator.logout(id.toNdsIdentity());
		}
		
		public static native String getServiceInfo() throws RbsException;
		static  {
						// A load failure is only traced, so the class still initializes.
						try
						{
							System.loadLibrary(NATIVE_BIN);
					  }
					  catch(Throwable t)
						{
							RbsTrace.trace("Unable to find native library["+NATIVE_BIN+"]");
						}
		} 
}
