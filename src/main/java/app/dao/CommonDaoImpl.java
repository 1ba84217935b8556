/*
 * Stores and reads pages, page details, posts, post details, categories, tags and attributes in a
 * Room database, converting nested objects and lists to text on the way in and back on the way
 * out. The constructor builds, for each table, a pair of statement binders: one holds an INSERT
 * and one an UPDATE keyed on the row's id column, and each binder's e override copies entity
 * fields into numbered ? placeholders. Write methods run inside a database transaction and, when a
 * Sentry span is active, a child span; the two upserts try the INSERT first and run the UPDATE
 * only after a SQLiteConstraintException. Read methods run a fixed SELECT, rebuild one entity per
 * cursor row, then close the cursor, finish the span and release the statement on both the success
 * and the failure path. queryPosts instead runs a caller's query on the calling thread and reads
 * rows through readPost, which tolerates missing columns. The overrides at the end forward the
 * interface's other method names to these members.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.DrateTor.android.base.utils.CommonTypeConverterGetAuthorDataFromStringInlinedGetJsonClosure;
import app.DrateTor.android.network.response.AuthorData;
import app.DrateTor.android.network.response.Content;
import app.DrateTor.android.network.response.FeaturedMedia;
import app.DrateTor.android.network.response.Image;
import app.DrateTor.android.network.response.Values;

import app.converter.CommonTypeConverter;

import app.entity.AttributeEntity;
import app.entity.CategoryEntity;
import app.entity.PageDetailsEntity;
import app.entity.PagesEntity;
import app.entity.PostDetailsEntity;
import app.entity.PostsEntity;
import app.entity.TagsEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dg.e0_2;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import s4.g_2;
import s4.h_2;

/**
 * Every method reads and writes through the one RoomDatabase passed to the constructor. The
 * adapter fields are final and assigned once in the constructor, so the same binder objects are
 * reused by every call. Column order in each SQL string and the bind indices in the matching e
 * override must stay in step. If a column is added to a table, its INSERT text, its UPDATE text,
 * both e overrides and the cursor-reading code for that entity all need the same change, or values
 * land in the wrong columns.
 */
public final class CommonDaoImpl implements CommonDao {
    /**
     * Shared by every write transaction, every cursor query and every adapter built in the
     * constructor. Transactions begin and end on this object, so all writes made inside one call
     * commit or roll back together.
     */
    public final RoomDatabase __db;

    /**
     * INSERT/UPDATE pair for the pages table, keyed on page_id. The page rows keep the author as
     * one JSON text column, author_data, rather than separate name and image columns.
     */
    public final h_2 __upsertAdapterOfPagesEntity;

    /**
     * INSERT/UPDATE pair for page_details, keyed on page_id. upsertPageDetail reads both halves of
     * this pair directly: the first half for the insert attempt and the second half for the
     * conflict fallback.
     */
    public final h_2 __upsertAdapterOfPageDetailsEntity;

    /**
     * INSERT/UPDATE pair for categories, keyed on id. Its content and image columns are written as
     * Gson JSON rather than through CommonTypeConverter.
     */
    public final h_2 __upsertAdapterOfCategoryEntity;

    /**
     * Pair for the tags table, built from the TagInsertAdapter and TagUpdateAdapter classes
     * instead of the anonymous subclasses used for the other tables.
     */
    public final h_2 __upsertAdapterOfTagsEntity;

    /**
     * INSERT/UPDATE pair for post_details, keyed on post_id, with 37 data columns.
     * upsertPostDetail uses both halves of this pair directly.
     */
    public final h_2 __upsertAdapterOfPostDetailsEntity;

    /**
     * INSERT/UPDATE pair for posts, keyed on post_id. It binds the same 37 columns in the same
     * order as the post_details pair, because both tables share one column layout.
     */
    public final h_2 __upsertAdapterOfPostsEntity;

    /**
     * INSERT/UPDATE pair for attributes, keyed on id; insertAttributes passes its whole list to
     * this pair in one call.
     */
    public final h_2 __upsertAdapterOfAttributeEntity;

    public final CommonTypeConverter converters = new CommonTypeConverter();

    // The upsert adapters under the names the transaction tasks use.
    public final h_2 pageInsertAdapter;

    public final h_2 tagInsertAdapter;

    public final h_2 tagUpsertAdapter;

    public final h_2 tagUpdateAdapter;

    /**
     * Builds every adapter pair up front. Each anonymous g_2 subclass overrides c to return its
     * SQL text and e to bind one entity to a statement. The first argument of each pair is the
     * INSERT binder and the second is the UPDATE binder; the upsert methods read them back through
     * the pair's a and b fields in that order. Each e override casts its Object item to one entity
     * class, so passing another entity type to a pair fails with a ClassCastException inside e.
     */
    public CommonDaoImpl(final RoomDatabase db) {
        this.__db = db;
        new DeleteAllPagesQuery(db);
        // The pages INSERT and UPDATE binders below must list columns in the same order as the
        // PagesEntity read loops in getAllPages and getPageById, which look columns up by name, so
        // only the SQL text and the bind indices have to agree with each other here.
        this.__upsertAdapterOfPagesEntity = new h_2(new g_2(db, 1) {
            @Override
            public final String c() {
                // Nineteen column names and nineteen placeholders; placeholder k takes the value
                // bound at index k in e below, e.g. title is index 2 and is_featured is index 19.
                return "INSERT INTO `pages` (`page_id`,`title`,`status`,`parent_id`,`level`,`app_id`,`user_id`,`client_id`,`type`,`slug`,`description`,`source_file`,`excerpt`,`updated_at`,`created_at`,`author_user_id`,`author_data`,`content`,`is_featured`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Casting here ties this binder to PagesEntity; any other object type throws
                // before any value is bound.
                final PagesEntity entity = (PagesEntity) item;
                // Each nullable String is checked first: a null property binds SQL NULL, otherwise
                // the text is bound. The same pattern repeats for every String column in this
                // override.
                if (entity.getPageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPageId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }
                // Level, app, user and client ids come from primitive int getters, so they are
                // never null and go straight to bindLong, which widens each int to a long.
                statement.bindLong(5, entity.getLevel());
                statement.bindLong(6, entity.getAppId());
                statement.bindLong(7, entity.getUserId());
                statement.bindLong(8, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getCreatedAt());
                }
                // The author user id is read from a long getter and bound as-is at index 16; the
                // read loops fetch it back with getLong.
                statement.bindLong(16, entity.getAuthorUserId());
                // Author data is stored as Gson JSON text. A null author becomes the
                // four-character text null, which Gson reads back as null, so the column itself is
                // never SQL NULL from this path. If serialization throws, the column gets an empty
                // string instead, so bindString still receives a non-null value and the insert is
                // not aborted.
                String _tmpAuthorData;
                try {
                    _tmpAuthorData = new Gson().toJson(entity.getAuthorData());
                } catch (Exception _exception) {
                    _tmpAuthorData = "";
                }
                statement.bindString(17, _tmpAuthorData);
                // The content list goes through CommonTypeConverter.fromContentList; the read
                // loops reverse it with CommonTypeConverter.getArray, so these two must agree on
                // the text format.
                statement.bindString(18, CommonTypeConverter.fromContentList(entity.getContent()));
                // SQLite has no boolean column type, so the flag is stored as an integer: true
                // binds 1 and false binds 0. The read loops treat any non-zero value as true.
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(19, _tmp);
            }
        }, new g_2(db, 0) {
            @Override
            public final String c() {
                // Nineteen SET placeholders followed by one WHERE placeholder, 20 in total; the
                // WHERE value is the entity's page_id bound at index 20.
                return "UPDATE `pages` SET `page_id` = ?,`title` = ?,`status` = ?,`parent_id` = ?,`level` = ?,`app_id` = ?,`user_id` = ?,`client_id` = ?,`type` = ?,`slug` = ?,`description` = ?,`source_file` = ?,`excerpt` = ?,`updated_at` = ?,`created_at` = ?,`author_user_id` = ?,`author_data` = ?,`content` = ?,`is_featured` = ? WHERE `page_id` = ?";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Binds indices 1 to 19 exactly as the INSERT half does, so both halves write
                // identical column values for the same entity.
                final PagesEntity entity = (PagesEntity) item;
                if (entity.getPageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPageId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }
                statement.bindLong(5, entity.getLevel());
                statement.bindLong(6, entity.getAppId());
                statement.bindLong(7, entity.getUserId());
                statement.bindLong(8, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getCreatedAt());
                }
                statement.bindLong(16, entity.getAuthorUserId());
                // Same JSON fallback as the insert half: serialization failure writes an empty
                // string and a null author writes the text null.
                String _tmpAuthorData;
                try {
                    _tmpAuthorData = new Gson().toJson(entity.getAuthorData());
                } catch (Exception _exception) {
                    _tmpAuthorData = "";
                }
                statement.bindString(17, _tmpAuthorData);
                statement.bindString(18, CommonTypeConverter.fromContentList(entity.getContent()));
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(19, _tmp);
                // The key for the WHERE clause is bound last, at index 20. With a null page_id the
                // clause becomes page_id = NULL, which matches no row in SQL, so the update
                // changes nothing.
                if (entity.getPageId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getPageId());
                }
            }
        });
        // page_details stores author name and profile image as two plain text columns instead of
        // the single JSON author_data column used by pages, giving 20 columns in place of 19.
        this.__upsertAdapterOfPageDetailsEntity = new h_2(new g_2(db, 1) {
            @Override
            public final String c() {
                // Twenty columns and twenty placeholders; author_name is 17, author_profile_image
                // 18, content 19 and is_featured 20.
                return "INSERT INTO `page_details` (`page_id`,`title`,`status`,`parent_id`,`level`,`app_id`,`user_id`,`client_id`,`type`,`slug`,`description`,`source_file`,`excerpt`,`updated_at`,`created_at`,`author_user_id`,`author_name`,`author_profile_image`,`content`,`is_featured`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Only PageDetailsEntity is accepted; the cast fails for any other entity before
                // binding begins.
                final PageDetailsEntity entity = (PageDetailsEntity) item;
                if (entity.getPageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPageId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }
                statement.bindLong(5, entity.getLevel());
                statement.bindLong(6, entity.getAppId());
                statement.bindLong(7, entity.getUserId());
                statement.bindLong(8, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getCreatedAt());
                }
                statement.bindLong(16, entity.getAuthorUserId());
                // Author name and profile image are plain nullable strings here, so no Gson call
                // or fallback is involved, unlike the author_data column of pages.
                if (entity.getAuthorName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAuthorName());
                }
                if (entity.getAuthorProfileImage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getAuthorProfileImage());
                }
                // Content shifts to index 19 in this table because two author columns replace the
                // single author_data column.
                statement.bindString(19, CommonTypeConverter.fromContentList(entity.getContent()));
                // Featured flag at index 20, stored as 1 or 0.
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(20, _tmp);
            }
        }, new g_2(db, 0) {
            @Override
            public final String c() {
                // Twenty SET placeholders plus the WHERE page_id placeholder make 21 parameters.
                return "UPDATE `page_details` SET `page_id` = ?,`title` = ?,`status` = ?,`parent_id` = ?,`level` = ?,`app_id` = ?,`user_id` = ?,`client_id` = ?,`type` = ?,`slug` = ?,`description` = ?,`source_file` = ?,`excerpt` = ?,`updated_at` = ?,`created_at` = ?,`author_user_id` = ?,`author_name` = ?,`author_profile_image` = ?,`content` = ?,`is_featured` = ? WHERE `page_id` = ?";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Indices 1 to 20 repeat the INSERT binding for page_details; only the trailing
                // key differs.
                final PageDetailsEntity entity = (PageDetailsEntity) item;
                if (entity.getPageId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPageId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentId());
                }
                statement.bindLong(5, entity.getLevel());
                statement.bindLong(6, entity.getAppId());
                statement.bindLong(7, entity.getUserId());
                statement.bindLong(8, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getCreatedAt());
                }
                statement.bindLong(16, entity.getAuthorUserId());
                if (entity.getAuthorName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAuthorName());
                }
                if (entity.getAuthorProfileImage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getAuthorProfileImage());
                }
                statement.bindString(19, CommonTypeConverter.fromContentList(entity.getContent()));
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(20, _tmp);
                // Key for the WHERE clause at index 21; keep it last if columns are added, moving
                // it to one past the final SET index.
                if (entity.getPageId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getPageId());
                }
            }
        });
        // Categories keyed on id. Content and image are nested objects stored as Gson JSON text;
        // the read path rebuilds them with CommonTypeConverter.getContentFromString and
        // getImageFromString.
        this.__upsertAdapterOfCategoryEntity = new h_2(new g_2(db, 1) {
            @Override
            public final String c() {
                // Sixteen columns and placeholders; content is index 6, image 11 and created_at
                // 16.
                return "INSERT INTO `categories` (`id`,`count`,`app_id`,`user_id`,`client_id`,`content`,`name`,`slug`,`taxonomy`,`parent`,`image`,`source_file`,`level`,`deleted_at`,`updated_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            @SuppressWarnings("deprecation")
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Only CategoryEntity is accepted by this binder.
                final CategoryEntity entity = (CategoryEntity) item;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // Count, app id, user id and client id are primitive ints bound at indices 2 to 5
                // without null checks.
                statement.bindLong(2, entity.getCount());
                statement.bindLong(3, entity.getAppId());
                statement.bindLong(4, entity.getUserId());
                statement.bindLong(5, entity.getClientId());
                // Content is serialized straight to Gson JSON; a null content object writes the
                // text null rather than SQL NULL.
                statement.bindString(6, new Gson().toJson(entity.getContent()));
                if (entity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getName());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSlug());
                }
                if (entity.getTaxonomy() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTaxonomy());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getParent());
                }
                // Image serialization is wrapped so that a failure binds an empty string at index
                // 11 instead of throwing out of e; a null image writes the text null.
                String _tmpImage;
                try {
                    _tmpImage = new Gson().toJson(entity.getImage());
                } catch (Exception _exception) {
                    _tmpImage = "";
                }
                statement.bindString(11, _tmpImage);
                if (entity.getSourceFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSourceFile());
                }
                // Level is a primitive int at index 13, between source_file and deleted_at.
                statement.bindLong(13, entity.getLevel());
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getDeletedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCreatedAt());
                }
            }
        }, new g_2(db, 0) {
            @Override
            public final String c() {
                // Sixteen SET placeholders and one WHERE id placeholder, 17 parameters in all.
                return "UPDATE `categories` SET `id` = ?,`count` = ?,`app_id` = ?,`user_id` = ?,`client_id` = ?,`content` = ?,`name` = ?,`slug` = ?,`taxonomy` = ?,`parent` = ?,`image` = ?,`source_file` = ?,`level` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            @SuppressWarnings("deprecation")
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Binds indices 1 to 16 in the same order as the category INSERT.
                final CategoryEntity entity = (CategoryEntity) item;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getCount());
                statement.bindLong(3, entity.getAppId());
                statement.bindLong(4, entity.getUserId());
                statement.bindLong(5, entity.getClientId());
                // Same Gson content serialization as the insert half.
                statement.bindString(6, new Gson().toJson(entity.getContent()));
                if (entity.getName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getName());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getSlug());
                }
                if (entity.getTaxonomy() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTaxonomy());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getParent());
                }
                // Same image fallback as the insert half: an exception during serialization stores
                // an empty string.
                String _tmpImage;
                try {
                    _tmpImage = new Gson().toJson(entity.getImage());
                } catch (Exception _exception) {
                    _tmpImage = "";
                }
                statement.bindString(11, _tmpImage);
                if (entity.getSourceFile() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSourceFile());
                }
                statement.bindLong(13, entity.getLevel());
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getDeletedAt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCreatedAt());
                }
                // The category id is bound again at index 17 for WHERE id = ?; a null id makes the
                // WHERE match nothing.
                if (entity.getId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getId());
                }
            }
        });
        // Tags use separately defined binder classes; both take the same database as the other
        // pairs.
        this.__upsertAdapterOfTagsEntity = new h_2(new TagInsertAdapter(db), new TagUpdateAdapter(db));
        // post_details holds the full post layout, 37 columns, with several list and object
        // columns stored as converter text.
        this.__upsertAdapterOfPostDetailsEntity = new h_2(new g_2(db, 1) {
            @Override
            public final String c() {
                // Thirty-seven columns and placeholders, in this order: identity and text fields
                // at 1 to 17, content 18, six display settings 19 to 24, then relations, media,
                // lists and publication fields up to attributes_data at 37.
                return "INSERT INTO `post_details` (`post_id`,`title`,`status`,`level`,`app_id`,`user_id`,`client_id`,`type`,`slug`,`description`,`source_file`,`excerpt`,`updated_at`,`created_at`,`author_user_id`,`author_name`,`author_profile_image`,`content`,`override_post_master_settings`,`show_categories`,`show_tags`,`show_author`,`show_publish_date`,`show_related_posts`,`related_to`,`deleted_at`,`featured_media`,`comment_status`,`parent_id`,`monetization`,`categories`,`is_featured`,`published_immediate`,`published_at`,`tags`,`attributes`,`attributes_data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Only PostDetailsEntity is accepted; posts use a separate binder even though the
                // column layout is the same.
                final PostDetailsEntity entity = (PostDetailsEntity) item;
                if (entity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPostId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                // Unlike pages, posts carry no parent_id at index 4; level moves up to 4 and
                // parent_id appears later at 29, so the index numbering differs from the page
                // binders.
                statement.bindLong(4, entity.getLevel());
                statement.bindLong(5, entity.getAppId());
                statement.bindLong(6, entity.getUserId());
                statement.bindLong(7, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCreatedAt());
                }
                // Author user id is a long at index 15, followed by the author name and profile
                // image as nullable text at 16 and 17.
                statement.bindLong(15, entity.getAuthorUserId());
                if (entity.getAuthorName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAuthorName());
                }
                if (entity.getAuthorProfileImage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAuthorProfileImage());
                }
                // Content list text at 18 via CommonTypeConverter.fromContentList, reversed on
                // read by getArray.
                statement.bindString(18, CommonTypeConverter.fromContentList(entity.getContent()));
                // The six settings at indices 19 to 24 are primitive ints bound without null
                // checks; the read loops fetch them back with getInt.
                statement.bindLong(19, entity.getOverridePostMasterSettings());
                statement.bindLong(20, entity.getShowCategories());
                statement.bindLong(21, entity.getShowTags());
                statement.bindLong(22, entity.getShowAuthor());
                statement.bindLong(23, entity.getShowPublishDate());
                statement.bindLong(24, entity.getShowRelatedPost());
                if (entity.getRelatedTo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getRelatedTo());
                }
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getDeletedAt());
                }
                // Featured media is turned into text by CommonTypeConverter.fromFeaturedMedia;
                // getFeaturedMedia reverses it on read.
                statement.bindString(27, CommonTypeConverter.fromFeaturedMedia(entity.getFeaturedMedia()));
                if (entity.getCommentStatus() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCommentStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getParentId());
                }
                // Monetization and categories lists become text at 30 and 31; the read paths use
                // getMonetizationList and getCategoriesList for the same columns.
                statement.bindString(30, CommonTypeConverter.fromMonetizationList(entity.getMonetization()));
                statement.bindString(31, CommonTypeConverter.fromCategoriesList(entity.getCategories()));
                // Featured flag stored as 1 or 0 at index 32.
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(32, _tmp);
                // Published-immediately is a nullable Boolean with three outcomes: null binds SQL
                // NULL, true binds 1 and false binds 0. The intermediate Integer keeps null
                // distinct from false, so a post with no setting reads back as null rather than
                // false.
                final Boolean _tmpPublishedImmediate = entity.getPublishedImmediate();
                final Integer _tmp_1;
                if (_tmpPublishedImmediate == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpPublishedImmediate ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp_1);
                }
                // Published-at is nullable text at index 34.
                if (entity.getPublishedAt() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getPublishedAt());
                }
                // Tags, attributes and attributes data are the last three columns, 35 to 37, each
                // converted to text through CommonTypeConverter.
                statement.bindString(35, CommonTypeConverter.fromTagsList(entity.getTags()));
                statement.bindString(36, CommonTypeConverter.fromMonetizationList(entity.getAttributes()));
                statement.bindString(37, CommonTypeConverter.fromAttributesDataList(entity.getAttributesData()));
            }
        }, new g_2(db, 0) {
            @Override
            public final String c() {
                // Thirty-seven SET placeholders and the WHERE post_id placeholder give 38
                // parameters.
                return "UPDATE `post_details` SET `post_id` = ?,`title` = ?,`status` = ?,`level` = ?,`app_id` = ?,`user_id` = ?,`client_id` = ?,`type` = ?,`slug` = ?,`description` = ?,`source_file` = ?,`excerpt` = ?,`updated_at` = ?,`created_at` = ?,`author_user_id` = ?,`author_name` = ?,`author_profile_image` = ?,`content` = ?,`override_post_master_settings` = ?,`show_categories` = ?,`show_tags` = ?,`show_author` = ?,`show_publish_date` = ?,`show_related_posts` = ?,`related_to` = ?,`deleted_at` = ?,`featured_media` = ?,`comment_status` = ?,`parent_id` = ?,`monetization` = ?,`categories` = ?,`is_featured` = ?,`published_immediate` = ?,`published_at` = ?,`tags` = ?,`attributes` = ?,`attributes_data` = ? WHERE `post_id` = ?";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Indices 1 to 37 repeat the INSERT binding above so an update writes the same
                // values an insert would.
                final PostDetailsEntity entity = (PostDetailsEntity) item;
                if (entity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPostId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                statement.bindLong(4, entity.getLevel());
                statement.bindLong(5, entity.getAppId());
                statement.bindLong(6, entity.getUserId());
                statement.bindLong(7, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCreatedAt());
                }
                statement.bindLong(15, entity.getAuthorUserId());
                if (entity.getAuthorName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAuthorName());
                }
                if (entity.getAuthorProfileImage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAuthorProfileImage());
                }
                statement.bindString(18, CommonTypeConverter.fromContentList(entity.getContent()));
                statement.bindLong(19, entity.getOverridePostMasterSettings());
                statement.bindLong(20, entity.getShowCategories());
                statement.bindLong(21, entity.getShowTags());
                statement.bindLong(22, entity.getShowAuthor());
                statement.bindLong(23, entity.getShowPublishDate());
                statement.bindLong(24, entity.getShowRelatedPost());
                if (entity.getRelatedTo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getRelatedTo());
                }
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getDeletedAt());
                }
                statement.bindString(27, CommonTypeConverter.fromFeaturedMedia(entity.getFeaturedMedia()));
                if (entity.getCommentStatus() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCommentStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getParentId());
                }
                statement.bindString(30, CommonTypeConverter.fromMonetizationList(entity.getMonetization()));
                statement.bindString(31, CommonTypeConverter.fromCategoriesList(entity.getCategories()));
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(32, _tmp);
                // Same three-way mapping as the insert: null gives SQL NULL, true 1, false 0.
                final Boolean _tmpPublishedImmediate = entity.getPublishedImmediate();
                final Integer _tmp_1;
                if (_tmpPublishedImmediate == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpPublishedImmediate ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp_1);
                }
                if (entity.getPublishedAt() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getPublishedAt());
                }
                statement.bindString(35, CommonTypeConverter.fromTagsList(entity.getTags()));
                statement.bindString(36, CommonTypeConverter.fromMonetizationList(entity.getAttributes()));
                statement.bindString(37, CommonTypeConverter.fromAttributesDataList(entity.getAttributesData()));
                // Post id bound again at index 38 for the WHERE clause; it must stay one past the
                // last SET index.
                if (entity.getPostId() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getPostId());
                }
            }
        });
        // The posts pair binds the same 37 columns as post_details; the entities differ, so each
        // binder casts to its own class.
        this.__upsertAdapterOfPostsEntity = new h_2(new g_2(db, 1) {
            @Override
            public final String c() {
                // Same 37-column list as post_details, in the same order, so a post and its detail
                // row can be compared column by column.
                return "INSERT INTO `posts` (`post_id`,`title`,`status`,`level`,`app_id`,`user_id`,`client_id`,`type`,`slug`,`description`,`source_file`,`excerpt`,`updated_at`,`created_at`,`author_user_id`,`author_name`,`author_profile_image`,`content`,`override_post_master_settings`,`show_categories`,`show_tags`,`show_author`,`show_publish_date`,`show_related_posts`,`related_to`,`deleted_at`,`featured_media`,`comment_status`,`parent_id`,`monetization`,`categories`,`is_featured`,`published_immediate`,`published_at`,`tags`,`attributes`,`attributes_data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Only PostsEntity is accepted here.
                final PostsEntity entity = (PostsEntity) item;
                if (entity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPostId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                statement.bindLong(4, entity.getLevel());
                statement.bindLong(5, entity.getAppId());
                statement.bindLong(6, entity.getUserId());
                statement.bindLong(7, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCreatedAt());
                }
                statement.bindLong(15, entity.getAuthorUserId());
                if (entity.getAuthorName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAuthorName());
                }
                if (entity.getAuthorProfileImage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAuthorProfileImage());
                }
                statement.bindString(18, CommonTypeConverter.fromContentList(entity.getContent()));
                statement.bindLong(19, entity.getOverridePostMasterSettings());
                statement.bindLong(20, entity.getShowCategories());
                statement.bindLong(21, entity.getShowTags());
                statement.bindLong(22, entity.getShowAuthor());
                statement.bindLong(23, entity.getShowPublishDate());
                statement.bindLong(24, entity.getShowRelatedPost());
                if (entity.getRelatedTo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getRelatedTo());
                }
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getDeletedAt());
                }
                statement.bindString(27, CommonTypeConverter.fromFeaturedMedia(entity.getFeaturedMedia()));
                if (entity.getCommentStatus() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCommentStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getParentId());
                }
                statement.bindString(30, CommonTypeConverter.fromMonetizationList(entity.getMonetization()));
                statement.bindString(31, CommonTypeConverter.fromCategoriesList(entity.getCategories()));
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(32, _tmp);
                // Null-preserving mapping for published-immediately: null stays SQL NULL, true 1,
                // false 0.
                final Boolean _tmpPublishedImmediate = entity.getPublishedImmediate();
                final Integer _tmp_1;
                if (_tmpPublishedImmediate == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpPublishedImmediate ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp_1);
                }
                if (entity.getPublishedAt() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getPublishedAt());
                }
                statement.bindString(35, CommonTypeConverter.fromTagsList(entity.getTags()));
                statement.bindString(36, CommonTypeConverter.fromMonetizationList(entity.getAttributes()));
                statement.bindString(37, CommonTypeConverter.fromAttributesDataList(entity.getAttributesData()));
            }
        }, new g_2(db, 0) {
            @Override
            public final String c() {
                // Thirty-eight parameters: 37 SET values and the WHERE post_id.
                return "UPDATE `posts` SET `post_id` = ?,`title` = ?,`status` = ?,`level` = ?,`app_id` = ?,`user_id` = ?,`client_id` = ?,`type` = ?,`slug` = ?,`description` = ?,`source_file` = ?,`excerpt` = ?,`updated_at` = ?,`created_at` = ?,`author_user_id` = ?,`author_name` = ?,`author_profile_image` = ?,`content` = ?,`override_post_master_settings` = ?,`show_categories` = ?,`show_tags` = ?,`show_author` = ?,`show_publish_date` = ?,`show_related_posts` = ?,`related_to` = ?,`deleted_at` = ?,`featured_media` = ?,`comment_status` = ?,`parent_id` = ?,`monetization` = ?,`categories` = ?,`is_featured` = ?,`published_immediate` = ?,`published_at` = ?,`tags` = ?,`attributes` = ?,`attributes_data` = ? WHERE `post_id` = ?";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Binds indices 1 to 37 exactly as the posts INSERT does.
                final PostsEntity entity = (PostsEntity) item;
                if (entity.getPostId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPostId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getStatus() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStatus());
                }
                statement.bindLong(4, entity.getLevel());
                statement.bindLong(5, entity.getAppId());
                statement.bindLong(6, entity.getUserId());
                statement.bindLong(7, entity.getClientId());
                if (entity.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getType());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getSlug());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDescription());
                }
                if (entity.getSourceFile() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSourceFile());
                }
                if (entity.getExcerpt() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getExcerpt());
                }
                if (entity.getUpdatedAt() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getUpdatedAt());
                }
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCreatedAt());
                }
                statement.bindLong(15, entity.getAuthorUserId());
                if (entity.getAuthorName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getAuthorName());
                }
                if (entity.getAuthorProfileImage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getAuthorProfileImage());
                }
                statement.bindString(18, CommonTypeConverter.fromContentList(entity.getContent()));
                statement.bindLong(19, entity.getOverridePostMasterSettings());
                statement.bindLong(20, entity.getShowCategories());
                statement.bindLong(21, entity.getShowTags());
                statement.bindLong(22, entity.getShowAuthor());
                statement.bindLong(23, entity.getShowPublishDate());
                statement.bindLong(24, entity.getShowRelatedPost());
                if (entity.getRelatedTo() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getRelatedTo());
                }
                if (entity.getDeletedAt() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getDeletedAt());
                }
                statement.bindString(27, CommonTypeConverter.fromFeaturedMedia(entity.getFeaturedMedia()));
                if (entity.getCommentStatus() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getCommentStatus());
                }
                if (entity.getParentId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getParentId());
                }
                statement.bindString(30, CommonTypeConverter.fromMonetizationList(entity.getMonetization()));
                statement.bindString(31, CommonTypeConverter.fromCategoriesList(entity.getCategories()));
                final int _tmp = entity.isFeatured() ? 1 : 0;
                statement.bindLong(32, _tmp);
                // Same null-preserving conversion as the insert half.
                final Boolean _tmpPublishedImmediate = entity.getPublishedImmediate();
                final Integer _tmp_1;
                if (_tmpPublishedImmediate == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _tmpPublishedImmediate ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, _tmp_1);
                }
                if (entity.getPublishedAt() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getPublishedAt());
                }
                statement.bindString(35, CommonTypeConverter.fromTagsList(entity.getTags()));
                statement.bindString(36, CommonTypeConverter.fromMonetizationList(entity.getAttributes()));
                statement.bindString(37, CommonTypeConverter.fromAttributesDataList(entity.getAttributesData()));
                // Post id at index 38 selects the row to overwrite.
                if (entity.getPostId() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getPostId());
                }
            }
        });
        // Attributes have four columns; their values list is stored as Gson JSON and read back
        // through CommonTypeConverter.getValuesList.
        this.__upsertAdapterOfAttributeEntity = new h_2(new g_2(db, 1) {
            @Override
            public final String c() {
                // Four columns and four placeholders; values is index 4.
                return "INSERT INTO `attributes` (`id`,`label`,`icon_name`,`values`) VALUES (?,?,?,?)";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Only AttributeEntity is accepted by this binder.
                final AttributeEntity entity = (AttributeEntity) item;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLabel());
                }
                if (entity.getIconName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getIconName());
                }
                // The values list is serialized with Gson without a fallback; a null list writes
                // the text null.
                final List<Values> _tmpValues = entity.getValues();
                statement.bindString(4, new Gson().toJson(_tmpValues));
            }
        }, new g_2(db, 0) {
            @Override
            public final String c() {
                // Four SET placeholders and a fifth for WHERE id.
                return "UPDATE `attributes` SET `id` = ?,`label` = ?,`icon_name` = ?,`values` = ? WHERE `id` = ?";
            }

            @Override
            public final void e(final SupportSQLiteStatement statement, final Object item) {
                // Binds indices 1 to 4 the same way as the attribute INSERT.
                final AttributeEntity entity = (AttributeEntity) item;
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLabel());
                }
                if (entity.getIconName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getIconName());
                }
                final List<Values> _tmpValues = entity.getValues();
                statement.bindString(4, new Gson().toJson(_tmpValues));
                // Attribute id bound again at index 5 for the WHERE clause; a null id matches no
                // row.
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getId());
                }
            }
        });
        // These two fields point at the same pair objects built above, not copies, so a binder
        // used through either name is the same instance.
        this.pageInsertAdapter = __upsertAdapterOfPagesEntity;
        this.tagInsertAdapter = __upsertAdapterOfTagsEntity;
        this.tagUpsertAdapter = __upsertAdapterOfPostsEntity;
        this.tagUpdateAdapter = __upsertAdapterOfCategoryEntity;
    }

    /**
     * Writes one post detail row: insert it, or, if the insert breaks a constraint such as a
     * duplicate post_id, overwrite the existing row through the UPDATE binder. Both steps run
     * inside one transaction so the row is never left half-written.
     */
    @Override
    public Object upsertPostDetail(final PostDetailsEntity postsDetail,
            final Continuation<? super Unit> $completion) {
        return e0_2.g(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Tracing is optional: a child span is started only when Sentry reports an active
                // span, and every later use of it checks for null.
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                // Begins the transaction before the insert attempt, so the insert and any fallback
                // update commit or roll back together.
                __db.beginTransaction();
                try {
                    // Field a of the pair is the INSERT binder and field b the UPDATE binder,
                    // matching the argument order used in the constructor.
                    final h_2 _adapter = __upsertAdapterOfPostDetailsEntity;
                    // Insert first; on a constraint conflict fall back to an update.
                    try {
                        ((g_2) _adapter.a).f(postsDetail);
                    } catch (SQLiteConstraintException _constraintException) {
                        h_2.a(_constraintException);
                        // Fallback path. A SQLite constraint failure aborts only the failing
                        // statement, not the open transaction, so the update can still run here.
                        // Example: a second upsert with post_id "p1" fails the insert, then sets
                        // every column of the existing "p1" row with post_id bound at index 38 for
                        // the WHERE.
                        final g_2 _updateAdapter = (g_2) _adapter.b;
                        final SupportSQLiteStatement _updateStatement = _updateAdapter.a();
                        try {
                            // The UPDATE binder's own e override fills all 38 parameters before
                            // the statement runs.
                            _updateAdapter.e(_updateStatement, postsDetail);
                            // The number of changed rows is not checked; if no row matches the
                            // key, the update simply changes nothing.
                            _updateStatement.executeUpdateDelete();
                        } finally {
                            // Called in finally so the update statement is handed back to its
                            // binder even when binding or execution throws.
                            _updateAdapter.d(_updateStatement);
                        }
                    }
                    // Marks the transaction successful only after the insert or update finished;
                    // endTransaction in the finally block then commits.
                    __db.setTransactionSuccessful();
                    if (_transactionSpan != null) {
                        _transactionSpan.setStatus(SpanStatus.OK);
                    }
                    // Returns Unit because the interface method is a Kotlin suspend function with
                    // no result.
                    return Unit.INSTANCE;
                } catch (Exception _exception) {
                    // Any exception marks the span as failed with the cause attached and is
                    // rethrown; because setTransactionSuccessful was not reached, endTransaction
                    // rolls the work back.
                    if (_transactionSpan != null) {
                        _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        _transactionSpan.setThrowable(_exception);
                    }
                    throw _exception;
                } finally {
                    // Always ends the transaction and finishes the span, on both the success and
                    // the failure path.
                    __db.endTransaction();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Hands the list and this DAO to InsertPostsCallable and runs it through the same e0_2.g entry
     * point, with the database, that the upsert methods use.
     */
    @Override
    public Object insertPosts(final ArrayList<PostsEntity> posts,
            final Continuation<? super Unit> $completion) {
        final InsertPostsCallable _callable = new InsertPostsCallable(this, posts);
        return e0_2.g(__db, _callable, $completion);
    }

    /**
     * Same pattern as insertPosts, with InsertPagesCallable and the pages list.
     */
    @Override
    public Object insertPages(final ArrayList<PagesEntity> pages,
            final Continuation<? super Unit> $completion) {
        final InsertPagesCallable _callable = new InsertPagesCallable(this, pages);
        return e0_2.g(__db, _callable, $completion);
    }

    /**
     * Synchronous read for a caller-built query: it returns the list directly instead of through a
     * continuation. Rows go through readPost, which accepts cursors that lack some post columns,
     * so the query may select any subset of the posts columns.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ArrayList<PostsEntity> queryPosts(final SupportSQLiteQuery query) {
        // Same optional tracing as the other methods: no active span means no child span and no
        // status updates.
        final ISpan _rootTransaction = Sentry.getSpan();
        ISpan _transactionSpan = null;
        if (_rootTransaction != null) {
            _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
        }
        // Room's check that this blocking read is not made from the context of a suspending
        // transaction, done before the cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.b(__db, query);
        ArrayList<PostsEntity> _result;
        try {
            try {
                // The list is sized from the cursor's row count, so it does not grow while rows
                // are added.
                _result = new ArrayList<PostsEntity>(_cursor.getCount());
                // One PostsEntity per row, in cursor order; an empty result gives an empty list,
                // never null.
                while (_cursor.moveToNext()) {
                    _result.add(readPost(_cursor));
                }
            } catch (Exception _exception) {
                if (_transactionSpan != null) {
                    _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                    _transactionSpan.setThrowable(_exception);
                }
                throw _exception;
            }
        } catch (Throwable _throwable) {
            _cursor.close();
            if (_transactionSpan != null) {
                _transactionSpan.finish();
            }
            throw _throwable;
        }
        // Success path: close the cursor, then finish the span with an OK status.
        _cursor.close();
        if (_transactionSpan != null) {
            _transactionSpan.finish(SpanStatus.OK);
        }
        return _result;
    }

    /**
     * Same pattern as insertPosts, with InsertCategoriesCallable and the category list.
     */
    @Override
    public Object insertCategories(final ArrayList<CategoryEntity> categories,
            final Continuation<? super Unit> $completion) {
        final InsertCategoriesCallable _callable = new InsertCategoriesCallable(this, categories);
        return e0_2.g(__db, _callable, $completion);
    }

    /**
     * Reads every row of pages, in no particular order since the SQL has no ORDER BY, and returns
     * them as PagesEntity objects.
     */
    @Override
    public Object getAllPages(final Continuation<? super List<PagesEntity>> $completion) {
        final String _sql = "SELECT * from pages";
        // The count given with the SQL matches its placeholders: zero here, one in the by-id
        // lookups, two in searchTags and four in searchTagsPaged.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
        // A fresh CancellationSignal is created for each call and passed with the callable to
        // e0_2.f.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // The query and row conversion run inside the callable, so the statement built above is
        // only read when the callable runs.
        return e0_2.f(__db, _cancellationSignal, new Callable<List<PagesEntity>>() {
            @Override
            public List<PagesEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<PagesEntity> _result;
                try {
                    try {
                        // Column positions are looked up by name once per query rather than per
                        // row. Because the SQL is SELECT * on a fixed table, every name should be
                        // present; a missing one makes getColumnIndexOrThrow throw, which the
                        // handlers below record on the span and rethrow.
                        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file");
                        final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
                        final int _cursorIndexOfAuthorData = CursorUtil.getColumnIndexOrThrow(_cursor, "author_data");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                        // Pre-sized from the row count; no rows gives an empty list.
                        _result = new ArrayList<PagesEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PagesEntity _item;
                            final String _tmpPageId;
                            // Nullable text columns are checked with isNull first so a stored NULL
                            // becomes a Java null rather than a string.
                            if (_cursor.isNull(_cursorIndexOfPageId)) {
                                _tmpPageId = null;
                            } else {
                                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final String _tmpParentId;
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                            }
                            final int _tmpLevel;
                            // The int and long columns are read without isNull checks.
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSourceFile;
                            if (_cursor.isNull(_cursorIndexOfSourceFile)) {
                                _tmpSourceFile = null;
                            } else {
                                _tmpSourceFile = _cursor.getString(_cursorIndexOfSourceFile);
                            }
                            final String _tmpExcerpt;
                            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                                _tmpExcerpt = null;
                            } else {
                                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final long _tmpAuthorUserId;
                            _tmpAuthorUserId = _cursor.getLong(_cursorIndexOfAuthorUserId);
                            // author_data is read as raw text first; a NULL column leaves it null,
                            // which Gson turns into a null AuthorData.
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfAuthorData)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfAuthorData);
                            }
                            // Decoding uses a TypeToken subclass for AuthorData. Malformed JSON is
                            // caught by the inner catch and gives a null author, so one bad row
                            // does not fail the whole query. The outer catch covers failures while
                            // creating the Gson instance or the token, with the same null result.
                            AuthorData _tmpAuthorData;
                            try {
                                final Gson _gson = new Gson();
                                final TypeToken<AuthorData> _typeToken = new CommonTypeConverterGetAuthorDataFromStringInlinedGetJsonClosure();
                                try {
                                    _tmpAuthorData = (AuthorData) _gson.fromJson(_tmp, _typeToken.getType());
                                } catch (Exception _parseException) {
                                    _tmpAuthorData = null;
                                }
                            } catch (Exception _gsonException) {
                                _tmpAuthorData = null;
                            }
                            final List<Content> _tmpContent;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
                            }
                            // Reverses fromContentList from the pages binders; the converter
                            // receives null when the content column is NULL.
                            _tmpContent = CommonTypeConverter.getArray(_tmp_1);
                            final boolean _tmpIsFeatured;
                            final int _tmp_2;
                            // The stored 1 or 0 becomes a boolean; any non-zero value, for example
                            // 2, reads as true.
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
                            _tmpIsFeatured = _tmp_2 != 0;
                            // The constructor argument order must match PagesEntity's constructor
                            // exactly; the values were gathered in column order to line up with
                            // it.
                            _item = new PagesEntity(_tmpPageId,_tmpTitle,_tmpStatus,_tmpParentId,_tmpLevel,_tmpAppId,_tmpUserId,_tmpClientId,_tmpType,_tmpSlug,_tmpDescription,_tmpSourceFile,_tmpExcerpt,_tmpUpdatedAt,_tmpCreatedAt,_tmpAuthorUserId,_tmpAuthorData,_tmpContent,_tmpIsFeatured);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                // Success path tears down in the same order as the failure path: close the cursor,
                // finish the span with OK, then release the statement.
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Returns the pages whose page_id equals the argument, as a list; with page_id as the key this
     * is at most one row, and an unknown id gives an empty list.
     */
    @Override
    public Object getPageById(final String id, final Continuation<? super List<PagesEntity>> $completion) {
        final String _sql = "SELECT * FROM pages WHERE page_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and page_id = NULL is never true in SQL, so a null
        // argument always yields an empty list rather than the rows with a null key.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<PagesEntity>>() {
            @Override
            public List<PagesEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<PagesEntity> _result;
                try {
                    try {
                        // Same by-name column lookup as getAllPages; the SELECT * guarantees every
                        // pages column is present.
                        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file");
                        final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
                        final int _cursorIndexOfAuthorData = CursorUtil.getColumnIndexOrThrow(_cursor, "author_data");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                        _result = new ArrayList<PagesEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PagesEntity _item;
                            final String _tmpPageId;
                            if (_cursor.isNull(_cursorIndexOfPageId)) {
                                _tmpPageId = null;
                            } else {
                                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final String _tmpParentId;
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                            }
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSourceFile;
                            if (_cursor.isNull(_cursorIndexOfSourceFile)) {
                                _tmpSourceFile = null;
                            } else {
                                _tmpSourceFile = _cursor.getString(_cursorIndexOfSourceFile);
                            }
                            final String _tmpExcerpt;
                            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                                _tmpExcerpt = null;
                            } else {
                                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final long _tmpAuthorUserId;
                            _tmpAuthorUserId = _cursor.getLong(_cursorIndexOfAuthorUserId);
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfAuthorData)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfAuthorData);
                            }
                            // Same tolerant author decoding as in getAllPages: unreadable author
                            // JSON gives a null author instead of an exception.
                            AuthorData _tmpAuthorData;
                            try {
                                final Gson _gson = new Gson();
                                final TypeToken<AuthorData> _typeToken = new CommonTypeConverterGetAuthorDataFromStringInlinedGetJsonClosure();
                                try {
                                    _tmpAuthorData = (AuthorData) _gson.fromJson(_tmp, _typeToken.getType());
                                } catch (Exception _parseException) {
                                    _tmpAuthorData = null;
                                }
                            } catch (Exception _gsonException) {
                                _tmpAuthorData = null;
                            }
                            final List<Content> _tmpContent;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfContent);
                            }
                            // Content text is turned back into a list by the same getArray
                            // converter used in getAllPages.
                            _tmpContent = CommonTypeConverter.getArray(_tmp_1);
                            final boolean _tmpIsFeatured;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFeatured);
                            // Non-zero is true; zero is false.
                            _tmpIsFeatured = _tmp_2 != 0;
                            _item = new PagesEntity(_tmpPageId,_tmpTitle,_tmpStatus,_tmpParentId,_tmpLevel,_tmpAppId,_tmpUserId,_tmpClientId,_tmpType,_tmpSlug,_tmpDescription,_tmpSourceFile,_tmpExcerpt,_tmpUpdatedAt,_tmpCreatedAt,_tmpAuthorUserId,_tmpAuthorData,_tmpContent,_tmpIsFeatured);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Returns the page_details rows with the given page_id; a null id binds NULL and matches
     * nothing.
     */
    @Override
    public Object getPageDetailsById(final String id,
            final Continuation<? super List<PageDetailsEntity>> $completion) {
        final String _sql = "SELECT * FROM page_details WHERE page_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<PageDetailsEntity>>() {
            @Override
            public List<PageDetailsEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<PageDetailsEntity> _result;
                try {
                    try {
                        // Twenty columns are looked up, including author_name and
                        // author_profile_image in place of author_data.
                        final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file");
                        final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
                        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
                        final int _cursorIndexOfAuthorProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_image");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                        _result = new ArrayList<PageDetailsEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PageDetailsEntity _item;
                            final String _tmpPageId;
                            if (_cursor.isNull(_cursorIndexOfPageId)) {
                                _tmpPageId = null;
                            } else {
                                _tmpPageId = _cursor.getString(_cursorIndexOfPageId);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final String _tmpParentId;
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                            }
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSourceFile;
                            if (_cursor.isNull(_cursorIndexOfSourceFile)) {
                                _tmpSourceFile = null;
                            } else {
                                _tmpSourceFile = _cursor.getString(_cursorIndexOfSourceFile);
                            }
                            final String _tmpExcerpt;
                            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                                _tmpExcerpt = null;
                            } else {
                                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final long _tmpAuthorUserId;
                            _tmpAuthorUserId = _cursor.getLong(_cursorIndexOfAuthorUserId);
                            // Author name and profile image come back as plain nullable strings;
                            // no JSON decoding is needed for this table.
                            final String _tmpAuthorName;
                            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                                _tmpAuthorName = null;
                            } else {
                                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                            }
                            final String _tmpAuthorProfileImage;
                            if (_cursor.isNull(_cursorIndexOfAuthorProfileImage)) {
                                _tmpAuthorProfileImage = null;
                            } else {
                                _tmpAuthorProfileImage = _cursor.getString(_cursorIndexOfAuthorProfileImage);
                            }
                            final List<Content> _tmpContent;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfContent);
                            }
                            // Content list decoded from text with getArray, the reverse of
                            // fromContentList.
                            _tmpContent = CommonTypeConverter.getArray(_tmp);
                            final boolean _tmpIsFeatured;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFeatured);
                            _tmpIsFeatured = _tmp_1 != 0;
                            // Arguments follow PageDetailsEntity's constructor order, with the two
                            // author strings between author user id and content.
                            _item = new PageDetailsEntity(_tmpPageId,_tmpTitle,_tmpStatus,_tmpParentId,_tmpLevel,_tmpAppId,_tmpUserId,_tmpClientId,_tmpType,_tmpSlug,_tmpDescription,_tmpSourceFile,_tmpExcerpt,_tmpUpdatedAt,_tmpCreatedAt,_tmpAuthorUserId,_tmpAuthorName,_tmpAuthorProfileImage,_tmpContent,_tmpIsFeatured);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Returns the posts row or rows with the given post_id; a null id yields an empty list.
     */
    @Override
    public Object getPostById(final String id, final Continuation<? super List<PostsEntity>> $completion) {
        final String _sql = "SELECT * FROM posts WHERE post_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<PostsEntity>>() {
            @Override
            public List<PostsEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<PostsEntity> _result;
                try {
                    try {
                        // All 37 post columns are looked up by name; this method fails with an
                        // exception if any is missing, unlike readPost, which substitutes
                        // defaults.
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file");
                        final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
                        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
                        final int _cursorIndexOfAuthorProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_image");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        final int _cursorIndexOfOverridePostMasterSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "override_post_master_settings");
                        final int _cursorIndexOfShowCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "show_categories");
                        final int _cursorIndexOfShowTags = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tags");
                        final int _cursorIndexOfShowAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "show_author");
                        final int _cursorIndexOfShowPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "show_publish_date");
                        final int _cursorIndexOfShowRelatedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "show_related_posts");
                        final int _cursorIndexOfRelatedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "related_to");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfFeaturedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_media");
                        final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_status");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        final int _cursorIndexOfMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "monetization");
                        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                        final int _cursorIndexOfPublishedImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_immediate");
                        final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
                        final int _cursorIndexOfAttributesData = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_data");
                        _result = new ArrayList<PostsEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PostsEntity _item;
                            final String _tmpPostId;
                            if (_cursor.isNull(_cursorIndexOfPostId)) {
                                _tmpPostId = null;
                            } else {
                                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSourceFile;
                            if (_cursor.isNull(_cursorIndexOfSourceFile)) {
                                _tmpSourceFile = null;
                            } else {
                                _tmpSourceFile = _cursor.getString(_cursorIndexOfSourceFile);
                            }
                            final String _tmpExcerpt;
                            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                                _tmpExcerpt = null;
                            } else {
                                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final long _tmpAuthorUserId;
                            _tmpAuthorUserId = _cursor.getLong(_cursorIndexOfAuthorUserId);
                            final String _tmpAuthorName;
                            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                                _tmpAuthorName = null;
                            } else {
                                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                            }
                            final String _tmpAuthorProfileImage;
                            if (_cursor.isNull(_cursorIndexOfAuthorProfileImage)) {
                                _tmpAuthorProfileImage = null;
                            } else {
                                _tmpAuthorProfileImage = _cursor.getString(_cursorIndexOfAuthorProfileImage);
                            }
                            final List<Content> _tmpContent;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfContent);
                            }
                            // Content list decoded with getArray, the same converter the page
                            // queries use.
                            _tmpContent = CommonTypeConverter.getArray(_tmp);
                            // The six display settings are plain ints, read without isNull checks.
                            final int _tmpOverridePostMasterSettings;
                            _tmpOverridePostMasterSettings = _cursor.getInt(_cursorIndexOfOverridePostMasterSettings);
                            final int _tmpShowCategories;
                            _tmpShowCategories = _cursor.getInt(_cursorIndexOfShowCategories);
                            final int _tmpShowTags;
                            _tmpShowTags = _cursor.getInt(_cursorIndexOfShowTags);
                            final int _tmpShowAuthor;
                            _tmpShowAuthor = _cursor.getInt(_cursorIndexOfShowAuthor);
                            final int _tmpShowPublishDate;
                            _tmpShowPublishDate = _cursor.getInt(_cursorIndexOfShowPublishDate);
                            final int _tmpShowRelatedPost;
                            _tmpShowRelatedPost = _cursor.getInt(_cursorIndexOfShowRelatedPost);
                            final String _tmpRelatedTo;
                            if (_cursor.isNull(_cursorIndexOfRelatedTo)) {
                                _tmpRelatedTo = null;
                            } else {
                                _tmpRelatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
                            }
                            final String _tmpDeletedAt;
                            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                                _tmpDeletedAt = null;
                            } else {
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                            }
                            // Featured media is read as text and turned back into an object by
                            // getFeaturedMedia, the counterpart of fromFeaturedMedia in the
                            // binders.
                            final FeaturedMedia _tmpFeaturedMedia;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfFeaturedMedia)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfFeaturedMedia);
                            }
                            _tmpFeaturedMedia = CommonTypeConverter.getFeaturedMedia(_tmp_1);
                            final String _tmpCommentStatus;
                            if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
                                _tmpCommentStatus = null;
                            } else {
                                _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
                            }
                            final String _tmpParentId;
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                            }
                            final List _tmpMonetization;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfMonetization)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfMonetization);
                            }
                            // Monetization and categories lists are rebuilt from their text
                            // columns with getMonetizationList and getCategoriesList.
                            _tmpMonetization = CommonTypeConverter.getMonetizationList(_tmp_2);
                            final List _tmpCategories;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfCategories)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
                            }
                            _tmpCategories = CommonTypeConverter.getCategoriesList(_tmp_3);
                            final boolean _tmpIsFeatured;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFeatured);
                            _tmpIsFeatured = _tmp_4 != 0;
                            // Three-way decode for published-immediately: NULL gives null, 0 gives
                            // false and any other integer gives true. Reading through a nullable
                            // Integer keeps the NULL case apart from 0.
                            final Boolean _tmpPublishedImmediate;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPublishedImmediate)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishedImmediate);
                            }
                            if (_tmp_5 == null) {
                                _tmpPublishedImmediate = null;
                            } else {
                                _tmpPublishedImmediate = _tmp_5 != 0;
                            }
                            final String _tmpPublishedAt;
                            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                                _tmpPublishedAt = null;
                            } else {
                                _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                            }
                            final List _tmpTags;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfTags)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfTags);
                            }
                            // Tags list rebuilt with getTagsList, the counterpart of fromTagsList.
                            _tmpTags = CommonTypeConverter.getTagsList(_tmp_6);
                            final List _tmpAttributes;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfAttributes)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfAttributes);
                            }
                            _tmpAttributes = CommonTypeConverter.getMonetizationList(_tmp_7);
                            final List _tmpAttributesData;
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfAttributesData)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfAttributesData);
                            }
                            // Attributes data rebuilt with getAttributesDataList, the counterpart
                            // of fromAttributesDataList.
                            _tmpAttributesData = CommonTypeConverter.getAttributesDataList(_tmp_8);
                            // Thirty-seven arguments in PostsEntity constructor order, which
                            // matches the column order of the posts SQL.
                            _item = new PostsEntity(_tmpPostId,_tmpTitle,_tmpStatus,_tmpLevel,_tmpAppId,_tmpUserId,_tmpClientId,_tmpType,_tmpSlug,_tmpDescription,_tmpSourceFile,_tmpExcerpt,_tmpUpdatedAt,_tmpCreatedAt,_tmpAuthorUserId,_tmpAuthorName,_tmpAuthorProfileImage,_tmpContent,_tmpOverridePostMasterSettings,_tmpShowCategories,_tmpShowTags,_tmpShowAuthor,_tmpShowPublishDate,_tmpShowRelatedPost,_tmpRelatedTo,_tmpDeletedAt,_tmpFeaturedMedia,_tmpCommentStatus,_tmpParentId,_tmpMonetization,_tmpCategories,_tmpIsFeatured,_tmpPublishedImmediate,_tmpPublishedAt,_tmpTags,_tmpAttributes,_tmpAttributesData);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Same pattern as insertPosts, with InsertTagsCallable and the tag list.
     */
    @Override
    public Object insertTags(final ArrayList<TagsEntity> tags,
            final Continuation<? super Unit> $completion) {
        final InsertTagsCallable _callable = new InsertTagsCallable(this, tags);
        return e0_2.g(__db, _callable, $completion);
    }

    /**
     * Returns the post_details rows with the given post_id; as with the other by-id lookups, a
     * null id binds NULL and returns nothing.
     */
    @Override
    public Object getPostDetailsById(final String id,
            final Continuation<? super List<PostDetailsEntity>> $completion) {
        final String _sql = "SELECT * FROM post_details WHERE post_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<PostDetailsEntity>>() {
            @Override
            public List<PostDetailsEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<PostDetailsEntity> _result;
                try {
                    try {
                        // Same 37 column lookups as getPostById, since post_details shares the
                        // posts layout.
                        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file");
                        final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndexOrThrow(_cursor, "excerpt");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_user_id");
                        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
                        final int _cursorIndexOfAuthorProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "author_profile_image");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        final int _cursorIndexOfOverridePostMasterSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "override_post_master_settings");
                        final int _cursorIndexOfShowCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "show_categories");
                        final int _cursorIndexOfShowTags = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tags");
                        final int _cursorIndexOfShowAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "show_author");
                        final int _cursorIndexOfShowPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "show_publish_date");
                        final int _cursorIndexOfShowRelatedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "show_related_posts");
                        final int _cursorIndexOfRelatedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "related_to");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfFeaturedMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_media");
                        final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_status");
                        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                        final int _cursorIndexOfMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "monetization");
                        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "is_featured");
                        final int _cursorIndexOfPublishedImmediate = CursorUtil.getColumnIndexOrThrow(_cursor, "published_immediate");
                        final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfAttributes = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes");
                        final int _cursorIndexOfAttributesData = CursorUtil.getColumnIndexOrThrow(_cursor, "attributes_data");
                        _result = new ArrayList<PostDetailsEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final PostDetailsEntity _item;
                            final String _tmpPostId;
                            if (_cursor.isNull(_cursorIndexOfPostId)) {
                                _tmpPostId = null;
                            } else {
                                _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                            }
                            final String _tmpTitle;
                            if (_cursor.isNull(_cursorIndexOfTitle)) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpStatus;
                            if (_cursor.isNull(_cursorIndexOfStatus)) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpSourceFile;
                            if (_cursor.isNull(_cursorIndexOfSourceFile)) {
                                _tmpSourceFile = null;
                            } else {
                                _tmpSourceFile = _cursor.getString(_cursorIndexOfSourceFile);
                            }
                            final String _tmpExcerpt;
                            if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                                _tmpExcerpt = null;
                            } else {
                                _tmpExcerpt = _cursor.getString(_cursorIndexOfExcerpt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            final long _tmpAuthorUserId;
                            _tmpAuthorUserId = _cursor.getLong(_cursorIndexOfAuthorUserId);
                            final String _tmpAuthorName;
                            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                                _tmpAuthorName = null;
                            } else {
                                _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                            }
                            final String _tmpAuthorProfileImage;
                            if (_cursor.isNull(_cursorIndexOfAuthorProfileImage)) {
                                _tmpAuthorProfileImage = null;
                            } else {
                                _tmpAuthorProfileImage = _cursor.getString(_cursorIndexOfAuthorProfileImage);
                            }
                            final List<Content> _tmpContent;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfContent);
                            }
                            _tmpContent = CommonTypeConverter.getArray(_tmp);
                            final int _tmpOverridePostMasterSettings;
                            _tmpOverridePostMasterSettings = _cursor.getInt(_cursorIndexOfOverridePostMasterSettings);
                            final int _tmpShowCategories;
                            _tmpShowCategories = _cursor.getInt(_cursorIndexOfShowCategories);
                            final int _tmpShowTags;
                            _tmpShowTags = _cursor.getInt(_cursorIndexOfShowTags);
                            final int _tmpShowAuthor;
                            _tmpShowAuthor = _cursor.getInt(_cursorIndexOfShowAuthor);
                            final int _tmpShowPublishDate;
                            _tmpShowPublishDate = _cursor.getInt(_cursorIndexOfShowPublishDate);
                            final int _tmpShowRelatedPost;
                            _tmpShowRelatedPost = _cursor.getInt(_cursorIndexOfShowRelatedPost);
                            final String _tmpRelatedTo;
                            if (_cursor.isNull(_cursorIndexOfRelatedTo)) {
                                _tmpRelatedTo = null;
                            } else {
                                _tmpRelatedTo = _cursor.getString(_cursorIndexOfRelatedTo);
                            }
                            final String _tmpDeletedAt;
                            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                                _tmpDeletedAt = null;
                            } else {
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                            }
                            final FeaturedMedia _tmpFeaturedMedia;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfFeaturedMedia)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfFeaturedMedia);
                            }
                            _tmpFeaturedMedia = CommonTypeConverter.getFeaturedMedia(_tmp_1);
                            final String _tmpCommentStatus;
                            if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
                                _tmpCommentStatus = null;
                            } else {
                                _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
                            }
                            final String _tmpParentId;
                            if (_cursor.isNull(_cursorIndexOfParentId)) {
                                _tmpParentId = null;
                            } else {
                                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                            }
                            final List _tmpMonetization;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfMonetization)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfMonetization);
                            }
                            _tmpMonetization = CommonTypeConverter.getMonetizationList(_tmp_2);
                            final List _tmpCategories;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfCategories)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfCategories);
                            }
                            _tmpCategories = CommonTypeConverter.getCategoriesList(_tmp_3);
                            final boolean _tmpIsFeatured;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFeatured);
                            _tmpIsFeatured = _tmp_4 != 0;
                            // Same null-preserving decode as for posts: NULL gives null, 0 gives
                            // false, anything else true.
                            final Boolean _tmpPublishedImmediate;
                            final Integer _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfPublishedImmediate)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getInt(_cursorIndexOfPublishedImmediate);
                            }
                            if (_tmp_5 == null) {
                                _tmpPublishedImmediate = null;
                            } else {
                                _tmpPublishedImmediate = _tmp_5 != 0;
                            }
                            final String _tmpPublishedAt;
                            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
                                _tmpPublishedAt = null;
                            } else {
                                _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
                            }
                            final List _tmpTags;
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfTags)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfTags);
                            }
                            _tmpTags = CommonTypeConverter.getTagsList(_tmp_6);
                            final List _tmpAttributes;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfAttributes)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfAttributes);
                            }
                            _tmpAttributes = CommonTypeConverter.getMonetizationList(_tmp_7);
                            final List _tmpAttributesData;
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfAttributesData)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfAttributesData);
                            }
                            _tmpAttributesData = CommonTypeConverter.getAttributesDataList(_tmp_8);
                            // Same arguments as for posts, passed to the PostDetailsEntity
                            // constructor instead.
                            _item = new PostDetailsEntity(_tmpPostId,_tmpTitle,_tmpStatus,_tmpLevel,_tmpAppId,_tmpUserId,_tmpClientId,_tmpType,_tmpSlug,_tmpDescription,_tmpSourceFile,_tmpExcerpt,_tmpUpdatedAt,_tmpCreatedAt,_tmpAuthorUserId,_tmpAuthorName,_tmpAuthorProfileImage,_tmpContent,_tmpOverridePostMasterSettings,_tmpShowCategories,_tmpShowTags,_tmpShowAuthor,_tmpShowPublishDate,_tmpShowRelatedPost,_tmpRelatedTo,_tmpDeletedAt,_tmpFeaturedMedia,_tmpCommentStatus,_tmpParentId,_tmpMonetization,_tmpCategories,_tmpIsFeatured,_tmpPublishedImmediate,_tmpPublishedAt,_tmpTags,_tmpAttributes,_tmpAttributesData);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Finds tags whose name or slug contains the query text anywhere. Example: query "art" builds
     * the pattern %art% and matches the name "Smart" or the slug "art-deco". SQLite LIKE ignores
     * case for ASCII letters, so "ART" matches too.
     */
    @Override
    public Object searchTags(final String query, final Continuation<? super List<TagsEntity>> $completion) {
        // The || operators build the pattern inside SQL, so the query text is bound as a parameter
        // rather than spliced into the string. There is no ESCAPE clause, so a % or _ typed in the
        // query acts as a wildcard: "_" matches any name or slug of at least one character.
        final String _sql = "SELECT * FROM tags WHERE name LIKE '%' || ? || '%' OR slug LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(2, _sql);
        int _argIndex = 1;
        // The same query is bound twice, once for the name test at index 1 and once for the slug
        // test at index 2.
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindString(_argIndex, query);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<TagsEntity>>() {
            @Override
            public List<TagsEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<TagsEntity> _result;
                try {
                    try {
                        // Twelve tag columns are looked up; tag_id is the text key and count, app,
                        // user and client ids are ints.
                        final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfTaxonomy = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        // Pre-sized from the row count; a query with no matches gives an empty
                        // list.
                        _result = new ArrayList<TagsEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TagsEntity _item;
                            final String _tmpTagId;
                            if (_cursor.isNull(_cursorIndexOfTagId)) {
                                _tmpTagId = null;
                            } else {
                                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
                            }
                            final int _tmpCount;
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpTaxonomy;
                            if (_cursor.isNull(_cursorIndexOfTaxonomy)) {
                                _tmpTaxonomy = null;
                            } else {
                                _tmpTaxonomy = _cursor.getString(_cursorIndexOfTaxonomy);
                            }
                            final String _tmpDeletedAt;
                            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                                _tmpDeletedAt = null;
                            } else {
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            // Arguments follow the TagsEntity constructor order, which matches the
                            // order of the column lookups above.
                            _item = new TagsEntity(_tmpTagId,_tmpCount,_tmpAppId,_tmpUserId,_tmpClientId,_tmpDescription,_tmpName,_tmpSlug,_tmpTaxonomy,_tmpDeletedAt,_tmpUpdatedAt,_tmpCreatedAt);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Writes a list of attributes in one transaction, passing the whole list to the attribute pair
     * in a single call. If anything throws, the transaction is not marked successful and
     * endTransaction rolls back every row written during this call.
     */
    @Override
    public Object insertAttributes(final List<AttributeEntity> items,
            final Continuation<? super Unit> $completion) {
        return e0_2.g(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                // Starts the transaction before any row is touched, so a failure partway through
                // the list leaves the table as it was.
                __db.beginTransaction();
                try {
                    __upsertAdapterOfAttributeEntity.b(items);
                    // Marked successful only after the whole list was written; the commit happens
                    // in endTransaction below.
                    __db.setTransactionSuccessful();
                    if (_transactionSpan != null) {
                        _transactionSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception _exception) {
                    if (_transactionSpan != null) {
                        _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        _transactionSpan.setThrowable(_exception);
                    }
                    throw _exception;
                } finally {
                    __db.endTransaction();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Reads every attribute row; the order is whatever SQLite returns, since the SQL has no ORDER
     * BY.
     */
    @Override
    public Object getAllAttributes(final Continuation<? super List<AttributeEntity>> $completion) {
        final String _sql = "SELECT * FROM attributes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<AttributeEntity>>() {
            @Override
            public List<AttributeEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<AttributeEntity> _result;
                try {
                    try {
                        // Four column lookups: id, label, icon_name and the JSON values column.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                        final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
                        final int _cursorIndexOfValues = CursorUtil.getColumnIndexOrThrow(_cursor, "values");
                        _result = new ArrayList<AttributeEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final AttributeEntity _item;
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpLabel;
                            if (_cursor.isNull(_cursorIndexOfLabel)) {
                                _tmpLabel = null;
                            } else {
                                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                            }
                            final String _tmpIconName;
                            if (_cursor.isNull(_cursorIndexOfIconName)) {
                                _tmpIconName = null;
                            } else {
                                _tmpIconName = _cursor.getString(_cursorIndexOfIconName);
                            }
                            final List<Values> _tmpValues;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfValues)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfValues);
                            }
                            // The values column is decoded by CommonTypeConverter.getValuesList;
                            // the binders wrote it with Gson's toJson, so the two formats must
                            // stay compatible.
                            _tmpValues = CommonTypeConverter.getValuesList(_tmp);
                            // Arguments in AttributeEntity constructor order: id, label, icon
                            // name, values.
                            _item = new AttributeEntity(_tmpId,_tmpLabel,_tmpIconName,_tmpValues);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Paged form of searchTags: same contains-match on name or slug, then LIMIT and OFFSET.
     * Example: limit 20 and offset 40 skips the first 40 matches and returns up to the next 20.
     * With no ORDER BY, which rows fall on a given page follows SQLite's scan order.
     */
    @Override
    public Object searchTagsPaged(final int limit, final int offset, final String query,
            final Continuation<? super List<TagsEntity>> $completion) {
        // The parentheses keep the OR inside the WHERE clause, so LIMIT and OFFSET apply to the
        // whole match set.
        final String _sql = "SELECT * FROM tags WHERE (name LIKE '%' || ? || '%' OR slug LIKE '%' || ? || '%') LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(4, _sql);
        int _argIndex = 1;
        // Parameter order is fixed by the SQL: query at 1 and 2, limit at 3, offset at 4.
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindString(_argIndex, query);
        _argIndex = 3;
        // Limit and offset are widened to longs. In SQLite a negative LIMIT means no upper bound,
        // and an offset past the last match gives an empty list.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 4;
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<TagsEntity>>() {
            @Override
            public List<TagsEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<TagsEntity> _result;
                try {
                    try {
                        final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfTaxonomy = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        // Pre-sized from the row count of this page, which is at most the limit.
                        _result = new ArrayList<TagsEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TagsEntity _item;
                            final String _tmpTagId;
                            if (_cursor.isNull(_cursorIndexOfTagId)) {
                                _tmpTagId = null;
                            } else {
                                _tmpTagId = _cursor.getString(_cursorIndexOfTagId);
                            }
                            final int _tmpCount;
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpTaxonomy;
                            if (_cursor.isNull(_cursorIndexOfTaxonomy)) {
                                _tmpTaxonomy = null;
                            } else {
                                _tmpTaxonomy = _cursor.getString(_cursorIndexOfTaxonomy);
                            }
                            final String _tmpDeletedAt;
                            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                                _tmpDeletedAt = null;
                            } else {
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            // Same TagsEntity construction as in searchTags.
                            _item = new TagsEntity(_tmpTagId,_tmpCount,_tmpAppId,_tmpUserId,_tmpClientId,_tmpDescription,_tmpName,_tmpSlug,_tmpTaxonomy,_tmpDeletedAt,_tmpUpdatedAt,_tmpCreatedAt);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Reads every category row and rebuilds the content and image objects from their JSON text.
     */
    @Override
    public Object getAllCategories(final Continuation<? super List<CategoryEntity>> $completion) {
        final String _sql = "SELECT * FROM categories";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return e0_2.f(__db, _cancellationSignal, new Callable<List<CategoryEntity>>() {
            @Override
            public List<CategoryEntity> call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                final Cursor _cursor = DBUtil.b(__db, _statement);
                List<CategoryEntity> _result;
                try {
                    try {
                        // Sixteen column lookups matching the categories table.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
                        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                        final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(_cursor, "client_id");
                        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfTaxonomy = CursorUtil.getColumnIndexOrThrow(_cursor, "taxonomy");
                        final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
                        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndexOrThrow(_cursor, "source_file");
                        final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                        _result = new ArrayList<CategoryEntity>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final CategoryEntity _item;
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final int _tmpCount;
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                            final int _tmpAppId;
                            _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            final int _tmpClientId;
                            _tmpClientId = _cursor.getInt(_cursorIndexOfClientId);
                            final Content _tmpContent;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfContent)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfContent);
                            }
                            // Content text, written by Gson in the category binders, is decoded by
                            // CommonTypeConverter.getContentFromString; a NULL column passes null
                            // to the converter.
                            _tmpContent = CommonTypeConverter.getContentFromString(_tmp);
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpSlug;
                            if (_cursor.isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null;
                            } else {
                                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            }
                            final String _tmpTaxonomy;
                            if (_cursor.isNull(_cursorIndexOfTaxonomy)) {
                                _tmpTaxonomy = null;
                            } else {
                                _tmpTaxonomy = _cursor.getString(_cursorIndexOfTaxonomy);
                            }
                            final String _tmpParent;
                            if (_cursor.isNull(_cursorIndexOfParent)) {
                                _tmpParent = null;
                            } else {
                                _tmpParent = _cursor.getString(_cursorIndexOfParent);
                            }
                            final Image _tmpImage;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfImage)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfImage);
                            }
                            // Image text is decoded by getImageFromString, the read-side
                            // counterpart of the Gson image serialization in the binders.
                            _tmpImage = CommonTypeConverter.getImageFromString(_tmp_1);
                            final String _tmpSourceFile;
                            if (_cursor.isNull(_cursorIndexOfSourceFile)) {
                                _tmpSourceFile = null;
                            } else {
                                _tmpSourceFile = _cursor.getString(_cursorIndexOfSourceFile);
                            }
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final String _tmpDeletedAt;
                            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                                _tmpDeletedAt = null;
                            } else {
                                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                            }
                            final String _tmpUpdatedAt;
                            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                                _tmpUpdatedAt = null;
                            } else {
                                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                            }
                            final String _tmpCreatedAt;
                            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                                _tmpCreatedAt = null;
                            } else {
                                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                            }
                            // Arguments follow CategoryEntity's constructor order, which matches
                            // the column order of the categories INSERT.
                            _item = new CategoryEntity(_tmpId,_tmpCount,_tmpAppId,_tmpUserId,_tmpClientId,_tmpContent,_tmpName,_tmpSlug,_tmpTaxonomy,_tmpParent,_tmpImage,_tmpSourceFile,_tmpLevel,_tmpDeletedAt,_tmpUpdatedAt,_tmpCreatedAt);
                            _result.add(_item);
                        }
                    } catch (Exception _exception) {
                        if (_transactionSpan != null) {
                            _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                            _transactionSpan.setThrowable(_exception);
                        }
                        throw _exception;
                    }
                } catch (Throwable _throwable) {
                    _cursor.close();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                    _statement.release();
                    throw _throwable;
                }
                _cursor.close();
                if (_transactionSpan != null) {
                    _transactionSpan.finish(SpanStatus.OK);
                }
                _statement.release();
                return _result;
            }
        }, $completion);
    }

    /**
     * Page-detail counterpart of upsertPostDetail: insert the row, and after a constraint failure
     * such as a duplicate page_id, update the existing row through the UPDATE binder, all inside
     * one transaction.
     */
    @Override
    public Object upsertPageDetail(final PageDetailsEntity pageDetail,
            final Continuation<? super Unit> $completion) {
        return e0_2.g(__db, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final ISpan _rootTransaction = Sentry.getSpan();
                ISpan _transactionSpan = null;
                if (_rootTransaction != null) {
                    _transactionSpan = _rootTransaction.startChild("db", "app.DrateTor.android.dao.CommonDao");
                }
                // The transaction covers both the insert attempt and the fallback update.
                __db.beginTransaction();
                try {
                    // Field a of this pair is the page_details INSERT binder and field b the
                    // UPDATE binder.
                    final h_2 _adapter = __upsertAdapterOfPageDetailsEntity;
                    // Insert first; on a constraint conflict fall back to an update.
                    try {
                        ((g_2) _adapter.a).f(pageDetail);
                    } catch (SQLiteConstraintException _constraintException) {
                        h_2.a(_constraintException);
                        // After a constraint failure the update binder fills all 21 parameters,
                        // page_id last for the WHERE clause, and runs the statement. Example:
                        // upserting page "p7" a second time fails the insert, then rewrites the
                        // existing "p7" row.
                        final g_2 _updateAdapter = (g_2) _adapter.b;
                        final SupportSQLiteStatement _updateStatement = _updateAdapter.a();
                        try {
                            _updateAdapter.e(_updateStatement, pageDetail);
                            _updateStatement.executeUpdateDelete();
                        } finally {
                            // The update statement is handed back in finally so it is returned
                            // even if binding or execution throws.
                            _updateAdapter.d(_updateStatement);
                        }
                    }
                    // Commit is requested only after the insert or update finished without an
                    // exception.
                    __db.setTransactionSuccessful();
                    if (_transactionSpan != null) {
                        _transactionSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } catch (Exception _exception) {
                    if (_transactionSpan != null) {
                        _transactionSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                        _transactionSpan.setThrowable(_exception);
                    }
                    throw _exception;
                } finally {
                    // Always ends the transaction and finishes the span, whichever path was taken.
                    __db.endTransaction();
                    if (_transactionSpan != null) {
                        _transactionSpan.finish();
                    }
                }
            }
        }, $completion);
    }

    /**
     * Builds one PostsEntity from the cursor's current row without moving the cursor; queryPosts
     * calls it once per row. Columns are looked up with getColumnIndex, which returns -1 for a
     * missing name, and each missing column gets a default: null for text, objects and lists, 0
     * for numbers and false for the featured flag. Example: SELECT post_id, title FROM posts fills
     * only those two fields.
     */
    @SuppressWarnings("deprecation")
    public final PostsEntity readPost(final Cursor cursor) {
        // Indices are looked up on each call, so a cursor whose column set differs between calls
        // is still read correctly.
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(cursor, "post_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
        final int _cursorIndexOfLevel = CursorUtil.getColumnIndex(cursor, "level");
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "app_id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
        final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(cursor, "client_id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(cursor, "slug");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
        final int _cursorIndexOfSourceFile = CursorUtil.getColumnIndex(cursor, "source_file");
        final int _cursorIndexOfExcerpt = CursorUtil.getColumnIndex(cursor, "excerpt");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
        final int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndex(cursor, "author_user_id");
        final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndex(cursor, "author_name");
        final int _cursorIndexOfAuthorProfileImage = CursorUtil.getColumnIndex(cursor, "author_profile_image");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
        final int _cursorIndexOfOverridePostMasterSettings = CursorUtil.getColumnIndex(cursor, "override_post_master_settings");
        final int _cursorIndexOfShowCategories = CursorUtil.getColumnIndex(cursor, "show_categories");
        final int _cursorIndexOfShowTags = CursorUtil.getColumnIndex(cursor, "show_tags");
        final int _cursorIndexOfShowAuthor = CursorUtil.getColumnIndex(cursor, "show_author");
        final int _cursorIndexOfShowPublishDate = CursorUtil.getColumnIndex(cursor, "show_publish_date");
        final int _cursorIndexOfShowRelatedPost = CursorUtil.getColumnIndex(cursor, "show_related_posts");
        final int _cursorIndexOfRelatedTo = CursorUtil.getColumnIndex(cursor, "related_to");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
        final int _cursorIndexOfFeaturedMedia = CursorUtil.getColumnIndex(cursor, "featured_media");
        final int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndex(cursor, "comment_status");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(cursor, "parent_id");
        final int _cursorIndexOfMonetization = CursorUtil.getColumnIndex(cursor, "monetization");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndex(cursor, "categories");
        final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndex(cursor, "is_featured");
        final int _cursorIndexOfPublishedImmediate = CursorUtil.getColumnIndex(cursor, "published_immediate");
        final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndex(cursor, "published_at");
        final int _cursorIndexOfTags = CursorUtil.getColumnIndex(cursor, "tags");
        final int _cursorIndexOfAttributes = CursorUtil.getColumnIndex(cursor, "attributes");
        final int _cursorIndexOfAttributesData = CursorUtil.getColumnIndex(cursor, "attributes_data");
        final String _tmpPostId;
        // Two checks per text column: a missing column and a stored NULL both give null.
        if (_cursorIndexOfPostId == -1) {
            _tmpPostId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfPostId)) {
                _tmpPostId = null;
            } else {
                _tmpPostId = cursor.getString(_cursorIndexOfPostId);
            }
        }
        final String _tmpTitle;
        if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
        } else {
            if (cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
            } else {
                _tmpTitle = cursor.getString(_cursorIndexOfTitle);
            }
        }
        final String _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
        } else {
            if (cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
            } else {
                _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            }
        }
        final int _tmpLevel;
        if (_cursorIndexOfLevel == -1) {
            // A missing numeric column defaults to 0; a present one is read with getInt without an
            // isNull check.
            _tmpLevel = 0;
        } else {
            _tmpLevel = cursor.getInt(_cursorIndexOfLevel);
        }
        final int _tmpAppId;
        if (_cursorIndexOfAppId == -1) {
            _tmpAppId = 0;
        } else {
            _tmpAppId = cursor.getInt(_cursorIndexOfAppId);
        }
        final int _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
        } else {
            _tmpUserId = cursor.getInt(_cursorIndexOfUserId);
        }
        final int _tmpClientId;
        if (_cursorIndexOfClientId == -1) {
            _tmpClientId = 0;
        } else {
            _tmpClientId = cursor.getInt(_cursorIndexOfClientId);
        }
        final String _tmpType;
        if (_cursorIndexOfType == -1) {
            _tmpType = null;
        } else {
            if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
            } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
            }
        }
        final String _tmpSlug;
        if (_cursorIndexOfSlug == -1) {
            _tmpSlug = null;
        } else {
            if (cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
            } else {
                _tmpSlug = cursor.getString(_cursorIndexOfSlug);
            }
        }
        final String _tmpDescription;
        if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
        } else {
            if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            }
        }
        final String _tmpSourceFile;
        if (_cursorIndexOfSourceFile == -1) {
            _tmpSourceFile = null;
        } else {
            if (cursor.isNull(_cursorIndexOfSourceFile)) {
                _tmpSourceFile = null;
            } else {
                _tmpSourceFile = cursor.getString(_cursorIndexOfSourceFile);
            }
        }
        final String _tmpExcerpt;
        if (_cursorIndexOfExcerpt == -1) {
            _tmpExcerpt = null;
        } else {
            if (cursor.isNull(_cursorIndexOfExcerpt)) {
                _tmpExcerpt = null;
            } else {
                _tmpExcerpt = cursor.getString(_cursorIndexOfExcerpt);
            }
        }
        final String _tmpUpdatedAt;
        if (_cursorIndexOfUpdatedAt == -1) {
            _tmpUpdatedAt = null;
        } else {
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
            } else {
                _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
            }
        }
        final String _tmpCreatedAt;
        if (_cursorIndexOfCreatedAt == -1) {
            _tmpCreatedAt = null;
        } else {
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
            } else {
                _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
            }
        }
        final long _tmpAuthorUserId;
        if (_cursorIndexOfAuthorUserId == -1) {
            // Author user id defaults to 0 when the column is absent and is otherwise read as a
            // long.
            _tmpAuthorUserId = 0;
        } else {
            _tmpAuthorUserId = cursor.getLong(_cursorIndexOfAuthorUserId);
        }
        final String _tmpAuthorName;
        if (_cursorIndexOfAuthorName == -1) {
            _tmpAuthorName = null;
        } else {
            if (cursor.isNull(_cursorIndexOfAuthorName)) {
                _tmpAuthorName = null;
            } else {
                _tmpAuthorName = cursor.getString(_cursorIndexOfAuthorName);
            }
        }
        final String _tmpAuthorProfileImage;
        if (_cursorIndexOfAuthorProfileImage == -1) {
            _tmpAuthorProfileImage = null;
        } else {
            if (cursor.isNull(_cursorIndexOfAuthorProfileImage)) {
                _tmpAuthorProfileImage = null;
            } else {
                _tmpAuthorProfileImage = cursor.getString(_cursorIndexOfAuthorProfileImage);
            }
        }
        // A missing content column gives a null list without calling the converter; a present but
        // NULL column still goes through getArray with a null argument, so these two cases can
        // produce different results.
        final List<Content> _tmpContent;
        if (_cursorIndexOfContent == -1) {
            _tmpContent = null;
        } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfContent)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfContent);
            }
            _tmpContent = CommonTypeConverter.getArray(_tmp);
        }
        final int _tmpOverridePostMasterSettings;
        if (_cursorIndexOfOverridePostMasterSettings == -1) {
            _tmpOverridePostMasterSettings = 0;
        } else {
            _tmpOverridePostMasterSettings = cursor.getInt(_cursorIndexOfOverridePostMasterSettings);
        }
        final int _tmpShowCategories;
        if (_cursorIndexOfShowCategories == -1) {
            _tmpShowCategories = 0;
        } else {
            _tmpShowCategories = cursor.getInt(_cursorIndexOfShowCategories);
        }
        final int _tmpShowTags;
        if (_cursorIndexOfShowTags == -1) {
            _tmpShowTags = 0;
        } else {
            _tmpShowTags = cursor.getInt(_cursorIndexOfShowTags);
        }
        final int _tmpShowAuthor;
        if (_cursorIndexOfShowAuthor == -1) {
            _tmpShowAuthor = 0;
        } else {
            _tmpShowAuthor = cursor.getInt(_cursorIndexOfShowAuthor);
        }
        final int _tmpShowPublishDate;
        if (_cursorIndexOfShowPublishDate == -1) {
            _tmpShowPublishDate = 0;
        } else {
            _tmpShowPublishDate = cursor.getInt(_cursorIndexOfShowPublishDate);
        }
        final int _tmpShowRelatedPost;
        if (_cursorIndexOfShowRelatedPost == -1) {
            _tmpShowRelatedPost = 0;
        } else {
            _tmpShowRelatedPost = cursor.getInt(_cursorIndexOfShowRelatedPost);
        }
        final String _tmpRelatedTo;
        if (_cursorIndexOfRelatedTo == -1) {
            _tmpRelatedTo = null;
        } else {
            if (cursor.isNull(_cursorIndexOfRelatedTo)) {
                _tmpRelatedTo = null;
            } else {
                _tmpRelatedTo = cursor.getString(_cursorIndexOfRelatedTo);
            }
        }
        final String _tmpDeletedAt;
        if (_cursorIndexOfDeletedAt == -1) {
            _tmpDeletedAt = null;
        } else {
            if (cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
            } else {
                _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
            }
        }
        // Featured media follows the same rule: absent column gives null directly, present column
        // always goes through getFeaturedMedia.
        final FeaturedMedia _tmpFeaturedMedia;
        if (_cursorIndexOfFeaturedMedia == -1) {
            _tmpFeaturedMedia = null;
        } else {
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfFeaturedMedia)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = cursor.getString(_cursorIndexOfFeaturedMedia);
            }
            _tmpFeaturedMedia = CommonTypeConverter.getFeaturedMedia(_tmp_1);
        }
        final String _tmpCommentStatus;
        if (_cursorIndexOfCommentStatus == -1) {
            _tmpCommentStatus = null;
        } else {
            if (cursor.isNull(_cursorIndexOfCommentStatus)) {
                _tmpCommentStatus = null;
            } else {
                _tmpCommentStatus = cursor.getString(_cursorIndexOfCommentStatus);
            }
        }
        final String _tmpParentId;
        if (_cursorIndexOfParentId == -1) {
            _tmpParentId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
            } else {
                _tmpParentId = cursor.getString(_cursorIndexOfParentId);
            }
        }
        // Monetization and categories lists follow the same absent-versus-NULL rule as content.
        final List _tmpMonetization;
        if (_cursorIndexOfMonetization == -1) {
            _tmpMonetization = null;
        } else {
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfMonetization)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = cursor.getString(_cursorIndexOfMonetization);
            }
            _tmpMonetization = CommonTypeConverter.getMonetizationList(_tmp_2);
        }
        final List _tmpCategories;
        if (_cursorIndexOfCategories == -1) {
            _tmpCategories = null;
        } else {
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfCategories)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = cursor.getString(_cursorIndexOfCategories);
            }
            _tmpCategories = CommonTypeConverter.getCategoriesList(_tmp_3);
        }
        final boolean _tmpIsFeatured;
        if (_cursorIndexOfIsFeatured == -1) {
            // A missing is_featured column reads as false; a present one is true for any non-zero
            // value.
            _tmpIsFeatured = false;
        } else {
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_4 != 0;
        }
        final Boolean _tmpPublishedImmediate;
        if (_cursorIndexOfPublishedImmediate == -1) {
            _tmpPublishedImmediate = null;
        } else {
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfPublishedImmediate)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = cursor.getInt(_cursorIndexOfPublishedImmediate);
            }
            // Absent column or stored NULL gives null; otherwise 0 gives false and any other
            // integer true.
            _tmpPublishedImmediate = _tmp_5 == null ? null : Boolean.valueOf(_tmp_5 != 0);
        }
        final String _tmpPublishedAt;
        if (_cursorIndexOfPublishedAt == -1) {
            _tmpPublishedAt = null;
        } else {
            if (cursor.isNull(_cursorIndexOfPublishedAt)) {
                _tmpPublishedAt = null;
            } else {
                _tmpPublishedAt = cursor.getString(_cursorIndexOfPublishedAt);
            }
        }
        // Tags, attributes and attributes data: absent columns give null lists, present ones are
        // decoded by their converters even when NULL.
        final List _tmpTags;
        if (_cursorIndexOfTags == -1) {
            _tmpTags = null;
        } else {
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfTags)) {
                _tmp_6 = null;
            } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = CommonTypeConverter.getTagsList(_tmp_6);
        }
        final List _tmpAttributes;
        if (_cursorIndexOfAttributes == -1) {
            _tmpAttributes = null;
        } else {
            final String _tmp_7;
            if (cursor.isNull(_cursorIndexOfAttributes)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = cursor.getString(_cursorIndexOfAttributes);
            }
            _tmpAttributes = CommonTypeConverter.getMonetizationList(_tmp_7);
        }
        final List _tmpAttributesData;
        if (_cursorIndexOfAttributesData == -1) {
            _tmpAttributesData = null;
        } else {
            final String _tmp_8;
            if (cursor.isNull(_cursorIndexOfAttributesData)) {
                _tmp_8 = null;
            } else {
                _tmp_8 = cursor.getString(_cursorIndexOfAttributesData);
            }
            _tmpAttributesData = CommonTypeConverter.getAttributesDataList(_tmp_8);
        }
        // Thirty-seven arguments in PostsEntity constructor order, the same order getPostById
        // uses.
        return new PostsEntity(_tmpPostId,_tmpTitle,_tmpStatus,_tmpLevel,_tmpAppId,_tmpUserId,_tmpClientId,_tmpType,_tmpSlug,_tmpDescription,_tmpSourceFile,_tmpExcerpt,_tmpUpdatedAt,_tmpCreatedAt,_tmpAuthorUserId,_tmpAuthorName,_tmpAuthorProfileImage,_tmpContent,_tmpOverridePostMasterSettings,_tmpShowCategories,_tmpShowTags,_tmpShowAuthor,_tmpShowPublishDate,_tmpShowRelatedPost,_tmpRelatedTo,_tmpDeletedAt,_tmpFeaturedMedia,_tmpCommentStatus,_tmpParentId,_tmpMonetization,_tmpCategories,_tmpIsFeatured,_tmpPublishedImmediate,_tmpPublishedAt,_tmpTags,_tmpAttributes,_tmpAttributesData);
    }

    // CommonDao's other names for the members above.

    @Override
    public Object getAllItems(final Continuation<? super List<PagesEntity>> $completion) {
        // Returns the same continuation result as getAllPages.
        return getAllPages($completion);
    }

    @Override
    public Object getItemsByName(final String name, final Continuation<? super List<PagesEntity>> $completion) {
        return getPageById(name, $completion);
    }

    @Override
    public Object getCategoriesByName(final String name,
            final Continuation<? super List<PageDetailsEntity>> $completion) {
        return getPageDetailsById(name, $completion);
    }

    @Override
    public Object getTagsByName(final String name, final Continuation<? super List<PostsEntity>> $completion) {
        return getPostById(name, $completion);
    }

    @Override
    public Object getSessionsByName(final String name,
            final Continuation<? super List<PostDetailsEntity>> $completion) {
        return getPostDetailsById(name, $completion);
    }

    @Override
    public Object getTasksByName(final String name, final Continuation<? super List<TagsEntity>> $completion) {
        return searchTags(name, $completion);
    }

    @Override
    public ArrayList<Object> getRecords(final SupportSQLiteQuery query) {
        // Copies the posts list into an ArrayList<Object>, since an ArrayList<PostsEntity> cannot
        // be returned as an ArrayList<Object> directly; the elements themselves are the same
        // objects.
        return new ArrayList<Object>(queryPosts(query));
    }

    @Override
    public Object insertRecord(final PostDetailsEntity record, final Continuation<? super Unit> $completion) {
        // Forwards to upsertPostDetail, so it gets the same insert-then-update behaviour inside
        // one transaction.
        return upsertPostDetail(record, $completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object insertRecords(final ArrayList<Object> list, final Continuation<? super Unit> $completion) {
        // The raw cast does not check element types; an element that is not a PostsEntity would
        // surface later as a ClassCastException wherever the element is first used as one.
        return insertPosts((ArrayList) list, $completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object updateRecords(final ArrayList<Object> list, final Continuation<? super Unit> $completion) {
        return insertPages((ArrayList) list, $completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object deleteRecords(final ArrayList<Object> list, final Continuation<? super Unit> $completion) {
        return insertCategories((ArrayList) list, $completion);
    }

    @Override
    public Object saveAll(final List<AttributeEntity> account, final Continuation<? super Unit> $completion) {
        return insertAttributes(account, $completion);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object deleteAll(final ArrayList<Object> list, final Continuation<? super Unit> $completion) {
        return insertTags((ArrayList) list, $completion);
    }

    @Override
    public Object getAllAccounts(final Continuation<? super List<AttributeEntity>> $completion) {
        return getAllAttributes($completion);
    }

    @Override
    public Object getAllSettings(final Continuation<? super List<CategoryEntity>> $completion) {
        return getAllCategories($completion);
    }

    @Override
    public Object saveSetting(final PageDetailsEntity page, final Continuation<? super Unit> $completion) {
        return upsertPageDetail(page, $completion);
    }

    @Override
    public Object getPage(final int limit, final int offset, final String name,
            final Continuation<? super List<TagsEntity>> $completion) {
        // Arguments are forwarded in the same order searchTagsPaged takes them: limit, offset,
        // then the search text that is bound to both LIKE tests.
        return searchTagsPaged(limit, offset, name, $completion);
    }
}
