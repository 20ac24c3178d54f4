-- The alarm tables of the topology database, as the alarm manager's database servers (am.db.access: alarms,
-- templates, dispositions, MIB data, summaries), the purge and CIM id updaters (am.db.manager,
-- am.db.updater) and the MIB compiler's trap integration (-t) read and change them, with the procedures
-- they call and the map's name function (what is there already is kept). Each alarm, template and MIB data
-- entry has its variables (one row each) and the values of its binary variables (value, by name and type).
CREATE SCHEMA IF NOT EXISTS Alarm;
CREATE SCHEMA IF NOT EXISTS Maps;

-- Ids of alarms, templates and dispositions, as the add procedures hand them out.
CREATE SEQUENCE IF NOT EXISTS Alarm.t$objectid;

CREATE TABLE IF NOT EXISTS Alarm.T_ALARM (
    alarm_ObjID            BIGINT       NOT NULL PRIMARY KEY,
    alarm_generator_type   VARCHAR(64)  NULL,
    alarm_category         VARCHAR(64)  DEFAULT '' NOT NULL,
    alarm_type             VARCHAR(64)  DEFAULT '' NOT NULL,
    state                  SMALLINT     DEFAULT 0 NOT NULL,
    severity               SMALLINT     DEFAULT 0 NOT NULL,
    source_address         VARCHAR(64)  DEFAULT '' NOT NULL,
    source_address_type    SMALLINT     DEFAULT 0 NOT NULL,
    alarm_time             BIGINT       DEFAULT 0 NOT NULL,
    alarm_time_zone        INTEGER      DEFAULT 0 NOT NULL,
    affected_object_ID     BIGINT       DEFAULT 0 NOT NULL,
    affected_object_name   VARCHAR(255) NULL,
    affected_object_class  INTEGER      DEFAULT 0 NOT NULL,
    active_state_flag      BOOLEAN      DEFAULT TRUE NOT NULL,
    active_state_time      BIGINT       DEFAULT 0 NOT NULL,
    active_state_time_zone INTEGER      DEFAULT 0 NOT NULL,
    owner                  VARCHAR(64)  DEFAULT 'SYSTEM' NOT NULL,
    summary                VARCHAR(255) NULL,
    note                   VARCHAR(255) NULL
);

CREATE TABLE IF NOT EXISTS Alarm.T_ALARMVARIABLE (
    alarm_ObjID  BIGINT       NOT NULL,
    var_type     INTEGER      NOT NULL,
    var_flags    SMALLINT     DEFAULT 0 NOT NULL,
    var_name     VARCHAR(64)  NOT NULL,
    valueType    SMALLINT     DEFAULT 0 NOT NULL,
    var_value    VARCHAR(255) NULL,
    auxValueType SMALLINT     DEFAULT 0 NOT NULL,
    var_auxValue VARCHAR(255) NULL
);

CREATE TABLE IF NOT EXISTS Alarm.T_ALARMVARIABLEVALUE (
    alarm_ObjID BIGINT      NOT NULL,
    var_name    VARCHAR(64) NOT NULL,
    type        SMALLINT    NOT NULL,
    value       BYTEA       NULL
);

-- An alarm kind (generator type, category, type) with its state, severity and variables (SUMMARY, ARGUMENTS, ...).
CREATE TABLE IF NOT EXISTS Alarm.T_ALARMTEMPLATE (
    template_ObjID       BIGINT      NOT NULL PRIMARY KEY,
    alarm_generator_type VARCHAR(64) NOT NULL,
    alarm_category       VARCHAR(64) NOT NULL,
    alarm_type           VARCHAR(64) NOT NULL,
    state                SMALLINT    DEFAULT 0 NOT NULL,
    severity             SMALLINT    DEFAULT 0 NOT NULL
);

CREATE TABLE IF NOT EXISTS Alarm.T_ALARMTEMPLATEVARIABLE (
    template_ObjID BIGINT       NOT NULL,
    var_type       INTEGER      NOT NULL,
    var_flags      SMALLINT     DEFAULT 0 NOT NULL,
    var_name       VARCHAR(64)  NOT NULL,
    valueType      SMALLINT     DEFAULT 0 NOT NULL,
    var_value      VARCHAR(255) NULL,
    auxValueType   SMALLINT     DEFAULT 0 NOT NULL,
    var_auxValue   VARCHAR(255) NULL
);

CREATE TABLE IF NOT EXISTS Alarm.T_ALARMTEMPLATEVARIABLEVALUE (
    template_ObjID BIGINT      NOT NULL,
    var_name       VARCHAR(64) NOT NULL,
    type           SMALLINT    NOT NULL,
    value          BYTEA       NULL
);

-- The alarm kind of a trap OID (".1.3.6.1.4.1.23.0.42": enterprise, 0, specific trap) and its variables.
CREATE TABLE IF NOT EXISTS Alarm.T_ALARMMIBDATA (
    trapOID              VARCHAR(255) NOT NULL PRIMARY KEY,
    alarm_generator_type VARCHAR(64)  NOT NULL,
    alarm_category       VARCHAR(64)  NOT NULL,
    alarm_type           VARCHAR(64)  NOT NULL
);

CREATE TABLE IF NOT EXISTS Alarm.T_ALARMMIBDATAVARIABLE (
    trapOID      VARCHAR(255) NOT NULL,
    var_type     INTEGER      NOT NULL,
    var_flags    SMALLINT     DEFAULT 0 NOT NULL,
    var_name     VARCHAR(64)  NOT NULL,
    valueType    SMALLINT     DEFAULT 0 NOT NULL,
    var_value    VARCHAR(255) NULL,
    auxValueType SMALLINT     DEFAULT 0 NOT NULL,
    var_auxValue VARCHAR(255) NULL
);

CREATE TABLE IF NOT EXISTS Alarm.T_ALARMMIBDATAVARIABLEVALUE (
    trapOID  VARCHAR(255) NOT NULL,
    var_name VARCHAR(64)  NOT NULL,
    type     SMALLINT     NOT NULL,
    value    BYTEA        NULL
);

-- What is done with the alarms of a kind: archive, launch, forward (forwardTarget: SNMP trap targets,
-- forwardReservedString: "domain,host;..." other Alarm Managers), beep, ticker, aging, consolidation, mail.
CREATE TABLE IF NOT EXISTS Alarm.T_ALARMDISPOSITION (
    disp_ObjID              BIGINT       NOT NULL PRIMARY KEY,
    alarm_generator_type    VARCHAR(64)  NOT NULL,
    alarm_category          VARCHAR(64)  NOT NULL,
    alarm_type              VARCHAR(64)  NOT NULL,
    state                   SMALLINT     DEFAULT 0 NOT NULL,
    severity                SMALLINT     DEFAULT 0 NOT NULL,
    archiveInDatabaseOption SMALLINT     DEFAULT 0 NOT NULL,
    launchType              SMALLINT     DEFAULT 0 NOT NULL,
    launchApplication       VARCHAR(255) NULL,
    launchApplicationParam  VARCHAR(255) NULL,
    forwardOption           SMALLINT     DEFAULT 0 NOT NULL,
    forwardTarget           VARCHAR(255) NULL,
    forwardReservedString   VARCHAR(255) NULL,
    reservedInt             INTEGER      DEFAULT 0 NOT NULL,
    reservedString          VARCHAR(255) NULL,
    beepOption              SMALLINT     DEFAULT 0 NOT NULL,
    tickerMsgOption         SMALLINT     DEFAULT 0 NOT NULL,
    tickerMsgDuration       INTEGER      DEFAULT 0 NOT NULL,
    commentString           VARCHAR(255) NULL,
    agingAction             SMALLINT     DEFAULT 0 NOT NULL,
    agingTimeLimit          BIGINT       DEFAULT 0 NOT NULL,
    agingTimeZone           INTEGER      DEFAULT 0 NOT NULL,
    consolidationOption     SMALLINT     DEFAULT 0 NOT NULL,
    consolidationDuration   BIGINT       DEFAULT 0 NOT NULL,
    autoAcknowledged        SMALLINT     DEFAULT 0 NOT NULL,
    smtpMailOption          SMALLINT     DEFAULT 0 NOT NULL,
    smtpHost                VARCHAR(255) NULL,
    smtpUser                VARCHAR(255) NULL,
    smtpTo                  VARCHAR(255) NULL,
    smtpSubject             VARCHAR(255) NULL,
    smtpText                VARCHAR(255) NULL
);

-- Alarms whose affected computer is known by its MAC address only, until the CIM id updater finds it.
CREATE TABLE IF NOT EXISTS Alarm.T_AlarmIDtoMAC (
    alarm_id    BIGINT      NOT NULL,
    mac_address VARCHAR(32) NOT NULL
);

-- The alarm counts per interval that GetTrendData leaves for the summary view to read.
CREATE TABLE IF NOT EXISTS Alarm.T_AlarmTemporary (
    alarmCount INTEGER NOT NULL,
    alarmTime  BIGINT  NOT NULL
);

-- Adds an alarm (its variables go in by the caller) and gives its new id.
CREATE OR REPLACE FUNCTION Alarm.spAddAlarm(OUT id BIGINT, g VARCHAR, c VARCHAR, t VARCHAR, st SMALLINT,
    sv SMALLINT, src VARCHAR, srcType SMALLINT, tm BIGINT, tz INTEGER, obj BIGINT, objName VARCHAR,
    objClass INTEGER, active BOOLEAN, activeTime BIGINT, activeTz INTEGER, own VARCHAR, summ VARCHAR,
    nt VARCHAR) AS $$
BEGIN
    id := nextval('Alarm.t$objectid');
    INSERT INTO Alarm.T_ALARM VALUES (id, g, c, t, st, sv, src, srcType, tm, tz, obj, objName, objClass,
        active, activeTime, activeTz, own, summ, nt);
END $$ LANGUAGE plpgsql;

-- Adds the template of an alarm kind and gives its new id (the id passed in is not used).
CREATE OR REPLACE FUNCTION Alarm.spAddAlarmTemplate(INOUT id BIGINT, g VARCHAR, c VARCHAR, t VARCHAR,
    st SMALLINT, sv SMALLINT) AS $$
BEGIN
    id := nextval('Alarm.t$objectid');
    INSERT INTO Alarm.T_ALARMTEMPLATE VALUES (id, g, c, t, st, sv);
END $$ LANGUAGE plpgsql;

-- Adds the disposition of an alarm kind and gives its new id (the id passed in is not used).
CREATE OR REPLACE FUNCTION Alarm.spAddAlarmDisposition(INOUT id BIGINT, g VARCHAR, c VARCHAR, t VARCHAR,
    st SMALLINT, sv SMALLINT, archive SMALLINT, lType SMALLINT, lApp VARCHAR, lParam VARCHAR, fOption SMALLINT,
    fTarget VARCHAR, fReserved VARCHAR, rInt INTEGER, rString VARCHAR, beep SMALLINT, ticker SMALLINT,
    tickerDuration INTEGER, cmt VARCHAR, aAction SMALLINT, aLimit BIGINT, aZone INTEGER, cOption SMALLINT,
    cDuration BIGINT, autoAck SMALLINT, mOption SMALLINT, mHost VARCHAR, mUser VARCHAR, mTo VARCHAR,
    mSubject VARCHAR, mText VARCHAR) AS $$
BEGIN
    id := nextval('Alarm.t$objectid');
    INSERT INTO Alarm.T_ALARMDISPOSITION VALUES (id, g, c, t, st, sv, archive, lType, lApp, lParam, fOption,
        fTarget, fReserved, rInt, rString, beep, ticker, tickerDuration, cmt, aAction, aLimit, aZone, cOption,
        cDuration, autoAck, mOption, mHost, mUser, mTo, mSubject, mText);
END $$ LANGUAGE plpgsql;

-- The active alarms that arrived in each interval of the window that reaches back from startTime (the latest
-- time, as the summary server names it) to endTime, one row per interval (its start time) in T_AlarmTemporary.
CREATE OR REPLACE FUNCTION Alarm.GetTrendData(startTime BIGINT, endTime BIGINT, step BIGINT) RETURNS VOID AS $$
DECLARE
    t BIGINT := endTime;
BEGIN
    DELETE FROM Alarm.T_AlarmTemporary;
    WHILE t < startTime AND step > 0 LOOP
        INSERT INTO Alarm.T_AlarmTemporary SELECT count(*), t FROM Alarm.T_ALARM
            WHERE alarm_time >= t AND alarm_time < t + step AND active_state_flag;
        t := t + step;
    END LOOP;
END $$ LANGUAGE plpgsql;

-- The name an alarm shows for a computer of the topology (CIM.UnitaryComputerSystem id$): the name of its
-- map object when the map has one, else its own name.
CREATE OR REPLACE FUNCTION Maps.GetPrioritizedName(computerId BIGINT) RETURNS VARCHAR AS $$
DECLARE
    result VARCHAR;
BEGIN
    SELECT NodeName INTO result FROM Maps.t$AtlasNode WHERE logicalElementId = computerId AND nodeType = 10009 LIMIT 1;
    IF result IS NULL THEN
        SELECT name INTO result FROM CIM.UnitaryComputerSystem WHERE id$ = computerId;
    END IF;
    RETURN result;
END $$ LANGUAGE plpgsql;
