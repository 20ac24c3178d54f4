    alter table zZone
        drop constraint fk_zZone_ZUID;
-- BREAK

    alter table zAdministrator
        drop constraint fk_zAdministrator_ZUID;
-- BREAK

    drop table zAdministrator;
-- BREAK

    drop table zHashedData;
-- BREAK

    drop table zOpaqueData;
-- BREAK

    drop table zZENObject;
-- BREAK

    drop table zZone;
-- BREAK

