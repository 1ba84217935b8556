/*
 * Binds a TagsEntity to an UPDATE of the tags row whose tag_id matches, rewriting all twelve
 * columns, tag_id included. e(...) fills indexes 1 to 12 in the same order and with the same null
 * handling as the insert adapter, then index 13 for the WHERE key. The super call passes 0, not
 * the 1 used by the insert adapter.
 */
package app.dao;

import app.entity.TagsEntity;
import s4.g_2;
import s4.u_2;

public final class TagUpdateAdapter extends g_2 {
    public TagUpdateAdapter(u_2 database) {
        super(database, 0);
    }

    public TagUpdateAdapter(androidx.room.RoomDatabase database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        // Thirteen placeholders: twelve SET values plus the WHERE key, so e() binds thirteen
        // indexes.
        return "UPDATE `tags` SET `tag_id` = ?,`count` = ?,`app_id` = ?,`user_id` = ?,`client_id` = ?,`description` = ?,`name` = ?,`slug` = ?,`taxonomy` = ?,`deleted_at` = ?,`updated_at` = ?,`created_at` = ? WHERE `tag_id` = ?";
    }

    @Override
    public final void e(w4.g_2 sqliteStatement, Object obj) {
        TagsEntity tagsEntity = (TagsEntity) obj;
        String str = tagsEntity.tagId;
        if (str == null) {
            sqliteStatement.q0(1);
        } else {
            sqliteStatement.c0(1, str);
        }
        // The numeric fields are bound through f0 with no null branch, exactly as in the insert
        // adapter.
        sqliteStatement.f0(2, tagsEntity.count);
        sqliteStatement.f0(3, tagsEntity.appId);
        sqliteStatement.f0(4, tagsEntity.userId);
        sqliteStatement.f0(5, tagsEntity.clientId);
        String str2 = tagsEntity.description;
        if (str2 == null) {
            sqliteStatement.q0(6);
        } else {
            sqliteStatement.c0(6, str2);
        }
        String str3 = tagsEntity.name;
        if (str3 == null) {
            sqliteStatement.q0(7);
        } else {
            sqliteStatement.c0(7, str3);
        }
        String str4 = tagsEntity.slug;
        if (str4 == null) {
            sqliteStatement.q0(8);
        } else {
            sqliteStatement.c0(8, str4);
        }
        String str5 = tagsEntity.taxonomy;
        if (str5 == null) {
            sqliteStatement.q0(9);
        } else {
            sqliteStatement.c0(9, str5);
        }
        String str6 = tagsEntity.deletedAt;
        if (str6 == null) {
            sqliteStatement.q0(10);
        } else {
            sqliteStatement.c0(10, str6);
        }
        String str7 = tagsEntity.updatedAt;
        if (str7 == null) {
            sqliteStatement.q0(11);
        } else {
            sqliteStatement.c0(11, str7);
        }
        String str8 = tagsEntity.createdAt;
        if (str8 == null) {
            sqliteStatement.q0(12);
        } else {
            sqliteStatement.c0(12, str8);
        }
        // WHERE `tag_id` = ?
        String str9 = tagsEntity.tagId;
        // tagId is bound a second time because the WHERE clause matches on the same column that
        // the first SET target rewrites; a null tagId therefore calls q0 at both index 1 and index
        // 13.
        if (str9 == null) {
            sqliteStatement.q0(13);
        } else {
            sqliteStatement.c0(13, str9);
        }
    }
}
