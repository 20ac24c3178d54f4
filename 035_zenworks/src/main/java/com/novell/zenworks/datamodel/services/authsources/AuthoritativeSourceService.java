package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.services.BasicAdminService;

/**
 * The interface to the authority source services
 */
public interface AuthoritativeSourceService
	extends BasicAdminService
{
	/**
	 * Returns the type of the authoritative source
	 * @return the source type
	 */
	public String getSourceType();
	
	/**
	 * Returns the root domain name
	 */
	public String getRootDomainName();
}
