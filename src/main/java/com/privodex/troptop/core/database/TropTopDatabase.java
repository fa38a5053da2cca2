/*
 * Declares the abstract database with accessors for its outbox, operations and cache DAOs, plus a
 * static VersionMigration built from the numbers 1, 2 and 10.
 */
package com.privodex.troptop.core.database;

import unnamed.BaseDatabase;
import unnamed.CacheDao;
import unnamed.OperationsDao;
import unnamed.OutboxDao;
import unnamed.VersionMigration;

public abstract class TropTopDatabase extends BaseDatabase {
   public abstract OutboxDao outboxDao();

   public abstract OperationsDao operationsDao();

   public abstract CacheDao cacheDao();

   public static final VersionMigration migration = new VersionMigration(1, 2, 10);
}
