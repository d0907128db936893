// Stand-in for JNLua's NamedJavaFunction: a Java function that Lua calls by its name.
package com.naef.jnlua;

public interface NamedJavaFunction
{
    String getName();

    int invoke(LuaState L);
}
