package com.novell.managewise.mib.compiler;

/**
 * Forwards the messages to the results receiver of the client that started the compilation. With
 * no receiver (command line) it does nothing.
 */
class MIBCResultUpdater implements MIBCErrorListener
{
    private ResultsInterface ri;

    MIBCResultUpdater(ResultsInterface ri)
    {
        this.ri = ri;
    }

    public void message(String text)
    {
        if (ri != null)
            ri.updateResults(text);
    }

    public void error(String text)
    {
        if (ri != null)
            ri.updateResults(text + "\n");
    }

    public void close()
    {
        ri = null;
    }
}
