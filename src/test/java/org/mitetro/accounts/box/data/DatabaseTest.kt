/*
 * Writes users, apps, spaces and ad-watch tasks and reads them back through the repositories the
 * app's DI graph provides. Before each test the app is started and the notice agreed to, so that
 * the database exists. columns compares rows by reflecting over their instance fields, so a field
 * added to an entity is compared too. io runs each call on the IO dispatcher with a time limit.
 * Other tests cover the start-up workers, the install-time order of a space's app list,
 * replacement on a repeated key, and mapping the login JSON onto a profile.
 */
package org.mitetro.accounts.box.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.AppComponent
import app.lib.AdWatchEntity
import app.lib.CustomAppInfoRepository
import app.lib.AppInfoWriteTask
import app.lib.CustomAppInfo
import app.lib.FetchTask
import app.lib.TaskRepository
import app.lib.ListTask
import app.lib.LookupTask
import app.lib.SpaceInfo
import app.lib.UserInfoMapper
import app.lib.UserProfile
import app.lib.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import lib.SpaceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mitetro.accounts.box.HipApplication
import org.mitetro.accounts.box.task.TaskInfoDatabaseWorkers
import org.mitetro.accounts.box.task.UserDatabaseWorkers
import org.mitetro.accounts.box.testing.AppDriver
import org.robolectric.RobolectricTestRunner

/** The database as the screens use it, through the DI graph's repositories and DAOs, after agreeing at the start. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var component: AppComponent
    /**
     * Each getter asks the provider again on every use, and the cast gives the provider's result
     * its repository type.
     */
    private val users get() = component.userRepositoryProvider.get() as UserRepository
    private val apps get() = component.appInfoProvider.get() as CustomAppInfoRepository
    private val spaces get() = component.spaceProvider.get() as SpaceRepository
    private val tasks get() = component.inviteProvider.get() as TaskRepository

    @Before
    fun start() {
        AppDriver.startAndAgree()
        // The component is fetched after agreeing, once the start-up work has run.
        component = (ApplicationProvider.getApplicationContext<Context>() as HipApplication).f() as AppComponent
    }

    /**
     * Runs a suspend block off the test thread and cancels it with TimeoutCancellationException
     * after 10 000 ms, so a stuck query ends the test instead of hanging it.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { withTimeout(10_000) { block() } }

    /** Every instance field by name (all of them are columns). */
    private fun columns(row: Any?): Map<String, Any?> =
        row!!.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
            .associate { it.isAccessible = true; it.name to it.get(row) }

    /**
     * The label is the last package segment, so com.example.notes gives notes. Every other field
     * gets a fixed value other than its default, so a column lost on write or read shows up in the
     * comparison.
     */
    private fun app(space: Int, pkg: String, installed: Long) = CustomAppInfo(space, pkg, pkg.substringAfterLast('.')).apply {
        createTime = installed; customLabel = "2.1"; icon = "/icons/$pkg"; enabled = true; versionCode = 21; flags = 3; lastLaunchTime = 99L; lastUsed = 7L; extraOne = "x"; extraTwo = "y"
    }

    /** Inserts an app row as the app's write task does (one transaction). */
    private fun insert(row: CustomAppInfo) = AppInfoWriteTask(apps.store, row, 0).call()

    @Test
    fun aUserAnAppASpaceAndATaskReadBackTheSame() {
        val user = UserProfile(3).apply {
            used = true; installedTime = 11L; userCreateTime = "2024-01-02"; uuid = "u-1"; nickname = "Ann"; email = "ann@example.org"
            accessToken = "tok"; tokenExpireTime = 99L; fromInvitationCode = "F1"; selfInvitationCode = "S1"; level = 2; vipExpireTime = "2025-01-01 00:00:00"
        }
        io { users.saveUser(user) }
        // The profile read back by login type 3 must match the saved one field for field.
        assertEquals(columns(user), columns(io { users.loadUserByLoginType(3) }))

        val row = app(4, "com.example.notes", 500L)
        io { insert(row) }
        // Changing the label after the insert checks that updateAppInfo writes it, both for the
        // single lookup and for the observed list.
        row.label = "My notes"
        io { apps.store.updateAppInfo(row) }
        assertEquals(columns(row), columns(io { LookupTask(apps, 4, "com.example.notes").run() }))
        assertEquals(columns(row), columns((io { apps.observeAppInfos(4).first() } as List<*>).single()))

        val space = SpaceInfo(4, true, 8, 1234, 1)
        io { spaces.save(space) }
        // SpaceInfo is compared with equals, not field by field.
        assertEquals(space, io { spaces.find(4) })

        val task = AdWatchEntity("watch_3_ads").apply {
            completed = true; description = "Watch three ads"; rewardsVipType = 1; rewardsVipDays = 3; expireAt = "2025-02-01"; count = 2; holderInt1 = 5; title = "Ads"; reward = "3 days"
        }
        // ListTask stores the list, and FetchTask reads one task back by its name.
        io { ListTask(tasks, listOf(task)).run() }
        assertEquals(columns(task), columns(io { FetchTask(tasks, "watch_3_ads").run() }))
    }

    @Test
    fun theWorkersRunWhenTheDatabaseIsCreated() {
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
        for (worker in listOf(UserDatabaseWorkers::class.java, TaskInfoDatabaseWorkers::class.java)) {
            // Each worker is tagged with its class name. Exactly one work item per tag must reach
            // SUCCEEDED within 5000 ms.
            assertTrue(worker.name, AppDriver.idleUntil({ work.getWorkInfosByTag(worker.name).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }, 5000))
        }
        // the device's own user (login type 1) is stored once, with its install time and id
        val device = io { users.loadUserByLoginType(1) }!!
        // A stored install time above zero and a non-empty id show that the worker filled in the
        // row.
        assertTrue(device.installedTime > 0 && device.uuid.isNotEmpty())
    }

    @Test
    fun aSpacesAppListFollowsItsRowsInInstallOrder() = runBlocking(Dispatchers.IO) {
        // Install times are 30, 10 and 20. The space 2 row is left out of space 1's list, and a
        // (20) sorts before b (30).
        insert(app(1, "com.example.b", 30L))
        insert(app(2, "com.example.other", 10L))
        insert(app(1, "com.example.a", 20L))
        // The channel is unlimited, so the collector never waits on send while the test is between
        // receives.
        val seen = Channel<List<String>>(Channel.UNLIMITED)
        val job = launch { apps.observeAppInfos(1).collect { list -> seen.send((list as List<*>).map { (it as CustomAppInfo).pkg }) } }
        withTimeout(10_000) {
            // The first emission is the state of space 1 at the moment of collecting.
            assertEquals(listOf("com.example.a", "com.example.b"), seen.receive())
            // An install time of 25 places n between a (20) and b (30).
            insert(app(1, "com.example.n", 25L))
            var next = seen.receive()
            // Emissions that do not yet hold the new row are skipped until three apps appear.
            while (next.size < 3) next = seen.receive()
            assertEquals(listOf("com.example.a", "com.example.n", "com.example.b"), next)
        }
        // The collection never ends by itself, so it is cancelled to let runBlocking return.
        job.cancel()
    }

    @Test
    fun savingUnderAStoredKeyReplacesTheRow() {
        // Both profiles use key 3, so the second save replaces the first instead of adding a row.
        io { users.saveUser(UserProfile(3).apply { email = "old@example.org"; level = 1 }) }
        io { users.saveUser(UserProfile(3).apply { email = "new@example.org"; level = 4 }) }
        val user = io { users.loadUserByLoginType(3) }!!
        assertEquals("new@example.org" to 4, user.email to user.level)

        // The same holds for tasks keyed by name and for spaces keyed by their number: the last
        // save wins.
        io { ListTask(tasks, listOf(AdWatchEntity("invite").apply { count = 1 })).run() }
        io { ListTask(tasks, listOf(AdWatchEntity("invite").apply { count = 2; completed = true })).run() }
        val task = io { FetchTask(tasks, "invite").run() }!!
        assertEquals(2 to true, task.count to task.completed)

        io { spaces.save(SpaceInfo(5, false, 0, 0, 1)) }
        io { spaces.save(SpaceInfo(5, false, 0, 0, 2)) }
        // Filtered to space 5 so that rows for other spaces do not matter. Exactly one row must
        // remain.
        assertEquals(listOf(SpaceInfo(5, false, 0, 0, 2)), io { spaces.getSpaces() }.filter { it.space == 5 })
    }

    @Test
    fun theLoginAnswerMapsOntoTheStoredUser() {
        val answer = Json.parseToJsonElement(
            """{"id":7,"device_id":"d","create_time":"2024-03-05 10:20:30","referrer_invitation_code":null,"invitation_code":"SELF",
               "vip_type_current":2,"vip_expire_date_current":"2025-01-31","email":"ann@example.org","nickname":null,
               "device_brand":"b","device_model":"m","authorization":{"access_token":"tok","token_expire_time":1700},"user_activities":[]}"""
        )
        val user = UserProfile(3)
        // Starts as a string so the assertion below shows whether the callback ran and what it
        // received.
        var taskList: Any? = "not called"
        UserInfoMapper.applyJsonToUser(user, answer) { taskList = it; Unit }
        // Null nickname and referrer become empty strings, create_time keeps only its date,
        // vip_type_current becomes level, and the token fields come from authorization.
        assertEquals(listOf("", "2024-03-05", "", "SELF", 2, "2025-01-31", "tok", 1700L),
            listOf(user.nickname, user.userCreateTime, user.fromInvitationCode, user.selfInvitationCode, user.level, user.vipExpireTime, user.accessToken, user.tokenExpireTime))
        assertEquals(emptyList<Any>(), taskList)

        // With authorization set to null, mapping again clears the token to an empty string and
        // its expiry to 0.
        val signedOut = Json.parseToJsonElement(answer.toString().replace(""""authorization":{"access_token":"tok","token_expire_time":1700}""", """"authorization":null"""))
        UserInfoMapper.applyJsonToUser(user, signedOut as JsonElement, null)
        assertEquals("" to 0L, user.accessToken to user.tokenExpireTime)
    }
}
