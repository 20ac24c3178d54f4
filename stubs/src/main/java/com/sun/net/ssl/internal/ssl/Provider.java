// Stand-in for the old JSSE provider com.sun.net.ssl.internal.ssl.Provider (gone from the JDK): the
// JDK's own SunJSSE provider is always installed, so this one adds no services.
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider
{
    public Provider()
    {
        super("OldJSSE", 1.0, "old JSSE provider name; the JDK's SunJSSE does the work");
    }
}
