package app.dao;

import app.entity.PostsEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** The transaction that upserts the cached posts; TagUpsertTask is its body. */
final class InsertPostsCallable implements Callable<Unit> {
    private final TagUpsertTask task;

    InsertPostsCallable(CommonDaoImpl dao, ArrayList<PostsEntity> entities) {
        task = new TagUpsertTask(dao, entities);
    }

    @Override
    public Unit call() throws Exception {
        task.call();
        return Unit.INSTANCE;
    }
}
