/*
 * Signs in through the app's own client against an account server started once for the class, then
 * runs the refresh, logout and revoke tasks and checks their status codes. signIn asks the server
 * to send an email code, reads that code back from the server, logs in, and maps the login answer
 * onto a UserProfile with UserInfoMapper. The steps must run in order: a token is refreshed first,
 * and once it is logged out or revoked, the next refresh must answer 401.
 */
package app.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import accounts.network.model.ApiResponse;
import accounts.network.model.Email;
import accounts.network.model.LoginRequest;
import accounts.server.AccountServer;
import android.os.Build;
import androidx.test.core.app.ApplicationProvider;
import app.AppComponent;
import app.util.DeviceIdentity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mitetro.accounts.box.testing.SignIn;
import org.mitetro.accounts.network.retrofit.RetrofitClient;
import org.junit.runner.RunWith;
import org.mitetro.accounts.box.HipApplication;
import org.robolectric.RobolectricTestRunner;

/** The account client and the token tasks (refresh, logout, revoke) against the account server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TokenTasksTest {
    static AccountServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SignIn.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SignIn.stopServer(server);
    }

    /**
     * Runs a suspend function to completion on the test thread by passing runBlocking's
     * continuation to it, so Java can call Kotlin suspend methods. The result is cast, so only
     * calls that answer ApiResponse may go through here.
     */
    static ApiResponse call(Function1<Continuation<? super Object>, Object> body) throws InterruptedException {
        return (ApiResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    /** Signs in with the code from the stand-in's mailbox; returns the stored-profile form of the account. */
    static UserProfile signIn(RetrofitClient client, String email) throws Exception {
        assertEquals(200, call(c -> client.sendEmailCode(new Email(email), c)).code);
        // The code is read back from the server for this address, so sendEmailCode must have
        // succeeded first. The 3 matches the value the profile below is built with.
        LoginRequest request = new LoginRequest(3, DeviceIdentity.getUuid(), Build.BRAND, Build.MODEL, email, server.lastCode(email), 0);
        UserProfile user = new UserProfile(3);
        UserInfoMapper.applyJsonToUser(user, call(c -> client.login(request, c)).data, null);
        return user;
    }

    @Test
    public void refreshRenewsTheTokenAndLogoutOrRevokeEndsIt() throws Exception {
        HipApplication app = ApplicationProvider.getApplicationContext();
        // The repository comes from the app's DI graph, so dataSource is the client the app itself
        // uses.
        UserRepository repository = (UserRepository) ((AppComponent) app.lazyComponent.f()).userRepositoryProvider.get();
        UserProfile user = signIn(repository.dataSource, "ann@example.com");
        String firstToken = user.accessToken;

        ApiResponse refreshed = call(new RefreshTokenTask(repository, user)::run);
        assertEquals(200, refreshed.code);
        // The refreshed token must be applied to the profile before its accessToken can be
        // compared with the first one.
        UserInfoMapper.applyJsonToUser(user, refreshed.data, null);
        assertNotEquals(firstToken, user.accessToken);
        // A fresh profile holds no token, so a revoke made with it is refused with 401.
        assertEquals(401, call(new TokenRevokeTask(repository, new UserProfile(3))::run).code);

        // logout (the logout body) ends the token
        assertEquals(200, call(new TokenRequestTask(repository, user)::run).code);
        // After logout, the old token no longer refreshes.
        assertEquals(401, call(new RefreshTokenTask(repository, user)::run).code);

        UserProfile again = signIn(repository.dataSource, "ann@example.com");
        // A second sign-in reaches the same account, as the unchanged self invitation code shows,
        // but a new session, which revoke then ends.
        assertEquals(user.selfInvitationCode, again.selfInvitationCode);
        assertEquals(200, call(new TokenRevokeTask(repository, again)::run).code);
        assertEquals(401, call(new RefreshTokenTask(repository, again)::run).code);
    }
}
