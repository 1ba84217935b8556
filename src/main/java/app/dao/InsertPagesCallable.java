package app.dao;

import app.entity.PagesEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/** The transaction that upserts the cached pages; PageInsertTask is its body. */
final class InsertPagesCallable implements Callable<Unit> {
    private final PageInsertTask task;

    InsertPagesCallable(CommonDaoImpl dao, ArrayList<PagesEntity> entities) {
        task = new PageInsertTask(dao, entities);
    }

    @Override
    public Unit call() throws Exception {
        task.call();
        return Unit.INSTANCE;
    }
}
