package com.novell.zenworks.desktop.zfd4.zencomm;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

/**
 * The remote management password sign-in: the console asks the agent for a challenge and answers
 * with the 20-byte digest of the password and the challenge (the console library ZENCUtil); an
 * agent that knows the password accepts it (0 here), another password is refused.
 */
public class PasswordSignInTest
{
    @Test
    public void theAgentAcceptsTheRightPasswordOnly() throws Exception
    {
        // the TCP/IP connection class loads the console library and names this console by it
        Class.forName(ZENCommTCPIP.class.getName());
        assertEquals(0, signIn("secret", "secret"));
        assertEquals(-1, signIn("guess", "secret"));
    }

    /** Signs in with a password to an agent that has its own. */
    private static int signIn(String password, final String agentPassword) throws Exception
    {
        final String challenge = "3f1c9a";
        ZENComm agent = (ZENComm)Proxy.newProxyInstance(ZENComm.class.getClassLoader(), new Class[] { ZENComm.class },
            new InvocationHandler()
            {
                private final ByteArrayOutputStream received = new ByteArrayOutputStream();
                private int replies;

                public Object invoke(Object proxy, Method method, Object[] args) throws Exception
                {
                    String name = method.getName();
                    if (name.equals("write"))
                    {
                        received.write((byte[])args[0], ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue());
                    }
                    else if (name.equals("readUTF"))
                    {
                        return challenge;
                    }
                    else if (name.equals("readShort"))
                    {
                        if (replies++ == 0)
                        {
                            return Short.valueOf((short)0);
                        }
                        MessageDigest sha = MessageDigest.getInstance("SHA-1");
                        sha.update(agentPassword.getBytes("UTF-8"));
                        sha.update(challenge.getBytes("UTF-8"));
                        return Short.valueOf(Arrays.equals(sha.digest(), received.toByteArray()) ? (short)0 : (short)-1);
                    }
                    return null;
                }
            });
        return new ConsolePasswordAuthenticationHandler().doPasswordAuthentication((short)4, password, agent, null);
    }
}
