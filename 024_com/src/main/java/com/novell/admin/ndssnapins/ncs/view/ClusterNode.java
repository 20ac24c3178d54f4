package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.IOException;
import java.net.Socket;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.SwingConstants;

/**
 * Button for one cluster node. As a Runnable it opens the node's socket on its own thread and
 * always reports the outcome through clusterGui.connectAck.
 */
public final class ClusterNode extends JButton
       implements Runnable
{
   static public final int STATE_OKAY = 0;
   static public final int STATE_FAILED = 1;
   static public final int STATE_UNKNOWN = 2;
   /**
    * STATE_LEFT shares the value of STATE_UNKNOWN, so a node that left shows the unknown icon and
    * getNodeState cannot tell the two apart.
    */
   static public final int STATE_LEFT = STATE_UNKNOWN;
   static public final int STATE_MASTER = 3;

   private ObjectEntry nodeOe;
   private int portNumber;
   private NetWareClusterGui101 clusterGui;
   private boolean isValid = false;

	private int nodeNumber = -1;
	private String nodeName;
   private String ipAddress;
   private int state = STATE_UNKNOWN;
   private Socket socket;

   private static Icon[] icons;
   private static boolean iconsLoaded;

   // we will create an async connect
   public void run()
   {
   	// isValid is true only when the ObjectEntry constructor read both attributes without an
   	// exception; a node that is not valid or has no address reports a failed connect.
   	if (isValid && ipAddress != null)
   	{
   		// try connect
      	try
      	{
         	Debug.out("Opening Socket: " + ipAddress + ":" + portNumber);
         	// This connect blocks until it succeeds or fails, which is why it runs here rather
         	// than on the caller's thread.
         	socket = new Socket(ipAddress, portNumber);
         	Debug.out(Thread.currentThread().toString() + " connected to " + getNodeName());
            clusterGui.connectAck(this, true);
      	}
      	catch (IOException e)
      	{
         	Debug.out(Thread.currentThread().toString() + " " + e.toString());
            clusterGui.connectAck(this, false);
      	}
         catch (ThreadDeath e)
         {
            // The failure is acknowledged before the thread dies, so the GUI still gets an answer
            // for this node.
            Debug.out(Thread.currentThread().toString() + " " + e.toString());
            clusterGui.connectAck(this, false);
            // we need to make sure to always throw a ThreadDeath.
            throw e;
         }
   	}
   	else
   	{
   		// report a failed connect
         clusterGui.connectAck(this, false);
   	}
   }

   public ClusterNode(int nodeNum)
   {
   	this (nodeNum, null);
   }

	public  ClusterNode(int nodenumber, NetWareClusterGui101 cgui)
	{
   	nodeNumber = nodenumber;
      clusterGui = cgui;

   	setText("new_node_" + nodenumber);

		setupClusterNodeIcon();
	}

   public  ClusterNode(ObjectEntry oe)
   {
   	this(oe, 0, null);
   }

   public  ClusterNode(ObjectEntry oe, int portnumber, NetWareClusterGui101 cgui)
   {
   	nodeOe = oe;
      portNumber = portnumber;
      clusterGui = cgui;

      try
      {
         // Any exception below, such as a missing attribute, an empty value list or a bad cast, is
         // swallowed and leaves isValid false. ipAddress may already be set by then.
         NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

         NSObject aobj = ns.getDetails(oe);

         // grab the ip
         NDSObjectAttribute nwAddrAttr;
         nwAddrAttr = (NDSObjectAttribute)aobj.getAttribute("NCS:Network Address");
         if (nwAddrAttr != null)
         {
            // we are looking for the first one for the address
            ValueList aval = (ValueList)nwAddrAttr.getValueComponents().nextElement();
            // An address string shorter than 4 characters makes the substring throw, which leaves
            // the node invalid.
            ipAddress = ((NetAddressFacade)aval.createFacade()).getAddressString();
            // remove flags and address type, just need IP
            ipAddress = ipAddress.substring(4, ipAddress.length());
         }

         // grab the node number attribute
         nwAddrAttr = (NDSObjectAttribute)aobj.getAttribute("NCS:GIPC Node Number");
         // A missing node number attribute makes nwAddrAttr null here; the exception is caught and
         // nodeNumber stays -1. A missing network address, by contrast, leaves ipAddress null and
         // the node can still be valid.
         LongValue lval = (LongValue)nwAddrAttr.getValueComponents().nextElement();
         nodeNumber = (int)lval.getValue();

         // lets assume we have a valid node if we reached here
         isValid = true;
      }
      catch (Exception e)
      {
      }

   	// The label is set even when the NDS read failed; getNodeName returns this text.
   	setText(oe.getName());

   	setupClusterNodeIcon();
   }

	private void setupClusterNodeIcon()
	{
		// sync statics to avoid multiple icons creation
      synchronized (getClass())
      {
         if (!iconsLoaded)
         {
            // The array is sized from STATE_MASTER, so the state constants must stay contiguous
            // from 0 to STATE_MASTER.
            icons = new Icon[STATE_MASTER+1];

            icons[STATE_OKAY] = NCSUtil.getIcon(this, this, "NodeOkay.gif");
            icons[STATE_FAILED] = NCSUtil.getIcon(this, this, "NodeFailed.gif");
            icons[STATE_UNKNOWN] = NCSUtil.getIcon(this, this, "NodeUnknown.gif");
            icons[STATE_MASTER] = NCSUtil.getIcon(this, this, "NodeMaster.gif");

            iconsLoaded = true;
         }
      }
      setIcon(icons[state]);

      // set text position
      setHorizontalAlignment(SwingConstants.CENTER);
      setVerticalAlignment(SwingConstants.CENTER);
      setHorizontalTextPosition(SwingConstants.CENTER);
      setVerticalTextPosition(SwingConstants.BOTTOM);

      // get rid of all the decorative bolding and lines
      setFocusPainted(false);
      setBorderPainted(false);
	}

   public ObjectEntry getObjectEntry()
   {
   	return nodeOe;
   }

	public int getNodeNumber()
	{
		return nodeNumber;
	}

   public String getIpAddress()
   {
   	return ipAddress;
   }

	public String getNodeName()
	{
		return getText();
	}

   public Socket getSocket()
   {
   	return socket;
   }

   public boolean isValid()
   {
   	return isValid;
   }

   /**
    * nstate must lie in 0..STATE_MASTER, or the icon lookup throws ArrayIndexOutOfBoundsException.
    */
   public void setNodeState(int nstate)
   {
   	// set new state
   	state=nstate;

      // display node icon
      setIcon(icons[state]);
   }

   public int getNodeState()
   {
   	return state;
   }

   /**
    * Only OKAY and MASTER count as available; FAILED and UNKNOWN/LEFT do not.
    */
   public boolean isAvailable()
   {
      if (state == STATE_OKAY || state == STATE_MASTER)
         return true;
      else
         return false;
   }
}
