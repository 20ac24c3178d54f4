/*
 * Holds one client socket and one server socket, both null until assigned.
 */
package com.novell.ichain.snapins;

import java.net.ServerSocket;
import java.net.Socket;

class DataSockets
{
   Socket clientSocket = null;
   ServerSocket serverSocket = null;
}
