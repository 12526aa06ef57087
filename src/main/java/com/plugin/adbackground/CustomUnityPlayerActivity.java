/*
 * Extends the Unity player activity so one engine pause can be held back and delivered just before
 * the next resume, and appends a graphics API flag, picked from a stored integer preference, to
 * the startup command line.
 */
package com.plugin.adbackground;

import android.content.SharedPreferences;
import android.util.Log;

public class CustomUnityPlayerActivity extends UnityPlayerActivity
{
    /**
     * Static, so setSkipNextPause can be called without an activity instance; the flag is cleared
     * as soon as one pause is skipped.
     */
    private static boolean skipNextPause = false;
    private static boolean pauseBeforeResume = false;

    public static void setSkipNextPause(boolean skip) {
        skipNextPause = skip;
    }

    @Override
    protected void onPauseUnity() {
        if (skipNextPause) {
            skipNextPause = false;
            pauseBeforeResume = true;
            return;  // 跳过一次 Pause
        }
        super.onPauseUnity();
    }

    @Override
    protected void onResumeUnity() {
        // Delivers the held-back pause first, so Unity still receives pause then resume in order.
        if (pauseBeforeResume) {
            // 如果前一次 skipNextPause = true，Resume 前主动触发 Pause
            pauseBeforeResume = false;
            super.onPauseUnity();
        }
        super.onResumeUnity();
    }

    @Override
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        Log.d("Unity", "PackageName: " + getPackageName());
        SharedPreferences _PlayerPrefs = getSharedPreferences( getPackageName() + ".v2.playerprefs", MODE_PRIVATE);

        // A stored value of 0 (the default) or any value outside 1 to 7 adds no flag; for example,
        // 7 appends " -force-vulkan".
        int value = _PlayerPrefs.getInt("GraphicsAPI", 0);
        switch (value)
        {
            case 1:
                cmdLine = cmdLine + " -force-gles20";
                break;
            case 2:
                cmdLine = cmdLine + " -force-gles30";
                break;
            case 3:
                cmdLine = cmdLine + " -force-gles31";
                break;
            case 4:
                cmdLine = cmdLine + " -force-gles31aep";
                break;
            case 5:
                cmdLine = cmdLine + " -force-gles32";
                break;
            case 6:
                cmdLine = cmdLine + " -force-gles";
                break;
            case 7:
                cmdLine = cmdLine + " -force-vulkan";
                break;
        }
        Log.d("Unity", "Custom GraphicsAPI: " + cmdLine);
        return super.updateUnityCommandLineArguments(cmdLine);
    }

}
