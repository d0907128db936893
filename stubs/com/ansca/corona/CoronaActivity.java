// Stand-in for Corona's activity (the engine is not rebuilt): it loads a Lua state, tells the
// runtime listeners, then runs the game's main.lua (the file that the system property corona.main
// names) on a thread of its own, as Corona does, once the activity is up.
package com.ansca.corona;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.naef.jnlua.LuaState;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CoronaActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        CoronaEnvironment.activity = this;
        LuaState L = new LuaState();
        for (CoronaRuntimeListener listener : CoronaEnvironment.listeners)
        {
            listener.onLoaded(new CoronaRuntime(L));
        }
        Thread lua = new Thread(() ->
        {
            try (InputStream in = new FileInputStream(System.getProperty("corona.main", "main.lua")))
            {
                L.load(in, "main.lua");
                L.call(0, 0);
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }, "main.lua");
        new Handler(Looper.getMainLooper()).post(lua::start);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        CoronaEnvironment.activity = null;
    }
}
