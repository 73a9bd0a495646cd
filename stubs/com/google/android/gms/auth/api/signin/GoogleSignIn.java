// Stand-in for Google Sign-In (play-services-auth needs Play services). There is no account picker:
// the account is the one set up first with setUpAccount (by a test, or for a run by hand), e.g. with
// a Google ID token the stand-in back end accepts (a JWT whose claims carry iss, exp and email). A
// sign-in result (the Intent returned for GoogleSignInClient's sign-in intent) gives that account
// and makes it the last signed-in one; with no account set up, or no result Intent (the picker was
// backed out of), the task fails as a cancelled sign-in does: an ApiException with status 12501.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The status code Google Sign-In gives a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount setUp;
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    /**
     * Stand-in only: the account a sign-in gives. Null sets up none (sign-in is then cancelled) and
     * signs out.
     */
    public static synchronized void setUpAccount(String idToken) {
        setUp = idToken == null ? null : new GoogleSignInAccount(idToken);
        if (setUp == null) {
            lastSignedIn = null;
        }
    }

    /**
     * The options are ignored, so the account's ID token is the one set up even without
     * requestIdToken, whereas Google Sign-In gives an ID token only when the options request one.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity.getPackageName());
    }

    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || setUp == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        }
        lastSignedIn = setUp;
        return Tasks.forResult(setUp);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }
}
