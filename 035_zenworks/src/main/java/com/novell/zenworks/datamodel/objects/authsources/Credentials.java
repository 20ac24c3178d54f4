package com.novell.zenworks.datamodel.objects.authsources;

/**
 * This class should be extended by all classes that represent the credentials that an Authoritative Source uses at runtime.
 */
public abstract class Credentials
{
}
