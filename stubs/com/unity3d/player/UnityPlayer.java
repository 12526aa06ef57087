// Stand-in for the Unity engine: it only logs.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
    public UnityPlayer(String cmdLine) {
        Log.d("Unity", "UnityPlayer start: " + cmdLine);
    }

    public void pause() {
        Log.d("Unity", "UnityPlayer pause");
    }

    public void resume() {
        Log.d("Unity", "UnityPlayer resume");
    }
}
