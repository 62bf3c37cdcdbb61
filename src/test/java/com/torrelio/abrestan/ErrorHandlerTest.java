/*
 * Checks how ErrorHandler.handleThrowable sorts the failure from a real APIServices call against
 * the stub server into three cases: an HTTP error body, a 403 that ends the session, and a failure
 * with no response at all. Each test causes the failure through the AppTest call helper, passes
 * the throwable to handle, and checks the returned ErrorModel and whether the deport callback
 * fired.
 */
package com.torrelio.abrestan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrelio.abrestan.helper.ErrorHandler;
import com.torrelio.abrestan.helper.UserSessionHelper;
import com.torrelio.abrestan.model.UserModel;
import com.torrelio.abrestan.model.base.ErrorModel;
import com.torrelio.abrestan.network.APIServices;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** How ErrorHandler turns a failed call into the ErrorModel the screens show. */
public class ErrorHandlerTest extends AppTest {

    private android.content.Context context;

    @org.junit.Before
    public void firstScreen() {
        context = splash();
    }

    /**
     * The result is read as soon as handleThrowable returns, so the tests rely on one of the
     * callbacks having run by then. The one-element arrays let the anonymous callback pass back
     * the model and the deport flag, since a lambda or inner class can only capture effectively
     * final locals.
     */
    private ErrorModel[] handle(Throwable t, boolean[] deported) {
        ErrorModel[] out = new ErrorModel[1];
        new ErrorHandler(context).handleThrowable(t, new ErrorHandler.ErrorCallback() {
            @Override
            public void onFinish(ErrorModel error) {
                out[0] = error;
            }

            @Override
            public void onNeedDeportUser(ErrorModel errorModel) {
                out[0] = errorModel;
                deported[0] = true;
            }
        });
        return out;
    }

    @Test
    public void httpErrorBodyGivesMessageCodeAndStatus() {
        UserModel user = new UserModel();
        user.setUsername(USER);
        user.setPassword("wrong");
        boolean[] deported = new boolean[1];
        ErrorModel error = handle((Throwable) call("failure", cb -> new APIServices().login(user, cb)), deported)[0];
        assertFalse(deported[0]);
        // Any error status except 403 is allowed here, because a 403 takes the deport path tested
        // below.
        assertTrue(error.getHttpStatusCode() >= 400 && error.getHttpStatusCode() != 403);
        assertFalse(error.getMessage().isEmpty());
        // The message must come from the error body, not from the fallback text that the last test
        // expects.
        assertFalse("خطایی در ارتباط با سرور رخ داد".equals(error.getMessage()));
    }

    @Test
    public void forbiddenDeportsTheUserAndClearsTheSession() {
        logIn();
        UserSessionHelper session = UserSessionHelper.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(session.isLogin());
        server.stop();
        // The restart keeps the same port, so the client's address still works, but the new server
        // has no token from logIn and refuses the request with 403.
        server = stubserver.StubServer.start(server.port()); // a new server knows no token
        boolean[] deported = new boolean[1];
        ErrorModel error = handle((Throwable) call("failure", cb -> new APIServices().getPersonList(session.getTinySession(), null, null, null, null, null, cb)), deported)[0];
        assertTrue(deported[0]);
        assertEquals(403, error.getHttpStatusCode());
        assertEquals("نشست کاربر منقضی شده است", error.getMessage());
        assertFalse(session.isLogin());
    }

    @Test
    public void failureWithoutResponseKeepsTheDefaultMessage() {
        // With no server listening, the call fails before any HTTP response exists, so there is no
        // status or body to read.
        server.stop();
        UserModel user = new UserModel();
        user.setUsername(USER);
        user.setPassword(PASSWORD);
        boolean[] deported = new boolean[1];
        ErrorModel error = handle((Throwable) call("failure", cb -> new APIServices().login(user, cb)), deported)[0];
        assertFalse(deported[0]);
        assertEquals("خطایی در ارتباط با سرور رخ داد", error.getMessage());
    }
}
