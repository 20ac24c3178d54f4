/*
 * Groups the enums that make up a filter's vocabulary. Operator pairs each test with an
 * OperatorType naming the value kind it applies to, with the fragment used in a database query,
 * and with a case-ignore flag. BasicFilterType maps each value kind to its Java class and
 * OperatorType, so operators and filter types meet through the shared OperatorType. Magnitude
 * names size units, and Conjunction supplies the and/or joiners in both database and LDAP form.
 */
package com.novell.zenworks.datamodel.objects;

import java.util.Date;

public interface FilterEnums
{
	public enum Operator
	{
		/**
		 * A null type marks these four as not tied to any one value kind.
		 */
		IsNull( null, " is null" ),
		IsNotNull( null, " is not null" ),
		Equal( null, "=" ),
		NotEqual( null, "!=" ),

		// Examples: 10 GT 5;  6 GE 5;
		Greater( OperatorType.Numeric, ">" ),
		GreaterOrEqual( OperatorType.Numeric, ">=" ),

		// Examples: 4 LT 5;  5 LE 5;
		Less( OperatorType.Numeric, "<" ),
		LessOrEqual( OperatorType.Numeric, "<=" ),

		Between( OperatorType.Numeric, " between " ),

		// Examples: "Hello" contains "llo" 
		Contains( OperatorType.String, " like " ),
		/**
		 * Contains, StartsWith and EndsWith share the same database string, so that string alone
		 * does not tell them apart.
		 */
		StartsWith( OperatorType.String, " like " ),
		EndsWith( OperatorType.String, " like " ),
		DoesNotContain( OperatorType.String, " not like " ),
		DoesNotStartWith( OperatorType.String, " not like " ),
		DoesNotEndWith( OperatorType.String, " not like " ),
		CaseIgnoreEqual( OperatorType.String, "=", true ),
		CaseIgnoreContains( OperatorType.String, "like", true ),
		CaseIgnoreStartsWith( OperatorType.String, " like ", true ),
		CaseIgnoreEndsWith( OperatorType.String, " like ", true ),
		CaseIgnoreDoesNotContain( OperatorType.String, " not like ", true ),
		CaseIgnoreDoesNotStartWith( OperatorType.String, " not like ", true ),
		CaseIgnoreDoesNotEndWith( OperatorType.String, " not like ", true ),

		On( OperatorType.Date, "=" ),
		Before( OperatorType.Date, "<" ),
		After( OperatorType.Date, ">" ),
		OnOrBefore( OperatorType.Date, "<=" ),
		OnOrAfter( OperatorType.Date, ">=" ),

		/**
		 * The Boolean tests have no database string, and getDatabaseOperator returns null for
		 * them.
		 */
		True( OperatorType.Boolean, null ),
		False( OperatorType.Boolean, null ),

		IsInSubnet( OperatorType.String, " in " ),
		IsNotInSubnet( OperatorType.String, " not in " ),
		
		/**
		 * Pairs with OperatorType.Subquery, as do the Subquery and SQLSubQuery filter types.
		 */
		InSubquery( OperatorType.Subquery, " in " );

		private OperatorType type;
		private String       databaseOperator;
		private boolean      ignoreCase;

		Operator( OperatorType type, String databaseOperator, boolean ignoreCase )
		{
			this.databaseOperator = databaseOperator;
			this.type = type;
			this.ignoreCase = ignoreCase;
		}

		/**
		 * The two-argument form sets ignoreCase to false; only the CaseIgnore constants pass true.
		 */
		Operator( OperatorType type, String databaseOperator )
		{
			this(type, databaseOperator, false);
		}

		public OperatorType getType()
		{
			return type;
		}

		public String getDatabaseOperator()
		{
			return databaseOperator;
		}

		public boolean isCaseIgnore()
		{
			return ignoreCase;
		}
	}

	public enum OperatorType
	{
		Numeric,
		String,
		Boolean,
		Date,
		Subquery
	}

    /**
	 * The currently supported filter types.
	 */
	public enum BasicFilterType
	{
		/**
		 * Unknown accepts any Object and has a null OperatorType.
		 */
		Unknown( Object.class, null ),
		String( String.class, OperatorType.String ),
		Boolean( Boolean.class, OperatorType.Boolean ),
		Date( Date.class, OperatorType.Date ),
		Byte( Byte.class, OperatorType.Numeric ),
		Short( Short.class, OperatorType.Numeric ),
		Integer( Integer.class, OperatorType.Numeric ),
		Long( Long.class, OperatorType.Numeric ),
		Float( Float.class, OperatorType.Numeric ),
		Double( Double.class, OperatorType.Numeric ),
		/**
		 * UID and SQLSubQuery both hold strings but stay apart from String: UID uses the string
		 * operators, while SQLSubQuery uses the subquery ones.
		 */
		UID( String.class, OperatorType.String ),
		Subquery( Subquery.class, OperatorType.Subquery ),
        SQLSubQuery( String.class, OperatorType.Subquery ),
        ZAMDate( Date.class, OperatorType.Date );

		private Class valueClass;

		private OperatorType type;

		BasicFilterType( Class valueClass, OperatorType type )
		{
			this.type = type;
			this.valueClass = valueClass;
		}

		public OperatorType getType()
		{
			return type;
		}

		public Class getValueClass()
		{
			return valueClass;
		}
	}
	
	public enum Magnitude
	{
		Bytes,
		Kilobytes,
		Megabytes,
		Gigabytes
	}

	/**
	 * Type of conjunction.
	 */
	public enum Conjunction
	{
		/**
		 * The LDAP forms are the prefix operators of LDAP search filter syntax.
		 */
		And( "and", "&" ),
		Or( "or", "|" );

		private String databaseConjunction;
		private String ldapConjunction;

		Conjunction( String databaseConjunction, String ldapConjunction )
		{
			this.databaseConjunction = databaseConjunction;
			this.ldapConjunction = ldapConjunction;
		}

		/**
		 * Swaps the two values: And gives Or and Or gives And.
		 */
		public Conjunction opposite()
		{
			return this == And ? Or : And;
		}

		public String getDatabaseConjunction()
		{
			return databaseConjunction;
		}

		public String getLdapConjunction()
		{
			return ldapConjunction;
		}
	}
}
