package com.novell.application.servman.policies;

import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipException;

/**
 *
 * A policy file the meta information for a policy because of
 * several properties that need to be unrelated to the actual
 * definition of the information that is used to control the
 * policy running.
 */
public class PolicyFile
{
	private SoftwarePackageFile m_spf;
	/**
	 * Each policy component holds an info stream and a data stream, both under the name
	 * PolicyInfo.
	 */
	private static final int POLICY_INFO = 1;
	private static final int POLICY_DATA = 2;

	private static final String POLICY = "PolicyInfo";

	/**
	 * Constructor; if mustExist is set, a missing file causes an error.
	 */
	public PolicyFile( File file, boolean mustExist ) throws ZipException, IOException, Exception
	{
		// Without mustExist, a missing file is passed to SoftwarePackageFile as is.
		if( mustExist && !file.exists() )
		{
			throw new Exception( "File does not exist" );
		}

		m_spf = new SoftwarePackageFile( file );
	}

	/**
	 * Adds a policy to the policy file.
	 */
	public void addPolicy( PolicyInfo info ) throws ZipException, IOException
	{
		// The component is named by the hashed DN; every later lookup must use the same mapping.
		// The info stream must be closed before another is opened.
		m_spf.CreateComponent( getHashName(info.policyDN), getHashName(info.policyDN) );
		DataOutputStream dos = m_spf.GetOutputStream( getHashName(info.policyDN), POLICY_INFO, POLICY, 0L );
		try
		{
			info.Write( dos );
		}
		finally
		{
			m_spf.CloseOutputStream();
		}
	}

	/**
	 * Commits the policy file changes; this object is no longer usable
	 * afterwards.
	 */
	public void close() throws ZipException, IOException
	{
		// Changes made through this object are committed only here.
		m_spf.Commit();
		m_spf = null;
	}

	/**
	 * Deletes the given policy.
	 */
	public void deletePolicy( PolicyInfo info ) throws ZipException, IOException
	{
		m_spf.DeleteComponent( getHashName(info.policyDN) );
	}

	/**
	 * Names returned are the hashed DNs, not the original DNs.
	 */
	public Enumeration policies() throws ZipException, IOException
	{
		String [] components = m_spf.ComponentsInOrder();
		return new PolicyEnumerator(components);
	}

	public PolicyInfo getPolicyInfo( String policyDN ) throws ZipException, IOException
	{
		DataInputStream dis = m_spf.GetInputStream( getHashName(policyDN), POLICY_INFO, POLICY );
		PolicyInfo info = new PolicyInfo();
		try
		{
			info.Read( dis );
		}
		finally
		{
			m_spf.CloseInputStream( dis );
		}
		return info;
	}

	/**
	 * Pair with closeOutputStream after writing, as addPolicy does with its info stream.
	 */
	public DataOutputStream getPolicyDataOutputStream( String policyDN ) throws ZipException, IOException
	{
		return m_spf.GetOutputStream( getHashName(policyDN), POLICY_DATA, POLICY, 0L );
	}

	public void closeOutputStream( ) throws ZipException, IOException
	{
		m_spf.CloseOutputStream();
	}

	public DataInputStream getPolicyDataInputStream( String policyDN ) throws ZipException, IOException
	{
		return m_spf.GetInputStream( getHashName(policyDN), POLICY_DATA, POLICY );
	}

	public void closeInputStream( DataInputStream dis ) throws ZipException, IOException
	{
		m_spf.CloseInputStream( dis );
	}

	public void updatePolicyInfo( PolicyInfo info ) throws ZipException, IOException
	{
		DataOutputStream dos = m_spf.GetOutputStream( getHashName(info.policyDN), POLICY_INFO, POLICY, 0L );
		info.Write( dos );
		m_spf.CloseOutputStream();

	}
	
	// Take a string containing non-ASCII characters and transform it into 
	//  an ASCII string for hashing.
	// Characters above 127 become a ~ followed by their hex code.
	private static String getHashName(String inString)
	{	
		// Hex is lowercase and unpadded: U+00C4 becomes ~c4 and U+4E2D becomes ~4e2d. Surrogate
		// pairs are encoded one char at a time.
		StringBuffer outString = new StringBuffer();
		for( int i=0; i<inString.length(); i++)
		{
			char thisChar = inString.charAt(i);
			if ( (int)thisChar > 127)
			{
				outString.append('~');
				outString.append(Integer.toHexString(thisChar));
			}
			else
			{
			    outString.append(thisChar);
			}
		}
	
		return outString.toString();
	}

}
