/*
 * Stand-in for the report catalog's native library setContextNDSReporting, behind
 * com.novell.reporting.common.ContextVerifier: before a report runs it checks the catalog's ODBC
 * data source, or sets the directory context of the directory reporting data source. Here the ODBC
 * data sources are unixODBC's: the file $ODBCINI, else .odbc.ini in the user's home folder (the
 * JVM's user.home), else /etc/odbc.ini, one [section] a data source.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>

#define NDS_REPORTING "NDS Reporting"

/* Whether a file can be opened for reading. */
static int readable(const char *file)
{
	FILE *f = fopen(file, "r");
	if (f == NULL)
		return 0;
	fclose(f);
	return 1;
}

/* The data source file, or NULL when this machine has none. */
static const char *odbcIni(JNIEnv *env, char *buffer, size_t size)
{
	const char *ini = getenv("ODBCINI");
	jclass system;
	jmethodID getProperty;
	jstring home;
	if (ini != NULL && readable(ini))
		return ini;
	system = (*env)->FindClass(env, "java/lang/System");
	getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
	home = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, (*env)->NewStringUTF(env, "user.home"));
	if (home != NULL)
	{
		const char *h = (*env)->GetStringUTFChars(env, home, NULL);
		snprintf(buffer, size, "%s/.odbc.ini", h);
		(*env)->ReleaseStringUTFChars(env, home, h);
		if (readable(buffer))
			return buffer;
	}
	return readable("/etc/odbc.ini") ? "/etc/odbc.ini" : NULL;
}

/* Whether a line is the [name] of a section; name NULL: any section. */
static int isSection(const char *line, const char *name)
{
	const char *end;
	while (*line == ' ' || *line == '\t')
		line++;
	if (*line != '[' || (end = strchr(line, ']')) == NULL)
		return 0;
	return name == NULL || (strlen(name) == (size_t) (end - line - 1) && strncasecmp(line + 1, name, end - line - 1) == 0);
}

/* 0 when the data source is defined, 5 when it is not, 1 when this machine has no ODBC data sources. */
JNIEXPORT jint JNICALL Java_com_novell_reporting_common_ContextVerifier_checkODBCDataSource(JNIEnv *env, jclass cls,
	jstring dataSourceName)
{
	char buffer[4096], line[4096];
	const char *file = odbcIni(env, buffer, sizeof buffer), *name;
	FILE *f;
	int found = 0;
	if (file == NULL)
		return 1;
	if (dataSourceName == NULL)
		return 5;
	name = (*env)->GetStringUTFChars(env, dataSourceName, NULL);
	f = fopen(file, "r");
	while (!found && f != NULL && fgets(line, sizeof line, f) != NULL)
		found = isSection(line, name);
	if (f != NULL)
		fclose(f);
	(*env)->ReleaseStringUTFChars(env, dataSourceName, name);
	return found ? 0 : 5;
}

/*
 * Sets "Context = <context>" in the [NDS Reporting] data source: 0 when set, 1 when this machine
 * has no ODBC data sources, 3 when the data source is not defined or its file cannot be written.
 */
JNIEXPORT jint JNICALL Java_com_novell_reporting_common_ContextVerifier_setContextNDSReporting(JNIEnv *env, jclass cls,
	jstring context)
{
	char buffer[4096], line[4096], temp[4200];
	const char *file = odbcIni(env, buffer, sizeof buffer), *value;
	FILE *in, *out;
	int inSection = 0, found = 0, written = 0;
	if (file == NULL)
		return 1;
	snprintf(temp, sizeof temp, "%s.new", file);
	if ((in = fopen(file, "r")) == NULL || (out = fopen(temp, "w")) == NULL)
	{
		if (in != NULL)
			fclose(in);
		return 3;
	}
	value = (*env)->GetStringUTFChars(env, context, NULL);
	while (fgets(line, sizeof line, in) != NULL)
	{
		if (isSection(line, NULL))
		{
			if (inSection && !written)
				written = fprintf(out, "Context = %s\n", value) > 0;
			inSection = isSection(line, NDS_REPORTING);
			found |= inSection;
		}
		else if (inSection)
		{
			const char *p = line;
			while (*p == ' ' || *p == '\t')
				p++;
			if (strncasecmp(p, "Context", 7) == 0 && (p[7] == '=' || p[7] == ' ' || p[7] == '\t'))
			{
				if (!written)
					written = fprintf(out, "Context = %s\n", value) > 0;
				continue;
			}
		}
		fputs(line, out);
	}
	if (inSection && !written)
		written = fprintf(out, "Context = %s\n", value) > 0;
	fclose(in);
	(*env)->ReleaseStringUTFChars(env, context, value);
	if (fclose(out) != 0 || !found || rename(temp, file) != 0)
	{
		remove(temp);
		return 3;
	}
	return 0;
}
