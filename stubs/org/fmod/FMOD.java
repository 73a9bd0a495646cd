// Stand-in for the FMOD Android SDK's org.fmod.FMOD (proprietary native audio, on no registry):
// init hands the audio engine the application's context, close takes it back. There is no native
// audio engine here to use it.
package org.fmod;

import android.content.Context;

public class FMOD {

    private static Context context;

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static synchronized void close() {
        context = null;
    }
}
