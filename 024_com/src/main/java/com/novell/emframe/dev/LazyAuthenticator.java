package com.novell.emframe.dev;

import java.util.Properties;

/**
 * The API object of a protocol that logs in only when first asked for.
 */
public interface LazyAuthenticator
{
	public Object authenticate(Properties properties) throws AuthenticatorException;
}
