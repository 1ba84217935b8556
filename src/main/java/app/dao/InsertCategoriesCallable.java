package app.dao;

import app.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** The transaction that upserts the cached categories; TagUpdateTask is its body. */
final class InsertCategoriesCallable implements Callable<Unit> {
    private final TagUpdateTask task;

    InsertCategoriesCallable(CommonDaoImpl dao, ArrayList<CategoryEntity> entities) {
        task = new TagUpdateTask(dao, entities);
    }

    @Override
    public Unit call() throws Exception {
        task.call();
        return Unit.INSTANCE;
    }
}
