package com.novell.managewise.lsm.tracedisplay.driver;

/**

class containing constants used in the methods of the class Translator

*/

public class TranslatorDefines
{
		/**
		the constant containing the initial size of the vector holding the value-mask pairs
		*/		
		public static final int VALUE_VECTOR_INITIAL_SIZE=6;


		/**
		the constant containing the size the vector containing the value-mask pairs
		is to be increased
		*/		
		public static final int VALUE_VECTOR_INCREMENT=4;

		/**
		the name of the resource to which the keys are mapped
		*/		
		public static final String KEY_TO_CLASSNAME_FILE=
					new String("keyMapper");

		/**
		the constant containing the initial size of the vector holding the condition triplets
		*/		
		public static final int CONDITION_VECTOR_INITIAL_SIZE=4;


		/**
		the constant containing the size the vector containing the condition triplets
		is to be increased
		*/		
		public static final int CONDITION_VECTOR_INCREMENT=4;
		
}
