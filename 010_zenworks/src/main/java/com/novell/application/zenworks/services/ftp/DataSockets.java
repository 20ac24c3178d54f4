/*
 * Pairs a client socket with a listening server socket for an FTP data connection; both start out
 * null.
 */
package com.novell.application.zenworks.services.ftp;

import java.net.ServerSocket;
import java.net.Socket;

class DataSockets {

    Socket      clientSocket;
    ServerSocket  serverSocket;

    DataSockets() {
        clientSocket = null;
        serverSocket = null;
    }
}
