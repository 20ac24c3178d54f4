package com.novell.ichain.snapins;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * All fields are static, so every instance of this model shares one set of accelerators and
 * profiles, and one current selection of each. The accessors below act on whichever accelerator or
 * profile is currently selected by name.
 */
public class IChainWizardModel
implements PropertyChangeListener
{
	/**
	 * Stays null until filled outside this file. Methods that reach it without a name check first,
	 * such as portAddressComboInUse, need it populated.
	 */
	private static Vector webserverAccelerators = null;
	private static String currentAccelerator = "";
	private static Vector authenticationProfiles = null;
	private static String currentAuthProfile = "";
	/**
	 * Set by every successful edit to a profile, and by creating or deleting one. Only the profile
	 * editors touch it; accelerator edits never set it.
	 */
	private static boolean authModified = false;
	
	// Webserver Accelerator Methods ----------------------------
	
	public String getSslKeyID()
	{
		// The getters below share one pattern. A null selection or an unknown name returns null,
		// false or -1 instead of throwing.
		if ( currentAccelerator == null )
			return null;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return null;
		
		return ((WebserverAccelerator) webserverAccelerators.elementAt( index )).getSslKeyID();
	}
	
	public void setSslKeyID( String sslKeyID )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorSslKeyID( currentAccelerator, sslKeyID);
	}
	
	public boolean getAuthenticateOnly()
	{		
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;
		
		// The flag is stored as a yes/no string on the accelerator. getBoolean and getYesNo
		// convert between that string and a boolean.
		return getBoolean(((WebserverAccelerator) webserverAccelerators.elementAt( index )).getAuthenticateOnlyRestricted());
	}
	
	public void setAuthenticateOnly( boolean authOnly )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorAuthenticateOnlyRestricted( currentAccelerator, getYesNo( authOnly ) );
	}	
	
	public boolean getForwardAuthentication()
	{		
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;
		
		return getBoolean(((WebserverAccelerator) webserverAccelerators.elementAt( index )).getForwardAuthentication());
	}
	
	public void setForwardAuthentication( boolean forwardAuth )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorForwardAuthentication( currentAccelerator, getYesNo( forwardAuth ) );
	}
	
	public boolean getAuthenticateOverHttp()
	{		
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;
		
		return getBoolean(((WebserverAccelerator) webserverAccelerators.elementAt( index )).getAuthenticateOverHttp());
	}
	
	public void setAuthenticateOverHttp( boolean authOverHttp )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorAuthenticateOverHttp( currentAccelerator, getYesNo( authOverHttp ) );
	}	
	
	public String[] getAllAuthProfiles()
	{
		// Needs authenticationProfiles to be populated. Names come back in vector order.
		int size = authenticationProfiles.size();
		
		String profiles[] = new String[size];
		
		for ( int i = 0; i < size; i++)
		{
			profiles[i] = ((AuthenticationProfile)authenticationProfiles.elementAt(i)).getName(); 
		}
		return profiles;
	}
	
	public void setProfilesInUse( String[] authProfiles )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorAuthProfile( currentAccelerator, authProfiles);
	}
	
	/**
	 * Matching ignores case. A null authProfile throws once the accelerator has any profiles in
	 * use. No in-use list means false.
	 */
	public boolean profileInUse( String authProfile )
	{
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;

		String inUse[] = ( (WebserverAccelerator) webserverAccelerators.elementAt( index )).getAuthProfile();
		
		boolean profileFound = false;
		if ( inUse != null )
		{
			for (int i = 0; i < inUse.length; i++)
			{
				// Keeps scanning after a hit. The result is the same either way, since the flag is
				// only ever set to true.
				if ( authProfile.equalsIgnoreCase( inUse[ i ] ) )
					profileFound = true;
			}
			return profileFound;
		}
		else
		{
			return profileFound;
		}
	}
	
	public String getAndOrProfiles()
	{
		if ( currentAccelerator == null )
			return null;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return null;
		
		return ((WebserverAccelerator) webserverAccelerators.elementAt( index )).getMultipleProfileRule();
	}
	
	public void setAndOrProfiles( String andOrRule )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorMultipleProfileRule( currentAccelerator, andOrRule);
	}
	
	// Authentication Profile Methods ------------------------------
	
	public void createAuthProfile( String profileName, String authType )
	{
		// The profile is also made current, so the per-profile setters that follow edit it without
		// another selection.
		authModified = true;
		currentAuthProfile = profileName;
		
		AuthenticationProfile newProfile = new AuthenticationProfile( null, profileName );
		// The profile must be in the vector before setAuthenticationType runs. That call looks the
		// profile up by name, and would otherwise return false and leave the type unset.
		authenticationProfiles.addElement( newProfile );
		
		setAuthenticationType( profileName, authType );
	}
	
	public void modifyAuthProfile( String profileName)
	{
		// Only selects the profile. Nothing is changed, so authModified stays as it is.
		currentAuthProfile = profileName;
	}
	
	public void deleteAuthProfile( String profileName)
	{		
		int index = getAuthenticationProfileIndex( profileName );
		// Deleting an unknown name does nothing and leaves authModified unchanged.
		if ( index == -1 )
			return;
		
		authModified = true;
		// currentAuthProfile is not cleared here, even when it names the profile just removed.
		authenticationProfiles.removeElementAt( index );		
	}
	
	public void setCurrentAuthProfile( String name )
	{
		currentAuthProfile = name;
	}
	
	public String getCurrentAuthProfile()
	{
		return currentAuthProfile;
	}
	
	public String getAuthType()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
		if ( index == -1 )
			return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getType();
	}
	
	public void setAuthType( String authType )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationType( currentAuthProfile, authType);
	}
	
	public String[] getAuthAddress()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
		if ( index == -1 )
			return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getAddress();
	}
	
	public void setAuthAddress( String[] addresses )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationAddress( currentAuthProfile, addresses );
	}
	
	/**
	 * -1 means no selection or no such profile. A stored port of "-1" comes back the same way.
	 */
	public int getAuthPort()
	{
		if ( currentAuthProfile == null )
			return -1;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return -1;
		
		// The port is stored as a string. It must hold a decimal integer, or parseInt throws
		// NumberFormatException. For example, setAuthPort(443) stores "443", which reads back as
		// 443.
		return Integer.parseInt(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getPort());
	}
	
	public void setAuthPort( int port )
	{
		if ( currentAuthProfile == null )
			return;
			
		// String.valueOf gives the form that getAuthPort parses back. Negative values are stored
		// unchanged.
		setAuthenticationPort( currentAuthProfile, String.valueOf( port) );
	}
	
	public boolean getAuthEnableSecure()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getEnableSecure());
	}
	
	public void setAuthEnableSecure( boolean enableSecure)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationEnableSecure( currentAuthProfile, getYesNo( enableSecure ) );
	}
	
	public String getAuthLoginType()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getLoginType();
	}
	
	public void setAuthLoginType( String loginType )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationLoginType( currentAuthProfile, loginType );
	}
	
	public String[] getAuthUserContext()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getUserContext();
	}
	
	public void setAuthUserContext( String[] contexts)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationUserContext( currentAuthProfile, contexts );
	}
	
	public String[] getAuthSearchBase()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getSearchBase();
	}
	
	public void setAuthSearchBase( String[] searchBases )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationSearchBase( currentAuthProfile, searchBases );
	}
	
	public boolean getAuthAnonymousBind()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getBindAnonymous());		
	}
	
	public void setAuthAnonymousBind( boolean anonymousBind)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationBindAnonymous( currentAuthProfile, getYesNo( anonymousBind ) );
	}
	
	public String getAuthBindUsername()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getBindUsername();
	}
	
	public void setAuthBindUsername( String bindUsername )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationBindUsername( currentAuthProfile, bindUsername );
	}
	
	public String getAuthBindPassword()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getBindPassword();
	}
	
	public void setAuthBindPassword( String bindPassword)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationBindPassword( currentAuthProfile, bindPassword );
	}
	
	public String getAuthCertFile()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getClientCertFile();
	}
	
	public void setAuthCertFile( String clientCertFile)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationClientCertFile( currentAuthProfile, clientCertFile );
	}
	
	public String getAuthFieldName()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getFieldName();
	}
	
	public void setAuthFieldName( String fieldName )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationFieldName( currentAuthProfile, fieldName );
	}
	
	public String getAuthSecret()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getSecret();
	}
	
	public void setAuthSecret( String secret)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationSecret( currentAuthProfile, secret );
	}
	
	public int getAuthReplyTime()
	{
		if ( currentAuthProfile == null )
			return -1;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return -1;
		
		// Same string-to-int rule as getAuthPort. A missing or non-numeric reply time throws
		// instead of returning -1.
		return Integer.parseInt(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getReplyTime());
	}
	
	public void setAuthReplyTime( int replyTime)
	{
		if ( currentAuthProfile == null )
			return;
			
		setAuthenticationReplyTime( currentAuthProfile, String.valueOf( replyTime) );
	}
	
	public int getAuthResendTime()
	{
		if ( currentAuthProfile == null )
			return -1;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return -1;
		
		// Same rule for the resend time.
		return Integer.parseInt(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getResendTime());
	}	
	
	public void setAuthResendTime( int resendTime )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationResendTime( currentAuthProfile, String.valueOf( resendTime)) ;
	}	
	
	public boolean getMutualMappingAllowed()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualMappingAllowed());				
	}
	
	public void setMutualMappingAllowed( boolean mappingAllowed)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualMappingAllowed( currentAuthProfile, getYesNo( mappingAllowed) );				
	}
	
	public String getMutualMappingOrder()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualMappingOrder();
	}
	
	public void setMutualMappingOrder( String mappingOrder)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualMappingOrder( currentAuthProfile, mappingOrder );
	}
	
	public boolean getMutualSubjectUseSasAllowableSubjectNames()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualSubjectUseSasAllowableSubjectNames());				
	}
	
	public void setMutualSubjectUseSasAllowableSubjectNames( boolean subjUseSasAllow)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualSubjectUseSasAllowableSubjectNames( currentAuthProfile, getYesNo( subjUseSasAllow) );				
	}

	public boolean getMutualDirectoryUseSasAllowableSubjectNames()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualDirectoryUseSasAllowableSubjectNames());				
	}
	
	public void setMutualDirectoryUseSasAllowableSubjectNames( boolean directoryUseSasAllow)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualDirectoryUseSasAllowableSubjectNames( currentAuthProfile, getYesNo( directoryUseSasAllow) );				
	}	
	
	public String getMutualEmailFieldName()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualEmailFieldName();		
	}
	
	public void setMutualEmailFieldName( String emailFieldName )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualEmailFieldName( currentAuthProfile, emailFieldName );
	}
	
	public String getMutualIssuerSerialFieldName()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualIssuerSerialFieldName();		
	}
	
	public void setMutualIssuerSerialFieldName( String emailFieldName )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualIssuerSerialFieldName( currentAuthProfile, emailFieldName );
	}		
	
	/**
	 * Needs a selected accelerator that exists. Its index only gates the check, though. The loop
	 * scans every accelerator, including the current one, so a port/address pair it already uses
	 * also counts as in use.
	 */
	public boolean portAddressComboInUse( int port, String address )
	{
		if ( currentAccelerator == null )
			return false;
		
		int size = webserverAccelerators.size();
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;	
		
		boolean inUse = false;
		
		// Loop all accelerators for this port/address combination
		for ( int i = 0; i < size; i++)
		{
			WebserverAccelerator wa = (WebserverAccelerator) webserverAccelerators.elementAt(i);
			
			// The port is compared as text. For example, 443 becomes "443" and matches only a
			// stored "443", not "0443" or " 443".
			if( String.valueOf( port ).equalsIgnoreCase(wa.getProxyPort()))
			{
				String addresses[] = wa.getProxyAddress();
				if ( addresses != null )
				{
					for (int j = 0; j < addresses.length; j++)
					{
						// Address matching ignores case. A null address throws once some
						// accelerator's port matches and it has an address list.
						if ( address.equalsIgnoreCase( addresses[ j ] ) )
							inUse = true;
					}
				}
			}
		}
		
		return inUse;  
	}
	
	// Authentication Profiles -------------------------------------------------
	
	public boolean setAuthenticationType( String profileName, String type )
	{
		int index = getAuthenticationProfileIndex( profileName);
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setType( type );
		authModified = true;
		return true;
	}
	
	/**
	 * Appends to the profile's address list, where setAuthenticationAddress replaces the whole
	 * list.
	 */
	public boolean addAuthenticationAddress( String profileName, String address)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).addAddress( address );
		authModified = true;
		return true;
	}
	
	public boolean setAuthenticationAddress( String profileName, String []address)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setAddress( address );
		authModified = true;
		return true;
	}
	
	public boolean setAuthenticationPort( String profileName, String port )
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setPort( port );
		authModified = true;
		return true;
	}
	
	public boolean setAuthenticationEnableSecure( String profileName, String enableSecure)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setEnableSecure( enableSecure );
		authModified = true;
		return true;
	}
	
	public boolean setAuthenticationLoginType( String profileName, String loginType)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		// Login type and anonymous bind are kept on the same profile object, so the rule below can
		// adjust one from the other.
		AuthenticationProfile ap = (AuthenticationProfile) authenticationProfiles.elementAt( index );		
		// loginType must not be null, because the comparison below would throw.
		ap.setLoginType( loginType );
		
		// DN logins always bind anonymously
		if ( loginType.equalsIgnoreCase("DN") )
			ap.setBindAnonymous( IChain.getString("SUMMARY_YES") );
		
		// The DN rule only ever turns anonymous bind on. Moving to another login type leaves it as
		// it was.
		authModified = true;
		return true;
	}
	
	public boolean setAuthenticationBindAnonymous( String profileName, String anonymous)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setBindAnonymous( anonymous );
		authModified = true;
		return true;
	}
	
	public boolean setAuthenticationBindUsername( String profileName, String username)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setBindUsername( username );
		authModified = true;
		return true;
	}
}
