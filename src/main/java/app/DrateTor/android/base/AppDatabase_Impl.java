package app.DrateTor.android.base;

import app.dao.CommonDao;
import app.dao.CommonDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;

import roomdb.DatabaseConfiguration;
import roomdb.RoomDb;
import roomdb.OpenHelperDelegate;

import sqlitehelper.SupportSQLiteOpenHelper;

import sqlitedb.SupportSQLiteDatabase;

import roomutil.DbUtil;
import roomutil.TableInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile CommonDaoImpl contentDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    OpenHelperDelegate _openHelperDelegate = new OpenHelperDelegate(configuration, new OpenHelperDelegate.Callback(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`page_id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `level` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `source_file` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `author_user_id` INTEGER NOT NULL, `author_data` TEXT NOT NULL, `content` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, PRIMARY KEY(`page_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_details` (`page_id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `level` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `source_file` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `author_user_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_profile_image` TEXT NOT NULL, `content` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, PRIMARY KEY(`page_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `count` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `content` TEXT, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `taxonomy` TEXT NOT NULL, `parent` TEXT NOT NULL, `image` TEXT, `source_file` TEXT NOT NULL, `level` INTEGER NOT NULL, `deleted_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`tag_id` TEXT NOT NULL, `count` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `description` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `taxonomy` TEXT NOT NULL, `deleted_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`tag_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`post_id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `level` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `source_file` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `author_user_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_profile_image` TEXT NOT NULL, `content` TEXT NOT NULL, `override_post_master_settings` INTEGER NOT NULL, `show_categories` INTEGER NOT NULL, `show_tags` INTEGER NOT NULL, `show_author` INTEGER NOT NULL, `show_publish_date` INTEGER NOT NULL, `show_related_posts` INTEGER NOT NULL, `related_to` TEXT NOT NULL, `deleted_at` TEXT, `featured_media` TEXT, `comment_status` TEXT, `parent_id` TEXT, `monetization` TEXT NOT NULL, `categories` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, `published_immediate` INTEGER, `published_at` TEXT, `tags` TEXT NOT NULL, `attributes` TEXT NOT NULL, `attributes_data` TEXT NOT NULL, PRIMARY KEY(`post_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attributes` (`id` TEXT NOT NULL, `label` TEXT, `icon_name` TEXT, `values` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_details` (`post_id` TEXT NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `level` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `client_id` INTEGER NOT NULL, `type` TEXT NOT NULL, `slug` TEXT NOT NULL, `description` TEXT NOT NULL, `source_file` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `created_at` TEXT NOT NULL, `author_user_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `author_profile_image` TEXT NOT NULL, `content` TEXT NOT NULL, `override_post_master_settings` INTEGER NOT NULL, `show_categories` INTEGER NOT NULL, `show_tags` INTEGER NOT NULL, `show_author` INTEGER NOT NULL, `show_publish_date` INTEGER NOT NULL, `show_related_posts` INTEGER NOT NULL, `related_to` TEXT NOT NULL, `deleted_at` TEXT, `featured_media` TEXT, `comment_status` TEXT, `parent_id` TEXT, `monetization` TEXT NOT NULL, `categories` TEXT NOT NULL, `is_featured` INTEGER NOT NULL, `published_immediate` INTEGER, `published_at` TEXT, `tags` TEXT NOT NULL, `attributes` TEXT NOT NULL, `attributes_data` TEXT NOT NULL, PRIMARY KEY(`post_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e45aae67d8f2ef215a4cb3ec08e91f0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pages`");
        _db.execSQL("DROP TABLE IF EXISTS `page_details`");
        _db.execSQL("DROP TABLE IF EXISTS `categories`");
        _db.execSQL("DROP TABLE IF EXISTS `tags`");
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `post_details`");
        List<RoomDb.Callback> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (RoomDb.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDb.Callback> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (RoomDb.Callback _callback : _callbacks) {
            _callback.getClass();
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.database = _db;
        AppDatabase_Impl.this.initInvalidationTracker(_db);
        List<RoomDb.Callback> _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (RoomDb.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate() {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DbUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public OpenHelperDelegate.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(19);
        _columnsPages.put("page_id", new TableInfo.Column(1, "page_id", "TEXT", null, true, 1));
        _columnsPages.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        _columnsPages.put("status", new TableInfo.Column(0, "status", "TEXT", null, true, 1));
        _columnsPages.put("parent_id", new TableInfo.Column(0, "parent_id", "TEXT", null, true, 1));
        _columnsPages.put("level", new TableInfo.Column(0, "level", "INTEGER", null, true, 1));
        _columnsPages.put("app_id", new TableInfo.Column(0, "app_id", "INTEGER", null, true, 1));
        _columnsPages.put("user_id", new TableInfo.Column(0, "user_id", "INTEGER", null, true, 1));
        _columnsPages.put("client_id", new TableInfo.Column(0, "client_id", "INTEGER", null, true, 1));
        _columnsPages.put("type", new TableInfo.Column(0, "type", "TEXT", null, true, 1));
        _columnsPages.put("slug", new TableInfo.Column(0, "slug", "TEXT", null, true, 1));
        _columnsPages.put("description", new TableInfo.Column(0, "description", "TEXT", null, true, 1));
        _columnsPages.put("source_file", new TableInfo.Column(0, "source_file", "TEXT", null, true, 1));
        _columnsPages.put("excerpt", new TableInfo.Column(0, "excerpt", "TEXT", null, true, 1));
        _columnsPages.put("updated_at", new TableInfo.Column(0, "updated_at", "TEXT", null, true, 1));
        _columnsPages.put("created_at", new TableInfo.Column(0, "created_at", "TEXT", null, true, 1));
        _columnsPages.put("author_user_id", new TableInfo.Column(0, "author_user_id", "INTEGER", null, true, 1));
        _columnsPages.put("author_data", new TableInfo.Column(0, "author_data", "TEXT", null, true, 1));
        _columnsPages.put("content", new TableInfo.Column(0, "content", "TEXT", null, true, 1));
        _columnsPages.put("is_featured", new TableInfo.Column(0, "is_featured", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPages = new HashSet<>(0);
        final HashSet _indicesPages = new HashSet<>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (!_infoPages.equals(_existingPages)) {
          return new OpenHelperDelegate.ValidationResult(false, "pages(app.DrateTor.android.entity.PagesEntity).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        final HashMap<String, TableInfo.Column> _columnsPageDetails = new HashMap<String, TableInfo.Column>(20);
        _columnsPageDetails.put("page_id", new TableInfo.Column(1, "page_id", "TEXT", null, true, 1));
        _columnsPageDetails.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        _columnsPageDetails.put("status", new TableInfo.Column(0, "status", "TEXT", null, true, 1));
        _columnsPageDetails.put("parent_id", new TableInfo.Column(0, "parent_id", "TEXT", null, true, 1));
        _columnsPageDetails.put("level", new TableInfo.Column(0, "level", "INTEGER", null, true, 1));
        _columnsPageDetails.put("app_id", new TableInfo.Column(0, "app_id", "INTEGER", null, true, 1));
        _columnsPageDetails.put("user_id", new TableInfo.Column(0, "user_id", "INTEGER", null, true, 1));
        _columnsPageDetails.put("client_id", new TableInfo.Column(0, "client_id", "INTEGER", null, true, 1));
        _columnsPageDetails.put("type", new TableInfo.Column(0, "type", "TEXT", null, true, 1));
        _columnsPageDetails.put("slug", new TableInfo.Column(0, "slug", "TEXT", null, true, 1));
        _columnsPageDetails.put("description", new TableInfo.Column(0, "description", "TEXT", null, true, 1));
        _columnsPageDetails.put("source_file", new TableInfo.Column(0, "source_file", "TEXT", null, true, 1));
        _columnsPageDetails.put("excerpt", new TableInfo.Column(0, "excerpt", "TEXT", null, true, 1));
        _columnsPageDetails.put("updated_at", new TableInfo.Column(0, "updated_at", "TEXT", null, true, 1));
        _columnsPageDetails.put("created_at", new TableInfo.Column(0, "created_at", "TEXT", null, true, 1));
        _columnsPageDetails.put("author_user_id", new TableInfo.Column(0, "author_user_id", "INTEGER", null, true, 1));
        _columnsPageDetails.put("author_name", new TableInfo.Column(0, "author_name", "TEXT", null, true, 1));
        _columnsPageDetails.put("author_profile_image", new TableInfo.Column(0, "author_profile_image", "TEXT", null, true, 1));
        _columnsPageDetails.put("content", new TableInfo.Column(0, "content", "TEXT", null, true, 1));
        _columnsPageDetails.put("is_featured", new TableInfo.Column(0, "is_featured", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPageDetails = new HashSet<>(0);
        final HashSet _indicesPageDetails = new HashSet<>(0);
        final TableInfo _infoPageDetails = new TableInfo("page_details", _columnsPageDetails, _foreignKeysPageDetails, _indicesPageDetails);
        final TableInfo _existingPageDetails = TableInfo.read(_db, "page_details");
        if (!_infoPageDetails.equals(_existingPageDetails)) {
          return new OpenHelperDelegate.ValidationResult(false, "page_details(app.DrateTor.android.entity.PageDetailsEntity).\n"
                  + " Expected:\n" + _infoPageDetails + "\n"
                  + " Found:\n" + _existingPageDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsCategories = new HashMap<String, TableInfo.Column>(16);
        _columnsCategories.put("id", new TableInfo.Column(1, "id", "TEXT", null, true, 1));
        _columnsCategories.put("count", new TableInfo.Column(0, "count", "INTEGER", null, true, 1));
        _columnsCategories.put("app_id", new TableInfo.Column(0, "app_id", "INTEGER", null, true, 1));
        _columnsCategories.put("user_id", new TableInfo.Column(0, "user_id", "INTEGER", null, true, 1));
        _columnsCategories.put("client_id", new TableInfo.Column(0, "client_id", "INTEGER", null, true, 1));
        _columnsCategories.put("content", new TableInfo.Column(0, "content", "TEXT", null, false, 1));
        _columnsCategories.put("name", new TableInfo.Column(0, "name", "TEXT", null, true, 1));
        _columnsCategories.put("slug", new TableInfo.Column(0, "slug", "TEXT", null, true, 1));
        _columnsCategories.put("taxonomy", new TableInfo.Column(0, "taxonomy", "TEXT", null, true, 1));
        _columnsCategories.put("parent", new TableInfo.Column(0, "parent", "TEXT", null, true, 1));
        _columnsCategories.put("image", new TableInfo.Column(0, "image", "TEXT", null, false, 1));
        _columnsCategories.put("source_file", new TableInfo.Column(0, "source_file", "TEXT", null, true, 1));
        _columnsCategories.put("level", new TableInfo.Column(0, "level", "INTEGER", null, true, 1));
        _columnsCategories.put("deleted_at", new TableInfo.Column(0, "deleted_at", "TEXT", null, true, 1));
        _columnsCategories.put("updated_at", new TableInfo.Column(0, "updated_at", "TEXT", null, true, 1));
        _columnsCategories.put("created_at", new TableInfo.Column(0, "created_at", "TEXT", null, true, 1));
        final HashSet _foreignKeysCategories = new HashSet<>(0);
        final HashSet _indicesCategories = new HashSet<>(0);
        final TableInfo _infoCategories = new TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
        final TableInfo _existingCategories = TableInfo.read(_db, "categories");
        if (!_infoCategories.equals(_existingCategories)) {
          return new OpenHelperDelegate.ValidationResult(false, "categories(app.DrateTor.android.entity.CategoryEntity).\n"
                  + " Expected:\n" + _infoCategories + "\n"
                  + " Found:\n" + _existingCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(12);
        _columnsTags.put("tag_id", new TableInfo.Column(1, "tag_id", "TEXT", null, true, 1));
        _columnsTags.put("count", new TableInfo.Column(0, "count", "INTEGER", null, true, 1));
        _columnsTags.put("app_id", new TableInfo.Column(0, "app_id", "INTEGER", null, true, 1));
        _columnsTags.put("user_id", new TableInfo.Column(0, "user_id", "INTEGER", null, true, 1));
        _columnsTags.put("client_id", new TableInfo.Column(0, "client_id", "INTEGER", null, true, 1));
        _columnsTags.put("description", new TableInfo.Column(0, "description", "TEXT", null, true, 1));
        _columnsTags.put("name", new TableInfo.Column(0, "name", "TEXT", null, true, 1));
        _columnsTags.put("slug", new TableInfo.Column(0, "slug", "TEXT", null, true, 1));
        _columnsTags.put("taxonomy", new TableInfo.Column(0, "taxonomy", "TEXT", null, true, 1));
        _columnsTags.put("deleted_at", new TableInfo.Column(0, "deleted_at", "TEXT", null, true, 1));
        _columnsTags.put("updated_at", new TableInfo.Column(0, "updated_at", "TEXT", null, true, 1));
        _columnsTags.put("created_at", new TableInfo.Column(0, "created_at", "TEXT", null, true, 1));
        final HashSet _foreignKeysTags = new HashSet<>(0);
        final HashSet _indicesTags = new HashSet<>(0);
        final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
        final TableInfo _existingTags = TableInfo.read(_db, "tags");
        if (!_infoTags.equals(_existingTags)) {
          return new OpenHelperDelegate.ValidationResult(false, "tags(app.DrateTor.android.entity.TagsEntity).\n"
                  + " Expected:\n" + _infoTags + "\n"
                  + " Found:\n" + _existingTags);
        }
        final HashMap<String, TableInfo.Column> _columnsPosts = new HashMap<String, TableInfo.Column>(37);
        _columnsPosts.put("post_id", new TableInfo.Column(1, "post_id", "TEXT", null, true, 1));
        _columnsPosts.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        _columnsPosts.put("status", new TableInfo.Column(0, "status", "TEXT", null, true, 1));
        _columnsPosts.put("level", new TableInfo.Column(0, "level", "INTEGER", null, true, 1));
        _columnsPosts.put("app_id", new TableInfo.Column(0, "app_id", "INTEGER", null, true, 1));
        _columnsPosts.put("user_id", new TableInfo.Column(0, "user_id", "INTEGER", null, true, 1));
        _columnsPosts.put("client_id", new TableInfo.Column(0, "client_id", "INTEGER", null, true, 1));
        _columnsPosts.put("type", new TableInfo.Column(0, "type", "TEXT", null, true, 1));
        _columnsPosts.put("slug", new TableInfo.Column(0, "slug", "TEXT", null, true, 1));
        _columnsPosts.put("description", new TableInfo.Column(0, "description", "TEXT", null, true, 1));
        _columnsPosts.put("source_file", new TableInfo.Column(0, "source_file", "TEXT", null, true, 1));
        _columnsPosts.put("excerpt", new TableInfo.Column(0, "excerpt", "TEXT", null, true, 1));
        _columnsPosts.put("updated_at", new TableInfo.Column(0, "updated_at", "TEXT", null, true, 1));
        _columnsPosts.put("created_at", new TableInfo.Column(0, "created_at", "TEXT", null, true, 1));
        _columnsPosts.put("author_user_id", new TableInfo.Column(0, "author_user_id", "INTEGER", null, true, 1));
        _columnsPosts.put("author_name", new TableInfo.Column(0, "author_name", "TEXT", null, true, 1));
        _columnsPosts.put("author_profile_image", new TableInfo.Column(0, "author_profile_image", "TEXT", null, true, 1));
        _columnsPosts.put("content", new TableInfo.Column(0, "content", "TEXT", null, true, 1));
        _columnsPosts.put("override_post_master_settings", new TableInfo.Column(0, "override_post_master_settings", "INTEGER", null, true, 1));
        _columnsPosts.put("show_categories", new TableInfo.Column(0, "show_categories", "INTEGER", null, true, 1));
        _columnsPosts.put("show_tags", new TableInfo.Column(0, "show_tags", "INTEGER", null, true, 1));
        _columnsPosts.put("show_author", new TableInfo.Column(0, "show_author", "INTEGER", null, true, 1));
        _columnsPosts.put("show_publish_date", new TableInfo.Column(0, "show_publish_date", "INTEGER", null, true, 1));
        _columnsPosts.put("show_related_posts", new TableInfo.Column(0, "show_related_posts", "INTEGER", null, true, 1));
        _columnsPosts.put("related_to", new TableInfo.Column(0, "related_to", "TEXT", null, true, 1));
        _columnsPosts.put("deleted_at", new TableInfo.Column(0, "deleted_at", "TEXT", null, false, 1));
        _columnsPosts.put("featured_media", new TableInfo.Column(0, "featured_media", "TEXT", null, false, 1));
        _columnsPosts.put("comment_status", new TableInfo.Column(0, "comment_status", "TEXT", null, false, 1));
        _columnsPosts.put("parent_id", new TableInfo.Column(0, "parent_id", "TEXT", null, false, 1));
        _columnsPosts.put("monetization", new TableInfo.Column(0, "monetization", "TEXT", null, true, 1));
        _columnsPosts.put("categories", new TableInfo.Column(0, "categories", "TEXT", null, true, 1));
        _columnsPosts.put("is_featured", new TableInfo.Column(0, "is_featured", "INTEGER", null, true, 1));
        _columnsPosts.put("published_immediate", new TableInfo.Column(0, "published_immediate", "INTEGER", null, false, 1));
        _columnsPosts.put("published_at", new TableInfo.Column(0, "published_at", "TEXT", null, false, 1));
        _columnsPosts.put("tags", new TableInfo.Column(0, "tags", "TEXT", null, true, 1));
        _columnsPosts.put("attributes", new TableInfo.Column(0, "attributes", "TEXT", null, true, 1));
        _columnsPosts.put("attributes_data", new TableInfo.Column(0, "attributes_data", "TEXT", null, true, 1));
        final HashSet _foreignKeysPosts = new HashSet<>(0);
        final HashSet _indicesPosts = new HashSet<>(0);
        final TableInfo _infoPosts = new TableInfo("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts);
        final TableInfo _existingPosts = TableInfo.read(_db, "posts");
        if (!_infoPosts.equals(_existingPosts)) {
          return new OpenHelperDelegate.ValidationResult(false, "posts(app.DrateTor.android.entity.PostsEntity).\n"
                  + " Expected:\n" + _infoPosts + "\n"
                  + " Found:\n" + _existingPosts);
        }
        final HashMap<String, TableInfo.Column> _columnsAttributes = new HashMap<String, TableInfo.Column>(4);
        _columnsAttributes.put("id", new TableInfo.Column(1, "id", "TEXT", null, true, 1));
        _columnsAttributes.put("label", new TableInfo.Column(0, "label", "TEXT", null, false, 1));
        _columnsAttributes.put("icon_name", new TableInfo.Column(0, "icon_name", "TEXT", null, false, 1));
        _columnsAttributes.put("values", new TableInfo.Column(0, "values", "TEXT", null, true, 1));
        final HashSet _foreignKeysAttributes = new HashSet<>(0);
        final HashSet _indicesAttributes = new HashSet<>(0);
        final TableInfo _infoAttributes = new TableInfo("attributes", _columnsAttributes, _foreignKeysAttributes, _indicesAttributes);
        final TableInfo _existingAttributes = TableInfo.read(_db, "attributes");
        if (!_infoAttributes.equals(_existingAttributes)) {
          return new OpenHelperDelegate.ValidationResult(false, "attributes(app.DrateTor.android.entity.AttributesEntity).\n"
                  + " Expected:\n" + _infoAttributes + "\n"
                  + " Found:\n" + _existingAttributes);
        }
        final HashMap<String, TableInfo.Column> _columnsPostDetails = new HashMap<String, TableInfo.Column>(37);
        _columnsPostDetails.put("post_id", new TableInfo.Column(1, "post_id", "TEXT", null, true, 1));
        _columnsPostDetails.put("title", new TableInfo.Column(0, "title", "TEXT", null, true, 1));
        _columnsPostDetails.put("status", new TableInfo.Column(0, "status", "TEXT", null, true, 1));
        _columnsPostDetails.put("level", new TableInfo.Column(0, "level", "INTEGER", null, true, 1));
        _columnsPostDetails.put("app_id", new TableInfo.Column(0, "app_id", "INTEGER", null, true, 1));
        _columnsPostDetails.put("user_id", new TableInfo.Column(0, "user_id", "INTEGER", null, true, 1));
        _columnsPostDetails.put("client_id", new TableInfo.Column(0, "client_id", "INTEGER", null, true, 1));
        _columnsPostDetails.put("type", new TableInfo.Column(0, "type", "TEXT", null, true, 1));
        _columnsPostDetails.put("slug", new TableInfo.Column(0, "slug", "TEXT", null, true, 1));
        _columnsPostDetails.put("description", new TableInfo.Column(0, "description", "TEXT", null, true, 1));
        _columnsPostDetails.put("source_file", new TableInfo.Column(0, "source_file", "TEXT", null, true, 1));
        _columnsPostDetails.put("excerpt", new TableInfo.Column(0, "excerpt", "TEXT", null, true, 1));
        _columnsPostDetails.put("updated_at", new TableInfo.Column(0, "updated_at", "TEXT", null, true, 1));
        _columnsPostDetails.put("created_at", new TableInfo.Column(0, "created_at", "TEXT", null, true, 1));
        _columnsPostDetails.put("author_user_id", new TableInfo.Column(0, "author_user_id", "INTEGER", null, true, 1));
        _columnsPostDetails.put("author_name", new TableInfo.Column(0, "author_name", "TEXT", null, true, 1));
        _columnsPostDetails.put("author_profile_image", new TableInfo.Column(0, "author_profile_image", "TEXT", null, true, 1));
        _columnsPostDetails.put("content", new TableInfo.Column(0, "content", "TEXT", null, true, 1));
        _columnsPostDetails.put("override_post_master_settings", new TableInfo.Column(0, "override_post_master_settings", "INTEGER", null, true, 1));
        _columnsPostDetails.put("show_categories", new TableInfo.Column(0, "show_categories", "INTEGER", null, true, 1));
        _columnsPostDetails.put("show_tags", new TableInfo.Column(0, "show_tags", "INTEGER", null, true, 1));
        _columnsPostDetails.put("show_author", new TableInfo.Column(0, "show_author", "INTEGER", null, true, 1));
        _columnsPostDetails.put("show_publish_date", new TableInfo.Column(0, "show_publish_date", "INTEGER", null, true, 1));
        _columnsPostDetails.put("show_related_posts", new TableInfo.Column(0, "show_related_posts", "INTEGER", null, true, 1));
        _columnsPostDetails.put("related_to", new TableInfo.Column(0, "related_to", "TEXT", null, true, 1));
        _columnsPostDetails.put("deleted_at", new TableInfo.Column(0, "deleted_at", "TEXT", null, false, 1));
        _columnsPostDetails.put("featured_media", new TableInfo.Column(0, "featured_media", "TEXT", null, false, 1));
        _columnsPostDetails.put("comment_status", new TableInfo.Column(0, "comment_status", "TEXT", null, false, 1));
        _columnsPostDetails.put("parent_id", new TableInfo.Column(0, "parent_id", "TEXT", null, false, 1));
        _columnsPostDetails.put("monetization", new TableInfo.Column(0, "monetization", "TEXT", null, true, 1));
        _columnsPostDetails.put("categories", new TableInfo.Column(0, "categories", "TEXT", null, true, 1));
        _columnsPostDetails.put("is_featured", new TableInfo.Column(0, "is_featured", "INTEGER", null, true, 1));
        _columnsPostDetails.put("published_immediate", new TableInfo.Column(0, "published_immediate", "INTEGER", null, false, 1));
        _columnsPostDetails.put("published_at", new TableInfo.Column(0, "published_at", "TEXT", null, false, 1));
        _columnsPostDetails.put("tags", new TableInfo.Column(0, "tags", "TEXT", null, true, 1));
        _columnsPostDetails.put("attributes", new TableInfo.Column(0, "attributes", "TEXT", null, true, 1));
        _columnsPostDetails.put("attributes_data", new TableInfo.Column(0, "attributes_data", "TEXT", null, true, 1));
        final HashSet _foreignKeysPostDetails = new HashSet<>(0);
        final HashSet _indicesPostDetails = new HashSet<>(0);
        final TableInfo _infoPostDetails = new TableInfo("post_details", _columnsPostDetails, _foreignKeysPostDetails, _indicesPostDetails);
        final TableInfo _existingPostDetails = TableInfo.read(_db, "post_details");
        if (!_infoPostDetails.equals(_existingPostDetails)) {
          return new OpenHelperDelegate.ValidationResult(false, "post_details(app.DrateTor.android.entity.PostDetailsEntity).\n"
                  + " Expected:\n" + _infoPostDetails + "\n"
                  + " Found:\n" + _existingPostDetails);
        }
        return new OpenHelperDelegate.ValidationResult(true, null);
      }
    }, "e45aae67d8f2ef215a4cb3ec08e91f0b", "b7516844d80e379301e2e21aac3ff664");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(
        configuration.context, configuration.name, _openHelperDelegate, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "pages","page_details","categories","tags","posts","attributes","post_details");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CommonDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    performClear(false, "pages", "page_details", "categories", "tags", "posts", "attributes", "post_details");
  }

  @Override
  public CommonDao dao() {
    return getContentDao();
  }

  @Override
  public CommonDao getContentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        if(contentDao == null) {
          contentDao = new CommonDaoImpl(this);
        }
        return contentDao;
      }
    }
  }
}
