package database

typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
