package com.novell.zenworks.desktop.zfd4.zencomm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The remote management password sign-in: the console asks the agent for a challenge (command 1),
 * then sends command 2 with the 20-byte digest the console library (ZENCUtil) makes of the password
 * and that challenge, and returns the agent's answer; a negative session status ends it at once.
 */
public class PasswordSignInTest
{
    private static final String CHALLENGE = "3f1c9a";

    private final List<Short> shorts = new ArrayList<Short>();
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    @Test
    public void theConsoleSendsTheDigestOfPasswordAndChallenge() throws Exception
    {
        // the TCP/IP connection class loads the console library and names this console by it
        Class.forName(ZENCommTCPIP.class.getName());
        assertEquals(7, signIn("secret", (short)0, (short)7));
        assertEquals(Arrays.asList((short)1, (short)2, (short)20), shorts);
        byte[] digest = JNIZENUtil.ZENComputeHash("secret", 6, CHALLENGE, CHALLENGE.length());
        assertArrayEquals(Arrays.copyOf(digest, 20), bytes.toByteArray());
    }

    @Test
    public void aRefusedSessionEndsBeforeThePassword() throws Exception
    {
        assertEquals(-3, signIn("secret", (short)-3, (short)0));
        assertEquals(Arrays.asList((short)1), shorts);
        assertEquals(0, bytes.size());
    }

    /** Signs in with a password to an agent that answers the session and the password as given. */
    private int signIn(String password, final short status, final short result) throws Exception
    {
        ZENComm agent = (ZENComm)Proxy.newProxyInstance(ZENComm.class.getClassLoader(), new Class[] { ZENComm.class },
            new InvocationHandler()
            {
                private int replies;

                public Object invoke(Object proxy, Method method, Object[] args) throws Exception
                {
                    String name = method.getName();
                    if (name.equals("writeShort"))
                    {
                        shorts.add((Short)args[0]);
                    }
                    else if (name.equals("write"))
                    {
                        bytes.write((byte[])args[0], ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue());
                    }
                    else if (name.equals("readUTF"))
                    {
                        return CHALLENGE;
                    }
                    else if (name.equals("readShort"))
                    {
                        return Short.valueOf(replies++ == 0 ? status : result);
                    }
                    return null;
                }
            });
        return new ConsolePasswordAuthenticationHandler().doPasswordAuthentication((short)4, password, agent, null);
    }
}
