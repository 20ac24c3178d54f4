package com.novell.application.servman.common;

/**
   *  Class to hold temporary Key-Value pair
   */
  class KeyValue
  {
  	/**
  	 * Plain pair with no behaviour; callers set and read both fields directly.
  	 */
  	public Object key;
  	public Object value;
  }
