// Stand-in for the remote management FTP agent of a managed Windows workstation (the 3.x file
// transfer server that the console's file transfer window talks to; the workstation is a device,
// not part of the project). A plain FTP server on this machine that serves one folder as drive C:
// and answers as the workstation's agent does: a greeting naming the product (so detailed listings
// are used), SYST Windows_NT, DIR-style listings closed by a "N File<s>" line, passive data
// connections.
//   ./run stubs.ftp.WorkstationFtpAgent FOLDER [PORT [USER PASSWORD]]   (defaults: 21, mwdtuser, any password)
package stubs.ftp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class WorkstationFtpAgent implements Runnable
{
    private final File root;
    private final String user;
    private final String password;
    private final ServerSocket server;

    public WorkstationFtpAgent(File root, int port, String user, String password) throws IOException
    {
        this.root = root.getCanonicalFile();
        this.user = user;
        this.password = password;
        this.server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
    }

    public int getPort()
    {
        return server.getLocalPort();
    }

    public void close() throws IOException
    {
        server.close();
    }

    public void run()
    {
        try
        {
            while (true)
            {
                final Socket s = server.accept();
                new Thread("ftp session")
                {
                    public void run()
                    {
                        new Session(s).serve();
                    }
                }.start();
            }
        }
        catch (IOException e)
        {
            // closed
        }
    }

    class Session
    {
        Socket control;
        PrintWriter out;
        String cwd = "C:\\";
        boolean userGiven;
        boolean loggedIn;
        ServerSocket passive;
        String renameFrom;

        Session(Socket s)
        {
            control = s;
        }

        void reply(String text)
        {
            System.out.println("agent> " + text);
            out.print(text + "\r\n");
            out.flush();
        }

        void serve()
        {
            try
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(control.getInputStream(), "ISO-8859-1"));
                out = new PrintWriter(control.getOutputStream());
                reply("220 workstation FTP agent ready, Novell ZENworks");
                for (String line = in.readLine(); line != null; line = in.readLine())
                {
                    System.out.println("agent< " + (line.toLowerCase().startsWith("pass") ? "pass ****" : line));
                    int blank = line.indexOf(' ');
                    String cmd = (blank == -1 ? line : line.substring(0, blank)).toLowerCase();
                    String arg = blank == -1 ? "" : line.substring(blank + 1).trim();
                    if (!command(cmd, arg))
                        break;
                }
            }
            catch (IOException e)
            {
            }
            finally
            {
                try
                {
                    control.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        boolean command(String cmd, String arg) throws IOException
        {
            if (cmd.equals("user"))
            {
                userGiven = user == null || user.equalsIgnoreCase(arg);
                reply(userGiven ? "331 Password required" : "530 Unknown user");
                return true;
            }
            if (cmd.equals("pass"))
            {
                loggedIn = userGiven && (password == null || password.equals(arg));
                reply(loggedIn ? "230 User logged in" : "530 Login incorrect");
                return true;
            }
            if (cmd.equals("quit"))
            {
                reply("221 Goodbye");
                return false;
            }
            if (!loggedIn)
            {
                reply("530 Not logged in");
                return true;
            }
            if (cmd.equals("syst"))
                reply("215 Windows_NT");
            else if (cmd.equals("type") || cmd.equals("noop"))
                reply("200 OK");
            else if (cmd.equals("pwd"))
                reply("257 \"" + cwd + "\" is current directory");
            else if (cmd.equals("cwd") || cmd.equals("cdup"))
            {
                String target = cmd.equals("cdup") ? ".." : arg;
                String path = resolve(target);
                if (path != null && local(path).isDirectory())
                {
                    cwd = path;
                    reply("250 CWD command successful");
                }
                else
                    reply("550 " + target + ": The system cannot find the path specified");
            }
            else if (cmd.equals("pasv"))
            {
                if (passive != null)
                    passive.close();
                passive = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
                int p = passive.getLocalPort();
                reply("227 Entering Passive Mode (127,0,0,1," + (p / 256) + "," + (p % 256) + ")");
            }
            else if (cmd.equals("list") || cmd.equals("nlst"))
            {
                File dir = local(cwd);
                if (!dir.isDirectory())
                {
                    reply("550 No such directory");
                    return true;
                }
                Socket data = openData("150 Opening ASCII mode data connection for file list");
                if (data == null)
                    return true;
                PrintWriter pw = new PrintWriter(data.getOutputStream());
                File[] files = dir.listFiles();
                Arrays.sort(files);
                for (int i = 0; i < files.length; i++)
                    pw.print((cmd.equals("nlst") ? files[i].getName() : dirLine(files[i])) + "\r\n");
                if (cmd.equals("list"))
                    pw.print("      " + files.length + " File<s>\r\n");
                pw.flush();
                data.close();
                reply("226 Transfer complete");
            }
            else if (cmd.equals("retr"))
            {
                String path = resolve(arg);
                File f = path == null ? null : local(path);
                if (f == null || !f.isFile())
                {
                    reply("550 " + arg + ": The system cannot find the file specified");
                    return true;
                }
                Socket data = openData("150 Opening BINARY mode data connection for " + arg + " (" + f.length() + " bytes)");
                if (data == null)
                    return true;
                copy(new FileInputStream(f), data.getOutputStream(), true);
                data.close();
                reply("226 Transfer complete");
            }
            else if (cmd.equals("stor"))
            {
                String path = resolve(arg);
                if (path == null || !local(path).getParentFile().isDirectory())
                {
                    reply("550 " + arg + ": Access is denied");
                    return true;
                }
                Socket data = openData("150 Opening BINARY mode data connection for " + arg);
                if (data == null)
                    return true;
                copy(data.getInputStream(), new FileOutputStream(local(path)), false);
                data.close();
                reply("226 Transfer complete");
            }
            else if (cmd.equals("mkd"))
            {
                String path = resolve(arg);
                if (path != null && local(path).mkdir())
                    reply("257 \"" + path + "\" directory created");
                else
                    reply("550 " + arg + ": Cannot create directory");
            }
            else if (cmd.equals("rmd") || cmd.equals("dele"))
            {
                String path = resolve(arg);
                File f = path == null ? null : local(path);
                boolean ok = f != null && (cmd.equals("rmd") ? f.isDirectory() : f.isFile()) && f.delete();
                reply(ok ? "250 " + cmd.toUpperCase() + " command successful" : "550 " + arg + ": Cannot remove");
            }
            else if (cmd.equals("rnfr"))
            {
                renameFrom = resolve(arg);
                reply(renameFrom != null && local(renameFrom).exists() ? "350 Ready for destination name" : "550 " + arg + ": not found");
            }
            else if (cmd.equals("rnto"))
            {
                String path = resolve(arg);
                boolean ok = renameFrom != null && path != null && local(renameFrom).renameTo(local(path));
                renameFrom = null;
                reply(ok ? "250 RNTO command successful" : "550 " + arg + ": Cannot rename");
            }
            else if (cmd.equals("abor"))
                reply("226 ABOR command successful");
            else
                reply("502 " + cmd + " not implemented");
            return true;
        }

        Socket openData(String preliminary) throws IOException
        {
            if (passive == null)
            {
                reply("425 Use PASV first");
                return null;
            }
            reply(preliminary);
            passive.setSoTimeout(20000);
            Socket data = passive.accept();
            passive.close();
            passive = null;
            return data;
        }

        /** The drive-rooted path ("C:\a\b") of a name given absolute or relative to the current folder. */
        String resolve(String name)
        {
            String path;
            if (name.length() >= 2 && name.charAt(1) == ':')
            {
                if (Character.toUpperCase(name.charAt(0)) != 'C')
                    return null;
                path = "C:\\" + name.substring(2);
            }
            else if (name.startsWith("\\") || name.startsWith("/"))
                path = "C:" + name;
            else
                path = cwd + (cwd.endsWith("\\") ? "" : "\\") + name;
            String[] parts = path.substring(2).replace('/', '\\').split("\\\\");
            StringBuffer sb = new StringBuffer();
            java.util.LinkedList<String> stack = new java.util.LinkedList<String>();
            for (int i = 0; i < parts.length; i++)
            {
                if (parts[i].length() == 0 || parts[i].equals("."))
                    continue;
                if (parts[i].equals(".."))
                {
                    if (!stack.isEmpty())
                        stack.removeLast();
                }
                else
                    stack.add(parts[i]);
            }
            sb.append("C:");
            for (String p : stack)
                sb.append('\\').append(p);
            return stack.isEmpty() ? "C:\\" : sb.toString();
        }

        File local(String path)
        {
            return new File(root, path.substring(2).replace('\\', File.separatorChar));
        }
    }

    /** A line as the Windows DIR command writes it: date, time, size or &lt;DIR&gt;, name. */
    static String dirLine(File f)
    {
        String date = new SimpleDateFormat("MM-dd-yy  hh:mma").format(new Date(f.lastModified()));
        return date + "  " + (f.isDirectory() ? "<DIR>" : String.valueOf(f.length())) + " " + f.getName();
    }

    static void copy(InputStream in, OutputStream out, boolean closeIn) throws IOException
    {
        byte[] buf = new byte[8192];
        try
        {
            for (int n = in.read(buf); n != -1; n = in.read(buf))
                out.write(buf, 0, n);
            out.flush();
        }
        finally
        {
            if (closeIn)
                in.close();
            else
                out.close();
        }
    }

    public static void main(String[] args) throws IOException
    {
        if (args.length < 1)
        {
            System.err.println("usage: WorkstationFtpAgent FOLDER [PORT [USER PASSWORD]]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 21;
        String user = args.length > 2 ? args[2] : "mwdtuser";
        String password = args.length > 3 ? args[3] : null;
        WorkstationFtpAgent agent = new WorkstationFtpAgent(new File(args[0]), port, user, password);
        System.out.println("workstation FTP agent on 127.0.0.1:" + agent.getPort() + " serving " + agent.root + " as C:");
        agent.run();
    }
}
