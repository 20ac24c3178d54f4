/*
 * Adapts one given InputStream to InputStreamFactory; getInputStream returns that same stream on
 * every call.
 */
package com.novell.application.zenworks.nalted.application;

import com.novell.admin.ns.InputStreamFactory;

import java.io.InputStream;

class MyInputStreamValueComponent implements InputStreamFactory
{
    InputStream m_is = null;

    MyInputStreamValueComponent(InputStream is)
    {
        m_is = is;
    }

    public InputStream getInputStream()
    {
        return m_is;
    }
}
