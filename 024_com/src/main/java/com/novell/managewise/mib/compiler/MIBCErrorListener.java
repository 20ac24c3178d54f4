package com.novell.managewise.mib.compiler;

/**
 * Receives what a MIBCErrorHandler reports: direct messages (progress lines) and error messages.
 */
interface MIBCErrorListener
{
    void message(String text);

    void error(String text);

    void close();
}
