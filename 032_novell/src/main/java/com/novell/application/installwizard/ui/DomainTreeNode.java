package com.novell.application.installwizard.ui;

import com.novell.application.installwizard.Server;
import com.novell.application.servman.services.nativemodule.NetworkDomain;
import com.novell.application.servman.services.nativemodule.Services;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A node is the root when domain and computerName are both null. It is a domain when only domain
 * is set, and a computer when both are set.
 */
public class DomainTreeNode extends DefaultMutableTreeNode
		{
		public final static int IS_ROOT = 1;
		public final static int IS_DOMAIN = 2;
		public final static int IS_SERVER_ERROR = -1;

		protected String domain;        // for domain or indirectly for servers.
		protected String computerName;
		protected boolean populated;
		protected boolean authenticated = false;
		protected int objectTypeFlag;
		protected boolean callingNative = false;
		protected DomainTreeNode parentNode;

		public DomainTreeNode(String domain, String computerName)
			{
			this.domain = domain;
			this.computerName = computerName;
			// A computer node keeps flag 0 until populateTree or a native lookup sets it. isLeaf
			// treats every flag other than IS_ROOT and IS_DOMAIN as a leaf.
			if(domain==null && this.computerName == null)
					objectTypeFlag  = IS_ROOT;
			else if(domain!=null && this.computerName == null)
					objectTypeFlag = IS_DOMAIN;
			}

		public boolean calledNative()
			{
			return callingNative;
			}

		public String getDomain()
			{
			return domain;
			}
		public String getComputerName()
			{
			return computerName;
			}

		public DomainTreeNode getParentNode()
			{
			return parentNode;
			}

		public int getObjectTypeFlag()
			{
			return getObjectTypeFlag(false);
			}
		/**
		 * Queries native code again even if the type was already fetched.
		 */
		public int reGetObjectTypeFlag()
			{
			if(isLeaf()) {
				getObjectType();
				callingNative = true;
				}
			return objectTypeFlag;
		}

		/**
		 * Stores a type learned elsewhere and marks the node as authenticated and queried, so
		 * later getters skip native code. The call is ignored on containers.
		 */
		public void reSetObjectTypeFlag(int type)
			{
			if(isLeaf()) {
				authenticated = true;
				objectTypeFlag = type;
				callingNative = true;
				}
		}

		/** Return the objectTypeFlag.
		* For a leaf whose type has not been asked from native code yet,
		* native code is called first unless "noNative" is set.
		*/
		public int getObjectTypeFlag(boolean noNative)
			{
			// callingNative caches the lookup, so native code is asked at most once through this
			// path.
			if(noNative==false  && isLeaf() && callingNative==false) {
				getObjectType();
				callingNative = true;
			}
			return objectTypeFlag;
		}

        public boolean isLeaf()
	        {
        	return ( !(objectTypeFlag==IS_ROOT ||
	                 objectTypeFlag==IS_DOMAIN) );
        	} 
        	
        public boolean isDomain()
        	{
        	return (objectTypeFlag == IS_DOMAIN);
        	}

		/**
		 * The first call to any of these checks queries native code and caches the result. Each
		 * check then compares against the flag that populateTree maps from the native type.
		 */
		public boolean isWinNTServer()
			{
			return (getObjectTypeFlag() == 10);
		}

		public boolean isWin2000Server()
			{
			return (getObjectTypeFlag() == 7);
			}

		public boolean isWinNTWorkstation()
			{
    		return (getObjectTypeFlag() == 11);
    		}

		public boolean isWin2000Workstation()
			{
    		return (getObjectTypeFlag() == 8);
    		}

    	public boolean getAllowsChildren()
    		{
    		return !isLeaf();
    		}

		/**
		* returns string which is used to populate the tree
		* to become displayed on a tree. if it's computerName,
		* its first two characters will be stripped.
		*/
		public String toString()
			{
			if(domain==null && computerName==null)
				return Res.getString("MICROSOFT_WINDOWS_NETWORK");

			// This text is also used for sorting in getInsertIndex and as the host name in
			// createServer. For example, "ABHOST" is shown as "HOST", and a name of two characters
			// or fewer is shown whole.
			if(computerName == null)
				return domain;

			// for server, strip the first 2 characters.
			return computerName.length()>2 ? computerName.substring(2) : computerName;
			}

		public Vector childrenVector()
			{
			return children;
			}

		/**
		* called by the tree - treeExpanded()
		* populates the children of the root or of a domain node once.
		* @return true if any child was added
		*/
		public boolean populateTree()
			{
			boolean ret = false;
			// populated is set even when native code returned nothing, so a failed fetch is not
			// retried for this node.
			if(populated)
				return ret;

			NetworkDomain[] domains = null;

			// Populate "Microsoft Windows Networks" childs
			if(objectTypeFlag == IS_ROOT)
				domains = Services.GetMicrosoftWindowsNetWork();
			// Populate leaf childs under EVERY Domain.
		else
				if(objectTypeFlag == IS_DOMAIN)
					domains = Services.WalkDomain(domain);

			if(domains != null)
				{
				int len = domains.length;
				DomainTreeNode child = null;
				for(int i=0; i<len; i++)  {
					if(objectTypeFlag == IS_ROOT)   {
						child = new DomainTreeNode(domains[i].getName(), null);
						child.objectTypeFlag = IS_DOMAIN;
						}
				else
					if(objectTypeFlag == IS_DOMAIN)   {
						child = new DomainTreeNode(domain, domains[i].getName());

					// map the native computer type to an object type flag
					int type = domains[i].getType();
					// Native type 0 maps to IS_SERVER_ERROR. Any type not listed leaves the flag
					// at 0, which still counts as a leaf.
					if(type == 0)
						child.objectTypeFlag = IS_SERVER_ERROR;
					else if(type == 1)
						child.objectTypeFlag = 10;
					else if(type == 2)
						child.objectTypeFlag = 7;
					else if(type == 6)
						child.objectTypeFlag = 13;
					else if(type == 3)
						child.objectTypeFlag = 11;
					else if(type == 4)
						child.objectTypeFlag = 8;
					else if(type == 7)
						child.objectTypeFlag = 14;
					else if(type == 5)
						child.objectTypeFlag = 15;
					}// of IF.

					if(child != null)   {
						child.parentNode = this;
						} // not NULL
					// Children are inserted in the order native code returns them. Sorting through
					// getInsertIndex applies only to nodes added later.
					insert(child, i);
					ret = true;
					} // FOR

				} // of if params not NULL
			populated = true;
			return ret;
			} // Of FUNC

		/** Find index to insert the specified node.
		* Container nodes come first, then leaf nodes; each group
		* is ordered by name, ignoring case. The new node is placed
		* in front of the first node of its group whose name is
		* greater than or equal to its own.
		*/
		public int getInsertIndex(MutableTreeNode newNode)
			{
			// Example with children [domA, domC, host1, host3]: container "domB" goes to 1,
			// container "domZ" to 2, leaf "host2" to 3, leaf "host9" to 4.
			int insertAt = 0;
			int num = 0;
			String newNodeStr, node;
			if(children != null)
				num = children.size();
			if(num > 0)
				{
				// new node is container node.
				if(newNode.isLeaf() == false)
					{
					while(insertAt < children.size())     
						{ // while-1
						TreeNode ith = getChildAt(insertAt);
						// if found Container node
						if(ith.isLeaf()==false) 
							{   
							newNodeStr      = newNode.toString().toLowerCase();
							node = ith.toString().toLowerCase();
							if(newNodeStr.compareTo(node) <= 0)
								{   // found our place in front of this node.
								return insertAt;
								}
								else  insertAt++;
							} // Reached Container node location or
								else  break; // first leaf node reached, containers go before it.
						} //-1, if NOT exist Container
					} // of IF-not leaf

				// new node is leaf node.
				if(newNode.isLeaf() == true && insertAt < children.size())    
					{
					for(; insertAt < children.size(); insertAt++)  
						{
						TreeNode ith = getChildAt(insertAt);
						if(ith.isLeaf())    
							{
							newNodeStr = newNode.toString().toLowerCase();
							node = ith.toString().toLowerCase();
							if(newNodeStr.compareTo(node) <= 0)
								{
								return insertAt;
								}
							}
						}
					} // of IF leaf
				} // of IF-NUM =0
				// Clamps the result so it is never past the end of the child list.
				if(insertAt > num)
					insertAt = num;
				return insertAt;
			} // Of FUNC

		/**
		* update objectTypeFlag to the Windows type of computerName.
		*/
		private void getObjectType()
			{
			objectTypeFlag = Server.getWindowsType(computerName); 
			}

		/**
		 * Builds a Server from the node's display name. Resolving the returned IP address again
		 * gives a reverse-lookup host name. If the name is unknown, the message is printed and the
		 * IP, DNS and connection names stay unset, but lookForDS still runs.
		 */
		public static Server createServer(DomainTreeNode node)
			{
			String ns = node.toString();
			Vector containL = new Vector();
			InetAddress inet = null;
			try {
				inet = InetAddress.getByName(ns);
				inet = InetAddress.getByName(inet.getHostAddress());
				}
			catch(UnknownHostException e)    {
				System.out.println(e.getMessage());
				}

			Server srvr = new Server(node.toString());
			// This call may query native code for the node's type.
			srvr.setOSType(node.getObjectTypeFlag());

			srvr.setShortName(ns);

			if(inet != null)
				{
				srvr.setIPAddress(inet.getHostAddress());

				// use the IP address if the host name is not a qualified DNS name.
			if(inet.getHostName().indexOf('.') == -1)
				{
				srvr.setDNSName(srvr.getIPAddress());
				}
		else   {
			srvr.setDNSName(inet.getHostName());
			}
			srvr.setConnectionName(ns);
			}

			srvr.lookForDS();
			return srvr;
			} // of FUNC

		public boolean triedAuthentication()
			{
			return authenticated;
			} // of func
	}
