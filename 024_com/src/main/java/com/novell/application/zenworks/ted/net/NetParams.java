/*
 * Mutable holder for networking settings: two socket timeouts, a concurrent work order limit, a
 * work order timeout, three output rates and an mbToLeave value. Each field is a plain int that
 * starts at zero, with no validation or synchronization.
 */
package com.novell.application.zenworks.ted.net;

public final class NetParams {

	private int serverSocketTimeout;
	private int clientSocketTimeout;
	private int concurrentWorkOrders;
	private int workOrderTimeout;
	private int highRate;
	private int medRate;
	private int lowRate;
	private int mbToLeave;


    public int getServerSocketTimeout() {
		return serverSocketTimeout;
	}
    public int getClientSocketTimeout() {
    	return clientSocketTimeout;
    }
	public int getConcurrentWorkOrders() {
		return concurrentWorkOrders;
	}

	public int getWorkOrderTimeout() {

		return workOrderTimeout;
	}

	public void setServerSocketTimeout(int param) {
		this.serverSocketTimeout = param;
	}

	public void setClientSocketTimeout(int param) {
		this.clientSocketTimeout = param;
	}

	public void setConcurrentWorkOrders(int param) {
		this.concurrentWorkOrders = param;
	}

	public void setWorkOrderTimeout(int param) {
		this.workOrderTimeout = param;
	}

	/**
	 * The three rates have no separate setters, so changing one means passing the other two again;
	 * nothing checks how they compare with one another.
	 */
	public void setOutputRates(int highRate, int medRate, int lowRate) {
        this.highRate = highRate;
        this.medRate = medRate;
        this.lowRate = lowRate;

	}

	public void setMBToLeave(int param) {
		this.mbToLeave = param;
	}
	public int getMBToLeave() {
		return this.mbToLeave;
	}
	public int getHighOutputRate() {
		return highRate;
	}

	public int getMedOutputRate() {
		return medRate;
	}

	public int getLowOutputRate() {
		return lowRate;
	}

}
