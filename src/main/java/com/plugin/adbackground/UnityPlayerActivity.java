/*
 * Hosts a UnityPlayer in a plain Activity and forwards onPause and onResume to it through
 * overridable hooks; onCreate creates the player, so it must run before either hook.
 */
package com.plugin.adbackground;

import android.app.Activity;
import android.os.Bundle;
import com.unity3d.player.UnityPlayer;
import java.util.Objects;

public class UnityPlayerActivity extends Activity
{
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "unity" extra becomes an empty command line before
        // updateUnityCommandLineArguments sees it.
        mUnityPlayer = new UnityPlayer(updateUnityCommandLineArguments(Objects.toString(getIntent().getStringExtra("unity"), "")));
    }

    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPauseUnity();
    }

    protected void onPauseUnity() {
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeUnity();
    }

    protected void onResumeUnity() {
        mUnityPlayer.resume();
    }
}
