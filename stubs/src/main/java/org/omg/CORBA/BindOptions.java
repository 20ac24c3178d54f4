// Stand-in for org.omg.CORBA.BindOptions of the suite's old ORB vendor: how ORB.bind connects (bind at once or at
// the first call; whether a broken connection may be bound again).
package org.omg.CORBA;

public final class BindOptions
{
    public boolean defer_bind;
    public boolean enable_rebind;

    public BindOptions()
    {
    }
}
