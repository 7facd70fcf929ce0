/*
 * Adds suspend extensions on AttributeResources that bridge the caller's continuation and call its
 * continuation-passing query and insert. insertUserInfo returns whatever value the insert resumes
 * with, untyped.
 */
package app.lib

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspend forms of the user DAO calls (AttributeResources is continuation-passing Java). */
suspend fun AttributeResources.queryUsersByLoginType(loginType: Int): UserProfile? =
    suspendCoroutineUninterceptedOrReturn { queryUsersByLoginType(loginType, it.bridge()) }

suspend fun AttributeResources.insertUserInfo(userProfile: UserProfile): Any? =
    suspendCoroutineUninterceptedOrReturn { insertUserInfo(userProfile, it.bridge()) }
