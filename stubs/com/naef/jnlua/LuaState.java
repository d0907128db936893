// Stand-in for JNLua's LuaState that hands the Lua work on to LuaJ. As in JNLua, a Java function
// called from Lua finds the call's arguments on the stack and returns the values on top of it.
package com.naef.jnlua;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class LuaState
{
    private final Globals globals = JsePlatform.standardGlobals();
    private List<LuaValue> stack = new ArrayList<>();

    public void register(String moduleName, NamedJavaFunction[] functions)
    {
        LuaTable module = new LuaTable();
        for (NamedJavaFunction function : functions)
        {
            module.set(function.getName(), new VarArgFunction()
            {
                @Override
                public Varargs invoke(Varargs args)
                {
                    List<LuaValue> caller = stack;
                    stack = new ArrayList<>();
                    for (int i = 1; i <= args.narg(); i++)
                    {
                        stack.add(args.arg(i));
                    }
                    try
                    {
                        return top(function.invoke(LuaState.this));
                    }
                    finally
                    {
                        stack = caller;
                    }
                }
            });
        }
        globals.set(moduleName, module);
        stack.add(module);
    }

    public void load(InputStream in, String chunkname) throws IOException
    {
        stack.add(globals.load(in, chunkname, "t", globals));
    }

    /**
     * A negative nresults, which JNLua takes as MULTRET for all results, pushes no results in this
     * stub.
     */
    public void call(int nargs, int nresults)
    {
        Varargs results = stack.remove(stack.size() - nargs - 1).invoke(top(nargs));
        pop(nargs);
        for (int i = 1; i <= nresults; i++)
        {
            stack.add(results.arg(i));
        }
    }

    public void pushJavaObject(Object object)
    {
        stack.add(CoerceJavaToLua.coerce(object));
    }

    public <T> T checkJavaObject(int index, Class<T> type)
    {
        return type.cast(arg(index).checkuserdata(type));
    }

    public boolean checkBoolean(int index, boolean defaultValue)
    {
        return arg(index).optboolean(defaultValue);
    }

    public void pop(int count)
    {
        stack.subList(stack.size() - count, stack.size()).clear();
    }

    /**
     * A negative index, which JNLua counts from the top of the stack, throws here instead.
     */
    private LuaValue arg(int index)
    {
        return index <= stack.size() ? stack.get(index - 1) : LuaValue.NIL;
    }

    private Varargs top(int count)
    {
        return LuaValue.varargsOf(stack.subList(Math.max(0, stack.size() - count), stack.size()).toArray(new LuaValue[0]));
    }
}
