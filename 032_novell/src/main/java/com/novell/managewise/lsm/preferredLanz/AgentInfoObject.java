package com.novell.managewise.lsm.preferredLanz;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.swing.ImageIcon;

/**
 * This class is used to hold the LANZ Agent information.
 */
public final class AgentInfoObject
{
	private long agentID;
	private String agentName;
	private int agentIFIndex;
	private String agentStatus;
	private String agentDispblVersion;
	private long agentRoundTripDelay;
	private int agentType;
	public static final int PRIMARY_AGENT  = 1;
	public static final int SECONDAY_AGENT = 0;
	private String macAddress;
  private String rmonServices;
	private ImageIcon icon;
	private static ImageIcon PREFERRED_ICON;
  private static final String preferred_icon =
			"/com/novell/managewise/lsm/images/chkmrk.gif";

	public AgentInfoObject(){}

	/**
	 * @param agentID Contains the agent id.
	 * @param agentName The name of the agent.
	 * @param macAddress The mac address of the agent.
	 * @param delay The roundtrip delay.
	 * @param version The version of the agent.
	 * @param ifIndex The Interface index number.
	 * @param type The type of the agent, PRIMARY_AGENT or SECONDAY_AGENT.
	 * @param status The status of the agent.
	 * @param rmonServices The rmon services supported by the agent.
	 */
	public AgentInfoObject( long agentID, 
						String agentName,
						String macAddress,
						long delay,
						String version,
						int ifIndex,
						int type,
						String status,
						String rmonServices )
	{
		this.agentID = agentID;
		this.agentName = agentName;
		this.macAddress = macAddress;
		this.agentRoundTripDelay = delay;
		this.agentStatus = status;
		this.agentType = type;	
		this.agentIFIndex = ifIndex;
		this.agentDispblVersion = version;
		this.rmonServices = rmonServices;
		
		// Only primary agents carry an icon. It is one static instance, loaded when the first
		// primary agent is built and shared by all of them.
		if ( type == PRIMARY_AGENT )
		{
			if ( PREFERRED_ICON == null )
			{
				loadAgentIcon();
			}	
			
			icon = PREFERRED_ICON;
		}
		else
		{
			icon = null;
		}
	}

	public long getAgentID()
	{
		return agentID;
	}

	public String getAgentName()
	{
		return agentName;
	}

	public String getAgentMACAddress()
	{
		return macAddress;
	}

	public String getRMONServices()
	{
		return rmonServices;
	}

	public int getAgentIFIndex()
	{
		// Zero or negative indexes are reported as 0.
		if( agentIFIndex <= 0 )
		{
			return 0;
		}
		
		return agentIFIndex;
	}

	public synchronized String getAgentStatus()
	{
		return agentStatus;
	}

	public void setAgentStatus( String status )
	{
		agentStatus = status;
	}

	public void setRMONServices( String services )
	{
		rmonServices = services;
	}

	public long getAgenRoundTripDelay()
	{
		return ( agentRoundTripDelay );
	}

	public String getAgentVersion()
	{
		return agentDispblVersion;
	}

	public synchronized Boolean getAgentType()
	{
		// Any type other than PRIMARY_AGENT gives false, not only SECONDAY_AGENT.
		if(agentType==PRIMARY_AGENT)
			return new Boolean(true);
		else
			return new Boolean(false);
	}

	public String getMacAddr()
	{
		return macAddress;
	}

	/**
	 * Keeps icon in step with the new type, by the same rule as the constructor.
	 */
	public synchronized void setAgentType( int type )
	{
		agentType = type;
		if ( agentType == PRIMARY_AGENT )
		{
			if ( PREFERRED_ICON == null )
			{
				loadAgentIcon();
			}	
			
			icon = PREFERRED_ICON;
		}
		else
		{
			icon = null;
		}			
	}

	public ImageIcon getAgentIcon()
	{
		return icon;
	}	

  	private static void loadAgentIcon()
  	{
    try 
	{      
		// The icon description is the file name without its path and extension
		String relImageName = preferred_icon;
		// The class object is looked up once and cached in agentInfoObjectClass. The leading '/'
		// makes the resource path resolve from the classpath root, not from this package.
		InputStream imgStream = (agentInfoObjectClass != null ? agentInfoObjectClass
				: (agentInfoObjectClass = classForName("com.novell.managewise.lsm.preferredLanz.AgentInfoObject")))
				.getResourceAsStream(relImageName);
		byte buffer[];
		try
		{
			ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
			byte chunk[] = new byte[1024];
			int count;
			while ((count = imgStream.read(chunk)) != -1)
			{
				bytesOut.write(chunk, 0, count);
			}
			buffer = bytesOut.toByteArray();
		}
		finally
		{
			imgStream.close();
		}
     	// For the path above this gives "chkmrk".
     	String desc = relImageName.substring(relImageName.
							lastIndexOf('/') + 1, 
							relImageName.indexOf('.'));
		PREFERRED_ICON = new ImageIcon(buffer, desc);
	}
	catch (Exception ex2) 
	{
          // Any failure stores an empty ImageIcon. PREFERRED_ICON is then non-null, so the load is
          // never retried.
          PREFERRED_ICON = new ImageIcon();
	}
  }

  static Class agentInfoObjectClass;
  static Class classForName(String name) { 
	  try {
		  return Class.forName(name); 
	  }  catch (ClassNotFoundException e){ 
		  // The Error is not caught by the catch (Exception) above, so it propagates out of
		  // loadAgentIcon.
		  throw new NoClassDefFoundError(e.getMessage()); 
	  }
  } //end classForName()

} // class AgentInfoObject()
