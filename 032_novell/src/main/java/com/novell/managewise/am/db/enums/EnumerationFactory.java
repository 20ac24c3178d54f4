package com.novell.managewise.am.db.enums;

import com.novell.managewise.am.base.AMException;

/**
 * CORBA object reference of a domain's template enumeration factory, registered as
 * "EnumFactoryServer[domain]": it hands out a template enumerator and takes it back.
 */
public interface EnumerationFactory extends org.omg.CORBA.Object
{
    TemplateEnumerator reserveTemplateEnumerator() throws AMException;

    void releaseTemplateEnumerator(TemplateEnumerator templateEnumerator) throws AMException;
}
