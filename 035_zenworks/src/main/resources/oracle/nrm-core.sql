    create table zAdministrator (
        ZUID raw(16) not null,
        FullName varchar2(255 char) null,
        LoginName varchar2(255 char) null,
        SuperAdministrator number(1,0) not null,
        primary key(ZUID)
    );
-- BREAK

    create table zHashedData (
        UID raw(16) not null,
        objectUID raw(16) null,
        name varchar2(255 char) null,
        data varchar2(255 char) null,
        primary key(UID)
    );
-- BREAK

    create table zOpaqueData (
        UID raw(16) not null,
        objectUID raw(16) null,
        name varchar2(255 char) null,
        data clob null,
        primary key(UID)
    );
-- BREAK

    create table zZENObject (
        ZUID raw(16) not null,
        InternalName varchar2(255 char) null,
        Name varchar2(255 char) null,
        ParentUID raw(16) null,
        InternalPath varchar2(1024 char) null,
        Path varchar2(1024 char) null,
        PrimaryType varchar2(64 char) null,
        SubType varchar2(64 char) null,
        GeneralType number(5,0) not null,
        Undeletable number(1,0) not null,
        TobeDeleted number(1,0) not null,
        primary key(ZUID)
    );
-- BREAK

    create table zZone (
        ZUID raw(16) not null,
        primary key(ZUID)
    );
-- BREAK

    alter table zZone
        add constraint fk_zZone_ZUID
        foreign key (ZUID) references zZENObject
        on delete cascade;
-- BREAK

    alter table zAdministrator
        add constraint fk_zAdministrator_ZUID
        foreign key (ZUID) references zZENObject
        on delete cascade;
-- BREAK

