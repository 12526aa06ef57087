/*
 * Launches the app's launcher activity under Robolectric with a saved GraphicsAPI value, then
 * checks the stub engine's log for the start command line and the pause/resume order.
 */
package com.plugin.adbackground;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest
{
    static ActivityController<?> launch(int graphicsApi) throws Exception {
        var app = RuntimeEnvironment.getApplication();
        // Saved before the build, as the expected start line depends on it.
        app.getSharedPreferences("com.caldevex.kontra.v2.playerprefs", 0).edit().putInt("GraphicsAPI", graphicsApi).apply();
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("unity", "-a");
        // Clearing here limits engine() to calls from this launch.
        ShadowLog.reset();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
    }

    static String engine() {
        var lines = "";
        // Joins the messages without their 12-character "UnityPlayer " prefix, each ending in a
        // comma, e.g. "start: -a,resume,".
        for (var item : ShadowLog.getLogsForTag("Unity"))
            if (item.msg.startsWith("UnityPlayer ")) lines += item.msg.substring(12) + ",";
        return lines;
    }

    @Test
    public void startsUnityWithSavedGraphicsApi() throws Exception {
        String[] flags = {"gles20", "gles30", "gles31", "gles31aep", "gles32", "gles", "vulkan"};
        for (int value = 1; value <= 8; value++) {
            launch(value);
            // Values 1-7 pick flags[value - 1], so 3 expects " -force-gles31"; 8 expects no flag.
            assertEquals("start: -a" + (value < 8 ? " -force-" + flags[value - 1] : "") + ",resume,", engine());
        }
    }

    @Test
    public void skipsOnePauseAndGivesItBeforeResume() throws Exception {
        var activity = launch(0);
        CustomUnityPlayerActivity.setSkipNextPause(true);
        // With the skip flag set, this pause logs nothing.
        activity.pause();
        assertEquals("start: -a,resume,", engine());
        // This resume logs the held-back pause before its own, then the next pause goes through.
        activity.resume().pause();
        assertEquals("start: -a,resume,pause,resume,pause,", engine());
    }
}
