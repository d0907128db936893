// Stand-in for Corona's runtime (the engine is not rebuilt): it holds the game's Lua state.
package com.ansca.corona;

import com.naef.jnlua.LuaState;

public class CoronaRuntime
{
    private final LuaState luaState;

    CoronaRuntime(LuaState L)
    {
        luaState = L;
    }

    public LuaState getLuaState()
    {
        return luaState;
    }
}
