/*
 * Declares the public contract of a data-model store: creating and finding services, logging in as
 * a user, by token, as the system or with an audit identity, and zone and locale details. It also
 * covers server time and database address queries and a finalizer for teardown. Extending
 * Serializable makes every implementation Serializable by type. InternalServiceStore extends this
 * interface with session, cache and resolver accessors, and ExternalReferenceResolver casts the
 * ServiceStore it is given to that interface.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.exceptions.DataModelConfigurationException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.DatabaseAddressInformation;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.services.authsources.AuthoritativeSourceService;
import com.novell.zenworks.zensvcauth.common.ZenAuthenticationToken;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.log4j.ULogger;

public interface ServiceStore extends Serializable
{
    /**
     * Unlike getService, which takes only a class ID, this call also names a version and passes a
     * parameter array and an implicit-login flag.
     */
    public abstract BasicService newService( String serviceClassID, String
        serviceClassVersion, Object[] params, boolean implicitLogin)
        throws StandardDataModelException;
    
    public abstract BasicService getService( String serviceClassID )
        throws StandardDataModelException;
    
    public abstract List<BasicService> getServicesImplementing( Class interfaceClass )
        throws StandardDataModelException;

    /**
     * The three lookups find the service for an object by UID, by object or by type UID; only the
     * UID form declares ObjectNotFoundException.
     */
    public abstract BasicService getServiceForObject( String uid )
        throws ObjectNotFoundException, StandardDataModelException;

    public abstract BasicService getServiceForObject( ZENObject obj )
        throws StandardDataModelException;
    
    public abstract BasicService getServiceForObjectType( String typeUID )
        throws StandardDataModelException;
    
    /**
     * Besides the general failure, declares InvalidCredentialsException for the credentials given
     * with the source.
     */
    public abstract AuthoritativeSourceService newAuthoritativeSourceService(
        AuthoritativeSource as, Credentials credentials )
        throws InvalidCredentialsException, StandardDataModelException;
        
    public abstract ZENObject getAuthenticatedObject() throws StandardDataModelException;
    
    public abstract String getAuthenticatedObjectUID();
    
    public abstract String getAuthenticatedObjectName();
    
    public abstract boolean isLoggedIn();

    public abstract boolean isLoggedInAsAudit();
    
    public abstract boolean requiresLogin();

    public abstract boolean requiresAuditLogin();

    /**
     * The username-and-password and token logins declare InvalidCredentialsException; the system
     * logins below do not.
     */
    public abstract void login( String username, String password )
        throws DataModelConfigurationException, InvalidCredentialsException,
                StandardDataModelException;

    public abstract void loginAudit() throws DataModelConfigurationException, 
                        InvalidCredentialsException, StandardDataModelException;
    
    public abstract void login( ZenAuthenticationToken token )
                throws DataModelConfigurationException, InvalidCredentialsException,
                 StandardDataModelException;
    

    /**
     * Of the audit logins, only loginAudit declares InvalidCredentialsException; the system and
     * named variants declare only configuration and general failures.
     */
    public abstract void loginAsSystem() throws DataModelConfigurationException, StandardDataModelException;
    
    public abstract void loginAsAuditSystem() throws DataModelConfigurationException, StandardDataModelException;

    public abstract void loginAsSystem( String fdn )
        throws DataModelConfigurationException, StandardDataModelException;

    public abstract void loginAsAudit( String fdn )
        throws DataModelConfigurationException, StandardDataModelException;
    
    public abstract void logout();
    
    public abstract String getZoneNameEx();
    
    public abstract String getZoneName();
    
    public abstract String getZoneUID();
    
    public abstract void setLocale( Locale locale );

    public abstract Locale getLocale();
    
    public abstract void setLogger( ULogger logger );
    
    public abstract char[] getInvalidNameCharacters();

    public abstract CredentialManager getCredentialManager();
    
    public abstract CertificateManager getCertificateManager();
    
    /**
     * Two forms return an int difference, one measured against a given Date.
     */
    public abstract int getServerTimeDifference() throws StandardDataModelException;
    
    public abstract int getServerTimeDifference(Date date) throws StandardDataModelException;
  
    public abstract String getServerUID() throws StandardDataModelException;

    public abstract boolean isConnectionOK();
    
    public abstract boolean isSuperUserLoggedIn() throws StandardDataModelException;
    
    public abstract Calendar getSystemTime() throws StandardDataModelException;

    public abstract Calendar getSystemTimeUTC() throws StandardDataModelException;
    public abstract DatabaseAddressInformation getDatabaseAddresses()
        throws StandardDataModelException;

    public abstract DatabaseAddressInformation getAuditDatabaseAddresses()
        throws StandardDataModelException;
    
    /**
     * Finalizer, one ServiceStoreFinalizer shown, holds the store's cache and shuts it down in
     * cleanup.
     */
    public abstract ServiceStoreFinalizer getFinalizer();

}
