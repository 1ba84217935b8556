package app.dao;

import app.entity.TagsEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** The transaction that upserts the cached tags; TagInsertTask is its body. */
final class InsertTagsCallable implements Callable<Unit> {
    private final TagInsertTask task;

    InsertTagsCallable(CommonDaoImpl dao, ArrayList<TagsEntity> entities) {
        task = new TagInsertTask(dao, entities);
    }

    @Override
    public Unit call() throws Exception {
        task.call();
        return Unit.INSTANCE;
    }
}
