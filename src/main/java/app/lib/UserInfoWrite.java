/*
 * Runs one upsert for a Callable caller. The upsert runs between database.c() and database.o(),
 * and database.j() sits in finally so it runs whether or not the upsert throws; after that the
 * exception propagates. Unit is returned on success.
 */
package app.lib;

import java.util.concurrent.Callable;

import holders.EntityUpserter;

/**
 * One user_info_tb save in a transaction: insert, or update when its loginType exists (the kind callers
 * pass is 1).
 */
public final class UserInfoWrite implements Callable {

    public final AttributeResources dao;
    public final UserProfile userProfile;
    public final int kind;

    public UserInfoWrite(AttributeResources dao, UserProfile userProfile, int kind) {
        this.dao = dao;
        this.userProfile = userProfile;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        A0.x_2 database = this.dao.database;
        database.c();
        try {
            ((EntityUpserter) this.dao.upserter).upsert(this.userProfile);
            database.o();
        } finally {
            database.j();
        }
        return kotlin.Unit.INSTANCE;
    }
}
