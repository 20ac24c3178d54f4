package com.novell.zenworks.datamodel.session.jndi.ldap;

import com.novell.zenworks.datamodel.objects.authsources.ldap.UserContext;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.utils.ldap.LDAPUtil;

import javax.naming.InvalidNameException;

/**
 * Class containing the mapping between the RDN and mapped name of the
 * authoritative source container.
 */
public class ContextMapping
{
	private String rdn;
	private String mappedName;
	private UserContext context;
	private String guid;
	
	/**
	 * Constructs a new mapping for the supplied user context
	 * @param context The user context in the authoritative source.
	 * @param rdn The RDN of the user context in the authoritative source (relative to the base context).
	 * @throws InvalidNameException If the context has no name and the RDN cannot be parsed.
	 */
	public ContextMapping(UserContext context, String rdn) throws InvalidNameException {
		this.context = context;
		// Only the object part of the complex GUID is kept.
		this.guid = ComplexGUID.toComplexGUID(context.getGUID(), null).getObjectGUID();
		this.rdn = rdn;
		this.mappedName = context.getName();
		// When the context has no name, the name is taken from the RDN; this parse may throw
		// InvalidNameException.
		if (this.mappedName == null) {
			this.mappedName = LDAPUtil.getName(rdn);
		}
	}
	
	public String getRdn() {
		return rdn;
	}

	public String getMappedName() {
		return mappedName;
	}
	
	public String getGUID() {
		return guid;
	}
}
