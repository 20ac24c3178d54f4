package com.novell.zenworks.desktop.snapins;

/**
 * The stored remote control policy record: its version, the version 1 remote control settings
 * and the version 2 settings added beside them. RemoteControlPolicySettings fills it, reads it
 * from and writes it to the directory.
 */
public class ZEN_RC_POLICY
{
	public int nVersion;
	public ZEN_RC_POLICY1 policy1 = new ZEN_RC_POLICY1();
	public ZEN_RC_POLICY2 policy2 = new ZEN_RC_POLICY2();

	/**
	 * Version 1: remote control on or off, the user prompt, the signals and their seconds, the
	 * default protocol and whether the agent is shown.
	 */
	public static class ZEN_RC_POLICY1
	{
		public boolean bDisableRemote;
		public boolean bPromptUser;
		public boolean bAudibleSignal;
		public boolean bVisibleSignal;
		public int nAudibleSeconds;
		public int nVisibleSeconds;
		public short defaultProtocol;
		public boolean bDisplayAgent;
	}

	/**
	 * Version 2: the enable and prompt bit sets of the remote operations, the remote control and
	 * remote view flags and the remote view signal seconds.
	 */
	public static class ZEN_RC_POLICY2
	{
		public long enableFlags;
		public int remoteControlFlags;
		public int remoteViewFlags;
		public int nAudibleSecondsRV;
		public int nVisibleSecondsRV;
		public int promptUserFlags;
	}
}
