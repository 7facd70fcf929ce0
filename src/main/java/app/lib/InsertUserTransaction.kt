/*
 * Upserts one UserProfile through the DAO's upserter, which must be an EntityUpserter or the cast
 * throws ClassCastException.
 */
package app.lib

import holders.EntityUpserter

/** Saves one user row (insert, or update when its loginType exists), inside the caller's transaction. */
class InsertUserTransaction(val dao: AttributeResources, val userProfile: UserProfile) : suspend () -> Unit {

    override suspend fun invoke() {
        (dao.upserter as EntityUpserter).upsert(userProfile)
    }
}
