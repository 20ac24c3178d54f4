package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.AMException;
import com.novell.managewise.utility.CORBADomain;
import com.novell.utility.trace.Tracer;

import org.omg.CORBA.SystemException;

/**
 * The domain's template enumeration factory, registered as "EnumFactoryServer[domain]": each
 * reserved enumerator is a TemplateEnumServer over the alarm templates, activated on the ORB until
 * it is released (its client has stopped it before).
 */
public class EnumerationFactoryServer extends _EnumerationFactoryImplBase
{
    static final String MODULE_NAME = "EnumerationFactoryServer";
    static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

    private CORBADomain corbaDomain;

    public EnumerationFactoryServer(String factoryName, String domainName, String domainAgentHost)
    {
        super(factoryName);
        corbaDomain = CORBADomain.getInstanceForNamingServiceHost(domainName, domainAgentHost);
    }

    public TemplateEnumerator reserveTemplateEnumerator() throws AMException
    {
        TemplateEnumServer enumServer = new TemplateEnumServer();
        try
        {
            corbaDomain.activateObject(enumServer);
        }
        catch (SystemException e)
        {
            tracer.out(Tracer.BRIEF, "reserveTemplateEnumerator " + e);
            throw new AMException("Error initializing Template Enumerator: " + e);
        }
        return enumServer;
    }

    public void releaseTemplateEnumerator(TemplateEnumerator templateEnumerator) throws AMException
    {
        try
        {
            corbaDomain.deactivateObject(corbaDomain.localizeObject(templateEnumerator));
        }
        catch (SystemException e)
        {
            tracer.out(Tracer.BRIEF, "releaseTemplateEnumerator " + e);
        }
    }
}
